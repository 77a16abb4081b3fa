/*
 * Receives analytics events through k5_2.a and forwards them as Bundles, with kind choosing the
 * route. Kind 0 treats target as an h_2 whose first field is a set of watched names. Only a name
 * in that set is mapped through j5_2.j and sent with code 2. Any other kind treats target as an
 * a1_2, and it sends name, timestamp and params with code 3 for events that have an origin and
 * whose name is not in a_2.a.
 */
package app.analytics;

import android.os.Bundle;

import java.util.Set;

import k7.s_2;

import app.analytics.a_2;

import v2.h_2;

import app.di2.a1_2;

import z5.j5_2;
import z5.k5_2;

public final class AnalyticsEventDispatcher implements k5_2 {
    public final int kind;
    public final Object target;

    public AnalyticsEventDispatcher(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override // z5.k5_2
    public final void a(long timestampMillis, Bundle params, String origin, String name) {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                h_2 eventFilter = (h_2) obj;
                if (((Set) eventFilter.a).contains(name)) {
                    Bundle bundle2 = new Bundle();
                    s_2 excludedNames = a_2.a;
                    String strMap = j5_2.j(name, j5_2.c, j5_2.a);
                    // When j5_2.j finds no mapping, the original event name is sent instead.
                    if (strMap != null) {
                        name = strMap;
                    }
                    bundle2.putString("events", name);
                    ((u4.a_2) eventFilter.b).f(2, bundle2);
                    break;
                }
                break;
            default:
                // Events without an origin are dropped on this route before the exclusion check.
                if (origin == null) {
                    return;
                }
                if (!a_2.a.contains(name)) {
                    Bundle bundle3 = new Bundle();
                    bundle3.putString("name", name);
                    bundle3.putLong("timestampInMillis", timestampMillis);
                    bundle3.putBundle("params", params);
                    ((u4.a_2) ((a1_2) obj).w).f(3, bundle3);
                    break;
                }
                break;
        }
    }
}
