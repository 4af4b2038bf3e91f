package egl;

/** The video player that a PlayerControlListener drives with touch gestures. */
public interface Player {
}
