/*
 * Iterates a ListSource by index, taking its size from list.size() at construction; the second
 * constructor argument, named size, is the starting cursor position.
 */
package app.di2;

public final class ListIteratorAdapter extends IndexedListIterator {
    public final ListSource list;

    public ListIteratorAdapter(ListSource list, int size) {
        super(list.size(), size);
        this.list = list;
    }

    @Override
    public final Object getItem(int index) {
        return list.get(index);
    }
}
