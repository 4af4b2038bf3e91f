package app.model;

/**
 * Sizes of model tensors.
 */
public final class ParameterWriter {
    private ParameterWriter() {
    }

    /** The number of elements of a tensor of this shape: the product of its dimensions. */
    public static int elementCount(int[] shape) {
        int count = 1;
        for (int dimension : shape) {
            count *= dimension;
        }
        return count;
    }
}
