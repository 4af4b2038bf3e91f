package app.encode;

import android.util.Size;

import androidx.camera.core.DynamicRange;
import androidx.camera.video.Quality;
import androidx.camera.video.internal.VideoValidatedEncoderProfilesProxy;

import java.util.List;

/** A camera's video capabilities for a dynamic range: its qualities and their encoder profiles. */
public interface CapabilitiesSource {

    /** The encoder profiles of the smallest supported quality at least as large as the size, or null. */
    VideoValidatedEncoderProfilesProxy findSize(Size size, DynamicRange range);

    /** The qualities supported for the range, empty where the range is not supported. */
    List getSupportedSizes(DynamicRange range);

    /** The encoder profiles of the quality, or null where it is not supported for the range. */
    VideoValidatedEncoderProfilesProxy findCandidate(Quality quality, DynamicRange range);
}
