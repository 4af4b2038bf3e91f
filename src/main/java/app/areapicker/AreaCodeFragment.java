/*
 * Shows a searchable list of area codes inside a fragment. onCreateView inflates the layout, looks
 * up five required child views and wraps them in a binding, or throws if any is missing. initViews
 * then wires the close button, attaches a list adapter fed from areaCodes, routes search-field
 * edits to a text listener and resets the state layout. initViews reads the binding, so it relies
 * on onCreateView having run first, and areaCodes is handed over as it stands at that moment.
 */
package app.areapicker;

import androidx.viewbinding.ViewBindings;
import app.chat.message.MixedListAdapter;
import app.chat3.TextChangeListener;
import app.grid.BaseBindingAdapter;
import app.home.feed.ViewActionHandler;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.cb.components.shape.layout.ShapeLinearLayout;
import com.app.global.StateLayout;
import com.app.global.StateType;
import com.cb.global.view.CBEditText;
import com.cb.httpworker.response.config.AreaCode;

import java.util.List;

import live.room.ui.ViewHelper;

import base.BaseFragment;

import bindings.BeautyBinding;
import kotlin.jvm.functions.Function1;

public final class AreaCodeFragment extends BaseFragment<Object> {
    public BeautyBinding binding;
    public AreaCode areaCode;
    public List<AreaCode> areaCodes;
    public MixedListAdapter adapter;

    public Function1 listener;

    @Override
    public final void initArguments(@Nullable Bundle bundle) {

    }

    @NonNull
    @Override
    public final View onCreateView(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        // Inflated with attachToRoot false, so the fragment framework adds the view to its
        // container.
        View view = layoutInflater.inflate(R.layout.fragment_area_code, viewGroup, false);
        // id is reassigned before each lookup, so when one fails it still holds the id of the
        // missing view for the error message.
        int id = R.id.closeButton;
        ImageView closeButton = (ImageView) ViewBindings.findChildViewById(view, id);
        if (closeButton != null) {
            id = R.id.et_search;
            CBEditText searchText = (CBEditText) ViewBindings.findChildViewById(view, id);
            if (searchText != null) {
                id = R.id.remarkButton;
                ImageView remarkButton = (ImageView) ViewBindings.findChildViewById(view, id);
                if (remarkButton != null) {
                    id = R.id.rv_area_list;
                    RecyclerView areaList = (RecyclerView) ViewBindings.findChildViewById(view, id);
                    if (areaList != null) {
                        id = R.id.sv_state;
                        StateLayout stateLayout = (StateLayout) ViewBindings.findChildViewById(view, id);
                        if (stateLayout != null) {
                            // The inflated root is cast to ShapeLinearLayout, so the layout's root
                            // element must be of that type or this line throws ClassCastException.
                            this.binding = new BeautyBinding((ShapeLinearLayout) view, closeButton, searchText, remarkButton, areaList, stateLayout, 8);
                            View root = this.binding.getRoot();
                            return root;
                        }
                    }
                }
            }
        }

        // Reached only when a lookup returned null; for example, if et_search is absent, id still
        // holds R.id.et_search and the message names that resource.
        Resources resources = view.getResources();
        String resourceName = resources.getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + resourceName);
    }

    @Override
    public final void initData() {

    }

    @Override
    public final void initViews() {

        ImageView closeView = (ImageView) binding.actionView;
        // The throttled listener keeps rapid repeated taps on the close button from each firing.
        ViewHelper.setThrottledClickListener(closeView, new ViewActionHandler(this, 29));
        RecyclerView listView = (RecyclerView) binding.listView;

        // A new adapter is made on every initViews call and replaces the stored one, so earlier
        // adapter state does not carry over.
        MixedListAdapter listAdapter = new MixedListAdapter(this, listView.getContext());
        this.adapter = listAdapter;
        listView.setAdapter(listAdapter);
        BaseBindingAdapter baseAdapter = this.adapter;
        if (baseAdapter != null) {
            // The adapter gets the list reference as it is now; areaCodes assigned after this call
            // does not reach the adapter.
            baseAdapter.setData(this.areaCodes);
        }

        // The listener is given this fragment, so typing in the search field calls back into it.
        TextChangeListener textListener = new TextChangeListener(this, 6);
        ((CBEditText) this.binding.inputView).addTextChangedListener(textListener);
        StateLayout stateLayout = (StateLayout) binding.stateView;
        // The state layout is reset before it is set to NONE, so no state left from an earlier
        // state view stays visible.
        stateLayout.reset();
        ((StateLayout) this.binding.stateView).setState(StateType.NONE);
    }
}
