/*
 * Describes a punishment record through its end time, reason code and type, and derives from these
 * whether a ban applies and which text key names the reason. The static helpers in DefaultImpls
 * take the model as an argument. Companion holds the fixed table from reason code to key, built
 * once when Companion is initialised and read by getReasonKey.
 */
package com.cb.httpworker.response.user;

import kotlin.Pair;


import java.util.Map;
import kotlin.collections.MapsKt;

public interface BanModel {
    public final Companion companion = Companion.INSTANCE;

    long getEnd_time();

    int getPunish_reason();

    int getPunish_type();

    String getReasonKey();

    boolean isBan();

    public static final class DefaultImpls {
        public static String getReasonKey(BanModel banModel) {
            // Codes outside 1 to 17, such as 0 or 18, find no entry and fall back to the same key
            // that code 15 maps to.
            String reasonKey = Companion.REASON_KEY_MAP.get(Integer.valueOf(banModel.getPunish_reason()));
            return reasonKey == null ? "ban_account_reason_nudity" : reasonKey;
        }

        public static boolean isBan(BanModel banModel) {
            // Any non-zero type counts as a ban, so type 0 means no ban and types 1 and 2 both
            // mean banned.
            return banModel.getPunish_type() != 0;
        }
    }

    public static final class Companion {
        private static final Map<Integer, String> REASON_KEY_MAP;
        static final Companion INSTANCE = new Companion();

        static {
            // Codes 1 to 4 map to mute keys, codes 5 to 9 to live-ban keys, and codes 10 to 17 to
            // account-ban keys.
            Pair muteAbusive = new Pair(Integer.valueOf(1), "mute_reason_abusive_attacks");
            Pair mutePorn = new Pair(Integer.valueOf(2), "mute_reason_porn");
            Pair muteAds = new Pair(Integer.valueOf(3), "mute_reason_ads");
            Pair muteIllegal = new Pair(4, "mute_reason_illegal");
            Pair liveUnderage = new Pair(5, "ban_live_reason_underage");
            Pair liveSlackoff = new Pair(6, "ban_live_reason_slackoff");
            Pair livePorn = new Pair(7, "ban_live_reason_porn");
            Pair liveAbusive = new Pair(8, "ban_live_reason_abusive_attacks");
            Pair liveAds = new Pair(9, "ban_live_reason_ads");
            Pair accountViolence = new Pair(10, "ban_account_reason_violence");
            Pair accountPorn = new Pair(11, "ban_account_reason_porn");
            Pair accountScams = new Pair(12, "ban_account_reason_scams");
            Pair accountAds = new Pair(13, "ban_account_reason_ads");
            Pair accountHarassment = new Pair(14, "ban_account_reason_harassment");
            Pair accountNudity = new Pair(15, "ban_account_reason_nudity");
            Pair accountUnderage = new Pair(16, "ban_account_reason_underage");
            Pair accountOther = new Pair(17, "ban_account_reason_other");
            REASON_KEY_MAP = MapsKt.mapOf(muteAbusive, mutePorn, muteAds, muteIllegal, liveUnderage, liveSlackoff, livePorn, liveAbusive, liveAds, accountViolence, accountPorn, accountScams, accountAds, accountHarassment, accountNudity, accountUnderage, accountOther);
        }

        private Companion() {
        }
    }
}
