/*
 * First page of the date and time wizard: it offers three radio choices (add or subtract,
 * calculate a number, subtract two durations) and decides which branch the wizard follows. init()
 * must run first, because it builds the radio buttons, their button group and the focus policy
 * that the later methods use. Each time the page is shown, aboutToShowPanel() checks the variables
 * of the designated data window's dataset and enables only the choices that dataset supports.
 * getNextPage() then builds and registers the second and third pages of the chosen branch and
 * returns the second page's name; the getters for the third pages return null until that branch
 * has been built.
 */
package com.qualara.java_client.ui.dialogs.base.transform.date_time_wizard;

import com.qualara.java_client.core.common.LocallyUniqueId;
import com.qualara.java_client.core.documents.DocType;
import com.qualara.java_client.core.documents.data.DataMgr;
import com.qualara.java_client.core.documents.data.dictionary.FormatType;
import com.qualara.java_client.core.documents.data.dictionary.ISpssDataSrc;
import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.ui.SpssFrameMgr;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.controls.SpssMultiLineRadioButton;
import com.qualara.java_client.ui.dialogs.common.AbstractWizardPage;
import com.qualara.java_client.ui.dialogs.common.BaseWizardDialog;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.java_client.ui.doc_types.SpssFrame;
import com.qualara.java_client.ui.doc_types.data.DataFrame;
import com.qualara.shared.core_tools.system.OSInfo;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.Vector;

import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextArea;

/**
 * First page of Calculate with Dates and times wizard.
 *
 *
 */
public class CalculateWithDateAndTime extends AbstractWizardPage {

    /**
     * Same dialog passed to the superclass; kept so that getNextPage can construct the branch
     * pages against it.
     */
    private BaseWizardDialog mDialog;
    /**
     * Third-step pages, one per branch; each is set only when getNextPage runs with that branch's
     * radio selected.
     */
    private AddOrSubtractPage3Of3 mAddOrSubPage;
    private CalculateTheNumberPage3Of3 mCalNumPage;
    private SubtractTwoDurationsPage3Of3 mSub2DurationsPage;

    /**
     * Page identifier handed to the superclass constructor.
     */
    static final String ID_PAGE1 = "Page1"; //$NON-NLS-1$
    /**
     * Resource keys passed to ToggleButtonAction to build the three radio buttons.
     */
    static final String CALCULATE_THE_NUBER = "IDS_DNTW_CALCULATE_THE_NUBER"; //$NON-NLS-1$
    static final String SUBSTRACT_TWO_DURATIONS = "IDS_DNTW_SUBSTRACT_TWO_DURATIONS"; //$NON-NLS-1$
    static final String ADD_OR_SUBTRACT = "IDS_DNTW_ADD_OR_SUBTRACT"; //$NON-NLS-1$

    private JRadioButton mAddRadio;
    private JRadioButton mCalculateRadio;
    private JRadioButton mSubtractRadio;
    private SpssButtonGroup mGroup;
    /**
     * Built once by setFocusTraversalPolicy and installed on the dialog every time the page is
     * shown.
     */
    DialogFocusTraversalPolicy mPolicy;

    //------------------------------------------------------------------------
    /**
     * Calculate with Date and Time wizard page.
     *
     */
    public CalculateWithDateAndTime(BaseWizardDialog dlg) {
        super(
                ID_PAGE1,
                dlg.getResString("IDS_DNTW_STEP_ONE_OF_THREE_TITLE"), //$NON-NLS-1$
                dlg,
                true);
        mDialog = dlg;
    }

    //------------------------------------------------------------------------
    /**
     * Initialize the variables and setup the panel.
     */
    public void init() {
        // Order matters: setupPanel lays out the radios that initVars creates and also creates
        // mGroup, which setFocusTraversalPolicy needs.
        initVars();
        setupPanel();
        setFocusTraversalPolicy();
    }

    //------------------------------------------------------------------------
    /**
     * Returns the help id for this page.
     *
     * @return context-sensitive help id
     */
    public String getDialogHelpID() {
        return "idh_idd_dtwz_calculate1"; //$NON-NLS-1$
    }

    //------------------------------------------------------------------------
    /**
     * Setup the panel to display the controls.
     */
    public void setupPanel() {
        mWizardPage = getPanel();

        GridBagConstraints gbc = new GridBagConstraints();
        Insets insets = new Insets(0, 0, 0, 0);
        int anchor = GridBagConstraints.FIRST_LINE_START;
        gbc.weightx = 1.0;
        gbc.weighty = 1.0;
        JPanel radioPanel = setupRadioButtonPanel();
        // The radio panel sits in a single cell with both weights at 1, so it takes all spare
        // space and stays anchored top-left.
        DialogUtil.addUsingGBL(mWizardPage, radioPanel, gbc, 1, 1, 1, 1, anchor, insets);
    }

    //------------------------------------------------------------------------
    /**
     * Get the instance of AddOrSubtractPage3Of3
     *
     * @return AddOrSubtractPage3Of3.
     */
    public AddOrSubtractPage3Of3 getAddOrSubtractPage() {
        return mAddOrSubPage;
    }

    //------------------------------------------------------------------------
    /**
     * Get the instance of CalculateTheNumberPage3Of3.
     *
     * @return CalculateTheNumberPage3Of3.
     */
    public CalculateTheNumberPage3Of3 getCalculateNumberPage() {
        return mCalNumPage;
    }

    //------------------------------------------------------------------------
    /**
     * Get the instance of SubtractTwoDurationsPage3Of3.
     *
     * @return SubtractTwoDurationsPage3Of3.
     */
    public SubtractTwoDurationsPage3Of3 getSubtractDurationsPage() {
        return mSub2DurationsPage;
    }

    //---------------------------------------------------------------------------
    /**
     * Get the next page identifier, based on the user selection. Registers the page with
     * the wizard dialog.
     *
     * @return the next page identifier.
     */
    public String getNextPage() {
        // Stays empty only if no radio is selected.
        String nextPageName = ""; //$NON-NLS-1$
        // Each call builds new page instances and registers them again, so going back and then
        // Next replaces the stored third page with a fresh one.
        if (mAddRadio.isSelected()) {
            try {
                AddOrSubtractPage2Of3 nextPage = new AddOrSubtractPage2Of3(mDialog);
                // Kept in a field so that getAddOrSubtractPage can return this instance.
                mAddOrSubPage = new AddOrSubtractPage3Of3(mDialog);
                mDialog.registerPage(nextPage);
                mDialog.registerPage(mAddOrSubPage);
            } catch (Exception e) {
            }
            nextPageName = "AddOrSubtractPage2Of3"; //$NON-NLS-1$
        }
        if (mCalculateRadio.isSelected()) {
            try {
                CalculateTheNumberPage2Of3 nextPage = new CalculateTheNumberPage2Of3(mDialog);
                mCalNumPage = new CalculateTheNumberPage3Of3(mDialog);
                mDialog.registerPage(nextPage);
                mDialog.registerPage(mCalNumPage);
            } catch (Exception e) {
            }
            nextPageName = "CalculateTheNumberPage2Of3"; //$NON-NLS-1$
        }
        if (mSubtractRadio.isSelected()) {
            try {
                SubtractTwoDurationsPage2Of3 nextPage = new SubtractTwoDurationsPage2Of3(mDialog);
                // In this branch the second page is registered before the third page is
                // constructed; the other two branches construct both pages first.
                mDialog.registerPage(nextPage);
                mSub2DurationsPage = new SubtractTwoDurationsPage3Of3(mDialog);
                mDialog.registerPage(mSub2DurationsPage);
            } catch (Exception e) {
            }
            nextPageName = "SubtractTwoDurationsPage2Of3"; //$NON-NLS-1$
        }

        return nextPageName;
    }

    //---------------------------------------------------------------------------
    /**
     * Return whether this dialog page have next page or not.
     *
     * @return true if this dialog has next page else false.
     */
    public boolean hasNextPage() {
        // Always true, because every choice on this page leads to a second step.
        return true;
    }

    //---------------------------------------------------------------------------
    /**
     * Return whether selections are valid or not.
     *
     * @return true if all selections are valid else false.
     */
    public boolean validate() {
        // Nothing on this page can be invalid; unusable choices are disabled instead.
        return true;
    }

    //---------------------------------------------------------------------------
    /**
     * Return whether the current page is the last page on the wizard or not.
     *
     * @return true if this is the last page else false.
     */
    public boolean isLastPage() {
        return false;
    }

    //---------------------------------------------------------------------------
    /**
     * Actions to be performed before showing the page.
     */
    protected void aboutToShowPanel() {
        // Enabled states are recomputed on each show, so they follow the dataset that is
        // designated at that moment.
        setEnabledOptions();
        // The guard skips the label update when the shared label panel is empty; otherwise its
        // first component must be a JTextArea, or the cast fails.
        if (DateAndTimeWizardDlg.mLabelPanel.getComponentCount() > 0) {
            JTextArea textArea = (JTextArea)DateAndTimeWizardDlg.mLabelPanel.getComponent(0);
            textArea.setText(""); //$NON-NLS-1$
            // On Mac a separate resource string is used for the instruction text.
            if (OSInfo.getOSType() == OSInfo.OSType.MAC) {
                textArea.setText(mWizardDialog.getResString("IDS_DNTW_DO_CALCULATIONS_LABEL_MAC")); //$NON-NLS-1$
            } else {
                textArea.setText(mWizardDialog.getResString("IDS_DNTW_DO_CALCULATIONS_LABEL")); //$NON-NLS-1$
            }
        }
        // Installs this page's tab order on the shared dialog and puts focus on the policy's
        // default component.
        mWizardDialog.setFocusTraversalPolicy(mPolicy);
        mPolicy.getDefaultComponent(mWizardDialog).requestFocusInWindow();

    }

    //------------------------------
    private void setFocusTraversalPolicy() {
        // The order holds only the button group; the dialog's getTabTraversal turns it into the
        // full traversal list.
        Vector order = new Vector();
        order.add(mGroup);
        Vector tabTraversalLst = ((DateAndTimeWizardDlg)mWizardDialog).getTabTraversal(order);
        mPolicy = new DialogFocusTraversalPolicy(tabTraversalLst, false);
    }

    //---------------------------------------------------------------------------
    /**
     * Initialize the variables.
     */
    private void  initVars() {


        // The first two choices are SpssMultiLineRadioButton instances given 450, while the third
        // is a plain JRadioButton.
        mAddRadio = new SpssMultiLineRadioButton(new ToggleButtonAction(mWizardDialog, ADD_OR_SUBTRACT), 450);
        mCalculateRadio = new SpssMultiLineRadioButton(new ToggleButtonAction(mWizardDialog,
                    CALCULATE_THE_NUBER), 450);
        mSubtractRadio = new JRadioButton(new ToggleButtonAction(mWizardDialog, SUBSTRACT_TWO_DURATIONS));

        // Add or subtract is the default because setEnabledOptions never disables it, so there is
        // always a selectable choice.
        mAddRadio.setSelected(true); //Sets the default selection

    }

    //---------------------------------------------------------------------------
    /**
     * setup the radio button panel.
     */
    private JPanel setupRadioButtonPanel() {
        JPanel radioButtonPanel = new JPanel(true);
        radioButtonPanel.setLayout(new GridBagLayout());
        GridBagConstraints gbc = new GridBagConstraints();
        // Each row gets a top inset equal to the standard component group gap.
        int vertical = DialogUtil.getComponentGroupGap();
        Insets insets = new Insets(vertical, 0, 0, 0);
        int anchor = GridBagConstraints.FIRST_LINE_START;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.weightx = 1.0;
        DialogUtil.addUsingGBL(radioButtonPanel, mAddRadio, gbc, 0, 0, 1, 1, anchor, insets);
        DialogUtil.addUsingGBL(radioButtonPanel, mCalculateRadio, gbc, 0, 1, 1, 1, anchor, insets);
        // weighty is set only before the last row, so leftover vertical space collects below the
        // third radio and the buttons stay grouped at the top.
        gbc.weighty = 1.0;
        DialogUtil.addUsingGBL(radioButtonPanel, mSubtractRadio, gbc, 0, 2, 1, 1, anchor, insets);
        // The group is built from the buttons in this panel; the focus policy later uses it as its
        // only traversal element.
        mGroup = DialogUtil.createButtonGroup(radioButtonPanel);
        return radioButtonPanel;
    }

    //------------------------------
    private void setEnabledOptions() {
        // Both options start disabled and stay so when there is no data window or no matching
        // variable.
        boolean enabledCalculateOption = false;
        boolean enabledTwoDurationsOption = false;
        int durationCounter = 0;

        // Only variables of the designated data window's dataset are checked.
        SpssFrame activeFrame = SpssFrameMgr.getSpssFrameMgr().getDesignatedWindow(DocType.DE_DOC);
        // Any designated window that is not a DataFrame leaves both options disabled.
        if (activeFrame instanceof DataFrame) {
            LocallyUniqueId dsId = ((DataFrame)activeFrame).getDatasetId();
            ISpssDataSrc data = DataMgr.getDataMgr().getDataSource(dsId);
            // A dataset with zero columns skips the loop and disables both options.
            int numVars = data.columnCount();
            for (int i = 0; i < numVars; i++) {
                ISpssVariable var = data.getVariable(i);
                short varType = var.getType();
                FormatType varFormatType = var.getFormat().getFormatType();
                // type 0 is a numeric variable
                if (varType == 0 && varFormatType.isDateOrTimeFormat()) {
                    // Duration formats (TIME, MTIME, DTIME) are counted, and any other date or
                    // time format except WKDAY and MONTH enables calculation. Example: one TIME
                    // and one DTIME variable give a count of 2 and enable subtraction; a single
                    // DATE variable enables only calculation; WKDAY and MONTH enable nothing.
                    if (varFormatType == FormatType.TIME || varFormatType == FormatType.MTIME || varFormatType == FormatType.DTIME) {
                        durationCounter++;
                    } else if (varFormatType != FormatType.WKDAY && varFormatType != FormatType.MONTH) {
                        enabledCalculateOption = true;
                    }
                    // Once two durations are found the flag stays true; later variables never
                    // clear it.
                    if (durationCounter >= 2) {
                        enabledTwoDurationsOption = true;
                    }
                }
            }

        }
        mCalculateRadio.setEnabled(enabledCalculateOption);
        // The multi-line button also goes through DialogUtil.enableHTMLComponent with the same
        // flag.
        DialogUtil.enableHTMLComponent(mCalculateRadio, enabledCalculateOption);
        // The plain JRadioButton only needs setEnabled.
        mSubtractRadio.setEnabled(enabledTwoDurationsOption);
    }
}
