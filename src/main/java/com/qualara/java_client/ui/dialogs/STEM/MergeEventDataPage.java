/*
 * Builds a wizard page that merges the event data fields of several sources into one table, where
 * the user picks which fields to keep and settles the storage type and measurement level of fields
 * found in more than one source. When the page is shown, aboutToShowPanel fetches source IDs and
 * per-source fields from the context page, fills the data source combo and selects its first
 * entry. Each combo change writes the current table edits back into the mEventDataFields map and
 * then rebuilds the table as one of three views: common fields, one source, or all fields.
 * validate saves the edits and tells the role page whether anything changed, and other pages read
 * the kept fields through getSelectedEventFields and getEventDataIDs.
 */
package com.qualara.java_client.ui.dialogs.STEM;

import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.core.documents.data.dictionary.MeasurementLevel;
import com.qualara.java_client.ui.controls.FocusableTextArea;
import com.qualara.java_client.ui.controls.PlainTable;
import com.qualara.java_client.ui.dialogs.common.BaseWizardDialog;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.actions.ComboboxAction;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.java_client.ui.dialogs.direct_marketing.AbstractDialogStateWizardPage;
import com.qualara.java_client.ui.resources.ResUtil;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.DefaultCellEditor;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.border.Border;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumnModel;

/**
 * This class implements "Define Merged Event Data Sources" Panel
 * 
 */
@SuppressWarnings("serial")
public class MergeEventDataPage extends AbstractDialogStateWizardPage implements ActionListener, TableModelListener {
	/**
	 * Preferred pixel width given to the data source combo in initVars; its height stays at the
	 * combo's own preferred height.
	 */
	static int COMBOBOX_WIDTH = 180;
	private String mStringType;
	private String mNumericType;
	private FocusableTextArea mInfoText;
	private JButton mKeepAllButton;
	private JButton mExcludeAllButton;
	private JLabel mDataSourceComboLabel;
	private JComboBox mDataSourceCombo;
	/**
	 * Combo entries: index 0 is the common-fields label, the last index is the all-fields label,
	 * and the indices between hold source IDs that key mDataAndFields.
	 */
	private Vector<String> mDataSourceList;
	private String mCommonFields;
	private String mAllFields;
	private JLabel mSourceTableLabel;
	private JTable mSourceTable;
	private DefaultTableModel mSourceTableModel;
	private CellComboBoxEditor mTypeEditor, mMLEditor;
	/**
	 * Fields of each source, keyed by source ID, as returned by the context page.
	 */
	Hashtable<String, Vector<ISpssVariable>> mDataAndFields;
	Vector<String> mDataSourceFiles;
	private int mSelectedSrcIndex;
	private String[] mColNames;
	/**
	 * Edited state of every field, keyed by the bare variable name without the "(label)" suffix
	 * shown in the table; only handleAllCommonFields adds entries.
	 */
	private Hashtable<String, EventDataField> mEventDataFields;
	private boolean mResetKeep = false;
	/**
	 * Column and row of the last table update seen in the all-fields view, read by
	 * handleCheckboxClick and then set back to -1 by the check box listener.
	 */
	private int mClickedCol, mClickedRow;
	private String mEventIDs; // Event DataSource IDs
	/**
	 * mKeepState, once set by validate, stops aboutToShowPanel from rebuilding the page;
	 * mIsModified records a keep/exclude change since the page was last shown.
	 */
	private boolean mKeepState, mIsModified;
	private DialogFocusTraversalPolicy mPolicy;
	Border mEmptyBorder = BorderFactory.createEmptyBorder();
	Border mHighLightBorder = UIManager.getBorder("Table.focusSelectedCellHighlightBorder");

	/**
	 * Constructor
	 * 
	 * @param theCaller
	 */
	public MergeEventDataPage(BaseWizardDialog theCaller) {
		super("MergeEventDataPage", theCaller.getResString("IDS_STEM_STEP_ONE_TITLE"), theCaller, true);
		// -1 means no source view has been built yet.
		mSelectedSrcIndex = -1;
		mEventDataFields = new Hashtable<String, EventDataField>();
		mKeepState = false;
	}

	/**
	 * Event handler
	 * 
	 * @param theEvent
	 */
	public void actionPerformed(ActionEvent theEvent) {
		Object sourceObj = theEvent.getSource();
		// Keep All and Exclude All only set column 4 of the visible rows; the map picks up the
		// change on the next updateEventDataFieldState.
		if (sourceObj == mExcludeAllButton) {
			checkAll(false);
			mIsModified = true;
		} else if (sourceObj == mKeepAllButton) {
			checkAll(true);
			mIsModified = true;
		} else if (sourceObj == mDataSourceCombo) {
			// Table edits must be saved into the map while the old rows are still in the model,
			// because updateSourceTable clears every row first.
			int index = mDataSourceCombo.getSelectedIndex();
			updateEventDataFieldState();
			updateSourceTable(index);
			mSelectedSrcIndex = index;
			setupColumnWidths();
		}
	}

	/**
	 * Handle Table events
	 */
	public void tableChanged(TableModelEvent theEvent) {
		Object sourceObj = theEvent.getSource();
		// the following code snippet works only for check box
		if (mSelectedSrcIndex != mDataSourceList.size() - 1)
			return;
		// Only check box updates in the all-fields view (the last combo entry) are recorded; the
		// early return above skips every other view.
		if ((theEvent.getType() == TableModelEvent.UPDATE) && (sourceObj == mSourceTableModel)) {
			// keep this reference since the colum will be reset after event completed
			mClickedCol = theEvent.getColumn();
			mClickedRow = theEvent.getLastRow();
		}
	}

	protected void loadDialogState() {
	}

	protected void saveDialogState() {

	}

	/**
	 * In the all-fields view, a field found in several sources has one row per source, so ticking
	 * or unticking one such row copies the value to its sibling rows. For example, with "age" in
	 * sources A and B, unticking the A row also unticks the B row; fields in only one source are
	 * left alone.
	 */
	private void handleCheckboxClick() {
		if (mClickedCol == 4) {
			boolean checkValue = (Boolean) mSourceTableModel.getValueAt(mClickedRow, 4);
			String nameStr = mSourceTableModel.getValueAt(mClickedRow, 1).toString();
			// remove the paranetheses
			int subIdx = nameStr.indexOf('(');
			if (subIdx >= 0) {
				nameStr = nameStr.substring(0, subIdx);
			}
			// only change event fields with multiple occurrence
			if (mEventDataFields.get(nameStr).isDuplicate())
				setKeep(checkValue, nameStr, mClickedRow);
		}
	}

	/**
	 * Matches rows by the name in column 1 cut before the first '(' and sets column 4 on every
	 * match except the clicked row; each setValueAt fires tableChanged again.
	 */
	private void setKeep(boolean checkValue, String nameStr, int clickedRow) {
		for (int i = 0; i < mSourceTable.getRowCount(); i++) {
			if (i != clickedRow) {
				String curName = mSourceTableModel.getValueAt(i, 1).toString();
				// remove the paranetheses
				int subIdx = curName.indexOf('(');
				if (subIdx >= 0) {
					curName = curName.substring(0, subIdx);
				}

				if (curName.equals(nameStr)) {
					mSourceTableModel.setValueAt(checkValue, i, 4);
				}
			}
		}
		mResetKeep = true;
	}

	/**
	 * Initialize to display the inital panel GUI
	 */
	public void init() {
		// initVars must run first, since the layout below places the components it creates.
		initVars();
		GridBagConstraints c = new GridBagConstraints();
		int spacing = 0;
		int anchor = GridBagConstraints.FIRST_LINE_START;

		c.weightx = 1.0;
		c.weighty = 0;
		c.fill = GridBagConstraints.BOTH;

		int margin = DialogUtil.getGroupBoxInnerMargin();
		Insets insets = new Insets(spacing, margin, margin, margin);

		// setupPageHeader returns an empty panel, so this branch adds nothing and the grid rows
		// start at 2.
		JPanel headerPanel = setupPageHeader();
		if (headerPanel.getComponentCount() > 0) {
			DialogUtil.normalizeLabelWidths(headerPanel);
			DialogUtil.addUsingGBL(mWizardPage, headerPanel, c, 0, 0, 1, 1, anchor, insets);
			c.fill = GridBagConstraints.HORIZONTAL;
			insets.top = margin;
			JSeparator sep = new JSeparator();
			DialogUtil.addUsingGBL(mWizardPage, sep, c, 0, 1, 1, 1, anchor, insets);
		}
		// instruction text
		c.weighty = 0.0;
		c.weightx = 1.0;
		c.fill = GridBagConstraints.HORIZONTAL;
		insets.set(margin, margin, margin * 2, margin);
		// The instruction text spans both grid columns so it sits above the table and the button
		// column.
		DialogUtil.addUsingGBL(mWizardPage, mInfoText, c, 0, 2, 2, 1, anchor, insets);
		c.weightx = 0.0;
		c.weighty = 0.0;
		insets.set(spacing, margin, margin, margin);
		c.fill = GridBagConstraints.NONE;
		DialogUtil.addUsingGBL(mWizardPage, mDataSourceComboLabel, c, 0, 3, 2, 1, anchor, insets);
		c.weightx = 0.0;
		c.weighty = 0.0;
		c.fill = GridBagConstraints.NONE;
		DialogUtil.addUsingGBL(mWizardPage, mDataSourceCombo, c, 0, 4, 2, 1, anchor, insets);
		JScrollPane scrollPane = new JScrollPane(mSourceTable, JScrollPane.VERTICAL_SCROLLBAR_ALWAYS,
				JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);

		c.weighty = 0.0;
		c.weightx = 0.0;
		c.fill = GridBagConstraints.NONE;
		insets.set(margin, margin, 2, margin);
		DialogUtil.addUsingGBL(mWizardPage, mSourceTableLabel, c, 0, 5, 2, 1, anchor, insets);

		// Both minimum and preferred heights are held at 100 pixels; weighty 1.0 on the scroll
		// pane lets it take the extra vertical space.
		scrollPane.setMinimumSize(new Dimension(scrollPane.getPreferredSize().width, 100));
		scrollPane.setPreferredSize(new Dimension(scrollPane.getPreferredSize().width, 100));
		c.weightx = 1.0;
		c.weighty = 1.0;
		c.fill = GridBagConstraints.BOTH;
		insets.set(2, margin, 2, margin);
		DialogUtil.addUsingGBL(mWizardPage, scrollPane, c, 0, 6, 1, 1, anchor, insets);
		insets.set(2, spacing, 2, margin);
		c.weightx = 0;
		c.weighty = 0;
		c.fill = GridBagConstraints.NONE;

		// The Keep All and Exclude All buttons go in column 1 of the same row as the table.
		DialogUtil.addUsingGBL(mWizardPage, STEMWizardDlg.createButtonsPanel(new JButton[] { mKeepAllButton,
				mExcludeAllButton }), c, 1, 6, 1, 1, anchor, insets);

		c.weighty = 1.0;
		c.weightx = 0.0;
		c.fill = GridBagConstraints.HORIZONTAL;
		insets.top = margin;
		JSeparator sep = new JSeparator();
		DialogUtil.addUsingGBL(mWizardPage, sep, c, 0, 7, 2, 1, GridBagConstraints.PAGE_END, insets);

		setDefault();
		// The traversal policy is built from the finished components and is installed each time
		// the page is shown.
		setTabTraversalOrder();
	}

	/**
	 * Get help ID for this page
	 */
	public String getDialogHelpID() {
		return "idh_stem_gsar_define_events";
	}

	/**
	 * Check the validity of current state of this page
	 * 
	 * @return true if valid and false if not
	 */
	public boolean validate() {
		// Saving the table edits here means the map is current before other pages read it; setting
		// mKeepState makes later showings of this page keep the current table.
		boolean validate = true;
		updateEventDataFieldState();
		mKeepState = true;
		if (validate) {
			((STEMWizardDlg) mWizardDialog).getGSARDefineRolePage().setKeepTarget(!mIsModified);
		}
		// The result also depends on the base class check.
		return validate && super.validate();
	}

	/**
	 * Check the validality of this page before return back to previous page
	 * 
	 * @return true if valid and false if not
	 */
	@Override
	public boolean validateOnBack() {
		((STEMWizardDlg) mWizardDialog).getContextPage().setKeepSettings(true);
		// Going back never fails; it only asks the context page to keep its settings.
		return true;
	}

	/**
	 * Get next page
	 */
	public String getNextPage() {
		return "GSARDefineRolePage";
	}

	public boolean isLastPage() {
		return false;
	}

	public boolean hasNextPage() {
		return true;
	}

	/**
	 * Collects the SPSS variables of all map entries marked include, in Hashtable enumeration
	 * order, and as a side effect rebuilds mEventIDs, so it must run before getEventDataIDs.
	 */
	Vector<ISpssVariable> getSelectedEventFields() {
		mEventIDs = "";
		Vector<ISpssVariable> selected = new Vector<ISpssVariable>();
		Enumeration<EventDataField> es = mEventDataFields.elements();
		while (es.hasMoreElements()) {
			EventDataField nextField = es.nextElement();
			if (nextField.isInclude()) {
				selected.add(nextField.getSpssVar());
			}
		}
		// get the event data IDs
		int size = mDataSourceFiles.size();
		// Each ID is followed by a space, so sources A and B give "A B ", and no sources give an
		// empty string.
		for (int i = 0; i < size; i++)
			mEventIDs += mDataSourceFiles.get(i) + " ";
		return selected;
	}

	/**
	 * Returns the string built by the last getSelectedEventFields call, or null if that method was
	 * never called.
	 */
	String getEventDataIDs() {
		return mEventIDs;
	}

	EventDataField getEventDataField(String varName) {
		return mEventDataFields.get(varName);
	}

	/**
	 * Clears mIsModified, installs this page's focus order and focuses its default component
	 * before any rebuild.
	 */
	protected void aboutToShowPanel() {
		super.aboutToShowPanel();
		mIsModified = false;
		// set default tab traversal order
		mWizardDialog.setFocusTraversalPolicy(mPolicy);
		mPolicy.getDefaultComponent(mWizardDialog).requestFocusInWindow();
		// The rebuild runs only while no validate call has set mKeepState.
		if (mKeepState == false) {
			// retrieve all the data sources IDs
			mDataSourceFiles = ((STEMWizardDlg) mWizardDialog).getContextPage().getAllEventDataID();
			// Rebuilds the combo list as [common, each source ID, all]; for sources A and B that
			// is four entries, with "all" at index 3.
			mDataSourceList.removeAllElements();
			mDataSourceList.add(mCommonFields);
			for (int i = 0; i < mDataSourceFiles.size(); i++)
				mDataSourceList.add(mDataSourceFiles.get(i));
			mDataSourceList.add(mAllFields);
			DefaultComboBoxModel model = new DefaultComboBoxModel(mDataSourceList);
			mDataSourceCombo.setModel(model);
			// retrieve all the data fields
			mDataAndFields = ((STEMWizardDlg) mWizardDialog).getContextPage().getAllEventFields();
			// The map is emptied before the common-fields view is built again, so entries from a
			// previous set of sources do not carry over.
			mEventDataFields.clear();
			// Selecting the common-fields entry builds that view, which is what fills the map that
			// the other two views read.
			mDataSourceCombo.setSelectedIndex(0);
			// Enabling Next runs validate, which also sets mKeepState.
			setNextFinishButtonState();
		}
	}

	/**
	 * With no rows this returns at once; otherwise column 4 of every row gets the given value.
	 */
	private void checkAll(boolean checked) {
		if (mSourceTableModel.getRowCount() == 0)
			return;

		for (int rowIndex = 0; rowIndex < mSourceTableModel.getRowCount(); rowIndex++) {
			mSourceTableModel.setValueAt(checked, rowIndex, 4);
		}
	}

	/**
	 * Counts included fields, stopping once it reaches 2, so it is true when at least two fields
	 * are marked include.
	 */
	private boolean isMorethanTwo() {
		int numOfKeep = 0;
		Enumeration<EventDataField> es = mEventDataFields.elements();
		while (es.hasMoreElements() && numOfKeep < 2) {
			EventDataField nextField = es.nextElement();
			if (nextField.isInclude())
				numOfKeep++;
		}
		return (numOfKeep >= 2);
	}

	/**
	 * Clears the rows and the per-row combo editors, then builds one of three views from the combo
	 * index: 0 for common fields, the last index for all fields, any other for one source.
	 */
	private void updateSourceTable(int selectedSrcIndex) {
		// remove all rows
		mSourceTableModel.setRowCount(0);
		mTypeEditor.removeAll();
		mMLEditor.removeAll();

		// The map entries used below are created in this branch.
		if (selectedSrcIndex == 0) { // Common fields
			handleAllCommonFields();
		} else if (selectedSrcIndex == mDataSourceList.size() - 1) { // ALL fields
			displayAllFields();

		} else { // individual file selected
			// In the single-source view each field of the source gets one row, with column 0
			// listing that source plus any other sources holding the same name.
			String fileStr = mDataSourceList.get(selectedSrcIndex);
			// get fields from specific data source
			Vector<ISpssVariable> fields = mDataAndFields.get(mDataSourceList.get(selectedSrcIndex));
			// find the rest of data files
			int startFileIndex = 1;
			// Starts the search of other sources at 2 when source 1 is selected; findDataSources
			// also skips the selected index itself.
			if (selectedSrcIndex == 1)
				startFileIndex = 2;
			// populate the panel;
			for (ISpssVariable nextVar : fields) {
				// initialize type
				String type = mNumericType;
				// A positive storage type is shown as string, zero or less as numeric.
				if (nextVar.getType() > 0)
					type = mStringType;
				Vector<String> typeVect = new Vector<String>();
				typeVect.add(type);
				// initialize Measurement Level
				String ml = getMLString(nextVar.getMeasurementLevel());
				Vector<String> mlVec = new Vector<String>();
				mlVec.add(ml);
				String newFileStr;
				boolean newField;
				// Find this field in the rest of data files
				String restFileStr = findDataSources(nextVar, selectedSrcIndex, startFileIndex, typeVect, mlVec);
				// A field found elsewhere starts as kept, one unique to this source starts as
				// excluded; for source A with "age" also in C, column 0 reads "A,C".
				if (restFileStr.length() > 0) { // this variable appears more than one data source
					newFileStr = fileStr + "," + restFileStr;
					newField = true;
				} else {
					newFileStr = fileStr;
					newField = false;
				}
				String varName = nextVar.getName();
				// if already added
				if (mEventDataFields.get(varName) != null) {
					// A saved entry overrides the starting keep flag, and for a duplicate field
					// also the starting type and measurement level.
					EventDataField nextEventData = mEventDataFields.get(varName);
					if (nextEventData.isDuplicate()) {
						type = nextEventData.getTypeStr();
						ml = nextEventData.getMLevelString();
					}
					newField = nextEventData.isInclude();
				}
				// The label is shown in parentheses after the name; map lookups later cut the name
				// back at the first '('.
				if (nextVar.getLabel().length() > 0)
					varName += '(' + nextVar.getLabel() + ')';

				// Each row's combos offer only the values gathered by findDataSources, so a field
				// with one type across sources has a one-item type list.
				int row = addOneRow(newFileStr, varName, type, ml, newField);
				// add combobox editor
				JComboBox combo = getComboBox(typeVect, type);
				mTypeEditor.addRowEditor(row, new DefaultCellEditor(combo));
				combo = getComboBox(mlVec, ml);
				mMLEditor.addRowEditor(row, new DefaultCellEditor(combo));
			}
			// The per-row editors take effect through these column-wide editors for the type and
			// measurement level columns.
			mSourceTable.getColumn(mColNames[2]).setCellEditor(mTypeEditor);
			mSourceTable.getColumn(mColNames[3]).setCellEditor(mMLEditor);
		}
	}

	/**
	 * Nominal and ordinal map to their own labels; every other level is shown as scale.
	 */
	String getMLString(MeasurementLevel mLevel) {
		String ml;
		if (mLevel.equals(MeasurementLevel.nominal)) {
			ml = ResUtil.getCommonDlgString("IDS_NOMINAL");
		} else if (mLevel.equals(MeasurementLevel.ordinal)) {
			ml = ResUtil.getCommonDlgString("IDS_ORDINAL");
		} else {
			ml = ResUtil.getCommonDlgString("IDS_SCALE");
		}
		return ml;
	}

	/**
	 * Walks the sources in combo order and adds one row per variable name found in more than one
	 * source, with only later sources searched, so each name is listed under the first source that
	 * holds it. Every name seen is also added to the map once, with its include and duplicate
	 * flags both true only if the name is in several sources.
	 */
	private void handleAllCommonFields() {
		// the last one is 'ALL' fields
		int selectedSrcIndex = mDataSourceList.size() - 1;
		Vector<String> addedFields = new Vector<String>();

		// Index 0 and the last index are labels, not sources, so only the indices between are
		// read.
		for (int index = 1; index < selectedSrcIndex; index++) {
			String fileStr = mDataSourceList.get(index);
			Vector<ISpssVariable> fields = mDataAndFields.get(mDataSourceList.get(index));
			// Only sources after the current one are searched; earlier ones were already handled.
			int restFileIndex = index + 1;

			// populate the panel;
			for (ISpssVariable nextVar : fields) {
				String newFileStr = null;
				String varName = nextVar.getName();
				// Get rid of the fields that have been appended
				if (addedFields.contains(varName))
					continue;

				// get fields from specific data source
				String type = getTypeString(nextVar.getType());
				Vector<String> typeVect = new Vector<String>();
				typeVect.add(type);
				// initialize Measurement Level
				String ml = getMLString(nextVar.getMeasurementLevel());
				Vector<String> mlVec = new Vector<String>();
				mlVec.add(ml);
				boolean newField;
				// Find this field in the rest of data files
				String restFileStr = findDataSources(nextVar, -1, restFileIndex, // compare with all other rest
																					// files
						typeVect, mlVec);
				// For example, with sources A, B and C and "age" in A and C, the row reads "A,C"
				// and "age" is skipped when C is read.
				if (restFileStr.length() > 0) { // this variable appears more than one data source
					// Find the attribute
					boolean include = true;
					// if already added
					if (mEventDataFields.get(varName) != null) {
						// A name already in the map shows its saved type, level and keep flag
						// instead of the source values.
						EventDataField nextEventData = mEventDataFields.get(varName);
						type = nextEventData.getTypeStr();
						ml = nextEventData.getMLevelString();
						include = nextEventData.isInclude();
					}

					newFileStr = fileStr + "," + restFileStr;
					String displayName = varName;
					if (nextVar.getLabel().length() > 0)
						displayName = varName + '(' + nextVar.getLabel() + ')';

					int row = addOneRow(newFileStr, displayName, type, ml, include);
					// add combobox editor
					JComboBox combo = getComboBox(typeVect, type);
					mTypeEditor.addRowEditor(row, new DefaultCellEditor(combo));
					combo = getComboBox(mlVec, ml);
					mMLEditor.addRowEditor(row, new DefaultCellEditor(combo));
					addedFields.add(varName);
					newField = true;
				} else {
					newFileStr = fileStr;
					newField = false;
				}

				// The first source holding a name decides its entry; a later source with the same
				// name never replaces it.
				if (mEventDataFields.get(varName) == null) {
					mEventDataFields.put(varName, new EventDataField(varName, nextVar, newField, newField,
							newFileStr));
				}
			}
			mSourceTable.getColumn(mColNames[2]).setCellEditor(mTypeEditor);
			mSourceTable.getColumn(mColNames[3]).setCellEditor(mMLEditor);
		}
	}

	/**
	 * Copies each row's keep flag into the map entry for the row's base name, and its type and
	 * measurement level too when the entry is a duplicate. Nothing is copied when the table or the
	 * map is empty.
	 */
	private void updateEventDataFieldState() {
		if (mSourceTableModel.getRowCount() == 0)
			return;
		if (mEventDataFields.size() == 0)
			return;

		for (int i = 0; i < mSourceTableModel.getRowCount(); i++) {
			String varName = mSourceTableModel.getValueAt(i, 1).toString();
			// remove the paranetheses
			int subIdx = varName.indexOf('(');
			// "age(Age in years)" becomes "age", the map key.
			if (subIdx >= 0) {
				varName = varName.substring(0, subIdx);
			}
			EventDataField editedField = mEventDataFields.get(varName);

			// Type and level edits are saved only for fields found in several sources; other
			// fields keep their source values.
			if (editedField.isDuplicate()) {
				editedField.setType(mSourceTableModel.getValueAt(i, 2).toString());
				editedField.setMLevel(mSourceTableModel.getValueAt(i, 3).toString());
			}

			editedField.setInclude(((Boolean) mSourceTableModel.getValueAt(i, 4)).booleanValue());
		}
	}

	/**
	 * Lists every field of every source, one row per source, so a name held by two sources gives
	 * two rows; type and level cells cannot be edited in this view.
	 */
	private void displayAllFields() {
		// the last one is 'ALL' fields
		int selectedSrcIndex = mDataSourceList.size() - 1;
		for (int index = 1; index < selectedSrcIndex; index++) {
			String fileStr = mDataSourceList.get(index);
			Vector<ISpssVariable> fields = mDataAndFields.get(mDataSourceList.get(index));

			// populate the panel;
			for (ISpssVariable nextVar : fields) {
				String varName = nextVar.getName();
				// get fields from specific data source
				String type = getTypeString(nextVar.getType());
				// initialize Measurement Level
				String ml = getMLString(nextVar.getMeasurementLevel());
				// Fields not yet in the map start as excluded.
				boolean newField = false;
				// if it already exists in the UI
				if (mEventDataFields.get(varName) != null) {
					// For a duplicate field the saved type and level are shown so every row of
					// that field agrees.
					EventDataField nextEventData = mEventDataFields.get(varName);
					if (nextEventData.isDuplicate()) {
						type = nextEventData.getTypeStr();
						ml = nextEventData.getMLevelString();
					}
					newField = nextEventData.isInclude();
				}
				if (nextVar.getLabel().length() > 0)
					varName += '(' + nextVar.getLabel() + ')';

				// Row editors are not added here, unlike the other two views.
				addOneRow(fileStr, varName, type, ml, newField);
			}
			// Plain text editors replace the per-row combos, though isCellEditable blocks these
			// columns in this view.
			mSourceTable.getColumn(mColNames[2]).setCellEditor(new DefaultCellEditor(new JTextField()));
			mSourceTable.getColumn(mColNames[3]).setCellEditor(new DefaultCellEditor(new JTextField()));
		}
	}

	/**
	 * Builds a combo of the given items with selectItem chosen.
	 */
	private JComboBox getComboBox(Vector<String> typeVect, String selectItem) {
		JComboBox combo = new JComboBox();
		for (String nextItem : typeVect) {
			combo.addItem(nextItem);
		}
		combo.setSelectedItem(selectItem);
		return combo;
	}

	/**
	 * Returns a comma-joined list of the sources from fromIndex up to the one before the
	 * all-fields entry that hold a field with the same name, skipping selectedSrcIndex when it is
	 * not negative. It also adds to typeVect and mlVec any type or level label those sources use
	 * that differs from the current variable's and is not yet listed.
	 */
	private String findDataSources(ISpssVariable theCurVar, int selectedSrcIndex, int fromIndex,
			Vector<String> typeVect, Vector<String> mlVec) {
		String fileStr = "";
		String varName = theCurVar.getName();
		// The last combo entry is the all-fields label, so the loop stops before it.
		int endIndex = mDataSourceList.size() - 1;
		for (int restFileIndex = fromIndex; restFileIndex < endIndex; restFileIndex++) {
			if (selectedSrcIndex >= 0 && selectedSrcIndex == restFileIndex)
				continue;
			String newFileStr = mDataSourceList.get(restFileIndex);
			Vector<ISpssVariable> newFields = mDataAndFields.get(newFileStr);
			boolean foundIt = false;
			for (int k = 0; k < newFields.size() && foundIt == false; k++) {
				ISpssVariable newSpssVred = newFields.get(k);
				if (varName.equals(newSpssVred.getName())) { // find one in a different file
					// check type of this variable
					String newType = "";
					// For example, a numeric "id" found as a string in another source adds the
					// string label, giving the row a two-choice type combo.
					if (newSpssVred.getType() != theCurVar.getType()) {
						newType = getTypeString(newSpssVred.getType());
						if (typeVect.contains(newType) == false)
							typeVect.add(newType);
					}
					// check measurement Level
					if (newSpssVred.getMeasurementLevel() != theCurVar.getMeasurementLevel()) {
						String newML = getMLString(newSpssVred.getMeasurementLevel());
						if (mlVec.contains(newML) == false) {
							mlVec.add(newML);
						}
					}
					// Each match adds the source ID and a comma; the trailing comma is cut below,
					// and an empty string means no other source has the field.
					fileStr += newFileStr + ',';
				}
			}
		}

		// remove the last comma
		if (fileStr.length() > 0 && fileStr.charAt(fileStr.length() - 1) == ',')
			fileStr = fileStr.substring(0, fileStr.length() - 1);

		return fileStr;
	}

	/**
	 * Maps a storage type to its label: positive is string, zero or less is numeric.
	 */
	private String getTypeString(int theType) {
		String type = mNumericType;
		if (theType > 0)
			type = mStringType;
		return type;
	}

	/**
	 * Inverse of getTypeString: the numeric label maps to 0, any other text maps to 1.
	 */
	private int getStorageType(String type) {
		int theType = 0; // default value, double
		if (mNumericType.equals(type)) {
			theType = 0;
		} else
			theType = 1;

		return theType;
	}

	/**
	 * Enables Next from the validate result, which also saves edits and sets mKeepState.
	 */
	private void setNextFinishButtonState() {
		boolean enableNext = validate();
		mWizardDialog.enableNext(enableNext);
	}

	protected void aboutToHidePanel() {
		super.aboutToHidePanel();

	}

	/**
	 * Tab order on this page is info text, source combo, table, Keep All, Exclude All, merged with
	 * the wizard's own controls.
	 */
	private void setTabTraversalOrder() {
		Vector<Component> v = new Vector<Component>();
		v.add(mInfoText);
		v.add(mDataSourceCombo);
		v.add(mSourceTable);
		v.add(mKeepAllButton);
		v.add(mExcludeAllButton);
		Vector<Component> orderedVector = null;
		orderedVector = ((STEMWizardDlg) mWizardDialog).addBaseWizardTabTraversal(v);
		mPolicy = new DialogFocusTraversalPolicy(orderedVector, false);
	}

	/**
	 * Returns an empty panel, so init adds no header row.
	 */
	private JPanel setupPageHeader() {
		// Main panel
		return new JPanel(new GridBagLayout());
	}

	/**
	 * Creates every control and label the layout needs, reading their texts from the wizard's
	 * resources.
	 */
	private void initVars() {
		mStringType = mWizardDialog.getResString("IDS_STEM_FIELDS_MERGE_EVENT_TYPE_STRING");
		mNumericType = mWizardDialog.getResString("IDS_STEM_FIELDS_MERGE_EVENT_TYPE_NUMERIC");
		// initialize instruction
		String info = mWizardDialog.getResString("IDS_STEM_STEP_MERGE_EVENT_INFOR_TEXT1")
				+ mWizardDialog.getResString("IDS_STEM_STEP_MERGE_EVENT_INFOR_TEXT2");
		mInfoText = new FocusableTextArea(info, null);
		// initialize keep all button
		ToggleButtonAction keepAllAction = new ToggleButtonAction(mWizardDialog,
				"IDS_STEM_FIELDS_MERGE_EVENT_KEEP_BUTTON_LABEL");
		// Both buttons use this page as listener, and actionPerformed tells them apart by source.
		mKeepAllButton = new JButton(keepAllAction);
		mKeepAllButton.addActionListener(this);
		// initialize exclude all button
		ToggleButtonAction excludeAllAction = new ToggleButtonAction(mWizardDialog,
				"IDS_STEM_FIELDS_MERGE_EVENT_EXCLUDE_BUTTON_LABEL");
		mExcludeAllButton = new JButton(excludeAllAction);
		mExcludeAllButton.addActionListener(this);
		// initialize data source combobox
		mDataSourceComboLabel = DialogUtil.createLabel(mWizardDialog, "IDS_STEM_STEP_TWO_DATA_SOURCE_COMBO");
		mDataSourceCombo = new JComboBox();
		mDataSourceCombo.setAction(new ComboboxAction(mWizardDialog, "IDS_STEM_STEP_TWO_DATA_SOURCE_COMBO"));
		int h = mDataSourceCombo.getPreferredSize().height;
		// Only the width is fixed; the height comes from the combo's own preferred size.
		mDataSourceCombo.setPreferredSize(new Dimension(COMBOBOX_WIDTH, h));
		mDataSourceComboLabel.setLabelFor(mDataSourceCombo);
		mDataSourceCombo.addActionListener(this);
		// initialize combobox item list
		mDataSourceList = new Vector<String>();
		// These two labels mark the first and last combo entries and are read again in
		// aboutToShowPanel.
		mCommonFields = mWizardDialog.getResString("IDS_STEM_FIELDS_MERGE_EVENT_FILTER_VALUE_COMMON");
		mAllFields = mWizardDialog.getResString("IDS_STEM_FIELDS_MERGE_EVENT_FILTER_VALUE_ALL");
		mDataSourceList.add(mCommonFields);
		// initialize source table
		// initialize headers
		mColNames = mWizardDialog.getResStringArray("IDS_STEM_FIELDS_MERGE_EVENT_TABLE_HEADER_ARRARY");
		// initialize the table label
		mSourceTableLabel = DialogUtil.createLabel(mWizardDialog, "IDS_STEM_FIELDS_MERGE_EVENT_TABLE_LABEL");
		// Columns are source, name, type, measurement level and keep, by index 0 to 4.
		mSourceTableModel = new DefaultTableModel(mColNames, 0) {
			public boolean isCellEditable(int row, int column) {
				if ((column == 0) || (column == 1))
					return false;
				else if (column == 4)
					return true;
				else {
					// Type and level can be edited in the single-source and common-fields views
					// but not in the all-fields view.
					if (mSelectedSrcIndex == mDataSourceList.size() - 1) // all data field
						return false;
					else
						return true;
				}
			}
		};
		// The model listener records which cell changed for the check box handling.
		mSourceTableModel.addTableModelListener(this);
		mSourceTable = new PlainTable(mSourceTableModel);
		mSourceTable.setPreferredScrollableViewportSize(new Dimension(450, 300));
		mSourceTable.setRowHeight(22);
		mSourceTable.setColumnSelectionAllowed(true);
		mSourceTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		mSourceTable.setRowSelectionAllowed(true);
		mSourceTable.getTableHeader().setReorderingAllowed(false);
		mSourceTable.getTableHeader().setResizingAllowed(true);
		mSourceTable.setGridColor(Color.darkGray);
		mSourceTable.getTableHeader().setReorderingAllowed(false);
		mSourceTableLabel.setLabelFor(mSourceTable);
		// The check box editor's listener syncs duplicate rows only in the all-fields view, marks
		// the page modified on any click, and then clears the recorded cell.
		final JCheckBox check = new JCheckBox();
		check.setVerticalAlignment(SwingConstants.TOP);
		check.setHorizontalAlignment(SwingConstants.CENTER);
		check.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent e) {
				if (mSelectedSrcIndex == mDataSourceList.size() - 1) {
					handleCheckboxClick();

				}
				mIsModified = true;
				mClickedCol = -1;
				mClickedRow = -1;
			}
		});
		// Column 4 is edited through this check box.
		mSourceTable.getColumnModel().getColumn(4).setCellEditor(new DefaultCellEditor(check));
		// set check box renderer, aligned in center
		mSourceTable.getColumnModel().getColumn(4).setCellRenderer(new CheckBoxRenderer());
		// Columns 0 and 1 use renderers for read-only text.
		mSourceTable.getColumnModel().getColumn(0).setCellRenderer(new UnEditableCellTextRenderer());
		mSourceTable.getColumnModel().getColumn(1).setCellRenderer(new UnEditableCellTextRenderer());
		// Row-specific combo editors for the type and measurement level columns, refilled for each
		// view.
		mTypeEditor = new CellComboBoxEditor(mSourceTable);
		mMLEditor = new CellComboBoxEditor(mSourceTable);
	}

	/**
	 * Set default settings for this page
	 */
	private void setDefault() {

	}

	/**
	 * Add a row to the table
	 * 
	 * @return index of the added row
	 */
	public int addOneRow(String sourceStr, String varName, String type, String ml, boolean newField) {
		// Builds the row in column order (source, name, type, level, keep) and returns its index,
		// which the callers use to attach per-row editors.
		Vector<Object> vRow = new Vector<Object>();
		vRow.add(sourceStr);
		vRow.add(varName);
		vRow.add(type);
		vRow.add(ml);
		vRow.add(newField);
		mSourceTableModel.addRow(vRow);
		mSourceTable.setModel(mSourceTableModel);
		return mSourceTableModel.getRowCount() - 1;
	}

	/**
	 * Splits the preferred viewport width between the columns by fixed shares; with the 450 pixel
	 * width set in initVars this gives 112, 135, 67, 90 and 45 pixels.
	 */
	private void setupColumnWidths() {
		double[] rColumnWidths = new double[] { 0.25, 0.3, 0.15, 0.20, 0.10 };

		TableColumnModel theModel = mSourceTable.getColumnModel();
		// The width comes from the preferred viewport size, not the table's current size, so
		// resizing the dialog does not change these values.
		int tableWidth = mSourceTable.getPreferredScrollableViewportSize().width;

		int theColNum = 0;
		for (double theColWidth : rColumnWidths) {
			theModel.getColumn(theColNum).setPreferredWidth((int) (tableWidth * theColWidth));
			theColNum++;
		}
	}

	/**
	 * This class maintains the field info of all the event data fiels like type,
	 * measurement level, selected.
	 * 
	 */
	class EventDataField {
		/**
		 * Holds one field's keep flag, its duplicate flag, the source list from its first listing
		 * and a clone of its variable, whose type and level store the edits.
		 */
		private String mVarName;
		private ISpssVariable mSpssVar;
		private boolean mInclude, mIsDuplicate;
		private String mDataSourceId;

		/**
		 * When clone throws CloneNotSupportedException, the stack trace is printed and mSpssVar
		 * stays null.
		 */
		public EventDataField(String varName, ISpssVariable theSpssVar, boolean newField, boolean duplicate,
				String newFileStr) {
			mVarName = varName;
			mInclude = newField;
			mIsDuplicate = duplicate;
			mDataSourceId = newFileStr;
			try {
				mSpssVar = theSpssVar.clone();
			} catch (CloneNotSupportedException e) {
				e.printStackTrace();
			}
		}

		public String getVarName() {
			return mVarName;
		}

		public ISpssVariable getSpssVar() {
			return mSpssVar;
		}

		public String getDataSourceId() {
			return mDataSourceId;
		}

		public boolean isInclude() {
			return mInclude;
		}

		public void setInclude(boolean include) {
			this.mInclude = include;
		}

		public boolean isDuplicate() {
			return mIsDuplicate;
		}

		/**
		 * Only a field found in several sources takes a new type; the label maps to 0 for numeric
		 * and 1 for anything else.
		 */
		public void setType(String type) {
			if (mIsDuplicate)
				mSpssVar.setType(getStorageType(type));
		}

		public String getTypeStr() {
			return getTypeString(mSpssVar.getType());
		}

		public void setMLevel(String ml) {
			if (mIsDuplicate)
				mSpssVar.setMeasurementLevel(getMLevel(ml));
		}

		public String getMLevelString() {
			return getMLString(mSpssVar.getMeasurementLevel());
		}

		private short getStorageType(String type) {
			short theType = 0; // default value, double
			if (mNumericType.equals(type)) {
				theType = 0;
			} else
				theType = 1;

			return theType;
		}

		/**
		 * Label matching ignores case; text matching neither the nominal nor the ordinal label
		 * gives scale.
		 */
		private MeasurementLevel getMLevel(String type) {
			MeasurementLevel theLevel;
			if (type.equalsIgnoreCase(ResUtil.getCommonDlgString("IDS_NOMINAL"))) {
				theLevel = MeasurementLevel.nominal;
			} else if (type.equalsIgnoreCase(ResUtil.getCommonDlgString("IDS_ORDINAL"))) {
				theLevel = MeasurementLevel.ordinal;
			} else
				theLevel = MeasurementLevel.scale;

			return theLevel;
		}
	}

	/**
	 * Draws the keep column as a centred check box with the table's selection colours and the
	 * focus border when the cell has focus.
	 */
	class CheckBoxRenderer extends JCheckBox implements TableCellRenderer {

		public CheckBoxRenderer() {
			super();
			setBorder(null);
			this.setLayout(new FlowLayout(FlowLayout.CENTER, 0, 0));
			setBorder(mHighLightBorder);
			setBorderPainted(true);
			setOpaque(true);
		}

		public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus,
				int row, int column) {
			if (null == table)
				return this;

			if (isSelected) {
				setForeground(table.getSelectionForeground());
				setBackground(table.getSelectionBackground());
			} else {
				setForeground(table.getForeground());
				setBackground(table.getBackground());
			}
			setHorizontalAlignment(SwingConstants.CENTER);
			// Shows the highlight border only on the focused cell and an empty border otherwise.
			setBorder(hasFocus ? mHighLightBorder : mEmptyBorder);
			boolean checkValue = value == null ? false : (Boolean) value;
			setSelected(checkValue);
			// A null value is drawn unticked; the box is shown enabled only where the model says
			// the cell can be edited.
			setEnabled(table.isCellEditable(row, column));
			return this;
		}
	}
}
