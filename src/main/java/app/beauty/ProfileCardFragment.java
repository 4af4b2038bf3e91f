/*
 * Shows a user's profile card during a live stream. showCard writes arguments that parseArguments
 * reads back into liveId, uid and role, and createView inflates the layout into binding. initData
 * sets the role badge and follow views by comparing uid with the signed-in user, then starts a
 * LoadUserInfoJob. initViews may start the live animation, records a profile-visit event and
 * attaches throttled handlers to three views. setLoading and setInteractive switch the action
 * button's visibility and enabled look, and every method that touches binding throws
 * UninitializedPropertyAccessException unless createView ran first.
 */
package app.beauty;

import session.UserSession;

import androidx.viewbinding.ViewBindings;
import live.room.ui.ViewHelper;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.cb.components.shape.layout.ShapeLinearLayout;
import com.cb.global.view.AvatarDecorate;
import com.cb.global.view.GenderView;
import com.cb.global.view.LevelView;
import com.cb.httpworker.response.user.UserInfoCard;

import base.BaseFragment;
import app.live.databinding.ProfileCardBinding;
import role.LiveRole;
import app.upload.FollowRepository;
import app.upload.StreamHolder;
import app.dynamic.details.DynamicLazyProvider;
import app.store.UserInfoStore;
import app.analytics.EventTracker;
import app.events2.AppHolder;
import app.live.room.LiveRoomHelper;
import app.scene.SourceScene;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class ProfileCardFragment extends BaseFragment<Object> {

    public static final int NONE = 0;

    /**
     * Computed once, on the first getValue in initViews, by a DynamicLazyProvider bound to this
     * fragment. The result is cast to Boolean, so the provider must yield one.
     */
    public final Lazy showLiving;
    public String liveId;
    /**
     * Null only when parseArguments got no bundle; see the note there about 0.
     */
    public Long uid;
    /**
     * Defaults to Audience, so initData can call role.ordinal() even when no arguments were
     * parsed.
     */
    public LiveRole role = LiveRole.Audience;
    public UserInfoCard userInfoCard;
    public ProfileCardBinding binding;

    public final StreamHolder streamHolder = new StreamHolder();

    public final FollowRepository followRepository = new FollowRepository();

    public ProfileCardFragment() {
        DynamicLazyProvider dynamicLazyProvider = new DynamicLazyProvider(this, 11);
        this.showLiving = LazyKt.lazy(dynamicLazyProvider);
    }

    @Override
    public final void parseArguments(Bundle bundle) {
        this.liveId = bundle != null ? bundle.getString("live_id") : null;
        // Bundle.getLong returns 0 for a missing key, so a bundle without "uid" gives 0L and not
        // null. initData then treats 0 as a real user id and still starts the load job.
        this.uid = bundle != null ? Long.valueOf(bundle.getLong("uid")) : null;
        // A missing "role" comes back null and falls back to Audience. A stored value of another
        // type throws ClassCastException at this cast.
        LiveRole liveRole = (LiveRole) (bundle != null ? bundle.getSerializable("role") : null);
        if (liveRole == null) {
            liveRole = LiveRole.Audience;
        }
        this.role = liveRole;
    }

    /**
     * true hides the action button through ViewHelper.hide, and false makes it VISIBLE again. Each
     * branch reads binding on its own, so both need createView to have run.
     */
    public final void setLoading(boolean isLoading) {
        if (isLoading) {
            ProfileCardBinding profileCardBinding = this.binding;
            if (profileCardBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ViewHelper.hide(profileCardBinding.actionButton);
            return;
        }
        ProfileCardBinding profileCardBinding2 = this.binding;
        if (profileCardBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        profileCardBinding2.actionButton.setVisibility(0);
    }

    /**
     * Enabled means full opacity. Disabled means setEnabled(false) plus 30% alpha, so the dimmed
     * look always goes with a button that takes no taps.
     */
    public final void setInteractive(boolean isInteractive) {
        if (isInteractive) {
            ProfileCardBinding profileCardBinding = this.binding;
            if (profileCardBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            profileCardBinding.actionButton.setEnabled(true);
            ProfileCardBinding profileCardBinding2 = this.binding;
            if (profileCardBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            profileCardBinding2.actionButton.setAlpha(1.0f);
            return;
        }
        ProfileCardBinding profileCardBinding3 = this.binding;
        if (profileCardBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        profileCardBinding3.actionButton.setEnabled(false);
        ProfileCardBinding profileCardBinding4 = this.binding;
        if (profileCardBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        profileCardBinding4.actionButton.setAlpha(0.3f);
    }

    /**
     * Writes the same keys that parseArguments reads. "showLiving" is written too, though
     * parseArguments does not read it. The finished bundle is passed to showWithArgs.
     */
    public final void showCard(Context context, String liveId, long uid, LiveRole role, boolean showLiving) {
        Bundle bundle = new Bundle();
        bundle.putString("live_id", liveId);
        bundle.putLong("uid", uid);
        bundle.putSerializable("role", role);
        bundle.putBoolean("showLiving", showLiving);
        showWithArgs(context, bundle);
    }

    @Override
    public final View createView(LayoutInflater inflater, ViewGroup container) {
        View inflate = inflater.inflate(2131558502, container, false);
        // i2 tracks the ID being looked up, so the exception below names the first missing view.
        // Three lookups only check that a view is present, and those views do not reach the
        // binding.
        int i2 = 2131361883;
        LottieAnimationView findViewById = (LottieAnimationView) ViewBindings.findChildViewById(inflate, 2131361883);
        if (findViewById != null) {
            i2 = 2131362031;
            ConstraintLayout findViewById2 = (ConstraintLayout) ViewBindings.findChildViewById(inflate, 2131362031);
            if (findViewById2 != null) {
                i2 = 2131362033;
                if (((LinearLayout) ViewBindings.findChildViewById(inflate, 2131362033)) != null) {
                    i2 = 2131362381;
                    AvatarDecorate findViewById3 = (AvatarDecorate) ViewBindings.findChildViewById(inflate, 2131362381);
                    if (findViewById3 != null) {
                        i2 = 2131362402;
                        TextView findViewById4 = (TextView) ViewBindings.findChildViewById(inflate, 2131362402);
                        if (findViewById4 != null) {
                            i2 = 2131362416;
                            if (((ImageView) ViewBindings.findChildViewById(inflate, 2131362416)) != null) {
                                i2 = 2131362429;
                                LevelView findViewById5 = (LevelView) ViewBindings.findChildViewById(inflate, 2131362429);
                                if (findViewById5 != null) {
                                    i2 = 2131362441;
                                    ImageView findViewById6 = (ImageView) ViewBindings.findChildViewById(inflate, 2131362441);
                                    if (findViewById6 != null) {
                                        i2 = 2131362534;
                                        GenderView findViewById7 = (GenderView) ViewBindings.findChildViewById(inflate, 2131362534);
                                        if (findViewById7 != null) {
                                            i2 = 2131362550;
                                            ShapeLinearLayout findViewById8 = (ShapeLinearLayout) ViewBindings.findChildViewById(inflate, 2131362550);
                                            if (findViewById8 != null) {
                                                i2 = 2131362576;
                                                LevelView findViewById9 = (LevelView) ViewBindings.findChildViewById(inflate, 2131362576);
                                                if (findViewById9 != null) {
                                                    i2 = 2131362577;
                                                    ImageView findViewById10 = (ImageView) ViewBindings.findChildViewById(inflate, 2131362577);
                                                    if (findViewById10 != null) {
                                                        i2 = 2131362961;
                                                        LinearLayout findViewById11 = (LinearLayout) ViewBindings.findChildViewById(inflate, 2131362961);
                                                        if (findViewById11 != null) {
                                                            i2 = 2131362965;
                                                            LinearLayout findViewById12 = (LinearLayout) ViewBindings.findChildViewById(inflate, 2131362965);
                                                            if (findViewById12 != null) {
                                                                i2 = 2131363036;
                                                                ImageView findViewById13 = (ImageView) ViewBindings.findChildViewById(inflate, 2131363036);
                                                                if (findViewById13 != null) {
                                                                    i2 = 2131363209;
                                                                    TextView findViewById14 = (TextView) ViewBindings.findChildViewById(inflate, 2131363209);
                                                                    if (findViewById14 != null) {
                                                                        i2 = 2131363213;
                                                                        TextView findViewById15 = (TextView) ViewBindings.findChildViewById(inflate, 2131363213);
                                                                        if (findViewById15 != null) {
                                                                            i2 = 2131363219;
                                                                            TextView findViewById16 = (TextView) ViewBindings.findChildViewById(inflate, 2131363219);
                                                                            if (findViewById16 != null) {
                                                                                i2 = 2131363220;
                                                                                if (((TextView) ViewBindings.findChildViewById(inflate, 2131363220)) != null) {
                                                                                    i2 = 2131363239;
                                                                                    TextView findViewById17 = (TextView) ViewBindings.findChildViewById(inflate, 2131363239);
                                                                                    if (findViewById17 != null) {
                                                                                        i2 = 2131363262;
                                                                                        TextView findViewById18 = (TextView) ViewBindings.findChildViewById(inflate, 2131363262);
                                                                                        if (findViewById18 != null) {
                                                                                            i2 = 2131363324;
                                                                                            TextView findViewById19 = (TextView) ViewBindings.findChildViewById(inflate, 2131363324);
                                                                                            if (findViewById19 != null) {
                                                                                                // Arguments follow lookup order with the root first.
                                                                                                // Several parameters share a type, so the
                                                                                                // constructor depends on this exact order.
                                                                                                this.binding = new ProfileCardBinding((ConstraintLayout) inflate, findViewById, findViewById2, findViewById3, findViewById4, findViewById5, findViewById6, findViewById7, findViewById8, findViewById9, findViewById10, findViewById11, findViewById12, findViewById13, findViewById14, findViewById15, findViewById16, findViewById17, findViewById18, findViewById19);
                                                                                                ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                                                                                                return constraintLayout;
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached from any failed lookup; the ID is turned into its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i2)));
    }

    @Override
    public final void initData() {
        // isOtherUser stays false when uid is null, so a card without a uid takes the same path as
        // the user's own card.
        Long l = this.uid;
        boolean isOtherUser = false;
        if (l != null) {
            Lazy provider = UserInfoStore.provider;
            // Example: uid 42 with a session user id of 7 gives true, and uid 7 gives false.
            isOtherUser = l.longValue() != UserSession.getInstance().getUserId();
        }
        // Another user's card shows the role badge; without a uid or on one's own card the follow area is hidden
        if (isOtherUser) {
            ProfileCardBinding profileCardBinding = this.binding;
            if (profileCardBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // In this branch the follow view is set INVISIBLE, which keeps its space in the
            // layout, and the role badge becomes VISIBLE.
            profileCardBinding.tvFollow.setVisibility(4);
            ProfileCardBinding profileCardBinding2 = this.binding;
            if (profileCardBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            profileCardBinding2.ivsign.setVisibility(0);
            // The badge image depends on the role's declaration position. Ordinal 0 and ordinal 1
            // each set their own drawable, and any later ordinal leaves whatever image ivsign
            // already shows.
            int ordinal = this.role.ordinal();
            if (ordinal != 0) {
                if (ordinal == 1) {
                    ProfileCardBinding profileCardBinding3 = this.binding;
                    if (profileCardBinding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    profileCardBinding3.ivsign.setImageResource(2131231234);
                }
            } else {
                ProfileCardBinding profileCardBinding4 = this.binding;
                if (profileCardBinding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                profileCardBinding4.ivsign.setImageResource(2131231230);
            }
        } else {
            ProfileCardBinding profileCardBinding5 = this.binding;
            if (profileCardBinding5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // On one's own card or without a uid, the badge is INVISIBLE and the follow view goes
            // through ViewHelper.hide.
            profileCardBinding5.ivsign.setVisibility(4);
            ProfileCardBinding profileCardBinding6 = this.binding;
            if (profileCardBinding6 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ViewHelper.hide(profileCardBinding6.tvFollow);
        }
        // User info is loaded whenever uid is set, own card included. The job runs in
        // lifecycleScope and is cancelled with the fragment's lifecycle.
        if (this.uid != null) {
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadUserInfoJob(this, null));
        }
    }

    @Override
    public final void initViews() {
        // The lazy value is first evaluated here. When it is true, the watch-live view is shown
        // and the Lottie animation loops, because a repeat count of -1 means repeat forever.
        if (((Boolean) this.showLiving.getValue()).booleanValue()) {
            ProfileCardBinding profileCardBinding = this.binding;
            if (profileCardBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            profileCardBinding.iviewWatchLive.setVisibility(0);
            ProfileCardBinding profileCardBinding2 = this.binding;
            if (profileCardBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            profileCardBinding2.animView.setRepeatCount(-1);
            ProfileCardBinding profileCardBinding3 = this.binding;
            if (profileCardBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            profileCardBinding3.animView.playAnimation();
        }
        LiveRoomHelper reporter = AppHolder.getInstance();
        // String.valueOf turns a null uid into the text "null", so the event is still sent without
        // a uid.
        Pair pair2 = new Pair("touid", String.valueOf(this.uid));
        Lazy provider = UserInfoStore.provider;
        String userId = UserSession.getInstance().getUserIdString();
        Pair pair3 = new Pair("visit_user_id", userId);
        // visit_time is wall-clock epoch milliseconds taken when initViews runs, not when the card
        // data arrives.
        Long visitTime = Long.valueOf(System.currentTimeMillis());
        Pair pair4 = new Pair("visit_time", visitTime);
        SourceScene sourceScene = SourceScene.LIVE;
        // All five keys differ, so the map keeps every entry. source is passed as the SourceScene
        // value itself, not as a string, before withRoomParams adds to the map.
        EventTracker.trackEventWithParams("interview_profile", reporter.withRoomParams(MapsKt.mapOf(pair2, pair3, pair4, new Pair("source", sourceScene), new Pair("profile_type", "card"))));
        ProfileCardBinding profileCardBinding4 = this.binding;
        if (profileCardBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The handler type picks the action: 0 for the action button, 1 for the host button, 2 for
        // the badge. ViewHelper supplies the throttling.
        ViewHelper.setThrottledClickListener(profileCardBinding4.actionButton, new UserCardActionHandler(this, 0));
        ProfileCardBinding profileCardBinding5 = this.binding;
        if (profileCardBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ViewHelper.setThrottledClickListener(profileCardBinding5.hostActionButton, new UserCardActionHandler(this, 1));
        ProfileCardBinding profileCardBinding6 = this.binding;
        if (profileCardBinding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ViewHelper.setThrottledClickListener(profileCardBinding6.ivsign, new UserCardActionHandler(this, 2));
    }
}
