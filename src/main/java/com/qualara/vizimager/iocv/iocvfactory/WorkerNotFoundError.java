package com.qualara.vizimager.iocv.iocvfactory;

/** No worker is hired for the class of a specification. */
public class WorkerNotFoundError extends Exception
{
    private static final long serialVersionUID = 1L;

    /**
     * This is checked, since it extends Exception, and carries only its message.
     */
    public WorkerNotFoundError( String message )
    {
        super( message );
    }
}
