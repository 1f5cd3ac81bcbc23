/*
 * Wraps another PagerAdapter so that, when it has more than one page, an extra copy sits at each
 * end. Position 0 shows the last wrapped page and position count+1 shows the first. For example, 3
 * wrapped pages give 5 positions mapped to 2, 0, 1, 2, 0. With one page or none, positions pass
 * straight through.
 */
package com.prinevel.order.widget;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

public class AutoScrollPagerAdapter extends PagerAdapter{

	private PagerAdapter wrappedAdapter;
	public AutoScrollPagerAdapter(PagerAdapter wrapped){
		wrappedAdapter = wrapped;
	}
	@Override
	public CharSequence getPageTitle(int position) {
		return super.getPageTitle(position);
	}
	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		// Map the position the same way instantiateItem does.
		int real = position == 0 ? wrappedAdapter.getCount() - 1
				: (position == wrappedAdapter.getCount() + 1 ? 0 : position - 1);
		wrappedAdapter.destroyItem(container, real, object);
	}

	@Override
	public int getCount() {
		// A null wrapped adapter gives zero pages.
		if(wrappedAdapter == null){
			return 0;
		}else{
			if(wrappedAdapter.getCount()>1){
				return wrappedAdapter.getCount() + 2;
			}else{
				return wrappedAdapter.getCount();
			}
		}

	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		// Views come from the wrapped adapter, so it decides which object owns a view.
		return wrappedAdapter.isViewFromObject(view, object);
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		if(position==0){
			return wrappedAdapter.instantiateItem(container, wrappedAdapter.getCount() -1 );
		}else if (position == wrappedAdapter.getCount()+1){
			return wrappedAdapter.instantiateItem(container, 0);
		}else{
			return wrappedAdapter.instantiateItem(container, position-1);
		}

	}
}
