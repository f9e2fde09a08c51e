/*
 * Builds a dialog that sorts the active dataset's variables by one Variable View column,
 * optionally first saving each variable's current position in a custom attribute. The constructor
 * finds the dataset and the column selected in the view, and loadFromDataset fills the list. The
 * list's display names are kept in step, index by index, with mColumnIds, which state saving,
 * state loading and syntax generation all read. updateOkPaste is rerun on every list, checkbox and
 * text change, so OK/Paste are enabled only when the syntax can be built. generateSyntax then
 * emits an optional VARIABLE ATTRIBUTE command followed by SORT VARIABLES.
 */
package com.qualara.java_client.ui.dialogs.documents.data;

import com.qualara.java_client.core.common.LocallyUniqueId;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.common.prefs.PrefsMgr;
import com.qualara.java_client.core.documents.data.DataMgr;
import com.qualara.java_client.core.documents.data.VarNameValidator;
import com.qualara.java_client.core.documents.data.dictionary.IDatasourceAttributes;
import com.qualara.java_client.core.documents.data.dictionary.ISpssDataSrc;
import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.ProcedureDlgMgr;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.common.SyntaxUtil;
import com.qualara.java_client.ui.dialogs.common.actions.TextFieldAction;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.java_client.ui.dialogs.common.res.CommonDlgResBundle;
import com.qualara.java_client.ui.doc_types.data.DataFrame;
import com.qualara.java_client.ui.doc_types.data.VarViewTable;
import com.qualara.java_client.ui.doc_types.data.VarViewTableModel;

import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.util.Vector;

import javax.swing.ButtonGroup;
import javax.swing.DefaultListModel;
import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * "Sort Variables" dialog (Data > Sort Variables): sorts the variables of the active dataset by one
 * of the Variable View's columns, ascending or descending, and can first keep the current
 * (pre-sorted) order in a new variable attribute, as the "Save Current Order" dialog of the
 * Variable View's column sort does.
 */
@SuppressWarnings("serial")
public class SortVariableViewDlg extends BaseProcedureDialog implements DocumentListener {

	/**
	 * Dialog data model key for the chosen column id; it is the same string as the column label's
	 * resource key.
	 */
	private static final String COLUMN_KEY = "IDS_VAR_VIEW_COLUMNS";

	private JList<String> mColumnList;
	/**
	 * Column ids in list order: list row i shows the column whose id is mColumnIds.get(i).
	 */
	private final Vector<String> mColumnIds = new Vector<String>();
	private JRadioButton mAscendingRadio;
	private JRadioButton mDescendingRadio;
	private JCheckBox mSaveOrderCheck;
	private JTextField mAttrNameField;
	private JLabel mAttrNameLabel;
	/**
	 * Null when DataMgr has no source for the dataset; then no attribute-in-use check runs and no
	 * VARIABLE ATTRIBUTE command is written.
	 */
	private ISpssDataSrc mDataSrc;
	/** Column id the Variable View has selected when the dialog opens (null if none). */
	private String mSelectedColumnId;

	public SortVariableViewDlg(JFrame frame) {
		super(frame, false, CommonDlgResBundle.getDefaultResourceBundleName(), CommonDlgResBundle.getImageFolder());
		setTitle(getResString("IDS_SVV_TITLE"));
		// A DataFrame sorts its own dataset; any other frame uses the active dataset.
		LocallyUniqueId id = frame instanceof DataFrame ? ((DataFrame) frame).getDatasetId()
				: ProcedureDlgMgr.getMgr().getActiveDatasetId();
		if (frame instanceof DataFrame) {
			VarViewTable vvTable = ((DataFrame) frame).getDataView().getVarViewTable();
			// With no table or no selected column, col is -1 and mSelectedColumnId stays null, so
			// the first column or the saved state decides the selection.
			int col = vvTable == null ? -1 : vvTable.getSelectedColumn();
			if (col >= 0) {
				// The view column index is turned into an id, because the list is matched by id
				// and its order need not match the view's.
				mSelectedColumnId = ((VarViewTableModel) vvTable.getModel()).columnIndexToColumnId(col);
			}
		}
		// Without a dataset, the list keeps the empty model built by init.
		if (id != null) {
			loadFromDataset(id);
		}
		setLocationRelativeTo(getParent());
	}

	/**
	 * Lists the Variable View columns of the dataset: the columns stored with the dataset for its
	 * Variable View, else the default columns.
	 */
	public void loadFromDataset(LocallyUniqueId datasetId) {
		// mColumnList must already exist, so init must have run before this is called.
		mDataSrc = DataMgr.getDataMgr().getDataSource(datasetId);
		mColumnIds.clear();
		Vector<String> cols = null;
		IDatasourceAttributes attrs = mDataSrc == null ? null : mDataSrc.getAttributes();
		if (attrs != null) {
			cols = attrs.values("$VariableView2");
		}
		// A missing or empty stored column list falls back to the preference defaults.
		if (cols == null || cols.isEmpty()) {
			cols = PrefsMgr.getPrefsMgr().getDefaultVarViewDisplayColumns();
		}
		mColumnIds.addAll(cols);
		DefaultListModel<String> model = new DefaultListModel<String>();
		for (String colId : mColumnIds) {
			String name = VarViewTableModel.columnIdToColumnName(colId);
			// An id with no known or non-empty display name is shown as the raw id.
			model.addElement(name == null || name.length() == 0 ? colId : name);
		}
		mColumnList.setModel(model);
		// Selection happens after the new model is set, and OK/Paste are refreshed last so they
		// reflect that selection.
		selectInitialColumn();
		updateOkPaste();
	}

	private void selectInitialColumn() {
		// Example: ids [name, type, width] with view column "type" select row 1; an id not in the
		// list gives -1 and selects row 0; an empty list selects nothing.
		int idx = mSelectedColumnId == null ? -1 : mColumnIds.indexOf(mSelectedColumnId);
		if (mColumnIds.size() > 0) {
			mColumnList.setSelectedIndex(idx >= 0 ? idx : 0);
		}
	}

	@Override
	protected void init() {
		super.init();
		JPanel panel = getViewPanel();
		GridBagConstraints gbc = new GridBagConstraints();
		int anchor = GridBagConstraints.FIRST_LINE_START;
		int gap = DialogUtil.getComponentGroupGap();

		JLabel colLabel = DialogUtil.createLabel(this, "IDS_VAR_VIEW_COLUMNS");
		mColumnList = new JList<String>(new DefaultListModel<String>());
		mColumnList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		mColumnList.setVisibleRowCount(8);
		// Each selection change rechecks OK/Paste.
		mColumnList.addListSelectionListener(e -> updateOkPaste());
		colLabel.setLabelFor(mColumnList);
		gbc.fill = GridBagConstraints.NONE;
		DialogUtil.addUsingGBL(panel, colLabel, gbc, 0, 0, 1, 1, anchor, new Insets(0, 0, 2, 0));
		gbc.fill = GridBagConstraints.BOTH;
		gbc.weightx = 1;
		gbc.weighty = 1;
		DialogUtil.addUsingGBL(panel, new JScrollPane(mColumnList), gbc, 0, 1, 1, 2, anchor, new Insets(0, 0, 0, 0));

		mAscendingRadio = new JRadioButton(new ToggleButtonAction(this, "IDS_ASCENDING"));
		mDescendingRadio = new JRadioButton(new ToggleButtonAction(this, "IDS_DESCENDING"));
		ButtonGroup order = new ButtonGroup();
		order.add(mAscendingRadio);
		order.add(mDescendingRadio);
		mAscendingRadio.setSelected(true);
		JPanel orderPanel = new JPanel(new java.awt.GridLayout(2, 1));
		orderPanel.setBorder(javax.swing.BorderFactory.createTitledBorder(getResString("IDS_SORT_ORDER")));
		orderPanel.add(mAscendingRadio);
		orderPanel.add(mDescendingRadio);
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.weightx = 0;
		gbc.weighty = 0;
		DialogUtil.addUsingGBL(panel, orderPanel, gbc, 1, 1, 1, 1, anchor, new Insets(0, gap, 0, 0));

		mSaveOrderCheck = new JCheckBox(new ToggleButtonAction(this, "IDS_SAVE_PRE_SORTED"));
		mSaveOrderCheck.addItemListener(e -> updateOkPaste());
		DialogUtil.addUsingGBL(panel, mSaveOrderCheck, gbc, 0, 3, 2, 1, anchor, new Insets(gap, 0, 0, 0));

		mAttrNameLabel = DialogUtil.createLabel(this, "IDS_ATTR_NAME_PROMPT");
		mAttrNameField = new JTextField(20);
		mAttrNameField.setAction(new TextFieldAction(this, "IDS_ATTR_NAME_PROMPT"));
		// Edits to the name field reach insertUpdate, removeUpdate and changedUpdate below.
		mAttrNameField.getDocument().addDocumentListener(this);
		mAttrNameLabel.setLabelFor(mAttrNameField);
		JPanel namePanel = new JPanel(new java.awt.BorderLayout(4, 0));
		namePanel.add(mAttrNameLabel, java.awt.BorderLayout.WEST);
		namePanel.add(mAttrNameField, java.awt.BorderLayout.CENTER);
		// The left inset of 20 indents the name row under the checkbox.
		DialogUtil.addUsingGBL(panel, namePanel, gbc, 0, 4, 2, 1, anchor, new Insets(2, 20, 0, 0));
		pack();
	}

	/** The chosen column is kept by its id, as the list shows the dataset's columns. */
	@Override
	protected void saveDialogState() {
		super.saveDialogState();
		int idx = mColumnList.getSelectedIndex();
		// Storing the id rather than the index keeps the choice valid when a dataset lists
		// different columns; null is stored when nothing is selected.
		getDialogDataModel().putString(COLUMN_KEY, idx >= 0 ? mColumnIds.get(idx) : null);
	}

	@Override
	protected void loadDialogState() {
		super.loadDialogState();
		// A null or unlisted saved id gives -1 and leaves the selection unchanged.
		int idx = mColumnIds.indexOf(getDialogDataModel().getString(COLUMN_KEY));
		// A column selected in the Variable View when the dialog opened takes precedence over the
		// remembered one.
		if (idx >= 0 && mSelectedColumnId == null) {
			mColumnList.setSelectedIndex(idx);
		}
		updateOkPaste();
	}

	/** OK/Paste need a column, and a name when the current order is to be saved. */
	private void updateOkPaste() {
		// Listeners registered earlier in init can fire before the name field exists. The checkbox
		// and label are created before the field, so once it is set, every control used here
		// exists.
		if (mAttrNameField == null) {
			return;
		}
		boolean save = mSaveOrderCheck.isSelected();
		mAttrNameField.setEnabled(save);
		mAttrNameLabel.setEnabled(save);
		// Example: a column selected with Save checked and the name "  " trims to empty, so
		// OK/Paste stay disabled.
		enableOkPaste(mColumnList.getSelectedIndex() >= 0
				&& (!save || mAttrNameField.getText().trim().length() > 0));
	}

	@Override
	public void reset() {
		super.reset();
		mAscendingRadio.setSelected(true);
		mSaveOrderCheck.setSelected(false);
		mAttrNameField.setText("");
		selectInitialColumn();
		updateOkPaste();
	}

	/** Checks the attribute name and, where variables already have it, asks to overwrite it. */
	@Override
	protected boolean validateDialogDataModel(boolean okPastePressedRequest) {
		if (!mSaveOrderCheck.isSelected()) {
			return true;
		}
		String attrName = mAttrNameField.getText().trim();
		// Only names rated standard, or standard with an underscore warning, are accepted; any
		// other code shows an error and returns focus to the field.
		VarNameValidator.ValidNameCode code = VarNameValidator.validateSPSSName(attrName, true);
		if (code != VarNameValidator.ValidNameCode.SPSSNAME_STANDARD
				&& code != VarNameValidator.ValidNameCode.SPSSNAME_WARN_UNDERSCORE) {
			SpssAlertOptionPane.showInformationMessageDialog(this, getResString("ERR_INVALID_ATTR_NAME"),
					VersionInfo.getAppVersionString());
			mAttrNameField.requestFocus();
			mAttrNameField.selectAll();
			return false;
		}
		if (mDataSrc != null) {
			// Stops at the first variable that already holds the attribute with at least one
			// value. OK returns true and overwrites it; Cancel returns false; later variables are
			// not checked.
			for (int i = 0; i < mDataSrc.columnCount(); i++) {
				Vector<String> values = mDataSrc.getVariable(i).getAttributes().values(attrName);
				if (values != null && values.size() > 0) {
					int rc = SpssAlertOptionPane.showConfirmDialog(this,
							String.format(getResString("ERR_ATTR_IN_USE_QUERY"), attrName, attrName),
							VersionInfo.getAppVersionString(), SpssAlertOptionPane.OptionType.OK_CANCEL_OPTION);
					return rc == SpssAlertOptionPane.OK_OPTION;
				}
			}
		}
		return true;
	}

	/**
	 * VARIABLE ATTRIBUTE giving each variable its current position (zero-padded to the digits of
	 * the variable count, so the values sort as text), when asked, then SORT VARIABLES BY the
	 * column: custom attribute columns as ATTRIBUTE name, the Type column as FORMAT.
	 */
	@Override
	public String generateSyntax() {
		StringBuffer syntax = SyntaxUtil.startSyntax();
		if (mSaveOrderCheck.isSelected() && mDataSrc != null && mDataSrc.columnCount() > 0) {
			String attrName = mAttrNameField.getText().trim();
			int count = mDataSrc.columnCount();
			// Pads to the width of the variable count, e.g. 250 variables gives "%03d", so
			// positions run 001 to 250 and sort correctly as text.
			String fmt = "%0" + String.valueOf(count).length() + "d";
			syntax.append(SyntaxUtil.getMainCommand("VARIABLE ATTRIBUTE"));
			for (int i = 0; i < count; i++) {
				ISpssVariable var = mDataSrc.getVariable(i);
				String spec = "VARIABLES=" + var.getName() + " ATTRIBUTE=" + attrName
						+ "('" + String.format(fmt, i + 1) + "')";
				// The first spec follows the command on the same line; each later one starts a new
				// line as a "/" subcommand.
				syntax.append(i == 0 ? " " + spec : "\n" + SyntaxUtil.getSubCommand("/" + spec));
			}
			syntax.append(SyntaxUtil.terminateSyntax());
		}
		// Assumes a selected row, which holds because updateOkPaste enables OK/Paste only when one
		// is selected.
		String colId = mColumnIds.get(mColumnList.getSelectedIndex());
		String colName;
		if (colId.startsWith(VarViewTableModel.CUSTOM_ATTR_LEADER)) {
			// A custom attribute column's id loses its first character to give the attribute name.
			colName = "ATTRIBUTE " + colId.substring(1);
		} else {
			colName = colId.toUpperCase();
		}
		// The Type column's id, upper-cased to TYPE, is sorted by FORMAT; custom columns begin
		// with "ATTRIBUTE " and never match.
		if (colName.equals("TYPE")) {
			colName = "FORMAT";
		}
		syntax.append(SyntaxUtil.getMainCommand("SORT VARIABLES BY " + colName
				+ (mAscendingRadio.isSelected() ? " (A)" : " (D)")));
		syntax.append(SyntaxUtil.terminateSyntax());
		return syntax.toString();
	}

	@Override
	public String getIActionKey() {
		return "data_sort_variables";
	}

	@Override
	public String getDialogHelpID() {
		return "idh_sort_variables";
	}

	/**
	 * Every edit to the name field reruns the OK/Paste check, so clearing the name disables them
	 * while Save is checked.
	 */
	public void insertUpdate(DocumentEvent e) {
		updateOkPaste();
	}

	public void removeUpdate(DocumentEvent e) {
		updateOkPaste();
	}

	public void changedUpdate(DocumentEvent e) {
		updateOkPaste();
	}
}
