/*
 * Maps transport Priority values to small integers and back, using two tables filled once in the
 * static block. b maps Priority to int, and a is its inverse built from b's entries; a(Priority)
 * reads b and b(int) reads a.
 */
package task.priority;

import text.StringUtils;

import android.util.SparseArray;

import java.util.HashMap;

import com.google.android.datatransport.Priority;

/** Helper class to handle the mapping of {@link Priority} enums to their respective integer values. */
public abstract class PriorityMapping {

  public static final SparseArray<Priority> a = new SparseArray<>();
  public static final HashMap<Priority, Integer> b = new HashMap<>();

  static {
    b.put(Priority.DEFAULT, 0);
    b.put(Priority.VERY_LOW, 1);
    b.put(Priority.HIGHEST, 2);
    for (Priority priority : b.keySet()) {
      a.append(b.get(priority), priority);
    }
  }

  /**
   * Only DEFAULT, VERY_LOW and HIGHEST are mapped, so any other Priority throws
   * IllegalStateException.
   */
  public static int a(Priority priority) {
    Integer value = b.get(priority);
    if (value == null) {
      throw new IllegalStateException("PriorityMapping is missing known Priority value " + priority);
    }
    return value;
  }

  /**
   * Example: 1 gives VERY_LOW, while 3 or -1 has no entry and throws IllegalArgumentException.
   */
  public static Priority b(int value) {
    Priority priority = a.get(value);
    if (priority == null) {
      throw new IllegalArgumentException(StringUtils.format("Unknown Priority for value ", value));
    }
    return priority;
  }

}
