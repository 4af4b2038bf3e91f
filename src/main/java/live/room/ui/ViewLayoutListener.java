package live.room.ui;

import android.view.View;
import android.widget.TextView;

import app.task.DispatchRunnable;

/**
 * Runs a caption animation once the caption has been laid out, since its pivot needs the measured
 * size; it removes itself first, so it runs once. Kind 0 shrinks the caption into its bottom-right
 * corner over 300 ms and then hides it; kind 1 pops it in from that corner.
 */
public final class ViewLayoutListener implements View.OnLayoutChangeListener {
    public final TextView textView;
    public final int kind;

    public ViewLayoutListener(TextView textView, int kind) {
        this.textView = textView;
        this.kind = kind;
    }

    @Override
    public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        view.removeOnLayoutChangeListener(this);
        TextView textView = this.textView;
        textView.setVisibility(View.VISIBLE);
        textView.setPivotY(textView.getMeasuredHeight());
        textView.setPivotX(textView.getMeasuredWidth());
        switch (this.kind) {
            case 0:
                textView.animate().scaleX(0.0f).scaleY(0.0f).setDuration(300L).withEndAction(new DispatchRunnable(textView, 22)).start();
                break;
            default:
                textView.animate().scaleX(1.0f).scaleY(1.0f).setDuration(300L).start();
                break;
        }
    }
}
