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
import com.qualara.java_client.core.documents.data.dictionary.SpssPseudoVariable;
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
import com.qualara.java_client.ui.controls.VariableList.VarMoveType;
import com.qualara.java_client.ui.dialogs.base.analyze.desc_stats.crosstabs.CrossTabsDlg;
import com.qualara.java_client.ui.dialogs.base.analyze.nonparametric_tests.BinomialDlg;
import com.qualara.java_client.ui.dialogs.base.analyze.nonparametric_tests.ChiSquareDlg;
import com.qualara.java_client.ui.dialogs.base.analyze.nonparametric_tests.KIndependentSampleDlg;
import com.qualara.java_client.ui.dialogs.base.analyze.nonparametric_tests.OneSampleKSDlg;
import com.qualara.java_client.ui.dialogs.base.analyze.nonparametric_tests.RunsDlg;
import com.qualara.java_client.ui.dialogs.base.analyze.nonparametric_tests.TwoRelatedSamplesDlg;
import com.qualara.java_client.ui.dialogs.base.analyze.nonparametric_tests.k_related_samples.KRelatedSampleDlg;
import com.qualara.java_client.ui.dialogs.base.analyze.nonparametric_tests.two_independent_samples.TwoIndependentSampleDlg;
import com.qualara.java_client.ui.dialogs.base.data.merge_files.add_cases.AddCasesDlg;
import com.qualara.java_client.ui.dialogs.base.data.merge_files.add_variables.AddVariablesDlg;
import com.qualara.java_client.ui.dialogs.base.graphs.interactive.SpssIGraphVariable;
import com.qualara.java_client.ui.dialogs.base.transform.auto_recode.AutoRecodeSpssVarFormatter;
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
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.HeadlessException;
import java.awt.Insets;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.JToggleButton;
import javax.swing.ListModel;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.border.Border;
import javax.swing.border.EmptyBorder;
import javax.swing.border.LineBorder;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;
import javax.swing.text.JTextComponent;

/**
 * 
 * The BaseProcedureDialog is the class upon which all variable selector dialogs are based. 
 * 
 *
 */
public abstract class BaseProcedureDialog extends BaseDialog {
	protected static final String NAMES_LABELS_KEY = "NamesLabelsKey";
	protected static final String SORT_ORDER_KEY = "SortOrderKey";
	protected static final String TIMESTAMP_KEY = "TimeStampKey";
	private static DialogLoadData sLoadData = null;
	private static boolean sAddMissingVars=true;
	
	public static enum NameLabelOption {no_override, show_names, show_labels};
	
	protected static String sLastDatasetName = "";
	
	protected JPanel mOptionButtonPanel;
	protected OkAction mOkAction;
	protected PasteAction mPasteAction;
	protected ResetAction mResetAction;
	protected CancelAction mCancelAction;
	protected HelpAction mHelpAction;
	
	protected JButton mOkButton;
	protected JButton mPasteButton;
	protected JButton mResetButton;
	protected JButton mCancelButton;
	protected JButton mHelpButton;
	protected JButton mPressedButton;
	
	
	/**
	 * Set this variable to show either labels or names-Default - no override
	 */
	protected NameLabelOption mNameLabelOverride = NameLabelOption.no_override;

	/**
	 * Used by derived classes going from TargetVariableList to TargetVariableList
	 */
	protected IVarMoveHandler mVarMoveHandler;

	/**
	 * Optionally used by derived dialogs with a plain list variable mover
	 */
	protected IPlainListVarMoveHandler mPlainListVarMoveHandler;

	private DialogDataModel mDialogDataModel = new DialogDataModel();
	private DataViewObserverAdapter mDataViewObserverAdapter;
	private ISpssDataSrc mObservedDataSrc;

	protected boolean mOkPastePressed;
	
	/**
	 * is launching dialog from toolbar
	 */
	protected boolean mIslauchedFromToolbar = false;

	/**
	 * Typically false used only where a pop-up dialog is placed over this one
	 */
	protected boolean mAllowOpen = true;

	protected FilterListWidget mFilterListWidget;
	
	protected final Border MANDATORY_BORDER = new LineBorder(Color.RED);
	protected final Color MANDATORY_COLOR = Color.RED;

	/**
	 * Creates a BaseProcedureDialog with the given parent, resource bundle location, and help ID.
	 * A non-modal dialog with no title set is created.
	 * @param frame Parent for the dialog.
	 * @param strResourcePath The resource bundle location associated with this dialog.
	 * @param helpId The help topic associated with this dialog.
	 * @throws HeadlessException If GraphicsEnvironment.isHeadless() returns true.
	 */
	public BaseProcedureDialog(JFrame frame, String strResourcePath, String helpId) throws HeadlessException {
		this(frame, "", false, strResourcePath, helpId);
	}

	/**
	 * Creates a BaseProcedureDialog with the given parent, modality, resource bundle location, and help ID.
	 * No title set.
	 * @param frame Parent for the dialog.
	 * @param modal Specifies whether dialog should be modal.
	 * @param strResourcePath The resource bundle location associated with this dialog.
	 * @param helpId The help topic associated with this dialog.
	 * @throws HeadlessException If GraphicsEnvironment.isHeadless() returns true.
	 */
	public BaseProcedureDialog(JFrame frame, boolean modal, String strResourcePath, String helpId) throws HeadlessException {
		this(frame, "", modal, strResourcePath, helpId);
	}

	/**
	 * Creates a BaseProcedureDialog with the given parent, title, resource bundle location, and help ID.
	 * The dialog is non-modal.
	 * @param frame Parent for the dialog.
	 * @param title The dialog title.
	 * @param strResourcePath The resource bundle location associated with this dialog.
	 * @param helpId The help topic associated with this dialog.
	 * @throws HeadlessException If GraphicsEnvironment.isHeadless() returns true.
	 */
	public BaseProcedureDialog(JFrame frame, String title, String strResourcePath, String helpId) throws HeadlessException {
		this(frame, title, false, strResourcePath, helpId);
	}

	/**
	 * Creates a BaseProcedureDialog with the given parent, title, modality, resource bundle location, and help ID.
	 * @param frame Parent for the dialog.
	 * @param title The dialog title.
	 * @param modal Specifies whether dialog should be modal.
	 * @param strResourcePath The resource bundle location associated with this dialog.
	 * @param helpId The help topic associated with this dialog.
	 * @throws HeadlessException If GraphicsEnvironment.isHeadless() returns true.
	 */
	public BaseProcedureDialog(JFrame frame, String title, boolean modal, String strResourcePath, String helpId) throws HeadlessException {
		super(frame, title, modal,
				ResUtil.getBundle(strResourcePath, ResUtil.getLocale()), helpId);

		// initialize flags etc specific to every dialog
		mIslauchedFromToolbar = false;
		
		SpssMgr.getSpssMgr().writeToKeyboardMonitor(this.getClass().getSimpleName());
		
		// If command line switch is used, disable Syntax
		if (CommandLine.isExternalCaller() == true) {
			setPasteExecuteSyntax(false);
		}
		setDefaultCloseOperation(DISPOSE_ON_CLOSE);
		addDataSourceObserver();
		
		// The DDM inspector is turned on by an environment variable
		if (System.getenv("DDM_DEBUG") != null)
			addMouseListener(
					new MouseAdapter()
					{
						public void mouseClicked(MouseEvent e)
						{
							int status = (MouseEvent.SHIFT_DOWN_MASK  & e.getModifiersEx()) ;
							int status2 = (MouseEvent.CTRL_DOWN_MASK  & e.getModifiersEx()) ;
							// Ctrl-Shift click pops up DDM inspector
							if ( status != 0 && status2 != 0 )	// all conditions must exist
							{
								new DdmInspectorDlg( BaseProcedureDialog.this );
							}
							
						}
					}
			);
		

		// setVisible(true) is expected to complete before this code runs
		Runnable runnable = new Runnable(){
			public void run() {
				try {						
					Thread.sleep(10);
				} catch (InterruptedException e) {
				}
				
				// make safe in case parent closes this dialog
				if ( isDisplayable() ) {			
					// Dialogs with a static model keep their state across instances, so the
					// persistent copy is not reloaded over it.
					if ( isStaticDialogDataModel() == false )
						ProcedureDlgMgr.getMgr().loadPersistentState( getIActionKey(), getDialogDataModel() );
					
					loadDialogState();
					
					setLastTabSelected();
							
					DialogUtil.resetTextCompUndoManager(BaseProcedureDialog.this);				
				}
			}
		};
		// Loading is deferred to the end of the event queue, after setVisible has run; the short
		// sleep gives the display a moment first. isDisplayable guards against the dialog having
		// been disposed in the meantime.
		SwingUtilities.invokeLater(runnable);
	} 
 

	protected boolean isStaticDialogDataModel() {
		// Not every derived class has a static dialog state
		return false;
	}

	/**
	* Defaults to true.  Derived classes may override this.
	 * If false generateSyntax return value not pre-pended with "DATASET ACTIVATE..."
	*/
	public boolean canPrependActivateSyntax() {
		return true;
	}

	/**
	 * Get the syntax equivalent of current dialog selections.
	 */
	public abstract String generateSyntax();	
	/**
	* Returns the action key of the dialog used as an id to the dialog
	*/
	public abstract String getIActionKey();
	
	/**
	* Returns the help id of the dialog
	*/
	public abstract String getDialogHelpID();

	/**
	 * Calls Stats Help to bring up help topic
	 */
	public void doHelp() {							
		StatsHelp.getStatsHelp().showHelp(StatsHelp.Book.BASE, getDialogHelpID());
	}

	/**
	 *  Clears the dialog data model and saves the cleared state.
	 */
	public void reset() {
		// When called from Clementine, entries whose keys start with EXPORT_XML_FILE_PATH survive
		// the reset; all other entries are cleared. The cleared model is saved at once, so the
		// reset persists even if the dialog is cancelled.
		if ( CommandLine.isClementineCaller() == false ) {
			getDialogDataModel().clear();
			ProcedureDlgMgr.getMgr().savePersistentState( getIActionKey(), getDialogDataModel() );
		} else {
			// keep the export XML file path entries
			DialogDataModel ddm = getDialogDataModel();
			Map<String, String> exportXmlMap = ddm.getStringsByKeyPrefix("EXPORT_XML_FILE_PATH");
			ddm.clear();
			restoreDdmEntries( exportXmlMap );
			ProcedureDlgMgr.getMgr().savePersistentState( getIActionKey(), ddm );			
		}
		setNameLabelOverride( NameLabelOption.no_override, true );
	}

	private void restoreDdmEntries(Map<String, String> exportXmlMap) {
		for ( Map.Entry<String, String> entry : exportXmlMap.entrySet()   ) {
			getDialogDataModel().putString( entry.getKey(), entry.getValue() );
		}
	}

	public NameLabelOption getNameLabelOverride() {
		return mNameLabelOverride;
	}
	public void setNameLabelOverride( NameLabelOption option, boolean overrideSubDlg) {
		// Returns early when the option is unchanged, so list display settings are not pushed
		// again.
		if (option == mNameLabelOverride)
			return;  // nothing to do
		mNameLabelOverride = option;
		BaseSpssDialog.updateListTextDisplaySetting(option, this, overrideSubDlg);
	}

	public boolean runSubDialog(BaseSubDialog subDialog) {
		subDialog.setVisible(true);
		return subDialog.wasContinuePressed();
	}	

	/**
	 * Removes an empty option button panel before packing and adds the drag adapters afterwards.
	 */
	@Override
	public void pack(){
		// An option panel with no buttons is taken out of the layout before packing so that it
		// takes no space. Drag adapters are added after super.pack, once the components are laid
		// out.
		if ( mOptionButtonPanel != null ) {
			if ( mOptionButtonPanel.getComponentCount() == 0  ) {
				getContentPane().remove(mOptionButtonPanel);			
			}
		}
		
		super.pack();	
		if (getGlassPane() instanceof DragPane) {
			DialogUtil.addDragAdapters((DragPane)getGlassPane(),this,mVarMoveHandler);		
		}	
	}
	

	@Override
	public void dispose() {
		// The data source observer is removed from the source it was added to, even if the
		// active dataset changed while the dialog was open.
		super.dispose();
		removeDataSourceObserver();
		// remove the dialog from the manager once it's been disposed
		ProcedureDlgMgr.getMgr().removeProcedureDialog(this.getIActionKey());
	}

	public DialogDataModel getDialogDataModel() {
		return mDialogDataModel;
	}
	/**
	 * Set this to a new value, usually an existing loaded value.
	 */
	public void setDialogDataModel(DialogDataModel ddm) {
		mDialogDataModel = ddm;
	}
	public boolean wasOkPastePressed() {
		// true if either ok or paste buttons pressed
		return mOkPastePressed;
	}
	/**
	 * 
	 * @param flag true if the dialog was launched from the toolbar
	 */
	public void setLauchFromToolbar(boolean flag)
	{
		mIslauchedFromToolbar = flag;
	}
	/**
	 * Derived class may override.
	 * Callers use the return value to determine if other actions are done.
	 * @return True if dialog should be closed otherwise false.
	 */
	protected boolean okPastePressed() {
		return validateDialogDataModel(true);
	}

	protected boolean cancelPressed() {
		return true;
	}

	/**
	 * Each time a dialog closes we	want to save its state in a DialogDataModel
	 */
	public static boolean saveState( DialogDataModel ddm, Container clientState ) {
		boolean success = true;
		if ( clientState instanceof BaseProcedureDialog ) {
			BaseProcedureDialog dlg = (BaseProcedureDialog)clientState;
			// Only a non-default names/labels choice is written. A dialog left at no_override
			// keeps whatever value was stored before.
			if ( dlg.getNameLabelOverride().equals( NameLabelOption.no_override) == false )
				// Save it only when the option is changed
				ddm.putInteger( NAMES_LABELS_KEY, dlg.getNameLabelOverride().ordinal());
		}
		success = recursiveSaveState( ddm, clientState );
		return success;
	}

	/**
	 * Loads the dialog from a Dialog Data Model
	 */
	public static void loadState( DialogDataModel model, Container clientState, NameLabelOption nameLabelOption ) {
		loadState(model, clientState, nameLabelOption, true); //call with true for backward compatability
	}

	public static void loadState( DialogDataModel model, final Container clientState, NameLabelOption nameLabelOption, boolean makeVisible ) {
		if ( model == null)
			return;
		DialogDataModel tmp = model;
		if ( clientState instanceof BaseProcedureDialog ) {
			BaseProcedureDialog dlg = (BaseProcedureDialog)clientState;
			Integer names_labels = tmp.getInteger( NAMES_LABELS_KEY );
			if ( names_labels!= null ) {
				// The stored values are NameLabelOption ordinals: 1 is show_names and 2 is
				// show_labels. Reordering the enum would change the meaning of saved state.
				final int NAMES = 1;
				final int LABELS = 2;
				if ( names_labels == NAMES)
					dlg.setNameLabelOverride( NameLabelOption.show_names, true);
				else if ( names_labels == LABELS) 
					dlg.setNameLabelOverride( NameLabelOption.show_labels, true );
			}
		}
		
		// sLoadData is shared static scratch state for a single load pass. It is created here,
		// filled by recursiveLoadState and the list loaders, and cleared to null below. Loads are
		// not reentrant; a nested loadState would replace it partway through.
		sLoadData = new DialogLoadData();
		recursiveLoadState( model, clientState, nameLabelOption  );

		// Target variables whose timestamp changed were also re-added to the source list during
		// the load. They are taken out of the source list again so that no variable appears in
		// both lists.
		for(ISpssVariable targetVar : sLoadData.getTimeStampChangedTargetVars())
		{
			sLoadData.getSrcVariableList().getModel().removeElement(targetVar);
		}
		
		// Only top-level dialogs and wizards fill the source list with dataset variables;
		// sub-dialogs loading their own state skip this step.
		if ( clientState instanceof BaseProcedureDialog || clientState instanceof BaseWizardDialog ) {
			addMissingVarsToSrcList();
		}
		sLoadData = null;
		
		if ( makeVisible == true )
			makeProcedureDialogVisible( clientState );
	}

	protected void loadSimpleState() {
		// for dialogs which don't persist state
		loadSizeAndLocationState();
		makeProcedureDialogVisible( this) ;
	}

	protected static void makeProcedureDialogVisible( final Container c ) {
		// run at end of Event Dispatch thread
		if ( c instanceof Window ) {
			SwingUtilities.invokeLater(
					new Runnable() {
						public void run() {	
							if ( c instanceof BaseProcedureDialog
									&& ((BaseProcedureDialog)c).allowOpen() == false )
								return;
							c.setVisible(true);
						}
					}
			);
		}
	}
	public boolean allowOpen() {
		return mAllowOpen;
	}
	
	public static void setAddMissingVars(boolean addMissingVars) {
		sAddMissingVars = addMissingVars;
	}
	public static boolean addMissingVars() {
		return sAddMissingVars;
	}
	
	/**
	 * Adds dataset variables that are neither in the dialog's saved lists nor
	 * already in the source list to the source list.
	 */
	public static void addMissingVarsToSrcList() {
		if ( sLoadData == null ) { 
			return;
		}
		
		// Nothing is added when no saved list referenced any variable; in that case the source
		// list already came from the dataset. sAddMissingVars lets callers turn this step off for
		// all dialogs.
		if (sLoadData.getDialogVarsMap().size() > 0 && sAddMissingVars)
		{
			LocallyUniqueId id = ProcedureDlgMgr.getMgr().getActiveDatasetId();
			ISpssDataSrc dataSrc = DataMgr.getDataMgr().getDataSource(id);
			if(dataSrc == null)
			{
				return;
			}
			
			int count = 0;
			int colCount = dataSrc.columnCount();
			VarListModel srcModel = sLoadData.getSrcVariableList().getModel();
			// When the number of columns equals the number of variables used by the dialog, every
			// variable is assumed to be present already and the scan is skipped. This check
			// compares counts only, not identities.
			if (colCount != sLoadData.getDialogVarsMap().size())
			{
				for(int i=0;i < colCount;i++)
				{
					ISpssVariable var = dataSrc.getVariable(i);
					// A variable is added only if it is absent from both the saved lists and the
					// current source model. addElement may refuse it (for example through a
					// filter), so count includes only the variables actually added. The model is
					// sorted only if count is above zero.
					if(sLoadData.getDialogVarsMap().get(var.getId().asInt())==null)
					{
						if(srcModel.findElementIndex(var) == -1)
						{
							if(srcModel.addElement(var,false))
							{
								count++;
							}
						}
					}
				}
				
				if(count > 0)
				{
					srcModel.sort();
				}
			}
		}
	}
	
	protected DataViewObserverAdapter createDataSourceObserver(){
		return new DataViewObserverAdapter();
	}
	protected void addDataSourceObserver(){	
			LocallyUniqueId id = ProcedureDlgMgr.getMgr().getActiveDatasetId();

			ISpssDataSrc dataSrc = DataMgr.getDataMgr().getDataSource(id);
			
			if(dataSrc != null){
				mDataViewObserverAdapter = createDataSourceObserver();
				mObservedDataSrc = dataSrc;
				dataSrc.addObserver(mDataViewObserverAdapter);
			}
	}
	protected void removeDataSourceObserver(){
		LocallyUniqueId id = ProcedureDlgMgr.getMgr().getActiveDatasetId();
		ISpssDataSrc dataSrc = mObservedDataSrc != null ? mObservedDataSrc : DataMgr.getDataMgr().getDataSource(id);
		if(dataSrc != null){
			if(mDataViewObserverAdapter != null)
				dataSrc.removeObserver(mDataViewObserverAdapter);
		}
	}
	
	protected boolean validateDialogDataModel(boolean isOkPressed) {
		// Derived Dialogs may override
		return true;
	}

	protected void loadDialogState() {
		loadSizeAndLocationState();
		DialogDataModel tmp = getDialogDataModel();
		loadState( tmp,this, mNameLabelOverride );
	}

	protected void loadSizeAndLocationState() {
		java.awt.Dimension tmpd = ProcedureDlgMgr.getMgr().getDialogSize( getIActionKey() );
		if( tmpd != null )
			setSize( tmpd );
		java.awt.Point tmpl = ProcedureDlgMgr.getMgr().getDialogLocation( getIActionKey());
		if( tmpl != null )
			setLocation( tmpl );
		else
			setLocationRelativeTo( this.getParent());
	}

	protected void saveDialogState() {
		if ( getDialogDataModel() == null )
			return;
		
		saveState( getDialogDataModel(), this);
		ProcedureDlgMgr.getMgr().saveDialogSize( getIActionKey(), getSize());	
		ProcedureDlgMgr.getMgr().saveDialogLocation( getIActionKey(), getLocation() );
	}

	protected void enableOkPaste(boolean flag) {
		if (mOkAction != null)
			mOkAction.setEnabled(flag);
		if (mPasteAction != null)
			mPasteAction.setEnabled(flag);
	}

	protected void enableOkPaste(boolean flag, boolean flag2) {
		if (mOkAction != null)
			mOkAction.setEnabled(flag);
		if (mPasteAction != null)
			mPasteAction.setEnabled(flag2);
	}

	protected void enablePaste(boolean flag) {
		if (mPasteAction != null)
			mPasteAction.setEnabled(flag);
	}

	/**
	 * Enable or disable the Reset button. Useful when variables are loaded in the 
	 * dialog when opened. For example, the full variables list is opened when the 
	 * dialog is opened. There is no state to reset unless the variables are removed.
	 * @param flag
	 */
	protected void enableReset(boolean flag){
		if (mResetAction != null) {
			mResetAction.setEnabled(flag);
		}
	}
	
	@Override
	protected void init() {
		super.init();
		
		mOptionButtonPanel = setupOptionsButtonPanel();
		
		if (mOptionButtonPanel != null) {
			DialogUtil.normalizeButtonWidths(mOptionButtonPanel);
		}
		
		//now, place on the main dialog
		boolean bButtonsBelow = DialogUtil.areCommandButtonsBelow();
		
		// mViewPanel's parent is the main panel; place mViewPanel in its center
		// and the option button panel beside or below it
		JPanel mainPane = (JPanel) mViewPanel.getParent();
		
		mainPane.add(mViewPanel, BorderLayout.CENTER);
		
		if (mOptionButtonPanel != null) {
			mainPane.add(mOptionButtonPanel, bButtonsBelow ? BorderLayout.EAST : BorderLayout.SOUTH);	
		}
		
		if (mOptionButtonPanel != null) {
			DialogUtil.createCmdButtonGroup(mOptionButtonPanel);
		}
	}
	
	/**
	 * Register one or more fields in the dialog as mandatory.
	 * If a field is left empty, a red border will be drawn around it.
	 * The red border will be removed if the field has some value.
	 * <p>
	 * This method must be called after the field creation in the setupEditPanel() method.
	 * <p>
	 * Usage example:
	 * <p>
	 * <pre>
	 * (Inside setupEditPanel() method)
	 * JTextField field1 = new JTextField();
	 * JTextField field2 = new JTextField();
	 * ...
	 * //set up the list of mandatory fields
	 * MandatoryField mandatory1 = new MandatoryField(field1, field2...);
	 * MandatoryField mandatory2 = ...			
	 * ArrayList<MandatoryField> fields = new ArrayList<MandatoryField>();
	 * fields.add(mandatory1);
	 * fields.add(mandatory2);
	 * ...
	 * //register to the mandatory field monitor
	 * registerMandatoryFields(fields);
	 * </pre>
	 * <p>
	 * <b>Note:</b> The field in the mandatory field must be one of the following:
	 * <li>Editable JTextField</li>
	 * <li>JTextArea</li>
	 * <li>JList</li>
	 * <li>JScrollPane</li>
	 * <li>TargetVariableList</li>
	 *  
	 * @param fields
	 */
	protected void registerMandatoryFields(List<MandatoryField> fields){		
		JComponent component;
		List<JComponent> components;
		boolean includeRanges;
		
		for(MandatoryField field : fields){
			component = field.getComponent();
			components = field.getComponents();
			int size = 0;
			includeRanges = field.isIncludeRanges();
			
			if(components != null)
			{
				for (JComponent obj : components) {
					if(obj instanceof JScrollPane){
						//check if a contained obj is a list box
						//if empty, draw a red border to indicate mandatory field
						Component compInScrollPane = ((JScrollPane) obj).getViewport().getView();
						if(compInScrollPane instanceof JList){
							JList list = (JList)compInScrollPane;
							size = list.getModel().getSize();
							if(size == 0){
								obj.setBorder(MANDATORY_BORDER);
							}else{
								obj.setBorder(getDefaultScrollPaneBorder());
							}
							addValidationFocusListener(list, field);
							addValidationListDataListener(list.getModel(), field);
						}
					}else if(obj instanceof JTextField){
						//if empty, draw a red border to indicate mandatory field
						String text = ((JTextField) obj).getText().trim();
						// Here size is never changed from 0 in a pass where a JList precedes the
						// field. After a non-empty list in the same field it stays non-zero, so
						// the text field is not marked. This is an either-or rule: a filled list
						// satisfies the field.
						if(text.isEmpty() && (size == 0) && obj.isEnabled()){
							obj.setBorder(MANDATORY_BORDER);
						}else{
							obj.setBorder(getDefaultTextFieldBorder());
						}
						addDocumentListener((JTextField)obj, field);
					}else if(obj instanceof TargetVariableList){
						// A TargetVariableList is marked when it holds fewer than 2 items and no
						// earlier list in the field was filled. The border goes on the enclosing
						// JScrollPane, two parents up (viewport, then scroll pane), so the list
						// must sit directly in a scroll pane.
						if(((TargetVariableList) obj).getModel().getSize() < 2 && (size == 0)){
							((JScrollPane)obj.getParent().getParent()).setBorder(MANDATORY_BORDER);
						}else{
							((JScrollPane)obj.getParent().getParent()).setBorder(getDefaultScrollPaneBorder());
						}
						addValidationListDataListener(((TargetVariableList) obj).getModel(), field);
					}
					//Register the validation focus listener even if some of the components are already verified. 
					addValidationFocusListener(obj, field);
				}
			}
			if(component != null){
				
				if(!includeRanges){
					//In case of register only components
					if(component instanceof JScrollPane){
						//check if a contained obj is a list box
						//if empty, draw a red border to indicate mandatory field
						Component compInScrollPane = ((JScrollPane) component).getViewport().getView();
						if(compInScrollPane instanceof JList){
							JList list = (JList)compInScrollPane;
							if(list.getModel().getSize() < field.getMinListSize()){
								component.setBorder(MANDATORY_BORDER);
							}else{
								component.setBorder(getDefaultScrollPaneBorder());
							}
							addValidationFocusListener(list, field);
							addValidationListDataListener(list.getModel(), field);
						}else if (compInScrollPane instanceof JTextArea) {
							String text = ((JTextArea) compInScrollPane).getText().trim();
							if(text.isEmpty()){
								component.setBorder(MANDATORY_BORDER);
							}else{
								component.setBorder(getDefaultScrollPaneBorder());
							}
							addDocumentListener((JTextArea)compInScrollPane, field);
						}
					}else if(component instanceof JList){
						if(((JList)component).getModel().getSize() == 0){
							component.setBorder(MANDATORY_BORDER);
						}else{
							component.setBorder(BorderFactory.createEmptyBorder());
						}
						addValidationListDataListener(((JList)component).getModel(), field);
					}else{
						String text = null;
						if(component instanceof JTextField && component.isEnabled()){
							text = ((JTextField) component).getText().trim();
						}else if(component instanceof JTextArea){
							text = ((JTextArea) component).getText().trim();
						}
						if(text != null && text.isEmpty()){
							component.setBorder(MANDATORY_BORDER);
						}else{
							component.setBorder(getDefaultTextFieldBorder());
						}
						addDocumentListener((JTextComponent)component, field);
					}
					//Register the validation focus listener even if some of the components are already verified. 
					addValidationFocusListener(component, field);
				}
				
				//In case of register buttons with ranges.
				if(includeRanges && (field.getRangeButton() != null) && (component instanceof JScrollPane)){
					Component compInScrollPane = ((JScrollPane) component).getViewport().getView();
					
					if(compInScrollPane instanceof JList){
						JList list = (JList)compInScrollPane;
						if(list.getModel().getSize() < field.getMinListSize()){
							component.setBorder(MANDATORY_BORDER);
						}else{
							component.setBorder(getDefaultScrollPaneBorder());
						}
						addValidationFocusListener(list, field);
						addValidationListDataListener(list.getModel(), field);
					}
				}
			}
		}
	}
	
	/**
	 * Add FocusListener to the JComponent.
	 * 
	 * @param component - a JComponent
	 * @param field - is a mandatory field
	 */
	protected void addValidationFocusListener(JComponent component, final MandatoryField field) {
		component.addFocusListener(new FocusAdapter(){

			@Override
			public void focusLost(FocusEvent e) {
				validateField(field);
			}

			@Override
			public void focusGained(FocusEvent e) {	
				validateField(field);
			}
		});
	}
	
	/**
	 * Add DocumentListener for text component (JTextField, JTextArea).
	 * 
	 * @param component - a JTextComponent
	 * @param field - is a mandatory field
	 */
	protected void addDocumentListener(JTextComponent component, final MandatoryField field) {

		component.getDocument().addDocumentListener(new DocumentListener() {
			@Override
			public void changedUpdate(DocumentEvent arg0) {
			}

			@Override
			public void insertUpdate(DocumentEvent arg0) {
				validateField(field);
			}

			@Override
			public void removeUpdate(DocumentEvent e) {
				validateField(field);
			}
		});
	}
	
	/**
	 * Add for a list model
	 * @param model - ListModel
	 * @param field - is a mandatory field
	 */
	protected void addValidationListDataListener(ListModel<?> model, final MandatoryField field){
		model.addListDataListener(new ListDataListener() {
			
			@Override
			public void intervalRemoved(ListDataEvent arg0) {
				validateField(field);
			}
			
			@Override
			public void intervalAdded(ListDataEvent arg0) {
				validateField(field);
			}
			
			@Override
			public void contentsChanged(ListDataEvent arg0) {
				validateField(field);
			}
		});
	}
	
	/**
	 * Validate a field which is a mandatory field.
	 * 
	 * @param field
	 */
	protected void validateField(final MandatoryField field){
		boolean empty = false;
		boolean isDefined = false;
		
		JComponent component = field.getComponent();
		List<JComponent> components = field.getComponents();
		int size = 0;
		int rangeButtonSize = 0;
		boolean includeRanges = field.isIncludeRanges();

		if(components != null)
		{
			for (JComponent obj : components) {
				if(obj instanceof TargetVariableList){
					int targetSize = ((TargetVariableList) obj).getModel().getSize();
					// Same either-or rule as registration, but here size is set only by a
					// JScrollPane that appears earlier in the components list. The order of the
					// components therefore affects the result.
					if((size == 0) && (targetSize < 2)){
						((JScrollPane)obj.getParent().getParent()).setBorder(MANDATORY_BORDER);
					}else{
						((JScrollPane)obj.getParent().getParent()).setBorder(getDefaultScrollPaneBorder());
					}
				}else if(obj instanceof JTextField){
					empty = ((JTextField) obj).getText().trim().isEmpty();
					if((size == 0) && empty && obj.isEnabled()){
						obj.setBorder(MANDATORY_BORDER);
					}else{
						obj.setBorder(getDefaultTextFieldBorder());
					}
					
				}else if(obj instanceof JScrollPane){
					Component compInScrollPane = ((JScrollPane) obj).getViewport().getView();
					if(compInScrollPane instanceof JList){
						size = ((JList) compInScrollPane).getModel().getSize();
						empty = (size == 0);
					}

					if((size == 0) && empty){
						obj.setBorder(MANDATORY_BORDER);
					}else{
						obj.setBorder(getDefaultScrollPaneBorder());
					}
				}
			}
		}
		
		if(component != null){
			//Verify component that has no ranges button
			if(!includeRanges){
				if(component instanceof JTextField && component.isEnabled()){
					empty = ((JTextField) component).getText().trim().isEmpty();
				}else if(component instanceof JTextArea){
					empty = ((JTextArea) component).getText().trim().isEmpty();
				}else if(component instanceof JList){
					empty = ((JList) component).getModel().getSize() == 0;
				}else if(component instanceof JScrollPane){
					Component compInScrollPane = ((JScrollPane) component).getViewport().getView();
					if(compInScrollPane instanceof JList){
						empty = ((JList) compInScrollPane).getModel().getSize() < field.getMinListSize();
					}else if(compInScrollPane instanceof JTextArea){
						empty = ((JTextArea) compInScrollPane).getText().trim().isEmpty();
					}
				}

				if(empty){
					component.setBorder(MANDATORY_BORDER);
				}else{						
					if(component instanceof JList){
						component.setBorder(BorderFactory.createEmptyBorder());
					}else if(component instanceof JTextField){
						component.setBorder(getDefaultTextFieldBorder());
					}else{
						component.setBorder(getDefaultScrollPaneBorder());
					}
				}
			}
			
			//Verify components that has ranges button
			if(includeRanges){
				JButton rangeButton = (JButton) field.getRangeButton();
				AutoRecodeSpssVarFormatter formatter = field.getFormatter();
				
				if((rangeButton != null) && (component instanceof JScrollPane)){
					Component compInScrollPane = ((JScrollPane) component).getViewport().getView();
					if(compInScrollPane instanceof TargetVariableList){
						TargetVariableList list = (TargetVariableList)compInScrollPane;
						if(list.getModel().getSize() < field.getMinListSize()){
							empty = true;
						}else{
							empty = false;
							rangeButtonSize = 0;
						
							// A range counts as undefined when any entry's display text contains
							// "?". The range button turns red when the list is long enough but
							// some range is still undefined.
							if(checkRangeDefined(list, formatter)){
								isDefined = true;
							}
						}
					}
				}
				
				// rangeButton is used without a null check. With includeRanges set, a field must
				// always carry a range button.
				if(empty){
					component.setBorder(MANDATORY_BORDER);
					rangeButton.setForeground(getDefaultButtonForegroundColor());
				}else{
					if(component instanceof JList){
						component.setBorder(BorderFactory.createEmptyBorder());
					}else if(component instanceof JTextField){
						component.setBorder(getDefaultTextFieldBorder());
					}else{
						component.setBorder(getDefaultScrollPaneBorder());
					}
					
					if(!isDefined){
						rangeButton.setForeground(MANDATORY_COLOR);
					}else{
						rangeButton.setForeground(getDefaultButtonForegroundColor());
					}
				}
			}
		}
	}
	
	/**
	 * Check the ranges is defined.
	 * 
	 * @param list
	 * @return true if no list entry shows an undefined range ("?")
	 */
	private boolean checkRangeDefined(TargetVariableList list, AutoRecodeSpssVarFormatter formatter){
		boolean isRangeDefined = true;
		int rangeButtonSize = 0;
		int index = -1;
		
		for(int i=0; i < list.getModel().getSize(); i++){
			String displayText = formatter.getDisplayText(list.getModel().getElementAt(i));
			// Any "?" in an entry's formatted text marks that entry's range as not yet defined.
			index = displayText.indexOf("?");
			if(index != -1){
				rangeButtonSize = rangeButtonSize + 1;
			}
		}
		
		if(rangeButtonSize > 0){
			isRangeDefined = false;
		}
		
		return isRangeDefined;
	}
	
	/**
	 * Get the default border of the JTextField
	 * 
	 * @return Border
	 */
	public static Border getDefaultTextFieldBorder(){
		// Falls back to a fresh component's border when the look and feel defines no border under
		// this key.
		Border border = UIManager.getBorder("TextField.border");
		if (border != null) {
			return border;
		} else {
			return new JTextField().getBorder();
		}
	}
	
	/**
	 * Get the default border of the JScrollPane.
	 * 
	 * @return Border
	 */
	public static Border getDefaultScrollPaneBorder(){
		Border border = UIManager.getBorder("ScrollPane.border");
		if (border != null) {
			return border;
		} else {
			return new JScrollPane().getBorder();
		}
	}
	
	/**
	 * Get the default foreground color of the button.
	 * 
	 * @return the look and feel button foreground, or black if none is set
	 */
	public static Color getDefaultButtonForegroundColor(){
		Color buttonForeground = Color.BLACK;
		Color foreground = UIManager.getColor("Button.foreground");
		
		if(foreground != null){
			buttonForeground = foreground;
		}
		
		return buttonForeground;
	}
	
	protected JPanel setupCmdButtonPanel() {
    	JPanel l_panel = new JPanel(true); //must be created dbl buffered
		
		mOkAction = new OkAction();
		mPasteAction = new PasteAction();
		mResetAction = new ResetAction();		
		mCancelAction = new CancelAction();
		mHelpAction = new HelpAction();
		
		
		//calculate insets to be used based on look and feel
		Insets btnInsets = DialogUtil.getStandardButtonInsets();
		
		mOkButton = new JButton(mOkAction);
		mOkButton.setToolTipText( ResUtil.getCommonDlgString( "IDS_OK_BUTTON_TOOLTIP" ));

		mPasteButton = new JButton(mPasteAction);
		mPasteButton.setToolTipText( ResUtil.getCommonDlgString( "IDS_PASTE_BUTTON_TOOLTIP" ));
		mResetButton = new JButton(mResetAction);
		mResetButton.setToolTipText( ResUtil.getCommonDlgString( "IDS_RESET_BUTTON_TOOLTIP" ));
		mCancelButton = new JButton(mCancelAction);
		
		mHelpButton = new JButton(mHelpAction);
		
		DialogUtil.setupMacHelpButton(mHelpButton);
		
		
		//slightly different placement depending on if buttons should be vertical
		if (UIToolDialogUtil.areCommandButtonsBelow()) {
			//create gap between main buttons and other command buttons
			l_panel.setBorder(new EmptyBorder(DialogUtil.getMainButtonGap(),0,0,0));
			int rHorIns = btnInsets.left + btnInsets.right;
			if (OSInfo.getOSType() == OSInfo.OSType.MAC) {
				l_panel.setLayout(new GridBagLayout());
				
				GridBagConstraints gbc = new GridBagConstraints();
				Insets btnInset = new Insets(0 , rHorIns , 0, 0);
				// Fixed row heights for the Mac layout: 23 for help, reset and paste, and 24 for
				// cancel and OK. Cancel takes the spare width (weightx 1, no fill), which pushes
				// OK to the far right.
				int baseHt = 23;
				gbc.weightx = 0.0;
				gbc.weighty = 1.0;
				gbc.fill = GridBagConstraints.HORIZONTAL;
				int baseCol = 0;
				//add help
				
				DialogUtil.addUsingGBL(l_panel, mHelpButton, gbc, baseCol, 0, 1, 1, baseHt, null);
				baseCol++;
				
				//add reset
				DialogUtil.addUsingGBL(l_panel, mResetButton, gbc, baseCol, 0, 1, 1, baseHt, btnInset);
				baseCol++;

				//add paste
				if (VersionInfo.allowSyntax()){
					DialogUtil.addUsingGBL(l_panel, mPasteButton, gbc, baseCol, 0, 1, 1, baseHt, btnInset);
					baseCol++;
				}
				baseHt = 24;
				//add cancel button
				gbc.weightx = 1.0;
				gbc.fill = GridBagConstraints.NONE;
				DialogUtil.addUsingGBL(l_panel, mCancelButton, gbc, baseCol, 0, 1, 1, baseHt, btnInset);
				baseCol++;
				
				//add OK button
				gbc.fill = GridBagConstraints.HORIZONTAL;
				gbc.weightx = 0;
				DialogUtil.addUsingGBL(l_panel, mOkButton, gbc, baseCol, 0, 1, 1, baseHt, btnInset);
				
			} else {
				l_panel.setLayout(new FlowLayout(FlowLayout.CENTER, rHorIns, 0));
				l_panel.add(mOkButton);
				// Paste is hidden when syntax is not allowed or when the client runs for an
				// external caller, matching the paste being disabled in the constructor.
				if( VersionInfo.allowSyntax() && (!CommandLine.isExternalCaller()))
					l_panel.add(mPasteButton);
				l_panel.add(mResetButton);
				l_panel.add(mCancelButton);				
				l_panel.add(mHelpButton);
			}
		} else {
			//create gap between main buttons and other command buttons
			l_panel.setBorder(new EmptyBorder(0,DialogUtil.getMainButtonGap(),0,0));
			int bVertInc = btnInsets.top + btnInsets.bottom;
			l_panel.setLayout(new BoxLayout(l_panel, BoxLayout.Y_AXIS));
			l_panel.add(Box.createVerticalStrut(bVertInc*2));
			l_panel.add(mOkButton);
			l_panel.add(Box.createVerticalStrut(bVertInc));
			if( VersionInfo.allowSyntax() && (!CommandLine.isExternalCaller())) {
				l_panel.add(mPasteButton);
				l_panel.add(Box.createVerticalStrut(bVertInc));
			}
			l_panel.add(mResetButton);
			l_panel.add(Box.createVerticalStrut(bVertInc));
			l_panel.add(mCancelButton);
			l_panel.add(Box.createVerticalStrut(bVertInc));
			l_panel.add(mHelpButton);
			l_panel.add(Box.createVerticalStrut(bVertInc));		
		}
		//set OK and Paste buttons disabled by default
		enableOkPaste(false);
		getRootPane().setDefaultButton( mOkButton);
		
		DialogUtil.createCmdButtonGroup(l_panel);
		
		return l_panel;
	}
	
	protected JButton getCancelButton()
	{
		return mCancelButton;
	}
	
	protected JButton getHelpButton()
	{
		return mHelpButton;
	}
	
	protected JButton getOkButton()
	{
		return mOkButton;
	}
	
	protected JButton getPasteButton()
	{
		return mPasteButton;
	}
	
	protected JButton getResetButton()
	{
		return mResetButton;
	}
	
	protected void renameOKAction(String key){
		mOkButton.getAction().putValue(Action.NAME, ResUtil.getCommonDlgString(key));
	}
	
	protected JPanel setupOptionsButtonPanel(){
		boolean bButtonsBelow = DialogUtil.areCommandButtonsBelow();
		
    	JPanel l_panel = new JPanel(true); //must be created dbl buffered

		if (bButtonsBelow) {
			l_panel.setLayout(new BoxLayout(l_panel, BoxLayout.Y_AXIS));
			//create gap between main buttons and other command buttons
			l_panel.setBorder(new EmptyBorder(0,DialogUtil.getMainButtonGap(),0,0));
		} else {
			//create gap between main buttons and other command buttons
			Insets btnInsets = DialogUtil.getStandardButtonInsets();
			int rHorInc = btnInsets.left + btnInsets.right;
			int bVertInc = btnInsets.top + btnInsets.bottom;
			l_panel.setLayout(new FlowLayout(FlowLayout.CENTER, rHorInc, bVertInc));
			l_panel.setBorder(new EmptyBorder(DialogUtil.getMainButtonGap(),0,0,0));
		}
		
		return l_panel;	
	}
	
	protected void addOptionsPanelButton(JPanel panel, JButton button){
		if (!DialogUtil.areCommandButtonsBelow()){
			panel.add(button);	
		} else {
			Insets btnInsets = DialogUtil.getStandardButtonInsets();
			int bVertInc = btnInsets.top + btnInsets.bottom;
			//if first being added, insert extra vertical gap of two rows
			if (panel.getComponentCount() == 0){
				panel.add(Box.createVerticalStrut(bVertInc*2));
			}
			panel.add(button);
			panel.add(Box.createVerticalStrut(bVertInc));
		}
	}
	
	/**
	 * Gets whether this dialog can be recalled.  Default implementation returns
	 * true, dialogs that cannot be recalled override this method.
	 * @return true if the user can recall this dialog, false otherwise.
	 */
	protected boolean canBeRecalled(){
		return true;
	}
	
	/**
	 * Recursively save the state of each child component that supports it.
	 * @param c
	 */
	protected static boolean recursiveSaveState( DialogDataModel ddm, Container c ) {
		boolean success = true;
		
		for ( Component c2 : c.getComponents() ) {
			if ( c2 instanceof SrcVariableList ) {
				saveSourceVarList(((SrcVariableList)c2), ddm );
			} else if ( c2 instanceof TargetVariableList ) {
				TargetVariableList target = (TargetVariableList)c2;
				saveTargetVarList(target.getIdentifier(), target.getModel(), ddm);
			}
			else if ( c2 instanceof MultiVarListAccessor ) {
				MultiVarListAccessor layeredListAccessor = (MultiVarListAccessor)c2;
				ArrayList<VarListModel> models = layeredListAccessor.getVarListModels();
				String id = layeredListAccessor.getTargetVariableList().getIdentifier();
				// Each layer's model is saved under identifier plus index, the same key scheme
				// that updateDialogVarMapWithUsedVars reads back.
				for ( int i=0; i<models.size(); i++ ) {
					VarListModel vlm = models.get(i);
					saveTargetVarList(id + i, vlm, ddm );
				}
			}
			
			else if ( c2 instanceof javax.swing.JToggleButton && ((JToggleButton)c2).getAction() instanceof ToggleButtonAction ) {
				// only toggle buttons with specialized actions
				ddm.putBoolean( ((ToggleButtonAction)((JToggleButton)c2).getAction()).getActionKey(), ((JToggleButton)c2).isSelected() );
			}
			else if ( c2 instanceof JComboBox && ((JComboBox)c2).getAction() instanceof ComboboxAction ) {
				ComboboxAction cmbAction = (ComboboxAction)((JComboBox)c2).getAction();
				// An index of -1 means nothing is selected. In that case null is stored for both
				// the index and the item text, so a later load does not force a selection.
				Integer selection = new Integer(((JComboBox)c2).getSelectedIndex());
				boolean isSelectionValid = (selection!=null && selection>-1);
				ddm.putInteger( cmbAction.getActionKey(), (isSelectionValid ? selection : null) );
				// The following allows getSelectedItem to be stored in the DialogDataModel and then
				// looked up by the caller.  If the return is null then the caller assumes there
				// was no selection.  This avoids forcing a selection where there is none.
				ddm.putString( cmbAction.getActionKey(), (isSelectionValid ? ((JComboBox)c2).getSelectedItem().toString() : null) );
			}
			else if ( c2 instanceof JTextField && ((JTextField)c2).getAction() instanceof TextFieldAction ) {
				ddm.putString( ((TextFieldAction)((JTextField)c2).getAction()).getActionKey(), ((JTextField)c2).getText() );
			}
			else if ( c2 instanceof SerializableList ) {
				final SerializableList sl = (SerializableList)c2;
				if ( sl.isSerializable() ) {
					
					// Store as a serializable array when every element is serializable, otherwise as a plain array
					SerializableObject [] sObjs = null;
					Object [] value_array = new Object[ sl.getModel().getSize() ];
					LinkedList<SerializableObject> tempList = new LinkedList<SerializableObject>();
					for ( int i=0; i<value_array.length; i++ )
					{
						Object next = sl.getModel().getElementAt( i );
						value_array[i] = next;
						if ( next instanceof SerializableObject )
							tempList.add(((SerializableObject)next));		
					}
					// When every element is a SerializableObject, the list is stored as a
					// serializable array and the plain array is set to null (an empty array if the
					// list is empty). Otherwise the reverse is done. Only one form is non-null for
					// a non-empty list, and the load code depends on that.
					if (tempList.size() == sl.getModel().getSize())
					{
						sObjs = tempList.toArray(new SerializableObject[tempList.size()]);
						ddm.putSerializableArray(sl.getActionKey(), sObjs);
						Object [] temp;
						if (sl.getModel().getSize() == 0)
							temp = value_array;
						else
							temp = null;
						ddm.putArray(sl.getActionKey(), temp);
						sObjs = null;
						temp = null;
					}
					else
					{
						sObjs = null;	// class not serializable so clear whatever may be there
						ddm.putArray( (sl.getActionKey()), value_array); 
						if (sl.getModel().getSize() == 0)
							ddm.putSerializableArray( sl.getActionKey(), new SerializableObject[0]);
						else
							ddm.putSerializableArray(sl.getActionKey(), null);
					}	
				}
			}
			else if ( c2 instanceof SerializableEditableList ) {
				final SerializableEditableList sel = (SerializableEditableList)c2;
				if ( sel.isSerializable() ) {
					DefaultEditableListModel dml = (DefaultEditableListModel)sel.getModel();
					Object [] value_array = new Object[ dml.getSize() ];
					dml.copyInto(value_array);
					ddm.putArray(sel.getActionKey(), value_array);
				}
			}
			else if ( c2 instanceof Container )
			{
				success = recursiveSaveState( ddm, (Container)c2 );
				if ( !success )
					break;
			}
		}
		
		//return result of recursive calls
		return success;
	}
	
	/**
	 * Load the values in the dialog data model into all appropriate components.
	 * @param ddm
	 * @param c2
	 */
	protected static void recursiveLoadState( DialogDataModel ddm, Container c2, NameLabelOption option  ) {

		for ( Component c : c2.getComponents() ) {
			if ( c instanceof SrcVariableList ) {
				loadSourceList(((SrcVariableList) c), ddm, option);
			} else if ( c instanceof TargetVariableList ) {
				loadTargetList( (TargetVariableList)c, ddm, option );
			} 
			else if ( c instanceof MultiVarListAccessor ) {
				// populate the DialogVarsMap with the variables used in the layer stacks.
				updateDialogVarMapWithUsedVars( (MultiVarListAccessor)c, ddm);
			}
			else if ( c instanceof JToggleButton && ((JToggleButton)c).getAction() instanceof ToggleButtonAction ) {
				Boolean value = ddm.getBoolean( ((ToggleButtonAction)((JToggleButton)c).getAction()).getActionKey() );
				if ( value != null )
					((JToggleButton)c).setSelected( value.booleanValue() );	
			}
			else if ( c instanceof JComboBox && ((JComboBox)c).getAction() instanceof ComboboxAction ) {
				// The comboboxes with actions are selected by index.
				Integer index = ddm.getInteger( ((ComboboxAction)((JComboBox)c).getAction()).getActionKey() );
				if ( index != null )
				{
					int cbItems = ((JComboBox)c).getModel().getSize();
					// A saved index outside the current item range (the list may have shrunk since
					// the save) clears the selection instead of throwing.
					if (index < 0 || index >= cbItems)
					{
						((JComboBox)c).setSelectedItem(null);
					}
					else
						((JComboBox)c).setSelectedIndex( index );
				}
				
			}
			else if ( c instanceof JTextField && ((JTextField)c).getAction() instanceof TextFieldAction ) {
				String value = ddm.getString( ((TextFieldAction)((JTextField)c).getAction()).getActionKey() );
				
				if ( value != null ) 
					((JTextField)c).setText( value );
			}
			else if ( c instanceof SerializableList ) {
				final SerializableList sl = (SerializableList)c;

				if ( sl.isSerializable() ) {
					if ( sl.getModel() instanceof DefaultListModel ) 
					{
						// The serializable form is read first. The plain array is the fallback,
						// and after it the serializable array is tried again when the plain array
						// is missing.
						SerializableObject [] sObjs = ddm.getSerializableArray(sl.getActionKey());
						if (sObjs != null)
						{
							DefaultListModel loadList = (DefaultListModel)sl.getModel();
							loadList.removeAllElements();
							for (Object obj:sObjs)
								loadList.addElement(obj);
						}
						else
						{
							Object [] data = ddm.getArray( sl.getActionKey() );
							if ( data == null )
								 data = ddm.getSerializableArray(sl.getActionKey());
							if ( data != null) {
								DefaultListModel loadList = (DefaultListModel)sl.getModel();
								loadList.removeAllElements();
								for (Object obj:data)
									loadList.addElement(obj);
							}
						}
					}
				}
			}
			else if ( c instanceof SerializableEditableList ) {
				final SerializableEditableList sel = (SerializableEditableList)c;
				if ( sel.isSerializable() && sel.getModel() instanceof DefaultEditableListModel ) {
					Object [] data = ddm.getArray( sel.getActionKey() );
					if ( data != null)
					{
						DefaultEditableListModel loadList = (DefaultEditableListModel)sel.getModel();
						loadList.clear();
						for (Object obj:data)
							loadList.addElement(obj);
					}
				}
			}
			else if ( c instanceof Container )
			{
				recursiveLoadState( ddm, (Container)c, option  );
			}
		}
	}
	private static void updateDialogVarMapWithUsedVars(
			final MultiVarListAccessor c,
			final DialogDataModel ddm) {
		
		LocallyUniqueId id = ProcedureDlgMgr.getMgr().getActiveDatasetId();
		final ISpssDataSrc dataSrc = DataMgr.getDataMgr().getDataSource(id);
		if (dataSrc == null)
			return;
		
		String varKeyString = c.getTargetVariableList().getIdentifier();
		// Layers are stored under the list identifier followed by the layer index, for example
		// "id0" and "id1". The first missing or empty layer ends the scan, so later layers are
		// never read.
		for ( int i=0; i<c.getMaxNoOfLayers(); i++) {
			ISpssVariable [] vars = ddm.getVarArray(varKeyString + i);
			if ( vars == null || vars.length <= 0 )
				return;
			for(ISpssVariable var:vars)
				sLoadData.getDialogVarsMap().put( var.getId().asInt(), true);
		}
	}
	protected void validateSerializableLists() {
		// Optional called on dictionary changes
	}
	protected void validateComboBoxes() {
		// Optional called on dictionary changes
	}
	protected void validateTableData() {
		// Optional called on dictionary changes
	}

	protected void setLastTabSelected() {
	}
	
	public static void saveSourceVarList(SrcVariableList list, DialogDataModel ddm) {
	    // The source variables are saved only when moves take items out of the source list;
	    // otherwise the list simply mirrors the dataset. The timestamp taken here is the baseline
	    // that loadSourceList compares each variable's timestamp against.
	    if(list.getDragType() == VarMoveType.eMoveOriginal )
	    {
			ddm.putLong( TIMESTAMP_KEY, Calendar.getInstance().getTimeInMillis());
		    int count = list.getModel().getSize();
		    ISpssVariable [] vars = new ISpssVariable[ count ];
		    for ( int i=0; i<count; i++ )
		        vars[ i ] = list.getModel().getElementAt( i );
		    ddm.putVarArray( list.getIdentifier(), vars );
	    }
	    
		// Sort order is saved and restored only for lists whose display is not locked.
		if ( list.getLockItemDisplay() == false ) {
			ddm.putInteger( SORT_ORDER_KEY, list.getModel().getSortType().ordinal() );
		}
	}
	
	public static void saveTargetVarList( String id, VarListModel theModel, DialogDataModel ddm) {
	    int count = theModel.getSize();
	    ISpssVariable [] vars = new ISpssVariable[ count ];
	    for ( int i=0; i<count; i++ )
	        vars[ i ] = theModel.getElementAt( i );
	    ddm.putVarArray( id, vars );
	}
	
	public static void loadSourceList( SrcVariableList list, DialogDataModel ddm, NameLabelOption option ) {
		LocallyUniqueId id = ProcedureDlgMgr.getMgr().getActiveDatasetId();
		final ISpssDataSrc dataSrc = DataMgr.getDataMgr().getDataSource(id);
		if(dataSrc == null)
		{
			return;
		}
		if (list.isLoadFromPersistent() == false)
			return;
		
	    if ( sLoadData == null)
			sLoadData = new DialogLoadData();
	    sLoadData.setSrcVariableList(list);
	    if(list.getDragType() == VarMoveType.eMoveOriginal )
	    {
	    	ISpssVariable[] optionsVars = ddm.getVarArray( list.getIdentifier() );
	    	if ( (optionsVars != null) && ddm.hasVarArray( list.getIdentifier()) )
	    	{
			    int added_count = 0;
			    
			    Vector<ISpssVariable> resultVector = new Vector<ISpssVariable>();
			    list.getModel().removeAll();
			    for ( ISpssVariable nextVar : optionsVars) {
			    	if ( nextVar != null ) {
					    list.getModel().addElement( nextVar, false );
					    sLoadData.getDialogVarsMap().put(nextVar.getId().asInt(), true);
					    resultVector.add(nextVar);
			    	}
			    }
				
				VarListModel srcModel = list.getModel();
				// Variables in the dataset with a timestamp newer than the saved state were
				// created or changed after the dialog last closed. They are appended to the source
				// list and recorded so that loadState can remove any of them that also land in a
				// target list.
				long timeStamp = ddm.getLong(TIMESTAMP_KEY);
				for ( int i = 0; i< dataSrc.columnCount(); i++) {
					ISpssVariable var = dataSrc.getVariable(i);
					// add variables changed since the state was saved
					if(CommandLine.isExternalCaller() == false)
					{
						if(var.getTimeStamp() > timeStamp)
						{
							if(srcModel.findElementIndex(var) == -1)
							{
								list.getModel().addElement(var,false);
								sLoadData.addTimeStampChangedVariable(var);
								resultVector.add(var);
								added_count++;
							}
						}
					}
				}
				
				// The stored source array is rewritten to include the newly found variables, so a
				// later load of the same model does not treat them as new again.
				if ( added_count > 0 ) {  
					// update the stored state so the next dialog using it is correct.
					ISpssVariable  [] vararray = new ISpssVariable[(int)resultVector.size()];
					ddm.putArray( list.getIdentifier(), resultVector.toArray(vararray) );
				} 
	    	}
	    }
		if ( list.getLockItemDisplay() == false ) {
			Integer order = ddm.getInteger(SORT_ORDER_KEY);
			if ( order != null ) {
				if ( order == SpssVariableSortType.alpha.ordinal() ) {
					list.getModel().setSortType( SpssVariableSortType.alpha);
				} else if ( order == SpssVariableSortType.file.ordinal() ) {
					list.getModel().setSortType( SpssVariableSortType.file);					
				} else if ( order == SpssVariableSortType.measurement.ordinal() ) {
					list.getModel().setSortType( SpssVariableSortType.measurement);					
				}
			}
			if ( option.equals( NameLabelOption.show_names)  )
				//names
				list.setShowVarLabels( false, false);
			else if ( option.equals( NameLabelOption.show_labels) ) 
				//labels
				list.setShowVarLabels(true, false);
			else {
				// No override just use dlg default
			} 
		}
	}
	
	public static void loadTargetList( TargetVariableList list, DialogDataModel ddm, NameLabelOption option ) {
		LocallyUniqueId id = ProcedureDlgMgr.getMgr().getActiveDatasetId();
		final ISpssDataSrc dataSrc = DataMgr.getDataMgr().getDataSource(id);
		if(dataSrc == null)
		{
			return;
		}
		if (list.isLoadFromPersistent() == false)
			return;
	    if ( sLoadData == null)
	    	sLoadData = new DialogLoadData();
		boolean CLEMENTINE_CALLER = CommandLine.isClementineCaller();
	    
		ISpssVariable[] optionsVars = ddm.getVarArray( list.getIdentifier() );
		if ( optionsVars != null && optionsVars.length > 0) {
			Vector<ISpssVariable> resultVector = new Vector<ISpssVariable>();
			list.getModel().removeAll();
		    for(int i=0;i<optionsVars.length;i++)  { 
		    	ISpssVariable  var = optionsVars[i];
		    	if ( var == null )
		    		continue;
				// addElement returns false when the target refuses the variable. The variable is
				// then put back into the source list so that it is not lost from both lists.
				if (list.getModel().addElement( var, false ) == false) {
					SrcVariableList srcList = getCurrentSrcList(list);
					if (srcList != null)
						srcList.getModel().addElement(var);
				}
				// remove variables that are not in the current variable set
				if (  ( ! CLEMENTINE_CALLER ) && 
						!( var instanceof SpssIGraphVariable || 
							var instanceof SpssCalculatedScaleVar ||
							var instanceof TimeDependentPredictors ||
							var instanceof SpssMRVariable || 
							var instanceof SpssPseudoVariable ||
							dataSrc.isVariableInCurrentSet(var)))
				{
					list.getModel().removeElement( var );
				}
				
				if (sLoadData.varTimeStampChanged(var) && sLoadData.targetVarTimeStampChanged(var) == false)
				{
					sLoadData.addTargetTimeStampChangedVariable(var);
				}
				sLoadData.getDialogVarsMap().put(var.getId().asInt(), true);
				resultVector.add(var);
		    } 
		    // Null entries are skipped, so a shorter result means the stored array held nulls. It
		    // is written back without them. Example: 5 stored with 1 null gives 4 written back.
		    if ( resultVector.size() != optionsVars.length )
		    {
		    	// Some stored entries were null
		    	ISpssVariable  []  vararray = new ISpssVariable[(int)resultVector.size()];
		    	ddm.putVarArray(list.getIdentifier(), resultVector.toArray(vararray));
		    	vararray = null;
		    }
		    
		}
		if ( list.getLockItemDisplay() == false ) {
			if ( option.equals( NameLabelOption.show_names) )
				list.setShowVarLabels(false,false);
			else if ( option.equals( NameLabelOption.show_labels)  ) 
				list.setShowVarLabels(true,false);
			else {
				// No override
			}

		}

	}
	/**
	 * Convenience method to create the JPanel for the source var panel.
	 * @param gbc the GridBagconstraints object used to layout the scrollPane
	 * @param scroll the JScrollPane which wraps the source var list
	 * @param fltListWidget the filter widget whose label and field are added below the list
	 * @return the created panel
	 */
	public JPanel createSrcVarPanel(GridBagConstraints gbc, JScrollPane scroll, FilterListWidget fltListWidget)
	{
		JPanel row1 = new JPanel(new GridBagLayout());
		int baseRow=0;
		
		if(gbc.weighty < 1.0)
		{
			gbc.weighty = 1.0;
		}
		if(gbc.weightx < 1.0)
		{
			gbc.weightx = 1.0;
		}
		if(gbc.fill != GridBagConstraints.BOTH)
		{
			gbc.fill = GridBagConstraints.BOTH;
		}
		
		// add the source variable list - it expands to cover available space
		DialogUtil.addUsingGBL(row1, scroll, gbc, 0, baseRow, 1, 1, gbc.anchor, null);
		
		updateSrcVarPanel(gbc, row1, baseRow, fltListWidget );
		
		return row1;
	}
	
	protected void updateSrcVarPanel(GridBagConstraints gbc, JPanel row1, int baseRow, FilterListWidget fltListWidget) {
		//create fix height for label and field
		//temporarily set gbc to save old values
		double old_gbcWeightY = gbc.weighty;
		int old_gbcFill = gbc.fill;
		//reset gbc for fix height cells
		gbc.weighty = 0.0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		
		baseRow++;
		DialogUtil.addUsingGBL(row1, fltListWidget.getFilterByLabel(), gbc, 0, baseRow, 1, 1, gbc.anchor, null);
		baseRow++;
		DialogUtil.addUsingGBL(row1, fltListWidget.getFilterByField(), gbc, 0, baseRow, 1, 1, gbc.anchor, null);
		
		//retrieve gbc old values
		gbc.weighty = old_gbcWeightY;
		gbc.fill = old_gbcFill;
	}
	private static SrcVariableList getCurrentSrcList(TargetVariableList target) {
		
		// A source list found earlier in this load pass is reused. Otherwise the code walks up to
		// the enclosing BaseDialog and searches its whole tree, which also finds a source list
		// outside the target list's container.
		if ( sLoadData.getSrcVariableList() != null ) {
			//This line will catch the case where the src list is in a different scrollpane than
			//the target lists, e.g. when target lists are within other GUI items such as tables. 
			return sLoadData.getSrcVariableList();
		}
		Container con = target.getParent();
		while ( con instanceof BaseDialog == false ) {
			con = con.getParent();
			if ( con == null )
				break;
		}
		if ( con != null ) {

			sLoadData.setSrcVariableList( findSrcVariableList(con) );
		}
		return sLoadData.getSrcVariableList();
	} 	
	private static SrcVariableList findSrcVariableList(Container con) {
		SrcVariableList svl=null;
		Component[] comp = con.getComponents();
		for ( Component element:comp ) {
			if ( element instanceof SrcVariableList) {
				svl= (SrcVariableList) element;
				return svl;
			}
			else if ( element instanceof Container) {
				svl = findSrcVariableList( (Container)element );
				if ( svl != null ) {
					return svl;
				}
			}
		}
		return svl;
	}
	
	protected void singlePointOfExit() {
		// call whenever the dialog exits
		LocallyUniqueId id = ProcedureDlgMgr.getMgr().getActiveDatasetId();
		// Target variables are checked only for a Clementine caller; everyone else reports them as
		// valid.
		boolean validTargetVariables = true;
		if (CommandLine.isClementineCaller()) {
			validTargetVariables = checkForValidTargetVariables();
		}
		if (id != null)
			ProcedureDialogLoader.dialogExiting(getIActionKey(), id, this.mGeneratedSyntax, validTargetVariables );
	}
	
	protected JButton getPressedButton() {
		return mPressedButton;
	}
	
	private boolean checkForValidTargetVariables() {
		VariableChecker checker = new VariableChecker();
		ComponentVisitor.start(this,checker);
		return checker.isValidTargetVariables();
	}
	
	/**
	 * Checks whether the Exact method (rather than Asymptotic) is requested in this dialog.
	 * @return true if Exact Method is requested in this dlg. otherwise false.
	 */
	private boolean isExactMethodRequested() { 
		
		boolean exactMethodRequested = false;
		final String RADIO_ASYMPTOTIC = "IDS_ASYMPTOTIC_RADIO";
		String strID = null;
				
		// Crosstabs and the nonparametric dialogs store the asymptotic choice under different
		// keys. A stored false means Exact was chosen; a missing value counts as not exact.
		if ( this instanceof CrossTabsDlg){
			strID = RADIO_ASYMPTOTIC;
		}
		else if ( (this instanceof BinomialDlg) || (this instanceof ChiSquareDlg) || (this instanceof KIndependentSampleDlg) || 
				(this instanceof OneSampleKSDlg) || (this instanceof RunsDlg) || (this instanceof TwoRelatedSamplesDlg) ||
				(this instanceof KRelatedSampleDlg) ||
				(this instanceof TwoIndependentSampleDlg)){
			strID = "IDS_NTO_EXACT_ASYMPTOTIC";
		}

		if ( strID != null ){
			DialogDataModel ddModel = getDialogDataModel();
			Boolean isAsymptotic = ddModel.getBoolean(strID);

			if ( isAsymptotic != null){
				exactMethodRequested = !isAsymptotic;
			}
		}
		return exactMethodRequested;
	}
	
	protected void setDialogMilestone() {
		
		MilestoneMgr.MilestoneName name = MilestoneMgr.getMilestoneNameInDialog(this.getClass().getSimpleName());
		// For a Crosstabs dialog no milestone name is used
		if ( this instanceof CrossTabsDlg ){
			name = null;
		}
		
		String processName = mIslauchedFromToolbar? SegmentConstants.ProcessName.TOOLBAR.getName(): SegmentConstants.ProcessName.MENU.getName();
		String eventName = name != null? SegmentConstants.EventName.UI_MILESTONE.getName(): SegmentConstants.EventName.UI_WITHOUT_MILESTONE.getName();
		
		try {
			// The action key is read through reflection. Any reflection failure skips the event
			// and milestone recording without stopping the dialog close.
			String strKey = (String)this.getClass().getMethod("getIActionKey").invoke(this);
			CrashReportMgr.getCrashReportMgr().writeEventToClientEventsFile(strKey, "OK");
			//if dialog is in milestone list
			if ( name != null ) {
				MilestoneMgr.addMilestoneForAllUser(name, strKey, eventName, processName);
			}
			else {
				//if dialog is not in ignored list
				if ( !MilestoneMgr.findInIgnoreAction(strKey) ) {
					
					// Exact-method runs are recorded under the action key with "_EXACT" appended,
					// for example "npar_chisquare_EXACT".
					if ( isExactMethodRequested() ) {
						strKey += "_EXACT";
					}
					MilestoneMgr.addMilestoneForAllUser(null, strKey, eventName, processName);
				}
			}
		}catch(NoSuchMethodException ex) {
		} catch (IllegalAccessException e) {
		} catch (InvocationTargetException e) {
		}
	}
	
	/**
     * Sets the default variable for the dialog. 
     * @param var the default variable to be set.
     */
    public void setDefaultVariable(ISpssVariable var)
    {
        // do nothing by default.
    }
	
	/**
	 * Add the recall item based on the dialog information.
	 */
	private void addRecallItem() {
		String actionKey = getIActionKey();
		String dialogText = getTitle();
		String recallKey = modifyActionKeyForGatingDialogs( actionKey);
		String recallText = modifyRecallListTextForGatingDialogs(actionKey, dialogText);
		// Only actionKey is checked; recallKey and recallText may still be null for the gating
		// cases.
		if (actionKey != null)
			ProcedureDlgMgr.getMgr().addRecallItem(recallText, recallKey);
	}

	/**
	 * Only allow associated gating dialogs to be in the recalled list
	 * Otherwise return null and it will not be in the recall list.
	 * @param actionKey
	 * @return the action key to recall, or null
	 */
	private String modifyActionKeyForGatingDialogs(String actionKey) {
		String rtn = actionKey;
		
		// For the continue steps of the merge dialogs, the recall entry points at the gating
		// dialog. A null key or text is passed on when this is a different dialog class.
		if ( actionKey.equals( "data_merge_files_continue_add_cases" ) ) {
			rtn = this instanceof AddCasesDlg ?  ((AddCasesDlg)this).getIActionGatingKey() : null;
		}
		else if ( (actionKey.equals( "data_merge_files_continue_add_vars" )) ) {
			rtn = this instanceof AddVariablesDlg ? ((AddVariablesDlg)this).getIActionGatingKey() : null;
		} 
		return rtn;
	}

	/**
	 * Only return associated gating dialogs text Otherwise return null and it not be in the list
	 * @param actionKey
	 * @return the recall list text, or null
	 */
	private String modifyRecallListTextForGatingDialogs(String actionKey, String windowText) {
		String rtn = windowText;
		
		if ( actionKey.equals( "data_merge_files_continue_add_cases" ) ) {
			rtn = this instanceof AddCasesDlg ? ((AddCasesDlg)this).getRecallListText()  : null;
		}
		else if ( (actionKey.equals( "data_merge_files_continue_add_vars" )) ) {
			rtn = this instanceof AddVariablesDlg ? ((AddVariablesDlg)this).getRecallListText()  : null;
		}
		return rtn;
	}

	/**
	 * Scratch state for a single load pass. It holds the source list found, the variables newly
	 * added by timestamp, those among them that also appear in target lists, and the ids of every
	 * variable the saved state used.
	 */
	static class DialogLoadData {
		private SrcVariableList mSrcVarList = null;
		private Vector<ISpssVariable> mTimeStampChangedVars = new Vector<ISpssVariable>();
		private Vector<ISpssVariable> mTimeStampChangedTargetVars = new Vector<ISpssVariable>();
		private HashMap<Integer, Boolean> mDialogVarsMap = new HashMap<Integer, Boolean>();
		public DialogLoadData()  {}
		
		public SrcVariableList getSrcVariableList() {
			return mSrcVarList;
		}
		public void setSrcVariableList ( SrcVariableList list) {
			mSrcVarList = list;
		}
		public HashMap<Integer, Boolean> getDialogVarsMap() {
			return mDialogVarsMap;
		}
		public void addTimeStampChangedVariable(ISpssVariable var) {
			mTimeStampChangedVars.add(var);
		}
		public boolean varTimeStampChanged(ISpssVariable var) {
			return (mTimeStampChangedVars.contains(var));
		}
		public void addTargetTimeStampChangedVariable(ISpssVariable var) {
			mTimeStampChangedTargetVars.add(var);
		}
		public boolean targetVarTimeStampChanged(ISpssVariable var) {
			return (mTimeStampChangedTargetVars.contains(var));
		}
		public Vector<ISpssVariable> getTimeStampChangedTargetVars() {
			return mTimeStampChangedTargetVars;
		}
	}
	
	
	
	/**
	 * Keeps the dialog lists in step with dictionary changes in the active dataset. Notifications
	 * are ignored while no procedure dialog is running.
	 */
	protected class DataViewObserverAdapter implements IDatasetViewObserver{

		Vector<ISpssVariable> mVarsToBeRemovedFromSrcList;
		Vector<ISpssVariable> mTargetListVarsMovedToSrc;
		SrcVariableList mSrcVarList;
		
		@Override
		public void notifyCloseDataSet(LocallyUniqueId id){

		}

		@Override
		public void notifyStartOfDictionaryMods() {
		}

		@Override
		public void notifyEndOfDictionaryMods() {
		}

		@Override
		public synchronized void notifyVariableInserted(int posInserted, ORIGINATOR_ID originator)
		{
			if(!ProcedureDlgMgr.getMgr().anyProcedureDialogsRunning(true))
			{
				return;
			}
			
			mVarsToBeRemovedFromSrcList = new Vector<ISpssVariable>();
			recursiveCheckListVars(BaseProcedureDialog.this);
			updateSrcList();
		}


		@Override
		public synchronized void notifyVariablesInserted(final Vector<Integer> posInserted, ORIGINATOR_ID originator)
		{
			if(!ProcedureDlgMgr.getMgr().anyProcedureDialogsRunning(true))
			{
				return;
			}
			
			mVarsToBeRemovedFromSrcList = new Vector<ISpssVariable>();
			recursiveCheckListVars(BaseProcedureDialog.this);
			updateSrcList();
		}
		
		@Override
		public synchronized void notifyVariablesDeleted(final int firstVar, final int lastVar, final int varsRemoved, ORIGINATOR_ID originator)
		{
			if(!ProcedureDlgMgr.getMgr().anyProcedureDialogsRunning(true))
			{
				return;
			}
			
			mVarsToBeRemovedFromSrcList = new Vector<ISpssVariable>();
			recursiveCheckListVars(BaseProcedureDialog.this);
			updateSrcList();
		}
		
		//Not implemented
		@Override
		public void notifyVariablesMoved(final int oldPos, final int newPos, final int varCount) {}
		@Override
		public void notifyDataModified(ORIGINATOR_ID originator) {}
		@Override
		public void notifyNewRows(long oldRowCount, long newRowCount) {}
		@Override
		public void notifyRowCountEstablished(ORIGINATOR_ID originator) {}
		@Override
		public void notifyResetUndo() {}
		@Override
		public void notifyFileName(String fname, boolean fulldisplay) {}
		@Override
		public void setDirtyFlag(boolean bool, boolean noInstance) {}

		@Override
		public void notifyCellValueFound(int varInx, long rowInx, String displayStr)
		{
			// Find results in the Data View don't affect the dialog.
		}


		@Override
		public void notifyStopFind(boolean searchSuccess) {}
		@Override
		public void notifyReplaceResult(Vector<CellValue> results) {}
		@Override
		public void notifyWeightVar(int varID) {}
		@Override
		public void notifyFilterVarId(LocallyUniqueId id) {} 
		@Override
		public void notifyTrendsInfo() {}
		@Override
		public void notifySplitFile(boolean bsplit) {}
		@Override
		public void notifyPendingTransformation(LocallyUniqueId datasetId, boolean doNext) {}
		
		@Override
		public synchronized void notifyVariableSetsChange(Vector<String> addedSetNames) {
			// A variable set change can affect the targetList, SrcList or 
			// both
			mVarsToBeRemovedFromSrcList = new Vector<ISpssVariable>();
			recursiveCheckListVars(BaseProcedureDialog.this);
			updateSrcList();
		}
		
		@Override
		public void notifyImputationInfo() {}
		@Override
		public void notifyImputationDisplayChange() {}
		@Override
		public void notifyDatasetAttributesModified(ExtensionType attrib) {}
		@Override
		public synchronized void notifyVariableModified(ORIGINATOR_ID originator, int varIndex)
		{
			if(!ProcedureDlgMgr.getMgr().anyProcedureDialogsRunning(true))
			{
				return;
			}
			
			mTargetListVarsMovedToSrc = new Vector<ISpssVariable>();
			mVarsToBeRemovedFromSrcList = new Vector<ISpssVariable>();
			recursiveCheckAddModifyListVars(BaseProcedureDialog.this);
			
			// Remove by index from the end
			int count = mVarsToBeRemovedFromSrcList.size()-1;
			// Variables in move-style target lists are taken out of the reloaded source list, so
			// that a variable never shows in both lists.
			for (int index = count; index >= 0; index--) {
				ISpssVariable var = (ISpssVariable)mVarsToBeRemovedFromSrcList.get(index);
				if (mSrcVarList != null) {
					int location = mSrcVarList.getModel().findElementIndex(var);
					if (location != -1) {
						mSrcVarList.getModel().removeElementAt(location);
					}
				}
			}
			
			//add variables
			moveToSrcList();
		}
		
		private void recursiveCheckListVars(Container c)
		{
			for(Component c2 : c.getComponents())
			{
				if(c2 instanceof VariableList){
					checkVarsInTargetLists((VariableList)c2);
				} else if ( c2 instanceof SerializableList ) {
					validateSerializableLists();
				} else if ( c2 instanceof JComboBox && ((JComboBox)c2).getAction() instanceof ComboboxAction ) {
					validateComboBoxes();
				}
				else if(c2 instanceof LayeredListWidget)
				{
					((LayeredListWidget)c2).validateLayeredLists(this.mVarsToBeRemovedFromSrcList);
				}
				else if ( c2 instanceof JTable)
				{
					validateTableData();
				}
				else if(c2 instanceof Container)
				{
					recursiveCheckListVars((Container)c2);
				}
			}
		}

		private void checkVarsInTargetLists(VariableList target)
		{
			if(target instanceof SrcVariableList)
			{
				loadSrcListFromDataSet((SrcVariableList) target);
			}
			else if(target instanceof TargetVariableList)
			{
				if(! ((TargetVariableList)target).isDataSource())
				{
					validateTargetListVars((TargetVariableList) target);
				}
			}
		}

		private void validateTargetListVars( TargetVariableList target)
		{
			// Iterates backwards because elements may be removed during the loop.
			for (int index = target.getModel().getSize()-1; index >=0; index--) {
				
				LocallyUniqueId id = ProcedureDlgMgr.getMgr().getActiveDatasetId();
				ISpssDataSrc dataSrc = DataMgr.getDataMgr().getDataSource(id);
				
				ISpssVariable var = (ISpssVariable)target.getModel().getElementAt(index);

				if ( var instanceof SpssIGraphVariable || var instanceof SpssCalculatedScaleVar ||
						var instanceof TimeDependentPredictors)
				{
					continue;			// IGraph vars not checked, allowed to any target
				}
				// dataSrc is not checked for null; with no active dataset this fails.
				if (dataSrc.isVariableInCurrentSet(var)) {
					if ((target.getDragType() == VarMoveType.eMoveOriginal) &&
							mVarsToBeRemovedFromSrcList.contains(var) == false) {
						mVarsToBeRemovedFromSrcList.add(var);
					}
				}
				else {
					//remove variables from the list only if they are not currently in the active set
					target.getModel().removeElement(var);
				}
			}
		}
		
		private void updateSrcList(){
			
			for (int i = mVarsToBeRemovedFromSrcList.size()-1; i >= 0; i--) {
				ISpssVariable var = (ISpssVariable)mVarsToBeRemovedFromSrcList.get(i);
				if (mSrcVarList != null) {
					for (int index = mSrcVarList.getModel().getSize()-1; index >=0; index--) {
						// Matching is by variable id, not object identity, because the source list
						// was just rebuilt with new variable objects.
						if (var.getId().asInt() == ((ISpssVariable)(mSrcVarList.getModel().getElementAt(index))).getId().asInt()) {
							mSrcVarList.getModel().removeElementAt(index);
						}
					}
				}
			}
		}
		
		private void loadSrcListFromDataSet(SrcVariableList target)
		{
			mSrcVarList = target;
			
			Integer order = mSrcVarList.getModel().getSortType().ordinal();
			
			//cache all IGraph and calculated scale variables
			Vector<ISpssVariable> igVars = new Vector<ISpssVariable>();
			for (int i = 0; i < mSrcVarList.getModel().getSize(); i++) {
				ISpssVariable iVar = (ISpssVariable)mSrcVarList.getModel().getElementAt(i);
				if (iVar instanceof SpssIGraphVariable || iVar instanceof SpssCalculatedScaleVar ) {
					igVars.add(iVar);
				}
			}
			
			// The sort order and the names/labels display are captured before the reload and
			// restored after it, since loadFromActiveDataset resets the list.
			boolean fShowVarLabels = mSrcVarList.getShowVarLabels();

			//reload with dataset
			mSrcVarList.loadFromActiveDataset();
			
			//add the cached variables back
			ISpssVariable spssVar;
			for (int i = 0; i < igVars.size(); i++) {
				spssVar = (ISpssVariable)igVars.elementAt(i);
				mSrcVarList.getModel().addElement(spssVar);
			}
			
			if(order != null){
				if(order == SpssVariableSortType.alpha.ordinal()){
					mSrcVarList.getModel().setSortType(SpssVariableSortType.alpha);
				} else if(order == SpssVariableSortType.file.ordinal()){
					mSrcVarList.getModel().setSortType(SpssVariableSortType.file);
				} else if(order == SpssVariableSortType.measurement.ordinal()){
					mSrcVarList.getModel().setSortType(SpssVariableSortType.measurement);
				}
			}
			
			//restore show labels
			mSrcVarList.setShowVarLabels(fShowVarLabels, false);
		}
		
		private void recursiveCheckAddModifyListVars(Container c)
		{
			for(Component c2 : c.getComponents())
			{
				if(c2 instanceof VariableList){
					checkVarsInLists((VariableList)c2);
				} else if ( c2 instanceof SerializableList ) {
					validateSerializableLists();
				} else if ( c2 instanceof JComboBox && ((JComboBox)c2).getAction() instanceof ComboboxAction ) {
					validateComboBoxes();
				}
				else if(c2 instanceof LayeredListWidget)
				{
					((LayeredListWidget)c2).validateLayeredLists(this.mVarsToBeRemovedFromSrcList);
				}
				else if ( c2 instanceof JTable)
				{
					validateTableData();
				}
				else if(c2 instanceof Container)
				{
					recursiveCheckAddModifyListVars((Container)c2);
				}
			}
		}
		
		private void checkVarsInLists(VariableList target)
		{
			if(target instanceof SrcVariableList)
			{
				loadSrcListFromDataSet((SrcVariableList) target);
			}
			else if(target instanceof TargetVariableList)
			{
				if(((TargetVariableList)target).isDataSource())
					return;
				
				LocallyUniqueId id = ProcedureDlgMgr.getMgr().getActiveDatasetId();
				ISpssDataSrc dataSrc = DataMgr.getDataMgr().getDataSource(id);

				for (int index = target.getModel().getSize()-1; index >=0; index--) {
					ISpssVariable var = (ISpssVariable)target.getModel().getElementAt(index);

					if ( var instanceof SpssIGraphVariable || var instanceof SpssCalculatedScaleVar)
						continue;			// don't track IGraphVariables
					if (dataSrc.isVariableInCurrentSet(var)) {
						if ((target.getDragType() == VarMoveType.eMoveOriginal) &&
								mVarsToBeRemovedFromSrcList.contains(var) == false) {
							mVarsToBeRemovedFromSrcList.add(var);
						}


						/*find variable for each index*/
						int index2 = dataSrc.findVarIndex(target.getModel().getElementAt(index).getId());
						/*check if the modified variable is still allowed in target list*/
						if (((TargetVariableList)target).getTargetType() != TargetVariableList.TargetListType.single_item) {
							if (target.canIncludeVariable(dataSrc.getVariable(index2)) == false) {
								target.getModel().removeElement(dataSrc.getVariable(index2));
								if (target.getDragType() == VarMoveType.eMoveOriginal) {
									mTargetListVarsMovedToSrc.add(dataSrc.getVariable(index2));
								}
							}
						}
						else {
							for (IVarFilter filter : target.mVarFilters) {
								if (filter == null)
									continue;
								if (filter.canIncludeVariable(dataSrc.getVariable(index2)) == false) {
									target.getModel().removeElement(dataSrc.getVariable(index2));
									if (target.getDragType() == VarMoveType.eMoveOriginal) {
										mTargetListVarsMovedToSrc.add(dataSrc.getVariable(index2));
									}
								}
							}
						}
					}
					else {
						//remove variables from the list only if they are not currently in the active set
						target.getModel().removeElement(var);
					}
				}
			}
		}
		
		private void moveToSrcList(){
			for (ISpssVariable var : mTargetListVarsMovedToSrc) {
				// mSrcVarList is set only when a SrcVariableList was visited during this pass;
				// with no such list present, this loop fails if anything was queued.
				if (mSrcVarList.canIncludeVariable(var)) {
					mSrcVarList.getModel().addElement(var);
				}
			}
		}
	}

	
	protected class OkAction extends AbstractAction {
		protected OkAction(){
			putValue(Action.NAME, ResUtil.getCommonDlgString("IDS_OK"));			
		}
		
		public void actionPerformed(ActionEvent ae) {
			mOkPastePressed = true;
			mPressedButton = mOkButton;
			// A false return leaves the dialog open and clears mOkPastePressed. Closing follows a
			// fixed order: save the state, record the recall item, run the syntax, call
			// singlePointOfExit, dispose, and then record the milestone.
			boolean dialogClosing = BaseProcedureDialog.this.okPastePressed();
			if (dialogClosing) {
				BaseProcedureDialog.this.saveDialogState();
				ProcedureDlgMgr.getMgr().savePersistentState(getIActionKey(), getDialogDataModel());

				// add recall item and syntax			
				if (canBeRecalled()){
					addRecallItem();		
				}
				
				//set this for the currentSyntax
				mGeneratedSyntax = generateSyntax();
				// "failed" is the sentinel that generateSyntax returns when syntax could not be
				// built; null or empty syntax is also not run.
				if ((!"failed".equals(mGeneratedSyntax)) && 
						(mGeneratedSyntax != null && mGeneratedSyntax.length() > 0)){
					BaseProcedureDialog.this.setVisible(false);
					
					//check prefs here to see if we run this
					if(mPasteExecuteSyntax){
						// if the workbook is enabled, run the syntax in the designated workbook
						if ( VersionInfo.workbookEnabled() ) {
							// Any workbook window that is not maximized is set back to NORMAL,
							// which also restores it if it was minimized.
							WorkbookFrame workbookFrame = (WorkbookFrame)
								SpssFrameMgr.getSpssFrameMgr().getDesignatedWindow( DocType.WORKBOOK_DOC );
							if (workbookFrame != null) {
								if (workbookFrame.getExtendedState() != JFrame.MAXIMIZED_BOTH) {
									// --un-minimize if necessary
									workbookFrame.setExtendedState(JFrame.NORMAL);
								}
								// run the syntax and display the results
								workbookFrame.runProcDialogSyntax(mGeneratedSyntax, true);
							}
						} else {
							//raise the viewer window
							if (SpssFrameMgr.wantRaiseViewerFrame() &&
									SpssFrameMgr.getSpssFrameMgr().openDocumentCount(DocType.OUTPUT_DOC) > 0) {
							
								ViewerFrame viewerFrm = (ViewerFrame)SpssFrameMgr.getSpssFrameMgr().getDesignatedWindow( DocType.OUTPUT_DOC );
								if (viewerFrm != null) {
									if (viewerFrm.getExtendedState() != JFrame.MAXIMIZED_BOTH) {
										// --un-minimize if necessary
										viewerFrm.setExtendedState(JFrame.NORMAL);
									}
									viewerFrm.toFront();
								}
							}
						
							// then execute syntax
							SyntaxMgr.getSyntaxMgr().executeSyntax(SyntaxMgr.getSyntaxMgr().wrapSyntaxForPaste(BaseProcedureDialog.this.mGeneratedSyntax));
						}
					}
				}
				else{
                    ComponentState.trace1( "No syntax to execute in BaseProcedureDialog!", 15 );
				}

				BaseProcedureDialog.this.singlePointOfExit();
				
				// window closing, clear resources
				BaseProcedureDialog.this.dispose();
				
				setDialogMilestone();
			}
			else
				mOkPastePressed = false;
		}
	}

	protected class PasteAction extends AbstractAction {
		protected PasteAction(){
			String actionKey = "IDS_PASTE";
			putValue(Action.NAME, ResUtil.getCommonDlgString(actionKey));
			putValue(Action.MNEMONIC_KEY,ResUtil.getCommonDlgAccessKey(actionKey.replaceFirst("IDS_", "IDK_")));
		}
		public void actionPerformed(ActionEvent ae) {
			mOkPastePressed = true;
			mPressedButton = mPasteButton;
			boolean dialogClosing = BaseProcedureDialog.this.okPastePressed();
			if (dialogClosing) {
				BaseProcedureDialog.this.saveDialogState();
				ProcedureDlgMgr.getMgr().savePersistentState(getIActionKey(), getDialogDataModel());

				// add recall item
				if (canBeRecalled()){
					addRecallItem();
				}
				// just pre-pend this to the syntax
				mGeneratedSyntax  = canPrependActivateSyntax() ? getActivateSyntax() : "";
				String nextChunk = BaseProcedureDialog.this.generateSyntax();
				mGeneratedSyntax += nextChunk != null ? nextChunk : "";
				// The check looks at nextChunk alone, because the prefix would otherwise hide a
				// "failed" result.
				if ((!"failed".equals(nextChunk)) && 
						(mGeneratedSyntax != null && mGeneratedSyntax.length() > 0)) {
					if (BaseProcedureDialog.this.mPasteExecuteSyntax) {
						CrashReportMgr.getCrashReportMgr().writeEventToClientEventsFile(getIActionKey(), "Paste");
						// paste into the designated workbook or syntax window
						SpssFrame sFrm = VersionInfo.workbookEnabled() ? SpssFrameMgr.getSpssFrameMgr().
								getDesignatedWindow(DocType.WORKBOOK_DOC) : SpssFrameMgr.getSpssFrameMgr().
								getDesignatedWindow(DocType.SYNTAX_DOC);
						
						if (sFrm instanceof SyntaxFrame) {
							SyntaxFrame synFrm = (SyntaxFrame)sFrm;
							String nextSyntaxCmdsWithLeadBlankLine;
							
							//locate new chunk at current point in syntax window
							boolean cursor = SyntaxPrefManager.getSyntaxEditorPreferences().isPasteAtCursor();
							
							//close the dialog BEFORE setting focus
							BaseProcedureDialog.this.setVisible(false);
							
							String cmdBlockLine = SyntaxMgr.getSyntaxMgr().wrapSyntaxForPaste(BaseProcedureDialog.this.mGeneratedSyntax);
							if (cursor) {
								nextSyntaxCmdsWithLeadBlankLine = cmdBlockLine;
							}
							else {
								// When appending at the end, a leading newline keeps the new block
								// off the previous line. A trailing newline is always ensured.
								nextSyntaxCmdsWithLeadBlankLine = "\n" + cmdBlockLine;
							}
							if (!nextSyntaxCmdsWithLeadBlankLine.endsWith("\n")) {
								nextSyntaxCmdsWithLeadBlankLine = nextSyntaxCmdsWithLeadBlankLine + "\n";
							}
							synFrm.getSyntaxView().pasteSyntax(nextSyntaxCmdsWithLeadBlankLine, cursor, false);
							getSyntaxMasterPanel(synFrm).getSyntaxTextPane().requestFocusInWindow();
							// When not pasting at the cursor, the caret moves to the last
							// character of the document.
							int pos = getSyntaxMasterPanel(synFrm).getSyntaxHighlightDocument().getLength()-1;
							if(cursor == false) {
								getSyntaxMasterPanel(synFrm).getSyntaxTextPane().setCaretPosition(pos);
							}
						} 
						else if (sFrm instanceof WorkbookFrame) {
							//add syntax to workbook editing area and close the dialog
							WorkbookFrame wbFrame = (WorkbookFrame)sFrm;
							BaseProcedureDialog.this.setVisible(false);
							String wbBlockLine = SyntaxMgr.getSyntaxMgr().wrapSyntaxForPaste(BaseProcedureDialog.this.mGeneratedSyntax);
							wbFrame.pasteSyntax(wbBlockLine, true);
						}
					}
				}
				else {
                    ComponentState.trace1( "No syntax to execute in BaseProcedureDialog!", 15 );
				}
				
				BaseProcedureDialog.this.singlePointOfExit();
				
				try {	
					// This reflection runs on the PasteAction itself, not the dialog. Any
					// exception is swallowed, so at most the event is not written.
					String keyValue = (String)this.getClass().getMethod("getIActionKey").invoke(this);
					CrashReportMgr.getCrashReportMgr().writeEventToClientEventsFile(keyValue, "OK");
				} catch (Exception ex) {
				}
				// window closing, clear resources
				BaseProcedureDialog.this.dispose();
				
				setDialogMilestone();
			}
			else
				mOkPastePressed = false;
		}
		
		/**
		 * Convenience method to replace a couple long references
		 */
		private SyntaxMasterPanel getSyntaxMasterPanel(SyntaxFrame synFrm) {				
			return synFrm.getSyntaxView().getSyntaxMasterPanel(); 
		}
		
		/**
		 * return string showing dataset name to be activated
		 */
		
		private String getActivateSyntax() {
			String rtn = "";
			LocallyUniqueId id = ProcedureDlgMgr.getMgr().getActiveDatasetId();
			// A null or null-valued id yields no data source and so no activate line.
			final ISpssDataSrc dataSrc = (id == null || id.isNull())?null:DataMgr.getDataMgr().getDataSource(id);
			String dsetName = (dataSrc == null)?null:dataSrc.getDatasetName();
			boolean fFileNameChange = (dsetName != null && dsetName.length() > 0 && (!dsetName.equals(BaseProcedureDialog.sLastDatasetName)));
			boolean excluded = ProcedureDlgMgr.isExceptionDialog(getIActionKey());
			if (fFileNameChange && excluded == false) {
				BaseProcedureDialog.sLastDatasetName = dsetName; 
				rtn = "DATASET ACTIVATE " + dsetName + ".\n";
			}
			return rtn;
		}
	}
	
	class ResetAction extends AbstractAction {
		ResetAction(){
			String actionKey = "IDS_RESET";
			putValue(Action.NAME, ResUtil.getCommonDlgString(actionKey));			
			putValue(Action.MNEMONIC_KEY,ResUtil.getCommonDlgAccessKey(actionKey.replaceFirst("IDS_", "IDK_")));
		}
		public void actionPerformed(ActionEvent ae) {
			BaseProcedureDialog.this.reset();
		}
	}

	class CancelAction extends AbstractAction {
		CancelAction(){
			putValue(Action.NAME, ResUtil.getCommonDlgString("IDS_CANCEL"));			
		}
		public void actionPerformed(ActionEvent ae) {
			mPressedButton = mCancelButton;
			boolean dialogClosing = BaseProcedureDialog.this.cancelPressed();
			if (dialogClosing){
				BaseProcedureDialog.this.singlePointOfExit();
				CrashReportMgr.getCrashReportMgr().writeEventToClientEventsFile(BaseProcedureDialog.this.getIActionKey(), "Cancel");
				BaseProcedureDialog.this.dispose();			
			}										
		}	
	}	
	
	/**
	 * Help action.
	 */
	protected class HelpAction extends AbstractAction {
		HelpAction(){
			putValue(Action.NAME, ResUtil.getCommonDlgString("IDS_HELP"));
			putValue(Action.ACCELERATOR_KEY, KeyEvent.VK_F1);
		}
		public void actionPerformed(ActionEvent ae) {
			BaseProcedureDialog.this.doHelp();
		}
	}
	/**
	 * Visits the dialog's components to find a target variable list containing
	 * one or more variables that have a null ID. Such a list is recorded as the
	 * invalid component.
	 */
	private class VariableChecker extends ComponentVisitor {
		
		private boolean validTargetVariables = true; 
		private Component invalidComponent;
		
		@Override
		public boolean visit(Component comp) {
			if (comp instanceof TargetVariableList) {
				VarListModel model = ((TargetVariableList)comp).getModel();
				for (int i = 0; i < model.getSize(); ++i) {
					// A target element with a null id marks the whole dialog as invalid. Returning
					// false stops the visit at the first such list.
					if (model.getElementAt(i).getId().isNull()) {
						validTargetVariables = false;
						invalidComponent = comp;
						return false;
					}
				}
			}
			return true;
		}
		
		public boolean isValidTargetVariables() {
			return validTargetVariables;
		}
		
		public Component getInvalidComponent() {
			return invalidComponent;
		}
		
	}
	
}
