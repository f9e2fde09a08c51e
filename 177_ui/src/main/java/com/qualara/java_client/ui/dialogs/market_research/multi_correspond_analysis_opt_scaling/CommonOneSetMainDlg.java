/*
 * An abstract main dialog with a source variable list, three target lists (analysis,
 * supplementary, labeling) fed by arrow buttons, and a dimensions field. The dialog subscribes
 * itself to the target list models and the field's document, so every edit re-runs updateOkPaste.
 * Clicks on the option buttons are routed to abstract sub-dialog hooks that subclasses implement.
 * Subclasses must create the lists and mDimensionsEdit before setupViewPanel runs, and the five
 * main option buttons inside setupOptionButtons before setupOptionsButtonPanel attaches listeners.
 */
package com.qualara.java_client.ui.dialogs.market_research.multi_correspond_analysis_opt_scaling;

import com.qualara.java_client.core.common.LocallyUniqueId;
import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.ui.controls.ArrowButton;
import com.qualara.java_client.ui.controls.SpssArrowButton.ButtonOrientation;
import com.qualara.java_client.ui.controls.SrcVariableList;
import com.qualara.java_client.ui.controls.TargetVariableList;
import com.qualara.java_client.ui.controls.VariableList;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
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

import javax.swing.Action;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;

public abstract class CommonOneSetMainDlg extends BaseProcedureDialog implements ActionListener,
		DocumentListener, ListDataListener {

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

	protected IntTextField mDimensionsEdit;

	protected SrcVariableList mSrcVariableList;
	protected TargetVariableList mAnalysisVarsVarList;
	protected JScrollPane mAnalysisVarsScrollPane;
	protected TargetVariableList mSuppleVarsVarList;
	protected TargetVariableList mLabelingVarsVarList;

	protected ArrowButton mAnaVarsArrow;
	protected ArrowButton mSuppleVarsArrow;
	protected ArrowButton mLabelingVarsArrow;

	public CommonOneSetMainDlg(final JFrame parent, final boolean modal, final String helpId, final String title) {
		super(parent, modal, helpId, title);
	}

	/**
	 * Gives the mnemonic to every direct child button whose text equals the localized Continue
	 * string; nothing changes if none match, and macOS is skipped entirely.
	 */
	public static void setMnemonicOnContinueButton(JPanel cmdButtonPanel, Integer mnemonicKey) {

		if (OSInfo.getOSType() != OSInfo.OSType.MAC) {
			String continue_text = ResUtil.getCommonDlgString("IDS_CONTINUE");
			for (Component c : cmdButtonPanel.getComponents()) {
				if (c instanceof JButton) {
					JButton b = (JButton) c;
					if (b.getText().equals(continue_text)) {
						b.setMnemonic(mnemonicKey);
					}
				}
			}
		}
	}

	/**
	 * Appends only the panel's direct children, in getComponents order; components nested in
	 * sub-panels are not added.
	 */
	public static void fillVectorWithPanelComponents(JPanel panel, Vector<Object> dialogElements) {
		dialogElements.addAll(Arrays.asList(panel.getComponents()));
	}

	@Override
	public void reset() {
		super.reset();
		mAnalysisVarsVarList.removeAll();
		mSuppleVarsVarList.removeAll();
		mLabelingVarsVarList.removeAll();
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		// Dispatch compares the event source by identity. Any source that is not one of the ten
		// option buttons falls through to runDefineSubDialog. Null optional buttons never match a
		// real source.
		if (e.getSource() == mOptBtnDiscretize) {
			runDiscretizeSubDialog();

		} else if (e.getSource() == mOptBtnMissing) {
			runMissingSubDialog();

		} else if (e.getSource() == mOptBtnOptions) {
			runOptionsSubDialog();

		} else if (e.getSource() == mOptBtnOutput) {
			runOutputSubDialog();

		} else if (e.getSource() == mOptBtnSave) {
			runSaveSubDialog();

		} else if (e.getSource() == mOptBtnBootstrap) {
			runBootstrapSubDialog();

		} else if (e.getSource() == mOptBtnPlotsObject) {
			runPlotsObjectSubDialog();

		} else if (e.getSource() == mOptBtnPlotsVariable) {
			runPlotsVariableSubDialog();

		} else if (e.getSource() == mOptBtnPlotsCategory) {
			runPlotsCategorySubDialog();

		} else if (e.getSource() == mOptBtnPlotsLoading) {
			runPlotsLoadingSubDialog();

		} else {
			runDefineSubDialog(e);
		}
	}

	// implements listDataListener
	@Override
	public void intervalAdded(ListDataEvent e) {
		// All six list and document callbacks funnel into updateOkPaste, so any add, remove or
		// edit re-evaluates the OK/Paste state.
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

	// implements DocumentListener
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
	 * Grid layout: the source list is in column 0 spanning rows 1–9, the arrows are in column 1 at
	 * rows 1, 4 and 7, and the target lists are in columns 2–3 on those same rows. The dimensions
	 * field sits at column 3, row 8.
	 */
	protected void setupViewPanel(JPanel jp) {

		// Variable list arrows
		mAnaVarsArrow = new ArrowButton(ButtonOrientation.left);
		// Each arrow pairs the shared source list with exactly one target list.
		mAnaVarsArrow.registerVariableList(mSrcVariableList, ButtonOrientation.right);
		mAnaVarsArrow.registerVariableList(mAnalysisVarsVarList, ButtonOrientation.left);

		mSuppleVarsArrow = new ArrowButton(ButtonOrientation.left);
		mSuppleVarsArrow.registerVariableList(mSrcVariableList, ButtonOrientation.right);
		mSuppleVarsArrow.registerVariableList(mSuppleVarsVarList, ButtonOrientation.left);

		mLabelingVarsArrow = new ArrowButton(ButtonOrientation.left);
		mLabelingVarsArrow.registerVariableList(mSrcVariableList, ButtonOrientation.right);
		mLabelingVarsArrow.registerVariableList(mLabelingVarsVarList, ButtonOrientation.left);

		// Add Listeners
		mDimensionsEdit.getDocument().addDocumentListener(this);
		mAnalysisVarsVarList.getModel().addListDataListener(this);
		mSuppleVarsVarList.getModel().addListDataListener(this);
		mLabelingVarsVarList.getModel().addListDataListener(this);

		// Add components

		// Source
		GridBagConstraints gbc = new GridBagConstraints();
		int nAnchor = GridBagConstraints.WEST;
		JLabel srcVarListLabel = DialogUtil.createLabel(this, "IDS_CORR_ANA_SOURCE_LIST_LABEL");
		srcVarListLabel.setLabelFor(mSrcVariableList);
		gbc.fill = GridBagConstraints.NONE;
		DialogUtil.addUsingGBL(jp, srcVarListLabel, gbc, 0, 0, 1, 1, nAnchor, null);
		Insets insets = DialogUtil.getStandardControlInsets();
		Insets arrowInsets = DialogUtil.getArrowButtonInsets();
		int midGapHt = DialogUtil.getComponentGroupGap();

		gbc.fill = GridBagConstraints.BOTH;
		gbc.weightx = 1;
		gbc.weighty = 1;
		// Only the analysis scroll pane is kept in a field; the other panes are created and handed
		// straight to the layout.
		mAnalysisVarsScrollPane = getScrollPaneForList(mAnalysisVarsVarList);
		DialogUtil.addUsingGBL(jp, getScrollPaneForList(mSrcVariableList), gbc, 0, 1, 1, 9, nAnchor, insets);
		DialogUtil.addUsingGBL(jp, mAnalysisVarsScrollPane, gbc, 2, 1, 2, 1,
				nAnchor, insets);
		DialogUtil.addUsingGBL(jp, getScrollPaneForList(mSuppleVarsVarList), gbc, 2, 4, 2, 1, nAnchor, insets);
		DialogUtil.addUsingGBL(jp, getScrollPaneForList(mLabelingVarsVarList), gbc, 2, 7, 2, 1, nAnchor,
				insets);

		// Arrows and the field do not stretch: weights drop to 0 and fill to NONE, leaving extra
		// space to the lists.
		nAnchor = GridBagConstraints.CENTER;
		gbc.fill = GridBagConstraints.NONE;
		gbc.weightx = 0;
		gbc.weighty = 0;
		DialogUtil.addUsingGBL(jp, mAnaVarsArrow, gbc, 1, 1, 1, 1, nAnchor, arrowInsets);
		DialogUtil.addUsingGBL(jp, mSuppleVarsArrow, gbc, 1, 4, 1, 1, nAnchor, arrowInsets);
		DialogUtil.addUsingGBL(jp, mLabelingVarsArrow, gbc, 1, 7, 1, 1, nAnchor, arrowInsets);

		// Dimensions
		insets = new Insets(midGapHt, insets.left, insets.bottom, insets.right);
		DialogUtil.addUsingGBL(jp, mDimensionsEdit, gbc, 3, 8, 1, 1, nAnchor, insets);

	}

	@Override
	protected JPanel setupOptionsButtonPanel() {
		JPanel optionsButtonPanel = new JPanel(new GridBagLayout());

		// The subclass hook must create at least the five unconditional buttons. A null bootstrap
		// button means none, and then both its listener and its row 5 are skipped.
		setupOptionButtons();

		mOptBtnDiscretize.addActionListener(this);
		mOptBtnMissing.addActionListener(this);
		mOptBtnOptions.addActionListener(this);
		mOptBtnOutput.addActionListener(this);
		mOptBtnSave.addActionListener(this);

		if (mOptBtnBootstrap != null) {
			mOptBtnBootstrap.addActionListener(this);
		}

		GridBagConstraints gbc = new GridBagConstraints();
		int nAnchor = GridBagConstraints.CENTER;
		Insets insets = DialogUtil.getStandardButtonInsets();
		gbc.weightx = 0.0;
		gbc.weighty = 0.0;
		gbc.fill = GridBagConstraints.NONE;

		DialogUtil.addUsingGBL(optionsButtonPanel, mOptBtnDiscretize, gbc, 0, 0, 1, 1, nAnchor, insets);
		DialogUtil.addUsingGBL(optionsButtonPanel, mOptBtnMissing, gbc, 0, 1, 1, 1, nAnchor, insets);
		DialogUtil.addUsingGBL(optionsButtonPanel, mOptBtnOptions, gbc, 0, 2, 1, 1, nAnchor, insets);
		DialogUtil.addUsingGBL(optionsButtonPanel, mOptBtnOutput, gbc, 0, 3, 1, 1, nAnchor, insets);
		DialogUtil.addUsingGBL(optionsButtonPanel, mOptBtnSave, gbc, 0, 4, 1, 1, nAnchor, insets);

		if (mOptBtnBootstrap != null) {
			DialogUtil.addUsingGBL(optionsButtonPanel, mOptBtnBootstrap, gbc, 0, 5, 1, 1, nAnchor, insets);
		}

		// The plot panel goes at row 6 with weighty 1, so it absorbs the leftover height and the
		// buttons stay packed at the top. This method gives the plot buttons no listeners.
		JPanel optionsPlotPanel = getOptionsPlotPanel();
		gbc.weighty = 1;
		DialogUtil.addUsingGBL(optionsButtonPanel, optionsPlotPanel, gbc, 0, 6, 1, 1, GridBagConstraints.FIRST_LINE_START,
				insets);
		DialogUtil.normalizeButtonWidths(optionsPlotPanel);

		return optionsButtonPanel;
	}

	protected abstract JPanel getOptionsPlotPanel();

	protected JButton createButtonWithKey(String key) {

		// The button's action is a ToggleButtonAction tied to this dialog and the resource key.
		Action toggleAction = new ToggleButtonAction(this, key);
		return new JButton(toggleAction);
	}

	protected void updateOkPaste() {
		boolean result = true;

		// Enabled only when the dimensions text is non-empty and the analysis list has at least
		// one item. The text is not parsed, and the other two lists don't count. Example: text "2"
		// with an empty analysis list gives false.
		result &= (mDimensionsEdit.getText().length() > 0) && (mAnalysisVarsVarList.getModel().getSize() > 0);

		enableOkPaste(result);
	}

	/**
	 * Filters the model's array under key var down to variables found in the chosen target lists.
	 * Example: with vars [A,B,C], A in analysis and C in labeling, and both flags true, the result
	 * is [A,C]. A variable in two chosen lists is added twice. An empty result stores null, and a
	 * missing key leaves the model untouched.
	 */
	protected void updateDialogDataModel(String var, boolean analysis, boolean supplementary, boolean labeling) {
		DialogDataModel model = getDialogDataModel();
		ISpssVariable[] vars = model.getVarArray(var);
		Vector<ISpssVariable> jvar = new Vector<ISpssVariable>();	
		if (vars != null) {
			for (ISpssVariable v : vars) {
				if (analysis && isItemPresent(v.getId(), mAnalysisVarsVarList)) {
					jvar.add(v);
				}
				if (supplementary && isItemPresent(v.getId(), mSuppleVarsVarList)) {
					jvar.add(v);
				}
				if (labeling && isItemPresent(v.getId(), mLabelingVarsVarList)) {
					jvar.add(v);
				}
			}
	
			if (jvar.size() > 0) {
				model.putVarArray(var, jvar.toArray(new ISpssVariable[jvar.size()]));
			} else {
				model.putVarArray(var, null);
			}
		}
	}

	protected boolean isItemPresent(LocallyUniqueId id, TargetVariableList list) {
		// A linear scan comparing ids with equals, so updateDialogDataModel costs roughly the
		// variable count times the list size.
		int size = list.getModel().getSize();
		for (int i = 0; i < size; ++i) {
			if (list.getModel().getElementAt(i).getId().equals(id)) {
				return true;
			}
		}
		return false;
	}

	protected abstract void runDefineSubDialog(ActionEvent e);

	protected abstract void setupOptionButtons();

	protected abstract void runDiscretizeSubDialog();

	protected abstract void runMissingSubDialog();

	protected abstract void runOptionsSubDialog();

	protected abstract void runOutputSubDialog();

	protected abstract void runSaveSubDialog();

	/**
	 * No-op default for subclasses that have no bootstrap button.
	 */
	protected void runBootstrapSubDialog() {
		// default, no bootstrap
	}

	protected abstract void runPlotsObjectSubDialog();

	protected abstract void runPlotsVariableSubDialog();

	protected abstract void runPlotsCategorySubDialog();

	protected abstract void runPlotsLoadingSubDialog();

	private JScrollPane getScrollPaneForList(VariableList list) {
		JScrollPane scrollPane = new JScrollPane(list);
		scrollPane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
		scrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);

		// Number of visible rows for each list
		int height = 0;
		if (list == mAnalysisVarsVarList) {
			height = 5;
		}
		if (list == mSuppleVarsVarList) {
			height = 3;
		}
		if (list == mLabelingVarsVarList) {
			height = 2;
		}

		// Minimum height is rows times the fixed cell height plus 2, which for the analysis list
		// is 5 × cellHeight + 2. The scroll pane's preferred size copies this value.
		list.setMinimumSize(new Dimension(DialogUtil.getVarListWidth(),
				height * list.getFixedCellHeight() + 2));
		scrollPane.setPreferredSize(list.getMinimumSize());
		return scrollPane;
	}
}
