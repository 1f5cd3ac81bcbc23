/*
 * Holds a reminder response whose data says whether to prompt and which text to show.
 */
package com.prinevel.supplychain.model;

/**
 * 角色停用提醒
 */
public class UserRoleDisableReminderBean {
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
        private boolean isPrompt;
        private String promptMessage;

        /**
         * The getter keeps the field name isPrompt after its is prefix; the flag reads false when
         * absent, and promptMessage can be null.
         */
        public boolean isIsPrompt() {
            return isPrompt;
        }

        public String getPromptMessage() {
            return promptMessage;
        }
    }
}
