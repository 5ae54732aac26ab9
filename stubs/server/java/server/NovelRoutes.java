/*
 * The stand-in backend's endpoints for a novel as a whole (NovelApi): categories, creating a novel,
 * its tags (recommended and the author's own), description, cover, fans label and the request to
 * mark it finished. Seed rows: stubs/server/seed-novel.json.
 */
package server;

import static server.StandInServer.num;
import static server.StandInServer.stream;
import static server.StandInServer.str;

import com.google.gson.JsonObject;

import java.util.Map;
import java.util.stream.Collectors;

final class NovelRoutes {
    private NovelRoutes() {
    }

    static void add(StandInServer s) {
        // categories of one side (novel_sex 1 男生, 2 女生): first level (type 0) with their sons (type 1)
        s.on("GET", "novelType", true, (p, a) -> StandInServer.toArray(s.list("novel_types")
                .filter(t -> num(t, "novel_sex") == num(p, "novel_sex", 0))));
        s.on("POST", "createNovel", true, (p, a) -> s.novelView(create(s, p, a)));
        s.on("GET", "tagList", true, (p, a) -> s.db.getAsJsonArray("recommended_tags"));
        s.on("GET", "customTagList", true, (p, a) -> s.list("custom_tags").filter(t -> num(t, "author_id") == a.id())
                .map(t -> str(t, "tag_tag")).collect(Collectors.toList()));
        s.on("POST", "addCustomTag", true, (p, a) -> {
            String tag = p.getOrDefault("tag_tag", "").trim();
            if (tag.isEmpty()) throw new StandInServer.Fail(400, "请输入标签");
            if (s.list("custom_tags").anyMatch(t -> num(t, "author_id") == a.id() && str(t, "tag_tag").equals(tag))) {
                throw new StandInServer.Fail(400, "标签已存在");
            }
            JsonObject t = new JsonObject();
            t.addProperty("id", s.nextId("custom_tags", "id"));
            t.addProperty("author_id", a.id());
            t.addProperty("user_id", num(a.profile, "user_id"));
            t.addProperty("tag_tag", tag);
            s.db.getAsJsonArray("custom_tags").add(t);
            return t;
        });
        s.on("POST", "updateNovelTags", true, (p, a) -> {
            String tags = p.getOrDefault("novel_tags", "").trim();
            if (tags.isEmpty()) throw new StandInServer.Fail(400, "请设置作品标签");
            s.ownNovel(a, p).addProperty("novel_tags", tags);
            return "标签设置成功";
        });
        s.on("POST", "editNovelInfo", true, (p, a) -> {
            String info = p.getOrDefault("novel_info", "");
            if (info.length() < 20) throw new StandInServer.Fail(400, "作品介绍不得少于20字");
            s.ownNovel(a, p).addProperty("novel_info", info);
            return "作品介绍设置成功";
        });
        s.on("POST", "updateNovelCover", true, (p, a) -> {
            String file = p.getOrDefault("file", "");
            if (file.isEmpty()) throw new StandInServer.Fail(400, "请上传封面");
            s.ownNovel(a, p).addProperty("novel_cover", file);
            return "封面修改成功";
        });
        s.on("POST", "setNovelFanLabel", true, (p, a) -> {
            String title = p.getOrDefault("title", "").trim();
            if (title.isEmpty()) throw new StandInServer.Fail(400, "请输入粉丝称号");
            JsonObject label = new JsonObject();
            label.addProperty("title", title);
            s.ownNovel(a, p).add("novel_fan_label", label);
            return label;
        });
        // novel_process: 1 连载中, 2 完本; finish_apply marks a request waiting for the editor
        s.on("POST", "applyNovelFinish", true, (p, a) -> {
            JsonObject n = s.ownNovel(a, p);
            if (num(n, "novel_process") == 2) throw new StandInServer.Fail(400, "作品已完本");
            if (num(n, "finish_apply") == 1) throw new StandInServer.Fail(400, "完本申请审核中，请勿重复提交");
            n.addProperty("finish_apply", 1);
            return "申请成功，请等待编辑审核";
        });
    }

    /** A new novel of the signed-in author, waiting for the editor's review (novel_status 0). */
    private static JsonObject create(StandInServer s, Map<String, String> p, StandInServer.Author a) {
        String name = p.getOrDefault("novel_name", "").trim();
        if (name.length() < 2) throw new StandInServer.Fail(400, "作品名称不得少于2个字");
        if (s.list("novels").anyMatch(n -> str(n, "novel_name").equals(name))) throw new StandInServer.Fail(400, "作品名称已存在");
        int sex = num(p, "novel_sex", 0);
        JsonObject type = s.find("novel_types", t -> num(t, "id") == num(p, "type_id", 0) && num(t, "novel_sex") == sex, "请设置作品分类");
        JsonObject second = stream(type.getAsJsonArray("son")).filter(t -> num(t, "id") == num(p, "second_type", 0))
                .findFirst().orElseThrow(() -> new StandInServer.Fail(400, "请设置作品分类"));
        JsonObject n = new JsonObject();
        n.addProperty("novel_id", s.nextId("novels", "novel_id"));
        n.addProperty("author_id", a.id());
        n.addProperty("novel_author", str(a.profile, "author_nickname"));
        n.addProperty("novel_name", name);
        n.addProperty("novel_cover", p.getOrDefault("cover", ""));
        n.addProperty("novel_info", p.getOrDefault("novel_info", ""));
        n.addProperty("novel_tags", p.getOrDefault("novel_tags", ""));
        n.addProperty("novel_type", num(p, "novel_type", 1));
        n.add("type_id", type.get("id"));
        n.add("type_name", type.get("type_name"));
        n.add("second_type", second.get("id"));
        n.add("second_type_name", second.get("type_name"));
        n.addProperty("novel_sex", sex);
        n.addProperty("novel_sex_name", sex == 1 ? "男频" : "女频");
        for (String k : new String[]{"novel_status", "status", "novel_sign_id", "novel_sell", "apply_sum", "last_applytime",
                "is_over_seven_day", "novel_allcoll"}) {
            n.addProperty(k, 0);
        }
        n.addProperty("novel_process", 1);
        n.addProperty("novel_copyright", 0);
        n.addProperty("info_apply_status", false);
        n.addProperty("is_allow_create_chapter", 1);
        n.addProperty("novel_createtime", StandInServer.now());
        s.db.getAsJsonArray("novels").add(n);
        return n;
    }
}
