package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in store of levels (area 18): each user's experience as a user and as a host (anchor),
 * from which the level, the progress to the next level and the unlocked privileges follow, and
 * the level tasks, the achievements each user has lit up, and the daily sign-in, whose reward
 * goes into the user's wallet, and each streamer's live data by day. Answers in the envelope of {@link BackendServer}; {@link #answer} gives null
 * for an endpoint that is not a level one.
 */
public final class LevelStore {
    /** Experience needed per level. */
    public static final int EXP_PER_LEVEL = 1000;
    public static final int ALREADY_SIGNED = 5001;

    /** A level privilege, unlocked from its level on. */
    public static final class Privilege {
        public final String id;
        public final int level;
        public final String content;

        Privilege(String id, int level, String content) {
            this.id = id;
            this.level = level;
            this.content = content;
        }
    }

    /** A task that earns experience; redirect is a RedirectType code. */
    public static final class Task {
        public final String id;
        public final String name;
        public final String desc;
        public final int redirect;

        Task(String id, String name, String desc, int redirect) {
            this.id = id;
            this.name = name;
            this.desc = desc;
            this.redirect = redirect;
        }
    }

    /** An achievement a user has lit up, or not yet. */
    public static final class Achievement {
        public final int type;
        public final String nameKey;
        public final String describeKey;
        public boolean lit;

        Achievement(int type, String nameKey, String describeKey, boolean lit) {
            this.type = type;
            this.nameKey = nameKey;
            this.describeKey = describeKey;
            this.lit = lit;
        }
    }

    /** Coins given for each day of the seven-day sign-in. */
    public final int[] signInRewards = {10, 20, 30, 40, 50, 60, 100};
    /** Per user: days signed in a row, and whether today is signed. */
    private final Map<Long, int[]> signIns = new HashMap<>();
    private final BackendServer server;

    LevelStore(BackendServer server) {
        this.server = server;
    }

    /** A streamer's live data of one day. */
    public static final class DayReport {
        public int earnedPoints;
        public int liveEarnings;
        public int chatEarnings;
        public int newFans;
        public String liveDuration = "00:00:00";
    }

    /** Per streamer: day (yyyy-MM-dd) to that day's live data. */
    private final Map<Long, Map<String, DayReport>> reports = new HashMap<>();
    private final Map<Long, List<Achievement>> achievements = new HashMap<>();
    private final Map<Long, long[]> exp = new HashMap<>();
    public final List<Privilege> privileges = new ArrayList<>();
    public final List<Privilege> hostPrivileges = new ArrayList<>();
    public final List<Task> tasks = new ArrayList<>();
    public final List<Task> hostTasks = new ArrayList<>();

    /** Sets a user's experience as a user and as a host. */
    public synchronized void setExp(long userId, long userExp, long hostExp) {
        exp.put(userId, new long[]{userExp, hostExp});
    }

    public synchronized Privilege addPrivilege(boolean host, int level, String content) {
        List<Privilege> list = host ? hostPrivileges : privileges;
        Privilege p = new Privilege(String.valueOf(list.size() + 1), level, content);
        list.add(p);
        return p;
    }

    public synchronized Task addTask(boolean host, String name, String desc, int redirect) {
        List<Task> list = host ? hostTasks : tasks;
        Task t = new Task(String.valueOf(list.size() + 1), name, desc, redirect);
        list.add(t);
        return t;
    }

    public synchronized Achievement addAchievement(long userId, int type, String nameKey, String describeKey, boolean lit) {
        Achievement a = new Achievement(type, nameKey, describeKey, lit);
        achievements.computeIfAbsent(userId, k -> new ArrayList<>()).add(a);
        return a;
    }

    /** Days signed in a row so far by the user (today's included). */
    public synchronized int signedDays(long userId) {
        return signIns.getOrDefault(userId, new int[2])[0];
    }

    /** Sets the days signed in a row before today, as if the user had signed them. */
    public synchronized void setSignedDays(long userId, int days) {
        signIns.put(userId, new int[]{days, 0});
    }

    /** The streamer's report of a day (yyyy-MM-dd), made empty when there is none. */
    public synchronized DayReport dayReport(long userId, String day) {
        return reports.computeIfAbsent(userId, k -> new HashMap<>()).computeIfAbsent(day, k -> new DayReport());
    }

    public static int level(long experience) {
        return (int) (experience / EXP_PER_LEVEL);
    }

    JsonObject answer(String endpoint, Map<String, String> p, BackendServer.Account me) {
        long[] e = exp.getOrDefault(me.id, new long[2]);
        switch (endpoint) {
            case "users/levelInfo":
                return WalletStore.ok(info(e[0], privileges, false));
            case "users/hostLevelInfo":
                return WalletStore.ok(info(e[1], hostPrivileges, true));
            case "users/levelTask":
                return WalletStore.ok(WalletStore.list(tasks(tasks, false)));
            case "users/hostLevelTask":
                return WalletStore.ok(WalletStore.list(tasks(hostTasks, true)));
            case "signIn/signIn/v2/getDailyRewards": {
                int[] state = signIns.getOrDefault(me.id, new int[2]);
                JsonArray list = new JsonArray();
                for (int day = 1; day <= signInRewards.length; day++) {
                    JsonObject o = new JsonObject();
                    o.addProperty("day", String.valueOf(day));
                    o.addProperty("img", "");
                    o.addProperty("content", signInRewards[day - 1] + " coins");
                    o.addProperty("count", String.valueOf(signInRewards[day - 1]));
                    // 2: signed; 1: not yet.
                    o.addProperty("state", day <= state[0] ? 2 : 1);
                    list.add(o);
                }
                JsonObject data = new JsonObject();
                data.addProperty("today_state", state[1] == 0);
                data.addProperty("already_signin_day", String.valueOf(state[0]));
                data.add("list", list);
                return WalletStore.ok(data);
            }
            case "signIn/signIn/v2/signInDay": {
                int[] state = signIns.computeIfAbsent(me.id, k -> new int[2]);
                if (state[1] != 0) {
                    return WalletStore.error(ALREADY_SIGNED, "Already signed in today", "already_sign_in");
                }
                int award = signInRewards[state[0] % signInRewards.length];
                state[0]++;
                state[1] = 1;
                server.wallet.wallet(me.id).coins += award;
                JsonObject data = new JsonObject();
                data.addProperty("sign_award", award);
                return WalletStore.ok(data);
            }
            case "anchor/report/day":
            case "anchor/report/month": {
                // A month (yyyy-MM) sums its days; a day is one entry.
                String period = p.getOrDefault(endpoint.endsWith("day") ? "day" : "month", "");
                DayReport sum = new DayReport();
                int seconds = 0;
                for (Map.Entry<String, DayReport> entry : reports.getOrDefault(me.id, new HashMap<>()).entrySet()) {
                    if (endpoint.endsWith("day") ? entry.getKey().equals(period) : entry.getKey().startsWith(period + "-")) {
                        DayReport d = entry.getValue();
                        sum.earnedPoints += d.earnedPoints;
                        sum.liveEarnings += d.liveEarnings;
                        sum.chatEarnings += d.chatEarnings;
                        sum.newFans += d.newFans;
                        String[] hms = d.liveDuration.split(":");
                        seconds += Integer.parseInt(hms[0]) * 3600 + Integer.parseInt(hms[1]) * 60 + Integer.parseInt(hms[2]);
                    }
                }
                JsonObject data = new JsonObject();
                data.addProperty("earned_points", sum.earnedPoints);
                data.addProperty("live_earnings", sum.liveEarnings);
                data.addProperty("chat_earnings", sum.chatEarnings);
                data.addProperty("new_fans", sum.newFans);
                data.addProperty("live_duration", String.format("%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60));
                return WalletStore.ok(data);
            }
            case "user_achievements/achievement_list": {
                JsonArray list = new JsonArray();
                for (Achievement a : achievements.getOrDefault(me.id, new ArrayList<>())) {
                    JsonObject o = new JsonObject();
                    o.addProperty("achievement_type", a.type);
                    o.addProperty("name_i18n_key", a.nameKey);
                    o.addProperty("describe_i18n_key", a.describeKey);
                    o.addProperty("icon", "");
                    o.addProperty("disable_icon", "");
                    o.addProperty("expire_at", 0);
                    o.addProperty("light_up", a.lit);
                    list.add(o);
                }
                return WalletStore.ok(WalletStore.list(list));
            }
            default:
                return null;
        }
    }

    private static JsonObject info(long experience, List<Privilege> list, boolean host) {
        int level = level(experience);
        long left = (long) (level + 1) * EXP_PER_LEVEL - experience;
        JsonObject data = new JsonObject();
        data.addProperty("current_level", level);
        data.addProperty("distance_next_level_progress", (float) (EXP_PER_LEVEL - left) / EXP_PER_LEVEL);
        data.addProperty("distance_next_level_exp", String.valueOf(left));
        JsonArray privileges = new JsonArray();
        for (Privilege privilege : list) {
            JsonObject o = new JsonObject();
            o.addProperty("id", privilege.id);
            o.addProperty("img", "");
            if (host) {
                o.addProperty("content_key", privilege.content);
                o.addProperty("desc_key", privilege.content);
            } else {
                o.addProperty("level", privilege.level);
                o.addProperty("content", privilege.content);
                o.addProperty("is_unlock", level >= privilege.level);
            }
            privileges.add(o);
        }
        data.add("privileges", privileges);
        if (host) {
            data.add("reward", new JsonArray());
        }
        return data;
    }

    private static JsonArray tasks(List<Task> list, boolean host) {
        JsonArray tasks = new JsonArray();
        for (Task task : list) {
            JsonObject o = new JsonObject();
            o.addProperty("id", task.id);
            o.addProperty("task_img", "");
            o.addProperty(host ? "task_name_key" : "task_name", task.name);
            o.addProperty(host ? "task_desc_key" : "task_desc", task.desc);
            o.addProperty("redirect_type", task.redirect);
            tasks.add(o);
        }
        return tasks;
    }
}
