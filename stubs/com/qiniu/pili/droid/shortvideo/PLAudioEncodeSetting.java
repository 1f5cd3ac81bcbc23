/*
 * Stand-in for the Qiniu short-video SDK's PLAudioEncodeSetting: the recorded sound's channels
 * and encoder.
 */
package com.qiniu.pili.droid.shortvideo;

public class PLAudioEncodeSetting {

    private boolean hwCodecEnabled;
    private int channels = 1;

    public PLAudioEncodeSetting setHWCodecEnabled(boolean enabled) {
        this.hwCodecEnabled = enabled;
        return this;
    }

    public PLAudioEncodeSetting setChannels(int channels) {
        this.channels = channels;
        return this;
    }
}
