/*
 * Function1 callback for the gender picker's four click targets, with actionId choosing the
 * branch. Choosing male or female stores the value in the fragment's gender field and updates the
 * check boxes through setGender; cancel dismisses; confirm passes the stored gender to the
 * fragment's listener and dismisses. If nothing was chosen, the gender sent is UNSET.
 */
package app.profile.edit;

import android.view.View;

import com.cb.httpworker.bean.Gender;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class GenderClickHandler extends Lambda implements Function1 {
    // 0 = male, 1 = female, 2 = cancel, anything else = confirm
    public final int actionId;
    public final GenderPickerFragment fragment;

    public GenderClickHandler(GenderPickerFragment genderPickerFragment, int actionId) {
        super(1);
        this.actionId = actionId;
        this.fragment = genderPickerFragment;
    }

    public final void handleClick(View view) {
        switch (this.actionId) {
            case 0:
                GenderPickerFragment genderPickerFragment = this.fragment;
                // The field is written before setGender because setGender only touches the check
                // boxes; a later confirm reads this field.
                genderPickerFragment.gender = Gender.MALE;
                genderPickerFragment.setGender(Gender.MALE);
                return;
            case 1:
                GenderPickerFragment genderPickerFragment2 = this.fragment;
                genderPickerFragment2.gender = Gender.FEMALE;
                genderPickerFragment2.setGender(Gender.FEMALE);
                return;
            case 2:
                this.fragment.dismiss();
                return;
            default:
                Function1 function1 = this.fragment.listener;
                if (function1 != null) {
                    // The argument is the fragment's gender field as it stands at the moment of
                    // confirm.
                    function1.invoke(this.fragment.gender);
                }
                this.fragment.dismiss();
                return;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        // Entry point for the throttled click. The argument is cast to View, and every branch
        // returns Unit.INSTANCE.
        switch (this.actionId) {
            case 0:
                handleClick((View) obj);
                return Unit.INSTANCE;
            case 1:
                handleClick((View) obj);
                return Unit.INSTANCE;
            case 2:
                handleClick((View) obj);
                return Unit.INSTANCE;
            default:
                handleClick((View) obj);
                return Unit.INSTANCE;
        }
    }
}
