package app.login.page;

import android.content.Context;
import android.view.View;

import app.areapicker.PhotoPickerFragment;
import app.live.pk.ActionHandler;
import app.login.LoginProcessArgs;
import base.BaseFragment;
import com.cb.global.bean.AttributionInviteInfo;
import com.cb.httpworker.bean.Gender;
import com.sysaro.login.LoginProcessActivity;
import dialogbinding.GenderBinding;
import live.room.ui.ViewHelper;

import java.io.File;

/**
 * Drives the profile setup page of the login process: avatar, nickname, gender and invitation
 * code, and the submit button that sends them (ActionHandler kind 9).
 */
public final class SetupLoginProcess {
    public final Context context;
    public final GenderBinding binding;
    public final GenderBinding genderBinding;
    public final String loginMethod;
    public final LoginProcessArgs args;
    /** The photo source picker opened from the avatar. */
    public final BaseFragment dialog;
    public Gender gender = Gender.UNSET;
    /** The cropped local image chosen as avatar; null until one is picked. */
    public File avatarFile;
    public String avatarPath;
    /** An invitation code that came with the install; it takes precedence over a typed one. */
    public String inviteCode;

    public SetupLoginProcess(LoginProcessActivity activity, GenderBinding genderBinding, String loginMethod, LoginProcessArgs args) {
        this.context = activity;
        this.binding = genderBinding;
        this.genderBinding = genderBinding;
        this.loginMethod = loginMethod;
        this.args = args;
        PhotoPickerFragment picker = new PhotoPickerFragment();
        picker.presenter = new ResultHolder(args);
        this.dialog = picker;
        genderBinding.firstImage.setOnClickListener(new GenderClickListener(this, 0));
        genderBinding.firstRow.setOnClickListener(new GenderClickListener(this, 1));
        genderBinding.secondRow.setOnClickListener(new GenderClickListener(this, 2));
        genderBinding.nameInput.setOnFocusChangeListener(new StrokeFocusListener2(this, 0));
        genderBinding.ageView.setOnFocusChangeListener(new StrokeFocusListener2(this, 1));
        ViewHelper.setThrottledClickListener(genderBinding.thirdImage, new CallbackDispatcher(this, 0));
        ViewHelper.setThrottledClickListener(genderBinding.submitButton, new ActionHandler(9, this, args));
        setGender(Gender.UNSET);
    }

    /** Marks the chosen gender: only its row shows as selected. */
    public final void setGender(Gender gender) {
        this.gender = gender;
        this.genderBinding.firstRow.setSelected(gender == Gender.MALE);
        this.genderBinding.secondRow.setSelected(gender == Gender.FEMALE);
    }

    /** Fills the invitation code the install was attributed to, shown in its field. */
    public final void onInviterInfo(AttributionInviteInfo info) {
        String code = info.getInviteCode();
        if (code == null || code.length() == 0) {
            return;
        }
        this.inviteCode = code;
        this.genderBinding.inviteInput.setText(code);
    }
}
