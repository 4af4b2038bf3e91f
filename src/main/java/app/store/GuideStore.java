/*
 * Decides whether two prompts should appear, based on values kept in the guide_data store. Both
 * methods only read, so calling them does not record a showing.
 */
package app.store;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

import storage.KeyValueStore;
import kotlin.Lazy;
import kotlin.LazyKt;

public final class GuideStore {
    public static final Lazy provider;
    public final KeyValueStore prefs = new KeyValueStore("guide_data");

    static {
        provider = LazyKt.lazy(PrefsProvider.guideData);
    }

    public final boolean shouldShowFirstDialog(final String s) {
        // Each value of s gets its own key and time. A stored value of -1, meaning none stored,
        // shows the dialog.
        final long d = this.prefs.getLong(-1L, "v2_show_first_dialog_time_".concat(s));
        if (d == -1L) {
            return true;
        }
        final long currentTimeMillis = System.currentTimeMillis();
        // Not again within four hours, and only once per calendar day
        if (currentTimeMillis - d <= 14400000L) {
            return false;
        }
        final SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        return !Intrinsics.areEqual(simpleDateFormat.format(new Date(d)), simpleDateFormat.format(new Date(currentTimeMillis)));
    }

    public final boolean shouldShowSignDialog() {
        final KeyValueStore prefs = this.prefs;
        final String a = prefs.getString("show_sign_dialog_time", "");
        if (a.length() == 0) {
            return true;
        }
        // The stored text must match this English-locale pattern exactly. Any other stored value
        // counts as a different day and shows the dialog.
        return !Intrinsics.areEqual(a, new SimpleDateFormat("yyyy/MM/dd", Locale.ENGLISH).format(new Date(System.currentTimeMillis())));
    }
}
