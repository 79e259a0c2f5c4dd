package support;

import java.util.AbstractSet;
import java.util.ArrayList;
import java.util.Iterator;

/** Stand-in: androidx.collection.ArraySet under a renamed name (a set kept in an array). */
public class ArrayBackedSet<E> extends AbstractSet<E> {
    private final ArrayList<E> elements = new ArrayList<>();

    @Override
    public boolean add(E element) {
        if (elements.contains(element)) {
            return false;
        }
        return elements.add(element);
    }

    @Override
    public int size() {
        return elements.size();
    }

    @Override
    @SuppressWarnings("unchecked")
    public Iterator<E> iterator() {
        return (Iterator<E>) (Iterator<?>) new ElementIterator();
    }

    public final class ElementIterator extends IndexIterator {
        public ElementIterator() {
            super(elements.size());
        }

        @Override
        protected Object elementAt(int index) {
            return elements.get(index);
        }

        @Override
        protected void removeAt(int index) {
            elements.remove(index);
        }
    }
}
