/*
 * A RecyclerView adapter, with no header or footer, for balance log entries. Each row shows an
 * income or transfer-out label chosen by the balance type, the part of the date before 'T', the
 * amount, and the balance after the entry.
 */
package com.prinevel.order.adapters;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.prinevel.order.R;
import com.prinevel.order.base.adapter.BaseRecyclerAdapter;
import com.prinevel.order.entity.balance.SubsidiaryBalanceBase;

/**
 * 显示余额流水的适配器
 */

public class BalanceSubsidiaryAdapter extends BaseRecyclerAdapter<SubsidiaryBalanceBase.BalanceLogListBean>
{
    public BalanceSubsidiaryAdapter(Context context)
    {
        super(context, NEITHER);
    }

    @Override
    protected RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType)
    {
        // Inflated against parent with attachToRoot false, so the row keeps the parent's layout
        // params.
        return new MyViewHolder(mInflater.inflate(R.layout.item_balance_subsidiary, parent, false));
    }

    /**
     * @param holder
     * @param bean
     * @param position adapter中条目的位置
     */
    @Override
    protected void bindItemViewHolder(RecyclerView.ViewHolder holder, @Nullable SubsidiaryBalanceBase.BalanceLogListBean bean, int position)
    {
        MyViewHolder vh = (MyViewHolder) holder;

        int type = bean.getBalancetype();
        String date = bean.getDate();
        // Keeps the text before the first 'T'. A date without 'T' makes indexOf return -1, and
        // substring then throws StringIndexOutOfBoundsException.
        String substring = date.substring(0, date.indexOf("T"));
        // Boxed Doubles: a null amount or balance is shown as the text "null".
        Double money = bean.getPrice();

        Double balance = bean.getTotalprice();

        /**
         * 1是收入，其他是转账支出.
         */
        if (type == 1)
        {
            vh.typeView.setText("收入");
        }
        else
        {
            vh.typeView.setText("转账支出");
        }

        vh.dateView.setText(substring);
        vh.balanceView.setText("余额：" + balance);
        // Shown as Double's string form; for example, 12.5 becomes "12.5" and 10 becomes "10.0".
        vh.moneyView.setText(money + "");
    }


    private class MyViewHolder extends RecyclerView.ViewHolder
    {
        TextView typeView;
        TextView dateView;
        TextView balanceView;
        TextView moneyView;

        public MyViewHolder(View itemView)
        {
            super(itemView);
            typeView = itemView.findViewById(R.id.tv_type);
            dateView = itemView.findViewById(R.id.tv_data);
            balanceView = itemView.findViewById(R.id.tv_balance);
            moneyView = itemView.findViewById(R.id.tv_money);


        }
    }
}
