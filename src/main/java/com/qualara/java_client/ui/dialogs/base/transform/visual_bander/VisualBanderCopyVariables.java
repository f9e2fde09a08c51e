/*
 * Sub-dialog showing an info icon, a description and a list of variables; its continue action
 * hands the chosen variables and a copy-type flag to the parent VisualBanderDlg through
 * updateCutPoints. The list model given by the caller is installed when state is loaded.
 */
package com.qualara.java_client.ui.dialogs.base.transform.visual_bander;

import com.qualara.java_client.ui.controls.SerializableList;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.BaseSubDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.res.CommonDlgResBundle;
import com.qualara.java_client.ui.resources.ResUtil;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.net.URL;
import java.util.ResourceBundle;

import javax.swing.DefaultListModel;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

public class VisualBanderCopyVariables extends BaseSubDialog {
	private JTextArea mDescArea;
	private DefaultListModel mListModel;
	private boolean mCopyType;
	private SerializableList mVarList;



	public VisualBanderCopyVariables(BaseProcedureDialog parent, String vbTitle, String msgDesc,
			DefaultListModel listModel, boolean copyType) {
		super(parent, vbTitle, true);
		// mDescArea is created in setUpViewPanel during init, so this needs init to have run
		// inside the superclass constructor; having no initializer, the field keeps that value
		// once this body starts.
		mDescArea.setText(msgDesc);

		mListModel = listModel;
		mCopyType = copyType;
	}



	/* OVERRIDES */

	@Override
	public boolean continuePressed() {

		((VisualBanderDlg) mParentDlg).updateCutPoints(mVarList.getSelectedValues(), mCopyType);
		// mParentDlg must be a VisualBanderDlg or the cast fails; the selected values and
		// mCopyType go to updateCutPoints, and true is returned in every case.
		return true;
	}



	@Override
	public String getDialogHelpID() {
		return "idh_bander_apply";
	}



	@Override
	protected void loadState(DialogDataModel dlgViewerStateObj) {

		super.loadState(dlgViewerStateObj);
		// The caller's model is installed after the base state has loaded.
		mVarList.setModel(mListModel);

	}



	@Override
	protected void init() {

		super.init();
		JPanel dialogPanel = getViewPanel();
		JPanel viewPanel = setUpViewPanel();

		GridBagConstraints gridBagCst = new GridBagConstraints();
		// The view panel fills the dialog and grows both ways, with the standard group gap beneath
		// it.
		Insets insets = new Insets(0, 0, DialogUtil.getComponentGroupGap(), 0);

		gridBagCst.weightx = 1;
		gridBagCst.weighty = 1;

		gridBagCst.fill = GridBagConstraints.BOTH;

		DialogUtil.addUsingGBL(dialogPanel, viewPanel, gridBagCst, 0, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, insets);
		pack();

		// The continue action takes its name from the IDS_COPY resource key.
		renameContinueAction("IDS_COPY");
	}



	private JPanel setUpViewPanel() {

		JPanel viewPanel = new JPanel();
		viewPanel.setLayout(new GridBagLayout());

		ResourceBundle resBundle = ResUtil.getBundle(CommonDlgResBundle.getDefaultResourceBundleName(), ResUtil
				.getLocale());
		// The icon's file name comes from the common bundle and is resolved inside the common
		// image folder.
		URL imageURL = ResUtil.getImageResourceFullPath(CommonDlgResBundle.getImageFolder()
				+ ResUtil.getString(resBundle, "IDS_INFO_DOT_IMAGE")); //$NON-NLS-1$

		JLabel imageLabel = new JLabel();
		imageLabel.setIcon(new ImageIcon(imageURL));

		JLabel varList = DialogUtil.createLabel(this, "IDS_VB_COPY_VARIABLE");

		// The description is transparent, not focusable and wraps at words over two rows, in the
		// label's font.
		mDescArea = new JTextArea();
		mDescArea.setRows(2);
		mDescArea.setFont(varList.getFont());
		mDescArea.setOpaque(false);
		mDescArea.setLineWrap(true);
		mDescArea.setWrapStyleWord(true);
		mDescArea.setFocusable(false);

		mVarList = new SerializableList("Serializable");
		JScrollPane listPane = new JScrollPane(mVarList);

		// Column 0 holds only the fixed-size icon; column 1 stacks the description, the list label
		// and the list, and only the list takes extra height.
		GridBagConstraints gridBagCst = new GridBagConstraints();
		gridBagCst.weightx = 0;
		gridBagCst.weighty = 0;
		gridBagCst.fill = GridBagConstraints.NONE;

		DialogUtil.addUsingGBL(viewPanel, imageLabel, gridBagCst, 0, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, null);

		gridBagCst.weightx = 1;
		gridBagCst.weighty = 0;
		gridBagCst.fill = GridBagConstraints.HORIZONTAL;

		DialogUtil.addUsingGBL(viewPanel, mDescArea, gridBagCst, 1, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, null);

		gridBagCst.weighty = 0;
		DialogUtil.addUsingGBL(viewPanel, varList, gridBagCst, 1, 1, 1, 1, GridBagConstraints.FIRST_LINE_START, null);

		gridBagCst.weighty = 1;
		gridBagCst.fill = GridBagConstraints.BOTH;

		DialogUtil.addUsingGBL(viewPanel, listPane, gridBagCst, 1, 2, 1, 1, GridBagConstraints.FIRST_LINE_START, null);

		return viewPanel;
	}
}
