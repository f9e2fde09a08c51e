package com.qualara.vizimager.iocv.iocvfactory;

/** A factory was asked to create an object from a null specification. */
public class SpecificationNullError extends Exception
{
    private static final long serialVersionUID = 1L;

    /**
     * This is checked, since it extends Exception, and carries only its message.
     */
    public SpecificationNullError( String message )
    {
        super( message );
    }
}
