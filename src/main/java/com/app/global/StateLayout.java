package com.app.global;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cb.global.view.PositiveButton;

/**
 * Frame around a page's content that shows one of its states instead: loading, empty (icon, text
 * and a refresh button) or network error (text and a retry button). NONE shows the content.
 * The buttons go to listener: the empty page's (a page may reword it, e.g. "Go to Home") to onRetry,
 * the error's retry to onRefresh.
 */
public class StateLayout extends FrameLayout {
    public StateListener listener;
    private View loadingView;
    private LinearLayout emptyView;
    private LinearLayout errorView;
    private TextView emptyText;

    public StateLayout(Context context) {
        super(context);
    }

    public StateLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public final void setOnClickRefresh(StateListener listener) {
        this.listener = listener;
    }

    /** Adds the state views once; every other call here does it first. */
    public final void setup() {
        if (loadingView != null) {
            return;
        }
        Context context = getContext();
        ProgressBar progress = new ProgressBar(context);
        FrameLayout loading = new FrameLayout(context);
        loading.addView(progress, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        loadingView = loading;

        emptyView = column(context);
        ImageView emptyIcon = new ImageView(context);
        emptyIcon.setId(2131362335);
        emptyView.addView(emptyIcon);
        emptyText = new TextView(context);
        emptyText.setId(2131362692);
        emptyText.setText(R.string.ui_state_empty);
        emptyText.setGravity(Gravity.CENTER);
        emptyView.addView(emptyText);
        PositiveButton refresh = new PositiveButton(context);
        refresh.setId(2131361972);
        refresh.setText(R.string.ui_state_refresh);
        refresh.setOnClickListener(new StateClickListener(this, 0));
        emptyView.addView(refresh, inset(context, 48, 12, 0));
        // The feeds show recommended rooms under an empty list: a title, shown once there are
        // some, over their list: 24dp under the button, 12dp in from the sides.
        TextView recommendTitle = new TextView(context);
        recommendTitle.setId(R.id.tv_recommend_title);
        recommendTitle.setText(R.string.home_recommend_title);
        recommendTitle.setVisibility(INVISIBLE);
        emptyView.addView(recommendTitle, inset(context, 12, 24, 8));
        RecyclerView recommended = new RecyclerView(context);
        recommended.setId(R.id.recyclerMore);
        recommended.setLayoutManager(new LinearLayoutManager(context));
        emptyView.addView(recommended);

        errorView = column(context);
        TextView errorText = new TextView(context);
        errorText.setText(R.string.ui_state_error);
        errorText.setGravity(Gravity.CENTER);
        errorView.addView(errorText);
        PositiveButton retry = new PositiveButton(context);
        retry.setText(R.string.ui_state_retry);
        retry.setOnClickListener(new StateClickListener(this, 1));
        errorView.addView(retry, inset(context, 48, 12, 0));

        for (View view : new View[]{loadingView, emptyView, errorView}) {
            view.setVisibility(GONE);
            addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
    }

    public final void setUp() {
        setup();
    }

    private static LinearLayout column(Context context) {
        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        column.setGravity(Gravity.CENTER);
        return column;
    }

    /** Across the column, side dp in from each side, top dp under the view above and bottom dp over the one below (a state's button: 48, 12, 0). */
    private static LinearLayout.LayoutParams inset(Context context, int side, int top, int bottom) {
        float dp = context.getResources().getDisplayMetrics().density;
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        params.setMargins((int) (side * dp), (int) (top * dp), (int) (side * dp), (int) (bottom * dp));
        return params;
    }

    public final void setState(StateType state) {
        setup();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child == loadingView) {
                child.setVisibility(state == StateType.LOADING ? VISIBLE : GONE);
            } else if (child == emptyView) {
                child.setVisibility(state == StateType.EMPTY ? VISIBLE : GONE);
            } else if (child == errorView) {
                child.setVisibility(state == StateType.NET_ERR ? VISIBLE : GONE);
            } else {
                child.setVisibility(state == StateType.NONE ? VISIBLE : INVISIBLE);
            }
        }
    }

    public final void showState(StateType state) {
        setState(state);
    }

    public final void showLoading() {
        setState(StateType.LOADING);
    }

    /** Back to the content, with no state shown. */
    public final void reset() {
        setState(StateType.NONE);
    }

    public final View getEmptyView() {
        setup();
        return emptyView;
    }

    public final void setEmptyText(String text) {
        setup();
        emptyText.setText(text);
    }
}
