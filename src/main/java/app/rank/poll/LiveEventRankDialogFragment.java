package app.rank.poll;

import live.room.ui.ChatUiHelper;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.k0_2;

import views.ViewFinder;

import base.BaseSheet;

import binding.CardTabBinding;

import app.backpack2.ViewModelExtrasProducer;
import app.backpack2.ViewModelFactoryProducer;
import app.backpack2.ViewModelStoreProducer;
import app.dispatch2.DrawableUtils;
import app.login.page.CallbackDispatcher;
import app.rank.api.RankViewModel;
import app.state.flow.FunctionWrapper;

import cb.s_2;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.sysaro.person.page.fragment.ViewModelOwnerProvider;
import com.sysaro.rank.view.LiveEventRankView;

import ob.v_2;

@Route(path = "/rank/rank_list_live_dialog")
public final class LiveEventRankDialogFragment extends BaseSheet {
    public CardTabBinding binding;
    public final k0_2 viewModel;

    public LiveEventRankDialogFragment() {
        ViewModelOwnerProvider ownerProvider = new ViewModelOwnerProvider(this, 11);
        bb.g_2[] lazyModes = bb.g_2.$VALUES;
        bb.f_2 factory = DrawableUtils.createFactory(new FunctionWrapper(7, ownerProvider));
        ob.d_2 clazz = v_2.a(RankViewModel.class);
        ViewModelStoreProducer storeProducer = new ViewModelStoreProducer(factory, 6);
        ViewModelExtrasProducer extrasProducer = new ViewModelExtrasProducer(factory, 6);
        ViewModelFactoryProducer factoryProducer = new ViewModelFactoryProducer(this, factory, 6);
        this.viewModel = new k0_2(clazz, storeProducer, factoryProducer, extrasProducer);
    }

    @Override
    public final void initArguments(Bundle savedInstanceState) {}

    @Override
    public final void setupWindow() {
        setSheetHeight(-1.0f);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        String resourceName;
        CardTabBinding cardTabBinding;
        View rootView = inflater.inflate(2131558590, container, false);
        int idx = R.id.iv_close;
        ImageView closeView = (ImageView) ViewFinder.findChild(idx, rootView);
        if (closeView != null) {
            idx = R.id.rank_view;
            LiveEventRankView rankView = (LiveEventRankView) ViewFinder.findChild(idx, rootView);
            if (rankView != null) {
                this.binding = cardTabBinding = new CardTabBinding((ConstraintLayout) rootView, closeView, rankView, 16);
                return cardTabBinding.getRoot();
            }
        }
        resourceName = rootView.getResources().getResourceName(idx);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void initData() {}

    @Override
    public final void setupView() {
        CardTabBinding binding2 = this.binding;
        if (binding2 != null) {
            ((LiveEventRankView) binding2.rankView).setDialogMode(true);
            CardTabBinding binding3 = this.binding;
            if (binding3 != null) {
                ((LiveEventRankView) binding3.rankView).bindListeners((RankViewModel) this.viewModel.getValue());
                CardTabBinding binding4 = this.binding;
                if (binding4 != null) {
                    ChatUiHelper.setThrottledClickListener((ImageView) binding4.closeButton, new CallbackDispatcher(this, 21));
                    return;
                } else {
                    s_2.D("viewBinding");
                    throw null;
                }
            } else {
                s_2.D("viewBinding");
                throw null;
            }
        } else {
            s_2.D("viewBinding");
            throw null;
        }
    }
}
