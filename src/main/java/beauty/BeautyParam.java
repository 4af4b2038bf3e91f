package beauty;

/** A value of BeautyParamsMap: one parameter of the face beauty settings, read and written. */
public interface BeautyParam {
    double get();

    void set(double value);
}
