/*
 * Shows the supplier list: each onResume reads the SEQ of the stored login and asks
 * WholesaleListPresenter for the list. When the presenter answers through showResult with the tag
 * "WholesaleList", the returned entries are put into the RecyclerView. The return icon closes the
 * screen.
 */
package com.prinevel.wholesaleui.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.prinevel.lovespellgroup.adapter.WholesalerAdapter;
import com.prinevel.lovespellgroup.base.activity.BaseActivity;
import com.prinevel.lovespellgroup.base.adapter.BaseRecyclerAdapter;
import com.prinevel.lovespellgroup.base.http.exception.ApiException;
import com.prinevel.lovespellgroup.base.iface.IBaseView;
import com.prinevel.lovespellgroup.presenter.wholesaleui.WholesaleListPresenter;
import com.prinevel.order.R;
import com.prinevel.order.entity.login.Login;
import com.prinevel.order.utils.LogUtils;
import com.prinevel.order.utils.SharedPreferencesHelper;
import com.prinevel.wholesaleui.mode.base.WholesalerBase;
import com.prinevel.wholesaleui.witget.SpaceItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class WholesalerListActivity extends BaseActivity implements IBaseView {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.iv_return)
    ImageView iv_return;
    @BindView(R.id.tv_title)
    TextView tv_title;
    private String seq;
    /**
     * Built with this activity as both constructor arguments; results come back through the
     * IBaseView callbacks below, keyed by method tag.
     */
    private WholesaleListPresenter mPresenter = new WholesaleListPresenter(this, this);
    private WholesalerAdapter adapter;
    private LinearLayoutManager layoutManager;
    /**
     * Not read or filled by the code shown.
     */
    private  List<WholesalerBase> mdata=new ArrayList<>();
    @Override
    protected int getLayoutId() {
        return R.layout.activity_wholesaler_list;
    }

    @Override
    protected void initView2() {

    }

    @Override
    protected void initData2() {
        tv_title.setText("供货商");
        tv_title.setTextColor(getResources().getColor(R.color.black));
        // The back icon is taken from another module's R class, not from this app's resources.
        iv_return.setImageResource(com.m7.imkfsdk.R.drawable.dl_return);
        // This first adapter only gives the list something to show until the first result arrives.
        adapter=new WholesalerAdapter(this,BaseRecyclerAdapter.NEITHER);
        layoutManager=new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new SpaceItemDecoration(20,0));
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void showResult(Object object, String methodTag) {
        // Only the "WholesaleList" tag is handled; results with other tags are ignored.
        switch (methodTag){
            case "WholesaleList":
             // Unchecked cast: the presenter must deliver a List of WholesalerBase for this tag.
             List<WholesalerBase> baseList= (List<WholesalerBase>) object;
                LogUtils.d("WholesalerListActivity","返回的数据大小是"+baseList.size());

                // Replaces whatever the adapter held before with the new results.
                adapter=new WholesalerAdapter(this,BaseRecyclerAdapter.NEITHER);
                recyclerView.setAdapter(adapter);
                adapter.addAll(baseList);
                adapter.notifyDataSetChanged();
                break;
        }
    }

    @Override
    public void showError(ApiException e, String methodTag) {

    }

    @Override
    public void showToast(String msg) {

    }

    @Override
    public void showLoading(String methodTag) {

    }

    @Override
    public void closeLoading(String methodTag) {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloaded on every resume, so returning to this screen requests the list again with the
        // current login's SEQ; this assumes a stored Login exists.
        seq = SharedPreferencesHelper.load(activityContext, Login.class).getSEQ();
        mPresenter.getWholesaleList(seq);
    }

    @OnClick(R.id.iv_return)
    public void onViewClicked(View view) {
        // Only the return icon is bound to this handler, so any other id does nothing.
        switch (view.getId()) {
            case R.id.iv_return:
                this.finish();
                break;
        }
    }
}
