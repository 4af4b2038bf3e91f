/*
 * Handles the person detail screen's callbacks, with one handler object per action code chosen at
 * construction. invoke routes by that code: clicks go to handleClick, text results go to
 * handleTextChanged, load and save results refresh the screen or report errors, a gender pick
 * updates the shown gender, and dialog buttons save or close. Most branches write straight into
 * the activity's fields and call setModify, so the activity's modify flag tracks unsaved edits
 * until a save succeeds and clears it.
 */
package app.person.ui;

import session.UserSession;

import android.view.View;

import app.profile.edit.GenderPickerFragment;
import app.result.PersonDetailResult;
import app.result.PersonResult;
import app.result.SaveProfileInfoResult;
import app.flow.EventBus;
import app.flow.ToastUtils;
import app.store.UserInfoStore;
import app.sync.ProfileSyncEvent;
import app.ui.dialog.BlockDialog;
import com.cb.httpworker.bean.Gender;
import com.cb.httpworker.response.profile.ProfileDetail;
import com.sysaro.person.page.PersonDetailActivity;
import event.RefreshPersonInfoEvent;
import kotlinx.coroutines.flow.MutableSharedFlow;

import java.lang.reflect.Field;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PersonDetailActionHandler extends Lambda implements Function1 {
    /**
     * Selects the branch in invoke. The argument's expected type depends on it, so a mismatched
     * argument fails its cast.
     */
    public final int action;
    public final PersonDetailActivity activity;

    public PersonDetailActionHandler(PersonDetailActivity personDetailActivity, int action) {
        super(1);
        this.action = action;
        this.activity = personDetailActivity;
    }

    /**
     * Action 0 opens the gender picker; any other code that reaches here, such as 2, saves the
     * edited profile.
     */
    public final void handleClick(View view) {
        switch (this.action) {
            case 0:
                PersonDetailActivity personDetailActivity = this.activity;
                // The picker opens only while both gender editing and profile editing are allowed,
                // and otherwise the click does nothing. The picker starts from the Gender stored
                // as a tag on the gender row.
                if (personDetailActivity.supportGenderModify && personDetailActivity.isSupportModify) {
                    Gender tag = (Gender) PersonDetailActivity.access$getContentBinding(personDetailActivity).genderItem.getTag(2131363335);
                    GenderPickerFragment genderPickerFragment = personDetailActivity.getGenderDialog();
                    genderPickerFragment.gender = tag;
                    genderPickerFragment.show(personDetailActivity.getSupportFragmentManager(), null);
                    return;
                }
                return;
            default:
                this.activity.saveModifyContent();
                return;
        }
    }

    /**
     * Action 3 stores a new name and 4 a new height; any other code, such as 6, stores the
     * friendship text. Each marks the profile modified and shows the value at once, with height
     * getting a cm suffix, so 170 shows as 170cm.
     */
    public final void handleTextChanged(String targetName) {
        switch (this.action) {
            case 3:
                PersonDetailActivity personDetailActivity = this.activity;
                personDetailActivity.setModify(true);
                personDetailActivity.name = targetName;
                PersonDetailActivity.access$getContentBinding(personDetailActivity).nameItem.setRightContent(personDetailActivity.name);
                return;
            case 4:
                PersonDetailActivity personDetailActivity2 = this.activity;
                personDetailActivity2.setModify(true);
                personDetailActivity2.height = targetName;
                PersonDetailActivity.access$getContentBinding(personDetailActivity2).heightItem.setRightContent(personDetailActivity2.height + "cm");
                return;
            default:
                PersonDetailActivity personDetailActivity3 = this.activity;
                personDetailActivity3.setModify(true);
                personDetailActivity3.friendShip = targetName;
                PersonDetailActivity.access$getContentBinding(personDetailActivity3).friendShipText.setText(personDetailActivity3.friendShip);
                return;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        MutableSharedFlow eventChannel;
        Unit unit = Unit.INSTANCE;
        switch (this.action) {
            case 0:
                handleClick((View) obj);
                return unit;
            case 1:
                PersonResult personResult = (PersonResult) obj;
                // A detail result closes the loading dialog and binds the profile only when one
                // came back; a null profile leaves the screen as it was.
                if (personResult instanceof PersonDetailResult) {
                    this.activity.getLoadingDialog().dismiss();
                    PersonDetailResult personDetailResult = (PersonDetailResult) personResult;
                    ProfileDetail profileDetail = personDetailResult.profileDetail;
                    if (profileDetail != null) {
                        this.activity.bindBaseInfo(profileDetail);
                    }
                } else if (personResult instanceof SaveProfileInfoResult) {
                    this.activity.getLoadingDialog().dismiss();
                    PersonDetailActivity personDetailActivity = this.activity;
                    // This runs only when the save succeeded. Once a different gender was saved,
                    // gender editing is switched off and the new value becomes the baseline for
                    // later picks.
                    if (((SaveProfileInfoResult) personResult).result && personDetailActivity.gender != null && personDetailActivity.originGender != personDetailActivity.gender) {
                        personDetailActivity.supportGenderModify = false;
                        personDetailActivity.originGender = personDetailActivity.gender;
                    }
                    SaveProfileInfoResult saveProfileInfoResult = (SaveProfileInfoResult) personResult;
                    // On success a toast is shown, a sync event for the signed-in user's id and a
                    // refresh event are posted, editing is re-enabled and the modify flag is
                    // cleared. On failure the result's error text is shown and the modify flag
                    // stays set.
                    if (saveProfileInfoResult.result) {
                        ToastUtils.showToastResId(2131952298, this.activity);
                        eventChannel = EventBus.sharedFlow;
                        Lazy userInfoProvider = UserInfoStore.provider;
                        long userId = UserSession.getInstance().getUserId();
                        EventBus.post(new ProfileSyncEvent(userId));
                        EventBus.post(RefreshPersonInfoEvent.INSTANCE);
                        this.activity.isSupportModify = true;
                        this.activity.setModify(false);
                    } else {
                        Field field = ToastUtils.toastTnField;
                        ToastUtils.showToastCharSequence(this.activity, saveProfileInfoResult.err);
                    }
                }
                // Result types other than these two are ignored.
                return unit;
            case 2:
                handleClick((View) obj);
                return unit;
            case 3:
                handleTextChanged((String) obj);
                return unit;
            case 4:
                handleTextChanged((String) obj);
                return unit;
            case 5:
                Gender gender = (Gender) obj;
                PersonDetailActivity personDetailActivity2 = this.activity;
                // The pick is compared with the current gender. Choosing the same value again
                // records no change and leaves the shown gender as it is.
                if (gender != personDetailActivity2.gender) {
                    personDetailActivity2.setModify(true);
                    personDetailActivity2.gender = gender;
                    personDetailActivity2.setGender(gender);
                }
                return unit;
            case 6:
                handleTextChanged((String) obj);
                return unit;
            case 7:
                // Action 7 dismisses the dialog it was given and then saves the edits.
                BlockDialog blockDialog = (BlockDialog) obj;
                if (this.action != 7) {
                    this.activity.finish();
                } else {
                    blockDialog.dismissDialog();
                    this.activity.saveModifyContent();
                }
                return unit;
            default:
                // Any code outside 0 to 7 finishes the activity without saving.
                BlockDialog blockDialog2 = (BlockDialog) obj;
                if (this.action != 7) {
                    this.activity.finish();
                } else {
                    this.activity.saveModifyContent();
                }
                return unit;
        }
    }
}
