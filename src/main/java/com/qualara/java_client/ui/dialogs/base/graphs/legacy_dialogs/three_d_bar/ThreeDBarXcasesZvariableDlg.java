package com.qualara.java_client.ui.dialogs.base.graphs.legacy_dialogs.three_d_bar;

import com.qualara.java_client.core.common.prefs.PrefsMgr;
import com.qualara.java_client.ui.controls.ArrowButton;
import com.qualara.java_client.ui.controls.FileTextField;
import com.qualara.java_client.ui.controls.PanelFactory;
import com.qualara.java_client.ui.controls.SpssArrowButton;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.controls.SpssVarFilter;
import com.qualara.java_client.ui.controls.SrcVariableList;
import com.qualara.java_client.ui.controls.TargetVariableList;
import com.qualara.java_client.ui.controls.VarListModel;
import com.qualara.java_client.ui.dialogs.base.graphs.GraphsRemoteFileChooser;
import com.qualara.java_client.ui.dialogs.base.graphs.TitlesSubDialog;
import com.qualara.java_client.ui.dialogs.base.graphs.res.GraphsResBundle;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SyntaxUtil;
import com.qualara.java_client.ui.dialogs.common.actions.TextFieldAction;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.java_client.ui.dialogs.fopen.RemoteFileChooser;
import com.qualara.uitools.util.CharacterUtil;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.HeadlessException;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.border.TitledBorder;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;

/**
 * 	Legacy 3-D Bar chart dialog in which the bars represent separate variables and the cases are shown on the X or Z axis.
 *	<p/>
 *	From this dialog, the user picks the variables to include in the overall bar chart, as well has options to show cases on the x or z axis and
 *	other controls.
 *  <p/>
 *  This class contains all methods required to display, interact and get results from this dialog.
 *  <p/>
 *  Once user presses OK, paste or Run, this dialog builds the proper XGRAPH syntax for the dialog.
 */

public class ThreeDBarXcasesZvariableDlg extends BaseProcedureDialog implements ItemListener, ListDataListener, ActionListener, DocumentListener {
    /* Action key of the file path field */
    private static final String FILEPATH_EDIT = "IDS_FILEPATH_EDIT";

    /* Identifiers of the variable lists */
    private final static String COLUMNS_TARGET_VARIABLE_LIST = "COLUMNS_TARGET_VARIABLE_LIST";
    private final static String ROWS_TARGET_VARIABLE_LIST = "ROWS_TARGET_VARIABLE_LIST";
    private final static String VARIABLE_TARGET_VARIABLE_LIST = "VARIABLE_TARGET_VARIABLE_LIST";
    private final static String BAR_TARGET_VARIABLE_LIST = "BAR_TARGET_VARIABLE_LIST";
    private final static String SOURCE_VARIABLE_LIST = "SOURCE_VARIABLE_LIST";
    private final static String STACK_TARGET_VARIABLE_LIST = "STACK_TARGET_VARIABLE_LIST";
    private final static String CLUSTER_X_TARGET_VARIABLE_LIST = "CLUSTER_X_TARGET_VARIABLE_LIST";
    private final static String CLUSTER_Z_TARGET_VARIABLE_LIST = "CLUSTER_Z_TARGET_VARIABLE_LIST";

    /* Declare all widgets for this dialog */
    private JCheckBox mNestVariableColumnsCheck;
    private JCheckBox mNestVariableRowsCheck;
    private JCheckBox mUseChartSpecCheck;
    private JButton mFileButton;

    private JLabel mVariableLabel;
    private SrcVariableList mSrcVariableList;
    private ArrowButton mVariablesArrowButton;
    private ArrowButton mXaxisArrowButton;
    private ArrowButton mRowsArrowButton;
    private ArrowButton mColumnsArrowButton;
    private TargetVariableList mVariablesTargetList;
    private TargetVariableList mBarRepresentTargetList;
    private ArrowButton mBarRepresentArrow;
    private TargetVariableList mRowsTargetList;
    private TargetVariableList mColumnsTargetList;
    private FileTextField mFilePathEdit;
    private RemoteFileChooser mFileChooser;

    private ArrowButton mStackArrow;
    private ArrowButton mClusterXArrow;
    private ArrowButton mClusterZArrow;
    private TargetVariableList mStackTargetList;
    private TargetVariableList mClusterXTargetList;
    private TargetVariableList mClusterZTargetList;

    private JRadioButton mOnXaxisButton;
    private JRadioButton mOnZaxisButton;
    private JRadioButton mCaseNumberButton;
    private JRadioButton mVariableButton;

    private SpssButtonGroup mCasesOnGroup;
    private SpssButtonGroup mCasesWithGroup;


    /**
     * Constructor with parameters and base title to be used.
     *
     * @param parentFrame
     * @throws HeadlessException
     */
    public ThreeDBarXcasesZvariableDlg(JFrame parentFrame) throws HeadlessException {
        super(parentFrame, false, GraphsResBundle.getDefaultResourceBundleName(), GraphsResBundle.getImageFolder());
        setTitle(getResString("IDS_3D_X_VAR_Z_IND_TITLE"));

    }

    /***
     * Gets the IAction unique key that describes this dialog.  Returns the unique dialog key associated with this dialog box.
     *
     * @return String
     */
    public String getIActionKey() {
        return "graphs_legacy_dialogs_three_d_bar_xaxis_cases_zaxis_variables";
    }

    /**
     * Paint method for this dialog.
     */
    public void paint(Graphics g) {

        // Re-set the file path text before painting, then revalidate the layout
        mFilePathEdit.setText(mFilePathEdit.getText());
        super.paint(g);
        super.validate();
    }

    /**
     * Builds the XGRAPH syntax from the current settings of this dialog and its sub dialogs.
     *
     * @return String
     */
    public String generateSyntax() {
        StringBuffer syntaxBuff = SyntaxUtil.startSyntax();
        DialogDataModel dialogDataModel = getDialogDataModel();
        syntaxBuff.append(SyntaxUtil.getMainCommand("XGRAPH"));
        syntaxBuff.append(SyntaxUtil.getMainCommandParamters("CHART="));

        String representString = "";
        String showCasesString = "";
        String stackString = "";
        String clusterString1 = "";
        String clusterString2 = "";
        String labelString = "";

        // Build bar represent string
        VarListModel theTargetModel = mBarRepresentTargetList.getModel();

        int targetSize = theTargetModel.getSize();
        // With no bar variables the represent part stays empty, but OK/Paste stay disabled unless
        // this list holds at least two variables.
        if (targetSize > 0) {

            for (int i = 0; i < targetSize; i++) {
                representString = representString + theTargetModel.getElementAt(i).getName() + " + ";
            }
            // remove last + and other variable names and keywords
            representString = "((" + representString.substring(0, representString.length() - 3) + ") [VALUE] [BAR])";
        }

        // setup cycle option for stack/cluster x/z variables (0 cycles through colors first)
        int mCycleTypeOption = PrefsMgr.getPrefsMgr().getUIUserPrefs().node("options").node("charts").getInt("cycle_option", 0);

        // Build stack string
        theTargetModel = mStackTargetList.getModel();
        if (theTargetModel.getSize() > 0) {

            // The stack list is single-item, so only element 0 is read; the leading " > " nests it
            // under the bar spec.
            stackString = stackString + " > " + theTargetModel.getElementAt(0).getName();

            // A cycle option of 0 gives the first grouping dimension colour and later ones
            // pattern; any other value swaps the two.
            if (mCycleTypeOption == 0)
                stackString = stackString + " [COLOR]";
            else
                stackString = stackString + " [PATTERN]";
        }

        // Build cluster x string
        theTargetModel = mClusterXTargetList.getModel();
        if (theTargetModel.getSize() > 0) {

            clusterString1 = clusterString1 + " > " + theTargetModel.getElementAt(0).getName();
            // Cluster X takes the first style only when no stack variable is set, otherwise the
            // second, so stack and cluster X never share a style.
            if (mCycleTypeOption == 0) {
                if (mStackTargetList.getModel().getSize() == 0) {
                    clusterString1 = clusterString1 + " [COLOR]";
                } else {
                    clusterString1 = clusterString1 + " [PATTERN]";
                }
            } else {
                if (mStackTargetList.getModel().getSize() == 0) {
                    clusterString1 = clusterString1 + " [PATTERN]";
                } else {
                    clusterString1 = clusterString1 + " [COLOR]";
                }
            }
        }

        // Build cluster Z string
        theTargetModel = mClusterZTargetList.getModel();
        if (theTargetModel.getSize() > 0) {
            clusterString2 = clusterString2 + " > " + theTargetModel.getElementAt(0).getName();
            if (mCycleTypeOption == 0) {
                // Cluster Z takes the first style only when neither stack nor cluster X is set;
                // once either is present it takes the second style.
                if (mStackTargetList.getModel().getSize() == 0 && mClusterXTargetList.getModel().getSize() == 0) {
                    clusterString2 = clusterString2 + " [COLOR]";
                } else {
                    clusterString2 = clusterString2 + " [PATTERN]";
                }
            } else {
                if (mStackTargetList.getModel().getSize() == 0 && mClusterXTargetList.getModel().getSize() == 0) {
                    clusterString2 = clusterString2 + " [PATTERN]";
                } else {
                    clusterString2 = clusterString2 + " [COLOR]";
                }
            }
        }

        // Variable labels string
        theTargetModel = mVariablesTargetList.getModel();
        if (theTargetModel.getSize() > 0) {
            // The label list is single-item, so only element 0 is used; it stays empty when the
            // list is empty.
            labelString = labelString + theTargetModel.getElementAt(0).getName();
        }

        // Build show cases on axis
        String caseNumString = "$CASENUM";
        // Only when labelling by variable; OK/Paste require the label list to be non-empty in that
        // mode, so the LABEL value is not empty.
        if (mVariableButton.isSelected()) {
            caseNumString = caseNumString + " [LABEL=" + labelString + "]";
        }
        if (mOnXaxisButton.isSelected()) {
            // Cluster X always follows the first BY and cluster Z the second, whichever axis holds
            // the cases.
            showCasesString = showCasesString + " BY " + caseNumString + clusterString1 + " BY 1" + clusterString2;
        }
        if (mOnZaxisButton.isSelected()) {
            showCasesString = showCasesString + " BY 1" + clusterString1 + " BY " + caseNumString + clusterString2;
        }

        // Build remaining chart specs
        String chartString = representString + stackString + showCasesString;

        syntaxBuff.append(chartString);

        // Missing value handling
        Boolean bExcludeCases;
        bExcludeCases = dialogDataModel.getBoolean("IDS_3D_BAR_EXCLUDE_CASES_VARIABLE_BY_VARIABLE");
        // A null stored value counts as unchecked and falls back to listwise exclusion.
        if (bExcludeCases != null && bExcludeCases.booleanValue()) {
            syntaxBuff.append("\n" + SyntaxUtil.getSubCommand("/MISSING USE=VARIABLEWISE"));
        } else {
            syntaxBuff.append("\n" + SyntaxUtil.getSubCommand("/MISSING USE=LISTWISE"));
        }

        // Panel By subcommand
        boolean bColVars = mColumnsTargetList.getModel().getSize() > 0;
        boolean bRowVars = mRowsTargetList.getModel().getSize() > 0;
        // PANEL is written only when at least one of the row or column lists has variables; each
        // operator follows its own nest check box.
        if (bColVars || bRowVars) {
            syntaxBuff.append("\n" + SyntaxUtil.getSubCommand("/PANEL"));

            if (bColVars) {
                syntaxBuff.append(" COLVAR=" + mColumnsTargetList.getVariablesStringList());
                syntaxBuff.append(" COLOP=");
                // The nest boxes are enabled only with two or more variables in a list, but a NEST
                // state already selected is still written.
                if (mNestVariableColumnsCheck.isSelected()) {
                    syntaxBuff.append("NEST");
                } else {
                    syntaxBuff.append("CROSS");
                }
            }

            if (bRowVars) {
                syntaxBuff.append(" ROWVAR=" + mRowsTargetList.getVariablesStringList());
                syntaxBuff.append(" ROWOP=");
                if (mNestVariableRowsCheck.isSelected()) {
                    syntaxBuff.append("NEST");
                } else {
                    syntaxBuff.append("CROSS");
                }
            }
        }

        // Display groups in output
        Boolean bDisplayGroups;
        bDisplayGroups = dialogDataModel.getBoolean("IDS_OPT_SUBDLG_DISPLAY_GROUPS_CHECK");
        if (bDisplayGroups != null && bDisplayGroups.booleanValue()) {
            syntaxBuff.append("\n" + SyntaxUtil.getSubCommand("/MISSING=REPORT"));
        }

        // Append titles subcommand
        StringBuffer subTitlesBuff = new StringBuffer();
        String mainTitle1 = dialogDataModel.getString("IDS_TITLE_LINE1_EDIT");
        String mainTitle2 = dialogDataModel.getString("IDS_TITLE_LINE2_EDIT");
        boolean bMain1 = (mainTitle1 != null && mainTitle1.length() > 0);
        boolean bMain2 = (mainTitle2 != null && mainTitle2.length() > 0);

        if (bMain1 || bMain2) {
            subTitlesBuff.append("\n   TITLE=");
            if (bMain1)
                subTitlesBuff.append(CharacterUtil.smartQuote(mainTitle1));
            if (bMain2) {
                // A blank quoted first line keeps the second title in second position when only
                // line two is filled.
                if (!bMain1)
                    subTitlesBuff.append("' '");
                subTitlesBuff.append(" " + CharacterUtil.smartQuote(mainTitle2));
            }
        }

        String subTitle = dialogDataModel.getString("IDS_SUBTITLE_EDIT");
        if (subTitle != null && subTitle.length() > 0) {
            subTitlesBuff.append("\n   SUBTITLE=" + CharacterUtil.smartQuote(subTitle));
        }

        String foot1 = dialogDataModel.getString("IDS_FOOTNOTE_LINE1_EDIT");
        String foot2 = dialogDataModel.getString("IDS_FOOTNOTE_LINE2_EDIT");
        boolean bFoot1 = (foot1 != null && foot1.length() > 0);
        boolean bFoot2 = (foot2 != null && foot2.length() > 0);

        if (bFoot1 || bFoot2) {
            subTitlesBuff.append("\n   FOOTNOTE=");
            if (bFoot1)
                subTitlesBuff.append(CharacterUtil.smartQuote(foot1));
            if (bFoot2) {
                // As with titles, a blank first footnote keeps line two in second position.
                if (!bFoot1)
                    subTitlesBuff.append("' '");
                subTitlesBuff.append(" " + CharacterUtil.smartQuote(foot2));
            }
        }

        // TITLES goes out only if at least one title, subtitle or footnote field is non-empty, so
        // an empty buffer is never appended.
        if (bMain1 || bMain2 || (subTitle != null && subTitle.length() > 0) || bFoot1 || bFoot2) {
            syntaxBuff.append("\n" + SyntaxUtil.getSubCommand("/TITLES") + subTitlesBuff.toString());
        }

        // Append Use Chart Specs
        if (mUseChartSpecCheck.isSelected()) {
            String fileName = mFilePathEdit.getText();
            // The template goes out only when the box is checked and a path exists; OK/Paste are
            // disabled otherwise.
            if (fileName != null && fileName.length() > 0) {
                syntaxBuff.append("\n " + SyntaxUtil.getSubCommand("/TEMPLATE FILE=") + CharacterUtil.smartQuote(fileName));
            }
        }

        syntaxBuff.append(SyntaxUtil.terminateSyntax().toString());
        return syntaxBuff.toString();
    }

    /**
     * Resets the dialog to initial settings.
     */
    public void reset() {
        super.reset();

        mBarRepresentTargetList.removeAll();
        mVariablesTargetList.removeAll();
        mRowsTargetList.removeAll();
        mColumnsTargetList.removeAll();
        mStackTargetList.removeAll();
        mClusterXTargetList.removeAll();
        mClusterZTargetList.removeAll();
        mFilePathEdit.setText("");
        mVariablesArrowButton.setArrowOrientation(SpssArrowButton.ButtonOrientation.right);
        mXaxisArrowButton.setArrowOrientation(SpssArrowButton.ButtonOrientation.right);
        mRowsArrowButton.setArrowOrientation(SpssArrowButton.ButtonOrientation.right);
        mColumnsArrowButton.setArrowOrientation(SpssArrowButton.ButtonOrientation.right);
        setDefaults();
    }

    /***
     * Handles all item state events for this dialog.
     *
     * @param event Event which occurred
     */
    public void itemStateChanged(ItemEvent event) {
        Object evSource = event.getSource();

        if (evSource.equals(mUseChartSpecCheck)) {
            boolean checkState = mUseChartSpecCheck.isSelected();

            mFileButton.setEnabled(checkState);
        } else if (evSource.equals(mVariableButton) && mVariableButton.isSelected()) {
            mVariableLabel.setEnabled(true);
            mVariablesTargetList.setEnabled(true);
            mVariablesTargetList.setOpaque(true);

            // When the variable mode is chosen with a variable already in the list and the arrow
            // not pointing right, the arrow is enabled for moving it back and that entry is
            // selected.
            if (mVariablesTargetList.getModel().getSize() > 0 && !(SpssArrowButton.ButtonOrientation.right == mVariablesArrowButton.getArrowOrientation())) {
                mVariablesArrowButton.setEnabled(true);
                mVariablesTargetList.setSelectedIndex(0);
            } else if (mVariablesTargetList.getModel().getSize() > 0 && SpssArrowButton.ButtonOrientation.right == mVariablesArrowButton.getArrowOrientation()) {
                mVariablesArrowButton.setEnabled(false);
            } else if (mSrcVariableList.getSelectedValue() != null && mSrcVariableList.getSelectedIndices().length == 1) {
                mVariablesArrowButton.setEnabled(true);
            } else {
                mVariablesArrowButton.setEnabled(false);
            }
        } else if (evSource.equals(mCaseNumberButton)) {
            // Only selection is handled; the deselect event that comes with choosing the variable
            // mode is covered by the branch above.
            if (mCaseNumberButton.isSelected()) {
                mVariableLabel.setEnabled(false);
                mVariablesTargetList.setEnabled(false);
                mVariablesTargetList.setOpaque(false);
                mVariablesArrowButton.setEnabled(false);
            }
        }
        checkEnableOkPaste();
    }

    /**
     * Handles interval addded events for the target lists associated with this dialog.
     *
     * @param event The event
     */
    public void intervalAdded(ListDataEvent event) {
        doListDataChange(event);
        checkEnableOkPaste();
    }

    /**
     * Handles interval removed events for target lists associated with this dialog.
     *
     * @param event The event
     */
    public void intervalRemoved(ListDataEvent event) {
        doListDataChange(event);
        checkEnableOkPaste();
    }

    /**
     * Contents change handler for target changed events for target lists associated with this dialog. Updates the enabled state for the
     * dialog when target lists change.
     *
     * @param event The event
     */
    public void contentsChanged(ListDataEvent event) {
        doListDataChange(event);
        checkEnableOkPaste();
    }

    /**
     * All action events for this Action listener.
     *
     * @param event Event to handle
     */
    public void actionPerformed(ActionEvent event) {
        if (event.getSource().equals(mFileButton)) {
            // 0 is the approve result of the chooser; on cancel the old path stays.
            if (mFileChooser.showOpenDialog(this) == JFileChooser.APPROVE_OPTION) {
                String filePath = mFileChooser.getSelectedFilePath();
                mFilePathEdit.setText(filePath);
            }
        }
        checkEnableOkPaste();
    }

    /***
     * Document Listener methods
     */

    public void insertUpdate(DocumentEvent event) {
        checkEnableOkPaste();
    }

    public void removeUpdate(DocumentEvent event) {
        checkEnableOkPaste();
    }

    public void changedUpdate(DocumentEvent event) {
        checkEnableOkPaste();
    }

    /**
     * Gets the dialogs ID which is used for Context Sensitive Help.  This returns the correct help.ID for this dialog.
     *
     * @return String Help ID for this dialog box.
     */
    public String getDialogHelpID() {
        return "idh_idd_3dbar_vals_cases_sep_dlg";
    }

    /**
     * Cleanup a dialog - perform all cleanup and releasing of resources here to ensure orderly exit of this dialog's processing.
     */
    public void dispose() {
        super.dispose();
        // The chooser is created in initVars, so it can be null if disposal happens before init.
        if (mFileChooser != null)
            mFileChooser.onDispose();
    }

    /***
     * Overriden load dialog state.   Selects the first source variable once the saved state is loaded.
     */
    protected void loadDialogState() {
        super.loadDialogState();
        // Selects the first source row again after restoring saved state, since loading can
        // replace the source list contents.
        mSrcVariableList.setSelectedIndex(0); // select the first row at open time
        checkEnableOkPaste();
    }

    //Local methods

    /**
     * Dialog subcomponent initialization during construction.  This where sub-widgets are initialized and loaded.
     */
    protected void init() {
        super.init();

        // Controls must exist before setupUI lays them out and before the traversal order refers
        // to them.
        initVars();
        setupUI(getViewPanel());
        // Traversal needs the option and command button panels, which exist only once the base
        // init and setupUI have run.
        setTabTraversalOrder();
        pack();
    }

    /**
     * Set up the option panel using the options buttons defined for the dialog.
     */

    protected JPanel setupOptionsButtonPanel() {
        JPanel panel = super.setupOptionsButtonPanel();
        ToggleButtonAction cmdAction = new ToggleButtonAction(this, "IDS_3D_BAR_TITLES_BUTTON") {
            public void actionPerformed(ActionEvent e) {
                runTitlesSubDialog();
            }
        };

        addOptionsPanelButton(panel, new JButton(cmdAction));
        cmdAction = new ToggleButtonAction(this, "IDS_3D_BAR_OPTIONS_BUTTON") {
            public void actionPerformed(ActionEvent e) {
                runOptionsSubDialog();
            }
        };
        addOptionsPanelButton(panel, new JButton(cmdAction));

        return panel;
    }

    /**
     * Handles Chart Options sub dialog. Creates an instance of and invokes the Chart Options sub dialog.
     */
    private void runOptionsSubDialog() {
        runSubDialog(new ThreeDBarOptions(this, true, false));
    }

    /**
     * Invokes the Titles sub dialog.
     */
    private void runTitlesSubDialog() {
        runSubDialog(new TitlesSubDialog(this));
    }

    /**
     * Variable initilizaton handler.
     * This to set up any variables which can be initialized aside from the individual dialog elements.
     */
    private void initVars() {

        // Set up the source variable list
        mSrcVariableList = new SrcVariableList();
        // Adds the context menu flag bit 8 to the flags the source list already has.
        mSrcVariableList.setContextMenuFlags(mSrcVariableList.getContextMenuFlags() | 8);
        mSrcVariableList.setIdentifier(SOURCE_VARIABLE_LIST);

        mSrcVariableList.setLoadFromPersistent(true);

        // Set up Variable to label cases by target list
        mVariablesTargetList = new TargetVariableList(TargetVariableList.TargetListType.single_item);
        mVariablesTargetList.setIdentifier(VARIABLE_TARGET_VARIABLE_LIST);
        mVariablesArrowButton = new ArrowButton(SpssArrowButton.ButtonOrientation.right);
        mFileChooser = new GraphsRemoteFileChooser(this);

        // Set up the bar represents target variable list
        mBarRepresentTargetList = new TargetVariableList();
        mBarRepresentTargetList.setIdentifier(BAR_TARGET_VARIABLE_LIST);
        // The bar list feeds the OK/Paste rule (more than one variable), so it needs a data
        // listener.
        mBarRepresentTargetList.getModel().addListDataListener(this);
        // Adds a variable filter to the bar list; the flag and argument go straight to
        // SpssVarFilter.
        mBarRepresentTargetList.addVarFilter(new SpssVarFilter(8, false));
        mBarRepresentArrow = new ArrowButton(SpssArrowButton.ButtonOrientation.right);
        mBarRepresentArrow.registerVariableList(mSrcVariableList, SpssArrowButton.ButtonOrientation.right);
        mBarRepresentArrow.registerVariableList(mBarRepresentTargetList, SpssArrowButton.ButtonOrientation.left);

        // Set up the x axis arrow
        mXaxisArrowButton = new ArrowButton(SpssArrowButton.ButtonOrientation.right);

        // Set up the rows target variable list
        mRowsTargetList = new TargetVariableList();
        mRowsTargetList.setIdentifier(ROWS_TARGET_VARIABLE_LIST);
        mRowsArrowButton = new ArrowButton(SpssArrowButton.ButtonOrientation.right);

        // Set up the columns target variable list
        mColumnsTargetList = new TargetVariableList();
        mColumnsTargetList.setIdentifier(COLUMNS_TARGET_VARIABLE_LIST);
        mColumnsArrowButton = new ArrowButton(SpssArrowButton.ButtonOrientation.right);

        // Set up the remaining controls
        mNestVariableRowsCheck = DialogUtil.createCheckBox(this, "IDS_3D_BAR_ON_NEST_ROW_CHECK", null);
        mNestVariableColumnsCheck = DialogUtil.createCheckBox(this, "IDS_3D_BAR_ON_NEST_COLUMN_CHECK", null);
        mUseChartSpecCheck = DialogUtil.createCheckBox(this, "IDS_3D_BAR_USE_CHART_CHECK", null);

        mFileButton = DialogUtil.createButton(this, "IDS_3D_BAR_FILE_BUTTON", null);
        mVariableLabel = DialogUtil.createLabel(this, "IDS_VARIABLE");
        mVariableLabel.setLabelFor(mVariablesTargetList);
        mFilePathEdit = new FileTextField();
        mFilePathEdit.setAction(new TextFieldAction(this, FILEPATH_EDIT));
        mFilePathEdit.setBorder(BorderFactory.createEmptyBorder());

        // Listeners attached here
        mVariablesTargetList.getModel().addListDataListener(this);
        // Row and column changes drive the nest check box enabled state in doListDataChange.
        mRowsTargetList.getModel().addListDataListener(this);
        mColumnsTargetList.getModel().addListDataListener(this);

        mUseChartSpecCheck.addItemListener(this);
        mFileButton.addActionListener(this);

        // Register arrow buttons with source and target variable lists
        mVariablesArrowButton.registerVariableList(mSrcVariableList, SpssArrowButton.ButtonOrientation.right);
        mVariablesArrowButton.registerVariableList(mVariablesTargetList, SpssArrowButton.ButtonOrientation.left);
        mRowsArrowButton.registerVariableList(mSrcVariableList, SpssArrowButton.ButtonOrientation.right);
        mRowsArrowButton.registerVariableList(mRowsTargetList, SpssArrowButton.ButtonOrientation.left);
        mColumnsArrowButton.registerVariableList(mSrcVariableList, SpssArrowButton.ButtonOrientation.right);
        mColumnsArrowButton.registerVariableList(mColumnsTargetList, SpssArrowButton.ButtonOrientation.left);

        mStackArrow = new ArrowButton(SpssArrowButton.ButtonOrientation.right);
        mClusterXArrow = new ArrowButton(SpssArrowButton.ButtonOrientation.right);
        mClusterZArrow = new ArrowButton(SpssArrowButton.ButtonOrientation.right);
        // Stack and both cluster lists take a single variable, which is why generateSyntax reads
        // only element 0; these lists have no data listener here.
        mStackTargetList = new TargetVariableList(TargetVariableList.TargetListType.single_item);
        mStackTargetList.setIdentifier(STACK_TARGET_VARIABLE_LIST);
        mClusterXTargetList = new TargetVariableList(TargetVariableList.TargetListType.single_item);
        mClusterXTargetList.setIdentifier(CLUSTER_X_TARGET_VARIABLE_LIST);
        mClusterZTargetList = new TargetVariableList(TargetVariableList.TargetListType.single_item);
        mClusterZTargetList.setIdentifier(CLUSTER_Z_TARGET_VARIABLE_LIST);

        mStackArrow.registerVariableList(mSrcVariableList, SpssArrowButton.ButtonOrientation.right);
        mStackArrow.registerVariableList(mStackTargetList, SpssArrowButton.ButtonOrientation.left);

        mClusterXArrow.registerVariableList(mSrcVariableList, SpssArrowButton.ButtonOrientation.right);
        mClusterXArrow.registerVariableList(mClusterXTargetList, SpssArrowButton.ButtonOrientation.left);

        mClusterZArrow.registerVariableList(mSrcVariableList, SpssArrowButton.ButtonOrientation.right);
        mClusterZArrow.registerVariableList(mClusterZTargetList, SpssArrowButton.ButtonOrientation.left);

        // Setup x/z axis radio buttons
        mOnXaxisButton = DialogUtil.createRadioButton(this, "IDS_3D_BAR_X_AXIS_RADIO", null);
        mOnZaxisButton = DialogUtil.createRadioButton(this, "IDS_3D_BAR_Z_AXIS_RADIO", null);
        mCasesOnGroup = new SpssButtonGroup();
        mCasesOnGroup.add(mOnXaxisButton);
        mCasesOnGroup.add(mOnZaxisButton);

        mCaseNumberButton = DialogUtil.createRadioButton(this, "IDS_3D_BAR_CASE_NUM_RADIO", null);
        mVariableButton = DialogUtil.createRadioButton(this, "IDS_VARIABLE", null);
        mCasesWithGroup = new SpssButtonGroup();
        mCasesWithGroup.add(mCaseNumberButton);
        mCasesWithGroup.add(mVariableButton);

        mCaseNumberButton.addItemListener(this);
        mVariableButton.addItemListener(this);

        // Defaults are applied at construction, once every control they touch has been created.
        setDefaults();
    }

    /**
     * Sets up the tab traversal order for this dialog.
     */
    private void setTabTraversalOrder() {
        Vector components = new Vector();

        // Build traversal order
        components.add(mSrcVariableList);
        components.add(mBarRepresentArrow);
        components.add(mBarRepresentTargetList);

        // Each radio button group goes into the order as one unit.
        components.add(mCasesOnGroup);
        components.add(mCasesWithGroup);
        components.add(mVariablesArrowButton);
        components.add(mVariablesTargetList);

        components.add(mRowsArrowButton);
        components.add(mRowsTargetList);
        components.add(mNestVariableRowsCheck);

        components.add(mColumnsArrowButton);
        components.add(mColumnsTargetList);
        components.add(mNestVariableColumnsCheck);

        components.add(mStackArrow);
        components.add(mStackTargetList);
        components.add(mClusterXArrow);
        components.add(mClusterXTargetList);
        components.add(mClusterZArrow);
        components.add(mClusterZTargetList);

        components.add(mUseChartSpecCheck);
        components.add(mFileButton);

        // Only JButtons from the options panel join the traversal order; other components there
        // are skipped.
        Component[] optionsButtons = mOptionButtonPanel.getComponents();

        for (int i = 0; i < optionsButtons.length; i++) {
            if (optionsButtons[i] instanceof JButton) {
                components.add(optionsButtons[i]);
            }
        }

        // Command buttons come last, so tabbing leaves the dialog body through them.
        Component[] cmdButton = mCmdButtonPanel.getComponents();
        for (int i = 0; i < cmdButton.length; i++) {
            components.add(cmdButton[i]);
        }

        setFocusTraversalPolicy(new DialogFocusTraversalPolicy(components, false));
    }


    /**
     * Handles target list data change events for this dialog. Enables the nest check boxes of the rows and columns panel lists
     * when the corresponding list holds more than one variable.
     *
     * @param event Event to handle
     */
    private void doListDataChange(ListDataEvent event) {
        Object changeEventSource = event.getSource();

        // Identity comparison against each model: a nest box is usable only when its list holds
        // two or more variables.
        if (changeEventSource == mRowsTargetList.getModel()) {
            mNestVariableRowsCheck.setEnabled(mRowsTargetList.getModel().getSize() > 1);
        } else if (changeEventSource == mColumnsTargetList.getModel()) {
            mNestVariableColumnsCheck.setEnabled(mColumnsTargetList.getModel().getSize() > 1);
        }
    }


    /**
     * Handles checking enabling for the Ok and Paste buttons on this dialog.
     */
    private void checkEnableOkPaste() {
        // A 3-D bar over separate variables needs at least two bar variables.
        boolean bBarEnable = (mBarRepresentTargetList.getModel().getSize() > 1);
        boolean bCaseEnable = true;
        boolean bVarEnable = true;

        if (mVariableButton.isSelected()) {
            bCaseEnable = (mVariablesTargetList.getModel().getSize() > 0);
        }

        if (mUseChartSpecCheck.isSelected()) {
            // With a template requested, an empty path blocks OK/Paste.
            bVarEnable = (mFilePathEdit.getText() != null && mFilePathEdit.getText().length() > 0);
        }

        // All three conditions must hold to enable OK/Paste.
        enableOkPaste(bVarEnable && bBarEnable && bCaseEnable);
    }

    /**
     * Restores the default selections and enabled states of the controls on this dialog.
     */
    private void setDefaults() {
        // Case number and X axis are the default selections of their two groups.
        mCaseNumberButton.setSelected(true);
        mOnXaxisButton.setSelected(true);
        mFilePathEdit.setOpaque(false);
        // The path field is read-only; it is filled only through the file button.
        mFilePathEdit.setEditable(false);
        // Reloads the source list from the active dataset on every reset, then selects the first
        // entry.
        mSrcVariableList.loadFromActiveDataset();
        mSrcVariableList.setSelectedIndex(0);
        mSrcVariableList.requestFocus();
        // Matches the case-number default: the label variable controls start disabled.
        setVariableEnable(false);
        mNestVariableRowsCheck.setEnabled(false);
        mNestVariableColumnsCheck.setEnabled(false);
        mNestVariableRowsCheck.setSelected(false);
        mNestVariableColumnsCheck.setSelected(false);
        // The file button follows the template check box, which is cleared on the next line.
        mFileButton.setEnabled(false);
        mVariablesTargetList.setEnabled(false);
        mUseChartSpecCheck.setSelected(false);
    }

    /**
     * Sets  variables to label cases by UI component enabled states.
     *
     * @param bEnable New enabled state for variable to label cases by UI
     */
    private void setVariableEnable(boolean bEnable) {
        mVariableLabel.setEnabled(bEnable);
        mVariablesArrowButton.setEnabled(bEnable);
        mVariablesTargetList.setEnabled(bEnable);
    }

    /**
     * Sets up dialog user interface.
     *
     * @param theViewPanel ViewPanel to host the dialog's interface
     */
    private void setupUI(JPanel theViewPanel) {
        JPanel summaryGroupsPanel = setupSummariesGroupCasesPanel();
        JPanel templatePanel = setupTemplatePanel();

        GridBagConstraints gbc = new GridBagConstraints();
        Insets ins;

        gbc.weightx = 1.0;
        gbc.weighty = 1.0;
        gbc.fill = GridBagConstraints.BOTH;

        int boxEmpty = DialogUtil.getGroupBoxInnerMargin();

        // This inset object is not passed to the first call; the summary panel is added with null
        // insets.
        ins = new Insets(boxEmpty, boxEmpty, 0, 0);

        DialogUtil.addUsingGBL(theViewPanel, summaryGroupsPanel, gbc, 0, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, null);

        // The template panel gets top and bottom group margins and weighty 0, so only the summary
        // panel takes extra height.
        ins.set(boxEmpty, 0, boxEmpty, 0);

        gbc.weighty = 0.0;
        DialogUtil.addUsingGBL(theViewPanel, templatePanel, gbc, 0, 1, 1, 1, GridBagConstraints.FIRST_LINE_START, ins);
    }

    /**
     * Sets up the Summaries of Groups of Cases Panel for the ThreeDBar dialog.
     *
     * @return JPanel The new panel.  This panel is not readied for layout.
     */

    private JPanel setupSummariesGroupCasesPanel() {

        JPanel background = new JPanel(new GridBagLayout());
        JScrollPane srcScrollPane = new JScrollPane(mSrcVariableList);
        // The source list spans three grid rows and grows with weight 1 in both directions.
        srcScrollPane.setPreferredSize(mSrcVariableList.getMinimumSize());

        // Setup panel version of axis panel
        JPanel mAxisCasesOnAxisPanel = setupaxisPanel();
        JPanel panelByPanel = setupPanelByPanel();
        JPanel stackPanel = setupStackPanel();
        JPanel showCasePanel = setupShowCasesWithPanel();

        GridBagConstraints gbc = new GridBagConstraints();

        // Set up the source variable list
        JLabel srcListLabel = DialogUtil.createLabel(this, "IDS_3D_BAR_SOURCE_LIST_LABEL");
        srcListLabel.setLabelFor(mSrcVariableList);
        gbc.fill = GridBagConstraints.NONE;
        DialogUtil.addUsingGBL(background, srcListLabel, gbc, 0, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, null);

        gbc.weightx = 1.0;
        gbc.weighty = 1.0;
        gbc.fill = GridBagConstraints.BOTH;

        int groupBoxEmpty = DialogUtil.getGroupBoxInnerMargin();
        int groupGap = DialogUtil.getComponentGroupGap();

        Insets ins = new Insets(groupBoxEmpty, 0, 0, 0);
        DialogUtil.addUsingGBL(background, srcScrollPane, gbc, 0, 1, 1, 3, GridBagConstraints.FIRST_LINE_START, null);

        // bar represents stuff
        // Set up the bar represents list
        JLabel mBarRepresentLabel = DialogUtil.createLabel(this, "IDS_3D_BAR_BARS_REPRESENTS_LABEL");
        mBarRepresentLabel.setLabelFor(mBarRepresentTargetList);
        gbc.weighty = 0.0;
        gbc.fill = GridBagConstraints.NONE;

        ins = new Insets(0, groupBoxEmpty + groupGap - 2, 0, 0);
        DialogUtil.addUsingGBL(background, mBarRepresentLabel, gbc, 2, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, ins);

        // Set up the bar represents arrow button
        gbc.weightx = 0.0;
        ins = new Insets(0, groupBoxEmpty * 2 + groupGap, 0, 0);
        DialogUtil.addUsingGBL(background, mBarRepresentArrow, gbc, 1, 1, 1, 1, GridBagConstraints.CENTER, ins);

        // Set up the bar represents scroll pane
        JScrollPane barScrollPane = new JScrollPane(mBarRepresentTargetList);
        // Scroll bars are turned off, so the pane sizes to the list minimum instead.
        barScrollPane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
        barScrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_NEVER);
        // The bar list minimum shows three rows: three cell heights plus 2 pixels, e.g. cells of
        // 18 give 56.
        mBarRepresentTargetList.setMinimumSize(new Dimension(DialogUtil.getVarListWidth(), (mBarRepresentTargetList.getFixedCellHeight() * 3) + 2));
        barScrollPane.setPreferredSize(mBarRepresentTargetList.getMinimumSize());
        gbc.weightx = 1.0;
        gbc.weighty = 1.0;
        gbc.fill = GridBagConstraints.BOTH;
        ins = new Insets(0, groupBoxEmpty + groupGap - 2, 0, groupGap + (groupBoxEmpty * 2) - 1);
        DialogUtil.addUsingGBL(background, barScrollPane, gbc, 2, 1, 1, 1, GridBagConstraints.FIRST_LINE_START, ins);
        gbc.weighty = 0.0;

        ins.set(groupGap, groupGap, 0, 0);
        // Cases-on spans two columns under the arrow and bar list; show-cases-with sits in column
        // 3 beside it.
        DialogUtil.addUsingGBL(background, mAxisCasesOnAxisPanel, gbc, 1, 2, 2, 1, GridBagConstraints.FIRST_LINE_START, ins);
        DialogUtil.addUsingGBL(background, showCasePanel, gbc, 3, 2, 1, 1, GridBagConstraints.FIRST_LINE_START, ins);

        // The panel-by row takes extra height, so that row grows rather than the option rows
        // above.
        gbc.weighty = 1.0;
        ins.set(groupGap, groupGap, 0, 0);
        DialogUtil.addUsingGBL(background, panelByPanel, gbc, 1, 3, 2, 1, GridBagConstraints.FIRST_LINE_START, ins);
        DialogUtil.addUsingGBL(background, stackPanel, gbc, 3, 3, 1, 1, GridBagConstraints.FIRST_LINE_START, ins);

        return background;
    }

    /**
     * Sets up the Show Cases On axis panel for this dialog.
     *
     * @return JPanel The new panel.  This panel is not readied for layout.
     */

    private JPanel setupaxisPanel() {
        JPanel background = new JPanel(new GridBagLayout());
        background.setBorder(new TitledBorder(getResString("IDS_3D_BAR_SHOW_CASES_ON_TITLE")));
        GridBagConstraints gbc = new GridBagConstraints();
        Insets ins;

        ins = DialogUtil.getStandardControlInsets();
        gbc.weightx = 1.0;
        DialogUtil.addUsingGBL(background, mOnXaxisButton, gbc, 0, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, ins);

        // Weighty on the last button pushes both radio buttons to the top of the panel.
        gbc.weighty = 1.0;
        DialogUtil.addUsingGBL(background, mOnZaxisButton, gbc, 0, 1, 1, 1, GridBagConstraints.FIRST_LINE_START, ins);

        return background;
    }

    /**
     * Sets up the Show Cases With panel for this dialog
     *
     * @return JPanel The new panel.  This panel is not readied for layout.
     */

    private JPanel setupShowCasesWithPanel() {
        JPanel background = new JPanel(new GridBagLayout());

        TitledBorder titleBorder = new TitledBorder(getResString("IDS_3D_BAR_SHOW_CASES_WITH_TITLE"));
        JScrollPane scrollPane;
        int groupGap = DialogUtil.getComponentGroupGap();

        background.setBorder(titleBorder);
        scrollPane = new JScrollPane(mVariablesTargetList);
        scrollPane.setPreferredSize(mVariablesTargetList.getMinimumSize());
        scrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_NEVER);
        scrollPane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);

        GridBagConstraints gbc = new GridBagConstraints();
        Insets ins;

        int boxEmpty = DialogUtil.getGroupBoxInnerMargin();

        // Add the case number and variable radio buttons
        ins = DialogUtil.getStandardControlInsets();
        DialogUtil.addUsingGBL(background, mCaseNumberButton, gbc, 0, 0, 2, 1, GridBagConstraints.FIRST_LINE_START, ins);
        DialogUtil.addUsingGBL(background, mVariableButton, gbc, 0, 1, 2, 1, GridBagConstraints.FIRST_LINE_START, ins);

        // The arrow sits under the radio buttons in column 0 and the list to its right in column
        // 1.
        ins = new Insets(0, boxEmpty, boxEmpty, 0);
        DialogUtil.addUsingGBL(background, mVariablesArrowButton, gbc, 0, 2, 1, 1, GridBagConstraints.FIRST_LINE_START, ins);

        gbc.weightx = 1.0;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        ins.set(boxEmpty, groupGap, boxEmpty, boxEmpty);
        DialogUtil.addUsingGBL(background, scrollPane, gbc, 1, 2, 1, 1, GridBagConstraints.FIRST_LINE_START, ins);

        return background;
    }

    /**
     * Sets up the Panel by Panel for this dialog
     *
     * @return JPanel The new panel.  This panel is not readied for layout.
     */
    private JPanel setupPanelByPanel() {

        JLabel rowLabel = DialogUtil.createLabel(this, "IDS_3D_BAR_ROWS_LABEL");
        rowLabel.setLabelFor(mRowsTargetList);
        JLabel colLabel = DialogUtil.createLabel(this, "IDS_3D_BAR_COLUMNS_LABEL");
        colLabel.setLabelFor(mColumnsTargetList);
        JComponent[] components = {rowLabel, mRowsArrowButton, mRowsTargetList, mNestVariableRowsCheck,
                colLabel, mColumnsArrowButton, mColumnsTargetList, mNestVariableColumnsCheck};
        JPanel backgroud = PanelFactory.getGraphsPanelByPanel(components, getResString("IDS_3D_BAR_PANEL_BY_TITLE"));

        return backgroud;
    }

    /**
     * Sets up the Stack/Cluster Panel for this dialog
     *
     * @return JPanel The new panel.  This panel is not readied for layout.
     */

    private JPanel setupStackPanel() {
        GridBagConstraints gbc = new GridBagConstraints();

        JPanel thePanel = new JPanel(true);
        thePanel.setLayout(new GridBagLayout());
        thePanel.setBorder(BorderFactory.createTitledBorder(getResString("IDS_3D_BAR_STACK_CLUSTER_TITLE")));
        // Fixed preferred size for the stack/cluster panel, in pixels.
        thePanel.setPreferredSize(new Dimension(260, 124));
        Insets ins;

        int groupGap = DialogUtil.getComponentGroupGap();
        int boxEmpty = DialogUtil.getGroupBoxInnerMargin();

        gbc.weightx = 0.0;
        gbc.weighty = 0.0;

        int align = GridBagConstraints.FIRST_LINE_START;
        JScrollPane scrollPane;

        JLabel listLabel = DialogUtil.createLabel(this, "IDS_3D_BAR_STACK_LABEL");
        listLabel.setLabelFor(mStackTargetList);

        // create cluster variable label
        JLabel listLabel2 = DialogUtil.createLabel(this, "IDS_3D_BAR_CLUSTER_X_LABEL");
        listLabel2.setLabelFor(mClusterXTargetList);

        JLabel listLabel3 = DialogUtil.createLabel(this, "IDS_3D_BAR_CLUSTER_Z_LABEL");
        listLabel3.setLabelFor(mClusterZTargetList);

        ins = new Insets(0, groupGap, 0, boxEmpty);
        DialogUtil.addUsingGBL(thePanel, listLabel, gbc, 1, 0, 1, 1, align, ins);

        // Set up the stack arrow button
        ins.set(0, boxEmpty, 0, 0);
        // Each arrow spans its label row and list row with PAGE_END anchoring, so it lines up with
        // the list, not the label.
        DialogUtil.addUsingGBL(thePanel, mStackArrow, gbc, 0, 0, 1, 2, GridBagConstraints.PAGE_END, ins);

        // Set up the stack scroll pane
        scrollPane = new JScrollPane(mStackTargetList);
        scrollPane.setPreferredSize(mStackTargetList.getMinimumSize());
        scrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_NEVER);
        scrollPane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);

        gbc.weightx = 1.0;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        ins.set(0, groupGap, 0, boxEmpty);
        DialogUtil.addUsingGBL(thePanel, scrollPane, gbc, 1, 1, 1, 1, align, ins);

        // Add label for second list
        gbc.weightx = 0.0;
        gbc.fill = GridBagConstraints.NONE;
        ins.set(groupGap, groupGap, 0, boxEmpty);
        DialogUtil.addUsingGBL(thePanel, listLabel2, gbc, 1, 2, 1, 1, align, ins);

        // Set up the cluster X arrow button
        ins.set(groupGap, boxEmpty, 0, 0);
        DialogUtil.addUsingGBL(thePanel, mClusterXArrow, gbc, 0, 2, 1, 2, GridBagConstraints.PAGE_END, ins);

        // Set up the cluster X scroll pane
        scrollPane = new JScrollPane(mClusterXTargetList);
        scrollPane.setPreferredSize(mClusterXTargetList.getMinimumSize());
        scrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_NEVER);
        scrollPane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
        gbc.weightx = 1.0;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        ins.set(0, groupGap, 0, boxEmpty);
        DialogUtil.addUsingGBL(thePanel, scrollPane, gbc, 1, 3, 1, 1, align, ins);

        // Add label for third list
        gbc.weightx = 0.0;
        gbc.fill = GridBagConstraints.NONE;
        ins.set(groupGap, groupGap, 0, boxEmpty);
        DialogUtil.addUsingGBL(thePanel, listLabel3, gbc, 1, 4, 1, 1, align, ins);

        // Set up the cluster Z arrow button
        ins.set(groupGap, boxEmpty, boxEmpty, 0);
        DialogUtil.addUsingGBL(thePanel, mClusterZArrow, gbc, 0, 4, 1, 2, GridBagConstraints.PAGE_END, ins);

        // Set up the cluster Z scroll pane
        scrollPane = new JScrollPane(mClusterZTargetList);
        scrollPane.setPreferredSize(mClusterZTargetList.getMinimumSize());
        scrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_NEVER);
        scrollPane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
        gbc.weightx = 1.0;
        gbc.weighty = 0.0;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        ins.set(0, groupGap, boxEmpty, boxEmpty);
        DialogUtil.addUsingGBL(thePanel, scrollPane, gbc, 1, 5, 1, 1, align, ins);

        JPanel fillerPanel = new JPanel();
        gbc.weightx = 1.0;
        gbc.weighty = 1.0;
        gbc.fill = GridBagConstraints.BOTH;
        // The filler takes the spare height so the three lists stay packed at the top.
        DialogUtil.addUsingGBL(thePanel, fillerPanel, gbc, 0, 6, 2, 1, GridBagConstraints.FIRST_LINE_START, null);

        return thePanel;

    }

    /**
     * Sets up the Chart Template File panel for this dialog
     *
     * @return JPanel The new panel.  This panel is not readied for layout.
     */

    private JPanel setupTemplatePanel() {
        JComponent[] components = {mUseChartSpecCheck, mFileButton, mFilePathEdit};
        JPanel theTemplatePanel = PanelFactory.getGraphsChartTemplatePanel(components, getResString("IDS_3D_BAR_TEMPLATE_TITLE"));
        return theTemplatePanel;

    }

} // end ThreeDBarXcasesZvariableDlg class
