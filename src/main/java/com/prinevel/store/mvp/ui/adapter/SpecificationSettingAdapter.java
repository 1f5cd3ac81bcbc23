/*
 * Edits the prices and stock of each spec combination of a new product, one row per
 * SpecificationPriceMode. For each of the six fields, convert calls bind with a small Setter that
 * writes to the matching property of that row's item. bind swaps the field's TextWatcher on every
 * redraw, so a recycled row's fields write only into the item they now show. Deleting a row is
 * left to the DeleteListener.
 */
package com.prinevel.store.mvp.ui.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.prinevel.lovespellgroup.base.adapter.BaseRecyclerAdapter;
import com.prinevel.order.R;
import com.prinevel.store.mvp.model.SpecificationPriceMode;

/**
 * One row per spec combination (SKU) of a new product, where the seller types its supply price,
 * retail price, cost price, stock, safety stock and minimum order; the text is written straight
 * back into the row's SpecificationPriceMode. The delete button goes to the DeleteListener.
 */
public class SpecificationSettingAdapter extends BaseRecyclerAdapter<SpecificationPriceMode> {
    /**
     * Optional. A null listener makes the delete button do nothing.
     */
    private DeleteListener mListener;

    public SpecificationSettingAdapter(Context context, int mode) {
        super(context, mode);
    }

    public void setListener(DeleteListener listener) {
        mListener = listener;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateDefaultViewHolder(ViewGroup parent, int type) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_specification_setting, parent, false);
        return new ViewHolder(view);
    }

    @Override
    protected void convert(RecyclerView.ViewHolder holder, @Nullable final SpecificationPriceMode item, final int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        // The type label is shown only and has no watcher; it changes only when the item is
        // changed elsewhere and the row redrawn.
        viewHolder.tvType.setText(item.getType());
        // Each field keeps its value as the raw typed string: nothing is parsed, checked or
        // range-limited here, so "", "abc" or "-1" all reach the item unchanged.
        bind(viewHolder.etPrice, item.getPrice(), new Setter() {
            @Override
            public void set(String value) {
                item.setPrice(value);
            }
        });
        bind(viewHolder.etRetailPrice, item.getRetailPrice(), new Setter() {
            @Override
            public void set(String value) {
                item.setRetailPrice(value);
            }
        });
        bind(viewHolder.etCostPrice, item.getCostPrice(), new Setter() {
            @Override
            public void set(String value) {
                item.setCostPrice(value);
            }
        });
        bind(viewHolder.etInventory, item.getInventory(), new Setter() {
            @Override
            public void set(String value) {
                item.setInventory(value);
            }
        });
        bind(viewHolder.etSafetyStock, item.getSafetyStock(), new Setter() {
            @Override
            public void set(String value) {
                item.setSafetyStock(value);
            }
        });
        bind(viewHolder.etMinimumOrderQuantity, item.getMinimumOrderQuantity(), new Setter() {
            @Override
            public void set(String value) {
                item.setMinimumOrderQuantity(value);
            }
        });
        viewHolder.ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    // Sends the position captured at this bind.
                    mListener.delete(v, position);
                }
            }
        });
    }

    /**
     * Shows value in the field and writes later typing through setter; the watcher of a recycled
     * row is removed first so it cannot write into its old item.
     */
    private void bind(EditText editText, String value, final Setter setter) {
        if (editText.getTag() instanceof TextWatcher) {
            editText.removeTextChangedListener((TextWatcher) editText.getTag());
        }
        // This runs after the old watcher is removed and before the new one is added, so showing a
        // stored value triggers no write at all.
        editText.setText(value);
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit writes the whole current text, including an empty string when the
                // field is cleared.
                setter.set(s.toString());
            }
        };
        editText.addTextChangedListener(watcher);
        // Each EditText keeps its own watcher in its own tag, so the six fields of a row never
        // remove each other's.
        editText.setTag(watcher);
    }

    /**
     * Lets one bind method serve all six fields. Each instance captures the item of the bind that
     * created it, which is why the old watcher must go.
     */
    private interface Setter {
        void set(String value);
    }

    public interface DeleteListener {
        void delete(View v, int postion);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvType;
        EditText etPrice;
        EditText etRetailPrice;
        EditText etCostPrice;
        EditText etInventory;
        EditText etSafetyStock;
        EditText etMinimumOrderQuantity;
        ImageView ivDelete;

        ViewHolder(View itemView) {
            super(itemView);
            tvType = itemView.findViewById(R.id.itemSpecSettingTvType);
            etPrice = itemView.findViewById(R.id.itemSpecSettingEtPrice);
            etRetailPrice = itemView.findViewById(R.id.itemSpecSettingEtRetailPrice);
            etCostPrice = itemView.findViewById(R.id.itemSpecSettingEtCostPrice);
            etInventory = itemView.findViewById(R.id.itemSpecSettingEtInventory);
            etSafetyStock = itemView.findViewById(R.id.itemSpecSettingEtSafetyStock);
            etMinimumOrderQuantity = itemView.findViewById(R.id.itemSpecSettingEtMinimumOrderQuantity);
            ivDelete = itemView.findViewById(R.id.iv_delete);
        }
    }
}
