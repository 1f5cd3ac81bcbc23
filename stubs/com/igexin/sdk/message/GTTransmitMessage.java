/*
 * Stand-in for the Getui push SDK's GTTransmitMessage: a pass-through message (none arrive here).
 */
package com.igexin.sdk.message;

public class GTTransmitMessage {
}
