/*
 * Stand-in server (see StubServer): carts, order confirm/submit, order lists and actions, payment,
 * offline vouchers, invoices and after-sales for the three order channels: "sc" (qypfs-cart/cart,
 * qypfs-order/api/order), "subsystem" (the provincial agent's .../subsystem/...) and "groupbuy"
 * (qypfs-base/groupbuy/...).
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static server.StubServer.fail;
import static server.StubServer.ok;
import static server.Store.b;
import static server.Store.d;
import static server.Store.i;
import static server.Store.money;
import static server.Store.s;

final class TradeApi {
    private TradeApi() {
    }

    static final int WAIT_PAY = 0, WAIT_ACCEPT = 1, WAIT_SEND = 2, WAIT_RECEIVE = 3, AFTER_SALES = 4, DONE = 5, CANCELLED = 6;

    static List<JsonObject> ordersOf(Store st, String channel, String key, int userId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : st.all("orders")) {
            if (channel != null && !channel.equals(s(o, "channel"))) continue;
            if (i(o, key) == userId && !b(o, "deleted")) out.add(o);
        }
        return out;
    }

    static JsonArray items(JsonObject o) {
        return o.has("items") ? o.getAsJsonArray("items") : new JsonArray();
    }

    static double goods(JsonObject o) {
        double sum = 0;
        for (JsonElement e : items(o)) sum += d(e.getAsJsonObject(), "price") * i(e.getAsJsonObject(), "num");
        return money(sum);
    }

    /** What the buyer pays: goods + freight + carpool fee (+ the invoice postage of a group-buy order placed with 开发票), or the price the seller changed it to. */
    static double total(Store st, JsonObject o) {
        if (o.has("changedPrice")) return d(o, "changedPrice");
        return money(goods(o) + d(o, "freightPrice") + d(o, "carpoolFeeTotal") + d(o, "postageFee"));
    }

    static JsonObject order(Store st, String orderNo) {
        JsonObject o = st.find("orders", "orderNo", orderNo);
        if (o == null || b(o, "deleted")) throw fail(404, "订单不存在");
        return o;
    }

    /** The order of the signed-in buyer or seller. */
    static JsonObject myOrder(Store st, StubServer.Req r, String orderNo) {
        JsonObject o = order(st, orderNo);
        JsonObject u = r.user();
        int id = i(u, "userId");
        if (i(o, "buyerId") != id && i(o, "sellerId") != id) throw fail(403, "无权查看该订单");
        return o;
    }

    static String afterSalesDesc(JsonObject o) {
        int st = i(o, "afterSalesStatus");
        boolean replenish = i(o, "afterSalesType") == 110;
        switch (st) {
            case 1:
            case 2: return replenish ? "补货中" : "退款中";
            case 3: return replenish ? "补货完成" : "退款成功";
            case -3: return "拒绝退款";
            default: return "售后中";
        }
    }

    /** An order in the shape the order list, detail and after-sales screens read. */
    static JsonObject view(Store st, JsonObject o) {
        JsonObject v = new JsonObject();
        JsonObject seller = st.user(i(o, "sellerId"));
        JsonObject buyer = st.user(i(o, "buyerId"));
        JsonObject ad = st.find("addresses", "id", i(o, "addressId"));
        JsonObject snap = o.has("address") && o.get("address").isJsonObject() ? o.getAsJsonObject("address") : ad;
        v.addProperty("id", i(o, "id"));
        v.addProperty("orderNo", s(o, "orderNo"));
        v.addProperty("totalOrderSn", s(o, "totalOrderSn"));
        v.addProperty("serialNo", s(o, "totalOrderSn"));
        v.addProperty("orderStatus", i(o, "orderStatus"));
        v.addProperty("orderType", 1);
        v.addProperty("wholesalerName", s(seller, "storeName"));
        v.addProperty("supplierName", s(seller, "storeName"));
        v.addProperty("wholesalerId", i(o, "sellerId"));
        v.addProperty("buyerName", s(buyer, "nickname"));
        v.addProperty("createTime", s(o, "createTime"));
        v.addProperty("payTime", s(o, "payTime"));
        v.addProperty("paymentMethod", s(o, "paymentMethod"));
        v.addProperty("lockTime", s(o, "lockTime"));
        v.addProperty("remark", s(o, "remark") == null ? "" : s(o, "remark"));
        v.addProperty("goodsPrice", goods(o));
        v.addProperty("platformPrice", goods(o));
        v.addProperty("freightPrice", d(o, "freightPrice"));
        v.addProperty("carpoolFeeTotal", d(o, "carpoolFeeTotal"));
        v.addProperty("refundableCarpoolFee", d(o, "carpoolFeeTotal"));
        v.addProperty("discountPrice", o.has("changedPrice") ? money(goods(o) + d(o, "freightPrice") - d(o, "changedPrice")) : 0);
        v.addProperty("totalOrderPrice", String.format("%.2f", total(st, o)));
        v.addProperty("changePriceFront", o.has("changedPrice") ? String.format("%.2f", d(o, "priceBeforeChange")) : null);
        v.addProperty("changePriceTime", s(o, "changePriceTime"));
        v.addProperty("consignee", s(snap, "userName"));
        v.addProperty("consigneeMobile", s(snap, "mobileNumber"));
        v.addProperty("address", snap == null ? "" : s(snap, "regionProvinceName") + s(snap, "regionCityName") + s(snap, "regionDistrictName") + s(snap, "address"));
        v.addProperty("carrier", s(o, "carrier"));
        v.addProperty("waybillNo", s(o, "waybillNo"));
        v.addProperty("logisticsVoucher", s(o, "logisticsVoucher"));
        v.addProperty("afterSalesNo", s(o, "afterSalesNo"));
        v.addProperty("afterSalesStatus", i(o, "afterSalesStatus"));
        v.addProperty("afterSalesStatusDesc", o.has("afterSalesNo") ? afterSalesDesc(o) : "");
        v.addProperty("afterSalesType", i(o, "afterSalesType"));
        int st0 = i(o, "orderStatus");
        boolean canRefund = st0 == WAIT_SEND || st0 == WAIT_RECEIVE || st0 == DONE;
        v.addProperty("hasAllowRefund", canRefund);
        v.addProperty("allowedApplyRefundGoods", canRefund);
        v.addProperty("allowedApplyReplenishmentGoods", st0 == WAIT_RECEIVE || st0 == DONE);
        v.addProperty("allowedApplyRefundCarpoolFee", canRefund && d(o, "carpoolFeeTotal") > 0);
        JsonArray details = new JsonArray();
        JsonArray replenish = new JsonArray();
        JsonArray carpool = new JsonArray();
        int refundNum = 0, pieces = 0;
        for (JsonElement e : items(o)) pieces += i(e.getAsJsonObject(), "num");
        for (JsonElement e : items(o)) {
            JsonObject it = e.getAsJsonObject();
            JsonObject p = st.find("products", "id", i(it, "productId"));
            JsonObject k = p == null ? null : ProductApi.sku(p, i(it, "skuId"));
            JsonObject x = new JsonObject();
            x.addProperty("id", i(it, "id"));
            x.addProperty("detailId", i(it, "id"));
            x.addProperty("productId", i(it, "productId"));
            x.addProperty("skuId", i(it, "skuId"));
            x.addProperty("goodsName", s(p, "name"));
            x.addProperty("spec", s(k, "spec"));
            x.addProperty("picUrl", st.url(s(p, "img")));
            x.addProperty("picUr", st.url(s(p, "img")));
            x.addProperty("goodsNum", i(it, "num"));
            x.addProperty("goodsUnit", s(p, "unit"));
            x.addProperty("unit", s(p, "unit"));
            x.addProperty("retailUnitPrice", d(it, "price"));
            x.addProperty("retailPrice", d(it, "price"));
            x.addProperty("goodsPrice", d(it, "price"));
            x.addProperty("totalPrice", money(d(it, "price") * i(it, "num")));
            // The order's carpool fee shared out per unit (the after-sales form adds it per unit).
            x.addProperty("carpoolFee", pieces == 0 ? 0 : money(d(o, "carpoolFeeTotal") / pieces));
            x.addProperty("saleType", "");
            x.addProperty("deliver", st0 == WAIT_RECEIVE || st0 == DONE);
            x.addProperty("deliverDesc", st0 == WAIT_RECEIVE ? "已发货" : st0 == DONE ? "已完成" : "");
            x.addProperty("finish", st0 == DONE);
            x.addProperty("select", false);
            x.addProperty("carrier", s(o, "carrier"));
            x.addProperty("waybillNo", s(o, "waybillNo"));
            x.addProperty("logisticsVoucher", s(o, "logisticsVoucher"));
            x.addProperty("afterSalesType", i(o, "afterSalesType"));
            x.addProperty("applyRefundGoodsNum", i(it, "refundNum"));
            x.addProperty("applyRefundTotalAmount", money(d(it, "price") * i(it, "refundNum")));
            x.addProperty("afterGoodsNum", i(it, "refundNum"));
            if (it.has("reviewStatus")) x.addProperty("reviewStatus", i(it, "reviewStatus"));
            else x.add("reviewStatus", com.google.gson.JsonNull.INSTANCE);
            refundNum += i(it, "refundNum");
            details.add(x);
            JsonObject rp = x.deepCopy();
            JsonArray units = new JsonArray();
            for (String un : new String[]{s(p, "unit"), s(p, "unit2")}) {
                JsonObject uo = new JsonObject();
                uo.addProperty("unit", un);
                units.add(uo);
            }
            rp.add("goodsUnitScopeList", units);
            replenish.add(rp);
            if (d(o, "carpoolFeeTotal") > 0) carpool.add(x.deepCopy());
        }
        v.addProperty("totalRefundGoodsNum", refundNum);
        v.add("orderDetails", details);
        v.add("listReplenishmentGoods", replenish);
        v.add("listRefundableCarpoolFeeGoods", carpool);
        return v;
    }

    // ---- carts ------------------------------------------------------------------------------

    static List<JsonObject> cartOf(Store st, String channel, int userId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : st.all("carts")) if (i(c, "userId") == userId && channel.equals(s(c, "channel"))) out.add(c);
        return out;
    }

    static JsonObject cartView(Store st, String channel, int userId) {
        Map<Integer, JsonObject> shops = new LinkedHashMap<>();
        int count = 0;
        for (JsonObject c : cartOf(st, channel, userId)) {
            JsonObject p = st.find("products", "id", i(c, "productId"));
            JsonObject k = p == null ? null : ProductApi.sku(p, i(c, "skuId"));
            int seller = p == null ? 0 : i(p, "sellerId");
            JsonObject shop = shops.get(seller);
            if (shop == null) {
                shop = new JsonObject();
                shop.addProperty("shopName", s(st.user(seller), "storeName"));
                shop.addProperty("wholesalerId", seller);
                shop.addProperty("isSelect", false);
                shop.add("productCarts", new JsonArray());
                shops.put(seller, shop);
            }
            JsonObject x = new JsonObject();
            x.addProperty("id", i(c, "id"));
            x.addProperty("productId", i(c, "productId"));
            x.addProperty("skuId", i(c, "skuId"));
            x.addProperty("productName", s(p, "name"));
            x.addProperty("productImage", st.url(s(p, "img")));
            x.addProperty("specs", s(k, "spec"));
            x.addProperty("productNumber", i(c, "num"));
            x.addProperty("amount", d(k, "price"));
            x.addProperty("price", d(k, "price"));
            x.addProperty("totalPrice", money(d(k, "price") * i(c, "num")));
            x.addProperty("stock", i(k, "stock"));
            x.addProperty("minimumQuantity", Math.max(1, i(p, "minimumQuantity")));
            x.addProperty("minOrderQuantity", Math.max(1, i(p, "minimumQuantity")));
            boolean off = p == null || k == null || i(p, "status") != 1;
            x.addProperty("offShelf", off);
            x.addProperty("empty", i(k, "stock") == 0);
            x.addProperty("isSelect", false);
            x.addProperty("wholesalerId", i(c, "wholesalerId"));
            x.addProperty("supplierSeq", seller);
            x.addProperty("unit", s(p, "unit"));
            shop.getAsJsonArray("productCarts").add(x);
            count += i(c, "num");
        }
        JsonArray a = new JsonArray();
        for (JsonObject shop : shops.values()) {
            shop.addProperty("childrenCount", shop.getAsJsonArray("productCarts").size());
            a.add(shop);
        }
        JsonObject o = new JsonObject();
        o.addProperty("cartNumber", count);
        o.add("shopCarts", a);
        return o;
    }

    /** status 1 adds productNumber, 2 takes it away, 3 (or none) sets it. */
    static Object addCart(Store st, StubServer.Req r, String channel) {
        JsonObject u = r.user();
        int productId = r.num("productId", 0);
        int skuId = r.num("skuId", 0);
        int n = r.num("productNumber", r.num("num", 1));
        int mode = r.num("status", 3);
        JsonObject p = ProductApi.product(st, productId);
        JsonObject k = ProductApi.sku(p, skuId);
        if (k == null) throw fail(404, "规格不存在");
        if (i(p, "status") != 1) throw fail(400, "商品已下架");
        JsonObject line = null;
        for (JsonObject c : cartOf(st, channel, i(u, "userId"))) if (i(c, "skuId") == skuId && i(c, "productId") == productId) line = c;
        int now = line == null ? 0 : i(line, "num");
        int want = mode == 1 ? now + n : mode == 2 ? now - n : n;
        int min = Math.max(1, i(p, "minimumQuantity"));
        if (want < min) throw fail(400, "不能小于起订量" + min);
        if (want > i(k, "stock")) throw fail(400, "库存不足，剩余" + i(k, "stock"));
        if (line == null) {
            line = new JsonObject();
            line.addProperty("id", st.nextId("carts", "id"));
            line.addProperty("userId", i(u, "userId"));
            line.addProperty("channel", channel);
            line.addProperty("productId", productId);
            line.addProperty("skuId", skuId);
            st.list("carts").add(line);
        }
        line.addProperty("num", want);
        line.addProperty("wholesalerId", r.num("wholesalerId", i(p, "sellerId")));
        return ok(cartView(st, channel, i(u, "userId")).get("cartNumber"));
    }

    static Object deleteCart(Store st, StubServer.Req r, String channel) {
        JsonObject u = r.user();
        JsonElement lc = r.json.get("localCarts");
        int n = 0;
        if (lc != null && lc.isJsonArray()) {
            for (JsonElement e : lc.getAsJsonArray()) {
                JsonObject want = e.getAsJsonObject();
                for (JsonObject c : cartOf(st, channel, i(u, "userId"))) {
                    if (i(c, "skuId") == i(want, "skuId") && i(c, "productId") == i(want, "productId")) {
                        st.remove("carts", c);
                        n++;
                    }
                }
            }
        }
        if (n == 0) throw fail(404, "购物车中没有该商品");
        return ok(n);
    }

    // ---- confirm / submit -------------------------------------------------------------------

    /** Groups the requested SKUs by seller into draft orders, checking stock and minimums. */
    static List<JsonObject> drafts(Store st, StubServer.Req r, JsonObject buyer, String channel) {
        JsonElement list = r.json.get("productAndSkuQueryList");
        if (list == null || !list.isJsonArray() || list.getAsJsonArray().size() == 0) throw fail(400, "请选择商品");
        Map<Integer, JsonObject> bySeller = new LinkedHashMap<>();
        for (JsonElement e : list.getAsJsonArray()) {
            JsonObject q = e.getAsJsonObject();
            JsonObject p = ProductApi.product(st, i(q, "productId"));
            JsonObject k = ProductApi.sku(p, i(q, "skuId"));
            if (k == null || i(p, "status") != 1) throw fail(400, s(p, "name") + " 已下架");
            int n = i(q, "goodsNum");
            if (n < Math.max(1, i(p, "minimumQuantity"))) throw fail(400, s(p, "name") + " 不能小于起订量");
            if (n > i(k, "stock")) throw fail(400, s(p, "name") + " 库存不足");
            int seller = i(p, "sellerId");
            JsonObject o = bySeller.get(seller);
            if (o == null) {
                o = new JsonObject();
                o.addProperty("channel", channel);
                o.addProperty("buyerId", i(buyer, "userId"));
                o.addProperty("sellerId", seller);
                o.addProperty("freightPrice", 0);
                o.addProperty("carpoolFeeTotal", 0);
                if ("groupbuy".equals(channel) && b(r.json, "whetherInvoice")) {
                    o.addProperty("whetherInvoice", true);
                    o.addProperty("postageFee", i(st.root, "postageFee"));
                }
                o.add("items", new JsonArray());
                bySeller.put(seller, o);
            }
            JsonObject it = new JsonObject();
            it.addProperty("productId", i(p, "id"));
            it.addProperty("skuId", i(k, "skuId"));
            it.addProperty("num", n);
            it.addProperty("price", d(k, "price"));
            o.getAsJsonArray("items").add(it);
        }
        return new ArrayList<>(bySeller.values());
    }

    static JsonObject chosenAddress(Store st, StubServer.Req r, JsonObject buyer) {
        JsonElement a = r.json.get("address");
        if (a != null && a.isJsonObject() && i(a.getAsJsonObject(), "id") > 0) {
            JsonObject ad = st.find("addresses", "id", i(a.getAsJsonObject(), "id"));
            if (ad != null && i(ad, "userId") == i(buyer, "userId")) return ad;
        }
        return UserApi.defaultAddress(st, i(buyer, "userId"));
    }

    static Object confirm(Store st, StubServer.Req r, String channel) {
        JsonObject buyer = r.user();
        List<JsonObject> drafts = drafts(st, r, buyer, channel);
        JsonArray orders = new JsonArray();
        double sum = 0;
        int n = 0;
        for (JsonObject o : drafts) {
            JsonObject v = view(st, o);
            JsonObject g = new JsonObject();
            g.addProperty("orderNo", "DRAFT" + (++n));
            g.addProperty("remark", "");
            g.addProperty("shipType", 1);
            g.addProperty("supplierName", s(v, "supplierName"));
            g.addProperty("wholesalerName", s(v, "wholesalerName"));
            g.addProperty("wholesalerId", i(o, "sellerId"));
            g.addProperty("freightPrice", 0);
            g.addProperty("carpoolFeeTotal", 0);
            g.addProperty("postageFee", "groupbuy".equals(channel) ? i(st.root, "postageFee") : 0);
            g.addProperty("totalOrderPrice", total(st, o));
            int cnt = 0;
            JsonArray det = new JsonArray();
            for (JsonElement e : v.getAsJsonArray("orderDetails")) {
                JsonObject x = e.getAsJsonObject();
                x.addProperty("carpoolFeeTotal", 0);
                cnt += i(x, "goodsNum");
                det.add(x);
            }
            g.add("orderDetails", det);
            g.addProperty("prodcutCount", cnt);
            g.addProperty("childrenCount", det.size());
            JsonArray places = new JsonArray();
            JsonObject place = new JsonObject();
            place.addProperty("id", 1);
            place.addProperty("name", "总仓发货");
            places.add(place);
            g.add("dispatchPlaceList", places);
            orders.add(g);
            sum += total(st, o);
        }
        JsonObject data = new JsonObject();
        data.add("address", StubServer.GSON.toJsonTree(chosenAddress(st, r, buyer)));
        data.add("orderList", orders);
        data.addProperty("totalOrderPrice", String.format("%.2f", money(sum)));
        data.addProperty("carpoolFeeNeed", 0);
        data.addProperty("carpoolFeeSale", 0);
        data.addProperty("carpoolFirst", false);
        return ok(data);
    }

    static Object submit(Store st, StubServer.Req r, String channel) {
        JsonObject buyer = r.user();
        List<JsonObject> drafts = drafts(st, r, buyer, channel);
        JsonObject ad = chosenAddress(st, r, buyer);
        if (ad == null) throw fail(400, "请选择收货地址");
        String stamp = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date());
        String total = "T" + stamp + st.nextId("orders", "id");
        JsonElement remarks = r.json.get("remarkList");
        double sum = 0;
        int idx = 0;
        for (JsonObject o : drafts) {
            int id = st.nextId("orders", "id");
            o.addProperty("id", id);
            o.addProperty("orderNo", ("groupbuy".equals(channel) ? "GB" : "subsystem".equals(channel) ? "SS" : "SC") + stamp + id);
            o.addProperty("totalOrderSn", total);
            o.addProperty("orderStatus", WAIT_PAY);
            o.addProperty("createTime", Store.now());
            o.addProperty("addressId", i(ad, "id"));
            o.add("address", ad.deepCopy());
            if (remarks != null && remarks.isJsonArray() && remarks.getAsJsonArray().size() > idx) {
                JsonObject rm = remarks.getAsJsonArray().get(idx).getAsJsonObject();
                JsonObject ship = rm.has("orderShip") && rm.get("orderShip").isJsonObject() ? rm.getAsJsonObject("orderShip") : rm;
                o.addProperty("remark", s(ship, "remark") == null ? "" : s(ship, "remark"));
            }
            int itemId = id * 10;
            for (JsonElement e : items(o)) {
                JsonObject it = e.getAsJsonObject();
                it.addProperty("id", ++itemId);
                JsonObject k = ProductApi.sku(ProductApi.product(st, i(it, "productId")), i(it, "skuId"));
                k.addProperty("stock", i(k, "stock") - i(it, "num"));
            }
            st.list("orders").add(o);
            sum += total(st, o);
            idx++;
        }
        if (r.json.has("fromCart") && r.json.get("fromCart").getAsBoolean()) {
            for (JsonObject o : drafts) {
                for (JsonElement e : items(o)) {
                    for (JsonObject c : cartOf(st, channel, i(buyer, "userId"))) {
                        if (i(c, "skuId") == i(e.getAsJsonObject(), "skuId")) st.remove("carts", c);
                    }
                }
            }
        }
        JsonObject data = new JsonObject();
        data.addProperty("totalOrderSn", total);
        data.addProperty("totalOrderPrice", String.format("%.2f", money(sum)));
        data.addProperty("discountPrice", 0);
        data.addProperty("orderNo", s(drafts.get(0), "orderNo"));
        return ok(data);
    }

    /** The orders paid together: a totalOrderSn, or a single orderNo (also an invoice's postage order). */
    static List<JsonObject> payGroup(Store st, String no) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : st.all("orders")) if (no != null && (no.equals(s(o, "totalOrderSn")) || no.equals(s(o, "orderNo"))) && !b(o, "deleted")) out.add(o);
        if (out.isEmpty() && st.find("postageOrders", "orderNo", no) != null) out.add(st.find("postageOrders", "orderNo", no));
        if (out.isEmpty()) throw fail(404, "订单不存在");
        return out;
    }

    static void markPaid(JsonObject o, String how) {
        o.addProperty("orderStatus", WAIT_SEND);
        o.addProperty("payTime", Store.now());
        o.addProperty("paymentMethod", how);
    }

    static Object payInfo(Store st, StubServer.Req r) {
        JsonObject u = r.user();
        // The deposit screens pay a recharge order through the same call.
        JsonObject rc = st.find("recharges", "totalOrderSn", r.str("totalOrderNo", r.str("orderNo")));
        if (rc != null) return rechargePay(st, rc);
        List<JsonObject> group = payGroup(st, r.str("totalOrderNo", r.str("orderNo")));
        double due = 0;
        for (JsonObject o : group) {
            if (i(o, "buyerId") != i(u, "userId")) throw fail(403, "无权支付该订单");
            if (i(o, "orderStatus") != WAIT_PAY) throw fail(400, "订单状态已变更，请刷新");
            due += total(st, o);
        }
        due = money(due);
        double useBal = Math.max(0, d(r.json, "useBalance"));
        double useDep = Math.max(0, d(r.json, "usePreDepositBalance"));
        if (useBal > d(u, "balance") + 0.001) throw fail(400, "余额不足");
        if (useDep > d(u, "deposit") + 0.001) throw fail(400, "预存款不足");
        JsonObject data = new JsonObject();
        if (useBal + useDep >= due - 0.001 && due > 0 || due == 0) {
            double fromDep = Math.min(useDep, due);
            double fromBal = money(due - fromDep);
            u.addProperty("deposit", money(d(u, "deposit") - fromDep));
            u.addProperty("balance", money(d(u, "balance") - fromBal));
            for (JsonObject o : group) markPaid(o, fromDep > 0 ? "预存款支付" : "余额支付");
            data.addProperty("allUseBalance", true);
            data.addProperty("payBunch", "");
            data.addProperty("appPayRequest", "");
        } else {
            // The rest goes to an outside pay channel, which this machine has not: it stays unpaid.
            data.addProperty("allUseBalance", false);
            String url = "http://127.0.0.1:" + st.port + "/h5/pay?orderNo=" + s(group.get(0), "totalOrderSn") + "&amount=" + money(due - useBal - useDep);
            data.addProperty("payBunch", url);
            data.addProperty("appPayRequest", "");
        }
        data.addProperty("totalOrderPrice", due);
        return ok(data);
    }

    /** 1 paid, 0 not paid, 2 offline payment waiting for the seller. */
    static Object verify(Store st, StubServer.Req r) {
        JsonObject rc = st.find("recharges", "totalOrderSn", r.str("orderNo", r.str("totalOrderNo")));
        if (rc != null) return ok(b(rc, "paid") ? 1 : 0);
        List<JsonObject> group = payGroup(st, r.str("orderNo", r.str("totalOrderNo")));
        boolean paid = true, offline = false;
        for (JsonObject o : group) {
            if (i(o, "orderStatus") == WAIT_PAY) {
                paid = false;
                offline |= b(o, "offlinePending");
            }
        }
        return ok(paid ? 1 : offline ? 2 : 0);
    }

    static Object offline(Store st, StubServer.Req r) {
        for (JsonObject o : payGroup(st, r.str("orderNo"))) {
            if (i(o, "orderStatus") != WAIT_PAY) throw fail(400, "订单状态已变更，请刷新");
            o.addProperty("offlinePending", true);
            o.addProperty("paymentMethod", "线下支付");
        }
        return ok(true);
    }

    // ---- lists and actions ------------------------------------------------------------------

    static Object list(Store st, StubServer.Req r, String channel) {
        JsonObject u = r.user();
        Integer seller = r.numOrNull("wholesalerId");
        boolean asSeller = seller != null && seller > 0;
        int me = i(u, "userId");
        int bar = r.num("orderStatusBar", 0);
        String no = "orderNo".equals(r.str("queryField")) ? r.str("queryValue", "") : r.str("orderNo", "");
        String name = r.str("goodsName", "");
        String from = r.str("gtTime", "");
        String to = r.str("ltTime", "");
        List<JsonObject> rows = new ArrayList<>();
        List<JsonObject> all = ordersOf(st, channel, asSeller ? "sellerId" : "buyerId", me);
        Collections.reverse(all);
        for (JsonObject o : all) {
            int s0 = i(o, "orderStatus");
            boolean in;
            switch (bar) {
                case 1: in = s0 == WAIT_PAY; break;
                case 2: in = s0 == WAIT_ACCEPT || s0 == WAIT_SEND; break;
                case 3: in = s0 == WAIT_RECEIVE; break;
                case 4: in = s0 == AFTER_SALES; break;
                case 5: in = s0 == DONE; break;
                default: in = true;
            }
            if (!in) continue;
            if (!no.isEmpty() && !s(o, "orderNo").contains(no)) continue;
            if (!from.isEmpty() && s(o, "createTime").compareTo(from) < 0) continue;
            if (!to.isEmpty() && s(o, "createTime").substring(0, Math.min(to.length(), s(o, "createTime").length())).compareTo(to) > 0) continue;
            JsonObject v = view(st, o);
            if (!name.isEmpty() && !v.toString().contains(name)) continue;
            rows.add(v);
        }
        return ok(ProductApi.page(rows, r.num("pageIndex", 1), r.num("pageSize", 20)));
    }

    static Object get(Store st, StubServer.Req r) {
        return ok(view(st, myOrder(st, r, r.str("orderNo", ""))));
    }

    static Object cancel(Store st, StubServer.Req r) {
        JsonObject o = myOrder(st, r, r.str("orderNo", ""));
        if (i(o, "orderStatus") != WAIT_PAY && i(o, "orderStatus") != WAIT_ACCEPT) throw fail(400, "当前订单不能取消");
        if (i(o, "orderStatus") == WAIT_ACCEPT) refund(st, o, total(st, o));
        o.addProperty("orderStatus", CANCELLED);
        for (JsonElement e : items(o)) {
            JsonObject it = e.getAsJsonObject();
            JsonObject p = st.find("products", "id", i(it, "productId"));
            JsonObject k = p == null ? null : ProductApi.sku(p, i(it, "skuId"));
            if (k != null) k.addProperty("stock", i(k, "stock") + i(it, "num"));
        }
        return ok(true);
    }

    static void refund(Store st, JsonObject o, double amount) {
        JsonObject buyer = st.user(i(o, "buyerId"));
        if (buyer != null) buyer.addProperty("balance", money(d(buyer, "balance") + amount));
    }

    static Object delete(Store st, StubServer.Req r) {
        String no = r.str("orderNo");
        JsonObject o;
        if (no == null && r.numOrNull("orderId") != null) o = st.find("orders", "id", r.numOrNull("orderId"));
        else o = st.find("orders", "orderNo", no);
        if (o == null || b(o, "deleted")) throw fail(404, "订单不存在");
        JsonObject u = r.user();
        if (i(o, "buyerId") != i(u, "userId") && i(o, "sellerId") != i(u, "userId")) throw fail(403, "无权操作该订单");
        if (i(o, "orderStatus") != CANCELLED && i(o, "orderStatus") != DONE) throw fail(400, "只能删除已取消或已完成的订单");
        o.addProperty("deleted", true);
        return ok(true);
    }

    static Object finish(Store st, StubServer.Req r) {
        JsonObject o = myOrder(st, r, r.str("orderNo", ""));
        if (i(o, "buyerId") != i(r.user(), "userId")) throw fail(403, "只有买家可以确认收货");
        if (i(o, "orderStatus") != WAIT_RECEIVE) throw fail(400, "订单未发货");
        o.addProperty("orderStatus", DONE);
        o.addProperty("finishTime", Store.now());
        JsonObject seller = st.user(i(o, "sellerId"));
        if (seller != null) seller.addProperty("balance", money(d(seller, "balance") + total(st, o)));
        for (JsonElement e : items(o)) {
            JsonObject p = st.find("products", "id", i(e.getAsJsonObject(), "productId"));
            if (p != null) p.addProperty("sales", i(p, "sales") + i(e.getAsJsonObject(), "num"));
        }
        return ok(true);
    }

    static Object deliver(Store st, StubServer.Req r) {
        JsonObject o = myOrder(st, r, r.str("orderNo", ""));
        if (i(o, "sellerId") != i(r.user(), "userId")) throw fail(403, "只有卖家可以发货");
        if (i(o, "orderStatus") != WAIT_SEND && i(o, "orderStatus") != WAIT_ACCEPT) throw fail(400, "当前订单不能发货");
        o.addProperty("orderStatus", WAIT_RECEIVE);
        o.addProperty("carrier", r.str("carrier", ""));
        o.addProperty("waybillNo", r.str("waybillNo", ""));
        o.addProperty("logisticsVoucher", r.str("logisticsVoucher", ""));
        o.addProperty("deliverTime", Store.now());
        return ok(true);
    }

    static Object changePrice(Store st, StubServer.Req r) {
        JsonObject o = myOrder(st, r, r.str("orderNo", ""));
        if (i(o, "sellerId") != i(r.user(), "userId")) throw fail(403, "只有卖家可以改价");
        if (i(o, "orderStatus") != WAIT_PAY) throw fail(400, "只有待支付订单可以改价");
        String v = r.str("changePrice", "");
        double price;
        try {
            price = money(Double.parseDouble(v));
        } catch (NumberFormatException e) {
            throw fail(400, "请输入正确的金额");
        }
        if (price <= 0) throw fail(400, "金额必须大于0");
        if (!o.has("priceBeforeChange")) o.addProperty("priceBeforeChange", total(st, o));
        o.addProperty("changedPrice", price);
        o.addProperty("changePriceTime", Store.now());
        return ok(true);
    }

    /**
     * The buyer's claim, worked out from the order: the lines' price times the count asked for, or
     * for route 4 (the carpool fee) the order's fee.
     */
    static Object afterSales(Store st, StubServer.Req r) {
        JsonObject o = myOrder(st, r, r.str("orderNo", ""));
        if (i(o, "buyerId") != i(r.user(), "userId")) throw fail(403, "只有买家可以申请售后");
        int s0 = i(o, "orderStatus");
        if (s0 != WAIT_SEND && s0 != WAIT_RECEIVE && s0 != DONE) throw fail(400, "当前订单不能申请售后");
        JsonElement det = r.json.get("details");
        if (det == null || !det.isJsonArray() || det.getAsJsonArray().size() == 0) throw fail(400, "请选择售后商品");
        double amount = 0;
        for (JsonElement e : det.getAsJsonArray()) {
            JsonObject d0 = e.getAsJsonObject();
            JsonObject it = null;
            for (JsonElement x : items(o)) if (i(x.getAsJsonObject(), "id") == i(d0, "detailId")) it = x.getAsJsonObject();
            if (it == null) throw fail(404, "订单商品不存在");
            int n = i(d0, "goodsNum");
            if (n <= 0 || n > i(it, "num")) throw fail(400, "售后数量不正确");
            it.addProperty("refundNum", n);
            it.addProperty("reviewStatus", 1);
            if (d0.has("prodDate")) it.addProperty("prodDate", s(d0, "prodDate"));
            amount += d(it, "price") * n;
        }
        int route = r.num("route", 1);
        o.addProperty("statusBeforeAfterSales", s0);
        o.addProperty("orderStatus", AFTER_SALES);
        o.addProperty("afterSalesNo", "AS" + new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + i(o, "id"));
        o.addProperty("afterSalesStatus", 2);
        o.addProperty("afterSalesType", route == 4 ? 100 : route == 5 ? 110 : route);
        o.addProperty("afterSalesWhy", r.str("afterSalesWhy", ""));
        o.addProperty("afterSalesAmount", money(route == 4 ? d(o, "carpoolFeeTotal") : amount));
        o.addProperty("afterSalesTime", Store.now());
        o.add("afterSalesImages", r.json.has("imageUrls") ? r.json.get("imageUrls") : new JsonArray());
        return ok(true);
    }

    /** Seller review: 3 agrees (refund to the buyer's balance), -3 refuses with remarks. */
    static Object trial(Store st, StubServer.Req r) {
        JsonObject o = myOrder(st, r, r.str("orderNo", ""));
        if (i(o, "sellerId") != i(r.user(), "userId")) throw fail(403, "只有卖家可以审核售后");
        if (i(o, "orderStatus") != AFTER_SALES || (i(o, "afterSalesStatus") != 1 && i(o, "afterSalesStatus") != 2)) throw fail(400, "该售后已处理");
        int status = r.num("status", 0);
        o.addProperty("afterSalesRemarks", r.str("remarks", ""));
        for (JsonElement e : items(o)) if (e.getAsJsonObject().has("reviewStatus")) e.getAsJsonObject().addProperty("reviewStatus", status == 3 ? 4 : 5);
        if (status == 3) {
            o.addProperty("afterSalesStatus", 3);
            if (i(o, "afterSalesType") != 110) refund(st, o, d(o, "afterSalesAmount"));
        } else if (status == -3) {
            o.addProperty("afterSalesStatus", -3);
        } else {
            throw fail(400, "审核状态不正确");
        }
        return ok(true);
    }

    static Object afterSalesDetail(Store st, StubServer.Req r) {
        JsonObject o = myOrder(st, r, r.str("orderNo", ""));
        if (!o.has("afterSalesNo")) throw fail(404, "售后单不存在");
        JsonObject v = view(st, o);
        JsonObject d0 = new JsonObject();
        d0.addProperty("afterSalesNo", s(o, "afterSalesNo"));
        d0.addProperty("applyTime", s(o, "afterSalesTime") == null ? s(o, "createTime") : s(o, "afterSalesTime"));
        d0.addProperty("consignee", s(v, "consignee"));
        d0.addProperty("mobile", s(v, "consigneeMobile"));
        d0.addProperty("refundReason", s(o, "afterSalesWhy"));
        d0.addProperty("refundTheWhy", s(o, "afterSalesWhy"));
        d0.addProperty("refundType", i(o, "afterSalesType") == 110 ? "补货" : i(o, "afterSalesType") == 100 ? "退拼车费" : "退款");
        d0.addProperty("reviewStatus", i(o, "afterSalesStatus"));
        d0.addProperty("reviewStatusDesc", afterSalesDesc(o));
        int num = 0;
        double amount = o.has("afterSalesAmount") ? d(o, "afterSalesAmount") : 0;
        JsonArray goods = new JsonArray();
        for (JsonElement e : v.getAsJsonArray("orderDetails")) {
            JsonObject x = e.getAsJsonObject();
            if (i(x, "applyRefundGoodsNum") == 0) continue;
            JsonObject g = new JsonObject();
            g.addProperty("goodsName", s(x, "goodsName"));
            g.addProperty("goodsNum", i(x, "applyRefundGoodsNum"));
            g.addProperty("goodsPrice", d(x, "retailUnitPrice"));
            g.addProperty("goodsUnit", s(x, "goodsUnit"));
            g.addProperty("picUrl", s(x, "picUrl"));
            g.addProperty("spec", s(x, "spec"));
            g.addProperty("totalPrice", d(x, "applyRefundTotalAmount"));
            num += i(x, "applyRefundGoodsNum");
            if (!o.has("afterSalesAmount")) amount += d(x, "applyRefundTotalAmount");
            goods.add(g);
        }
        d0.add("afterSalesOrderDetails", goods);
        d0.addProperty("totalGoodsNum", num);
        d0.addProperty("totalRefundAmount", money(amount));
        d0.add("afterSaleImgUrl", o.has("afterSalesImages") ? o.get("afterSalesImages") : new JsonArray());
        return ok(d0);
    }

    /** The order's uploaded voucher: status 0 waiting for review (none is reviewed here); none uploaded answers 404. */
    static Object certificate(Store st, StubServer.Req r) {
        JsonObject o = payGroup(st, r.str("orderNo")).get(0);
        if (!o.has("voucherImages")) throw fail(404, "暂无转账凭证");
        JsonObject c = new JsonObject();
        c.add("images", o.get("voucherImages"));
        c.addProperty("remarks", s(o, "voucherRemarks") == null ? "" : s(o, "voucherRemarks"));
        c.addProperty("status", 0);
        return ok(c);
    }

    static Object submitCertificate(Store st, StubServer.Req r) {
        JsonObject u = r.user();
        JsonElement imgs = r.json.get("images");
        if (imgs == null) imgs = r.json.get("imageUrls");
        if (imgs == null || !imgs.isJsonArray() || imgs.getAsJsonArray().size() == 0) throw fail(400, "请上传转账凭证");
        for (JsonObject o : payGroup(st, r.str("orderNo", r.str("totalOrderNo")))) {
            if (i(o, "buyerId") != i(u, "userId")) throw fail(403, "无权操作该订单");
            o.add("voucherImages", imgs);
            o.addProperty("voucherRemarks", r.str("remarks", ""));
            o.addProperty("offlinePending", true);
            o.addProperty("paymentMethod", "线下转账");
        }
        return ok(true);
    }

    static void register(final StubServer srv) {
        final Store st = srv.store;
        String[][] channels = {
                {"sc", "qypfs-cart/cart/", "qypfs-order/api/order/"},
                {"subsystem", "qypfs-cart/subsystem/cart/", "qypfs-order/api/order/subsystem/"},
                {"groupbuy", "qypfs-base/groupbuy/cart/", "qypfs-base/groupbuy/order/"}};
        for (String[] c : channels) {
            final String ch = c[0];
            srv.on(c[1] + "findCarts", r -> ok(cartView(st, ch, i(r.user(), "userId"))));
            srv.on(c[1] + "addCart", r -> addCart(st, r, ch));
            srv.on(c[1] + "deleteCart", r -> deleteCart(st, r, ch));
            srv.on(c[2] + "confirmOrder", r -> confirm(st, r, ch));
            srv.on(c[2] + "submitOrder", r -> submit(st, r, ch));
            srv.on(c[2] + "list", r -> list(st, r, ch));
            srv.on(c[2] + "get", r -> get(st, r));
            srv.on(c[2] + "cancel", r -> cancel(st, r));
            srv.on(c[2] + "finish", r -> finish(st, r));
            srv.on(c[2] + "delete", r -> delete(st, r));
            srv.on(c[2] + "getOrderPayCertificate", r -> certificate(st, r));
            srv.on(c[2] + "submitOrderPayCertificate", r -> submitCertificate(st, r));
        }
        srv.on("qypfs-order/api/order/deleteCancelOrder", r -> delete(st, r));
        srv.on("qypfs-order/api/order/deliver", r -> deliver(st, r));
        srv.on("qypfs-order/api/order/changePrice", r -> changePrice(st, r));
        srv.on("qypfs-order/api/order/offlinePay", r -> offline(st, r));
        srv.on("qypfs-order/api/order/v2/afterSales", r -> afterSales(st, r));
        srv.on("qypfs-base/groupbuy/after/sale/apply", r -> afterSales(st, r));
        srv.on("qypfs-order/api/order/afterSale/trial", r -> trial(st, r));
        srv.on("qypfs-order/api/order/seller/getAfterSalesOrderDetail", r -> afterSalesDetail(st, r));
        srv.on("qypfs-base/groupbuy/order/after/sale/get", r -> afterSalesDetail(st, r));
        srv.on("qypfs-order/api/pay/v2/getPayInfo", r -> payInfo(st, r));
        srv.on("qypfs-order/api/pay/getPayInfo", r -> payInfo(st, r));
        srv.on("qypfs-base/groupbuy/pay/getPayInfo", r -> payInfo(st, r));
        srv.on("qypfs-order/api/pay/verifyPayStatus", r -> verify(st, r));
        srv.on("qypfs-base/groupbuy/pay/verifyPayStatus", r -> verify(st, r));

        // Deposit recharge: an order that an outside channel would pay.
        srv.on("qypfs-order/api/recharge/order/submitOrder", r -> {
            JsonObject u = r.user();
            double amount = d(r.json, "amount");
            if (amount <= 0) throw fail(400, "请输入充值金额");
            JsonObject rc = new JsonObject();
            rc.addProperty("id", st.nextId("recharges", "id"));
            rc.addProperty("totalOrderSn", "R" + new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + i(rc, "id"));
            rc.addProperty("userId", i(u, "userId"));
            rc.addProperty("amount", money(amount));
            rc.addProperty("stagesNumber", r.num("stagesNumber", 1));
            rc.addProperty("paid", false);
            st.list("recharges").add(rc);
            JsonObject data = new JsonObject();
            data.addProperty("totalOrderSn", s(rc, "totalOrderSn"));
            data.addProperty("totalOrderPrice", String.format("%.2f", money(amount)));
            return ok(data);
        });
        srv.on("qypfs-order/api/recharge/pay/getPayInfo", r -> {
            JsonObject rc = st.find("recharges", "totalOrderSn", r.str("totalOrderNo", r.str("orderNo")));
            if (rc == null) throw fail(404, "充值订单不存在");
            return rechargePay(st, rc);
        });
    }

    /** A recharge is paid through an outside channel only, which this machine has not: it stays unpaid. */
    static Object rechargePay(Store st, JsonObject rc) {
        JsonObject data = new JsonObject();
        data.addProperty("allUseBalance", false);
        data.addProperty("payBunch", "http://127.0.0.1:" + st.port + "/h5/pay?orderNo=" + s(rc, "totalOrderSn") + "&amount=" + d(rc, "amount"));
        data.addProperty("appPayRequest", "");
        return ok(data);
    }
}
