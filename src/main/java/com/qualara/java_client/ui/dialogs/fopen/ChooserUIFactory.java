package com.qualara.java_client.ui.dialogs.fopen;

import com.qualara.java_client.core.documents.data.DataMgr;
import com.qualara.shared.core_tools.system.OSInfo;
import com.qualara.uitools.util.TraceSettings;

import java.lang.reflect.Constructor;

import javax.swing.JFileChooser;
import javax.swing.plaf.FileChooserUI;

/**
 * This class creates a UI for the JFileChooser.
 */
public class ChooserUIFactory {
    
    // flag to determine whether to use quaqua or not; it is always off.
    private static boolean mUseQuaqua = false;
    
    /**
     * returns the chooser UI, which is always the Windows like file chooser UI
     * @param pFileChooser
     */
    public static FileChooserUI getChooserUI(JFileChooser pFileChooser) {
        // The file chooser argument is passed to the UI constructor; no platform check is made
        // here, so Mac callers must use getMacChooserUI instead.
        FileChooserUI pResult=null;
        pResult = new RefWindowsFileChooserUI ( pFileChooser );  
        
        return pResult;
    }

    /**
     * Return the correct UI for Mac. If its a open dialog then
     * the MacOpenFileChooserUI is loaded else MacSaveAsFileChooserUI is
     * retrieved.
     * @param pFileChooser // instance of the file chooser object
     * @param pIsSave  // Save dialog or not
     * @return the loaded UI, or null if it could not be created
     */
    public static FileChooserUI getMacChooserUI(JFileChooser pFileChooser,boolean pIsSave) {
        FileChooserUI pResult=null;
    
        
       
        // Both branches load the UI class by name so this class compiles and loads without the Mac
        // package; any loading or construction failure is traced and null is returned, so callers
        // must handle null.
        if ( pIsSave )
        {
            try { 
                // Retrieves the FQName
                Class chooserClass = Class.forName("com.qualara.java_client.ui.dialogs.fopen_mac.MacSaveAsFileChooserUI");
                
                if ( chooserClass != null ) 
                {
                    // Create an instance of the object and create a new macsaveas 
                    // object via the file chooser object
                    Constructor<FileChooserUI> pConstructor = chooserClass.getConstructor(JFileChooser.class);
                    
                    if ( pConstructor != null ) 
                    {
                        // The constructor is found by its single JFileChooser parameter; a class
                        // lacking that exact signature throws and ends in the catch below.
                        pResult = pConstructor.newInstance(pFileChooser);
                    }
                    // Creation of the object failed
                    
                    if ( pResult == null ) 
                    {
                        TraceSettings.trace("Exception while loading the class MacSaveAsFileChooserUI");
                    }
                } 
            }
            catch (Exception e) 
            {
                TraceSettings.trace("Exception while loading the class MacSaveAsFileChooserUI");
            }
        }
        else 
        {
            try { 
                // Retrieves the FQName
                Class chooserClass = Class.forName("com.qualara.java_client.ui.dialogs.fopen_mac.MacOpenFileChooserUI");
                if ( chooserClass != null ) 
                {
                    // Same lookup as the save branch: the class needs a public constructor taking
                    // only a JFileChooser.
                    Constructor<FileChooserUI> pConstructor = chooserClass.getConstructor(JFileChooser.class);
                    if ( pConstructor != null ) 
                    {
                        pResult = pConstructor.newInstance(pFileChooser);
                    }
                    
                    if ( pResult == null ) 
                    {
                        TraceSettings.trace("Exception while loading the class MacOpenFileChooserUI");
                    }
                } 
            }
            catch (Exception e) 
            {
                TraceSettings.trace("Exception while loading the class MacOpenFileChooserUI");
            }
            
        }
        
        return pResult;
    }

    /**
     * Should the Quaqua Filechoose be presented or not.
     * The Quaqua file chooser is always switched off.
     * @param pUseQuaqua
     */
    public static void setUseQuaqua(boolean pUseQuaqua) {
        
        // If the server is remote then Quaqua cannot be displayed
        if ( OSInfo.getOSType() == OSInfo.OSType.MAC &&  DataMgr.getDataMgr().isServerRemote() )
        {
            // Assigning the parameter has no effect outside this method, and the field below is
            // set to false whatever is passed.
            pUseQuaqua = false;
        }
        ChooserUIFactory.mUseQuaqua = false;
        
    }

    /**
     * Is Quaqua file chooser used or not 
     * @return always false
     */
    public static boolean isUseQuaqua() {
        
        
        // The remote-server check only resets the field; the method returns false in every case,
        // so the field never changes the answer.
        if ( OSInfo.getOSType() == OSInfo.OSType.MAC &&  DataMgr.getDataMgr().isServerRemote() )
        {
            mUseQuaqua = false;
        }
        
        return false;
    }

   
    
    
    
}
