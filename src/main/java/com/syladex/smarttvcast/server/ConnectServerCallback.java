package com.syladex.smarttvcast.server;

/**
 * Reports what {@link MyServer#setFileToCast} did. A Java interface, so the Kotlin screens may
 * override with {@code String} or {@code String?} parameters alike.
 */
public interface ConnectServerCallback {

    /** A client (the TV) asked the server for one of the files set to cast; on the main thread. */
    void onConnectSuccess(String mess);

    /** The server is serving; {@code ip} is "http://&lt;wifi ip&gt;:&lt;port&gt;", without the file path. */
    void onStartSuccess(String ip);

    /** The server could not start, or there was no file to serve. */
    void onError(String error);
}
