// Stand-in for Connect SDK's MediaPlayer (the TV library isn't served here): the stand-in TV "plays" or
// "shows" a URL by really fetching it (HTTP GET, every byte read, on a background thread), so a cast reaches
// the phone's server. The URL and the byte count (-1 when it couldn't be read) are kept for tests. Then, on
// the main thread: success with a new LaunchSession and the device's MediaControl (now Playing from 0), or
// an error when the device isn't connected or the URL can't be read (an HTTP status of 400 or more included).
package com.connectsdk.service.capability;

import com.connectsdk.core.MediaInfo;
import com.connectsdk.device.ConnectableDevice;
import com.connectsdk.service.capability.listeners.ResponseListener;
import com.connectsdk.service.sessions.LaunchSession;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class MediaPlayer {
    public interface LaunchListener extends ResponseListener<MediaLaunchObject> { }

    public static class MediaLaunchObject {
        public LaunchSession launchSession;
        public MediaControl mediaControl;

        public MediaLaunchObject(LaunchSession launchSession, MediaControl mediaControl) {
            this.launchSession = launchSession;
            this.mediaControl = mediaControl;
        }
    }

    private final ConnectableDevice device;
    private final MediaControl control;
    private LaunchSession session;
    private volatile String lastUrl;
    private volatile long lastBytes = -1;

    public MediaPlayer(ConnectableDevice device, MediaControl control) {
        this.device = device;
        this.control = control;
    }

    public void playMedia(MediaInfo mediaInfo, boolean shouldLoop, LaunchListener l) {
        launch(mediaInfo.getUrl(), mediaDuration(), l);
    }

    /**
     * This stub ignores mimeType, title, description, iconSrc and shouldLoop and uses only the
     * URL, while Connect SDK hands them to the TV service with it.
     */
    public void playMedia(String url, String mimeType, String title, String description, String iconSrc,
                          boolean shouldLoop, LaunchListener l) {
        launch(url, mediaDuration(), l);
    }

    public void displayImage(MediaInfo mediaInfo, LaunchListener l) { launch(mediaInfo.getUrl(), 0, l); }

    /** Ends the cast if the session is the current one; otherwise answers an error. */
    public void closeMedia(LaunchSession launchSession, ResponseListener<Object> l) {
        if (launchSession == null || launchSession != session) { Reply.fail(l, "no such session on the TV"); return; }
        session = null;
        control.end();
        Reply.ok(l, null);
    }

    public String getLastUrl() { return lastUrl; }
    public long getLastBytes() { return lastBytes; }

    private void launch(String url, long duration, LaunchListener l) {
        if (!device.isConnected()) { Reply.fail(l, "the TV is not connected"); return; }
        new Thread(() -> {
            String error = null;
            long bytes = -1;
            try { bytes = fetch(url); } catch (IOException | RuntimeException e) { error = "cannot read " + url + ": " + e; }
            lastUrl = url;
            lastBytes = bytes;
            if (error != null) { Reply.fail(l, error); return; }
            Reply.post(() -> {
                session = new LaunchSession();
                control.begin(duration);
                if (l != null) l.onSuccess(new MediaLaunchObject(session, control));
            });
        }, "stand-in TV fetch").start();
    }

    private static long mediaDuration() { return Long.getLong("connectsdk.durationMs", 60000L); }

    private static long fetch(String url) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        c.setConnectTimeout(5000);
        c.setReadTimeout(15000);
        try {
            if (c.getResponseCode() >= 400) throw new IOException("HTTP " + c.getResponseCode());
            long n = 0;
            byte[] buf = new byte[8192];
            try (InputStream in = c.getInputStream()) { for (int r; (r = in.read(buf)) != -1; ) n += r; }
            return n;
        } finally {
            c.disconnect();
        }
    }
}
