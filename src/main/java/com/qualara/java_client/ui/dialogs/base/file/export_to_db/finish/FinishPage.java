/*
 * Builds the last page of the export-to-database wizard. It shows a read-only summary of the
 * user's choices and, when syntax is allowed, a choice between exporting now and pasting syntax.
 * initVars creates the labels and radio buttons that setupPageHeader and setupPageBody later lay
 * out, so it must run before them. Each time the page is shown, aboutToShowPanel refills the
 * summary labels from ExportToDBUtil and installs the focus policy built by setTabTraversalOrder.
 * Other code reads the final choice through isExportRadioButtonSelected and
 * isPasteRadioButtonSelected.
 */
package com.qualara.java_client.ui.dialogs.base.file.export_to_db.finish;

import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.dialogs.base.file.export_to_db.AbstractExportToDBPage;
import com.qualara.java_client.ui.dialogs.base.file.export_to_db.ExportToDBDlg;
import com.qualara.java_client.ui.dialogs.base.file.export_to_db.utilities.ExportToDBSyntaxUtil;
import com.qualara.java_client.ui.dialogs.base.file.export_to_db.utilities.ExportToDBUtil;
import com.qualara.java_client.ui.dialogs.common.BaseWizardDialog;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.shared.core_tools.system.OSInfo;

import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.border.Border;

public class FinishPage extends AbstractExportToDBPage {

	private SpssButtonGroup	                    mRadioButtonGroup;
	/**
	 * Stays null when VersionInfo.allowSyntax() is false, so every use of this field and
	 * mPasteSyntaxRadio checks for null first.
	 */
	private JRadioButton	                    mExportDataRadio;
	private JRadioButton	                    mPasteSyntaxRadio;
	private JLabel			                    mImageLabel;
	private JLabel			                    mDataSetLabel;
	private JLabel			                    mTableLabel;
	private JLabel			                    mCasesToExportLabel;
	private JLabel			                    mActionLabel;
	private JLabel			                    mUserMissingValuesLabel;
	/**
	 * Built in setTabTraversalOrder and installed on the dialog each time the page is shown.
	 */
	private DialogFocusTraversalPolicy          mPolicy;

	public FinishPage(final BaseWizardDialog wizardDialog) {
		super("FinishPage", wizardDialog, true);
	}

	//Get the next page in the wizard
	public String getNextPage() {
		// There is no page after this one, which matches hasNextPage returning false and
		// isLastPage returning true.
		return null;
	}

	public boolean hasNextPage() {
		return false;
	}

	//Need to set this to load up valid dialog help
	public String getDialogHelpID() {
		return "idh_idd_exdb_page_finish";
	}

	protected boolean isTopHorizontalBarPresent() {
		return false;
	}

	protected void aboutToHidePanel() {
		// On leaving, Next becomes the default button again, and ExportToDBUtil records that the
		// wizard left from the finish page.
		mWizardDialog.setDefaultButton(BaseWizardDialog.WizardButton.eNext);
		ExportToDBUtil.setExToDBWizardPreviousPage(ExportToDBUtil.ExToDBWizardPreviousPage.eFinish);
	}

	protected void aboutToShowPanel() {

		// The default button is cleared first and then set to Finish, so Enter triggers Finish on
		// this page.
		mWizardDialog.setDefaultButton(null);
		mWizardDialog.setDefaultButton(BaseWizardDialog.WizardButton.eFinish);

		// setActionLabel hands its text to ExportToDBUtil.setActionString, so it has to run before
		// the action label below reads getActionString.
		setHeaderImage();
		setActionLabel();

		String		fullTableName = ExportToDBUtil.getNewTableName();
		// A null lookup means the table is not in the owner map, and the generic valid table name
		// is shown. Only a non-null Boolean reaches the unboxing in the next condition.
		if (ExportToDBUtil.getTableOwnerMap().get(fullTableName) != null) {
			if (fullTableName.length() > 0
			    && ExportToDBUtil.getTableOwnerMap().get(fullTableName)) {

				// The name is split at its first dot into owner and table, and only the table part
				// is cleaned. For example, "sales.orders" gives owner "sales" and table "orders",
				// and the label shows owner + "." + the cleaned table name.
				int		index = fullTableName.indexOf(".");
				String  owner = fullTableName.substring(0, index);
				String  tableName = fullTableName.substring(index + 1);
				tableName = ExportToDBSyntaxUtil.getValidColName(tableName);

				mTableLabel.setText(owner + "." + tableName);
			} else {
				mTableLabel.setText(ExportToDBSyntaxUtil.getValidTableName());
			}
		} else {
			mTableLabel.setText(ExportToDBSyntaxUtil.getValidTableName());
		}

		mDataSetLabel.setText(ExportToDBUtil.getDataSetName());

		// A null or empty string means no case filter, so the localized "all cases" text is shown
		// instead.
		String		caseToExport = ExportToDBUtil.getCasesToExportString();
		if (caseToExport != null
		    && caseToExport.length() > 0) {
			mCasesToExportLabel.setText(caseToExport);
		} else {
			mCasesToExportLabel.setText(mWizardDialog.getResString("IDS_ALL_CASES_TO_EXPORT_LABEL"));
		}

		mActionLabel.setText(ExportToDBUtil.getActionString());

		mUserMissingValuesLabel.setText(ExportToDBUtil.getUserMissingValuesString());

		// Set the list of controls in tab traversal order
		mWizardDialog.setFocusTraversalPolicy(mPolicy);

		// set focus to appropriate control; the radio buttons exist only when syntax is allowed
		if (mExportDataRadio != null && mExportDataRadio.isSelected()) {
			// Export is focused when it is selected. Otherwise focus goes to Paste, and when
			// syntax is disabled neither button exists and focus is left alone.
			mExportDataRadio.requestFocusInWindow();
		} else if (mPasteSyntaxRadio != null) {
			mPasteSyntaxRadio.requestFocusInWindow();
		}

	}

	protected void initVars() {

		mImageLabel = new JLabel("");
		// The icon starts empty and is replaced by setHeaderImage each time the page is shown.
		mImageLabel.setIcon(new ImageIcon());

		mRadioButtonGroup = new SpssButtonGroup();

		if (VersionInfo.allowSyntax()) {
			mExportDataRadio =
				new JRadioButton(new ToggleButtonAction(mWizardDialog, "IDS_EX2DB_FINISH_PAGE_EXPORT_DATA_RADIO"));
			mPasteSyntaxRadio =
				new JRadioButton(new ToggleButtonAction(mWizardDialog, "IDS_EX2DB_FINISH_PAGE_PASTE_SYNTAX_RADIO"));

			mRadioButtonGroup.add(mExportDataRadio);
			mRadioButtonGroup.add(mPasteSyntaxRadio);

			// Export starts selected, so by default the wizard exports rather than pastes syntax.
			mExportDataRadio.setSelected(true);
		}

		mDataSetLabel = new JLabel("");
		mTableLabel = new JLabel("");
		mCasesToExportLabel = new JLabel("");
		mActionLabel = new JLabel("");
		mUserMissingValuesLabel = new JLabel("");
	}

	protected JPanel setupPageHeader() {
		JPanel 		headerPanel = new JPanel(new GridBagLayout());
		GridBagConstraints 	gbc = new GridBagConstraints();
		int			anchor;
		Insets		insets;
		String      heading;

		gbc.weightx = 1.0;
		gbc.weighty = 0.0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		anchor = GridBagConstraints.FIRST_LINE_START;
		int rowGap = DialogUtil.getComponentGroupGap();
		int leftGap = DialogUtil.getStandardControlInsets().left;
		int rightGap = DialogUtil.getStandardControlInsets().right;
		insets = new Insets(rowGap, leftGap, rowGap, rightGap);

		// header label
		heading = "IDS_EX2DB_FINISH_PAGE_HEADING";
		// The Mac build uses its own heading text resource.
		if ( OSInfo.getOSType() == OSInfo.OSType.MAC ) {
			heading = "IDS_EX2DB_FINISH_PAGE_HEADING_MAC";
		}
		JLabel headerLabel = DialogUtil.createLabel(mWizardDialog, heading);
		Font headingFont = headerLabel.getFont();
		// The heading keeps the label's font family but is bold at 20 points.
		headingFont = headingFont.deriveFont(Font.BOLD, 20);
		headerLabel.setFont(headingFont);

		DialogUtil.addUsingGBL(headerPanel, headerLabel, gbc, 0, 0, 1, 1, anchor, insets);

		gbc.weightx = 0.0;
		gbc.fill = GridBagConstraints.NONE;
		anchor = GridBagConstraints.FIRST_LINE_END;
		// The image sits in column 1 and spans two columns and two rows, so it stays beside both
		// the heading and the note.
		DialogUtil.addUsingGBL(headerPanel, mImageLabel, gbc, 1, 0, 2, 2, anchor, insets);

		gbc.weightx = 1.0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		anchor = GridBagConstraints.FIRST_LINE_START;
		String noteStr = mWizardDialog.getResString("IDS_EX2DB_FINISH_PAGE_NOTE");
		JLabel noteLabel = new JLabel(noteStr);
		// The note starts in row 1 and spans two columns, under the heading.
		DialogUtil.addUsingGBL(headerPanel, noteLabel, gbc, 0, 1, 2, 1, anchor, insets);

		mWizardDialog.pack();
		return headerPanel;
	}

	protected JPanel setupPageBody() {

		JPanel		bodyPanel = new JPanel(new GridBagLayout());
		GridBagConstraints 	gbc = new GridBagConstraints();

		int			anchor;
		Insets		insets;

		gbc.weightx = 1.0;
		gbc.weighty = 0.0;
		gbc.fill = GridBagConstraints.NONE;
		anchor = GridBagConstraints.FIRST_LINE_START;
		int rowGap = DialogUtil.getComponentGroupGap();
		Insets generalInsets = DialogUtil.getStandardControlInsets();
		insets = new Insets(rowGap, generalInsets.left, rowGap, generalInsets.right);

		ArrayList<JLabel> labels = new ArrayList<JLabel>();
		//Setup panel for summary info
		JPanel summaryPanel = new JPanel(new GridBagLayout());
		Border titledBorder = BorderFactory.createTitledBorder(mWizardDialog.getResString("IDS_EX2DB_FINISH_PAGE_SUMMARY_TITLE_BORDER"));
		summaryPanel.setBorder(titledBorder);

		// Top to bottom.
		JLabel label = new JLabel(mWizardDialog.getResString("IDS_EX2DB_FINISH_PAGE_DATASET_LABEL"));
		labels.add(label);
		DialogUtil.addUsingGBL(summaryPanel, label, gbc, 0, 0, 1, 1, anchor, insets);

		label = new JLabel(mWizardDialog.getResString("IDS_EX2DB_FINISH_PAGE_TABLE_LABEL"));
		labels.add(label);
		DialogUtil.addUsingGBL(summaryPanel, label, gbc, 0, 1, 1, 1, anchor, insets);

		label = new JLabel(mWizardDialog.getResString("IDS_EX2DB_FINISH_PAGE_CASES_TO_EXPORT_LABEL"));
		labels.add(label);
		DialogUtil.addUsingGBL(summaryPanel, label, gbc, 0, 2, 1, 1, anchor, insets);

		label = new JLabel(mWizardDialog.getResString("IDS_EX2DB_FINISH_PAGE_ACTION_LABEL"));
		labels.add(label);
		// The action caption spans three columns, while the other captions span one.
		DialogUtil.addUsingGBL(summaryPanel, label, gbc, 0, 3, 3, 1, anchor, insets);

		// Giving the last row a vertical weight pushes extra height below it, so the rows above
		// stay packed at the top.
		gbc.weighty = 1.0;
		label = new JLabel(mWizardDialog.getResString("IDS_EX2DB_FINISH_PAGE_USER_MISSING_VALUES_LABEL"));
		labels.add(label);
		DialogUtil.addUsingGBL(summaryPanel, label, gbc, 0, 4, 1, 1, anchor, insets);
		anchor = GridBagConstraints.FIRST_LINE_START;

		// The value labels are added to the same column 0 cells as the captions. Their left inset
		// equals the widest caption width plus padding, so they start just to the right of the
		// captions. For example, a widest caption of 80 px gives a 90 px inset.
		int longestLabelWidth = getMaxLabelWidth(labels);
		insets = new Insets(rowGap, longestLabelWidth, rowGap, generalInsets.right);

		gbc.weighty = 0.0;
		DialogUtil.addUsingGBL(summaryPanel, mDataSetLabel, gbc, 0, 0, 2, 1, anchor, insets);
		DialogUtil.addUsingGBL(summaryPanel, mTableLabel, gbc, 0, 1, 2, 1, anchor, insets);
		DialogUtil.addUsingGBL(summaryPanel, mCasesToExportLabel, gbc, 0, 2, 2, 1, anchor, insets);
		DialogUtil.addUsingGBL(summaryPanel, mActionLabel, gbc, 0, 3, 2, 1, anchor, insets);

		gbc.weighty = 1.0;
		DialogUtil.addUsingGBL(summaryPanel, mUserMissingValuesLabel, gbc, 0, 4, 2, 1, anchor, insets);
		anchor = GridBagConstraints.FIRST_LINE_START;

		gbc.fill = GridBagConstraints.HORIZONTAL;
		insets = new Insets(generalInsets.top, generalInsets.left, 0, generalInsets.right);

		//Setup panel for what to do
		JPanel doPanel = new JPanel(new GridBagLayout());
		// With syntax disabled, doPanel is still added below but stays empty and has no border.
		if (VersionInfo.allowSyntax()) {
				titledBorder =
					BorderFactory.createTitledBorder(mWizardDialog.getResString("IDS_EX2DB_FINISH_PAGE_WHAT_TO_DO_TITLE_BORDER"));
				doPanel.setBorder(titledBorder);
				gbc.weighty = 0.0;
				DialogUtil.addUsingGBL(doPanel, mExportDataRadio, gbc, 0, 0, 3, 1, anchor, insets);
				gbc.weighty = 1.0;
				insets = new Insets(generalInsets.top, generalInsets.left, rowGap, generalInsets.right);
				// The Paste radio gets the row gap at its bottom and takes the panel's spare
				// height.
				DialogUtil.addUsingGBL(doPanel, mPasteSyntaxRadio, gbc, 0, 1, 3, 1, anchor, insets);
		}

		gbc.fill = GridBagConstraints.BOTH;
		//Add summary panel
		gbc.weighty = 0.80;
		anchor = GridBagConstraints.FIRST_LINE_START;
		insets =
			new Insets(rowGap, generalInsets.left, rowGap, generalInsets.right);
		DialogUtil.addUsingGBL(bodyPanel, summaryPanel, gbc, 0, 0, 4, 1, anchor, insets);

		//Add what to do panel
		gbc.weighty = 0.3;
		anchor = GridBagConstraints.FIRST_LINE_START;
		insets = new Insets(0, generalInsets.left, 0, generalInsets.right);
		DialogUtil.addUsingGBL(bodyPanel, doPanel, gbc, 0, 1, 4, 1, anchor, insets);


		return bodyPanel;
	}

	protected void setTabTraversalOrder() {
		// Define traverse order; the radio button group is passed on to the dialog's tab traversal list
		Vector vComp = new Vector();
		vComp.add(mRadioButtonGroup);
		// This cast assumes the wizard dialog is an ExportToDBDlg; any other dialog type would
		// throw ClassCastException here. The button group is passed whole, and the dialog builds
		// the full traversal list from it.
		Vector traverseOrder = ((ExportToDBDlg)mWizardDialog).getTabTraversal(vComp);
		mPolicy = new DialogFocusTraversalPolicy(traverseOrder, false);
	}

	public boolean isExportRadioButtonSelected() {
		// Without the radio buttons only export is possible, so this returns true.
		// isPasteRadioButtonSelected likewise returns false in that case.
		return (mExportDataRadio != null) ? mExportDataRadio.isSelected() : true;
	}

	public boolean isLastPage() {
		return true;
	}

	public boolean isPasteRadioButtonSelected() {
		return (mPasteSyntaxRadio != null) ? mPasteSyntaxRadio.isSelected() : false;
	}

	private int getMaxLabelWidth(ArrayList<JLabel> labels) {
		int maxWidth = 0;
		int currentLabelWidth;
		for (int i = 0; i < labels.size(); i++) {
			// Width is measured from the label's text in its own font, so it follows localized
			// caption lengths.
			currentLabelWidth = labels.get(i).getFontMetrics(labels.get(i).getFont()).stringWidth(labels.get(i).getText());
			if (currentLabelWidth > maxWidth) {
				maxWidth = currentLabelWidth;
			}
		}
		//pad max label length to add some space between the widest label and the text beside  the label
		maxWidth += 10;
		return maxWidth;
	}

	private void setActionLabel() {
		String		action = "";
		// Each export option maps to its own action text, and every branch stores the result
		// through setActionString. The first two patterns take the count as argument {0}. For
		// example, a count of 12 is passed as "12", so it is inserted without locale grouping. Any
		// option not listed here, such as a new-table export, falls through to the last text.
		if (ExportToDBUtil.getExToDBSelectedOption() == ExportToDBUtil.ExportToDBOptions.eReplaceValExisitngFields) {
			action = MessageFormat.format(mWizardDialog.getResString("IDS_FINISH_ACTION_1"), String.valueOf(ExportToDBUtil.getCount()));
			ExportToDBUtil.setActionString(action);
		} else if (ExportToDBUtil.getExToDBSelectedOption() == ExportToDBUtil.ExportToDBOptions.eAddFieldsToExistingTable) {
			action = MessageFormat.format(mWizardDialog.getResString("IDS_FINISH_ACTION_2"), String.valueOf(ExportToDBUtil.getCount()));
			ExportToDBUtil.setActionString(action);
		} else if (ExportToDBUtil.getExToDBSelectedOption() == ExportToDBUtil.ExportToDBOptions.eAppendNewRecordToExistingTable) {
			action = mWizardDialog.getResString("IDS_FINISH_ACTION_3");
			ExportToDBUtil.setActionString(action);
		} else if (ExportToDBUtil.getExToDBSelectedOption() == ExportToDBUtil.ExportToDBOptions.eDropAndCreateNewTable) {
			action = mWizardDialog.getResString("IDS_FINISH_ACTION_4");
			ExportToDBUtil.setActionString(action);
		} else {
			action = mWizardDialog.getResString("IDS_FINISH_ACTION_5");
			ExportToDBUtil.setActionString(action);
		}
	}
	private void setHeaderImage() {
		// The header icon is fetched from ExportToDBUtil each time the page is shown, not cached
		// once in initVars.
		ImageIcon img = ExportToDBUtil.getHeaderImage(mWizardDialog);
		mImageLabel.setIcon(img);
	}
}
