package egl;

/** What a finished touch gesture on the player gives back to its TouchCallback. */
public interface TouchResult {
}
