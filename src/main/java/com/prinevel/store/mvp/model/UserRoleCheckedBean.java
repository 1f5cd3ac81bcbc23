/*
 * Read-only reply holder for the signed-in user's role check: an int code and a message wrap one
 * DataBean. The DataBean holds the user's id, name and icon, three boolean flags, a role-flags
 * record, a list of region records, a role list typed by UserRolesBean from another package, and
 * two menu records. Each menu record has a title, content and its own ShareListBean list. The two
 * ShareListBean classes have identical fields but are separate types, so a list of one cannot be
 * used where the other is declared.
 */
package com.prinevel.store.mvp.model;

import com.prinevel.supplychain.model.UserRolesBean;

import java.util.List;

/**
 * The checked role of the signed-in user (qypfs-user/user/findUserRoleChecked): profile, regions, role flags, role list and the invitation menus.
 */
public class UserRoleCheckedBean {
    private int code;
    private String message;
    /**
     * Null when the reply has no data; each nested getter below can likewise return null for a
     * missing object or list.
     */
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * userId is a primitive int, so a missing value reads as 0.
         */
        private int userId;
        private String nickname;
        private String icon;
        /**
         * Primitive booleans default to false, so a flag absent from the reply reads as false, not
         * as unknown.
         */
        private boolean boolSuperior;
        private boolean special;
        private boolean hasOrderPermission;
        private UserCheckRoleBean userCheckRole;
        private List<UserCheckRegionBean> userCheckRegion;
        /**
         * The element type comes from the supplychain model package, so changes there affect this
         * list.
         */
        private List<UserRolesBean> userRoles;
        /**
         * Either menu object may be null, so check it before reading its shareList.
         */
        private DevelopRoleMenu developRoleMenu;
        private PartnerMenu partnerMenu;

        public int getUserId() {
            return userId;
        }

        public String getNickname() {
            return nickname;
        }

        public String getIcon() {
            return icon;
        }

        public boolean isBoolSuperior() {
            return boolSuperior;
        }

        public boolean isSpecial() {
            return special;
        }

        public boolean isHasOrderPermission() {
            return hasOrderPermission;
        }

        public UserCheckRoleBean getUserCheckRole() {
            return userCheckRole;
        }

        public List<UserCheckRegionBean> getUserCheckRegion() {
            return userCheckRegion;
        }

        public List<UserRolesBean> getUserRoles() {
            return userRoles;
        }

        public DevelopRoleMenu getDevelopRoleMenu() {
            return developRoleMenu;
        }

        public PartnerMenu getPartnerMenu() {
            return partnerMenu;
        }

        /**
         * Two role flags; both are false when the record is filled without them.
         */
        public static class UserCheckRoleBean {
            private boolean demo;
            private boolean regionalWholesaler;

            public boolean isDemo() {
                return demo;
            }

            public boolean isRegionalWholesaler() {
                return regionalWholesaler;
            }
        }

        /**
         * Each region record carries a single text detail string.
         */
        public static class UserCheckRegionBean {
            private String regionDetails;

            public String getRegionDetails() {
                return regionDetails;
            }
        }

        /**
         * Menu record made of heading text plus its list of share entries.
         */
        public static class DevelopRoleMenu {
            private String title;
            private String content;
            private List<ShareListBean> shareList;

            public String getTitle() {
                return title;
            }

            public String getContent() {
                return content;
            }

            public List<ShareListBean> getShareList() {
                return shareList;
            }

            /**
             * menuType 1000 opens url as a page, 2000 the invitation page; other types share url/title/content/softwareLogo.
             */
            public static class ShareListBean {
                private String menuName;
                private String menuLogo;
                /**
                 * Primitive int, so a missing type reads as 0, which is neither 1000 nor 2000.
                 */
                private int menuType;
                /**
                 * Defaults to false; its getter is isIsDisabled because the field name itself
                 * starts with is.
                 */
                private boolean isDisabled;
                /**
                 * url, title, content and softwareLogo together form the share fields, the same
                 * four that ShareCardBean's record holds.
                 */
                private String url;
                private String title;
                private String content;
                private String softwareLogo;

                public String getMenuName() {
                    return menuName;
                }

                public String getMenuLogo() {
                    return menuLogo;
                }

                public int getMenuType() {
                    return menuType;
                }

                public boolean isIsDisabled() {
                    return isDisabled;
                }

                public String getUrl() {
                    return url;
                }

                public String getTitle() {
                    return title;
                }

                public String getContent() {
                    return content;
                }

                public String getSoftwareLogo() {
                    return softwareLogo;
                }
            }
        }

        /**
         * Partner menu with the same title, content and shareList shape as DevelopRoleMenu, plus
         * identityName and the isPartner flag.
         */
        public static class PartnerMenu {
            private String title;
            private String content;
            private String identityName;
            /**
             * False when absent; its getter is isIsPartner.
             */
            private boolean isPartner;
            private List<ShareListBean> shareList;

            public String getTitle() {
                return title;
            }

            public String getContent() {
                return content;
            }

            public String getIdentityName() {
                return identityName;
            }

            public boolean isIsPartner() {
                return isPartner;
            }

            public List<ShareListBean> getShareList() {
                return shareList;
            }

            /**
             * Same fields and getters as DevelopRoleMenu.ShareListBean but a distinct class, so a
             * change to one is not carried over to the other.
             */
            public static class ShareListBean {
                private String menuName;
                private String menuLogo;
                private int menuType;
                private boolean isDisabled;
                private String url;
                private String title;
                private String content;
                private String softwareLogo;

                public String getMenuName() {
                    return menuName;
                }

                public String getMenuLogo() {
                    return menuLogo;
                }

                public int getMenuType() {
                    return menuType;
                }

                public boolean isIsDisabled() {
                    return isDisabled;
                }

                public String getUrl() {
                    return url;
                }

                public String getTitle() {
                    return title;
                }

                public String getContent() {
                    return content;
                }

                public String getSoftwareLogo() {
                    return softwareLogo;
                }
            }
        }
    }
}
