package font;

import androidx.core.provider.FontsContractCompat;

/** A font request's callback, told of the typeface once it has been loaded. */
public final class TypefaceHolder {
    public final FontsContractCompat.FontRequestCallback callback;

    public TypefaceHolder(FontsContractCompat.FontRequestCallback callback) {
        this.callback = callback;
    }
}
