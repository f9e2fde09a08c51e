package com.qualara.java_client.ui.dialogs.base.file.export_to_db.select_cases_to_export;

import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.dialogs.base.file.export_to_db.AbstractExportToDBPage;
import com.qualara.java_client.ui.dialogs.base.file.export_to_db.ExportToDBDlg;
import com.qualara.java_client.ui.dialogs.base.file.export_to_db.utilities.ExportToDBSyntaxUtil;
import com.qualara.java_client.ui.dialogs.base.file.export_to_db.utilities.ExportToDBUtil;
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
import javax.swing.border.TitledBorder;

/**
 * Select Cases to Export page in the Export To Database Dialog
 */
public class SelectCasesToExportPage extends AbstractExportToDBPage {

    /**
     * Focus order for this page, built by setTabTraversal and installed on the dialog each time
     * the page is shown in aboutToShowPanel.
     */
    private DialogFocusTraversalPolicy mPolicy;
    private JLabel mImageLabel;
    private JRadioButton mAllCasesRadio, mFilteredCasesRadio;
    private SpssButtonGroup mRadioButtonGroup;
 
    /**
     * SelectCasesToExportPage
     * Constructor
     *
     */
    public SelectCasesToExportPage(BaseWizardDialog wizardDialog) {
        // The page registers under the name "SelectCasesToExportPage". That string must match what
        // other pages return from getNextPage to reach this one.
        super("SelectCasesToExportPage", wizardDialog, true); 
    }
    
    @Override
    /**
     * @return String - Name of Help ID for this page
     */
    public String getDialogHelpID() {
        return "idh_idd_exdb_page_select_cases";
    }
    
    @Override
    /**
     * getNextPage
     * This method returns the name of the next page
     * @return String - Name of Next Page
     */
    public String getNextPage() { 
        // The next page depends on the export option chosen on an earlier page. The option is read
        // from ExportToDBUtil at call time, so going Back and changing it re-routes the wizard.
        com.qualara.java_client.ui.dialogs.base.file.export_to_db.utilities.ExportToDBUtil.ExportToDBOptions eExportOption = 
            com.qualara.java_client.ui.dialogs.base.file.export_to_db.utilities.ExportToDBUtil.getExToDBSelectedOption();
        // Replacing values or adding fields both write into rows that already exist, so the user
        // must first say how cases match records.
        if ( eExportOption == com.qualara.java_client.ui.dialogs.base.file.export_to_db.utilities.ExportToDBUtil.ExportToDBOptions.eReplaceValExisitngFields || 
                eExportOption == com.qualara.java_client.ui.dialogs.base.file.export_to_db.utilities.ExportToDBUtil.ExportToDBOptions.eAddFieldsToExistingTable ) {
            return "MatchCasesToRecordsPage";
        } else if ( eExportOption == com.qualara.java_client.ui.dialogs.base.file.export_to_db.utilities.ExportToDBUtil.ExportToDBOptions.eAppendNewRecordToExistingTable ) {
            // Appending rows to an existing table skips matching and goes straight to choosing
            // which variables to store.
            return "StoreVarsInNewRecordsPage";
        } else if ( eExportOption == com.qualara.java_client.ui.dialogs.base.file.export_to_db.utilities.ExportToDBUtil.ExportToDBOptions.eDropAndCreateNewTable || 
                eExportOption == com.qualara.java_client.ui.dialogs.base.file.export_to_db.utilities.ExportToDBUtil.ExportToDBOptions.eCreateNewTable ) {
        	// Dropping and recreating a table, or creating a new one, both lead to the new-table
        	// page.
        	return "StoreVarsInNewTablePage";
        } 
        // Any other option, or none at all, gives no next page name even though hasNextPage still
        // reports true.
        return null;
    }
    
    @Override
    /**
     * hasNextPage
     * This method indicates if the Next Page is enabled
     *
     * @return true if next page is enabled
     */
    public boolean hasNextPage() {
        return true;
    }
    
    @Override
    /**
     * isLastPage
     * Checks to see if this is the last page.
     */
    public boolean isLastPage() {
        return false;
    }
    
    @Override
    /**
     * validate
     * This method will validate the UI elements on the dialog
     * 
     * @return boolean if UI controls are validated
     */
    public boolean validate() {
        // The syntax is written before the summary text. Both read the same radio state, so they
        // always agree on all versus filtered cases.
        generateSyntax();

        // The summary string is stored in ExportToDBUtil so a later page can show it. It is
        // refreshed on every validate, so a changed choice replaces the old text.
        if (mAllCasesRadio.isSelected()) {
            ExportToDBUtil.setCasesToExportString(mWizardDialog.getResString("IDS_ALL_CASES_TO_EXPORT_LABEL"));
        } else {
            ExportToDBUtil.setCasesToExportString(mWizardDialog.getResString("IDS_FILTERED_CASES_TO_EXPORT_LABEL"));
        }
        return true;
    }

    @Override
    /**
     * aboutToHidePanel
     * This method is called when the panel is going to be hidden
     */
    protected void aboutToHidePanel() {
        // Records that this page was the last one shown. The next page can then tell which page
        // the user came from.
        ExportToDBUtil.setExToDBWizardPreviousPage(ExportToDBUtil.ExToDBWizardPreviousPage.eSelectCasesToExportPage);
    }
    
    @Override
    /**
     * aboutToShowPanel
     * This method is called when the panel is about to be shown
     */
    protected void aboutToShowPanel() {
        // Clear the reset flag if the user is coming back from MatchCasesToRecordsPage
        if (ExportToDBUtil.getExToDBWizardPreviousPage() == ExportToDBUtil.ExToDBWizardPreviousPage.eMatchCasesToRecordsPage) {
            // The reset flag is cleared only when returning from MatchCasesToRecordsPage. Arriving
            // from any other page leaves it as it is.
            ExportToDBUtil.setReset(false);
        }
        
        // update the header image that changes depending on the user's previous selections
        setHeaderImage();
            
        // The focus policy is installed on the shared wizard dialog each time, because every page
        // replaces it with its own.
        mWizardDialog.setFocusTraversalPolicy(mPolicy);
            
        // Needs to enable the Finish button if it was enabled before
        mWizardDialog.enableFinish(ExportToDBUtil.isFinishEnabled());
        
        // Focus goes to whichever radio is selected. This keeps the keyboard cursor on the current
        // choice after moving Back or Next.
        if (mAllCasesRadio.isSelected()) {
            mAllCasesRadio.requestFocusInWindow();
        } else {
            mFilteredCasesRadio.requestFocusInWindow();
        }
    }

    @Override
    /**
     * initVars
     * Initialize member variables in this method.
     */
    protected void initVars() {
        // The image label starts with an empty icon. setHeaderImage fills it in on each show,
        // after earlier pages have set the options that choose the image.
        mImageLabel = new JLabel("");
        mImageLabel.setIcon(new ImageIcon());

        mRadioButtonGroup = new SpssButtonGroup();
        mAllCasesRadio = new JRadioButton(new ToggleButtonAction(mWizardDialog, "IDS_EX2DB_SELECT_CASES_ALL_CASES_RADIO"));
        mFilteredCasesRadio = new JRadioButton(new ToggleButtonAction(mWizardDialog, 
                "IDS_EX2DB_SELECT_CASES_FILTERED_CASES_RADIO"));

        mRadioButtonGroup.add(mAllCasesRadio);
        mRadioButtonGroup.add(mFilteredCasesRadio);

        // All cases is the default. The button group keeps exactly one of the two radios selected,
        // so validate and generateSyntax never see neither selected.
        mAllCasesRadio.setSelected(true);
    }

    @Override
    /**
     * isLowerHorizontalBarPresent
     *
     * @return boolean - true if the horizontal bar is present at the 
     * bottom of the page.
     */
    protected boolean isLowerHorizontalBarPresent() {
        return false;
    }
    
    @Override
    /**
     * isTopHorizontalBarPresent
     *
     * @return boolean - true if the horizontal bar is present at the 
     * top of the page.
     */
    protected boolean isTopHorizontalBarPresent() {
        return false;
    }

    @Override
    /**
     * setTabTraversalOrder
     * This method sets the tab traversal order for the page
     */
    protected void setTabTraversalOrder() {
        Vector components = new Vector();
        // The whole button group takes a single tab stop. Arrow keys are left to move between the
        // two radios.
        components.add(mRadioButtonGroup);

        // Retrieve the control traversal order from the parent dialog.
        Vector parentTraversal = ((ExportToDBDlg)mWizardDialog).getTabTraversal(components);
        mPolicy = new DialogFocusTraversalPolicy(parentTraversal, false);
    }

    @Override
    /**
     * setupPageBody
     * This method sets up the page body.
     *
     * @return JPanel - this is the page body
    */
    protected JPanel setupPageBody() {
        // Create a panel with GridBagLayout
        JPanel bodyPanel = new JPanel(new GridBagLayout());
        
        // set the border
        bodyPanel.setBorder(new TitledBorder(mWizardDialog.getResString("IDS_EX2DB_SELECT_CASES_TO_EXPORT_TITLE_BORDER")));
        
        // instantiate a GridBagConstraints, which will be used
        // to specify how each component in the panel is arranged
        GridBagConstraints aConstraint = new GridBagConstraints();
        // Rows 0 to 3 alternate radio and picture: All cases radio (row 0), its image (row 1),
        // Filtered radio (row 2), its image (row 3). The rows are added out of order, so the gridy
        // values, not the call order, decide the layout.
        int anchor = GridBagConstraints.FIRST_LINE_START;

        // Set the initial weight values for the GridBagLayout
        aConstraint.weightx = 1.0;
        // weighty stays 0 until the last row, so any extra height is taken below the final image.
        aConstraint.weighty = 0.0;
        aConstraint.fill = GridBagConstraints.NONE;
        
        // GridBagConstraints Insets
        int gap = DialogUtil.getComponentGroupGap();
        Insets tempInsets = DialogUtil.getStandardControlInsets();
        // Radios have no top inset. The images use the group gap on both sides, which sets each
        // picture apart from its radio.
        Insets localInsets = new Insets(0, tempInsets.left, gap, tempInsets.right);

        // Add mAllCasesRadio
        DialogUtil.addUsingGBL(bodyPanel, mAllCasesRadio, aConstraint, 0, 0, 2, 1, anchor, localInsets);
        
        // Add mFilteredCasesRadio
        DialogUtil.addUsingGBL(bodyPanel, mFilteredCasesRadio, aConstraint, 0, 2, 2, 1, anchor, localInsets);

        // create the image label
        ImageIcon topIcon = new ImageIcon(mWizardDialog.getResImageURL("IDS_EX2DB_SELECT_CASES_ALL_CASES_IMG"));
        JLabel topTextLabel = new JLabel("");
        topTextLabel.setIcon(topIcon);
        
        // get the top image label insets
        localInsets = new Insets(gap, tempInsets.left, gap, tempInsets.right);
        
        // Add topTextLabel
        DialogUtil.addUsingGBL(bodyPanel, topTextLabel, aConstraint, 0, 1, 2, 1, anchor, localInsets);
        
        // Make the next component grow vertically
        aConstraint.weighty = 1.0;

        // create the image label
        ImageIcon bottomIcon = new ImageIcon(mWizardDialog.getResImageURL("IDS_EX2DB_SELECT_CASES_FILTERED_CASES_IMG"));
        JLabel bottomTextLabel = new JLabel("");
        bottomTextLabel.setIcon(bottomIcon);
        
        // Add bottomTextLabel
        DialogUtil.addUsingGBL(bodyPanel, bottomTextLabel, aConstraint, 0, 3, 2, 1, anchor, localInsets);

        return bodyPanel;
    }

    @Override
    /**
     * setupPageHeader
     * This method set up the page  header.
     *
     * @return JPanel - this is the  header
     */
    protected JPanel setupPageHeader() {
        // Create Page Header Panel.
        JPanel pageHeader = new JPanel(new GridBagLayout());
        
        // instantiate a GridBagConstraints, which will be used
        // to specify how each component in the panel is arranged
        GridBagConstraints aConstraint = new GridBagConstraints();
        int anchor = GridBagConstraints.FIRST_LINE_START;

        // Set the initial weight values for the GridBagLayout
        aConstraint.weightx = 0.0;
        aConstraint.weighty = 0.0;
        aConstraint.fill = GridBagConstraints.NONE;
        
        // GridBagConstraints Insets
        int gap = DialogUtil.getComponentGroupGap();
        Insets tempInsets = DialogUtil.getStandardControlInsets();
        Insets localInsets = new Insets(0, tempInsets.left, gap, tempInsets.right);

        // Create the heading label
        JLabel topTextLabel = DialogUtil.createLabel(mWizardDialog, "IDS_EX2DB_SELECT_CASES_TO_EXPORT_HEADING");
        // The heading font is enlarged to bold 20 points, keeping the label's font family.
        topTextLabel.setFont(topTextLabel.getFont().deriveFont(Font.BOLD, 20));
            
        // Add topTextLabel
        DialogUtil.addUsingGBL(pageHeader, topTextLabel, aConstraint, 0, 0, 2, 1, anchor, localInsets);

        // Make the next component grow horizontally
        aConstraint.weightx = 1.0;
        
        // Add the header image label
        DialogUtil.addUsingGBL(pageHeader, mImageLabel, aConstraint, 0, 0, 2, 2, GridBagConstraints.FIRST_LINE_END, localInsets);

        // set the constraints back for the next component
        aConstraint.weightx = 0.0;
        // weighty 1 on the note row makes it absorb extra header height, which keeps the heading
        // pinned at the top.
        aConstraint.weighty = 1.0;

        // Get the note text label
        JLabel bottomTextLabel = new JLabel(mWizardDialog.getResString("IDS_EX2DB_SELECT_CASES_TO_EXPORT_NOTE"));
        
        // Add bottomTextLabel
        DialogUtil.addUsingGBL(pageHeader, bottomTextLabel, aConstraint, 0, 1, 2, 1, anchor, localInsets);
        
        return pageHeader;
    }

    /**
     * setHeaderImage
     * This method sets the image in place at the top region of the page,
     * which changes based on the user's selection from the previous pages.
     */
    private void setHeaderImage() {
        ImageIcon headerIcon = ExportToDBUtil.getHeaderImage(mWizardDialog);
        mImageLabel.setIcon(headerIcon);
    }

    /**
     * generateSyntax
     * This method will generate the syntax for this Page
    */
    private void generateSyntax() {
        if (mAllCasesRadio.isSelected()) {
            // RETAIN keeps every case. DELETE, for filtered cases, is the value handed to the
            // syntax builder when the filter should drop cases from the export.
            ExportToDBSyntaxUtil.setSelectCasesSyntax("RETAIN");
        } else {
            ExportToDBSyntaxUtil.setSelectCasesSyntax("DELETE");
        }
    }
}
