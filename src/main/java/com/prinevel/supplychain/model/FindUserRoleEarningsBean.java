/*
 * Holds a code, a message and a DataBean with four double earnings figures that are read through
 * getters.
 */
package com.prinevel.supplychain.model;

/**
 * 角色收益
 */
public class FindUserRoleEarningsBean {
    private int code;
    private String message;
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
         * All four are doubles that read 0.0 when never set; nothing here checks that the other
         * figures add up to sumEarnigns.
         */
        private double roleEarnigns;
        private double sumEarnigns;
        private double thisMonthDayEarnigns;
        private double yesterDayEarnigns;

        public double getRoleEarnigns() {
            return roleEarnigns;
        }

        public double getSumEarnigns() {
            return sumEarnigns;
        }

        public double getThisMonthDayEarnigns() {
            return thisMonthDayEarnigns;
        }

        public double getYesterDayEarnigns() {
            return yesterDayEarnigns;
        }
    }
}
