// Stand-in for Connect SDK's DiscoveryManager (the TV library isn't served here): "finds" the stand-in TVs
// that the system property connectsdk.devices lists, comma-separated "Name@host" entries (host: the address
// the TV is said to be at; an entry without '@' has host ""); none by default. init(context) makes a fresh
// manager (getInstance() returns it); each start() re-reads the property on the main thread and tells the
// listeners of entries newly listed (onDeviceAdded) and no longer listed (onDeviceRemoved). An entry keeps
// its ConnectableDevice object while it stays listed.
package com.connectsdk.discovery;

import android.content.Context;
import android.os.Handler;
import com.connectsdk.device.ConnectableDevice;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

public class DiscoveryManager {
    public static final String DEVICES_PROPERTY = "connectsdk.devices";
    private static DiscoveryManager instance;
    private final Handler main;
    private final List<DiscoveryManagerListener> listeners = new CopyOnWriteArrayList<>();
    private final Map<String, ConnectableDevice> found = new LinkedHashMap<>();

    private DiscoveryManager(Context context) { main = new Handler(context.getMainLooper()); }

    public static synchronized void init(Context context) { instance = new DiscoveryManager(context); }

    public static synchronized DiscoveryManager getInstance() {
        if (instance == null) throw new IllegalStateException("call DiscoveryManager.init(context) first");
        return instance;
    }

    public void addListener(DiscoveryManagerListener l) { listeners.add(l); }

    public void start() { main.post(this::scan); }

    private void scan() {
        Set<String> listed = new LinkedHashSet<>();
        for (String e : System.getProperty(DEVICES_PROPERTY, "").split(",")) if (!e.trim().isEmpty()) listed.add(e.trim());
        for (String e : new ArrayList<>(found.keySet())) {
            if (listed.contains(e)) continue;
            ConnectableDevice d = found.remove(e);
            for (DiscoveryManagerListener l : listeners) l.onDeviceRemoved(this, d);
        }
        for (String e : listed) {
            if (found.containsKey(e)) continue;
            int at = e.lastIndexOf('@');
            ConnectableDevice d = at < 0 ? new ConnectableDevice(e, "")
                    : new ConnectableDevice(e.substring(0, at).trim(), e.substring(at + 1).trim());
            found.put(e, d);
            for (DiscoveryManagerListener l : listeners) l.onDeviceAdded(this, d);
        }
    }
}
