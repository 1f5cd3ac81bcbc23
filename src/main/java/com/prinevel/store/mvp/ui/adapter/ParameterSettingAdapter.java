/*
 * Edits a list of ParameterSettingData rows, each with a parameter name field, a value field and a
 * delete icon. Typing writes straight back into the row's model object through TextWatchers, so
 * the list itself holds the current input. Deletes are reported with a position to a
 * DeleteListener set through setListener. Because holders are recycled, each EditText keeps its
 * current watcher in its tag so that convert can detach it before rebinding.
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

import butterknife.BindView;
import butterknife.ButterKnife;

import com.prinevel.lovespellgroup.base.adapter.BaseRecyclerAdapter;
import com.prinevel.order.R;
import com.prinevel.store.mvp.model.ParameterSettingData;

public class ParameterSettingAdapter extends BaseRecyclerAdapter<ParameterSettingData> {
    /**
     * Null until setListener is called; taps on delete are ignored while it is null.
     */
    private DeleteListener mDeleteListener;

    public ParameterSettingAdapter(Context context, int mode) {
        super(context, mode);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateDefaultViewHolder(ViewGroup parent, int type) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_parameter_setting, parent, false);
        return new ViewHolder(view);
    }

    @Override
    protected void convert(RecyclerView.ViewHolder holder, @Nullable final ParameterSettingData item, final int position) {
        final ViewHolder viewHolder = (ViewHolder) holder;
        viewHolder.ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mDeleteListener != null) {
                    // position is the value captured when this row was last bound by convert.
                    mDeleteListener.delete(v, position);
                }
            }
        });


        // The old watcher must come off before setText. Otherwise, setting this item's text would
        // fire the previous item's watcher and overwrite that item's parameter. For example, a
        // holder recycled from row 0 to row 5 would copy row 5's text into row 0's model.
        if (viewHolder.etSpecificationValue.getTag() != null && viewHolder.etSpecificationValue.getTag() instanceof TextWatcher) {
            viewHolder.etSpecificationValue.removeTextChangedListener((TextWatcher) viewHolder.etSpecificationValue.getTag());
        }
        viewHolder.etSpecificationValue.setText(item.getParameter());
        TextWatcher specificationValueWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Stores the trimmed text, so "  abc " is saved as "abc" while the field itself
                // still shows the spaces.
                item.setParameter(viewHolder.etSpecificationValue.getText().toString().trim());
            }
        };
        viewHolder.etSpecificationValue.addTextChangedListener(specificationValueWatcher);
        // The next convert on this holder reads this tag to remove this watcher.
        viewHolder.etSpecificationValue.setTag(specificationValueWatcher);


        // Follows the same order as for the name field: detach the old watcher, set the text,
        // attach a new watcher, then tag it.
        if (viewHolder.etParameterValue.getTag() != null && viewHolder.etParameterValue.getTag() instanceof TextWatcher) {
            viewHolder.etParameterValue.removeTextChangedListener((TextWatcher) viewHolder.etParameterValue.getTag());
        }
        viewHolder.etParameterValue.setText(item.getParameterValue());
        TextWatcher parameterValueWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                item.setParameterValue(viewHolder.etParameterValue.getText().toString().trim());
            }
        };
        viewHolder.etParameterValue.addTextChangedListener(parameterValueWatcher);
        viewHolder.etParameterValue.setTag(parameterValueWatcher);
    }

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
