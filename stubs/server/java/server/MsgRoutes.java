/*
 * The message tab's endpoints of the backend stand-in (MsgApi): editors' letters, feedback threads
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
import java.util.Set;
import java.util.stream.Collectors;
import java.util.stream.Stream;

final class MsgRoutes {
    private MsgRoutes() {
    }

    static void add(StandInServer s) {
        s.on("GET", "editormsg", true, (p, a) -> page(newest(s.list("editor_letters").filter(m -> num(m, "to_uid") == a.id()), "create_time"), p));
        s.on("GET", "propsmsg", true, (p, a) -> page(ofNovels(s, a, "gifts", "sell_time"), p));
        s.on("GET", "urgemsg", true, (p, a) -> page(ofNovels(s, a, "urges", "urge_time"), p));
        s.on("GET", "rewardmsg", true, (p, a) -> page(ofNovels(s, a, "rewards", "log_time"), p));
        s.on("GET", "monthticket", true, (p, a) -> page(ofNovels(s, a, "month_tickets", "log_time"), p));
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
            t.stream().filter(f -> num(f, "is_self") == 0).reduce((x, y) -> y).ifPresent(r -> {
                d.add("answer", r.get("remark"));
                d.add("answer_time", r.get("create_time"));
            });
            return d;
        });
    }

    /** The rows of the author's novels in a table keyed by novel_id, newest first. */
    private static Stream<JsonObject> ofNovels(StandInServer s, StandInServer.Author a, String table, String time) {
        Set<Integer> ids = s.novelsOf(a).map(n -> num(n, "novel_id")).collect(Collectors.toSet());
        return newest(s.list(table).filter(r -> ids.contains(num(r, "novel_id"))), time);
    }

    private static Stream<JsonObject> newest(Stream<JsonObject> rows, String time) {
        return rows.sorted(Comparator.comparingInt((JsonObject r) -> num(r, time)).reversed());
    }

    /** A thread of the author's: its first message and the replies to it, oldest first. */
    private static List<JsonObject> thread(StandInServer s, StandInServer.Author a, int id) {
        List<JsonObject> t = s.list("feedback").filter(f -> num(f, "author_id") == a.id()
                        && (num(f, "id") == id && num(f, "parent_feedback_id") == 0 || num(f, "parent_feedback_id") == id))
                .sorted(Comparator.comparingInt((JsonObject f) -> num(f, "create_time")).thenComparingInt(f -> num(f, "id")))
                .collect(Collectors.toList());
        if (t.isEmpty()) throw new StandInServer.Fail(400, "反馈不存在");
        return t;
    }

    private static String statusName(JsonObject f) {
        return num(f, "status") == 1 ? "BUG反馈" : "功能建议";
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
