/*
 * Shows a two-column, pageable grid of group-buy goods matching a keyword, and lets the user
 * change the keyword in place. The keyword arrives in the "SearchWords" extra. onResume, typing,
 * the search button, pull-to-refresh and load-more all call
 * SearchResultGoodsPresenter.SpellGroupSearchGoods with the user's SEQ as an int, a page number
 * and the trimmed keyword. Answers come back through showResult or showError under the
 * "search_result_goods" tag, and the refresh field set before each request decides whether the
 * answer replaces the list or is appended to it. page moves forward before a load-more request and
 * back when that page brings no goods or fails.
 */
package com.prinevel.lovespellgroup.view.activity.home;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.prinevel.lovespellgroup.adapter.home.SpellGroupGoodsAdpter;
import com.prinevel.lovespellgroup.base.activity.BaseActivity;
import com.prinevel.lovespellgroup.base.adapter.BaseRecyclerAdapter;
import com.prinevel.lovespellgroup.base.http.exception.ApiException;
import com.prinevel.lovespellgroup.model.base.home.SpellGroupGoodsBase;
import com.prinevel.lovespellgroup.presenter.home.SearchResultGoodsPresenter;
import com.prinevel.lovespellgroup.utils.viewutils.SetViewUtils;
import com.prinevel.order.R;
import com.prinevel.order.entity.login.Login;
import com.prinevel.order.utils.SharedPreferencesHelper;
import com.prinevel.order.utils.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

//搜索结果页面
public class SearchResultGoodsActivity extends BaseActivity implements SpellGroupGoodsAdpter.onClickItemJumpInfo, OnLoadMoreListener, OnRefreshListener, TextWatcher {
    @BindView(R.id.iv_go_back)
    ImageView ivGoBack;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.iv_delete_et)
    ImageView ivDeleteEt;
    @BindView(R.id.classify_search)
    LinearLayout classifySearch;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.pager_item_rv)
    RecyclerView pagerItemRv;
    /**
     * Created by the field initializer, before onCreate runs, so it exists for every request
     * below.
     */
    private SearchResultGoodsPresenter mPersenter = new SearchResultGoodsPresenter(this, this);
    @BindView(R.id.pager_item_refresh)
    SmartRefreshLayout pagerItemRefresh;
    @BindView(R.id.iv_no_data)
    ImageView ivNoData;
    private SpellGroupGoodsAdpter mGoodsAdpter;
    /**
     * 1-based page of the last request; every fresh search resets it to 1.
     */
    private int page = 1;
    /**
     * 0 until something sets it, 1 for a fresh search or refresh, 2 for load-more; showResult
     * treats 0 like 1.
     */
    private int refresh;
    /**
     * Kept as text and parsed with Integer.valueOf at each request.
     */
    private String seq;
    /**
     * Replaced by each non-empty edit, so a later onResume repeats the last typed keyword.
     */
    private String words;//从SearchClassifyGoodsActivity点击传来的关键字

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search_result_goods;
    }

    @Override
    protected void initView2() {
        words = getIntent().getStringExtra("SearchWords");
        // Expects a stored Login; the SEQ read here is sent with every search request.
        Login login = SharedPreferencesHelper.load(activityContext, Login.class);
        seq = login.getSEQ();
        // The adapter is attached to the RecyclerView only after the first non-empty result.
        mGoodsAdpter = new SpellGroupGoodsAdpter(activityContext, BaseRecyclerAdapter.NEITHER, this);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        pagerItemRefresh.setEnableLoadMore(true);
        pagerItemRefresh.setEnableRefresh(true);
        pagerItemRefresh.setOnLoadMoreListener(this);
        pagerItemRefresh.setOnRefreshListener(this);
        pagerItemRv.setLayoutManager(gridLayoutManager);
        // From here on, every change to the box, including setText calls, runs onTextChanged.
        etSearch.addTextChangedListener(this);
    }

    @Override
    protected void initData2() {

    }

    @Override
    public void showResult(Object object, String methodTag) {
        // Stops the refresh or load-more animation before anything else, including on empty
        // answers.
        SetViewUtils.SmartRefreshStop(pagerItemRefresh);
        switch (methodTag) {
            case "search_result_goods"://搜索拼团商品
                SpellGroupGoodsBase spellGroupGoodsBase = (SpellGroupGoodsBase) object;
                switch (refresh) {
                    // Case 0 covers the very first answer, since refresh starts at 0.
                    case 0:
                    case 1://刷新
                        // The list is cleared first, so a search with no goods leaves an empty
                        // grid under the no-data image.
                        mGoodsAdpter.clear();
                        if (spellGroupGoodsBase.getResultdata() == null) {
                            ivNoData.setVisibility(View.VISIBLE);
                            return;
                        } else if (spellGroupGoodsBase.getResultdata().getProductList() == null) {
                            ivNoData.setVisibility(View.VISIBLE);
                            return;
                        } else if (spellGroupGoodsBase.getResultdata().getProductList().size() <= 0) {
                            ivNoData.setVisibility(View.VISIBLE);
                            return;
                        } else {
                            mGoodsAdpter.notifyDataSetChanged();
                            ivNoData.setVisibility(View.GONE);
                        }
                        mGoodsAdpter.resetItem(spellGroupGoodsBase.getResultdata().getProductList());
                        if (pagerItemRv.getAdapter() == null) {
                            pagerItemRv.setAdapter(mGoodsAdpter);
                        }
                        // After a filled answer, refresh stays 1 until the next load-more.
                        refresh = 1;
                        break;
                    // Load-more appends to the list. On empty data a toast shows, and page steps
                    // back to the last page that had data.
                    case 2://加载更多
                        if (spellGroupGoodsBase.getResultdata() == null) {
                            // Example: a load-more for page 3 that returns nothing puts page back
                            // to 2, so the next load-more asks for page 3 again.
                            page--;
                            ToastUtils.makeText(activityContext, "没有更多数据");
                            return;
                        } else if (spellGroupGoodsBase.getResultdata().getProductList() == null) {
                            page--;
                            ToastUtils.makeText(activityContext, "没有更多数据");
                        } else if (spellGroupGoodsBase.getResultdata().getProductList().size() <= 0) {
                            page--;
                            ToastUtils.makeText(activityContext, "没有更多数据");
                        } else {
                            mGoodsAdpter.addAll(spellGroupGoodsBase.getResultdata().getProductList());
                            mGoodsAdpter.notifyDataSetChanged();
                        }
                        break;
                }
                break;

        }
    }

    @Override
    public void showError(ApiException e, String methodTag) {
        switch (methodTag) {
            case "search_result_goods":
                SetViewUtils.SmartRefreshStop(pagerItemRefresh);
                // Only load-more moved page forward, so only then is it stepped back; a failed
                // refresh keeps page at 1.
                if (refresh == 2) {
                    page--;
                }
                ToastUtils.makeText(activityContext, "请求失败");
                break;

        }
    }

    @Override
    public void showLoading(String methodTag) {

    }

    @Override
    public void closeLoading(String methodTag) {

    }

    @Override
    public void showToast(String msg) {

    }


    @OnClick({R.id.iv_go_back, R.id.tv_search, R.id.iv_delete_et})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.iv_go_back:
                finish();
                break;
            case R.id.iv_delete_et:
                // setText("") already fires onTextChanged, which sets the label to "返回"; the check
                // below sets the same label.
                etSearch.setText("");
                if (TextUtils.isEmpty(etSearch.getText().toString().trim())) {
                    tvSearch.setText("返回");
                }
                break;

            case R.id.tv_search://搜索按钮
                // The label doubles as a mode flag: "返回" means the box was blank at the last edit,
                // so the button closes the screen instead of searching.
                if (tvSearch.getText().toString().trim().equals("返回")) {
                    finish();
                } else {
                    // Searches again from page 1, replacing the list.
                    refresh = 1;
                    page = 1;
                    getWorkResult(etSearch.getText().toString().trim());
                }
                break;
        }
    }

    private void getWorkResult(String trim) {
        // A blank keyword only shows a toast; refresh and page were already reset by the caller.
        if (TextUtils.isEmpty(trim)) {
            ToastUtils.makeText(activityContext, "搜索关键词不能为空");
            return;
        } else {
            mPersenter.SpellGroupSearchGoods(Integer.valueOf(seq), page, trim);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void ItemJumpInfo(SpellGroupGoodsBase.ResultdataBean.ProductListBean item, int position) {
        Intent intent = new Intent(this, SpellGroupDetailsInfoActivity.class);
        // The product code travels as the "infoCode" extra; position is not used.
        intent.putExtra("infoCode", item.getCode());//商品编号
        startActivity(intent);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {
        refresh = 2;
        // page is raised before the request so that showResult or showError can step it back.
        page++;
        mPersenter.SpellGroupSearchGoods(Integer.valueOf(seq), page, etSearch.getText().toString().trim());
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // Pull-to-refresh reloads page 1 for the current box text and replaces the list.
        refresh = 1;
        page = 1;
        mPersenter.SpellGroupSearchGoods(Integer.valueOf(seq), page, etSearch.getText().toString().trim());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // setText runs onTextChanged, which for a non-empty keyword already sends a page-1 request
        // and sets refresh and page to 1; the call below then asks for page 1 once more.
        etSearch.setText(words);
        // Places the cursor after the text so typing continues at the end.
        etSearch.setSelection(etSearch.getText().toString().trim().length());
        // refresh is not set here, so on first show it is still 0 and the answer fills the list.
        mPersenter.SpellGroupSearchGoods(Integer.valueOf(seq),
                 1,words);

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Blank or whitespace-only text switches the button to "返回" and sends nothing.
        if (TextUtils.isEmpty(s.toString().trim())) {
            tvSearch.setText("返回");
        } else {
            // Every non-empty change starts a new page-1 search, so typing "cup" sends three
            // requests, for "c", "cu" and "cup".
            refresh = 1;
            page = 1;
            words = etSearch.getText().toString().trim();
            mPersenter.SpellGroupSearchGoods(Integer.valueOf(seq),
                    page, etSearch.getText().toString().trim());
            tvSearch.setText("搜索");
        }

    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
