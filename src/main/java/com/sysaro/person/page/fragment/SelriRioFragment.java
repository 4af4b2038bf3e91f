/*
 * Shows a streamer's task list in a RecyclerView. Lazy fields read the fragment arguments and
 * build the adapter. initViews attaches the adapter and launches a StreamerInfoLoader in the
 * lifecycle scope. buildItems turns a StreamerTaskModel into a flat list of rows: the per-task
 * flags in expandedStates decide which child rows appear, and the "point" or "duration" type
 * decides what each header shows. It also writes each task's summed reward count back into the
 * model.
 */
package com.sysaro.person.page.fragment;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import app.ui.adapter.ProfileItemAdapter;
import app.ui.base.BindingFragment;
import app.ui.binding2.RecyclerViewBinding;
import app.upload.RoomService;

import kotlin.collections.EmptyList;

import com.app.global.IndicatorPageListener;
import com.cb.httpworker.response.reward.StreamerTaskItemModel;
import com.cb.httpworker.response.reward.StreamerTaskModel;

import app.model.SelriRioState;

import java.util.ArrayList;
import java.util.List;
import androidx.viewbinding.ViewBinding;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class SelriRioFragment extends BindingFragment<RecyclerViewBinding> {
    public static final int INITIAL_INDEX = 0;
    public final Lazy adapter;
    public final Lazy clickEnabled;
    public final Lazy type;
    public final Lazy userId;
    /**
     * Holds one flag per task position; a true flag lets buildItems emit that task's progress rows
     * under its header.
     */
    public final Lazy expandedStates;
    public final RoomService itemCache;
    public final IndicatorPageListener popupHelper;
    public boolean hasLoaded;
    public PopupWindow popupWindow;

    public StreamerTaskModel taskModel;

    public SelriRioFragment() {
        SelriRioArgumentReader argumentProducer = new SelriRioArgumentReader(this, 0);
        this.adapter = LazyKt.lazy(argumentProducer);
        SelriRioArgumentReader argumentProducer2 = new SelriRioArgumentReader(this, 1);
        this.clickEnabled = LazyKt.lazy(argumentProducer2);
        SelriRioArgumentReader argumentProducer3 = new SelriRioArgumentReader(this, 3);
        this.type = LazyKt.lazy(argumentProducer3);
        SelriRioArgumentReader argumentProducer4 = new SelriRioArgumentReader(this, 4);
        this.userId = LazyKt.lazy(argumentProducer4);
        // expandedStates calls getType only when it is first used, so it depends on the "type"
        // lazy value but not on the order of construction.
        SelriRioArgumentReader argumentProducer5 = new SelriRioArgumentReader(this, 2);
        this.expandedStates = LazyKt.lazy(argumentProducer5);
        this.itemCache = new RoomService();
        this.popupHelper = new IndicatorPageListener(this, 1);
    }

    @Override
    public final ViewBinding createBinding(LayoutInflater inflater, ViewGroup parent) {
        return RecyclerViewBinding.inflate(inflater, parent);
    }

    @Override
    public final void initViews() {
        ((RecyclerViewBinding) getBinding()).recyclerView.setAdapter((ProfileItemAdapter) this.adapter.getValue());
        // The lifecycle scope cancels the load when the fragment is destroyed.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new StreamerInfoLoader(this));
    }

    @Override
    public final void loadData() {
    }

    // Flattens the tasks into list rows: a header per task, its progress rows when expanded, and separators between tasks
    public final List buildItems(StreamerTaskModel streamerTask, boolean showInProgress) {
        // A null model or a null task list gives an empty list.
        if (streamerTask != null) {
            List<StreamerTaskItemModel> task = streamerTask.getTask();
            if (task != null) {
                ArrayList<SelriRioState> itemList = new ArrayList<>();
                // If the flag count does not match the task count, nothing is shown; for example,
                // three flags for "point" but only two tasks returned.
                if (((boolean[]) this.expandedStates.getValue()).length != task.size()) {
                    return EmptyList.INSTANCE;
                }
                // Icons are picked by position, three in the three-flag case and one otherwise.
                // The size check above keeps parentIndex inside this array.
                int[] taskIcons = ((boolean[]) this.expandedStates.getValue()).length == 3 ? new int[]{2131231314, 2131231313, 2131231315} : new int[]{2131231312};
                // Separators are added only when there is more than one task.
                boolean hasMultipleTasks = task.size() > 1;

                int parentIndex = 0;
                for (Object taskItem : task) {
                    int currentIndex = parentIndex + 1;
                    if (parentIndex < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    StreamerTaskItemModel streamerTaskItemModel = (StreamerTaskItemModel) taskItem;
                    // hasNext is false only for the last task. For example, with three tasks it is
                    // true at indices 0 and 1 and false at 2.
                    boolean hasNext = parentIndex != task.size() - 1;

                    StreamerTaskItemModel displayItem;
                    // For "duration", the header shows the task's first progress entry (null if
                    // there is none); other types show the task itself.
                    if (Intrinsics.areEqual(getType(), "duration")) {
                        List<StreamerTaskItemModel> progress = streamerTaskItemModel.getProgress();
                        displayItem = progress != null ? (StreamerTaskItemModel) CollectionsKt.firstOrNull(progress) : null;
                    } else {
                        displayItem = streamerTaskItemModel;
                    }
                    // Header row: not a child, and it carries the expand flag, position, icon and
                    // hasNext.
                    itemList.add(new SelriRioState(false, displayItem, streamerTaskItemModel, ((boolean[]) this.expandedStates.getValue())[parentIndex], parentIndex, taskIcons[parentIndex], hasNext, false, false, false, 896));

                    List<StreamerTaskItemModel> progress = streamerTaskItemModel.getProgress();
                    // Sums the reward counts of the progress entries and stores the total on the
                    // task. For example, entries of 2, 0 and 3 give 5; no progress gives 0.
                    int rewardCount = 0;
                    if (progress != null) {
                        for (StreamerTaskItemModel item : progress) {
                            rewardCount += item.getRewardCount();
                        }
                    }
                    streamerTaskItemModel.setRewardCount(rewardCount);

                    // Child rows are listed only for an expanded task that is not the last one. An
                    // expanded last task goes on to the check below.
                    if (((boolean[]) this.expandedStates.getValue())[parentIndex] && hasNext) {
                        List<StreamerTaskItemModel> progressList = streamerTaskItemModel.getProgress();
                        if (progressList != null) {
                            int childIndex = 0;
                            for (Object child : progressList) {
                                int nextChildIndex = childIndex + 1;
                                if (childIndex < 0) {
                                    CollectionsKt.throwIndexOverflow();
                                    throw null;
                                }
                                StreamerTaskItemModel childItem = (StreamerTaskItemModel) child;
                                List<StreamerTaskItemModel> currentProgress = streamerTaskItemModel.getProgress();
                                // isLast marks the final progress row, for example index 2 of
                                // three entries.
                                boolean isLast = childIndex == (currentProgress != null ? currentProgress.size() : 0) - 1;
                                boolean newStreamer = streamerTask.isNewStreamer();
                                itemList.add(new SelriRioState(true, childItem, streamerTaskItemModel, false, parentIndex, 0, false, isLast, false, newStreamer, 360));
                                childIndex = nextChildIndex;
                            }
                        }
                    } else if (showInProgress && parentIndex <= 1 && Intrinsics.areEqual(getType(), "point")) {
                        List<StreamerTaskItemModel> progressList = streamerTaskItemModel.getProgress();
                        if (progressList != null) {
                            StreamerTaskItemModel pendingItem = null;
                            for (StreamerTaskItemModel candidate : progressList) {
                                if (candidate.getTaskStatus() == 1) {
                                    pendingItem = candidate;
                                    break;
                                }
                            }
                            if (pendingItem != null) {
                                boolean newStreamer = streamerTask.isNewStreamer();
                                itemList.add(new SelriRioState(true, pendingItem, streamerTaskItemModel, false, parentIndex, 0, false, true, false, newStreamer, 360));
                            }
                        }
                    }
                    // A separator follows every task except the last, so three tasks get two
                    // separators.
                    if (hasMultipleTasks && parentIndex < task.size() - 1) {
                        itemList.add(new SelriRioState(false, null, null, false, 0, 0, false, false, true, false, 767));
                    }
                    parentIndex = currentIndex;
                }
                return itemList;
            }
        }
        return EmptyList.INSTANCE;
    }

    /**
     * Returns the lazy "type" argument, which is "point" when absent.
     */
    public final String getType() {
        return (String) this.type.getValue();
    }
}
