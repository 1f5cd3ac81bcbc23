/*
 * Stand-in for the Getui push SDK's GTCmdMessage: the result of a push command (none arrive here).
 */
package com.igexin.sdk.message;

public class GTCmdMessage {

    private int action;

    public int getAction() {
        return action;
    }
}
