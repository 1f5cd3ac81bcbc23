/*
 * Stand-in server (see StubServer): the older wholesale and ordering services ("api/...") that the
 * store and order modules call. Their answers use the field names of the app's beans for those
 * services ("Code"/"Msg"/"Resultdata", bare arrays, PascalCase rows).
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import static server.StubServer.fail;
import static server.Store.b;
import static server.Store.d;
import static server.Store.i;
import static server.Store.money;
import static server.Store.s;

final class OldApi {
    private OldApi() {
    }

    /** The "Code/Msg/Resultdata" answer (also under lower-case names for beans that use them). */
    static JsonObject old(int code, String msg, Object data) {
        JsonObject o = new JsonObject();
        JsonElement d0 = data instanceof JsonElement ? (JsonElement) data : StubServer.GSON.toJsonTree(data);
        o.addProperty("Code", code);
        o.addProperty("Msg", msg);
        o.add("Resultdata", d0);
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        o.addProperty("message", msg);
        o.add("resultdata", d0);
        o.add("data", d0);
        return o;
    }

    static JsonObject okOld(Object data) {
        return old(200, "操作成功", data);
    }

    /** The user named by the seq-like parameters; an unknown user gets the old-style error. */
    static JsonObject seqUser(Store st, StubServer.Req r, String... names) {
        for (String n : names) {
            Integer id = r.numOrNull(n);
            if (id != null && st.user(id) != null) return st.user(id);
        }
        throw new StubServer.Answer(200, old(400, "用户不存在", JsonNull.INSTANCE));
    }

    static String code(JsonObject p) {
        return "P" + i(p, "id");
    }

    static JsonObject byCode(Store st, String code) {
        if (code == null || !code.startsWith("P")) return null;
        try {
            return st.find("products", "id", Integer.parseInt(code.substring(1)));
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** The categories a seller's shop shows: its own, else the top-level ones of its goods. */
    static List<JsonObject> shopCategories(Store st, int seller) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : st.all("customCategories")) {
            if (i(c, "userId") == seller && i(c, "parentId") == 0) {
                JsonObject o = new JsonObject();
                o.addProperty("id", i(c, "id"));
                o.addProperty("name", s(c, "name"));
                out.add(o);
            }
        }
        if (!out.isEmpty()) return out;
        Set<Integer> top = new LinkedHashSet<>();
        for (JsonObject p : st.all("products")) {
            if (i(p, "sellerId") != seller || i(p, "status") != 1) continue;
            for (int c : ProductApi.categoryPath(st, i(p, "categoryId"))) {
                if (i(st.find("categories", "categoryId", c), "level") == 1) top.add(c);
            }
        }
        for (int c : top) {
            JsonObject o = new JsonObject();
            o.addProperty("id", c);
            o.addProperty("name", ProductApi.categoryName(st, c));
            out.add(o);
        }
        return out;
    }

    static JsonObject goodsRow(Store st, JsonObject p) {
        JsonObject k = ProductApi.skus(p).size() > 0 ? ProductApi.skus(p).get(0).getAsJsonObject() : new JsonObject();
        JsonObject o = new JsonObject();
        o.addProperty("SEQ", i(p, "id"));
        o.addProperty("Code", code(p));
        o.addProperty("Name", s(p, "name"));
        o.addProperty("Price", d(k, "linePrice"));
        o.addProperty("DisCountPrice", d(k, "price"));
        o.addProperty("Moq", Math.max(1, i(p, "minimumQuantity")));
        o.addProperty("ProductImg", st.url(s(p, "img")));
        o.addProperty("Sku", String.valueOf(i(k, "skuId")));
        o.addProperty("Unit", s(p, "unit"));
        o.addProperty("CountSale", i(p, "sales"));
        o.addProperty("PutawayTime", "2024-01-01 00:00:00");
        o.addProperty("classifyID", i(p, "customCategoryId") > 0 ? i(p, "customCategoryId") : i(p, "categoryId"));
        o.addProperty("type", 1);
        return o;
    }

    /** A store-cart line in the shape of StoreSCModel.StoreSCChildModel. */
    static JsonObject cartLine(Store st, JsonObject c) {
        JsonObject p = st.find("products", "id", i(c, "productId"));
        JsonObject k = p == null ? null : ProductApi.sku(p, i(c, "skuId"));
        JsonObject seller = st.user(i(p, "sellerId"));
        JsonObject o = new JsonObject();
        o.addProperty("ordernumber", i(c, "id"));
        o.addProperty("WhosaleNo", "W" + i(p, "sellerId"));
        o.addProperty("WhosaleName", s(seller, "storeName"));
        o.addProperty("WholesaleSEQ", i(p, "sellerId"));
        o.addProperty("SEQ", String.valueOf(i(p, "id")));
        o.addProperty("code", code(p));
        o.addProperty("sku", String.valueOf(i(k, "skuId")));
        o.addProperty("buycount", i(c, "num"));
        o.addProperty("saleprice", d(k, "linePrice"));
        o.addProperty("dlprice", d(k, "price"));
        o.addProperty("discountprice", d(k, "price"));
        o.addProperty("ActualPayment", money(d(k, "price") * i(c, "num")));
        o.addProperty("ActualPurchase", i(c, "num"));
        o.addProperty("other1Name", s(p, "name"));
        o.addProperty("name", s(p, "name"));
        o.addProperty("unitName", s(p, "unit"));
        o.addProperty("qidingCount", Math.max(1, i(p, "minimumQuantity")));
        o.addProperty("YN", "Y");
        o.addProperty("PriductImg", st.url(s(p, "img")));
        o.addProperty("ProductImgs", st.url(s(p, "img")));
        o.addProperty("GiveNum", 0);
        o.addProperty("IsStandard", "Y");
        o.addProperty("stockcount", i(k, "stock"));
        o.addProperty("isupper", i(p, "status") == 1 ? 0 : 1);
        o.addProperty("DeleteStatus", 0);
        o.addProperty("ordertime", s(c, "time"));
        o.addProperty("lasttime", s(c, "time"));
        o.addProperty("company", String.valueOf(i(p, "sellerId")));
        o.addProperty("companyName", s(seller, "storeName"));
        o.addProperty("comeFrom", s(seller, "storeName"));
        o.addProperty("price", String.format("%.2f", d(k, "price")));
        o.addProperty("unit", s(p, "unit"));
        o.addProperty("SpecialOffer", 0);
        o.addProperty("IActivity", 0);
        return o;
    }

    /** A cart row of the order module (ShoppingCart / BrandChildBean): its images as a list. */
    static JsonObject orderCartLine(Store st, JsonObject c) {
        JsonObject o = cartLine(st, c);
        JsonObject img = new JsonObject();
        img.addProperty("Code", s(o, "code"));
        img.addProperty("ImgUrl", s(o, "PriductImg"));
        JsonArray imgs = new JsonArray();
        imgs.add(img);
        o.add("ProductImgs", imgs);
        return o;
    }

    /** An address row of the order module (Address bean) from the shared address book. */
    static JsonObject oldAddress(JsonObject a) {
        JsonObject o = new JsonObject();
        o.addProperty("ID", i(a, "id"));
        o.addProperty("SEQ", i(a, "userId"));
        o.addProperty("Name", s(a, "userName"));
        o.addProperty("Phone", s(a, "mobileNumber"));
        o.addProperty("TellPhone", s(a, "tellPhone") == null ? "" : s(a, "tellPhone"));
        o.addProperty("Province", s(a, "regionProvinceName"));
        o.addProperty("City", s(a, "regionCityName"));
        o.addProperty("Area", s(a, "regionDistrictName"));
        o.addProperty("Address", s(a, "address"));
        o.addProperty("ZipCode", s(a, "zipCode") == null ? "" : s(a, "zipCode"));
        o.addProperty("IsDefault", i(a, "isDefault") == 1);
        o.addProperty("DelStatus", 0);
        o.addProperty("AddTime", "2024-01-01T00:00:00");
        return o;
    }

    static void setDefaultAddress(Store st, int userId, int id) {
        for (JsonObject a : UserApi.addressesOf(st, userId)) a.addProperty("isDefault", i(a, "id") == id ? 1 : 0);
    }

    /** The old login bean (NewLogin): the user and, for shop accounts, its dealer record. */
    static JsonObject newLogin(Store st, JsonObject u) {
        JsonObject login = new JsonObject();
        login.addProperty("SEQ", String.valueOf(i(u, "userId")));
        login.addProperty("userid", String.valueOf(i(u, "userId")));
        login.addProperty("username", s(u, "nickname"));
        login.addProperty("mobile", s(u, "phone"));
        login.addProperty("AccountType", i(u, "accountType"));
        login.addProperty("company", s(u, "storeName"));
        login.addProperty("adressdetail", s(u, "address"));
        String[] place = StoreInfoApi.split(s(u, "address"));
        login.addProperty("provice", place[0]);
        login.addProperty("city", place[1]);
        login.addProperty("area", place[2]);
        login.addProperty("userType", "1");
        login.addProperty("YN", "Y");
        login.addProperty("IsServicer", false);
        JsonObject o = new JsonObject();
        o.addProperty("bsucceed", true);
        o.add("pUserInfo", login);
        JsonObject sup = st.user(i(u, "supplierId"));
        if (sup != null && i(u, "roleId") != 99) {
            JsonObject dealer = new JsonObject();
            dealer.addProperty("id", i(sup, "userId"));
            dealer.addProperty("name", s(sup, "storeName"));
            dealer.addProperty("checked", true);
            o.add("pDealerVM", dealer);
            JsonArray list = new JsonArray();
            list.add(dealer.deepCopy());
            o.add("listDealerVM", list);
            o.add("listDealerGroupVM", new JsonArray());
        } else if (u.has("dealerId")) {
            JsonObject dealer = new JsonObject();
            dealer.addProperty("Id", i(u, "dealerId"));
            o.add("pDealerVM", dealer);
            AccountApi.classify(st, o);
        } else {
            // No dealer yet: the industries and merchants to pick one from (MerchantsInFragment).
            o.add("pDealerVM", JsonNull.INSTANCE);
            AccountApi.classify(st, o);
        }
        return o;
    }

    static void register(final StubServer srv) {
        final Store st = srv.store;

        // ---- store module: a wholesaler's shop page ----
        srv.on("api/MerchantPage/MerchantPageList", r -> {
            JsonObject seller = seqUser(st, r, "WholesaleSEQ");
            int cls = r.num("classifyID", 0);
            int sort = r.num("Sort", 0);
            String kw = r.str("keyword", "");
            List<JsonObject> hits = new ArrayList<>();
            for (JsonObject p : st.all("products")) {
                if (i(p, "sellerId") != i(seller, "userId") || i(p, "status") != 1) continue;
                if (cls > 0 && i(p, "customCategoryId") != cls && !ProductApi.categoryPath(st, i(p, "categoryId")).contains(cls)) continue;
                if (!kw.isEmpty() && !s(p, "name").contains(kw)) continue;
                hits.add(p);
            }
            if (sort == 1) hits.sort((a, x) -> i(x, "sales") - i(a, "sales"));
            if (sort == 2) hits.sort((a, x) -> Double.compare(ProductApi.minPrice(a), ProductApi.minPrice(x)));
            if (sort == 3) hits.sort((a, x) -> Double.compare(ProductApi.minPrice(x), ProductApi.minPrice(a)));
            int page = Math.max(1, r.num("page", 1)), rows = Math.max(1, r.num("rows", 10));
            JsonArray list = new JsonArray();
            for (int k = (page - 1) * rows; k < Math.min(hits.size(), page * rows); k++) list.add(goodsRow(st, hits.get(k)));
            JsonObject o = new JsonObject();
            o.add("MerchantPageVM", list);
            o.addProperty("TotalPage", (hits.size() + rows - 1) / rows);
            return o;
        });
        srv.on("api/WholesaleManage/GetWholesaleBannerList", r -> {
            JsonObject u = seqUser(st, r, "seq");
            JsonArray list = new JsonArray();
            for (JsonObject b : st.all("banners")) {
                if (!"home".equals(s(b, "position"))) continue;
                JsonObject o = new JsonObject();
                o.addProperty("imgUrl", st.url(s(b, "imgPath")));
                o.addProperty("directUrl", s(b, "url"));
                o.addProperty("project", s(b, "title"));
                o.addProperty("type", 1);
                list.add(o);
            }
            JsonObject share = new JsonObject();
            share.addProperty("shareConten", s(u, "storeName") + " 欢迎选购");
            JsonObject o = new JsonObject();
            o.addProperty("code", 200);
            o.addProperty("Code", 200);
            o.add("data", share);
            o.add("dataList", list);
            return o;
        });
        srv.on("api/User/GetModelShopBgImage", r -> {
            JsonObject u = seqUser(st, r, "iSeq");
            JsonObject d0 = new JsonObject();
            d0.addProperty("Id", i(u, "userId"));
            d0.addProperty("Seq", i(u, "userId"));
            d0.addProperty("Url", st.url(s(u, "bgImage") == null ? "bg1.png" : s(u, "bgImage")));
            JsonArray defaults = new JsonArray();
            defaults.add(st.url("bg1.png"));
            defaults.add(st.url("bg2.png"));
            d0.add("ListDefaultImg", defaults);
            return okOld(d0);
        });
        srv.on("api/User/SetShopBgImage", r -> {
            JsonObject u = seqUser(st, r, "iSeq", "seq", "Seq");
            String url = r.str("url", r.str("Url", r.str("imgUrl")));
            if (url == null || url.isEmpty()) return old(400, "请选择背景图", JsonNull.INSTANCE);
            u.addProperty("bgImage", url);
            return okOld(true);
        });
        srv.on("api/User/GetEnterMessage", r -> {
            JsonObject u = seqUser(st, r, "seq");
            JsonObject saved = st.find("enterMessages", "userId", i(u, "userId"));
            if (saved != null) return AccountApi.enterMessage(st, saved);
            JsonObject o = new JsonObject();
            o.addProperty("applyStatus", s(u, "enterStatus") == null ? "05" : s(u, "enterStatus"));
            JsonObject d0 = new JsonObject();
            d0.addProperty("mercialName", s(u, "storeName"));
            d0.addProperty("legalName", s(u, "nickname"));
            d0.addProperty("legalMobile", s(u, "phone"));
            o.add("data", d0);
            o.add("imgList", new JsonArray());
            return o;
        });
        StubServer.Handler userInfo = r -> {
            JsonObject u = seqUser(st, r, "seq");
            JsonObject o = new JsonObject();
            o.addProperty("SEQ", i(u, "userId"));
            o.addProperty("accountType", i(u, "accountType"));
            o.addProperty("mobile", s(u, "phone"));
            o.addProperty("username", s(u, "nickname"));
            o.addProperty("userType", "1");
            o.addProperty("shopname", s(u, "storeName"));
            o.addProperty("storeName", s(u, "storeName"));
            o.addProperty("adressdetail", s(u, "address"));
            o.addProperty("avatarImg", st.url(s(u, "icon")));
            o.addProperty("WholesalerSeq", i(u, "supplierId"));
            o.addProperty("auditStatus", -1);
            o.addProperty("type", 1);
            o.addProperty("IsServicer", false);
            return o;
        };
        srv.on("api/User/GetUserInfoBySeq", userInfo);
        srv.on("api/User/GetUserBySeq", r -> newLogin(st, seqUser(st, r, "seq")));
        // No offline service centre serves these accounts: the empty list the screens expect.
        srv.on("api/ServiceC/ServiceInfo", r -> {
            seqUser(st, r, "seq");
            return new JsonArray();
        });
        srv.on("api/WholesaleManage/GetOrderDistribution", r -> {
            JsonObject u = seqUser(st, r, "seq");
            double total = 0, month = 0;
            for (JsonObject o : TradeApi.ordersOf(st, null, "sellerId", i(u, "userId"))) {
                if (i(o, "orderStatus") == TradeApi.DONE) total += TradeApi.total(st, o) * 0.05;
            }
            JsonObject d0 = new JsonObject();
            d0.addProperty("Total_Account", money(total));
            d0.addProperty("Month_Account", money(month));
            d0.addProperty("Day_Account", 0);
            d0.addProperty("Withdraw", money(d(u, "balance")));
            d0.addProperty("Supplier_Seq", String.valueOf(i(u, "userId")));
            d0.addProperty("Supplier_Name", s(u, "storeName"));
            return okOld(d0);
        });

        // ---- store module: the buyer's cart ----
        srv.on("api/Product/AddShoppingCart", r -> {
            JsonObject u = seqUser(st, r, "iSeq");
            JsonObject p = byCode(st, r.str("strCode"));
            if (p == null || i(p, "status") != 1) return old(400, "商品已下架", JsonNull.INSTANCE);
            String[] info = r.str("carInfoStr", "").split("\\|");
            JsonObject k = null;
            try {
                k = ProductApi.sku(p, Integer.parseInt(info[0]));
            } catch (NumberFormatException ignored) {
            }
            if (k == null) return old(400, "规格不存在", JsonNull.INSTANCE);
            int n = info.length > 1 ? Integer.parseInt(info[1].trim()) : Math.max(1, i(p, "minimumQuantity"));
            JsonObject line = null;
            for (JsonObject c : TradeApi.cartOf(st, "store", i(u, "userId"))) if (i(c, "skuId") == i(k, "skuId")) line = c;
            int want = (line == null ? 0 : i(line, "num")) + n;
            if (want > i(k, "stock")) return old(400, "库存不足", JsonNull.INSTANCE);
            if (line == null) {
                line = new JsonObject();
                line.addProperty("id", st.nextId("carts", "id"));
                line.addProperty("userId", i(u, "userId"));
                line.addProperty("channel", "store");
                line.addProperty("productId", i(p, "id"));
                line.addProperty("skuId", i(k, "skuId"));
                line.addProperty("wholesalerId", i(p, "sellerId"));
                line.addProperty("time", Store.now());
                st.list("carts").add(line);
            }
            line.addProperty("num", want);
            return old(200, "加入购物车成功", i(line, "id"));
        });
        srv.on("api/OrderNewBuycar/BuyCar", r -> {
            JsonObject u = seqUser(st, r, "seq");
            List<JsonObject> lines = TradeApi.cartOf(st, "store", i(u, "userId"));
            int skip = Math.max(0, r.num("skip", 0)), take = r.num("take", 100);
            JsonArray a = new JsonArray();
            for (int k = skip; k < Math.min(lines.size(), skip + (take <= 0 ? 100 : take)); k++) a.add(cartLine(st, lines.get(k)));
            return a;
        });
        srv.on("api/OrderNewBuycar/GetBuyCarCount", r -> {
            JsonObject u = seqUser(st, r, "seq");
            int n = 0;
            for (JsonObject c : TradeApi.cartOf(st, "store", i(u, "userId"))) n += i(c, "num");
            return new JsonPrimitive(String.valueOf(n));
        });
        srv.on("api/OrderNewBuycar/UpdateBuyCountOrPrice", r -> {
            JsonObject c = st.find("carts", "id", r.num("ordernumber", 0));
            if (c == null || !"store".equals(s(c, "channel"))) return new JsonPrimitive("");
            JsonObject p = st.find("products", "id", i(c, "productId"));
            JsonObject k = p == null ? null : ProductApi.sku(p, i(c, "skuId"));
            int n = r.num("buycount", 0);
            if (k == null || n < Math.max(1, i(p, "minimumQuantity")) || n > i(k, "stock")) return new JsonPrimitive("");
            c.addProperty("num", n);
            return new JsonPrimitive(String.valueOf(n));
        });
        srv.on("api/OrderNewBuycar/Deletes", r -> {
            int n = 0;
            for (String id : r.str("ordernumber", "").split(",")) {
                JsonObject c = st.find("carts", "id", id.trim());
                if (c != null && "store".equals(s(c, "channel"))) {
                    st.remove("carts", c);
                    n++;
                }
            }
            return new JsonPrimitive(n > 0);
        });

        // ---- order module: cart, the same cart as the store module's ----
        srv.on("api/BuyCar/StandardList", r -> {
            JsonArray a = new JsonArray();
            for (JsonObject c : TradeApi.cartOf(st, "store", i(seqUser(st, r, "seq"), "userId"))) a.add(orderCartLine(st, c));
            return a;
        });
        srv.on("api/BuyCar/MatchList", r -> {
            // Only non-standard (标配) goods go here; every seeded product is standard.
            seqUser(st, r, "seq");
            JsonObject o = new JsonObject();
            o.add("BuyCarModel", new JsonArray());
            o.addProperty("PageCount", 0);
            o.addProperty("PageIndex", 1);
            o.addProperty("Pagesize", 20);
            return o;
        });
        srv.on("api/BuyCar/BrandList", r -> {
            java.util.Map<Integer, JsonObject> groups = new java.util.LinkedHashMap<>();
            for (JsonObject c : TradeApi.cartOf(st, "store", i(seqUser(st, r, "seq"), "userId"))) {
                JsonObject line = orderCartLine(st, c);
                int seller = i(line, "WholesaleSEQ");
                JsonObject g = groups.get(seller);
                if (g == null) {
                    g = new JsonObject();
                    g.addProperty("companyName", s(line, "companyName"));
                    g.addProperty("checked", false);
                    g.add("BuyCarViewModelDTL", new JsonArray());
                    groups.put(seller, g);
                }
                g.getAsJsonArray("BuyCarViewModelDTL").add(line);
            }
            JsonArray a = new JsonArray();
            for (JsonObject g : groups.values()) {
                g.add("buyCarViewModelDTL", g.get("BuyCarViewModelDTL"));
                a.add(g);
            }
            return a;
        });
        srv.on("api/BuyCar/UpdateBuyCount", r -> {
            JsonObject c = st.find("carts", "id", r.num("ordernumber", 0));
            if (c == null || !"store".equals(s(c, "channel"))) return "false";
            JsonObject p = st.find("products", "id", i(c, "productId"));
            JsonObject k = p == null ? null : ProductApi.sku(p, i(c, "skuId"));
            int n = r.num("buycount", 0);
            if (k == null || n < Math.max(1, i(p, "minimumQuantity")) || n > i(k, "stock")) return "false";
            c.addProperty("num", n);
            return new JsonPrimitive(money(n * d(k, "price")));
        });
        srv.on("api/BuyCar/Delete", r -> {
            int n = 0;
            for (String id : r.str("ordernumber", "").split(",")) {
                JsonObject c = st.find("carts", "id", id.trim());
                if (c != null && "store".equals(s(c, "channel"))) {
                    st.remove("carts", c);
                    n++;
                }
            }
            return n > 0 ? "true" : "false";
        });

        // ---- order module: address book, shared with the other modules ----
        srv.on("api/Address/List", r -> {
            JsonArray a = new JsonArray();
            for (JsonObject ad : UserApi.addressesOf(st, i(seqUser(st, r, "seq"), "userId"))) a.add(oldAddress(ad));
            return a;
        });
        // The offline service centre's address book (isStandard): the same rows, keyed by the
        // offline sequence number the login hands out.
        srv.on("api/Address/OfflineList", r -> {
            JsonArray a = new JsonArray();
            for (JsonObject ad : UserApi.addressesOf(st, i(seqUser(st, r, "seq"), "userId"))) a.add(oldAddress(ad));
            return a;
        });
        // Customer-service chat account (home): registers strUser once; a second call is refused.
        srv.on("api/Chat/RegisterUser", r -> {
            String user = r.str("strUser", "");
            JsonObject o = new JsonObject();
            boolean fresh = !user.isEmpty() && st.find("chatUsers", "strUser", user) == null;
            if (fresh) {
                JsonObject row = new JsonObject();
                row.addProperty("strUser", user);
                row.addProperty("strPwd", r.str("strPwd", ""));
                st.list("chatUsers").add(row);
            }
            o.addProperty("bsucceed", fresh);
            o.addProperty("msg", fresh ? "注册成功" : "用户已存在");
            return o;
        });
        // Avatars of the users named in strs ("seq,seq,..."), in that order ("me" header).
        srv.on("rest/user/findBySeqs", r -> {
            JsonArray users = new JsonArray();
            for (String seq : r.str("strs", "").split(",")) {
                JsonObject u = seq.trim().matches("\\d+") ? st.user(Integer.parseInt(seq.trim())) : null;
                if (u == null) continue;
                JsonObject x = new JsonObject();
                x.addProperty("seq", i(u, "userId"));
                x.addProperty("url", st.url(s(u, "icon")));
                users.add(x);
            }
            JsonObject data = new JsonObject();
            data.add("users", users);
            JsonObject o = new JsonObject();
            o.addProperty("code", 200);
            o.add("data", data);
            return o;
        });
        srv.on("api/Address/Add", r -> {
            JsonObject u = seqUser(st, r, "seq");
            String name = r.str("name", ""), phone = r.str("phone", "");
            if (name.isEmpty() || phone.isEmpty() || r.str("street", "").isEmpty()) return "false";
            JsonObject ad = new JsonObject();
            ad.addProperty("id", st.nextId("addresses", "id"));
            ad.addProperty("userId", i(u, "userId"));
            ad.addProperty("userName", name);
            ad.addProperty("mobileNumber", phone);
            ad.addProperty("tellPhone", r.str("telePhone", ""));
            ad.addProperty("regionProvinceName", r.str("s_province", ""));
            ad.addProperty("regionCityName", r.str("s_city", ""));
            ad.addProperty("regionDistrictName", r.str("s_county", ""));
            ad.addProperty("address", r.str("street", ""));
            ad.addProperty("zipCode", r.str("zip", ""));
            ad.addProperty("isDefault", 0);
            boolean first = UserApi.addressesOf(st, i(u, "userId")).isEmpty();
            st.list("addresses").add(ad);
            if (first || "true".equals(r.str("issetdefaul"))) setDefaultAddress(st, i(u, "userId"), i(ad, "id"));
            return "true";
        });
        srv.on("api/Address/Update", r -> {
            JsonObject ad = st.find("addresses", "id", r.num("ID", 0));
            if (ad == null) return "false";
            String name = r.str("name", ""), phone = r.str("Phone", "");
            if (name.isEmpty() || phone.isEmpty()) return "false";
            ad.addProperty("userName", name);
            ad.addProperty("mobileNumber", phone);
            ad.addProperty("tellPhone", r.str("TellPhone", ""));
            ad.addProperty("zipCode", r.str("ZipCode", ""));
            if (r.str("Province") != null) ad.addProperty("regionProvinceName", r.str("Province"));
            if (r.str("City") != null) ad.addProperty("regionCityName", r.str("City"));
            if (r.str("Area") != null) ad.addProperty("regionDistrictName", r.str("Area"));
            if (r.str("Address") != null) ad.addProperty("address", r.str("Address"));
            if ("true".equals(r.str("IsDefault"))) setDefaultAddress(st, i(ad, "userId"), i(ad, "id"));
            return "true";
        });
        srv.on("api/Address/Delete", r -> {
            JsonObject ad = st.find("addresses", "id", r.num("Id", 0));
            if (ad == null || i(ad, "userId") != r.num("seq", -1)) return "false";
            st.remove("addresses", ad);
            if (i(ad, "isDefault") == 1) {
                List<JsonObject> left = UserApi.addressesOf(st, i(ad, "userId"));
                if (!left.isEmpty()) left.get(0).addProperty("isDefault", 1);
            }
            return "true";
        });

        // The home's "big product" entry: JSON strUser/"strPwd " → plain "0" when they match an account.
        srv.on("api/user/login", r -> {
            JsonObject u = st.userByPhone(r.str("strUser", ""));
            String pwd = r.json.has("strPwd ") ? s(r.json, "strPwd ") : r.str("strPwd", "");
            return u != null && s(u, "password").equals(pwd) ? "0" : "1";
        });

        // ---- order module (MainActivity): home page, price display, update check ----
        srv.on("api/Version/CheckVersion", r -> {
            JsonObject v = st.root.has("appVersion") ? st.root.getAsJsonObject("appVersion") : new JsonObject();
            JsonObject o = new JsonObject();
            o.addProperty("Id", 1);
            o.addProperty("PhoneType", "Android");
            o.addProperty("ProjectVersion", i(v, "ProjectVersion"));
            o.addProperty("DownLoadUrl", "http://127.0.0.1:" + st.port + "/files/app.apk");
            o.addProperty("CreateTime", "2024-01-01 00:00:00");
            return o;
        });
        srv.on("api/User/ShowPrice", r -> {
            JsonObject u = seqUser(st, r, "seq");
            JsonObject res = new JsonObject();
            res.addProperty("content", "1");
            res.addProperty("showPrice", !b(u, "hidePrice"));
            JsonObject o = new JsonObject();
            o.add("result", res);
            return o;
        });
        srv.on("api/Home/DepartmentStores", r -> departmentStores(st, seqUser(st, r, "seq"), r.num("iPage", 1), r.num("iRows", 10)));
    }

    /** The ordering home page: banners, entries, the dealer's goods (OrderFristBean). */
    static JsonObject departmentStores(Store st, JsonObject u, int page, int rows) {
        Set<Integer> sellers = ProductApi.sellersFor(st, i(u, "userId"));
        List<JsonObject> goods = new ArrayList<>();
        for (JsonObject p : st.all("products")) {
            if (i(p, "status") == 1 && !b(p, "groupBuy") && (sellers == null || sellers.contains(i(p, "sellerId")))) goods.add(p);
        }
        JsonArray points = new JsonArray();
        for (JsonObject b : st.all("banners")) {
            if (!"home".equals(s(b, "position"))) continue;
            JsonObject o = new JsonObject();
            o.addProperty("Id", i(b, "id"));
            o.addProperty("PowerPointUrl", "files/" + s(b, "imgPath"));
            o.addProperty("ActivityUrl", s(b, "url"));
            o.addProperty("ImgType", 1);
            o.addProperty("Sort", String.valueOf(i(b, "id")));
            points.add(o);
        }
        JsonArray entries = new JsonArray();
        JsonArray essential = new JsonArray();
        JsonArray recommended = new JsonArray();
        for (JsonObject c : st.all("categories")) {
            if (i(c, "level") != 1) continue;
            JsonObject o = new JsonObject();
            o.addProperty("Id", i(c, "categoryId"));
            o.addProperty("PageEntryImgName", s(c, "categoryName"));
            o.addProperty("PageEntryImgUrl", "files/cat" + i(c, "categoryId") + ".png");
            o.addProperty("ProductGenreId", i(c, "categoryId"));
            o.addProperty("Sort", i(c, "categoryId"));
            entries.add(o);
        }
        for (int k = (page - 1) * rows; k < Math.min(goods.size(), page * rows); k++) {
            JsonObject p = goods.get(k);
            JsonObject sk = ProductApi.skus(p).size() > 0 ? ProductApi.skus(p).get(0).getAsJsonObject() : new JsonObject();
            JsonObject o = new JsonObject();
            o.addProperty("ID", i(p, "id"));
            o.addProperty("Id", i(p, "id"));
            o.addProperty("Code", code(p));
            o.addProperty("Name", s(p, "name"));
            o.addProperty("ImgUrl", "files/" + s(p, "img"));
            o.addProperty("ImgName", s(p, "name"));
            o.addProperty("Unit", s(p, "unit"));
            o.addProperty("Price", d(sk, "price"));
            o.addProperty("FactoryPrice", d(sk, "price"));
            o.addProperty("strProductPrice", String.format("%.2f", d(sk, "price")));
            o.addProperty("Moq", Math.max(1, i(p, "minimumQuantity")));
            o.addProperty("SinceCount", Math.max(1, i(p, "minimumQuantity")));
            o.addProperty("Number", i(sk, "stock"));
            o.addProperty("CategoryId", i(p, "categoryId"));
            o.addProperty("DealerId", i(p, "sellerId"));
            o.addProperty("IsUpper", 0);
            o.addProperty("Status", 1);
            o.addProperty("ProductIntroduction", s(p, "description"));
            recommended.add(o);
            // The 必备 cards load imageUrl + ImgUrl + ImgName, the hot ones imageUrl + ImgUrl.
            JsonObject must = o.deepCopy();
            must.addProperty("ImgUrl", "files/");
            must.addProperty("ImgName", s(p, "img"));
            if (i(p, "icId") == 901) essential.add(must);
        }
        JsonArray stores = new JsonArray();
        if (sellers != null) {
            for (int sid : sellers) {
                JsonObject sup = st.user(sid);
                JsonObject o = new JsonObject();
                o.addProperty("Id", sid);
                o.addProperty("StoresName", s(sup, "storeName"));
                o.addProperty("StoresUrl", "files/" + s(sup, "icon"));
                o.addProperty("DealerId", sid);
                stores.add(o);
            }
        }
        JsonObject o = new JsonObject();
        o.addProperty("iTotal", goods.size());
        o.addProperty("flag", 1);
        o.add("BusinessPowerPointList", points);
        o.add("BusinessClassEntryVM", entries);
        o.add("BusinessStoresList", stores);
        o.add("ListBrandSquareClass", new JsonArray());
        o.add("RecommendedListProdcut", recommended);
        o.add("BusinessIndexProductList4", essential);
        return o;
    }
}
