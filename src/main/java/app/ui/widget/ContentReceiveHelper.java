/*
 * Inserts received clip content into an editable TextView. Each clip item is turned into text,
 * styled unless flag 1 is set. The first non-null text replaces the current selection, and each
 * later one is inserted at the selection end after a newline. Payloads from source 2 are returned
 * unchanged; all others return null.
 */
package app.ui.widget;

import android.content.ClipData;
import android.content.Context;
import android.text.Editable;
import android.text.Selection;
import android.text.Spanned;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.core.view.ContentInfoCompat;

public final class ContentReceiveHelper {


    public static ContentInfoCompat onReceiveContent(
            final View view, final ContentInfoCompat payload) {
        if (Log.isLoggable("ReceiveContent", Log.DEBUG)) {
            Log.d("ReceiveContent", "onReceive: " + payload);
        }
        if (payload.getSource() == 2) {
            return payload;
        }
        final ContentInfoCompat compatImpl = payload;
        final ClipData clip = compatImpl.getClip();
        final int flags = compatImpl.getFlags();
        // The view must be a TextView whose text is Editable; the casts throw otherwise.
        final TextView textView = (TextView) view;
        final Editable content = (Editable) textView.getText();
        final Context context = textView.getContext();
        boolean sessionStarted = false;
        // An empty clip, or items that all coerce to null, change nothing and still return null.
        for (int i = 0; i < clip.getItemCount(); i++) {
            final ClipData.Item item = clip.getItemAt(i);
            CharSequence range;
            // Flag bit 1 asks for the item as plain text.
            if ((flags & 1) != 0) {
                range = item.coerceToText(context);
                if (range instanceof Spanned) {
                    range = range.toString();
                }
            } else {
                range = item.coerceToStyledText(context);
            }
            if (range == null) {
                continue;
            }
            if (!sessionStarted) {
                final int start = Selection.getSelectionStart(content);
                final int end = Selection.getSelectionEnd(content);
                // Selection bounds of -1, as when no selection is set, are clamped to 0, so the
                // text goes at the start; reversed bounds are put in order by min and max.
                final int min = Math.max(0, Math.min(start, end));
                final int max = Math.max(0, Math.max(start, end));
                Selection.setSelection(content, max);
                content.replace(min, max, range);
                sessionStarted = true;
            } else {
                final int editableLength = Selection.getSelectionEnd(content);
                content.insert(editableLength, "\n");
                final int editableLength2 = Selection.getSelectionEnd(content);
                content.insert(editableLength2, range);
            }
        }
        return null;
    }
}
