/*
 * Applies each screen's reaction to text edits: input counters, enabling send or confirm buttons,
 * filtering a list, parsing a price and checking amounts. Each mode casts target to one screen
 * type, so a target of the wrong type throws ClassCastException. Only mode 5 acts in
 * onTextChanged. Every other mode acts in afterTextChanged, where mode 5 does nothing and any
 * unlisted mode falls to the search screen branch.
 */
package app.chat3;

import live.room.ui.ViewHelper;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.app.global.StateType;
import com.app.global.StateLayout;
import com.cb.global.view.CBEditText;
import com.cb.httpworker.response.config.AreaCode;
import com.sysaro.home.dialog.ReportDialog;
import com.sysaro.home.dynamic.DynamicPostActivity;
import com.sysaro.person.page.HelpFeedbackActivity;
import com.sysaro.search.activity.InviteAgentBySearchActivity;
import com.sysaro.search.activity.SearchActivity;
import app.live.room2.CreateLiveFragment;
import app.live.room2.LiveRoomFragment;
import app.live.databinding.LiveRoomBinding2;
import app.live.databinding.CreateLiveBinding;
import app.flow.GuideStore;
import app.areapicker.AreaCodeFragment;
import bindings.BeautyBinding;
import app.grid.BaseBindingAdapter;
import app.recharge.WithdrawFragment;
import app.recharge.ExchangeFragment;
import app.ui.binding.WithdrawBinding;
import app.ui.binding.ExchangeBinding;
import app.beauty.PricePickerDialog;
import app.chat.databinding.ChatBinding;
import search.databinding.InviteActivityBinding;
import app.search.databinding.SearchActivityBinding;
import text.StringUtils;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

/**
 * Text watcher shared by several screens; the mode selects the screen it updates.
 */
public final class TextChangeListener implements TextWatcher {

    /**
     * The screen object that the mode expects. It is held as Object and cast in each branch.
     */
    public final Object target;
    public final int mode;

    public TextChangeListener(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        switch (this.mode) {
            case 5: {
                LiveRoomFragment fragment = (LiveRoomFragment) this.target;
                // Reads the input field itself rather than s, so the send image follows the
                // field's whole current text.
                String string = ((EditText) ((LiveRoomBinding2) fragment.getBinding()).bottomAtoms.msgInput).getText().toString();
                if (string == null || string.length() == 0) {
                    ((ImageView) ((LiveRoomBinding2) fragment.getBinding()).bottomAtoms.sendImg).setEnabled(false);
                } else {
                    ((ImageView) ((LiveRoomBinding2) fragment.getBinding()).bottomAtoms.sendImg).setEnabled(true);
                }
                break;
            }
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        switch (this.mode) {
            case 7: {
                Editable editable = s;
                // The counter counts raw characters including spaces, so "  ab" shows 4/1000. The
                // submit button needs text that is non-empty after StringUtils.trim.
                int i2 = editable != null ? editable.length() : 0;
                HelpFeedbackActivity helpFeedbackActivity = (HelpFeedbackActivity) this.target;
                helpFeedbackActivity.getContentBinding().footerText.setText(i2 + "/1000");
                CharSequence trim = s != null ? StringUtils.trim(s) : null;
                if (trim == null || trim.length() == 0) {
                    helpFeedbackActivity.getContentBinding().submitButton.setEnabled(false);
                } else {
                    helpFeedbackActivity.getContentBinding().submitButton.setEnabled(true);
                }
                break;
            }
            case 6: {
                List list;
                AreaCodeFragment areaCodeFragment = (AreaCodeFragment) this.target;
                BeautyBinding beautyBinding = areaCodeFragment.binding;
                if (beautyBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The query is lowercased in the default locale. Each entry's area code and
                // country are lowercased the same way before StringUtils.contains compares them.
                String lowerCase = String.valueOf(((CBEditText) beautyBinding.searchInput).getText()).toLowerCase();
                // An empty query restores the full areaCodes list and sets the NONE state.
                if (lowerCase.length() == 0) {
                    BaseBindingAdapter baseBindingAdapter = areaCodeFragment.adapter;
                    if (baseBindingAdapter != null) {
                        baseBindingAdapter.setData(areaCodeFragment.areaCodes);
                    }
                    BeautyBinding beautyBinding2 = areaCodeFragment.binding;
                    if (beautyBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((StateLayout) beautyBinding2.stateLayout).showState(StateType.NONE);
                } else {
                    List list2 = areaCodeFragment.areaCodes;
                    if (list2 != null) {
                        Iterable iterable = list2;
                        list = new ArrayList();
                        for (Object obj : iterable) {
                            AreaCode areaCode = (AreaCode) obj;
                            String areaCode2 = areaCode.getAreaCode();
                            // An entry is kept when either its area code or its country matches. A
                            // null field counts as no match.
                            if (areaCode2 == null || !StringUtils.contains(areaCode2.toLowerCase(), lowerCase)) {
                                String country = areaCode.getCountry();
                                if (!(country != null && StringUtils.contains(country.toLowerCase(), lowerCase))) {
                                    continue;
                                }
                            }
                            list.add(obj);
                        }
                    } else {
                        list = null;
                    }
                    List list3 = list;
                    // A null source list or an empty result shows the EMPTY state, and the adapter
                    // then gets that null or empty list.
                    if (list3 == null || list3.isEmpty()) {
                        BeautyBinding beautyBinding4 = areaCodeFragment.binding;
                        if (beautyBinding4 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ((StateLayout) beautyBinding4.stateLayout).showState(StateType.EMPTY);
                    } else {
                        BeautyBinding beautyBinding5 = areaCodeFragment.binding;
                        if (beautyBinding5 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ((StateLayout) beautyBinding5.stateLayout).showState(StateType.NONE);
                    }
                    BaseBindingAdapter baseBindingAdapter2 = areaCodeFragment.adapter;
                    if (baseBindingAdapter2 != null) {
                        baseBindingAdapter2.setData(list);
                    }
                }
                break;
            }
            case 10: {
                InviteAgentBySearchActivity inviteAgentBySearchActivity = (InviteAgentBySearchActivity) this.target;
                // Clearing the field runs search again, hides the clear icon while keeping its
                // space (INVISIBLE), and switches the action text color. Typing makes the icon
                // VISIBLE again.
                if (String.valueOf(s).length() == 0) {
                    inviteAgentBySearchActivity.search();
                    ((InviteActivityBinding) inviteAgentBySearchActivity.getViewBinding()).clearIcon.setVisibility(4);
                    ((InviteActivityBinding) inviteAgentBySearchActivity.getViewBinding()).actionText.setTextColor(inviteAgentBySearchActivity.getResources().getColor(2131099687));
                } else {
                    ((InviteActivityBinding) inviteAgentBySearchActivity.getViewBinding()).clearIcon.setVisibility(0);
                    ((InviteActivityBinding) inviteAgentBySearchActivity.getViewBinding()).actionText.setTextColor(inviteAgentBySearchActivity.getResources().getColor(2131099677));
                }
                break;
            }
            case 8: {
                WithdrawFragment fragment = (WithdrawFragment) this.target;
                String inputText = String.valueOf(s);
                // The hint shows only while the field is empty.
                if (inputText.length() == 0) {
                    ((WithdrawBinding) fragment.getBinding()).hintView.setVisibility(View.VISIBLE);
                } else {
                    ((WithdrawBinding) fragment.getBinding()).hintView.setVisibility(View.INVISIBLE);
                }

                // Empty or non-digit text reports an amount of 0 to validateAmount and disables
                // confirm.
                if (inputText.length() <= 0 || !TextUtils.isDigitsOnly(inputText)) {
                    WithdrawFragment.validateAmount(fragment, 0L);
                    ((WithdrawBinding) fragment.getBinding()).confirmButton.setEnabled(false);
                    break;
                }

                long amount = ViewHelper.parseLongSafe(inputText);
                // Confirm is enabled only when maxAmount <= amount <= balance. Outside that range,
                // validateAmount gets the parsed amount.
                if (amount < fragment.maxAmount || amount > fragment.balance) {
                    ((WithdrawBinding) fragment.getBinding()).confirmButton.setEnabled(false);
                    WithdrawFragment.validateAmount(fragment, amount);
                } else {
                    ((WithdrawBinding) fragment.getBinding()).confirmButton.setEnabled(true);
                    // Example: amount 500 with rate 0.5 gives 250.0, shown through a string
                    // resource. With no context, the text is set to null.
                    float converted = amount * fragment.rate;
                    WithdrawBinding binding = (WithdrawBinding) fragment.getBinding();
                    Context context = fragment.getContext();
                    binding.amountText.setText(context != null ? context.getString(2131952144, String.valueOf(converted)) : null);
                    ((WithdrawBinding) fragment.getBinding()).amountText.setTextColor(Color.parseColor("#999999"));
                }
                break;
            }
            case 9: {
                ExchangeFragment fragment = (ExchangeFragment) this.target;
                int flag = ExchangeFragment.DEFAULT_MODE;
                // Reads and trims the field itself rather than s. The button state is applied
                // once, after both checks.
                String amountText = StringUtils.trim(String.valueOf(((ExchangeBinding) fragment.getBinding()).inputField.getText())).toString();
                boolean enableButton = true;

                if (amountText.length() <= 0 || !TextUtils.isDigitsOnly(amountText)) {
                    fragment.validateAmount(0L);
                    enableButton = false;
                } else {
                    // Only digit strings reach here. They are parsed with the same safe parser
                    // as mode 8.
                    long amount = ViewHelper.parseLongSafe(amountText);
                    // The valid range is minWithdrawal <= amount <= balance. A value outside it
                    // disables confirm and goes to validateAmount.
                    if (amount < fragment.minWithdrawal || amount > fragment.balance) {
                        enableButton = false;
                        fragment.validateAmount(amount);
                    } else {
                        // Example: amount 100 with withdrawalRatio 0.5 gives 50.0, written as
                        // "$50.0" into a string resource.
                        float converted = amount * fragment.withdrawalRatio;
                        ExchangeBinding binding = (ExchangeBinding) fragment.getBinding();
                        Context context = fragment.getContext();
                        binding.amountText.setText(context != null ? context.getString(2131952333, "$" + converted) : null);
                        ((ExchangeBinding) fragment.getBinding()).amountText.setTextColor(Color.parseColor("#999999"));
                    }
                }
                ((ExchangeBinding) fragment.getBinding()).confirmButton.setEnabled(enableButton);
                break;
            }
            case 1: {
                ReportDialog reportDialog = (ReportDialog) this.target;
                int length = s != null ? s.length() : 0;
                // Counts raw characters against the 100 mark. No button is enabled or disabled
                // here.
                reportDialog.getContentBinding().countText.setText(length + "/100");
                break;
            }
            case 0: {
                ChatFragment fragment = (ChatFragment) this.target;
                ((ChatBinding) fragment.getBinding()).previewText.setText(s);
                // After the preview mirrors s, the field is read again and trimmed. Input made
                // only of spaces therefore leaves the send icon disabled.
                Editable text = ((EditText) ((ChatBinding) fragment.getBinding()).inputBar.editText).getText();
                String trimmed = text != null ? StringUtils.trim(text.toString()).toString() : "";
                ((ImageView) ((ChatBinding) fragment.getBinding()).inputBar.actionIcon).setEnabled(trimmed.length() > 0);
                break;
            }
            case 2: {
                // The counter uses the raw length, while confirm and its icon depend on the
                // trimmed text being non-empty.
                int length = s != null ? s.length() : 0;
                DynamicPostActivity activity = (DynamicPostActivity) this.target;
                activity.getContentBinding().cancelText.setText(length + "/1000");

                CharSequence trimmed = s != null ? StringUtils.trim(s) : null;

                if (!(trimmed == null || trimmed.length() == 0)) {

                    activity.getTitleBarBinding().confirmButton.setEnabled(true);
                    ((ImageView) activity.getTitleBarBinding().confirmButton)
                            .setImageResource(2131231175);
                    break;
                }

                // Null or blank text disables confirm and sets the other icon.
                activity.getTitleBarBinding().confirmButton.setEnabled(false);
                ((ImageView) activity.getTitleBarBinding().confirmButton)
                        .setImageResource(2131231174);
                break;
            }
            case 3: {
                PricePickerDialog dialog = (PricePickerDialog) this.target;
                // Empty or non-digit input leaves price at its last parsed value, and so do digits
                // beyond the int range.
                if (s != null && s.length() != 0 && TextUtils.isDigitsOnly(s)) {
                    try {
                        dialog.price = Integer.parseInt(s.toString());
                    } catch (NumberFormatException tooLong) {
                    }
                }
                break;
            }

            case 4: {
                CreateLiveFragment fragment = (CreateLiveFragment) this.target;
                String value = String.valueOf(s);

                // The guide shows only for non-empty text while neither tvBottomContent nor
                // tvLimitTitle is visible, and only once. The key is marked as shown before the
                // view appears, so later edits skip it.
                if (value.length() > 0) {
                    int flag = CreateLiveFragment.DEFAULT_VALUE;
                    if (((CreateLiveBinding) fragment.getBinding()).tvBottomContent.getVisibility() != View.VISIBLE &&
                            ((CreateLiveBinding) fragment.getBinding()).tvLimitTitle.getVisibility() != View.VISIBLE) {
                        GuideStore guideStore = GuideStore.instance;

                        String key = "GUIDE_CREATE_LIVE_ROOM";
                        if (!guideStore.isGuideShown(key)) {

                            guideStore.markGuideShown(key);
                            ((CreateLiveBinding) fragment.getBinding()).tvBottomContent.setVisibility(View.VISIBLE);
                        }
                    }
                }
                break;
            }
            // Mode 5 is handled in onTextChanged, so nothing happens here.
            case 5:
                break;
            default: {
                // Any mode not listed ends up here, so its target must be a SearchActivity. It
                // makes the same icon and color switch as mode 10 but does not run search again.
                SearchActivity searchActivity = (SearchActivity) this.target;
                if (String.valueOf(s).length() == 0) {
                    ((SearchActivityBinding) searchActivity.getViewBinding()).clearIcon.setVisibility(4);
                    ((SearchActivityBinding) searchActivity.getViewBinding()).actionText.setTextColor(searchActivity.getResources().getColor(2131099687));
                } else {
                    ((SearchActivityBinding) searchActivity.getViewBinding()).clearIcon.setVisibility(0);
                    ((SearchActivityBinding) searchActivity.getViewBinding()).actionText.setTextColor(searchActivity.getResources().getColor(2131099677));
                }
                break;
            }
        }
    }
}
