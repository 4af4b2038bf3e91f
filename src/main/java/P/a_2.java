package P;

/**
 * Key of one camera bound under one lifecycle owner in the camera repository (C.j_2). The
 * repository's maps are keyed by it; the code that builds keys is not part of this tree.
 */
public abstract class a_2 {
}
