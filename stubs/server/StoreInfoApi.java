/*
 * Stand-in server (see StubServer): the store module's owner information, partner audit and new personal-centre services.
 * Answers use the field names of the app's beans for those calls.
 * Downstream sellers: "WholesalerUserAudit" and "SetDiscountRaio" write a buyer's "sellerStatus" and
 * "discountRaio" (which "GetWholesalerUserlist" shows); the invited lists show the users whose "inviterId" is the
 * wholesaler (wholesalers under "GetInviteWholesaleList", the others under "GetInviteUserList"), and
 * "UpdatePercentDeduction" writes an invited wholesaler's deduction "rate". Owner information:
 * "localQuickPurchase/shopMongo/getShopInfo|updateShopInfo" read and write a user's legalPerson, telephone,
 * shenFengNo and zhiZhaoNo; "GetEnteringInfo" shows the entry record of a wholesaler. The store
 * supplement ("qypfs-store/store/findStoreShow|replenishStore"; the large merchant's "qypfs-base" ones are UserApi's) also keeps the legal person
 * ("shopGuaranteeName"), phone and the detail address the form sends as "storeAddressDetails".
 * Reviews: "GetOrdersCommentListJson" pages the "comments" of a product (code "P"+id; skip is the page
 * from 1, take its size). Shop management: "GetqrCodeEncoder" answers the address of the shop's QR
 * picture in "message"; "UPWholesalerInfoDetail" writes the non-empty fields it is sent (name, phone, the
 * place and the avatar) to the user, which "GetWholesalerInfoDetail" shows; "rest/user/fileUpload" keeps the
 * uploaded picture (the avatar of the user named by "seq") and answers its address in "data".
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import static server.Store.i;
import static server.Store.s;

final class StoreInfoApi {
    private StoreInfoApi() {
    }

    /** The "code/message" answer the store beans (BaseResult, ResponseModel) read. */
    static JsonObject code(int code, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("message", message);
        return o;
    }

    /** Province, city, area and the rest of an address written "…省…市…区…". */
    static String[] split(String address) {
        String[] out = {"", "", "", ""};
        String rest = address == null ? "" : address;
        String[] ends = {"省", "市", "区"};
        for (int k = 0; k < ends.length; k++) {
            int at = rest.indexOf(ends[k]);
            if (at < 0) continue;
            out[k] = rest.substring(0, at + 1);
            rest = rest.substring(at + 1);
        }
        out[3] = rest;
        return out;
    }

    static String or(String v, String def) {
        return v == null || v.isEmpty() ? def : v;
    }

    /** A page (page from 1, rows) of the users invited by a wholesaler, wholesalers or the others. */
    static JsonObject invited(Store st, StubServer.Req r, boolean wholesalers) {
        int seller = r.num("wholesalerSeq", 0);
        List<JsonObject> hits = new ArrayList<>();
        for (JsonObject u : st.all("users")) {
            if (seller != 0 && i(u, "inviterId") == seller && (i(u, "accountType") == 2) == wholesalers) hits.add(u);
        }
        int rows = Math.max(1, r.num("rows", 10)), from = Math.max(0, r.num("page", 1) - 1) * rows;
        JsonArray a = new JsonArray();
        for (JsonObject u : hits.subList(Math.min(from, hits.size()), Math.min(from + rows, hits.size()))) {
            String[] place = split(s(u, "address"));
            JsonObject o = new JsonObject();
            o.addProperty("HeadPortraitURL", st.url(s(u, "icon")));
            o.addProperty("username", s(u, "nickname"));
            o.addProperty("mobile", s(u, "phone"));
            o.addProperty("province", place[0]);
            o.addProperty("city", place[1]);
            o.addProperty("area", place[2]);
            o.addProperty("street", place[3]);
            o.addProperty("certificate_type", or(s(u, "certificateType"), "0"));
            o.addProperty("rate", or(s(u, "rate"), "0"));
            o.addProperty("wholesaler_seq", String.valueOf(i(u, "userId")));
            a.add(o);
        }
        JsonObject out = new JsonObject();
        out.add("WholesaleUserVM", a);
        return out;
    }

    /** The owner and shop information of a user as SupplementInfoModel reads it. */
    static JsonObject shopInfo(Store st, JsonObject u) {
        String[] place = split(s(u, "address"));
        JsonObject shop = new JsonObject();
        shop.addProperty("seq", i(u, "userId"));
        shop.addProperty("mobile", s(u, "phone"));
        shop.addProperty("shopName", s(u, "storeName"));
        shop.addProperty("legalPerson", or(s(u, "legalPerson"), s(u, "nickname")));
        shop.addProperty("telephone", or(s(u, "telephone"), s(u, "phone")));
        shop.addProperty("shenFengNo", or(s(u, "shenFengNo"), ""));
        shop.addProperty("zhiZhaoNo", or(s(u, "zhiZhaoNo"), ""));
        shop.addProperty("province", place[0]);
        shop.addProperty("city", place[1]);
        shop.addProperty("area", place[2]);
        shop.addProperty("adressDetail", place[3]);
        shop.addProperty("dealName", i(u, "accountType") == 2 ? "批发商" : "零售店");
        shop.addProperty("shopHeadImgPath", st.url(s(u, "icon")));
        JsonObject data = new JsonObject();
        data.add("shopInfo", shop);
        data.add("dealGroupList", new JsonArray());
        data.addProperty("imgUrl", st.url(s(u, "icon")));
        JsonObject out = code(200, "操作成功");
        out.add("data", data);
        return out;
    }

    /** UserApi's store information with the legal person and phone the supplement saved. */
    static JsonObject storeShow(Store st, JsonObject u) {
        JsonObject o = UserApi.storeInfo(st, u);
        o.addProperty("shopGuaranteeName", or(s(u, "legalPerson"), s(u, "nickname")));
        o.addProperty("phone", or(s(u, "telephone"), s(u, "phone")));
        return o;
    }

    /** One review as EvaluateModel's DataBean reads it; an anonymous buyer's name is masked. */
    static JsonObject comment(Store st, JsonObject c, String code) {
        JsonObject buyer = st.user(i(c, "userId"));
        String name = or(s(buyer, "nickname"), "用户");
        JsonObject sku = null;
        JsonObject p = st.find("products", "id", i(c, "productId"));
        if (p != null && p.has("skus")) for (com.google.gson.JsonElement e : p.getAsJsonArray("skus")) {
            if (i(e.getAsJsonObject(), "skuId") == i(c, "skuId")) sku = e.getAsJsonObject();
        }
        JsonObject o = new JsonObject();
        o.addProperty("Id", i(c, "id"));
        o.addProperty("Code", code);
        o.addProperty("Content", s(c, "content"));
        o.addProperty("CreateTime", s(c, "createTime"));
        o.addProperty("Name", Store.b(c, "anonymity") ? name.charAt(0) + "**" : name);
        o.addProperty("HeadImg", st.url(s(buyer, "icon")));
        o.addProperty("IsAnonymity", Store.b(c, "anonymity") ? 1 : 0);
        o.addProperty("ItemSpecifics", or(s(sku, "spec"), ""));
        o.addProperty("Salenumber", s(c, "orderNo"));
        o.addProperty("SEQ", String.valueOf(i(c, "userId")));
        o.addProperty("WholesaleSEQ", String.valueOf(i(c, "sellerId")));
        JsonArray imgs = new JsonArray();
        if (c.has("images") && c.get("images").isJsonArray()) for (com.google.gson.JsonElement e : c.getAsJsonArray("images")) {
            JsonObject img = new JsonObject();
            img.addProperty("Id", imgs.size() + 1);
            img.addProperty("Salenumber", s(c, "orderNo"));
            img.addProperty("Url", st.url(e.getAsString()));
            imgs.add(img);
        }
        o.add("listCommentImg", imgs);
        return o;
    }

    static void register(final StubServer srv) {
        final Store st = srv.store;

        // ---- product reviews, newest first ----
        srv.on("api/BusinessOrders/GetOrdersCommentListJson", r -> {
            String code = r.str("code", "");
            JsonObject p = OldApi.byCode(st, code);
            List<JsonObject> hits = new ArrayList<>();
            for (JsonObject c : st.all("comments")) if (p != null && i(c, "productId") == i(p, "id")) hits.add(0, c);
            int rows = Math.max(1, r.num("take", 10)), page = Math.max(1, r.num("skip", 1)), from = (page - 1) * rows;
            JsonArray a = new JsonArray();
            for (JsonObject c : hits.subList(Math.min(from, hits.size()), Math.min(from + rows, hits.size()))) a.add(comment(st, c, code));
            JsonObject d = new JsonObject();
            d.add("data", a);
            d.addProperty("page", page);
            d.addProperty("records", hits.size());
            d.addProperty("rows", rows);
            d.addProperty("total", (hits.size() + rows - 1) / rows);
            JsonObject out = code(200, "成功");
            out.add("data", d);
            return out;
        });

        // ---- shop management ----
        srv.on("api/WholesaleManage/GetqrCodeEncoder", r -> {
            JsonObject u = st.user(r.num("WholesaleSEQ", 0));
            return u == null ? code(400, "店铺不存在") : code(200, st.url("qr-" + i(u, "userId") + ".png"));
        });
        srv.on("api/WholesaleManage/UPWholesalerInfoDetail", r -> {
            JsonObject u = st.user(r.num("WholesaleSEQ", 0));
            if (u == null) return code(400, "店铺不存在");
            String[][] keys = {{"store_name", "storeName"}, {"storeMobile", "storeMobile"}, {"proince", "province"},
                    {"city", "city"}, {"area", "area"}, {"street", "street"}, {"headPortraitUrl", "icon"}};
            for (String[] k : keys) if (!r.str(k[0], "").isEmpty()) u.addProperty(k[1], r.str(k[0]));
            if (!r.str("address", "").isEmpty()) {
                u.addProperty("address", or(s(u, "province"), "") + or(s(u, "city"), "") + or(s(u, "area"), "")
                        + or(s(u, "street"), "") + r.str("address"));
            }
            return code(200, "修改成功");
        });
        // The shop as StoreInfoModel reads it (over StoreApi's): the saved phone and place, the detail address apart.
        srv.on("api/WholesaleManage/GetWholesalerInfoDetail", r -> {
            JsonObject u = OldApi.seqUser(st, r, "WholesaleSEQ");
            String[] place = split(s(u, "address"));
            String street = or(s(u, "street"), "");
            String detail = place[3].startsWith(street) ? place[3].substring(street.length()) : place[3];
            JsonObject o = new JsonObject();
            o.addProperty("Id", String.valueOf(i(u, "userId")));
            o.addProperty("Seq", String.valueOf(i(u, "userId")));
            o.addProperty("LoginName", s(u, "phone"));
            o.addProperty("StoreName", s(u, "storeName"));
            o.addProperty("StoreMobile", or(s(u, "storeMobile"), s(u, "phone")));
            o.addProperty("HeadPortraitURL", st.url(s(u, "icon")));
            o.addProperty("Province", or(s(u, "province"), place[0]));
            o.addProperty("City", or(s(u, "city"), place[1]));
            o.addProperty("Area", or(s(u, "area"), place[2]));
            o.addProperty("Street", street);
            o.addProperty("Address", detail);
            return o;
        });
        srv.on("rest/user/fileUpload", r -> {
            String name = ProductApi.storeUpload(st, r);
            byte[] seq = StoreApi.multipart(r).get("seq");
            JsonObject u = null;
            try {
                if (seq != null) u = st.user(Integer.parseInt(new String(seq, java.nio.charset.StandardCharsets.UTF_8).trim()));
            } catch (NumberFormatException ignored) {
            }
            if (u != null) u.addProperty("icon", name);
            JsonObject out = code(200, "上传成功");
            out.addProperty("status", 200);
            out.addProperty("data", st.url(name));
            return out;
        });

        // ---- downstream sellers and invitees ----
        srv.on("api/WholesaleManage/WholesalerUserAudit", r -> {
            JsonObject u = st.user(r.num("userseq", 0));
            int status = r.num("status", -1);
            boolean mine = false;
            if (u != null) for (JsonObject w : UserApi.suppliersOf(st, u)) mine |= i(w, "userId") == r.num("WholesaleSEQ", 0);
            if (!mine || status < 0 || status > 2) return code(400, "审核失败");
            u.addProperty("sellerStatus", status);
            return code(200, "操作成功");
        });
        srv.on("api/WholesaleManage/SetDiscountRaio", r -> {
            JsonObject u = st.user(r.num("MerchantSEQ", 0));
            String ratio = r.str("DiscountRaio", "");
            double v;
            try {
                v = Double.parseDouble(ratio);
            } catch (NumberFormatException e) {
                v = -1;
            }
            if (u == null || v < 0 || v >= 10) return code(400, "折扣比例不正确");
            u.addProperty("discountRaio", ratio);
            return code(200, "操作成功");
        });
        srv.on("api/WholesaleManage/GetInviteWholesaleList", r -> invited(st, r, true));
        srv.on("api/WholesaleManage/GetInviteUserList", r -> invited(st, r, false));
        srv.on("api/WholesaleManage/UpdatePercentDeduction", r -> {
            JsonObject u = st.user(r.num("seq", 0));
            double v;
            try {
                v = Double.parseDouble(r.str("rate", ""));
            } catch (NumberFormatException e) {
                v = -1;
            }
            if (u == null || i(u, "accountType") != 2 || v < 2 || v > 15) return code(400, "扣点不正确");
            u.addProperty("rate", v == Math.floor(v) ? String.valueOf((int) v) : String.valueOf(v));
            return code(200, "操作成功");
        });

        // ---- owner information and the entry record ----
        srv.on("localQuickPurchase/shopMongo/getShopInfo", r -> {
            JsonObject u = st.user(r.num("seq", 0));
            return u == null ? code(400, "店铺不存在") : shopInfo(st, u);
        });
        srv.on("localQuickPurchase/shopMongo/updateShopInfo", r -> {
            JsonObject u = st.user(r.num("seq", 0));
            if (u == null) return code(400, "店铺不存在");
            for (String k : new String[]{"legalPerson", "telephone", "shenFengNo", "zhiZhaoNo"}) {
                if (r.str(k) != null) u.addProperty(k, r.str(k));
            }
            return code(200, "操作成功");
        });
        srv.on("qypfs-store/store/findStoreShow", r -> StubServer.ok(storeShow(st, r.userBy("userId"))));
        srv.on("qypfs-store/store/replenishStore", r -> {
            JsonObject u = r.userBy("userId", "seq");
            String[][] keys = {{"storeName", "storeName"}, {"storeAddressDetails", "address"}, {"identityCard", "identityCard"},
                    {"licenseCode", "licenseCode"}, {"licenseImg", "licenseImg"}, {"shopFacadeImg", "shopFacadeImg"},
                    {"shopGuaranteeName", "legalPerson"}, {"phone", "telephone"}};
            for (String[] k : keys) {
                if (r.str(k[0]) != null) u.addProperty(k[1], r.str(k[0]));
            }
            return StubServer.ok(storeShow(st, u));
        });
        srv.on("api/WholesaleManage/GetEnteringInfo", r -> {
            JsonObject u = st.user(r.num("seq", 0));
            JsonObject out = new JsonObject();
            if (u == null || i(u, "accountType") != 2) {
                out.addProperty("RetCode", "400");
                out.addProperty("RetMsg", "没有入驻信息");
                return out;
            }
            JsonObject inviter = st.user(i(u, "inviterId"));
            JsonObject d = new JsonObject();
            d.addProperty("salenumber", "RZ" + i(u, "userId"));
            d.addProperty("certificate", "1".equals(s(u, "certificateType")) ? "扣点合作" : "年费合作");
            d.addProperty("date", or(s(u, "createTime"), "2024-01-01 00:00:00"));
            d.addProperty("discount", s(u, "discountRaio"));
            d.addProperty("referrer", inviter == null ? "无" : s(inviter, "nickname"));
            out.addProperty("RetCode", "200");
            out.add("data", d);
            return out;
        });
    }
}
