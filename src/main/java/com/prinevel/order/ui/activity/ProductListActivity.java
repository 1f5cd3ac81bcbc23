/*
 * Shows a paged two-column product grid from the ProductsNewList endpoint, filtered by second-,
 * third- and fourth-level category ids, a keyword and a mode: "0,5" searches product names,
 * sending the keyword as kw, and any other value searches suppliers, sending it as supplier.
 * initView reads the intent extras and fills in defaults, and initData issues the first request.
 * Pull-to-refresh, load-more, the search box, the mode popup and the horizontal chip row all reset
 * or advance the shared page counter, then call getIntenetData or getHeadData. onExecuteSSuccess
 * takes the reply: request code 0 replaces the grid, and code 1 appends to it. When type is "3",
 * the first successful reply also fills the chip row, with a leading "全部" entry meaning no
 * fourth-level filter.
 */
package com.prinevel.order.ui.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Handler;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.prinevel.order.AppContext;
import com.prinevel.order.R;
import com.prinevel.order.adapters.ProductListAdapter;
import com.prinevel.order.adapters.main.HAdapter;
import com.prinevel.order.base.activity.BaseActivity;
import com.prinevel.order.base.adapter.BaseRecyclerAdapter;
import com.prinevel.order.entity.OrderClassifyBack.ClassifyProductList.ClassifyProduct;
import com.prinevel.order.entity.OrderClassifyBack.ClassifyProductList.ClassifyProductListBean;
import com.prinevel.order.entity.login.Login;
import com.prinevel.order.entity.main.ListProductFourClassVMBean;
import com.prinevel.order.utils.AppUtils;
import com.prinevel.order.utils.LogUtils;
import com.prinevel.order.utils.SharedPreferencesHelper;
import com.prinevel.order.utils.ToastUtils;
import com.prinevel.order.utils.dialog.LoadingDialogUtils;
import com.prinevel.order.widget.RecyclerRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements the refresh listener so that swipeRefreshLayout, once registered in initView, calls
 * onRefreshing on pull-down and onLoadMore at the list end.
 */
public class ProductListActivity extends BaseActivity implements RecyclerRefreshLayout.SuperRefreshLayoutListener {

    @BindView(R.id.iv_search)
    ImageView iv_search;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.et_keyWord)
    EditText et_keyWord;
    @BindView(R.id.iv_cancel)
    ImageView iv_cancel;
    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerview;
    @BindView(R.id.h_recyclerView)
    RecyclerView h_recyclerView;
    @BindView(R.id.refreshLayout)
    RecyclerRefreshLayout swipeRefreshLayout;
    @BindView(R.id.rl_nodate)
    RelativeLayout rlNoDate;
    @BindView(R.id.ll_option)
    LinearLayout ll_option;
    @BindView(R.id.tv_option)
    TextView tv_option;
    private ProductListAdapter adapter;
    private HAdapter hAdapter;

    /**
     * Holds only the items of the most recent reply; each success replaces it before it is
     * appended to the adapter.
     */
    private List<ClassifyProductListBean> productList;
    /**
     * One-based index of the next page to request. Refresh, search and chip taps reset it to 1,
     * and it is incremented only after a non-empty page arrives.
     */
    private int page;
    /**
     * Created with the activity and used only to delay searches by one second.
     */
    private Handler mHandler = new android.os.Handler();
    /**
     * Created only by chip taps, but closed on any success or failure whenever it is non-null.
     */
    private Dialog loadingDialog;
    /**
     * Both default to "0" and are sent unchanged as tId and fId.
     */
    private String twoId, threeId;
    private String keyWord;
    /**
     * Defaults to "0". It is put back to "0" when the typed keyword changes or the mode popup is
     * used.
     */
    private String supplierSeq;
    /**
     * Exactly "0,5" means product mode. Anything else, such as the popup's "5", means supplier
     * mode, both for the label and for the URL shape.
     */
    private String isstandard;
    private PopupWindow tipPop;
    private View optionsView;
    /**
     * Index into vmlist of the selected chip. 0 is the inserted "全部" entry, which sends fourid
     * "0".
     */
    private int selector = 0;//H RecycleView 点击Item
    //标记类型,是四级分类进入还是搜索
    private String type = "";
    /**
     * Cleared only after the chip row is filled, so the row is built at most once per activity.
     */
    private boolean first = true;
    private List<ListProductFourClassVMBean> vmlist;
    /**
     * Sent as iFourId. "0" means no fourth-level filter.
     */
    private String fourid = "0";

    /**
     * Must run after initView has created hAdapter, because it registers the chip click listener
     * on it.
     */
    private void addListener() {
        ll_option.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showOptionPopup();

            }
        });
        iv_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goToSearch();
            }
        });
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                beforeFinish(null);
                finish();
            }
        });
        iv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the text also fires afterTextChanged, which hides this clear button.
                et_keyWord.setText("");
            }
        });

        et_keyWord.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() > 0) {
                    iv_cancel.setVisibility(View.VISIBLE);
                } else {
                    iv_cancel.setVisibility(View.GONE);
                }
            }
        });

        et_keyWord.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                //隐藏软键盘
                InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm.isActive()) {
                    imm.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
                }
                // Accepts the keyboard's search or done action, or a hardware Enter key-down.
                // Other actions return false so the default handling still runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH
                        || actionId == EditorInfo.IME_ACTION_DONE
                        || (event != null && KeyEvent.KEYCODE_ENTER == event.getKeyCode() && event.getAction() == KeyEvent.ACTION_DOWN)) {
                    String kw = et_keyWord.getText().toString().trim();
                    // A keyword that differs from the last search drops any supplierSeq carried in
                    // from the intent. keyWord is never null here, because initView defaults it to
                    // "".
                    if (!keyWord.equals(kw) && !supplierSeq.equals("0")) {
                        supplierSeq = "0";
                    }
                    // The trimmed text is sent as the key for this first page only.
                    // goToSearch(String) stores the untrimmed field text in keyWord for later
                    // pages.
                    goToSearch(kw);
                    return true;
                }
                return false;
            }
        });

        hAdapter.setOnItemClickListener(new HAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                selector = position;
                // Page is reset before the request, so the reply is treated as page 1 and replaces
                // the grid with code 0.
                page = 1;
                // Marks only the tapped chip as selected. For example, tapping position 2 sets
                // only vmlist[2]'s selector flag to true.
                for (int i = 0; i < vmlist.size(); i++) {
                    if (i != position) {
                        vmlist.get(i).setSelector(false);
                    } else {
                        vmlist.get(i).setSelector(true);
                    }
                }
                hAdapter.notifyDataSetChanged();
                loadingDialog = LoadingDialogUtils.createLoadingDialog(mContext, "加载中...");
                // Tapping chip 2 sets fourid to the id of vmlist[2] and calls getHeadData(0),
                // which also shows the spinner. Tapping chip 0 sets fourid back to "0".
                if (selector == 0) {//0,是全部
                    fourid = "0";
                    getIntenetData(0);
                } else {
                    fourid = vmlist.get(selector).getId() + "";
                    getHeadData(0);
                }
            }
        });
    }


    @Override
    protected int getLayoutResId() {
        return R.layout.activity_product_list;
    }

    @Override
    protected void initView() {
        // Any exception here is only printed, so views and adapters after the failing step stay
        // unset.
        try {
            Intent intent = getIntent();

            type = intent.getStringExtra("type");

            twoId = intent.getStringExtra("twoId");
            threeId = intent.getStringExtra("threeId");
            keyWord = intent.getStringExtra("keyWord");
            supplierSeq = intent.getStringExtra("supplierSeq");
            isstandard = intent.getStringExtra("isstandard");

            // Missing extras are defaulted so that the later equals calls and the URL building
            // never see null.
            if (TextUtils.isEmpty(keyWord)) {
                keyWord = "";
            }
            et_keyWord.setText(keyWord);

            if (TextUtils.isEmpty(isstandard)) {
                isstandard = "0,5";
            }

            // The label follows the mode: "商品" for "0,5" and "供应商" otherwise, matching the popup's
            // choices.
            if (isstandard.equals("0,5")) {
                tv_option.setText("商品");
            } else {
                tv_option.setText("供应商");
            }

            if (TextUtils.isEmpty(supplierSeq)) {
                supplierSeq = "0";
            }

            if (TextUtils.isEmpty(twoId)) {
                twoId = "0";
            }
            if (TextUtils.isEmpty(threeId)) {
                threeId = "0";
            }
            if (TextUtils.isEmpty(keyWord)) {
                keyWord = "";
            }
            LogUtils.e("---------", "----------------type---------------" + type);
            LogUtils.e("---------", "-----------------twoId----------------" + twoId);
            LogUtils.e("---------", "-----------------threeId----------------" + threeId);
            LogUtils.e("---------", "-----------------keyWord----------------" + keyWord);
            page = 1;
            swipeRefreshLayout.setSuperRefreshLayoutListener(this);
            swipeRefreshLayout.setColorSchemeResources(R.color.red,
                    R.color.orange, R.color.green, R.color.blue);
            // The chip row is shown only when the activity is opened with type "3".
            if (!"3".equals(type)) {
                h_recyclerView.setVisibility(View.GONE);
            }
            // The spinner is started here because initData's first request does not start it
            // itself.
            swipeRefreshLayout.setRefreshing(true);
            productList = new ArrayList<>();
            vmlist = new ArrayList<>();
            // Two-column vertical grid for the products.
            GridLayoutManager mGridLayoutManager = new GridLayoutManager(mContext, 2);
            mGridLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
            mGridLayoutManager.setReverseLayout(false);
            mRecyclerview.setLayoutManager(mGridLayoutManager);
            adapter = new ProductListAdapter(mContext);
            mRecyclerview.setAdapter(adapter);

            LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(mContext,
                    LinearLayoutManager.HORIZONTAL, false);
            h_recyclerView.setLayoutManager(mLinearLayoutManager);
            hAdapter = new HAdapter(mContext);
            h_recyclerView.setAdapter(hAdapter);
            addListener();
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    @Override
    protected void initData() {
        // First load: request code 0 for page 1.
        getIntenetData(0);
    }

    @Override
    protected void onExecuteFail(int requestCode, String result) {
        // The failure path stops the spinner and re-enables load-more without changing page, so
        // the next attempt asks for the same page again.
        try {
            if (loadingDialog != null) {
                LoadingDialogUtils.closeDialog(loadingDialog);
            }
            swipeRefreshLayout.setCanLoadMore(true);
            swipeRefreshLayout.onComplete();
            ToastUtils.makeText(mContext, "加载失败,请重试!!!");
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    protected void onExecuteSSuccess(int requestCode, String result) {
        Log.e("debug", "result=" + result);
        try {
            Gson gson = new Gson();
            // Only request codes 0 and 1 are handled. The spinner and dialog are stopped before
            // parsing, so a parse exception caught below leaves the grid unchanged but not stuck
            // loading.
            if (requestCode == 0 || requestCode == 1) {
                if (loadingDialog != null) {
                    LoadingDialogUtils.closeDialog(loadingDialog);
                }
                swipeRefreshLayout.setCanLoadMore(true);
                swipeRefreshLayout.onComplete();

                ClassifyProduct classifyProduct = gson.fromJson(result,
                        ClassifyProduct.class);
                productList = classifyProduct.getResult().getContent().getProductList();
                // Code 0 (refresh, search, chip tap) replaces the grid. Code 1 (load-more) keeps
                // the existing items and appends.
                if (requestCode == 0) {
                    adapter.clear();
                }
                //for H RecycleView
                if (first) {
                    if ("3".equals(type)) {
                        // If the reply has no menu list, vmlist stays the empty list from
                        // initView, and the row shows only "全部".
                        if (classifyProduct.getResult().getContent().getMenus().getListProductFourClassVM() != null) {
                            vmlist = classifyProduct.getResult().getContent().getMenus().getListProductFourClassVM();
                        }
                        ListProductFourClassVMBean bean = new ListProductFourClassVMBean();
                        bean.setName("全部");
                        // Inserting at index 0 shifts the server's entries, so server entry k
                        // appears at chip position k+1.
                        vmlist.add(0, bean);
                        vmlist.get(selector).setSelector(true);
                        for (int i = 0; i < vmlist.size(); i++) {
                            if (i == selector) {
                                vmlist.get(i).setSelector(true);
                            } else {
                                vmlist.get(i).setSelector(false);
                            }
                        }
                        hAdapter.addAll(vmlist);
                        first = false;
                    }
                }

                LogUtils.e("", "当前加载的页数：" + page + "，加载出来的数据数量：" + productList.size());
                // An empty reply on page 1 shows the no-data view. On a later page it marks the
                // footer as having no more items. For example, an empty page 3 sets STATE_NO_MORE
                // and leaves page at 3.
                if (productList.size() == 0) {// 加载更多的时候，数据为空时，提示没有数据
                    if (1 == page) { // 在刷新加载中，显示列表数据为空提示文本
                        rlNoDate.setVisibility(View.VISIBLE);
                        mRecyclerview.setVisibility(View.GONE);
                        mRecyclerview.setBackgroundResource(R.color.white);
                    } else {
                        adapter.setState(BaseRecyclerAdapter.STATE_NO_MORE,
                                true);
                    }
                } else {
                    rlNoDate.setVisibility(View.GONE);
                    mRecyclerview.setVisibility(View.VISIBLE);
                    mRecyclerview.setBackgroundResource(R.color.wb_background);
                    adapter.addAll(productList);
                    // After page 1 returns items, page becomes 2, which is what the next
                    // onLoadMore sends.
                    page++;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    protected void onOkhttpFail() {
        // A transport failure is handled the same way as a failed request: dialog and spinner are
        // stopped, load-more is re-enabled, and page is unchanged.
        try {
            if (loadingDialog != null) {
                LoadingDialogUtils.closeDialog(loadingDialog);
            }
            swipeRefreshLayout.setCanLoadMore(true);
            swipeRefreshLayout.onComplete();
            ToastUtils.makeText(mContext, "加载失败,请重试!!!");
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onLoadMore() {
        try {
            // The footer shows the refreshing state when a pull-down is in progress, and the
            // loading state otherwise.
            adapter.setState(
                    swipeRefreshLayout.isRefreshing() ? BaseRecyclerAdapter.STATE_REFRESHING
                            : BaseRecyclerAdapter.STATE_LOADING, true);

            // Load-more uses code 1 and the current page, picking the same request method that a
            // refresh would use for the selected chip.
            if ("3".equals(type)) {
                if (selector == 0) {
                    getIntenetData(1);
                } else {
                    getHeadData(1);
                }
            } else {
                getIntenetData(1);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onRefreshing() {
        try {
            swipeRefreshLayout.setOnLoading(true);
            // 改变当前页为1，重新请求网络，刷新列表数据
            page = 1;
            if ("3".equals(type)) {
                if (selector == 0) {//0,是全部
                    getIntenetData(0);
                } else {
                    getHeadData(0);
                }
            } else {
                getIntenetData(0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Item类型选择
     * 商品
     * 供应商
     */
    public void showOptionPopup() {
        // The popup layout is inflated once and reused. Click listeners are attached again on
        // every call.
        if (optionsView == null) {
            optionsView = LayoutInflater.from(this).inflate(R.layout.pop_select_options, null);
        }

        TextView tv_item_0 = optionsView.findViewById(R.id.tv_item_0);
        TextView tv_item_1 = optionsView.findViewById(R.id.tv_item_1);


        tv_item_0.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The search runs before isstandard and supplierSeq are changed below. Its request
                // is only built after the one-second delay, so it reads the new mode values.
                if (!TextUtils.isEmpty(et_keyWord.getText().toString().trim())) {
                    goToSearch();
                }
                tipPop.dismiss();
                isstandard = "0,5";
                supplierSeq = "0";//商品的话旧置0
                tv_option.setText("商品");
            }
        });

        tv_item_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(et_keyWord.getText().toString().trim())) {
                    goToSearch();
                }
                tipPop.dismiss();
                isstandard = "5";
                supplierSeq = "0";
                tv_option.setText("供应商");
            }
        });

        // Alpha is set to 1f both here and on dismiss, so the background stays fully opaque.
        AppUtils.setBackgroundAlpha(this, 1f);

        if (tipPop != null) {
            // A popup created on an earlier call is reused and shown again under tv_option.
            tipPop.showAsDropDown(tv_option, -AppContext.dip2px(this, 4), AppContext.dip2px(this, 1));
        } else {
            // The focusable flag lets the popup take focus, so a tap on an option reaches its
            // click listener.
            tipPop = new PopupWindow(optionsView, WindowManager.LayoutParams.WRAP_CONTENT,
                    WindowManager.LayoutParams.WRAP_CONTENT, true);
            tipPop.setTouchable(true); // 设置PopupWindow可触摸
            tipPop.setOutsideTouchable(false);
            tipPop.setBackgroundDrawable(new BitmapDrawable(getResources(), (Bitmap) null));
            tipPop.showAsDropDown(tv_option, -AppContext.dip2px(this, 4), AppContext.dip2px(this, 1));
        }
        // The dismiss listener is set again each time the popup is shown.
        tipPop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                AppUtils.setBackgroundAlpha(ProductListActivity.this, 1f);
            }
        });
    }


    /**
     * 点击搜索
     */
    private void goToSearch() {
        // keyWord takes the untrimmed field text, which is also used by later load-more and
        // refresh requests.
        swipeRefreshLayout.setRefreshing(true);
        keyWord = et_keyWord.getText().toString();
        page = 1;
        // The request is delayed by 1000 ms. It reads type, selector and the mode fields when it
        // runs, not when it is posted.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if ("3".equals(type)) {
                    if (selector == 0) {//0,是全部
                        getIntenetData(0);
                    } else {
                        getHeadData(0);
                    }
                } else {
                    getIntenetData(0);
                }
            }
        }, 1000);

    }

    /**
     * Same flow as goToSearch(), but the first page's URL uses key rather than keyWord.
     */
    private void goToSearch(final String key) {
        swipeRefreshLayout.setRefreshing(true);
        keyWord = et_keyWord.getText().toString();
        page = 1;
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if ("3".equals(type)) {
                    if (selector == 0) {//0,是全部
                        getIntenetData(0, key);
                    } else {
                        getHeadData(0, key);
                    }
                } else {
                    getIntenetData(0, key);
                }
            }
        }, 1000);
    }

    /**
     * 网络请求
     */
    private void getIntenetData(int requestCode) {
        // The user sequence is read from the stored Login and sent as iSeq. requestCode is the
        // value onExecuteSSuccess uses to choose between replacing and appending.
        try {
            Login login = SharedPreferencesHelper.load(mContext, Login.class);
            String userId = login.getSEQ();
            String url = "";
            //isstandard=5,说明是只搜索供应商

            if (isstandard.equals("0,5")) {//搜索商品的情形跟供应商不同，用kw字段
                url = "api/Product/ProductsNewList?iSeq=" + userId + "&supplierSeq=" + supplierSeq + "&supplier="
                        + "" + "&isstandard=" + isstandard + "&tId=" + twoId + "&fId=" + threeId + "&iFourId=" + fourid + "&kw=" + Uri.encode(keyWord) + "&pageIndex=" + page;
            } else {
                url = "api/Product/ProductsNewList?iSeq=" + userId + "&supplierSeq=" + supplierSeq + "&supplier="
                        + Uri.encode(keyWord) + "&isstandard=" + isstandard + "&tId=" + twoId + "&fId=" + threeId + "&iFourId=" + fourid + "&pageIndex=" + page;
            }
            doGetPostRequest(requestCode, url, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Identical to getIntenetData(int) except that key, not keyWord, is encoded into the URL.
     */
    private void getIntenetData(int requestCode, String key) {
        try {
            Login login = SharedPreferencesHelper.load(mContext, Login.class);
            String userId = login.getSEQ();
            String url = "";
            //isstandard=5,说明是只搜索供应商

            if (isstandard.equals("0,5")) {//搜索商品的情形跟供应商不同，用kw字段
                url = "api/Product/ProductsNewList?iSeq=" + userId + "&supplierSeq=" + supplierSeq + "&supplier="
                        + "" + "&isstandard=" + isstandard + "&tId=" + twoId + "&fId=" + threeId + "&iFourId=" + fourid + "&kw=" + Uri.encode(key) + "&pageIndex=" + page;
            } else {
                url = "api/Product/ProductsNewList?iSeq=" + userId + "&supplierSeq=" + supplierSeq + "&supplier="
                        + Uri.encode(key) + "&isstandard=" + isstandard + "&tId=" + twoId + "&fId=" + threeId + "&iFourId=" + fourid + "&pageIndex=" + page;
            }
            doGetPostRequest(requestCode, url, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the same URL as getIntenetData(int), but starts the refresh spinner first. Chip taps
     * and chip refreshes use it.
     */
    private void getHeadData(int requestCode) {
        try {
            swipeRefreshLayout.setRefreshing(true);
            // 解析用户基本信息
            Login login = SharedPreferencesHelper.load(mContext, Login.class);
            String userId = login.getSEQ();
            String url = "";
            if (isstandard.equals("0,5")) {
                url = "api/Product/ProductsNewList?iSeq=" + userId + "&supplierSeq=" + supplierSeq + "&supplier="
                        + "" + "&isstandard=" + isstandard + "&tId=" + twoId + "&fId=" + threeId + "&iFourId=" + fourid + "&kw=" + Uri.encode(keyWord) + "&pageIndex=" + page;
            } else {
                url = "api/Product/ProductsNewList?iSeq=" + userId + "&supplierSeq=" + supplierSeq + "&supplier="
                        + Uri.encode(keyWord) + "&isstandard=" + isstandard + "&tId=" + twoId + "&fId=" + threeId + "&iFourId=" + fourid + "&pageIndex=" + page;
            }
            doGetPostRequest(requestCode, url, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same as getHeadData(int), with key encoded in place of keyWord.
     */
    private void getHeadData(int requestCode, String key) {
        try {
            swipeRefreshLayout.setRefreshing(true);
            // 解析用户基本信息
            Login login = SharedPreferencesHelper.load(mContext, Login.class);
            String userId = login.getSEQ();
            String url = "";
            if (isstandard.equals("0,5")) {
                url = "api/Product/ProductsNewList?iSeq=" + userId + "&supplierSeq=" + supplierSeq + "&supplier="
                        + "" + "&isstandard=" + isstandard + "&tId=" + twoId + "&fId=" + threeId + "&iFourId=" + fourid + "&kw=" + Uri.encode(key) + "&pageIndex=" + page;
            } else {
                url = "api/Product/ProductsNewList?iSeq=" + userId + "&supplierSeq=" + supplierSeq + "&supplier="
                        + Uri.encode(key) + "&isstandard=" + isstandard + "&tId=" + twoId + "&fId=" + threeId + "&iFourId=" + fourid + "&pageIndex=" + page;
            }
            doGetPostRequest(requestCode, url, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
