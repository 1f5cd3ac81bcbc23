/*
 * Lets the user pick a category from the Menus passed in under "class". The grid starts at the
 * three-class level below a "全部" header. Tapping a three-class records its id and name and swaps
 * the adapter to that entry's four-class children, while tapping a four-class returns at once.
 * Both exits reply with result code 2: confirm sends name and classId (a three-class id, or 1 for
 * the whole list), and a four-class pick sends name and genrdId. initData needs menus from
 * loadArguments and the adapter built in initView.
 */
package com.prinevel.order.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.flexbox.FlexboxLayoutManager;
import com.prinevel.order.R;
import com.prinevel.order.adapters.BelowTheLineClassAdapter;
import com.prinevel.order.base.activity.BaseActivity;
import com.prinevel.order.base.adapter.BaseRecyclerAdapter;
import com.prinevel.order.base.adapter.RecyclerViewHolder;
import com.prinevel.order.entity.ClassifyPack.ProductFourClass;
import com.prinevel.order.entity.ClassifyPack.ProductThreeClass;
import com.prinevel.order.entity.Menus;
import com.prinevel.order.entity.login.Login;
import com.prinevel.order.utils.SharedPreferencesHelper;

import java.util.List;

public class BelowTheLineClassActivity extends BaseActivity implements BaseRecyclerAdapter.OnLoadingHeaderCallBack, BelowTheLineClassAdapter.OnClickListerItem {
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.rll_title)
    RelativeLayout rllTitle;
    @BindView(R.id.tv_text_select_class)
    TextView tvTextSelectClass;
    @BindView(R.id.tv_select_class)
    TextView tvSelectClass;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    private int tId = 0;
    private String seq = "";
    private int fId = 0;
    private int way = 0;
    private int gx = 1;
    private String kw = "";
    private BelowTheLineClassAdapter adapter;
    /**
     * Sent back as classId; 1 stands for the whole list and matches the classId == 1 branch in
     * BelowTheLineActivity.
     */
    private int id = 1;
    private Menus menus;
    /**
     * Kept so the header tap can restore the three-class level after a drill-down into four-class
     * children.
     */
    private List<ProductThreeClass> productThreeClass;
    private String name = "全部";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_below_the_line_class;
    }

    @OnClick({R.id.back, R.id.tv_text_select_sure})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finishPage(null);
                break;
            case R.id.tv_text_select_sure:
                try {
                    // The launching intent is reused as the result, so it also carries back the
                    // extras it arrived with.
                    Intent intent = getIntent();
                    intent.putExtra("name", name);
                    // Example: after tapping a three-class with id 5, confirm returns classId 5;
                    // with no tap, or after the header tap, it returns 1.
                    intent.putExtra("classId", id);
                    setResult(2, intent);
                    finishPage(null);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void initData() {
        try {
            // A null menus throws here and is caught, leaving the grid unfilled.
            productThreeClass = menus.getProductThreeClass();
            adapter.setType(BelowTheLineClassAdapter.THREETYPE);
            adapter.addAll(productThreeClass);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void initView() {
        try {
            titleName.setText("线下服务中心分类列表");
            seq = SharedPreferencesHelper.load(mContext, Login.class).getSEQ();
            FlexboxLayoutManager manager = new FlexboxLayoutManager(mContext);
            manager.setAlignItems(4);
            recyclerview.setLayoutManager(manager);
            adapter = new BelowTheLineClassAdapter(mContext);
            adapter.setOnLoadingHeaderCallBack(this);
            adapter.setOnClickLister(this);
            recyclerview.setAdapter(adapter);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected boolean loadArguments(Bundle args) {
        // A missing "class" entry leaves menus null, and initData then fails inside its catch.
        menus = (Menus) args.getSerializable("class");

        return super.loadArguments(args);
    }

    /**
     * 头部数据
     *
     * @param holder
     * @param position
     */
    @Override
    public void onBindHeaderHolder(RecyclerView.ViewHolder holder, int position) {
        RecyclerViewHolder recyclerViewHolder = (RecyclerViewHolder) holder;
        // The header is always drawn in the app's red, whatever the current selection.
        recyclerViewHolder.getTextView(R.id.tv).setTextColor(getResources().getColor(R.color.app_main_red));
        recyclerViewHolder.setTextView(R.id.tv, "全部");
        recyclerViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Resets the selection to the whole list and returns the grid to the three-class
                // level, undoing any drill-down.
                tvSelectClass.setText("全部");
                id = 1;
                name = "全部";
                adapter.clear();
                adapter.setType(BelowTheLineClassAdapter.THREETYPE);
                adapter.addAll(productThreeClass);
            }
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateHeaderHolder(ViewGroup parent) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.tv, parent, false);
        return new RecyclerViewHolder(view);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onItemClickList(Object mItem, int mViewIndex) {
        try {
            // A type of 1 is handled as the three-class level: the pick is remembered and the grid
            // drills down. Any other type is handled as the four-class level, which ends the
            // screen.
            if (1 == adapter.getmType()) {
                ProductThreeClass p = (ProductThreeClass) mItem;
                id = p.getId();
                name = p.getName();
                tvSelectClass.setText(p.getName());
                // The type is switched before the children are added, so the next tap takes the
                // else branch.
                adapter.setType(BelowTheLineClassAdapter.FOURTYPE);
                List<ProductFourClass> list = ((ProductThreeClass) mItem).getProductFourClass();
                adapter.clear();
                adapter.addAll(list);
            } else {
                ProductFourClass p = (ProductFourClass) mItem;
                int genrdId = p.getGenrdId();
                name = p.getName();
                Intent intent = getIntent();
                intent.putExtra("name", name);
                // Only genrdId is sent, so BelowTheLineActivity reads classId as 0 and filters by
                // getThreeId.
                intent.putExtra("genrdId", genrdId);
                setResult(2, intent);
                finishPage(null);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
