// Stand-in for Connect SDK's MediaControl (the TV library isn't served here): the stand-in TV's playback of
// the current cast. It keeps the play state, the position (which runs on SystemClock.uptimeMillis while
// Playing and turns the state to Finished at the end) and the duration (the system property
// connectsdk.durationMs, default 60000 ms, for media; 0 for an image). Without a cast the state is Unknown and
// play/pause/seek answer an error. Answers arrive on the main thread.
package com.connectsdk.service.capability;

import android.os.SystemClock;
import com.connectsdk.service.capability.listeners.ResponseListener;

public class MediaControl {
    public enum PlayStateStatus { Unknown, Playing, Paused, Finished }

    public interface PlayStateListener extends ResponseListener<PlayStateStatus> { }
    public interface DurationListener extends ResponseListener<Long> { }
    public interface PositionListener extends ResponseListener<Long> { }

    private PlayStateStatus state = PlayStateStatus.Unknown;
    private long position, duration, since;

    public void getPlayState(PlayStateListener l) { settle(); Reply.ok(l, state); }
    public void getDuration(DurationListener l) { Reply.ok(l, duration); }
    public void getPosition(PositionListener l) { settle(); Reply.ok(l, position); }

    public void play(ResponseListener<Object> l) {
        if (!loaded(l)) return;
        if (state == PlayStateStatus.Finished) position = 0;
        set(PlayStateStatus.Playing, position);
        Reply.ok(l, null);
    }

    public void pause(ResponseListener<Object> l) {
        if (loaded(l)) { set(PlayStateStatus.Paused, position); Reply.ok(l, null); }
    }

    public void stop(ResponseListener<Object> l) { end(); Reply.ok(l, null); }

    public void seek(long position, ResponseListener<Object> l) {
        // In this stub a seek is clamped to 0..duration, so for an image, whose duration is 0,
        // every seek lands on 0.
        if (loaded(l)) { set(state, Math.max(0, Math.min(duration, position))); Reply.ok(l, null); }
    }

    /** A new cast starts playing from 0. */
    void begin(long duration) { this.duration = duration; set(PlayStateStatus.Playing, 0); }

    /** The cast ends (stop, closeMedia). */
    void end() { if (state != PlayStateStatus.Unknown) set(PlayStateStatus.Finished, 0); }

    private boolean loaded(ResponseListener<Object> l) {
        settle();
        if (state == PlayStateStatus.Unknown) Reply.fail(l, "nothing is playing on the TV");
        return state != PlayStateStatus.Unknown;
    }

    private void set(PlayStateStatus state, long position) {
        this.state = state;
        this.position = position;
        since = SystemClock.uptimeMillis();
    }

    private void settle() {
        if (state != PlayStateStatus.Playing || duration <= 0) return;
        set(state, Math.min(duration, position + SystemClock.uptimeMillis() - since));
        if (position >= duration) state = PlayStateStatus.Finished;
    }
}
