/*
 * One shared instance keeps the observers in a copy-on-write list. On the main thread,
 * notifyObservers delivers an event to each observer in registration order. From any other thread,
 * it posts itself to the main looper and runs there.
 */
package com.cloud.filecloudmanager.listener;

import android.os.Handler;
import android.os.Looper;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A tiny app-wide observer bus. Events are handed to the registered observers on the main thread,
 * whichever thread notifies them.
 */
public class ObserverUtils {
    private static final ObserverUtils INSTANCE = new ObserverUtils();

    /**
     * Copy-on-write, so an observer that registers or unregisters during delivery does not disturb
     * the loop; the change applies from the next event.
     */
    private final List<EventObserver> observers = new CopyOnWriteArrayList<>();

    private ObserverUtils() {
    }

    public static ObserverUtils getInstance() {
        return INSTANCE;
    }

    public void register(EventObserver observer) {
        // Duplicates are found with equals, so one observer is kept only once.
        if (!observers.contains(observer)) {
            observers.add(observer);
        }
    }

    public void unregister(EventObserver observer) {
        observers.remove(observer);
    }

    public void notifyObservers(Object event) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            for (EventObserver observer : observers) {
                observer.onEvent(event);
            }
        } else {
            new Handler(Looper.getMainLooper()).post(() -> notifyObservers(event));
        }
    }

    public interface EventObserver {
        void onEvent(Object event);
    }
}
