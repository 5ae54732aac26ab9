/*
 * The stand-in backend's column endpoints (ColumnApi): the author's one column, its groups and
 * articles, its statistics, signing and shelving. Tables (seed-column.json): columns,
 * column_groups, column_articles, and the readers' recommendations and collections (with rewards
 * and urges, the column's figures). Article status: 0 draft, 1 published, 2 timing, 4 recycle bin.
 */
package server;

import static server.StandInServer.num;
import static server.StandInServer.str;

import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import java.util.function.ToIntFunction;
import java.util.stream.Collectors;
import java.util.stream.Stream;

public final class ColumnRoutes {
    private static final Map<Integer, String> STATUS = Map.of(0, "草稿", 1, "已发布", 2, "定时发布", 4, "回收站");

    private ColumnRoutes() {
    }

    /** The editor's side, which no app screen has: a column's sign request under review is accepted (sign_status 2 to 3). */
    public static void approve(StandInServer s, int columnId) {
        JsonObject c = s.find("columns", x -> num(x, "id") == columnId && num(x, "sign_status") == 2, "无待审核的签约申请");
        c.addProperty("sign_status", 3);
        c.addProperty("sign_status_name", "待电子签约");
    }

    static void add(StandInServer s) {
        s.on("GET", "createColumnVerify", true, (p, a) -> {
            if (num(a.profile, "is_column") == 1) throw new StandInServer.Fail(400, "您已创建专栏");
            return "可以创建专栏";
        });
        s.on("POST", "createColumn", true, (p, a) -> {
            if (num(a.profile, "is_column") == 1) throw new StandInServer.Fail(400, "您已创建专栏");
            JsonObject c = new JsonObject();
            c.addProperty("id", s.nextId("columns", "id"));
            c.addProperty("author_id", a.id());
            c.addProperty("user_id", num(a.profile, "user_id"));
            c.addProperty("author_nickname", str(a.profile, "author_nickname"));
            c.addProperty("title", str(a.profile, "author_nickname") + "的专栏");
            c.addProperty("status", 0);
            c.addProperty("column_status_name", "审核中");
            c.addProperty("create_time", StandInServer.now());
            edit(c, p);
            s.db.getAsJsonArray("columns").add(c);
            a.profile.addProperty("is_column", 1);
            a.profile.addProperty("column_id", num(c, "id"));
            a.profile.addProperty("column_sell_status", 0);
            return c;
        });
        s.on("POST", "updateColumn", true, (p, a) -> {
            edit(own(s, a, num(a.profile, "column_id")), p);
            return "修改成功";
        });
        s.on("POST", "delColumn", true, (p, a) -> {
            JsonObject c = own(s, a, num(p, "column_id", 0));
            if (num(c, "sign_status") != 0 || num(c, "sell_status") != 0 || num(detail(s, c), "word_number") >= 20000) throw new StandInServer.Fail(400, "该专栏不能删除");
            int id = num(c, "id");
            s.removeWhere("columns", x -> num(x, "id") == id);
            s.removeWhere("column_groups", x -> num(x, "column_id") == id);
            s.removeWhere("column_articles", x -> num(x, "column_id") == id);
            a.profile.addProperty("is_column", 0);
            a.profile.addProperty("column_id", 0);
            return "删除成功";
        });
        // signing: sign_status 0 none, 2 under review, 3 accepted (to e-sign, applySignContract), 1 signed; shelving: sell_status 0, 2 under review, 1 on sale
        s.on("POST", "applyColumn", true, (p, a) -> {
            JsonObject c = own(s, a, num(p, "column_id", 0));
            if (num(c, "status") != 1) throw new StandInServer.Fail(400, "专栏审核中，暂不能申请签约");
            if (num(c, "sign_status") != 0) throw new StandInServer.Fail(400, "请勿重复申请签约");
            c.addProperty("sign_status", 2);
            c.addProperty("sign_status_name", "签约审核中");
            c.addProperty("apply_sign_count", num(c, "apply_sign_count") + 1);
            c.addProperty("last_apply_time", StandInServer.now());
            return "申请成功";
        });
        s.on("POST", "applyColumnSell", true, (p, a) -> {
            JsonObject c = own(s, a, num(p, "column_id", 0));
            if (num(c, "sign_status") != 1) throw new StandInServer.Fail(400, "专栏未签约，不能申请上架");
            if (num(c, "sell_status") != 0) throw new StandInServer.Fail(400, "上架申请审核中，请勿重复提交");
            c.addProperty("sell_status", 2);
            return "申请成功，请等待审核";
        });
        s.on("GET", "columnDetail", true, (p, a) -> detail(s, own(s, a, num(p, "column_id", 0))));

        // groups
        s.on("GET", "columnGroupList", true, (p, a) -> {
            int id = num(own(s, a, num(p, "column_id", 0)), "id");
            return StandInServer.toArray(s.list("column_groups").filter(g -> num(g, "column_id") == id).map(g -> {
                JsonObject v = g.deepCopy();
                v.addProperty("article_count", s.list("column_articles").filter(x -> num(x, "group_id") == num(g, "id")).count());
                return v;
            }));
        });
        s.on("POST", "createColumnGroup", true, (p, a) -> {
            JsonObject c = own(s, a, num(p, "column_id", 0)), g = new JsonObject();
            g.addProperty("id", s.nextId("column_groups", "id"));
            g.addProperty("column_id", num(c, "id"));
            g.addProperty("author_id", a.id());
            g.addProperty("create_time", StandInServer.now());
            name(g, p);
            s.db.getAsJsonArray("column_groups").add(g);
            return g;
        });
        s.on("POST", "updateColumnGroup", true, (p, a) -> {
            name(group(s, a, p), p);
            return "修改成功";
        });
        s.on("POST", "delColumnGroup", true, (p, a) -> {
            int id = num(group(s, a, p), "id");
            s.removeWhere("column_groups", g -> num(g, "id") == id);
            s.list("column_articles").filter(x -> num(x, "group_id") == id).forEach(x -> x.addProperty("group_id", 0));
            return "删除成功";
        });

        // articles
        s.on("GET", "columnArticleList", true, (p, a) -> {
            int id = num(own(s, a, num(p, "column_id", 0)), "id"), status = num(p, "status", 0), group = num(p, "group_id", 0);
            return StandInServer.page(s.list("column_articles")
                    .filter(x -> num(x, "column_id") == id && num(x, "status") == status && (group == 0 || num(x, "group_id") == group))
                    .sorted(Comparator.comparingInt((JsonObject x) -> num(x, "update_time")).reversed())
                    .map(x -> view(s, x)), p);
        });
        // deleting moves an article to the recycle bin; deleting it there removes it
        s.on("POST", "delColumnArticle", true, (p, a) -> {
            JsonObject x = article(s, a, p);
            if (num(x, "status") == 4) s.removeWhere("column_articles", y -> y == x);
            else x.addProperty("status", 4);
            return "删除成功";
        });
        s.on("POST", "recoverArticle", true, (p, a) -> {
            JsonObject x = article(s, a, p);
            if (num(x, "status") != 4) throw new StandInServer.Fail(400, "文章不在回收站");
            x.addProperty("status", 0);
            return "恢复成功";
        });
        s.on("GET", "columnArticleDetail", true, (p, a) -> {
            JsonObject x = article(s, a, p), v = view(s, x), relation = new JsonObject();
            relation.add("novels", StandInServer.toArray(s.list("novels").filter(n -> ids(x, "relation_novels").contains(str(n, "novel_id"))).map(n -> novelRelation(s, n))));
            relation.add("booklists", new com.google.gson.JsonArray());
            relation.add("columns", StandInServer.toArray(s.list("columns").filter(c -> ids(x, "relation_columns").contains(str(c, "id"))).map(c -> columnRelation(s, c))));
            v.add("relation", relation);
            v.addProperty("column_sell_status", num(own(s, a, num(x, "column_id")), "sell_status"));
            s.list("column_groups").filter(g -> num(g, "id") == num(x, "group_id")).findFirst().ifPresent(g -> {
                v.add("group", g);
                v.add("group_name", g.get("group_name"));
            });
            return v;
        });

        // the author's picture repository (RepoItem: file_path, a path under the app's h5 prefix)
        s.on("GET", "userAttachmentsList", true, (p, a) -> StandInServer.page(s.list("attachments")
                .filter(x -> num(x, "author_id") == a.id())
                .sorted(Comparator.comparingInt((JsonObject x) -> num(x, "id")).reversed()), p));
        s.on("POST", "addImgToUserAttachments", true, (p, a) -> {
            if (p.getOrDefault("file_path", "").isEmpty()) throw new StandInServer.Fail(400, "图片不存在");
            JsonObject x = StandInServer.pick(p, "file_path");
            x.addProperty("id", s.nextId("attachments", "id"));
            x.addProperty("author_id", a.id());
            x.addProperty("file_size", num(p, "file_size", 0));
            s.db.getAsJsonArray("attachments").add(x);
            return "添加成功";
        });
        s.on("POST", "delUserAttachments", true, (p, a) -> {
            java.util.List<String> ids = java.util.Arrays.asList(p.getOrDefault("attachment_ids", "").split(","));
            s.removeWhere("attachments", x -> num(x, "author_id") == a.id() && ids.contains(str(x, "id")));
            return "删除成功";
        });

        // saving: status 0 draft, 1 publish, 4 publish at pubtime (listed as timing, 2)
        s.on("POST", "columnArticleSection", true, (p, a) -> s.db.getAsJsonArray("column_sections"));
        s.on("POST", "createColumnArticle", true, (p, a) -> {
            JsonObject x = new JsonObject();
            x.addProperty("id", s.nextId("column_articles", "id"));
            x.addProperty("author_id", a.id());
            x.addProperty("column_id", num(own(s, a, num(p, "column_id", 0)), "id"));
            x.addProperty("create_time", StandInServer.now());
            save(x, p);
            s.db.getAsJsonArray("column_articles").add(x);
            return "创建成功";
        });
        s.on("POST", "updateColumnArticle", true, (p, a) -> {
            save(article(s, a, p), p);
            return "修改成功";
        });

        // relations: novels (type 1) and columns (type 4) by name; the author's bookshelf
        s.on("GET", "columnSearch", true, (p, a) -> {
            String key = p.getOrDefault("key_word", "");
            int type = num(p, "type", 1);
            Stream<JsonObject> found = type == 1 ? s.list("novels").filter(n -> str(n, "novel_name").contains(key)).map(n -> novelRelation(s, n))
                    : type == 4 ? s.list("columns").filter(c -> str(c, "title").contains(key)).map(c -> columnRelation(s, c)) : Stream.empty();
            return StandInServer.page(found, p);
        });
        s.on("GET", "column/bookshelf", true, (p, a) -> StandInServer.page(s.list("bookshelf")
                .filter(b -> num(b, "author_id") == a.id())
                .flatMap(b -> s.list("novels").filter(n -> num(n, "novel_id") == num(b, "novel_id")))
                .map(n -> novelRelation(s, n)), p));
    }

    private static void save(JsonObject x, Map<String, String> p) {
        if (p.getOrDefault("title", "").trim().isEmpty()) throw new StandInServer.Fail(400, "请输入标题");
        for (String k : new String[]{"title", "content", "price", "cover", "second_cover", "relation_novels", "relation_booklists", "relation_columns"}) {
            x.addProperty(k, p.getOrDefault(k, ""));
        }
        for (String k : new String[]{"group_id", "is_pay", "source", "section_id", "is_syn_forum", "syn_category_id", "pubtime"}) {
            x.addProperty(k, num(p, k, 0));
        }
        int status = num(p, "status", 0);
        x.addProperty("status", status == 4 ? 2 : status);
        String text = p.getOrDefault("content", "").replaceAll("<[^>]+>", "").trim();
        x.addProperty("word_number", text.length());
        x.addProperty("img_number", p.getOrDefault("content", "").split("<img", -1).length - 1);
        x.addProperty("update_time", StandInServer.now());
    }

    private static java.util.List<String> ids(JsonObject x, String key) {
        return java.util.Arrays.asList(str(x, key).split(","));
    }

    private static JsonObject novelRelation(StandInServer s, JsonObject n) {
        JsonObject r = StandInServer.pick(s.novelView(n), "novel_id", "novel_name", "novel_author", "novel_cover", "novel_info", "novel_wordnumber");
        r.addProperty("type_name", num(n, "novel_process") == 2 ? "完结" : "连载"); // the app's field: 连载完结
        r.addProperty("search_type", 1);
        return r;
    }

    /** A column to relate; the app reads every relation's id as novel_id. */
    private static JsonObject columnRelation(StandInServer s, JsonObject c) {
        JsonObject r = StandInServer.pick(detail(s, c), "id", "title", "description", "cover", "author_nickname", "article_count");
        r.add("novel_id", c.get("id"));
        r.addProperty("search_type", 4);
        return r;
    }

    /** The write tab's items for the author's column (HomeApi.workList lists it after the novels). */
    static Stream<JsonObject> works(StandInServer s, StandInServer.Author a) {
        return s.list("columns").filter(c -> num(c, "author_id") == a.id()).map(c -> {
            JsonObject w = new JsonObject();
            w.add("column", detail(s, c));
            return w;
        });
    }

    /**
     * The column with its figures: its published articles and their words, the readers' rewards,
     * recommendations, collections and urges, each in all and on the statistics' yesterday
     * (StatisticRoutes), its readers' comments and its comment settings (MsgRoutes' tables).
     */
    private static JsonObject detail(StandInServer s, JsonObject c) {
        int id = num(c, "id");
        JsonObject v = c.deepCopy(), settings = MsgRoutes.columnSettings(s, id);
        List<JsonObject> published = s.list("column_articles").filter(x -> num(x, "column_id") == id && num(x, "status") == 1).collect(Collectors.toList());
        v.addProperty("article_count", published.size());
        figure(s, v, "word_number", published.stream(), "update_time", "word_number");
        figure(s, v, "reward_number", s.list("rewards").filter(r -> num(r, "column_id") == id), "log_time", null);
        figure(s, v, "rec_number", s.list("recommendations").filter(r -> num(r, "column_id") == id), "rec_time", "rec_number");
        figure(s, v, "coll_number", s.list("collections").filter(r -> num(r, "column_id") == id), "coll_time", null);
        figure(s, v, "urge_number", s.list("urges").filter(r -> num(r, "column_id") == id), "urge_time", "urge_number");
        comments(s, v, x -> num(x, "column_id") == id);
        for (String k : new String[]{"comment_set", "comment_set_time"}) v.addProperty(k, num(settings, k));
        return v;
    }

    /** key: the rows' sum of n (without n, their count); yesterday_key: the same of the rows of the statistics' yesterday. */
    private static void figure(StandInServer s, JsonObject v, String key, Stream<JsonObject> rows, String time, String n) {
        LocalDate yesterday = LocalDate.parse(str(s.db, "statistic_today")).minusDays(1);
        List<JsonObject> all = rows.collect(Collectors.toList());
        ToIntFunction<JsonObject> count = r -> n == null ? 1 : num(r, n);
        v.addProperty(key, all.stream().mapToInt(count).sum());
        v.addProperty("yesterday_" + key, all.stream().filter(r -> StatisticRoutes.day(r, time).equals(yesterday)).mapToInt(count).sum());
    }

    /** comment_count and no_read_msg_num: the readers' comments (column_posts, MsgRoutes; not their replies) that match. */
    private static void comments(StandInServer s, JsonObject v, Predicate<JsonObject> of) {
        List<JsonObject> cs = s.list("column_posts").filter(x -> num(x, "reply_post_id") == 0 && of.test(x)).collect(Collectors.toList());
        v.addProperty("comment_count", cs.size());
        v.addProperty("no_read_msg_num", cs.stream().filter(x -> num(x, "is_read") == 0).count());
    }

    private static JsonObject own(StandInServer s, StandInServer.Author a, int id) {
        return s.find("columns", c -> num(c, "id") == id && num(c, "author_id") == a.id(), "专栏不存在");
    }

    private static void edit(JsonObject c, Map<String, String> p) {
        if (p.getOrDefault("description", "").trim().isEmpty()) throw new StandInServer.Fail(400, "请填写专栏简介");
        if (p.containsKey("category_id")) {
            if (num(p, "category_id", 0) == 0) throw new StandInServer.Fail(400, "请选择专栏分类");
            c.addProperty("category_id", num(p, "category_id", 0));
        }
        for (String k : new String[]{"description", "publicity_img", "cover", "tags"}) c.addProperty(k, p.getOrDefault(k, ""));
        c.addProperty("update_time", StandInServer.now());
    }

    private static JsonObject group(StandInServer s, StandInServer.Author a, Map<String, String> p) {
        int column = num(own(s, a, num(p, "column_id", 0)), "id"), id = num(p, "group_id", 0);
        return s.find("column_groups", g -> num(g, "id") == id && num(g, "column_id") == column, "分组不存在");
    }

    private static void name(JsonObject g, Map<String, String> p) {
        String name = p.getOrDefault("group_name", "").trim();
        if (name.isEmpty()) throw new StandInServer.Fail(400, "请输入分组名称");
        g.addProperty("group_name", name);
        g.addProperty("group_desc", p.getOrDefault("group_desc", ""));
        g.addProperty("update_time", StandInServer.now());
    }

    private static JsonObject article(StandInServer s, StandInServer.Author a, Map<String, String> p) {
        int column = num(own(s, a, num(p, "column_id", 0)), "id"), id = num(p, "article_id", 0);
        return s.find("column_articles", x -> num(x, "id") == id && num(x, "column_id") == column, "文章不存在");
    }

    /** An article as the lists show it: its status name, its subscriptions (the statistics' table) and its readers' comments. */
    private static JsonObject view(StandInServer s, JsonObject x) {
        JsonObject v = x.deepCopy();
        if (s.db.has("subscriptions")) {
            v.addProperty("sub_count", s.list("subscriptions").filter(r -> num(r, "article_id") == num(x, "id")).mapToInt(r -> num(r, "count")).sum());
        }
        v.addProperty("status_name", STATUS.getOrDefault(num(x, "status"), ""));
        comments(s, v, y -> num(y, "article_id") == num(x, "id"));
        return v;
    }
}
