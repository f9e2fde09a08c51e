package com.qualara.vizimager.iocv.iocvfactory;

/**
 * Abstract worker
 *
 * This class is an abstract implementation of the IWorker interface.
 */
abstract public class AbstractWorker implements IWorker
{
    /**
     * Default constructor
     *
     * When this worker is created, it hires itself to the given factory.
     *
     * @param factory The factory to hire this worker
     */
    public AbstractWorker( IFactory factory )
    {
        // A failed hire is swallowed, so construction always succeeds even when the worker never
        // gets registered with the factory.
        try
        {
            // This passes out a partly built object: hire calls getSpec on it before any subclass
            // constructor has run, so getSpec must not depend on subclass fields.
            factory.hire( this );
        }
        catch( ClassNotFoundException e )
        {
            // The hire failed - the worker is simply not registered
        }
    }

    /**
     * Create an object from the given spec.
     *
     * This method should be implemented to call the constructor of the object
     * being created and to perform any creation-time operations.
     *
     * @param spec The creation specification
     * @return The newly created object according to the spec
     * @exception Exception An exception occurred during the creation process
     * @see IWorker#create
     */
    abstract public Object create( Object spec ) throws WorkerNotFoundError, Exception;

    /**
     * Get the specification
     *
     * @return The specification
     */
    abstract public Class getSpec() throws ClassNotFoundException;

}
