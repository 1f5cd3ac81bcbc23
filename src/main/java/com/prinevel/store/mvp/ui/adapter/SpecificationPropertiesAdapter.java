/*
 * Edits a new product's spec names and their values in place, one row per spec name. Every bind
 * rewires the name field, the add and delete buttons, and a freshly inflated field for each value.
 * Typing goes straight into the bound SpecificationSettingMode and its Specification objects, so
 * the list itself is the form's state and nothing is collected on submit. Adding or removing rows
 * and values is left to the DeleteListener, which gets the row position and, for a value, its
 * index.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prinevel.lovespellgroup.base.adapter.BaseRecyclerAdapter;
import com.prinevel.order.R;
import com.prinevel.store.mvp.model.Specification;
import com.prinevel.store.mvp.model.SpecificationSettingMode;

import java.util.List;

/**
 * One row per spec name of a new product (e.g. colour) with its values (e.g. red, blue), typed in
 * place and written straight back into the SpecificationSettingMode. "Add value" (tv_add) and the
 * row's delete (iv_delete) go to DeleteListener.delete with the row; a value's delete goes to
 * deleteValue with the row and the value's position.
 */
public class SpecificationPropertiesAdapter extends BaseRecyclerAdapter<SpecificationSettingMode> {
    /**
     * Optional. Every click checks it for null, so taps before setListener do nothing.
     */
    private DeleteListener mListener;

    public SpecificationPropertiesAdapter(Context context, int mode) {
        super(context, mode);
    }

    public void setListener(DeleteListener listener) {
        mListener = listener;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateDefaultViewHolder(ViewGroup parent, int type) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_specification_properties, parent, false);
        return new ViewHolder(view);
    }

    @Override
    protected void convert(RecyclerView.ViewHolder holder, @Nullable final SpecificationSettingMode item, final int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        // The name field is rebound on every redraw: the old row's watcher goes before the text is set.
        if (viewHolder.tvFormName.getTag() instanceof TextWatcher) {
            viewHolder.tvFormName.removeTextChangedListener((TextWatcher) viewHolder.tvFormName.getTag());
        }
        // setText runs while no watcher is attached, so showing the stored name neither writes it
        // back nor changes another row's item.
        viewHolder.tvFormName.setText(item.getFormName());
        TextWatcher nameWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The stored name is trimmed but the field keeps what was typed: typing " red "
                // stores "red".
                item.setFormName(s.toString().trim());
            }
        };
        viewHolder.tvFormName.addTextChangedListener(nameWatcher);
        // The tag is how the next bind of this holder finds the watcher it must remove.
        viewHolder.tvFormName.setTag(nameWatcher);
        View.OnClickListener rowListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    // The position is the one captured at this bind, not looked up at tap time.
                    mListener.delete(v, position);
                }
            }
        };
        viewHolder.tvAdd.setOnClickListener(rowListener);
        viewHolder.ivDelete.setOnClickListener(rowListener);

        // Value fields are rebuilt from scratch on every bind, so watchers on old value fields
        // leave with their views and never need removing.
        viewHolder.llValues.removeAllViews();
        List<Specification> values = item.getSpecificationValue();
        // A null value list leaves the row with no value fields; the name and both buttons are
        // already wired above.
        if (values == null) {
            return;
        }
        for (int i = 0; i < values.size(); i++) {
            final Specification specification = values.get(i);
            // A copy of the loop index for the click listener, so each value reports its own
            // place. The third value reports 2.
            final int valuePosition = i;
            View valueView = LayoutInflater.from(mContext).inflate(R.layout.item_specification_value, viewHolder.llValues, false);
            EditText etValue = valueView.findViewById(R.id.et_value);
            // Set before the watcher is added, so filling in the field does not call setValue.
            etValue.setText(specification.getValue());
            etValue.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Unlike the name, a value is stored untrimmed, and clearing the field stores
                    // an empty string.
                    specification.setValue(s.toString());
                }
            });
            valueView.findViewById(R.id.iv_delete).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null) {
                        // The row is the outer bind's position; valuePosition indexes into that
                        // row's getSpecificationValue list.
                        mListener.deleteValue(v, position, valuePosition);
                    }
                }
            });
            viewHolder.llValues.addView(valueView);
        }
    }

    public interface DeleteListener {
        void delete(View v, int i);

        /**
         * row2 is the value's index within the row's value list.
         */
        void deleteValue(View view, int row, int row2);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvFormName;
        TextView tvAdd;
        ImageView ivDelete;
        LinearLayout llValues;

        ViewHolder(View itemView) {
            super(itemView);
            tvFormName = itemView.findViewById(R.id.tv_name);
            tvAdd = itemView.findViewById(R.id.tv_add);
            ivDelete = itemView.findViewById(R.id.iv_delete);
            llValues = itemView.findViewById(R.id.ll_values);
        }
    }
}
