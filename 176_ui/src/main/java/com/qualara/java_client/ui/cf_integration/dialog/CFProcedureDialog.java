/*
 * Hosts a feature's Swing control panel inside a procedure dialog: it sizes the panel to the
 * screen, builds the command buttons from the feature's extension details and picks where focus
 * starts. When OK or Paste is pressed, the controls are applied to the feature's properties and
 * validated, the dialog state is saved, and syntax is generated through a lazily built
 * CFSyntaxGenerator, then either executed or pasted into the designated syntax window. Saved state
 * has three parts, each kept in the dialog data model as a CFSerializable byte holder keyed by the
 * extension object ID: the compressed feature properties, the compressed containers and the
 * uncompressed panel tab state. Loading reverses this, then puts back the date specification,
 * interval and dimension list values it captured beforehand, drops target variables missing from
 * the active dataset and applies the gating values set through setTCMControlValues.
 */
package com.qualara.java_client.ui.cf_integration.dialog;

import com.obvezo.core.container.DefaultContainer;
import com.obvezo.core.extension.feature.FeatureImpl;
import com.obvezo.core.property.PropertySetSerializer;
import com.obvezo.core.util.OSInfo;
import com.obvezo.framework.common.container.Container;
import com.obvezo.framework.common.data.DataModelProvider;
import com.obvezo.framework.common.extension.Feature;
import com.obvezo.framework.common.extension.XMLElement;
import com.obvezo.framework.ui.common.UISession;
import com.obvezo.framework.ui.swing.ExtensionObjectSwingUI;
import com.obvezo.framework.ui.swing.FrameworkSwingSupport;
import com.obvezo.ui.common.FeatureUI;
import com.obvezo.ui.common.SelectorPanelStateSerializer;
import com.obvezo.ui.common.control.Control;
import com.obvezo.ui.swing.SwingElement;
import com.obvezo.ui.swing.common.DialogFocusTraversalPolicy;
import com.obvezo.ui.swing.control.DefaultControlPanel;
import com.obvezo.ui.swing.control.TargetFieldChooserControl;
import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.common.LocallyUniqueId;
import com.qualara.java_client.core.common.prefs.PrefsMgr;
import com.qualara.java_client.core.documents.DocType;
import com.qualara.java_client.core.documents.data.DataMgr;
import com.qualara.java_client.core.documents.data.dictionary.ISpssDataSrc;
import com.qualara.java_client.core.documents.syntax.SyntaxMgr;
import com.qualara.java_client.ui.SpssFrameMgr;
import com.qualara.java_client.ui.SpssMgr;
import com.qualara.java_client.ui.cf_integration.datamodel.CFDataModelProvider;
import com.qualara.java_client.ui.cf_integration.syntax_generator.CFSyntaxGenerator;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.ProcedureDlgMgr;
import com.qualara.java_client.ui.doc_types.output.ViewerFrame;
import com.qualara.java_client.ui.doc_types.syntax.SyntaxFrame;
import com.qualara.java_client.ui.doc_types.syntax.SyntaxPrefManager;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.java_client.ui.segment.MilestoneMgr;
import com.qualara.shared.core_tools.utils.SerializableObject;
import com.qualara.shared.core_tools.utils.ZipUtil;
import com.qualara.uitools.dialogs.UIToolDialogUtil;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.FocusTraversalPolicy;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.HeadlessException;
import java.awt.Insets;
import java.awt.Toolkit;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import javax.swing.Action;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.JTextArea;
import javax.swing.UIManager;
import javax.swing.border.EmptyBorder;

/**
 * Procedure dialog wrapping the UI of a CF feature.
 */
public class CFProcedureDialog extends BaseProcedureDialog
{
    
    /**
     * Data model key under which a map from container name to compressed container bytes is saved
     * and read back.
     */
    private static String CONTAINER_DDM_KEY = "container_ddm_key";
    /**
     * Appended to the extension object ID to form the key for the panel's tab state, so it never
     * collides with the feature key itself.
     */
    private static String TAB_STATE_SUFFIX = "_tab_states";

    /**
     * Data model key for the mHasDateSpec flag; saveDialogState writes it even for the
     * early-returning extension, and loadDialogState compares it with the current flag.
     */
    static final String TCM_DATE_SPECIFICATION_USED = "TCM_DATE_SPECIFICATION_USED";

    private Feature mFeature;
    private FeatureUI mFeatureUI;
    private static final String TM1_EXTEMSION_ID = "spss.tm1";
    private static final String TIME_SERIES_MODELING_COL = "tcm";    // tcm = Time Series Modeling
    private static final String TIME_SERIES_MODELING_MULTI = "tcm_md"; // ... Multiple Models

    /**
     * Created on the first generateSyntax call and reused afterwards, with the properties
     * refreshed on every call.
     */
    private CFSyntaxGenerator mSyntaxGenerator;
    List<String> mDimFieldList;     // temporarily holding DimFieldList info, needed for Analysis Gating
    /**
     * Set from outside through setHasDdateSpec; when the extension object ID is "tcm" and this
     * differs from the saved flag, loadDialogState skips restoring the feature properties and the
     * tab state.
     */
    private boolean mHasDateSpec;
    private Hashtable<String, Object> mTCMControlValues;// writing out some of the TCM control values always so gating is possible

    /**
     * Constructor
     */
    public CFProcedureDialog(JFrame parent, String title, Feature feature, FeatureUI featureUI, boolean isCforReportTsmViewSpec) throws HeadlessException
    {
            // Passes the recall flag through and empty strings for the remaining base arguments.
            super(parent, title, isCforReportTsmViewSpec, "", "");

        this.mFeature = feature;
        this.mFeatureUI = featureUI;

        // Captures the dimension list before any state is loaded, so reset can put it back after
        // mFeatureUI.reset clears the controls.
        mDimFieldList = (List<String>) mFeatureUI.getControlValue("dimFieldList");

        this.mSyntaxGenerator = null;
        mHasDateSpec = false;
        mTCMControlValues = null;

        // A single cell at 0,0 that fills and takes all extra space, so the feature panel
        // stretches with the view panel.
        GridBagConstraints gbc = new GridBagConstraints();

        gbc.gridx = 0;
        gbc.gridy = 0;
        gbc.gridwidth = 1;
        gbc.gridheight = 1;
        gbc.anchor = GridBagConstraints.FIRST_LINE_START;
        gbc.fill = GridBagConstraints.BOTH;
        gbc.weightx = 1;
        gbc.weighty = 1;

        DefaultControlPanel dcp = null;

        if (((SwingElement) featureUI.getUIElement()).asComponent() instanceof DefaultControlPanel) {
            dcp = (DefaultControlPanel) ((SwingElement) featureUI.getUIElement()).asComponent();
            dcp.getPreferredSize();
        }

        getViewPanel().add(((SwingElement) featureUI.getUIElement()).asComponent(), (Object) gbc);

        JPanel p = (JPanel) getContentPane();
        Dimension pref = p.getPreferredSize();
        Dimension ss = Toolkit.getDefaultToolkit().getScreenSize();
        // The screen caps are clamped again below. Example: on a 1920x1080 screen maxHeight is
        // 950, then 840, and maxWidth is 1536, then 886; a preferred size of 1000x300 then becomes
        // 886x400.
        int maxHeight = (int) (ss.getHeight() * 0.88);
        int maxWidth = (int) (ss.getWidth() * 0.80);
        maxHeight = maxHeight < 840 ? maxHeight : 840;
        maxWidth = maxWidth < 886 ? maxWidth : 886;

        boolean resize = false;
        if (pref.getHeight() > maxHeight) {
            pref.height = maxHeight;
            resize = true;
        }
        // The 400 minimum is checked after the cap, so it wins whenever the screen-derived cap
        // falls below 400.
        if (pref.getHeight() < 400) {
            pref.height = 400;
            resize = true;
        }
        if (pref.getWidth() > maxWidth) {
            pref.width = maxWidth;
            resize = true;
        }

        // Special case - make ONE dialog bigger than the rest!!!
        if (((FeatureImpl) mFeature).getFeatureDescriptor().toString().equals("spss.npar-extension:two_independent_tests")) {

            // This is applied after clamping, so for this one feature descriptor the final size
            // can exceed maxWidth and maxHeight by 40.
            pref.height += 40;
            pref.width += 40;
        }

        p.setPreferredSize(pref);
        if (featureUI.getUIElement() instanceof DefaultControlPanel) {
            ((DefaultControlPanel) featureUI.getUIElement()).setPreferredSize(pref);
        }

        // The standard insets are cloned so that changing the margins here leaves the shared
        // instance untouched.
        Insets insets = (Insets) UIToolDialogUtil.getStandardDialogInsets().clone();
        insets.bottom = 4;
        // A missing os.name property defaults to a value that does not start with "mac", which
        // gives the 4-pixel bottom margin.
        if(System.getProperty("os.name", "Windows").toLowerCase().startsWith("mac")) {
            insets.bottom = 14;
        }
        insets.top = 1;
        insets.left = 5;
        insets.right = 5;
        p.setBorder(new EmptyBorder(insets));

        // This list is handed to setCommandButtons, which appends the buttons it keeps, and only
        // after that is it copied into the focus policy; that order is what puts the buttons in
        // the traversal order.
        List<Object> focusableComps = featureUI.getFocusableComponents();
        XMLElement langProperties = mFeature.getSession().getApplication().getFrameworkApplicationSupport()
                .getExtensionManager().getExtensionObjectDescriptor(mFeature).getAppDetails();
        // Without extension details, setCommandButtons does not run and the base class buttons
        // stay as they are.
        if (langProperties != null) {
            setCommandButtons(langProperties, focusableComps);
        }

        setFocusTraversalPolicy(new CFFocusTraversalPolicy(new Vector<Object>(focusableComps), false,
                false));

        // Packing happens after the preferred size and border are set, so the dialog takes the
        // clamped size.
        pack();

        setLocationRelativeTo(parent);

        enableOkPaste(true);

    }

    /**
     * Generate Syntax
     */
    @Override
    public String generateSyntax() 
    {
    	// The generator is built lazily from the feature and its UI; later calls only push the
    	// current properties into it.
    	if (mSyntaxGenerator == null) 
    	{
    		mSyntaxGenerator = new CFSyntaxGenerator(mFeature, mFeatureUI );
    	}
       
        mSyntaxGenerator.updateProperty( mFeature.getProperties() );

        try 
        {
            // A NullPointerException while generating is turned into a null result, which both
            // button actions treat as having no syntax: the dialog then stays open.
            return mSyntaxGenerator.generateSyntax();
        } 
        catch (NullPointerException ex) 
        {
           return null;
        }
    }

    /**
     * Get the IActionKey
     * 
     * @return String
     */
    @Override
    public String getIActionKey() {
        return mFeature.getExtensionObjectID();
    }

    /**
     * trackSegmentEvent()
     */
    public void trackSegmentEvent() 
    {

    	Method actionKeyMethod = null;
    	String actionKey = null;
    	try
    	{
    		// Looks up the public getIActionKey reflectively and invokes it; every reflection
    		// failure is swallowed, so no milestone is recorded in that case.
    		actionKeyMethod = this.getClass().getMethod("getIActionKey");
    		actionKey = (String)actionKeyMethod.invoke(this);
    		// These four action keys record a trial-user milestone directly under a fixed label;
    		// every other key goes through setDialogMilestone.
    		if (actionKey.equals("LinearRegression") || actionKey.equals("npar_tests") || actionKey.equals("two_independent_tests") || actionKey.equals("two_related_tests")) {
        		MilestoneMgr.addMilestoneForTrialUser(null, actionKey, "UIWithoutMilestone");
        	}
        	else {
        		setDialogMilestone();
        	}
    	}
    	catch (NoSuchMethodException ex)
    	{
    		/* only wanna swallow the exception */
    	}
    	catch (IllegalAccessException ex)
    	{
    		/* only wanna swallow the exception */   		
    	}
    	catch (InvocationTargetException ex)
    	{
    		/* only wanna swallow the exception */
    	}
    }

    /**
     * Resets the base dialog and the feature controls, then reapplies the captured dimension list
     * and any gating values, since the control reset would otherwise leave them cleared.
     */
    @Override
    public void reset() {
        super.reset();
        mFeatureUI.reset();

        if (mDimFieldList != null) {
            this.handleDimFieldList();
        }

        this.handleControlValuesFromGating();

    }

    /**
     * Hands the help request to the framework's Swing support for this feature UI.
     */
    @Override
    public void doHelp() {
        ((FrameworkSwingSupport) ((UISession) mFeature.getSession()).getFrameworkUISupport())
                .helpRequested((ExtensionObjectSwingUI) mFeatureUI);
    }

    /**
     * Returns the framework validation result for this feature UI; okPastePressed calls this only
     * after applying the controls to the properties.
     */
    public boolean doValidations() {
        return ((FrameworkSwingSupport) ((UISession) mFeature.getSession()).getFrameworkUISupport())
                .validationRequested((ExtensionObjectSwingUI) mFeatureUI, true, false, true, null);
    }

    @Override
    public String getDialogHelpID() {
        return "";
    }

    /**
     * The literals are the same IDs as TIME_SERIES_MODELING_COL and TIME_SERIES_MODELING_MULTI;
     * for these two the OK and Paste actions add no recall item.
     */
    @Override
    protected boolean canBeRecalled() {
        if (mFeature.getExtensionObjectID().equals("tcm") || mFeature.getExtensionObjectID().equals("tcm_md")) {
            return false;
        }
        else {
            return true;
        }
    }

    /**
     * Dispose
     */
    @Override
    public void dispose() {
        // The input data model provider is disposed only when it is a CFDataModelProvider, and
        // this happens before the base dialog is torn down.
        DataModelProvider dp = mFeature.getInputDataModelProvider();
        if (dp instanceof CFDataModelProvider) {
            ((CFDataModelProvider) dp).dispose();
        }

        super.dispose();
    }

    /**
     * saveDialogState()
     */
    @Override
    protected void saveDialogState() 
    {
    	// Base state is saved first; the date-spec flag is written next, so both survive the early
    	// return for TM1_EXTEMSION_ID, which stores nothing else.
    	super.saveDialogState();

    	// Saving date specification flag.
    	getDialogDataModel().putBoolean(TCM_DATE_SPECIFICATION_USED, mHasDateSpec);

    	// clear the dimension field list before saving
    	if (mFeature.getProperty("dimFieldList") != null) {
    		// The dimension list property is replaced by an empty list so that it is not saved
    		// with the feature; the list itself is kept in mDimFieldList and reapplied by
    		// handleDimFieldList.
    		List<String> nullList = new ArrayList<String>();
    		mFeature.setProperty("dimFieldList", nullList);
    	}
    	if (mFeature.getExtensionID().equals(TM1_EXTEMSION_ID)) {
    		return;
    	}

    	// save Feature
    	String featureKey = mFeature.getExtensionObjectID();
    	PropertySetSerializer pss = null;
    	ByteArrayOutputStream baos = new ByteArrayOutputStream();
    	pss = new PropertySetSerializer();
    	// Feature properties are serialized and then compressed, and nothing is stored if
    	// serialize returns false; loadDialogState decompresses this entry.
    	if (pss.serialize(mFeature, mFeature, baos)) 
    	{
    		byte[] bytes = baos.toByteArray();               
    		byte[] comprBytes = ZipUtil.compressBytes(bytes);	// store compressed data

    		CFSerializable ser = new CFSerializable(comprBytes);                              
    		getDialogDataModel().putSerializableObject(featureKey, ser);
    	}

    	// save UI state
    	baos = new ByteArrayOutputStream();
    	// Tab state is stored uncompressed, and loadDialogState reads it without decompressing, so
    	// the two sides have to stay matched.
    	if (new SelectorPanelStateSerializer().serialize(mFeatureUI.getUIElement(), baos)) {
    		getDialogDataModel().putSerializableObject(featureKey + TAB_STATE_SUFFIX, new CFSerializable(baos.toByteArray()));
    	}

    	try {
    		// save Feature's containers
    		HashMap<String, CFSerializable> containerMap = new HashMap<String, CFSerializable>();
    		// Each container is refreshed through updateContainer before it is read, so the saved
    		// bytes reflect the current state; names whose container is null are left out of the
    		// map.
    		for (Iterator containerNames = mFeature.containerNames(); containerNames.hasNext();) {
    			String containerName = (String)containerNames.next();
    			((FeatureImpl)mFeature).updateContainer(containerName);
    			Container containerObj = mFeature.getContainer(containerName);
    			if (containerObj != null) {
    				ByteArrayOutputStream byteOut = new ByteArrayOutputStream();
    				containerObj.writeContainer(byteOut);
    				byte[] bytes = byteOut.toByteArray();               
    				byte[] comprBytes = ZipUtil.compressBytes(bytes);	// store compressed data
    				containerMap.put(containerName, new CFSerializable(comprBytes));
    			}
    		}
    		// The map is stored even when it is empty; an IOException from any container skips
    		// this put, and the trace is printed.
    		getDialogDataModel().putSerializableMap (CONTAINER_DDM_KEY, containerMap);

    	} catch (IOException ioExc) {
    		ioExc.printStackTrace();
    	}
    }

    /**
     * loadDialogState()
     */
    @Override
    protected void loadDialogState() 
    {
        // Everything after the base load runs in one try block, so any failure prints a trace and
        // leaves the rest of the state unloaded.
        super.loadDialogState();

        try 
        {
            boolean loaded = false;

            // Getting date specification flag and determining if calendar should be opened for the first time.
            Boolean hasDateSpecification;
            hasDateSpecification = (Boolean) getDialogDataModel().getBoolean(TCM_DATE_SPECIFICATION_USED);

            boolean openCalendar = true;
            // Example: with ID "tcm", a saved flag of true and mHasDateSpec false, openCalendar
            // becomes false, and neither the feature properties nor the tab state are restored;
            // containers and overrides still load.
            if ((mFeature.getExtensionObjectID().equals(TIME_SERIES_MODELING_COL))
                    && (hasDateSpecification != null && hasDateSpecification.booleanValue() != mHasDateSpec)) {
                openCalendar = false;
            }

            // These control values are captured before deserialization, which can overwrite them;
            // the block below decides whether to put them back.
            mDimFieldList = (List<String>) mFeatureUI.getControlValue("dimFieldList");
            Object oDimEnabledFlag = mFeatureUI.getControlValue("disableDimButton");
            Object oStatsTimeVar = mFeature.getProperty("hasStatsTimeVar");   /*- is StatsTimeVar selected in the main dialog*/
            Object oCurrentDateSpec = mFeatureUI.getControlValue("current_date_spec");
            Object oInterval = mFeatureUI.getControlValue("intervalText");

            // load Feature
            String featureKey = mFeature.getExtensionObjectID();
            SerializableObject so = getDialogDataModel().getSerializableObject(featureKey);
            // Properties load only when a CFSerializable is stored under the feature key and
            // openCalendar is true; the stored bytes must be compressed.
            if (so instanceof CFSerializable && openCalendar) {

                byte[] byteArray = ((CFSerializable) so).getBytes();
                byte[] decompByteArray = ZipUtil.decompressBytes(byteArray);    // get uncompressed data
                ByteArrayInputStream bais = new ByteArrayInputStream(decompByteArray);
                PropertySetSerializer pss = new PropertySetSerializer();
                if (pss.deserialize(this.mFeature, bais, this.mFeature)) {
                    loaded = true;
                }
            }
            // The non-short-circuit | makes loadPropertyOverrides run even when loaded is already
            // true; the controls refresh from the properties if either source changed them.
            if (loadPropertyOverrides() | loaded)
            {
                mFeatureUI.getControlManager().refreshFromPropertySetProvider();
            }
            /*- loading other controls*/
            if (so != null) {
                
                if (mDimFieldList != null) {
                    handleDimFieldList();
                }
                // The captured date spec is kept only while hasStatsTimeVar is Boolean true.
                // Otherwise the control is emptied and both StatsTimeVar flags are set to false,
                // so the property flags and the control stay consistent.
                if (oCurrentDateSpec != null && oStatsTimeVar != null && oStatsTimeVar instanceof Boolean && ((Boolean) oStatsTimeVar).booleanValue()) {
                	mFeatureUI.setControlValue("current_date_spec", oCurrentDateSpec);
                }
                else {
                	mFeatureUI.setControlValue("current_date_spec", "");
                	// current_date_spec was reset - reset the hasStatsTimeVar property as well.
                	mFeature.setProperty("hasStatsTimeVar", new Boolean(false));
                	mFeature.setProperty("multiStatsTimeVar", new Boolean(false));
                }
                // The interval follows the same rule as the date spec: it is kept only when
                // hasStatsTimeVar is Boolean true, and emptied otherwise.
                if (oInterval != null && oStatsTimeVar != null && oStatsTimeVar instanceof Boolean && ((Boolean) oStatsTimeVar).booleanValue()) {
                    mFeatureUI.setControlValue("intervalText", oInterval);
                }
                else {
                	mFeatureUI.setControlValue("intervalText", "");
                }
            }

            // Load Feature's containers
            HashMap<String, CFSerializable> containerMap = (HashMap<String, CFSerializable>) getDialogDataModel().getSerializableMap(CONTAINER_DDM_KEY);
            // Each stored container is decompressed into a new DefaultContainer and replaces the
            // feature's container under the same name; entries that are not CFSerializable are
            // skipped.
            if (containerMap != null) {
                for (Iterator<Map.Entry<String, CFSerializable>> iter=containerMap.entrySet().iterator(); iter.hasNext(); ) {
                    Map.Entry<String, CFSerializable> entry = iter.next();
                    if (entry.getValue() instanceof CFSerializable) {
                        byte[] byteArray = ((CFSerializable) entry.getValue()).getBytes();
                        byte[] decompByteArray = ZipUtil.decompressBytes(byteArray);    // get uncompressed data
                        ByteArrayInputStream bais = new ByteArrayInputStream(decompByteArray);
                        Container containerObj = new DefaultContainer();
                        containerObj.readContainer(bais);
                        mFeature.setContainer(entry.getKey(), containerObj);
                    }
                }
            }

            // Load UI state

            String tabStateKey = mFeature.getExtensionObjectID() + TAB_STATE_SUFFIX;
            // so is reused for the tab-state entry, so the target-list cleanup below depends on
            // tab state being present, not on the feature entry.
            so = getDialogDataModel().getSerializableObject(tabStateKey);
            if (so instanceof CFSerializable && openCalendar) {

                byte[] byteArray = ((CFSerializable) so).getBytes();
                ByteArrayInputStream bais = new ByteArrayInputStream(byteArray);
                new SelectorPanelStateSerializer().deserialize(bais, mFeatureUI.getUIElement());
                
            }
            if (so != null) {
                // Target lists are filtered only after the containers and tab state are restored,
                // and gating values are applied last through this call.
                handleTCMTargetList();
            }

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    // Removes variables that no longer exist in the active dataset from the TCM target lists
    private void handleTCMTargetList() {
        // Each of the four lists is filtered the same way; a control is rewritten only when its
        // value is a List, because removeNoneExistVars returns null otherwise.
        Object object = mFeatureUI.getControlValue("candidateInputMetricFieldList");
        if (object != null) {
            Object validList = removeNoneExistVars(object);
            if (validList != null) {
                mFeatureUI.setControlValue("candidateInputMetricFieldList", validList);
            }
        }

        object = mFeatureUI.getControlValue("forcedInputMetricFieldList");
        if (object != null) {
            Object validList = removeNoneExistVars(object);
            if (validList != null) {
                mFeatureUI.setControlValue("forcedInputMetricFieldList", validList);
            }
        }

        object = mFeatureUI.getControlValue("bothMetricFieldList");
        if (object != null) {
            Object validList = removeNoneExistVars(object);
            if (validList != null) {
                mFeatureUI.setControlValue("bothMetricFieldList", validList);
            }
        }

        object = mFeatureUI.getControlValue("targetOnlyMetricFieldList");
        if (object != null) {
            Object validList = removeNoneExistVars(object);
            if (validList != null) {
                mFeatureUI.setControlValue("targetOnlyMetricFieldList", validList);
            }
        }

        // Gating values go in after filtering, so they override whatever the saved state restored.
        this.handleControlValuesFromGating();
    }

    // seems like TargetList control will check validity of the values when setControValue is called - thus the dimFieldList must be set at the end (or disable gets removed again)
    private void handleDimFieldList() {
        // Re-setting disableDimButton with its own current value comes first; the field model is
        // then emptied and refilled, so a list loaded earlier is not appended twice.
        if (mDimFieldList != null) {
            // this one needs to be set again to make sure the dimFieldList isn't removed
            Object oDimEnabledFlag = mFeatureUI.getControlValue("disableDimButton");
            mFeatureUI.setControlValue("disableDimButton", oDimEnabledFlag);

            // clear the field list first so the variables are not added twice
            Control fieldControl = mFeatureUI.getControlManager().getControl("dimFieldList");
            // The model is rebuilt only for a TargetFieldChooserControl, but setControlValue below
            // runs whatever the control type.
            if (fieldControl != null && fieldControl instanceof TargetFieldChooserControl)
            {
                TargetFieldChooserControl targFieldControl = (TargetFieldChooserControl)fieldControl;
                targFieldControl.getFieldList().getFieldListModel().removeAll();
                targFieldControl.getFieldList().getFieldListModel().addElements(mDimFieldList);
            }

            mFeatureUI.setControlValue("dimFieldList", mDimFieldList);
        }
    }

    /**
     * Applied from reset, and at the end of loading when tab state exists; with a null or empty
     * table it does nothing.
     */
    private void handleControlValuesFromGating() {
        // Analysis Gating - setting the TCM controls to a specific value
        if (mTCMControlValues != null && mTCMControlValues.size() > 0) {

            // Hashtable enumeration order is not defined, so no control value here may depend on
            // another one being set first.
            Enumeration<String> enControls = mTCMControlValues.keys();
            while (enControls.hasMoreElements()) {
                String componentName = enControls.nextElement();
                Object controlValue = mTCMControlValues.get(componentName);

                // if a date specification has been given, mark the StatsTimeVar properties as set
                if (componentName.equals("current_date_spec") && controlValue.toString().length() > 0) {
                    mFeature.setProperty("hasStatsTimeVar", new Boolean(true));
                    mFeature.setProperty("multiStatsTimeVar", new Boolean(true));
                }
                mFeatureUI.setControlValue(componentName, controlValue);
            }
        }
    }

    // given a list of variable names, returns only those that still exist in the active dataset
    private Object removeNoneExistVars(Object object) {
        // Returns null for anything that is not a List, so callers keep the current value; a List
        // yields a new list, possibly empty, in the original order.
        if (object != null) {
            if (object instanceof List<?>) {
                List<String> varList = (List<String>) object;
                List<String> checkedVarList = new ArrayList<String>();
                LocallyUniqueId activeSpssDataId = SpssMgr.getSpssMgr().getActiveClientDatasetId();
                ISpssDataSrc spssSrc = DataMgr.getDataMgr().getDataSource(activeSpssDataId);
                Iterator<String> varIter = varList.iterator();
                while (varIter.hasNext()) {
                    String var = varIter.next();
                    // A negative index means the name is not in the active dataset. Example:
                    // ["a","b"] with only "a" present returns ["a"].
                    int varIndex = spssSrc.findVarIndex(var);
                    if (varIndex >= 0) {
                        checkedVarList.add(var);
                    }
                }
                return checkedVarList;
            }
        }

        return null;
    }

    // apply each override whose property exists on the feature
    private boolean loadPropertyOverrides()
    {
    	// Becomes true as soon as one override names a property the feature describes; override
    	// keys with no descriptor are ignored.
    	boolean dataModelChanged = false;
    	try
    	{
    		Map<String, Object> propertiesTable = getDialogDataModel().getOverrideMap();
    		for (Iterator iter = propertiesTable.entrySet().iterator(); iter.hasNext();)
    		{
    			Map.Entry entry = (Map.Entry)iter.next();
    			if (mFeature.getPropertyValueDescriptor((String)entry.getKey()) != null)
    			{
    				mFeature.setProperty((String)entry.getKey(), entry.getValue());
    				dataModelChanged = true;
    			}
    		}
    	}
    	catch (Exception ex)
    	{
    		// If an exception stops the loop, overrides already applied stay applied, and the flag
    		// reports them.
    		ex.printStackTrace();
    	}
    	return dataModelChanged;
    }

    // in case the TCM dialog was called twice and one date spec (eg calendar) has been chosen but the second time another one - must reset the enable/disable timeseries modeling
    public void setHasDdateSpec(boolean hasDateSpecification) {
        // Must be called before loadDialogState runs for the comparison there to see the current
        // value.
        this.mHasDateSpec = hasDateSpecification;
    }

    // for Analysis Gating - need to reset some of the control values (to use a certain calendar for instance)
    public void setTCMControlValues(Hashtable<String, Object> propertiesTable) {
        // Only the reference is stored; the table is read later by handleControlValuesFromGating,
        // so changes made to it afterwards take effect.
        this.mTCMControlValues = propertiesTable;
    }

    /**
     * okPastePressed
     * 
     * @return boolean
     */
    @Override
    protected boolean okPastePressed() {
        // Control values are pushed into the feature properties before validation, so the
        // validator sees what the user entered; the base handler runs only if validation passes.
        mFeatureUI.getControlManager().applyToPropertySetProvider();

        return doValidations() && super.okPastePressed();
    }

    /**
     * Keeps a base button only when its command name is listed under the first CommandActions
     * element, adds each kept button to the focus list and removes the others from the button
     * panel.
     */
    private void setCommandButtons(XMLElement langProperties, List<Object> focusableComps) {
        Iterator it = langProperties.getChildElements("CommandActions");
        if (it != null && it.hasNext()) {
            XMLElement commandActions = (XMLElement) it.next();
            Iterator cmdActionIt = commandActions.getChildElements("CommandAction");
            if (cmdActionIt == null) {
                return;
            }
            Vector<String> comps = new Vector<String>();
            while (cmdActionIt.hasNext()) {
                XMLElement comp = (XMLElement) cmdActionIt.next();
                String compName = comp.getStringAttribute("command");
                // Empty or missing command attributes are skipped, so they never enable a button.
                if (compName != null && compName.length() > 0) {
                    comps.add(compName);
                }
            }

            // The panel is taken from the OK button before anything is removed, so it is still
            // valid when the OK button itself is removed.
            java.awt.Container buttonPanel = getOkButton().getParent();

            // Either "ok" or "run" enables the OK button with CFOkAction; "ok" is checked first,
            // and only a match on "run" relabels the button.
            String buttonName = getCommand(comps, new String[] { "ok", "run" });
            if (buttonName != null) {
                mOkAction = new CFOkAction();
                getOkButton().setAction(mOkAction);
                focusableComps.add(getOkButton());
                if (buttonName.equals("run")) {
                    getOkButton().setText(ResUtil.getCommonDlgString("IDS_RUN"));
                }
            }
            else {
                buttonPanel.remove(getOkButton());
            }

            // Set up the "Paste" button and add it to the focusable components list,
            // or remove it from the button panel.
            buttonName = getCommand(comps, new String[] { "paste" });
            if (buttonName != null) {
                mPasteAction = new CFPasteAction();
                getPasteButton().setAction(mPasteAction);
                focusableComps.add(getPasteButton());
            }
            else {
                buttonPanel.remove(getPasteButton());
            }

            buttonName = getCommand(comps, new String[] { "reset" });
            if (buttonName != null) {
                focusableComps.add(getResetButton());
            }
            else {
                buttonPanel.remove(getResetButton());
            }

            buttonName = getCommand(comps, new String[] { "cancel" });
            if (buttonName != null) {
                focusableComps.add(getCancelButton());
            }
            else {
                buttonPanel.remove(getCancelButton());
            }

            buttonName = getCommand(comps, new String[] { "help" });
            if (buttonName != null) {
                // The help icon is set on every platform except Mac, where it is set only under
                // one of the look-and-feel families that isSPSSLookAndFeel matches.
                if (OSInfo.getOSType() != OSInfo.OSType.MAC
                        || (OSInfo.getOSType() == OSInfo.OSType.MAC && isSPSSLookAndFeel())) {
                    getHelpButton().getAction().putValue(Action.SMALL_ICON,
                            new ImageIcon(ResUtil.getCommonDlgImageResource("help.gif")));
                }
                focusableComps.add(getHelpButton());
            }
            else {
                buttonPanel.remove(getHelpButton());
            }

            // Widths are normalized after all removals, so the remaining buttons share one width.
            if (buttonPanel instanceof JPanel) {
                UIToolDialogUtil.normalizeButtonWidths((JPanel) buttonPanel);
            }
        }

    }

    /**
     * Matches by substring of the current look-and-feel name.
     */
    private boolean isSPSSLookAndFeel() {

        boolean check = false;
        String currentLF = UIManager.getLookAndFeel().getName();
        if (currentLF.contains("Plastic") || currentLF.contains("Cobalt") || currentLF.contains("Carbon")) {
            check = true;
        }

        return check;
    }

    /**
     * Returns the first entry of buttonNames, in array order, that appears in comps, or null when
     * none does.
     */
    private String getCommand(Vector<String> comps, String[] buttonNames) {
        for (String buttonName : buttonNames) {
            if (comps.contains(buttonName)) {
                return buttonName;
            }
        }

        return null;
    }

    /**
     * Built with false for both OK flags and the focus list from the constructor, which includes
     * the kept command buttons.
     */
    class CFFocusTraversalPolicy extends DialogFocusTraversalPolicy {

        CFFocusTraversalPolicy(Vector<Object> comps, boolean useOkForInitial, boolean useOkForDefault) {
            super(comps, useOkForInitial, useOkForDefault);
        }

        @Override
        public Component getInitialComponent(Window aWindow) {
            // Starting from the base initial component, walks forward through the root's traversal
            // policy to the first component that is not a text area, tabbed pane or button.
            Component comp = super.getInitialComponent(aWindow);
            // move forward to the first component that is a property control
            java.awt.Container focusCycleRoot = comp != null ? comp.getFocusCycleRootAncestor() : null; 
            if (focusCycleRoot != null) {
                Component initialComp = comp;
                Component firstPropertyComp = initialComp;
                FocusTraversalPolicy ftp = focusCycleRoot.getFocusTraversalPolicy();
                while (firstPropertyComp != null && !isPropertyControl(firstPropertyComp)) {
                    firstPropertyComp = ftp.getComponentAfter(focusCycleRoot, firstPropertyComp);
                    // Stops after one full cycle, so a window with no such component does not loop
                    // forever; the walk then ends on the starting component.
                    if (firstPropertyComp == initialComp) {
                        break;
                    }
                }
                // If the policy returns null mid-walk, the base initial component is kept.
                if (firstPropertyComp != null) {
                    comp = firstPropertyComp;
                }
            }
            return comp;
        }

        private boolean isPropertyControl(Component comp) {
            return (!(comp instanceof JTextArea) && !(comp instanceof JTabbedPane) && !(comp instanceof JButton));
        }

    }

    /**
     * OK handler that saves and persists the state, generates syntax and, when mPasteExecuteSyntax
     * is set, runs it.
     */
    class CFOkAction extends OkAction {
        CFOkAction() {
            super();
            putValue(Action.SMALL_ICON, new ImageIcon(ResUtil.getCommonDlgImageResource("run.png")));
        }

        @Override
        public void actionPerformed(ActionEvent ae) {
            // The flag is set before okPastePressed and cleared again on every path that leaves
            // the dialog open.
            mOkPastePressed = true;
            mPressedButton = mOkButton;

            if (okPastePressed() == true) // ok pressed and validation was successful.
            {
                // State is saved and persisted before syntax is generated, so an empty result
                // still leaves the current settings saved.
                saveDialogState();
                ProcedureDlgMgr.getMgr().savePersistentState(getIActionKey(), getDialogDataModel());
                if (canBeRecalled())
                  ProcedureDlgMgr.getMgr().addRecallItem(getTitle(), getIActionKey());
                
                mGeneratedSyntax = generateSyntax();

                // With no syntax the handler returns before hiding, so the dialog stays open for
                // correction.
                if (mGeneratedSyntax == null || mGeneratedSyntax.length() <= 0) {
                    ComponentState.trace1("No syntax to execute in CFProcedureDialog!", 15);
                    mOkPastePressed = false;
                    return;
                }

                // Close dialog so that user gets immediate response.
                setVisible(false);

                if (mPasteExecuteSyntax == true) {
                	// Raise the viewer window to make sure the user sees procedure results,
                	// if an output document exists and the preference allows it.
                	trackSegmentEvent();
                	SyntaxMgr.getSyntaxMgr().executeSyntax(mGeneratedSyntax);

                	// The preference defaults to true; a viewer that is not maximized is set to
                	// NORMAL, which also restores a minimized window, and is then brought to
                	// front.
                	boolean bRaiseViewer = PrefsMgr.getPrefsMgr().getUIUserPrefs().node("options").node("general").getBoolean("raise_viewer_window", true);
                    if (bRaiseViewer && SpssFrameMgr.getSpssFrameMgr().openDocumentCount(DocType.OUTPUT_DOC) > 0) {
                    	ViewerFrame des = (ViewerFrame)SpssFrameMgr.getSpssFrameMgr().getDesignatedWindow(DocType.OUTPUT_DOC);
                    	if(des != null) {
                    		if ( des.getExtendedState() != Frame.MAXIMIZED_BOTH )
                    			des.setExtendedState(Frame.NORMAL);
                    		des.toFront();
                    	}
                    }
                }

                // Cleanup and disposal happen whether or not the syntax was executed.
                singlePointOfExit(); // Removes dialog, etc. from memory.
                dispose();
            }
            else {
                mOkPastePressed = false;
            }
        }
    }

    /**
     * Paste handler that prepends a dataset activation command when needed and pastes the combined
     * syntax into the designated syntax window.
     */
    class CFPasteAction extends PasteAction {

        @Override
        public void actionPerformed(ActionEvent ae) {
            mOkPastePressed = true;
            mPressedButton = mPasteButton;

            if (okPastePressed() == true) // ok pressed and validation was successful.
            {
                saveDialogState();
                ProcedureDlgMgr.getMgr().savePersistentState(getIActionKey(), getDialogDataModel());
                if (canBeRecalled())
                  ProcedureDlgMgr.getMgr().addRecallItem(getTitle(), getIActionKey());
                
                // The activation text is computed before generation and updates the remembered
                // dataset name even if the generated syntax then turns out empty.
                mGeneratedSyntax = getActivateSyntax();

                String generatedSyntax = generateSyntax();

                if (generatedSyntax == null || generatedSyntax.length() <= 0) {
                    ComponentState.trace1("No syntax to paste in CFProcedureDialog!", 15);
                    mOkPastePressed = false;
                    return;
                }

                mGeneratedSyntax += generatedSyntax;

                if (mPasteExecuteSyntax == true) {
                    SyntaxFrame syntaxFrame = (SyntaxFrame) SpssFrameMgr.getSpssFrameMgr().getDesignatedWindow(
                            DocType.SYNTAX_DOC);
                    if (syntaxFrame != null) {
                        // When no syntax window is designated, nothing is pasted, but the dialog
                        // is still disposed below.
                        setVisible(false); // close procedure dialog to give immediate response to user.

                        boolean pasteAtCursor = SyntaxPrefManager.getSyntaxEditorPreferences().isPasteAtCursor();

                        String wrappedSyntax = SyntaxMgr.getSyntaxMgr().wrapSyntaxForPaste(mGeneratedSyntax);
                        // Not pasting at the cursor adds a second leading newline. Example:
                        // wrapped text "X" is pasted as "\n\nX" at the end, or as "\nX" at the
                        // cursor.
                        if (pasteAtCursor == false) {
                            wrappedSyntax = "\n" + wrappedSyntax;
                        }
                        syntaxFrame.getSyntaxView().pasteSyntax("\n" + wrappedSyntax, pasteAtCursor, false);

                    }
                }

                singlePointOfExit(); // Removes dialog, etc. from memory.
                dispose();
            }
            else {
                mOkPastePressed = false;
            }
        }

        /**
         * Emits an activation command only when the active dataset has a non-empty name that
         * differs from sLastDatasetName and the action key is not an exception dialog.
         */
        private String getActivateSyntax() {
            String activateDataSetCommand = "";

            LocallyUniqueId activeDatasetId = ProcedureDlgMgr.getMgr().getActiveDatasetId();
            ISpssDataSrc spssDataSrc = ((activeDatasetId != null) && (!activeDatasetId.isNull()) ? DataMgr.getDataMgr()
                    .getDataSource(activeDatasetId) : null);
            String datasetName = ((spssDataSrc != null) ? spssDataSrc.getDatasetName() : null);

            if ((datasetName != null && datasetName.length() > 0) && (!datasetName.equals(sLastDatasetName))
                    && !ProcedureDlgMgr.isExceptionDialog(getIActionKey())) {
                // Example: the first paste against a dataset named D returns "DATASET ACTIVATE
                // D.\n"; a second paste with D still active returns an empty string.
                sLastDatasetName = datasetName; // Remember this dataset name for next call to getActivateSyntax().

                activateDataSetCommand = "DATASET ACTIVATE " + datasetName + ".\n";
            }

            return activateDataSetCommand;
        }

    }


    /**
     * Byte holder stored in the dialog data model; it writes and reads its array as a single
     * object, and the version argument is ignored.
     */
    public static class CFSerializable implements SerializableObject 
    {
    	private byte[] mBytes = null;

        /**
         * Leaves the bytes null until readVersionedObject fills them.
         */
        public CFSerializable() 
        {
        	;
        }
        
    	public CFSerializable(byte[] con) 
    	{
    		mBytes = con;
    	}
    	
    	public byte[] getBytes() 
    	{
    		return mBytes;
    	}

    	@Override
    	public String getClassName() {
    		// Returns the binary name of this nested class, with the $ separator that
    		// Class.forName expects.
    		return "com.qualara.java_client.ui.cf_integration.dialog.CFProcedureDialog$CFSerializable";
    	}

    	@Override
    	public boolean readVersionedObject(ObjectInputStream in, int version) throws Exception {
    		mBytes = (byte[]) in.readObject();
    		return true;
    	}

    	@Override
    	public boolean writeVersionedObject(ObjectOutputStream out, int version) throws Exception {
    		out.writeObject(mBytes);
    		return true;
    	}

    }

}
