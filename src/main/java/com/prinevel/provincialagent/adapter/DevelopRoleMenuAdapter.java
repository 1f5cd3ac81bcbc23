/*
 * Shows role menu entries, each with a name and a logo loaded through Glide, and decides what a
 * tap on an entry does. Disabled entries ignore taps. Entries with menuType 1000 open
 * WebWholesaleBaseActivity on their url, and all others go to the OnRoleMenuItemClickListener if
 * one has been set.
 */
package com.prinevel.provincialagent.adapter;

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

public
class DevelopRoleMenuAdapter extends BaseRecyclerAdapter<UserRoleCheckedBean.DataBean.DevelopRoleMenu
        .ShareListBean> {
    public DevelopRoleMenuAdapter(Context context, int mode) {
        super(context, mode);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_develop_role_menu, parent, false);
        return new ViewHolder(view);
    }

    @Override
    protected void onBindDefaultViewHolder(RecyclerView.ViewHolder holder, @Nullable final UserRoleCheckedBean.DataBean
            .DevelopRoleMenu.ShareListBean
                                            item, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        viewHolder.tvMenuName.setText(item.getMenuName());
        // The logo loads asynchronously into the recycled image view with the shared commonLoad
        // options.
        Glide.with(context).load(item.getMenuLogo()).apply(new GlideOptions().commonLoad()).into(viewHolder
                .ivMenuLogo);
        // A new listener is attached on each bind so it captures this row's item, replacing the
        // one left from the view's previous item.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //isDisabled		菜单是否禁用参数如果禁用就没有点击事件 true 禁用
                if (!item.isIsDisabled()) {
                    LogUtils.e("所发展人员","item.getMenuType()="+item.getMenuType());

                    //menuType 为 1000 时打开网页，其他交给监听处理
                    if(item.getMenuType()==1000){
                        context.startActivity(new Intent(context, WebWholesaleBaseActivity.class)
                                .putExtra("type", "developRoleMenu")
                                .putExtra("url", item.getUrl()));
                    }else {
                        // With no listener set, taps on entries whose type is not 1000 do nothing.
                        if (myOnRoleMenuItemClickListener != null) {
                            myOnRoleMenuItemClickListener.onItemClick(item.getUrl(), item.getTitle(), item.getContent(), item.getSoftwareLogo());
                        }
                    }

                }
            }
        });
    }

    /**
     * Read at click time, so a listener set after binding still applies to existing rows.
     */
    private OnRoleMenuItemClickListener myOnRoleMenuItemClickListener;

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
        void onItemClick(String url, String title, String cotent, String img);
    }
}
