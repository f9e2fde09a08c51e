/*
 * Embeds a feature's generated control panel in a procedure dialog, sizes it to the screen and
 * builds the OK/Run, Paste, Reset, Cancel and Help buttons from the extension's app details. On OK
 * or Paste, control values are applied to the feature properties and validated. The dialog state
 * is then saved and persisted: the property set, tab states, containers and the date-spec flag.
 * Finally syntax is generated from the properties and either executed or pasted into a syntax or
 * workbook window. loadDialogState reverses saveDialogState and then reapplies the dimension field
 * list, date spec, interval and the values given to setTCMControlValues. setHasDdateSpec and
 * setTCMControlValues affect only later calls to loadDialogState, reset or the TCM list pruning.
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
import com.obvezo.framework.common.session.Session;
import com.obvezo.framework.ui.common.UIElement;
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
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.common.prefs.PrefsMgr;
import com.qualara.java_client.core.documents.DocType;
import com.qualara.java_client.core.documents.data.DataMgr;
import com.qualara.java_client.core.documents.data.dictionary.ISpssDataSrc;
import com.qualara.java_client.core.documents.syntax.SyntaxMgr;
import com.qualara.java_client.ui.SpssFrameMgr;
import com.qualara.java_client.ui.SpssMgr;
import com.qualara.java_client.ui.cf_integration.datamodel.CFDataModelProvider;
import com.qualara.java_client.ui.cf_integration.instance.CFSession;
import com.qualara.java_client.ui.cf_integration.syntax_generator.CFSyntaxGenerator;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.ProcedureDlgMgr;
import com.qualara.java_client.ui.doc_types.SpssFrame;
import com.qualara.java_client.ui.doc_types.output.ViewerFrame;
import com.qualara.java_client.ui.doc_types.syntax.SyntaxFrame;
import com.qualara.java_client.ui.doc_types.syntax.SyntaxPrefManager;
import com.qualara.java_client.ui.doc_types.workbook.WorkbookFrame;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.java_client.ui.segment.MilestoneMgr;
import com.qualara.shared.core_tools.utils.SerializableObject;
import com.qualara.shared.core_tools.utils.ZipUtil;
import com.qualara.shared.custom_gui.ui_builder.preview.PreviewSession;
import com.qualara.uitools.dialogs.UIToolDialogUtil;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.FocusTraversalPolicy;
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
import java.util.Set;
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
 * Procedure dialog that wraps one Feature and its FeatureUI. The two are fixed at construction and
 * shared by the syntax generator, the validation and help calls, and state save/load.
 */
public class CFProcedureDialog extends BaseProcedureDialog
{
	
	/**
	 * Dialog data model key for the map of compressed container bytes, keyed by container name.
	 */
	private static String CONTAINER_DDM_KEY = "container_ddm_key";
	
	/**
	 * Appended to the extension object ID to key the serialized tab states. This keeps them apart
	 * from the property set, which is stored under the bare ID.
	 */
	private static String TAB_STATE_SUFFIX = "_tab_states";
	
	/**
	 * Key of the saved mHasDateSpec flag. For the "tcm" feature, loadDialogState compares the
	 * saved value with the current one to decide whether the saved state still fits.
	 */
	final static String TCM_DATE_SPECIFICATION_USED 		= "TCM_DATE_SPECIFICATION_USED";
	
	private Feature 		mFeature;
	private FeatureUI 		mFeatureUI;
	/**
	 * Extension ID whose features skip storing the property set, tab states and containers in
	 * saveDialogState.
	 */
	private static final String	TM1_EXTEMSION_ID = "spss.tm1";
	/**
	 * Extension object IDs for which canBeRecalled returns false, so no recall item is added.
	 */
	private static final String TIME_SERIES_MODELING_COL = "tcm";
	private static final String	TIME_SERIES_MODELING_MULTI = "tcm_md";
	private CFSyntaxGenerator mSyntaxGenerator;
	/**
	 * Dimension field list read from the UI control at construction and again in loadDialogState.
	 * It is written back into the "dimFieldList" control after a reset or a state load.
	 */
	List<String> 	mDimFieldList;
	/**
	 * Set through setHasDdateSpec. It is saved under TCM_DATE_SPECIFICATION_USED, and for "tcm" a
	 * mismatch with the saved value blocks restoring the property set and tab states.
	 */
	private boolean mHasDateSpec;
	/**
	 * Control values given from outside. Each entry is written into its control after reset and
	 * after the TCM field lists are pruned, so these values win over restored ones.
	 */
	private Hashtable<String, Object> mTCMControlValues;
	
	public CFProcedureDialog(JFrame parent, String title,
			Feature feature, FeatureUI featureUI, boolean modal)
					throws HeadlessException {
		super(parent,title,modal, "", "");
		
		mFeature = feature;
		mFeatureUI = featureUI;	
		// Captured before any state is loaded so that reset can put the same list back into the
		// control.
		mDimFieldList = (List<String>)mFeatureUI.getControlValue("dimFieldList");
		mSyntaxGenerator = null;
		mHasDateSpec = false;
		mTCMControlValues = null;
		
        // A single cell that fills the view panel in both directions and takes all extra space, so
        // the feature panel grows with the dialog.
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        
        if (((SwingElement)featureUI.getUIElement()).asComponent() instanceof DefaultControlPanel)
        {
        	DefaultControlPanel preferredSizePanel = (com.obvezo.ui.swing.control.DefaultControlPanel)((SwingElement)featureUI.getUIElement()).asComponent();
        	Dimension dim = preferredSizePanel.getPreferredSize();
        }
        
        getViewPanel().add(((SwingElement)featureUI.getUIElement()).asComponent(), gridBagConstraints);
        
		JPanel contentPane = (JPanel)this.getContentPane();
        
		// Preferred size of the whole content pane once the feature panel is added. It is clamped
		// below and then fixed, so that pack uses it.
		Dimension dim = contentPane.getPreferredSize();
		
        Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize(); 
        
        final int ABSOLUTE_MAX_HEIGHT = 840;
		final int ABSOLUTE_MAX_WIDTH = 886;
        // The limits are 88% of screen height and 80% of screen width, capped at 840 x 886. For
        // example, a 1920x1080 screen gives 950 and 1536, which are capped to 840 and 886; a
        // 1366x768 screen gives 675 and 1092, which become 675 and 886.
        int actualMaxHeight = (int)(screenSize.getHeight() * 0.88);
		int actualMaxWidth = (int)(screenSize.getWidth() * 0.80);
                
        actualMaxHeight = (actualMaxHeight < ABSOLUTE_MAX_HEIGHT ? actualMaxHeight : ABSOLUTE_MAX_HEIGHT);
        actualMaxWidth = (actualMaxWidth < ABSOLUTE_MAX_WIDTH ? actualMaxWidth : ABSOLUTE_MAX_WIDTH);
        
        boolean bSizeLimited = false;
        
        if (dim.getHeight() > actualMaxHeight)
        {
        	dim.height = actualMaxHeight;
        	bSizeLimited = true;
        }
        // The 400-pixel minimum is applied after the maximum, so it wins when the screen-based
        // limit is smaller. That happens below about 455 pixels of screen height (400 / 0.88).
        if (dim.getHeight() < 400)
        {
        	dim.height = 400;
        	bSizeLimited = true;
        }
        
        if (dim.getWidth() > actualMaxWidth)
        {
        	dim.width = actualMaxWidth;
        	bSizeLimited = true;
        }
        
        // This dialog gets 40 extra pixels each way. The extra is added after clamping, so it can
        // exceed the computed maximum.
        if(((FeatureImpl)mFeature).getFeatureDescriptor().toString().equals("spss.npar-extension:two_independent_tests"))
        {
        	// special case for the "Two Independent Samples" dialog
        	dim.height = dim.height + 40;
        	dim.width = dim.width + 40;
        }
     
        // The fixed preferred size is what pack lays the dialog out to.
        contentPane.setPreferredSize(dim);
        
        UIElement uiElement = mFeatureUI.getUIElement();
        // When the UI element itself is a DefaultControlPanel, it gets the same size so the panel
        // and the pane agree.
        if(uiElement instanceof DefaultControlPanel)
        {
        	((DefaultControlPanel)uiElement).setPreferredSize(dim);
        }
        
        // Cloned so that changing the bottom, top and side values does not alter the shared
        // standard insets.
        Insets extraActionInsets = (Insets) UIToolDialogUtil.getStandardDialogInsets().clone();
        extraActionInsets.bottom = 4;
        // Falls back to "Windows" when the property is missing. On macOS the bottom inset is 14
        // instead of 4.
        String OS = System.getProperty("os.name", "Windows").toLowerCase();
        if (OS.startsWith("mac"))
        {
        	extraActionInsets.bottom = 14;
        }
        extraActionInsets.top = 1;
        extraActionInsets.left = 5;
        extraActionInsets.right = 5;
                
        EmptyBorder border = new EmptyBorder(extraActionInsets);
        contentPane.setBorder(border);
        
        // setCommandButtons appends the buttons it keeps to this list, and the list is then copied
        // into the focus traversal policy.
        List<Object> focusableComponents = mFeatureUI.getFocusableComponents();
       
        // Without app details, setCommandButtons is skipped: the base buttons stay as built, with
        // their base actions, and none are added to the focus list.
        XMLElement appDetails = feature.getSession().getApplication().getFrameworkApplicationSupport().getExtensionManager().getExtensionObjectDescriptor(feature).getAppDetails();
        if(appDetails != null){
        	setCommandButtons(appDetails, focusableComponents);
        }

        setFocusTraversalPolicy(new CFFocusTraversalPolicy(new Vector<Object>(focusableComponents),false,false)); 

        // pack runs after the preferred size, border and buttons are settled, so the final layout
        // reflects them.
        this.pack();
        
        this.setLocationRelativeTo(parent);
        
        this.enableOkPaste(true);
	}
	
	/**
	 * Creates the generator on first use and reuses it. Each call first passes in the current
	 * feature properties, so the syntax reflects the values last applied by okPastePressed. A
	 * NullPointerException from the generator yields null, which both actions treat as nothing to
	 * run or paste.
	 */
	public String generateSyntax()
	{
		if (mSyntaxGenerator == null)
			mSyntaxGenerator = new CFSyntaxGenerator(mFeature, mFeatureUI);
		
		mSyntaxGenerator.updateProperty(mFeature.getProperties());
		
		String sSyntax = "";
		
		try
		{
			sSyntax = mSyntaxGenerator.generateSyntax();
		}catch(NullPointerException e)
		{
			sSyntax = null;
		}
		
		return sSyntax;
	}

	/**
	 * The extension object ID serves as the key for persistent dialog state, recall items and
	 * milestone tracking.
	 */
	public String getIActionKey()
	{
		return mFeature.getExtensionObjectID();
	}

	/**
	 * Resolves the action key through reflection, then records a milestone. The four listed keys
	 * record one for all users tagged "UIWithoutMilestone"; every other key goes through
	 * setDialogMilestone. A reflection failure is swallowed, and then no milestone is recorded.
	 */
	public void trackSegmentEvent()
	{
		Class CFProcedureDialogClass = getClass();
		Method method = null;
		String iActionKey;
		try
		{
			method = CFProcedureDialogClass.getMethod( "getIActionKey");
			iActionKey = (String) method.invoke( this ); 

			if (iActionKey.equals("LinearRegression") ||
				iActionKey.equals("npar_tests") ||
				iActionKey.equals("two_independent_tests") ||
				iActionKey.equals("two_related_tests"))
			{
				MilestoneMgr.addMilestoneForAllUser(null, iActionKey, "UIWithoutMilestone");
			}
			else
			{
				setDialogMilestone();
			}
		}
		catch (NoSuchMethodException e){}
		catch (IllegalAccessException e){}
		catch (InvocationTargetException e){}
	}
	
	/**
	 * Marks a CFSession as loading while defaults are restored. The base reset runs first, then
	 * the feature UI reset, then the dimension list, and the outside control values come last so
	 * that they override the defaults.
	 */
	public void reset()
	{
		Session session = mFeature.getSession();
		if (session instanceof CFSession)
			((CFSession)session).setLoadingState(true);
		
		super.reset();
		mFeatureUI.reset();
		
		if (mDimFieldList != null)
			handleDimFieldList();
		
		handleControlValuesFromGating();

		if (session instanceof CFSession)
			((CFSession)session).setLoadingState(false);
		
	}
	
	/**
	 * Hands the feature UI to the framework's Swing help support, which decides what help to show.
	 */
	public void doHelp()
	{
		((FrameworkSwingSupport)((UISession)mFeature.getSession()).getFrameworkUISupport()).helpRequested((ExtensionObjectSwingUI)mFeatureUI);
	}

	/**
	 * Runs framework validation on the feature UI. A false result stops okPastePressed, so the
	 * dialog stays open and nothing is saved.
	 */
	public boolean doValidations()
	{
	    return((FrameworkSwingSupport)((UISession)mFeature.getSession()).getFrameworkUISupport()).validationRequested((ExtensionObjectSwingUI)mFeatureUI, true, false, true, null);
	}

	@Override
	public String getDialogHelpID()
	{
		// Empty help ID; help goes through doHelp and the framework instead.
		return "";
	}

	public FeatureUI getFeatureUI()
	{
		return mFeatureUI;
	}

	/**
	 * Time series modeling features and dialogs in a preview session are never added to the recall
	 * list.
	 */
	@Override
	protected boolean canBeRecalled()
	{
		return !(mFeature.getExtensionObjectID().equals(TIME_SERIES_MODELING_COL) ||
				mFeature.getExtensionObjectID().equals(TIME_SERIES_MODELING_MULTI) ||
				mFeature.getSession() instanceof PreviewSession);
	}
	
	/**
	 * Disposes a CF input data model provider before the base dispose. Any other provider type is
	 * left alone.
	 */
	public void dispose()
	{
		DataModelProvider inputDataModelProvider = mFeature.getInputDataModelProvider();
		if (inputDataModelProvider instanceof CFDataModelProvider)
			((CFDataModelProvider)inputDataModelProvider).dispose();
		
		super.dispose();
	}
	
	/**
	 * Order matters. The base state and the date-spec flag are saved first. A present dimFieldList
	 * property is then emptied, so the stored property set carries no dimension list. TM1 features
	 * return at that point, keeping only the base state and the flag.
	 */
	protected void saveDialogState()
	{
		super.saveDialogState();
		
		getDialogDataModel().putBoolean(TCM_DATE_SPECIFICATION_USED, (mHasDateSpec));
		
		Object o = mFeature.getProperty("dimFieldList");
		if (o != null)
		{
			ArrayList<String> dimList = new ArrayList<String>();
			mFeature.setProperty("dimFieldList", dimList);
		}
		
		// The serialized state is not stored for TM1 features
		if (mFeature.getExtensionID().equals(TM1_EXTEMSION_ID))
		{
			return;
		}
		
		String featureID = mFeature.getExtensionObjectID();
		
		PropertySetSerializer serializer = new PropertySetSerializer();
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		// The property set is compressed before storing, and it is stored only when the serializer
		// reports success.
		if (serializer.serialize(mFeature, mFeature, baos))
		{
			byte[] bytes = ZipUtil.compressBytes(baos.toByteArray());
			CFSerializable serializable = new CFSerializable(bytes);
			getDialogDataModel().putSerializableObject(featureID, serializable);
		}
		
		// save tab states
		baos = new ByteArrayOutputStream();
		SelectorPanelStateSerializer tabStateSerializer = new SelectorPanelStateSerializer();
		// Tab states are stored uncompressed, and loadDialogState reads them without
		// decompressing, so both sides must stay in step.
		if (tabStateSerializer.serialize(mFeatureUI.getUIElement(), baos))
		{
			getDialogDataModel().putSerializableObject(featureID + TAB_STATE_SUFFIX, new CFSerializable(baos.toByteArray()));
		}
		
		try
		{
			HashMap<String, SerializableObject> containerMap = new HashMap<String, SerializableObject>();
			// Each container is updated before it is read, so the bytes written reflect its latest
			// contents. A null container is left out of the map.
			for (Iterator iter = mFeature.containerNames() ; iter.hasNext(); ) {
				String containerName = (String) iter.next();
				((FeatureImpl)mFeature).updateContainer(containerName);
				Container container = mFeature.getContainer(containerName);
				if(container != null)
				{
					baos = new ByteArrayOutputStream();
					container.writeContainer(baos);

					byte[] bytes = ZipUtil.compressBytes(baos.toByteArray());
					CFSerializable c = new CFSerializable(bytes);
					containerMap.put(containerName, c);
				}
			}
			// The whole map is stored at once. An IOException part way through prints the trace
			// and stores no container map.
			getDialogDataModel().putSerializableMap(CONTAINER_DDM_KEY, containerMap);
		}
		catch (IOException e)
		{
			e.printStackTrace();
		}
	}

	/**
	 * Every step runs inside one try block. Any exception prints its trace and skips all later
	 * steps, including the container and tab-state restore.
	 */
	protected void loadDialogState()
	{
		super.loadDialogState();
		
		try{
			boolean bIsValidHasDateSpec = true;
			
			Boolean bTemp = getDialogDataModel().getBoolean(TCM_DATE_SPECIFICATION_USED);
			
			// Only the "tcm" feature checks the flag. For example, if the saved value is true and
			// mHasDateSpec is false, the property set and tab states are skipped, while overrides
			// and containers still load.
			if (mFeature.getExtensionObjectID().equals(TIME_SERIES_MODELING_COL))
			{
				if (bTemp != null)
				{
					if (bTemp.booleanValue() != mHasDateSpec)
						bIsValidHasDateSpec = false;
				}
			}
			
			// These control values and the hasStatsTimeVar property are read before the saved
			// property set is deserialized. They are reapplied afterwards, so current-session
			// values take precedence.
			mDimFieldList = (List<String>)mFeatureUI.getControlValue("dimFieldList");
			Object bOldDisDimButton = mFeatureUI.getControlValue("disableDimButton");

			Object obj = mFeature.getProperty("hasStatsTimeVar");
			Object oDateSpec = mFeatureUI.getControlValue("current_date_spec");
			Object oInterval = mFeatureUI.getControlValue("intervalText");
			
			String featurePropertySetName = mFeature.getExtensionObjectID();
			Object o = getDialogDataModel().getSerializableObject(featurePropertySetName);
			
			boolean done = false;
			
			if (o instanceof CFSerializable)
			{
				if (bIsValidHasDateSpec == true)
				{
					((CFSession)mFeatureUI.getUISession()).setLoadingState(true);
	
					byte[] bytes = ZipUtil.decompressBytes(((CFSerializable)o).getBytes());
					ByteArrayInputStream bais = new ByteArrayInputStream(bytes);
					PropertySetSerializer serializer = new PropertySetSerializer();
					done = serializer.deserialize(mFeature, bais, mFeature);
					((CFSession)mFeatureUI.getUISession()).setLoadingState(false);
				}
			}
			
		    // Overrides are applied after the saved property set, so they replace restored values.
		    // The |= keeps the result true if either step changed something, and controls are
		    // refreshed only in that case.
		    done |= loadPropertyOverrides();
			if(done){
				mFeatureUI.getControlManager().refreshFromPropertySetProvider();
			}

			// Runs when any saved entry exists under the feature ID, even one that was not
			// deserialized.
			if (o != null)
			{
				if (mDimFieldList != null)
				{
					handleDimFieldList();
				}
				
				// The date spec is kept only when it was non-null and hasStatsTimeVar, as read
				// before loading, was Boolean true. Otherwise the control is cleared and both
				// time-variable flags are set to false.
				if (oDateSpec != null && obj != null && (obj instanceof Boolean) && ((Boolean)obj).booleanValue() == true)
					mFeatureUI.setControlValue("current_date_spec", oDateSpec);
				else
				{
					mFeatureUI.setControlValue("current_date_spec", "");
					mFeature.setProperty("hasStatsTimeVar", new Boolean(false));
					mFeature.setProperty("multiStatsTimeVar", new Boolean(false));
				}

				if (oInterval != null && obj != null && (obj instanceof Boolean) && ((Boolean)obj).booleanValue() == true)
					mFeatureUI.setControlValue("intervalText", oInterval);
				else
					mFeatureUI.setControlValue("intervalText", "");
			}
			
			// Containers are restored whatever the date-spec check found. Each stored entry
			// becomes a fresh DefaultContainer that replaces the feature's container of the same
			// name.
			HashMap containerMap = getDialogDataModel().getSerializableMap(CONTAINER_DDM_KEY);

			if (containerMap != null)
			{
				for (Map.Entry entry : (Set<Map.Entry>) containerMap.entrySet())
				{
					if (entry.getValue() instanceof CFSerializable)
					{
						byte[] containerByteArray = ZipUtil.decompressBytes(((CFSerializable)entry.getValue()).getBytes());
						ByteArrayInputStream bais = new ByteArrayInputStream(containerByteArray);
						Container container = new DefaultContainer();
						container.readContainer(bais);
						mFeature.setContainer((String) entry.getKey(), container);
					}
				}
			}

			Object oTabState = getDialogDataModel().getSerializableObject(mFeature.getExtensionObjectID() + TAB_STATE_SUFFIX);
			
			// Tab states are restored only when the date-spec check passed.
			if (bIsValidHasDateSpec == true && oTabState instanceof CFSerializable)
			{
				byte[] bytes = ((CFSerializable)oTabState).getBytes();
				ByteArrayInputStream bais = new ByteArrayInputStream(bytes);
				new SelectorPanelStateSerializer().deserialize(bais, mFeatureUI.getUIElement());
			}
			
			// Pruning runs whenever a tab-state entry exists, even if it was not restored just
			// above.
			if (oTabState != null)
			{
				// Drop variables missing from the active dataset from the TCM field lists
				handleTCMTargetList();
			}
		}
		catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Prunes four TCM field lists down to variables in the active dataset, then reapplies the
	 * outside control values so they take precedence. A list control that is null or not a List is
	 * left unchanged.
	 */
	private void handleTCMTargetList()
	{
		Object oValue = mFeatureUI.getControlValue("candidateInputMetricFieldList");
		Object o;
		
		if (oValue != null)
		{
			o = removeNoneExistVars(oValue);
        
			if (o != null)
			{
				mFeatureUI.setControlValue("candidateInputMetricFieldList", o);
			}
		}

		oValue = null;
		oValue = mFeatureUI.getControlValue("forcedInputMetricFieldList");
		if (oValue != null)
		{
			o = removeNoneExistVars(oValue);
			if (o != null)
			{
				mFeatureUI.setControlValue("forcedInputMetricFieldList", o);
			}
		}

		oValue = null;
		oValue = mFeatureUI.getControlValue("bothMetricFieldList");
		if (oValue != null)
		{
			o = removeNoneExistVars(oValue);
			if (o != null)
			{
				mFeatureUI.setControlValue("bothMetricFieldList", o);
			}
		}

		oValue = null;
		oValue = mFeatureUI.getControlValue("targetOnlyMetricFieldList");
		if (oValue != null)
		{
			o = removeNoneExistVars(oValue);
			if (o != null)
			{
				mFeatureUI.setControlValue("targetOnlyMetricFieldList", o);
			}
		}

		handleControlValuesFromGating();
	}
	
	/**
	 * Replaces the contents of the dimension field list's model with mDimFieldList, then sets the
	 * control value to the same list. The model is updated only when the control is a
	 * TargetFieldChooserControl.
	 */
	private void handleDimFieldList()
	{
		if (mDimFieldList != null)
		{
			Object bDisableDimButton = mFeatureUI.getControlValue("disableDimButton");
			mFeatureUI.setControlValue("disableDimButton", bDisableDimButton);
			
			Control control = mFeatureUI.getControlManager().getControl("dimFieldList");

			if (control != null && control instanceof TargetFieldChooserControl)
			{
				TargetFieldChooserControl dimTargetFieldControl = (TargetFieldChooserControl)control;
				dimTargetFieldControl.getFieldList().getFieldListModel().removeAll();
				dimTargetFieldControl.getFieldList().getFieldListModel().addElements(mDimFieldList);
			}
			
			mFeatureUI.setControlValue("dimFieldList", mDimFieldList);
		}
	}
	
	/**
	 * Writes every outside value into its control. A Hashtable holds no null values, so toString
	 * is safe here. A non-empty "current_date_spec" also sets hasStatsTimeVar and
	 * multiStatsTimeVar to true. The order of the keys is not defined.
	 */
	private void handleControlValuesFromGating()
	{
		if (mTCMControlValues != null && mTCMControlValues.size() > 0)
		{
			Enumeration<String> enuKeys = mTCMControlValues.keys();
			String tcmKey = null;
			Object oTCMValue = null;
			
			while (enuKeys.hasMoreElements())
			{
				tcmKey = enuKeys.nextElement();
				oTCMValue = mTCMControlValues.get(tcmKey);
				
				if (tcmKey.equals("current_date_spec") && oTCMValue.toString().length() > 0)
				{
					mFeature.setProperty("hasStatsTimeVar", new Boolean(true));
					mFeature.setProperty("multiStatsTimeVar", new Boolean(true));
				}
				
				mFeatureUI.setControlValue(tcmKey, oTCMValue);
			}
		}
	}

	/**
	 * Keeps, in their original order, the names found in the active client dataset. For example,
	 * [a, b, c] with b missing gives [a, c], and an empty list gives an empty list. A null or
	 * non-List input returns null, which callers read as "leave the control alone".
	 */
	private Object removeNoneExistVars(Object o)
	{
		Object rValue = null;
		
		if (o != null)
		{
			if (o instanceof List)
			{
				List<String> tmpList = (List<String>)o;
				List<String>        varList = new ArrayList<String>();
				LocallyUniqueId   activeClientId = SpssMgr.getSpssMgr().getActiveClientDatasetId();
				ISpssDataSrc    activeDS = DataMgr.getDataMgr().getDataSource(activeClientId);
				
				for (String name : tmpList)
				{
					if (activeDS.findVarIndex(name) >= 0)
					{
						varList.add(name);
					}
				}
				
				rValue = varList;
			}
		}
		return rValue;
	}
	
	/**
	 * Applies only override keys that the feature has a property value descriptor for; unknown
	 * keys are ignored. Returns true if at least one was applied. An exception prints its trace
	 * and keeps the overrides applied so far.
	 */
	private boolean loadPropertyOverrides(){
		boolean done = false;
		try{
			final java.util.Map<String,Object> overrides =    getDialogDataModel().getOverrideMap();		
			for(java.util.Map.Entry<String, Object> entry : overrides.entrySet()){
				if(mFeature.getPropertyValueDescriptor(entry.getKey()) != null){
				    mFeature.setProperty(entry.getKey(), entry.getValue());
				    done = true;
				}
			}
		} catch (Exception e){
			e.printStackTrace();
		}
		return done;
	}
	
	public void setHasDdateSpec(boolean bHasDateSPec)
	{
		mHasDateSpec = bHasDateSPec;
	}
	
	public void setTCMControlValues(Hashtable<String, Object> tcmControlValues)
	{
		mTCMControlValues = tcmControlValues;
	}
	
	/**
	 * When the session is a CFSession reporting a peer error, nothing is applied and false is
	 * returned. Otherwise the controls are pushed into the feature properties, and the base
	 * handling runs only if validation passes.
	 */
	protected boolean okPastePressed()
	{
		boolean bValuesApplied = false;
		UISession uiSession = mFeatureUI.getUISession();
		
		if (!(uiSession instanceof CFSession) || ((CFSession)uiSession).hasPeerError() == false)
		{
			mFeatureUI.getControlManager().applyToPropertySetProvider();
			bValuesApplied = doValidations() && super.okPastePressed();
		}

		return bValuesApplied;
	}

	/**
	 * Installed by setCommandButtons when the app details list an "ok" or "run" command. It
	 * carries the run icon.
	 */
	class CFOkAction extends OkAction {
	    
		CFOkAction() {
			putValue(Action.SMALL_ICON, new ImageIcon(ResUtil.getCommonDlgImageResource("run.png")));
	    }

	    public void actionPerformed(ActionEvent e) {
	        // The flags are set first. Every failure path resets mOkPastePressed to false and
	        // leaves the dialog open.
	        mOkPastePressed = true;
	        mPressedButton = mOkButton;
	        if (okPastePressed())
	        {
	            // State is saved and persisted before syntax is generated, so it is kept even when
	            // generation yields nothing.
	            saveDialogState();
	        	ProcedureDlgMgr.getMgr().savePersistentState(getIActionKey(),
	        					getDialogDataModel());
	        	if (canBeRecalled())
	        		ProcedureDlgMgr.getMgr().addRecallItem(getTitle(), getIActionKey());
	            mGeneratedSyntax = generateSyntax();
	            
	            // Null or empty syntax only writes a trace message, and the dialog stays open.
	            if (mGeneratedSyntax != null && mGeneratedSyntax.length() > 0)
	            {
    				setVisible(false);
        	        // When mPasteExecuteSyntax is false, the dialog is hidden and disposed without
        	        // running anything.
        	        if (mPasteExecuteSyntax)
        	        {
        	        	trackSegmentEvent();
        	        	
        	        	// With workbooks enabled, the syntax runs in the designated workbook
        	        	// window, if there is one. Otherwise it runs through the syntax manager
        	        	// and the viewer may be raised.
        	        	if (VersionInfo.workbookEnabled())
        	        	{
        	        		WorkbookFrame wbFrame = (WorkbookFrame) SpssFrameMgr.getSpssFrameMgr().getDesignatedWindow (DocType.WORKBOOK_DOC);
        	        		
        	        		if (wbFrame != null)
        	        		{
        	        			// Only a non-maximized window is set to NORMAL, which restores a
        	        			// minimized window and leaves a maximized one as it is.
        	        			if (wbFrame.getExtendedState() != JFrame.MAXIMIZED_BOTH)
        	        			{
        	        				wbFrame.setExtendedState(JFrame.NORMAL);
        	        			}
        	        			wbFrame.runProcDialogSyntax(mGeneratedSyntax, true);
        	        		}
        	        	}
        	        	else
        	        	{
                	        SyntaxMgr.getSyntaxMgr().executeSyntax (mGeneratedSyntax);
                			/*
                			 * Now we want to bring forward the Viewer window, once the syntax has been executed.
                			 */
                			final boolean bBringForwardViewerAfterExecute = PrefsMgr.getPrefsMgr().getUIUserPrefs()
                					.node("options").node("general").getBoolean("raise_viewer_window", true);
                			// The "raise_viewer_window" preference defaults to true. The viewer is
                			// raised only when at least one output document is open.
                			if (bBringForwardViewerAfterExecute)
                			{
                				if (SpssFrameMgr.getSpssFrameMgr().openDocumentCount (DocType.OUTPUT_DOC) > 0)
                				{
                					ViewerFrame vf = (ViewerFrame) SpssFrameMgr.getSpssFrameMgr().getDesignatedWindow (DocType.OUTPUT_DOC);
                					if (vf != null)
                					{
                						if (vf.getExtendedState() != JFrame.MAXIMIZED_BOTH)
                						{
                							vf.setExtendedState(JFrame.NORMAL);
                						}
                						vf.toFront();
                					}
                				}
                			}
        	        	}
        	        }
        	        singlePointOfExit();

        	        dispose();
	            }
	            else
	            {
		            ComponentState.trace1 ("No syntax to execute in CFProcedureDialog!", 15);
		            mOkPastePressed = false;
	            }
	        }
	        else
	        {
	            mOkPastePressed = false;
	        }
	    }
	}	
	
	/**
	 * Installed by setCommandButtons when a "paste" command is listed. It follows the same apply,
	 * validate and save steps as OK, but pastes the syntax instead of running it.
	 */
	class CFPasteAction extends PasteAction
	{
	    public void actionPerformed(ActionEvent e) {
	        mOkPastePressed = true;
	        mPressedButton = mPasteButton;
	        if (okPastePressed())
	        {
	            saveDialogState();
	        	ProcedureDlgMgr.getMgr().savePersistentState(getIActionKey(),
	        					getDialogDataModel());
	        	if (canBeRecalled())
	        		ProcedureDlgMgr.getMgr().addRecallItem(getTitle(), getIActionKey());
	            // The activate prefix is computed before generation and updates sLastDatasetName
	            // even if generation then returns nothing.
	            mGeneratedSyntax = getActivateSyntax();
	            String strTempSyntax = generateSyntax();
	            
	            if (strTempSyntax == null || strTempSyntax.length() <= 0)
	            {
	            	ComponentState.trace1 ("No syntax to paste in CFProcedureDialog!", 15);
                    mOkPastePressed = false;
                    return;
	            }
	            // For example, a changed active dataset named DataSet2 gives "DATASET ACTIVATE
	            // DataSet2.\n" followed by the procedure syntax.
	            mGeneratedSyntax = mGeneratedSyntax + strTempSyntax;
	            
	            // The syntax won't be pasted if mPasteExecuteSyntax is false
	            if (mPasteExecuteSyntax)
	            {
	            	SpssFrame docToWriteSyntax = null;
	            	if (VersionInfo.workbookEnabled())
					{
	            		docToWriteSyntax = SpssFrameMgr.getSpssFrameMgr().getDesignatedWindow (DocType.WORKBOOK_DOC);
					}
	            	else
	            	{
	            		docToWriteSyntax = SpssFrameMgr.getSpssFrameMgr().getDesignatedWindow (DocType.SYNTAX_DOC);
	            	}
	            	//write syntax to the designated syntax window (or workbook window when workbooks are enabled).
	    			if (docToWriteSyntax instanceof SyntaxFrame)
	    			{
	    				setVisible(false);
	    				boolean bPasteAtCursor = SyntaxPrefManager.getSyntaxEditorPreferences().isPasteAtCursor();
	    				String wrappedSyntax = SyntaxMgr.getSyntaxMgr().wrapSyntaxForPaste(mGeneratedSyntax);
	    				if (!bPasteAtCursor)
			            	wrappedSyntax = '\n' + wrappedSyntax;
			            
	    				((SyntaxFrame)docToWriteSyntax).getSyntaxView().pasteSyntax('\n' + wrappedSyntax, bPasteAtCursor, false);
	    			}
	            	else if (docToWriteSyntax instanceof WorkbookFrame)
	                {
	                	WorkbookFrame wf = (WorkbookFrame) docToWriteSyntax;
	                	setVisible(false);
	                	wf.pasteSyntax (SyntaxMgr.getSyntaxMgr().wrapSyntaxForPaste(mGeneratedSyntax),true);
	                }
	            }
	            
	            singlePointOfExit();

	            dispose();
	        }
	        else
	        {
	            mOkPastePressed = false;
	        }
	    }
    
		/**
		 * Returns an empty string unless the active dataset has a non-empty name that differs from
		 * sLastDatasetName and the action key is not an exception dialog. It records the new name,
		 * so the same dataset is not activated twice in a row.
		 */
		private String getActivateSyntax()
		{
			String strActivateSyntax = "";
			String strNewDatasetName = null;
			LocallyUniqueId nameDatasetId = ProcedureDlgMgr.getMgr().getActiveDatasetId();
    		ISpssDataSrc activeDS = nameDatasetId != null && !nameDatasetId.isNull() ? DataMgr.getDataMgr().getDataSource(nameDatasetId) : null;
    		        		
    		if (activeDS != null)
    			strNewDatasetName = activeDS.getDatasetName();
    		// need to include the new dataset name if the dataset changed and this isn't an exception dialog
    		if (strNewDatasetName != null && strNewDatasetName.length() > 0 && !strNewDatasetName.equals(sLastDatasetName) && !ProcedureDlgMgr.isExceptionDialog(getIActionKey()))
    		{
    			sLastDatasetName = strNewDatasetName;
    			strActivateSyntax = "DATASET ACTIVATE " + strNewDatasetName + ".\n";
    		}
			
			return strActivateSyntax;
		}

	}	
	

	/**
	 * Focus policy whose initial component skips text areas, tabbed panes and buttons, so the
	 * first property control gets focus.
	 */
	class CFFocusTraversalPolicy extends DialogFocusTraversalPolicy {

        CFFocusTraversalPolicy(Vector<Object> components, boolean defaultCancel, boolean trapEnter) {
			super(components, defaultCancel, trapEnter);
		}
		
		public Component getInitialComponent(Window window)
		{
			Component initialComponent = super.getInitialComponent(window);
			Component comp = initialComponent;
			java.awt.Container focusCycleRoot = initialComponent != null ? initialComponent.getFocusCycleRootAncestor() : null;
			if(focusCycleRoot != null){ 
				FocusTraversalPolicy focusPolicy = focusCycleRoot.getFocusTraversalPolicy();
				// Walks forward through the focus cycle root's own policy. If the walk wraps back
				// to the starting component or reaches null, the base policy's initial component
				// is kept.
				while (comp != null && !isPropertyControl(comp)){
		            	comp = focusPolicy.getComponentAfter(focusCycleRoot, comp);
		            	if(comp == initialComponent){
		            		break;
		            	}
		        }
				if(comp != null)
					initialComponent = comp;
			}
			return initialComponent;
		}
        
        private boolean isPropertyControl(Component c){
        	return !(c instanceof JTextArea || c instanceof JTabbedPane || c instanceof JButton);
        }
    }

    /**
     * Uses the first CommandActions element and collects the non-empty command attributes of its
     * CommandAction children. Each of the five base buttons is then either kept and appended to
     * the focus list, in the order OK, Paste, Reset, Cancel, Help, or removed from its parent. If
     * either element is missing, the buttons are left untouched.
     */
    private void setCommandButtons(XMLElement appDetails, List <Object> focusableComponents)
    {
    	Iterator iter;
    	iter = appDetails.getChildElements("CommandActions");
		if (iter != null && iter.hasNext()){
			XMLElement commandActions = (XMLElement) iter.next();
			iter = commandActions.getChildElements("CommandAction");
			if(iter == null){
				return;
			}
			Vector <String> commands = new Vector<String>();
			String c;
			while(iter.hasNext()){
				XMLElement commandAction = (XMLElement) iter.next();
				c = commandAction.getStringAttribute("command");
				if(c != null && c.length() > 0){
					commands.add(c);
				}
			}
			
			java.awt.Container okPasteParent = getOkButton().getParent();
			String command;
			
			// "ok" is checked before "run", so when both are listed the button keeps its OK label.
			command = getCommand(commands, new String[]{"ok", "run"});
			
			if(command != null){
				mOkAction = new CFOkAction();
				getOkButton().setAction(mOkAction);
				
				focusableComponents.add(getOkButton());
				
				if (command.equals("run"))
				{
					getOkButton().setText(ResUtil.getCommonDlgString("IDS_RUN"));
				}
			} else {
				okPasteParent.remove(getOkButton());
			}				
			
			if(getCommand(commands, new String[]{"paste"}) != null){
				mPasteAction = new CFPasteAction();
				getPasteButton().setAction(mPasteAction);
				
				focusableComponents.add(getPasteButton());
			} else {
				okPasteParent.remove(getPasteButton());
			}
			
			if(getCommand(commands, new String[]{"reset"}) != null){
				focusableComponents.add(getResetButton());
			} else {
				okPasteParent.remove(getResetButton());
			}
			
			if(getCommand(commands, new String[]{"cancel"}) != null){
				focusableComponents.add(getCancelButton());
			} else {
				okPasteParent.remove(getCancelButton());
			}
			
			// The small help icon is set everywhere except on macOS when the look-and-feel check
			// below fails.
			if(getCommand(commands, new String[]{"help"}) != null){
				//Set the small help icon, except on Mac UI with a non-SPSS LaF
				if (OSInfo.getOSType() != OSInfo.OSType.MAC ||
					(OSInfo.getOSType() == OSInfo.OSType.MAC && isSPSSLookAndFeel()))
				{
					this.getHelpButton().getAction().putValue(Action.SMALL_ICON, new ImageIcon(ResUtil.getCommonDlgImageResource("help.gif")));
				}
				focusableComponents.add(getHelpButton());
			} else {
				okPasteParent.remove(getHelpButton());
			}
			
			// Button widths are evened out after the removals, so the remaining buttons match.
			if (okPasteParent instanceof JPanel){
				UIToolDialogUtil.normalizeButtonWidths((JPanel)okPasteParent);
			}
		}
    }
    
	/**
	 * True when the current look and feel's name contains "Plastic", "Cobalt" or "Carbon".
	 */
	private boolean isSPSSLookAndFeel() {
        boolean isSPSSLookAndFeel = false;

        // Get the name of the current UIManager look and feel
        String catalogName = UIManager.getLookAndFeel().getName();
        // If the catalog name contains "Plastic", "Cobalt" or "Carbon", its an SPSS look and feel
        if (catalogName.contains("Plastic") ||
            catalogName.contains("Cobalt") ||
            catalogName.contains("Carbon")) {
        	isSPSSLookAndFeel = true;
        }

        return isSPSSLookAndFeel;
    }

    /**
     * Returns the first entry of list that appears in commands, checking in list order; returns
     * null if none does.
     */
    private String getCommand(Vector<String> commands,String[] list)
    {
    	for(String test : list){
    		if(commands.contains(test)){
    			return test;
    		}
    	}
    	return null;
    }
    
	/**
	 * Holds a raw byte array, either compressed property set or container bytes or uncompressed
	 * tab states, so it can be stored in the dialog data model. The version argument is ignored on
	 * both read and write.
	 */
	public static class CFSerializable implements SerializableObject
	{
		private byte[] mBytes;

		/**
		 * Leaves the bytes null until readVersionedObject fills them from the stream.
		 */
		public CFSerializable()
		{
			mBytes = null;
		}

		public CFSerializable(byte[] bytes)
		{
			mBytes = bytes;
		}

		public byte[] getBytes()
		{
			return mBytes;
		}

		@Override
		public String getClassName()
		{
			// Returns the binary name of this nested class, with "$" before the inner name.
			return CFProcedureDialog.class.getName() + "$CFSerializable";
		}

		@Override
		public boolean readVersionedObject(ObjectInputStream ois, int version)
				throws Exception
		{
			mBytes = (byte[])ois.readObject();
			return true;
		}

		@Override
		public boolean writeVersionedObject(ObjectOutputStream oos, int version)
				throws Exception
		{
			oos.writeObject(mBytes);
			return true;

		}

	}	// end class CFSerializable
	
}
