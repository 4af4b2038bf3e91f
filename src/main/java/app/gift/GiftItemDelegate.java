/*
 * Drives the gift grid of GiftPanelFragment, rendering cells and handling selection. bindPage
 * draws one gift cell from the fragment's shared selectedGift and selectedGroup. It covers the
 * icon, name, price or owned count, badge, chest mark, lock level and selection highlight.
 * onPageItemsChanged writes selectedGift and resets the combo view when the choice changes. It
 * then calls notifyDataSetChanged so bindPage redraws every cell, and reports a "click_gift"
 * event. Last, it refreshes the send button and the lucky job. Selection must be written before
 * the redraw so cells read the new value.
 */
package app.gift;

import live.room.ui.ViewHelper;

import androidx.viewbinding.ViewBindings;
import app.analytics.EventTracker;
import combo.ComboListener;
import app.events.SdkUtils;
import app.flow.ToastUtils;
import app.grid.GridPagerAdapter;
import app.grid.GridPagerListener;
import app.scene.LiveImChatType;
import app.ui.binding.ComboPanelBinding;
import app.ui.binding.GiftItemBinding;
import kotlin.Pair;
import com.cb.components.shape.view.ShapeTextView;
import com.cb.httpworker.response.product.GiftCategory;
import com.cb.httpworker.response.product.GiftGroupItem;
import com.cb.httpworker.response.product.GiftItem;
import gift.GiftDialogConfig;
import util.DimensionUtils;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.MapsKt;

/**
 * 礼物项委托
 * 处理礼物项绑定、样式切换、事件处理
 */
public final class GiftItemDelegate implements ComboListener, GridPagerListener {
    public final GiftPanelFragment fragment;

    public GiftItemDelegate(GiftPanelFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void bindPage(View view, Object obj) {
        GiftItem gift = (GiftItem) obj;
        Object tag = view.getTag();
        // The binding is cached in the view's tag, so the child lookups run only the first time a
        // recycled cell view is bound.
        GiftItemBinding binding = tag instanceof GiftItemBinding ? (GiftItemBinding) tag : null;
        if (binding == null) {
            // i tracks the ID being looked up, so the exception below names the first missing
            // child.
            int i = R.id.chest_mark;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.chest_mark);
            if (imageView != null) {
                i = R.id.gift_badge;
                ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, R.id.gift_badge);
                if (imageView2 != null) {
                    i = R.id.gift_icon;
                    ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(view, R.id.gift_icon);
                    if (imageView3 != null) {
                        i = R.id.gift_level;
                        ShapeTextView shapeTextView = (ShapeTextView) ViewBindings.findChildViewById(view, R.id.gift_level);
                        if (shapeTextView != null) {
                            i = R.id.gift_name;
                            TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.gift_name);
                            if (textView != null) {
                                i = R.id.gift_owned;
                                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.gift_owned);
                                if (textView2 != null) {
                                    i = R.id.gift_price;
                                    TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.gift_price);
                                    if (textView3 != null) {
                                        binding = new GiftItemBinding((ConstraintLayout) view, imageView,
                                                imageView2, imageView3, shapeTextView, textView, textView2, textView3);
                                        // Stored so later binds of this view skip the lookups.
                                        view.setTag(binding);
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Still null here only if some lookup failed.
            if (binding == null) {
                String resourceName = view.getResources().getResourceName(i);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
        }
        // The default drawable covers a gift that has no image or whose image has not loaded yet.
        SdkUtils.loadInto(binding.icon, gift.getGiftImg(), R.drawable.ic_default_prop_art, false, null, 0.0f, null, null, null, 1020);
        String resolveI18nString = ViewHelper.resolveI18nString(gift.getGiftNameKey(), gift.getGiftName());
        binding.nameText.setText(resolveI18nString);

        String price = gift.getGiftPrice();
        TextView priceText = binding.priceText;
        priceText.setText(price);

        GiftPanelFragment gf = fragment;
        ImageView badge = binding.badge;
        ViewGroup.LayoutParams lp = badge.getLayoutParams();
        // Lucky gifts get a 48x15dp badge and all others get 30x14dp; requestLayout applies the
        // new size to a reused view.
        if (gift.getCategory() == GiftCategory.LUCKY_GIFT) {
            lp.width = DimensionUtils.dpToPx(48, badge.getContext());
            lp.height = DimensionUtils.dpToPx(15, badge.getContext());
        } else {
            lp.width = DimensionUtils.dpToPx(30, badge.getContext());
            lp.height = DimensionUtils.dpToPx(14, badge.getContext());
        }
        badge.requestLayout();
        // 标签图片
        String eventIcon = gift.getEventBadge();
        // The badge is hidden when there is no badge URL, when the backpack group is open, or for
        // chests; otherwise it is shown and loaded.
        if (eventIcon == null || eventIcon.length() == 0 || (gf.selectedGroup != null && gf.selectedGroup.isBackpack()) || gift.isChest()) {
            ViewHelper.hide(badge);
        } else {
            badge.setVisibility(View.VISIBLE);
            String eventIcon2 = gift.getEventBadge();
            SdkUtils.loadInto(badge, eventIcon2, null, false, null, 0.0f, null, null, null, 1022);
        }
        ImageView chestMark = binding.chestMark;
        if (gift.isChest()) {
            chestMark.setVisibility(View.VISIBLE);
        } else {
            ViewHelper.hide(chestMark);
        }

        // 锁定时显示解锁等级
        ShapeTextView levelText = binding.levelText;
        // Example: a locked gift with level 5 shows "LV.5"; an unlocked gift uses GONE, so the
        // level frees its space.
        if (gift.isLock()) {
            levelText.setVisibility(View.VISIBLE);
            levelText.setText("LV." + gift.getLevel());
        } else {
            levelText.setVisibility(View.GONE);
        }

        // 选中状态
        if (Intrinsics.areEqual(gf.selectedGift, gift)) {
            view.setBackgroundResource(R.drawable.item_selected);
        } else {
            view.setBackgroundResource(0);
        }
        TextView ownedText = binding.ownedText;
        // 背包分组显示拥有数量，其余显示价格
        GiftGroupItem group = gf.selectedGroup;
        // Example: a backpack gift with num 3 shows "have : 3". INVISIBLE is used instead of GONE
        // so the price and count slots keep their space and the cell layout does not shift.
        if (group != null && group.isBackpack()) {
            priceText.setVisibility(View.INVISIBLE);
            ownedText.setVisibility(View.VISIBLE);
            String str = "have : " + gift.getNum();
            ownedText.setText(str);
        } else {
            priceText.setVisibility(View.VISIBLE);
            ownedText.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public View createPageView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        return layoutInflater.inflate(R.layout.item_gift, viewGroup, false);
    }

    /**
     * 选中某个礼物项时，更新选中的礼物并刷新面板
     *
     * 更新流程：
     * <ol>
     *   <li>若选中礼物发生变化，重置连赠视图状态</li>
     *   <li>更新 selectedGift 状态（用于绑定 item 时显示选中样式）</li>
     *   <li>通知适配器刷新 item 显示</li>
     *   <li>礼物锁定时显示等级锁定 Toast</li>
     *   <li>上报 "click_gift" 埋点事件（分组名称、来源、礼物ID、礼物名称）</li>
     *   <li>刷新发送按钮和面板显示</li>
     * </ol>
     *
     * @param adapter 网格分页适配器
     * @param page 选中项在列表中的位置
     * @param items 物品列表
     */
    @Override
    public void onPageItemsChanged(GridPagerAdapter adapter, int page, List items) {
        // The page argument is used as the index of the tapped item in items.
        GiftItem gift = (GiftItem) items.get(page);
        GiftPanelFragment gf = fragment;

        // 若选中礼物变化，重置连赠视图状态
        if (!Intrinsics.areEqual(gift, gf.selectedGift)) {
            ComboPanelBinding panelBinding = gf.binding;
            // The fragment's binding must already exist, or the tap fails with an
            // UninitializedPropertyAccessException.
            if (panelBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            panelBinding.comboView.reset();
        }

        // 更新选中礼物状态
        gf.selectedGift = gift;
        // This runs after selectedGift changes, so the rebinding moves the highlight to the new
        // cell.
        adapter.notifyDataSetChanged();

        // 若礼物锁定，显示等级锁定提示
        if (gift.isLock()) {
            // A locked gift still becomes selected; the toast only tells the user about the level
            // requirement.
            ToastUtils.showToastResId(R.string.gift_level_lock, gf.requireContext());
        }

        // 上报点击礼物埋点
        Pair[] pairs = new Pair[4];
        GiftGroupItem group = gf.selectedGroup;
        String groupName;
        // An empty string is reported when no group is selected or the group has no name.
        if (group == null || (groupName = group.getGroupName()) == null) {
            groupName = "";
        }
        pairs[0] = new Pair("type", groupName);
        GiftDialogConfig config = gf.getPanelParams();
        LiveImChatType source;
        // The source falls back to LIVE when the panel has no parameters or no chat type.
        if (config == null || (source = config.chatType) == null) {
            source = LiveImChatType.LIVE;
        }
        pairs[1] = new Pair("source", source);
        pairs[2] = new Pair("giftId", gift.getId());
        String giftNameKey = gift.getGiftNameKey();
        // The name key is passed as both key and fallback, so the key text itself is reported if
        // no translation resolves.
        pairs[3] = new Pair("giftName", ViewHelper.resolveI18nString(giftNameKey, giftNameKey));
        EventTracker.trackEventWithParams("click_gift", MapsKt.mapOf(pairs));

        // 刷新发送按钮和面板显示
        GiftPanelFragment.updateSendButton(gf);
        GiftPanelFragment.refreshLuckyJob(gf);
    }
}
