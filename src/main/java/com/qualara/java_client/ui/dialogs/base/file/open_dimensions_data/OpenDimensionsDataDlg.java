package com.qualara.java_client.ui.dialogs.base.file.open_dimensions_data;

import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.documents.data.DataDocument;
import com.qualara.java_client.ui.dialogs.base.file.res.FileResBundle;
import com.qualara.java_client.ui.dialogs.common.BaseTabbedDialog;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.common.SyntaxUtil;
import com.qualara.uitools.util.CharacterUtil;

import javax.swing.JFrame;
import javax.swing.event.ChangeEvent;

public class OpenDimensionsDataDlg extends BaseTabbedDialog {
    /** Maximum # of chars we'll allow within the Select field. */
   public static final int SELECT_STMT_MAX_LEN = (32*1024) - 1;
    
    private String mConnectionString;

    private Object[][] mFullDimensionsVarList;
    Boolean mHasSystemVars;
    Boolean mHasCodeVars;
    Boolean mHasSourceFileVars;
    private boolean mDoSelectAll = false;
    
    private static String mHelpId = "idh_dimensions_data_connection";

    /* Tabs */
    private SelectVariablesTab mSelectVariablesTab;
    private CaseSelectionTab mCaseSelectionTab;
    
    /** Constructor
     *
     * @param parent connection to parent frame
     */
    public OpenDimensionsDataDlg(JFrame parent, String connectionString, Object[][] fullDimensionsVarList, boolean hasSystemVars, boolean hasCodeVars, boolean hasSourceFileVars) {
        super(parent, /*isModal*/ false, FileResBundle.getDefaultResourceBundleName(),
                FileResBundle.getImageFolder());
        
        setTitle(getResString("IDS_OPEN_DIMENSIONS_DATA_TITLE"));
        // Line breaks are removed from the connection string so it fits on the single quoted
        // /CONNECT line of the generated syntax.
        mConnectionString = connectionString.replaceAll("\r", "");
        mConnectionString = mConnectionString.replaceAll("\n", "");

        mFullDimensionsVarList = fullDimensionsVarList;
        mHasSystemVars = hasSystemVars;
        mHasCodeVars = hasCodeVars;
        mHasSourceFileVars = hasSourceFileVars;
        
        // pack() comes before initTable, and initTable runs before the tab enablement below, so
        // those steps work on components that have been built and laid out.
        pack();
        getSelectVarsTab().initTable();
        setVisible(true);
        setLocationRelativeTo(parent);
        // Case selection is enabled only when the source has system variables.
        mCaseSelectionTab.setEnabled(mHasSystemVars);
        mSelectVariablesTab.getSystemVarsCheckBox().setEnabled(mHasSystemVars);
        mSelectVariablesTab.getCodesCheckBox().setEnabled(mHasCodeVars);
        mSelectVariablesTab.getSourceFileCheckBox().setEnabled(mHasSourceFileVars);      
    }

    /**
     * Indicates that this dialog can't be recalled from the recall button.
     *
     * @return always false
     */
    @Override
    protected boolean canBeRecalled() {
        return false;
    }

    /**
     * Returns the action command identifier for this object.
     *
     * @return the action command identifier for this object.
     */
    @Override
    public String getIActionKey() {
        return "file_open_dimensions_data";
    }

    /** Returns the html help id.
     *
     * @return the html help id.
     */
    @Override
    public String getDialogHelpID() {
        return mHelpId;
    }

    /**
     * Handles change events by passing them on to the superclass.
     *
     * @param e the <code>ChangeEvent</code> object.
     */
    @Override
    public void stateChanged(ChangeEvent e) {
        super.stateChanged(e);
    }

    /** Resets this dialog */
    public void reset() {
        super.reset();
    }

    /** Releases any resource that this dialog may be holding.
    *  Normally called on user invocation of Close button or
    *  titlebar close event.
    */
    public void dispose() {
        super.dispose();
    }

    /** Inits all the components in the dialog. */
    protected void init() {
        super.init();
        mSelectVariablesTab = new SelectVariablesTab(this, true);
        mCaseSelectionTab = new CaseSelectionTab(this, true);

        addTab(getResString("IDS_OPEN_DIMENSIONS_DATA_SELECT_VARS_TAB_TITLE"), mSelectVariablesTab);
        addTab(getResString("IDS_OPEN_DIMENSIONS_DATA_CASE_TAB_TITLE")
                , mCaseSelectionTab);
        mTabbedPane.addChangeListener(this);
        
        super.enableOkPaste(true);
    }



    /**
     * Generates SPSS syntax for the state controlled by this dialog.
     *
     * @return generated SPSS syntax.
     */
    public String generateSyntax() {

        StringBuffer syntax = SyntaxUtil.startSyntax();
        StringBuffer selectClause = new StringBuffer();
        
        // mDoSelectAll is set by okPastePressed when the user accepts selecting all variables. It
        // is cleared after one use so that later syntax goes back to the chosen variables.
        if (mDoSelectAll) {
            getSelectVarsTab().generateSelectAllSyntax(selectClause);
            mDoSelectAll = false;
        } else {
            getSelectVarsTab().generateSyntax(selectClause);
        }
        // Any WHERE clause from the case tab is appended after the select text, so it becomes part
        // of the same /SQL string.
        getCaseSelectionTab().generateSyntax(selectClause);
        
        syntax.append("GET DATA");
        syntax.append(" /TYPE=");
        syntax.append("OLEDB ");
        syntax.append("\n   /CONNECT=");
        syntax.append(CharacterUtil.smartQuote(mConnectionString, true));
        syntax.append("\n   /SQL=");
        syntax.append(CharacterUtil.smartQuote(selectClause.toString(), true));
        syntax.append(SyntaxUtil.terminateSyntax());

        syntax.append("CACHE");
        syntax.append(SyntaxUtil.terminateSyntax());

        syntax.append("DATASET NAME ");
        syntax.append(DataDocument.getNextFreeDatasetName());
        syntax.append(" WINDOW=FRONT");
        syntax.append(SyntaxUtil.terminateSyntax());

        return syntax.toString();
    }

    /** Handles the paste presses.
     * Query user to select all variables if length of selectClause is too long.
     *
     * @return true if ok to continue 
     */
    public boolean okPastePressed() {
        boolean doOK = true;
        StringBuffer selectClause = new StringBuffer();

        // Only the variable part is measured here. The case selection WHERE text is added later
        // and is not counted against the limit.
        getSelectVarsTab().generateSyntax(selectClause);
        if (selectClause.length() > SELECT_STMT_MAX_LEN) {
            // 0 is the OK answer of the confirm dialog
            if (SpssAlertOptionPane.OK_OPTION == SpssAlertOptionPane.showConfirmDialog(this, getResString("ERR_OPEN_DIMENSIONS_DATA_SELECT_TOO_LONG_MESSAGE"),
                VersionInfo.getAppVersionString(), SpssAlertOptionPane.OptionType.OK_CANCEL_OPTION)) {
                mDoSelectAll = true;
                doOK = true;
            }
            else
                doOK = false;
        }
        return doOK;
    }
 
    public Object[][] getFullVarList()
    {
        return mFullDimensionsVarList;
    }
    
    public boolean getHasSystemVars() {
        return mHasSystemVars;
        
    }
    public SelectVariablesTab getSelectVarsTab()
    {
        return mSelectVariablesTab;
    }
    public CaseSelectionTab getCaseSelectionTab()
    {
        return mCaseSelectionTab;
        
    }

}
