// Stand-in for the RongCloud IM SDK (io.rong.*), which no registry serves: the event bus that the
// kit carries. Nothing in the app subscribes to it, so an event posted reaches no one.
package io.rong.eventbus;

public class EventBus {
    private static final EventBus DEFAULT = new EventBus();

    public static EventBus getDefault() {
        return DEFAULT;
    }

    public void post(Object event) {
    }
}
