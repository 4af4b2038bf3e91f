package app.encode;

import androidx.camera.video.QualitySelector;

/** The video settings being built: the quality selector picks the recording resolution. */
public final class QualityConfig {
    public QualitySelector qualitySelector;
}
