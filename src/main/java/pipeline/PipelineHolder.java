package pipeline;

/**
 * Holds the current state of the frame pipeline; null until the pipeline is set up.
 */
public final class PipelineHolder {
    public PipelineState state;
}
