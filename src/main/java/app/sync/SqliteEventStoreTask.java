/*
 * One class serves several callback interfaces and casts its three Object fields differently in
 * each method. In apply, kind 2 writes an event with its chunks and metadata into SQLite. Kind 3
 * runs a caller-given update and query, then deletes events with 16 or more attempts. Kind 4 turns
 * an events cursor into entries appended to a list. Any other kind builds a metrics object from a
 * dropped-events cursor and the current database state. b hands a kind-2 task to the store, e
 * relays a rollouts state to a subscriber on an executor, and h opens an HTTP connection once two
 * prerequisite tasks have succeeded.
 */
package app.sync;

import android.app.Activity;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Base64;
import android.util.Log;

import e.s0_2;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;

import app.di2.g0_2;
import app.di2.q_2;
import app.di2.r_2;
import app.di2.v0_2;
import app.di2.y0_2;
import app.di2.z0_2;

import z5.x5_2;

public final class SqliteEventStoreTask implements i7.c_2, m4.b_2, l4.j_2, c6.a_2, c6.f_2 {
    /**
     * Selects the apply branch: 2, 3, 4, or any other value for the default; b, e and h ignore it.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public SqliteEventStoreTask(int kind, Object first, Object second, Object third) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object apply(Object object) {
        i4.c_2 cacheFull = i4.c_2.CACHE_FULL;
        Integer zero = 0;
        int kind = this.kind;
        Object third = this.third;
        Object second = this.second;
        // Cast before the switch, so first must be an l4.l_2 for every apply kind.
        l4.l_2 store = (l4.l_2) this.first;
        switch (kind) {
            case 2: {
                f4.h_2 event = (f4.h_2) second;
                f4.i_2 transportContext = (f4.i_2) third;
                SQLiteDatabase database = (SQLiteDatabase) object;
                c4.b_2 defaultEncoding = l4.l_2.A;
                long pageCount = store.a().compileStatement("PRAGMA page_count").simpleQueryForLong();
                // Size in bytes as page_size times page_count; for example, 4096-byte pages times
                // 250 pages is 1,024,000.
                long databaseSize = store.a().compileStatement("PRAGMA page_size").simpleQueryForLong() * pageCount;
                l4.a_2 config = store.y;
                Long result;
                // Once the size reaches config.a, no row is written: store.c receives a k4.i_2
                // built from 1, the transport name and CACHE_FULL, and -1 is returned as the id.
                if (databaseSize >= config.a) {
                    String transportName = event.a;
                    store.c(new k4.i_2(1L, transportName, cacheFull));
                    result = -1L;
                } else {
                    Long existingContextId = l4.l_2.b(database, transportContext);
                    long contextId;
                    // A non-null id from l4.l_2.b is reused. Otherwise a transport_contexts row is
                    // inserted with next_request_ms 0, plus Base64 extras when extras exist, and
                    // its row id is used.
                    if (existingContextId != null) {
                        contextId = existingContextId;
                    } else {
                        ContentValues values = new ContentValues();
                        values.put("backend_name", transportContext.a);
                        values.put("priority", Integer.valueOf(o4.a_2.a(transportContext.c)));
                        values.put("next_request_ms", zero);
                        byte[] extras = transportContext.b;
                        if (extras != null) {
                            values.put("extras", Base64.encodeToString(extras, 0));
                        }
                        contextId = database.insert("transport_contexts", null, values);
                    }
                    byte[] payload = event.c.b;
                    int length = payload.length;
                    int maxBlobSize = config.e;
                    boolean inline;
                    // Payloads up to config.e bytes stay inline in events.payload; longer ones get
                    // an empty inline payload and are split into event_payloads rows.
                    if (length <= maxBlobSize) {
                        inline = true;
                    } else {
                        inline = false;
                    }
                    ContentValues values = new ContentValues();
                    values.put("context_id", Long.valueOf(contextId));
                    values.put("transport_name", event.a);
                    values.put("timestamp_ms", Long.valueOf(event.d));
                    values.put("uptime_ms", Long.valueOf(event.e));
                    values.put("payload_encoding", event.c.a.a);
                    values.put("code", event.b);
                    values.put("num_attempts", zero);
                    values.put("inline", Boolean.valueOf(inline));
                    values.put("payload", inline ? payload : new byte[0]);
                    long eventId = database.insert("events", null, values);
                    if (!inline) {
                        // Payloads larger than the blob limit are stored in chunks
                        int chunkCount = (int) Math.ceil((double) payload.length / maxBlobSize);
                        // Example: 2,500 bytes with a 1,000-byte limit gives ceil(2.5) = 3 chunks,
                        // [0,1000), [1000,2000) and [2000,2500), numbered with sequence_num 1 to
                        // 3.
                        for (int sequence = 1; sequence <= chunkCount; sequence++) {
                            byte[] chunk = Arrays.copyOfRange(payload, (sequence - 1) * maxBlobSize, Math.min(sequence * maxBlobSize, payload.length));
                            ContentValues chunkValues = new ContentValues();
                            chunkValues.put("event_id", Long.valueOf(eventId));
                            chunkValues.put("sequence_num", Integer.valueOf(sequence));
                            chunkValues.put("bytes", chunk);
                            database.insert("event_payloads", null, chunkValues);
                        }
                    }
                    // Each metadata entry becomes one event_metadata row tied to the new event id.
                    for (Iterator iterator = Collections.unmodifiableMap(event.f).entrySet().iterator(); iterator.hasNext();) {
                        Map.Entry entry = (Map.Entry) iterator.next();
                        ContentValues metadataValues = new ContentValues();
                        metadataValues.put("event_id", Long.valueOf(eventId));
                        metadataValues.put("name", (String) entry.getKey());
                        metadataValues.put("value", (String) entry.getValue());
                        database.insert("event_metadata", null, metadataValues);
                    }
                    result = eventId;
                }
                return result;
            }
            case 3: {
                String updateStatement = (String) second;
                String selectQuery = (String) third;
                SQLiteDatabase database = (SQLiteDatabase) object;
                c4.b_2 defaultEncoding = l4.l_2.A;
                store.getClass();
                // The caller's update runs first. The cursor from its select query then goes to
                // l4.l_2.q together with an l4.h_2 for this store. The delete of rows with 16 or
                // more attempts comes last, after that cursor has been handed on.
                database.compileStatement(updateStatement).execute();
                l4.l_2.q(database.rawQuery(selectQuery, null), new l4.h_2(store, 2));
                database.compileStatement("DELETE FROM events WHERE num_attempts >= 16").execute();
                return null;
            }
            case 4: {
                List events = (List) second;
                f4.i_2 transportContext = (f4.i_2) third;
                Cursor cursor = (Cursor) object;
                c4.b_2 defaultEncoding = l4.l_2.A;
                store.getClass();
                // Expected cursor columns: 0 event id, 1 transport name, 2 and 3 longs copied to
                // the builder, 4 payload encoding, 5 inline payload, 6 optional code, 7 inline
                // flag.
                while (cursor.moveToNext()) {
                    long eventId = cursor.getLong(0);
                    int inline = cursor.getInt(7) != 0 ? 1 : 0;
                    d8.b_2 eventBuilder = new d8.b_2(3);
                    eventBuilder.A = new HashMap<>();
                    String transportName = cursor.getString(1);
                    // A null transport name aborts the read with NullPointerException, and rows
                    // read earlier stay in events.
                    if (transportName == null) {
                        throw new NullPointerException("Null transportName");
                    }
                    eventBuilder.v = transportName;
                    eventBuilder.y = cursor.getLong(2);
                    eventBuilder.z = cursor.getLong(3);
                    String inlineEncoding;
                    String chunkedEncoding;
                    // A null encoding column falls back to l4.l_2.A. Inline rows take column 5 as
                    // the payload; other rows query event_payloads for this id ordered by
                    // sequence_num, so chunks come back in the order they were written.
                    eventBuilder.u(inline != 0
                            ? new f4.l_2((inlineEncoding = cursor.getString(4)) == null ? l4.l_2.A : new c4.b_2(inlineEncoding),
                            cursor.getBlob(5))
                            : new f4.l_2((chunkedEncoding = cursor.getString(4)) == null ? l4.l_2.A : new c4.b_2(chunkedEncoding),
                            (byte[]) l4.l_2.q(store.a()
                            .query("event_payloads", new String[]{"bytes"}, "event_id = ?",
                            new String[]{String.valueOf(eventId)}, null, null, "sequence_num"), new k0.a_2(13))));
                    // The code is set only when column 6 is not SQL NULL; otherwise the builder
                    // keeps its default.
                    if (!cursor.isNull(6)) {
                        eventBuilder.w = cursor.getInt(6);
                    }
                    f4.h_2 event = eventBuilder.h();
                    events.add(new l4.b_2(eventId, transportContext, event));
                }
                return null;
            }
            default: {
                Map droppedEvents = (Map) second;
                v2.h_2 metricsBuilder = (v2.h_2) third;
                Cursor cursor = (Cursor) object;
                c4.b_2 defaultEncoding = l4.l_2.A;
                store.getClass();
                // Expected columns: 0 log source, 1 reason code, 2 dropped count. Codes 1 to 6 map
                // to named reasons, such as 2 to CACHE_FULL. Code 0 and any unknown code become
                // REASON_UNKNOWN, and unknown codes are also logged.
                while (cursor.moveToNext()) {
                    String logSource = cursor.getString(0);
                    int reasonCode = cursor.getInt(1);
                    i4.c_2 reason = i4.c_2.REASON_UNKNOWN;
                    if (reasonCode != 0) {
                        if (reasonCode == 1) {
                            reason = i4.c_2.MESSAGE_TOO_OLD;
                        } else if (reasonCode == 2) {
                            reason = cacheFull;
                        } else if (reasonCode == 3) {
                            reason = i4.c_2.PAYLOAD_TOO_BIG;
                        } else if (reasonCode == 4) {
                            reason = i4.c_2.MAX_RETRIES_REACHED;
                        } else if (reasonCode == 5) {
                            reason = i4.c_2.INVALID_PAYLOD;
                        } else if (reasonCode == 6) {
                            reason = i4.c_2.SERVER_ERROR;
                        } else {
                            w1.e_2.g(reasonCode, "SQLiteEventStore",
                                    "%n is not valid. No matched LogEventDropped-Reason found. Treated it as REASON_UNKNOWN");
                        }
                    }
                    long eventsDropped = cursor.getLong(2);
                    // Rows are grouped per log source, with the list created the first time a
                    // source appears, so two rows for one source share one list.
                    if (!droppedEvents.containsKey(logSource)) {
                        droppedEvents.put(logSource, new ArrayList<>());
                    }
                    ((List) droppedEvents.get(logSource)).add(new i4.d_2(eventsDropped, reason));
                }
                // Walks the whole map, so entries already in droppedEvents before this call are
                // added to the metrics list too.
                for (Map.Entry entry : (Set<Map.Entry>) droppedEvents.entrySet()) {
                    int ignored = i4.e_2.c;
                    new ArrayList<>();
                    String key = (String) entry.getKey();
                    List value = (List) entry.getValue();
                    i4.e_2 logSourceMetrics = new i4.e_2(key, Collections.unmodifiableList(value));
                    ((List) metricsBuilder.b).add(logSourceMetrics);
                }
                long now = ((n4.c_2) store.w).a();
                SQLiteDatabase database = store.a();
                // endTransaction in finally always closes the transaction; if the query throws,
                // setTransactionSuccessful is skipped and the transaction rolls back.
                database.beginTransaction();
                i4.g_2 timeWindow;
                try {
                    // l4.l_2.q receives the cursor and an l4.i_2 holding now, and its result
                    // becomes the metrics time window.
                    timeWindow = (i4.g_2) l4.l_2.q(database.rawQuery("SELECT last_metrics_upload_ms FROM global_log_event_state LIMIT 1",
                            new String[0]), new l4.i_2(1, now));
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                metricsBuilder.a = timeWindow;
                long pageCount = store.a().compileStatement("PRAGMA page_count").simpleQueryForLong();
                // Storage metrics pair the current size, computed as in kind 2, with a value read
                // from the static l4.a_2.f rather than from store.y.
                long databaseSize = store.a().compileStatement("PRAGMA page_size").simpleQueryForLong() * pageCount;
                long maxStorageSize = l4.a_2.f.a;
                i4.f_2 storageMetrics = new i4.f_2(databaseSize, maxStorageSize);
                metricsBuilder.c = new i4.b_2(storageMetrics);
                metricsBuilder.d = (String) store.z.get();
                return new i4.a_2((i4.g_2) metricsBuilder.a, Collections.unmodifiableList((List) metricsBuilder.b), (i4.b_2) metricsBuilder.c,
                        (String) metricsBuilder.d);
            }
        }
    }

    /**
     * Stores the event by passing a kind-2 task to store.c, then calls scheduler.a.a with the
     * transport context, 1 and false. The second call runs only if the first returns without
     * throwing, and unboxing throws NullPointerException if store.c returns null.
     */
    @Override
    public final Object b() {
        j4.b_2 scheduler = (j4.b_2) this.first;
        f4.i_2 transportContext = (f4.i_2) this.second;
        f4.h_2 event = (f4.h_2) this.third;
        l4.l_2 store = (l4.l_2) scheduler.d;
        store.getClass();
        Object[] args = {transportContext.c, event.a, transportContext.a};
        String tag = w1.e_2.n("SQLiteEventStore");
        // Level 3 is Log.DEBUG, so the message is formatted only when debug logging is enabled for
        // the tag.
        if (Log.isLoggable(tag, 3)) {
            Log.d(tag, String.format("Storing event with priority=%s, name=%s for destination %s", args));
        }
        ((Long) store.c(new SqliteEventStoreTask(2, store, event, transportContext))).longValue();
        ((k4.d_2) scheduler.a).a(transportContext, 1, false);
        return null;
    }

    /**
     * Reads rolloutsTask's result through g(); when it is null, nothing is published.
     */
    @Override
    public final void e(Object object) {
        v2.h_2 subscription = (v2.h_2) this.first;
        c6.i_2 rolloutsTask = (c6.i_2) this.second;
        x5_2 subscriber = (x5_2) this.third;
        x8.e_2 result = (x8.e_2) object;
        subscription.getClass();
        try {
            x8.e_2 rolloutsState = (x8.e_2) rolloutsTask.g();
            // Conversion through subscription.b runs on the calling thread; only the delivery to
            // the subscriber, through s0_2, runs on the executor in subscription.c.
            if (rolloutsState != null) {
                z8.e_2 converted = ((x5.m_2) subscription.b).g(rolloutsState);
                ((Executor) subscription.c).execute(new s0_2(subscriber, 14, converted));
            }
        } catch (w8.c_2 exception) {
            // A w8.c_2 from reading or converting the state is logged here and not rethrown.
            Log.w("FirebaseRemoteConfig",
                    "Exception publishing RolloutsState to subscriber. Continuing to listen for changes.", exception);
        }
    }

    /**
     * Checks the token task before the installation id task, so when both have failed only the
     * token error is reported, with that task's exception as its cause.
     */
    @Override
    public final Object h(c6.i_2 task) {
        x8.m_2 client = (x8.m_2) this.first;
        c6.i_2 tokenTask = (c6.i_2) this.second;
        c6.i_2 installationIdTask = (c6.i_2) this.third;
        int[] backoffDurations = x8.m_2.p;
        client.getClass();
        w8.b_2 error;
        if (!tokenTask.i()) {
            error = new w8.b_2("Firebase Installations failed to get installation auth token for config update listener connection.",
                    tokenTask.f());
        } else {
            if (installationIdTask.i()) {
                HttpURLConnection connection;
                try {
                    // Only an IOException from opening or preparing the connection becomes a
                    // q5.a_2.C result; on success the connection is wrapped by q5.a_2.D.
                    connection = (HttpURLConnection) client.c().openConnection();
                    String authToken = ((q8.a_2) tokenTask.g()).a;
                    client.j(connection, (String) installationIdTask.g(), authToken);
                } catch (IOException exception) {
                    return q5.a_2.C(new w8.b_2("Failed to open HTTP stream connection", exception));
                }
                return q5.a_2.D(connection);
            }
            error = new w8.b_2("Firebase Installations failed to get installation ID for config update listener connection.",
                    installationIdTask.f());
        }
        return q5.a_2.C(error);
    }
}
