/*
 * Fragment showing a friendship line and a wrapping list of tags. initViews sets a
 * FlexboxLayoutManager and an adapter on the recycler, then collects EventBus.eventQueue in the
 * fragment's lifecycle scope. Each event runs FriendShipBindingCoroutine, which updates both
 * views. loadData does nothing, so content arrives only through those events. createBinding
 * inflates the layout and throws if either required child is absent.
 */
package app.user;


import androidx.viewbinding.ViewBindings;
import kotlinx.coroutines.flow.FlowKt;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import app.flow.EventBus;

import app.person.ui.DispatchCallback;

import app.ui.base.BindingFragment;

import app.ui.binding2.NestedScrollBinding;

import app.ui.dialog.UserListAdapter;

import com.google.android.flexbox.FlexboxLayoutManager;

import kotlinx.coroutines.flow.SharedFlow;
import androidx.viewbinding.ViewBinding;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.LifecycleCoroutineScope;


public final class TagListFragment extends BindingFragment<NestedScrollBinding> {
    /**
     * Created in initViews and read by FriendShipBindingCoroutine when each event arrives.
     */
    public UserListAdapter adapter;

    @Override
    public final void initViews() {
        ((NestedScrollBinding) getBinding()).recyclerView.setLayoutManager(new FlexboxLayoutManager(((NestedScrollBinding) getBinding()).recyclerView.getContext()));
        ((NestedScrollBinding) getBinding()).recyclerView.setAdapter(adapter = new UserListAdapter(((NestedScrollBinding) getBinding()).recyclerView.getContext(), 10));
        // Shows the friendship text and tags for each incoming profile event while the fragment lives.
        SharedFlow events = EventBus.eventQueue;
        // Collection is tied to this scope and stops when the fragment's lifecycle scope is
        // cancelled.
        LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(this);
        // The shared flow is wrapped twice in DispatchCallback, with arguments 1 and 2, before
        // onEach is applied.
        DispatchCallback eventSource = new DispatchCallback(events, 1);
        // The block is built with a null completion and serves as a template; each emitted value
        // goes through invoke, which creates its own copy.
        FlowKt.launchIn(FlowKt.onEach(new DispatchCallback(eventSource, 2), new FriendShipBindingCoroutine(null, this)), scope);
    }

    /**
     * No load step here; the views change only when events come through the flow.
     */
    @Override
    public final void loadData() {
    }

    @Override
    public final ViewBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(2131558566, container, false);
        // id records which lookup is running, so the exception names whichever child view was
        // missing.
        int id = 2131362890;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, 2131362890);
        if (recyclerView != null) {
            id = 2131363221;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, 2131363221);
            if (textView != null) {
                return new NestedScrollBinding((NestedScrollView) view, recyclerView, textView);
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
