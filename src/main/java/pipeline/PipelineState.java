package pipeline;

import app.beauty.sdk.FilterManager;

/**
 * The frame pipeline's state: the filter manager that renders its frames, null while no beauty
 * filter is attached.
 */
public final class PipelineState {
    public FilterManager filterManager;
}
