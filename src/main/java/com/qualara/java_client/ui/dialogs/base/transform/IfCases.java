package com.qualara.java_client.ui.dialogs.base.transform;

import com.qualara.java_client.ui.controls.ArrowButton;
import com.qualara.java_client.ui.controls.CalcWidget;
import com.qualara.java_client.ui.controls.ExpressionAreaArrowButton;
import com.qualara.java_client.ui.controls.ExpressionBuilderTextArea;
import com.qualara.java_client.ui.controls.FunctionListControls;
import com.qualara.java_client.ui.controls.SpssArrowButton;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.controls.SrcVariableList;
import com.qualara.java_client.ui.controls.TextAreaKeyListener;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.BaseSubDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.ExpressionBuilderUtil;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.uitools.controls.drag_drop.DragPane;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.Vector;

import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.ListSelectionModel;
import javax.swing.ScrollPaneConstants;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public class IfCases extends BaseSubDialog implements DocumentListener,
		ItemListener, ListSelectionListener, KeyListener {
	private SrcVariableList mSrcVarList;
	private JScrollPane mSrcScrollPane;
	private ExpressionAreaArrowButton mLeftToRightArrowButton;
	private JRadioButton mIncludeAllCasesRadio;
	private JRadioButton mIncludeIfCaseRadio;
	private SpssButtonGroup mButtonGroup;
	private ExpressionBuilderTextArea mTextArea;
	private JScrollPane mScrollPane;
	private CalcWidget mCalcWidget;
	private JTextArea mDescriptionTextArea;
	private JScrollPane mDescriptionTextAreaScrollPane;
	private JLabel mFunctionGrpLabel;
	private JList mFunctionGrpList;
	private JScrollPane mFunctionGrpListScrollPane;
	private JLabel mFunctionSpecialVarsLabel;
	private JList mFunctionSpecialVarsList;
	private JScrollPane mFunctionSpecialVarsListScrollPane;
	private ArrowButton mFunctionListArrowButton;
	private FunctionListControls mFunctionListControls;

	private String helpId;

	public IfCases(BaseProcedureDialog parent, String title,
			String procedureName) {
		super(parent, parent.getResString(title), true);
		helpId = procedureName;
	}

	public String getDialogHelpID() {
		return helpId;
	}

	/**
	 * Updates the continue button whenever text is inserted into the
	 * expression area
	 */
	public void insertUpdate(DocumentEvent documentEvent) {
		enableContinueButton();
	}

	// corresponds to the above
	public void removeUpdate(DocumentEvent documentEvent) {
		enableContinueButton();
	}

	// not implemented
	public void changedUpdate(DocumentEvent documentEvent) {
	}

	/**
	 * Handles the enabling of dialog options(radio buttons) available to the
	 * users
	 */
	public void itemStateChanged(ItemEvent ie) {
		Object o = ie.getItem();
		boolean isSelected = (ie.getStateChange() == ItemEvent.SELECTED);

		// Each radio fires its own SELECTED and DESELECTED events, so only the SELECTED branch
		// changes enablement and the other radio's event is left alone.
		if (o.equals(mIncludeIfCaseRadio)) {
			if (isSelected) {
				mSrcVarList.setEnabled(isSelected);

				// the if some item in the list has been selected, we should
				// enable the left to right button
				if (mSrcVarList.getSelectedIndex() > -1) {
					mLeftToRightArrowButton.setEnabled(isSelected);
				} else {
					// With nothing chosen, the first variable is selected; valueChanged then fires
					// and enables the arrow button, since the list is already enabled at this
					// point.
					mSrcVarList.setSelectedIndex(0);
				}

				mTextArea.setEnabled(isSelected);

				mCalcWidget.setEnabled(isSelected);

				// The function arrow is enabled only when a function is already picked, not just
				// because the radio changed.
				mFunctionListArrowButton.setEnabled(
						mFunctionListControls.getFunctionList()
								.getSelectedIndex() > -1);

				mFunctionGrpLabel.setEnabled(isSelected);
				mFunctionGrpList.setEnabled(isSelected);
				mFunctionSpecialVarsLabel.setEnabled(isSelected);
				mFunctionSpecialVarsList.setEnabled(isSelected);
				mDescriptionTextArea.setEnabled(isSelected);

				enableContinueButton();
			}

			enableScrollBars(true);
		}

		else if (o.equals(mIncludeAllCasesRadio)) {
			if (isSelected) {
				// All-cases mode needs no expression, so every expression control is disabled and
				// Continue is enabled whatever the text holds.
				mSrcVarList.setEnabled(!isSelected);
				if (mSrcVarList.getSelectedIndex() > -1) {
					mLeftToRightArrowButton.setEnabled(!isSelected);
				}

				mTextArea.setEnabled(!isSelected);
				mScrollPane.setEnabled(!isSelected);
				mCalcWidget.setEnabled(!isSelected);
				mFunctionListArrowButton.setEnabled(!isSelected);
				mFunctionGrpLabel.setEnabled(!isSelected);
				mFunctionGrpList.setEnabled(!isSelected);
				mFunctionSpecialVarsLabel.setEnabled(!isSelected);
				mFunctionSpecialVarsList.setEnabled(!isSelected);
				mDescriptionTextArea.setEnabled(!isSelected);

				enableContinue(isSelected);

			}

			enableScrollBars(false);

		}

	}

	// enables the left to right arrow button when a source variable is selected
	public void valueChanged(ListSelectionEvent lse) {
		if (lse.getSource() == mSrcVarList) {

			// Selecting index 0 while the list is disabled must not enable the arrow button,
			// because the all-cases mode keeps it off.
			if (!mSrcVarList.isEnabled()) {
				return;
			}

			ListSelectionModel lsm = mSrcVarList.getSelectionModel();
			int firstIndex = lsm.getMinSelectionIndex();
			int lastIndex = lsm.getMaxSelectionIndex();

			// In single selection mode the min and max are the same index, and -1 means nothing is
			// selected.
			boolean itemSelected = (firstIndex >= 0 && lastIndex >= 0);

			mLeftToRightArrowButton.setEnabled(itemSelected);
		}
	}

	public void keyPressed(KeyEvent ke) {
		// tab traversal handling, if this condition is satisfied, we can't
		// assume that the consuming components will handle
		// the tab presses and so we do an explicit traversal
		if (ke.getKeyCode() == KeyEvent.VK_TAB) {
			// The cast assumes init has installed a DialogFocusTraversalPolicy; a key event that
			// arrives before init would fail here.
			DialogFocusTraversalPolicy policy = (DialogFocusTraversalPolicy) getFocusTraversalPolicy();
			Component comp = (Component) ke.getSource();
			Component nextComponent = null;

			// gets the next traversal key, we check for the shift down
			// operation, for reverse
			// traversal
			if (ke.isShiftDown()) {
				nextComponent = policy.getComponentBefore(this, comp);
			} else {
				nextComponent = policy.getComponentAfter(this, comp);
			}

			// consume and shift focus to the next focusable component
			ke.consume();
			if (nextComponent != null) {
				nextComponent.requestFocus();
			}
		}
	}

	// not used
	public void keyReleased(KeyEvent ke) {
	}

	// corresponds to above
	public void keyTyped(KeyEvent ke) {
	}

	@Override
	public boolean continuePressed() {
		// The expression is validated only in "if condition" mode; in all-cases mode the text is
		// ignored and Continue proceeds.
		if (mIncludeIfCaseRadio.isSelected()) {
			if (!mTextArea.validateContents()
					|| !DialogUtil.isValidIfExpression(mTextArea.getText(),
							this)) {
				// Focus goes back to the expression with all of it selected so the user can retype
				// it at once; returning false keeps the dialog open.
				mTextArea.requestFocus();
				mTextArea.selectAll();
				return false;
			}
		}

		return super.continuePressed();
	}

	/**
	 * Initializes the components for this dialog
	 */
	protected void init() {
		super.init();

		// initializes the variables, specifically all the necessary
		// components
		initVars();

		// sets the default settings for the dialog
		setDefaults();

		// organizes everything
		addComponents(this.getViewPanel());

		// need to use my own policy
		DialogFocusTraversalPolicy policy = new DialogFocusTraversalPolicy(
				setTabTraversal(), false);
		setFocusTraversalPolicy(policy);

		// handle tab traversal out of the description area
		mDescriptionTextArea.addKeyListener(new TextAreaKeyListener(
				mDescriptionTextArea, this, policy, false));

		// register the drag and drop adaptors to appropriate components
		if (getGlassPane() instanceof DragPane) {
			ExpressionBuilderUtil.addExpressionTextAreaDragAdapter(
					(DragPane) getGlassPane(), mTextArea);
			ExpressionBuilderUtil.addDragAdapterToList(
					(DragPane) getGlassPane(), mFunctionSpecialVarsList);
		}

		// pack the dialog
		pack();
	}

	protected boolean saveState(DialogDataModel model) {
		String text = "";

		// save the selected text if the if radio button is selected
		if (mTextArea.isEnabled()) {
			text = mTextArea.getText();
			model.putString("IF_CONDITION_TEXT", text);
		} else {
			model.putString("IF_CONDITION_TEXT", null);
		}

		// always save the selected text so we can restore it
		model.putString("IF_CONDITION_TEXT_DISPLAY", mTextArea.getText());

		mFunctionListControls.saveFunctionState(model);

		// save the rest of the state
		return super.saveState(model);
	}

	protected void loadState(DialogDataModel model) {
		super.loadState(model);

		// loadState restores only the display text; which radio is selected comes from
		// super.loadState, and itemStateChanged then sets which controls are enabled.
		String conditionText = model
				.getString("IF_CONDITION_TEXT_DISPLAY");
		// A model with no saved entry yields null, and an empty string keeps setText and the
		// Continue check from seeing null.
		String text = (conditionText != null) ? conditionText : "";
		mTextArea.setText(text);

		mFunctionListControls.loadFunctionState(model);
	}

	// initializes all the necessary components
	private void initVars() {
		// prepare source list of variables
		mSrcVarList = new SrcVariableList();
		mSrcVarList.setIdentifier("SOURCE_VAR_LIST_IDENTIFIER");
		mSrcScrollPane = new JScrollPane(mSrcVarList);
		// The list's minimum size is used as the preferred size of its scroll pane so the pane
		// starts at that size.
		mSrcScrollPane.setPreferredSize(mSrcVarList.getMinimumSize());
		mSrcVarList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		mSrcVarList.addListSelectionListener(this);

		// arrow button to transfer variables to the expression area
		mLeftToRightArrowButton = new ExpressionAreaArrowButton(
				SpssArrowButton.ButtonOrientation.right);

		// radio button for all cases
		ToggleButtonAction a = new ToggleButtonAction(this,
				"IDS_IF_CASES_INCLUDE_ALL_CASES_RADIO");
		mIncludeAllCasesRadio = new JRadioButton(a);
		mIncludeAllCasesRadio.addItemListener(this);

		// radio button for the if case expression
		a = new ToggleButtonAction(this,
				"IDS_IF_CASES_INCLUDE_IF_CASE_SATISFIES_CONDITION");
		mIncludeIfCaseRadio = new JRadioButton(a);
		mIncludeIfCaseRadio.addItemListener(this);

		mTextArea = new ExpressionBuilderTextArea();
		mTextArea.setMinimumSize(new Dimension(450, 80));
		mTextArea.setLineWrap(true);
		mTextArea.setWrapStyleWord(true);
		mTextArea.getDocument().addDocumentListener(this);
		mTextArea.addKeyListener(this);
		mScrollPane = new JScrollPane(mTextArea);
		mScrollPane.setPreferredSize(mTextArea.getMinimumSize());
		mScrollPane
				.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED);
		mScrollPane
				.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);

		// the calculator widget writes into the expression area
		mCalcWidget = new CalcWidget(mTextArea);

		// creates the function panel
		mFunctionListControls = new FunctionListControls(true, true);
		mFunctionListControls.setSrcList(mSrcVarList);
		mFunctionListControls.setExpressionArea(mTextArea);
		mFunctionListControls.setFunctionGroupIdentifier("Function Grp in If");
		// The function arrow and description area belong to FunctionListControls; this dialog only
		// lays them out and enables or disables them.
		mFunctionListArrowButton = mFunctionListControls.getFunctionArrow();

		// description area, separate
		mDescriptionTextArea = mFunctionListControls.getFunctionDescArea();
		mDescriptionTextArea.setMinimumSize(new Dimension(300, 150));
		mDescriptionTextArea.setLineWrap(true);
		mDescriptionTextArea.setWrapStyleWord(true);
		mDescriptionTextArea.setOpaque(false);
		mDescriptionTextAreaScrollPane = new JScrollPane(mDescriptionTextArea);
		mDescriptionTextAreaScrollPane.setPreferredSize(mDescriptionTextArea
				.getMinimumSize());
		mDescriptionTextAreaScrollPane
				.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED);
		mDescriptionTextAreaScrollPane
				.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);

		mFunctionGrpList = mFunctionListControls.getFunctionGroupList();
		mFunctionGrpList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		mFunctionGrpListScrollPane = new JScrollPane(mFunctionGrpList);
		mFunctionGrpListScrollPane
				.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED);
		mFunctionGrpListScrollPane
				.setPreferredSize(new Dimension(
						DialogUtil.getFunctionGroupListWidth(),
						DialogUtil.getFunctionGroupListHeight()));

		mFunctionSpecialVarsList = mFunctionListControls.getFunctionList();
		mFunctionSpecialVarsList
				.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		mFunctionSpecialVarsListScrollPane = new JScrollPane(
				mFunctionSpecialVarsList);

		mFunctionSpecialVarsListScrollPane.setPreferredSize(new Dimension(
				DialogUtil.getFunctionGroupListWidth(),
				DialogUtil.getFunctionGroupListHeight() * 2));

		mFunctionSpecialVarsListScrollPane
				.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED);

		mFunctionListControls.setFunctionListIdentifier("Function list in If");

		mFunctionGrpLabel = DialogUtil.createLabel("IDS_FUNCTION_GROUP_LABEL");
		mFunctionGrpLabel.setLabelFor(mFunctionGrpList);

		mFunctionSpecialVarsLabel = DialogUtil
				.createLabel("IDS_FUNCTION_SPECIAL_VARIABLES_LABEL");
		mFunctionSpecialVarsLabel.setLabelFor(mFunctionSpecialVarsList);

		// registered after the source list and text area are created
		mLeftToRightArrowButton.registerComponents(mSrcVarList,
				SpssArrowButton.ButtonOrientation.right);

		mLeftToRightArrowButton.registerComponents(mTextArea,
				SpssArrowButton.ButtonOrientation.left);
		// no right-to-left arrow button for the if expression

	}

	/**
	 * Sets the defaults for the dialog, it will also load the source control
	 * with variables from the current dataset
	 */
	private void setDefaults() {
		// The dialog opens in all-cases mode, so every expression control below starts disabled to
		// match.
		mIncludeAllCasesRadio.setSelected(true);

		// load the source list with variables names from dataset
		mSrcVarList.loadFromActiveDataset();
		mSrcVarList.setEnabled(false);

		mLeftToRightArrowButton.setEnabled(false);

		mTextArea.setLineWrap(true);
		mTextArea.setEnabled(false);
		mScrollPane.setEnabled(false);
		mCalcWidget.setEnabled(false);
		mFunctionListArrowButton.setEnabled(false);
		mDescriptionTextArea.setEnabled(false);
		mFunctionGrpLabel.setEnabled(false);
		mFunctionSpecialVarsLabel.setEnabled(false);
		mFunctionGrpList.setEnabled(false);
		mFunctionSpecialVarsList.setEnabled(false);
		mDescriptionTextAreaScrollPane.setEnabled(false);
		mFunctionGrpListScrollPane.setEnabled(false);
		mFunctionSpecialVarsListScrollPane.setEnabled(false);
		mFunctionListArrowButton.setEnabled(false);
	}

	// handles the enabling of the continue button
	private void enableContinueButton() {
		String expression = mTextArea.getText();

		// A "?" is left in the text when a function template's arguments are not yet filled in, so
		// in "if condition" mode Continue stays disabled until every placeholder is replaced and
		// the expression is not empty.
		if (mIncludeIfCaseRadio.isSelected()
				&& (expression.contains("?") || expression.equals(""))) {
			enableContinue(false);
		} else {
			enableContinue(true);
		}
	}

	// enables/disables the scrollbars found in the dialogs
	private void enableScrollBars(boolean enabled) {
		// Opacity is switched together with the scroll bars so the disabled areas look inactive,
		// not just unresponsive.
		mSrcVarList.setOpaque(enabled);

		mSrcScrollPane.getVerticalScrollBar().setEnabled(enabled);
		mSrcScrollPane.getHorizontalScrollBar().setEnabled(enabled);
		mSrcScrollPane.setWheelScrollingEnabled(enabled);
		mSrcScrollPane.setOpaque(enabled);

		mTextArea.setOpaque(enabled);

		// if following the if radio button, we should enable certain elements
		// like the scroll bar
		mScrollPane.getVerticalScrollBar().setEnabled(enabled);
		mScrollPane.getHorizontalScrollBar().setEnabled(enabled);
		mScrollPane.setWheelScrollingEnabled(enabled);
		mScrollPane.setOpaque(enabled);

		mDescriptionTextAreaScrollPane.getVerticalScrollBar()
				.setEnabled(enabled);
		mDescriptionTextAreaScrollPane.getHorizontalScrollBar().setEnabled(
				enabled);
		mDescriptionTextAreaScrollPane.setWheelScrollingEnabled(enabled);
		mDescriptionTextAreaScrollPane.setOpaque(enabled);
	}

	/**
	 * organizes the components found in the dialog
	 */
	private void addComponents(JPanel viewPanel) {
		// One GridBagConstraints object is reused for every add, so each block resets fill and
		// weights before adding its component.
		GridBagConstraints c = new GridBagConstraints();

		c.weightx = 1;
		c.weighty = 1;
		c.fill = GridBagConstraints.BOTH;
		int anchor = GridBagConstraints.FIRST_LINE_START;

		// The source list spans rows 0 to 7 in column 0, the full height of the other columns.
		DialogUtil.addUsingGBL(viewPanel, mSrcScrollPane, c, 0, 0, 1, 8,
				anchor, null);

		// RIGHT SIDE OF DIALOG
		c.weighty = 0;
		c.fill = GridBagConstraints.NONE;
		Insets radioButtonInsets = DialogUtil.getStandardControlInsets();

		// mIncludeAllCases Radio Button
		DialogUtil.addUsingGBL(viewPanel, mIncludeAllCasesRadio, c, 2, 0, 2, 1,
				anchor, radioButtonInsets);

		DialogUtil.addUsingGBL(viewPanel, mIncludeIfCaseRadio, c, 2, 1, 2, 1,
				anchor, radioButtonInsets);

		// EXPRESSION TEXT AREA
		c.weighty = 1;
		c.fill = GridBagConstraints.BOTH;
		DialogUtil.addUsingGBL(viewPanel, mScrollPane, c, 2, 2, 3, 1, anchor,
				null);

		// LEFT TO RIGHT ARROW BUTTON
		c.weightx = 0;
		c.weighty = 0;
		c.fill = GridBagConstraints.NONE;
		anchor = GridBagConstraints.CENTER;
		Insets arrowButtonInsets = DialogUtil.getArrowButtonInsets();
		DialogUtil.addUsingGBL(viewPanel, mLeftToRightArrowButton, c, 1, 2, 1,
				1, anchor, arrowButtonInsets);

		// FUNCTION DESCRIPTION AREA
		int gap = DialogUtil.getGroupBoxInnerMargin();

		// The insets object is reused and reset with set before later adds.
		Insets insets = new Insets(gap * 2, arrowButtonInsets.left, 0,
				gap * 3);

		anchor = GridBagConstraints.FIRST_LINE_START;
		c.fill = GridBagConstraints.BOTH;
		c.weightx = 1;
		c.weighty = 1;
		DialogUtil.addUsingGBL(viewPanel, mDescriptionTextAreaScrollPane, c, 1,
				7, 3, 1, anchor, insets);

		// CALC WIDGET
		c.fill = GridBagConstraints.NONE;
		c.weightx = 1;
		c.weighty = 1;
		DialogUtil.addUsingGBL(viewPanel, mCalcWidget, c, 2, 4, 1, 3, anchor,
				DialogUtil.getStandardControlInsets());

		// FUNCTION LIST ARROW BUTTON
		insets.set(gap * 2, arrowButtonInsets.left, 0, gap * 3);
		anchor = GridBagConstraints.LINE_START;
		c.fill = GridBagConstraints.NONE;
		c.weightx = 0;
		c.weighty = 0;
		DialogUtil.addUsingGBL(viewPanel, mFunctionListArrowButton, c, 3, 5,
				1, 2, anchor, insets);

		// FUNCTION GROUP LABEL AND LIST
		anchor = GridBagConstraints.FIRST_LINE_START;
		c.weightx = 1;
		c.weighty = 0;
		DialogUtil.addUsingGBL(viewPanel, mFunctionGrpLabel, c, 4, 3, 1, 1,
				anchor, null);
		c.fill = GridBagConstraints.BOTH;
		c.weightx = 1;
		c.weighty = 1;
		DialogUtil.addUsingGBL(viewPanel, mFunctionGrpListScrollPane, c, 4, 4,
				1, 1, anchor, null);

		// FUNCTION SPECIAL LIST
		insets.set(gap, 0, 0, 0);
		anchor = GridBagConstraints.LINE_START;
		c.fill = GridBagConstraints.NONE;
		c.weightx = 1;
		c.weighty = 0;
		DialogUtil.addUsingGBL(viewPanel, mFunctionSpecialVarsLabel, c, 4, 5,
				1, 1, anchor, insets);
		c.fill = GridBagConstraints.BOTH;
		c.weightx = 1;
		c.weighty = 1;
		// The special variables list spans rows 6 and 7 so its bottom lines up with the
		// description area in row 7.
		DialogUtil.addUsingGBL(viewPanel, mFunctionSpecialVarsListScrollPane,
				c, 4, 6, 1, 2, anchor, null);

		// groups the radio buttons of the panel so they are mutually exclusive
		mButtonGroup = DialogUtil.createButtonGroup(viewPanel);

	}

	/**
	 * Builds the traversal order for the components found in the dialog,
	 * including the components of the cmd button panel
	 */
	private Vector<Object> setTabTraversal() {
		Vector<Object> v = new Vector<Object>();

		// The button group is one tab stop for both radios.
		v.add(mButtonGroup);
		v.add(mSrcVarList);
		v.add(mLeftToRightArrowButton);
		v.add(mTextArea);
		v.add(mCalcWidget.getDefaultFocusButton());
		v.add(mFunctionGrpList);
		v.add(mFunctionSpecialVarsList);
		v.add(mFunctionListArrowButton);
		v.add(mDescriptionTextArea);

		// The command buttons come last so Tab leaves the dialog's controls before reaching
		// Continue and Cancel.
		for (int i = 0; i < mCmdButtonPanel.getComponentCount(); i++) {
			v.add(mCmdButtonPanel.getComponent(i));
		}

		return v;
	}

}
