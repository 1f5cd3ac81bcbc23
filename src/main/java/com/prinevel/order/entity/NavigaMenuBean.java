/*
 * Holds one bottom-navigation entry: a Name, a TableName, a Link path, a Chosen value and a
 * ParentCode. Each value is stored and returned as given, and the sample above shows the entry
 * taken from an XML Map element.
 */
package com.prinevel.order.entity;

/**
 * 底部切换的三方信息实体类
 */
public class NavigaMenuBean {

  /*  <Map>
    <Name>订单管理</Name>
    <TableName>MES_PurchaseOrder</TableName>
    <Link>/ProductOrder/PurchaseOrders</Link>
    <Chosen>1</Chosen>
    <ParentCode>99</ParentCode>
  </Map>*/

    private String Name; //选择按钮名称
    private String TableName;
    private String Link;
    /**
     * Chosen is an int, with 1 in the sample. Nothing here limits it to 0 and 1 or makes sure that
     * only one entry is chosen.
     */
    private int Chosen;
    /**
     * ParentCode is kept as a String, so a numeric code such as 99 must be compared as text or
     * parsed first.
     */
    private String ParentCode;

    public int getChosen() {
        return Chosen;
    }

    public String getLink() {
        return Link;
    }

    public String getName() {
        return Name;
    }

    public String getParentCode() {
        return ParentCode;
    }

    public String getTableName() {
        return TableName;
    }

    public void setChosen(int Chosen) {
        this.Chosen = Chosen;
    }

    public void setLink(String Link) {
        this.Link = Link;
    }

    public void setName(String Name) {
        this.Name = Name;
    }

    public void setParentCode(String ParentCode) {
        this.ParentCode = ParentCode;
    }

    public void setTableName(String TableName) {
        this.TableName = TableName;
    }
}
