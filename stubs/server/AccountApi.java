/*
 * Stand-in server (see StubServer): the older account services (native registration, password recovery, third-party login, wholesaler settlement forms) of the order and store modules.
 * Answers use the field names of the app's beans for those calls.
 */
package server;

import static server.Store.i;
import static server.Store.s;

import com.google.gson.JsonArray;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.LinkedHashSet;
import java.util.Set;

final class AccountApi {
    private AccountApi() {
    }

    /** The old login with its classification lists and the dealer the user picked. */
    static JsonObject loginInfo(Store st, JsonObject u) {
        JsonObject o = OldApi.newLogin(st, u);
        classify(st, o);
        if (u.has("dealerId")) {
            JsonObject d = new JsonObject();
            d.addProperty("Id", i(u, "dealerId"));
            o.add("pDealerVM", d);
        } else {
            o.add("pDealerVM", JsonNull.INSTANCE);
        }
        return o;
    }

    /** The classification lists: top-level categories as industries, their sellers as merchants. */
    static void classify(Store st, JsonObject o) {
        JsonArray industries = new JsonArray();
        JsonArray merchants = new JsonArray();
        for (JsonObject c : st.all("categories")) {
            if (i(c, "level") != 1) continue;
            JsonObject ind = new JsonObject();
            ind.addProperty("Id", i(c, "categoryId"));
            ind.addProperty("Name", s(c, "categoryName"));
            industries.add(ind);
            for (int seller : sellersIn(st, i(c, "categoryId"))) {
                JsonObject m = new JsonObject();
                m.addProperty("Id", seller);
                m.addProperty("DealerId", i(c, "categoryId"));
                m.addProperty("DealerName", s(st.user(seller), "storeName"));
                m.addProperty("Status", 1);
                merchants.add(m);
            }
        }
        o.add("listDealerVM", industries);
        o.add("listDealerGroupVM", merchants);
    }

    static Set<Integer> sellersIn(Store st, int category) {
        Set<Integer> out = new LinkedHashSet<>();
        for (JsonObject p : st.all("products")) {
            if (i(p, "status") == 1 && ProductApi.categoryPath(st, i(p, "categoryId")).contains(category)) out.add(i(p, "sellerId"));
        }
        return out;
    }

    /** The shopper of the store's third-party login and phone binding answers. */
    static JsonObject shopper(Store st, JsonObject u) {
        JsonObject o = new JsonObject();
        o.addProperty("SEQ", i(u, "userId"));
        o.addProperty("accountType", i(u, "accountType"));
        o.addProperty("auditStatus", -1);
        o.addProperty("mobile", s(u, "phone"));
        o.addProperty("username", s(u, "nickname"));
        o.addProperty("shopname", s(u, "storeName"));
        o.addProperty("weixinOpenid", s(u, "wxOpenId"));
        o.addProperty("avatarImg", st.url(s(u, "icon")));
        return o;
    }

    static JsonObject retCode(int code) {
        JsonObject o = new JsonObject();
        o.addProperty("retCode", code);
        return o;
    }

    static JsonObject result(int code, String message, String data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("status", code);
        o.addProperty("message", message);
        o.addProperty("data", data);
        return o;
    }

    /** The wholesaler settlement form (querystring JSON) saved as the user's "settlements" row. */
    static String saveSettlement(Store st, JsonObject form, JsonObject row) {
        for (String k : new String[]{"storeName", "storePerson", "legalName", "idCard", "legalMobile", "province", "city", "area", "street", "address", "socialCode", "certificateType"}) {
            row.addProperty(k, s(form, k));
        }
        for (int t : new int[]{2, 12, 15, 78, 79, 80}) {
            JsonElementList imgs = new JsonElementList(form, "imgfileList" + t);
            String url = imgs.url(st);
            if ((t == 2 || t == 80 || t == 12 || t == 15) && url.isEmpty()) return "请上传证件照片";
            row.addProperty("img" + t, url);
        }
        if (s(row, "storeName") == null || s(row, "storeName").isEmpty()) return "请输入店铺名称";
        row.addProperty("auditStatus", 0);
        row.addProperty("time", Store.now());
        return null;
    }

    /** The first picture of one imgfileList entry of the form, back to its address. */
    static final class JsonElementList {
        final JsonArray list;

        JsonElementList(JsonObject form, String key) {
            list = form.has(key) && form.get(key).isJsonArray() ? form.getAsJsonArray(key) : new JsonArray();
        }

        String url(Store st) {
            if (list.size() == 0) return "";
            JsonObject p = list.get(0).getAsJsonObject();
            String path = s(p, "path"), name = s(p, "name");
            if (name == null || name.isEmpty() || "null".equals(name)) return "";
            return st.url((path == null || path.isEmpty() ? "files" : path) + "/" + name);
        }
    }

    /** A saved fund/entry form as GetEnterMessage answers it (EnterMsgModel). */
    static JsonObject enterMessage(Store st, JsonObject row) {
        JsonObject o = new JsonObject();
        o.addProperty("applyStatus", s(row, "applyStatus"));
        JsonObject d = row.getAsJsonObject("data").deepCopy();
        o.add("data", d);
        JsonArray imgs = new JsonArray();
        for (com.google.gson.JsonElement e : row.getAsJsonArray("attachments")) {
            JsonObject a = e.getAsJsonObject(), img = new JsonObject();
            img.addProperty("imgType", s(a, "type"));
            img.addProperty("imgUrl", st.url(s(a, "path")));
            img.addProperty("bankImgpath", s(a, "path"));
            img.addProperty("bankImgfileSize", s(a, "fileSize"));
            imgs.add(img);
        }
        o.add("imgList", imgs);
        return o;
    }

    static void register(final StubServer srv) {
        final Store st = srv.store;

        // ---- fund/entry information: regions, photo upload, the form ----
        // The region lists as a JSON text inside a JSON string: type 1 provinces, 2 cities of id, 3 districts of id.
        srv.on("api/User/GetRegion", r -> {
            int type = r.num("type", 1), id = r.num("id", 0);
            JsonArray a = new JsonArray();
            for (JsonObject g : st.all("regions")) {
                if (i(g, "type") != type || type > 1 && i(g, "pid") != id) continue;
                JsonObject o = new JsonObject();
                o.addProperty("areaid", i(g, "id"));
                o.addProperty("areaname", s(g, "name"));
                a.add(o);
            }
            JsonObject o = new JsonObject();
            o.add("data", a);
            return new JsonPrimitive(o.toString());
        });
        // One photo of the entry form (imgType) for a user: the saved picture's entry in imgList.
        srv.on("api/User/UploadImg", r -> {
            JsonObject u = OldApi.seqUser(st, r, "seq");
            String b64 = r.str("imgBase64", r.str("img", r.str("file", "")));
            byte[] bytes;
            try {
                bytes = java.util.Base64.getMimeDecoder().decode(b64.trim());
            } catch (IllegalArgumentException e) {
                bytes = new byte[0];
            }
            if (bytes.length == 0) bytes = r.bytes;
            String name = "enter" + i(u, "userId") + "-" + r.str("imgType", "0") + "-" + (st.files.size() + 1) + ".jpg";
            st.files.put(name, bytes);
            st.fileTypes.put(name, "image/jpeg");
            JsonObject img = new JsonObject();
            img.addProperty("imgType", r.str("imgType", ""));
            img.addProperty("imgUrl", st.url(name));
            img.addProperty("bankImgpath", "files/" + name);
            img.addProperty("bankImgfileSize", String.valueOf(bytes.length));
            img.addProperty("imgName", name);
            JsonArray list = new JsonArray();
            list.add(img);
            // A saved form takes the photo in (in place of one of its type), and the answer lists
            // all the form's photos, as the form screen reads them by position.
            JsonObject saved = st.find("enterMessages", "userId", i(u, "userId"));
            if (saved != null) {
                JsonObject a = null;
                for (com.google.gson.JsonElement e : saved.getAsJsonArray("attachments")) {
                    if (s(img, "imgType").equals(s(e.getAsJsonObject(), "type"))) a = e.getAsJsonObject();
                }
                if (a == null) saved.getAsJsonArray("attachments").add(a = new JsonObject());
                a.addProperty("type", s(img, "imgType"));
                a.addProperty("path", "files/" + name);
                a.addProperty("fileSize", String.valueOf(bytes.length));
                list = enterMessage(st, saved).getAsJsonArray("imgList");
            }
            JsonObject o = new JsonObject();
            o.addProperty("data", st.url(name));
            o.add("imgList", list);
            return o;
        });
        // The fund/entry form: saved for review (applyStatus "00"); the account and ID number are required.
        srv.on("api/User/AddEnterMessage", r -> {
            JsonObject u = OldApi.seqUser(st, r, "seq");
            JsonObject d = r.json.deepCopy();
            JsonObject o = new JsonObject();
            if (s(d, "bankCard") == null || s(d, "bankCard").isEmpty() || s(d, "idCard") == null || s(d, "idCard").isEmpty()) {
                o.addProperty("retCode", 400);
                o.addProperty("retMessage", "资料不完整");
                return o;
            }
            JsonArray att = d.has("attachments") && d.get("attachments").isJsonArray() ? d.getAsJsonArray("attachments") : new JsonArray();
            d.remove("attachments");
            JsonObject row = st.find("enterMessages", "userId", i(u, "userId"));
            if (row == null) {
                row = new JsonObject();
                row.addProperty("userId", i(u, "userId"));
                st.list("enterMessages").add(row);
            }
            row.addProperty("applyStatus", "00");
            row.add("data", d);
            row.add("attachments", att);
            o.addProperty("retCode", 200);
            o.addProperty("retMessage", "提交成功，请等待审核");
            return o;
        });

        // ---- settlement: code + unique shop name check, ID/licence uploads, the two-step form ----
        srv.on("api/WholesaleManage/verification", r -> {
            String m = r.str("mobile", ""), name = r.str("store_name", "");
            if (!StoreApi.matches(st, "smsCodes", m, r.str("verification", ""))) return result(400, "验证码错误", null);
            JsonObject owner = st.find("users", "storeName", name);
            if (owner != null && !m.equals(s(owner, "phone")) && r.num("IsUp", 0) != 1) return result(400, "店铺名称已存在", null);
            return result(200, "验证通过", null);
        });
        srv.on("api/WholesaleManage/UploadImg", r -> {
            try {
                byte[] bytes = java.util.Base64.getMimeDecoder().decode(r.str("imgBase64", "").trim());
                if (bytes.length == 0) return result(400, "图片为空", null);
                String name = "settle" + (st.files.size() + 1) + ".jpg";
                st.files.put(name, bytes);
                st.fileTypes.put(name, "image/jpeg");
                return result(200, "上传成功", st.url(name));
            } catch (IllegalArgumentException e) {
                return result(400, "图片格式错误", null);
            }
        });
        srv.on("api/WholesaleManage/AddWholesale", r -> {
            JsonObject form = com.google.gson.JsonParser.parseString(r.str("querystring", "{}")).getAsJsonObject();
            JsonObject u = st.userByPhone(s(form, "loginName"));
            if (u == null) return result(400, "用户不存在", null);
            JsonObject old = st.find("settlements", "userId", i(u, "userId"));
            if (old != null && i(old, "auditStatus") != 2) return result(400, "已提交入驻申请，请勿重复提交", null);
            JsonObject row = old == null ? new JsonObject() : old;
            row.addProperty("userId", i(u, "userId"));
            String bad = saveSettlement(st, form, row);
            if (bad != null) return result(400, bad, null);
            if (old == null) st.list("settlements").add(row);
            u.addProperty("auditStatus", 0);
            return result(200, "提交成功，请等待审核", null);
        });
        // Re-submitting a refused application (audit status 2).
        srv.on("api/WholesaleManage/UpdateWholesaleInfo", r -> {
            JsonObject form = com.google.gson.JsonParser.parseString(r.str("querystring", "{}")).getAsJsonObject();
            JsonObject u = st.userByPhone(s(form, "loginName"));
            JsonObject row = u == null ? null : st.find("settlements", "userId", i(u, "userId"));
            if (row == null) return result(400, "没有入驻申请", null);
            String bad = saveSettlement(st, form, row);
            if (bad != null) return result(400, bad, null);
            u.addProperty("auditStatus", 0);
            return result(200, "修改成功，请等待审核", null);
        });

        // The old login result of a user: its classification lists.
        srv.on("api/User/GetLoginInfo", r -> loginInfo(st, OldApi.seqUser(st, r, "seq", "SEQ")));
        // "1" when the industry/merchant pair is one the login offered; "0" otherwise.
        srv.on("api/User/CompleteClassify", r -> {
            JsonObject u = st.user(r.num("SEQ", 0));
            int merchant = r.num("DealerGroupId", 0), industry = r.num("DealerId", 0);
            if (u == null) return new JsonPrimitive(0);
            boolean pair = sellersIn(st, industry).contains(merchant) || sellersIn(st, merchant).contains(industry);
            if (!pair) return new JsonPrimitive(0);
            u.addProperty("dealerId", industry);
            u.addProperty("dealerGroupId", merchant);
            return new JsonPrimitive(1);
        });

        // The old account login (JSON account + pwd, or account + yzcode): retCode 200 with the account type and shopper, 400 refused.
        srv.on("api/User/Login", r -> {
            String m = r.str("account", "");
            JsonObject u = st.userByPhone(m);
            String code = r.str("yzcode");
            boolean ok = u != null && i(u, "status") == 0 && (code != null ? StoreApi.matches(st, "smsCodes", m, code) : r.str("pwd", "").equals(s(u, "password")));
            if (!ok) return retCode(400);
            JsonObject o = retCode(200);
            o.addProperty("accountType", i(u, "accountType"));
            JsonObject sh = shopper(st, u);
            sh.addProperty("userType", "1");
            o.add("shopper", sh);
            return o;
        });

        // Registration: retCode 100 missing fields, 101 wrong SMS code, 102 password not lower-case letters/digits,
        // 400 the phone already has an account, 0 an invite code that is no user's (the screens' 注册失败 / 网络不给力),
        // 200 created (an ordinary user that can then log in).
        srv.on("api/User/Registered", r -> {
            String m = r.str("mobile", ""), pwd = r.str("pwd", ""), code = r.str("yzcode", ""), invite = r.str("invitecode", "");
            if (m.isEmpty() || pwd.isEmpty() || code.isEmpty()) return retCode(100);
            if (!StoreApi.matches(st, "smsCodes", m, code)) return retCode(101);
            if (!pwd.matches("[a-z0-9]{6,20}")) return retCode(102);
            if (st.userByPhone(m) != null) return retCode(400);
            if (st.find("users", "invitationCode", invite) == null) return retCode(0);
            JsonObject u = new JsonObject();
            int id = st.nextId("users", "userId");
            u.addProperty("userId", id);
            u.addProperty("phone", m);
            u.addProperty("password", pwd);
            u.addProperty("nickname", m);
            u.addProperty("roleId", 99);
            u.addProperty("inviteRole", 0);
            u.addProperty("accountType", 5);
            u.addProperty("storeName", "");
            u.addProperty("icon", "avatar.png");
            u.addProperty("balance", 0);
            u.addProperty("deposit", 0);
            u.addProperty("invitedBy", invite);
            u.addProperty("registeredAt", Store.now());
            st.list("users").add(u);
            JsonObject o = retCode(200);
            o.addProperty("SEQ", id);
            return o;
        });

        // Password recovery by phone + SMS code: true when changed, false otherwise.
        srv.on("api/User/ModifyUserInfo", r -> {
            JsonObject u = r.num("seq", 0) > 0 ? st.user(r.num("seq", 0)) : null;
            if (u == null) u = st.userByPhone(r.str("mobile", ""));
            String pwd = r.str("pwd", "");
            if (u == null || pwd.length() < 6 || !StoreApi.matches(st, "smsCodes", s(u, "phone"), r.str("yzcode", ""))) {
                return new JsonPrimitive(false);
            }
            u.addProperty("password", pwd);
            return new JsonPrimitive(true);
        });

        // Third-party login by WeChat openId: retCode 200 with the shopper when an account is bound, else 201 (bind a phone).
        srv.on("api/User/ThirdPartyLogin", r -> {
            String openId = r.str("openId", "");
            JsonObject d = new JsonObject();
            d.addProperty("openId", openId);
            JsonObject u = openId.isEmpty() ? null : st.find("users", "wxOpenId", openId);
            d.addProperty("retCode", u == null ? 201 : 200);
            d.add("shopper", u == null ? JsonNull.INSTANCE : shopper(st, u));
            return OldApi.okOld(d);
        });
        // Binding a phone to a WeChat openId: Code 101 wrong SMS code; an unknown phone gets a new ordinary account.
        srv.on("api/User/BindWx", r -> {
            String openId = r.str("openid", ""), m = r.str("mobile", "");
            if (openId.isEmpty() || !StoreApi.mobile(m)) return OldApi.old(100, "参数错误", JsonNull.INSTANCE);
            if (!StoreApi.matches(st, "smsCodes", m, r.str("yzcode", ""))) return OldApi.old(101, "验证码错误", JsonNull.INSTANCE);
            JsonObject u = st.userByPhone(m);
            if (u == null) {
                u = new JsonObject();
                u.addProperty("userId", st.nextId("users", "userId"));
                u.addProperty("phone", m);
                u.addProperty("password", m.substring(5));
                u.addProperty("nickname", m);
                u.addProperty("roleId", 99);
                u.addProperty("accountType", 5);
                u.addProperty("storeName", "");
                u.addProperty("icon", "avatar.png");
                u.addProperty("invitedBy", r.str("yqcode", ""));
                st.list("users").add(u);
            }
            u.addProperty("wxOpenId", openId);
            JsonObject d = new JsonObject();
            d.addProperty("openId", openId);
            d.addProperty("retCode", 200);
            d.add("shopper", shopper(st, u));
            return OldApi.okOld(d);
        });
    }
}
