/*
 * Adapts a LiveData of ClickEvent to a plain handler. onChanged takes the content through
 * getContentIfNotHandled, so a redelivered event is skipped.
 */
package event;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

/** Observer of ClickEvent values that runs its handler once per event. */
public class EventObserver<T> implements Observer<ClickEvent<T>> {

    private final Function1<T, ?> onEventUnhandledContent;

    public EventObserver(Function1<T, ?> onEventUnhandledContent) {
        this.onEventUnhandledContent = onEventUnhandledContent;
    }

    @Override
    public void onChanged(ClickEvent<T> event) {
        if (event == null) {
            return;
        }
        T content = event.getContentIfNotHandled();
        // A null content, whether already handled or null from the start, never reaches the
        // handler.
        if (content != null) {
            onEventUnhandledContent.invoke(content);
        }
    }
}
