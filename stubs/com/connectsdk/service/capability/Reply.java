// Part of the Connect SDK stand-in, with no counterpart in the real library: answers a listener on the main
// thread (a null listener is skipped), as MediaPlayer, MediaControl and VolumeControl reply.
package com.connectsdk.service.capability;

import android.os.Handler;
import android.os.Looper;
import com.connectsdk.service.capability.listeners.ResponseListener;
import com.connectsdk.service.command.ServiceCommandError;

final class Reply {
    private Reply() { }

    static void post(Runnable r) { new Handler(Looper.getMainLooper()).post(r); }

    static <T> void ok(ResponseListener<T> l, T value) { if (l != null) post(() -> l.onSuccess(value)); }

    static void fail(ResponseListener<?> l, String message) {
        if (l != null) post(() -> l.onError(new ServiceCommandError(message)));
    }
}
