/*
 * Shared base for the agent message delegates: it stores the chat listener that the click handlers
 * use to reach the fragment, and it inflates the agent message layout into an AgentMessageBinding
 * without attaching it to the parent.
 */
package app.message.agent;

import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import app.chat.message.TextLinkifier;
import app.chat3.ChatMessageListener;

import databinding.AgentMessageBinding;

public abstract class BaseMessageDelegate extends TextLinkifier {
    public final ChatMessageListener presenter;

    public BaseMessageDelegate(ChatMessageListener chatMessageListener) {
        this.presenter = chatMessageListener;
    }

    @Override
    public final ViewBinding createViewBinding(LayoutInflater layoutInflater, FrameLayout frameLayout) {
        return AgentMessageBinding.bind(layoutInflater.inflate(2131558656, frameLayout, false));
    }
}
