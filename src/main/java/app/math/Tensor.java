package app.math;

/** A dense float tensor in row-major order. */
public final class Tensor {
    /** Rank of the tensors TensorOps works on (batch, time, channels). */
    public static int rank = 3;

    public int[] shape;
    public float[] data;
    public int size;

    public Tensor(int[] shape) {
        this.shape = shape;
        int count = 1;
        for (int dim : shape) {
            count *= dim;
        }
        this.size = count;
        this.data = new float[count];
    }
}
