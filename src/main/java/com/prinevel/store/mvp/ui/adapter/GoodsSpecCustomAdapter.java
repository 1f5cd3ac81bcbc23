/*
 * Builds one list row per customize-property bean: its name as the title, plus a flow layout of
 * tags, one for each customize-standard bean whose parameter id equals that property's id. Each
 * tag is highlighted (white text on the red rectangle) when its name equals any of the selected
 * attached bean's eight standard names, and plain (dark text on the white gray-stroked shape)
 * otherwise. A tag stays visible only when some joint bean has the same name; the rest are set
 * GONE. The selected bean and the three lists are set at construction and read again on every
 * bind.
 */
package com.prinevel.store.mvp.ui.adapter;

import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.prinevel.lovespellgroup.widget.CustomFlowLayout;
import com.prinevel.order.R;
import com.prinevel.store.app.listener.OnTagClickedListener;
import com.prinevel.store.mvp.model.ProductDetailsInfoMode;

import java.util.ArrayList;
import java.util.List;

/**
 * 定制规格展示适配器
 */
public class GoodsSpecCustomAdapter extends BaseQuickAdapter<ProductDetailsInfoMode.ResultdataBean.ListCustomizePropertyBean, BaseViewHolder> {

    // 选中项
    private ProductDetailsInfoMode.ResultdataBean.ListProStandAttachedBean selectedModel;
    /**
     * Receives the row position, tag position, row name and tag name when a clickable tag is
     * tapped.
     */
    private OnTagClickedListener listener;
    /**
     * Tags of the row bound most recently; convert clears and refills it.
     */
    private List<TextView> textViews;
    /**
     * All customize-standard beans for the product; getList picks out the ones that belong to each
     * row.
     */
    private List<ProductDetailsInfoMode.ResultdataBean.ListCustomizeStandardBean> property;
    /**
     * Names here decide which tags are visible; a tag whose name matches none of them is hidden.
     */
    private List<ProductDetailsInfoMode.ResultdataBean.ListProStandardJointBean> jointBeans;

    /**
     * The lists are kept as given, so later changes to them show up on the next bind.
     */
    public GoodsSpecCustomAdapter(ProductDetailsInfoMode.ResultdataBean.ListProStandAttachedBean bean, List<ProductDetailsInfoMode.ResultdataBean.ListCustomizePropertyBean> list,
                                  List<ProductDetailsInfoMode.ResultdataBean.ListCustomizeStandardBean> property, List<ProductDetailsInfoMode.ResultdataBean.ListProStandardJointBean> jointBeans, OnTagClickedListener listener) {
        super(R.layout.item_goods_spec_style, list);
        //选中的项
        this.selectedModel = bean;

        this.listener = listener;
        this.property = property;
        this.jointBeans = jointBeans;
        textViews = new ArrayList<>();
    }

    /**
     * Rebuilds the row's tags from scratch on every bind, because the holder and its flow layout
     * may be recycled from another row.
     */
    @Override
    protected void convert(BaseViewHolder helper, ProductDetailsInfoMode.ResultdataBean.ListCustomizePropertyBean item) {
        helper.setText(R.id.tvGoodsSpecStyle, item.getName());
        CustomFlowLayout flowLayout = helper.getView(R.id.cfGoodsSpecStyle);
        // Without this, a recycled flow layout would keep the previous row's tags and show them
        // beside the new ones.
        flowLayout.removeAllViews();
        textViews.clear();
        // One params object is shared by every tag in this row.
        ViewGroup.MarginLayoutParams marginLayoutParams = getMarginLayoutParams();
        List<ProductDetailsInfoMode.ResultdataBean.ListCustomizeStandardBean> list = getList(item.getId());
        for (int i = 0; i < list.size(); i++) {
            // The tag's index within the row and the row's layout position are passed on for the
            // click callback; false builds the tag disabled.
            TextView textView = createView(list.get(i).getName(), i, helper.getLayoutPosition(), false);
            // textViews is cleared on each bind, so it holds only the tags of the latest bound row.
            textViews.add(textView);
            flowLayout.addView(textView, marginLayoutParams);
        }
    }

    /**
     * Builds one tag: 16sp single-line centred text, then a selected or plain style, then its
     * enabled state and its visibility.
     */
    private TextView createView(final String name, final int position, final int parentPosition, boolean isClickable) {
        final TextView textView = new TextView(mContext);
        // This background is always replaced by one of the two branches below.
        textView.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.spec_bg));
        textView.setTextSize(16);
        textView.setGravity(Gravity.CENTER);
        textView.setPadding(15, 0, 15, 0);
        textView.setText(name);
        textView.setLines(1);

        // The match ignores which row the tag is in: a tag named "Red" is highlighted in any row
        // whenever any of the eight selected names is "Red".
        if (name.equals(selectedModel.getStandardName1()) ||
                name.equals(selectedModel.getStandardName2()) ||
                name.equals(selectedModel.getStandardName3()) ||
                name.equals(selectedModel.getStandardName4()) ||
                name.equals(selectedModel.getStandardName5()) ||
                name.equals(selectedModel.getStandardName6()) ||
                name.equals(selectedModel.getStandardName7()) ||
                name.equals(selectedModel.getStandardName8())

                ) {
            textView.setTextColor(Color.WHITE);
            textView.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.spec_red_bg_rectangcle));
        } else {
            textView.setTextColor(Color.rgb(33, 33, 33));
            textView.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.shape_solid_white_gray_stroke));
        }

        // When true the tag is enabled and a tap reports the choice to the listener; when false it
        // is disabled and gets no listener.
        if (isClickable) {
            textView.setEnabled(true);
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    for (int i = 0; i < textViews.size(); i++) {
                        if (i == position) {
                            textView.setTextColor(Color.WHITE);
                            textViews.get(i).
                                    setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.spec_red_bg_rectangcle));
                        } else {
                            textView.setTextColor(Color.rgb(33, 33, 33));
                            textViews.get(i).
                                    setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.shape_solid_white_gray_stroke));
                        }
                    }
                    // The row name is looked up by parentPosition in the adapter data, so that
                    // position must be a valid data index.
                    listener.onClick(parentPosition, position, getData().get(parentPosition).getName(), name);
                }
            });
        } else {
            textView.setEnabled(false);
        }

        // GONE rather than INVISIBLE, so hidden tags take no space in the flow layout.
        if (visibleOrHide(name)) {
            textView.setVisibility(View.VISIBLE);
        } else {
            textView.setVisibility(View.GONE);
        }
        return textView;
    }

    //获取一个childView的item对象
    private List<ProductDetailsInfoMode.ResultdataBean.ListCustomizeStandardBean> getList(int id) {
        // Linear scan that keeps the customize standards whose parameter id equals id, in their
        // original order; for example, id 5 with three matching beans yields those three. No match
        // yields an empty list, and the row then shows only its title.
        List<ProductDetailsInfoMode.ResultdataBean.ListCustomizeStandardBean> list = new ArrayList<>();
        for (ProductDetailsInfoMode.ResultdataBean.ListCustomizeStandardBean bean : property) {
            if (id == bean.getParameterId()) {
                list.add(bean);
            }
        }
        return list;
    }

    /**
     * Built fresh on each bind; the 10 margins on each side are raw pixels, not density-scaled.
     */
    private ViewGroup.MarginLayoutParams getMarginLayoutParams() {
        ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams
                (ViewGroup.MarginLayoutParams.WRAP_CONTENT, ViewGroup.MarginLayoutParams.WRAP_CONTENT);
        params.setMargins(10, 10, 10, 10);
        return params;
    }


    private boolean visibleOrHide(String name) {
        // Exact, case-sensitive name match that returns on the first hit; an empty joint list
        // hides every tag.
        for (ProductDetailsInfoMode.ResultdataBean.ListProStandardJointBean bean : jointBeans) {
            if (bean.getName().equals(name)) {
                return true;
            }
        }
        return false;
    }
}
