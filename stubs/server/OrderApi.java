/*
 * Stand-in server (see StubServer): the ordering module's older "api/..." services:
 * product groups, detail and parameters, favourites, browsing and purchase history, categories
 * and product lists, buy-now / cart-to-order, order confirmation and submit, the order lists,
 * detail and receipt, after-sales, the offline service centre and the balance. Orders of this
 * module live in the shared "orders" collection with channel "order" (online) or "service"
 * (offline service centre); each item is one order line (its id is the line's Id/ordernumber).
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.List;
import java.util.Set;

import static server.OldApi.byCode;
import static server.OldApi.code;
import static server.OldApi.oldAddress;
import static server.OldApi.seqUser;
import static server.Store.b;
import static server.Store.d;
import static server.Store.i;
import static server.Store.money;
import static server.Store.s;

final class OrderApi {
    private OrderApi() {
    }

    static final int ROWS = 10;

    /** Plain-text answers ("true", "1", a quoted order number) as the screens compare them. */
    static String text(Object v) {
        return v instanceof String ? (String) v : String.valueOf(v);
    }

    /** The buyer's unpaid orders named in nos (comma list), or null when one is missing, not theirs or paid. */
    static List<JsonObject> unpaid(Store st, JsonObject u, String nos) {
        List<JsonObject> os = new ArrayList<>();
        for (String no : nos.split(",")) {
            if (no.trim().isEmpty()) continue;
            JsonObject o = st.find("orders", "orderNo", no.trim());
            if (o == null || i(o, "buyerId") != i(u, "userId") || i(o, "orderStatus") != TradeApi.WAIT_PAY) return null;
            os.add(o);
        }
        return os.isEmpty() ? null : os;
    }

    static JsonObject umsAnswer(boolean ok, String msg, JsonObject data) {
        JsonObject o = new JsonObject();
        o.addProperty("Bool", ok);
        o.addProperty("Msg", msg);
        o.add("Data", data == null ? JsonNull.INSTANCE : data);
        return o;
    }

    static String quoted(String v) {
        return "\"" + v + "\"";
    }

    static JsonObject firstSku(JsonObject p) {
        return ProductApi.skus(p).size() > 0 ? ProductApi.skus(p).get(0).getAsJsonObject() : new JsonObject();
    }

    /** Level-1, level-2 and level-3 category of a product (genre, three, four); 0 when none. */
    static int level(Store st, JsonObject p, int lv) {
        for (int c : ProductApi.categoryPath(st, i(p, "categoryId"))) {
            if (i(st.find("categories", "categoryId", c), "level") == lv) return c;
        }
        return 0;
    }

    /** Goods this buyer may order in this module: on the shelf, not group-buy, from its sellers. */
    static List<JsonObject> visible(Store st, JsonObject u) {
        Set<Integer> sellers = ProductApi.sellersFor(st, i(u, "userId"));
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : st.all("products")) {
            if (i(p, "status") == 1 && !b(p, "groupBuy") && (sellers == null || sellers.contains(i(p, "sellerId")))) out.add(p);
        }
        return out;
    }

    static boolean favourite(Store st, int userId, int productId) {
        for (JsonObject f : st.all("favorites")) if (i(f, "userId") == userId && i(f, "productId") == productId) return true;
        return false;
    }

    static <T> List<T> pageOf(List<T> all, int page, int rows) {
        page = Math.max(1, page);
        return new ArrayList<>(all.subList(Math.min(all.size(), (page - 1) * rows), Math.min(all.size(), page * rows)));
    }

    static int pages(int n, int rows) {
        return (n + rows - 1) / rows;
    }

    /** A product row of the group, classify and history lists (LisAplBean and friends). */
    static JsonObject goods(Store st, JsonObject p, int userId) {
        JsonObject k = firstSku(p);
        JsonObject o = new JsonObject();
        o.addProperty("ID", i(p, "id"));
        o.addProperty("Id", i(p, "id"));
        o.addProperty("SEQ", i(p, "sellerId"));
        o.addProperty("Seq", String.valueOf(i(p, "sellerId")));
        o.addProperty("Code", code(p));
        o.addProperty("Name", s(p, "name"));
        o.addProperty("Sku", String.valueOf(i(k, "skuId")));
        o.addProperty("StandardName", s(k, "spec"));
        o.addProperty("ImgName", s(p, "img"));   // the lists load imageUrl + ImgUrl + ImgName
        o.addProperty("ImgUrl", "files/");
        o.addProperty("Unit", s(p, "unit"));
        o.addProperty("Dlprice", d(k, "price"));
        o.addProperty("MemberPrice", d(k, "price"));
        o.addProperty("Price", d(k, "price"));
        o.addProperty("Saleprice", d(k, "price"));
        o.addProperty("strProductPrice", String.format("%.2f", d(k, "price")));
        int moq = Math.max(1, i(p, "minimumQuantity"));
        o.addProperty("Moq", moq);
        o.addProperty("QidingCount", String.valueOf(moq));
        o.addProperty("SinceCount", moq);
        o.addProperty("FcQiding", moq);
        o.addProperty("highestCount", String.valueOf(i(k, "stock")));
        o.addProperty("CategoryId", 0);
        o.addProperty("GenreId", level(st, p, 1));
        o.addProperty("ThreeId", level(st, p, 2));
        o.addProperty("FourId", level(st, p, 3));
        o.addProperty("Sort", String.valueOf(i(p, "id")));
        o.addProperty("State", favourite(st, userId, i(p, "id")) ? 1 : 0);
        o.addProperty("Status", String.valueOf(i(p, "status")));
        o.addProperty("IsUpper", i(p, "status") == 1 ? 1 : 0);
        o.addProperty("Isstandard", 1);
        o.addProperty("IActivity", 0);
        o.addProperty("DifferCount", 0);
        o.addProperty("comeFrom", s(st.user(i(p, "sellerId")), "storeName"));
        return o;
    }

    /** The specs of a product: one level "规格" whose values are the SKU specs (ProStandards*). */
    static void standards(JsonObject into, JsonObject p) {
        JsonArray stds = new JsonArray();
        JsonArray values = new JsonArray();
        int n = 0;
        for (JsonElement e : ProductApi.skus(p)) {
            JsonObject k = e.getAsJsonObject();
            JsonObject o = new JsonObject();
            o.addProperty("Code", code(p));
            o.addProperty("Sku", String.valueOf(i(k, "skuId")));
            o.addProperty("StandardName1", s(k, "spec"));
            o.addProperty("StandardName2", "");
            o.addProperty("FactoryPrice", d(k, "price"));
            o.addProperty("RetailPrice", d(k, "retailPrice"));
            o.addProperty("MemberPrice", d(k, "price"));
            o.addProperty("PlatformPrice", d(k, "price"));
            for (String f : new String[]{"Factory", "Retail", "Member", "Platform"}) o.addProperty("str" + f + "Price", String.format("%.2f", o.get(f + "Price").getAsDouble()));
            o.addProperty("Moq", Math.max(1, i(p, "minimumQuantity")));
            o.addProperty("ProduceCount", i(k, "stock"));
            o.addProperty("ProduceMoq", String.valueOf(Math.max(1, i(p, "minimumQuantity"))));
            stds.add(o);
            JsonObject v = new JsonObject();
            v.addProperty("Id", ++n);
            v.addProperty("Code", code(p));
            v.addProperty("ParamterId", 1);
            v.addProperty("ParamterName", "规格");
            v.addProperty("StandardId", n);
            v.addProperty("Name", s(k, "spec"));
            values.add(v);
        }
        JsonObject level = new JsonObject();
        level.addProperty("ParamterName", "规格");
        level.add("ProStandardJoints", values);
        JsonArray joints = new JsonArray();
        joints.add(level);
        into.add("proStandards", stds);
        into.add("proStandardJoints", joints);
    }

    /** The product detail (ProductDetail) shared by the info, web, parameter and after-sales tabs. */
    static JsonObject detail(Store st, JsonObject u, JsonObject p) {
        JsonObject prod = new JsonObject();
        prod.addProperty("Id", i(p, "id"));
        prod.addProperty("Name", s(p, "name"));
        prod.addProperty("SEQ", i(p, "sellerId"));
        prod.addProperty("Code", code(p));
        prod.addProperty("CategoryId", 0);
        prod.addProperty("GenreId", level(st, p, 1));
        prod.addProperty("ThreeId", level(st, p, 2));
        prod.addProperty("Unit", s(p, "unit"));
        prod.addProperty("Package", String.valueOf(i(p, "productPackage")));
        prod.addProperty("IsUpper", i(p, "status") == 1 ? 1 : 0);
        prod.addProperty("Isstandard", 1);
        prod.addProperty("Description", "<p>" + s(p, "description") + "</p>");
        prod.addProperty("State", favourite(st, i(u, "userId"), i(p, "id")) ? 1 : 0);
        JsonArray imgs = new JsonArray();
        JsonObject img = new JsonObject();
        img.addProperty("Id", 1);
        img.addProperty("ImgUrl", "files/" + s(p, "img"));
        img.addProperty("UploadDate", "2024-01-01T00:00:00");
        imgs.add(img);
        prod.add("ProductImgs", imgs);
        JsonObject o = new JsonObject();
        o.add("product", prod);
        o.addProperty("SEQ", i(p, "sellerId"));
        o.addProperty("company", String.valueOf(i(p, "sellerId")));
        o.addProperty("companyName", s(st.user(i(p, "sellerId")), "storeName"));
        standards(o, p);
        JsonArray params = new JsonArray();
        int n = 0;
        if (p.has("parameters")) {
            for (JsonElement e : p.getAsJsonArray("parameters")) {
                JsonObject x = new JsonObject();
                x.addProperty("Id", ++n);
                x.addProperty("Code", code(p));
                x.addProperty("PName", s(e.getAsJsonObject(), "parameterName"));
                x.addProperty("PDName", s(e.getAsJsonObject(), "parameter"));
                params.add(x);
            }
        }
        o.add("proParameters", params);
        JsonObject area = new JsonObject();
        JsonObject start = new JsonObject();
        start.addProperty("type", 0);
        start.addProperty("explain", "全国可售");
        area.add("saleareaStatr", start);
        area.add("limitArea", new JsonArray());
        JsonObject ad = UserApi.defaultAddress(st, i(u, "userId"));
        JsonObject shopper = new JsonObject();
        shopper.addProperty("provice", s(ad, "regionProvinceName"));
        shopper.addProperty("city", s(ad, "regionCityName"));
        shopper.addProperty("area", s(ad, "regionDistrictName"));
        area.add("shopper", shopper);
        o.add("limitArea", area);
        JsonObject wl = new JsonObject();
        JsonObject seller = st.user(i(p, "sellerId"));
        wl.addProperty("StartProvince", s(seller, "address") == null ? "" : s(seller, "address").substring(0, 3));
        wl.addProperty("EndProvince", s(ad, "regionProvinceName"));
        wl.addProperty("EndCity", s(ad, "regionCityName"));
        wl.addProperty("EndArea", s(ad, "regionDistrictName"));
        wl.addProperty("Fee", 0);
        o.add("wl", wl);
        o.addProperty("isLine", false);
        o.add("ActivityInfoList", new JsonArray());
        return o;
    }

    /** Records a product view in the browsing history (newest first, one row per product). */
    static void viewed(Store st, int userId, JsonObject p) {
        for (JsonObject h : st.all("browsing")) if (i(h, "userId") == userId && i(h, "productId") == i(p, "id")) st.remove("browsing", h);
        JsonObject h = new JsonObject();
        h.addProperty("userId", userId);
        h.addProperty("productId", i(p, "id"));
        h.addProperty("time", Store.now());
        h.addProperty("count", 1);
        st.list("browsing").add(h);
    }

    /** Parses "sku|qty,sku|qty" into [product, sku, qty] triples of one product; null when invalid. */
    static List<Object[]> lines(JsonObject p, String info) {
        List<Object[]> out = new ArrayList<>();
        if (p == null || info == null) return null;
        for (String part : info.split(",")) {
            String[] kv = part.split("\\|");
            try {
                JsonObject k = ProductApi.sku(p, Integer.parseInt(kv[0].trim()));
                int n = (int) Double.parseDouble(kv[1].trim());
                if (k == null || n <= 0 || n > i(k, "stock")) return null;
                out.add(new Object[]{k, n});
            } catch (RuntimeException e) {
                return null;
            }
        }
        return out.isEmpty() ? null : out;
    }

    /** A new order of this module; its number is the salenumber the screens pass around. */
    static JsonObject newOrder(Store st, JsonObject u, int seller, String channel) {
        JsonObject o = new JsonObject();
        int id = st.nextId("orders", "id");
        o.addProperty("id", id);
        o.addProperty("orderNo", "XS" + new SimpleDateFormat("yyyyMMdd").format(new Date()) + String.format("%04d", id));
        o.addProperty("totalOrderSn", s(o, "orderNo"));
        o.addProperty("channel", channel);
        o.addProperty("buyerId", i(u, "userId"));
        o.addProperty("sellerId", seller);
        o.addProperty("orderStatus", TradeApi.WAIT_PAY);
        o.addProperty("draft", true);
        o.addProperty("createTime", Store.now());
        JsonObject ad = UserApi.defaultAddress(st, i(u, "userId"));
        o.addProperty("addressId", ad == null ? 0 : i(ad, "id"));
        o.addProperty("remark", "");
        o.addProperty("freightPrice", 0);
        o.addProperty("carpoolFeeTotal", 0);
        o.add("items", new JsonArray());
        st.list("orders").add(o);
        return o;
    }

    static int nextItemId(Store st) {
        int max = 0;
        for (JsonObject o : st.all("orders")) for (JsonElement e : TradeApi.items(o)) max = Math.max(max, i(e.getAsJsonObject(), "id"));
        return max + 1;
    }

    static void addItem(Store st, JsonObject o, JsonObject p, JsonObject k, int n) {
        JsonObject it = new JsonObject();
        it.addProperty("id", nextItemId(st));
        it.addProperty("productId", i(p, "id"));
        it.addProperty("skuId", i(k, "skuId"));
        it.addProperty("num", n);
        it.addProperty("price", d(k, "price"));
        TradeApi.items(o).add(it);
    }

    /** The order holding an order line, with the line: [order, item]. */
    static JsonObject[] byLine(Store st, int lineId) {
        for (JsonObject o : st.all("orders")) {
            for (JsonElement e : TradeApi.items(o)) if (i(e.getAsJsonObject(), "id") == lineId) return new JsonObject[]{o, e.getAsJsonObject()};
        }
        return null;
    }

    /** The factory state of an order line: 0 paid, 2 producing, 8 shipped, 6 done. */
    static String fcState(JsonObject o) {
        switch (i(o, "orderStatus")) {
            case TradeApi.WAIT_ACCEPT: return "0";
            case TradeApi.WAIT_SEND: return "2";
            case TradeApi.WAIT_RECEIVE: return "8";
            case TradeApi.DONE: return "9";
            default: return "0";
        }
    }

    /** The after-sales state (YN) of a line: its own state, else 6 for a finished order or a received line, 2 for a paid one on its way (FcState tells how far), 1 otherwise. */
    static int yn(JsonObject o, JsonObject it) {
        if (it.has("yn")) return i(it, "yn");
        int s0 = i(o, "orderStatus");
        return s0 == TradeApi.DONE || b(it, "received") ? 6 : s0 == TradeApi.WAIT_ACCEPT || s0 == TradeApi.WAIT_SEND || s0 == TradeApi.WAIT_RECEIVE ? 2 : 1;
    }

    /** One order line in the shape of the order-line beans (VOrderModelBean, OrderNewListInfo*). */
    static JsonObject line(Store st, JsonObject o, JsonObject it) {
        JsonObject p = st.find("products", "id", i(it, "productId"));
        JsonObject k = p == null ? null : ProductApi.sku(p, i(it, "skuId"));
        JsonObject seller = st.user(i(o, "sellerId"));
        int n = i(it, "num");
        double sum = money(d(it, "price") * n), total = TradeApi.total(st, o);
        int count = 0;
        for (JsonElement e : TradeApi.items(o)) count += i(e.getAsJsonObject(), "num");
        JsonObject l = new JsonObject();
        l.addProperty("Id", i(it, "id"));
        l.addProperty("ordernumber", i(it, "id"));
        l.addProperty("salenumber", s(o, "orderNo"));
        l.addProperty("SEQ", String.valueOf(i(o, "buyerId")));
        l.addProperty("company", String.valueOf(i(o, "sellerId")));
        l.addProperty("companyName", s(seller, "storeName"));
        l.addProperty("comeFrom", s(seller, "storeName"));
        l.addProperty("fromprodh", String.valueOf(i(o, "sellerId")));
        l.addProperty("code", p == null ? "" : code(p));
        l.addProperty("name", s(p, "name"));
        l.addProperty("sku", String.valueOf(i(it, "skuId")));
        l.addProperty("other1", String.valueOf(i(it, "skuId")));
        l.addProperty("other1Name", s(k, "spec"));
        l.addProperty("other2", "");
        l.addProperty("other2Name", "");
        l.addProperty("unit", s(p, "unit"));
        l.addProperty("unitName", s(p, "unit"));
        l.addProperty("qidingCount", Math.max(1, i(p, "minimumQuantity")));
        l.addProperty("buycount", n);
        l.addProperty("price", String.format("%.2f", d(it, "price")));
        l.addProperty("dlprice", d(it, "price"));
        l.addProperty("saleprice1", d(k, "linePrice"));
        l.addProperty("SingleTatolPrice", sum);
        l.addProperty("TatolPrice", sum);
        l.addProperty("ActualPayment", sum);
        l.addProperty("ActualPurchase", n);
        l.addProperty("TotalPaymentAmount", total);
        l.addProperty("TotalPurchases", count);
        l.addProperty("TotalBuyCount", count);
        l.addProperty("TotalGiveNum", 0);
        l.addProperty("TotalReducePrice", 0);
        l.addProperty("GiveNum", 0);
        l.addProperty("RedPrice", 0);
        l.addProperty("ReducePrice", 0);
        l.addProperty("SpecialOffer", 0);
        l.addProperty("IActivity", 0);
        l.addProperty("DistributionOrder", 0);
        l.addProperty("productImg", "files/" + s(p, "img"));
        l.addProperty("ImgUrl", "files/" + s(p, "img"));
        l.addProperty("ordertime", StoreApi.isoTime(s(o, "createTime")));
        l.addProperty("lasttime", s(o, "payTime") == null ? s(o, "createTime") : s(o, "payTime"));
        l.addProperty("ShipTime", s(o, "deliverTime"));
        l.addProperty("ConfirmTime", s(o, "finishTime"));
        l.addProperty("SendCompany", s(o, "logisticsCompany") == null ? "" : s(o, "logisticsCompany"));
        l.addProperty("postnumber", s(o, "logisticsNo") == null ? "" : s(o, "logisticsNo"));
        l.addProperty("MARK", s(o, "remark"));
        l.addProperty("PlayType", s(o, "paymentMethod") == null ? "" : s(o, "paymentMethod"));
        l.addProperty("YN", yn(o, it));
        l.addProperty("FcState", fcState(o));
        l.addProperty("AnswerYN", it.has("yn") ? "1" : "0");
        l.addProperty("ReturnNum", i(it, "returnNum"));
        l.addProperty("ReturnPrice", money(d(it, "price") * i(it, "returnNum")));
        l.addProperty("PartialReturnOrder", i(it, "num") > 1 ? 1 : 0);
        l.addProperty("Type", 0);
        l.addProperty("Tablename", 0);
        l.addProperty("TYN", 0);
        l.addProperty("Balance", 0);
        l.addProperty("TaxRate", 0);
        JsonArray ads = new JsonArray();
        JsonObject ad = st.find("addresses", "id", i(o, "addressId"));
        if (ad != null) ads.add(oldAddress(ad));
        l.add("UserAddressList", ads);
        return l;
    }

    /** An order as a group of lines (CarWaitOrderNewListInfoListBean). */
    static JsonObject group(Store st, JsonObject o, JsonArray lines) {
        JsonObject g = new JsonObject();
        JsonObject seller = st.user(i(o, "sellerId"));
        g.addProperty("ordernumber", i(o, "id"));
        g.addProperty("salenumber", s(o, "orderNo"));
        g.addProperty("company", String.valueOf(i(o, "sellerId")));
        g.addProperty("companyName", s(seller, "storeName"));
        g.addProperty("SEQ", String.valueOf(i(o, "buyerId")));
        g.addProperty("TatolPrice", TradeApi.total(st, o));
        g.addProperty("YN", i(o, "orderStatus"));
        g.addProperty("ordertime", StoreApi.isoTime(s(o, "createTime")));
        g.addProperty("MARK", s(o, "remark"));
        g.addProperty("PlayType", s(o, "paymentMethod") == null ? "" : s(o, "paymentMethod"));
        g.add("OrderNewListInfoLists", lines);
        return g;
    }

    /** The orders of a buyer in a channel and statuses, newest first, filtered by salenumber. */
    static List<JsonObject> mine(Store st, int userId, String channel, String salenumber, int... statuses) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : TradeApi.ordersOf(st, channel, "buyerId", userId)) {
            boolean hit = statuses.length == 0;
            for (int x : statuses) hit |= i(o, "orderStatus") == x;
            if (hit && (salenumber == null || salenumber.isEmpty() || s(o, "orderNo").contains(salenumber))) out.add(0, o);
        }
        return out;
    }

    static JsonObject waitPay(Store st, List<JsonObject> orders, int page) {
        JsonArray rows = new JsonArray();
        for (JsonObject o : pageOf(orders, page, ROWS)) for (JsonElement e : TradeApi.items(o)) rows.add(line(st, o, e.getAsJsonObject()));
        JsonObject r = new JsonObject();
        r.add("V_OrderModel", rows);
        r.addProperty("Pagesize", ROWS);
        r.addProperty("PageIndex", Math.max(1, page));
        r.addProperty("PageCount", pages(orders.size(), ROWS));
        r.add("BuyCarModel", JsonNull.INSTANCE);
        return r;
    }

    /** Orders as groups of lines; keep decides which lines of an order are shown. */
    static JsonObject groups(Store st, List<JsonObject> orders, int page, java.util.function.BiPredicate<JsonObject, JsonObject> keep) {
        JsonArray gs = new JsonArray();
        for (JsonObject o : pageOf(orders, page, ROWS)) {
            JsonArray lines = new JsonArray();
            for (JsonElement e : TradeApi.items(o)) if (keep == null || keep.test(o, e.getAsJsonObject())) lines.add(line(st, o, e.getAsJsonObject()));
            gs.add(group(st, o, lines));
        }
        JsonObject r = new JsonObject();
        r.add("CarWaitOrderNewListInfoList", gs);
        r.addProperty("Pagesize", ROWS);
        r.addProperty("PageIndex", Math.max(1, page));
        r.addProperty("PageCount", pages(orders.size(), ROWS));
        return r;
    }

    /** The after-sales lines of a buyer whose YN is one of the given states, paged by line. */
    static JsonObject afterSales(Store st, int userId, int page, int... yns) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject o : mine(st, userId, null, null)) {
            if (!"order".equals(s(o, "channel")) && !"service".equals(s(o, "channel"))) continue;
            for (JsonElement e : TradeApi.items(o)) {
                JsonObject it = e.getAsJsonObject();
                for (int y : yns) if (it.has("yn") && i(it, "yn") == y) rows.add(line(st, o, it));
            }
        }
        JsonArray a = new JsonArray();
        for (JsonObject l : pageOf(rows, page, ROWS)) a.add(l);
        JsonObject r = new JsonObject();
        r.add("V_OrderModel", a);
        r.addProperty("Pagesize", ROWS);
        r.addProperty("PageIndex", Math.max(1, page));
        r.addProperty("PageCount", pages(rows.size(), ROWS));
        r.add("BuyCarModel", JsonNull.INSTANCE);
        r.add("NavigaMenu", JsonNull.INSTANCE);
        return r;
    }

    /** Category menus of the classify and offline catalogue screens. */
    /** Whether a product of hits lies under category c. */
    static boolean usedBy(Store st, List<JsonObject> hits, int c) {
        for (JsonObject p : hits) if (ProductApi.categoryPath(st, i(p, "categoryId")).contains(c)) return true;
        return false;
    }

    static JsonArray threeClasses(Store st, int genre) {
        JsonArray a = new JsonArray();
        for (JsonObject c : st.all("categories")) {
            if (i(c, "parentId") != genre || i(c, "level") != 2) continue;
            JsonObject t = new JsonObject();
            t.addProperty("Id", i(c, "categoryId"));
            t.addProperty("CategoryId", 0);
            t.addProperty("GenreId", genre);
            t.addProperty("Name", s(c, "categoryName"));
            t.addProperty("Status", 1);
            t.add("ProductFourClass", fourClasses(st, genre, i(c, "categoryId")));
            a.add(t);
        }
        return a;
    }

    static JsonArray fourClasses(Store st, int genre, int three) {
        JsonArray a = new JsonArray();
        for (JsonObject c : st.all("categories")) {
            if (three <= 0 || i(c, "parentId") != three) continue;
            JsonObject f = new JsonObject();
            f.addProperty("Id", i(c, "categoryId"));
            f.addProperty("CategoryId", 0);
            f.addProperty("GenrdId", genre);
            f.addProperty("ClassId", three);
            f.addProperty("Name", s(c, "categoryName"));
            a.add(f);
        }
        return a;
    }

    /** Filters goods by genre (tId), three (fId), four (iFourId), keyword and seller. */
    static List<JsonObject> filter(Store st, List<JsonObject> goods, StubServer.Req r) {
        int t = r.num("tId", 0), f = r.num("fId", 0), four = r.num("iFourId", 0), seller = r.num("supplierSeq", 0);
        String kw = r.str("kw", r.str("keyword", "")).trim(), sup = r.str("supplier", "").trim();
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : goods) {
            Set<Integer> path = ProductApi.categoryPath(st, i(p, "categoryId"));
            if (t > 0 && !path.contains(t) || f > 0 && !path.contains(f) || four > 0 && !path.contains(four)) continue;
            if (seller > 0 && i(p, "sellerId") != seller) continue;
            if (!kw.isEmpty() && !s(p, "name").contains(kw)) continue;
            if (!sup.isEmpty() && !s(p, "name").contains(sup) && !String.valueOf(s(st.user(i(p, "sellerId")), "storeName")).contains(sup)) continue;
            out.add(p);
        }
        return out;
    }

    static JsonObject catalogue(Store st, JsonObject u, List<JsonObject> hits, StubServer.Req r, int page) {
        int t = r.num("tId", 0), f = r.num("fId", 0);
        JsonObject menus = new JsonObject();
        menus.add("ProductThreeClass", threeClasses(st, t));
        menus.add("ProductFourClass", fourClasses(st, t, f));
        menus.addProperty("ProductThreeName", f > 0 ? ProductApi.categoryName(st, f) : "");
        menus.add("Ids", new JsonArray());
        JsonArray list = new JsonArray();
        for (JsonObject p : pageOf(hits, page, ROWS)) list.add(goods(st, p, i(u, "userId")));
        JsonObject o = new JsonObject();
        o.add("menus", menus);
        o.add("ProductList", list);
        o.add("StandardProductList", new JsonArray());
        o.add("BusinessPowerPointImg", new JsonArray());
        JsonObject sup = st.user(i(u, "supplierId"));
        JsonObject dealer = new JsonObject();
        dealer.addProperty("Id", i(sup, "userId"));
        dealer.addProperty("Name", s(sup, "storeName"));
        dealer.addProperty("Url", "files/" + s(sup, "icon"));
        o.add("dealer", dealer);
        o.addProperty("NavigaMenuName", t > 0 ? ProductApi.categoryName(st, t) : "全部");
        o.addProperty("Pagesize", ROWS);
        o.addProperty("PageIndex", Math.max(1, page));
        o.addProperty("PageCount", pages(hits.size(), ROWS));
        o.addProperty("KeyWord", r.str("kw", ""));
        o.addProperty("tid", t);
        o.addProperty("fid", f);
        o.addProperty("way", 0);
        return o;
    }

    static JsonObject wrapContent(JsonObject content) {
        JsonObject res = new JsonObject();
        res.add("content", content);
        JsonObject o = new JsonObject();
        o.add("result", res);
        return o;
    }

    /** Balance entries of a user: balance payments out, refunds back (newest first). */
    static List<JsonObject> balanceLog(Store st, JsonObject u) {
        List<JsonObject> out = new ArrayList<>();
        double running = d(u, "balance");
        List<JsonObject> all = new ArrayList<>();
        for (JsonObject o : TradeApi.ordersOf(st, null, "buyerId", i(u, "userId"))) {
            if (s(o, "paymentMethod") != null && s(o, "paymentMethod").contains("余额") && s(o, "payTime") != null) all.add(o);
        }
        all.sort((a, x) -> s(x, "payTime").compareTo(s(a, "payTime")));
        for (JsonObject o : all) {
            double amount = TradeApi.total(st, o);
            if (i(o, "orderStatus") == TradeApi.CANCELLED || d(o, "refunded") > 0) {
                JsonObject back = new JsonObject();
                double r = d(o, "refunded") > 0 ? d(o, "refunded") : amount;
                back.addProperty("balancetype", 1);
                back.addProperty("date", StoreApi.isoTime(s(o, "payTime")));
                back.addProperty("price", r);
                back.addProperty("totalprice", money(running));
                out.add(back);
                running -= r;
            }
            JsonObject pay = new JsonObject();
            pay.addProperty("balancetype", 2);
            pay.addProperty("date", StoreApi.isoTime(s(o, "payTime")));
            pay.addProperty("price", -amount);
            pay.addProperty("totalprice", money(running));
            out.add(pay);
            running += amount;
        }
        return out;
    }

    static void register(final StubServer srv) {
        final Store st = srv.store;

        // ---- product groups: a seller's goods, a home group or a category ----
        StubServer.Handler groupMessage = r -> {
            JsonObject u = seqUser(st, r, "Seq", "seq");
            int g = r.num("groupId", 0);
            List<JsonObject> hits = new ArrayList<>();
            boolean seller = g > 0 && st.user(g) != null, ic = st.find("icCategories", "id", g) != null;
            boolean cat = st.find("categories", "categoryId", g) != null;
            for (JsonObject p : visible(st, u)) {
                if (seller && i(p, "sellerId") != g || ic && i(p, "icId") != g || cat && !ProductApi.categoryPath(st, i(p, "categoryId")).contains(g)) continue;
                hits.add(p);
            }
            JsonArray list = new JsonArray();
            for (JsonObject p : pageOf(hits, r.num("pageId", 1), ROWS)) list.add(goods(st, p, i(u, "userId")));
            JsonObject c = new JsonObject();
            c.add("lisApl", list);
            c.addProperty("PageCount", pages(hits.size(), ROWS));
            c.addProperty("Pagesize", ROWS);
            return wrapContent(c);
        };
        srv.on("api/Index/GetAppGroupMessage", groupMessage);
        srv.on("api/Home/GroupMessage", groupMessage);

        // Favourite on/off: "1" done, "0" not (the screens look for a "1").
        srv.on("api/ProductNew/UpdateCollect", r -> {
            JsonObject u = seqUser(st, r, "Seq", "seq");
            JsonObject p = byCode(st, r.str("Code"));
            if (p == null) return "0";
            boolean on = r.num("State", 0) == 1;
            for (JsonObject f : st.all("favorites")) if (i(f, "userId") == i(u, "userId") && i(f, "productId") == i(p, "id")) st.remove("favorites", f);
            if (on) {
                JsonObject f = new JsonObject();
                f.addProperty("userId", i(u, "userId"));
                f.addProperty("productId", i(p, "id"));
                f.addProperty("time", Store.now());
                st.list("favorites").add(f);
            }
            return "1";
        });
        srv.on("api/Product/GetProductParameters", r -> {
            JsonObject u = seqUser(st, r, "iSeq", "seq");
            JsonObject p = byCode(st, r.str("strCode"));
            if (p == null) return OldApi.old(400, "商品不存在", JsonNull.INSTANCE);
            JsonObject prod = new JsonObject();
            prod.addProperty("Name", s(p, "name"));
            prod.addProperty("PriductImg", "files/" + s(p, "img"));
            prod.addProperty("Unit", s(p, "unit"));
            prod.addProperty("IsUpper", i(p, "status") == 1 ? 1 : 0);
            prod.addProperty("Distance", 0);
            JsonObject res = new JsonObject();
            res.addProperty("name", s(p, "name"));
            res.add("product", prod);
            res.addProperty("productImgUrl", "files/" + s(p, "img"));
            JsonObject area = new JsonObject();
            area.addProperty("type", 0);
            area.addProperty("explain", "全国可售");
            res.add("salearea", area);
            standards(res, p);
            viewed(st, i(u, "userId"), p);
            JsonObject o = new JsonObject();
            o.add("result", res);
            return o;
        });
        // Add to cart: "true" or "false" (the same store cart as api/BuyCar/*).
        srv.on("api/OrderNewBuycar/AddBuyCar", r -> {
            JsonObject u = seqUser(st, r, "seq");
            JsonObject p = byCode(st, r.str("code"));
            List<Object[]> ls = p == null || i(p, "status") != 1 ? null : lines(p, r.str("carInfoStr"));
            if (ls == null) return "false";
            for (Object[] l : ls) {
                JsonObject k = (JsonObject) l[0];
                JsonObject line = null;
                for (JsonObject c : TradeApi.cartOf(st, "store", i(u, "userId"))) if (i(c, "skuId") == i(k, "skuId")) line = c;
                int want = (line == null ? 0 : i(line, "num")) + (Integer) l[1];
                if (want > i(k, "stock")) return "false";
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
            }
            return "true";
        });
        // Buy now: a new unsubmitted order, answered as its quoted salenumber.
        srv.on("api/Pay/OrderNow", r -> {
            JsonObject u = seqUser(st, r, "seq");
            JsonObject p = byCode(st, r.str("code"));
            List<Object[]> ls = p == null || i(p, "status") != 1 ? null : lines(p, r.str("carInfoStr"));
            if (ls == null) return quoted("");
            JsonObject o = newOrder(st, u, i(p, "sellerId"), "order");
            if (r.num("type", 0) == 8) o.addProperty("distributionOrder", 8);
            for (Object[] l : ls) addItem(st, o, p, (JsonObject) l[0], (Integer) l[1]);
            return quoted(s(o, "orderNo"));
        });
        // Cart lines (ids) → one order per seller; the lines leave the cart.
        srv.on("api/BuyCar/CreateOrder", r -> {
            JsonObject u = seqUser(st, r, "seq");
            java.util.Map<Integer, JsonObject> bySeller = new java.util.LinkedHashMap<>();
            List<String> nos = new ArrayList<>();
            for (String id : r.str("Ids", "").split(",")) {
                JsonObject c = st.find("carts", "id", id.trim());
                if (c == null || !"store".equals(s(c, "channel")) || i(c, "userId") != i(u, "userId")) continue;
                JsonObject p = st.find("products", "id", i(c, "productId"));
                JsonObject k = p == null ? null : ProductApi.sku(p, i(c, "skuId"));
                if (k == null || i(p, "status") != 1 || i(c, "num") > i(k, "stock")) continue;
                JsonObject o = bySeller.get(i(p, "sellerId"));
                if (o == null) {
                    o = newOrder(st, u, i(p, "sellerId"), "order");
                    bySeller.put(i(p, "sellerId"), o);
                    nos.add(s(o, "orderNo"));
                }
                addItem(st, o, p, k, i(c, "num"));
                o.remove("draft");
                st.remove("carts", c);
            }
            return quoted(String.join(",", nos));
        });

        // ---- confirm and submit ----
        srv.on("api/Order/ConfirmInfo", r -> {
            JsonObject u = seqUser(st, r, "iseq", "seq");
            JsonArray lines = new JsonArray();
            double total = 0;
            boolean dist = false;
            JsonObject invoice = null;
            for (String no : r.str("OrderNum", "").split(",")) {
                JsonObject o = st.find("orders", "orderNo", no.trim());
                if (o == null || i(o, "buyerId") != i(u, "userId")) continue;
                total += TradeApi.total(st, o);
                dist |= i(o, "distributionOrder") == 8;
                for (JsonElement e : TradeApi.items(o)) lines.add(line(st, o, e.getAsJsonObject()));
                if (invoice == null) invoice = st.find("invoices", "SaleNumber", s(o, "orderNo"));
            }
            for (JsonElement e : lines) e.getAsJsonObject().addProperty("TotalPaymentAmount", money(total));
            JsonArray ads = new JsonArray();
            for (JsonObject a : UserApi.addressesOf(st, i(u, "userId"))) ads.add(oldAddress(a));
            JsonObject o = new JsonObject();
            o.addProperty("SEQ", i(u, "userId"));
            o.addProperty("TopUpMoney", 0);
            o.addProperty("HBTopUpMoney", 0);
            o.addProperty("BalanceTotal", money(d(u, "balance")));
            o.addProperty("ProductType", dist ? 2 : 1);
            o.add("InvoiceInfoVM", invoice == null ? JsonNull.INSTANCE : invoice);
            o.add("orderNewList", lines);
            o.add("AddressList", ads);
            return o;
        });
        srv.on("api/Order/Logistics", r -> {
            seqUser(st, r, "seq");
            JsonObject o = new JsonObject();
            o.addProperty("Fee", 0);
            o.addProperty("Message", "包邮");
            return o;
        });
        // Cancel an unpaid order: "true" / "false".
        srv.on("api/Order/Cancel", r -> {
            boolean any = false;
            for (String no : r.str("ordernumber", "").split(",")) {
                JsonObject o = st.find("orders", "orderNo", no.trim());
                if (o != null && i(o, "orderStatus") == TradeApi.WAIT_PAY) {
                    o.addProperty("orderStatus", TradeApi.CANCELLED);
                    o.remove("draft");
                    any = true;
                }
            }
            return any ? "true" : "false";
        });
        // Submit: address, remark and invoice fixed on the orders; "true", "haspay" or "false".
        srv.on("api/Order/Submit", r -> {
            JsonObject u = seqUser(st, r, "iseq", "seq");
            JsonObject ad = st.find("addresses", "id", r.num("addressId", 0));
            if (ad == null || i(ad, "userId") != i(u, "userId")) return "false";
            List<JsonObject> orders = new ArrayList<>();
            for (String id : r.str("Ids", "").split(",")) {
                JsonObject[] ol = byLine(st, id.trim().isEmpty() ? -1 : (int) Double.parseDouble(id.trim()));
                if (ol != null && !orders.contains(ol[0])) orders.add(ol[0]);
            }
            JsonObject bySale = st.find("orders", "orderNo", r.str("salenumber"));
            if (bySale != null && !orders.contains(bySale)) orders.add(bySale);
            if (orders.isEmpty()) return "false";
            for (JsonObject o : orders) {
                if (i(o, "buyerId") != i(u, "userId")) return "false";
                if (i(o, "orderStatus") != TradeApi.WAIT_PAY) return "haspay";
            }
            for (JsonObject o : orders) {
                o.remove("draft");
                o.addProperty("addressId", i(ad, "id"));
                o.addProperty("remark", r.str("Mark", ""));
                if (r.str("InvoiceInfoId", "").length() > 0) o.addProperty("invoiceId", r.str("InvoiceInfoId"));
            }
            return "true";
        });
        srv.on("api/Pay/SaveInvoice", r -> {
            JsonObject u = seqUser(st, r, "seq");
            String sale = r.str("SaleNumber", "");
            if (sale.isEmpty() || st.find("orders", "orderNo", sale.split(",")[0]) == null) return quoted("{\"Code\":400,\"Msg\":\"订单不存在\"}");
            JsonObject inv = st.find("invoices", "SaleNumber", sale);
            if (inv == null) {
                inv = new JsonObject();
                inv.addProperty("Id", String.valueOf(st.nextId("invoices", "Id")));
                st.list("invoices").add(inv);
            }
            inv.addProperty("SEQ", i(u, "userId"));
            inv.addProperty("SaleNumber", sale);
            inv.addProperty("HasPay", 0);
            inv.addProperty("CreateTime", Store.now());
            for (String k : new String[]{"InvoiceType", "InvoiceTitle", "InvoiceContent", "Phone", "MailBox", "GHF_NSRSBH", "GHF_DZ", "GHF_GDDH", "GHF_YHZH"}) inv.addProperty(k, r.str(k, ""));
            inv.addProperty("InvoiceName", r.str("invoiceName", ""));
            inv.addProperty("IDnumber", r.str("iDnumber", ""));
            return "true";
        });

        // ---- my orders ----
        srv.on("api/Order/WaitPayList", r -> {
            JsonObject u = seqUser(st, r, "seq");
            List<JsonObject> os = new ArrayList<>();
            for (JsonObject o : mine(st, i(u, "userId"), "order", r.str("salenumber"), TradeApi.WAIT_PAY)) if (!b(o, "draft")) os.add(o);
            return waitPay(st, os, r.num("gx", 1));
        });
        srv.on("api/Order/WaitReceiveList", r -> {
            JsonObject u = seqUser(st, r, "seq");
            return groups(st, mine(st, i(u, "userId"), "order", r.str("salenumber"), TradeApi.WAIT_ACCEPT, TradeApi.WAIT_SEND, TradeApi.WAIT_RECEIVE), r.num("gx", 1), (o, it) -> !b(it, "received"));
        });
        srv.on("api/Order/CompleteList", r -> {
            JsonObject u = seqUser(st, r, "seq");
            return groups(st, mine(st, i(u, "userId"), "order", r.str("salenumber"), TradeApi.DONE, TradeApi.AFTER_SALES), r.num("gx", 1), null);
        });
        srv.on("api/Returned/PartialReturnComplete", r -> {
            JsonObject u = seqUser(st, r, "seq");
            List<JsonObject> os = new ArrayList<>();
            for (JsonObject o : mine(st, i(u, "userId"), "order", r.str("salenumber"))) {
                for (JsonElement e : TradeApi.items(o)) if (i(e.getAsJsonObject(), "yn") == 11 && !os.contains(o)) os.add(o);
            }
            JsonObject g = groups(st, os, r.num("gx", 1), (o, it) -> i(it, "yn") == 11);
            JsonObject res = new JsonObject();
            res.add("carWaitOrderNewListInfoList", g.get("CarWaitOrderNewListInfoList"));
            JsonObject pi = new JsonObject();
            pi.addProperty("PageCount", g.get("PageCount").getAsInt());
            pi.addProperty("PageIndex", g.get("PageIndex").getAsInt());
            pi.addProperty("Pagesize", ROWS);
            pi.addProperty("TotalPage", g.get("PageCount").getAsInt());
            JsonObject o = new JsonObject();
            o.add("result", res);
            o.add("pageInfo", pi);
            return o;
        });
        StubServer.Handler detailOf = r -> {
            JsonObject[] ol = byLine(st, r.num("id", 0));
            if (ol == null) return OldApi.old(404, "订单不存在", JsonNull.INSTANCE);
            JsonObject o = ol[0];
            JsonObject head = line(st, o, ol[1]);
            JsonObject ad = st.find("addresses", "id", i(o, "addressId"));
            JsonObject a = ad == null ? new JsonObject() : oldAddress(ad);
            JsonObject info = new JsonObject();
            for (String k : new String[]{"Address", "Area", "City", "Province", "TellPhone", "Phone", "ZipCode", "Name"}) info.add(k, a.has(k) ? a.get(k) : new JsonPrimitive(""));
            info.addProperty("AddressId", i(o, "addressId"));
            info.addProperty("ID", i(o, "id"));
            for (String k : new String[]{"company", "companyName", "SEQ", "TatolPrice", "ordertime", "salenumber", "MARK", "PlayType", "fromprodh", "ShipTime", "ConfirmTime", "TotalPaymentAmount", "TotalPurchases", "TotalBuyCount", "ActualPayment", "ActualPurchase"}) info.add(k, head.get(k));
            info.addProperty("TatolPrice", TradeApi.total(st, o));
            info.addProperty("YN", i(o, "orderStatus"));
            info.addProperty("Paytime", s(o, "payTime"));
            info.addProperty("PayMark", s(o, "paymentMethod"));
            JsonObject inv = s(o, "invoiceId") == null ? null : st.find("invoices", "Id", s(o, "invoiceId"));
            info.addProperty("invoiceType", inv == null ? "0" : s(inv, "InvoiceType"));
            JsonArray lines = new JsonArray();
            for (JsonElement e : TradeApi.items(o)) lines.add(line(st, o, e.getAsJsonObject()));
            JsonObject d0 = new JsonObject();
            d0.add("orderNewListInfo", info);
            d0.add("orderNewListInfos", lines);
            d0.add("InvoiceInfo", inv == null ? JsonNull.INSTANCE : inv);
            d0.add("InvoiceInfoDTL", JsonNull.INSTANCE);
            d0.addProperty("LogisticId", 0);
            d0.addProperty("Logisticlist", "");
            return d0;
        };
        srv.on("api/Order/Detail", detailOf);
        srv.on("api/ServiceC/Details", detailOf);
        // Confirm receipt of one line (YN 6); the order is finished when no line is left to receive: "true" / "false".
        StubServer.Handler receipt = r -> {
            JsonObject[] ol = byLine(st, r.num("id", 0));
            if (ol == null || i(ol[0], "orderStatus") != TradeApi.WAIT_RECEIVE || yn(ol[0], ol[1]) != 2) return "false";
            ol[1].addProperty("received", true);
            for (JsonElement e : TradeApi.items(ol[0])) if (yn(ol[0], e.getAsJsonObject()) == 2) return "true";
            ol[0].addProperty("orderStatus", TradeApi.DONE);
            ol[0].addProperty("finishTime", Store.now());
            return "true";
        };
        srv.on("api/Order/ConfirmReceipt", receipt);
        srv.on("api/ServiceC/Confirm", receipt);
        srv.on("api/ServiceC/ConfirmGoods", receipt);

        // ---- after-sales ----
        srv.on("api/Returned/UploadImage", r -> {
            List<String> urls = new ArrayList<>();
            for (String b64 : r.str("imgBase64", "").split("<img>")) {
                if (b64.trim().isEmpty()) continue;
                try {
                    byte[] bytes = Base64.getMimeDecoder().decode(b64.trim());
                    String name = "ret" + (st.files.size() + 1) + ".jpg";
                    st.files.put(name, bytes);
                    st.fileTypes.put(name, "image/jpeg");
                    urls.add(st.url(name));
                } catch (IllegalArgumentException e) {
                    return quoted("");
                }
            }
            return quoted(String.join(",", urls));
        });
        StubServer.Handler apply = r -> {
            JsonObject u = seqUser(st, r, "seq");
            JsonObject[] ol = byLine(st, r.num("Id", 0));
            if (ol == null || i(ol[0], "buyerId") != i(u, "userId") || ol[1].has("yn")) return "";
            int st0 = i(ol[0], "orderStatus");
            if (st0 == TradeApi.WAIT_PAY || st0 == TradeApi.CANCELLED) return "";
            String service = r.str("service", "");
            int n = i(ol[1], "num"), back = r.num("returnNum", n);
            boolean partial = r.path.endsWith("CreatePartialReturned") || "部分退货".equals(service);
            if (partial && (back < 1 || back >= n)) return "";
            int yn = partial ? 10 : "仅退款".equals(service) ? 4 : "换货".equals(service) ? 5 : 3;
            ol[1].addProperty("yn", yn);
            ol[1].addProperty("returnNum", partial ? back : n);
            ol[1].addProperty("afterService", service);
            ol[1].addProperty("afterReason", r.str("reason", ""));
            ol[1].addProperty("afterDescription", r.str("description", ""));
            ol[1].addProperty("afterImages", r.str("imgInfo", ""));
            ol[1].addProperty("refundsWay", r.num("refundsWay", 0));
            ol[1].addProperty("afterTime", Store.now());
            return quoted(s(ol[0], "orderNo"));
        };
        srv.on("api/Returned/CreateOrderReturnedNew", apply);
        srv.on("api/Returned/CreatePartialReturned", apply);
        srv.on("api/Returned/AnswerToBack", r -> {
            JsonObject u = seqUser(st, r, "strSeq", "seq");
            return r.num("returnType", 3) == 5 ? afterSales(st, i(u, "userId"), r.num("gx", 1), 5, 9)
                    : afterSales(st, i(u, "userId"), r.num("gx", 1), 3, 4, 7, 8);
        });
        srv.on("api/Returned/AnswerToPartialBack", r -> afterSales(st, i(seqUser(st, r, "strSeq", "seq"), "userId"), r.num("gx", 1), 10));

        // ---- purchase records, browsing history, favourites ----
        srv.on("api/ProductNew/GetPurchaseRecordsList", r -> {
            JsonObject u = seqUser(st, r, "Seq", "seq");
            boolean up = r.num("status", 1) == 1;
            String kw = r.str("keyword", "");
            List<JsonObject> rows = new ArrayList<>();
            List<Integer> seen = new ArrayList<>();
            for (JsonObject o : mine(st, i(u, "userId"), null, null, TradeApi.WAIT_ACCEPT, TradeApi.WAIT_SEND, TradeApi.WAIT_RECEIVE, TradeApi.AFTER_SALES, TradeApi.DONE)) {
                for (JsonElement e : TradeApi.items(o)) {
                    JsonObject it = e.getAsJsonObject();
                    JsonObject p = st.find("products", "id", i(it, "productId"));
                    JsonObject k = p == null ? null : ProductApi.sku(p, i(it, "skuId"));
                    if (k == null || b(p, "groupBuy") || seen.contains(i(k, "skuId")) || (i(p, "status") == 1) != up || !s(p, "name").contains(kw)) continue;
                    seen.add(i(k, "skuId"));
                    JsonObject x = new JsonObject();
                    x.addProperty("Seq", String.valueOf(i(p, "sellerId")));
                    x.addProperty("code", code(p));
                    x.addProperty("sku", String.valueOf(i(k, "skuId")));
                    x.addProperty("goodName", s(p, "name"));
                    x.addProperty("StandardName", s(k, "spec"));
                    x.addProperty("ProductImg", "files/" + s(p, "img"));
                    x.addProperty("dlprice", d(it, "price"));
                    x.addProperty("PlatformPrice", d(k, "price"));
                    x.addProperty("DifferencePrice", money(d(k, "price") - d(it, "price")));
                    x.addProperty("qidingCount", Math.max(1, i(p, "minimumQuantity")));
                    x.addProperty("YN", up ? 1 : 2);
                    rows.add(x);
                }
            }
            int rowsPer = Math.max(1, r.num("pageRow", ROWS));
            JsonArray a = new JsonArray();
            for (JsonObject x : pageOf(rows, r.num("pageSize", 1), rowsPer)) a.add(x);
            JsonObject o = new JsonObject();
            o.add("PurchaseRecordsList", a);
            o.addProperty("pageCount", pages(rows.size(), rowsPer));
            return o;
        });
        srv.on("api/Product/GetListProductBrowsingHistory", r -> {
            JsonObject u = seqUser(st, r, "iSeq", "seq");
            int days = "1".equals(r.str("strParameter")) ? 7 : "2".equals(r.str("strParameter")) ? 14 : "3".equals(r.str("strParameter")) ? 30 : 0;
            String from = days == 0 ? "" : new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis() - days * 86400000L));
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject h : st.all("browsing")) {
                JsonObject p = st.find("products", "id", i(h, "productId"));
                if (i(h, "userId") != i(u, "userId") || p == null || s(h, "time").compareTo(from) < 0) continue;
                JsonObject g = goods(st, p, i(u, "userId"));
                g.addProperty("ImgUrl", "files/" + s(p, "img"));   // the history list loads imageUrl + ImgUrl
                g.addProperty("Count", i(h, "count"));
                g.addProperty("Fstatus", i(p, "status"));
                g.addProperty("UpdateDate", s(h, "time"));
                rows.add(0, g);
            }
            JsonArray a = new JsonArray();
            for (JsonObject g : pageOf(rows, r.num("pageIndex", 1), ROWS)) a.add(g);
            JsonObject res = new JsonObject();
            res.add("ProductBrowsingHistory", a);
            JsonObject o = new JsonObject();
            o.add("result", res);
            return o;
        });
        srv.on("api/ProductNew/GetFavoritesList", r -> {
            JsonObject u = seqUser(st, r, "Seq", "seq");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject f : st.all("favorites")) {
                JsonObject p = st.find("products", "id", i(f, "productId"));
                if (i(f, "userId") != i(u, "userId") || p == null) continue;
                JsonObject k = firstSku(p);
                JsonObject x = new JsonObject();
                x.addProperty("Seq", String.valueOf(i(p, "sellerId")));
                x.addProperty("Code", code(p));
                x.addProperty("Sku", String.valueOf(i(k, "skuId")));
                x.addProperty("Name", s(p, "name"));
                x.addProperty("Dlprice", d(k, "price"));
                x.addProperty("Moq", Math.max(1, i(p, "minimumQuantity")));
                x.addProperty("Other1", String.valueOf(i(k, "skuId")));
                x.addProperty("Other1Name", s(k, "spec"));
                x.addProperty("ProductImg", "files/" + s(p, "img"));
                x.addProperty("UnitName", s(p, "unit"));
                x.addProperty("State", 1);
                rows.add(0, x);
            }
            int per = Math.max(1, r.num("pageRow", ROWS));
            JsonArray a = new JsonArray();
            for (JsonObject x : pageOf(rows, r.num("pageSize", 1), per)) a.add(x);
            JsonObject o = new JsonObject();
            o.add("FavoritesList", a);
            o.addProperty("pageCount", pages(rows.size(), per));
            o.addProperty("pageRows", per);
            o.addProperty("pageSize", r.num("pageSize", 1));
            o.addProperty("pageTotal", rows.size());
            return o;
        });

        // ---- categories and product lists, keyword grid and region goods ----
        srv.on("api/Product/ClassList", r -> {
            JsonObject u = seqUser(st, r, "iSeq", "seq");
            List<JsonObject> goods = visible(st, u);
            JsonArray genres = new JsonArray();
            for (JsonObject c : st.all("categories")) {
                if (i(c, "level") != 1) continue;
                JsonObject g = new JsonObject();
                g.addProperty("Id", i(c, "categoryId"));
                g.addProperty("CategoryId", 0);
                g.addProperty("Name", s(c, "categoryName"));
                g.addProperty("Status", 1);
                g.add("ProductThreeClass", threeClasses(st, i(c, "categoryId")));
                JsonArray first = new JsonArray();
                for (JsonObject p : goods) {
                    if (first.size() < 3 && ProductApi.categoryPath(st, i(p, "categoryId")).contains(i(c, "categoryId"))) {
                        JsonObject x = new JsonObject();
                        x.addProperty("Id", i(p, "id"));
                        x.addProperty("GenreId", i(c, "categoryId"));
                        x.addProperty("Code", code(p));
                        x.addProperty("Name", s(p, "name"));
                        x.addProperty("ImgName", s(p, "img"));   // the grid loads imageUrl + ImgUrl + ImgName
                        x.addProperty("ImgUrl", "files/");
                        x.addProperty("Sort", first.size() + 1);
                        x.addProperty("IsDelete", false);
                        first.add(x);
                    }
                }
                g.add("ProductFirstThreeList", first);
                genres.add(g);
            }
            JsonObject menus = new JsonObject();
            menus.add("ProductGenreClass", genres);
            menus.add("Ids", new JsonArray());
            JsonObject c = catalogue(st, u, goods, r, 1);
            c.add("menus", menus);
            return wrapContent(c);
        });
        srv.on("api/Product/ProductsNewList", r -> {
            JsonObject u = seqUser(st, r, "iSeq", "seq");
            JsonObject c = catalogue(st, u, filter(st, visible(st, u), r), r, r.num("pageIndex", 1));
            JsonObject menus = new JsonObject();
            menus.add("ListProductFourClassVM", fourClasses(st, r.num("tId", 0), r.num("fId", 0)));
            c.add("menus", menus);
            return wrapContent(c);
        });
        srv.on("api/NewProduct/GetListProductClass", r -> backupClassList(st, r));
        srv.on("api/Product/Products", r -> {
            JsonObject u = seqUser(st, r, "strSeq", "seq");
            JsonObject c = catalogue(st, u, filter(st, visible(st, u), r), r, r.num("pageIndex", 1));
            // The keyword grid's bean reads ProductFourClass as one text: the names, comma-joined.
            JsonObject menus = c.getAsJsonObject("menus");
            List<String> names = new ArrayList<>();
            for (JsonElement e : menus.getAsJsonArray("ProductFourClass")) names.add(s(e.getAsJsonObject(), "Name"));
            menus.addProperty("ProductFourClass", String.join(",", names));
            return c;
        });
        srv.on("api/Product/RegionList", r -> {
            JsonObject u = seqUser(st, r, "seq");
            JsonObject c = catalogue(st, u, filter(st, visible(st, u), r), r, r.num("pageIndex", r.num("page", 1)));
            for (JsonElement e : c.getAsJsonArray("ProductList")) e.getAsJsonObject().addProperty("PlatformPriceArea", e.getAsJsonObject().get("Saleprice").getAsDouble());
            return c;
        });

        // ---- product detail ----
        StubServer.Handler productIndex = r -> {
            JsonObject u = seqUser(st, r, "strSeq", "iseq", "seq");
            JsonObject p = byCode(st, r.str("code"));
            if (p == null) return OldApi.old(404, "商品不存在", JsonNull.INSTANCE);
            viewed(st, i(u, "userId"), p);
            return detail(st, u, p);
        };
        srv.on("api/Product/Index", productIndex);
        srv.on("api/ServiceC/Index", productIndex);
        // Brand-owner accounts that can trade: 200; an unknown one: 400.
        srv.on("api/Pay/IsBoolPPGCMerchants", r -> {
            JsonObject u = st.user(r.num("supplierSeq", 0));
            JsonObject o = new JsonObject();
            o.addProperty("code", u == null ? 400 : b(u, "paySettle") ? 200 : 300);
            o.addProperty("msg", u == null ? "参数不明确" : "");
            return o;
        });
        srv.on("api/WebChat/GetWebChatCodeInfo", r -> {
            JsonObject u = st.user(r.num("iSeq", 0));
            JsonArray a = new JsonArray();
            if (u != null) {
                JsonObject x = new JsonObject();
                x.addProperty("Id", i(u, "userId"));
                x.addProperty("Seq", i(u, "userId"));
                x.addProperty("UserAccounts", s(u, "phone"));
                x.addProperty("UserName", s(u, "storeName"));
                x.addProperty("AccountsType", "QQ");
                x.addProperty("IsEnabled", true);
                a.add(x);
            }
            JsonObject o = new JsonObject();
            o.addProperty("code", 200);
            o.addProperty("msg", "");
            o.addProperty("ResponseTime", System.currentTimeMillis());
            o.add("result", a);
            return o;
        });

        // ---- the offline service centre: the buyer's supplier's catalogue ----
        srv.on("api/ServiceC/ProductList", r -> {
            JsonObject u = seqUser(st, r, "seq", "iseq");
            List<JsonObject> goods = new ArrayList<>();
            for (JsonObject p : visible(st, u)) if (i(p, "sellerId") == i(u, "supplierId")) goods.add(p);
            List<JsonObject> hits = filter(st, goods, r);
            JsonObject o = catalogue(st, u, hits, r, r.num("pageIndex", 1));
            // The service-centre screens list StandardProductList and filter it locally: menu
            // entries are the goods' level-1 categories (Id = GenreId) holding their level-2 ones
            // (GenrdId = ThreeId).
            o.add("StandardProductList", o.get("ProductList"));
            JsonArray top = new JsonArray();
            for (JsonObject c : st.all("categories")) {
                if (i(c, "level") != 1 || !usedBy(st, hits, i(c, "categoryId"))) continue;
                JsonArray subs = new JsonArray();
                for (JsonObject c2 : st.all("categories")) {
                    if (i(c2, "parentId") != i(c, "categoryId") || !usedBy(st, hits, i(c2, "categoryId"))) continue;
                    JsonObject f = new JsonObject();
                    f.addProperty("Id", i(c2, "categoryId"));
                    f.addProperty("GenrdId", i(c2, "categoryId"));
                    f.addProperty("ClassId", i(c, "categoryId"));
                    f.addProperty("Name", s(c2, "categoryName"));
                    subs.add(f);
                }
                JsonObject t = new JsonObject();
                t.addProperty("Id", i(c, "categoryId"));
                t.addProperty("GenreId", i(c, "categoryId"));
                t.addProperty("Name", s(c, "categoryName"));
                t.add("ProductFourClass", subs);
                top.add(t);
            }
            o.getAsJsonObject("menus").add("ProductThreeClass", top);
            return o;
        });
        srv.on("api/ServiceC/WaitPayList", r -> waitPay(st, mine(st, i(seqUser(st, r, "seq"), "userId"), "service", r.str("salenumber"), TradeApi.WAIT_PAY), r.num("gx", 1)));
        srv.on("api/ServiceC/WaitGoodsList", r -> {
            JsonObject g = groups(st, mine(st, i(seqUser(st, r, "seq"), "userId"), "service", r.str("salenumber"), TradeApi.WAIT_SEND, TradeApi.WAIT_RECEIVE), r.num("gx", 1), (o, it) -> !b(it, "received"));
            // One pay history per listed line (its id is the line's, which ConfirmGoods takes);
            // shipped orders are ready for pickup (deliverState "1").
            JsonArray hs = new JsonArray();
            for (JsonElement ge : g.getAsJsonArray("CarWaitOrderNewListInfoList")) {
                JsonObject o = st.find("orders", "orderNo", s(ge.getAsJsonObject(), "salenumber"));
                for (JsonElement le : ge.getAsJsonObject().getAsJsonArray("OrderNewListInfoLists")) {
                    JsonObject l = le.getAsJsonObject(), h = new JsonObject();
                    for (String k : new String[]{"Id", "name", "code", "sku", "salenumber", "SEQ", "companyName", "buycount", "ImgUrl"})
                        if (l.has(k)) h.add(Character.toUpperCase(k.charAt(0)) + k.substring(1), l.get(k));
                    h.addProperty("PayDate", s(o, "payTime"));
                    h.addProperty("ReceiptStatus", 0);
                    h.addProperty("deliverState", o != null && i(o, "orderStatus") == TradeApi.WAIT_RECEIVE ? "1" : "0");
                    hs.add(h);
                }
            }
            g.add("OrderPayHistorysList", hs);
            return g;
        });

        // ---- pay: pre-order quote, then balance or a pay-app request (left unpaid) ----
        srv.on("ums/UmsPreOrder", r -> {
            JsonObject u = seqUser(st, r, "seq");
            List<JsonObject> os = unpaid(st, u, r.str("orderNo", ""));
            if (os == null) return umsAnswer(false, "订单不存在或已支付", null);
            double due = 0;
            for (JsonObject o : os) due += TradeApi.total(st, o);
            JsonObject d = new JsonObject();
            d.addProperty("orderAmount", money(due));
            d.addProperty("balance", money(d(u, "balance")));
            d.addProperty("cashCutDownBalance", 0);
            return umsAnswer(true, "", d);
        });
        srv.on("ums/OpreationBalance", r -> {
            JsonObject u = seqUser(st, r, "seq");
            List<JsonObject> os = unpaid(st, u, r.str("orderNo", ""));
            if (os == null) return umsAnswer(false, "订单不存在或已支付", null);
            double due = 0;
            for (JsonObject o : os) due += TradeApi.total(st, o);
            double use = r.num("balanceSign", 0) == 1 ? Math.min(Double.parseDouble(r.str("useBalance", "0")), d(u, "balance")) : 0;
            JsonObject d = new JsonObject();
            if (use > 0 && use >= due - 0.001) {
                u.addProperty("balance", money(d(u, "balance") - due));
                for (JsonObject o : os) TradeApi.markPaid(o, "余额支付");
                d.addProperty("isFullBalancePay", true);
            } else {
                // The rest is paid in the pay app; the order stays unpaid until it reports back.
                JsonObject req = new JsonObject();
                req.addProperty("msgType", r.str("umsPayMsgType", ""));
                req.addProperty("merOrderId", r.str("orderNo"));
                req.addProperty("totalAmount", Math.round((due - use) * 100));
                d.addProperty("isFullBalancePay", false);
                d.addProperty("appPayRequest", req.toString());
            }
            return umsAnswer(true, "", d);
        });

        // ---- balance ----
        srv.on("api/Balance/GetPrice", r -> {
            JsonObject u = seqUser(st, r, "seq");
            JsonObject o = new JsonObject();
            o.addProperty("seq", i(u, "userId"));
            o.addProperty("totalPrice", money(d(u, "balance") + d(u, "lockedBalance")));
            o.addProperty("withdraw_totalPrice", money(d(u, "balance")));
            o.addProperty("fx_balance", 0);
            o.addProperty("fx_total_balance", 0);
            o.addProperty("px_balance", money(d(u, "balance")));
            o.addProperty("px_total_balance", money(d(u, "balance") + d(u, "lockedBalance")));
            return o;
        });
        srv.on("api/Balance/GetBalanceList", r -> {
            JsonObject u = seqUser(st, r, "seq");
            String month = r.str("datetime", "");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject x : balanceLog(st, u)) if (month.isEmpty() || String.valueOf(s(x, "date")).startsWith(month)) rows.add(x);
            JsonArray a = new JsonArray();
            for (JsonObject x : pageOf(rows, r.num("pagesize", 1), Math.max(1, r.num("pagerow", ROWS)))) a.add(x);
            JsonObject o = new JsonObject();
            o.add("balanceLogList", a);
            return o;
        });

        // ---- password ----
        // ---- the package that api/Version/CheckVersion names (the store's app version) ----
        srv.on("files/app.apk", r -> {
            StringBuilder apk = new StringBuilder();
            int v = i(st.root.getAsJsonObject("appVersion"), "ProjectVersion");
            while (apk.length() < 64 * 1024) apk.append("app version ").append(v).append('\n');
            return new StubServer.Raw(200, "application/vnd.android.package-archive", apk.toString().getBytes());
        });
        srv.on("api/User/ModifyPassword", r -> {
            JsonObject u = seqUser(st, r, "iSEQ", "seq");
            String old = r.str("strOldPwd", ""), now = r.str("strNewPwd", "");
            if (!old.equals(s(u, "password")) || now.length() < 6) return "false";
            u.addProperty("password", now);
            return "true";
        });
    }

    /** The backup classify screen: the same menus as ClassList. */
    private static Object backupClassList(Store st, StubServer.Req r) {
        JsonObject u = seqUser(st, r, "iSeq", "seq");
        JsonArray genres = new JsonArray();
        for (JsonObject c : st.all("categories")) {
            if (i(c, "level") != 1) continue;
            JsonObject g = new JsonObject();
            g.addProperty("Id", i(c, "categoryId"));
            g.addProperty("Name", s(c, "categoryName"));
            g.add("ProductThreeClass", threeClasses(st, i(c, "categoryId")));
            genres.add(g);
        }
        JsonObject menus = new JsonObject();
        menus.add("ProductGenreClass", genres);
        JsonObject c = catalogue(st, u, visible(st, u), r, 1);
        c.add("menus", menus);
        return wrapContent(c);
    }
}
