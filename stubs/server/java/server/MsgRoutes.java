/*
 * The message tab's endpoints of the backend stand-in (MsgApi): the message home, editors' letters, feedback threads
 * and the author's replies, gifts, urges, monthly tickets and rewards to the author's novels, news
 * and notices. Tables from stubs/server/seed-msg.json (and seed.json's gifts, urges, rewards,
 * feedback); writes go to the same tables.
 */
package server;

import static server.StandInServer.num;
import static server.StandInServer.page;
import static server.StandInServer.pick;

import com.google.gson.JsonObject;

import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;
import java.util.stream.Stream;

/**
 * Registers handlers on a StandInServer that read, filter and edit the shared JSON tables in its
 * db directly, so each write shows up in later requests and in the home summary. Most list routes
 * sort rows newest first by a time field, cut one page, then pass it to read(). read() copies the
 * page before setting is_read to 1 on the stored rows, so a response still shows the old read
 * state while later fetches and home()'s msg_count see the rows as read. Before any edit,
 * comment() and post() look up the row and then check that the author owns its novel or column,
 * while thread() marks a feedback thread read when it is loaded. add() registers every route, and
 * columnMutes() adds an empty column_blacklist table if the db has none.
 */
public final class MsgRoutes {
    /** SuggestionActivity's feedback types: a status is its index plus one. */
    private static final String[] TYPES = {"写作问题", "运营问题", "功能异常", "产品建议", "举报"};

    private MsgRoutes() {
    }

    /** A reader's or an editor's side, which no app screen has: a row (a letter, gift, urge, ticket, reward...) added to a table. */
    public static void send(StandInServer s, String table, JsonObject row) {
        s.db.getAsJsonArray(table).add(row);
    }

    static void add(StandInServer s) {
        // each list marks its page read (the message home counts the unread)
        s.on("GET", "editormsg", true, (p, a) -> read(page(letters(s, a), p)));
        s.on("GET", "propsmsg", true, (p, a) -> read(page(ofNovels(s, a, "gifts", "sell_time"), p)));
        s.on("GET", "urgemsg", true, (p, a) -> read(page(ofNovels(s, a, "urges", "urge_time"), p)));
        s.on("GET", "rewardmsg", true, (p, a) -> read(page(ofNovels(s, a, "rewards", "log_time"), p)));
        s.on("GET", "monthticket", true, (p, a) -> read(page(ofNovels(s, a, "month_tickets", "log_time"), p)));
        s.on("GET", "noticelist", true, (p, a) -> page(newest(s.list("notices"), "create_time"), p));
        s.on("GET", "noticeinfo", true, (p, a) -> s.find("notices", n -> num(n, "id") == num(p, "id", 0), "公告不存在"));
        s.on("GET", "getArticleList", true, (p, a) -> {
            int type = num(p, "type_id", 0);
            return page(newest(s.list("news").filter(n -> type == 0 || num(n, "type_id") == type), "article_addtime"), p);
        });
        s.on("GET", "newsdetail", true, (p, a) -> s.find("news", n -> num(n, "article_id") == num(p, "id", 0), "资讯不存在"));

        // feedback: the author's threads (parent_feedback_id 0), or one thread's messages, oldest first
        s.on("GET", "authorFeedbackList", true, (p, a) -> {
            int parent = num(p, "parent_feedback_id", 0);
            Stream<JsonObject> rows = parent == 0
                    ? newest(s.list("feedback").filter(f -> num(f, "author_id") == a.id() && num(f, "parent_feedback_id") == 0), "create_time")
                    : thread(s, a, parent).stream();
            return page(rows.map(MsgRoutes::suggestView), p);
        });
        s.on("POST", "addAuthorFeedback", true, (p, a) -> {
            String remark = p.getOrDefault("remark", "").trim();
            if (remark.isEmpty() && p.getOrDefault("img", "").isEmpty()) throw new StandInServer.Fail(400, "请输入反馈内容");
            int parent = num(p, "parent_feedback_id", 0);
            if (parent != 0) thread(s, a, parent);
            JsonObject f = pick(p, "img", "source", "device", "version");
            f.addProperty("id", s.nextId("feedback", "id"));
            f.addProperty("parent_feedback_id", parent);
            f.addProperty("author_id", a.id());
            f.addProperty("user_id", num(a.profile, "user_id"));
            f.addProperty("status", num(p, "status", 0));
            f.addProperty("remark", remark);
            f.addProperty("is_self", 1);
            f.addProperty("create_time", StandInServer.now());
            s.db.getAsJsonArray("feedback").add(f);
            return suggestView(f);
        });
        s.on("GET", "feedbackDetail", true, (p, a) -> {
            List<JsonObject> t = thread(s, a, num(p, "id", 0));
            JsonObject first = t.get(0), d = pick(first, "id", "remark", "status", "create_time");
            d.addProperty("status_name", statusName(first));
            t.stream().filter(MsgRoutes::isAnswer).reduce((x, y) -> y).ifPresent(r -> {
                d.add("answer", r.get("remark"));
                d.add("answer_time", r.get("create_time"));
            });
            return d;
        });

        // chapter comments: per novel a poster, per volume the chapters, per chapter the comments and their replies
        // the posters of the four kinds of comment (role comments are the novel comments that name a role, RoleCommentRoutes)
        Map.of("chaptercommentinfo", "comments", "segmentcommentinfo", "para_comments", "novelcommentinfo", "novel_comments",
                "novelRolePostInfo", "novel_comments").forEach((path, table) -> s.on("GET", path, true, (p, a) -> StandInServer.toArray(s.novelsOf(a).map(n -> {
            List<JsonObject> cs = (s.db.has(table) ? s.list(table) : Stream.<JsonObject>empty())
                    .filter(c -> num(c, "novel_id") == num(n, "novel_id") && c.has("role") == path.equals("novelRolePostInfo")).collect(Collectors.toList());
            JsonObject poster = pick(n, "novel_id", "novel_name", "novel_cover", "novel_author", "comment_set", "comment_set_time");
            poster.addProperty("comment_num", cs.size());
            poster.addProperty("noread_comment_num", cs.stream().filter(c -> num(c, "is_read") == 0).count());
            return poster;
        }))));
        // a volume's chapters with their chapter or paragraph comment counts
        Map.of("chaptercommentlist", "comments", "segmentcommentlist", "para_comments").forEach((path, table) -> s.on("GET", path, true, (p, a) -> {
            int nid = num(s.ownNovel(a, p), "novel_id"), vid = num(p, "volume_id", 0);
            return page(s.chaptersOf(nid).filter(c -> num(c, "chapter_vid") == vid).map(c -> {
                List<JsonObject> cs = s.list(table).filter(x -> num(x, "chapter_id") == num(c, "chapter_id")).collect(Collectors.toList());
                JsonObject info = pick(c, "chapter_id", "chapter_name");
                info.addProperty("novel_id", String.valueOf(nid));
                info.addProperty("comment_num", cs.size());
                info.addProperty("noread_comment_num", cs.stream().filter(x -> num(x, "is_read") == 0).count());
                return info;
            }), p);
        }));
        s.on("GET", "chaptercomment", true, (p, a) -> {
            int nid = num(s.ownNovel(a, p), "novel_id"), cid = num(p, "chapter_id", 0);
            return read(page(s.list("comments").filter(c -> num(c, "novel_id") == nid && num(c, "chapter_id") == cid)
                    .sorted(Comparator.comparingInt((JsonObject c) -> num(c, "istop")).thenComparingInt(c -> num(c, "create_time")).reversed()), p));
        });
        s.on("GET", "secondChapterComment", true, (p, a) -> {
            int nid = num(s.ownNovel(a, p), "novel_id");
            boolean byReply = num(p, "sort", 1) == 2; // else by posting time
            return read(page(s.list("comments").filter(c -> num(c, "novel_id") == nid).sorted(Comparator.comparingInt((JsonObject c) ->
                    byReply ? s.list("replies").filter(r -> num(r, "comment_id") == num(c, "id")).mapToInt(r -> num(r, "create_time"))
                            .max().orElse(num(c, "create_time")) : num(c, "create_time")).reversed()), p));
        });
        s.on("POST", "chapterlike", true, (p, a) -> {
            // like_type 1 likes, 2 takes it back; without it (the reply page) type says the same
            return like(comment(s, "comments", a, p), num(p, "like_type", num(p, "type", 1)) == 1);
        });
        replies(s, "comments", "replies", "chapter");
        replies(s, "novel_comments", "novel_replies", "novel");
        replies(s, "para_comments", "para_replies", "segment");
        // a chapter's paragraph comments (chapter_id 0: the novel's), type 1 text, 2 voice; sort 2 by reply time
        s.on("GET", "v2/segmentcomment", true, (p, a) -> {
            int nid = num(s.ownNovel(a, p), "novel_id"), cid = num(p, "chapter_id", 0), type = num(p, "type", 1);
            boolean byReply = num(p, "sort", 1) == 2;
            return read(page(s.list("para_comments").filter(c -> num(c, "novel_id") == nid && (cid == 0 || num(c, "chapter_id") == cid)
                    && num(c, "type") == type).sorted(Comparator.comparingInt((JsonObject c) -> byReply ? s.list("para_replies")
                    .filter(r -> num(r, "comment_id") == num(c, "id")).mapToInt(r -> num(r, "create_time")).max()
                    .orElse(num(c, "create_time")) : num(c, "create_time")).reversed()), p));
        });
        // like_type 1 likes, 2 takes it back (the list); without it type says the same (the reply page)
        s.on("POST", "segmentlike", true, (p, a) -> like(comment(s, "para_comments", a, p), num(p, "like_type", num(p, "type", 1)) == 1));
        s.on("GET", "novelcomment", true, (p, a) -> {
            int nid = num(s.ownNovel(a, p), "novel_id");
            return read(page(s.list("novel_comments").filter(c -> num(c, "novel_id") == nid && !c.has("role"))
                    .sorted(Comparator.comparingInt((JsonObject c) -> num(c, "istop")).thenComparingInt(c -> num(c, "create_time")).reversed()), p));
        });
        s.on("POST", "addnovelcomment", true, (p, a) -> {
            JsonObject n = s.ownNovel(a, p);
            String content = p.getOrDefault("comment_content", "").trim();
            if (content.isEmpty()) throw new StandInServer.Fail(400, "评论内容不能为空");
            JsonObject c = byAuthor(a, s.nextId("novel_comments", "id"));
            c.add("novel_id", n.get("novel_id"));
            c.addProperty("comment_content", content);
            for (String k : new String[]{"like_num", "isding", "istop", "isbest", "count", "is_read"}) c.addProperty(k, 0);
            s.db.getAsJsonArray("novel_comments").add(c);
            return c;
        });
        // a novel comment's (type 1) or reply's (type 2) like: like_type 1 likes, 2 takes it back
        s.on("POST", "novellike", true, (p, a) -> {
            JsonObject x = num(p, "type", 1) == 2 ? s.find("novel_replies", r -> num(r, "id") == num(p, "id", 0), "回复不存在")
                    : comment(s, "novel_comments", a, p);
            return like(x, num(p, "like_type", 1) == 1);
        });
        // readers muted in a novel's comments: muted, listed (with their name from their comments), unmuted
        s.on("POST", "addblacklist", true, (p, a) -> {
            JsonObject n = s.ownNovel(a, Map.of("novel_id", p.getOrDefault("black_nid", "")));
            int uid = num(p, "black_uid", 0);
            if (s.list("blacklist").anyMatch(b -> num(b, "novel_id") == num(n, "novel_id") && num(b, "user_id") == uid)) {
                throw new StandInServer.Fail(400, "该用户已在禁言名单中");
            }
            JsonObject b = Stream.of("comments", "novel_comments", "para_comments").flatMap(s::list).filter(c -> num(c, "form_uid") == uid)
                    .findFirst().map(c -> pick(c, "user_nickname", "user_head", "fanslevel")).orElseGet(JsonObject::new);
            b.addProperty("fans_exp", num(b, "fanslevel"));
            b.remove("fanslevel");
            b.addProperty("id", s.nextId("blacklist", "id"));
            b.add("novel_id", n.get("novel_id"));
            b.addProperty("user_id", uid);
            b.addProperty("addtime", StandInServer.now());
            s.db.getAsJsonArray("blacklist").add(b);
            return "禁言成功";
        });
        // who may speak in a novel's (or column's) comments, as a number of net likes; once a week
        s.on("POST", "commentSet", true, (p, a) -> {
            JsonObject n = p.containsKey("column_id") ? columnSettings(s, s.ownColumn(a, p)) : s.ownNovel(a, p);
            if (StandInServer.now() - num(n, "comment_set_time") < 7 * 24 * 3600) throw new StandInServer.Fail(400, "7天内只能设置一次");
            n.addProperty("comment_set", num(p, "value", 0));
            n.addProperty("comment_set_time", StandInServer.now());
            return "设置成功";
        });
        s.on("GET", "blcaklist", true, (p, a) -> {
            int nid = num(s.ownNovel(a, p), "novel_id");
            return page(newest(s.list("blacklist").filter(b -> num(b, "novel_id") == nid), "addtime"), p);
        });
        s.on("DELETE", "delblacklist", true, (p, a) -> {
            JsonObject b = s.find("blacklist", x -> num(x, "id") == num(p, "id", 0), "该用户不在禁言名单中");
            s.ownNovel(a, Map.of("novel_id", StandInServer.str(b, "novel_id")));
            s.removeWhere("blacklist", x -> x == b);
            return "已解除禁言";
        });
        columnPosts(s);
        columnMutes(s);
    }

    /**
     * Readers' comments on a column's articles (table column_posts): a post with reply_post_id 0 is
     * a comment, any other is a reply under comment_post_id, answering reply_post_id's writer.
     */
    private static void columnPosts(StandInServer s) {
        s.on("GET", "columnPostList", true, (p, a) -> {
            int cid = s.ownColumn(a, p), article = num(p, "article_id", 0);
            return read(page(newest(s.list("column_posts").filter(c -> num(c, "column_id") == cid && num(c, "reply_post_id") == 0
                    && (article == 0 || num(c, "article_id") == article)), "create_time"), p));
        });
        s.on("GET", "columnPostReply", true, (p, a) -> {
            int root = num(post(s, a, num(p, "post_id", 0)), "id");
            return page(newest(s.list("column_posts").filter(c -> num(c, "comment_post_id") == root), "create_time"), p);
        });
        s.on("POST", "addColumnPost", true, (p, a) -> {
            int cid = s.ownColumn(a, p);
            String content = p.getOrDefault("content", "").trim(), img = p.getOrDefault("img", "");
            if (content.isEmpty() && img.isEmpty()) throw new StandInServer.Fail(400, "评论内容不能为空");
            JsonObject r = new JsonObject(), user = new JsonObject();
            r.addProperty("id", s.nextId("column_posts", "id"));
            r.addProperty("column_id", cid);
            r.addProperty("article_id", num(p, "article_id", 0));
            r.addProperty("user_id", num(a.profile, "user_id"));
            r.addProperty("content", content);
            r.addProperty("img", img);
            r.addProperty("create_time", StandInServer.now());
            user.addProperty("user_id", num(a.profile, "user_id"));
            user.add("user_nickname", a.profile.get("author_nickname"));
            user.add("user_head", a.profile.get("user_head"));
            r.add("user", user);
            int replyTo = num(p, "reply_post_id", 0);
            r.addProperty("reply_post_id", replyTo);
            if (replyTo != 0) {
                JsonObject to = post(s, a, replyTo);
                JsonObject root = num(to, "comment_post_id") == 0 ? to : post(s, a, num(to, "comment_post_id"));
                r.addProperty("comment_post_id", num(root, "id"));
                r.add("replyuser", to.get("user"));
                root.addProperty("reply_count", num(root, "reply_count") + 1);
            }
            s.db.getAsJsonArray("column_posts").add(r);
            return r;
        });
        s.on("POST", "deleteColumnPost", true, (p, a) -> {
            JsonObject c = post(s, a, num(p, "post_id", 0));
            int id = num(c, "id");
            s.list("column_posts").filter(x -> num(x, "id") == num(c, "comment_post_id"))
                    .forEach(root -> root.addProperty("reply_count", num(root, "reply_count") - 1));
            s.removeWhere("column_posts", x -> num(x, "id") == id || num(x, "comment_post_id") == id);
            return "删除成功";
        });
        s.on("POST", "columnLikes", true, (p, a) -> {
            JsonObject c = post(s, a, num(p, "post_id", 0));
            if (num(c, "isding") == 1) throw new StandInServer.Fail(400, "已点赞");
            c.addProperty("isding", 1);
            c.addProperty("like_count", num(c, "like_count") + 1);
            return "点赞成功";
        });
    }

    /** Readers muted in a column's comments (table column_blacklist): columnMute with user_id mutes, with id takes it back. */
    private static void columnMutes(StandInServer s) {
        if (!s.db.has("column_blacklist")) s.db.add("column_blacklist", new com.google.gson.JsonArray());
        s.on("GET", "columnBlacklist", true, (p, a) -> {
            int cid = s.ownColumn(a, p);
            return page(newest(s.list("column_blacklist").filter(b -> num(b, "column_id") == cid), "addtime"), p);
        });
        s.on("POST", "columnMute", true, (p, a) -> {
            int cid = s.ownColumn(a, p);
            if (p.containsKey("id")) {
                s.find("column_blacklist", b -> num(b, "id") == num(p, "id", 0) && num(b, "column_id") == cid, "该用户不在禁言名单中");
                s.removeWhere("column_blacklist", b -> num(b, "id") == num(p, "id", 0));
                return "已解除禁言";
            }
            int uid = num(p, "user_id", 0);
            JsonObject post = s.find("column_posts", c -> num(c, "column_id") == cid && num(c, "user_id") == uid, "用户不存在");
            if (s.list("column_blacklist").anyMatch(b -> num(b, "column_id") == cid && num(b, "user_id") == uid)) throw new StandInServer.Fail(400, "该用户已被禁言");
            JsonObject b = new JsonObject(), user = post.getAsJsonObject("user");
            b.addProperty("id", s.nextId("column_blacklist", "id"));
            b.addProperty("column_id", cid);
            b.addProperty("user_id", uid);
            b.add("user_nickname", user.get("user_nickname"));
            b.add("user_head", user.get("user_head"));
            b.addProperty("addtime", StandInServer.now());
            s.db.getAsJsonArray("column_blacklist").add(b);
            return "禁言成功";
        });
    }

    /** A post in one of the author's columns. */
    private static JsonObject post(StandInServer s, StandInServer.Author a, int id) {
        JsonObject c = s.find("column_posts", x -> num(x, "id") == id, "评论不存在");
        s.ownColumn(a, Map.of("column_id", StandInServer.str(c, "column_id")));
        return c;
    }

    /** The author's handling of one kind of comment (chapter or novel) and their replies: top, star, delete, reply. */
    private static void replies(StandInServer s, String table, String replies, String kind) {
        s.on("PUT", kind + "commenttop", true, (p, a) -> flag(comment(s, table, a, p), "istop", p, "置顶"));
        s.on("PUT", kind + "commentbest", true, (p, a) -> flag(comment(s, table, a, p), "isbest", p, "加精"));
        s.on("DELETE", "del" + kind + "comment", true, (p, a) -> {
            int id = num(comment(s, table, a, p), "id");
            s.removeWhere(table, c -> num(c, "id") == id);
            s.removeWhere(replies, r -> num(r, "comment_id") == id);
            return "删除成功";
        });
        s.on("GET", kind + "reply", true, (p, a) -> {
            int cid = num(comment(s, table, a, Map.of("id", p.getOrDefault("comment_id", ""))), "id");
            return page(newest(s.list(replies).filter(r -> num(r, "comment_id") == cid), "create_time"), p);
        });
        s.on("POST", "add" + kind + "reply", true, (p, a) -> {
            JsonObject c = comment(s, table, a, Map.of("id", p.getOrDefault("comment_id", "")));
            String content = p.getOrDefault("reply_content", "").trim();
            if (content.isEmpty()) throw new StandInServer.Fail(400, "回复内容不能为空");
            JsonObject r = byAuthor(a, s.nextId(replies, "id"));
            r.addProperty("comment_id", num(c, "id"));
            for (String k : new String[]{"reply_rid", "reply_type", "to_uid"}) r.addProperty(k, num(p, k, 0));
            r.addProperty("reply_content", content);
            s.list(table).filter(x -> num(x, "form_uid") == num(p, "to_uid", 0)).findFirst()
                    .ifPresent(x -> r.add("touser_nickname", x.get("user_nickname")));
            r.addProperty("like_num", 0);
            s.db.getAsJsonArray(replies).add(r);
            c.addProperty("count", num(c, "count") + 1);
            return r;
        });
        s.on("DELETE", "del" + kind + "reply", true, (p, a) -> {
            JsonObject r = s.find(replies, x -> num(x, "id") == num(p, "id", 0), "回复不存在");
            JsonObject c = comment(s, table, a, Map.of("id", StandInServer.str(r, "comment_id")));
            s.removeWhere(replies, x -> x == r);
            c.addProperty("count", num(c, "count") - 1);
            return "删除成功";
        });
    }

    /** A column's comment settings (table column_settings, a row per column). */
    static JsonObject columnSettings(StandInServer s, int columnId) {
        if (!s.db.has("column_settings")) s.db.add("column_settings", new com.google.gson.JsonArray());
        return s.list("column_settings").filter(c -> num(c, "column_id") == columnId).findFirst().orElseGet(() -> {
            JsonObject c = new JsonObject();
            c.addProperty("column_id", columnId);
            s.db.getAsJsonArray("column_settings").add(c);
            return c;
        });
    }

    /** A new comment or reply written by the author, as Comment and Reply read the writer. */
    private static JsonObject byAuthor(StandInServer.Author a, int id) {
        JsonObject x = new JsonObject();
        x.addProperty("id", id);
        x.addProperty("form_uid", num(a.profile, "user_id"));
        x.addProperty("user_nickname", StandInServer.str(a.profile, "author_nickname"));
        x.add("user_head", a.profile.get("user_head"));
        x.addProperty("create_time", StandInServer.now());
        x.add("img", new com.google.gson.JsonArray());
        return x;
    }

    private static String like(JsonObject x, boolean like) {
        if (like == (num(x, "isding") == 1)) throw new StandInServer.Fail(400, like ? "已点赞" : "未点赞");
        x.addProperty("isding", like ? 1 : 0);
        x.addProperty("like_num", num(x, "like_num") + (like ? 1 : -1));
        return like ? "点赞成功" : "已取消点赞";
    }

    /** A comment (of a table) on one of the author's novels, by "id". */
    private static JsonObject comment(StandInServer s, String table, StandInServer.Author a, Map<String, String> p) {
        JsonObject c = s.find(table, x -> num(x, "id") == num(p, "id", 0), "评论不存在");
        s.ownNovel(a, Map.of("novel_id", StandInServer.str(c, "novel_id")));
        return c;
    }

    /** Marks the comments of a page read, and gives the page as it was before. */
    private static JsonObject read(JsonObject page) {
        JsonObject out = page.deepCopy();
        page.getAsJsonArray("data").forEach(c -> c.getAsJsonObject().addProperty("is_read", 1));
        return out;
    }

    /** type 1 sets a flag, 2 clears it. */
    private static String flag(JsonObject c, String key, Map<String, String> p, String name) {
        boolean on = num(p, "type", 1) == 1;
        c.addProperty(key, on ? 1 : 0);
        return on ? name + "成功" : "已取消" + name;
    }

    /**
     * The message home (v2/msgindex): for each row MessageFragment shows, the newest of the author's rows
     * that its list reads, with msg_count, how many of them are unread.
     */
    static JsonObject home(StandInServer s, StandInServer.Author a) {
        Set<Integer> ids = s.novelsOf(a).map(n -> num(n, "novel_id")).collect(Collectors.toSet());
        JsonObject h = new JsonObject();
        summary(h, "editormsg", letters(s, a), "create_time");
        summary(h, "propsmsg", ofNovels(s, a, "gifts", "sell_time"), "sell_time");
        summary(h, "urgemsg", ofNovels(s, a, "urges", "urge_time"), "urge_time");
        summary(h, "rewardmsg", ofNovels(s, a, "rewards", "log_time"), "log_time");
        summary(h, "monthmsg", ofNovels(s, a, "month_tickets", "log_time"), "log_time");
        summary(h, "zixun", s.list("news"), "article_addtime");
        summary(h, "likemsg", s.list("likes").filter(l -> StandInServer.str(l, "type").equals("role")
                ? s.list("roles").anyMatch(r -> num(r, "role_id") == num(l, "target_id") && ids.contains(num(r, "novel_id")))
                : s.list("chapters").anyMatch(c -> num(c, "chapter_id") == num(l, "target_id") && ids.contains(num(c, "chapter_nid")))), "create_time");
        JsonObject c = summary(h, "commentmsg", Stream.of("comments", "para_comments", "novel_comments").flatMap(s::list)
                .filter(x -> ids.contains(num(x, "novel_id"))), "create_time");
        if (c != null) c.add("time", c.get("create_time"));
        JsonObject f = summary(h, "feedback", s.list("feedback").filter(x -> num(x, "author_id") == a.id() && isAnswer(x)), "create_time");
        if (f != null) {
            f.add("answer", f.get("remark"));
            f.add("answer_time", f.get("create_time"));
        }
        return h;
    }

    /** Puts the newest of the rows under key, with msg_count (the rows not read); gives it, or null when there are none. */
    private static JsonObject summary(JsonObject home, String key, Stream<JsonObject> rows, String time) {
        List<JsonObject> all = newest(rows, time).collect(Collectors.toList());
        if (all.isEmpty()) return null;
        JsonObject r = all.get(0).deepCopy();
        r.addProperty("msg_count", all.stream().filter(x -> num(x, "is_read") == 0).count());
        home.add(key, r);
        return r;
    }

    /** The editors' letters to the author, newest first. */
    private static Stream<JsonObject> letters(StandInServer s, StandInServer.Author a) {
        return newest(s.list("editor_letters").filter(m -> num(m, "to_uid") == a.id()), "create_time");
    }

    /** The rows of the author's novels in a table keyed by novel_id, newest first. */
    private static Stream<JsonObject> ofNovels(StandInServer s, StandInServer.Author a, String table, String time) {
        Set<Integer> ids = s.novelsOf(a).map(n -> num(n, "novel_id")).collect(Collectors.toSet());
        return newest(s.list(table).filter(r -> ids.contains(num(r, "novel_id"))), time);
    }

    private static Stream<JsonObject> newest(Stream<JsonObject> rows, String time) {
        return rows.sorted(Comparator.comparingInt((JsonObject r) -> num(r, time)).reversed());
    }

    /** A thread of the author's: its first message and the replies to it, oldest first (its answers are read now). */
    private static List<JsonObject> thread(StandInServer s, StandInServer.Author a, int id) {
        List<JsonObject> t = s.list("feedback").filter(f -> num(f, "author_id") == a.id()
                        && (num(f, "id") == id && num(f, "parent_feedback_id") == 0 || num(f, "parent_feedback_id") == id))
                .sorted(Comparator.comparingInt((JsonObject f) -> num(f, "create_time")).thenComparingInt(f -> num(f, "id")))
                .collect(Collectors.toList());
        if (t.isEmpty()) throw new StandInServer.Fail(400, "反馈不存在");
        t.forEach(f -> f.addProperty("is_read", 1));
        return t;
    }

    /** An editor's answer: a message with is_self 0 (without it, the author's own). */
    private static boolean isAnswer(JsonObject f) {
        return f.has("is_self") && num(f, "is_self") == 0;
    }

    private static String statusName(JsonObject f) {
        int status = num(f, "status");
        return status >= 1 && status <= TYPES.length ? TYPES[status - 1] : "";
    }

    /** A feedback row as MsgSuggest reads it. */
    private static JsonObject suggestView(JsonObject f) {
        JsonObject v = f.deepCopy();
        v.addProperty("status_name", statusName(f));
        v.addProperty("is_self", f.has("is_self") ? num(f, "is_self") : 1);
        v.add("update_time", f.get("create_time"));
        return v;
    }
}
