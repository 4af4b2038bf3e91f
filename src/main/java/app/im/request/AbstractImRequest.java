/*
 * Abstract request type that adds nothing to ImRequestBase, for subclasses to extend.
 */
package app.im.request;

public abstract class AbstractImRequest extends ImRequestBase {
}
