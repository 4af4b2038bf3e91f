/*
 * Describes one item of committed content: its description, content and link URIs, the underlying
 * platform object, and a permission request.
 */
package app.input;

import android.content.ClipDescription;
import android.net.Uri;

public interface InputContentInfoSource {
    ClipDescription getDescription();

    Uri getContentUri();

    Uri getLinkUri();

    Object getSource();

    void requestPermission();
}
