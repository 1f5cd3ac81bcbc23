/*
 * Edits prices, stock and packing figures for each specification combination, one row per
 * SkuInfoList, and shows the SKU picture or an add placeholder. Each of the eight fields goes
 * through bind, which pairs the EditText with a Setter that writes the trimmed text back into the
 * item. The watcher is kept in the view tag so a recycled holder can drop it. The adapter never
 * adds or removes rows or pictures itself: row deletion and picture add and delete are reported to
 * DeleteListener by position.
 */
package com.prinevel.largemerchant.adapter.newproducts;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.prinevel.lovespellgroup.base.adapter.BaseRecyclerAdapter;
import com.prinevel.order.R;
import com.prinevel.order.utils.gilde.GlideOptions;
import com.prinevel.largemerchant.model.newproducts.SkuInfoList;

/**
 * 新版创建商品-价格设置: 每个规格组合(SKU)一行, 填批发价、建议零售价、成本价、库存、安全库存、起订量、
 * 整件数量和内包装数, 输入直接写回这一行的 SkuInfoList。删行、加/删规格图交给 DeleteListener
 */
public class GylSpecificationSettingAdapter extends BaseRecyclerAdapter<SkuInfoList> {
    private DeleteListener mListener;

    public GylSpecificationSettingAdapter(Context context, int mode) {
        super(context, mode);
    }

    public void setListener(DeleteListener listener) {
        mListener = listener;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateDefaultViewHolder(ViewGroup parent, int type) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_specification_setting_gyl, parent, false));
    }

    @Override
    protected void onBindDefaultViewHolder(RecyclerView.ViewHolder holder, @Nullable final SkuInfoList item, final int position) {
        ViewHolder h = (ViewHolder) holder;
        // A null item returns early, leaving the fields and listeners from the holder's last bind.
        if (item == null) {
            return;
        }
        // The combination label is display only; nothing in this row edits it.
        h.tvType.setText(item.getType());
        // Each Setter writes one field of this row's item, so bind can serve all eight fields with
        // the same watcher logic.
        bind(h.etSalePrice, item.getSalePrice(), new Setter() {
            @Override
            public void set(String value) {
                item.setSalePrice(value);
            }
        });
        bind(h.etRetailPrice, item.getRetailPrice(), new Setter() {
            @Override
            public void set(String value) {
                item.setRetailPrice(value);
            }
        });
        bind(h.etCostPrice, item.getCostPrice(), new Setter() {
            @Override
            public void set(String value) {
                item.setCostPrice(value);
            }
        });
        bind(h.etStock, item.getStock(), new Setter() {
            @Override
            public void set(String value) {
                item.setStock(value);
            }
        });
        bind(h.etSafeStock, item.getSafeStock(), new Setter() {
            @Override
            public void set(String value) {
                item.setSafeStock(value);
            }
        });
        bind(h.etMinimumQuantity, item.getMinimumQuantity(), new Setter() {
            @Override
            public void set(String value) {
                item.setMinimumQuantity(value);
            }
        });
        bind(h.etCount, item.getCount(), new Setter() {
            @Override
            public void set(String value) {
                item.setCount(value);
            }
        });
        bind(h.etUnit, item.getUnit(), new Setter() {
            @Override
            public void set(String value) {
                item.setUnit(value);
            }
        });

        // The SKU picture: empty shows the "add" image, set shows the picture and its delete button.
        if (TextUtils.isEmpty(item.getSkuImg())) {
            // Cancels any pending load for this recycled view, so an earlier row's SKU picture
            // cannot replace the placeholder.
            Glide.with(mContext).clear(h.ivSkuImg);
            h.ivSkuImg.setImageResource(R.drawable.icon_notphoto);
            h.ivSkuDelete.setVisibility(View.GONE);
            h.itemView.findViewById(R.id.tv_skuImg_add).setVisibility(View.VISIBLE);
            // Only the empty state takes an add tap. The else branch clears this listener, so a
            // recycled holder that now shows a picture does not offer add.
            h.ivSkuImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null) {
                        mListener.addProductPicture(position);
                    }
                }
            });
        } else {
            Glide.with(mContext).load(item.getSkuImg()).apply(new GlideOptions().commonLoad()).into(h.ivSkuImg);
            h.ivSkuImg.setOnClickListener(null);
            h.ivSkuDelete.setVisibility(View.VISIBLE);
            h.itemView.findViewById(R.id.tv_skuImg_add).setVisibility(View.GONE);
        }
        // Set on every bind. While there is no picture the button is hidden, so it can only be
        // tapped when a picture is shown.
        h.ivSkuDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.deleteProductPicture(position);
                }
            }
        });
        h.ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    // Reports the view and the row's bound position; the list is not changed here.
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
        // The instanceof check also skips the first bind of a field, when its tag is still null.
        if (editText.getTag() instanceof TextWatcher) {
            editText.removeTextChangedListener((TextWatcher) editText.getTag());
        }
        // The text is set before the new watcher is added, so loading the value does not write a
        // trimmed copy back into the item.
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
                // Trimmed on every change: typing "12 " stores "12" while the field still shows
                // the space, and empty input stores an empty string.
                setter.set(s.toString().trim());
            }
        };
        editText.addTextChangedListener(watcher);
        // The tag is the only record of this watcher, so putting any other object in these fields'
        // tags would stop the next bind from removing it.
        editText.setTag(watcher);
    }

    /**
     * Lets one bind method write to any of the eight item fields.
     */
    private interface Setter {
        void set(String value);
    }

    /**
     * Every position passed here is the one captured when the row was bound.
     */
    public interface DeleteListener {
        void delete(View view, int position);

        void addProductPicture(int position);

        void deleteProductPicture(int position);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvType;
        EditText etSalePrice;
        EditText etRetailPrice;
        EditText etCostPrice;
        EditText etStock;
        EditText etSafeStock;
        EditText etMinimumQuantity;
        EditText etCount;
        EditText etUnit;
        ImageView ivSkuImg;
        ImageView ivSkuDelete;
        ImageView ivDelete;

        ViewHolder(View itemView) {
            super(itemView);
            tvType = itemView.findViewById(R.id.tv_type);
            etSalePrice = itemView.findViewById(R.id.et_salePrice);
            etRetailPrice = itemView.findViewById(R.id.et_retailPrice);
            etCostPrice = itemView.findViewById(R.id.et_costPrice);
            etStock = itemView.findViewById(R.id.et_stock);
            etSafeStock = itemView.findViewById(R.id.et_safeStock);
            etMinimumQuantity = itemView.findViewById(R.id.et_minimumQuantity);
            etCount = itemView.findViewById(R.id.et_count);
            etUnit = itemView.findViewById(R.id.et_unit);
            ivSkuImg = itemView.findViewById(R.id.iv_skuImg);
            ivSkuDelete = itemView.findViewById(R.id.iv_skuDelete);
            ivDelete = itemView.findViewById(R.id.iv_delete);
        }
    }
}
