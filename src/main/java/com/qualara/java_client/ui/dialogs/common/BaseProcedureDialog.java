/*
 * Base class for procedure dialogs. It builds the OK, Paste, Reset, Cancel and Help buttons and an
 * option-button panel, saves widget state into a DialogDataModel and restores it, keeps variable
 * lists in step with the active dataset, and turns the syntax a subclass generates into execution
 * or pasted text. On construction the dialog registers a dataset observer, then on a later
 * event-queue turn fills its model from ProcedureDlgMgr and calls loadDialogState. Saving and
 * loading walk the component tree recursively, choosing a branch by widget type and keying entries
 * by list identifiers or action keys. A static DialogLoadData holds the bookkeeping for one load
 * and is replaced and cleared by loadState. OK and Paste both validate, save state, add a recall
 * item, generate syntax, report the exit, dispose the dialog and record a milestone.
 */
package com.qualara.java_client.ui.dialogs.common;

import com.ibm.spss.instrumentation.SegmentConstants;
import com.qualara.java_client.core.common.CommandLine;
import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.common.LocallyUniqueId;
import com.qualara.java_client.core.common.ORIGINATOR_ID;
import com.qualara.java_client.core.common.VersionInfo;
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
import com.qualara.java_client.core.report.CrashReportMgr;
import com.qualara.java_client.core.server.messages.DataEditorMsg.CellValue;
import com.qualara.java_client.ui.SpssFrameMgr;
import com.qualara.java_client.ui.SpssMgr;
import com.qualara.java_client.ui.controls.DefaultEditableListModel;
import com.qualara.java_client.ui.controls.FilterListWidget;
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
import com.qualara.java_client.ui.doc_types.SpssFrame;
import com.qualara.java_client.ui.doc_types.doc_util.ProcedureDialogLoader;
import com.qualara.java_client.ui.doc_types.output.ViewerFrame;
import com.qualara.java_client.ui.doc_types.syntax.SyntaxFrame;
import com.qualara.java_client.ui.doc_types.syntax.SyntaxPrefManager;
import com.qualara.java_client.ui.doc_types.workbook.WorkbookFrame;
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
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Map;
import java.util.Map.Entry;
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
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.JToggleButton;
import javax.swing.SwingUtilities;
import javax.swing.WindowConstants;
import javax.swing.border.EmptyBorder;

public abstract class BaseProcedureDialog extends BaseDialog {
	/**
	 * Bookkeeping for the load in progress, shared by the static load helpers. loadState replaces
	 * it at the start and sets it back to null at the end, so outside a load it is normally null
	 * and addMissingVarsToSrcList returns at once.
	 */
	private static DialogLoadData		sLoadData = null;
	/**
	 * Switch shared by every dialog; while it is false, addMissingVarsToSrcList adds nothing back
	 * to the source list. It is changed through setAddMissingVars.
	 */
	private static boolean				sAddMissingVars = true;
	/**
	 * Name of the dataset last written into a DATASET ACTIVATE command. It is static, so a later
	 * Paste from any dialog against the same dataset adds no activate command.
	 */
	protected static String				sLastDatasetName = "";

	/**
	 * Model key for the ordinal of the names/labels override. saveState writes it only while an
	 * override other than no_override is in effect.
	 */
	protected static final String		NAMES_LABELS_KEY = "NamesLabelsKey";
	/** Red line border that marks a mandatory field the user has not filled in yet. */
	protected final javax.swing.border.Border MANDATORY_BORDER = new javax.swing.border.LineBorder(java.awt.Color.RED);
	/**
	 * Model key for the source list's sort type ordinal. There is one such key per model, so a
	 * dialog keeps a single source-list sort order.
	 */
	protected static final String		SORT_ORDER_KEY = "SortOrderKey";
	/**
	 * Model key for the time, in milliseconds, at which a move-type source list was saved.
	 * loadSourceList compares each dataset variable's timestamp with it to find variables changed
	 * since the save.
	 */
	protected static final String		TIMESTAMP_KEY = "TimeStampKey";

	/**
	 * Saved widget state of this dialog. The constructor's deferred task fills whichever model is
	 * current when it runs, and setDialogDataModel may swap it.
	 */
	private DialogDataModel 					mDialogDataModel = new DialogDataModel();

	/**
	 * Names/labels display override applied to every list of this dialog; reset returns it to
	 * no_override.
	 */
	protected NameLabelOption 					mNameLabelOverride = NameLabelOption.no_override;
	/**
	 * Stays null when no data source was active at construction, and removeDataSourceObserver then
	 * does nothing.
	 */
	private DataViewObserverAdapter 			mDataViewObserverAdapter;
	private ISpssDataSrc 						mObservedDataSrc;

	/**
	 * Panel for dialog-specific option buttons. pack takes it out of the content pane while it
	 * holds no components, so an unused panel takes no space.
	 */
	protected JPanel				mOptionButtonPanel;
	/**
	 * Passed to DialogUtil.addDragAdapters in pack when the glass pane is a DragPane.
	 */
	protected IVarMoveHandler 		mVarMoveHandler;
	protected IPlainListVarMoveHandler 		mPlainListVarMoveHandler;

	/**
	 * Set true when OK or Paste is pressed and set back to false if validation rejects the press;
	 * read through wasOkPastePressed.
	 */
	protected boolean				mOkPastePressed;
	protected FilterListWidget mFilterListWidget;

	/**
	 * When true, setDialogMilestone records the toolbar process name instead of the menu one.
	 */
	protected boolean								mIslauchedFromToolbar = false;
	
	// Can be cleared to keep the dialog from being shown after its state is loaded
	protected boolean	mAllowOpen = true;

	/**
	 * Non-modal dialog with the given title.
	 */
	public BaseProcedureDialog(JFrame owner, String title, String rsrcName, String helpTopic) throws HeadlessException
	{
		this(owner, title, false, rsrcName, helpTopic);
	}

	/**
	 * Untitled dialog with the given modality.
	 */
	public BaseProcedureDialog(JFrame owner, boolean isModal, String rsrcName, String helpTopic) throws HeadlessException
	{
		this(owner, "", isModal, rsrcName, helpTopic);
	}
	
	/**
	 * Untitled non-modal dialog.
	 */
	public BaseProcedureDialog(JFrame owner, String rsrcName, String helpTopic) throws HeadlessException
	{
		this(owner, "", false, rsrcName, helpTopic);
	}

	/**
	 * Every other constructor delegates here. The resource bundle for rsrcName is looked up in the
	 * current locale.
	 */
	public BaseProcedureDialog(JFrame owner, String title, boolean isModal, String rsrcName, String helpTopic) throws HeadlessException
	{
		super(owner, title, isModal, ResUtil.getBundle(rsrcName, ResUtil.getLocale()), helpTopic);
		// Clear any previous value.
		mIslauchedFromToolbar = false;
		
		// Record the dialog in the keyboard monitor
		SpssMgr.getSpssMgr().writeToKeyboardMonitor(this.getClass().getSimpleName());
		// External callers get paste/execute turned off. OK and Paste then still save state and
		// generate syntax, but nothing is run or pasted.
		if (CommandLine.isExternalCaller())
		{
			setPasteExecuteSyntax(false);
		}
		// Closing the window disposes it, and dispose then detaches the dataset observer and
		// unregisters the dialog.
		setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
		// Add a listener to the data source in the application.
		addDataSourceObserver();

		// Developer aid: shift+ctrl click opens the dialog data model inspector.
		if (System.getenv("DDM_DEBUG") != null) {
			// Attached only when the DDM_DEBUG environment variable exists; its value is never
			// read. A qualifying click opens the inspector on this dialog.
			addMouseListener(new MouseAdapter() {
				public void mouseClicked(MouseEvent e) {
					int modifiers = e.getModifiersEx();
					if ((modifiers & 0x40) != 0 && (modifiers & 0x80) != 0) {
						new DdmInspectorDlg(BaseProcedureDialog.this);
					}
				}
			});
		}

		// Loading is deferred with invokeLater. When the dialog is built on the event thread, the
		// load then runs after subclass construction has added the components that the recursive
		// load walks.
		SwingUtilities.invokeLater(new Runnable() {

			public void run() {
				try {
					// Short pause before loading; an interrupt only ends the pause early and is
					// otherwise ignored.
					Thread.sleep(10);
				}
				catch (InterruptedException e) {}
				// Only a displayable dialog, one that has been packed or shown and not yet
				// disposed, is loaded. A dialog closed before the task runs is not repopulated.
				if (isDisplayable()) {
	
					// A static-model dialog keeps the model it already holds. Others have the
					// state that ProcedureDlgMgr saved under the action key copied in first.
					if (!isStaticDialogDataModel()) {
						// Get the IDDM from the hash map, if any.
						ProcedureDlgMgr.getMgr().loadPersistentState(getIActionKey(), getDialogDataModel());
	
					}
					// Load the dialog, even if there is no IDDM to load dialog state from
					loadDialogState();
					// Both hooks run after the load, so they see the restored values.
					setLastTabSelected();
					// Undo history of the text components is reset, so undo does not step back
					// over the values just loaded.
					DialogUtil.resetTextCompUndoManager(BaseProcedureDialog.this);
				}
			}
		});
	}

	// Override for true if will never store state in the ProcedureDlgMgr object.
	protected boolean isStaticDialogDataModel() {
		// Returning true skips the persisted-state lookup in the constructor's deferred load;
		// loadDialogState still runs.
		return false;
	}

	/**
	 * When true, Paste may put a DATASET ACTIVATE command from getActivateSyntax in front of the
	 * procedure syntax.
	 */
	public boolean canPrependActivateSyntax() { return true; }

	/**
	 * Key under which ProcedureDlgMgr stores this dialog's model, size, location and registration.
	 * It also names the dialog in event logs and recall items.
	 */
	abstract public String getIActionKey();

	/* 
	 * Clears the dialog state and stores the cleared model. In Clementine mode
	 * the export file path entries are kept.
	 */
	public void reset() 
	{
		// In the normal case the cleared model itself is saved, so the next opening of this dialog
		// starts from empty state.
		if (! CommandLine.isClementineCaller()) {
			getDialogDataModel().clear();
			ProcedureDlgMgr.getMgr().savePersistentState(getIActionKey(), getDialogDataModel());
		}
		else {
			// Remember the Clementine export entries so they survive the clear.
			DialogDataModel tmpDialogDataModel = getDialogDataModel();
			// Entries whose keys start with EXPORT_XML_FILE_PATH are copied out before the clear
			// and put back after it.
			Map<String, String> clementineExportStringEntries = 
				tmpDialogDataModel.getStringsByKeyPrefix("EXPORT_XML_FILE_PATH");
			getDialogDataModel().clear();
			// Restore the Clementine export entries to the IDDM.
			restoreDdmEntries(clementineExportStringEntries);
			// tmpDialogDataModel is the same object as getDialogDataModel(), so the model saved is
			// the cleared one with the export entries restored.
			ProcedureDlgMgr.getMgr().savePersistentState(getIActionKey(), tmpDialogDataModel);
		}
		// Restore the default names/labels setting
		setNameLabelOverride(NameLabelOption.no_override, true);
	}
	
	// Put the given string entries back into the Dialog Data Model 
	private void restoreDdmEntries(Map<String, String> clementineExportStringEntries) {
		// Each saved entry is written back under its own key with putString.
		Iterator<Entry<String, String>> itr = clementineExportStringEntries.entrySet().iterator();
		while(itr.hasNext()) {
			Entry<String,String> mapEntry = itr.next();
			getDialogDataModel().putString(mapEntry.getKey(), mapEntry.getValue());
		}
		
	}

	/**
	 * Returns the command syntax for the current settings. OK and Paste treat null, the empty
	 * string or the literal "failed" as nothing to run or paste.
	 */
	public abstract String generateSyntax();
	
	public NameLabelOption getNameLabelOverride() {
		return mNameLabelOverride;
	}

	/*
	 * Called when Names or Labels has changed or when a reset occurs. 
	 */
	public void setNameLabelOverride(NameLabelOption option, boolean updateDisplay) {
			
		// Repeating the current option returns early, so the lists are not updated again for no
		// change.
		if (option == mNameLabelOverride) {
			return;
		}
		this.mNameLabelOverride = option;
    // Pushes the option to the lists of this dialog; updateDisplay says whether they redraw now.
    BaseSpssDialog.updateListTextDisplaySetting(option, this, updateDisplay);
		
	}  

	/**
	 * The Continue result is read right after setVisible returns. For a modal sub dialog that is
	 * after the sub dialog has closed.
	 */
	public boolean runSubDialog(BaseSubDialog subDlg)
	{
		subDlg.setVisible(true);

		return subDlg.wasContinuePressed();
	}

	/**
	 * Drops an empty option panel before layout, then hooks drag adapters onto a DragPane glass
	 * pane once the component tree is complete.
	 */
	public void pack() {

		if (mOptionButtonPanel != null) {
			if (mOptionButtonPanel.getComponentCount() == 0) {
				this.getContentPane().remove(mOptionButtonPanel);
			}
		}
		super.pack();

		if (getGlassPane() instanceof DragPane) {
			DialogUtil.addDragAdapters((DragPane)this.getGlassPane(), this, mVarMoveHandler);
		}
	}


	// Stop observing the data source and unregister the dialog.
	public void dispose() 
	{
		// The observer is removed from the data source it was added to, even if the active dataset
		// changed while the dialog was open.
		super.dispose();
		// With the observer gone, later dictionary notifications no longer reach the lists of the
		// disposed dialog.
		removeDataSourceObserver();
		// Unregisters this dialog's action key from ProcedureDlgMgr.
		ProcedureDlgMgr.getMgr().removeProcedureDialog(getIActionKey());
	}

  /**
   * Returning false keeps OK and Paste from adding this dialog to the recall list.
   */
  protected boolean canBeRecalled() {
    return true;
  }

	public DialogDataModel getDialogDataModel() { return mDialogDataModel; }
	/**
	 * Replaces the model that later saves and loads use. The caller's model is used from then on.
	 */
	public void setDialogDataModel(DialogDataModel dataModel) { mDialogDataModel = dataModel; }

	public boolean wasOkPastePressed() {
		return mOkPastePressed;
	}
	
	public void setLauchFromToolbar(boolean isLauncedFromTB)
	{
		mIslauchedFromToolbar = isLauncedFromTB;
	}
	
	/**
	 * Called by OK and Paste before anything is saved. A false result cancels the action and
	 * clears mOkPastePressed.
	 */
	protected boolean okPastePressed() {
		return validateDialogDataModel(true);
	}
	
	/**
	 * Called by Cancel; a false result keeps the dialog open.
	 */
	protected boolean cancelPressed() {
		return true;
	}

	/*
	 * Restores size and location only and shows the dialog.
	 */
	protected void loadSimpleState()
	{
		loadSizeAndLocationState();
		// Showing is deferred and checked against allowOpen inside makeProcedureDialogVisible.
		makeProcedureDialogVisible(this);

	}
	/**
	 * Writes the names/labels override, then the state of every recognised component. It returns
	 * the recursive walk's isLoadable, which recursiveSaveState never sets to false.
	 */
	public static boolean saveState(DialogDataModel ddm, Container c) {
		// The Names/Labels ordinal is handled specially here.
		if (c instanceof BaseProcedureDialog){
			BaseProcedureDialog dlg = (BaseProcedureDialog)c;
			NameLabelOption currentNameLabelOption = dlg.getNameLabelOverride();
			// this.nameLabelOverride is set to zero for BaseProcedureDialog in any reset() call.
			if (!currentNameLabelOption.equals(NameLabelOption.no_override)) {
				ddm.putInteger(NAMES_LABELS_KEY, currentNameLabelOption.ordinal());
			}
		}
		boolean isLoadable = recursiveSaveState(ddm, c);

		return isLoadable;
	}

	/**
	 * Overload that always shows the container after loading.
	 */
	public static void loadState(DialogDataModel ddm, Container c, NameLabelOption nameLabelOption) {
		loadState(ddm, c, nameLabelOption, true);
	}
	
	public static void loadState(DialogDataModel ddm, Container c, NameLabelOption nameLabelOption, boolean makeDialogVisible) {
		// A null model loads nothing and does not show the container.
		if (ddm == null) {
			return;
		}
		// Shared code for Procedure Dialogs and Wizard Dialogs.
		if (c instanceof BaseProcedureDialog) {
			
			BaseProcedureDialog baseDialog = (BaseProcedureDialog)c;

			// Only override an existing nameLabelOption if previous dialog had overridden it.
			Integer ordinal = ddm.getInteger(NAMES_LABELS_KEY);
			if (ordinal != null) {
				if (ordinal == NameLabelOption.show_names.ordinal()) {
					baseDialog.setNameLabelOverride(NameLabelOption.show_names, true);
				}
				else if (ordinal == NameLabelOption.show_labels.ordinal()) {
					baseDialog.setNameLabelOverride(NameLabelOption.show_labels, true);
				}
			}
		}

		// Fresh bookkeeping for this load. The list loaders record the source list, the ids of
		// used variables and timestamp-changed variables in it.
		sLoadData = new DialogLoadData();

		recursiveLoadState(ddm, c, nameLabelOption);
		// Variables that loadSourceList added because they changed after the save, but that a
		// target list also holds, are taken back out of the source list. The match depends on the
		// source list being loaded before the target lists in component order; a target list met
		// first finds nothing recorded yet.
		Vector<ISpssVariable> newVars = sLoadData.getTimeStampChangedTargetVars();
		for (ISpssVariable var: newVars)
		{
			sLoadData.getSrcVariableList().getModel().removeElement(var);
		}
		// Only whole procedure or wizard dialogs get missing variables added back; loading another
		// container does not.
		if (c instanceof BaseProcedureDialog || c instanceof BaseWizardDialog) {
			addMissingVarsToSrcList();
		}
		
		// Cleared so that calls to addMissingVarsToSrcList outside a load return at once.
		sLoadData = null;
		if (makeDialogVisible)
		{
			// Shown on a later event-queue turn, not immediately.
			makeProcedureDialogVisible(c);
		}
	}

	protected static void makeProcedureDialogVisible(final Container c)
	{
		// Containers that are not windows are never shown here.
		if (c instanceof Window)
		{
			SwingUtilities.invokeLater(new Runnable() {
				public void run() {
					if (c instanceof BaseProcedureDialog){
						BaseProcedureDialog baseDialog = (BaseProcedureDialog)c;
						// mAllowOpen is read when the task runs, not when it is queued, so
						// clearing it just after loading still keeps the dialog hidden.
						if (!baseDialog.allowOpen())
						{
							return;
						}
					}
					((Window)c).setVisible(true); 				
				}
			});
		}

	}
	
	public boolean allowOpen() {
		return mAllowOpen;
	}

	public static void setAddMissingVars(boolean bVal)
	{
		sAddMissingVars = bVal;
	}

	public static boolean addMissingVars()
	{
		return sAddMissingVars;
	}

	/*
	 * Adds the dataset variables that no list of the loaded dialog holds to the source list.
	 */
	public static void addMissingVarsToSrcList()
	{
		// Does anything only inside loadState, while sLoadData is set.
		if (sLoadData == null) {
			return;
		}
		// Nothing is added when no list recorded a used variable, when the global switch is off,
		// or when no data source is active.
		if (sLoadData.getDialogVarsMap().size() > 0 && sAddMissingVars){
			LocallyUniqueId activeId = ProcedureDlgMgr.getMgr().getActiveDatasetId();
	    	ISpssDataSrc dataSrc = DataMgr.getDataMgr().getDataSource(activeId);
	    	if (dataSrc == null)
	    	{
	    		return;
	    	}

			int missingCount = 0;
			int totalVars = dataSrc.columnCount();
			VarListModel srcVarListModel = sLoadData.getSrcVariableList().getModel();
			// When the count of recorded ids equals the dataset column count, every variable is
			// taken as present and the scan is skipped. For example, with 10 columns and 7
			// distinct dataset variables recorded, each of the other 3 is appended if it is not
			// already in the source list.
			if (totalVars != sLoadData.getDialogVarsMap().size())
			{
				for (int i = 0; i < totalVars; i++)
				{
					ISpssVariable dataSrcVar = dataSrc.getVariable(i);
					if (sLoadData.getDialogVarsMap().get(dataSrcVar.getId().asInt()) == null 
							&& srcVarListModel.findElementIndex(dataSrcVar) == -1)
					{
							// Only additions the model accepts are counted, and the count decides
							// whether to sort.
							if (srcVarListModel.addElement(dataSrcVar, false)) {
								missingCount++;
							}
					}
				}
				if (missingCount > 0)
				{
					// Sorted once after all additions, not after each insert.
					srcVarListModel.sort();
				}
			}
		}
	}

	/**
	 * Subclasses may return their own adapter. It is called from this class's constructor, so an
	 * override runs before the subclass's own field initialisers.
	 */
	protected DataViewObserverAdapter createDataSourceObserver () {
		
		return new DataViewObserverAdapter();
	}
	
	protected void addDataSourceObserver() {

		// Only the dataset active at construction is observed; if none is active, no observer is
		// added.
		LocallyUniqueId activeId = ProcedureDlgMgr.getMgr().getActiveDatasetId();
		ISpssDataSrc dataSrc = DataMgr.getDataMgr().getDataSource(activeId);
		if (dataSrc != null)
		{
			mDataViewObserverAdapter = createDataSourceObserver();
			mObservedDataSrc = dataSrc;
			dataSrc.addObserver(mDataViewObserverAdapter);
		}
	}
	
	protected void removeDataSourceObserver() {

		LocallyUniqueId activeId = ProcedureDlgMgr.getMgr().getActiveDatasetId();
		// Prefers the data source the observer was added to, and falls back to the dataset active
		// now.
		ISpssDataSrc dataSrc = mObservedDataSrc != null ? mObservedDataSrc : DataMgr.getDataMgr().getDataSource(activeId);
		if (dataSrc != null && mDataViewObserverAdapter != null)
		{
			dataSrc.removeObserver(mDataViewObserverAdapter);
		}
	}

	// Subclasses override to validate the dialog before OK or Paste.
	protected boolean validateDialogDataModel(boolean okPastePressedRequest) {

		// The base accepts every state. okPastePressedRequest is true when the call comes from OK
		// or Paste.
		return true;
	}
	
	// Load composed dialog state
	protected void loadDialogState() {
		// Size and location come first, then widget state through the static loader, which also
		// shows the dialog.
		loadSizeAndLocationState();
		DialogDataModel ddm = getDialogDataModel();
		loadState(ddm, this, mNameLabelOverride );
	}
	
	// Load location and size from prior invocation
	protected void loadSizeAndLocationState() {
		// Without a saved size the dialog keeps its current size. Without a saved location it is
		// placed relative to its parent.
		Dimension size = ProcedureDlgMgr.getMgr().getDialogSize(getIActionKey());
		if (size != null) {
			setSize(size);
		}
		Point location = ProcedureDlgMgr.getMgr().getDialogLocation(getIActionKey());
		if (location != null) {
			setLocation(location);
		}
		else {
			setLocationRelativeTo(getParent());
		}	
	}

	// Save composed dialog state
	protected void saveDialogState()
	{
		// A null model, possible through setDialogDataModel, means nothing is saved, not even size
		// or location.
		DialogDataModel ddm = getDialogDataModel();
		if (ddm == null) {
			return;
		}
		saveState(ddm, this);	
		// Dimension: save location and size for next invocation
		ProcedureDlgMgr.getMgr().saveDialogSize(getIActionKey(), getSize());
		ProcedureDlgMgr.getMgr().saveDialogLocation(getIActionKey(), getLocation());

	}

	@Override
	protected void init() {

		// Builds the base dialog, then places the option button panel next to mViewPanel according
		// to where the command buttons go.
		super.init();

		mOptionButtonPanel = setupOptionsButtonPanel();
		if (mOptionButtonPanel != null) {
			DialogUtil.normalizeButtonWidths(mOptionButtonPanel);
		}
		boolean buttonsBelow = DialogUtil.areCommandButtonsBelow();
		// The cast requires mViewPanel's parent to be a JPanel. The view is re-added to that
		// parent in the centre.
		JPanel contentPaneFill = (JPanel)mViewPanel.getParent();
		contentPaneFill.add(mViewPanel, BorderLayout.CENTER);
		if (mOptionButtonPanel != null) {
			// With the command buttons below, the option buttons form a column on the east;
			// otherwise they run along the south.
			contentPaneFill.add(mOptionButtonPanel, buttonsBelow ? BorderLayout.EAST : BorderLayout.SOUTH);
		}
		
		if (mOptionButtonPanel != null) {
			DialogUtil.createCmdButtonGroup(mOptionButtonPanel);
		}
	}

	/**
	 * The command buttons and their actions are created in setupCmdButtonPanel. Until then they
	 * are null, which the enable methods check for.
	 */
	protected JButton		mOkButton;
	protected JButton		mPasteButton;
	protected JButton		mResetButton;
	protected JButton		mCancelButton;
	protected JButton		mHelpButton;

	/**
	 * Last command button pressed, set by OK, Paste or Cancel; read through getPressedButton.
	 */
	protected JButton		mPressedButton;

	protected OkAction		mOkAction;
	protected PasteAction	mPasteAction;
	protected ResetAction	mResetAction;
	protected CancelAction mCancelAction;
	protected HelpAction	mHelpAction;

	/**
	 * Creates the five actions and buttons, lays them out for the platform and button position,
	 * disables OK and Paste, and makes OK the default button.
	 */
	protected JPanel setupCmdButtonPanel() {

		JPanel panel = new JPanel(true);
		mOkAction = new OkAction();
		mPasteAction = new PasteAction();
		mResetAction = new ResetAction();
		mCancelAction = new CancelAction();
		mHelpAction = new HelpAction();

		Insets insets = DialogUtil.getStandardButtonInsets();

		mOkButton = new JButton(mOkAction);
		mPasteButton = new JButton(mPasteAction);
		mResetButton = new JButton(mResetAction);
		mCancelButton = new JButton(mCancelAction);
		mHelpButton = new JButton(mHelpAction);

		DialogUtil.setupMacHelpButton(mHelpButton);

		boolean buttonsBelow = UIToolDialogUtil.areCommandButtonsBelow();
		if (buttonsBelow)
		{
			panel.setBorder(new EmptyBorder(DialogUtil.getMainButtonGap(), 0, 0, 0));

			// The left plus right insets of a standard button are used as the spacing between
			// buttons.
			int extraWidth = insets.left + insets.right;

			if(OSInfo.getOSType() == OSInfo.OSType.MAC)
			{
				// Help, Reset and Paste on the left; Cancel and OK on the right
				panel.setLayout(new GridBagLayout());
				GridBagConstraints gbc = new GridBagConstraints();
				Insets in = new Insets(0, extraWidth, 0, 0);
				int anchor = GridBagConstraints.FIRST_LINE_START;


				gbc.weightx = 0.0;
				gbc.weighty = 1.0;
				gbc.fill = GridBagConstraints.HORIZONTAL;

				int column = 0;
				DialogUtil.addUsingGBL(panel, mHelpButton, gbc, column, 0, 1, 1, anchor, null);
				DialogUtil.addUsingGBL(panel, mResetButton, gbc, ++column, 0, 1, 1, anchor, in);
				// On this Mac layout Paste appears whenever VersionInfo.allowSyntax() is true.
				if (VersionInfo.allowSyntax())
				{
					DialogUtil.addUsingGBL(panel, mPasteButton, gbc, ++column, 0, 1, 1, anchor, in);
				}

				anchor = GridBagConstraints.FIRST_LINE_END;
				
				// Cancel takes the remaining space
				gbc.weightx = 1.0;
				// With fill NONE, Cancel keeps its preferred size and, anchored at the line end,
				// sits against OK while its cell takes the spare width.
				gbc.fill = GridBagConstraints.NONE;
				
				DialogUtil.addUsingGBL(panel, mCancelButton, gbc, ++column, 0, 1, 1, anchor, in); 
				
				// OK goes back to a zero-weight, horizontally filled cell.
				gbc.fill = GridBagConstraints.HORIZONTAL;
				gbc.weightx = 0.0;
				DialogUtil.addUsingGBL(panel, mOkButton, gbc, ++column, 0, 1, 1, anchor, in); 
			}
			else
			{
				// Order here is OK, Paste, Reset, Cancel, Help. Paste is left out when syntax is
				// not allowed or the caller is external.
				panel.setLayout(new FlowLayout(FlowLayout.CENTER, extraWidth, 0));
				panel.add(mOkButton);
				if (VersionInfo.allowSyntax() && ! CommandLine.isExternalCaller())
				{
					panel.add(mPasteButton);
				}
				panel.add(mResetButton);
				panel.add(mCancelButton);
				panel.add(mHelpButton);
			}
		}
		else {
			// Buttons beside the view form a column. The struts between buttons equal the top plus
			// bottom insets, and the top strut is twice that: with insets of 2 and 2 the gaps are
			// 4 pixels and the top strut is 8.
			panel.setBorder(new EmptyBorder(0, DialogUtil.getMainButtonGap(), 0, 0));

			int extraHeight = insets.top + insets.bottom;
			panel.setLayout(new BoxLayout(panel, BoxLayout.Y_AXIS));
			panel.add(Box.createVerticalStrut(extraHeight * 2));
			panel.add(mOkButton);
			panel.add(Box.createVerticalStrut(extraHeight));
			if (VersionInfo.allowSyntax() && ! CommandLine.isExternalCaller())
			{
				panel.add(mPasteButton);
				panel.add(Box.createVerticalStrut(extraHeight));
			}
			panel.add(mResetButton);
			panel.add(Box.createVerticalStrut(extraHeight));
			panel.add(mCancelButton);
			panel.add(Box.createVerticalStrut(extraHeight));
			panel.add(mHelpButton);
			panel.add(Box.createVerticalStrut(extraHeight));

		}



		// OK and Paste stay disabled until enableOkPaste is called with true.
		enableOkPaste(false);

		// Enter in the dialog triggers OK through the root pane.
		getRootPane().setDefaultButton(mOkButton);

		DialogUtil.createCmdButtonGroup(panel);

		return panel;
	}

	protected JButton getCancelButton() {
		return mCancelButton;
	}

	protected JButton getHelpButton() {
		return mHelpButton;
	}

	protected JButton getOkButton() {
		return mOkButton;
	}

	protected JButton getPasteButton() {
		return mPasteButton;
	}

	protected JButton getResetButton() {
		return mResetButton;
	}

	/**
	 * The null checks cover calls made before setupCmdButtonPanel has created the actions.
	 */
	protected void enableOkPaste(boolean enable) {
		if (mOkAction != null) {
			mOkAction.setEnabled(enable);
		}
		if (mPasteAction != null) {
			mPasteAction.setEnabled(enable);
		}
	}

	/**
	 * Same as enableOkPaste(boolean), but OK and Paste get separate settings.
	 */
	protected void enableOkPaste(boolean enableOk, boolean enablePaste) {
		if (mOkAction != null) {
			mOkAction.setEnabled(enableOk);
		}
		if (mPasteAction != null) {
			mPasteAction.setEnabled(enablePaste);
		}
	}
	protected void enablePaste(boolean enable) {

		if (mPasteAction != null) {
			mPasteAction.setEnabled(enable);
		}

	}

	protected void enableReset(boolean enable) {

		if (mResetAction != null) {
			mResetAction.setEnabled(enable);
		}
	}

	/**
	 * Relabels OK from the common dialog strings. Unlike the enable methods it has no null check,
	 * so the buttons must already exist.
	 */
	protected void renameOKAction(String newKey)
	{
		mOkButton.getAction().putValue(Action.NAME, ResUtil.getCommonDlgString(newKey));
	}

	/**
	 * Returns an empty panel laid out for the button position. addOptionsPanelButton fills it, and
	 * pack drops it if it stays empty.
	 */
	protected JPanel setupOptionsButtonPanel() {

		boolean buttonsBelow = DialogUtil.areCommandButtonsBelow();
		JPanel panel = new JPanel(true);
		if (buttonsBelow) {
			// Command buttons below: option buttons go in a column on the right
			panel.setLayout(new BoxLayout(panel, BoxLayout.Y_AXIS));
			panel.setBorder(new EmptyBorder(0, DialogUtil.getMainButtonGap(), 0, 0));
		}
		else {
			Insets insets = DialogUtil.getStandardButtonInsets();
			int extraWidth = insets.left + insets.right;
			int extraHeight = insets.top + insets.bottom;
			panel.setLayout(new FlowLayout(FlowLayout.CENTER, extraWidth, extraHeight));
			panel.setBorder(new EmptyBorder(DialogUtil.getMainButtonGap(), 0, 0, 0));
		}
		return panel;
	}

	protected void addOptionsPanelButton(JPanel panel, JButton button) {

		// Buttons flowing along the bottom need no spacers. In the column form a double strut goes
		// before the first button and a single strut after each one.
		if (!DialogUtil.areCommandButtonsBelow()) {
			panel.add(button);
		}
		else {
			Insets insets = DialogUtil.getStandardButtonInsets();
			int extraHeight = insets.top + insets.bottom;
			if (panel.getComponentCount() == 0) {
				panel.add(Box.createVerticalStrut(extraHeight * 2));
			}
			panel.add(button);
			panel.add(Box.createVerticalStrut(extraHeight));
		}
	}

	/*
	 * Stores the state of all recognised components in the container tree into the model.
	 */
	protected static boolean recursiveSaveState(DialogDataModel ddm, Container c) {

		boolean isLoadable = true;
		// Each component takes at most one branch. The plain Container branch comes last, so the
		// children of a recognised widget are never visited.
		for (Component thisComp : c.getComponents()) {

			if (thisComp instanceof SrcVariableList) {
				saveSourceVarList((SrcVariableList)thisComp, ddm);
			}
			else if (thisComp instanceof TargetVariableList) {
				TargetVariableList tvl = (TargetVariableList)thisComp;
				// A target list's items are stored under its identifier.
				saveTargetVarList(tvl.getIdentifier(), tvl.getModel(), ddm);
			}
			else if (thisComp instanceof MultiVarListAccessor) {
				MultiVarListAccessor accessor = (MultiVarListAccessor)thisComp;
				ArrayList<?> layerModels = accessor.getVarListModels();
				String identifier = accessor.getTargetVariableList().getIdentifier();
				// One entry per layer, keyed by the list identifier plus the layer index
				for (int i = 0; i < layerModels.size(); i++) {
					// Example: identifier "groups" with three layers stores the keys "groups0",
					// "groups1" and "groups2".
					VarListModel layerModel = (VarListModel)layerModels.get(i);
					saveTargetVarList(identifier + i, layerModel, ddm);
				}
			}
			else if (thisComp instanceof JToggleButton && ((JToggleButton)thisComp).getAction() instanceof ToggleButtonAction) {
				JToggleButton button = (JToggleButton)thisComp;
				ddm.putBoolean(((ToggleButtonAction)button.getAction()).getActionKey(), button.isSelected());
			}
			else if (thisComp instanceof JComboBox && ((JComboBox<?>)thisComp).getAction() instanceof ComboboxAction) {
				JComboBox<?> combo = (JComboBox<?>)thisComp;
				ComboboxAction action = (ComboboxAction)combo.getAction();
				// With no selection, both the index entry and the text entry are written as null.
				int selectedIndex = combo.getSelectedIndex();
				boolean hasSelection = selectedIndex > -1;
				// The index and the selected item's text are stored under the same key, one as an
				// integer and one as a string.
				ddm.putInteger(action.getActionKey(), hasSelection ? selectedIndex : null);
				ddm.putString(action.getActionKey(), hasSelection ? combo.getSelectedItem().toString() : null);
			}
			else if (thisComp instanceof JTextField && ((JTextField)thisComp).getAction() instanceof TextFieldAction) {
				JTextField field = (JTextField)thisComp;
				ddm.putString(((TextFieldAction)field.getAction()).getActionKey(), field.getText());
			}
			else if (thisComp instanceof SerializableList) {
				SerializableList sl = (SerializableList)thisComp;
				// Lists that report themselves not serializable are skipped.
				if (sl.isSerializable()) {
					Object[] items = new Object[sl.getModel().getSize()];
					LinkedList<SerializableObject> serializableItems = new LinkedList<SerializableObject>();
					for (int i = 0; i < items.length; i++) {
						Object item = sl.getModel().getElementAt(i);
						items[i] = item;
						if (item instanceof SerializableObject) {
							serializableItems.add((SerializableObject)item);
						}
					}
					// Store as serializable array only when every item is serializable
					if (serializableItems.size() == sl.getModel().getSize()) {
						ddm.putSerializableArray(sl.getActionKey(),
								serializableItems.toArray(new SerializableObject[serializableItems.size()]));
						// Only one of the two arrays carries the items: an all-serializable list
						// fills the serializable array and nulls the plain one, and a mixed list
						// does the reverse. An empty list stores two empty arrays. For example,
						// three items where one is a plain string go into the plain array.
						if (sl.getModel().getSize() == 0) {
							ddm.putArray(sl.getActionKey(), items);
						}
						else {
							ddm.putArray(sl.getActionKey(), null);
						}
					}
					else {
						ddm.putArray(sl.getActionKey(), items);
						if (sl.getModel().getSize() == 0) {
							ddm.putSerializableArray(sl.getActionKey(), new SerializableObject[0]);
						}
						else {
							ddm.putSerializableArray(sl.getActionKey(), null);
						}
					}
				}
			}
			else if (thisComp instanceof SerializableEditableList) {
				SerializableEditableList sel = (SerializableEditableList)thisComp;
				if (sel.isSerializable()) {
					// The cast requires a DefaultEditableListModel; the items are copied out in
					// order.
					DefaultEditableListModel model = (DefaultEditableListModel)sel.getModel();
					Object[] items = new Object[model.getSize()];
					model.copyInto(items);
					ddm.putArray(sel.getActionKey(), items);
				}
			}
			else if (thisComp instanceof Container) {
				// The walk stops at the first nested container whose save reports it is not
				// loadable.
				isLoadable = recursiveSaveState(ddm, (Container)thisComp);
				if (!isLoadable) {
					return isLoadable;
				}
			}
		}
		return isLoadable;
	}

	/*
	 * Restores the state of all recognised components in the container tree from the model.
	 */
	@SuppressWarnings({ "rawtypes", "unchecked" })
	protected static void recursiveLoadState(DialogDataModel ddm, Container c, NameLabelOption nameLabelOption) {

		// Same branch order as recursiveSaveState. A missing entry leaves the widget as it is.
		for (Component thisComp : c.getComponents()) {

			if (thisComp instanceof SrcVariableList) {
				loadSourceList((SrcVariableList)thisComp, ddm, nameLabelOption);
			}
			else if (thisComp instanceof TargetVariableList) {
				loadTargetList((TargetVariableList)thisComp, ddm, nameLabelOption);
			}
			else if (thisComp instanceof MultiVarListAccessor) {
				// Layered lists are not refilled here; their saved variables are only recorded as
				// used.
				updateDialogVarMapWithUsedVars((MultiVarListAccessor)thisComp, ddm);
			}
			else if (thisComp instanceof JToggleButton && ((JToggleButton)thisComp).getAction() instanceof ToggleButtonAction) {
				JToggleButton button = (JToggleButton)thisComp;
				Boolean selected = ddm.getBoolean(((ToggleButtonAction)button.getAction()).getActionKey());
				if (selected != null) {
					button.setSelected(selected);
				}
			}
			else if (thisComp instanceof JComboBox && ((JComboBox)thisComp).getAction() instanceof ComboboxAction) {
				JComboBox combo = (JComboBox)thisComp;
				// An index outside the current items clears the selection instead of failing. For
				// example, a saved index 5 on a three-item combo selects nothing.
				Integer index = ddm.getInteger(((ComboboxAction)combo.getAction()).getActionKey());
				if (index != null) {
					int size = combo.getModel().getSize();
					if (index >= 0 && index < size) {
						combo.setSelectedIndex(index);
					}
					else {
						combo.setSelectedItem(null);
					}
				}
			}
			else if (thisComp instanceof JTextField && ((JTextField)thisComp).getAction() instanceof TextFieldAction) {
				JTextField field = (JTextField)thisComp;
				String text = ddm.getString(((TextFieldAction)field.getAction()).getActionKey());
				if (text != null) {
					field.setText(text);
				}
			}
			else if (thisComp instanceof SerializableList) {
				SerializableList sl = (SerializableList)thisComp;
				// Only lists with a DefaultListModel can be refilled.
				if (sl.isSerializable() && sl.getModel() instanceof DefaultListModel) {
					// The serializable array is used when stored. Otherwise the plain array
					// supplies the items, and an existing list keeps its items when neither is
					// stored.
					SerializableObject[] serializableItems = ddm.getSerializableArray(sl.getActionKey());
					if (serializableItems != null) {
						DefaultListModel model = (DefaultListModel)sl.getModel();
						model.removeAllElements();
						for (SerializableObject item : serializableItems) {
							model.addElement(item);
						}
					}
					else {
						Object[] array = ddm.getArray(sl.getActionKey());
						Object[] items = array == null ? ddm.getSerializableArray(sl.getActionKey()) : array;
						if (items != null) {
							DefaultListModel model = (DefaultListModel)sl.getModel();
							model.removeAllElements();
							for (Object item : items) {
								model.addElement(item);
							}
						}
					}
				}
			}
			else if (thisComp instanceof SerializableEditableList) {
				SerializableEditableList sel = (SerializableEditableList)thisComp;
				if (sel.isSerializable() && sel.getModel() instanceof DefaultEditableListModel) {
					Object[] items = ddm.getArray(sel.getActionKey());
					if (items != null) {
						DefaultEditableListModel model = (DefaultEditableListModel)sel.getModel();
						// Existing items are cleared before the saved ones are added in order.
						model.clear();
						for (Object item : items) {
							model.addElement(item);
						}
					}
				}
			}
			else if (thisComp instanceof Container) {
				recursiveLoadState(ddm, (Container)thisComp, nameLabelOption);
			}
		}
	}

	// Marks the variables stored for the layers of a multi-layer list as used by the dialog.
	private static void updateDialogVarMapWithUsedVars(MultiVarListAccessor accessor, DialogDataModel ddm) {

		// Nothing is recorded when no data source is active.
		LocallyUniqueId currentId = ProcedureDlgMgr.getMgr().getActiveDatasetId();
		if (DataMgr.getDataMgr().getDataSource(currentId) != null) {
			String identifier = accessor.getTargetVariableList().getIdentifier();
			for (int i = 0; i < accessor.getMaxNoOfLayers(); i++) {
				ISpssVariable[] varArray = ddm.getVarArray(identifier + i);
				// Layers are read in order, and the first absent or empty one ends the whole
				// method. With layers 0 and 2 stored but layer 1 empty, only layer 0's variables
				// are recorded.
				if (varArray == null || varArray.length <= 0) {
					return;
				}
				for (ISpssVariable spsVar : varArray) {
					// Only the id matters; addMissingVarsToSrcList skips variables whose ids are
					// recorded here.
					sLoadData.getDialogVarsMap().put(spsVar.getId().asInt(), true);
				}
			}
		}
	}
	
	/**
	 * Cancel asks cancelPressed first, then reports the exit with whatever mGeneratedSyntax holds,
	 * logs a Cancel event and disposes.
	 */
	class CancelAction extends AbstractAction {

		CancelAction() {

			String resourceName = "IDS_CANCEL"; //$NON-NLS-1$

			putValue(Action.NAME,  ResUtil.getCommonDlgString(resourceName));
		}

		public void actionPerformed(ActionEvent e) {

			mPressedButton = mCancelButton;

			if (cancelPressed()) {

				singlePointOfExit();
				CrashReportMgr.getCrashReportMgr().writeEventToClientEventsFile(
							getIActionKey(), "Cancel");

				dispose();
			}
		}
	}

	protected class HelpAction extends AbstractAction {

		HelpAction() {

			String resourceName = "IDS_HELP"; //$NON-NLS-1$

			putValue(Action.NAME,  ResUtil.getCommonDlgString(resourceName));	
			// The AcceleratorKey value is the F1 key code.
			putValue("AcceleratorKey", KeyEvent.VK_F1);
		}

		public void actionPerformed(ActionEvent e) {

			doHelp();
		}
	} 

	@Override
	public void doHelp() {

		StatsHelp.getStatsHelp().showHelp(StatsHelp.Book.BASE, getDialogHelpID());

	}

	/**
	 *  @return the help topic id for this dialog.
	 */
	public abstract String getDialogHelpID();

	class ResetAction extends AbstractAction {

		ResetAction() {

			String resourceName = "IDS_RESET";
			putValue(Action.NAME,  ResUtil.getCommonDlgString(resourceName));

			// Mnemonics are set on non-Mac platforms only. The access-key resource name swaps the
			// IDS_ prefix for IDK_, so IDS_RESET becomes IDK_RESET.
			if( OSInfo.getOSType() != OSInfo.OSType.MAC)
				putValue("MnemonicKey", ResUtil.getCommonDlgAccessKey(resourceName.replaceFirst("IDS_", "IDK_"))); //$NON-NLS-1$		
		}

		public void actionPerformed(ActionEvent e) {

			// The base reset clears and saves the model and drops the names/labels override.
			reset();

		}
	}

	protected class OkAction extends AbstractAction{ 

		protected OkAction(){
			String resourceName = "IDS_OK";//Resource value for ok button
			putValue(Action.NAME,  ResUtil.getCommonDlgString(resourceName));
		}

		/**
		 * Order matters: validate, save widget state and geometry, store the model in
		 * ProcedureDlgMgr, add a recall item, then generate syntax. The model is stored even when
		 * syntax generation then fails.
		 */
		public void actionPerformed(ActionEvent arg0) {
			mOkPastePressed = true;
			mPressedButton = mOkButton;
			boolean continueWithProcess = BaseProcedureDialog.this.okPastePressed();
			
			if(continueWithProcess) {
				saveDialogState();
				ProcedureDlgMgr.getMgr().savePersistentState(getIActionKey(), getDialogDataModel());
				if (canBeRecalled()) {
					addRecallItem();
				}

				// Unlike Paste, OK never puts a DATASET ACTIVATE command in front of the syntax.
				mGeneratedSyntax = generateSyntax();

				// "failed", null and empty skip running, but the exit report and disposal below
				// still happen.
				if (! "failed".equals(mGeneratedSyntax) && mGeneratedSyntax != null && mGeneratedSyntax.length() > 0) {
					setVisible(false);

					if (mPasteExecuteSyntax) {
						// With workbooks enabled the syntax goes to the designated workbook
						// window; if there is none, nothing runs.
						if (VersionInfo.workbookEnabled()) {
							// Run the syntax through the designated workbook
							WorkbookFrame workbookFrame = (WorkbookFrame)SpssFrameMgr.getSpssFrameMgr().getDesignatedWindow(DocType.WORKBOOK_DOC);
							if (workbookFrame != null) {
								// Only a window that is not maximised is set to NORMAL.
								if (workbookFrame.getExtendedState() != Frame.MAXIMIZED_BOTH) {
									workbookFrame.setExtendedState(Frame.NORMAL);
								}
								workbookFrame.runProcDialogSyntax(mGeneratedSyntax, true);
							}
						}
						else {
							// raise pre-existing frame
							if (SpssFrameMgr.wantRaiseViewerFrame() && SpssFrameMgr.getSpssFrameMgr().openDocumentCount(DocType.OUTPUT_DOC) > 0) {
								
								// The output window is raised only when wantRaiseViewerFrame
								// allows it and at least one output document is open.
								ViewerFrame viewerFrame = (ViewerFrame)SpssFrameMgr.getSpssFrameMgr().getDesignatedWindow(DocType.OUTPUT_DOC);
								if (viewerFrame != null) {
									if (viewerFrame.getExtendedState() != Frame.MAXIMIZED_BOTH) {
										viewerFrame.setExtendedState(Frame.NORMAL);
									}
									viewerFrame.toFront();
								}
							}
							// Execute the syntax wrapped as for paste.
							String wrappedSyntax = SyntaxMgr.getSyntaxMgr().wrapSyntaxForPaste(mGeneratedSyntax); 
							SyntaxMgr.getSyntaxMgr().executeSyntax(wrappedSyntax);
						}
					}
				} else {
					ComponentState.trace1("No syntax to execute in BaseProcedureDialog!", ComponentState.TRACE_GENERAL);
				}

				// The exit is reported and the dialog disposed whether or not syntax was produced.
				singlePointOfExit();
				dispose();
				setDialogMilestone();
			} else {
				// Validation failed: the dialog stays open and the flag is cleared.
				mOkPastePressed = false;
			}
		}
	}
	
	protected class PasteAction extends AbstractAction {

		protected PasteAction() {
			String resourceName = "IDS_PASTE";
			putValue(Action.NAME,  ResUtil.getCommonDlgString(resourceName));

			if( OSInfo.getOSType() != OSInfo.OSType.MAC)
				putValue("MnemonicKey", ResUtil.getCommonDlgAccessKey(resourceName.replaceFirst("IDS_", "IDK_"))); //$NON-NLS-1$
		}

		/**
		 * Same save and recall steps as OK, but the syntax is pasted into the designated workbook
		 * or syntax window instead of being run.
		 */
		public void actionPerformed(ActionEvent arg0) {
			mOkPastePressed = true;
			mPressedButton = mPasteButton;
			boolean continueWithProcess = BaseProcedureDialog.this.okPastePressed();

			if(continueWithProcess) {
				saveDialogState();
				ProcedureDlgMgr.getMgr().savePersistentState(getIActionKey(), getDialogDataModel());
				if (canBeRecalled()) {
					addRecallItem();
				}

				// Example: with dataset ds2 active and ds1 last pasted, the text starts "DATASET
				// ACTIVATE ds2." and a newline, followed by the procedure syntax. A null procedure
				// syntax adds nothing.
				mGeneratedSyntax = canPrependActivateSyntax() ? getActivateSyntax() : "";
				String procSyntax = generateSyntax();
				mGeneratedSyntax += procSyntax != null ? procSyntax : "";

				// The "failed" test looks at the procedure part alone, while the empty test looks
				// at the combined text.
				if (! "failed".equals(procSyntax) && mGeneratedSyntax != null && mGeneratedSyntax.length() > 0) {
					if (mPasteExecuteSyntax) {
						CrashReportMgr.getCrashReportMgr().writeEventToClientEventsFile(getIActionKey(), "Paste");
						// The designated workbook or syntax window is the target. If it is neither
						// a SyntaxFrame nor a WorkbookFrame, nothing is pasted, and the dialog is
						// still disposed below.
						SpssFrame frame = VersionInfo.workbookEnabled()
								? SpssFrameMgr.getSpssFrameMgr().getDesignatedWindow(DocType.WORKBOOK_DOC)
								: SpssFrameMgr.getSpssFrameMgr().getDesignatedWindow(DocType.SYNTAX_DOC);
						if (frame instanceof SyntaxFrame) {
							SyntaxFrame syntaxFrame = (SyntaxFrame)frame;
							boolean pasteAtCursor = SyntaxPrefManager.getSyntaxEditorPreferences().isPasteAtCursor();
							setVisible(false);
							String wrappedSyntax = SyntaxMgr.getSyntaxMgr().wrapSyntaxForPaste(mGeneratedSyntax);
							// When pasting at the end, a leading newline starts the block on its
							// own line. Either way the text is made to end with a newline.
							if (!pasteAtCursor) {
								wrappedSyntax = "\n" + wrappedSyntax;
							}
							if (!wrappedSyntax.endsWith("\n")) {
								wrappedSyntax = wrappedSyntax + "\n";
							}
							syntaxFrame.getSyntaxView().pasteSyntax(wrappedSyntax, pasteAtCursor, false);
							getSyntaxMasterPanel(syntaxFrame).getSyntaxTextPane().requestFocusInWindow();
							// Computed after the paste, so it reflects the document including the
							// pasted text.
							int lastPosition = getSyntaxMasterPanel(syntaxFrame).getSyntaxHighlightDocument().getLength() - 1;
							// Pasted at the end: move the caret there
							if (!pasteAtCursor) {
								getSyntaxMasterPanel(syntaxFrame).getSyntaxTextPane().setCaretPosition(lastPosition);
							}
						}
						else if (frame instanceof WorkbookFrame) {
							WorkbookFrame workbookFrame = (WorkbookFrame)frame;
							setVisible(false);
							workbookFrame.pasteSyntax(SyntaxMgr.getSyntaxMgr().wrapSyntaxForPaste(mGeneratedSyntax), true);
						}
					}
				} else {
					ComponentState.trace1("No syntax to execute in BaseProcedureDialog!", ComponentState.TRACE_GENERAL);
				}

				singlePointOfExit();
				try {
					// The action key is read by reflection. Any failure is ignored and only skips
					// this event-log entry.
					String actionKey = (String) getClass().getMethod("getIActionKey").invoke(this);
					CrashReportMgr.getCrashReportMgr().writeEventToClientEventsFile(actionKey, "OK");
				} catch (Exception e) {
				}

				dispose();
				setDialogMilestone();
			} else {
				mOkPastePressed = false;
			}
		}

		private SyntaxMasterPanel getSyntaxMasterPanel(SyntaxFrame frame) {
			return frame.getSyntaxView().getSyntaxMasterPanel();
		}

		// Returns a DATASET ACTIVATE command when the active dataset differs from the last one pasted.
		private String getActivateSyntax() {
			String activateSyntax = "";
			LocallyUniqueId activeId = ProcedureDlgMgr.getMgr().getActiveDatasetId();
			ISpssDataSrc dataSrc = activeId != null && !activeId.isNull()
					? DataMgr.getDataMgr().getDataSource(activeId) : null;
			String datasetName = dataSrc != null ? dataSrc.getDatasetName() : null;
			// Empty names, the name last pasted and exception dialogs give no command. Otherwise
			// the name is stored in the shared static, so the next Paste against the same dataset
			// adds no command.
			if (datasetName != null && datasetName.length() > 0 && !datasetName.equals(sLastDatasetName)
					&& !ProcedureDlgMgr.isExceptionDialog(getIActionKey())) {
				sLastDatasetName = datasetName;
				activateSyntax = "DATASET ACTIVATE " + datasetName + ".\n";
			}
			return activateSyntax;
		}
	}

	/**
	 * Reacts to dictionary changes of the observed dataset by revalidating this dialog's lists.
	 * The methods that do work are synchronized on the adapter; the other notifications are
	 * ignored.
	 */
	protected class DataViewObserverAdapter implements IDatasetViewObserver {

		/**
		 * Variables still held by move-type target lists, which updateSrcList then removes from
		 * the source list. A new vector is made for each notification.
		 */
		Vector<ISpssVariable> mVarsToBeRemovedFromSrcList;
		/**
		 * Variables that a move-type target list stopped accepting after a modification;
		 * moveToSrcList puts them back into the source list.
		 */
		Vector<ISpssVariable> mTargetListVarsMovedToSrc;
		/**
		 * Source list found during the last walk. While it is null, removals from the source list
		 * are skipped.
		 */
		SrcVariableList mSrcVarList;

		public void notifyCloseDataSet(LocallyUniqueId datasetId) { }

		public void notifyStartOfDictionaryMods() { }

		public void notifyEndOfDictionaryMods() { }

		/**
		 * Single insert, batch insert and delete do the same work: rebuild the source list from
		 * the dataset, prune target lists, then take out of the source list what move-type target
		 * lists still hold.
		 */
		public synchronized void notifyVariableInserted(int varIndex, ORIGINATOR_ID originator) {

			// Only update when a procedure dialog is running.
		    if(ProcedureDlgMgr.getMgr().anyProcedureDialogsRunning(true)) {

		        // A fresh queue for each notification, so entries from an earlier event do not
		        // carry over.
		        mVarsToBeRemovedFromSrcList = new Vector<ISpssVariable>();
		        recursiveCheckListVars(BaseProcedureDialog.this);
		        updateSrcList();
		    }
		}

		public synchronized void notifyVariablesInserted(Vector<Integer> v, ORIGINATOR_ID originatorId ) {
			
			// Only update when a procedure dialog is running.
			if(ProcedureDlgMgr.getMgr().anyProcedureDialogsRunning(true)) {
				mVarsToBeRemovedFromSrcList = new Vector<ISpssVariable>();
				recursiveCheckListVars(BaseProcedureDialog.this);		
				updateSrcList();
			}

		}

		public synchronized void notifyVariablesDeleted(int first, int last, int total, ORIGINATOR_ID originator) {
			
			// Only update when a procedure dialog is running.
			if(ProcedureDlgMgr.getMgr().anyProcedureDialogsRunning(true)) {

				mVarsToBeRemovedFromSrcList = new Vector<ISpssVariable>();
				recursiveCheckListVars(BaseProcedureDialog.this);		
				updateSrcList();
			}

		}
		
		public synchronized void notifyVariableModified(ORIGINATOR_ID originatorId, int varIndex) {
			
			// Only update when a procedure dialog is running.
			if(ProcedureDlgMgr.getMgr().anyProcedureDialogsRunning(true)) {

				// A modification also re-applies list filters, so both queues are reset.
				mTargetListVarsMovedToSrc = new Vector<ISpssVariable>();
				mVarsToBeRemovedFromSrcList = new Vector<ISpssVariable>();
				recursiveCheckAddModifyListVars(BaseProcedureDialog.this);	

				// Matching here uses findElementIndex and removes one occurrence per queued
				// variable, whereas updateSrcList compares integer ids.
				for(int i=mVarsToBeRemovedFromSrcList.size()-1; i>=0; i--) {

					ISpssVariable spssVar = mVarsToBeRemovedFromSrcList.get(i);
					if(mSrcVarList != null) {
						int idx = mSrcVarList.getModel().findElementIndex(spssVar);
						if(idx != - 1) {
							mSrcVarList.getModel().removeElementAt(idx);
						}
					}
				}


				// Must follow the removals. A variable a list rejected was queued in both vectors,
				// and removing it after adding it back would drop it from the source list again.
				moveToSrcList();
			}

		}

		public void notifyVariablesMoved(int fromIndex, int varmovoffset, int varstomvoe) { }
		public void notifyDataModified(ORIGINATOR_ID originator) { }
		public void notifyNewRows(long newRow, long rowcount) { }
		public void notifyRowCountEstablished(ORIGINATOR_ID originator) { }
		public void notifyResetUndo() { }
		public void notifyFileName(String arg0, boolean arg1) { }
		public void setDirtyFlag(boolean arg0) { }
		public void notifyCellValueFound(int row, long column, String value) { }
		public void notifyStopFind(boolean arg0) { }
		public void notifyReplaceResult(Vector<CellValue> ret) { }
		public void notifyWeightVar(int varIndex) { }
		public void notifyFilterVar(int filterIndex) { }
		public void notifyTrendsInfo() { }
		public void notifySplitFile(boolean noSplit) { }
		public void notifyPendingTransformation(LocallyUniqueId datasetId, boolean isPending) { }
		
		/**
		 * Unlike the other handlers, this one is not limited to times when a procedure dialog is
		 * running.
		 */
		public synchronized void notifyVariableSetsChange(Vector<String> varSetNames) {
			
			// Revalidate the lists against the current variable set.
			mVarsToBeRemovedFromSrcList = new Vector<ISpssVariable>();
			recursiveCheckListVars(BaseProcedureDialog.this);		
			updateSrcList();

		}
		
		public void notifyImputationInfo() {}
		public void notifyImputationDisplayChange() {}

		public void notifyDatasetAttributesModified(ExtensionType dataType){}

		/*
		 * Revalidates every list in the container against the active dataset.
		 */
		private void recursiveCheckListVars(Container c) {

			for (Component thisComp : c.getComponents()) {

				// Recognised components are not searched further. The serializable-list, combo and
				// table hooks run once for each matching component found.
				if (thisComp instanceof VariableList) {

					checkVarsInTargetLists((VariableList)thisComp);

				}

				else if (thisComp instanceof SerializableList)
				{
					validateSerializableLists();
				}

				else if (thisComp instanceof JComboBox && ((JComboBox)thisComp).getAction() instanceof ComboboxAction)
				{
					validateComboBoxes();
				}
				else if (thisComp instanceof LayeredListWidget)
				{
					((LayeredListWidget)thisComp).validateLayeredLists(mVarsToBeRemovedFromSrcList);
				}
				else if (thisComp instanceof JTable)
				{
					validateTableData();
				}
				else if (thisComp instanceof Container) {
					recursiveCheckListVars((Container)thisComp);
				}

			}
		}

		/**
		 * Source lists are rebuilt from the dataset; target lists marked as data sources are left
		 * alone.
		 */
		private void checkVarsInTargetLists(VariableList currentList) {

			if (currentList instanceof SrcVariableList) {

				loadSrcListFromDataSet((SrcVariableList)currentList);

			}
			else if (currentList instanceof TargetVariableList && !((TargetVariableList)currentList).isDataSource()) {

				validateTargetListVars( (TargetVariableList)currentList);

			}
		}


		/*
		 * Remove vars no longer in the current variable set from the Target List. 
		 */
		private void validateTargetListVars(TargetVariableList tvl) {

			// Walks from the end so that removeElement does not shift indices still to be visited.
			int l = tvl.getModel().getSize()-1;

			for (int i=l; i>=0; i--) {

				// The data source is looked up again for every element.
				LocallyUniqueId currentId = ProcedureDlgMgr.getMgr().getActiveDatasetId();						
				ISpssDataSrc ds = DataMgr.getDataMgr().getDataSource(currentId);
			
				ISpssVariable spsVar = tvl.getModel().getElementAt(i);
				// Graph, calculated scale and time-dependent entries are kept without checking the
				// variable set.
				if (spsVar instanceof SpssIGraphVariable || spsVar instanceof SpssCalculatedScaleVar || spsVar instanceof TimeDependentPredictors) {
					continue;
				}
				
				// column is only a flag: 1 when the variable is in the current variable set, -1
				// when it is not.
				int column = ds.isVariableInCurrentSet(spsVar) ? 1 : - 1;

				if (column != -1) {

					// A variable that a move-type list keeps is queued once for removal from the
					// source list.
					if (tvl.getDragType() == VariableList.VarMoveType.eMoveOriginal && !mVarsToBeRemovedFromSrcList.contains(spsVar)) {
						mVarsToBeRemovedFromSrcList.add(spsVar);
					}
				}
				else {

					tvl.getModel().removeElement(spsVar);
				}
			}
		}

		/*
		 * loop to remove vars in the mVarsToBeRemovedFromSrcList obtained from request to remove a var from target lists. 
		 */
		private void updateSrcList() {

			// Comparing integer ids removes a source entry even when it is a different object for
			// the same variable. Every matching entry is removed, walking backwards so indices
			// stay valid.
			for (int k=mVarsToBeRemovedFromSrcList.size()-1; k>=0; k--) {

				ISpssVariable spsVar = mVarsToBeRemovedFromSrcList.get(k);
				if (mSrcVarList != null) {

					for (int i=mSrcVarList.getModel().getSize()-1; i>= 0; i--) {

						if (spsVar.getId().asInt() == mSrcVarList.getModel().getElementAt(i).getId().asInt()) {
							mSrcVarList.getModel().removeElementAt(i);
						}
					}
				}
			}
		}

		/*
		 * Reload the SrcVariableList from the active dataset.
		 */
		private void loadSrcListFromDataSet(SrcVariableList currentSrcVarList) {

			// Remembered for updateSrcList, notifyVariableModified and moveToSrcList.
			mSrcVarList = currentSrcVarList; 

			// The sort type, the graph and calculated scale entries and the labels setting are
			// captured before loadFromActiveDataset and reapplied after it.
			Integer sortOrder = mSrcVarList.getModel().getSortType().ordinal();
			Vector<ISpssVariable> graphVars = new Vector<ISpssVariable>();
			for (int i=0; i < mSrcVarList.getModel().getSize(); i++) {

				ISpssVariable spssVar = mSrcVarList.getModel().getElementAt(i);
				// These entries are re-added after the reload, appended at the end.
				if (spssVar instanceof SpssIGraphVariable || spssVar instanceof SpssCalculatedScaleVar) {
					graphVars.add(spssVar);
				}
			}

			boolean showVarLabels = mSrcVarList.getShowVarLabels();
			mSrcVarList.loadFromActiveDataset();
			for (ISpssVariable spssVar: graphVars) {

				mSrcVarList.getModel().addElement(spssVar);
			}

			// sortOrder is boxed from an ordinal, so it is never null. An ordinal outside the
			// three sort types leaves the sort the reload set.
			if (sortOrder != null) {
				if (sortOrder == SpssVariableSortType.alpha.ordinal()) {
					mSrcVarList.getModel().setSortType(SpssVariableSortType.alpha);
				}
				else if (sortOrder == SpssVariableSortType.file.ordinal()) {
					mSrcVarList.getModel().setSortType(SpssVariableSortType.file);
				}
				else if (sortOrder == SpssVariableSortType.measurement.ordinal()) {
					mSrcVarList.getModel().setSortType(SpssVariableSortType.measurement);
				}
			}
			
			// Restore the names/labels display.
			mSrcVarList.setShowVarLabels(showVarLabels, false);
		}

		/*
		 * This is called when a variable of the active dataset is modified.
		 */
		private void recursiveCheckAddModifyListVars(Container c) {

			// Same branch order as recursiveCheckListVars, but target lists also have their
			// filters re-applied.
			for (Component thisComp : c.getComponents()) {
				if (thisComp instanceof VariableList) {

					checkVarsInLists((VariableList)thisComp);

				}
				else if (thisComp instanceof SerializableList)
				{
					validateSerializableLists();
				}
				else if (thisComp instanceof JComboBox && ((JComboBox)thisComp).getAction() instanceof ComboboxAction) {
					validateComboBoxes();
				}
				else if (thisComp instanceof LayeredListWidget) {
					((LayeredListWidget)thisComp).validateLayeredLists(mVarsToBeRemovedFromSrcList);
				}
				else if (thisComp instanceof JTable) {
					validateTableData();
				}
				else if (thisComp instanceof Container) {
					recursiveCheckAddModifyListVars((Container)thisComp);

				}

			}
		}

		/*
		 * Removes target list vars that are gone or no longer accepted by the list; 
		 * accepted-no-more vars of move lists are queued to go back to the SrcList.
		 */
		private void checkVarsInLists(VariableList currentList) {

			// Source lists are rebuilt; target lists not marked as data sources are pruned and
			// filtered.
			if (currentList instanceof SrcVariableList) {

				loadSrcListFromDataSet((SrcVariableList)currentList);
			}
			else if (currentList instanceof TargetVariableList && !((TargetVariableList)currentList).isDataSource()) {

				LocallyUniqueId currentId = ProcedureDlgMgr.getMgr().getActiveDatasetId();						
				ISpssDataSrc ds = DataMgr.getDataMgr().getDataSource(currentId);

				int l = currentList.getModel().getSize()-1;

				for (int i=l; i>=0; i--) {

					ISpssVariable spsVar = currentList.getModel().getElementAt(i);
					if (spsVar instanceof SpssIGraphVariable || spsVar instanceof SpssCalculatedScaleVar) {
						continue;
					}
					// column is only a flag for membership in the current variable set.
					int column = ds.isVariableInCurrentSet(spsVar) ? 1 : -1;
					if (column != -1) {
						if (currentList.getDragType() == VariableList.VarMoveType.eMoveOriginal && !mVarsToBeRemovedFromSrcList.contains(spsVar)) {
							mVarsToBeRemovedFromSrcList.add(spsVar);
						}

						// The dataset's own copy of the variable is fetched by id, so the filter
						// checks see its modified definition.
						int varIndex = ds.findVarIndex(currentList.getModel().getElementAt(i).getId());
						// Lists that are not single-item test canIncludeVariable as a whole; a
						// single-item list runs each of its own filters.
						if(((TargetVariableList)currentList).getTargetType() != TargetVariableList.TargetListType.single_item) {

							if (!currentList.canIncludeVariable(ds.getVariable(varIndex))) {
								currentList.getModel().removeElement(ds.getVariable(varIndex));
								if (currentList.getDragType() == VariableList.VarMoveType.eMoveOriginal) {
									mTargetListVarsMovedToSrc.add(ds.getVariable(varIndex));
								}
							}

						}
						else {
							for(IVarFilter varFilter : currentList.mVarFilters) {
								if(varFilter != null && !varFilter.canIncludeVariable(ds.getVariable(varIndex))) {
									currentList.getModel().removeElement(ds.getVariable(varIndex));
									if (currentList.getDragType() == VariableList.VarMoveType.eMoveOriginal) {
										mTargetListVarsMovedToSrc.add(ds.getVariable(varIndex));
									}
								}
							}
						}
					}
					else {
						// Variables gone from the current set are dropped and not sent back to the
						// source list.
						currentList.getModel().removeElement(spsVar);
					}
				}
			}
		}

		/*
		 * Adds vars removed from any TargetLists
		 */
		private void moveToSrcList() {

			// Each queued variable that the source list accepts is appended in queue order,
			// without sorting.
			Iterator<ISpssVariable> it = mTargetListVarsMovedToSrc.iterator();
			while(it.hasNext()) {

				ISpssVariable spsVar = it.next();
				if(mSrcVarList.canIncludeVariable(spsVar)) {
					mSrcVarList.getModel().addElement(spsVar);
				}
			}
		}
	}

	/**
	 * Bookkeeping for one loadState call, reached through sLoadData by the static helpers.
	 */
	static class DialogLoadData {

		private SrcVariableList mSrcVarList = null;
		/**
		 * Dataset variables that loadSourceList added because their timestamps were later than the
		 * save.
		 */
		private Vector<ISpssVariable> mTimeStampChangedVars = new Vector<ISpssVariable>();
		/**
		 * Those of them that a target list also holds; loadState removes these from the source
		 * list.
		 */
		private Vector<ISpssVariable> mTimeStampChangedTargetVars = new Vector<ISpssVariable>();
		// Variables used by the lists of the loading dialog. Key is the variable id; only existence matters.
		private HashMap<Integer,Boolean> mDialogVarsMap = new HashMap<Integer, Boolean>();

		public DialogLoadData() {}

		public SrcVariableList getSrcVariableList() {
			return mSrcVarList;
		}

		public void setSrcVariableList(SrcVariableList vl) {
			mSrcVarList = vl;
		}

		public HashMap<Integer, Boolean> getDialogVarsMap(){
			return mDialogVarsMap;
		}
		public void addTimeStampChangedVariable(ISpssVariable spssVar) {
			mTimeStampChangedVars.add(spssVar);
		}
		public boolean varTimeStampChanged(ISpssVariable spsVar) {
			return (mTimeStampChangedVars.contains(spsVar));
		}

		public void addTargetTimeStampChangedVariable(ISpssVariable spssVar) {
			mTimeStampChangedTargetVars.add(spssVar);
		}
		public boolean targetVarTimeStampChanged(ISpssVariable spsVar) {
			return (mTimeStampChangedTargetVars.contains(spsVar));
		}
		public Vector<ISpssVariable> getTimeStampChangedTargetVars() {
			return mTimeStampChangedTargetVars;
		}
	}
	
	/**
	 * Visitor that stops at the first target list holding a variable with a null id, returning
	 * false there and recording that list; used by checkForValidTargetVariables.
	 */
	private class VariableChecker extends ComponentVisitor
	{
		private boolean validTargetVariables = true;
		private Component invalidComponent;
		
		public boolean visit(Component component)
		{
			if (component instanceof TargetVariableList)
			{
				VarListModel model = ((TargetVariableList)component).getModel();
				for (int i = 0; i < model.getSize(); i++)
				{
					if (model.getElementAt(i).getId().isNull())
					{
						validTargetVariables = false;
						invalidComponent = component;
						return false;
					}
				}
			}
			
			return true;
		}
		
		public boolean isValidTargetVariables()
		{
			return validTargetVariables;
		}
		
		public Component getInvalidComponent()
		{
			return invalidComponent;
		}
	}

	/*
	 * Hooks for subclasses; called when the dataset variables change.
	 */
	protected void validateSerializableLists() { }
	protected void validateComboBoxes() { }
	protected void validateTableData() { }
	/**
	 * Called after the deferred state load in the constructor, so it can use restored values.
	 */
	protected void setLastTabSelected() { }
	
	/**
	 * Only a move-type source list saves its items, together with a timestamp. The sort type is
	 * saved unless item display is locked.
	 */
	public static void saveSourceVarList(SrcVariableList l, DialogDataModel ddm) {

		if (l.getDragType() == VariableList.VarMoveType.eMoveOriginal) {

			// Current wall-clock time in milliseconds; loadSourceList treats variables with later
			// timestamps as new.
			ddm.putLong(TIMESTAMP_KEY, Calendar.getInstance().getTimeInMillis());
			int l_size = l.getModel().getSize();
			ISpssVariable[] vars = new ISpssVariable[l_size];
			for (int i=0; i<l_size; i++) {
				vars[i] = l.getModel().getElementAt(i);
			}
			ddm.putVarArray(l.getIdentifier(), vars);
		}
		if (!l.getLockItemDisplay()) {
			ddm.putInteger(SORT_ORDER_KEY, l.getModel().getSortType().ordinal());
		}
	}

	/**
	 * Stores the list's items, in order, under varListId.
	 */
	public static void saveTargetVarList(String varListId, VarListModel l, DialogDataModel ddm) {
		int l_size = l.getSize();
		ISpssVariable[] vars = new ISpssVariable[l_size];
		for (int i=0; i<l_size; i++) {
			vars[i] = l.getElementAt(i);
		}
		ddm.putVarArray(varListId, vars);
	}

	public static void loadSourceList(SrcVariableList l, DialogDataModel ddm, NameLabelOption nameLabelOption) {

		LocallyUniqueId currentId = ProcedureDlgMgr.getMgr().getActiveDatasetId();						
		ISpssDataSrc ds = DataMgr.getDataMgr().getDataSource(currentId);

		// Nothing is loaded without an active data source or when the list does not load from
		// persistent state.
		if (ds != null && l.isLoadFromPersistent()) {

			// Created when a list is loaded outside loadState.
			if (sLoadData == null)
				sLoadData = new DialogLoadData();
			
			sLoadData.setSrcVariableList(l);

			if (l.getDragType() == VariableList.VarMoveType.eMoveOriginal) {
				ISpssVariable[] varArray = ddm.getVarArray(l.getIdentifier());
				// Both a non-null array and hasVarArray are required before the list is replaced.
				if (varArray != null && ddm.hasVarArray(l.getIdentifier())) {

					boolean addedMissingVar = false;
					Vector<ISpssVariable> updatedVarArray = new Vector<ISpssVariable>();
					// The saved variables replace the current items; null entries are skipped.
					l.getModel().removeAll();

					for (ISpssVariable currentVar: varArray) {

						if (currentVar != null) {

							l.getModel().addElement(currentVar, false);
							sLoadData.getDialogVarsMap().put(currentVar.getId().asInt(), true);
							updatedVarArray.add(currentVar);
						}
					}

					// Add dataset variables that changed after the state was saved
					VarListModel srcVarListModel = l.getModel();
					// Example: state saved at time T. A dataset variable stamped T+1 that is not
					// listed yet is appended and recorded as timestamp-changed; one stamped T or
					// earlier is not added here. External callers get no such additions.
					long timeStamp = ddm.getLong(TIMESTAMP_KEY);
					for (int i = 0; i < ds.columnCount(); i++) {

						ISpssVariable dataSrcVar = ds.getVariable(i);
						if (!CommandLine.isExternalCaller() && dataSrcVar.getTimeStamp() > timeStamp && srcVarListModel.findElementIndex(dataSrcVar) == -1) {
							l.getModel().addElement(dataSrcVar, false);
							sLoadData.addTimeStampChangedVariable(dataSrcVar); // Tracked so target-list copies can be removed from the source list.
							updatedVarArray.add(dataSrcVar);
							addedMissingVar = true;
						}
					}
					// When variables were added, the updated list is written back under the list's
					// identifier.
					if (addedMissingVar)
					{
						ISpssVariable[] newVarArray = new ISpssVariable[updatedVarArray.size()];
						ddm.putArray(l.getIdentifier(), updatedVarArray.toArray(newVarArray));
					}
				}
			}
			// The sort type and names/labels choice apply only when item display is not locked.
			// no_override leaves the labels setting alone.
			if (!l.getLockItemDisplay()) {
				Integer sortOrder = ddm.getInteger(SORT_ORDER_KEY);
				if (sortOrder != null) {
					if (sortOrder == SpssVariableSortType.alpha.ordinal()) {
						l.getModel().setSortType(SpssVariableSortType.alpha);
					}
					else if (sortOrder == SpssVariableSortType.file.ordinal()) {
						l.getModel().setSortType(SpssVariableSortType.file);
					}
					else if (sortOrder == SpssVariableSortType.measurement.ordinal()) {
						l.getModel().setSortType(SpssVariableSortType.measurement);
					}
				}
				if (nameLabelOption.equals(NameLabelOption.show_names)){
					l.setShowVarLabels(false, false);
				}
				else if (nameLabelOption.equals(NameLabelOption.show_labels)) {
					l.setShowVarLabels(true, false);
				}
			}
		}
	}

	/**
	 * Replaces a target list's items with the saved variables, checks them against the current
	 * variable set and records them as used.
	 */
	public static void loadTargetList(TargetVariableList l, DialogDataModel ddm, NameLabelOption nameLabelOption) {

		LocallyUniqueId currentId = ProcedureDlgMgr.getMgr().getActiveDatasetId();						
		ISpssDataSrc ds = DataMgr.getDataMgr().getDataSource(currentId);
		if (ds != null && l.isLoadFromPersistent()) {

			if (sLoadData == null)
				sLoadData = new DialogLoadData();

			
			boolean fromClementine = CommandLine.isClementineCaller();
			ISpssVariable[]	varArray = ddm.getVarArray(l.getIdentifier());

			// An absent or empty saved array leaves the list's current items.
			if (varArray != null && varArray.length > 0) {

				Vector<ISpssVariable> updatedVarArray = new Vector<ISpssVariable>();

				l.getModel().removeAll();

				for (int k=0; k<varArray.length; k++) {

					ISpssVariable spsVar = varArray[k];
					if (spsVar == null) {
						continue;
					}

					// A variable the target list refuses goes into the dialog's source list
					// instead, found through getCurrentSrcList.
					if (!l.getModel().addElement(spsVar, false)) {
						// The var is not a valid var for the Target List but might be usable by the Src List. We can still add it.

						SrcVariableList tempL =  getCurrentSrcList(l);

						if (tempL != null) {
							tempL.getModel().addElement(spsVar);
						}
					}

					// Outside the isClementineCaller mode, ordinary variables not in the current
					// variable set are removed again. Graph, calculated scale, time-dependent and
					// multiple-response entries are exempt.
					if (! fromClementine
					    && ! (spsVar instanceof SpssIGraphVariable || spsVar instanceof SpssCalculatedScaleVar || spsVar instanceof TimeDependentPredictors || spsVar instanceof SpssMRVariable)) {

						int column = ds.isVariableInCurrentSet(spsVar) ? 1 : -1;
						if (column == -1) {
							l.getModel().removeElement(spsVar);
						}
					}
					// A variable the source loader added as newly changed is also marked as held
					// by a target list, so loadState can drop it from the source list.
					if (sLoadData.varTimeStampChanged(spsVar) && !sLoadData.targetVarTimeStampChanged(spsVar)) {

						sLoadData.addTargetTimeStampChangedVariable(spsVar);
					}
					// Recorded as used even when it was just removed from the list above.
					sLoadData.getDialogVarsMap().put(spsVar.getId().asInt(), true);
					updatedVarArray.add(spsVar);
				}

				// Every non-null saved variable is kept, so the lengths differ only when null
				// entries were dropped. For example, a saved [a, null, b] is rewritten as [a, b].
				if(updatedVarArray.size() != varArray.length) {

					ISpssVariable[] newVarArray = new ISpssVariable[updatedVarArray.size()];
					ddm.putVarArray(l.getIdentifier(), updatedVarArray.toArray(newVarArray));
				}
			 }
			if (!l.getLockItemDisplay()) {
				if (nameLabelOption.equals(NameLabelOption.show_names)){
					l.setShowVarLabels(false, false);
				}
				else if (nameLabelOption.equals(NameLabelOption.show_labels)) {
					l.setShowVarLabels(true, false);
				}
			}
		}
	}

	/**
	 * Puts the list's scroll pane in row 0 with weights raised to at least 1.0 and fill BOTH, then
	 * the filter label and field below. gbc is modified and keeps those values afterwards.
	 */
	public JPanel createSrcVarPanel(GridBagConstraints gbc, JScrollPane typeListScroll, FilterListWidget filterWidget) {

		JPanel panel = new JPanel(new GridBagLayout());


		int gridy = 0;

		gbc.weighty = gbc.weighty < 1.0 ? 1.0 : gbc.weighty;
		gbc.weightx = gbc.weightx < 1.0 ? 1.0 : gbc.weightx;
		gbc.fill = gbc.fill == GridBagConstraints.BOTH ? gbc.fill : GridBagConstraints.BOTH;


		DialogUtil.addUsingGBL(panel, typeListScroll, gbc, 0, gridy, 1, 1, gbc.anchor, null);

		updateSrcVarPanel(gbc, panel, gridy, filterWidget);

		return panel;
	}



	/**
	 * Adds the filter label and field in the next two rows without vertical growth, then restores
	 * the caller's weighty and fill. gridy is a copy: starting from 0 fills rows 1 and 2 and
	 * leaves the caller's counter unchanged.
	 */
	protected void updateSrcVarPanel(GridBagConstraints gbc, JPanel panel, int gridy, FilterListWidget filterWidget) {

		double wy = gbc.weighty;
		int t = gbc.fill;
		gbc.weighty = 0.0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		DialogUtil.addUsingGBL(panel, filterWidget.getFilterByLabel(), gbc, 0, ++gridy, 1, 1, gbc.anchor, null);
		DialogUtil.addUsingGBL(panel, filterWidget.getFilterByField(), gbc, 0, ++gridy, 1, 1, gbc.anchor, null);
		gbc.weighty = wy;
		gbc.fill = t;
	}

	/**
	 * The source list recorded in sLoadData is used first. Otherwise the search walks up to the
	 * enclosing BaseDialog and looks inside it depth-first. sLoadData must be set.
	 */
	private static SrcVariableList getCurrentSrcList(TargetVariableList l) {

		if (sLoadData.getSrcVariableList() != null) {
			return (sLoadData.getSrcVariableList());
		}
		Container c = l.getParent();
		// With no BaseDialog ancestor, c ends as null and no search is done.
		while (!(c instanceof BaseDialog)) {
			c = c.getParent();

			if (c == null) {
				break;
			}
		}
		if (c != null) {
			sLoadData.setSrcVariableList(findSrcVariableList(c));
		}

		return sLoadData.getSrcVariableList();
	}

	/**
	 * Depth-first search that returns the first SrcVariableList in component order, or null when
	 * there is none.
	 */
	private static SrcVariableList findSrcVariableList(Container comp) {

		SrcVariableList list = null;
		for (Component thisComp: comp.getComponents()) {

			if (thisComp instanceof SrcVariableList) {
				list = (SrcVariableList)thisComp;
				break;
			}
			else if (thisComp instanceof Container) {

				list = findSrcVariableList((Container)thisComp);
				if (list != null) {
					break;
				}
				
			}
		}
		return list;
	}

	// Doesn't call any saveDialogsMethods
	protected void singlePointOfExit()
	{
		// Reports the exit to ProcedureDialogLoader with the last generated syntax; nothing is
		// reported when there is no active dataset id.
		LocallyUniqueId activeVdmId = ProcedureDlgMgr.getMgr().getActiveDatasetId();
		boolean success = true;
		
		// Clementine callers require valid target variables
		if (CommandLine.isClementineCaller())
		{
			// success becomes false when any target list holds a variable with a null id;
			// otherwise it stays true.
			success = checkForValidTargetVariables();
		}
		if (activeVdmId != null) {
			ProcedureDialogLoader.dialogExiting(getIActionKey(), activeVdmId, mGeneratedSyntax, success);
		}
	}
	
	protected JButton getPressedButton() {
		return mPressedButton;
	}
	
	private boolean checkForValidTargetVariables()
	{
		VariableChecker checker = new VariableChecker();
		ComponentVisitor.start(this, checker);
		return checker.isValidTargetVariables();
	}
	
	/**
	 * The ordinals are saved under NAMES_LABELS_KEY, so the constant order must stay as it is.
	 */
	public enum NameLabelOption { no_override, show_names, show_labels }  // The override applies to all lists within an invocation of the procedure dialog.

	
	  /**
	   * Records a milestone for this procedure dialog.
	   * This method uses reflection to access function {@link #getIActionKey()}. The
	   * milestone name comes from {@link MilestoneMgr#getMilestoneNameInDialog(String)};
	   * without a name, the action is recorded unless it is on the ignore list.
	   */
	  protected void setDialogMilestone() {
		    // The milestone name is looked up by the dialog class's simple name.
		    MilestoneMgr.MilestoneName name = MilestoneMgr.getMilestoneNameInDialog(this.getClass().getSimpleName());
			String processName = SegmentConstants.ProcessName.MENU.getName();
			// use the toolbar process name when launched from the toolbar
			if(mIslauchedFromToolbar) {
				processName = SegmentConstants.ProcessName.TOOLBAR.getName();
			}
		    // The event name records whether a milestone name was found.
		    String eventName = name != null ? SegmentConstants.EventName.UI_MILESTONE.getName() : SegmentConstants.EventName.UI_WITHOUT_MILESTONE.getName();
		    try {
		    	Object parameters[] = new Object[0];
				// Reflection failures are caught and ignored, and then nothing is logged or
				// recorded.
				String actionKey = (String) this.getClass().getMethod("getIActionKey").invoke(this, parameters);
				CrashReportMgr.getCrashReportMgr().writeEventToClientEventsFile(actionKey, "OK");
				if(name != null) {
					MilestoneMgr.addMilestoneForAllUser(name, actionKey, eventName, processName);
				} else if (!MilestoneMgr.findInIgnoreAction(actionKey)) {
					MilestoneMgr.addMilestoneForAllUser(null,actionKey, eventName, processName);
				}
		    } catch (NoSuchMethodException e) {
		    } catch (IllegalAccessException e) {
		    } catch (InvocationTargetException e) {
		    }
	  }

	  /**
	   * The recall entry is the dialog title, keyed by its action key, except for the two merge
	   * continuation keys, which take their key and text from the dialog.
	   */
	  private void addRecallItem(){
		  
		String iGroupKey = getIActionKey();
		String returnString = getTitle();
		 
		String tempIGrpKey = modifyActionKeyForGatingDialogs(iGroupKey);
		String tempReturnString = modifyRecallListTextForGatingDialogs(iGroupKey,returnString);

		if(iGroupKey != null)
		{
			ProcedureDlgMgr.getMgr().addRecallItem(tempReturnString, tempIGrpKey);
		}
	  }
	    private String modifyActionKeyForGatingDialogs(String iGroupKey) {
			String tempIGrpKey= iGroupKey;
			// For a continuation key on a dialog of another class, the key and text become null
			// and are passed on to ProcedureDlgMgr as null.
			if(iGroupKey.equals("data_merge_files_continue_add_cases")) {
				tempIGrpKey = this instanceof AddCasesDlg ? ((AddCasesDlg)this).getIActionGatingKey() : null;
			} else if(iGroupKey.equals("data_merge_files_continue_add_vars")) {
				tempIGrpKey = this instanceof AddVariablesDlg ? ((AddVariablesDlg)this).getIActionGatingKey()  : null;
			}
			return tempIGrpKey;
		}
		private String modifyRecallListTextForGatingDialogs(String iGroupKey, String returnString) {
			String tempReturnString = returnString;
			if(iGroupKey.equals("data_merge_files_continue_add_cases")) {
				tempReturnString = this instanceof AddCasesDlg ? ((AddCasesDlg)this).getRecallListText() : null;
			} else if(iGroupKey.equals("data_merge_files_continue_add_vars")) {
				tempReturnString = this instanceof AddVariablesDlg ? ((AddVariablesDlg)this).getRecallListText()  : null;
			}
			return tempReturnString;
		}
	  
  

	/**
	 * The look and feel's text field border, used to take a mandatory-field mark off again; falls
	 * back to a fresh text field's border when the look and feel defines none under this key.
	 */
	public static javax.swing.border.Border getDefaultTextFieldBorder() {
		javax.swing.border.Border border = javax.swing.UIManager.getBorder("TextField.border");
		if (border != null) {
			return border;
		} else {
			// When this fallback applies, a new JTextField is created on every call.
			return new JTextField().getBorder();
		}
	}

	/**
	 * The look and feel's default JScrollPane border ("ScrollPane.border"), or a plain scroll
	 * pane's border when the look and feel has none.
	 */
	public static javax.swing.border.Border getDefaultScrollPaneBorder() {
		javax.swing.border.Border border = javax.swing.UIManager.getBorder("ScrollPane.border");
		if (border != null) {
			return border;
		}
		// When this fallback applies, a new JScrollPane is created on every call.
		return new javax.swing.JScrollPane().getBorder();
	}
}
