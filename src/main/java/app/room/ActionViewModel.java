package app.room;

import actions.ViewAction;

import android.text.TextUtils;

import androidx.lifecycle.c0_2;

import app.ui.base.ObserverRegistry;

import roomactions.LoadAnchorAction;
import roomactions.LoadLiveInfoAction;
import roomactions.ReportSuccessAction;
import roomactions.RoomEventAction;
import roomactions.ShowLoadingAction;

public final class ActionViewModel extends ObserverRegistry {

    public final bb.j_2 loaderFirst;

    public final bb.j_2 loaderSecond;

    public final bb.j_2 loaderThird;

    public final bb.j_2 loaderFourth;

    public final bb.j_2 loaderFifth;

    public ActionViewModel() {
        this.loaderFirst = new bb.j_2(ComponentFactory.fourthFactory);
        this.loaderSecond = new bb.j_2(ComponentFactory.secondFactory);
        this.loaderThird = new bb.j_2(ComponentFactory.thirdFactory);
        this.loaderFourth = new bb.j_2(ComponentFactory.firstFactory);
        this.loaderFifth = new bb.j_2(ComponentFactory.fifthFactory);
    }

    public final void onAction(ViewAction action) {
        if (action instanceof LoadAnchorAction) {
            var anchorRequest = (LoadAnchorAction) action;
            String anchorId = anchorRequest.anchorId;
            if (TextUtils.isDigitsOnly(anchorId)) {
                o4.k_2.n(
                        c0_2.e(this), null, new UserAvatarSyncCoroutine(this, anchorId, null), 3);
            }
        } else if (action instanceof LoadLiveInfoAction) {
            var liveRequest = (LoadLiveInfoAction) action;
            o4.k_2.n(
                    c0_2.e(this),
                    null,
                    new FinishRoomCoroutine(this, liveRequest.liveId, null),
                    3);
        } else if (action instanceof ShowLoadingAction) {
            o4.k_2.n(
                    c0_2.e(this), null, new FeedLoadCoroutine(this, null), 3);
        } else if (action instanceof ReportSuccessAction) {
            var reportRequest = (ReportSuccessAction) action;
            o4.k_2.n(
                    c0_2.e(this), null, new ReportSuccessRequest(this, reportRequest.roomId, null), 3);
        } else if (action instanceof RoomEventAction) {
            var eventAction = (RoomEventAction) action;
            o4.k_2.n(
                    c0_2.e(this), null, new RoomEventRequest(this, eventAction.roomId, null), 3);
        }
    }
}
