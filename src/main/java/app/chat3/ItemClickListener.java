/*
 * Maps a message-list action to one handler. onViewAction ignores the view and position, casts
 * data to IMMessage and passes it to handleMessage, where the mode picks between opening the
 * sender's profile and resending.
 */
package app.chat3;

import android.view.View;

import ui.listener.ViewActionListener;
import app.model2.IMMessage;
import app.im.request2.MessageViewModel;
import app.im.request.ReSendMessage;

/** Message list item actions: modes 0 and 1 open the sender, others resend the message. */
public final class ItemClickListener implements ViewActionListener {

    public final ChatFragment owner;
    public final int mode;

    public ItemClickListener(ChatFragment fragment, int mode) {
        this.mode = mode;
        this.owner = fragment;
    }

    @Override
    public void onViewAction(View view, int pos, Object data) {
        switch (this.mode) {
            case 0:
                handleMessage((IMMessage) data);
                return;

            case 1:
                handleMessage((IMMessage) data);
                return;

            default:
                handleMessage((IMMessage) data);
                return;
        }
    }

    public final void handleMessage(IMMessage message) {
        ChatFragment fragment = this.owner;
        switch (this.mode) {
            case 0:
                ChatFragment.openUserDetail(fragment, message.senderUserId);
                return;

            case 1:
                ChatFragment.openUserDetail(fragment, message.senderUserId);
                return;

            default:
                // The last mode sends a ReSendMessage, carrying the message and the fragment's
                // conversation type, to the fragment's view model. A view model that is not a
                // MessageViewModel throws ClassCastException.
                MessageViewModel viewModel = (MessageViewModel) fragment.getViewModel();
                viewModel.handleAction(new ReSendMessage(message, fragment.conversationType));
                return;
        }
    }
}
