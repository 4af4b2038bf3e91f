package widget;

import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import app.chat3.ChatFragment;
import app.input.InputHelper;

import live.room.ui.AnchorPanelPresenter;

/**
 * Follows the soft keyboard through window insets. Kind 0 keeps a chat's input bar above the
 * keyboard (while its InputHelper is enabled) and scrolls the chat to its newest message when the
 * keyboard opens; kind 1 fits the live room's anchor panel between the top and the keyboard.
 */
public final class TaggedValue implements OnApplyWindowInsetsListener {
    public final Object target;
    public final int kind;
    private boolean keyboardShown;

    public TaggedValue(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        Insets ime = insets.getInsets(WindowInsetsCompat.Type.ime());
        switch (this.kind) {
            case 0: {
                InputHelper helper = (InputHelper) this.target;
                if (!helper.enabled) {
                    return insets;
                }
                Insets bars = insets.getInsets(WindowInsetsCompat.Type.navigationBars());
                view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), Math.max(ime.bottom, bars.bottom));
                boolean shown = ime.bottom > 0;
                if (shown && !this.keyboardShown) {
                    ((ChatFragment) helper.owner).scrollToBottom(false);
                }
                this.keyboardShown = shown;
                return insets;
            }
            case 1:
                ((AnchorPanelPresenter) this.target).updateHeight(ime.bottom);
                return insets;
            default:
                throw new IllegalStateException("unknown kind " + this.kind);
        }
    }
}
