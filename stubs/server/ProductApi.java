/*
 * Stand-in server (see StubServer): categories, banners, product lists and details, seller goods
 * management, SKUs, custom categories, uploads ("qypfs-product", "qypfs-base/banner",
 * "qypfs-base/groupbuy/product", "qypfs-img", "/upload", and the files it serves).
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import static server.StubServer.fail;
import static server.StubServer.ok;
import static server.Store.b;
import static server.Store.d;
import static server.Store.i;
import static server.Store.s;

/**
 * Registers handlers on the stub server that read and change the Store's JSON collections
 * (products with their SKUs, platform and custom categories, banners, orders and uploaded files)
 * and answer with ok results or throw fail errors. Shared helpers turn a stored product into a
 * grid row or a detail object, and filter, sort and page products either for a buyer or for the
 * seller's own management list. The create and edit handlers copy their payload back onto stored
 * products through applyDto. Uploads are kept in the Store's file map under names built from its
 * size, and a missing png or jpg name that matches the pattern is answered with a generated
 * one-colour PNG.
 */
final class ProductApi {
    private ProductApi() {
    }

    /** One page of a list, in the shape the list beans read (data.list …). */
    static JsonObject page(List<? extends JsonElement> all, int pageNum, int pageSize) {
        if (pageNum < 1) pageNum = 1;
        if (pageSize < 1) pageSize = 20;
        JsonArray list = new JsonArray();
        for (int k = (pageNum - 1) * pageSize; k < Math.min(all.size(), pageNum * pageSize); k++) list.add(all.get(k));
        JsonObject o = new JsonObject();
        o.add("list", list);
        o.addProperty("total", all.size());
        o.addProperty("pageNum", pageNum);
        o.addProperty("pageSize", pageSize);
        o.addProperty("pages", (all.size() + pageSize - 1) / pageSize);
        o.addProperty("remindCount", 0);
        return o;
    }

    static boolean sells(Store st, int userId) {
        for (JsonObject p : st.all("products")) if (i(p, "sellerId") == userId) return true;
        return false;
    }

    static JsonObject product(Store st, int id) {
        JsonObject p = st.find("products", "id", id);
        if (p == null) throw fail(404, "商品不存在或已下架");
        return p;
    }

    static JsonArray skus(JsonObject p) {
        JsonElement e = p.get("skus");
        if (e == null || !e.isJsonArray()) {
            e = new JsonArray();
            p.add("skus", e);
        }
        return e.getAsJsonArray();
    }

    static JsonObject sku(JsonObject p, int skuId) {
        for (JsonElement e : skus(p)) if (i(e.getAsJsonObject(), "skuId") == skuId) return e.getAsJsonObject();
        return null;
    }

    /** The product and SKU of a SKU id anywhere in the store. */
    static JsonObject[] skuAnywhere(Store st, int skuId) {
        for (JsonObject p : st.all("products")) {
            JsonObject k = sku(p, skuId);
            if (k != null) return new JsonObject[]{p, k};
        }
        return null;
    }

    static double minPrice(JsonObject p) {
        double m = Double.MAX_VALUE;
        for (JsonElement e : skus(p)) m = Math.min(m, d(e.getAsJsonObject(), "price"));
        return m == Double.MAX_VALUE ? 0 : m;
    }

    static int stock(JsonObject p) {
        int n = 0;
        for (JsonElement e : skus(p)) n += i(e.getAsJsonObject(), "stock");
        return n;
    }

    /** A category and all its ancestors. */
    static Set<Integer> categoryPath(Store st, int categoryId) {
        Set<Integer> out = new HashSet<>();
        JsonObject c = st.find("categories", "categoryId", categoryId);
        out.add(categoryId);
        while (c != null && i(c, "parentId") != 0 && out.add(i(c, "parentId"))) c = st.find("categories", "categoryId", i(c, "parentId"));
        return out;
    }

    static String categoryName(Store st, int categoryId) {
        return s(st.find("categories", "categoryId", categoryId), "categoryName");
    }

    /** A product row of the home and goods-management grids. */
    static JsonObject row(Store st, JsonObject p) {
        JsonObject o = new JsonObject();
        JsonObject k0 = skus(p).size() > 0 ? skus(p).get(0).getAsJsonObject() : new JsonObject();
        o.addProperty("id", i(p, "id"));
        o.addProperty("productId", i(p, "id"));
        o.addProperty("name", s(p, "name"));
        o.addProperty("productName", s(p, "name"));
        o.addProperty("img", st.url(s(p, "img")));
        o.addProperty("image", st.url(s(p, "img")));
        o.addProperty("price", minPrice(p));
        o.addProperty("salePrice", minPrice(p));
        o.addProperty("includTaxPrice", minPrice(p));
        o.addProperty("linePrice", d(k0, "linePrice"));
        o.addProperty("retailPrice", d(k0, "retailPrice"));
        o.addProperty("unit", s(p, "unit"));
        o.addProperty("unit2", s(p, "unit2"));
        o.addProperty("productPackage", i(p, "productPackage"));
        o.addProperty("minimumQuantity", Math.max(1, i(p, "minimumQuantity")));
        o.addProperty("totalProductQuantity", stock(p));
        o.addProperty("stock", stock(p));
        o.addProperty("addProductQuantity", 0);
        o.addProperty("sales", i(p, "sales"));
        o.addProperty("status", i(p, "status"));
        o.addProperty("displayRetailPriceStatus", true);
        o.addProperty("priceViewable", true);
        o.addProperty("makeuped", false);
        o.addProperty("skuId", i(k0, "skuId"));
        o.addProperty("spec", s(k0, "spec"));
        o.addProperty("categoryId", i(p, "categoryId"));
        o.addProperty("categoryName", categoryName(st, i(p, "categoryId")));
        o.addProperty("wholesalerId", i(p, "sellerId"));
        o.addProperty("supplierName", s(st.user(i(p, "sellerId")), "storeName"));
        o.addProperty("remind", 0);
        return o;
    }

    /** Sellers whose goods a buyer sees: the user's suppliers, or the named seller itself. */
    static Set<Integer> sellersFor(Store st, Integer userId) {
        Set<Integer> out = new HashSet<>();
        JsonObject u = userId == null ? null : st.user(userId);
        if (u == null) return null;
        for (JsonObject sup : UserApi.suppliersOf(st, u)) out.add(i(sup, "userId"));
        if (out.isEmpty()) out.add(userId);
        return out;
    }

    /** Filters, sorts and pages products by the fields the list calls send. */
    static JsonObject list(Store st, StubServer.Req r, boolean groupBuy, boolean brand) {
        Integer userId = r.numOrNull("userId");
        Integer categoryId = r.numOrNull("categoryId");
        Integer classifyId = r.numOrNull("classifyId");
        Integer status = r.numOrNull("status");
        String kw = r.str("keyword", r.str("productName", ""));
        int sort = r.num("sortType", r.num("sort", 0));
        boolean manage = sort == 5 || r.num("operation", 0) == 2;
        if (manage && userId == null && r.user() != null) userId = i(r.user(), "userId");
        Set<Integer> sellers = manage ? null : sellersFor(st, userId);
        List<JsonObject> hits = new ArrayList<>();
        for (JsonObject p : st.all("products")) {
            if (b(p, "deleted")) continue;
            if (manage) {
                if (userId == null || i(p, "sellerId") != userId) continue;
                if (status != null && i(p, "status") != status) continue;
            } else {
                if (i(p, "status") != 1) continue;
                if (sellers != null && !sellers.contains(i(p, "sellerId"))) continue;
                if (groupBuy != b(p, "groupBuy")) continue;
            }
            if (brand) {
                JsonObject ic = st.find("icCategories", "id", i(p, "icId"));
                if (!b(ic, "brand")) continue;
                if (categoryId != null && categoryId > 0 && i(p, "icId") != categoryId) continue;
            } else if (categoryId != null && categoryId > 0 && !categoryPath(st, i(p, "categoryId")).contains(categoryId)) {
                continue;
            }
            if (classifyId != null && classifyId > 0 && i(p, "icId") != classifyId && i(p, "customCategoryId") != classifyId) continue;
            if (!kw.isEmpty() && !s(p, "name").contains(kw)) continue;
            hits.add(p);
        }
        Comparator<JsonObject> c = null;
        if (sort == 1) c = (a, x) -> i(x, "sales") - i(a, "sales");
        if (sort == 2) c = (a, x) -> i(a, "sales") - i(x, "sales");
        if (sort == 3) c = (a, x) -> Double.compare(minPrice(a), minPrice(x));
        if (sort == 4) c = (a, x) -> Double.compare(minPrice(x), minPrice(a));
        if (c != null) Collections.sort(hits, c);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject p : hits) rows.add(row(st, p));
        JsonObject pg = page(rows, r.num("pageNum", r.num("page", 1)), r.num("pageSize", 10));
        if (manage) {
            int remind = 0;
            for (JsonObject p : hits) if (stock(p) == 0) remind++;
            pg.addProperty("remindCount", remind);
        }
        return pg;
    }

    /** The product page: SKUs as one "规格" property, parameters, images (GetBuyingDetailBase). */
    static JsonObject detail(Store st, JsonObject p) {
        JsonObject o = row(st, p);
        JsonArray skus = new JsonArray();
        JsonArray values = new JsonArray();
        for (JsonElement e : skus(p)) {
            JsonObject k = e.getAsJsonObject();
            JsonObject s = new JsonObject();
            s.addProperty("skuId", i(k, "skuId"));
            s.addProperty("salePrice", d(k, "price"));
            s.addProperty("platformLinePrice", d(k, "linePrice"));
            s.addProperty("retailPrice", d(k, "retailPrice"));
            s.addProperty("stock", i(k, "stock"));
            s.addProperty("minimumQuantity", Math.max(1, i(p, "minimumQuantity")));
            s.addProperty("skuImg", st.url(s(p, "img")));
            JsonArray props = new JsonArray();
            JsonObject pv = new JsonObject();
            pv.addProperty("propertyName", "规格");
            pv.addProperty("propertyValueName", s(k, "spec"));
            props.add(pv);
            s.add("skuPropertyInfoList", props);
            skus.add(s);
            JsonObject v = new JsonObject();
            v.addProperty("value", s(k, "spec"));
            v.addProperty("selected", false);
            values.add(v);
        }
        JsonArray propertyList = new JsonArray();
        JsonObject prop = new JsonObject();
        prop.addProperty("propertyName", "规格");
        prop.addProperty("choice", false);
        prop.add("propertyValueList", values);
        propertyList.add(prop);
        JsonArray imgs = new JsonArray();
        imgs.add(st.url(s(p, "img")));
        JsonArray params = new JsonArray();
        JsonElement pe = p.get("parameters");
        if (pe != null && pe.isJsonArray()) params = pe.getAsJsonArray();
        JsonObject k0 = skus.size() > 0 ? skus.get(0).getAsJsonObject() : new JsonObject();
        o.addProperty("productId", i(p, "id"));
        o.addProperty("platformPrice", minPrice(p));
        o.addProperty("platformLinePrice", d(k0, "platformLinePrice"));
        o.addProperty("salePrice", minPrice(p));
        o.addProperty("totalStock", stock(p));
        o.addProperty("lastProductQuantity", stock(p));
        o.addProperty("manySpecStatus", skus.size() > 1);
        // Non-zero blocks the page with the store's notice: only a product the store marks so.
        o.addProperty("orderStatus", i(p, "orderStatus"));
        o.addProperty("description", s(p, "description"));
        o.addProperty("trait", s(p, "trait"));
        o.addProperty("buyingGuide", "满起订量即可下单");
        o.addProperty("alertMessageContent", s(p, "alertMessage") == null ? "" : s(p, "alertMessage"));
        o.addProperty("videoUrl", s(p, "videoUrl"));
        o.add("imgList", imgs);
        o.add("parameterList", params);
        o.add("propertyList", propertyList);
        o.add("skuList", skus);
        o.add("productMakeupList", new JsonArray());
        return o;
    }

    static JsonObject ownProduct(Store st, StubServer.Req r, int id) {
        JsonObject p = product(st, id);
        JsonObject u = r.userOrNull();
        Integer uid = r.numOrNull("userId");
        int who = u != null ? i(u, "userId") : uid == null ? -1 : uid;
        if (who != i(p, "sellerId")) throw fail(403, "无权操作该商品");
        return p;
    }

    static void register(final StubServer srv) {
        final Store st = srv.store;

        srv.on("qypfs-product/admin/super/product/getCategoryList", r -> {
            int parent = r.num("parentId", 0);
            Integer level = r.numOrNull("level");
            JsonArray a = new JsonArray();
            for (JsonObject c : st.all("categories")) {
                if (i(c, "parentId") != parent) continue;
                if (parent == 0 && level != null && i(c, "level") != level) continue;
                a.add(c);
            }
            JsonObject o = new JsonObject();
            o.add("categoryList", a);
            return ok(o);
        });
        srv.on("qypfs-product/ic/product/icList", r -> icList(st, false));
        srv.on("qypfs-product/ic/product/brandIcList", r -> icList(st, true));

        srv.on("qypfs-base/banner/getBanner", r -> banners(st, "home"));
        srv.on("qypfs-base/banner/getBannerByUserId", r -> banners(st, "home"));
        srv.on("qypfs-base/banner/brandSquareBanners", r -> banners(st, "brand"));
        srv.on("qypfs-base/banner/homeBannerUnit", r -> {
            JsonObject b = st.find("banners", "position", "brand");
            JsonObject o = new JsonObject();
            o.addProperty("imgPath", st.url(s(b, "imgPath")));
            o.addProperty("url", s(b, "url"));
            return ok(o);
        });

        srv.on("qypfs-product/admin/mobile/product/list", r -> ok(list(st, r, false, false)));
        srv.on("qypfs-product/admin/mobile/product/generalWholesalerProductList", r -> ok(list(st, r, false, false)));
        srv.on("qypfs-product/admin/mobile/product/brand/list", r -> ok(list(st, r, false, true)));

        StubServer.Handler detail = r -> {
            int id = r.num("id", r.num("productId", 0));
            JsonObject p = product(st, id);
            if (i(p, "status") != 1 || b(p, "deleted")) throw fail(404, "商品已下架");
            return ok(detail(st, p));
        };
        srv.on("qypfs-product/admin/mobile/product/buying/detail", detail);
        srv.on("qypfs-product/admin/mobile/product/generalWholesalerProductDetail", detail);
        // The make-up records of a product: who ordered how many of it, and when.
        srv.on("qypfs-product/admin/mobile/product/makeup/detail/list", r -> {
            JsonObject p = product(st, r.num("productId", r.num("id", 0)));
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject o : st.all("orders")) {
                if (b(o, "deleted") || i(o, "orderStatus") == TradeApi.CANCELLED) continue;
                int n = 0;
                for (JsonElement e : TradeApi.items(o)) if (i(e.getAsJsonObject(), "productId") == i(p, "id")) n += i(e.getAsJsonObject(), "num");
                if (n == 0) continue;
                JsonObject buyer = st.user(i(o, "buyerId"));
                JsonObject m = new JsonObject();
                m.addProperty("nickname", buyer == null ? "" : s(buyer, "nickname"));
                m.addProperty("headImg", buyer == null ? "" : st.url(s(buyer, "icon")));
                m.addProperty("quantity", n);
                m.addProperty("createTime", s(o, "createTime"));
                rows.add(m);
            }
            return ok(page(rows, r.num("pageNum", 1), r.num("pageSize", 10)));
        });
        srv.on("qypfs-product/admin/mobile/product/display/apply/enable", r -> {
            JsonObject p = product(st, r.num("productId", 0));
            p.addProperty("enableApplied", r.str("reason", ""));
            return ok(true);
        });

        // Seller goods management.
        srv.on("qypfs-product/admin/mobile/product/updateStatus", r -> {
            JsonObject p = ownProduct(st, r, r.num("id", 0));
            int want = r.num("status", 1) == 1 ? 1 : 0;
            if (want == 1 && stock(p) == 0) throw fail(400, "库存为0，请先设置库存");
            p.addProperty("status", want);
            return ok(null);
        });
        srv.on("qypfs-product/admin/mobile/product/delete", r -> {
            JsonArray ids = r.json.has("productIdList") ? r.json.getAsJsonArray("productIdList") : new JsonArray();
            if (ids.size() == 0 && r.numOrNull("productId") != null) ids.add(r.numOrNull("productId"));
            int n = 0;
            for (JsonElement e : ids) {
                JsonObject p = st.find("products", "id", e.getAsInt());
                if (p != null && i(p, "sellerId") == r.num("wholesalerId", -1)) {
                    st.remove("products", p);
                    n++;
                }
            }
            if (n == 0) throw fail(404, "未找到可删除的商品");
            return ok(n);
        });
        // The goods-edit screens of the three modules: their detail beans read each standard's "isSetting"
        // as the number 1 or 0, the spec dialog reads "propertyList" as a list, and the save reads data true.
        srv.on("qypfs-product/admin/mobile/product/manage/detail", r -> {
            JsonObject p = product(st, r.num("productId", r.num("id", 0)));
            JsonObject prod = new JsonObject();
            prod.addProperty("name", s(p, "name"));
            prod.addProperty("categoryName", categoryName(st, i(p, "categoryId")));
            prod.addProperty("crime", s(p, "trait"));
            prod.addProperty("keyword", s(p, "name"));
            prod.addProperty("videoUrl", s(p, "videoUrl"));
            JsonArray imgs = new JsonArray();
            imgs.add(st.url(s(p, "img")));
            prod.add("imgUrlList", imgs);
            JsonArray params = new JsonArray();
            JsonElement pe = p.get("parameters");
            if (pe != null && pe.isJsonArray()) {
                for (JsonElement e : pe.getAsJsonArray()) {
                    JsonObject x = new JsonObject();
                    x.addProperty("parameter", s(e.getAsJsonObject(), "parameterName"));
                    x.addProperty("parameterValue", s(e.getAsJsonObject(), "parameter"));
                    params.add(x);
                }
            }
            JsonArray std = new JsonArray();
            for (JsonElement e : skus(p)) {
                JsonObject x = new JsonObject();
                x.addProperty("id", i(e.getAsJsonObject(), "skuId"));
                x.addProperty("name", s(e.getAsJsonObject(), "spec"));
                x.addProperty("isSetting", i(e.getAsJsonObject(), "stock") > 0 ? 1 : 0);
                std.add(x);
            }
            JsonObject o = new JsonObject();
            o.add("product", prod);
            o.add("parameter", params);
            o.add("standard", std);
            return ok(o);
        });
        srv.on("qypfs-product/admin/mobile/sku/getStandardById", r -> {
            JsonObject[] pk = skuAnywhere(st, r.num("id", 0));
            if (pk == null) throw fail(404, "规格不存在");
            JsonObject o = skuInfo(pk[0], pk[1]);
            JsonArray props = new JsonArray();
            props.add(o.get("propertyList"));
            o.add("propertyList", props);
            return ok(o);
        });
        srv.on("qypfs-product/admin/mobile/sku/updateSkuStandard", r -> {
            JsonObject std = r.json.has("standard") && r.json.get("standard").isJsonObject() ? r.json.getAsJsonObject("standard") : r.json;
            JsonObject[] pk = skuAnywhere(st, (int) Double.parseDouble(s(std, "id") == null ? "0" : s(std, "id")));
            if (pk == null) throw fail(404, "规格不存在");
            if (i(pk[0], "sellerId") != r.num("userId", -1)) throw fail(403, "无权操作该商品");
            JsonObject k = pk[1];
            String[][] fields = {{"salePrice", "price"}, {"saleLinePrice", "linePrice"}, {"retailPrice", "retailPrice"}, {"costPrice", "costPrice"}};
            for (String[] f : fields) if (s(std, f[0]) != null && !s(std, f[0]).isEmpty()) k.addProperty(f[1], d(std, f[0]));
            for (String f : new String[]{"stock", "safeStock"}) if (s(std, f) != null && !s(std, f).isEmpty()) k.addProperty(f, i(std, f));
            if (s(std, "minimumQuantity") != null && !s(std, "minimumQuantity").isEmpty()) pk[0].addProperty("minimumQuantity", i(std, "minimumQuantity"));
            return ok(true);
        });

        // The seller's own categories (up to three levels).
        srv.on("qypfs-product/category/list", r -> {
            JsonObject u = r.userOrNull();
            int owner = u != null ? i(u, "userId") : r.num("userId", 0);
            int parent = r.num("parentId", 0);
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject c : st.all("customCategories")) {
                if (i(c, "userId") == owner && i(c, "parentId") == parent) rows.add(customView(st, c));
            }
            Collections.sort(rows, (a, x) -> i(a, "sort") - i(x, "sort"));
            JsonObject o = new JsonObject();
            JsonArray a = new JsonArray();
            for (JsonObject c : rows) a.add(c);
            o.add("list", a);
            return ok(o);
        });
        srv.on("qypfs-product/category/am", r -> {
            JsonObject u = r.user();
            int level = Math.max(1, r.num("level", 1));
            Integer first = r.numOrNull("firstCategoryId"), second = r.numOrNull("secondCategoryId"), third = r.numOrNull("thirdCategoryId");
            Integer id = level == 1 ? first : level == 2 ? second : third;
            Integer parent = level == 1 ? Integer.valueOf(0) : level == 2 ? first : second;
            boolean deleted = "true".equals(r.str("deleted")) || "1".equals(r.str("deleted"));
            String name = r.str("name", "");
            if (id != null && id > 0) {
                JsonObject c = st.find("customCategories", "id", id);
                if (c == null || i(c, "userId") != i(u, "userId")) throw fail(404, "分类不存在");
                if (deleted) {
                    for (JsonObject x : st.all("customCategories")) if (i(x, "parentId") == id) throw fail(400, "请先删除下级分类");
                    st.remove("customCategories", c);
                    for (JsonObject p : st.all("products")) if (i(p, "customCategoryId") == id) p.addProperty("customCategoryId", 0);
                    return ok(true);
                }
                if (name.isEmpty()) throw fail(400, "请先填写分类名称");
                c.addProperty("name", name);
                c.addProperty("sort", r.num("sort", i(c, "sort")));
                c.addProperty("status", r.num("status", i(c, "status")));
                return ok(true);
            }
            if (name.isEmpty()) throw fail(400, "请先填写分类名称");
            if (level > 3) throw fail(400, "最多三级分类");
            if (level > 1 && (parent == null || st.find("customCategories", "id", parent) == null)) throw fail(400, "上级分类不存在");
            JsonObject c = new JsonObject();
            c.addProperty("id", st.nextId("customCategories", "id"));
            c.addProperty("userId", i(u, "userId"));
            c.addProperty("name", name);
            c.addProperty("parentId", parent == null ? 0 : parent);
            c.addProperty("level", level);
            c.addProperty("sort", r.num("sort", 0));
            c.addProperty("status", r.num("status", 1));
            st.list("customCategories").add(c);
            return ok(true);
        });
        srv.on("qypfs-product/admin/wholesalerProduct/getSupplierList", r -> {
            JsonObject u = r.user();
            JsonArray a = new JsonArray();
            for (JsonObject sup : UserApi.suppliersOf(st, u)) {
                JsonObject o = new JsonObject();
                o.addProperty("supplierId", i(sup, "userId"));
                o.addProperty("supplierName", s(sup, "storeName"));
                o.addProperty("choose", false);
                a.add(o);
            }
            JsonObject self = new JsonObject();
            self.addProperty("supplierId", i(u, "userId"));
            self.addProperty("supplierName", s(u, "storeName"));
            self.addProperty("choose", true);
            a.add(self);
            return ok(a);
        });

        // New product (DtoBean) and edit (DtoBean2).
        srv.on("qypfs-product/admin/mobile/product/generation", r -> {
            JsonObject u = r.user();
            JsonObject p = new JsonObject();
            p.addProperty("id", st.nextId("products", "id"));
            p.addProperty("sellerId", i(u, "userId"));
            p.addProperty("status", 0);
            p.addProperty("sales", 0);
            applyDto(st, r.json, p);
            st.list("products").add(p);
            JsonObject o = new JsonObject();
            o.addProperty("productId", i(p, "id"));
            return ok(o);
        });
        srv.on("qypfs-product/admin/mobile/product/update", r -> {
            JsonObject prod = r.json.has("product") && r.json.get("product").isJsonObject() ? r.json.getAsJsonObject("product") : r.json;
            int id = i(prod, "id") > 0 ? i(prod, "id") : i(prod, "productId") > 0 ? i(prod, "productId") : r.num("productId", 0);
            JsonObject p = product(st, id);
            if (i(p, "sellerId") != i(r.user(), "userId")) throw fail(403, "无权操作该商品");
            applyDto(st, r.json, p);
            return ok(null);
        });
        srv.on("qypfs-product/admin/mobile/product/queryByProductId", r -> {
            JsonObject p = product(st, r.num("productId", 0));
            JsonObject prod = new JsonObject();
            prod.addProperty("name", s(p, "name"));
            prod.addProperty("unit", s(p, "unit"));
            prod.addProperty("productPackage", i(p, "productPackage"));
            prod.addProperty("keyword", s(p, "name"));
            prod.addProperty("crime", s(p, "trait"));
            prod.addProperty("barcode", s(p, "barcode"));
            prod.addProperty("factoryCode", s(p, "factoryCode"));
            Set<Integer> path = categoryPath(st, i(p, "categoryId"));
            int first = 0, second = 0, third = 0;
            for (int c : path) {
                int lv = i(st.find("categories", "categoryId", c), "level");
                if (lv == 1) first = c;
                if (lv == 2) second = c;
                if (lv == 3) third = c;
            }
            prod.addProperty("firstCategoryId", first);
            prod.addProperty("secondCategoryId", second);
            prod.addProperty("thirdCategoryId", third);
            prod.addProperty("categoryQName", categoryName(st, i(p, "categoryId")));
            prod.add("descriptionImgs", new JsonArray());
            JsonObject img = new JsonObject();
            JsonArray imgs = new JsonArray();
            imgs.add(st.url(s(p, "img")));
            img.add("productImgList", imgs);
            img.add("authorizationImgList", new JsonArray());
            img.add("testImgList", new JsonArray());
            img.addProperty("videoUrl", s(p, "videoUrl"));
            JsonObject full = detail(st, p);
            JsonArray skuInfo = new JsonArray();
            for (JsonElement e : skus(p)) skuInfo.add(skuInfo(p, e.getAsJsonObject()));
            JsonObject o = new JsonObject();
            o.add("product", prod);
            o.add("img", img);
            JsonArray props = new JsonArray();
            JsonObject pr = new JsonObject();
            pr.addProperty("propertyName", "规格");
            JsonArray vals = new JsonArray();
            for (JsonElement e : skus(p)) {
                JsonObject v = new JsonObject();
                v.addProperty("propertyValueName", s(e.getAsJsonObject(), "spec"));
                vals.add(v);
            }
            pr.add("propertyValueList", vals);
            props.add(pr);
            o.add("propertyInfoList", props);
            o.add("skuInfoList", skuInfo);
            o.add("parameterInfoList", full.get("parameterList"));
            return ok(o);
        });

        // Uploads: store what is given and answer its URL.
        StubServer.Handler upload = r -> {
            String name = storeUpload(st, r);
            JsonObject o = new JsonObject();
            o.addProperty("url", st.url(name));
            o.addProperty("imgUrl", st.url(name));
            o.addProperty("fileName", name);
            return ok(o);
        };
        srv.on("upload", upload);
        srv.on("qypfs-img/qypfsimg/upToken", r -> {
            JsonObject o = new JsonObject();
            o.addProperty("upToken", "up-" + Integer.toHexString(r.body.hashCode()) + "-" + st.files.size());
            o.addProperty("domainUrl", "http://127.0.0.1:" + st.port + "/files/");
            return ok(o);
        });
        srv.on("files", r -> {
            String name = r.path.substring("files/".length());
            byte[] data = st.files.get(name);
            if (data != null) return new StubServer.Raw(200, st.fileTypes.get(name), data);
            if (name.matches("[\\w-]+\\.(png|jpg)")) return new StubServer.Raw(200, "image/png", placeholder(name));
            throw new StubServer.Answer(404, StubServer.err(404, "no such file: " + name));
        });
    }

    /** A custom category with the ids of its levels, as the category screens send them back. */
    static JsonObject customView(Store st, JsonObject c) {
        JsonObject o = c.deepCopy();
        o.addProperty("categoryId", i(c, "id"));
        o.addProperty("categoryName", s(c, "name"));
        int[] ids = new int[4];
        JsonObject x = c;
        while (x != null && i(x, "level") >= 1 && i(x, "level") <= 3) {
            ids[i(x, "level")] = i(x, "id");
            x = st.find("customCategories", "id", i(x, "parentId"));
        }
        o.addProperty("firstCategoryId", ids[1]);
        o.addProperty("secondCategoryId", ids[2]);
        o.addProperty("thirdCategoryId", ids[3]);
        int n = 0;
        for (JsonObject p : st.all("products")) if (i(p, "customCategoryId") == i(c, "id")) n++;
        o.addProperty("productCount", n);
        o.addProperty("count", n);
        return o;
    }

    /** A plain one-colour 48x48 PNG standing in for a seed image (its colour follows the name). */
    static byte[] placeholder(String name) {
        int rgb = 0x808080 | (name.hashCode() & 0x7f7f7f), w = 48;
        byte[] raw = new byte[w * (1 + 3 * w)];
        for (int y = 0, k = 0; y < w; y++) {
            raw[k++] = 0;
            for (int x = 0; x < w; x++) {
                raw[k++] = (byte) (rgb >> 16);
                raw[k++] = (byte) (rgb >> 8);
                raw[k++] = (byte) rgb;
            }
        }
        java.util.zip.Deflater z = new java.util.zip.Deflater();
        z.setInput(raw);
        z.finish();
        byte[] buf = new byte[raw.length + 64];
        byte[] idat = java.util.Arrays.copyOf(buf, z.deflate(buf));
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'}, 0, 8);
        chunk(out, "IHDR", new byte[]{0, 0, 0, (byte) w, 0, 0, 0, (byte) w, 8, 2, 0, 0, 0});
        chunk(out, "IDAT", idat);
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) {
        java.util.zip.CRC32 crc = new java.util.zip.CRC32();
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        crc.update(t);
        crc.update(data);
        int n = data.length;
        long c = crc.getValue();
        out.write(new byte[]{(byte) (n >>> 24), (byte) (n >>> 16), (byte) (n >>> 8), (byte) n}, 0, 4);
        out.write(t, 0, 4);
        out.write(data, 0, n);
        out.write(new byte[]{(byte) (c >>> 24), (byte) (c >>> 16), (byte) (c >>> 8), (byte) c}, 0, 4);
    }

    private static JsonObject icList(Store st, boolean brand) {
        JsonArray a = new JsonArray();
        for (JsonObject c : st.all("icCategories")) {
            if (b(c, "brand") != brand) continue;
            JsonObject o = new JsonObject();
            o.addProperty("id", i(c, "id"));
            o.addProperty("name", s(c, "name"));
            o.addProperty("categoryId", i(c, "id"));
            o.addProperty("categoryName", s(c, "name"));
            a.add(o);
        }
        JsonObject o = new JsonObject();
        o.add("list", a);
        return ok(o);
    }

    private static JsonObject banners(Store st, String position) {
        JsonArray a = new JsonArray();
        for (JsonObject b : st.all("banners")) {
            if (!position.equals(s(b, "position"))) continue;
            JsonObject o = b.deepCopy();
            o.addProperty("imgPath", st.url(s(b, "imgPath")));
            o.addProperty("name", s(b, "title"));
            a.add(o);
        }
        return ok(a);
    }

    static JsonObject skuInfo(JsonObject p, JsonObject k) {
        JsonObject o = new JsonObject();
        o.addProperty("id", i(k, "skuId"));
        o.addProperty("skuId", i(k, "skuId"));
        o.addProperty("salePrice", d(k, "price"));
        o.addProperty("saleLinePrice", d(k, "linePrice"));
        o.addProperty("retailPrice", d(k, "retailPrice"));
        o.addProperty("costPrice", d(k, "costPrice"));
        o.addProperty("factoryPrice", d(k, "costPrice"));
        o.addProperty("stock", i(k, "stock"));
        o.addProperty("safeStock", i(k, "safeStock"));
        o.addProperty("count", i(p, "productPackage"));
        o.addProperty("minimumQuantity", Math.max(1, i(p, "minimumQuantity")));
        o.addProperty("unit", s(p, "unit"));
        o.addProperty("type", 1);
        o.addProperty("skuImg", s(p, "img"));
        o.addProperty("salePriceFrom", d(k, "price"));
        o.addProperty("salePriceTo", d(k, "linePrice"));
        // The suggested retail price of one unit: not below its wholesale cost, at most twice the current one.
        double unitCost = Store.money(d(k, "price") / Math.max(1, i(p, "productPackage")));
        o.addProperty("retailPriceFrom", unitCost);
        o.addProperty("retailPriceTo", Store.money(2 * Math.max(d(k, "retailPrice"), unitCost)));
        JsonObject prop = new JsonObject();
        prop.addProperty("property", "规格");
        prop.addProperty("propertyValue", s(k, "spec"));
        o.add("propertyList", prop);
        JsonArray props = new JsonArray();
        JsonObject pv = new JsonObject();
        pv.addProperty("propertyName", "规格");
        pv.addProperty("propertyValueName", s(k, "spec"));
        props.add(pv);
        o.add("skuPropertyInfoList", props);
        return o;
    }

    /** Copies the upload wizard's product, SKU and parameter fields into a stored product. */
    private static void applyDto(Store st, JsonObject dto, JsonObject p) {
        JsonObject prod = dto.has("product") && dto.get("product").isJsonObject() ? dto.getAsJsonObject("product") : new JsonObject();
        for (String k : new String[]{"name", "unit", "barcode", "factoryCode"}) if (s(prod, k) != null) p.addProperty(k, s(prod, k));
        if (s(prod, "crime") != null) p.addProperty("trait", s(prod, "crime"));
        if (s(prod, "productPackage") != null) p.addProperty("productPackage", i(prod, "productPackage"));
        int cat = i(prod, "thirdCategoryId") > 0 ? i(prod, "thirdCategoryId") : i(prod, "secondCategoryId") > 0 ? i(prod, "secondCategoryId") : i(prod, "firstCategoryId") > 0 ? i(prod, "firstCategoryId") : i(prod, "categoryId");
        if (cat > 0) p.addProperty("categoryId", cat);
        if (s(p, "name") == null || s(p, "name").isEmpty()) throw fail(400, "请输入商品名称");
        if (!p.has("unit2")) p.addProperty("unit2", s(p, "unit"));
        if (!p.has("minimumQuantity")) p.addProperty("minimumQuantity", 1);
        JsonObject url = dto.has("url") && dto.get("url").isJsonObject() ? dto.getAsJsonObject("url") : null;
        if (url != null) {
            for (String k : new String[]{"productImgList", "imgList", "productImg"}) {
                JsonElement e = url.get(k);
                if (e != null && e.isJsonArray() && e.getAsJsonArray().size() > 0) p.addProperty("img", e.getAsJsonArray().get(0).getAsString());
            }
            if (s(url, "videoUrl") != null) p.addProperty("videoUrl", s(url, "videoUrl"));
        }
        if (!p.has("img")) p.addProperty("img", "p101.png");
        JsonElement sk = dto.get("skuInfoList");
        if (sk != null && sk.isJsonArray() && sk.getAsJsonArray().size() > 0) {
            JsonArray old = skus(p);
            JsonArray out = new JsonArray();
            int n = 0;
            for (JsonElement e : sk.getAsJsonArray()) {
                JsonObject in = e.getAsJsonObject();
                JsonObject k = n < old.size() ? old.get(n).getAsJsonObject() : new JsonObject();
                if (!k.has("skuId")) k.addProperty("skuId", i(p, "id") * 10 + n + 1);
                StringBuilder spec = new StringBuilder();
                JsonElement props = in.get("skuPropertyInfoList");
                if (props != null && props.isJsonArray()) {
                    for (JsonElement pe : props.getAsJsonArray()) {
                        if (spec.length() > 0) spec.append(' ');
                        spec.append(s(pe.getAsJsonObject(), "propertyValueName"));
                    }
                }
                k.addProperty("spec", spec.length() > 0 ? spec.toString() : s(p, "unit"));
                k.addProperty("price", d(in, "salePrice"));
                k.addProperty("linePrice", Math.max(d(in, "saleLinePrice"), d(in, "salePrice")));
                k.addProperty("retailPrice", d(in, "retailPrice"));
                k.addProperty("costPrice", d(in, "costPrice"));
                k.addProperty("stock", i(in, "stock"));
                if (i(in, "minimumQuantity") > 0) p.addProperty("minimumQuantity", i(in, "minimumQuantity"));
                out.add(k);
                n++;
            }
            p.add("skus", out);
        }
        JsonElement params = dto.get("parameterInfoList");
        if (params != null && params.isJsonArray()) {
            JsonArray out = new JsonArray();
            for (JsonElement e : params.getAsJsonArray()) {
                JsonObject in = e.getAsJsonObject();
                JsonObject x = new JsonObject();
                x.addProperty("parameterName", s(in, "parameterName") != null ? s(in, "parameterName") : s(in, "parameter"));
                x.addProperty("parameter", s(in, "parameterValue") != null ? s(in, "parameterValue") : s(in, "value"));
                out.add(x);
            }
            p.add("parameters", out);
        }
    }

    /** Keeps an uploaded file (multipart "file" part, or the raw body) and returns its name. */
    static String storeUpload(Store st, StubServer.Req r) {
        byte[] data = r.bytes;
        String type = r.contentType == null ? "application/octet-stream" : r.contentType;
        String ext = "bin";
        if (type.startsWith("multipart/")) {
            String boundary = type.substring(type.indexOf("boundary=") + 9).replace("\"", "");
            byte[][] part = firstFilePart(data, boundary);
            if (part == null) throw fail(400, "没有上传文件");
            String head = new String(part[0], StandardCharsets.UTF_8);
            data = part[1];
            int ct = head.toLowerCase().indexOf("content-type:");
            type = ct < 0 ? "application/octet-stream" : head.substring(ct + 13).split("\r\n")[0].trim();
            int fn = head.indexOf("filename=\"");
            if (fn >= 0) {
                String f = head.substring(fn + 10, head.indexOf('"', fn + 10));
                if (f.contains(".")) ext = f.substring(f.lastIndexOf('.') + 1);
            }
        }
        if (data.length == 0) throw fail(400, "没有上传文件");
        if (type.startsWith("image/") && "bin".equals(ext)) ext = type.substring(6).replace("*", "jpg");
        String name = "up" + (st.files.size() + 1) + "." + ext;
        st.files.put(name, data);
        st.fileTypes.put(name, type);
        return name;
    }

    private static byte[][] firstFilePart(byte[] body, String boundary) {
        byte[] sep = ("--" + boundary).getBytes(StandardCharsets.UTF_8);
        int at = indexOf(body, sep, 0);
        while (at >= 0) {
            int headStart = at + sep.length + 2;
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.UTF_8), headStart);
            if (headEnd < 0) return null;
            int next = indexOf(body, sep, headEnd + 4);
            if (next < 0) return null;
            byte[] head = java.util.Arrays.copyOfRange(body, headStart, headEnd);
            if (new String(head, StandardCharsets.UTF_8).contains("filename=")) {
                ByteArrayOutputStream bo = new ByteArrayOutputStream();
                bo.write(body, headEnd + 4, Math.max(0, next - 2 - (headEnd + 4)));
                return new byte[][]{head, bo.toByteArray()};
            }
            at = next;
        }
        return null;
    }

    private static int indexOf(byte[] a, byte[] b, int from) {
        outer:
        for (int k = Math.max(0, from); k <= a.length - b.length; k++) {
            for (int j = 0; j < b.length; j++) if (a[k + j] != b[j]) continue outer;
            return k;
        }
        return -1;
    }
}
