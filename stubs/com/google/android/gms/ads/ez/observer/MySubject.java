// Stand-in for com.google.android.gms.ads.ez.observer.MySubject (the maker's billing library's event bus):
// listeners attached here hear each notify(event), e.g. "purchase_success". The billing stand-in sends none;
// only a test's own notify call does.
package com.google.android.gms.ads.ez.observer;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class MySubject {
    private static MySubject instance;
    private final List<Listener> listeners = new CopyOnWriteArrayList<>();

    private MySubject() {
    }

    public static synchronized MySubject getInstance() {
        if (instance == null) instance = new MySubject();
        return instance;
    }

    public void attach(Listener listener) {
        if (listener != null) listeners.add(listener);
    }

    public void notify(String event) {
        for (Listener l : listeners) l.update(event);
    }

    public interface Listener {
        void update(String event);
    }
}
