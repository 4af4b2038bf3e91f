/*
 * Shows toasts with a custom layout placed near the bottom of the screen. The overloads that take
 * text drop null and all end in showToastText, which inflates the layout, sets the message and
 * replaces the toast's internal handler with a wrapping one. The static block looks up Toast's mTN
 * field and the mHandler field of its type once through reflection. If either lookup fails, the
 * fields stay null and toasts are shown without the wrapper.
 */
package app.flow;


import androidx.viewbinding.ViewBindings;
import util.DimensionUtils;

import android.content.Context;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.lang.reflect.Field;

public abstract class ToastUtils {
    public static Field toastTnField;
    public static Field toastHandlerField;

    /**
     * The resource-id overloads do no null check; context.getString throws for an unknown id, and
     * that exception is not caught here.
     */
    public static void showToastRes(int resId, Context context) {
        showToastText(context, context.getString(resId));
    }

    public static void showToastString(Context context, String str) {
        if (str == null) {
            return;
        }
        showToastText(context, str);
    }

    public static void showToast(Context context, String str) {
        showToastString(context, str);
    }

    public static void showNotice(Context context, String str) {
        showToastString(context, str);
    }

    public static void showToastResId(int resId, Context context) {
        showToastText(context, context.getString(resId));
    }

    public static void showToastCharSequence(Context context, CharSequence cs) {
        if (cs == null) {
            return;
        }
        showToastText(context, cs);
    }


    public static void showToastText(Context context, CharSequence text) {
        try {
            Toast toast = new Toast(context);
            LayoutInflater inflater = LayoutInflater.from(context);
            // The inflated root is cast to FrameLayout and must contain a TextView with id
            // android.R.id.message; any failure here is caught by the outer catch and only logged.
            View view = inflater.inflate(2131558751, null, false);
            TextView textView = (TextView) ViewBindings.findChildViewById(view, android.R.id.message);
            if (textView != null) {
                toast.setView((FrameLayout) view);
                // The offset is 64 dp converted to pixels and is measured up from the bottom edge.
                toast.setGravity(Gravity.BOTTOM, 0, DimensionUtils.dpToPx(64, context));
                textView.setText(text);

                // Replace the toast's internal handler with a wrapping handler
                try {
                    Field tnField = ToastUtils.toastTnField;
                    Object tn = tnField != null ? tnField.get(toast) : null;
                    if (tn != null) {
                        Field handlerField = ToastUtils.toastHandlerField;
                        Object handler = handlerField != null ? handlerField.get(tn) : null;
                        // instanceof also rejects null, so the wrapper is installed only over an
                        // existing Handler.
                        if (handler instanceof Handler) {
                            Handler oldHandler = (Handler) handler;
                            if (oldHandler != null && handlerField != null) {
                                handlerField.set(tn, new androidx.appcompat.app.k_2(oldHandler));
                            }
                        }
                    }
                } catch (Exception ex) {
                    // Reflection failures are only logged, and the toast is still shown.
                    ex.printStackTrace();
                }

                toast.show();
            } else {
                // Reached when the layout lacks the message view; the exception is caught just
                // below and logged, so no toast appears.
                String resName = view.getResources().getResourceName(android.R.id.message);
                throw new NullPointerException("Missing required view with ID: ".concat(resName));
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    static {
        try {
            Field tnField = Toast.class.getDeclaredField("mTN");
            toastTnField = tnField;
            if (tnField != null) {
                // setAccessible lets later get and set calls reach these private fields on every
                // toast.
                tnField.setAccessible(true);
                Class<?> tnClass = tnField.getType();
                Field handlerField = tnClass != null ? tnClass.getDeclaredField("mHandler") : null;
                toastHandlerField = handlerField;
                if (handlerField != null) {
                    handlerField.setAccessible(true);
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
