/*
 * Serves as a one-argument callback for the live room fragment, and type picks the behaviour. Type
 * 0 renders room events, and any other value disables the view it receives and posts a
 * ReportSuccessAction for the fragment's liveId. Under type 0, each UserEvent subtype updates its
 * own part of the fragment: anchor avatars, the end-of-live summary, the recommendation list or
 * follow state. Views reached through nullable bindings or adapters are skipped when those are
 * absent, and every path returns Unit.
 */
package app.live.room2;

import app.live.databinding.AudienceBinding;
import app.live.databinding.LiveRoomBinding;

import live.room.ui.LayoutChangeAction2;
import live.room.ui.ViewHelper;

import app.flow.ToastUtils;
import app.room.ActionViewModel;
import app.grid.BaseBindingAdapter;
import app.view.ViewProvider;
import app.ui.dialog.UserListAdapter;
import app.blur.BlurTransformParam;
import app.action.TaskDispatcher;
import app.events.SdkUtils;
import util.DimensionUtils;
import room.result.AnchorInfo;
import room.result.FinishRoomData;
import room.result.FollowAllUserResult;
import room.result.FollowUserSuccess;
import room.result.RecommendRoomData;
import room.result.UserEvent;
import role.LiveRole;
import roomactions.ReportSuccessAction;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cb.components.shape.layout.ShapeLinearLayout;
import com.cb.httpworker.response.ApiResponse;
import com.cb.httpworker.response.room.ActiveUser;
import com.cb.httpworker.response.room.FinishRoomResponse;

import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.TimeZone;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class RoomEventHandler extends Lambda implements Function1 {

    /**
     * 0 selects event rendering; any other value selects the report path.
     */
    public final int type;
    public final LiveRoomFragment3 fragment;

    public RoomEventHandler(LiveRoomFragment3 fragment,int type) {
        super(1);
        this.type = type;
        this.fragment = fragment;
    }


    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i = type;
        LiveRoomFragment3 this$0 = fragment;
        switch (i) {
            case 0:
                UserEvent event = (UserEvent) obj;
                // The avatar is loaded twice: sharp into ivAvatar with a placeholder, and through
                // a blur transform into ivBlurBg with none.
                if (event instanceof AnchorInfo) {
                    LiveRoomBinding binding = (LiveRoomBinding) this$0.getBinding();
                    AnchorInfo anchorData = (AnchorInfo) event;
                    Integer placeholder = 2131231470;
                    String avatar = anchorData.avatar;
                    SdkUtils.loadInto(binding.ivAvatar, avatar, placeholder, true, null, 0.0f, null, null, null, 1012);
                    LiveRoomBinding binding2 = (LiveRoomBinding) this$0.getBinding();
                    app.blur.BlurTransformParam blurParam = new app.blur.BlurTransformParam(15,3.0f);
                    SdkUtils.loadInto(binding2.ivBlurBg, anchorData.avatar, null, false, null, 0.0f, null, blurParam, null, 894);
                } else if (event instanceof FinishRoomData) {
                    FinishRoomData finish = (FinishRoomData) event;
                    // Viewers in the Audience role get only an optional toast; every other role is
                    // shown the full finish summary.
                    LiveRole role = this$0.role;
                    LiveRole liveRole = LiveRole.Audience;
                    FinishRoomResponse data = finish.data;
                    if (role == liveRole) {
                        String audienceToastKey = data.getAudienceToastKey();
                        // A null toast key returns at once, with no toast and no view change.
                        if (audienceToastKey == null) {
                            return unit;
                        }
                        // requireContext throws IllegalStateException if the fragment is no longer
                        // attached when this event arrives.
                        Context requireContext = this$0.requireContext();
                        Field field = ToastUtils.toastTnField;
                        ToastUtils.showToastCharSequence(requireContext, ViewHelper.resolveI18nString(audienceToastKey, audienceToastKey));
                    } else {
                        // The charm text is set on the room binding even when contentBinding is
                        // null; everything after it needs contentBinding.
                        LiveRoomBinding binding3 = (LiveRoomBinding) this$0.getBinding();
                        Context context = this$0.getContext();
                        binding3.tvCharm.setText(context != null ? context.getString(R.string.live_setting_room_charm, finish.data.getEran()) : null);
                        AudienceBinding audienceBinding = this$0.contentBinding;
                        if (audienceBinding != null) {
                            String finishToastKey = data.getFinishToastKey();
                            CharSequence charSequence = null;
                            // The finish toast shows only for a non-empty key. The key is read
                            // again and null-checked before it is resolved.
                            if (finishToastKey != null && finishToastKey.length() != 0) {
                                Field field2 = ToastUtils.toastTnField;
                                Context requireContext2 = this$0.requireContext();
                                String finishToastKey2 = data.getFinishToastKey();
                                ToastUtils.showToastCharSequence(requireContext2, finishToastKey2 != null ? ViewHelper.resolveI18nString(finishToastKey2, finishToastKey2) : null);
                            }
                            // With no reason key, the reason view gets null text, which a TextView
                            // shows as empty.
                            String finishReasonKey = data.getFinishReasonKey();
                            if (finishReasonKey != null) {
                                charSequence = ViewHelper.resolveI18nString(finishReasonKey, data.getFinishReason());
                            }
                            audienceBinding.tvFinishReason.setText(charSequence);
                            audienceBinding.tvAudienceCount.setText(data.getAudienceCount());
                            audienceBinding.tvNewFollowCount.setText(data.getNewFollowCount());
                            audienceBinding.tvGiftSenderCount.setText(data.getGiftSenderCount());
                            audienceBinding.tvCharmNum.setText(String.valueOf(data.getCharmNum()));
                            // Duration is split as seconds into hours, minutes and seconds.
                            // Example: 3725 gives 3725/3600 = 1 hour, (3725 % 3600)/60 = 125/60 =
                            // 2 minutes and 3725 % 60 = 5 seconds, shown as 01:02:05. Hours are
                            // not capped, so 90000 shows 25:00:00.
                            long liveDuration = data.getLiveDuration();
                            long j = 3600;
                            long j2 = liveDuration / j;
                            long j3 = liveDuration % j;
                            long j4 = 60;
                            long j5 = j3 / j4;
                            long j6 = liveDuration % j4;
                            String format = String.format("%02d:%02d:%02d", Arrays.copyOf(new Object[]{Long.valueOf(j2), Long.valueOf(j5), Long.valueOf(j6)}, 3));
                            android.widget.TextView textView = audienceBinding.tvDuration;
                            textView.setText(format);
                            Context context2 = this$0.getContext();
                            // The active-user count falls back to 0 when the list is null; without
                            // a context the description is cleared.
                            audienceBinding.tvActiveDesc.setText(context2 != null ? context2.getString(R.string.live_end_active_desc, String.valueOf(data.getActiveUsers() != null ? data.getActiveUsers().size() : 0)) : null);
                            // When the level changed, the views show origin to current and
                            // progress animates to full (1.0), with a callback holding the data.
                            // Otherwise they show current to next and animate to the
                            // distance-to-next progress, with no callback.
                            if (data.getOriginLevel() != data.getCurrentLevel()) {
                                AudienceBinding audienceBinding2 = this$0.contentBinding;
                                android.widget.TextView textView2 = audienceBinding2 != null ? audienceBinding2.tvCurrentLevel : null;
                                if (textView2 != null) {
                                    textView2.setText("LV." + data.getOriginLevel());
                                }
                                AudienceBinding audienceBinding3 = this$0.contentBinding;
                                android.widget.TextView textView3 = audienceBinding3 != null ? audienceBinding3.tvNextLevel : null;
                                if (textView3 != null) {
                                    textView3.setText("LV." + data.getCurrentLevel());
                                }
                                TaskDispatcher callback = new TaskDispatcher(29, this$0, data);
                                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this$0), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LevelProgressCoroutine(1.0f, this$0, callback, null));
                            } else {
                                AudienceBinding audienceBinding4 = this$0.contentBinding;
                                android.widget.TextView textView4 = audienceBinding4 != null ? audienceBinding4.tvCurrentLevel : null;
                                if (textView4 != null) {
                                    textView4.setText("LV." + data.getCurrentLevel());
                                }
                                AudienceBinding audienceBinding5 = this$0.contentBinding;
                                android.widget.TextView textView5 = audienceBinding5 != null ? audienceBinding5.tvNextLevel : null;
                                if (textView5 != null) {
                                    textView5.setText("LV." + data.getNextLevel());
                                }
                                float distanceNextLevelProgress = data.getDistanceNextLevelProgress();
                                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this$0), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LevelProgressCoroutine(distanceNextLevelProgress, this$0, null, null));
                            }
                            // The grid adapter gets the same active-user list. The follow-all
                            // layout is then enabled only when that list is non-null and
                            // non-empty.
                            BaseBindingAdapter baseBindingAdapter = this$0.gridAdapter;
                            if (baseBindingAdapter != null) {
                                baseBindingAdapter.setData(data.getActiveUsers());
                            }
                            AudienceBinding audienceBinding6 = this$0.contentBinding;
                            if (audienceBinding6 != null) {
                                ShapeLinearLayout followAllLayout = audienceBinding6.llFollowAll;
                                if (followAllLayout != null) {
                                    List<ActiveUser> activeUsers = data.getActiveUsers();
                                    ViewHelper.setEnabledWithAlpha(followAllLayout, !(activeUsers == null || activeUsers.isEmpty()));
                                }
                            }
                            View inflate = audienceBinding.layoutDurationTip;
                            // Placing the tip needs measured sizes and screen positions, so before
                            // the first layout, or while a layout is pending, the work goes to a
                            // LayoutChangeAction2 listener instead.
                            if (!inflate.isLaidOut() || inflate.isLayoutRequested()) {
                                inflate.addOnLayoutChangeListener(new LayoutChangeAction2(audienceBinding, this$0, data, 1));
                            } else {
                                int[] iArr = new int[2];
                                inflate.getLocationOnScreen(iArr);
                                int[] iArr2 = new int[2];
                                textView.getLocationOnScreen(iArr2);
                                // Centres the tip on tvDuration, then shifts it left by 22dp and
                                // by half the arrow width. Example: duration 200px right of the
                                // tip, 100px wide, 22dp = 44px and a 20px arrow gives 200 + 50 -
                                // 44 - 10 = 196px.
                                float measuredWidth = ((iArr2[0] - iArr[0]) + (textView.getMeasuredWidth() / 2.0f)) - DimensionUtils.dpToPx(22, this$0.requireContext());
                                // Vertical shift puts the tip's top twice the text height above
                                // tvDuration. Example: duration 300px below the tip and 40px high
                                // gives 300 - 80 = 220px.
                                float measuredHeight = (iArr2[1] - iArr[1]) - (textView.getMeasuredHeight() * 2.0f);
                                inflate.setTranslationX(measuredWidth - (audienceBinding.ivTipArrow.getMeasuredWidth() / 2.0f));
                                inflate.setTranslationY(measuredHeight);
                                inflate.setVisibility(View.VISIBLE);
                                String resolveI18nString = ViewHelper.resolveI18nString("live_end_duration_count_hint", "live_end_duration_count_hint");
                                // systemTime is formatted as epoch milliseconds into month/day in
                                // the fixed GMT+8 zone, whatever the device zone, then placed into
                                // the resolved hint string.
                                long systemTime = data.getSystemTime();
                                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("".concat("MM/dd"));
                                simpleDateFormat.setTimeZone(TimeZone.getTimeZone("GMT+8"));
                                audienceBinding.tvDurationTip.setText(String.format(resolveI18nString, Arrays.copyOf(new Object[]{simpleDateFormat.format(Long.valueOf(systemTime))}, 1)));
                            }
                        }
                    }
                } else if (event instanceof RecommendRoomData) {
                    RecommendRoomData recommendData = (RecommendRoomData) event;
                    BaseBindingAdapter baseBindingAdapter2 = this$0.chatAdapter;
                    if (baseBindingAdapter2 != null) {
                        baseBindingAdapter2.setData(recommendData.list);
                    }
                    List list = recommendData.list;
                    // A null or empty list hides the recommendation root with INVISIBLE, which
                    // keeps its space; a non-empty list shows it.
                    if (!(list == null || list.isEmpty())) {
                        ViewProvider viewProvider = this$0.listBinding;
                        LinearLayout linearLayout = (LinearLayout) (viewProvider != null ? (View) viewProvider.root : null);
                        if (linearLayout != null) {
                            linearLayout.setVisibility(View.VISIBLE);
                        }
                    } else {
                        ViewProvider viewProvider2 = this$0.listBinding;
                        LinearLayout linearLayout2 = (LinearLayout) (viewProvider2 != null ? (View) viewProvider2.root : null);
                        if (linearLayout2 != null) {
                            linearLayout2.setVisibility(View.INVISIBLE);
                        }
                    }
                } else if (event instanceof FollowAllUserResult) {
                    // On success every unfollowed active user is marked as followed and the whole
                    // range is rebound. Then the follow-all icon is hidden and its label switched
                    // to the follow text.
                    if (((FollowAllUserResult) event).result) {
                        UserListAdapter userListAdapter = this$0.gridAdapter;
                        if (userListAdapter != null) {
                            for (ActiveUser it : (ArrayList<ActiveUser>) userListAdapter.data) {
                                if (!it.isFollow()) {
                                    it.setFollow(true);
                                }
                            }
                            userListAdapter.notifyItemRangeChanged(0, userListAdapter.items.size());
                        }
                        AudienceBinding audienceBinding7 = this$0.contentBinding;
                        if (audienceBinding7 != null) {
                            ImageView imageView = audienceBinding7.ivFollowAll;
                            if (imageView != null) {
                                ViewHelper.hide(imageView);
                            }
                        }
                        AudienceBinding audienceBinding8 = this$0.contentBinding;
                        android.widget.TextView textView6 = audienceBinding8 != null ? audienceBinding8.tvFollowAll : null;
                        if (textView6 != null) {
                            Context context3 = this$0.getContext();
                            textView6.setText(context3 != null ? context3.getString(R.string.live_tab_follow) : null);
                        }
                    } else {
                        // On failure, the follow-all layout is enabled again with full alpha so it
                        // can be tapped again.
                        AudienceBinding audienceBinding9 = this$0.contentBinding;
                        if (audienceBinding9 != null) {
                            ShapeLinearLayout followAllLayout2 = audienceBinding9.llFollowAll;
                            if (followAllLayout2 != null) {
                                ViewHelper.setEnabledWithAlpha(followAllLayout2, true);
                            }
                        }
                    }
                } else if (event instanceof FollowUserSuccess) {
                    FollowUserSuccess followUserSuccess = (FollowUserSuccess) event;
                    ApiResponse apiResponse = followUserSuccess.response;
                    // Only the first unfollowed user with a matching uid is updated. i3 tracks
                    // that user's position so that only its row is rebound, and the loop stops
                    // there.
                    if (apiResponse.isSuccess()) {
                        UserListAdapter userListAdapter2 = this$0.gridAdapter;
                        if (userListAdapter2 != null) {
                            Iterator it2 = userListAdapter2.data.iterator();
                            int i3 = 0;
                            while (it2.hasNext()) {
                                int i4 = i3 + 1;
                                ActiveUser next = (ActiveUser) it2.next();
                                if (next.getUid() == followUserSuccess.uid && !next.isFollow()) {
                                    next.setFollow(true);
                                    userListAdapter2.notifyItemChanged(i3);
                                    break;
                                }
                                i3 = i4;
                            }
                        }
                        // The success toast needs an attached context and is skipped without one,
                        // while the error path uses requireContext instead.
                        Context context4 = this$0.getContext();
                        if (context4 != null) {
                            Field field3 = ToastUtils.toastTnField;
                            ToastUtils.showToastText(context4, context4.getString(R.string.follow_success));
                        }
                    } else {
                        Field field4 = ToastUtils.toastTnField;
                        Context requireContext3 = this$0.requireContext();
                        String errMsgKey = apiResponse.getErrMsgKey();
                        ToastUtils.showToastCharSequence(requireContext3, errMsgKey != null ? ViewHelper.resolveI18nString(errMsgKey, errMsgKey) : null);
                    }
                }
                return unit;
            default:
                // The received view is disabled with reduced alpha before the report action is
                // posted, which blocks repeat taps while it stays disabled.
                ViewHelper.setEnabledWithAlpha((View) obj, false);

                ((ActionViewModel) this$0.getViewModel()).onAction(new ReportSuccessAction(this$0.liveId));
                return unit;
        }
    }
}
