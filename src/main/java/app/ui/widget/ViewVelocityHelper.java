package app.ui.widget;

import android.view.View;

public abstract class ViewVelocityHelper {

    /**
     * On a platform where the method cannot be linked, the LinkageError is caught and the call has
     * no effect.
     */
    public static void setContentVelocity(View view, float contentVelocity) {
        try {
            view.setFrameContentVelocity(contentVelocity);
        } catch (LinkageError e) {
            // Ignored when the call cannot be linked at runtime.
        }
    }

}
