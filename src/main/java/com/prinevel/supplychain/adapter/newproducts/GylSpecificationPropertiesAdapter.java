/*
 * Edits a list of specifications, each row holding a name field and a column of value fields built
 * from that row's Specification list. Typing writes straight into the bound
 * SpecificationSettingMode and its Specification objects, so the model holds the current input
 * without a save step. The adapter makes no structural changes itself. The add button and the
 * whole-row delete button both call delete with the row position, and each value's delete button
 * calls deleteValue with the row and value index.
 */
package com.prinevel.supplychain.adapter.newproducts;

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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prinevel.lovespellgroup.base.adapter.BaseRecyclerAdapter;
import com.prinevel.order.R;
import com.prinevel.store.mvp.model.Specification;
import com.prinevel.store.mvp.model.SpecificationSettingMode;

import java.util.List;

/**
 * 新版创建商品-规格: 每行一个规格名(如颜色)和它的值(如红、蓝), 输入直接写回 SpecificationSettingMode。
 * "添加规格值"(tv_add)和整行删除(iv_delete)交给 delete(行); 删一个值交给 deleteValue(行, 值的位置)
 */
public class GylSpecificationPropertiesAdapter extends BaseRecyclerAdapter<SpecificationSettingMode> {
    /**
     * Optional; with none set, add and delete taps do nothing.
     */
    private DeleteListener mListener;

    public GylSpecificationPropertiesAdapter(Context context, int mode) {
        super(context, mode);
    }

    public void setListener(DeleteListener listener) {
        mListener = listener;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateDefaultViewHolder(ViewGroup parent, int type) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_specification_properties_gyl, parent, false));
    }

    @Override
    protected void onBindDefaultViewHolder(RecyclerView.ViewHolder holder, @Nullable final SpecificationSettingMode item, final int position) {
        ViewHolder h = (ViewHolder) holder;
        if (item == null) {
            return;
        }
        // A recycled row still carries the watcher of its old item: drop it before showing this one.
        if (h.etFormName.getTag() instanceof TextWatcher) {
            // The watcher is kept in the field's tag so it can be found here; if it were not
            // removed, it would also write this item's text into the previous item.
            h.etFormName.removeTextChangedListener((TextWatcher) h.etFormName.getTag());
        }
        // setText runs before the new watcher is attached, so showing the stored name does not
        // write it back.
        h.etFormName.setText(item.getFormName());
        TextWatcher nameWatcher = new AfterTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // The name is trimmed on write: typing ' 颜色 ' stores '颜色', while the field keeps
                // the spaces.
                item.setFormName(s.toString().trim());
            }
        };
        h.etFormName.addTextChangedListener(nameWatcher);
        h.etFormName.setTag(nameWatcher);

        // The add and delete-row buttons both call delete with the row position; the listener can
        // tell them apart only by the view passed in.
        View.OnClickListener rowListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.delete(v, position);
                }
            }
        };
        h.tvAdd.setOnClickListener(rowListener);
        h.ivDelete.setOnClickListener(rowListener);

        // Value views are rebuilt on every bind, so each value field is new and needs no watcher
        // removal, unlike the name field.
        h.llValues.removeAllViews();
        List<Specification> values = item.getSpecificationValue();
        // A row with no value list keeps an empty value column.
        if (values == null) {
            return;
        }
        for (int i = 0; i < values.size(); i++) {
            final Specification specification = values.get(i);
            // Copied into a final local so each delete button reports its own index; for example,
            // the third value reports 2.
            final int valuePosition = i;
            View valueView = LayoutInflater.from(mContext).inflate(R.layout.item_specification_value_gyl, h.llValues, false);
            EditText etValue = valueView.findViewById(R.id.et_value);
            // Filled before its watcher is attached, so showing the value does not call setValue.
            etValue.setText(specification.getValue());
            etValue.addTextChangedListener(new AfterTextWatcher() {
                @Override
                public void afterTextChanged(Editable s) {
                    specification.setValue(s.toString().trim());
                }
            });
            valueView.findViewById(R.id.iv_delete).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null) {
                        mListener.deleteValue(v, position, valuePosition);
                    }
                }
            });
            h.llValues.addView(valueView);
        }
    }

    /**
     * Base for watchers that need only afterTextChanged; the other two callbacks do nothing.
     */
    private abstract static class AfterTextWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }
    }

    public interface DeleteListener {
        void delete(View view, int i);

        /**
         * i is the row position and index is the value's position within that row.
         */
        void deleteValue(View view, int i, int index);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        EditText etFormName;
        TextView tvAdd;
        ImageView ivDelete;
        LinearLayout llValues;

        ViewHolder(View itemView) {
            super(itemView);
            etFormName = itemView.findViewById(R.id.et_name);
            tvAdd = itemView.findViewById(R.id.tv_add);
            ivDelete = itemView.findViewById(R.id.iv_delete);
            llValues = itemView.findViewById(R.id.ll_values);
        }
    }
}
