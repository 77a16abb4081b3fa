package event;

/** One-shot event for LiveData: its content is handed out once, then only peeked. */
public class ClickEvent<T> {

    private final T content;

    private boolean hasBeenHandled = false;

    public ClickEvent(T content) {
        this.content = content;
    }

    /** Returns the content and marks it handled, or null once it was handled. */
    public T getContentIfNotHandled() {
        if (hasBeenHandled) {
            return null;
        }
        hasBeenHandled = true;
        return content;
    }

    public T peekContent() {
        return content;
    }
}
