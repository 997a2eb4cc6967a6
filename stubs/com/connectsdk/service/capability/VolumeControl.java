// Stand-in for Connect SDK's VolumeControl (the TV library isn't served here): the stand-in TV's volume,
// 0..1 in steps of 0.1 (starts at 0.5), and its mute switch. Answers arrive on the main thread.
package com.connectsdk.service.capability;

import com.connectsdk.service.capability.listeners.ResponseListener;

public class VolumeControl {
    public interface MuteListener extends ResponseListener<Boolean> { }

    private int steps = 5;
    private boolean mute;

    public void getMute(MuteListener l) { Reply.ok(l, mute); }
    public void setMute(boolean mute, ResponseListener<Object> l) { this.mute = mute; Reply.ok(l, null); }
    public void volumeUp(ResponseListener<Object> l) { steps = Math.min(10, steps + 1); Reply.ok(l, null); }
    public void volumeDown(ResponseListener<Object> l) { steps = Math.max(0, steps - 1); Reply.ok(l, null); }

    /** Test hook (the app doesn't read it): the current volume, 0..1. */
    public float getVolumeLevel() { return steps / 10f; }
}
