/*
 * Shows a reward record list in a RecyclerView. The adapter and the "type" argument are lazy.
 * initViews attaches the adapter, and every onResume launches a TaskListLoader in the lifecycle
 * scope, passing whether this is the first load.
 */
package com.sysaro.person.page.fragment;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.ui.adapter.ProfileItemSimpleAdapter;
import app.ui.base.BindingFragment;
import app.ui.binding2.RecyclerViewBinding;
import app.upload.RoomService;

import androidx.viewbinding.ViewBinding;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;


public final class RewardRecordFragment extends BindingFragment<RecyclerViewBinding> {

    public static final int INITIAL_INDEX = 0;
    public final Lazy adapter;
    public final Lazy type;
    public final RoomService itemCache;
    /**
     * Starts true and is cleared on the first resume.
     */
    public boolean shouldRefresh;

    public RewardRecordFragment() {
        RewardRecordArgumentReader argumentProducer = new RewardRecordArgumentReader(this, 0);
        this.adapter = LazyKt.lazy(argumentProducer);
        RewardRecordArgumentReader argumentProducer2 = new RewardRecordArgumentReader(this, 1);
        this.type = LazyKt.lazy(argumentProducer2);
        this.itemCache = new RoomService();
        this.shouldRefresh = true;
    }

    @Override
    public final ViewBinding createBinding(LayoutInflater inflater, ViewGroup parent) {
        return RecyclerViewBinding.inflate(inflater, parent);
    }

    @Override
    public final void initViews() {
        ((RecyclerViewBinding) getBinding()).recyclerView.setAdapter((ProfileItemSimpleAdapter) this.adapter.getValue());
    }

    @Override
    public final void loadData() {
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only the first resume asks for a full refresh
        boolean forceRefresh = this.shouldRefresh;
        // The flag is cleared before the launch, so every later resume passes false.
        this.shouldRefresh = false;
        // The lifecycle scope cancels this load when the fragment is destroyed.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new TaskListLoader(this, forceRefresh));
    }
}
