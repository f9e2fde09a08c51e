/*
 * Keeps a registry of workers grouped by the class they handle and routes requests to them. hire
 * files each worker in a Vector under the Class returned by its getSpec, keeping hire order.
 * create looks up the vector for the event's class, or for an EventState the embedded event's
 * class, and tries those workers in turn until one returns a result. The action lookups ignore the
 * grouping and scan every registered worker for the first match. The factory's own spec is its
 * runtime class, and since it is an IWorker, one factory can be hired into another.
 */
package com.qualara.charteditor.factory;

import com.qualara.charteditor.EditorInfo;
import com.qualara.charteditor.EventState;
import com.qualara.charteditor.IFactory;
import com.qualara.charteditor.IWorker;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import javax.swing.Action;

/**
 * <p>
 * {@link IFactory} is a repository for {@link AgentWorker}s. When an
 * {@link EventState} arrives at the factory, the factory will locate the
 * {@link AgentWorker} with the correct specification to handle the event.
 * </p>
 * 
 */
public abstract class AFactory implements IFactory, IWorker {

    /**
     * Creates an <CODE>AFactory</CODE>.
     */
    protected AFactory() {
    }

    /**
     * Duplicates are not checked, so hiring the same worker twice lists it twice under its spec.
     */
    public final void hire(IWorker agent) throws ClassNotFoundException {
        Vector t = (Vector) fSpecifications.get(agent.getSpec());
        if (t == null) {
            t = new Vector();
            fSpecifications.put(agent.getSpec(), t);
        }
        t.addElement(agent);
    }

    public Object create(Object event) throws Exception {
        Object result = null;

        if (event != null) {
            // Lookup is by exact class, so a worker filed under a superclass or interface is not
            // found for an event of a subclass.
            Class spec = event.getClass();

            if (event instanceof EventState) {
                // Use the class of the embedded event as the specification
                spec = ((EventState) event).getEvent().getClass();
            }

            Vector v = (Vector) fSpecifications.get(spec);

            if (v != null) {
                // The loop stops at the first non-null result; a null event, or a class with no
                // workers, yields null.
                for (Enumeration e = v.elements(); result == null && e.hasMoreElements();) {
                    IWorker worker = (IWorker) e.nextElement();
                    result = worker.create(event);
                }
            }
        }
        return result;
    }

    public Action getAction(String actionName, EditorInfo ei) throws Exception {
        // Hashtable enumeration order is unspecified, so when workers filed under different specs
        // answer the same action name, which one wins is not fixed. Every hired worker must be an
        // AgentWorker here, or the cast throws ClassCastException.
        for (Enumeration f = fSpecifications.elements(); f.hasMoreElements();) {
            Vector v = (Vector) f.nextElement();
            if (v != null) {
                for (Enumeration e = v.elements(); e.hasMoreElements();) {
                    AgentWorker worker = (AgentWorker) e.nextElement();
                    if (worker != null) {
                        Action result = worker.getAction(actionName, ei);
                        if (result != null) {
                            return result;
                        }
                    }
                }
            }
        }
        return null;
    }

    public Action getActionEx(String actionName, EditorInfo ei, String info) throws Exception {
        for (Enumeration f = fSpecifications.elements(); f.hasMoreElements();) {
            Vector v = (Vector) f.nextElement();
            if (v != null) {
                for (Enumeration e = v.elements(); e.hasMoreElements();) {
                    AgentWorker worker = (AgentWorker) e.nextElement();
                    if (worker != null) {
                        Action result = worker.getActionEx(actionName, ei, info);
                        if (result != null) {
                            return result;
                        }
                    }
                }
            }
        }
        return null;
    }

    public AgentWorker getWorkerByID(String actionName, EditorInfo ei) throws Exception {
        for (Enumeration f = fSpecifications.elements(); f.hasMoreElements();) {
            Vector v = (Vector) f.nextElement();
            if (v != null) {
                for (Enumeration e = v.elements(); e.hasMoreElements();) {
                    AgentWorker worker = (AgentWorker) e.nextElement();
                    if (worker != null && actionName.equals(worker.getActionId())) {
                        return worker;
                    }
                }
            }
        }
        return null;
    }

    public Class getSpec() throws ClassNotFoundException {
        return this.getClass();
    }

    /*
     * The specifications that this factory can create objects for. Each specification can generate multiple objects.
     */
    protected Hashtable fSpecifications = new Hashtable();
}
