/*
 * Shows one category of product pictures as a grid whose last cell is always an add cell. The
 * category type is fixed at construction and passed back with every callback, so one listener can
 * serve several such grids. Each picture cell has a delete button that reports its position. The
 * add cell reports its own position, which equals the number of pictures.
 */
package com.prinevel.supplychain.adapter.newproducts;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.prinevel.lovespellgroup.base.adapter.BaseRecyclerAdapter;
import com.prinevel.order.R;
import com.prinevel.order.utils.gilde.GlideOptions;
import com.prinevel.store.mvp.model.ProductPictureMader;

/**
 * 新版创建商品: 一类图片(类型由构造时给出)的宫格, 最后一格是"添加"; 点添加、点删除都交给
 * AddPictureListener, 带上位置和这一类的类型
 */
public class GylProductPictureAdapter extends BaseRecyclerAdapter<ProductPictureMader> {
    /**
     * Marks the trailing add cell; all other cells use the base class's normal type.
     */
    private static final int VIEW_TYPE_ADD = 1;

    /**
     * Sent unchanged with every addPicture and deletePicture call so the listener can tell grids
     * apart.
     */
    private final int type;
    private AddPictureListener mListener;

    public GylProductPictureAdapter(Context context, int mode, int type) {
        super(context, mode);
        this.type = type;
    }

    public void setListener(AddPictureListener listener) {
        mListener = listener;
    }

    @Override
    public int getItemCount() {
        // One more than the number of pictures, for the add cell: three pictures give four cells,
        // and an empty list still gives one.
        return mItems.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Only the index right after the last picture is the add cell; with three pictures that is
        // index 3.
        return position == mItems.size() ? VIEW_TYPE_ADD : VIEW_TYPE_NORMAL;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_product_picture, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ViewHolder h = (ViewHolder) holder;
        if (getItemViewType(position) == VIEW_TYPE_ADD) {
            // A recycled picture cell may still have a Glide request; clearing it keeps the old
            // picture from loading over the add icon.
            Glide.with(mContext).clear(h.ivPicture);
            h.ivPicture.setImageResource(R.drawable.icon_notphoto);
            h.ivDelete.setVisibility(View.GONE);
            h.itemView.findViewById(R.id.tv_product_picture_add).setVisibility(View.VISIBLE);
            // A holder can switch between the add cell and a picture cell, so the listeners of the
            // other kind are removed on every bind.
            h.ivDelete.setOnClickListener(null);
            h.ivPicture.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null) {
                        mListener.addPicture(v, position, type);
                    }
                }
            });
            return;
        }
        Glide.with(mContext).load(mItems.get(position).getStrProductImgUrl()).apply(new GlideOptions().commonLoad()).into(h.ivPicture);
        // Clears the add click, so tapping a picture does nothing and only its delete button
        // reacts.
        h.ivPicture.setOnClickListener(null);
        h.ivDelete.setVisibility(View.VISIBLE);
        h.itemView.findViewById(R.id.tv_product_picture_add).setVisibility(View.GONE);
        h.ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.deletePicture(v, position, type);
                }
            }
        });
    }

    public interface AddPictureListener {
        void addPicture(View view, int i, int type);

        void deletePicture(View view, int i, int type);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivPicture;
        ImageView ivDelete;

        ViewHolder(View itemView) {
            super(itemView);
            ivPicture = itemView.findViewById(R.id.iv_picture);
            ivDelete = itemView.findViewById(R.id.iv_delete);
        }
    }
}
