/*
 * Robolectric tests that drive the seller's shop screens and a product's review pages against a
 * stub server that each test starts afresh. Each test logs in through StoreJobs, opens a screen,
 * checks its visible texts, then checks the requests the server recorded and the users it keeps.
 * Screens load their data asynchronously, so the tests wait with waitFor, polling a toast, a
 * request or a text, before asserting. The avatar test stands in for the image picker by handing
 * the shop page a picker result directly.
 */
package com.prinevel.store;

import static com.prinevel.order.AppTestSupport.click;
import static com.prinevel.order.AppTestSupport.waitFor;
import static com.prinevel.order.AppTestSupport.last;
import static com.prinevel.order.AppTestSupport.root;
import static com.prinevel.store.StoreJobs.see;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.ArrayList;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.widget.EditText;

import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.prinevel.order.AppTestSupport;
import com.prinevel.order.R;
import com.prinevel.store.mvp.ui.activity.AllCommentsActivity;
import com.prinevel.store.mvp.ui.activity.ProductDetailActivity;
import com.prinevel.store.mvp.ui.fragment.home.StoreManagementFragment;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.StubServer;

/** A product's reviews, and the shop's QR popup, shop information and avatar upload. */
@RunWith(RobolectricTestRunner.class)
public class StoreShopExtraTest {

    /**
     * Set before each test and stopped after it, so each test's request log and stored users begin
     * from the server's starting data.
     */
    private StubServer server;

    @Before
    public void setUp() {
        server = AppTestSupport.startServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** The seller's old store shell, entered as the seller, on its "店铺管理" tab. */
    private Activity shopManagement() {
        // Logs in as seller 2001 with account type 2; waiting for the shop name makes sure the tab
        // has loaded before callers click on it.
        Activity shell = StoreJobs.storeLogin("13900000001", 2001, 2, "2001");
        click(root(shell), R.id.ll_group_four_bottom);
        see(root(shell), "鲜达食品批发部");
        return shell;
    }

    /** The product page shows the newest review and its count; "查看全部" lists them all. */
    @Test
    public void productPageShowsItsReviews() {
        Activity ctx = StoreJobs.newStore("13800000005", 1001);
        // Opens product P101 of shop 2001 while logged in as buyer 1001.
        ProductDetailActivity.start(ctx, "P101", "2001", false);
        Activity detail = StoreJobs.next(ctx);
        see(root(detail), "商品评价(2)", "李**", "口感不错，会回购。");
        click(root(detail), R.id.tvProductDetailEvaluateCheckAll);
        Activity all = AppTestSupport.follow(detail);
        see(root(all), "全部评论", "张店长", "橙汁很新鲜，包装完好，发货也快。", "1L*12瓶", "李**", "1L*6瓶");
        StubServer.Recorded q = last(server, "api/BusinessOrders/GetOrdersCommentListJson");
        // The first review page starts at skip=1 and takes 10, so the list's page offset counts
        // from 1, not from 0.
        assertTrue(q.query, q.query.contains("code=P101") && q.query.contains("skip=1") && q.query.contains("take=10"));
    }

    /** Pulling for more reviews after the last page asks for the page after the shown ones again. */
    @Test
    public void reviewsPulledPastTheEndAskForTheSamePageAgain() {
        Activity ctx = StoreJobs.newStore("13800000005", 1001);
        ProductDetailActivity.start(ctx, "P101", "2001", false);
        Activity detail = StoreJobs.next(ctx);
        see(root(detail), "商品评价(2)");
        click(root(detail), R.id.tvProductDetailEvaluateCheckAll);
        AllCommentsActivity all = (AllCommentsActivity) AppTestSupport.follow(detail);
        see(root(all), "口感不错，会回购。");
        SmartRefreshLayout srl = all.findViewById(R.id.allCommentsSrl);
        // onLoadMore is called directly instead of pulling the layout; with both reviews already
        // shown, this pull gets an empty page and its toast.
        all.onLoadMore(srl);
        waitFor("the empty page", () -> "没有更多数据".equals(AppTestSupport.latestToast()));
        // Held by reference so the wait below ends only once a newer request object has been
        // recorded.
        StubServer.Recorded first = last(server, "api/BusinessOrders/GetOrdersCommentListJson");
        all.onLoadMore(srl);
        waitFor("the second pull", () -> last(server, "api/BusinessOrders/GetOrdersCommentListJson") != first);
        StubServer.Recorded q = last(server, "api/BusinessOrders/GetOrdersCommentListJson");
        // After the empty page the offset has not moved, so the second pull asks for skip=2 again.
        assertTrue(q.query, q.query.contains("skip=2"));
    }

    /** "店铺二维码" pops up the shop's name and its QR picture from the server. */
    @Test
    public void qrPopupShowsTheShopsCode() {
        Activity shell = shopManagement();
        // The popup reads the QR answer, so the request must have been made before the click.
        waitFor("the QR answer", () -> AppTestSupport.called(server, "api/WholesaleManage/GetqrCodeEncoder"));
        click(root(shell), R.id.storeManagementTvQrCode);
        Dialog pop = AppTestSupport.latestDialog();
        assertTrue(pop.isShowing());
        see(pop.getWindow().getDecorView(), "鲜达食品批发部");
        // Compared whole, so the query must carry nothing but the shop's number.
        assertEquals("WholesaleSEQ=2001", last(server, "api/WholesaleManage/GetqrCodeEncoder").query);
    }

    /** The shop information page saves a new name and phone; the tab then shows them. */
    @Test
    public void shopInfoEditIsSavedAndShown() {
        Activity shell = shopManagement();
        click(root(shell), R.id.ll_user);
        Activity info = StoreJobs.next(shell);
        see(root(info), "鲜达食品批发部", "13900000001", "四川省成都市武侯区", "金履路9号");
        ((EditText) info.findViewById(R.id.storeUserInfoEtName)).setText("鲜达食品总店");
        ((EditText) info.findViewById(R.id.storeUserInfoEtPhone)).setText("13900000009");
        click(root(info), R.id.tvRight);
        waitFor("the save", () -> "保存成功".equals(AppTestSupport.latestToast()));
        // A successful save also finishes the info page.
        assertTrue(info.isFinishing());
        see(root(shell), "鲜达食品总店");
        assertEquals("鲜达食品总店", server.store().user(2001).get("storeName").getAsString());
        assertEquals("13900000009", server.store().user(2001).get("storeMobile").getAsString());
        // The stored address is the province line and the street line joined with no separator.
        assertEquals("四川省成都市武侯区金履路9号", server.store().user(2001).get("address").getAsString());
    }

    /** A picked avatar is uploaded, kept by the server and becomes the shop's avatar. */
    @Test
    public void avatarUploadIsStored() throws Exception {
        Activity shell = shopManagement();
        // The content only has to come back unchanged from the stored address, checked byte for
        // byte further down.
        byte[] png = {(byte) 0x89, 'P', 'N', 'G', 1, 2, 3};
        File f = File.createTempFile("avatar", ".png");
        Files.write(f.toPath(), png);
        LocalMedia media = new LocalMedia();
        // The media item's compressed path is set by reflection directly on the field, pointing it
        // at the temp file.
        Field path = LocalMedia.class.getDeclaredField("compressPath");
        path.setAccessible(true);
        path.set(media, f.getPath());
        ArrayList<LocalMedia> picked = new ArrayList<>();
        picked.add(media);
        Fragment page = null;
        // If several StoreManagementFragment instances are attached, the last one listed wins; if
        // there are none, page stays null.
        for (Fragment x : ((FragmentActivity) shell).getSupportFragmentManager().getFragments()) {
            if (x instanceof StoreManagementFragment) page = x;
        }
        // The picker (camera/gallery) is not on this machine: hand the page the picker's answer.
        page.onActivityResult(2, Activity.RESULT_OK, new Intent().putExtra(PictureConfig.EXTRA_RESULT_SELECTION, picked));
        // The success toast is the signal that the upload and the save of the new icon have both
        // answered.
        waitFor("the upload", () -> "上传头像成功".equals(AppTestSupport.latestToast()));
        String icon = server.store().user(2001).get("icon").getAsString();
        // The stored icon must be an address under the server's upload path; the update query is
        // shown if it is not.
        assertTrue(last(server, "api/WholesaleManage/UPWholesalerInfoDetail").query, icon.contains("/files/up"));
        // Downloads the icon from that address to compare its bytes with the uploaded ones.
        try (java.io.InputStream in = new java.net.URL(icon).openStream()) {
            assertArrayEquals(png, readAll(in));
        }
        // The page reloads the shop after the save: the new avatar's address is what it reads.
        waitFor("the reload", () -> server.requests().stream().filter(x -> x.path.endsWith("GetWholesalerInfoDetail")).count() >= 2);
    }

    private static byte[] readAll(java.io.InputStream in) throws java.io.IOException {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        // Reads in 4 KB chunks until read returns -1 at the end of the stream.
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }
}
