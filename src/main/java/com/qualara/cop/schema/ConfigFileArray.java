package com.qualara.cop.schema;

import java.util.ArrayList;

/**
 * A collection of configurable files that may be retrieved or
 * updated for configuration of a remote server.
 * 
 *  
 * @deprecated
 */
@Deprecated
public class ConfigFileArray implements java.io.Serializable {
      //--------------------------/
     //- Class/Member Variables -/
    //--------------------------/
	private java.util.List _configFileList;

      //----------------/
     //- Constructors -/
    //----------------/

    public ConfigFileArray() {
        // The list is created here, so it is never null afterwards.
        super();
        // Starts empty: a count of zero and an empty array from the getter.
        _configFileList = new ArrayList();
    }

      //-----------/
     //- Methods -/
    //-----------/

    public void addConfigFile(ConfigFile vConfigFile)
        throws java.lang.IndexOutOfBoundsException
    {
        // Appends with no null or duplicate check.
        _configFileList.add(vConfigFile);
    }

    /**
     * 
     * 
     * @param index
     * @param vConfigFile
     * @throws java.lang.IndexOutOfBoundsException if the index
     * given is outside the bounds of the collection
     */
    public void addConfigFile(int index, ConfigFile vConfigFile)
        throws java.lang.IndexOutOfBoundsException
    {
        // Index may equal size to append; other out-of-range values throw.
        _configFileList.add(index, vConfigFile);
    }

    /**
     * Method enumerateConfigFile.
     * 
     * @return an Enumeration over all ConfigFile elements
     */
    public java.util.Enumeration enumerateConfigFile()
    {
        // A live view; changing the list during enumeration can fail.
        return java.util.Collections.enumeration(_configFileList);
    }

    /**
     * Method getConfigFile.
     * 
     * @param index
     * @throws java.lang.IndexOutOfBoundsException if the index
     * given is outside the bounds of the collection
     * @return the value of the ConfigFile at the given index
     */
    public ConfigFile getConfigFile(int index)
        throws java.lang.IndexOutOfBoundsException
    {
        // check bounds for index
        if (index < 0 || index >= _configFileList.size()) {
            // On an empty list the message shows the range "[0..-1]".
            throw new IndexOutOfBoundsException("getConfigFile: Index value '" + index + "' not in range [0.." + (_configFileList.size() - 1) + "]");
        }

        return (ConfigFile) _configFileList.get(index);
    }

    /**
     * Method getConfigFile.Returns the contents of the collection
     * in an Array.
     * 
     * @return this collection as an Array
     */
    public ConfigFile[] getConfigFile()
    {
        ConfigFile[] array = new ConfigFile[0];
        // Passing an empty typed array makes toArray return a correctly sized new array that is
        // not tied to the list.
        return (ConfigFile[]) _configFileList.toArray(array);
    }

    /**
     * Method getConfigFileCount.
     * 
     * @return the size of this collection
     */
    public int getConfigFileCount()
    {
        return _configFileList.size();
    }

    /**
     * Method isValid.
     * 
     * @return true if this object is valid according to the schema
     */
    public boolean isValid()
    {
        try {
            // Any validation failure becomes false, and the details are lost.
            validate();
        }
        catch (org.exolab.castor.xml.ValidationException vex) {
            return false;
        }
        return true;
    }

    /**
     * Method iterateConfigFile.
     * 
     * @return an Iterator over all ConfigFile elements
     */
    public java.util.Iterator iterateConfigFile()
    {
        // Removing through the iterator changes the stored list.
        return _configFileList.iterator();
    }

    /**
     * 
     * 
     * @param out
     * @throws org.exolab.castor.xml.MarshalException when
     * objects within the object graph are not
     * valid.
     * @throws org.exolab.castor.xml.ValidationException if the
     * object graph isn't
     * valid.
     */
    public void marshal(java.io.Writer out)
        throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException
    {
        // Castor validates while marshalling, so invalid content throws.
        org.exolab.castor.xml.Marshaller.marshal(this, out);
    }

    /**
     * 
     * 
     * @param handler
     * @throws java.io.IOException if an IOException occurs during
     * marshaling
     * @throws org.exolab.castor.xml.ValidationException if the
     * object graph isn't
     * valid.
     * @throws org.exolab.castor.xml.MarshalException when
     * objects within the object graph are not
     * valid.
     */
    public void marshal(org.xml.sax.ContentHandler handler)
        throws java.io.IOException, org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException
    {
        org.exolab.castor.xml.Marshaller.marshal(this, handler);
    }

    public void removeAllConfigFile()
    {
        // Clears the entries but keeps the list object.
        _configFileList.clear();
    }

    /**
     * Method removeConfigFile.
     * 
     * @param vConfigFile
     * @return true if the object was removed from the collection.
     */
    public boolean removeConfigFile(ConfigFile vConfigFile)
    {
        // Removes only the first equal entry.
        boolean removed = _configFileList.remove(vConfigFile);
        return removed;
    }

    /**
     * Method removeConfigFileAt.
     * 
     * @param index
     * @return the element removed from the collection
     */
    public ConfigFile removeConfigFileAt(int index)
    {
        // Out-of-range indexes are rejected by the list itself, with no custom message.
        java.lang.Object obj = _configFileList.remove(index);
        return (ConfigFile) obj;
    }

    /**
     * 
     * 
     * @param index
     * @param vConfigFile
     * @throws java.lang.IndexOutOfBoundsException if the index
     * given is outside the bounds of the collection
     */
    public void setConfigFile(int index, ConfigFile vConfigFile)
        throws java.lang.IndexOutOfBoundsException
    {
        // check bounds for index
        if (index < 0 || index >= _configFileList.size()) {
            // Replacement needs an existing slot; index == size is rejected.
            throw new IndexOutOfBoundsException("setConfigFile: Index value '" + index + "' not in range [0.." + (_configFileList.size() - 1) + "]");
        }

        _configFileList.set(index, vConfigFile);
    }

    /**
     * Clears, then copies references in order; a null array throws after clearing, leaving the
     * list empty.
     */
    public void setConfigFile(ConfigFile[] vConfigFileArray)
    {
        //-- copy array
        _configFileList.clear();

        for (int i = 0; i < vConfigFileArray.length; i++) {
                _configFileList.add(vConfigFileArray[i]);
        }
    }

    /**
     * Method unmarshal.
     * 
     * @param reader
     * @throws org.exolab.castor.xml.MarshalException if object is
     * null or if any SAXException is thrown during marshaling
     * @throws org.exolab.castor.xml.ValidationException if this
     * object is an invalid instance according to the schema
     * @return the unmarshaled com.qualara.cop.schema.ConfigFileArray
     */
    public static com.qualara.cop.schema.ConfigFileArray unmarshal(java.io.Reader reader)
        throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException
    {
        // The cast holds because the target class is passed to the unmarshaller.
        return (com.qualara.cop.schema.ConfigFileArray) org.exolab.castor.xml.Unmarshaller.unmarshal(com.qualara.cop.schema.ConfigFileArray.class, reader);
    }

    public void validate()
        throws org.exolab.castor.xml.ValidationException
    {
        org.exolab.castor.xml.Validator validator = new org.exolab.castor.xml.Validator();
        validator.validate(this);
    }

}
