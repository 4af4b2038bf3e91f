/*
 * Routes a click to one of many unrelated actions, picked by the integer code fixed at
 * construction, on a target whose type that code implies. onClick casts the target to the type the
 * chosen case expects and runs exactly one branch, so a mismatched pair of code and target only
 * fails, with ClassCastException, when the view is clicked. The branches call static handlers on
 * the target, close dialogs and fragments, start activities, clear or unmask text fields, and open
 * album pickers with the number of free photo slots. Codes outside 0 to 28 all fall to the last
 * branch.
 */
package com.app.global;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import app.ui.adapter.AlbumAdapter;
import app.ui.adapter.NameAdapter;
import util.DimensionUtils;
import app.binding.HomeHeaderBinding;
import app.chat3.FriendsFragment;
import cn.thinkingdata.analytics.TDAnalytics;
import common.CommonDialog;
import menu.MeMenuItem;
import app.report3.DynamicFragment;
import app.person.ui.HelpFeedbackHolder;
import app.person.ui.PersonDetailHolder;
import kotlin.jvm.functions.Function0;
import app.live.room2.LiveRoomFragment;
import overlay.OverlayDialog;
import app.person.PersonFragment;
import app.popup.BannerFragment;
import app.popup.RewardFragment;
import app.dynamic.details.DynamicPostHolder;
import app.beauty.ConfirmDialogFragment;
import app.beauty.LiveActionsFragment;
import app.beauty.LiveInfoFragment;
import app.beauty.LiveInfoFragment2;
import app.beauty.LiveMenuFragment;
import app.beauty.LiveRoomTabsFragment;
import app.beauty.LiveTabsFragment;

import com.cb.global.view.PicturePreviewActivity;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.sysaro.home.adapter.PhotoGridAdapter;
import com.sysaro.home.dialog.ReportDialog;
import com.sysaro.home.dynamic.DynamicNotifyActivity;
import com.sysaro.login.LoginProcessActivity;
import com.sysaro.person.page.LanguageActivity;
import com.sysaro.person.page.MyRelationActivity;
import com.sysaro.person.page.PersonDetailActivity;
import com.sysaro.person.page.SettingActivity;

/**
 * One instance binds one target to one action code, and both fields are final, so a view that
 * needs a different action needs a new instance.
 */
public final class ClickDispatcher implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0 to 28 have their own cases, and any other value, negatives
     * included, runs the default MyRelationActivity handler.
     */
    public final int actionType;
    /**
     * Held as Object and cast inside each case, so nothing checks the pairing with actionType at
     * construction time.
     */
    public final Object target;

    public ClickDispatcher(Object target, int actionType) {
        this.actionType = actionType;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int type = this.actionType;
        Object target = this.target;
        switch (type) {
            case 0:
                // Cases that call a static handler pass both the target and the clicked view, and
                // the handler decides what the view means.
                BaseTitleBarActivity.onBackClick((BaseTitleBarActivity) target, view);
                return;
            case 1:
                BaseTitleBarActivity2.onBackClick((BaseTitleBarActivity2) target, view);
                return;
            case 2:
                PicturePreviewActivity.onImageClick((PicturePreviewActivity) target, view);
                return;
            case 3:
                CommonDialog commonDialog = (CommonDialog) target;
                int defaultStyle = CommonDialog.DEFAULT_STYLE;
                commonDialog.cancel();
                return;
            case 4:
                OverlayDialog overlayDialog = (OverlayDialog) target;
                int overlayMode = OverlayDialog.DEFAULT_MODE;
                overlayDialog.dismissOverlay();
                return;
            case 5:
                com.google.android.material.datepicker.m_2 datePicker = (com.google.android.material.datepicker.m_2) target;
                int datePickerFlag = com.google.android.material.datepicker.m_2.z;
                datePicker.t();
                throw null;
            case 6:
                com.google.android.material.textfield.b_2 clearTextDelegate = (com.google.android.material.textfield.b_2) target;
                // Only a present EditText is touched: its Editable is emptied in place when not
                // null, then q runs; with no EditText the click does nothing, and q does not run
                // either.
                EditText editText = clearTextDelegate.i;
                if (editText != null) {
                    Editable text = editText.getText();
                    if (text != null) {
                        text.clear();
                    }
                    clearTextDelegate.q();
                }
                return;
            case 7:
                ((com.google.android.material.textfield.d_2) target).u();
                return;
            case 8:
                com.google.android.material.textfield.j_2 passwordDelegate = (com.google.android.material.textfield.j_2) target;
                TextView textView = passwordDelegate.f;
                if (textView != null) {
                    // The selection end is read before the transformation changes so the caret can
                    // be put back afterwards; getSelectionEnd gives -1 when there is no cursor,
                    // and the check below skips that case.
                    int selectionEnd = textView.getSelectionEnd();
                    TextView textView2 = passwordDelegate.f;
                    // A field currently masked by PasswordTransformationMethod is shown as plain
                    // text by clearing the method; any other state, including no method at all,
                    // becomes masked.
                    if (textView2 == null || !(textView2.getTransformationMethod() instanceof PasswordTransformationMethod)) {
                        passwordDelegate.f.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    } else {
                        passwordDelegate.f.setTransformationMethod(null);
                    }
                    if (selectionEnd >= 0) {
                        passwordDelegate.f.setSelection(selectionEnd);
                    }
                    // q runs after every toggle, once the new masking and caret position are in
                    // place.
                    passwordDelegate.q();
                }
                return;
            case 9:
                FriendsFragment friendsFragment = (FriendsFragment) target;
                int friendsFlag = FriendsFragment.defaultFlag;
                // A fragment not attached to an activity returns null here, and the click then
                // does nothing.
                Activity activity = friendsFragment.getActivity();
                if (activity != null) {
                    activity.finish();
                    return;
                }
                return;
            case 10:
                DynamicFragment dynamicFragment = (DynamicFragment) target;
                int dynamicTab = DynamicFragment.DEFAULT_TAB;
                ((HomeHeaderBinding) dynamicFragment.getBinding()).badgeView.setVisibility(4);
                dynamicFragment.startActivity(new Intent(view.getContext(), (Class<?>) DynamicNotifyActivity.class));
                return;
            case 11:
                PhotoGridAdapter photoGridAdapter = (PhotoGridAdapter) target;
                DynamicPostHolder dynamicPostHolder = photoGridAdapter.binding;
                if (dynamicPostHolder != null) {
                    // Free slots under a nine-image cap: if countImages returns 3, the album opens
                    // for up to 6 more. A null binding makes the click do nothing.
                    int countImages = 9 - photoGridAdapter.countImages();
                    dynamicPostHolder.activity.openAlbumForPhoto(countImages);
                    return;
                }
                return;
            case 12:
                ReportDialog.onSubmitClick((ReportDialog) target, view);
                return;
            case 13:
                // Cases 13 through 19 and case 22 differ only in the fragment type they cast to
                // before calling close.
                ConfirmDialogFragment confirmDialog = (ConfirmDialogFragment) target;
                int confirmIndex = ConfirmDialogFragment.initialIndex;
                confirmDialog.close();
                return;
            case 14:
                final LiveInfoFragment2 liveInfo2 = (LiveInfoFragment2) target;
                int infoValue = LiveInfoFragment2.DEFAULT_VALUE;
                liveInfo2.close();
                return;
            case 15:
                final LiveActionsFragment liveActions = (LiveActionsFragment) target;
                int actionsFlag = LiveActionsFragment.DEFAULT_FLAG;
                liveActions.close();
                return;
            case 16:
                final LiveMenuFragment liveMenu = (LiveMenuFragment) target;
                int menuMode = LiveMenuFragment.DEFAULT_MODE;
                liveMenu.close();
                return;
            case 17:
                final LiveRoomTabsFragment liveRoomTabs = (LiveRoomTabsFragment) target;
                int roomTab = LiveRoomTabsFragment.INITIAL_TAB;
                liveRoomTabs.close();
                return;
            case 18:
                LiveInfoFragment liveInfo = (LiveInfoFragment) target;
                int infoDefault = LiveInfoFragment.DEFAULT;
                liveInfo.close();
                return;
            case 19:
                LiveTabsFragment liveTabs = (LiveTabsFragment) target;
                int tabsInitial = LiveTabsFragment.initialTab;
                liveTabs.close();
                return;
            case 20:
                LiveRoomFragment liveRoomFragment = (LiveRoomFragment) target;
                int audienceRole = LiveRoomFragment.ROLE_INDEX_AUDIENCE;
                // The menu fragment comes from the room fragment's lazy holder, so each click
                // reuses the same instance. Showing it through the child fragment manager ties it
                // to the room fragment, and the bundle hands it the current live_id.
                LiveMenuFragment liveMenuFragment = (LiveMenuFragment) liveRoomFragment.effectLazy.getValue();
                FragmentManager childFragmentManager = liveRoomFragment.getChildFragmentManager();
                Bundle bundle = new Bundle();
                bundle.putString("live_id", liveRoomFragment.liveId);
                liveMenuFragment.showWithArgs(childFragmentManager, bundle);
                return;
            case 21:
                LoginProcessActivity.handleBackClick((LoginProcessActivity) target, view);
                return;
            case 22:
                BannerFragment bannerFragment = (BannerFragment) target;
                int bannerFlag = BannerFragment.FLAG;
                bannerFragment.close();
                return;
            case 23:
                RewardFragment rewardFragment = (RewardFragment) target;
                // A set pending action runs before close, while the fragment is still showing; a
                // null action just closes.
                Function0 function0 = rewardFragment.pendingAction;
                if (function0 != null) {
                    function0.invoke();
                }
                rewardFragment.close();
                return;
            case 24:
                PersonFragment personFragment = (PersonFragment) target;
                int personIndex = PersonFragment.INITIAL_INDEX;
                // Settings opens first, and the click is then logged under the same event name to
                // both analytics services.
                personFragment.startActivity(new Intent(view.getContext(), (Class<?>) SettingActivity.class));
                TDAnalytics.track("click_me_Settings");
                // The Firebase step is guarded: a null instance is skipped, and any exception is
                // printed and swallowed, so settings has already started whatever happens here.
                try {
                    FirebaseAnalytics firebaseAnalytics = DimensionUtils.firebaseAnalytics;
                    if (firebaseAnalytics != null) {
                        firebaseAnalytics.logEvent("click_me_Settings", null);
                    }
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            case 25:
                MeMenuItem entryItem = (MeMenuItem) target;
                Context context = view.getContext();
                // The menu item decides its own action and receives the clicked view's context to
                // run it.
                entryItem.clickAction.invoke(context);
                return;
            case 26:
                AlbumAdapter albumAdapter = (AlbumAdapter) target;
                PersonDetailHolder personDetailHolder = albumAdapter.presenter;
                if (personDetailHolder != null) {
                    // Same nine-slot count as case 11, for the profile album. The picker only
                    // opens when isSupportModify is true; a null presenter or a false flag makes
                    // the click do nothing.
                    int countAlbumsWithoutPlaceholder = 9 - albumAdapter.countAlbumsWithoutPlaceholder();
                    PersonDetailActivity personDetailActivity = personDetailHolder.activity;
                    if (personDetailActivity.isSupportModify) {
                        personDetailActivity.openAlbumForPhoto(countAlbumsWithoutPlaceholder);
                        return;
                    }
                    return;
                }
                return;
            case 27:
                NameAdapter nameAdapter = (NameAdapter) target;
                HelpFeedbackHolder helpFeedbackHolder = nameAdapter.presenter;
                if (helpFeedbackHolder != null) {
                    int countNamesWithoutPlaceholder = 9 - nameAdapter.countNamesWithoutPlaceholder();
                    // The feedback screen reuses the nine-slot calculation: with 4 entries
                    // counted, up to 5 photos can be picked.
                    helpFeedbackHolder.activity.openAlbumForPhoto(countNamesWithoutPlaceholder);
                    return;
                }
                return;
            case 28:
                LanguageActivity.onApplyClick((LanguageActivity) target, view);
                return;
            default:
                // Reached by every code not listed above, so an unexpected code paired with any
                // other target type throws ClassCastException here.
                MyRelationActivity.onBackClick((MyRelationActivity) target, view);
                return;
        }
    }
}
