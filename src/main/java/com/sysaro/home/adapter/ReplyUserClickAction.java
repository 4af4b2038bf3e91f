/*
 * Kotlin single-argument callback that opens /user/UserDetailActivity for a reply's author,
 * passing the uid as user_id, index 0 and SourceScene.DYNAMIC_REPLY as source. invoke casts its
 * argument to View and calls onClick; every branch of both switches does the same thing, so
 * actionType does not change the result.
 */
package com.sysaro.home.adapter;

import android.view.View;

import com.cb.httpworker.response.User;
import com.cb.httpworker.response.dynamic.ReplyItem;

import app.scene.SourceScene;
import app.router.StringUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

// Opens the replier's profile; used for both the avatar and the name.
public final class ReplyUserClickAction extends Lambda implements Function1 {
    public final int actionType;
    public final ReplyItem reply;

    public ReplyUserClickAction(ReplyItem item, int actionType) {
        super(1);
        this.actionType = actionType;
        this.reply = item;
    }

    public final void onClick(View view) {
        int actionType = this.actionType;
        // A ReplyItem is assigned to a User variable, so ReplyItem is a User subtype and the uid
        // comes through that type.
        User user = this.reply;
        switch (actionType) {
            case 0: {
                long uid = user.getUid();
                SourceScene source = SourceScene.DYNAMIC_REPLY;
                StringUtils.navigateWith(StringUtils.routeWith("/user/UserDetailActivity", "user_id", uid), "index", 0, "source", source);
                return;
            }
            default: {
                long uid = user.getUid();
                SourceScene source = SourceScene.DYNAMIC_REPLY;
                StringUtils.navigateWith(StringUtils.routeWith("/user/UserDetailActivity", "user_id", uid), "index", 0, "source", source);
                return;
            }
        }
    }

    @Override
    public final Object invoke(Object arg) {
        Unit unit = Unit.INSTANCE;
        switch (actionType) {
            case 0:
                onClick((View) arg);
                return unit;
            default:
                onClick((View) arg);
                return unit;
        }
    }
}
