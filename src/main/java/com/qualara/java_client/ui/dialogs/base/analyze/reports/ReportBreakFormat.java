/*
 * Edits the formatting of one report break: the column title, justification, column width, value
 * position (offset amount or centered) and whether values or value labels are shown. The parent
 * report dialog supplies the current break name in initVars, and loadState and saveState use it as
 * the prefix of every DialogDataModel key, so each break keeps its own settings. init calls
 * initVars before it builds the layout, and loadState needs the controls that initVars creates.
 * The document listener on the offset field and the item listener on the radio buttons turn
 * Continue on or off, and continuePressed does the final checks, including that the offset is
 * smaller than the width.
 */
package com.qualara.java_client.ui.dialogs.base.analyze.reports;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.dialogs.base.analyze.reports.report_summaries_in_column.ReportSummariesInColumnsDlg;
import com.qualara.java_client.ui.dialogs.base.analyze.reports.report_summaries_in_row.ReportSummariesInRowsDlg;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.BaseSubDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.common.actions.ComboboxAction;
import com.qualara.java_client.ui.dialogs.common.actions.TextFieldAction;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.uitools.controls.ContextEnabledTextArea;
import com.qualara.uitools.controls.IntTextField;

import java.awt.AWTKeyStroke;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.KeyboardFocusManager;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.KeyStroke;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * The dialog listens to itself: as DocumentListener it sees only edits to the offset amount field,
 * and as ItemListener it sees only the values, value labels and centered radio buttons.
 */
public class ReportBreakFormat extends BaseSubDialog implements DocumentListener, ItemListener
{
	/** radio button to offset from left radiobutton caption in reports */
	static final String OFFSET_FROM_LEFT = "IDS_REPORT_BREAK_OFFSET_LEFT"; //$NON-NLS-1$
	/** radio button to offset from right radiobutton caption in reports */
	static final String OFFSET_FROM_RIGHT = "IDS_REPORT_BREAK_OFFSET_RIGHT"; //$NON-NLS-1$
	/** radio button to 	centered radiobutton caption in reports */
	static final String CENTERED_FROM_COLUMN = "IDS_REPORT_BREAK_CENTERED"; //$NON-NLS-1$
	/** radio button to value radiobutton caption in reports */
	static final String VALUES = "IDS_REPORT_BREAK_CONTENT_VALUE"; //$NON-NLS-1$
	/** radio button to 	values and labels radiobutton caption in reports */
	static final String VALUES_LABELS = "IDS_REPORT_BREAK_CONTENT_LABELS"; //$NON-NLS-1$
	/** label for offset text caption in reports */
	static final String OFFSET_AMOUNT_TEXT = "IDS_REPORT_BREAK_OFFSET_AMOUNT_TEXT"; //$NON-NLS-1$
	/** label for column width text caption in reports */
	static final String COLUMN_WIDTH_TEXT = "IDS_REPORT_BREAK_WIDTH_TEXT"; //$NON-NLS-1$
	/** label for combobox of column charecter caption in reports */
	static final String COLUMN_JUSTIFICATION = "IDS_REPORT_LAYOUT_ALIGN_COMBO"; //$NON-NLS-1$
	/** values label in reports */
	private JRadioButton mValues;
	/** values labels label in reports */
	private JRadioButton mValueLabels;
	/** offset from left label in reports */
	private JRadioButton mOffsetFromLeft;
	/** centered label in reports */
	private JRadioButton mCentered;
	/** offset group button in reports */
	private SpssButtonGroup mOffsetButtonGroup;
	/** value group button in reports */
	private SpssButtonGroup mValuesButtonGroup;
	/** offset amount label in reports */
	private JLabel mOffsetAmount;
	/** column title label in reports */
	private JLabel mColumntitle;
	/** column justification label in reports */
	private JLabel mColumnJustification;
	/** column width label in reports */
	private JLabel mColumnWidth;
	/** offset amount in reports */
	private IntTextField mOffsetAmountText;
	/** column width amount in reports */
	private IntTextField mColumnWidthText;
	/** column title text area in reports */
	private ContextEnabledTextArea mColumnTitleTextArea;
	/** text scroll pane in reports */
	private JScrollPane mTextAreaScrollPane;
	/** column justification combo in reports */
	private JComboBox mColumnJustificationCombo;
	/** current selected brake in the list */
	private String mCurrentListSelectionVariableName;
	/** name of the selected variable name */
	private String mVariableName;

	/**
	* constructor of this class
	* @param parent
	* @param variableName this data member holds the variable name.
	*/
	public ReportBreakFormat(BaseProcedureDialog parent, String variableName)
	{
		//call base call constructor
		super(parent, String.format(parent.getResString("IDS_REPORT_BREAK_FORMAT"), variableName), true); //$NON-NLS-1$
		// saveState uses this name as the key under which it records the current break prefix.
		mVariableName = variableName;
	}

	/**
	 * Each control is restored from the key prefix plus a fixed suffix, and a null entry leaves
	 * the default set in initVars, so with no saved data the offset stays "0", value labels stay
	 * selected and justification stays at index 0.
	 */
	@Override
	protected void loadState(DialogDataModel datamodel)
	{
		Boolean offsetFromLeftFlag = datamodel.getBoolean(mCurrentListSelectionVariableName
						+ "OFFSET_FROM_LEFT"); //$NON-NLS-1$
		if (offsetFromLeftFlag != null)
		{
			mOffsetFromLeft.setSelected(offsetFromLeftFlag.booleanValue());
		}
		Boolean centerFlag = datamodel.getBoolean(mCurrentListSelectionVariableName
						+ "CENTERED_FROM_COLUMN"); //$NON-NLS-1$
		if (centerFlag != null)
		{
			// Selecting centered here fires itemStateChanged, which disables the offset field and
			// enables Continue.
			mCentered.setSelected(centerFlag.booleanValue());
		}
		Boolean valueTypeFlag = datamodel.getBoolean(mCurrentListSelectionVariableName + "VALUES"); //$NON-NLS-1$
		if (valueTypeFlag != null)
		{
			// For an integer-typed break, selecting values here fires itemStateChanged, which
			// switches the offset caption to the offset-from-right text.
			mValues.setSelected(valueTypeFlag.booleanValue());
		}
		Boolean valueLabelTypeFlag = datamodel.getBoolean(mCurrentListSelectionVariableName
						+ "VALUES_LABELS"); //$NON-NLS-1$
		if (valueLabelTypeFlag != null)
		{
			mValueLabels.setSelected(valueLabelTypeFlag.booleanValue());
		}
		String offsetAmountValue = datamodel.getString(mCurrentListSelectionVariableName
						+ "OFFSET_AMOUNT_TEXT"); //$NON-NLS-1$
		if (offsetAmountValue != null)
		{
			mOffsetAmountText.setText(offsetAmountValue);
		}
		String columnWidthValue = datamodel.getString(mCurrentListSelectionVariableName
						+ "COLUMN_WIDTH_TEXT"); //$NON-NLS-1$
		if (columnWidthValue != null)
		{
			mColumnWidthText.setText(columnWidthValue);
		}
		String textareaValue = datamodel.getString(mCurrentListSelectionVariableName + "TEXT_AREA"); //$NON-NLS-1$
		if (textareaValue != null)
		{
			mColumnTitleTextArea.setText(textareaValue);
		}
		Integer index = datamodel.getInteger(mCurrentListSelectionVariableName
						+ "COLUMN_JUSTIFICATION"); //$NON-NLS-1$
		if (index != null)
		{
			// The index comes from saveState's getSelectedIndex, so it is in -1..2 for the three
			// choices, and JComboBox rejects any other value.
			mColumnJustificationCombo.setSelectedIndex(index);
		}
	}

	/**
	 * Writes every control under the same prefixed keys that loadState reads and always returns
	 * true, because the input checks run in continuePressed.
	 */
	@Override
	protected boolean saveState(DialogDataModel datamodel)
	{
		// Stores the break prefix under the variable name as its key.
		datamodel.putObject(mVariableName, mCurrentListSelectionVariableName);
		// Texts are stored as typed, so an empty offset or width is saved as an empty string and
		// restored as empty.
		datamodel.putString(mCurrentListSelectionVariableName + "TEXT_AREA", //$NON-NLS-1$
						mColumnTitleTextArea.getText());
		datamodel.putBoolean(mCurrentListSelectionVariableName + "OFFSET_FROM_LEFT", //$NON-NLS-1$
						mOffsetFromLeft.isSelected());
		datamodel.putBoolean(mCurrentListSelectionVariableName + "CENTERED_FROM_COLUMN", //$NON-NLS-1$
						mCentered.isSelected());
		datamodel.putBoolean(mCurrentListSelectionVariableName + "VALUES", mValues.isSelected()); //$NON-NLS-1$
		datamodel.putBoolean(mCurrentListSelectionVariableName + "VALUES_LABELS", //$NON-NLS-1$
						mValueLabels.isSelected());
		datamodel.putString(mCurrentListSelectionVariableName + "OFFSET_AMOUNT_TEXT", //$NON-NLS-1$
						mOffsetAmountText.getText());
		datamodel.putString(mCurrentListSelectionVariableName + "COLUMN_WIDTH_TEXT", //$NON-NLS-1$
						mColumnWidthText.getText());
		datamodel.putInteger(mCurrentListSelectionVariableName + "COLUMN_JUSTIFICATION", //$NON-NLS-1$
						mColumnJustificationCombo.getSelectedIndex());
		return true;
	}

	/**
	 * Any insertion into the offset field makes it non-empty, so Continue is enabled again.
	 */
	@Override
	public void insertUpdate(DocumentEvent e)
	{
		enableContinue(true);
	}

	/**
	 * Continue is disabled only when offset mode is chosen and the deletion left the field empty,
	 * for example deleting "5" from "5"; in centered mode an empty field does not matter.
	 */
	@Override
	public void removeUpdate(DocumentEvent e)
	{
		if (mOffsetFromLeft.isSelected() && mOffsetAmountText.getText().equals("")) //$NON-NLS-1$
		{
			enableContinue(false);
		}
	}

	/**
	 * Applies the same empty-offset rule as removeUpdate.
	 */
	@Override
	public void changedUpdate(DocumentEvent e)
	{
		if (mOffsetFromLeft.isSelected() && mOffsetAmountText.getText().equals("")) //$NON-NLS-1$
		{
			enableContinue(false);
		}
	}


	/**
	 * A change within a button group fires one DESELECTED and one SELECTED event, and
	 * mOffsetFromLeft has no listener, so a switch between offset and centered is seen only
	 * through mCentered's events.
	 */
	public void itemStateChanged(ItemEvent e)
	{
		Object object = e.getItem();
		boolean flag = e.getStateChange() == ItemEvent.SELECTED;
		boolean numericType = false;
		// Centered selected disables the offset field and enables Continue; centered deselected
		// re-enables the field, and Continue then depends on whether the field has text.
		if (object == mCentered)
		{
			mOffsetAmountText.setEnabled(!flag);
			// The field is disabled in centered mode, and continuePressed skips the offset check
			// when the field is disabled.
			mOffsetAmountText.setOpaque(!flag);
			if (flag)
			{
				enableContinue(true);
			}
			else
			{
				// For example, returning to offset mode with an empty field disables Continue, and
				// with "3" in it enables Continue.
				if (mOffsetAmountText.getText().length() > 0)
				{
					enableContinue(true);
				}
				else
				{
					enableContinue(false);
				}
			}
		}
		// numericType stays false unless the parent is one of the two summary dialogs and reports
		// the current break as integer-typed.
		if (mParentDlg instanceof ReportSummariesInRowsDlg)
		{
			numericType =
							((ReportSummariesInRowsDlg) mParentDlg).isCurrentBreakSelectedTypeInteger();
		}
		if (mParentDlg instanceof ReportSummariesInColumnsDlg)
		{
			numericType =
							((ReportSummariesInColumnsDlg) mParentDlg).isCurrentBreakSelectedTypeInteger();
		}
		// Only the caption of mOffsetFromLeft changes; saved state holds its selection, not its
		// text, and for non-integer breaks the caption never changes.
		if (numericType)
		{
			if (object == mValues)
			{
				//if the value is numeric then value should appear from right,if value/value
				// labels is selected.
				if (flag)
				{
					// For example, for an integer break, choosing Values shows the
					// offset-from-right caption, and choosing Value labels later restores the left
					// caption.
					mOffsetFromLeft.setText(getResString(OFFSET_FROM_RIGHT));
				}
			}
			else if (object == mValueLabels)
			{
				if (flag)
				{
					mOffsetFromLeft.setText(getResString(OFFSET_FROM_LEFT));
				}
			}
		}
	}

	/**
	 * Checks in order: the title contents, the width field's last focus-lost error, then offset
	 * against width only when the width is non-empty and the offset field is enabled and
	 * non-empty; the first failure returns false.
	 */
	@Override
	public boolean continuePressed()
	{
		if (mColumnTitleTextArea.validateContents() == false)
		{
			return false;
		}
		if (mColumnWidthText.isLastFocusLostHadError())
		{
			return false;
		}
		if (!mColumnWidthText.getText().equals("")) //$NON-NLS-1$
		{
			if (mOffsetAmountText.isEnabled())
			{
				if (!mOffsetAmountText.getText().equals("")) //$NON-NLS-1$
				{
					//the offset amount must be smaller than the column width
					Integer offsetWidthValue = Integer.valueOf(mOffsetAmountText.getText());
					Integer columnWidthvalue = Integer.valueOf(mColumnWidthText.getText());
					// The Integer values are unboxed, so this compares numbers: offset 10 with
					// width 10 fails and shows the message with both texts, while offset 9 with
					// width 10 passes.
					if (offsetWidthValue >= columnWidthvalue)
					{
						SpssAlertOptionPane.showInformationMessageDialog(
										this,
										String.format(
														getResString("ERR_REPORTS_OFFSET_AMT_TOO_LARGE_WARNING"), //$NON-NLS-1$
														mOffsetAmountText.getText(),
														mColumnWidthText.getText()),
										VersionInfo.getAppVersionString());
						// Returns focus to this dialog after the message box closes.
						requestFocus();
						return false;
					}
				}
			}
		}
		return true;
	}

	@Override
	public String getDialogHelpID()
	{
		// Help topic key for this dialog.
		return "idh_rptr_brkfmt"; //$NON-NLS-1$
	}

	/**
	 * initVars must run before setTabTraversal and the panel builders, because they read the
	 * fields it creates.
	 */
	@Override
	protected void init()
	{
		super.init();
		initVars();
		setFocusTraversalPolicy(new DialogFocusTraversalPolicy(setTabTraversal(), false));
		int anchor = GridBagConstraints.FIRST_LINE_START;
		Insets insets = DialogUtil.getStandardControlInsets();
		GridBagConstraints gbc = new GridBagConstraints();
		JPanel panelviewPanel = getViewPanel();
		// The values/value labels group is built first but added last, at column 2, row 4.
		JPanel tempPanel = setUpColumnPanel();
		//column title panel started here
		gbc.weightx = 1.0;
		gbc.weighty = 0.0;
		DialogUtil.addUsingGBL(panelviewPanel, mColumntitle, gbc, 0, 0, 1, 1, anchor, insets);
		// Only the title scroll pane row and the final content panel row get vertical weight, so
		// extra height goes to them.
		gbc.weighty = 1.0;
		gbc.fill = GridBagConstraints.BOTH;
		DialogUtil.addUsingGBL(panelviewPanel, mTextAreaScrollPane, gbc, 0, 1, 4, 1, anchor,
						insets);
		gbc.weightx = 0.0;
		gbc.weighty = 0.0;
		//column justification panel started here..
		JPanel valuePosition_panel = new JPanel(new GridBagLayout());
		GridBagConstraints gbc_valuePosition_panel = new GridBagConstraints();
		gbc_valuePosition_panel.fill = GridBagConstraints.HORIZONTAL;
		DialogUtil.addUsingGBL(valuePosition_panel, setUpColumnJustificationPanel(),
						gbc_valuePosition_panel, 0, 0, 1, 1, anchor, insets);
		gbc_valuePosition_panel.fill = GridBagConstraints.BOTH;
		gbc_valuePosition_panel.weightx = 1.0;
		gbc_valuePosition_panel.weighty = 1.0;
		DialogUtil.addUsingGBL(valuePosition_panel, setUpValuePositionPanel(),
						gbc_valuePosition_panel, 0, 1, 1, 1, anchor, insets);
		gbc.fill = GridBagConstraints.BOTH;
		// The stack of justification and value position panels sits at column 0, row 2, spans 2
		// columns and 3 rows, and has group-box margins on the top and left only.
		DialogUtil.addUsingGBL(
						panelviewPanel,
						valuePosition_panel,
						gbc,
						0,
						2,
						2,
						3,
						anchor,
						new Insets(DialogUtil.getGroupBoxInnerMargin(), DialogUtil
										.getGroupBoxInnerMargin(), 0, 0));
		gbc.fill = GridBagConstraints.NONE;
		// For align the top-most columnTextField with JTextArea
		gbc.weightx = 0.0;
		// Only the top inset gets the extra 35 pixels; the other sides keep the standard insets.
		Insets tempInsets =
						new Insets(insets.top + 35, insets.left, insets.bottom, insets.right);
		DialogUtil.addUsingGBL(panelviewPanel, mColumnWidth, gbc, 2, 3, 1, 1, anchor, tempInsets);
		gbc.weightx = 1.0;
		DialogUtil
						.addUsingGBL(panelviewPanel, mColumnWidthText, gbc, 3, 3, 1, 1, anchor, tempInsets);
		gbc.weightx = 1.0;
		gbc.weighty = 1.0;
		gbc.fill = GridBagConstraints.BOTH;
		DialogUtil.addUsingGBL(panelviewPanel, tempPanel, gbc, 2, 4, 3, 1, anchor, insets);
		// Sizes the dialog to its preferred layout once all components are added.
		this.pack();
	}

	/**
	 * method initvars for all the gui components
	 */
	private void initVars()
	{
		if (mParentDlg instanceof ReportSummariesInRowsDlg)
		{
			mCurrentListSelectionVariableName =
							((ReportSummariesInRowsDlg) mParentDlg).getCurrentBreakSelectionName();
		}
		else
		{
			mCurrentListSelectionVariableName =
							((ReportSummariesInColumnsDlg) mParentDlg).getCurrentBreakSelection();
		}
		String caption = ""; //$NON-NLS-1$
		//VALUES caption
		ToggleButtonAction toggleButtonAction = new ToggleButtonAction(mParentDlg, VALUES);
		mValues = new JRadioButton(toggleButtonAction);
		mValues.setSelected(false);
		mValues.addItemListener(this);
		//VALUES_LABEL caption
		caption = VALUES_LABELS;
		toggleButtonAction = new ToggleButtonAction(mParentDlg, caption);
		mValueLabels = new JRadioButton(toggleButtonAction);
		// The selection is set before the listener is attached, so no itemStateChanged runs while
		// the controls are built.
		mValueLabels.setSelected(true);
		mValueLabels.addItemListener(this);
		// buttroup for value/value and labels
		mValuesButtonGroup = new SpssButtonGroup();
		mValuesButtonGroup.add(mValues);
		mValuesButtonGroup.add(mValueLabels);
		// CENTER_FROM_COLUMN caption
		caption = CENTERED_FROM_COLUMN;
		toggleButtonAction = new ToggleButtonAction(mParentDlg, caption);
		mCentered = new JRadioButton(toggleButtonAction);
		mCentered.addItemListener(this);
		// OFFSET_FROM_RIGHT/OFFSET_FROM_LEFT caption
		caption = OFFSET_FROM_LEFT;
		toggleButtonAction = new ToggleButtonAction(mParentDlg, caption);
		// Offset mode is the default, and the button gets no item listener of its own.
		mOffsetFromLeft = new JRadioButton(toggleButtonAction);
		mOffsetFromLeft.setSelected(true);
		// button group for offset/centered
		mOffsetButtonGroup = new SpssButtonGroup();
		mOffsetButtonGroup.add(mOffsetFromLeft);
		mOffsetButtonGroup.add(mCentered);
		// offset amount text
		mOffsetAmount = DialogUtil.createLabel(this, "IDS_REPORT_BREAK_OFFSET_AMOUNT");
		mOffsetAmountText = new IntTextField(0, 99, true);
		mOffsetAmountText.setColumns(4);
		mOffsetAmountText.setAction(new TextFieldAction(mParentDlg, OFFSET_AMOUNT_TEXT));
		// The default "0" lets Continue's empty check pass, and the listener is added after
		// setText, so this initial text fires no document event.
		mOffsetAmountText.setText("0"); //$NON-NLS-1$
		mOffsetAmountText.getDocument().addDocumentListener(this);
		mOffsetAmount.setLabelFor(mOffsetAmountText);
		// column title
		mColumntitle = DialogUtil.createLabel(this, "IDS_REPORT_BREAK_COLOUMN");
		mColumnTitleTextArea =
						new ContextEnabledTextArea(3, 25, ComponentState.getCurrentCharset());
		// Ctrl+Tab is removed from the forward focus keys and bound to the text area's
		// "insert-tab" action, so it inserts a tab character.
		KeyStroke keyStroke = KeyStroke.getKeyStroke("ctrl TAB"); //$NON-NLS-1$
		Set<AWTKeyStroke> keystroke = new HashSet<AWTKeyStroke>(mColumnTitleTextArea.getFocusTraversalKeys(KeyboardFocusManager.FORWARD_TRAVERSAL_KEYS));
		keystroke.remove(keyStroke);
		mColumnTitleTextArea.setFocusTraversalKeys(KeyboardFocusManager.FORWARD_TRAVERSAL_KEYS, keystroke);
		mColumnTitleTextArea.getInputMap().put(keyStroke, "insert-tab"); //$NON-NLS-1$
		final Set<AWTKeyStroke> forwardKeys = new HashSet<AWTKeyStroke>(1);
	    forwardKeys.add(AWTKeyStroke.getAWTKeyStroke(KeyEvent.VK_TAB, 0));
	    // This replaces the set built above: forward traversal is plain Tab only and backward is
	    // Shift+Tab only, so Tab leaves the text area instead of typing a tab.
	    this.mColumnTitleTextArea.setFocusTraversalKeys(KeyboardFocusManager.FORWARD_TRAVERSAL_KEYS,
	                                           Collections.unmodifiableSet(forwardKeys));   
	    final Set<AWTKeyStroke> backwardKeys = new HashSet<AWTKeyStroke>(1);
	    backwardKeys.add(AWTKeyStroke.getAWTKeyStroke(KeyEvent.VK_TAB, KeyEvent.SHIFT_DOWN_MASK | KeyEvent.SHIFT_MASK));
	    this.mColumnTitleTextArea.setFocusTraversalKeys(KeyboardFocusManager.BACKWARD_TRAVERSAL_KEYS,
	                                           Collections.unmodifiableSet(backwardKeys));   
		mColumntitle.setLabelFor(mColumnTitleTextArea);
		mTextAreaScrollPane = new JScrollPane(mColumnTitleTextArea,
						JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,
						JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
		// The scroll pane is the text area's preferred size for 3 rows by 25 columns, plus 2
		// pixels of height.
		mTextAreaScrollPane.setPreferredSize(new Dimension(mColumnTitleTextArea
						.getPreferredSize().width, mColumnTitleTextArea.getPreferredSize().height + 2));
		// start comoboBox
		mColumnJustification =
						DialogUtil.createLabel(this, "IDS_REPORT_BREAK_JUSTIFICATION");
		// The index that saveState stores is the position in this array, so reordering it changes
		// the meaning of saved indexes.
		final String[] choices =
		{ getResString("IDS_REPORT_BREAK_FORMAT_COMBO_LEFT"),
						getResString("IDS_REPORT_BREAK_FORMAT_COMBO_CENTRE"),
						getResString("IDS_REPORT_BREAK_FORMAT_COMBO_RIGHT") };
		ComboboxAction comboboxAction = new ComboboxAction(mParentDlg, COLUMN_JUSTIFICATION);
		mColumnJustificationCombo = new JComboBox();
		mColumnJustificationCombo.setAction(comboboxAction);
		for (String choice : choices)
		{
			mColumnJustificationCombo.addItem(choice);
		}
		mColumnJustificationCombo.setSelectedIndex(0);
		mColumnJustification.setLabelFor(mColumnJustificationCombo);
		mColumnWidth = DialogUtil.createLabel(this, "IDS_REPORT_WIDTH");
		// The width field has no document listener, so an empty width never disables Continue and
		// only makes continuePressed skip the offset check.
		mColumnWidthText = new IntTextField(1, 100, true);
		mColumnWidthText.setColumns(4);
		mColumnWidthText.setAction(new TextFieldAction(mParentDlg, COLUMN_WIDTH_TEXT));
		mColumnWidth.setLabelFor(mColumnWidthText);
	}

	/**
	 * method which sets teh proper tab travesal sequence for all the components
	 * @return Vector<Object>
	 */
	private Vector<Object> setTabTraversal()
	{
		Vector<Object> focusToComponents = new Vector<Object>();
		focusToComponents.add(mColumnTitleTextArea);
		focusToComponents.add(mColumnJustificationCombo);
		focusToComponents.add(mOffsetButtonGroup);
		focusToComponents.add(mOffsetAmountText);
		focusToComponents.add(mColumnWidthText);
		focusToComponents.add(mValuesButtonGroup);
		for (int iCounter = 0; iCounter < mCmdButtonPanel.getComponentCount(); iCounter++)
		{
			focusToComponents.add(mCmdButtonPanel.getComponent(iCounter));
		}
		return (focusToComponents);
	}

	/**
	 * set up operation happened here for value panel
	 * @return JPanel
	 */
	private JPanel setUpColumnPanel()
	{
		Insets insets = DialogUtil.getStandardControlInsets();
		GridBagConstraints gbc = new GridBagConstraints();
		int anchor = GridBagConstraints.FIRST_LINE_START;
		JPanel valuesPanel = new JPanel();
		valuesPanel.setLayout(new GridBagLayout());
		valuesPanel.setMinimumSize(new Dimension(120, 50));
		valuesPanel.setBorder(BorderFactory.createTitledBorder(getResString("IDS_REPORT_BREAK_CONTENT")));
		gbc.weightx = 1.0;
		gbc.weighty = 0.0;
		DialogUtil.addUsingGBL(valuesPanel, mValues, gbc, 0, 0, 1, 1, anchor, insets);
		gbc.weighty = 1.0;
		DialogUtil.addUsingGBL(valuesPanel, mValueLabels, gbc, 0, 1, 1, 1, anchor, insets);
		return valuesPanel;
	}

	/**
	 * Builds the titled value position group: the offset radio button spans two columns, the
	 * offset label is indented 25 pixels beside its field, and centered spans two columns below.
	 */
	private JPanel setUpValuePositionPanel()
	{
		Insets insets = DialogUtil.getStandardControlInsets();
		GridBagConstraints gbc = new GridBagConstraints();
		int anchor = GridBagConstraints.FIRST_LINE_START;
		JPanel valuePosition_panel = new JPanel();
		valuePosition_panel.setLayout(new GridBagLayout());
		valuePosition_panel.setMinimumSize(new Dimension(300, 50));
		valuePosition_panel.setBorder(BorderFactory.createTitledBorder(getResString("IDS_REPORT_BREAK_VALUE_POSITION")));
		gbc.weightx = 0.0;
		gbc.weighty = 0.0;
		DialogUtil.addUsingGBL(valuePosition_panel, mOffsetFromLeft, gbc, 0, 1, 2, 1, anchor,
						insets);
		gbc.weightx = 0.0;
		DialogUtil.addUsingGBL(valuePosition_panel, mOffsetAmount, gbc, 0, 2, 1, 1, anchor,
						new Insets(0, 25, 3, 0));
		gbc.weightx = 1.0;
		DialogUtil.addUsingGBL(valuePosition_panel, mOffsetAmountText, gbc, 1, 2, 1, 1, anchor,
						insets);
		gbc.weightx = 0.0;
		gbc.weighty = 1.0;
		DialogUtil
						.addUsingGBL(valuePosition_panel, mCentered, gbc, 0, 3, 2, 1, anchor, insets);
		return valuePosition_panel;
	}

	/**
	 * Puts the justification label and combo in one row, and the combo fills and takes the spare
	 * width.
	 */
	private JPanel setUpColumnJustificationPanel()
	{
		Insets insets = DialogUtil.getStandardControlInsets();
		GridBagConstraints gbc_1 = new GridBagConstraints();
		int anchor = GridBagConstraints.FIRST_LINE_START;
		JPanel valuePosition_panel = new JPanel();
		valuePosition_panel.setLayout(new GridBagLayout());
		valuePosition_panel.setMinimumSize(new Dimension(20, 20));
		gbc_1.weightx = 0.0;
		gbc_1.weighty = 0.0;
		DialogUtil.addUsingGBL(valuePosition_panel, mColumnJustification, gbc_1, 0, 0, 1, 1,
						anchor, insets);
		gbc_1.fill = GridBagConstraints.HORIZONTAL;
		gbc_1.weightx = 1.0;
		DialogUtil.addUsingGBL(valuePosition_panel, mColumnJustificationCombo, gbc_1, 1, 0, 1, 1,
						anchor, insets);
		return valuePosition_panel;
	}
}
