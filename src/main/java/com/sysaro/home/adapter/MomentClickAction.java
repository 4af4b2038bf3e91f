/*
 * Single-argument Kotlin callback whose actionType picks one of six unrelated click behaviours;
 * target and data are untyped and each branch casts them, so the type code and the objects passed
 * in must match or a ClassCastException follows. invoke routes every type except 2 to onClick with
 * its argument cast to View, and handles type 2 itself as the end of a settings request. Type 1
 * opens a full-screen image pager that zooms out of the tapped thumbnail and keeps its animator
 * and dismiss callback in the shared PreviewState.
 */
package com.sysaro.home.adapter;

import app.beauty.SettingMenuAdapter;
import app.beauty.VideoChatSettingsFragment;

import live.room.ui.ViewHelper;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Z_2;
import androidx.viewpager.widget.ViewPager;

import app.binding.ItemBinding;
import app.events.SdkUtils;
import app.grid.BaseBindingAdapter;
import app.room.ui.CancelSeatInvite;
import app.room.ui.RoomUserAdapter;
import preview.PreviewState;
import animation.PreviewAnimatorListener;
import com.cb.global.view.CBTextView;
import com.cb.components.photoview.PhotoView;
import com.cb.httpworker.response.ApiResponse;
import com.cb.httpworker.response.dynamic.MomentBean;
import com.cb.httpworker.response.room.RoomUser;
import com.cb.httpworker.response.user.MyAchievementModel;
import com.sysaro.home.R;
import com.sysaro.live.model.VideoChatSettingMenu;
import com.sysaro.person.page.MyAchievementActivity;
import com.sysaro.person.page.RewardsCenterActivity;
import androidx.viewpager.widget.PagerAdapter;

import java.util.List;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

// Click action shared by several screens; actionType selects what target and data are.
public final class MomentClickAction extends Lambda implements Function1 {

    /**
     * Picks the branch in both invoke and onClick: 0 reply click, 1 image preview, 2 settings
     * toggle, 3 launches CancelSeatInvite, 4 achievement selection, anything else tab switching.
     */
    public final int actionType;
    /**
     * Object the branch acts on: an adapter, a fragment, an activity or an array of tab views.
     */
    public final Object target;
    public final int position;
    /**
     * Branch-specific payload: a MomentBean, the tapped item's binding, a settings menu entry, a
     * RoomUser, a list of achievements or the rewards activity.
     */
    public final Object data;

    /**
     * Constructor for adapter-owned actions; position comes before data here, the reverse of the
     * other constructor.
     */
    public MomentClickAction(BaseBindingAdapter baseBindingAdapter, int position, Object data, int actionType) {
        super(1);
        this.actionType = actionType;
        this.target = baseBindingAdapter;
        this.position = position;
        this.data = data;
    }

    /**
     * Reads the fields into locals and switches on actionType; type 2 has no case of its own in
     * this method.
     */
    public final void onClick(View view) {
        int actionType = this.actionType;
        int position = this.position;
        Object data = this.data;
        Object target = this.target;
        switch (actionType) {
            case 0:
                MomentAdapter momentAdapter = (MomentAdapter) target;
                MomentActionListener momentActionListener = momentAdapter.listener;
                if (momentActionListener != null) {
                    // Only the moment is known at this point, so the comment and reply arguments
                    // are null.
                    momentActionListener.onReplyClick(position, (MomentBean) data, null, null);
                    return;
                }
                return;
            case 1:
                // A fresh pager adapter is set on every thumbnail tap, and its count reads the
                // image adapter's images list live.
                final MomentImageAdapter momentImageAdapter = (MomentImageAdapter) target;
                ((ViewPager) momentImageAdapter.holder.pager).setAdapter(new PagerAdapter() {
                    @Override
                    public int getCount() {
                        return momentImageAdapter.images.size();
                    }

                    // Pages are the views themselves, so removing one just detaches the view the
                    // pager handed back.
                    @Override
                    public void destroyItem(ViewGroup group, int pos, Object object) {
                        group.removeView((View) object);
                    }

                    @Override
                    public boolean isViewFromObject(View page, Object object) {
                        // instantiateItem returns the page view as its key, so page and key match
                        // by equality.
                        return Intrinsics.areEqual(page, object);
                    }

                    @Override
                    public Object instantiateItem(ViewGroup group, int pos) {
                        // Each page is a new PhotoView that fills the pager; a tap on the photo
                        // goes to ChestClickListener with the image adapter.
                        PhotoView photoView = new PhotoView(group.getContext(), null, 6);
                        SdkUtils.loadInto(photoView, momentImageAdapter.images.get(pos), null, false, null, 0f, null, null, null, 510);
                        photoView.setOnPhotoTapListener(new ChestClickListener(momentImageAdapter));
                        group.addView(photoView, new ViewGroup.LayoutParams(-1, -1));
                        return photoView;
                    }
                });
                PreviewState previewState = momentImageAdapter.holder;
                ((ViewPager) previewState.pager).setCurrentItem(position, false);
                // The pager jumps to the tapped image without smooth scrolling before the zoom
                // starts; the tapped cell's binding supplies both the dismiss callback and the
                // start bounds.
                final ItemBinding itemBinding = (ItemBinding) data;
                previewState.dismissCallback = new CoroutineActionLambda(momentImageAdapter, itemBinding);
                final ConstraintLayout constraintLayout = itemBinding.root;
                ((Z_2) previewState.overlay).setEnabled(true);
                View decorView = ((AppCompatActivity) previewState.activity).getWindow().getDecorView();
                final View pagerView = (ViewPager) previewState.pager;
                pagerView.setVisibility(View.VISIBLE);
                AnimatorSet animatorSet = (AnimatorSet) previewState.animator;
                // Cancels any zoom still running from an earlier tap so two animations never drive
                // the pager at once.
                if (animatorSet != null) {
                    animatorSet.cancel();
                }
                // Zoom the pager from the tapped thumbnail's bounds up to the full window.
                Rect rect = new Rect();
                Rect rect2 = new Rect();
                Point point = new Point();
                constraintLayout.getGlobalVisibleRect(rect);
                decorView.getGlobalVisibleRect(rect2, point);
                // Both rectangles are shifted by the decor view's global offset, putting the
                // thumbnail and the window in the same coordinate space.
                rect.offset(-point.x, -point.y);
                rect2.offset(-point.x, -point.y);
                RectF rectF = new RectF(rect);
                final RectF rectF2 = new RectF(rect2);
                // Compares aspect ratios: if the window is wider than the thumbnail, scale comes
                // from the heights and the start rectangle is widened, otherwise from the widths
                // and it is made taller. E.g. a 100x100 thumbnail in a 1000x2000 window is not
                // wider, so scale = 100/1000 = 0.1, offsetY = (2000*0.1 - 100)/2 = 50, and the
                // start rectangle grows 50 up and 50 down to a height of 200.
                boolean wider = rectF2.width() / rectF2.height() > rectF.width() / rectF.height();
                final float scale = wider ? rectF.height() / rectF2.height() : rectF.width() / rectF2.width();
                if (wider) {
                    float offsetX = ((rectF2.width() * scale) - rectF.width()) / 2;
                    // The offsets are cast to int before they are applied, so the start bounds
                    // move by whole pixels.
                    rectF.left -= (int) offsetX;
                    rectF.right += (int) offsetX;
                } else {
                    float offsetY = ((rectF2.height() * scale) - rectF.height()) / 2.0f;
                    rectF.top -= (int) offsetY;
                    rectF.bottom += (int) offsetY;
                }
                // The thumbnail is hidden while the pager covers its place.
                constraintLayout.setAlpha(0.0f);
                pagerView.setVisibility(View.VISIBLE);
                // A top-left pivot makes scaling leave the pager's X and Y at its visible top-left
                // corner, so animating them matches the rectangle corners.
                pagerView.setPivotX(0.0f);
                pagerView.setPivotY(0.0f);
                AnimatorSet animatorSet2 = new AnimatorSet();
                // X, Y and both scales run together, from the start rectangle and scale to the
                // window bounds and 1.
                AnimatorSet.Builder play = animatorSet2.play(ObjectAnimator.ofFloat(pagerView, View.X, rectF.left, rectF2.left));
                play.with(ObjectAnimator.ofFloat(pagerView, View.Y, rectF.top, rectF2.top));
                play.with(ObjectAnimator.ofFloat(pagerView, View.SCALE_X, scale, 1.0f));
                play.with(ObjectAnimator.ofFloat(pagerView, View.SCALE_Y, scale, 1.0f));
                animatorSet2.setDuration(300L);
                animatorSet2.setInterpolator(new DecelerateInterpolator());
                animatorSet2.addListener(new PreviewAnimatorListener(previewState, constraintLayout));
                animatorSet2.start();
                // Kept in the shared preview state so the next tap can cancel it.
                previewState.animator = animatorSet2;
                return;
            case 3:
                RoomUserAdapter roomUserAdapter = (RoomUserAdapter) target;
                // The coroutine runs in the lifecycle scope of the adapter's fragmentManager
                // field, so it is bound to that owner's lifecycle.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(roomUserAdapter.fragmentManager), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CancelSeatInvite(roomUserAdapter, position, (RoomUser) data, null));
                return;
            // data is the whole achievement list, and position picks the entry shown.
            case 4:
                ((MyAchievementActivity) target).setData((MyAchievementModel) ((List) data).get(position));
                return;
            default:
                CBTextView[] tabViews = (CBTextView[]) target;
                RewardsCenterActivity rewardsCenterActivity = (RewardsCenterActivity) data;
                // Walks the tab views with a parallel index: the tab at position is coloured and
                // bolded, and only tabs 0 and 1 get a background shape, so a selected tab beyond
                // the second keeps its current background; every other tab loses its background.
                int length = tabViews.length;
                int arrayIndex = 0;
                int tabIndex = 0;
                while (arrayIndex<length){
                    CBTextView tabView = tabViews[arrayIndex];
                    int nextIndex = tabIndex + 1;
                    if (position == tabIndex) {
                        tabView.setTextColor(rewardsCenterActivity.getResources().getColor(R.color.tab_horizontal));
                        tabView.setTypeface(null, Typeface.BOLD);
                        if (tabIndex == 0) {
                            tabView.setBackgroundResource(R.drawable.shape_tab_horizontal_left);
                        } else if (tabIndex == 1) {
                            tabView.setBackgroundResource(R.drawable.shape_tab_horizontal_right);
                        }
                    } else {
                        tabView.setTextColor(rewardsCenterActivity.getResources().getColor(R.color.tab_no_horizontal));
                        tabView.setTypeface(null, Typeface.NORMAL);
                        tabView.setBackgroundDrawable(null);
                    }
                    arrayIndex++;
                    tabIndex = nextIndex;
                }
                // The activity switches mode only after every tab has been restyled.
                rewardsCenterActivity.switchMode(position);
                return;
        }
    }

    /**
     * Type 2 treats its argument as an ApiResponse instead of a View; every other type hands a
     * View to onClick.
     */
    @Override
    public final Object invoke(Object arg) {
        Unit unit = Unit.INSTANCE;
        switch (this.actionType) {
            case 0:
                onClick((View) arg);
                return unit;
            case 1:
                onClick((View) arg);
                return unit;
            case 2:
                ApiResponse apiResponse = (ApiResponse) arg;
                VideoChatSettingsFragment videoChatSettingsFragment = (VideoChatSettingsFragment) this.target;
                // Closes the fragment dialog on the hosting activity first.
                ViewHelper.dismissFragmentDialog(videoChatSettingsFragment.requireActivity());
                VideoChatSettingMenu videoChatSettingMenu = (VideoChatSettingMenu) this.data;
                // Flips the menu entry's checked flag, then writes the entry back at position in
                // the menu adapter.
                videoChatSettingMenu.setChecked(!videoChatSettingMenu.getChecked());
                ((SettingMenuAdapter) videoChatSettingsFragment.menuAdapter.getValue()).setItem(this.position, videoChatSettingMenu);
                return unit;
            case 3:
                onClick((View) arg);
                return unit;
            case 4:
                onClick((View) arg);
                return unit;
            default:
                onClick((View) arg);
                return unit;
        }
    }

    /**
     * Constructor for non-adapter targets such as fragments, activities or view arrays; data comes
     * before position here.
     */
    public MomentClickAction(Object target, Object data, int position, int actionType) {
        super(1);
        this.actionType = actionType;
        this.target = target;
        this.data = data;
        this.position = position;
    }
}
