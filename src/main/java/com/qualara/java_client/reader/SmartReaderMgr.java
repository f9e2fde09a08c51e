package com.qualara.java_client.reader;

import com.qualara.java_client.core.common.LocallyUniqueId;
import com.qualara.java_client.core.comp_util.OSCheck;
import com.qualara.java_client.core.documents.ISpssUIAgent;
import com.qualara.java_client.core.documents.production.ProductionSymbol;
import com.qualara.java_client.core.error_handler.ErrorEventMsg;
import com.qualara.java_client.core.server.ServerObject;
import com.qualara.java_client.core.server.messages.ReportedErrorDataMsg;
import com.qualara.java_client.ui.SpssMgr;
import com.qualara.java_client.ui.command.ActionCatalog;
import com.qualara.java_client.ui.doc_types.doc_util.DocUtil;
import com.qualara.java_client.ui.laf.SpssPlasticXPLookAndFeel;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.pivottable.resources.PTResUtil;
import com.qualara.shared.core_tools.system.OSInfo;
import com.qualara.uitools.util.TraceSettings;

import java.io.File;
import java.lang.reflect.Method;
import java.util.LinkedHashMap;
import java.util.Locale;

import javax.swing.JComponent;
import javax.swing.JDialog;

/**
 * The SoS (SmartReader) manager. Most of the SpssMgr callbacks are no-ops
 * here; the output window is handled by the SmartReader frame manager.
 */
public class SmartReaderMgr extends SpssMgr
    {

    /**
     * 
     * This class is responsible for lazily initializing SmartReaderMgr
     * instance.
     * 
     */
    private static class SmartReaderMgrHolder
        {
        /** The SoS manager singleton. */
        static final SmartReaderMgr SMARTREADER_MANAGER = new SmartReaderMgr();
        }

    /**
     * Constructor.
     */
    private SmartReaderMgr()
        {
        // The instance registers itself as the global manager while it is being constructed, which
        // happens the first time the holder class is touched.
        setSpssMgr(this);
        }

    /**
     * Returns SmartReader singleton.
     * 
     * @return The SmartReader manager instance.
     */
    public static SmartReaderMgr getSmartReaderMgr()
        {
        return SmartReaderMgrHolder.SMARTREADER_MANAGER;
        }
    
    /*
     * Interface ISpssUIAgent  
     * Method: getInstance()
     */
    public static ISpssUIAgent getInstance() 
    {
        // Returns the same singleton as getSmartReaderMgr.
        return SmartReaderMgr.SmartReaderMgrHolder.SMARTREADER_MANAGER;
    }
    
    public void startUI()
        {
    	
		// Mac menu registration is done before the MRU and frame managers are created.
		if (OSCheck.getOSType() == OSInfo.OSType.MAC)
		{		
			macOSXRegistration();
		}
		// These calls exist for their side effect: creating each singleton registers it globally.
		SmartReaderMRUMgr.getSmartReaderMRUMgr();
        SmartReaderFrameMgr.getSmartReaderFrameMgr();	
        }

	/**
	 * Tear down the SmartReader UI.
	 */
	public void stopUI ()
	    {
        // This only removes the error listener; frames are closed separately through
        // closeAllFrames.
        registerAsErrorListener (false);
        }

	    /**
	 * Ensures that the look and feel manager has been initialized and installs
	 * the Spss Plastic Look and Feel if no Look and Feel has been previously
	 * set.
	 */
	public void setLookAndFeel() 
	    {
        // If a L&F is already set, do nothing.
        if (getLookAndFeelManager().getLookAndFeel() != null) 
		    {
            return;
		    }

        // Use Quaqua L&F on Mac OS 10
        String lafName;
        // If os.name is missing, the default value makes the check fall through to the Plastic
        // look and feel.
        if (System.getProperty("os.name", "Windows").toLowerCase()
                .startsWith("mac os x")) 
    		{
            lafName = "ch.randelshofer.quaqua.QuaquaLookAndFeel";

            // Use the OS-standard tab layout policy (tab-wrap instead of
            // scrolling)
            System.setProperty("Quaqua.tabLayoutPolicy", "wrap");
    		} 
        else 
            lafName = SpssPlasticXPLookAndFeel.class.getName();
        
        getLookAndFeelManager().setLookAndFeel(lafName);
	    }
	
    public void showStartupScreen()
    {
    }
	/* no logon dialog */
	public void showLogonDlg() 
	    {
	    }
	public void destroyStartupScreen() 
		{
		}

	public void putDefaultStatusMessage() 
		{
		}
	
	public void handleLogonError(ErrorEventMsg pError, ServerObject pServer, JDialog pDialog) 
		{
    	}

	public boolean closeAllFrames(boolean pPromptToSave)
	{
		// The frame manager's result is passed back, so false means the user cancelled the
		// shutdown.
		return SmartReaderFrameMgr.getSmartReaderFrameMgr().closeAllFrames(pPromptToSave);
	}
	
	public LinkedHashMap<String,ProductionSymbol> promptForSymbols(String pCaption, 
			LinkedHashMap<String,ProductionSymbol> pSymbols)
		{
		// There is no symbol prompt here, so callers receive null in place of a map.
		return null;
		}
	
	public void handleScriptingInitError(ErrorEventMsg pError)
		{
		}

	public void handleError(ErrorEventMsg pError) 
		{
		}

	
	public void openDialogBuilderDocument(File pFile)
		{
		}
	
	public void openSpoFile(File pSpoFile)
		{
		}
	
	public void onNewDataSet(LocallyUniqueId pId, boolean pCreated, String pName)
		{
		}
	public void onActivateDataSet(LocallyUniqueId pId, boolean pSaved, boolean pActive, boolean pFirst)
		{
		}
	
	public LocallyUniqueId getActiveClientDatasetId()
		{
		return null;
		}

	public void onError(String pErrorType)
		{
		}
	
	public void onInteractiveError(ReportedErrorDataMsg pErrorMsg)
		{
		}

	public void update()
		{
		// no prefs here
		}

	public void notifyILangChange(Locale pLocale)
		{
	    // The locale is updated in the Swing defaults and each resource helper before the actions
	    // are re-registered, so the action text is reloaded under the new locale.
	    JComponent.setDefaultLocale (pLocale);
	    
	    ResUtil.setLocale(pLocale);
	    
	    // re-register actions
	    ActionCatalog.getActionCatalog().reregisterSpssActions();
	    PTResUtil.setLocale(pLocale);
	    
	    // reset filter descriptions
	    DocUtil.resetFiltersMap();
	    com.qualara.charteditor.util.ResUtil.setLocale(pLocale);
		}


    /**
     * Registers the Mac application menu adaptor to handle MenuBar actions on Mac OS X.
     */
	@SuppressWarnings("unchecked")
	private void macOSXRegistration()
	{		
		try 
		{
		      // The adaptor is loaded by reflection so this class does not link against Apple-only
		      // APIs on other platforms.
		      Class theClass = ClassLoader.getSystemClassLoader().loadClass
					("com.qualara.java_client.ui.doc_types.actions.MacApplicationMenuAdaptor");			
		      Method method = theClass.getDeclaredMethod("registerMacOSXApplication");
		      if(method != null)
		      {
		    	  // The method is invoked with the class as its target, which works only if it is
		    	  // static.
		    	  method.invoke(theClass);
		      }
		} 
		catch (NoClassDefFoundError e) 
		{
		    // A missing class or a failed link is only traced, so startup carries on without Mac
		    // menu handling.
		    TraceSettings.trace1("This version of Mac OS X does not support the " + 
						  "Apple EAWT. Application Menu handling has been disabled (" + e + ")",
						  1); 
		} 
		catch (ClassNotFoundException e) 
		{
		    TraceSettings.trace1("This version of Mac OS X does not support the " + 
						  "Apple EAWT. Application Menu handling has been disabled (" + e + ")",
						  1);
		} 

		catch (Exception e) 
		{
		    TraceSettings.trace1("Exception while loading the OSXAdapter:", 1);
		    e.printStackTrace();
		}
	}	
}
