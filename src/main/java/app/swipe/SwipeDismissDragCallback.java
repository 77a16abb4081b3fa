/*
 * Drag callback that lets a SwipeDismissBehavior move a view sideways, fade it with distance and,
 * on release, either settle it back or send it one width out. One pointer owns a drag at a time.
 * The view's left edge at capture, originalLeft, is the reference for the clamp in j(), the fade
 * in P() and the release choice in Q(). Q() passes its target to the behavior's v.q() and posts a
 * runnable on the view when that returns true.
 */
package app.swipe;

import android.view.View;
import android.view.ViewParent;

import androidx.lifecycle.n1_2;

import c7.k_2;
import c7.p_2;

import com.google.android.material.behavior.SwipeDismissBehavior;

import java.util.WeakHashMap;

import k9.b_2;

import n0.b1_2;
import n0.j0_2;
import n0.k0_2;

import app.di2.m_2;

public final class SwipeDismissDragCallback extends b_2 {
    /**
     * -1 means no pointer owns the drag.
     */
    public int activePointerId;
    public final SwipeDismissBehavior behavior;
    public int originalLeft;

    public SwipeDismissDragCallback(SwipeDismissBehavior swipeDismissBehavior) {
        this.behavior = swipeDismissBehavior;
        this.activePointerId = -1;
    }

    @Override
    public final boolean a0(View child, int pointerId) {
        int i = this.activePointerId;
        // A drag is captured only when no pointer is active or the same pointer returns, and the
        // behavior's w() accepts the child.
        return (i == -1 || i == pointerId) && this.behavior.w(child);
    }

    @Override
    public final void N(View view, int pointerId) {
        this.activePointerId = pointerId;
        this.originalLeft = view.getLeft();
        ViewParent parent = view.getParent();
        if (parent != null) {
            SwipeDismissBehavior swipeDismissBehavior = this.behavior;
            // The behavior's y is true only while requestDisallowInterceptTouchEvent(true) runs.
            swipeDismissBehavior.y = true;
            parent.requestDisallowInterceptTouchEvent(true);
            swipeDismissBehavior.y = false;
        }
    }

    @Override
    public final void O(int state) {
        // Without a listener nothing happens; states other than 0, 1 and 2 are ignored.
        m_2 listener = this.behavior.w;
        if (listener == null) {
            return;
        }
        // Idle resumes the timeout, dragging or settling pauses it
        if (state == 0) {
            p_2.b().e(((k_2) listener.w).u);
        } else if (state == 1 || state == 2) {
            p_2.b().d(((k_2) listener.w).u);
        }
    }

    @Override
    public final void P(View view, int left, int top) {
        float width = view.getWidth();
        SwipeDismissBehavior swipeDismissBehavior = this.behavior;
        float alphaStartDistance = width * swipeDismissBehavior.B;
        float alphaEndDistance = view.getWidth() * swipeDismissBehavior.C;
        // Example: width 400 with B at 0.1 and C at 0.6 gives 40 and 240; a 140-pixel drag gives
        // alpha 1 - 100/200 = 0.5, while 30 pixels stays opaque.
        float distance = Math.abs(left - this.originalLeft);
        if (distance <= alphaStartDistance) {
            view.setAlpha(1.0f);
        } else if (distance >= alphaEndDistance) {
            view.setAlpha(0.0f);
        } else {
            view.setAlpha(Math.min(Math.max(0.0f, 1.0f - ((distance - alphaStartDistance) / (alphaEndDistance - alphaStartDistance))), 1.0f));
        }
    }

    @Override
    public final void Q(View view, float xVelocity, float yVelocity) {
        // Releasing frees the capture slot so any pointer can start the next drag.
        this.activePointerId = -1;
        int width = view.getWidth();
        boolean dismiss = true;
        SwipeDismissBehavior swipeDismissBehavior = this.behavior;
        int targetLeft;
        settle:
        {
            if (xVelocity != 0.0f) {
                WeakHashMap weakHashMap = b1_2.a;
                boolean isRtl = k0_2.d(view) == 1;
                // With a nonzero velocity, swipeDirection 2 accepts either sign. Value 0 needs a
                // positive velocity in left-to-right layout and a negative one in right-to-left, 1
                // the reverse, and any other value never dismisses. Example: left-to-right,
                // swipeDirection 0 and xVelocity -300 settles back.
                int swipeDirection = swipeDismissBehavior.z;
                // A fling only dismisses when it points in an allowed direction
                if (swipeDirection != 2 && (swipeDirection == 0
                        ? (isRtl ? !(xVelocity < 0.0f) : !(xVelocity > 0.0f))
                        : (swipeDirection != 1 || (isRtl ? !(xVelocity > 0.0f) : !(xVelocity < 0.0f))))) {
                    targetLeft = this.originalLeft;
                    dismiss = false;
                    break settle;
                }
            } else {
                int distance = view.getLeft() - this.originalLeft;
                // Example: width 400 with A at 0.5 gives a threshold of 200; moving 150 settles
                // back, moving 250 dismisses.
                int threshold = Math.round(view.getWidth() * swipeDismissBehavior.A);
                if (Math.abs(distance) < threshold) {
                    targetLeft = this.originalLeft;
                    dismiss = false;
                    break settle;
                }
            }
            // A dismiss goes one width out: to the left for a negative velocity, otherwise toward
            // the side the view already moved to. Example: originalLeft 0, width 400, zero
            // velocity and the view at -250 gives a target of -400.
            if (!(xVelocity < 0.0f)) {
                int left = view.getLeft();
                int startLeft = this.originalLeft;
                if (left >= startLeft) {
                    targetLeft = startLeft + width;
                } else {
                    targetLeft = this.originalLeft - width;
                }
            } else {
                targetLeft = this.originalLeft - width;
            }
        }
        // When v.q() returns false no runnable is posted, so a dismiss is reported to the
        // listener's i() at once.
        if (swipeDismissBehavior.v.q(targetLeft, view.getTop())) {
            n1_2 settleRunnable = new n1_2(swipeDismissBehavior, view, dismiss);
            WeakHashMap weakHashMap2 = b1_2.a;
            j0_2.m(view, settleRunnable);
        } else if (dismiss) {
            m_2 listener = swipeDismissBehavior.w;
            if (listener != null) {
                listener.i(view);
            }
        }
    }

    @Override
    public final int j(View view, int left) {
        int min;
        int max;
        WeakHashMap weakHashMap = b1_2.a;
        boolean z = k0_2.d(view) == 1;
        SwipeDismissBehavior swipeDismissBehavior = this.behavior;
        int i2 = swipeDismissBehavior.z;
        // The allowed range is set by swipeDirection. Value 0 gives originalLeft to originalLeft +
        // width in left-to-right layout and originalLeft - width to originalLeft in right-to-left.
        // Value 1 mirrors that, and other values allow one width either way.
        if (i2 != 0) {
            if (i2 == 1) {
                if (z) {
                    min = this.originalLeft;
                } else {
                    min = this.originalLeft - view.getWidth();
                }
                max = this.originalLeft;
                if (z) {
                    max += view.getWidth();
                }
            } else {
                min = this.originalLeft - view.getWidth();
                max = view.getWidth() + this.originalLeft;
            }
        } else if (z) {
            max = this.originalLeft;
            min = max - view.getWidth();
        } else {
            min = this.originalLeft;
            max = view.getWidth() + min;
        }
        // Example: swipeDirection 0, left-to-right, originalLeft 0 and width 400: a proposed left
        // of -50 becomes 0 and 500 becomes 400.
        return Math.min(Math.max(min, left), max);
    }

    @Override
    public final int k(View view, int top) {
        // Returning the current top keeps the view from moving vertically.
        return view.getTop();
    }

    @Override
    public final int C(View view) {
        return view.getWidth();
    }
}
