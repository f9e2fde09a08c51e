/*
 * Edits the display format of one data column for the parent ReportSummariesInRowsDlg: a
 * multi-line column title, a justification choice, a column width, whether values or value labels
 * are shown, and whether the value is offset by an amount or centered. init builds the controls
 * through initVars and then lays them out. The item and document listeners keep the offset field's
 * enablement, the offset button's text and the Continue button in step with the choices. loadState
 * and saveState keep every setting in the DialogDataModel under keys prefixed with the parent's
 * current selection name, so each column keeps its own format. continuePressed checks the title,
 * the width field and that the offset stays below the width.
 */
package com.qualara.java_client.ui.dialogs.base.analyze.reports.report_summaries_in_row;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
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

public class ReportRowsDataFormat extends BaseSubDialog implements DocumentListener, ItemListener {

	/**
	 * Resource keys passed to the actions of the controls; OFFSET_FROM_RIGHT and OFFSET_FROM_LEFT
	 * are also looked up directly to relabel mOffsetFromRight.
	 */
	static final String OFFSET_FROM_RIGHT = "IDS_REPORT_OFFSET_RIGHT";
	static final String OFFSET_FROM_LEFT = "IDS_REPORT_OFFSET_LEFT";
	static final String CENTERED_FROM_COLUMN = "IDS_REPORT_CENTERED";
	static final String VALUES = "IDS_REPORT_CONTENT_VALUE";
	static final String VALUES_LABELS = "IDS_REPORT_CONTENT_LABELS";
	static final String OFFSET_AMOUNT_TEXT = "IDS_REPORT_OFFSET_AMOUNT_TEXT";
	static final String COLUMN_WIDTH_TEXT = "IDS_REPORT_WIDTH_TEXT";
	static final String COLUMN_JUSTIFICATION = "IDS_REPORT_LAYOUT_ALIGN_COMBO";
	

	private JRadioButton mValues;
	private JRadioButton mValueLabels; 
	private JRadioButton mOffsetFromRight;
	private JRadioButton mCentered;
	/**
	 * These groups make the offset/centered pair and the values/value-labels pair each mutually
	 * exclusive; setTabTraversal adds the groups rather than the single buttons.
	 */
	private SpssButtonGroup mOffsetButtonGroup;
	private SpssButtonGroup mValuesButtonGroup;
	private JLabel mOffsetAmount;
	private JLabel mColumntitle;
	private JLabel mColumnJustification;
	private JLabel mColumnWidth;
	private IntTextField mOffsetAmountText; 
	private IntTextField mColumnWidthText;
	private ContextEnabledTextArea mColumnTitleTextArea;
	private JScrollPane mTextAreaScrollPane;
	private JComboBox mColumnJustificationCombo;
	
	/**
	 * Prefix for every DialogDataModel key in loadState and saveState; it is set in initVars from
	 * the parent, not from the constructor argument, which only fills the title.
	 */
	private String mCurrentListSelectionVariableName;
	
	
	/**
	 * Instantiates the dialog.
	 * @param dlg the dialog's parent
	 * @param currentListSelectionVariableName the name inserted into the dialog title
	 */
	public ReportRowsDataFormat(BaseProcedureDialog dlg, String currentListSelectionVariableName) {
		// The title resource is a format string into which the selection name is inserted.
		super(dlg, String.format(dlg.getResString("IDS_REPORT_FORMAT"), currentListSelectionVariableName), true);
	}
	
	@Override
	public void insertUpdate(DocumentEvent e) {
		// Only mOffsetAmountText has this listener, so typing into the offset amount makes
		// Continue available again.
		enableContinue(true);
	}

	@Override
	public void removeUpdate(DocumentEvent e) {
		// Continue is disabled only when the offset option is chosen and its amount has been
		// emptied; a non-empty field leaves the Continue state as it was.
		if (mOffsetFromRight.isSelected()){
			if (mOffsetAmountText.getText().equals("")){
				enableContinue(false);
			}
		}
	}

	@Override
	public void changedUpdate(DocumentEvent e) {
		// Same rule as removeUpdate.
		if (mOffsetFromRight.isSelected()){
			if (mOffsetAmountText.getText().equals("")){
				enableContinue(false);
			}
		}
	}
	
	/**
	 * Handles actions for the jradiobuttons.
	 * @param e the item state changed event
	 */
	public void itemStateChanged(ItemEvent e) {

		Object item = e.getItem();
		boolean state = (e.getStateChange() == ItemEvent.SELECTED);

		// Centering makes the offset amount unused, so the field is disabled and Continue allowed.
		// mOffsetFromRight has no listener, so mCentered losing selection in the shared group is
		// the only signal that the offset option is back. In that case Continue depends on the
		// field holding text; an emptied field keeps Continue off.
		if (item == mCentered) {
            mOffsetAmountText.setEnabled(!state);
            mOffsetAmountText.setOpaque(!state);
            if (state){
            	enableContinue(true);
            } else if (!state){
            	boolean enable = false;
            	if(mOffsetAmountText.getText().length() > 0){
            		enable = true;
            	} 
            	enableContinue(enable);
            }
        }
	
		// For integer selections the offset button's text follows the content choice: values are
		// offset from the right, value labels from the left; other types keep the text set in
		// initVars.
		if(((ReportSummariesInRowsDlg)mParentDlg).isCurrentDataSelectedTypeInteger()){
			if (item == mValues && state == true){
				mOffsetFromRight.setText(getResString(OFFSET_FROM_RIGHT));
			} else if (item == mValueLabels && state == true){
				mOffsetFromRight.setText(getResString(OFFSET_FROM_LEFT));
			}
		}
		
	}
	@Override
	public boolean continuePressed(){
		
        // Checks run in order and stop at the first failure, returning false so the dialog stays
        // open.
        if (!mColumnTitleTextArea.validateContents()) {
            return false;
        }
		// A width rejected when the field last lost focus blocks Continue even though text is
		// shown.
		if (mColumnWidthText.isLastFocusLostHadError()){
			return false;
		}
		// The offset is checked against the width only when both hold text and the offset option
		// is active; e.g. offset 10 with width 10 is refused, offset 9 with width 10 passes.
		if (!mColumnWidthText.getText().equals("")){
			if (mOffsetAmountText.isEnabled()){
				if (!mOffsetAmountText.getText().equals("")){
					if (Integer.valueOf(mOffsetAmountText.getText()) >= Integer.valueOf(mColumnWidthText.getText())){
						String msg = String.format(getResString("ERR_REPORTS_OFFSET_AMT_TOO_LARGE_WARNING"), mOffsetAmountText.getText(), mColumnWidthText.getText());
						SpssAlertOptionPane.showInformationMessageDialog(this, msg, VersionInfo.getAppVersionString());
                		// Focus is requested back for this dialog once the message has been shown.
                		this.requestFocus();
						return false;
					}
				}
			}
		}
		return true;
    }
	
	
	/*
	 * @see com.qualara.java_client.ui.dialogs.common.BaseSubDialog.getDialogHelpID()
	 */
	@Override
	public String getDialogHelpID() {

		return "idh_rptr_colfmt";
	}
	
	@Override
	protected void loadState(DialogDataModel ddm) {
		// Each setting is restored only when a value was saved for this selection; otherwise the
		// default from initVars stays. The radio buttons fire itemStateChanged when a load changes
		// their state, so restoring the centered or content choice also updates the offset field
		// and the offset button text.
		Boolean offsetFromRight = ddm.getBoolean(mCurrentListSelectionVariableName + "OFFSET_FROM_RIGHT_LEFT");
		if (offsetFromRight != null){
			mOffsetFromRight.setSelected(offsetFromRight);
		}

		Boolean centered = ddm.getBoolean(mCurrentListSelectionVariableName + "CENTERED_FROM_COLUMN");
		if (centered != null){
			mCentered.setSelected(centered);
		}

		Boolean values = ddm.getBoolean(mCurrentListSelectionVariableName + "VALUES");
		if (values != null){
			mValues.setSelected(values);
		}

		Boolean valueLabels = ddm.getBoolean(mCurrentListSelectionVariableName + "VALUES_LABELS");
		if (valueLabels != null){
			mValueLabels.setSelected(valueLabels);
		} 

		String offsetAmountText = ddm.getString(mCurrentListSelectionVariableName + "OFFSET_AMOUNT_TEXT");
		if (offsetAmountText != null){
			mOffsetAmountText.setText(offsetAmountText);
		} 

		String columnWidthText = ddm.getString(mCurrentListSelectionVariableName + "COLUMN_WIDTH_TEXT");
		if (columnWidthText != null){
			mColumnWidthText.setText(columnWidthText);
		}

		String textArea = ddm.getString(mCurrentListSelectionVariableName + "TEXT_AREA");
		if (textArea != null){
			mColumnTitleTextArea.setText(textArea);
		} 

		// The index refers to the left, centre, right order built in initVars.
		Integer comboSelection = ddm.getInteger(mCurrentListSelectionVariableName + "COLUMN_JUSTIFICATION");
		if (comboSelection != null){
			mColumnJustificationCombo.setSelectedIndex(comboSelection);
		}
	}
	
	@Override
	protected boolean saveState(DialogDataModel ddm) {
		// Keys must match those in loadState exactly; each button of both pairs is stored as its
		// own boolean, and the method always reports success.
		ddm.putBoolean(mCurrentListSelectionVariableName + "OFFSET_FROM_RIGHT_LEFT",  mOffsetFromRight.isSelected());
		ddm.putBoolean(mCurrentListSelectionVariableName + "CENTERED_FROM_COLUMN", mCentered.isSelected());
		ddm.putBoolean(mCurrentListSelectionVariableName + "VALUES", mValues.isSelected());
		ddm.putBoolean(mCurrentListSelectionVariableName + "VALUES_LABELS", mValueLabels.isSelected());
		ddm.putString(mCurrentListSelectionVariableName + "OFFSET_AMOUNT_TEXT", mOffsetAmountText.getText());
		ddm.putString(mCurrentListSelectionVariableName + "COLUMN_WIDTH_TEXT", mColumnWidthText.getText());
		ddm.putString(mCurrentListSelectionVariableName + "TEXT_AREA", mColumnTitleTextArea.getText());
		ddm.putInteger(mCurrentListSelectionVariableName + "COLUMN_JUSTIFICATION", mColumnJustificationCombo.getSelectedIndex());
		return true;
	}

	/**
	 * Initializes the dialog.
	 */
	protected void init() {
		
		// super.init runs first, then initVars, because the focus policy and layout below use the
		// controls initVars creates.
		super.init();

		initVars();
		
		this.setFocusTraversalPolicy( new DialogFocusTraversalPolicy(setTabTraversal(), false) );

		// One GridBagConstraints is reused for every cell of the view panel, so each weight or
		// fill set below carries over to later cells until it is changed.
		int anchor = GridBagConstraints.FIRST_LINE_START;
		
		Insets insets = DialogUtil.getStandardControlInsets();
		
		GridBagConstraints gbc = new GridBagConstraints();

		JPanel panel = getViewPanel();
			
		JPanel contentPanel = setUpColumnPanel();
		
		gbc.weightx = 1;
		gbc.weighty = 0;
		
		DialogUtil.addUsingGBL(panel, mColumntitle, gbc, 0, 0, 1, 1, anchor, 
	                DialogUtil.getStandardControlInsets());
		
		// The title scroll pane spans four columns and takes the extra height, while weightx 1
		// from the row above still applies.
		gbc.weighty = 1;
		gbc.fill = GridBagConstraints.BOTH;
		DialogUtil.addUsingGBL(panel, mTextAreaScrollPane, gbc, 0, 1, 4, 1, anchor, 
	                DialogUtil.getStandardControlInsets());
		
		gbc.weightx = 0;
		gbc.weighty = 0;
		// Left block: the justification row above the value position group, placed in columns 0
		// and 1 over rows 2 to 4.
		JPanel dataLeftPanel = new JPanel(new GridBagLayout());
		GridBagConstraints dataLeftPanelGbc = new GridBagConstraints();
		dataLeftPanelGbc.fill = GridBagConstraints.HORIZONTAL;
		DialogUtil.addUsingGBL(dataLeftPanel, setUpColumnJustificationPanel(), dataLeftPanelGbc, 0, 0, 1, 1, anchor, 
                DialogUtil.getStandardControlInsets());
		dataLeftPanelGbc.fill = GridBagConstraints.BOTH;
		dataLeftPanelGbc.weightx = 1;
		dataLeftPanelGbc.weighty = 1;
		DialogUtil.addUsingGBL(dataLeftPanel, setUpValuePositionPanel(), dataLeftPanelGbc, 0, 1, 1, 1, anchor, 
                DialogUtil.getStandardControlInsets());
		gbc.fill = GridBagConstraints.BOTH;
		DialogUtil.addUsingGBL(panel, dataLeftPanel, gbc, 0, 2, 2, 3, anchor, 
                new Insets(DialogUtil.getGroupBoxInnerMargin(),DialogUtil.getGroupBoxInnerMargin(),0,0));
		
		gbc.weightx = 0;
		gbc.fill = GridBagConstraints.NONE;
		// The width label and field get 35 extra pixels on top, pushing them down within row 3.
		insets = new Insets(insets.top + 35, insets.left, insets.bottom, insets.right);
		DialogUtil.addUsingGBL(panel, mColumnWidth, gbc, 2, 3, 1, 1, anchor, insets);
		gbc.weightx = 1;
		DialogUtil.addUsingGBL(panel, mColumnWidthText, gbc, 3, 3, 1, 1, anchor, insets);

		gbc.weightx = 0;
		gbc.weighty = 1;
		gbc.fill = GridBagConstraints.BOTH;
		// The content group fills columns 2 to 4 of row 4, under the width row.
		DialogUtil.addUsingGBL(panel,contentPanel, gbc, 2, 4, 3, 1, anchor,  
                DialogUtil.getStandardControlInsets());
		
		this.pack();
	}
	
	private void initVars() {
		// Casts the parent to ReportSummariesInRowsDlg, so this dialog only works under that
		// parent.
		mCurrentListSelectionVariableName = ((ReportSummariesInRowsDlg)mParentDlg).getCurrentDataSelectionName();
		/* Column title */
		mColumntitle = DialogUtil.createLabel(this, "IDS_REPORT_COLOUMN");
		mColumnTitleTextArea = new ContextEnabledTextArea(3, 25, ComponentState.getCurrentCharset());
		
		//remove ctrl TAB from focus traversal so it inserts a tab; TAB and shift TAB move the focus
		KeyStroke ctrlTab = KeyStroke.getKeyStroke("ctrl TAB");
		// The forward set is copied because the set returned by getFocusTraversalKeys can't be
		// changed in place.
		Set<AWTKeyStroke> forwardKeys = new HashSet<AWTKeyStroke>(mColumnTitleTextArea.getFocusTraversalKeys(KeyboardFocusManager.FORWARD_TRAVERSAL_KEYS));
		forwardKeys.remove(ctrlTab);
		mColumnTitleTextArea.setFocusTraversalKeys(KeyboardFocusManager.FORWARD_TRAVERSAL_KEYS, forwardKeys);
		// Binds ctrl TAB to the text action named insert-tab so it types a tab character.
		mColumnTitleTextArea.getInputMap().put(ctrlTab, "insert-tab");
		// The forward set is then replaced by plain TAB alone, and the backward set below by shift
		// TAB alone, so these keys move focus out of the text area instead of being typed.
		Set<AWTKeyStroke> tempForward = new HashSet<AWTKeyStroke>(1);
		tempForward.add(AWTKeyStroke.getAWTKeyStroke(KeyEvent.VK_TAB, 0));
		mColumnTitleTextArea.setFocusTraversalKeys(KeyboardFocusManager.FORWARD_TRAVERSAL_KEYS, Collections.unmodifiableSet(tempForward));
		Set<AWTKeyStroke> tempBackward = new HashSet<AWTKeyStroke>(1);
		tempBackward.add(AWTKeyStroke.getAWTKeyStroke(KeyEvent.VK_TAB, KeyEvent.SHIFT_MASK | KeyEvent.SHIFT_DOWN_MASK));
		mColumnTitleTextArea.setFocusTraversalKeys(KeyboardFocusManager.BACKWARD_TRAVERSAL_KEYS, Collections.unmodifiableSet(tempBackward));
	
		mColumntitle.setLabelFor(mColumnTitleTextArea);
		mTextAreaScrollPane = new JScrollPane(mColumnTitleTextArea, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
		// The scroll pane keeps the text area's 3-row, 25-column preferred size plus 2 pixels of
		// height; lines never scroll horizontally.
		mTextAreaScrollPane.setPreferredSize(new Dimension(mColumnTitleTextArea.getPreferredSize().width, mColumnTitleTextArea.getPreferredSize().height + 2));
		
		/* Column Justification Combo Box*/
		mColumnJustification = DialogUtil.createLabel(this, "IDS_REPORT_JUSTIFICATION");
		
		String[] finalizeString = { 
				getResString("IDS_REPORT_BREAK_FORMAT_COMBO_LEFT"),
				getResString("IDS_REPORT_BREAK_FORMAT_COMBO_CENTRE"),
				getResString("IDS_REPORT_BREAK_FORMAT_COMBO_RIGHT")};
		
		ComboboxAction mColumnJustificationComboAction = new ComboboxAction(mParentDlg, COLUMN_JUSTIFICATION);
		mColumnJustificationCombo = new JComboBox();
		mColumnJustificationCombo.setAction(mColumnJustificationComboAction);
		for (String nextString : finalizeString) {
			mColumnJustificationCombo.addItem(nextString);
		}
		// The third entry, right justification, is the default until loadState restores a saved
		// index.
		mColumnJustificationCombo.setSelectedIndex(2);
		mColumnJustification.setLabelFor(mColumnJustificationCombo);
		
		/* Column width */
		mColumnWidth = DialogUtil.createLabel(this, "IDS_REPORT_WIDTH");
		// The width field starts empty, and continuePressed skips the offset check while it stays
		// empty.
		mColumnWidthText = new IntTextField(1, 100, true);
		mColumnWidthText.setColumns(4);
		mColumnWidthText.setAction(new TextFieldAction(mParentDlg, COLUMN_WIDTH_TEXT));
		mColumnWidth.setLabelFor(mColumnWidthText);
		
		/* Content values and value labels */
		ToggleButtonAction valuesAction = new ToggleButtonAction(mParentDlg, VALUES);
		mValues = new JRadioButton(valuesAction);
		// Values is selected before the listener is added, so this default does not run
		// itemStateChanged.
		mValues.setSelected(true);
		mValues.addItemListener(this);
		ToggleButtonAction valueLabelsAction = new ToggleButtonAction(mParentDlg, VALUES_LABELS);
		mValueLabels = new JRadioButton(valueLabelsAction);
		mValueLabels.addItemListener(this);
		mValuesButtonGroup = new SpssButtonGroup();
		mValuesButtonGroup.add(mValues);
		mValuesButtonGroup.add(mValueLabels);
		
		/* Offset and center values*/
		ToggleButtonAction centeredFromColumnAction = new ToggleButtonAction(mParentDlg, CENTERED_FROM_COLUMN);
		mCentered = new JRadioButton(centeredFromColumnAction);
		mCentered.addItemListener(this);
		mOffsetButtonGroup = new SpssButtonGroup();
		
		ToggleButtonAction offsetFromRightAction;
		String label;
		
		// The offset button's label depends on the type of the current selection when the dialog
		// is built: integer type reads from the right, any other from the left; itemStateChanged
		// can later swap the text for integer types only.
		if(((ReportSummariesInRowsDlg)mParentDlg).isCurrentDataSelectedTypeInteger()){
			label = OFFSET_FROM_RIGHT;
			offsetFromRightAction = new ToggleButtonAction(mParentDlg, label);
		} else {
			label = OFFSET_FROM_LEFT;
			offsetFromRightAction = new ToggleButtonAction(mParentDlg, label);
		}
		mOffsetFromRight = new JRadioButton(offsetFromRightAction);
		// mOffsetFromRight gets no item listener; its selection is seen through mCentered losing
		// selection in the shared group.
		mOffsetFromRight.setSelected(true);

		mOffsetButtonGroup.add(mOffsetFromRight);
		mOffsetButtonGroup.add(mCentered);
		
		mOffsetAmount = DialogUtil.createLabel(this, "IDS_REPORT_OFFSET_AMOUNT");
		mOffsetAmountText = new IntTextField(0, 99, true);
		mOffsetAmountText.setColumns(4);
		mOffsetAmountText.setAction(new TextFieldAction(mParentDlg, OFFSET_AMOUNT_TEXT));
		// The default amount 0 is set before the document listener is attached, so it does not
		// reach insertUpdate.
		mOffsetAmountText.setText("0");
		mOffsetAmountText.getDocument().addDocumentListener(this);
		mOffsetAmount.setLabelFor(mOffsetAmountText);
		
	}
	
	/**
	 * Sets up the tab traversal for this subdialog.
	 * 
	 * @return a vector containing the panels and components in the necessary order
	 */

	private Vector<Object> setTabTraversal() {

		// Focus order: title, justification, offset choice, offset amount, width, content choice,
		// then each command button in panel order.
		Vector<Object> focusVector = new Vector<Object>();
		
		focusVector.add(mColumnTitleTextArea);
		focusVector.add(mColumnJustificationCombo);
		focusVector.add(mOffsetButtonGroup); 
		focusVector.add(mOffsetAmountText); 
		focusVector.add(mColumnWidthText);
		focusVector.add(mValuesButtonGroup);
		for (int i = 0; i < mCmdButtonPanel.getComponentCount(); i++) {
			focusVector.add(mCmdButtonPanel.getComponent(i));
		}
		return focusVector;
	}
	
	/**
	 * The column content panel with the values and value labels choices.
	 * @return JPanel the column content panel
	 */
	private JPanel setUpColumnPanel(){
		
		Insets insets = DialogUtil.getStandardControlInsets();
		GridBagConstraints gbc = new GridBagConstraints();
		int anchor = GridBagConstraints.FIRST_LINE_START;
		
		JPanel panel = new JPanel();
		panel.setLayout(new GridBagLayout());
		panel.setMinimumSize(new Dimension(120, 50));
		panel.setBorder(BorderFactory.createTitledBorder(getResString("IDS_REPORT_CONTENT")));
		
		
		gbc.weightx = 1;
		gbc.weighty = 0;
		
		DialogUtil.addUsingGBL(panel, mValues, gbc, 0, 0, 1, 1, anchor, 
	                insets);
		
		// The second row takes the extra height, keeping both buttons at the top of the group.
		gbc.weighty = 1;
		DialogUtil.addUsingGBL(panel, mValueLabels, gbc, 0, 1, 1, 1, anchor, 
	                insets);
		
		return panel;
	}
	
	private JPanel setUpValuePositionPanel(){
		
		Insets insets = DialogUtil.getStandardControlInsets();
		GridBagConstraints gbc = new GridBagConstraints();
		int anchor = GridBagConstraints.FIRST_LINE_START;
		
		JPanel panel = new JPanel();
		panel.setLayout(new GridBagLayout());
		panel.setMinimumSize(new Dimension(300, 50));
		panel.setBorder(BorderFactory.createTitledBorder(getResString("IDS_REPORT_VALUE_POSITION")));
		
		gbc.weightx = 0;
		gbc.weighty = 0;
		
		// Row 0 is left empty; GridBagLayout gives an empty row no height, so the offset button
		// appears first.
		DialogUtil.addUsingGBL(panel, mOffsetFromRight, gbc, 0, 1, 2, 1, anchor, 
	                insets);
		
		// The amount label is indented 25 pixels so it sits under the offset button's text.
		insets = new Insets(0, 25, 3, 0);
		DialogUtil.addUsingGBL(panel, mOffsetAmount, gbc, 0, 2, 1, 1, anchor, 
	                insets);
		
		gbc.weightx = 1;
		
		DialogUtil.addUsingGBL(panel, mOffsetAmountText, gbc, 1, 2, 1, 1, anchor, 
	                DialogUtil.getStandardControlInsets());
		gbc.weightx = 0;
		// Centered takes the remaining height, keeping the controls above packed to the top.
		gbc.weighty = 1;
		
		DialogUtil.addUsingGBL(panel, mCentered, gbc, 0, 3, 2, 1, anchor, 
	                DialogUtil.getStandardControlInsets());
		
		return panel;
	}
	
	private JPanel setUpColumnJustificationPanel(){
		
		Insets insets = DialogUtil.getStandardControlInsets();
		GridBagConstraints gbc = new GridBagConstraints();
		int anchor = GridBagConstraints.FIRST_LINE_START;
		
		JPanel panel = new JPanel();
		panel.setLayout(new GridBagLayout());
		panel.setMinimumSize(new Dimension(20, 20));
		
		gbc.weightx = 0;
		gbc.weighty = 0;
		
		DialogUtil.addUsingGBL(panel, mColumnJustification, gbc, 0, 0, 1, 1, anchor, 
				insets);
		// The combo takes all extra width to the right of its label.
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.weightx = 1;
		DialogUtil.addUsingGBL(panel, mColumnJustificationCombo, gbc, 1, 0, 1, 1, anchor, 
				insets);	
		
		return panel;
	}
}
