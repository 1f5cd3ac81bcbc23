/*
 * Mutable serializable bean for one dealer: an int id plus name and URL strings. Root holds one.
 * Its toString puts both strings in single quotes, so an unset one shows as 'null'.
 */
package com.prinevel.order.entity.ClassifyPack;

import java.io.Serializable;

/**
 * 经销商
 */
public class Dealer implements Serializable {
  private int Id;
  private String Name;
  private String Url;

  public int getId() {
    return Id;
  }

  public String getName() {
    return Name;
  }

  public String getUrl() {
    return Url;
  }

  public void setId(int Id) {
    this.Id = Id;
  }

  public void setName(String Name) {
    this.Name = Name;
  }

  public void setUrl(String Url) {
    this.Url = Url;
  }

  @Override
  public String toString() {
    return "Dealer{" + "Id=" + Id + ", Name='" + Name + '\'' + ", Url='" + Url + '\'' + '}';
  }
}
