/*
 * The mine tab's endpoints of the backend stand-in (UserApi): the profile with its level order, the
 * author's introduction, notice, payment details and bank details, and the writing calendar, which is
 * read from the author's chapters (a day has an update when a chapter of the author's novels was
 * published that day).
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.Map;
import java.util.TreeSet;
import java.util.stream.Stream;

final class UserRoutes {
    private static final String[] FINANCE = {"finance_realname", "finance_cardid", "finance_address", "finance_bank",
            "finance_bankaddress", "finance_bankcard", "finance_bankmaster", "finance_alipay"};

    private UserRoutes() {
    }

    static void add(StandInServer s) {
        // the profile (as the shared authorInfo answers it) with the order of the author's level
        // (level "LV3": 3), which the experience screen reads
        s.on("GET", "authorInfo", true, (p, a) -> {
            JsonObject v = a.profile.deepCopy();
            String level = StandInServer.str(v, "level").replaceAll("\\D", "");
            v.addProperty("author_level_order", StandInServer.num(Map.of("v", level), "v", 0));
            return v;
        });
        s.on("POST", "updateAuthorInfo", true, (p, a) -> setText(a, p, "author_info", "请输入作家简介"));
        s.on("POST", "updateAuthorNotice", true, (p, a) -> setText(a, p, "author_notice", "请输入作家公告"));
        s.on("POST", "updateFinance", true, (p, a) -> {
            for (String k : FINANCE) {
                if (p.getOrDefault(k, "").isEmpty() && !k.equals("finance_bankmaster")) throw new StandInServer.Fail(400, "财务信息不完整");
            }
            JsonObject info = StandInServer.pick(p, FINANCE);
            info.entrySet().forEach(e -> a.profile.add(e.getKey(), e.getValue()));
            return info;
        });
        s.on("POST", "submitBankInfo", true, (p, a) -> {
            a.profile.add("bank", StandInServer.pick(p, "bank_card", "bank_account", "province", "city", "bank_account_branch"));
            JsonObject r = new JsonObject();
            r.addProperty("url", StandInServer.str(s.db, "sign_url") + "?bank=1&author_id=" + a.id());
            return r;
        });
        // month "2024-3": the days with an update; date "2024-3-2": each novel's words that day
        s.on("GET", "writeRecords", true, (p, a) -> {
            int[] ym = parts(p.get("month"), 2);
            TreeSet<LocalDate> days = new TreeSet<>();
            chapters(s, a).map(c -> day(c)).filter(d -> d.getYear() == ym[0] && d.getMonthValue() == ym[1]).forEach(days::add);
            JsonArray out = new JsonArray();
            for (LocalDate d : days) {
                JsonObject u = new JsonObject();
                u.addProperty("date", d.toString());
                u.addProperty("is_update", true);
                out.add(u);
            }
            return out;
        });
        s.on("GET", "writeRecordInfo", true, (p, a) -> {
            int[] ymd = parts(p.get("date"), 3);
            LocalDate date = LocalDate.of(ymd[0], ymd[1], ymd[2]);
            JsonArray out = new JsonArray();
            s.novelsOf(a).forEach(n -> {
                int[] words = {0, 0};
                s.chaptersOf(StandInServer.num(n, "novel_id")).filter(c -> day(c).equals(date)).forEach(c -> {
                    words[0] += StandInServer.num(c, "chapter_number");
                    if (StandInServer.num(c, "chapter_ispay") == 1) words[1] += StandInServer.num(c, "chapter_number");
                });
                if (words[0] == 0) return;
                JsonObject u = new JsonObject();
                u.add("novel_name", n.get("novel_name"));
                u.addProperty("total_word", String.valueOf(words[0]));
                u.addProperty("pay_word", String.valueOf(words[1]));
                out.add(u);
            });
            return out;
        });
    }

    private static String setText(StandInServer.Author a, Map<String, String> p, String key, String missing) {
        String text = p.getOrDefault(key, "");
        if (text.trim().isEmpty()) throw new StandInServer.Fail(400, missing);
        a.profile.addProperty(key, text);
        return "修改成功";
    }

    private static Stream<JsonObject> chapters(StandInServer s, StandInServer.Author a) {
        return s.novelsOf(a).flatMap(n -> s.chaptersOf(StandInServer.num(n, "novel_id")));
    }

    /** The day a chapter was published, in the zone the app's calendar uses (the system's). */
    private static LocalDate day(JsonObject chapter) {
        return Instant.ofEpochSecond(StandInServer.num(chapter, "chapter_time")).atZone(ZoneId.systemDefault()).toLocalDate();
    }

    private static int[] parts(String value, int count) {
        String[] sp = String.valueOf(value).split("-");
        if (sp.length != count) throw new StandInServer.Fail(400, "参数错误: " + value);
        int[] out = new int[count];
        for (int i = 0; i < count; i++) out[i] = StandInServer.num(Map.of("v", sp[i]), "v", 0);
        return out;
    }
}
