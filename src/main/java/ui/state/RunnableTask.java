/*
 * Packs a target object, an int argument and a kind code into a Runnable, so one class serves
 * several queued tasks. run() switches on kind and casts target to the type that kind expects, so
 * a target of the wrong type throws ClassCastException only when the task runs. The two-argument
 * constructors fix the kind by their parameter types, and kind 3 submits a copy of itself with a
 * larger argument.
 */
package ui.state;

import android.content.Context;
import android.content.pm.PackageInfo;

import androidx.recyclerview.widget.RecyclerView;
import androidx.work.impl.foreground.SystemForegroundService;

import com.google.android.gms.internal.ads.b8_2;
import com.google.android.gms.internal.ads.cu;
import com.google.android.gms.internal.ads.gr0;
import com.google.android.gms.internal.ads.ht;
import com.google.android.gms.internal.ads.ji1;
import com.google.android.gms.internal.ads.jt;
import com.google.android.gms.internal.ads.li1;
import com.google.android.gms.internal.ads.nt;
import com.google.android.gms.internal.ads.p9_2;
import com.google.android.gms.internal.measurement.w6_2;

import java.util.concurrent.Future;

import callback.IntCallback;
import scroll.ScrollHelper;

/** Runs one of several small tasks on a target, selected by kind. */
public final class RunnableTask implements Runnable {
    /**
     * Set to 0 by the RecyclerView constructor and to 3 by the p9_2 constructor; the
     * three-argument constructor takes any value. Values outside 0 to 7 reach the default branch.
     */
    public final int kind;
    /**
     * In kind 3 this is both the wait in seconds before the attempt and the count of retries so
     * far.
     */
    public final int arg;
    public final Object target;

    public RunnableTask(int arg, RecyclerView target) {
        this.kind = 0;
        this.arg = arg;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ((RecyclerView) this.target).d0(this.arg);
                return;
            case 1:
                ((SystemForegroundService) this.target).z.cancel(this.arg);
                return;
            case 2:
                ((IntCallback) this.target).onValue(this.arg);
                return;
            case 3: {
                int delay = this.arg;
                p9_2 owner = (p9_2) this.target;
                // A zero or negative argument skips the wait, so the first attempt with argument 0
                // runs at once.
                if (delay > 0) {
                    try {
                        // An interrupt ends the wait early and is swallowed, and the attempt goes
                        // on.
                        Thread.sleep(delay * 1000);
                    } catch (InterruptedException e) {
                    }
                }
                b8_2 info;
                try {
                    PackageInfo packageInfo = owner.a.getPackageManager().getPackageInfo(owner.a.getPackageName(), 0);
                    Context context = owner.a;
                    info = gr0.h(context, context.getPackageName(), Integer.toString(packageInfo.versionCode));
                } catch (Throwable e) {
                    info = null;
                }
                // Stored on every attempt, including a null result.
                owner.j = info;
                // retry with a longer delay while the result is incomplete
                if (this.arg < 4 && (info == null || !info.f0()
                        || info.t0().equals("0000000000000000000000000000000000000000000000000000000000000000")
                        || !info.g0() || !info.r0().y() || info.r0().v() == -2L)) {
                    // Starting from 0, the attempts wait 0, 1, 2, 3 and 4 seconds. The attempt
                    // with argument 4 fails the arg < 4 test, so there are at most five attempts
                    // and ten seconds of waiting.
                    int next = this.arg + 1;
                    // No retry is submitted while owner.n is false.
                    if (owner.n) {
                        // The (p9_2, int) overload is chosen here, so the retry again runs as kind
                        // 3.
                        Future future = owner.b.submit(new RunnableTask(owner, next));
                        if (next == 0) {
                            owner.k = future;
                        }
                    }
                }
                return;
            }
            case 4: {
                jt listener = ((ht) this.target).K;
                if (listener != null) {
                    ((nt) listener).onWindowVisibilityChanged(this.arg);
                }
                return;
            }
            case 5: {
                jt listener = ((cu) this.target).A;
                if (listener != null) {
                    ((nt) listener).onWindowVisibilityChanged(this.arg);
                }
                return;
            }
            case 6: {
                li1 focus = ((ji1) this.target).b;
                int focusChange = this.arg;
                // For example, -3 calls only c(3), while -2 first calls b(0) and then c(2).
                if (focusChange == -3 || focusChange == -2) {
                    if (focusChange == -2) {
                        focus.b(0);
                    }
                    focus.c(focusChange != -2 ? 3 : 2);
                } else if (focusChange == -1) {
                    focus.b(-1);
                    focus.a();
                } else if (focusChange != 1) {
                    // Any value other than -3, -2, -1 and 1 is logged and changes nothing.
                    w6_2.t("Unknown focus change type: ", focusChange, "AudioFocusManager");
                } else {
                    focus.c(1);
                    focus.b(1);
                }
                return;
            }
            case 7:
                ((com.google.android.material.datepicker.k_2) this.target).y0.d0(this.arg);
                return;
            // Every kind outside 0 to 7 is treated as a scroll request.
            default: {
                ScrollHelper scrollHelper = (ScrollHelper) this.target;
                int[] states = ScrollHelper.STATES;
                scrollHelper.scrollTo(this.arg);
                return;
            }
        }
    }

    public RunnableTask(p9_2 target, int arg) {
        this.kind = 3;
        this.target = target;
        this.arg = arg;
    }

    public RunnableTask(Object target, int arg, int kind) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
    }
}
