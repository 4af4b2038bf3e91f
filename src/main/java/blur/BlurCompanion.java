package blur;

/**
 * Companion object of com.cb.imageloader.transform.BlurTransformation. Its defaults (radius 10,
 * sampling 1) are constants of the transformation itself, so the companion holds no state.
 */
public final class BlurCompanion {
}
