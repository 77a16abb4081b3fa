/*
 * Holds the live state of one download measurement and derives the base of its upload address.
 * uploadBaseAddress splits the address on "/" and strips the final segment's text.
 */
package app.speedtest.network;

import app.diagnostics.Instant;
import app.diagnostics.PingOutcome;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.flow.Flow;

public final class DownloadTestState {
    public final String uploadAddress;

    public final Flow flow;

    public PingOutcome state;

    public boolean active;

    /**
     * Starts active with a zero reading. The flow is assigned last, so the ProgressUpdater given
     * this finds every other field already set.
     */
    public DownloadTestState(String uploadAddress) {
        Intrinsics.checkNotNullParameter(uploadAddress, "uploadAddress");
        this.uploadAddress = uploadAddress;
        this.state = new Instant(0.0);
        this.active = true;
        this.flow = ProgressUpdaterKt.ProgressUpdater(this);
    }

    /** Returns the upload address with its last "/"-separated segment removed. */
    public static final String uploadBaseAddress(DownloadTestState test) {
        String address = test.uploadAddress;
        Pattern pattern = Pattern.compile("/");
        Intrinsics.checkNotNullExpressionValue(pattern, "compile(...)");
        Intrinsics.checkNotNullParameter(address, "input");
        // A limit of 0 means no limit, and unlike Java's String.split the empty pieces, trailing
        // ones included, are kept.
        StringsKt.requireNonNegativeLimit(0);
        Matcher matcher = pattern.matcher(address);
        List parts;
        // With no "/" the whole address is the one segment, so the replace below returns an empty
        // string: "abc" gives "".
        if (!matcher.find()) {
            parts = CollectionsKt.listOf(address.toString());
        } else {
            ArrayList found = new ArrayList<>(10);
            int start = 0;
            do {
                found.add(address.subSequence(start, matcher.start()).toString());
                start = matcher.end();
            } while (matcher.find());
            found.add(address.subSequence(start, address.length()).toString());
            parts = found;
        }
        String[] segments = (String[]) parts.toArray(new String[0]);
        return StringsKt.replace(address, segments[segments.length - 1], "", false);
    }
}
