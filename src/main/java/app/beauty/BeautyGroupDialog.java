/*
 * Builds a panel with three tabs, a list and a seek bar, and keeps one tab highlighted while that
 * tab's content loads. onCreateView must run first, because it inflates the layout, checks each
 * required child and stores the BeautyBinding that getBinding and initViews read. initViews then
 * fills groupModels with one BeautyGroupModel per tab and selects tab 0. After that it sets each
 * tab's label, wires a click handler to each tab root, attaches the lazily built adapter to the
 * list and sets the seek bar listener. selectTab restyles every tab, sets the adapter's corner
 * flag and launches one coroutine in the fragment's lifecycle scope to load the chosen tab.
 */
package app.beauty;

import androidx.viewbinding.ViewBindings;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.recyclerview.widget.RecyclerView;

import com.sysaro.live.model.BeautyGroupModel;

import java.util.ArrayList;
import java.util.List;

import adapters.ClickHandler;
import api.Meter;
import app.dynamic.details.DynamicLazyProvider;
import app.live.adapter.ImageSelectAdapter;
import app.live.databinding.ShapeImageTextBinding;
import app.person.ui.DispatchCallback;
import base.BaseFragment;
import bindings.BeautyBinding;
import live.room.ui.ViewHelper;
import app.beauty.BeautyViewModel;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class BeautyGroupDialog extends BaseFragment<Object> {

    /**
     * Tab highlighted when the views are first set up; initViews passes it to selectTab.
     */
    public static final int INITIAL_INDEX = 0;
    /**
     * Resolved on the first getViewModel call through ProviderLambda.SEAT_STATE, not at
     * construction.
     */
    public final Lazy modelLazy;
    /**
     * Assigned only in onCreateView; reading it through getBinding before then throws.
     */
    public BeautyBinding binding;
    /**
     * Built on the first getAdapter call by a DynamicLazyProvider that holds this fragment.
     */
    public final Lazy adapterLazy;
    public Meter callback;

    /**
     * Tab models in tab order, so list position 0, 1 or 2 is the index that selectTab compares
     * against.
     */
    public final ArrayList groupModels;

    /**
     * Only creates the two lazies and the empty list; neither the view model nor the adapter
     * exists until first read.
     */
    public BeautyGroupDialog() {
        ProviderLambda provider = ProviderLambda.SEAT_STATE;
        this.modelLazy = LazyKt.lazy(provider);
        DynamicLazyProvider modelGroupAdapterLambda = new DynamicLazyProvider(this, 5);
        this.adapterLazy = LazyKt.lazy(modelGroupAdapterLambda);
        this.groupModels = new ArrayList();
    }

    /**
     * The first call builds the adapter and later calls return that same instance, so the list,
     * the click listener and the corner flag set in selectTab all act on one object.
     */
    public final ImageSelectAdapter getAdapter() {
        return (ImageSelectAdapter) this.adapterLazy.getValue();
    }

    public final BeautyViewModel getViewModel() {
        return (BeautyViewModel) this.modelLazy.getValue();
    }

    /**
     * Throws Kotlin's uninitialized-property exception when called before onCreateView has stored
     * the binding.
     */
    public final BeautyBinding getBinding() {
        BeautyBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
            throw null;
        }
        return binding;
    }

    @Override
    public final void initArguments(Bundle savedInstanceState) {
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        // Inflated without attaching to container, because the returned view is attached by the
        // fragment framework.
        View view = inflater.inflate(2131558499, container, false);
        // Each required child is looked up by id; a missing one aborts creation with a
        // NullPointerException that names the resource, so a layout mismatch fails here rather
        // than on first use.
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, 2131362861);
        if (recyclerView == null) {
            String resourceName = view.getResources().getResourceName(2131362861);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        SeekBar seekBar = (SeekBar) ViewBindings.findChildViewById(view, 2131362930);
        if (seekBar == null) {
            String resourceName = view.getResources().getResourceName(2131362930);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        View childView1 = ViewBindings.findChildViewById(view, 2131363046);
        if (childView1 == null) {
            String resourceName = view.getResources().getResourceName(2131363046);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // Each included tab layout gets its own ShapeImageTextBinding, giving access to that tab's
        // root, text and image views.
        ShapeImageTextBinding shapeImageTextBinding1 = ShapeImageTextBinding.bind(childView1);

        View childView2 = ViewBindings.findChildViewById(view, 2131363047);
        if (childView2 == null) {
            String resourceName = view.getResources().getResourceName(2131363047);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        ShapeImageTextBinding shapeImageTextBinding2 = ShapeImageTextBinding.bind(childView2);

        View childView3 = ViewBindings.findChildViewById(view, 2131363048);
        if (childView3 == null) {
            String resourceName = view.getResources().getResourceName(2131363048);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        ShapeImageTextBinding shapeImageTextBinding3 = ShapeImageTextBinding.bind(childView3);

        // The layout root must be a LinearLayout or this cast throws.
        LinearLayout linearLayout = (LinearLayout) view;

        // Stored before returning so that initViews, which runs afterwards, can reach the views
        // through getBinding.
        this.binding = new BeautyBinding(linearLayout,recyclerView, seekBar, shapeImageTextBinding1, shapeImageTextBinding2,shapeImageTextBinding3, 5);
        return view;
    }

    @Override
    public final void initViews() {
      
        ArrayList models = this.groupModels;
        List defaultIcon = CollectionsKt.emptyList();
        // Added in this order, so positions 0, 1 and 2 map to tabOne, tabTwo and tabThree and to
        // the three cases of the switch in selectTab.
        models.add(new BeautyGroupModel(2131952099, defaultIcon, (ShapeImageTextBinding) getBinding().tabOne, false));
        models.add(new BeautyGroupModel(2131952149, defaultIcon, (ShapeImageTextBinding) getBinding().tabTwo, false));
        models.add(new BeautyGroupModel(2131952155, defaultIcon, (ShapeImageTextBinding) getBinding().tabThree, false));

        // Runs before the loop below sets the labels and click handlers, and before the adapter is
        // attached, so the first tab's load coroutine is launched at this point.
        selectTab(INITIAL_INDEX);

        int index =0;
        for (Object item : models) {
            // index counts positions from 0; the negative check only fires if the count overflowed
            // int.
            int pos = index+ 1;
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            BeautyGroupModel groupModel = (BeautyGroupModel) item;
            groupModel.getView().textView.setText(groupModel.getTextId());

            // Each handler carries the tab's own position, so a click can report which tab it came
            // from.
            ClickHandler tabClick = new ClickHandler(index, 1, this);
            ViewHelper.setThrottledClickListener(groupModel.getView().rootView, tabClick);

            index = pos;
        }

        ((RecyclerView) getBinding().recyclerView).setAdapter(getAdapter());

        // The adapter reports its item clicks through this callback bound to the fragment.
        DispatchCallback adapterCallback = new DispatchCallback(this, 3);
        getAdapter().clickListener = adapterCallback;

        ((SeekBar) getBinding().seekBar).setOnSeekBarChangeListener(new ProgressSeekListener(this));
    }

    /**
     * Highlights the tab whose position equals index and un-highlights the rest; an index outside
     * 0 to 2 clears every highlight and, with no default case below, launches nothing.
     */
    public final void selectTab(int index) {
        // Only the third tab, index 2, turns rounded corners on; any other index turns them off
        // again.
        getAdapter().roundedCorners = (index == 2);

        int index2= 0;
        for (Object item : groupModels) {
            int pos = index2 + 1;
            if (index2 < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            BeautyGroupModel groupModel = (BeautyGroupModel) item;
    
            boolean isSelected = index2 == index;
            groupModel.getView().rootView.setSelected(isSelected);

            if (isSelected) {
                // Style 1 is bold and visibility 0 is VISIBLE; the other branch uses normal style
                // and INVISIBLE (4), which hides the image but keeps its space so the tab row does
                // not shift.
                groupModel.getView().textView.setTypeface(null, 1);
                groupModel.getView().shapeImage.setVisibility(0);
            } else {
                groupModel.getView().textView.setTypeface(null, 0);
                groupModel.getView().shapeImage.setVisibility(4);
            }

            index2 = pos;
        }

        // Each tab loads its content in the lifecycle scope
        switch (index) {
            case 0: {
                // The job runs in the fragment's lifecycle scope and is cancelled when that
                // lifecycle is destroyed.
                LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(this);
                Function2 block = new FilterSelectedCoroutine(this, null);
                BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block);
                break;
            }
            case 1: {
                LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(this);
                Function2 block = new LoadListCoroutine(this, null);
                BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block);
                break;
            }
            case 2: {
                LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(this);
                Function2 block = new LoadPresetsCoroutine(this, null);
                BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block);
                break;
            }
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        // getDialog returns null when this fragment is not shown as a dialog, so the window is
        // only touched when both exist.
        Dialog dialog = getDialog();
        Window window = dialog != null ? dialog.getWindow() : null;
        if (window != null) {
            // A dim amount of 0 leaves whatever is behind the panel at full brightness.
            window.setDimAmount(0.0F);
        }
    }

    @Override
    public final void setUpListeners() {
    }
}
