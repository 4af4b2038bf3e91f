/*
 * Dialog-style fragment that reports a received amount. initView reads the count from a lazy
 * value, loops a Lottie animation, and builds a message whose +count part is colored and bold. It
 * then wires the confirm button, launches a coroutine on the lifecycle scope and scales the icon
 * in. setupWindow sets a window ratio of 0.8, and getBinding guards every view access, throwing
 * until onCreateView has built the binding.
 */
package app.profile.edit;

import androidx.viewbinding.ViewBindings;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;



import com.airbnb.lottie.LottieAnimationView;
import com.cb.components.shape.layout.ShapeConstraintLayout;
import com.cb.global.view.CBButton;
import com.cb.global.view.CBTextView;

import java.util.Arrays;

import app.binding.DynamicUserInfoBinding;
import app.dynamic.details.DynamicLazyProvider;
import live.room.ui.ViewHelper;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;
import app.login.page.CallbackDispatcher;
import base.BaseFragment;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class RewardReceivedFragment extends BaseFragment<Object> {

    public DynamicUserInfoBinding binding;
    /**
     * Created in the constructor but computed only on its first getValue, which happens in
     * initView; the value must be a Number.
     */
    public final Lazy receivedCount;

    public RewardReceivedFragment() {
        DynamicLazyProvider provider = new DynamicLazyProvider(this, 29);
        receivedCount = LazyKt.lazy(provider);
    }

    @Override
    public final void initArguments(Bundle arguments) {}

    @Override
    public final void setupWindow() {
        // 0.8 is passed to the base class's window setup.
        setWindowRatio(0.8f);
    }

    public final DynamicUserInfoBinding getBinding() {
        DynamicUserInfoBinding b = binding;
        if (b == null) {
            // Thrown when the binding is read before onCreateView has set it.
            Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
            throw null;
        }
        return b;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        View rootView = inflater.inflate(2131558544, container, false);
        
        // holds the id of the view being looked up, for the error message
        int id = 2131361883;
        ImageView asyncIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (asyncIcon != null) {
            id = 2131361961;
            CBButton cancelBtn = (CBButton) ViewBindings.findChildViewById(rootView, id);
            if (cancelBtn != null) {
                id = 2131362048;
                ImageView closeIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
                if (closeIcon != null) {
                    id = 2131362404;
                    ImageView dialogIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
                    if (dialogIcon != null) {
                        id = 2131362573;
                        LottieAnimationView loadingAnimation = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
                        if (loadingAnimation != null) {
                            id = 2131362898;
                            ImageView messageIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
                            if (messageIcon != null) {
                                id = 2131362902;
                                ShapeConstraintLayout mainContainer = (ShapeConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                                if (mainContainer != null) {
                                    id = 2131363105;
                                    CBTextView titleText = (CBTextView) ViewBindings.findChildViewById(rootView, id);
                                    if (titleText != null) {
                                        id = 2131363344;
                                        CBTextView vipIconText = (CBTextView) ViewBindings.findChildViewById(rootView, id);
                                        if (vipIconText != null) {
                                            // Built only once all nine lookups succeeded; the root
                                            // view must be a ConstraintLayout.
                                            binding = new DynamicUserInfoBinding((ConstraintLayout) rootView, asyncIcon, cancelBtn, closeIcon, dialogIcon, loadingAnimation, messageIcon, mainContainer, titleText, vipIconText);
                                            return getBinding().root;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; id then holds the missing view's resource id.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @Override
    public final void initData() {}

    @Override
    public final void initView() {
        // The first read runs the lazy provider; the count is converted to text once and reused
        // for both the message and the highlight.
        int count = ((Number) receivedCount.getValue()).intValue();
        String countStr = String.valueOf(count);
        
        LottieAnimationView lottieView = (LottieAnimationView) getBinding().lottieView;
        // -1 repeats the animation without end, and playAnimation starts it right away.
        lottieView.setRepeatCount(-1);
        lottieView.playAnimation();

        String messageTemplate = ViewHelper.resolveI18nString("you_have_received_xxx", "you_have_received_xxx");
        // The template is formatted with the count text as its single argument.
        SpannableString spannableString = new SpannableString(String.format(messageTemplate, Arrays.copyOf(new Object[]{countStr}, 1)));
        // highlight the "+count" part of the message
        String highlightedText = Intrinsics.stringPlus("+", countStr);
        // The search is case-sensitive, starts at index 0 and finds the first occurrence; if the
        // formatted text were Got +5, the span would cover 4 to 6.
        int spanStart = StringsKt.indexOf(spannableString, highlightedText, 0, false);
        
        // A message without a + directly before the count gives -1, and the text is shown
        // unstyled.
        if (spanStart >= 0) {
            // Flag 17 is Spanned.SPAN_INCLUSIVE_EXCLUSIVE; the color is read from a resource.
            spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(2131099681)), 
                    spanStart, spanStart + highlightedText.length(), 17);
            // The bold span covers the same range as the color span.
            ViewHelper.setTypefaceSpan(spannableString, Typeface.DEFAULT_BOLD, spanStart, spanStart + highlightedText.length());
        }
        
        ((CBTextView) getBinding().messageText).setText(spannableString);

        // Confirm clicks are throttled and forwarded to a CallbackDispatcher bound to this
        // fragment.
        ViewHelper.setThrottledClickListener((CBButton) getBinding().confirmButton, new CallbackDispatcher(this, 12));

        // The coroutine is tied to the fragment's lifecycle and cancelled with it; launch returns
        // at once.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RotateAnimationContinuation(this));
        
        // The icon animation therefore starts without waiting for the coroutine to finish.
        playScaleAnimation((ImageView) getBinding().iconView);
    }

    public static void playScaleAnimation(ImageView imageView) {
        // Both axes go from 0 to 1, so the image grows from nothing to full size.
        float[] scaleValues = {0.0f, 1.0f};
        AnimatorSet animatorSet = new AnimatorSet();
        // The set's 166 ms duration is applied to each child animator in place of its own.
        animatorSet.setDuration(166L);
        
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(imageView, "scaleX", Arrays.copyOf(scaleValues, 2));
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(imageView, "scaleY", Arrays.copyOf(scaleValues, 2));
        // playTogether runs the two scales in step, so the image keeps its aspect ratio while it
        // grows.
        animatorSet.playTogether(scaleX, scaleY);
        animatorSet.start();
    }
}
