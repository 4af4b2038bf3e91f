/*
 * Handles a tap on the accept or reject button of an agent invite bubble, as a one-argument Kotlin
 * function that AgentMessageDelegate installs through a throttled click listener. The kind field
 * picks the action: 0 launches an accept coroutine in the view model's scope, and any other value
 * hands a RejectAgentHandle to the view model. Both paths first need a non-empty invite id and
 * disable both buttons so a second tap cannot send a second request. Both then reach the chat
 * fragment through the presenter the delegate inherits from BaseMessageDelegate.
 */
package app.message.agent;

import android.view.View;

import com.cb.global.message.AgentMessage;

import app.chat3.ChatFragment;
import app.chat3.ChatMessageListener;
import app.im.request.RejectAgentHandle;
import app.im.request2.AcceptRequestCoroutine;
import app.im.request2.MessageViewModel;
import app.im.request2.ResultDispatcher;
import app.model2.Conversation;
import app.model2.IMMessage;

import databinding.AgentMessageBinding;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.UiActionHandler;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class AgentInviteClickHandler extends Lambda implements Function1 {
    /**
     * 0 means accept; every other value means reject, since onClick tests only for 0.
     */
    public final int kind;
    public final AgentMessage message;
    public final AgentMessageBinding binding;
    public final AgentMessageDelegate delegate;
    public final IMMessage imMessage;

    public AgentInviteClickHandler(AgentMessage agentMessage, AgentMessageBinding agentMessageBinding, AgentMessageDelegate agentMessageDelegate, IMMessage imMessage, int kind) {
        // Arity 1 for the Kotlin Lambda base, matching the single View argument that invoke
        // receives.
        super(1);
        this.kind = kind;
        this.message = agentMessage;
        this.binding = agentMessageBinding;
        this.delegate = agentMessageDelegate;
        this.imMessage = imMessage;
    }

    public final void onClick(View view) {
        int kind = this.kind;
        BaseMessageDelegate delegate = this.delegate;
        AgentMessageBinding binding = this.binding;
        AgentMessage message = this.message;
        switch (kind) {
            case 0:
                {
                    // Accept: runs the request in the view model's scope
                    String inviteId = message.getInviteId();
                    // A null or empty invite id makes the tap do nothing and leaves both buttons
                    // enabled.
                    if (inviteId != null && inviteId.length() != 0) {
                        // Both buttons are disabled before the presenter is checked, so with a
                        // null presenter they stay disabled and nothing is sent until the row is
                        // bound again and onBind or updateStyle re-enables them.
                        binding.acceptButton.setEnabled(false);
                        binding.rejectButton.setEnabled(false);
                        ChatMessageListener chatMessageListener = delegate.presenter;
                        if (chatMessageListener != null) {
                            ChatFragment fragment = chatMessageListener.fragment;
                            MessageViewModel viewModel = (MessageViewModel) fragment.getViewModel();
                            Conversation conversation = fragment.conversationType;
                            IMMessage imMessage = this.imMessage;
                            // The result handler, the dispatcher and the fragment all go into the
                            // coroutine, which runs in viewModelScope and so is cancelled when the
                            // view model is cleared.
                            UiActionHandler onResult = new UiActionHandler(10, message, imMessage);
                            ResultDispatcher dispatcher = new ResultDispatcher(viewModel, 0);
                            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AcceptRequestCoroutine(viewModel, inviteId, conversation, imMessage, dispatcher, fragment, onResult, null));
                        }
                    }
                    return;
                }
            default:
                {
                    // Reject
                    String inviteId = message.getInviteId();
                    if (inviteId != null && inviteId.length() != 0) {
                        binding.acceptButton.setEnabled(false);
                        binding.rejectButton.setEnabled(false);
                        ChatMessageListener chatMessageListener = delegate.presenter;
                        if (chatMessageListener != null) {
                            ChatFragment fragment = chatMessageListener.fragment;
                            ((MessageViewModel) fragment.getViewModel()).handleAction(new RejectAgentHandle(fragment.conversationType, this.imMessage, inviteId));
                        }
                    }
                    return;
                }
        }
    }

    /**
     * Both branches call onClick, which does its own switch on kind; an argument that is not a
     * View makes the cast throw ClassCastException.
     */
    @Override
    public final Object invoke(Object argument) {
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                onClick((View) argument);
                return unit;
            default:
                onClick((View) argument);
                return unit;
        }
    }
}
