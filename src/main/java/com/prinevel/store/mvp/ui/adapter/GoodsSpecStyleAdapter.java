/*
 * Builds one list row per product-property bean: the property name as the title, plus a flow
 * layout of tags. The tags come first from the property's own standard list, then from each
 * customize-standard bean whose parameter id equals the property id. Highlighting depends on the
 * row's position: row 0 compares each tag name with the selected bean's first standard name, row 1
 * with the second, and so on up to row 7 with the eighth. Tags are shown only when a joint bean
 * has the same name. The textViews list is shared by all rows and kept across binds; it loses only
 * the tags of a flow layout that is being reused.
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
 * 商品规格应用场景
 */
public class GoodsSpecStyleAdapter extends BaseQuickAdapter<ProductDetailsInfoMode.ResultdataBean.ListProductPropertyBean, BaseViewHolder> {
    // 选中项
    private ProductDetailsInfoMode.ResultdataBean.ListProStandAttachedBean selectedModel;
    /**
     * Receives the row position, tag position, row name and tag name when a clickable tag is
     * tapped.
     */
    private OnTagClickedListener listener;
    /**
     * Tags from every bound row that have not yet been dropped by a rebind of their flow layout.
     */
    private List<TextView> textViews;
    /**
     * Customize-standard beans that are appended to the row whose property id matches their
     * parameter id.
     */
    private List<ProductDetailsInfoMode.ResultdataBean.ListCustomizeStandardBean> models;
    /**
     * Names here decide which tags are visible.
     */
    private List<ProductDetailsInfoMode.ResultdataBean.ListProStandardJointBean> jointBeans;

    /**
     * The lists are kept as given, so later changes to them show up on the next bind.
     */
    public GoodsSpecStyleAdapter(ProductDetailsInfoMode.ResultdataBean.ListProStandAttachedBean bean,
                                 List<ProductDetailsInfoMode.ResultdataBean.ListProductPropertyBean> data, List<ProductDetailsInfoMode.ResultdataBean.ListCustomizeStandardBean> models, List<ProductDetailsInfoMode.ResultdataBean.ListProStandardJointBean> jointBeans, OnTagClickedListener listener) {
        super(R.layout.item_goods_spec_style, data);
        this.selectedModel = bean;
        this.listener = listener;
        this.models = models;
        this.jointBeans = jointBeans;
        textViews = new ArrayList<>();
    }

    /**
     * Rebuilds the row's tags on every bind, because the holder and its flow layout may be
     * recycled from another row.
     */
    @Override
    protected void convert(BaseViewHolder helper, ProductDetailsInfoMode.ResultdataBean.ListProductPropertyBean item) {
        helper.setText(R.id.tvGoodsSpecStyle, item.getName());
        CustomFlowLayout flowLayout = helper.getView(R.id.cfGoodsSpecStyle);
        // Drops this layout's current tags from textViews while they are still attached. This must
        // run before removeAllViews, which would leave getChildCount at zero. Removal goes by
        // object identity, so tags of other rows stay in the list.
        for (int i = 0; i < flowLayout.getChildCount(); i++) {
            textViews.remove(flowLayout.getChildAt(i));
        }
        flowLayout.removeAllViews();
        ViewGroup.MarginLayoutParams marginLayoutParams = getMarginLayoutParams();
        // Standard tags take positions 0 to n-1 in the row, in list order.
        List<ProductDetailsInfoMode.ResultdataBean.ListProductPropertyBean.ListProductStandardBean> list = item.getListProductStandard();

        for (int i = 0; i < list.size(); i++) {
            TextView textView = createView(list.get(i).getName(), i, helper.getLayoutPosition(), false);
            textViews.add(textView);
            flowLayout.addView(textView, marginLayoutParams);
        }

        //定制标准值 需要添加到 规格属性中
        int index=list.size();

        // Custom tags continue the numbering after the standard ones. With 3 standard tags, the
        // first matching custom bean gets position 3 and the next gets 4; beans that do not match
        // do not advance it.
        for (int i = 0; i < models.size(); i++) {
            ProductDetailsInfoMode.ResultdataBean.ListCustomizeStandardBean bean=models.get(i);
            if (bean.getParameterId()==item.getId()){
                TextView textView = createView(bean.getName(), index, helper.getLayoutPosition(), false);
                textViews.add(textView);
                flowLayout.addView(textView, marginLayoutParams);
                index++;
            }
        }
    }

    /**
     * Built fresh on each bind; the margins are raw pixels on every side.
     */
    private ViewGroup.MarginLayoutParams getMarginLayoutParams() {
        ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams
                (ViewGroup.MarginLayoutParams.WRAP_CONTENT, ViewGroup.MarginLayoutParams.WRAP_CONTENT);
        params.setMargins(10, 10, 10, 10);
        return params;
    }

    /**
     * Builds one tag: 16sp single-line centred text, selection styling chosen by row position,
     * then its enabled state and its visibility.
     */
    private TextView createView(final String name, final int position, final int parentPosition, boolean isClickable) {
        final TextView textView = new TextView(mContext);
        // Kept only when the row position falls outside 0 to 7; each case below replaces it.
        textView.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.spec_bg));
        textView.setTextSize(16);
        textView.setGravity(Gravity.CENTER);
        textView.setPadding(15, 0, 15, 0);
        textView.setText(name);
        textView.setLines(1);
        // The row position picks which selected name to compare. For example, parentPosition 2
        // uses standardName3, so a tag "XL" in the third row is highlighted only when
        // standardName3 is "XL".
        switch (parentPosition) {
            case 0:
                if (name.equals(selectedModel.getStandardName1())) {
                    textView.setTextColor(Color.WHITE);
                    textView.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.spec_red_bg_rectangcle));
                } else {
                    textView.setTextColor(Color.rgb(33, 33, 33));
                    textView.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.shape_solid_white_gray_stroke));
                }
                break;
            case 1:
                if (name.equals(selectedModel.getStandardName2())) {
                    textView.setTextColor(Color.WHITE);
                    textView.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.spec_red_bg_rectangcle));
                } else {
                    textView.setTextColor(Color.rgb(33, 33, 33));
                    textView.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.shape_solid_white_gray_stroke));
                }
                break;
            case 2:
                if (name.equals(selectedModel.getStandardName3())) {
                    textView.setTextColor(Color.WHITE);
                    textView.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.spec_red_bg_rectangcle));
                } else {
                    textView.setTextColor(Color.rgb(33, 33, 33));
                    textView.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.shape_solid_white_gray_stroke));
                }
                break;
            case 3:
                if (name.equals(selectedModel.getStandardName4())) {
                    textView.setTextColor(Color.WHITE);
                    textView.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.spec_red_bg_rectangcle));
                } else {
                    textView.setTextColor(Color.rgb(33, 33, 33));
                    textView.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.shape_solid_white_gray_stroke));
                }
                break;
            case 4:
                if (name.equals(selectedModel.getStandardName5())) {
                    textView.setTextColor(Color.WHITE);
                    textView.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.spec_red_bg_rectangcle));
                } else {
                    textView.setTextColor(Color.rgb(33, 33, 33));
                    textView.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.shape_solid_white_gray_stroke));
                }
                break;

            case 5:
                if (name.equals(selectedModel.getStandardName6())) {
                    textView.setTextColor(Color.WHITE);
                    textView.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.spec_red_bg_rectangcle));
                } else {
                    textView.setTextColor(Color.rgb(33, 33, 33));
                    textView.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.shape_solid_white_gray_stroke));
                }
                break;
            case 6:
                if (name.equals(selectedModel.getStandardName7())) {
                    textView.setTextColor(Color.WHITE);
                    textView.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.spec_red_bg_rectangcle));
                } else {
                    textView.setTextColor(Color.rgb(33, 33, 33));
                    textView.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.shape_solid_white_gray_stroke));
                }
                break;
            case 7:
                if (name.equals(selectedModel.getStandardName8())) {
                    textView.setTextColor(Color.WHITE);
                    textView.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.spec_red_bg_rectangcle));
                } else {
                    textView.setTextColor(Color.rgb(33, 33, 33));
                    textView.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.shape_solid_white_gray_stroke));
                }
                break;

            // Rows at position 8 and above get no selection styling; they keep the spec_bg
            // background and the default text colour.
            default:
                break;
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
                            textView.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.spec_red_bg_rectangcle));
                        } else {
                            textView.setTextColor(Color.rgb(33, 33, 33));
                            textView.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.shape_solid_white_gray_stroke));
                        }
                    }
                    // The row name is read from the adapter data at parentPosition, so that
                    // position must be a valid data index.
                    listener.onClick(parentPosition, position, getData().get(parentPosition).getName(), name);
                }
            });
        } else {
            textView.setEnabled(false);
        }

        // GONE rather than INVISIBLE, so hidden tags leave no gap in the flow layout.
        if (visibleOrHide(name)) {
            textView.setVisibility(View.VISIBLE);
        } else {
            textView.setVisibility(View.GONE);
        }
        return textView;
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
