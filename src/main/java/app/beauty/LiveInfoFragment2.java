/*
 * Shows live-stream information in a fragment. parseArguments takes the stream id from the
 * "live_id" argument, and createView inflates the layout and builds the view binding. initViews
 * then wires a click on shareView, and initData starts a coroutine job with the id. highlight
 * formats a single value into a format string and colours the text from the placeholder onward.
 */
package app.beauty;

import androidx.viewbinding.ViewBindings;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.cb.components.shape.layout.ShapeConstraintLayout;
import com.app.global.ClickDispatcher;

import java.util.Arrays;

import base.BaseFragment;
import app.live.databinding.LiveInfoBinding;
import app.upload.LiveRepository;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class LiveInfoFragment2 extends BaseFragment<Object> {

    public static final int NONE = 0;

    /**
     * Set only by createView; initViews throws if it runs before that.
     */
    public LiveInfoBinding binding;
    public String liveId;
    public final LiveRepository liveRepository = new LiveRepository();

    @Override
    public final void parseArguments(Bundle bundle) {
        // A missing bundle or key leaves liveId null, and then initData starts no job.
        this.liveId = bundle != null ? bundle.getString("live_id") : null;
    }

    public final SpannableString highlight(String format, String value) {
        // The coloured path needs an attached context to read the colour and a non-empty format.
        // Otherwise the text is built without any span.
        if (getContext() != null && format != null && format.length() != 0) {
            int color = ContextCompat.getColor(requireContext(), 2131099677);
            // Example: format "Viewers: %s" and value "120" give start 9 and text "Viewers: 120",
            // so the colour covers "120" from index 9 to 12. The index is found in the format, so
            // it only lines up with the text when nothing before "%s" changes length on
            // formatting.
            int start = StringsKt.indexOf(format, "%s", 0, false);
            String text = String.format(format, Arrays.copyOf(new Object[]{value}, 1));
            SpannableString spannableString = new SpannableString(text);
            // Colours everything from the placeholder position to the end of the text
            if (start >= 0) {
                spannableString.setSpan(new ForegroundColorSpan(color), start, text.length(), 17);
            }
            return spannableString;
        }
        // A null format yields an empty string instead of throwing, and an empty format also
        // formats to an empty string.
        return new SpannableString(format != null ? String.format(format, Arrays.copyOf(new Object[]{value}, 1)) : "");
    }

    @Override
    public final View createView(LayoutInflater inflater, ViewGroup container) {
        View inflate = inflater.inflate(2131558496, container, false);
        // i2 always holds the ID being looked up, so the exception at the end names the first view
        // that is missing.
        int i2 = 2131362033;
        LinearLayout findViewById = (LinearLayout) ViewBindings.findChildViewById(inflate, 2131362033);
        if (findViewById != null) {
            i2 = 2131362396;
            ImageView findViewById2 = (ImageView) ViewBindings.findChildViewById(inflate, 2131362396);
            if (findViewById2 != null) {
                i2 = 2131363154;
                // This view is only checked for presence and is not passed to the binding.
                if (((TextView) ViewBindings.findChildViewById(inflate, 2131363154)) != null) {
                    i2 = 2131363155;
                    TextView findViewById3 = (TextView) ViewBindings.findChildViewById(inflate, 2131363155);
                    if (findViewById3 != null) {
                        i2 = 2131363156;
                        TextView findViewById4 = (TextView) ViewBindings.findChildViewById(inflate, 2131363156);
                        if (findViewById4 != null) {
                            i2 = 2131363168;
                            TextView findViewById5 = (TextView) ViewBindings.findChildViewById(inflate, 2131363168);
                            if (findViewById5 != null) {
                                i2 = 2131363210;
                                TextView findViewById6 = (TextView) ViewBindings.findChildViewById(inflate, 2131363210);
                                if (findViewById6 != null) {
                                    i2 = 2131363229;
                                    TextView findViewById7 = (TextView) ViewBindings.findChildViewById(inflate, 2131363229);
                                    if (findViewById7 != null) {
                                        i2 = 2131363253;
                                        TextView findViewById8 = (TextView) ViewBindings.findChildViewById(inflate, 2131363253);
                                        if (findViewById8 != null) {
                                            i2 = 2131363266;
                                            TextView findViewById9 = (TextView) ViewBindings.findChildViewById(inflate, 2131363266);
                                            if (findViewById9 != null) {
                                                i2 = 2131363344;
                                                TextView findViewById10 = (TextView) ViewBindings.findChildViewById(inflate, 2131363344);
                                                if (findViewById10 != null) {
                                                    // Views are passed in lookup order with the root
                                                    // first. The order matters because most of these
                                                    // parameters are TextViews of the same type.
                                                    this.binding = new LiveInfoBinding((ShapeConstraintLayout) inflate, findViewById, findViewById2, findViewById3, findViewById4, findViewById5, findViewById6, findViewById7, findViewById8, findViewById9, findViewById10);
                                                    ShapeConstraintLayout shapeConstraintLayout = (ShapeConstraintLayout) inflate;
                                                    return shapeConstraintLayout;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached from any failed lookup; getResourceName turns the ID into its resource name for
        // the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i2)));
    }

    @Override
    public final void initData() {
        String id = this.liveId;
        // A null or empty id starts nothing. The job runs in lifecycleScope and is cancelled when
        // the fragment's lifecycle is destroyed.
        if (id != null && id.length() != 0) {
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RealTimeStatsJob(this, id, null));
        }
    }

    @Override
    public final void initViews() {
        LiveInfoBinding liveInfoBinding = this.binding;
        if (liveInfoBinding != null) {
            liveInfoBinding.shareView.setOnClickListener(new ClickDispatcher(this, 14));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
