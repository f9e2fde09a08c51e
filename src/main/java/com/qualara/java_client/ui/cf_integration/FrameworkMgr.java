/*
 * Starts one component framework application and session, loads extension specification files, and
 * turns each feature they define into a registered action, a menu item and command metadata. It
 * also opens a feature as a procedure dialog bound to the active dataset, pre-filling time series
 * controls from values the caller supplies. It resolves labels, icons and status messages from
 * extension resources, and passes charset and language changes on to the framework. All of this
 * runs through the single instance from get(), whose constructor creates mApplication and
 * mSession. Nearly every other method dereferences them, so the framework must have started. Each
 * launch replaces the data model and the recorded control values.
 */
package com.qualara.java_client.ui.cf_integration;

import com.obvezo.core.extension.exception.PaswSpecificationFormatError;
import com.obvezo.core.extension.feature.FeatureDescriptor;
import com.obvezo.core.extension.feature.FeatureImpl;
import com.obvezo.core.extension.manager.ExtensionDescriptor;
import com.obvezo.core.extension.manager.ExtensionManagerImpl;
import com.obvezo.core.extension.manager.ModuleDescriptor;
import com.obvezo.core.extension.manager.SpecificationDescriptor;
import com.obvezo.core.extension.specification.AppDetailsSpecification;
import com.obvezo.core.property.DefaultProperties;
import com.obvezo.core.util.ResourceBundleManager;
import com.obvezo.framework.common.core.CFEnum;
import com.obvezo.framework.common.core.ResourceProvider;
import com.obvezo.framework.common.core.Structure;
import com.obvezo.framework.common.data.DataModel;
import com.obvezo.framework.common.extension.XMLElement;
import com.obvezo.framework.ui.swing.ExtensionObjectSwingUI;
import com.obvezo.framework.ui.swing.SwingResourceProvider;
import com.obvezo.resource.CFResUtil;
import com.obvezo.ui.common.FeatureUI;
import com.obvezo.ui.common.control.Control;
import com.obvezo.ui.swing.ResourceProviderWrapper;
import com.obvezo.ui.swing.common.SwingFeatureUI;
import com.obvezo.ui.swing.control.ComboBoxEnumControl;
import com.obvezo.ui.swing.control.DatasetSelectorControl;
import com.obvezo.ui.swing.control.RadioBooleanControl;
import com.obvezo.ui.swing.control.RadioEnumControl;
import com.obvezo.ui.swing.control.SingleFieldChooserControl;
import com.obvezo.ui.swing.control.TargetFieldChooserControl;
import com.obvezo.ui.swing.control.TextBoxControl;
import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.common.ILocaleListener;
import com.qualara.java_client.core.common.LicenseOption;
import com.qualara.java_client.core.common.LocallyUniqueId;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.comp_util.OmsGuiIniHandler;
import com.qualara.java_client.core.documents.data.DataMgr;
import com.qualara.java_client.core.documents.data.dictionary.FormatType;
import com.qualara.java_client.core.documents.data.dictionary.ISpssDataSrc;
import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.core.error_handler.ErrorDispatcher;
import com.qualara.java_client.ui.SpssFrameMgr;
import com.qualara.java_client.ui.SpssMgr;
import com.qualara.java_client.ui.cf_integration.action.CFCommandAction;
import com.qualara.java_client.ui.cf_integration.datamodel.CFDataModelProvider;
import com.qualara.java_client.ui.cf_integration.dialog.CFProcedureDialog;
import com.qualara.java_client.ui.cf_integration.instance.CFApplication;
import com.qualara.java_client.ui.cf_integration.instance.CFSession;
import com.qualara.java_client.ui.command.ActionCatalog;
import com.qualara.java_client.ui.command.executor.CommandExecutor;
import com.qualara.java_client.ui.dialogs.common.ProcedureDlgMgr;
import com.qualara.java_client.ui.doc_types.SpssFrame;
import com.qualara.java_client.ui.doc_types.actions.SpssAction;
import com.qualara.java_client.ui.doc_types.data.DataFrame;
import com.qualara.java_client.ui.doc_types.doc_util.DocUtil;
import com.qualara.uitools.ui_builder.definition.CommandLocation;
import com.qualara.uitools.util.TraceSettings;

import java.awt.Cursor;
import java.io.File;
import java.io.FilenameFilter;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLClassLoader;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.Vector;

import javax.swing.Action;
import javax.swing.DefaultComboBoxModel;
import javax.swing.ImageIcon;
import javax.swing.JFrame;

/**
 * Wrapper class for Component Framework (CF) and other CF
 * dependent helper classes.  This class can be used to
 * access the CF objects as well as Comp Fw utilities.
 */
public class FrameworkMgr implements  ILocaleListener
{ 
	/**
	 * Lazily created shared instance. Creating it starts the framework and registers it as a
	 * locale listener.
	 */
	private static FrameworkMgr sManager = null;
	/**
	 * Key under which the common message bundle is registered in the lazily built
	 * ResourceBundleManager.
	 */
	private static final String COMMON_BUNDLE = "COMMON_BUNDLE"; //$NON-NLS-1$
	private CFApplication mApplication;
	private CFSession     mSession;
	/**
	 * Replaced on every launch that finds a feature descriptor, then handed to the session before
	 * the feature UI is created.
	 */
	private DataModel     mDataModel;  // associated with the CFSession
	/**
	 * Rebuilt on each time series launch. It records every value pre-set or read back from the
	 * gating controls, so the dialog receives the same values through setTCMControlValues.
	 */
	private Hashtable<String,Object> mTCMControlValues;
    /**
     * Built on first use by getCommonBackendResources. It stays null when the folder URL cannot be
     * formed, so a later call tries again.
     */
    private ResourceBundleManager mResourceBundleManager = null;
    
    /**
     * Property and control names shared with the feature specifications. Each is used both to look
     * up a control and as the key under which its value is recorded in mTCMControlValues.
     */
    public static final String DISABLE_DIM_BUTTON = "disableDimButton"; //$NON-NLS-1$
	public static final String TSDP_DIM_FIELD_LIST="dimFieldList";		//$NON-NLS-1$

	public static final String SINGLE_DATA_TIME_FIELD="dateTimeField"; 	//$NON-NLS-1$
	public static final String AUTO_TIME_INTERVAL="inputInterval";		//$NON-NLS-1$
	private static final String Filter_Values = "dataFilterFromGating";	//$NON-NLS-1$
	public static final String HAS_STATS_TIME_VAR="hasStatsTimeVar";	//$NON-NLS-1$
	public static final String CURRENT_DATE_VAR_SPEC="current_date_spec";	//$NON-NLS-1$
	public static final String MULTI_STATS_TIME_VAR="multiStatsTimeVar";		//$NON-NLS-1$
	public static final String OBSERVATION_INTERVAL="intervalText";				 //$NON-NLS-1$
	public static final String OUTPUT_INTERVAL="tsdp.outputInterval";			//$NON-NLS-1$
	public static final String TSDP_OBSERVATIONS="observations";				//$NON-NLS-1$
	private static final String CYCLICPERIODS="tsdp.cyclicPeriods";				//$NON-NLS-1$
	public static final String USE_TIMESTAMP = "useTimeStampVariable";			//$NON-NLS-1$

	
	public static final String CANDI_INPUT = "candidateInputMetricFieldList";	//$NON-NLS-1$
	public static final String FORCED_INPUT = "forcedInputMetricFieldList";		//$NON-NLS-1$
	public static final String BOTH__TARGET_INPUT = "bothMetricFieldList";		//$NON-NLS-1$
	public static final String TARGET_ONLY = "targetOnlyMetricFieldList";		//$NON-NLS-1$

	public static final String PROPERTY_ROLE_USE = "role_use";					//$NON-NLS-1$
	
	/**
	 * Return a reference to the singleton instance of FrameworkMgr
	 * @return the instance of FrameworkMgr
	 */
	public static FrameworkMgr get()
	{
	    // Nothing guards this check, so calls are expected from one thread. The first call runs
	    // the constructor and its framework startup.
	    if ( sManager == null ) {
	        sManager = new FrameworkMgr();
	    }
	    return sManager;
	}

	public void loadModules(File modPather)
	{
	    // listFiles returns null when the path is not a readable directory, so the loop needs an
	    // existing folder. Only files named module.xml, in any letter case, are loaded, and each
	    // one goes through loadExtension without overwriting.
	    File[] foundModuleFiles = modPather.listFiles(new ModuleFilter());
		for ( File modDescriptorFile : foundModuleFiles ) { 
			loadExtension(modDescriptorFile);
		}
	}
	public void loadExtensions(File pather)
	{
	    // Same as the two-argument form with overwriteExisting false, so a specification whose id
	    // is already loaded is not replaced.
	    loadExtensions(pather, false);
	}

	public void loadExtensions(File pather, boolean overwriteExisting)
	{
	    // Picks every file ending in .cfe in any letter case. As in loadModules, the folder must
	    // exist or listFiles returns null.
	    File[] foundModuleFiles = pather.listFiles(new CfeFilter());
		for ( File modDescriptorFile : foundModuleFiles ) { 
			loadExtension(modDescriptorFile, overwriteExisting);
		}
	}
	
	
	/**
	 * Execute an action from CF object 
	 * @param owningDoc the owning frame
	 * @param xmlExtId extension id
	 * @param actionId feature id
	 * @return true if the command was successfully processed otherwise false
	 */
	public boolean launch(JFrame owningDoc, String xmlExtId, String actionId)
	{
		// Convenience form with no variables, an empty filter string and no time series values.
		// The empty string matters, because handleTCMGatingcontrols calls length() on the filter.
		// For the tcm actions, the null observation list leads to an exception when stats time
		// values are present, and launch catches it and returns false.
		return launch(owningDoc, xmlExtId, actionId, null, "", null, null, null, null, null, false); //$NON-NLS-1$
	}
	
	/**
	 * Returns false when no feature can be built, when data is required but absent, or when any
	 * step throws. It returns true otherwise, even if the dialog manager refuses the dialog and
	 * nothing is shown. The busy cursor set below is cleared in the finally block on every path,
	 * including the early returns.
	 */
	public boolean launch(JFrame owningDoc, String xmlExtId, String actionId, ArrayList<ISpssVariable> varList, String dataFilterSPSSSyntax, String dateTimeField, String autoTimeInterval, String hasStandardVariable, String[] standardVariables, ArrayList<Structure> tcmObservations, boolean disableDimButton)
	{
		try {
			// Resolved before anything else. Every feature launched here is bound to the active
			// client dataset.
			ISpssDataSrc dataSource = DataMgr.getDataMgr().getDataSource(SpssMgr.getSpssMgr().getActiveClientDatasetId());
		
			ArrayList<ISpssVariable> varList4Launch = new ArrayList<ISpssVariable>();
			// Show Busy Cursor
			owningDoc.setCursor( Cursor.getPredefinedCursor( Cursor.WAIT_CURSOR ) );

			FeatureImpl feature = null;
			// The extension manager gives the extension descriptor by id, and the descriptor gives
			// the feature descriptor by action id.
			ExtensionManagerImpl frmgr = mApplication.getFrameworkApplicationSupport().getExtensionManager();
			ExtensionDescriptor extDesc = frmgr.getExtensionDescriptor(xmlExtId);
			FeatureDescriptor featureDesc=null;
			// The instanceof test also rejects a null descriptor, so an unknown extension id ends
			// at the null-feature return below.
			if (extDesc instanceof ExtensionDescriptor) {
				featureDesc = extDesc.getFeatureDescriptor(actionId);
				if (featureDesc != null) {
					
					// Features whose specification contains a field allocator panel need data. If
					// DocUtil.checkForData reports none, launch stops before building a data
					// model.
					if (hasSourceList(featureDesc) && !DocUtil.checkForData(actionId)) {// do not let TS and TCM to run without active data set!
						return false;
					}
						
					// 1.Build a data model from our data source
			        CFDataModelProvider provider = new CFDataModelProvider(dataSource);
			        // The provider is shared by the data model and the new feature, so both see
			        // the same dataset.
			        mDataModel = provider.getDataModel();
			        // 2. build our feature
					feature = featureDesc.newFeature(provider, mSession);
				}
			}
			
			if (null == feature) {
				return false;
			}
			// 4. give the feature access to our data model
			mSession.setDataModel(mDataModel);
			// 5. create a ui for this feature (must be called after calling newFeature(...))
			ExtensionObjectSwingUI ui = mSession.getFrameworkSwingSupport().newSwingUI(feature);
			// The dialog title comes from the feature's title key plus ".TITLE", looked up through
			// a resource provider made from the extension descriptor. For example, key "tcm" is
			// looked up as "tcm.TITLE".
			String key = feature.getFeatureDescriptor().getFeatureSpecification().getDialogTitleKey();
			ResourceProvider titleProvider = ((SpecificationDescriptor)extDesc).newResourceProvider(mSession);
			String title = titleProvider.getString(key+".TITLE");
			// 6. show our custom dialog
			CFProcedureDialog dialog = new CFProcedureDialog(owningDoc, title, feature, (FeatureUI) ui, false);
			// The dialog is made visible only when the procedure dialog manager accepts it under
			// its action key. When it refuses, none of the control setup below runs.
			if (ProcedureDlgMgr.getMgr().addProcedureDialog(dialog.getIActionKey(), dialog)) {
				 //must refresh the UI control after passing the feature object to the procedure dialog!!
			        ((FeatureUI) ui).getControlManager().refreshFromPropertySetProvider();
			    // Only the two time series actions get gating controls pre-filled. The interval is
			    // first completed by getTimeInterval, so HOUR on a TIME-formatted field becomes
			    // HOUR_NONPERIOD.
			    if (actionId.equals("tcm_md") || (actionId.equals("tcm"))) { //$NON-NLS-1$ //$NON-NLS-2$
			    	String tempStr = getTimeInterval(dateTimeField, autoTimeInterval);
			    	// The dialog is marked as having a date specification only when the feature
			    	// defines hasStatsTimeVar and the caller gave both a non-empty specification
			    	// and at least one interval.
			    	if (null != feature.getProperty("hasStatsTimeVar") && hasStandardVariable != null && hasStandardVariable.length() > 0 && //$NON-NLS-1$
			    			null != standardVariables && standardVariables.length > 0) {
			    		dialog.setHasDdateSpec(true);
			    	}
			    	handleTCMGatingcontrols(feature, ui, actionId, varList, dataFilterSPSSSyntax, dateTimeField, tempStr, hasStandardVariable, standardVariables, tcmObservations, disableDimButton);
					// Passed after handleTCMGatingcontrols, because that call creates a new map.
					dialog.setTCMControlValues(mTCMControlValues);
			    }
			    
			    // handle source list here!
			    handleDataselectorControl(feature, ui);
			    
				// Shown last, after every control value and every dataset selector list has been
				// set.
				dialog.setVisible(true);
			}
		} catch (Exception e) {
			// Any failure, including one thrown inside the gating helpers, is printed and turned
			// into a false result rather than propagated.
			e.printStackTrace();
			return false;
		} finally {
			owningDoc.setCursor(null);			
		}

		return true;
	}
	
	/**
	 * Configure the name, mnemonic and icon of an action from the extension resources.
	 * @param action the action to configure
	 * @param providerId the resource provider id
	 * @param resourceKey the resource key of the item
	 */
	public void configureCFAction(SpssAction action, String providerId,
			String resourceKey) 
	{
		// The instanceof test doubles as a null check on the provider, so an unknown provider id
		// leaves the action unchanged.
		SwingResourceProvider prov = mSession.getFrameworkSwingSupport().newSwingResourceProvider(providerId);
		if (prov instanceof SwingResourceProvider) {
			// The name falls back in order: the label for resourceKey, then the string for the
			// action id plus ".TITLE", then the key wrapped in exclamation marks. An empty string
			// counts as missing at each step, so with nothing found, key "myItem" becomes
			// "!myItem!".
			String name = prov.getLabel(resourceKey);
			if (null == name || name.length()==0){
				name = prov.getString(action.getActionId()+".TITLE");
				if (null == name || name.length()==0) {
					name = "!"+resourceKey+"!";
				}
			}
			action.putValue(Action.NAME, name);
			// The mnemonic and small icon are set only when the resources define them, so values
			// already on the action are kept otherwise.
			Integer mnemKey = prov.getAccessKey(resourceKey);
			if (null != mnemKey) {
				action.putValue(Action.MNEMONIC_KEY, mnemKey);	
			}
			URL iconPath = prov.getImageURL(resourceKey);
			if (null != iconPath) {
				action.putValue(Action.SMALL_ICON, new ImageIcon(iconPath));	
			}
		}
	}

	/**
	 * Same resolution as configureCFAction, except that the caller's name, when not null, is tried
	 * before the "!key!" placeholder. For example, with no label and no title, name "Run" gives
	 * "Run".
	 */
	public void configureCFMenuAction(SpssAction action, String providerId,
			String resourceKey, String name) 
	{
		SwingResourceProvider prov = mSession.getFrameworkSwingSupport().newSwingResourceProvider(providerId);
		if (prov instanceof SwingResourceProvider) {
			String retName = prov.getLabel(resourceKey);
			if (null == retName || retName.length()==0){
				retName = prov.getString(action.getActionId()+".TITLE");
				if (null == retName || retName.length()==0) {
					if (null!=name) {
					  retName = name;	
					} else {
					  retName = "!"+resourceKey+"!";
					}
				}
			}
			action.putValue(Action.NAME, retName);
			Integer mnemKey = prov.getAccessKey(resourceKey);
			if (null != mnemKey) {
				action.putValue(Action.MNEMONIC_KEY, mnemKey);	
			}
			URL iconPath = prov.getImageURL(resourceKey);
			if (null != iconPath) {
				action.putValue(Action.SMALL_ICON, new ImageIcon(iconPath));	
			}
		}
	}

	/**
	 * Returns null when the provider is missing or has no image URL for the key.
	 */
	public ImageIcon getExtensionIcon(String providerId, String resourceKey) 
	{
		ImageIcon icon = null;
		SwingResourceProvider prov = mSession.getFrameworkSwingSupport().newSwingResourceProvider(providerId);
		if (prov instanceof SwingResourceProvider) {
			URL iconPath = prov.getImageURL(resourceKey);
			if (null != iconPath) {
				 icon = new ImageIcon(iconPath);	
			}
		}
		return icon;
	}

	/**
	 * Same as getExtensionIcon but uses the provider's large image URL.
	 */
	public ImageIcon getLargeExtensionIcon(String providerId, String resourceKey) 
	{
		ImageIcon icon = null;
		SwingResourceProvider prov = mSession.getFrameworkSwingSupport().newSwingResourceProvider(providerId);
		if (prov instanceof SwingResourceProvider) {
			URL iconPath = prov.getLargeImageURL(resourceKey);
			if (null != iconPath) {
				 icon = new ImageIcon(iconPath);	
			}
		}
		return icon;
	}
	
    /**
     * Return the Application instance
     * @return the Application instance
     */
    public CFApplication getApplication()
    {
        return mApplication;
    }
    
    /**
     * Return the session instance
     * @return the session instance
     */
    public CFSession getSession()
    {
        return mSession;
    }

    
    public List<String> getPostGatingActionIds()
    {
    	// Fixed action ids. Arrays.asList gives a fixed-size view of this array, so callers cannot
    	// add or remove entries.
    	String actions[] = {
    			"cluster_analysis",
    			"prospect_profiles",
    			"postal_code_resp",
    			"propensity_to_purchase",
    			"ctrl_pkg_test",
    	};
    	return Arrays.asList(actions);   	
    } 

    /**
     * Builds a localized progress line. The message text for resKey is looked up first in the
     * extension module's app_messages.properties, then in all of the module's bundles, and finally
     * in the common bundle. The numbers are then placed in it by formatStatusString and wrapped in
     * the common progress pattern. Returns an empty string when no text is found or any step
     * throws. The result is traced in either case.
     */
    public String formatStatusMsg(double numerator, double denominator,
    		                      int severity, String resKey,
    		                      String pluginId,
    		                      String xtensionId) 
    {
    	String str = "";  //$NON-NLS-1$
    	try {
    		String modString = null;
    		    		
    		ExtensionManagerImpl frmgr = mApplication.getFrameworkApplicationSupport().getExtensionManager();
    		ModuleDescriptor module = null;
    		// A null extension id skips the module lookup, so only the common bundle can supply
    		// the message.
    		if (null != xtensionId) {
    			module = frmgr.getModuleDescriptor(xtensionId);
    		}
    		if (null != module) {
    			String bundleList[] = { "app_messages.properties" }; //$NON-NLS-1$
                ResourceProviderWrapper appProvider = new ResourceProviderWrapper(module.getResourceBundleManager(), bundleList, mSession);
    			modString = appProvider.getString(resKey);
    			// The wider lookup over all module bundles runs only when the narrow one gave null
    			// or empty text.
    			if (null == modString || modString.length()==0) {
        			appProvider = new ResourceProviderWrapper(module.getResourceBundleManager(), module.getBundleIDs(), mSession);
        			modString = appProvider.getString(resKey);
    			}
    		}
    		// Default pattern that passes the formatted message through unchanged, used when the
    		// common bundle cannot be loaded.
    		String progressStr = "{0}"; //$NON-NLS-1$
    		    		
    		ResourceBundleManager mgr = getCommonBackendResources();
    		if (null != mgr) {
    			String resName = "ProgressSplit"; //$NON-NLS-1$
    			// Positive severities use the ProgressSplit pattern, which formatStatusString
    			// fills with the severity as a second argument. Zero or negative severities use
    			// Progress with the message alone.
    			if (severity<=0) {
    				resName = "Progress";  //$NON-NLS-1$	
    			}
    			progressStr = mgr.getString(resName, Locale.getDefault());	
    			// Only a null result falls back to the common bundle here. An empty module string
    			// is kept, and it then formats to an empty message.
    			if (null==modString) {
    				modString =mgr.getString(resKey, Locale.getDefault());
    			}
    		}
    		if (null != modString) {
    			str = formatStatusString(modString, progressStr, numerator, denominator, severity);	
    		}
    	} catch (Exception e) {
    		e.printStackTrace();
    	}
    	TraceSettings.trace1("CF Status: " + str, 16); //$NON-NLS-1$
    	return str;
    } 
    
    /**********************************************************************
     * FUNCTION:    notifySpssLocaleChange
     * DESCRIPTION: As defined in the ILocaleListener class, this method
     *              is used to notify all classes of a change to the locale.
     *              The change is notified to the Component Framework.
     * INPUTS:      Locale
     * RETURNS:     NONE
     **********************************************************************
     */
	public void notifySpssLocaleChange( Locale iSpssLocale ) 
	{
	    
	}
	
    /**********************************************************************
     * FUNCTION:    notifyCharsetChange
     * DESCRIPTION: As defined in the ILocaleListener class, this method
     *              is used to notify all classes of a change to the charset.
     *              The change is notified to the Component Framework.
     * INPUTS:      charSet
     * RETURNS:     NONE
     **********************************************************************
     */
    public void notifyCharsetChange( String charSet )
	{
		// Forwards the charset to the session, which must exist, so this assumes start()
		// succeeded.
		mSession.notifyCharsetChange( charSet );
	}
    
    /**********************************************************************
     * FUNCTION:    notifyILangChange
     * DESCRIPTION: As defined in the ILocaleListener class, this method
     *              is used to notify all classes of a change to the locale.
     *              The change is notified to the Component Framework.
     * INPUTS:      Locale
     * RETURNS:     NONE
     **********************************************************************
     */
	public void notifyILangChange( Locale iLangLocale )
    {
		// Only the framework resource utility is told about the new language. The session is not
		// involved.
		CFResUtil.setLocale( iLangLocale );
    }
	
	public String loadExtension(File modDescriptorFile)
	{
		// Loads without overwriting an extension that is already loaded.
		return loadExtension(modDescriptorFile, false);
	}

	/**
	 * Unloads the extension with the given id, so its features can no longer be launched.
	 * @param extensionId the id of the extension
	 * @return true if the extension was loaded
	 */
	public boolean removeExtension(String extensionId)
	{
		// Returns the extension manager's answer as to whether a specification with this id was
		// unloaded.
		return mApplication.getFrameworkApplicationSupport().getExtensionManager().unloadSpecification(extensionId);
	}

	/**
	 * Loads the extension from the specified file
	 *
	 * @param xtensionFile the specification file to be loaded
	 * @param overwriteExisting <code>true</code> will overwrite an existing extension with the new one,
	 *                          <code>false</code> will not.
	 * @return the id of the loaded extension, or null if it could not be loaded
	 */
	public String loadExtension(File xtensionFile, boolean overwriteExisting)
	{
	    String extensionId=null;
	    try {
	    	extensionId = mApplication.getFrameworkApplicationSupport().getExtensionManager().loadSpecificationFile(xtensionFile, overwriteExisting);
			if (null != extensionId) {
				processMenuItems(extensionId);
				processOmsData(extensionId);
			}
		} catch (Throwable t) {    	
			String errMessage = t.getLocalizedMessage() !=null ? t.getLocalizedMessage() : t.getMessage();
			errMessage = errMessage != null ? errMessage : (t.toString() != null ? t.toString() : "(Unknown error)"); //$NON-NLS-1$
			ErrorDispatcher.getErrorDispatcher().dispatchError(errMessage, VersionInfo.getAppVersionString());
		}
		return extensionId;
	}
    /**
     * Walks every feature of the loaded extension and registers its output command metadata. A
     * malformed specification is printed and skipped.
     */
    private void processOmsData(String modId) 
    {
       	ExtensionManagerImpl frmgr = mApplication.getFrameworkApplicationSupport().getExtensionManager();
    	ExtensionDescriptor extDesc = frmgr.getExtensionDescriptor(modId);
    	
    	// The instanceof test also rejects a null descriptor when the id is unknown.
    	if (extDesc instanceof ExtensionDescriptor) {
    		Iterator it;
    		try {
    			it = extDesc.getFeatureDescriptors();
    		} catch (PaswSpecificationFormatError e) {
    			e.printStackTrace();
    			return;
    		}
    		while (it.hasNext()) {
    			FeatureDescriptor featureDesc = (FeatureDescriptor) it.next();
    			AppDetailsSpecification appDetailsObj = featureDesc.getAppDetails();
    			buildOmsData(appDetailsObj);
    		}
    	}
    }
    
    /**
     * Build OMS metadata from specification.
     * @param appDetailsObj the AppDetailsSpecification object
     */
    private void buildOmsData(AppDetailsSpecification appDetailsObj)
    {
    	if (null==appDetailsObj) {
    		return;
    	}
		Iterator it = appDetailsObj.getChildElements("OmsData"); //$NON-NLS-1$
		if (it==null || !it.hasNext()) {
			return;
		}
		XMLElement omsElem = (XMLElement)it.next();
		String cmd = omsElem.getStringAttribute("shortcut"); //$NON-NLS-1$
		String fullCmdName = omsElem.getStringAttribute("command"); //$NON-NLS-1$
		String cmdSubtype = omsElem.getStringAttribute("command_subtypes"); //$NON-NLS-1$

		
		// First look for command short cut
		if (cmd == null || cmd.length() <=0) {
			return;
		}
		// The handler is loaded again for every feature that has a shortcut.
		OmsGuiIniHandler oms = OmsGuiIniHandler.loadIniFile();
		if (fullCmdName != null && fullCmdName.length() > 0) {
			oms.addCommand(cmd, fullCmdName);
		}
		if (cmdSubtype != null && cmdSubtype.length() > 0) {
			oms.addCommandSubtypes(cmd, cmdSubtype);
		}
    }

    /**
     * Registers an action, and where the specification defines one a menu item, for every feature
     * of the loaded extension, passing each feature's license code along.
     */
    private void processMenuItems(String modId) 
    {
       	ExtensionManagerImpl frmgr = mApplication.getFrameworkApplicationSupport().getExtensionManager();
    	ExtensionDescriptor extDesc = frmgr.getExtensionDescriptor(modId);
    	
    	if (extDesc instanceof ExtensionDescriptor) {
    		Iterator it;
    		try {
    			it = extDesc.getFeatureDescriptors();
    		} catch (PaswSpecificationFormatError e) {
    			e.printStackTrace();
    			return;
    		}
    		while (it.hasNext()) {
    			FeatureDescriptor featureDesc = (FeatureDescriptor) it.next();
    			AppDetailsSpecification appDetailsObj = featureDesc.getAppDetails();
    			buildMenuItem(modId, featureDesc.getID(), appDetailsObj, featureDesc.getLicenseCode());
    		}
    	}
    }
    
    /**
     * Reads only the first AppUserInterface, its first Menus and that element's first MenuItem.
     * When any of them is missing, registerCFAction registers a plain action with an empty
     * resource key and no menu item. Otherwise it builds a command action and a menu item
     * container from the MenuItem attributes and registers both.
     */
    private void buildMenuItem(String modId, 
    		                   String featureId, 
    		                   AppDetailsSpecification appDetailsObj, 
    		                   int licCode) 
    {
    	if (null==appDetailsObj) {
    		// A feature without app details gets neither an action nor a menu item.
    		TraceSettings.trace1("No AppDetails for CF feature: " + modId + ": " + featureId, 16); //$NON-NLS-1$ //$NON-NLS-2$
    		return;
    	}
    	Iterator it = appDetailsObj.getChildElements("AppUserInterface"); //$NON-NLS-1$
    	if (it==null || !it.hasNext()) {
    		registerCFAction(modId, featureId, licCode);
    		return;
    	}
    	XMLElement uiElement = (XMLElement)it.next();

    	Iterator it2 = uiElement.getChildElements("Menus"); //$NON-NLS-1$
    	if ((null==it2) || !it2.hasNext()) {
    		registerCFAction(modId, featureId, licCode);
    		return;
    	}
    	XMLElement menuElement = (XMLElement) it2.next();
		Iterator menuIt = menuElement.getChildElements("MenuItem"); //$NON-NLS-1$
		
		if ((null==menuIt) || !menuIt.hasNext()) {
			registerCFAction(modId, featureId, licCode);
			return;
		}
		XMLElement menuItemElement = (XMLElement) menuIt.next();
		String featureRef = menuItemElement.getStringAttribute("featureId"); //$NON-NLS-1$
		String offsetStr = menuItemElement.getStringAttribute("offset"); //$NON-NLS-1$
		String sepBeforeStr = menuItemElement.getStringAttribute("separatorBefore"); //$NON-NLS-1$
		String sepAfterStr = menuItemElement.getStringAttribute("separatorAfter"); //$NON-NLS-1$
		String spssMenuStr = menuItemElement.getStringAttribute("spssMenu"); //$NON-NLS-1$
		String resourceKey = menuItemElement.getStringAttribute("resourceKey"); //$NON-NLS-1$
		// The separator flags need the exact lowercase value "true". The global custom menu flag
		// below ignores case.
		boolean sepBefore = (null!=sepBeforeStr && sepBeforeStr.equals("true")); //$NON-NLS-1$
		boolean sepAfter = (null!=sepAfterStr && sepAfterStr.equals("true")); //$NON-NLS-1$
		
		// previousId wins over relativeTo. relativeTo is read only when previousId is absent.
		String insertAfer = menuItemElement.getStringAttribute("previousId"); //$NON-NLS-1$
		// Can use either the previousId or the relativeTo attribute;
		// in case both previousId & relativeTo are present, use previousId 
		if (null == insertAfer) {
			insertAfer = menuItemElement.getStringAttribute("relativeTo"); //$NON-NLS-1$
		}
		
		String globalCustomMenuStr = menuItemElement.getStringAttribute("installToGlobalCustomMenu"); //$NON-NLS-1$
		boolean isUserGlobal 	= (null != globalCustomMenuStr) ? globalCustomMenuStr.equalsIgnoreCase("true") : false; //$NON-NLS-1$

		// native unless explicitly marked otherwise
		String spssNativeStr = menuItemElement.getStringAttribute("isSpssNative"); //$NON-NLS-1$
		// Only the value "false", in any letter case, turns this off. A missing or other value
		// keeps the item native.
		boolean isSpssNative = true;
		if (null != spssNativeStr && spssNativeStr.equalsIgnoreCase("false")) { //$NON-NLS-1$
			isSpssNative = false;
		}
		
		int license = licCode;
		LicenseOption licEnum = codeToLicense(license);
		
		// The action uses the MenuItem's featureId attribute, not the descriptor's id that the
		// fallback path uses.
		CFCommandAction menuAction = new CFCommandAction(modId, featureRef, resourceKey, licEnum, isSpssNative);
		
		// Check for measurement level required
		String  showMLAlert = appDetailsObj.getStringAttribute("showMLAlert"); //$NON-NLS-1$
		if (showMLAlert != null && showMLAlert.equals("true")) { //$NON-NLS-1$
			menuAction.setCareMeasurementLevel(true);
		}
		
		// The action is registered before the menu item that refers to it.
		ActionCatalog.getActionCatalog().registerAction(menuAction);
		// get the frame the menu item is installed to
		String subMenuFlags = menuItemElement.getStringAttribute("menuFrame"); //$NON-NLS-1$
		// The default is all frames. Only an exact match with the toString of syntax, data or
		// ouput narrows it, and any other value keeps all.
		CommandLocation.InstallToFrame  frameFlag = CommandLocation.InstallToFrame.all;
		
		if (subMenuFlags != null) {
		  if (subMenuFlags.equals(CommandLocation.InstallToFrame.syntax.toString())) {
			frameFlag = CommandLocation.InstallToFrame.syntax;
		  } else if (subMenuFlags.equals(CommandLocation.InstallToFrame.data.toString())) {
			frameFlag = CommandLocation.InstallToFrame.data;
		  } else if (subMenuFlags.equals(CommandLocation.InstallToFrame.ouput.toString())){
            frameFlag = CommandLocation.InstallToFrame.ouput;
		  }
		}	
		String  _menuIndex = menuItemElement.getStringAttribute("menuVersion"); //$NON-NLS-1$
		Integer menuVersion = null;
		if (null != _menuIndex){
			// A non-numeric menuVersion throws NumberFormatException here. The exception reaches
			// loadExtension's catch after the action is already registered but before the menu
			// item is added.
			menuVersion = new Integer(_menuIndex);
		}
		String paswMainMenuName = menuItemElement.getStringAttribute("actionIDToName"); //$NON-NLS-1$
		CommandExecutor.MenuItemContainer miContainer = new CommandExecutor.MenuItemContainer(menuAction, spssMenuStr, offsetStr, sepBefore, sepAfter, frameFlag, menuVersion, insertAfer, paswMainMenuName, isUserGlobal);
		miContainer.setIsSpssNative(isSpssNative);
		CommandExecutor.get().registerMenuItem(miContainer);
    }
    
	
	
    /**
     * Returns the first LicenseOption whose integer value equals the code. For example, a code
     * that no option carries yields EXTENDED_BASE.
     */
    private LicenseOption codeToLicense(int licCode)
    {
    	LicenseOption licArray[] = LicenseOption.values();
    	for (LicenseOption lic : licArray) {
    		if (lic.getIntValue() == licCode) {
    			return lic;
    		}
    	}
    	return LicenseOption.EXTENDED_BASE;
    }
    
	/**
	 * Fallback registration used when a feature has app details but no menu definition. It gets an
	 * empty resource key and is always marked native.
	 */
	private void registerCFAction(String modId, 
			                      String featureId,
			                      int licCode)
	{
		LicenseOption licEnum = codeToLicense(licCode);
		CFCommandAction menuAction = new CFCommandAction(modId, featureId, "", licEnum, true); //$NON-NLS-1$
		ActionCatalog.getActionCatalog().registerAction(menuAction);		
	}
	
	/**
	 * True when the feature specification has a FieldAllocatorPanel element. launch treats such
	 * features as needing an active dataset.
	 */
	private boolean hasSourceList(FeatureDescriptor feaDesc) {
		if (feaDesc.getFeatureSpecification().hasXMLElement("FieldAllocatorPanel")) //$NON-NLS-1$
			return true;
		else
			return false;
	}
	
    
    /**
     * Formats in two passes. For example, with modResStr "Step {0} of {1}", numerator 3 and
     * denominator 10, retStr becomes "Step 3 of 10". A pattern such as "{0} ({1})" with severity 2
     * then gives "Step 3 of 10 (2)". A severity of zero or less passes only retStr. A bad pattern
     * is printed and yields "".
     */
    private String formatStatusString(String modResStr,
    		                          String progressStr,
    		                          double numerator,
    		                          double denominator,
    		                          int severity) 
    {
		String str = ""; //$NON-NLS-1$
		try {		
			String retStr = MessageFormat.format(modResStr, new Object[] { new Double(numerator), new Double(denominator) });
			if (severity>0) {
				str = MessageFormat.format(progressStr, new Object[]{ retStr, new Integer(severity) });	
			} else {
				str = MessageFormat.format(progressStr, new Object[]{ retStr });	
			}
		} catch (Exception e) {
			e.printStackTrace();
			
		}

		return str;
    }
    
    /**
     * Built once from the pasw.framework folder under the UI extensions path. The class loader has
     * a null parent, so bundle lookups search that folder and the bootstrap classes but not the
     * application class path.
     */
    private ResourceBundleManager getCommonBackendResources()
    {
    	if (null == mResourceBundleManager) {
    		File pather = new File(CommandExecutor.getUIExtensionsFolderPath() + File.separator + "pasw.framework"); //$NON-NLS-1$
    	    URLClassLoader bundleLoader = null;
    	    try {
				bundleLoader = new URLClassLoader(new URL[]{pather.toURI().toURL()}, null);
				mResourceBundleManager = new ResourceBundleManager(bundleLoader);					
			    mResourceBundleManager.registerBundle( COMMON_BUNDLE , "cf_messages" );	 //$NON-NLS-1$
				
			} catch (MalformedURLException e) {
				e.printStackTrace();
				// Returning null without storing anything means the next call tries to build the
				// manager again.
				return null;
			}
    	}
    	return mResourceBundleManager;
    }
	
    /**
     * Start the component framework processing.
     * @return true if the application and session were created otherwise false
     */
    private boolean start()
    {
        // Both constructors return objects, so ok is false only when one of them throws. In that
        // case mApplication may already be set while mSession stays null.
        boolean ok = false;
        try {
            mApplication = new CFApplication();
            mSession     = new CFSession(mApplication);
            ok = (mApplication != null && mSession != null);
        }catch (Throwable e) {
        	ErrorDispatcher.getErrorDispatcher().dispatchError("", "Can't start the Component Framework"); //$NON-NLS-1$  //$NON-NLS-2$
        }
        return ok;
    }
    
    /**
     * Stop the component framework processing.
     */
    public void shutdown()
    {
        // Guards both levels, so shutdown after a failed start does nothing instead of throwing.
        if ( mApplication != null &&
             mApplication.getFrameworkApplicationSupport() != null )
        {
            mApplication.getFrameworkApplicationSupport().shutdown();
        }
    }
    
    private FrameworkMgr()
    {
            // The result of start() is ignored, so the instance exists and listens for locale
            // changes even when the framework failed to start.
            start();
            ComponentState.addLocaleListener( this );
    }
    
    
    /**
     * helper function to complete the time interval.
     * Adds the suffix "_NONPERIOD" to HOUR, MINUTE and SECOND when the
     * date/time field of the active dataset has a TIME or MTIME format.*/
    private String getTimeInterval(String dateTimeField, String timeInterval) 
    {
    	String tmpString = timeInterval;
    	if (null!=dateTimeField && dateTimeField.length() >0
    			&& null!=timeInterval && timeInterval.length() >0) {
			ISpssDataSrc doc = DataMgr.getDataMgr().getDataSource(SpssMgr.getSpssMgr().getActiveClientDatasetId());
			if (timeInterval.equals("HOUR") || timeInterval.equals("MINUTE") || timeInterval.equals("SECOND")) { //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
				int dtIndex = doc.findVarIndex(dateTimeField);
				// A field name missing from the dataset gives a negative index and keeps the
				// interval as passed.
				if (dtIndex >= 0) {
					ISpssVariable dtVar = doc.getVariable(dtIndex);
					FormatType dataType = dtVar.getFormat().getFormatType();
					if (dataType == FormatType.TIME || dataType == FormatType.MTIME) {
						tmpString = timeInterval + "_NONPERIOD"; //$NON-NLS-1$
					}
				}
			}
		}
    	
    	return tmpString;
    }

    
    /**
     * Helper function to handle data selector
     * @param feature FeatureImpl, TCM FeatureImpl instance
     * @param ui ExtensionObjectSwingUI, corresponding UI
     */    
    private void handleDataselectorControl(FeatureImpl feature, 
                                           ExtensionObjectSwingUI ui) 
    {
    	Set propertyNames = ((DefaultProperties)feature.getProperties()).propertyNames();
    	//find all data selector control and cache them
		Vector<DatasetSelectorControl> sourceListSelectorControl = new Vector<DatasetSelectorControl>();
    	for (Iterator it=propertyNames.iterator(); it.hasNext();) {
    		String propertyName = (String) it.next();
    		Control temp = ((SwingFeatureUI)ui).getControlManager().getControl(propertyName);
    		if (temp instanceof DatasetSelectorControl) {
    			sourceListSelectorControl.add((DatasetSelectorControl)temp);
    		}
    	}
    	
    	if (sourceListSelectorControl.size()>0) {
    		Vector<String> tempActiveDatasetVector = new Vector<String>();//store active dataset temporarily
    		// The active dataset name goes into the passed vector as a side effect. The other
    		// datasets come back as the result.
    		Vector<String> allOtherDatasetVector = getDatasetNames(tempActiveDatasetVector);
    		
    		// need to update the data selector list
    		for (DatasetSelectorControl tempControl: sourceListSelectorControl) {
    			List<CFEnum> srcList = new LinkedList<CFEnum>();

    			// The active entry is added only when exactly one open frame matched the active
    			// dataset id. For example, "Data1 [DataSet1]" is listed as "Data1 [DataSet1]*".
    			if (tempControl.includeActiveDataset() && tempActiveDatasetVector.size() == 1) {
    				String activeDataset;
					activeDataset = tempActiveDatasetVector.get(0) + "*"; //$NON-NLS-1$
	    			srcList.add(new CFEnum(0,activeDataset));
    			}
		    	for (String name:allOtherDatasetVector) {
		    		// Every entry gets index 0, so entries are told apart only by their text.
		    		CFEnum newEnum = new CFEnum(0,name);
		    		srcList.add(newEnum);
		    	}
		    	tempControl.setListItems(srcList);
	    	}
    	}
    }

    
    /**
     * helper function to handle finding all dataset names; return all other dataset's names
     * store active data set name in input argument
     */
    private Vector<String> getDatasetNames (Vector<String> activeDatasetVector) {
    	SpssFrame[] xdocs = SpssFrameMgr.getSpssFrameMgr().getOpenDocuments();
    	LocallyUniqueId activeDataset = SpssMgr.getSpssMgr().getActiveClientDatasetId();
    	Vector<String> datasetNames = new Vector<String>();
    	
    	for (SpssFrame frame : xdocs) {
    		if (frame instanceof DataFrame) {
    			DataFrame document = (DataFrame)frame;

    			String datasetName = document.getCoreDocument().getDocName()+" ["+document.getDatasetName()+"]";  //$NON-NLS-1$//$NON-NLS-2$
    			if (document.getDatasetId().equals(activeDataset)) {
    				activeDatasetVector.add(datasetName);
    			} else { 
    				datasetNames.add(datasetName);
    			}
    		}
    	}    	
    	return datasetNames;
    }
    
    /**
     * Helper function to handle gating controls for both TCM and TS
     * @param feature FeatureImpl, TCM FeatureImpl instance
     * @param ui ExtensionObjectSwingUI, corresponding UI
     * @param modId the feature id
     * @param varList ArrayList<Variable>, fieldlist selected in the original dialog
     * @param dataFilterSPSSSyntax the data filter syntax
     * @param dateTimeField the date/time field name
     * @param autoTimeInterval the time interval
     * @param hasStandardVariable the current date specification
     * @param standardVariables the date intervals
     * @param tcmObservations the observations
     * @param disableDimButton boolean, use this to disable/enable the dimension add button
     */    
    private void handleTCMGatingcontrols(FeatureImpl feature, 
                                         ExtensionObjectSwingUI ui, 
                                         String modId, 
                                         ArrayList<ISpssVariable> varList,  
                                         String dataFilterSPSSSyntax, 
                                         String dateTimeField, 
                                         String autoTimeInterval, 
                                         String hasStandardVariable, 
                                         String[] standardVariables, 
                                         ArrayList<Structure> tcmObservations, 
                                         boolean disableDimButton) 
    {
    	// Pre-sets the time series gating controls from the caller's values. When a value is not
    	// supplied, it reads the control's current value instead, and in each case it records the
    	// value under the control's name in a new mTCMControlValues map. Each step runs only when
    	// its control exists with the expected type.
    	List<String> varStringList = new ArrayList<String>();
		mTCMControlValues = new Hashtable<String, Object>();
    	
		//Initialize Deploy Model control
		if (modId.equals("tcm_md")) { //$NON-NLS-1$
			// The deploy-model variant takes the role-use choice from the session preference and
			// clears the metricDimValueAll text box.
			Control control = ((SwingFeatureUI) ui).getControlManager().getControl(PROPERTY_ROLE_USE);
			if (null != control && control instanceof RadioBooleanControl) {
				((RadioBooleanControl) control).setControlValue(PROPERTY_ROLE_USE, mSession.getPreferenceValue("use_customized_roles")); //$NON-NLS-1$
				mTCMControlValues.put(PROPERTY_ROLE_USE, mSession.getPreferenceValue("use_customized_roles")); //$NON-NLS-1$
			}
			
			Control control1 = ((SwingFeatureUI) ui).getControlManager().getControl("metricDimValueAll"); //$NON-NLS-1$
			if (null != control1 && control1 instanceof TextBoxControl) {
				control1.setControlValue("metricDimValueAll", new String(""));  //$NON-NLS-1$
			}
		}

		//Initialize dateTimeField and inputInterval controls
		Control dateTimeFieldControl = ((SwingFeatureUI) ui).getControlManager().getControl(SINGLE_DATA_TIME_FIELD);
		if (null != dateTimeFieldControl && dateTimeFieldControl instanceof SingleFieldChooserControl) {
			SingleFieldChooserControl singleFieldChooserControl = (SingleFieldChooserControl)dateTimeFieldControl;
			// A supplied field name overrides the control. An empty or null name keeps the
			// control's value and records that.
			if (null != dateTimeField && dateTimeField.length() > 0) {
				singleFieldChooserControl.setControlValue(SINGLE_DATA_TIME_FIELD, dateTimeField);
				mTCMControlValues.put(SINGLE_DATA_TIME_FIELD, dateTimeField);
			} else  {
				// return the value from the control.
				mTCMControlValues.put(SINGLE_DATA_TIME_FIELD, singleFieldChooserControl.getControlValue());
			}
		}

		Control useTimeStampVariableControl = ((SwingFeatureUI) ui).getControlManager().getControl(USE_TIMESTAMP);
		if (null != useTimeStampVariableControl && useTimeStampVariableControl instanceof RadioEnumControl) {
			// Sequential mode is forced only for "tcm" when neither a date specification nor a
			// date/time field was given. The CFEnum index 2 goes with the SEQUENTIAL label.
			if ("tcm".equals(modId) &&  //$NON-NLS-1$
					hasStandardVariable==null && 
					(null == dateTimeField || dateTimeField.length()==0)) {
				RadioEnumControl radioEnumControl = (RadioEnumControl)useTimeStampVariableControl;
				CFEnum newValue = new CFEnum(2, "SEQUENTIAL"); //$NON-NLS-1$
				radioEnumControl.setControlValue(newValue);
				mTCMControlValues.put(USE_TIMESTAMP, newValue);
			} else {
				mTCMControlValues.put(USE_TIMESTAMP, useTimeStampVariableControl.getControlValue(USE_TIMESTAMP));
			}
		}
		
			//Initialize inputInterval combo box control
		Control collectIntervalControl = ((SwingFeatureUI) ui).getControlManager().getControl(AUTO_TIME_INTERVAL);
		if (null != collectIntervalControl && collectIntervalControl instanceof ComboBoxEnumControl) {
			// The interval is matched against each combo entry's toString. For example,
			// "HOUR_NONPERIOD" selects the entry with that text. When no entry matches, neither
			// the control nor the map is changed.
			if (null != autoTimeInterval && autoTimeInterval.length() > 0)
			{
				ComboBoxEnumControl comboboxControl = (ComboBoxEnumControl) collectIntervalControl;
				DefaultComboBoxModel model = (DefaultComboBoxModel) comboboxControl.getComboBox().getModel();
				for (int c=0; c < model.getSize(); c++)
				{
					if (autoTimeInterval.equals(model.getElementAt(c).toString())) {
						Object timeInterval = model.getElementAt(c);
						comboboxControl.setControlValue(AUTO_TIME_INTERVAL, timeInterval);
						mTCMControlValues.put(AUTO_TIME_INTERVAL, timeInterval);
						break;
					}
				}
			} else {
				mTCMControlValues.put(AUTO_TIME_INTERVAL, collectIntervalControl.getControlValue(AUTO_TIME_INTERVAL));
			}
		}

		Control current_date_spec_control = ((SwingFeatureUI) ui).getControlManager().getControl(CURRENT_DATE_VAR_SPEC);
		Control interval_control = ((SwingFeatureUI) ui).getControlManager().getControl(OBSERVATION_INTERVAL);
		Control outputInterval_control = ((SwingFeatureUI) ui).getControlManager().getControl(OUTPUT_INTERVAL);
		Control observations_control = ((SwingFeatureUI) ui).getControlManager().getControl(TSDP_OBSERVATIONS);
		// Stats time handling needs the feature to define hasStatsTimeVar and both the current
		// date and the interval controls to exist. Without them, none of these keys is recorded.
		if (null != feature.getProperty(HAS_STATS_TIME_VAR) && 
				null != current_date_spec_control && 
				null != interval_control) 
		{
			// The last element of standardVariables is the observation interval, and the earlier
			// elements are output intervals. For example, {"YEAR","MONTH","OBS"} gives observation
			// interval SQUENTIAL_PERIOD and output intervals {"YEAR","MONTH"}. A single element
			// sets only the observation interval and reads the output interval from the control.
			if (null!= hasStandardVariable && hasStandardVariable.length() > 0 && null != standardVariables && standardVariables.length > 0) {
				//Stats Time Variable exist
				feature.setProperty(HAS_STATS_TIME_VAR, new Boolean(true));
				boolean multipleStandardVariablesExist = false;
				if (standardVariables.length > 1) {
					// Set only when there is more than one interval. With exactly one, the feature
					// property is left unchanged.
					feature.setProperty(MULTI_STATS_TIME_VAR, new Boolean(true));
					multipleStandardVariablesExist = true;
				}
				
				// 1.1 CURRENT_DATE_VAR_SPEC 
				if (null != current_date_spec_control) {
					current_date_spec_control.setControlValue(CURRENT_DATE_VAR_SPEC, hasStandardVariable);
					mTCMControlValues.put(CURRENT_DATE_VAR_SPEC, hasStandardVariable);
				}
				// 1.2 OBSERVATION_INTERVAL 
				if (null != interval_control) {
					String tempStr = standardVariables[standardVariables.length-1];
					if (tempStr.equals("OBS")) { //$NON-NLS-1$
						tempStr = "SQUENTIAL_PERIOD"; //$NON-NLS-1$
					}
					interval_control.setControlValue(OBSERVATION_INTERVAL, tempStr);
					mTCMControlValues.put(OBSERVATION_INTERVAL, tempStr);
				}
				// 1.3 OUTPUT_INTERVAL
				if (null != outputInterval_control) {
					if (multipleStandardVariablesExist) {
						String outputIntervals[] = new String[standardVariables.length - 1];
						String betweenGroupVariablesToUse = standardVariables[0];
						for (int i=0; i < standardVariables.length-1; i++) {
							String tempStr = standardVariables[i];
							if (tempStr.equals("OBS")) { //$NON-NLS-1$
								tempStr = "CYCLIC_PERIOD"; //$NON-NLS-1$
							} 
							outputIntervals[i] = tempStr;
						}
						outputInterval_control.setControlValue(OUTPUT_INTERVAL, outputIntervals);
						mTCMControlValues.put(OUTPUT_INTERVAL, outputIntervals);
					} else {
						mTCMControlValues.put(OUTPUT_INTERVAL, outputInterval_control.getControlValue(OUTPUT_INTERVAL));
					}
				}
				
				// 1.5 OBSERVATION
				if (null != observations_control) {
					// The map gets a copy of the observations while the control gets the caller's
					// list. tcmObservations must not be null here, because addAll on null throws.
					ArrayList<Structure> tempVector = new ArrayList<Structure>();
					tempVector.addAll(tcmObservations);
					observations_control.setControlValue(TSDP_OBSERVATIONS, tcmObservations);
					mTCMControlValues.put(TSDP_OBSERVATIONS, tempVector);
					
				}
			} else {
				mTCMControlValues.put(CURRENT_DATE_VAR_SPEC, current_date_spec_control.getControlValue(CURRENT_DATE_VAR_SPEC));
				mTCMControlValues.put(OBSERVATION_INTERVAL, interval_control.getControlValue(OBSERVATION_INTERVAL));
			}
		}
		
		//Initialize TSDP_DIM_FIELD_LIST control, the dimension button state and the table filter
		Control tsdpDimControl = ((SwingFeatureUI) ui).getControlManager().getControl(TSDP_DIM_FIELD_LIST);
		Control disableDimButtonCtrl = ((SwingFeatureUI) ui).getControlManager().getControl(DISABLE_DIM_BUTTON);
	    // The dimension button is first set to enabled. It takes the caller's flag only when
	    // variables are supplied and the dimension control is a target field chooser.
	    if (null != disableDimButtonCtrl) {  // a non-destructive default
	    	disableDimButtonCtrl.setControlValue(DISABLE_DIM_BUTTON, new Boolean(false));
	    }
		if (null != tsdpDimControl && tsdpDimControl instanceof TargetFieldChooserControl) {
			if (null != varList && varList.size()>0) {
				if (null != disableDimButtonCtrl) {
					disableDimButtonCtrl.setControlValue(DISABLE_DIM_BUTTON, new Boolean(disableDimButton));
				}
				// The dimension list is filled with the names of the supplied variables, in their
				// order.
				for (int c=0; c < varList.size(); c++)
				{
					varStringList.add(varList.get(c).getName());
				}
				((TargetFieldChooserControl)tsdpDimControl).getFieldList().getFieldListModel().addElements(varStringList);
				tsdpDimControl.setControlValue(TSDP_DIM_FIELD_LIST, varStringList);
			}

			// TSDP table filter
			Control filterControl = ((SwingFeatureUI) ui).getControlManager().getControl(Filter_Values);
			if (null != filterControl) {
				// dataFilterSPSSSyntax must not be null, since length() is called on it. The
				// filter is applied only when it is non-empty and variables were supplied, and
				// otherwise the control's current value is recorded. This step runs only inside
				// the target field chooser branch.
				if (dataFilterSPSSSyntax.length()>0 && varList!=null && varList.size() > 0) {
					filterControl.setControlValue(Filter_Values, dataFilterSPSSSyntax);
					mTCMControlValues.put(Filter_Values, dataFilterSPSSSyntax);
				} else {
					// Grab the default value that's currently in the control and return it.
					mTCMControlValues.put(Filter_Values, filterControl.getControlValue(Filter_Values));
				}
			}
		}
		
	}
    
	static class ModuleFilter implements FilenameFilter
	{
		public boolean accept(File dir, String name)
		{
			// Matches only the exact name module.xml, ignoring case. The directory argument is not
			// used.
			return (name.toLowerCase().equals("module.xml"));
		}		
	}
	static class CfeFilter implements FilenameFilter
	{
		public boolean accept(File dir, String name)
		{
			// Matches any name ending in .cfe, ignoring case, so "ext.CFE" is accepted.
			return (name.toLowerCase().endsWith(".cfe"));
		}		
	}
}
