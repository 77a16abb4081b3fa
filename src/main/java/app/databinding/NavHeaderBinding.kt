/*
 * Applies a nullable status bar height as the top margin of the header layout. The primary
 * constructor takes the views that mapBindings finds under the root, clears their tags and marks
 * itself as the root's binding. setVariable accepts only variable id 3, stores the height, sets
 * dirty bit 1 and requests a rebind. executeBindings then reads and clears the dirty flags under a
 * lock and writes the margin.
 */
package app.databinding

import android.util.SparseIntArray
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import com.synorio.lte4g.R

class NavHeaderBinding private constructor(
    view: View,
    views: Array<Any?>
) : NavHeaderBaseBinding(null, view, views[1] as ConstraintLayout, views[3] as TextView) {
    
    /**
     * Bit 1 means the height changed and bit 2 means invalidateAll ran; -1 sets every bit until
     * the first pass.
     */
    @JvmField var dirtyFlags: Long = -1L
    
    constructor(view: View) : this(view, ViewDataBinding.mapBindings(null, view, 4, null, viewIdMap))
    
    init {
        (views[0] as ConstraintLayout).tag = null
        headerLayout.tag = null
        view.setTag(R.id.dataBinding, this)
        invalidateAll()
    }
    
    override fun executeBindings() {
        var dirtyFlags: Long
        // Reading and clearing under the lock means a setVariable that lands after this point
        // marks the flags again for the next pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0L
        }
        val value = statusBarHeight
        var margin = 0
        // Mask 3 covers both dirty bits; for example, a height of 24 with flags 1 gives a margin
        // of 24.
        if (dirtyFlags and 3L != 0L && value != null) {
            margin = value
        }
        if (dirtyFlags and 3L != 0L) {
            val layout: View = headerLayout
            // A null, zero or negative height leaves the existing topMargin unchanged instead of
            // resetting it.
            if (margin > 0) {
                (layout.layoutParams as ViewGroup.MarginLayoutParams).topMargin = margin
            }
        }
    }
    
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return dirtyFlags != 0L
        }
    }
    
    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 2L
        }
        requestRebind()
    }
    
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        // Returning false for other ids lets the caller know this binding has no such variable.
        if (variableId != 3) return false
        statusBarHeight = variable as Int?
        synchronized(this) {
            dirtyFlags = dirtyFlags or 1L
        }
        notifyPropertyChanged(3)
        requestRebind()
        return true
    }

    public override fun requestRebind() = super.requestRebind()

    override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        return false
    }
    
    companion object {
        val viewIdMap: SparseIntArray = SparseIntArray().apply {
            put(R.id.nav_header_icon, 2)
            put(R.id.nav_header_name, 3)
        }
    }
}
