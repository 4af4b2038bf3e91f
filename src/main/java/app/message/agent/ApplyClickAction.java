/*
 * Handles a tap on the accept or reject button of a member-agent request message. Each instance is
 * a one-argument Kotlin function. invoke casts its argument to a View and hands it to submitApply,
 * which reads actionType to choose the path. Both paths need a non-null value from getApplyType
 * and a non-empty sender id, then disable both buttons. Accept starts a coroutine in the
 * fragment's lifecycle scope, while reject passes a handle to the fragment's view model.
 */
package app.message.agent;

import android.view.View;

import app.chat3.ChatFragment;
import app.chat3.ChatMessageListener;
import app.chat3.RouteResultCoroutine;
import app.im.request.AgreeMemberAgentHandle;
import app.im.request.RejectMemberAgentHandle;
import app.im.request2.MessageViewModel;
import app.model2.IMMessage;

import com.cb.global.message.MemberAgentMessage;

import databinding.AgentMessageBinding;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class ApplyClickAction extends Lambda implements Function1 {

    /**
     * Zero selects the accept path in submitApply; every other value selects the reject path.
     */
    public final int actionType;
    public final IMMessage item;
    public final MemberAgentMessage message;
    public final AgentMessageBinding holder;
    public final AgentMessageDelegate presenter;

    public ApplyClickAction(IMMessage item, MemberAgentMessage message, AgentMessageBinding holder, AgentMessageDelegate presenter, int actionType) {
        // Arity 1 matches Function1, whose single argument is the clicked View.
        super(1);
        this.item = item;
        this.message = message;
        this.holder = holder;
        this.presenter = presenter;
        this.actionType = actionType;
    }

    @Override
    public final Object invoke(Object o) {
        View view = (View) o;
        switch (actionType) {
            case 0: {
                submitApply(view);
                break;
            }
            default: {
                submitApply(view);
                break;
            }
        }

        // Function1 must return an object, so the Kotlin Unit singleton is returned.
        return Unit.INSTANCE;
    }

    public final void submitApply(View view) {
        switch (actionType) {
            case 0: {
                String agentUserId = item.senderUserId;
                Integer applyId = message.getApplyType();
                // A null apply type, or a null or empty sender id, makes the tap do nothing and
                // leaves both buttons enabled.
                if (applyId != null) {
                    if (agentUserId != null && agentUserId.length() != 0) {
                        // Both buttons are disabled before the request is sent, so a second tap
                        // cannot send it again. They stay disabled even when the listener below is
                        // null and nothing is sent.
                        holder.acceptButton.setEnabled(false);
                        holder.rejectButton.setEnabled(false);
                        ChatMessageListener listener = presenter.presenter;
                        if (listener != null) {
                            int applicationId = applyId;
                            ChatFragment fragment = listener.fragment;
                            AgreeMemberAgentHandle handle = new AgreeMemberAgentHandle(agentUserId, applicationId, fragment.conversationType, item);
                            // The coroutine runs in the fragment's lifecycleScope, so it is
                            // cancelled once that lifecycle is destroyed.
                            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RouteResultCoroutine(agentUserId, applicationId, listener.fragment, handle, null));
                        }
                    }
                }
                return;
            }
            default: {
                String agentUserId = item.senderUserId;
                Integer applyId = message.getApplyType();
                if (applyId != null) {
                    if (agentUserId != null && agentUserId.length() != 0) {
                        holder.acceptButton.setEnabled(false);
                        holder.rejectButton.setEnabled(false);
                        ChatMessageListener listener = presenter.presenter;
                        if (listener != null) {
                            int applicationId = applyId;
                            // Unlike accept, reject starts no coroutine here. The
                            // RejectMemberAgentHandle goes to the fragment's view model, whose
                            // getViewModel result is cast to MessageViewModel.
                            ChatFragment fragment = listener.fragment;
                            ((MessageViewModel) fragment.getViewModel())
                                    .handleAction(new RejectMemberAgentHandle(agentUserId, applicationId, fragment.conversationType, item));
                        }
                    }
                }
                return;
            }
        }
    }
}
