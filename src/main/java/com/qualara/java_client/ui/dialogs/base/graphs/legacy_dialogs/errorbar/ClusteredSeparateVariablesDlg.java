/*
 * Builds a dialog that turns a clustered error bar request into a GRAPH command. The user moves
 * dataset variables from a source list into a variables list, a one-item category axis list and
 * optional panel rows and columns lists, picks what the bars represent, and may name a chart
 * template file. init builds the controls in initVars, clears them in setDefaults, lays them out
 * and sets the focus order. Controls are created with action objects that carry data model keys,
 * and generateSyntax reads the bar choice, level, multiplier, checkboxes, titles and options back
 * from those keys. Variable names come straight from the target lists. List, document and combo
 * events all call canEnableOkPaste, so OK and Paste follow whether the command is complete.
 */
package com.qualara.java_client.ui.dialogs.base.graphs.legacy_dialogs.errorbar;

import com.qualara.java_client.ui.controls.ArrowButton;
import com.qualara.java_client.ui.controls.FileTextField;
import com.qualara.java_client.ui.controls.PanelFactory;
import com.qualara.java_client.ui.controls.SpssArrowButton;
import com.qualara.java_client.ui.controls.SpssVarFilter;
import com.qualara.java_client.ui.controls.SrcVariableList;
import com.qualara.java_client.ui.controls.TargetVariableList;
import com.qualara.java_client.ui.controls.VariableList;
import com.qualara.java_client.ui.dialogs.base.graphs.GraphsRemoteFileChooser;
import com.qualara.java_client.ui.dialogs.base.graphs.OptionsSubDialog;
import com.qualara.java_client.ui.dialogs.base.graphs.TitlesSubDialog;
import com.qualara.java_client.ui.dialogs.base.graphs.res.GraphsResBundle;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SyntaxUtil;
import com.qualara.java_client.ui.dialogs.common.actions.ComboboxAction;
import com.qualara.java_client.ui.dialogs.common.actions.TextFieldAction;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.uitools.controls.FloatTextField;
import com.qualara.uitools.util.CharacterUtil;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.border.TitledBorder;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;

/**
 * This class is a UI implementation of the Error Bar subdialog: Clustered-> Separate Variables
 */
public class ClusteredSeparateVariablesDlg extends BaseProcedureDialog implements ListDataListener, FocusListener,
		ActionListener, DocumentListener {
	/**
	 * Default confidence level text, restored by reset; it lies inside the 50 to 99.9 range given
	 * to the level field.
	 */
	private static final String DEFAULT_LEVEL = "95"; //$NON-NLS-1$

    /**
     * Default multiplier for standard error or standard deviation bars, restored by reset; it lies
     * inside the 1 to 99999 range given to the multiplier field.
     */
    private static final String DEFAULT_MULTIPLIER = "2"; //$NON-NLS-1$

    /**
     * This value and the next two are the minimum, maximum and precision arguments passed to the
     * level FloatTextField constructor in initVars.
     */
    private static final double MIN_LEVEL_TXT = 50;

    private static final double MAX_LEVEL_TXT = 99.9;

    private static final int PRECISION_LEVEL_TXT = 2;

    /**
     * This value and the next two are the minimum, maximum and precision arguments passed to the
     * multiplier FloatTextField constructor in initVars.
     */
    private static final double MIN_MULTIPLIER_TXT = 1;

    private static final double MAX_MULTIPLIER_TXT = 99999;

    private static final int PRECISION_MULTIPLIER_TXT = 3;

    /**
     * This identifier and the next three are set on the four target lists through setIdentifier;
     * package visibility lets other classes in this package use the same strings.
     */
    static final String VARIABLE_LIST = "IDS_CLUSTERED_SEPARATE_VARIABLES_VARIABLE_LIST_IDENTIFIER";

    static final String CATEGORY_AXIS_LIST = "IDS_CLUSTERED_SEPARATE_VARIABLES_CATEGORY_LIST_IDENTIFIER";

    static final String ROWS_LIST = "IDS_CLUSTERED_SEPARATE_VARIABLES_ROWS_LIST_IDENTIFIER";

    static final String COLUMNS_LIST = "IDS_CLUSTERED_SEPARATE_VARIABLES_COLUMNS_LIST_IDENTIFIER";

    /**
     * Resource keys for the two extra buttons added in setupOptionsButtonPanel.
     */
    static final String TITLES_BUTTON = "IDS_ERROR_BAR_TITLES_BUTTON";
    static final String OPTIONS_BUTTON = "IDS_ERROR_BAR_OPTIONS_BUTTON";

    // List Arrow buttons
    private ArrowButton mVariableListArrow;
    /**
     * Each arrow button is registered in initVars with the source list and exactly one target
     * list.
     */
    private ArrowButton mCategoryAxisListArrow;
    private SrcVariableList mSrcVarList; // Source variable list
    private TargetVariableList mVariableList; // Variable list
    private JLabel mVariablesLabel;
    /**
     * Created as a single_item list; canEnableOkPaste demands exactly one entry here.
     */
    private TargetVariableList mCategoryAxisList; // Category list
    private JLabel mCategoryAxisLabel;
    private JScrollPane mSrcScrollPane;
    private JScrollPane mVariableListScrollPane;
    private JScrollPane mCategoryAxisListScrollPane;
    /**
     * Index 0 means confidence interval, 1 standard error and 2 standard deviation. The items
     * array in initVars, canEnableOkPaste, actionPerformed and generateSyntax all rely on this
     * order.
     */
    private JComboBox mBarsRepresentCombo;
    /**
     * One constraints object shared by every layout call; each step overwrites only some fields,
     * so weight and fill values left by an earlier step carry into the next add.
     */
    private GridBagConstraints mGridConstraints;
    private JLabel mLevelLabel;
    /**
     * Enabled only while the combo is at index 0.
     */
    private FloatTextField mLevelTxt;
    private JLabel mMultiplierLabel;
    /**
     * Enabled only while the combo is at index 1 or 2.
     */
    private FloatTextField mMultiplierTxt;
    private JLabel mPercentLabel;
    private ArrowButton mRowsListArrow; // Rows list
    private ArrowButton mColumnsListArrow; // Columns list
    private TargetVariableList mRowsList; // Rows list
    private TargetVariableList mColumnsList; // Columns list
    private JLabel mRowsLabel, mColumnsLabel;
    /**
     * Enabled only while the rows list is non-empty (see enableCheckBox); when ticked, the /PANEL
     * subcommand writes ROWOP=NEST instead of CROSS.
     */
    private JCheckBox mRowsCheckbox; // Nest
    private JCheckBox mColumnsCheckbox; // Nest
    /**
     * Ticking it enables the file button and field, and makes canEnableOkPaste require a non-empty
     * file path.
     */
    private JCheckBox mUseChartCheckbox; // Use specified chart template
    private JButton mFileButton;
    /**
     * Made non-editable in initVars, so its text changes only through the file chooser, reset or
     * setText calls.
     */
    private FileTextField mFileTxt;

    /**
     * Standard constructor. Needs a Frame object to pass into its super class.
     * @param parentFrame
     **/
    public ClusteredSeparateVariablesDlg(JFrame parentFrame) {
        super(parentFrame, false, GraphsResBundle.getDefaultResourceBundleName(), GraphsResBundle
                .getImageFolder());

        // The title is looked up through the resource bundle handed to the base class in the line
        // above.
        setTitle(getResString("IDS_CLUSTERED_SEPARATE_VARIABLES_TITLE")); //$NON-NLS-1$
    }

    public void paint(Graphics g) {
        // Before each repaint the file field's current text is assigned back to itself; the dialog
        // is then painted and its layout validated.
        mFileTxt.setText(mFileTxt.getText());
        super.paint(g);
        super.validate();
    }

    /**
     * Method from ListDataListener
     * @param parameter1
     **/
    public void intervalAdded(ListDataEvent parameter1) {
    	// All four target list models register this dialog as listener, so any change to any of
    	// them rechecks OK and Paste and updates the two Nest checkboxes.
    	enableOkPaste(canEnableOkPaste());
        enableCheckBox();
    }

    /**
     * Method from ListDataListener
     * @param parameter1
     **/
    public void intervalRemoved(ListDataEvent parameter1) {
    	// Removal can drop the variables list below two entries or empty the category list, which
    	// turns OK and Paste off.
    	enableOkPaste(canEnableOkPaste());
        enableCheckBox();
    }

    /**
     * Method from ListDataListener
     * @param parameter1
     **/
    public void contentsChanged(ListDataEvent parameter1) {
    	// Same recheck as for additions and removals.
    	enableOkPaste(canEnableOkPaste());
        enableCheckBox();
    }

    /**
     * Returns true if an OK action can occur. Returns false otherwise.
     **/
    public boolean canEnableOkPaste() {
        // Stays false unless every condition below holds.
        boolean retVal = false;

        // At least two variables and exactly one category variable are required. For example, two
        // variables with one category pass this test, while one variable fails whatever else is
        // set.
        if (mVariableList.getModel().getSize() > 1 && 
        		mCategoryAxisList.getModel().getSize() == 1) {

            // The active text field must be non-empty: the level for index 0, the multiplier for 1
            // or 2. Only emptiness is checked, not the number. Any other index, such as -1 with no
            // selection, leaves the result false.
            if (mBarsRepresentCombo.getSelectedIndex() == 0
            		&& mLevelTxt.getText().length() > 0) {
                // The final word goes to the template check, so a ticked template box with an
                // empty path still blocks OK.
                retVal = isFileTextFieldEmpty();
            } else if (mBarsRepresentCombo.getSelectedIndex() == 1
                    && mMultiplierTxt.getText().length() > 0) {
                retVal = isFileTextFieldEmpty();
            } else if (mBarsRepresentCombo.getSelectedIndex() == 2
                    && mMultiplierTxt.getText().length() > 0) {
                retVal = isFileTextFieldEmpty();
            }
        }

        return retVal;
    }

    /**
     * Method from the FocusListener interface
     * @param e
     **/
    public void focusGained(FocusEvent e) {

        // The target lists also send focus events here, but only the two number fields react;
        // selecting all makes typing replace the whole value.
        if (e.getSource().equals(mLevelTxt)) {
            mLevelTxt.selectAll();
        } else if (e.getSource().equals(mMultiplierTxt)) {
            mMultiplierTxt.selectAll();
        }
    }

    /**
     * Method from the FocusListener interface
     * @param e
     **/
    public void focusLost(FocusEvent e) {
        // Nothing is done when focus leaves a component.
        return;
    }

    /**
     * Resets the UI to the default values.
     **/
    public void reset() {
        // The base reset runs first, then setDefaults reloads the source list and empties every
        // target list. Only after that are the text fields and the combo restored.
        super.reset();

        setDefaults();
        // Clearing the file path and setting the two number fields each fire this dialog's
        // document listener, which rechecks OK and Paste.
        mFileTxt.setText(""); //$NON-NLS-1$
        mLevelTxt.setText(DEFAULT_LEVEL);
        mMultiplierTxt.setText(DEFAULT_MULTIPLIER);
        // Selecting index 0 fires the combo's action event, and actionPerformed then re-enables
        // the level controls and disables the multiplier controls.
        mBarsRepresentCombo.setSelectedIndex(0);
    }

    /**
     * Method, required by IActionDialog, to generate the syntax that needs to be written.
     * @see com.qualara.java_client.ui.dialogs.common.IProcedureDlg#generateSyntax()
     **/
    public String generateSyntax() {
        // Scratch strings used only to test whether the title or footnote text ends with a space.
        String line1 = null;
        String line2 = null;
        StringBuffer syntaxString = SyntaxUtil.startSyntax();
        DialogDataModel model = getDialogDataModel();

        syntaxString.append(SyntaxUtil.getMainCommand("GRAPH")); //$NON-NLS-1$

        // /ERRORBAR( {CI **, STERROR **, STDDEV **})
        // =varlist BY varlist
        syntaxString.append("\n" + SyntaxUtil.getSubCommand("/ERRORBAR(")); //$NON-NLS-1$ //$NON-NLS-2$
        // The stored combo index picks the statistic. Index 0 writes CI, a space, the level and
        // ")="; index 1 writes STERROR and index 2 writes STDDEV, each followed by the multiplier.
        // Any other value appends nothing here.
        int x = model.getInteger("IDS_ERROR_BAR_BARS_REPRESENT_COMBO"); //$NON-NLS-1$
        if(x == 0){
        syntaxString.append("CI"+" ");//$NON-NLS-1$//$NON-NLS-2$
        syntaxString.append(model.getString("IDS_ERROR_BAR_LEVEL") + ")="); //$NON-NLS-1$ //$NON-NLS-2$
        }
        else if(x == 1){
        syntaxString.append("STERROR"+" ");//$NON-NLS-1$//$NON-NLS-2$
        syntaxString.append(model.getString("IDS_ERROR_BAR_MULTIPLIER") + ")="); //$NON-NLS-1$ //$NON-NLS-2$
        }
        else if(x == 2){
        syntaxString.append("STDDEV"+" ");//$NON-NLS-1$//$NON-NLS-2$
        syntaxString.append(model.getString("IDS_ERROR_BAR_MULTIPLIER") + ")="); //$NON-NLS-1$ //$NON-NLS-2$
        }
        
        // Writes the variable names, the keyword BY, then the single category variable, all read
        // directly from the list widgets rather than the data model.
        syntaxString.append(mVariableList.getVariablesStringList() + " " + "BY" + " "); //$NON-NLS-1$ //$NON-NLS-2$
        syntaxString.append(mCategoryAxisList.getVariablesStringList());

        // /PANEL COLVAR=varlist COLOP=CROSS ROWVAR=varlist ROWOP=CROSS
        if (mRowsList.getModel().getSize() > 0 || mColumnsList.getModel().getSize() > 0) {
            
            syntaxString.append("\n" + SyntaxUtil.getSubCommand("/PANEL")); //$NON-NLS-1$ //$NON-NLS-2$

            if (mColumnsList.getModel().getSize() > 0) {
                syntaxString.append(" COLVAR=" + mColumnsList.getVariablesStringList()); //$NON-NLS-1$
                // Both checks are needed because a missing key yields null and unboxing it would
                // throw. A missing or false value writes CROSS.
                if (model.getBoolean("IDS_ERROR_BAR_COLUMNS_CHECK_BOX") != null
                		&& model.getBoolean("IDS_ERROR_BAR_COLUMNS_CHECK_BOX")) {
                    syntaxString.append(" COLOP=NEST"); //$NON-NLS-1$
                } else {
                    syntaxString.append(" COLOP=CROSS"); //$NON-NLS-1$
                }
            }

            if (mRowsList.getModel().getSize() > 0) {
                syntaxString.append(" ROWVAR=" + mRowsList.getVariablesStringList()); //$NON-NLS-1$
                // Same null-safe test as for columns; a missing key writes ROWOP=CROSS.
                if (model.getBoolean("IDS_ERROR_BAR_ROWS_CHECK_BOX") != null
                		&& model.getBoolean("IDS_ERROR_BAR_ROWS_CHECK_BOX")) {
                    syntaxString.append(" ROWOP=NEST"); //$NON-NLS-1$
                } else {
                    syntaxString.append(" ROWOP=CROSS"); //$NON-NLS-1$
                }
            }

        }

        // /TEMPLATE='filename'
        if (model.getBoolean("IDS_ERROR_BAR_USE_CHART_CHECK_BOX") != null
        		&& model.getBoolean("IDS_ERROR_BAR_USE_CHART_CHECK_BOX")) {
            syntaxString.append("\n" + SyntaxUtil.getSubCommand("/TEMPLATE=")); //$NON-NLS-1$ //$NON-NLS-2$
            syntaxString.append(CharacterUtil.smartQuote(model.getString("IDS_ERROR_BAR_FILE_TXT")));
        }

        // /TITLE ' line1' 'line2'
        if ((model.getString("IDS_TITLE_LINE1_EDIT") != null && !model
                .getString("IDS_TITLE_LINE1_EDIT").equals("")) //$NON-NLS-1$ //$NON-NLS-2$
        		|| (model.getString("IDS_TITLE_LINE2_EDIT") != null && !model
                		.getString("IDS_TITLE_LINE2_EDIT").equals(""))) { //$NON-NLS-1$ //$NON-NLS-2$

            syntaxString.append("\n" + SyntaxUtil.getSubCommand("/TITLE=")); //$NON-NLS-1$ //$NON-NLS-2$

            // A missing or empty line 1 is written as a quoted blank.
            if (model.getString("IDS_TITLE_LINE1_EDIT") != null && !(model.getString("IDS_TITLE_LINE1_EDIT").equals(""))) { //$NON-NLS-1$ //$NON-NLS-2$
                syntaxString.append(CharacterUtil.smartQuote(
                		model.getString("IDS_TITLE_LINE1_EDIT")) + " "); //$NON-NLS-1$
            } else {
                syntaxString.append("' '" + " "); //$NON-NLS-1$ //$NON-NLS-2$
            }

            if (!(model.getString("IDS_TITLE_LINE2_EDIT").equals(""))) { //$NON-NLS-1$ //$NON-NLS-2$
                syntaxString.append(CharacterUtil.smartQuote(
                		model.getString("IDS_TITLE_LINE2_EDIT")));
            }

            line1 = syntaxString.toString();
            int len1 = line1.length();
            if (line1.endsWith(" ")) { //$NON-NLS-1$

                syntaxString.replace(len1 - 1, len1, ""); //$NON-NLS-1$
            }
        }

        // /SUBTITLE'text'
        if (model.getString("IDS_SUBTITLE_EDIT") != null && !model.getString("IDS_SUBTITLE_EDIT").equals("")) { //$NON-NLS-1$ //$NON-NLS-2$
            syntaxString.append("\n" + SyntaxUtil.getSubCommand("/SUBTITLE=")); //$NON-NLS-1$ //$NON-NLS-2$
            syntaxString.append(CharacterUtil.smartQuote(model.getString("IDS_SUBTITLE_EDIT")));
        }

        // /FOOTNOTE 'line1' 'line2'
        if ((model.getString("IDS_FOOTNOTE_LINE1_EDIT") != null && !model
                .getString("IDS_FOOTNOTE_LINE1_EDIT").equals("")) //$NON-NLS-1$ //$NON-NLS-2$
        		|| (model.getString("IDS_FOOTNOTE_LINE2_EDIT") != null && !model
                		.getString("IDS_FOOTNOTE_LINE2_EDIT").equals(""))) { //$NON-NLS-1$ //$NON-NLS-2$

            syntaxString.append("\n" + SyntaxUtil.getSubCommand("/FOOTNOTE=")); //$NON-NLS-1$ //$NON-NLS-2$

            if (model.getString("IDS_FOOTNOTE_LINE1_EDIT") != null && !(model.getString("IDS_FOOTNOTE_LINE1_EDIT").equals(""))) { //$NON-NLS-1$ //$NON-NLS-2$
                syntaxString.append(CharacterUtil.smartQuote(
                		model.getString("IDS_FOOTNOTE_LINE1_EDIT")) + " "); //$NON-NLS-1$
            } else {
                syntaxString.append("' '" + " "); //$NON-NLS-1$ //$NON-NLS-2$
            }

            if (!(model.getString("IDS_FOOTNOTE_LINE2_EDIT").equals(""))) { //$NON-NLS-1$ //$NON-NLS-2$
                syntaxString.append(CharacterUtil.smartQuote(
                		model.getString("IDS_FOOTNOTE_LINE2_EDIT")));
            }

            line2 = syntaxString.toString();
            int len2 = line2.length();
            if (line2.endsWith(" ")) { //$NON-NLS-1$

                syntaxString.replace(len2 - 1, len2, ""); //$NON-NLS-1$
            }
        }

        // /MISSING {LISTWISE**, VARIABLEWISE}
        if (model.getBoolean("IDS_OPT_SUBDLG_EX_CASES_VAR_BY_VAR_RADIO") != null
        		&& model.getBoolean("IDS_OPT_SUBDLG_EX_CASES_VAR_BY_VAR_RADIO")) {
            syntaxString.append("\n" + SyntaxUtil.getSubCommand("/MISSING=VARIABLEWISE")); //$NON-NLS-1$ //$NON-NLS-2$
        } else {
            syntaxString.append("\n" + SyntaxUtil.getSubCommand("/MISSING=LISTWISE")); //$NON-NLS-1$ //$NON-NLS-2$
        }
       
        // REPORT goes on the same line, directly after the /MISSING keyword.
        if (model.getBoolean("IDS_OPT_SUBDLG_DISPLAY_GROUPS_CHECK") != null
        		&& model.getBoolean("IDS_OPT_SUBDLG_DISPLAY_GROUPS_CHECK")) {
            syntaxString.append(" REPORT");
            
        }
        
        // Closes the command with the SyntaxUtil terminator before returning the text.
        syntaxString.append(SyntaxUtil.terminateSyntax()); //$NON-NLS-1$
        return syntaxString.toString();
    }

    /**
     * Returns the help ID of this dialog.
     * @see com.qualara.java_client.ui.dialogs.common.IDialogEx#getDialogHelpID()
     **/
    public String getDialogHelpID() {
        return "idh_ghbv"; //$NON-NLS-1$
    }

    /**
     * Returns the action key of this dialog.
     * @see com.qualara.tools.common.IControlsDialog#getIActionKey()
     **/
    public String getIActionKey() {
        return "graphs_legacy_dialogs_error_bar_clustered_separate_variables"; //$NON-NLS-1$
    }

    /**
     * Called when the bars represent combo box or the chart template checkbox is used.
     * @param e
     **/
    public void actionPerformed(ActionEvent e) {
        // Only the combo and the template checkbox send action events to this listener.
        Object obj = e.getSource();
        if (obj == mBarsRepresentCombo) {
        	// OK and Paste are rechecked first, since canEnableOkPaste depends on the selected
        	// index.
        	enableOkPaste(canEnableOkPaste());
            int barRepInt = mBarsRepresentCombo.getSelectedIndex();
            // The level controls and the multiplier controls are switched as a pair, and opacity
            // follows the enabled state. An index outside 0 to 2 leaves both groups unchanged.
            if (barRepInt == 0) { // Confidence Interval
                mLevelLabel.setEnabled(true);
                mLevelTxt.setEnabled(true);
                mLevelTxt.setOpaque(true);
                mPercentLabel.setEnabled(true);
                mMultiplierLabel.setEnabled(false);
                mMultiplierTxt.setEnabled(false);
                mMultiplierTxt.setOpaque(false);
            } else if (barRepInt == 1 || barRepInt == 2) {
                mLevelLabel.setEnabled(false);
                mLevelTxt.setEnabled(false);
                mLevelTxt.setOpaque(false);
                mPercentLabel.setEnabled(false);
                mMultiplierLabel.setEnabled(true);
                mMultiplierTxt.setEnabled(true);
                mMultiplierTxt.setOpaque(true);
            }
        }

        // Ticking or clearing the template box changes whether an empty path blocks OK.
        if (obj == mUseChartCheckbox) {
        	enableOkPaste(canEnableOkPaste());
        }

        // The file button and field follow the checkbox state; the path text is kept when the box
        // is cleared.
        if (obj == mUseChartCheckbox && mUseChartCheckbox.isSelected()) {
            mFileButton.setEnabled(true);
            mFileTxt.setEnabled(true);
        } else if (obj == mUseChartCheckbox && !mUseChartCheckbox.isSelected()) {
            mFileButton.setEnabled(false);
            mFileTxt.setEnabled(false);
        }

    }

    /**
     * This method is from DocumentListener.
     * @param e
     **/
    public void insertUpdate(DocumentEvent e) {
    	// Registered on the level, multiplier and file fields, so every edit to any of them
    	// rechecks OK and Paste.
    	enableOkPaste(canEnableOkPaste());
    }

    /**
     * This method is from DocumentListener.
     * @param e
     **/
    public void removeUpdate(DocumentEvent e) {
    	enableOkPaste(canEnableOkPaste());
    }

    /**
     * This method is from DocumentListener.
     * @param e
     **/
    public void changedUpdate(DocumentEvent e) {
    	enableOkPaste(canEnableOkPaste());
    }

    /**
     * Creates the controls, lays them out and sets the focus order.
     * @see com.qualara.tools.common.IControlsDialog#init()
     **/
    protected void init() {
        // The base setup runs first, and initVars must create every control before setDefaults,
        // layout and focus order touch them. pack runs last, once all components are in place.
        super.init();
        initVars();
        setDefaults();
        setupViewPanel(getViewPanel());
        setFocusTraversalPolicy();
        pack();
    }

    /**
     * Reloads the source list from the active dataset, empties all target lists, turns OK and
     * Paste off, and resets the template and Nest controls to unticked and disabled.
     */
    protected void setDefaults() {
        mSrcVarList.loadFromActiveDataset();
        mVariableList.removeAll();
        mCategoryAxisList.removeAll();
        // OK and Paste are forced off directly because the variables and category lists have just
        // been emptied.
        enableOkPaste(false);
        // Selects and focuses the first source variable so the user can move it straight away.
        mSrcVarList.setSelectedIndex(0);
        mSrcVarList.requestFocus();
        mUseChartCheckbox.setSelected(false);
        mFileButton.setEnabled(false);
        mFileTxt.setEnabled(false);
        mRowsCheckbox.setSelected(false);
        mColumnsCheckbox.setSelected(false);
        mRowsCheckbox.setEnabled(false);
        mColumnsCheckbox.setEnabled(false);
        mRowsList.removeAll();
        mColumnsList.removeAll();
    }

    /**
     * This method sets up the options button panel. Overridden from BaseProcedureDlg. This
     * will take care of Title, and Options.
     * @return The options panel.
     **/
    protected JPanel setupOptionsButtonPanel() {
        // Titles is added before Options; this order is also the order setFocusTraversalPolicy
        // visits them, because it walks the panel's components by index.
        JPanel pnl = super.setupOptionsButtonPanel();

        ToggleButtonAction titlesAct = new ToggleButtonAction(this, TITLES_BUTTON) {
            public void actionPerformed(ActionEvent e) {
                runTitlesSubDlg();
            }
        };
        addOptionsPanelButton(pnl, new JButton(titlesAct));

        ToggleButtonAction AddVarsAct = new ToggleButtonAction(this, OPTIONS_BUTTON) {
            public void actionPerformed(ActionEvent e) {
                runOptionsSubDlg();
            }
        };
        addOptionsPanelButton(pnl, new JButton(AddVarsAct));
        return pnl;
    }

    /**
     * Fills in the values from the dialog data model.
     * @see com.qualara.uitools.IControlsDialog#loadDialogState()
     **/
    protected void loadDialogState() {
        // The base class restores saved state first. setDefaults leaves the file controls
        // disabled, so they are re-enabled here when the stored template value is true. This step
        // only enables and never disables.
        super.loadDialogState();
        
        if(getDialogDataModel().getBoolean("IDS_ERROR_BAR_USE_CHART_CHECK_BOX") != null
				&& getDialogDataModel().getBoolean("IDS_ERROR_BAR_USE_CHART_CHECK_BOX")) {
        	mFileButton.setEnabled(true);
            mFileTxt.setEnabled(true);
        }
        
       // Selects the first source variable again after state is restored.
       mSrcVarList.setSelectedIndex(0);
    }

    /**
     * Initializes the class variables.
     **/
    private void initVars() {
        // Set source variable list
        int listMinWidth = 0, listMinHeight = 0;

        // The source list is filled from the active dataset and sized by its own minimum size.
        mSrcVarList = new SrcVariableList(VariableList.VarMoveType.eMoveOriginal);
        mSrcVarList.loadFromActiveDataset();

        // Set source variable list scroll pane
        mSrcScrollPane = new JScrollPane(mSrcVarList);
        listMinWidth = mSrcVarList.getMinimumSize().width;
        listMinHeight = mSrcVarList.getMinimumSize().height;
        mSrcScrollPane.setPreferredSize(new Dimension(listMinWidth, listMinHeight));
        mSrcVarList.setSelectedIndex(0);

        // Set Variable list
        mVariableList = new TargetVariableList(TargetVariableList.TargetListType.normal,
                VariableList.VarMoveType.eMoveOriginal);
        mVariableList.setIdentifier(VARIABLE_LIST);
        mVariableList.addVarFilter(new SpssVarFilter(8, false));
        // Set variable list scroll pane
        mVariableListScrollPane = new JScrollPane(mVariableList);
        listMinWidth = mVariableListScrollPane.getMinimumSize().width;
        // Preferred size uses the scroll pane's minimum width and four times its minimum height,
        // so the variables list appears taller than its bare minimum.
        listMinHeight = mVariableListScrollPane.getMinimumSize().height * 4;
        mVariableListScrollPane.setPreferredSize(new Dimension(listMinWidth, listMinHeight));
        // Add list data listener to the Variable list
        mVariableList.getModel().addListDataListener(this);
        // Add this class as a FocusListener for the Variable list
        mVariableList.addFocusListener(this);

        // Set Category orientation axis list
        mCategoryAxisList = new TargetVariableList(TargetVariableList.TargetListType.single_item);
        // Add list data listener to the Category list
        mCategoryAxisList.getModel().addListDataListener(this);
        mCategoryAxisList.addFocusListener(this);
        mCategoryAxisList.setIdentifier(CATEGORY_AXIS_LIST);
        // Set category list scroll pane - it holds a single variable,
        // so no scroll bars are needed
        mCategoryAxisListScrollPane = new JScrollPane(mCategoryAxisList);
        listMinWidth = mCategoryAxisList.getMinimumSize().width;
        listMinHeight = mCategoryAxisList.getMinimumSize().height;
        mCategoryAxisListScrollPane.setPreferredSize(new Dimension(listMinWidth, listMinHeight));
        // Both scroll bar policies are set to never for this one-variable list.
        mCategoryAxisListScrollPane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
        mCategoryAxisListScrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_NEVER);

        // Add two arrows for source list
        mVariableListArrow = new ArrowButton(SpssArrowButton.ButtonOrientation.right);
        // The arrow is registered with the source list under right orientation and with the
        // variables list under left; the other three arrows are wired the same way to their own
        // target lists.
        mVariableListArrow.registerVariableList(mSrcVarList, SpssArrowButton.ButtonOrientation.right);
        mVariableListArrow.registerVariableList(mVariableList, SpssArrowButton.ButtonOrientation.left);

        mCategoryAxisListArrow = new ArrowButton(SpssArrowButton.ButtonOrientation.right);
        mCategoryAxisListArrow.registerVariableList(mSrcVarList, SpssArrowButton.ButtonOrientation.right);
        mCategoryAxisListArrow.registerVariableList(mCategoryAxisList, SpssArrowButton.ButtonOrientation.left);

        mVariablesLabel = DialogUtil.createLabel
		(this,"IDS_CLUSTERED_SEPARATE_VARIABLES_VARIABLE"); //$NON-NLS-1$
        mVariablesLabel.setLabelFor(mVariableList);

        mCategoryAxisLabel = DialogUtil.createLabel
		(this,"IDS_SIMPLE_GROUP_CASES_CATEGORY_AXIS"); //$NON-NLS-1$
        mCategoryAxisLabel.setLabelFor(mCategoryAxisList);

        // Set up the combo box
        String[] barsRepresentItems = { getResString("IDS_ERROR_BAR_CONFIDENCE_INTERVAL_MEAN"), //$NON-NLS-1$
                getResString("IDS_ERROR_BAR_STANDARD_ERROR_MEAN"), //$NON-NLS-1$
                getResString("IDS_ERROR_BAR_STANDARD_DEVIATION") }; //$NON-NLS-1$

        // The combo items are listed in the order 0, 1, 2 that the rest of the class assumes.
        mBarsRepresentCombo = new JComboBox(barsRepresentItems);
        ComboboxAction comboAction = new ComboboxAction(this, "IDS_ERROR_BAR_BARS_REPRESENT_COMBO"); //$NON-NLS-1$
        // The action carries the data model key that generateSyntax reads, while the added
        // listener is this dialog, which updates enabling in actionPerformed.
        mBarsRepresentCombo.setAction(comboAction);
        mBarsRepresentCombo.addActionListener(this);

        // Level text field
        mLevelTxt = new FloatTextField(MIN_LEVEL_TXT, MAX_LEVEL_TXT, PRECISION_LEVEL_TXT, true);
        mLevelTxt.setText(DEFAULT_LEVEL);
        mLevelLabel = DialogUtil.createLabel(this,"IDS_ERROR_BAR_LEVEL"); //$NON-NLS-1$
        mLevelLabel.setLabelFor(mLevelTxt);
        TextFieldAction txtAction = new TextFieldAction(this, "IDS_ERROR_BAR_LEVEL"); //$NON-NLS-1$
        mLevelTxt.setAction(txtAction);
        mLevelTxt.addFocusListener(this);
        // The focus listener selects all text on entry; the document listener rechecks OK and
        // Paste on every edit.
        mLevelTxt.getDocument().addDocumentListener(this);

        // Multiplier text field
        mMultiplierTxt = new FloatTextField(MIN_MULTIPLIER_TXT, MAX_MULTIPLIER_TXT,
                PRECISION_MULTIPLIER_TXT, true);
        mMultiplierTxt.setText(DEFAULT_MULTIPLIER);
        mMultiplierLabel = DialogUtil.createLabel(this,"IDS_ERROR_BAR_MULTIPLIER"); //$NON-NLS-1$
        mMultiplierLabel.setLabelFor(mMultiplierTxt);
        txtAction = new TextFieldAction(this, "IDS_ERROR_BAR_MULTIPLIER"); //$NON-NLS-1$
        mMultiplierTxt.setAction(txtAction);
        mMultiplierTxt.addFocusListener(this);
        mMultiplierTxt.getDocument().addDocumentListener(this);

        // Percent Label
        mPercentLabel = new JLabel(getResString("IDS_ERROR_BAR_PERCENT")); //$NON-NLS-1$

        // Rows list
        mRowsList = new TargetVariableList(TargetVariableList.TargetListType.normal,
                VariableList.VarMoveType.eMoveOriginal);
        // Add list data listener to the Panel by list
        mRowsList.getModel().addListDataListener(this);
        // The rows and columns lists register the same listeners as the other targets, so changing
        // them also updates the Nest checkboxes.
        mRowsList.addFocusListener(this);
        mRowsList.setIdentifier(ROWS_LIST);

        // Add arrow for rows list
        mRowsListArrow = new ArrowButton(SpssArrowButton.ButtonOrientation.right);
        mRowsListArrow.registerVariableList(mSrcVarList, SpssArrowButton.ButtonOrientation.right);
        mRowsListArrow.registerVariableList(mRowsList, SpssArrowButton.ButtonOrientation.left);

        mRowsLabel = DialogUtil.createLabel(this,"IDS_ERRORBAR_ROWS"); //$NON-NLS-1$
        mRowsLabel.setLabelFor(mRowsList);

        // Columns list
        mColumnsList = new TargetVariableList(TargetVariableList.TargetListType.normal,
                VariableList.VarMoveType.eMoveOriginal);
        // Add list data listener to the Panel by list
        mColumnsList.getModel().addListDataListener(this);
        mColumnsList.addFocusListener(this);
        mColumnsList.setIdentifier(COLUMNS_LIST);
        // Add arrow for columns list
        mColumnsListArrow = new ArrowButton(SpssArrowButton.ButtonOrientation.right);
        mColumnsListArrow.registerVariableList(mSrcVarList, SpssArrowButton.ButtonOrientation.right);
        mColumnsListArrow.registerVariableList(mColumnsList, SpssArrowButton.ButtonOrientation.left);

        mColumnsLabel = DialogUtil.createLabel(this,"IDS_ERRORBAR_COLUMNS"); //$NON-NLS-1$
        mColumnsLabel.setLabelFor(mColumnsList);

        // Checkbox for rows: Nest
        ToggleButtonAction NestRowsAct = new ToggleButtonAction(this, "IDS_ERROR_BAR_ROWS_CHECK_BOX"); //$NON-NLS-1$
        mRowsCheckbox = new JCheckBox(NestRowsAct);

        // Checkbox for columns: Nest
        ToggleButtonAction NestColumnsAct = new ToggleButtonAction(this, "IDS_ERROR_BAR_COLUMNS_CHECK_BOX"); //$NON-NLS-1$
        mColumnsCheckbox = new JCheckBox(NestColumnsAct);

        // Checkbox to use specified chart template
        ToggleButtonAction TemplateAct = new ToggleButtonAction(this, "IDS_ERROR_BAR_USE_CHART_CHECK_BOX"); //$NON-NLS-1$
        mUseChartCheckbox = new JCheckBox(TemplateAct);
        // The template checkbox gets both its model action and this dialog's listener, so
        // actionPerformed can toggle the file controls.
        mUseChartCheckbox.addActionListener(this);

        // File text field
        mFileTxt = new FileTextField();
        mFileTxt.setBorder(BorderFactory.createEmptyBorder());
        mFileTxt.setColumns(30);
        mFileTxt.setText(""); //$NON-NLS-1$
        // The path is stored under this key, which generateSyntax reads for /TEMPLATE.
        txtAction = new TextFieldAction(this, "IDS_ERROR_BAR_FILE_TXT"); //$NON-NLS-1$
        mFileTxt.setAction(txtAction);
       
        // File button
        ToggleButtonAction FileAct = new ToggleButtonAction(this, "IDS_ERROR_BAR_FILE") { //$NON-NLS-1$
            public void actionPerformed(ActionEvent e) {
                // Opens the chooser; only an approved choice copies its path into the field, and
                // that fires the document listener, which rechecks OK and Paste.
                GraphsRemoteFileChooser grfc = new GraphsRemoteFileChooser(ClusteredSeparateVariablesDlg.this);

                // 0: a file was approved
                if (grfc.showOpenDialog(ClusteredSeparateVariablesDlg.this) == JFileChooser.APPROVE_OPTION) {
                    mFileTxt.setText(grfc.getSelectedFilePath());
                }
            }
        };
        // Registered as a document listener on the file field so that filling or clearing the path
        // rechecks OK and Paste.
        mFileTxt.getDocument().addDocumentListener(this);
        // The field is not editable and not opaque, so the path can be entered only by the chooser
        // or by code.
        mFileTxt.setEditable(false);
        mFileTxt.setOpaque(false);

        mFileButton = new JButton(FileAct);

        // Instantiate the grid bag constraints
        mGridConstraints = new GridBagConstraints();

        // Set Enable status
        mLevelLabel.setEnabled(true);
        mLevelTxt.setEnabled(true);
        mLevelTxt.setOpaque(true);
        mPercentLabel.setEnabled(true);
        mMultiplierLabel.setEnabled(false);
        mMultiplierTxt.setEnabled(false);
        mMultiplierTxt.setOpaque(false);
    }

	/**
	 * Each Nest checkbox is enabled when its list has entries and disabled when it is empty.
	 * Disabling does not clear a tick, but generateSyntax writes NEST or CROSS only for a
	 * non-empty list.
	 */
	private void enableCheckBox(){
        if(mRowsList.getModel().getSize()> 0){
            mRowsCheckbox.setEnabled(true);
        }else if(mRowsList.getModel().getSize() == 0){
            mRowsCheckbox.setEnabled(false);
        }
        
        if(mColumnsList.getModel().getSize() > 0){
            mColumnsCheckbox.setEnabled(true);
        }else if(mColumnsList.getModel().getSize() == 0){
            mColumnsCheckbox.setEnabled(false);
        }
    }

    /**
     * Returns false if a chart template is requested but no file is given. Returns true otherwise.
     * @return boolean
     **/
    private boolean isFileTextFieldEmpty() {
        // Despite its name, it returns true when the template setting allows OK. With the box
        // unticked it returns true; ticked with a path it returns true; ticked with an empty path
        // it returns false.
        boolean retVal = false;

        if (mUseChartCheckbox.isSelected() && mFileTxt.getText().length() == 0) {
            retVal = false;
        } else if (mUseChartCheckbox.isSelected() && mFileTxt.getText().length() > 0) {
            retVal = true;
        } else if (!mUseChartCheckbox.isSelected()) {
            retVal = true;
        }

        return retVal;
    }
    

	/**
	 * sets focus traversal policy
	 */
	  private void setFocusTraversalPolicy() {
	        // create Vector of components
	        Vector<java.awt.Component> v = new Vector<java.awt.Component>();
	        v.add(mSrcVarList);
	        v.add(mVariableListArrow);
	        v.add(mCategoryAxisListArrow);
	        v.add(mRowsListArrow);
	        v.add(mColumnsListArrow);
	        v.add(mVariableList);
	        v.add(mCategoryAxisList);
	        v.add(mBarsRepresentCombo);
	        v.add(mLevelTxt);
	        v.add(mMultiplierTxt);
	        v.add(mRowsList);
	        v.add(mRowsCheckbox);
	        v.add(mColumnsList);	        
	        v.add(mColumnsCheckbox);
	        v.add(mUseChartCheckbox);
	        v.add(mFileButton);
	        
	     // traverse options panel buttons
	        int optionComponentCount = mOptionButtonPanel.getComponentCount();
	        // After the dialog's own controls come the option panel buttons; non-button components
	        // in that panel are skipped.
	        for (int i = 0; i<optionComponentCount; i++) {
	                 if (mOptionButtonPanel.getComponent(i) instanceof JButton) // skip over filler if present
	                         v.add(mOptionButtonPanel.getComponent(i));
	        }
	        
	     // traverse buttons on the dialog
	        int componentCount = mCmdButtonPanel.getComponentCount();
	        // Every command panel component is added last, with no type filtering.
	        for (int i = 0; i<componentCount; i++) {
	            v.add(mCmdButtonPanel.getComponent(i));
	        }
	        
	        setFocusTraversalPolicy(new DialogFocusTraversalPolicy(v, false));
    
	  }
	  
    /**
     * Sets up the graphical layout of the view panel.
     * @param viewPanel The view panel in which any id value pairs are displayed in the form of UI controls.
     **/
    private void setupViewPanel(JPanel viewPanel) {
        // Adds controls to the view panel in a fixed sequence, and each step changes some fields
        // of the shared constraints before its add.
        int groupBoxInnerMargin = DialogUtil.getGroupBoxInnerMargin();
        mGridConstraints.weightx = 0f;
        mGridConstraints.weighty = 0f;
        mGridConstraints.fill = GridBagConstraints.NONE;
        int anchor = GridBagConstraints.FIRST_LINE_START;
        Insets tmpInsets = new Insets(0, 0, 0, 0);
        // The vertical spacing is taken from the left inset of the arrow buttons.
        int vertSpace = DialogUtil.getArrowButtonInsets().left;
        int xStrut = DialogUtil.getGroupBoxInnerMargin() + DialogUtil.getComponentGroupGap();
        int componentGroupGap = DialogUtil.getComponentGroupGap();

        JLabel tmpLabel = DialogUtil.createLabel
		(this, "IDS_CLUSTERED_SEPARATE_VARIABLES_SRCLIST_LABEL"); //$NON-NLS-1$
        tmpLabel.setLabelFor(mSrcVarList);
        DialogUtil.addUsingGBL(viewPanel, tmpLabel, mGridConstraints, 0, 0, 1, 1, anchor, null);

        // Define the constraints for the scroll pane
        mGridConstraints.weightx = 1.0f;
        mGridConstraints.weighty = 1.0f;
        mGridConstraints.fill = GridBagConstraints.BOTH;

        // The source scroll pane is the only component here given full weight in both directions
        // together with BOTH fill; the target lists are added with weights and fills set
        // separately below.
        DialogUtil.addUsingGBL(viewPanel, mSrcScrollPane, mGridConstraints, 0, 1, 1, 5, anchor, null);

        // Define the constraints for the Arrow button
        anchor = GridBagConstraints.CENTER;
        mGridConstraints.weightx = 0f;
        mGridConstraints.weighty = 0f;
        mGridConstraints.fill = GridBagConstraints.NONE;
        // A separate Insets object is used for the first arrow, while later adds reuse tmpInsets
        // and reset it before each call.
        Insets arrowInsets = new Insets(0, xStrut + 5, 0, 0);
        DialogUtil.addUsingGBL(viewPanel, mVariableListArrow, mGridConstraints, 1, 1, 1, 1, anchor,
                arrowInsets);

        mGridConstraints.weightx = 1f;
        anchor = GridBagConstraints.FIRST_LINE_START;
        mGridConstraints.fill = GridBagConstraints.HORIZONTAL;
        tmpInsets.set(0, vertSpace + 3, 0, groupBoxInnerMargin);
        DialogUtil.addUsingGBL(viewPanel, mVariablesLabel, mGridConstraints, 2, 0, 1, 1, anchor, tmpInsets);

        mGridConstraints.weighty = 1.0f;
        mGridConstraints.fill = GridBagConstraints.BOTH;
        tmpInsets.set(0, vertSpace + 3, 0, groupBoxInnerMargin + 4);
        DialogUtil.addUsingGBL(viewPanel, mVariableListScrollPane, mGridConstraints, 2, 1, 1, 1, anchor,
                tmpInsets);

        // Category axis
        anchor = GridBagConstraints.PAGE_END;
        mGridConstraints.weightx = 0f;
        mGridConstraints.weighty = 0f;
        mGridConstraints.fill = GridBagConstraints.NONE;
        tmpInsets.set(0, xStrut + 5, 0, 0);
        // The category arrow uses a PAGE_END anchor and a height argument of 2, unlike the
        // variables arrow.
        DialogUtil.addUsingGBL(viewPanel, mCategoryAxisListArrow, mGridConstraints, 1, 2, 1, 2, anchor,
                tmpInsets);

        mGridConstraints.weightx = 1f;
        anchor = GridBagConstraints.FIRST_LINE_START;
        mGridConstraints.fill = GridBagConstraints.HORIZONTAL;
        tmpInsets.set(componentGroupGap, vertSpace + 3, 0, groupBoxInnerMargin);
        DialogUtil.addUsingGBL(viewPanel, mCategoryAxisLabel, mGridConstraints, 2, 2, 1, 1,
                anchor, tmpInsets);

        tmpInsets.set(0, vertSpace + 3, 0, groupBoxInnerMargin + 4);
        DialogUtil.addUsingGBL(viewPanel, mCategoryAxisListScrollPane, mGridConstraints, 2, 3, 1, 1, anchor,
                tmpInsets);

        // The "bars represent" panel
        JPanel tmpPanel = setupBarsRepresentPanel();
        mGridConstraints.weightx = 0f;
        mGridConstraints.weighty = 0f;
        tmpInsets.set(componentGroupGap, componentGroupGap, 0, 0);
        DialogUtil.addUsingGBL(viewPanel, tmpPanel, mGridConstraints, 1, 4, 2, 1, anchor, tmpInsets);

        // "Panel by" rows and columns panel
        mGridConstraints.weightx = 1f;
        // Slots 0 to 3 hold the rows label, arrow, list and checkbox; slots 4 to 7 hold the same
        // four columns controls in that order.
        JComponent[] rowColComponents = new JComponent[8];
        rowColComponents[0] = mRowsLabel;
        rowColComponents[1] = mRowsListArrow;
        rowColComponents[2] = mRowsList;
        rowColComponents[3] = mRowsCheckbox;

        rowColComponents[4] = mColumnsLabel;
        rowColComponents[5] = mColumnsListArrow;
        rowColComponents[6] = mColumnsList;
        rowColComponents[7] = mColumnsCheckbox;

        mGridConstraints.weighty = 1f;
        mGridConstraints.fill = GridBagConstraints.BOTH;
        tmpInsets.set(componentGroupGap, componentGroupGap, 0, 0);
        String panelByLabel = getResString("IDS_ERRORBAR_PANEL_BY"); //$NON-NLS-1$
        DialogUtil.addUsingGBL(viewPanel, PanelFactory.getGraphsPanelByPanel
                (rowColComponents, panelByLabel), mGridConstraints, 1, 5, 2, 1, anchor, tmpInsets);

        // Populate the template components
        JComponent[] templateComponents = new JComponent[3];
        templateComponents[0] = mUseChartCheckbox;
        templateComponents[1] = mFileButton;
        templateComponents[2] = mFileTxt;

        mGridConstraints.weighty = 0f;
        mGridConstraints.fill = GridBagConstraints.HORIZONTAL;
        tmpInsets.set(componentGroupGap, 0, 0, 0);
        String templateLabel = getResString("IDS_ERRORBAR_TEMPLATE"); //$NON-NLS-1$
        DialogUtil.addUsingGBL(viewPanel, PanelFactory.getGraphsChartTemplatePanel(templateComponents,
                templateLabel), mGridConstraints, 0, 6, 3, 1, anchor, tmpInsets);
    }

    /**
     * Sets up the panel for the bars represent combobox.
     * @return The JPanel
     **/
    private JPanel setupBarsRepresentPanel() {

        // The inner panel holds the combo across the top and, below it, the level label, level
        // field, percent label, multiplier label and multiplier field. The outer panel draws the
        // group title.
        JPanel tmpPanel = new JPanel(new GridBagLayout());
        int anchor = GridBagConstraints.FIRST_LINE_START;
        JPanel outerPanel = new JPanel(new GridBagLayout());
        int groupBoxInnerMargin = DialogUtil.getGroupBoxInnerMargin();
        // The border title is a single space, so the visible title comes from the separate label
        // built below.
        TitledBorder groupBox = new TitledBorder(" "); //$NON-NLS-1$

        // Setup the label inside the titled border
        JLabel tmpLabel = DialogUtil.createLabel(this,"IDS_ERROR_BAR_BARS_REPRESENT_PANEL"); //$NON-NLS-1$
        tmpLabel.setOpaque(true);
        // The label copies the border's title font and color so it looks like the border's own
        // title.
        tmpLabel.setFont(groupBox.getTitleFont());
        tmpLabel.setForeground(groupBox.getTitleColor());
        tmpLabel.setLabelFor(mBarsRepresentCombo);

        int horizontalInnerSpace = DialogUtil.getGroupBoxInnerMargin();
        int componentGroupGap = DialogUtil.getComponentGroupGap();

        mGridConstraints.weightx = 1f;
        mGridConstraints.weighty = 0f;
        mGridConstraints.fill = GridBagConstraints.HORIZONTAL;

		Insets insets = new Insets(0, horizontalInnerSpace,
				0, horizontalInnerSpace);
       // The combo is given a width argument of 5, covering the five controls in the row beneath
       // it.
       DialogUtil.addUsingGBL(tmpPanel, mBarsRepresentCombo, mGridConstraints, 0, 0, 5, 1,
                anchor, insets);

        // Level Label&Text field
        mGridConstraints.weightx = 0f;
        mGridConstraints.weighty = 1.0f;

        insets.set((groupBoxInnerMargin * 2) + 2, horizontalInnerSpace, 0, 0);
        DialogUtil.addUsingGBL(tmpPanel, mLevelLabel, mGridConstraints, 0, 1, 1, 1, anchor, insets);

        mGridConstraints.weightx = 1.0f;
        insets.set(groupBoxInnerMargin * 2, componentGroupGap, horizontalInnerSpace, 0);
        DialogUtil.addUsingGBL(tmpPanel, mLevelTxt, mGridConstraints, 1, 1, 1, 1, anchor, insets);

        mGridConstraints.weightx = 0f;
        insets.set((groupBoxInnerMargin * 2) + 2, 0, 0, 0);
        DialogUtil.addUsingGBL(tmpPanel, mPercentLabel, mGridConstraints, 2, 1, 1, 1, anchor, insets);

        // Multiplier Label&Text field
        mGridConstraints.weightx = 0f;
        insets.set((groupBoxInnerMargin * 2) + 2, componentGroupGap, 0, 0);
        DialogUtil.addUsingGBL(tmpPanel, mMultiplierLabel, mGridConstraints, 3, 1, 1, 1, anchor, insets);

        mGridConstraints.weightx = 1.0f;
        insets.set(groupBoxInnerMargin * 2, componentGroupGap, horizontalInnerSpace,
                horizontalInnerSpace);
        DialogUtil.addUsingGBL(tmpPanel, mMultiplierTxt, mGridConstraints, 4, 1, 1, 1, anchor, insets);

        tmpPanel.setBorder(groupBox);

        // Add the label and titled border to the final version of the panel
        insets.set((groupBoxInnerMargin), componentGroupGap - 3, 0, 0);
        mGridConstraints.fill = GridBagConstraints.NONE;
        mGridConstraints.weighty = 0f;
        DialogUtil.addUsingGBL(outerPanel, tmpLabel, mGridConstraints, 0, 0, 1, 1, anchor, insets);
        insets.set(groupBoxInnerMargin, 0, 0, 0);
        mGridConstraints.fill = GridBagConstraints.BOTH;
        anchor = GridBagConstraints.PAGE_START;
        mGridConstraints.weighty = 1.0f;
        DialogUtil.addUsingGBL(outerPanel, tmpPanel, mGridConstraints, 0, 0, 1, 1, anchor, insets);

        return outerPanel;
    }

    /**
     * Opens the Titles sub dialog.
     **/
    private void runTitlesSubDlg() {
        // The Titles sub dialog is titled from a resource key; its line and subtitle values reach
        // the syntax through the title and footnote keys that generateSyntax reads.
        TitlesSubDialog subDlg = new TitlesSubDialog(this, getResString("IDS_ERROR_BAR_TITLES"), true);
        runSubDialog(subDlg);
    }

    /**
     * Opens the Options sub dialog.
     **/
    private void runOptionsSubDlg() {
       
	   // Built with this dialog and a fixed integer argument whose meaning is defined by
	   // OptionsSubDialog, then run through the base class's runSubDialog.
	   OptionsSubDialog subDlg = new OptionsSubDialog(this, 1027);
        		runSubDialog(subDlg);
    }
}
