/*
 * Opens the picture selector for one of three activities, with the activity chosen by kind. invoke
 * calls launchPicker on every path and returns Unit. launchPicker casts the stored activity to the
 * class that matches kind, builds a SelectionConfig with mimeType 1, no camera and maxSelectNum
 * set to maxCount, and opens it. If the activity does not match its kind, the cast throws
 * ClassCastException before any selector opens.
 */
package app.dynamic.details;

import app.picture.SelectionConfig;

import com.cb.components.BaseActivity;
import com.sysaro.home.dynamic.DynamicPostActivity;
import com.sysaro.person.page.HelpFeedbackActivity;
import com.sysaro.person.page.PersonDetailActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/* Opens the picture selector for one of the activities, chosen by kind. */
public final class DynamicActionRunnable2 extends Lambda implements Function0 {
    /**
     * Kind 0 expects a DynamicPostActivity and kind 1 a HelpFeedbackActivity. Every other value,
     * negative ones included, takes the PersonDetailActivity branch.
     */
    public final  int kind;

    public final  BaseActivity activity;

    /**
     * This value is copied unchanged into maxSelectNum in every branch; the selection cap is not
     * checked or clamped here.
     */
    public final  int maxCount;

    public  DynamicActionRunnable2(BaseActivity baseActivity, int maxCount, int kind) {
        // Arity 0 matches Function0, whose invoke takes no arguments.
        super(0);
        this.kind = kind;
        this.activity = baseActivity;
        this.maxCount = maxCount;
    }

    public final  void launchPicker() {
        int kind = this.kind;
        int maxCount = this.maxCount;
        BaseActivity activity = this.activity;
        switch(kind) {
            case 0:
                SelectionConfig config = new SelectionConfig();
                config.activity = (DynamicPostActivity) activity;
                config.mimeType = 1;
                config.displayCamera = false;
                config.maxSelectNum = maxCount;
                config.openPictureSelector();
                return;
            case 1:
                SelectionConfig config2 = new SelectionConfig();
                config2.activity = (HelpFeedbackActivity) activity;
                config2.mimeType = 1;
                config2.displayCamera = false;
                config2.maxSelectNum = maxCount;
                config2.openPictureSelector();
                return;
            default:
                // Only this branch changes state on the activity: it resets albumSource to 0
                // before opening. Kind 25 of DynamicLazyProvider sets albumSource to 1 for the
                // same activity and also enables crop and camera, so the two pickers leave
                // different values behind.
                PersonDetailActivity personDetailActivity = (PersonDetailActivity) activity;
                personDetailActivity.albumSource = 0;
                SelectionConfig config3 = new SelectionConfig();
                config3.activity = personDetailActivity;
                config3.mimeType = 1;
                config3.displayCamera = false;
                config3.maxSelectNum = maxCount;
                config3.openPictureSelector();
                return;
        }
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch(this.kind) {
            case 0:
                launchPicker();
                return unit;
            case 1:
                launchPicker();
                return unit;
            default:
                launchPicker();
                return unit;
        }
    }
}
