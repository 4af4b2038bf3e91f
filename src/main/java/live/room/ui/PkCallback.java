/*
 * Observer callback for PkPresenter whose type selects the payload. Type 0 forwards an applicant
 * model to updateApplicant; any other type handles a PK model update. A null model turns playback
 * off on the fragment. A model with no PK info, or whose status is not 2, triggers requestPk for
 * the current applicant's uid, or for an empty string when there is none.
 */
package live.room.ui;

import com.cb.httpworker.response.live.LivePKInfo;
import com.cb.httpworker.response.live.LivePKModel;
import com.sysaro.live.model.ApplyPkUserModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PkCallback extends Lambda implements Function1 {
    public final int type;
    public final PkPresenter presenter;

    public PkCallback(PkPresenter pkPresenter, int type) {
        super(1);
        this.type = type;
        this.presenter = pkPresenter;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int type = this.type;
        PkPresenter pkPresenter = this.presenter;
        switch (type) {
            case 0:
                pkPresenter.updateApplicant((ApplyPkUserModel) obj);
                return unit;
            default:
                LivePKModel livePKModel = (LivePKModel) obj;
                if (livePKModel != null) {
                    LivePKInfo pkInfo = livePKModel.getPkInfo();
                    if (pkInfo == null || pkInfo.getStatus() != 2) {
                        // requestPk returns at once while its requesting flag is set, so repeated
                        // model updates do not start playback twice.
                        ApplyPkUserModel applyPkUserModel = pkPresenter.getPkViewModel().currentApplicant;
                        String uid = applyPkUserModel != null ? applyPkUserModel.getUid() : null;
                        if (uid == null) {
                            uid = "";
                        }
                        pkPresenter.requestPk(uid);
                    }
                } else {
                    pkPresenter.fragment.setPlaybackState(false);
                }
                return unit;
        }
    }
}
