package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.cb.httpworker.response.profile.TransferHistoryModel;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import app.grid.BaseBindingAdapter;
import app.grid.BindingItemViewHolder;
import app.login.page.CallbackDispatcher;
import app.ui.binding2.TransferRecordBinding;
import live.room.ui.ViewHelper;

/**
 * The coin seller's transfers: to whom (a tap opens that user's profile), how many coins, and
 * when (created_at, epoch milliseconds).
 */
public final class CoinTradingAdapter extends BaseBindingAdapter {

    public CoinTradingAdapter(Context context) {
        super(context);
    }

    /** Appends a further page of transfers. */
    public final void addData(List list) {
        appendItems(list);
    }

    @Override
    public final BindingItemViewHolder createItemHolder(Context context, ViewGroup parent, LayoutInflater inflater) {
        return new BindingItemViewHolder(TransferRecordBinding.inflate(inflater, parent));
    }

    @Override
    public final void onBindItem(int position, ViewBinding binding, Object item) {
        TransferRecordBinding row = (TransferRecordBinding) binding;
        TransferHistoryModel model = (TransferHistoryModel) item;
        row.userText.setText("ID:" + (model.getTargetUserId() != null ? model.getTargetUserId() : ""));
        row.amountText.setText(String.valueOf(model.getAmount()));
        row.timeText.setText(new SimpleDateFormat("yyyy/MM/dd HH:mm:ss").format(new Date(model.getCreatedAt())));
        ViewHelper.setThrottledClickListener(row.root, new CallbackDispatcher(model, 3));
    }
}
