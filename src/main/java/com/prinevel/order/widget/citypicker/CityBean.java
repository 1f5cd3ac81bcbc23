/*
 * Holds one province from the region data: a name and its cities. Each city has a name and its
 * districts, and each district has a name. Only getters exist; nothing here sets the fields.
 */
package com.prinevel.order.widget.citypicker;

import java.util.List;

/**
 * 省市区数据（assets/city.json）中的一个省：text 名称，children 下属的市，市的 children 为区县。
 */
public class CityBean {

    private String text;
    private List<ChildrenBeanX> children;

    public String getText() {
        return text;
    }

    public List<ChildrenBeanX> getChildren() {
        return children;
    }

    public static class ChildrenBeanX {

        private String text;
        private List<ChildrenBean> children;

        public String getText() {
            return text;
        }

        public List<ChildrenBean> getChildren() {
            return children;
        }

        public static class ChildrenBean {

            private String text;

            public String getText() {
                return text;
            }
        }
    }
}
