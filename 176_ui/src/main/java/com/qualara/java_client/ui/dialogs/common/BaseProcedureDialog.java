/*
 * Gives procedure dialogs their shared behaviour: the OK, Paste, Reset, Cancel and Help buttons,
 * an options button panel, and saving and restoring control state in a DialogDataModel by walking
 * the Swing component tree. The constructor registers a dataset observer and schedules the restore
 * with invokeLater, so subclass controls exist before they are read. OK and Paste validate, save
 * state under the action key, generate syntax, then execute or paste it and dispose. Restoring
 * shares the static sLoadData object, which lives for one loadState call and links source lists,
 * target lists and missing variables. The inner observer resyncs variable lists when the dataset
 * dictionary changes.
 */
package com.qualara.java_client.ui.dialogs.common;

import com.qualara.java_client.core.common.CommandLine;
import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.common.LocallyUniqueId;
import com.qualara.java_client.core.common.ORIGINATOR_ID;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.common.prefs.PrefsMgr;
import com.qualara.java_client.core.documents.DocType;
import com.qualara.java_client.core.documents.data.DataMgr;
import com.qualara.java_client.core.documents.data.dictionary.ExtensionType;
import com.qualara.java_client.core.documents.data.dictionary.IDatasetViewObserver;
import com.qualara.java_client.core.documents.data.dictionary.ISpssDataSrc;
import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.core.documents.data.dictionary.SpssCalculatedScaleVar;
import com.qualara.java_client.core.documents.data.dictionary.SpssMRVariable;
import com.qualara.java_client.core.documents.data.dictionary.SpssVariableSortType;
import com.qualara.java_client.core.documents.data.dictionary.TimeDependentPredictors;
import com.qualara.java_client.core.documents.syntax.SyntaxMgr;
import com.qualara.java_client.core.server.messages.DataEditorMsg.CellValue;
import com.qualara.java_client.ui.SpssFrameMgr;
import com.qualara.java_client.ui.SpssMgr;
import com.qualara.java_client.ui.controls.DefaultEditableListModel;
import com.qualara.java_client.ui.controls.IVarFilter;
import com.qualara.java_client.ui.controls.LayeredListWidget;
import com.qualara.java_client.ui.controls.MultiVarListAccessor;
import com.qualara.java_client.ui.controls.SerializableEditableList;
import com.qualara.java_client.ui.controls.SerializableList;
import com.qualara.java_client.ui.controls.SrcVariableList;
import com.qualara.java_client.ui.controls.TargetVariableList;
import com.qualara.java_client.ui.controls.VarListModel;
import com.qualara.java_client.ui.controls.VariableList;
import com.qualara.java_client.ui.dialogs.base.data.merge_files.add_cases.AddCasesDlg;
import com.qualara.java_client.ui.dialogs.base.data.merge_files.add_variables.AddVariablesDlg;
import com.qualara.java_client.ui.dialogs.base.graphs.interactive.SpssIGraphVariable;
import com.qualara.java_client.ui.dialogs.common.actions.ComboboxAction;
import com.qualara.java_client.ui.dialogs.common.actions.TextFieldAction;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.java_client.ui.doc_types.doc_util.ProcedureDialogLoader;
import com.qualara.java_client.ui.doc_types.output.ViewerFrame;
import com.qualara.java_client.ui.doc_types.syntax.SyntaxFrame;
import com.qualara.java_client.ui.doc_types.syntax.SyntaxPrefManager;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.java_client.ui.segment.MilestoneMgr;
import com.qualara.shared.core_tools.system.OSInfo;
import com.qualara.shared.core_tools.utils.SerializableObject;
import com.qualara.shared.syntaxeditor.SyntaxMasterPanel;
import com.qualara.uitools.controls.drag_drop.DragPane;
import com.qualara.uitools.dialogs.BaseDialog;
import com.qualara.uitools.dialogs.UIToolDialogUtil;
import com.qualara.uitools.help.StatsHelp;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.HeadlessException;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.Map;
import java.util.Vector;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.JToggleButton;
import javax.swing.SwingUtilities;
import javax.swing.border.EmptyBorder;

/**
 * Extended by all Procedure Dialogs Creates standard common Options and
 * Main Buttons toolbars and performs similar elemental tasks
 * 
 */
public abstract class BaseProcedureDialog extends BaseDialog {

	/**
	 * Keys in the dialog data model: the names/labels override is stored as an enum ordinal, and
	 * only when it differs from no_override; the sort order is stored as an SpssVariableSortType
	 * ordinal; the timestamp is the time in milliseconds at which an eMoveOriginal source list was
	 * saved.
	 */
	protected static final String NAMES_LABELS_KEY = "NamesLabelsKey";
	protected static final String SORT_ORDER_KEY = "SortOrderKey";
	protected static final String TIMESTAMP_KEY = "TimeStampKey";

	/**
	 * Name of the dataset last activated through pasted syntax
	 */
	protected static String sLastDatasetName = "";
		
	/**
	 * Created in setupCmdButtonPanel and null until that runs, which is why the enable helpers
	 * test the actions for null and renameOKAction needs the panel built first.
	 */
	protected JButton mOkButton, mResetButton, mCancelButton, mPasteButton, mHelpButton;
	protected JPanel mOptionButtonPanel;
	protected CancelAction mCancelAction;
	protected OkAction mOkAction;
	protected PasteAction mPasteAction;
	protected ResetAction mResetAction;
    protected BaseProcedureDialog.HelpAction mHelpAction;
	/**
	 * Set by the OK, Paste and Cancel actions before their okPastePressed or cancelPressed checks
	 * run, so subclasses can ask getPressedButton which button triggered the check.
	 */
	protected JButton mPressedButton;

	/**
	 * Current names/labels display override. It changes only through setNameLabelOverride, which
	 * ignores a value equal to the current one, and saveState writes it to the model unless it is
	 * no_override.
	 */
	protected NameLabelOption mNameLabelOverride = NameLabelOption.no_override;
	
	/** use to enabling var drag/drop */
	protected IVarMoveHandler mVarMoveHandler;
    protected IPlainListVarMoveHandler mPlainListVarMoveHandler;
	
	/** data received from and sent to server */
	private DialogDataModel mDialogDataModel = new DialogDataModel();
	
	/** used to monitor changes to data file while dialog running, e.g. inserted var, modified var */
	private DataViewObserverAdapter mDataViewObserverAdapter;
	/**
	 * Data source the observer was attached to in addDataSourceObserver. It stays null when no
	 * active dataset existed at construction, and removal then falls back to whatever dataset is
	 * active at dispose time.
	 */
	private ISpssDataSrc mObservedDataSrc;
	
	/**
	 * Set true when OK or Paste starts and reset to false when okPastePressed vetoes, so after the
	 * dialog closes it tells whether it closed through OK or Paste rather than Cancel or the
	 * window frame.
	 */
	protected boolean mOkPastePressed;

	/**
	 * Scratch state for one restore. loadState creates it before walking the controls and nulls it
	 * afterwards, and loadSourceList and loadTargetList create one themselves when none is
	 * present. Being static, it is shared across all dialog instances.
	 */
	private static DialogLoadData sLoadData = null;
	/**
	 * Global switch read by addMissingVarsToSrcList. Because it is static, setting it through
	 * setAddMissingVars affects every dialog restored afterwards until it is set again.
	 */
	private static boolean sAddMissingVars = true;
	
	/**
	 * Persisted by ordinal under NAMES_LABELS_KEY, so reordering the constants would change how
	 * stored values are read back.
	 */
	public enum NameLabelOption { no_override, show_names, show_labels };
	
	/****
	 * Default constructor
	 * @throws HeadlessException
	 */
	public BaseProcedureDialog(JFrame aParent, String aResourceName, String aHelpTopicID)
			throws HeadlessException {this(aParent, "",  false, aResourceName, aHelpTopicID);
	}

	/**
	 * Like the other short overloads, forwards to the full constructor, using an empty title when
	 * none is given and non-modal when modality is not given.
	 */
	public BaseProcedureDialog(JFrame aParent, boolean modal, String aResourceName, String aHelpTopicID)
			throws HeadlessException {this(aParent, "", modal, aResourceName, aHelpTopicID);
	}
	
	public BaseProcedureDialog(JFrame aParent, String aTitle, String aResourceName, String aHelpTopicID)
			throws HeadlessException {this(aParent, aTitle, false, aResourceName, aHelpTopicID);
	}

	/**
	 * @param aParent
	 * @param aTitle
	 * @param aModal
	 * @param aHelpTopicID
	 * @throws HeadlessException
	 */
	public BaseProcedureDialog(JFrame aParent, String aTitle, boolean aModal, String aResourceName, String aHelpTopicID)
			throws HeadlessException {
		
		// The resource bundle is resolved from aResourceName for the current locale before
		// BaseDialog is constructed.
		super(aParent, 
				aTitle,
				aModal,
				ResUtil.getBundle(aResourceName, ResUtil.getLocale()),
				aHelpTopicID		
		);
		
		// Records with the keyboard monitor the simple name of the concrete subclass, not of this
		// base class.
		SpssMgr.getSpssMgr().writeToKeyboardMonitor(this.getClass().getSimpleName());

		// For external callers setPasteExecuteSyntax(false) is applied; OK executes and Paste
		// pastes only while mPasteExecuteSyntax is true, though both still validate, save state
		// and generate syntax.
		if ( CommandLine.isExternalCaller() ) {
			setPasteExecuteSyntax( false );
		}
        // Dispose the dialog when it is closed from the window frame
        setDefaultCloseOperation(DISPOSE_ON_CLOSE);
        // Registered against the dataset that is active at construction time; the matching removal
        // happens in dispose.
        addDataSourceObserver();

        // Any value of the DDM_DEBUG environment variable, even an empty one, enables the
        // inspector, because only its presence is tested.
        if ( System.getenv( "DDM_DEBUG" ) != null ) {
        	addMouseListener( new MouseAdapter() {

            	@Override
            	public void mouseClicked( MouseEvent event ) {
            		final int modifiers = event.getModifiersEx();
            		// Both Shift and Ctrl must be held during the click. Other modifiers are not
            		// checked, so Ctrl+Shift+Alt also opens the inspector.
            		if ( (modifiers & InputEvent.SHIFT_DOWN_MASK) != 0 && (modifiers & InputEvent.CTRL_DOWN_MASK) != 0 ) {
            			new DdmInspectorDlg( BaseProcedureDialog.this );
            		}
            	}
            }
        );
        }		
        
        // Restore is deferred to the event queue because this constructor runs before the subclass
        // constructor body that creates the controls, so walking the component tree here would
        // find none of them. The isDisplayable test skips the restore when the dialog has no
        // native peer yet or has already been disposed.
        SwingUtilities.invokeLater(new Runnable() {
        	public void run()  {
				// time for GUI to settle
				try {
					// The sleep runs on the event dispatch thread, so it blocks all UI events for
					// that time. An interruption is ignored and loading continues.
					Thread.sleep(10);
				} catch (InterruptedException e1) {
				}
				// Need to wait till the dialog is displayed before we reload the properties.
				if (BaseProcedureDialog.this.isDisplayable()) {
                	// Dialogs that report a static model keep their in-memory model. For all
                	// others the model is overwritten from the store under their action key before
                	// the controls read it.
                	if (!isStaticDialogDataModel()) {
                        ProcedureDlgMgr.getMgr().loadPersistentState( getIActionKey(), getDialogDataModel() );
                	}
                	
					// loading dialog state in dialog main thread
                	loadDialogState();
                	// Both calls run only after the controls have been filled from the model, so
                	// the tab hook and the undo reset see the restored values.
                	setLastTabSelected();
					DialogUtil.resetTextCompUndoManager(BaseProcedureDialog.this);
				}
        	}
        });
	}
    
	/**
	 * Indicates if the dialog retains state on closing
	 * @return
	 */
	protected boolean isStaticDialogDataModel() { return false; }

	/**
	 * The following syntax is added at the beginning of the generated string returned by
	 * generateSyntax(): DATASET ACTIVATE <last dataset name>.
	 * This variable needs to persist between different dialogs.
	 */
	public boolean canPrependActivateSyntax () {
		// Only the Paste action consults this. OK executes the generated syntax without any
		// DATASET ACTIVATE prefix.
		return true;
	}

    /**
     * Generate the command syntax for the current values in the dialog.  Leave
     * it up to the inheriting dialog to decide if the parms value have been set
     * so a syntax fragment can be built.  If enough of the parms are available
     * to generate some syntax, go ahead and do it.
     * @return command syntax as a string
     */
	public abstract String generateSyntax();

    /**
     * Get action key value used to identify a particular dialog
     * @return action key value as a string
     */
    public abstract String getIActionKey();
    
    /**
     * Get help id for the dialog
     * @return HTML file name
     */
    public abstract String getDialogHelpID();
    
    /**
     * Displays the help for the dialog.
     */
    public void doHelp()
    {
        // Help is opened from the BASE book using the topic id supplied by the subclass.
        StatsHelp.getStatsHelp().showHelp( StatsHelp.Book.BASE, getDialogHelpID());
    }
    
	/**
	 * Clears the model and immediately writes the empty model to the persistent store under the
	 * action key, so the next opening also starts from defaults. Controls are not reloaded here.
	 */
	public void reset() {
		// keep the export file path entries on reset
		if ( !CommandLine.isClementineCaller() ) {

	        getDialogDataModel().clear();
	        ProcedureDlgMgr.getMgr().savePersistentState( getIActionKey(), getDialogDataModel() );

		} else {

			// For Clementine callers the entries returned for the EXPORT_XML_FILE_PATH prefix are
			// held in this map across clear and then reinserted, so they are the only entries that
			// survive the reset.
			final DialogDataModel ddm = getDialogDataModel();
			final Map< String, String > modifiedEntries = 
				ddm.getStringsByKeyPrefix( "EXPORT_XML_FILE_PATH" );
			ddm.clear();
			restoreDdmEntries( modifiedEntries );
	        ProcedureDlgMgr.getMgr().savePersistentState( getIActionKey(), ddm );
		}
        
        // Dropping the override here does nothing when it is already no_override, because
        // setNameLabelOverride returns early on an equal value.
        setNameLabelOverride(NameLabelOption.no_override, true);
	}

	/**
	 * Each entry is written back with putString, so only string values can be restored this way.
	 */
	private void restoreDdmEntries(final Map<String, String> aEntries) {
		for ( Map.Entry<String, String> ddmEntry : aEntries.entrySet() ) {

			getDialogDataModel().putString( ddmEntry.getKey(), ddmEntry.getValue() );
		}

	}
    
	public NameLabelOption getNameLabelOverride() {
		return mNameLabelOverride;
	}
	
	/**
	 * An equal value returns early, so the list display is refreshed only on a real change.
	 * aKickIn is passed through to BaseSpssDialog.updateListTextDisplaySetting unchanged.
	 */
	public void setNameLabelOverride(NameLabelOption aNameLabelOverride, boolean aKickIn) {
		
		if (aNameLabelOverride == mNameLabelOverride)
			return;

		mNameLabelOverride = aNameLabelOverride;

		BaseSpssDialog.updateListTextDisplaySetting(mNameLabelOverride, this, aKickIn);		
	}

    /**
     * Makes modal sub dialogs easier to run.
     * @param aSubDialog sub dialog window
     * @return true if the ok pressed button was pressed
     */
    public boolean runSubDialog(BaseSubDialog aSubDialog)
    {
    	// For a modal sub dialog setVisible blocks until the sub dialog closes, so
    	// wasContinuePressed reads its final state. A non-modal one would return before the user
    	// acts.
    	aSubDialog.setVisible(true);
        return aSubDialog.wasContinuePressed();
    }

    /** 
     * Override to support custom sizing for Options only panels
     */
    public void pack()
    {
    	// If no options, remove panel, else Compound border in BaseSpssDialog
    	// will show but won't have any contents
		if (this.mOptionButtonPanel != null && this.mOptionButtonPanel.getComponentCount() == 0)
			this.getContentPane().remove(this.mOptionButtonPanel);
		
    	// Removing the empty panel first keeps it out of the packed size. Drag adapters are
    	// attached after packing, only when the glass pane is a DragPane, and use mVarMoveHandler
    	// as it stands at that moment.
    	super.pack();
    	
    	if (this.getGlassPane() instanceof DragPane)
    		DialogUtil.addDragAdapters( (DragPane)this.getGlassPane(), this, this.mVarMoveHandler);

    }

    /** 
     * Override to support custom disposing for Procedure Dialogs
     */
    public void dispose()
    {
        // The observer is removed from the data source it was added to, even if the active
        // dataset changed while the dialog was open.
        super.dispose();
        // The observer is removed and the dialog is unregistered by action key only after the
        // window itself has been disposed.
        removeDataSourceObserver();
        ProcedureDlgMgr.getMgr().removeProcedureDialog( getIActionKey() );
    }

    /**
     * Return DialogDataModel
     * @return the DialogDataModel for this dialog
     */
    public DialogDataModel getDialogDataModel() { return mDialogDataModel; }
    
    /**
     * Set the DialogDataModel
     * @param aDialogDataModel data model values
     */
    public void setDialogDataModel( DialogDataModel aDialogDataModel ) { mDialogDataModel = aDialogDataModel; }
    
    public boolean wasOkPastePressed() {return mOkPastePressed;}
    
    /**
     * Called when paste (or ok) is pressed.  Application specific checks
     * may be implemented to prevent the dialog from closing after the button
     * has been pressed.
     * @return false if pressed action is not valid, default control is true.
     */
    protected boolean okPastePressed() {

        // A false result from validation leaves the dialog open, and the calling action resets
        // mOkPastePressed.
        return validateDialogDataModel(true);
    }
    
    /**
     * An override returning false keeps the dialog open after Cancel; the default lets it close.
     */
    protected boolean cancelPressed() { return true;}
    
	/**
	 * Writes all data values to the Dialog Data Model data store.
	 * @param aDdm Dialog Data Model
	 * @param aContainer container for current dialog
     * @return true if save was successful
	 */
	public static boolean saveState(DialogDataModel aDdm, Container aContainer)
	{
		// A procedure dialog also contributes its names/labels override before its child controls
		// are walked; other containers only have their controls saved.
		if (aContainer instanceof BaseProcedureDialog) {
			BaseProcedureDialog dialog = (BaseProcedureDialog)aContainer;

			if (!dialog.getNameLabelOverride().equals(NameLabelOption.no_override))
				aDdm.putInteger(NAMES_LABELS_KEY, dialog.getNameLabelOverride().ordinal());
		}	
        
		// The tree walk writes one entry per recognised control, keyed by the control's action key
		// or its list identifier.
		return recursiveSaveState(aDdm, aContainer);
	}
	
	/**
	 * Reads all saved data values from the Dialog Data Model data store.
	 * @param aDdm Dialog Data Model
	 * @param aContainer container for current dialog
	 */
	public static void loadState(DialogDataModel aDdm, Container aContainer, NameLabelOption aGlobalNamesLabelsOverride)
	{
		loadState(aDdm, aContainer, aGlobalNamesLabelsOverride, true);
	}
	
	/**
	 * Restore order matters: apply the names/labels override, create a fresh sLoadData, walk the
	 * controls, prune source entries that duplicate changed target variables, add missing
	 * variables, clear sLoadData, and show a window. A stored ordinal that matches neither
	 * show_names nor show_labels is ignored. The control walk uses aGlobalNamesLabelsOverride as
	 * passed in, not the value just restored from the model.
	 */
	public static void loadState(DialogDataModel aDdm, Container aContainer, NameLabelOption aGlobalNamesLabelsOverride, boolean aMakeVisible)
	{
		// A null model returns at once, so the dialog is not made visible by this call either.
		if (aDdm == null) {
			return;
		}
		
		if (aContainer instanceof BaseProcedureDialog) {
			BaseProcedureDialog dialog = (BaseProcedureDialog)aContainer;

			Integer displayOption;		
			if ( (displayOption = aDdm.getInteger(NAMES_LABELS_KEY)) != null) {
				if (displayOption.intValue() == NameLabelOption.show_names.ordinal())
					dialog.setNameLabelOverride(NameLabelOption.show_names, true);
				else if (displayOption.intValue() == NameLabelOption.show_labels.ordinal())
					dialog.setNameLabelOverride(NameLabelOption.show_labels, true);
			}
		}
		
		sLoadData = new DialogLoadData();
 		recursiveLoadState(aDdm, aContainer, aGlobalNamesLabelsOverride);
 		
 		// Example: a variable edited after the state was saved is appended to the source list by
 		// loadSourceList. If it is also in a saved target list, loadTargetList records it here,
 		// and it is removed from the source list so it does not appear in both lists.
 		Vector<ISpssVariable> removelist = sLoadData.getTimeStampChangedTargetVars();
 		for (ISpssVariable spssVariable : removelist) {
 			sLoadData.getSrcVariableList().getModel().removeElement(spssVariable);
 		}
 	
 		// Only applies for the ProcedureDialog 
		// Check added for ADUX because all UX dialogs are derived from BaseWizardDialog 
 		if (aContainer instanceof BaseProcedureDialog || aContainer instanceof BaseWizardDialog) {
 			addMissingVarsToSrcList();
 		}
 		
		// Nulling the scratch state ends this restore, so a later standalone loadSourceList or
		// loadTargetList starts with empty scratch state.
		sLoadData = null;

		if (aMakeVisible) {
			// Showing is queued on the event dispatch thread, so callers return before the window
			// appears.
			makeProcedureDialogVisible(aContainer);
		}
	}
	
	/**
	 * Restores only size and location and shows the dialog, leaving control values untouched.
	 */
	protected void loadSimpleState() {
		loadSizeAndLocationState();
		makeProcedureDialogVisible(this);
	}
	
	protected static void makeProcedureDialogVisible(final Container c) {
		// Only windows are shown; a plain panel passed to loadState is left as it is.
		if (c instanceof Window) {
			// Make the dialog visible
			SwingUtilities.invokeLater(new Runnable() {

				@Override
				public void run() {
					c.setVisible(true);
				}
				
			});			
		}
	}
	
	public static void setAddMissingVars(boolean aAddback ) {
		sAddMissingVars = aAddback;
	}
	
	public static boolean addMissingVars() {
		return sAddMissingVars;
	}
	
	/**
	 * Appends active-dataset variables that no restored list mentioned, skipping any whose id is
	 * in the dialog variables map or that is already in the source list. Nothing happens when no
	 * restore is running, the map is empty, the switch is off, no active dataset exists, or the
	 * column count equals the map size. Example: 10 columns, 8 recorded ids and 2 unknown
	 * variables give addcnt 2 and a re-sort. With 10 recorded ids the loop is skipped even if
	 * those ids differ from the columns.
	 */
	public static void addMissingVarsToSrcList() { 
		if (sLoadData == null) {
			return;
		}
		if (sLoadData.getDialogVarsMap().size() > 0 && sAddMissingVars) {
			int addcnt = 0;
			LocallyUniqueId activeDatasetId = ProcedureDlgMgr.getMgr().getActiveDatasetId();
			ISpssDataSrc iSpssDataSrc = DataMgr.getDataMgr().getDataSource(activeDatasetId);
			if (iSpssDataSrc == null) {
				return;
			}
			int dsSize = iSpssDataSrc.columnCount();
			VarListModel srcListModel = sLoadData.getSrcVariableList().getModel();
			int vCnt = sLoadData.getDialogVarsMap().size();
			if (dsSize != vCnt) {
				for (int i=0; i < dsSize; i++) {
					ISpssVariable iSpssVariable = iSpssDataSrc.getVariable(i);
					if (sLoadData.getDialogVarsMap().get(iSpssVariable.getId().asInt()) == null && srcListModel.findElementIndex(iSpssVariable) == -1) {
						// addElement reports whether the model accepted the variable, and only
						// accepted variables count toward the re-sort.
						boolean added = srcListModel.addElement(iSpssVariable, false);
						if (added) {
							addcnt++;
						}
					}
				}
				if (addcnt > 0) {
					// Added vars to source list
					srcListModel.sort();
				}
			}
		}
	}
	
	/**
	 * Factory hook for subclasses that need their own observer. It is called from the base
	 * constructor, so an override runs before the subclass's own fields are initialised.
	 */
	protected DataViewObserverAdapter createDataSourceObserver() {
		return new DataViewObserverAdapter();
	}
	
	/**
	 * With no active dataset no observer is created and both fields stay null, which
	 * removeDataSourceObserver tolerates.
	 */
	protected void addDataSourceObserver() {
		LocallyUniqueId activeDatasetId = ProcedureDlgMgr.getMgr().getActiveDatasetId();
        ISpssDataSrc iSpssDataSrc = DataMgr.getDataMgr().getDataSource(activeDatasetId);
        if (iSpssDataSrc != null) {
	        mDataViewObserverAdapter = createDataSourceObserver();
	        mObservedDataSrc = iSpssDataSrc;
	        iSpssDataSrc.addObserver( mDataViewObserverAdapter );
        }
	}
	
	protected void removeDataSourceObserver() {
        LocallyUniqueId activeDatasetId = ProcedureDlgMgr.getMgr().getActiveDatasetId();
        // Prefers the remembered source, so removal targets the same dataset the observer was
        // added to.
        ISpssDataSrc iSpssDataSrc = mObservedDataSrc != null ? mObservedDataSrc : DataMgr.getDataMgr().getDataSource(activeDatasetId);
        if (iSpssDataSrc != null) {
	        if (mDataViewObserverAdapter != null) {
	        	iSpssDataSrc.removeObserver(mDataViewObserverAdapter);
	        }
        }
	}
	
	/**
	 * Application specific dialog data model validation
	 * @param aShowMessage true if message should be presented
	 * @return false if validation fails, default is true
	 */
	protected boolean validateDialogDataModel(boolean aShowMessage) {
		// The default accepts everything. An override returning false keeps the dialog open when
		// it is called from okPastePressed with aShowMessage true.
		return true;
	}
	
	/**
	 * Commands used to upload personality data to dialog controls
	 */
	protected void loadDialogState() {

		// sizing for dialog
		loadSizeAndLocationState();
        // Size and location are applied before the controls are restored, and this loadState
        // overload then makes the dialog visible.
        loadState(getDialogDataModel(), this, mNameLabelOverride);
	}
	
	protected void loadSizeAndLocationState() {
		// A stored size and a stored location, keyed by action key, are applied only if present.
		// Without a stored location the dialog is centred relative to its parent.
		Dimension dialogSize = ProcedureDlgMgr.getMgr().getDialogSize( getIActionKey() );
		if ( dialogSize != null ) {

			setSize( dialogSize );
		}

		Point dialogLocation = ProcedureDlgMgr.getMgr().getDialogLocation( getIActionKey() );
		if ( dialogLocation != null ) {

			setLocation( dialogLocation );

		} else {

			setLocationRelativeTo( getParent() );
		}		
	}
	
	/**
	 * Commands used to save data in dialog for restoration in next session
	 */
	protected void saveDialogState() {
		
		// Writes control values into the model first, then size and location to ProcedureDlgMgr.
		// Persisting the model to the store is left to the caller, which the OK and Paste actions
		// do next.
		if ( getDialogDataModel() == null) {
			return;
		}
		
		//general dialog parms
        saveState( getDialogDataModel(), this );

        ProcedureDlgMgr.getMgr().saveDialogSize( getIActionKey(), getSize() );
        ProcedureDlgMgr.getMgr().saveDialogLocation( getIActionKey(), getLocation() );
	}
	
	/**
	 * Set paste and ok button enabled based on boolean evaluation
	 * @param aEnable-true if buttons enabled
	 */
	protected void enableOkPaste(boolean aEnable) {
		// Both actions exist only after setupCmdButtonPanel has run, so calls made earlier are
		// silently ignored.
		if ( mOkAction != null )
			mOkAction.setEnabled(aEnable);
		if ( mPasteAction != null )
			mPasteAction.setEnabled(aEnable);
	}

	/**
	 * Set paste and ok button enabled based on boolean evaluation
	 * @param aEnableOk -true if ok enabled
	 * @param aEnablePaste-true if paste enabled
	 */
	protected void enableOkPaste(boolean aEnableOk, boolean aEnablePaste) {
		// Lets OK and Paste differ, for example OK disabled while Paste stays enabled.
		if ( mOkAction != null )
			mOkAction.setEnabled(aEnableOk);
		if ( mPasteAction != null )
			mPasteAction.setEnabled(aEnablePaste);
	}

	/**
	 * Set paste button enabled based on boolean evaluation
	 * @param aEnable-true if paste enabled
	 */
	protected void enablePaste(boolean aEnable) {
		if (mPasteAction != null) {
			mPasteAction.setEnabled(aEnable);
		}
	}
	
	/**
	 * Set reset button enabled based on boolean evaluation
	 * @param aEnable-true if reset enabled
	 */
	protected void enableReset(boolean aEnable) {
		if (mResetAction != null) {
			mResetAction.setEnabled(aEnable);
		}
	}
	
	/**
	 * Builds the options panel after BaseDialog.init and normalises button widths while the panel
	 * holds only the buttons an overriding setupOptionsButtonPanel added. It then places the panel
	 * east of the view when command buttons sit below, and south otherwise. Buttons added later
	 * through addOptionsPanelButton are not covered by this normalisation.
	 */
	protected void init() {
		super.init();
		mOptionButtonPanel = setupOptionsButtonPanel();

		//we have to perform the following after all buttons have been added to the mOptionButtonPanel
		//but before it has been added to the dialog.
		if (mOptionButtonPanel != null)
			DialogUtil.normalizeButtonWidths( mOptionButtonPanel );
		
		boolean bCmdButtonsBelow = DialogUtil.areCommandButtonsBelow();
		
		// The view panel's existing parent is taken as the main panel and the view is re-added at
		// CENTER, so the options panel can sit beside it in the same BorderLayout.
		JPanel mainPanel = (JPanel)mViewPanel.getParent();
		mainPanel.add(mViewPanel, BorderLayout.CENTER);

		if (mOptionButtonPanel != null)
			mainPanel.add(mOptionButtonPanel, (bCmdButtonsBelow ? BorderLayout.EAST: BorderLayout.SOUTH) );
		
		if (mOptionButtonPanel != null ) {
			DialogUtil.createCmdButtonGroup( mOptionButtonPanel );
		}
	}
	
	/**
	 * Creates the five actions and buttons and lays them out by platform. With command buttons
	 * below, Mac gets a GridBag row and other platforms a centred flow row; with buttons at the
	 * side, all platforms get a vertical box. Paste appears only when syntax is allowed, and
	 * outside the Mac row also only when the caller is not external.
	 */
	protected JPanel setupCmdButtonPanel() {
		
    	JPanel cmdPanel = new JPanel(true);
    	
		mOkAction = new OkAction();
		mPasteAction = new PasteAction();
		mResetAction = new ResetAction();
		mCancelAction = new BaseProcedureDialog.CancelAction();
        mHelpAction = new BaseProcedureDialog.HelpAction();
		Insets buttonInset = DialogUtil.getStandardButtonInsets();

		mOkButton = new JButton(mOkAction);
		mPasteButton = new JButton(mPasteAction);
		mResetButton = new JButton(mResetAction);
		mCancelButton = new JButton(mCancelAction);
        mHelpButton = new JButton(mHelpAction);
        DialogUtil.setupMacHelpButton(mHelpButton);

		if (UIToolDialogUtil.areCommandButtonsBelow()) {
						
			GridBagConstraints gbc;
						
			cmdPanel.setBorder(new EmptyBorder(DialogUtil.getMainButtonGap(), 0, 0, 0));
	        
	        // The horizontal gap is the sum of the standard left and right button insets; for
	        // insets of 2, 5, 2, 5 it is 10 pixels.
	        int hgap = buttonInset.left + buttonInset.right;
	        if (OSInfo.getOSType() == OSInfo.OSType.MAC) {
	        	
	        	int gbx = 0;
	        	int buttonAnchor = GridBagConstraints.FIRST_LINE_START;
	        		        	
	        	cmdPanel.setLayout( new GridBagLayout());
	        	gbc = new GridBagConstraints();
	        	// Every Mac button after Help gets this left inset, so neighbours are separated by
	        	// hgap. Help, in column 0, gets no extra inset.
	        	Insets insets = new Insets(0, hgap, 0, 0);
	        	
	        	int gby = 0;
	        	gbc.weightx = 0;
	        	gbc.weighty = 1;        	
	        	gbc.fill = GridBagConstraints.HORIZONTAL;
	        	DialogUtil.addUsingGBL(
	        			cmdPanel, 
	        			mHelpButton, 
	        			gbc, 
	        			gbx, 
	        			gby, 
	        			1, 
	        			1, 
	        			buttonAnchor,
	        			null
        	    );        	
	        	
	        	gbx++;
	        	DialogUtil.addUsingGBL(
	        			cmdPanel, 
	        			mResetButton, 
	        			gbc, 
	        			gbx, 
	        			gby, 
	        			1, 
	        			1, 
	        			buttonAnchor, 
	        			insets
        	    );        	
	        	
	        	// On Mac only VersionInfo.allowSyntax decides whether Paste is shown.
	        	if ( VersionInfo.allowSyntax() ) {
	        		
		        	gbx++;
		        	DialogUtil.addUsingGBL(
		        			cmdPanel, 
		        			mPasteButton, 
		        			gbc, 
		        			gbx, 
		        			gby, 
		        			1, 
		        			1, 
		        			buttonAnchor, 
		        			insets
	        	    );        	
	        	}
	        	        	
	        	int cancelOKAnchor = GridBagConstraints.FIRST_LINE_END;
	        	// Only Cancel gets weightx 1, with no fill and a line-end anchor. It therefore
	        	// absorbs the spare width and sits at the right of its cell, leaving Help, Reset
	        	// and Paste on the left and Cancel and OK on the right.
	        	gbc.weightx = 1;
	        	gbc.fill = GridBagConstraints.NONE;
	        	
	        	gbx++;
	        	DialogUtil.addUsingGBL(
	        			cmdPanel, 
	        			mCancelButton, 
	        			gbc, 
	        			gbx, 
	        			gby, 
	        			1, 
	        			1, 
	        			cancelOKAnchor, 
	        			insets
        	    );        	
	        	
	        	// Weight and fill are restored, so OK takes no spare width and sits right after
	        	// Cancel.
	        	gbc.fill = GridBagConstraints.HORIZONTAL;
	        	gbc.weightx = 0;
	        	
	        	gbx++;
	        	DialogUtil.addUsingGBL(
	        			cmdPanel, 
	        			mOkButton, 
	        			gbc, 
	        			gbx, 
	        			gby, 
	        			1, 
	        			1, 
	        			cancelOKAnchor, 
	        			insets
        	    );        	
	
	        	
        	} else {
 	        	// On other platforms the order is OK, Paste, Reset, Cancel, Help, centred with
 	        	// hgap between the buttons.
 	        	cmdPanel.setLayout(new FlowLayout(FlowLayout.CENTER, hgap, 0));
	        	cmdPanel.add(mOkButton);
	        	if (VersionInfo.allowSyntax() && !CommandLine.isExternalCaller() ) {
	        		cmdPanel.add(mPasteButton);
	        	}
	        	cmdPanel.add(mResetButton);
	        	cmdPanel.add(mCancelButton);
	        	cmdPanel.add(mHelpButton);
        	}
	        	
		} else {
				        
			cmdPanel.setBorder(new EmptyBorder( 0, DialogUtil.getMainButtonGap(), 0, 0));
	        
	        // The vertical gap is the sum of the top and bottom insets. A strut of twice that
	        // precedes OK and a strut of vgap follows each button, so insets of 3 and 3 give 12
	        // pixels, then 6.
	        int vgap = buttonInset.top + buttonInset.bottom;
	        cmdPanel.setLayout(new BoxLayout(cmdPanel, BoxLayout.Y_AXIS));
	        
	        //add extra spacing before buttons
	        cmdPanel.add(Box.createVerticalStrut(2 * vgap ));
	        cmdPanel.add(mOkButton);
	        cmdPanel.add(Box.createVerticalStrut(vgap));

        	if (VersionInfo.allowSyntax() && !CommandLine.isExternalCaller() ) {
    		
	        	cmdPanel.add(mPasteButton);
	        	cmdPanel.add(Box.createVerticalStrut(vgap));
        	}

        	cmdPanel.add(mResetButton);
	        cmdPanel.add(Box.createVerticalStrut(vgap));
	        cmdPanel.add(mCancelButton);
	        cmdPanel.add(Box.createVerticalStrut(vgap));
	        cmdPanel.add(mHelpButton);
	        cmdPanel.add(Box.createVerticalStrut(vgap));
		}
		
		//Initially disabled...
		enableOkPaste(false);
		
		// OK and Paste have just been disabled and stay so until a subclass enables them through
		// the enable helpers. OK is registered as the root pane's default button.
		getRootPane().setDefaultButton(mOkButton);
		
        DialogUtil.createCmdButtonGroup( cmdPanel );
        
		return cmdPanel;
		
	}

	protected JButton getCancelButton() { return mCancelButton; }
	protected JButton getHelpButton() { return mHelpButton; }
	protected JButton getOkButton() { return mOkButton; }
	protected JButton getPasteButton() { return mPasteButton; }
	protected JButton getResetButton() { return mResetButton; }
		
	/**
	 * Renames through the action, so the OK button label follows. mOkButton must already exist,
	 * which requires setupCmdButtonPanel to have run.
	 */
	protected void renameOKAction(String aResourceName) {
		
		mOkButton.getAction().putValue(
				Action.NAME,
				ResUtil.getCommonDlgString(aResourceName)
		);
	}
	
	/**
	 * With command buttons below, option buttons stack vertically to the right of the view with a
	 * left gap. Otherwise they flow in a centred row below it, with a top gap and spacing derived
	 * from the insets.
	 */
	protected JPanel setupOptionsButtonPanel() {
		
		JPanel optionButtonPanel;
		
		boolean bCmdButtonsBelow = DialogUtil.areCommandButtonsBelow();
		
		optionButtonPanel = new JPanel(true);

        // Adjust the spacing between buttons depending on the dialog layout. 
		
        if ( bCmdButtonsBelow ) {
			optionButtonPanel.setLayout(new BoxLayout(optionButtonPanel, BoxLayout.Y_AXIS));
			optionButtonPanel.setBorder(new EmptyBorder(0,  DialogUtil.getMainButtonGap(), 0, 0));
        } else {
			Insets buttonInset = DialogUtil.getStandardButtonInsets();
			int hgap = buttonInset.left + buttonInset.right;
			int vgap = buttonInset.top + buttonInset.bottom;
			optionButtonPanel.setLayout(
					new FlowLayout(FlowLayout.CENTER, hgap, vgap) 
			);
			optionButtonPanel.setBorder(new EmptyBorder( DialogUtil.getMainButtonGap(), 0, 0, 0) );
        }
        
		return optionButtonPanel;
	}

	/**
	 * In the vertical layout the first button is preceded by a strut of twice vgap and each button
	 * is followed by a vgap strut. Because struts count as components, the leading strut is added
	 * only while the panel is empty. In the row layout the FlowLayout gaps space the buttons.
	 */
	protected void addOptionsPanelButton(JPanel aOptionsPanel, JButton aButton) {
		
		if (!DialogUtil.areCommandButtonsBelow()) {
			
			aOptionsPanel.add(aButton);	
		} else {
			Insets buttonInset = DialogUtil.getStandardButtonInsets();
			int vgap = buttonInset.top + buttonInset.bottom;

			if ( aOptionsPanel.getComponentCount() == 0 ) {

				//add extra spacing before buttons
				aOptionsPanel.add( Box.createVerticalStrut( 2 * vgap ));
			}

			aOptionsPanel.add( aButton );
	        aOptionsPanel.add( Box.createVerticalStrut( vgap ) );
		}
	}
	
	/**
	 * When true, OK and Paste add the dialog to the recall list after saving its state.
	 */
	protected boolean canBeRecalled() {
		return true;
	}
	
	/**
	 * Walks the container tree and writes the state of every recognised control.
	 * @return false if saving a nested container failed
	 */
	protected static boolean recursiveSaveState(DialogDataModel aDdm, Container aContainer) {
		
		// The instanceof checks run before the generic Container case because every Swing
		// component is a Container. A recognised control is saved as a whole and its children are
		// not visited; any other container is descended into.
		boolean result = true;
		
		for (Component childComponent : aContainer.getComponents()) {
			
			if (childComponent instanceof SrcVariableList) {
				
				saveSourceVarList( (SrcVariableList)childComponent, aDdm );
				
			} else if (childComponent instanceof TargetVariableList) {
				
				TargetVariableList tvl = (TargetVariableList)childComponent;
				// A target list is stored as an array of its variables under its identifier, in
				// list order.
				saveTargetVarList( tvl.getIdentifier(), tvl.getModel(), aDdm );
				
			} else if (childComponent instanceof MultiVarListAccessor) {
				
				MultiVarListAccessor accessor = (MultiVarListAccessor)childComponent;
				ArrayList<?> layerModels = accessor.getVarListModels();
				String identifier = accessor.getTargetVariableList().getIdentifier();
				// one entry per layer, keyed by identifier plus layer index
				for (int i = 0; i < layerModels.size(); i++) {
					// Example: for identifier T with three layers the keys are T0, T1 and T2, the
					// same keys updateDialogVarMapWithUsedVars reads on restore.
					VarListModel layerModel = (VarListModel)layerModels.get(i);
					saveTargetVarList( identifier + i, layerModel, aDdm );
				}
				
			} else if (childComponent instanceof JToggleButton
					&& ((JToggleButton)childComponent).getAction() instanceof ToggleButtonAction) {
				
				JToggleButton toggle = (JToggleButton)childComponent;
				// Toggle state is keyed by the action key of its ToggleButtonAction, so a toggle
				// without such an action is not saved.
				aDdm.putBoolean( ((ToggleButtonAction)toggle.getAction()).getActionKey(), toggle.isSelected() );
				
			} else if (childComponent instanceof JComboBox
					&& ((JComboBox<?>)childComponent).getAction() instanceof ComboboxAction) {
				
				JComboBox<?> combo = (JComboBox<?>)childComponent;
				ComboboxAction action = (ComboboxAction)combo.getAction();
				// Both the selected index and the selected item's text are written under the
				// action key, each null when nothing is selected (index -1). Restore reads only
				// the index.
				int selectedIndex = combo.getSelectedIndex();
				boolean hasSelection = selectedIndex > -1;
				aDdm.putInteger( action.getActionKey(), hasSelection ? Integer.valueOf(selectedIndex) : null );
				aDdm.putString( action.getActionKey(), hasSelection ? combo.getSelectedItem().toString() : null );
				
			} else if (childComponent instanceof JTextField
					&& ((JTextField)childComponent).getAction() instanceof TextFieldAction) {
				
				JTextField textField = (JTextField)childComponent;
				aDdm.putString( ((TextFieldAction)textField.getAction()).getActionKey(), textField.getText() );
				
			} else if (childComponent instanceof SerializableList) {
				
				SerializableList sl = (SerializableList)childComponent;
				// Example of the either/or storage: three items that are all SerializableObject
				// give a three-element serializable array and a null plain array. Two of three
				// give a three-element plain array and a null serializable array. An empty list
				// takes the first branch and stores both an empty serializable array and an empty
				// plain array.
				if (sl.isSerializable()) {
					
					Object[] items = new Object[sl.getModel().getSize()];
					LinkedList<SerializableObject> serializables = new LinkedList<SerializableObject>();
					for (int i = 0; i < items.length; i++) {
						Object item = sl.getModel().getElementAt(i);
						items[i] = item;
						if (item instanceof SerializableObject) {
							serializables.add( (SerializableObject)item );
						}
					}
					
					// store either as serializable objects or as plain objects, clearing the other entry
					if (serializables.size() == sl.getModel().getSize()) {
						aDdm.putSerializableArray( sl.getActionKey(),
								serializables.toArray(new SerializableObject[serializables.size()]) );
						if (sl.getModel().getSize() == 0) {
							aDdm.putArray( sl.getActionKey(), items );
						} else {
							aDdm.putArray( sl.getActionKey(), null );
						}
					} else {
						aDdm.putArray( sl.getActionKey(), items );
						if (sl.getModel().getSize() == 0) {
							aDdm.putSerializableArray( sl.getActionKey(), new SerializableObject[0] );
						} else {
							aDdm.putSerializableArray( sl.getActionKey(), null );
						}
					}
				}
				
			} else if (childComponent instanceof SerializableEditableList) {
				
				SerializableEditableList sel = (SerializableEditableList)childComponent;
				if (sel.isSerializable()) {
					// The model is cast to DefaultEditableListModel and its items are copied into
					// a plain array under the action key.
					DefaultEditableListModel listModel = (DefaultEditableListModel)sel.getModel();
					Object[] items = new Object[listModel.getSize()];
					listModel.copyInto(items);
					aDdm.putArray( sel.getActionKey(), items );
				}
				
			} else if (childComponent instanceof Container) {
				
				// A failed nested save stops the walk and returns false immediately, leaving later
				// siblings unsaved.
				result = recursiveSaveState( aDdm, (Container)childComponent );
				if (!result) {
					return result;
				}
			}
		}
		
		return result;
	}
	
	/**
	 * Walks the container tree and restores the state of every recognised control.
	 */
	@SuppressWarnings({ "rawtypes", "unchecked" })
	protected static void recursiveLoadState(DialogDataModel aDdm, Container aContainer, NameLabelOption aGlobalNamesLabelsOverride) {
		
		// Mirrors recursiveSaveState with the same check order. A control whose key has no stored
		// value keeps its current state. A multi-layer list is not refilled here; its stored
		// variables are only recorded, so addMissingVarsToSrcList does not add them to the source
		// list.
		for (Component childComponent : aContainer.getComponents()) {
			
			if (childComponent instanceof SrcVariableList) {
				
				loadSourceList( (SrcVariableList)childComponent, aDdm, aGlobalNamesLabelsOverride );
				
			} else if (childComponent instanceof TargetVariableList) {
				
				loadTargetList( (TargetVariableList)childComponent, aDdm, aGlobalNamesLabelsOverride );
				
			} else if (childComponent instanceof MultiVarListAccessor) {
				
				updateDialogVarMapWithUsedVars( (MultiVarListAccessor)childComponent, aDdm );
				
			} else if (childComponent instanceof JToggleButton
					&& ((JToggleButton)childComponent).getAction() instanceof ToggleButtonAction) {
				
				JToggleButton toggle = (JToggleButton)childComponent;
				Boolean selected = aDdm.getBoolean( ((ToggleButtonAction)toggle.getAction()).getActionKey() );
				if (selected != null) {
					toggle.setSelected(selected);
				}
				
			} else if (childComponent instanceof JComboBox
					&& ((JComboBox)childComponent).getAction() instanceof ComboboxAction) {
				
				JComboBox combo = (JComboBox)childComponent;
				Integer selIndex = aDdm.getInteger( ((ComboboxAction)combo.getAction()).getActionKey() );
				if (selIndex != null) {
					int size = combo.getModel().getSize();
					// An index outside the current items, for example 5 when the combo now holds
					// 3, clears the selection instead of throwing. The stored item text is not
					// used.
					if (selIndex.intValue() >= 0 && selIndex.intValue() < size) {
						combo.setSelectedIndex(selIndex);
					} else {
						combo.setSelectedItem(null);
					}
				}
				
			} else if (childComponent instanceof JTextField
					&& ((JTextField)childComponent).getAction() instanceof TextFieldAction) {
				
				JTextField textField = (JTextField)childComponent;
				String text = aDdm.getString( ((TextFieldAction)textField.getAction()).getActionKey() );
				if (text != null) {
					textField.setText(text);
				}
				
			} else if (childComponent instanceof SerializableList) {
				
				SerializableList sl = (SerializableList)childComponent;
				if (sl.isSerializable() && sl.getModel() instanceof DefaultListModel) {
					
					// Serializable objects are preferred. Without them the plain array is used,
					// and when neither is stored the list keeps its current items.
					SerializableObject[] serializables = aDdm.getSerializableArray( sl.getActionKey() );
					if (serializables != null) {
						DefaultListModel listModel = (DefaultListModel)sl.getModel();
						listModel.removeAllElements();
						for (SerializableObject item : serializables) {
							listModel.addElement(item);
						}
					} else {
						Object[] array = aDdm.getArray( sl.getActionKey() );
						Object[] items = array == null ? aDdm.getSerializableArray( sl.getActionKey() ) : array;
						if (items != null) {
							DefaultListModel listModel = (DefaultListModel)sl.getModel();
							listModel.removeAllElements();
							for (Object item : items) {
								listModel.addElement(item);
							}
						}
					}
				}
				
			} else if (childComponent instanceof SerializableEditableList) {
				
				SerializableEditableList sel = (SerializableEditableList)childComponent;
				if (sel.isSerializable() && sel.getModel() instanceof DefaultEditableListModel) {
					// The list is cleared and refilled only when an array is stored for its key.
					Object[] items = aDdm.getArray( sel.getActionKey() );
					if (items != null) {
						DefaultEditableListModel listModel = (DefaultEditableListModel)sel.getModel();
						listModel.clear();
						for (Object item : items) {
							listModel.addElement(item);
						}
					}
				}
				
			} else if (childComponent instanceof Container) {
				
				recursiveLoadState( aDdm, (Container)childComponent, aGlobalNamesLabelsOverride );
			}
		}
	}
	
	/**
	 * Records the variables used in the layers of a multi layer list as present in the dialog.
	 * Stops at the first layer without variables.
	 */
	private static void updateDialogVarMapWithUsedVars(MultiVarListAccessor aAccessor, DialogDataModel aDdm) {
		
		// Needs an active dataset and a running restore, since it writes into sLoadData. Example:
		// with at most three layers, two variables in layer 0 and none in layer 1, only the layer
		// 0 ids are recorded and layer 2 is never examined.
		LocallyUniqueId activeDatasetId = ProcedureDlgMgr.getMgr().getActiveDatasetId();
		if (DataMgr.getDataMgr().getDataSource(activeDatasetId) != null) {
			String identifier = aAccessor.getTargetVariableList().getIdentifier();
			for (int i = 0; i < aAccessor.getMaxNoOfLayers(); i++) {
				ISpssVariable[] layerVars = aDdm.getVarArray( identifier + i );
				if (layerVars == null || layerVars.length <= 0) {
					return;
				}
				for (ISpssVariable spssVar : layerVars) {
					sLoadData.getDialogVarsMap().put( spssVar.getId().asInt(), true );
				}
			}
		}
	}
	
	/** Hook called when serializable lists need revalidation after a dictionary change */
	protected void validateSerializableLists() {}
	
	/** Hook called when combo boxes need revalidation after a dictionary change */
	protected void validateComboBoxes() {}
	
	/** Hook called when tables need revalidation after a dictionary change */
	protected void validateTableData() {}
	
	/**
	 * Only a source list whose items move out when assigned (eMoveOriginal) has its contents
	 * saved. The save time goes under TIMESTAMP_KEY and later decides which newer dataset
	 * variables are added back. The sort order is saved unless the list locks its item display.
	 */
	public static void saveSourceVarList(SrcVariableList aSrcList, DialogDataModel aDdm) {
		
		if (aSrcList.getDragType() == VariableList.VarMoveType.eMoveOriginal) {
			aDdm.putLong( TIMESTAMP_KEY, Calendar.getInstance().getTimeInMillis() );
			int size = aSrcList.getModel().getSize();
			ISpssVariable[] vars = new ISpssVariable[size];
			for (int i = 0; i < size; i++) {
				vars[i] = aSrcList.getModel().getElementAt(i);
			}
			aDdm.putVarArray( aSrcList.getIdentifier(), vars );
		}
		
		if (!aSrcList.getLockItemDisplay()) {
			aDdm.putInteger( SORT_ORDER_KEY, aSrcList.getModel().getSortType().ordinal() );
		}
	}
	
	/**
	 * Copies the model's variables into an array in list order and stores it under aIdentifier.
	 */
	public static void saveTargetVarList(String aIdentifier, VarListModel aListModel, DialogDataModel aDdm) {
		
		int size = aListModel.getSize();
		ISpssVariable[] vars = new ISpssVariable[size];
		for (int i = 0; i < size; i++) {
			vars[i] = aListModel.getElementAt(i);
		}
		aDdm.putVarArray( aIdentifier, vars );
	}
	
	/**
	 * Restores a source list only when an active dataset exists and the list opts into persistent
	 * loading. The list is then registered in sLoadData for target lists and for missing-variable
	 * handling.
	 */
	public static void loadSourceList(SrcVariableList aSrcList, DialogDataModel aDdm, NameLabelOption aGlobalNamesLabelsOverride) {
		
		LocallyUniqueId activeDatasetId = ProcedureDlgMgr.getMgr().getActiveDatasetId();
		ISpssDataSrc iSpssDataSrc = DataMgr.getDataMgr().getDataSource(activeDatasetId);
		if (iSpssDataSrc == null || !aSrcList.isLoadFromPersistent()) {
			return;
		}
		
		if (sLoadData == null) {
			sLoadData = new DialogLoadData();
		}
		sLoadData.setSrcVariableList(aSrcList);
		
		if (aSrcList.getDragType() == VariableList.VarMoveType.eMoveOriginal) {
			// For eMoveOriginal lists the saved array replaces the list contents, skipping null
			// entries, and each restored id is recorded as present.
			ISpssVariable[] savedVars = aDdm.getVarArray( aSrcList.getIdentifier() );
			if (savedVars != null && aDdm.hasVarArray( aSrcList.getIdentifier() )) {
				boolean addedNewer = false;
				Vector<ISpssVariable> loadedVars = new Vector<ISpssVariable>();
				aSrcList.getModel().removeAll();
				for (ISpssVariable spssVar : savedVars) {
					if (spssVar != null) {
						aSrcList.getModel().addElement(spssVar, false);
						sLoadData.getDialogVarsMap().put( spssVar.getId().asInt(), true );
						loadedVars.add(spssVar);
					}
				}
				
				// add variables that changed after the state was saved
				VarListModel srcListModel = aSrcList.getModel();
				// Example: with the state saved at time 1000, a dataset variable with timestamp
				// 1500 that is not already listed is appended and marked as changed, while one
				// with timestamp 900 is not. External callers never get such additions.
				long savedTimeStamp = aDdm.getLong(TIMESTAMP_KEY);
				for (int i = 0; i < iSpssDataSrc.columnCount(); i++) {
					ISpssVariable spssVar = iSpssDataSrc.getVariable(i);
					if (!CommandLine.isExternalCaller() && spssVar.getTimeStamp() > savedTimeStamp
							&& srcListModel.findElementIndex(spssVar) == -1) {
						aSrcList.getModel().addElement(spssVar, false);
						sLoadData.addTimeStampChangedVariable(spssVar);
						loadedVars.add(spssVar);
						addedNewer = true;
					}
				}
				
				// When newer variables were appended, the enlarged list is written back to the
				// model under the list identifier.
				if (addedNewer) {
					ISpssVariable[] vars = new ISpssVariable[loadedVars.size()];
					aDdm.putArray( aSrcList.getIdentifier(), loadedVars.toArray(vars) );
				}
			}
		}
		
		// The sort type is restored from its ordinal, and an unknown ordinal is ignored.
		// show_names turns labels off and show_labels turns them on; no_override leaves the list's
		// own setting.
		if (!aSrcList.getLockItemDisplay()) {
			Integer sortPref = aDdm.getInteger(SORT_ORDER_KEY);
			if (sortPref != null) {
				if (sortPref.intValue() == SpssVariableSortType.alpha.ordinal())
					aSrcList.getModel().setSortType(SpssVariableSortType.alpha);
				else if (sortPref.intValue() == SpssVariableSortType.file.ordinal())
					aSrcList.getModel().setSortType(SpssVariableSortType.file);
				else if (sortPref.intValue() == SpssVariableSortType.measurement.ordinal())
					aSrcList.getModel().setSortType(SpssVariableSortType.measurement);
			}
			
			if (aGlobalNamesLabelsOverride.equals(NameLabelOption.show_names)) {
				aSrcList.setShowVarLabels(false, false);
			} else if (aGlobalNamesLabelsOverride.equals(NameLabelOption.show_labels)) {
				aSrcList.setShowVarLabels(true, false);
			}
		}
	}
	
	/**
	 * Restores a target list with the same guards as loadSourceList. Variables the target refuses
	 * are offered to the source list instead. Outside Clementine, variables not in the current
	 * variable set are removed again unless they are SpssIGraphVariable, SpssCalculatedScaleVar,
	 * TimeDependentPredictors or SpssMRVariable instances. Each non-null variable is still
	 * recorded as present, even when removed.
	 */
	public static void loadTargetList(TargetVariableList aTargetList, DialogDataModel aDdm, NameLabelOption aGlobalNamesLabelsOverride) {
		
		LocallyUniqueId activeDatasetId = ProcedureDlgMgr.getMgr().getActiveDatasetId();
		ISpssDataSrc iSpssDataSrc = DataMgr.getDataMgr().getDataSource(activeDatasetId);
		if (iSpssDataSrc == null || !aTargetList.isLoadFromPersistent()) {
			return;
		}
		
		if (sLoadData == null) {
			sLoadData = new DialogLoadData();
		}
		
		boolean clementineCaller = CommandLine.isClementineCaller();
		ISpssVariable[] savedVars = aDdm.getVarArray( aTargetList.getIdentifier() );
		if (savedVars != null && savedVars.length > 0) {
			Vector<ISpssVariable> loadedVars = new Vector<ISpssVariable>();
			aTargetList.getModel().removeAll();
			for (int i = 0; i < savedVars.length; i++) {
				ISpssVariable spssVar = savedVars[i];
				if (spssVar == null) {
					continue;
				}
				
				// variables the target list refuses go back to the source list
				if (!aTargetList.getModel().addElement(spssVar, false)) {
					SrcVariableList srcList = getCurrentSrcList(aTargetList);
					if (srcList != null) {
						srcList.getModel().addElement(spssVar);
					}
				}
				
				if (!clementineCaller && !(spssVar instanceof SpssIGraphVariable)
						&& !(spssVar instanceof SpssCalculatedScaleVar)
						&& !(spssVar instanceof TimeDependentPredictors)
						&& !(spssVar instanceof SpssMRVariable) && !iSpssDataSrc.isVariableInCurrentSet(spssVar)) {
					aTargetList.getModel().removeElement(spssVar);
				}
				
				// Recorded once per variable, and only when loadSourceList marked it as newer than
				// the saved state.
				if (sLoadData.varTimeStampChanged(spssVar) && !sLoadData.targetVarTimeStampChanged(spssVar)) {
					sLoadData.addTargetTimeStampChangedVariable(spssVar);
				}
				sLoadData.getDialogVarsMap().put( spssVar.getId().asInt(), true );
				loadedVars.add(spssVar);
			}
			
			// loadedVars holds every non-null entry, so the rewrite happens only when nulls were
			// dropped: saved [a, null, b] is stored back as [a, b].
			if (loadedVars.size() != savedVars.length) {
				ISpssVariable[] vars = new ISpssVariable[loadedVars.size()];
				aDdm.putVarArray( aTargetList.getIdentifier(), loadedVars.toArray(vars) );
			}
		}
		
		if (!aTargetList.getLockItemDisplay()) {
			if (aGlobalNamesLabelsOverride.equals(NameLabelOption.show_names)) {
				aTargetList.setShowVarLabels(false, false);
			} else if (aGlobalNamesLabelsOverride.equals(NameLabelOption.show_labels)) {
				aTargetList.setShowVarLabels(true, false);
			}
		}
	}
	
	/**
	 * Returns the source list being loaded, looking it up in the enclosing dialog if not yet known.
	 */
	private static SrcVariableList getCurrentSrcList(TargetVariableList aTargetList) {
		
		// A found list is cached in sLoadData and reused. While none is cached, each call climbs
		// to the nearest BaseDialog ancestor and searches it depth first; with no such ancestor
		// the cached value is returned unchanged.
		if (sLoadData.getSrcVariableList() != null) {
			return sLoadData.getSrcVariableList();
		}
		
		Container parent = aTargetList.getParent();
		while (!(parent instanceof BaseDialog)) {
			parent = parent.getParent();
			if (parent == null) {
				break;
			}
		}
		
		if (parent != null) {
			sLoadData.setSrcVariableList( findSrcVariableList(parent) );
		}
		return sLoadData.getSrcVariableList();
	}
	
	/**
	 * Searches depth first in component order. The first SrcVariableList found wins, and null
	 * means the tree has none.
	 */
	private static SrcVariableList findSrcVariableList(Container aContainer) {
		
		SrcVariableList result = null;
		for (Component childComponent : aContainer.getComponents()) {
			if (childComponent instanceof SrcVariableList) {
				return (SrcVariableList)childComponent;
			}
			if (childComponent instanceof Container) {
				result = findSrcVariableList( (Container)childComponent );
				if (result != null) {
					return result;
				}
			}
		}
		return result;
	}
	
	/* ---------------- begin of inner class definitions ----------------*/

	class ResetAction extends AbstractAction {
		
		/**
		 * The label comes from IDS_RESET. Outside Mac, the mnemonic comes from the access key
		 * IDK_RESET, derived by replacing the prefix.
		 */
		ResetAction() {
			String akey = "IDS_RESET";
			
			putValue(Action.NAME, ResUtil.getCommonDlgString(akey));
			
			if ( OSInfo.getOSType() != OSInfo.OSType.MAC ) {
				
				putValue(
						Action.MNEMONIC_KEY, 
						ResUtil.getCommonDlgAccessKey( akey.replaceFirst("IDS_", "IDK_") )
				);
			}
		}

		public void actionPerformed(ActionEvent aEvent) {
			// Runs the dialog's reset, which subclasses may extend.
			reset();
		}
	}

	protected class PasteAction extends AbstractAction {
		
		protected PasteAction() {
			
			String akey = "IDS_PASTE";
			putValue(Action.NAME, ResUtil.getCommonDlgString(akey));
			
			if ( OSInfo.getOSType() != OSInfo.OSType.MAC ) {
				
				putValue(
						Action.MNEMONIC_KEY, 
						ResUtil.getCommonDlgAccessKey( akey.replaceFirst("IDS_", "IDK_") )
				);
			}
		}

		/**
		 * Paste sequence: record the pressed button, validate, save and persist state, add the
		 * recall item, build syntax, paste it when allowed, then report the exit and dispose. Once
		 * validation succeeds the dialog closes even when no syntax was generated or no syntax
		 * window exists.
		 */
		public void actionPerformed(ActionEvent aEvent) {
			mOkPastePressed = true;
			mPressedButton = mPasteButton;
			
			//used by PasteAction to check if paste was successful
			//or is valid so dialog can be closed
			if (okPastePressed() == true) {
				
				saveDialogState();
				
				ProcedureDlgMgr.getMgr().savePersistentState( getIActionKey(), getDialogDataModel() );
				
				if (canBeRecalled())
					addRecallItem();
					
				
				// The DATASET ACTIVATE prefix is built before generateSyntax runs, and building it
				// updates sLastDatasetName even if generation then fails.
				mGeneratedSyntax = canPrependActivateSyntax() ? getActivateSyntax() : "";
				final String generated = generateSyntax();
		
                // A null result contributes nothing, so with a non-empty prefix only the prefix is
                // pasted.
                mGeneratedSyntax += generated != null ? generated : "";

				// The failed marker is tested on the generated part, since the combined string may
				// start with the prefix.
				if ("failed".equals(generated) || mGeneratedSyntax == null || mGeneratedSyntax.length() <= 0) {
			        ComponentState.trace1("No syntax to execute in BaseProcedureDialog!", 15);
				} else {
					
					if ( mPasteExecuteSyntax ) {
					
						SyntaxFrame syntaxFrame =
								(SyntaxFrame)SpssFrameMgr.getSpssFrameMgr().getDesignatedWindow(DocType.SYNTAX_DOC);
						
						// Without a designated syntax window nothing is pasted, and the dialog
						// stays visible until the dispose below.
						if ( syntaxFrame != null ){
						
							final boolean atCursor = SyntaxPrefManager.getSyntaxEditorPreferences().isPasteAtCursor();
							
							setVisible(false);
							
							String pasteText = SyntaxMgr.getSyntaxMgr().wrapSyntaxForPaste(mGeneratedSyntax);
							
							if (!atCursor) {
							
								// When not pasting at the cursor, a newline is prepended so the
								// block starts on its own line, and the caret is then moved to the
								// last character so the pasted text is in view.
								pasteText = "\n" + pasteText;
							}				
							syntaxFrame.getSyntaxView().pasteSyntax(pasteText, atCursor, false);
							
							//set initial focus on last paste so it's visible
							getSyntaxMasterPanel(syntaxFrame).getSyntaxTextPane().requestFocusInWindow();
							
							//set offset for last char in doc
							final int lastChar = getSyntaxMasterPanel(syntaxFrame).getSyntaxHighlightDocument().getLength() - 1;
							//init caret position for pasted code, which  is within text area
							if (!atCursor) {
								
								getSyntaxMasterPanel(syntaxFrame).getSyntaxTextPane().setCaretPosition(lastChar);
							}				
						}
					}
				}
				
				// The exit is reported before dispose, with mGeneratedSyntax already set.
				singlePointOfExit();
				dispose();
			} else {
				mOkPastePressed = false;
			}
		}
		
		/**
		 * Access to SyntaxMasterPanel inner class
		 */
		private SyntaxMasterPanel getSyntaxMasterPanel(final SyntaxFrame syntaxFrame) {
			return syntaxFrame.getSyntaxView().getSyntaxMasterPanel();
		}

		/**
		 * Chooses the most recent dataset as current dataset
		 * to obtain the correct variable list.
		 */
		private String getActivateSyntax() {

			// Returns a DATASET ACTIVATE line only when a non-null active dataset id yields a
			// dataset with a non-empty name that differs from the last one activated, and the
			// dialog is not an exception dialog. Example: with last name DataSet1 and active
			// DataSet2 the line names DataSet2, which becomes the last name, so a second paste
			// from DataSet2 in any dialog gets no prefix.
			String strReturn = "";
	        LocallyUniqueId activeDatasetId = ProcedureDlgMgr.getMgr().getActiveDatasetId();
	        ISpssDataSrc iSpssDataSrc = activeDatasetId != null && !activeDatasetId.isNull() ?
	        		DataMgr.getDataMgr().getDataSource(activeDatasetId) : null;
	        final String currentDataSet = iSpssDataSrc != null ? iSpssDataSrc.getDatasetName() : null;
			
			if ( currentDataSet != null &&
					currentDataSet.length() > 0 &&
					!currentDataSet.equals(sLastDatasetName) &&
					!ProcedureDlgMgr.isExceptionDialog(getIActionKey())) {
				
				sLastDatasetName = currentDataSet;
				strReturn = "DATASET ACTIVATE " + sLastDatasetName + ".\n";
			}
			return strReturn;
		}
	};

	protected class OkAction extends AbstractAction {
	
		protected OkAction() {
			
			putValue(Action.NAME, ResUtil.getCommonDlgString("IDS_OK"));	
		}

		/**
		 * Same validation and save steps as Paste, except that the syntax is executed rather than
		 * pasted, no DATASET ACTIVATE prefix is added, and the dialog is hidden only when syntax
		 * was generated. The milestone is recorded after dispose.
		 */
		public void actionPerformed(ActionEvent aEvent) {
			mOkPastePressed = true;
			mPressedButton = mOkButton;
			
			//used by OkPasteAction to check if paste/ok was successful
			//or is valid so dialog can be closed
			if (okPastePressed() == true) {
				
				saveDialogState();
				
				ProcedureDlgMgr.getMgr().savePersistentState( getIActionKey(), getDialogDataModel() );

				if (canBeRecalled())
					addRecallItem();
	
				mGeneratedSyntax = generateSyntax();
	
				if ("failed".equals(mGeneratedSyntax) || mGeneratedSyntax == null || mGeneratedSyntax.length() <= 0) {
			        ComponentState.trace1("No syntax to execute in BaseProcedureDialog!", 15);
					
				} else {					
					
					setVisible(false);

					//execute
					if ( mPasteExecuteSyntax ) {
					
						// Execution uses the same wrapping as pasting.
						SyntaxMgr.getSyntaxMgr().executeSyntax( SyntaxMgr.getSyntaxMgr().wrapSyntaxForPaste(mGeneratedSyntax) );

						// check if ok action should bring out the output window.
						boolean bRaiseViewerWindow = PrefsMgr.getPrefsMgr().getUIUserPrefs().node("options").node("general")
								.getBoolean("raise_viewer_window", true);

						// The raise_viewer_window preference under options/general defaults to
						// true when unset. The viewer is raised only if an output document is
						// open.
						if (bRaiseViewerWindow == true) {
							
							// Bring output document to the foreground if it is opened.
							if (SpssFrameMgr.getSpssFrameMgr().openDocumentCount(DocType.OUTPUT_DOC) > 0) {
																
								ViewerFrame viewerFrame = (ViewerFrame) SpssFrameMgr.getSpssFrameMgr()
										.getDesignatedWindow(DocType.OUTPUT_DOC);
								
								if (viewerFrame != null) {
									
									// Any state other than maximized, such as iconified, is set
									// back to normal before the viewer is brought to the front.
									if (viewerFrame.getExtendedState() != Frame.MAXIMIZED_BOTH) {
										
										viewerFrame.setExtendedState(Frame.NORMAL);
									}
									
									viewerFrame.toFront();
								}
							}
						}												
					}
				}
			
				singlePointOfExit();
				dispose();
				setDialogMilestone();
			} else {
				mOkPastePressed = false;
			}
		}
	};
	
    protected class HelpAction extends AbstractAction
    {
        HelpAction()      { 
            putValue(Action.NAME, ResUtil.getCommonDlgString("IDS_HELP"));
            putValue(Action.ACCELERATOR_KEY, KeyEvent.VK_F1);
        }

        public void actionPerformed(ActionEvent aEvent) { doHelp();}
    };
    
	class CancelAction extends AbstractAction {

		CancelAction() {
			
			putValue(Action.NAME, ResUtil.getCommonDlgString("IDS_CANCEL"));
		}

		/**
		 * Cancel saves nothing. Neither saveDialogState nor the persistent store is touched, so
		 * edits made in this session are not kept, and mOkPastePressed is left as it was.
		 */
		public void actionPerformed(ActionEvent aEvent) {
			mPressedButton = mCancelButton;
			if ( cancelPressed() ) {
				singlePointOfExit();
				dispose();
			}
		}
	};

	/**
	 * Holds state collected while loading source and target lists.
	 *
	 */
	static class DialogLoadData {

		/**
		 * Source list of the current restore. loadSourceList sets it, or getCurrentSrcList finds
		 * it lazily for target lists that refuse a variable.
		 */
		private SrcVariableList mSrcVarList = null;
		/** Variables added to the source list because they changed after the state was saved */
		private Vector<ISpssVariable> mTimeStampChangedVars = new Vector<ISpssVariable>();
		/** Target variables that changed timestamp... need to be deleted from the source list */ 
		private Vector<ISpssVariable> mTimeStampChangedTargetVars = new Vector<ISpssVariable>();
		/**
		 * Ids of variables restored into any list, keyed by id value. Only true is ever stored, so
		 * it acts as a set for addMissingVarsToSrcList.
		 */
		private HashMap<Integer, Boolean> mDialogVarsMap = new HashMap<Integer, Boolean>();
		
		public DialogLoadData() {
		}
		
		public SrcVariableList getSrcVariableList() {
			return mSrcVarList;
		}

		public void setSrcVariableList(SrcVariableList aSrcVarList) {
			mSrcVarList = aSrcVarList;
		}

		public HashMap<Integer, Boolean> getDialogVarsMap() {
			return mDialogVarsMap;
		}

		public void addTimeStampChangedVariable(ISpssVariable aVar) {
			mTimeStampChangedVars.add(aVar);
		}
		
		/**
		 * Vector.contains compares by equals and scans linearly.
		 */
		public boolean varTimeStampChanged(ISpssVariable aVar) {
			return mTimeStampChangedVars.contains(aVar);
		}

		public void addTargetTimeStampChangedVariable(ISpssVariable aVar) {
			mTimeStampChangedTargetVars.add(aVar);
		}
		
		public boolean targetVarTimeStampChanged(ISpssVariable aVar) {
			return mTimeStampChangedTargetVars.contains(aVar);
		}

		public Vector<ISpssVariable> getTimeStampChangedTargetVars() {
			return mTimeStampChangedTargetVars;
		}
	}
	
	/**
	 * Used by the BaseProcedureDialog to determine when notification of changes to the dictionary are made. 
	 * The notification methods should be overridden to provide required behavior. 
	 */
	protected class DataViewObserverAdapter implements IDatasetViewObserver {

		/**
		 * Per-notification scratch: variables to strip from the source list after the walk, and
		 * variables evicted from target lists that go back to the source list. The handlers that
		 * use them replace them with fresh vectors before each walk.
		 */
		Vector<ISpssVariable> mVarsToBeRemovedFromSrcList;
		Vector<ISpssVariable> mTargetListVarsMovedToSrc;
		/**
		 * Source list seen during the last walk. It stays null if the dialog has no source list, a
		 * case that updateSrcList and the modify handler test for.
		 */
		SrcVariableList mSrcVarList;

		public void notifyCloseDataSet(LocallyUniqueId aDsid) {}
		public void notifyStartOfDictionaryMods() {}
		public void notifyEndOfDictionaryMods() {}
		
		/**
		 * Inserts and deletes take the same path: the source list is reloaded through
		 * loadFromActiveDataset, target lists are pruned, and then variables already used by
		 * moving target lists are stripped from the source list. The work happens only when
		 * anyProcedureDialogsRunning(true) returns true.
		 */
		public synchronized void notifyVariableInserted(int aIndex, ORIGINATOR_ID arg1) {
			if (ProcedureDlgMgr.getMgr().anyProcedureDialogsRunning(true)) {
				mVarsToBeRemovedFromSrcList = new Vector<ISpssVariable>();
	        	recursiveCheckListVars(BaseProcedureDialog.this);			        	
	        	updateSrcList();
	        }
		}
		
		public synchronized void notifyVariablesInserted(Vector<Integer> aIndex, ORIGINATOR_ID arg1) {
			if (ProcedureDlgMgr.getMgr().anyProcedureDialogsRunning(true)) {
				mVarsToBeRemovedFromSrcList = new Vector<ISpssVariable>();
	        	recursiveCheckListVars(BaseProcedureDialog.this);			        	
	        	updateSrcList();
	        }
		}

		public synchronized void notifyVariablesDeleted(int aIndex, int arg1, int arg2, ORIGINATOR_ID arg3) {
			if (ProcedureDlgMgr.getMgr().anyProcedureDialogsRunning(true)) {
				mVarsToBeRemovedFromSrcList = new Vector<ISpssVariable>();
	        	recursiveCheckListVars(BaseProcedureDialog.this);			        	
	        	updateSrcList();
	        }
		}

		/**
		 * A modification also checks target variables against list and filter rules. Variables
		 * that fail are removed from the target and, for moving lists, returned to the source list
		 * after the stripping loop, so they are not stripped again.
		 */
		public synchronized void notifyVariableModified(ORIGINATOR_ID arg1, int arg2) {
			if (ProcedureDlgMgr.getMgr().anyProcedureDialogsRunning(true)) {
				mTargetListVarsMovedToSrc = new Vector<ISpssVariable>();
	        	mVarsToBeRemovedFromSrcList = new Vector<ISpssVariable>();
	        	recursiveCheckAddModifyListVars(BaseProcedureDialog.this);
	        	// Stripping runs from the end of the collected list; each variable is looked up in
	        	// the source model and removed if found.
	        	for (int i=(mVarsToBeRemovedFromSrcList.size() - 1); i >= 0; i--) {
	        		ISpssVariable spssVar = mVarsToBeRemovedFromSrcList.get(i);
	        		if (mSrcVarList != null) {
		        		int index = mSrcVarList.getModel().findElementIndex(spssVar);
		        		if (index != -1) {
		        			mSrcVarList.getModel().removeElementAt(index);
		        		}
	        		}
	        	}
	        	moveToSrcList();
	        }
		}

		public void notifyVariablesMoved(int arg1, int arg2, int arg3) {}
		public void notifyDataModified(ORIGINATOR_ID arg0) {}
		public void notifyNewRows(long arg0, long arg1) {}
		public void notifyRowCountEstablished(ORIGINATOR_ID arg0) {}
		public void notifyResetUndo() {}
		public void notifyFileName(String arg0, boolean arg1) {}
		public void setDirtyFlag(boolean arg0) {}
		public void notifyCellValueFound(int arg0, long arg1, String arg2) {}
		public void notifyStopFind(boolean arg0) {}
		public void notifyReplaceResult(Vector<CellValue> arg0) {}
		public void notifyWeightVar(int arg0) {}
		public void notifyFilterVar(int arg0) {}
		public void notifyTrendsInfo() {}
		public void notifySplitFile(boolean arg0) {} 
		public void notifyPendingTransformation(LocallyUniqueId arg1, boolean arg2) {}
		
		/**
		 * Unlike the insert, delete and modify handlers, a variable set change resyncs without
		 * checking for running procedure dialogs.
		 */
		public synchronized void notifyVariableSetsChange(Vector<String> arg0) {
			mVarsToBeRemovedFromSrcList = new Vector<ISpssVariable>();
        	recursiveCheckListVars(BaseProcedureDialog.this);			        	
        	updateSrcList();
		}
		
		public void notifyImputationInfo() {}
		public void notifyImputationDisplayChange() {}
		public void notifyDatasetAttributesModified(ExtensionType aType) {}
		
		private void recursiveCheckListVars(Container aContainer) {
			
			// Walk order does not affect stripping, because updateSrcList runs only after the
			// whole tree has been visited. The validate hooks are called once per matching
			// component, so a dialog with three such combo boxes calls validateComboBoxes three
			// times per notification.
			for (Component childComponent : aContainer.getComponents()) {
				
				//for source list
				if (childComponent instanceof VariableList) {
					
					checkVarsInTargetLists( (VariableList)childComponent );
				} 
				
				//target lists debug
				else if (childComponent instanceof SerializableList) {
					
					validateSerializableLists();
					
				} else if (childComponent instanceof JComboBox
						&& ((JComboBox<?> )childComponent).getAction() instanceof ComboboxAction) {
					
					validateComboBoxes();
					
				} else if (childComponent instanceof LayeredListWidget) {
					
					((LayeredListWidget )childComponent).validateLayeredLists(mVarsToBeRemovedFromSrcList);
					
				} else if (childComponent instanceof JTable) {
					
					validateTableData();
					
				} else if (childComponent instanceof Container) {
					
					this.recursiveCheckListVars( (Container )childComponent );
				}
			}
		}	
		
		/**
		 * Source lists are reloaded, target lists marked as a data source are left alone, and
		 * other target lists are validated.
		 */
		private void checkVarsInTargetLists( VariableList aVarList ){
	
			
			if (aVarList instanceof SrcVariableList) {
				
				this.loadSrcListFromDataSet( (SrcVariableList )aVarList );
				
			} else if (aVarList instanceof TargetVariableList) {
				
				TargetVariableList tvl = (TargetVariableList)aVarList;
				if (tvl.isDataSource())
					return;
				
				validateTargetListVars( tvl );
			}
		}

		/**
		 * Iterates from the end so that removing an element does not shift the entries still to be
		 * visited. SpssIGraphVariable, SpssCalculatedScaleVar and TimeDependentPredictors entries
		 * are kept unchecked. Variables still in the current set are queued once for stripping
		 * when the list moves originals; all others are removed from the target.
		 */
		private void validateTargetListVars(TargetVariableList tvl) {
			for (int i = (tvl.getModel().getSize() - 1); i >= 0; i--) {
				LocallyUniqueId aDSID = ProcedureDlgMgr.getMgr().getActiveDatasetId();
				ISpssDataSrc ids = DataMgr.getDataMgr().getDataSource(aDSID);
				ISpssVariable spssVar = tvl.getModel().getElementAt(i);
				
				if ((spssVar instanceof SpssIGraphVariable) || (spssVar instanceof SpssCalculatedScaleVar) 
						|| (spssVar instanceof TimeDependentPredictors)) 
					continue;
				if (ids.isVariableInCurrentSet(spssVar)) {
					if (tvl.getDragType() == VariableList.VarMoveType.eMoveOriginal && !mVarsToBeRemovedFromSrcList.contains(spssVar)) {
						mVarsToBeRemovedFromSrcList.add(spssVar);
					}
				} else {
					tvl.getModel().removeElement(spssVar);
				}
			}
		}
		
		/**
		 * Matching is by id value rather than object identity, and the inner loop continues after
		 * a match, so every source entry with that id is removed.
		 */
		private void updateSrcList() {
			for (int i=(mVarsToBeRemovedFromSrcList.size() - 1); i >= 0; i--) {
				ISpssVariable spssVar = mVarsToBeRemovedFromSrcList.get(i);
				if (mSrcVarList != null) {
					for (int j=(mSrcVarList.getModel().getSize() - 1); j >= 0; j--) {
						if (spssVar.getId().asInt() == mSrcVarList.getModel().getElementAt(j).getId().asInt()) {
							mSrcVarList.getModel().removeElementAt(j);
						} 
					}
				}
			}
		}
		
		/**
		 * SpssIGraphVariable and SpssCalculatedScaleVar entries are collected before
		 * loadFromActiveDataset and re-added after it. The sort type and label display read
		 * beforehand are reapplied afterwards.
		 */
		private void loadSrcListFromDataSet(SrcVariableList aSourceList) {

			mSrcVarList = aSourceList;
			
			// remember the sort order so it can be restored after reloading
			Integer sortPref = mSrcVarList.getModel().getSortType().ordinal();

			Vector<ISpssVariable>srcExclusionList = new Vector<ISpssVariable>();
			for (int j = 0; j < mSrcVarList.getModel().getSize(); j++) {
				ISpssVariable spssVar = mSrcVarList.getModel().getElementAt(j);
				if ((spssVar instanceof SpssIGraphVariable) || (spssVar instanceof SpssCalculatedScaleVar)) {
					srcExclusionList.add(spssVar);
				}
			}
			boolean bLabelDisplay = mSrcVarList.getShowVarLabels();
			mSrcVarList.loadFromActiveDataset();
			for (ISpssVariable spssVar : srcExclusionList) {
				mSrcVarList.getModel().addElement(spssVar);
			}

			// sortPref is boxed from an ordinal here, so it is never null and the sort type read
			// before the reload is reapplied.
			if ( sortPref != null ) {

				if (sortPref.intValue() == SpssVariableSortType.alpha.ordinal())
					mSrcVarList.getModel().setSortType(SpssVariableSortType.alpha);
				else if (sortPref.intValue() == SpssVariableSortType.file.ordinal())
					mSrcVarList.getModel().setSortType(SpssVariableSortType.file);
				else if (sortPref.intValue() == SpssVariableSortType.measurement.ordinal())
					mSrcVarList.getModel().setSortType(SpssVariableSortType.measurement);
			}

			//init label display
			mSrcVarList.setShowVarLabels(bLabelDisplay, false);
		}

		/**
		 * Same walk as recursiveCheckListVars, except that variable lists go through
		 * checkVarsInLists, which also applies inclusion rules.
		 */
		private void recursiveCheckAddModifyListVars(Container aContainer) {
			
			for (Component childComponent : aContainer.getComponents()) {
				
				//for source list
				if (childComponent instanceof VariableList) {
					
					checkVarsInLists( (VariableList)childComponent );
				} 
				
				//target lists debug
				else if (childComponent instanceof SerializableList) {
					
					validateSerializableLists();
					
				} 
				else if (childComponent instanceof JComboBox
						&& ((JComboBox<?> )childComponent).getAction() instanceof ComboboxAction) {
					
					validateComboBoxes();
					
				} else if (childComponent instanceof LayeredListWidget) {
					
					((LayeredListWidget )childComponent).validateLayeredLists(mVarsToBeRemovedFromSrcList);
					
				} else if (childComponent instanceof JTable) {
					
					validateTableData();
				}
				//recur
				else if (childComponent instanceof Container) {
					
					this.recursiveCheckAddModifyListVars( (Container )childComponent );
				}
			}			
		}

		/**
		 * Each target variable other than SpssIGraphVariable and SpssCalculatedScaleVar is checked
		 * from last to first. If it is in the current set it is queued for stripping, and then the
		 * dataset's current copy, found by id, is tested against the list's rules. Lists other
		 * than single_item use canIncludeVariable; single_item lists run each non-null filter in
		 * mVarFilters. A failing variable is removed and, for moving lists, queued to return to
		 * the source list.
		 */
		private void checkVarsInLists( VariableList aVarList ){

			if (aVarList instanceof SrcVariableList) {
				
				this.loadSrcListFromDataSet( (SrcVariableList )aVarList );
				
			} else if (aVarList instanceof TargetVariableList) {
				
				TargetVariableList tvl = (TargetVariableList)aVarList;
				if (tvl.isDataSource())
					return;
				LocallyUniqueId aDSID = ProcedureDlgMgr.getMgr().getActiveDatasetId();
				ISpssDataSrc iSpssDataSrc = DataMgr.getDataMgr().getDataSource(aDSID);
				for (int i = (tvl.getModel().getSize() - 1); i >= 0; i--) {
					ISpssVariable spssVar = tvl.getModel().getElementAt(i);
					if (!(spssVar instanceof SpssIGraphVariable) && !(spssVar instanceof SpssCalculatedScaleVar)) {
						if (iSpssDataSrc.isVariableInCurrentSet(spssVar)) {
							if (aVarList.getDragType() == VariableList.VarMoveType.eMoveOriginal && !mVarsToBeRemovedFromSrcList.contains(spssVar)) {
								mVarsToBeRemovedFromSrcList.add(spssVar);
							}
							//check to see if the var can still be contained in list, based on a change to a custom attribute of the dataset
							
							int srcIdx = iSpssDataSrc.findVarIndex(tvl.getModel().getElementAt(i).getId());
							
							if ( ((TargetVariableList)aVarList).getTargetType() != TargetVariableList.TargetListType.single_item ) {
								
								if (!aVarList.canIncludeVariable(iSpssDataSrc.getVariable(srcIdx))){
									tvl.getModel().removeElement(iSpssDataSrc.getVariable(srcIdx));
									//add back to source list...
									if (aVarList.getDragType() == VariableList.VarMoveType.eMoveOriginal) {
										mTargetListVarsMovedToSrc.add(iSpssDataSrc.getVariable(srcIdx));
									}
								}
							} else {

								for (IVarFilter filter : aVarList.mVarFilters) {
									
									if ( filter != null ) {
										
										if (!filter.canIncludeVariable(iSpssDataSrc.getVariable(srcIdx))){
											tvl.getModel().removeElement(iSpssDataSrc.getVariable(srcIdx));
											//add back to source list...
											if (aVarList.getDragType() == VariableList.VarMoveType.eMoveOriginal) {
												mTargetListVarsMovedToSrc.add(iSpssDataSrc.getVariable(srcIdx));
											}
										}
									}
								}
							}
						} else { //var in list was pulled from other dataset 
							
							tvl.getModel().removeElement(spssVar);
						}
					}
				}
			}
		}

		/**
		 * Only variables the source list can include are added back; the others end up in neither
		 * list.
		 */
		private void moveToSrcList() {
			for (ISpssVariable v:mTargetListVarsMovedToSrc) {
				if (mSrcVarList.canIncludeVariable(v))
					mSrcVarList.getModel().addElement(v);
			}
		}
	}
	
	/**
	 * Reports the close to ProcedureDialogLoader with the action key, the active dataset and the
	 * generated syntax. For Clementine callers the report also says whether no target variable has
	 * an id that reports isNull. Nothing is reported when there is no active dataset.
	 */
	protected void singlePointOfExit() {
		
        LocallyUniqueId activeDatasetId = ProcedureDlgMgr.getMgr().getActiveDatasetId();
        boolean listContentsAreValid = true;
        if ( CommandLine.isClementineCaller() ) {

        	listContentsAreValid = checkForValidTargetVariables();
        }

        if ( activeDatasetId != null ) {
        	
             ProcedureDialogLoader.dialogExiting(getIActionKey(), activeDatasetId, mGeneratedSyntax, listContentsAreValid);
        }
	}

	protected JButton getPressedButton() {
		return mPressedButton;
	}
	
	   /** 
     * Hook called once the dialog state has been loaded.
     */
    protected void setLastTabSelected()
    {
    }
    
    /**
     * Visits the dialog's components with a VariableChecker and returns its verdict: true when no
     * visited target list holds a variable whose id reports isNull.
     */
    private boolean checkForValidTargetVariables() {
    	
    	VariableChecker checker = new VariableChecker();
    	
    	ComponentVisitor.start( this, checker );
    	return checker.isValidTargetVariables();
    }
    
    /**
     * Used to check for milestone to show on help page.
     * Called after the dialog is disposed following OK.
     */
    protected void setDialogMilestone() {
		
		// Looks up a milestone by the subclass's simple name and reads the action key reflectively
		// through the public getIActionKey. A found milestone is recorded as UIMilestone;
		// otherwise the action is recorded as UIWithoutMilestone unless it is on the ignore list.
		// Reflection failures are swallowed, and nothing is recorded in that case.
		MilestoneMgr.MilestoneName aMilestone = MilestoneMgr.getMilestoneNameInDialog(this.getClass().getSimpleName());
		try {
			Method method = this.getClass().getMethod("getIActionKey");
			String aAction = (String)method.invoke(this);
			if (aMilestone != null) {
				
				MilestoneMgr.addMilestoneForTrialUser(aMilestone, aAction, "UIMilestone");
			} else {
				if (!MilestoneMgr.findInIgnoreAction(aAction)) {
					
					MilestoneMgr.addMilestoneForTrialUser(null, aAction, "UIWithoutMilestone");
				}
			}
			
		} catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
			
		}
	}
    
    private void addRecallItem() {
	
    	// The recall text defaults to the window title. Both the key and the text may be
    	// substituted for the two merge-file gating dialogs.
    	String iActionKey = getIActionKey();
    	String menuText = getTitle();
    	
    	String recallKey = modifyActionKeyForGatingDialogs( iActionKey );
    	
    	menuText = modifyRecallListTextForGatingDialogs( iActionKey, menuText);
	
		if (iActionKey != null)
	    	ProcedureDlgMgr.getMgr().addRecallItem(menuText, recallKey);
    }
    
	/**
	 * Modify the actionKey for AddCasesDlg, AddVariablesDlg
	 *
	 */
	private String modifyActionKeyForGatingDialogs(String iActionKey) {
		
		// For the two merge-file continue keys, the matching dialog class supplies its gating key
		// and any other class gets null. All other keys pass through unchanged.
		String result = iActionKey;
		
		if (iActionKey.equals("data_merge_files_continue_add_cases")) {
			
			if ( this instanceof AddCasesDlg ) {

				result = ((AddCasesDlg)this).getIActionGatingKey();
				
			} else {
				
				result = null;
			}
			
		} else if (iActionKey.equals("data_merge_files_continue_add_vars")) {
			
			if ( this instanceof AddVariablesDlg ) {
				
				result = ((AddVariablesDlg)this).getIActionGatingKey();
				
			} else {
				
				result = null;
			}
		}
		
		return result;
	}
	
	/**
	 * Modify the menu text for AddCasesDlg, AddVariablesDlg
	 */
	private String modifyRecallListTextForGatingDialogs(String iActionKey, String menuText) {
		
		// Follows the same rules as modifyActionKeyForGatingDialogs, substituting the dialog's
		// recall list text, or null for a non-matching class.
		String result = menuText;
		
		if (iActionKey.equals("data_merge_files_continue_add_cases")) {
			
			if ( this instanceof AddCasesDlg ) {

				result = ((AddCasesDlg)this).getRecallListText();
				
			} else {
				
				result = null;
			}
			
		} else if (iActionKey.equals("data_merge_files_continue_add_vars")) {
			
			if ( this instanceof AddVariablesDlg ) {
				
				result = ((AddVariablesDlg)this).getRecallListText();
				
			} else {
				
				result = null;
			}
		}
		
		return result;
	}

	/**
	 * Visitor that marks the check failed when a target list contains a variable whose id reports
	 * isNull, and stores that list in invalidComponent. It returns false for that component and
	 * true for all others.
	 */
	private class VariableChecker extends ComponentVisitor {

    	private boolean validTargetVariables = true;
    	private Component invalidComponent;

    	public VariableChecker() {
    		
    	}

		public boolean visit(Component aComponent) {
			
			boolean result = true;
			
			if ( aComponent instanceof TargetVariableList ) {
				
				VarListModel varListModel = ((TargetVariableList)aComponent).getModel(); 
				
				for (int  i = 0; i < varListModel.getSize(); i++ ) {
					
					// The scan of a list stops at its first null id.
					if ( varListModel.getElementAt(i).getId().isNull() ) {
						
						validTargetVariables = false;
						invalidComponent = aComponent;
						result = false;
						break;
					}
				}
			}
			return result;
		}

		public boolean isValidTargetVariables() {
			
			return validTargetVariables;
		}
		
		public Component getInvalidComponent() {
			
			return invalidComponent;
		}		
    }
		
}
