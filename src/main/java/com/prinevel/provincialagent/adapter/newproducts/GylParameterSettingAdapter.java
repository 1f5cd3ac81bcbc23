/*
 * Edits a list of product parameters, with a name field and a value field per row, each row bound
 * to one ParameterInfoList. Typing writes the trimmed text straight back into that item, so the
 * list itself holds the edits. Each EditText keeps its current TextWatcher in its tag so the next
 * bind can detach it. Tapping the delete icon reports the row's position to the DeleteListener set
 * through setListener.
 */
package com.prinevel.provincialagent.adapter.newproducts;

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
import com.prinevel.provincialagent.model.newproducts.ParameterInfoList;

public class GylParameterSettingAdapter extends BaseRecyclerAdapter<ParameterInfoList> {

    /**
     * May be null. Taps on the delete icon are ignored until setListener is called.
     */
    private DeleteListener mDeleteListener;

    public GylParameterSettingAdapter(Context context, int mode) {
        super(context, mode);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int type) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_parameter_setting_gyl, parent, false);
        return new ViewHolder(view);
    }

    @Override
    protected void bindViewHolder(RecyclerView.ViewHolder holder, @Nullable final ParameterInfoList item, final int position) {
        final ViewHolder viewHolder = (ViewHolder) holder;

        // The position is captured at bind time, so the listener gets the index from this row's
        // last bind.
        viewHolder.ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mDeleteListener != null) {
                    mDeleteListener.delete(v, position);
                }
            }
        });
        // A recycled holder still carries the watcher from its previous item. Without removing it,
        // edits here would be written into that old item.
        if (viewHolder.etSpecificationValue.getTag() != null && viewHolder.etSpecificationValue.getTag() instanceof TextWatcher) {
            viewHolder.etSpecificationValue.removeTextChangedListener((TextWatcher) viewHolder.etSpecificationValue.getTag());
        }

        // The text is set before the new watcher is added, so filling the field does not trigger a
        // write back into the item.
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
                // Reads the field rather than s and trims it, so an entry of "  red " is stored as
                // "red".
                item.setParameterName(viewHolder.etSpecificationValue.getText().toString().trim());
            }
        };
        viewHolder.etSpecificationValue.addTextChangedListener(textWatcher);
        // Storing the watcher in the tag is what lets the check above find and remove it on the
        // next bind.
        viewHolder.etSpecificationValue.setTag(textWatcher);


        // The value field uses the same detach, set and attach order as the name field.
        if (viewHolder.etParameterValue.getTag() != null && viewHolder.etParameterValue.getTag() instanceof TextWatcher) {
            viewHolder.etParameterValue.removeTextChangedListener((TextWatcher) viewHolder.etParameterValue.getTag());
        }

        viewHolder.etParameterValue.setText(item.getParameterValueName());
        TextWatcher textWatcher1 = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                item.setParameterValueName(viewHolder.etParameterValue.getText().toString().trim());
            }
        };
        viewHolder.etParameterValue.addTextChangedListener(textWatcher1);
        viewHolder.etParameterValue.setTag(textWatcher1);

    }


    /**
     * ButterKnife.bind fills these fields in the constructor, so they can only be used once the
     * holder has been constructed.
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

    public void setListener(DeleteListener listener) {
        this.mDeleteListener = listener;
    }

    public interface DeleteListener {
        void delete(View v, int position);
    }
}
