/*
 * Lists the specification variants of one product inside AddCartAndBuyDialog, one row per
 * ProductAttributeListBean. Each row shows the spec names, the price per unit, the minimum order
 * and the daily output, plus a quantity field with minus and plus buttons. Quantities start from
 * hashMap, keyed by SKU, and each change made by a button or by typing is pushed to the dialog
 * through setSku, together with the SKU and the joined spec name. Rows are recycled, so getView
 * detaches the previous row's listeners before attaching new ones that capture this row's SKU,
 * minimum order and position.
 */
package com.prinevel.order.adapters;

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
import com.prinevel.order.ui.dialog.AddCartAndBuyDialog;
import com.prinevel.order.utils.ShowPriceConfigUtil;
import com.prinevel.order.utils.StringUtils;

import java.util.List;
import java.util.Map;

public class PurchaseDialogListAdapter extends BaseAdapter {
	private final Context mContext;
	private final List<ProductAttributeListBean> list;
	private final Map<String, String> hashMap;
	private String unit;

	/**
	 * Last quantity text sent by either button; it is shared by all rows.
	 */
	private String num;
	private final AddCartAndBuyDialog mDialog;
	/**
	 * A value of 1 passes the price through StringUtils.toWenhao instead of showing it as is.
	 */
	private final int mType;

	public PurchaseDialogListAdapter(Map<String, String> hashMap, AddCartAndBuyDialog popWindowShopDetail, Context ctx, List<ProductAttributeListBean> pro, String unit, int type) {
		this.mContext = ctx;
		this.list = pro;
		this.unit = unit;
		this.hashMap = hashMap;
		this.mDialog = popWindowShopDetail;
		this.mType = type;

	}

	@Override
	public int getCount() {

		return list.size();
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {

		ViewHolder holder = null;

		if (convertView == null) {
			holder = new ViewHolder();
			convertView = View.inflate(mContext,
					R.layout.pruchase_dialog_list_item, null);

			holder.produceText = (TextView) convertView.findViewById(R.id.tv_day_num);
			holder.nameText = (TextView) convertView.findViewById(R.id.tv_name);
			holder.minOrderText = (TextView) convertView.findViewById(R.id.tvNumber);
			holder.priceText = (TextView) convertView.findViewById(R.id.tv_price);
			holder.buyCountEdit = (EditText) convertView.findViewById(R.id.et_buy_count);
			holder.reduceButton = (ImageButton) convertView.findViewById(R.id.btn_reduce);
			holder.plusButton = (ImageButton) convertView.findViewById(R.id.btn_plus);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		try {
			final ViewHolder holderRef = holder;

			// The tag marks which row currently owns this EditText. The watcher and button listeners
			// of the row it showed before are dropped here, before its text is set.
			holderRef.buyCountEdit.setTag("" + position);
			if (holderRef.buyCountWatcher != null) {
				holderRef.buyCountEdit.removeTextChangedListener(holderRef.buyCountWatcher);
				holderRef.buyCountWatcher = null;
			}
			holderRef.reduceButton.setOnClickListener(null);
			holderRef.plusButton.setOnClickListener(null);
			ProductAttributeListBean bean = list.get(position);

			// 商品规格
			String prymaryStandardName1 = toString(""+ bean.getStandardName1());
			String prymaryStandardName2 = toString(""+ bean.getStandardName2());
			String prymaryStandardName3 = toString(""+ bean.getStandardName3());
			String prymaryStandardName4 = toString(""+ bean.getStandardName4());
			String prymaryStandardName5 = toString(""+ bean.getStandardName5());
			String prymaryStandardName6 = toString(""+ bean.getStandardName6());
			String prymaryStandardName7 = toString(""+ bean.getStandardName7());
			String prymaryStandardName8 = toString(""+ bean.getStandardName8());

			//价格和起订量
			String platformPrice = toString(""+ bean.getPlatformPrice());//价格
			String moq = toString(""+ bean.getMoq());//起订量
			String productCount = toString(""+bean.getProduceCount());//日产量

			// 显示价格的规则
			String price = ShowPriceConfigUtil.ShowPrice(mContext, platformPrice);

			final String specName = prymaryStandardName1 + prymaryStandardName2
					+ prymaryStandardName3 + prymaryStandardName4
					+ prymaryStandardName5 + prymaryStandardName6
					+ prymaryStandardName7 + prymaryStandardName8;

			final String sku = bean.getSku();


			String priceText;

			if (mType == 1) {
				// 问号
				priceText = StringUtils.toWenhao(price);
			} else {
				priceText = price;
			}

			holderRef.priceText.setText(priceText +"元/"+ unit);
			holderRef.minOrderText.setText(moq + unit+"起订");
			holderRef.produceText.setText("日产量"+productCount + unit);

			holderRef.nameText.setText(specName);

			// 赋值
			if (hashMap != null && hashMap.size() != 0) {
				String s = hashMap.get(sku);
				if ("".equals(s) || s == null || s == ""){
					holderRef.buyCountEdit.setText("0");
				}else {
					holderRef.buyCountEdit.setText(s);
				}
			}else {
				holderRef.buyCountEdit.setText("0");
			}


			// Parsed once per bind and captured by all three listeners. If moq is empty, this
			// throws, the outer catch runs, and the row gets no button listeners and no watcher.
			final long moqValue = Long.valueOf(moq);



			// 减法
			holderRef.reduceButton.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					try {

						String strResult = holderRef.buyCountEdit.getText().toString();
						long result = Long.valueOf(strResult.equals("") ? "0" : strResult);
						// At or below the minimum, the count drops straight to 0; above it, the
						// count steps down by one. With a minimum of 10, 10 becomes 0 and 12
						// becomes 11.
						if (result <= moqValue) {
							holderRef.buyCountEdit.setText("0");
						}
						if (result > moqValue) {
							holderRef.buyCountEdit.setText("" + (result - 1));
						}

						// 记录到对话框的选择中
						num = holderRef.buyCountEdit.getText().toString();
						mDialog.setSku(sku, num,specName);

					}catch (Exception e){
						e.printStackTrace();
					}
				}
			});

			// 加法
			holder.plusButton.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					try {

					String strResult = holderRef.buyCountEdit.getText().toString();
					long result = Long.valueOf(strResult.equals("") ? "0" : strResult);

					// Below the minimum, the text is first set to the minimum minus one, so the
					// step below lands exactly on the minimum: with a minimum of 10, 0 becomes 9
					// and then 10. The next check still uses the old count, so a count of
					// 999999999 or more stays unchanged.
					if (result < moqValue) {
						holderRef.buyCountEdit.setText("" + (moqValue - 1));
					}
					if (result < 999999999) {
						holderRef.buyCountEdit.setText(""
								+ (Integer
								.valueOf(""
										+ holderRef.buyCountEdit
										.getText()) + 1));
					}

					// 记录到对话框的选择中
					num = holderRef.buyCountEdit.getText().toString();
					mDialog.setSku(sku, num,specName);

 				} catch (Exception e) {
					e.printStackTrace();
				}
				}
			});

			holderRef.buyCountWatcher = new TextWatcher() {

				@Override
				public void onTextChanged(CharSequence s, int start, int before, int count) {

				}

				@Override
				public void beforeTextChanged(CharSequence s, int start, int count, int after) {

				}

				@Override
				public void afterTextChanged(Editable s) {
					try {
					// 判断是当前的edittext，才能赋值
					if (holderRef.buyCountEdit.getTag().equals("" + position)) {
						String editData = holderRef.buyCountEdit.getText().toString();
						if ("".equals(editData)) {
							editData = "0";
						}

						// Zero is not reported. Below the minimum, the minimum is sent while the
						// field keeps the typed text, so typing 5 with a minimum of 10 sends 10.
						// Text that Integer.valueOf cannot parse, such as a number past the int
						// range, throws and is only logged.
						long dataLong = Long.valueOf(editData);
						int dateInt = Integer.valueOf(editData);
						if (dataLong != 0) {
							if (dataLong < moqValue) {

								mDialog.setSku(sku, "" + moqValue,specName);

							} else {

								mDialog.setSku(sku, "" + dateInt, specName);
							}
						}

					}

				} catch (Exception e) {
					e.printStackTrace();
				}
			}

		};
		holderRef.buyCountEdit.addTextChangedListener(holderRef.buyCountWatcher);

		} catch (Exception e1) {
			e1.printStackTrace();
		}

		return convertView;
	}


	/**
	 * 对数据为null的情况做处理
	 */
	public String toString(String de) {
		// Maps both null and the literal text "null" to an empty string; any other input is
		// returned unchanged.
		if (!"null".equals(de) && de != null) {
			return de;
		} else {
			return "";
		}
	}

	class ViewHolder {
		TextView  produceText;//日产量
		TextView  nameText;//名字
		TextView minOrderText;//最小起订量
		TextView priceText;//价格
		EditText buyCountEdit;//购买数量
		ImageButton reduceButton;//减法
		ImageButton plusButton;//加法
		TextWatcher buyCountWatcher;//数量监听
	}

	@Override
	public ProductAttributeListBean getItem(int arg0) {
		return list.get(arg0);
	}

	@Override
	public long getItemId(int arg0) {
		return arg0;
	}


}
