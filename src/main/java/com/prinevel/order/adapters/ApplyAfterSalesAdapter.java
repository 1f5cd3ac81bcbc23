/*
 * An adapter for the after-sales image picker: a grid of up to five tiles. When fewer than five
 * images exist, an "add" tile follows them. Taps are passed to ApplyAfterSalesInterface with the
 * tile position: the image area calls addOrChangeImage and the delete icon calls deleteImage. The
 * caller owns the images list, so it must refresh this adapter after changing it.
 */
package com.prinevel.order.adapters;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.prinevel.order.AppContext;
import com.prinevel.order.R;
import com.prinevel.order.entity.ImageMessage;
import com.prinevel.order.myInterface.ApplyAfterSalesInterface;
import com.prinevel.order.utils.TDevice;

import java.util.List;

//申请售后图片
public class ApplyAfterSalesAdapter extends BaseAdapter {

    private Context context;
    /**
     * The placeholder for the "add" tile, decoded once and shared by every bind.
     */
    private Bitmap bitmap;
    private List<ImageMessage> images;
    private ApplyAfterSalesInterface applyAfterSalesInterface;
    /**
     * 20 dp in pixels, used as the inner padding of the "add" tile and subtracted from each tile's
     * height.
     */
    private int padding;

    private LayoutInflater inflater;

    public ApplyAfterSalesAdapter(Context context, List<ImageMessage> images) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.images = images;
        bitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.background_for_add);
        padding = AppContext.dip2px(context, 20);
    }

    /**
     * Height is screen width / 3 minus padding; for example, 1080 px and padding 60 give 300 px. A
     * non-RelativeLayout params object is caught and only logged.
     */
    private void setLayoutParams(ImageView iv) {
        try {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) iv.getLayoutParams();
            layoutParams.height = (int) (TDevice.getScreenWidth() / 3f) - padding;
            iv.setLayoutParams(layoutParams);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    //列表数量
    @Override
    public int getCount() {
        // Three images give four tiles (three plus "add"). Five or more give exactly five, so
        // images past the fifth are never shown.
        if (images.size() < 5) {
            return images.size() + 1;
        } else {
            return 5;
        }
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup viewGroup) {

        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = inflater.inflate(R.layout.item_apply_after_sales_image, null);
            holder.imageView = (ImageView) convertView.findViewById(R.id.iv_apply_after_sales_image);
            holder.deleteView = (ImageView) convertView.findViewById(R.id.iv_apply_after_sales_image_delete);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        try {
            //设置图片显示大小
            setLayoutParams(holder.imageView);

            // Only the last tile becomes the "add" tile, and only while fewer than five images
            // exist.
            if (images.size() < 5 && position == images.size()) {
                holder.imageView.setImageBitmap(bitmap);
                // Padding, delete icon and "add" label are set in both branches, because a
                // recycled view may come from either kind of tile.
                holder.imageView.setPadding(padding, padding, padding, padding);
                holder.deleteView.setVisibility(View.GONE);
                convertView.findViewById(R.id.tv_apply_after_sales_image_add).setVisibility(View.VISIBLE);
            } else {
                ImageMessage i = images.get(position);
                holder.imageView.setImageBitmap(i.getBitmap());
                holder.imageView.setPadding(0, 0, 0, 0);
                holder.deleteView.setVisibility(View.VISIBLE);
                convertView.findViewById(R.id.tv_apply_after_sales_image_add).setVisibility(View.GONE);
            }

            // The listener must be set before a tap; the surrounding try does not cover code run
            // later on click.
            holder.imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // For the "add" tile, position equals images.size(), so the receiver can tell
                    // adding from replacing by comparing with the list size.
                    applyAfterSalesInterface.addOrChangeImage(position);
                }
            });

            holder.deleteView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    applyAfterSalesInterface.deleteImage(position);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

        return convertView;
    }

    class ViewHolder {
        ImageView imageView;
        ImageView deleteView;
    }

    public void setApplyAfterSalesInterface(ApplyAfterSalesInterface applyAfterSalesInterface) {
        this.applyAfterSalesInterface = applyAfterSalesInterface;
    }

}
