/*
 * Overlay shown inside a live room. It displays a message with the live id coloured, stops the
 * parent room's swipe view from taking touch while attached, and offers confirm and close buttons.
 * Confirm asks the parent LiveRoomFragment's home view model to handle a FeedOpenEvent for its
 * live and host ids. Close removes the overlay; if paid is false and the FeedViewModel selects no
 * next feed, it also reports a connection change of false through AppHolder. The live id and the
 * view model are both lazy and resolve on first use.
 */
package app.beauty;

import androidx.viewbinding.ViewBindings;
import app.ui.base.BindingFragment;
import config.ConfigHolder;
import app.live.databinding.LiveRoomBinding2;
import databinding.PaywallBinding;
import app.feedevent.FeedOpenEvent;
import app.events2.AppHolder;
import app.dynamic.details.DynamicLazyProvider;
import app.live.room2.LiveRoomFragment;
import app.scene.RoomExitReason;
import app.live.room.LiveRoomHelper;
import app.backpack2.CreationExtrasProducer;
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
import androidx.viewbinding.ViewBinding;
import androidx.fragment.app.FragmentTransaction;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlin.text.StringsKt;

public final class PaywallFragment extends BindingFragment<PaywallBinding> {
    public static final ConfigHolder Companion = new ConfigHolder(28, 0);
    /**
     * Checked on close; when true, the overlay closes without reporting the connection change.
     */
    public boolean paid;
    /**
     * Resolved by a DynamicLazyProvider with selector 8 and cast to String in initViews.
     */
    public final Lazy liveId;
    public final ViewModelLazy viewModel;

    public PaywallFragment() {
        super();
        final int i = 8;
        this.liveId = LazyKt.lazy(new DynamicLazyProvider(this, i));
        final KClass viewModelClass = Reflection.getOrCreateKotlinClass(FeedViewModel.class);
        final D0_2 storeProducer = new D0_2(this, 10);
        final CreationExtrasProducer storeLambda = new CreationExtrasProducer(this, 3);
        final D0_2 factoryProducer = new D0_2(this, 11);
        // The FeedViewModel is created on the first getValue call through a ViewModelLazy, with
        // store, factory and creation-extras producers built from this fragment.
        this.viewModel = new ViewModelLazy(viewModelClass, storeProducer, factoryProducer, storeLambda);
    }

    @Override
    public void onAttach(Context context) {
        // While attached, the parent room's swipe view ignores touch; onDetach restores it before
        // calling super. Parents of any other type are left alone.
        super.onAttach(context);
        Fragment parentFragment = getParentFragment();
        if (parentFragment instanceof LiveRoomFragment) {
            ((LiveRoomBinding2) ((LiveRoomFragment) parentFragment).getBinding()).swipeView.setEnableTouch(false);
        }
    }

    @Override
    public void onDetach() {
        Fragment parentFragment = getParentFragment();
        if (parentFragment instanceof LiveRoomFragment) {
            ((LiveRoomBinding2) ((LiveRoomFragment) parentFragment).getBinding()).swipeView.setEnableTouch(true);
        }
        super.onDetach();
    }

    @Override
    public void loadData() {
    }

    @Override
    public void initViews() {
        // The live id is formatted into the string resource as its single argument.
        String obtainString = getResources().getString(2131952249, (String) this.liveId.getValue());
        SpannableString spannableString = new SpannableString(obtainString);
        // Colour the text from the inserted value to the end of the message
        int highlightStart = StringsKt.indexOf(obtainString, (String) this.liveId.getValue(), 0, false);
        // indexOf returns -1 when the id does not occur in the formatted text, and then no span is
        // added. For example, an id found at index 5 of a 20-character message is coloured from 5
        // to 20.
        if (highlightStart >= 0) {
            // Flag 33 is Spanned.SPAN_EXCLUSIVE_INCLUSIVE, so text inserted at the span's end
            // would also take the colour.
            spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(2131099677)), highlightStart, obtainString.length(), 33);
        }
        ((PaywallBinding) getBinding()).messageText.setText(spannableString);
        // Both buttons are registered through ViewHelper.setThrottledClickListener, and each
        // handler returns Unit.
        ViewHelper.setThrottledClickListener(((PaywallBinding) getBinding()).confirmButton, view -> {
            return PaywallFragment.onConfirmClick(this, (View) view);
        });
        ViewHelper.setThrottledClickListener(((PaywallBinding) getBinding()).closeIcon, view -> {
            return PaywallFragment.onCloseClick(this, (View) view);
        });
    }

    private static Unit onConfirmClick(final PaywallFragment fragment, View view) {
        // Does nothing unless the parent is a LiveRoomFragment; a null live id or host id becomes
        // an empty string in the event.
        Fragment parentFragment = fragment.getParentFragment();
        if ((parentFragment instanceof LiveRoomFragment)) {
            LiveRoomFragment liveRoomFragment = (LiveRoomFragment) parentFragment;
            FeedOpenEvent event = new FeedOpenEvent(liveRoomFragment.liveId == null ? "" : liveRoomFragment.liveId, liveRoomFragment.hostId == null ? "" : liveRoomFragment.hostId);
            liveRoomFragment.getHomeViewModel().handleEvent(event);
        }
        return Unit.INSTANCE;
    }

    private static Unit onCloseClick(final PaywallFragment fragment, View view) {
        final FragmentManager parentFragmentManager = fragment.getParentFragmentManager();
        // commitAllowingStateLoss lets the removal go through even after the host has saved its
        // state, at the cost of the change being absent from that saved state.
        FragmentTransaction transaction = parentFragmentManager.beginTransaction();
        transaction.remove(fragment);
        transaction.commitAllowingStateLoss();
        // Leaving without paying and without another feed to show ends the session
        if (!fragment.paid && !((FeedViewModel) fragment.viewModel.getValue()).selectNextFeed()) {
            // Reached only when paid is false and selectNextFeed returned false; because &&
            // short-circuits, selectNextFeed is never called once paid is true.
            final LiveRoomHelper appHolderInstance = AppHolder.getInstance();
            final RoomExitReason normal = RoomExitReason.NORMAL;
            // Reports the connection change as false, with a fixed reason text.
            appHolderInstance.notifyConnectionChange(false, "未付费");
        }
        return Unit.INSTANCE;
    }

    @Override
    public ViewBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        // i holds the current ID so the exception names the first missing view.
        View inflate = inflater.inflate(2131558531, container, false);
        int i = 2131362046;
        final ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, i);
        if (imageView != null) {
            i = 2131362066;
            final PositiveGradientButton button = (PositiveGradientButton) ViewBindings.findChildViewById(inflate, i);
            if (button != null) {
                i = 2131363276;
                final TextView textView = (TextView) ViewBindings.findChildViewById(inflate, i);
                if (textView != null) {
                    return new PaywallBinding((FrameLayout) inflate, imageView, button, textView);
                }
            }
        }
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
