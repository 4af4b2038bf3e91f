package com.cb.httpworker.response.user;

import tuples.Pair2;

import collections.MapFactory;

import java.util.Map;

/**
 * Punishment record. getReasonKey and isBan have shared bodies in DefaultImpls.
 */
public interface BanModel {
    public final Companion companion = Companion.INSTANCE;

    long getEnd_time();

    int getPunish_reason();

    int getPunish_type();

    String getReasonKey();

    boolean isBan();

    /**
     * Static bodies that implementations delegate to, passing themselves as banModel.
     */
    public static final class DefaultImpls {
        public static String getReasonKey(BanModel banModel) {
            // Unmapped codes, such as 0 or 18, fall back to the nudity key, the same key as code
            // 15.
            String reasonKey = Companion.REASON_KEY_MAP.get(Integer.valueOf(banModel.getPunish_reason()));
            return reasonKey == null ? "ban_account_reason_nudity" : reasonKey;
        }

        public static boolean isBan(BanModel banModel) {
            // Any nonzero punish_type counts as banned, including negative values.
            return banModel.getPunish_type() != 0;
        }
    }

    /**
     * Holds the reason-code table. It is built once when the class loads and is never changed
     * afterwards.
     */
    public static final class Companion {
        private static final Map<Integer, String> REASON_KEY_MAP;
        static final Companion INSTANCE = new Companion();

        static {
            // Codes 1–4 are mute reasons, 5–9 are live reasons and 10–17 are account reasons.
            // Codes must stay unique, or mapOf keeps only one entry per code.
            Pair2 muteAbusive = new Pair2(Integer.valueOf(1), "mute_reason_abusive_attacks");
            Pair2 mutePorn = new Pair2(Integer.valueOf(2), "mute_reason_porn");
            Pair2 muteAds = new Pair2(Integer.valueOf(3), "mute_reason_ads");
            Pair2 muteIllegal = new Pair2(4, "mute_reason_illegal");
            Pair2 liveUnderage = new Pair2(5, "ban_live_reason_underage");
            Pair2 liveSlackoff = new Pair2(6, "ban_live_reason_slackoff");
            Pair2 livePorn = new Pair2(7, "ban_live_reason_porn");
            Pair2 liveAbusive = new Pair2(8, "ban_live_reason_abusive_attacks");
            Pair2 liveAds = new Pair2(9, "ban_live_reason_ads");
            Pair2 accountViolence = new Pair2(10, "ban_account_reason_violence");
            Pair2 accountPorn = new Pair2(11, "ban_account_reason_porn");
            Pair2 accountScams = new Pair2(12, "ban_account_reason_scams");
            Pair2 accountAds = new Pair2(13, "ban_account_reason_ads");
            Pair2 accountHarassment = new Pair2(14, "ban_account_reason_harassment");
            Pair2 accountNudity = new Pair2(15, "ban_account_reason_nudity");
            Pair2 accountUnderage = new Pair2(16, "ban_account_reason_underage");
            Pair2 accountOther = new Pair2(17, "ban_account_reason_other");
            REASON_KEY_MAP = MapFactory.mapOf(muteAbusive, mutePorn, muteAds, muteIllegal, liveUnderage, liveSlackoff, livePorn, liveAbusive, liveAds, accountViolence, accountPorn, accountScams, accountAds, accountHarassment, accountNudity, accountUnderage, accountOther);
        }

        private Companion() {
        }
    }
}
