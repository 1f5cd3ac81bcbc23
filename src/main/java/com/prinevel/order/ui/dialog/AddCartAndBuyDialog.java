/*
 * Shows a purchase sheet for one product: a header with price, daily output and minimum shipping
 * amount, one row of tags for each specification group, and a list of matching standards where
 * quantities are entered. onCreate finds the views and creates the SKU-to-quantity map, then runs
 * setData, setListeners and initDialog in that order, so every view and the map exist before data
 * or click handlers touch them. A tag tap stores the chosen name for that group's level, and
 * getListData rebuilds the list from proStandards. Each list adapter receives both the shared map
 * and this dialog. The cart button turns the map into a "sku|count" string for an add-to-cart
 * request, and responseHandler handles the reply by showing a confirmation popup and setting one
 * of two AppContext cart flags, chosen by line.
 */
package com.prinevel.order.ui.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.content.LocalBroadcastManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.prinevel.order.AppContext;
import com.prinevel.order.AppManager;
import com.prinevel.order.R;
import com.prinevel.order.adapters.PurchaseDialogListAdapter;
import com.prinevel.order.entity.ProductDetail;
import com.prinevel.order.entity.ProductDetailPack.ProStandardJointsBean;
import com.prinevel.order.entity.ProductDetailPack.ProStandardJointsBeanX;
import com.prinevel.order.entity.ProductDetailPack.ProStandardsBean;
import com.prinevel.order.entity.ProductDetailPack.ProductAttributeListBean;
import com.prinevel.order.entity.login.Login;
import com.prinevel.order.myInterface.ClassifyInterface;
import com.prinevel.order.ui.activity.ConfirmOrderActivity;
import com.prinevel.order.utils.LogUtils;
import com.prinevel.order.utils.SharedPreferencesHelper;
import com.prinevel.order.utils.ShowPriceConfigUtil;
import com.prinevel.order.utils.ToastUtils;
import com.prinevel.order.utils.dialog.LoadingDialogUtils;
import com.prinevel.order.utils.gilde.GlideOptions;
import com.prinevel.order.utils.http.OkhttpClientHelper;
import com.prinevel.order.utils.http.OkhttpResponseHandler;
import com.prinevel.order.widget.MyGridView;
import com.prinevel.order.widget.MyListView;
import com.prinevel.order.widget.flowlayout.FlowLayout;
import com.prinevel.order.widget.flowlayout.TagAdapter;
import com.prinevel.order.widget.flowlayout.TagFlowLayout;
import com.prinevel.store.mvp.ui.widget.dialog.NotPayDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentSkipListMap;

/**
 * @说明: 填写商品购买数量
 */
public class AddCartAndBuyDialog extends Dialog {
    /**
     * Tag passed to LogUtils by the selection logs written in the tag listeners.
     */
    private final String TAG = "AddCartAndBuyDialog";
    /*多条规格参数 */
    private List<ProStandardsBean> proStandards;
    /*单条规格参数*/
    private List<ProductAttributeListBean> productAttributeList;

    /*参数1 /参数2*/
    private String oneName = "", twoName = "", threeName = "", fourName = "", fiveName = "", sixName = "", sevenName = "", eightName = "";
    /**
     * The eight name fields above hold the tag text chosen at each specification level, and ""
     * means nothing is chosen there. These sets hold the last position set reported by each
     * level's TagFlowLayout. Levels two to eight are read only for emptiness, which clears the
     * matching name on a tag tap; the level-one set is stored but not read that way.
     */
    private Set<Integer> oneSetList = new HashSet<>();
    private Set<Integer> twoSetList = new HashSet<>();
    private Set<Integer> threeSetList = new HashSet<>();
    private Set<Integer> fourSetList = new HashSet<>();
    private Set<Integer> fiveSetList = new HashSet<>();
    private Set<Integer> sixSetList = new HashSet<>();
    private Set<Integer> sevenSetList = new HashSet<>();
    private Set<Integer> eightSetList = new HashSet<>();
    /**
     * Set from the constructor's standard argument; the value 5 makes buyNow send order type 8
     * instead of brandType's starting 0.
     */
    private int mIssTandard = 0;
    /**
     * Product unit after toStirng, so it is "" rather than "null" when the product has none; it is
     * appended to the header labels and handed to every list adapter.
     */
    private String unit;

    /*商品的所有参数列表*/
    private List<ProStandardJointsBeanX> joints;
    /**
     * Tags of the group currently being built in setData's loop; after setup it holds the last
     * group's tags.
     */
    private List<ProStandardJointsBean> ProStandardJoints;

    /**
     * Receives "请选择" or "已选择" when the close button is tapped. It is set through setInterface, and
     * the close handler calls it without a null check.
     */
    private ClassifyInterface classifyInterface;

    public int width;
    private Button btn_join_shop_car;
    private Button btn_buy_now;
    private TagFlowLayout id_flowlayout;

    /**
     * Source of all standards, groups and header values; onCreate runs setData only when it is
     * non-null.
     */
    private ProductDetail productDetail;
    /**
     * Position in productDetail's standards whose price, moq, produce moq and produce count fill
     * the header.
     */
    private int index;
    private TextView tv_shop_price;
    private TextView tv_inventory;
    private TextView tv_moq;
    private LayoutInflater inflater;
    private LinearLayout tools;
    /**
     * Per-group arrays sized to the number of groups; setData fills each one at the group's index
     * as it inflates that group's row.
     */
    private MyGridView myGridViewList[];
    private TextView toolsTextViews[];
    private View views[];
    private MyListView listView;
    private PurchaseDialogListAdapter dialogListAdapter;
    /**
     * Created in onCreate as a ConcurrentSkipListMap from SKU to quantity text, so keys iterate in
     * sorted order. It is shared with every PurchaseDialogListAdapter and filled by setSku.
     */
    private Map<String, String> map;
    private Context context;
    private ImageView btn_close;
    /**
     * Only the first URL is loaded into the header image.
     */
    private List<String> iamgeUrl;
    /**
     * When "0", a successful cart add sets the BiaoPei cart flag and buy now adds IsStandard; any
     * other value, null included, sets the BiaoZhun flag instead.
     */
    private String line;
    private String StandardName;
    /**
     * Limit-area type read in setData; 1 disables both purchase buttons, and the value is also
     * passed to each list adapter.
     */
    private int type;
    /**
     * Constructor flag; when false, setData disables both purchase buttons.
     */
    private boolean misCanBuy;

    /**
     * Only stores arguments; no view exists until onCreate runs.
     */
    public AddCartAndBuyDialog(Context context, ProductDetail mProductDetail, List<String> detailImgs, int identification, String mCode, String line, String izUnitPack, int standard, boolean isCanBuy) {
        super(context, R.style.AlertDialogStyle);
        this.mCode = mCode;
        this.productDetail = mProductDetail;
        this.iamgeUrl = detailImgs;
        this.context = context;
        this.index = identification;
        this.line = line;
        mIssTandard = standard;
        misCanBuy = isCanBuy;
    }


    /**
     * Routes every reply by request id: ADD_CARD comes from addCart and BUY_NOW from buyNow. Each
     * callback catches its own exceptions, so a malformed reply only prints a stack trace.
     */
    OkhttpResponseHandler responseHandler = new OkhttpResponseHandler() {
        @Override
        public void onExecuteSSuccess(int executeId, String response) {
            try {
                /*加入购物车*/
                if (executeId == ADD_CARD) {
                    // Success is the literal reply text true. The sheet closes before the
                    // confirmation popup from initDialog is shown, so countDialog must already
                    // exist; onCreate builds it before the sheet is displayed.
                    if ("true".equals(response)) {
                        dismiss();
                        countDialog.show();
                        //根据 line 是否是 0 来判断是标准版还是标配版
                        if ("0".equals(line)) {
                            AppContext.setUpDateShoppingCartBiaoPei(true);
                        } else {
                            AppContext.setUpDateShoppingCartBiaoZhun(true);
                        }
                    } else {
                        // On failure the toast appears at once, while the sheet closes after a 300
                        // ms delay.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                dismiss();
                            }
                        }, 300);
                        ToastUtils.makeText(context, "添加失败");
                    }
                }
                if (executeId == BUY_NOW) {
                    LogUtils.e("", "-----------立即订购返回值-----------" + response);
                    // Drops the first and last characters of the body, so a quoted reply like
                    // "A123" becomes A123. A body shorter than two characters throws, and the
                    // catch below absorbs it, so no activity is started.
                    String orderNum = response.substring(1, response.length() - 1);
                    Intent intent = new Intent(context, ConfirmOrderActivity.class);
                    intent.putExtra("OrderNum", orderNum);
                    // brandType is 8 here when buyNow saw mIssTandard 5, otherwise 0.
                    intent.putExtra("DistributionOrder", brandType);
                    if ("0".equals(line)) {
                        intent.putExtra("IsStandard", true);
                    }
                    context.startActivity(intent);
                    // The loading dialog from buyNow and this sheet both close 300 ms after the
                    // activity start is requested.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            LoadingDialogUtils.closeDialog(loadingDialog);
                            dismiss();
                        }
                    }, 300);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onExecuteFail(int executeId, String errorMsg) {
            try {
                // Server-side failure: a toast that matches the request id, then the loading
                // dialog is closed; the sheet stays open so the user can retry.
                if (executeId == ADD_CARD) {
                    ToastUtils.makeText(context, "加入购物车失败,请稍后重试");
                } else if (executeId == BUY_NOW) {
                    ToastUtils.makeText(context, "订购失败,请稍后重试");
                }
                LogUtils.e("", "-------onExecuteFail-----------");
                LoadingDialogUtils.closeDialog(loadingDialog);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onOkhttpFail() {
            try {
                LogUtils.e("", "-------onOkhttpFail-----------");
                // Transport failure: the loading dialog closes and the toast appears after 300 ms,
                // and this sheet stays open.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        LoadingDialogUtils.closeDialog(loadingDialog);
                        ToastUtils.makeText(context, "下单失败,数据异常");
                    }
                }, 300);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };
    /**
     * Request ids passed to OkhttpClientHelper and compared in responseHandler to tell the two
     * calls apart.
     */
    private final int ADD_CARD = 0;
    private final int BUY_NOW = 1;
    /**
     * Created in buyNow just before the order request and closed by responseHandler.
     */
    private Dialog loadingDialog;
    private String mCode;
    /**
     * Confirmation popup built by initDialog and shown after a successful cart add.
     */
    private AlertDialog countDialog;
    /**
     * Minimum order quantity of the header standard, read in setData.
     */
    private long moq;
    /**
     * Sent as type in the order request and as DistributionOrder to ConfirmOrderActivity. buyNow
     * changes it to 8 when mIssTandard is 5, and the shown code never sets it back.
     */
    private int brandType = 0;

    /*加入购物车*/
    private void addCart() {
        try {
            // Refreshes the quantity rows before the map is read.
            if (dialogListAdapter != null) {
                dialogListAdapter.notifyDataSetChanged();
            }
            // Builds sku|count pairs joined by commas in the map's sorted key order; for example
            // {A1=2, B7=5} gives "A1|2,B7|5," and the substring below drops the trailing comma. An
            // empty map makes that substring throw, and the catch swallows it, so the click
            // handler checks for an empty map first.
            String maps = "";
            for (String key : map.keySet()) {
                String value = map.get(key);
                System.out.println(key + "     " + value);
                maps += key + "|" + value + ",";
            }
            String carInfoStr = maps.substring(0, maps.length() - 1);
            LogUtils.e("------拼接的参数--------", "-------carInfoStr-------" + carInfoStr);
            // The seq query value comes from the Login object saved through
            // SharedPreferencesHelper.
            Login data = SharedPreferencesHelper.load(context, Login.class);
            String SEQ = data.getSEQ();
            String url = "api/OrderNewBuycar/AddBuyCar?code=" + mCode + "&carInfoStr=" + carInfoStr + "&seq=" + SEQ;
            LogUtils.e("------加入购物车--------", "--------url---------" + url);

            // A header named key with value post goes with the request, and ADD_CARD tags the
            // reply for responseHandler.
            Map<String, String> headers = new HashMap<>();
            headers.put("key", "post");
            OkhttpClientHelper.getInstance().doGetPostRequest(context, ADD_CARD, url, headers, responseHandler);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /*立即订购*/
    private void buyNow() {
        try {
            if (dialogListAdapter != null) {
                dialogListAdapter.notifyDataSetChanged();
            }
            String maps = "";
            // Same sku|count joining as addCart, in the map's sorted key order.
            for (String key : map.keySet()) {
                String value = map.get(key);
                System.out.println(key + "     " + value);
                maps += key + "|" + value + ",";
            }
            // mIssTandard 5 switches the order type sent below from 0 to 8.
            if (mIssTandard == 5) {
                brandType = 8;
            }
            String carInfoStr = maps.substring(0, maps.length() - 1);
            LogUtils.e("------拼接的参数--------", "-------carInfoStr-------" + carInfoStr);
            // The loading dialog is created before the request so responseHandler can close it
            // whatever the outcome.
            loadingDialog = LoadingDialogUtils.createLoadingDialog(context, "下单中...");
            Login data = SharedPreferencesHelper.load(context, Login.class);
            String SEQ = data.getSEQ();
            // Same query as addCart plus type; on success the reply body carries the order number
            // that responseHandler strips and forwards.
            String url = "api/Pay/OrderNow?code=" + mCode + "&carInfoStr=" + carInfoStr + "&seq=" + SEQ + "&type=" + brandType;
            LogUtils.e("-------立即订购-------", "--------url---------" + url);
            Map<String, String> headers = new HashMap<>();
            headers.put("key", "post");
            OkhttpClientHelper.getInstance().doGetPostRequest(context, BUY_NOW, url, headers, responseHandler);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Each non-empty level clears the list and refilters, requiring every level up to it to match
     * (an empty name at a lower level matches any name there), so the deepest non-empty name
     * decides the rows. Example: oneName "红" and twoName "L" first
     * keep rows named "红", then replace them with rows matching both "红" and "L". If all eight names are empty,
     * no block runs and noHaveSpec lists every standard instead. proStandards is assigned only
     * in setData, before any tag can be clicked.
     */
    private void getListData() {
        try {
            // When some name is set this call does nothing, and the level blocks below own the
            // list.
            noHaveSpec();
            /*一级标签*/
            if (oneName != null && !"".equals(oneName)) {
                productAttributeList.clear();
                for (int i = 0; i < proStandards.size(); i++) {//遍历 判断与当前点击的 条目是否相同
                    String standardName1 = proStandards.get(i).getStandardName1();
                    if (oneName.equals(standardName1)) {
                        getproductAttributeList(i);
                    }
                }
            }
            /*二级标签*/
            if (twoName != null && !"".equals(twoName)) {
                productAttributeList.clear();
                for (int i = 0; i < proStandards.size(); i++) {//遍历 判断与当前点击的 条目是否相同
                    String standardName1 = proStandards.get(i).getStandardName1();
                    String standardName2 = proStandards.get(i).getStandardName2();
                    // Names are compared with equals on the row's value, so a row whose name at a
                    // checked level is null never matches that level.
                    if (("".equals(oneName) || oneName.equals(standardName1)) && twoName.equals(standardName2)) {
                        getproductAttributeList(i);
                    }
                }
            }

            /*三级标签*/
            if (threeName != null && !"".equals(threeName)) {
                productAttributeList.clear();
                for (int i = 0; i < proStandards.size(); i++) {//遍历 判断与当前点击的 条目是否相同
                    String standardName1 = proStandards.get(i).getStandardName1();
                    String standardName2 = proStandards.get(i).getStandardName2();
                    // Names three to eight are cast to String. A value of another type throws
                    // ClassCastException, which the outer catch swallows, leaving the list partly
                    // filled and the previous adapter in place.
                    String standardName3 = (String) proStandards.get(i).getStandardName3();
                    if (("".equals(oneName) || oneName.equals(standardName1)) && ("".equals(twoName) || twoName.equals(standardName2)) && threeName.equals(standardName3)) {
                        getproductAttributeList(i);
                    }
                }
            }
            /*四级标签*/
            if (fourName != null && !"".equals(fourName)) {
                productAttributeList.clear();
                for (int i = 0; i < proStandards.size(); i++) {//遍历 判断与当前点击的 条目是否相同
                    String standardName1 = proStandards.get(i).getStandardName1();
                    String standardName2 = proStandards.get(i).getStandardName2();
                    String standardName3 = (String) proStandards.get(i).getStandardName3();
                    String standardName4 = (String) proStandards.get(i).getStandardName4();
                    if (("".equals(oneName) || oneName.equals(standardName1)) && ("".equals(twoName) || twoName.equals(standardName2)) && ("".equals(threeName) || threeName.equals(standardName3)) && fourName.equals(standardName4)) {
                        getproductAttributeList(i);
                    }
                }
            }
            /*五级标签*/
            if (fiveName != null && !"".equals(fiveName)) {
                productAttributeList.clear();
                for (int i = 0; i < proStandards.size(); i++) {//遍历 判断与当前点击的 条目是否相同
                    String standardName1 = proStandards.get(i).getStandardName1();
                    String standardName2 = proStandards.get(i).getStandardName2();
                    String standardName3 = (String) proStandards.get(i).getStandardName3();
                    String standardName4 = (String) proStandards.get(i).getStandardName4();
                    String standardName5 = (String) proStandards.get(i).getStandardName5();
                    if (("".equals(oneName) || oneName.equals(standardName1)) && ("".equals(twoName) || twoName.equals(standardName2)) && ("".equals(threeName) || threeName.equals(standardName3)) && ("".equals(fourName) || fourName.equals(standardName4)) && fiveName.equals(standardName5)) {
                        getproductAttributeList(i);
                    }
                }
            }
            /*6级标签*/
            if (sixName != null && !"".equals(sixName)) {
                productAttributeList.clear();
                for (int i = 0; i < proStandards.size(); i++) {//遍历 判断与当前点击的 条目是否相同
                    String standardName1 = proStandards.get(i).getStandardName1();
                    String standardName2 = proStandards.get(i).getStandardName2();
                    String standardName3 = (String) proStandards.get(i).getStandardName3();
                    String standardName4 = (String) proStandards.get(i).getStandardName4();
                    String standardName5 = (String) proStandards.get(i).getStandardName5();
                    String standardName6 = (String) proStandards.get(i).getStandardName6();
                    if (("".equals(oneName) || oneName.equals(standardName1)) && ("".equals(twoName) || twoName.equals(standardName2)) && ("".equals(threeName) || threeName.equals(standardName3)) && ("".equals(fourName) || fourName.equals(standardName4)) && ("".equals(fiveName) || fiveName.equals(standardName5)) && sixName.equals(standardName6)) {
                        getproductAttributeList(i);
                    }
                }
            }
            /*7级标签*/
            if (sevenName != null && !"".equals(sevenName)) {
                productAttributeList.clear();
                for (int i = 0; i < proStandards.size(); i++) {//遍历 判断与当前点击的 条目是否相同
                    String standardName1 = proStandards.get(i).getStandardName1();
                    String standardName2 = proStandards.get(i).getStandardName2();
                    String standardName3 = (String) proStandards.get(i).getStandardName3();
                    String standardName4 = (String) proStandards.get(i).getStandardName4();
                    String standardName5 = (String) proStandards.get(i).getStandardName5();
                    String standardName6 = (String) proStandards.get(i).getStandardName6();
                    String standardName7 = (String) proStandards.get(i).getStandardName7();
                    if (("".equals(oneName) || oneName.equals(standardName1)) && ("".equals(twoName) || twoName.equals(standardName2)) && ("".equals(threeName) || threeName.equals(standardName3)) && ("".equals(fourName) || fourName.equals(standardName4)) && ("".equals(fiveName) || fiveName.equals(standardName5)) && ("".equals(sixName) || sixName.equals(standardName6)) && sevenName.equals(standardName7)) {
                        getproductAttributeList(i);
                    }
                }
            }
            /*8级标签*/
            if (eightName != null && !"".equals(eightName)) {
                productAttributeList.clear();
                for (int i = 0; i < proStandards.size(); i++) {//遍历 判断与当前点击的 条目是否相同
                    String standardName1 = proStandards.get(i).getStandardName1();
                    String standardName2 = proStandards.get(i).getStandardName2();
                    String standardName3 = (String) proStandards.get(i).getStandardName3();
                    String standardName4 = (String) proStandards.get(i).getStandardName4();
                    String standardName5 = (String) proStandards.get(i).getStandardName5();
                    String standardName6 = (String) proStandards.get(i).getStandardName6();
                    String standardName7 = (String) proStandards.get(i).getStandardName7();
                    String standardName8 = (String) proStandards.get(i).getStandardName8();
                    if (("".equals(oneName) || oneName.equals(standardName1)) && ("".equals(twoName) || twoName.equals(standardName2)) && ("".equals(threeName) || threeName.equals(standardName3)) && ("".equals(fourName) || fourName.equals(standardName4)) && ("".equals(fiveName) || fiveName.equals(standardName5)) && ("".equals(sixName) || sixName.equals(standardName6)) && ("".equals(sevenName) || sevenName.equals(standardName7)) && eightName.equals(standardName8)) {
                        getproductAttributeList(i);
                    }
                }
            }


            LogUtils.e("", "-------------------" + productAttributeList);
            // A new adapter is built over the same list, map, unit and type on each refilter.
            // Quantities already entered survive because map is shared, not recreated.
            dialogListAdapter = new PurchaseDialogListAdapter(map, this, context, productAttributeList, unit, type);
            listView.setAdapter(dialogListAdapter);
            dialogListAdapter.notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Copies the standard at position i of proStandards into a new ProductAttributeListBean: code,
     * moq, sku, the three prices, produce count and all eight names. It then appends the bean to
     * productAttributeList. proStandards must already be set, and only setData sets it.
     */
    private void getproductAttributeList(int i) {
        try {
            ProductAttributeListBean productAttributeListBean = new ProductAttributeListBean();
            productAttributeListBean.setCode(proStandards.get(i).getCode());
            productAttributeListBean.setMoq(proStandards.get(i).getMoq());
            productAttributeListBean.setSku(proStandards.get(i).getSku());
            productAttributeListBean.setFactoryPrice(proStandards.get(i).getFactoryPrice());
            productAttributeListBean.setProduceCount(proStandards.get(i).getProduceCount());
            productAttributeListBean.setRetailPrice(proStandards.get(i).getRetailPrice());
            productAttributeListBean.setPlatformPrice(proStandards.get(i).getPlatformPrice());
            productAttributeListBean.setStandardName1(proStandards.get(i).getStandardName1());
            productAttributeListBean.setStandardName2(proStandards.get(i).getStandardName2());
            productAttributeListBean.setStandardName3(proStandards.get(i).getStandardName3());
            productAttributeListBean.setStandardName4(proStandards.get(i).getStandardName4());
            productAttributeListBean.setStandardName5(proStandards.get(i).getStandardName5());
            productAttributeListBean.setStandardName6(proStandards.get(i).getStandardName6());
            productAttributeListBean.setStandardName7(proStandards.get(i).getStandardName7());
            productAttributeListBean.setStandardName8(proStandards.get(i).getStandardName8());
            productAttributeList.add(productAttributeListBean);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds, but does not show, the popup that responseHandler shows after a successful cart add,
     * using the dialog_for_product_info layout. One link clears the activity stack through
     * AppManager and broadcasts, and the other only closes the popup.
     */
    private void initDialog() {
        // 自定义布局
        LinearLayout contentView = (LinearLayout) getLayoutInflater().inflate(R.layout.dialog_for_product_info, null);
        TextView tv_go_to_buy = (TextView) contentView.findViewById(R.id.tv_go_to_buy);
        TextView tv_buy = (TextView) contentView.findViewById(R.id.tv_buy);

        tv_go_to_buy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //让activity栈中将所有的activity销毁除了指定的
                AppManager.getAppManager().finishAllActivity_1();
                // The broadcast goes through LocalBroadcastManager, so only receivers registered
                // there for this action string get it.
                Intent intent = new Intent(
                        "com.prinevel.order.widget.ProductInfoFragment");
                LocalBroadcastManager.getInstance(context).sendBroadcast(intent);

                // Finishes through AppManager after the broadcast has been sent.
                AppManager.getAppManager().finishActivity();
            }
        });

        tv_buy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes only the popup; the purchase sheet was already dismissed before the popup
                // was shown.
                countDialog.dismiss();
            }
        });

        // 通过Dialog来加载自定义布局
        countDialog = new AlertDialog.Builder(context).create();
        // The popup is created once, when the sheet is created, and reused for every successful
        // add.
        countDialog.setView(contentView);
    }

    //没有规格参数的值
    private void noHaveSpec() {
        // Acts only when all eight names are exactly "". It reads productDetail's standards
        // directly rather than proStandards, so it also works when proStandards was never
        // assigned, for example when the group list is empty.
        if ("".equals(oneName) && "".equals(twoName) && "".equals(threeName) && "".equals(fourName) && "".equals(fiveName) && "".equals(sixName) && "".equals(sevenName) && "".equals(eightName)) {
            productAttributeList.clear();
            for (int i = 0; i < productDetail.getProStandards().size(); i++) {
                ProductAttributeListBean productAttributeListBean = new ProductAttributeListBean();
                productAttributeListBean.setCode(productDetail.getProStandards().get(i).getCode());
                productAttributeListBean.setMoq(productDetail.getProStandards().get(i).getMoq());
                productAttributeListBean.setSku(productDetail.getProStandards().get(i).getSku());
                productAttributeListBean.setFactoryPrice(productDetail.getProStandards().get(i).getFactoryPrice());
                productAttributeListBean.setProduceCount(productDetail.getProStandards().get(i).getProduceCount());
                productAttributeListBean.setRetailPrice(productDetail.getProStandards().get(i).getRetailPrice());
                productAttributeListBean.setPlatformPrice(productDetail.getProStandards().get(i).getPlatformPrice());
                productAttributeListBean.setStandardName1(productDetail.getProStandards().get(i).getStandardName1());
                productAttributeListBean.setStandardName2(productDetail.getProStandards().get(i).getStandardName2());
                productAttributeListBean.setStandardName3(productDetail.getProStandards().get(i).getStandardName3());
                productAttributeListBean.setStandardName4(productDetail.getProStandards().get(i).getStandardName4());
                productAttributeListBean.setStandardName5(productDetail.getProStandards().get(i).getStandardName5());
                productAttributeListBean.setStandardName6(productDetail.getProStandards().get(i).getStandardName6());
                productAttributeListBean.setStandardName7(productDetail.getProStandards().get(i).getStandardName7());
                productAttributeListBean.setStandardName8(productDetail.getProStandards().get(i).getStandardName8());
                productAttributeList.add(productAttributeListBean);
            }
            // Rebuilt like getListData's adapter, over the same list and shared map.
            dialogListAdapter = new PurchaseDialogListAdapter(map, this, context, productAttributeList, unit, type);
            listView.setAdapter(dialogListAdapter);
            dialogListAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Fills the header from one standard and decides whether purchase is allowed. It then builds
     * one tag row per specification group, and every tag tap updates a level name and calls
     * getListData. The header step and the group step sit in separate try blocks, so a header
     * failure does not stop the tag rows from being built.
     */
    private void setData() {
        try {
            if (productDetail.getProStandards() != null && productDetail.getProStandards().size() > 0) {
                // index must be a valid position in the standards list; otherwise the exception is
                // caught and the rest of this block is skipped.
                String price = productDetail.getProStandards().get(index).getPlatformPrice() + "";
                moq = productDetail.getProStandards().get(index).getMoq();
                String produceMoq = productDetail.getProStandards().get(index).getProduceMoq();
                String produceCount = productDetail.getProStandards().get(index).getProduceCount() + "";
                // Concatenating "" turns a null unit into the text "null", which toStirng then
                // maps to "".
                unit = productDetail.getProduct().getUnit() + "";
                unit = toStirng(unit);
                if (productDetail.getLimitArea() != null) {
                    // type stays 0 when the product has no limit area.
                    type = productDetail.getLimitArea().getSaleareaStatr().getType();
                }

                // isUpper "0" or "2", limit-area type 1, a false ShowPriceConfigUtil.isCanBuy, or
                // a false constructor flag each disable both purchase buttons; nothing in this
                // class enables them again.
                String isUpper = productDetail.getProduct().getIsUpper()+"";
                // 不可购买时禁用加入购物车和立即订购按钮
                if("0".equals(isUpper)  || "2".equals(isUpper) || type == 1 || !ShowPriceConfigUtil.isCanBuy(context) || !misCanBuy){
                    btn_buy_now.setEnabled(false);
                    btn_join_shop_car.setEnabled(false);
                }

                produceMoq = toStirng(produceMoq);
                // Worked example: produceMoq 100, produce count 500, price 12.5 and unit 箱 give
                // 起运量:100箱, 日产量:500箱 and ￥:12.5元/箱.
                tv_moq.setText("起运量:" + produceMoq + unit);
                tv_inventory.setText("日产量:" + produceCount + unit);
                tv_shop_price.setText("￥:" + price + "元/" + unit);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            /*数据处理*/
            productAttributeList = new ArrayList<>();
            joints = productDetail.getProStandardJoints();
            // A null group list throws here, and the catch then skips all tag rows.
            if (joints.size() > 0) {
                toolsTextViews = new TextView[joints.size()];
                myGridViewList = new MyGridView[joints.size()];
                views = new View[joints.size()];
                // Needs the first group to hold at least one tag; otherwise the exception skips
                // all remaining setup, including the closing noHaveSpec call.
                String proList = joints.get(0).getProStandardJoints().get(0).getName();  //选中第一条数据
                // The only assignment of proStandards; getListData and getproductAttributeList
                // read it afterwards.
                proStandards = productDetail.getProStandards();
                for (int i = 0; i < proStandards.size(); i++) {//遍历 判断与当前点击的 条目是否相同
                    if (proList.equals(proStandards.get(i).getStandardName1())) {
                        getproductAttributeList(i);
                    }
                }


                // This adapter first shows only the rows whose first name matches the first
                // group's first tag. The noHaveSpec call after the loop then replaces the list
                // with all standards, because every name is still "" at that point.
                dialogListAdapter = new PurchaseDialogListAdapter(map, this, context, productAttributeList, unit, type);
                listView.setAdapter(dialogListAdapter);
                // One list is used by all groups; it is cleared and refilled for each group before
                // that group's TagAdapter is created.
                final List<String> tags = new ArrayList<>();
                for (int i = 0; i < joints.size(); i++) {
                    /*如果有多条参数，应该设置多个id值，否则默认都为0*/
                    final int tagIndex = i;
                    // Each group row is inflated without a parent and then added to tools at the
                    // end of the iteration.
                    View view = inflater.inflate(R.layout.product_selection, null);
                    view.setId(i);
                    TextView second_paramterName =
                            (TextView) view.findViewById(R.id.tv_second_paramterName);
                    MyGridView gv_second_classification =
                            (MyGridView) view.findViewById(R.id.gv_second_classification);
                    id_flowlayout =
                            (TagFlowLayout) view.findViewById(R.id.id_flowlayout);
                    second_paramterName.setText(joints.get(i).getParamterName());
                    ProStandardJoints = joints.get(i).getProStandardJoints();
                    tags.clear();//添加数据前先清空
                    for (int j = 0; j < ProStandardJoints.size(); j++) {
                        tags.add(ProStandardJoints.get(j).getName());
                    }

                    // Each tag is a TextView inflated from R.layout.tv, with the text at that
                    // position in tags.
                    id_flowlayout.setAdapter(new TagAdapter(tags) {
                        @Override
                        public View getView(FlowLayout parent, int position, Object o) {
                            TextView tv = (TextView) inflater.inflate(R.layout.tv,
                                    id_flowlayout, false);
                            tv.setText(tags.get(position));
                            return tv;
                        }
                    });
                    // Stores the position set reported for this group's level; levels past the
                    // eighth are ignored, as in the tap handler.
                    id_flowlayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
                        @Override
                        public void onSelected(Set<Integer> selectPosSet) {
                            //selectPosSet 集合中没有值代表标签选项没有选中
                            LogUtils.e(TAG, "selectPosSet" + selectPosSet);
                            if (tagIndex == 0) {
                                oneSetList = selectPosSet;
                            }
                            if (tagIndex == 1) {
                                twoSetList = selectPosSet;
                            }
                            if (tagIndex == 2) {
                                threeSetList = selectPosSet;
                            }
                            if (tagIndex == 3) {
                                fourSetList = selectPosSet;
                            }
                            if (tagIndex == 4) {
                                fiveSetList = selectPosSet;
                            }
                            if (tagIndex == 5) {
                                sixSetList = selectPosSet;
                            }
                            if (tagIndex == 6) {
                                sevenSetList = selectPosSet;
                            }
                            if (tagIndex == 7) {
                                eightSetList = selectPosSet;
                            }
                            LogUtils.e(TAG,
                                    "---oneSetList---" + String.valueOf(oneSetList)+
                                            "---twoSetList---" + String.valueOf(twoSetList)+
                                            "-------threeSetList----" +  String.valueOf(threeSetList)+
                                            "----fourSetList---" +  String.valueOf(fourSetList));
                        }
                    });

                    id_flowlayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
                        @Override
                        public boolean onTagClick(View view, int position, FlowLayout parent) {
                            // The tag text and its clickable state are read from the R.id.tv view
                            // inside the tapped view.
                            TextView tv = (TextView) view.findViewById(R.id.tv);

                            // When the tag view reports itself clickable, this level's name
                            // becomes ""; otherwise it becomes the tag's text. For example,
                            // tapping tag 红 in group 0 while it is not clickable sets oneName to
                            // 红.
                            if (tagIndex == 0 ) {
                                if(tv.isClickable()){
                                    oneName="";
                                }else{
                                    oneName = tv.getText().toString();
                                }

                            }
                            if (tagIndex == 1){
                                if(tv.isClickable()){
                                    twoName="";
                                }else {
                                    twoName = tv.getText().toString();
                                }
                            }
                            if (tagIndex == 2) {
                                if(tv.isClickable()){
                                    threeName="";
                                }else{
                                    threeName = tv.getText().toString();
                                }
                            }

                            if (tagIndex == 3) {
                                if(tv.isClickable()){
                                    fourName="";
                                } else{
                                   fourName = tv.getText().toString();
                                }
                            }
                            if (tagIndex == 4) {
                                if(tv.isClickable()){
                                    fiveName="";
                                }else{
                                    fiveName = tv.getText().toString();
                                }
                            }
                            if (tagIndex == 5) {
                                if(tv.isClickable()){
                                    sixName="";
                                }else{
                                    sixName = tv.getText().toString();
                                }
                            }
                            if (tagIndex == 6) {
                                if(tv.isClickable()){
                                    sevenName="";
                                }else{
                                    sevenName = tv.getText().toString();
                                }
                            }
                            if (tagIndex == 7) {
                                if(tv.isClickable()){
                                    eightName="";
                                }else{
                                    eightName = tv.getText().toString();
                                }
                            }
                            // Levels two to eight whose stored selection set is empty lose their
                            // name, so they stop filtering the list; level one is not reset by
                            // this step.
                            try{
                                if(twoSetList.size() == 0 || twoSetList == null){
                                    twoName = "";
                                }
                                if(threeSetList.size() == 0 || threeSetList == null){
                                    threeName = "";
                                }
                                if(fourSetList.size() == 0 || fourSetList == null){
                                    fourName = "";
                                }
                                if(fiveSetList.size() == 0 || fiveSetList == null){
                                    fiveName = "";
                                }
                                if(sixSetList.size() == 0 || sixSetList == null){
                                    sixName = "";
                                }
                                if(sevenSetList.size() == 0 || sevenSetList == null){
                                    sevenName = "";
                                }
                                if(eightSetList.size() == 0 || eightSetList == null){
                                    eightName = "";
                                }
                            }catch (Exception e){
                                e.printStackTrace();
                            }

                            // Rebuilds the list from the updated names on every tap, then returns
                            // true to TagFlowLayout.
                            getListData();
                            return true;
                        }
                    });
                    id_flowlayout.setMaxSelectCount(1);//每组规格最多选中1个

                    // The group row joins tools in group order, and its title, grid and row are
                    // stored at the same index in the three arrays.
                    tools.addView(view);
                    toolsTextViews[i] = second_paramterName;
                    myGridViewList[i] = gv_second_classification;
                    views[i] = view;
                    LogUtils.e("我点击的是：", "" + id_flowlayout.getSelectedList());
                }
            }

            // Runs whether or not any group exists, so a product with an empty group list still
            // shows every standard.
            noHaveSpec();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Wires the three buttons. Both purchase buttons do nothing when map is null and show a toast
     * when it is empty, so addCart never builds its string from an empty map.
     */
    private void setListeners() {
        //增加到购物车
        btn_join_shop_car.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    if (map != null) {
                        if (map.size() == 0) {
                            ToastUtils.makeText(context, "请添加购买数量");
                        } else {
                            addCart();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        // Tells classifyInterface whether any quantity has been entered, then closes the sheet.
        btn_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (map.size() == 0) {
                    classifyInterface.classifyInterface("请选择");
                } else {
                    classifyInterface.classifyInterface("已选择");
                }
                dismiss();
            }
        });

        //立即订购
        btn_buy_now.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    if (map != null) {
                        if (map.size() == 0) {
                            ToastUtils.makeText(context, "请添加购买数量");
                        } else {
                            // The buy button opens NotPayDialog rather than calling buyNow.
                            NotPayDialog notPayDialog = new NotPayDialog(context,R.style.ActionSheetDialogStyle);
                            notPayDialog.show();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Maps null and the literal text "null" to "" and returns any other string unchanged; for
     * example, a null unit concatenated with "" arrives as "null" and comes back as "".
     */
    private String toStirng(String unit) {
        if ("null".equals(unit) || unit == null) {
            unit = "";
        }
        return unit;
    }


    /**
     * 初始化dialog布局
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is inflated into a standalone view, and its children are looked up before
        // setContentView so that setData can write to them.
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.shop_selection_activity, null);

        try {
            tv_shop_price = (TextView) contentView.findViewById(R.id.tv_shop_price);
            tv_inventory = (TextView) contentView.findViewById(R.id.tv_inventory);
            btn_join_shop_car = (Button) contentView.findViewById(R.id.btn_join_shop_car);
            btn_buy_now = (Button) contentView.findViewById(R.id.btn_buy_now);
            tv_moq = (TextView) contentView.findViewById(R.id.tv_moq);
            tools = (LinearLayout) contentView.findViewById(R.id.tools);
            // inflater must be set before setData, which uses it to inflate each group row and
            // each tag.
            inflater = LayoutInflater.from(context);
            btn_close = (ImageView) contentView.findViewById(R.id.btn_close);

            ImageView iv_image = (ImageView) contentView.findViewById(R.id.iv_image);

            listView = (MyListView) contentView.findViewById(R.id.listView);

            /*填写商品的数量*/
            map = new ConcurrentSkipListMap<String, String>();

            String obTargetUrl = null;
            // Only the first image URL is loaded; with no URLs the image view keeps its layout
            // content.
            if (iamgeUrl != null && iamgeUrl.size() > 0) {
                obTargetUrl = iamgeUrl.get(0);
                // 使用Glide加载图片
                Glide.with(context).load(obTargetUrl).apply(new GlideOptions().commonLoad()).into(iv_image);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        setContentView(contentView);
        // setData runs only with product data; listeners and the popup are set up either way.
        if (productDetail != null) {
            setData();
        }

        // Listeners are attached after setData, which may already have disabled the purchase
        // buttons.
        setListeners();

        // 初始化加入购物车成功后的弹窗
        initDialog();
    }

    /**
     * Must be called before the close button is tapped, because that handler calls
     * classifyInterface directly.
     */
    public void setInterface(ClassifyInterface mClassifyInterface) {
        this.classifyInterface = mClassifyInterface;
    }

    /*获取商品的sku  以及数量*/
    public void setSku(String sku, String itemCount, String StandardName) {
        try {
            this.StandardName = StandardName;
            map.put(sku, itemCount);
            // Removing inside the keySet loop does not throw, because ConcurrentSkipListMap
            // iterators are weakly consistent and never throw ConcurrentModificationException.
            for (String key : map.keySet()) {
                String value = map.get(key);
                System.out.println(key + "     " + value);
                if ("0".equals(value)) {
                    map.remove(sku);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
