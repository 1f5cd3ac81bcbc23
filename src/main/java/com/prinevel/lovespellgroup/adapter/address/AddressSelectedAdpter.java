/*
 * Shows saved addresses in a RecyclerView and reports taps on a row's default, edit and delete
 * areas to one caller-supplied listener. BaseRecyclerAdapter drives it: onCreateItemViewHolder
 * inflates the row and wraps it in mViewHolder, whose fields ButterKnife fills. onBindViewHolder
 * then writes the texts, picks the default icon and installs the three click listeners. The
 * listener can tell the actions apart only by the status string it receives.
 */
package com.prinevel.lovespellgroup.adapter.address;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.prinevel.lovespellgroup.base.adapter.BaseRecyclerAdapter;
import com.prinevel.lovespellgroup.model.base.address.AddressBase;
import com.prinevel.order.R;

//选择地址适配器
public class AddressSelectedAdpter extends BaseRecyclerAdapter<AddressBase.ResultdataBean> {

    public AddressSelectedAdpter(Context context, int mode, OnClickddressSelected onclick) {
        super(context, mode);
        this.monclick = onclick;
    }

    /**
     * Receives every row action; it is set once in the constructor and called from the click
     * listeners.
     */
    private OnClickddressSelected monclick;


    @Override
    protected RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(context).inflate(R.layout.item_address_selected, parent, false);
        return new mViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(RecyclerView.ViewHolder holder, @Nullable final AddressBase.ResultdataBean item, final int position) {
        mViewHolder mViewHolder = (AddressSelectedAdpter.mViewHolder) holder;

        // Name and phone are joined by four spaces, while the address line concatenates province,
        // city, area and street with no separator.
        mViewHolder.tvUserNamePhone.setText(item.getName() + "    " + item.getPhone());
        mViewHolder.tvAddressDetails.setText(item.getProvince() + item.getCity() + item.getArea() + item.getAddress());

        // Only the icon depends on isIsDefault: address_selected marks the default address and
        // address_select marks every other one.
        if(item.isIsDefault()){
            mViewHolder.ivDefault.setImageDrawable(ContextCompat.getDrawable(context,R.drawable.address_selected));
        }else {
            mViewHolder.ivDefault.setImageDrawable(ContextCompat.getDrawable(context,R.drawable.address_select));
        }

        // Each listener captures the item and position at bind time, so the reported position is
        // the one the row had when it was last bound.
        mViewHolder.llDefaultAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // DEFAULT_ADDRESS, DELETE_ADDRESS and EDIT_ADDRESS are the only status values
                // sent, and the listener has to compare against these exact strings.
                monclick.OnClickddressSelected(item, position, "DEFAULT_ADDRESS");
            }
        });
        mViewHolder.llDeleteAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                monclick.OnClickddressSelected(item, position, "DELETE_ADDRESS");
            }
        });

        mViewHolder.llEditAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                monclick.OnClickddressSelected(item, position, "EDIT_ADDRESS");
            }
        });

    }

    /**
     * Callback for row actions, where status is one of the three literal strings passed in
     * onBindViewHolder.
     */
    public interface OnClickddressSelected {
        void OnClickddressSelected(AddressBase.ResultdataBean item, int position, String status);
    }


    class mViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_address_details)
        TextView tvAddressDetails;
        @BindView(R.id.tv_user_name_phone)
        TextView tvUserNamePhone;
        @BindView(R.id.ll_default_address)
        LinearLayout llDefaultAddress;
        @BindView(R.id.ll_edit_address)
        LinearLayout llEditAddress;
        @BindView(R.id.ll_delete_address)
        LinearLayout llDeleteAddress;
        @BindView(R.id.iv_default)
        ImageView ivDefault;

        public mViewHolder(View itemView) {
            super(itemView);
            // Fills the annotated fields from views inside itemView through
            // AddressSelectedAdpter$mViewHolder_ViewBinding.
            ButterKnife.bind(this, itemView);

        }
    }

}
