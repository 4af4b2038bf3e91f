/*
 * Lists the two block constants, primary then secondary, in one shared array.
 */
package app.parcel;

public abstract class BlockTypes {
    public static final Block[] BLOCKS = {BlockConstants.PRIMARY, BlockConstants.SECONDARY};
}
