/*
 * Binds a collapsible task card header for SelriRioFragment. The title comes from the secondary
 * item, and the reward and icon come from the primary item. The show/hide toggle and a tap on the
 * title both go to TaskClickListener, with codes 0 and 1. The fragment's type decides the rest:
 * under "duration" the action button and description are shown and a tip popup hangs under the
 * reward count. Otherwise the button appears only for task type 2. The popup is kept on the
 * fragment, so later binds re-show that window instead of building another.
 */
package app.selririo;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import app.model.SelriRioState;
import app.ui.binding2.AppBarPagerBinding;
import app.ui.binding2.TaskCardBinding;
import util.DimensionUtils;

import com.app.global.IndicatorPageListener;
import com.cb.httpworker.response.reward.StreamerTaskItemModel;
import com.sysaro.person.page.RewardsCenterActivity;
import com.sysaro.person.page.fragment.RewardCenterFloatFragment;
import com.sysaro.person.page.fragment.SelriRioFragment;

import live.room.ui.ViewHelper;
import kotlin.jvm.internal.Intrinsics;

// 任务卡片绑定器
// 用于显示任务卡片样式（头部+可展开内容）
public final class TaskCardBinder extends TaskButtonBinder {
    /**
     * Owning fragment: bind reads its type and stored popup, and TaskClickListener uses it to flip
     * expanded state and rebuild the list.
     */
    public final SelriRioFragment fragment3;

    public TaskCardBinder(TaskCardBinding b, SelriRioFragment fragment) {
        super(b);
        this.fragment3 = fragment;
    }

    @Override
    public final void bind(SelriRioState task) {
        StreamerTaskItemModel item = task.getItem();
        // Without a primary item nothing is bound, so a recycled card keeps whatever the previous
        // bind set.
        if (item == null) return;

        TaskCardBinding b = (TaskCardBinding)binding;

        // 设置基本信息
        StreamerTaskItemModel secondaryItem = task.getSecondaryItem();
        // The title uses the secondary item while the reward count uses the primary one. A null
        // secondary item or key passes null to setText, which leaves the title empty.
        String taskNameKey = secondaryItem != null ? secondaryItem.getTaskNameKey() : null;
        b.title.setText(taskNameKey != null ? ViewHelper.resolveI18nString(taskNameKey, taskNameKey) : null);
        b.rewardCount.setText("+" + item.getRewardCount());
        b.icon.setImageResource(task.getIconRes());

        // 绑定切换展开事件
        ViewHelper.setThrottledClickListener(b.toggle, new TaskClickListener(this, task, 0));

        // 控制切换按钮可见性
        if (task.getShowAction()) {
            // The toggle's code-0 listener is attached before this check, so it stays set even
            // when the toggle is hidden.
            b.toggle.setVisibility(View.VISIBLE);
        } else {
            ViewHelper.hide(b.toggle);
        }

        // 控制按钮显示
        if (task.getType() != 2 && !Intrinsics.areEqual(fragment3.getType(), "duration")) {
            // The button shows when the task type is 2 or the fragment type is "duration"; for
            // example, type 0 on a non-duration fragment hides it but keeps its space.
            b.button.setVisibility(View.INVISIBLE);
        } else {
            b.button.setVisibility(View.VISIBLE);
            updateButton(b.button, null, task ,fragment3);
        }
        // 设置描述
        if (Intrinsics.areEqual(fragment3.getType(), "duration")) {
            b.description.setVisibility(View.VISIBLE);
            String taskDescKey = item.getTaskDescKey();
            b.description.setText(taskDescKey != null ? ViewHelper.resolveI18nString(taskDescKey, taskDescKey) : null);
        } else {
            ViewHelper.hide(b.description);
        }

        // 设置展开状态
        if (task.getExpanded()) {
            // Expanded cards show the arrow and a "hide" label, and collapsed ones hide the arrow
            // and say "show". Each state has its own end drawable.
            b.arrow.setVisibility(View.VISIBLE);
            b.toggle.setText(ViewHelper.resolveI18nString("hide", "hide"));
            Drawable drawable = fragment3.getResources().getDrawable(2131231204);
            if(drawable != null) {
                // Bounds must be set by hand because setCompoundDrawablesRelative, unlike the
                // WithIntrinsicBounds variant, draws a drawable without bounds at zero size.
                drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            }
            b.toggle.setCompoundDrawablesRelative(null, null, drawable, null);
        } else {
            b.arrow.setVisibility(View.INVISIBLE);
            b.toggle.setText(ViewHelper.resolveI18nString("show", "show"));
            Drawable drawable = fragment3.getResources().getDrawable(2131231351);
            if(drawable != null) {
                drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            }
            b.toggle.setCompoundDrawablesRelative(null, null, drawable, null);
        }

        // 绑定标题点击显示说明对话框
        ViewHelper.setThrottledClickListener(b.title, new TaskClickListener(this, task, 1));

        // 提示框
        if (Intrinsics.areEqual(fragment3.getType(), "duration")) {
            // Only the duration fragment gets the tip popup, anchored under the reward count.
            final View anchor = b.rewardCount;
            PopupWindow oldPopup = fragment3.popupWindow;
            // A popup already stored on the fragment is shown again under this card's anchor
            // rather than rebuilt.
            if (oldPopup != null) {
                oldPopup.showAsDropDown(anchor, 0, 0);
            } else if (task.getShowPopup()) {
                // A new popup is built only when the state asks for one.
                View root = LinearLayout.inflate(b.root.getContext(), 2131558710, null);
                if (root == null) throw new NullPointerException("rootView");
                final View popView = root;
                PopupWindow popupWindow = new PopupWindow(b.root.getContext());
                popView.setBackgroundDrawable(null);
                // Not touchable or focusable, so touches reach the views beneath the popup.
                popupWindow.setTouchable(false);
                popupWindow.setFocusable(false);
                popupWindow.setOutsideTouchable(false);
                popView.setLayoutParams(new FrameLayout.LayoutParams(-2, -2));
                // Measuring with unspecified specs (mode 0) gives the content's natural size. The
                // window is then made 20dp wider and 4dp taller than that.
                popView.measure(View.MeasureSpec.makeMeasureSpec(0, 0), View.MeasureSpec.makeMeasureSpec(0, 0));
                popupWindow.setWidth(popView.getMeasuredWidth() + DimensionUtils.dpToPx(20, anchor.getContext()));
                popupWindow.setHeight(popView.getMeasuredHeight() + DimensionUtils.dpToPx(4, anchor.getContext()));
                popupWindow.setContentView(popView);
                // A transparent ColorDrawable serves as the window background.
                popupWindow.setBackgroundDrawable(new ColorDrawable(0));
                popupWindow.showAsDropDown(anchor, 0, 0);

                // The hosting pager is looked up from the parent fragment first, then from the
                // activity. If neither matches, bind returns with the popup already showing, but
                // without storing it or adding a page listener.
                final Fragment parentFragment = fragment3.getParentFragment();
                final FragmentActivity activity = fragment3.requireActivity();
                ViewPager pager = null;
                if (parentFragment instanceof RewardCenterFloatFragment) {
                    ViewPager pager2 = (ViewPager) ((RewardCenterFloatFragment) parentFragment).getBinding().pager;
                    pager = pager2;
                }
                else if (activity instanceof RewardsCenterActivity) {
                    ViewPager pager2 = ((AppBarPagerBinding) ((RewardsCenterActivity) activity).getViewBinding()).pager;
                    pager = pager2;
                } else {
                    return;
                }

                final ViewPager viewPager = pager;
                PopupWindow oldPopupWindow = fragment3.popupWindow;
                IndicatorPageListener popupHelper = fragment3.popupHelper;
                // Any popup already stored is detached from the pager and dismissed first; an
                // exception from dismiss is printed and ignored.
                if (oldPopupWindow != null) {
                    viewPager.removeOnPageChangeListener(popupHelper);
                    try {
                        oldPopupWindow.dismiss();
                    } catch(Exception e) {
                        e.printStackTrace();
                    }
                }

                // The fragment's popupHelper now follows page changes, and the new window becomes
                // the fragment's stored popup for later binds.
                viewPager.addOnPageChangeListener(popupHelper);
                fragment3.popupWindow = popupWindow;
            }
        }
    }
}
