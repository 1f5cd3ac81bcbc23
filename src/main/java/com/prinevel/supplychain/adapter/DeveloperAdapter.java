/*
 * Fills a list of partner-invitation roles from the role bean, each cell showing a name and a logo
 * loaded through Glide. Tapping an enabled cell opens DeveloperActivity with the whole entry
 * serialised to JSON under the "data" extra, which that screen must parse back into the same bean
 * type.
 */
package com.prinevel.supplychain.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.prinevel.order.base.adapter.BaseRecyclerAdapter;
import com.prinevel.order.R;
import com.prinevel.order.utils.gilde.GlideOptions;
import com.prinevel.store.mvp.model.UserRoleCheckedBean;
import com.prinevel.supplychain.activity.DeveloperActivity;

/**
 * 个人中心"邀请合伙人"菜单: 一格一个角色, 点击打开该角色的邀请海报(DeveloperActivity, "data" 为该项的 JSON)
 */
public class DeveloperAdapter extends BaseRecyclerAdapter<UserRoleCheckedBean.DataBean.PartnerMenu.ShareListBean> {

    public DeveloperAdapter(Context context, int mode) {
        super(context, mode);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateDefaultViewHolder(ViewGroup parent, int type) {
        return new ViewHolder(mInflater.inflate(R.layout.item_develop_role_menu, parent, false));
    }

    @Override
    protected void onBindDefaultViewHolder(RecyclerView.ViewHolder holder, @Nullable final UserRoleCheckedBean.DataBean.PartnerMenu.ShareListBean item, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        // A null entry is skipped, leaving the recycled cell's previous text, logo and listener in
        // place.
        if (item == null) {
            return;
        }
        viewHolder.tvMenuName.setText(item.getMenuName());
        Glide.with(mContext).load(item.getMenuLogo()).apply(new GlideOptions().commonLoad()).into(viewHolder.ivMenuLogo);
        // The listener captures this bind's item, so the cell opens the entry it currently shows.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Disabled entries are shown but ignore taps.
                if (!item.isIsDisabled()) {
                    // The entry travels as a Gson JSON string rather than a Parcelable, so every
                    // field Gson serialises is passed along and the receiving side needs a
                    // matching class to read it.
                    mContext.startActivity(new Intent(mContext, DeveloperActivity.class).putExtra("data", new Gson().toJson(item)));
                }
            }
        });
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivMenuLogo;
        TextView tvMenuName;

        ViewHolder(View itemView) {
            super(itemView);
            ivMenuLogo = itemView.findViewById(R.id.iv_menuLogo);
            tvMenuName = itemView.findViewById(R.id.tv_menuName);
        }
    }
}
