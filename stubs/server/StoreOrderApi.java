/*
 * Stand-in server (see StubServer): the store module's buyer order services (confirm and submit, split payment, refunds, reviews).
 * Answers use the field names of the app's beans for those calls.
 * Orders made here are rows of "orders" (channel "store") that the order lists show; the number the
 * app pays or pays offline is the order number, or the numbers joined with "," when a cart spans
 * several wholesalers (the pay calls split it). A split payment's parts are rows of "orders" too
 * ("splitOf" names the order, "changedPrice" the part's amount), kept out of the lists as deleted,
 * so the pay screen quotes and pays a part like an order; when no part is left unpaid the order is paid.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static server.Store.b;
import static server.Store.d;
import static server.Store.i;
import static server.Store.money;
import static server.Store.s;

final class StoreOrderApi {
    private StoreOrderApi() {
    }

    /** The code/message/data answer of the store order calls. */
    static JsonObject answer(int code, String message, Object data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("status", code);
        o.addProperty("message", message);
        o.add("data", data instanceof JsonElement ? (JsonElement) data : StubServer.GSON.toJsonTree(data));
        return o;
    }

    static StubServer.Answer refuse(String message) {
        return new StubServer.Answer(200, answer(400, message, JsonNull.INSTANCE));
    }

    /** The lines asked for: [product, sku, count] of each {strSku, iBuyCount}. */
    static List<Object[]> lines(Store st, JsonElement car) {
        List<Object[]> out = new ArrayList<>();
        if (car == null || !car.isJsonArray()) return out;
        for (JsonElement e : car.getAsJsonArray()) {
            JsonObject c = e.getAsJsonObject();
            JsonObject[] pk;
            try {
                pk = ProductApi.skuAnywhere(st, Integer.parseInt(s(c, "strSku").trim()));
            } catch (RuntimeException ex) {
                pk = null;
            }
            if (pk == null || pk[0] == null) throw refuse("商品不存在");
            out.add(new Object[]{pk[0], pk[1], i(c, "iBuyCount")});
        }
        return out;
    }

    /** The lines grouped by the wholesaler who sells them, in the order first seen. */
    static Map<Integer, List<Object[]>> bySeller(List<Object[]> lines) {
        Map<Integer, List<Object[]>> out = new LinkedHashMap<>();
        for (Object[] l : lines) out.computeIfAbsent(i((JsonObject) l[0], "sellerId"), k -> new ArrayList<>()).add(l);
        return out;
    }

    /** The orders named by a number or by numbers joined with ",". */
    static List<JsonObject> named(Store st, String nos) {
        List<JsonObject> out = new ArrayList<>();
        for (String no : (nos == null ? "" : nos).split(",")) {
            JsonObject o = no.trim().isEmpty() ? null : st.find("orders", "orderNo", no.trim());
            if (o != null) out.add(o);
        }
        if (out.isEmpty()) throw refuse("订单不存在");
        return out;
    }

    static List<JsonObject> parts(Store st, String orderNo) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : st.all("orders")) if (orderNo.equals(s(o, "splitOf"))) out.add(o);
        return out;
    }

    /** One part in the shape of PartPayDetailModel.DataBean.OrderSplitDtlBean. */
    static JsonObject partRow(JsonObject p, JsonObject order) {
        JsonObject x = new JsonObject();
        x.addProperty("Id", i(p, "id"));
        x.addProperty("OrderNo", s(order, "orderNo"));
        x.addProperty("ChildOrderNo", s(p, "orderNo"));
        x.addProperty("SaleNumber", s(p, "orderNo"));
        x.addProperty("OrderSeq", String.valueOf(i(order, "buyerId")));
        x.addProperty("PayAmount", d(p, "changedPrice"));
        x.addProperty("PayStatus", i(p, "orderStatus") == TradeApi.WAIT_PAY ? 0 : 1);
        x.addProperty("PayTime", StoreApi.isoTime(s(p, "payTime")));
        x.addProperty("CreateTime", StoreApi.isoTime(s(p, "createTime")));
        return x;
    }

    /** A buyer's refund request: type 1 refund only (paid, not sent), 2 return and refund (sent). */
    static JsonObject applyRefund(Store st, StubServer.Req r, int type) {
        JsonObject buyer = OldApi.seqUser(st, r, "seq");
        JsonObject o = named(st, r.str("salenumber")).get(0);
        if (i(o, "buyerId") != i(buyer, "userId")) throw refuse("无权操作该订单");
        int now = i(o, "orderStatus");
        boolean fits = type == 1 ? now == TradeApi.WAIT_ACCEPT || now == TradeApi.WAIT_SEND : now == TradeApi.WAIT_RECEIVE;
        if (!fits) throw refuse(type == 1 ? "当前订单不能申请退款" : "当前订单不能申请退货退款");
        String why = r.str("reason", "").trim();
        if (why.isEmpty()) throw refuse("请填写退款原因");
        o.addProperty("afterSalesFrom", now);
        o.addProperty("orderStatus", TradeApi.AFTER_SALES);
        o.addProperty("afterSalesNo", "TK" + new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + i(o, "id"));
        o.addProperty("afterSalesType", type);
        o.addProperty("afterSalesStatus", 2);
        o.addProperty("afterSalesWhy", why);
        o.addProperty("afterSalesAmount", TradeApi.total(st, o));
        o.addProperty("afterSalesTime", Store.now());
        return answer(200, "申请退款成功", JsonNull.INSTANCE);
    }

    /** The wholesaler's answer to a refund of the given type: type 0 agrees, 1 refuses with a reason. */
    static JsonObject decideRefund(Store st, StubServer.Req r, int kind) {
        JsonObject o = named(st, r.str("ordernumber")).get(0);
        if (i(o, "sellerId") != r.num("WholeSaleSeq", 0)) throw refuse("无权操作该订单");
        if (i(o, "orderStatus") != TradeApi.AFTER_SALES || i(o, "afterSalesType") != kind
                || i(o, "afterSalesStatus") != 1 && i(o, "afterSalesStatus") != 2) {
            throw refuse("该退款已处理");
        }
        o.addProperty("afterSalesUpdate", Store.now());
        if (r.num("type", 0) == 1) {
            String why = r.str("refuseReason", "").trim();
            if (why.isEmpty()) throw refuse("请填写拒绝原因");
            o.addProperty("afterSalesStatus", -3);
            o.addProperty("refuseReason", why);
            o.addProperty("orderStatus", o.has("afterSalesFrom") ? i(o, "afterSalesFrom") : TradeApi.WAIT_SEND);
            return answer(200, "已拒绝" + (kind == 1 ? "退款" : "退货退款"), JsonNull.INSTANCE);
        }
        o.addProperty("afterSalesStatus", 3);
        o.addProperty("orderStatus", TradeApi.CANCELLED);
        TradeApi.refund(st, o, o.has("afterSalesAmount") ? d(o, "afterSalesAmount") : TradeApi.total(st, o));
        return answer(200, "已同意" + (kind == 1 ? "退款" : "退货退款") + "，款项已退回买家余额", JsonNull.INSTANCE);
    }

    static void register(final StubServer srv) {
        final Store st = srv.store;

        // ---- what a chosen cart would cost, per wholesaler, with my addresses ----
        srv.on("api/Product/PurchasingCertainProduct", r -> {
            JsonObject buyer = OldApi.seqUser(st, r, "iSeq");
            JsonArray orders = new JsonArray();
            int count = 0;
            double total = 0;
            for (Map.Entry<Integer, List<Object[]>> g : bySeller(lines(st, r.json.get("carInfoStr"))).entrySet()) {
                JsonObject seller = st.user(g.getKey());
                JsonArray goods = new JsonArray();
                int n = 0;
                double sum = 0;
                for (Object[] l : g.getValue()) {
                    JsonObject p = (JsonObject) l[0], k = (JsonObject) l[1];
                    int num = (Integer) l[2];
                    JsonObject x = new JsonObject();
                    x.addProperty("Code", OldApi.code(p));
                    x.addProperty("Name", s(p, "name"));
                    x.addProperty("Sku", String.valueOf(i(k, "skuId")));
                    x.addProperty("StandardName", s(k, "spec"));
                    x.addProperty("BuyCount", num);
                    x.addProperty("PriductImg", st.url(s(p, "img")));
                    x.addProperty("ShopPrice", d(k, "price"));
                    x.addProperty("WholesalePrice", d(k, "linePrice"));
                    x.addProperty("PlatformPrice", d(k, "price"));
                    x.addProperty("MemberPrice", d(k, "price"));
                    x.addProperty("discountprice", d(k, "price"));
                    x.addProperty("Status", i(p, "status"));
                    goods.add(x);
                    n += num;
                    sum += d(k, "price") * num;
                }
                JsonObject o = new JsonObject();
                o.addProperty("WholesaleSEQ", g.getKey());
                o.addProperty("WholesaleNo", g.getKey());
                o.addProperty("WholesaleName", seller == null ? "" : s(seller, "storeName"));
                o.addProperty("ProdcutCount", n);
                o.addProperty("ProdcutMoney", money(sum));
                o.add("listProductModel", goods);
                orders.add(o);
                count += n;
                total += sum;
            }
            JsonArray addrs = StoreApi.addressRows(st, i(buyer, "userId"));
            JsonObject d0 = new JsonObject();
            d0.addProperty("totalBuyCount", count);
            d0.addProperty("totalPrice", money(total));
            d0.add("listAddressInfo", addrs);
            d0.add("listOrder", orders);
            return OldApi.okOld(d0);
        });

        // ---- submit: one unpaid order per wholesaler; the cart lines named by id are used up ----
        srv.on("api/OrderNewListInfo/ConfirmOrderInfo", r -> {
            JsonObject buyer = OldApi.seqUser(st, r, "iSeq");
            int me = i(buyer, "userId");
            JsonObject ad = st.find("addresses", "id", r.num("iAddressId", 0));
            if (ad == null || i(ad, "userId") != me) throw refuse("请选择收货地址");
            List<Object[]> lines = new ArrayList<>();
            List<JsonObject> used = new ArrayList<>();
            JsonElement ids = r.json.get("ordernumber");
            if (ids != null && ids.isJsonArray()) {
                for (JsonElement e : ids.getAsJsonArray()) {
                    JsonObject c = st.find("carts", "id", e.getAsInt());
                    if (c == null || i(c, "userId") != me || !"store".equals(s(c, "channel"))) throw refuse("购物车商品已失效，请刷新");
                    JsonObject p = ProductApi.product(st, i(c, "productId"));
                    lines.add(new Object[]{p, ProductApi.sku(p, i(c, "skuId")), i(c, "num")});
                    used.add(c);
                }
            } else {
                lines = lines(st, r.json.get("carInfoStr"));
            }
            if (lines.isEmpty()) throw refuse("请选择商品");
            for (Object[] l : lines) {
                JsonObject p = (JsonObject) l[0], k = (JsonObject) l[1];
                if (k == null || i(p, "status") != 1) throw refuse(s(p, "name") + "已下架");
                if ((Integer) l[2] > i(k, "stock")) throw refuse(s(p, "name") + "库存不足");
            }
            Map<Integer, String> remarks = new LinkedHashMap<>();
            JsonElement descr = r.json.get("strOrderDescr");
            if (descr != null && descr.isJsonArray()) {
                for (JsonElement e : descr.getAsJsonArray()) remarks.put(i(e.getAsJsonObject(), "WholesaleSEQ"), s(e.getAsJsonObject(), "strRemark"));
            }
            String stamp = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date());
            List<String> nos = new ArrayList<>();
            for (Map.Entry<Integer, List<Object[]>> g : bySeller(lines).entrySet()) {
                int id = st.nextId("orders", "id");
                JsonObject o = new JsonObject();
                o.addProperty("id", id);
                o.addProperty("orderNo", "XS" + stamp + id);
                o.addProperty("channel", "store");
                o.addProperty("buyerId", me);
                o.addProperty("sellerId", g.getKey());
                o.addProperty("orderStatus", TradeApi.WAIT_PAY);
                o.addProperty("createTime", Store.now());
                o.addProperty("addressId", i(ad, "id"));
                o.add("address", ad.deepCopy());
                String remark = remarks.get(g.getKey());
                o.addProperty("remark", remark == null ? "" : remark);
                o.addProperty("freightPrice", 0);
                o.addProperty("carpoolFeeTotal", 0);
                o.addProperty("gjType", r.num("gjType", 0));
                JsonArray items = new JsonArray();
                int itemId = id * 10;
                for (Object[] l : g.getValue()) {
                    JsonObject k = (JsonObject) l[1];
                    JsonObject it = new JsonObject();
                    it.addProperty("id", ++itemId);
                    it.addProperty("productId", i((JsonObject) l[0], "id"));
                    it.addProperty("skuId", i(k, "skuId"));
                    it.addProperty("num", (Integer) l[2]);
                    it.addProperty("price", d(k, "price"));
                    items.add(it);
                    k.addProperty("stock", i(k, "stock") - (Integer) l[2]);
                }
                o.add("items", items);
                st.list("orders").add(o);
                nos.add(s(o, "orderNo"));
            }
            String all = String.join(",", nos);
            for (JsonObject o : named(st, all)) o.addProperty("totalOrderSn", all);
            for (JsonObject c : used) st.remove("carts", c);
            JsonArray data = new JsonArray();
            data.add(all);
            return answer(200, "提交订单成功", data);
        });

        // A wholesaler's pay channels: 1 online only, 0 online and offline ("payChannel" of the user).
        srv.on("api/BusinessOrders/GetWholesalerOrderPayChannel", r -> {
            JsonObject u = OldApi.seqUser(st, r, "seq");
            return answer(200, "成功", i(u, "payChannel"));
        });

        // Offline payment: the orders wait, unpaid, for the wholesaler to confirm the transfer.
        srv.on("api/OrdersPay/SetOrdersOfflinePay", r -> {
            JsonObject buyer = OldApi.seqUser(st, r, "seq");
            for (JsonObject o : named(st, r.str("salenumber"))) {
                if (i(o, "buyerId") != i(buyer, "userId")) throw refuse("无权支付该订单");
                if (i(o, "orderStatus") != TradeApi.WAIT_PAY) throw refuse("订单状态已变更，请刷新");
                o.addProperty("offlinePending", true);
                o.addProperty("paymentMethod", "线下支付");
            }
            return answer(200, "已提交线下付款，等待商家确认", JsonNull.INSTANCE);
        });

        // ---- split an unpaid order into parts of splitAmount (the unpaid parts are split again) ----
        srv.on("api/OrdersPay/SetOrderNewSplitPay", r -> {
            JsonObject buyer = OldApi.seqUser(st, r, "seq");
            List<JsonObject> os = named(st, r.str("salenumber"));
            if (os.size() != 1) throw refuse("请逐个订单分单支付");
            JsonObject o = os.get(0);
            if (i(o, "buyerId") != i(buyer, "userId")) throw refuse("无权支付该订单");
            if (i(o, "orderStatus") != TradeApi.WAIT_PAY) throw refuse("订单状态已变更，请刷新");
            double amount = Double.parseDouble(r.str("splitAmount", "0"));
            if (amount < 500 || amount > 5000) throw refuse("每笔支付金额须在500至5000元之间");
            double left = TradeApi.total(st, o);
            for (JsonObject p : parts(st, s(o, "orderNo"))) {
                if (i(p, "orderStatus") == TradeApi.WAIT_PAY) st.remove("orders", p);
                else left -= d(p, "changedPrice");
            }
            left = money(left);
            while (left > 0.001) {
                double part = Math.min(amount, left);
                int id = st.nextId("orders", "id");
                JsonObject p = new JsonObject();
                p.addProperty("id", id);
                p.addProperty("orderNo", s(o, "orderNo") + "-" + id);
                p.addProperty("splitOf", s(o, "orderNo"));
                p.addProperty("deleted", true);
                p.addProperty("channel", "store");
                p.addProperty("buyerId", i(o, "buyerId"));
                p.addProperty("sellerId", i(o, "sellerId"));
                p.addProperty("orderStatus", TradeApi.WAIT_PAY);
                p.addProperty("changedPrice", money(part));
                p.addProperty("createTime", Store.now());
                st.list("orders").add(p);
                left = money(left - part);
            }
            return answer(200, "分单成功", JsonNull.INSTANCE);
        });

        // The unpaid parts of an order; once all are paid the order is paid and the list is empty.
        srv.on("api/OrdersPay/GetOrderNewSplitList", r -> {
            JsonObject buyer = OldApi.seqUser(st, r, "seq");
            JsonObject o = named(st, r.str("salenumber")).get(0);
            if (i(o, "buyerId") != i(buyer, "userId")) throw refuse("无权查看该订单");
            List<JsonObject> ps = parts(st, s(o, "orderNo"));
            JsonArray rows = new JsonArray();
            for (JsonObject p : ps) if (i(p, "orderStatus") == TradeApi.WAIT_PAY) rows.add(partRow(p, o));
            if (!ps.isEmpty() && rows.size() == 0 && i(o, "orderStatus") == TradeApi.WAIT_PAY) TradeApi.markPaid(o, "分单支付");
            JsonObject d0 = new JsonObject();
            d0.addProperty("OrderNo", s(o, "orderNo"));
            d0.addProperty("OrderSeq", String.valueOf(i(o, "buyerId")));
            d0.addProperty("OrderAmount", TradeApi.total(st, o));
            d0.addProperty("SplitType", 0);
            d0.addProperty("orderSplitEnd", rows.size() == 0);
            d0.add("orderSplitDtl", rows);
            JsonObject out = answer(200, "成功", d0);
            out.addProperty("seq", i(buyer, "userId"));
            out.addProperty("accountType", i(buyer, "accountType"));
            return out;
        });
            // ---- refunds. The buyer asks ("seq"): refund only while unsent, return and refund once
        // sent; the wholesaler ("WholeSaleSeq") agrees (type 0: the money goes back to the buyer's
        // balance and the order closes) or refuses (type 1, with a reason: the order goes back). ----
        srv.on("api/BusinessOrders/SetOrdersOnlyRefund", r -> applyRefund(st, r, 1));
        srv.on("api/BusinessOrders/SetOrdersAllRefund", r -> applyRefund(st, r, 2));
        srv.on("api/OrderNewListInfo/ConfirmRefund", r -> decideRefund(st, r, 1));
        srv.on("api/OrderNewListInfo/ConfirmReGoods", r -> decideRefund(st, r, 2));
        srv.on("api/BusinessOrders/GetOrdersRefundDetail", r -> {
            JsonObject buyer = OldApi.seqUser(st, r, "seq");
            JsonObject o = named(st, r.str("salenumber")).get(0);
            if (i(o, "buyerId") != i(buyer, "userId") && i(o, "sellerId") != i(buyer, "userId")) throw refuse("无权查看该订单");
            if (!o.has("afterSalesNo")) throw refuse("该订单没有退款申请");
            int state = i(o, "afterSalesStatus");
            JsonObject d0 = new JsonObject();
            d0.addProperty("Id", i(o, "id"));
            d0.addProperty("RefundNo", s(o, "afterSalesNo"));
            d0.addProperty("Salenumber", s(o, "orderNo"));
            d0.addProperty("RefundReason", s(o, "afterSalesWhy"));
            d0.addProperty("RefundAmount", o.has("afterSalesAmount") ? d(o, "afterSalesAmount") : TradeApi.total(st, o));
            d0.addProperty("RefundType", i(o, "afterSalesType"));
            d0.addProperty("RefundStatus", state == 3 ? 3 : state == -3 ? 2 : 1);
            d0.addProperty("WholesaleAudit", state == 3 ? 1 : state == -3 ? 2 : 0);
            d0.addProperty("FinanceAudit", state == 3 ? 1 : 0);
            d0.addProperty("AppropriationAudit", state == 3 ? 1 : 0);
            String applied = s(o, "afterSalesTime") == null ? s(o, "createTime") : s(o, "afterSalesTime");
            d0.addProperty("CreateDate", StoreApi.isoTime(applied));
            d0.addProperty("UpdateDate", StoreApi.isoTime(s(o, "afterSalesUpdate") == null ? applied : s(o, "afterSalesUpdate")));
            d0.add("orders", StoreApi.orderRow(st, o));
            return answer(200, "成功", d0);
        });

        // The order detail (OrderDetailsPfActivity), in the shape of a list row.
        srv.on("api/OrderNewListInfo/GetOrderDetail", r -> {
            JsonObject o = named(st, r.str("ordernumber")).get(0);
            int who = r.num("Seq", 0);
            if (i(o, "buyerId") != who && i(o, "sellerId") != who) throw refuse("无权查看该订单");
            return answer(200, "成功", StoreApi.orderRow(st, o));
        });
            // ---- reviews. A photo comes as base64 and is kept as a file; the review of each line
        // of a received order goes to "comments" (ImgBase64 holds the photos' addresses). ----
        srv.on("api/BusinessOrders/ImgBase64", r -> {
            String b64 = r.str("imgBase64", "").trim();
            byte[] bytes;
            try {
                bytes = java.util.Base64.getMimeDecoder().decode(b64);
            } catch (IllegalArgumentException e) {
                bytes = new byte[0];
            }
            if (bytes.length == 0) return answer(400, "图片格式不正确", "");
            String name = "comment" + (st.files.size() + 1) + ".jpg";
            st.files.put(name, bytes);
            st.fileTypes.put(name, "image/jpeg");
            return answer(200, "上传成功", st.url(name));
        });
        srv.on("api/BusinessOrders/SetBusinessOrdersComment", r -> {
            JsonElement list = r.json.get("submitCommentModel");
            if (list == null || !list.isJsonArray() || list.getAsJsonArray().size() == 0) throw refuse("请填写评价内容");
            List<JsonObject[]> todo = new ArrayList<>();
            for (JsonElement e : list.getAsJsonArray()) {
                JsonObject c = e.getAsJsonObject();
                JsonObject o = named(st, s(c, "Salenumber")).get(0);
                if (i(o, "orderStatus") != TradeApi.DONE) throw refuse("订单完成后才能评价");
                JsonObject line = null;
                for (JsonElement it : TradeApi.items(o)) if (i(it.getAsJsonObject(), "id") == i(c, "Seq")) line = it.getAsJsonObject();
                if (line == null) throw refuse("商品不存在");
                if (b(line, "commented")) throw refuse("该商品已评价");
                if (s(c, "Content") == null || s(c, "Content").trim().isEmpty()) throw refuse("请填写评价内容");
                todo.add(new JsonObject[]{o, line, c});
            }
            for (JsonObject[] t : todo) {
                JsonObject x = new JsonObject();
                x.addProperty("id", st.nextId("comments", "id"));
                x.addProperty("orderNo", s(t[0], "orderNo"));
                x.addProperty("userId", i(t[0], "buyerId"));
                x.addProperty("sellerId", i(t[0], "sellerId"));
                x.addProperty("productId", i(t[1], "productId"));
                x.addProperty("skuId", i(t[1], "skuId"));
                x.addProperty("content", s(t[2], "Content").trim());
                x.addProperty("anonymity", b(t[2], "Anonymity"));
                x.add("images", t[2].has("ImgBase64") && t[2].get("ImgBase64").isJsonArray() ? t[2].get("ImgBase64") : new JsonArray());
                x.addProperty("createTime", Store.now());
                st.list("comments").add(x);
                t[1].addProperty("commented", true);
            }
            return answer(200, "评论成功", JsonNull.INSTANCE);
        });
    }
}
