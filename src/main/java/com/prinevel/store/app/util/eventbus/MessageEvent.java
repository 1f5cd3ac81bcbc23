package com.prinevel.store.app.util.eventbus;

/**
* @Description: EventBus通用事件
*
 */
public class MessageEvent {
    /**
     * -999 means no int tag was set, as with the String constructor. The int-only constructor
     * leaves tagString null.
     */
    protected int tagInt  = -999;
    protected Object data = null;
    protected String tagString = null;

    /**
     * tagInt keeps its default of -999 here.
     */
    public MessageEvent (String tagString , Object data) {
        this.tagString = tagString;
        this.data = data;
    }
    public Object getData() {
        return data;
    }
    public int getTagInt() {
        return tagInt;
    }
    public String getTagString() {
        return tagString;
    }

    /**
     * 设置数据
     * @param data
     */
    public void setData(Object data) {
        this.data = data;
    }
    /**
     * 设置标记
     * @param tagInt
     */
    public void setTagInt(int tagInt) {
        this.tagInt = tagInt;
    }

    /**
     * 设置标记
     * @param tagString
     */
    public void setTagString(String tagString) {
        this.tagString = tagString;
    }
    /**
     * 基于标记的消息事件
     * @param tagInt     标记
     * @param data              数据
     */
    public MessageEvent(int tagInt, Object data) {
        this.tagInt = tagInt;
        this.data = data;
    }
    /**
     * 基于标记的消息事件
     * @param tagInt     标记
     * @param data              数据
     * @param tagString     标记
     */
    public MessageEvent(int tagInt, Object data, String tagString) {
        this.tagInt = tagInt;
        this.data = data;
        this.tagString = tagString;
    }
}
