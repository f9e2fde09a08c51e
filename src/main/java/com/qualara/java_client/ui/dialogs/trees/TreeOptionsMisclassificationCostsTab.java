/*
 * Builds a dialog tab where the user picks equal misclassification costs or edits a square cost
 * matrix, with one row and one column per category of the dependent variable. initPanel creates
 * the controls and the layout. aboutToShowTab reloads the saved matrix and its header order from
 * the DialogDataModel and reconciles them with the current categories, and saveTabState writes
 * both back. The table model keeps each row as a list of strings keyed by the category's OBS,
 * using '.' as the decimal separator, while cells display the locale separator. Three buttons
 * mirror one triangle onto the other or average the two, and when Custom is selected validateTab
 * rejects empty, negative or non-numeric off-diagonal costs.
 */
package com.qualara.java_client.ui.dialogs.trees;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.core.documents.data.dictionary.OBS;
import com.qualara.java_client.ui.controls.PanelFactory;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureTab;
import com.qualara.java_client.ui.dialogs.common.BaseSubDialog;
import com.qualara.java_client.ui.dialogs.common.BaseTabbedSubDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.java_client.ui.dialogs.trees.TreeDlg.Categories;
import com.qualara.java_client.ui.doc_types.doc_util.DocUtil;
import com.qualara.shared.core_tools.utils.SerializableObject;
import com.qualara.uitools.controls.FloatTextField;
import com.qualara.uitools.res.UIToolResUtil;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.KeyboardFocusManager;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.InputEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.EventObject;
import java.util.HashMap;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;
import java.util.Vector;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.DefaultCellEditor;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.KeyStroke;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.border.TitledBorder;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableColumnModel;
import javax.swing.text.JTextComponent;

/**
 *  Tab for custom misclassification costs
 */
public class TreeOptionsMisclassificationCostsTab extends BaseProcedureTab implements ActionListener, ItemListener, FocusListener {

	static final int						TABLE_WIDTH							= 200;										// width
	static final int						TABLE_ROW							= 100;										// row index
	static final int						TABLE_HEIGHT						= 100;										// height
	static final int						TABLE_ROWHEIGHT						= TABLE_HEIGHT / 1;							// row height
	static final String						DUP_LOWER_BUTTON_KEY				= "IDS_TREE_OPT_DUP_LOWER";					// copy upper to lower button key
	static final String						DUP_UPPER_BUTTON_KEY				= "IDS_TREE_OPT_DUP_UPPER";					// copy lower to upper button key
	static final String						DUP_AVG_BUTTON_KEY					= "IDS_TREE_OPT_USE_USE";					// average button key
	static final String						CUSTOM_RADIO_KEY					= "IDS_TREE_POT_CUSTOM";					// custom costs button key
	static final String						EQUAL_RADIO_KEY						= "IDS_TREE_OPT_EQUAL";						// equal costs button key
	static final String						MISCLASSIFICATION_TABLE_KEY			= "IDS_TREE_OPTIONS_MISCLASSIFICATION_TABLE_KEY";
	static final String						MISCLASSIFICATION_TABLE_HEADER_KEY	= "IDS_TREE_OPTIONS_MISCLASSIFICATION_TABLE_HEADER_KEY";
	private JRadioButton					mEqualCrossCateRadio;													// equal costs
	private JRadioButton					mCustomRadio;															// custom costs
	private JButton							mDupLowerButton;														// copy upper to lower
	private JButton							mDupUpperButton;														// copy lower to upper
	private JButton							mUseAvgButton;															// average values
	private JLabel							mPredictCateLabel;														// prediction category label
	private JLabel							mActualLabel;															// actual label
	private JLabel							mCategoryLabel;															// category label
	private JTable							mTable;																	// category table
	private JScrollPane						mScrollPane;
	/**
	 * Set by the table model's setValueAt when an entry is rejected. isValidate clears it, commits
	 * any pending edit, and returns false if the commit set it again, because setValueAt has
	 * already shown its own message.
	 */
	private boolean							mMessageFlag;
	private JTable							mFixedColTable;															// fixed column table
	/**
	 * Dependent variable whose id selects the category list in aboutToShowTab.
	 */
	private ISpssVariable					mVar;
	/**
	 * Category order used to index rows and columns, both by the fill buttons and by
	 * aboutToShowTab's reconciliation. It is rebuilt on each showing from the saved headers, or
	 * from the table's own headers when none were saved.
	 */
	private Vector<TableVariable>			mHeaderVector;
	/**
	 * Editor based on FloatTextField, shared by every visible value column and installed in
	 * aboutToShowTab.
	 */
	private DefaultCellEditor				mColumnEditor;
	protected DecimalFormatSymbols			mSymbol;
	/**
	 * Decimal separator of the locale: cells display values with it, and the model's getValueAt
	 * and setValueAt convert between it and the '.' used in the stored strings.
	 */
	private char							mDecimalSeparator;

	public TreeOptionsMisclassificationCostsTab(BaseTabbedSubDialog parent, TreeDlg dialog, ISpssVariable aVar) {
		super(parent, true);
		mVar = aVar;
		// The symbols come from UIToolResUtil's locale, and only the decimal separator is kept for
		// the model's conversions.
		mSymbol = new DecimalFormatSymbols(UIToolResUtil.getSPSSLocale());
		mDecimalSeparator = mSymbol.getDecimalSeparator();
	}

	/**
	 * ActionListener event
	 */
	@Override
	public void actionPerformed(ActionEvent pEvent) {
		// Commits any cell still being edited so its value reaches the model before a button reads
		// the rows. The commit goes through setValueAt, which may reject the value.
		TableCellEditor editor1 = mTable.getCellEditor();
		if (editor1 != null) {
			editor1.stopCellEditing();
			mTable.getSelectionModel().clearSelection();
		}
		// Fresh container for the rows. The row lists themselves are the model's own lists,
		// changed in place below.
		Map<OBS, ArrayList<String>> map = new HashMap<OBS, ArrayList<String>>();
		// Copies each value below the diagonal to its mirror above it: for row i and each earlier
		// column j, cell i of row j takes cell j of row i. With rows [0,a,b],[c,0,d],[e,f,0] the
		// result is [0,c,e],[c,0,f],[e,f,0].
		if (pEvent.getSource() == mDupLowerButton) {
			if (showDialog(getResString("ERR_TREE_OPT_REPLACE_VALS_UPPER_TRIANGLE"))) {
				Map<OBS, ArrayList<String>> dataMap = ((MisClssificationTableModel) mTable.getModel()).getTableData();
				for (int i = 0; i < mHeaderVector.size(); i++) {
					ArrayList<String> arrayListFromMap = getArrayListFromMap(dataMap, mHeaderVector.get(i).getObs());
					for (int j = 0; j < arrayListFromMap.size(); j++) {
						ArrayList<String> arrayListFromMap1 = getArrayListFromMap(dataMap, mHeaderVector.get(j).getObs());
						// Reaching the diagonal ends the scan of that row, so for row i only
						// columns up to i are copied into the other rows.
						if (j == i) {
							map.put(mHeaderVector.get(j).getObs(), arrayListFromMap1);
							break;
						} else {
							if (i != j) {
								// Removing and re-adding at index i replaces that one element,
								// keeping the list length and the positions of the other columns.
								arrayListFromMap1.remove(i);
								arrayListFromMap1.add(i, arrayListFromMap.get(j));
							}
							map.put(mHeaderVector.get(j).getObs(), arrayListFromMap1);
						}
					}
				}
				((MisClssificationTableModel) mTable.getModel()).setTableData(map);
				mTable.updateUI();
			}
		}
		// Works the other way: for each row i and each later row j, cell i of row j takes cell j
		// of row i, so values above the diagonal overwrite those below. With rows
		// [0,a,b],[c,0,d],[e,f,0] the result is [0,a,b],[a,0,d],[b,d,0].
		if (pEvent.getSource() == mDupUpperButton) {
			if (showDialog(getResString("ERR_TREE_OPT_REPLACE_VALS_LOWER_TRIANGLE"))) {
				Map<OBS, ArrayList<String>> dataMap = ((MisClssificationTableModel) mTable.getModel()).getTableData();
				for (int i = 0; i < mHeaderVector.size(); i++) {
					ArrayList<String> arrayListFromMap = getArrayListFromMap(dataMap, mHeaderVector.get(i).getObs());
					for (int j = 0; j < arrayListFromMap.size(); j++) {
						// When j equals i, row i is only re-added to the map unchanged.
						if (j >= i) {
							ArrayList<String> arrayListFromMap1 = getArrayListFromMap(dataMap, mHeaderVector.get(j).getObs());
							if (i != j) {
								arrayListFromMap1.remove(i);
								arrayListFromMap1.add(i, arrayListFromMap.get(j));
							}
							map.put(mHeaderVector.get(j).getObs(), arrayListFromMap1);
						}
					}
				}
				((MisClssificationTableModel) mTable.getModel()).setTableData(map);
				mTable.updateUI();
			}
		}

		// isValidate runs before the confirmation, so an empty or invalid cell stops the averaging
		// with a message instead of reaching Double.valueOf below.
		if (pEvent.getSource() == mUseAvgButton) {
			if (isValidate() && showDialog(getResString("ERR_TREE_OPT_REPLACE_EXISTING_VALS"))) {
				Map<OBS, ArrayList<String>> dataMap = ((MisClssificationTableModel) mTable.getModel()).getTableData();
				for (int i = 0; i < mHeaderVector.size(); i++) {
					ArrayList<String> arrayListFromMap = getArrayListFromMap(dataMap, mHeaderVector.get(i).getObs());
					for (int j = 0; j < arrayListFromMap.size(); j++) {
						if (j >= i) {
							ArrayList<String> arrayListFromMap1 = getArrayListFromMap(dataMap, mHeaderVector.get(j).getObs());
							if (i != j) {
								// First pass stores the mean of each mirrored pair in the lower
								// triangle: cell i of row j becomes (cell i of row j + cell j of
								// row i) / 2. For example, 3 and 2 give 2.5.
								Double val1 = Double.valueOf(arrayListFromMap1.get(i));
								Double val2 = Double.valueOf(arrayListFromMap.get(j));
								Double avg = (val1 + val2) / 2;
								String valueOf = String.valueOf(avg);
								int length = valueOf.length();
								// Drops the trailing '.0' from whole results by checking that the
								// first '0' in the text is its last character. For example, 2.0
								// becomes "2", while 2.5 is left as it is.
								if (valueOf.contains(".0") && ((length - valueOf.indexOf('0')) == 1)) {
									valueOf = valueOf.substring(0, length - 2);
								}
								arrayListFromMap1.remove(i);
								arrayListFromMap1.add(i, valueOf);
							}
							map.put(mHeaderVector.get(j).getObs(), arrayListFromMap1);
						}
					}
				}
				((MisClssificationTableModel) mTable.getModel()).setTableData(map);

				// Second pass copies the averaged lower triangle into the upper one, the same way
				// the first button does, so both halves end up equal. It reads through dataMap,
				// whose row lists are the same objects now held in map.
				for (int i = 0; i < mHeaderVector.size(); i++) {
					ArrayList<String> arrayListFromMap = getArrayListFromMap(dataMap, mHeaderVector.get(i).getObs());
					for (int j = 0; j < arrayListFromMap.size(); j++) {
						ArrayList<String> arrayListFromMap1 = getArrayListFromMap(dataMap, mHeaderVector.get(j).getObs());
						if (j == i) {
							map.put(mHeaderVector.get(j).getObs(), arrayListFromMap1);
							break;
						} else {
							if (i != j) {
								arrayListFromMap1.remove(i);
								arrayListFromMap1.add(i, arrayListFromMap.get(j));
							}
							map.put(mHeaderVector.get(j).getObs(), arrayListFromMap1);
						}
					}
				}
				((MisClssificationTableModel) mTable.getModel()).setTableData(map);
				mTable.updateUI();
			}
		}
	}

	/**
	 * Enables or disables the cost matrix controls according to the selected radio button
	 */
	@Override
	public void itemStateChanged(ItemEvent e) {
		// Both radios route here, and only the Custom state decides the outcome, so the matrix
		// controls, the scroll bars and the label column are switched together.
		if (e.getSource() == mEqualCrossCateRadio || e.getSource() == mCustomRadio) {
			if (mCustomRadio.isSelected()) {
				mPredictCateLabel.setEnabled(true);
				mActualLabel.setEnabled(true);
				mCategoryLabel.setEnabled(true);
				mTable.setEnabled(true);
				mScrollPane.getVerticalScrollBar().setEnabled(true);
				mScrollPane.getHorizontalScrollBar().setEnabled(true);
				mFixedColTable.setEnabled(true);
				mDupLowerButton.setEnabled(true);
				mDupUpperButton.setEnabled(true);
				mUseAvgButton.setEnabled(true);
			} else {
				mPredictCateLabel.setEnabled(false);
				mActualLabel.setEnabled(false);
				mCategoryLabel.setEnabled(false);
				mTable.setEnabled(false);
				mScrollPane.getVerticalScrollBar().setEnabled(false);
				mScrollPane.getHorizontalScrollBar().setEnabled(false);
				mFixedColTable.setEnabled(false);
				mTable.setForeground(mActualLabel.getForeground());
				mDupLowerButton.setEnabled(false);
				mDupUpperButton.setEnabled(false);
				mUseAvgButton.setEnabled(false);
			}
		}
	}

	/**
	 * Display help file
	 */
	@Override
	public String getDialogHelpID() {
		return "idh_idd_options_costs";
	}

	/**
	 * FocusListener event
	 */
	@Override
	public void focusLost(FocusEvent event) {
	}

	/**
	 * FocusListener event
	 */
	@Override
	public void focusGained(FocusEvent e) {
		// Registered only on the Equal radio, so moving focus to it commits a pending cell edit
		// and clears the table selection.
		TableCellEditor cellEditor = mTable.getCellEditor();
		if (cellEditor != null) {
			cellEditor.stopCellEditing();
			mTable.getSelectionModel().clearSelection();
		}
	}

	/**
	 * Validates the custom cost values
	 */
	@Override
	public boolean validateTab() {
		return isValidate();
	}

	/**
	 * Returns true when Equal is selected or when every off-diagonal cell holds a non-negative
	 * number. Otherwise it shows a message, starts editing the first bad cell in row order, and
	 * returns false.
	 */
	public boolean isValidate() {
		boolean returnMapValue = true;
		String checkNum;
		try {
			mMessageFlag = false;
			if (mCustomRadio.isSelected()) {
				for (int i = 0; i < mTable.getModel().getRowCount(); i++) {
					for (int j = 0; j < mTable.getModel().getColumnCount(); j++) {
						// Model column 0 holds the category label and model column i + 1 is the
						// diagonal of row i, so both are skipped.
						if (j > 0 && (j - 1 != i)) {
							// Values come back with the locale separator, so it is turned into '.'
							// for Double.valueOf.
							if (mDecimalSeparator != '.')
								checkNum = mTable.getModel().getValueAt(i, j).toString().replace(mDecimalSeparator, '.');
							else
								checkNum = mTable.getModel().getValueAt(i, j).toString();
							// Committing the current edit calls setValueAt. A rejected entry sets
							// mMessageFlag, which ends validation here without a second message.
							TableCellEditor cellEditor = mTable.getCellEditor();
							if (cellEditor != null) {
								cellEditor.stopCellEditing();
							}
							if (mMessageFlag) {
								return false;
							}
							// An empty cell, which setValueAt stores as is for a cleared entry, is
							// refused here.
							if (mTable.getModel().getValueAt(i, j).toString().equals("")) {
								SpssAlertOptionPane.showInformationMessageDialog(mParent, getResString("ERR_TREE_ENTER_NUMBER_MSG"), VersionInfo.getAppVersionString());
								// The main table shows no label column, so model column j is view
								// column j - 1.
								changeSelection(i, j - 1);
								mMessageFlag = false;
								return false;
							} else if (Double.valueOf(checkNum) < 0.0) {
								SpssAlertOptionPane.showInformationMessageDialog(mParent, getResString("ERR_TREE_NON_NEGATE_MSG"),
										VersionInfo.getAppVersionString());
								changeSelection(i, j - 1);
								returnMapValue = false;
								return returnMapValue;
							}
						}
					}
				}
			}
		} catch (Exception ex) {
			SpssAlertOptionPane.showInformationMessageDialog(mParent, getResString("ERR_TREE_NON_NEGATE_MSG"), VersionInfo.getAppVersionString());
			return false;
		}
		return returnMapValue;
	}

	/**
	 * Returns the component that should get the initial focus when tab is activated
	 */
	@Override
	public JComponent getDefaultFocusComponent() {
		if (mEqualCrossCateRadio.isSelected()) {
			return mEqualCrossCateRadio;
		} else {
			return mCustomRadio;
		}
	}

	/**
	 * Gets the stored cost data from the data model.
	 */
	public static Map<OBS, ArrayList<String>> getDdmModelData(DialogDataModel pModel) {

		// Returns null when nothing has been stored under the key. Otherwise it returns the
		// CostsData's own map rather than a copy.
		CostsData costsDataObject = (CostsData) pModel.getSerializableObject(MISCLASSIFICATION_TABLE_KEY);
		Map<OBS, ArrayList<String>> obsMap = null;
		if (costsDataObject != null) {
			obsMap = costsDataObject.getObsMap();
		}
		return obsMap;
	}

	/**
	 * Stores the cost data in the data model
	 */
	public static void putDdmModelData(DialogDataModel pModel, Map<OBS, ArrayList<String>> pMap) {
		// The stored CostsData receives its own copy of the entries, made by its constructor.
		CostsData costsDataObject = new CostsData(pMap);
		pModel.putSerializableObject(MISCLASSIFICATION_TABLE_KEY, costsDataObject);
	}

	/**
	 * Tab content is set in this method.
	 */
	@Override
	protected void aboutToShowTab() {
		super.aboutToShowTab();

		// With more than five categories, auto-resize is turned off so columns keep their width
		// and the horizontal scroll bar appears instead.
		if (getTableModel().size() > 5) {
			mTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		}
		// The tab's parent sub-dialog belongs to the TreeDlg, which holds the data model and the
		// categories of the dependent variable.
		TreeDlg dialog = (TreeDlg) mParent.getParent();
		DialogDataModel dataModel = dialog.getDialogDataModel();
		Map<OBS, ArrayList<String>> ddmData = this.getDdmModelData(dataModel);
		// Current categories of mVar, in display order; they decide which rows the table shows.
		Vector<Categories> catVector = ((Vector<Categories>) (dialog.getDepVarListFormatter().getVarMap().get(mVar.getId().asInt())));
		// Header order saved together with the matrix; the saved row lists are indexed in this
		// order.
		SerializableObject[] obsArray = dataModel.getSerializableArray(MISCLASSIFICATION_TABLE_HEADER_KEY);

		if (mHeaderVector == null) {
			mHeaderVector = new Vector<TableVariable>();
		}
		// mHeaderVector is rebuilt each time from the headers saved with the matrix, in saved
		// order, so indexes into saved rows line up with it; with none saved the table's own
		// headers are used.
		mHeaderVector.clear();
		if (obsArray != null) {
			for (SerializableObject key : obsArray) {
				mHeaderVector.add((TableVariable) key);
			}
		} else {
			mHeaderVector.addAll(((MisClssificationTableModel) mTable.getModel()).getTableHeader());
		}

		// With no saved matrix, the table keeps the defaults built by its model.
		if (ddmData != null) {
			Map<OBS, ArrayList<String>> map = new HashMap<OBS, ArrayList<String>>();
			int catVectorSize = catVector.size();
			int ddmDataSize = ddmData.size();

			// Ddm has got equal values as Dep var categories
			if (ddmDataSize == catVectorSize) {
				// Same count: each current category takes its saved row, found by OBS, unchanged.
				// A category with no saved row is left out of the map.
				for (int i = 0; i < catVectorSize; i++) {
					Categories categories = catVector.get(i);
					OBS obs = categories.getObs();
					ArrayList<String> arrayListFromMap = getArrayListFromMap(ddmData, obs);
					if (arrayListFromMap != null) {
						map.put(obs, arrayListFromMap);
					}
				}
			} else if (ddmDataSize > catVectorSize) { // Ddm has extra data
														// than Dep var
														// categories
				Vector<Integer> removedCategoriesItem = getRemovedCategoriesItem(ddmData, catVector, mHeaderVector);
				// More saved rows than current categories: saved columns whose header OBS is no
				// longer a category are dropped from each kept row. For example, saved A,B,C and
				// current A,C give removed index 1, so row A [0,x,y] becomes [0,y].
				for (int i = 0; i < catVectorSize; i++) {
					ArrayList<String> arList = new ArrayList<String>(catVectorSize);
					Categories categories = catVector.get(i);
					OBS obs = categories.getObs();
					ArrayList<String> arrayListFromMap = getArrayListFromMap(ddmData, obs);
					if (arrayListFromMap != null) {
						for (int j = 0; j < arrayListFromMap.size(); j++) {
							if (!removedCategoriesItem.contains(j)) {
								arList.add(arrayListFromMap.get(j));
							}
						}
						map.put(obs, arList);
					}
				}
			} else if (ddmDataSize < catVectorSize) { // Dep var categories has
														// more elements than
														// Ddm ones
				Map<OBS, Boolean> booleanMap = new HashMap<OBS, Boolean>();
				// Fewer saved rows than current categories: categories are matched to saved
				// headers by label. spaceIndex collects, in order, the current positions of
				// matched categories, and booleanMap marks unmatched ones as new.
				Vector<Integer> spaceIndex = new Vector<Integer>();
				for (int i = 0; i < catVectorSize; i++) {
					boolean flag = false;
					for (int j = 0; j < ddmDataSize; j++) {
						if (catVector.get(i).getLabel().equals(mHeaderVector.get(j).getLabel())) {
							flag = true;
							break;
						}
					}
					if (!flag) {
						booleanMap.put(catVector.get(i).getObs(), true);
					} else {
						booleanMap.put(catVector.get(i).getObs(), false);
						spaceIndex.add(i);
					}
				}

				// A new category gets 0 on its diagonal and 1 elsewhere. A matched one puts its
				// k-th saved value at position spaceIndex[k] and 1 in the columns of new
				// categories. For example, saved A,B and current A,N,B give spaceIndex [0,2], so
				// saved row A [0,5] becomes [0,1,5] and row N is [1,0,1].
				for (int i = 0; i < catVectorSize; i++) {
					ArrayList<String> arrayListFromMap = getArrayListFromMap(ddmData, catVector.get(i).getObs());
					ArrayList<String> arList = new ArrayList<String>(catVectorSize);
					boolean booleanFromObsMap = getBooleanFromObsMap(booleanMap, catVector.get(i).getObs());
					Map<Integer, String> indexToDdmMapData = new HashMap<Integer, String>();
					if (arrayListFromMap != null) {
						for (int j = 0; j < spaceIndex.size(); j++) {
							indexToDdmMapData.put(spaceIndex.get(j), arrayListFromMap.get(j));
						}
					}
					for (int j = 0; j < catVectorSize; j++) {
						if (booleanFromObsMap) {
							if (j == i) {
								arList.add(j, "0");
							} else {
								arList.add(j, "1");
							}
						} else {
							if (spaceIndex.contains(j)) {
								arList.add(j, indexToDdmMapData.get(j));
							} else {
								arList.add(j, "1");
							}
						}
					}
					map.put(catVector.get(i).getObs(), arList);
				}
			}
			((MisClssificationTableModel) mTable.getModel()).setTableData(map);
		}
		// The main table's view lacks the label column, so it has one column fewer than the model,
		// and each of those columns gets the shared float editor.
		for (int i = 0; i < ((mTable.getModel()).getColumnCount() - 1); i++) {
			mTable.getColumnModel().getColumn(i).setCellEditor(mColumnEditor);
		}
		setFocusTraversalPolicy();
		// Focus is requested on a later turn of the event thread, after this method has returned.
		SwingUtilities.invokeLater(new Runnable() {
			@Override
			public void run() {
				getDefaultFocusComponent().requestFocus();
			}
		});
	}

	/**
	 * Linear lookup by equals; an OBS that is not in the map counts as false.
	 */
	private Boolean getBooleanFromObsMap(Map<OBS, Boolean> booleanMap, OBS obs) {
		Set<Entry<OBS, Boolean>> entrySet = booleanMap.entrySet();
		for (Entry<OBS, Boolean> entry : entrySet) {
			if (entry.getKey().equals(obs))
				return entry.getValue();
		}
		return false;
	}

	/**
	 * Returns the saved column indexes whose header OBS matches no current category. Only indexes
	 * below the number of saved rows are checked, so tableHeaders must be at least that long.
	 */
	private Vector<Integer> getRemovedCategoriesItem(Map<OBS, ArrayList<String>> dataMap, Vector<Categories> catVector, Vector<TableVariable> tableHeaders) {
		Vector<Integer> indexVector = new Vector<Integer>();
		for (int i = 0; i < dataMap.size(); i++) {
			boolean flag = false;
			for (Categories catVObj : catVector) {
				if (tableHeaders.get(i).getObs().equals(catVObj.getObs())) {
					flag = true;
					break;
				}
			}
			if (!flag) {
				indexVector.add(i);
			}
		}
		return indexVector;
	}

	@Override
	protected void saveTabState(DialogDataModel pModel) {
		super.saveTabState(pModel);
		MisClssificationTableModel dataModel = (MisClssificationTableModel) mTable.getModel();
		// Rows and header order are stored under separate keys so aboutToShowTab can map saved
		// columns back to categories.
		putDdmModelData(pModel, dataModel.getTableData());
		Vector<TableVariable> tableHeader = dataModel.getTableHeader();
		pModel.putSerializableArray(MISCLASSIFICATION_TABLE_HEADER_KEY, tableHeader.toArray(new SerializableObject[tableHeader.size()]));
	}

	/**
	 * Tab content is set in this method. Table parameters, alignment, default values for buttons and Labels are set in this method.
	 */
	@Override
	protected void initPanel() {
		super.initPanel();
		// The controls must exist before setDefaults and the layout code use them.
		initVars();
		// Selecting the Equal radio fires itemStateChanged, which also disables the scroll bars
		// and the label column.
		setDefaults();
		GridBagConstraints gbc = new GridBagConstraints();
		int anchor = GridBagConstraints.FIRST_LINE_START;
		Insets insets = DialogUtil.getStandardDialogInsets();
		int componentGroupGap = DialogUtil.getComponentGroupGap();

		gbc.weightx = 1.0;
		gbc.weighty = 0.0;
		// Grid row 0 holds the two radios stacked vertically.
		DialogUtil.addUsingGBLOnSpssTab(this, PanelFactory.getBasicPanel(new JComponent[] { mEqualCrossCateRadio, mCustomRadio }, PanelFactory.PanelType.yaxis, ""), gbc, 0,
				0, 1, 1, anchor, insets);
		gbc.weightx = 1.0;
		// The table panel takes all extra height and spans three grid columns.
		gbc.weighty = 1.0;
		gbc.fill = GridBagConstraints.BOTH;
		JPanel tabaleJPanel = setupTablePanel();
		insets = new Insets(0, componentGroupGap + componentGroupGap, componentGroupGap, componentGroupGap);
		DialogUtil.addUsingGBL(this, tabaleJPanel, gbc, 0, 1, 3, 1, anchor, insets);

		gbc.weightx = 1.0;
		gbc.weighty = 0.0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		insets.set(0, componentGroupGap + componentGroupGap, componentGroupGap, componentGroupGap);
		// Grid row 2 holds the fill buttons, stretched horizontally only.
		DialogUtil.addUsingGBL(this, setupButtonPanel(), gbc, 0, 2, 3, 1, anchor, insets);
		// Call for set up correct focus traversal.
		setFocusTraversalPolicy();
	}

	/*
	 * changes focus to the selected cell.
	 */
	private void changeSelection(final int row, final int col) {

		// Deferred to a later turn of the event thread. editCellAt with a null event selects all
		// of the editor's text, ready for retyping.
		SwingUtilities.invokeLater(new Runnable() {
			@Override
			public void run() {
				mTable.changeSelection(row, col, false, false);
				mTable.editCellAt(row, col, null);
				mTable.requestFocusInWindow();
			}
		});
	}

	/*
	 * setting all buttons in button panel
	 */
	private JPanel setupButtonPanel() {
		JPanel buttonPanel = new JPanel(new GridBagLayout());
		TitledBorder border = new TitledBorder(getResString("IS_TREE_OPT_FILL_MATRIX_TITLE"));
		buttonPanel.setBorder(border);
		GridBagConstraints gbc2 = new GridBagConstraints();
		Insets insets = DialogUtil.getStandardControlInsets();
		gbc2.fill = GridBagConstraints.NONE;
		int anchor = GridBagConstraints.PAGE_START;
		gbc2.weightx = 0.0;
		gbc2.weighty = 0.0;
		int componentGroupGap = DialogUtil.getComponentGroupGap();
		// The first button gets the group gap on its left and the last one on its right, so the
		// row is padded at both ends.
		insets = new Insets(insets.top, componentGroupGap, componentGroupGap, insets.right);
		DialogUtil.addUsingGBL(buttonPanel, mDupLowerButton, gbc2, 0, 0, 1, 1, anchor, insets);
		insets.set(insets.top, 0, componentGroupGap, insets.right);
		DialogUtil.addUsingGBL(buttonPanel, mDupUpperButton, gbc2, 1, 0, 1, 1, anchor, insets);
		insets.set(insets.top, 0, componentGroupGap, componentGroupGap);
		DialogUtil.addUsingGBL(buttonPanel, mUseAvgButton, gbc2, 2, 0, 1, 1, anchor, insets);
		return buttonPanel;
	}

	/*
	 * default selection of controls
	 */
	private void setDefaults() {
		mEqualCrossCateRadio.setSelected(true);
		mPredictCateLabel.setEnabled(false);
		mActualLabel.setEnabled(false);
		mCategoryLabel.setEnabled(false);
		mTable.setEnabled(false);
		mDupLowerButton.setEnabled(false);
		mDupUpperButton.setEnabled(false);
		mUseAvgButton.setEnabled(false);
	}

	private boolean showDialog(String message) {
		// Any answer other than OK gives false.
		return SpssAlertOptionPane.showConfirmDialog(mParent, message, VersionInfo.getAppVersionString(), SpssAlertOptionPane.IconType.eInformation, SpssAlertOptionPane.OptionType.OK_CANCEL_OPTION) == JOptionPane.OK_OPTION;
	}

	/**
	 * Set the focus traversal order
	 */
	private void setFocusTraversalPolicy() {
		// The label-column table is not focusable, so the order lists only the main table between
		// the radios and the buttons.
		Vector<JComponent> orderedComponents = new Vector<JComponent>();
		orderedComponents.add(mEqualCrossCateRadio);
		orderedComponents.add(mCustomRadio);
		orderedComponents.add(mTable);
		orderedComponents.add(mDupLowerButton);
		orderedComponents.add(mDupUpperButton);
		orderedComponents.add(mUseAvgButton);
		setComponentOrder(orderedComponents);
	}

	/*
	 * setting existing values for variables
	 */
	private void initVars() {
		// Only the Equal radio gets the focus listener, so focusing it commits any cell edit in
		// progress.
		ToggleButtonAction action = new ToggleButtonAction(mParent, EQUAL_RADIO_KEY);
		mEqualCrossCateRadio = new JRadioButton(action);
		mEqualCrossCateRadio.addItemListener(this);
		mEqualCrossCateRadio.addFocusListener(this);

		action = new ToggleButtonAction(mParent, CUSTOM_RADIO_KEY);
		mCustomRadio = new JRadioButton(action);
		mCustomRadio.addItemListener(this);

		// Grouping makes the two radios mutually exclusive.
		SpssButtonGroup buttonGroup = new SpssButtonGroup();
		buttonGroup.add(mEqualCrossCateRadio);
		buttonGroup.add(mCustomRadio);

		MisClssificationTableModel tableModel = new MisClssificationTableModel(getTableModel());
		// editCellAt is overridden so that a cell's whole text is selected when editing starts.
		mTable = new JTable(tableModel) {
			@Override
			public boolean editCellAt(int row, int column, EventObject e) {
				boolean retVal = super.editCellAt(row, column, e);
				final Component c = getEditorComponent();
				if ((c != null) && (c instanceof JTextComponent)) {
					// A null event means editing was started by code, as in changeSelection, so
					// the text is selected at once. Otherwise the selection waits until the event
					// that started editing has been handled.
					if (e == null) {
						((JTextComponent) c).selectAll();
					} else {
						SwingUtilities.invokeLater(new Runnable() {
							@Override
							public void run() {
								((JTextComponent) c).selectAll();
							}
						});
					}
				}
				return retVal;
			}
		};

		FloatTextField float1 = new FloatTextField();

		mColumnEditor = new ColumnCellEditor(float1);
		mTable.setPreferredScrollableViewportSize(new Dimension(TABLE_WIDTH, TABLE_HEIGHT));
		mTable.setRowHeight(TABLE_ROW, TABLE_ROWHEIGHT);
		mTable.getTableHeader().setResizingAllowed(true);
		mTable.setGridColor(Color.darkGray);
		mTable.getTableHeader().setReorderingAllowed(false);
		// Column 0, holding the category labels, moves into a fixed row-header table, also stored
		// in mFixedColTable, so labels stay visible while the values scroll horizontally.
		mScrollPane = new FixedColumnScrollPane(mTable, 1);
		mScrollPane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
		mScrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
		MisClassificationTableRenderer renderer = new MisClassificationTableRenderer();
		mTable.setDefaultRenderer(Object.class, renderer);
		// Tab and Shift+Tab leave the table for the next or previous component instead of moving
		// between cells.
		Action tabOut = new AbstractAction() {
			@Override
			public void actionPerformed(ActionEvent e) {
				KeyboardFocusManager focusmgr = KeyboardFocusManager.getCurrentKeyboardFocusManager();
				focusmgr.focusNextComponent();
			}
		};

		Action tabIn = new AbstractAction() {
			@Override
			public void actionPerformed(ActionEvent e) {
				KeyboardFocusManager focusmgr = KeyboardFocusManager.getCurrentKeyboardFocusManager();
				focusmgr.focusPreviousComponent();
			}
		};
		mTable.getInputMap(JPanel.WHEN_FOCUSED).put(KeyStroke.getKeyStroke(KeyEvent.VK_TAB, 0), "tabOut");
		mTable.getInputMap(JPanel.WHEN_FOCUSED).put(KeyStroke.getKeyStroke(KeyEvent.VK_TAB, InputEvent.SHIFT_MASK), "tabIn");
		mTable.getActionMap().put("tabIn", tabIn);
		mTable.getActionMap().put("tabOut", tabOut);

		mPredictCateLabel = new JLabel(getResString("IDS_TREE_OPT_MIS_PREDICT"));
		mActualLabel = DialogUtil.createLabel(mParent, "IDS_TREE_OPT_MIS_ACTUAL");
		mActualLabel.setLabelFor(mTable);
		mCategoryLabel = new JLabel(getResString("IDS_TREE_OPT_MIS_CATEGORY"));

		action = new ToggleButtonAction(mParent, DUP_LOWER_BUTTON_KEY);
		mDupLowerButton = new JButton(action);
		action = new ToggleButtonAction(mParent, DUP_UPPER_BUTTON_KEY);
		mDupUpperButton = new JButton(action);
		action = new ToggleButtonAction(mParent, DUP_AVG_BUTTON_KEY);
		mUseAvgButton = new JButton(action);
		mDupLowerButton.addActionListener(this);
		mDupUpperButton.addActionListener(this);
		mUseAvgButton.addActionListener(this);
		SpssButtonGroup srcGroup2 = new SpssButtonGroup();
		srcGroup2.add(mDupLowerButton);
		srcGroup2.add(mDupUpperButton);
		srcGroup2.add(mUseAvgButton);
	}

	/**
	 * Builds the header list from the first variable in the dialog's dependent variable list: one
	 * TableVariable per category, holding its label and OBS, in category order.
	 */
	@SuppressWarnings("unchecked")
	private Vector<TableVariable> getTableModel() {

		Vector<TableVariable> headerArray = new Vector<TableVariable>();
		ISpssVariable[] varArray = ((TreeDlg) ((BaseSubDialog) mParent).getParent()).getDialogDataModel().getVarArray(
				"IDS_TREE_DEPENDENT_VAR_LIST");
		Vector<Categories> catVector = ((Vector<Categories>) (((TreeDlg) ((BaseSubDialog) mParent).getParent()).getDepVarListFormatter().getVarMap().get(varArray[0].getId().asInt())));
		for (Categories category : catVector) {
			headerArray.add(new TableVariable(category.getLabel(), category.getObs()));
		}
		return headerArray;
	}

	/*
	 * Creates a panel with tables of actual vs predicted values
	 */
	private JPanel setupTablePanel() {
		JPanel tablePane = new JPanel(new GridBagLayout());
		GridBagConstraints gbc = new GridBagConstraints();

		Insets insets = DialogUtil.getStandardControlInsets();
		gbc.weightx = 0.0;
		gbc.weighty = 0.0;
		gbc.fill = GridBagConstraints.NONE;
		int anchor = GridBagConstraints.LINE_START;
		int componentGroupGap = DialogUtil.getComponentGroupGap();
		// The actual-category label sits beside the first table rows, pushed down by three group
		// gaps. The category label goes below it, and the predicted label is centred above the
		// scroll pane.
		Insets labelInsets = new Insets(3 * componentGroupGap, 0, 0, 0);
		DialogUtil.addUsingGBL(tablePane, mActualLabel, gbc, 0, 1, 1, 1, anchor, labelInsets);

		gbc.weightx = 0.0;
		DialogUtil.addUsingGBL(tablePane, mCategoryLabel, gbc, 0, 2, 1, 1, anchor, null);

		anchor = GridBagConstraints.CENTER;
		DialogUtil.addUsingGBL(tablePane, mPredictCateLabel, gbc, 1, 0, 1, 1, anchor, insets);

		gbc.weightx = 1.0;
		gbc.weighty = 1.0;
		gbc.fill = GridBagConstraints.BOTH;
		DialogUtil.addUsingGBL(tablePane, mScrollPane, gbc, 1, 1, 1, 3, anchor, insets);

		return tablePane;
	}

	/*
	 * returns an arrayList from given map.
	 */
	private ArrayList<String> getArrayListFromMap(Map<OBS, ArrayList<String>> dataMap, OBS key) {
		// Linear scan by equals instead of map.get; returns null when no key matches.
		Set<Entry<OBS, ArrayList<String>>> dataEntrySet = dataMap.entrySet();
		for (Entry<OBS, ArrayList<String>> entryObs : dataEntrySet) {
			if (entryObs.getKey().equals(key)) {
				return entryObs.getValue();
			}

		}
		return null;
	}

	// Interior class used to store the data as we go through the process of
	// handling the Dialog.
	public static class CostsData implements SerializableObject {
		/**
		 * Row lists keyed by category OBS, written and read by the versioned stream methods below.
		 */
		private HashMap<OBS, ArrayList<String>>	mObsMap	= new HashMap<OBS, ArrayList<String>>();

		/**
		 * Default constructor
		 */
		public CostsData() {
		}

		/**
		 * The entries are copied into this object's own map, but the row lists are not copied, so
		 * later in-place edits to those lists reach this object too.
		 */
		public CostsData(Map<OBS, ArrayList<String>> obsMap) {
			if (obsMap != null) {
				mObsMap.putAll(obsMap);
			}
		}

		/**
		 * @return the obsMap
		 */
		public HashMap<OBS, ArrayList<String>> getObsMap() {
			return mObsMap;
		}

		/**
		 * Get full name of class.
		 * 
		 * @return String containing full classname.
		 */
		@Override
		public String getClassName() {
			return "com.qualara.java_client.ui.dialogs.trees.TreeOptionsMisclassificationCostsTab.CostsData"; //$NON-NLS-1$
		}

		/**
		 * 
		 * @param pIn
		 * @param pVersion
		 * @return true on success
		 * @throws Exception
		 */
		@Override
		@SuppressWarnings("unchecked")
		public boolean readVersionedObject(ObjectInputStream pIn, int pVersion) throws Exception {
			// Clearing first makes reading replace any old content. The layout read back is the
			// one writeVersionedObject writes: a count, then for each entry an OBS through DocUtil
			// and its list as a serialized object. pVersion is not consulted.
			mObsMap.clear();
			int mapSize = pIn.readInt();
			for (int index = 0; index < mapSize; index++) {
				OBS obsData = DocUtil.readObs(pIn);
				ArrayList<String> dataList = (ArrayList<String>) pIn.readObject();
				mObsMap.put(obsData, dataList);
			}
			return true;
		}

		/**
		 * 
		 * @param pOut
		 * @param pVersion
		 * @return true on success
		 * @throws Exception
		 */
		@Override
		public boolean writeVersionedObject(ObjectOutputStream pOut, int pVersion) throws Exception {
			// The entry count goes first so the reader knows how many OBS and list pairs follow;
			// the entries come in HashMap iteration order.
			pOut.writeInt(mObsMap.size());
			Set<Entry<OBS, ArrayList<String>>> entrySet = mObsMap.entrySet();
			for (Entry<OBS, ArrayList<String>> entryData : entrySet) {
				DocUtil.writeObs(pOut, entryData.getKey());
				pOut.writeObject(entryData.getValue());
			}
			return true;
		}
	}

	/**
	 * 
	 * Custom CellEditor class for a JTable
	 */
	class ColumnCellEditor extends DefaultCellEditor {
		/**
		 * Text field used as the editor component.
		 */
		FloatTextField	fText;

		public ColumnCellEditor(FloatTextField textField) {
			super(textField);
			fText = textField;
		}

		@Override
		public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int row, int column) {
			// The editor shows the text that getValueAt returned, with the locale separator;
			// setValueAt converts it back when the edit is committed.
			fText.setText(value.toString());
			return fText;
		}
	}

	/**
	 * Scroll pane that keeps the first columns fixed as a row header.
	 */
	@SuppressWarnings("serial")
	class FixedColumnScrollPane extends JScrollPane {

		/**
		 * The fixed table shares the model and the selection model, so its label column stays in
		 * step with the main table's rows for selection.
		 */
		public FixedColumnScrollPane(JTable view, int fixedColumnCount) {
			super(view);

			/**
			 * Create the table for the fixed columns
			 */
			mFixedColTable = new JTable(view.getModel());
			mFixedColTable.setDefaultRenderer(Object.class, new FixedTableRenderer());
			mFixedColTable.setFocusable(false);
			mFixedColTable.setSelectionModel(view.getSelectionModel());
			mFixedColTable.getTableHeader().setReorderingAllowed(false);
			mFixedColTable.getTableHeader().setResizingAllowed(true);

			mFixedColTable.setGridColor(Color.darkGray);
			// Both tables end an edit when focus leaves them, so a typed value reaches setValueAt
			// without pressing Enter.
			mFixedColTable.putClientProperty("terminateEditOnFocusLost", Boolean.TRUE);
			view.putClientProperty("terminateEditOnFocusLost", Boolean.TRUE);

			/**
			 * Remove the fixed columns from the main table
			 */
			for (int pass = 0; pass < fixedColumnCount; pass++) {
				// After this removal, view column c of the main table shows model column c +
				// fixedColumnCount. The model itself keeps all of its columns.
				TableColumnModel model = view.getColumnModel();
				model.removeColumn(model.getColumn(0));
			}
			/**
			 * remove all but the fixed columns from the fixed table.
			 */
			while (mFixedColTable.getColumnCount() > fixedColumnCount) {
				TableColumnModel model = mFixedColTable.getColumnModel();
				model.removeColumn(model.getColumn(fixedColumnCount));
			}

			// The row header is sized to its one remaining column, and its header fills the
			// upper-left corner above it.
			mFixedColTable.setPreferredScrollableViewportSize(mFixedColTable.getPreferredSize());
			setRowHeaderView(mFixedColTable);
			setCorner(JScrollPane.UPPER_LEFT_CORNER, mFixedColTable.getTableHeader());
		}
	}

	/**
	 * Renderer for the fixed category column.
	 */
	class FixedTableRenderer extends DefaultTableCellRenderer {

		JLabel	l;

		@Override
		public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int col) {

			if (null == table) {
				return this;
			}
			// Prepare bidirectional text for correct display order.
			if (ComponentState.isBtdRtlOrLtr() && (null != value) && (value instanceof String) && (((String) value).length() > 0)) {
				// super returns this renderer itself, so l and this are the same label, and the
				// styling below applies to the component that is returned.
				l = (JLabel) super.getTableCellRendererComponent(table, ComponentState.prepareStringForBidiRendering((String) value), isSelected, hasFocus, row, col);
			} else {
				l = (JLabel) super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, col);
			}

			JTableHeader jth = table.getTableHeader();

			// Equal mode greys the labels and the header, while Custom mode draws them in black.
			// Both modes use bold text on the header background.
			if (mEqualCrossCateRadio.isSelected()) {
				this.setOpaque(true);
				this.setBorder(UIManager.getBorder("TableCell.cellBorder"));
				this.setForeground(Color.GRAY);
				Color c = jth.getBackground();
				this.setBackground(c);
				Color cr = Color.GRAY;
				jth.setForeground(cr);
				this.setFont(this.getFont().deriveFont(Font.BOLD));
				this.setHorizontalAlignment(SwingConstants.LEFT);
			}
			if (mCustomRadio.isSelected()) {
				this.setOpaque(true);
				this.setForeground(Color.BLACK);
				this.setBorder(UIManager.getBorder("TableCell.cellBorder"));
				this.setForeground(Color.BLACK);
				Color c = jth.getBackground();
				this.setBackground(c);
				this.setFont(this.getFont().deriveFont(Font.BOLD));
				this.setHorizontalAlignment(SwingConstants.LEFT);
			}

			return l;
		}
	}

	/**
	 * Renderer class for colouring Matrix background..
	 */
	class MisClassificationTableRenderer extends DefaultTableCellRenderer {

		JLabel	l;

		@Override
		public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int col) {

			if (null == table) {
				return this;
			}
			// Prepare bidirectional text for correct display order.
			if (ComponentState.isBtdRtlOrLtr() && (null != value) && (value instanceof String) && (((String) value).length() > 0)) {
				l = (JLabel) super.getTableCellRendererComponent(table, ComponentState.prepareStringForBidiRendering((String) value), isSelected, hasFocus, row, col);
			} else {
				l = (JLabel) super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, col);
			}

			// Every render also sets the main header to bold and colours it to match the selected
			// mode.
			table.getTableHeader().setFont(this.getFont().deriveFont(Font.BOLD));
			JTableHeader jth = table.getTableHeader();

			if (mEqualCrossCateRadio.isSelected()) {
				this.setOpaque(true);
				this.setBorder(UIManager.getBorder("TableCell.cellBorder"));
				this.setForeground(Color.GRAY);
				Color c = jth.getBackground();
				this.setBackground(c);
				Color cr = Color.GRAY;
				jth.setForeground(cr);
				this.setFont(this.getFont().deriveFont(Font.PLAIN));
				this.setHorizontalAlignment(SwingConstants.CENTER);
			}
			if (mCustomRadio.isSelected()) {
				jth.setForeground(Color.BLACK);
				// Because the label column lives in the fixed table, view column col here is model
				// column col + 1, so col == row is the diagonal. Diagonal cells are drawn opaque
				// on the header background; other cells are not opaque and show the table's own
				// background.
				if (col == row) {
					this.setOpaque(true);
					this.setForeground(Color.BLACK);
					this.setBorder(UIManager.getBorder("TableCell.cellBorder"));
					Color c = jth.getBackground();
					this.setBackground(c);
					this.setHorizontalAlignment(SwingConstants.CENTER);
				} else {
					this.setOpaque(false);
					this.setForeground(Color.BLACK);
					Color c = jth.getBackground();
					this.setBackground(c);
					this.setHorizontalAlignment(SwingConstants.CENTER);
				}
			}

			return l;
		}
	}

	/**
	 * Table model holding the misclassification costs per category.
	 */
	class MisClssificationTableModel extends AbstractTableModel {
		/**
		 * Written only by setValueAt; getValueAt reads from map instead.
		 */
		String[][]						data;
		Vector<TableVariable>			headers;
		/**
		 * Rows keyed by category OBS. Each list holds one string per category, and index k is
		 * shown in model column k + 1.
		 */
		private Map<OBS, ArrayList<String>>		map;

		public MisClssificationTableModel(Vector<TableVariable> headers) {
			this.headers = headers;
			this.data = new String[this.headers.size()][this.headers.size()];
			this.map = new HashMap<OBS, ArrayList<String>>();
			initializeTableValues();
		}

		/**
		 * Fills the matrix with 0 on the diagonal and 1 elsewhere.
		 */
		private void initializeTableValues() {
			int rowCount = getRowCount();
			int columnCount = getColumnCount();

			int categoriesLevel = headers.size();
			for (int i = 0; i < rowCount; i++) {
				ArrayList<String> arList = new ArrayList<String>(categoriesLevel);
				// columnCount - 1 is the number of categories, so each row gets 0 at its own
				// position and 1 elsewhere. For example, three categories give
				// [0,1,1],[1,0,1],[1,1,0].
				for (int j = 0; j < (columnCount - 1); j++) {
					if (i == j) {
						arList.add(j, "0");
					} else {
						arList.add(j, "1");
					}
				}
				map.put(headers.get(i).getObs(), arList);
			}
		}

		@Override
		public int getRowCount() {
			return headers.size();
		}
		@Override
		public int getColumnCount() {
			// One extra leading column holds the category labels.
			return headers.size() + 1;
		}
		@Override
		public String getColumnName(int col) {
			if (col == 0) {
				return " ";
			}
			return headers.get(col - 1).getLabel();
		}

		@Override
		public Object getValueAt(int row, int col) {
			if (col == 0) {
				return headers.get(row).getLabel();
			} else {
				ArrayList<String> arrayListFromMap = getArrayListFromMap(map, headers.get(row).getObs());
				// Values are kept with '.' as the separator and shown with the locale separator;
				// setValueAt turns the locale separator back to '.' before storing.
				if (mDecimalSeparator != '.') {
					return arrayListFromMap.get(col - 1).replace('.', mDecimalSeparator);
				} else {
					return arrayListFromMap.get(col - 1);
				}
			}
		}

		@Override
		public boolean isCellEditable(int row, int col) {
			// Neither the label column nor the diagonal cell, at model column row + 1, can be
			// edited.
			if (col - 1 == row || col == 0) {
				return false;
			} else {
				return true;
			}
		}

		@Override
		public void setValueAt(Object value, int row, int col) {
			if (col != 0 && col - 1 != row) {
				// An empty entry is stored as it is, for isValidate to reject later.
				if (value.toString().equals("")) {
					data[row][col - 1] = value.toString();
					ArrayList<String> arrayListFromMap = getArrayListFromMap(map, headers.get(row).getObs());
					arrayListFromMap.remove(col - 1);
					arrayListFromMap.add(col - 1, value.toString());
					map.put(headers.get(row).getObs(), arrayListFromMap);
					mTable.addNotify();
				} else if (!value.toString().startsWith("-")) {

					// Text with a leading '-' never reaches this branch. Here the locale separator
					// becomes '.', and the text must parse as a Double before it replaces the old
					// value in the row.
					try {
						String text = value.toString().replace(mDecimalSeparator, '.');
						Double.valueOf(text);
						data[row][col - 1] = text;
						ArrayList<String> arrayListFromMap = getArrayListFromMap(map, headers.get(row).getObs());
						arrayListFromMap.remove(col - 1);
						arrayListFromMap.add(col - 1, text);
						map.put(headers.get(row).getObs(), arrayListFromMap);
						mTable.addNotify();
					} catch (Exception exp) {
						// A rejected entry leaves the stored value unchanged and sets
						// mMessageFlag, so isValidate does not show a second message.
						SpssAlertOptionPane.showInformationMessageDialog(mParent, getResString("ERR_TREE_NON_NEGATE_MSG"), VersionInfo.getAppVersionString());
						mMessageFlag = true;
					}
				} else {
					SpssAlertOptionPane.showInformationMessageDialog(mParent, getResString("ERR_TREE_NON_NEGATE_MSG"), VersionInfo.getAppVersionString());
					mMessageFlag = true;
				}
			}
		}

		public Vector<TableVariable> getTableHeader() {
			return headers;
		}

		public Map<OBS, ArrayList<String>> getTableData() {
			// Returns the live map, so callers that change its lists change the table;
			// actionPerformed relies on this.
			return map;
		}
		
		public void setTableData(Map<OBS, ArrayList<String>> tableMap) {
			// Replaces the map reference without firing a table model event.
			map = tableMap;
		}
	}

}
