/*
 * Shows a warning dialog that lists the output variable names a sampling wizard would create but
 * that already exist in the active dataset, and records which of three buttons the user chose. The
 * caller first calls isVarNameConflict, which reads the wizard's welcome page and picks one of
 * three loaders. Each loader clears the table model and passes candidate names through
 * addRowToTable, which keeps only names the active dataset already contains. The initVars and
 * addComponents overrides build the table and the instruction text. Each button action sets its
 * own flag and disposes the dialog, so the caller reads the wasRenamePressed, wasDeletePressed and
 * wasCancelPressed getters afterward.
 */
package com.qualara.java_client.ui.dialogs.complex_samples.select_sample;

import com.qualara.java_client.core.common.LocallyUniqueId;
import com.qualara.java_client.core.documents.data.DataMgr;
import com.qualara.java_client.core.documents.data.dictionary.ISpssDataSrc;
import com.qualara.java_client.ui.dialogs.common.BaseWizardDialog;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.ProcedureDlgMgr;
import com.qualara.java_client.ui.dialogs.common.SpssAlertDialog;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.complex_samples.common.Specification;
import com.qualara.java_client.ui.dialogs.complex_samples.common.StageInformation;
import com.qualara.shared.core_tools.system.OSInfo;
import com.qualara.uitools.dialogs.UIToolDialogUtil;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.FontMetrics;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.util.Vector;

import javax.swing.AbstractAction;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.border.EmptyBorder;
import javax.swing.table.DefaultTableModel;

/**
 * Alert dialog that is used when duplicate variable names are encountered when adding/editing a sampling design.
 *
 */
class SWVariableNameConflictsAlertDialog extends SpssAlertDialog
{

    /**
     * Resource keys for the description column. Stage-specific rows append the stage number and a
     * closing parenthesis to the looked-up text.
     */
    private static final String     SAMPLE_WEIGHT_FINAL             = "IDS_SW_SAMPLE_WEIGHT_FINAL";
    private static final String     INCLUSION_PROB                  = "IDS_SW_INCLUSION_PROB";
    private static final String     SAMPLE_WEIGHT_CUMULATIVE        = "IDS_SW_SAMPLE_WEIGHT_CUMULATIVE";
    private static final String     DUPLICATE_INDEX                 = "IDS_SW_DUPLICATE_INDEX";
    private static final String     POPULATION_SIZES                = "IDS_SW_POPULATION_SIZES";
    private static final String     SAMPLE_SIZES                    = "IDS_SW_SAMPLE_SIZES";
    private static final String     SAMPLING_PROPORTIONS            = "IDS_SW_SAMPLING_PROPORTIONS";
    private static final String     STAGEWISE_SAMPLING_WEIGHT       = "IDS_SW_STAGEWISE_SAMPLING_WEIGHT";
    /**
     * These two keys are compared with the stage method combo box's selected item, so the match
     * works only if the combo box shows the same localized strings.
     */
    private static final String     SIMPLE_RANDOM_SAMPLING          = "IDS_SW_SIMPLE_RANDOM_SAMPLING";
    private static final String     PPS                             = "IDS_SW_PPS";

    // The parent dialog
    private BaseWizardDialog        mParentDlg;

    // Table of variable names that were duplicated
    private JTable                  mVarNameConflictsTable;

    // The scrollpane that the table is in
    private JScrollPane             mTableScrollPane;

    // The table's model that holds the data
    private DefaultTableModel       mTableModel;

    // Flags to hold which option the user selected
    private boolean                 mRenamePressed;
    /**
     * Nothing in this class sets a flag when the window is closed from its title bar, so a caller
     * may find all three flags false.
     */
    private boolean                 mDeletePressed;
    private boolean                 mCancelPressed;

    // Text area to hold instructions for the buttons
    private JTextArea               mRenDelCancelTextArea;

    /**
     * CTOR
     *
     * @param parent    parent dialog
     */
    SWVariableNameConflictsAlertDialog(final BaseWizardDialog parent)
    {
        // The base alert is built from the parent's resource bundle, with a title label, a title
        // message and a warning icon.
        super(parent, parent.getResourceBundle(), parent.getResString("IDS_SW_VAR_NAME_CONFLICTS_TITLE_LABEL"),
            parent.getResString("IDS_SW_VAR_NAME_CONFLICTS_TITLE"), SpssAlertOptionPane.IconType.eWarning);

        mParentDlg = parent;
        // Centres the dialog over its parent window.
        setLocationRelativeTo(getParent());
        // Closing the window disposes it rather than hiding it, which matches what every button
        // action does.
        setDefaultCloseOperation(DISPOSE_ON_CLOSE);
    }

    /**
     * Overrides the base help hook so that no help action runs.
     */
    @Override
    public void doHelp()
    {
        // no-op
    }

    /**
     * Builds the Rename, Delete and Cancel buttons. Their arrangement depends on whether the
     * platform places command buttons below the content or beside it.
     */
    @Override
    protected JPanel setupCmdButtonPanel()
    {
        JPanel buttonPanel = new JPanel(true);
        Insets buttonInsets = DialogUtil.getStandardButtonInsets();

        // whether buttons go at the right or bottom of the dialog
        boolean buttonsBelow = UIToolDialogUtil.areCommandButtonsBelow();

        // Each button takes its label from its action's NAME value, which the action constructors
        // read from resources.
        JButton renameButton = new JButton(new RenameAction());
        JButton deleteButton = new JButton(new DeleteAction());
        JButton cancelButton = new JButton(new CancelAction());

        // set the layout for the button panel based on whether the command buttons are oriented vertically
        // or horizontally
        if (buttonsBelow)
        {
            // Buttons placed below get a top gap above the row, and the horizontal gap between
            // buttons is the sum of the standard left and right insets.
            buttonPanel.setBorder(new EmptyBorder(DialogUtil.getMainButtonGap(), 0, 0, 0));
            int buttonSpacing = buttonInsets.left + buttonInsets.right;
            // On macOS the order is reversed and right-aligned, which puts Rename rightmost. Other
            // platforms centre the row with Rename first.
            if (OSInfo.getOSType() == OSInfo.OSType.MAC)
            {
                buttonPanel.setLayout(new FlowLayout(FlowLayout.RIGHT, buttonSpacing, 0));
                buttonPanel.add(cancelButton);
                buttonPanel.add(deleteButton);
                buttonPanel.add(renameButton);
            } else
            {
                buttonPanel.setLayout(new FlowLayout(FlowLayout.CENTER, buttonSpacing, 0));
                buttonPanel.add(renameButton);
                buttonPanel.add(deleteButton);
                buttonPanel.add(cancelButton);
            }
        } else
        {
            // Buttons placed beside the content form a vertical column with a left gap. The top
            // strut is twice the normal spacing, and a single strut separates the buttons and
            // follows the last one.
            buttonPanel.setBorder(new EmptyBorder(0, DialogUtil.getMainButtonGap(), 0, 0));
            int buttonSpacing = buttonInsets.top + buttonInsets.bottom;
            buttonPanel.setLayout(new BoxLayout(buttonPanel, BoxLayout.Y_AXIS));
            buttonPanel.add(Box.createVerticalStrut(buttonSpacing * 2));
            buttonPanel.add(renameButton);
            buttonPanel.add(Box.createVerticalStrut(buttonSpacing));
            buttonPanel.add(deleteButton);
            buttonPanel.add(Box.createVerticalStrut(buttonSpacing));
            buttonPanel.add(cancelButton);
            buttonPanel.add(Box.createVerticalStrut(buttonSpacing));
        }

        // Pressing Enter triggers Rename, because Rename is the root pane's default button.
        this.getRootPane().setDefaultButton(renameButton);

        // add buttons to the button group to ensure proper sizing
        DialogUtil.createCmdButtonGroup(buttonPanel);

        return buttonPanel;
    }

    @Override
    protected void initVars()
    {
        super.initVars();

        // Passing null data gives a model with zero rows. The column count comes from the resource
        // string array.
        Object data[][] = null;
        String[] columnNames = getResStringArray("IDS_SW_VAR_NAME_CONFLICTS_COLUMN_NAMES");

        mTableModel = new DefaultTableModel(data, columnNames)
        {
            // Every cell is read-only, so the table only displays the conflicts.
            @Override
            public boolean isCellEditable(int row, int col)
            {
                return false;
            }
        };

        mVarNameConflictsTable = new JTable(mTableModel);
        // Uses a white background with no grid lines, so the rows read like a plain list.
        mVarNameConflictsTable.setBackground(Color.WHITE);
        mVarNameConflictsTable.setShowGrid(false);

        // resize all columns proportionally when the table is resized
        mVarNameConflictsTable.setAutoResizeMode(JTable.AUTO_RESIZE_ALL_COLUMNS);

        // disable dragging and arranging the columns
        mVarNameConflictsTable.getTableHeader().setReorderingAllowed(false);

        // size the table and put it in a scroll pane
        mVarNameConflictsTable.setMinimumSize(new Dimension(420, 150));
        // The scroll pane's preferred size is the table's 420 by 150 minimum, so pack() sizes the
        // dialog around that area whatever the row count.
        mTableScrollPane = new JScrollPane(mVarNameConflictsTable);
        mTableScrollPane.setPreferredSize(mVarNameConflictsTable.getMinimumSize());
        mTableScrollPane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
        mTableScrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);

        // create the text area and set its wrap attributes so that the text wraps nicely
        String buttonConfig = getResString("IDS_SW_RENAME_DELETE_CANCEL_LABEL");

        // Instruction text for the three buttons, which may contain explicit line breaks.
        mRenDelCancelTextArea = new JTextArea(buttonConfig);
        // Font metrics are taken for the text area's own font, so the pixel widths below match
        // what the text area draws.
        FontMetrics fontMetrics = getFontMetrics(mRenDelCancelTextArea.getFont());

        // get the longest single row of text
        String rows[] = buttonConfig.split("\n");
        // Scans each newline-separated line and keeps the widest pixel width. An empty resource
        // string yields one empty line and a width of 0.
        int stringWidth = 0;
        int longestStringWidth = 0;
        for (String s : rows)
        {
            stringWidth = fontMetrics.stringWidth(s);
            longestStringWidth = stringWidth > longestStringWidth ? stringWidth : longestStringWidth;
        }

        // If the longest row is at least as wide as the maximum row width, set the textarea's width to 40 columns.
        // Otherwise take the longest row in pixels and divide by 11px to arrive at the width of the textarea.
        int longestRowInPixels = 434;

        // Estimates how many rows the widest line wraps to at 434 pixels, using floating-point
        // division and rounding up. For example, a width of 900 gives 900/434 = 2.07, which rounds
        // up to 3.
        int numberOfRows = (new Float(Math.ceil(longestStringWidth / new Float(longestRowInPixels)))).intValue();
        // Each additional explicit line adds one row. With two lines and a widest width of 900,
        // the area gets 3 + 2 - 1 = 4 rows.
        mRenDelCancelTextArea.setRows(numberOfRows + rows.length - 1);

        // Lines at least 434 pixels wide get 40 columns. Otherwise the width is divided by 11 in
        // integer arithmetic, so ceil changes nothing. For example, 300 pixels gives 27 + 1 = 28
        // columns.
        int numColumns = longestStringWidth >= longestRowInPixels ? 40
                                                                  : (new Float(Math.ceil(longestStringWidth / 11))).intValue() + 1;
        mRenDelCancelTextArea.setColumns(numColumns);

        // The text area is borderless, transparent, not focusable and not editable, so it behaves
        // like a wrapping label. Word wrap breaks lines only at word boundaries.
        mRenDelCancelTextArea.setBorder(new EmptyBorder(0, 0, 0, 0));
        mRenDelCancelTextArea.setOpaque(false);
        mRenDelCancelTextArea.setFocusable(false);
        mRenDelCancelTextArea.setEditable(false);
        mRenDelCancelTextArea.setLineWrap(true);
        mRenDelCancelTextArea.setWrapStyleWord(true);
    }

    @Override
    protected void addComponents(boolean relative)
    {
        // Always passes true to the base, whatever argument was given.
        super.addComponents(true);

        GridBagConstraints gbc = new GridBagConstraints();
        // Both added components use the group gap above them and are indented by twice the group
        // box inner margin.
        Insets insets = new Insets(DialogUtil.getComponentGroupGap(), DialogUtil.getGroupBoxInnerMargin() * 2, 0, 0);

        // A weight of 1 in both directions with BOTH fill lets the table and the text area grow
        // when the dialog is resized.
        gbc.weightx = 1;
        gbc.weighty = 1;
        gbc.fill = GridBagConstraints.BOTH;

        // The table sits in grid row 1 and the instructions in row 2, each spanning two columns of
        // the base view panel.
        DialogUtil.addUsingGBL(mViewPanel, mTableScrollPane, gbc, 0, 1, 2, 1, GridBagConstraints.FIRST_LINE_START, insets);
        DialogUtil.addUsingGBL(mViewPanel, mRenDelCancelTextArea, gbc, 0, 2, 2, 1, GridBagConstraints.FIRST_LINE_START, insets);

        // Packs the dialog so its size reflects the preferred sizes set in initVars.
        pack();
    }

    /**
     * Determines whether or not the var names in active dataset are conflicting with the output variable names entered
     * on the output variable screens.
     *
     * @return boolean denoting whether there are var name conflicts
     */
    boolean isVarNameConflict()
    {
        // The welcome page decides the mode, and the parent must be a SelectASampleWizardDlg for
        // this cast to succeed.
        SWWelcomePage welcomePage = (SWWelcomePage) ((SelectASampleWizardDlg) mParentDlg).getWizardModel().getPage(
                "SAMPLING_WIZARD_WELCOME_PAGE_ID");

        // Design mode builds candidate names from the current page controls. Edit mode reads them
        // from the saved specification. Any other mode checks only the final weight.
        if (welcomePage.isDesignSampleSelected())
        {
            loadTableForDesign();
        } else if (welcomePage.isEditSampleSelected())
        {
            loadTableForEdit();
        } else
            loadTableForDraw();

        // A non-empty table means at least one candidate name already exists in the active
        // dataset.
        if (mTableModel.getRowCount() > 0)
            return true;
        return false;
    }

    /**
     * Gets the table's model
     *
     * @return default table model
     */
    DefaultTableModel getTableModel()
    {
        // Exposes the model so the caller can read the conflicting names and descriptions, as
        // filled by the last isVarNameConflict call.
        return mTableModel;
    }

    /**
     * Determines whether rename variable option was clicked
     *
     * @return boolean for rename button selection
     */
    boolean wasRenamePressed()
    {
        return mRenamePressed;
    }

    /**
     * Determines whether delete variable option was clicked
     *
     * @return boolean for delete button selection
     */
    boolean wasDeletePressed()
    {
        return mDeletePressed;
    }

    /**
     * Determines whether cancel button was clicked
     *
     * @return boolean for cancel button selection
     */
    boolean wasCancelPressed()
    {
        return mCancelPressed;
    }

    /**
     * Loads the contents of the table - design
     */
    private void loadTableForDesign()
    {
        // Clears rows from any earlier check, so repeated calls do not pile up duplicates.
        mTableModel.setRowCount(0);
        // The final weight is the only name without a stage suffix. Each per-stage name appends
        // the stage number and an underscore, and its description appends the stage number and a
        // closing parenthesis.
        addRowToTable(getResString("IDS_SW_SAMPLE_WEIGHT_FINAL_VAR_NAME"), getResString(SAMPLE_WEIGHT_FINAL));

        // Inclusion probability and cumulative weight are always candidates for stage 1, whatever
        // options are chosen.
        addRowToTable(getResString("IDS_SW_INCLUSION_PROBABILITY_VAR_NAME") + "1_",
                getResString(INCLUSION_PROB) + "1)");
        addRowToTable(getResString("IDS_SW_SAMPLE_WEIGHT_CUMULATIVE_VAR_NAME") + "1_",
                getResString(SAMPLE_WEIGHT_CUMULATIVE) + "1)");

        SWStage1MethodPage stage1MethodPage = (SWStage1MethodPage) ((SelectASampleWizardDlg) mParentDlg)
                .getWizardModel().getPage("SW_STAGE1_METHOD_PAGE_ID");
        // Stage 1 adds an index variable only when the method is PPS or simple random sampling and
        // the WOR radio is enabled but not selected.
        if (stage1MethodPage.getMethodTypeComboBox().getSelectedItem().equals(getResString(PPS))
                || stage1MethodPage.getMethodTypeComboBox().getSelectedItem().equals(getResString(SIMPLE_RANDOM_SAMPLING)))
        {
            if (stage1MethodPage.getWORRadio().isEnabled() && !stage1MethodPage.getWORRadio().isSelected())
                addRowToTable(getResString("IDS_SW_INDEX_VAR_NAME") + "1_",
                        getResString(DUPLICATE_INDEX) + "1)");
        }

        // Each optional stage 1 output becomes a candidate only if its checkbox state on the
        // output page is selected.
        SWStage1OutputVarPage stage1OutputPage = (SWStage1OutputVarPage) ((SelectASampleWizardDlg) mParentDlg)
                .getWizardModel().getPage("SW_STAGE1_OUTPUT_VAR_PAGE_ID");

        if (stage1OutputPage.isPopSizeSelected())
            addRowToTable(getResString("IDS_SW_POPULATION_SIZE_VAR_NAME") + "1_",
                    getResString(POPULATION_SIZES) + "1)");
        if (stage1OutputPage.isSampleSizeSelected())
            addRowToTable(getResString("IDS_SW_SAMPLE_SIZE_VAR_NAME") + "1_",
                    getResString(SAMPLE_SIZES) + "1)");
        if (stage1OutputPage.isSampleProportionSelected())
            addRowToTable(getResString("IDS_SW_SAMPLING_RATE_VAR_NAME") + "1_",
                    getResString(SAMPLING_PROPORTIONS) + "1)");
        if (stage1OutputPage.isSampleWeightSelected())
            addRowToTable(getResString("IDS_SW_SAMPLE_WEIGHT_VAR_NAME") + "1_",
                    getResString(STAGEWISE_SAMPLING_WEIGHT) + "1)");

        // Stage 2 candidates are added only when the wizard reports that stage 2 was added. The
        // same pattern of fixed names, then index, then optional outputs applies.
        if (((SelectASampleWizardDlg) mParentDlg).isStage2Added())
        {
            addRowToTable(getResString("IDS_SW_INCLUSION_PROBABILITY_VAR_NAME") + "2_",
                    getResString(INCLUSION_PROB) + "2)");
            addRowToTable(getResString("IDS_SW_SAMPLE_WEIGHT_CUMULATIVE_VAR_NAME") + "2_",
                    getResString(SAMPLE_WEIGHT_CUMULATIVE) + "2)");

            SWStage2MethodPage stage2MethodPage = (SWStage2MethodPage) ((SelectASampleWizardDlg) mParentDlg)
                    .getWizardModel().getPage("SW_STAGE2_METHOD_PAGE_ID");

            // Unlike stage 1, stage 2 considers the index variable only for simple random
            // sampling, not for PPS.
            if (stage2MethodPage.getMethodTypeComboBox().getSelectedItem().equals(getResString(SIMPLE_RANDOM_SAMPLING)))
            {
                if (stage2MethodPage.getWORRadio().isEnabled() && !stage2MethodPage.getWORRadio().isSelected())
                    addRowToTable(getResString("IDS_SW_INDEX_VAR_NAME") + "2_",
                            getResString(DUPLICATE_INDEX) + "2)");
            }

            SWStage2OutputVarPage stage2OutputPage = (SWStage2OutputVarPage) ((SelectASampleWizardDlg) mParentDlg)
                    .getWizardModel().getPage("SW_STAGE2_OUTPUT_VAR_PAGE_ID");

            if (stage2OutputPage.isPopSizeSelected())
                addRowToTable(getResString("IDS_SW_POPULATION_SIZE_VAR_NAME") + "2_",
                        getResString(POPULATION_SIZES) + "2)");
            if (stage2OutputPage.isSampleSizeSelected())
                addRowToTable(getResString("IDS_SW_SAMPLE_SIZE_VAR_NAME") + "2_",
                        getResString(SAMPLE_SIZES) + "2)");
            if (stage2OutputPage.isSampleProportionSelected())
                addRowToTable(getResString("IDS_SW_SAMPLING_RATE_VAR_NAME") + "2_",
                        getResString(SAMPLING_PROPORTIONS) + "2)");
            if (stage2OutputPage.isSampleWeightSelected())
                addRowToTable(getResString("IDS_SW_SAMPLE_WEIGHT_VAR_NAME") + "2_",
                        getResString(STAGEWISE_SAMPLING_WEIGHT) + "2)");
        }

        // Stage 3 is checked on its own flag and mirrors the stage 2 rules with the suffix 3.
        if (((SelectASampleWizardDlg) mParentDlg).isStage3Added())
        {
            addRowToTable(getResString("IDS_SW_INCLUSION_PROBABILITY_VAR_NAME") + "3_",
                    getResString(INCLUSION_PROB) + "3)");
            addRowToTable(getResString("IDS_SW_SAMPLE_WEIGHT_CUMULATIVE_VAR_NAME") + "3_",
                    getResString(SAMPLE_WEIGHT_CUMULATIVE) + "3)");

            SWStage3MethodPage stage3MethodPage = (SWStage3MethodPage) ((SelectASampleWizardDlg) mParentDlg)
                    .getWizardModel().getPage("SW_STAGE3_METHOD_PAGE_ID");

            if (stage3MethodPage.getMethodTypeComboBox().getSelectedItem().equals(getResString(SIMPLE_RANDOM_SAMPLING)))
            {
                if (stage3MethodPage.getWORRadio().isEnabled() && !stage3MethodPage.getWORRadio().isSelected())
                    addRowToTable(getResString("IDS_SW_INDEX_VAR_NAME") + "3_",
                            getResString(DUPLICATE_INDEX) + "3)");
            }

            SWStage3OutputVarPage stage3OutputPage = (SWStage3OutputVarPage) ((SelectASampleWizardDlg) mParentDlg)
                    .getWizardModel().getPage("SW_STAGE3_OUTPUT_VAR_PAGE_ID");

            if (stage3OutputPage.isPopSizeSelected())
                addRowToTable(getResString("IDS_SW_POPULATION_SIZE_VAR_NAME") + "3_",
                        getResString(POPULATION_SIZES) + "3)");
            if (stage3OutputPage.isSampleSizeSelected())
                addRowToTable(getResString("IDS_SW_SAMPLE_SIZE_VAR_NAME") + "3_",
                        getResString(SAMPLE_SIZES) + "3)");
            if (stage3OutputPage.isSampleProportionSelected())
                addRowToTable(getResString("IDS_SW_SAMPLING_RATE_VAR_NAME") + "3_",
                        getResString(SAMPLING_PROPORTIONS) + "3)");
            if (stage3OutputPage.isSampleWeightSelected())
                addRowToTable(getResString("IDS_SW_SAMPLE_WEIGHT_VAR_NAME") + "3_",
                        getResString(STAGEWISE_SAMPLING_WEIGHT) + "3)");
        }
    }

    /**
     * Loads the contents of the table - edit
     */
    private void loadTableForEdit()
    {
        // Edit mode uses the variable names already stored in the specification. An empty name
        // means that output is not requested and is skipped.
        mTableModel.setRowCount(0);
        // get variables list from specification
        Specification spec = ((SelectASampleWizardDlg) mParentDlg).getSpecification();

        // add weight to the list if it exists
        if (spec.getWeight().length() > 0)
            addRowToTable(spec.getWeight(), mParentDlg.getResString("IDS_SW_SAMPLE_WEIGHT_FINAL"));

        // add each stage's information to the list if it exists
        for (int i = 1; i <= ((SelectASampleWizardDlg) mParentDlg).getNumStages(); i++)
        {
            // Stage information is fetched by its one-based stage number.
            StageInformation stage = spec.getStage(i);

            if (stage.getInclusionProbability().length() > 0)
                addRowToTable(stage.getInclusionProbability(), mParentDlg.getResString("IDS_SW_INCLUSION_PROB") + i
                        + ")");

            if (stage.getCumulativeWeight().length() > 0)
                addRowToTable(stage.getCumulativeWeight(), mParentDlg.getResString("IDS_SW_SAMPLE_WEIGHT_CUMULATIVE")
                        + i + ")");

            if (stage.getIndex().length() > 0)
                addRowToTable(stage.getIndex(), mParentDlg.getResString("IDS_SW_DUPLICATE_INDEX") + i + ")");

            if (stage.getPopulationSize().length() > 0)
                addRowToTable(stage.getPopulationSize(), mParentDlg.getResString("IDS_SW_POPULATION_SIZES") + i + ")");

            if (stage.getSampleSize().length() > 0)
                addRowToTable(stage.getSampleSize(), mParentDlg.getResString("IDS_SW_SAMPLE_SIZES") + i + ")");

            if (stage.getRate().length() > 0)
                addRowToTable(stage.getRate(), mParentDlg.getResString("IDS_SW_SAMPLING_PROPORTIONS") + i + ")");

            if (stage.getWeight().length() > 0)
                addRowToTable(stage.getWeight(), mParentDlg.getResString("IDS_SW_STAGEWISE_SAMPLING_WEIGHT") + i + ")");
        }
    }

    /**
     * Loads the contents of the table - draw
     */
    private void loadTableForDraw()
    {
        // Draw mode creates no per-stage variables, so only the specification's final weight name
        // is checked.
        mTableModel.setRowCount(0);
        // get variables list from specification
        Specification spec = ((SelectASampleWizardDlg) mParentDlg).getSpecification();

        // add weight to the list if it exists
        if (spec.getWeight().length() > 0)
            addRowToTable(spec.getWeight(), mParentDlg.getResString("IDS_SW_SAMPLE_WEIGHT_FINAL"));
    }

    /**
     * Adds a row to the table if the variable already exists in the active dataset
     *
     * @param varName1
     *        variable name
     * @param varName2
     *        description of the variable
     */
    private void addRowToTable(String varName1, String varName2)
    {
        // The active dataset is looked up again on every call, so the check reflects whichever
        // dataset is active at that moment.
        LocallyUniqueId datasetId = ProcedureDlgMgr.getMgr().getActiveDatasetId();
        DataMgr dataMgr = DataMgr.getDataMgr();
        ISpssDataSrc activeDataset = dataMgr.getDataSource(datasetId);

        // A Vector is used because DefaultTableModel.addRow accepts a Vector as the row data.
        Vector<String> newRow = new Vector<String>();

        // An index of -1 means the name is absent and no row is added. The table therefore holds
        // only real conflicts, in the order the loaders tried them.
        if (activeDataset.findVarIndex(varName1) != -1)
        {
            newRow.add(varName1);
            newRow.add(varName2);

            mTableModel.addRow(newRow);
        }
    }

    /**
     * Labels the button from resources. When fired, it sets the rename flag and then disposes the
     * dialog.
     */
    private class RenameAction extends AbstractAction
    {
        public RenameAction()
        {
            super();
            putValue(NAME, getResString("IDS_SW_RENAME_BUTTON"));
        }

        public void actionPerformed(ActionEvent e)
        {
            // The flag is set before dispose so that a caller resuming after the dialog closes
            // sees the choice.
            mRenamePressed = true;
            dispose();
        }
    }

    /**
     * Same pattern as RenameAction, recording the delete choice.
     */
    private class DeleteAction extends AbstractAction
    {
        public DeleteAction()
        {
            super();
            putValue(NAME, getResString("IDS_SW_DELETE_BUTTON"));
        }

        public void actionPerformed(ActionEvent e)
        {
            mDeletePressed = true;
            dispose();
        }
    }

    /**
     * Same pattern as RenameAction, recording the cancel choice.
     */
    private class CancelAction extends AbstractAction
    {
        public CancelAction()
        {
            super();
            putValue(NAME, getResString("IDS_SW_CANCEL_BUTTON"));
        }

        public void actionPerformed(ActionEvent e)
        {
            mCancelPressed = true;
            dispose();
        }
    }
}
