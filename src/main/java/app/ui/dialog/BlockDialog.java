package app.ui.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sysaro.main.R;

import base.BaseFragment;
import kotlin.jvm.functions.Function1;

/**
 * Confirmation sheet built from its arguments: "title" (shown when set), "content", "close" (shows
 * the close icon), "positive" and "negative" (button texts), "p_v" and "n_v" (whether each button
 * shows; both show unless set false). A tap on the positive button hands this dialog to
 * onPositive, which closes it when it is done; without one the tap only closes the dialog. The
 * negative button and the close icon close the dialog; the negative button then hands it to
 * onNegative.
 */
public final class BlockDialog extends BaseFragment<Object> {
    public Function1 onPositive;
    public Function1 onNegative;

    private String title;
    private String content;
    private String positiveText;
    private String negativeText;
    private boolean showClose;
    private boolean showPositive = true;
    private boolean showNegative = true;

    @Override
    public final void initArguments(Bundle bundle) {
        if (bundle == null) {
            return;
        }
        title = bundle.getString("title");
        content = bundle.getString("content");
        positiveText = bundle.getString("positive");
        negativeText = bundle.getString("negative");
        showClose = bundle.getBoolean("close", false);
        showPositive = bundle.getBoolean("p_v", true);
        showNegative = bundle.getBoolean("n_v", true);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.dialog_block, container, false);
        TextView titleView = view.findViewById(R.id.block_title);
        TextView contentView = view.findViewById(R.id.block_content);
        TextView positiveView = view.findViewById(R.id.block_positive);
        TextView negativeView = view.findViewById(R.id.block_negative);
        View closeView = view.findViewById(R.id.block_close);

        titleView.setText(title);
        titleView.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        contentView.setText(content);
        contentView.setVisibility(TextUtils.isEmpty(content) ? View.GONE : View.VISIBLE);
        closeView.setVisibility(showClose ? View.VISIBLE : View.GONE);
        if (!TextUtils.isEmpty(positiveText)) {
            positiveView.setText(positiveText);
        }
        if (!TextUtils.isEmpty(negativeText)) {
            negativeView.setText(negativeText);
        }
        positiveView.setVisibility(showPositive ? View.VISIBLE : View.GONE);
        negativeView.setVisibility(showNegative ? View.VISIBLE : View.GONE);

        positiveView.setOnClickListener(v -> {
            Function1 listener = onPositive;
            if (listener != null) {
                listener.invoke(this);
            } else {
                dismissDialog();
            }
        });
        negativeView.setOnClickListener(v -> {
            dismissDialog();
            Function1 listener = onNegative;
            if (listener != null) {
                listener.invoke(this);
            }
        });
        closeView.setOnClickListener(v -> dismissDialog());
        return view;
    }
}
