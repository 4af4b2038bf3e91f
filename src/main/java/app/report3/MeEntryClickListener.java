package app.report3;

import session.UserSession;

import com.alibaba.android.arouter.launcher.ARouter;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import app.person.PersonFragment;
import personui.MyRelationCompanion;
import app.scene.SourceScene;
import app.store.UserInfoStore;
import app.flow.ToastUtils;
import util.DimensionUtils;
import app.router.StringUtils;

import cn.thinkingdata.analytics.TDAnalytics;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.sysaro.person.page.MyRelationActivity;

import java.lang.reflect.Field;
import kotlin.Lazy;

/**
 * The type set at construction picks the action: 0 creates a moment, 1 is the profile, 2 is fans,
 * 3 is follows, and anything else shows a toast.
 */
public final class MeEntryClickListener implements View.OnClickListener {

    public final int type;

    public MeEntryClickListener(int type) {
        this.type = type;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                int i = DynamicFragment.DEFAULT_TAB;
                ARouter arouterRouter = ARouter.getInstance();
                arouterRouter.getClass();
                // Type 0 only navigates and sends no analytics event.
                ARouter.getInstance().build("/moments/create").navigation();
                return;
            case 1:
                int i2 = PersonFragment.INITIAL_INDEX;
                Lazy lazy2 = UserInfoStore.provider;
                long userId = UserSession.getInstance().getUserId();
                StringUtils.applyParams(StringUtils.buildRoute("/user/UserDetailActivity", "user_id", userId), "index", 0, "source", SourceScene.SELF_CENTER);
                TDAnalytics.track("click_me_profile");
                // Firebase errors are printed and swallowed so tracking can never break the click.
                // A null analytics instance skips only the Firebase event, because the TDAnalytics
                // event has already been sent.
                try {
                    FirebaseAnalytics firebaseAnalytics = DimensionUtils.firebaseAnalytics;
                    if (firebaseAnalytics != null) {
                        firebaseAnalytics.logEvent("click_me_profile", null);
                        return;
                    }
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            case 2:
                int i3 = PersonFragment.INITIAL_INDEX;
                MyRelationCompanion relationCompanion = MyRelationActivity.Companion;
                Context context = view.getContext();
                relationCompanion.getClass();
                Intent intent = new Intent(context, MyRelationActivity.class);
                // Extra type 2 goes with the fans event and type 1 below goes with the follow
                // event. Both open the same activity.
                intent.putExtra("type", 2);
                context.startActivity(intent);
                TDAnalytics.track("click_me_fans");
                try {
                    FirebaseAnalytics firebaseAnalytics2 = DimensionUtils.firebaseAnalytics;
                    if (firebaseAnalytics2 != null) {
                        firebaseAnalytics2.logEvent("click_me_fans", null);
                        return;
                    }
                    return;
                } catch (Exception e2) {
                    e2.printStackTrace();
                    return;
                }
            case 3:
                int i4 = PersonFragment.INITIAL_INDEX;
                MyRelationCompanion relationCompanion2 = MyRelationActivity.Companion;
                Context context2 = view.getContext();
                relationCompanion2.getClass();
                Intent intent2 = new Intent(context2, MyRelationActivity.class);
                intent2.putExtra("type", 1);
                context2.startActivity(intent2);
                TDAnalytics.track("click_me_follow");
                try {
                    FirebaseAnalytics firebaseAnalytics3 = DimensionUtils.firebaseAnalytics;
                    if (firebaseAnalytics3 != null) {
                        firebaseAnalytics3.logEvent("click_me_follow", null);
                        return;
                    }
                    return;
                } catch (Exception e3) {
                    e3.printStackTrace();
                    return;
                }
            default:
                int i5 = PersonFragment.INITIAL_INDEX;
                Field toastField = ToastUtils.toastTnField;
                // Any type above 3 lands here, including values no entry uses yet.
                ToastUtils.showToastResId((int) R.string.msg_to_be_developed, view.getContext());
                return;
        }
    }
}
