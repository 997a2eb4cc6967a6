// Stand-in for Connect SDK's ResponseListener (the TV library isn't served here): a TV command's answer,
// always delivered on the main thread.
package com.connectsdk.service.capability.listeners;

import com.connectsdk.service.command.ServiceCommandError;

public interface ResponseListener<T> {
    void onSuccess(T object);
    void onError(ServiceCommandError error);
}
