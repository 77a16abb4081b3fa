package listener;

/**
 * A binding that receives its views' clicks by the id its {@link ClickListener}s were given.
 */
public interface ClickHandler {

    void onClick(int id);
}
