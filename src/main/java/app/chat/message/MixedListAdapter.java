/*
 * Adapts three kinds of list rows, chosen by viewType: follow notifications (0), selectable users
 * with a checkbox (1) and area codes (2). Like the other binding adapters, createItemHolder
 * inflates the type's layout and finds each required child by id, and onBindItem fills that
 * binding. data2 holds different state for each type. For the user type it is the selection list,
 * which addUser creates and extends, and onBindItem reads it to tick checkboxes. For the area type
 * it is the picker fragment, whose current code marks the selected row and which receives the
 * click through ClickActionListener. updateFollowNotify replaces the content of the first
 * notification entry and rebinds that row.
 */
package app.chat.message;

import app.events.SdkUtils;

import androidx.viewbinding.ViewBindings;
import app.live.databinding.UserItemHolder;

import live.room.ui.ViewHelper;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.cb.components.shape.view.ShapeView;
import com.cb.global.notify.FollowStateUserNotify;
import com.cb.global.view.AvatarView;
import com.cb.global.view.GenderView;
import com.cb.global.view.LevelView;
import com.cb.httpworker.response.User;
import com.cb.httpworker.response.config.AreaCode;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import databinding.AvatarViewBinding;
import app.areapicker.AreaCodeFragment;
import app.grid.BaseBindingAdapter;
import app.grid.BindingItemViewHolder;
import app.push.message.PushMessage;
import app.room.ui.UserClickListener;
import areabinding.AreaCodeHolder;
import androidx.viewbinding.ViewBinding;
import chatbinding.NotifyHolder;
import app.relation.RelationEntry;
import app.relation.RelationType;
import app.flow.AppUtils;

public final class MixedListAdapter extends BaseBindingAdapter {
    /**
     * 0 for notifications, 1 for users, 2 (from the fragment constructor) for area codes; any
     * other value from the Context constructor binds as area codes in the default branch.
     */
    public final int viewType;
    // The context, the selected users or the area code fragment, depending on viewType.
    public Object data2;

    @Override
    public final void onBindItem(int position, ViewBinding binding, Object item) {
        switch (viewType) {
            case 0: {
                NotifyHolder holder = (NotifyHolder) binding;
                RelationEntry notifyItem = (RelationEntry) item;
                // The icon and title are fixed resources; only the content text, time and unread
                // dot depend on the entry.
                holder.icon.setImageResource(2131231135);
                holder.title.setText(((Context) data2).getString(2131952163));
                switch (RelationType.FRIEND) {
                    case FRIEND: {
                        Object content = notifyItem.content;
                        View unreadDot = holder.unreadDot;
                        TextView time = holder.time;
                        TextView text = holder.content;
                        // A follow notify picks the follow or unfollow message, each formatted
                        // with the notifier's name.
                        if (content instanceof FollowStateUserNotify) {
                            FollowStateUserNotify notify = (FollowStateUserNotify) content;
                            text.setText(notify.getFollow()
                                    ? ((Context) data2).getString(2131952162, notify.getName())
                                    : ((Context) data2).getString(2131952315, notify.getName()));
                            // The notify time is multiplied by 1000 before formatting, so it is
                            // read as seconds; for example 90 becomes 90000 milliseconds.
                            time.setText(AppUtils.formatMessageTime(notify.getTime() * 1000));
                            // Visibility 4 is INVISIBLE and 0 is VISIBLE; the dot marks an unread
                            // follow notify.
                            if (notify.getHasRead()) {
                                unreadDot.setVisibility(4);
                                break;
                            }
                            unreadDot.setVisibility(0);
                            break;
                        }
                        // Any other content shows a fixed placeholder text, no unread dot and the
                        // current time.
                        text.setText(((Context) data2).getString(2131952134));
                        unreadDot.setVisibility(4);
                        time.setText(AppUtils.formatMessageTime(System.currentTimeMillis()));
                        break;
                    }
                    default:
                        break;
                }
                return;
            }
            case 1: {
                UserItemHolder holder = (UserItemHolder) binding;
                User user = (User) item;
                AvatarViewBinding avatarBinding = holder.avatar.binding;
                // Sets the online dot first; the living check below may hide it again.
                if (user.isOnline()) {
                    avatarBinding.onlineImage.setVisibility(0);
                } else {
                    avatarBinding.onlineImage.setVisibility(4);
                }
                // A living user shows the living badge instead of the online dot.
                View hidden;
                if (user.isLiving()) {
                    avatarBinding.livingView.setVisibility(0);
                    hidden = avatarBinding.onlineImage;
                } else {
                    hidden = avatarBinding.livingView;
                }
                // Trace for a user who is both online and living: onlineImage is set visible,
                // livingView is set visible, and then onlineImage is hidden here, so only the
                // living badge shows.
                hidden.setVisibility(4);
                SdkUtils.loadInto(avatarBinding.avatarImage, user.getAvatar(), 2131231470, true, null, 0.0f, null, null, null, 1012);
                holder.name.setText(user.getUserName());
                String age = String.valueOf(user.getAge());
                // The gender code and the age, as a string, go to the gender view together.
                int gender = user.getGender().getGender();
                holder.gender.setGender(gender, age);
                String country = user.getCountry();
                holder.country.setText(country != null ? ViewHelper.countryCodeToFlag(country) : null);
                holder.anchorLevel.setAnchorLevel(user.getAnchorLevel());
                holder.userLevel.setUserLevel(user.getUserLevel());
                // Before the first addUser this list is null for the user type, and no row is
                // checked.
                List selected = (List) data2;
                User selectedUser = null;
                if (selected != null) {
                    for (Object object : selected) {
                        // Selection is matched by uid, not by object identity, so a different User
                        // instance with the same uid still shows as checked.
                        if (((User) object).getUid() == user.getUid()) {
                            selectedUser = (User) object;
                            break;
                        }
                    }
                }
                CheckBox checkBox = holder.checkBox;
                checkBox.setChecked(selectedUser != null);
                // Each bind creates a fresh listener with the user, the holder and this adapter,
                // so a recycled checkbox never acts for an earlier user.
                checkBox.setOnClickListener(new UserClickListener(user, holder, this));
                return;
            }
            default: {
                AreaCodeHolder holder = (AreaCodeHolder) binding;
                AreaCode code = (AreaCode) item;
                // Prefixes the dialling code with "+" for display.
                holder.areaCode.setText(Intrinsics.stringPlus("+", code.getAreaCode()));
                holder.country.setText(code.getCountry());
                View selected = holder.selected;
                // An entry with no code is never shown as selected; otherwise the selection mark
                // shows only when the code equals the fragment's current code, compared
                // null-safely.
                if (code.getAreaCode() != null) {
                    AreaCode selectedCode = ((AreaCodeFragment) data2).areaCode;
                    if (Intrinsics.areEqual(code.getAreaCode(), selectedCode != null ? selectedCode.getAreaCode() : null)) {
                        selected.setVisibility(0);
                    } else {
                        selected.setVisibility(4);
                    }
                } else {
                    selected.setVisibility(4);
                }
                AreaCodeFragment fragment = (AreaCodeFragment) data2;
                // Action 4 hands the code to the fragment's listener and then closes the fragment.
                holder.root.setOnClickListener(new ClickActionListener(4, fragment, code));
                return;
            }
        }
    }

    @Override
    public final BindingItemViewHolder createItemHolder(Context context, ViewGroup group, LayoutInflater inflater) {
        switch (viewType) {
            case 0: {
                View view = inflater.inflate(2131558627, group, false);
                // Each lookup first records its id, so the exception names the first child that
                // was not found.
                int id = 2131362381;
                ImageView icon = (ImageView) ViewBindings.findChildViewById(view, 2131362381);
                if (icon != null) {
                    id = 2131363258;
                    TextView content = (TextView) ViewBindings.findChildViewById(view, 2131363258);
                    if (content != null) {
                        id = 2131363262;
                        TextView title = (TextView) ViewBindings.findChildViewById(view, 2131363262);
                        if (title != null) {
                            id = 2131363303;
                            ShapeView unreadDot = (ShapeView) ViewBindings.findChildViewById(view, 2131363303);
                            if (unreadDot != null) {
                                id = 2131363341;
                                TextView time = (TextView) ViewBindings.findChildViewById(view, 2131363341);
                                if (time != null) {
                                    ConstraintLayout layout = (ConstraintLayout) view;
                                    NotifyHolder holder = new NotifyHolder(layout, icon, content, title, unreadDot, time);
                                    return new BindingItemViewHolder(holder);
                                }
                            }
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
            }
            case 1: {
                View view = inflater.inflate(2131558682, group, false);
                int id = 2131362002;
                CheckBox checkBox = (CheckBox) ViewBindings.findChildViewById(view, 2131362002);
                if (checkBox != null) {
                    id = 2131362381;
                    AvatarView avatar = (AvatarView) ViewBindings.findChildViewById(view, 2131362381);
                    if (avatar != null) {
                        id = 2131362402;
                        TextView country = (TextView) ViewBindings.findChildViewById(view, 2131362402);
                        if (country != null) {
                            id = 2131362429;
                            LevelView userLevel = (LevelView) ViewBindings.findChildViewById(view, 2131362429);
                            if (userLevel != null) {
                                id = 2131362534;
                                GenderView gender = (GenderView) ViewBindings.findChildViewById(view, 2131362534);
                                if (gender != null) {
                                    id = 2131362576;
                                    LevelView anchorLevel = (LevelView) ViewBindings.findChildViewById(view, 2131362576);
                                    if (anchorLevel != null) {
                                        id = 2131363262;
                                        TextView name = (TextView) ViewBindings.findChildViewById(view, 2131363262);
                                        if (name != null) {
                                            ConstraintLayout layout = (ConstraintLayout) view;
                                            UserItemHolder holder = new UserItemHolder(layout, checkBox, avatar, country, userLevel, gender, anchorLevel, name);
                                            // Sizes are applied once when the holder is created,
                                            // not on every bind.
                                            avatar.setAvatarSize(36.0F);
                                            avatar.setOnlineSize(8.0F);
                                            return new BindingItemViewHolder(holder);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
            }
            default: {
                View view = inflater.inflate(2131558617, group, false);
                // The checkbox here is used only as a visibility marker for the selected code, not
                // as an input.
                int id = 2131362002;
                CheckBox selected = (CheckBox) ViewBindings.findChildViewById(view, 2131362002);
                if (selected != null) {
                    id = 2131363167;
                    TextView areaCode = (TextView) ViewBindings.findChildViewById(view, 2131363167);
                    if (areaCode != null) {
                        id = 2131363191;
                        TextView country = (TextView) ViewBindings.findChildViewById(view, 2131363191);
                        if (country != null) {
                            RelativeLayout layout = (RelativeLayout) view;
                            AreaCodeHolder holder = new AreaCodeHolder(layout, selected, areaCode, country);
                            return new BindingItemViewHolder(holder);
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
            }
        }
    }

    /**
     * Adds a user to the selection unless one with the same uid is already there; adding uid 5
     * twice keeps a single entry. The adapter is not notified, so any visible checkbox keeps its
     * state until the row is rebound.
     */
    public final void addUser(User user) {
        List selected = (List) data2;
        if (selected == null) {
            selected = new ArrayList<>();
        }
        // The list is stored back so later binds and calls see the same instance.
        data2 = selected;
        User existing = null;
        for (Object object : selected) {
            if (((User) object).getUid() == user.getUid()) {
                existing = (User) object;
                break;
            }
        }
        if (existing == null) {
            List list = (List) data2;
            if (list != null) {
                list.add(user);
            }
        }
    }

    public final void updateFollowNotify(PushMessage message) {
        if (message instanceof FollowStateUserNotify) {
            // The entries come from the base adapter's data list.
            ArrayList data = this.data;
            Iterator iterator = data.iterator();
            int position;
            // Every notify item is of type FRIEND, so the first one is the match.
            if (iterator.hasNext()) {
                position = 0;
            } else {
                // An empty list gives -1, and the message is then dropped.
                position = -1;
            }
            if (position != -1) {
                ((RelationEntry) data.get(position)).content = message;
                notifyItemChanged(position);
            }
        }
    }

    public MixedListAdapter(Context context, int viewType) {
        super(context);
        this.viewType = viewType;
        // For viewType 1, data2 stays null until addUser creates the selection list; every other
        // type receives the context, which the notification branch reads for strings.
        if (viewType != 1) {
            this.data2 = context;
        }
    }

    /**
     * Area code variant: data2 holds the picker fragment, which supplies the current code and
     * receives the clicks.
     */
    public MixedListAdapter(AreaCodeFragment fragment, Context context) {
        super(context);
        this.viewType = 2;
        this.data2 = fragment;
    }
}
