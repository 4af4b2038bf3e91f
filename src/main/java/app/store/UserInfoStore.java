/*
 * Reads and writes the user's data across four key-value stores: profile fields, ban state kept as
 * JSON text, a login store and the chosen language. One shared instance comes from a lazy holder.
 * Kotlin's lazy uses synchronized initialization by default, so concurrent first calls still build
 * a single store.
 */
package app.store;

import com.cb.httpworker.response.user.BanModel;
import com.cb.httpworker.response.user.BanModelImpl;

import locale.LanguageConfig;

import org.json.JSONException;
import org.json.JSONObject;

import storage.KeyValueStore;
import kotlin.Lazy;
import kotlin.LazyKt;

public final class UserInfoStore {
    public static final Lazy provider;
    public final KeyValueStore personalInfo;
    public final KeyValueStore banInfo = new KeyValueStore("ban_info");
    public final KeyValueStore loginInfo = new KeyValueStore("login_info");
    public final KeyValueStore language = new KeyValueStore("language");

    static {
        provider = LazyKt.lazy(PrefsProvider.userInfo);
    }

    /** The app's one store (see session.UserSession). */
    public static UserInfoStore getUserInfo() {
        return (UserInfoStore) provider.getValue();
    }

    public UserInfoStore() {
        this.personalInfo = new KeyValueStore("personal_info");
    }

    public final BanModelImpl getBanModel() {
        try {
            // An empty or malformed stored value, or a missing key, makes the JSON calls throw,
            // and the method then returns null. A null result therefore means no readable ban.
            final JSONObject jsonObject = new JSONObject(this.banInfo.getString("ban_model", ""));
            final long long1 = jsonObject.getLong("end_time");
            return new BanModelImpl(long1, jsonObject.getInt("punish_type"), jsonObject.getInt("punish_reason"));
        }
        catch (Exception ex) {
            return null;
        }
    }

    public final int getRole() {
        // The default comes before the key, and -1 is returned when no role is stored.
        return this.personalInfo.getInt(-1, "role");
    }

    public final void saveBanModel(final BanModel banModel, final String s) {
        try {
            final KeyValueStore banInfo = this.banInfo;
            if (banModel == null) {
                // Clearing writes an empty string, which getBanModel then reads back as null.
                // ban_key is left as it was.
                banInfo.putString("ban_model", "");
                return;
            }
            final JSONObject jsonObject = new JSONObject();
            jsonObject.put("punish_type", banModel.getPunish_type());
            jsonObject.put("punish_reason", banModel.getPunish_reason());
            jsonObject.put("end_time", banModel.getEnd_time());
            String s2;
            if (s == null) {
                s2 = "";
            }
            else {
                s2 = s;
            }
            // ban_key is written before ban_model, and a null key is stored as an empty string.
            banInfo.putString("ban_key", s2);
            banInfo.putString("ban_model", jsonObject.toString());
        }
        catch (JSONException ex) {
            throw sneakyThrow(ex);
        }
    }

    public final String getAppLanguage() {
        return this.language.getString("app_language", "");
    }

    public final String getAppLanguageOrDefault() {
        final String appLanguage = this.getAppLanguage();
        if (appLanguage.length() == 0) {
            // An empty stored language falls back to LanguageConfig.defaultLanguage.
            return LanguageConfig.defaultLanguage;
        }
        return appLanguage;
    }

    public final String getAvatar() {
        return this.personalInfo.getString("avatar", "");
    }

    public final String getCountry() {
        return this.personalInfo.getString("country", "");
    }

    public final int getGender() {
        // Returns 1 when no gender is stored.
        return this.personalInfo.getInt(1, "gender");
    }

    public final String getName() {
        return this.personalInfo.getString("name", "");
    }

    public final String getToken() {
        return this.personalInfo.getString("token", "");
    }

    public final long getUserId() {
        return this.personalInfo.getLong(0L, "user_id");
    }

    public final String getUserIdString() {
        // With no stored id this gives "0", whereas getUserIdOrEmpty gives "" for the same state.
        return String.valueOf(this.getUserId());
    }

    public final String getUserIdOrEmpty() {
        final long userId = this.getUserId();
        if (userId == 0L) {
            return "";
        }
        return String.valueOf(userId);
    }

    // Rethrows a checked exception unchanged without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
