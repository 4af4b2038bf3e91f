package personui;

/**
 * Companion of MyRelationActivity. Callers open the page themselves: an Intent for the activity
 * with the "type" extra, 1 for follows and 2 for fans.
 */
public final class MyRelationCompanion {
}
