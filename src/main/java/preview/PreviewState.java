package preview;

import android.animation.AnimatorSet;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Z_2;
import androidx.viewpager.widget.ViewPager;

import kotlin.jvm.functions.Function0;

/**
 * The full-screen picture viewer of a moments list: a black pager over the whole window, hidden
 * until a thumbnail is tapped. While it shows, back closes it (overlay, a back callback that
 * starts disabled). dismissCallback runs once when it closes; animator is the zoom running now.
 */
public final class PreviewState {
    public final Object activity;
    public final Object pager;
    public final Object overlay;
    public AnimatorSet animator;
    public Function0 dismissCallback;

    public PreviewState(AppCompatActivity activity) {
        this.activity = activity;
        ViewPager viewPager = new ViewPager(activity);
        viewPager.setId(View.generateViewId());
        viewPager.setBackgroundColor(Color.BLACK);
        viewPager.setVisibility(View.GONE);
        ((ViewGroup) activity.getWindow().getDecorView()).addView(viewPager,
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        this.pager = viewPager;
        Z_2 backCallback = new Z_2(this, 0);
        activity.getOnBackPressedDispatcher().addCallback(activity, backCallback);
        this.overlay = backCallback;
    }

    /** Hides the viewer and gives back its thumbnail. */
    public final void dismiss() {
        AnimatorSet running = this.animator;
        if (running != null) {
            running.cancel();
        }
        ((View) this.pager).setVisibility(View.GONE);
        ((Z_2) this.overlay).setEnabled(false);
        Function0 callback = this.dismissCallback;
        this.dismissCallback = null;
        if (callback != null) {
            callback.invoke();
        }
    }
}
