/*
 * Long-press listener for chat text bubbles that forwards the position, the message and the bubble
 * root view to a three-argument callback held by the binder that created it. The type field
 * decides which binder and holder classes the stored references are cast to.
 */
package app.message.agent;

import android.view.View;

import app.chat.message.TextLinkifier;
import app.model2.IMMessage;
import kotlin.jvm.functions.Function3;

import holder.TextHolder;
import holder.TextMessageHolder;
import androidx.viewbinding.ViewBinding;

public final class ChatLongClickListener implements View.OnLongClickListener {

    public final int type;
    public final TextLinkifier adapter;
    public final int position;
    public final IMMessage item;
    public final ViewBinding holder;

    public ChatLongClickListener(TextLinkifier adapterArg, int position, IMMessage item, ViewBinding holder, int type) {
        this.type = type;
        this.adapter = adapterArg;
        this.position = position;
        this.item = item;
        this.holder = holder;
    }

    @Override
    public final boolean onLongClick(View v) {
        // Type 0 expects a TextMessageBinder with a TextMessageHolder. Any other type expects a
        // TextAndLinkBinder built with a Function3, whose presenter field then holds that
        // callback.
        switch (type) {
            case 0: {
                TextMessageBinder binder = (TextMessageBinder) adapter;
                TextMessageHolder messageHolder = (TextMessageHolder) holder;
                if (binder.listener != null) {
                    binder.listener.invoke(position, item, messageHolder.root);
                }
                // Returning true consumes the long press even when no callback is set.
                return true;
            }
            default: {
                TextAndLinkBinder binder = (TextAndLinkBinder) adapter;
                TextHolder textHolder = (TextHolder) holder;
                Function3 function3 = (Function3) binder.presenter;
                if (function3 != null) {
                    function3.invoke(position, item, textHolder.root);
                }
                return true;
            }
        }
    }
}
