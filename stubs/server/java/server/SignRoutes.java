/*
 * Signing endpoints of the backend stand-in (NovelApi): a novel's sign request, the real-name check
 * by bank card (a plain stand-in of the e-signature service: the card is kept on the author, who is
 * then verified, and the answer is the service's page), and the author's contracts (seed-sign.json).
 */
package server;

import com.google.gson.JsonObject;

import static server.StandInServer.num;
import static server.StandInServer.str;

final class SignRoutes {
    private SignRoutes() {
    }

    static void add(StandInServer s) {
        // status of an unsigned novel: 0 or 3 may apply, 1 request under review, 2 accepted, to be signed
        s.on("POST", "novelApplySign", true, (p, a) -> {
            JsonObject n = s.ownNovel(a, p);
            if (num(n, "novel_sign_id") != 0) throw new StandInServer.Fail(400, "作品已签约");
            if (num(n, "novel_status") == 0) throw new StandInServer.Fail(400, "作品入库审核中，暂不能申请签约");
            if (num(n, "status") == 1) throw new StandInServer.Fail(400, "签约申请审核中，请勿重复提交");
            if (num(n, "status") == 2) throw new StandInServer.Fail(400, "签约申请已通过，请完成电子签约");
            if (p.getOrDefault("sign_level", "").isEmpty()) throw new StandInServer.Fail(400, "请选择签约方式");
            if (p.getOrDefault("desc", "").trim().isEmpty()) throw new StandInServer.Fail(400, "请填写申请说明");
            JsonObject sign = new JsonObject();
            sign.addProperty("id", s.nextId("sign_applies", "id"));
            sign.addProperty("novel_id", str(n, "novel_id"));
            sign.addProperty("author_id", String.valueOf(a.id()));
            sign.addProperty("user_id", str(a.profile, "user_id"));
            sign.addProperty("ctime", StandInServer.now());
            sign.addProperty("desc", p.get("desc"));
            sign.addProperty("sign_level", p.get("sign_level"));
            s.db.getAsJsonArray("sign_applies").add(sign);
            n.addProperty("status", 1);
            n.addProperty("apply_sum", num(n, "apply_sum") + 1);
            n.addProperty("last_applytime", StandInServer.now());
            return sign;
        });
        s.on("GET", "queryRealnameCertificationStatus", true, (p, a) -> {
            JsonObject r = new JsonObject();
            r.addProperty("person_status", num(a.profile, "person_status"));
            return r;
        });
        s.on("POST", "applyRealnameCertification", true, (p, a) -> {
            if (!p.getOrDefault("bank_card", "").matches("\\d{12,19}")) throw new StandInServer.Fail(400, "银行卡号格式错误");
            for (String k : new String[]{"bank_account", "province", "city", "bank_account_branch"}) {
                if (p.getOrDefault(k, "").isEmpty()) throw new StandInServer.Fail(400, "银行卡信息不完整");
            }
            a.profile.add("bank", StandInServer.pick(p, "bank_card", "bank_account", "province", "city", "county", "bank_account_branch"));
            a.profile.addProperty("person_status", 2);
            JsonObject r = new JsonObject();
            r.addProperty("url", str(s.db, "realname_url") + "?author_id=" + a.id());
            return r;
        });
        s.on("GET", "getSignContractList", true, (p, a) -> StandInServer.page(
                s.list("contracts").filter(c -> num(c, "author_id") == a.id()).map(JsonObject::deepCopy), p));
    }
}
