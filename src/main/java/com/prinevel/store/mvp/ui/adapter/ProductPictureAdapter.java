/*
 * Shows one product section's uploaded pictures in a grid with one extra "add" cell at the end.
 * All binding happens in onBindViewHolder, which splits on position. The last position gets the
 * placeholder icon and the add label, and its tap goes to addPicture. Every other position loads
 * its picture URL through Glide and shows a delete button wired to deletePicture. The type given
 * to the constructor is passed back unchanged with every callback, so one listener can serve
 * several sections and tell them apart.
 */
package com.prinevel.store.mvp.ui.adapter;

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
 * A grid of the pictures uploaded for one section of a new product (the section is the type given
 * to the constructor), followed by an "add" cell. Taps on "add" and on a picture's delete button go
 * to the AddPictureListener with the position and the section type.
 */
public class ProductPictureAdapter extends BaseRecyclerAdapter<ProductPictureMader> {
    /**
     * Must differ from the base class's normal view type so getItemViewType can mark the trailing
     * add cell. Both view types still inflate the same layout.
     */
    private static final int VIEW_TYPE_ADD = 1;

    /**
     * Fixed for the adapter's lifetime and sent back as the last argument of both listener calls.
     */
    private final int type;
    private AddPictureListener mListener;

    public ProductPictureAdapter(Context context, int mode, int type) {
        super(context, mode);
        this.type = type;
    }

    public void setListener(AddPictureListener listener) {
        mListener = listener;
    }

    @Override
    public int getItemCount() {
        // The extra one is the add cell. With no pictures this gives 1: a lone add cell at
        // position 0.
        return mItems.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // The add cell is the position just past the last picture. For example, with 3 pictures,
        // positions 0 to 2 are pictures and position 3 is "add".
        return position == mItems.size() ? VIEW_TYPE_ADD : VIEW_TYPE_NORMAL;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        // One layout serves both view types; onBindViewHolder toggles the delete icon and the add
        // label to turn it into one or the other.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_product_picture, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        if (getItemViewType(position) == VIEW_TYPE_ADD) {
            // A recycled picture cell still shows its old image until this resource replaces it.
            viewHolder.ivPicture.setImageResource(R.drawable.icon_notphoto);
            // The hidden delete icon keeps whatever click listener it had as a picture cell, but a
            // GONE view receives no taps.
            viewHolder.ivDelete.setVisibility(View.GONE);
            viewHolder.itemView.findViewById(R.id.tv_product_picture_add).setVisibility(View.VISIBLE);
            viewHolder.ivPicture.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null) {
                        mListener.addPicture(v, position, type);
                    }
                }
            });
            // Returning here skips mItems.get, which would be out of range at this position.
            return;
        }
        ProductPictureMader item = mItems.get(position);
        // The image loads asynchronously into ivPicture, with the shared common load options.
        Glide.with(mContext).load(item.getStrProductImgUrl()).apply(new GlideOptions().commonLoad()).into(viewHolder.ivPicture);
        // A recycled add cell still carries the add click; clearing it stops a tap on a picture
        // from calling addPicture.
        viewHolder.ivPicture.setOnClickListener(null);
        viewHolder.ivDelete.setVisibility(View.VISIBLE);
        viewHolder.itemView.findViewById(R.id.tv_product_picture_add).setVisibility(View.GONE);
        viewHolder.ivDelete.setOnClickListener(new View.OnClickListener() {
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
