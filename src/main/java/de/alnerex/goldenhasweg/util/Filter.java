package de.alnerex.goldenhasweg.util;

/**
 * Iterator + Filter
 *
 * @param <T>
 */
public interface Filter<T> {

  /**
   * @param item IN item
   * @return true it filter matched
   */
  boolean containsToIterator(T item);
}
