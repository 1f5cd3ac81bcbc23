/*
 * Shows role menu entries, each with a logo loaded by Glide and a name, and routes taps by menu
 * type. onCreateItemViewHolder inflates the item layout, and onBindViewHolder fills it and
 * installs a click handler. Disabled entries ignore taps. Types 1000 and 2000 open
 * WebWholesaleBaseActivity with the entry's url under different type extras. Any other type passes
 * the share fields to the listener set through setMyItemClickListener, if one is set.
 */
package com.prinevel.supplychain.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.prinevel.lovespellgroup.base.adapter.BaseRecyclerAdapter;
import com.prinevel.order.R;
import com.prinevel.order.utils.LogUtils;
import com.prinevel.order.utils.gilde.GlideOptions;
import com.prinevel.store.mvp.model.UserRoleCheckedBean;
import com.prinevel.wholesaleui.activity.WebWholesaleBaseActivity;

public class DevelopRoleMenuAdapter extends BaseRecyclerAdapter<UserRoleCheckedBean.DataBean.DevelopRoleMenu.ShareListBean> {
    /**
     * Receives share-type taps. It stays null until setMyItemClickListener is called, and until
     * then those taps do nothing.
     */
    private OnRoleMenuItemClickListener myOnRoleMenuItemClickListener;

    public DevelopRoleMenuAdapter(Context context, int model) {
        super(context, model);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_develop_role_menu, parent, false);
        return new ViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(RecyclerView.ViewHolder holder, @Nullable final UserRoleCheckedBean.DataBean.DevelopRoleMenu.ShareListBean item, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        viewHolder.tvMenuName.setText(item.getMenuName());
        // Loading into the reused ImageView lets Glide cancel any earlier request for that view,
        // so a recycled row does not keep showing the previous entry's logo.
        Glide.with(context).load(item.getMenuLogo()).apply(new GlideOptions().commonLoad()).into(viewHolder.ivMenuLogo);
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The disabled check runs at tap time against the bound item, so a disabled row
                // still shows normally but does nothing when tapped.
                if (!item.isIsDisabled()) {
                    LogUtils.e("所发展人员","item.getMenuType()="+item.getMenuType());

                    // Example: an entry with menu type 1000 opens the web screen with type
                    // "developRoleMenu", and type 2000 uses "InvitationInformation" instead. A
                    // type such as 3000 falls through to the share listener.
                    if (item.getMenuType() == 1000) {//返回Url，通过webview打开！
                        context.startActivity(new Intent(context, WebWholesaleBaseActivity.class).putExtra("type", "developRoleMenu").putExtra("url", item.getUrl()));
                    } else if (item.getMenuType() == 2000) {//邀请信息
                        context.startActivity(new Intent(context, WebWholesaleBaseActivity.class).putExtra("type", "InvitationInformation").putExtra("url", item.getUrl()));
                    } else if (myOnRoleMenuItemClickListener != null) {//分享
                        myOnRoleMenuItemClickListener.onItemClick(item.getUrl(), item.getTitle(), item.getContent(), item.getSoftwareLogo());
                    }
                }
            }
        });
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_menuLogo)
        ImageView ivMenuLogo;
        @BindView(R.id.tv_menuName)
        TextView tvMenuName;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public void setMyItemClickListener(OnRoleMenuItemClickListener onRoleMenuItemClickListener) {
        myOnRoleMenuItemClickListener = onRoleMenuItemClickListener;
    }

    public interface OnRoleMenuItemClickListener {
        void onItemClick(String shareUrl, String shareTitle, String shareContent, String shareLogo);
    }
}
