package com.qualara.util;

/**
 * This interface strives to provide a standard way for exceptions and other 
 * objects/entities to return localized error messages.
 */
public interface Localizeable 
{
    /**
     * Returns the key used to look up the localized java message in the
     * ResourceBundle (.properties) files.  For example, a getTextKey()
     * method might return 'DUPLICATE_ITEM'.  This key could then be
     * used to look up an entry in the properties file like
     * 
     * DUPLICATE_ITEM = The item must be unique
     * 
     * @return  key to look up the localized java exception message.
     */
    public String getTextKey();
    
    /**
     * This method returns an array of objects that contain the replacement 
     * parameters/values used for content substitution.  For example,
     * an entry in the java exceptions properties file might look like
     * 
     * DUPLICATE_ITEM = The item "{customJavaObjectToString}" is a duplicate
     * 
     * The getParams() method would then need to supply a single object that
     * has a toString() method that returns the text that should replace the
     * {customJavaObjectToString} portion of the message text.
     * 
     * @return array of java objects that will return the replacement parameter 
     *         strings for message substitution through their toString() methods.
     *         
     */
    public Object[] getParams();
}
