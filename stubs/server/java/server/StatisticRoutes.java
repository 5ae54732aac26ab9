package server;

import static server.StandInServer.num;
import static server.StandInServer.str;

import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.List;
import java.util.stream.Collectors;

/**
 * The statistics area: a novel's or column's figures computed from the readers' subscriptions,
 * rewards, gifts and urges ("yesterday" and "this week" against the seed's statistic_today, in
 * China's time zone, as the logs' created_at).
 */
final class StatisticRoutes {
    private static final ZoneId ZONE = ZoneId.of("Asia/Shanghai");

    private StatisticRoutes() {
    }

    static void add(StandInServer s) {
        s.on("GET", "statisticsdetail", true, (p, a) -> figures(s, "novel_id", num(s.ownNovel(a, p), "novel_id")));
        s.on("GET", "columnStatistics", true, (p, a) -> figures(s, "column_id", s.ownColumn(a, p)));
        // a column's groups and articles (columnGroupList, columnArticleList) are ColumnRoutes'; their rows carry sub_count
    }

    static LocalDate day(JsonObject log, String timeKey) {
        return Instant.ofEpochSecond(num(log, timeKey)).atZone(ZONE).toLocalDate();
    }

    /** NovelStatistic: subscriptions in all, yesterday, the most of one chapter and the mean a chapter; the rest this week and yesterday. */
    private static JsonObject figures(StandInServer s, String key, int id) {
        LocalDate today = LocalDate.parse(str(s.db, "statistic_today")), yesterday = today.minusDays(1), weekStart = today.minusDays(6);
        List<JsonObject> subs = s.list("subscriptions").filter(r -> num(r, key) == id).collect(Collectors.toList());
        int subNum = subs.stream().mapToInt(r -> num(r, "count")).sum();
        JsonObject f = new JsonObject();
        f.addProperty("sub_num", subNum);
        f.addProperty("sub_yesterday", subs.stream().mapToInt(r -> num(r, "yesterday")).sum());
        f.addProperty("chapter_sub", subs.stream().mapToInt(r -> num(r, "count")).max().orElse(0));
        f.addProperty("avg_sub", subs.isEmpty() ? 0 : subNum / subs.size());
        List<JsonObject> rewards = s.list("rewards").filter(r -> num(r, key) == id && !day(r, "log_time").isBefore(weekStart)).collect(Collectors.toList());
        f.addProperty("reward_count", rewards.size());
        f.addProperty("reward_yesterday", rewards.stream().filter(r -> day(r, "log_time").equals(yesterday))
                .map(r -> new BigDecimal(str(r, "log_gold2"))).reduce(BigDecimal.ZERO, BigDecimal::add).toPlainString());
        List<JsonObject> gifts = s.list("gifts").filter(r -> num(r, key) == id && !day(r, "sell_time").isBefore(weekStart)).collect(Collectors.toList());
        f.addProperty("props_count", gifts.stream().mapToInt(r -> num(r, "sell_number")).sum());
        f.addProperty("props_yesterday", gifts.stream().filter(r -> day(r, "sell_time").equals(yesterday)).mapToInt(r -> num(r, "sell_number")).sum());
        List<JsonObject> urges = s.list("urges").filter(r -> num(r, key) == id && !day(r, "urge_time").isBefore(weekStart)).collect(Collectors.toList());
        f.addProperty("urgenum", urges.stream().mapToInt(r -> num(r, "urge_number")).sum());
        f.addProperty("urge_yesterday", urges.stream().filter(r -> day(r, "urge_time").equals(yesterday)).mapToInt(r -> num(r, "urge_number")).sum());
        return f;
    }
}
