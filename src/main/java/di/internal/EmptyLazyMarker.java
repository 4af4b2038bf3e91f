/*
 * A LazyMarker implementation with no members, used only as a marker type.
 */
package di.internal;

import inject.LazyMarker;

public final class EmptyLazyMarker implements LazyMarker {
}
