/*
 * Builds a dialog in which the user moves variables from a source list into a variables list and,
 * optionally, one into a names list, using two arrow buttons that share the source list.
 * generateSyntax turns the two target lists into a FLIP command, followed by a DATASET NAME
 * command for the result. Both target list models report changes to this dialog, but OK/Paste
 * depends only on the variables list being non-empty. When the user confirms while variables are
 * still left in the source list, a warning asks for confirmation first.
 */
package com.qualara.java_client.ui.dialogs.base.data;

import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.documents.data.DataDocument;
import com.qualara.java_client.ui.controls.ArrowButton;
import com.qualara.java_client.ui.controls.SpssArrowButton;
import com.qualara.java_client.ui.controls.SrcVariableList;
import com.qualara.java_client.ui.controls.TargetVariableList;
import com.qualara.java_client.ui.controls.VariableList;
import com.qualara.java_client.ui.dialogs.base.data.res.DataResBundle;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.common.SyntaxUtil;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.HeadlessException;
import java.awt.Insets;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;

/**
 * Class to manage the Transpose dialog.
 */
public class TransposeDlg extends BaseProcedureDialog implements ListDataListener {
	private SrcVariableList mSrcVarList;
	private TargetVariableList mTargetVarList;
	private TargetVariableList mNameVarList;
	private ArrowButton mVariableArrowButton;
	private ArrowButton mNameVariableArrowButton;

	public TransposeDlg(JFrame owner) throws HeadlessException {
		super(owner, false, DataResBundle.getDefaultResourceBundleName(), DataResBundle.getImageFolder());
		setTitle(getResString("IDS_TRANSPOSE"));
		setLocationRelativeTo(owner);
	}

	@Override
	public String getDialogHelpID() {
		return "idh_flip";
	}

	@Override
	public String generateSyntax() {
		// The buffer is a new copy of what startSyntax returns, and everything after it is
		// appended in order: command, VARIABLES, optional NEWNAMES, then the terminator.
		StringBuffer syntax = new StringBuffer(SyntaxUtil.startSyntax().toString());
		syntax.append(SyntaxUtil.getMainCommand("FLIP"));
		syntax.append(SyntaxUtil.getMainCommandParamters("VARIABLES=").toString()).append(
				mTargetVarList.getVariablesStringList()).append("\n");
		// NEWNAMES is written only when the names list holds a variable, so an empty names list
		// yields a FLIP with just VARIABLES.
		if (mNameVarList.getModel().getSize() > 0) {
			syntax.append(SyntaxUtil.getSubCommand("/NEWNAMES=")).append(
					mNameVarList.getVariablesStringList()).append("\n");
		}
		// Each argument line ends in a newline; the last one is cut so the terminator follows the
		// last name directly. For example "VARIABLES=a b\n" becomes "VARIABLES=a b" before the
		// terminator is added.
		if (syntax.charAt(syntax.length() - 1) == '\n') {
			syntax.setLength(syntax.length() - 1);
		}
		syntax.append(SyntaxUtil.terminateSyntax());

		// Add a dataset name for the flipped dataset
		String dataSetName = DataDocument.getNextFreeDatasetName();
		// The DATASET NAME command is a separate statement after the terminated FLIP command. Its
		// name comes from DataDocument.getNextFreeDatasetName.
		syntax.append("DATASET NAME ").append(dataSetName).append(" WINDOW=FRONT.\n");

		return syntax.toString();
	}

	@Override
	public final String getIActionKey() {
		return "data_transpose";
	}

	/**
	 * reset method resets major components of the dialog to their default values.
	 */
	@Override
	public void reset() {
		super.reset();
		// Both target lists are emptied before the source list is reloaded from the active
		// dataset. The first source item is then selected and given focus.
		mTargetVarList.removeAll();
		mNameVarList.removeAll();
		mSrcVarList.loadFromActiveDataset();
		mSrcVarList.setSelectedIndex(0);
		mSrcVarList.requestFocusInWindow();
	}

	@Override
	public void intervalAdded(ListDataEvent e) {
		// All three list events, from either the variables or the names model, recompute OK/Paste
		// the same way.
		updateOkAndPaste();
	}

	@Override
	public void intervalRemoved(ListDataEvent e) {
		updateOkAndPaste();
	}

	@Override
	public void contentsChanged(ListDataEvent e) {
		updateOkAndPaste();
	}

	@Override
	public boolean okPastePressed() {
		// The warning is shown only if the base step succeeded and the source list still has
		// variables, for example three left unmoved. Any answer other than OK, including closing
		// the prompt, turns the result into false.
		boolean successful = super.okPastePressed();
		// if the source variable list is not empty, display a warning message
		if (successful && mSrcVarList.getModel().getSize() != 0) {
			int resp = SpssAlertOptionPane.showConfirmDialog(this, getResString("ERR_TRANSPOSE_OKPASTE_WARNING"),
					VersionInfo.getAppVersionString(), SpssAlertOptionPane.IconType.eInformation,
					SpssAlertOptionPane.OptionType.OK_CANCEL_OPTION);
			if (resp != JOptionPane.OK_OPTION) {
				successful = false;
			}
		}
		return successful;
	}

	protected void updateOkAndPaste() {
		// OK/Paste is enabled exactly when the variables list has at least one entry; the names
		// list never affects it.
		enableOkPaste(mTargetVarList.getModel().getSize() > 0);
	}

	/**
	 * load the dialog state
	 */
	@Override
	protected void loadDialogState() {
		super.loadDialogState();
		// After the base class restores state, the selection is put back on the first source
		// variable.
		mSrcVarList.setSelectedIndex(0);
	}

	@Override
	protected void init() {
		super.init();
		// initVars must run before the tab order and the layout, since both read the list and
		// button fields it creates.
		initVars();
		setFocusTraversalPolicy(new DialogFocusTraversalPolicy(setTabTraversal(), false));
		JPanel panel = this.getViewPanel();

		// Layout objects
		int anchor = 0;
		Insets insets = null;
		GridBagConstraints gbc = new GridBagConstraints();
		JLabel label = DialogUtil.createLabel(this, "IDS_TRANSPOSE_SOURCE_LIST_LABEL");

		gbc.weightx = 0.0;
		gbc.weighty = 0.0;
		gbc.fill = GridBagConstraints.NONE;
		anchor = GridBagConstraints.FIRST_LINE_START;
		DialogUtil.addUsingGBL(panel, label, gbc, 0, 0, 1, 1, anchor, insets);

		gbc.weightx = 1.0;
		gbc.weighty = 1.0;
		gbc.fill = GridBagConstraints.BOTH;
		anchor = GridBagConstraints.FIRST_LINE_START;
		insets = new Insets(0, 0, 0, 0);
		JScrollPane scrollPane = new JScrollPane(mSrcVarList);
		scrollPane.setPreferredSize(mSrcVarList.getMinimumSize());
		// The source list sits in column 0 and spans rows 1 to 3, so it runs beside the variables
		// list and the names label and list.
		DialogUtil.addUsingGBL(panel, scrollPane, gbc, 0, 1, 1, 3, anchor, insets);

		anchor = GridBagConstraints.CENTER;
		gbc.weightx = 0.0;
		gbc.weighty = 1.0;
		gbc.fill = GridBagConstraints.NONE;
		Insets arrowInsets = DialogUtil.getArrowButtonInsets();
		insets = arrowInsets;
		// The variables arrow is in column 1, row 1, level with the variables list.
		DialogUtil.addUsingGBL(panel, mVariableArrowButton, gbc, 1, 1, 1, 1, anchor, insets);

		label = DialogUtil.createLabel(this, "IDS_VARIABLES_COLON");
		gbc.weightx = 1.0;
		gbc.weighty = 0.0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		anchor = GridBagConstraints.LINE_START;
		insets = new Insets(0, 0, 0, 0);
		DialogUtil.addUsingGBL(panel, label, gbc, 2, 0, 1, 1, anchor, insets);

		gbc.weighty = 1.0;
		gbc.fill = GridBagConstraints.BOTH;
		anchor = GridBagConstraints.FIRST_LINE_START;
		scrollPane = new JScrollPane(mTargetVarList);
		scrollPane.setPreferredSize(mTargetVarList.getMinimumSize());
		DialogUtil.addUsingGBL(panel, scrollPane, gbc, 2, 1, 1, 1, anchor, insets);
		label.setLabelFor(mTargetVarList);

		int gap = DialogUtil.getComponentGroupGap();
		// The top inset of one group gap separates the names label from the variables list above
		// it.
		insets = new Insets(gap, 0, 0, 0);
		label = DialogUtil.createLabel(this, "IDS_NAME_VARIABLE_COLON");
		gbc.weightx = 1.0;
		gbc.weighty = 0.0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		anchor = GridBagConstraints.LINE_START;
		DialogUtil.addUsingGBL(panel, label, gbc, 2, 2, 1, 1, anchor, insets);

		anchor = GridBagConstraints.PAGE_END;
		scrollPane = new JScrollPane(mNameVarList);
		scrollPane.setPreferredSize(mNameVarList.getMinimumSize());
		// The names list holds a single item, so both scroll bars are turned off.
		scrollPane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
		scrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_NEVER);
		DialogUtil.addUsingGBL(panel, scrollPane, gbc, 2, 3, 1, 1, anchor, new Insets(0, 0, 0, 0));
		label.setLabelFor(mNameVarList);

		anchor = GridBagConstraints.PAGE_END;
		gbc.weightx = 0.0;
		gbc.fill = GridBagConstraints.NONE;
		insets = new Insets(0, arrowInsets.left, 0, arrowInsets.right);
		// The names arrow spans rows 2 and 3 and is anchored at the page end, so it lines up with
		// the names list. It keeps the arrow's side insets but has no vertical inset.
		DialogUtil.addUsingGBL(panel, mNameVariableArrowButton, gbc, 1, 2, 1, 2, anchor, insets);

		pack();
		// Called after pack so OK/Paste starts out disabled while the variables list is empty.
		updateOkAndPaste();
	}

	/**
	 * Initialize the variables
	 */
	private void initVars() {
		mSrcVarList = new SrcVariableList(VariableList.VarMoveType.eMoveOriginal);
		// Load the source variables into the list
		mSrcVarList.loadFromActiveDataset();
		mSrcVarList.setSelectedIndex(0);
		mSrcVarList.setIdentifier("TransposeSrcList");

		// Create the other lists - listen for changes in one that affects when
		// OK should be enabled
		mTargetVarList = new TargetVariableList();
		mTargetVarList.setDragType(VariableList.VarMoveType.eMoveOriginal);
		mTargetVarList.setIdentifier("TransposeDepList");
		// This dialog listens to the variables model for OK/Paste. The minimum height is four
		// fixed cell heights plus 2, for example 4 × 18 + 2 = 74 pixels.
		mTargetVarList.getModel().addListDataListener(this);
		// adjust the height of the target variables based on count
		mTargetVarList.setMinimumSize(new Dimension(DialogUtil.getVarListWidth(),
				mTargetVarList.getFixedCellHeight() * 4 + 2));

		TargetVariableList.TargetListType singleItem = TargetVariableList.TargetListType.single_item;
		// single_item limits this list to one variable.
		mNameVarList = new TargetVariableList(singleItem);
		mNameVarList.setDragType(VariableList.VarMoveType.eMoveOriginal);
		mNameVarList.setIdentifier("TransposeNameList");
		mNameVarList.getModel().addListDataListener(this);

		mVariableArrowButton = new ArrowButton(SpssArrowButton.ButtonOrientation.right);
		// Each arrow button pairs the shared source list on the right with its own target list on
		// the left.
		mVariableArrowButton.registerVariableList(mSrcVarList, SpssArrowButton.ButtonOrientation.right);
		mVariableArrowButton.registerVariableList(mTargetVarList, SpssArrowButton.ButtonOrientation.left);

		mNameVariableArrowButton = new ArrowButton(SpssArrowButton.ButtonOrientation.right);
		mNameVariableArrowButton.registerVariableList(mSrcVarList, SpssArrowButton.ButtonOrientation.right);
		mNameVariableArrowButton.registerVariableList(mNameVarList, SpssArrowButton.ButtonOrientation.left);

	}

	/**
	 * sets the focus order
	 * 
	 * @return the components in focus order
	 */
	private Vector<Object> setTabTraversal() {
		// Focus runs from the source list to both arrows, then the variables and names lists. It
		// continues through only the JButtons of the option panel and then every component of the
		// command panel.
		Vector<Object> order = new Vector<Object>();

		order.add(mSrcVarList);
		order.add(mVariableArrowButton);// move button of variable list

		order.add(mNameVariableArrowButton);// move button of name
		order.add(mTargetVarList);
		order.add(mNameVarList);
		for (int index = 0; index < mOptionButtonPanel.getComponentCount(); index++) {
			if (mOptionButtonPanel.getComponent(index) instanceof JButton) {
				order.add(mOptionButtonPanel.getComponent(index));
			}
		}

		for (int index = 0; index < mCmdButtonPanel.getComponentCount(); index++) {
			order.add(mCmdButtonPanel.getComponent(index));
		}

		return order;
	}
}
