package com.qualara.vizimager.iocv.iocvfactory;

/** Hands a specification to the workers hired for its class. */
public interface IFactory
{
    /** Hire a worker for the specifications of its spec class. */
    void hire( IWorker worker ) throws ClassNotFoundException;

    /** Create an object from the given spec: the first non-null object a hired worker makes. */
    Object create( Object spec ) throws Exception;
}
