/*
 * Stand-in server (see StubServer): the store module's hot search words, addresses ("api/User/UserAddress"), region list and dictionary
 * ("api/WholesaleManage/GetArea|GetdictData"), my wholesalers ("GetUserWholesalerlist"), the name
 * change ("api/User/ModifyUserInfoAPP") and the regional partner applications
 * ("api/AreaWholesaler/..."; rows of "areaApplications": ApplyStatus 0 waiting, 1 in review,
 * 2 passed, 3 refused, 4 revoked), bank cards ("api/PersonalCenter/..."; rows of "bankCards") and the
 * picture captcha / SMS codes they need (rows of "captchas" and "smsCodes": the code last handed out
 * for a mobile, so tests can read it). The order lists (S-8: "api/BusinessOrders/GetBusinessOrdersListJson"
 * for the buyer "seq", "api/OrderNewListInfo/GetBusinessOrdersListJson" for the seller "WholeSaleSeq")
 * show the rows of "orders" with the stage (YN) the app reads.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;

import static server.Store.d;
import static server.Store.i;
import static server.Store.s;

final class StoreApi {
    private StoreApi() {
    }

    /** The newest application of a wholesaler, or null. */
    static JsonObject application(Store st, int seq) {
        JsonObject last = null;
        for (JsonObject a : st.all("areaApplications")) if (i(a, "wholesalerSeq") == seq) last = a;
        return last;
    }

    static JsonObject msg(boolean ok, String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("Success", ok);
        o.addProperty("Msg", msg);
        return o;
    }

    /** Copies the place and type fields the app sends into an application. */
    static void place(JsonObject a, StubServer.Req r) {
        for (String k : new String[]{"Province", "City", "Area", "Street", "OperationType"}) {
            if (r.str(k) != null) a.addProperty(k, r.str(k));
        }
    }

    /** Hands out a new code for a mobile in the named collection (replacing the old one). */
    static String issue(Store st, String coll, String mobile) {
        JsonObject c = st.find(coll, "mobile", mobile);
        if (c == null) {
            c = new JsonObject();
            c.addProperty("mobile", mobile);
            st.list(coll).add(c);
        }
        String code = String.valueOf(1000 + (int) (Math.random() * 9000));
        c.addProperty("code", code);
        c.addProperty("time", Store.now());
        return code;
    }

    static boolean matches(Store st, String coll, String mobile, String code) {
        JsonObject c = st.find(coll, "mobile", mobile);
        return c != null && code != null && code.equalsIgnoreCase(s(c, "code"));
    }

    /** A captcha picture showing the code. */
    static byte[] captcha(String code) {
        java.awt.image.BufferedImage img = new java.awt.image.BufferedImage(100, 36, java.awt.image.BufferedImage.TYPE_INT_RGB);
        java.awt.Graphics2D g = img.createGraphics();
        g.setColor(java.awt.Color.WHITE);
        g.fillRect(0, 0, 100, 36);
        g.setColor(java.awt.Color.DARK_GRAY);
        g.setFont(new java.awt.Font(java.awt.Font.MONOSPACED, java.awt.Font.BOLD, 26));
        g.drawString(code, 18, 27);
        g.dispose();
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        try {
            javax.imageio.ImageIO.write(img, "png", out);
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }

    static boolean mobile(String m) {
        return m != null && m.matches("1\\d{10}");
    }

    static void register(final StubServer srv) {
        final Store st = srv.store;

        // A shop's categories; the new store shell names no shop (WholesaleSEQ absent): none.
        srv.on("api/MerchantPage/GetProductCategory", r -> {
            JsonArray a = new JsonArray();
            Integer seq = r.numOrNull("WholesaleSEQ");
            if (seq == null || st.user(seq) == null) return a;
            for (JsonObject c : OldApi.shopCategories(st, seq)) a.add(c);
            return a;
        });

        // Hot words (S-3): the first word of the best-selling goods on sale in the shops the
        // user (SEQ) buys from, with their sales as the count.
        srv.on("api/MerchantPage/GetHotSearch", r -> {
            JsonObject u = st.user(r.num("SEQ", 0));
            List<Integer> shops = new java.util.ArrayList<>();
            if (u != null) for (JsonObject w : UserApi.suppliersOf(st, u)) shops.add(i(w, "userId"));
            List<JsonObject> hits = new java.util.ArrayList<>();
            for (JsonObject p : st.all("products")) {
                if (i(p, "status") == 1 && !p.get("groupBuy").getAsBoolean() && (shops.isEmpty() || shops.contains(i(p, "sellerId")))) hits.add(p);
            }
            hits.sort((a, x) -> i(x, "sales") - i(a, "sales"));
            JsonArray a = new JsonArray();
            for (JsonObject p : hits.subList(0, Math.min(6, hits.size()))) {
                JsonObject o = new JsonObject();
                o.addProperty("KeyWord", s(p, "name").split(" ")[0]);
                o.addProperty("Count", i(p, "sales"));
                o.addProperty("Createtime", Store.now());
                a.add(o);
            }
            return a;
        });

        // My addresses (S-17): body {SEQ} lists them; with ID, IsDelete removes the address and
        // IsDefault makes it the only default. Answers the list after the change.
        srv.on("api/User/UserAddress", r -> {
            int seq = r.num("SEQ", 0);
            JsonObject o = new JsonObject();
            if (st.user(seq) == null) {
                o.addProperty("Code", 400);
                o.addProperty("Msg", "用户不存在");
                o.add("Resultdata", new JsonArray());
                return o;
            }
            Integer id = r.numOrNull("ID");
            if (id != null) {
                JsonObject a = st.find("addresses", "id", id);
                if (a != null && i(a, "userId") == seq) {
                    if ("true".equals(r.str("IsDelete"))) st.remove("addresses", a);
                    else if ("true".equals(r.str("IsDefault"))) {
                        for (JsonObject x : st.all("addresses")) if (i(x, "userId") == seq) x.addProperty("isDefault", x == a ? 1 : 0);
                    }
                }
            }
            JsonArray list = new JsonArray();
            for (JsonObject a : st.all("addresses")) {
                if (i(a, "userId") != seq) continue;
                JsonObject x = new JsonObject();
                x.addProperty("ID", i(a, "id"));
                x.addProperty("SEQ", seq);
                x.addProperty("Name", s(a, "userName"));
                x.addProperty("Phone", s(a, "mobileNumber"));
                x.addProperty("Province", s(a, "regionProvinceName"));
                x.addProperty("City", s(a, "regionCityName"));
                x.addProperty("Area", s(a, "regionDistrictName"));
                x.addProperty("Address", s(a, "address"));
                x.addProperty("IsDefault", i(a, "isDefault") == 1);
                x.addProperty("DelStatus", false);
                list.add(x);
            }
            o.addProperty("Code", 200);
            o.addProperty("Msg", "");
            o.add("Resultdata", list);
            return o;
        });

        // ---- a store product's detail (S-4): one spec level, one attached row per SKU ----
        StubServer.Handler detail = r -> {
            JsonObject p = OldApi.byCode(st, r.str("strCode"));
            if (p == null) return OldApi.old(400, "商品不存在", com.google.gson.JsonNull.INSTANCE);
            JsonObject prod = new JsonObject();
            prod.addProperty("Id", i(p, "id"));
            prod.addProperty("Code", OldApi.code(p));
            prod.addProperty("Name", s(p, "name"));
            prod.addProperty("Unit", s(p, "unit"));
            prod.addProperty("Description", s(p, "description"));
            prod.addProperty("Status", i(p, "status"));
            prod.addProperty("Moq", Math.max(1, i(p, "minimumQuantity")));
            prod.addProperty("ShopPrice", ProductApi.minPrice(p));
            prod.addProperty("StockCount", ProductApi.stock(p));
            prod.addProperty("SEQ", i(p, "sellerId"));
            prod.addProperty("IsBuyProduct", i(p, "status") == 1);
            prod.addProperty("CompanyName", s(st.user(i(p, "sellerId")), "storeName"));
            JsonArray imgs = new JsonArray(), params = new JsonArray(), options = new JsonArray(), attached = new JsonArray();
            JsonObject img = new JsonObject();
            img.addProperty("Code", OldApi.code(p));
            img.addProperty("ImgUrl", st.url(s(p, "img")));
            img.addProperty("ProductImgUrl", st.url(s(p, "img")));
            imgs.add(img);
            if (p.has("parameters")) {
                for (com.google.gson.JsonElement e : p.getAsJsonArray("parameters")) {
                    JsonObject o = new JsonObject();
                    o.addProperty("PName", s(e.getAsJsonObject(), "parameterName"));
                    o.addProperty("PDName", s(e.getAsJsonObject(), "parameter"));
                    params.add(o);
                }
            }
            for (com.google.gson.JsonElement e : ProductApi.skus(p)) {
                JsonObject k = e.getAsJsonObject();
                JsonObject opt = new JsonObject();
                opt.addProperty("Level", 1);
                opt.addProperty("Id", i(k, "skuId"));
                opt.addProperty("Name", s(k, "spec"));
                opt.addProperty("ParamterName", "规格");
                options.add(opt);
                JsonObject a = new JsonObject();
                a.addProperty("ID", i(k, "skuId"));
                a.addProperty("Code", OldApi.code(p));
                a.addProperty("Sku", String.valueOf(i(k, "skuId")));
                a.addProperty("StandardName1", s(k, "spec"));
                a.addProperty("ShopPrice", d(k, "price"));
                a.addProperty("WholesalePrice", d(k, "linePrice"));
                a.addProperty("RetailPrice", d(k, "retailPrice"));
                a.addProperty("StockCount", i(k, "stock"));
                a.addProperty("Moq", Math.max(1, i(p, "minimumQuantity")));
                attached.add(a);
            }
            JsonObject level = new JsonObject();
            level.addProperty("Level", 1);
            level.addProperty("ParamterName", "规格");
            level.add("ListStandardJoints", options);
            JsonArray levels = new JsonArray();
            levels.add(level);
            JsonObject d0 = new JsonObject();
            d0.add("product", prod);
            d0.add("listProductImg", imgs);
            d0.add("LimitAreaList", new JsonArray());
            d0.add("listProParameter", params);
            d0.add("proStandardJoints", levels);
            d0.add("listProStandAttached", attached);
            JsonObject o = OldApi.okOld(d0);
            JsonObject share = new JsonObject();
            share.addProperty("shareContent", s(p, "name"));
            share.addProperty("shareImg", st.url(s(p, "img")));
            share.addProperty("shareUrl", "");
            o.add("data", share);
            return o;
        };
        srv.on("api/Product/GetProductDetailsInfo", detail);
        srv.on("api/Product/GetDHProductDetailsInfo", detail);

        // ---- picture captcha and SMS codes ----
        srv.on("rest/Verify/captcha.json", r -> new StubServer.Raw(200, "image/png", captcha(issue(st, "captchas", r.str("mobile", "")))));
        srv.on("pubweb-rest/rest/Verify/base64captcha.json", r -> new com.google.gson.JsonPrimitive(
                java.util.Base64.getEncoder().encodeToString(captcha(issue(st, "captchas", r.str("mobile", ""))))));
        // "100" bad mobile, "101" wrong picture code, "200" sent.
        srv.on("api/PersonalCenter/GetVerificationCode", r -> {
            String m = r.str("mobile", "");
            if (!mobile(m)) return new com.google.gson.JsonPrimitive("100");
            if (r.str("verifyCode") != null && !matches(st, "captchas", m, r.str("verifyCode"))) return new com.google.gson.JsonPrimitive("101");
            issue(st, "smsCodes", m);
            return new com.google.gson.JsonPrimitive("200");
        });

        // ---- bank cards ----
        srv.on("api/PersonalCenter/GetBanks", r -> st.list("banks"));
        srv.on("api/PersonalCenter/GetBankInfoList", r -> {
            int seq = r.num("seq", 0);
            String card = r.str("bankCard", "");
            JsonArray a = new JsonArray();
            for (JsonObject c : st.all("bankCards")) {
                if (i(c, "userId") != seq || !card.isEmpty() && !card.equals(s(c, "bank_card"))) continue;
                JsonObject o = new JsonObject();
                for (String k : new String[]{"bank_name", "bank_type", "bank_card"}) o.addProperty(k, s(c, k));
                o.addProperty("bankiconurl", st.url("bank" + i(c, "bankid") + ".png"));
                o.addProperty("banklogourl", st.url("bank" + i(c, "bankid") + ".png"));
                a.add(o);
            }
            return a;
        });
        // 0 bad parameters, 100 wrong SMS code, 200 bound, 300 card already bound.
        srv.on("api/PersonalCenter/CreateBank", r -> {
            JsonObject u = st.user(r.num("seq", 0));
            JsonObject bank = st.find("banks", "id", r.num("bankid", 0));
            String card = r.str("bankcard", ""), pwd = r.str("paypwd", "");
            if (u == null || bank == null || !card.matches("\\d{12,19}") || r.str("name", "").isEmpty() || !mobile(r.str("mobile"))
                    || pwd.isEmpty() || !pwd.equals(r.str("payconfirmpwd"))) return new com.google.gson.JsonPrimitive(0);
            if (!matches(st, "smsCodes", r.str("mobile"), r.str("yzCode"))) return new com.google.gson.JsonPrimitive(100);
            if (st.find("bankCards", "bank_card", card) != null) return new com.google.gson.JsonPrimitive(300);
            JsonObject c = new JsonObject();
            c.addProperty("userId", i(u, "userId"));
            c.addProperty("bankid", i(bank, "id"));
            c.addProperty("bank_name", s(bank, "name"));
            c.addProperty("bank_type", r.str("banktype", "储蓄卡"));
            c.addProperty("bank_card", card);
            c.addProperty("name", r.str("name"));
            c.addProperty("idcard", r.str("idcard", ""));
            c.addProperty("mobile", r.str("mobile"));
            st.list("bankCards").add(c);
            st.remove("smsCodes", st.find("smsCodes", "mobile", r.str("mobile")));
            return new com.google.gson.JsonPrimitive(200);
        });
        srv.on("api/PersonalCenter/UntiedBank", r -> {
            for (JsonObject c : st.all("bankCards")) {
                if (i(c, "userId") == r.num("seq", 0) && c.get("bank_card").getAsString().equals(r.str("bankCard"))) return new com.google.gson.JsonPrimitive(st.remove("bankCards", c));
            }
            return new com.google.gson.JsonPrimitive(false);
        });

        // Regions under parentId ("1" = the provinces).
        srv.on("api/WholesaleManage/GetArea", r -> {
            String pid = r.str("parentId", "1");
            JsonArray a = new JsonArray();
            for (JsonObject g : st.all("regions")) {
                if (!String.valueOf(i(g, "pid") == 0 ? 1 : i(g, "pid")).equals(pid)) continue;
                JsonObject o = new JsonObject();
                o.addProperty("id", String.valueOf(i(g, "id")));
                o.addProperty("name", s(g, "name"));
                o.addProperty("parentId", pid);
                o.addProperty("catetory", String.valueOf(i(g, "type")));
                a.add(o);
            }
            JsonObject o = new JsonObject();
            o.addProperty("success", "true");
            o.add("data", a);
            return o;
        });
        // The partner operation types (asked with UserSEQ) or the industry types (asked without).
        srv.on("api/WholesaleManage/GetdictData", r -> {
            JsonArray a = new JsonArray();
            String type = r.str("UserSEQ") != null ? "operationType" : "industry";
            for (JsonObject d0 : st.all("dictData")) {
                if (!type.equals(s(d0, "type"))) continue;
                JsonObject o = new JsonObject();
                o.addProperty("lable", s(d0, "lable"));
                a.add(o);
            }
            JsonObject o = new JsonObject();
            o.addProperty("success", true);
            o.add("data", a);
            return o;
        });

        // My wholesalers: paged rows for the store (page/rows), a bare array for the wholesale shell.
        srv.on("api/WholesaleManage/GetUserWholesalerlist", r -> {
            JsonObject u = OldApi.seqUser(st, r, "userseq");
            JsonArray a = new JsonArray();
            List<JsonObject> sups = UserApi.suppliersOf(st, u);
            if (r.str("page") != null) sups = OrderApi.pageOf(sups, r.num("page", 1), Math.max(1, r.num("rows", 10)));
            for (JsonObject w : sups) {
                JsonObject o = new JsonObject();
                o.addProperty("user_seq", String.valueOf(i(u, "userId")));
                o.addProperty("wholesaler_seq", String.valueOf(i(w, "userId")));
                o.addProperty("accountType", i(w, "accountType"));
                o.addProperty("status", 2);
                o.addProperty("isWholesale", 1);
                o.addProperty("discountRaio", "100");
                o.addProperty("HeadPortraitURL", st.url(s(w, "icon")));
                o.addProperty("username", s(w, "storeName"));
                o.addProperty("mobile", s(w, "phone"));
                o.addProperty("create_date", "2024-01-01 00:00:00");
                o.addProperty("adressdetail", s(w, "address"));
                a.add(o);
            }
            if (r.str("page") == null) return a;
            JsonObject o = new JsonObject();
            o.add("WholesaleUserVM", a);
            return o;
        });
        // Changes my display name.
        srv.on("api/User/ModifyUserInfoAPP", r -> {
            JsonObject u = st.user(r.num("seq", r.num("UserSeq", 0)));
            String name = r.str("name", r.str("realName", "")).trim();
            JsonObject o = new JsonObject();
            if (u != null && !name.isEmpty()) u.addProperty("nickname", name);
            o.addProperty("result", u != null && !name.isEmpty() ? "True" : "False");
            return o;
        });

        // ---- regional partner applications ----
        srv.on("api/AreaWholesaler/Apply", r -> {
            JsonObject u = st.user(r.num("WholesalerSEQ", 0));
            if (u == null) return msg(false, "用户不存在");
            JsonObject last = application(st, i(u, "userId"));
            int status = last == null ? 4 : i(last, "ApplyStatus");
            if (status <= 2) return msg(false, status == 2 ? "您已是区域合作商" : "您的申请正在审核中");
            if (r.str("Province", "").isEmpty() || r.str("OperationType", "").isEmpty()) return msg(false, "请选择区域和运营类型");
            JsonObject a = new JsonObject();
            a.addProperty("id", st.nextId("areaApplications", "id"));
            a.addProperty("wholesalerSeq", i(u, "userId"));
            place(a, r);
            a.addProperty("AccountType", r.str("AccountType", String.valueOf(i(u, "accountType"))));
            a.addProperty("ApplyStatus", 0);
            a.addProperty("Remark", "");
            a.addProperty("CreateTime", Store.now());
            st.list("areaApplications").add(a);
            return msg(true, "申请已提交，请等待审核");
        });
        // Edits (and re-sends) my newest application unless it passed.
        srv.on("api/AreaWholesaler/UpdateApply", r -> {
            JsonObject a = application(st, r.num("WholesalerSEQ", 0));
            if (a == null) return msg(false, "暂无申请记录");
            if (i(a, "ApplyStatus") == 2) return msg(false, "申请已通过，不能修改");
            place(a, r);
            a.addProperty("ApplyStatus", r.num("ApplyStatus", 0));
            a.addProperty("Remark", "");
            a.addProperty("CreateTime", Store.now());
            return msg(true, "申请已重新提交");
        });
        srv.on("api/AreaWholesaler/Revoke", r -> {
            JsonObject a = application(st, r.num("WholesalerSEQ", 0));
            if (a == null || i(a, "ApplyStatus") > 1) return msg(false, "没有可撤销的申请");
            a.addProperty("ApplyStatus", 4);
            return msg(true, "已撤销申请");
        });
        srv.on("api/AreaWholesaler/GetAreaWholesalerBySeq", r -> {
            JsonObject a = application(st, r.num("wholesalerSeq", 0));
            if (a == null) return msg(false, "暂无申请记录");
            JsonObject o = msg(true, "操作成功");
            o.addProperty("WholesaleSEQ", String.valueOf(i(a, "wholesalerSeq")));
            o.addProperty("ApplyStatus", String.valueOf(i(a, "ApplyStatus")));
            for (String k : new String[]{"OperationType", "Remark", "CreateTime", "Province", "City", "Area", "Street"}) o.addProperty(k, s(a, k));
            return o;
        });


        // A shop's details (S-14) in StoreInfoModel's field names (this replaces the lower-case answer
        // OldApi registers for the same path; the store's screens are its only callers).
        srv.on("api/WholesaleManage/GetWholesalerInfoDetail", r -> {
            JsonObject u = OldApi.seqUser(st, r, "WholesaleSEQ");
            JsonObject o = new JsonObject();
            o.addProperty("Id", String.valueOf(i(u, "userId")));
            o.addProperty("Seq", String.valueOf(i(u, "userId")));
            o.addProperty("LoginName", s(u, "phone"));
            o.addProperty("StoreName", s(u, "storeName"));
            o.addProperty("StoreMobile", s(u, "phone"));
            o.addProperty("HeadPortraitURL", st.url(s(u, "icon")));
            for (String k : new String[]{"Province", "City", "Area", "Street", "Address"}) {
                String v = s(u, k.toLowerCase());
                o.addProperty(k, v == null ? "" : v);
            }
            return o;
        });

        // ---- goods management (S-11) ----
        // My shop's top categories, {"Resultdata": [{Id, Name}]}.
        srv.on("api/Product/GetListWholesaleProductClass", r -> {
            JsonArray a = new JsonArray();
            for (JsonObject c : OldApi.shopCategories(st, r.num("iSeq", 0))) {
                JsonObject o = new JsonObject();
                o.addProperty("Id", i(c, "id"));
                o.addProperty("Name", s(c, "name"));
                a.add(o);
            }
            return OldApi.okOld(a);
        });
        // A page of my goods on (IsUpper 1) or off (0) the shelf, in category iOneId (0 all), whose
        // name holds strKeyword.
        srv.on("api/Product/GetListProductPage", r -> {
            int seller = r.num("iSeq", 0), cat = r.num("iOneId", 0), upper = r.num("IsUpper", 1);
            String word = r.str("strKeyword", "");
            List<JsonObject> hits = new java.util.ArrayList<>();
            for (JsonObject p : st.all("products")) {
                if (i(p, "sellerId") != seller || (i(p, "status") == 1 ? 1 : 0) != upper) continue;
                if (cat != 0 && i(p, "customCategoryId") != cat) continue;
                if (!word.isEmpty() && !s(p, "name").contains(word)) continue;
                hits.add(p);
            }
            int size = Math.max(1, r.num("iPageSize", 10)), from = Math.max(0, r.num("iPageIndex", 1) - 1) * size;
            JsonArray a = new JsonArray();
            for (JsonObject p : hits.subList(Math.min(from, hits.size()), Math.min(from + size, hits.size()))) {
                JsonObject o = new JsonObject();
                o.addProperty("Id", i(p, "id"));
                o.addProperty("Code", String.valueOf(i(p, "id")));
                o.addProperty("Name", s(p, "name"));
                o.addProperty("PriductImg", st.url(s(p, "img")));
                o.addProperty("Unit", s(p, "unit"));
                o.addProperty("Moq", i(p, "minimumQuantity"));
                o.addProperty("IsUpper", upper);
                o.addProperty("GenreId", i(p, "customCategoryId"));
                int stock = 0;
                double price = 0;
                for (com.google.gson.JsonElement e : ProductApi.skus(p)) {
                    stock += i(e.getAsJsonObject(), "stock");
                    double v = d(e.getAsJsonObject(), "price");
                    if (price == 0 || v < price) price = v;
                }
                o.addProperty("StockCount", stock);
                o.addProperty("ShopPrice", price);
                a.add(o);
            }
            return OldApi.okOld(a);
        });

        // ---- downstream sellers (S-15) ----
        // The users who buy from WholesaleSEQ ({"WholesaleUserVM": [...]}), whose name or phone holds
        // searchValue, in audit status (0 new, 1 refused, 2 agreed, as the screen reads it; "sellerStatus", agreed when unset).
        srv.on("api/WholesaleManage/GetWholesalerUserlist", r -> {
            int seller = r.num("WholesaleSEQ", 0);
            String word = r.str("searchValue", ""), status = r.str("status", "");
            List<JsonObject> hits = new java.util.ArrayList<>();
            for (JsonObject u : st.all("users")) {
                boolean mine = false;
                for (JsonObject w : UserApi.suppliersOf(st, u)) mine |= i(w, "userId") == seller;
                int state = u.has("sellerStatus") ? i(u, "sellerStatus") : 2;
                if (!mine || (!status.isEmpty() && !status.equals(String.valueOf(state)))) continue;
                if (!word.isEmpty() && !(s(u, "nickname") + s(u, "phone")).contains(word)) continue;
                hits.add(u);
            }
            int rows = Math.max(1, r.num("rows", 10)), from = Math.max(0, r.num("page", 1) - 1) * rows;
            JsonArray a = new JsonArray();
            for (JsonObject u : hits.subList(Math.min(from, hits.size()), Math.min(from + rows, hits.size()))) {
                JsonObject o = new JsonObject();
                o.addProperty("user_seq", String.valueOf(i(u, "userId")));
                o.addProperty("wholesaler_seq", String.valueOf(seller));
                o.addProperty("accountType", i(u, "accountType"));
                o.addProperty("status", u.has("sellerStatus") ? i(u, "sellerStatus") : 2);
                o.addProperty("isWholesale", i(u, "accountType") == 2 ? 1 : 0);
                o.addProperty("discountRaio", u.has("discountRaio") ? s(u, "discountRaio") : "10");
                o.addProperty("HeadPortraitURL", st.url(s(u, "icon")));
                o.addProperty("username", s(u, "nickname"));
                o.addProperty("mobile", s(u, "phone"));
                o.addProperty("create_date", u.has("createTime") ? s(u, "createTime") : Store.now());
                o.addProperty("adressdetail", s(u, "address"));
                a.add(o);
            }
            JsonObject out = new JsonObject();
            out.add("WholesaleUserVM", a);
            return out;
        });
        // ---- order lists (S-8) ----
        srv.on("api/BusinessOrders/GetBusinessOrdersListJson", r -> orderList(st, r, "buyerId", r.num("seq", 0), true));
        srv.on("api/OrderNewListInfo/GetBusinessOrdersListJson", r -> orderList(st, r, "sellerId", r.num("WholeSaleSeq", 0), false));
    }

    /** The app's order stage (YN) of an order: 1 unpaid, 2 to accept, 10 to send, 11 to receive, 3/4 refunding, 6 received; 0 cancelled. */
    static int stage(JsonObject o) {
        switch (i(o, "orderStatus")) {
            case TradeApi.WAIT_PAY: return 1;
            case TradeApi.WAIT_ACCEPT: return 2;
            case TradeApi.WAIT_SEND: return 10;
            case TradeApi.WAIT_RECEIVE: return 11;
            case TradeApi.AFTER_SALES: return i(o, "afterSalesType") == 2 ? 3 : 4;
            case TradeApi.DONE: return 6;
            default: return 0;
        }
    }

    /**
     * Whether an order belongs on a tab. Buyer tabs: 0 all, 1 unpaid, 3 to send, 2 to receive, 4 refunds,
     * 7 to settle, 5 done; seller tabs: -1 all, 6 price change (unpaid), 1 to accept, 2 to send,
     * 3 to receive, 4 refunds, 5 done, 7 settlement. 9/8 are the refunding / refunded halves of 4.
     */
    static boolean onTab(int yn, int tab, boolean buyer) {
        switch (tab) {
            case 0: case -1: return true;
            case 1: return yn == (buyer ? 1 : 2);
            case 2: return yn == (buyer ? 11 : 10);
            case 3: return buyer ? yn == 2 || yn == 10 : yn == 11;
            case 4: case 9: return yn >= 3 && yn <= 5;
            case 8: return yn >= 7 && yn <= 9;
            case 5: case 7: return yn == 6;
            case 6: return yn == 1;
            default: return false;
        }
    }

    /** A page (skip, take) of a user's orders on the tab "orderStatus", newest first, filtered by the salenumber in queryJson. */
    static JsonObject orderList(Store st, StubServer.Req r, String key, int seq, boolean buyer) {
        String no = null;
        try {
            no = s(com.google.gson.JsonParser.parseString(r.str("queryJson", "{}")).getAsJsonObject(), "salenumber");
        } catch (RuntimeException e) {
            no = null;
        }
        int tab = r.num("orderStatus", 0);
        List<JsonObject> hits = new java.util.ArrayList<>();
        for (JsonObject o : TradeApi.ordersOf(st, null, key, seq)) {
            int yn = stage(o);
            if (yn == 0 ? tab != 0 && tab != -1 : !onTab(yn, tab, buyer)) continue;
            if (no != null && !no.isEmpty() && !s(o, "orderNo").contains(no)) continue;
            hits.add(o);
        }
        hits.sort((a, x) -> s(x, "createTime").compareTo(s(a, "createTime")));
        int skip = Math.max(0, r.num("skip", 0)), take = Math.max(1, r.num("take", 10));
        JsonArray data = new JsonArray();
        for (JsonObject o : hits.subList(Math.min(skip, hits.size()), Math.min(skip + take, hits.size()))) data.add(orderRow(st, o));
        JsonObject out = new JsonObject();
        out.addProperty("code", 200);
        out.addProperty("message", "成功");
        out.add("data", data);
        return out;
    }

    static String isoTime(String t) {
        return t == null || t.isEmpty() ? "" : t.replace(' ', 'T');
    }

    /** One order in the shape of OrderManagementModel.DataBean. */
    static JsonObject orderRow(Store st, JsonObject o) {
        JsonObject seller = st.user(i(o, "sellerId"));
        JsonObject addr = st.find("addresses", "id", i(o, "addressId"));
        int yn = stage(o);
        JsonObject v = new JsonObject();
        v.addProperty("id", i(o, "id"));
        v.addProperty("TYN", yn == 0 ? 1 : 0);
        v.addProperty("YN", yn);
        v.addProperty("SEQ", String.valueOf(i(o, "buyerId")));
        v.addProperty("salenumber", s(o, "orderNo"));
        v.addProperty("WholeSaleSEQ", i(o, "sellerId"));
        v.addProperty("WholesaleName", seller == null ? "" : s(seller, "storeName"));
        v.addProperty("MARK", s(o, "remark"));
        int count = 0;
        JsonArray lines = new JsonArray();
        for (com.google.gson.JsonElement e : TradeApi.items(o)) {
            JsonObject it = e.getAsJsonObject();
            JsonObject p = st.find("products", "id", i(it, "productId"));
            JsonObject k = p == null ? null : ProductApi.sku(p, i(it, "skuId"));
            JsonObject l = new JsonObject();
            l.addProperty("SEQ", String.valueOf(i(it, "id")));
            l.addProperty("code", String.valueOf(i(it, "productId")));
            l.addProperty("name", p == null ? "" : s(p, "name"));
            l.addProperty("sku", k == null ? "" : s(k, "spec"));
            l.addProperty("other1Name", k == null ? "" : s(k, "spec"));
            l.addProperty("buycount", i(it, "num"));
            l.addProperty("dlprice", d(it, "price"));
            l.addProperty("discountprice", d(it, "price"));
            l.addProperty("unitName", p == null ? "" : s(p, "unit"));
            l.addProperty("salenumber", s(o, "orderNo"));
            l.addProperty("TatolPrice", Store.money(d(it, "price") * i(it, "num")));
            l.addProperty("ProductImg", p == null ? "" : st.url(s(p, "img")));
            lines.add(l);
            count += i(it, "num");
        }
        v.addProperty("TotalBuyCount", count);
        v.addProperty("TatolPrice", TradeApi.total(st, o));
        v.addProperty("TotalPaymentAmount", TradeApi.total(st, o));
        String pay = s(o, "paymentMethod");
        if (pay != null && !pay.isEmpty()) v.addProperty("PlayType", pay.startsWith("线下") ? "0" : "1");
        v.addProperty("PlayTime", isoTime(s(o, "payTime")));
        v.addProperty("ShipTime", isoTime(s(o, "deliverTime")));
        v.addProperty("RefundReason", s(o, "afterSalesWhy"));
        v.addProperty("refundStatus", -1);
        v.addProperty("gjType", o.has("changedPrice") ? 1 : 0);
        v.addProperty("gjState", o.has("changedPrice") ? 1 : 0);
        if (addr != null) {
            v.addProperty("ConsigneeName", s(addr, "userName"));
            v.addProperty("ConsigneePhone", s(addr, "mobileNumber"));
            v.addProperty("ConsigneeAddress", s(addr, "regionProvinceName") + s(addr, "regionCityName") + s(addr, "regionDistrictName") + s(addr, "address"));
        }
        v.addProperty("ordertime", isoTime(s(o, "createTime")));
        v.add("ordersdtl", lines);
        return v;
    }
}
