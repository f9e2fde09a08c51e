package com.qualara.java_client.ui.dialogs.base.file.open_dimensions_data;

import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.documents.data.DataDocument;
import com.qualara.java_client.ui.dialogs.base.file.res.FileResBundle;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureTab;
import com.qualara.java_client.ui.dialogs.common.BaseTabbedDialog;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.common.SyntaxUtil;
import com.qualara.uitools.util.CharacterUtil;

import javax.swing.JFrame;
import javax.swing.event.ChangeEvent;

/**
 * Enables the user to select Dimensions variables and cases to
 * import as a new dataset.
 */
public class OpenDimensionsDataDlg extends BaseTabbedDialog {
    /**
     * Upper bound on the length of the generated variable SELECT text; okPastePressed compares the
     * variable tab's SQL against it, e.g. 32768 characters triggers the select-all prompt.
     */
    public  static final    int         SELECT_STMT_MAX_LEN	= 32767;

    private String              mConnectionString;          // Dimensions connection string without line breaks
    private Object [][]         mFullDimensionsVarList;     // double array of variable information used to populate both tabs
    private SelectVariablesTab  mSelectVariablesTab;        // select vars tab
    private CaseSelectionTab    mCaseSelectionTab;          // case selection tab
    /**
     * Boxed Booleans filled from primitive constructor arguments, so they are never null after
     * construction.
     */
    Boolean                     mHasSystemVars;             // indicates whether Dimensions contains any system-related variables
    Boolean                     mHasCodeVars;               // indicates whether Dimensions variables contains any coded variables
    Boolean                     mHasSourceFileVars;         // indicates whether Dimensions variables contains any files inserted
    // set when the select statement is too long and the user agrees to select all variables instead;
    // the next generated syntax then uses the Select All sql
    private boolean					mDoSelectAll = false;

    /**
     * Constructor that creates the dialog
     *
     * @param parent            - parent frame
     * @param connectionString  - Dimensions connection string
     * @param fullVarList       - list of all of the variables in Dimensions
     * @param containsSystem    - indicates whether full variable list contains system related variables
     * @param containsCode      - indicates whether full variable list contains coded variables
     * @param containsFile      - indicates whether full variable list contains files inserted
     */
    public OpenDimensionsDataDlg(final JFrame parent, final String connectionString, final Object [][] fullVarList, final boolean containsSystem, final boolean containsCode, final boolean containsFile) {
        super(parent, false, FileResBundle.getDefaultResourceBundleName(), FileResBundle.getImageFolder());
        setTitle(getResString("IDS_OPEN_DIMENSIONS_DATA_TITLE"));

        // Carriage returns and line feeds are stripped so the connection string stays on one
        // quoted /CONNECT line of the generated syntax.
        mConnectionString       = connectionString.replaceAll("\r", "").replaceAll("\n", "");
        mFullDimensionsVarList  = fullVarList;
        mHasSystemVars          = containsSystem;
        mHasCodeVars            = containsCode;
        mHasSourceFileVars      = containsFile;

        // pack the dialog to display all of the controls
        pack();

        // load the table used to display all of the data to select
        getSelectVarsTab().initTable();

        // show the dialog relative to the parent
        setVisible(true);
        // The dialog is made visible before being positioned relative to the parent.
        setLocationRelativeTo(parent);

        // if the variable list does not contain any system variables, do not allow selection of cases to return
        mCaseSelectionTab.setEnabled(mHasSystemVars);

        // each check box is enabled only when the variable list contains variables of its kind
        mSelectVariablesTab.getSystemVarsCheckBox().setEnabled(mHasSystemVars);
        mSelectVariablesTab.getCodesCheckBox().setEnabled(mHasCodeVars);
        mSelectVariablesTab.getSourceFileCheckBox().setEnabled(mHasSourceFileVars);

    }	//OpenDimensionsDataDlg

    @Override
    protected boolean canBeRecalled() {
        return false;
    }	//canBeRecalled

    @Override
    public String getIActionKey() {
        return "file_open_dimensions_data";
    }	//getIActionKey

    // Return the currently selected tab's help ID.
    @Override
    public String getDialogHelpID() {
        // Assumes every tab in the pane is a BaseProcedureTab; the help ID follows whichever tab
        // is showing.
        return ((BaseProcedureTab) mTabbedPane.getSelectedComponent()).getDialogHelpID();
    }	//getDialogHelpID

    // These overrides simply delegate to the parent class.
    @Override
    public void stateChanged(ChangeEvent event) {
        super.stateChanged(event);
    }	//stateChanged

    @Override
    public void reset() {
        super.reset();
    }	//reset

    @Override
    public void dispose() {
        super.dispose();
    }	//dispose

    /**
     * Overrides the BaseTabbedDialog init() method for creating the particular dialog's UI
     */
    @Override
    protected void init() {
        super.init();

        // create and add the tabs to the tabbed dialog
        mSelectVariablesTab = new SelectVariablesTab( this, true );
        mCaseSelectionTab = new CaseSelectionTab( this, true );

        addTab( getResString( "IDS_OPEN_DIMENSIONS_DATA_SELECT_VARS_TAB_TITLE" ), mSelectVariablesTab );
        addTab( getResString( "IDS_OPEN_DIMENSIONS_DATA_CASE_TAB_TITLE" ), mCaseSelectionTab );

        // The dialog listens for tab switches so stateChanged runs when the selected tab changes.
        mTabbedPane.addChangeListener( this );
        // enable the OK and Paste buttons
        super.enableOkPaste( true );
    }	//init

    /**
     * Creates the actual command syntax to return the user's Dimensions subset of values
     *
     * @return      - the string representation of the command syntax
     */
    @Override
    public String generateSyntax() {
        final StringBuffer      commandSyntax = SyntaxUtil.startSyntax();

        // create the SQL statement given the variables selected in the first tab and the cases selected in the second
        final StringBuffer      sql = new StringBuffer();
        // The select-all flag is consumed here and cleared so only the one syntax generation
        // following the user's confirmation uses it.
        if ( mDoSelectAll ) {
            getSelectVarsTab().generateSelectAllSyntax( sql );
            mDoSelectAll = false;
        } else {
            getSelectVarsTab().generateSyntax( sql );
        }
        // Case selection SQL is appended after the variable SELECT, so the order of these two
        // calls shapes the final statement.
        getCaseSelectionTab().generateSyntax( sql );

        // create the get data command syntax for OLEDB
        commandSyntax.append( "GET DATA /TYPE=OLEDB " );
        commandSyntax.append( "\n   /CONNECT=" );
        commandSyntax.append( CharacterUtil.smartQuote( mConnectionString, true ) );
        commandSyntax.append( "\n   /SQL=" );
        commandSyntax.append( CharacterUtil.smartQuote( sql.toString(), true ) );
        commandSyntax.append( SyntaxUtil.terminateSyntax() );

        // add the cache command
        commandSyntax.append( "CACHE" );
        commandSyntax.append( SyntaxUtil.terminateSyntax() );

        // finally add the dataset name command to give the new dataset a name
        commandSyntax.append( "DATASET NAME " );
        // The dataset receives the next free name at generation time, so each generated syntax
        // names a new dataset.
        commandSyntax.append( DataDocument.getNextFreeDatasetName() );
        commandSyntax.append( " WINDOW=FRONT" );
        commandSyntax.append( SyntaxUtil.terminateSyntax() );

        return commandSyntax.toString();
    }	//generateSyntax

    /**
     * Validates the OK and Paste event
     *
     * @return          - boolean indicating OK is valid
     */
    @Override
    public boolean okPastePressed() {
        boolean         isOK = true;

        final StringBuffer          sql = new StringBuffer();
        getSelectVarsTab().generateSyntax( sql );
        // Only the variable tab's SQL is measured here; the case selection text appended later in
        // generateSyntax is not counted toward the limit.
        if ( sql.length() > SELECT_STMT_MAX_LEN ) {
            final int   dialogResult =
                SpssAlertOptionPane.showConfirmDialog( this, getResString( "ERR_OPEN_DIMENSIONS_DATA_SELECT_TOO_LONG_MESSAGE"), VersionInfo.getAppVersionString(), SpssAlertOptionPane.OptionType.OK_CANCEL_OPTION);
            // A result of 0 is taken as OK; the flag makes the next generateSyntax use the
            // select-all SQL instead of the long variable list, and any other result keeps the
            // dialog open.
            if ( 0 == dialogResult ) {
                mDoSelectAll = true;
            } else {
                isOK = false;
            }
        }
        return isOK;
    }	//okPastePressed

    /**
     * Return the "full" list of variables
     *
     * @return	- the full variable list
     */
    public Object [][] getFullVarList() {
        return mFullDimensionsVarList;
    }	//getFullVarList

    /**
     * Return if the full list of variables contain system related variables
     *
     * @return	- the boolean indicating is system variables are contained in the full variable list
     */
    public boolean getHasSystemVars() {
        return mHasSystemVars;
    }	//getHasSystemVars

    /**
     * Returns the select vars tab UI (used for communication between the dialog and the sub-dialogs)
     *
     * @return	- the select vars tab
     */
    public SelectVariablesTab getSelectVarsTab() {
        return mSelectVariablesTab;
    }	//getSelectVarsTab

    /**
     * Returns the case selection tab UI (used for communication between the dialog and the sub-dialogs)
     *
     * @return	- the case selection tab
     */
    public CaseSelectionTab getCaseSelectionTab() {
        return mCaseSelectionTab;
    }	//getCaseSelectionTab

}	//OpenDimensionsDataDlg
