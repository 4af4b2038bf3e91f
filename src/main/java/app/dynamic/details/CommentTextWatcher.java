/*
 * Keeps the comment send button enabled only while the header's comment input holds text, checking
 * again on every text change. Both position values give the same result by different routes. Each
 * reads the input field from the activity's view binding instead of using the changed text passed
 * to the callback.
 */
package app.dynamic.details;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.ImageView;

import app.binding.DynamicBinding;
import com.sysaro.home.dynamic.DynamicDetailsActivity;

public final class CommentTextWatcher implements TextWatcher {
    public final int position;
    public final DynamicDetailsActivity activity;

    public CommentTextWatcher(DynamicDetailsActivity dynamicDetailsActivity, int i) {
        this.position = i;
        this.activity = dynamicDetailsActivity;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        String inputText;
        // Position 0 uses TextUtils.isEmpty, which treats null and zero-length text the same way.
        int i4 = this.position;
        DynamicDetailsActivity dynamicDetailsActivity = this.activity;
        switch (i4) {
            case 0:
                if (TextUtils.isEmpty(((EditText) ((DynamicBinding) dynamicDetailsActivity.getViewBinding()).headerBinding.commentInput).getText())) {
                    ((ImageView) ((DynamicBinding) dynamicDetailsActivity.getViewBinding()).headerBinding.sendButton).setEnabled(false);
                } else {
                    ((ImageView) ((DynamicBinding) dynamicDetailsActivity.getViewBinding()).headerBinding.sendButton).setEnabled(true);
                }
                return;
            default:
                // Any other position converts the text to a String, with null becoming an empty
                // string. A length of 0 disables the button and one typed character enables it.
                Editable text = ((EditText) ((DynamicBinding) dynamicDetailsActivity.getViewBinding()).headerBinding.commentInput).getText();
                if (text == null || (inputText = text.toString()) == null) {
                    inputText = "";
                }
                ImageView imageView = (ImageView) ((DynamicBinding) dynamicDetailsActivity.getViewBinding()).headerBinding.sendButton;
                boolean enabled = true;
                if (inputText.length() <= 0) {
                    enabled = false;
                }
                imageView.setEnabled(enabled);
                return;
        }
    }
}
