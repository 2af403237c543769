/*
 * Wraps an iterator over map entries and substitutes a DeferredEntry for any entry whose value is
 * a DeferredValue.
 */
package app.ads;

import java.util.Iterator;
import java.util.Map;

public final class WrappedIterator implements Iterator {
    public final Iterator delegate;

    public WrappedIterator(Iterator iterator) {
        this.delegate = iterator;
    }

    @Override
    public boolean hasNext() {
        return this.delegate.hasNext();
    }

    @Override
    public Object next() {
        // The delegate must yield Map.Entry objects; anything else fails with ClassCastException.
        // Entries with other values pass through unchanged, and remove goes straight to the
        // delegate.
        Map.Entry entry = (Map.Entry) this.delegate.next();
        Object value = entry.getValue();
        if (value instanceof DeferredValue) {
            return new DeferredEntry(entry);
        }
        return entry;
    }

    @Override
    public void remove() {
        this.delegate.remove();
    }
}
