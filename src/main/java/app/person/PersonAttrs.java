/*
 * Holds one shared static array of three attribute resource IDs.
 */
package app.person;

public abstract class PersonAttrs {
  public static final int[] attrIds = {2130969193, 2130969367, 2130969368};
}
