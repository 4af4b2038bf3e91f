/*
 * Fragment that inflates a list card, attaches a UserListAdapter to its RecyclerView and a
 * throttled click listener to its button, then starts a coroutine on its lifecycle scope.
 * onCreateView must run first, since initView reads binding and throws while it is still unset.
 */
package app.profile.edit;

import androidx.viewbinding.ViewBindings;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import com.cb.global.view.CBButton;

import app.upload.RoomService;
import livebinding.LoadingCardBinding;
import app.ui.dialog.UserListAdapter;
import live.room.ui.ViewHelper;
import app.login.page.CallbackDispatcher;
import base.BaseFragment;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class ItemListFragment extends BaseFragment<Object> {

    public LoadingCardBinding binding;
    public final RoomService holder = new RoomService();
    public UserListAdapter adapter;
    /**
     * Fixed at 0.8 in the constructor and handed to the base class through getHeightRatio.
     */
    public final float heightRatio;

    public ItemListFragment() {
        heightRatio = 0.8f;
    }

    @Override
    public final void initArguments(Bundle bundle) {}

    @Override
    public final float getPeekHeight() {
        return -1.0f;
    }

    @Override
    public final float getHeightRatio() {
        return heightRatio;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        View rootView = inflater.inflate(2131558543, container, false);
        
        // holds the id of the view being looked up, for the error message
        int id = 2131361979;
        CBButton dailyBtn = (CBButton) ViewBindings.findChildViewById(rootView, id);
        if (dailyBtn != null) {
            id = 2131362494;
            ImageView closeIconView = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (closeIconView != null) {
                id = 2131362889;
                RecyclerView animationView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                if (animationView != null) {
                    id = 2131363164;
                    TextView messageText = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (messageText != null) {
                        // The binding is built only after all four views are found; the root view
                        // must be a ConstraintLayout or the cast fails.
                        binding = new LoadingCardBinding((ConstraintLayout) rootView, dailyBtn, closeIconView, animationView, messageText, 10);
                        return binding.getRoot();
                    }
                }
            }
        }
        // Reached only when a lookup returned null, with id still holding that view's resource id.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id))); 
    }

    @Override
    public final void initView() {
        LoadingCardBinding b = binding;
        // binding is set only by onCreateView; reading it earlier throws an uninitialized-property
        // exception naming binding.
        if (b == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        RecyclerView recycler = (RecyclerView) b.listView;
        Context recyclerContext = recycler.getContext();
        UserListAdapter ad = new UserListAdapter(recyclerContext, 9);
        // The adapter is created from the RecyclerView's own context and kept in a field as well
        // as set on the list.
        adapter = ad;
        recycler.setAdapter(ad);
        
        // binding is read again before its second use, with the same check.
        b = binding;
        if (b == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Clicks on the action button go through the throttled listener, which forwards them to a
        // CallbackDispatcher bound to this fragment.
        ViewHelper.setThrottledClickListener((CBButton) b.actionButton, new CallbackDispatcher(this, 11));
    }

    @Override
    public final void initData() {
        // The coroutine runs in the fragment's lifecycle scope, so it is cancelled when that
        // lifecycle is destroyed; the default start mode schedules it at once.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SignInDaysUpdater(this));
    }
}
