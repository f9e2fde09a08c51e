/*
 * Lets the user pick an integer category range for the row variable of a correspondence analysis
 * and mark single categories in that range as constrained. Edits to the minimum and maximum fields
 * go to the document listeners, which read the parent dialog's model to toggle Continue and the
 * constraint controls. The Update button rebuilds the list with one entry per integer, keeping
 * entries that stay in range from the previous list. Selecting a list entry sets the radio buttons
 * to match its tag, and changing the radio button rewrites the selected entry and records its tag
 * in a map keyed by the category's text. On Continue the map is counted over the current range and
 * checked against the Equal and Supplemental rules; if the checks pass, the raw field texts go to
 * the parent dialog.
 */
package com.qualara.java_client.ui.dialogs.market_research.correspond_analysis;

import com.qualara.java_client.core.common.LocallyUniqueId;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.documents.data.DataMgr;
import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.ui.controls.SerializableList;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.BaseSubDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.ProcedureDlgMgr;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.common.actions.TextFieldAction;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.uitools.controls.IntTextField;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.HashMap;
import java.util.Map;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.text.Document;

public class CorrespondenceDefineRowRange extends BaseSubDialog implements
		ActionListener, DocumentListener, ItemListener, ListSelectionListener {
	/**
	 * Data-model key bound to the minimum field's action; enableContinue and updateComponents read
	 * the same literal from the parent dialog's model.
	 */
	public static final String MIN_VALUE_KEY = "IDS_MIN_VALUE_ROW34";
	/**
	 * Maximum counterpart of the key above, read by the same literal in enableContinue and
	 * updateComponents.
	 */
	public static final String MAX_VALUE_KEY = "IDS_MAX_VALUE_ROW3432";// I18N:
																		// $NON-NLS-1$
	public static final String IDS_ROW_CONS_LIST = "IDS_ROW_CONS_LIST"; // I18N: //$NON-NLS-1$

	/**
	 * Resource keys for the three radio button actions; the tags written into list entries come
	 * from the separate equal and supplemental suffix strings.
	 */
	public static final String IDS_NONE_ROW_CONSTR = "IDS_NONE_CONS"; // I18N: //$NON-NLS-1$
	public static final String IDS_EQUAL_ROW_CONSTR = "IDS_CATEGORY_EQ"; // I18N: //$NON-NLS-1$
	public static final String IDS_SUPP_ROW_CONSTR = "IDS_CATEGORY_SUPP"; // I18N: //$NON-NLS-1$

	private JLabel mMinValueLabel;
	private JLabel mMaxValueLabel;
	private IntTextField mMinValueField;
	private IntTextField mMaxValueField;
	private JButton mUpdateButton;
	private SerializableList mConstraintsList;
	private JScrollPane mConstraintScrollpane;
	private JRadioButton mNoneRadioButton;
	private JRadioButton mCategoryEqualRadioButton;
	private JRadioButton mCategorySupplementalRadioButton;
	/**
	 * Backs the constraint list; Update fills it with Integer entries, and a radio button change
	 * replaces an entry with a String, so entries are only read through toString.
	 */
	private DefaultListModel mListModel;
	/**
	 * Counts how many times updateComponents has enabled the constraint controls; after two, field
	 * edits only disable them.
	 */
	private int flag = 0;
	/**
	 * Counts how many times enableContinue() has enabled Continue; after two it no longer enables
	 * it.
	 */
	private int mflag = 0;
	/**
	 * The value is the tagged entry text for Equal or Supplemental and null for None; keys outside
	 * the current range stay in the map but are not read by continuePressed.
	 */
	private Map<String, String> mMap; // Map holding values as keys and constraints as entries
	/**
	 * Holds the three radio buttons and is added to the focus order as a single stop.
	 */
	private SpssButtonGroup mRadiogroup;

	// -----------------------------------------------------------------------
	public CorrespondenceDefineRowRange(BaseProcedureDialog parentDlg,
			String title, boolean booleanValue) {
		super(parentDlg, title, booleanValue);
		setLocationRelativeTo(getParent());
	}

	public String getDialogHelpID() {
		return "idh_cors_rrange";// I18N: $NON-NLS-1$
	}

	/**
	 * Only the two range field documents are registered with this listener; each change
	 * re-evaluates Continue first, then the constraint controls.
	 */
	public void insertUpdate(DocumentEvent docEvent) {
		updateContinueButton(docEvent);
		updateComponents(docEvent);
	}

	public void removeUpdate(DocumentEvent docEvent) {
		updateContinueButton(docEvent);
		updateComponents(docEvent);
	}

	public void changedUpdate(DocumentEvent docEvent) {
		updateContinueButton(docEvent);
		updateComponents(docEvent);
	}

	/**
	 * Handles the Update button: validates the typed range and rebuilds the list model, keeping
	 * the entries and their tags for categories that stay in range. Empty fields count as 0, so a
	 * blank minimum with maximum 5 gives 0..5.
	 */
	@SuppressWarnings("unchecked")
	public void actionPerformed(ActionEvent evt) {

		if (evt.getSource().equals(mUpdateButton)) {
			int minFromTextField = 0;
			int maxFromTextField = 0;

			if (mMinValueField.getText().length() > 0) {
				minFromTextField = Integer.parseInt(mMinValueField.getText());
			}
			if (mMaxValueField.getText().length() > 0) {
				maxFromTextField = Integer.parseInt(mMaxValueField.getText());
			}

			// Rejects a one-value range, a reversed range and a span over 3000; in each case the
			// list is left as it was, but Continue is still re-evaluated below.
			if (minFromTextField == maxFromTextField)
			{
				showDialog(getResString("ERR_RANGE_EQUAL_MSG"));
			} else if (minFromTextField > maxFromTextField) {
				showDialog(getResString("ERR_OUT_OF_RANGE_MSG"));
			} else if ((maxFromTextField - minFromTextField) > 3000) {
				showDialog(getResString("ERR_OUT_OF_LIMIT_MSG"));
			} else {
				// With two or more entries the first and last hold the previous range's bounds; a
				// single entry can be a bare suffix from itemStateChanged, so that case is rebuilt
				// from scratch.
				if (mListModel.getSize() > 1) {
					Object minString = mListModel.getElementAt(0);
					Object maxString = mListModel
							.getElementAt(mListModel.getSize() - 1);

					String min = minString.toString();
					String max = maxString.toString();

					// A tagged entry is the value followed by its suffix; cutting at the colon
					// recovers the number so it can be parsed.
					if (min.endsWith(getResString("IDS_DOT_EQUAL"))
							|| min.endsWith(getResString("IDS_DOT_SUPPLEMENTAL"))) {
						min = min.substring(0, min.indexOf(":"));
					}
					if (max.endsWith(getResString("IDS_DOT_EQUAL"))
							|| max.endsWith(getResString("IDS_DOT_SUPPLEMENTAL"))) {
						max = max.substring(0, max.indexOf(":"));
					}
					// Copies the elements in the list to another list.
					DefaultListModel tempList = new DefaultListModel();
					for (int i = 0; i < mListModel.getSize(); i++) {
						tempList.add(i, mListModel.get(i));
					}
					mListModel.removeAllElements();

					int minValue = Integer.parseInt(min);
					int maxValue = Integer.parseInt(max);

					// If the new range starts at or before the previous range
					// and does not end after it.
					int pos = 0;
					// Example with old 3..7 and new 1..5: adds plain 1 and 2, then copies old
					// entries 3, 4 and 5. If the new range ends below 3, only plain numbers up to
					// its maximum are added.
					if (minFromTextField <= minValue
							&& maxFromTextField <= maxValue) {
						if (minFromTextField < minValue) {
							for (int i = minFromTextField; i < minValue && i <= maxFromTextField; i++) {
								mListModel.add(pos, i);
								pos++;
							}
						}
						int j = 0;
						for (int i = minValue; i <= maxFromTextField; i++) {
							mListModel.add(pos, tempList.get(j));
							pos++;
							j++;
						}
					}

					// If the new range starts at or after the previous range
					// and does not end before it.
					else if (minFromTextField >= minValue
							&& maxFromTextField >= maxValue) {
						// Skips the old entries below the new minimum. Example with old 3..7 and
						// new 5..9: j starts at 2, old 5, 6 and 7 are copied, then plain 8 and 9
						// added; a new minimum above 7 makes the second loop start there.
						int j = minFromTextField - minValue;
						for (int i = minFromTextField; i <= maxValue; i++) {
							mListModel.add(pos, tempList.get(j));
							j++;
							pos++;
						}
						if (maxFromTextField > maxValue) {
							for (int i = Math.max(maxValue + 1, minFromTextField); i <= maxFromTextField; i++) {
								mListModel.add(pos, i);
								pos++;
							}
						}
					}

					// If the new Range contains the previous range and also
					// extends the previous range.
					else if (minFromTextField < minValue
							&& maxFromTextField > maxValue) {
						// Example with old 3..7 and new 1..9: plain 1 and 2, the old entries 3
						// through 7, then plain 8 and 9.
						for (int i = minFromTextField; i < minValue; i++) {
							mListModel.add(pos, i);
							pos++;
						}
						int j = 0;
						for (int i = minValue; i <= maxValue; i++) {
							mListModel.add(pos, tempList.get(j));
							j++;
							pos++;
						}
						for (int i = maxValue + 1; i <= maxFromTextField; i++) {
							mListModel.add(pos, i);
							pos++;
						}
					}

					else {
						// Remaining case: the new range lies strictly inside the old one, so every
						// entry comes from the copy at offset i - oldMin; with old 3..7 and new
						// 4..6 that is copy indexes 1 to 3.
						for (int i = minFromTextField; i <= maxFromTextField; i++) {
							mListModel.addElement(tempList.get(i - minValue));
						}
					}
				} else {
					// Fewer than two entries: fill plain integers from min to max, dropping any
					// bare suffix entry.
					mListModel.removeAllElements();
					for (int i = minFromTextField; i <= maxFromTextField; i++) {
						mListModel.addElement(i);
					}
				}
				// Selecting the first entry fires valueChanged, which sets the radio buttons to
				// match that entry's tag.
				mConstraintsList.setSelectedIndex(0);
				enableComponents(true);
			}

			// Continue is enabled only when the maximum field has text and the list is not empty,
			// and this runs even after a rejected range.
			enableContinue(mMinValueField.getText().length() >= 0
					&& mMaxValueField.getText().length() > 0
					&& mListModel.getSize() > 0);

		}
	}

	/**
	 * Applies the selected radio button to the selected list entry: any old suffix is cut at the
	 * colon, the matching suffix is appended (none for None), and the map records the result under
	 * the bare value.
	 */
	@SuppressWarnings("unchecked")
	public void itemStateChanged(ItemEvent event) {
		int index = mConstraintsList.getSelectedIndex();
		String val = null;
		int dotIndex = -1;
		if (mListModel.getSize() > 0 && index != -1) {
			val = mListModel.get(index).toString();
			dotIndex = val.indexOf(":");
		}
		if (mCategoryEqualRadioButton.isSelected()) {
			// Tagging a single category needs at least two entries and a selection; with one entry
			// or none the list holds only a bare suffix, as below.
			if (mListModel.getSize() > 1 && index != -1) {
				String tmp = val;
				if (dotIndex != -1)
					tmp = val.substring(0, dotIndex);
				String placeAtIndex = tmp + getResString("IDS_DOT_EQUAL"); // I18N:
																			// $NON-NLS-1$
				mMap.put(tmp, placeAtIndex);
				mListModel.setElementAt(placeAtIndex, index);
			}

			// An empty list gets a single bare suffix entry, which the size-1 check just below
			// then sets again.
			if (mListModel.getSize() == 0) {
				mListModel
						.insertElementAt(getResString("IDS_DOT_EQUAL"), 0);// I18N:
																			// $NON-NLS-1$
			}

			if (mListModel.getSize() == 1) {
				mListModel
						.setElementAt(getResString("IDS_DOT_EQUAL"), 0);// I18N:
																		// $NON-NLS-1$
			}
		}

		if (mNoneRadioButton.isSelected()) {
			if (mListModel.getSize() > 1 && index != -1) {
				String tmp = val;
				if (dotIndex != -1)
					tmp = val.substring(0, dotIndex);
				mMap.put(tmp, null);
				// The entry is replaced by the bare value as a String, and the map keeps the key
				// with a null value, which continuePressed counts as None.
				mListModel.setElementAt(tmp, index);
			}

			// A single entry, such as a bare suffix, is removed, so choosing None on a one-entry
			// list empties it.
			if (mListModel.getSize() == 1) {
				mListModel.remove(0);
			}
		}

		if (mCategorySupplementalRadioButton.isSelected()) {
			if (mListModel.getSize() > 1 && index != -1) {
				String tmp = val;
				if (dotIndex != -1)
					tmp = val.substring(0, dotIndex);
				String placeAtIndex = tmp + getResString("IDS_DOT_SUPPLEMENTAL"); // I18N:
																					// //$NON-NLS-1$
				mMap.put(tmp, placeAtIndex);
				mListModel.setElementAt(placeAtIndex, index);
			}
			// Same single-entry handling as for Equal, using the supplemental suffix.
			if (mListModel.getSize() == 0) {
				mListModel
						.insertElementAt(
								getResString("IDS_DOT_SUPPLEMENTAL"), 0);// I18N:
																			// $NON-NLS-1$
			}
			if (mListModel.getSize() == 1) {
				mListModel
						.setElementAt(getResString("IDS_DOT_SUPPLEMENTAL"), 0);// I18N:
																				// $NON-NLS-1$
			}
		}
	}

	/**
	 * The text from the entry's colon onward is compared to the suffixes; entries without a
	 * matching suffix select "None".
	 */
	public void valueChanged(ListSelectionEvent evt) {
		if (evt.getSource().equals(mConstraintsList)
				&& mConstraintsList.getSelectedValue() != null) {
			String dot = mConstraintsList.getSelectedValue().toString();
			// Without a colon indexOf gives -1 and Math.max keeps the whole text, which then
			// matches neither suffix.
			dot = dot.substring(Math.max(dot.indexOf(":"), 0));

			if (dot.equals(getResString("IDS_DOT_EQUAL"))) {
				// Setting a button fires itemStateChanged, which rewrites the selected entry with
				// the tag it already has, so syncing leaves its text the same.
				mCategoryEqualRadioButton.setSelected(true);
			} else if (dot.equals(getResString("IDS_DOT_SUPPLEMENTAL"))) {
				mCategorySupplementalRadioButton.setSelected(true);
			} else {
				mNoneRadioButton.setSelected(true);
			}
		}
	}

	/**
	 * Checks the tags over the current range and, if they pass, sends the field texts to the
	 * parent dialog; on a rule failure it shows the matching warning and returns false.
	 */
	public boolean continuePressed() {
		// The base continue handling runs before validation, whatever its outcome.
		super.continuePressed();
		int minimumVal = 0;
		int maximumVal = 0;
		int equalCount = 0;
		int supplementalCount = 0;
		int noneCount = 0;

		String minText = mMinValueField.getText();
		// An empty minimum counts as 0, as in actionPerformed; the maximum is parsed directly.
		if (minText.equals(""))
			minimumVal = Integer.parseInt("0");
		else
			minimumVal = Integer.parseInt(minText);
		maximumVal = Integer.parseInt(mMaxValueField.getText());
		// Only categories in the current range are counted, each looked up by its decimal text; a
		// missing or null map value counts as None. Example: range 1..4 with 1 and 2 Equal gives
		// equalCount 2, noneCount 2.
		for (int i = minimumVal; i <= maximumVal; i++) {
			String index = Integer.toString(i);
			if (mMap.get(index) != null) {
				String val = mMap.get(index);
				int valLength = val.length();
				int dotIndex = val.indexOf(":");
				if (dotIndex != -1) {
					String dot = val.substring(dotIndex + 1, valLength);
					// The text after the colon is compared with the suffix minus its first
					// character, so the counts match when the suffix itself begins with the colon.
					if (dot.equals(getResString("IDS_DOT_EQUAL").substring(1)))
						equalCount++;
					if (dot.equals(getResString("IDS_DOT_SUPPLEMENTAL")
							.substring(1)))
						supplementalCount++;
				}
			} else
				noneCount++;
		}
		// A single Equal category is rejected.
		if (equalCount == 1) {
			showDialog(getResString("ERR_EQUAL_CONS_TWO"));
			return false;
		}

		// Two or more Equal categories need at least one unconstrained category; range 1..3 with
		// all Equal gives noneCount 0 and fails.
		if (equalCount > 1 && noneCount == 0) {
			showDialog(getResString("ERR_EQUAL_CONS_ONE"));
			return false;
		}

		// Any Supplemental category fails when at most one category is unconstrained, unless two
		// or more are Equal. Example: range 1..2 with 1 Supplemental leaves noneCount 1 and fails;
		// range 1..3 passes.
		if (supplementalCount >= 1 && noneCount <= 1 && equalCount < 2) {
			showDialog(getResString("ERR_EQUAL_NOT_CONS_TWO"));
			return false;
		}
		((CorrespondenceAnalysisDlg) mParentDlg).setRowRange(
				mMinValueField.getText(), mMaxValueField.getText());
		return true;
	}

	// -----------------------------------------------------------------
	protected void init() {
		// Components must exist before layout and focus order use them, hence initVars before
		// setUpUI and setFocusTraversalPolicy; pack sizes the dialog to the finished layout.
		super.init();
		JPanel mainPanel = getViewPanel();
		initVars();
		setUpUI(mainPanel);
		setFocusTraversalPolicy();
		this.pack();

	}

	/**
	 * Stacks the range panel above the constraints panel, separated by the standard group gap;
	 * both rows stretch with the dialog.
	 */
	private void setUpUI(JPanel mainPanel) {
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.weightx = 1.0;
		gbc.weighty = 1.0;
		gbc.fill = GridBagConstraints.BOTH;
		int anchor = GridBagConstraints.FIRST_LINE_START;
		DialogUtil.addUsingGBL(mainPanel, setUpCategoryRangePanel(), gbc, 0, 0,
				1, 1, anchor, null);
		Insets tempInsets = new Insets(DialogUtil.getComponentGroupGap(), 0, 0,
				0);
		DialogUtil.addUsingGBL(mainPanel, setUpCategoryConstraintsPanel(), gbc,
				0, 1, 1, 1, anchor, tempInsets);

	}

	/**
	 * Builds the min/max panel, titled with the name of the first variable stored under the row
	 * target key, so that array must not be empty. Labels sit in column 0, fields in column 1, and
	 * Update in column 2 spanning both rows.
	 */
	private JPanel setUpCategoryRangePanel() {
		JPanel categoryRangePanel = new JPanel(new GridBagLayout());
		LocallyUniqueId id = ProcedureDlgMgr.getMgr().getActiveDatasetId();
		DataMgr.getDataMgr().getDataSource(id);
		DialogDataModel dialogModel = mParentDlg.getDialogDataModel();
		ISpssVariable[] var = dialogModel
				.getVarArray("IDS_ROW_TARGET_VAR_KEY");
		ISpssVariable rowVar = var[0];
		categoryRangePanel.setBorder(BorderFactory.createTitledBorder(
				getResString("IDS_CATEGORY_RANGE") + "  " + rowVar.getName()));

		GridBagConstraints gbc = new GridBagConstraints();
		gbc.weightx = 1.0;
		gbc.weighty = 0.0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		int anchor = GridBagConstraints.FIRST_LINE_START;
		int leftGap = DialogUtil.getComponentGroupGap();
		Insets rootInsets = new Insets(0, leftGap, 0, 0);

		DialogUtil.addUsingGBL(categoryRangePanel, mMinValueLabel, gbc, 0, 0, 1,
				1, anchor, rootInsets);

		// Fields are offset 25 pixels further from their labels than the group gap.
		Insets tempInsets = new Insets(0, leftGap + 25, 0, 0);
		gbc.weightx = 1.0;
		DialogUtil.addUsingGBL(categoryRangePanel, mMinValueField, gbc, 1, 0, 1,
				1, anchor, tempInsets);

		tempInsets = new Insets(leftGap, leftGap, 0, leftGap);
		gbc.weighty = 1.0;
		gbc.weightx = 0.0;
		DialogUtil.addUsingGBL(categoryRangePanel, mMaxValueLabel, gbc, 0, 1, 1,
				1, anchor, tempInsets);

		tempInsets = new Insets(leftGap, leftGap + 25, leftGap, 0);
		gbc.weightx = 1.0;
		DialogUtil.addUsingGBL(categoryRangePanel, mMaxValueField, gbc, 1, 1,
				1, 1, anchor, tempInsets);

		tempInsets = new Insets(leftGap + 5, leftGap + 25, 0, leftGap + 30);
		DialogUtil.addUsingGBL(categoryRangePanel, mUpdateButton, gbc, 2, 0, 1,
				2, anchor, tempInsets);

		return categoryRangePanel;
	}

	/**
	 * Places the scrolled list on the left and the centered radio button column on the right.
	 */
	private JPanel setUpCategoryConstraintsPanel() {
		JPanel categoryConstraintPanel = new JPanel(new GridBagLayout());
		categoryConstraintPanel.setBorder(BorderFactory
				.createTitledBorder(getResString("IDS_CATEGORY_CONS")));

		GridBagConstraints gbc = new GridBagConstraints();
		gbc.weightx = 1.0;
		gbc.weighty = 1.0;
		gbc.fill = GridBagConstraints.BOTH;
		int anchor = GridBagConstraints.FIRST_LINE_START;
		int leftGap = DialogUtil.getComponentGroupGap();
		Insets rootInsets = new Insets(0, leftGap, leftGap, 0);
		DialogUtil.addUsingGBL(categoryConstraintPanel, mConstraintScrollpane,
				gbc, 0, 0, 1, 1, anchor, rootInsets);

		rootInsets = new Insets(0, leftGap, DialogUtil.getComponentGroupGap(),
				0);
		DialogUtil.addUsingGBL(categoryConstraintPanel, setUpCategoryPanel(),
				gbc, 1, 0, 1, 1, GridBagConstraints.CENTER, rootInsets);

		return categoryConstraintPanel;
	}

	/**
	 * Stacks the None, Equal and Supplemental buttons vertically at their natural size.
	 */
	private JPanel setUpCategoryPanel() {
		JPanel categoryPanel = new JPanel(new GridBagLayout());
		GridBagConstraints gbc = new GridBagConstraints();
		Insets tempInsets = null;
		gbc.weightx = 1.0;
		gbc.weighty = 0.0;
		tempInsets = DialogUtil.getStandardControlInsets();
		int anchor = GridBagConstraints.FIRST_LINE_START;
		int fill = GridBagConstraints.NONE;
		gbc.fill = fill;
		DialogUtil.addUsingGBL(categoryPanel, mNoneRadioButton, gbc, 0, 0, 1,
				1, anchor, tempInsets);
		DialogUtil.addUsingGBL(categoryPanel, mCategoryEqualRadioButton, gbc,
				0, 1, 1, 1, anchor, tempInsets);
		DialogUtil.addUsingGBL(categoryPanel, mCategorySupplementalRadioButton,
				gbc, 0, 2, 1, 1, anchor, tempInsets);

		return categoryPanel;
	}

	/**
	 * Tab order runs from the range fields and Update to the list and radio group, then through
	 * the command buttons in their panel order.
	 */
	@SuppressWarnings("unchecked")
	private void setFocusTraversalPolicy() {
		Vector controlOrder = new Vector();

		controlOrder.add(mMinValueField);
		controlOrder.add(mMaxValueField);
		controlOrder.add(mUpdateButton);
		controlOrder.add(mConstraintsList);
		controlOrder.add(mRadiogroup);

		int compsCount = mCmdButtonPanel.getComponentCount();
		for (int i = 0; i < compsCount; i++) {
			Component currComp = mCmdButtonPanel.getComponent(i);
			controlOrder.add(currComp);
		}
		setFocusTraversalPolicy(new DialogFocusTraversalPolicy(controlOrder,
				false));
	}

	/** Initialize member variables (UI components) */
	@SuppressWarnings("unchecked")
	private void initVars() {
		mListModel = new DefaultListModel();

		mMinValueLabel = DialogUtil.createLabel(this, "IDS_MIN_VALUE_DOT");
		mMaxValueLabel = DialogUtil.createLabel(this, "IDS_MAX_VALUE_DOT");
		mMinValueField = new IntTextField(-999999, 9999999, false);
		mMaxValueField = new IntTextField(-999999, 9999999, false);
		mMaxValueField.setColumns(6);
		mMinValueField.setColumns(6);

		mMinValueLabel.setLabelFor(mMinValueField);
		mMaxValueLabel.setLabelFor(mMaxValueField);

		mUpdateButton = new JButton(new ToggleButtonAction(this, "IDS_UPDATE"));
		mConstraintsList = new SerializableList(
				CorrespondenceDefineRowRange.IDS_ROW_CONS_LIST);
		mConstraintsList.setModel(mListModel);
		mConstraintScrollpane = new JScrollPane(mConstraintsList);
		// The scroll pane is sized 60 wider and 130 taller than the list's minimum size.
		Dimension d = mConstraintsList.getMinimumSize();
		d.width += 60;
		d.height += 130;
		mConstraintScrollpane.setPreferredSize(d);
		mNoneRadioButton = new JRadioButton(new ToggleButtonAction(this,
				IDS_NONE_ROW_CONSTR));
		mCategoryEqualRadioButton = new JRadioButton(new ToggleButtonAction(
				this, IDS_EQUAL_ROW_CONSTR));
		mCategorySupplementalRadioButton = new JRadioButton(
				new ToggleButtonAction(this, IDS_SUPP_ROW_CONSTR));

		// set some documents
		mMinValueField.getDocument().addDocumentListener(this);
		mMaxValueField.getDocument().addDocumentListener(this);

		// The name property lets the document listeners tell these two documents apart from the
		// event alone.
		mMinValueField.getDocument().putProperty("name", "minValue");
		mMaxValueField.getDocument().putProperty("name", "maxValue");

		// register actions for each of these
		mMinValueField.setAction(new TextFieldAction(mParentDlg,
				CorrespondenceDefineRowRange.MIN_VALUE_KEY));
		mMaxValueField.setAction(new TextFieldAction(mParentDlg,
				CorrespondenceDefineRowRange.MAX_VALUE_KEY));

		mUpdateButton.addActionListener(this);
		// None is selected before the item listeners are added, so this first choice does not run
		// itemStateChanged.
		mNoneRadioButton.setSelected(true);
		mNoneRadioButton.addItemListener(this);
		mCategoryEqualRadioButton.addItemListener(this);
		mCategorySupplementalRadioButton.addItemListener(this);
		mConstraintsList.addListSelectionListener(this);

		// The map starts empty, so every category counts as None until a radio button tags it.
		mMap = new HashMap<>();
		mRadiogroup = new SpssButtonGroup();
		mRadiogroup.add(mNoneRadioButton);
		mRadiogroup.add(mCategoryEqualRadioButton);
		mRadiogroup.add(mCategorySupplementalRadioButton);
		mMaxValueField.setPreferredSize(mMaxValueField.getMinimumSize());
		// Sets the first Continue state from the parent's dialog model.
		enableContinue();

	}

	/**
	 * Disables Continue when the model holds neither bound; otherwise enables it, but only on the
	 * first two calls, after which the button is left as it is.
	 */
	private void enableContinue() {
		DialogDataModel dialogModel = mParentDlg.getDialogDataModel();
		String minVal = dialogModel.getString("IDS_MIN_VALUE_ROW34");
		String maxVal = dialogModel.getString("IDS_MAX_VALUE_ROW3432");

		if (minVal == null && maxVal == null) {
			enableContinue(false);
		} else {
			if (mflag < 2) {
				mflag++;
				enableContinue(true);
			}
		}
	}

	/**
	 * Disables Continue and lets enableContinue() decide again; once its counter is used up, field
	 * edits leave Continue disabled until Update enables it.
	 */
	private void updateContinueButton(DocumentEvent docEvent) {
		Document doc = docEvent.getDocument();
		if (doc.getProperty("name").equals("minValue")
				|| doc.getProperty("name").equals("maxValue")) {
			enableContinue(false);
			enableContinue();
		}
	}

	/**
	 * Enables the list and radio buttons only while both bounds are in the parent's model, and at
	 * most twice in all; other field edits disable them until Update enables them again.
	 */
	private void updateComponents(DocumentEvent docEvent) {
		Document doc = docEvent.getDocument();
		DialogDataModel dialogModel = mParentDlg.getDialogDataModel();
		String minVal = dialogModel.getString("IDS_MIN_VALUE_ROW34");
		String maxVal = dialogModel.getString("IDS_MAX_VALUE_ROW3432");

		if (doc.getProperty("name").equals("minValue")
				|| doc.getProperty("name").equals("maxValue")) {
			if (minVal != null && maxVal != null && flag < 2) {
				flag++;
				enableComponents(true);
			} else {
				enableComponents(false);
			}
		}
	}

	/**
	 * Switches the list and radio buttons together; the range fields and Update stay as they are.
	 */
	private void enableComponents(boolean enable) {
		mNoneRadioButton.setEnabled(enable);
		mCategoryEqualRadioButton.setEnabled(enable);
		mCategorySupplementalRadioButton.setEnabled(enable);

		mConstraintsList.setEnabled(enable);
		mConstraintScrollpane.setEnabled(enable);
	}

	/**
	 * Shows a warning, passing the application version string along with the message.
	 */
	private void showDialog(String msg) {
		SpssAlertOptionPane.showWarningMessageDialog(this, msg,
				VersionInfo.getAppVersionString());
	}

}// end of class
