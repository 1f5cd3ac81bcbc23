/*
 * Adapts a list of ParameterInfoList items into editable rows, each with a name field, a value
 * field and a delete icon. On each bind it fills both EditTexts from the item and installs a
 * TextWatcher that writes every edit back into that same item, so the list itself holds the user's
 * input. Each watcher is stored in its EditText's tag so the next bind of a recycled row can
 * remove it first; otherwise one field would write into several items. Taps on the delete icon go
 * to the DeleteListener registered through setListener, with the row position.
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
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.prinevel.lovespellgroup.base.adapter.BaseRecyclerAdapter;
import com.prinevel.order.R;
import com.prinevel.supplychain.model.newproducts.ParameterInfoList;

public class GylParameterSettingAdapter extends BaseRecyclerAdapter<ParameterInfoList> {

    /**
     * Optional callback for delete taps; while it is null, taps do nothing.
     */
    private DeleteListener mDeleteListener;

    public GylParameterSettingAdapter(Context context, int adapterId) {
        super(context, adapterId);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_parameter_setting_gyl, parent, false);
        return new GylParameterSettingAdapter.ViewHolder(itemView);
    }

    @Override
    protected void onBindViewHolder(RecyclerView.ViewHolder holder, @Nullable final ParameterInfoList item, final int position) {
        // The cast holds because onCreateDefaultViewHolder only ever creates this adapter's
        // ViewHolder.
        final GylParameterSettingAdapter.ViewHolder viewHolder = (GylParameterSettingAdapter.ViewHolder) holder;


        viewHolder.ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mDeleteListener != null) {
                    // The position is the one captured when the row was last bound, not looked up
                    // at click time.
                    mDeleteListener.delete(v, position);
                }
            }
        });


        // Remove the watcher left over from a recycled view before setting new text
        if (viewHolder.etSpecificationValue.getTag() != null && viewHolder.etSpecificationValue.getTag() instanceof TextWatcher) {
            viewHolder.etSpecificationValue.removeTextChangedListener((TextWatcher) viewHolder.etSpecificationValue.getTag());
        }
        // setText runs after the old watcher is removed and before the new one is added, so the
        // new text is not written back into the previous item.
        viewHolder.etSpecificationValue.setText(item.getParameterName());
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The item keeps the trimmed text while the field keeps what was typed, so "  abc
                // " is stored as "abc".
                item.setParameterName(viewHolder.etSpecificationValue.getText().toString().trim());
            }
        };
        viewHolder.etSpecificationValue.addTextChangedListener(textWatcher);
        // The tag remembers this watcher so that the next bind of this row can find it and remove
        // it.
        viewHolder.etSpecificationValue.setTag(textWatcher);

        // Same remove, set text, then add order as for the name field, applied to the value field.
        if (viewHolder.etParameterValue.getTag() != null && viewHolder.etParameterValue.getTag() instanceof TextWatcher) {
            viewHolder.etParameterValue.removeTextChangedListener((TextWatcher) viewHolder.etParameterValue.getTag());
        }
        viewHolder.etParameterValue.setText(item.getParameterValueName());
        TextWatcher textWatcher2 = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Writes the trimmed value back into the item bound to this row.
                item.setParameterValueName(viewHolder.etParameterValue.getText().toString().trim());
            }
        };
        viewHolder.etParameterValue.addTextChangedListener(textWatcher2);
        viewHolder.etParameterValue.setTag(textWatcher2);

    }


    //点击删除事件
    public void setListener(DeleteListener listener) {
        mDeleteListener = listener;
    }

    /**
     * 删除接口
     */
    public interface DeleteListener {
        /**
         * Receives the tapped icon view and the row position.
         */
        void delete(View view, int p);
    }

    /**
     * Row views are injected by ButterKnife.bind in the constructor, so they are available once
     * the holder has been built.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_specificationValue)
        TextView tvSpecificationValue;
        @BindView(R.id.et_specificationValue)
        EditText etSpecificationValue;
        @BindView(R.id.iv_delete)
        ImageView ivDelete;
        @BindView(R.id.et_parameterValue)
        EditText etParameterValue;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }

}
