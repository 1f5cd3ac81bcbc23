/*
 * Stand-in server (see StubServer): the store module's hot search words, addresses ("api/User/UserAddress"), region list and dictionary
 * ("api/WholesaleManage/GetArea|GetdictData"), my wholesalers ("GetUserWholesalerlist"), the name
 * change ("api/User/ModifyUserInfoAPP") and the regional partner applications
 * ("api/AreaWholesaler/..."; rows of "areaApplications": ApplyStatus 0 waiting, 1 in review,
 * 2 passed, 3 refused, 4 revoked), bank cards ("api/PersonalCenter/..."; rows of "bankCards") and the
 * picture captcha / SMS codes they need (rows of "captchas" and "smsCodes": the code last handed out
 * for a mobile, so tests can read it). The order lists ("api/BusinessOrders/GetBusinessOrdersListJson"
 * for the buyer "seq", "api/OrderNewListInfo/GetBusinessOrdersListJson" for the seller "WholeSaleSeq")
 * show the rows of "orders" with the stage (YN) the app reads; the order actions (accept, ship, receive,
 * cancel, change the price, ask for and agree to settlement) move them on. The seller's goods (list,
 * shelf, edit), a new product (platform categories, pictures, create) and the store room
 * (other shops' goods to copy into mine) work on the rows of "products".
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

    /** A user's shipping addresses in the store beans' field names. */
    static JsonArray addressRows(Store st, int seq) {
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
        return list;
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

        // Hot words: the first word of the best-selling goods on sale in the shops the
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

        // My addresses: body {SEQ} lists them; with ID, IsDelete removes the address and
        // IsDefault makes it the only default; the form's Name (and the other fields) adds an address,
        // or with ID edits it. Answers the list after the change.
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
            if (r.str("Name") != null) {
                JsonObject a = id == null ? null : st.find("addresses", "id", id);
                if (a == null && id == null) {
                    a = new JsonObject();
                    a.addProperty("id", st.nextId("addresses", "id"));
                    a.addProperty("userId", seq);
                    a.addProperty("isDefault", UserApi.addressesOf(st, seq).isEmpty() ? 1 : 0);
                    st.list("addresses").add(a);
                }
                if (a != null && i(a, "userId") == seq) {
                    String[][] keys = {{"Name", "userName"}, {"Phone", "mobileNumber"}, {"Province", "regionProvinceName"},
                            {"City", "regionCityName"}, {"Area", "regionDistrictName"}, {"Address", "address"}};
                    for (String[] k : keys) a.addProperty(k[1], r.str(k[0], ""));
                }
            } else if (id != null) {
                JsonObject a = st.find("addresses", "id", id);
                if (a != null && i(a, "userId") == seq) {
                    if ("true".equals(r.str("IsDelete"))) st.remove("addresses", a);
                    else if ("true".equals(r.str("IsDefault"))) {
                        for (JsonObject x : st.all("addresses")) if (i(x, "userId") == seq) x.addProperty("isDefault", x == a ? 1 : 0);
                    }
                }
            }
            JsonArray list = addressRows(st, seq);
            o.addProperty("Code", 200);
            o.addProperty("Msg", "");
            o.add("Resultdata", list);
            return o;
        });

        // ---- a store product's detail: one spec level, one attached row per SKU ----
        StubServer.Handler detail = r -> {
            // The store room asks the same path for a page of goods, with no strCode.
            if (r.str("strCode") == null && r.str("iPageIndex") != null) return storeRoom(st, r);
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
            prod.addProperty("CategoryId", i(p, "customCategoryId") > 0 ? i(p, "customCategoryId") : i(p, "categoryId"));
            prod.addProperty("Crime", s(p, "trait") == null ? "" : s(p, "trait"));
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
                a.addProperty("FactoryPrice", d(k, "costPrice"));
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
        // The bank list as a JSON string of a JSON string (BindCardPresenter strips the backslashes and two quotes each end).
        srv.on("api/PersonalCenter/GetBanks", r -> new com.google.gson.JsonPrimitive(StubServer.GSON.toJson(StubServer.GSON.toJson(st.list("banks")))));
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
                    || !pwd.equals(r.str("payconfirmpwd", ""))) return new com.google.gson.JsonPrimitive(0);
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
                // The supplier's supplyStatus: 0 waiting for review, 1 refused, 2 agreed (the default).
                o.addProperty("status", w.has("supplyStatus") ? i(w, "supplyStatus") : 2);
                o.addProperty("isWholesale", 1);
                o.addProperty("discountRaio", "100");
                o.addProperty("HeadPortraitURL", st.url(s(w, "icon")));
                o.addProperty("username", s(w, "storeName"));
                o.addProperty("mobile", s(w, "phone"));
                o.addProperty("create_date", "2024-01-01 00:00:00");
                // The store joins province, city, area, street and the detail; wholesaleui shows the detail alone.
                String[] place = StoreInfoApi.split(s(w, "address"));
                String street = StoreInfoApi.or(s(w, "street"), "");
                o.addProperty("province", place[0]);
                o.addProperty("city", place[1]);
                o.addProperty("area", place[2]);
                o.addProperty("street", street);
                o.addProperty("adressdetail", r.str("page") == null ? s(w, "address") : place[3].startsWith(street) ? place[3].substring(street.length()) : place[3]);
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


        // ---- goods management ----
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
        // A page of my goods waiting to go on the shelf (IsUpper 1, the screen's "待上架") or on it
        // (0, "已上架"), in category iOneId (0 all), whose name holds strKeyword.
        srv.on("api/Product/GetListProductPage", r -> {
            int seller = r.num("iSeq", 0), cat = r.num("iOneId", 0), upper = r.num("IsUpper", 1);
            String word = r.str("strKeyword", "");
            List<JsonObject> hits = new java.util.ArrayList<>();
            for (JsonObject p : st.all("products")) {
                if (i(p, "sellerId") != seller || (i(p, "status") == 1 ? 0 : 1) != upper) continue;
                if (cat != 0 && i(p, "customCategoryId") != cat) continue;
                if (!word.isEmpty() && !s(p, "name").contains(word)) continue;
                hits.add(p);
            }
            int size = Math.max(1, r.num("iPageSize", 10)), from = Math.max(0, r.num("iPageIndex", 1) - 1) * size;
            JsonArray a = new JsonArray();
            for (JsonObject p : hits.subList(Math.min(from, hits.size()), Math.min(from + size, hits.size()))) {
                JsonObject o = new JsonObject();
                o.addProperty("Id", i(p, "id"));
                o.addProperty("Code", OldApi.code(p));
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

        // Moves my goods (arrCode: codes joined by commas) on or off the shelf, each to the other side.
        srv.on("api/Product/UpperLowerShelfProducts", r -> {
            List<JsonObject> hits = new java.util.ArrayList<>();
            for (String code : r.str("arrCode", "").split(",")) {
                JsonObject p = OldApi.byCode(st, code.trim());
                if (p == null || i(p, "sellerId") != r.num("iSeq", 0)) return OldApi.old(400, "商品不存在", com.google.gson.JsonNull.INSTANCE);
                hits.add(p);
            }
            for (JsonObject p : hits) p.addProperty("status", i(p, "status") == 1 ? 0 : 1);
            return OldApi.okOld(hits.size());
        });
        // Saves my product's name and, per SKU (proId), its prices, stock and minimum order.
        srv.on("api/Product/AndOrEditProductInfo", r -> {
            JsonObject prod = r.json.has("product") ? r.json.getAsJsonObject("product") : new JsonObject();
            JsonObject p = OldApi.byCode(st, s(prod, "Code"));
            if (p == null || i(p, "sellerId") != i(prod, "SEQ")) return OldApi.old(400, "商品不存在", com.google.gson.JsonNull.INSTANCE);
            String name = s(prod, "Name");
            if (name == null || name.trim().isEmpty()) return OldApi.old(400, "商品名称不能为空", com.google.gson.JsonNull.INSTANCE);
            p.addProperty("name", name.trim());
            if (r.json.has("arrListProStandAttached")) {
                for (com.google.gson.JsonElement e : r.json.getAsJsonArray("arrListProStandAttached")) {
                    JsonObject a = e.getAsJsonObject();
                    JsonObject k = ProductApi.sku(p, i(a, "proId"));
                    if (k == null) continue;
                    k.addProperty("price", Store.money(d(a, "ShopPrice")));
                    k.addProperty("linePrice", Store.money(d(a, "WholesalePrice")));
                    k.addProperty("costPrice", Store.money(d(a, "FactoryPrice")));
                    k.addProperty("stock", i(a, "StockCount"));
                    if (i(a, "Moq") > 0) p.addProperty("minimumQuantity", i(a, "Moq"));
                }
            }
            return OldApi.okOld(OldApi.code(p));
        });

        // ---- a new product ----
        // The platform's categories: level 1, then the children of parentId / genreId.
        srv.on("api/Product/GetProCategoryClassList", r -> OldApi.okOld(categories(st, 0)));
        srv.on("api/Product/GetProGenresClassList", r -> OldApi.okOld(categories(st, r.num("parentId", -1))));
        srv.on("api/Product/GetProThreeClassList", r -> OldApi.okOld(categories(st, r.num("genreId", -1))));
        // A product picture (multipart: "file" and "imgType"), kept under files/.
        srv.on("api/Product/UploadProductPictures", r -> {
            java.util.Map<String, byte[]> parts = multipart(r);
            byte[] img = parts.get("file");
            if (img == null || img.length == 0) return OldApi.old(400, "请选择图片", com.google.gson.JsonNull.INSTANCE);
            String type = parts.containsKey("imgType") ? new String(parts.get("imgType"), java.nio.charset.StandardCharsets.UTF_8) : "1";
            String name = "pro" + type + "_" + (st.files.size() + 1) + ".jpg";
            st.files.put(name, img);
            st.fileTypes.put(name, "image/jpeg");
            JsonObject o = new JsonObject();
            o.addProperty("ImgName", name);
            o.addProperty("ImgUrl", st.url("files/"));
            o.addProperty("strProductImgUrl", st.url(name));
            o.addProperty("strLitimg", st.url(name));
            o.addProperty("Msg", "上传成功");
            return OldApi.okOld(o);
        });
        // Creates my product (iSeq) from strJsonParameter: waiting for the shelf, one SKU per row.
        srv.on("api/product/CreateProductInfo", r -> {
            JsonObject u = st.user(r.num("iSeq", 0));
            JsonObject in;
            try {
                in = com.google.gson.JsonParser.parseString(r.str("strJsonParameter", "")).getAsJsonObject();
            } catch (RuntimeException e) {
                in = null;
            }
            if (u == null || in == null || !in.has("product")) return OldApi.old(400, "商品资料不完整", false);
            JsonObject prod = in.getAsJsonObject("product");
            JsonArray rows = in.has("arrListProStandAttached") ? in.getAsJsonArray("arrListProStandAttached") : new JsonArray();
            JsonArray imgs = in.has("arrListProductImg") ? in.getAsJsonArray("arrListProductImg") : new JsonArray();
            int cat = 0;
            for (String k : new String[]{"ThreeId", "GenreId", "CategoryId"}) {
                if (cat == 0 && s(prod, k) != null && s(prod, k).matches("\\d+")) cat = Integer.parseInt(s(prod, k));
            }
            if (s(prod, "Name") == null || s(prod, "Name").trim().isEmpty() || st.find("categories", "categoryId", cat) == null || rows.size() == 0 || imgs.size() == 0) {
                return OldApi.old(400, "商品资料不完整", false);
            }
            JsonObject p = new JsonObject();
            p.addProperty("id", st.nextId("products", "id"));
            p.addProperty("sellerId", i(u, "userId"));
            p.addProperty("categoryId", cat);
            p.addProperty("customCategoryId", 0);
            p.addProperty("name", s(prod, "Name").trim());
            String img = s(imgs.get(0).getAsJsonObject(), "strProductImgUrl");
            p.addProperty("img", img == null ? "" : img.substring(img.lastIndexOf('/') + 1));
            p.addProperty("unit", s(prod, "Unit"));
            p.addProperty("trait", s(prod, "Crime") == null ? "" : s(prod, "Crime"));
            p.addProperty("description", s(prod, "Description") == null ? "" : s(prod, "Description"));
            p.addProperty("status", 0);
            p.addProperty("groupBuy", false);
            p.addProperty("sales", 0);
            JsonArray params = new JsonArray();
            if (in.has("arrListProParameter")) {
                for (com.google.gson.JsonElement e : in.getAsJsonArray("arrListProParameter")) {
                    JsonObject x = new JsonObject();
                    x.addProperty("parameterName", s(e.getAsJsonObject(), "PName"));
                    x.addProperty("parameter", s(e.getAsJsonObject(), "PDName"));
                    params.add(x);
                }
            }
            p.add("parameters", params);
            JsonArray skus = new JsonArray();
            int moq = 0;
            for (com.google.gson.JsonElement e : rows) {
                JsonObject a = e.getAsJsonObject();
                List<String> spec = new java.util.ArrayList<>();
                for (int k = 1; k <= 8; k++) if (s(a, "prop" + k) != null) spec.add(s(a, "prop" + k));
                JsonObject k = new JsonObject();
                k.addProperty("skuId", p.get("id").getAsInt() * 10 + skus.size() + 1);
                k.addProperty("spec", spec.isEmpty() ? s(prod, "Package") : String.join("/", spec));
                k.addProperty("price", Store.money(d(a, "ShopPrice")));
                k.addProperty("linePrice", Store.money(d(a, "WholesalePrice")));
                k.addProperty("retailPrice", Store.money(d(a, "WholesalePrice")));
                k.addProperty("costPrice", Store.money(d(a, "FactoryPrice")));
                k.addProperty("stock", i(a, "StockCount"));
                skus.add(k);
                if (moq == 0 || i(a, "Moq") < moq) moq = i(a, "Moq");
            }
            p.addProperty("minimumQuantity", Math.max(1, moq));
            p.add("skus", skus);
            st.list("products").add(p);
            return OldApi.old(200, "商品上传成功", true);
        });

        // ---- the store room ----
        srv.on("api/Product/GetListProductClass", r -> OldApi.okOld(categories(st, 0)));
        // Copies goods (strArrCode) into my shop (iSeq), waiting for the shelf, with new SKU ids.
        srv.on("api/Product/AddDHProduct", r -> {
            JsonObject u = st.user(r.num("iSeq", 0));
            if (u == null || !r.json.has("strArrCode") || !r.json.get("strArrCode").isJsonArray()) return OldApi.old(400, "请选择商品", com.google.gson.JsonNull.INSTANCE);
            List<JsonObject> from = new java.util.ArrayList<>();
            for (com.google.gson.JsonElement e : r.json.getAsJsonArray("strArrCode")) {
                JsonObject p = OldApi.byCode(st, e.getAsString());
                if (p == null || !inStoreRoom(st, p, i(u, "userId"))) return OldApi.old(400, "商品不能添加", com.google.gson.JsonNull.INSTANCE);
                from.add(p);
            }
            for (JsonObject p : from) {
                JsonObject c = p.deepCopy();
                int id = st.nextId("products", "id");
                c.addProperty("id", id);
                c.addProperty("sellerId", i(u, "userId"));
                c.addProperty("customCategoryId", 0);
                c.addProperty("status", 0);
                c.addProperty("sales", 0);
                c.addProperty("copiedFrom", OldApi.code(p));
                int n = 0;
                for (com.google.gson.JsonElement k : ProductApi.skus(c)) k.getAsJsonObject().addProperty("skuId", id * 10 + ++n);
                st.list("products").add(c);
            }
            return OldApi.okOld(from.size());
        });

        // ---- downstream sellers ----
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
        // ---- order lists ----
        srv.on("api/BusinessOrders/GetBusinessOrdersListJson", r -> orderList(st, r, "buyerId", r.num("seq", 0), true));
        srv.on("api/OrderNewListInfo/GetBusinessOrdersListJson", r -> orderList(st, r, "sellerId", r.num("WholeSaleSeq", 0), false));

        // ---- order actions: {"code", "message"}; the seller is "WholeSaleSeq", the buyer "seq" ----
        srv.on("api/OrderNewListInfo/ReceiptOrdernumber", r -> {
            JsonObject o = ordered(st, r.str("ordernumber"), "sellerId", r.num("WholeSaleSeq", 0));
            if (o == null || i(o, "orderStatus") != TradeApi.WAIT_ACCEPT) return answer(400, "当前订单不能接单");
            o.addProperty("orderStatus", TradeApi.WAIT_SEND);
            o.addProperty("acceptTime", Store.now());
            return answer(200, "接单成功");
        });
        srv.on("api/OrderNewListInfo/DeliverGoods", r -> {
            JsonObject o = ordered(st, r.str("ordernumber"), "sellerId", r.num("WholeSaleSeq", 0));
            if (o == null || i(o, "orderStatus") != TradeApi.WAIT_SEND) return answer(400, "当前订单不能发货");
            o.addProperty("orderStatus", TradeApi.WAIT_RECEIVE);
            o.addProperty("deliverTime", Store.now());
            return answer(200, "发货成功");
        });
        srv.on("api/BusinessOrders/ConfirmBusinessOrders", r -> {
            JsonObject o = ordered(st, r.str("salenumber"), "buyerId", r.num("seq", 0));
            if (o == null || i(o, "orderStatus") != TradeApi.WAIT_RECEIVE) return answer(400, "订单未发货");
            o.addProperty("orderStatus", TradeApi.DONE);
            o.addProperty("finishTime", Store.now());
            return answer(200, "确认收货成功");
        });
        srv.on("api/BusinessOrders/CancelBusinessOrders", r -> {
            JsonObject o = ordered(st, r.str("salenumber"), "buyerId", r.num("seq", 0));
            if (o == null || i(o, "orderStatus") != TradeApi.WAIT_PAY) return answer(400, "当前订单不能取消");
            o.addProperty("orderStatus", TradeApi.CANCELLED);
            for (com.google.gson.JsonElement e : TradeApi.items(o)) {
                JsonObject it = e.getAsJsonObject();
                JsonObject p = st.find("products", "id", i(it, "productId"));
                JsonObject k = p == null ? null : ProductApi.sku(p, i(it, "skuId"));
                if (k != null) k.addProperty("stock", i(k, "stock") + i(it, "num"));
            }
            return answer(200, "订单已取消");
        });
        // The seller sets a new total (gjprice) of an unpaid order: not above the order's goods total.
        srv.on("api/OrderNewListInfo/ChangeOrderGjPrice", r -> {
            JsonObject o = ordered(st, r.str("ordernumber"), "sellerId", r.num("WholeSaleSeq", 0));
            if (o == null || i(o, "orderStatus") != TradeApi.WAIT_PAY) return answer(400, "只有待支付订单可以改价");
            double price;
            try {
                price = Store.money(Double.parseDouble(r.str("gjprice", "")));
            } catch (NumberFormatException e) {
                return answer(400, "请输入正确的金额");
            }
            if (price < 0 || price > TradeApi.total(st, o)) return answer(400, "改价金额不能大于订单金额或者不能小于0");
            o.addProperty("changedPrice", price);
            o.addProperty("changePriceTime", Store.now());
            return answer(200, "改价成功");
        });
        // The seller asks for settlement of paid orders (salenumber: numbers joined by commas).
        srv.on("api/OrderNewListInfo/NewApplicationPaymentSettlement", r -> {
            List<JsonObject> hits = new java.util.ArrayList<>();
            for (String no : r.str("salenumber", "").split(",")) {
                JsonObject o = ordered(st, no.trim(), "sellerId", r.num("WholesaleSeq", 0));
                if (o == null || !settling(o) || i(o, "HKJSState") != 0 || i(o, "HKJSType") != 0) return answer(400, "订单" + no + "不能结算");
                hits.add(o);
            }
            if (hits.isEmpty()) return answer(400, "请选择订单");
            String batch = "JS" + System.currentTimeMillis();
            for (JsonObject o : hits) {
                o.addProperty("HKJSState", 1);
                o.addProperty("HKJSTime", Store.now());
                o.addProperty("batchnumber", batch);
            }
            return answer(200, "已申请结算，等待买家同意");
        });
        // The buyer agrees to settle: the money goes to the seller and the order locks.
        srv.on("api/OrderNewListInfo/BusinessPaymentSettlement", r -> {
            JsonObject o = ordered(st, r.str("salenumber"), "buyerId", r.num("seq", 0));
            if (o == null || !settling(o) || i(o, "HKJSType") != 0) return answer(400, "该订单不能结算");
            o.addProperty("HKJSType", 1);
            o.addProperty("islock", 1);
            JsonObject seller = st.user(i(o, "sellerId"));
            if (seller != null) seller.addProperty("balance", Store.money(d(seller, "balance") + TradeApi.total(st, o)));
            return answer(200, "结算成功");
        });
    }

    /** The platform categories under parentId (0: level 1) as {Id, Name, HasChildren}. */
    static JsonArray categories(Store st, int parent) {
        JsonArray a = new JsonArray();
        for (JsonObject c : st.all("categories")) {
            if (i(c, "parentId") != parent) continue;
            JsonObject o = new JsonObject();
            o.addProperty("Id", i(c, "categoryId"));
            o.addProperty("Name", s(c, "categoryName"));
            o.addProperty("HasChildren", st.find("categories", "parentId", i(c, "categoryId")) != null);
            a.add(o);
        }
        return a;
    }

    /** Whether a product is in the store room of a seller: another shop's ordinary goods on sale, of a name the seller has none of. */
    static boolean inStoreRoom(Store st, JsonObject p, int seller) {
        if (i(p, "sellerId") == seller || i(p, "status") != 1 || Store.b(p, "groupBuy")) return false;
        for (JsonObject m : st.all("products")) if (i(m, "sellerId") == seller && s(m, "name").equals(s(p, "name"))) return false;
        return true;
    }

    /** A page (iPageIndex, iPageSize) of the store room of iSeq in platform category iOneId (0 all), whose name holds strKeyword. */
    static JsonObject storeRoom(Store st, StubServer.Req r) {
        int seller = r.num("iSeq", 0), cat = r.num("iOneId", 0);
        String word = r.str("strKeyword", "");
        List<JsonObject> hits = new java.util.ArrayList<>();
        for (JsonObject p : st.all("products")) {
            if (!inStoreRoom(st, p, seller) || !word.isEmpty() && !s(p, "name").contains(word)) continue;
            if (cat != 0 && !ProductApi.categoryPath(st, i(p, "categoryId")).contains(cat)) continue;
            hits.add(p);
        }
        int size = Math.max(1, r.num("iPageSize", 10)), from = Math.max(0, r.num("iPageIndex", 1) - 1) * size;
        JsonArray a = new JsonArray();
        for (JsonObject p : hits.subList(Math.min(from, hits.size()), Math.min(from + size, hits.size()))) {
            JsonObject o = new JsonObject();
            o.addProperty("Code", OldApi.code(p));
            o.addProperty("SEQ", i(p, "sellerId"));
            o.addProperty("CategoryId", i(p, "categoryId"));
            o.addProperty("Name", s(p, "name"));
            o.addProperty("ProductImgUrl", st.url(s(p, "img")));
            o.addProperty("Unit", s(p, "unit"));
            o.addProperty("Status", i(p, "status"));
            o.addProperty("Company", s(st.user(i(p, "sellerId")), "storeName"));
            a.add(o);
        }
        return OldApi.okOld(a);
    }

    /** The named parts of a multipart/form-data body. */
    static java.util.Map<String, byte[]> multipart(StubServer.Req r) {
        java.util.Map<String, byte[]> out = new java.util.HashMap<>();
        String ct = r.contentType == null ? "" : r.contentType;
        int b = ct.indexOf("boundary=");
        if (b < 0) return out;
        byte[] sep = ("--" + ct.substring(b + 9).replace("\"", "").trim()).getBytes(java.nio.charset.StandardCharsets.ISO_8859_1);
        String all = new String(r.bytes, java.nio.charset.StandardCharsets.ISO_8859_1);
        String[] chunks = all.split(java.util.regex.Pattern.quote(new String(sep, java.nio.charset.StandardCharsets.ISO_8859_1)));
        for (String c : chunks) {
            int head = c.indexOf("\r\n\r\n");
            if (head < 0) continue;
            java.util.regex.Matcher m = java.util.regex.Pattern.compile("name=\"([^\"]*)\"").matcher(c.substring(0, head));
            if (!m.find()) continue;
            String body = c.substring(head + 4);
            if (body.endsWith("\r\n")) body = body.substring(0, body.length() - 2);
            out.put(m.group(1), body.getBytes(java.nio.charset.StandardCharsets.ISO_8859_1));
        }
        return out;
    }

    /** An order by number whose buyerId or sellerId (key) is seq, or null. */
    static JsonObject ordered(Store st, String no, String key, int seq) {
        JsonObject o = no == null ? null : st.find("orders", "orderNo", no);
        return o == null || Store.b(o, "deleted") || i(o, key) != seq ? null : o;
    }

    /** A paid order not in after-sales or cancelled: its payment may be settled to the seller. */
    static boolean settling(JsonObject o) {
        int v = i(o, "orderStatus");
        return v == TradeApi.WAIT_SEND || v == TradeApi.WAIT_RECEIVE || v == TradeApi.DONE;
    }

    static JsonObject answer(int code, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("message", message);
        return o;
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
     * 7 to settle, 5 done; seller tabs: -1 all, 6 price change (unpaid, asked by the buyer: orderList), 1 to accept, 2 to send,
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
        JsonObject q;
        try {
            q = com.google.gson.JsonParser.parseString(r.str("queryJson", "{}")).getAsJsonObject();
        } catch (RuntimeException e) {
            q = new JsonObject();
        }
        // The filter dialog's number, pay way ("0" offline, "1" online) and dates ("yyyy.MM.dd");
        // the seller's price-change (6) and settlement (7) tabs' sub-filters gjState and HKJSType.
        String no = s(q, "salenumber"), pay = s(q, "PlayType"), from = s(q, "StartTime"), to = s(q, "EndTime");
        int tab = r.num("orderStatus", 0);
        List<JsonObject> hits = new java.util.ArrayList<>();
        for (JsonObject o : TradeApi.ordersOf(st, null, key, seq)) {
            int yn = stage(o);
            if (yn == 0 ? tab != 0 && tab != -1 : !onTab(yn, tab, buyer)) continue;
            if (no != null && !no.isEmpty() && !s(o, "orderNo").contains(no)) continue;
            JsonObject row = orderRow(st, o);
            if (pay != null && !pay.isEmpty() && !pay.equals(s(row, "PlayType"))) continue;
            String day = s(o, "createTime").substring(0, 10).replace('-', '.');
            if (from != null && !from.isEmpty() && day.compareTo(from.substring(0, Math.min(10, from.length())).replace('-', '.')) < 0) continue;
            if (to != null && !to.isEmpty() && day.compareTo(to.substring(0, Math.min(10, to.length())).replace('-', '.')) > 0) continue;
            if (!buyer && tab == 6 && (i(row, "gjType") != 1 || q.has("gjState") && !s(q, "gjState").equals(String.valueOf(i(row, "gjState"))))) continue;
            if (!buyer && tab == 7 && q.has("HKJSType") && !s(q, "HKJSType").equals(String.valueOf(i(row, "HKJSType")))) continue;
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
        v.addProperty("PlayType", pay == null || pay.isEmpty() ? "" : pay.startsWith("线下") ? "0" : "1");
        v.addProperty("PlayTime", isoTime(s(o, "payTime")));
        v.addProperty("ShipTime", isoTime(s(o, "deliverTime")));
        v.addProperty("RefundReason", s(o, "afterSalesWhy"));
        v.addProperty("refundStatus", -1);
        // The buyer asked for a price change (gjType 1); the seller changed it (gjState 1).
        v.addProperty("gjType", i(o, "gjType") == 1 || o.has("changedPrice") ? 1 : 0);
        v.addProperty("gjState", o.has("changedPrice") ? 1 : 0);
        if (o.has("changedPrice")) {
            v.addProperty("gjTatolPrice", d(o, "changedPrice"));
            v.addProperty("gjTime", isoTime(s(o, "changePriceTime")));
        }
        v.addProperty("HKJSType", i(o, "HKJSType"));
        v.addProperty("HKJSState", i(o, "HKJSState"));
        v.addProperty("islock", i(o, "islock"));
        if (o.has("HKJSTime")) v.addProperty("HKJSTime", isoTime(s(o, "HKJSTime")));
        if (o.has("batchnumber")) v.addProperty("Batchnumber", s(o, "batchnumber"));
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
