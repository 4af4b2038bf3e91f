/*
 * Click handler for FriendNameFragment's two buttons: action 0 dismisses, and any other action
 * reads the edit text, passes it unchecked to the fragment's listener, then dismisses.
 */
package app.profile.edit;

import android.view.View;

import app.ui.binding2.TextInputBinding;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class TextInputClickListener implements View.OnClickListener {
    // 0 = cancel, anything else = confirm
    public final int actionId;
    public final FriendNameFragment fragment;

    public TextInputClickListener(FriendNameFragment friendNameFragment, int actionId) {
        this.actionId = actionId;
        this.fragment = friendNameFragment;
    }

    @Override
    public final void onClick(View view) {
        int id = this.actionId;
        FriendNameFragment friendNameFragment = this.fragment;
        switch (id) {
            case 0:
                int cancelAction = FriendNameFragment.BUTTON_CANCEL;
                friendNameFragment.dismiss();
                break;
            default:
                TextInputBinding textInputBinding = friendNameFragment.binding;
                // binding belongs to the fragment; this throws if createView never ran.
                if (textInputBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // There is no blank check here, so an empty field sends an empty string, unlike
                // NameInputClickListener, which refuses blank input.
                String valueOf = String.valueOf(textInputBinding.inputText.getText());
                Function1 function1 = friendNameFragment.listener;
                // A null listener only skips the callback; dismiss still runs.
                if (function1 != null) {
                    function1.invoke(valueOf);
                }
                friendNameFragment.dismiss();
                break;
        }
    }
}
