/*
 * Supplies a version string for a given Android Context.
 */
package app.library;

import android.content.Context;

public interface VersionSource {

  String getVersion(Context context);
}
