/*
 * Implements that description by delegating each call to a platform InputContentInfo, which is
 * either given as an untyped object or built from URIs and a description.
 */
package app.input;

import android.content.ClipDescription;
import android.net.Uri;
import android.view.inputmethod.InputContentInfo;

public final class InputContentInfoWrapper implements InputContentInfoSource {
    public final InputContentInfo info;

    /**
     * The argument must be an InputContentInfo, or the cast throws ClassCastException.
     */
    public InputContentInfoWrapper(Object source) {
        this.info = (InputContentInfo) source;
    }

    public InputContentInfoWrapper(Uri contentUri, ClipDescription clipDescription, Uri linkUri) {
        this.info = new InputContentInfo(contentUri, clipDescription, linkUri);
    }

    @Override // app.input.InputContentInfoSource
    public final Object getSource() {
        // Returns the wrapped platform object itself, letting callers pass it back to platform
        // APIs.
        return this.info;
    }

    @Override // app.input.InputContentInfoSource
    public final ClipDescription getDescription() {
        return this.info.getDescription();
    }

    @Override // app.input.InputContentInfoSource
    public final Uri getContentUri() {
        return this.info.getContentUri();
    }

    @Override // app.input.InputContentInfoSource
    public final void requestPermission() {
        // Forwards to the platform object, which asks for read access to the content URI.
        this.info.requestPermission();
    }

    @Override // app.input.InputContentInfoSource
    public final Uri getLinkUri() {
        return this.info.getLinkUri();
    }
}
