/*
 * Click handler for the SetupLoginProcess profile form: kind 0 shows the process's dialog, kind 1
 * selects MALE and any other kind FEMALE. After a gender pick, focus leaves the nickname field and
 * moves to the age view.
 */
package app.login.page;

import android.content.Context;
import android.view.View;

import base.BaseFragment;
import dialogbinding.GenderBinding;

import com.cb.httpworker.bean.Gender;

public final class GenderClickListener implements View.OnClickListener {
    public final int kind;
    public final SetupLoginProcess process;

    public GenderClickListener(SetupLoginProcess process, int kind) {
        this.kind = kind;
        this.process = process;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        SetupLoginProcess setupLoginProcess = this.process;
        switch (kind) {
            case 0: {
                Context context = view.getContext();
                BaseFragment popupBaseDialog = setupLoginProcess.dialog;
                int stableFlags = BaseFragment.stableFlags;
                popupBaseDialog.show(context, null);
                return;
            }
            case 1: {
                setupLoginProcess.setGender(Gender.MALE);
                GenderBinding genderBinding = setupLoginProcess.genderBinding;
                genderBinding.nicknameEdit.clearFocus();
                View ageView = genderBinding.ageView;
                // The age view is made focusable, including in touch mode, before requestFocus; in
                // touch mode a view that is not focusable in touch mode cannot take focus and the
                // request would have no effect.
                ageView.setFocusable(true);
                ageView.setFocusableInTouchMode(true);
                ageView.requestFocus();
                return;
            }
            // Every kind except 0 and 1 lands here and picks FEMALE.
            default: {
                setupLoginProcess.setGender(Gender.FEMALE);
                GenderBinding genderBinding2 = setupLoginProcess.genderBinding;
                genderBinding2.nicknameEdit.clearFocus();
                View ageView2 = genderBinding2.ageView;
                ageView2.setFocusable(true);
                ageView2.setFocusableInTouchMode(true);
                ageView2.requestFocus();
                return;
            }
        }
    }
}
