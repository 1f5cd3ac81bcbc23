/*
 * Mutable serializable category response: a status code, message and response time wrap a list of
 * ResultBean categories. Each ResultBean carries two child lists, of ProductFirstThreeListBean and
 * ProductThreeClassBean, declared as nested static classes, so outside code names them through
 * OsCategoryModel.ResultBean. None of these classes overrides toString, so printing one yields its
 * class name and hash code rather than its field values.
 */
package com.prinevel.order.entity.OrderClassifyBack;

import java.io.Serializable;
import java.util.List;

/**
 * 网上药店分类
 */
public class OsCategoryModel implements Serializable {
  /**
   * ResponseTime is a long, and this class does not fix its unit.
   */
  private long ResponseTime;
  private String msg;
  /**
   * code and msg are kept exactly as given, and nothing here maps a code to success or failure.
   */
  private int  code;
  /**
   * result stays null until set, so callers iterating it must check for null first.
   */
  private List<ResultBean> result;

  public int getCode() {
    return code;
  }

  public String getMsg() {
    return msg;
  }

  public long getResponseTime() {
    return ResponseTime;
  }

  public List<ResultBean> getResult() {
    return result;
  }

  public void setCode(int code) {
    this.code = code;
  }

  public void setMsg(String msg) {
    this.msg = msg;
  }

  public void setResponseTime(long ResponseTime) {
    this.ResponseTime = ResponseTime;
  }

  public void setResult(List<ResultBean> result) {
    this.result = result;
  }

  /**
   * One top-level category: ids, name, image, text timestamps, int status and sort, and two child
   * lists. Status and Sort are ints here, unlike the String fields of the same names in
   * ProductList.
   */
  public static class ResultBean implements Serializable {
    private int Id;
    private int CategoryId;
    private String Name;
    private String ImgName;
    private String ImgUrl;
    /**
     * CreateTime and EditTime are Strings here, whereas ProductThreeClassBean declares EditTime as
     * Object.
     */
    private String CreateTime;
    private int Status;
    private int Sort;
    private String EditTime;
    /**
     * This list holds the nested ProductFirstThreeListBean type, not the top-level
     * ProductFirstThreeList class of the same package.
     */
    private List<ProductFirstThreeListBean> ProductFirstThreeList;
    /**
     * This list holds the nested ProductThreeClassBean and is independent of
     * ClassifyPack.ProductThreeClass.
     */
    private List<ProductThreeClassBean> ProductThreeClass;

    public int getCategoryId() {
      return CategoryId;
    }

    public String getCreateTime() {
      return CreateTime;
    }

    public String getEditTime() {
      return EditTime;
    }

    public int getId() {
      return Id;
    }

    public String getImgName() {
      return ImgName;
    }

    public String getImgUrl() {
      return ImgUrl;
    }

    public String getName() {
      return Name;
    }

    public List<ProductFirstThreeListBean> getProductFirstThreeList() {
      return ProductFirstThreeList;
    }

    public List<ProductThreeClassBean> getProductThreeClass() {
      return ProductThreeClass;
    }

    public int getSort() {
      return Sort;
    }

    public int getStatus() {
      return Status;
    }

    public void setCategoryId(int CategoryId) {
      this.CategoryId = CategoryId;
    }

    public void setCreateTime(String CreateTime) {
      this.CreateTime = CreateTime;
    }

    public void setEditTime(String EditTime) {
      this.EditTime = EditTime;
    }

    public void setId(int Id) {
      this.Id = Id;
    }

    public void setImgName(String ImgName) {
      this.ImgName = ImgName;
    }

    public void setImgUrl(String ImgUrl) {
      this.ImgUrl = ImgUrl;
    }

    public void setName(String Name) {
      this.Name = Name;
    }

    public void setProductFirstThreeList(List<ProductFirstThreeListBean> ProductFirstThreeList) {
      this.ProductFirstThreeList = ProductFirstThreeList;
    }

    public void setProductThreeClass(List<ProductThreeClassBean> ProductThreeClass) {
      this.ProductThreeClass = ProductThreeClass;
    }

    public void setSort(int Sort) {
      this.Sort = Sort;
    }

    public void setStatus(int Status) {
      this.Status = Status;
    }

    /**
     * Has the same fields as the top-level ProductFirstThreeList plus IsUpper, and declares no
     * toString.
     */
    public static class ProductFirstThreeListBean implements Serializable {
      private int Id;
      private int GenreId;
      private String Code;
      private String Name;
      private String ImgName;
      private String ImgUrl;
      private int Sort;
      /**
       * IsUpper is an int flag while IsDelete is a boolean, so the two flags use different types.
       */
      private int IsUpper;
      private boolean IsDelete;

      public String getCode() {
        return Code;
      }

      public int getGenreId() {
        return GenreId;
      }

      public int getId() {
        return Id;
      }

      /**
       * The boolean getter is named isIsDelete, while the top-level ProductFirstThreeList names it
       * getIsDelete, so code calling one name will not compile against the other class.
       */
      public boolean isIsDelete() {
        return IsDelete;
      }

      public void setIsDelete(boolean IsDelete) {
        this.IsDelete = IsDelete;
      }

      public String getImgName() {
        return ImgName;
      }

      public String getImgUrl() {
        return ImgUrl;
      }

      public int getIsUpper() {
        return IsUpper;
      }

      public String getName() {
        return Name;
      }

      public int getSort() {
        return Sort;
      }

      public void setCode(String Code) {
        this.Code = Code;
      }

      public void setGenreId(int GenreId) {
        this.GenreId = GenreId;
      }

      public void setId(int Id) {
        this.Id = Id;
      }

      public void setImgName(String ImgName) {
        this.ImgName = ImgName;
      }

      public void setImgUrl(String ImgUrl) {
        this.ImgUrl = ImgUrl;
      }

      public void setIsUpper(int IsUpper) {
        this.IsUpper = IsUpper;
      }

      public void setName(String Name) {
        this.Name = Name;
      }

      public void setSort(int Sort) {
        this.Sort = Sort;
      }
    }

    /**
     * Third-level entry nested in ResultBean: id, genre and category ids, name, image, create
     * time, int status and sort, plus two untyped Object fields.
     */
    public static class ProductThreeClassBean implements Serializable {
      private int Id;
      private int GenreId;
      private int CategoryId;
      private String Name;
      private String ImgName;
      private String ImgUrl;
      private String CreateTime;
      private int Status;
      private int Sort;
      /**
       * EditTime is an Object, so a reader must check its runtime type with instanceof before
       * casting, since a wrong cast throws ClassCastException.
       */
      private Object EditTime;
      /**
       * ProductFourClass is also an Object rather than a typed list, so nothing here says whether
       * it holds a list, a single value or null. Check it before casting.
       */
      private Object ProductFourClass;

      public int getCategoryId() {
        return CategoryId;
      }

      public String getCreateTime() {
        return CreateTime;
      }

      public Object getEditTime() {
        return EditTime;
      }

      public int getGenreId() {
        return GenreId;
      }

      public int getId() {
        return Id;
      }

      public String getImgName() {
        return ImgName;
      }

      public String getImgUrl() {
        return ImgUrl;
      }

      public String getName() {
        return Name;
      }

      public Object getProductFourClass() {
        return ProductFourClass;
      }

      public int getSort() {
        return Sort;
      }

      public int getStatus() {
        return Status;
      }

      public void setCategoryId(int CategoryId) {
        this.CategoryId = CategoryId;
      }

      public void setCreateTime(String CreateTime) {
        this.CreateTime = CreateTime;
      }

      public void setEditTime(Object EditTime) {
        this.EditTime = EditTime;
      }

      public void setGenreId(int GenreId) {
        this.GenreId = GenreId;
      }

      public void setId(int Id) {
        this.Id = Id;
      }

      public void setImgName(String ImgName) {
        this.ImgName = ImgName;
      }

      public void setImgUrl(String ImgUrl) {
        this.ImgUrl = ImgUrl;
      }

      public void setName(String Name) {
        this.Name = Name;
      }

      public void setProductFourClass(Object ProductFourClass) {
        this.ProductFourClass = ProductFourClass;
      }

      public void setSort(int Sort) {
        this.Sort = Sort;
      }

      public void setStatus(int Status) {
        this.Status = Status;
      }
    }
  }


}
