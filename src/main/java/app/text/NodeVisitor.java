package app.text;

import callbacks.ValueWriter;

import java.util.ArrayList;

/**
 * Implementations handle two cases: a fragment with a list of children, and a single value passed
 * to a writer.
 */
public interface NodeVisitor {
    void visitChildren(PkFragment pkFragment, int i, ArrayList arrayList, PkFragment pkFragment2);

    void visitValue(Object obj, ValueWriter valueWriter);
}
