/*
 * Builds one review form per ordered good, one row per OrdersdtlBean. A row shows the good's
 * image, name and spec, and binds the review text and anonymity box so edits go straight back into
 * that order line. Each row holds its own inner MakeCommentsAdapter grid of the line's pictures.
 * Taps in that grid and on the add button go to a single DeleteCallback, which tells the add tap
 * apart by a null picture and -1.
 */
package com.prinevel.store.mvp.ui.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.prinevel.lovespellgroup.base.adapter.BaseRecyclerAdapter;
import com.prinevel.order.R;
import com.prinevel.order.utils.gilde.GlideOptions;
import com.prinevel.store.mvp.model.MakeCommentsMode;
import com.prinevel.store.mvp.model.OrderManagementModel;

/**
 * One review form per ordered good: the good, the review text and the anonymity choice (written
 * straight back into the order line), and its pictures. Taps on "add", on a picture's delete and
 * on a video's play button go to the DeleteCallback with the picture's position and the line's
 * position (Fposition).
 */
public class SubmitCommentsAdapter extends BaseRecyclerAdapter<OrderManagementModel.DataBean.OrdersdtlBean> {
    /**
     * Optional. Every tap checks it for null, so taps before setDeleteCallbackListener do nothing.
     */
    private DeleteCallback mDeleteCallback;

    public SubmitCommentsAdapter(Context context, int mode) {
        super(context, mode);
    }

    public void setDeleteCallbackListener(DeleteCallback deleteCallback) {
        mDeleteCallback = deleteCallback;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateDefaultViewHolder(ViewGroup parent, int type) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_submit_comments, parent, false);
        // The context is passed on so the holder can build its inner picture grid once, at
        // creation.
        return new ViewHolder(view, mContext);
    }

    @Override
    protected void convert(RecyclerView.ViewHolder holder, @Nullable final OrderManagementModel.DataBean.OrdersdtlBean item, final int position) {
        final ViewHolder viewHolder = (ViewHolder) holder;
        // The good's image loads asynchronously with the shared common options.
        Glide.with(mContext).load(item.getProductImg()).apply(new GlideOptions().commonLoad()).into(viewHolder.ivGoods);
        viewHolder.tvName.setText(item.getName());
        // The spec line shows the line's getOther1Name value.
        viewHolder.tvSpec.setText(item.getOther1Name());

        // The watcher of a recycled row still points at its old line: drop it before setText.
        if (viewHolder.etContent.getTag() instanceof TextWatcher) {
            viewHolder.etContent.removeTextChangedListener((TextWatcher) viewHolder.etContent.getTag());
        }
        viewHolder.etContent.setText(item.getContent());
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Stored untrimmed; clearing the field stores an empty string.
                item.setContent(s.toString());
            }
        };
        viewHolder.etContent.addTextChangedListener(watcher);
        viewHolder.etContent.setTag(watcher);

        // The listener is detached before setChecked, so putting this line's value into a recycled
        // box does not write into the previous line's item.
        viewHolder.cbAnonymity.setOnCheckedChangeListener(null);
        viewHolder.cbAnonymity.setChecked(item.isAnonymity());
        viewHolder.cbAnonymity.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                item.setAnonymity(isChecked);
            }
        });

        // Replaced on every bind so taps in the inner grid report this outer line's position along
        // with the picture's own position.
        viewHolder.pictureAdapter.setOnCellClickListener(new MakeCommentsAdapter.OnCellClickListener() {
            @Override
            public void onCellClick(View v, MakeCommentsMode mode, int cellPosition) {
                if (mDeleteCallback != null) {
                    mDeleteCallback.clickListener(v, mode, cellPosition, position);
                }
            }
        });
        // The inner grid is refilled with this line's picture list, the same list the
        // DeleteCallback receiver would change.
        viewHolder.pictureAdapter.resetItem(item.getMakeCommentsModes());
        viewHolder.ivAddImages.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mDeleteCallback != null) {
                    // A null item and -1 mark the add tap, as the DeleteCallback contract
                    // describes.
                    mDeleteCallback.clickListener(v, null, -1, position);
                }
            }
        });
    }

    public interface DeleteCallback {
        /**
         * @param item      the picture tapped, null for "add"
         * @param position  the picture's position in its line, -1 for "add"
         * @param Fposition the position of the order line
         */
        void clickListener(View v, MakeCommentsMode item, int position, int Fposition);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivGoods;
        TextView tvName;
        TextView tvSpec;
        EditText etContent;
        CheckBox cbAnonymity;
        RecyclerView rvPictures;
        ImageView ivAddImages;
        MakeCommentsAdapter pictureAdapter;

        ViewHolder(View itemView, Context context) {
            super(itemView);
            ivGoods = itemView.findViewById(R.id.itemSubmitCommentsIvGoods);
            tvName = itemView.findViewById(R.id.itemSubmitCommentsTvName);
            tvSpec = itemView.findViewById(R.id.itemSubmitCommentsTvSpec);
            etContent = itemView.findViewById(R.id.itemSubmitCommentsEtContent);
            cbAnonymity = itemView.findViewById(R.id.itemSubmitCommentsCbAnonymity);
            rvPictures = itemView.findViewById(R.id.itemSubmitCommentsRvPictures);
            ivAddImages = itemView.findViewById(R.id.iv_addImages);
            // One inner adapter per holder, created once and reused; only its items and click
            // listener change from bind to bind.
            pictureAdapter = new MakeCommentsAdapter(context, 0);
            // Pictures wrap five to a row.
            rvPictures.setLayoutManager(new GridLayoutManager(context, 5));
            rvPictures.setAdapter(pictureAdapter);
        }
    }
}
