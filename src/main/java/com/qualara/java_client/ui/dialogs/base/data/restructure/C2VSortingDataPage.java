/*
 * Asks whether the data should be sorted, through a Yes/No radio pair with Yes selected at the
 * start. init builds both radios and lays out a header, a separated body and a closing separator.
 * It also builds the focus policy that aboutToShowPanel installs on the dialog.
 * isSortDataYesSelected is the page's only result, and moving on needs no input.
 */
package com.qualara.java_client.ui.dialogs.base.data.restructure;

import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.dialogs.common.AbstractWizardPage;
import com.qualara.java_client.ui.dialogs.common.BaseWizardDialog;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;

import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JSeparator;
import javax.swing.JTextArea;

public class C2VSortingDataPage extends AbstractWizardPage
{
	private static final String IDS_REST_C2V_SORTDATA_YES_RADIO = "IDS_REST_C2V_SORTDATA_YES_RADIO";
	private static final String IDS_REST_C2V_SORTDATA_NO_RADIO = "IDS_REST_C2V_SORTDATA_NO_RADIO";

	/**
	 * Both radios join one button group, so at most one is selected, and setDefaults starts with
	 * Yes.
	 */
	private JRadioButton mSortDataYes;
	private JRadioButton mSortDataNo;
	private DialogFocusTraversalPolicy mPolicy;


	public C2VSortingDataPage(BaseWizardDialog parent)
	{
		super("C2VSortingDataPage", parent.getResString("IDS_REST_C2V_SORTDATA_TITLE"), parent, false);
	}

	// accessors
	public boolean isSortDataYesSelected() {return mSortDataYes.isSelected();}

	// implementation of AbstractWizardPage methods
	public void init()
	{
		initVars();
		GridBagConstraints gbc = new GridBagConstraints();
		int anchor = GridBagConstraints.FIRST_LINE_START;
		gbc.weightx = 1;
		gbc.weighty = 0;
		gbc.fill    = GridBagConstraints.BOTH;

		int commonInset = DialogUtil.getComponentGroupGap();
		Insets insets = new Insets(0, commonInset, commonInset, commonInset);

		JPanel header = setupPageHeader();
		DialogUtil.normalizeLabelWidths(header);
		DialogUtil.addUsingGBL(mWizardPage, header, gbc, 0, 0, 1, 1, anchor, insets);

		// The separator and the body sit four group gaps below the header and fill only
		// horizontally, while the header fills both ways.
		insets.top = commonInset * 4;
		gbc.fill    = GridBagConstraints.HORIZONTAL;
		JSeparator seperatorTop = new JSeparator();
		DialogUtil.addUsingGBL(mWizardPage,  seperatorTop, gbc, 0, 1, 1, 1, anchor, insets);
		JPanel body = setupPageBody();
		// Only the body row takes extra height, so the header and separators keep their preferred
		// size.
		gbc.weighty = 1.0;
		DialogUtil.addUsingGBL(mWizardPage, body, gbc, 0, 2, 1, 1, anchor, insets);
		JSeparator seperatorBottom = new JSeparator();
		gbc.weighty = 0.0;
		DialogUtil.addUsingGBL(mWizardPage,  seperatorBottom, gbc, 0, 3, 1, 1, anchor, insets);
		setTabTraversalOrder();
	}

	public String getDialogHelpID()
	{
		return("idh_rdwiz_c2v_step3");
	}

	// implementation of AbstractWizardPage methods
	public String getNextPage()
	{
		return("C2VOptionsPage");
	}

	public boolean isLastPage()
	{
		// Unlike the variable page, this page puts no condition on its input: both this method and
		// hasNextPage return true whatever is selected.
		return true;
	}

	public boolean hasNextPage()
	{
		return true;
	}

	protected void aboutToShowPanel()
	{
		super.aboutToShowPanel();
		mWizardDialog.setFocusTraversalPolicy(mPolicy);
		// Focus is requested directly with requestFocusInWindow, not deferred through invokeLater
		// as on the variable page.
		mPolicy.getDefaultComponent(mWizardDialog).requestFocusInWindow();
	}

	// private functions
	private void initVars()
	{
		SpssButtonGroup buttonGroup = new SpssButtonGroup();
		// Each radio is built from a ToggleButtonAction created with the dialog and the radio's
		// resource id constant.
		ToggleButtonAction action = new ToggleButtonAction(mWizardDialog, IDS_REST_C2V_SORTDATA_YES_RADIO);
		mSortDataYes = new JRadioButton(action);
		buttonGroup.add(mSortDataYes);

		action = new ToggleButtonAction(mWizardDialog, IDS_REST_C2V_SORTDATA_NO_RADIO);
		mSortDataNo = new JRadioButton(action);
		buttonGroup.add(mSortDataNo);

		// Runs after both radios exist, because it selects Yes.
		setDefaults();
	}

	private JPanel setupPageHeader()
	{
		JPanel dlgHeaderPanel = new JPanel(new GridBagLayout());
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.weightx = 1;
		gbc.weighty = 0;
		gbc.fill 	= GridBagConstraints.NONE;
		int anchor = GridBagConstraints.FIRST_LINE_START;
		int commonInset = DialogUtil.getComponentGroupGap();
		int topInset = DialogUtil.getGroupBoxInnerMargin();
		Insets insets = new Insets(topInset, commonInset, 0, commonInset);
		// A bold 18-point title goes in row 0, above a word-wrapped, borderless, transparent,
		// non-focusable text area in row 1. Both rows carry vertical weight because weighty is set
		// to 1 before the title is added.
		JLabel text = new JLabel(mWizardDialog.getResString("IDS_REST_C2V_SORTDATA_HEAD1"));
		JTextArea textArea = new JTextArea(mWizardDialog.getResString("IDS_REST_C2V_SORTDATA_HEAD2"));
		gbc.weightx = 1;
		gbc.weighty = 1;
		gbc.fill 	= GridBagConstraints.BOTH;
		textArea.setLineWrap(true);
		textArea.setWrapStyleWord(true);
		textArea.setBorder(null);
		textArea.setOpaque(false);
		textArea.setFocusable(false);
		text.setFont(text.getFont().deriveFont(Font.BOLD, 18));
		DialogUtil.addUsingGBL(dlgHeaderPanel, text, gbc, 0,0,1,1, anchor, insets);
		gbc.weighty = 1;
		DialogUtil.addUsingGBL(dlgHeaderPanel, textArea, gbc, 0,1,1,1, anchor, insets);
		return dlgHeaderPanel;
	}

	private JPanel setupPageBody()
	{
		JPanel body = new JPanel(new GridBagLayout());
		GridBagConstraints gbc = new GridBagConstraints();
		int horzGroupGap = DialogUtil.getComponentGroupGap();
		Insets insets = new Insets(0, horzGroupGap, horzGroupGap, 0);
		gbc.weightx = 0;
		gbc.weighty = 0;
		gbc.fill 	= GridBagConstraints.NONE;
		int anchor = GridBagConstraints.FIRST_LINE_END;
		// The same sort image is added twice in column 0, once spanning rows 0 and 1 and once in
		// row 2, each anchored to the top trailing corner of its cell.
		ImageIcon icon = new ImageIcon(mWizardDialog.getResImageURL("IDS_RESTDATA_C2V_SORT_IMAGE"));
		DialogUtil.addUsingGBL(body, new JLabel(icon), gbc, 0,0,1,2,anchor, insets);
		gbc.weighty = 1;
		ImageIcon icon1 = new ImageIcon(mWizardDialog.getResImageURL("IDS_RESTDATA_C2V_SORT_IMAGE"));
		DialogUtil.addUsingGBL(body, new JLabel(icon1), gbc, 0,2,1,1,anchor, insets);
		anchor = GridBagConstraints.FIRST_LINE_START;
		gbc.weighty = 0;
		gbc.weightx = 1;
		DialogUtil.addUsingGBL(body, new JLabel(mWizardDialog.getResString("IDS_REST_C2V_SORTDATA_BODY1")), gbc, 1, 0,1,1,anchor, insets);
		anchor = GridBagConstraints.LINE_START;
		// The radios are indented by two group gaps, against one for the body text; with a gap of
		// 5 the radios start 10 in and the text 5.
		insets.left = horzGroupGap * 2;
		DialogUtil.addUsingGBL(body, mSortDataYes, gbc, 1, 1, 1, 1, anchor, insets);
		// Vertical weight on the No row takes up extra height below the options, keeping them near
		// the top.
		gbc.weighty = 1;
		DialogUtil.addUsingGBL(body, mSortDataNo, gbc, 1, 2, 1, 1, anchor, insets);
		return body;
	}

	private void setDefaults()
	{
		mSortDataYes.setSelected(true);
	}

	private void setTabTraversalOrder()
	{
		Vector vTabOrder = new Vector();
		// A second button group holding the same two radios goes into the order as a single entry,
		// so the pair reaches getTabTraversal as one item. The cast requires a
		// RestructureDataWizDlg parent.
		SpssButtonGroup btnGroup = new SpssButtonGroup();
		btnGroup.add(mSortDataYes);
		btnGroup.add(mSortDataNo);
		vTabOrder.add(btnGroup);
		Vector vTabOrder2 = ((RestructureDataWizDlg)mWizardDialog).getTabTraversal(vTabOrder);
		mPolicy = new DialogFocusTraversalPolicy(vTabOrder2, false);
	}
}
