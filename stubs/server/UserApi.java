/*
 * Stand-in server (see StubServer): accounts, login and token, user and role info, balances,
 * permissions, regions, shipping addresses, suppliers of a downstream buyer ("qypfs-user",
 * "qypfs-wallet", "qypfs-store", "qypfs-message", "qypfs-profit" services).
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

final class UserApi {
    private UserApi() {
    }

    static String roleName(int roleId) {
        switch (roleId) {
            case 5: return "店铺";
            case 6: return "下游采购商";
            case 20: return "省级代理";
            case 21: return "大商户(卖家)";
            case 22: return "大商户(买家)";
            case 99: return "普通用户";
            default: return "合伙人";
        }
    }

    /** The user as the login's second call and the role screens read it. */
    static JsonObject userInfo(Store st, JsonObject u) {
        int id = i(u, "userId");
        JsonObject o = new JsonObject();
        o.addProperty("userId", id);
        o.addProperty("seq", String.valueOf(id));
        o.addProperty("phone", s(u, "phone"));
        o.addProperty("username", s(u, "phone"));
        o.addProperty("nickname", s(u, "nickname"));
        o.addProperty("icon", st.url(s(u, "icon")));
        o.addProperty("roleId", i(u, "roleId"));
        o.addProperty("inviteRole", i(u, "inviteRole"));
        o.addProperty("invitationCode", s(u, "invitationCode"));
        o.addProperty("isMerchant", 0);
        o.addProperty("operation", 0);
        o.addProperty("details", s(u, "storeName") != null && !s(u, "storeName").isEmpty());
        o.addProperty("onlyDefaultRole", true);
        o.addProperty("hasWholesalerRole", ProductApi.sells(st, id));
        o.addProperty("storeName", s(u, "storeName"));
        o.add("userRoles", roles(u));
        return o;
    }

    static JsonArray roles(JsonObject u) {
        JsonArray a = new JsonArray();
        JsonObject r = new JsonObject();
        r.addProperty("roleId", i(u, "roleId"));
        r.addProperty("inviteRole", i(u, "inviteRole"));
        r.addProperty("name", roleName(i(u, "roleId")));
        r.addProperty("roleName", roleName(i(u, "roleId")));
        JsonObject audit = new JsonObject();
        audit.addProperty("applyStatus", 2);
        r.add("registerAudit", audit);
        a.add(r);
        return a;
    }

    static void register(final StubServer srv) {
        final Store st = srv.store;

        // Login: JSON username/password → token; the app routes on code 200 / 1012 / 10000.
        srv.on("qypfs-user/auth/login", r -> {
            String phone = r.str("username", "");
            String pwd = r.str("password", "");
            JsonObject u = st.userByPhone(phone);
            if (u == null || !pwd.equals(s(u, "password"))) throw fail(1001, "账号或密码错误");
            int status = i(u, "status");
            if (status != 0) throw fail(status, s(u, "statusMessage"));
            JsonObject data = new JsonObject();
            data.addProperty("tokenHead", "Bearer");
            data.addProperty("token", st.issueToken(u));
            return ok(data);
        });
        srv.on("qypfs-user/user/findUserInfoAndRoleListInfo", r -> ok(userInfo(st, r.user())));

        srv.on("qypfs-user/auth/updatePassword", r -> {
            JsonObject u = r.userOrNull();
            if (u == null) u = st.userByPhone(r.str("phone", r.str("mobile", r.str("username", ""))));
            if (u == null) throw fail(404, "账号不存在");
            String code = r.str("code", r.str("verifyCode", r.str("smsCode", "")));
            String sent = s(u, "smsCode");
            if (sent != null && !sent.equals(code)) throw fail(400, "验证码错误");
            String pwd = r.str("password", r.str("newPassword", r.str("pwd", "")));
            if (pwd.length() < 6) throw fail(400, "密码不能小于6位");
            u.addProperty("password", pwd);
            return ok(true);
        });
        // The picture code for a mobile (a PNG showing it); sendCode checks the one it is given.
        srv.on("qypfs-user/currency/validateCode", r -> new StubServer.Raw(200, "image/png",
                StoreApi.captcha(StoreApi.issue(st, "captchas", r.str("mobile", "")))));
        srv.on("qypfs-user/currency/sendCode", r -> {
            String mobile = r.str("phone", r.str("mobile", ""));
            JsonObject u = st.userByPhone(mobile);
            if (u == null) throw fail(404, "手机号未注册");
            if (r.str("imgCode") != null && !StoreApi.matches(st, "captchas", mobile, r.str("imgCode"))) throw fail(400, "图片验证码错误");
            String code = String.valueOf(100000 + (int) (Math.random() * 900000));
            u.addProperty("smsCode", code);
            return ok(null);
        });

        // Supply-chain shells: has the user opened a fund/settlement account?
        srv.on("qypfs-user/user/findUserPaySettleBySeq", r -> ok(b(r.userBy("seq"), "paySettle")));
        srv.on("qypfs-user/user/findUserRoleChecked", r -> ok(roleChecked(st, r.userBy("seq", "userId"), r.num("roleId", 0))));
        srv.on("qypfs-user/user/updateUserInfo", r -> {
            JsonObject u = r.userBy("userId");
            if (r.str("nickname") != null) u.addProperty("nickname", r.str("nickname"));
            if (r.str("icon") != null) u.addProperty("icon", r.str("icon"));
            return ok("修改成功");
        });
        srv.on("qypfs-user/user/cidAcquisition", r -> {
            r.userBy("seq").addProperty("clientId", r.str("clientId", ""));
            return ok(null);
        });
        srv.on("qypfs-user/user/deleteCidBySeq", r -> {
            r.userBy("seq").remove("clientId");
            return ok(null);
        });
        srv.on("qypfs-user/user/order/permission", r -> {
            JsonObject u = r.user();
            JsonObject o = new JsonObject();
            o.addProperty("hasOrderPermission", !b(u, "noOrderPermission"));
            o.addProperty("hasExtensionOrderPermission", b(u, "extensionPermission"));
            o.addProperty("notification", "订货权限说明：开通后可向上级供应商下单。");
            o.addProperty("customerService", "400-000-0000");
            o.addProperty("remarks", "");
            return ok(o);
        });
        srv.on("qypfs-user/user/open/order/permission", r -> {
            JsonObject u = r.user();
            u.addProperty("extensionPermission", true);
            u.remove("noOrderPermission");
            return ok("已提交开通申请");
        });
        srv.on("qypfs-user/auth/order/apply", r -> {
            JsonObject u = r.userBy("userId");
            u.addProperty("defaultOrderRole", r.num("roleId", i(u, "roleId")));
            return ok(null);
        });
        srv.on("qypfs-user/user/getUserRights", r -> {
            JsonObject u = r.userBy("userId");
            JsonObject o = new JsonObject();
            o.addProperty("hasShareMerchantPermission", i(u, "roleId") != 99);
            o.addProperty("showSales", ProductApi.sells(st, i(u, "userId")));
            return ok(o);
        });
        srv.on("qypfs-user/user/role/switch/getUserRoleDisableReminder", r -> {
            JsonObject u = r.userBy("userId");
            JsonObject o = new JsonObject();
            o.addProperty("isPrompt", b(u, "roleDisabled"));
            o.addProperty("promptMessage", b(u, "roleDisabled") ? "该角色已被停用" : "");
            return ok(o);
        });
        srv.on("qypfs-user/user/role/switch/apply/enable", r -> {
            JsonObject u = r.userBy("userId");
            u.addProperty("roleEnableApplied", true);
            return ok(true);
        });
        srv.on("qypfs-user/poster/shareCard", r -> ok(poster(st, r.userOrNull(), r.num("type", 1))));
        srv.on("qypfs-base/groupbuy/user/shareCard", r -> ok(poster(st, r.userOrNull(), r.num("type", 1))));
        srv.on("qypfs-user/poster/invite/developer", r -> {
            JsonObject o = new JsonObject();
            JsonArray list = new JsonArray();
            for (int t = 1; t <= 2; t++) list.add(poster(st, r.userOrNull(), t));
            o.add("list", list);
            return ok(o);
        });
        srv.on("qypfs-user/userManage/findUserSuperiorShow", r -> {
            JsonObject u = r.userBy("userId");
            JsonObject sup = st.user(i(u, "supplierId"));
            if (sup == null) throw fail(404, "暂无上级统筹");
            JsonObject o = new JsonObject();
            o.addProperty("nickname", s(sup, "nickname"));
            o.addProperty("name", s(sup, "nickname"));
            o.addProperty("phone", s(sup, "phone"));
            o.addProperty("icon", st.url(s(sup, "icon")));
            o.addProperty("storeName", s(sup, "storeName"));
            o.addProperty("roleName", roleName(i(sup, "roleId")));
            return ok(o);
        });

        // Earnings and wallet.
        srv.on("qypfs-profit/earnings/findUserRoleEarnings", r -> {
            JsonObject u = r.userBy("seq");
            double sum = 0, month = 0;
            for (JsonObject o : TradeApi.ordersOf(st, null, "sellerId", i(u, "userId"))) {
                if (i(o, "orderStatus") == 5) {
                    sum += TradeApi.total(st, o);
                }
            }
            sum = money(sum * 0.05);
            JsonObject o = new JsonObject();
            o.addProperty("sumEarnigns", sum);
            o.addProperty("roleEarnigns", sum);
            o.addProperty("thisMonthDayEarnigns", money(month));
            o.addProperty("yesterDayEarnigns", 0);
            return ok(o);
        });
        srv.on("qypfs-wallet/balance/totalBalance", r -> {
            JsonObject u = r.userBy("seq");
            return ok(money(d(u, "balance") + d(u, "lockedBalance")));
        });
        srv.on("qypfs-base/groupbuy/balance/getBalance", r -> ok(money(d(r.user(), "balance"))));
        srv.on("qypfs-wallet/balance/getTotalBalanceAndDeposit", r -> {
            JsonObject u = r.userBy("seq");
            JsonObject o = new JsonObject();
            o.addProperty("totalBalance", money(d(u, "balance")));
            o.addProperty("totalDeposit", money(d(u, "deposit")));
            return ok(o);
        });
        srv.on("qypfs-wallet/prepaidDeposit/getPrepaidDepositInfo", r -> {
            JsonObject u = r.userBy("seq");
            double total = d(u, "depositTotal") > 0 ? d(u, "depositTotal") : d(u, "deposit");
            double left = d(u, "deposit");
            JsonObject o = new JsonObject();
            o.addProperty("totalPrepaidDeposit", money(total));
            o.addProperty("totalSurplusDeposit", money(left));
            o.addProperty("surplusDeposit", money(left));
            o.addProperty("usedDeposit", money(total - left));
            o.addProperty("currentMonthReturned", 0);
            o.addProperty("nextMonthReturned", 0);
            return ok(o);
        });

        // Messages.
        srv.on("qypfs-message/api/message/unreadCount", r -> {
            JsonObject u = r.user();
            int n = 0;
            for (JsonObject m : st.all("messages")) if (i(m, "userId") == i(u, "userId") && !b(m, "read")) n++;
            return ok(n);
        });

        // Regions: ?pid=&type=; type 1 (the pickers send pid=1&type=1) or pid 0 = the provinces, else pid's children.
        srv.on("qypfs-user/region", r -> ok(regions(st, r.num("type", 0) == 1 ? 0 : r.num("pid", 0))));

        // Shipping addresses.
        srv.on("qypfs-user/userShippingAddress/list", r -> {
            JsonArray a = new JsonArray();
            for (JsonObject ad : addressesOf(st, i(r.user(), "userId"))) a.add(ad);
            return ok(a);
        });
        srv.on("qypfs-user/userShippingAddress/insert", r -> {
            JsonObject u = r.user();
            JsonObject ad = new JsonObject();
            ad.addProperty("id", st.nextId("addresses", "id"));
            ad.addProperty("userId", i(u, "userId"));
            fillAddress(r, ad);
            boolean first = addressesOf(st, i(u, "userId")).isEmpty();
            ad.addProperty("isDefault", first ? 1 : 0);
            st.list("addresses").add(ad);
            if (r.num("isDefault", 0) == 1) setDefault(st, i(u, "userId"), i(ad, "id"));
            return ok(i(ad, "id"));
        });
        srv.on("qypfs-user/userShippingAddress/update", r -> {
            JsonObject ad = ownAddress(st, r.user(), r.num("shoppingAddressId", r.num("id", 0)));
            fillAddress(r, ad);
            return ok(i(ad, "id"));
        });
        srv.on("qypfs-user/userShippingAddress/setDefault", r -> {
            JsonObject u = r.user();
            JsonObject ad = ownAddress(st, u, r.num("shoppingAddressId", r.num("id", 0)));
            setDefault(st, i(u, "userId"), i(ad, "id"));
            return ok(i(ad, "id"));
        });
        srv.on("qypfs-user/userShippingAddress/delete", r -> {
            JsonObject u = r.user();
            JsonObject ad = ownAddress(st, u, r.num("shoppingAddressId", r.num("id", 0)));
            st.remove("addresses", ad);
            if (i(ad, "isDefault") == 1) {
                List<JsonObject> left = addressesOf(st, i(u, "userId"));
                if (!left.isEmpty()) left.get(0).addProperty("isDefault", 1);
            }
            return ok(i(ad, "id"));
        });

        // The supplier stores a downstream buyer may order from.
        srv.on("qypfs-user/wholesaler/findDownStoreList", r -> {
            JsonObject u = r.userOrNull();
            Integer down = r.numOrNull("downswimId");
            if (down != null && down > 0) u = st.user(down);
            if (u == null) u = r.user();
            String kw = r.str("userNameOrPhone", "");
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject sup : suppliersOf(st, u)) {
                if (!kw.isEmpty() && !(s(sup, "storeName") + s(sup, "nickname") + s(sup, "phone")).contains(kw)) continue;
                list.add(storeRow(st, sup));
            }
            return ok(ProductApi.page(list, r.num("page", 1), r.num("pageSize", 20)));
        });
        srv.on("qypfs-base/groupbuy/store/findStoreShow", r -> ok(storeInfo(st, r.userBy("userId"))));
        srv.on("qypfs-base/groupbuy/store/replenishStore", r -> replenish(st, r));
        srv.on("qypfs-store/store/findStoreBySeqShowQrCode", r -> {
            JsonObject u = r.userBy("seq");
            return ok(st.url("qr-" + i(u, "userId") + ".png"));
        });
        srv.on("qypfs-store/store/nearby/stores", r -> {
            String kw = r.str("keywords", "");
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject u : st.all("users")) {
                if (!ProductApi.sells(st, i(u, "userId"))) continue;
                if (!kw.isEmpty() && !(s(u, "storeName") + s(u, "address")).contains(kw)) continue;
                list.add(storeRow(st, u));
            }
            return ok(ProductApi.page(list, r.num("page", 1), 10));
        });
    }

    static JsonObject roleChecked(Store st, JsonObject u, int roleId) {
        JsonObject o = new JsonObject();
        o.addProperty("userId", i(u, "userId"));
        o.addProperty("nickname", s(u, "nickname"));
        o.addProperty("icon", st.url(s(u, "icon")));
        o.addProperty("boolSuperior", st.user(i(u, "supplierId")) != null);
        o.addProperty("special", false);
        o.addProperty("hasOrderPermission", !b(u, "noOrderPermission"));
        JsonArray region = new JsonArray();
        JsonObject reg = new JsonObject();
        reg.addProperty("regionDetails", s(u, "address") == null ? "" : s(u, "address"));
        region.add(reg);
        o.add("userCheckRegion", region);
        JsonObject role = new JsonObject();
        role.addProperty("demo", false);
        role.addProperty("regionalWholesaler", i(u, "roleId") == 20);
        o.add("userCheckRole", role);
        JsonObject dev = new JsonObject();
        dev.addProperty("title", "发展合伙人");
        dev.addProperty("content", "邀请好友加入，共享收益");
        int menuRole = roleId > 0 ? roleId : i(u, "roleId");
        dev.add("shareList", shareList(st, menuRole, "develop"));
        o.add("developRoleMenu", dev);
        JsonObject partner = new JsonObject();
        partner.addProperty("title", "合伙人权益");
        partner.addProperty("content", "");
        partner.addProperty("identityName", roleName(i(u, "roleId")));
        partner.addProperty("isPartner", false);
        partner.add("shareList", shareList(st, menuRole, "partner"));
        o.add("partnerMenu", partner);
        o.add("userRoles", roles(u));
        return o;
    }

    /** The invitation entries the store keeps for a role's menu ("develop" or "partner"). */
    static JsonArray shareList(Store st, int roleId, String menu) {
        JsonArray a = new JsonArray();
        for (JsonObject m : st.all("shareMenus")) {
            if (i(m, "roleId") != roleId || !menu.equals(s(m, "menu"))) continue;
            JsonObject o = m.deepCopy();
            o.addProperty("menuLogo", st.url(s(m, "menuLogo")));
            o.addProperty("url", "http://127.0.0.1:" + st.port + "/" + s(m, "url"));
            o.addProperty("softwareLogo", st.url("logo.png"));
            o.addProperty("isDisabled", false);
            a.add(o);
        }
        return a;
    }

    static JsonObject poster(Store st, JsonObject u, int type) {
        int id = u == null ? 0 : i(u, "userId");
        JsonObject o = new JsonObject();
        o.addProperty("title", type == 2 ? "邀请店铺入驻" : "邀请好友订货");
        o.addProperty("content", (u == null ? "" : s(u, "nickname")) + " 邀请您加入");
        o.addProperty("menuName", type == 2 ? "店铺入驻" : "好友订货");
        o.addProperty("url", "http://127.0.0.1:" + st.port + "/h5/invite?userId=" + id + "&type=" + type);
        o.addProperty("posterUrl", st.url("poster" + type + ".png"));
        o.addProperty("softwareLogo", st.url("logo.png"));
        return o;
    }

    static JsonObject storeRow(Store st, JsonObject sup) {
        JsonObject o = new JsonObject();
        int id = i(sup, "userId");
        o.addProperty("regionalId", id);
        o.addProperty("userId", id);
        o.addProperty("id", id);
        o.addProperty("storeName", s(sup, "storeName"));
        o.addProperty("storePhone", s(sup, "phone"));
        o.addProperty("phone", s(sup, "phone"));
        o.addProperty("nickname", s(sup, "nickname"));
        o.addProperty("storeAddress", s(sup, "address"));
        o.addProperty("address", s(sup, "address"));
        o.addProperty("storeImg", st.url(s(sup, "icon")));
        o.addProperty("icon", st.url(s(sup, "icon")));
        o.addProperty("distance", "1.2km");
        return o;
    }

    static JsonObject storeInfo(Store st, JsonObject u) {
        JsonObject o = new JsonObject();
        o.addProperty("storeName", s(u, "storeName"));
        o.addProperty("phone", s(u, "phone"));
        o.addProperty("address", s(u, "address"));
        o.addProperty("storeRegion", s(u, "storeRegion") == null ? "" : s(u, "storeRegion"));
        o.addProperty("categoryName", s(u, "storeCategory") == null ? "零售" : s(u, "storeCategory"));
        o.addProperty("identityCard", s(u, "identityCard"));
        o.addProperty("licenseCode", s(u, "licenseCode"));
        o.addProperty("licenseImg", st.url(s(u, "licenseImg")));
        o.addProperty("shopFacadeImg", st.url(s(u, "shopFacadeImg")));
        o.addProperty("shopGuaranteeName", s(u, "nickname"));
        o.addProperty("status", s(u, "licenseCode") == null ? 0 : 1);
        o.addProperty("qrCode", st.url("qr-" + i(u, "userId") + ".png"));
        o.addProperty("discount", 100);
        return o;
    }

    private static Object replenish(Store st, StubServer.Req r) {
        JsonObject u = r.userBy("userId", "seq");
        for (String k : new String[]{"storeName", "address", "storeRegion", "identityCard", "licenseCode", "licenseImg", "shopFacadeImg"}) {
            if (r.str(k) != null) u.addProperty(k, r.str(k));
        }
        return ok(storeInfo(st, u));
    }

    static List<JsonObject> suppliersOf(Store st, JsonObject u) {
        List<JsonObject> out = new ArrayList<>();
        JsonElement e = u.get("suppliers");
        if (e != null && e.isJsonArray()) {
            for (JsonElement x : e.getAsJsonArray()) {
                JsonObject s = st.user(x.getAsInt());
                if (s != null) out.add(s);
            }
        } else if (st.user(i(u, "supplierId")) != null) {
            out.add(st.user(i(u, "supplierId")));
        }
        return out;
    }

    static JsonArray regions(Store st, int pid) {
        JsonArray a = new JsonArray();
        for (JsonObject g : st.all("regions")) {
            if (i(g, "pid") == pid) a.add(g);
        }
        return a;
    }

    static List<JsonObject> addressesOf(Store st, int userId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject a : st.all("addresses")) if (i(a, "userId") == userId) out.add(a);
        return out;
    }

    static JsonObject defaultAddress(Store st, int userId) {
        List<JsonObject> l = addressesOf(st, userId);
        for (JsonObject a : l) if (i(a, "isDefault") == 1) return a;
        return l.isEmpty() ? null : l.get(0);
    }

    private static JsonObject ownAddress(Store st, JsonObject u, int id) {
        JsonObject ad = st.find("addresses", "id", id);
        if (ad == null || i(ad, "userId") != i(u, "userId")) throw fail(404, "地址不存在");
        return ad;
    }

    private static void setDefault(Store st, int userId, int id) {
        for (JsonObject a : addressesOf(st, userId)) a.addProperty("isDefault", i(a, "id") == id ? 1 : 0);
    }

    private static void fillAddress(StubServer.Req r, JsonObject ad) {
        for (String k : new String[]{"userName", "mobileNumber", "address", "regionProvinceName", "regionCityName", "regionDistrictName"}) {
            if (r.str(k) != null) ad.addProperty(k, r.str(k));
        }
        for (String k : new String[]{"regionProvinceId", "regionCityId", "regionDistrictId"}) {
            if (r.numOrNull(k) != null) ad.addProperty(k, r.numOrNull(k));
        }
        if (s(ad, "userName") == null || s(ad, "userName").isEmpty()) throw fail(400, "请输入收货人");
        if (s(ad, "mobileNumber") == null || s(ad, "mobileNumber").isEmpty()) throw fail(400, "请输入手机号");
    }
}
