/*
 * Builds a panel of five text actions for a live room and reports the result of an action request.
 * Arguments supply liveId and uid before the view exists, onCreateView inflates the layout and
 * fills binding, and onViewCreated then attaches click handlers to all five texts, so it must run
 * after onCreateView. Four texts share ActionClickHandler, told apart by tags 0 to 3, while
 * fifthText goes through ClickDispatcher. The static handleActionResponse takes the server reply:
 * success shows a fixed message and closes the panel, failure shows the server's error text.
 */
package app.beauty;

import androidx.viewbinding.ViewBindings;
import live.room.ui.ViewHelper;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import base.BaseFragment;
import bindings.BeautyBinding;
import app.flow.ToastUtils;
import com.cb.components.shape.layout.ShapeLinearLayout;
import com.app.global.ClickDispatcher;
import com.cb.httpworker.response.ApiResponse;
import kotlin.Lazy;
import kotlin.LazyKt;

public final class LiveActionsFragment extends BaseFragment<Object> {
    public static final int DEFAULT_FLAG = 0;
    public BeautyBinding binding;
    public String liveId;
    public Long uid;
    /**
     * Created from the shared ProviderLambda.ADAPTER, so a ContentApiHolder is built only on the
     * first getValue, once per fragment instance.
     */
    public final Lazy ADAPTER;

    public LiveActionsFragment() {

        ADAPTER = LazyKt.lazy(ProviderLambda.ADAPTER);
    }

    /**
     * Returns without a toast or close when the fragment is detached and getContext is null. On
     * success a fixed string resource is shown before close. On failure the panel stays open and
     * the response's error message is shown as is.
     */
    public static final void handleActionResponse(LiveActionsFragment liveActionsFragment, ApiResponse apiResponse) {
        Context activity = liveActionsFragment.getContext();
        if (activity == null) {
            return;
        }
        if (apiResponse.isSuccess()) {
            ToastUtils.showToastText(activity, activity.getString(2131952298));
            liveActionsFragment.close();
        } else {
            ToastUtils.showToastCharSequence(activity, apiResponse.getErrMsg());
        }
    }

    @Override
    public final void initArguments(Bundle bundle) {
        this.liveId = bundle != null ? bundle.getString("live_id") : null;
        // A null bundle gives a null uid, but a bundle without "uid" gives 0 through getLong's
        // default, so null means only "no arguments at all".
        this.uid = bundle != null ? Long.valueOf(bundle.getLong("uid")) : null;
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        View inflate = layoutInflater.inflate(2131558497, viewGroup, false);
        // i is reassigned before each lookup so that, if one is missing, the exception below names
        // the first view not found rather than the last one tried.
        int i = R.id.fifthText;
        TextView textView = (TextView) ViewBindings.findChildViewById(inflate, i);
        if (textView != null) {

            i = R.id.fourthText;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, i);
            if (textView2 != null) {

                i = R.id.secondText;
                TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, i);
                if (textView3 != null) {
                    i = R.id.sixthText;
                    TextView textView4 = (TextView) ViewBindings.findChildViewById(inflate, i);
                    if (textView4 != null) {

                        i = R.id.thirdText;
                        TextView textView5 = (TextView) ViewBindings.findChildViewById(inflate, i);
                        if (textView5 != null) {
                            this.binding = new BeautyBinding((ShapeLinearLayout) inflate, textView, textView2, textView3, textView4, textView5, 4);
                            return this.binding.getRoot();
                        }
                    }
                }
            }
        }
        // Reached only when a required child is missing; the message carries that view's resource
        // name.
        String resources = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resources));
    }

    @Override
    public final void initData() {
    }

    @Override
    public final void onViewCreated() {
        TextView textView = (TextView) this.binding.fifthText;
        // fifthText alone uses ClickDispatcher with tag 15 rather than the throttled helper the
        // other four use.
        textView.setOnClickListener(new ClickDispatcher(this, 15));

        textView = (TextView) this.binding.fourthText;
        // Each ActionClickHandler gets this fragment and a distinct tag, 0 to 3, which selects its
        // action.
        ViewHelper.setThrottledClickListener(textView, new ActionClickHandler(this, 0));

        textView = (TextView) this.binding.secondText;
        ViewHelper.setThrottledClickListener(textView, new ActionClickHandler(this, 1));

        textView = (TextView) this.binding.sixthText;
        ViewHelper.setThrottledClickListener(textView, new ActionClickHandler(this, 2));

        textView = (TextView) this.binding.thirdText;
        ViewHelper.setThrottledClickListener(textView, new ActionClickHandler(this, 3));
    }
}
