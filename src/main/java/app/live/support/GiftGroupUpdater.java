/*
 * Acts as a flow collector whose emit either returns Unit or throws, branching once on label. The
 * third branch works through the gift panel fragment's state in order. It settles the tab index
 * from selectedPosition, picks a default gift and group if none is chosen in a live chat, and
 * builds a fresh tab navigator from the group names. It then attaches the navigator and finally
 * selects either the first backpack group or the settled index. That branch reads and writes the
 * fragment's selectedPosition, selectedGift, selectedGroup and binding, and it changes the
 * fragment's views.
 */
package app.live.support;

import com.google.firebase.sessions.FirebaseSessionsData;
import com.cb.httpworker.response.product.GiftGroupData;
import com.cb.httpworker.response.product.GiftGroupItem;
import com.cb.httpworker.response.product.GiftItem;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import app.ui.binding.ComboPanelBinding;
import kotlin.coroutines.Continuation;
import app.live.databinding.LiveRoomBinding2;
import kotlinx.coroutines.flow.FlowCollector;
import app.gift.GiftGroupTabAdapter;
import app.gift.GiftPanelFragment;
import gift.GiftDialogConfig;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import app.live.room2.LiveRoomFragment;
import app.scene.LiveImChatType;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * One collector whose behaviour is chosen by label. 0 stores the emitted sessions data in a
 * ScrollHostTracker, 1 writes a number into the live room's countText, and any other value
 * rebuilds the gift group tabs. The receiver must match the label, or the cast throws
 * ClassCastException.
 */
public final class GiftGroupUpdater implements FlowCollector {
    // Selects which of the collectors below this instance acts as
    public final int label;
    /**
     * Its runtime type must fit label: a ScrollHostTracker for 0, a LiveRoomFragment for 1 and a
     * GiftPanelFragment otherwise.
     */
    public final Object receiver;

    public GiftGroupUpdater(Object receiver, int label) {
        this.label = label;
        this.receiver = receiver;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        Unit unit = Unit.INSTANCE;
        Object target = this.receiver;
        int selectedIndex = 0;
        switch (this.label) {
            case 0:
                FirebaseSessionsData scrollHost = (FirebaseSessionsData) value;
                ((ScrollHostTracker) target).currentHost.set(scrollHost);
                return unit;
            case 1:
                // Any Number is accepted; a Long or Double is narrowed by intValue, so 3.9 shows
                // as "3".
                int intValue = ((Number) value).intValue();
                ((LiveRoomBinding2) ((LiveRoomFragment) target).getBinding()).countText.setText(String.valueOf(intValue));
                return unit;
            default:
                GiftGroupData giftGroupData = (GiftGroupData) value;
                GiftPanelFragment giftPanelFragment = (GiftPanelFragment) target;
                int position = giftPanelFragment.selectedPosition;
                // Keeps the previous tab only while it still exists in the new list. With
                // selectedPosition 3 and two groups, selectedIndex stays 0.
                if (position < giftGroupData.getList().size()) {
                    selectedIndex = giftPanelFragment.selectedPosition;
                }
                // A default is picked only when no gift is selected and the panel is in a LIVE
                // chat. With an empty list, both selectedGift and selectedGroup end up null, and
                // an empty first group leaves selectedGift null.
                if (giftPanelFragment.selectedGift == null) {
                    GiftDialogConfig panelParams = giftPanelFragment.getPanelParams();
                    if ((panelParams != null ? panelParams.chatType : null) == LiveImChatType.LIVE) {
                        GiftGroupItem giftGroupItem = (GiftGroupItem) CollectionsKt.firstOrNull(giftGroupData.getList());
                        List<GiftItem> items = giftGroupItem != null ? giftGroupItem.getItems() : null;
                        giftPanelFragment.selectedGift = items != null ? (GiftItem) CollectionsKt.firstOrNull(items) : null;
                        giftPanelFragment.selectedGroup = (GiftGroupItem) CollectionsKt.firstOrNull(giftGroupData.getList());
                        // Runs after both selections are set, so the send button and the lucky job
                        // see the new gift and group.
                        GiftPanelFragment.updateSendButton(giftPanelFragment);
                        GiftPanelFragment.refreshLuckyJob(giftPanelFragment);
                    }
                }
                Iterable<GiftGroupItem> list = giftGroupData.getList();
                // collectionSizeOrDefault uses the list's size when it is a Collection and 10
                // otherwise, only as the starting capacity.
                ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
                for (GiftGroupItem groupItem : list) {
                    arrayList.add(groupItem.getGroupName());
                }
                // A new navigator is built on every emission, so the tab titles always match the
                // latest group list.
                CommonNavigator commonNavigator = new CommonNavigator(giftPanelFragment.getContext());
                commonNavigator.setHorizontalFadingEdgeEnabled(true);
                commonNavigator.setAdjustMode(false);
                commonNavigator.setAdapter(new GiftGroupTabAdapter(arrayList, giftPanelFragment, giftGroupData));
                // A null binding ends in UninitializedPropertyAccessException further down, in
                // which case the navigator is built but never shown.
                ComboPanelBinding comboPanelBinding = giftPanelFragment.binding;
                if (comboPanelBinding != null) {
                    // The navigator is attached to the indicator before onPageSelected is called on it.
                    comboPanelBinding.indicator.setNavigator(commonNavigator);
                    // Selects the settled index on the navigator first; the backpack branch below
                    // may then move it again.
                    commonNavigator.onPageSelected(selectedIndex);
                    GiftDialogConfig panelParams2 = giftPanelFragment.getPanelParams();
                    if (panelParams2 != null && panelParams2.preferBackpack) {
                        Iterable<GiftGroupItem> list2 = giftGroupData.getList();
                        Iterator<GiftGroupItem> it = list2.iterator();
                        // Index of the first backpack group, or -1 when there is none
                        int backpackIndex = 0;
                        while (true) {
                            if (it.hasNext()) {
                                if (it.next().isBackpack()) {
                                    break;
                                }
                                backpackIndex++;
                            } else {
                                backpackIndex = -1;
                                break;
                            }
                        }
                        // When a backpack group exists, it is selected instead of selectedIndex
                        // and the method returns early. If only the third group is a backpack, the
                        // index is 2 and the final onGroupSelected call is skipped.
                        if (backpackIndex >= 0) {
                            GiftPanelFragment.onGroupSelected(backpackIndex, giftGroupData, giftPanelFragment);
                            ComboPanelBinding comboPanelBinding2 = giftPanelFragment.binding;
                            if (comboPanelBinding2 != null) {
                                ((CommonNavigator) comboPanelBinding2.indicator.getNavigator()).onPageSelected(backpackIndex);
                                return unit;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            // throwUninitializedPropertyAccessException always throws, so this
                            // line only tells the compiler that the branch ends.
                            throw null;
                        }
                    }
                    GiftPanelFragment.onGroupSelected(selectedIndex, giftGroupData, giftPanelFragment);
                    return unit;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
        }
    }
}
