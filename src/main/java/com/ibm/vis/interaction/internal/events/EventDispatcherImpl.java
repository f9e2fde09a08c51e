/*
 * Keeps one listener list for all events and a map from event group to that group's listeners.
 * notify copies the global listeners first, then, under this object's lock, appends the list for
 * the event's group, and calls update on each with the control. Group changes and the group lookup
 * lock this object. The listener lists are copy-on-write, so copying them is consistent while
 * other threads add listeners. A listener added both globally and to the event's group is called
 * twice, once for each list.
 */
package com.ibm.vis.interaction.internal.events;

import com.ibm.vis.interaction.events.RaveEvent;
import com.ibm.vis.interaction.events.RaveListener;
import com.ibm.vis.ui.VisController;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The dispatcher of a control: global listeners get every event, group listeners the events whose
 * group (such as "SpecChangeEvent") they were added to; each is told with the control.
 */
public class EventDispatcherImpl implements EventDispatcher {
    private final VisController controller;
    private final List<RaveListener> global = new CopyOnWriteArrayList<RaveListener>();
    private final Map<Object, List<RaveListener>> groups = new HashMap<Object, List<RaveListener>>();

    public EventDispatcherImpl(VisController controller) {
        this.controller = controller;
    }

    @Override
    public void addListener(RaveListener listener) {
        // Null listeners are ignored, and a listener already in the list is not added again.
        if (listener != null && !global.contains(listener))
            global.add(listener);
    }

    @Override
    public void removeListener(RaveListener listener) {
        global.remove(listener);
    }

    @Override
    public synchronized void addListenerToGroup(Object group, RaveListener listener) {
        if (listener == null)
            return;
        List<RaveListener> list = groups.get(group);
        // The first listener of a group creates that group's list. A null group is a valid key,
        // because HashMap accepts a null key.
        if (list == null)
            groups.put(group, list = new CopyOnWriteArrayList<RaveListener>());
        if (!list.contains(listener))
            list.add(listener);
    }

    @Override
    public synchronized void removeListenerFromGroup(Object group, RaveListener listener) {
        List<RaveListener> list = groups.get(group);
        if (list != null)
            list.remove(listener);
    }

    @Override
    public void notify(RaveEvent event) {
        // Targets are gathered before any listener runs, so listeners added or removed during
        // update only take effect for the next event.
        List<RaveListener> targets = new ArrayList<RaveListener>(global);
        synchronized (this) {
            List<RaveListener> list = groups.get(event.getEventGroup());
            if (list != null)
                targets.addAll(list);
        }
        // Global listeners are called first, in the order they were added, and group listeners
        // after them.
        for (RaveListener l : targets)
            l.update(event, controller);
    }
}
