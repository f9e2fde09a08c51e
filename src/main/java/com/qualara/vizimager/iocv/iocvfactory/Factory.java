package com.qualara.vizimager.iocv.iocvfactory;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

/**
 * Abstract factory
 *
 * Since this is a generalized factory pattern, factories are themselves
 * workers.
 *
 */
abstract public class Factory implements IFactory, IWorker
{
    // The encapsulated list of workers (hirees), keyed by specification class
    private Hashtable fSpecifications = new Hashtable();

    /**
     * Default constructor
     */
    protected Factory() 
    {
    }

    /**
     * Hire a worker
     *
     * @param  worker The worker to hire
     * @exception ClassNotFoundException The IWorker's spec class cannot be found
     */
    public final void hire( IWorker worker ) throws ClassNotFoundException
    {
        // Get the hirees for the worker's specification
        Vector hirees = (Vector) fSpecifications.get( worker.getSpec() );

        // If we dont have any hirees, then get some
        if( hirees == null )
        {
            hirees = new Vector();
            // getSpec is called a second time here, so it must return the same class on every call
            // or the list lands under a different key.
            fSpecifications.put( worker.getSpec(), hirees );
        }

        // Hire the new worker
        hirees.addElement( worker );

        
    }

    /**
     * Create an object from the given spec.
     *
     * @param spec The creation specification
     * @return The newly created object according to the spec
     * @exception WorkerNotFoundError No worker is hired for the specification's class
     * @exception SpecificationNullError The specification was null
     * @exception Exception An exception occurred during the creation process
     * @see IWorker#create
     * @see IFactory#create
     */
    public Object create( Object spec ) throws WorkerNotFoundError, SpecificationNullError, Exception
    {
        // Stays null when every hiree returns null, so callers get null rather than an exception
        // in that case.
        Object newobj = null;

        // Do we have a spec?
        if( spec != null )
        {
            // Get the hirees for the class of the specification
            Vector hirees = (Vector) fSpecifications.get( spec.getClass() );

            // Fail if we dont have any hirees
            if( hirees == null )
            {
                // Lookup uses the exact runtime class of the spec, so a spec whose class is a
                // subclass of a registered spec class finds no hirees.
                MessageFormatter msgFormatter = new MessageFormatter("com.qualara.vizimager.iocv.iocvfactory.Errors");
                String message = msgFormatter.formatMessage("worker_not_found", 
                    new Object[] {this.getClass().getName(), spec.getClass().getName()} );
                throw new WorkerNotFoundError( message );
            }

            // Ask each hiree to try and make the object.  The first one to
            // return a non-null object wins.
            Enumeration e = hirees.elements();
            // Hirees are asked in hiring order, and an exception from one stops the loop without
            // trying the rest.
            while( e.hasMoreElements() && newobj == null )
            {
                newobj = ((IWorker)e.nextElement()).create( spec );
            }
        }
        else
        {
            throw new SpecificationNullError("Creation specification is null.");
        }

        return( newobj );
    }

    /**
     * Get the specification
     *
     * @return The specification
     */
    public Class getSpec() throws ClassNotFoundException 
    { 
        // A factory's own spec is its concrete class, so one factory hired into another handles
        // specs of exactly that factory type.
        return( this.getClass() );
    }

}
