/*
 * A four-level tree of nested static classes: ResultdataBean is a province, ChildrenBeanXX a city,
 * ChildrenBeanX an area, and ChildrenBean a street. Below the top level, each node's parent_id
 * holds the id of the node above it, and all ids are strings. Every level implements Serializable,
 * so the whole tree can go through an ObjectOutputStream. No serialVersionUID is declared, so Java
 * derives one from the class structure. Adding or renaming a field therefore makes earlier
 * serialized copies unreadable, and such a read fails with an exception.
 */
package com.prinevel.lovespellgroup.model.base.home;

import java.io.Serializable;
import java.util.List;

/**
 * The region tree of /api/Area/GetProvinceCityAreaList: Resultdata holds the provinces, each with
 * its cities (ChildrenBeanXX), their areas (ChildrenBeanX) and the areas' streets (ChildrenBean).
 * It is cached whole in ACache and in SQLite (DataHelper). select is the pickers' tick state.
 */
public class RegionBase implements Serializable {

    /**
     * Gson leaves this null when the response has no Resultdata key, so code walking the tree has
     * to allow for a null list.
     */
    private List<ResultdataBean> Resultdata;

    public List<ResultdataBean> getResultdata() {
        return Resultdata;
    }

    public void setResultdata(List<ResultdataBean> Resultdata) {
        this.Resultdata = Resultdata;
    }

    /**
     * A province is the top level, so it has no parent_id.
     */
    public static class ResultdataBean implements Serializable {

        private String id;
        private String name;
        /**
         * This is null when the JSON gives no children for the province.
         */
        private List<ChildrenBeanXX> children;
        /**
         * A primitive, so it is false until a picker sets it; Gson also leaves it false when the
         * key is absent. The flag is stored per node, and setting it on one node does not change
         * that node's children.
         */
        private boolean select;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public List<ChildrenBeanXX> getChildren() {
            return children;
        }

        public void setChildren(List<ChildrenBeanXX> children) {
            this.children = children;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }

        /**
         * A city. Its parent_id is the id of the province that holds it in children.
         */
        public static class ChildrenBeanXX implements Serializable {

            private String id;
            private String name;
            private String parent_id;
            /**
             * The areas of this city, or null when the JSON has none.
             */
            private List<ChildrenBeanX> children;
            private boolean select;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getParent_id() {
                return parent_id;
            }

            public void setParent_id(String parent_id) {
                this.parent_id = parent_id;
            }

            public List<ChildrenBeanX> getChildren() {
                return children;
            }

            public void setChildren(List<ChildrenBeanX> children) {
                this.children = children;
            }

            public boolean isSelect() {
                return select;
            }

            public void setSelect(boolean select) {
                this.select = select;
            }

            /**
             * An area. Its parent_id is the id of its city, and its children are the streets.
             */
            public static class ChildrenBeanX implements Serializable {

                private String id;
                private String name;
                private String parent_id;
                private List<ChildrenBean> children;
                private boolean select;

                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public String getParent_id() {
                    return parent_id;
                }

                public void setParent_id(String parent_id) {
                    this.parent_id = parent_id;
                }

                public List<ChildrenBean> getChildren() {
                    return children;
                }

                public void setChildren(List<ChildrenBean> children) {
                    this.children = children;
                }

                public boolean isSelect() {
                    return select;
                }

                public void setSelect(boolean select) {
                    this.select = select;
                }

                /**
                 * A street, the leaf level: it has no children list. parent_id points to its area.
                 */
                public static class ChildrenBean implements Serializable {

                    private String id;
                    private String name;
                    private String parent_id;
                    private boolean select;

                    public String getId() {
                        return id;
                    }

                    public void setId(String id) {
                        this.id = id;
                    }

                    public String getName() {
                        return name;
                    }

                    public void setName(String name) {
                        this.name = name;
                    }

                    public String getParent_id() {
                        return parent_id;
                    }

                    public void setParent_id(String parent_id) {
                        this.parent_id = parent_id;
                    }

                    public boolean isSelect() {
                        return select;
                    }

                    public void setSelect(boolean select) {
                        this.select = select;
                    }
                }
            }
        }
    }
}
