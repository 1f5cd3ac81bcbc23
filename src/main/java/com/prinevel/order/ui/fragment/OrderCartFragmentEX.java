/*
 * Keeps an expandable list of groups of child items with check flags, and keeps a checked count, a
 * total price and a select-all state in step with those flags. initView finds the views, disables
 * settlement and creates the empty groups list. initData fills it with 10 sample groups of 5
 * children, then setAdapter attaches the adapter and its check callbacks, expands every group and
 * installs the listeners. Because of this, initView must run before initData. checkBoxCount,
 * allPrice and cbAll are shared by the adapter callbacks, notifyAllCheckCount and the select-all
 * click. Each path rewrites the labels and calls notifyDataSetChanged so rows redraw from the new
 * flags.
 */
package com.prinevel.order.ui.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prinevel.order.R;
import com.prinevel.order.adapters.ShoppingCartAdapterEX;
import com.prinevel.order.base.fragment.BaseFragment;
import com.prinevel.order.entity.shoppingcart.ShoppingCartChild;
import com.prinevel.order.entity.shoppingcart.ShoppingCartGroup;
import com.prinevel.order.myInterface.CheckInterface;
import com.prinevel.order.ui.activity.GoodsDetailsActivity;
import com.prinevel.order.utils.BigNumber;
import com.prinevel.order.widget.xlistview.XExpandableListView;
import com.prinevel.store.mvp.ui.widget.dialog.NotPayDialog;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * 购物车
 */

public class OrderCartFragmentEX extends BaseFragment implements View.OnClickListener {

    private final String TAG = "OrderCartFragmentEX";

    private XExpandableListView mListView;

    private RelativeLayout rlSelector;
    private TextView cbSelector;
    private TextView tvAllPrice;
    private TextView tvSettlement;

    /**
     * Single model shared by the adapter and every total calculation. It is assigned only in
     * initView, so the adapter built in setAdapter sees later flag changes on the same list.
     */
    private List<ShoppingCartGroup> groups;

    /**
     * Checked-child count shown on the settlement button; recomputed from scratch rather than
     * adjusted.
     */
    private int checkBoxCount = 0;

    /**
     * Sum of getAllPrice over the checked children.
     */
    private double allPrice = 0;

    private ShoppingCartAdapterEX adapter;

    /**
     * Select-all state: set true by notifyAllCheckCount only when no child is unchecked, and
     * flipped directly by the select-all row.
     */
    private boolean cbAll = false;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_shopping_cart;
    }

    @Override
    protected void initData() {
        super.initData();

        // i runs 1..10 and j runs 1..5, giving 50 children, all unchecked. The last text argument
        // is (i + j) * 100, for example "500" for i = 2 and j = 3.
        for (int i = 1; i < 11; i++) {
            ArrayList<ShoppingCartChild> childs = new ArrayList<>();
            for (int j = 1; j < 6; j++) {
                childs.add(new ShoppingCartChild("店铺" + i + "号" + j + "商品", i + " - " + j, "" + (i + j), "100", "100", "" + (i + j) * 100, false));
            }
            groups.add(new ShoppingCartGroup("店铺" + i + "号", childs, false));
        }

        setAdapter();


    }

    @Override
    protected void initView(View view) {
        super.initView(view);

        mListView = (XExpandableListView) view.findViewById(R.id.expandableListView);
        mListView.setPullLoadEnable(false);

        rlSelector = (RelativeLayout) view.findViewById(R.id.rl_selector);
        cbSelector = (TextView) view.findViewById(R.id.cb_selector);
        tvAllPrice = (TextView) view.findViewById(R.id.tv_all_price);
        tvSettlement = (TextView) view.findViewById(R.id.tv_settlement);

        // Stays disabled until at least one child is checked.
        tvSettlement.setEnabled(false);

        // Must exist before initData adds to it and before setAdapter hands it to the adapter.
        groups = new ArrayList<>();


    }


    //计算购物车选择数量 和价格
    private void notifyAllCheckCount() {

        // Resetting the count and the total first makes this a full recount, so the result is
        // right after any mix of group, child or select-all changes.
        checkBoxCount = 0;
        allPrice = 0;
        // cb drops to false at the first unchecked child; with no children at all it stays true.
        boolean cb = true;
        for (int i = 0; i < groups.size(); i++) {
            for (int j = 0; j < groups.get(i).getChilds().size(); j++) {
                if (groups.get(i).getChilds().get(j).isChecked()) {
                    checkBoxCount++;
                    // getAllPrice returns a String; Double.parseDouble throws
                    // NumberFormatException on non-numeric text.
                    allPrice = BigNumber.add(allPrice, Double.parseDouble(groups.get(i).getChilds().get(j).getAllPrice()));
                } else {
                    if (cb) {
                        cb = false;
                    }
                }
            }
        }

        cbAll = cb;

        cbSelector.setSelected(cb);
        // The trailing fraction is stripped for display: 1500.0 shows as "1500" and 12.50 as
        // "12.5".
        tvAllPrice.setText(BigDecimal.valueOf(allPrice).stripTrailingZeros().toPlainString());
        tvSettlement.setText("去结算 (" + checkBoxCount + ")");
        if (checkBoxCount != 0) {
            tvSettlement.setEnabled(true);
        } else {
            tvSettlement.setEnabled(false);
        }
    }

    private void setAdapter() {

        adapter = new ShoppingCartAdapterEX(groups, getContext());
        // The adapter reports check changes through these callbacks. Each callback updates the
        // shared groups, then recounts and redraws.
        adapter.setCheckInterface(new CheckInterface() {
            @Override
            public void checkGroup(int groupPosition, boolean isChecked) {
                // A group check copies its flag to every child; the totals are then recomputed
                // from those children.
                List<ShoppingCartChild> childs = groups.get(groupPosition).getChilds();
                for (int i = 0; i < childs.size(); i++) {
                    childs.get(i).setChecked(isChecked);
                }

                notifyAllCheckCount();

                adapter.notifyDataSetChanged();
            }

            @Override
            public void checkChild(int groupPosition, int childPosition, boolean isChecked) {
                // The scan includes the tapped child, so its flag must already equal isChecked for
                // the group to become checked. For example, with 5 children and 4 checked,
                // checking the fifth marks the group checked, while unchecking any one leaves the
                // group unchecked.
                boolean allChildSameState = true;
                ShoppingCartGroup group = groups.get(groupPosition);
                List<ShoppingCartChild> childs = group.getChilds();
                for (int i = 0; i < childs.size(); i++) {
                    if (childs.get(i).isChecked() != isChecked) {
                        allChildSameState = false;
                        break;
                    }
                }

                if (allChildSameState) {
                    group.setChecked(isChecked);
                } else {
                    group.setChecked(false);
                }


                notifyAllCheckCount();

                adapter.notifyDataSetChanged();
            }

            @Override
            public void allPrice(int groupPosition, int childPosition) {
                // Recomputes only the total from the checked children; the count, the select-all
                // state and the settlement button are left as they are.
                allPrice = 0;
                for (int i = 0; i < groups.size(); i++) {
                    for (int j = 0; j < groups.get(i).getChilds().size(); j++) {
                        if (groups.get(i).getChilds().get(j).isChecked()) {
                            allPrice = BigNumber.add(allPrice, Double.parseDouble(groups.get(i).getChilds().get(j).getAllPrice()));
                        }
                    }
                }
                tvAllPrice.setText(BigDecimal.valueOf(allPrice).stripTrailingZeros().toPlainString());
                adapter.notifyDataSetChanged();
            }

            @Override public void delete(int groupPosition, String id) {

            }
        });

        // Every group is expanded after the adapter is set, and getGroupCount already reflects the
        // groups filled by initData.
        mListView.setAdapter(adapter);
        for (int i = 0; i < adapter.getGroupCount(); i++) {
            mListView.expandGroup(i);//将ExpandableListView以展开的方式显示
        }

        setListener();

    }

    private void setListener() {

        // Returning true marks the header click as handled, so tapping a header never collapses or
        // expands its group.
        mListView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                return true;
            }
        });

        mListView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                // Any child tap opens GoodsDetailsActivity without extras; returning false leaves
                // the click unconsumed.
                Intent intent = new Intent(getActivity(), GoodsDetailsActivity.class);
                startActivity(intent);
                return false;
            }
        });


        mListView.setXListViewListener(new XExpandableListView.IXListViewListener() {
            @Override public void onRefresh() {
                // A pull-to-refresh ends at once and only stamps the current time; no data is
                // reloaded.
                mListView.stopRefresh();
                mListView.setRefreshTime(System.currentTimeMillis());


            }

            @Override public void onLoadMore() {

            }
        });


        rlSelector.setOnClickListener(this);
        tvSettlement.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            default:
                break;
            case R.id.rl_selector:
                // Toggling sets every group and child to the new state. The loop sums all prices
                // and counts all children, which is 50 for the sample data. When deselecting,
                // those sums are replaced by zero, so the labels read "0" and "去结算 (0)".
                cbAll = !cbAll;

                cbSelector.setSelected(cbAll);

                checkBoxCount = 0;
                allPrice = 0;

                int j = 0;
                for (int i = 0; i < groups.size(); i++) {
                    // 全选与全不选切换
                    groups.get(i).setChecked(cbAll);
                    for (j = 0; j < groups.get(i).getChilds().size(); j++) {
                        groups.get(i).getChilds().get(j).setChecked(cbAll);

                        allPrice = BigNumber.add(allPrice, Double.parseDouble(groups.get(i).getChilds().get(j).getAllPrice()));
                    }
                    checkBoxCount += groups.get(i).getChilds().size();
                }
                if (cbAll) {
                    tvAllPrice.setText(BigDecimal.valueOf(allPrice).stripTrailingZeros().toPlainString());
                    tvSettlement.setText("去结算 (" + checkBoxCount + ")");
                    tvSettlement.setEnabled(true);
                } else {
                    checkBoxCount = 0;
                    allPrice = 0;

                    tvAllPrice.setText("0");
                    tvSettlement.setText("去结算 (0)");
                    tvSettlement.setEnabled(false);
                }

                adapter.notifyDataSetChanged();


                break;

            case R.id.tv_settlement:
                // Settlement only opens a NotPayDialog with the ActionSheetDialogStyle theme.
                NotPayDialog dialog = new NotPayDialog(context, R.style.ActionSheetDialogStyle);
                dialog.show();
                break;


        }


    }
}
