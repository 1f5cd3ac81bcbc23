/*
 * Lists a product's attribute rows in a purchase dialog, each showing the joined standard names,
 * price, minimum order and daily output, with a count field between minus and plus buttons. A
 * row's starting count comes from the sku-to-count map given at construction. Every change, by
 * button or by typing, is reported to the dialog through setSku with the row's sku, the count as
 * text and the joined name. Because row views are recycled, getView detaches the old TextWatcher
 * before filling in the count and attaches a fresh one afterwards. It also tags the edit field
 * with its position so a watcher only acts for its own row.
 */
package com.prinevel.order.adapters.main;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import com.prinevel.order.R;
import com.prinevel.order.entity.ProductDetailPack.ProductAttributeListBean;
import com.prinevel.order.ui.dialog.AddCartAndBuyMainDialog;
import com.prinevel.order.utils.ShowPriceConfigUtil;

import java.util.List;
import java.util.Map;

public class PurchaseDialogListMainAdapter extends BaseAdapter {
	private final List<ProductAttributeListBean> list;
	/**
	 * Sku to count text already chosen; read only to seed each row's count field and never written
	 * here.
	 */
	private final Map<String,String> hashMap;
	private final Context mContext;
	/**
	 * Appended to the price, minimum order and daily output labels.
	 */
	private  String unit ;
	private  AddCartAndBuyMainDialog mDialog;
	/**
	 * Last count text that a plus or minus click sent to the dialog.
	 */
	private String num;

    public PurchaseDialogListMainAdapter(Map<String,String> hashMap,AddCartAndBuyMainDialog dialog, Context mContext, List<ProductAttributeListBean> list, String unit) {
		this.mContext = mContext;
		this.list = list;
		this.unit = unit;
		this.hashMap=hashMap;
		this.mDialog=dialog;
	}
	
	@Override
	public int getCount() {
		return list.size();
	}

	@Override
	public ProductAttributeListBean getItem(int position) {
		return list.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		ViewHolder viewHolder = null;
		View view = null;
		// A fresh row inflates the layout and caches its views in a ViewHolder stored as the
		// view's tag; a recycled row reuses that holder.
		if(convertView == null){
			viewHolder = new ViewHolder();
			view = View.inflate(mContext, R.layout.pruchase_dialog_list_item, null);
			viewHolder.dayNumView = (TextView) view.findViewById(R.id.tv_day_num);
			viewHolder.nameView = (TextView) view.findViewById(R.id.tv_name);
			viewHolder.numberView = (TextView) view.findViewById(R.id.tvNumber);
			viewHolder.priceView = (TextView) view.findViewById(R.id.tv_price);
			viewHolder.countEdit = (EditText) view.findViewById(R.id.et_buy_count);
			viewHolder.reduceButton = (ImageButton) view.findViewById(R.id.btn_reduce);
			viewHolder.plusButton = (ImageButton) view.findViewById(R.id.btn_plus);
			view.setTag(viewHolder);
		}else{
			viewHolder = (ViewHolder) convertView.getTag();
			view = convertView;
		}
		try{		
		final ViewHolder holder = viewHolder;
		// Detach the watcher added when this view last showed a row, so watchers do not pile up on
		// a reused field and the count filled in below is not reported as an edit.
		if (holder.countWatcher != null) {
			holder.countEdit.removeTextChangedListener(holder.countWatcher);
		}
		// The position tag is what each watcher compares against before acting.
		holder.countEdit.setTag(""+position);
		final ProductAttributeListBean productAttributeList = list.get(position);
		// Concatenation turns a null field into the text "null", which toString below maps back to
		// empty.
		String standardName1 = toString(""+productAttributeList.getStandardName1());
		String standardName2 = toString(""+productAttributeList.getStandardName2());
		String standardName3 = toString(""+productAttributeList.getStandardName3());
		String standardName4 = toString(""+productAttributeList.getStandardName4());
		String standardName5 = toString(""+productAttributeList.getStandardName5());
		String standardName6 = toString(""+productAttributeList.getStandardName6());
		String standardName7 = toString(""+productAttributeList.getStandardName7());
		String standardName8 = toString(""+productAttributeList.getStandardName8());
		String price = toString(""+productAttributeList.getPlatformPrice());
		final String moq = toString(""+productAttributeList.getMoq());
		String produceCount = toString(""+productAttributeList.getProduceCount());
		price=ShowPriceConfigUtil.ShowPrice(mContext, price);
		// Names are joined with no separator, so "Red" and "XL" give "RedXL", and empty parts drop
		// out.
		final String fullName = standardName1 + standardName2 + standardName3 + standardName4 + standardName5+standardName6+standardName7+standardName8;
		final String sku = productAttributeList.getSku();
		holder.priceView.setText(price + "元/" + unit);
		holder.numberView.setText(moq + unit + "起订");
		holder.dayNumView.setText("日产量" + produceCount + unit);
		 holder.nameView.setText(fullName);		
		 // Seed the count: "0" when the map is null or empty or holds no usable value for this
		 // sku, otherwise the stored text.
		 if(hashMap==null||hashMap.size()==0)
		 {
			 holder.countEdit.setText("0");
		 }else{
			 String number = hashMap.get(sku);
			 if ("".equals(number)|| number==null||number==""){
				 holder.countEdit.setText("0");
			 }else {
				holder.countEdit.setText(number);
			}
		 }
		 // An empty or non-numeric moq throws here and lands in the catch at the end.
		 final long moqValue = Long.valueOf(moq);
		 holder.reduceButton.setOnClickListener(new View.OnClickListener() {
	            @Override
	            public void onClick(View v) {
	            	try{
	                 String countStr = holder.countEdit.getText().toString();
	                 countStr = countStr.equals("") ? "0" : countStr;
	                 long count = Long.valueOf(countStr);
	                 // An empty field counts as 0. Minus at or below the minimum drops straight to
	                 // zero, and above it steps down by one: with moq 10, 12 becomes 11, while 10
	                 // or 5 becomes 0.
	                 if(count<=moqValue){
	                     holder.countEdit.setText("0");
	                 }
	                 
	                 if (count >moqValue ) {
	                	 holder.countEdit.setText("" + (count - 1));
	                 }
	                
	                 // The resulting text, including "0", goes to the dialog; the row's watcher
	                 // also sees each setText, since it is attached before any click can happen.
	                 num=holder.countEdit.getText().toString();
					 mDialog.setSku(sku,num,fullName);
	            	}catch(Exception e){
	        			e.printStackTrace();
	        		}
	            }
	        });
		 holder.plusButton.setOnClickListener(new View.OnClickListener() {
	            @Override
	            public void onClick(View v) {
	            	try{ 
	                String countStr = holder.countEdit.getText().toString();
	                countStr = countStr.equals("") ? "0" : countStr;
	                long count = Long.valueOf(countStr);
	                // Plus from below the minimum first sets moq − 1 so the increment that follows
	                // lands on moq: with moq 10, 0 gives 9 then 10, and 10 gives 11. At 999999999
	                // or more the text stays unchanged.
	                if(count<moqValue){
	                   holder.countEdit.setText("" + (moqValue-1));
	                }
	                if (count< 999999999) {
	                   holder.countEdit.setText("" +(Integer.valueOf(""+holder.countEdit.getText())+1 ));
	                }
	                num = holder.countEdit.getText().toString();
	                
					mDialog.setSku(sku,num,fullName);
	            	}catch(Exception e){
	        			e.printStackTrace();
	        		}
	            }
	        });
		 holder.countWatcher = new TextWatcher() {
	            @Override
	            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	            }

	            @Override
	            public void onTextChanged(CharSequence s, int start, int before, int count) {

	            }

	            @Override
	            public void afterTextChanged(Editable s) {
	            	try{ 
	            	 // only react when the edit still belongs to this row's position
	            	 if(holder.countEdit.getTag().equals(""+position))
		        	 {
	            	String countStr = holder.countEdit.getText().toString();
	                countStr = "".equals(countStr) ? "0" : countStr;
	                long count = Long.valueOf(countStr);
	                int num=Integer.valueOf(countStr);
	                // Typed values: zero or an empty field is not reported. A value at or above
	                // moq is sent as typed, and one below it is sent as moq while the field keeps
	                // the typed text; with moq 10, typing 4 sends "10" and typing 15 sends "15".
	                if (count!=0) {
	                	if(count>=moqValue)
						{
		                	mDialog.setSku(sku,""+num,fullName);
						}else {
							mDialog.setSku(sku,""+moqValue,fullName);
						}
				    }
		         }
		        }catch(Exception e){
	        			e.printStackTrace();
	        		}
	            }
	        };
		 // Attached only after the count was filled in, so seeding the row does not call setSku.
		 holder.countEdit.addTextChangedListener(holder.countWatcher);
		
	}catch(Exception e){
		e.printStackTrace();
		// Reached when a value fails to parse, for example an empty moq. Listeners left from the
		// row this view showed before are removed so its buttons do nothing here, and the watcher
		// removed above is not put back.
		viewHolder.reduceButton.setOnClickListener(null);
		viewHolder.plusButton.setOnClickListener(null);
	}	
		return view;
	}
	/**
	 * Maps the text "null", or a null reference, to an empty string; any other text is returned
	 * unchanged.
	 */
	public String toString(String string) {
		if("null".equals(string) || string == null){
			return "";
		}else{
			return string;
		}
	} 

	/**
	 * Views of one row plus the watcher currently attached to its count field, kept so getView can
	 * detach it when the view is reused.
	 */
	class ViewHolder {
		TextView nameView;
		TextView priceView;
		TextView numberView;
		TextView dayNumView;
		EditText countEdit;
		ImageButton reduceButton;
		ImageButton plusButton;
		TextWatcher countWatcher;

	}
}
