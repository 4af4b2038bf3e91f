/*
 * Turns view actions into coroutines on the view-model scope. onAction checks the action's
 * concrete type, copies the fields it needs and launches exactly one matching coroutine; any other
 * action type is ignored. The five Lazy loaders are built from ComponentFactory instances on first
 * access, so nothing is created until something reads them.
 */
package app.room;

import actions.ViewAction;

import android.text.TextUtils;

import app.ui.base.ObserverRegistry;

import app.task.LoadAnchorAction;
import app.task.LoadLiveInfoAction;
import roomactions.ReportSuccessAction;
import intents.ActiveUserIntent;
import app.task.ShowLoadingAction;
import androidx.lifecycle.ViewModelKt;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class ActionViewModel extends ObserverRegistry {

    public final Lazy loaderFirst;

    public final Lazy loaderSecond;

    public final Lazy loaderThird;

    public final Lazy loaderFourth;

    public final Lazy loaderFifth;

    public ActionViewModel() {
        // The field order does not follow the factory order. loaderFirst gets kind 3, a
        // LiveRepository, and loaderFourth gets kind 0, a ContentApiHolder.
        this.loaderFirst = LazyKt.lazy(ComponentFactory.fourthFactory);
        this.loaderSecond = LazyKt.lazy(ComponentFactory.secondFactory);
        this.loaderThird = LazyKt.lazy(ComponentFactory.thirdFactory);
        this.loaderFourth = LazyKt.lazy(ComponentFactory.firstFactory);
        this.loaderFifth = LazyKt.lazy(ComponentFactory.fifthFactory);
    }

    public final void onAction(ViewAction action) {
        if (action instanceof LoadAnchorAction) {
            var anchorRequest = (LoadAnchorAction) action;
            String anchorId = anchorRequest.anchorId;
            // Only an all-digit anchor id starts the sync. For example "42" launches it, while
            // "4a" is dropped without a launch or an error.
            if (TextUtils.isDigitsOnly(anchorId)) {
                // With the default start the coroutine is scheduled at once. It is cancelled when
                // the view-model scope is cleared, so work still running when the screen goes away
                // is stopped.
                BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new UserAvatarSyncCoroutine(this, anchorId, null));
            }
        } else if (action instanceof LoadLiveInfoAction) {
            var liveRequest = (LoadLiveInfoAction) action;
            BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FinishRoomCoroutine(this, liveRequest.liveId, null));
        } else if (action instanceof ShowLoadingAction) {
            BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FeedLoadCoroutine(this, null));
        } else if (action instanceof ReportSuccessAction) {
            var reportRequest = (ReportSuccessAction) action;
            BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ReportSuccessRequest(this, reportRequest.roomId, null));
        } else if (action instanceof ActiveUserIntent) {
            var eventAction = (ActiveUserIntent) action;
            BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RoomEventRequest(this, eventAction.uid, null));
        }
    }
}
