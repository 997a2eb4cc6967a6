// Stand-in for Connect SDK's ConnectableDevice (the TV library isn't served here): a TV that
// DiscoveryManager "finds" from the connectsdk.devices setting. Its name serves as friendly and model name,
// its host as IP address; its one service is "StandIn". connect() makes it ready (onDeviceReady) and
// disconnect() drops it (onDeviceDisconnected), both reported on the main thread. Its parts (getCapability):
// MediaPlayer, MediaControl, VolumeControl. Test hooks: isConnected(), getLastUrl(), getLastBytes().
package com.connectsdk.device;

import android.os.Handler;
import android.os.Looper;
import com.connectsdk.service.capability.MediaControl;
import com.connectsdk.service.capability.MediaPlayer;
import com.connectsdk.service.capability.VolumeControl;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class ConnectableDevice {
    private static final String SERVICE = "StandIn";
    private final String name, host;
    private final List<ConnectableDeviceListener> listeners = new CopyOnWriteArrayList<>();
    private final MediaControl mediaControl = new MediaControl();
    private final MediaPlayer mediaPlayer = new MediaPlayer(this, mediaControl);
    private final VolumeControl volumeControl = new VolumeControl();
    private volatile boolean connected;

    public ConnectableDevice(String name, String host) {
        this.name = name;
        this.host = host;
    }

    public String getFriendlyName() { return name; }
    public String getModelName() { return name; }
    public String getIpAddress() { return host; }
    public String getServiceId() { return SERVICE; }
    public String getConnectedServiceNames() { return SERVICE; }

    /** A listener added twice is kept once. */
    public void addListener(ConnectableDeviceListener l) { if (!listeners.contains(l)) listeners.add(l); }
    public void removeListener(ConnectableDeviceListener l) { listeners.remove(l); }

    /**
     * In this stub connecting always succeeds. It never calls onConnectionFailed or
     * onPairingRequired, which Connect SDK can do.
     */
    public void connect() {
        connected = true;
        new Handler(Looper.getMainLooper()).post(() -> { for (ConnectableDeviceListener l : listeners) l.onDeviceReady(this); });
    }

    public void disconnect() {
        connected = false;
        new Handler(Looper.getMainLooper()).post(() -> { for (ConnectableDeviceListener l : listeners) l.onDeviceDisconnected(this); });
    }

    /** The part of the given type (MediaPlayer, MediaControl or VolumeControl), else null. */
    public <T> T getCapability(Class<T> type) {
        for (Object part : new Object[] {mediaPlayer, mediaControl, volumeControl}) if (type.isInstance(part)) return type.cast(part);
        return null;
    }

    /** Test hook: true from connect() until disconnect(). */
    public boolean isConnected() { return connected; }
    /** Test hook: the URL the TV last fetched for a cast (null before any). */
    public String getLastUrl() { return mediaPlayer.getLastUrl(); }
    /** Test hook: the bytes read from it, -1 when it couldn't be read. */
    public long getLastBytes() { return mediaPlayer.getLastBytes(); }

    @Override
    public String toString() { return name + "@" + host; }
}
