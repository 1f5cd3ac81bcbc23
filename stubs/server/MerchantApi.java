/*
 * Stand-in server (see StubServer): the large merchant's seller tools ("qypfs-base/groupbuy/
 * product/manage/..."): its group-buy SKUs, which downstream shops may buy each one and at what
 * price, and which downstream shops are enabled.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import static server.StubServer.fail;
import static server.StubServer.ok;
import static server.Store.b;
import static server.Store.d;
import static server.Store.i;
import static server.Store.money;
import static server.Store.s;

final class MerchantApi {
    private MerchantApi() {
    }

    static final double TAX = 1.13;

    /** Shops that buy from the seller. */
    static List<JsonObject> downstream(Store st, int sellerId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject u : st.all("users")) {
            for (JsonObject sup : UserApi.suppliersOf(st, u)) {
                if (i(sup, "userId") == sellerId && i(u, "userId") != sellerId) out.add(u);
            }
        }
        return out;
    }

    static JsonObject auth(Store st, int sellerId, int downstreamId, int skuId) {
        for (JsonObject a : st.all("groupBuyAuth")) {
            int sku = i(a, "skuId");
            if (sku == 0) {
                JsonObject p = st.find("products", "id", i(a, "productId"));
                if (p != null && ProductApi.skus(p).size() > 0) {
                    sku = i(ProductApi.skus(p).get(0).getAsJsonObject(), "skuId");
                    a.addProperty("skuId", sku);
                }
            }
            if (i(a, "sellerId") == sellerId && i(a, "downstreamId") == downstreamId && sku == skuId) return a;
        }
        return null;
    }

    static JsonObject skuRow(Store st, JsonObject p, JsonObject k) {
        JsonObject o = ProductApi.row(st, p);
        o.addProperty("skuId", i(k, "skuId"));
        o.addProperty("spec", s(k, "spec"));
        o.addProperty("salePrice", d(k, "price"));
        o.addProperty("skuTaxPrice", money(d(k, "price") * TAX));
        int n = 0;
        for (JsonObject a : st.all("groupBuyAuth")) if (i(a, "skuId") == i(k, "skuId") && b(a, "enabled")) n++;
        o.addProperty("authCount", n);
        return o;
    }

    static JsonObject shopRow(Store st, int sellerId, JsonObject u) {
        JsonObject o = new JsonObject();
        o.addProperty("storeId", i(u, "userId"));
        o.addProperty("account", s(u, "storeName"));
        o.addProperty("avatar", st.url(s(u, "icon")));
        o.addProperty("mobile", s(u, "phone"));
        int n = 0;
        for (JsonObject a : st.all("groupBuyAuth")) if (i(a, "sellerId") == sellerId && i(a, "downstreamId") == i(u, "userId") && b(a, "enabled")) n++;
        o.addProperty("count", n);
        o.addProperty("shopStatus", b(u, "shopDisabled") ? "0" : "1");
        return o;
    }

    static void register(final StubServer srv) {
        final Store st = srv.store;

        srv.on("qypfs-base/groupbuy/product/manage/list", r -> {
            JsonObject me = r.user();
            Integer industry = r.numOrNull("industryClassifyId");
            String name = r.str("goodsName", "");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject p : st.all("products")) {
                if (i(p, "sellerId") != i(me, "userId") || !b(p, "groupBuy")) continue;
                if (industry != null && industry > 0 && !ProductApi.categoryPath(st, i(p, "categoryId")).contains(industry)) continue;
                if (!name.isEmpty() && !s(p, "name").contains(name)) continue;
                for (JsonElement e : ProductApi.skus(p)) rows.add(skuRow(st, p, e.getAsJsonObject()));
            }
            return ok(ProductApi.page(rows, r.num("page", 1), r.num("pageSize", 20)));
        });

        // One SKU and the downstream shops authorised (type 1) or not yet (type 0) to buy it.
        srv.on("qypfs-base/groupbuy/product/manage/auth/downstream/list", r -> {
            JsonObject me = r.user();
            JsonObject[] pk = ProductApi.skuAnywhere(st, r.num("skuId", 0));
            if (pk == null || i(pk[0], "sellerId") != i(me, "userId")) throw fail(404, "商品不存在");
            int type = r.num("type", 1);
            String kw = r.str("userNameOrPhone", "");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject u : downstream(st, i(me, "userId"))) {
                JsonObject a = auth(st, i(me, "userId"), i(u, "userId"), i(pk[1], "skuId"));
                boolean authed = a != null && b(a, "enabled");
                if (authed != (type == 1)) continue;
                if (!kw.isEmpty() && !(s(u, "storeName") + s(u, "phone")).contains(kw)) continue;
                JsonObject o = shopRow(st, i(me, "userId"), u);
                double price = a == null ? d(pk[1], "price") : d(a, "price");
                o.addProperty("downstreamSalePrice", price);
                o.addProperty("downstreamTaxPrice", money(price * TAX));
                o.addProperty("select", false);
                rows.add(o);
            }
            JsonObject data = skuRow(st, pk[0], pk[1]);
            data.add("skuManageAuthDownstream", ProductApi.page(rows, r.num("page", 1), r.num("pageSize", 20)));
            return ok(data);
        });
        // Authorise (operationType 0) or withdraw (1) a SKU for the listed or all downstream shops.
        srv.on("qypfs-base/groupbuy/product/manage/auth/batch", r -> {
            JsonObject me = r.user();
            JsonObject[] pk = ProductApi.skuAnywhere(st, r.num("skuId", 0));
            if (pk == null || i(pk[0], "sellerId") != i(me, "userId")) throw fail(404, "商品不存在");
            List<Integer> ids = new ArrayList<>();
            if ("true".equals(r.str("selectAll"))) {
                for (JsonObject u : downstream(st, i(me, "userId"))) ids.add(i(u, "userId"));
            } else if (r.json.has("downstreamInfoList")) {
                for (JsonElement e : r.json.getAsJsonArray("downstreamInfoList")) ids.add(i(e.getAsJsonObject(), "id"));
            }
            if (ids.isEmpty()) throw fail(400, "请选择商家");
            boolean grant = r.num("operationType", 0) == 0;
            double price = r.json.has("authPrice") ? d(r.json, "authPrice") : d(pk[1], "price");
            if (grant && price <= 0) throw fail(400, "请输入授权价格");
            for (int id : ids) setAuth(st, i(me, "userId"), id, pk[0], pk[1], grant, price);
            return ok(ids.size());
        });
        // A downstream shop's products: authorised (type 1) or not (type 0).
        srv.on("qypfs-base/groupbuy/product/manage/auth/product/list", r -> {
            JsonObject me = r.user();
            int down = r.num("downstreamId", 0);
            int type = r.num("type", 1);
            String name = r.str("productName", "");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject p : st.all("products")) {
                if (i(p, "sellerId") != i(me, "userId") || !b(p, "groupBuy")) continue;
                if (!name.isEmpty() && !s(p, "name").contains(name)) continue;
                for (JsonElement e : ProductApi.skus(p)) {
                    JsonObject a = auth(st, i(me, "userId"), down, i(e.getAsJsonObject(), "skuId"));
                    boolean authed = a != null && b(a, "enabled");
                    if (authed != (type == 1)) continue;
                    JsonObject o = skuRow(st, p, e.getAsJsonObject());
                    double price = a == null ? d(e.getAsJsonObject(), "price") : d(a, "price");
                    o.addProperty("downstreamSalePrice", price);
                    o.addProperty("downstreamTaxPrice", money(price * TAX));
                    o.addProperty("price", price);
                    rows.add(o);
                }
            }
            JsonObject o = new JsonObject();
            o.addProperty("count", rows.size());
            o.add("productPage", ProductApi.page(rows, r.num("page", 1), r.num("pageSize", 20)));
            return ok(o);
        });
        srv.on("qypfs-base/groupbuy/product/manage/price/setting/batch", r -> {
            JsonObject me = r.user();
            int down = r.num("downstreamId", 0);
            if (st.user(down) == null) throw fail(404, "商家不存在");
            double price = d(r.json, "authPrice");
            boolean grant = r.num("authType", 1) == 1;
            if (grant && price <= 0) throw fail(400, "请输入授权价格");
            List<JsonObject[]> skus = new ArrayList<>();
            if ("true".equals(r.str("selectAll"))) {
                for (JsonObject p : st.all("products")) {
                    if (i(p, "sellerId") == i(me, "userId") && b(p, "groupBuy")) for (JsonElement e : ProductApi.skus(p)) skus.add(new JsonObject[]{p, e.getAsJsonObject()});
                }
            } else if (r.json.has("skuInfoList")) {
                for (JsonElement e : r.json.getAsJsonArray("skuInfoList")) {
                    JsonObject[] pk = ProductApi.skuAnywhere(st, i(e.getAsJsonObject(), "skuId"));
                    if (pk != null && i(pk[0], "sellerId") == i(me, "userId")) skus.add(pk);
                }
            }
            if (skus.isEmpty()) throw fail(400, "请选择商品");
            for (JsonObject[] pk : skus) setAuth(st, i(me, "userId"), down, pk[0], pk[1], grant, price);
            return ok(skus.size());
        });
        srv.on("qypfs-base/groupbuy/product/manage/price/cancel", r -> {
            JsonObject me = r.user();
            JsonObject a = auth(st, i(me, "userId"), r.num("downstreamId", 0), r.num("skuId", 0));
            if (a == null || !b(a, "enabled")) throw fail(404, "该商品未授权");
            a.addProperty("enabled", false);
            return ok(null);
        });

        srv.on("qypfs-base/groupbuy/product/manage/auth/downstream/groupBuyShopManageList", r -> {
            JsonObject me = r.user();
            String kw = r.str("userNameOrPhone", "");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject u : downstream(st, i(me, "userId"))) {
                if (!kw.isEmpty() && !(s(u, "storeName") + s(u, "phone")).contains(kw)) continue;
                rows.add(shopRow(st, i(me, "userId"), u));
            }
            return ok(ProductApi.page(rows, r.num("page", 1), r.num("pageSize", 20)));
        });
        srv.on("qypfs-base/groupbuy/product/manage/auth/downstream/groupBuyPutOrDelShop", r -> {
            JsonObject me = r.user();
            int id = r.num("storeId", 0);
            JsonObject shop = null;
            for (JsonObject u : downstream(st, i(me, "userId"))) if (i(u, "userId") == id) shop = u;
            if (shop == null) throw fail(404, "商家不存在");
            shop.addProperty("shopDisabled", r.num("status", 1) != 1);
            return ok(null);
        });
        // Special prices for downstream buyers, and goods hidden from them.
        srv.on("qypfs-product/admin/mobile/product/getProductAndSalePrice", r -> {
            JsonObject p = ProductApi.product(st, r.num("productId", 0));
            JsonObject o = new JsonObject();
            o.addProperty("name", s(p, "name"));
            o.addProperty("img", st.url(s(p, "img")));
            o.addProperty("type", 1);
            o.addProperty("typeValue", "统一价");
            JsonArray std = new JsonArray();
            for (JsonElement e : ProductApi.skus(p)) {
                JsonObject k = e.getAsJsonObject();
                JsonObject x = new JsonObject();
                x.addProperty("skuId", i(k, "skuId"));
                x.addProperty("name", s(k, "spec"));
                x.addProperty("salePrice", d(k, "price"));
                x.addProperty("salePriceFrom", d(k, "price"));
                x.addProperty("salePriceTo", d(k, "linePrice"));
                std.add(x);
            }
            o.add("standardList", std);
            return ok(o);
        });
        srv.on("qypfs-product/admin/mobile/product/getDownstreamProductPriceList", r -> {
            JsonObject me = r.user();
            int seller = r.num("storeUserId", i(me, "userId"));
            JsonObject[] pk = ProductApi.skuAnywhere(st, r.num("skuId", 0));
            if (pk == null) throw fail(404, "规格不存在");
            String kw = r.str("userNameOrPhone", "");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject u : downstream(st, seller)) {
                if (!kw.isEmpty() && !(s(u, "nickname") + s(u, "phone")).contains(kw)) continue;
                JsonObject a = auth(st, seller, i(u, "userId"), i(pk[1], "skuId"));
                JsonObject x = new JsonObject();
                x.addProperty("downstreamId", i(u, "userId"));
                x.addProperty("downswimId", i(u, "userId"));
                x.addProperty("downNickName", s(u, "nickname"));
                x.addProperty("downUserName", s(u, "phone"));
                x.addProperty("headImg", st.url(s(u, "icon")));
                x.addProperty("salePrice", a != null && b(a, "enabled") ? d(a, "price") : d(pk[1], "price"));
                x.addProperty("choose", a != null && b(a, "enabled"));
                rows.add(x);
            }
            return ok(ProductApi.page(rows, r.num("pageNum", 1), r.num("pageSize", 20)));
        });
        srv.on("qypfs-product/admin/mobile/product/updateDownstreamPrice", r -> {
            JsonObject me = r.user();
            JsonObject[] pk = ProductApi.skuAnywhere(st, r.num("skuId", 0));
            if (pk == null || i(pk[0], "sellerId") != i(me, "userId")) throw fail(404, "商品不存在");
            JsonElement list = r.json.get("downstreamPriceList");
            if (list == null || !list.isJsonArray() || list.getAsJsonArray().size() == 0) throw fail(400, "请选择下游商家");
            for (JsonElement e : list.getAsJsonArray()) {
                JsonObject x = e.getAsJsonObject();
                double price;
                try {
                    price = Double.parseDouble(s(x, "price"));
                } catch (RuntimeException ex) {
                    throw fail(400, "请输入正确的价格");
                }
                setAuth(st, i(me, "userId"), i(x, "downstreamId"), pk[0], pk[1], price > 0, price);
            }
            return ok(true);
        });
        srv.on("qypfs-product/admin/mobile/wholesaler/getAuthorizationDownstreamList", r -> {
            JsonObject me = r.user();
            int seller = r.num("wholesalerId", i(me, "userId"));
            int productId = r.num("productId", 0);
            String kw = r.str("keyword", "");
            // operation 0 lists the buyers who still see the product, 1 those it is hidden from.
            boolean listHidden = r.num("operation", 0) == 1;
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject u : downstream(st, seller)) {
                if (!kw.isEmpty() && !(s(u, "nickname") + s(u, "phone")).contains(kw)) continue;
                boolean hidden = false;
                for (JsonObject h : st.all("hiddenGoods")) if (i(h, "productId") == productId && i(h, "downstreamId") == i(u, "userId")) hidden = true;
                if (hidden != listHidden) continue;
                JsonObject x = new JsonObject();
                x.addProperty("downstreamId", i(u, "userId"));
                x.addProperty("id", i(u, "userId"));
                x.addProperty("downNickName", s(u, "nickname"));
                x.addProperty("downUserName", s(u, "phone"));
                x.addProperty("nickname", s(u, "nickname"));
                x.addProperty("phone", s(u, "phone"));
                x.addProperty("headImg", st.url(s(u, "icon")));
                x.addProperty("choose", false);
                rows.add(x);
            }
            return ok(ProductApi.page(rows, r.num("pageNum", 1), r.num("pageSize", 20)));
        });
        // operation 1 hides the product from the listed buyers, anything else shows it again.
        srv.on("qypfs-product/admin/mobile/wholesaler/product/authorization", r -> {
            JsonObject me = r.user();
            JsonObject p = ProductApi.product(st, r.num("productId", 0));
            if (i(p, "sellerId") != r.num("wholesalerId", i(me, "userId"))) throw fail(403, "无权操作该商品");
            boolean hide = r.num("operation", 1) == 1;
            JsonElement list = r.json.get("downstreamList");
            if (list == null || !list.isJsonArray()) throw fail(400, "请选择下游商家");
            for (JsonElement e : list.getAsJsonArray()) {
                JsonObject found = null;
                for (JsonObject h : st.all("hiddenGoods")) if (i(h, "productId") == i(p, "id") && i(h, "downstreamId") == e.getAsInt()) found = h;
                if (hide && found == null) {
                    JsonObject h = new JsonObject();
                    h.addProperty("productId", i(p, "id"));
                    h.addProperty("downstreamId", e.getAsInt());
                    st.list("hiddenGoods").add(h);
                } else if (!hide && found != null) {
                    st.remove("hiddenGoods", found);
                }
            }
            return ok(true);
        });

        // Partner upgrade / settlement fee: an order that only an outside pay channel pays.
        StubServer.Handler upgrade = r -> {
            JsonObject u = r.userBy("userId");
            JsonObject o = new JsonObject();
            String no = "U" + i(u, "userId") + "-" + (st.list("upgradeOrders").size() + 1);
            o.addProperty("orderNo", no);
            o.addProperty("totalOrderNo", no);
            o.addProperty("userId", i(u, "userId"));
            o.addProperty("amount", 1980.0);
            o.addProperty("payAmount", 1980.0);
            o.addProperty("registerAuditId", i(u, "userId"));
            o.addProperty("paid", false);
            st.list("upgradeOrders").add(o);
            return ok(o);
        };
        srv.on("qypfs-user/pay/createOrder", upgrade);
        srv.on("qypfs-user/pay/createUpgradeOrder", upgrade);
        srv.on("qypfs-user/pay/verifyPayStatus", r -> {
            JsonObject o = st.find("upgradeOrders", "orderNo", r.str("orderNo"));
            if (o == null) throw fail(404, "订单不存在");
            return ok(b(o, "paid") ? 1 : 0);
        });

        // The group-buy industry tabs: data is the bare list (the large-merchant bean reads a list).
        srv.on("qypfs-base/groupbuy/product/gettIndustryClassify", r -> {
            JsonArray a = new JsonArray();
            for (JsonObject c : st.all("categories")) {
                if (i(c, "level") != 1) continue;
                JsonObject o = new JsonObject();
                o.addProperty("id", i(c, "categoryId"));
                o.addProperty("name", s(c, "categoryName"));
                a.add(o);
            }
            return ok(a);
        });
        // The buyer's group-buy home: on sale from its suppliers; classifyId is an industry tab
        // (a level-1 category, 0 for all). Operation 1 is the seller's goods management: its own
        // goods (userId) in the asked status (0 待上架, 1 已上架), of its tab's categoryId.
        srv.on("qypfs-base/groupbuy/product/groupBuyProductList", r -> {
            boolean manage = r.num("operation", 2) == 1;
            java.util.Set<Integer> sellers = manage ? java.util.Collections.singleton(i(r.userBy("userId"), "userId")) : ProductApi.sellersFor(st, r.numOrNull("downstreamId"));
            int classify = r.num("classifyId", r.num("categoryId", 0));
            String kw = r.str("keyword", "");
            List<JsonObject> hits = new ArrayList<>();
            for (JsonObject p : st.all("products")) {
                if (b(p, "deleted") || i(p, "status") != (manage ? r.num("status", 0) : 1) || !manage && !b(p, "groupBuy")) continue;
                if (sellers != null && !sellers.contains(i(p, "sellerId"))) continue;
                if (classify > 0 && !ProductApi.categoryPath(st, i(p, "categoryId")).contains(classify)) continue;
                if (!kw.isEmpty() && !s(p, "name").contains(kw)) continue;
                hits.add(p);
            }
            int sort = r.num("sortType", 0);
            if (sort == 1) hits.sort((a, x) -> i(x, "sales") - i(a, "sales"));
            if (sort == 3) hits.sort((a, x) -> Double.compare(ProductApi.minPrice(a), ProductApi.minPrice(x)));
            if (sort == 4) hits.sort((a, x) -> Double.compare(ProductApi.minPrice(x), ProductApi.minPrice(a)));
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject p : hits) rows.add(ProductApi.row(st, p));
            return ok(ProductApi.page(rows, r.num("page", r.num("pageNum", 1)), r.num("pageSize", 10)));
        });
        // The group-buy product page reads manySpecStatus as true/false.
        srv.on("qypfs-base/groupbuy/product/groupBuyProductDetail", r -> {
            JsonObject p = ProductApi.product(st, r.num("id", r.num("productId", 0)));
            if (i(p, "status") != 1 || b(p, "deleted")) throw fail(404, "商品已下架");
            JsonObject o = ProductApi.detail(st, p);
            o.addProperty("manySpecStatus", ProductApi.skus(p).size() > 1);
            return ok(o);
        });
        srv.on("qypfs-base/groupbuy/order/list", r -> withButtons(st, (JsonObject) TradeApi.list(st, r, "groupbuy")));
        srv.on("qypfs-base/groupbuy/order/get", r -> withButtons(st, (JsonObject) TradeApi.get(st, r)));
        // Group-buy invoices (these take the routes over from TradeApi's): the app sends and reads the
        // invoice title as "name".
        srv.on("qypfs-base/groupbuy/order/invoiceInfo", r -> {
            JsonObject u = r.userBy("userId");
            JsonObject inv = u.has("invoice") ? u.getAsJsonObject("invoice").deepCopy() : new JsonObject();
            inv.addProperty("invoiceType", r.num("invoiceType", 1));
            inv.addProperty("titleType", r.num("titleType", 1));
            if (!inv.has("name")) inv.addProperty("name", s(u, "storeName"));
            return ok(inv);
        });
        srv.on("qypfs-base/groupbuy/order/submitInvoice", r -> {
            JsonObject u = r.user();
            List<JsonObject> group = TradeApi.payGroup(st, r.str("orderNo", r.str("totalOrderNo")));
            JsonObject inv = r.json.deepCopy();
            if (s(inv, "name") == null || s(inv, "name").isEmpty()) throw fail(400, "请填写发票抬头");
            u.add("invoice", inv);
            for (JsonObject o : group) o.add("invoice", inv);
            // An order placed with 开发票 paid its postage with it: the invoice is only kept. Else the
            // postage is an order of its own, unpaid, paid through the pay routes; submitting again
            // (the edit screen) answers the same one.
            String of = s(group.get(0), "totalOrderSn");
            JsonObject po = b(group.get(0), "whetherInvoice") ? group.get(0) : st.find("postageOrders", "postageOf", of);
            if (po == null) {
                po = new JsonObject();
                po.addProperty("id", st.nextId("postageOrders", "id"));
                po.addProperty("orderNo", "YF" + of);
                po.addProperty("totalOrderSn", "YF" + of);
                po.addProperty("postageOf", of);
                po.addProperty("channel", "postage");
                po.addProperty("buyerId", i(u, "userId"));
                po.addProperty("sellerId", i(group.get(0), "sellerId"));
                po.addProperty("orderStatus", TradeApi.WAIT_PAY);
                po.addProperty("createTime", Store.now());
                po.addProperty("freightPrice", i(st.root, "postageFee"));
                st.list("postageOrders").add(po);
            }
            JsonObject data = new JsonObject();
            data.addProperty("totalOrderSn", s(po, "totalOrderSn"));
            data.addProperty("totalOrderPrice", String.format("%.2f", TradeApi.total(st, po)));
            return ok(data);
        });

        srv.on("qypfs-base/groupbuy/earnings/salesEarningSummary", r -> {
            JsonObject me = r.user();
            double sum = 0;
            int n = 0;
            for (JsonObject o : TradeApi.ordersOf(st, "groupbuy", "sellerId", i(me, "userId"))) {
                if (i(o, "orderStatus") == TradeApi.DONE || i(o, "orderStatus") == TradeApi.WAIT_RECEIVE || i(o, "orderStatus") == TradeApi.WAIT_SEND) {
                    sum += TradeApi.total(st, o);
                    n++;
                }
            }
            JsonObject o = new JsonObject();
            o.addProperty("totalSales", money(sum));
            o.addProperty("orderCount", n);
            o.addProperty("totalEarnings", money(sum * 0.05));
            return ok(o);
        });
    }

    /**
     * The group-buy order rows carry the buttons the app may show: an invoice for a paid order
     * (1 apply, 2 fill in the one asked for with the order, 3 being issued once submitted) and the
     * review state of an uploaded voucher; the address in the parts the large-merchant detail joins
     * (province, city, district, street).
     */
    static JsonObject withButtons(Store st, JsonObject answer) {
        JsonElement data = answer.get("data");
        List<JsonObject> rows = new ArrayList<>();
        if (data.isJsonObject() && data.getAsJsonObject().has("list")) {
            for (JsonElement e : data.getAsJsonObject().getAsJsonArray("list")) rows.add(e.getAsJsonObject());
        } else if (data.isJsonObject()) {
            rows.add(data.getAsJsonObject());
        }
        for (JsonObject v : rows) {
            JsonObject o = st.find("orders", "id", i(v, "id"));
            int status = i(v, "orderStatus");
            boolean paid = status == TradeApi.WAIT_SEND || status == TradeApi.WAIT_RECEIVE || status == TradeApi.DONE;
            JsonObject btn = new JsonObject();
            btn.addProperty("hasPayBtnVisible", status == TradeApi.WAIT_PAY);
            btn.addProperty("hasCancelBtnVisible", status == TradeApi.WAIT_PAY);
            btn.addProperty("hasUploadPayCertificateBtnVisible", status == TradeApi.WAIT_PAY);
            btn.addProperty("hasDeleteBtnVisible", status == TradeApi.DONE || status == TradeApi.CANCELLED);
            btn.addProperty("hasRefundBtnVisible", paid);
            btn.addProperty("hasInvoiceBtnVisible", paid);
            btn.addProperty("hasCanApplyInvoice", o != null && o.has("invoice") ? 3 : b(o, "whetherInvoice") ? 2 : 1);
            v.add("orderBtnVisible", btn);
            // The postage of an order placed with 开发票, or of the postage order its invoice made.
            JsonObject po = st.find("postageOrders", "postageOf", s(v, "totalOrderSn"));
            v.addProperty("postageFee", b(o, "whetherInvoice") ? i(o, "postageFee") : i(po, "freightPrice"));
            v.addProperty("whetherInvoice", b(o, "whetherInvoice"));
            for (JsonElement e : v.getAsJsonArray("orderDetails")) e.getAsJsonObject().addProperty("whetherInvoice", b(o, "whetherInvoice"));
            JsonObject ad = o == null ? null : o.has("address") && o.get("address").isJsonObject() ? o.getAsJsonObject("address") : st.find("addresses", "id", i(o, "addressId"));
            if (ad != null) {
                v.addProperty("province", s(ad, "regionProvinceName"));
                v.addProperty("city", s(ad, "regionCityName"));
                v.addProperty("district", s(ad, "regionDistrictName"));
                v.addProperty("address", s(ad, "address"));
            }
            boolean voucher = o != null && o.has("voucherImages");
            v.addProperty("payCertificateAuditStatus", voucher ? 0 : -1);
            v.addProperty("payCertificateAuditStatusDesc", voucher ? "凭证审核中" : "");
        }
        return answer;
    }

    private static void setAuth(Store st, int seller, int down, JsonObject p, JsonObject k, boolean grant, double price) {
        JsonObject a = auth(st, seller, down, i(k, "skuId"));
        if (a == null) {
            if (!grant) return;
            a = new JsonObject();
            a.addProperty("sellerId", seller);
            a.addProperty("downstreamId", down);
            a.addProperty("productId", i(p, "id"));
            a.addProperty("skuId", i(k, "skuId"));
            st.list("groupBuyAuth").add(a);
        }
        a.addProperty("enabled", grant);
        if (grant) a.addProperty("price", money(price));
    }
}
