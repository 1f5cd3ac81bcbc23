/*
 * Shows a product's standards in a purchase dialog. The shopper filters the standards by picking
 * at most one tag in each parameter row, enters quantities per SKU, and sends those quantities to
 * the server. onCreate finds the views, then setData fills in the price, daily output, minimum
 * shipment and image from the MainProductRoot and builds one TagFlowLayout row per joint group.
 * Each tag click updates a per-level name, and getListData rebuilds productAttributeList, which a
 * fresh PurchaseDialogListMainAdapter displays. Quantities live in the sorted map, which the
 * adapter receives along with this dialog and which setSku updates. The add-to-cart button turns
 * that map into a carInfoStr query value, and okhttpResponseHandler reacts by request id, showing
 * countDialog after a successful add.
 */
package com.prinevel.order.ui.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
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
import com.prinevel.order.adapters.main.PurchaseDialogListMainAdapter;
import com.prinevel.order.entity.ProductDetailPack.ProStandardJointsBean;
import com.prinevel.order.entity.ProductDetailPack.ProStandardJointsBeanX;
import com.prinevel.order.entity.ProductDetailPack.ProStandardsBean;
import com.prinevel.order.entity.ProductDetailPack.ProductAttributeListBean;
import com.prinevel.order.entity.login.Login;
import com.prinevel.order.entity.main.MainProductRoot;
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
 * A Dialog that owns all selection and quantity state for one product. It needs the host Activity
 * both for view inflation and for finishing or starting activities from its callbacks.
 */
public class AddCartAndBuyMainDialog extends Dialog {
    public int width;

    /**
     * Parameter groups from the product result, one UI row per element. The three arrays below are
     * sized from this list and indexed by row.
     */
    private List<ProStandardJointsBeanX> joints;
    private List<ProStandardJointsBean> ProStandardJoints;
    private LinearLayout tools;
    private TextView[] toolsTextViews;
    private MyGridView[] myGridViewList;
    private View[] views;
    private LayoutInflater inflater;
    private Activity context;
    private List<ProductAttributeListBean> productAttributeList;
    private MyListView listView;
    private TextView tv_shop_price, tv_inventory;
    private Button btn_join_shop_car, btn_buy_now;
    private ImageView btn_close;
    private ImageView imageView;
    private String unit;
    /**
     * Minimum quantity of the first standard, read in setData. The methods shown here store it but
     * never read it back.
     */
    private long moq;
    /**
     * Always 0 here, so setData reads the price, minimum and output of the first standard only.
     */
    private int index;
    private List<ProStandardsBean> proStandards;
    /**
     * Selected quantity per SKU: the key is the sku, the value is a quantity string. Being a
     * ConcurrentSkipListMap, it iterates in ascending key order, so carInfoStr lists SKUs sorted
     * by key. Its iterators also tolerate removal during the loop in setSku.
     */
    private Map<String, String> map;
    private PurchaseDialogListMainAdapter dialogListAdapter;
    private String StandardName;
    private ClassifyInterface classifyInterface;
    private AlertDialog countDialog;
    private Dialog loadingDialog;
    /**
     * Selected tag text for parameter rows one to eight. An empty string means that row has no
     * choice, which getListData treats as matching any standard name at that level.
     */
    private String oneName = "", twoName = "", threeName = "", fourName = "", fiveName = "", sixName = "", sevenName = "", eightName = "";
    /**
     * Last selection set reported by each row's OnSelectListener. Only the empty check in
     * onTagClick reads these sets.
     */
    private Set<Integer> oneSetList = new HashSet<>(), twoSetList = new HashSet<>(), threeSetList = new HashSet<>(), fourSetList = new HashSet<>(), fiveSetList = new HashSet<>(), sixSetList = new HashSet<>(), sevenSetList = new HashSet<>(), eightSetList = new HashSet<>();
    /**
     * Stays -1 when the result has no sale area. Otherwise it takes the sale area type, and
     * setData disables both purchase buttons when that type is 1.
     */
    private int type = -1;
    private TextView tv_moq;
    private TagFlowLayout id_flowlayout;
    private MainProductRoot mMainProductRoot;
    private String mCode;
    /**
     * Only stores its arguments. Views do not exist until onCreate, so no field that holds a view
     * is usable before show() triggers onCreate.
     */
    public AddCartAndBuyMainDialog(Activity context, MainProductRoot  mainProductRoot, String code){
        super(context, R.style.AlertDialogStyle);
        this.mMainProductRoot = mainProductRoot;
        this.context = context;
        this.mCode = code;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The steps run in a fixed order: views and map first, then setContentView, then setData,
        // which needs imageView, listView, tools, inflater and map. Listeners and countDialog come
        // last. If the lookups throw, map stays null, and the button handlers check for that.
        super.onCreate(savedInstanceState);
        View diaLogView = LayoutInflater.from(getContext()).inflate(R.layout.shop_selection_activity, null);
        try {
            inflater = LayoutInflater.from(context);
            tv_shop_price = (TextView) diaLogView.findViewById(R.id.tv_shop_price);
            tv_inventory = (TextView) diaLogView.findViewById(R.id.tv_inventory);
            btn_join_shop_car = (Button) diaLogView.findViewById(R.id.btn_join_shop_car);
            btn_buy_now = (Button) diaLogView.findViewById(R.id.btn_buy_now);
            tv_moq = (TextView) diaLogView.findViewById(R.id.tv_moq);
            tools = (LinearLayout) diaLogView.findViewById(R.id.tools);
            inflater = LayoutInflater.from(context);
            btn_close = (ImageView) diaLogView.findViewById(R.id.btn_close);
            imageView = (ImageView) diaLogView.findViewById(R.id.iv_image);
            listView = (MyListView) diaLogView.findViewById(R.id.listView);
            // Created before setData, because every adapter built there takes this same map
            // instance.
            map = new ConcurrentSkipListMap<>();
            index = 0;

        } catch (Exception e) {
            e.printStackTrace();
        }
        // Uses the view inflated above as the content, so the later findViewById results stay
        // bound to what the dialog shows.
        setContentView(diaLogView);
        setData();
        setListeners();
        initDialog();

    }

    /**
     * Builds countDialog once, with two actions. It is only shown from the add-to-cart success
     * callback, so it must exist before any request can finish.
     */
    private void initDialog() {

        LinearLayout layout = (LinearLayout) getLayoutInflater().inflate(R.layout.dialog_for_product_info, null);
        TextView tv_go_to_buy = (TextView) layout.findViewById(R.id.tv_go_to_buy);
        TextView tv_buy = (TextView) layout.findViewById(R.id.tv_buy);
        tv_go_to_buy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finishes activities through AppManager, broadcasts the action string locally,
                // and then finishes the host Activity. The broadcast goes out before finish(),
                // while the context is still valid for LocalBroadcastManager.
                AppManager.getAppManager().finishAllActivity_1();
                Intent intent = new Intent("com.prinevel.order.widget.ProductInfoFragment");
                LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
                context.finish();
            }
        });
        tv_buy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes only the confirmation and leaves the user where they are.
                countDialog.dismiss();
            }
        });
        // Created after the layout's listeners are set. The listeners reference the countDialog
        // field, which is assigned here before any click can happen.
        countDialog = new AlertDialog.Builder(context).create();
        countDialog.setView(layout);
    }

    /**
     * Both purchase buttons refuse an empty map with a toast. This guard also protects the
     * carInfoStr building, whose trailing-comma trim would throw on an empty string.
     */
    private void setListeners() {

        btn_join_shop_car.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    if (map != null) {
                        // An empty map means no SKU has a quantity yet. A non-empty map goes
                        // straight to addCart.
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
        btn_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        btn_buy_now.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    if (map != null) {
                        if (map.size() == 0) {
                            ToastUtils.makeText(context, "请添加购买数量");
                        } else {
                            // With quantities present, buy now only opens a NotPayDialog in
                            // action-sheet style.
                            NotPayDialog notPayDialog = new NotPayDialog(context, R.style.ActionSheetDialogStyle);
                            notPayDialog.show();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    private void buyNow() {
        try {
            if (dialogListAdapter != null) {
                dialogListAdapter.notifyDataSetChanged();
            }
            String listMap = "";
            for (String key : map.keySet()) {
                String s1 = map.get(key);
                System.out.println(key + "     " + s1);
                listMap += key + "|" + s1 + ",";
            }
            listMap = listMap.substring(0, listMap.length() - 1);
            loadingDialog = LoadingDialogUtils.createLoadingDialog(context, "下单中...");
            String seq = SharedPreferencesHelper.load(context, Login.class).getSEQ();
            String url = "api/Pay/OrderNow?code=" + mCode + "&carInfoStr=" + listMap+"&seq="+seq;
            Map<String, String> map = new HashMap<>();
            map.put("key", "post");
            OkhttpClientHelper.getInstance().doGetPostRequest(context, 1, url, map, okhttpResponseHandler);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void addCart() {
        try {
            if (dialogListAdapter != null) {
                dialogListAdapter.notifyDataSetChanged();
            }

            String listMap = "";
            for (String key : map.keySet()) {
                String s1 = map.get(key);
                System.out.println(key + "     " + s1);
                listMap += key + "|" + s1 + ",";
            }
            listMap = listMap.substring(0, listMap.length() - 1);
            String seq = SharedPreferencesHelper.load(context, Login.class).getSEQ();
            String url = "api/OrderNewBuycar/AddBuyCar?code=" + mCode + "&carInfoStr=" + listMap+"&seq="+seq;
            Map<String, String> map = new HashMap<>();
            map.put("key", "post");
            OkhttpClientHelper.getInstance().doGetPostRequest(context, 0, url, map, okhttpResponseHandler);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shared callback for both request ids passed to doGetPostRequest: 0 means add to cart and 1
     * means order. Every branch catches its own exceptions, so a bad response body never reaches
     * the caller.
     */
    OkhttpResponseHandler okhttpResponseHandler = new OkhttpResponseHandler() {
        @Override
        public void onExecuteSSuccess(int id, String result) {
            try {
                // Add to cart counts as successful only when the body is exactly "true". Any other
                // text, such as "false" or a quoted "\"true\"", takes the failure branch.
                if (0 == id) {
                    // On success this dialog closes first and then the confirmation opens. The
                    // AppContext flag is raised so other screens can see that the cart changed.
                    if ("true".equals(result)) {
                        dismiss();
                        countDialog.show();
                        AppContext.setUpDateShoppingCartBiaoZhun(true);
                    } else {
                        // The no-argument Handler posts to the looper of the thread running this
                        // callback. The 300 ms delay runs dismiss after the toast has been queued.
                        Handler handler = new Handler();
                        handler.postDelayed(new Runnable() {
                            public void run() {
                                dismiss();
                            }
                        }, 300);
                        ToastUtils.makeText(context, "添加失败");
                    }
                } else if (1 == id) {
                    // Drops the first and last character of the body. For example, a body of
                    // "\"A100\"" gives A100, which is passed to ConfirmOrderActivity as OrderNum.
                    String orderId = result.substring(1, result.length() - 1);
                    Intent intent = new Intent(context, ConfirmOrderActivity.class);
                    intent.putExtra("OrderNum", orderId);
                    context.startActivity(intent);

                    // The loading dialog and this dialog close 300 ms after the activity start is
                    // issued, not before it.
                    Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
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
        public void onExecuteFail(int id, String result) {
            try {
                if (0 == id) {
                    ToastUtils.makeText(context, "加入购物车失败,请稍后重试");
                } else if (1 == id) {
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
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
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
     * Two independent try blocks: a failure while filling price and labels does not stop the tag
     * rows and list from being built.
     */
    private void setData() {
        try {

            String trim = context.getString(R.string.imageUrl)+ mMainProductRoot.getResult().getProduct().getPriductImg();
            Glide.with(context).load(trim).apply(new GlideOptions().commonLoad()).into(imageView);

            proStandards = mMainProductRoot.getResult().getProStandards();
            if (proStandards != null && proStandards.size() > 0) {
                // Uses the standard at index, so the price shown is always that of the first
                // standard. ShowPriceConfigUtil decides the displayed form of the price.
                String platformPrice1 = mMainProductRoot.getResult().getProStandards().get(index).getPlatformPrice() + "";
                String showPrice = ShowPriceConfigUtil.ShowPrice(context, platformPrice1);
                moq = mMainProductRoot.getResult().getProStandards().get(index).getMoq();
                String produceMoq = mMainProductRoot.getResult().getProStandards().get(index).getProduceMoq();
                String produceCount1 = mMainProductRoot.getResult().getProStandards().get(index).getProduceCount() + "";
                unit = mMainProductRoot.getResult().getProduct().getUnit() + "";

                // produceMoq and unit can hold the text "null" because of the string concatenation
                // above. toStirng maps both null and that text to "", so a missing unit shows as
                // nothing instead of "null".
                String produceMoq1 = toStirng(produceMoq);
                unit = toStirng(unit);

                if (mMainProductRoot.getResult().getSalearea() != null) {
                    type = mMainProductRoot.getResult().getSalearea().getType();
                }
                int isUpper = mMainProductRoot.getResult().getProduct().getIsUpper();
                // The buttons are disabled, and never re-enabled here, when the product's isUpper
                // is 0 or 2, when the sale area type is 1, or when ShowPriceConfigUtil.isCanBuy
                // returns false.
                if (isUpper == 0 || isUpper == 2 || type == 1 || !ShowPriceConfigUtil.isCanBuy(context)) {
                    btn_buy_now.setEnabled(false);
                    btn_join_shop_car.setEnabled(false);
                }
                tv_moq.setText("起运量:" + produceMoq1 + unit);
                tv_inventory.setText("日产量:" + produceCount1 + unit);
                tv_shop_price.setText("￥:" + showPrice + "元/" + unit);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


        try {
            // A fresh list is shared by reference with every adapter built later.
            // getproductAttributeList and noHaveSpec fill it in place.
            productAttributeList = new ArrayList<>();
            joints = mMainProductRoot.getResult().getProStandardJoints();
            if (joints.size() > 0) {
                toolsTextViews = new TextView[joints.size()];
                myGridViewList = new MyGridView[joints.size()];
                views = new View[joints.size()];
                // Takes the first tag name of the first group and preloads the standards whose
                // first name matches it. noHaveSpec at the end still runs with every selected name
                // empty, so the list shown at first holds every standard.
                String name = joints.get(0).getProStandardJoints().get(0).getName();
                proStandards = mMainProductRoot.getResult().getProStandards();
                // A linear scan over all standards. For example, with name "Red" and standards
                // named Red, Blue and Red, indexes 0 and 2 are added in that order.
                for (int j = 0; j < proStandards.size(); j++) {
                    if (name.equals(proStandards.get(j).getStandardName1())) {
                        getproductAttributeList(j);
                    }
                }
                // The adapter gets the map and this dialog, so quantities typed into a row reach
                // setSku and stay in map across later rebuilds of the list.
                dialogListAdapter = new PurchaseDialogListMainAdapter(map, this, context, productAttributeList, unit);
                listView.setAdapter(dialogListAdapter);
                final List<String> tagNames = new ArrayList<>();
                // One inflated row per group. tabIndex below captures i, so each row's listeners
                // write to its own level; rows past the eighth have no level fields and their
                // clicks change no name.
                for (int i = 0; i < joints.size(); i++) {
                    View view = inflater.inflate(R.layout.product_selection, null);
                    // Gives each row view an id equal to its group index.
                    view.setId(i);
                    TextView textView = (TextView) view.findViewById(R.id.tv_second_paramterName);
                    MyGridView myGridView = (MyGridView) view.findViewById(R.id.gv_second_classification);
                    // id_flowlayout is a field and is overwritten each pass. The anonymous
                    // TagAdapter reads it at getView time, so later inflation uses the row that
                    // was assigned last.
                    id_flowlayout = (TagFlowLayout) view.findViewById(R.id.id_flowlayout);
                    textView.setText(joints.get(i).getParamterName());
                    ProStandardJoints = joints.get(i).getProStandardJoints();
                    // tagNames is one list shared by every row's TagAdapter, and it is cleared on
                    // each pass. After the loop it holds only the last group's names, and each
                    // getView reads from it when it runs.
                    tagNames.clear();
                    for (int j = 0; j < ProStandardJoints.size(); j++) {
                        tagNames.add(ProStandardJoints.get(j).getName());
                    }


                    //设置Adapter
                    id_flowlayout.setAdapter(new TagAdapter(tagNames) {
                        @Override
                        public View getView(FlowLayout parent, int position, Object o) {
                            // Inflates R.layout.tv without attaching it, and casts the result to
                            // TextView. The layout's root must be a TextView, otherwise this cast
                            // throws.
                            TextView tv = (TextView) inflater.inflate(R.layout.tv,
                                    id_flowlayout, false);
                            tv.setText(tagNames.get(position));
                            return tv;
                        }
                    });
                    //监听
                    final int tabIndex = i;
                    // Stores the row's current selection set in the matching level field,
                    // replacing the HashSet created with the field.
                    id_flowlayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
                        @Override
                        public void onSelected(Set<Integer> selectPosSet) {
                            // Each check is independent, but tabIndex holds a single value, so
                            // exactly one assignment runs for rows 0 to 7.
                            if (tabIndex == 0) {
                                oneSetList = selectPosSet;
                            }
                            if (tabIndex == 1) {
                                twoSetList = selectPosSet;
                            }
                            if (tabIndex == 2) {
                                threeSetList = selectPosSet;
                            }
                            if (tabIndex == 3) {
                                fourSetList = selectPosSet;
                            }
                            if (tabIndex == 4) {
                                fiveSetList = selectPosSet;
                            }
                            if (tabIndex == 5) {
                                sixSetList = selectPosSet;
                            }
                            if (tabIndex == 6) {
                                sevenSetList = selectPosSet;
                            }
                            if (tabIndex == 7) {
                                eightSetList = selectPosSet;
                            }
                        }
                    });

                    // Returning true at the end marks the click as handled by this listener.
                    id_flowlayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
                        @Override
                        public boolean onTagClick(View view, int position, FlowLayout parent) {
                            TextView tv = (TextView) view.findViewById(R.id.tv);

                            // The tag view's clickable state decides the outcome: if it is
                            // clickable, the row's name is cleared, otherwise it takes the tag's
                            // text. For example, an unclickable tag reading "L" in row 1 sets
                            // twoName to "L".
                            if (tabIndex == 0) {
                                if (tv.isClickable()) {
                                    oneName = "";
                                } else {
                                    oneName = tv.getText().toString();
                                }
                            }
                            if (tabIndex == 1) {
                                if (tv.isClickable()) {
                                    twoName = "";
                                } else {
                                    twoName = tv.getText().toString();
                                }
                            }
                            if (tabIndex == 2) {
                                if (tv.isClickable()) {
                                    threeName = "";
                                } else {
                                    threeName = tv.getText().toString();
                                }
                            }
                            if (tabIndex == 3) {
                                if (tv.isClickable()) {
                                    fourName = "";
                                } else {
                                    fourName = tv.getText().toString();
                                }
                            }
                            if (tabIndex == 4) {
                                if (tv.isClickable()) {
                                    fiveName = "";
                                } else {
                                    fiveName = tv.getText().toString();
                                }
                            }
                            if (tabIndex == 5) {
                                if (tv.isClickable()) {
                                    sixName = "";
                                } else {
                                    sixName = tv.getText().toString();
                                }
                            }
                            if (tabIndex == 6) {
                                if (tv.isClickable()) {
                                    sevenName = "";
                                } else {
                                    sevenName = tv.getText().toString();
                                }
                            }
                            if (tabIndex == 7) {
                                if (tv.isClickable()) {
                                    eightName = "";
                                } else {
                                    eightName = tv.getText().toString();
                                }
                            }
                            // Clears the names of rows two to eight whose recorded selection set
                            // is empty. Row one is not reset by this step.
                            try {
                                if (twoSetList.size() == 0 || twoSetList == null) {
                                    twoName = "";
                                }
                                if (threeSetList.size() == 0 || threeSetList == null) {
                                    threeName = "";
                                }
                                if (fourSetList.size() == 0 || fourSetList == null) {
                                    fourName = "";
                                }
                                if (fiveSetList.size() == 0 || fiveSetList == null) {
                                    fiveName = "";
                                }
                                if (sixSetList.size() == 0 || sixSetList == null) {
                                    sixName = "";
                                }
                                if (sevenSetList.size() == 0 || sevenSetList == null) {
                                    sevenName = "";
                                }
                                if (eightSetList.size() == 0 || eightSetList == null) {
                                    eightName = "";
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                            // Recomputes the visible standards from all eight names after each
                            // click.
                            getListData();
                            return true;
                        }
                    });

                    // At most one tag can be selected per row, so each level holds a single name.
                    id_flowlayout.setMaxSelectCount(1);
                    tools.addView(view);
                    toolsTextViews[i] = textView;
                    myGridViewList[i] = myGridView;
                    views[i] = view;
                }
            }
            // Runs even when there are no joint groups. With every name still empty it lists all
            // standards, so a product without parameters still shows its rows.
            noHaveSpec();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Each non-empty level rebuilds the list from scratch and requires every level up to it to
     * match, so the deepest non-empty level decides the result. Example: with oneName "Red" and
     * twoName "L", the first block keeps every Red standard. The second block then replaces that
     * list with the standards whose names 1 and 2 are Red and L. An empty name at a lower level
     * matches any name at that level. If all eight names are empty, no
     * block runs and noHaveSpec lists every standard instead.
     */
    private void getListData() {
        try {
            // When all names are empty this lists every standard and installs an adapter. The
            // level blocks below do not run in that case, and the adapter is built once more at
            // the end.
            noHaveSpec();

            if (oneName != null && !"".equals(oneName)) {
                productAttributeList.clear();
                for (int j = 0; j < proStandards.size(); j++) {
                    String standardName1 = proStandards.get(j).getStandardName1();
                    if (oneName.equals(standardName1)) {
                        getproductAttributeList(j);

                    }

                }
            }
            if (twoName != null && !"".equals(twoName)) {
                // Each block clears productAttributeList before filling it, so only the last block
                // whose name is set decides the result.
                productAttributeList.clear();
                for (int j = 0; j < proStandards.size(); j++) {
                    String standardName1 = proStandards.get(j).getStandardName1();
                    String standardName2 = proStandards.get(j).getStandardName2();

                    if (("".equals(oneName) || oneName.equals(standardName1)) && twoName.equals(standardName2)) {
                        getproductAttributeList(j);
                    }

                }
            }
            if (threeName != null && !"".equals(threeName)) {
                productAttributeList.clear();
                for (int j = 0; j < proStandards.size(); j++) {
                    String standardName1 = proStandards.get(j).getStandardName1();
                    String standardName2 = proStandards.get(j).getStandardName2();
                    // Names three to eight are cast to String. A non-String value would throw
                    // ClassCastException into the outer catch, leaving the list partly built and
                    // the adapter not rebuilt.
                    String standardName3 = (String) proStandards.get(j).getStandardName3();

                    if (("".equals(oneName) || oneName.equals(standardName1)) && ("".equals(twoName) || twoName.equals(standardName2)) && threeName.equals(standardName3)) {
                        getproductAttributeList(j);
                    }

                }
            }
            if (fourName != null && !"".equals(fourName)) {
                productAttributeList.clear();
                for (int j = 0; j < proStandards.size(); j++) {
                    String standardName1 = proStandards.get(j).getStandardName1();
                    String standardName2 = proStandards.get(j).getStandardName2();
                    String standardName3 = (String) proStandards.get(j).getStandardName3();
                    String standardName4 = (String) proStandards.get(j).getStandardName4();

                    if (("".equals(oneName) || oneName.equals(standardName1)) && ("".equals(twoName) || twoName.equals(standardName2)) && ("".equals(threeName) || threeName.equals(standardName3)) && fourName.equals(standardName4)) {
                        getproductAttributeList(j);
                    }

                }
            }
            if (fiveName != null && !"".equals(fiveName)) {
                productAttributeList.clear();
                for (int j = 0; j < proStandards.size(); j++) {
                    String standardName1 = proStandards.get(j).getStandardName1();
                    String standardName2 = proStandards.get(j).getStandardName2();
                    String standardName3 = (String) proStandards.get(j).getStandardName3();
                    String standardName4 = (String) proStandards.get(j).getStandardName4();
                    String standardName5 = (String) proStandards.get(j).getStandardName5();

                    if (("".equals(oneName) || oneName.equals(standardName1)) && ("".equals(twoName) || twoName.equals(standardName2)) && ("".equals(threeName) || threeName.equals(standardName3)) && ("".equals(fourName) || fourName.equals(standardName4)) && fiveName.equals(standardName5)) {
                        getproductAttributeList(j);
                    }

                }
            }
            if (sixName != null && !"".equals(sixName)) {
                productAttributeList.clear();
                for (int j = 0; j < proStandards.size(); j++) {
                    String standardName1 = proStandards.get(j).getStandardName1();
                    String standardName2 = proStandards.get(j).getStandardName2();
                    String standardName3 = (String) proStandards.get(j).getStandardName3();
                    String standardName4 = (String) proStandards.get(j).getStandardName4();
                    String standardName5 = (String) proStandards.get(j).getStandardName5();
                    String standardName6 = (String) proStandards.get(j).getStandardName6();

                    if (("".equals(oneName) || oneName.equals(standardName1)) && ("".equals(twoName) || twoName.equals(standardName2)) && ("".equals(threeName) || threeName.equals(standardName3)) && ("".equals(fourName) || fourName.equals(standardName4)) && ("".equals(fiveName) || fiveName.equals(standardName5)) && sixName.equals(standardName6)) {
                        getproductAttributeList(j);
                    }

                }
            }
            if (sevenName != null && !"".equals(sevenName)) {
                productAttributeList.clear();
                for (int j = 0; j < proStandards.size(); j++) {
                    String standardName1 = proStandards.get(j).getStandardName1();
                    String standardName2 = proStandards.get(j).getStandardName2();
                    String standardName3 = (String) proStandards.get(j).getStandardName3();
                    String standardName4 = (String) proStandards.get(j).getStandardName4();
                    String standardName5 = (String) proStandards.get(j).getStandardName5();
                    String standardName6 = (String) proStandards.get(j).getStandardName6();
                    String standardName7 = (String) proStandards.get(j).getStandardName7();

                    if (("".equals(oneName) || oneName.equals(standardName1)) && ("".equals(twoName) || twoName.equals(standardName2)) && ("".equals(threeName) || threeName.equals(standardName3)) && ("".equals(fourName) || fourName.equals(standardName4)) && ("".equals(fiveName) || fiveName.equals(standardName5)) && ("".equals(sixName) || sixName.equals(standardName6)) && sevenName.equals(standardName7)) {
                        getproductAttributeList(j);
                    }

                }
            }
            if (eightName != null && !"".equals(eightName)) {
                productAttributeList.clear();
                for (int j = 0; j < proStandards.size(); j++) {
                    String standardName1 = proStandards.get(j).getStandardName1();
                    String standardName2 = proStandards.get(j).getStandardName2();
                    String standardName3 = (String) proStandards.get(j).getStandardName3();
                    String standardName4 = (String) proStandards.get(j).getStandardName4();
                    String standardName5 = (String) proStandards.get(j).getStandardName5();
                    String standardName6 = (String) proStandards.get(j).getStandardName6();
                    String standardName7 = (String) proStandards.get(j).getStandardName7();
                    String standardName8 = (String) proStandards.get(j).getStandardName8();

                    if (("".equals(oneName) || oneName.equals(standardName1)) && ("".equals(twoName) || twoName.equals(standardName2)) && ("".equals(threeName) || threeName.equals(standardName3)) && ("".equals(fourName) || fourName.equals(standardName4)) && ("".equals(fiveName) || fiveName.equals(standardName5)) && ("".equals(sixName) || sixName.equals(standardName6)) && ("".equals(sevenName) || sevenName.equals(standardName7)) && eightName.equals(standardName8)) {
                        getproductAttributeList(j);
                    }

                }
            }

            // Always builds a new adapter over the shared list and map instead of changing the old
            // one. Quantities already in map are passed on to the new rows.
            dialogListAdapter = new PurchaseDialogListMainAdapter(map, this, context, productAttributeList, unit);
            listView.setAdapter(dialogListAdapter);
            dialogListAdapter.notifyDataSetChanged();

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Copies the standard at index j into a new ProductAttributeListBean and appends it. Callers
     * decide whether to clear the list first, so calling this twice for one j adds two rows.
     */
    private void getproductAttributeList(int j) {
        try {
            ProductAttributeListBean productAttributeListBean = new ProductAttributeListBean();
            productAttributeListBean.setCode(proStandards.get(j).getCode());
            productAttributeListBean.setMoq(proStandards.get(j).getMoq());
            productAttributeListBean.setSku(proStandards.get(j).getSku());
            productAttributeListBean.setFactoryPrice(proStandards.get(j).getFactoryPrice());
            productAttributeListBean.setProduceCount(proStandards.get(j).getProduceCount());
            productAttributeListBean.setRetailPrice(proStandards.get(j).getRetailPrice());
            productAttributeListBean.setPlatformPrice(proStandards.get(j).getPlatformPrice());
            productAttributeListBean.setStandardName1(proStandards.get(j).getStandardName1());
            productAttributeListBean.setStandardName2(proStandards.get(j).getStandardName2());
            productAttributeListBean.setStandardName3(proStandards.get(j).getStandardName3());
            productAttributeListBean.setStandardName4(proStandards.get(j).getStandardName4());
            productAttributeListBean.setStandardName5(proStandards.get(j).getStandardName5());
            productAttributeListBean.setStandardName6(proStandards.get(j).getStandardName6());
            productAttributeListBean.setStandardName7(proStandards.get(j).getStandardName7());
            productAttributeListBean.setStandardName8(proStandards.get(j).getStandardName8());
            productAttributeList.add(productAttributeListBean);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Called with a quantity string for one SKU. put replaces any earlier quantity for the same
     * sku, so map keeps one entry per SKU. StandardName keeps the last value passed.
     */
    public void setSku(String sku, String num, String StandardName) {
        try {
            this.StandardName = StandardName;
            // The entry is stored before the loop below checks it, so the loop sees the new
            // quantity.
            map.put(sku, num);
            // When the quantity passed in is "0", the loop reaches that entry and removes the sku
            // again, so a zero takes that SKU out of the carInfoStr sent later.
            // ConcurrentSkipListMap lets this removal happen during the loop without an exception.
            for (String key : map.keySet()) {
                String s1 = map.get(key);
                System.out.println(key + "     " + s1);
                if ("0".equals(s1)) {
                    map.remove(sku);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Stores the callback; the methods shown here do not call it.
     */
    public void setInterface(ClassifyInterface classifyInterface) {
        this.classifyInterface = classifyInterface;
    }

    //未选择任何规格时，列出全部规格
    private void noHaveSpec() {
        // Acts only when all eight names are empty; otherwise the list and adapter are left
        // untouched.
        if ("".equals(oneName) && "".equals(twoName) && "".equals(threeName) && "".equals(fourName) && "".equals(fiveName) && "".equals(sixName) && "".equals(sevenName) && "".equals(eightName)) {
            productAttributeList.clear();
            // Reads the standards from mMainProductRoot on every access instead of the
            // proStandards field, copying the same fields as getproductAttributeList.
            for (int i = 0; i < mMainProductRoot.getResult().getProStandards().size(); i++) {
                ProductAttributeListBean productAttributeListBean = new ProductAttributeListBean();

                productAttributeListBean.setCode(mMainProductRoot.getResult().getProStandards().get(i).getCode());
                productAttributeListBean.setMoq(mMainProductRoot.getResult().getProStandards().get(i).getMoq());
                productAttributeListBean.setSku(mMainProductRoot.getResult().getProStandards().get(i).getSku());
                productAttributeListBean.setFactoryPrice(mMainProductRoot.getResult().getProStandards().get(i).getFactoryPrice());
                productAttributeListBean.setProduceCount(mMainProductRoot.getResult().getProStandards().get(i).getProduceCount());
                productAttributeListBean.setRetailPrice(mMainProductRoot.getResult().getProStandards().get(i).getRetailPrice());
                productAttributeListBean.setPlatformPrice(mMainProductRoot.getResult().getProStandards().get(i).getPlatformPrice());
                productAttributeListBean.setStandardName1(mMainProductRoot.getResult().getProStandards().get(i).getStandardName1());
                productAttributeListBean.setStandardName2(mMainProductRoot.getResult().getProStandards().get(i).getStandardName2());
                productAttributeListBean.setStandardName3(mMainProductRoot.getResult().getProStandards().get(i).getStandardName3());
                productAttributeListBean.setStandardName4(mMainProductRoot.getResult().getProStandards().get(i).getStandardName4());
                productAttributeListBean.setStandardName5(mMainProductRoot.getResult().getProStandards().get(i).getStandardName5());
                productAttributeListBean.setStandardName6(mMainProductRoot.getResult().getProStandards().get(i).getStandardName6());
                productAttributeListBean.setStandardName7(mMainProductRoot.getResult().getProStandards().get(i).getStandardName7());
                productAttributeListBean.setStandardName8(mMainProductRoot.getResult().getProStandards().get(i).getStandardName8());

                productAttributeList.add(productAttributeListBean);
            }

            // Installs a new adapter over the rebuilt list, with the same map so that entered
            // quantities survive the reset.
            dialogListAdapter = new PurchaseDialogListMainAdapter(map, this, context, productAttributeList, unit);
            listView.setAdapter(dialogListAdapter);
            dialogListAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Returns "" for null or for the four-letter text "null", and any other value unchanged. For
     * example, "500" stays "500" and "null" becomes "".
     */
    private String toStirng(String produceMoq) {
        if (!"null".equals(produceMoq) && produceMoq != null) {
            return produceMoq;
        } else {
            return "";
        }
    }
}
