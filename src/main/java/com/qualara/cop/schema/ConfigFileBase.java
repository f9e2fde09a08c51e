/*
 * Abstract base that adds a file name, a timestamp string and raw content bytes to the description
 * and identifier kept by CopElement, and exposes Castor validation both as a throwing check and as
 * a boolean.
 */
package com.qualara.cop.schema;

public abstract class ConfigFileBase
    extends com.qualara.cop.schema.CopElement
    implements java.io.Serializable
{

    private java.lang.String _fileName;

    private java.lang.String _timestamp;

    private byte[] _content;


    public byte[] getContent()
    {
        return this._content;
    }

    public java.lang.String getFileName()
    {
        return this._fileName;
    }

    public java.lang.String getTimestamp()
    {
        return this._timestamp;
    }

    public boolean isValid()
    {
        try {
            validate();
        }
        catch (org.exolab.castor.xml.ValidationException vex) {
            return false;
        }
        return true;
    }

    public void setContent(byte[] content)
    {
        // Keeps the caller's array itself rather than a copy, so later writes to that array show
        // up through getContent.
        this._content = content;
    }

    public void setFileName(java.lang.String fileName)
    {
        this._fileName = fileName;
    }

    public void setTimestamp(java.lang.String timestamp)
    {
        this._timestamp = timestamp;
    }

    public void validate ()
    throws org.exolab.castor.xml.ValidationException
    {
        org.exolab.castor.xml.Validator validator = new org.exolab.castor.xml.Validator();
        validator.validate(this);
    }

}
