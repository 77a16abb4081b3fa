/*
 * Abstract binding that keeps the button and layout views given to its constructor. It passes 0 to
 * ViewDataBinding as its observer slot count, so subclasses have no LiveData slots.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class PermissionBinding extends ViewDataBinding {


    public PermissionBinding(Object component, View root, MaterialButton button, ConstraintLayout layout) {
        super(component, root, 0);
        this.button = button;
        this.layout = layout;
    }

    public static final int sDefaultIndex = 0;

    public final MaterialButton button;
    public final ConstraintLayout layout;

}
