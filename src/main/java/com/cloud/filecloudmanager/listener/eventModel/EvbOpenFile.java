package com.cloud.filecloudmanager.listener.eventModel;

/**
 * Event sent through ObserverUtils to ask the screen in front to open a file on the device.
 */
public class EvbOpenFile {
    /**
     * Path of the file on the device to open.
     */
    private final String path;

    public EvbOpenFile(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }
}
