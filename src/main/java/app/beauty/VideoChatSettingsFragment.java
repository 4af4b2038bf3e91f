/*
 * Bottom-sheet settings for one video-chat seat. The constructor sets up four lazy values: a
 * StatusViewModel, the menu adapter, and the seat id and seat index read from the arguments.
 * onCreateView inflates and binds the layout. onViewCreated then attaches the adapter, hooks the
 * close button, builds the first menu and installs the item click callback. refreshMenu rebuilds
 * the list from either the live room's seat data or the view model's flags. ViewClickHandler2
 * calls it again after a request completes, and ResponseHandler closes the sheet after a
 * successful seat request.
 */
package app.beauty;

import androidx.viewbinding.ViewBindings;
import live.room.ui.ViewHelper;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.D0_2;
import androidx.recyclerview.widget.RecyclerView;

import base.BaseFragment;
import layouts.AvatarBinding;
import app.events2.AppHolder;
import app.live.room.LiveRoomHelper;
import app.room.StatusViewModel;
import app.person.ui.DispatchCallback;
import app.backpack2.CreationExtrasProducer;
import com.cb.components.shape.layout.ShapeConstraintLayout;
import com.cb.global.view.CBTextView;
import com.cb.httpworker.response.room.SeatListModel;
import com.sysaro.live.model.VideoChatSettingMenu;

import java.util.ArrayList;
import androidx.lifecycle.ViewModelLazy;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class VideoChatSettingsFragment extends BaseFragment<Object> {
    public static final AppHolder SETTINGS_MENU_CONFIG = new AppHolder(29, 0);
    public AvatarBinding binding;
    public final ViewModelLazy viewModel;
    public final Lazy menuAdapter;
    public final Lazy seatId;
    public final Lazy seatIndex;

    public VideoChatSettingsFragment() {
        // ViewModelLazy resolves the StatusViewModel on the first getValue through the given
        // store, factory and extras producers. Nothing touches the view model while the fragment
        // is being constructed.
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(StatusViewModel.class);
        D0_2 storeProducer = new D0_2(this, 14);
        CreationExtrasProducer extrasProducer = new CreationExtrasProducer(this, 5);
        D0_2 factoryProducer = new D0_2(this, 15);
        this.viewModel = new ViewModelLazy(viewModelClass, storeProducer, factoryProducer, extrasProducer);
        final VideoChatSettingsFragment fragment = VideoChatSettingsFragment.this;

        // All three are computed on first read and then cached. The adapter needs an attached
        // context, and seatId and seatIndex fall back to 0 without arguments.
        this.menuAdapter = LazyKt.lazy(new SeatArgumentProvider(fragment, 0));
        this.seatId = LazyKt.lazy(new SeatArgumentProvider(fragment, 1));
        this.seatIndex = LazyKt.lazy(new SeatArgumentProvider(fragment, 2));
    }

    public static final int getSeatId(VideoChatSettingsFragment fragment) {
        // The cast to Number holds because SeatArgumentProvider returns a boxed Integer for both
        // seat types.
        return ((Number) fragment.seatId.getValue()).intValue();
    }

    @Override
    public final void initArguments(Bundle bundle) {
    }

    public final int getSeatIndex() {
        return ((Number) this.seatIndex.getValue()).intValue();
    }

    public final StatusViewModel getViewModel() {
        return (StatusViewModel) this.viewModel.getValue();
    }

    /**
     * Rebuilds the whole list on each call, with "off seat" (id 5) always last. The live anchor's
     * sheet for a guest's seat shows only the microphone and off-seat entries.
     */
    public final void refreshMenu() {
        ArrayList list;
        if (AppHolder.getLiveRoomHelper().isLive()) {
            list = new ArrayList<>();
            String micTitle = ViewHelper.resolveI18nString("microphone", "microphone");
            LiveRoomHelper helper = AppHolder.getLiveRoomHelper();
            // Seat index 1 reads primarySeatData. Every other index, including the default 0, reads
            // secondarySeatData.
            SeatListModel model = (SeatListModel) (this.getSeatIndex() == 1 ? helper.primarySeatData : helper.secondarySeatData).getValue();
            // The microphone counts as disabled only when seat data exists and mic_enabled is
            // exactly 2. A null model or any other value shows it as checked; with mic_enabled =
            // 2, checked becomes false and the plain icon is used.
            boolean micDisabled = model != null && model.getMic_enabled() == 2;
            list.add(new VideoChatSettingMenu(1, micTitle, 2131231373, 2131231374, !micDisabled));
            String offSeatTitle = ViewHelper.resolveI18nString("off_seat", "off_seat");
            list.add(new VideoChatSettingMenu(5, offSeatTitle, 2131231220, 2131231220, false));

        } else {
            list = new ArrayList<>();
            Boolean loading = (Boolean) this.getViewModel().isLoading.getValue();
            // A LiveData with no value yet is read as false, so before the first update the
            // microphone and camera both show as checked.
            boolean isLoading = loading == null ? Boolean.FALSE : loading;
            Boolean ready = (Boolean) this.getViewModel().isReady.getValue();
            boolean isReady = ready == null ? Boolean.FALSE : ready;
            String title = ViewHelper.resolveI18nString("microphone", "microphone");
            list.add(new VideoChatSettingMenu(1, title, 2131231373, 2131231374, !isLoading));
            title = ViewHelper.resolveI18nString("camera", "camera");
            list.add(new VideoChatSettingMenu(2, title, 2131231110, 2131231113, !isReady));
            title = ViewHelper.resolveI18nString("flip", "flip");
            list.add(new VideoChatSettingMenu(3, title, 2131231190, 2131231190, false));
            // The beauty filter entry is added only while isReady is false. The list therefore has
            // five entries when not ready and four when ready.
            if (!isReady) {
                String filterTitle = ViewHelper.resolveI18nString("beauty_filter", "beauty_filter");
                list.add(new VideoChatSettingMenu(4, filterTitle, 2131231100, 2131231100, false));
            }

            String offSeatTitle = ViewHelper.resolveI18nString("off_seat", "off_seat");
            list.add(new VideoChatSettingMenu(5, offSeatTitle, 2131231220, 2131231220, false));

        }

        ((SettingMenuAdapter) menuAdapter.getValue()).setData(list);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        View inflate = layoutInflater.inflate(2131558551, viewGroup, false);

        // Each id is stored in i before its lookup so the exception names the first missing child
        // among the image, the menuListView and the text.
        int i = 2131362046;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, i);
        if (imageView != null) {


            i = R.id.menuListView;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, i);
            if (recyclerView != null) {


                i = 2131363344;
                CBTextView textView = (CBTextView) ViewBindings.findChildViewById(inflate, i);
                if (textView != null) {
                    ShapeConstraintLayout layout = (ShapeConstraintLayout) inflate;
                    this.binding = new AvatarBinding(layout, imageView, recyclerView, textView, 6);
                    return layout;
                }
            }
        }
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void initData() {
    }

    @Override
    public final void onViewCreated() {
        RecyclerView menuList = (RecyclerView) this.binding.recyclerView;
        // The adapter is attached before refreshMenu so that the first list goes straight to the
        // visible RecyclerView.
        menuList.setAdapter((SettingMenuAdapter) this.menuAdapter.getValue());
        ImageView closeView = (ImageView) this.binding.imageView;
        // The close button uses type 0 of ViewClickHandler2, which only closes the sheet.
        ViewHelper.setThrottledClickListener(closeView, new ViewClickHandler2(this, 0));

        this.refreshMenu();
        ((SettingMenuAdapter) this.menuAdapter.getValue()).clickListener = new DispatchCallback(this, 5);
    }
}
