/*
 * Builds the rows of one list whose row kind is fixed at construction by an integer view type.
 * Each row kind pairs a layout with one item class, such as menu entries, users, achievements,
 * fans and follows, sign-in days, user tags, income records and withdrawal records. For every row,
 * the base adapter first calls createItemHolder, which inflates that layout and checks that its
 * required child views are present. It then calls onBindItem, which casts the binding and the item
 * to the pair for the current view type and fills in the views. updateFollowState changes one fan
 * entry in the shared data list and hands it back through setItem so that the row is redrawn.
 */
package app.ui.dialog;

import session.UserSession;

import androidx.viewbinding.ViewBindings;
import app.person.ui.DispatchCallback;

import app.live.databinding.TwoImageBinding;

import live.room.ui.ViewHelper;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;

import com.cb.components.shape.layout.ShapeConstraintLayout;
import com.cb.components.shape.layout.ShapeFrameLayout;
import com.cb.components.shape.layout.ShapeLinearLayout;
import com.cb.components.shape.view.ShapeImageView;
import com.app.global.ClickDispatcher;
import com.cb.global.bean.AppMenu;
import com.cb.global.view.LevelView;
import com.cb.global.view.PositiveButton;
import com.cb.httpworker.bean.Gender;
import com.cb.httpworker.response.User;
import com.cb.httpworker.response.product.Extend;
import com.cb.httpworker.response.product.IncomeRecord;
import com.cb.httpworker.response.product.WithDrawRecord;
import com.cb.httpworker.response.profile.SignIn;
import com.cb.httpworker.response.room.ActiveUser;
import com.cb.httpworker.response.user.FansUser;
import com.cb.httpworker.response.user.FollowUser;
import com.cb.httpworker.response.user.MyAchievementModel;
import com.cb.httpworker.response.user.UserTag;
import com.sysaro.chat.view.LiveGenderView;

import app.events.SdkUtils;
import util.DimensionUtils;
import text.StringUtils;
import app.store.UserInfoStore;
import app.chat.message.ClickActionListener;
import app.ui.binding.IncomeRecordHolder;
import app.ui.binding.WithDrawRecordHolder;
import app.ui.binding2.ConstraintImageTextBinding;
import app.ui.binding2.AchievementDetailHolder;
import app.ui.binding2.ProfileCardBinding;
import app.ui.binding2.ClickAction;
import app.ui.binding2.GiftDetailHolder;
import app.ui.binding2.SignInHolder;
import app.ui.binding2.LinearImageTextBinding;
import app.grid.BaseBindingAdapter;
import app.grid.BindingItemViewHolder;
import androidx.viewbinding.ViewBinding;
import app.ui.menu.MenuCancelBinding;
import app.user.item.UserItemHolder;
import menu.MenuItem;
import menu.MeMenuItem;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;
import kotlin.Lazy;

/**
 * One adapter serves one row kind. Both onBindItem and createItemHolder switch on the same
 * viewType value, so the layout built for a row always matches the binding cast used when that row
 * is filled.
 */
public final class UserListAdapter extends BaseBindingAdapter {
    /**
     * Set once in a constructor and never changed afterwards. Values 0 to 11 each have their own
     * branch. Any other value, 12 included, goes to the default branches, which use the
     * withdrawal-record layout and expect WithDrawRecord items.
     */
    public final int viewType;

    /**
     * The caller must pass items of the class that this viewType expects. For example, type 9
     * needs SignIn items, and any other class fails with a ClassCastException during binding.
     */
    public UserListAdapter(Context context, int viewType) {
        super(context);
        this.viewType = viewType;

        // Only view type 12 installs a dispatch callback as the inherited clickListener. Every
        // other type keeps whatever listener the base adapter set up.
        switch (this.viewType) {
            case 12:
                clickListener = new DispatchCallback(context, 7);
        }
    }

    /**
     * Adapters built from an activity alone are always the menu type (0), so their items must be
     * AppMenu.
     */
    public UserListAdapter(FragmentActivity activity) {
        // Passes the activity to the base adapter as its context. No listener is installed here,
        // unlike the type 12 path of the other constructor.
        super(activity);
        this.viewType = 0;
    }

    /**
     * Called for each visible row. The binding was created by createItemHolder for the same
     * viewType, so each branch can cast it without checking. Each branch sets every view it owns,
     * because the base adapter may reuse a binding for a different item.
     */
    @Override
    public final void onBindItem(int position, ViewBinding binding, Object item) {
        switch (viewType) {
            case 0: {
                // Menu rows are a single TextView. The text and its colour both come from the
                // AppMenu item.
                MenuCancelBinding menuBinding = (MenuCancelBinding) binding;
                AppMenu menu = (AppMenu) item;
                menuBinding.root.setText(menu.getText());
                menuBinding.root.setTextColor(menu.getTextColor());
            }

            break;
            case 1: {
                UserItemHolder holder = (UserItemHolder) binding;
                User user = (User) item;

                // The avatar load is handed to SdkUtils with a fixed drawable resource and fixed
                // flag values. Rows 5 and 6 use the same pattern with a different resource.
                SdkUtils.loadInto(holder.avatar, user.getAvatar(), 2131231470, true, null, 0.0F, null, null, null, 1012);

                holder.nameText.setText(user.getUserName());

                // The age is turned into a string before it is shown. A user whose age is 0
                // therefore shows "0" rather than an empty field.
                String age = String.valueOf(user.getAge());
                Gender gender = user.getGender();
                LiveGenderView genderView = holder.genderView;
                TextView ageText = genderView.ageText;
                // The gender view's inner children may be null, so each one is checked before use
                // instead of assuming it exists.
                if (ageText != null) {
                    ageText.setText(age);
                }

                ImageView genderIcon = genderView.genderIcon;
                // Only FEMALE and MALE set an icon and a gradient background. Any other Gender
                // value leaves the icon and the background of the reused view as they were.
                switch (gender) {
                    case FEMALE:
                        if (genderIcon != null) {
                            genderIcon.setImageResource(2131231192);
                        }
                        genderView.getShapeDrawableBuilder()
                                .setSolidGradientColors(Color.parseColor("#FF37C5"), Color.parseColor("#FF7BD9"))
                                .intoBackground();
                        break;
                    case MALE:
                        if (genderIcon != null) {
                            genderIcon.setImageResource(2131231193);
                        }
                        genderView.getShapeDrawableBuilder()
                                .setSolidGradientColors(Color.parseColor("#03ACFD"), Color.parseColor("#016FED"))
                                .intoBackground();
                        break;
                }

                String country = user.getCountry();
                // A null country skips the conversion, and the country text is set to null.
                String flag = country == null ? null : ViewHelper.countryCodeToFlag(country);
                holder.countryText.setText(flag);

                holder.levelView.setUserLevel(user.getUserLevel());

                // The whole row is clickable. The listener gets action code 0 together with this
                // adapter and the bound user.
                holder.root.setOnClickListener(new ClickActionListener(0, this, user));
            }

            break;
            case 2: {
                TwoImageBinding twoImage = (TwoImageBinding) binding;
                ActiveUser activeUser = (ActiveUser) item;

                SdkUtils.loadInto(twoImage.imageOne, activeUser.getAvatar(), 2131231471, true, null, 0.0F, null, null, null, 1012);
                // INVISIBLE keeps the second image's space in the layout. Followed and unfollowed
                // rows therefore keep the same size, and only the image disappears.
                twoImage.imageTwo.setVisibility(activeUser.isFollow() ? View.INVISIBLE : View.VISIBLE);
            }

            break;
            case 3: {
                ConstraintImageTextBinding typeItem = (ConstraintImageTextBinding) binding;
                MyAchievementModel model = (MyAchievementModel) item;

                // Lit achievements show their normal icon, and unlit ones show the disabled icon.
                // The same view is reused for both cases.
                String iconUrl = model.getLightUp() ? model.getIcon() : model.getDisableIcon();
                ImageView icon = typeItem.icon;

                SdkUtils.loadInto(icon, iconUrl, null, false, null, 0.0F, null, null, null, 1022);

                String titleKey = model.getNameI18nKey();
                // The key is also passed as the fallback, so a key without a translation is shown
                // as the raw key. A null key gives a null title.
                String title = titleKey == null ? null : ViewHelper.resolveI18nString(titleKey, titleKey);
                typeItem.title.setText(title);

                ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) icon.getLayoutParams();
                // The position decides the column in a three-wide grid. For example, position 7
                // gives 7 % 3 = 1, which is the middle column, and positions 0, 3 and 6 give the
                // first column.
                int i = position % 3;
                View root = typeItem.root;

                // three columns: first sticks to start, middle is centred, last sticks to end
                switch (i) {
                    case 0:
                        // The 14 dp margin is converted to pixels using the root view's display
                        // metrics each time a row is bound.
                        layoutParams.setMarginStart(DimensionUtils.dpToPx(14, root.getContext()));
                        layoutParams.setMarginEnd(0);

                        // A constraint that is not used is set to UNSET rather than left alone.
                        // Otherwise a reused view could keep the anchoring of the column it was
                        // bound to before.
                        layoutParams.startToStart = ConstraintLayout.LayoutParams.PARENT_ID;
                        layoutParams.endToEnd = ConstraintLayout.LayoutParams.UNSET;
                        break;
                    case 1:
                        layoutParams.setMarginStart(DimensionUtils.dpToPx(14, root.getContext()));
                        layoutParams.setMarginEnd(DimensionUtils.dpToPx(14, root.getContext()));

                        layoutParams.startToStart = ConstraintLayout.LayoutParams.PARENT_ID;
                        // When both start and end are tied to the parent with equal margins,
                        // ConstraintLayout centres the icon horizontally.
                        layoutParams.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID;
                        break;
                    case 2:
                        layoutParams.setMarginStart(0);
                        layoutParams.setMarginEnd(DimensionUtils.dpToPx(14, root.getContext()));

                        layoutParams.startToStart = ConstraintLayout.LayoutParams.UNSET;
                        layoutParams.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID;
                        break;
                }

            }

            break;
            case 4: {
                AchievementDetailHolder holder = (AchievementDetailHolder) binding;
                MyAchievementModel model = (MyAchievementModel) item;

                // Detail rows always show the normal icon, whatever the lit-up state. The grid in
                // case 3 is the one that switches to the disabled icon.
                SdkUtils.loadInto(holder.icon, model.getIcon(), null, false, null, 0.0F, null, null, null, 1022);

                String nameKey = model.getNameI18nKey();
                // The name and the description are resolved the same way. The key doubles as the
                // fallback text, and a null key leaves the view with null text.
                String name = nameKey == null ? null : ViewHelper.resolveI18nString(nameKey, nameKey);
                holder.nameText.setText(name);

                String describeKey = model.getDescribeI18nKey();
                String describe = describeKey == null ? null : ViewHelper.resolveI18nString(describeKey, describeKey);
                holder.describeText.setText(describe);
            }

            break;
            case 5: {
                ProfileCardBinding cardBinding = (ProfileCardBinding) binding;
                FansUser fansUser = (FansUser) item;

                SdkUtils.loadInto(cardBinding.avatar, fansUser.getAvatar(), 2131231471, true, null, 0.0F, null, null, null, 1012);

                String country = fansUser.getCountry();
                // The fan's country is converted to a flag. A null country is passed through as
                // null instead of being converted.
                String flag = country == null ? null : ViewHelper.countryCodeToFlag(country);
                cardBinding.nameText.setText(flag);


                cardBinding.nicknameText.setText(fansUser.getUserName());
                // The gender enum gives its own value, and the age is turned into a string. Both
                // are passed to the gender view in one call.
                cardBinding.genderView.setGenderAndAge(fansUser.getGender().getGender(), String.valueOf(fansUser.getAge()));
                cardBinding.vipLevelView.setUserLevel(fansUser.getUserLevel());
                // The card shows two levels: the user level on the VIP view and the anchor level
                // on the level view.
                cardBinding.levelView.setAnchorLevel(fansUser.getAnchorLevel());

                // The live marker is hidden with INVISIBLE rather than GONE, so the card layout
                // stays the same whether or not the user is live.
                cardBinding.livingView.setVisibility(fansUser.isLive() ? View.VISIBLE : View.INVISIBLE);

                // The fans list decides its status icon from the mutual-follow flag.
                // updateFollowState changes this same flag and then rebinds the row.
                boolean followed = fansUser.getEachFollow();
                ImageView statusIcon = cardBinding.statusIcon;
                if (followed) {
                    statusIcon.setImageResource(2131231307);
                } else {
                    statusIcon.setImageResource(2131231309);
                }

            }

            break;
            case 6: {
                ProfileCardBinding cardBinding = (ProfileCardBinding) binding;
                FollowUser followUser = (FollowUser) item;

                SdkUtils.loadInto(cardBinding.avatar, followUser.getAvatar(), 2131231471, true, null, 0.0F, null, null, null, 1012);

                String country = followUser.getCountry();
                String flag = country == null ? null : ViewHelper.countryCodeToFlag(country);
                cardBinding.nameText.setText(flag);


                cardBinding.nicknameText.setText(followUser.getUserName());
                cardBinding.genderView.setGenderAndAge(followUser.getGender().getGender(), String.valueOf(followUser.getAge()));
                cardBinding.vipLevelView.setUserLevel(followUser.getUserLevel());
                cardBinding.levelView.setAnchorLevel(followUser.getAnchorLevel());

                cardBinding.livingView.setVisibility(followUser.isLive() ? View.VISIBLE : View.INVISIBLE);

                // The follow list uses the same card as the fans list, but its icon follows
                // getMyFans instead. Its icon for false differs from the fans row, while both rows
                // share the icon for true.
                boolean followed = followUser.getMyFans();
                ImageView statusIcon = cardBinding.statusIcon;
                if (followed) {
                    statusIcon.setImageResource(2131231307);
                } else {
                    statusIcon.setImageResource(2131231308);
                }

            }

            break;
            case 7: {
                ClickAction clickAction = (ClickAction) binding;
                MenuItem menuItem = (MenuItem) item;

                clickAction.icon.setImageResource(menuItem.iconRes);
                // The item's title is shown as the row title.
                clickAction.title.setText(String.valueOf(menuItem.title));
                // The listener gets action code 8, the menu item and the binding. A click
                // therefore knows which entry was pressed and which row shows it.
                clickAction.root.setOnClickListener(new ClickActionListener(8, menuItem, clickAction));

                // menuItem.visible controls only the indicator. The icon and the title are always
                // shown.
                if (menuItem.visible) {
                    clickAction.indicator.setVisibility(View.VISIBLE);
                } else {
                    clickAction.indicator.setVisibility(View.INVISIBLE);
                }
            }
            break;
            case 8: {
                GiftDetailHolder holder = (GiftDetailHolder) binding;
                MeMenuItem giftReceived = (MeMenuItem) item;

                // In this row the item's title is put in the count text and its subtitle in the
                // label text. Each goes through String.valueOf, so a null shows as the text
                // "null".
                holder.icon.setImageResource(giftReceived.iconRes);
                holder.countText.setText(String.valueOf(giftReceived.title));
                holder.labelText.setText(String.valueOf(giftReceived.subtitle));
                // The click is sent through ClickDispatcher with the item and the fixed code 25.
                holder.root.setOnClickListener(new ClickDispatcher(giftReceived, 25));
            }
            break;
            case 9: {
                SignInHolder holder = (SignInHolder) binding;
                SignIn signIn = (SignIn) item;

                holder.dayText.setText(signIn.getDay());
                // The row text is built by StringUtils from the sign-in content and its count, not
                // shown as raw content.
                String content = StringUtils.formatContent(signIn.getContent(), signIn.getCount());
                holder.contentText.setText(content);

                SdkUtils.loadInto(holder.icon, signIn.getImg(), null, false, null, 0.0F, null, null, null, 1022);

                int state = signIn.getState();
                ShapeConstraintLayout background = holder.background;
                View root = holder.root;

                // State 2 shows the check mark on a grey background. State 1 hides the mark and
                // uses a tinted background with its own text colour.
                switch (state) {
                    case 2:
                        holder.contentText.setTextColor(root.getResources().getColor(2131099684));
                        background.getShapeDrawableBuilder()
                                .setSolidColor(Color.parseColor("#F5F5F5"))
                                .intoBackground();

                        holder.checkMark.setVisibility(View.VISIBLE);
                        break;
                    case 1:
                        holder.contentText.setTextColor(root.getResources().getColor(2131099677));
                        background.getShapeDrawableBuilder()
                                .setSolidColor(Color.parseColor("#F5E8FF"))
                                .intoBackground();
                        holder.checkMark.setVisibility(View.INVISIBLE);
                        break;
                    // Any other state looks like state 2 without the check mark. An unknown state
                    // therefore gives a plain row and does not fail.
                    default:
                        holder.contentText.setTextColor(root.getResources().getColor(2131099684));
                        background.getShapeDrawableBuilder()
                                .setSolidColor(Color.parseColor("#F5F5F5"))
                                .intoBackground();
                        holder.checkMark.setVisibility(View.INVISIBLE);
                        break;
                }

            }
            break;
            case 10: {
                LinearImageTextBinding holder = (LinearImageTextBinding) binding;
                UserTag userTag = (UserTag) item;

                SdkUtils.loadInto(holder.icon, userTag.getImg(), null, false, null, 0.0F, null, null, null, 1022);
                // String.valueOf makes a null tag content appear as the text "null" instead of
                // clearing the title.
                holder.title.setText(String.valueOf(userTag.getContent()));
            }
            break;
            case 11: {
                IncomeRecordHolder holder = (IncomeRecordHolder) binding;
                IncomeRecord record = (IncomeRecord) item;

                holder.titleText.setText(record.getEarnContent());
                // The earn date goes straight into Date, which reads it as milliseconds. A new
                // formatter is created for each bind and uses the device's default locale.
                holder.dateText.setText(new SimpleDateFormat("yyyy/MM/dd HH:mm:ss", Locale.getDefault()).format(new Date(record.getEranDate())));
                holder.amountText.setText(record.getEran());
                SdkUtils.loadInto(holder.icon, record.getEranIcon(), null, false, null, 0.0F, null, null, null, 1022);

                // Only type 1 records carry transfer details. All other types clear the transfer
                // text, so a reused row does not show the previous record's transfer line.
                if (record.getType() == 1) {
                    Extend extend = record.getExtend();

                    // When a type 1 record has no extend, binding stops here. The title has
                    // already been set above, and the transfer text is blanked.
                    if (extend == null) {
                        holder.transferText.setText("");
                        return;
                    }

                    Lazy userInfo = UserInfoStore.provider;
                    String text;

                    // The current session's user id, as a string, is compared with the record's
                    // transfer user id. Objects.equals also handles a null on either side without
                    // throwing.
                    if (Objects.equals(UserSession.getInstance().getUserIdString(), extend.getTransUserId())) {
                        //receive
                        ViewHelper.setLocalizedText(holder.titleText, "rt");
                        // The translated template is filled with the other side's id. A receive
                        // shows the extend's user id, and the else branch shows the transfer user
                        // id.
                        text = String.format(ViewHelper.resolveI18nString("rtfi", "rtfi"), extend.getUserId());
                    } else {
                        //transfer
                        ViewHelper.setLocalizedText(holder.titleText, "transfered");
                        // The title set earlier from the earn content is replaced here by a
                        // localized label. This branch uses the "transfered" key, while the branch
                        // above uses "rt".
                        text = String.format(ViewHelper.resolveI18nString("tti", "tti"), extend.getTransUserId());
                    }

                    holder.transferText.setText(text);
                } else {
                    holder.transferText.setText("");
                }
            }
            break;
            default: {
                WithDrawRecordHolder holder = (WithDrawRecordHolder) binding;
                WithDrawRecord record = (WithDrawRecord) item;

                // A status code that matches none of the cases below keeps this empty string, so
                // the status text is cleared rather than left showing the old value.
                String status = "";

                // Each known code, 10, 15, 20, 30, 40 and 50, maps to one translation key. The key
                // itself is used as the fallback text if no translation is found.
                switch (record.getStatus()) {
                    case 10:
                        status = ViewHelper.resolveI18nString("exchange21", "exchange21");
                        break;
                    case 20:
                        status = ViewHelper.resolveI18nString("exchange19", "exchange19");
                        break;
                    case 15:
                        status = ViewHelper.resolveI18nString("payment_is_being_processed", "payment_is_being_processed");
                        break;
                    case 30:
                        status = ViewHelper.resolveI18nString("exchange20", "exchange20");
                        break;
                    case 40:
                        status = ViewHelper.resolveI18nString("rejected", "rejected");
                        break;
                    case 50:
                        status = ViewHelper.resolveI18nString("cancelled", "cancelled");
                        break;
                }

                holder.statusText.setText(status);
                // Unlike the income date, createAt is multiplied by 1000 before it becomes a Date.
                // A value of 60 therefore becomes 60000 milliseconds.
                holder.dateText.setText(new SimpleDateFormat("yyyy/MM/dd HH:mm:ss", Locale.getDefault()).format(new Date(record.getCreateAt() * 1000)));
                // The point count is shown with a leading "-" added through
                // StringUtils.withPrefix.
                holder.pointsText.setText(StringUtils.withPrefix("-", record.getPointNum()));
                holder.accountText.setText(record.getAccountNo());
            }

            break;
        }
    }

    /**
     * Finds the entry whose uid equals uId, stores the new mutual-follow state on it and hands it
     * to setItem, so the row's status icon is recomputed when it is rebound. Every element is cast
     * to FansUser, so this only works on adapters whose data holds FansUser items.
     */
    public final void updateFollowState(long uId, boolean isFollow) {
        ArrayList datas = data;

        int foundIndex = -1;
        FansUser anchor = null;
        // A linear scan that stops at the first match. If two entries share a uid, only the first
        // one is updated. An empty list leaves foundIndex at -1.
        for (int i = 0; i < datas.size(); i++) {
            anchor = (FansUser) datas.get(i);
            if (anchor.getUid() == uId) {
                foundIndex = i;
                break;
            }
        }

        // When nothing matches, anchor still refers to the last element scanned. The foundIndex
        // check stops that element from being changed.
        if (foundIndex != -1) {
            anchor.setEachFollow(isFollow);
            setItem(foundIndex, anchor);

        }
    }

    @Override
    public final BindingItemViewHolder createItemHolder(Context context, ViewGroup parent, LayoutInflater inflater) {
        View view;
        switch (viewType) {
            case 0: {
                view = inflater.inflate(2131558624, parent, false);
                // Inflation is not expected to return null. If it does, the NullPointerException
                // names "rootView" instead of failing later at the cast.
                if (view == null) {
                    throw new NullPointerException("rootView");
                }
                TextView root = (TextView) view;
                MenuCancelBinding menuBinding = new MenuCancelBinding(root);
                // The menu type is the only one wrapped in MenuViewHolder instead of the generic
                // BindingItemViewHolder.
                return new MenuViewHolder(menuBinding);
            }
            case 1: {
                view = inflater.inflate(2131558635, parent, false);
                // id always holds the child that is being looked up. When a lookup returns null,
                // the nesting ends and id still names the first missing view, which is then
                // reported below.
                int id = 2131361967;
                // The add button must be present for the layout to pass the check, even though the
                // holder built below does not keep it.
                PositiveButton addButton = (PositiveButton) ViewBindings.findChildViewById(view, 2131361967);

                if (addButton != null) {
                    id = 2131362381;
                    ImageView avatar = (ImageView) ViewBindings.findChildViewById(view, 2131362381);
                    if (avatar != null) {
                        id = 2131362402;
                        TextView countryText = (TextView) ViewBindings.findChildViewById(view, 2131362402);
                        if (countryText != null) {
                            id = 2131362534;
                            LiveGenderView genderView = (LiveGenderView) ViewBindings.findChildViewById(view, 2131362534);
                            if (genderView != null) {
                                id = 2131362578;
                                LevelView levelView = (LevelView) ViewBindings.findChildViewById(view, 2131362578);
                                if (levelView != null) {
                                    id = 2131363262;
                                    TextView nameText = (TextView) ViewBindings.findChildViewById(view, 2131363262);
                                    if (nameText != null) {
                                        ConstraintLayout root = (ConstraintLayout) view;
                                        UserItemHolder holder = new UserItemHolder(root, avatar, countryText, genderView, levelView, nameText);
                                        return new BindingItemViewHolder(holder);
                                    }
                                }
                            }
                        }
                    }
                }

                // The numeric id is turned into its resource name, so the error names the missing
                // view instead of showing a raw number.
                String name = view.getResources().getResourceName(id);
                throw new NullPointerException("Missing required view with ID: " + name);
            }
            case 2: {
                view = inflater.inflate(2131558644, parent, false);
                int id = 2131362381;
                ImageView imageOne = (ImageView) ViewBindings.findChildViewById(view, 2131362381);
                if (imageOne != null) {
                    id = 2131362416;
                    ImageView imageTwo = (ImageView) ViewBindings.findChildViewById(view, 2131362416);
                    if (imageTwo != null) {
                        ConstraintLayout root = (ConstraintLayout) view;
                        TwoImageBinding twoImage = new TwoImageBinding(root, imageOne, imageTwo);
                        return new BindingItemViewHolder(twoImage);
                    }
                }

                String name = view.getResources().getResourceName(id);
                throw new NullPointerException("Missing required view with ID: " + name);
            }
            case 3: {
                // This branch inflates through a LayoutInflater taken from the context and ignores
                // the inflater passed in. Case 4 and the default branch do the same.
                view = LayoutInflater.from(context).inflate(2131558614, parent, false);
                int id = 2131362324;
                ImageView icon = (ImageView) ViewBindings.findChildViewById(view, 2131362324);
                if (icon != null) {
                    id = 2131363075;
                    TextView title = (TextView) ViewBindings.findChildViewById(view, 2131363075);
                    if (title != null) {
                        ConstraintLayout root = (ConstraintLayout) view;
                        ConstraintImageTextBinding typeItem = new ConstraintImageTextBinding(root, icon, title);
                        return new BindingItemViewHolder(typeItem);
                    }
                }

                String name = view.getResources().getResourceName(id);
                throw new NullPointerException("Missing required view with ID: " + name);
            }
            case 4: {
                view = LayoutInflater.from(context).inflate(2131558615, parent, false);
                int id = 2131362103;
                TextView describeText = (TextView) ViewBindings.findChildViewById(view, 2131362103);
                if (describeText != null) {
                    id = 2131362324;
                    ImageView icon = (ImageView) ViewBindings.findChildViewById(view, 2131362324);
                    if (icon != null) {
                        id = 2131362683;
                        TextView nameText = (TextView) ViewBindings.findChildViewById(view, 2131362683);
                        if (nameText != null) {
                            ConstraintLayout root = (ConstraintLayout) view;
                            // The arguments are in the order icon, description, name and then
                            // root, which differs from the root-first order used by the other
                            // holders.
                            AchievementDetailHolder holder = new AchievementDetailHolder(icon, describeText, nameText, root);
                            return new BindingItemViewHolder(holder);
                        }
                    }
                }

                String name = view.getResources().getResourceName(id);
                throw new NullPointerException("Missing required view with ID: " + name);
            }
            case 5: {
                // Fans and follow rows share the same card binding and inflate it through its own
                // static method. Only their bind branches differ.
                ProfileCardBinding cardBinding = ProfileCardBinding.inflate(inflater, parent);
                return new BindingItemViewHolder(cardBinding);
            }
            case 6: {
                ProfileCardBinding cardBinding = ProfileCardBinding.inflate(inflater, parent);
                return new BindingItemViewHolder(cardBinding);
            }
            case 7: {
                view = inflater.inflate(2131558666, parent, false);
                int id = 2131362412;
                ImageView icon = (ImageView) ViewBindings.findChildViewById(view, 2131362412);
                if (icon != null) {
                    id = 2131362807;
                    ShapeImageView indicator = (ShapeImageView) ViewBindings.findChildViewById(view, 2131362807);
                    if (indicator != null) {
                        id = 2131363215;
                        TextView title = (TextView) ViewBindings.findChildViewById(view, 2131363215);
                        if (title != null) {
                            ConstraintLayout root = (ConstraintLayout) view;
                            ClickAction clickAction = new ClickAction(root, icon, indicator, title);
                            return new BindingItemViewHolder(clickAction);
                        }
                    }
                }

                String name = view.getResources().getResourceName(id);
                throw new NullPointerException("Missing required view with ID: " + name);
            }
            case 8: {
                view = inflater.inflate(2131558667, parent, false);
                int id = 2131362407;
                // The gift icon is required for the layout to pass the check, but the holder keeps
                // only the other icon and the two texts.
                ImageView giftIcon = (ImageView) ViewBindings.findChildViewById(view, 2131362407);
                if (giftIcon != null) {
                    id = 2131362412;
                    ImageView icon = (ImageView) ViewBindings.findChildViewById(view, 2131362412);
                    if (icon != null) {
                        id = 2131363215;
                        TextView countText = (TextView) ViewBindings.findChildViewById(view, 2131363215);
                        if (countText != null) {
                            id = 2131363331;
                            TextView labelText = (TextView) ViewBindings.findChildViewById(view, 2131363331);
                            if (labelText != null) {
                                RelativeLayout root = (RelativeLayout) view;
                                GiftDetailHolder holder = new GiftDetailHolder(root, icon, countText, labelText);
                                return new BindingItemViewHolder(holder);
                            }
                        }
                    }
                }

                String name = view.getResources().getResourceName(id);
                throw new NullPointerException("Missing required view with ID: " + name);
            }
            case  9: {
                view = inflater.inflate(2131558683, parent, false);
                int idx = 2131362399;
                ImageView icon = (ImageView) ViewBindings.findChildViewById(view, 2131362399);
                if (icon != null) {
                    idx = 2131362945;
                    ShapeFrameLayout checkMark = (ShapeFrameLayout) ViewBindings.findChildViewById(view, 2131362945);
                    if (checkMark != null) {
                        // The root is a ShapeConstraintLayout. It is passed twice to the holder,
                        // as the root and as the background that the state colours are drawn into.
                        ShapeConstraintLayout root = (ShapeConstraintLayout) view;
                        idx = 2131363190;
                        TextView contentText = (TextView) ViewBindings.findChildViewById(view, 2131363190);
                        if (contentText != null) {
                            idx = 2131363198;
                            TextView dayText = (TextView) ViewBindings.findChildViewById(view, 2131363198);
                            if (dayText != null) {
                                // By this point all four required children have been found, so the
                                // holder is always complete when it is used for binding.
                                SignInHolder holder = new SignInHolder(root, icon, checkMark, root, contentText, dayText);
                                return new BindingItemViewHolder(holder);
                            }
                        }
                    }
                }

                String name = view.getResources().getResourceName(idx);
                throw new NullPointerException("Missing required view with ID: " + name);
            }
            case 10: {
                view = inflater.inflate(2131558690, parent, false);
                int idx = 2131362489;
                ImageView icon = (ImageView) ViewBindings.findChildViewById(view, 2131362489);
                if (icon != null) {
                    idx = 2131363335;
                    TextView title = (TextView) ViewBindings.findChildViewById(view, 2131363335);
                    if (title != null) {
                        ShapeLinearLayout root = (ShapeLinearLayout) view;
                        // This holder takes the icon and the title first and the root last.
                        LinearImageTextBinding holder = new LinearImageTextBinding(icon, title, root);
                        return new BindingItemViewHolder(holder);
                    }
                }

                String name = view.getResources().getResourceName(idx);
                throw new NullPointerException("Missing required view with ID: " + name);
            }
            case 11: {
                view = inflater.inflate(2131558643, parent, false);
                int idx = 2131362427;
                ImageView icon = (ImageView) ViewBindings.findChildViewById(view, 2131362427);
                if (icon != null) {
                    idx = 2131363139;
                    TextView transferText = (TextView) ViewBindings.findChildViewById(view, 2131363139);
                    if (transferText != null) {
                        idx = 2131363240;
                        TextView amountText = (TextView) ViewBindings.findChildViewById(view, 2131363240);
                        if (amountText != null) {
                            idx = 2131363241;
                            TextView titleText = (TextView) ViewBindings.findChildViewById(view, 2131363241);
                            if (titleText != null) {
                                idx = 2131363242;
                                TextView dateText = (TextView) ViewBindings.findChildViewById(view, 2131363242);
                                if (dateText != null) {
                                    ConstraintLayout root = (ConstraintLayout) view;
                                    // The holder gets all five views that the income bind branch
                                    // writes to, including the transfer text that is cleared for
                                    // records other than type 1.
                                    IncomeRecordHolder holder = new IncomeRecordHolder(root, icon, transferText, amountText, titleText, dateText);
                                    return new BindingItemViewHolder(holder);
                                }
                            }
                        }
                    }
                }

                String name = view.getResources().getResourceName(idx);
                throw new NullPointerException("Missing required view with ID: " + name);
            }
            default: {
                // The default branch serves every view type without its own case. It builds the
                // withdrawal-record row.
                view = LayoutInflater.from(context).inflate(2131558693, parent, false);
                int id = 2131361847;
                TextView accountText = (TextView) ViewBindings.findChildViewById(view, 2131361847);
                if (accountText != null) {
                    id = 2131362427;
                    ImageView icon = (ImageView) ViewBindings.findChildViewById(view, 2131362427);
                    if (icon != null) {
                        id = 2131362814;
                        // The search text is required for the layout to pass the check, but it is
                        // not passed to the holder.
                        TextView searchText = (TextView) ViewBindings.findChildViewById(view, 2131362814);
                        if (searchText != null) {
                            id = 2131363240;
                            TextView pointsText = (TextView) ViewBindings.findChildViewById(view, 2131363240);
                            if (pointsText != null) {
                                id = 2131363241;
                                TextView statusText = (TextView) ViewBindings.findChildViewById(view, 2131363241);
                                if (statusText != null) {
                                    id = 2131363242;
                                    TextView dateText = (TextView) ViewBindings.findChildViewById(view, 2131363242);
                                    if (dateText != null) {
                                        ConstraintLayout root = (ConstraintLayout) view;
                                        WithDrawRecordHolder holder = new WithDrawRecordHolder(root, accountText, pointsText, statusText, dateText);
                                        return new BindingItemViewHolder(holder);
                                    }
                                }
                            }
                        }
                    }
                }

                // Same reporting path as the other branches. The last value in id names the first
                // required child that could not be found.
                String name = view.getResources().getResourceName(id);
                throw new NullPointerException("Missing required view with ID: " + name);
            }
        }

    }
}
