package com.prinevel.store.app.listener;

/**
 * A spec tag was picked: the group's position, the tag's position in it, the group's name and the
 * tag's text.
 */
public interface OnTagClickedListener {

    void onClick(int parentPos, int childPos, String groupName, String name);
}
