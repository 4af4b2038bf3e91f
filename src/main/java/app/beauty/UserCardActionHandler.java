/*
 * Click callback for profile card buttons; the action code given at construction picks the
 * behaviour. Code 0 toggles follow state through a coroutine, and code 1 opens a private floating
 * chat with the card's user. Any other code depends on the card's role: the first role opens
 * LiveActionsFragment for the live and uid, and the second captures the window and passes the
 * bitmap to a home-service handler. Every path reads its state directly from the
 * ProfileCardFragment.
 */
package app.beauty;

import com.alibaba.android.arouter.launcher.ARouter;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.Window;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.camera.StringFormatter;
import app.flow.PixelCopyListener;
import app.model2.Conversation;

import base.BaseFragment;

import com.cb.global.route.provider.IHomeService;
import com.cb.httpworker.response.User;
import com.cb.httpworker.response.user.UserInfoCard;

import android.view.PixelCopy;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import androidx.core.os.BundleKt;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.UiActionHandler;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;


public final class UserCardActionHandler extends Lambda implements Function1 {

    // 0: follow/unfollow, 1: open chat, otherwise: action depending on the card's role
    public final int action;
    public final ProfileCardFragment fragment;

    public UserCardActionHandler(ProfileCardFragment fragment, int action) {
        super(1);
        this.action = action;
        this.fragment = fragment;
    }

    public final void handle(View view) {
        int action = this.action;
        Long noUid = null;
        ProfileCardFragment fragment = this.fragment;
        switch (action) {
            case 0: {
                User user = fragment.userInfoCard;
                // Both checks read the same userInfoCard field, so a tap is ignored while no card
                // is loaded.
                if (user != null) {
                    long uid = user.getUid();
                    UserInfoCard userInfoCard = fragment.userInfoCard;
                    if (userInfoCard != null) {
                        boolean follow = userInfoCard.isFollow();
                        // Interaction is disabled before either job launches, and this method
                        // never turns it back on.
                        fragment.setInteractive(false);
                        // The current follow state picks the direction: a followed user gets
                        // UnfollowJob, anyone else gets FollowRequest.
                        if (follow) {
                            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new UnfollowJob(fragment, uid));
                        } else {
                            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FollowRequest(fragment, uid, null));
                        }
                    }
                }
                return;
            }
            case 1: {
                FragmentManager childFragmentManager = fragment.getChildFragmentManager();
                User user = fragment.userInfoCard;
                // String.valueOf turns a missing user into the text "null" instead of throwing.
                String valueOf = String.valueOf(user != null ? Long.valueOf(user.getUid()) : noUid);
                Conversation conversationType = Conversation.PRIVATE;
                ARouter.getInstance();
                // The chat screen is resolved through ARouter by path. It is shown only when the
                // route yields a BaseFragment; otherwise the tap does nothing.
                Fragment navigation = (Fragment) ARouter.getInstance().build("/chat/float_chat").navigation();
                if (navigation instanceof BaseFragment) {
                    ((BaseFragment) navigation).showIn(
                            childFragmentManager,
                            BundleKt.bundleOf(
                                    new Pair("userId", valueOf),
                                    new Pair("source", "user_card"),
                                    new Pair("conversation_type", conversationType)));
                }
                return;
            }
            default: {
                // Role ordinal 0 opens the live actions panel and 1 captures the screen. Any other
                // ordinal does nothing.
                int ordinal = fragment.role.ordinal();
                if (ordinal != 0) {
                    // The capture needs both a context and a known uid; without either, the tap is
                    // ignored.
                    if (ordinal == 1 && fragment.getContext() != null && fragment.uid != null) {
                        IHomeService homeService = (IHomeService) StringFormatter.findService(IHomeService.class);
                        Activity activity = fragment.requireActivity();
                        UiActionHandler onCaptured = new UiActionHandler(27, homeService, fragment);
                        // Capture the activity window into a bitmap
                        Window window = activity.getWindow();
                        // The bitmap takes the decor view's measured size, for example 1080 by
                        // 2400 pixels. A view not yet measured gives zero, and createBitmap
                        // rejects zero dimensions.
                        Bitmap bitmap = Bitmap.createBitmap(window.getDecorView().getMeasuredWidth(),
                                window.getDecorView().getMeasuredHeight(), Bitmap.Config.ARGB_8888);
                        Handler handler = new Handler(Looper.getMainLooper());
                        // On API 26 and above, PixelCopy copies the window's rendered surface and
                        // reports back on the main-thread handler. Older versions draw the decor
                        // view into a canvas and call the handler at once.
                        if (Build.VERSION.SDK_INT >= 26) {
                            PixelCopy.request(window, bitmap, new PixelCopyListener(onCaptured, bitmap), handler);
                        } else {
                            Canvas canvas = new Canvas(bitmap);
                            window.getDecorView().draw(canvas);
                            onCaptured.invoke(bitmap);
                        }
                    }
                } else {
                    // The live actions panel gets the live id and, when known, the uid. With no
                    // uid, the key is left out of the bundle instead of being stored as null.
                    BaseFragment dialog = new LiveActionsFragment();
                    Context context = fragment.getContext();
                    Bundle bundle = new Bundle();
                    bundle.putString("live_id", fragment.liveId);
                    Long uid = fragment.uid;
                    if (uid != null) {
                        bundle.putLong("uid", uid);
                    }
                    dialog.show(context, bundle);
                }
                return;
            }
        }
    }

    @Override
    public final Object invoke(Object value) {
        Unit unit = Unit.INSTANCE;
        switch (action) {
            case 0:
                handle((View) value);
                return unit;
            case 1:
                handle((View) value);
                return unit;
            default:
                handle((View) value);
                return unit;
        }
    }
}
