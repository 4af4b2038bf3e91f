package com.sysaro.person.page.fragment;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.ui.adapter.ProfileItemSimpleAdapter;
import app.ui.base.BindingFragment;
import app.ui.binding2.RecyclerViewBinding;
import app.upload.RoomService;

import core.Lazy2;

import scope.LifecycleScopes;

import coroutines.CoroutineLauncher;

import viewbinding.ViewBinding;

/**
 * Lists reward records for the "type" argument and loads them on every resume.
 */
public final class RewardRecordFragment extends BindingFragment<RecyclerViewBinding> {

    public static final int INITIAL_INDEX = 0;
    public final Lazy2 adapter;
    public final Lazy2 type;
    public final RoomService itemCache;
    public boolean shouldRefresh;

    public RewardRecordFragment() {
        RewardRecordArgumentReader argumentProducer = new RewardRecordArgumentReader(this, 0);
        this.adapter = new Lazy2(argumentProducer);
        RewardRecordArgumentReader argumentProducer2 = new RewardRecordArgumentReader(this, 1);
        this.type = new Lazy2(argumentProducer2);
        this.itemCache = new RoomService();
        // Starts true so that the first onResume requests a full refresh.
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
        // The flag is cleared before launching, so every later resume still loads, but with
        // forceRefresh false.
        this.shouldRefresh = false;
        // The load runs in this fragment's lifecycle scope, with forceRefresh captured at this
        // resume.
        CoroutineLauncher.launch(LifecycleScopes.getLifecycleScope(this), null, new TaskListLoader(this, forceRefresh, null), 3);
    }
}
