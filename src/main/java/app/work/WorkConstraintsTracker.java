/*
 * Tracks seven constraint controllers for scheduled work and reports to a callback. The
 * constructor builds five TrackerConstraintControllers with kinds 0, 1, 4, 2 and 3, plus two
 * network controllers that share the networkTracker from Trackers. replaceWorkSpecs hands each
 * controller the new work, isConstrained asks them about one id, and reset clears them. Every
 * public method holds the same lock, so these calls never interleave.
 */
package app.work;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collection;

import app.constraints.BaseConstraintController;
import app.constraints.ConstraintListener;
import app.constraints.NetworkConstraintController;
import app.constraints.NetworkStateConstraintController;
import app.constraints.TrackerConstraintController;
import app.tasks.BackgroundExecutor;
import app.trackers.NetworkTracker;
import app.trackers.Trackers;
import app.worklog.WorkLogger;

public final class WorkConstraintsTracker implements ConstraintListener {

    public static final String TAG;
    public final WorkConstraintsCallback callback;
    public final BaseConstraintController[] trackers;
    public final Object lock;

    static {
        TAG = WorkLogger.makeTag("WorkConstraintsTracker");
    }

    public WorkConstraintsTracker(final Context context, final BackgroundExecutor executor, final WorkConstraintsCallback callback) {
        final Context applicationContext = context.getApplicationContext();
        this.callback = callback;
        // The array order is the order in which isConstrained checks controllers, so it decides
        // which controller is named in the log.
        this.trackers = new BaseConstraintController[] { new TrackerConstraintController(applicationContext, executor, 0), new TrackerConstraintController(applicationContext, executor, 1), new TrackerConstraintController(applicationContext, executor, 4), new TrackerConstraintController(applicationContext, executor, 2), new TrackerConstraintController(applicationContext, executor, 3), new NetworkConstraintController((NetworkTracker)Trackers.getInstance(applicationContext, executor).networkTracker), new NetworkStateConstraintController((NetworkTracker)Trackers.getInstance(applicationContext, executor).networkTracker) };
        this.lock = new Object();
    }

    /** Returns false as soon as a tracker holding the given work currently constrains it. */
    public final boolean isConstrained(final String s) {
        synchronized (this.lock) {
            for (final BaseConstraintController controller : this.trackers) {
                // A controller with no value yet is skipped and cannot hold back any work.
                final Object value = controller.currentValue;
                if (value != null && controller.isConstrained(value)) {
                    // Work counts only for controllers whose id set contains it; other controllers
                    // are ignored even when constrained.
                    if (controller.workIds.contains(s)) {
                        WorkLogger.get().log(WorkConstraintsTracker.TAG, String.format("Work %s constrained by %s", s, controller.getClass().getSimpleName()));
                        return false;
                    }
                }
            }
            // Reached when no controller both constrains and holds the id, including when every
            // controller is still without a value.
            return true;
        }
    }

    /**
     * Runs the callback inside the lock; a null callback makes this a no-op.
     */
    public final void notifyStopped(final ArrayList list) {
        synchronized (this.lock) {
            final WorkConstraintsCallback callback = this.callback;
            if (callback != null) {
                callback.onConstraintsUpdated(list);
            }
        }
    }

    public final void replaceWorkSpecs(final Collection collection) {
        synchronized (this.lock) {
            // Detaches this tracker from every controller first, so that no update arrives while
            // the id sets are being swapped.
            for (final BaseConstraintController controller : this.trackers) {
                if (controller.listener != null) {
                    controller.listener = null;
                    controller.updateListener(null, controller.currentValue);
                }
            }
            for (final BaseConstraintController controller : this.trackers) {
                // Each controller gets the full collection and keeps its own ids from it.
                controller.replaceWorkIds(collection);
            }
            for (final BaseConstraintController controller : this.trackers) {
                // Reattaches last, so updateListener runs against the new ids with each
                // controller's current value.
                if (controller.listener != this) {
                    controller.listener = this;
                    controller.updateListener(this, controller.currentValue);
                }
            }
        }
    }

    public final void reset() {
        synchronized (this.lock) {
            final BaseConstraintController[] trackers = this.trackers;
            for (int length = trackers.length, i = 0; i < length; ++i) {
                final BaseConstraintController controller = trackers[i];
                // Controllers that already hold no ids are left alone; the others drop their ids
                // and stop listening to their tracker.
                if (!controller.workIds.isEmpty()) {
                    controller.workIds.clear();
                    controller.tracker.removeListener(controller);
                }
            }
        }
    }
}
