/*
 * Exposes a fixed resource bundle base name through a static accessor on a ListResourceBundle
 * subclass.
 */
package com.qualara.ac.output.associationrules.output.data;

import java.util.ListResourceBundle;

public class AROutputResourceBundle extends ListResourceBundle
{
    @Override
    protected Object[][] getContents()
    {
        return null;
    }
    
    /**
     * The returned base name is a constant that does not name this class itself.
     */
    public static String getResourceBundleName()
    {        
        return "com.qualara.ac.output.associationrules.OutputMessages";        
    }
}
