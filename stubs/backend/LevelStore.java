package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.YearMonth;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in store of levels (area 18): each user's experience as a user and as a host (anchor),
 * from which the level, the progress to the next level and the unlocked privileges follow, and
 * the level tasks, the achievements each user has lit up, and the daily sign-in, whose reward
 * goes into the user's wallet, and each streamer's live data by day (summed by week and month of the
 * app's days, in UTC+8: period "2" is the current one, "1" the one before; new and lost fans also
 * count the follows and unfollows of the period in RelationStore), the rewards of the host levels, and each user's daily
 * tasks of the rewards center (streamer tasks "point" and "duration", user tasks "1" growth and "2"
 * daily): steps with a target and a reward in coins, reached by the task's current value, each
 * claimed once; a daily task counted in SHARES advances with each live the user shares. Answers
 * in the envelope of {@link BackendServer}; {@link #answer} gives null for an endpoint that is not
 * a level one.
 */
public final class LevelStore {
    /** The unit of a user's daily task that counts the lives the user shares (users/userShareTask). */
    public static final String SHARES = "shares";
    /** Experience needed per level. */
    public static final int EXP_PER_LEVEL = 1000;
    public static final int ALREADY_SIGNED = 5001;
    public static final int NOTHING_TO_CLAIM = 5002;
    /** The app counts days in UTC+8. */
    static final ZoneId APP_ZONE = ZoneId.of("Asia/Shanghai");

    /** A level privilege, unlocked from its level on. */
    public static final class Privilege {
        public final String id;
        public final int level;
        public final String content;
        public final String desc;

        Privilege(String id, int level, String content, String desc) {
            this.id = id;
            this.level = level;
            this.content = content;
            this.desc = desc;
        }
    }

    /**
     * A task of a day in the rewards center: its steps ({id, target, reward}), reached once the
     * task's current value (points, minutes, ...) comes to the target, each claimed once.
     */
    public static final class DailyTask {
        public final int id;
        public final String name;
        public final String unit;
        public int current;
        public final List<int[]> steps = new ArrayList<>();
        final Set<Integer> claimed = new HashSet<>();

        DailyTask(int id, String name, String unit, int current) {
            this.id = id;
            this.name = name;
            this.unit = unit;
            this.current = current;
        }

        /** 1: not reached yet; 2: reached, to claim; 3: claimed. */
        int status(int[] step) {
            return claimed.contains(step[0]) ? 3 : current >= step[1] ? 2 : 1;
        }

        /** The task's own status: to claim while a reached step is unclaimed, claimed when all are. */
        int status() {
            int min = 3;
            for (int[] step : steps) {
                int s = status(step);
                if (s == 2) {
                    return 2;
                }
                min = Math.min(min, s);
            }
            return min;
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
    /** The rewards of the host levels, each given at its level (content: what it gives). */
    public final List<Privilege> hostRewards = new ArrayList<>();
    public final List<Task> tasks = new ArrayList<>();
    public final List<Task> hostTasks = new ArrayList<>();
    /** Per user: task type to the day's tasks. */
    private final Map<Long, Map<String, List<DailyTask>>> dailyTasks = new HashMap<>();
    private int nextTaskId = 1;

    /** Sets a user's experience as a user and as a host. */
    public synchronized void setExp(long userId, long userExp, long hostExp) {
        exp.put(userId, new long[]{userExp, hostExp});
    }

    /** A user's experience as a host. */
    public synchronized long hostExp(long userId) {
        return exp.getOrDefault(userId, new long[2])[1];
    }

    public synchronized Privilege addPrivilege(boolean host, int level, String content, String desc) {
        List<Privilege> list = host ? hostPrivileges : privileges;
        Privilege p = new Privilege(String.valueOf(list.size() + 1), level, content, desc);
        list.add(p);
        return p;
    }

    public synchronized Privilege addHostReward(int level, String content) {
        Privilege r = new Privilege(String.valueOf(hostRewards.size() + 1), level, content, "");
        hostRewards.add(r);
        return r;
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

    /** Adds a task of the day for a user: type "point" / "duration" (streamer) or "1" / "2" (user). */
    public synchronized DailyTask dailyTask(long userId, String type, String name, String unit, int current) {
        DailyTask t = new DailyTask(nextTaskId++, name, unit, current);
        tasksOf(userId, type).add(t);
        return t;
    }

    /** Adds a step to a task: reached at target, paying reward coins. */
    public synchronized void addStep(DailyTask task, int target, int reward) {
        task.steps.add(new int[]{nextTaskId++, target, reward});
    }

    private List<DailyTask> tasksOf(long userId, String type) {
        return dailyTasks.computeIfAbsent(userId, k -> new HashMap<>()).computeIfAbsent(type, k -> new ArrayList<>());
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
                return BackendServer.ok(info(e[0], privileges, null));
            case "users/hostLevelInfo":
                return BackendServer.ok(info(e[1], hostPrivileges, hostRewards));
            case "users/levelTask":
                return BackendServer.ok(BackendServer.list(tasks(tasks, false)));
            case "users/hostLevelTask":
                return BackendServer.ok(BackendServer.list(tasks(hostTasks, true)));
            case "signIn/signIn/v2/getDailyRewards": {
                int[] state = signIns.getOrDefault(me.id, new int[2]);
                JsonArray list = new JsonArray();
                for (int day = 1; day <= signInRewards.length; day++) {
                    JsonObject o = new JsonObject();
                    o.addProperty("day", String.valueOf(day));
                    o.addProperty("img", "");
                    // The app shows the content followed by the count.
                    o.addProperty("content", "Coins x");
                    o.addProperty("count", String.valueOf(signInRewards[day - 1]));
                    // 2: signed; 1: the day to sign today; 0: a day to come.
                    o.addProperty("state", day <= state[0] ? 2 : day == state[0] + 1 && state[1] == 0 ? 1 : 0);
                    list.add(o);
                }
                JsonObject data = new JsonObject();
                data.addProperty("today_state", state[1] == 0);
                data.addProperty("already_signin_day", String.valueOf(state[0]));
                data.add("list", list);
                return BackendServer.ok(data);
            }
            case "signIn/signIn/v2/signInDay": {
                int[] state = signIns.computeIfAbsent(me.id, k -> new int[2]);
                if (state[1] != 0) {
                    return BackendServer.error(ALREADY_SIGNED, "Already signed in today", "already_sign_in");
                }
                int award = signInRewards[state[0] % signInRewards.length];
                state[0]++;
                state[1] = 1;
                server.wallet.wallet(me.id).coins += award;
                JsonObject data = new JsonObject();
                data.addProperty("sign_award", award);
                return BackendServer.ok(data);
            }
            case "anchor/report/day":
            case "anchor/report/week":
            case "anchor/report/month": {
                // A day, a week (Monday on) or a month sums its days: "2" this one, "1" the last. New and
                // lost fans add the follows and unfollows of the period to the days' own counts.
                String kind = endpoint.substring("anchor/report/".length());
                LocalDate today = LocalDate.now(APP_ZONE);
                boolean last = "1".equals(p.get(kind));
                LocalDate from = kind.equals("day") ? LocalDate.parse(p.getOrDefault("day", today.toString()))
                        : kind.equals("week") ? today.with(DayOfWeek.MONDAY).minusWeeks(last ? 1 : 0)
                        : YearMonth.from(today).minusMonths(last ? 1 : 0).atDay(1);
                LocalDate to = kind.equals("day") ? from.plusDays(1) : kind.equals("week") ? from.plusWeeks(1) : from.plusMonths(1);
                long start = from.atStartOfDay(APP_ZONE).toInstant().toEpochMilli();
                long end = to.atStartOfDay(APP_ZONE).toInstant().toEpochMilli();
                DayReport sum = new DayReport();
                sum.newFans = server.relations.changes(me.id, 1, start, end);
                int seconds = 0;
                int quarterPoints = 0;
                int allPoints = 0;
                for (Map.Entry<String, DayReport> entry : reports.getOrDefault(me.id, new HashMap<>()).entrySet()) {
                    LocalDate day = LocalDate.parse(entry.getKey());
                    DayReport d = entry.getValue();
                    allPoints += d.earnedPoints;
                    quarterPoints += day.getYear() == today.getYear() && (day.getMonthValue() - 1) / 3 == (today.getMonthValue() - 1) / 3 ? d.earnedPoints : 0;
                    if (!day.isBefore(from) && day.isBefore(to)) {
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
                data.addProperty("un_new_fans", server.relations.changes(me.id, -1, start, end));
                data.addProperty("live_duration", String.format("%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60));
                data.addProperty("total_quarter_earned_points", quarterPoints);
                data.addProperty("total_historical_to_current_earned_points", allPoints);
                return BackendServer.ok(data);
            }
            case "task/streamer/task/info":
            case "task/user/task/info": {
                boolean streamer = endpoint.startsWith("task/streamer");
                String owner = p.getOrDefault("user_id", "");
                long userId = streamer && !owner.isEmpty() ? Long.parseLong(owner) : me.id;
                JsonArray list = new JsonArray();
                for (DailyTask t : tasksOf(userId, p.getOrDefault("type", ""))) {
                    JsonObject o = taskItem(t, t.id, t.status(), t.steps.isEmpty() ? 0 : t.steps.get(t.steps.size() - 1)[1]);
                    JsonArray progress = new JsonArray();
                    JsonArray rule = new JsonArray();
                    int reward = 0;
                    for (int[] step : t.steps) {
                        JsonObject s = taskItem(t, step[0], t.status(step), step[1]);
                        s.addProperty("task_desc_key", step[1] + " " + t.unit);
                        s.addProperty("reward_count", step[2]);
                        progress.add(s);
                        rule.add(String.valueOf(step[1]));
                        reward += step[2];
                    }
                    o.addProperty("reward_count", reward);
                    if (streamer) {
                        o.add("progress", progress);
                        o.add("rule", rule);
                    }
                    list.add(o);
                }
                JsonObject data = new JsonObject();
                data.add("task", list);
                data.addProperty("count_down", secondsToReset());
                data.addProperty("is_new_streamer", false);
                data.addProperty("is_streamer", isStreamer(userId));
                return BackendServer.ok(data);
            }
            case "task/streamer/task/live/info": {
                // Each point task's step in progress: the first not reached, else the last.
                long userId = Long.parseLong(p.getOrDefault("user_id", String.valueOf(me.id)));
                JsonArray list = new JsonArray();
                for (DailyTask t : tasksOf(userId, "point")) {
                    int[] at = null;
                    for (int[] step : t.steps) {
                        at = step;
                        if (t.current < step[1]) {
                            break;
                        }
                    }
                    if (at != null) {
                        list.add(taskItem(t, at[0], t.status(at), at[1]));
                    }
                }
                JsonObject data = new JsonObject();
                data.add("task_progress", list);
                data.addProperty("is_new_streamer", false);
                data.addProperty("is_streamer", isStreamer(userId));
                return BackendServer.ok(data);
            }
            case "task/streamer/task/award/receive":
            case "task/user/task/award/receive": {
                // A task's own id claims all its reached steps; a step's id, that step.
                int taskId = Integer.parseInt(p.getOrDefault("task_id", "0"));
                int stepId = Integer.parseInt(p.getOrDefault("sub_task_id", String.valueOf(taskId)));
                int award = 0;
                for (DailyTask t : tasksOf(me.id, p.getOrDefault("type", ""))) {
                    for (int[] step : t.steps) {
                        if (t.id == taskId && (stepId == taskId || stepId == step[0]) && t.status(step) == 2) {
                            t.claimed.add(step[0]);
                            award += step[2];
                        }
                    }
                }
                if (award == 0) {
                    return BackendServer.error(NOTHING_TO_CLAIM, "No reward to claim", "no_reward_to_claim");
                }
                server.wallet.wallet(me.id).coins += award;
                JsonObject data = new JsonObject();
                data.addProperty("count", award);
                return BackendServer.ok(data);
            }
            case "users/userShareTask": {
                // A live the user shared counts one on each of the user's daily tasks counted in shares.
                if (server.roomTable.room(p.get("live_id")) == null) {
                    return BackendServer.error(LiveRoomStore.NOT_IN_ROOM, "No such live", "live_end");
                }
                for (DailyTask t : tasksOf(me.id, "2")) {
                    if (SHARES.equals(t.unit)) {
                        t.current++;
                    }
                }
                return BackendServer.ok(com.google.gson.JsonNull.INSTANCE);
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
                return BackendServer.ok(BackendServer.list(list));
            }
            default:
                return null;
        }
    }

    /** A level's info; a host's (rewards given) lists the privileges reached and each level's rewards. */
    private static JsonObject info(long experience, List<Privilege> list, List<Privilege> rewards) {
        boolean host = rewards != null;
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
                // A host sees the privileges of the levels reached.
                if (level < privilege.level) {
                    continue;
                }
                o.addProperty("content_key", privilege.content);
                o.addProperty("desc_key", privilege.desc);
            } else {
                o.addProperty("level", privilege.level);
                o.addProperty("content", privilege.content);
                o.addProperty("is_unlock", level >= privilege.level);
            }
            privileges.add(o);
        }
        data.add("privileges", privileges);
        if (host) {
            JsonArray given = new JsonArray();
            for (Privilege reward : rewards) {
                JsonObject o = new JsonObject();
                o.addProperty("level", reward.level);
                o.addProperty("reward_content", reward.content);
                o.addProperty("reward_icon", "");
                given.add(o);
            }
            data.add("reward", given);
        }
        return data;
    }

    private static JsonObject taskItem(DailyTask t, int id, int status, int target) {
        JsonObject o = new JsonObject();
        o.addProperty("task_id", id);
        o.addProperty("task_status", status);
        o.addProperty("task_name_key", t.name);
        o.addProperty("target_value", target);
        o.addProperty("current_value", Math.min(t.current, target));
        o.addProperty("progress_key", t.unit);
        o.addProperty("task_icon", "");
        return o;
    }

    private boolean isStreamer(long userId) {
        return !tasksOf(userId, "point").isEmpty() || !tasksOf(userId, "duration").isEmpty();
    }

    /** Seconds until the tasks of the day start again, at midnight in UTC+8. */
    private static long secondsToReset() {
        ZonedDateTime now = ZonedDateTime.now(APP_ZONE);
        return java.time.Duration.between(now, now.toLocalDate().plusDays(1).atStartOfDay(APP_ZONE)).getSeconds();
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
