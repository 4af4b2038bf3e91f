/*
 * Turns a tap on a chest item into one of two actions, chosen by the kind fixed at construction.
 * Kind 0 empties the grab-record list and resets paging to page 1. It shows the loading card with
 * only load-more enabled, hides the extra view, and requests the first page for the chest. Every
 * other kind logs a claim event and launches ChestGrabContinuation in the fragment's lifecycle
 * scope. invoke is the Function1 entry point and forwards its argument, cast to View, to onClick.
 */
package live.room.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cb.httpworker.response.live.ChestItemModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.analytics.EventTracker;
import app.camera.RefreshListener;
import app.events2.AppHolder;
import app.live.adapter.GrabRecordAdapter;
import app.live.room.LiveRoomHelper;
import livebinding.LoadingCardBinding;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class ChestClickHandler extends Lambda implements Function1 {
    /**
     * Branch selector: 0 reloads the chest's grab records, and any other value claims the chest.
     */
    public final int kind;
    public final LiveChestPresenter fragment;
    public final ChestItemModel chestItem;

    public ChestClickHandler(LiveChestPresenter liveChestPresenter, ChestItemModel chestItemModel, int i) {
        super(1);
        this.kind = i;
        this.fragment = liveChestPresenter;
        this.chestItem = chestItemModel;
    }

    public final void onClick(View view) {
        int i = this.kind;
        ChestItemModel chestItemModel = this.chestItem;
        LiveChestPresenter liveChestPresenter = this.fragment;
        switch (i) {
            case 0:
                ((GrabRecordAdapter) liveChestPresenter.adapterLazy.getValue()).clearItems();
                LoadingCardBinding loadingCardBinding = (LoadingCardBinding) liveChestPresenter.getBinding().extra;
                ((TextView) loadingCardBinding.loadingText).setText("");
                // The page counter must be back at 1 before grabChest reads it below.
                liveChestPresenter.index = 1;
                loadingCardBinding.getRoot().setVisibility(0);
                SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) loadingCardBinding.refreshLayout;
                // Pull-to-refresh is off and load-more is on. The listener gets the same presenter
                // and chest item, so later pages are fetched for this chest.
                smartRefreshLayout.setEnableRefresh(false);
                smartRefreshLayout.setEnableLoadMore(true);
                smartRefreshLayout.setOnRefreshLoadMoreListener(new RefreshListener(1, liveChestPresenter, chestItemModel));
                ((LinearLayout) liveChestPresenter.getBinding().extraView).setVisibility(4);
                liveChestPresenter.grabChest(chestItemModel, liveChestPresenter.index);
                return;
            default:
                LiveRoomHelper.defaultConfig.getClass();
                EventTracker.trackEventWithParams("room_chest_claim", AppHolder.getInstance().withRoomParams(MapsKt.emptyMap()));
                // The lifecycle scope ties the claim coroutine to the fragment's lifecycle, so it
                // is cancelled when that lifecycle is destroyed.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(liveChestPresenter.fragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ChestGrabContinuation(chestItemModel, liveChestPresenter, null));
                return;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                onClick((View) obj);
                return unit;
            default:
                onClick((View) obj);
                return unit;
        }
    }
}
