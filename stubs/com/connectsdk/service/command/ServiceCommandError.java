// Stand-in for Connect SDK's ServiceCommandError (the TV library isn't served here): why the stand-in TV
// refused a command (not connected, URL unreadable, no media, unknown session); callers read localizedMessage.
package com.connectsdk.service.command;

public class ServiceCommandError extends Exception {
    public ServiceCommandError(String message) { super(message); }
}
