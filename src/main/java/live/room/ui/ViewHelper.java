package live.room.ui;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.TypefaceSpan;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.app.global.MultiLanguage;
import com.app.global.NoDimDialogFragment;
import com.app.global.SuspendContinuation;
import com.app.global.TypefaceSpan2;

import java.util.Locale;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

import org.greenrobot.eventbus.EventBus;

/**
 * Small view, text and lifecycle helpers shared by the screens: translated strings, throttled
 * clicks, the blocking loading dialog, number parsing, flags and badges.
 */
public final class ViewHelper {

    private ViewHelper() {
    }

    /**
     * The translation of key, or def when there is none. A key holding \u007F is a format key
     * followed by argument keys, each translated; a format error leaves the format unfilled.
     */
    public static String resolveI18nString(String key, String def) {
        if (key == null) {
            return def;
        }
        if (key.indexOf('\u007F') < 0) {
            return MultiLanguage.getTranslation(key, def);
        }
        String[] parts = key.split("\u007F", -1);
        String formatted = MultiLanguage.getTranslation(parts[0], parts[0]);
        Object[] args = new Object[parts.length - 1];
        for (int i = 1; i < parts.length; i++) {
            args[i - 1] = MultiLanguage.getTranslation(parts[i], parts[i]);
        }
        try {
            formatted = String.format(formatted, args);
        } catch (Exception e) {
            Log.e("ExtFunc", "format error " + formatted, e);
        }
        return formatted;
    }

    /** Sets the translation of key as the text; a null key clears the text. */
    public static void setLocalizedText(TextView view, String key) {
        view.setText(key == null ? null : resolveI18nString(key, key));
    }

    /** Clicks within 500 ms of the last accepted one are dropped; the first click always passes. */
    public static void setThrottledClickListener(View view, final Function1<? super View, ?> onClick) {
        view.setOnClickListener(new View.OnClickListener() {
            private long lastClickTime;

            @Override
            public void onClick(View v) {
                long now = System.currentTimeMillis();
                if (now - lastClickTime >= 500L) {
                    lastClickTime = now;
                    onClick.invoke(v);
                }
            }
        });
    }

    public static void hide(View view) {
        view.setVisibility(View.GONE);
    }

    public static void removeFromParent(View view) {
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeViewInLayout(view);
        }
    }

    public static void setEnabledWithAlpha(View view, boolean enabled) {
        view.setEnabled(enabled);
        view.setAlpha(enabled ? 1.0f : 0.3f);
    }

    /** Shows the super admin badge, or hides it and drops its bitmap. */
    public static void setImageVisibility(ImageView view, boolean visible) {
        if (visible) {
            view.setVisibility(View.VISIBLE);
            view.setImageResource(2131231358);
        } else {
            hide(view);
            view.setImageBitmap(null);
        }
    }

    /** Anchor level badge: 0..5, 6..10, 11..15, then one badge for any other level. */
    public static void setLevelBadge(ImageView view, int level, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
        int res;
        if (level >= 0 && level <= 5) {
            res = 2131231472;
        } else if (level >= 6 && level <= 10) {
            res = 2131231475;
        } else if (level >= 11 && level <= 15) {
            res = 2131231473;
        } else {
            res = 2131231474;
        }
        view.setBackgroundResource(res);
    }

    /** The returned set is not started; the same keyframes drive both axes. */
    public static AnimatorSet playScaleAnimation(ImageView target, long durationMs, float... values) {
        AnimatorSet set = new AnimatorSet();
        set.setDuration(durationMs);
        set.playTogether(ObjectAnimator.ofFloat(target, "scaleX", values), ObjectAnimator.ofFloat(target, "scaleY", values));
        return set;
    }

    /** Two-letter country code to its flag emoji; anything else gives "". */
    public static String countryCodeToFlag(String code) {
        if (code == null || code.length() != 2) {
            return "";
        }
        String upper = code.toUpperCase(Locale.ROOT);
        return new String(Character.toChars(upper.charAt(0) + 127397)) + new String(Character.toChars(upper.charAt(1) + 127397));
    }

    /** Any parse failure gives 0. */
    public static int parseIntSafe(String text) {
        try {
            return Integer.parseInt(text);
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    public static long parseLongSafe(String text) {
        try {
            return Long.parseLong(text);
        } catch (Exception e) {
            e.printStackTrace();
            return 0L;
        }
    }

    public static SpannableString createColoredText(int color, String text) {
        SpannableString ss = new SpannableString(text);
        ss.setSpan(new ForegroundColorSpan(color), 0, ss.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return ss;
    }

    /** Spans only the first occurrence of text; nothing when it is absent. */
    public static void applySpanToFirstMatch(Spannable spannable, String text, Object span) {
        int start = spannable.toString().indexOf(text);
        if (start >= 0) {
            spannable.setSpan(span, start, start + text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }

    /** start and end are the span's offsets. */
    public static void setTypefaceSpan(Spannable spannable, Typeface typeface, int start, int end) {
        Object span = Build.VERSION.SDK_INT >= Build.VERSION_CODES.P ? new TypefaceSpan(typeface) : new TypefaceSpan2(typeface);
        spannable.setSpan(span, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    /** The blocking loading dialog is kept as a tag on the activity's decor view. */
    public static void showFragmentDialog(FragmentActivity activity) {
        View decor = activity.getWindow().getDecorView();
        NoDimDialogFragment dialog = (NoDimDialogFragment) decor.getTag(2131362570);
        if (dialog == null) {
            dialog = new NoDimDialogFragment();
            dialog.show(activity.getSupportFragmentManager(), null);
            decor.setTag(2131362570, dialog);
        } else if (!isShowing(dialog) && !dialog.isAdded()) {
            dialog.show(activity.getSupportFragmentManager(), null);
        }
    }

    /** Does nothing when the dialog is neither showing nor added. */
    public static void dismissFragmentDialog(FragmentActivity activity) {
        NoDimDialogFragment dialog = (NoDimDialogFragment) activity.getWindow().getDecorView().getTag(2131362570);
        if (dialog == null || (!isShowing(dialog) && !dialog.isAdded())) {
            return;
        }
        dialog.dismissAllowingStateLoss();
    }

    private static boolean isShowing(NoDimDialogFragment fragment) {
        Dialog dialog = fragment.getDialog();
        return dialog != null && dialog.isShowing();
    }

    /**
     * Registers the subscriber on the default EventBus until the owner is destroyed. A destroyed
     * owner or an already registered subscriber is left alone.
     */
    public static void registerSubscriber(LifecycleOwner owner, final Object subscriber) {
        if (owner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
            return;
        }
        if (EventBus.getDefault().isRegistered(subscriber)) {
            return;
        }
        EventBus.getDefault().register(subscriber);
        owner.getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
            if (event == Lifecycle.Event.ON_DESTROY) {
                EventBus.getDefault().unregister(subscriber);
            }
        });
    }

    /**
     * A main-thread Handler made on first use; its pending messages are dropped when the owner is
     * destroyed.
     */
    public static Lazy<Handler> lifecycleFlow(final LifecycleOwner owner) {
        return LazyKt.lazy(() -> {
            final Handler handler = new Handler(Looper.getMainLooper());
            owner.getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    handler.removeCallbacksAndMessages(null);
                }
            });
            return handler;
        });
    }

    /**
     * Runs block with value on the main dispatcher, then again on the default one, the second run
     * starting after the first returns. Its state lives in a SuspendContinuation across suspensions.
     */
    public static Object runSuspendedTask(int value, Continuation<? super Unit> completion, Function1<? super Integer, Unit> block) {
        SuspendContinuation cont;
        if (completion instanceof SuspendContinuation && (((SuspendContinuation) completion).label & Integer.MIN_VALUE) != 0) {
            cont = (SuspendContinuation) completion;
            cont.label -= Integer.MIN_VALUE;
        } else {
            cont = new SuspendContinuation(completion);
        }
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (cont.label) {
            case 0:
                ResultKt.throwOnFailure(cont.result);
                cont.callback = block;
                cont.savedValue = value;
                cont.label = 1;
                if (BuildersKt.withContext(Dispatchers.getMain(), runBlock(block, value), cont) == suspended) {
                    return suspended;
                }
                // fall through: the main run finished without suspending
            case 1:
                if (cont.label == 1) {
                    ResultKt.throwOnFailure(cont.result);
                }
                block = cont.callback;
                value = cont.savedValue;
                cont.label = 2;
                if (BuildersKt.withContext(Dispatchers.getDefault(), runBlock(block, value), cont) == suspended) {
                    return suspended;
                }
                return Unit.INSTANCE;
            case 2:
                ResultKt.throwOnFailure(cont.result);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }

    private static Function2<Object, Continuation<? super Unit>, Object> runBlock(final Function1 block, final int value) {
        return (scope, continuation) -> {
            block.invoke(value);
            return Unit.INSTANCE;
        };
    }
}
