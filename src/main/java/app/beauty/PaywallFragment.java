package app.beauty;

import app.ui.base.BindingFragment;
import config.ConfigHolder;
import databinding.LiveRoomBinding;
import databinding.PaywallBinding;
import events.FeedOpenEvent;
import app.events2.AppHolder;
import app.dynamic.details.DynamicLazyProvider;
import app.live.room2.LiveRoomFragment;
import app.scene.RoomExitReason;
import app.live.room.LiveRoomHelper;
import app.live.event.StoreLambda;
import viewfind.ViewFinder;
import live.room.ui.ViewHelper;
import app.room.FeedViewModel;

import android.content.Context;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.D0_2;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelLazy;

import com.cb.global.view.PositiveGradientButton;

/**
 * Paywall shown over a live room. While attached it turns off touch handling on the parent room's
 * touch container, and it turns it back on when detached.
 */
public final class PaywallFragment extends BindingFragment<PaywallBinding> {
    public static final ConfigHolder Companion = new ConfigHolder(28, 0);
    public boolean paid;
    public final bb.j_2 liveId;
    public final ViewModelLazy viewModel;

    public PaywallFragment() {
        super();
        final int i = 8;
        this.liveId = new bb.j_2(new DynamicLazyProvider(this, i));
        final ob.d_2 viewModelClass = ob.v_2.a(FeedViewModel.class);
        final D0_2 storeProducer = new D0_2(this, 10);
        final StoreLambda storeLambda = new StoreLambda(this, 3);
        final D0_2 factoryProducer = new D0_2(this, 11);
        this.viewModel = new ViewModelLazy(viewModelClass, storeProducer, factoryProducer, storeLambda);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        Fragment parentFragment = getParentFragment();
        if (parentFragment instanceof LiveRoomFragment) {
            ((LiveRoomBinding) ((LiveRoomFragment) parentFragment).getBinding()).touchContainer.setEnableTouch(false);
        }
    }

    @Override
    public void onDetach() {
        // Mirrors onAttach. It runs before super.onDetach so the room's touch handling is back on
        // by the time the paywall leaves.
        Fragment parentFragment = getParentFragment();
        if (parentFragment instanceof LiveRoomFragment) {
            ((LiveRoomBinding) ((LiveRoomFragment) parentFragment).getBinding()).touchContainer.setEnableTouch(true);
        }
        super.onDetach();
    }

    @Override
    public void loadData() {
    }

    @Override
    public void initViews() {
        // The message is a string resource with the live id filled in. The same id is then
        // searched for to find where colouring starts.
        String obtainString = getResources().getString(2131952249, (String) this.liveId.getValue());
        SpannableString spannableString = new SpannableString(obtainString);
        // Colour the text from the inserted value to the end of the message
        int highlightStart = xb.j_2.c0(obtainString, (String) this.liveId.getValue(), 0, false, 6);
        // A negative index means the id was not found, and the message is shown with no colour.
        // Flag 33 is SPAN_EXCLUSIVE_EXCLUSIVE.
        if (highlightStart >= 0) {
            spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(2131099677)), highlightStart, obtainString.length(), 33);
        }
        ((PaywallBinding) getBinding()).messageText.setText(spannableString);
        ViewHelper.setThrottledClickListener(((PaywallBinding) getBinding()).confirmButton, view -> {
            return PaywallFragment.onConfirmClick(this, (View) view);
        });
        ViewHelper.setThrottledClickListener(((PaywallBinding) getBinding()).closeIcon, view -> {
            return PaywallFragment.onCloseClick(this, (View) view);
        });
    }

    private static bb.o_2 onConfirmClick(final PaywallFragment fragment, View view) {
        Fragment parentFragment = fragment.getParentFragment();
        // Confirm does nothing unless the paywall sits inside a LiveRoomFragment.
        if ((parentFragment instanceof LiveRoomFragment)) {
            LiveRoomFragment liveRoomFragment = (LiveRoomFragment) parentFragment;
            // Null room or host ids are sent as empty strings, so the event is always built.
            FeedOpenEvent event = new FeedOpenEvent(liveRoomFragment.liveId == null ? "" : liveRoomFragment.liveId, liveRoomFragment.hostId == null ? "" : liveRoomFragment.hostId);
            liveRoomFragment.getHomeViewModel().handleEvent(event);
        }
        return bb.o_2.a;
    }

    private static bb.o_2 onCloseClick(final PaywallFragment fragment, View view) {
        final FragmentManager parentFragmentManager = fragment.getParentFragmentManager();
        // The paywall removes itself from its parent manager before checking whether the session
        // should end.
        androidx.fragment.app.a_2 transaction = new androidx.fragment.app.a_2(parentFragmentManager);
        transaction.f(fragment);
        transaction.l(true, true);
        // Leaving without paying and without another feed to show ends the session
        if (!fragment.paid && !((FeedViewModel) fragment.viewModel.getValue()).selectNextFeed()) {
            final LiveRoomHelper appHolderInstance = AppHolder.getInstance();
            final RoomExitReason normal = RoomExitReason.NORMAL;
            appHolderInstance.notifyConnectionChange(false, "未付费");
        }
        return bb.o_2.a;
    }

    @Override
    public v1.a_2 createBinding(LayoutInflater inflater, ViewGroup container) {
        // Each id is stored in i before its lookup, so the exception names the first required view
        // that is missing.
        View inflate = inflater.inflate(2131558531, container, false);
        int i = 2131362046;
        final ImageView imageView = (ImageView) ViewFinder.findChildViewById(i, inflate);
        if (imageView != null) {
            i = 2131362066;
            final PositiveGradientButton button = (PositiveGradientButton) ViewFinder.findChildViewById(i, inflate);
            if (button != null) {
                i = 2131363276;
                final TextView textView = (TextView) ViewFinder.findChildViewById(i, inflate);
                if (textView != null) {
                    return new PaywallBinding((FrameLayout) inflate, imageView, button, textView);
                }
            }
        }
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
