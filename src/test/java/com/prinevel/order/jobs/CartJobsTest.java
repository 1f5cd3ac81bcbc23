package com.prinevel.order.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TabHost;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.prinevel.order.AppTestSupport;
import com.prinevel.order.R;
import com.prinevel.order.ui.MainActivity;
import com.prinevel.order.ui.fragment.ShoppingCartBrandFragment;
import com.prinevel.order.ui.fragment.ShoppingCartFragmentBiaoZhun;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import server.StubServer;

/** The cart tab (standard goods): change a count, delete a line, check out. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {AppTestSupport.RealTabHost.class, AppTestSupport.RealTabSpec.class})
public class CartJobsTest {

    // setUp and tearDown start and stop a new server for each test, so store edits never carry
    // over to the next test.
    private StubServer server;
    // Set only by openCart, so a test can reach the fragment's private adapter by reflection;
    // openBrandCart leaves it unset.
    private ShoppingCartFragmentBiaoZhun cartFragment;

    @Before
    public void setUp() {
        server = AppTestSupport.startServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    // Searches depth-first through each fragment and its child manager, returning the first
    // instance of the type, or null when none is found. This way a fragment hosted inside another
    // fragment is found too.
    static <T extends Fragment> T find(FragmentManager fm, Class<T> type) {
        for (Fragment f : fm.getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
            T inner = find(f.getChildFragmentManager(), type);
            if (inner != null) return inner;
        }
        return null;
    }

    // Scans the store's carts by id and returns null once the line has been deleted or turned into
    // an order.
    private JsonObject cartLine(int id) {
        for (JsonObject c : server.store().all("carts")) if (c.get("id").getAsInt() == id) return c;
        return null;
    }

    /** Opens the cart tab and waits for the seeded line (5: 压榨菜籽油 5L x2 at 72.00). */
    private View openCart() {
        MainActivity main = OrderSession.openMain(null);
        ((TabHost) main.findViewById(android.R.id.tabhost)).setCurrentTab(2);
        // The one-element array lets the lambda hand out the found fragment, since captured locals
        // must be effectively final.
        ShoppingCartFragmentBiaoZhun[] cart = new ShoppingCartFragmentBiaoZhun[1];
        AppTestSupport.waitFor("the cart line", () -> {
            cart[0] = find(main.getSupportFragmentManager(), ShoppingCartFragmentBiaoZhun.class);
            // The wait ends only once the fragment has a view and its list holds exactly the one
            // seeded row.
            return cart[0] != null && cart[0].getView() != null
                    && ((RecyclerView) cart[0].getView().findViewById(R.id.recyclerView)).getChildCount() == 1;
        });
        cartFragment = cart[0];
        return cart[0].getView();
    }

    /** Opens the cart tab on the brand page and waits for its two brands. */
    private View openBrandCart() {
        MainActivity main = OrderSession.openMain(null);
        ((TabHost) main.findViewById(android.R.id.tabhost)).setCurrentTab(2);
        ShoppingCartBrandFragment[] cart = new ShoppingCartBrandFragment[1];
        AppTestSupport.waitFor("the two brands", () -> {
            cart[0] = find(main.getSupportFragmentManager(), ShoppingCartBrandFragment.class);
            if (cart[0] == null || cart[0].getView() == null) return false;
            RecyclerView.Adapter<?> brands = ((RecyclerView) cart[0].getView().findViewById(R.id.recyclerView)).getAdapter();
            // Counts adapter items rather than children, since the brand list isn't laid out yet
            // here.
            return brands != null && brands.getItemCount() == 2;
        });
        return cart[0].getView();
    }

    private static View row(View cart) {
        RecyclerView list = cart.findViewById(R.id.recyclerView);
        // Measuring with zero, unspecified specs and then laying out at a fixed 1080 by 2000 makes
        // the list attach its row views, so getChildAt(0) returns the first row.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 2000);
        return list.getChildAt(0);
    }

    /** The cart's total at the foot of the page (the rows show their own amounts under the same id). */
    private static TextView footTotal(View cart) {
        // Searching from the settlement button's parent keeps the lookup within the foot bar,
        // where the total sits beside the button.
        return ((View) cart.findViewById(R.id.btn_settlement).getParent()).findViewById(R.id.tv_all_price);
    }

    @Test
    public void cartChangesCountDeletesAndChecksOut() {
        View cart = openCart();
        View row = row(cart);
        assertEquals("压榨菜籽油 5L", ((TextView) row.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("2", ((TextView) row.findViewById(R.id.tv_count)).getText().toString());

        // "+" raises the count on the server; the row then shows 3.
        AppTestSupport.click(row, R.id.iv_add);
        // The row is fetched again through row(cart) on each poll because rebinding after the
        // server update may replace the view.
        AppTestSupport.waitFor("count 3", () -> cartLine(5).get("num").getAsInt() == 3
                && "3".equals(((TextView) row(cart).findViewById(R.id.tv_count)).getText().toString()));

        // Ticking the line totals it (3 x 72) and enables check-out, which turns it into an order.
        AppTestSupport.click(row(cart), R.id.rl_selector);
        TextView total = cart.findViewById(R.id.tv_all_price);
        // One ticked line of 3 at 72 gives 216.
        assertTrue(total.getText().toString(), total.getText().toString().contains("216"));
        assertTrue(cart.findViewById(R.id.btn_settlement).isEnabled());
        int ordersBefore = server.store().all("orders").size();
        AppTestSupport.click(cart, R.id.btn_settlement);
        AppTestSupport.waitFor("the order", () -> server.store().all("orders").size() == ordersBefore + 1 && cartLine(5) == null);
    }

    /** The count shown on the first line of the brand at that position on the brand page. */
    private static String brandLineCount(View cart, int brand) {
        RecyclerView brands = cart.findViewById(R.id.recyclerView);
        // The same forced layout is applied to the outer brand list before a brand row's nested
        // line list is read.
        brands.measure(0, 0);
        brands.layout(0, 0, 1080, 2000);
        RecyclerView lines = brands.getChildAt(brand).findViewById(R.id.recyclerView_brand_child);
        return ((TextView) lines.getChildAt(0).findViewById(R.id.tv_count)).getText().toString();
    }

    /** Brand page: "+" on the oil (seller 2001) raises the oil's count, not the tissue's (seller 2002). */
    @Test
    public void brandCartPlusChangesTheLineItWasPressedOn() {
        JsonObject tissue = new JsonObject();
        // nextId supplies the next free cart id. The tissue line, product 105 with sku 1051 and
        // count 1 for user 1001 on the store channel, is put straight into the store before the
        // page opens, so it loads as a second brand.
        tissue.addProperty("id", server.store().nextId("carts", "id"));
        tissue.addProperty("userId", 1001);
        tissue.addProperty("channel", "store");
        tissue.addProperty("productId", 105);
        tissue.addProperty("skuId", 1051);
        tissue.addProperty("num", 1);
        server.store().list("carts").add(tissue);
        View page = openBrandCart();
        // Brand 0 shows the oil at its seeded 2, brand 1 the tissue at 1.
        assertEquals("2", brandLineCount(page, 0));
        assertEquals("1", brandLineCount(page, 1));

        RecyclerView brands = page.findViewById(R.id.recyclerView);
        View oil = ((RecyclerView) brands.getChildAt(0).findViewById(R.id.recyclerView_brand_child)).getChildAt(0);
        assertEquals("压榨菜籽油 5L", ((TextView) oil.findViewById(R.id.tv_name)).getText().toString());
        AppTestSupport.click(oil, R.id.iv_add);
        AppTestSupport.waitFor("the oil at 3", () -> cartLine(5).get("num").getAsInt() == 3 && "3".equals(brandLineCount(page, 0)));
        // The tissue staying at 1 shows the click reached only the oil's row.
        assertEquals("1", brandLineCount(page, 1));
    }

    /** Brand page: while one of seller 2001's two lines is ticked, seller 2002's line can't join it. */
    @Test
    public void brandCartKeepsAPartlyTickedBrandToItself() {
        // Adds one unit each of products 102 and 105, with sku ids of product times ten plus one
        // (1021 and 1051). Together with the seeded oil, the first brand then has two lines and
        // the second one line.
        for (int product : new int[]{102, 105}) {
            JsonObject line = new JsonObject();
            line.addProperty("id", server.store().nextId("carts", "id"));
            line.addProperty("userId", 1001);
            line.addProperty("channel", "store");
            line.addProperty("productId", product);
            line.addProperty("skuId", product * 10 + 1);
            line.addProperty("num", 1);
            server.store().list("carts").add(line);
        }
        View page = openBrandCart();
        brandLineCount(page, 0); // lays the lists out
        RecyclerView brands = page.findViewById(R.id.recyclerView);
        View oil = null;
        RecyclerView first = brands.getChildAt(0).findViewById(R.id.recyclerView_brand_child);
        for (int i = 0; i < first.getChildCount(); i++) {
            // The oil is picked by its name, not by its position among the first brand's lines.
            if ("压榨菜籽油 5L".equals(((TextView) first.getChildAt(i).findViewById(R.id.tv_name)).getText().toString())) oil = first.getChildAt(i);
        }
        AppTestSupport.click(oil, R.id.rl_selector);
        // Lays the lists out again so the second brand's nested list has a row to click.
        brandLineCount(page, 1);
        View tissue = ((RecyclerView) brands.getChildAt(1).findViewById(R.id.recyclerView_brand_child)).getChildAt(0);
        AppTestSupport.click(tissue, R.id.rl_selector);
        assertEquals("不同的品牌商品不能一起购买", AppTestSupport.latestToast());
        TextView total = page.findViewById(R.id.tv_all_price);
        // Only the oil is ticked, 2 at 72 giving 144, so the tissue never joined the total.
        assertTrue(total.getText().toString(), total.getText().toString().contains("144"));
    }

    /** A line whose product has no picture is still bound whole: its "+" raises the count on the server. */
    @Test
    public void lineWithoutAPictureStillTakesItsCount() {
        server.store().find("products", "id", cartLine(5).get("productId").getAsInt()).remove("img");
        View cart = openCart();
        assertEquals("压榨菜籽油 5L", ((TextView) row(cart).findViewById(R.id.tv_name)).getText().toString());
        AppTestSupport.click(row(cart), R.id.iv_add);
        AppTestSupport.waitFor("count 3", () -> cartLine(5).get("num").getAsInt() == 3);
    }

    @Test
    public void deletingALineRemovesItFromTheServerAndShowsTheEmptyCart() {
        View cart = openCart();
        AppTestSupport.click(row(cart), R.id.btn_delete);
        AppTestSupport.waitFor("the empty cart", () -> cartLine(5) == null
                && cart.findViewById(R.id.rl_nodate).getVisibility() == View.VISIBLE);
        assertEquals(0, ((RecyclerView) cart.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
    }

    /** A count typed in the count dialog for a ticked line takes the line's new amount into the total (3 x 72). */
    @Test
    public void countTypedInTheDialogRepricesTheTickedLine() {
        View cart = openCart();
        AppTestSupport.click(row(cart), R.id.rl_selector);
        TextView total = footTotal(cart);
        // Ticking alone totals the seeded 2 at 72, which is 144.
        assertTrue(total.getText().toString(), total.getText().toString().contains("144"));
        // The list's rows don't open the dialog themselves; this is the fragment's own handler for it.
        Object adapter = org.robolectric.util.ReflectionHelpers.getField(cartFragment, "adapter");
        org.robolectric.util.ReflectionHelpers.<com.prinevel.order.myInterface.CheckInterface>getField(adapter, "checkInterface").checkChild(0, 0, true);
        android.app.Dialog dialog = AppTestSupport.latestDialog();
        ((android.widget.EditText) dialog.findViewById(R.id.et_count)).setText("3");
        AppTestSupport.click(dialog.getWindow().getDecorView(), R.id.tv_determine);
        AppTestSupport.waitFor("count 3 and its total", () -> cartLine(5).get("num").getAsInt() == 3
                && !dialog.isShowing() && total.getText().toString().contains("216"));
        assertEquals("3", ((TextView) row(cart).findViewById(R.id.tv_count)).getText().toString());
    }

    /** "+" past the stock is refused by the server; the line keeps its count. */
    @Test
    public void refusedPlusKeepsTheLinesCount() {
        // Setting the first SKU of product 103 to a stock of 2, equal to the seeded count, makes a
        // third unit exceed the stock.
        server.store().find("products", "id", 103).getAsJsonArray("skus").get(0).getAsJsonObject().addProperty("stock", 2);
        View cart = openCart();
        AppTestSupport.click(row(cart), R.id.iv_add);
        // The loading dialog opened for the request; its closing marks that the server's answer
        // has been handled.
        android.app.Dialog loading = AppTestSupport.latestDialog();
        AppTestSupport.waitFor("the refusal", () -> !loading.isShowing());
        // Ticking after the refusal lets the total show the kept count, 2 at 72, which is 144.
        AppTestSupport.click(row(cart), R.id.rl_selector);
        assertEquals(2, cartLine(5).get("num").getAsInt());
        assertEquals("2", ((TextView) row(cart).findViewById(R.id.tv_count)).getText().toString());
        TextView total = footTotal(cart);
        assertTrue(total.getText().toString(), total.getText().toString().contains("144"));
    }
}
