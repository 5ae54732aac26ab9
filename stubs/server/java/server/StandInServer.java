/*
 * Stand-in of the app's backend (".../author/api/") for tests and the start command: a small HTTP
 * server on 127.0.0.1 (free port) that answers the app's Retrofit calls in the ServerResult shape
 * {"code","message","data"}, with state in memory seeded from stubs/server/seed.json (read relative
 * to the working directory, the project root). Writes change what later reads return.
 * The app sends no token header: the author is the one signed in by loginPhone; a "token" header,
 * "Authorization: Bearer <token>" or a "token" parameter naming an author's token also identifies one.
 * Start: StandInServer s = StandInServer.start(); ServerManager.url = s.baseUrl(); ... s.stop();
 * or from the project root after mvn test-compile:
 *   java -cp target/classes:target/test-classes:$HOME/.m2/repository/com/google/code/gson/gson/2.8.9/gson-2.8.9.jar server.StandInServer
 */
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.zenleno.libbasic.server.entity.TokenInfo;
import com.zenleno.libservice.server.entity.ADData;
import com.zenleno.libservice.server.entity.CaptchaInfo;
import com.zenleno.libservice.server.entity.ConfigBean;

import java.io.IOException;
import java.io.Reader;
import java.math.BigDecimal;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.stream.Collectors;
import java.util.stream.Stream;
import java.util.stream.StreamSupport;

public final class StandInServer {
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static final String PREFIX = "/author/api/";
    private static final String SMS_CODE = "1234";
    private static final int PAGE_SIZE = 10; // ServerError.PAGE_SIZE
    private static final String[] INCOME_FIELDS = {"channel", "copyright", "ptsr", "ptjl", "total", "monthticket",
            "halfyear", "reward", "props", "sublog", "attendance", "full_attendance", "urge", "essay"};

    /** An account: sign-in data and the profile, with UserBean's field names. */
    static final class Author {
        String phone, password, token;
        JsonObject profile, device;

        int id() { return num(profile, "author_id"); }
    }

    /** A refused call, answered as {"code": code, "message": message} (HTTP 200, as the real backend). */
    static final class Fail extends RuntimeException {
        final int code;

        Fail(int code, String message) { super(message); this.code = code; }
    }

    interface Handler { Object handle(Map<String, String> p, Author a); }

    private record Endpoint(String method, boolean needsAuthor, Handler handler) {}

    private final Map<String, Endpoint> routes = new HashMap<>();
    private final List<Author> authors = new ArrayList<>();
    final JsonObject db; // novels, volumes, chapters, statistics, messages... as seeded, then as written
    private final ConfigBean config;
    final HttpServer http; // areas may add contexts of their own (UploadRoutes: the picture storage)
    private Author session; // the author signed in by loginPhone

    private StandInServer(JsonObject seed) throws IOException {
        db = seed;
        config = GSON.fromJson(seed.get("config"), ConfigBean.class);
        for (JsonElement e : seed.getAsJsonArray("authors")) authors.add(GSON.fromJson(e, Author.class));
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        routes();
        http.createContext("/", this::handle);
        // requests are served at once, each on its own thread (one waiting for its body holds up no
        // other); the route handling below is synchronized on the server, the storage is a concurrent map
        http.setExecutor(Executors.newCachedThreadPool());
        http.start();
    }

    /** Starts a fresh server seeded from stubs/server/seed.json and the areas' seed-*.json (each adds its own tables). */
    public static StandInServer start() {
        try (Stream<Path> files = Files.list(Path.of("stubs/server"))) {
            JsonObject seed = new JsonObject();
            List<Path> seeds = new ArrayList<>(List.of(Path.of("stubs/server/seed.json")));
            files.filter(f -> f.getFileName().toString().matches("seed-.+\\.json")).sorted().forEach(seeds::add);
            for (Path f : seeds) {
                try (Reader r = Files.newBufferedReader(f, StandardCharsets.UTF_8)) {
                    // an area's rows of a table already seeded are added to it; its own tables are added
                    GSON.fromJson(r, JsonObject.class).entrySet().forEach(e -> {
                        if (seed.get(e.getKey()) instanceof JsonArray rows && e.getValue().isJsonArray()) rows.addAll(e.getValue().getAsJsonArray());
                        else seed.add(e.getKey(), e.getValue());
                    });
                }
            }
            return new StandInServer(seed);
        } catch (IOException e) {
            throw new IllegalStateException("stand-in server: " + e, e);
        }
    }

    public String baseUrl() { return "http://127.0.0.1:" + http.getAddress().getPort() + PREFIX; }

    /** The picture storage's read address (UploadRoutes), to be joined with "/<key>". */
    public String storageUrl() { return UploadRoutes.storageUrl(this); }

    public void stop() { http.stop(0); }

    public static void main(String[] args) throws InterruptedException {
        System.out.println("stand-in backend: " + start().baseUrl());
        Thread.currentThread().join();
    }

    // ---------------------------------------------------------------- endpoints

    void on(String method, String path, boolean needsAuthor, Handler h) {
        routes.put(path, new Endpoint(method, needsAuthor, h));
    }

    private void routes() {
        // ServiceApi: config and sign-in (the @Url ones are routed by the path after /author/api/)
        on("GET", "config", false, (p, a) -> config);
        on("GET", "captcha", false, (p, a) -> new CaptchaInfo());
        on("GET", "getAdPlatformType", false, (p, a) -> new ADData());
        on("POST", "loginPhone", false, (p, a) -> login(p));
        on("GET", "judgePhone", false, (p, a) -> {
            if (byPhone(p.get("user_phone")) != null) throw new Fail(400, "该手机号已注册");
            return "该手机号可以注册";
        });
        // Nothing is sent here, unlike a real SMS code request. Every number gets the same fixed
        // SMS_CODE, which registerPhone and resetPwd compare against.
        on("POST", "sendCode", false, (p, a) -> "验证码已发送");
        on("POST", "registerPhone", false, (p, a) -> register(p));
        on("PUT", "resetPwd", false, (p, a) -> resetPwd(p));
        on("GET", "authorInfo", true, (p, a) -> a.profile);
        on("POST", "updatePenname", true, (p, a) -> {
            String penname = p.getOrDefault("penname", "").trim();
            if (penname.length() < 2) throw new Fail(400, "笔名不得少于2个字");
            if (a.id() == 0) a.profile.addProperty("author_id", num(a.profile, "user_id"));
            a.profile.addProperty("author_nickname", penname);
            JsonObject r = new JsonObject();
            r.addProperty("author_id", a.id());
            return r;
        });
        on("POST", "userDevice", true, (p, a) -> {
            a.device = pick(p, "phoneType", "phoneModel", "osVersion", "appVersion");
            return "ok";
        });

        // HomeApi
        on("GET", "novelList", true, (p, a) -> page(novelsOf(a).map(this::novelView), p));
        on("GET", "signNovels", true, (p, a) -> page(novelsOf(a).filter(n -> num(n, "novel_sign_id") != 0).map(this::novelView), p));
        on("DELETE", "delNovel", true, (p, a) -> deleteNovel(ownNovel(a, p)));
        on("GET", "authorMedalList", true, (p, a) -> page(list("medals").map(m -> medalView(m, a)), p));
        on("POST", "createNovelVerify", true, (p, a) -> {
            if (novelsOf(a).anyMatch(n -> num(n, "novel_status") == 0)) throw new Fail(400, "您有作品正在审核中，暂不能创建新作品");
            return "可以创建作品";
        });
        on("POST", "submitFeedback", true, (p, a) -> {
            JsonObject f = pick(p, "remark", "source", "device", "version");
            f.addProperty("id", nextId("feedback", "id"));
            f.addProperty("user_id", num(a.profile, "user_id"));
            f.addProperty("author_id", a.id());
            f.addProperty("status", num(p, "status", 0));
            f.addProperty("is_self", 1);
            f.addProperty("create_time", now());
            db.getAsJsonArray("feedback").add(f);
            return f;
        });
        on("GET", "v1/worksList", true, (p, a) -> page(Stream.concat(novelsOf(a).map(n -> {
            JsonObject w = new JsonObject();
            w.add("novel", novelView(n));
            return w;
        }), ColumnRoutes.works(this, a)), p));

        // StatisticApi: a novel's logs, a column's the same way (figures: StatisticRoutes)
        on("GET", "novelIncome", true, (p, a) -> income("novel:" + num(ownNovel(a, p), "novel_id"), p));
        on("GET", "propslog", true, (p, a) -> logs("gifts", "novel_id", num(ownNovel(a, p), "novel_id"), p));
        on("GET", "rewardlog", true, (p, a) -> logs("rewards", "novel_id", num(ownNovel(a, p), "novel_id"), p));
        on("GET", "urgelog", true, (p, a) -> logs("urges", "novel_id", num(ownNovel(a, p), "novel_id"), p));
        on("GET", "sublog", true, (p, a) -> logs("subscriptions", "novel_id", num(ownNovel(a, p), "novel_id"), p));
        on("GET", "columnIncome", true, (p, a) -> income("column:" + ownColumn(a, p), p));
        on("GET", "columnPropsList", true, (p, a) -> logs("gifts", "column_id", ownColumn(a, p), p));
        on("GET", "columnRewardList", true, (p, a) -> logs("rewards", "column_id", ownColumn(a, p), p));
        on("GET", "columnUrgeList", true, (p, a) -> logs("urges", "column_id", ownColumn(a, p), p));
        // likes of roles and chapters ("articles"); reading a target's likes marks them read
        on("GET", "novelRoleLikeDirectory", true, (p, a) -> page(stream(likeGroups(a, "role", "roles", "novel_id", "role_id", "role_list",
                JsonObject::deepCopy)), p));
        on("GET", "getNovelRoleLikeList", true, (p, a) -> {
            JsonObject role = find("roles", r -> num(r, "role_id") == num(p, "role_id", 0), "角色不存在");
            JsonObject n = ownNovel(a, Map.of("novel_id", str(role, "novel_id")));
            return likePage("role", num(role, "role_id"), p, "novel", novelRef(n), "role", role);
        });
        on("GET", "articleGetLikesByGroup", true, (p, a) -> {
            JsonArray groups = likeGroups(a, "article", "chapters", "chapter_nid", "chapter_id", "article", this::articleRef);
            groups.forEach(g -> {
                g.getAsJsonObject().add("group_name", g.getAsJsonObject().get("novel_name"));
                g.getAsJsonObject().addProperty("article_count", g.getAsJsonObject().getAsJsonArray("article").size());
            });
            return groups;
        });
        on("GET", "articleGetLikesByTime", true, (p, a) -> {
            JsonObject c = find("chapters", x -> num(x, "chapter_id") == num(p, "article_id", 0), "章节不存在");
            ownNovel(a, Map.of("novel_id", str(c, "chapter_nid")));
            return likePage("article", num(c, "chapter_id"), p, "article", articleRef(c), null, null);
        });

        // MsgApi: the message home and its banners
        on("GET", "v2/msgindex", true, (p, a) -> MsgRoutes.home(this, a));
        on("GET", "msgActivity", false, (p, a) -> db.getAsJsonArray("banners"));

        // NovelApi: signing and shelving, a novel's detail and figures, its volumes and chapters
        on("POST", "applySignContract", true, (p, a) -> signUrl(a, p));
        on("POST", "applyNovelSell", true, (p, a) -> applySell(ownNovel(a, p)));
        on("GET", "getNovelInfo", true, (p, a) -> novelView(ownNovel(a, p)));
        on("GET", "worksdetail", true, (p, a) -> {
            JsonObject n = ownNovel(a, p);
            JsonObject w = figures("works", "novel:" + num(n, "novel_id"));
            w.addProperty("wordsnum", words(n));
            return w;
        });
        on("GET", "getVolume", true, (p, a) -> {
            int nid = num(ownNovel(a, p), "novel_id");
            return toArray(list("volumes").filter(v -> num(v, "volume_nid") == nid)
                    .sorted(Comparator.comparingInt(v -> num(v, "volume_order"))));
        });
        on("GET", "chapterList", true, (p, a) -> {
            int nid = num(ownNovel(a, p), "novel_id"), vid = num(p, "volume_id", 0);
            return page(chaptersOf(nid).filter(c -> vid == 0 || num(c, "chapter_vid") == vid).map(c -> {
                JsonObject d = c.deepCopy();
                list("volumes").filter(v -> num(v, "volume_id") == num(c, "chapter_vid")).findFirst()
                        .ifPresent(v -> d.add("volume_name", v.get("volume_name")));
                return d;
            }), p);
        });

        // each area's endpoints, in server/<Area>Routes.java (static void add(StandInServer s)), one line each:
        UserRoutes.add(this);
        ColumnRoutes.add(this);
        StatisticRoutes.add(this);
        MsgRoutes.add(this);
        NovelRoutes.add(this);
        SignRoutes.add(this);
        UploadRoutes.add(this);
        RoleCommentRoutes.add(this);
    }

    // ---------------------------------------------------------------- sign-in

    private TokenInfo login(Map<String, String> p) {
        Author a = byPhone(p.get("user_name"));
        if (a == null) throw new Fail(400, "该手机号未注册");
        if (!a.password.equals(p.get("user_password"))) throw new Fail(400, "密码错误");
        session = a;
        a.profile.addProperty("user_logintime", now());
        TokenInfo t = new TokenInfo();
        t.setToken(a.token);
        t.setAuthor_id(a.id());
        t.setAuthor_nickname(str(a.profile, "author_nickname"));
        t.setUser_id(num(a.profile, "user_id"));
        t.setUser_status(1);
        t.setLogin_status(1);
        t.setIs_finish(true);
        t.setLogin_ip("127.0.0.1");
        t.setLogin_time(now());
        return t;
    }

    private String register(Map<String, String> p) {
        String phone = p.getOrDefault("user_phone", ""), password = p.getOrDefault("user_password", "");
        if (!phone.matches("1\\d{10}")) throw new Fail(400, "手机号格式错误");
        if (!SMS_CODE.equals(p.get("verify"))) throw new Fail(400, "验证码错误");
        if (byPhone(phone) != null) throw new Fail(400, "该手机号已注册");
        if (password.isEmpty()) throw new Fail(400, "请输入密码");
        Author a = new Author();
        int id = authors.stream().mapToInt(x -> num(x.profile, "user_id")).max().orElse(0) + 1;
        a.phone = phone;
        a.password = password;
        a.token = "standin-token-author-" + id;
        a.profile = new JsonObject();
        String nick = "作者" + phone.substring(7);
        // a new account is a reader: it becomes an author by choosing a pen name (updatePenname)
        a.profile.addProperty("user_id", id);
        a.profile.addProperty("author_id", 0);
        for (String k : new String[]{"user_name", "user_tel"}) a.profile.addProperty(k, phone);
        for (String k : new String[]{"user_nickname", "author_nickname"}) a.profile.addProperty(k, nick);
        for (String k : new String[]{"user_regtime", "author_time"}) a.profile.addProperty(k, now());
        for (String k : new String[]{"write_num", "wirte_day", "word_num"}) a.profile.addProperty(k, "0");
        a.profile.addProperty("level_name", "新人");
        a.profile.addProperty("user_head", "");
        authors.add(a);
        return "注册成功";
    }

    private String resetPwd(Map<String, String> p) {
        Author a = byPhone(p.get("user_phone"));
        if (!SMS_CODE.equals(p.get("verify"))) throw new Fail(400, "验证码错误");
        if (a == null) throw new Fail(400, "该手机号未注册");
        if (p.getOrDefault("user_password", "").isEmpty()) throw new Fail(400, "请输入密码");
        a.password = p.get("user_password");
        return "密码修改成功";
    }

    private Author byPhone(String phone) {
        return authors.stream().filter(a -> a.phone.equals(phone)).findFirst().orElse(null);
    }

    /** The caller: named by a token (header or parameter) if one is sent, else the signed-in author. */
    private Author who(HttpExchange ex, Map<String, String> p) {
        String t = ex.getRequestHeaders().getFirst("token");
        if (t == null) t = ex.getRequestHeaders().getFirst("Authorization");
        if (t == null) t = p.get("token");
        if (t == null || t.isEmpty()) return session;
        String token = t.replaceFirst("^Bearer ", "");
        return authors.stream().filter(a -> a.token.equals(token)).findFirst().orElse(null);
    }

    // ---------------------------------------------------------------- novels

    Stream<JsonObject> novelsOf(Author a) {
        return list("novels").filter(n -> num(n, "author_id") == a.id())
                .sorted(Comparator.comparingInt((JsonObject n) -> num(n, "novel_id")).reversed());
    }

    JsonObject ownNovel(Author a, Map<String, String> p) {
        int id = num(p, "novel_id", 0);
        return novelsOf(a).filter(n -> num(n, "novel_id") == id).findFirst().orElseThrow(() -> new Fail(400, "作品不存在"));
    }

    int ownColumn(Author a, Map<String, String> p) {
        int id = num(p, "column_id", 0);
        if (id == 0 || num(a.profile, "is_column") == 0 || num(a.profile, "column_id") != id) throw new Fail(400, "专栏不存在");
        return id;
    }

    Stream<JsonObject> chaptersOf(int novelId) {
        return list("chapters").filter(c -> num(c, "chapter_nid") == novelId)
                .sorted(Comparator.comparingInt(c -> num(c, "chapter_order")));
    }

    int words(JsonObject n) {
        return chaptersOf(num(n, "novel_id")).mapToInt(c -> num(c, "chapter_number")).sum();
    }

    /** The novel as Novel and NovelInfo read it, with its word count and newest chapter from its chapters. */
    JsonObject novelView(JsonObject n) {
        JsonObject v = n.deepCopy();
        v.addProperty("novel_wordnumber", words(n));
        chaptersOf(num(n, "novel_id")).reduce((x, y) -> y).ifPresent(c -> v.add("novel_newcname", c.get("chapter_name")));
        return v;
    }

    JsonObject novelRef(JsonObject n) {
        return pick(n, "novel_id", "novel_name");
    }

    private JsonObject articleRef(JsonObject c) {
        JsonObject r = new JsonObject();
        r.add("article_id", c.get("chapter_id"));
        r.add("title", c.get("chapter_name"));
        return r;
    }

    /** Deleting is allowed, as the app's novel menu shows, for unsigned novels under 20000 words. */
    private int deleteNovel(JsonObject n) {
        int id = num(n, "novel_id"), status = num(n, "status");
        if (num(n, "novel_sign_id") != 0 || status == 1 || status == 2 || words(n) >= 20000) throw new Fail(400, "该作品不能删除");
        removeWhere("novels", x -> num(x, "novel_id") == id);
        removeWhere("volumes", x -> num(x, "volume_nid") == id);
        removeWhere("chapters", x -> num(x, "chapter_nid") == id);
        return id;
    }

    /** novel_sell: 0 not shelved, 1 shelved, 2 under review (the app's novel menu). */
    private String applySell(JsonObject n) {
        if (num(n, "novel_sign_id") == 0) throw new Fail(400, "作品未签约，不能申请上架");
        if (num(n, "novel_sell") == 1) throw new Fail(400, "作品已上架");
        if (num(n, "novel_sell") != 0) throw new Fail(400, "上架申请审核中，请勿重复提交");
        n.addProperty("novel_sell", 2);
        return "申请成功，请等待审核";
    }

    /** The e-sign link of the author's unsigned novel (the app asks for it at status 2), or of the author's column. */
    private JsonObject signUrl(Author a, Map<String, String> p) {
        String query;
        if (p.containsKey("column_id")) {
            query = "column_id=" + ownColumn(a, p);
        } else {
            JsonObject n = ownNovel(a, p);
            if (num(n, "novel_sign_id") != 0) throw new Fail(400, "作品已签约");
            query = "novel_id=" + num(n, "novel_id");
        }
        JsonObject r = new JsonObject();
        r.addProperty("url", str(db, "sign_url") + "?" + query + "&author_id=" + a.id());
        return r;
    }

    private JsonObject medalView(JsonObject m, Author a) {
        JsonObject v = m.deepCopy();
        v.remove("owners");
        v.addProperty("is_get", m.getAsJsonArray("owners").contains(new JsonPrimitive(a.id())) ? 1 : 0);
        return v;
    }

    // ---------------------------------------------------------------- statistics

    private JsonObject figures(String table, String key) {
        JsonObject f = db.getAsJsonObject(table).getAsJsonObject(key);
        return f == null ? new JsonObject() : f.deepCopy();
    }

    /** type 1: the given year and month; type 2: all months summed. */
    private JsonObject income(String key, Map<String, String> p) {
        JsonObject months = db.getAsJsonObject("income").getAsJsonObject(key), out = new JsonObject();
        String month = String.format("%d-%02d", num(p, "year", 0), num(p, "month", 0));
        BigDecimal[] sum = new BigDecimal[INCOME_FIELDS.length];
        java.util.Arrays.fill(sum, BigDecimal.ZERO);
        if (months != null) {
            for (Map.Entry<String, JsonElement> e : months.entrySet()) {
                if (num(p, "type", 1) != 2 && !e.getKey().equals(month)) continue;
                for (int i = 0; i < sum.length; i++) sum[i] = sum[i].add(new BigDecimal(str(e.getValue().getAsJsonObject(), INCOME_FIELDS[i])));
            }
        }
        for (int i = 0; i < sum.length; i++) out.addProperty(INCOME_FIELDS[i], sum[i].setScale(2).toPlainString());
        return out;
    }

    private JsonObject logs(String table, String key, int id, Map<String, String> p) {
        return page(list(table).filter(x -> num(x, key) == id), p);
    }

    private List<JsonObject> likesOf(String type, int target) {
        return list("likes").filter(l -> str(l, "type").equals(type) && num(l, "target_id") == target)
                .sorted(Comparator.comparingInt((JsonObject l) -> num(l, "create_time")).reversed()).collect(Collectors.toList());
    }

    /** Per novel of the author: its liked roles or chapters with like_count and notice_num (unread). */
    private JsonArray likeGroups(Author a, String type, String table, String novelKey, String idKey, String listKey,
                                 Function<JsonObject, JsonObject> row) {
        JsonArray groups = new JsonArray();
        novelsOf(a).forEach(n -> {
            JsonArray rows = new JsonArray();
            list(table).filter(x -> num(x, novelKey) == num(n, "novel_id")).forEach(x -> {
                List<JsonObject> likes = likesOf(type, num(x, idKey));
                if (likes.isEmpty()) return;
                JsonObject r = row.apply(x);
                r.addProperty("like_count", likes.size());
                r.addProperty("notice_num", likes.stream().filter(l -> num(l, "is_read") == 0).count());
                rows.add(r);
            });
            if (rows.size() == 0) return;
            JsonObject g = novelRef(n);
            g.add(listKey, rows);
            groups.add(g);
        });
        return groups;
    }

    private JsonObject likePage(String type, int target, Map<String, String> p, String k1, JsonObject v1, String k2, JsonObject v2) {
        List<JsonObject> likes = likesOf(type, target);
        JsonObject out = page(likes.stream().map(l -> {
            JsonObject item = pick(l, "id", "create_time", "user");
            item.add(k1, v1);
            if (k2 != null) item.add(k2, v2);
            return item;
        }), p);
        likes.forEach(l -> l.addProperty("is_read", 1));
        return out;
    }

    // ---------------------------------------------------------------- HTTP and helpers

    private void handle(HttpExchange ex) throws IOException {
        JsonObject out = new JsonObject();
        int status = 200;
        try {
            String path = ex.getRequestURI().getPath();
            String name = path.startsWith(PREFIX) ? path.substring(PREFIX.length()) : path.substring(1);
            Map<String, String> p = params(ex);
            Endpoint e = routes.get(name);
            if (e == null) {
                status = 404;
                throw new Fail(404, "接口不存在: " + path);
            }
            if (!e.method().equals(ex.getRequestMethod())) throw new Fail(405, "请求方式错误");
            synchronized (this) {
                Author a = who(ex, p);
                if (e.needsAuthor() && a == null) throw new Fail(401, "请重新登录");
                out.addProperty("code", 200);
                out.addProperty("message", "success");
                out.add("data", GSON.toJsonTree(e.handler().handle(p, a)));
            }
        } catch (Fail f) {
            out = new JsonObject();
            out.addProperty("code", f.code);
            out.addProperty("message", f.getMessage());
        } catch (RuntimeException r) {
            out = new JsonObject();
            out.addProperty("code", 500);
            out.addProperty("message", "服务器错误: " + r);
        }
        byte[] body = GSON.toJson(out).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, body.length);
        ex.getResponseBody().write(body);
        ex.close();
    }

    /** Query parameters, then a form body or the top-level fields of a JSON body. */
    private static Map<String, String> params(HttpExchange ex) throws IOException {
        Map<String, String> p = new HashMap<>();
        parseForm(ex.getRequestURI().getRawQuery(), p);
        String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).trim();
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        if (type.contains("json") || body.startsWith("{")) {
            if (!body.isEmpty()) GSON.fromJson(body, JsonObject.class).entrySet().forEach(e ->
                    p.put(e.getKey(), e.getValue().isJsonPrimitive() ? e.getValue().getAsString() : e.getValue().toString()));
        } else {
            parseForm(body, p);
        }
        return p;
    }

    private static void parseForm(String s, Map<String, String> p) {
        if (s == null || s.isEmpty()) return;
        for (String pair : s.split("&")) {
            int i = pair.indexOf('=');
            String k = i < 0 ? pair : pair.substring(0, i), v = i < 0 ? "" : pair.substring(i + 1);
            p.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    /** PageResult: {"data": [...], "current_page", "last_page", "total"}; page and pageSize (or size) from p. */
    static JsonObject page(Stream<JsonObject> items, Map<String, String> p) {
        List<JsonObject> all = items.collect(Collectors.toList());
        int size = Math.max(1, num(p, "pageSize", num(p, "size", PAGE_SIZE))), page = Math.max(1, num(p, "page", 1));
        JsonObject r = new JsonObject();
        r.add("data", toArray(all.stream().skip((long) (page - 1) * size).limit(size)));
        r.addProperty("current_page", page);
        r.addProperty("last_page", Math.max(1, (all.size() + size - 1) / size));
        r.addProperty("total", all.size());
        return r;
    }

    Stream<JsonObject> list(String table) {
        return stream(db.getAsJsonArray(table));
    }

    static Stream<JsonObject> stream(JsonArray a) {
        return StreamSupport.stream(a.spliterator(), false).map(JsonElement::getAsJsonObject);
    }

    JsonObject find(String table, Predicate<JsonObject> test, String missing) {
        return list(table).filter(test).findFirst().orElseThrow(() -> new Fail(400, missing));
    }

    void removeWhere(String table, Predicate<JsonObject> test) {
        for (Iterator<JsonElement> it = db.getAsJsonArray(table).iterator(); it.hasNext(); ) {
            if (test.test(it.next().getAsJsonObject())) it.remove();
        }
    }

    int nextId(String table, String key) {
        return list(table).mapToInt(x -> num(x, key)).max().orElse(0) + 1;
    }

    static JsonArray toArray(Stream<JsonObject> items) {
        JsonArray a = new JsonArray();
        items.forEach(a::add);
        return a;
    }

    static JsonObject pick(JsonObject o, String... keys) {
        JsonObject r = new JsonObject();
        for (String k : keys) if (o.has(k)) r.add(k, o.get(k));
        return r;
    }

    static JsonObject pick(Map<String, String> p, String... keys) {
        JsonObject r = new JsonObject();
        for (String k : keys) if (p.containsKey(k)) r.addProperty(k, p.get(k));
        return r;
    }

    static int num(JsonObject o, String k) {
        JsonElement e = o.get(k);
        return e == null || e.isJsonNull() ? 0 : e.getAsInt();
    }

    static String str(JsonObject o, String k) {
        JsonElement e = o.get(k);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    static int num(Map<String, String> p, String k, int absent) {
        String v = p.get(k);
        if (v == null || v.isEmpty()) return absent;
        try {
            return Integer.parseInt(v.trim());
        } catch (NumberFormatException e) {
            throw new Fail(400, "参数错误: " + k);
        }
    }

    static int now() { return (int) (System.currentTimeMillis() / 1000); }
}
