/*
 * Callback contract for a Lottie KeyPath traversal: visitChildren receives two key paths, an int
 * and a result list, and visitValue pairs a value with a LottieValueCallback.
 */
package app.text;

import com.airbnb.lottie.model.KeyPath;
import com.airbnb.lottie.value.LottieValueCallback;

import java.util.ArrayList;

public interface NodeVisitor {
    void visitChildren(KeyPath pkFragment, int i, ArrayList arrayList, KeyPath pkFragment2);

    void visitValue(Object obj, LottieValueCallback valueWriter);
}
