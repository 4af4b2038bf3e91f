/*
 * Holds a shared set of LibraryVersion entries that is locked on the set itself; entries are
 * removed through unregister and read through an unmodifiable view, which VersionInfo formats.
 */
package app.library;

import app.library.LibraryVersion;

import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Set;

public final class LibraryRegistry {
  public static volatile LibraryRegistry instance;

  public final HashSet libraries;

  // Mode 2 keeps insertion order; every other mode uses a plain hash set.
  public LibraryRegistry(int mode) {
    if (mode != 1) {
      if (mode != 2) {
        libraries = new HashSet<>();
        return;
      }
      libraries = new LinkedHashSet<>();
      return;
    }
    libraries = new HashSet<>();
  }

  public final synchronized void unregister(LibraryVersion library) {
    synchronized (libraries) {
      this.libraries.remove(library);
    }
  }

  public final Set getLibraries() {
    synchronized (libraries) {
      // The wrapper is a live view rather than a copy, so later removals show through it.
      return Collections.unmodifiableSet(libraries);
    }
  }
}
