package com.qualara.java_client.ui.dialogs.base.transform.optimal_binning;

import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.ui.dialogs.base.transform.res.TransformResBundle;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureTab;
import com.qualara.java_client.ui.dialogs.common.BaseTabbedDialog;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.common.SyntaxUtil;

import javax.swing.JFrame;

/** The implementation of the Optimal Binning dialog. */
public class OptimalBinningDlg extends BaseTabbedDialog {

    //--------------------------------------------------------------------------
    // Member Varaibles
    //--------------------------------------------------------------------------
    // Panels of the dialog
    private VariablesTab mVariablesTab;
    private OutputTab mOutputTab;
    private OptionsTab mOptionTab;
    private SaveTab mSaveTab;
    private MissingValueTab mMissingValueTab;
    //--------------------------------------------------------------------------
    // Constructors
    //--------------------------------------------------------------------------

    /**
     * Dialog object.
     * @param parent Parent Frame.
     */
    public OptimalBinningDlg(JFrame parent) {
        super(parent, false, TransformResBundle.getDefaultResourceBundleName(), TransformResBundle.getImageFolder());
        setTitle(getResString("IDS_OPTIMAL_BINNING_TITLE"));
    }

    /**
     * Creates the syntax, pastes it and closes the dialog. Displays warnings
     * for invalid selections instead.
     */
    public boolean okPastePressed() {


        // Rejects a run that would print nothing and save nothing. The match is case-insensitive
        // but must equal the Output tab's exact string, leading spaces included.
        if(mOutputTab.getOutputTabSyntax().equalsIgnoreCase("  /PRINT NONE") && mSaveTab.getIntoSyntax().length() == 0) {
                SpssAlertOptionPane.showWarningMessageDialog(
                        this,
                        getResString("ERR_OPTIMAL_BINNING_OUTPUT_SAVE_SELECTION_WARNING"),
                        VersionInfo.getAppVersionString());
                return false;
        }

        // Validate the Save tab when it is not the selected tab.
        if ((BaseProcedureTab)mTabbedPane.getSelectedComponent() != mSaveTab) {
            if (  !mSaveTab.validateTab()) {
                // Index 2 is the Save tab only because init adds the tabs in the order Variables,
                // Output, Save. Reordering the tabs in init breaks this jump.
                mTabbedPane.setSelectedIndex(2);
                return false;
            }
        }

        return super.okPastePressed();
    }

    /**
     * Creates the syntax from the GUI elements.
     * @return The syntax as a string.
     */
    public String generateSyntax() {
        StringBuffer sb = SyntaxUtil.startSyntax();
        String syntax;

        /*
         * First delete datasets if any
         */
        syntax = mSaveTab.getDeleteSyntax();
        // A null return means there are no datasets to delete. Any returned deletion text is
        // terminated as its own command before OPTIMAL BINNING starts.
        if(syntax != null) {
            sb.append(syntax);
            sb.append(SyntaxUtil.terminateSyntax());
        }
        /*
         * Title comment
         */
        sb.append("* ").append(getResString("IDS_OPTIMAL_BINNING_SYNTAX_TITLE")).append(".");

        /*
         * Main command
         */
        sb.append("\n").append(SyntaxUtil.getMainCommand("OPTIMAL BINNING"));

        /*
         * Variables tab
         */
        sb.append("\n").append(mVariablesTab.getVariablesTabSyntax());

        /*
         *  Save tab
         */
        if(mSaveTab.getIntoSyntax().length() > 0) {
            // A non-empty INTO clause from the Save tab replaces SAVE=NO; an empty one writes
            // SAVE=NO so the command never saves.
            sb.append(" ").append(mSaveTab.getIntoSyntax());
        } else {
            sb.append(" SAVE=NO\n");
        }

        /*
         * Criteria
         */
        sb.append(SyntaxUtil.getSubCommand("/CRITERIA METHOD=MDLP"));

        /* Generate Options tab syntax  */
        sb.append(mOptionTab.getOptionsTabSyntax());

        /* Generate Missing values tab syntax  */
        sb.append(mMissingValueTab.getMissingValueTabSyntax());

        /* Rules files from Save tab */
        sb.append(mSaveTab.getRulesFiles());

        sb.append(mOutputTab.getOutputTabSyntax());

        // The OPTIMAL BINNING command ends here. The rules-per-attribute text is appended after
        // the terminator, outside the command.
        sb.append(SyntaxUtil.terminateSyntax());


        sb.append(mSaveTab.getRulesPerAttributes());

        return sb.toString();
    }



    /**
     * Return the IActionKey.
     * @return the IActionKey.
     */
    public String getIActionKey() {
        return "transform_optimal_binning";
    }

    //--------------------------------------------------------------------------
    // Other methods
    //--------------------------------------------------------------------------

    /**
     * Returns  variables tab object
     * @return The variables tab.
     */
    public VariablesTab getMVariablesTab() {
        return mVariablesTab;
    }

    /**
     * Overrides the parent method.
     */
    protected void enableOkPaste(boolean enable) {
        // Only delegates to the superclass, so it has no behaviour of its own.
        super.enableOkPaste(enable);
    }

    /**
     * Adds all the tab to the dialog.
     */
    protected void init(){
        super.init();
        // Creating the tabs assigns the fields that okPastePressed and generateSyntax dereference,
        // so those methods must not run before init.
        mVariablesTab = new VariablesTab(this);
        addTab(getResString("IDS_OPTIMAL_BINNING_VARIABLES_CAPTION"),mVariablesTab);

        mOutputTab = new OutputTab(this);
        addTab(getResString("IDS_OPTIMAL_BINNING_OUTPUT_CAPTION"),mOutputTab);

        mSaveTab = new SaveTab(this);
        addTab(getResString("IDS_OPTIMAL_BINNING_SAVE_CAPTION"),mSaveTab);

        mMissingValueTab = new MissingValueTab(this);
        addTab(getResString("IDS_OPTIMAL_BINNING_MISSING_VALUE_CAPTION"),mMissingValueTab);

        mOptionTab = new OptionsTab(this);
        addTab(getResString("IDS_OPTIMAL_BINNING_OPTIONS_CAPTION"),mOptionTab);

        pack();
    }
}
