package app.launch;

import android.view.View;

import com.sysaro.main.MainActivity;

/** Click on a bottom tab of MainActivity; the kind is the tab index (0 home .. 3 mine). */
public final class MainTabClickListener implements View.OnClickListener {
    public final MainActivity activity;
    public final int kind;

    public MainTabClickListener(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                MainActivity.openHomeTab(this.activity, view);
                return;
            case 1:
                MainActivity.openDynamicTab(this.activity, view);
                return;
            case 2:
                MainActivity.openMessageTab(this.activity, view);
                return;
            default:
                MainActivity.openMineTab(this.activity, view);
        }
    }
}
