/*
 * Shows role menu entries as rows with a name and a logo loaded through Glide, and routes a tap on
 * a row by the entry's menu type. The base adapter's hooks create holders from
 * item_develop_role_menu and bind each item, and binding also installs the click handler. A
 * disabled entry ignores taps. Type 1000 opens WebWholesaleBaseActivity on the entry's url. Any
 * other type goes to the listener set through setMyItemClickListener, if one is set.
 */
package com.prinevel.largemerchant.adapter;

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
    public DevelopRoleMenuAdapter(Context mContext, int mode) {
        super(mContext, mode);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        // Inflating with attachToRoot false takes layout params from the parent but leaves
        // attaching the row to RecyclerView.
        View view = LayoutInflater.from(context).inflate(R.layout.item_develop_role_menu, parent, false);
        return new ViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(RecyclerView.ViewHolder holder, @Nullable UserRoleCheckedBean.DataBean.DevelopRoleMenu.ShareListBean item, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        viewHolder.tvMenuName.setText(item.getMenuName());
        Glide.with(context).load(item.getMenuLogo())
                .apply(new GlideOptions().commonLoad())
                .into(viewHolder.ivMenuLogo);

        // A new listener replaces the old one on every bind, so a recycled row always acts on the
        // item bound to it last.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (!item.isIsDisabled()) { //判断是否禁用

                    LogUtils.e("所发展人员", "item.getMenuType()=" + item.getMenuType());

                    // Type 1000 opens the web activity inside the app, passing "developRoleMenu"
                    // as the type extra and the entry's url. Every other type is left to the
                    // listener.
                    if (item.getMenuType() == 1000) {
                        context.startActivity(new Intent(context, WebWholesaleBaseActivity.class)
                                .putExtra("type", "developRoleMenu")
                                .putExtra("url", item.getUrl()));
                    } else {
                        // The listener is read at tap time, so one set after binding still
                        // receives taps; without one, taps on these entries do nothing.
                        if (myOnRoleMenuItemClickListener != null) {
                            myOnRoleMenuItemClickListener.onItemClick(item.getUrl(), item.getTitle(), item.getContent(), item.getSoftwareLogo());
                        }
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

    //===============================添加点击事件========================================================//
    private OnRoleMenuItemClickListener myOnRoleMenuItemClickListener;

    public void setMyItemClickListener(OnRoleMenuItemClickListener myOnRoleMenuItemClickListener) {
        this.myOnRoleMenuItemClickListener = myOnRoleMenuItemClickListener;
    }

    public interface OnRoleMenuItemClickListener {
        void onItemClick(String url, String title, String content, String logo);
    }
}
