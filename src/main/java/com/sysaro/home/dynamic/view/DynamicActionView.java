/*
 * A vertical compound view holding a moment's action row: a like count with a liked or unliked
 * icon, a comment count, share and extra-action views, a translate icon and the post time. The
 * constructor inflates the row and binds each required child, and it throws, naming the first
 * missing child, if one isn't found. bindMoment is the main entry point: it formats the time
 * through bindTime, records on the bean whether it should be translated, hides the share and
 * extra-action views, fills in both counts and attaches throttled click listeners. updateLikeCount
 * and setTranslateState can also be called on their own to redraw the like count and icon or the
 * translate icon.
 */
package com.sysaro.home.dynamic.view;

import session.UserSession;

import androidx.viewbinding.ViewBindings;
import widget2.DefaultStyles;

import app.action.ActionDispatcher;

import app.flow.AppUtils;

import live.room.ui.ViewHelper;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.cb.httpworker.response.dynamic.MomentBean;
import com.sysaro.home.adapter.MomentDetailClickHandler;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.Objects;

import app.binding.DynamicActionBinding;

import widget2.ViewClickAction;

import androidx.core.content.ContextCompat;
import kotlin.jvm.functions.Function0;

public class DynamicActionView extends LinearLayout {
    public final DynamicActionBinding binding;

    public DynamicActionView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        // The row is inflated with attachToRoot false and then added explicitly, so it becomes the
        // single child of this LinearLayout.
        View view = LayoutInflater.from(context).inflate(2131558700, this, false);
        addView(view);
        // id follows each lookup so the exception at the end names the first child that is
        // missing; the early return skips it once all are found.
        int id = 2131362496;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, 2131362496);
        if (imageView != null) {
            id = 2131362769;
            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, 2131362769);
            if (progressBar != null) {
                id = 2131363151;
                FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, 2131363151);
                if (frameLayout != null) {
                    id = 2131363186;
                    TextView tvFirst = (TextView) ViewBindings.findChildViewById(view, 2131363186);
                    if (tvFirst != null) {
                        id = 2131363224;
                        TextView tvSecond = (TextView) ViewBindings.findChildViewById(view, 2131363224);
                        if (tvSecond != null) {
                            id = 2131363252;
                            TextView tvThird = (TextView) ViewBindings.findChildViewById(view, 2131363252);
                            if (tvThird != null) {
                                id = 2131363304;
                                TextView tvFourth = (TextView) ViewBindings.findChildViewById(view, 2131363304);
                                if (tvFourth != null) {
                                    id = 2131363341;
                                    TextView tvFifth = (TextView) ViewBindings.findChildViewById(view, 2131363341);
                                    if (tvFifth != null) {
                                        binding = new DynamicActionBinding((ConstraintLayout) view, imageView, progressBar,
                                                frameLayout, tvFirst, tvSecond, tvThird, tvFourth, tvFifth);
                                        setOrientation(VERTICAL);
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }


    public final DynamicActionBinding getBinding() {
        return binding;
    }


    public static final int DEFAULT_VALUE = 0;

    /**
     * True only for a non-empty language code that differs from the session's app language. For
     * example, "en" with app language "en" gives false, "fr" gives true, and null or "" gives
     * false.
     */
    public static boolean isTranslatable(String value) {
        if (TextUtils.isEmpty(value)) {
            return false;
        }
        return value != null && !Objects.equals(value, UserSession.getInstance().getAppLanguage());
    }

    /**
     * countValue must parse as an int; a null or non-numeric string makes Integer.parseInt throw
     * NumberFormatException before anything is drawn. The liked flag picks which of two drawables
     * is placed at the start of the count text.
     */
    public final void updateLikeCount(String countValue, boolean liked) {
        binding.likeCountView.setVisibility(VISIBLE);
        String commentCount = DefaultStyles.defaultStyle.formatCount(Integer.parseInt(countValue));
        binding.likeCountView.setText(commentCount);
        int like = liked ? 2131231168 : 2131231167;
        binding.likeCountView.setCompoundDrawablesWithIntrinsicBounds(
                ContextCompat.getDrawable(getContext(), like), null, null, null);
    }

    /**
     * times is in seconds and is multiplied by 1000 to compare with System.currentTimeMillis. A
     * null value hides the time view and leaves its old text unchanged.
     */
    public final void bindTime(Long times) {
        binding.timeView.setVisibility(times != null ? VISIBLE : GONE);
        if (times != null) {
            long timestamp = times * 1000;
            long timeStampSub = System.currentTimeMillis() - timestamp;
            Calendar messageTime = Calendar.getInstance();
            messageTime.setTimeInMillis(timestamp);
            String timeStr;

            // A timestamp in the future gives a negative difference and is shown as a full date
            // with the year.
            if (timeStampSub < 0) {
                timeStr = new SimpleDateFormat("MM/dd/yyyy HH:mm", Locale.getDefault()).format(messageTime.getTime());
            } else if (timeStampSub > 1471228928) {
                timeStr = new SimpleDateFormat("MM/dd/yyyy HH:mm", Locale.getDefault()).format(messageTime.getTime());
            } else if (timeStampSub > 2 * 24 * 3600000) {
                timeStr = new SimpleDateFormat("MM/dd HH:mm", Locale.getDefault()).format(messageTime.getTime());
            } else {
                // Within two days, calendar days are compared instead of elapsed time. At 05:00
                // today, a post from 23:00 two days ago is only 30 hours old, yet it matches the
                // day before yesterday and is labelled that way.
                Calendar yesterDay = Calendar.getInstance();
                yesterDay.add(Calendar.DAY_OF_YEAR, -2);
                if (AppUtils.isSameDay(messageTime, yesterDay)) {
                    timeStr = "Day before yesterday";
                } else {
                    yesterDay = Calendar.getInstance();
                    yesterDay.add(Calendar.DAY_OF_YEAR, -1);

                    if (AppUtils.isSameDay(messageTime, yesterDay)) {
                        timeStr = "Yesterday";
                    } else {
                        if (AppUtils.isSameDay(messageTime, Calendar.getInstance())) {
                            // On the same calendar day, anything under two minutes (120,000 ms)
                            // reads "Just now"; anything older shows only hour and minute.
                            if (timeStampSub < 2 * 60 * 1000) {
                                timeStr = "Just now";
                            } else {
                                timeStr = new SimpleDateFormat("HH:mm", Locale.getDefault()).format(messageTime.getTime());
                            }
                        } else {
                            // Falls back to month/day and time when the post is under two days old
                            // but matches none of today, yesterday or the day before.
                            timeStr = new SimpleDateFormat("MM/dd HH:mm", Locale.getDefault()).format(messageTime.getTime());
                        }
                    }
                }
            }
            binding.timeView.setText(timeStr);
        }

    }

    /**
     * The translate flag is set only when the post's user id, compared as a string, differs from
     * the session user's and isTranslatable accepts the post's language. Both the like count and
     * the comment count must be numeric strings, or parseInt throws.
     */
    public final void bindMoment(MomentBean data, Function0 onLike, Function0 onShare) {
        bindTime(data.getTimes());

        data.setShouldTranslate(!Objects.equals(UserSession.getInstance().getUserIdString(), String.valueOf(data.getUserId())) && isTranslatable(data.getLang()));
        binding.extraActionView.setVisibility(GONE);
        binding.shareView.setVisibility(GONE);
        boolean isLiked = data.isLike();
        updateLikeCount(data.getLikeCount(), isLiked);
        String count = DefaultStyles.defaultStyle.formatCount(Integer.parseInt(data.getCommentCount()));
        binding.commentCountView.setText(count);
        // The share view was hidden above but still gets its listener, so making it visible later
        // needs no extra wiring.
        ViewHelper.setThrottledClickListener(binding.shareView, new ViewClickAction(1, onShare));
        ViewHelper.setThrottledClickListener(binding.commentCountView, new MomentDetailClickHandler(1, data));
        // The like handler receives the bean, this view and the onLike callback.
        ViewHelper.setThrottledClickListener(binding.likeCountView, new ActionDispatcher(data, this, onLike, 10));
    }

    /**
     * Only swaps between two icon resources; the translated text itself is not touched here.
     */
    public final void setTranslateState(boolean translated) {
        if (translated) {
            binding.translateIcon.setImageResource(2131231362);
        } else {
            binding.translateIcon.setImageResource(2131231363);
        }
    }

}
