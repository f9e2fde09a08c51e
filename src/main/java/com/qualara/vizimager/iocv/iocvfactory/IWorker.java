package com.qualara.vizimager.iocv.iocvfactory;

/** Makes objects from specifications of one class (its spec). */
public interface IWorker
{
    /**
     * Create an object from the given spec.
     *
     * @return the new object, or null when this worker does not make it
     */
    Object create( Object spec ) throws Exception;

    /** The class of the specifications this worker makes objects from. */
    Class getSpec() throws ClassNotFoundException;
}
