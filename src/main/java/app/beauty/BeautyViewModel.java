package app.beauty;

/**
 * The beauty dialog's model: the dialog and its list loaders hold it under this type, and
 * BeautyInitializer is the one that the program creates.
 */
public interface BeautyViewModel {
}
