package app.indexing;

/** Logging of the view-indexing feature; its class marks it in the crash guard. */
public final class IndexingLogger {
    private IndexingLogger() {
    }
}
