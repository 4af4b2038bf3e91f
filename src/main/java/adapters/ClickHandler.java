/*
 * A single-argument Kotlin function object that adapters and screens register as click listeners.
 * invoke casts its argument to a View and hands it to onClick. onClick dispatches on kind to one
 * of seven handlers, and each handler casts target to the type it expects and acts on position: it
 * removes an image item, selects a tab, moves one or two pagers, restyles combo tabs or selects a
 * row. kind, target and position are final, so one instance repeats the same action at the same
 * index on every click. A target whose type does not fit its kind fails with ClassCastException on
 * click.
 */
package adapters;

import app.beauty.BeautyGroupDialog;
import app.beauty.WaitingListFragment;
import app.ui.binding2.AppBarPagerBinding;
import app.gift.GiftPanelFragment;
import app.ui.binding.ComboPanelBinding;
import text.StringUtils;

import android.view.View;

import androidx.core.view.ViewGroupKt;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import com.cb.components.shape.view.ShapeTextView;
import com.sysaro.person.page.RewardsCenterActivity;
import com.sysaro.person.page.fragment.RewardCenterFloatFragment;
import com.sysaro.search.activity.InviteAgentBySearchActivity;

import java.util.ArrayList;
import java.util.Iterator;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ClickHandler extends Lambda implements Function1 {
    public final int kind;
    public final Object target;
    public final int position;

    /**
     * The parameter order differs from the field order: position comes first and kind second, as
     * in ImageItemAdapter's new ClickHandler(position, 0, this).
     */
    public ClickHandler(int pos, int kind, final Object target) {
        // Arity 1 tells the Kotlin Lambda base that this function takes one argument, matching
        // Function1.
        super(1);
        this.kind = kind;
        this.target = target;
        this.position = pos;
    }

    // Runs the action chosen by kind on the target object.
    public final void onClick(View view) {
        int snapshotKind = this.kind;
        Object snapshotTarget = this.target;

        // Only 0 to 5 have their own branch; any other kind, including negative ones, falls to
        // handleClick$kk6.
        switch (snapshotKind) {
            case 0:
                handleClick$kk0(snapshotTarget, view);
                break;
            case 1:
                handleClick$kk1(snapshotTarget, view);
                break;
            case 2:
                handleClick$kk2(snapshotTarget, view);
                break;
            case 3:
                handleClick$kk3(snapshotTarget, view);
                break;
            case 4:
                handleClick$kk4(snapshotTarget, view);
                break;
            case 5:
                handleClick$kk5(snapshotTarget, view);
                break;
            default:
                handleClick$kk6(snapshotTarget, view);
                break;
        }
    }

    @Override
    public final Object invoke(Object value) {
        // Returning Unit.INSTANCE lets Kotlin callers treat this as a Unit-returning function. A
        // value that is not a View throws ClassCastException in the cast.
        Unit result = Unit.INSTANCE;
        onClick((View) value);
        return result;
    }

    private final void handleClick$kk0(Object p, View pDifferent) {
        int selfPosition = this.position;
        ImageItemAdapter pImageItemAdapter = (ImageItemAdapter) p;
        ArrayList listTmp = pImageItemAdapter.items;
        // A position at or past the end throws IndexOutOfBoundsException with the position and
        // size in the message, instead of removing anything. For example, position 3 on a 3-item
        // list throws.
        if (selfPosition >= listTmp.size()) {
            throw new IndexOutOfBoundsException(StringUtils.format("position: ", selfPosition, ". size:", listTmp.size()));
        }
        // The item is removed from the list, the adapter then redraws, and only after that does
        // the dialog receive the same index through removeAt.
        listTmp.remove(selfPosition);
        pImageItemAdapter.notifyDataSetChanged();
        pImageItemAdapter.dialog.removeAt(selfPosition);
    }

    private final void handleClick$kk1(Object p, View pDifferent) {
        int selfPosition = this.position;
        BeautyGroupDialog pBeautyGroupDialog = (BeautyGroupDialog) p;
        pBeautyGroupDialog.selectTab(selfPosition);
    }

    private final void handleClick$kk2(Object p, View pDifferent) {
        int selfPosition = this.position;
        WaitingListFragment pWaitingListFragment = (WaitingListFragment) p;
        // The tab state and the ViewPager2 are both set to the same index, so the selected tab and
        // the shown page agree.
        pWaitingListFragment.selectTab(selfPosition);
        ((ViewPager2) pWaitingListFragment.getViewBinding().pagerView).setCurrentItem(selfPosition);
    }

    private final void handleClick$kk3(Object p, View pDifferent) {
        int selfPosition = this.position;
        RewardsCenterActivity pRewardsCenterActivity = (RewardsCenterActivity) p;
        ((AppBarPagerBinding) pRewardsCenterActivity.getViewBinding()).pager.setCurrentItem(selfPosition);
        ((AppBarPagerBinding) pRewardsCenterActivity.getViewBinding()).secondPager.setCurrentItem(selfPosition);
    }

    private final void handleClick$kk4(Object p, View pDifferent) {
        int selfPosition = this.position;
        RewardCenterFloatFragment pRewardCenterFloatFragment = (RewardCenterFloatFragment) p;
        ((ViewPager)pRewardCenterFloatFragment.getBinding().pager).setCurrentItem(selfPosition);
    }

    private final void handleClick$kk5(Object p, View view) {
        int comboIndex = this.position;
        GiftPanelFragment xx = (GiftPanelFragment) p;
        ComboPanelBinding cppp = xx.binding;
        // A null binding means it was never assigned. throwUninitializedPropertyAccessException
        // throws, so the throw null after it is never reached and exists only to end this path for
        // the compiler.
        if (cppp == null) {
            // binding has not been initialised yet
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // j1 counts leftPanel's children in layout order. Only the child whose index equals
        // comboIndex is styled as selected. For example, comboIndex 2 with four children marks
        // only the third. Every child must be a ShapeTextView or the cast throws.
        int j1 = 0;
        for (Iterator iterator = ViewGroupKt.getChildren(cppp.leftPanel).iterator(); iterator.hasNext();) {
            Object sv = iterator.next();
            int j2 = j1++;
            xx.styleTab((ShapeTextView) (View) sv, j2 == comboIndex);
        }
        // This step runs after the tabs are restyled. An index past the end of comboCounts throws
        // ArrayIndexOutOfBoundsException with the tabs already changed.
        xx.comboMultiplier = xx.comboCounts[comboIndex];
    }

    private final void handleClick$kk6(Object p, View pDifferent) {
        int selfPosition = this.position;
        InviteAgentBySearchActivity pInviteAgentBySearchActivity = (InviteAgentBySearchActivity) p;
        pInviteAgentBySearchActivity.select(selfPosition);
    }

}
