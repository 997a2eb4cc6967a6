// Stand-in for Connect SDK's DeviceService (the TV library isn't served here): only named by
// ConnectableDeviceListener.onPairingRequired, which the stand-in TV never calls (it needs no pairing).
package com.connectsdk.service;

public class DeviceService {
    public enum PairingType { }
}
