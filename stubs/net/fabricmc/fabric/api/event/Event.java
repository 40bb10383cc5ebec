// Stand-in, not Fabric API's real Event.
package net.fabricmc.fabric.api.event;

import java.util.ArrayList;
import java.util.List;

/** Each event's invoker() calls every registered listener in order. */
public abstract class Event<T> {
    protected final List<T> listeners = new ArrayList<>();

    public void register(T listener) {
        listeners.add(listener);
    }

    public abstract T invoker();
}
