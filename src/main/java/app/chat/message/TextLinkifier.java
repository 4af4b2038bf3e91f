/*
 * Base type for chat message renderers: a subclass builds its item's view binding and fills it
 * from a message at a list position, and onBind is an empty hook. The static linkify helper copies
 * the text into a spannable builder and covers each web-URL match with a colored clickable span.
 * It installs link movement only when at least one span was added.
 */
package app.chat.message;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import app.model2.IMMessage;

import android.util.Patterns;


import android.text.method.LinkMovementMethod;

import java.util.regex.Matcher;
import androidx.viewbinding.ViewBinding;

public abstract class TextLinkifier {

    public abstract ViewBinding createViewBinding(LayoutInflater inflater, FrameLayout parent);

    public abstract void bind(int position, IMMessage message, ViewBinding binding);

    public void onBind(View itemView, IMMessage message) {
    }

    /**
     * Spans every match of Patterns.WEB_URL. The movement method is cleared first so that a
     * reused view showing link-free text keeps no old click handling.
     */
    public static void linkify(TextView textView, CharSequence text, int linkColor) {
        Matcher matcher = Patterns.WEB_URL.matcher(text);
        SpannableStringBuilder builder = new SpannableStringBuilder(text);
        boolean foundLink = false;
        textView.setMovementMethod(null);
        while (matcher.find()) {
            String url = matcher.group();
            if (url != null) {
                int start = matcher.start();
                // The span starts at the match and runs for the matched length, so a URL found at
                // index 10 with 19 characters covers 10 to 29.
                builder.setSpan(new UrlClickableSpan(url, linkColor), start, url.length() + start, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                foundLink = true;
            }
        }

        if (foundLink) {
            textView.setMovementMethod(LinkMovementMethod.getInstance());
            textView.setText(builder);
        } else {
            // With no match the original text is set as given, so no builder copy reaches the
            // view.
            textView.setText(text);
        }
    }
}
