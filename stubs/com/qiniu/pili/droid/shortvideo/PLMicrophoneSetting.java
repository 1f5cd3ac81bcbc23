/*
 * Stand-in for the Qiniu short-video SDK's PLMicrophoneSetting: the microphone's channel layout
 * (an AudioFormat.CHANNEL_IN_* value).
 */
package com.qiniu.pili.droid.shortvideo;

public class PLMicrophoneSetting {

    private int channelConfig;

    public PLMicrophoneSetting setChannelConfig(int channelConfig) {
        this.channelConfig = channelConfig;
        return this;
    }
}
