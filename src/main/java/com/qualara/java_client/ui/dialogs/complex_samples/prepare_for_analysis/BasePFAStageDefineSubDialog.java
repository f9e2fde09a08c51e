/*
 * Backs the dialog where the user enters unequal sample sizes for one stage of a complex-sample
 * plan. The table's leading columns hold stratum values, its last column holds a count or
 * proportion for each row, and a list beside it holds strata left out of the table.
 * populateTableContents builds the table model in one of three ways: from a plan file being
 * edited, from data the stage's size page saved earlier, or fresh from the design pages by
 * crossing the value lists of up to five strata. buildTableStrata repeats that crossing for the
 * refresh button. The Labels and Values toggles set a flag on the model, and addTableEditor
 * replaces every column's editor to match, so it is rerun after any column change. continuePressed
 * checks for incomplete and duplicate rows, compacts the rows and writes everything back to the
 * size page, where later openings read it again.
 */
package com.qualara.java_client.ui.dialogs.complex_samples.prepare_for_analysis;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.common.LocallyUniqueId;
import com.qualara.java_client.core.common.Switchboard;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.documents.data.DataMgr;
import com.qualara.java_client.core.documents.data.dictionary.FormatType;
import com.qualara.java_client.core.documents.data.dictionary.ISpssDataSrc;
import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.core.documents.data.dictionary.MeasurementLevel;
import com.qualara.java_client.core.documents.data.dictionary.OBS;
import com.qualara.java_client.core.documents.data.dictionary.SPSS_Format;
import com.qualara.java_client.core.documents.data.dictionary.SpssVariable;
import com.qualara.java_client.ui.controls.ComponentsArrowButton;
import com.qualara.java_client.ui.controls.PlainTable;
import com.qualara.java_client.ui.controls.SpssArrowButton;
import com.qualara.java_client.ui.controls.TargetVariableList;
import com.qualara.java_client.ui.controls.VarListModel;
import com.qualara.java_client.ui.controls.VariableList;
import com.qualara.java_client.ui.controls.drag_drop.ListDragAdapter;
import com.qualara.java_client.ui.dialogs.common.BaseWizardDialog;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.IVarMoveHandler;
import com.qualara.java_client.ui.dialogs.common.ProcedureDlgMgr;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.common.WizardModel;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.java_client.ui.dialogs.complex_samples.CSTableModelListener;
import com.qualara.java_client.ui.dialogs.complex_samples.CellInformation;
import com.qualara.java_client.ui.dialogs.complex_samples.ComplexSampleDragAdapter;
import com.qualara.java_client.ui.dialogs.complex_samples.DefineTableContextMenu;
import com.qualara.java_client.ui.dialogs.complex_samples.DefineTableModel;
import com.qualara.java_client.ui.dialogs.complex_samples.RowHeaderRenderer;
import com.qualara.java_client.ui.dialogs.complex_samples.TableHeaderMouseListener;
import com.qualara.java_client.ui.dialogs.complex_samples.TableHeaderRenderer;
import com.qualara.java_client.ui.dialogs.complex_samples.res.ComplexSamplesResBundle;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.shared.core_tools.format.CellValueFormatter;
import com.qualara.shared.core_tools.system.OSInfo;
import com.qualara.uitools.controls.FloatComboBox;
import com.qualara.uitools.controls.drag_drop.DragPane;
import com.qualara.uitools.dialogs.BaseDialog;
import com.qualara.uitools.help.StatsHelp;

import java.awt.AWTEvent;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.EventQueue;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.KeyboardFocusManager;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Vector;

import javax.swing.AbstractAction;
import javax.swing.AbstractButton;
import javax.swing.Action;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.CellEditor;
import javax.swing.ComboBoxModel;
import javax.swing.DefaultCellEditor;
import javax.swing.DefaultListModel;
import javax.swing.InputMap;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JRootPane;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.JToggleButton;
import javax.swing.KeyStroke;
import javax.swing.ListSelectionModel;
import javax.swing.LookAndFeel;
import javax.swing.UIManager;
import javax.swing.border.EmptyBorder;
import javax.swing.border.LineBorder;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

/**
 * Abstract base for the per-stage define dialogs. It is its own listener for button actions,
 * focus, keys on the table and on the combo editors, changes to the exclude list model and row
 * selection of the table. Subclasses supply populateTableContents, and the runtime subclass
 * decides which stage drop listener is installed.
 */
public abstract class BasePFAStageDefineSubDialog extends BaseDialog implements ActionListener,
		FocusListener, ListDataListener, KeyListener, ListSelectionListener {

	protected int sCurrentColIndex = 0;// The current selected column index in the define dialog.
	/**
	 * Number of data rows in the table before the four blank rows that always follow them. Stored
	 * on the size page on continue, and used to size columns moved back from the exclude list
	 * (mMaxsize + 4 blank cells).
	 */
	protected int mMaxsize;
	/**
	 * Maps each stratum column name to the values offered in its combo editor in Labels mode. It
	 * includes strata placed on the exclude list, so their choices are still known when they
	 * return to the table.
	 */
	protected Map<String, Vector<Object>> mCellMap;
	/**
	 * Last toggle state accepted by onLabelsButton or onValuesButton. Those methods read it to
	 * restore the toggles when an invalid entry in the last column blocks a switch.
	 */
	protected boolean isLabelsSelected;
	/**
	 * Resource keys, not column names. getResString turns them into the header text of the last
	 * column, and the code compares that header with them to tell a proportion column from a count
	 * column.
	 */
	private final static String PROPORTION = "IDS_PFA_PROPORTION";
	private final static String COUNT = "IDS_PFA_COUNT";
	protected final static String SIZE_SPECS_LABEL = "IDS_PFA_SIZE_SPECS_LABEL";
	protected final static String LABELS_BUTTON_LABEL = "IDS_PFA_LABELS_BUTTON";
	protected final static String VALUES_BUTTON_LABEL = "IDS_PFA_VALUES_BUTTON";
	protected final static String MOVE_LEFT_BUTTON_LABEL = "IDS_PFA_MOVE_LEFT_BUTTON";
	protected final static String MOVE_RIGHT_BUTTON_LABEL = "IDS_PFA_MOVE_RIGHT_BUTTON";
	protected final static String REFRESH_STRATA_BUTTON_LABEL = "IDS_PFA_REFRESH_STRATA_BUTTON";
	protected final static String EXCLUDE_LABEL = "IDS_PFA_EXCLUDE_COLON";
	protected final static String PLAIN_LIST_KEY = "IDS_PLAIN_EXCLUDE_LIST_KEY";
	
	protected JLabel mSizeSpecsLabel;
	protected JToggleButton mLabelsButton, mValuesButton;
	protected JButton mMoveLeftButton, mMoveRightButton, mRefreshStrataButton;
	protected ComponentsArrowButton mTargetExcludeArrowButton;
	protected JLabel mExcludeLabel;
	protected TargetVariableList mTargetExcludeList;
	protected JScrollPane mTargetExcludeScrollPane;
	protected VarListModel mExcludeListModel;
	protected PlainTable mDefineTable;
	protected BaseWizardDialog mWizardDialog;
	protected ContinueAction mContinueAction;
	protected JScrollPane mScrollPane;
	protected DefineTableModel mModel;
	protected Map<String, Vector<Object>> mDefaultCellValueMap;	// Map of default CellValues
	protected DefineTableCellEditor mDefineEditior;
	/**
	 * True in Labels mode. Read by addTableEditor, DefineTableCellEditor and
	 * setFocusTraversalPolicy, and passed to every new DefineTableModel as its flag.
	 */
	protected Boolean mIsLabelButtonHighlighted;
	/**
	 * One entry per table row, formatted as the row number padded with two spaces on each side.
	 * Rebuilt whenever the row count is set, so its size must follow the model's row count.
	 */
	protected DefaultListModel mRowHeaderListModel;
	protected JList mRowHeaderList;// Row Header for define table.
	/**
	 * Columns that get a CustomTableCellEditor in Labels mode instead of a combo editor. This
	 * covers the units column and any stratum without value labels. buildTableStrata checks for
	 * duplicates before adding.
	 */
	protected Vector<String> mColumnsWithoutValueLabels;
	/**
	 * Set by the combo editor and through setDefineTableModifiedFlag. When true, Cancel asks for
	 * confirmation before discarding the edits.
	 */
	protected boolean mDefineTableModified;
	protected BaseDialog mDialog; // Used in the table cell editors.
	protected DefineTableContextMenu mDefineContextMenu = null; // the CS
																// sample Context
																// menu
	protected Vector<String> mColNamesContainsNoMissingVal;
	protected int mSelectedHeaderPos; // the index of the column header which
										// has been selected
	protected Point mDefineTableFocusCell;

	protected TableHeaderMouseListener mHeaderListener = null;
	/**
	 * Page id of this stage's size page. Every read and write of saved table data goes through it,
	 * and getStageNum and getStrataVariablesWithMissingVals map it to a stage number or design
	 * page.
	 */
	protected String mStageNumSizePageID;
	protected String mStageNumDesignPageID;

	/**
	 * Builds the dialog for one stage from the page ids of that stage. Before any component is
	 * used, the wizard must already hold the size, design and welcome pages.
	 */
	BasePFAStageDefineSubDialog(BaseWizardDialog wizardDialog, String stageNumSizePageID,
			String stageNumDesignPageID) {
		super(wizardDialog, wizardDialog.getResString("IDS_PFA_DEFINE_DIALOG_TITLE"), true,
				ResUtil.getBundle(ComplexSamplesResBundle.getDefaultResourceBundleName(), ResUtil.getLocale()),
				ComplexSamplesResBundle.getImageFolder());
		mStageNumSizePageID = stageNumSizePageID;
		mStageNumDesignPageID = stageNumDesignPageID;
		mDefineTableFocusCell = new Point(0, 0);
		mWizardDialog = wizardDialog;
		// Existing adapters on the exclude list are removed first, so reopening the dialog does
		// not stack a second set on the shared glass pane.
		DialogUtil.removeDragAdapters((DragPane) getGlassPane(), mTargetExcludeList);
		if (getGlassPane() instanceof DragPane) {
			// Starting the walk at the dialog itself reaches every variable list and the define
			// table nested inside it.
			addDragAdapters((DragPane) getGlassPane(), this, mWizardDialog.getVarMoveHandler());
		}
		setLocationRelativeTo(getParent());
		setDefaultCloseOperation(DISPOSE_ON_CLOSE);
		// The model must exist before addTableEditor, which picks one editor per model column.
		// setFocusTraversalPolicy comes last because it reads the toggle state and the finished
		// command panel.
		populateTableContents();
		addTableEditor();
		setEnabledContinue();
		setFocusTraversalPolicy();
	}
	
	/**
	 * Each subclass calls the protected overload below with its own stage's size page and design
	 * pages; stages it lacks are passed as null.
	 */
	abstract protected void populateTableContents();
	
	/**
	 * Chooses one of three sources for the table. The first is an edited plan file whose saved
	 * columns still apply. The second is data this size page stored on an earlier continue, used
	 * when the unit column was not removed and the unit value is unchanged. Otherwise the table is
	 * built from scratch out of the design pages' strata. Every path ends by hooking the row
	 * header to the model and installing the bold header renderer and the header mouse listener.
	 */
	protected void populateTableContents(
			BasePFAStageSizePage pfaStageSizePage, 
			PFAStage1DesignPage pfaStage1DesignPage, 
			PFAStage2DesignPage pfaStage2DesignPage, 
			PFAStage3DesignPage pfaStage3DesignPage, 
			boolean unitColRemoved) {

		WizardModel wizModel = mWizardDialog.getWizardModel();
		PFAWelcomePage welcomePage = (PFAWelcomePage) wizModel.getPage("WELCOME_PAGE_ID");
		Map tableRowData = pfaStageSizePage.getTableRowData();
		Vector tableColumnData = pfaStageSizePage.getTableColumnData();
		Vector excludeListData = pfaStageSizePage.getExcludeListData();
		int rowSize = pfaStageSizePage.getRowSize();
		Vector editColumnVector = pfaStageSizePage.getEditColumnVector();
		Map editColumnDataMap = pfaStageSizePage.getEditColumnDataMap();
		Vector editExcludeListValues = pfaStageSizePage.getEditExcludeListValues();

		Map valueImageMap = pfaStage1DesignPage.getValueImageMap();

		//Case 1 : User edit the plan file and clicks on define datatask.
		if ((welcomePage.isEditPlanFileRadioSelected()) && 
				editColumnVector != null && 
				editColumnVector.size() > 0 && 
				editColumnDataMap != null && 
				editColumnDataMap.size() > 0 &&
				!pfaStageSizePage.isUnitValueChanged()) {

			// Copies are made so that edits in the dialog do not reach the vectors held by the
			// size page until Continue stores them again.
			Map tableRows = new LinkedHashMap();
			Vector tableColumns = new Vector(editColumnVector); // Create a new Vector, not just copy the reference too the object in the state machine. 

			String key;
			Vector<Object> map_val;

			Iterator it1 = editColumnDataMap.entrySet().iterator();
			int dataSize1 = editColumnDataMap.size();

			for (int i = 0; i < dataSize1; i++) {
				Map.Entry<String, Vector> entry1 = (Map.Entry) it1.next();
				key = entry1.getKey();
				map_val = entry1.getValue();
				// Count values are normalized before display. For example, "1,234.7" loses its
				// commas, parses as 1234.7, and the int cast keeps 1234. Blank cells are left as
				// they are. The result is written into the stored vector itself before the copy
				// below is taken.
				if (key.equalsIgnoreCase(mWizardDialog.getResString(COUNT))) {
					for (int ind = 0; ind < map_val.size(); ind++) {
						String value = map_val.get(ind).toString();
						value = value.replaceAll(",", "");
						if (!value.equals("")) {
							double val = Double.parseDouble(value);
							
							//round to integer value
							String res = String.valueOf((int) (val)); 
							map_val.set(ind, res);
						}
					}
				}
				// The table works on its own copy of each column; the stored map keeps the
				// normalized values.
				Vector temp = new Vector(map_val);
				tableRows.put(key, temp);
			}

			//model with data from the stored editFileObject.
			mModel = new DefineTableModel(mDialog, mDefineTable, wizModel,
					tableColumns, tableRows, mIsLabelButtonHighlighted, rowSize);
			
			// In this case the row count comes straight from the size page's saved row size, not
			// from the data.
			mDefineTable.setModel(mModel);
			
			// populate row header list of define dialog
			for (int i = 0; i < rowSize; i++) {
				mRowHeaderListModel.addElement("  " + (i + 1) + "  ");
			}

			// A column in which every cell trims to empty has no value labels. It is marked for
			// the custom editor and is exempt from the incomplete-row check in continuePressed.
			mDefaultCellValueMap = new LinkedHashMap();
			Iterator it = editColumnDataMap.entrySet().iterator();
			int dataSize = editColumnDataMap.size();
			Vector<Object> _map_val;

			// Now check if there are any columns without value labels
			for (int i = 0; i < dataSize; i++) {
				Map.Entry<String, Vector> entry = (Map.Entry) it.next();
				String colName = entry.getKey();
				boolean bValueLabelsAvailable = false;
				_map_val = entry.getValue();
				Iterator it2 = _map_val.iterator();
				while (it2.hasNext()) {
					Object value = it2.next();
					if (value.toString().trim().length() != 0) {
						bValueLabelsAvailable = true;
						break;
					}
				}
				if (bValueLabelsAvailable == false) {
					mColumnsWithoutValueLabels.add(colName);
					mColNamesContainsNoMissingVal.add(colName);
				}
				_map_val = new Vector(_map_val);
				mDefaultCellValueMap.put(colName, _map_val);
			}

			// The exclude list is rebuilt from the saved names, which are looked up in stage 1's
			// value image map to get variable objects.
			mExcludeListModel.removeAll();
			if (editExcludeListValues != null) {
				for (Object excludeListdata : editExcludeListValues) {
					SpssVariable var = (SpssVariable) valueImageMap.get(excludeListdata.toString());
					mExcludeListModel.addElement(var);
				}
			}
			// Combo choices for every stratum come from stage 1's design page, whatever this
			// dialog's stage is.
			PFAStage1DesignPage designPage = (PFAStage1DesignPage) wizModel.getPage("STAGE1_DESIGN_PAGE_ID");
			Map strataVars = designPage.getStrataVariablesWithMissingVals();
			Iterator iter = strataVars.entrySet().iterator();
			for (int i = 0; i < strataVars.size(); i++) {
				Map.Entry entry = (Map.Entry) iter.next();
				String var = (String) entry.getKey();
				Vector val = (Vector) entry.getValue();
				val = new Vector(val);
				mCellMap.put(var, val);
			}
			// Editors and the column selection listener are installed only after the model is
			// attached, because both act on the table's current columns.
			addTableEditor();
			addTableListener();

		} else if (		tableRowData != null && 
						tableRowData.size() != 0 &&
						tableColumnData != null && 
						tableColumnData.size() != 0 && 
						!unitColRemoved && 
						!pfaStageSizePage.isUnitValueChanged()) {

			//Case 2 : Set the data back to table which was generated earlier for the dataset.
			Map rowData = new LinkedHashMap();
			// Case 2 replays data stored by an earlier continue, again copying each column so the
			// stored vectors are left untouched.
			Vector colData = new Vector(tableColumnData);
			Vector excludedData = new Vector();
			Iterator it = tableRowData.entrySet().iterator();
			int dataSize = tableRowData.size();
			for (int i = 0; i < dataSize; i++) {
				Map.Entry<String, Vector> entry = (Map.Entry) it.next();
				String key = entry.getKey();
				Vector map_val = entry.getValue();
				Vector temp = new Vector(map_val);
				rowData.put(key, temp);
			}

			mModel = new DefineTableModel(mDialog, mDefineTable, wizModel,
					colData, rowData, mIsLabelButtonHighlighted, rowSize);
			mDefineTable.setModel(mModel);

			// Only the last column is never excluded, so the arrow is useful only when at least
			// one stratum column sits beside it.
			mTargetExcludeArrowButton.setEnabled(tableColumnData.size() > 1);

			// populate row header list of define dialog
			for (int i = 0; i < rowSize; i++) {
				mRowHeaderListModel.addElement("  " + (i + 1) + "  ");
			}

			// Names excluded earlier go back into the exclude list in their saved order, and are
			// remembered so they are not added twice below.
			for (String tempExcludeVal : (Vector<String>) excludeListData) {
				SpssVariable var = (SpssVariable) valueImageMap.get(tempExcludeVal);
				mExcludeListModel.addElement(var);
				excludedData.add(tempExcludeVal);
			}

			// Candidates for the exclude list are the strata of every stage up to this one plus
			// the cluster variables of earlier stages: stage 1 strata alone, then stage 1 clusters
			// and stage 2 strata for a second stage, then stage 2 clusters and stage 3 strata for
			// a third. The calls add straight into the vector getStrataVarList returned.
			Vector strataTargetList = pfaStage1DesignPage.getStrataVarList();
			if (pfaStage2DesignPage != null) {
				strataTargetList.addAll(pfaStage1DesignPage.getClusterVarList());
				strataTargetList.addAll(pfaStage2DesignPage.getStrataVarList());
			}
			if (pfaStage3DesignPage != null) {
				strataTargetList.addAll(pfaStage2DesignPage.getClusterVarList());
				strataTargetList.addAll(pfaStage3DesignPage.getStrataVarList());
			}
			// Anything already a table column or already excluded is dropped, so the exclude list
			// receives only the variables not yet shown anywhere.
			strataTargetList.removeAll(tableColumnData);
			strataTargetList.removeAll(excludedData);

			for (String tempTargetVal : (Vector<String>) strataTargetList) {
				SpssVariable var = (SpssVariable) valueImageMap.get(tempTargetVal);
				mExcludeListModel.addElement(var);
			}
			mMaxsize = pfaStageSizePage.getMaxSize();

			Map strataVars = pfaStage1DesignPage.getStrataVariablesWithMissingVals();
			Iterator iter = strataVars.entrySet().iterator();
			for (int i = 0; i < strataVars.size(); i++) {
				Map.Entry entry = (Map.Entry) iter.next();
				String var = (String) entry.getKey();
				Vector val = (Vector) entry.getValue();
				val = new Vector(val);
				mCellMap.put(var, val);
			}

			addTableEditor();
			addTableListener();

		} else {
			//Case 3 : Data Rows and Column Headers for the first time.

			// Get all strata variables with its value labels.
			
			BasePFAStageDesignPage designPage;
			// The deepest stage whose design page is present supplies the strata.
			if (pfaStage3DesignPage != null) {
				designPage = pfaStage3DesignPage;
			} else if (pfaStage2DesignPage != null) {
				designPage = pfaStage2DesignPage;
			} else {
				designPage = pfaStage1DesignPage;
			}
			
			Map strataVars = designPage.getStrataVariablesWithMissingVals();
			int col_size = strataVars.size();

			//Column headers
			Vector colName = new Vector();

			//Data rows
			Map map1 = new LinkedHashMap();

			//Total number of elements inside a column.
			int maxLimit = 0;
			String tempKey;
			String maxval;
			boolean hasStrataVariables = false;

			// Only the first five strata become columns. The rest go directly to the exclude list
			// but keep their values in mCellMap so they can be added back later.
			Iterator it = strataVars.entrySet().iterator();

			for (int i = 0; i < col_size; i++) {
				Map.Entry entry = (Map.Entry) it.next();
				String key = (String) entry.getKey();
				Vector value = (Vector) entry.getValue();
				Vector temp = new Vector(value);
				if (value.size() > 0) {
					hasStrataVariables = true;
				}
				if (i > 4) {
					mCellMap.put(key, temp);
					SpssVariable var = (SpssVariable) valueImageMap.get(key);
					mExcludeListModel.addElement(var);
				} else {
					if (maxLimit < value.size()) {
						maxLimit = value.size();
					}

					colName.add(i, key);
					mCellMap.put(key, temp);

					map1.put(key, new Vector(value));
				}
			}

			// The refresh button is useful only when at least one stratum has values to lay out.
			mRefreshStrataButton.setEnabled(hasStrataVariables);

			Iterator iter1 = map1.entrySet().iterator();
			Vector middleValues = null;
			Vector vals = new Vector();
			// list to hold entire map values
			Vector colNames = new Vector();
			
			// vals and colNames hold the columns in table order so the merge below can step
			// through neighbours by index.
			for (int i = 0; i < map1.size(); i++) {
				Map.Entry entry1 = (Map.Entry) iter1.next();
				Object key = entry1.getKey();
				Object value1 = entry1.getValue();
				vals.add(i, value1);
				colNames.add(i, key);
			}

			// logic to merge strata variables into grid
			
			for (int j = vals.size() - 1; j > 0; j--) {
				// The merge walks from the last pair of columns to the first, crossing each column
				// with its left neighbour so every combination of values gets one row.
				// tempValIndex and tempVal count positions inside the new vectors and restart at
				// zero for each pair.
				int tempValIndex = 0;
				int tempVal = 0;

				Vector mainVals = (Vector) vals.get(j);
				Vector averageVals = (Vector) vals.get(j - 1);
				// set the middle values if there are more then one middle column
				if (j + 1 < vals.size() && j + 1 >= 0 && ((Vector) vals.get(j + 1)).size() > 1) {
					// middleValues keeps the most recent right-hand column with more than one
					// value. The second branch uses it when the column just right of the pair has
					// one value or none.
					middleValues = (Vector) vals.get(j + 1);
				}
				// Worked example with A = [a1, a2] and B = [b1, b2, b3]: A becomes [a1, a1, a1,
				// a2, a2, a2] and B becomes [b1, b2, b3, b1, b2, b3]. That gives six rows, one per
				// combination. With a third column C of three values, B is crossed with C first,
				// and then A is crossed with the already expanded B.
				if (mainVals.size() > 1 && averageVals.size() > 1) {
					Vector newAvrgVals = new Vector();
					Vector newMainVals = new Vector();
					Iterator it1 = averageVals.iterator();
					while (it1.hasNext()) {
						Object v = it1.next();
						String value = v.toString();
						Vector temp1 = new Vector();
						for (int i = 0; i < mainVals.size(); i++) {
							newMainVals.add(tempValIndex, value);
							temp1.add(i, mainVals.get(i));
							tempValIndex++;
						}

						for (Object temp1Obj : temp1) {
							newAvrgVals.add(tempVal, temp1Obj);
							tempVal++;
						}
						tempKey = colNames.get(j).toString();
						String avgkeyval = colNames.get(j - 1).toString();
						// Add the new vals to the map
						map1.put(tempKey, newAvrgVals);
						map1.put(avgkeyval, newMainVals);
						// Add the new vals to the list
						vals.set(j, newAvrgVals);
						vals.set(j - 1, newMainVals);
					}
					
				} else if (averageVals != null && averageVals.size() > 1 && middleValues != null && middleValues.size() > 1) {
					// When the right column has a single value or none, each value on the left is
					// repeated once per entry of middleValues. For example, A = [a1, a2] beside B
					// = [b1] with C = [c1, c2, c3] gives A = [a1, a1, a1, a2, a2, a2].
					Vector newAvrgVals = new Vector();

					Iterator itr = averageVals.iterator();

					while (itr.hasNext()) {
						Object avg = itr.next();
						String avgVal = avg.toString();
						int temp = middleValues.size();

						for (int i = 0; i < temp; i++) {
							newAvrgVals.add(tempValIndex, avgVal);
							tempVal++;
							tempValIndex++;
						}

						String avgkeyval = colNames.get(j - 1).toString();
						map1.put(avgkeyval, newAvrgVals);
						vals.set(j - 1, newAvrgVals);
					}
				}

			}

			// After the merge, columns can differ in length, so the row count is the longest
			// column.
			maxLimit = 0;
			Iterator iter_2 = map1.entrySet().iterator();
			
			// Update the actual limits of the strata table.
			for (int i = 0; i < map1.size(); i++) {
				Map.Entry entry1 = (Map.Entry) iter_2.next();
				Vector _map_val = (Vector) entry1.getValue();
				maxLimit = Math.max(maxLimit, _map_val.size());
			}

			// Due to small set of data some columns may have few null values. 
			// Here, fill those null values proportionally.
			iter_2 = map1.entrySet().iterator();
			
			// Each shorter column is filled by cycling through its distinct values in first-seen
			// order. With six rows, C = [c1, c2, c3] becomes [c1, c2, c3, c1, c2, c3], and B =
			// [b1] becomes six b1 entries.
			for (int i = 0; i < map1.size(); i++) {
				
				Map.Entry entry1 = (Map.Entry) iter_2.next();
				Object key = entry1.getKey();
				Vector _map_val = (Vector) entry1.getValue();

				// Distinct values are taken in the order first seen, so the cycle repeats the
				// original pattern of the column.
				Vector strataVals = new Vector();
				if (_map_val.size() != 0) {
					maxval = _map_val.get(0).toString();
					strataVals.add(maxval);
					for (Object _map_val_val : _map_val) {
						if (!maxval.equals(_map_val_val.toString())) {
							if (!strataVals.contains(_map_val_val)) {
								strataVals.add(_map_val_val);
							}
						}
					}
				}
				
				int cntr = _map_val.size();
				// The outer loop runs maxLimit times as a bound; cntr stops the filling once the
				// column reaches maxLimit.
				if (_map_val.size() < maxLimit) {
					for (int j = 0; j < maxLimit; j++) {
						for (Object strataVal : strataVals) {
							if (cntr < maxLimit) {
								_map_val.add(strataVal);
								cntr++;
							} else {
								break;
							}
						}
					}
				}

				// A stratum with no values at all becomes blank cells. It is marked as having no
				// value labels, so it gets the free-entry editor and blanks in it do not count as
				// missing.
				if (_map_val.size() == 0) {
					for (int j = 0; j < maxLimit; j++) {
						_map_val.add("");
					}
					mColumnsWithoutValueLabels.add((String) key);
					mColNamesContainsNoMissingVal.add((String) key);
				}

				// Every column ends with exactly four blank rows after its data, giving the user
				// empty rows to fill in.
				if (_map_val.size() < maxLimit + 4) {
					for (int k = _map_val.size(); k < maxLimit + 4; k++) {
						_map_val.add("");
					}
				}
			}

			// Row headers match the padded length, maxLimit + 4.
			for (int i = 0; i < (maxLimit + 4); i++) {
				mRowHeaderListModel.addElement("  " + (i + 1) + "  ");
			}

			// mMaxsize stores the data row count without the four blank rows.
			mMaxsize = maxLimit;
			Vector units = new Vector();

			for (int i = 0; i < (maxLimit + 4); i++) {
				units.add("");
			}

			// The units column, named by the size page's units value, is always appended last and
			// starts blank. It is marked as having no value labels, so it always gets the custom
			// editor.
			String unitVal = ((BasePFAStageSizePage) wizModel.getPage(mStageNumSizePageID)).getUnitsValue();
			mColumnsWithoutValueLabels.add(unitVal);

			map1.put(unitVal, units);
			colName.add(unitVal);

			// The untouched starting layout is kept as the default map.
			// createDefaultCellValueMapAfterContinue later compares the user's rows against it.
			mDefaultCellValueMap = new LinkedHashMap();
			Iterator iterator = map1.entrySet().iterator();
			
			for (int i = 0; i < map1.size(); i++) {
				Map.Entry<String, Vector> entry = (Map.Entry) iterator.next();
				String colName2 = entry.getKey();
				Vector map_val = entry.getValue();
				Vector t = new Vector(map_val);
				mDefaultCellValueMap.put(colName2.toString(), t);
			}
			// The row size passed here is maxLimit, not the padded length used for the row
			// headers.
			mModel = new DefineTableModel(mDialog, mDefineTable, wizModel,
					colName, map1, mIsLabelButtonHighlighted, maxLimit);
			mDefineTable.setModel(mModel);
			// The arrow is enabled only when a stratum column exists besides the units column.
			mTargetExcludeArrowButton.setEnabled(colName.size() > 1);

		}

		// Runs for all three cases, so the row header list always follows whichever model was just
		// built.
		CSTableModelListener.setModelListener(mModel, mRowHeaderListModel);

		//Code for making the text of header bold
		JTableHeader header = mDefineTable.getTableHeader();
		// The header renderer wraps the default one and only changes the font to bold. It also
		// prepares non-empty text for bidirectional display when that mode is on.
		Font boldFont = header.getFont().deriveFont(Font.BOLD);
		final TableCellRenderer headerRenderer = header.getDefaultRenderer();
		header.setDefaultRenderer(new TableCellRenderer() {
			public Component getTableCellRendererComponent(JTable table, Object value,
					boolean isSelected, boolean hasFocus, int row, int column) {
				Component comp = null;
				if (ComponentState.isBtdRtlOrLtr() == true && value instanceof String
						&& value != null && (((String) value).length() > 0)) {
					value = ComponentState.prepareStringForBidiRendering((String) value);
					comp = headerRenderer.getTableCellRendererComponent(table, value, isSelected,
							hasFocus, row, column);
				} else {
					comp = headerRenderer.getTableCellRendererComponent(table, value, isSelected,
							hasFocus, row, column);
				}
				if (null != comp) {
					comp.setFont(boldFont);
				}
				return comp;
			}
		});

		// The header listener is installed after the model and its columns exist, because it sets
		// a renderer on each column.
		setHeaderListener();
	}

	/**
	 * Cancelling discards whatever is in the editor instead of committing it; nothing happens when
	 * no cell is being edited.
	 */
	protected void cancelCellEditing() {
		CellEditor cellEditor = mDefineTable.getCellEditor();
		if (cellEditor != null) {
			cellEditor.cancelCellEditing();
		}
	}

	/**
	 * Continue starts enabled only if the size page recorded an earlier successful continue on
	 * this dialog.
	 */
	protected void setEnabledContinue() {
		BasePFAStageSizePage stageSizePage = (BasePFAStageSizePage) mWizardDialog.getWizardModel().getPage(
				mStageNumSizePageID);
		boolean continuePressedOnDefine = stageSizePage.isContinuePressedOnDefine();
		enableContinue(continuePressedOnDefine);
	}

	/**
	 * Installs the drag adapters and drop listeners on the variable lists and
	 * the define table of the dialog.
	 */
	private void addDragAdapters(DragPane pane, Component comp, IVarMoveHandler varMH) {

		// Walks the component tree recursively. Variable lists get a list drag adapter. The define
		// table and its header share one complex-sample adapter, and a drop listener for this
		// stage is added to the pane. Any other container is searched child by child.
		if (comp instanceof VariableList) {
			VariableList varList = (VariableList) comp;
			ListDragAdapter mouleInputListener = new ListDragAdapter(varList, pane, "VariableList");
			DialogUtil.modifyMouseInputListeners(varList, mouleInputListener);
		} else if (comp instanceof PlainTable) {
			ComplexSampleDragAdapter complexSampleMI = new ComplexSampleDragAdapter(mDefineTable, pane, "PlainTable");
			DialogUtil.modifyMouseInputListeners(mDefineTable, complexSampleMI);
			DialogUtil.modifyMouseInputListeners(mDefineTable.getTableHeader(), complexSampleMI);
			
			// The drop listener class follows the runtime subclass. Anything that is neither the
			// stage 1 nor the stage 2 dialog gets the stage 3 listener.
			if (this instanceof PFAStage1DefineSubDialog) {
				pane.addDropListener(new PFAStage1DropListener(mDefineTable, varMH, mTargetExcludeList, mWizardDialog, this));
			} else if (this instanceof PFAStage2DefineSubDialog) {
				pane.addDropListener(new PFAStage2DropListener(mDefineTable, varMH, mTargetExcludeList, mWizardDialog, this));
			} else {
				pane.addDropListener(new PFAStage3DropListener(mDefineTable, varMH, mTargetExcludeList, mWizardDialog, this));
			}
		} else if (comp instanceof Container) {
			Component[] comps = ((Container) comp).getComponents();
			for (Component sub_comp : comps) {
				addDragAdapters(pane, sub_comp, varMH);
			}
		}
	}

	/*
	 * Validates the define table and stores its data on the size page.
	 * Returns whether the dialog may be closed.
	 */
	public boolean continuePressed() {

		// If the last column's editor refuses to stop, the dialog stays open so the user can
		// correct the entry.
		if (stopCellEditingAndMayShowPopUp()) {
			return false;
		}
		
		BasePFAStageSizePage stageSizePage = (BasePFAStageSizePage) mWizardDialog.getWizardModel().getPage(mStageNumSizePageID);

		// decision keeps its initial 0 when no confirmation was shown. The final store step below
		// accepts that as well as a yes answer.
		int decision = 0;
		Map rowData = mModel.getRowData();
		// The last column holds the count or proportion. Only rows with something in it are
		// checked and kept.
		String lastColName = mModel.getColumnName(mModel.getColumnCount() - 1);
		Vector lastColVal = (Vector) rowData.get(lastColName);
		boolean continueClicked = false;

		// A filled row with a blank cell in any column that does have values counts as incomplete.
		// The user is asked once. No resets the size page's continue state and keeps the dialog
		// open; yes removes every incomplete row.
		for (int i = 0; i < lastColVal.size(); i++) {
			boolean rowIncomplete = false;
			if (lastColVal.get(i).toString().trim().length() != 0) {
				Vector tempVals = mModel.getRowData(i);
				for (int colIndex = 0; colIndex < tempVals.size(); colIndex++) {
					String colName = mModel.getColumnName(colIndex);
					if (tempVals.get(colIndex).toString().trim().length() == 0) {
						if (mColNamesContainsNoMissingVal.contains(colName) == false) {
							if (!continueClicked) {
								decision = SpssAlertOptionPane.showConfirmDialog(mWizardDialog, mWizardDialog.getResString("ERR_PFA_ROW_INCOMPLETE_WARN_MSG"),
										VersionInfo.getAppVersionString(), 
										SpssAlertOptionPane.IconType.eWarning,
										SpssAlertOptionPane.OptionType.YES_NO_OPTION);
							}
							// 2: the user answered no
							if (decision == SpssAlertOptionPane.NO_OPTION) {
								stageSizePage.setContinuePressedOnDefine(false);
								stageSizePage.continueIsPressedOnDefine();
								return false;
							}
							continueClicked = true;
							rowIncomplete = true;
						}
					}
				}
				// remove the row if a column value exists and corresponding
				// value-labels are not present
				if (rowIncomplete == true) {
					// Deleting shifts the later rows up, so the scan restarts from the first row.
					// Any row still incomplete is then found again.
					mModel.deleteRow(i);
					i = 0;
				}
			}
		}

		DefineTableModel tableModel = (DefineTableModel) mDefineTable.getModel();
		Map rowData_dup = tableModel.getRowData();
		int rowDataSize = rowData_dup.size();
		// Drop proportion values that cannot be parsed and add a leading zero to values below one.
		if(lastColName.equals(mWizardDialog.getResString(PROPORTION))){
			Vector vecProportion = (Vector) rowData_dup.get(lastColName);
			
			if(vecProportion != null){
				for (int i = 0; i < vecProportion.size(); i++) {
					if (vecProportion.get(i).toString().trim().length() != 0) {
						String proportionVal = vecProportion.get(i).toString().trim();
						OBS obs = new OBS();
						if (!CellValueFormatter.stringToObs(proportionVal, getFormatOfColumn(mWizardDialog.getResString(PROPORTION)), obs)) {
							proportionVal = "";
						} else {
							double dbPropVal = Double.valueOf(obs.getNum());
							// Example: ".25" parses below one and starts with a dot, so it is
							// stored as "0.25". Text that does not parse with the column's format
							// becomes blank.
							if (dbPropVal < 1 && (proportionVal.indexOf('.') == 0 || proportionVal.indexOf(',') == 0) ) {
								proportionVal = "0" + proportionVal;
							}
						}
						vecProportion.set(i, proportionVal);
					}
				}
			}
		}
		
		//Check for rowData which is same repeated rows , which is already present.

		Map finalRowData = new LinkedHashMap();
		// Gathers the rows whose last cell is filled, keyed by their contents, so they can be
		// compared pairwise below.
		Vector rowsWithValues = new Vector();
		lastColVal = (Vector) rowData.get(lastColName);
		Vector tmp1;
		Vector tmp1_int;
		Vector tmp2_int;
		for (int j = 0; j < lastColVal.size(); j++) {
			if (lastColVal.get(j).toString().trim().length() != 0) {
				tmp1 = mModel.getRowData(j);
				if (tmp1.size() > 0 && !finalRowData.containsValue(j)) {
					rowsWithValues.add(tmp1);
					finalRowData.put(tmp1, j);
				}
			}
		}
		// The duplicate warning is shown at most once. After the first yes, later duplicates are
		// removed without asking.
		boolean removeDuplicatePending = true;
		Vector blankRow = new Vector();
		for (int temVal = 0; temVal < mModel.getColumnCount(); temVal++) {
			blankRow.add("");
		}
		// Logic to eliminate duplicate row values from mModel.
		for (int k = 0; k < rowsWithValues.size(); k++) {
			tmp1_int = (Vector) rowsWithValues.get(k);
			for (int l = k + 1; l < rowsWithValues.size(); l++) {
				tmp2_int = (Vector) rowsWithValues.get(l);
				boolean isDuplicate = true;
				// All columns except the last are compared, so two rows with the same strata but
				// different counts still count as duplicates.
				for (int m = 0; m < tmp1_int.size() - 1; m++) {
					if (!tmp1_int.get(m).equals(tmp2_int.get(m))) {
						isDuplicate = false;
						break;
					}
				}
				// Rows made entirely of blanks are never treated as duplicates of each other.
				if (isDuplicate == true && !tmp1_int.equals(blankRow) && !tmp2_int.equals(blankRow)) {

					if (removeDuplicatePending) {
						decision = SpssAlertOptionPane.showConfirmDialog(mWizardDialog, mWizardDialog.getResString("ERR_PFA_DUPLICATE_ROWS_WARN_MSG"),
								VersionInfo.getAppVersionString(),
								SpssAlertOptionPane.IconType.eWarning,
								SpssAlertOptionPane.OptionType.YES_NO_OPTION);

						if (decision == SpssAlertOptionPane.NO_OPTION) {
							stageSizePage.setContinuePressedOnDefine(false);
							stageSizePage.continueIsPressedOnDefine();
							return false;
						}
					}

					// The row recorded for the second vector of the pair is removed, and the first
					// one stays in the table.
					mModel.removeRow((Integer) finalRowData.get(tmp2_int));
					removeDuplicatePending = false;
				}
			}
		}

		// Compaction: each column keeps only the positions where the count or proportion column is
		// filled, in their original order, followed by three blanks. For example, filled positions
		// 0, 2 and 5 make each column [v0, v2, v5, "", "", ""].
		Vector rows = new Vector();
		Vector rowVals = new Vector();
		Vector finalRows = new Vector();
		String lastColumnName = mDefineTable.getModel().getColumnName(mDefineTable.getModel().getColumnCount() - 1);
		Vector lastRows;
		if (lastColumnName.equals(mWizardDialog.getResString(PROPORTION))) {
			lastRows = (Vector) rowData_dup.get(mWizardDialog.getResString(PROPORTION));
		} else {
			lastRows = (Vector) rowData_dup.get(mWizardDialog.getResString(COUNT));
		}
		for (int indexval = 0; indexval < lastRows.size(); indexval++) {
			if (lastRows.get(indexval).toString().trim().length() != 0) {
				rows.add(indexval);
			}
		}
		Vector<Integer> rowIndexToBeRemoved = new Vector();
		Iterator itr = rowData_dup.entrySet().iterator();
		for (int i = 0; i < rowDataSize; i++) {
			Vector<Object> vector_row = new Vector();
			Map.Entry<String, Vector> entry = (Map.Entry) itr.next();
			String key = entry.getKey();
			Vector map_val = entry.getValue();
			// Start of the four blank rows at the end of this column. A ten-entry column gives 6.
			int dleteStartIndex = map_val.size() - 4;
			rowIndexToBeRemoved.clear();
			for (int rowSize = 0; rowSize < rows.size(); rowSize++) {
				vector_row.add((map_val.get((Integer) rows.get(rowSize))));
				if (map_val.get(rowSize).toString().trim().length() == 0) {
					if ((Integer) rows.get(rowSize) >= dleteStartIndex) {
						rowIndexToBeRemoved.add(rowSize);
					}
				}
			}
			
			// three blank rows after the data
			vector_row.add("");
			vector_row.add("");
			vector_row.add("");

			finalRows.add(vector_row);
			rowVals.add(key);
		}

		// Finds where the last table column sits among the rebuilt vectors, which follow the row
		// data map's order rather than the table's.
		int lastColumnIndex = -1;
		for (int l = 0; l < finalRows.size(); l++) {
			if (((String) rowVals.get(l)).equals(lastColName)) {
				lastColumnIndex = l;
			}
			rowData_dup.put(rowVals.get(l), finalRows.get(l));
		}

		// rowIndexToBeRemoved holds what the final pass of the loop above collected. Each entry
		// minus three that is not negative is removed from the rebuilt last column.
		if (lastColumnIndex != -1) {
			Vector temp = (Vector) finalRows.get(lastColumnIndex);
			for (Integer indexToBeRemoved : rowIndexToBeRemoved) {
				if ((indexToBeRemoved - 3) >= 0)
					temp.remove(indexToBeRemoved - 3);
			}
		}

		tableModel.fireTableDataChanged();

		String columnName = (String) rowVals.get(lastColumnIndex);
		// Storing to the size page happens when the last prompt was answered yes or no prompt was
		// shown.
		if (decision == SpssAlertOptionPane.YES_OPTION || decision == 0) {

			// The proportion cleanup is applied again to the compacted column, because it is a new
			// vector built from the table values.
			if (columnName.equals(mWizardDialog.getResString(PROPORTION))) {
				Vector vecProportion = (Vector) finalRows.get(lastColumnIndex);
				for (int i = 0; i < vecProportion.size(); i++) {
					if (vecProportion.get(i).toString().trim().length() != 0) {
						String proportionVal = vecProportion.get(i).toString().trim();
						OBS obs = new OBS();
						if (!CellValueFormatter.stringToObs(proportionVal, getFormatOfColumn(lastColumnName), obs)) {
							proportionVal = "";
						} else {
							double dbPropVal = Double.valueOf(obs.getNum());
							if (dbPropVal < 1 && (proportionVal.indexOf('.') == 0 || proportionVal.indexOf(',') == 0) ) {
								proportionVal = "0" + proportionVal;
							}
						}
						vecProportion.set(i, proportionVal);
					}
				}
			}

			for (int l = 0; l < finalRows.size(); l++) {
				rowData_dup.put(rowVals.get(l), finalRows.get(l));
			}

			tableModel.fireTableDataChanged();
			mDefineTable.repaint();

			// Row data and column identifiers are stored again after the default maps are
			// computed, so the page holds the compacted table.
			stageSizePage.setTableRowData(mModel.getRowData());
			stageSizePage.setTableColumnData(mModel.getColumnIdentifiers());
			stageSizePage.setCellValueMap(mCellMap);

			// The exclude list is stored by variable name; the next opening turns the names back
			// into variables through the value image map.
			Vector excludeListData = new Vector();
			if (mDefaultCellValueMap == null) {
				mDefaultCellValueMap = stageSizePage.getDefaultCellValueMap();
				mMaxsize = stageSizePage.getMaxSize();
			}
			for (int k = 0; k < mExcludeListModel.getSize(); k++) {
				excludeListData.add(mExcludeListModel.getElementAt(k).getName());
			}
			stageSizePage.setExcludeListData(excludeListData);
			// Must come after compaction. It pairs the stored column names with the rebuilt column
			// vectors by index.
			Map defaultCellValueMapAfterContinue = createDefaultCellValueMapAfterContinue(rowVals, finalRows);
			PFAStage1DesignPage stage1DesignPage = (PFAStage1DesignPage) mWizardDialog.getWizardModel().getPage("STAGE1_DESIGN_PAGE_ID");
			stageSizePage.setTableRowData(mModel.getRowData());
			stageSizePage.setRowSize(mModel.getRowCount());
			stageSizePage.setTableColumnData(mModel.getColumnIdentifiers());
			stageSizePage.setDefaultCellValueMapAfterContinue(defaultCellValueMapAfterContinue);
			stageSizePage.setDefaultCellValueMap(mDefaultCellValueMap);
			stageSizePage.setMaxSize(mMaxsize);

			// Clears stage 1's edit flag so a later opening does not treat the plan file's stage 1
			// as freshly edited.
			stage1DesignPage.setEditPlanFileStage1Updated(false);
		}

		// Reached even when decision was neither yes nor the initial 0. These flags and the edit
		// map are set on every continue that is not cancelled by a no answer.
		stageSizePage.setContinuePressedOnDefine(true);
		stageSizePage.continueIsPressedOnDefine();
		stageSizePage.setEditColumnDataMap(mModel.getRowData());
		stageSizePage.setEditColumnVector(mModel.getColumnIdentifiers());
		stageSizePage.setUnitValue(false);

		((PFAWizardDlg) mWizardDialog).setPlanFileModified(getStageNum(), true);

		return true;
	}

	/**
	 * Opens the help topic named by getDialogHelpID in the base help book.
	 */
	public void doHelp() {
		String helpTopic = getDialogHelpID();
		StatsHelp.getStatsHelp().showHelp(StatsHelp.Book.BASE, helpTopic);
	}

	public void pack() {
		super.pack();
	}

	/**
	 * Components are created by initVars before the layout adds them. mDialog is set before pack,
	 * because the cell editors and models built later receive it.
	 */
	protected void init() {
		super.init();
		initVars();
		addComponentsToWelcomePanel(getViewPanel());
		mDialog = this;

		pack();
	}

	/**
	 * Command buttons are placed below the dialog or down its side, depending on DialogUtil.
	 */
	protected JPanel setupCmdButtonPanel() {
		JPanel cmdButtonPanel = new JPanel(true);
		Insets buttonMargins = DialogUtil.getStandardButtonInsets();
		boolean below = DialogUtil.areCommandButtonsBelow();
		mContinueAction = new ContinueAction();
		JButton btnContinue = new JButton(mContinueAction);
		JButton btnCancel = new JButton(new CancelAction());
		JButton btnHelp = new JButton(new HelpAction());
		DialogUtil.setupMacHelpButton(btnHelp);
		int buttonGap;
		if (below) {
			cmdButtonPanel.setBorder(new EmptyBorder(DialogUtil.getMainButtonGap(), 0, 0, 0));
			buttonGap = buttonMargins.left + buttonMargins.right;
			// On a Mac, Help sits at the left and Cancel and Continue at the right. Other systems
			// center Continue, Cancel and Help in that order.
			if (OSInfo.getOSType() == OSInfo.OSType.MAC) {
				cmdButtonPanel.setLayout(new GridBagLayout());
				GridBagConstraints c = new GridBagConstraints();
				Insets insets = new Insets(0, buttonGap, 0, 0);
				c.weightx = 0;
				c.weighty = 1;
				c.fill = GridBagConstraints.HORIZONTAL;
				DialogUtil.addUsingGBL(cmdButtonPanel, btnHelp, c, 0, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, null);
				c.weightx = 1;
				c.fill = GridBagConstraints.NONE;
				DialogUtil.addUsingGBL(cmdButtonPanel, btnCancel, c, 1, 0, 1, 1, GridBagConstraints.FIRST_LINE_END, insets);
				c.fill = GridBagConstraints.HORIZONTAL;
				c.weightx = 0;
				DialogUtil.addUsingGBL(cmdButtonPanel, btnContinue, c, 2, 0, 1, 1, GridBagConstraints.FIRST_LINE_END, insets);
			} else {
				cmdButtonPanel.setLayout(new FlowLayout(
						FlowLayout.CENTER, buttonGap, 0));
				cmdButtonPanel.add(btnContinue);
				cmdButtonPanel.add(btnCancel);
				cmdButtonPanel.add(btnHelp);
			}

		} else {
			cmdButtonPanel.setBorder(new EmptyBorder(0, DialogUtil.getMainButtonGap(), 0, 0));
			buttonGap = buttonMargins.top + buttonMargins.bottom;
			cmdButtonPanel.setLayout(new BoxLayout(cmdButtonPanel,
					BoxLayout.Y_AXIS));
			cmdButtonPanel.add(Box.createVerticalStrut(buttonGap * 2));
			cmdButtonPanel.add(btnContinue);
			cmdButtonPanel.add(Box.createVerticalStrut(buttonGap));
			cmdButtonPanel.add(btnCancel);
			cmdButtonPanel.add(Box.createVerticalStrut(buttonGap));
			cmdButtonPanel.add(btnHelp);
			cmdButtonPanel.add(Box.createVerticalStrut(buttonGap));
		}
		// Clearing the default button means Enter does not close the dialog, so Enter stays free
		// for the table's editors.
		getRootPane().setDefaultButton(null);

		DialogUtil.createCmdButtonGroup(cmdButtonPanel);
		return cmdButtonPanel;
	}

	/**
	 * Row 0 has the size label, the Labels/Values toggles and the exclude label. Row 1 has the
	 * table spanning two columns, the arrow button and the exclude list. Row 2 has the move and
	 * refresh buttons. One Insets object is reset before each add.
	 */
	private void addComponentsToWelcomePanel(JPanel welcomePanel) {

		GridBagConstraints gbc = new GridBagConstraints();

		int gbc_anchor = GridBagConstraints.LAST_LINE_START;
		Insets insets = new Insets(DialogUtil.getGroupBoxInnerMargin(),
				DialogUtil.getGroupBoxInnerMargin() * 2,
				DialogUtil.getGroupBoxInnerMargin(), 0);
		DialogUtil.addUsingGBL(welcomePanel, mSizeSpecsLabel, gbc, 0, 0, 1, 1,
				gbc_anchor, insets);

		JPanel lblButtonsPanel = setupButtonsPanel();

		gbc.weightx = 1;
		gbc.weighty = 0;
		gbc_anchor = GridBagConstraints.FIRST_LINE_END;
		gbc.fill = GridBagConstraints.NONE;
		insets.set(0,
				DialogUtil.getGroupBoxInnerMargin() * 2,
				DialogUtil.getGroupBoxInnerMargin(),
				DialogUtil.getGroupBoxInnerMargin());
		DialogUtil.addUsingGBL(welcomePanel, lblButtonsPanel, gbc, 1, 0, 1, 1,
				gbc_anchor, insets);

		gbc.weightx = 1;
		gbc.weighty = 1;
		gbc_anchor = GridBagConstraints.FIRST_LINE_START;
		gbc.fill = GridBagConstraints.BOTH;
		insets.set(0, 
				DialogUtil.getGroupBoxInnerMargin() * 2, 
				0, 
				0);
		DialogUtil.addUsingGBL(welcomePanel, mScrollPane, gbc, 0, 1, 2, 1,
				gbc_anchor, insets);

		gbc.weightx = 0;
		gbc.weighty = 0;
		gbc.fill = GridBagConstraints.NONE;
		Insets arrowButtonInsets = DialogUtil.getArrowButtonInsets();
		DialogUtil.addUsingGBL(welcomePanel, mTargetExcludeArrowButton, gbc, 2, 1, 1, 1, GridBagConstraints.CENTER, 
								arrowButtonInsets);
		
		insets.set(DialogUtil.getGroupBoxInnerMargin(), 0, DialogUtil.getGroupBoxInnerMargin(), 0);
		DialogUtil.addUsingGBL(welcomePanel, mExcludeLabel, gbc, 3, 0, 1, 1,
				GridBagConstraints.LAST_LINE_START, insets);

		gbc.weightx = 1;
		gbc.weighty = 1;
		gbc_anchor = GridBagConstraints.FIRST_LINE_START;
		gbc.fill = GridBagConstraints.BOTH;
		insets.set(0, 0, 0, DialogUtil.getGroupBoxInnerMargin() * 2);
		DialogUtil.addUsingGBL(welcomePanel, mTargetExcludeScrollPane, gbc, 3, 1, 1,
				1, gbc_anchor, insets);

		JPanel moveButtonsPanel = setupMoveButtonsPanel();
		gbc.weightx = 0;
		gbc.weighty = 1;
		gbc_anchor = GridBagConstraints.FIRST_LINE_START;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		insets.set(0,
				DialogUtil.getGroupBoxInnerMargin() * 2,
				0,
				0);
		DialogUtil.addUsingGBL(welcomePanel, moveButtonsPanel, gbc, 0, 2, 2,
				1, gbc_anchor, insets);
	}

	private JPanel setupButtonsPanel() {
		JPanel lblButtonsPanel = new JPanel(new GridBagLayout());
		
		GridBagConstraints gbc = new GridBagConstraints();
		int gbc_anchor = GridBagConstraints.FIRST_LINE_START;
		Insets insets = new Insets(0,
				0,0,0);
		DialogUtil.addUsingGBL(lblButtonsPanel, mLabelsButton, gbc,
				0, 0, 1, 1, gbc_anchor, insets);

		gbc.weightx = 1;
		gbc.weighty = 1;
		gbc_anchor = GridBagConstraints.FIRST_LINE_END;
		gbc.fill = GridBagConstraints.NONE;
		insets.set(0,
				DialogUtil.getGroupBoxInnerMargin(),
				0,
				0);
		DialogUtil.addUsingGBL(lblButtonsPanel, mValuesButton, gbc,
				1, 0, 1, 1, gbc_anchor, insets);
		return lblButtonsPanel;
	}

	private JPanel setupMoveButtonsPanel() {
		JPanel moveBtnsPanel = new JPanel(new GridBagLayout());
		GridBagConstraints gbc = new GridBagConstraints();
		int gbc_anchor = GridBagConstraints.FIRST_LINE_START;
		Insets insets = new Insets(DialogUtil.getGroupBoxInnerMargin(), 0, 0, 0);
		DialogUtil.addUsingGBL(moveBtnsPanel, mMoveLeftButton, gbc, 0, 0, 1, 1,
				gbc_anchor, insets);
		
		gbc.weightx = 1;
		gbc.weighty = 0;
		Insets insets_btns = new Insets(DialogUtil.getGroupBoxInnerMargin(), 
				DialogUtil.getGroupBoxInnerMargin(), 
				0, 
				0);
		DialogUtil.addUsingGBL(moveBtnsPanel, mMoveRightButton, gbc, 1, 0, 1, 1,
				gbc_anchor, insets_btns);

		gbc.weightx = 1;
		gbc.weighty = 1;
		gbc_anchor = GridBagConstraints.FIRST_LINE_END;
		insets.set(DialogUtil.getGroupBoxInnerMargin(),
				DialogUtil.getGroupBoxInnerMargin(),
				0,
				0);
		DialogUtil.addUsingGBL(moveBtnsPanel, mRefreshStrataButton, gbc, 2, 0, 1, 1,
				gbc_anchor, insets);
		return moveBtnsPanel;
	}

	/**
	 * Any size page id other than the stage 2 and stage 3 ids counts as stage 1.
	 */
	private int getStageNum() {
		int stageNum;
		if (mStageNumSizePageID.equals("STAGE2_SIZE_PAGE_ID")) {
			stageNum = 2;
		} else if (mStageNumSizePageID.equals("STAGE3_SIZE_PAGE_ID")) {
			stageNum = 3;
		} else {
			stageNum = 1;
		}
		return stageNum;
	}


	/**
	 * Returns the strata map from the design page of this dialog's stage, chosen by the size page
	 * id in the same way as getStageNum.
	 */
	private Map<String, Vector<String>> getStrataVariablesWithMissingVals(
			WizardModel wizardModel) {

		Map<String, Vector<String>> stratVarsWithMissingVals;

		if (mStageNumSizePageID.equals("STAGE2_SIZE_PAGE_ID")) {
			PFAStage2DesignPage stage2DesignPage = (PFAStage2DesignPage) wizardModel
					.getPage("STAGE2_DESIGN_PAGE_ID");
			stratVarsWithMissingVals = stage2DesignPage
					.getStrataVariablesWithMissingVals();
		} else if (mStageNumSizePageID.equals("STAGE3_SIZE_PAGE_ID")) {
			PFAStage3DesignPage stage3DesignPage = (PFAStage3DesignPage) wizardModel
					.getPage("STAGE3_DESIGN_PAGE_ID");
			stratVarsWithMissingVals = stage3DesignPage
					.getStrataVariablesWithMissingVals();
		} else {
			PFAStage1DesignPage stage1Design = (PFAStage1DesignPage) wizardModel
					.getPage("STAGE1_DESIGN_PAGE_ID");
			stratVarsWithMissingVals = stage1Design
					.getStrataVariablesWithMissingVals();
		}
		return stratVarsWithMissingVals;
	}

	/**
	 * Rebuilds the stratum rows for the columns still in the table. Strata that are not current
	 * columns are dropped from the map first, so excluded strata stay excluded. The new data
	 * replaces the model's row data in place, and the editors are reinstalled for the new
	 * structure.
	 */
	private void refreshStrataData() {
		WizardModel wizModel = mWizardDialog.getWizardModel();

		Map tableRowData = mModel.getRowData();
		PFAStage1DesignPage page = (PFAStage1DesignPage) wizModel.getPage("STAGE1_DESIGN_PAGE_ID");
		
		Map valueImageMap = page.getValueImageMap(); //To get spssVariable from column

		Map stratVars = getStrataVariablesWithMissingVals(wizModel);

		Vector<String> probablyRemovedColNames = new Vector();
		Vector colHeaders = new Vector(); // Vector of Column header names. 

		Iterator keyIt1 = stratVars.entrySet().iterator();

		// The strata map comes straight from the design page, so the removals below act on the map
		// that getter returned.
		while (keyIt1.hasNext()) {
			Map.Entry entry = (Map.Entry) keyIt1.next();
			if (!tableRowData.containsKey(entry.getKey())) {
				probablyRemovedColNames.add((String) entry.getKey());
			}
		}

		for (String removeCol : probablyRemovedColNames) {
			stratVars.remove(removeCol);
		}
		Map map1 = new LinkedHashMap(); // strata table data
		// splitIt is true, so a sixth stratum or any later one would go to the exclude list, as on
		// first build.
		buildTableStrata(valueImageMap, stratVars, map1, colHeaders, true);
		
		// Replacing the contents keeps the model's own map object, so anything holding a reference
		// to it sees the new rows.
		tableRowData.clear();
		tableRowData.putAll(map1);
		mModel.fireTableStructureChanged();
		addTableEditor(); 
	}
	

	/**
	 * Same crossing and padding as the first-time case of populateTableContents, worked example
	 * included. It also clears and refills mCellMap and the row header list, and adds columns to
	 * colHeaders in the order they are laid out. Unlike that case it skips names already marked as
	 * without value labels, and builds the default map as a HashMap.
	 */
	private void buildTableStrata(Map<String, ISpssVariable> valueImageMap,
			Map<String, Vector<String>> stratVars, Map<String, Vector<Object>> map1,
			Vector<String> colHeaders, boolean splitIt) {

		// Both are cleared because every stratum in stratVars is added back below.
		mCellMap.clear();
		mRowHeaderListModel.clear();
		BasePFAStageSizePage page = (BasePFAStageSizePage) mWizardDialog.getWizardModel().getPage(mStageNumSizePageID);
		int col_size = stratVars.size();
		//Column headers
		Vector colName = colHeaders;

		//Total number of elements inside a column.
		int maxLimit = 0;
		String tempKey;
		String maxval;
		Iterator it = null;
		boolean hasStrataVars = false;
		it = stratVars.entrySet().iterator();

		for (int i = 0; i < col_size; i++) {
			Map.Entry entry = (Map.Entry) it.next();
			String key = (String) entry.getKey();
			Vector value = (Vector) entry.getValue();
			Vector temp = new Vector(value);
			if (value.size() > 0) {
				hasStrataVars = true;
			}

			// When splitIt is false, every stratum becomes a column, however many there are.
			if (splitIt && i > 4) {
				mCellMap.put(key, temp);
				SpssVariable var = (SpssVariable) valueImageMap.get(key);
				mExcludeListModel.addElement(var);
			} else {
				if (maxLimit < value.size()) {
					maxLimit = value.size();
				}
				colName.add(i, key);
				mCellMap.put(key, temp);
				map1.put(key, new Vector(value));
			}
		}

		mRefreshStrataButton.setEnabled(hasStrataVars);

		Iterator iter1 = map1.entrySet().iterator();
		Vector middleValues = null;
		Vector vals = new Vector();
		// list to hold entire map values
		Vector colNames = new Vector();

		for (int i = 0; i < map1.size(); i++) {
			Map.Entry entry1 = (Map.Entry) iter1.next();
			Object key = entry1.getKey();
			Object value1 = entry1.getValue();
			vals.add(i, value1);
			colNames.add(i, key);
		}

		// logic to merge strata variables into grid
		for (int j = vals.size() - 1; j > 0; j--) {
			// See the crossing example in populateTableContents; the two branches below match it.
			Vector mainVals = (Vector) vals.get(j);
			Vector averageVals = (Vector) vals.get(j - 1);
			int tempValIndex = 0;
			int tempVal = 0;
			boolean skipIt = false;
			// set the middle values if there are more then one middle column
			if (j + 1 < vals.size() && j + 1 >= 0
					&& ((Vector) vals.get(j + 1)).size() > 1) {
				middleValues = (Vector) vals.get(j + 1);
			}

			if (mainVals.size() > 1 && averageVals.size() > 1 && skipIt == false) {
				Vector newAvrgVals = new Vector();
				Vector newMainVals = new Vector();
				newAvrgVals.clear();
				newMainVals.clear();
				Vector temp1 = new Vector();
				Iterator it1 = averageVals.iterator();
				while (it1.hasNext()) {
					Object v = it1.next();
					String value = v.toString();
					temp1.clear();
					for (int i = 0; i < mainVals.size(); i++) {
						newMainVals.add(tempValIndex, value);
						temp1.add(i, mainVals.get(i));
						tempValIndex++;
					}
					for (Object temp1Obj : temp1) {
						newAvrgVals.add(tempVal, temp1Obj);
						tempVal++;
					}
					tempKey = colNames.get(j).toString();
					String avgkeyval = colNames.get(j - 1).toString();
					// Add the new vals to the map
					map1.put(tempKey, newAvrgVals);
					map1.put(avgkeyval, newMainVals);
					// Add the new vals to the list
					vals.set(j, newAvrgVals);
					vals.set(j - 1, newMainVals);
				}

			} else if (averageVals != null && averageVals.size() > 1 && middleValues != null && middleValues.size() > 1 && skipIt == false) {
				Vector newAvrgVals = new Vector();

				Iterator itr = averageVals.iterator();

				while (itr.hasNext()) {
					Object avg = itr.next();
					String avgVal = avg.toString();

					int temp = middleValues.size();

					for (int i = 0; i < temp; i++) {
						newAvrgVals.add(tempValIndex, avgVal);
						tempVal++;
						tempValIndex++;
					}
					String avgkeyval = colNames.get(j - 1).toString();
					map1.put(avgkeyval, newAvrgVals);
					vals.set(j - 1, newAvrgVals);
				}
			}

		}

		// The longest column after the merge sets the row count before padding.
		maxLimit = 0;
		Iterator iter_2 = map1.entrySet().iterator();
		// Update the actual limits of the strata table.
		for (int i = 0; i < map1.size(); i++) {
			Map.Entry entry1 = (Map.Entry) iter_2.next();
			Vector _map_val = (Vector) entry1.getValue();
			maxLimit = Math.max(maxLimit, _map_val.size());
		}

		iter_2 = map1.entrySet().iterator();

		for (int i = 0; i < map1.size(); i++) {
			Map.Entry entry1 = (Map.Entry) iter_2.next();
			Object key = entry1.getKey();
			Vector _map_val = (Vector) entry1.getValue();

			Vector strataVals = new Vector();
			strataVals.clear();
			if (_map_val.size() != 0) {
				maxval = _map_val.get(0).toString();
				strataVals.add(maxval);
				for (Object _map_val_val : _map_val) {
					if (!maxval.equals(_map_val_val.toString())) {
						if (!strataVals.contains(_map_val_val)) {
							strataVals.add(_map_val_val);
						}
					}
				}
			}
			int cntr = _map_val.size();
			if (_map_val.size() < maxLimit) {
				for (int j = 0; j < maxLimit; j++) {
					for (Object strataVal : strataVals) {
						if (cntr < maxLimit) {
							_map_val.add(strataVal);
							cntr++;
						} else {
							break;
						}
					}
				}
			}
			if (_map_val.size() == 0) {
				for (int j = 0; j < maxLimit; j++) {
					_map_val.add("");
				}
				// Checks prevent duplicate entries, since the lists survive from earlier builds.
				if (mColumnsWithoutValueLabels.contains(key.toString()) == false) {
					mColumnsWithoutValueLabels.add((String) key);
				}

				if (mColNamesContainsNoMissingVal.contains(key.toString()) == false) {
					mColNamesContainsNoMissingVal.add((String) key);
				}
			}

			if (_map_val.size() < maxLimit + 4) {
				for (int k = _map_val.size(); k < maxLimit + 4; k++) {
					_map_val.add("");
				}
			}
		}

		// The row header list was cleared at the start, so it now matches the padded row count
		// exactly.
		for (int i = 0; i < (maxLimit + 4); i++) {
			mRowHeaderListModel.addElement("  " + (i + 1) + "  ");
		}

		mMaxsize = maxLimit;

		Vector units = new Vector();
		for (int i = 0; i < (maxLimit + 4); i++) {
			units.add("");
		}
		// The units column is again appended last, blank and marked as having no value labels.
		String unitVal = page.getUnitsValue();

		if (mColumnsWithoutValueLabels.contains(unitVal) == false) {
			mColumnsWithoutValueLabels.add(unitVal);
		}
		map1.put(unitVal, units);
		colName.add(unitVal);

		// The defaults are rebuilt from the freshly laid out columns, replacing whatever was
		// stored before.
		mDefaultCellValueMap = new HashMap();
		Iterator iterator = map1.entrySet().iterator();

		for (int i = 0; i < map1.size(); i++) {
			Map.Entry<String, Vector> entry = (Map.Entry) iterator.next();
			String colName2 = entry.getKey();
			Vector map_val = entry.getValue();
			Vector val = new Vector(map_val);
			mDefaultCellValueMap.put(colName2.toString(), val);
		}
	}
	
	public String getDialogHelpID() {
		return "idh_idd_define_unequal_sizes"; //$NON-NLS-1$
	}

	public DefineTableModel getDefineTableModel() {
		return mModel;
	}

	// ListSelectionListener methods
	public void valueChanged(ListSelectionEvent e) {
		setHeaderListener();
	}
	
	public int getMaxsize() {
		return mMaxsize;
	}

	// ActionListener methods
	public void actionPerformed(ActionEvent event) {
		if (event.getSource().equals(mLabelsButton)) {
			onLabelsButton();
		} else if (event.getSource().equals(mRefreshStrataButton)) {
			onRefreshStrataButton();
		} else if (event.getSource().equals(mValuesButton)) {
			onValuesButton();
		} else if (event.getSource().equals(mMoveRightButton)) {
			onMoveRightButton();
		} else if (event.getSource().equals(mMoveLeftButton)) {
			onMoveLeftButton();
		} else if (event.getSource().equals(mTargetExcludeArrowButton)) {
			onTargetExcludeArrowButton();
		}
	}

	/**
	 * Replaces the editor of every column for the current mode. In Labels mode, each stratum gets
	 * a combo, a float combo or a values editor from its measurement level and format; the custom
	 * editor then overrides columns without value labels. In Values mode, every column but the
	 * last gets the values editor. The last column always gets the custom editor.
	 */
	public void addTableEditor() {
		int nColCount = mDefineTable.getColumnModel().getColumnCount();

		if (mIsLabelButtonHighlighted == true) {

			PFAStage1DesignPage stage1DesignPage = (PFAStage1DesignPage) mWizardDialog.getWizardModel().getPage("STAGE1_DESIGN_PAGE_ID");

			// The last column is skipped here and handled at the end.
			for (int i = 0; i < nColCount - 1; i++) {
				SpssVariable tempSpssVar = getSpssVariableFromColumnName(stage1DesignPage.getStrataTargetList(), mModel.getColumnName(i));
				// A stratum not found in stage 1's strata target list is treated as nominal, so it
				// gets a combo editor.
				MeasurementLevel msrLevel =  tempSpssVar==null ? MeasurementLevel.nominal : tempSpssVar.getMeasurementLevel();
				
				// The view index is found by name because the view and model column orders can
				// differ after columns are removed.
				int nColModelIndex = mDefineTable.getColumnModel().getColumnIndex(mModel.getColumnName(i));
			
				TableColumn column = mDefineTable.getColumnModel().getColumn(nColModelIndex);
				if (msrLevel != MeasurementLevel.scale) {

					SPSS_Format format = getFormatOfColumn(mModel.getColumnName(i));
					FormatType format_type = format.getFormatType();
					// String formats get a plain combo box and numeric formats a FloatComboBox.
					// Both show five rows and route keys to this dialog's keyTyped.
					if (format_type.isNumericFormat() == false) { // create combo box if the format is non-numeric.
						JComboBox tempCombo = new JComboBox();
						tempCombo.setMaximumRowCount(5);
						tempCombo.addKeyListener(this);
						column.setCellEditor(new DefineTableCellEditor(tempCombo));
					} else { // create FloatComboBox if the format is numeric.
						FloatComboBox floatComboBox = new FloatComboBox();
						floatComboBox.setMaximumRowCount(5);
						floatComboBox.addKeyListener(this);
						column.setCellEditor(new DefineTableCellEditor(
								floatComboBox));
					}

				} else { //code to set custom editor for scale type data. So that editor can show right alignment of data while editing.

					// Scale strata get the values editor even in Labels mode.
					SPSS_Format format = getFormatOfColumn(mModel.getColumnName(i));
					column.setCellEditor(new DefineTableCellEditorForValues(
							mDefineTable, mWizardDialog.getWizardModel(),
							format));
				}
			}
		}

		// Adding the custom cell editor to columns which does not have value labels.
		for (String columnName : mColumnsWithoutValueLabels) {
			// Only names that are currently columns are touched; excluded strata keep their entry
			// in the list.
			if (mModel.getColumnIdentifiers().contains(columnName)) {
				SPSS_Format format = getFormatOfColumn(columnName);
				int nColModelIndex = mDefineTable.getColumnModel().getColumnIndex(columnName);
				mDefineTable.getColumnModel().getColumn(nColModelIndex).setCellEditor(
								new CustomTableCellEditor(mDefineTable, mModel, mWizardDialog, mDialog, format));
			}
		}

		// Runs after the custom-editor loop, so in Values mode its editors replace those set for
		// columns without value labels.
		if(mIsLabelButtonHighlighted == false){
			for (int i = 0; i < nColCount - 1; i++) {
				TableColumn column1 = mDefineTable.getColumnModel().getColumn(i);
				SPSS_Format format = getFormatOfColumn(mModel.getColumnName(i));
				column1.setCellEditor(new DefineTableCellEditorForValues(
						mDefineTable, mWizardDialog.getWizardModel(), format));

			}
		}
		// Setting default editor for the last column.
		nColCount  = mDefineTable.getColumnModel().getColumnCount() - 1;
		// The last column's format is built in place, not looked up from the data source.
		mDefineTable.getColumnModel().getColumn(nColCount).setCellEditor(
				new CustomTableCellEditor(mDefineTable, mModel, mWizardDialog, mDialog, 
						new SPSS_Format(FormatType.F, (short) 8, (byte) 0)));
	}

	/**
	 * Searches the active dataset's variables for an exact name match and returns that variable's
	 * format. The result is null when no variable has that name.
	 */
	private SPSS_Format getFormatOfColumn(String columnName) {
		SPSS_Format format = null;

		LocallyUniqueId uId = ProcedureDlgMgr.getMgr().getActiveDatasetId();
		ISpssDataSrc ds = DataMgr.getDataMgr().getDataSource(uId);
		int tempColumnCount = ds.columnCount();

		for (int i = 0; i < tempColumnCount; i++) {
			ISpssVariable var = ds.getVariable(i);
			String name = var.getName();
			if (columnName.equals(name)) {
				format = var.getFormat();
				break;
			}
		}
		return format;
	}

	/**
	 * Linear scan of the list model for an element whose name equals colName exactly.
	 */
	private SpssVariable getSpssVariableFromColumnName(VariableList lst, String colName) {
		SpssVariable temp = null;
		int size = lst.getModel().getSize();
		for (int i = 0; i < size; i++) {
			temp = (SpssVariable) lst.getModel().getElementAt(i);
			if (temp != null && temp.getName().equals(colName)) {
				break;
			}
		}

		return temp;
	}
	
	/**
	 * Allows multiple selection intervals. Column selection drives the current column index, the
	 * highlighted header and the enabled state of the move and arrow buttons. Row selection only
	 * refreshes the arrow button.
	 */
	protected void addTableListener() {
		mDefineTable.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
		mDefineTable.getColumnModel().getSelectionModel().addListSelectionListener(
				new ListSelectionListener() {

					public void valueChanged(ListSelectionEvent e) {
						if (!e.getValueIsAdjusting()) {
							int firstSelectedColNum = e.getFirstIndex();
							int lastSelectedColNum = e.getLastIndex();
							int currIndex = mDefineTable.getSelectedColumn();

							if (firstSelectedColNum > -1 && lastSelectedColNum > -1) {
								int prevColIndex = sCurrentColIndex;

								if (currIndex == -1 && firstSelectedColNum == -1 && lastSelectedColNum > -1) {
									currIndex = lastSelectedColNum;
								}

								// With no selected column, the current column falls back to 0.
								sCurrentColIndex = currIndex == -1 ? 0 : currIndex;

								if (prevColIndex != sCurrentColIndex) {
									highlightColumnHeader(sCurrentColIndex);
								}

								int nColCount = mDefineTable.getModel().getColumnCount();

								// Left is enabled for columns 1 to count-2 and right for columns 0
								// to count-3, so the last column is never moved. With four
								// columns, left works on 1 and 2, and right on 0 and 1.
								mMoveLeftButton.setEnabled(sCurrentColIndex > 0 && sCurrentColIndex < nColCount -1);

								mMoveRightButton.setEnabled(sCurrentColIndex < nColCount-2);

								mTargetExcludeArrowButton.setArrowOrientation(SpssArrowButton.ButtonOrientation.right);
								mTargetExcludeArrowButton.setEnabled(
										mDefineTable.getSelectedColumn() < (mModel.getColumnCount() - 1) );
							}
						}
					}
				});

		// mModel can still be null when row selection changes before a model is attached.
		mDefineTable.getSelectionModel().addListSelectionListener(new ListSelectionListener() {
			public void valueChanged(ListSelectionEvent e) {
				if (mModel != null) {
					mTargetExcludeArrowButton.setEnabled(mDefineTable.getSelectedColumn() < (mModel.getColumnCount()-1));
				}
				mTargetExcludeArrowButton.setArrowOrientation(SpssArrowButton.ButtonOrientation.right);
			}
		});
	}

	/**
	 * All columns share one new header renderer. It keeps the previously pressed column when that
	 * index still exists, so the highlight survives column additions and removals.
	 */
	protected void setHeaderListener() {
		TableHeaderRenderer headerRenderer = new TableHeaderRenderer();
		TableColumnModel columnModel = mDefineTable.getColumnModel();

		if (mHeaderListener != null) {
			int pressedCol = mHeaderListener.getRenderer().getPushedColumn();
			if (pressedCol < columnModel.getColumnCount()) {
				headerRenderer.setPressedColumn(pressedCol);
			}
		}

		for (int i = 0; i < columnModel.getColumnCount(); i++) {
			columnModel.getColumn(i).setHeaderRenderer(headerRenderer);
		}

		// The old listener is removed before the new one is added so listeners do not pile up. On
		// the first call the field is null, and AWT ignores removing a null listener.
		mDefineTable.removeMouseListener(mHeaderListener);
		mDefineTable.getTableHeader().removeMouseListener(mHeaderListener);

		mHeaderListener = new TableHeaderMouseListener(mDefineTable, headerRenderer);
		mDefineTable.addMouseListener(mHeaderListener);
		mDefineTable.getTableHeader().addMouseListener(mHeaderListener);
	}

	/**
	 * Returns false only when the current event is Escape on the root pane; any other close is
	 * allowed.
	 */
	protected boolean canDispose() {
		boolean returnVal = true;
		// An Escape key press on the root pane does not close the dialog.
		AWTEvent event = EventQueue.getCurrentEvent();
		if(event instanceof KeyEvent
				&& event.getSource() instanceof JRootPane
				&& ((KeyEvent)event).getKeyCode() == KeyEvent.VK_ESCAPE){
			returnVal = false;
		}
		return returnVal;
	}

	/**
	 * Help opens only when a pending entry in the last column can be committed.
	 */
	class HelpAction extends AbstractAction {
		HelpAction() {
			putValue(Action.NAME, ResUtil.getCommonDlgString("IDS_HELP")); //$NON-NLS-1$
		}

		public void actionPerformed(ActionEvent e) {
			if(!stopCellEditingAndMayShowPopUp()){
				doHelp();
			}
		}
	}

	/**
	  *  Stops cell editing; returns true when the editor of the last column
	  *  could not stop editing.
	  */
	private boolean stopCellEditingAndMayShowPopUp(){
	    boolean popUpOpened = false;
	    int column = mDefineTable.getEditingColumn();
	    
	    // Only an editing column index above 0 is handled. Any other column is cancelled and the
	    // selection cleared. The last column's editor is asked to stop, and a refusal is reported
	    // as true.
	    if (column > 0) {
	    	TableColumn tableCol = mDefineTable.getColumnModel().getColumn(column);
	        if(column == mDefineTable.getColumnCount() - 1){
	            popUpOpened = !tableCol.getCellEditor().stopCellEditing();
	        }else{
	        	cancelCellEditing();
	        	mDefineTable.clearSelection();
	        }
	    }
	    return popUpOpened;
	}

	/**
	 * Cancel closes at once when nothing was modified. Otherwise it asks first; answering yes
	 * rebuilds a model from the size page's stored data before closing, and answering no keeps the
	 * dialog open.
	 */
	class CancelAction extends AbstractAction {
		CancelAction() {
			putValue(Action.NAME, ResUtil.getCommonDlgString("IDS_CANCEL")); //$NON-NLS-1$
		}

		public void actionPerformed(ActionEvent e) {
			if(!stopCellEditingAndMayShowPopUp()){
				if(mDefineTableModified){
					int option = SpssAlertOptionPane.showConfirmDialog(mWizardDialog, mWizardDialog.getResString("ERR_PFA_DEFINE_DIALOG_CANCEL_WARN_MSG"),
							VersionInfo.getAppVersionString(), 
							SpssAlertOptionPane.IconType.eWarning,
							SpssAlertOptionPane.OptionType.YES_NO_OPTION);
	
					// 1: the user answered yes
					if (option == SpssAlertOptionPane.YES_OPTION) {
						// The rebuilt model uses copies of the stored columns, so the stored data
						// is left as it was.
						WizardModel wizardModel = mWizardDialog.getWizardModel();
						BasePFAStageSizePage page = (BasePFAStageSizePage) wizardModel.getPage(mStageNumSizePageID);
						Map tableRowData = page.getTableRowData();
						Map rowData = new LinkedHashMap();
						Vector tableColumnData = page.getTableColumnData();
						Vector colData = new Vector(tableColumnData);
						int rowSize = page.getRowSize();
						if (tableRowData != null) {
							Iterator it = tableRowData.entrySet().iterator();
							int dataSize = tableRowData.size();
							for (int i = 0; i < dataSize; i++) {
								Map.Entry<String, Vector> entry = (Map.Entry) it.next();
								String key = entry.getKey();
								Vector map_val = entry.getValue();
								Vector t = new Vector(map_val);
								rowData.put(key, t);
							}
							mModel = new DefineTableModel(mDialog, mDefineTable, wizardModel, colData, rowData, mIsLabelButtonHighlighted, rowSize);
							CSTableModelListener.setModelListener(mModel, mRowHeaderListModel);
						}
						
						dispose();
					}
				}else{
					dispose();
				}
			}
		}
	}

	/**
	 * Closes only when continuePressed accepts the table; a false result keeps the dialog open for
	 * corrections.
	 */
	class ContinueAction extends AbstractAction {
		ContinueAction() {
			putValue(Action.NAME, ResUtil.getCommonDlgString("IDS_CONTINUE")); //$NON-NLS-1$
		}

		public void actionPerformed(ActionEvent e) {
			if (continuePressed()) {
				dispose();
			}
		}
	}

	/**
	 * Arrow keys on either toggle switch to the other toggle. Down and right act like up and left:
	 * focus on Values moves to Labels and turns on Labels mode, and any other toggle moves to
	 * Values. The editors and the focus order are rebuilt afterwards.
	 */
	class ButtonGroupKeylistener extends KeyAdapter {
		public void keyPressed(KeyEvent e) {
			AbstractButton button = (AbstractButton) e.getComponent();
			if (e.getKeyCode() == KeyEvent.VK_DOWN || e.getKeyCode() == KeyEvent.VK_RIGHT) {
				String buttonText = button.getText();
				// Bidi direction marks are removed so the button text can be compared with the
				// plain resource label.
				if(ComponentState.isBtdRtlOrLtr() == true && buttonText !=null && (buttonText.length()>0)){
					buttonText = ComponentState.removeBidiDirectionMarks(buttonText);
				}
				if (buttonText.equals(getResString(VALUES_BUTTON_LABEL))) {
					mLabelsButton.requestFocusInWindow();
					mLabelsButton.setSelected(true);
					mValuesButton.setSelected(false);
					mIsLabelButtonHighlighted = true;
					mModel.setFlag(mIsLabelButtonHighlighted);
					mDefineTable.repaint();
					mDefineTable.invalidate();
					addTableEditor();
					setFocusTraversalPolicy();
				} else {
					mValuesButton.requestFocusInWindow();
					mValuesButton.setSelected(true);
					mLabelsButton.setSelected(false);
					mIsLabelButtonHighlighted = false;
					mModel.setFlag(mIsLabelButtonHighlighted);
					mDefineTable.repaint();
					mDefineTable.invalidate();
					addTableEditor();
					setFocusTraversalPolicy();
				}
			} else if (e.getKeyCode() == KeyEvent.VK_UP || e.getKeyCode() == KeyEvent.VK_LEFT) {
				String buttonText = button.getText();
				if(ComponentState.isBtdRtlOrLtr() == true && buttonText !=null && (buttonText.length()>0)){
					buttonText = ComponentState.removeBidiDirectionMarks(buttonText);
				}
				if (buttonText.equals(getResString(VALUES_BUTTON_LABEL))) {
					mLabelsButton.requestFocusInWindow();
					mLabelsButton.setSelected(true);
					mValuesButton.setSelected(false);
					mIsLabelButtonHighlighted = true;
					mModel.setFlag(mIsLabelButtonHighlighted);
					mDefineTable.repaint();
					mDefineTable.invalidate();
					addTableEditor();
					setFocusTraversalPolicy();
				} else {
					mValuesButton.requestFocusInWindow();
					mValuesButton.setSelected(true);
					mLabelsButton.setSelected(false);
					mIsLabelButtonHighlighted = false;
					mModel.setFlag(mIsLabelButtonHighlighted);
					mDefineTable.repaint();
					mDefineTable.invalidate();
					addTableEditor();
					setFocusTraversalPolicy();
				}
			}

		}
	}

	/**
	 * Combo model over a fixed array of choices. Choosing an item writes it straight into the
	 * table cell the editor was opened on. Because the array never changes, list data listeners
	 * are never notified.
	 */
	public class CustomComboBoxModel implements ComboBoxModel {

		private DefaultTableModel mTableModel;
		private Object[] mValues;
		private String mSelected;
		int mColumnToEdit;
		int mRowToEdit;

		public CustomComboBoxModel(Object[] values, JTable table) {

			mValues = values;
			mTableModel = (DefaultTableModel) table.getModel();

		}

		/**
		 * Called when the editor opens. It records the target cell and writes the current value
		 * back into it.
		 */
		public void setSelectedItem(Object anItem, int row, int column) {

			mColumnToEdit = column;
			mRowToEdit = row;
			mSelected = anItem.toString();
			mTableModel.setValueAt(anItem, row, column);
			mTableModel.fireTableCellUpdated(row, column);
		}

		/**
		 * Called when the user picks an entry. It writes the value to the remembered cell, ends
		 * editing, and reselects that cell so keyboard navigation continues from it.
		 */
		public void setSelectedItem(Object item) {
			if(item != null){
				mSelected = item.toString();
				mTableModel.setValueAt(mSelected, mRowToEdit, mColumnToEdit);
				mTableModel.fireTableCellUpdated(mRowToEdit, mColumnToEdit);
				if (mDefineTable.isEditing()) {
					cancelCellEditing();
				}
				mDefineTable.clearSelection();
				mDefineTable.requestFocusInWindow();
				mDefineTable.setRowSelectionInterval(mRowToEdit, mRowToEdit);
				mDefineTable.setColumnSelectionInterval(mColumnToEdit,	mColumnToEdit);
			}
		}

		public Object getSelectedItem() {
			return mSelected;
		}

		public int getSize() {
			return mValues.length;
		}

		public Object getElementAt(int index) {
			return mValues[index];
		}

		public void addListDataListener(ListDataListener l) {
		}

		public void removeListDataListener(ListDataListener l) {
		}
	}

	/**
	 * Combo editor for stratum cells in Labels mode. Each time a cell is edited it builds a fresh
	 * model from that column's choices in mCellMap.
	 */
	public class DefineTableCellEditor extends DefaultCellEditor {
		JComboBox comboToHold;
		Object mCellValue;

		public DefineTableCellEditor(JComboBox combo) {
			super(combo);
			comboToHold = combo;
		}

		public Component getTableCellEditorComponent(JTable table, Object value,
				boolean isSelected, int row, int column) {
			mCellValue = value;
			BasePFAStageSizePage page = (BasePFAStageSizePage) mWizardDialog.getWizardModel().getPage(mStageNumSizePageID);
			// An empty cell map is filled from the size page's stored map, which is the case when
			// the dialog was populated without building one.
			if (mCellMap.size() == 0) {
				mCellMap = page.getCellValueMap();
			}
			if (mIsLabelButtonHighlighted) {
				if (value != null) {
					String colName = ((DefineTableModel) mDefineTable.getModel()).getColumnName(column);
					Vector cellValues = mCellMap.get(colName);
					if (cellValues == null) {
						cellValues = new Vector();
					}
					// Columns without stored choices get an empty model, not a failure.
					CustomComboBoxModel comboModel = new CustomComboBoxModel(cellValues.toArray(), mDefineTable);
					comboToHold.setModel(comboModel);
					((CustomComboBoxModel) comboToHold.getModel()).setSelectedItem(value.toString(), row, column);
					// after a paste the pasted cells offer the pasted values
					if (mDefineContextMenu != null && mDefineContextMenu.isPasteMenuPressed()) {
						for (CellInformation cellInfo : mDefineContextMenu.getPastedData()) {
							if (cellInfo.compare(cellInfo, new CellInformation(value, cellValues, column, row)) == 0) {
								cellValues = cellInfo.getCellEditorValues();
								CustomComboBoxModel pastedModel = new CustomComboBoxModel(cellValues.toArray(), mDefineTable);
								comboToHold.setModel(pastedModel);
								((CustomComboBoxModel) comboToHold.getModel()).setSelectedItem(value.toString(), row, column);
							}
						}
					}
					// A single blank choice means the column has no value labels, so the combo
					// lets the user type a value instead.
					if (comboToHold.getModel().getSize() == 1 && comboToHold.getModel().getElementAt(0).equals("")) {
						comboToHold.setEditable(true);
					} else {
						comboToHold.setEditable(false);
					}
					return comboToHold;
				}
				// Reached only in Labels mode with a null value. The table is marked modified and
				// no editor is returned.
				mDefineTableModified = true;
			}
			return null;
		}
	}

	/**
	 * If the last column's editor holds an invalid entry, the switch is refused. The toggles are
	 * reset with this dialog's action listeners detached, and stopping the editor is left to
	 * report the problem. Otherwise any edit is cancelled and Labels mode is applied: default
	 * editor, model flag, all column editors, toggle states and focus order.
	 */
	private void onLabelsButton() {
		boolean exitFlag = false;
		int column = mDefineTable.getEditingColumn();
		if (column > 0) {
			TableColumn tableCol = mDefineTable.getColumnModel().getColumn(column);
			if (column == mDefineTable.getColumnCount() - 1) {
				int col = mDefineTable.getEditingColumn();
				// Assumes the last column's editor is a CustomTableCellEditor, as addTableEditor
				// always sets.
				if(((CustomTableCellEditor) tableCol.getCellEditor()).isValid(col) == false){
					mLabelsButton.removeActionListener(this);
					mValuesButton.removeActionListener(this);
					mLabelsButton.setSelected(isLabelsSelected == !mLabelsButton.isSelected());
					mValuesButton.setSelected(!mLabelsButton.isSelected());
					tableCol.getCellEditor().stopCellEditing();
					exitFlag = true;
					mLabelsButton.addActionListener(this);
					mValuesButton.addActionListener(this);	
				}else{
					cancelCellEditing();
					mDefineTable.clearSelection();
				}
			}else{
				cancelCellEditing();
				mDefineTable.clearSelection();
			}
		}
		
		if(exitFlag == false){
			// mDefineEditior is the table's default editor for Object cells in Labels mode.
			mDefineTable.setDefaultEditor(Object.class, mDefineEditior);
			mIsLabelButtonHighlighted = true;
			mModel.setFlag(mIsLabelButtonHighlighted);
			mDefineTable.repaint();
			mDefineTable.invalidate();

			addTableEditor();
			mLabelsButton.setSelected(true);
			isLabelsSelected = true;
			mValuesButton.setSelected(false);
			setFocusTraversalPolicy();
		}
	}

	/**
	 * Refresh runs only when the last column can stop editing. After the rebuild, the first cell
	 * is selected and its header highlighted. Otherwise the editor's text is selected so the user
	 * can retype it.
	 */
	private void onRefreshStrataButton() {
		if(!stopCellEditingAndMayShowPopUp()){
			refreshStrataData();
	
			if (mDefineTable.isEditing()) {
				cancelCellEditing();
			}
			mDefineTable.clearSelection();
			mDefineTable.requestFocusInWindow();
			mDefineTable.setRowSelectionInterval(0, 0);
			mDefineTable.setColumnSelectionInterval(0, 0);
			highlightColumnHeader(0);
		}else{
			((JTextField)mDefineTable.getEditorComponent()).selectAll();
		}
	}

	/**
	 * Mirror of onLabelsButton for Values mode, with the same check on the last column, except
	 * that the table's default editor is left unchanged.
	 */
	private void onValuesButton() {
		boolean exitFlag = false;
		int column = mDefineTable.getEditingColumn();
		if (column > 0) {
			TableColumn tableCol = mDefineTable.getColumnModel().getColumn(column);
			if (column == mDefineTable.getColumnCount() - 1) {
				int col = mDefineTable.getEditingColumn();
				if(((CustomTableCellEditor) tableCol.getCellEditor()).isValid(col) == false) {
					mLabelsButton.removeActionListener(this);
					mValuesButton.removeActionListener(this);
					mValuesButton.setSelected(!isLabelsSelected == mValuesButton.isSelected());
					mLabelsButton.setSelected(!mValuesButton.isSelected());
					tableCol.getCellEditor().stopCellEditing();
					exitFlag = true;
					mLabelsButton.addActionListener(this);
					mValuesButton.addActionListener(this);
				}else{
					cancelCellEditing();
					mDefineTable.clearSelection();
				}
			} else{
				cancelCellEditing();
				mDefineTable.clearSelection();
			}
			
		}
		if(exitFlag == false){
			
			mIsLabelButtonHighlighted = false;
			mModel.setFlag(mIsLabelButtonHighlighted);
			mDefineTable.repaint();
			mDefineTable.invalidate();
			
			addTableEditor();
			mValuesButton.setSelected(true);
			mLabelsButton.setSelected(false);
			isLabelsSelected = false;
			mValuesButton.setOpaque(true);

			setFocusTraversalPolicy();
		}
	}

	/**
	 * Swaps the current column with its right neighbour. Setting the data vector again makes the
	 * table re-read the swapped columns. Editors are reinstalled because each one is tied to a
	 * column position. For example, current index 1 of four columns swaps columns 1 and 2 and
	 * becomes 2, which then disables the right button.
	 */
	private void onMoveRightButton() {
		int nColCount = mDefineTable.getModel().getColumnCount();
		if (sCurrentColIndex < nColCount - 1 && sCurrentColIndex  >= 0) {
			mModel.swapColumnValue(sCurrentColIndex , sCurrentColIndex + 1);
			Vector data = mModel.getDataVector();
			Vector columnIdentifiers = mModel.getColumnIdentifiers();
			int lead = mDefineTable.getSelectionModel().getLeadSelectionIndex();
			
			int row = lead == -1 ? 0 : lead;
			// The lead row is read before the reset so the same row can be reselected afterwards,
			// or row 0 when there was none.
			mModel.setDataVector(data, columnIdentifiers);
			sCurrentColIndex++;
			mModel.fireTableDataChanged();
			mMoveLeftButton.setEnabled(sCurrentColIndex > 0 && sCurrentColIndex < nColCount - 1);
			mMoveRightButton.setEnabled(sCurrentColIndex < nColCount-2);

			addTableEditor();
			selectTableCell(row, sCurrentColIndex);
		}
	}

	/**
	 * Swaps the current column with its left neighbour and decreases the index. The button state
	 * keeps this from running on column 0.
	 */
	private void onMoveLeftButton() {
		int nColCount = mDefineTable.getModel().getColumnCount();
		if (sCurrentColIndex  >= 0) {
			mModel.swapColumnValue(sCurrentColIndex , sCurrentColIndex - 1);
			Vector data = mModel.getDataVector();
			Vector columnIdentifiers = mModel.getColumnIdentifiers();
			int lead = mDefineTable.getSelectionModel().getLeadSelectionIndex();

			int row = lead == -1 ? 0 : lead;
			mModel.setDataVector(data, columnIdentifiers);
			mModel.fireTableDataChanged();
			sCurrentColIndex--;
			mMoveLeftButton.setEnabled(sCurrentColIndex > 0 && sCurrentColIndex < nColCount - 1);
			mMoveRightButton.setEnabled(sCurrentColIndex<nColCount-2);

			addTableEditor();
			selectTableCell(row, sCurrentColIndex);
		}
	}

	/**
	 * Stores the focus cell as x = column, y = row. keyReleased reads it back after Enter leaves
	 * no selection.
	 */
	private void selectTableCell(int r, int c) {

		highlightColumnHeader(c);

		mDefineTableFocusCell.setLocation(c, r);
		mDefineTable.setRowSelectionInterval(r, r);
		mDefineTable.setColumnSelectionInterval(c, c);
		mDefineTable.requestFocusInWindow();
	}

	/**
	 * Moves columns between the table and the exclude list in the direction the arrow points.
	 * Right removes the selected stratum columns; left adds the selected excluded variables before
	 * the last column. Both need the last column's editor to accept any pending entry.
	 */
	@SuppressWarnings("unchecked")
	private void onTargetExcludeArrowButton() {
		if (!stopCellEditingAndMayShowPopUp()) {
			SpssArrowButton.ButtonOrientation orientation = mTargetExcludeArrowButton.getArrowOrientation();
			int[] selColumns = mDefineTable.getSelectedColumns();
			int colCount = mDefineTable.getModel().getColumnCount();

			// With no selected cells, the last clicked header is used, unless it is the last
			// column.
			if (selColumns.length == 0 && mSelectedHeaderPos >= 0 && mSelectedHeaderPos < colCount - 1) {
				selColumns = new int[1];
				selColumns[0] = mSelectedHeaderPos;
			}

			if (orientation.equals(SpssArrowButton.ButtonOrientation.right) && selColumns.length > 0) {
				int fromIndex, toIndex;
				fromIndex = mExcludeListModel.getSize();
				toIndex = mExcludeListModel.getSize();
				Map valueImageMap = ((PFAStage1DesignPage) mWizardDialog.getWizardModel().getPage("STAGE1_DESIGN_PAGE_ID")).getValueImageMap();
				
				for (int i = 0; i < selColumns.length; i++) {
					
					// Each removal shifts later columns left by one, so the i-th selected index is
					// reduced by i. Selected columns 1 and 3 are removed as 1 and then 2.
					int selIndex = selColumns[i] - i;
					String colName = mDefineTable.getModel().getColumnName(selIndex);
					
					mExcludeListModel.addElement((ISpssVariable) valueImageMap.get(colName));
					mTargetExcludeList.setSelectedValue(valueImageMap.get(colName), true);
					
					/* This is to remove columns from the model */
					DefineTableModel dtm = (DefineTableModel) mDefineTable.getModel();
					toIndex++;

					TableColumn nTableColumn = mDefineTable.getColumnModel().getColumn(selIndex);
					int modelIndex = selIndex;
					Vector v = dtm.getColumnIdentifiers();

					// The column is removed from the view, the identifiers, the row data map and
					// the model, so none of them keeps a stale entry.
					mDefineTable.removeColumn(nTableColumn);

					colCount--;
					mColNamesContainsNoMissingVal.remove(colName);
					v.removeElementAt(modelIndex);
					mModel.getRowData().remove(colName);
					mModel.deleteColumn(colName);
					Enumeration enumE1 = mDefineTable.getColumnModel().getColumns();
					
					// Model indexes of the remaining view columns at or after the removed one drop
					// by one, so each view column still points at its own data.
					while (enumE1.hasMoreElements()) {
						TableColumn element = (TableColumn) enumE1.nextElement();
						if (element.getModelIndex() >= modelIndex) {
							element.setModelIndex(element.getModelIndex() - 1);
						}
					}
					
					dtm.fireTableStructureChanged();
					// The newly excluded variables stay selected in the list, from the old list
					// size to the new last index.
					mTargetExcludeList.setSelectionInterval(fromIndex, toIndex - 1);
				}
				addTableEditor();
				mTargetExcludeList.requestFocusInWindow();

				mDefineTable.setRowSelectionInterval(0, 0);
				mDefineTable.setColumnSelectionInterval(0, 0);

				mMoveLeftButton.setEnabled(sCurrentColIndex > 0 && sCurrentColIndex < colCount - 1);
				mMoveRightButton.setEnabled(sCurrentColIndex<colCount-2);

				mTargetExcludeArrowButton.setArrowOrientation(SpssArrowButton.ButtonOrientation.left);
			}

			if (orientation.equals(SpssArrowButton.ButtonOrientation.left)) {
				Vector colHeaders = (Vector) mModel.getColumnIdentifiers();
				int selLength;
				int flag = 0;
				
				ISpssVariable[] selectedValues = mTargetExcludeList.getSelectedValues();
				// At most five stratum columns are allowed, and the units column is not counted.
				// With three strata plus units, moving three back gives 6 and is refused, while
				// moving two gives 5 and is accepted.
				if (colHeaders.size() - 1 + selectedValues.length > 5 ) {

					SpssAlertOptionPane.showInformationMessageDialog(mWizardDialog, mWizardDialog.getResString("ERR_PFA_DEFINE_DIALOG_SIZE_WARN_MSG"), VersionInfo.getAppVersionString());
					selLength = 0;
				} else {
					selLength = selectedValues.length;
				}
				int firstSelItem = 0;
				int lastSelItem = 0;

				if (selLength != 0) {
					for (int i = 0; i < selLength; i++) {
						SpssVariable selectedValue = (SpssVariable) selectedValues[i];
						mExcludeListModel.removeElement(selectedValue);
						DefineTableModel dm = (DefineTableModel) mDefineTable.getModel();
						int colCount2 = dm.getColumnCount();

						// Each variable is inserted just before the last column, so the count or
						// proportion column stays last.
						TableColumn columToBeAdded = new TableColumn(colCount2 - 1);
						if (flag == 0) {
							/*
							 * Getting the initial and last positions of the
							 * added items
							 */
							firstSelItem = colCount2 - 1;
							flag = 1;
						}
						lastSelItem = colCount2 - 1;

						Vector colValues = new Vector();
						// New columns are blank for every data row plus the four blank rows.
						for (int j = 0; j < (mMaxsize + 4); j++) {
							colValues.add("");
						}

						if (selectedValue != null) {
							columToBeAdded.setHeaderValue(selectedValue.getName());
							dm.addColumn(selectedValue.getName(), colValues, colCount2 - 1);
							dm.fireTableStructureChanged();
							
							setHeaderListener();
						}

						colCount++;
						addTableEditor();
						mDefineTable.repaint();
						mDefineTable.addColumnSelectionInterval(firstSelItem,
								lastSelItem);
					}

					mTargetExcludeArrowButton.setArrowOrientation(SpssArrowButton.ButtonOrientation.right);
					mMoveLeftButton.setEnabled(sCurrentColIndex > 0 && sCurrentColIndex < colCount - 1);
					mMoveRightButton.setEnabled(sCurrentColIndex<colCount-2);
										
				} else {
					mTargetExcludeList.requestFocusInWindow();
				}
			}
		}
	}

	/**
	 * Sets the keyboard focus order of the dialog's components.
	 */
	protected void setFocusTraversalPolicy() {
		Vector<Component> cmps = new Vector<Component>();
		cmps.add(mDefineTable);
		cmps.add(mTargetExcludeArrowButton);
		cmps.add(mTargetExcludeList);
		cmps.add(mMoveLeftButton);
		cmps.add(mMoveRightButton);
		cmps.add(mRefreshStrataButton);

		int count = mCmdButtonPanel.getComponentCount();
		for (int i = 0; i < count; ++i) {
			cmps.add(mCmdButtonPanel.getComponent(i));
		}

		// Only the selected toggle is in the focus cycle, so this is rerun after every switch
		// between Labels and Values.
		if (mIsLabelButtonHighlighted) {
			cmps.add(mLabelsButton);
		} else {
			cmps.add(mValuesButton);
		}
		
		DialogFocusTraversalPolicy policy = new DialogFocusTraversalPolicy(cmps, false);
		setFocusTraversalPolicy(policy);
	}

	/**
	 * Creates and wires every component. Must run before the layout and before any populate call,
	 * since those read the table, lists and buttons it creates. Labels mode starts selected.
	 */
	private void initVars() {
		mSizeSpecsLabel = DialogUtil.createLabel(this, SIZE_SPECS_LABEL); 
		mSizeSpecsLabel.setLabelFor(null);

		ToggleButtonAction labelsButtonAction = new ToggleButtonAction(this, LABELS_BUTTON_LABEL);
		mLabelsButton = new JToggleButton(labelsButtonAction);
		ToggleButtonAction valuesButtonAction = new ToggleButtonAction(this, VALUES_BUTTON_LABEL);
		mValuesButton = new JToggleButton(valuesButtonAction);
		mDefineTable = new DefineTableModel.CSSizesTable();

		mDefineTable.setDragSupported(true);
		
		mDefineTable.getTableHeader().setReorderingAllowed(false);
		mDefineTable.getSelectionModel().addListSelectionListener(this);
		mDefineTable.setMinimumSize(new Dimension(350, 150));
		mDefineTable.setRowHeight(20);
		mDefineTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);

		mRowHeaderListModel = new DefaultListModel(); // row header
		mRowHeaderList = new JList(mRowHeaderListModel);
		// The row header shares the table's selection model and row height, so header rows line up
		// with table rows and select with them.
		mRowHeaderList.setSelectionModel(mDefineTable.getSelectionModel());
		mRowHeaderList.setFixedCellHeight(mDefineTable.getRowHeight());

		LookAndFeel.installColorsAndFont(mRowHeaderList, "TableHeader.background", "TableHeader.foreground", "TableHeader.font");
		mRowHeaderList.setCellRenderer(new RowHeaderRenderer()); // Row header
		mScrollPane = new JScrollPane(mDefineTable);
		mScrollPane.setPreferredSize(mDefineTable.getMinimumSize());
		mScrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
		mScrollPane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
		mScrollPane.setRowHeaderView(mRowHeaderList);
		ToggleButtonAction moveLeftButtonAction = new ToggleButtonAction(this, MOVE_LEFT_BUTTON_LABEL);
		mMoveLeftButton = new JButton(moveLeftButtonAction);

		ToggleButtonAction moveRightButtonAction = new ToggleButtonAction(this, MOVE_RIGHT_BUTTON_LABEL);
		mMoveRightButton = new JButton(moveRightButtonAction);

		ToggleButtonAction RefreshStrataButtonAction = new ToggleButtonAction(this, REFRESH_STRATA_BUTTON_LABEL);
		mRefreshStrataButton = new JButton(RefreshStrataButtonAction);
		mTargetExcludeList = new TargetVariableList();

		mTargetExcludeList.setIdentifier(PLAIN_LIST_KEY);
		mExcludeListModel = mTargetExcludeList.getModel();

		mTargetExcludeList.setMinimumSize(new Dimension(220, 160));
		mTargetExcludeScrollPane = new JScrollPane(mTargetExcludeList);
		mTargetExcludeScrollPane.setPreferredSize(mTargetExcludeList.getMinimumSize());
		mTargetExcludeScrollPane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
		mTargetExcludeScrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);

		mTargetExcludeArrowButton = new ComponentsArrowButton(SpssArrowButton.ButtonOrientation.right);
		// The arrow points right while the table is active and left while the exclude list is
		// active.
		mTargetExcludeArrowButton.registerComponents(mDefineTable, SpssArrowButton.ButtonOrientation.right);
		mTargetExcludeArrowButton.registerComponents(mTargetExcludeList, SpssArrowButton.ButtonOrientation.left);

		mExcludeLabel = DialogUtil.createLabel(this, EXCLUDE_LABEL);
		mExcludeLabel.setLabelFor(mTargetExcludeList);

		ButtonGroupKeylistener listener = new ButtonGroupKeylistener();
		mLabelsButton.addKeyListener(listener);
		mValuesButton.addKeyListener(listener);
		
		// add action Listener to Labels and values button
		mLabelsButton.addActionListener(this);
		mValuesButton.addActionListener(this);
		mLabelsButton.addFocusListener(this);
		mValuesButton.addFocusListener(this);

		// Both toggles are made 6 pixels wider than their preferred size.
		Dimension dim = mValuesButton.getPreferredSize();
		dim.width += 6;
		mValuesButton.setPreferredSize(dim);

		dim = mLabelsButton.getPreferredSize();
		dim.width += 6;
		mLabelsButton.setPreferredSize(dim);

		// Outside the Mac native look, the toggles get a pressed border, which focusGained and
		// focusLost swap for a blue one while focused.
		if(OSInfo.getOSType() != OSInfo.OSType.MAC || (OSInfo.getOSType() == OSInfo.OSType.MAC && !isMacNativeLAF())){
			mValuesButton.setBorder(UIManager.getBorder("Button.borderPressed"));
			mLabelsButton.setBorder(UIManager.getBorder("Button.borderPressed"));
		}

		mLabelsButton.setSelected(true);// labels button selected by default
		isLabelsSelected = true;
		mCellMap = new LinkedHashMap();
		mColumnsWithoutValueLabels = new Vector<String>();
		mIsLabelButtonHighlighted = true;
		mMoveRightButton.addActionListener(this);
		mMoveLeftButton.addActionListener(this);

		mTargetExcludeList.addFocusListener(this); // to update exclude button
													// according to the list
													// mode
		mTargetExcludeList.addMouseListener(new MouseAdapter() {
			public void mouseClicked(MouseEvent e) {
				if(!stopCellEditingAndMayShowPopUp()){
					mTargetExcludeArrowButton.setArrowOrientation(SpssArrowButton.ButtonOrientation.left);
					
					// enable exclude arrow button if exclude list is not empty
					mTargetExcludeArrowButton.setEnabled(mExcludeListModel.getSize() > 0);
				}
			}
		});

		
		// Cell selection lets a single cell be selected, which the move, exclude and key handlers
		// rely on for the current column.
		mDefineTable.setCellSelectionEnabled(true);
		
		mDefineTable.addKeyListener(this);
		
		mTargetExcludeArrowButton.addActionListener(this);

		mDefineTable.addFocusListener(this); // to update exclude button according to table mode

		mRefreshStrataButton.addActionListener(this);

		addTableListener();
		addTableHeaderMouseListener();

		mDefineTableModified = false;// set when the define table data has been modified
		// Changes to the exclude list enable or disable the refresh button through intervalAdded
		// and intervalRemoved.
		mTargetExcludeList.getModel().addListDataListener(this);// to update the refresh strata button when the exclude list changes

		mColNamesContainsNoMissingVal = new Vector();
		
		AbstractAction focusNext =
		   new AbstractAction() {
			public void actionPerformed(ActionEvent e) {
			   KeyboardFocusManager currentKeyboardFocusManager = 
				  KeyboardFocusManager.getCurrentKeyboardFocusManager();
			   currentKeyboardFocusManager.focusNextComponent();
			} 
		};
		
		AbstractAction focusPrevious =
			   new AbstractAction() {
				public void actionPerformed(ActionEvent e) {
				   KeyboardFocusManager currentKeyboardFocusManager =   
					  KeyboardFocusManager.getCurrentKeyboardFocusManager();
				   currentKeyboardFocusManager.focusPreviousComponent();
				} 
			};
			
		DefineTableModel.TablePasteAction doActionPaste = new DefineTableModel.TablePasteAction(mDefineTable);
		
		InputMap im = mDefineTable.getInputMap(JComponent.WHEN_FOCUSED);
		// Tab and Shift+Tab move focus out of the table to the next or previous component, instead
		// of moving between cells.
		im.put(KeyStroke.getKeyStroke(KeyEvent.VK_TAB, 0), "tabOut");
	    im.put(KeyStroke.getKeyStroke(KeyEvent.VK_TAB, KeyEvent.SHIFT_MASK), "tabIn");
	    InputMap im1 = mDefineTable.getInputMap(JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT);
		// Paste is bound for the table and its descendants, so Ctrl+V also works while a cell
		// editor has focus.
		im1.put(KeyStroke.getKeyStroke(KeyEvent.VK_V, KeyEvent.CTRL_DOWN_MASK), "doPaste");
		mDefineTable.getActionMap().put("tabIn", focusPrevious);
		mDefineTable.getActionMap().put("tabOut", focusNext);
		mDefineTable.getActionMap().put("doPaste", doActionPaste);
		//to show right click context menu on the define sizes table in complex sample.
		mDefineTable.addMouseListener(new MouseAdapter() {
			
			public void mousePressed(MouseEvent e) {
				maybeShowPopup(e, 0); // cell menu
			}

			public void mouseReleased(MouseEvent e) {

				maybeShowPopup(e, 0);

			}
		});
		
		//to show right click context menu on the row headers of define sizes table in complex sample.
		mRowHeaderList.addMouseListener(new MouseAdapter() {
			public void mousePressed(MouseEvent e) {
				maybeShowPopup(e, 2); // row header menu
				
				// A double left click on a row header selects the whole table row.
				int rowIndex = mRowHeaderList.getSelectedIndex();
				boolean leftMouse = e.getButton() == MouseEvent.BUTTON1;
				
				if(leftMouse && e.getClickCount() > 1) {
					mDefineTable.setRowSelectionInterval(rowIndex, rowIndex);
				}
			}

			public void mouseReleased(MouseEvent e) {
				maybeShowPopup(e, 2);
			}
		});
	}

	/*
	 * Generates the default cell value map(containing the data available on the define dialog) after the continue is pressed. 
	 *
	 */
	private Map<String, Vector<Object>> createDefaultCellValueMapAfterContinue(Vector<String> columnNamesList, Vector<Vector<Object>> data)
	{
		// Starts from a copy of the default layout and, for each default row, finds the first
		// current row whose stratum values all match it. That row's count or proportion is written
		// into the default row. For example, if default row 2 is (a1, b2) and current row 0 is
		// (a1, b2, 50), the count column's entry 2 becomes 50. The map copy shares the column
		// vectors, so mDefaultCellValueMap sees the same change.
		HashMap<String, Vector<Object>> newDefaultCellValueMap = new LinkedHashMap<String, Vector<Object>>(mDefaultCellValueMap);

		int defaultColumnMaxRows = 0;
		for(Vector<Object> value: newDefaultCellValueMap.values())
		{
			defaultColumnMaxRows = Math.max(defaultColumnMaxRows, value.size());
		}
		
		int currentColumnMaxRows = 0;
		for(Vector<Object> columnValue: data)
		{
			currentColumnMaxRows = Math.max(currentColumnMaxRows, columnValue.size());
		}
		
		// colIndex walks the rows of the current data, since data holds one vector per column.
		for(int rowIndex = 0; rowIndex < defaultColumnMaxRows; rowIndex++)
		{
			for(int colIndex = 0; colIndex < currentColumnMaxRows; colIndex++)
			{
				/*This section is to find out if the combination of colIndex and row index i.e. row, is already present in the defaultCellValueMap or not.*/
				boolean presentInDefaultCellValueMap = true;
				boolean foundRegardingCount = false;
				Object countAtColIndex = null;
				Vector<Object> countColumn = null;
				Iterator<Map.Entry<String, Vector<Object>>> entrySetIterator = newDefaultCellValueMap.entrySet().iterator();
				
				while(!foundRegardingCount && presentInDefaultCellValueMap && entrySetIterator.hasNext())
				{
					Map.Entry<String, Vector<Object>> entry = entrySetIterator.next();
					for(int i = 0; i < columnNamesList.size(); i++)
					{
						if(columnNamesList.get(i).equals(entry.getKey()))
						{
							// The count and proportion columns are not compared; they only supply
							// the value to copy.
							if(!entry.getKey().equals(mWizardDialog.getResString(PROPORTION)) && !entry.getKey().equals(mWizardDialog.getResString(COUNT)))
							{
								if(!data.get(i).get(colIndex).toString().equals(entry.getValue().get(rowIndex).toString()))
								{
									presentInDefaultCellValueMap = false;
									foundRegardingCount = true;
									break;
								}
							}
							else{
								countAtColIndex = data.get(i).get(colIndex);
								countColumn = entry.getValue();
							}
						}	
					}
				}

				/*Inserting the regarding count if the combination of colindex and rowindex, i.e row is already present in defaultcellvaluemap*/
				if(presentInDefaultCellValueMap && countColumn != null && countAtColIndex != null)
				{		
					// Only the first matching current row is used for each default row.
					countColumn.set(rowIndex, countAtColIndex);
					break;
				}
			}
		}
		return newDefaultCellValueMap;
	}
	
	/*
	 * Puts the typed character into the combo box editor of the selected column.
	 */
	public void keyTyped(KeyEvent e) {

		// Starts an entry from a typed character. When the selected column's editor is a combo and
		// the stratum is not scale, the combo is made editable and the character replaces its
		// text.
		if (e.isAltDown() || e.isConsumed()) {
			return;
		}
        
		char keyChar = e.getKeyChar();
		
		// Delete and Enter are not typed into the combo.
		if (keyChar != KeyEvent.VK_DELETE && keyChar != KeyEvent.VK_ENTER) {


			PFAStage1DesignPage stage1DesignPage = (PFAStage1DesignPage) mWizardDialog.getWizardModel().getPage("STAGE1_DESIGN_PAGE_ID");
			int selCol = mDefineTable.getColumnModel().getSelectionModel().getLeadSelectionIndex();

			if (selCol == -1 && mDefineTable.isEditing()) {
				selCol = mDefineTable.getEditingColumn();
			}

			if (selCol > -1) {
				String colName = getDefineTableModel().getColumnName(selCol);
				
				SpssVariable tempSpssVar = getSpssVariableFromColumnName(stage1DesignPage.getStrataTargetList(), colName);

				MeasurementLevel msrLevel = tempSpssVar==null ? MeasurementLevel.nominal : tempSpssVar.getMeasurementLevel();
				int nColModelIndex = mDefineTable.getColumnModel().getColumnIndex(colName);
				TableColumn column = mDefineTable.getColumnModel().getColumn(nColModelIndex);

				SPSS_Format format = getFormatOfColumn(colName);

				// Only combo editors are affected; scale columns and the custom editors are left
				// alone.
				if (msrLevel != MeasurementLevel.scale && column.getCellEditor() instanceof DefineTableCellEditor) {
					DefineTableCellEditor defineTableCellEditor = (DefineTableCellEditor) column.getCellEditor();
					FormatType format_type = format.getFormatType();
					if (format_type.isNumericFormat() == false) { // combo box for a non-numeric format.
						JComboBox combo1 = (JComboBox) defineTableCellEditor.getComponent();
						combo1.setEditable(true);
						combo1.getEditor().selectAll();
						combo1.getEditor().setItem(Character.valueOf(e.getKeyChar()));
					} else { // FloatComboBox for a numeric format
						FloatComboBox combo1 = (FloatComboBox) defineTableCellEditor.getComponent();
						combo1.setEditable(true);
						combo1.getEditor().selectAll();
						combo1.getEditor().setItem(Character.valueOf(e.getKeyChar()));
					}
				}
			}
		}

	}

	/**
	  * Remembers the table cell when Enter is pressed in a combo box editor of the table.
	  */
	protected void setDefineTableFocusCell(KeyEvent e){
		// On Enter in a combo editor inside the table with its popup closed, records the selected
		// cell, or else the editing cell, or else the first cell.
		if (e.getKeyChar() == KeyEvent.VK_ENTER) {
			if(e.getSource() instanceof JComboBox){
				JComboBox tempCombo = (JComboBox) e.getSource();
				if(tempCombo.getParent() instanceof JTable){
					if(!tempCombo.isPopupVisible()){

						int selRow = mDefineTable.getSelectedRow();
						int selCol = mDefineTable.getSelectedColumn();

						if (selRow == -1 || selCol == -1) {
							if (mDefineTable.isEditing()) {
								selRow = mDefineTable.getEditingRow();
								selCol = mDefineTable.getEditingColumn();
							} else {
								selRow = 0;
								selCol = 0;
							}
						}	
						mDefineTableFocusCell.setLocation(selCol, selRow);
					}
				}
			}
		}
	}
	
	public void keyPressed(KeyEvent e) {
		if (e.isAltDown() || e.isConsumed()) {
			return;
		}
		setDefineTableFocusCell(e);
	}

	/**
	 * Ctrl+Shift+F10 on a known cell cancels editing and passes the cell to Switchboard.pressCell.
	 * Arrow keys and Enter outside editing sync the current column and the move and arrow buttons.
	 */
	public void keyReleased(KeyEvent e) {
		
		if (e.isAltDown() || e.isConsumed()) {
			return;
		}
		
		int keyEvt = e.getKeyCode();
		int rowIndex = mDefineTable.getSelectedRow();
		int colIndex = mDefineTable.getSelectedColumn();
		if(rowIndex == -1 && colIndex == -1 && mDefineTable.isEditing()){
			rowIndex = mDefineTable.getEditingRow();
			colIndex = mDefineTable.getEditingColumn();
		}
		// After Enter on the table clears the selection, the cell stored by
		// setDefineTableFocusCell is used instead.
		if(rowIndex == -1 && colIndex == -1){
			if (keyEvt == KeyEvent.VK_ENTER && e.getSource() instanceof JTable) {
				rowIndex = (int)mDefineTableFocusCell.getY() ;
				colIndex = (int) mDefineTableFocusCell.getX();
			}
		}
		
		if (keyEvt == KeyEvent.VK_F10 && e.isShiftDown() && e.isControlDown()) {
			try {
				if (rowIndex >= 0 && colIndex >= 0) {
					cancelCellEditing();
					e.consume();
					Switchboard.pressCell(mDefineTable, colIndex, rowIndex, 4, true);
					mDefineTable.setRowSelectionInterval(rowIndex, rowIndex);
					mDefineTable.setColumnSelectionInterval(colIndex, colIndex);
				}
			} catch (Exception ex) {
				ex.printStackTrace();
			}
		} else if (!mDefineTable.isEditing() && (keyEvt == KeyEvent.VK_ENTER || keyEvt == KeyEvent.VK_LEFT
												|| keyEvt == KeyEvent.VK_RIGHT || keyEvt == KeyEvent.VK_UP
												|| keyEvt == KeyEvent.VK_DOWN)
												&& (rowIndex >= 0 && colIndex >= 0)) {
			
			// Keyboard navigation updates both the current column and the header position, so the
			// exclude arrow then acts on this column.
			mSelectedHeaderPos = colIndex;
			sCurrentColIndex = colIndex;
			int nColCount = mDefineTable.getModel().getColumnCount();
			mMoveLeftButton.setEnabled(sCurrentColIndex > 0 && sCurrentColIndex < nColCount - 1);
			mMoveRightButton.setEnabled(sCurrentColIndex < nColCount-2);
			
			mTargetExcludeArrowButton.setEnabled(
					colIndex < (mModel.getColumnCount() - 1));
		}
	}

	/**
	 * Marks the column as pressed in its header renderer and repaints the header at once. Nothing
	 * happens when the column has no TableHeaderRenderer.
	 */
	protected void highlightColumnHeader(int pressedColumn) {
		TableHeaderRenderer headerRenderer = (TableHeaderRenderer) mDefineTable.getColumnModel().getColumn(pressedColumn).getHeaderRenderer();
		if (headerRenderer != null) {
			headerRenderer.setPressedColumn(pressedColumn);
			mDefineTable.getTableHeader().paintAll(mDefineTable.getTableHeader().getGraphics());
		}
	}

	//FocusListener Methods
	public void focusGained(FocusEvent e) {

		// Focus on the table points the arrow right. Focus on the exclude list points it left and
		// enables it only when the list is not empty.
		if (e.getSource().equals(mDefineTable)) {
			mTargetExcludeArrowButton.setArrowOrientation(SpssArrowButton.ButtonOrientation.right);

		}
		
		if (e.getSource().equals(mTargetExcludeList)) {
			mTargetExcludeArrowButton.setArrowOrientation(SpssArrowButton.ButtonOrientation.left);
			mTargetExcludeArrowButton.setEnabled(mExcludeListModel.getSize() > 0);
		}

		// The blue focus border is applied only outside the Mac native look.
		if((OSInfo.getOSType() != OSInfo.OSType.MAC || (OSInfo.getOSType() == OSInfo.OSType.MAC && !isMacNativeLAF())) ){//the border is kept for the mac native look and feel
			if (e.getSource().equals(mLabelsButton)) {
				mLabelsButton.setBorder(new LineBorder(Color.blue));
			}
			
			if (e.getSource().equals(mValuesButton)) {
				mValuesButton.setBorder(new LineBorder(Color.blue));
			}
		} 
	}

	/**
	 * Restores the pressed border that initVars gave the toggles.
	 */
	public void focusLost(FocusEvent e) {

		if (OSInfo.getOSType() != OSInfo.OSType.MAC || (OSInfo.getOSType() == OSInfo.OSType.MAC && !isMacNativeLAF())) {// the border is kept for the mac native look and feel
			if (e.getSource().equals(mLabelsButton)) {
				mLabelsButton.setBorder(UIManager.getBorder("Button.borderPressed"));
			}

			if (e.getSource().equals(mValuesButton)) {
				mValuesButton.setBorder(UIManager.getBorder("Button.borderPressed"));
			}
		}

	}

	/**
	 * The Mac native look is recognized by "Aqua" in the look-and-feel class name.
	 */
	public boolean isMacNativeLAF() {
		LookAndFeel lookAndFeel = UIManager.getLookAndFeel();
		return lookAndFeel.getClass().getName().contains("Aqua"); //$NON-NLS-1$
	}

	// ListDataListener implementation
	public void contentsChanged(ListDataEvent e) {
	}

	/**
	 * Adding to the exclude list enables refresh only while the table still has more than two
	 * columns.
	 */
	public void intervalAdded(ListDataEvent e) {
		if (mModel != null) {
			mRefreshStrataButton.setEnabled(mModel.getColumnCount() > 2);
		}
	}

	/**
	 * Removals also reset the header listener, since a column usually comes back into the table at
	 * the same time.
	 */
	public void intervalRemoved(ListDataEvent e) {
		setHeaderListener();
		
		if (mModel != null) {
			mRefreshStrataButton.setEnabled(mModel.getColumnCount() >= 1);
		}
	}

	/**
	 * Safe to call before the command buttons exist; a null action is skipped.
	 */
	public void enableContinue(boolean val) {
		if (mContinueAction != null)
			mContinueAction.setEnabled(val);
	}

	public void setDefineTableModifiedFlag(boolean val) {
		mDefineTableModified = val;
	}

	public Vector<String> getColNamesWithoutVals() {
		return mColNamesContainsNoMissingVal;
	}

	/**
	 * Reverse lookup in the stage's value-label map: returns the key whose label equals value in
	 * that column. The input is returned unchanged when the column has no labels, no label
	 * matches, or selColumn is -1.
	 */
	public Object getKey(Object value, int selColumn) {
		BasePFAStageDesignPage designPage = (BasePFAStageDesignPage) mWizardDialog.getWizardModel().getPage(mStageNumDesignPageID);
		Map valueLabelMap = designPage.getValueLabelMap();
		if (selColumn != -1) {
			String colName = ((DefineTableModel) mDefineTable.getModel()).getColumnName(selColumn);
			if (valueLabelMap.containsKey(colName)) {

				Map tempMap = (Map) valueLabelMap.get(colName);
				int tempSize = tempMap.size();

				Iterator iterator = tempMap.entrySet().iterator();
				for (int i = 0; i < tempSize; i++) {
					Map.Entry entry = (Map.Entry) iterator.next();
					Object tempKey = entry.getKey();
					Object tempValue = entry.getValue();

					if (tempValue.equals(value)) {
						return tempKey; // Returns the key for this
										// value-label pair.
					}
				}
			}
		}
		return value; // No such key found.
	}

	/**
	 * Forward lookup of the label for key, compared as a string. Returns "" for column -1 or a
	 * column without labels, and null when the column has labels but not this key.
	 */
	public Object getValue(Object key, int selColumn) {
		BasePFAStageDesignPage designPage = (BasePFAStageDesignPage) mWizardDialog.getWizardModel().getPage(mStageNumDesignPageID);
		Map valueLabelMap = designPage.getValueLabelMap();
		if (selColumn != -1) {
			String colName = ((DefineTableModel) mDefineTable.getModel()).getColumnName(selColumn);
			if (valueLabelMap.containsKey(colName)) {
					Map tempMap = (Map) valueLabelMap.get(colName);
					return tempMap.get(key.toString());
			}
		}
		return "";
	}

	
	/**
	 * On some platforms (like Mac) the popup triggering action is the release
	 * event, on others (like Windows) it is the pressed event.
	 * 
	 * @param e
	 */
	private void maybeShowPopup(MouseEvent e, int contxtMenuType) {
		// Display context menu
		if (e.isPopupTrigger()&& mDefineTable.isEnabled()) {
			Point p1 = new Point(e.getX(), e.getY());
			// The column under the pointer is converted to its model index by name before being
			// passed to the context menu.
			int selCol = mDefineTable.columnAtPoint(p1);
			int selRow = mDefineTable.rowAtPoint(p1);
			String colEntryName = mDefineTable.getColumnName(selCol);
			int tablePoint = mDefineTable.getColumn(colEntryName).getModelIndex();
			if (selRow >= 0 && selRow < mDefineTable.getRowCount()) {
				cancelCellEditing();
				// The menu is created once and reused. It keeps the model and cell map passed at
				// first use, and its flag is set on every call.
				if(mDefineContextMenu == null){
					mDefineContextMenu = new DefineTableContextMenu(mDialog, mDefineTable, mModel, mCellMap);
				}
				mDefineContextMenu.setFlag(contxtMenuType);
				JPopupMenu tablePopup = mDefineContextMenu.getContextMenu(selRow, tablePoint);
				// The menu is shown only when it has items, and only then is the event consumed.
				if (tablePopup != null && tablePopup.getComponentCount() > 0) {
					e.consume();
					tablePopup.show(mDefineTable, p1.x, p1.y);
				}
			}
		}
	}

	/**
	 * Adds a mouse listener to the table header that selects the clicked
	 * column and shows the header context menu.
	 */
	private void addTableHeaderMouseListener() {
		mDefineTable.getTableHeader().addMouseListener(
				new MouseAdapter() {

					public void mousePressed(MouseEvent e) {
						mTargetExcludeArrowButton
								.setArrowOrientation(SpssArrowButton.ButtonOrientation.right);
						int nColCount = mModel.getColumnCount();

						JTableHeader hdr = (JTableHeader) e.getSource();
						int selCol = hdr.getTable().columnAtPoint(
								new Point(e.getPoint().x, e.getPoint().y));

						if (selCol < 0) {
							return;
						}
						// A press on a column edge is a resize and does not select. A double click
						// selects the column. A single click first stops and then cancels any
						// edit, then selects the column.
						TableColumn col = hdr.getResizingColumn();
						boolean leftMouse = e.getButton() == MouseEvent.BUTTON1;

						if (col == null && leftMouse) {
							if (e.getClickCount() > 1) {
								mDefineTable
										.setColumnSelectionInterval(
												selCol, selCol);
							} else if (e.getClickCount() == 1) {

								int colNum = mDefineTable
										.getEditingColumn();
								if (colNum >= 0) {
									TableColumn column = mDefineTable
											.getColumnModel().getColumn(
													colNum);
									
									// Stopping and then cancelling ends the edit whatever its
									// state.
									column.getCellEditor()
											.stopCellEditing();
									column.getCellEditor()
											.cancelCellEditing();
								}
								mDefineTable.setColumnSelectionInterval(
										selCol, selCol);
							}
						}

						mDefineTable.requestFocusInWindow();
						// Header clicks set the same shared column state as keyboard navigation,
						// so the move and exclude buttons act on the clicked column.
						mSelectedHeaderPos = selCol;
						sCurrentColIndex = selCol;
						mMoveLeftButton
								.setEnabled(sCurrentColIndex > 0
										&& sCurrentColIndex < nColCount - 1);
						mMoveRightButton
								.setEnabled(sCurrentColIndex < nColCount - 2);
						
						mTargetExcludeArrowButton.setEnabled(
								selCol < (mModel.getColumnCount() - 1));

						maybeShowPopup(e, 1); // table header menu
					}

					public void mouseReleased(MouseEvent e) {
						maybeShowPopup(e, 1);
					}
				});
	}
}
