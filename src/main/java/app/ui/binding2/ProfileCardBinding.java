/*
 * Inflates a layout and binds eight child views by id: an avatar and a status image, name and
 * nickname text, a gender view, a living view and two level views. The static inflate looks up
 * each id in a fixed order and stops at the first one that is absent, throwing a
 * NullPointerException that names it. When all eight are found, it casts the root to
 * ConstraintLayout and passes every view to the constructor. The constructor can also be used
 * directly with views obtained elsewhere.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cb.global.view.GenderView;
import com.cb.global.view.LevelView;
import com.cb.global.view.LivingView;

import androidx.viewbinding.ViewBindings;

public final class ProfileCardBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ImageView avatar;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final ImageView statusIcon;

    @NonNull
    public final GenderView genderView;

    @NonNull
    public final LivingView livingView;

    @NonNull
    public final LevelView levelView;

    @NonNull
    public final LevelView vipLevelView;

    @NonNull
    public final TextView nicknameText;

    public ProfileCardBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView avatar,
            @NonNull TextView nameText, @NonNull ImageView statusIcon,
            @NonNull GenderView genderView, @NonNull LivingView livingView,
            @NonNull LevelView levelView, @NonNull LevelView vipLevelView,
            @NonNull TextView nicknameText) {
        this.root = rootView;
        this.avatar = avatar;
        this.nameText = nameText;
        this.statusIcon = statusIcon;
        this.genderView = genderView;
        this.livingView = livingView;
        this.levelView = levelView;
        this.vipLevelView = vipLevelView;
        this.nicknameText = nicknameText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }

    @NonNull
    public static ProfileCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent) {
        // attachToRoot is false, so the inflated tree comes back detached and the caller must add
        // the root itself. A non-null parent only contributes layout parameters.
        View root = inflater.inflate(2131558660, parent, false);
        // Set before every lookup so that, after a break, it holds the id that was not found.
        int id;
        // In this labelled block, any break jumps straight to the error path below, skipping the
        // remaining lookups and the constructor call. For example, suppose the avatar and name are
        // found but the status image lookup returns null. Then id holds the third id assigned, and
        // the message reports that resource's name.
        missingId: {
            id = 2131362381;
            ImageView avatar = (ImageView) ViewBindings.findChildViewById(root, id);
            if (avatar == null) {
                break missingId;
            }

            id = 2131362402;
            TextView nameText = (TextView) ViewBindings.findChildViewById(root, id);
            if (nameText == null) {
                break missingId;
            }

            id = 2131362417;
            ImageView statusIcon = (ImageView) ViewBindings.findChildViewById(root, id);
            if (statusIcon == null) {
                break missingId;
            }

            id = 2131362534;
            GenderView genderView = (GenderView) ViewBindings.findChildViewById(root, id);
            if (genderView == null) {
                break missingId;
            }

            id = 2131362550;
            LivingView livingView = (LivingView) ViewBindings.findChildViewById(root, id);
            if (livingView == null) {
                break missingId;
            }

            id = 2131362576;
            LevelView levelView = (LevelView) ViewBindings.findChildViewById(root, id);
            if (levelView == null) {
                break missingId;
            }

            // levelView and vipLevelView share the type LevelView, so each must come from its own
            // id. Swapping the ids or the constructor arguments would compile without complaint.
            id = 2131362578;
            LevelView vipLevelView = (LevelView) ViewBindings.findChildViewById(root, id);
            if (vipLevelView == null) {
                break missingId;
            }

            id = 2131363262;
            TextView nicknameText = (TextView) ViewBindings.findChildViewById(root, id);
            if (nicknameText == null) {
                break missingId;
            }

            return new ProfileCardBinding((ConstraintLayout) root, avatar, nameText, statusIcon, genderView, livingView, levelView, vipLevelView, nicknameText);
        }
        // A Java label and a local variable live in separate namespaces, so reusing the name
        // missingId here is legal.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
