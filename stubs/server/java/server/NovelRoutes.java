/*
 * The stand-in backend's endpoints for a novel as a whole (NovelApi): categories, creating a novel,
 * its tags (recommended and the author's own), description, cover, fans label and the request to
 * mark it finished; its volumes, drafts, recycle bin and published chapters. Seed rows: stubs/server/seed-novel.json.
 */
package server;

import static server.StandInServer.num;
import static server.StandInServer.stream;
import static server.StandInServer.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.Comparator;
import java.util.Map;
import java.util.stream.Collectors;

final class NovelRoutes {
    private NovelRoutes() {
    }

    static void add(StandInServer s) {
        addVolumesAndDrafts(s);
        addChapters(s);
        // the signed-in author's published column articles, to insert into a chapter
        s.on("GET", "chipInColumnList", true, (p, a) -> StandInServer.page(s.list("column_articles")
                .filter(c -> num(c, "author_id") == a.id() && num(c, "status") == 1), p));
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

    /** A novel's volumes, drafts (status 1 draft, 2 timed, 3 recycle bin) and published chapters. */
    static void addVolumesAndDrafts(StandInServer s) {
        s.on("POST", "createVolume", true, (p, a) -> {
            JsonObject n = s.ownNovel(a, p);
            JsonObject v = new JsonObject();
            v.addProperty("volume_id", s.nextId("volumes", "volume_id"));
            v.add("volume_nid", n.get("novel_id"));
            v.addProperty("volume_name", volumeName(p));
            v.addProperty("volume_desc", p.getOrDefault("volume_desc", ""));
            v.addProperty("volume_order", s.list("volumes").filter(x -> num(x, "volume_nid") == num(n, "novel_id"))
                    .mapToInt(x -> num(x, "volume_order")).max().orElse(0) + 1);
            v.addProperty("volume_time", StandInServer.now());
            s.db.getAsJsonArray("volumes").add(v);
            return v;
        });
        s.on("POST", "updateVolume", true, (p, a) -> {
            JsonObject v = ownVolume(s, p, a);
            v.addProperty("volume_name", volumeName(p));
            v.addProperty("volume_desc", p.getOrDefault("volume_desc", ""));
            return "修改分卷成功";
        });
        s.on("DELETE", "delVolume", true, (p, a) -> {
            int id = num(ownVolume(s, p, a), "volume_id");
            if (s.list("chapters").anyMatch(c -> num(c, "chapter_vid") == id)
                    || s.list("drafts").anyMatch(d -> num(d, "volume_id") == id)) {
                throw new StandInServer.Fail(400, "分卷下有章节，不能删除");
            }
            s.removeWhere("volumes", v -> num(v, "volume_id") == id);
            return id;
        });
        s.on("GET", "draftList", true, (p, a) -> {
            int nid = num(s.ownNovel(a, p), "novel_id"), vid = num(p, "volume_id", 0), status = num(p, "status", 1);
            return StandInServer.page(s.list("drafts").filter(d -> num(d, "novel_id") == nid && num(d, "status") == status
                    && (vid == 0 || num(d, "volume_id") == vid))
                    .sorted(Comparator.comparingInt((JsonObject d) -> num(d, "id")).reversed()).map(d -> draftView(s, d)), p);
        });
        // a draft or timed chapter goes to the recycle bin; one deleted there is gone
        s.on("DELETE", "delDraft", true, (p, a) -> {
            JsonObject d = ownDraft(s, p.get("id"), a);
            if (num(d, "status") == 3) {
                s.removeWhere("drafts", x -> x == d);
            } else {
                d.addProperty("status", 3);
            }
            return num(d, "id");
        });
        s.on("PUT", "recoverDraft", true, (p, a) -> {
            JsonObject d = ownDraft(s, p.get("id"), a);
            if (num(d, "status") != 3) throw new StandInServer.Fail(400, "草稿不在回收站");
            d.addProperty("status", 1);
            return "恢复成功";
        });
        // a published chapter leaves the published list for the recycle bin, as a draft with its inserts
        s.on("DELETE", "delChapter", true, (p, a) -> {
            JsonObject c = ownChapter(s, a, p.getOrDefault("novel_id", ""), num(p, "chapter_id", 0));
            int nid = num(c, "chapter_nid");
            JsonObject d = new JsonObject();
            d.addProperty("id", s.nextId("drafts", "id"));
            d.addProperty("novel_id", nid);
            d.add("volume_id", c.get("chapter_vid"));
            d.add("title", c.get("chapter_name"));
            d.add("content", c.get("content"));
            d.add("author_word", c.get("author_word"));
            d.add("is_pay", c.get("chapter_ispay"));
            d.add("number", c.get("chapter_number"));
            if (c.has("chip_in")) d.add("chip_in", c.get("chip_in"));
            d.addProperty("status", 3);
            d.addProperty("createtime", StandInServer.now());
            s.db.getAsJsonArray("drafts").add(d);
            s.removeWhere("chapters", x -> x == c);
            return "删除成功，可在回收站恢复";
        });
    }

    /**
     * Writing a chapter: createChapter's publish_status 0 publishes it now (as the novel's next
     * chapter; a draft id given with it is used up, its inserts going with it), 1 keeps it as a timed
     * chapter at pubtime, 2 as a draft (a draft id given is that chapter); updateDraft's status 1
     * keeps a draft, 2 times it; updateChapter changes a published chapter.
     */
    static void addChapters(StandInServer s) {
        s.on("POST", "createChapter", true, (p, a) -> {
            JsonObject n = s.ownNovel(a, p);
            int status = num(p, "publish_status", 2);
            JsonObject given = num(p, "id", 0) != 0 ? ownDraft(s, p.get("id"), a) : null;
            if (status == 0) {
                JsonObject c = publish(s, n, p, given);
                if (given != null) s.removeWhere("drafts", x -> x == given);
                return c;
            }
            JsonObject d = given;
            if (d == null) {
                d = new JsonObject();
                d.addProperty("id", s.nextId("drafts", "id"));
                d.add("novel_id", n.get("novel_id"));
                d.addProperty("createtime", StandInServer.now());
                s.db.getAsJsonArray("drafts").add(d);
            }
            d.addProperty("status", status == 1 ? 2 : 1);
            return draftView(s, writeDraft(s, d, p));
        });
        s.on("PUT", "updateDraft", true, (p, a) -> {
            JsonObject d = ownDraft(s, p.get("id"), a);
            d.addProperty("status", num(p, "status", 1) == 2 ? 2 : 1);
            writeDraft(s, d, p);
            return num(d, "id");
        });
        // the novel's words follow, being summed from its chapters
        s.on("PUT", "updateChapter", true, (p, a) -> {
            JsonObject c = ownChapter(s, a, p.getOrDefault("chapter_nid", ""), num(p, "chapter_id", 0));
            writeChapter(c, writeDraft(s, new JsonObject(), p));
            return num(c, "chapter_id");
        });
    }

    private static JsonObject writeDraft(StandInServer s, JsonObject d, Map<String, String> p) {
        String title = p.getOrDefault("chapter_name", "").trim(), content = p.getOrDefault("contents", "");
        if (title.isEmpty()) throw new StandInServer.Fail(400, "请输入章节名");
        if (content.trim().isEmpty()) throw new StandInServer.Fail(400, "请输入章节内容");
        d.addProperty("volume_id", num(p, "volume_id", 0));
        d.addProperty("title", title);
        d.addProperty("content", content);
        d.addProperty("author_word", p.getOrDefault("author_word", ""));
        d.addProperty("is_pay", num(p, "chapter_ispay", 0));
        d.addProperty("number", num(p, "chapter_number", 0));
        d.addProperty("pubtime", num(p, "pubtime", 0));
        // the inserts (chip_in_json, Base64 of their JSON array) are kept as Draft reads them; a
        // save that sends none (the app sends none for an empty list) keeps those saved before
        if (p.containsKey("chip_in_json")) d.add("chip_in", StandInServer.GSON.fromJson(new String(
                Base64.getMimeDecoder().decode(p.get("chip_in_json")), StandardCharsets.UTF_8), JsonArray.class));
        return d;
    }

    /** The chapter that createChapter publishes, answered as Draft reads a published chapter. */
    private static JsonObject publish(StandInServer s, JsonObject n, Map<String, String> p, JsonObject draft) {
        int nid = num(n, "novel_id"), vid = num(p, "volume_id", 0);
        s.find("volumes", v -> num(v, "volume_nid") == nid && num(v, "volume_id") == vid, "请设置卷信息");
        JsonObject c = new JsonObject();
        int id = s.nextId("chapters", "chapter_id");
        c.addProperty("chapter_id", id);
        c.addProperty("chapter_cid", 10000 + id);
        c.addProperty("chapter_nid", nid);
        c.addProperty("chapter_vid", vid);
        c.addProperty("chapter_order", s.chaptersOf(nid).mapToInt(x -> num(x, "chapter_order")).max().orElse(0) + 1);
        c.addProperty("chapter_time", StandInServer.now());
        writeChapter(c, writeDraft(s, draft == null ? new JsonObject() : draft.deepCopy(), p));
        s.db.getAsJsonArray("chapters").add(c);
        return c;
    }

    /** A published chapter's text, title, author's word, words, pay and inserts (kept when none are sent). */
    private static void writeChapter(JsonObject c, JsonObject d) {
        c.add("chapter_name", d.get("title"));
        c.add("chapter_number", d.get("number"));
        c.add("chapter_ispay", d.get("is_pay"));
        c.add("content", d.get("content"));
        c.add("author_word", d.get("author_word"));
        if (d.has("chip_in")) c.add("chip_in", d.get("chip_in"));
    }

    private static String volumeName(Map<String, String> p) {
        String name = p.getOrDefault("volume_name", "").trim();
        if (name.isEmpty()) throw new StandInServer.Fail(400, "请输入分卷名称");
        return name;
    }

    private static JsonObject ownVolume(StandInServer s, Map<String, String> p, StandInServer.Author a) {
        int nid = num(s.ownNovel(a, p), "novel_id"), vid = num(p, "volume_id", 0);
        return s.find("volumes", v -> num(v, "volume_nid") == nid && num(v, "volume_id") == vid, "分卷不存在");
    }

    /** The signed-in author's published chapter chapterId of the novel novelId. */
    private static JsonObject ownChapter(StandInServer s, StandInServer.Author a, String novelId, int chapterId) {
        int nid = num(s.ownNovel(a, Map.of("novel_id", novelId)), "novel_id");
        return s.find("chapters", x -> num(x, "chapter_nid") == nid && num(x, "chapter_id") == chapterId, "章节不存在");
    }

    static JsonObject ownDraft(StandInServer s, String id, StandInServer.Author a) {
        JsonObject d = s.find("drafts", x -> str(x, "id").equals(id), "草稿不存在");
        s.ownNovel(a, Map.of("novel_id", str(d, "novel_id")));
        return d;
    }

    /** The draft as Draft reads it, with its volume's name. */
    static JsonObject draftView(StandInServer s, JsonObject d) {
        JsonObject v = d.deepCopy();
        s.list("volumes").filter(x -> num(x, "volume_id") == num(d, "volume_id")).findFirst()
                .ifPresent(x -> v.add("volume_name", x.get("volume_name")));
        return v;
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
