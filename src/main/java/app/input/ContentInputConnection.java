/*
 * Wraps an input connection so that rich content committed by a keyboard goes first to a listener,
 * and reaches the wrapped connection only when the listener declines it.
 */
package app.input;

import android.os.Build;
import android.os.Bundle;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.view.inputmethod.InputContentInfo;

import androidx.core.view.inputmethod.InputContentInfoCompat;
import androidx.core.view.inputmethod.InputConnectionCompat.OnCommitContentListener;

public final class ContentInputConnection extends InputConnectionWrapper {
    public final OnCommitContentListener listener;

    public ContentInputConnection(InputConnection inputConnection, OnCommitContentListener permissionCallback) {
        // Passing false makes the wrapper non-mutable, so its target stays fixed.
        super(inputConnection, false);
        this.listener = permissionCallback;
    }

    @Override // android.view.inputmethod.InputConnectionWrapper, android.view.inputmethod.InputConnection
    public final boolean commitContent(InputContentInfo inputContentInfo, int flags, Bundle bundle) {
        // The listener receives null when the info is null or when running below API 25; otherwise
        // it gets a compat wrapper around the same platform object.
        InputContentInfoCompat contentInfo = inputContentInfo != null && Build.VERSION.SDK_INT >= 25 ? InputContentInfoCompat.wrap(inputContentInfo) : null;
        // A true result means the listener handled the content, so the wrapped connection never
        // sees it.
        if (this.listener.onCommitContent(contentInfo, flags, bundle)) {
            return true;
        }
        return super.commitContent(inputContentInfo, flags, bundle);
    }
}
