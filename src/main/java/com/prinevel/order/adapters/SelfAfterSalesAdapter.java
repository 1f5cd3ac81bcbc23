/*
 * Binds after-sales order rows, where each VOrderModelBean supplies an image, a name, an order
 * number and a state text chosen from its YN status and the return type given to setReturnType.
 * Any exception while binding is only logged, and the row keeps what its recycled holder showed
 * before.
 */
package com.prinevel.order.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.prinevel.order.R;
import com.prinevel.order.adapters.viewholder.AfterSaleViewHolder;
import com.prinevel.order.base.activity.BaseActivity;
import com.prinevel.order.base.adapter.BaseRecyclerAdapter;
import com.prinevel.order.entity.VOrderModelBean;
import com.prinevel.order.utils.gilde.GlideOptions;


public class SelfAfterSalesAdapter extends BaseRecyclerAdapter<VOrderModelBean> {

    /**
     * Return-type codes compared with the value from setReturnType; mType starts at 0, which
     * matches none of them, so no state text is written until a type is set.
     */
    public static final int ONLY_GOODS = 1;
    /** 退款 */
    public static final int RETURNMONEY =3;
    /** 退货 */
    public static final int RETURNGOODS =5;
    private int mType;
    public SelfAfterSalesAdapter(Context context) {
        super(context, ONLY_FOOTER);
    }


    @Override
    protected RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        final View view = mInflater.inflate(R.layout.item_self_aftersale, parent, false);
        return new AfterSaleViewHolder(view);
    }

    @Override
    protected void bindViewHolder(final RecyclerView.ViewHolder holder, VOrderModelBean data, final int position) {
       try {
           AfterSaleViewHolder viewHolder = (AfterSaleViewHolder) holder;
           // A missing path or one that contains "http" is used as it is. Any other path is
           // appended to the imageUrl string resource.
           String url = data.getProductImg() == null || data.getProductImg().contains("http") ? data.getProductImg() : mContext.getString(R.string.imageUrl) + data.getProductImg();
           ((BaseActivity) mContext).getImageLoader();
           Glide.with(mContext).load(url).apply(new GlideOptions().commonLoad()).into(viewHolder.ivAftersaleImg);
           viewHolder.tvAftersaleName.setText(data.getName());
           viewHolder.tvAftersaleNumber.setText("订单号: " + data.getSalenumber());


        // Only listed status codes set the state text. The return-goods type handles 5 and 9, the
        // return-money type handles 3, 7, 4 and 8, and only-goods shows one fixed text whatever
        // the status. Any other code leaves the text from the row this holder showed before.
        int status = data.getYN();

            if (mType == RETURNGOODS){
                if (5 == status){
                    viewHolder.tvAftersaleState.setText(mContext.getString(R.string.return_goodsing));//正在退货中
                }else  if (9 == status){
                    viewHolder.tvAftersaleState.setText(mContext.getString(R.string.return_goods_sure));//退货已确认
                }
            }else if (mType == RETURNMONEY){
                if (3 == status){
                    viewHolder.tvAftersaleState.setText(mContext.getString(R.string.return_goodsmoneying));//正在退款退货中
                }else if (7 == status){
                    viewHolder.tvAftersaleState.setText(mContext.getString(R.string.return_goodsmoney_sure));//退货退款已确认
                }else if (4 == status){
                    viewHolder.tvAftersaleState.setText(mContext.getString(R.string.return_money));//退款中
                }else if (8 == status){
                    viewHolder.tvAftersaleState.setText(mContext.getString(R.string.return_money_sure));//退款已确认
                }
            }else if (mType == ONLY_GOODS){
                viewHolder.tvAftersaleState.setText("部分退货申请中");
            }

       } catch (Exception e) {
           e.printStackTrace();
       }
    }
    /**
     * Only stores the type; rows already bound keep their state text until they are bound again.
     */
    public void setReturnType(int type){
        mType = type;
    }
}
