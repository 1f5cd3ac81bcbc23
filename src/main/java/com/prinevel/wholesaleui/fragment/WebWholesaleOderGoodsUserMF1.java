/*
 * Shows one page of a single wholesaler's shop in a fragment. onCreateView reads the tab index and
 * the wholesaler from its arguments, adds the stored account's seq, and reuses
 * WebWholesaleOderGoodsUserMF.loadPage to set up the WebView and progress bar.
 */
package com.prinevel.wholesaleui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.prinevel.order.R;
import com.prinevel.order.entity.login.Login;
import com.prinevel.order.utils.SharedPreferencesHelper;

/**
 * 某个批发商的店铺（BusinessAcivity）的一个 H5 选项卡：0 首页、1 我的订单、2 购物车，
 * 打开 R.string.Wholesale 下对应的页面，带上批发商 seq 和当前账号的 seq。
 */
public class WebWholesaleOderGoodsUserMF1 extends Fragment {
    /**
     * Indexed by the tab index, and position 0 is the fallback when there are no arguments.
     */
    private static final String[] ROUTES = {"business/home", "business/order", "business/cart"};

    /**
     * Builds and returns a new fragment, and the receiver is not changed.
     */
    public WebWholesaleOderGoodsUserMF1 newInstance(int index, String wholesaler) {
        Bundle bundle = new Bundle();
        bundle.putInt("index", index);
        bundle.putString("wholesaler", wholesaler);
        WebWholesaleOderGoodsUserMF1 fragment = new WebWholesaleOderGoodsUserMF1();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_web_wholesale_tab, container, false);
        Bundle args = getArguments();
        int index = args == null ? 0 : args.getInt("index", 0);
        // This is null when the arguments or the key are missing, and the URL step turns null into
        // an empty value.
        String wholesaler = args == null ? null : args.getString("wholesaler");
        Login login = SharedPreferencesHelper.load(getActivity(), Login.class);
        String seq = login == null ? "" : login.getSEQ();
        // For example, index 1, wholesaler "W" and seq "S" give
        // ...#/business/order?wholesaler=W&seq=S. An index above 2 falls back to cart, and a
        // negative one falls back to home.
        String url = getString(R.string.Wholesale) + "html5/project/index.html#/"
                + ROUTES[Math.max(0, Math.min(index, ROUTES.length - 1))]
                + "?wholesaler=" + (wholesaler == null ? "" : wholesaler) + "&seq=" + seq;
        WebWholesaleOderGoodsUserMF.loadPage(view, url);
        return view;
    }
}
