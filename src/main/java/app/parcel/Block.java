package app.parcel;

/**
 * A block of bytes known by its first 25 bytes; subclasses give the whole block.
 */
public abstract class Block {
    public final byte[] prefix;

    public Block(byte[] prefix) {
        this.prefix = prefix;
    }

    public abstract byte[] getBytes();
}
