/*
 * Builds a space-separated "name/version" string: the constructor formats a fixed set once, and
 * describe appends whatever the shared LibraryRegistry holds at call time.
 */
package app.library;

import java.util.Collections;
import java.util.Iterator;
import java.util.Set;

public final class VersionInfo {
  public final String versions;
  public final LibraryRegistry registry;

  public VersionInfo(Set<LibraryVersion> components, LibraryRegistry registry) {
    this.versions = formatVersions(components);
    this.registry = registry;
  }

  // Fixed versions, followed by the ones registered at runtime if there are any.
  public final String describe() {
    Set<LibraryVersion> dynamicLibraries;
    // Only the emptiness check reads this view; the formatted entries come from a separate
    // getLibraries call.
    synchronized (registry.libraries) {
      dynamicLibraries = Collections.unmodifiableSet(registry.libraries);
    }
    String versions = this.versions;
    if (!dynamicLibraries.isEmpty()) {
      return versions + ' ' + formatVersions(registry.getLibraries());
    } else {
      return versions;
    }
  }

  public static String formatVersions(Set<LibraryVersion> libraries) {
    StringBuilder builder = new StringBuilder();
    Iterator<LibraryVersion> i = libraries.iterator();
    while (i.hasNext()) {
      LibraryVersion library = i.next();
      builder.append(library.libraryName);
      builder.append('/');
      builder.append(library.version);
      // A separator goes only between entries, so {a/1, b/2} gives "a/1 b/2" with no trailing
      // space, and an empty set gives an empty string.
      if (i.hasNext()) {
        builder.append(' ');
      }
    }

    return builder.toString();
  }
}
