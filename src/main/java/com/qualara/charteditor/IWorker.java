package com.qualara.charteditor;

/** Something that handles chart editor events of one class (its spec). */
public interface IWorker {
    Object create(Object event) throws Exception;

    /**
     * The event class this worker handles.
     */
    Class getSpec() throws ClassNotFoundException;
}
