/*
 * Builds the estimated-marginal-means part of a generalized linear or estimating-equations
 * procedure, turning factors and interactions picked by the user into EMMEANS subcommand text.
 * Showing the tab rebuilds the factor list from the predictor and model tabs into mFactorVector,
 * wraps it in the factor table, reloads the saved display rows and drops rows whose factors are
 * gone. The arrow and By buttons move single or combined terms into the three-column display
 * table, whose contrast and reference-category cells are edited through shared combo editors.
 * getEMMeansCommandSyntax reads that table and the scale and adjustment controls, and validateTab
 * checks every Simple-contrast reference value first. saveTabState and loadDisplayTable keep the
 * rows and combo models in the dialog data model, converting numeric decimal separators in
 * opposite directions.
 */
package com.qualara.java_client.ui.dialogs.base.analyze.generalized_lin_model;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.common.LocallyUniqueId;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.comp_util.OSCheck;
import com.qualara.java_client.core.documents.DocType;
import com.qualara.java_client.core.documents.data.DataMgr;
import com.qualara.java_client.core.documents.data.dictionary.FormatType;
import com.qualara.java_client.core.documents.data.dictionary.ISpssDataSrc;
import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.core.documents.data.dictionary.OBS;
import com.qualara.java_client.core.documents.data.dictionary.SPSS_Format;
import com.qualara.java_client.core.documents.data.dictionary.SpssVariable;
import com.qualara.java_client.core.documents.data.dictionary.value_labels.IValueLabelMap;
import com.qualara.java_client.ui.SpssFrameMgr;
import com.qualara.java_client.ui.controls.ComponentsArrowButton;
import com.qualara.java_client.ui.controls.PanelFactory;
import com.qualara.java_client.ui.controls.PlainTable;
import com.qualara.java_client.ui.controls.SpssArrowButton;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.dialogs.base.analyze.generalized_lin_model.generalized_estm_eqn.GeneralizedEstimatingEquationsDlg;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureTab;
import com.qualara.java_client.ui.dialogs.common.BaseTabbedDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.common.SyntaxUtil;
import com.qualara.java_client.ui.dialogs.common.actions.ComboboxAction;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.java_client.ui.doc_types.SpssFrame;
import com.qualara.java_client.ui.doc_types.data.DataFrame;
import com.qualara.shared.core_tools.format.CellValueFormatter;
import com.qualara.shared.core_tools.system.OSInfo;
import com.qualara.shared.core_tools.utils.SerializableObject;
import com.qualara.uitools.controls.FloatComboBox;
import com.qualara.uitools.dialogs.UIToolDialogUtil;
import com.qualara.uitools.res.UIToolResUtil;
import com.qualara.uitools.util.CharacterUtil;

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
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.net.URL;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.swing.AbstractAction;
import javax.swing.DefaultCellEditor;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.KeyStroke;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellEditor;

/**
 * Acts as its own listener: focus for both tables, list selection for both selection models,
 * actions for the arrow and By buttons, item changes for the contrast combo and keys for the
 * category combo. mFactorVector and mUnCheckedCVector run in parallel and feed the factor table,
 * while mDisplayMeansTableModel is shared by syntax building, validation, the renderers, the
 * editors and state saving.
 */
public class EMMeansTab extends BaseProcedureTab implements ActionListener, ListSelectionListener, ItemListener, FocusListener, KeyListener
{
	/**
	 * Action key handed to the ComboboxAction of the adjustment combo.
	 */
	static final String ADJUSTMENT_COMBO = "ADJUSTMENT_COMBO_KEY";

	/**
	 * Preferred viewport size of the factor table, in pixels.
	 */
	static final int FACTOR_TABLE_HEIGHT = 160;
	static final int FACTOR_TABLE_WIDTH  = 120;

	/**
	 * Preferred viewport size of the display table, in pixels.
	 */
	static final int DISPLAY_TABLE_HEIGHT = 400;
	static final int DISPLAY_TABLE_WIDTH  = 350;

	/**
	 * Passed as the row index and the height to setRowHeight(int, int) of both tables.
	 */
	static final int  TABLE_ROW = 100;
	static final int  TABLE_ROWHEIGHT = 100;

	static final String DISPLAY_CHECK = "IDS_GLM_DISPLAY_MEAN_CHECK";

	/**
	 * Action keys for the combos that edit column 1 (contrast) and column 2 (reference category).
	 */
	static final String CONTRAST_CHOICE = "IDS_GLM_CONTRAST_CHOICE";
	static final String CATEGORY_CHOICE = "IDS_GLM_CATEGORY_CHOICE";

	public static final String SOURCE_KEY = "IDS_SOURCE_KEY";

	// Variable to decide which dialog is opening GLM or GEE
	// true if GLM
	private boolean mGLM;

	/**
	 * Shows mFactorVector through the inner TableModel, with a check icon in column 0 and the term
	 * in column 1.
	 */
	private PlainTable           mFactorsTable;
	/**
	 * Three columns: term (read only), contrast name and reference-category text.
	 */
	private PlainTable           mDisplayMeansTable;
	/**
	 * The one model the display table uses; every method reads and edits rows through it, and its
	 * data vector is what gets saved.
	 */
	private DefaultTableModel    mDisplayMeansTableModel;
	private JScrollPane          mFactorsScrollPane;
	private JScrollPane          mDisplayScrollPane;
	/**
	 * Its orientation picks the direction: right copies the selected factor rows into the display
	 * table, left removes the selected display rows.
	 */
	private ComponentsArrowButton    mArrowButton;
	/**
	 * Joins two or more selected factor rows into one interaction term such as A*B.
	 */
	private JButton                  mByButton;

	/**
	 * Pick the SCALE keyword: ORIGINAL for the response radio, TRANSFORMED for the
	 * linear-predictor radio.
	 */
	private JRadioButton         mComputeMeansResponseRadio;
	private JRadioButton         mComputeMeansLinearRadio;


	private JLabel               mAdjustmentLabel;
	/**
	 * Its selected index picks the PADJUST keyword, and it is enabled only while some row has a
	 * contrast other than None.
	 */
	private JComboBox            mAdjustmentCombo;

	/**
	 * When checked, one extra EMMEANS line with no TABLES keyword is written ahead of the per-row
	 * lines.
	 */
	private JCheckBox            mDisplayMeanCheck;

	/**
	 * Category combo models keyed by term + contrast + row index, trimmed. Saved under IDS_MODELS
	 * and replaced by the saved map on load.
	 */
	private HashMap<String, SerializableObject> mMapOfModels;

	/**
	 * Editor component for column 2. It is switched between numeric and text input per variable
	 * and disabled unless the row has a Simple contrast.
	 */
	private FloatComboBox             mCategoryCombo;
	/**
	 * Single shared instances. loadDisplayTable installs them again after it replaces the table
	 * data.
	 */
	private ContrastCellEditor      mContrastEditor;
	private ContrastCellRenderer    mContrastRenderer;

	private CategoryCellEditor      mCategoryEditor;
	private CategoryCellRenderer    mCategoryRenderer;

	// Holds the location of the current row
	private int                 mRow;


	/**
	 * Button group built from the scale panel; it takes part in the focus order.
	 */
	private SpssButtonGroup      mGroup;

	// Vectors to hold the values of factor
	private Vector<String>       mFactorVector;

	//To hold the unchecked column values of Factor Table
	private Vector<String>       mUnCheckedCVector;

	/**
	 * Set by loadTabState and read by loadDisplayTable, so a state load has to happen before the
	 * tab is shown.
	 */
	private DialogDataModel					mDialogDataModel;

	private JLabel               mFactorsLabel;
	private JLabel							mDisplayMeanLabel;
	/**
	 * Titled panel holding the two scale radios. Its border is greyed together with the tab.
	 */
	private JPanel               mScalePanel;

	/**
	 * Locale separator used to turn numeric reference values into '.' form when saving and back
	 * when loading.
	 */
	protected DecimalFormatSymbols mSymbol;
	private char mDecimalSeparator;

	/**
	 * Items for the category combo, refilled by createValueLabels for the variable being edited.
	 * It can be replaced by a fresh copy from the cache.
	 */
	private ArrayList<String> mValueLabels = new ArrayList<String>();
	/**
	 * Per-variable cache keyed by variable name. Each entry maps "value label" display text to the
	 * raw value text. reset clears it.
	 */
	private Hashtable<String, VarAndVarValueLabels> mVarValueLabels = new Hashtable<String, VarAndVarValueLabels >();


	/**
	 * glm chooses which parent dialog class mParent is cast to when the model type, help ID and
	 * missing-value option are read.
	 */
	public EMMeansTab(BaseTabbedDialog parent, boolean glm) {
		super(parent, true);
		mGLM = glm;

		// Clear the variablevalue label vs value table...
		mVarValueLabels.clear();
	}

	@Override
	public void keyTyped(KeyEvent e) {
		// Do nothing...
	}

	@Override
	public void keyPressed(KeyEvent e) {
		// Do nothing...
	}

	/**
	 * Only the category combo registers this listener, so every event here comes from the column 2
	 * editor.
	 */
	@Override
	public void keyReleased(KeyEvent ke) {
		// Any key except Delete switches the category combo to editable and replaces its text with
		// the typed character.
		if(ke.getKeyCode() != KeyEvent.VK_DELETE) {
			mCategoryCombo.setEditable(true);
			mCategoryCombo.getEditor().selectAll();
			mCategoryCombo.getEditor().setItem(ke.getKeyChar());
		}
	}


	/**
	 * The factor table gets focus first, since adding terms starts there.
	 */
	@Override
	public JComponent getDefaultFocusComponent() {
		return mFactorsTable;
	}

	/**
	 * Keeps a selection in only one table at a time and points the arrow away from the focused
	 * table, so the next press acts on that table.
	 */
	@Override
	public void	focusGained(FocusEvent e) {
		if(e.getSource().equals(mFactorsTable)) {
			mDisplayMeansTable.getSelectionModel().clearSelection();
			mArrowButton.setArrowOrientation(SpssArrowButton.ButtonOrientation.right);
		}
		if(e.getSource().equals(mDisplayMeansTable)) {
			mFactorsTable.getSelectionModel().clearSelection();
			mArrowButton.setArrowOrientation(SpssArrowButton.ButtonOrientation.left);
		}
	}

	@Override
	public void	focusLost(FocusEvent e){
		// Do nothing
	}


	/**
	 * The By button stays disabled unless more than one factor row is selected, which is the same
	 * rule valueChanged applies.
	 */
	public void enableTab(boolean enable) {
		mFactorsLabel.setEnabled(enable);
		mFactorsTable.setEnabled(enable);
		DialogUtil.enableTitledBorder (mScalePanel, enable);
		mComputeMeansResponseRadio.setEnabled(enable);
		mComputeMeansLinearRadio.setEnabled(enable);
		mAdjustmentLabel.setEnabled(enable);
		mAdjustmentCombo.setEnabled(enable);
		mArrowButton.setEnabled(enable);
		mByButton.setEnabled(enable && mFactorsTable.getSelectedRowCount() > 1);
		mDisplayMeanLabel.setEnabled(enable);
		mDisplayMeansTable.setEnabled(enable);
		mDisplayMeanCheck.setEnabled(enable);

	}

	/**
	 * Builds one line per display row. For example, a numeric factor A with contrast Simple,
	 * reference "2 Male", the response scale and adjustment index 0 gives the subcommand prefix
	 * followed by TABLES=A SCALE=ORIGINAL COMPARE=A CONTRAST=SIMPLE(2) PADJUST=LSD.
	 */
	public String getEMMeansCommandSyntax() {

		StringBuffer sb = new StringBuffer("");

		// Multinomial and ordinal models disable this tab, and then no EMMEANS syntax is produced
		// at all.
		if (!tabIsEnabled()) {   // tab is disabled
			return sb.toString();
		}


		// This line has no TABLES keyword, only the scale.
		if(mDisplayMeanCheck.isSelected()) {
			sb.append(SyntaxUtil.getSubCommand("/EMMEANS "));
			getScaleSyntax(sb);
			sb.append("\n");
		}
		// Rows are written in table order, so the order in which terms were added is kept.
		int rowCount = mDisplayMeansTableModel.getRowCount();
		for (int i = 0; i < rowCount; i++)
		{
			// Column 0 holds the term and column 1 the contrast name. Column 2 holds the reference
			// category text, whose first space-separated token is the value, for example "2 Male"
			// gives 2.
			String name = mDisplayMeansTable.getModel().getValueAt(i, 0).toString();
			String presentModel = mDisplayMeansTableModel.getValueAt(i, 0).toString();

			sb.append(SyntaxUtil.getSubCommand("/EMMEANS "));
			sb.append("TABLES=");
			sb.append(presentModel);
			sb.append(" ");
			getScaleSyntax(sb);
			// COMPARE names the term itself, and only rows with a contrast get it.
			if (!mDisplayMeansTable.getModel().getValueAt(i, 1).toString().equals(getResString("IDS_GLM_EMMEANS_NONE_STRING"))){
				sb.append(" COMPARE=");
				sb.append(name);
			}

			if (mDisplayMeansTable.getModel().getValueAt(i, 1).toString().equals(getResString("IDS_GLM_EMMEANS_SIMPLE_STRING"))){

				sb.append(" CONTRAST=SIMPLE(");
			// String variables need their reference value quoted in CONTRAST=SIMPLE. Numeric ones
			// are written bare.
			if (checkStringVariable(name.trim())) {
				sb.append("'").append(getFirstPartOfCategoryCombo(mDisplayMeansTable.getModel().getValueAt(i, 2).toString())).append("'");
			}
			else{
				sb.append(getFirstPartOfCategoryCombo(mDisplayMeansTable.getModel().getValueAt(i, 2).toString()));
			}
				sb.append(")");
			}
			else
				sb.append(getContrastCommand(i));
			// PADJUST is emitted only while at least one row has a contrast other than None. The
			// same check also enables the adjustment combo.
			if (isAdjustComboEnable())
				sb.append(getPadjustCommand());
			sb.append("\n");
		}


		return sb.toString();
	}

	/**
	 * Appends to the caller's buffer instead of returning text, so it can sit in the middle of a
	 * line under construction.
	 */
	private void getScaleSyntax(StringBuffer sb) {
		sb.append("SCALE=");
		if (mComputeMeansResponseRadio.isSelected()) {
			sb.append("ORIGINAL");
		} else if (mComputeMeansLinearRadio.isSelected()) {
			sb.append("TRANSFORMED");
		}
	}

	/**
	 * Fires when the contrast combo changes item. The returned flag is ignored, and only the side
	 * effect of updating the adjustment controls is wanted.
	 */
	@Override
	public void itemStateChanged(ItemEvent e)
	{
		isAdjustComboEnable();
		repaint();
	}




	/**
	 * Order matters here: the model tab's terms are loaded and made consistent first, the factor
	 * list is rebuilt from them, and only then are stale display rows pruned against the new list.
	 */
	@Override
	protected void validateTableData()
	{
		ModelTab.loadValuesInModel();
		ModelTab.ensureConsistent();
		loadDataToFactorAndInteractions();
		getValueAtDisplayTable();
		repaint();
		if (mFactorsTable.getRowCount() < 1) {
			mArrowButton.setEnabled(false);
		}
		else
		{
			// Select the first row of the table and move the focus to it.
			mFactorsTable.getSelectionModel().setSelectionInterval(0, 0);
			// After a rebuild, the first factor row is selected so that the arrow button has
			// something to move.
			mFactorsTable.requestFocusInWindow();
		}
		invalidate();
		revalidate();
	}

	/**
	 * Drops display rows whose term is no longer available. With factors [A, B] and rows A, C,
	 * A*B, A*C, row C goes because it is missing, A*B stays because both tokens are present, and
	 * A*C goes because C is missing. An empty factor list clears every row.
	 */
	private void getValueAtDisplayTable() {
		if (mFactorVector != null && mFactorVector.size() >= 1) {
				// Reused for each interaction row, and cleared before that row's tokens are added.
				Vector columnAvaibale = new Vector();
				for (int i = 0; i < mDisplayMeansTable.getModel().getRowCount(); i++) {
					for (int j = 0; j < mDisplayMeansTable.getModel().getColumnCount(); j++) {
						if( j == 0) {
							String displayString = mDisplayMeansTable.getModel().getValueAt(i, j).toString();
							// An interaction such as "A*B" is kept only while every one of its
							// factors is still in the factor list. It is matched by token because
							// the whole term need not appear in mFactorVector itself.
							if (displayString.contains("*") && !mFactorVector.contains(displayString)) {
								columnAvaibale.clear();
								StringTokenizer stk = new StringTokenizer(displayString, "*");
								while(stk.hasMoreTokens())
									columnAvaibale.add(stk.nextToken());
								for (int k=0; k < columnAvaibale.size(); k++) {
									if (!mFactorVector.contains(columnAvaibale.elementAt(k))) {
										// Deleting row i shifts the later rows up by one, so i is
										// decremented to revisit the same index on the next pass.
										// The break stops a second removal of the same row when
										// several tokens are missing.
										mDisplayMeansTableModel.removeRow(i--);
										break;
									}
								}
								// An interaction row that was kept or removed above must not fall
								// through to the plain-factor check below. That check would remove
								// every interaction absent from mFactorVector as a whole string.
								continue;
							}
							if(!mFactorVector.contains(displayString)) {
								// The guard keeps removeRow from being called on an empty model.
								if (mDisplayMeansTableModel.getRowCount() > 0) {
									mDisplayMeansTableModel.removeRow(i--);
								}
							}
						}
					}
				}
				// The same model instance is passed again, which JTable treats as no change. The
				// repaint shows the removals.
				mDisplayMeansTable.setModel(mDisplayMeansTableModel);
				mDisplayMeansTable.repaint();
		}
		else {
			while (mDisplayMeansTable.getModel().getRowCount() > 0) {
				mDisplayMeansTableModel.removeRow(0);
			}
		}
	}

	/**
	 * This has side effects beyond the returned flag. It selects every row that has a contrast,
	 * and it updates the enabled state of the adjustment controls later on the event thread.
	 */
	private boolean isAdjustComboEnable() {
		boolean flag = false;

		for (int i = 0; i < mDisplayMeansTable.getModel().getRowCount(); i++) {
			for (int j= 0; j < mDisplayMeansTable.getModel().getColumnCount(); j++) {
				// Only the contrast column takes part in the check.
				if (j == 1) {
					if (!mDisplayMeansTable.getModel().getValueAt(i, 1).toString().equals(getResString("IDS_GLM_EMMEANS_NONE_STRING") ) ) {
						flag = true;
						// changeSelection with both flags false replaces the selection, so the
						// last row with a contrast ends up as the selected cell.
						mDisplayMeansTable.changeSelection(i, j, false, false);
					}
				}
			}
		}


		// Both branches schedule the same update with the computed flag. The deferral means the
		// enabled state changes after the current event has been handled.
		if (flag) {
			final boolean finalFlag = flag;
			SwingUtilities.invokeLater(new Runnable() {
				@Override
				public void run() {
					mAdjustmentLabel.setEnabled(finalFlag);
					mAdjustmentCombo.setEnabled(finalFlag);
					}
			});
		}
		else {
			final boolean finalFlag = flag;
			SwingUtilities.invokeLater(new Runnable() {
				@Override
				public void run() {
					mAdjustmentLabel.setEnabled(finalFlag);
					mAdjustmentCombo.setEnabled(finalFlag);
				}
			});
		}
		mAdjustmentCombo.invalidate();
		mAdjustmentCombo.revalidate();
		mAdjustmentCombo.updateUI();
		return flag;
	}

	/**
	 * Listens to both tables' selection models. Any change, including one that clears a selection,
	 * enables the arrow.
	 */
	@Override
	public void valueChanged(ListSelectionEvent e) {
		mArrowButton.setEnabled(true);
		if (mFactorsTable.getSelectedRowCount() > 1)
			mByButton.setEnabled(true);
		else
			mByButton.setEnabled(false);
	}

	/**
	 * The By branch adds one combined row. The arrow branch adds or removes rows depending on the
	 * arrow's current direction.
	 */
	@Override
	public void actionPerformed(ActionEvent ae) {
		if (ae.getSource().equals(mByButton)){
			int arr[];
			StringBuffer sb = new StringBuffer("");
			arr = mFactorsTable.getSelectedRows();
			Object rowData[];
			for (int i : arr) {
				// Column 1 of the factor table holds the term text, while column 0 always returns
				// "" and is drawn as an icon.
				sb.append(mFactorsTable.getModel().getValueAt(i, 1).toString());
				sb.append("*");
			}
			// Each selected term is followed by "*", and the trailing one is dropped. For example,
			// A and B give "A*B". At least two rows are selected here, because the By button is
			// enabled only when more than one row is selected.
			sb.deleteCharAt(sb.length() - 1);
			rowData = new Object[3];
			rowData[0] = sb.toString();
			rowData[1] = getResString("IDS_GLM_EMMEANS_NONE_STRING");
			rowData[2] = "";

			// A combined term already listed in the display table is not added again. The factor
			// selection is still cleared either way.
			if(!tableHasColumnName(sb.toString())) {
				mDisplayMeansTableModel.addRow(rowData);
				mDisplayMeansTable.setRowSelectionInterval(mDisplayMeansTable.getRowCount()-1, mDisplayMeansTable.getRowCount()-1);
			}
			mFactorsTable.getSelectionModel().clearSelection();
		}
		else if(ae.getSource().equals(mArrowButton)){
			// Unlike the By path, this path does not check for duplicates, so a term already
			// listed is added as another row.
			if (mArrowButton.getArrowOrientation() == SpssArrowButton.ButtonOrientation.right){
				int[] sel;
				Object rowData[];
				sel = mFactorsTable.getSelectedRows();
				repaint();
				for (int i : sel) {
					String term = mFactorsTable.getModel().getValueAt(i, 1).toString();

					rowData = new Object[3];
					rowData[0] = term;
					// This column is filled with the resource string, as the By button does. Code
					// elsewhere compares against
					// IDS_GLM_EMMEANS_NONE_STRING.
					rowData[1] = getResString("IDS_GLM_EMMEANS_NONE_STRING");
					rowData[2] = "";
					mDisplayMeansTableModel.addRow(rowData);
					mDisplayMeansTable.setRowSelectionInterval(mDisplayMeansTable.getRowCount()-1, mDisplayMeansTable.getRowCount()-1);
					// sel was captured before the loop, so clearing the factor selection here does
					// not change which rows are copied.
					mFactorsTable.getSelectionModel().clearSelection();
				}
				// After adding, the arrow points back at the display table so that a second press
				// removes rows.
				mArrowButton.setArrowOrientation(SpssArrowButton.ButtonOrientation.left);
			}
			else {
				if (mDisplayMeansTable.getSelectedRowCount() >= 1) {
					repaint();
					int sel[] = mDisplayMeansTable.getSelectedRows();
					// Selected rows are removed from the highest index down, so earlier removals
					// do not shift the indices still waiting in sel.
					for (int i=sel.length - 1; i >= 0; i--){
						String term = mDisplayMeansTableModel.getValueAt(sel[i], 0).toString();
						String contrast =  mDisplayMeansTableModel.getValueAt(sel[i], 1).toString();
						mDisplayMeansTableModel.removeRow(sel[i]);
						// The key is term + contrast + row index, the same form CategoryCellEditor
						// uses when it stores a combo model. If rows are renumbered, a stored key
						// no longer matches its row.
						removeKeyFromMap(term+contrast+sel[i]);
					}
					// After removal, the first factor row is selected again so that the arrow has
					// a source for the next add.
					mFactorsTable.getSelectionModel().setSelectionInterval(0, 0);
				}
				mArrowButton.setArrowOrientation(SpssArrowButton.ButtonOrientation.right);
			}
		}
	}

	/**
	 * Only keeps the data model. Rows are read from it later, in loadDisplayTable, when the tab is
	 * shown.
	 */
	@Override
	public void loadTabState(DialogDataModel dataModel, BaseProcedureDialog.NameLabelOption nlOption)
	{
		mDialogDataModel = dataModel;
	}

	/**
	 * Normalises numeric Simple reference values to '.' and then stores the model's own data
	 * vector, so the stored rows keep the '.' form, for example "1,5" becomes "1.5", until
	 * loadDisplayTable converts them back.
	 */
	@Override
	public void saveTabState(DialogDataModel dataModel)
	{
		for (int i = 0; i < mDisplayMeansTableModel.getRowCount(); i++) {
			ISpssVariable var = convertIntoIspssVariable(mDisplayMeansTableModel.getValueAt(i, 0).toString());
			for (int j = 0; j < mDisplayMeansTableModel.getColumnCount(); j++) {
				// Only column 2 holds a reference category, so this test limits the work to that
				// cell.
				if (j > 1) {
					if (mDisplayMeansTableModel.getValueAt(i, 1).toString().equals(getResString("IDS_GLM_EMMEANS_SIMPLE_STRING"))){
						Object obj = mDisplayMeansTableModel.getValueAt(i, 2);
						if (var.getFormat().getFormatType().isNumericFormat()){
							String finalVal = String.valueOf(obj);
							// Numeric reference categories are stored with '.' as the decimal
							// separator whatever the locale. loadDisplayTable turns them back into
							// the locale separator, so the two conversions must stay paired.
							mDisplayMeansTableModel.setValueAt( finalVal.replace(mDecimalSeparator, '.') ,i,2);
						}
					}
				}
			}
		}

		dataModel.putObject("IDS_TABLE_MODEL", mDisplayMeansTableModel.getDataVector());
		dataModel.putSerializableMap("IDS_MODELS", mMapOfModels);
	}

	/**
	 * Each parent dialog has its own help topic for this tab.
	 */
	@Override
	public String getDialogHelpID()
	{
		String idhString;
		if (mGLM)
			idhString = "idh_idd_genlin_emmeans";
		else
			idhString = "idh_idd_gee_emmeans";
		return idhString;
	}

	/**
	 * The factor table wraps mFactorVector, so emptying the vector empties that table. Display
	 * rows are removed from the last index down, and the value-label cache is dropped so labels
	 * are read again.
	 */
	@Override
	public void reset() {
		//Clear the vector
		mFactorVector.removeAllElements();

		// Clear the variablevalue label and value table to allow values to be recollected.
		mVarValueLabels.clear();

		//Remove all the elements from display table.
		int cnt = mDisplayMeansTable.getRowCount() - 1;
		for (int index = cnt; index >= 0; index--) {
			mDisplayMeansTableModel.removeRow(index);
		}

		// The factor table is given the header background on the event thread. aboutToShowTab sets
		// it back to white.
		SwingUtilities.invokeLater(new Runnable() {
			@Override
			public void run() {
				JTableHeader tableHeader = mFactorsTable.getTableHeader();
				mFactorsTable.setBackground(tableHeader.getBackground());
			}
		});

		updateUI();
		setDefaults();
	}

	@Override
	public boolean validateTab()
	{
		// Delegates to isValidate, which may show dialogs and change the missing-value option.
		return isValidate();

	}

	/**
	 * For each Simple row, the reference text is mapped to its raw value through the cache and
	 * parsed with the variable's format. A blank choice gives message 1, a failed parse gives
	 * message 2, and a user-missing value while missing values are excluded asks for confirmation.
	 */
	public boolean isValidate() {

		for(int i=0; i<mDisplayMeansTable.getModel().getRowCount(); i++){
			for (int j=0; j<mDisplayMeansTable.getModel().getColumnCount(); j++) {
				// Any active edit is committed before the rows are read, so the values checked are
				// the ones the user last typed.
				TableCellEditor tce = mDisplayMeansTable.getCellEditor();
				if (tce !=null){
					tce.stopCellEditing();
					mDisplayMeansTable.getSelectionModel().clearSelection();
				}
				if (j == 2) {
					if (mDisplayMeansTable.getModel().getValueAt(i, 1).toString().equals(getResString("IDS_GLM_EMMEANS_SIMPLE_STRING"))){
						ISpssVariable var = convertIntoIspssVariable(mDisplayMeansTable.getModel().getValueAt(i, 0).toString());

						//Values are created if it is not done already.
						if( mVarValueLabels.size() != mDisplayMeansTable.getModel().getRowCount() ) {
							createValueLabels(var);
						}

						VarAndVarValueLabels valueLabel = mVarValueLabels.get(var.getName());
						if( valueLabel == null ) {
							// This is unexpected as the value labels map is always created...
							SpssAlertOptionPane.showWarningMessageDialog(mParent, getResString("ERR_GLM_EMMEANS_REF_CATE_MSG1"),
									VersionInfo.getAppVersionString());
							return false;
						}

						// Maps display text to the raw value, for example "2 Male" to "2". Text
						// typed by hand that has no label gives null.
						String selectedElement = valueLabel.getValue(mDisplayMeansTable.getModel().getValueAt(i, 2).toString());
						//Check white space
						OBS obs = new OBS();
						boolean b = CellValueFormatter.stringToObs(selectedElement != null ? selectedElement : mDisplayMeansTable.getModel().getValueAt(i, 2).toString(), var.getFormat(), obs);
						// A blank choice counts as empty, so it is reported before the parse
						// result is checked. A null value, meaning text with no matching label, is
						// parsed from the raw cell text.
						boolean isEmpty = (selectedElement != null && selectedElement.length() == 0);
						if(isEmpty) {
							SpssAlertOptionPane.showWarningMessageDialog(mParent, getResString("ERR_GLM_EMMEANS_REF_CATE_MSG1"),
									VersionInfo.getAppVersionString());
							mDisplayMeansTable.changeSelection(i, 2, false, false);
							return false;
						}

						if (!b) {
							SpssAlertOptionPane.showWarningMessageDialog(mParent, getResString("ERR_GLM_EMMEANS_REF_CATE_MSG2"),
									VersionInfo.getAppVersionString());
							mDisplayMeansTable.changeSelection(i, 2, false, false);
							return false;
						}
						if(selectedElement == null) {
							String reference = mDisplayMeansTable.getModel().getValueAt(i, 2).toString();
							obs = new OBS();
							CellValueFormatter.stringToObs(reference, var.getFormat(), obs);
						}
						// The missing-value check is made only when the options exclude
						// user-missing values, since otherwise such a reference is allowed.
						if (!includeMissingValue() ) {
							if ( var.isMissing(obs) ) {
								int result = SpssAlertOptionPane.showConfirmDialog(mParent, getResString("ERR_GLM_EMMEANS_REF_CATE_MSG3"),
										VersionInfo.getAppVersionString(), SpssAlertOptionPane.OptionType.YES_NO_OPTION);
								// A confirm result of 1 makes the dialog include user-missing
								// values and accept the tab at once. Any later rows are not
								// validated in that case.
								if( result == SpssAlertOptionPane.YES_OPTION ) {
									setUserMissingValueInclude();
									return true;
								} else {
									mDisplayMeansTable.changeSelection(i, 2, false, false);
									return false;
								}
							}
						}
					}
				}
			}
		}
		return true;
	}

	/**
	 * Runs each time the tab comes up, so every later step works on the freshly rebuilt factor
	 * list.
	 */
	@Override
	protected void aboutToShowTab()
	{
		mArrowButton.setArrowOrientation(SpssArrowButton.ButtonOrientation.right);
		validateTableData();

		// The white background and the arrow state are applied after pending events, so they
		// follow the background that reset set.
		SwingUtilities.invokeLater(new Runnable() {
			@Override
			public void run() {
				mFactorsTable.setBackground(Color.WHITE);
				if (mFactorsTable.getRowCount() < 1)
					mArrowButton.setEnabled(false);
			}
		});
		// mFactorVector was rebuilt by validateTableData above, and the factor table now wraps
		// that same vector. The saved display rows load next, and rows whose factors have gone are
		// then removed.
		mFactorsTable.setModel(new TableModel(mFactorVector));

		loadDisplayTable();
		getValueAtDisplayTable();

		// Sets the adjustment controls to match the loaded contrasts before the tab-wide enable
		// state is applied.
		isAdjustComboEnable();
		enableTab(tabIsEnabled());

		invalidate();
		revalidate();
	}

	/**
	 * The tab is disabled for multinomial, ordinal logistic and ordinal probit models in either
	 * parent dialog.
	 */
	private boolean tabIsEnabled()
	{
		boolean isEnabled;
		if (mGLM)
			isEnabled = !((GeneralizedLinearModelsDlg)mParent).mTypeOfModelTab.isMultinomialSelected() &&
			                !((GeneralizedLinearModelsDlg)mParent).mTypeOfModelTab.isOrdinalLogisticSelected() && !((GeneralizedLinearModelsDlg)mParent).mTypeOfModelTab.isOrdinalProbitSelected();
		else
			isEnabled = !((GeneralizedEstimatingEquationsDlg)mParent).mTypeOfModelTab.isMultinomialSelected() &&
			                !((GeneralizedEstimatingEquationsDlg)mParent).mTypeOfModelTab.isOrdinalLogisticSelected() && !((GeneralizedEstimatingEquationsDlg)mParent).mTypeOfModelTab.isOrdinalProbitSelected();

		return isEnabled;
	}

	/**
	 * Rebuilds the factor list. Plain model terms without covariates are listed checked, and
	 * factors that appear in no model term are listed unchecked. For example, factors A, B, C and
	 * the single model term A*B give [A*B checked, C unchecked]. Factors inside a parenthesised
	 * term are left out, and so is that term itself.
	 */
	private void loadDataToFactorAndInteractions() {
		mFactorVector.removeAllElements();
		mUnCheckedCVector.removeAllElements();
		Vector factorAvaibale = new Vector();
		Vector columnAvaibale = new Vector();
		Vector facterVarList = new Vector();
		// Names of all factors, used for the containsAll test below.
		for (int i = 0; i < PredictorsTab.getFactorsTargetListModel().getSize(); i++) {
			factorAvaibale.add(i, PredictorsTab.getFactorsTargetListModel().getElementAt(i).getName());
		}
		Vector popList = new Vector();
		// Covariate names. Any term that contains one of them is not listed.
		for (int index = 0; index < PredictorsTab.getCovariateTargetListModel().getSize(); index++) {
			popList.add(index, PredictorsTab.getCovariateTargetListModel().getElementAt(index).getName());
		}
		boolean flag = false;
		// Model terms that contain a covariate are left out of the factor list. Terms with
		// parentheses are only collected as tokens, so their factors can be excluded below.
		for (int i = 0; i < ModelTab.getTargetListModel().getSize(); i++) {
			String facInStr = ModelTab.getTargetListModel().getElementAt(i).toString();
			if (!facInStr.contains("(")) {
				StringTokenizer stk = new StringTokenizer( ModelTab.getTargetListModel().getElementAt(i).toString(), "*");
				// The flag is reset for each term, so one covariate term does not hide the terms
				// after it.
				flag = false;
				while(stk.hasMoreTokens()) {
					try {
						String hi = stk.nextToken();
						if(popList.contains(hi)) {
							flag = true;
						} else {
							facterVarList.addElement(hi);
						}
					} catch (NoSuchElementException e) {
						flag = false;
					}
				}
				if (flag == false) {
					mFactorVector.addElement(facInStr);
					mUnCheckedCVector.add("CHK");
				}
			} else if (facInStr.contains("(")) {
				StringTokenizer stk = new StringTokenizer( ModelTab.getTargetListModel().getElementAt(i).toString(), "*()");
				while(stk.hasMoreTokens()){
					columnAvaibale.add(stk.nextToken());
				}
			}
		}
		// The nested tests below add a factor only when it is not yet listed, not in a
		// parenthesised term and not in any plain term. The empty-list branches only skip a
		// contains call that could never match.
		int vecSize = PredictorsTab.getFactorsTargetListModel().getSize();
		// Factors that appear in no model term are added unchecked ("UNCHK"). Model-derived terms
		// are added checked ("CHK"). mUnCheckedCVector runs parallel to mFactorVector by index.
		if (!facterVarList.containsAll(factorAvaibale)) {
			for (int i = 0; i < vecSize; i++) {
				String hi = PredictorsTab.getFactorsTargetListModel().getElementAt(i).getName();
				if (!mFactorVector.contains(hi)) {
					if (columnAvaibale.size() > 0) {
						if (!columnAvaibale.contains(hi)) {
							if (facterVarList.size() > 0) {
								if (!facterVarList.contains(hi)) {
									mFactorVector.add(hi);
			    					mUnCheckedCVector.add("UNCHK");
								}
							}
							else {
								mFactorVector.add(hi);
								mUnCheckedCVector.add("UNCHK");
							}
						}
					} else {
						if (facterVarList.size() > 0) {
							if (!facterVarList.contains(hi)) {
								mFactorVector.add(hi);
								mUnCheckedCVector.add("UNCHK");
							}
						}
						else {
							mFactorVector.add(hi);
							mUnCheckedCVector.add("UNCHK");
						}
					}
				}
			}
		}
	}


	/**
	 * initVars has to run first, because setDefaults and the layout use the components it creates.
	 * Column 0 holds the factor side, column 1 the buttons, and columns 2 to 4 the display table
	 * and the check box.
	 */
	@Override
	protected void initPanel()
	{
		super.initPanel();
		initVars();
		setDefaults();
		GridBagConstraints gbc = new GridBagConstraints();

		gbc.weightx = 0.0;
		gbc.weighty = 0.0;
		int anchor = GridBagConstraints.FIRST_LINE_START;
		gbc.fill = GridBagConstraints.NONE;
		int gap = DialogUtil.getComponentGroupGap();
		Insets standardInsets = UIToolDialogUtil.getStandardDialogInsets();
		Insets insets = new Insets(standardInsets.top, standardInsets.left, 0, 0);

		mFactorsLabel = DialogUtil.createLabel(mParent, "IDS_GLM_EMMEANS_FACTORS_INTERACTIONS_LABEL");
		// Ties the label's mnemonic to the factor table for keyboard access.
		mFactorsLabel.setLabelFor(mFactorsTable);
		DialogUtil.addUsingGBL(this, mFactorsLabel, gbc, 0, 0, 1, 1, anchor, insets);

		gbc.weightx = 0.5;
		gbc.weighty = 0.5;
		gbc.fill = GridBagConstraints.BOTH;
		insets.set(0, standardInsets.left, gap, 0);
		DialogUtil.addUsingGBL(this, mFactorsScrollPane, gbc, 0, 1, 1, 1, anchor, insets);

		gbc.weightx = 1.0;
		gbc.weighty = 0.0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		// The two scale radios are stacked vertically under a titled border, and the group is
		// built from this panel.
		mScalePanel = PanelFactory.getBasicPanel(new JComponent[] {mComputeMeansResponseRadio, mComputeMeansLinearRadio}, PanelFactory.PanelType.yaxis, getResString("IDS_GLM_EMMEANS_SCALE_TITLE"));
		mGroup = DialogUtil.createButtonGroup(mScalePanel);
		insets.set(0, standardInsets.left, gap, 0);
		DialogUtil.addUsingGBL(this, mScalePanel, gbc, 0, 2, 1, 1, anchor, insets);

		insets.set(0, standardInsets.left, 0, 0);
		DialogUtil.addUsingGBL(this, mAdjustmentLabel, gbc, 0, 3, 1, 1, anchor, insets);

		insets.set(0, standardInsets.left, gap, 0);
		DialogUtil.addUsingGBL(this, mAdjustmentCombo, gbc, 0, 4, 1, 1, anchor, insets);

		gbc.weightx = 0.0;
		gbc.weighty = 0.0;
		gbc.fill = GridBagConstraints.BOTH;
		anchor = GridBagConstraints.CENTER;
		Insets arrowInsets = DialogUtil.getArrowButtonInsets();
		insets.set(arrowInsets.top, arrowInsets.left, arrowInsets.bottom, arrowInsets.right);
		// The arrow and By buttons sit centred between the two tables in row 1.
		DialogUtil.addUsingGBL(this, setupButtonPanel(), gbc, 1, 1, 1, 1, anchor, insets);

		mDisplayMeanLabel= DialogUtil.createLabel(mParent, "IDS_GLM_EMMEANS_DISPLAY_MEANS_LABEL");
		mDisplayMeanLabel.setLabelFor(mDisplayMeansTable);
		gbc.weightx = 1.0;
		gbc.weighty = 0.0;
		gbc.fill = GridBagConstraints.NONE;
		anchor = GridBagConstraints.FIRST_LINE_START;
		insets.set(standardInsets.top, 0, 0, standardInsets.right);
		DialogUtil.addUsingGBL(this, mDisplayMeanLabel, gbc, 2, 0, 3, 1, anchor, insets);

		gbc.weightx = 1.0;
		gbc.weighty = 1.0;
		gbc.fill = GridBagConstraints.BOTH;
		insets.set(0, 0, gap, standardInsets.right);
		// The display table spans rows 1 to 3, level with the factor table, scale panel and
		// adjustment controls.
		DialogUtil.addUsingGBL(this, mDisplayScrollPane, gbc, 2, 1, 3, 3, anchor, insets);

		gbc.weightx = 1.0;
		gbc.weighty = 0.0;
		gbc.fill = GridBagConstraints.NONE;
		insets.set(0, 0, standardInsets.bottom, standardInsets.right);
		DialogUtil.addUsingGBL(this, mDisplayMeanCheck, gbc, 2, 4, 3, 1, anchor, insets);
		setFocusTraversalPolicy();

	}


	// Code for maintaining the values in displaymeanstable
	public void loadDisplayTable()
	{
		// Nothing is stored before the first save, and then the table keeps its current rows.
		Vector lDisplayMeansVec = (Vector) mDialogDataModel.getObject("IDS_TABLE_MODEL");
		HashMap lMap = (HashMap) mDialogDataModel.getSerializableMap("IDS_MODELS");
		if (lDisplayMeansVec != null) {
			Vector columnNames = new Vector();
			columnNames.add(getResString("IDS_GLM_EMMEANS_DISPLAY_TERM_COL"));
			columnNames.add(getResString("IDS_GLM_EMMEANS_DISPLAY_CONTRAST_COL"));
			columnNames.add(getResString("IDS_GLM_EMMEANS_DISPLAY_CATEGORY_COL"));
			// setDataVector fires a structure change. Under JTable's default column creation this
			// rebuilds the columns, which is why the renderers and editors are set again below.
			mDisplayMeansTableModel.setDataVector(lDisplayMeansVec, columnNames);
					for (int i = 0; i < mDisplayMeansTableModel.getRowCount(); i++) {
			ISpssVariable var = convertIntoIspssVariable(mDisplayMeansTableModel.getValueAt(i, 0).toString());
			for (int j = 0; j < mDisplayMeansTableModel.getColumnCount(); j++) {
				if (j > 1) {
					if (mDisplayMeansTableModel.getValueAt(i, 1).toString().equals(getResString("IDS_GLM_EMMEANS_SIMPLE_STRING"))){
						Object obj = mDisplayMeansTableModel.getValueAt(i, 2);
						if (var.getFormat().getFormatType().isNumericFormat()){
							String finalVal = String.valueOf(obj);
							// This reverses the normalisation done in saveTabState. For example,
							// "1.5" becomes "1,5" under a comma locale, so the cell shows the
							// user's own separator.
							if (mDecimalSeparator != '.')
								mDisplayMeansTableModel.setValueAt( finalVal.replace('.', mDecimalSeparator) ,i,2);
						}
					}
				}
			}
		}
		}
		// After any save both entries exist, because saveTabState always stores the map.
		if (lMap !=null)
		{
			// The saved map replaces the live one, so category models from the last save are used
			// again.
			mMapOfModels = lMap;
			mDisplayMeansTable.setModel(mDisplayMeansTableModel);
			mDisplayMeansTable.getColumnModel().getColumn(1).setCellRenderer(mContrastRenderer);
			mDisplayMeansTable.getColumnModel().getColumn(1).setCellEditor(mContrastEditor);

			mDisplayMeansTable.getColumnModel().getColumn(2).setCellRenderer(mCategoryRenderer);
			mDisplayMeansTable.getColumnModel().getColumn(2).setCellEditor(mCategoryEditor);
		}
	}

	/**
	 * Used by initPanel and reset. The arrow and By buttons stay off until a factor selection
	 * turns them on.
	 */
	private void setDefaults()
	{
		mComputeMeansResponseRadio.setSelected(true);

		mAdjustmentLabel.setEnabled(false);
		mAdjustmentCombo.setEnabled(false);
		mAdjustmentCombo.setSelectedIndex(0);
		mByButton.setEnabled(false);
		mArrowButton.setEnabled(false);
		mArrowButton.setArrowOrientation(SpssArrowButton.ButtonOrientation.right);

		mDisplayMeanCheck.setSelected(false);
	}


	/**
	 * Creates every component and wires the listeners. It runs once, from initPanel.
	 */
	private void initVars()
	{
		int factorModelSize;
		factorModelSize = 0;
		// mRow starts at 0, so until a contrast editor opens, the contrast renderer treats row 0
		// as the last edited row.
		mRow = factorModelSize;


		mFactorVector = new Vector<String>();

		mUnCheckedCVector = new Vector<String>();

		// A single blank item gives both combos a non-empty first model.
		ArrayList items = new ArrayList();
		items.add("");

		mMapOfModels = new HashMap<String, SerializableObject>();
		// TableModel keeps a reference to mFactorVector, so refilling the vector changes the rows
		// without a new model.
		mFactorsTable = new PlainTable(new TableModel(mFactorVector));
		mFactorsTable.getSelectionModel().addListSelectionListener(this);

		mFactorsTable.setDefaultRenderer(Object.class, new TableRenderer());
		mFactorsTable.setPreferredScrollableViewportSize(new Dimension(FACTOR_TABLE_WIDTH, FACTOR_TABLE_HEIGHT));
		mFactorsTable.setRowHeight(TABLE_ROW,TABLE_ROWHEIGHT);
		mFactorsTable.getTableHeader().setReorderingAllowed(false);
		mFactorsTable.getTableHeader().setResizingAllowed (true);
		mFactorsTable.setShowGrid(false);
		mFactorsTable.setGridColor(Color.darkGray);
		mFactorsTable.getTableHeader().setReorderingAllowed(false);
		mFactorsTable.addFocusListener(this);
		mFactorsScrollPane = new JScrollPane(mFactorsTable);
		mFactorsScrollPane.setHorizontalScrollBarPolicy (JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
		mFactorsScrollPane.setVerticalScrollBarPolicy (JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);

		// Display mean table
		Vector dataVector = new Vector();
		Vector columnHeader = new Vector();
		columnHeader.add(getResString("IDS_GLM_EMMEANS_DISPLAY_TERM_COL"));
		columnHeader.add(getResString("IDS_GLM_EMMEANS_DISPLAY_CONTRAST_COL"));
		columnHeader.add(getResString("IDS_GLM_EMMEANS_DISPLAY_CATEGORY_COL"));

		// The term column is fixed, and only the contrast and category cells can be edited.
		mDisplayMeansTableModel = new DefaultTableModel(dataVector, columnHeader) {
			@Override
			public boolean isCellEditable(int row, int col) {
				if (col != 0)
					return true;
				else
					return false;
			}
		};
		mDisplayMeansTable = new PlainTable(mDisplayMeansTableModel);
		mDisplayMeansTable.setPreferredScrollableViewportSize(new Dimension(DISPLAY_TABLE_WIDTH, DISPLAY_TABLE_HEIGHT));
		// Both flags on allow a single cell to be selected, which changeSelection in
		// isAdjustComboEnable uses.
		mDisplayMeansTable.setColumnSelectionAllowed(true);
		mDisplayMeansTable.setRowSelectionAllowed(true);
		mDisplayMeansTable.setRowHeight(TABLE_ROW,TABLE_ROWHEIGHT);
		mDisplayMeansTable.getTableHeader().setReorderingAllowed(false);
		mDisplayMeansTable.getTableHeader().setResizingAllowed (true);
		mDisplayMeansTable.setGridColor(Color.darkGray);
		mDisplayMeansTable.getTableHeader().setReorderingAllowed(false);
		mDisplayMeansTable.addFocusListener(this);
		mDisplayMeansTable.getSelectionModel().addListSelectionListener(this);
		// Applies to column 0 only, because columns 1 and 2 get their own renderers below.
		mDisplayMeansTable.setDefaultRenderer(Object.class, new DisplayTableRenderer());
		mDisplayScrollPane = new JScrollPane(mDisplayMeansTable);
		mDisplayScrollPane.setHorizontalScrollBarPolicy (JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
		mDisplayScrollPane.setVerticalScrollBarPolicy (JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);

		mArrowButton = new ComponentsArrowButton();
		mArrowButton.setArrowOrientation(SpssArrowButton.ButtonOrientation.right);
		// Registering each table with a direction lets the arrow button relate each table to a
		// side.
		mArrowButton.registerComponents(mFactorsTable, SpssArrowButton.ButtonOrientation.right);
		mArrowButton.registerComponents(mDisplayMeansTable, SpssArrowButton.ButtonOrientation.left);
		mArrowButton.addActionListener(this);

		ToggleButtonAction byButAction = new ToggleButtonAction(mParent, "IDS_GLM_EMMEANS_BY_BUTTON");
		mByButton = new JButton(byButAction);
		mByButton.addActionListener(this);

		ToggleButtonAction res = new ToggleButtonAction(mParent, "IDS_GLM_EMMEANS_COMPUTE_FOR_RESPONSE_RADIO");
		mComputeMeansResponseRadio = new JRadioButton(res);
		ToggleButtonAction lin = new ToggleButtonAction(mParent, "IDS_GLM_EMMEANS_COMPUTE_FOR_LINEAR_RADIO");
		mComputeMeansLinearRadio = new JRadioButton(lin);

		// Elements of Combo Box
		mAdjustmentCombo = new JComboBox(getResStringArray("IDS_GLM_EMMEANS_ADJUSTMENT_COMBO_VALUES"));
		mAdjustmentCombo.setAction(new ComboboxAction(mParent, ADJUSTMENT_COMBO));
		mAdjustmentLabel = DialogUtil.createLabel(mParent, "IDS_GLM_EMMEANS_ADJUSTMENT_LABEL");
		mAdjustmentLabel.setLabelFor(mAdjustmentCombo);

		ToggleButtonAction display = new ToggleButtonAction(mParent, "IDS_GLM_EMMEANS_DISPLAY_MEAN_CHECK");
		mDisplayMeanCheck = new JCheckBox(display);

		ComboboxAction cateAction = new ComboboxAction(mParent, CATEGORY_CHOICE);
		// Starts disabled. CategoryCellEditor enables it only for Simple rows.
		mCategoryCombo = new FloatComboBox();
		mCategoryCombo.setModel(new GLMComboBoxModel(items.toArray(), mDisplayMeansTable));
		mCategoryCombo.setMaximumRowCount(5);
		mCategoryCombo.setAction(cateAction);
		mCategoryCombo.addKeyListener(this);
		mCategoryCombo.setEnabled(false);

		JComboBox contrastCombo = new JComboBox();
		ComboboxAction contAction = new ComboboxAction(mParent, CONTRAST_CHOICE);
		contrastCombo.setModel(new GLMComboBoxModel(items.toArray(), mDisplayMeansTable));
		contrastCombo.setMaximumRowCount(5);
		// The item listener is this tab, so a contrast change refreshes the adjustment controls.
		contrastCombo.addItemListener(this);
		contrastCombo.setAction(contAction);

		mContrastRenderer = new ContrastCellRenderer ();
		mContrastEditor =   new ContrastCellEditor (contrastCombo);
		mDisplayMeansTable.getColumnModel().getColumn(1).setCellRenderer(mContrastRenderer);
		mDisplayMeansTable.getColumnModel().getColumn(1).setCellEditor(mContrastEditor);

		mCategoryRenderer = new CategoryCellRenderer ();
		mCategoryEditor   = new CategoryCellEditor(mCategoryCombo);
		mDisplayMeansTable.getColumnModel().getColumn(2).setCellRenderer(mCategoryRenderer);
		mDisplayMeansTable.getColumnModel().getColumn(2).setCellEditor(mCategoryEditor);

		// Tab and Shift+Tab are bound to leave the table instead of moving between its cells.
		AbstractAction tableOut = new AbstractAction() {
			@Override
			public void actionPerformed(ActionEvent ae)
			{
				KeyboardFocusManager.getCurrentKeyboardFocusManager().focusNextComponent();
			}
		};
		AbstractAction tableIn = new AbstractAction() {
			@Override
			public void actionPerformed(ActionEvent ae)
			{
				KeyboardFocusManager.getCurrentKeyboardFocusManager().focusPreviousComponent();
			}
		};
		mDisplayMeansTable.getInputMap(JComponent.WHEN_FOCUSED).put(
		KeyStroke.getKeyStroke(KeyEvent.VK_TAB, 0), "tabOut");

		mDisplayMeansTable.getInputMap(JComponent.WHEN_FOCUSED).put(
		KeyStroke.getKeyStroke(KeyEvent.VK_TAB, KeyEvent.SHIFT_MASK), "tabIn");

		mDisplayMeansTable.getActionMap().put("tabIn", tableIn);
		mDisplayMeansTable.getActionMap().put("tabOut", tableOut);

		mFactorsTable.getInputMap(JComponent.WHEN_FOCUSED).put(
		KeyStroke.getKeyStroke(KeyEvent.VK_TAB, 0), "tabOut");

		mFactorsTable.getInputMap(JComponent.WHEN_FOCUSED).put(
		KeyStroke.getKeyStroke(KeyEvent.VK_TAB, KeyEvent.SHIFT_MASK), "tabIn");

		mFactorsTable.getActionMap().put("tabIn", tableIn);
		mFactorsTable.getActionMap().put("tabOut", tableOut);
		// A fixed row height fits the combo editors, with a few extra pixels on macOS.
		mDisplayMeansTable.setRowHeight(20);
		if (OSCheck.getOSType() == OSInfo.OSType.MAC)
			mDisplayMeansTable.setRowHeight(mDisplayMeansTable.getRowHeight()+5);

		// The decimal separator comes from the application locale rather than the JVM default, and
		// numeric category text is converted with it.
		mSymbol = new DecimalFormatSymbols(UIToolResUtil.getSPSSLocale());
		mDecimalSeparator = mSymbol.getDecimalSeparator();
	}

	/**
	 * Stacks the arrow above the By button with a group gap between them.
	 */
	private JPanel setupButtonPanel() {

		JPanel panel = new JPanel(new GridBagLayout());

		GridBagConstraints gbc = new GridBagConstraints();

		gbc.weightx = 0.0;
		gbc.weighty = 0.0;
		int anchor = GridBagConstraints.CENTER;
		gbc.fill = GridBagConstraints.NONE;
		int gap = DialogUtil.getComponentGroupGap();
		Insets insets = new Insets(gap,0,0,0);

		DialogUtil.addUsingGBL(panel, mArrowButton, gbc, 0, 0, 1, 1, anchor, null);
		DialogUtil.addUsingGBL(panel, mByButton, gbc, 0, 1, 1, 1, anchor, insets);

		return panel;
	}


	/**
	 * Focus moves from the factor table through both buttons to the display table and then to the
	 * option controls.
	 */
	private void setFocusTraversalPolicy()
	{
		Vector focusVec = new Vector();
		focusVec.add(mFactorsTable);
		focusVec.add(mArrowButton);
		focusVec.add(mByButton);
		focusVec.add(mDisplayMeansTable);
		focusVec.add(mGroup);
		focusVec.add(mAdjustmentCombo);
		focusVec.add(mDisplayMeanCheck);
		setComponentOrder (focusVec);
	}

	/**
	 * <code>TableModel</code> is an implentation of abstract table model interface
	 * for the table created for displaying factor(categorial) variables.
	 *
	 */
	class TableModel extends AbstractTableModel
	{
		/**
		 * The same vector object as mFactorVector when created from initVars or aboutToShowTab.
		 */
		private Vector<String>          model;

		/**
		 * Creates new table model with specified structure and data
		 *
		 * @param model list structure which defines data which table has to display
		 */
		public TableModel( Vector<String> model)
		{
			this.model = model;
		}

		@Override
		public int getRowCount() {
			return model.size();
		}

		@Override
		public int getColumnCount() {
			// Column 0 is the check-icon column and column 1 is the term.
			return 2;
		}

		@Override
		public Object getValueAt(int row, int col) {
			// Column 0 returns "" because TableRenderer draws an icon there instead of text.
			if (col == 1) {
				return model.get(row);
			} else
				return "";
		}
		@Override
		public String getColumnName(int col) {
			switch (col)
			{
			case 0 :
				return getResString("IDS_GLM_EMMEANS_M_COL");

			case 1 :
				return getResString("IDS_GLM_EMMEANS_TERM_COL");

			default :
				return "";
			}
		}

		/**
		 * Retreives model for this table
		 *
		 * @return table model
		 */
		public Vector<String> getData()
		{
			return model;
		}

		/**
		 * Changes model for this table
		 *
		 * @param model new table model
		 */
		public void setData(Vector<String> model)
		{
			this.model = model;
		}
	}

	/**
	 * Holds a single variable reference.
	 */
	class FactorTableVar
	{
		SpssVariable name;
		public FactorTableVar( SpssVariable name)
		{
			this.name = name;
		}

		public SpssVariable getSpssVar() {
			return name;
		}
	}


	// Renderer class for the Factor Table
	class TableRenderer extends DefaultTableCellRenderer {
		/**
		 * One label field is reused by every call, which is the usual single-component pattern for
		 * renderers.
		 */
		JLabel label;
		@Override
		public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column){

			if(null == table) {
				return this;
			}
			// In bidirectional text mode, non-empty strings are prepared for bidi display before
			// the default renderer uses them.
			if (ComponentState.isBtdRtlOrLtr() && (value != null) && (value instanceof String) && (((String)value).length() > 0)) {
				label = (JLabel) super.getTableCellRendererComponent(table, ComponentState.prepareStringForBidiRendering((String)value), isSelected, hasFocus, row, column);
			} else {
				label = (JLabel) super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
			}

			if (column == 0) {
				// This row index must be valid in mUnCheckedCVector. It stays valid because the
				// two vectors are always filled together.
				if (mUnCheckedCVector.get(row).equals("CHK")) {
					URL checkedImage = getResImageURL("IDS_GLM_EMMEANS_CHEKED_IMAGE_KEY");
					label.setIcon(new ImageIcon(checkedImage));
				}
				else {
					URL unCheckedIcon = getResImageURL("IDS_GLM_EMMEANS_UNCHEKED_IMAGE_KEY");
					label.setIcon(new ImageIcon(unCheckedIcon));
				}
				label.setHorizontalAlignment(SwingConstants.CENTER);
			}
			else if (column == 1) {
				label.setIcon(null);
				if (ComponentState.isBtdRtlOrLtr() && (value != null) && (value.toString().length() > 0)) {
					label.setText(ComponentState.prepareStringForBidiRendering(value.toString()));
				} else {
					label.setText(value.toString());
				}
				label.setHorizontalAlignment(SwingConstants.LEFT);
			}
			else {
				label.setIcon(null);
			}
			return label;
		}
	}

	/**
	 * Greys the category cell and clears its text for rows whose contrast is not Simple. For
	 * Simple rows it shows the raw value when the text has a cached label, so "2 Male" shows as
	 * "2".
	 */
	class CategoryCellRenderer extends DefaultTableCellRenderer {
		@Override
		public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected,
		boolean hasFocus, int row, int column) {
			// The arrow button's background is used as the grey, so disabled cells look like the
			// surrounding controls.
			Color grey = mArrowButton.getBackground();
			String contrastValue = mDisplayMeansTableModel.getValueAt(row, 1).toString();
			// The term text is also the key into the value-label cache, after any bidi marks are
			// removed.
			String searchKey = mDisplayMeansTableModel.getValueAt(row, 0).toString();

			if (ComponentState.isBtdRtlOrLtr()) {
				if (contrastValue != null && contrastValue.length() > 0) {
					contrastValue = ComponentState.removeBidiDirectionMarks(contrastValue);
				}
				if (searchKey != null && searchKey.length() > 0) {
					searchKey = ComponentState.removeBidiDirectionMarks(searchKey);
				}
			}

			if (value != null) {
				if ( !contrastValue.equals(getResString("IDS_GLM_EMMEANS_SIMPLE_STRING"))) {
					if (ComponentState.isBtdRtlOrLtr() && (value != null) && (value instanceof String) && (((String)value).length() > 0)) {
						super.getTableCellRendererComponent(table, ComponentState.prepareStringForBidiRendering((String)value), isSelected, hasFocus, row, column);
					} else {
						super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
					}
					setBackground(grey);
					setText("");
				}
				else {
					setBackground(Color.WHITE);
					super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);

					VarAndVarValueLabels valueLabel = mVarValueLabels.get(searchKey);
					if( valueLabel != null ) {
						String correspnodingValue = valueLabel.getValue( value.toString());
						if( correspnodingValue != null )
							setText(correspnodingValue);
						else
							setText(value.toString());
					}
					else {
						setText(value.toString());
					}
				}
			}
			return this;
		}

		/**
		 * Every setText call, including those made by the default renderer, gets the bidi
		 * preparation.
		 */
		@Override
		public void setText(String text) {
			if (ComponentState.isBtdRtlOrLtr() && (text != null) && (text.length() > 0))
				super.setText(ComponentState.prepareStringForBidiRendering(text));
			else
				super.setText(text);
		}
	}

	/**
	 * Besides drawing the contrast text, this renderer writes column 2 of the row last opened for
	 * contrast editing, so a repaint is what clears a stale reference category.
	 */
	class ContrastCellRenderer extends DefaultTableCellRenderer {

		@Override
		public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected,
		boolean hasFocus, int row, int column) {

			if(value != null) {
				setText(value.toString());
			}
			// mRow is the row whose contrast was last opened for editing. For that row, any
			// contrast other than Simple clears the reference category in column 2.
			if (mRow == row) {
				// A missing reference value is normalised to "" so that later toString calls do
				// not fail.
				if (mDisplayMeansTableModel.getValueAt(row, column+1) == null || mDisplayMeansTableModel.getValueAt(row, column+1).toString().equals("")) {
					mDisplayMeansTableModel.setValueAt("", row, column+1);
				}
				if (value != null && !value.toString().equals(getResString("IDS_GLM_EMMEANS_SIMPLE_STRING"))) {
					mDisplayMeansTableModel.setValueAt("", row, column+1);
				}
			}
			super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
			return this;
		}
		@Override
		public void	setText(String text){
			if (ComponentState.isBtdRtlOrLtr() && (text != null) && (text.length() > 0))
				super.setText(ComponentState.prepareStringForBidiRendering(text));
			else
				super.setText(text);
		}

	}
	class DisplayTableRenderer extends DefaultTableCellRenderer
	{
		JLabel label;
		@Override
		public Component getTableCellRendererComponent(JTable table, Object obj, boolean selected,
			boolean focused, int row, int col)
		{
			if(null == table)
			{
				return this;
			}
			if (ComponentState.isBtdRtlOrLtr() && (obj != null) && (obj instanceof String) && (((String)obj).length() > 0)) {
				label = (JLabel) super.getTableCellRendererComponent(table, ComponentState.prepareStringForBidiRendering((String)obj), selected, focused, row, col);
			} else {
				label = (JLabel) super.getTableCellRendererComponent(table, obj, selected, focused, row, col);
			}
			table.getTableHeader().setFont(this.getFont().deriveFont(Font.BOLD));
			if( col == 0 ) {
				setBackground(table.getTableHeader().getBackground());
				setForeground(table.getTableHeader().getForeground());
			}

			return label;
		}
	}

	/**
	 * Prepares the shared category combo for each edit: a numeric or text document from the
	 * variable's format, label items for Simple rows and the current cell value as the selection.
	 */
	class CategoryCellEditor extends DefaultCellEditor {
		FloatComboBox comboToHold;

		public CategoryCellEditor(FloatComboBox comboToHold) {
			super(comboToHold);
			this.comboToHold = comboToHold;
		}
		@Override
		public Component getTableCellEditorComponent(JTable table, Object value,
				boolean isSelected, int row, int column) {

			String title = mDisplayMeansTableModel.getValueAt(row, 0).toString();
			String title1 = mDisplayMeansTableModel.getValueAt(row, 1).toString() ;

			ISpssVariable var = convertIntoIspssVariable(title);
			// Terms that do not name a factor, such as interactions, get no editor component.
			if (var == null) {
				return null;
			}
			if(var.getFormat().getFormatType().isNumericFormat()) {
				comboToHold.setDocument(true);
			}
			else {
				comboToHold.setDocument(false);
			}
			if (title1.equals(getResString("IDS_GLM_EMMEANS_SIMPLE_STRING"))) {
				// Fills mValueLabels from the cache or from the variable's labels, leaving out
				// user-missing values unless the options include them.
				createValueLabels(var);
				comboToHold.setEnabled(true);

				// The key includes the row index, so the same term added twice gets two separate
				// combo models. It is trimmed to agree with removeKeyFromMap.
				String key = (title + title1 + row).trim();
				if (mMapOfModels.containsKey(key))
					mMapOfModels.remove(key);
				// A fresh model is made on each edit, so the saved map always holds the latest
				// list for this key.
				mMapOfModels.put(key, new GLMComboBoxModel(mValueLabels.toArray(), mDisplayMeansTable));
				comboToHold.setModel((GLMComboBoxModel) mMapOfModels.get(key));
				if (ComponentState.isBtdRtlOrLtr() && (value != null) && (value.toString().length() > 0)) {
					((GLMComboBoxModel)comboToHold.getModel()).setSelectedItem(ComponentState.prepareStringForBidiRendering(value.toString()), row, 2);
				} else {
					((GLMComboBoxModel)comboToHold.getModel()).setSelectedItem(value.toString(), row, 2);
				}

				// The combo is editable only when the variable has no value labels, meaning its
				// list is just the blank placeholder. Then the user must type the reference value.
				if (comboToHold.getModel().getSize() == 1 && comboToHold.getModel().getElementAt(0).equals(""))
					comboToHold.setEditable(true);
				else
					comboToHold.setEditable(false);
			}
			else {
				((GLMComboBoxModel)comboToHold.getModel()).setSelectedItem("", row, 2);
				comboToHold.setEditable(false);
				comboToHold.setEnabled(false);
			}
			// Editing a display cell counts as working in the display table, so the arrow points
			// toward removal.
			mArrowButton.setArrowOrientation(SpssArrowButton.ButtonOrientation.left);
			return comboToHold;
		}
	}


	/**
	 * Builds a fresh combo model on each edit, with the list chosen by whether the term is an
	 * interaction, and preselects the current contrast.
	 */
	class ContrastCellEditor extends DefaultCellEditor {
		JComboBox mComboToHold;

		public ContrastCellEditor(JComboBox comboToHold) {
			super(comboToHold);
			mComboToHold = comboToHold;
		}
		@Override
		public Component getTableCellEditorComponent(JTable table,
		Object value, boolean isSelected, int row, int column) {

			// Interaction terms get the pairwise-only contrast list, while single factors get the
			// full list.
			if (mDisplayMeansTableModel.getValueAt(row, 0).toString().contains("*")) {

				// Recorded for ContrastCellRenderer, which uses it to clear the reference category
				// of this row.
				mRow = row;
				mComboToHold.setModel(new GLMComboBoxModel(mParent.getResStringArray("IDS_GLM_EMMEANS_PAIRWISE_COMBO_VALUES"), mDisplayMeansTable));
				if (ComponentState.isBtdRtlOrLtr() && (value != null) && (value.toString().length() > 0)) {
					((GLMComboBoxModel)mComboToHold.getModel()).setSelectedItem(ComponentState.prepareStringForBidiRendering(value.toString()), row, 1);
				} else {
					((GLMComboBoxModel)mComboToHold.getModel()).setSelectedItem(value.toString(), row, 1);
				}
				mArrowButton.setArrowOrientation(SpssArrowButton.ButtonOrientation.left);
			}
			else {
				mRow = row;
				mComboToHold.setModel(new GLMComboBoxModel(mParent.getResStringArray("IDS_GLM_EMMEANS_COMBO_VALUES"), mDisplayMeansTable));
				if (ComponentState.isBtdRtlOrLtr() && (value != null) && (value.toString().length() > 0)) {
					((GLMComboBoxModel)mComboToHold.getModel()).setSelectedItem(ComponentState.prepareStringForBidiRendering(value.toString()), row, 1);
				} else {
					((GLMComboBoxModel)mComboToHold.getModel()).setSelectedItem(value.toString(), row, 1);
				}
				mArrowButton.setArrowOrientation(SpssArrowButton.ButtonOrientation.left);
			}
			return mComboToHold;
		}
	}

	/**
	 * Trimming matches the trimmed keys that CategoryCellEditor stores.
	 */
	private void removeKeyFromMap(String key) {
		mMapOfModels.remove(key.trim());
	}

	/**
	 * Returns the text before the first space, for example "2 Male" gives "2". Empty or all-space
	 * input gives null.
	 */
	public String getFirstPartOfCategoryCombo(String value) {
		StringTokenizer st = new StringTokenizer(value, " ");
		if (st.hasMoreElements())
			return st.nextElement().toString();
		return null;
	}

	/**
	 * Exact-name search over the factor list. Interaction terms and unknown names give null.
	 */
	private ISpssVariable convertIntoIspssVariable(String varName) {
		Vector<SpssVariable> lFactorAndInteractencontrention = getFactorInteractionList();
		for (SpssVariable var :lFactorAndInteractencontrention){
			if (var.getName().equals(varName)){
				return var;
			}
		}
		return null;
	}

	/**
	 * Builds a sorted list of "value label" strings, for example {1: Low, 2: High} gives ["1 Low",
	 * "2 High"]. The sort is by text, so "10 X" comes before "2 Y". With no labels the result is
	 * [""].
	 */
	private ArrayList<String> getMissingValues(ISpssVariable var) {
		String value, label;
		SPSS_Format format = var.getFormat();
		FormatType formatType = format.getFormatType();
		// Date and time formats are treated as text here, taking the trimmed string of the value.
		boolean isString = formatType.isStringFormat() || formatType.isDateOrTimeFormat();

		IValueLabelMap valueLabels = var.getValueLabels();
		int index =0;
		// The array size is the total label count. Skipping empty OBS entries would leave trailing
		// null slots, and Arrays.sort would then fail on them.
		String[] elments = new String[valueLabels.size()];
		for(Map.Entry<OBS, String> entry : valueLabels.getValueLabelEntries()) {

			OBS obs = entry.getKey();
			label = entry.getValue();
			if (obs.isEmpty())continue;
			if (isString) {
				value = obs.getString().trim();
			} else {
				value =  CellValueFormatter.obsToString(obs, format);
			}
			elments[index] = value + " " + label;
			index++;
		}
		Arrays.sort(elments);
		ArrayList<String> list = new ArrayList<String>();
		list.add("");
		// A leading "" keeps the list non-empty. It is dropped again whenever real entries exist.
		list.addAll(Arrays.asList(elments));
		if (list.size() > 1)
			list.remove(0);
		return list;
	}

	/**
	 * Results are cached by variable name only, so a change to the missing-value option after
	 * caching is not seen until reset clears the cache.
	 */
	private void createValueLabels(ISpssVariable var) {
		boolean isUserMissing = includeMissingValue();
		mValueLabels.clear();

		// Create the labels only if not yet created...
		if( mVarValueLabels.get(var.getName()) != null ) {
			// The cache hands back a copy, so adding the blank entry here leaves the cached list
			// unchanged.
			mValueLabels = mVarValueLabels.get(var.getName()).getValueLabels();
			if( mValueLabels.size() == 0 )
				mValueLabels.add(" ");
			return;
		}

		VarAndVarValueLabels valueLabels = new VarAndVarValueLabels(var.getName());
		Set<Map.Entry<OBS, String>> aValueLabels	=	var.getValueLabels().getValueLabelEntries();
		SPSS_Format lFormat = var.getFormat();
		boolean isStringType = lFormat.getFormatType().isStringFormat();
		if (aValueLabels.size() > 0) {
			for (Map.Entry<OBS, String> val : aValueLabels) {
				OBS dat = val.getKey();
				if (!isUserMissing  && var.isMissing(dat))
				{
					// Skip the user missing values as they are excluded...
					continue;
				}

				StringBuffer value_label = new StringBuffer();
				String valueString;
				if (isStringType) {
					valueString = dat.getString();
					// String values lose trailing padding, so "M   " with label Male becomes "M
					// Male", which maps to "M".
					valueString = CharacterUtil.rightTrim(valueString);
					value_label.append(valueString);

				} else {
					valueString = CellValueFormatter.obsToString(dat, lFormat);
					value_label.append(valueString);
				}

				value_label.append(" ");
				value_label.append(val.getValue());
				mValueLabels.add(value_label.toString());
				// The same display text goes both into the combo list and into the cache key for
				// value lookup.
				valueLabels.addValueLabel(value_label.toString(), valueString);
			}
			mVarValueLabels.put(var.getName(), valueLabels);
		}

		// A single blank entry keeps the combo non-empty when a variable has no usable labels. The
		// editor treats the blank entry as making the combo editable.
		if( mValueLabels.size() == 0 ) {
			mValueLabels.add(" ");
			mVarValueLabels.put(var.getName(), valueLabels);
		}
	}

	/**
	 * Returns the predictor tab's factor variables in list order. Each element is cast to the
	 * concrete variable class.
	 */
	private Vector<SpssVariable> getFactorInteractionList() {
		Vector<SpssVariable> factorAndInteracionVector 	= 	new Vector<SpssVariable>();
		for (int i = 0; i < PredictorsTab.getFactorsTargetListModel().getSize(); i++) {
			factorAndInteracionVector.add((SpssVariable) PredictorsTab.getFactorsTargetListModel().getElementAt(i));
		}
		return factorAndInteracionVector;
	}


	/**
	 * Only indices 0 to 4 map to a keyword.
	 */
	private StringBuffer getPadjustCommand(){
		StringBuffer psb = new StringBuffer("");
		psb.append(" PADJUST=");
		// The combo index maps by position to the keyword: 0 LSD, 1 BONFERRONI, 2 SEQBONFERRONI, 3
		// SIDAK, 4 SEQSIDAK. The resource array order has to match this mapping.
		if (mAdjustmentCombo.getSelectedIndex() == 0)
			psb.append("LSD");
		if (mAdjustmentCombo.getSelectedIndex() == 1)
			psb.append("BONFERRONI");
		if (mAdjustmentCombo.getSelectedIndex() == 2)
			psb.append("SEQBONFERRONI");
		if (mAdjustmentCombo.getSelectedIndex() == 3)
			psb.append("SIDAK");
		if (mAdjustmentCombo.getSelectedIndex() == 4)
			psb.append("SEQSIDAK");
		return psb;
	}

	private StringBuffer getContrastCommand(int row){
		StringBuffer sb = new StringBuffer("");
		// Only one branch can match, because the contrast text is compared with each resource
		// string in turn. None and Simple produce nothing here.
		String value = mDisplayMeansTable.getModel().getValueAt(row, 1).toString();
		if ( value.equals(getResString("IDS_GLM_EMMEANS_PAIRWISE_STRING")))
			sb.append(" CONTRAST=PAIRWISE");
		if ( value.equals(getResString("IDS_GLM_EMMEANS_DEVIATION_STRING")))
			sb.append(" CONTRAST=DEVIATION");
		if ( value.equals(getResString("IDS_GLM_EMMEANS_DIFFERENCE_STRING")))
			sb.append(" CONTRAST=DIFFERENCE");
		if ( value.equals(getResString("IDS_GLM_EMMEANS_HELMERT_STRING")))
			sb.append(" CONTRAST=HELMERT");
		if ( value.equals(getResString("IDS_GLM_EMMEANS_REPEATED_STRING")))
			sb.append(" CONTRAST=REPEATED");
		if ( value.equals(getResString("IDS_GLM_EMMEANS_POLYNOMIAL_STRING")))
			sb.append(" CONTRAST=POLYNOMIAL");
		return sb;
	}

	/**
	 * Looks the name up among the variables of the dataset behind the designated data window. If
	 * that window is not a DataFrame, or the name is not found, the result is false.
	 */
	private boolean checkStringVariable(String varname)  {
		SpssFrame frame = SpssFrameMgr.getSpssFrameMgr().getDesignatedWindow(DocType.DE_DOC);
		if(frame instanceof DataFrame) {
			LocallyUniqueId mDatasetId = ((DataFrame)frame).getDatasetId();
			ISpssDataSrc data = DataMgr.getDataMgr().getDataSource(mDatasetId);
			int nofVars = data.columnCount();
			ISpssVariable var;
			for( int i = 0; i < nofVars; ++i ) {
				var = data.getVariable(i);
				// A non-zero type marks a string variable
				if(  varname.equals(var.getName())  && var.getType() != 0 )
					return true;
			}
		}
		return false;
	}

	/**
	 * Reads the include-user-missing choice that the parent dialog's options keep in its data
	 * model.
	 */
	private boolean includeMissingValue()
	{
		DialogDataModel dataModel = mGLM ? ((GeneralizedLinearModelsDlg)mParent).getDialogDataModel() : ((GeneralizedEstimatingEquationsDlg)mParent).getDialogDataModel();
		if ( dataModel != null ) {
			Boolean include = dataModel.getBoolean("IDS_GLM_OPTIONS_INCLUDE_RADIO");
			// A null setting counts as excluding user-missing values.
			return ( include != null && include);
		}

		return false;
	}

	/**
	 * Both radio keys are written so that the options settings show include selected and exclude
	 * cleared.
	 */
	private void setUserMissingValueInclude() {
		DialogDataModel dataModel = mGLM ? ((GeneralizedLinearModelsDlg)mParent).getDialogDataModel() : ((GeneralizedEstimatingEquationsDlg)mParent).getDialogDataModel();
		if ( dataModel != null ) {
			dataModel.putBoolean("IDS_GLM_OPTIONS_INCLUDE_RADIO", true);
			dataModel.putBoolean("IDS_GLM_OPTIONS_EXCLUDE_RADIO", false);
		}
	}


	/**
	 * Cache entry for one variable: the display strings in insertion order, plus a table from each
	 * display string to its raw value.
	 */
	private class VarAndVarValueLabels {
		private String mVarName;
		private Hashtable<String, String> mValueLabelAndValueTable = new Hashtable<String, String>();
		private ArrayList<String> mValueLabels = new ArrayList<String>();

		public VarAndVarValueLabels(String aVarName) {
			mVarName = aVarName;
		}

		/**
		 * A repeated display string overwrites its value in the table but appears twice in the
		 * list.
		 */
		public void addValueLabel(String aValueLabel, String aValue) {
			mValueLabelAndValueTable.put(aValueLabel, aValue);
			mValueLabels.add(aValueLabel);
		}

		/**
		 * Returns a copy, so callers can add to the result without touching the cache.
		 */
		public ArrayList<String> getValueLabels() {
			ArrayList<String> lst = new ArrayList<String>();
			for( String label : mValueLabels )
				lst.add(label);
			return lst;
		}

		public String getValue(String aValueLabel) {
			return mValueLabelAndValueTable.get(aValueLabel);
		}

		public String getVarName() {
			return mVarName;
		}
	}

	/**
	 * Exact match on the term column. The By button uses it to skip a combined term that is
	 * already listed.
	 */
	public boolean tableHasColumnName(String value) {
		DefaultTableModel model = mDisplayMeansTableModel;
		int numberOfRows = model.getRowCount();
		for(int r=0; r<numberOfRows; r++) {
			String columnId = model.getValueAt(r,0).toString();
			if(value.equals(columnId)) {
				return true;
			}
		}
		return false;
	}

}
