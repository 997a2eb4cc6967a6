// Part of the Connect SDK stand-in (the TV library isn't served here): told, on the main thread, of each
// stand-in TV that DiscoveryManager finds or loses.
package com.connectsdk.discovery;

import com.connectsdk.device.ConnectableDevice;

public interface DiscoveryManagerListener {
    void onDeviceAdded(DiscoveryManager manager, ConnectableDevice device);
    void onDeviceRemoved(DiscoveryManager manager, ConnectableDevice device);
}
