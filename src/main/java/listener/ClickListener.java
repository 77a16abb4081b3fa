package listener;

import android.view.View;

/**
 * The binding's click callback: hands each click on to the handler with the id it was built with.
 */
public final class ClickListener implements View.OnClickListener {
    public final ClickHandler handler;
    public final int id;
    public final int kind;

    public ClickListener(ClickHandler handler, int id, int kind) {
        this.handler = handler;
        this.id = id;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        handler.onClick(id);
    }
}
