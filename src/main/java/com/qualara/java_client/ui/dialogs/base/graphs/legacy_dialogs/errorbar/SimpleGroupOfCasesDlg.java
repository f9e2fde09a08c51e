/*
 * Builds a dialog for an error-bar chart of one variable summarized by the groups of one category
 * variable, and turns its settings into GRAPH /ERRORBAR command syntax. The user moves variables
 * from a source list into two single-item target lists and two optional panel lists. They choose
 * whether bars show a confidence interval (with a level) or a standard error or deviation (with a
 * multiplier), and may add a chart template file. Every list, text and action event goes back
 * through canEnableOkPaste, which keeps OK/Paste enabled only while the choices are complete. init
 * must create the controls in initVars before setDefaults, layout and the focus order touch them.
 * generateSyntax reads most values from the DialogDataModel under the keys bound to each control's
 * action, but it reads the variable lists straight from the widgets.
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
import com.qualara.java_client.ui.dialogs.common.BaseSubDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SyntaxUtil;
import com.qualara.java_client.ui.dialogs.common.actions.ComboboxAction;
import com.qualara.java_client.ui.dialogs.common.actions.TextFieldAction;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.uitools.controls.FloatTextField;
import com.qualara.uitools.util.CharacterUtil;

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
 * Registers itself as the list-data listener of all four target lists, as focus listener of the
 * value fields, as action listener of the combo and the template checkbox, and as document
 * listener of the level, multiplier and file fields, so that each of these edits re-evaluates
 * OK/Paste.
 */
public class SimpleGroupOfCasesDlg extends BaseProcedureDialog implements ListDataListener, FocusListener, ActionListener,
        DocumentListener
{

    /**
     * Default text for the level field, restored by reset alongside DEFAULT_MULTIPLIER.
     */
    private static final String DEFAULT_LEVEL = "95";
    private static final String DEFAULT_MULTIPLIER = "2";
    /**
     * Lower bound, upper bound and precision are passed to the level FloatTextField constructor,
     * so the range check lives in that control rather than in this dialog.
     */
    private static final double MIN_LEVEL_TXT = 50.0;
    private static final double MAX_LEVEL_TXT = 99.9;
    private static final int PRECISION_LEVEL_TXT = 2;
    /**
     * Same three constructor arguments for the multiplier FloatTextField, which is shared by the
     * standard error and standard deviation choices.
     */
    private static final double MIN_MULTIPLIER_TXT = 1.0;
    private static final double MAX_MULTIPLIER_TXT = 99999.0;
    private static final int PRECISION_MULTIPLIER_TXT = 3;

    /**
     * Identifiers given to the target lists through setIdentifier.
     */
    static final String VARIABLE_LIST = "IDS_SIMPLE_GROUP_CASES_VARIABLE_LIST_IDENTIFIER";
    static final String CATEGORY_AXIS_LIST = "IDS_SIMPLE_GROUP_CASES_CATEGORY_LIST_IDENTIFIER";
    static final String ROWS_LIST = "IDS_SIMPLE_GROUP_CASES_ROWS_LIST_IDENTIFIER";
    static final String COLUMNS_LIST = "IDS_SIMPLE_GROUP_CASES_COLUMNS_LIST_IDENTIFIER";

    /**
     * Action keys for the Titles and Options buttons added in setupOptionsButtonPanel.
     */
    static final String TITLES_BUTTON = "IDS_ERROR_BAR_TITLES_BUTTON";
    static final String OPTIONS_BUTTON = "IDS_ERROR_BAR_OPTIONS_BUTTON";

    private ArrowButton mVariableListArrow;
    private ArrowButton mCategoryAxisListArrow;

    private SrcVariableList mSrcVarList;

    private TargetVariableList mVariableList;
    private JLabel mVariableLabel;

    private TargetVariableList mCategoryAxisList;
    private JLabel mCategoryAxisLabel;

    private JScrollPane mSrcScrollPane;
    private JScrollPane mVariableListScrollPane;
    private JScrollPane mCategoryAxisListScrollPane;
    private JComboBox mBarsRepresentCombo;
    /**
     * One constraints object is reused for every add in setupViewPanel and
     * setupBarsRepresentPanel, so weight, fill and anchor carry over from one add to the next
     * unless they are set again.
     */
    private GridBagConstraints mGridConstraints;
    private JLabel mLevelLabel;
    private FloatTextField mLevelTxt;
    private JLabel mMultiplierLabel;
    private FloatTextField mMultiplierTxt;
    private JLabel mPercentLabel;
    private ArrowButton mRowsListArrow;
    private ArrowButton mColumnsListArrow;
    private TargetVariableList mRowsList;
    private TargetVariableList mColumnsList;
    private JLabel mRowsLabel;
    private JLabel mColumnsLabel;
    private JCheckBox mRowsCheckbox;
    private JCheckBox mColumnsCheckbox;
    private JCheckBox mUseChartCheckbox;
    private JButton mFileButton;
    private FileTextField mFileTxt;


    /**
     * Only passes the resource bundle and image folder to the base class and sets the localized
     * title; the controls are created later in init.
     */
    public SimpleGroupOfCasesDlg(JFrame parent)
    {

        // Call super constructor
        super(parent, false,
                GraphsResBundle.getDefaultResourceBundleName(),
                GraphsResBundle.getImageFolder());

        // Localize dialog
        this.setTitle(getResString("IDS_SIMPLE_GROUP_CASES_TITLE"));

    } // constructor

    @Override
    public void paint(Graphics g)
    {
        // Setting the text to its own value runs on every repaint; a validate follows the paint.
        mFileTxt.setText(mFileTxt.getText()); //moving cursor at the end of File text field
        super.paint(g);
        super.validate();
    }

    /**
     * Fires when an arrow button adds a variable to any of the four target lists. It refreshes
     * OK/Paste and the NEST checkboxes, which depend on the rows and columns list sizes.
     */
    @Override
    public void intervalAdded(ListDataEvent e)
    {
        enableOkPaste(canEnableOkPaste());
	    enableCheckBox();
    }

    @Override
    public void intervalRemoved(ListDataEvent e)
    {
        enableOkPaste(canEnableOkPaste());
	    enableCheckBox();
    }

    @Override
    public void contentsChanged(ListDataEvent e)
    {
        enableOkPaste(canEnableOkPaste());
	    enableCheckBox();
    }

    /**
     * Returns true only when the variable and category lists each hold exactly one entry, the
     * value field for the chosen combo index is non-empty, and the template rule in
     * isFileTextFieldEmpty is met. For example, with one variable, one category, index 1,
     * multiplier "2" and the template box unticked, it returns true. With index 0 and an empty
     * level field it returns false. The rows and columns lists play no part.
     */
    public boolean canEnableOkPaste()
    {
        boolean enable = false;

        // An empty or missing entry in either single-item list returns false before the combo is
        // looked at.
        if (! (mVariableList.getModel().getSize() == 1 && //Variable List must have one entry
            mCategoryAxisList.getModel().getSize() == 1)) //Category Axis List must have one entry
        {
            return enable;
        }

        // Index 0 checks the level field; indexes 1 and 2 both check the multiplier field. Any
        // other index leaves enable false.
        if (mBarsRepresentCombo.getSelectedIndex() == 0 && mLevelTxt.getText().length() > 0)
        {
            // The helper returns true when the template requirement is satisfied, not when the
            // field is empty.
            enable = isFileTextFieldEmpty();
        }
        else if (mBarsRepresentCombo.getSelectedIndex() == 1 && mMultiplierTxt.getText().length() > 0)
        {
            enable = isFileTextFieldEmpty();
        }
        else if (mBarsRepresentCombo.getSelectedIndex() == 2 && mMultiplierTxt.getText().length() > 0)
        {
            enable = isFileTextFieldEmpty();
        }

        return enable;
    }

    /**
     * Selecting the whole value on focus lets typing replace it. The target lists also send focus
     * events here, but they match neither branch and are ignored.
     */
    @Override
    public void focusGained(FocusEvent e)
    {
        if (e.getSource().equals(mLevelTxt))
        {
            mLevelTxt.selectAll();
        }
        else if (e.getSource().equals(mMultiplierTxt))
        {
            mMultiplierTxt.selectAll();
        }
    }

    @Override
    public void focusLost(FocusEvent e)
    {
    }

    /**
     * setDefaults reloads the source list, clears all target lists and resets the checkboxes. The
     * field texts and combo are then put back to the confidence-interval state with the default
     * level and multiplier.
     */
    public void reset()
    {
        super.reset();
        this.setDefaults();
        mFileTxt.setText("");
        mLevelTxt.setText(DEFAULT_LEVEL);
        mMultiplierTxt.setText(DEFAULT_MULTIPLIER);
        mBarsRepresentCombo.setSelectedIndex(0);
    }


    /**
     * Builds the command from the data model and the target lists. For example, index 0 with level
     * 95, variable salary and category dept gives roughly "GRAPH /ERRORBAR(CI 95)=salary BY dept",
     * followed by any /PANEL, /TEMPLATE, /TITLE, /SUBTITLE, /FOOTNOTE and /MISSING lines and the
     * terminator.
     */
    public String generateSyntax()
    {
        StringBuffer sb = SyntaxUtil.startSyntax();
        DialogDataModel dataModel = this.getDialogDataModel();

        sb.append(SyntaxUtil.getMainCommand("GRAPH"));
        sb.append("\n" + SyntaxUtil.getSubCommand("/ERRORBAR("));

        //Options
        int barsRepresentComboIndex = dataModel.getInteger("IDS_ERROR_BAR_BARS_REPRESENT_COMBO");
        if (barsRepresentComboIndex == 0)
        {
            sb.append("CI ");
            // The ")=" closes the parenthesis opened with the subcommand, so the keyword and its
            // value sit inside it and the variables follow the equals sign.
            sb.append(dataModel.getString("IDS_ERROR_BAR_LEVEL") +")=");
        }
        else if (barsRepresentComboIndex == 1)
        {
            sb.append("STERROR ");
            sb.append(dataModel.getString("IDS_ERROR_BAR_MULTIPLIER") +")=");
        }
        else if (barsRepresentComboIndex == 2)
        {
            sb.append("STDDEV ");
            sb.append(dataModel.getString("IDS_ERROR_BAR_MULTIPLIER") +")=");
        }

        // The variable names are read from the target lists themselves, not from the data model.
        sb.append(mVariableList.getVariablesStringList() + " BY ");
        sb.append(mCategoryAxisList.getVariablesStringList());

        // /PANEL is written only when at least one panel list has variables; COLVAR is written
        // before ROWVAR.
        if (mRowsList.getModel().getSize()  > 0 || mColumnsList.getModel().getSize()  > 0)
        {
            sb.append("\n" + SyntaxUtil.getSubCommand("/PANEL"));
            if (mColumnsList.getModel().getSize()  > 0)
            {
                sb.append(" COLVAR=" + mColumnsList.getVariablesStringList());
                // A null Boolean counts as unticked, so a list with no stored checkbox state gets
                // COLOP=CROSS.
                if (dataModel.getBoolean("IDS_ERROR_BAR_COLUMNS_CHECK_BOX") != null && dataModel.getBoolean("IDS_ERROR_BAR_COLUMNS_CHECK_BOX"))
                {
                    sb.append(" COLOP=NEST");
                }
                else
                {
                    sb.append(" COLOP=CROSS");
                }
            }
            if (mRowsList.getModel().getSize() > 0)
            {
                sb.append(" ROWVAR=" + mRowsList.getVariablesStringList());
                if (dataModel.getBoolean("IDS_ERROR_BAR_ROWS_CHECK_BOX") != null && dataModel.getBoolean("IDS_ERROR_BAR_ROWS_CHECK_BOX"))
                {
                    sb.append(" ROWOP=NEST");
                }
                else
                {
                    sb.append(" ROWOP=CROSS");
                }
            }
        }

        // The template path is quoted by smartQuote. Because of the OK/Paste rule, a ticked box
        // with an empty path keeps the command from being run or pasted from the dialog.
        if (dataModel.getBoolean("IDS_ERROR_BAR_USE_CHART_CHECK_BOX") != null && dataModel.getBoolean("IDS_ERROR_BAR_USE_CHART_CHECK_BOX"))
        {
            sb.append("\n" + SyntaxUtil.getSubCommand("/TEMPLATE="));
            sb.append(CharacterUtil.smartQuote(dataModel.getString("IDS_ERROR_BAR_FILE_TXT")));
        }

        if (   ((dataModel.getString("IDS_TITLE_LINE1_EDIT") != null) && !dataModel.getString("IDS_TITLE_LINE1_EDIT").equals("")) ||
                ((dataModel.getString("IDS_TITLE_LINE2_EDIT") != null) && !dataModel.getString("IDS_TITLE_LINE2_EDIT").equals("")))
        {
            sb.append("\n" + SyntaxUtil.getSubCommand("/TITLE="));
            if (dataModel.getString("IDS_TITLE_LINE1_EDIT") != null && !dataModel.getString("IDS_TITLE_LINE1_EDIT").equals("")) {
                sb.append(CharacterUtil.smartQuote(dataModel.getString("IDS_TITLE_LINE1_EDIT")) + " ");
            }else{
                 sb.append("\' \' ");
            }	
            if (!dataModel.getString("IDS_TITLE_LINE2_EDIT").equals("")) {
                sb.append(CharacterUtil.smartQuote(dataModel.getString("IDS_TITLE_LINE2_EDIT")));
            }
			//Ensuring that at last space is removed
			String tempStr = sb.toString();
			int length = tempStr.length();
			if(tempStr.endsWith(" "))
			{
				sb.replace(length - 1,length,"");
			}
        }

        // A subtitle is written only when it is non-null and non-empty, and it is quoted like the
        // titles.
        if (dataModel.getString("IDS_SUBTITLE_EDIT") != null && !dataModel.getString("IDS_SUBTITLE_EDIT").equals(""))
        {

            sb.append("\n" + SyntaxUtil.getSubCommand("/SUBTITLE="));
            sb.append(CharacterUtil.smartQuote(dataModel.getString("IDS_SUBTITLE_EDIT")));
        }

        // Footnotes follow the same two-line rule as titles, including the blank placeholder for a
        // missing first line.
        if (   ((dataModel.getString("IDS_FOOTNOTE_LINE1_EDIT") != null) && !dataModel.getString("IDS_FOOTNOTE_LINE1_EDIT").equals("")) ||
                ((dataModel.getString("IDS_FOOTNOTE_LINE2_EDIT") != null) && !dataModel.getString("IDS_FOOTNOTE_LINE2_EDIT").equals("")))
        {
            sb.append("\n" + SyntaxUtil.getSubCommand("/FOOTNOTE="));
            if (dataModel.getString("IDS_FOOTNOTE_LINE1_EDIT") != null && !dataModel.getString("IDS_FOOTNOTE_LINE1_EDIT").equals("")) {
                sb.append(CharacterUtil.smartQuote(dataModel.getString("IDS_FOOTNOTE_LINE1_EDIT")) + " ");
            }else{
                 sb.append("\' \' ");
            }
            if (!dataModel.getString("IDS_FOOTNOTE_LINE2_EDIT").equals("")) {
                sb.append(CharacterUtil.smartQuote(dataModel.getString("IDS_FOOTNOTE_LINE2_EDIT")));
            }
			//Ensuring that at last space is removed
			String tempStr = sb.toString();
			int length = tempStr.length();
			if(tempStr.endsWith(" "))
			{
				sb.replace(length - 1,length,"");
			}
        }

        // The display-groups option from the Options sub-dialog adds MISSING=REPORT. A null value
        // counts as off.
        if (dataModel.getBoolean("IDS_OPT_SUBDLG_DISPLAY_GROUPS_CHECK") != null && dataModel.getBoolean("IDS_OPT_SUBDLG_DISPLAY_GROUPS_CHECK") == true)
        {
            sb.append("\n" + SyntaxUtil.getSubCommand("/MISSING=REPORT"));
        }

        // terminateSyntax closes the command before the buffer is turned into a string.
        sb.append(SyntaxUtil.terminateSyntax());
        return sb.toString();
    }

    /**
     * Help topic identifier returned to the base dialog.
     */
    public String getDialogHelpID()
    {
        return "idh_gheg";
    }

    /**
     * Key under which this dialog's action is identified.
     */
    public String getIActionKey()
    {
        return "graphs_legacy_dialogs_error_bar_simple_group_of_cases";
    }

    /**
     * Handles the bars combo and the template checkbox. The combo's ComboboxAction stores the
     * value separately; this listener only updates enabled states.
     */
    @Override
    public void actionPerformed(ActionEvent ae)
    {
        Object src = ae.getSource();

        if (src == mBarsRepresentCombo)
        {
            //Refresh OK/Paste state
            this.enableOkPaste(canEnableOkPaste());

            //Setting fields as per changed combo index
            int indx = mBarsRepresentCombo.getSelectedIndex();

            // Index 0 enables the level field and percent label and disables the multiplier.
            // setOpaque stops a disabled field from painting its background.
            if (indx == 0)
            {
                mLevelLabel.setEnabled(true);
                mLevelTxt.setEnabled(true);
                mLevelTxt.setOpaque(true);
                mPercentLabel.setEnabled(true);
                mMultiplierLabel.setEnabled(false);
                mMultiplierTxt.setEnabled(false);
                mMultiplierTxt.setOpaque(false);
            }
            else if (indx == 1 || indx == 2)
            {
                mLevelLabel.setEnabled(false);
                mLevelTxt.setEnabled(false);
                mLevelTxt.setOpaque(false);
                mPercentLabel.setEnabled(false);
                mMultiplierLabel.setEnabled(true);
                mMultiplierTxt.setEnabled(true);
                mMultiplierTxt.setOpaque(true);
            }
        }

        // OK/Paste is refreshed before the file controls change. canEnableOkPaste reads the
        // checkbox state, not whether the file controls are enabled, so this order does not
        // matter.
        if (src == mUseChartCheckbox)
        {
            //Refresh OK/Paste state
            this.enableOkPaste(canEnableOkPaste());
        }

        // The file button and path field follow the checkbox. Unticking it disables them but keeps
        // any path already chosen.
        if (src == mUseChartCheckbox && mUseChartCheckbox.isSelected() == true)
        {
            mFileButton.setEnabled(true);
            mFileTxt.setEnabled(true);
        }
        else if (src == mUseChartCheckbox && mUseChartCheckbox.isSelected() == false)
        {
            mFileButton.setEnabled(false);
            mFileTxt.setEnabled(false);
        }

    }

    /**
     * Document changes in the level, multiplier or file field re-check OK/Paste, so clearing the
     * active value field disables OK at once.
     */
    @Override
    public void insertUpdate(DocumentEvent e)
    {
        this.enableOkPaste(canEnableOkPaste());
    }

    @Override
    public void removeUpdate(DocumentEvent e)
    {
        this.enableOkPaste(canEnableOkPaste());
    }

    @Override
    public void changedUpdate(DocumentEvent e)
    {
        this.enableOkPaste(canEnableOkPaste());
    }

    /**
     * The order is required. The base init runs first, initVars creates every control that
     * setDefaults and setupViewPanel use, the focus order needs the button panels that already
     * exist by then, and pack sizes the finished layout.
     */
    protected void init()
    {
        super.init();
        this.initVars();
        this.setDefaults();
        this.setupViewPanel(this.getViewPanel());
        this.setFocusTraversalPolicy();
        this.pack();
    }

    /**
     * Shared by init and reset to return the lists, OK/Paste and checkboxes to their starting
     * state.
     */
    protected void setDefaults()
    {
        // The source list is reloaded from the active dataset each time, so a changed dataset
        // shows up after a reset.
        mSrcVarList.loadFromActiveDataset();

        //Clearing Variable and Category Axis lists
        mVariableList.removeAll();
        mCategoryAxisList.removeAll();

        //Ok paste initially disabled
        this.enableOkPaste(false);

        //Selecting the first variable item in source list initially
        mSrcVarList.setSelectedIndex(0);

        //Setting focus on source list
        mSrcVarList.requestFocus();

        //Setting default for chart checkbox and file button
        mUseChartCheckbox.setSelected(false);
        // The file controls start disabled to match the unticked template checkbox.
        mFileButton.setEnabled(false);
        mFileTxt.setEnabled(false);

	    //Setting default for Rows & Columns checkboxes
	    mRowsCheckbox.setSelected(false);
	    mColumnsCheckbox.setSelected(false);
	    // The NEST checkboxes stay disabled until enableCheckBox sees variables in the matching
	    // panel list.
	    mRowsCheckbox.setEnabled(false);
	    mColumnsCheckbox.setEnabled(false);

	    //Setting default for Rows & Columns Variable List
	    mRowsList.removeAll();
	    mColumnsList.removeAll();
    }

    /**
     * Adds Titles and Options buttons to the base options panel. Each is an anonymous
     * ToggleButtonAction whose actionPerformed opens the matching sub-dialog.
     */
    @Override
    protected JPanel setupOptionsButtonPanel() {
        JPanel panel = super.setupOptionsButtonPanel();
        //Titles button with Titles sub dialog
        ToggleButtonAction showTitlesAction = new ToggleButtonAction(this, SimpleGroupOfCasesDlg.TITLES_BUTTON)
        {

            public void actionPerformed(ActionEvent ae)
            {
                runTitlesSubDlg();
            }
        };
        JButton showTitlesButton = new JButton(showTitlesAction);
        addOptionsPanelButton(panel, showTitlesButton);

        //Options button with Options sub dialog
        ToggleButtonAction showOptionsAction = new ToggleButtonAction(this, SimpleGroupOfCasesDlg.OPTIONS_BUTTON)
        {

            public void actionPerformed(ActionEvent ae)
            {
                runOptionsSubDlg();
            }
        };
        JButton showOptionsButton = new JButton(showOptionsAction);
        addOptionsPanelButton(panel, showOptionsButton);

        return panel;
    }

    @Override
    protected void loadDialogState()
    {
        // The base restores stored control values. The file controls are then enabled if the
        // stored template flag is set, because their enabled state is not itself a stored value.
        super.loadDialogState();

        //Enabling chart and file text box if set true
        if (this.getDialogDataModel().getBoolean("IDS_ERROR_BAR_USE_CHART_CHECK_BOX") != null && this.getDialogDataModel().getBoolean("IDS_ERROR_BAR_USE_CHART_CHECK_BOX") == true)
        {
            mFileButton.setEnabled(true);
            mFileTxt.setEnabled(true);
        }

        //Selecting the first variable item in source list initially
        mSrcVarList.setSelectedIndex(0);

    }

    /**
     * Creates every control, connects each to its data-model key through an action, and adds this
     * dialog as listener where OK/Paste or enabled state depends on it.
     */
    private void initVars()
    {

        mSrcVarList = new SrcVariableList(VariableList.VarMoveType.eMoveOriginal);
        mSrcVarList.loadFromActiveDataset();
        // The scroll pane takes the list's minimum size as its preferred size.
        mSrcScrollPane = new JScrollPane(mSrcVarList);
        mSrcScrollPane.setPreferredSize(mSrcVarList.getMinimumSize());
        mSrcVarList.setSelectedIndex(0);

        //Variable List
        mVariableList = new TargetVariableList(TargetVariableList.TargetListType.single_item);
        // Listening on the model, not the list, means moves made by the arrow buttons reach
        // intervalAdded and intervalRemoved.
        mVariableList.getModel().addListDataListener(this);
        mVariableList.addFocusListener(this);
        mVariableList.setIdentifier(SimpleGroupOfCasesDlg.VARIABLE_LIST);
        // Only the variable list gets this filter; the category list accepts any variable the
        // arrow moves.
        mVariableList.addVarFilter(new SpssVarFilter(8, false));
        mVariableListScrollPane = new JScrollPane(mVariableList);
        mVariableListScrollPane.setPreferredSize(mVariableList.getMinimumSize());
        // Both scroll bars are turned off because a single_item list holds at most one entry.
        mVariableListScrollPane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
        mVariableListScrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_NEVER);


        //Category Axis List
        mCategoryAxisList = new TargetVariableList(TargetVariableList.TargetListType.single_item);
        mCategoryAxisList.getModel().addListDataListener(this);
        mCategoryAxisList.addFocusListener(this);
        mCategoryAxisList.setIdentifier(SimpleGroupOfCasesDlg.CATEGORY_AXIS_LIST);
        mCategoryAxisListScrollPane = new JScrollPane(mCategoryAxisList);
        mCategoryAxisListScrollPane.setPreferredSize(mCategoryAxisList.getMinimumSize());
        mCategoryAxisListScrollPane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
        mCategoryAxisListScrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_NEVER);

        //Arrow Buttons
        mVariableListArrow = new ArrowButton(SpssArrowButton.ButtonOrientation.right);
        // Each arrow is registered with the source list in one direction and its own target list
        // in the other, so one button moves variables both ways.
        mVariableListArrow.registerVariableList(mSrcVarList, SpssArrowButton.ButtonOrientation.right);
        mVariableListArrow.registerVariableList(mVariableList, SpssArrowButton.ButtonOrientation.left);
        mCategoryAxisListArrow = new ArrowButton(SpssArrowButton.ButtonOrientation.right);
        mCategoryAxisListArrow.registerVariableList(mSrcVarList, SpssArrowButton.ButtonOrientation.right);
        mCategoryAxisListArrow.registerVariableList(mCategoryAxisList, SpssArrowButton.ButtonOrientation.left);

        //Variable Label
        mVariableLabel = DialogUtil.createLabel(this, "IDS_VARIABLE");
        mVariableLabel.setLabelFor(mVariableList);

        //Category Axis Label
        mCategoryAxisLabel = DialogUtil.createLabel(this, "IDS_SIMPLE_GROUP_CASES_CATEGORY_AXIS");
        mCategoryAxisLabel.setLabelFor(mCategoryAxisList);

        //Bars Represrent Panel Components
        String[] strings =
                {
                        this.getResString("IDS_ERROR_BAR_CONFIDENCE_INTERVAL_MEAN"),
                        this.getResString("IDS_ERROR_BAR_STANDARD_ERROR_MEAN"),
                        this.getResString("IDS_ERROR_BAR_STANDARD_DEVIATION")
                };
        // The item order sets the index meanings used in generateSyntax, canEnableOkPaste and
        // actionPerformed: 0 confidence interval, 1 standard error, 2 standard deviation.
        mBarsRepresentCombo = new JComboBox(strings);
        ComboboxAction ca = new ComboboxAction(this, "IDS_ERROR_BAR_BARS_REPRESENT_COMBO");
        // The action stores the selection under the key generateSyntax reads. The separate
        // listener lets this dialog switch the value fields.
        mBarsRepresentCombo.setAction(ca);
        mBarsRepresentCombo.addActionListener(this);

        //Level FloatTextField
        mLevelTxt = new FloatTextField(MIN_LEVEL_TXT,MAX_LEVEL_TXT,PRECISION_LEVEL_TXT,true);
        mLevelTxt.setColumns(4);
        mLevelTxt.setText(DEFAULT_LEVEL);

        //Level Label
        mLevelLabel = DialogUtil.createLabel(this, "IDS_ERROR_BAR_LEVEL");
        mLevelLabel.setLabelFor(mLevelTxt);
        // The TextFieldAction key is the one generateSyntax reads for the level.
        TextFieldAction tx = new TextFieldAction(this, "IDS_ERROR_BAR_LEVEL");
        mLevelTxt.setAction(tx);
        mLevelTxt.addFocusListener(this);
        mLevelTxt.getDocument().addDocumentListener(this);

        //Multiplier FloatTextField
        mMultiplierTxt = new FloatTextField(MIN_MULTIPLIER_TXT,MAX_MULTIPLIER_TXT,PRECISION_MULTIPLIER_TXT,true);
        mMultiplierTxt.setColumns(4);
        mMultiplierTxt.setText(DEFAULT_MULTIPLIER);

        //Multiplier Label
        mMultiplierLabel = DialogUtil.createLabel(this, "IDS_ERROR_BAR_MULTIPLIER");
        mMultiplierLabel.setLabelFor(mMultiplierTxt);
        // The multiplier key is read by both the standard error and standard deviation branches of
        // generateSyntax.
        TextFieldAction tf = new TextFieldAction(this, "IDS_ERROR_BAR_MULTIPLIER");
        mMultiplierTxt.setAction(tf);
        mMultiplierTxt.addFocusListener(this);
        mMultiplierTxt.getDocument().addDocumentListener(this);

        // Percent Level Label
        mPercentLabel = new JLabel(this.getResString("IDS_ERROR_BAR_PERCENT"));

        //Rows Variable List
        mRowsList = new TargetVariableList(TargetVariableList.TargetListType.normal, VariableList.VarMoveType.eMoveOriginal);
        mRowsList.getModel().addListDataListener(this);
        mRowsList.addFocusListener(this);
        mRowsList.setIdentifier(SimpleGroupOfCasesDlg.ROWS_LIST);

        //Rows Arrow Button
        mRowsListArrow = new ArrowButton(SpssArrowButton.ButtonOrientation.right);
        mRowsListArrow.registerVariableList(mSrcVarList, SpssArrowButton.ButtonOrientation.right);
        mRowsListArrow.registerVariableList(mRowsList, SpssArrowButton.ButtonOrientation.left);

        //Rows Label
        mRowsLabel = DialogUtil.createLabel(this, "IDS_ERRORBAR_ROWS");
        mRowsLabel.setLabelFor(mRowsList);

        //Columns Variable List
        mColumnsList = new TargetVariableList(TargetVariableList.TargetListType.normal, VariableList.VarMoveType.eMoveOriginal);
        mColumnsList.getModel().addListDataListener(this);
        mColumnsList.addFocusListener(this);
        mColumnsList.setIdentifier(SimpleGroupOfCasesDlg.COLUMNS_LIST);

        //Columns Arrow Button
        mColumnsListArrow = new ArrowButton(SpssArrowButton.ButtonOrientation.right);
        mColumnsListArrow.registerVariableList(mSrcVarList, SpssArrowButton.ButtonOrientation.right);
        mColumnsListArrow.registerVariableList(mColumnsList, SpssArrowButton.ButtonOrientation.left);

        //Columns Label
        mColumnsLabel = DialogUtil.createLabel(this, "IDS_ERRORBAR_COLUMNS");
        mColumnsLabel.setLabelFor(mColumnsList);

        //Rows Check Box
        ToggleButtonAction tbRows = new ToggleButtonAction(this, "IDS_ERROR_BAR_ROWS_CHECK_BOX");
        mRowsCheckbox = new JCheckBox(tbRows);

        //Columns Check Box
        ToggleButtonAction tbColumns = new ToggleButtonAction(this, "IDS_ERROR_BAR_COLUMNS_CHECK_BOX");
        mColumnsCheckbox = new JCheckBox(tbColumns);

        //Use Chart File Template Check Box
        ToggleButtonAction tbUseChart = new ToggleButtonAction(this, "IDS_ERROR_BAR_USE_CHART_CHECK_BOX");
        // The template checkbox is the only checkbox that also calls this dialog's
        // actionPerformed, because the file controls and OK/Paste depend on it.
        mUseChartCheckbox = new JCheckBox(tbUseChart);
        mUseChartCheckbox.addActionListener(this);

        //File Text Field
        mFileTxt = new FileTextField();
        mFileTxt.setBorder(BorderFactory.createEmptyBorder());
        mFileTxt.setColumns(30);
        mFileTxt.setText("");
        TextFieldAction tf1 = new TextFieldAction(this, "IDS_ERROR_BAR_FILE_TXT");
        mFileTxt.setAction(tf1);
	    mFileTxt.getDocument().addDocumentListener(this);
	    // The path field cannot be typed in, so its text comes only from the chooser below or from
	    // restored state.
	    mFileTxt.setEditable(false);
	    mFileTxt.setOpaque(false);

        //File Button
        ToggleButtonAction tbFileButton = new ToggleButtonAction(this, "IDS_ERROR_BAR_FILE"){
            @Override
            public void actionPerformed(ActionEvent e) {
	            GraphsRemoteFileChooser chooser = new GraphsRemoteFileChooser(SimpleGroupOfCasesDlg.this);
	            // 0 means the file was approved
	            if(chooser.showOpenDialog(SimpleGroupOfCasesDlg.this) == JFileChooser.APPROVE_OPTION)
		            mFileTxt.setText(chooser.getSelectedFilePath());

            }
        };
        mFileButton = new JButton(tbFileButton);

        //Constraints for GridBagLayout
        mGridConstraints = new GridBagConstraints();

        //Inittail setting for Bars Represrent Panel Components
        mLevelLabel.setEnabled(true);
        mLevelTxt.setEnabled(true);
        mLevelTxt.setOpaque(true);
        mPercentLabel.setEnabled(true);
        mMultiplierLabel.setEnabled(false);
        mMultiplierTxt.setEnabled(false);
        mMultiplierTxt.setOpaque(false);

    }

    /**
     * Each NEST checkbox is enabled only while its panel list holds at least one variable. Since
     * sizes are never negative, the second test works as a plain else.
     */
    private void enableCheckBox() {
	    if (mRowsList.getModel().getSize()  > 0)
	    {
		    mRowsCheckbox.setEnabled(true);
	    }
	    else if (mRowsList.getModel().getSize()  == 0)
	    {
		    mRowsCheckbox.setEnabled(false);
	    }

	    if (mColumnsList.getModel().getSize()  > 0)
	    {
		    mColumnsCheckbox.setEnabled(true);
	    }
	    else if (mColumnsList.getModel().getSize()  == 0)
	    {
		    mColumnsCheckbox.setEnabled(false);
	    }
    }

    /**
     * Returns false only when the template box is ticked and the path is empty. Ticked with a
     * path, or unticked, returns true.
     */
    private boolean isFileTextFieldEmpty()
    {
        boolean enable = false;
        if ((mUseChartCheckbox.isSelected()) &&  (mFileTxt.getText().length() == 0))
            enable = false;
        else if ((mUseChartCheckbox.isSelected()) &&  (mFileTxt.getText().length() > 0))
            enable = true;
        else if (!(mUseChartCheckbox.isSelected()))
            enable = true;

        return enable;
    }

    /**
     * Tab order goes from the source list to the four arrows, then the target lists and value
     * controls, then the template controls, then the buttons.
     */
    private void setFocusTraversalPolicy()
    {

        //Creating Vector
        Vector traversalComponents = new Vector();

        traversalComponents.add(mSrcVarList);        //Source List
        traversalComponents.add(mVariableListArrow); //Variable list   arrow selection
        traversalComponents.add(mCategoryAxisListArrow); //Category Axis list arrow selection
	    traversalComponents.add(mRowsListArrow);    //Rows list arrow selection
	    traversalComponents.add(mColumnsListArrow); //Columns list arrow selection
        traversalComponents.add(mVariableList); //Variable list
        traversalComponents.add(mCategoryAxisList); //Category Axis list
        traversalComponents.add(mBarsRepresentCombo); //Bars Represent Combo
        traversalComponents.add(mLevelTxt);           //Level Text
        traversalComponents.add(mMultiplierTxt);      //Multiplier Text
	    traversalComponents.add(mRowsList); //Rows list
	    traversalComponents.add(mRowsCheckbox);      //Rows Checkbox
	    traversalComponents.add(mColumnsList);       //Columns List
	    traversalComponents.add(mColumnsCheckbox);      //Columns Checkbox
        traversalComponents.add(mUseChartCheckbox); //Use chart checkbox
        traversalComponents.add(mFileButton); //File button

        //Options Button Panel
        int components = mOptionButtonPanel.getComponentCount();
        for (int i=0; i<components;i++)
        {
            if (mOptionButtonPanel.getComponent(i) instanceof JButton)
                traversalComponents.add(mOptionButtonPanel.getComponent(i));
        }

        //Commmand Button Panel
        components = mCmdButtonPanel.getComponentCount();
        for (int i=0; i<components;i++)
          traversalComponents.add(mCmdButtonPanel.getComponent(i));

        //Set FocusTraverasl Policy
        this.setFocusTraversalPolicy(new DialogFocusTraversalPolicy(traversalComponents, false));
    }

    /**
     * Lays out a grid. Column 0 holds the source label and list, with the list spanning rows 1 to
     * 5. Column 1 holds the arrows, and column 2 holds the target labels and lists. The bars panel
     * sits on row 4 and the Panel-by group on row 5, both spanning columns 1 and 2; the template
     * group spans all three columns on row 6.
     */
    private void setupViewPanel(JPanel viewPanel)
    {
        int inset, anchor;

        // Initialise the grid layout manager constrants
        mGridConstraints.weightx = 0;
        mGridConstraints.weighty = 0;
        mGridConstraints.fill = GridBagConstraints.NONE;

        // Initialise inset and anchor variables
        inset = DialogUtil.getGroupBoxInnerMargin();
        anchor = GridBagConstraints.FIRST_LINE_START;
        Insets arrowInsets = DialogUtil.getArrowButtonInsets();
        int yGap = DialogUtil.getComponentGroupGap();

        // Create source variable list label
        JLabel srcLabel = DialogUtil.createLabel(this, "IDS_SIMPLE_GROUP_CASES_SRCLIST_LABEL");
        srcLabel.setLabelFor(mSrcVarList);

        // Add source list label
        DialogUtil.addUsingGBL(viewPanel, srcLabel, mGridConstraints,
                0, 0, 1, 1, anchor, null);
        // Add source list
        mGridConstraints.weightx = 1;
        mGridConstraints.weighty = 1;
        mGridConstraints.fill = GridBagConstraints.BOTH;

        DialogUtil.addUsingGBL(viewPanel, mSrcScrollPane, mGridConstraints,
                0, 1, 1, 5, anchor, null);

        //New anchor for arrow buttons
        anchor = GridBagConstraints.PAGE_END;

        // Add Variable List Arrow Button
        mGridConstraints.weightx = 0;
        mGridConstraints.weighty = 0;
        mGridConstraints.fill = GridBagConstraints.NONE;

        // Margin for Arrow Buttons = inset of src label + group gap + 5 for alignment
        Insets buttonMargin = new Insets(0, inset + yGap + 5, 0, 0);
        DialogUtil.addUsingGBL(viewPanel, mVariableListArrow, mGridConstraints,
                1, 0, 1, 2, anchor, buttonMargin);

        //New anchor for Variable Label
        anchor = GridBagConstraints.FIRST_LINE_START;

        // Add Variable List Label

        mGridConstraints.weightx = 1;
        mGridConstraints.fill = GridBagConstraints.HORIZONTAL;

        // A small left offset past the arrow's own inset separates the label from its button. The
        // list below gets 4 extra pixels of right margin.
        buttonMargin.set(0, arrowInsets.left + 3, 0, inset);

        DialogUtil.addUsingGBL(viewPanel, mVariableLabel, mGridConstraints,
                2, 0, 1, 1, anchor, buttonMargin);

        // Add Variable List

        buttonMargin.set(0, arrowInsets.left + 3, 0, inset + 4);

        DialogUtil.addUsingGBL(viewPanel, mVariableListScrollPane, mGridConstraints,
                2, 1, 1, 1, anchor, buttonMargin);

        //New anchor for Category Axis Arrow Button
        anchor = GridBagConstraints.PAGE_END;

        mGridConstraints.weightx = 0;
        mGridConstraints.fill = GridBagConstraints.NONE;

        //Margin for Category Axis Arrow Button
        //Margin for Arrow Buttons = inset of src label + group gap + 5 for alignment
        buttonMargin = new Insets(0, inset + yGap + 5, 0, 0);
        DialogUtil.addUsingGBL(viewPanel, mCategoryAxisListArrow, mGridConstraints,
                1, 2, 1, 2, anchor, buttonMargin);

        //New anchor for Category Axis Label
        anchor = GridBagConstraints.FIRST_LINE_START;

        // Add Category Axis List Label

        mGridConstraints.weightx = 1;
        mGridConstraints.fill = GridBagConstraints.HORIZONTAL;

        // The top margin yGap sets the category label apart from the variable list above it.
        buttonMargin.set(yGap, arrowInsets.left + 3, 0, inset);

        DialogUtil.addUsingGBL(viewPanel, mCategoryAxisLabel, mGridConstraints,
                2, 2, 1, 1, anchor, buttonMargin);

        // Add Category Axis List


        buttonMargin.set(0, arrowInsets.left + 3, 0, inset + 4);

        DialogUtil.addUsingGBL(viewPanel, mCategoryAxisListScrollPane, mGridConstraints,
                2, 3, 1, 1, anchor, buttonMargin);

        //Setting up bars Represent panel
        JPanel barsRepresentViewPanel = setupBarsRepresentPanel();
        mGridConstraints.weightx = 0;
        mGridConstraints.weighty = 0;
        buttonMargin.set(yGap,yGap,0,0);
        DialogUtil.addUsingGBL(viewPanel, barsRepresentViewPanel, mGridConstraints,
                1, 4, 2, 1, anchor, buttonMargin);

        // Weights of 1 let the Panel-by group take spare space, while the template row below sets
        // weighty back to 0.
        mGridConstraints.weightx = 1;
        mGridConstraints.weighty = 1;

        JComponent[] rowAndColumnsComponents = new JComponent[]{
                mRowsLabel,
                mRowsListArrow,
                mRowsList,
                mRowsCheckbox,
                mColumnsLabel,
                mColumnsListArrow,
                mColumnsList,
                mColumnsCheckbox
        };

        //Rows and columns Panel
        mGridConstraints.fill = GridBagConstraints.BOTH;
        buttonMargin.set(yGap,yGap,0,0);
        DialogUtil.addUsingGBL(viewPanel, PanelFactory.getGraphsPanelByPanel(rowAndColumnsComponents,
                this.getResString("IDS_ERRORBAR_PANEL_BY")), mGridConstraints,
                1, 5, 2, 1, anchor, buttonMargin);


        // The template checkbox, file button and path field go into one titled group built by
        // PanelFactory.
        JComponent[] chartAndFileComponents = new JComponent[]{
                 mUseChartCheckbox,
                 mFileButton,
	             mFileTxt};
        mGridConstraints.weighty = 0;// Initialise the grid layout manager constrants for chart and file textbox
        mGridConstraints.fill = GridBagConstraints.HORIZONTAL;
        buttonMargin.set(yGap,0,0,0);
        DialogUtil.addUsingGBL(viewPanel, PanelFactory.getGraphsChartTemplatePanel(chartAndFileComponents,
                this.getResString("IDS_ERRORBAR_TEMPLATE")), mGridConstraints,
                0, 6, 3, 1, anchor, buttonMargin);

    }


    /**
     * Builds a titled group holding the combo on row 0, spanning five columns, and on row 1 the
     * level label, level field, percent label, multiplier label and multiplier field.
     */
    private JPanel setupBarsRepresentPanel()
    {
        //Setting up jpanel for bars represent
        JPanel mainPanel = new JPanel(new GridBagLayout());
        int anchor = GridBagConstraints.FIRST_LINE_START;

        JPanel barsPanel = new JPanel(new GridBagLayout());

        //Creating bars represent title
        TitledBorder mainBFrame = new TitledBorder(" ");
        JLabel barsRepresentLabel = DialogUtil.createLabel(this, "IDS_ERROR_BAR_BARS_REPRESENT_PANEL");
        barsRepresentLabel.setOpaque(true);
        barsRepresentLabel.setFont(mainBFrame.getTitleFont());
        barsRepresentLabel.setForeground(mainBFrame.getTitleColor());
        barsRepresentLabel.setLabelFor(mBarsRepresentCombo);

        //Constraint for bars represent Panel

        int buttonInset = DialogUtil.getGroupBoxInnerMargin();
        int yGap = DialogUtil.getComponentGroupGap();

        mGridConstraints.weightx = 1;
        mGridConstraints.weighty = 0;
        mGridConstraints.fill = GridBagConstraints.HORIZONTAL;
        // The combo gets equal left and right inner margins and fills the row width.
        Insets barsComboBoxInsets = new Insets(0,buttonInset,0,buttonInset);
        DialogUtil.addUsingGBL(barsPanel, mBarsRepresentCombo,mGridConstraints,
                0,0,5,1,anchor,barsComboBoxInsets);

	    mGridConstraints.weightx = 0;
        mGridConstraints.weighty = 1;
	    // Labels get 2 pixels more top inset than the fields beside them, to line up text
	    // baselines.
	    barsComboBoxInsets.set(buttonInset * 2 + 2,buttonInset,0,0);
	    DialogUtil.addUsingGBL(barsPanel, mLevelLabel,mGridConstraints,
                0,1,1,1,anchor,barsComboBoxInsets);

        mGridConstraints.weightx = 1;
	    barsComboBoxInsets.set(buttonInset * 2,yGap,buttonInset,0);
	    DialogUtil.addUsingGBL(barsPanel, mLevelTxt,mGridConstraints,
                1,1,1,1,anchor,barsComboBoxInsets);

        mGridConstraints.weightx = 0;
	    barsComboBoxInsets.set(buttonInset * 2 + 2,0,0,0);
	    DialogUtil.addUsingGBL(barsPanel, mPercentLabel,mGridConstraints,
                2,1,1,1,anchor,barsComboBoxInsets);

        mGridConstraints.weightx = 0;
	    barsComboBoxInsets.set(buttonInset * 2 + 2,yGap,0,0);
	    DialogUtil.addUsingGBL(barsPanel, mMultiplierLabel,mGridConstraints,
                3,1,1,1,anchor,barsComboBoxInsets);

        mGridConstraints.weightx = 1;
        barsComboBoxInsets.set(buttonInset * 2,yGap,buttonInset,buttonInset);
        DialogUtil.addUsingGBL(barsPanel, mMultiplierTxt,mGridConstraints,
                4,1,1,1,anchor,barsComboBoxInsets);

        barsPanel.setBorder(mainBFrame);

        //Adding them to main panel
        barsComboBoxInsets.set(buttonInset,yGap - 3 ,0,0);
        mGridConstraints.fill = GridBagConstraints.NONE;
        mGridConstraints.weighty = 0;
        DialogUtil.addUsingGBL(mainPanel, barsRepresentLabel, mGridConstraints,
                0, 0, 1, 1, anchor, barsComboBoxInsets);

        barsComboBoxInsets.set(buttonInset,0,0,0);
        mGridConstraints.fill = GridBagConstraints.BOTH;
        mGridConstraints.weighty = 1;
        DialogUtil.addUsingGBL(mainPanel, barsPanel, mGridConstraints,
                0, 0, 1, 1, GridBagConstraints.PAGE_START, barsComboBoxInsets);

        return mainPanel;

    }

    //Options Button Panel Methods

    private void runTitlesSubDlg()
    {
        // The titles sub-dialog edits the title, subtitle and footnote keys that generateSyntax
        // reads; runSubDialog is inherited.
        BaseSubDialog titlesSubDlg = new TitlesSubDialog(this,getResString("IDS_ERROR_BAR_TITLES"),true);
        this.runSubDialog(titlesSubDlg);
    }

    private void runOptionsSubDlg()
    {
        // The options sub-dialog supplies values such as the display-groups check read by
        // generateSyntax; the numeric argument is passed unchanged.
        BaseSubDialog optionsSubDlg = new OptionsSubDialog(this,1026);
        this.runSubDialog(optionsSubDlg);
    }

} // class SimpleGroupOfCasesDlg
