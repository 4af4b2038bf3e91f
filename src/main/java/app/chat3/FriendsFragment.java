/*
 * Shows a friends list routed at "/chat/FriendsFragment", built on ViewModelFragment with
 * FriendsBinding and FriendsViewModel. createBinding inflates the layout and requires seven
 * children, throwing with the name of the first one missing. initViews subscribes to the view
 * model through ActionHandler, attaches a UserListAdapter, adjusts the empty-state view, and wires
 * tap-to-refresh and pull refresh/load-more to DispatchCallback. loadData starts loading by
 * sending a LoadingEvent to the view model.
 */
package app.chat3;

import app.chat.databinding.FriendsBinding;
import app.home.ActionHandler;
import app.im.request2.FriendsViewModel;
import app.person.ui.DispatchCallback;
import app.ui.base.ViewModelFragment;
import app.ui.dialog.UserListAdapter;
import com.app.global.ClickDispatcher;
import com.app.global.LoadingEvent;
import com.app.global.StateLayout;
import com.cb.global.view.PositiveButton;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.alibaba.android.arouter.facade.annotation.Route;
import androidx.viewbinding.ViewBindings;

@Route(path = "/chat/FriendsFragment")
public final class FriendsFragment extends ViewModelFragment<FriendsBinding, FriendsViewModel> {
    public static final int FLAGS = 0;
    public UserListAdapter adapter;

    public FriendsFragment() {
    }

    @Override
    public final ViewBinding createBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        View view = layoutInflater.inflate(2131558583, viewGroup, false);
        // Holds the ID being checked, so the exception at the end names the first child that was
        // not found.
        int id = 2131362388;
        ImageView iconInvite = (ImageView) ViewBindings.findChildViewById(view, 2131362388);
        if (iconInvite != null) {
            id = 2131362389;
            ImageView iconMore = (ImageView) ViewBindings.findChildViewById(view, 2131362389);
            if (iconMore != null) {
                id = 2131362843;
                RelativeLayout ivSee = (RelativeLayout) ViewBindings.findChildViewById(view, 2131362843);
                if (ivSee != null) {
                    id = 2131362870;
                    RecyclerView rv = (RecyclerView) ViewBindings.findChildViewById(view, 2131362870);
                    if (rv != null) {
                        id = 2131362976;
                        SmartRefreshLayout refreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(view, 2131362976);
                        if (refreshLayout != null) {
                            id = 2131363015;
                            StateLayout swipe = (StateLayout) ViewBindings.findChildViewById(view, 2131363015);
                            if (swipe != null) {
                                id = 2131363344;
                                TextView tvTitle = (TextView) ViewBindings.findChildViewById(view, 2131363344);
                                if (tvTitle != null) {
                                    // All seven lookups must succeed before this point. The
                                    // binding receives the root, the invite icon, the list, the
                                    // refresh layout and the state layout.
                                    return (FriendsBinding) new FriendsBinding((LinearLayout) view, iconInvite, rv, refreshLayout, swipe);
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void loadData() {
        ((FriendsViewModel) getViewModel()).sendEvent(new LoadingEvent(null));
    }

    @Override
    public final void initViews() {
        ((FriendsViewModel) getViewModel()).observe(new ActionHandler(this, 23));
        // Created with the list's context and kept in the field so later code can reach the same
        // adapter.
        adapter = new UserListAdapter(((FriendsBinding) getBinding()).recyclerView.getContext(), 1);
        ((FriendsBinding) getBinding()).recyclerView.setAdapter(adapter);
        ((FriendsBinding) getBinding()).iconInvite.setOnClickListener(new ClickDispatcher(this, 9));
        // The state layout may have no empty view, and then no customisation is done.
        View emptyView = ((FriendsBinding) getBinding()).stateLayout.getEmptyView();
        if (emptyView != null) {
            ((PositiveButton) emptyView.findViewById(2131361972)).setVisibility(8);
            ((TextView) emptyView.findViewById(2131362692)).setText(emptyView.getContext().getString(2131951983));
        }
        ((FriendsBinding) getBinding()).stateLayout.setOnClickRefresh(new DispatchCallback(this, 3));
        ((FriendsBinding) getBinding()).refreshLayout.setOnRefreshLoadMoreListener(new DispatchCallback(this, 0));
    }
}
