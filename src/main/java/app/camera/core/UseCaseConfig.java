package app.camera.core;

/** An output that a surface processor draws frames into. */
public interface UseCaseConfig {
}
