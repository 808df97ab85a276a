package de.alnerex.goldenhasweg.util;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class CollectionHelper {

  private CollectionHelper() {
    // do not create objects
  }

  /**
   * Collects the remaining elements in order into a new, modifiable list.
   */
  public static <T> List<T> toList(final Iterator<T> iterator) {
    final List<T> list = new ArrayList<T>();
    while (iterator.hasNext()) {
      list.add(iterator.next());
    }
    return list;
  }
}
