/*
 * Implements a6_2 on top of a y4_2 instance and the o5_2 held in its p field. Simple getters read
 * nested fields or call straight through. The timing methods stamp calls with
 * SystemClock.elapsedRealtime(), while the event and bundle methods stamp them with
 * System.currentTimeMillis(). The two query methods, c and g, hand a task to the worker at app.j
 * and collect its answer through an AtomicReference. They fall back to an empty result plus a log
 * message when r().z() or x_2.a() is true, or when no answer arrives.
 */
package analytics;

import android.os.Bundle;
import android.os.SystemClock;

import b3.x_2;

import com.google.android.gms.internal.ads.ck1;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import n0.q1_2;

import s5.h_2;

import z5.c4_2;
import z5.e6_2;
import z5.f6_2;
import z5.g7_2;
import z5.h7;
import z5.o5_2;
import z5.s4_2;
import z5.y4_2;

public final class AppAnalytics extends AnalyticsBase {

    public final y4_2 app;
    /**
     * Copy of app.p taken after y4_2.c has run on it. Of the methods here, e, i, d, f, h, c, g and
     * n0 use this copy, while b reads app.p afresh.
     */
    public final o5_2 events;

    public AppAnalytics(y4_2 app) {
        h_2.i(app);
        this.app = app;
        y4_2.c(this.app.p);
        this.events = this.app.p;
    }

    @Override
    public String e() {
        e6_2 event = ((y4_2) this.events.a).o;
        y4_2.c(event);
        f6_2 event1 = event.c;
        // Yields null instead of failing when the c field of the o object has not been set.
        return event1 != null ? event1.a : null;
    }

    @Override
    public String i() {
        e6_2 event = ((y4_2) this.events.a).o;
        y4_2.c(event);
        f6_2 event1 = event.c;
        return event1 != null ? event1.b : null;
    }

    @Override
    public long a() {
        h7 utils = this.app.l;
        y4_2.d(utils);
        return utils.x0();
    }

    @Override
    public String d() {
        return (String) this.events.g.get();
    }

    /**
     * Returns exactly the same value as d, both coming from events.g.
     */
    @Override
    public String f() {
        return (String) this.events.g.get();
    }

    @Override
    public int o(String str) {
        h_2.f(str);
        // The argument is only passed to h_2.f; the result is the constant 25 for every string.
        return 25;
    }

    @Override
    public void E(String str) {
       // elapsedRealtime counts milliseconds from boot and keeps running in deep sleep, so
       // wall-clock changes do not affect it.
       this.app.m().x(str, SystemClock.elapsedRealtime());
    }

    @Override
    public void x(String str) {
        this.app.m().A(str, SystemClock.elapsedRealtime());
    }

    @Override
    public void b(String origin, String event, Bundle bundle) {
        // Reads app.p again rather than using the events field set in the constructor.
        o5_2 appEvents = this.app.p;
        y4_2.c(appEvents);
        appEvents.E(origin, event, bundle);
    }

    @Override
    public void h(String origin, String name, Bundle bundle) {
        o5_2 events2 = this.events;
        ((p5.b_2) events2.g()).getClass();
        // The two true flags and the wall-clock time in milliseconds are fixed here; callers
        // cannot choose them.
        events2.F(origin, name, bundle, true, true, System.currentTimeMillis());
    }

    @Override
    public List c(String origin, String name) {
        o5_2 appEvents = this.events;
        // Starts as an empty list so that both refused-thread branches return it unchanged.
        ArrayList arrayList = new ArrayList<>(0);
        if (appEvents.r().z()) {
            appEvents.j().f.c("Cannot get conditional user properties from analytics worker thread");
        } else if (x_2.a()) {
            appEvents.j().f.c("Cannot get conditional user properties from main thread");
        } else {
            AtomicReference atomicReference = new AtomicReference<>();
            s4_2 worker = ((y4_2) appEvents.a).j;
            y4_2.e(worker);
            worker.s(atomicReference, 5000L, "get conditional user properties", new q1_2(appEvents, atomicReference, origin, name));
            // If the q1_2 task has not stored a list into the reference by the time s returns,
            // this reads null and the timeout branch runs.
            List list = (List) atomicReference.get();
            if (list == null) {
                c4_2 logger = appEvents.j();
                logger.f.b(null, "Timed out waiting for get conditional user properties");
                arrayList = new ArrayList();
            } else {
                // A list that did arrive is passed through h7.i0 rather than returned directly.
                arrayList = h7.i0(list);
            }
        }
        return arrayList;
    }

    @Override
    public Map g(String origin, String name, boolean includeInternal) {
        o5_2 appEvents = this.events;
        c4_2 logger;
        String message;
        if (appEvents.r().z()) {
            logger = appEvents.j();
            message = "Cannot get user properties from analytics worker thread";
        } else if (x_2.a()) {
            logger = appEvents.j();
            message = "Cannot get user properties from main thread";
        } else {
            AtomicReference atomicReference = new AtomicReference<>();
            s4_2 worker = ((y4_2) appEvents.a).j;
            y4_2.e(worker);
            worker.s(atomicReference, 5000L, "get user properties", new ck1(appEvents, atomicReference, origin, name, includeInternal));
            List<g7_2> list = (List) atomicReference.get();
            if (list != null) {
                // Presized to the list length, but properties whose d() is null are skipped, so
                // the map can hold fewer entries than the list.
                q.b_2 properties = new q.b_2(list.size());
                for (g7_2 property : list) {
                    Object value = property.d();
                    if (value != null) {
                        properties.put(property.w, value);
                    }
                }
                return properties;
            }
            logger = appEvents.j();
            logger.f.b(Boolean.valueOf(includeInternal), "Timed out waiting for handle get user properties, includeInternal");
            // Both this timeout path and the refused-thread path return an immutable empty map,
            // unlike c, which returns a new ArrayList.
            return Collections.emptyMap();
        }
        logger.f.c(message);
        return Collections.emptyMap();
    }

    @Override
    public void n0(Bundle bundle) {
        o5_2 appEvents = this.events;
        ((p5.b_2) appEvents.g()).getClass();
        // Wall-clock time in milliseconds, not elapsedRealtime, goes with the bundle.
        appEvents.A(bundle, System.currentTimeMillis());
    }
}
