/*
 * Edits a list of parameter entries, each row holding a parameter name field, a value field and a
 * delete icon. bindItem fills the two text fields from the ParameterInfoList item and attaches
 * watchers that write every edit, trimmed, straight back into that item, so the list itself holds
 * the current input. Each watcher is kept in its EditText's tag so the next bind of a recycled row
 * can detach it first. Delete taps only report the row position to the DeleteListener; this
 * adapter does not remove the entry itself.
 */
package com.prinevel.largemerchant.adapter.newproducts;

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

import com.prinevel.largemerchant.model.newproducts.ParameterInfoList;
import com.prinevel.lovespellgroup.base.adapter.BaseRecyclerAdapter;
import com.prinevel.order.R;

public class GylParameterSettingAdapter extends BaseRecyclerAdapter<ParameterInfoList> {

    public GylParameterSettingAdapter(Context context,int pageSize) {
        super(context,pageSize);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(context).inflate(R.layout.item_parameter_setting_gyl, parent,false);
        return new ViewHolder(view);
    }

    @Override
    protected void bindItem(RecyclerView.ViewHolder holder, @Nullable final ParameterInfoList item, final int position) {
        final ViewHolder viewHolder= (ViewHolder) holder;

        // Reports the position captured at this bind. Taps are ignored while no DeleteListener is
        // set.
        viewHolder.ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mDeleteListener!=null){
                    mDeleteListener.delete(view,position);
                }
            }
        });

        // 移除复用时遗留的监听，避免回写到其他条目
        if (viewHolder.etSpecificationValue.getTag() != null && viewHolder.etSpecificationValue.getTag() instanceof TextWatcher) {
            viewHolder.etSpecificationValue.removeTextChangedListener((TextWatcher) viewHolder.etSpecificationValue.getTag());
        }
        // The text is set after the old watcher is removed and before the new one is added, so
        // filling the field writes into neither the previous item nor this one.
        viewHolder.etSpecificationValue.setText(item.getParameterName());
        TextWatcher etSpecificationValue = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Reads the field rather than the editable and trims it, so typing " 红色 " stores
                // "红色".
                item.setParameterName(viewHolder.etSpecificationValue.getText().toString().trim());
            }
        };
        viewHolder.etSpecificationValue.addTextChangedListener(etSpecificationValue);
        // The tag holds the watcher so the check above can find and remove it on the next bind.
        viewHolder.etSpecificationValue.setTag(etSpecificationValue);


        if (viewHolder.etParameterValue.getTag() != null && viewHolder.etParameterValue.getTag() instanceof TextWatcher) {
            viewHolder.etParameterValue.removeTextChangedListener((TextWatcher) viewHolder.etParameterValue.getTag());
        }
        // Same order as the name field: detach the old watcher, set the text, then attach the new
        // one.
        viewHolder.etParameterValue.setText(item.getParameterValueName());
        TextWatcher etParameterValue = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                item.setParameterValueName(viewHolder.etParameterValue.getText().toString().trim());
            }
        };
        viewHolder.etParameterValue.addTextChangedListener(etParameterValue);
        viewHolder.etParameterValue.setTag(etParameterValue);

    }

    /**
     * ButterKnife.bind fills these fields through the generated ViewHolder_ViewBinding class.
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

    private DeleteListener mDeleteListener;

    public void setListener(DeleteListener deleteListener) {
        mDeleteListener = deleteListener;
    }

    public interface DeleteListener {
        void delete(View view,int position);
    }
}
