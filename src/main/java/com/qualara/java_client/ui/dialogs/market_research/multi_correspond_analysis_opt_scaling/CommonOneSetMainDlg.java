/*
 * Provides the shared main dialog for one-set optimal scaling procedures. A source variable list
 * feeds three target lists (analysis, supplementary, labeling) through arrow buttons, next to a
 * dimensions field and a column of option buttons whose sub-dialogs are supplied by subclasses.
 * Subclasses must create the lists, the dimensions field and the option buttons before
 * setupViewPanel and setupOptionsButtonPanel run, because both dereference them. Every edit to the
 * dimensions text or to a target list model goes through updateOkPaste. When OK/Paste is pressed,
 * okPastePressed checks the supplementary count against the analysis count, and
 * updateDialogDataModel narrows a model variable array to the variables still chosen.
 */
package com.qualara.java_client.ui.dialogs.market_research.multi_correspond_analysis_opt_scaling;

import com.qualara.java_client.core.common.LocallyUniqueId;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.ui.controls.ArrowButton;
import com.qualara.java_client.ui.controls.SpssArrowButton;
import com.qualara.java_client.ui.controls.SrcVariableList;
import com.qualara.java_client.ui.controls.TargetVariableList;
import com.qualara.java_client.ui.controls.VariableList;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.shared.core_tools.system.OSInfo;
import com.qualara.uitools.controls.IntTextField;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Arrays;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ScrollPaneConstants;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;

public abstract class CommonOneSetMainDlg extends BaseProcedureDialog implements ActionListener, DocumentListener, ListDataListener{

	/**
	 * setupOptionsButtonPanel dereferences the first five option buttons, so setupOptionButtons
	 * must create them; mOptBtnBootstrap alone may stay null.
	 */
	protected JButton mOptBtnDiscretize;
	protected JButton mOptBtnMissing;
	protected JButton mOptBtnOptions;
	protected JButton mOptBtnOutput;
	protected JButton mOptBtnSave;
	protected JButton mOptBtnBootstrap;
	protected JButton mOptBtnPlotsObject;
	protected JButton mOptBtnPlotsVariable;
	protected JButton mOptBtnPlotsCategory;
	protected JButton mOptBtnPlotsLoading;

	// Variable UI components
	protected IntTextField mDimensionsEdit;
	/**
	 * One source list is shared by all three arrow buttons, so a variable can be moved from it
	 * into any of the target lists.
	 */
	protected SrcVariableList mSrcVariableList;
	protected TargetVariableList mAnalysisVarsVarList;			// analysis
	protected TargetVariableList mSuppleVarsVarList;			// supplementary, keep "supple", rather than "supp", for method prefix
	protected TargetVariableList mLabelingVarsVarList;			// labeling
	protected ArrowButton mAnaVarsArrow;
	protected ArrowButton mSuppleVarsArrow;
	protected ArrowButton mLabelingVarsArrow;

	/**
	 * Only forwards to the base dialog; none of the list, field or button members are created
	 * here.
	 */
	public CommonOneSetMainDlg(JFrame parent, boolean infopath, String title, String helpPage) {

		super(parent, infopath, title, helpPage);
	}


	/**
	 * Finds the Continue button by comparing each direct child's text with the localized
	 * IDS_CONTINUE string, so it only works when that text is used unchanged. The loop gives every
	 * matching button the mnemonic and does nothing if none matches. Nothing happens on Mac.
	 * Unboxing means mnemonic must be non-null whenever a match exists.
	 */
	public static void setMnemonicOnContinueButton(JPanel buttonPanel, Integer mnemonic) {

		if (OSInfo.getOSType() != OSInfo.OSType.MAC) {
			// Using the text of the button to find it (language dependent)
			String continueString = ResUtil.getCommonDlgString("IDS_CONTINUE");
			for (Component comp : buttonPanel.getComponents()) {
				if (comp instanceof JButton) {
					JButton button = (JButton) comp;
					if (button.getText().equals(continueString)) {
						button.setMnemonic(mnemonic.intValue());
					}
				}
			}
		}
	}


	/**
	 * Appends only the panel's direct children, in panel order; nested components are not
	 * included.
	 */
	public static void fillVectorWithPanelComponents(JPanel panel, Vector<? super Component> compVector) {
		Component[] comps = panel.getComponents();
		compVector.addAll(Arrays.asList(comps));
	}


	/**
	 * Clears the content of variable control lists and empty them of variables.
	 */
	@Override
	public void reset() {

		super.reset();
		mAnalysisVarsVarList.removeAll();
		mSuppleVarsVarList.removeAll();
		mLabelingVarsVarList.removeAll();
	}



	@Override
	public void actionPerformed(ActionEvent ae) {

		// Dispatch is by object identity of the event source; any source that matches none of the
		// ten option buttons falls through to runDefineSubDialog.
		if (ae.getSource() == mOptBtnDiscretize) {
			runDiscretizeSubDialog();
		}
		else if (ae.getSource() == mOptBtnMissing) {
			runMissingSubDialog();
		}
		else if (ae.getSource() == mOptBtnOptions) {
			runOptionsSubDialog();
		}
		else if (ae.getSource() == mOptBtnOutput) {
			runOutputSubDialog();
		}
		else if (ae.getSource() == mOptBtnSave) {
			runSaveSubDialog();
		}
		else if (ae.getSource() == mOptBtnBootstrap) {
			runBootstrapSubDialog();
		}
		else if (ae.getSource() == mOptBtnPlotsObject) {
			runPlotsObjectSubDialog();
		}
		else if (ae.getSource() == mOptBtnPlotsVariable) {
			runPlotsVariableSubDialog();
		}
		else if (ae.getSource() == mOptBtnPlotsCategory) {
			runPlotsCategorySubDialog();
		}
		else if (ae.getSource() == mOptBtnPlotsLoading) {
			runPlotsLoadingSubDialog();
		}
		else {
			runDefineSubDialog(ae);
		}
	}


	@Override
	public void intervalAdded(ListDataEvent e) {
		// All three list-data callbacks, and the three document callbacks below, only re-run
		// updateOkPaste, so any change in a target list or in the dimensions text re-evaluates the
		// button state.
		updateOkPaste();
	}


	@Override
	public void intervalRemoved(ListDataEvent e) {
		updateOkPaste();
	}


	@Override
	public void contentsChanged(ListDataEvent e) {
		updateOkPaste();
	}


	@Override
	public void insertUpdate(DocumentEvent e) {
		updateOkPaste();
	}


	@Override
	public void removeUpdate(DocumentEvent e) {
		updateOkPaste();
	}


	@Override
	public void changedUpdate(DocumentEvent e) {
		updateOkPaste();
	}


	/**
	 * This is added to facilitate an error message pointing out that the number of supplementary variables must be at most 2 less than
	 * the number of analysis variables since at least 2 analysis variables must participate in the analysis.
	 */
	@Override
	public boolean okPastePressed() {

		// The parent check always runs first, whatever the variable counts, and the count check
		// runs even when the parent check fails.
		boolean isParentOkOrPaste = super.okPastePressed();

		boolean isOkOrPerformed = true;

		int noOfAnalysisVars = mAnalysisVarsVarList.getModel().getSize();
		int noOfSuppVars = mSuppleVarsVarList.getModel().getSize();
		// At least two analysis variables must remain once supplementary ones are counted. For
		// example, 4 analysis and 3 supplementary gives 3 > 2, so the message is shown and false
		// is returned; with 1 analysis variable, even 0 supplementary fails because 0 > -1.
		if (noOfSuppVars > noOfAnalysisVars - 2) {
			isOkOrPerformed = false;
			String errMsg = getResString("ERR_DROS_TOO_MANY_VARS_MSG");
			SpssAlertOptionPane.showInformationMessageDialog(this, errMsg, VersionInfo.getAppVersionString());
		}

		// Both checks must pass before OK/Paste proceeds.
		return isParentOkOrPaste && isOkOrPerformed;
	}



	/**
	 * Needs mSrcVariableList, the three target lists and mDimensionsEdit already created. The grid
	 * puts the source list in column 0, the arrows in column 1 at rows 1, 4 and 7, the target
	 * lists across columns 2–3 on those same rows, and the dimensions field at column 3, row 8.
	 */
	protected void setupViewPanel(JPanel viewPanel) {

		// Setup Variable buttons
		mAnaVarsArrow = new ArrowButton(SpssArrowButton.ButtonOrientation.left);
		// Each arrow links the shared source list with one target list, using opposite
		// orientations for the two sides.
		mAnaVarsArrow.registerVariableList(mSrcVariableList, SpssArrowButton.ButtonOrientation.right);
		mAnaVarsArrow.registerVariableList(mAnalysisVarsVarList, SpssArrowButton.ButtonOrientation.left);

		mSuppleVarsArrow = new ArrowButton(SpssArrowButton.ButtonOrientation.left);
		mSuppleVarsArrow.registerVariableList(mSrcVariableList, SpssArrowButton.ButtonOrientation.right);
		mSuppleVarsArrow.registerVariableList(mSuppleVarsVarList, SpssArrowButton.ButtonOrientation.left);

		mLabelingVarsArrow = new ArrowButton(SpssArrowButton.ButtonOrientation.left);
		mLabelingVarsArrow.registerVariableList(mSrcVariableList, SpssArrowButton.ButtonOrientation.right);
		mLabelingVarsArrow.registerVariableList(mLabelingVarsVarList, SpssArrowButton.ButtonOrientation.left);

		// Listeners to update OK/Paste enable.state
		mDimensionsEdit.getDocument().addDocumentListener(this);
		// The labeling list also triggers updateOkPaste, although only the analysis count and the
		// dimensions text decide the result.
		mAnalysisVarsVarList.getModel().addListDataListener(this);
		mSuppleVarsVarList.getModel().addListDataListener(this);
		mLabelingVarsVarList.getModel().addListDataListener(this);

		// Layout Variable UI components
		GridBagConstraints gbc = new GridBagConstraints();

		int anchor = GridBagConstraints.WEST;

		// Add "Source variables" list label
		JLabel varListLabel = DialogUtil.createLabel(this, "IDS_CORR_ANA_SOURCE_LIST_LABEL");
		varListLabel.setLabelFor(mSrcVariableList);
		// The label keeps its natural size. The gbc object is reused, so fill and weights carry
		// over into later calls until they are reset.
		gbc.fill = GridBagConstraints.NONE;
		DialogUtil.addUsingGBL(viewPanel, varListLabel, gbc, 0, 0, 1, 1, anchor, null);

		// Add source variable list and arrow buttons
		Insets standardControlInsets = DialogUtil.getStandardControlInsets();
		Insets arrowButtonInsets = DialogUtil.getArrowButtonInsets();
		int componentGroupGap = DialogUtil.getComponentGroupGap();

		// Weights of 1 with BOTH fill let the four lists take the extra space when the dialog is
		// resized.
		gbc.fill = GridBagConstraints.BOTH;
		gbc.weightx = 1;
		gbc.weighty = 1;
		// The source list spans nine rows (1–9), so it runs beside all three target lists and the
		// dimensions row.
		DialogUtil.addUsingGBL(viewPanel, getScrollPaneForList(mSrcVariableList), gbc, 0, 1, 1, 9, anchor, standardControlInsets);
		DialogUtil.addUsingGBL(viewPanel, getScrollPaneForList(mAnalysisVarsVarList), gbc, 2, 1, 2, 1, anchor, standardControlInsets);
		DialogUtil.addUsingGBL(viewPanel, getScrollPaneForList(mSuppleVarsVarList), gbc, 2, 4, 2, 1, anchor, standardControlInsets);
		DialogUtil.addUsingGBL(viewPanel, getScrollPaneForList(mLabelingVarsVarList), gbc, 2, 7, 2, 1, anchor, standardControlInsets);

		// Arrows and the dimensions field get no weight and no fill, so they stay at their
		// preferred size and centered in their cells.
		anchor = GridBagConstraints.CENTER;
		gbc.fill = GridBagConstraints.NONE;
		gbc.weightx = 0;
		gbc.weighty = 0;
		DialogUtil.addUsingGBL(viewPanel, mAnaVarsArrow, gbc, 1, 1, 1, 1, anchor, arrowButtonInsets);
		DialogUtil.addUsingGBL(viewPanel, mSuppleVarsArrow, gbc, 1, 4, 1, 1, anchor, arrowButtonInsets);
		DialogUtil.addUsingGBL(viewPanel, mLabelingVarsArrow, gbc, 1, 7, 1, 1, anchor, arrowButtonInsets);

		// The dimensions field gets the component-group gap above it instead of the standard top
		// inset, which separates it from the labeling list.
		Insets dimensionsInsets = new Insets(componentGroupGap, standardControlInsets.left, standardControlInsets.bottom, standardControlInsets.right);
		DialogUtil.addUsingGBL(viewPanel, mDimensionsEdit, gbc, 3, 8, 1, 1, anchor, dimensionsInsets);
	}



	@Override
	protected JPanel setupOptionsButtonPanel() {

		JPanel optionsBtnPanel = new JPanel(new GridBagLayout());

		// setupOptionButtons must run before the listeners are added below, because those calls
		// dereference the buttons it creates.
		setupOptionButtons();
		mOptBtnDiscretize.addActionListener(this);
		mOptBtnMissing.addActionListener(this);
		mOptBtnOptions.addActionListener(this);
		mOptBtnOutput.addActionListener(this);
		mOptBtnSave.addActionListener(this);
		if (mOptBtnBootstrap != null) {	// optional, only some subclasses create it
			mOptBtnBootstrap.addActionListener(this);
		}

		GridBagConstraints gbc = new GridBagConstraints();
		int anchor = GridBagConstraints.CENTER;
		Insets optionBtnInsets = DialogUtil.getStandardButtonInsets();

		gbc.weightx = 0;
		gbc.weighty = 0;
		gbc.fill =GridBagConstraints.NONE;
		DialogUtil.addUsingGBL(optionsBtnPanel, mOptBtnDiscretize, gbc, 0, 0, 1, 1, anchor, optionBtnInsets);
		DialogUtil.addUsingGBL(optionsBtnPanel, mOptBtnMissing, gbc, 0, 1, 1, 1, anchor, optionBtnInsets);
		DialogUtil.addUsingGBL(optionsBtnPanel, mOptBtnOptions, gbc, 0, 2, 1, 1, anchor, optionBtnInsets);
		DialogUtil.addUsingGBL(optionsBtnPanel, mOptBtnOutput, gbc, 0, 3, 1, 1, anchor, optionBtnInsets);
		DialogUtil.addUsingGBL(optionsBtnPanel, mOptBtnSave, gbc, 0, 4, 1, 1, anchor, optionBtnInsets);
		// The bootstrap button takes row 5 only when present. The plots panel always goes in row
		// 6, and GridBagLayout gives an empty row no height.
		if (mOptBtnBootstrap != null) {
			DialogUtil.addUsingGBL(optionsBtnPanel, mOptBtnBootstrap, gbc, 0, 5, 1, 1, anchor, optionBtnInsets);
		}

		JPanel plotsPanel = getOptionsPlotPanel();

		// Vertical weight on the plots row absorbs the spare height, and FIRST_LINE_START keeps
		// the panel at the top-left of its cell.
		gbc.weighty = 1;
		anchor = GridBagConstraints.FIRST_LINE_START;
		DialogUtil.addUsingGBL(optionsBtnPanel, plotsPanel, gbc, 0, 6, 1, 1, anchor, optionBtnInsets);

		// Button widths are equalized only inside the plots panel; the fixed option buttons above
		// are left as they are.
		DialogUtil.normalizeButtonWidths(plotsPanel);
		return optionsBtnPanel;
	}


	/**
	 * @return panel holding the plot option buttons; their widths are normalized within this panel.
	 */
	protected abstract JPanel getOptionsPlotPanel();


	/**
	 * The button's text and behaviour come from a ToggleButtonAction built from this dialog and
	 * the resource key.
	 */
	protected JButton createButtonWithKey(String key) {

		ToggleButtonAction action = new ToggleButtonAction(this, key);
		JButton button = new JButton(action);
		return button;
	}


	/**
	 * Example: dimensions text "2" with three analysis variables enables OK/Paste; empty text
	 * disables it however many variables are chosen. Only the text length is checked here, not its
	 * numeric value, and the supplementary limit waits for okPastePressed.
	 */
	protected void updateOkPaste() {

		boolean enable = false;
		if (mDimensionsEdit.getText().length() > 0) {
			enable = (mAnalysisVarsVarList.getModel().getSize() > 0);
		}
		enableOkPaste(enable);
	}


	/**
	 * Keeps each variable from the array stored under varArrayKey if its id appears in a list
	 * whose flag is set, in array order. For example, [a, b, c] with analysis holding a and c and
	 * only doAnalysis set gives [a, c]. A variable found in two flagged lists is added twice. An
	 * empty result stores null; a missing array leaves the model unchanged.
	 */
	protected void updateDialogDataModel(String varArrayKey, boolean doAnalysis, boolean doSupplementary, boolean doLabeling) {

		DialogDataModel model = getDialogDataModel();
		ISpssVariable[] varArray = model.getVarArray(varArrayKey);

		Vector<ISpssVariable> varVector = new Vector<ISpssVariable>();
		if (varArray != null) {
			for (ISpssVariable var : varArray) {
				if (doAnalysis && isItemPresent(var.getId(), mAnalysisVarsVarList)) {
					varVector.add(var);
				}
				if (doSupplementary && isItemPresent(var.getId(), mSuppleVarsVarList)) {
					varVector.add(var);
				}
				if (doLabeling && isItemPresent(var.getId(), mLabelingVarsVarList)) {
					varVector.add(var);
				}
			}

			if (varVector.size() > 0) {
				ISpssVariable[] varArray2 = new ISpssVariable[varVector.size()];
				model.putVarArray(varArrayKey, varVector.toArray(varArray2));
			}
			else {
				model.putVarArray(varArrayKey, null);
			}
		}
	}


	/**
	 * Linear scan comparing ids with equals, stopping at the first match, so updateDialogDataModel
	 * costs array length times list size.
	 */
	protected boolean isItemPresent(LocallyUniqueId id, TargetVariableList varList) {

		boolean isPresent = false;
		for (int i=0; i<varList.getModel().getSize(); i++) {
			ISpssVariable var = varList.getModel().getElementAt(i);
			if (var.getId().equals(id)) {
				isPresent = true;
				break;
			}
		}
		return isPresent;
	}


	protected abstract void runDefineSubDialog(ActionEvent ae);


	protected abstract void setupOptionButtons();

	protected abstract void runDiscretizeSubDialog();
	protected abstract void runMissingSubDialog();
	protected abstract void runOptionsSubDialog();
	protected abstract void runOutputSubDialog();
	protected abstract void runSaveSubDialog();
	/**
	 * A no-op by default, to go with the optional bootstrap button.
	 */
	protected void runBootstrapSubDialog() {};
	protected abstract void runPlotsObjectSubDialog();
	protected abstract void runPlotsVariableSubDialog();
	protected abstract void runPlotsCategorySubDialog();
	protected abstract void runPlotsLoadingSubDialog();


	/**
	 * Wraps <code>VariableList</code> in a <code>JScrollPane</code>.
	 * Controls vertical and horizontal scroll bars according to whether they are needed.
	 * Sets scroll pane and variable list size according to the size of the enclosed list.
	 * @param varList variable list to wrap in scroll pane
	 * @return scroll pane with contained variable list
	 */
	private JScrollPane getScrollPaneForList(VariableList varList) {

		// Row counts are chosen by list identity. The source list matches none, so it keeps
		// rowCount 0 and a minimum height of 2, and grows through its layout weight instead. For
		// example, a cell height of 18 on the analysis list gives 18 * 5 + 2 = 92.
		JScrollPane scrollPane = new JScrollPane(varList);
		scrollPane.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
		scrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED);

		int rowCount = 0;
		if (varList == mAnalysisVarsVarList) {
			rowCount = 5;		// row count for "Analysis variables" list height
		}
		if (varList == mSuppleVarsVarList) {
			rowCount = 3;		// row count for "Supplementary variables" list height
		}
		if (varList == mLabelingVarsVarList) {
			rowCount = 2;		// row count for "Object labels" list height
		}

		Dimension dim = new Dimension(DialogUtil.getVarListWidth(), varList.getFixedCellHeight() * rowCount + 2);	// +2 for borders
		varList.setMinimumSize(dim);

		// Preferred size is set equal to the minimum, so layout starts at the row-count height and
		// any extra comes from the weights.
		scrollPane.setPreferredSize(varList.getMinimumSize());
		return scrollPane;
	}
}
