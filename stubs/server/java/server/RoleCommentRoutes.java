/*
 * Readers' comments on a novel's roles (MsgApi getNovelRolePostList and the role post top and best
 * flags, NovelApi novelRolePostLike). A role comment is a row of novel_comments that names a role, so
 * MsgRoutes' novel comment endpoints delete it and read, write, like and delete its replies; rows from
 * stubs/server/seed-role.json.
 */
package server;

import static server.StandInServer.num;

import com.google.gson.JsonObject;

import java.util.Comparator;
import java.util.Map;

final class RoleCommentRoutes {
    private RoleCommentRoutes() {
    }

    static void add(StandInServer s) {
        // sort 2 by likes, else topped first, then newest; as CommentNew reads a comment
        s.on("GET", "getNovelRolePostList", true, (p, a) -> {
            int nid = num(s.ownNovel(a, p), "novel_id");
            Comparator<JsonObject> order = num(p, "sort", 1) == 2 ? Comparator.comparingInt(c -> num(c, "like_num"))
                    : Comparator.comparingInt((JsonObject c) -> num(c, "istop")).thenComparingInt(c -> num(c, "create_time"));
            JsonObject page = StandInServer.page(s.list("novel_comments").filter(c -> num(c, "novel_id") == nid && c.has("role"))
                    .sorted(order.reversed()).map(RoleCommentRoutes::view), p);
            page.getAsJsonArray("data").forEach(v -> post(s, a, Map.of("post_id", StandInServer.str(v.getAsJsonObject(), "id"))).addProperty("is_read", 1));
            return page;
        });
        // like_type 1 likes, 2 takes it back
        s.on("POST", "novelRolePostLike", true, (p, a) -> {
            JsonObject c = post(s, a, p);
            boolean like = num(p, "like_type", 1) == 1;
            if (like == (num(c, "isding") == 1)) throw new StandInServer.Fail(400, like ? "已点赞" : "未点赞");
            c.addProperty("isding", like ? 1 : 0);
            c.addProperty("like_num", num(c, "like_num") + (like ? 1 : -1));
            return like ? "点赞成功" : "已取消点赞";
        });
        // status 1 sets the flag, 2 clears it
        Map.of("updateNovelRolePostTopStatus", "istop", "updateNovelRolePostBestStatus", "isbest").forEach((path, key) ->
                s.on("PUT", path, true, (p, a) -> {
                    post(s, a, p).addProperty(key, num(p, "status", 1) == 1 ? 1 : 0);
                    return "操作成功";
                }));
    }

    /** A role comment (post_id) on one of the author's novels. */
    private static JsonObject post(StandInServer s, StandInServer.Author a, Map<String, String> p) {
        JsonObject c = s.find("novel_comments", x -> num(x, "id") == num(p, "post_id", 0) && x.has("role"), "评论不存在");
        s.ownNovel(a, Map.of("novel_id", StandInServer.str(c, "novel_id")));
        return c;
    }

    private static JsonObject view(JsonObject c) {
        JsonObject v = StandInServer.pick(c, "id", "novel_id", "role", "create_time", "img"), user = new JsonObject();
        user.add("user_id", c.get("form_uid"));
        user.add("user_nickname", c.get("user_nickname"));
        user.add("user_head", c.get("user_head"));
        user.add("fans_level", c.get("fanslevel"));
        user.add("fans_level_name", c.get("fanslevelname"));
        v.add("user", user);
        v.add("content", c.get("comment_content"));
        v.addProperty("reply_count", num(c, "count"));
        v.addProperty("like_count", num(c, "like_num"));
        for (String[] k : new String[][]{{"is_like", "isding"}, {"istop", "istop"}, {"isbest", "isbest"}}) v.addProperty(k[0], num(c, k[1]) == 1);
        return v;
    }
}
