/*
 * Gives access to omsgui.ini in the install home, loaded as UTF-8 and shared through the inherited
 * per-path cache. It adds key/value entries to the file's sections for commands, subtypes and
 * command-subtype pairs.
 */
package com.qualara.java_client.core.comp_util;

import com.qualara.uitools.util.IniHandler;

import java.io.File;

public class OmsGuiIniHandler extends IniHandler 
{

// ================================================= INFORMATION ================================================>>>>>
	
	static String copyright() 
	{
        return "\n\n(C) Copyright IBM Corp. 1989, 2013.\n\n";
	}
  
	public static OmsGuiIniHandler loadIniFile() 
	{
        String     sFile        = System.getProperty("statistics.home") + File.separatorChar + "omsgui.ini" ;
	    // A handler already cached for this path is reused, so all callers share one instance. The
	    // cast requires that whatever cached this path stored an OmsGuiIniHandler.
	    IniHandler lIniHandler  = (IniHandler)sIniObjMap.get(sFile) ;
	    OmsGuiIniHandler lRet = null ;
        
        if ( lIniHandler != null )
            lRet = (OmsGuiIniHandler)lIniHandler ;
        else 
        {    
            // Always load with UTF-8
            lRet = (OmsGuiIniHandler)loadIniHandler(sFile , "UTF-8", new OmsGuiIniHandler(sFile)) ;
        }
        
        return lRet ;
	}
	

	public void addCommand(String sKey, String sValue)
	{
		// Writes into the "Commands" section through the inherited setKeyValue; the two methods
		// below do the same for their own sections.
		setKeyValue(sCommands, sKey, sValue);
	}
	
	public void addSubtype(String sKey, String sValue)
	{
		setKeyValue(sSubtypes, sKey, sValue);
	}
	
	public void addCommandSubtypes(String sKey, String sValue)
	{
		setKeyValue(sCommandSubtypes, sKey, sValue);
	}
	
    
// ------------------------------------------------- CONSTRUCTORS --------------------------------------------------->>>>>

    protected OmsGuiIniHandler( String sFileName )
    {
        // Callers outside this package get instances only through loadIniFile and its cache.
        super(sFileName, true);
    }
 
// ------------------------------------------------ MEMBER ATTRIBUTES ----------------------------------------------->>>>>
 
    private static final String sCommands = "Commands";
    private static final String sSubtypes = "Subtypes";
    private static final String sCommandSubtypes = "Command_Subtypes";

}
