/*
 * Listens for window insets and moves a header layout up by the bottom inset of type 8, which the
 * log labels as the keyboard. When that inset is positive and the hosting DynamicDetailsActivity
 * has a stored click position, it posts a DispatchTask2 for that position to the recycler view and
 * clears the position. The insets are returned unchanged.
 */
package live.room.ui;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import app.binding.DynamicBinding;
import app.camera.DispatchTask2;
import app.dynamic.EdgeToEdgeHelper;

import com.sysaro.home.dynamic.DynamicDetailsActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

public final class InsetsListener implements OnApplyWindowInsetsListener {
    public final EdgeToEdgeHelper host;

    public InsetsListener(EdgeToEdgeHelper edgeToEdgeHelper) {
        this.host = edgeToEdgeHelper;
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        int i = windowInsetsCompat.getStableInsetBottom();
        int a = windowInsetsCompat.getSystemWindowInsetBottom();
        // f and keyboardInsets come from the same type-8 query. f drives the margin, and
        // keyboardInsets is only logged.
        Insets f = windowInsetsCompat.getInsets(8);
        Insets keyboardInsets = windowInsetsCompat.getInsets(8);
        // Logs the stable bottom inset, the system window bottom inset and the type-8 insets under
        // the "tovin" tag.
        Log.i("tovin", U7.b_2.p("bottom ", i, "  system bottom  ", a, " keyboard ").append(keyboardInsets).toString());
        int kind = ((DynamicBinding) this.host.binding).headerBinding.kind;
        ViewGroup root = (ViewGroup) ((DynamicBinding) this.host.binding).headerBinding.root;
        LinearLayout linearLayout;
        // Both header layouts use a LinearLayout root
        switch (kind) {
            case 3:
                linearLayout = (LinearLayout) root;
                break;
            default:
                linearLayout = (LinearLayout) root;
                break;
        }
        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) linearLayout.getLayoutParams();
        // The margin follows the inset and is clamped at 0. For example, a bottom of 840 gives a
        // margin of 840, while 0 or a negative value gives 0.
        int i2 = f.bottom;
        if (i2 <= 0) {
            marginLayoutParams.bottomMargin = 0;
        } else {
            marginLayoutParams.bottomMargin = i2;
        }
        // The modified params object must be set back for the new margin to take effect in layout.
        linearLayout.setLayoutParams(marginLayoutParams);
        if (i2 > 0) {
            int clickPosition = ((DynamicDetailsActivity) this.host.activity).getClickPosition();
            // A negative position means nothing is pending. Setting it to -1 after posting means
            // each click dispatches only once, even though insets are applied many times.
            if (clickPosition >= 0) {
                ((DynamicBinding) this.host.binding).recyclerView.post(new DispatchTask2(clickPosition, 7, this.host));
                ((DynamicDetailsActivity) this.host.activity).setClickPosition(-1);
            }
        }
        // The same insets are returned, so views further down still receive them.
        return windowInsetsCompat;
    }
}
