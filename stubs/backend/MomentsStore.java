package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Part of the backend stand-in (see {@link BackendServer}): moments (posts of text and pictures),
 * their likes, comments and replies (moments/list/*, moments/moments/*, moments/comment/*). A test
 * seeds moments with {@link #addMoment}; follows are the shared {@link RelationStore}'s. The app's
 * own calls post, like, comment, reply and delete, each from the request and the store. A like or
 * a comment by someone else notifies the moment's author (moments/moments/notificationsList,
 * newest first); notificationsStatus tells whether some are unread (not yet listed).
 * Each moment, comment and reply carries the language it is written in (lang, English unless a
 * test sets another), by which the app offers its translation.
 */
public final class MomentsStore {
    private final RelationStore relations;
    private final Map<Integer, Moment> moments = new LinkedHashMap<>();
    private final Map<Long, List<JsonObject>> notifications = new LinkedHashMap<>();
    private final Map<Long, Integer> unread = new LinkedHashMap<>();
    private int nextId = 1;

    MomentsStore(RelationStore relations) {
        this.relations = relations;
    }

    /** A moment of the store, newest last. */
    public static final class Moment {
        public final int id;
        public final BackendServer.Account author;
        public final String content;
        public final List<String> images = new ArrayList<>();
        public final Set<Long> likes = new HashSet<>();
        public final List<Comment> comments = new ArrayList<>();
        public final Set<Long> hiddenFor = new HashSet<>();
        /** The language the moment is written in (the app offers a translation into another). */
        public String lang = TranslateStore.DEFAULT_LANGUAGE;
        final long time;

        Moment(int id, BackendServer.Account author, String content, long time) {
            this.id = id;
            this.author = author;
            this.content = content;
            this.time = time;
        }
    }

    /** A comment on a moment, or a reply to a comment (then {@link #replyTo} is set). */
    public static final class Comment {
        public final int id;
        public final BackendServer.Account author;
        public final String content;
        public final Comment replyTo;
        public final List<Comment> replies = new ArrayList<>();
        /** The language the comment or reply is written in. */
        public String lang = TranslateStore.DEFAULT_LANGUAGE;
        final long time;

        Comment(int id, BackendServer.Account author, String content, Comment replyTo, long time) {
            this.id = id;
            this.author = author;
            this.content = content;
            this.replyTo = replyTo;
            this.time = time;
        }
    }

    public synchronized Moment addMoment(BackendServer.Account author, String content) {
        Moment m = new Moment(nextId++, author, content, now());
        moments.put(m.id, m);
        return m;
    }

    public synchronized Comment addComment(Moment moment, BackendServer.Account author, String content) {
        Comment c = new Comment(nextId++, author, content, null, now());
        moment.comments.add(c);
        notify(moment, author, content);
        return c;
    }

    /** The current time in the unit the app reads moments' times in (seconds). */
    private static long now() {
        return System.currentTimeMillis() / 1000;
    }

    /** Tells the moment's author that someone else liked or commented on it. */
    private void notify(Moment moment, BackendServer.Account actor, String content) {
        if (actor.id == moment.author.id) {
            return;
        }
        JsonObject n = author(actor);
        n.addProperty("content", content);
        n.addProperty("times", now());
        n.addProperty("image_url", moment.images.isEmpty() ? null : moment.images.get(0));
        notifications.computeIfAbsent(moment.author.id, k -> new ArrayList<>()).add(0, n);
        unread.merge(moment.author.id, 1, Integer::sum);
    }

    /** The user follows the author, as {@link RelationStore#follow} records it. */
    public synchronized void follow(BackendServer.Account user, BackendServer.Account author) {
        relations.follow(user.id, author.id);
    }

    /** The moments of one author, newest first. */
    public synchronized List<Moment> momentsOf(BackendServer.Account author) {
        List<Moment> list = new ArrayList<>();
        for (Moment m : moments.values()) {
            if (m.author.id == author.id) {
                list.add(0, m);
            }
        }
        return list;
    }

    public synchronized Moment moment(int id) {
        return moments.get(id);
    }

    /** Empties the store. */
    public synchronized void clear() {
        moments.clear();
        notifications.clear();
        unread.clear();
    }

    synchronized JsonObject answer(String endpoint, Map<String, String> p, BackendServer.Account me) {
        Moment m;
        switch (endpoint) {
            case "moments/list/hotMomentsList":
                return page(shown(me, null), p, me);
            case "moments/list/followMomentsList":
                return page(shown(me, relations.followed(me.id)), p, me);
            case "moments/list/homeMomentsList":
                return page(shown(me, Set.of(Long.parseLong(p.getOrDefault("user_id", "0")))), p, me);
            case "moments/moments/notificationsStatus":
                return BackendServer.ok(new JsonPrimitive(unread.getOrDefault(me.id, 0) > 0));
            case "moments/moments/notificationsList":
                int np = Math.max(1, Integer.parseInt(p.getOrDefault("page", "1")));
                int ns = Math.max(1, Integer.parseInt(p.getOrDefault("page_size", "20")));
                List<JsonObject> mine = notifications.getOrDefault(me.id, List.of());
                unread.remove(me.id);
                JsonArray shownNotes = new JsonArray();
                for (int i = (np - 1) * ns; i < Math.min(mine.size(), np * ns); i++) {
                    shownNotes.add(mine.get(i));
                }
                return BackendServer.ok(BackendServer.list(shownNotes));
            case "moments/moments/createMoment":
                String content = p.getOrDefault("content", "").trim();
                if (content.isEmpty()) {
                    return BackendServer.error(BackendServer.BAD_REQUEST, "Say something", "content_empty");
                }
                m = addMoment(me, content);
                for (Map.Entry<String, String> e : p.entrySet()) {
                    if (e.getKey().startsWith("image_input")) {
                        // A list in the app's form map arrives as its toString: "[url1, url2]".
                        for (String url : e.getValue().replaceAll("^\\[|\\]$", "").split(",\\s*")) {
                            if (!url.isEmpty()) {
                                m.images.add(url);
                            }
                        }
                    }
                }
                JsonObject noBan = new JsonObject();
                noBan.addProperty("end_time", 0);
                noBan.addProperty("punish_type", 0);
                noBan.addProperty("punish_reason", 0);
                JsonObject posted = BackendServer.ok(noBan);
                posted.addProperty("error_message", "Your moment is posted"); // the app toasts it
                return posted;
            case "moments/moments/momentsInfo":
                m = moments.get(Integer.parseInt(p.getOrDefault("moments_id", "0")));
                return m == null ? notFound() : BackendServer.ok(moment(m, me));
            case "moments/moments/likeMoment":
                m = moments.get(Integer.parseInt(p.getOrDefault("moments_id", "0")));
                if (m == null) {
                    return notFound();
                }
                if (!m.likes.remove(me.id)) {
                    m.likes.add(me.id);
                    notify(m, me, "liked your moment");
                }
                return BackendServer.ok(JsonNull.INSTANCE);
            case "moments/moments/deleteMoment":
                m = moments.get(Integer.parseInt(p.getOrDefault("moments_id", "0")));
                if (m == null || m.author.id != me.id) {
                    return BackendServer.error(BackendServer.BAD_REQUEST, "Not your moment", "no_permission");
                }
                moments.remove(m.id);
                return BackendServer.ok(JsonNull.INSTANCE);
            case "moments/moments/momentsBlock":
                m = moments.get(Integer.parseInt(p.getOrDefault("moments_id", "0")));
                if (m == null) {
                    return notFound();
                }
                m.hiddenFor.add(me.id);
                return BackendServer.ok(JsonNull.INSTANCE);
            case "moments/list/commentList":
                m = moments.get(Integer.parseInt(p.getOrDefault("moments_id", "0")));
                if (m == null) {
                    return notFound();
                }
                int pg = Math.max(1, Integer.parseInt(p.getOrDefault("page", "1")));
                int size = Math.max(1, Integer.parseInt(p.getOrDefault("page_size", "20")));
                JsonArray comments = new JsonArray();
                for (int i = m.comments.size() - 1 - (pg - 1) * size; i >= 0 && comments.size() < size; i--) {
                    comments.add(comment(m.comments.get(i)));
                }
                return BackendServer.ok(BackendServer.list(comments));
            case "moments/comment/saveComment":
                m = moments.get(Integer.parseInt(p.getOrDefault("moments_id", "0")));
                if (m == null) {
                    return notFound();
                }
                if (p.getOrDefault("content", "").trim().isEmpty()) {
                    return BackendServer.error(BackendServer.BAD_REQUEST, "Say something", "content_empty");
                }
                return BackendServer.ok(comment(addComment(m, me, p.get("content"))));
            case "moments/comment/replyComment":
                m = moments.get(Integer.parseInt(p.getOrDefault("moments_id", "0")));
                Comment target = m == null ? null : find(m, Integer.parseInt(p.getOrDefault("comment_id", "0")));
                if (target == null) {
                    return notFound();
                }
                Comment reply = new Comment(nextId++, me, p.getOrDefault("content", ""), target, now());
                target.replies.add(reply);
                return BackendServer.ok(reply(reply));
            case "moments/comment/deleteComment":
            case "moments/comment/deleteReplyComment":
                m = moments.get(Integer.parseInt(p.getOrDefault("moments_id", "0")));
                int commentId = Integer.parseInt(p.getOrDefault(endpoint.endsWith("ReplyComment") && p.containsKey("reply_id")
                        ? "reply_id" : "comment_id", "0"));
                if (m == null || !remove(m, commentId, me)) {
                    return BackendServer.error(BackendServer.BAD_REQUEST, "Not your comment", "no_permission");
                }
                return BackendServer.ok(JsonNull.INSTANCE);
            default:
                return null;
        }
    }

    private static JsonObject notFound() {
        return BackendServer.error(BackendServer.NOT_SERVED, "This moment no longer exists", "moment_not_found");
    }

    private List<Moment> shown(BackendServer.Account me, Set<Long> authors) {
        List<Moment> list = new ArrayList<>();
        for (Moment m : moments.values()) {
            if (!m.hiddenFor.contains(me.id) && (authors == null || authors.contains(m.author.id))) {
                list.add(0, m);
            }
        }
        return list;
    }

    private JsonObject page(List<Moment> shown, Map<String, String> p, BackendServer.Account me) {
        int page = Math.max(1, Integer.parseInt(p.getOrDefault("page", "1")));
        int size = Math.max(1, Integer.parseInt(p.getOrDefault("page_size", "20")));
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(shown.size(), page * size); i++) {
            list.add(moment(shown.get(i), me));
        }
        return BackendServer.ok(BackendServer.list(list));
    }

    private static Comment find(Moment m, int id) {
        for (Comment c : m.comments) {
            if (c.id == id) {
                return c;
            }
            for (Comment r : c.replies) {
                if (r.id == id) {
                    return c;
                }
            }
        }
        return null;
    }

    private static boolean remove(Moment m, int id, BackendServer.Account me) {
        for (Comment c : m.comments) {
            if (c.id == id && (c.author.id == me.id || m.author.id == me.id)) {
                return m.comments.remove(c);
            }
            for (Comment r : c.replies) {
                if (r.id == id && (r.author.id == me.id || m.author.id == me.id)) {
                    return c.replies.remove(r);
                }
            }
        }
        return false;
    }

    private JsonObject moment(Moment m, BackendServer.Account me) {
        JsonObject o = author(m.author);
        o.addProperty("id", String.valueOf(m.id));
        o.addProperty("content", m.content);
        o.addProperty("lang", m.lang);
        int count = m.comments.size();
        for (Comment c : m.comments) {
            count += c.replies.size();
        }
        o.addProperty("comment_count", String.valueOf(count));
        o.addProperty("like_count", String.valueOf(m.likes.size()));
        o.addProperty("times", m.time);
        JsonArray images = new JsonArray();
        m.images.forEach(images::add);
        o.add("images", images);
        o.addProperty("is_follow", relations.follows(me.id, m.author.id));
        o.addProperty("is_like", m.likes.contains(me.id));
        return o;
    }

    private static JsonObject comment(Comment c) {
        JsonObject o = author(c.author);
        o.addProperty("id", c.id);
        o.addProperty("content", c.content);
        o.addProperty("lang", c.lang);
        o.addProperty("times", c.time);
        JsonArray replies = new JsonArray();
        for (Comment r : c.replies) {
            replies.add(reply(r));
        }
        o.add("replies", replies);
        return o;
    }

    private static JsonElement reply(Comment r) {
        JsonObject o = author(r.author);
        o.addProperty("comment_id", r.replyTo.id);
        o.addProperty("id", r.id);
        o.addProperty("content", r.content);
        o.addProperty("lang", r.lang);
        o.addProperty("times", r.time);
        o.addProperty("end_time", 0);
        o.addProperty("punish_type", 0);
        o.addProperty("punish_reason", 0);
        return o;
    }

    private static JsonObject author(BackendServer.Account a) {
        JsonObject o = new JsonObject();
        o.addProperty("uid", a.id);
        o.addProperty("name", a.name);
        o.addProperty("avatar", a.avatar);
        o.addProperty("gender", a.gender);
        return o;
    }
}
