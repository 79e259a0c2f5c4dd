package support;

import java.util.Iterator;
import java.util.NoSuchElementException;

/** Stand-in: androidx.collection's IndexBasedArrayIterator under a renamed name (iterates a collection by index). */
public abstract class IndexIterator implements Iterator<Object> {
    private int size;
    private int index;

    public IndexIterator(int size) {
        this.size = size;
    }

    protected abstract Object elementAt(int index);

    protected abstract void removeAt(int index);

    @Override
    public boolean hasNext() {
        return index < size;
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        return elementAt(index++);
    }

    @Override
    public void remove() {
        removeAt(--index);
        size--;
    }
}
