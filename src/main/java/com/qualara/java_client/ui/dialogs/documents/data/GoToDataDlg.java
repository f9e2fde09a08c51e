package com.qualara.java_client.ui.dialogs.documents.data;

import com.qualara.java_client.core.common.LocallyUniqueId;
import com.qualara.java_client.core.documents.data.DataMgr;
import com.qualara.java_client.core.documents.data.dictionary.ISpssDataSrc;
import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.ui.command.ActionCatalog;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.ProcedureDlgMgr;
import com.qualara.java_client.ui.dialogs.common.res.CommonDlgResBundle;
import com.qualara.java_client.ui.doc_types.data.DataFrame;
import com.qualara.java_client.ui.doc_types.data.DataView;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.java_client.ui.segment.MilestoneMgr;
import com.qualara.uitools.controls.IntTextField;
import com.qualara.uitools.controls.NumberSpinner;
import com.qualara.uitools.controls.TypeAheadCombo;
import com.qualara.uitools.help.StatsHelp;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.HeadlessException;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.ArrayList;
import java.util.Arrays;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.SpinnerNumberModel;
import javax.swing.SwingUtilities;
import javax.swing.Timer;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.event.PopupMenuEvent;
import javax.swing.event.PopupMenuListener;

/**
 * This creates the Go To Case dialog box.
 */
public class GoToDataDlg extends BaseProcedureDialog implements ChangeListener,
		DocumentListener, TypeAheadCombo.TAComboListener, PopupMenuListener {
	public final static int CASE = 0;
	public final static int VARIABLE = 1;
	public final static int IMPUTATION = 2;

	private DataFrame mFrame;
	private JTabbedPane mTabbedPane;
	private NumberSpinner mCaseSpinner;
	private TypeAheadCombo mVariableCombo;
	private TypeAheadCombo mMultipleImputationDatasets;
	private JLabel mCaseLabel;
	private JLabel mVarLabel;
	private JButton mGoToCaseButton;
	private JButton mGoToVarButton;
	private JButton mGoToImputationButton;
	private Timer mOpenTimer;

	private int mPreviousGotoCaseNumber = -1;

	/**
	 * Construct a new GoToDataDlg object.
	 * 
	 * @param frame
	 * @param tabIndex
	 *            Index of panel to select.
	 * @throws HeadlessException
	 */
	public GoToDataDlg(DataFrame frame, int tabIndex) throws HeadlessException {
		super(frame, ResUtil.getCommonDlgString("IDS_GO_TO"), false,
				CommonDlgResBundle.getDefaultResourceBundleName(),
				CommonDlgResBundle.getImageFolder());

		mFrame = frame;
		initialize();
		pack();
		addListeners();
		setLocationRelativeTo(frame);

		setActiveTab(tabIndex);

		// delay updating the current location and the imputation tab until
		// the dialog is open and onscreen
		//
		mOpenTimer = new Timer(300, new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				mOpenTimer.stop();
				mOpenTimer = null;
				// The variable Go button starts disabled. contentChanged enables it once the combo
				// has text.
				mGoToVarButton.setEnabled(false);
				updateCurrentLocation();
				addRemoveImputationTab();
			}
		});

		mOpenTimer.start();
	}

	/**
	 * Select the tab panel to display. For the case and imputation panels,
	 * this switches the active view back to "Data", since those panels relate
	 * to the Data view.
	 * 
	 * @param tabIndex
	 */
	public void setActiveTab(int tabIndex) {
		mTabbedPane.setSelectedIndex(tabIndex);

		// Case and imputation targets only apply to the Data view (view 0), so those tabs switch
		// the frame back to it. The Variable tab keeps whichever view is active.
		if (tabIndex == CASE || tabIndex == IMPUTATION) {
			mFrame.getDataView().setActiveView(0);
		}
	}

	/**
	 * Show the help topic for this dialog
	 */
	@Override
	public void doHelp() {
		StatsHelp.getStatsHelp().showHelp(StatsHelp.Book.BASE, "idh_goto_case_variable");
	}

	/*
	 * Not implemented on this dialog
	 */
	@Override
	public String generateSyntax() {
		return "";
	}

	/*
	 * Not implemented on this dialog
	 */
	@Override
	public String getDialogHelpID() {
		return null;
	}

	/**
	 * The action key of this dialog
	 */
	@Override
	public String getIActionKey() {
		return "edit_goto_imputation";
	}

	/**
	 * Clean up the listeners before disposing of the dialog.
	 */
	@Override
	public void dispose() {
		// Runs before super.dispose so the frame drops its reference to this dialog and the
		// listeners come off the combos. cleanup sets mFrame to null, so nothing that reads mFrame
		// may run afterward.
		cleanup();

		super.dispose();
	}

	/**
	 * Initialize the dialog box
	 */
	private void initialize() {
		JPanel panel = getViewPanel();

		// create the tabbed pane
		mTabbedPane = new JTabbedPane();
		GridBagConstraints gbc = new GridBagConstraints();
		Insets insets = DialogUtil.getStandardControlInsets();
		gbc.weightx = 1.0d;
		gbc.weighty = 1.0d;

		gbc.fill = GridBagConstraints.BOTH;
		DialogUtil.addUsingGBL(panel, mTabbedPane, gbc, 0, 0, 1, 1,
				GridBagConstraints.FIRST_LINE_START, insets);

		// Add the case panel first.
		//
		CasePanel casePanel = new CasePanel();
		mTabbedPane.addTab(getResString("IDS_CASE"), casePanel);

		// Add the Variable panel second
		VarPanel varPanel = new VarPanel();
		mTabbedPane.addTab(getResString("IDS_VARIABLE"), varPanel);

		// The imputation panel is always created, but only added as the third
		// tab here when its action is enabled.
		ImputationPanel imputationPanel = new ImputationPanel();

		// The action needs to be enabled to access the menu item
		if (ActionCatalog.getActionCatalog().getSpssAction("edit_goto_imputation").isEnabled()) {
			mTabbedPane.addTab(getResString("IDS_IMPUTATION"), imputationPanel);
		}
	}

	/**
	 * When the Go button is pressed after a Case value has been entered, handle
	 * this action. This selects the cell of the specified case in the lead
	 * column and scrolls it into view.
	 */
	private void doGoToCase() {
		MilestoneMgr.addMilestoneForTrialUser(null,
				"edit_go_to_case",
				"UIWithoutMilestone");

		DataView dataView = mFrame.getDataView();

		// Allow anything to be entered in the spinner field, but only
		// accept a value that exists as a case number.
		//
		Object value = mCaseSpinner.getValue();

		int lastItem = (int) dataView.getDataSrc().rowCount() - 1; // zero based

		if (value instanceof Integer) {
			int leadItem = ((Integer) value).intValue() - 1; // zero based

			// Clamps the one-based case number into the zero-based range 0..lastItem. With 50
			// rows, typing 80 gives 49 and typing 1 gives 0. With no rows lastItem is -1 and the
			// max against 0 still yields 0.
			leadItem = Math.max(Math.min(leadItem, lastItem), 0);

			// ensure the previous go'd to case number is initialized if it
			// wasn't before
			//
			if (mPreviousGotoCaseNumber < 0)
				mPreviousGotoCaseNumber = leadItem;

			JTable dataTable = dataView.getDataTable(0);
			mFrame.getDataView().setActiveView(0);
			// The column already holding the lead selection is reused, so going to a case keeps
			// the user's current variable column.
			int activeColumn = dataTable.getColumnModel().getSelectionModel()
					.getLeadSelectionIndex();

			// select only the case's cell in the lead column so it shows as
			// active
			//
			dataView.doSelectCells(activeColumn, activeColumn, leadItem,
					leadItem);
			Rectangle cellRect = dataTable.getCellRect(leadItem, activeColumn,
					false);

			// The null check guards the scroll steps below against a missing cell rectangle.
			if (cellRect == null)
				return;

			// When moving forward, first scroll down to the last case, or to
			// a visible table height past the specified case if that is
			// further, and then back to the specified case, so it ends up at
			// the top of the view.
			//
			int rowHeight = (int) (dataTable.getVisibleRect().getHeight()
					/ cellRect.getHeight());
			int adjustedLastItem = lastItem;
			if (leadItem + rowHeight > lastItem)
				adjustedLastItem = leadItem + rowHeight;

			Rectangle cellRectLast = dataTable.getCellRect(adjustedLastItem,
					activeColumn, false);

			// Scrolling back to an earlier case needs only one call. Going forward first
			// overshoots to cellRectLast so that the target is then scrolled in from below and
			// lands at the top of the view.
			if (mPreviousGotoCaseNumber > leadItem) {
				dataTable.scrollRectToVisible(cellRect);
			} else {
				if (mPreviousGotoCaseNumber <= leadItem && cellRectLast != null) {
					dataTable.scrollRectToVisible(cellRectLast);
					dataTable.scrollRectToVisible(cellRect);
				}
			}

			focusTable(dataTable);

			// Remembered so the next jump can tell whether it moves forward or backward, which
			// picks the scroll strategy above.
			mPreviousGotoCaseNumber = leadItem;
		} else {
			Toolkit.getDefaultToolkit().beep();
		}
	}

	/**
	 * When the Go button is pressed after a Variable value has been selected,
	 * Go to the variable in the view.
	 */
	private void doGoToVar() {
		MilestoneMgr.addMilestoneForTrialUser(null,
				"edit_go_to_var",
				"UIWithoutMilestone");

		DataView dataView = mFrame.getDataView();

		// Need to verify the value entered. If it is one of the contained
		// variables allow the selection to be made, else beep.
		//
		Object selectedItem = mVariableCombo.getSelectedItem();
		if (selectedItem instanceof ComboItem) {
			// The combo is cleared after a successful jump, so pressing Enter again with nothing
			// selected falls into the beep branch.
			mVariableCombo.setSelectedItem(null);

			// Reset the focus. This is to allow the user to press Enter
			// again and have this new empty item trigger a beep.
			mVariableCombo.requestFocus();

			ComboItem comboItem = (ComboItem) selectedItem;
			int column;

			LocallyUniqueId ids = mFrame.getDatasetId();
			DataMgr dataMgr = DataMgr.getDataMgr();

			ISpssDataSrc datasrc = dataMgr.getDataSource(ids);
			ISpssVariable var = comboItem.getVariable();

			column = datasrc.findVarIndex(var.getName());

			// In view 0 (Data) a variable is a column, so its column is selected and row 0 is
			// scrolled into view. In the other view (Variable) each variable is a row, so the same
			// index selects a row instead.
			if (dataView.getActiveView() == 0) {
				dataView.doSelectColumns(column, column);
				JTable dataTable = dataView.getDataTable(0);
				Rectangle cellRect = dataTable.getCellRect(0, column, false);
				if (cellRect != null)
					dataTable.scrollRectToVisible(cellRect);

				focusTable(dataTable);
			} else {
				dataView.doSelectVarViewRows(column, column);
				JTable dataTable = dataView.getDataTable(1);
				Rectangle cellRect = dataTable.getCellRect(column, 0, false);
				if (cellRect != null)
					dataTable.scrollRectToVisible(cellRect);
				focusTable(dataTable);
			}
		} else {
			Toolkit.getDefaultToolkit().beep();
		}
	}

	/**
	 * Give focus to one of the tables in a delayed way.
	 * 
	 * @param table
	 */
	private final void focusTable(final JTable table) {
		// Focus is requested later on the event thread so that it happens after the current event,
		// such as a button click or Enter key, has finished moving focus.
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				table.requestFocus();
			}
		});
	}

	/**
	 * Make the selected imputation dataset the current one
	 */
	private void doGoToImputation() {
		MilestoneMgr.addMilestoneForTrialUser(null,
				"edit_go_to_imputation",
				"UIWithoutMilestone");
		LocallyUniqueId ids = mFrame.getDatasetId();
		DataMgr dataMgr = DataMgr.getDataMgr();
		ISpssDataSrc dataSource = dataMgr.getDataSource(ids);
		int impNumber;
		Object selectedItem = mMultipleImputationDatasets.getSelectedItem();

		// check before doing anything that the selected item is a string
		// object, and that we are a multiple imputation datasource.
		//
		if (selectedItem instanceof String
				&& dataSource.isMultipleImputation()) {
			impNumber = dataSource
					.getImputationInfo()
					.getImputationNumberFromName(dataSource,
							(String) selectedItem);
			dataSource.getImputationInfo().setCurrentImputedDataset(impNumber);

			// if the dataview has the "Variable" view active, switch back to
			// the "Data" view.
			//
			if (mFrame.getDataView().getActiveView() == 1)
				mFrame.getDataView().setActiveView(0);

			// Listeners are notified only after the current dataset is set and the view switched,
			// so they see the final state.
			dataSource.notifyImputationInfo();
		} else {
			Toolkit.getDefaultToolkit().beep();
		}
	}

	/**
	 * Handles cleanup. Listeners, etc.
	 */
	private void cleanup() {
		// remove the this dialog ref in the dataframe, so a new dialog
		// can be created if required.
		if (mFrame != null)
			mFrame.clearGoToDialog();

		mFrame = null;

		mVariableCombo.removeContentListener(this);
		mVariableCombo.removePopupMenuListener(this);
		mMultipleImputationDatasets.removeContentListener(this);
	}

	/**
	 * Sometimes a tab item gets selected without being clicked. This function
	 * is a delayed operation that gives focus to the correct item. It is based
	 * on knowing the tabIndex based upon the order in which the tabs were
	 * created.
	 * 
	 * @param tabIndex
	 */
	private void focusAndSelect(final int tabIndex) {
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				if (tabIndex == CASE) {
					JComponent comp = mCaseSpinner.getEditor();

					comp.requestFocus();

					if (comp instanceof JTextField)
						((JTextField) comp).selectAll();
				} else if (tabIndex == VARIABLE) {
					mVariableCombo.requestFocus();
					mVariableCombo.getEditor().selectAll();
				} else if (tabIndex == IMPUTATION) {
					mMultipleImputationDatasets.requestFocus();
					mMultipleImputationDatasets.getEditor().selectAll();
				}
			}
		});
	}

	/**
	 * Updates the current active cell location to the case number spinner.
	 */
	private void updateCurrentLocation() {
		// The value in the case number spinner is the row index of the active
		// cell
		//
		JTable dataTable = mFrame.getDataView().getDataTable(0);
		ListSelectionModel selectionModel = dataTable.getSelectionModel();
		int activeRow = selectionModel.getLeadSelectionIndex();
		// The lead row index is zero-based but the spinner shows one-based case numbers, so 1 is
		// added. With no lead selection the index is -1 and the spinner gets 0.
		mCaseSpinner.setValue(activeRow + 1);

		// Select the text in the editor
		//
		JComponent comp = mCaseSpinner.getEditor();

		if (comp instanceof JTextField)
			((JTextField) comp).selectAll();

		// disable the case controls if there are no cases to go to
		LocallyUniqueId ids = mFrame.getDatasetId();
		DataMgr dataMgr = DataMgr.getDataMgr();
		ISpssDataSrc dataSource = dataMgr.getDataSource(ids);

		// With zero rows the case controls are turned off. The variable controls are unaffected
		// here.
		boolean enabled = dataSource.rowCount() != 0;
		enableCaseControls(enabled);
	}

	/**
	 * Adds or removes the imputation tab, depending on whether the dataset is
	 * a multiple imputation dataset.
	 */
	protected void addRemoveImputationTab() {
		LocallyUniqueId ids = mFrame.getDatasetId();
		DataMgr dataMgr = DataMgr.getDataMgr();
		ISpssDataSrc dataSource = dataMgr.getDataSource(ids);

		if (!dataSource.isMultipleImputation()) {
			// Tab indexes follow creation order (Case, Variable, Imputation), so the imputation
			// tab, when present, is always at index IMPUTATION.
			if (mTabbedPane.getComponentCount() > IMPUTATION
					&& mTabbedPane.getComponent(IMPUTATION) != null) {
				int selectedIndex = mTabbedPane.getSelectedIndex();

				mTabbedPane.remove(IMPUTATION);

				// If nothing or the removed imputation panel was selected,
				// fall back to the variable panel.
				//
				int newSelection = selectedIndex;
				if (selectedIndex < 0 || selectedIndex == IMPUTATION)
					newSelection = VARIABLE;

				focusAndSelect(newSelection);
				setActiveTab(newSelection);
			}
		} else {
			// The tab is added only when it is absent, so repeated calls from mouse-enter and the
			// timer do not create duplicates.
			if (mTabbedPane.getComponentCount() <= IMPUTATION) {
				ImputationPanel imputationPanel = new ImputationPanel();
				mTabbedPane.addTab(getResString("IDS_IMPUTATION"),
						imputationPanel);

				// Add the tab, and then give it focus.
				//
				focusAndSelect(IMPUTATION);
				setActiveTab(IMPUTATION);
			}
		}
	}

	/**
	 * Saves the dialog size and location when cancelled.
	 */
	@Override
	protected boolean cancelPressed() {

		ProcedureDlgMgr mgr = ProcedureDlgMgr.getMgr();

		// record the user location for the next time this dialog is
		// opened up.
		mgr.saveDialogSize(getIActionKey(), getSize());
		mgr.saveDialogLocation(getIActionKey(), getLocation());
		
		return true;
	}

	/**
	 * Remove the OK, Paste and Reset buttons
	 */
	@Override
	protected JPanel setupCmdButtonPanel() {
		JPanel cmdButtonPanel = super.setupCmdButtonPanel();

		// Only navigation buttons stay. This dialog produces no syntax, so OK, Paste and Reset
		// have no use.
		cmdButtonPanel.remove(this.getOkButton());
		cmdButtonPanel.remove(this.getPasteButton());
		cmdButtonPanel.remove(this.getResetButton());

		return cmdButtonPanel;
	}

	/**
	 * loadVariableCombo
	 * 
	 * Loads the dropdown combo box with the variable names. The variables
	 * appear in sorted order.
	 */
	private void loadVariableCombo() {
		mVariableCombo.removeAllItems();

		LocallyUniqueId ids = mFrame.getDatasetId();
		DataMgr dataMgr = DataMgr.getDataMgr();
		ISpssDataSrc dataSource = dataMgr.getDataSource(ids);

		ComboItem[] comboArray = new ComboItem[dataSource.columnCount()];

		for (int i = 0; i < dataSource.columnCount(); i++) {
			ISpssVariable variable = dataSource.getVariable(i);
			comboArray[i] = new ComboItem(variable);
		}

		// Sorting uses ComboItem.compareTo, which compares variable names as strings, so the order
		// is case-sensitive.
		Arrays.sort(comboArray);

		for (ComboItem item : comboArray) {
			mVariableCombo.addItem(item);
		}

		// An empty dataset disables both the case and variable controls.
		boolean enable = mVariableCombo.getModel().getSize() > 0;

		// Nothing is preselected, so the Go button stays off until the user types or picks a name.
		mVariableCombo.setSelectedItem(null);

		enableControls(enable);
	}

	/**
	 * loadMultipleImputationDatasetsCombo
	 * 
	 * Loads the dropdown combo box with the imputation dataset names.
	 */
	private void loadMultipleImputationDatasetsCombo() {
		mMultipleImputationDatasets.removeAllItems();

		LocallyUniqueId ids = mFrame.getDatasetId();
		DataMgr dataMgr = DataMgr.getDataMgr();
		ISpssDataSrc dataSource = dataMgr.getDataSource(ids);

		if (dataSource != null && dataSource.isMultipleImputation()) {
			mMultipleImputationDatasets.removeAllItems();
			for (String item : (ArrayList<String>) (ArrayList) dataSource.getImputationInfo()
					.getImputedDatasetNames(dataSource))
				mMultipleImputationDatasets.addItem(item);

			// select the current imputed dataset name. If none has been
			// selected, then the first item should be selected as the
			// current one.
			//
			int currentDataset = dataSource.getImputationInfo()
					.getCurrentImputedDataset();

			// A value of -1 means no imputation is current yet, so the first name is shown.
			if (currentDataset == -1)
				currentDataset = 0;

			mMultipleImputationDatasets.setSelectedItem(dataSource
					.getImputationInfo().getImputedDatasetNames(dataSource)
					.get(currentDataset));
			mMultipleImputationDatasets.setEnabled(true);
		} else {
			mMultipleImputationDatasets.setEnabled(false);
		}
	}

	/**
	 * enableControls
	 * 
	 * Enables the case and variable controls
	 * 
	 * @param enabled
	 */
	private void enableControls(boolean enabled) {
		mCaseSpinner.setEnabled(enabled);
		mVariableCombo.setEnabled(enabled);
		mCaseLabel.setEnabled(enabled);
		mVarLabel.setEnabled(enabled);
		mGoToCaseButton.setEnabled(enabled);
		mGoToVarButton.setEnabled(enabled);
	}

	/**
	 * enableCaseControls
	 * 
	 * Enables the case controls (used when there are no rows of data)
	 * 
	 * @param enabled
	 */
	private void enableCaseControls(boolean enabled) {
		mCaseSpinner.setEnabled(enabled);
		mCaseLabel.setEnabled(enabled);
		mGoToCaseButton.setEnabled(enabled);
	}

	/**
	 * Listeners, handlers and inner subclasses
	 * 
	 */

	/**
	 * The action to perform when the "Go" button is pushed in the case panel
	 */
	class GoToCaseAction extends AbstractAction {

		GoToCaseAction() {
			putValue(Action.NAME, getResString("IDS_GO"));
		}

		public void actionPerformed(final ActionEvent e) {
			doGoToCase();
		}
	}

	/**
	 * The action to perform when the "Help" button is pushed
	 */
	class HelpAction extends AbstractAction {

		HelpAction() {
			putValue(Action.NAME, ResUtil.getCommonDlgString("IDS_HELP"));
		}

		public void actionPerformed(final ActionEvent e) {
			doHelp();
		}
	}

	/**
	 * The action to perform when the "Close" button is pushed
	 */
	class CloseAction extends AbstractAction {

		CloseAction() {
			putValue(Action.NAME, ResUtil.getCommonDlgString("IDS_CLOSE"));
		}

		public void actionPerformed(final ActionEvent e) {
			// record the user location for the next time this dialog is
			// opened up.
			ProcedureDlgMgr.getMgr().saveDialogSize(getIActionKey(), getSize());
			ProcedureDlgMgr.getMgr().saveDialogLocation(getIActionKey(),
					getLocation());
			dispose();
		}
	}

	/**
	 * The action to perform when the "Go" button is pushed in the variable
	 * panel
	 */
	class GoToVarAction extends AbstractAction {
		GoToVarAction() {
			putValue(Action.NAME, getResString("IDS_GO"));
		}

		public void actionPerformed(final ActionEvent e) {
			doGoToVar();
		}
	}

	/**
	 * The action to perform when the "Go" button is pushed in the imputation
	 * panel
	 */
	class GoToImputationAction extends AbstractAction {
		GoToImputationAction() {
			putValue(Action.NAME, getResString("IDS_GO"));
		}

		public void actionPerformed(final ActionEvent e) {
			doGoToImputation();
		}
	}

	/*
	 * A data item class that can be put into the variable JComboBox. Stores the
	 * ISpssVariable references and allows the variables to be sorted.
	 */
	class ComboItem implements Comparable<ComboItem> {
		private ISpssVariable mVariable;

		/**
		 * Wraps the given variable.
		 */
		public ComboItem(ISpssVariable variable) {
			mVariable = variable;
		}

		/**
		 * Return the variable associated with the combo box entry
		 * 
		 * @return the associated ISpssVariable object
		 */
		public ISpssVariable getVariable() {
			return mVariable;
		}

		/*
		 * Return the string handle of the contained object
		 */
		@Override
		public String toString() {
			return mVariable.getName();
		}

		/**
		 * Two items are equal when their variables have the same name.
		 */
		@Override
		public boolean equals(Object o) {
			if (o instanceof ComboItem) {
				ComboItem cio = (ComboItem) o;
				// Equality is by name only, which lets checkForVarChanges tell whether the combo
				// matches the dataset.
				return mVariable.getName().equals(cio.mVariable.getName());
			}

			return false;
		}

		/**
		 * The compare is done against the String value of the items so we get
		 * alphabetical order.
		 */
		public int compareTo(ComboItem cio) {
			return this.toString().compareTo(cio.toString());
		}
	}

	/**
	 * CasePanel
	 * 
	 * The panel shown in the first notebook tab.
	 */
	class CasePanel extends JPanel {

		public CasePanel() {
			super(new GridBagLayout(), true);

			init();
		}

		private void init() {
			mCaseLabel = new JLabel(getResString("IDS_GOTO_CASE_NUM"));
			mCaseLabel.setDisplayedMnemonic(getDlgAccessKey(
					"IDK_GOTO_CASE_NUM_KEY").intValue());
			// The spinner model accepts values from 1 up to Integer.MAX_VALUE. doGoToCase clamps
			// values past the last case.
			SpinnerNumberModel model = new SpinnerNumberModel(1, 1,
					Integer.MAX_VALUE, 1);

			IntTextField guestEditor = new IntTextField(true);
			mCaseSpinner = new NumberSpinner(guestEditor, model);
			mCaseLabel.setLabelFor(mCaseSpinner);

			Dimension dimens = mCaseSpinner.getPreferredSize();
			// All three panels use a 150 pixel preferred width so their controls line up across
			// tabs.
			dimens.width = 150;
			mCaseSpinner.setPreferredSize(dimens);

			GridBagConstraints gbc = new GridBagConstraints();
			Insets standardInsets = DialogUtil.getStandardControlInsets();
			Insets labelInsets = (Insets) standardInsets.clone();
			Insets comboInsets = (Insets) standardInsets.clone();

			labelInsets.top += DialogUtil.getComponentGroupGap();
			comboInsets.bottom += DialogUtil.getComponentGroupGap();

			gbc.fill = GridBagConstraints.HORIZONTAL;
			gbc.weightx = 1.0;
			gbc.weighty = 0.0;

			DialogUtil.addUsingGBL(this, mCaseLabel, gbc, 0, 0, 2, 1,
					GridBagConstraints.FIRST_LINE_START, labelInsets);

			gbc.weightx = 1.0;
			gbc.weighty = 1.0;
			DialogUtil.addUsingGBL(this, mCaseSpinner, gbc, 0, 1, 1, 1,
					GridBagConstraints.FIRST_LINE_START, comboInsets);

			mGoToCaseButton = new JButton(new GoToCaseAction());
			gbc.weightx = 0.0;
			gbc.fill = GridBagConstraints.NONE;
			DialogUtil.addUsingGBL(this, mGoToCaseButton, gbc, 1, 1, 1, 1,
					GridBagConstraints.FIRST_LINE_START, comboInsets);
		}
	}

	/**
	 * Variable Panel
	 * 
	 * The panel shown in the second notebook tab.
	 */
	class VarPanel extends JPanel {

		public VarPanel() {
			super(new GridBagLayout(), true);

			init();

			// Load the combo with the sorted variable names.
			//
			loadVariableCombo();
		}

		/**
		 * init
		 * 
		 * Initialize the Variable panel.
		 */
		private void init() {
			mVarLabel = new JLabel(getResString("IDS_GOTO_VARIABLE"));
			mVarLabel.setDisplayedMnemonic(getDlgAccessKey(
					"IDK_GOTO_VARIABLE_KEY").intValue());

			mVariableCombo = new TypeAheadCombo();
			mVariableCombo.setEditable(true);
			mVariableCombo.setMaximumRowCount(10);
			mVarLabel.setLabelFor(mVariableCombo);

			Dimension dimens = mVariableCombo.getPreferredSize();
			dimens.width = 150;
			mVariableCombo.setPreferredSize(dimens);

			GridBagConstraints gbc = new GridBagConstraints();
			Insets standardInsets = DialogUtil.getStandardControlInsets();
			Insets labelInsets = (Insets) standardInsets.clone();
			Insets comboInsets = (Insets) standardInsets.clone();

			labelInsets.top += DialogUtil.getComponentGroupGap();
			comboInsets.bottom += DialogUtil.getComponentGroupGap();

			gbc.fill = GridBagConstraints.HORIZONTAL;
			gbc.weightx = 1.0;
			gbc.weighty = 0.0;

			DialogUtil.addUsingGBL(this, mVarLabel, gbc, 0, 0, 2, 1,
					GridBagConstraints.FIRST_LINE_START, labelInsets);

			gbc.weightx = 1.0;
			gbc.weighty = 1.0;
			DialogUtil.addUsingGBL(this, mVariableCombo, gbc, 0, 1, 1, 1,
					GridBagConstraints.FIRST_LINE_START, comboInsets);

			mGoToVarButton = new JButton(new GoToVarAction());
			gbc.weightx = 0.0;
			gbc.fill = GridBagConstraints.NONE;
			DialogUtil.addUsingGBL(this, mGoToVarButton, gbc, 1, 1, 1, 1,
					GridBagConstraints.FIRST_LINE_START, comboInsets);
		}
	}

	/**
	 * ImputationPanel
	 * 
	 * The panel shown in the third notebook tab.
	 */
	class ImputationPanel extends JPanel {

		public ImputationPanel() {
			super(new GridBagLayout(), true);

			init();

			loadMultipleImputationDatasetsCombo();
		}

		/**
		 * init
		 * 
		 * Initialize the Imputation panel.
		 */
		private void init() {
			JLabel datasetLabel = new JLabel(getResString("IDS_GOTO_DATASET"));
			datasetLabel.setDisplayedMnemonic(getDlgAccessKey(
					"IDK_GOTO_DATASET_KEY").intValue());

			mMultipleImputationDatasets = new TypeAheadCombo();
			mMultipleImputationDatasets.setEditable(false);
			mMultipleImputationDatasets.setMaximumRowCount(10);
			datasetLabel.setLabelFor(mMultipleImputationDatasets);

			Dimension dimens = mMultipleImputationDatasets.getPreferredSize();
			dimens.width = 150;
			mMultipleImputationDatasets.setPreferredSize(dimens);

			GridBagConstraints gbc = new GridBagConstraints();
			Insets standardInsets = DialogUtil.getStandardControlInsets();
			Insets labelInsets = (Insets) standardInsets.clone();
			Insets comboInsets = (Insets) standardInsets.clone();

			labelInsets.top += DialogUtil.getComponentGroupGap();
			comboInsets.bottom += DialogUtil.getComponentGroupGap();

			gbc.fill = GridBagConstraints.HORIZONTAL;
			gbc.weightx = 1.0;
			gbc.weighty = 0.0;

			DialogUtil.addUsingGBL(this, datasetLabel, gbc, 0, 0, 2, 1,
					GridBagConstraints.FIRST_LINE_START, labelInsets);

			gbc.weightx = 1.0;
			gbc.weighty = 1.0;
			DialogUtil.addUsingGBL(this, mMultipleImputationDatasets, gbc, 0,
					1, 1, 1, GridBagConstraints.FIRST_LINE_START, comboInsets);

			mGoToImputationButton = new JButton(new GoToImputationAction());
			gbc.weightx = 0.0;
			gbc.fill = GridBagConstraints.NONE;
			DialogUtil.addUsingGBL(this, mGoToImputationButton, gbc, 1, 1, 1,
					1, GridBagConstraints.FIRST_LINE_START, comboInsets);
		}
	}

	// Listeners, etc.
	//

	/**
	 * Add the listeners for tab changes, window activation, the "Enter" key
	 * and the case text field
	 */
	private void addListeners() {
		mTabbedPane.addChangeListener(this);
		mVariableCombo.addContentListener(this);
		mVariableCombo.addPopupMenuListener(this);
		mMultipleImputationDatasets.addContentListener(this);

		// checks variables to see if any added, removed, or reordered when
		// focus is regained to the dialog box.
		//
		this.addWindowListener(new WindowAdapter() {
			@Override
			public void windowActivated(WindowEvent e) {
				// Each time the dialog regains focus, the variable list and case number are
				// refreshed, because the dataset may have changed while another window was active.
				checkForVarChanges();
				updateCurrentLocation();
			}
		});

		// Enable/disable the Go button and allow it to recognize the "ENTER"
		// key
		//
		JComponent comp = mCaseSpinner.getEditor();

		if (comp instanceof JTextField) {
			// Add the key listener to proxy for the "Enter" key.
			//
			comp.addKeyListener(new KeyAdapter() {
				public void keyPressed(KeyEvent e) {
					if (e.getKeyCode() == KeyEvent.VK_ENTER) {
						// Enter in the spinner's text field is routed to the Go button directly,
						// so it works even when the root pane's default button would not receive
						// it.
						mGoToCaseButton.doClick();
					}
				}
			});

			((JTextField) comp).getDocument().addDocumentListener(this);
		}

		// Add a key adapter to the imputation combo, to handle catching "Enter"
		//
		mMultipleImputationDatasets.addKeyListener(new KeyAdapter() {
			@Override
			public void keyPressed(KeyEvent e) {
				if (e.getKeyCode() == KeyEvent.VK_ENTER) {
					mGoToImputationButton.doClick();
				}
			}
		});

		// Add a key adapter to the comp to handle the Enter keypress if the
		// combo has keyboard focus.
		//
		Component component = mVariableCombo.getEditor().getEditorComponent();

		if (component instanceof JTextField) {
			component.addKeyListener(new KeyAdapter() {
				public void keyPressed(KeyEvent e) {
					if (e.getKeyCode() == KeyEvent.VK_ENTER) {
						mGoToVarButton.doClick();
					}
				}
			});
		}

		// Refresh the imputation tab whenever the mouse enters the dialog, so
		// it reflects the imputation state appearing or going away.
		//
		addMouseListener(new MouseAdapter() {
			@Override
			public void mouseEntered(MouseEvent e) {
				// Whether a dataset is multiple imputation can change while the dialog is open, so
				// the tab is re-checked whenever the mouse enters the dialog.
				addRemoveImputationTab();
			}
		});
	}

	/**
	 * checkForVarChanges
	 * 
	 * This function acts as the handler for the window's window activated
	 * method. It reloads the variable combo if it no longer reflects the
	 * current variables of the dataset.
	 */
	private void checkForVarChanges() {
		// build a sorted array of the dataset's variables
		//
		boolean load = false;
		ComboItem comboArray[];
		LocallyUniqueId ids = mFrame.getDatasetId();
		DataMgr dataMgr = DataMgr.getDataMgr();
		ISpssDataSrc dataSource = dataMgr.getDataSource(ids);

		// need an array to sort into
		comboArray = new ComboItem[dataSource.columnCount()];

		// get the variable names in the order they appear in the dataview
		for (int i = 0; i < dataSource.columnCount(); i++) {
			ISpssVariable variable = dataSource.getVariable(i);
			comboArray[i] = new ComboItem(variable);
		}

		Arrays.sort(comboArray);

		int count = mVariableCombo.getModel().getSize();
		// The combo is rebuilt only when the sorted name list differs in length or at any
		// position, which avoids resetting the user's typing on every window activation.
		if (comboArray.length == count) {
			for (int i = 0; i < count; i++) {
				if (!mVariableCombo.getModel().getElementAt(i)
						.equals(comboArray[i])) {
					load = true;
					break;
				}
			}
		} else {
			load = true;
		}

		if (load)
			loadVariableCombo();
	}

	/**
	 * Listens for changes from which tab of the tabbed pane is selected
	 * 
	 * @param e
	 */
	public void stateChanged(final ChangeEvent e) {

		int tabIndex = mTabbedPane.getSelectedIndex();

		focusAndSelect(tabIndex);

		// setting matching default button per case panel. This is the value
		// that will get returned when the "Enter" key is pressed.
		//
		JButton defaultButton = null;

		// These indexes assume creation order (Case, Variable, Imputation). When no tab is
		// selected the index is -1 and the default button is left unchanged.
		if (tabIndex == 0)
			defaultButton = mGoToCaseButton;
		else if (tabIndex == 1)
			defaultButton = mGoToVarButton;
		else if (tabIndex == 2)
			defaultButton = mGoToImputationButton;

		if (defaultButton != null) {
			this.getRootPane().setDefaultButton(defaultButton);
			// After the root pane's default button changes, the key handler is told to reset its
			// default button.
			mKeyAdapter.resetDefaultButton();
		}
	}

	/**
	 * Listens for changes in text when dealing with the Variable Panel
	 */
	public void contentChanged(boolean hasContents) {
		// An empty variable field disables Go. Typing anything enables it, and doGoToVar still
		// rejects text that is not a listed variable.
		mGoToVarButton.setEnabled(hasContents);
	}

	/**
	 * Listens for popup event in order to handle focus.
	 */
	public void popupMenuWillBecomeVisible(PopupMenuEvent e) {
	}

	/**
	 * Place focus on the combo after the popup has disappeared
	 */
	public void popupMenuWillBecomeInvisible(PopupMenuEvent e) {
		focusAndSelect(VARIABLE);
	}

	/**
	 * Listens for when the cancel event occurs on the combo.
	 */
	public void popupMenuCanceled(PopupMenuEvent e) {
	}

	/**
	 * These (3) functions listen for changes in text when dealing with the Case
	 * Panel
	 */
	public void changedUpdate(DocumentEvent e) {
		updateCaseGoButton();
	}

	public void insertUpdate(DocumentEvent e) {
		updateCaseGoButton();
	}

	public void removeUpdate(DocumentEvent e) {
		updateCaseGoButton();
	}

	private void updateCaseGoButton() {
		boolean enable = false;

		JComponent comp = mCaseSpinner.getEditor();

		// This cast relies on the editor being a JTextField. addListeners registers this document
		// listener only in that case.
		String casenum = ((JTextField) comp).getText();

		// make sure there is text in this field, and it isn't empty and it
		// isn't 0
		if (casenum != null && casenum.length() > 0 && !casenum.equals("0"))
			enable = true;

		mGoToCaseButton.setEnabled(enable);
	}
}
