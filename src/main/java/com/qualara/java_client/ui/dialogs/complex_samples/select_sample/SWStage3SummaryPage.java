package com.qualara.java_client.ui.dialogs.complex_samples.select_sample;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.ui.controls.FileTextField;
import com.qualara.java_client.ui.controls.PlainTable;
import com.qualara.java_client.ui.dialogs.common.AbstractWizardPage;
import com.qualara.java_client.ui.dialogs.common.BaseWizardDialog;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.complex_samples.SummaryTableCellRenderer;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.KeyboardFocusManager;
import java.awt.event.ActionEvent;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.util.Vector;

import javax.swing.AbstractAction;
import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.KeyStroke;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableColumnModel;
import javax.swing.tree.TreePath;

/**
 * Wizard page that summarizes stages 1 to 3 of the sample design in a read-only table, with the
 * data file path shown below it. It rebuilds its contents from the other wizard pages each time it
 * is shown.
 */
class SWStage3SummaryPage extends AbstractWizardPage {

    static final String SW_STAGE3_SUMMARY_PAGE_ID = "SW_STAGE3_SUMMARY_PAGE_ID";
    private static final String SAMPLING_WIZARD_TITLE = "IDS_SW_SELECT_A_SAMPLE_WIZARD";
    private static final String SW_STAGE1_SUMMARY_PAGE_HELP_ID = "idh_idd_samp_wiz_stage_summary";

    private static final String STAGE3_SUMMARY_PAGE_TITLE_LABEL = "IDS_SW_STAGE3_SUMMARY_PAGE_TITLE_LABEL";
    private static final String STAGE3_SUMMARY_PAGE_FIRST_LABEL = "IDS_SW_STAGE3_SUMMARY_PAGE_FIRST_LABEL";
    private static final String SUMMARY_LABEL = "IDS_SW_SUMMARY_LABEL";
    private static final String FILE_LABEL = "IDS_SW_FILE_LABEL";
    private static final String COLUMN_NAMES = "IDS_SW_COLUMN_NAMES";
    private static final String SIMPLE_RANDOM_SAMPLING = "IDS_SW_SIMPLE_RANDOM_SAMPLING";
    private static final String PPS = "IDS_SW_PPS";
    private static final String WOR = "IDS_SW_WOR";
    private static final String WR = "IDS_SW_WR";
    private static final String READ_FROM = "IDS_SW_READ_FROM";
    private static final String VARIES_BY_STRATUM = "IDS_SW_VARIES_BY_STRATUM";
    private static final String LABEL_NONE = "IDS_SW_LABEL_NONE";
    private static final String NA_SIZE_STR = "IDS_SW_NA_SIZE_STR";

    private JLabel mSummaryLabel;
    private PlainTable mSummaryTable;
    private JScrollPane mTableScroll;
    private DefaultTableModel mTableModel;
    private JLabel mFileLabel;
    private FileTextField mFileTextField;
    private SWCustomTree mMenuTree;

    private Object[][] mRowData = null;
    private SummaryTableCellRenderer mSummaryTableCellRenderer;
    //first visit
    private boolean mIsFirstVisit = false;
    private int mDefaultRowHeight;

    SWStage3SummaryPage(BaseWizardDialog bd, SWCustomTree tree) {
        super(SW_STAGE3_SUMMARY_PAGE_ID, bd.getResString(SAMPLING_WIZARD_TITLE), bd,
                true);

        mMenuTree = tree;
        mIsFirstVisit = true;
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.qualara.java_client.ui.dialogs.common.AbstractWizardPage#getDialogHelpID()
     */
    public String getDialogHelpID() {
        // This page uses the same help ID as the stage 1 summary page.
        return SW_STAGE1_SUMMARY_PAGE_HELP_ID;
    }

    /*-----------------------------------------------------------------------------
     |Method Name    :  init
     |Method Summary :  Initialize,add components and set defaults
     -----------------------------------------------------------------------------*/
    public void init() {
        initVars();
        setDefaults();
        addComponentsToSummaryPanel();
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.qualara.java_client.ui.dialogs.common.AbstractWizardPage#isLastPage()
     */
    public boolean isLastPage() {
        return false;
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.qualara.java_client.ui.dialogs.common.AbstractWizardPage#hasNextPage()
     */
    public boolean hasNextPage() {
        return true;
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.qualara.java_client.ui.dialogs.common.AbstractWizardPage#getNextPage()
     */
    public String getNextPage() {
        // After stage 3 the wizard always goes on to the selection options page.
        return "SW_SELECTION_OPTIONS_PAGE_ID";
    }

    /**
     * The order matters. The table must hold its rows before the renderer is set, because
     * setRendererToSummaryTable reads the height of row 0 on the first visit.
     */
    protected void aboutToShowPanel() {
        loadLabelPanel();
        loadSummaryTable();
        setRendererToSummaryTable();
        loadFileName();
        setTreeNodeSelected();
        ((SelectASampleWizardDlg) mWizardDialog).pushPageInStack(this);

    }

    void loadSummaryTable() {

        addStage1Row();
        addStage2Row();
        addStage3Row();

    }

    /**
     * Method Name : setRendererToSummaryTable
     * 
     * Method Desc : Set the cell renderer of the summary table
     * 
     */
    private void setRendererToSummaryTable() {
        /* set the default row height of all the renderer to the first row height */
        if (mIsFirstVisit) {
            // Taken only once, before any custom renderer has been installed, so the base height
            // is not inflated by heights a previous renderer set. Later visits reuse this stored
            // value.
            mDefaultRowHeight = mSummaryTable.getRowHeight(0);
            mIsFirstVisit = false;
        }
        mSummaryTableCellRenderer = new SummaryTableCellRenderer(mSummaryTable, mDefaultRowHeight);
        // A new renderer is built on each visit and its row-height map is cleared, so heights
        // worked out for earlier contents do not carry over to the rebuilt rows.
        mSummaryTableCellRenderer.clearRowHeightHashMap();
        mSummaryTable.setDefaultRenderer(Object.class, mSummaryTableCellRenderer);
    }

    /**
     * Method Name : loadFileName
     * 
     * Method Desc : Load the filepath in file textfield
     * 
     */
    private void loadFileName() {
        // Which file path is shown depends on the option chosen on the welcome page: design, then
        // edit, otherwise draw.
        SWWelcomePage mWelcomePage = (SWWelcomePage) ((SelectASampleWizardDlg) mWizardDialog)
                .getWizardModel().getPage("SAMPLING_WIZARD_WELCOME_PAGE_ID");

        if (mWelcomePage.isDesignSampleSelected()) {

            mFileTextField.setText(mWelcomePage.getDesignSampleFileName());

        } else if (mWelcomePage.isEditSampleSelected()) {

            mFileTextField.setText(mWelcomePage.getEditSampleFileName());

        } else {

            mFileTextField.setText(mWelcomePage.getDrawSampleFileName());
        }
    }

    /**
     * Method Name : addStage1Row
     * 
     * Method Desc : add stage1 details to summary table
     * 
     */
    private void addStage1Row() {
        // setRowCount(1) also drops any rows left from an earlier visit. The stage methods must
        // run in order 1, 2, 3, because each one grows the table by one row and fills only its own
        // row.
        mTableModel.setRowCount(1);
        mTableModel.setValueAt("1", 0, 0);
        SWStage1DesignVarPage mStage1DesignVarPage = (SWStage1DesignVarPage) ((SelectASampleWizardDlg) mWizardDialog)
                .getWizardModel().getPage("SW_STAGE1_DESIGN_VAR_PAGE_ID");

        /* set stage label name */
        String label = mStage1DesignVarPage.getStage1Label();
        // An empty stage label is shown as the LABEL_NONE resource rather than as a blank cell.
        if (label.length() == 0) {
            mTableModel.setValueAt(mWizardDialog.getResString(LABEL_NONE), 0, 1);
        } else {
            mTableModel.setValueAt(label, 0, 1);
        }

        /* Set stratify variables */
        Vector<String> stage1StratifyVarsList = getStage1StratifyVarsList(mStage1DesignVarPage);
        // This cell holds a Vector of variable names rather than a String. It is an empty Vector
        // when no stratify variables are chosen, and rendering it is left to the summary cell
        // renderer.
        mTableModel.setValueAt(stage1StratifyVarsList, 0, 2);

        /* Set cluster variables */
        Vector<String> stage1ClusterVarsList = getStage1ClusterVarsList(mStage1DesignVarPage);
        mTableModel.setValueAt(stage1ClusterVarsList, 0, 3);

        /* Set sample size */
        String stage1SamplingSize = getStage1SamplingSize();
        /*
         * if stage1 is stratified and stage1samplingSize is a value then append 'per Stratum' Note
         * that for var STRING is returned (only when the length is not 0)
         */

        if (stage1StratifyVarsList.size() > 0) {
            // "per stratum" is appended only when the size text parses as a number. For example,
            // "100" becomes "100 " plus sPerStratum. The read-from text, the varies-by-stratum
            // text and an empty field all fail to parse and are left unchanged.
            try {
                Double.parseDouble(stage1SamplingSize);
                stage1SamplingSize += " " + SelectASampleWizardDlg.sPerStratum;
            } catch (NumberFormatException e) {
            }
        }
        mTableModel.setValueAt(stage1SamplingSize, 0, 4);

        /* Set sampling method */
        String samplingMethod = getStage1SamplingMethod();
        mTableModel.setValueAt(samplingMethod, 0, 5);

    }

    /**
     * Method Name : getStage1StratifyVarsList
     * 
     * Method Desc : get the stage1 stratify variables
     * 
     * @param : data model
     * 
     */
    private Vector<String> getStage1StratifyVarsList(SWStage1DesignVarPage mStage1DesignVarPage) {
        Vector<String> stage1StratifyVarsList = new Vector<String>();
        // Copies only the names, in list order, so the table does not keep references to the list
        // model's elements.
        for (int i = 0; i < mStage1DesignVarPage.getStratifyListModel().getSize(); i++) {
            stage1StratifyVarsList.add(mStage1DesignVarPage.getStratifyListModel()
                    .getElementAt(i).getName());
        }
        return stage1StratifyVarsList;
    }

    /**
     * Method Name : getStage1ClusterVarsList
     * 
     * Method Desc : get the stage1 cluster variables
     * 
     * @param : data model
     * 
     */
    private Vector<String> getStage1ClusterVarsList(SWStage1DesignVarPage mStage1DesignVarPage) {
        Vector<String> stage1ClusterVarsList = new Vector<String>();
        for (int i = 0; i < mStage1DesignVarPage.getClusterListModel().getSize(); i++) {
            stage1ClusterVarsList.add(mStage1DesignVarPage.getClusterListModel()
                    .getElementAt(i).getName());
        }
        return stage1ClusterVarsList;
    }

    /**
     * Method Name : getStage1SamplingSize
     * 
     * Method Desc : get the stage1 sample size
     */
    private String getStage1SamplingSize() {
        SWStage1SampleSizePage mStage1SampleSizePage = (SWStage1SampleSizePage) ((SelectASampleWizardDlg) mWizardDialog)
                .getWizardModel().getPage("SW_STAGE1_SAMPLE_SIZE_ID");

        // If the stage 1 size page is not registered in the wizard model, the size column shows
        // the NA_SIZE_STR resource instead.
        if (mStage1SampleSizePage != null) {
            if (mStage1SampleSizePage.getValueRadio().isSelected()) {
                return mStage1SampleSizePage.getValueTextField().getText();
            } else if (mStage1SampleSizePage.getReadFromVarRadio().isSelected()) {
                // When getBTD() returns 1, the read-from text is built by the shared helper on the
                // stage 1 summary page. Otherwise it is built as "(" + READ_FROM text + variable
                // name + ")", with no separator added between the two.
                if (ComponentState.getBTD() == 1) {
                    return SWStage1SummaryPage.buildReadFromTextForBidiRTL(
                            mWizardDialog.getResString(READ_FROM),
                            mStage1SampleSizePage.getReadFromVarName());
                } else
                    return "(" + mWizardDialog.getResString(READ_FROM)
                            + mStage1SampleSizePage.getReadFromVarName() + ")";
            } else {
                // varies by stratum
                return mWizardDialog.getResString(VARIES_BY_STRATUM);
            }
        }
        return mWizardDialog.getResString(NA_SIZE_STR);
    }


    /**
     * Method Name : getStage1SamplingMethod
     * 
     * Method Desc : get the stage1 sampling method
     */
    private String getStage1SamplingMethod() {
        SWStage1MethodPage mStage1MethodPage = (SWStage1MethodPage) ((SelectASampleWizardDlg) mWizardDialog)
                .getWizardModel().getPage("SW_STAGE1_METHOD_PAGE_ID");
        String samplingMethod = (String) mStage1MethodPage.getMethodTypeComboBox()
                .getSelectedItem();
        /* if Simple random sampling or PPS then take the replacement too */
        if (samplingMethod.equals(mWizardDialog.getResString(SIMPLE_RANDOM_SAMPLING))
                || samplingMethod.equals(mWizardDialog.getResString(PPS))) {
            if (mStage1MethodPage.getWORRadio().isSelected()) {
                samplingMethod = samplingMethod.concat(mWizardDialog.getResString(WOR));
            } else {
                samplingMethod = samplingMethod.concat(mWizardDialog.getResString(WR));
            }
        }
        return samplingMethod;
    }

    /**
     * Method Name : addStage2Row
     * 
     * Method Desc : add stage2 details to summary table
     * 
     */
    private void addStage2Row() {
        // Grows the model to two rows. This relies on addStage1Row having already filled row 0.
        mTableModel.setRowCount(2);
        mTableModel.setValueAt("2", 1, 0);
        SWStage2DesignVarPage mStage2DesignVarPage = (SWStage2DesignVarPage) ((SelectASampleWizardDlg) mWizardDialog)
                .getWizardModel().getPage("SW_STAGE2_DESIGN_VAR_PAGE_ID");

        /* set stage label name */
        String label = mStage2DesignVarPage.getStage2Label();
        if (label.length() == 0) {
            mTableModel.setValueAt(mWizardDialog.getResString(LABEL_NONE), 1, 1);
        } else {
            mTableModel.setValueAt(label, 1, 1);
        }

        /* Set stratify variables */
        Vector<String> stage2StratifyVarsList = getStage2StratifyVarsList(mStage2DesignVarPage);
        // This cell holds a Vector of stage 2 variable names, which is empty when none are chosen.
        mTableModel.setValueAt(stage2StratifyVarsList, 1, 2);

        /* Set cluster variables */
        Vector<String> stage2ClusterVarsList = getStage2ClusterVarsList(mStage2DesignVarPage);
        mTableModel.setValueAt(stage2ClusterVarsList, 1, 3);

        /* Set sample size */
        String stage2SamplingSize = getStage2SamplingSize();
        /*
         * if stage2 is stratified and stage2samplingSize is a value then append 'per Stratum' Note
         * that for var STRING is returned (only when the length is not 0) if sampling size is a
         * value
         */
        if (stage2StratifyVarsList.size() > 0) {
            // Same rule as stage 1: the suffix is added only to a numeric size on a stratified
            // stage.
            try {
                Double.parseDouble(stage2SamplingSize);
                stage2SamplingSize += " " + SelectASampleWizardDlg.sPerStratum;
            } catch (NumberFormatException e) {
            }
        }
        mTableModel.setValueAt(stage2SamplingSize, 1, 4);

        /* Set sampling method */
        String samplingMethod = getStage2SamplingMethod();
        mTableModel.setValueAt(samplingMethod, 1, 5);
    }

    /**
     * Method Name : getStage2StratifyVarsList
     * 
     * Method Desc : get the stage2 stratify variables
     * 
     * @param : data model
     * 
     */
    private Vector<String> getStage2StratifyVarsList(SWStage2DesignVarPage mStage2DesignVarPage) {
        Vector<String> stage2StratifyVarsList = new Vector<String>();
        for (int i = 0; i < mStage2DesignVarPage.getStratifyListModel().getSize(); i++) {
            stage2StratifyVarsList.add(mStage2DesignVarPage.getStratifyListModel()
                    .getElementAt(i).getName());
        }
        return stage2StratifyVarsList;
    }

    /**
     * Method Name : getStage2ClusterVarsList
     * 
     * Method Desc : get the stage2 cluster variables
     * 
     * @param : data model
     * 
     */
    private Vector<String> getStage2ClusterVarsList(SWStage2DesignVarPage mStage2DesignVarPage) {
        Vector<String> stage2ClusterVarsList = new Vector<String>();
        for (int i = 0; i < mStage2DesignVarPage.getClusterListModel().getSize(); i++) {
            stage2ClusterVarsList.add(mStage2DesignVarPage.getClusterListModel()
                    .getElementAt(i).getName());
        }
        return stage2ClusterVarsList;
    }

    /**
     * Method Name : getStage2SamplingSize
     * 
     * Method Desc : get the stage2 sample size
     */
    private String getStage2SamplingSize() {
        SWStage2SampleSizePage mStage2SampleSizePage = (SWStage2SampleSizePage) ((SelectASampleWizardDlg) mWizardDialog)
                .getWizardModel().getPage("SW_STAGE2_SAMPLE_SIZE_ID");

        // Unlike stage 1, this method uses the stage 2 size page without a null check. Exactly one
        // of value, read-from or varies-by-stratum applies, and the radios are tested in that
        // order.
        if (mStage2SampleSizePage.getValueRadio().isSelected()) {
            return mStage2SampleSizePage.getValueTextField().getText();
        } else if (mStage2SampleSizePage.getReadFromVarRadio().isSelected()) {
            if (ComponentState.getBTD() == 1) {
                return SWStage1SummaryPage.buildReadFromTextForBidiRTL(
                        mWizardDialog.getResString(READ_FROM),
                        mStage2SampleSizePage.getReadFromVarName());
            } else
                return "(" + mWizardDialog.getResString(READ_FROM)
                        + mStage2SampleSizePage.getReadFromVarName() + ")";
        } else {
            /* varies by stratum */
            return mWizardDialog.getResString(VARIES_BY_STRATUM);
        }
    }

    /**
     * Method Name : getStage2SamplingMethod
     * 
     * Method Desc : get the stage2 sampling method
     */
    private String getStage2SamplingMethod() {
        SWStage2MethodPage mStage2MethodPage = (SWStage2MethodPage) ((SelectASampleWizardDlg) mWizardDialog)
                .getWizardModel().getPage("SW_STAGE2_METHOD_PAGE_ID");
        String samplingMethod = (String) mStage2MethodPage.getMethodTypeComboBox()
                .getSelectedItem();
        /* if Simple random sampling or PPS then take the replacement too */
        if (samplingMethod.equals(mWizardDialog.getResString(SIMPLE_RANDOM_SAMPLING))
                || samplingMethod.equals(mWizardDialog.getResString(PPS))) {
            if (mStage2MethodPage.getWORRadio().isSelected()) {
                samplingMethod = samplingMethod.concat(mWizardDialog.getResString(WOR));
            } else {
                samplingMethod = samplingMethod.concat(mWizardDialog.getResString(WR));
            }
        }
        return samplingMethod;
    }

    /**
     * Method Name : addStage3Row
     * 
     * Method Desc : add stage3 details to summary table
     * 
     */
    private void addStage3Row() {
        // Grows the model to three rows. This relies on rows 0 and 1 having been filled already.
        mTableModel.setRowCount(3);
        mTableModel.setValueAt("3", 2, 0);
        SWStage3DesignVarPage mStage3DesignVarPage = (SWStage3DesignVarPage) ((SelectASampleWizardDlg) mWizardDialog)
                .getWizardModel().getPage("SW_STAGE3_DESIGN_VAR_PAGE_ID");

        /* set stage label name */
        String label = mStage3DesignVarPage.getStage3Label();
        if (label.length() == 0) {
            mTableModel.setValueAt(mWizardDialog.getResString(LABEL_NONE), 2, 1);
        } else {
            mTableModel.setValueAt(label, 2, 1);
        }

        /* Set stratify variables */
        Vector<String> stage3StratifyVarsList = getStage3StratifyVarsList(mStage3DesignVarPage);
        // This cell holds a Vector of stage 3 variable names, which is empty when none are chosen.
        mTableModel.setValueAt(stage3StratifyVarsList, 2, 2);

        /* Set cluster variables */
        Vector<String> stage3ClusterVarsList = getStage3ClusterVarsList(mStage3DesignVarPage);
        mTableModel.setValueAt(stage3ClusterVarsList, 2, 3);

        /* Set sample size. */
        String stage3SamplingSize = getStage3SamplingSize();
        /*
         * if stage3 is stratified and stage3samplingSize is a value then append 'per Stratum' Note
         * that for var STRING is returned (only when the length is not 0) if sampling size is a
         * value
         */
        if (stage3StratifyVarsList.size() > 0) {
            // Same rule as stage 1: the suffix is added only to a numeric size on a stratified
            // stage.
            try {
                Double.parseDouble(stage3SamplingSize);
                stage3SamplingSize += " " + SelectASampleWizardDlg.sPerStratum;
            } catch (NumberFormatException e) {
            }
        }
        mTableModel.setValueAt(stage3SamplingSize, 2, 4);

        /* Set sampling method */
        String samplingMethod = getStage3SamplingMethod();
        mTableModel.setValueAt(samplingMethod, 2, 5);
    }

    /**
     * Method Name : getStage3StratifyVarsList
     * 
     * Method Desc : get the stage3 stratify variables
     * 
     * @param : data model
     * 
     */
    private Vector<String> getStage3StratifyVarsList(SWStage3DesignVarPage mStage3DesignVarPage) {
        Vector<String> stage3StratifyVarsList = new Vector<String>();
        for (int i = 0; i < mStage3DesignVarPage.getStratifyListModel().getSize(); i++) {
            stage3StratifyVarsList.add(mStage3DesignVarPage.getStratifyListModel()
                    .getElementAt(i).getName());
        }
        return stage3StratifyVarsList;
    }

    /**
     * Method Name : getStage3ClusterVarsList
     * 
     * Method Desc : get the stage 3 cluster variables
     * 
     * @param : data model
     * 
     */
    private Vector<String> getStage3ClusterVarsList(SWStage3DesignVarPage mStage3DesignVarPage) {
        Vector<String> stage3ClusterVarsList = new Vector<String>();
        for (int i = 0; i < mStage3DesignVarPage.getClusterListModel().getSize(); i++) {
            stage3ClusterVarsList.add(mStage3DesignVarPage.getClusterListModel()
                    .getElementAt(i).getName());
        }
        return stage3ClusterVarsList;
    }

    /**
     * Method Name : getStage3SamplingSize
     * 
     * Method Desc : get the stage3 sample size
     */
    private String getStage3SamplingSize() {
        SWStage3SampleSizePage mStage3SampleSizePage = (SWStage3SampleSizePage) ((SelectASampleWizardDlg) mWizardDialog)
                .getWizardModel().getPage("SW_STAGE3_SAMPLE_SIZE_ID");

        // Unlike stage 1, this method uses the stage 3 size page without a null check. Exactly one
        // of value, read-from or varies-by-stratum applies, and the radios are tested in that
        // order.
        if (mStage3SampleSizePage.getValueRadio().isSelected()) {
            return mStage3SampleSizePage.getValueTextField().getText();
        } else if (mStage3SampleSizePage.getReadFromVarRadio().isSelected()) {
            if (ComponentState.getBTD() == 1) {
                return SWStage1SummaryPage.buildReadFromTextForBidiRTL(
                        mWizardDialog.getResString(READ_FROM),
                        mStage3SampleSizePage.getReadFromVarName());
            } else
                return "(" + mWizardDialog.getResString(READ_FROM)
                        + mStage3SampleSizePage.getReadFromVarName() + ")";
        } else {
            /* varies by stratum */
            return mWizardDialog.getResString(VARIES_BY_STRATUM);
        }
    }

    /**
     * Method Name : getStage3SamplingMethod
     * 
     * Method Desc : get the stage3 sampling method
     */
    private String getStage3SamplingMethod() {
        SWStage3MethodPage mStage3MethodPage = (SWStage3MethodPage) ((SelectASampleWizardDlg) mWizardDialog)
                .getWizardModel().getPage("SW_STAGE3_METHOD_PAGE_ID");
        String samplingMethod = (String) mStage3MethodPage.getMethodTypeComboBox()
                .getSelectedItem();

        /* if Simple random sampling or PPS then take the replacement too */
        if (samplingMethod.equals(mWizardDialog.getResString(SIMPLE_RANDOM_SAMPLING))
                || samplingMethod.equals(mWizardDialog.getResString(PPS))) {
            if (mStage3MethodPage.getWORRadio().isSelected()) {
                samplingMethod = samplingMethod.concat(mWizardDialog.getResString(WOR));
            } else {
                samplingMethod = samplingMethod.concat(mWizardDialog.getResString(WR));
            }
        }
        return samplingMethod;
    }

    private void loadLabelPanel() {
        StringBuilder sb = new StringBuilder();
        sb.append(" ");
        sb.append(mWizardDialog.getResString(STAGE3_SUMMARY_PAGE_TITLE_LABEL));
        // The label text is laid out as: a leading space and the title, a blank line, the first
        // line of text, then a newline and a space.
        sb.append("\n\n");
        sb.append(mWizardDialog.getResString(STAGE3_SUMMARY_PAGE_FIRST_LABEL));
        sb.append("\n ");
        ((JTextArea) SelectASampleWizardDlg.sLabelPanel.getComponent(0)).setText(sb.toString());
    }

    /**
     * Method Name : setTreeNodeSelected
     * 
     * Method Desc : set the corresponding tree node selected
     */
    private void setTreeNodeSelected() {
        /* tell tree to stop listening */
        mMenuTree.removeTreeSelectionListener(mMenuTree);

        /* set this node visited */
        SWMenuTreeNode pageNode = ((SelectASampleWizardDlg) mWizardDialog)
                .getFromPageNodeMap(this.getID());
        // Marks this page's node as visited each time the page is shown.
        pageNode.setIsVisited(true);

        /* locate node and set as selected */
        TreePath pageNodePath = new TreePath(pageNode.getPath());
        mMenuTree.setSelectionPath(pageNodePath);
        mMenuTree.scrollPathToVisible(pageNodePath);

        /* tell tree to resume listening */
        mMenuTree.addTreeSelectionListener(mMenuTree);
    }

    /**
     * Method Name : addComponentsToSummaryPanel
     * 
     * Method Desc : Add components to summary panel
     */
    private void addComponentsToSummaryPanel() {
        /*---------------------------------------------
         * Build summary panel
         ---------------------------------------------*/
        /* Build the panel and the constraints */

        /* create containing panel */
        JPanel summaryPanel = new JPanel(new GridBagLayout());
        summaryPanel.setBorder(BorderFactory.createLineBorder(Color.LIGHT_GRAY));

        GridBagConstraints gbc = new GridBagConstraints();

        int hvGap = 0;

        /* Add summary label */
        int anchor = GridBagConstraints.FIRST_LINE_START;
        // The top inset is one inner margin and the left inset is two, which keeps the label in
        // line with the table below it.
        Insets insets = new Insets(DialogUtil.getGroupBoxInnerMargin(),
                DialogUtil.getGroupBoxInnerMargin() * 2, 0, 0);

        DialogUtil.addUsingGBL(summaryPanel, mSummaryLabel, gbc, 0, 0, 1, 1, anchor, insets);

        /* add summary scroll */
        gbc.weightx = 1.0;
        gbc.weighty = 0;
        gbc.fill = GridBagConstraints.HORIZONTAL;

        insets.set(hvGap, DialogUtil.getGroupBoxInnerMargin() * 2, 0,
                DialogUtil.getGroupBoxInnerMargin() * 2);
        DialogUtil.addUsingGBL(summaryPanel, mTableScroll, gbc, 0, 1, 2, 1, anchor, insets);

        /* add file panel */
        JPanel filePanel = setupFilePanel();

        gbc.weightx = 1;
        // Setting weighty to 1 on the file panel makes it take up the spare vertical space, which
        // keeps the table at its natural height at the top.
        gbc.weighty = 1;
        gbc.fill = GridBagConstraints.HORIZONTAL;

        insets.set(DialogUtil.getGroupBoxInnerMargin(),
                DialogUtil.getGroupBoxInnerMargin() * 2, 0,
                DialogUtil.getGroupBoxInnerMargin() * 2);
        DialogUtil.addUsingGBL(summaryPanel, filePanel, gbc, 0, 2, 2, 1, anchor, insets);

        /* Add panel to page */
        gbc.weighty = 1.0;
        gbc.weightx = 1;
        gbc.fill = GridBagConstraints.BOTH;
        insets.set(DialogUtil.getComponentGroupGap(), DialogUtil.getComponentGroupGap(), 0,
                DialogUtil.getGroupBoxInnerMargin() * 2);
        // The bordered summary panel fills the page, with group-gap insets on the top and left.
        DialogUtil.addUsingGBL(mWizardPage, summaryPanel, gbc, 0, 0, 1, 1, anchor, insets);

    }

    /**
     * Method Name : setupFilePanel
     * 
     * Method Desc : Returns panel that shows fulldata path and name
     * 
     * @return JPanel
     */
    private JPanel setupFilePanel() {
        JPanel filePanel = new JPanel(new GridBagLayout());
        GridBagConstraints gbc = new GridBagConstraints();
        int anchor = GridBagConstraints.FIRST_LINE_START;

        /* Add File Label */

        DialogUtil.addUsingGBL(filePanel, mFileLabel, gbc, 0, 0, 1, 1, anchor, null);

        /* Add File Name Text Field */
        gbc.weightx = 1.0;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        // Only a left inset is set, which separates the field from the file label.
        Insets insets = new Insets(0, DialogUtil.getGroupBoxInnerMargin(), 0, 0);

        DialogUtil.addUsingGBL(filePanel, mFileTextField, gbc, 1, 0, 1, 1, anchor, insets);

        return filePanel;
    }

    /*-----------------------------------------------------------------------------
     |Method Name    :  initVars
     |Method Summary :  Initialize all string resources and other variables
     -----------------------------------------------------------------------------*/
    private void initVars() {
        mSummaryLabel = DialogUtil.createLabel(mWizardDialog, SUMMARY_LABEL);

        /* Modify for html to wrap column name in data table */
        String[] sColumnNames = mWizardDialog.getResStringArray(COLUMN_NAMES).clone();
        for (int i = 0; i < sColumnNames.length; i++) {
            String tmpStr = sColumnNames[i];
            // The html wrapper allows a long column header to wrap inside its column width.
            sColumnNames[i] = "<html>" + tmpStr + "</html>";
        }

        // mRowData is null here, so the model starts with columns but no rows. Rows are added
        // later by the stage methods. Every cell is made read-only.
        mTableModel = new DefaultTableModel(mRowData, sColumnNames) {
            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return false;
            }
        };

        mSummaryTable = new PlainTable(mTableModel);
        // Auto-resize is turned off so the preferred widths below are kept as set. Any extra width
        // is then scrolled rather than shrunk.
        mSummaryTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        mSummaryTable.setMinimumSize(new Dimension(300, 120));

        TableColumnModel cm = mSummaryTable.getColumnModel();

        // The first column is 70 wide, the last 111, and each of the others 93. With six columns
        // that is 70 + 4*93 + 111 = 553 in total.
        for (int i = 0; i < mSummaryTable.getColumnCount(); i++) {

            if (i == 0) {
                cm.getColumn(i).setPreferredWidth(70);
            } else if (i == mSummaryTable.getColumnCount() - 1) {
                cm.getColumn(i).setPreferredWidth(111);
            } else {
                cm.getColumn(i).setPreferredWidth(93);
            }
        }

        mSummaryLabel.setLabelFor(mSummaryTable);
        // Create scroll pane and embed the table
        mTableScroll = new JScrollPane(mSummaryTable);
        // The scroll pane's preferred size comes from the table's minimum size of 300 by 120, so
        // it does not grow to the table's full width.
        mTableScroll.setPreferredSize(mSummaryTable.getMinimumSize());

        /* Init file label */
        mFileLabel = new JLabel(mWizardDialog.getResString(FILE_LABEL));

        //Action for tabOut and tabIn
        AbstractAction tabOutAction = new AbstractAction(){
            public void actionPerformed(ActionEvent e) {
                KeyboardFocusManager.getCurrentKeyboardFocusManager().focusNextComponent();
            }
        };
        AbstractAction tabInAction = new AbstractAction(){
            public void actionPerformed(ActionEvent e) {
                KeyboardFocusManager.getCurrentKeyboardFocusManager().focusPreviousComponent();
            }
        };

        /* Init file text field */
        mFileTextField = new FileTextField();
        // The border is removed so the path reads as plain text. setDefaults also makes the field
        // non-opaque and read-only.
        mFileTextField.setBorder(null);

        //Add tabOut and tabIn keyBoard action
        mSummaryTable.getInputMap(JComponent.WHEN_FOCUSED).put(KeyStroke.getKeyStroke(KeyEvent.VK_TAB, 0), "tabOut");
        mSummaryTable.getInputMap(JComponent.WHEN_FOCUSED).put(KeyStroke.getKeyStroke(KeyEvent.VK_TAB ,InputEvent.SHIFT_MASK), "tabIn");
        mSummaryTable.getActionMap().put("tabIn", tabInAction);
        mSummaryTable.getActionMap().put("tabOut", tabOutAction);
    }

    /*-----------------------------------------------------------------------------
    |Method Name    :  setDefaults
    |Method Summary :  Set default states for various UI components
     -----------------------------------------------------------------------------*/
    private void setDefaults() {

        mFileTextField.setEditable(false);

        mFileTextField.setOpaque(false);

    }

}
