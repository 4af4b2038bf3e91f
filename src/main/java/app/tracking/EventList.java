/*
 * Raw ArrayList subclass that adds no members.
 */
package app.tracking;

import java.util.ArrayList;

public final class EventList extends ArrayList {
}
