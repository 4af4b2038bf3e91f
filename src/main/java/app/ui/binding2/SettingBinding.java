package app.ui.binding2;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.cb.global.view.CBButton;
import com.cb.global.view.CBTextView;

/**
 * The settings page (layout 0x7f0d0042): the rows that open language, account security and the
 * black list, the clear-cache row with the cache size, the upgrade row with the current version,
 * its new-version tag and update badge, and the logout button. In the order of the constructor,
 * the views have the ids 0x7f0a00a8 (logout), 0x7f0a0411 (language), 0x7f0a0414 (update badge),
 * 0x7f0a041c (upgrade), 0x7f0a0558 (account security), 0x7f0a055e (black list), 0x7f0a0565
 * (clear cache), 0x7f0a056a (cache size), 0x7f0a057b (version), 0x7f0a061c (new-version tag).
 */
public final class SettingBinding implements ViewBinding {
    @NonNull public final RelativeLayout root;
    @NonNull public final CBButton logoutButton;
    @NonNull public final RelativeLayout languageItem;
    @NonNull public final TextView updateBadge;
    @NonNull public final RelativeLayout upgradeItem;
    @NonNull public final CBTextView accountSecurityItem;
    @NonNull public final TextView blackListItem;
    @NonNull public final CBTextView clearCacheItem;
    @NonNull public final TextView cacheSizeText;
    @NonNull public final TextView versionText;
    @NonNull public final TextView newVersionTag;

    public SettingBinding(@NonNull RelativeLayout root, @NonNull CBButton logoutButton,
            @NonNull RelativeLayout languageItem, @NonNull TextView updateBadge,
            @NonNull RelativeLayout upgradeItem, @NonNull CBTextView accountSecurityItem,
            @NonNull TextView blackListItem, @NonNull CBTextView clearCacheItem,
            @NonNull TextView cacheSizeText, @NonNull TextView versionText,
            @NonNull TextView newVersionTag) {
        this.root = root;
        this.logoutButton = logoutButton;
        this.languageItem = languageItem;
        this.updateBadge = updateBadge;
        this.upgradeItem = upgradeItem;
        this.accountSecurityItem = accountSecurityItem;
        this.blackListItem = blackListItem;
        this.clearCacheItem = clearCacheItem;
        this.cacheSizeText = cacheSizeText;
        this.versionText = versionText;
        this.newVersionTag = newVersionTag;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
