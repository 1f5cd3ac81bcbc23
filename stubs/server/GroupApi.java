/*
 * Stand-in server (see StubServer): the group-buy services ("api/ShoppingRegimentApp/...") and the
 * region tree ("api/Area/GetProvinceCityAreaList"). Group-buy goods are the products marked
 * groupBuy; each open group is a row of "groupBuys" in the seed; group orders are the orders with
 * channel "groupbuy". Answers use "Code/Msg/Resultdata".
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import static server.OldApi.code;
import static server.OldApi.byCode;
import static server.OldApi.old;
import static server.OldApi.okOld;
import static server.OldApi.oldAddress;
import static server.OldApi.seqUser;
import static server.Store.b;
import static server.Store.d;
import static server.Store.i;
import static server.Store.s;

final class GroupApi {
    private GroupApi() {
    }

    static List<JsonObject> goodsOf(Store st) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : st.all("products")) if (b(p, "groupBuy") && i(p, "status") == 1) out.add(p);
        return out;
    }

    /** A stored time in the form the group screens parse ("yyyy-MM-dd'T'HH:mm:ss"). */
    static String iso(String time) {
        return time == null ? null : time.replace(' ', 'T');
    }

    static int joined(Store st, String groupId) {
        int n = 0;
        for (JsonObject o : st.all("orders")) {
            if (groupId.equals(s(o, "groupId")) && i(o, "orderStatus") != TradeApi.CANCELLED) n++;
        }
        return n;
    }

    /** A group-buy goods row (SpellGroupGoodsBase / ClassifyGoodsTypeBase ProductList). */
    static JsonObject row(Store st, JsonObject p) {
        JsonObject k = OrderApi.firstSku(p);
        JsonObject o = new JsonObject();
        o.addProperty("SEQ", i(p, "sellerId"));
        o.addProperty("Code", code(p));
        o.addProperty("Name", s(p, "name"));
        o.addProperty("ImgName", s(p, "name"));
        o.addProperty("ImgUrl", "files/" + s(p, "img"));
        o.addProperty("Saleprice", d(k, "price"));
        o.addProperty("MemberPrice", (int) Math.round(d(k, "price")));   // an int in the goods list bean
        o.addProperty("PlatformPriceArea", d(k, "price"));
        o.addProperty("GenreId", OrderApi.level(st, p, 1));
        o.addProperty("ThreeId", OrderApi.level(st, p, 2));
        o.addProperty("FourId", OrderApi.level(st, p, 3));
        o.addProperty("IsUpper", 1);
        o.addProperty("Isstandard", 1);
        o.addProperty("ProductType", 3);
        o.addProperty("keywords", s(p, "name"));
        o.addProperty("CreatDate", "2024-01-01 00:00:00");
        o.addProperty("SupplierName", s(st.user(i(p, "sellerId")), "storeName"));
        return o;
    }

    /** An open group (NewGroupHomeGoodsBase ListBean). */
    static JsonObject groupRow(Store st, JsonObject g) {
        JsonObject p = st.find("products", "id", i(g, "productId"));
        JsonObject o = new JsonObject();
        o.addProperty("Id", i(g, "id"));
        o.addProperty("GroupId", s(g, "groupId"));
        o.addProperty("GroupName", s(p, "name"));
        o.addProperty("Name", s(p, "name"));
        o.addProperty("Code", code(p));
        o.addProperty("Sku", String.valueOf(i(g, "skuId")));
        o.addProperty("Unit", s(p, "unit"));
        o.addProperty("Price", d(g, "price"));
        o.addProperty("RetailPrice", d(ProductApi.sku(p, i(g, "skuId")), "retailPrice"));
        o.addProperty("ImageUrl", "files/" + s(p, "img"));
        o.addProperty("SEQ", i(p, "sellerId"));
        o.addProperty("MinNum", i(g, "minNum"));
        o.addProperty("GroupNum", i(g, "minNum"));
        o.addProperty("JoinOrderNum", joined(st, s(g, "groupId")));
        o.addProperty("OrderNum", joined(st, s(g, "groupId")));
        o.addProperty("StartDate", s(g, "startDate"));
        o.addProperty("EndDate", s(g, "endDate"));
        o.addProperty("MarginMoney", i(g, "marginMoney"));
        o.addProperty("MarginType", i(g, "marginMoney") > 0 ? 1 : 0);
        o.addProperty("Status", 1);
        o.addProperty("GroupType", 1);
        return o;
    }

    static JsonObject pagination(int page, int rows, int records) {
        JsonObject o = new JsonObject();
        o.addProperty("Page", page);
        o.addProperty("Rows", rows);
        o.addProperty("Records", records);
        o.addProperty("Total", OrderApi.pages(records, rows));
        o.addProperty("Skip", (page - 1) * rows);
        return o;
    }

    static JsonObject groupAddress(JsonObject a) {
        JsonObject o = oldAddress(a);
        // The group-buy address bean reads DelStatus as a flag.
        if (o.has("DelStatus")) o.addProperty("DelStatus", o.get("DelStatus").getAsInt() != 0);
        return o;
    }

    /** A group order (ListCollageGroupOrderBean / OrderModelBean). */
    static JsonObject orderRow(Store st, JsonObject o) {
        JsonObject it = TradeApi.items(o).size() > 0 ? TradeApi.items(o).get(0).getAsJsonObject() : new JsonObject();
        JsonObject p = st.find("products", "id", i(it, "productId"));
        JsonObject k = p == null ? null : ProductApi.sku(p, i(it, "skuId"));
        JsonObject r = new JsonObject();
        r.addProperty("Id", i(o, "id"));
        r.addProperty("OrderNo", s(o, "orderNo"));
        r.addProperty("OrderNumber", s(o, "orderNo"));
        r.addProperty("GroupId", s(o, "groupId") == null ? "" : s(o, "groupId"));
        r.addProperty("UserSEQ", i(o, "buyerId"));
        r.addProperty("supplierSEQ", String.valueOf(i(o, "sellerId")));
        r.addProperty("Code", p == null ? "" : code(p));
        r.addProperty("Name", s(p, "name"));
        r.addProperty("ProductImg", "files/" + s(p, "img"));
        r.addProperty("Unit", s(p, "unit"));
        r.addProperty("Sku", String.valueOf(i(it, "skuId")));
        r.addProperty("ItemSpecifics", s(k, "spec"));
        r.addProperty("Price", cents(d(it, "price")));
        r.addProperty("Isstandard", 1);
        r.addProperty("BuyCount", i(it, "num"));
        r.addProperty("Amount", cents(TradeApi.total(st, o)));
        r.addProperty("OrderMoney", cents(TradeApi.total(st, o)));
        // The group screens' own states: 0 deposit due, 2 paid in full, 4 done, 5 cancelled (with
        // a refund state); their buttons by slot: 1 pay, 3 cancel, 4 confirm receipt.
        int os = i(o, "orderStatus"), gs = groupStatus(os);
        r.addProperty("OrderStatus", gs);
        r.addProperty("VirtualOrderStatus", gs);
        r.addProperty("Status", gs);
        r.addProperty("OrderStatusTxt", new String[]{"待付保证金", "待付尾款", "已付全款", "已退款", "已完成", "已取消"}[gs]);
        r.addProperty("RefundStatus", os == TradeApi.AFTER_SALES ? 1 : 0);
        JsonObject buttons = new JsonObject();
        if (os == TradeApi.WAIT_PAY) {
            buttons.addProperty("1", "付保证金");
            buttons.addProperty("3", "取消订单");
        }
        if (os == TradeApi.WAIT_RECEIVE) buttons.addProperty("4", "确认收货");
        r.add("OrderButton", buttons);
        r.addProperty("AddressId", i(o, "addressId"));
        r.addProperty("CreateDate", iso(s(o, "createTime")));   // the detail parses yyyy-MM-dd'T'HH:mm:ss
        r.addProperty("PayTime0", iso(s(o, "payTime")));
        r.addProperty("MarginType", 0);
        r.addProperty("MarginMoney", 0);
        // No deposit here: the balance (fen) is the whole order, which the paid rows show.
        r.addProperty("OrderBalanceMoney", cents(TradeApi.total(st, o)));
        // Paid (fen): no deposit (suffix 0), the rest (suffix 1) by balance or another channel.
        boolean byBalance = String.valueOf(s(o, "paymentMethod")).contains("余额");
        int paid = s(o, "payTime") == null ? 0 : cents(TradeApi.total(st, o));
        r.addProperty("BalanceMoney0", 0);
        r.addProperty("UnionPayMoney0", 0);
        r.addProperty("BalanceMoney1", byBalance ? paid : 0);
        r.addProperty("UnionPayMoney1", byBalance ? 0 : paid);
        r.addProperty("PayTime1", iso(s(o, "payTime")));
        r.addProperty("OrderOver", i(o, "orderStatus") == TradeApi.DONE ? 1 : 0);
        r.addProperty("IsLimitedEnd", 0);
        // The list counts down to the group's end (server time format with 'T').
        JsonObject g = s(o, "groupId") == null ? null : st.find("groupBuys", "groupId", s(o, "groupId"));
        String end = g == null || s(g, "endDate") == null ? "2030-12-31 23:59:59" : s(g, "endDate");
        r.addProperty("EndDate", end.replace(' ', 'T'));
        r.addProperty("LimitedEndDate", end.replace(' ', 'T'));
        return r;
    }

    /** A stored order state as the group order screens number them. */
    static int groupStatus(int orderStatus) {
        switch (orderStatus) {
            case TradeApi.WAIT_PAY:
                return 0;
            case TradeApi.DONE:
                return 4;
            case TradeApi.CANCELLED:
            case TradeApi.AFTER_SALES:
                return 5;
            default:
                return 2;
        }
    }

    static void register(final StubServer srv) {
        final Store st = srv.store;

        StubServer.Handler categories = r -> {
            JsonArray a = new JsonArray();
            for (JsonObject c : st.all("categories")) {
                if (i(c, "level") != 1) continue;
                JsonObject o = new JsonObject();
                o.addProperty("Id", i(c, "categoryId"));
                o.addProperty("Name", s(c, "categoryName"));
                o.addProperty("StrImg", "files/cat" + i(c, "categoryId") + ".png");
                a.add(o);
            }
            return a;
        };
        srv.on("api/ShoppingRegimentApp/GetProductIndexCategory", categories);
        srv.on("api/ShoppingRegimentApp/GetProductCategory", categories);

        // The open groups, filtered by category (tid/TypeId) and keyword, paged.
        srv.on("api/ShoppingRegimentApp/GetPageListShoppingRegiment", r -> {
            int cat = r.num("iOneId", r.num("tid", r.num("TypeId", r.num("categoryId", 0))));
            String kw = r.str("strKeyWord", r.str("keyword", r.str("KeyWord", "")));
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject g : st.all("groupBuys")) {
                JsonObject p = st.find("products", "id", i(g, "productId"));
                if (p == null || !open(g) || i(p, "status") != 1 || cat > 0 && !ProductApi.categoryPath(st, i(p, "categoryId")).contains(cat)) continue;
                if (!s(p, "name").contains(kw)) continue;
                JsonObject row = groupRow(st, g);
                row.addProperty("Price", cents(d(g, "price")));   // the home list shows fen
                row.addProperty("ProductImg", st.url(s(p, "img")));   // and loads this picture as it is
                rows.add(row);
            }
            int page = Math.max(1, r.num("iPageIndex", r.num("page", r.num("iPage", r.num("pageIndex", 1))))), per = Math.max(1, r.num("iPageSize", r.num("rows", r.num("pageSize", 10))));
            JsonArray list = new JsonArray();
            for (JsonObject x : OrderApi.pageOf(rows, page, per)) list.add(x);
            JsonObject d0 = new JsonObject();
            d0.addProperty("NavigaMenuName", "拼团");
            d0.add("pagination", pagination(page, per, rows.size()));
            d0.add("list", list);
            return okOld(d0);
        });
        // Group-buy goods, filtered by category (tid, or the tabs' and classify menu's classifyId; fid), keyword, paged.
        srv.on("api/ShoppingRegimentApp/GetShoppingRegimentProductList", r -> {
            List<JsonObject> hits = new ArrayList<>();
            int t = r.num("tid", r.num("tId", r.num("classifyId", 0))), f = r.num("fid", r.num("fId", 0));
            String kw = r.str("kw", r.str("keyword", ""));
            for (JsonObject p : goodsOf(st)) {
                java.util.Set<Integer> path = ProductApi.categoryPath(st, i(p, "categoryId"));
                if (t > 0 && !path.contains(t) || f > 0 && !path.contains(f) || !s(p, "name").contains(kw)) continue;
                hits.add(p);
            }
            int page = Math.max(1, r.num("pageIndex", r.num("page", 1))), per = Math.max(1, r.num("pageSize", r.num("rows", 10)));
            JsonArray list = new JsonArray();
            for (JsonObject p : OrderApi.pageOf(hits, page, per)) list.add(row(st, p));
            JsonObject d0 = new JsonObject();
            d0.add("ProductList", list);
            d0.addProperty("PageCount", OrderApi.pages(hits.size(), per));
            d0.addProperty("PageIndex", page);
            d0.addProperty("Pagesize", per);
            d0.addProperty("tid", t);
            d0.addProperty("fid", f);
            d0.addProperty("NavigaMenuName", t > 0 ? ProductApi.categoryName(st, t) : "全部");
            return okOld(d0);
        });
        // Product detail (SpellGroupInfoBase, bare).
        srv.on("api/ShoppingRegimentApp/GetSRProductDetails", r -> {
            JsonObject p = byCode(st, r.str("Code"));
            if (p == null || !b(p, "groupBuy")) return old(404, "商品不存在", JsonNull.INSTANCE);
            JsonObject det = OrderApi.detail(st, new JsonObject(), p);
            JsonObject prod = det.getAsJsonObject("product");
            JsonObject k = OrderApi.firstSku(p);
            prod.addProperty("PriductImg", "files/" + s(p, "img"));
            prod.addProperty("MemberPrice", d(k, "price"));
            prod.addProperty("PlatformPrice", d(k, "price"));
            prod.addProperty("Moq", Math.max(1, i(p, "minimumQuantity")));
            prod.addProperty("IsBuyProduct", true);
            JsonObject o = new JsonObject();
            o.add("product", prod);
            o.add("proStandards", det.get("proStandards"));
            o.add("proStandardJoints", det.get("proStandardJoints"));
            o.add("proParameters", det.get("proParameters"));
            return o;
        });
        // Joining a group: its goods, specs and the other open groups of the product.
        srv.on("api/ShoppingRegimentApp/GetSRParticipationInfo", r -> {
            JsonObject g = st.find("groupBuys", "groupId", r.str("GroupId"));
            if (g == null) return old(404, "拼团不存在", JsonNull.INSTANCE);
            JsonObject p = st.find("products", "id", i(g, "productId"));
            JsonObject det = OrderApi.detail(st, new JsonObject(), p);
            JsonObject m = new JsonObject();
            m.addProperty("id", i(g, "id"));
            m.addProperty("Name", s(p, "name"));
            m.addProperty("code", code(p));
            m.addProperty("sku", String.valueOf(i(g, "skuId")));
            m.addProperty("OrderNum", joined(st, s(g, "groupId")));
            m.addProperty("MinNum", i(g, "minNum"));
            m.addProperty("EndDate", iso(s(g, "endDate")));
            m.addProperty("ItemSpecifics", s(ProductApi.sku(p, i(g, "skuId")), "spec"));
            m.addProperty("Price", cents(d(g, "price")));   // the join screens show fen / 100
            m.addProperty("Description", s(p, "description"));
            m.addProperty("ProductSmallImgs", "files/" + s(p, "img"));
            m.addProperty("MarginType", i(g, "marginMoney") > 0 ? 1 : 0);
            m.addProperty("MarginMoney", i(g, "marginMoney"));
            m.addProperty("Isstandard", 1);
            m.add("ProductImgs", det.getAsJsonObject("product").get("ProductImgs"));
            JsonArray others = new JsonArray();
            for (JsonObject x : st.all("groupBuys")) {
                if (x == g || i(x, "productId") != i(g, "productId")) continue;
                JsonObject o = new JsonObject();
                o.addProperty("code", code(p));
                o.addProperty("GroupId", s(x, "groupId"));
                o.addProperty("name", s(p, "name"));
                o.addProperty("GroupNum", i(x, "minNum"));
                o.addProperty("OrderNum", joined(st, s(x, "groupId")));
                o.addProperty("Price", cents(d(x, "price")));
                o.addProperty("ProductImg", "files/" + s(p, "img"));
                others.add(o);
            }
            JsonObject o = new JsonObject();
            o.add("V_SRProductInfoModel", m);
            o.add("proStandardJoints", det.get("proStandardJoints"));
            o.add("proParameters", det.get("proParameters"));
            o.add("RecommendSRProduct", new JsonArray());
            o.add("RecommendSRInfo", others);
            // The join screen reads this answer itself (V_SRProductInfoModel at the top, no Resultdata).
            o.addProperty("Code", 200);
            o.addProperty("Msg", "操作成功");
            return o;
        });
        // Joins a group: a new unpaid group order (its number goes to the pay screen).
        srv.on("api/ShoppingRegimentApp/ConfirmGroupBooking", r -> {
            JsonObject u = seqUser(st, r, "iUserSEQ", "SEQ");
            JsonObject g = st.find("groupBuys", "id", r.num("id", 0));
            if (g == null) return old(404, "拼团不存在", JsonNull.INSTANCE);
            JsonObject p = st.find("products", "id", i(g, "productId"));
            JsonObject k = ProductApi.sku(p, i(g, "skuId"));
            int n = r.num("iBuyCount", 0);
            JsonObject ad = st.find("addresses", "id", r.num("iAddressId", 0));
            if (ad == null || i(ad, "userId") != i(u, "userId")) return old(400, "请选择收货地址", JsonNull.INSTANCE);
            if (n < 1 || n > i(k, "stock")) return old(400, "库存不足", JsonNull.INSTANCE);
            JsonObject o = OrderApi.newOrder(st, u, i(p, "sellerId"), "groupbuy");
            o.remove("draft");
            o.addProperty("orderNo", "GB" + s(o, "orderNo").substring(2));
            o.addProperty("totalOrderSn", s(o, "orderNo"));
            o.addProperty("groupId", s(g, "groupId"));
            o.addProperty("addressId", i(ad, "id"));
            OrderApi.addItem(st, o, p, k, n);
            TradeApi.items(o).get(0).getAsJsonObject().addProperty("price", d(g, "price"));
            JsonObject d0 = new JsonObject();
            d0.addProperty("strOrderNo", s(o, "orderNo"));
            d0.addProperty("iUserSEQ", i(u, "userId"));
            return okOld(d0);
        });

        // ---- addresses (the shared address book) ----
        srv.on("api/ShoppingRegimentApp/UserAddress", r -> {
            JsonObject u = seqUser(st, r, "SEQ");
            int id = r.num("id", 0);
            if (id > 0) {
                JsonObject ad = st.find("addresses", "id", id);
                if (ad == null || i(ad, "userId") != i(u, "userId")) return old(404, "地址不存在", JsonNull.INSTANCE);
                if (r.json.has("IsDefault")) {
                    if (b(r.json, "IsDefault")) OldApi.setDefaultAddress(st, i(u, "userId"), id);
                    else ad.addProperty("isDefault", 0);
                    return old(200, "设置成功", true);
                }
                st.remove("addresses", ad);
                List<JsonObject> left = UserApi.addressesOf(st, i(u, "userId"));
                if (i(ad, "isDefault") == 1 && !left.isEmpty()) left.get(0).addProperty("isDefault", 1);
                return old(200, "删除成功", true);
            }
            JsonArray a = new JsonArray();
            for (JsonObject ad : UserApi.addressesOf(st, i(u, "userId"))) a.add(groupAddress(ad));
            return okOld(a);
        });
        srv.on("api/ShoppingRegimentApp/AddNewAddress", r -> {
            JsonObject u = seqUser(st, r, "SEQ");
            String name = r.str("Name", ""), phone = r.str("Phone", ""), addr = r.str("Address", "");
            if (name.isEmpty() || phone.isEmpty() || addr.isEmpty()) return old(400, "请填写完整的收货信息", JsonNull.INSTANCE);
            // The form sends ID 1 with IsDefault false for a new address, the address's ID with true for an edit.
            JsonObject ad = b(r.json, "IsDefault") ? st.find("addresses", "id", r.num("ID", 0)) : null;
            if (b(r.json, "IsDefault") && (ad == null || i(ad, "userId") != i(u, "userId"))) return old(404, "地址不存在", JsonNull.INSTANCE);
            boolean first = UserApi.addressesOf(st, i(u, "userId")).isEmpty();
            if (ad == null) {
                ad = new JsonObject();
                ad.addProperty("id", st.nextId("addresses", "id"));
                ad.addProperty("userId", i(u, "userId"));
                ad.addProperty("isDefault", 0);
                st.list("addresses").add(ad);
            }
            ad.addProperty("userName", name);
            ad.addProperty("mobileNumber", phone);
            ad.addProperty("regionProvinceName", r.str("Province", ""));
            ad.addProperty("regionCityName", r.str("City", ""));
            ad.addProperty("regionDistrictName", r.str("Area", ""));
            ad.addProperty("address", addr);
            ad.addProperty("zipCode", r.str("ZipCode", ""));
            if (first) OldApi.setDefaultAddress(st, i(u, "userId"), i(ad, "id"));
            return old(200, "保存成功", i(ad, "id"));
        });
        // The region tree, province → city → district → street.
        srv.on("api/Area/GetProvinceCityAreaList", r -> {
            JsonObject o = new JsonObject();
            o.add("Resultdata", tree(st, 0));
            o.addProperty("Code", 200);
            return o;
        });
        // The group leaders (other users) of a district.
        srv.on("api/ShoppingRegimentApp/GetOtherUserList", r -> {
            String area = r.str("areaid", ""), city = r.str("cityid", "");
            JsonArray a = new JsonArray();
            for (JsonObject u : st.all("users")) {
                if (i(u, "roleId") != 21 && i(u, "roleId") != 22) continue;
                String ad = String.valueOf(s(u, "address"));
                JsonObject ar = st.find("regions", "id", area), ci = st.find("regions", "id", city);
                if (ar != null && !ad.contains(s(ar, "name")) || ar == null && ci != null && !ad.contains(s(ci, "name"))) continue;
                JsonObject x = new JsonObject();
                x.addProperty("Id", i(u, "userId"));
                x.addProperty("Seq", i(u, "userId"));
                x.addProperty("Name", s(u, "storeName"));
                a.add(x);
            }
            return a;
        });

        // ---- group orders ----
        srv.on("api/ShoppingRegimentApp/GetOrderList", r -> {
            JsonObject u = seqUser(st, r, "iSeq");
            int status = r.num("iOrderStatus", -1);
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject o : OrderApi.mine(st, i(u, "userId"), "groupbuy", null)) {
                if (status < 0 || status == 99 || groupStatus(i(o, "orderStatus")) == status) rows.add(orderRow(st, o));
            }
            int page = Math.max(1, r.num("iPage", 1)), per = Math.max(1, r.num("rows", 10));
            JsonArray list = new JsonArray();
            for (JsonObject x : OrderApi.pageOf(rows, page, per)) list.add(x);
            JsonObject d0 = new JsonObject();
            d0.add("pagination", pagination(page, per, rows.size()));
            d0.add("listCollageGroupOrder", list);
            return okOld(d0);
        });
        srv.on("api/ShoppingRegimentApp/GetOrderDetailsInfo", r -> {
            JsonObject o = st.find("orders", "orderNo", r.str("strOrderNo"));
            if (o == null || !"groupbuy".equals(s(o, "channel"))) return old(404, "订单不存在", JsonNull.INSTANCE);
            JsonObject ad = st.find("addresses", "id", i(o, "addressId"));
            JsonObject d0 = new JsonObject();
            d0.add("orderModel", orderRow(st, o));
            d0.add("userAddressModel", ad == null ? JsonNull.INSTANCE : groupAddress(ad));
            d0.add("refundModel", JsonNull.INSTANCE);
            return okOld(d0);
        });
        // Cancel an unpaid group order.
        srv.on("api/ShoppingRegimentApp/UpdateCollageOrderState", r -> {
            JsonObject o = st.find("orders", "orderNo", r.str("orderNo"));
            if (o == null || i(o, "buyerId") != r.num("userSeq", -1)) return old(404, "订单不存在", JsonNull.INSTANCE);
            if (i(o, "orderStatus") != TradeApi.WAIT_PAY) return old(400, "该订单不能取消", JsonNull.INSTANCE);
            o.addProperty("orderStatus", TradeApi.CANCELLED);
            return old(200, "订单已取消", true);
        });
        srv.on("api/ShoppingRegimentApp/ConfirmReceipt", r -> {
            JsonObject o = st.find("orders", "orderNo", r.str("strOrderNo"));
            if (o == null || i(o, "buyerId") != r.num("iSeq", -1)) return old(404, "订单不存在", JsonNull.INSTANCE);
            if (i(o, "orderStatus") != TradeApi.WAIT_RECEIVE) return old(400, "该订单不能确认收货", JsonNull.INSTANCE);
            o.addProperty("orderStatus", TradeApi.DONE);
            o.addProperty("finishTime", Store.now());
            return old(200, "已确认收货", true);
        });
        launched(srv, st);
    }

    static int cents(double v) {
        return (int) Math.round(v * 100);
    }

    /** A group still open to join: not cancelled and not past its end. */
    static boolean open(JsonObject g) {
        return i(g, "status") != 4 && String.valueOf(s(g, "endDate")).compareTo(Store.now()) > 0;
    }

    /** The groups of one launched batch. */
    static List<JsonObject> batch(Store st, String batchId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject g : st.all("groupBuys")) if (batchId != null && batchId.equals(s(g, "batchGroupId"))) out.add(g);
        return out;
    }

    /** A batch's state: 4 cancelled, 3 every group formed, 6 ended unformed, 2 running. */
    static int batchStatus(List<JsonObject> gs, Store st) {
        boolean formed = true, ended = true;
        for (JsonObject g : gs) {
            if (i(g, "status") == 4) return 4;
            formed &= joined(st, s(g, "groupId")) >= Math.max(1, i(g, "minNum"));
            ended &= !open(g);
        }
        return formed ? 3 : ended ? 6 : 2;
    }

    /** The area (groupType 1: a region id) or service centre (groupType 2: a user seq) of a group. */
    static String areaName(Store st, JsonObject g) {
        if (i(g, "groupType") == 2) return String.valueOf(s(st.user(i(g, "area")), "storeName"));
        JsonObject a = st.find("regions", "id", i(g, "area"));
        return a == null ? "全国" : s(a, "name");
    }

    /** A page of rows with the pagination block the spell-group beans read. */
    static JsonObject paged(List<JsonObject> rows, int page, int per, String key, String emptyKey) {
        JsonArray list = new JsonArray();
        for (JsonObject x : OrderApi.pageOf(rows, page, per)) list.add(x);
        JsonObject o = new JsonObject();
        o.add(emptyKey, JsonNull.INSTANCE);
        o.add("pagination", pagination(page, per, rows.size()));
        o.add(key, list);
        return o;
    }

    /** Launching groups, the launcher's batches, their groups, cancelling, and group-order refunds. */
    static void launched(StubServer srv, final Store st) {
        srv.on("api/ShoppingRegimentApp/CreatreSpellGroupInof", r -> {
            JsonObject u = seqUser(st, r, "UserSEQ");
            JsonObject[] pk = ProductApi.skuAnywhere(st, r.num("Sku", 0));
            JsonObject ad = st.find("addresses", "id", r.num("AddressId", 0));
            String start = r.str("StartDate", ""), end = r.str("EndDate", ""), areas = r.str("AreaIdOrSEQList", "");
            int min = r.num("MinNum", 0), num = r.num("GroupNum", 0);
            String why = pk == null || !b(pk[0], "groupBuy") ? "拼团商品不存在" : ad == null || i(ad, "userId") != i(u, "userId") ? "请选择收货地址"
                    : min < 1 || num < 1 ? "请选择规格" : start.isEmpty() || end.compareTo(start) <= 0 ? "拼团时间不正确"
                    : areas.isEmpty() ? "选择区域不能为空" : r.str("GroupName", "").isEmpty() ? "请输入拼团名称" : null;
            JsonObject res = new JsonObject();
            if (why != null) {
                res.addProperty("Code", 400);
                res.addProperty("Msg", why);
                return okOld(res);
            }
            String batchId = "B" + Store.now().replaceAll("\\D", "") + st.nextId("groupBuys", "id");
            for (String a : areas.split(",")) {
                JsonObject g = new JsonObject();
                int id = st.nextId("groupBuys", "id");
                g.addProperty("id", id);
                g.addProperty("groupId", String.format("G%04d", id));
                g.addProperty("batchGroupId", batchId);
                g.addProperty("launcherId", i(u, "userId"));
                g.addProperty("productId", i(pk[0], "id"));
                g.addProperty("skuId", i(pk[1], "skuId"));
                g.addProperty("price", d(r.json, "Price") > 0 ? Store.money(d(r.json, "Price")) : d(pk[1], "price"));
                g.addProperty("minNum", min);
                g.addProperty("groupNum", num);
                g.addProperty("marginType", r.num("MarginType", 0));
                g.addProperty("marginMoney", Store.money(d(r.json, "MarginMoney")));
                g.addProperty("limitedDate", r.num("LimitedDate", 0));
                g.addProperty("startDate", start);
                g.addProperty("endDate", end);
                g.addProperty("groupName", r.str("GroupName"));
                g.addProperty("groupDataType", r.num("GroupDataType", 1));
                g.addProperty("groupType", r.num("GroupType", 1));
                g.addProperty("area", a.trim());
                g.addProperty("addressId", i(ad, "id"));
                g.addProperty("createDate", Store.now());
                g.addProperty("status", 2);
                st.list("groupBuys").add(g);
            }
            res.addProperty("Code", 200);
            res.addProperty("Msg", "发起拼团成功");
            res.addProperty("batchGroupId", batchId);
            return okOld(res);
        });
        // My launched batches, by the status the tab asks for (see the filter below).
        srv.on("api/ShoppingRegimentApp/GetSpellGroupBatchList", r -> {
            int seq = r.num("seq", 0), type = r.num("type", 0);
            java.util.Map<String, List<JsonObject>> batches = new java.util.LinkedHashMap<>();
            for (JsonObject g : st.all("groupBuys")) {
                if (i(g, "launcherId") == seq && s(g, "batchGroupId") != null) batches.computeIfAbsent(s(g, "batchGroupId"), k -> new ArrayList<>()).add(g);
            }
            List<JsonObject> rows = new ArrayList<>();
            for (List<JsonObject> gs : batches.values()) {
                int status = batchStatus(gs, st);
                // The tabs ask: 6 all, 2 running, 3 formed, 5 ended short (to cancel), 4 cancelled.
                if (type != 6 && status != (type == 5 ? 6 : type)) continue;
                JsonObject g = gs.get(0);
                JsonObject p = st.find("products", "id", i(g, "productId"));
                int n = 0;
                for (JsonObject x : gs) n += joined(st, s(x, "groupId"));
                JsonObject o = new JsonObject();
                o.addProperty("ID", i(g, "id"));
                o.addProperty("LaunchType", 1);
                o.addProperty("ProductName", s(p, "name"));
                o.addProperty("ProductImg", "files/" + s(p, "img"));
                o.addProperty("ProductPrice", cents(d(g, "price")));
                o.addProperty("AreaName", areaName(st, g));
                o.addProperty("StartDate", s(g, "startDate"));
                o.addProperty("EndDate", s(g, "endDate"));
                o.addProperty("Status", status);
                o.addProperty("GroupNum", i(g, "groupNum"));
                o.addProperty("SEQ", seq);
                o.addProperty("Code", code(p));
                o.addProperty("CreateDate", s(g, "createDate"));
                o.addProperty("Isstandard", 1);
                o.addProperty("Sku", String.valueOf(i(g, "skuId")));
                o.addProperty("MarginType", i(g, "marginType"));
                o.addProperty("MarginMoney", cents(d(g, "marginMoney")));
                o.addProperty("OrderOver", status == 3 ? 1 : 0);
                o.addProperty("GroupType", Math.max(1, i(g, "groupType")));
                o.addProperty("JoinOrderNum", n);
                o.addProperty("GroupName", s(g, "groupName"));
                o.addProperty("GroupDataType", i(g, "groupDataType"));
                o.addProperty("batchGroupId", s(g, "batchGroupId"));
                o.addProperty("UpdateReasons", s(g, "cancelReason"));
                rows.add(o);
            }
            java.util.Collections.reverse(rows);
            return paged(rows, Math.max(1, r.num("pageSize", 1)), 10, "BatchInfoList", "list");
        });
        // The groups (one per area or service centre) of one of my batches.
        srv.on("api/ShoppingRegimentApp/GetSpellGroupInitiateList", r -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject g : batch(st, r.str("batchGroupId"))) {
                if (i(g, "launcherId") != r.num("seq", 0)) continue;
                JsonObject p = st.find("products", "id", i(g, "productId"));
                JsonObject o = new JsonObject();
                o.addProperty("Id", i(g, "id"));
                o.addProperty("GroupId", s(g, "groupId"));
                o.addProperty("batchGroupId", s(g, "batchGroupId"));
                o.addProperty("Name", s(p, "name"));
                o.addProperty("Code", code(p));
                o.addProperty("Sku", String.valueOf(i(g, "skuId")));
                o.addProperty("otherName", s(ProductApi.sku(p, i(g, "skuId")), "spec"));
                o.addProperty("Unit", s(p, "unit"));
                o.addProperty("ProductImg", "files/" + s(p, "img"));
                o.addProperty("Price", cents(d(g, "price")));
                o.addProperty("GroupNum", i(g, "groupNum"));
                o.addProperty("MinNum", i(g, "minNum"));
                o.addProperty("OrderNum", joined(st, s(g, "groupId")));
                o.addProperty("MarginType", i(g, "marginType"));
                o.addProperty("MarginMoney", cents(d(g, "marginMoney")));
                o.addProperty("Seq", i(g, "launcherId"));
                o.addProperty("ServiceSeq", i(g, "groupType") == 2 ? i(g, "area") : 0);
                o.addProperty("AreaName", areaName(st, g));
                o.addProperty("Status", i(g, "status") == 4 ? 4 : open(g) ? 2 : 3);
                o.addProperty("StartDate", s(g, "startDate"));
                o.addProperty("EndDate", s(g, "endDate"));
                o.addProperty("GroupCreateDate", s(g, "createDate"));
                o.addProperty("Isstandard", 1);
                rows.add(o);
            }
            return paged(rows, Math.max(1, r.num("pageSize", 1)), 10, "list", "BatchInfoList");
        });
        // One group of my batch: goods, address, the batch's areas.
        srv.on("api/ShoppingRegimentApp/GetSpellGroupdetails", r -> {
            JsonObject g = st.find("groupBuys", "groupId", r.str("GroupId"));
            JsonObject o = new JsonObject();
            o.addProperty("code", g == null ? 404 : 200);
            o.addProperty("msg", g == null ? "拼团不存在" : "操作成功");
            o.addProperty("ResponseTime", System.currentTimeMillis());
            JsonObject res = new JsonObject();
            o.add("result", res);
            if (g == null) return o;
            JsonObject p = st.find("products", "id", i(g, "productId"));
            JsonObject x = new JsonObject();
            x.addProperty("Name", s(p, "name"));
            x.addProperty("ProductImg", "files/" + s(p, "img"));
            x.addProperty("ItemSpecifics", s(ProductApi.sku(p, i(g, "skuId")), "spec"));
            x.addProperty("Unit", s(p, "unit"));
            x.addProperty("Price", cents(d(g, "price")));
            x.addProperty("GroupNum", i(g, "groupNum"));
            x.addProperty("GroupType", Math.max(1, i(g, "groupType")));
            x.addProperty("GroupDataType", i(g, "groupDataType"));
            x.addProperty("GroupDataName", i(g, "groupDataType") == 2 ? "循环拼团" : "一次性拼团");
            x.addProperty("MarginType", i(g, "marginType"));
            x.addProperty("Marginlevel", cents(d(g, "marginMoney")));
            x.addProperty("Isstandard", 1);
            x.addProperty("StartDate", iso(s(g, "startDate")));
            x.addProperty("EndDate", iso(s(g, "endDate")));
            JsonObject ad = st.find("addresses", "id", i(g, "addressId"));
            x.add("UserAddress", ad == null ? JsonNull.INSTANCE : groupAddress(ad));
            JsonArray areas = new JsonArray();
            for (JsonObject y : s(g, "batchGroupId") == null ? java.util.Collections.singletonList(g) : batch(st, s(g, "batchGroupId"))) {
                JsonObject a = new JsonObject();
                a.addProperty("AreaName", areaName(st, y));
                areas.add(a);
            }
            x.add("Area", areas);
            res.add("Spell_group_details", x);
            return o;
        });
        // The open groups members can join (prices in fen), paged by pageSize (page) and pageRow (rows).
        srv.on("api/ShoppingRegimentApp/GetCollageGoodsList", r -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject g : st.all("groupBuys")) {
                JsonObject p = st.find("products", "id", i(g, "productId"));
                if (!open(g) || p == null || i(p, "status") != 1) continue;
                JsonObject o = groupRow(st, g);
                o.addProperty("Price", cents(d(g, "price")));
                o.addProperty("GroupNum", i(g, "groupNum") > 0 ? i(g, "groupNum") : i(g, "minNum"));
                o.addProperty("MarginMoney", cents(d(g, "marginMoney")));
                o.addProperty("Marginlevel", cents(d(g, "marginMoney")));
                o.addProperty("AddressId", i(g, "addressId"));
                o.addProperty("GroupName", s(g, "groupName"));
                o.addProperty("GroupCreateDate", s(g, "createDate"));
                o.addProperty("Isstandard", 1);
                rows.add(o);
            }
            int page = Math.max(1, r.num("pageSize", 1)), per = Math.max(1, r.num("pageRow", 10));
            JsonArray list = new JsonArray();
            for (JsonObject x : OrderApi.pageOf(rows, page, per)) list.add(x);
            JsonObject o = new JsonObject();
            o.add("CollageGoods", list);
            o.addProperty("pageSize", page);
            o.addProperty("pageRows", per);
            o.addProperty("pageTotal", rows.size());
            o.addProperty("pageCount", OrderApi.pages(rows.size(), per));
            return o;
        });
        // Cancels all groups of my batch; their unpaid orders are cancelled with them.
        srv.on("api/ShoppingRegimentApp/UpdateCancelSpell", r -> {
            List<JsonObject> gs = batch(st, r.str("strtGroupId"));
            if (gs.isEmpty() || i(gs.get(0), "launcherId") != r.num("iSeq", -1)) return old(404, "拼团不存在", JsonNull.INSTANCE);
            if (batchStatus(gs, st) != 2) return old(400, "该拼团不能取消", JsonNull.INSTANCE);
            for (JsonObject g : gs) {
                g.addProperty("status", 4);
                g.addProperty("cancelReason", r.str("strCancelReasons", ""));
                for (JsonObject o : st.all("orders")) {
                    if (s(g, "groupId").equals(s(o, "groupId")) && i(o, "orderStatus") == TradeApi.WAIT_PAY) o.addProperty("orderStatus", TradeApi.CANCELLED);
                }
            }
            return old(200, "已取消拼团", true);
        });
        // Refund of a paid group order: it goes to after-sales, waiting for the seller.
        srv.on("api/ShoppingRegimentApp/UpdateRefundAmount", r -> {
            JsonObject o = st.find("orders", "orderNo", r.str("strOrderNo"));
            if (o == null || !"groupbuy".equals(s(o, "channel")) || i(o, "buyerId") != r.num("iSeq", -1)) return old(0, "订单不存在", JsonNull.INSTANCE);
            int stt = i(o, "orderStatus");
            if (stt != TradeApi.WAIT_SEND && stt != TradeApi.WAIT_RECEIVE) return old(0, stt == TradeApi.WAIT_PAY ? "订单未支付，无需退款" : "该订单不能申请退款", JsonNull.INSTANCE);
            o.addProperty("orderStatus", TradeApi.AFTER_SALES);
            o.addProperty("afterSalesStatus", 2);
            o.addProperty("afterSalesType", r.num("refunWay", 1));
            o.addProperty("refundReason", r.str("strRefundReason", ""));
            o.addProperty("refundTime", Store.now());
            return old(200, "已成功申请退单", true);
        });
        // One group order's refund view (amounts in fen).
        srv.on("api/ShoppingRegimentApp/GetSinglebackdetails", r -> {
            JsonObject o = st.find("orders", "orderNo", r.str("OrderNo"));
            boolean mine = o != null && "groupbuy".equals(s(o, "channel")) && i(o, "buyerId") == r.num("Seq", -1);
            JsonObject out = new JsonObject();
            out.addProperty("code", mine ? 200 : 404);
            out.addProperty("msg", mine ? "操作成功" : "订单不存在");
            out.addProperty("ResponseTime", System.currentTimeMillis());
            JsonObject res = new JsonObject();
            out.add("result", res);
            if (!mine) return out;
            JsonObject it = TradeApi.items(o).get(0).getAsJsonObject();
            JsonObject p = st.find("products", "id", i(it, "productId"));
            JsonObject g = st.find("groupBuys", "groupId", s(o, "groupId"));
            int total = cents(TradeApi.total(st, o)), margin = cents(d(g, "marginMoney"));
            boolean paid = s(o, "payTime") != null;
            JsonObject x = new JsonObject();
            x.addProperty("OrderNo", s(o, "orderNo"));
            x.addProperty("GroupID", s(o, "groupId"));
            x.addProperty("OrderDateTime", s(o, "payTime"));
            x.addProperty("OrderSwiftNumber", s(o, "totalOrderSn"));
            x.addProperty("Name", s(p, "name"));
            x.addProperty("ProductImg", "files/" + s(p, "img"));
            x.addProperty("AreaName", g == null ? "" : areaName(st, g));
            x.addProperty("Price", cents(d(it, "price")));
            x.addProperty("BuyCount", i(it, "num"));
            x.addProperty("OrderMoney", total);
            x.addProperty("CreateDate", s(o, "createTime"));
            x.addProperty("Unit", s(p, "unit"));
            x.addProperty("MarginType", i(g, "marginType"));
            x.addProperty("MarginMoney", margin);
            x.addProperty("MinNum", i(g, "minNum"));
            x.addProperty("Remark", s(o, "refundReason"));
            x.addProperty("Isstandard", 1);
            x.addProperty("ItemSpecifics", s(ProductApi.sku(p, i(it, "skuId")), "spec"));
            x.addProperty("SumMoney", paid ? total + margin : 0);
            x.addProperty("OrderPayStatus", paid ? 1 : 0);
            x.addProperty("OrderBalanceMoney", "余额支付".equals(s(o, "paymentMethod")) ? total : 0);
            x.addProperty("UserSEQ", i(o, "buyerId"));
            res.add("Spell_Order_details", x);
            return out;
        });
        // My QR code (wholesaleui QrCodeDialogView): data.imgurl, the code image of the wholesaler asked
        // for; an unknown wholesaler is an error the app reports as "获取二维码失败".
        srv.on("agentManage/api/wholesalerRelation/getDimensionalCode", r -> {
            JsonObject u = st.user(r.num("wholesalerSeq", 0));
            if (u == null) throw new StubServer.Answer(400, StubServer.err(400, "用户不存在"));
            JsonObject d0 = new JsonObject();
            d0.addProperty("imgurl", st.url("qr-" + i(u, "userId") + ".png"));
            JsonObject o = new JsonObject();
            o.addProperty("code", 200);
            o.add("data", d0);
            return o;
        });
    }

    static JsonArray tree(Store st, int pid) {
        JsonArray a = new JsonArray();
        for (JsonObject g : st.all("regions")) {
            if (i(g, "pid") != pid) continue;
            JsonObject o = new JsonObject();
            o.addProperty("id", String.valueOf(i(g, "id")));
            o.addProperty("name", s(g, "name"));
            if (pid != 0) o.addProperty("parent_id", String.valueOf(pid));
            JsonArray kids = tree(st, i(g, "id"));
            if (kids.size() > 0 || i(g, "type") < 4) o.add("children", kids);
            a.add(o);
        }
        return a;
    }
}
