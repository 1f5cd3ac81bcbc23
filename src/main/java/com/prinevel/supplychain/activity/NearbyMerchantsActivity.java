/*
 * Searches for stores near the device's location and lists them. initData2 sends a first request
 * with page 1, an empty keyword and the latitude and longitude from AppContext. It then sets up
 * the adapter and keeps the search box text in mKeyWord as it changes. The search button sends the
 * request again with that keyword. The answer arrives in showResult, which hands the list to the
 * adapter and shows or hides the no-data label.
 */
package com.prinevel.supplychain.activity;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.prinevel.lovespellgroup.base.activity.BaseActivity;
import com.prinevel.lovespellgroup.base.http.exception.ApiException;
import com.prinevel.order.AppContext;
import com.prinevel.supplychain.adapter.NearbyMerchantsAdapter;
import com.prinevel.supplychain.presenter.MySuppliersPresenter;
import com.prinevel.supplychain.util.NearbyMerchantsBast;
import com.m7.imkfsdk.R;

public class NearbyMerchantsActivity extends BaseActivity {
    /**
     * The imported R is com.m7.imkfsdk.R, so et_search resolves there; every other id is qualified
     * with com.prinevel.order.R.
     */
    @BindView(com.prinevel.order.R.id.reture)
    ImageView reture;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(com.prinevel.order.R.id.tv_search)
    TextView tvSearch;
    @BindView(com.prinevel.order.R.id.rv_business)
    RecyclerView rvBusiness;
    @BindView(com.prinevel.order.R.id.tv_wushuju)
    TextView tvWushuju;

    /**
     * Built with this activity in both arguments; answers return through showResult under the name
     * "getStores".
     */
    private MySuppliersPresenter mySuppliersPresenter = new MySuppliersPresenter(this, this);
    private NearbyMerchantsAdapter mAdapter;
    /**
     * Null until the user types, so a search before any typing sends null as the keyword.
     */
    private String mKeyWord;
    /**
     * Static reference set in initData2; it is cleared when this activity is destroyed.
     */
    public static Activity mActivity;
    @Override
    protected int getLayoutId() {
        return com.prinevel.order.R.layout.activity_nearbymerchants;
    }

    @Override
    protected void initView2() {

    }

    @Override
    protected void initData2() {
        // Joining with an empty string turns each coordinate into text for the request.
        mySuppliersPresenter.getStores(1,"",""+ AppContext.getmLatitude(),""+AppContext.getmLongitude());
        mAdapter = new NearbyMerchantsAdapter(activityContext,0);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this,
                LinearLayoutManager.VERTICAL, false);
        rvBusiness.setLayoutManager(linearLayoutManager);
        rvBusiness.setAdapter(mAdapter);
        mActivity = this;

        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Only recorded on each edit; no request is sent until tv_search is clicked.
                mKeyWord = editable.toString();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        // The static is cleared only if it still points at this instance, so a newer instance
        // already stored there is kept.
        if (mActivity == this) {
            mActivity = null;
        }
        super.onDestroy();
    }

    @Override
    public void showToast(String msg) {

    }

    @Override
    public void showResult(Object entity, String method) {
        switch (method) {
            case "getStores":
                // getData() and getList() are used without checks, so the answer must carry
                // non-null data and a non-null list.
                final NearbyMerchantsBast bast = (NearbyMerchantsBast)entity;
                // A non-empty result is added to the adapter and hides the no-data label; an empty
                // one shows the label and clears existing rows.
                if (bast.getData().getList().size() > 0){
                    tvWushuju.setVisibility(View.GONE);
                    mAdapter.addAll(bast.getData().getList(),true);
                    mAdapter.notifyDataSetChanged();
                } else {
                    tvWushuju.setVisibility(View.VISIBLE);
                    mAdapter.addAll(bast.getData().getList(),true);
                    mAdapter.notifyDataSetChanged();
                }

                break;
        }
    }

    @Override
    public void showLoading(String method) {

    }

    @Override
    public void closeLoading(String method) {

    }

    /**
     * Errors are ignored, and the list and label stay as they were.
     */
    @Override
    public void showError(ApiException errorMsg, String method) {

    }


    @OnClick({com.prinevel.order.R.id.reture, com.prinevel.order.R.id.tv_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case com.prinevel.order.R.id.reture:
                finish();
                break;
            case com.prinevel.order.R.id.tv_search:
                // Always page 1 with the current keyword and location; the result then goes
                // through the same showResult path as the first load.
                mySuppliersPresenter.getStores(1,mKeyWord,""+ AppContext.getmLatitude(),""+AppContext.getmLongitude());
                break;
        }
    }
}
