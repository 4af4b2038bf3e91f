/*
 * Adapts a delegate into a container factory whose behaviour is picked by mode. The delegate is
 * cast according to that mode, so the mode and delegate passed to the constructor must agree or
 * create fails with a ClassCastException.
 */
package app.library;

import android.content.Context;
import android.os.Trace;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentFactory;

public final class TracedProvider implements ComponentFactory {

  public final int mode;
  public final String prefix;
  public final Object delegate;

  public TracedProvider(int mode, Object delegate, String prefix) {
    this.mode = mode;
    this.prefix = prefix;
    this.delegate = delegate;
  }

  // Mode 0 builds a LibraryVersion from the context; any other mode runs the
  // wrapped component's factory inside a trace section.
  @Override
  public final Object create(ComponentContainer deps) {
    int mode = this.mode;
    Object delegate = this.delegate;
    String prefix = this.prefix;
    switch (mode) {
      case 0:
        {
          String version = ((VersionSource) delegate).getVersion((Context) deps.get(Context.class));
          return new LibraryVersion(prefix, version);
        }
      default:
        {
          Component component = (Component) delegate;
          try {
            Trace.beginSection(prefix);
            return component.getFactory().create(deps);
          } finally {
            // Runs in finally so the section closes even when the wrapped factory throws, keeping
            // begin and end calls paired.
            Trace.endSection();
          }
        }
    }
  }
}
