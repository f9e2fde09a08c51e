/*
 * Makes sure saved toolbar settings exist, loads them, and adds a toolbar component to a frame's
 * panel for each visible toolbar that applies to that frame's document type. On first run, when
 * the toolbars preference node is absent, the defaults from ToolbarDefaults are written before
 * loading. If fewer toolbars load than the expected minimum, the defaults replace the stored set,
 * and an alert may be shown. The loaded list is also kept on the frame as its toolbar cache, which
 * ToolbarsMenuSelectionListener reads.
 */
package com.qualara.java_client.ui.controlbar;

import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.common.prefs.PrefsMgr;
import com.qualara.java_client.core.documents.AppMgr;
import com.qualara.java_client.ui.dialogs.common.SpssAlertDialog;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.common.res.CommonDlgResBundle;
import com.qualara.java_client.ui.doc_types.SpssFrame;
import com.qualara.java_client.ui.resources.ResUtil;

import java.util.List;
import java.util.ResourceBundle;
import java.util.prefs.Preferences;

import javax.swing.JFrame;
import javax.swing.JPanel;

/**
 * Loads the toolbars from the preferences and adds the visible ones to a frame.
 */
public class ToolbarFactory
{
	/**
	 * Minimum number of toolbars a valid saved set must hold. It starts at 0, so the check for a
	 * damaged set only takes effect once loadToolbar has set it to 4 for the STATISTICS feature
	 * code.
	 */
	public static int defaultToolbarCount = 0;
	   
   //constructs specific instances of quick-access toolbars
	public static BaseToolbar loadToolbar(SpssFrame parent, JPanel panel)
   {
		if (VersionInfo.getFeatureCode() == VersionInfo.FeatureCode.STATISTICS)
			defaultToolbarCount = 4;

	   Preferences prefs = PrefsMgr.getPrefsMgr().getUIUserPrefs();
	   
	   try
	   {
		  // The defaults are written first, so the load below reads them back like any other saved
		  // set. A preferences failure here is printed, and loading continues with whatever
		  // storage holds.
		  if (!prefs.nodeExists("toolbars"))
		  {
			  ToolbarDefaults tbdefaults = new ToolbarDefaults();
			  List<ToolbarObject> defaults = tbdefaults.getDefaultToolbars();
			  Preferences tbPrefsNode = prefs.node("toolbars");
			  tbPrefsNode.clear();
			  ToolbarFactory.saveCmdsToPersistentStorage(defaults);
		  }
	   }
	   catch (Exception e) {e.printStackTrace();}
	   
       panel.setLayout(new MyFlowLayout(0,0,0,true));
       
       List<ToolbarObject> toolbarObjects = ToolbarFactory.loadCmdsFromPersistentStorage();

	   //check if a necessary toolbar is missing 
	   if (toolbarObjects.size() < defaultToolbarCount) 
	   {
			// Example: with a minimum of 4, a store holding only 3 toolbars is treated as damaged.
			// The alert appears only when alerts are enabled, but the reset to the five defaults
			// happens either way.
			if (AppMgr.getAppMgr().alertsEnabled())
			{
				ResourceBundle resources =  ResUtil.getBundle(CommonDlgResBundle.getDefaultResourceBundleName(),ResUtil.getLocale());
				String errorMessage = ResUtil.getString("IDS_TOOLBAR_CORRUPT_MESSAGE");
				SpssAlertDialog secondaryAlert = new SpssAlertDialog((JFrame)null, resources, errorMessage, 
						VersionInfo.getAppVersionString(), SpssAlertOptionPane.IconType.eError);
				secondaryAlert.setLocationRelativeTo(null);				
				secondaryAlert.setVisible(true);
			}
			
			ToolbarDefaults tbdefaults = new ToolbarDefaults();
			toolbarObjects = tbdefaults.getDefaultToolbars();
			Preferences tbPrefsNode = prefs.node("toolbars");
			
			try
			{
				tbPrefsNode.clear();
			}
			catch (Exception e) {e.printStackTrace();}
			
			saveCmdsToPersistentStorage(toolbarObjects);
		}
	   
       parent.setShowLargeButtonsToolbar(ToolbarsUtil.getShowLargeButtons());
       parent.setShowTooltipsToolbar(ToolbarsUtil.getShowToolTips());
	   
       //create individual toolbars that are to be displayed
       BaseToolbar toolbar = null;
       for (ToolbarObject toolbarObject : toolbarObjects)
       {
    	   // A toolbar is built only if it is marked visible and lists this frame's doc type.
    	   // Hidden toolbars stay in the list, so the cache still holds them.
    	   if (toolbarObject.isVisible() && toolbarObject.getDocTypes().contains(parent.docType()))
		   {
			 toolbar = new BaseToolbar(toolbarObject.getName());
		     toolbar.setupToolbar(parent, toolbarObject);
		     panel.add(toolbar);
		   }
       }
       
       // The cache gets the full list, hidden toolbars included. The value returned is the last
       // toolbar built, or null when none matched.
       parent.setToolbarPrefCache(toolbarObjects);
       //return a handle to just the last toolbar initialized
       return toolbar;
   } 
   
   /**
    * Writes the toolbars to the preferences storage.
    * @param toolbars the toolbars to store
    */
   public static void saveCmdsToPersistentStorage(List<ToolbarObject> toolbars)
   {
	   ToolbarsUtil.saveToolbarToPrefs(toolbars, true, true);
   }

   /**
    * @return the toolbars read from the preferences storage
    */
   private static List<ToolbarObject> loadCmdsFromPersistentStorage()
   {
	   return ToolbarsUtil.loadToolBarsFromPrefs();
   }
}
