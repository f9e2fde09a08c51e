/*
 * Abstract root that holds a free-text description and an identifier, both null until set, and
 * checks itself with the Castor Validator: validate throws on failure and isValid turns that into
 * false.
 */
package com.qualara.cop.schema;

public abstract class CopElement
    implements java.io.Serializable
{

    private java.lang.String _description;

    private java.lang.String _identifier;


    public java.lang.String getDescription()
    {
        return this._description;
    }

    public java.lang.String getIdentifier()
    {
        return this._identifier;
    }

    public boolean isValid()
    {
        try {
            validate();
        }
        catch (org.exolab.castor.xml.ValidationException vex) {
            // Only ValidationException is caught here, so any other runtime error raised during
            // validation still reaches the caller.
            return false;
        }
        return true;
    }

    public void setDescription(java.lang.String description)
    {
        this._description = description;
    }

    public void setIdentifier(java.lang.String identifier)
    {
        this._identifier = identifier;
    }

    public void validate ()
    throws org.exolab.castor.xml.ValidationException
    {
        org.exolab.castor.xml.Validator validator = new org.exolab.castor.xml.Validator();
        validator.validate(this);
    }

}
