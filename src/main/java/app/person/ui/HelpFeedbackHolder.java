package app.person.ui;

import com.sysaro.person.page.HelpFeedbackActivity;

/**
 * Presenter of the feedback photo list: hands the list's clicks (add a photo, remove one) back to
 * the feedback page it was made with.
 */
public final class HelpFeedbackHolder {
    public final HelpFeedbackActivity activity;

    public HelpFeedbackHolder(HelpFeedbackActivity activity) {
        this.activity = activity;
    }
}
