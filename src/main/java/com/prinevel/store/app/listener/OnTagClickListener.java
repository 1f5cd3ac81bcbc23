package com.prinevel.store.app.listener;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * A spec tag was picked: the group's position, the tag's position in it, the group's name, the
 * tag's text and the adapter that shows the groups.
 */
public interface OnTagClickListener {

    void onClick(int groupType, int type, String groupName, String name, BaseQuickAdapter adapter);
}
