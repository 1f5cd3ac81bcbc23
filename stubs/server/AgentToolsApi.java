/*
 * Stand-in server (see StubServer): the provincial agent's seller tools (goods management, upload wizard, categories, downstream pricing, QR code, feedback, re-application, posters).
 * Answers use the field names of the app's beans for those calls.
 * The goods-edit detail ("qypfs-product/admin/mobile/product/manage/detail", over ProductApi's) answers each
 * standard's "isSetting" as the number 1 or 0, the type the three modules' ProductManagedetailBean read; the
 * spec dialog's "qypfs-product/admin/mobile/sku/getStandardById" answers "propertyList" as the list that their
 * ProductSkuByIdBean read, and its save ("qypfs-product/admin/mobile/sku/updateSkuStandard") answers data true,
 * as their BaseResultBean read it.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import static server.Store.d;
import static server.Store.i;
import static server.Store.s;

final class AgentToolsApi {
    private AgentToolsApi() {
    }

    static void register(final StubServer srv) {
        final Store st = srv.store;

        srv.on("qypfs-product/admin/mobile/product/manage/detail", r -> {
            JsonObject p = ProductApi.product(st, r.num("productId", r.num("id", 0)));
            JsonObject prod = new JsonObject();
            prod.addProperty("name", s(p, "name"));
            prod.addProperty("categoryName", ProductApi.categoryName(st, i(p, "categoryId")));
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
            for (JsonElement e : ProductApi.skus(p)) {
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
            return StubServer.ok(o);
        });
        srv.on("qypfs-product/admin/mobile/sku/getStandardById", r -> {
            JsonObject[] pk = ProductApi.skuAnywhere(st, r.num("id", 0));
            if (pk == null) throw StubServer.fail(404, "规格不存在");
            JsonObject o = ProductApi.skuInfo(pk[0], pk[1]);
            JsonArray props = new JsonArray();
            props.add(o.get("propertyList"));
            o.add("propertyList", props);
            return StubServer.ok(o);
        });
        srv.on("qypfs-product/admin/mobile/sku/updateSkuStandard", r -> {
            JsonObject std = r.json.has("standard") && r.json.get("standard").isJsonObject() ? r.json.getAsJsonObject("standard") : r.json;
            JsonObject[] pk = ProductApi.skuAnywhere(st, (int) Double.parseDouble(s(std, "id") == null ? "0" : s(std, "id")));
            if (pk == null) throw StubServer.fail(404, "规格不存在");
            if (i(pk[0], "sellerId") != r.num("userId", -1)) throw StubServer.fail(403, "无权操作该商品");
            JsonObject k = pk[1];
            String[][] fields = {{"salePrice", "price"}, {"saleLinePrice", "linePrice"}, {"retailPrice", "retailPrice"}, {"costPrice", "costPrice"}};
            for (String[] f : fields) if (s(std, f[0]) != null && !s(std, f[0]).isEmpty()) k.addProperty(f[1], d(std, f[0]));
            for (String f : new String[]{"stock", "safeStock"}) if (s(std, f) != null && !s(std, f).isEmpty()) k.addProperty(f, i(std, f));
            if (s(std, "minimumQuantity") != null && !s(std, "minimumQuantity").isEmpty()) pk[0].addProperty("minimumQuantity", i(std, "minimumQuantity"));
            return StubServer.ok(true);
        });
    }
}
