/*
 * Handles a tap on the accept or reject button of a friend-bind request bubble, installed by
 * FriendBindDelegate as a one-argument Kotlin function. kind 0 sends AgreeFriendBind and any other
 * value sends RejectFriendBind, each through handleAction on the chat fragment's MessageViewModel.
 * Both paths need a non-empty invited id and disable both buttons before sending, so repeated taps
 * do not send repeated actions.
 */
package app.message.agent;

import android.view.View;

import com.cb.global.message.ApplyBindFriendMessage;

import app.chat3.ChatFragment;
import app.chat3.ChatMessageListener;
import app.im.request.AgreeFriendBind;
import app.im.request.RejectFriendBind;
import app.im.request2.MessageViewModel;
import app.model2.IMMessage;

import databinding.FriendBindBinding;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class FriendBindClickHandler extends Lambda implements Function1 {
    /**
     * 0 selects agree; any other value selects reject.
     */
    public final int kind;
    public final ApplyBindFriendMessage message;
    public final FriendBindBinding binding;
    public final FriendBindDelegate delegate;
    public final IMMessage imMessage;

    public FriendBindClickHandler(ApplyBindFriendMessage applyBindFriendMessage, FriendBindBinding friendBindBinding, FriendBindDelegate friendBindDelegate, IMMessage imMessage, int kind) {
        super(1);
        this.kind = kind;
        this.message = applyBindFriendMessage;
        this.binding = friendBindBinding;
        this.delegate = friendBindDelegate;
        this.imMessage = imMessage;
    }

    public final void onClick(View view) {
        int kind = this.kind;
        IMMessage imMessage = this.imMessage;
        FriendBindDelegate delegate = this.delegate;
        FriendBindBinding binding = this.binding;
        ApplyBindFriendMessage message = this.message;
        switch (kind) {
            case 0:
                {
                    // Agree
                    String invitedId = message.getInvitedId();
                    // With a null or empty invited id the tap does nothing and the buttons stay
                    // enabled.
                    if (invitedId != null && invitedId.length() != 0) {
                        // The buttons are disabled even when the presenter is null, in which case
                        // nothing is sent; FriendBindDelegate re-enables them when the row is
                        // bound again.
                        binding.acceptButton.setEnabled(false);
                        binding.rejectButton.setEnabled(false);
                        ChatMessageListener chatMessageListener = delegate.presenter;
                        if (chatMessageListener != null) {
                            ChatFragment fragment = chatMessageListener.fragment;
                            ((MessageViewModel) fragment.getViewModel()).handleAction(new AgreeFriendBind(fragment.conversationType, imMessage, invitedId));
                        }
                    }
                    return;
                }
            default:
                {
                    // Reject
                    String invitedId = message.getInvitedId();
                    if (invitedId != null && invitedId.length() != 0) {
                        binding.acceptButton.setEnabled(false);
                        binding.rejectButton.setEnabled(false);
                        ChatMessageListener chatMessageListener = delegate.presenter;
                        if (chatMessageListener != null) {
                            ChatFragment fragment = chatMessageListener.fragment;
                            ((MessageViewModel) fragment.getViewModel()).handleAction(new RejectFriendBind(fragment.conversationType, imMessage, invitedId));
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
