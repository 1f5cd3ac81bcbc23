/*
 * Shows each SCBrandBean as a brand row with a selector and a nested vertical list of its
 * BrandChildBean items. Every bind builds that list with a new ShoppingCartBrandChildAdapter. The
 * child adapter gets the row position plus this adapter's CheckGroupInterface and item-click
 * listener at bind time, so both setters must be called before rows bind. Selector taps reach
 * onItemChildClick, which lets checked items come from only one brand.
 */
package com.prinevel.order.adapters;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.prinevel.order.R;
import com.prinevel.order.entity.BrandChildBean;
import com.prinevel.order.entity.SCBrandBean;
import com.prinevel.order.myInterface.CheckGroupInterface;
import com.prinevel.order.myInterface.MyOnClickListerId;

import java.util.ArrayList;
import java.util.List;

/**
 *
 * 购物车组适配器
 */

public class ShoppingCartBrandAdapter extends BaseQuickAdapter<SCBrandBean,BaseViewHolder> implements BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener {
    private CheckGroupInterface checkInterface;//选择框自定义接口
    private MyOnClickListerId myOnClickListerId;
    private Context mContext;

    /**
     * The adapter registers itself as its own row-click and child-click listener.
     */
    public ShoppingCartBrandAdapter(Context context, @Nullable ArrayList<SCBrandBean> list){
        super(R.layout.item_shopping_cart_brand, list);
        this.mContext = context;
        setOnItemClickListener(this);
        setOnItemChildClickListener(this);
    }

    @Override
    protected void convert(BaseViewHolder helper, SCBrandBean data) {
        helper.setText(R.id.tv_name , data.getCompanyName());
        TextView checkBox = helper.getView(R.id.cb_selector);
        checkBox.setSelected(data.isChecked());
        // Registers rl_selector so that taps on it reach onItemChildClick with this row's
        // position.
        helper.addOnClickListener(R.id.rl_selector);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext,LinearLayoutManager.VERTICAL,false);
        RecyclerView recyclerView = helper.getView(R.id.recyclerView_brand_child);
        recyclerView.setLayoutManager(layoutManager);
        List<BrandChildBean> beanList = data.getBuyCarViewModelDTL();
        // A new child adapter is created on every bind and takes the row's layout position as its
        // group position.
        ShoppingCartBrandChildAdapter childAdapter = new ShoppingCartBrandChildAdapter(mContext);
        childAdapter.setGroupPosition(helper.getLayoutPosition());
        childAdapter.setCheckInterface(checkInterface);
        childAdapter.setOnItemClickInterface(myOnClickListerId);
        childAdapter.addAll(beanList);
        recyclerView.setAdapter(childAdapter);
    }

    /**
     * 组选择框的点击事件
     * @param adapter BaseQuickAdapter
     * @param view 被点击的选择框
     * @param position 组的位置
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Only one brand may have checked items at a time. If no brand has any, or the clicked
        // group is that brand, the group and all its children are set to the same new state
        // and reported through checkGroup. Clicking another group while one is checked only shows
        // a toast.
        List<SCBrandBean> brandBeans = adapter.getData();
        //判断是否已有勾选的组
        SCBrandBean sCBrandBeanIsCheckBean = null;
        // The scan stops at the first brand whose own flag or any child's flag is set. With brand
        // A having nothing checked and brand B having one child checked, B is found.
        for (SCBrandBean sCBrandBeanIsCheckTemp : brandBeans) {
            boolean childChecked = false;
            for (BrandChildBean carViewModel : sCBrandBeanIsCheckTemp.getBuyCarViewModelDTL()) {
                // OR-accumulates, so a single checked child marks the whole brand.
                childChecked |= carViewModel.isChecked();
            }
            if (sCBrandBeanIsCheckTemp.isChecked() || childChecked) {
                //有一个已经勾选，后边就不用执行了
                sCBrandBeanIsCheckBean = sCBrandBeanIsCheckTemp;
                break;
            }
        }
        // 获取点击的实体类
        SCBrandBean dataOnClick = brandBeans.get(position);
        if(null == sCBrandBeanIsCheckBean){
            //还没有勾选的组
            List<BrandChildBean> buyCarViewModelDTLList = dataOnClick.getBuyCarViewModelDTL();
            // Every child is set to the group's new state, which overwrites any children checked
            // one by one. This branch and the matching one for the already-checked brand make the
            // same change.
            if (dataOnClick.isChecked()) {
                dataOnClick.setChecked(false);
                //如果组已经取消选中状态  则下属所有子选项全部取消选择
                for(BrandChildBean carViewModel : buyCarViewModelDTLList) {
                    carViewModel.setChecked(false);
                }
                //取消组统计
                checkInterface.checkGroup(position, false);
            } else {
                dataOnClick.setChecked(true);
                //如果组选中状态 则下属全部选中
                for(BrandChildBean carViewModel : buyCarViewModelDTLList) {
                    carViewModel.setChecked(true);
                }
                //组统计
                checkInterface.checkGroup(position, true);
            }
        }else{
            //已有勾选的组
            if(sCBrandBeanIsCheckBean.equals(dataOnClick)){
                //可以购买
                List<BrandChildBean> buyCarViewModelDTLList = dataOnClick.getBuyCarViewModelDTL();
                if (dataOnClick.isChecked()) {
                    dataOnClick.setChecked(false);
                    //如果组已经取消选中状态  则下属所有子选项全部取消选择
                    for(BrandChildBean carViewModel : buyCarViewModelDTLList) {
                        carViewModel.setChecked(false);
                    }
                    //取消组统计
                    checkInterface.checkGroup(position, false);
                } else {
                    dataOnClick.setChecked(true);
                    //如果组选中状态 则下属全部选中
                    for(BrandChildBean carViewModel : buyCarViewModelDTLList) {
                        carViewModel.setChecked(true);
                    }
                    //组统计
                    checkInterface.checkGroup(position, true);
                }
            }else{
                // Nothing changes on this tap: no flag is touched and no callback is made.
                Toast.makeText(mContext,"不同的品牌商品不能一起购买", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * 组的点击事件监听
     * @param adapter BaseQuickAdapter
     * @param view 被点击的布局
     * @param position 组的位置
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    }

    /**
     * 刷新删除商品所在的组
     * @param deleteGroupPosition 组的位置
     */
    public void removeItem(int deleteGroupPosition){
        // Rebinds the row at that position, so convert rebuilds its child list from the current
        // data. The group itself stays in the adapter's list.
        notifyItemChanged(deleteGroupPosition);
    }

    /**
     * 初始化
     * @param checkGroupInterface 组选择框接口
     */
    public void setCheckInterface(CheckGroupInterface checkGroupInterface) {
        // Passed on to each child adapter as rows bind, and also used directly by
        // onItemChildClick.
        this.checkInterface = checkGroupInterface;
    }

    /**
     * 商品点击事件监听
     * @param myOnClickListerId 接口
     */
    public void setOnItemClickInterface(MyOnClickListerId myOnClickListerId){
        // Passed on to each child adapter as rows bind. Rows bound before this call keep the
        // listener they were given.
        this.myOnClickListerId = myOnClickListerId;
    }

}
