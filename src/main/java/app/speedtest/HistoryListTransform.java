/*
 * Two reusable functions over the speed history list, chosen by index: NOT_EMPTY (index 0) reports
 * whether the list has any entries, and PAD_TO_TEN (any other index) returns a list with at least
 * ten entries.
 */
package app.speedtest;

import kotlin.jvm.internal.Lambda;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class HistoryListTransform extends Lambda implements Function1 {
    public static final HistoryListTransform NOT_EMPTY;
    public static final HistoryListTransform PAD_TO_TEN;
    public final int index;

    static {
        NOT_EMPTY = new HistoryListTransform(0);
        PAD_TO_TEN = new HistoryListTransform(1);
    }

    public HistoryListTransform(int i) {
        super(1);
        this.index = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.index;
        List list = (List) obj;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(list, "historyList");
                return Boolean.valueOf(!list.isEmpty());
            default:
                Intrinsics.checkNotNullParameter(list, "historyList");
                // Shorter lists are filled up with null placeholders to ten entries
                if (list.size() < 10) {
                    List mutableList = CollectionsKt.toMutableList((Collection) list);
                    // The bound uses the original list's size, which stays fixed while the copy
                    // grows; a list of 7 gets 3 nulls, and an empty list gets 10.
                    for (int i2 = 0; i2 < 10 - list.size(); i2++) {
                        mutableList.add(null);
                    }
                    return mutableList;
                }
                // Lists of ten or more come back as the same instance, untouched.
                return list;
        }
    }
}
