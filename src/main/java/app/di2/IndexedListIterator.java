/*
 * Base list iterator over a fixed number of positions, where subclasses supply getItem and this
 * class keeps only a cursor. next and previous move the cursor and fetch by index, while add and
 * set always throw UnsupportedOperationException.
 */
package app.di2;

import com.google.android.gms.internal.ads.gr0;
import com.google.android.gms.internal.ads.l01;

import java.util.ListIterator;
import java.util.NoSuchElementException;

public abstract class IndexedListIterator extends l01 implements ListIterator {
    /**
     * Captured once, so later changes in the backing data's size are not seen by hasNext.
     */
    public final int size;
    /**
     * Index of the element next() returns; previous() returns cursor - 1. With size 3 and cursor
     * 3, hasNext is false and previous() yields item 2, leaving cursor at 2.
     */
    public int cursor;

    public abstract Object getItem(int index);

    /**
     * position must lie in 0..size inclusive; a position equal to size starts at the end, and
     * anything outside that range throws IndexOutOfBoundsException with gr0.m1's result as the
     * message.
     */
    public IndexedListIterator(int size, int position) {
        super(2);
        if (position < 0 || position > size) {
            throw new IndexOutOfBoundsException(gr0.m1(position, size, "index"));
        }
        this.size = size;
        this.cursor = position;
    }

    @Override
    public final void add(Object object) {
        unsupportedAdd(object);
        throw null;
    }

    public final void unsupportedAdd(Object object) {
        throw new UnsupportedOperationException();
    }

    public final void unsupportedSet(Object object) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean hasNext() {
        return this.cursor < this.size;
    }

    @Override
    public final boolean hasPrevious() {
        return this.cursor > 0;
    }

    @Override
    public final Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        int i = this.cursor;
        this.cursor = i + 1;
        return getItem(i);
    }

    @Override
    public final int nextIndex() {
        return this.cursor;
    }

    @Override
    public final Object previous() {
        if (!hasPrevious()) {
            throw new NoSuchElementException();
        }
        int i = this.cursor - 1;
        this.cursor = i;
        return getItem(i);
    }

    @Override
    public final int previousIndex() {
        return this.cursor - 1;
    }

    @Override
    public final void set(Object object) {
        unsupportedSet(object);
        throw null;
    }
}
