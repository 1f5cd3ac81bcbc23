/*
 * Shows a list of delivery addresses, one row per Address, and forwards row actions to callbacks
 * the host sets. Each bind fills in the name, phone, full address and default marker, then
 * attaches three click listeners. The row body reports its position through MyOnClickListerId. The
 * edit button opens SelfInfoEditAddressActivity with the address fields in a Bundle. The delete
 * button passes the row's current position and address id to DeleteAddressInterface. Both setters
 * must be called before a row is clicked, since the listeners call the callbacks without a null
 * check.
 */
package com.prinevel.order.adapters;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.prinevel.order.R;
import com.prinevel.order.base.adapter.BaseRecyclerAdapter;
import com.prinevel.order.entity.address.Address;
import com.prinevel.order.myInterface.DeleteAddressInterface;
import com.prinevel.order.myInterface.MyOnClickListerId;
import com.prinevel.order.ui.activity.SelfInfoEditAddressActivity;
import com.prinevel.order.utils.UIUtils;

/**
 * 收货地址适配器
 */

public class SelfInfoAddressAdapter extends BaseRecyclerAdapter {
    private DeleteAddressInterface deleteAddressInterface;
    private MyOnClickListerId myOnClickListerId;
    private Activity context;
    /**
     * When true, rows hide the delete button.
     */
    private boolean isStandard;

    public SelfInfoAddressAdapter(Activity context, boolean isStandard) {
        super(context, NEITHER);
        this.context = context;
        this.isStandard = isStandard;
    }

    @Override
    protected void onBindItemViewHolder(final RecyclerView.ViewHolder holder, Object data, final int position) {
        try {
            AddressHolder addressHolder = (AddressHolder) holder;
            // The row's Address is read from items by position; the data argument is not used.
            final Address address = (Address) items.get(position);
            addressHolder.tvSelfInfoUserName.setText(address.getName());//用户名
            addressHolder.tvSelfInfoPhone.setText(address.getPhone());//手机号
            // Province, city, area and street are joined with no separator, and a null part
            // appears as the text "null".
            addressHolder.tvSelfInfoUserAddress.setText(address.getProvince() + address.getCity() + address.getArea() + address.getAddress());//收货地址
            // INVISIBLE rather than GONE keeps the marker's space, so rows that are not the
            // default keep the same layout.
            addressHolder.tvSelfInfoDefault.setVisibility(address.isIsDefault() ? View.VISIBLE : View.INVISIBLE);//是否为默认地址
            /**标准订单 隐藏删除按钮*/
            addressHolder.btnSelfInfoDelete.setVisibility(isStandard ? View.GONE : View.VISIBLE);

            /**
             * 收货地址列表item点击事件
             */
            addressHolder.rllSelfInfoUserInfo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reports the position captured when this row was bound, unlike the delete
                    // button, which reads the holder's position at click time.
                    myOnClickListerId.OnClickId(position);
                }
            });

            /**
             * 收货地址列表编辑点击事件
             */
            addressHolder.btnSelfInfoEdit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();//点击Item的时候传给编辑页面
                    bundle.putString("username", address.getName());
                    bundle.putString("province", address.getProvince());
                    bundle.putString("city", address.getCity());
                    bundle.putString("area", address.getArea());
                    bundle.putString("address", address.getAddress());
                    bundle.putString("zipcode", address.getZipCode());
                    bundle.putString("phone", address.getPhone());
                    bundle.putString("tell-phone", address.getTellPhone());
                    // The numeric id is turned into a String with + "", so every value except
                    // isdefault travels as a string.
                    bundle.putString("id", address.getID() + "");
                    bundle.putBoolean("isdefault", address.isIsDefault());
                    // The edit screen is started for a result with request code 2, so the host's
                    // result handling must check for that code.
                    UIUtils.showSelfInfoAddressActivityForResult(context, SelfInfoEditAddressActivity.class, bundle, 2);
                }
            });

            /**
             * 收货地址列表删除按钮点击事件
             */
            addressHolder.btnSelfInfoDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reads the holder's layout position at click time, so after earlier rows are
                    // removed the index still matches where this row now sits.
                    int position = holder.getLayoutPosition();//holder self为运行时候的holder
                    deleteAddressInterface.onDeleteAddress(position, address.getID() + "", 0);
                }
            });
        } catch (Exception e) {
            // Any failure, such as an item that is not an Address, is printed and the row stays
            // partly bound.
            e.printStackTrace();
        }
    }

    @Override
    protected RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        // Uses the inflater held by the base adapter; every row uses this one layout.
        View inflate = inflater.inflate(R.layout.item_info_address_view, parent, false);
        return new AddressHolder(inflate);
    }

    public void setDeleteAddressInterface(DeleteAddressInterface deleteAddressInterface) {
        this.deleteAddressInterface = deleteAddressInterface;
    }

    public void setMyOnClickListerId(MyOnClickListerId myOnClickListerId) {
        this.myOnClickListerId = myOnClickListerId;
    }

    public class AddressHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_self_info_user_name)
        TextView tvSelfInfoUserName;//用户姓名
        @BindView(R.id.tv_self_info_phone)
        TextView tvSelfInfoPhone;//用户手机号
        @BindView(R.id.tv_self_info_user_address)
        TextView tvSelfInfoUserAddress;//用户地址详情
        @BindView(R.id.tv_self_info_default)
        TextView tvSelfInfoDefault;//默认/非默认地址
        @BindView(R.id.rll_self_info_user_info)
        RelativeLayout rllSelfInfoUserInfo;//整Item选中
        @BindView(R.id.cut_line)
        View cutLine;//下方分割线
        @BindView(R.id.btn_self_info_edit)
        TextView btnSelfInfoEdit;//编辑地址
        @BindView(R.id.btn_self_info_delete)
        TextView btnSelfInfoDelete;//删除地址

        public AddressHolder(View inflate) {
            super(inflate);
            // Fills the annotated fields from the inflated row, so they are ready before the first
            // bind.
            ButterKnife.bind(this, inflate);
        }
    }

}
