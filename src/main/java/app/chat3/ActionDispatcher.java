/*
 * Runs three-argument callbacks, choosing the branch by the kind number and acting on the target
 * object, both fixed at construction. Kind 0 reads the arguments as an index, a chat message and
 * an anchor view, and builds and places a copy/delete popup for that message in a ChatFragment.
 * Every other kind reads them as year, month and day strings and passes them to onDateSet. For
 * kind 1 onDateSet stores a birth date on a PersonDetailActivity; for any other kind it loads one
 * day's data in a DailyRewardFragment.
 */
package app.chat3;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import app.action.TaskDispatcher;
import com.cb.global.message.TextMessage;
import com.sysaro.person.page.PersonDetailActivity;
import com.sysaro.person.page.fragment.DailyRewardFragment;
import app.model2.IMMessage;
import app.model2.MessageDirection;
import widget.MessagePopupHelper;
import app.push.message.PushMessage;
import util.DimensionUtils;
import live.room.ui.ViewHelper;
import widget.PopupDismissClickListener;

import java.text.DateFormat;
import java.util.Calendar;
import java.util.Date;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

public final class ActionDispatcher extends Lambda implements Function3 {
    /**
     * $kind picks the branch in both invoke and onDateSet, and this$0 must have the type that
     * branch casts it to, or the cast throws ClassCastException.
     */
    public final int $kind;
    public final Object this$0;

    public ActionDispatcher(Object obj, int i10) {
        super(3);
        this.$kind = i10;
        this.this$0 = obj;
    }

    /**
     * Kind 1 joins the three parts unchanged with slashes, so "1990", "5", "12" becomes
     * "1990/5/12", marks the activity as modified and shows that text in the birth row. Any other
     * kind builds a Calendar for that day and loads that day's data.
     */
    public final void onDateSet(String str, String str2, String str3) {
        int kind = this.$kind;
        Object target = this.this$0;
        switch (kind) {
            case 1: {
                PersonDetailActivity activity = (PersonDetailActivity) target;
                activity.setModify(true);
                activity.birth = str + "/" + str2 + "/" + str3;
                PersonDetailActivity.access$getContentBinding(activity).birthItem.setRightContent(activity.birth);
                return;
            }
            default: {
                Calendar calendar = Calendar.getInstance();
                calendar.set(Calendar.YEAR, ViewHelper.parseIntSafe(str));
                // Calendar months count from zero, so the month string "5" becomes 4, which is
                // May.
                calendar.set(Calendar.MONTH, ViewHelper.parseIntSafe(str2) - 1);
                calendar.set(Calendar.DAY_OF_MONTH, ViewHelper.parseIntSafe(str3));
                DailyRewardFragment fragment = (DailyRewardFragment) target;
                DateFormat dateFormat = fragment.dateFormat;
                // The time fields are cleared so that the formatted text depends only on the date
                // parts.
                calendar.set(Calendar.HOUR, 0);
                calendar.set(Calendar.MINUTE, 0);
                calendar.set(Calendar.SECOND, 0);
                calendar.set(Calendar.MILLISECOND, 0);
                long timeInMillis = calendar.getTimeInMillis();
                // The fragment's own DateFormat decides the text that loadDayData receives.
                fragment.loadDayData(dateFormat.format(new Date(timeInMillis)));
                return;
            }
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Unit unit = Unit.INSTANCE;
        switch (this.$kind) {
            // For kind 0 the second argument is the message and the third is the view the popup is
            // anchored to.
            case 0: {
                ((Number) obj).intValue();
                IMMessage msg = (IMMessage) obj2;
                View v = (View) obj3;
                ChatFragment fragment = (ChatFragment) this.this$0;

                int noValue = ChatFragment.INITIAL_VALUE;

                // Nothing is shown inside a live room.
                if (!fragment.isLiveRoom()) {
                    PushMessage pushMessage = msg.msgContent;
                    // Only a TextMessage yields text to copy; for any other content, content stays
                    // null.
                    boolean isText = pushMessage != null && (pushMessage instanceof TextMessage);
                    String content = isText ? ((TextMessage) pushMessage).getText() : null;
                    MessageDirection receive = MessageDirection.RECEIVE;
                    MessageDirection direction = msg.messageDirection;
                    // Received non-text messages offer no actions
                    if (direction != receive || isText) {
                        MessagePopupHelper helper = new MessagePopupHelper(fragment.requireContext());
                        // The copy button's action captures the message text and the delete
                        // button's action captures the message itself.
                        TaskDispatcher copyAction = new TaskDispatcher(25, content, fragment);
                        TaskDispatcher deleteAction = new TaskDispatcher(26, fragment, msg);
                        boolean isReceived = direction == receive;

                        // Both sizes are -2, ViewGroup.LayoutParams.WRAP_CONTENT, so the window
                        // takes its content's size. It has a transparent background and is
                        // touchable and outside-touchable, so a touch outside it can dismiss it.
                        PopupWindow popupWindow = new PopupWindow(helper.getPopupViews().root, -2, -2, false);
                        helper.popupWindow = popupWindow;
                        popupWindow.setBackgroundDrawable(new ColorDrawable(0));
                        PopupWindow focusWindow = (PopupWindow) helper.popupWindow;
                        if (focusWindow != null) {
                            focusWindow.setFocusable(false);
                        }
                        PopupWindow touchWindow = (PopupWindow) helper.popupWindow;
                        if (touchWindow != null) {
                            touchWindow.setTouchable(true);
                        }
                        PopupWindow outsideWindow = (PopupWindow) helper.popupWindow;
                        if (outsideWindow != null) {
                            outsideWindow.setOutsideTouchable(true);
                        }
                        PopupWindow inputWindow = (PopupWindow) helper.popupWindow;
                        if (inputWindow != null) {
                            inputWindow.setSoftInputMode(48);
                        }
                        if ((PopupWindow) helper.popupWindow != null) {
                            // Copy is visible only for text messages and delete only for messages
                            // not received. A sent non-text message shows delete alone, and a
                            // received text message shows copy alone.
                            if (isText) {
                                helper.getPopupViews().copyButton.setVisibility(0);
                            } else {
                                helper.getPopupViews().copyButton.setVisibility(8);
                            }
                            if (isReceived) {
                                helper.getPopupViews().deleteButton.setVisibility(8);
                            } else {
                                helper.getPopupViews().deleteButton.setVisibility(0);
                            }
                            helper.getPopupViews().copyButton.setOnClickListener(new PopupDismissClickListener(copyAction, helper, 0));
                            helper.getPopupViews().deleteButton.setOnClickListener(new PopupDismissClickListener(deleteAction, helper, 1));

                            PopupWindow shownWindow = (PopupWindow) helper.popupWindow;
                            int[] location = new int[2];
                            v.getLocationOnScreen(location);
                            int anchorX = location[0];
                            int anchorY = location[1];
                            int anchorWidth = v.getWidth();
                            int anchorHeight = v.getHeight();
                            int screenHeight = Resources.getSystem().getDisplayMetrics().heightPixels;
                            int screenWidth = Resources.getSystem().getDisplayMetrics().widthPixels;
                            // The content is measured with unspecified specs before it is shown,
                            // so its natural height and width are known for placement.
                            shownWindow.getContentView().measure(0, 0);
                            int popupHeight = shownWindow.getContentView().getMeasuredHeight();
                            int popupWidth = shownWindow.getContentView().getMeasuredWidth();
                            int offsetX;
                            // Received messages keep the popup at the anchor's left edge. For sent
                            // ones the offset is anchorWidth minus 1.5 times popupWidth: an anchor
                            // of 300 px and a popup of 100 px give 300 - 100 - 50 = 150.
                            if (isReceived) {
                                offsetX = 0;
                            } else {
                                offsetX = anchorWidth - popupWidth - popupWidth / 2;
                            }
                            int anchorBottom = anchorHeight + anchorY;
                            int spaceBelow = screenHeight - anchorBottom;
                            // Show above the anchor when there is room, else drop down and keep it on screen
                            boolean showAbove = anchorY >= popupHeight;
                            // With anchorY 800 and popupHeight 200 the popup goes to y 600, so its
                            // bottom touches the anchor's top. With anchorY 150 the popup drops
                            // down instead.
                            if (showAbove) {
                                shownWindow.showAtLocation(v, 0, anchorX + offsetX, anchorY - popupHeight);
                            } else {
                                // Below the anchor the vertical offset is 0 when the popup fits.
                                // Otherwise, with a 2000 px screen, an anchor bottom at 1900 and a
                                // 200 px popup, it is 2000 - 2100 = -100, which lifts the popup
                                // until its bottom meets the screen edge.
                                shownWindow.showAsDropDown(v, offsetX,
                                        spaceBelow >= popupHeight ? 0 : screenHeight - (anchorBottom + popupHeight));
                            }
                            // The arrow goes on top only when the popup was dropped below the
                            // anchor.
                            boolean arrowOnTop = !showAbove;

                            // An arrow image with 20 dp margins on both sides is added to the
                            // container. It is aligned to the start for received messages and to
                            // the end for sent ones, matching the horizontal offset chosen above.
                            android.widget.LinearLayout.LayoutParams p = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                            android.widget.ImageView imgView = new android.widget.ImageView((android.content.Context) helper.context);
                            imgView.setImageResource(2131231335);
                            p.setMarginStart(DimensionUtils.dpToPx(20, (Context) helper.context));
                            p.setMarginEnd(DimensionUtils.dpToPx(20, (Context) helper.context));
                            imgView.setLayoutParams(p);

                            LinearLayout.LayoutParams p2 = (LinearLayout.LayoutParams) imgView.getLayoutParams();
                            int gravity;
                            if (isReceived) {
                                gravity = Gravity.START;
                            } else {
                                gravity = Gravity.END;
                            }
                            p2.gravity = gravity;
                            imgView.setLayoutParams(p2);
                            // A dropped-down popup gets the arrow flipped 180 degrees and inserted
                            // first. A popup shown above gets it at index 1, after the container's
                            // first child.
                            if (arrowOnTop) {
                                imgView.setRotation(180.0f);
                                helper.getPopupViews().container.addView(imgView, 0);
                            } else {
                                helper.getPopupViews().container.addView(imgView, 1);
                            }
                        }
                    }
                }
                return unit;
            }
            // Kind 1 and all other kinds go through onDateSet, which tells them apart again by
            // $kind.
            case 1:
                onDateSet((String) obj, (String) obj2, (String) obj3);
                return unit;
            default:
                onDateSet((String) obj, (String) obj2, (String) obj3);
                return unit;
        }
    }
}
