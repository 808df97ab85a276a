package de.alnerex.goldenhasweg.util;

import java.util.Iterator;
import java.util.List;

/**
 * Filtered Iterator.
 *
 * @param <T> TYPE of iterator
 */
public class FilteredIterator<T> implements Iterator<T> {
  /**
   * Source of candidates; items failing the filter are consumed and skipped.
   */
  private final Iterator<T> iterator;
  private final Filter<T> filter;
  /**
   * Next matching item, fetched ahead; null marks the end of iteration.
   */
  private T next = null;

  /**
   * Construct iterator + filter.
   *
   * @param iterator IN iterator
   * @param filter   IN filter
   */
  public FilteredIterator(final Iterator<T> iterator, final Filter<T> filter) {
    this.iterator = iterator;
    this.filter = filter;
    // Look ahead now so hasNext is correct before the first call to next.
    findNext();
  }

  /**
   * Constructor Iterator + Filter.
   *
   * @param listOfItems IN item list
   * @param filter      IN filter
   */
  public FilteredIterator(final List<T> listOfItems, final Filter<T> filter) {
    this.iterator = listOfItems.iterator();
    this.filter = filter;
    findNext();
  }

  @Override
  public boolean hasNext() {
    return next != null;
  }

  @Override
  public T next() {
    // Keep the current match, because findNext overwrites the field.
    T result = next;
    findNext();
    return result;
  }

  @Override
  public void remove() {
    // not yet implemented
  }

  /**
   * Advances the source until an item matches, or clears next when none is left.
   */
  private void findNext() {
    while (iterator.hasNext()) {
      T tmp = iterator.next();
      if (filter.containsToIterator(tmp)) {
        next = tmp;
        return;
      }
    }
    next = null;
  }
}
