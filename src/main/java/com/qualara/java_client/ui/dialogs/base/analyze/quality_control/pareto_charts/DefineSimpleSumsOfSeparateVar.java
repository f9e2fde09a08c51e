/*
 * Builds a GRAPH /PARETO command that sums two or more chosen variables into a simple Pareto
 * chart, inside a modeless dialog. The chart can be paneled by row variables and can use a chart
 * template file. Arrow buttons move variables from one source list into two target lists. Both
 * target lists report model changes to this dialog, which then re-evaluates the OK/Paste buttons
 * and the nest checkbox. init creates every control in initVars before setDefaults and
 * setupComponents touch them. generateSyntax reads checkbox states directly, and reads title,
 * footnote and missing-value choices from the shared dialog data model.
 */
package com.qualara.java_client.ui.dialogs.base.analyze.quality_control.pareto_charts;

import com.qualara.java_client.core.comp_util.OSCheck;
import com.qualara.java_client.ui.controls.ArrowButton;
import com.qualara.java_client.ui.controls.FileTextField;
import com.qualara.java_client.ui.controls.PanelFactory;
import com.qualara.java_client.ui.controls.SpssArrowButton;
import com.qualara.java_client.ui.controls.SpssVarFilter;
import com.qualara.java_client.ui.controls.SrcVariableList;
import com.qualara.java_client.ui.controls.TargetVariableList;
import com.qualara.java_client.ui.controls.VariableList;
import com.qualara.java_client.ui.dialogs.base.analyze.res.AnalyzeResBundle1;
import com.qualara.java_client.ui.dialogs.base.graphs.GraphsRemoteFileChooser;
import com.qualara.java_client.ui.dialogs.base.graphs.OptionsSubDialog;
import com.qualara.java_client.ui.dialogs.base.graphs.TitlesSubDialog;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SyntaxUtil;
import com.qualara.java_client.ui.dialogs.common.actions.TextFieldAction;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.java_client.ui.dialogs.fopen.RemoteFileChooser;
import com.qualara.shared.core_tools.system.OSInfo;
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
import javax.swing.JScrollPane;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;

/**
 * Pareto Simple Sums of Separate Variables dialog box.
 */

public class DefineSimpleSumsOfSeparateVar extends BaseProcedureDialog implements ListDataListener,
    ItemListener, ActionListener {

    // identifiers for the dialog's data model and resources
    private static final String FILE_TEXT_FIELD_KEY = "IDS_SIMPLE_SEPARATE_FILE_TEXT_FIELD_KEY";
    /**
     * Identifier given to the rows target list in initVars.
     */
    private static final String ROWS_TARGET_LIST_KEY =
        "IDS_SIMPLE_SEPARATE_ROWS_TARGET_LIST_KEY";
    /**
     * Identifier given to the variables target list in initVars.
     */
    private static final String VARIABLE_TARGET_LIST_KEY =
        "IDS_SIMPLE_SEPARATE_VARIABLES_TARGET_LIST_KEY";

    /**
     * Resource keys passed to DialogUtil.createCheckBox for the three checkboxes.
     */
    private static final String SIMPLE_DISPLAY_CUMULATIVE_KEY = "IDS_PARETO_DISPLAY_CUMULATIVE";
    private static final String SIMPLE_NEST_VAR_KEY = "IDS_PARETO_NEST_VAR";
    private static final String SIMPLE_TEMPLATE_CHART_KEY = "IDS_PARETO_TEMPLATE_USE_CHART";

    /**
     * Single source list that both arrow buttons draw variables from.
     */
    private SrcVariableList mSrcVarList;
    private ArrowButton mRowsArrowButton;
    /**
     * Panel rows list; when it is non-empty a /PANEL subcommand is emitted and the nest checkbox
     * is enabled.
     */
    private TargetVariableList mRowsTargetVarList;
    /**
     * Variables summed in the chart; OK/Paste stay disabled until it holds at least two entries.
     */
    private TargetVariableList mTargetVarList;
    private ArrowButton mTargetArrowButton;
    /**
     * Picks ROWOP=NEST when selected and ROWOP=CROSS otherwise; it is enabled only while the rows
     * list has entries.
     */
    private JCheckBox mNestVarCheck;
    private JCheckBox mTemplateCheck;
    private JCheckBox mDisplayCumulativeCheck;

    /**
     * Opens the remote file chooser through actionPerformed; it is enabled only while the template
     * checkbox is selected.
     */
    private JButton    mFileButton;
    /**
     * Read-only display of the chosen template path, bound to FILE_TEXT_FIELD_KEY through its
     * TextFieldAction.
     */
    private FileTextField mFileTextField;

    /**
     * Constructs a modeless Simple Sum of Separate Variables dialog box.
     */
    public DefineSimpleSumsOfSeparateVar(JFrame owner) throws HeadlessException {
        // Passes modal=false and the analyze resource bundle and image folder to the base dialog,
        // then titles and centres the window on its owner.
        super(owner, /*modal*/false, AnalyzeResBundle1.getDefaultResourceBundleName(),
                AnalyzeResBundle1.getImageFolder());
        setTitle(getResString("IDS_PARETO_SIMPLE_SEPARATE_VAR_TITLE"));
        setLocationRelativeTo(getParent());
    }

    /**
     * Builds the command in a fixed order: main command, /PARETO, optional /PANEL, /MISSING,
     * /TEMPLATE, /TITLE, /SUBTITLE, /FOOTNOTE, then the terminator. Each optional part starts on a
     * new line.
     */
    @Override
    public String generateSyntax() {
        DialogDataModel dataModel = getDialogDataModel();
        StringBuffer syntax = SyntaxUtil.startSyntax();

        syntax.append(SyntaxUtil.getMainCommand("GRAPH"));
        syntax.append("\n");

        // =================== subcommand ===============
        if (mDisplayCumulativeCheck.isSelected()) {
            syntax.append(SyntaxUtil.getSubCommand("/PARETO (CUM SIMPLE)=SUM"));

        } else {
            syntax.append(SyntaxUtil.getSubCommand("/PARETO (NOCUM SIMPLE)=SUM"));
        }

        // The variable list string follows SUM directly inside parentheses. With variables a and
        // b, this gives SUM( plus the list text for a and b plus ).
        syntax.append("(" + mTargetVarList.getVariablesStringList() + ")");
        // ====================/PANEL subcommand.==============
        if (mRowsTargetVarList.getModel().getSize() > 0) {
            syntax.append("\n");
            syntax.append(SyntaxUtil.getSubCommand("/PANEL ROWVAR=") + mRowsTargetVarList
                    .getVariablesStringList());
            if (mNestVarCheck.isSelected()) {
                syntax.append(" ROWOP=NEST");
            } else {
                syntax.append(" ROWOP=CROSS");
            }
        }

        // =====================/Options (missing values) subcommand.==============

        Boolean excludeListWise = dataModel.getBoolean("IDS_OPT_SUBDLG_EX_CASES_LISTWISE_RADIO");
        // A missing value is treated as listwise, so /MISSING=LISTWISE is the default when the
        // data model holds no entry for this key.
        if (excludeListWise == null || excludeListWise) {
            syntax.append("\n");
            syntax.append(SyntaxUtil.getSubCommand("/MISSING=LISTWISE"));
        }
        Boolean excludeVarWise =
            dataModel.getBoolean("IDS_OPT_SUBDLG_EX_CASES_VAR_BY_VAR_RADIO");
        // Variable-wise exclusion is written only when the data model explicitly stores true; null
        // falls through with no output.
        if (excludeVarWise != null && excludeVarWise) {
            syntax.append("\n");
            syntax.append(SyntaxUtil.getSubCommand("/MISSING=VARIABLEWISE"));
        }

        // ===================/TEMPLATE subcommand===============
        if (mTemplateCheck.isSelected()) {
            syntax.append("\n");
            syntax.append(SyntaxUtil.getSubCommand("/TEMPLATE=")
                    + CharacterUtil.smartQuote(mFileTextField.getText()));
        }

        // ===================/Titles Subcommand.==================
        String title1 = dataModel.getString("IDS_TITLE_LINE1_EDIT");
        String title2 = dataModel.getString("IDS_TITLE_LINE2_EDIT");
        // A title is written if either line has text.
        if (((title1 != null) && (title1.length() > 0))
            || ((title2 != null) && (title2.length() > 0))) {

            // When only the second line has text, the empty first line is replaced by a single
            // space before quoting.
            if ((title1 != null) && (title1.length() == 0)) {
                title1 = " ";
            }

            // The two quoted lines are joined by one space and trimmed, and the subcommand is
            // added only if something remains.
            String titleStr = ((CharacterUtil.smartQuote(title1) + " " + CharacterUtil
                    .smartQuote(title2)).trim());
            if (!((titleStr.equals("")))) {

                syntax.append("\n");
                syntax.append(SyntaxUtil.getSubCommand("/TITLE=") + titleStr);
            }
        }
        // The subtitle is written only when non-empty and still non-empty after quoting and
        // trimming.
        String subtitle = dataModel.getString("IDS_SUBTITLE_EDIT");
        if ((subtitle != null) && (subtitle.length() > 0)) {

            String subtitleStr = (CharacterUtil.smartQuote(subtitle)).trim();
            if (!((subtitleStr.equals("")))) {

                syntax.append("\n");
                syntax.append(SyntaxUtil.getSubCommand("/SUBTITLE=") + subtitleStr);
            }
        }
        String footnote1 = dataModel.getString("IDS_FOOTNOTE_LINE1_EDIT");
        String footnote2 = dataModel.getString("IDS_FOOTNOTE_LINE2_EDIT");
        // Footnotes follow the title logic, except that an empty first footnote line is not padded
        // with a space.
        if (((footnote1 != null) && (footnote1.length() > 0))
                || ((footnote2 != null) && (footnote2.length() > 0))) {

            String footnoteStr =
                    (CharacterUtil.smartQuote(footnote1) + " " + CharacterUtil
                    .smartQuote(footnote2)).trim();

            if (!((footnoteStr.equals("")))) {

                syntax.append("\n");
                syntax.append(SyntaxUtil.getSubCommand("/FOOTNOTE=") + footnoteStr);
            }
        }

        // Closes the command with the shared terminator before returning the text.
        syntax.append(SyntaxUtil.terminateSyntax());
        return syntax.toString();
    }

    @Override
    public String getDialogHelpID() {
        return "idh_gtsv";
    }

    @Override
    public String getIActionKey() {
        return "analyze_qlty_cont_pareto_simple_sums_of_separate_var";
    }

    @Override
    public void reset() {
        // Base reset runs first, then both target lists are emptied. setDefaults then reloads the
        // source list from the active dataset and restores the checkbox defaults.
        super.reset();
        mTargetVarList.removeAll();
        mRowsTargetVarList.removeAll();
        setDefaults();
    }

    // ========================== list data listener stuff.
    @Override
    public void intervalAdded(ListDataEvent e) {
        // Each insertion into either target list re-checks the two-variable requirement and the
        // rows-dependent nest checkbox.
        setEnabledOkPaste();
        // ================enable/disable the Nested option based on whether
        // there is a variable in the Rows target list.
        setEnabledNestVarCheck();
    }

    @Override
    public void intervalRemoved(ListDataEvent e) {
        // Removals can drop the variable count below two or empty the rows list, so both states
        // are recomputed.
        setEnabledOkPaste();
        // ================enable/disable the Nested option based on whether
        // there is a variable in the Rows target list.
        setEnabledNestVarCheck();
    }

    @Override
    public void contentsChanged(ListDataEvent e) {
        // Content changes go through the same two recomputations as additions and removals.
        setEnabledOkPaste();
        // ======== enable/disable the Nested option based on whether
        // there is a variable in the Rows target list.
        setEnabledNestVarCheck();
    }

    // =============================== event listener stuff.
    @Override
    public void itemStateChanged(ItemEvent e) {
        // The template checkbox is the only item source; the file button and text field follow its
        // state, and OK/Paste are re-evaluated because the path requirement appears or disappears.
        mFileButton.setEnabled(mTemplateCheck.isSelected());
        mFileTextField.setEnabled(mTemplateCheck.isSelected());
        setEnabledOkPaste();
    }

    // called when mFileButton is clicked to open remote file
    // and sets the file path into mFileTextField
    @Override
    public void actionPerformed(ActionEvent e) {
        // The chooser's result is ignored here. OK/Paste are recomputed anyway because an approved
        // choice fills the path field.
        openRemoteFile();
        setEnabledOkPaste();
    }

    /**
     * Re-applies the text of the file text field on every repaint.
     */
    @Override
    public void paint(Graphics g) {
        // After the normal paint, the field's current text is set again, then the dialog is
        // validated.
        super.paint(g);
        if (mFileTextField.getText() != null) {
            mFileTextField.setText(mFileTextField.getText());
        }
        super.validate();
    }

    // ===========================End event listener stuff.

    @Override
    protected void init() {
        // Order matters: the controls must exist before defaults are applied and before layout and
        // focus order reference them. pack runs last so sizing sees the finished layout.
        super.init();
        initVars();
        setDefaults();
        setupComponents(getViewPanel());
        setFocusTraversalPolicy();
        pack();
    }

    @Override
    public void loadDialogState() {
        // After the base state is restored, the first source variable is selected and focused.
        super.loadDialogState();
        // focus on sourcelist
        mSrcVarList.setSelectedIndex(0);
        mSrcVarList.requestFocus();
    }

    // ======================== overriden methods.
    @Override
    protected JPanel setupOptionsButtonPanel() {
        // Adds Titles and Options buttons to the base options panel in that order. Each button's
        // action opens its subdialog.
        JPanel optionsPanel = super.setupOptionsButtonPanel();

        ToggleButtonAction act =
            new ToggleButtonAction("IDS_COMMON_OPTIONS_3DOT") {
                @Override
                public void actionPerformed(ActionEvent e) {
                        runOptionsSubDialog();
                    }
                };

        JButton optionsButton = new JButton(act);

        ToggleButtonAction titleAct =
            new ToggleButtonAction("IDS_REPORT_COMMON_TITLES_3DOT") {
                @Override
                public void actionPerformed(ActionEvent e) {
                        runTitlesSubDialog();
                    }
            };

        JButton titlesButton = new JButton(titleAct);
        addOptionsPanelButton(optionsPanel, titlesButton);
        addOptionsPanelButton(optionsPanel, optionsButton);

        return optionsPanel;
    }

    // ============================ misc methods.
    private void runTitlesSubDialog() {
        runSubDialog(new TitlesSubDialog(this, getResString("IDS_PARETO_TITLES_TITLE"), true));
    }

    private void runOptionsSubDialog() {
        runSubDialog(new OptionsSubDialog(this, 1025));
    }

    // =================== private methods.
    private void setEnabledNestVarCheck() {
        // The nest option is meaningful only when at least one row variable exists.
        mNestVarCheck.setEnabled(mRowsTargetVarList.getModel().getSize() > 0);
    }

    /**
     * Example: with the template checkbox unchecked, one target variable disables OK/Paste and two
     * enable it. With the template checkbox checked, empty field text and no stored
     * FILE_TEXT_FIELD_KEY value, enableFile is false, so OK stays disabled whatever the count. A
     * non-empty stored value overrides empty field text.
     */
    private void setEnabledOkPaste() {
        boolean enabled = true;
        boolean enableFile = true;
        if (mTemplateCheck.isSelected()) {
            enableFile =
                ((mFileTextField.getText() != null) && (mFileTextField.getText().length() > 0));
            String fileTxtFieldValue = getDialogDataModel().getString(FILE_TEXT_FIELD_KEY);
            if (fileTxtFieldValue != null && fileTxtFieldValue.length() > 0) {
                enableFile = true;
            }
        }

        // at least two variables are needed
        enabled = enableFile && (mTargetVarList.getModel().getSize() >= 2);
        enableOkPaste(enabled);
    }

    private void setFocusTraversalPolicy() {
        // Explicit tab order: source list, both arrow buttons, variables list, cumulative box,
        // rows list, nest box, template box, file button, then option buttons and command buttons.
        Vector<Component> appendComponents = new Vector<Component>();
        appendComponents.add(mSrcVarList);
        appendComponents.add(mTargetArrowButton);
        appendComponents.add(mRowsArrowButton);

        appendComponents.add(mTargetVarList);
        appendComponents.add(mDisplayCumulativeCheck);
        appendComponents.add(mRowsTargetVarList);
        appendComponents.add(mNestVarCheck);
        appendComponents.add(mTemplateCheck);
        appendComponents.add(mFileButton);

        // Adding directly the children of the OptionsPanel JComponent
        // which are JButton in this dialog.
        int optionsComponentCount = mOptionButtonPanel.getComponentCount();
        for (int i = 0; i < optionsComponentCount; i++) {
            if (mOptionButtonPanel.getComponent(i).getClass().equals(JButton.class)) {
                appendComponents.add(mOptionButtonPanel.getComponent(i));
            }
        }
        // the command buttons.
        int componentCount = mCmdButtonPanel.getComponentCount();
        // Every command-panel child is appended in panel order.
        for (int i = 0; i < componentCount; i++) {
            appendComponents.add(mCmdButtonPanel.getComponent(i));
        }
        setFocusTraversalPolicy(new DialogFocusTraversalPolicy(appendComponents, false));
    }

    private void setupComponents(JPanel panel) {

        // Scroll panes wrap both lists so long variable lists can scroll.
        JScrollPane srclistScrollpane = new JScrollPane(mSrcVarList);
        srclistScrollpane.setPreferredSize(mSrcVarList.getMinimumSize());
        JScrollPane tgtlistScrollpane = new JScrollPane(mTargetVarList);
        srclistScrollpane.setPreferredSize(mTargetVarList.getMinimumSize());
        JLabel tgtlistLabel = DialogUtil.createLabel(this, "IDS_PARETO_VARIABLES");
        JLabel srclistLabel = DialogUtil.createLabel(this, "IDS_PARETO_ROWS");
        srclistLabel.setLabelFor(mRowsTargetVarList);
        tgtlistLabel.setLabelFor(mTargetVarList);

        // The array order is fixed: getGraphsPanelByPanel reads index 0 as the label, 1 as the
        // arrow, 2 as the list and 3 as the checkbox.
        JPanel byPanel =
            getGraphsPanelByPanel(new JComponent[] {srclistLabel, mRowsArrowButton,
                                                    mRowsTargetVarList, mNestVarCheck},
                    getResString("IDS_PARETO_PANEL_BY"));

        JPanel templatePanel =
            PanelFactory.getGraphsChartTemplatePanel(
                    new JComponent[] {mTemplateCheck, mFileButton, mFileTextField},
                    getResString("IDS_PARETO_TEMPLATE"));

        // ==============real setup begins...
        GridBagConstraints constraints = new GridBagConstraints();
        constraints.weightx = 1;
        constraints.fill = GridBagConstraints.HORIZONTAL;
        int textAnchor = GridBagConstraints.FIRST_LINE_START;
        int groupGap = DialogUtil.getComponentGroupGap();
        int margin = DialogUtil.getGroupBoxInnerMargin();
        Insets insets = null;

        JLabel srcList =
            DialogUtil.createLabel(this,
                    "IDS_PARETO_SIMPLE_SEPARATE_VAR_SOURCE_LABEL");
        srcList.setLabelFor(mSrcVarList);
        DialogUtil.addUsingGBL(panel, srcList, constraints, 0, 0, 1, 1, textAnchor, null);
        constraints.weighty = 1;
        constraints.fill = GridBagConstraints.BOTH;
        // This Insets object is not passed for the source list here; it is reset and reused for
        // the variables label further down.
        insets = new Insets(0, groupGap, 0, 0);
        DialogUtil.addUsingGBL(panel, srclistScrollpane, constraints, 0, 1, 1, 3, textAnchor, null);

        // ==========
        constraints.weighty = 0;
        constraints.weightx = 0;
        constraints.fill = GridBagConstraints.NONE;
        int gridx = 1;
        int ltextAnchor = GridBagConstraints.CENTER;
        Insets arrowButtonBounds = DialogUtil.getArrowButtonInsets();
        Insets labelInsets = null;
        // On Mac the arrow button's left inset gets 4 extra pixels beyond the group margin; on
        // other systems it gets 3.
        if (OSCheck.getOSType() == OSInfo.OSType.MAC) {
            labelInsets =
                new Insets(0, arrowButtonBounds.left + margin + 4, 0,
                        arrowButtonBounds.right);
        } else {
            labelInsets =
                new Insets(0, arrowButtonBounds.left + margin + 3, 0,
                        arrowButtonBounds.right);
        }

        DialogUtil.addUsingGBL(panel, mTargetArrowButton, constraints, gridx, 1, 1, 1, ltextAnchor,
                labelInsets);

        // right side
        constraints.weightx = 1;
        constraints.fill = GridBagConstraints.HORIZONTAL;
        textAnchor = GridBagConstraints.FIRST_LINE_START;

        insets.set(0, 3, 0, margin);
        DialogUtil.addUsingGBL(panel, tgtlistLabel, constraints, 2, 0, 1, 1, textAnchor, insets);
        constraints.weighty = 1;
        constraints.fill = GridBagConstraints.BOTH;

        labelInsets = new Insets(0, 3, 0, margin + 4);
        DialogUtil.addUsingGBL(panel, tgtlistScrollpane, constraints, 2, 1, 1, 1, textAnchor,
                labelInsets);

        // The same Insets object is reset before each of the three remaining placements.
        labelInsets.set(margin, groupGap + 13, 0, 0);
        constraints.weighty = 0;
        DialogUtil.addUsingGBL(panel, mDisplayCumulativeCheck, constraints, 1, 2, 2, 1,
                textAnchor, labelInsets);
        labelInsets.set(margin, groupGap, 0, 0);
        constraints.weighty = 1;
        DialogUtil.addUsingGBL(panel, byPanel, constraints, 1, 3, 2, 1, textAnchor, labelInsets);
        labelInsets.set(groupGap, 0, 0, 0);
        constraints.weighty = 0;
        DialogUtil.addUsingGBL(panel, templatePanel, constraints, 0, 4, 3, 1, textAnchor,
                labelInsets);
    }

    /**
     * Lays out the panel-by group in a titled border: label at top right, arrow at left of row 1,
     * list beside it, checkbox below. The list's preferred height is four times its minimum
     * height, so a 20-pixel minimum gives 80 pixels.
     */
    private JPanel getGraphsPanelByPanel(JComponent components[], String title) {
        JPanel byPanel = new JPanel(new GridBagLayout());
        byPanel.setBorder(BorderFactory.createTitledBorder(title));

        JScrollPane tgtScrPane = new JScrollPane(components[2]);
        Dimension dimension = components[2].getMinimumSize();
        dimension = new Dimension(dimension.width, dimension.height * 4);
        tgtScrPane.setPreferredSize(dimension);

        GridBagConstraints constraints = new GridBagConstraints();
        constraints.weightx = 1;
        constraints.fill = GridBagConstraints.HORIZONTAL;
        int textAnchor = GridBagConstraints.FIRST_LINE_START;
        Insets standardInsets = DialogUtil.getStandardControlInsets();
        DialogUtil.addUsingGBL(byPanel, components[0], constraints, 1, 0, 1, 1, textAnchor,
                standardInsets);
        constraints.weightx = 0;
        constraints.weighty = 0;
        constraints.fill = GridBagConstraints.NONE;
        int arrowAnchor = GridBagConstraints.CENTER;
        Insets arrowInsets = DialogUtil.getArrowButtonInsets();
        Insets insets =
            new Insets(0, DialogUtil.getGroupBoxInnerMargin(), arrowInsets.bottom, arrowInsets.right);
        DialogUtil.addUsingGBL(byPanel, components[1], constraints, 0, 1, 1, 1, arrowAnchor, insets);
        constraints.weightx = 1;
        constraints.weighty = 1;
        constraints.fill = GridBagConstraints.BOTH;
        insets = new Insets(0, 3, 1, DialogUtil.getGroupBoxInnerMargin());
        DialogUtil.addUsingGBL(byPanel, tgtScrPane, constraints, 1, 1, 1, 1, textAnchor, insets);

        constraints.weighty = 0;
        constraints.fill = GridBagConstraints.HORIZONTAL;

        DialogUtil.addUsingGBL(byPanel, components[3], constraints, 1, 2, 1, 1, textAnchor,
                standardInsets);

        return byPanel;
    }

    // initialize the variables in the dialog.
    private void initVars() {
        // Both target lists register this dialog as a data listener, which drives the enablement
        // logic. Each arrow button is tied to the source list on its right orientation and to its
        // own target list on the left.
        mSrcVarList = new SrcVariableList(VariableList.VarMoveType.eMoveOriginal);

        mRowsTargetVarList = new TargetVariableList(TargetVariableList.TargetListType.normal);
        mRowsTargetVarList.setDragType(VariableList.VarMoveType.eMoveOriginal);
        mRowsTargetVarList.getModel().addListDataListener(this);
        mTargetVarList = new TargetVariableList(TargetVariableList.TargetListType.normal);
        mTargetVarList.setDragType(VariableList.VarMoveType.eMoveOriginal);
        mTargetVarList.getModel().addListDataListener(this);
        // The variables list gets an SpssVarFilter built with 8 and false, which limits the
        // variables it accepts.
        mTargetVarList.addVarFilter(new SpssVarFilter(8,
                /* force validity? */false));
        mTargetArrowButton = new ArrowButton(SpssArrowButton.ButtonOrientation.right);
        mTargetArrowButton.registerVariableList(mSrcVarList, SpssArrowButton.ButtonOrientation.right);
        mTargetArrowButton.registerVariableList(mTargetVarList, SpssArrowButton.ButtonOrientation.left);
        mRowsArrowButton = new ArrowButton(SpssArrowButton.ButtonOrientation.right);
        mRowsArrowButton.registerVariableList(mSrcVarList, SpssArrowButton.ButtonOrientation.right);
        mRowsArrowButton.registerVariableList(mRowsTargetVarList, SpssArrowButton.ButtonOrientation.left);

        // The nest and cumulative boxes have no listener; their state is read only when syntax is
        // generated.
        mNestVarCheck = DialogUtil.createCheckBox(this, SIMPLE_NEST_VAR_KEY, null);
        mDisplayCumulativeCheck =
            DialogUtil.createCheckBox(this, SIMPLE_DISPLAY_CUMULATIVE_KEY, null);
        mTemplateCheck = DialogUtil.createCheckBox(this, SIMPLE_TEMPLATE_CHART_KEY, null);
        mTemplateCheck.addItemListener(this);
        // the button and the textfield for the file.
        mFileButton = new JButton(new ToggleButtonAction(this, "IDS_PARETO_FILE"));
        mFileButton.addActionListener(this);
        mFileTextField = new FileTextField();
        mFileTextField.setBorder(BorderFactory.createEmptyBorder());
        mFileTextField.setBackground(getBackground());
        mFileTextField.setOpaque(false);
        // Because the field is neither editable nor focusable, its path changes only through the
        // chooser, setDefaults or code.
        mFileTextField.setEditable(false);
        mFileTextField.setFocusable(false);
        mFileTextField.setAction(new TextFieldAction(this, FILE_TEXT_FIELD_KEY));

        // Identifiers distinguish the two target lists when the dialog state is stored and
        // restored.
        mRowsTargetVarList.setIdentifier(ROWS_TARGET_LIST_KEY);
        mTargetVarList.setIdentifier(VARIABLE_TARGET_LIST_KEY);

    }

    /**
     * open a remote file chooser in order to select a template file.
     */
    private boolean openRemoteFile() {
        // Returns true and shows the selected path when the user approves; on cancel the field
        // keeps its previous text.
        GraphsRemoteFileChooser fileChooser = new GraphsRemoteFileChooser(this);
        fileChooser.setDialogTitle(getResString("IDS_FILE_DIALOG_TITLE"));
        if (fileChooser.showOpenDialog(this) == JFileChooser.APPROVE_OPTION) {
            mFileTextField.setText(fileChooser.getSelectedFilePath());
            return true;
        }
        return false;
    }

    private void setDefaults() {
        // Reloads variables from the active dataset and focuses the first one. OK/Paste are
        // evaluated before the checkbox defaults below are applied.
        mSrcVarList.loadFromActiveDataset();
        mSrcVarList.setSelectedIndex(0);
        mSrcVarList.requestFocus();
        setEnabledOkPaste();

        // Defaults: cumulative on; template, nest and file button off; path cleared.
        mDisplayCumulativeCheck.setSelected(true);
        mNestVarCheck.setEnabled(false);
        mFileButton.setEnabled(false);
        mTemplateCheck.setSelected(false);
        mNestVarCheck.setSelected(false);
        mFileTextField.setText("");
        // The template checkbox is disabled when RemoteFileChooser.enableSaveInModeler returns
        // false.
        if (!RemoteFileChooser.enableSaveInModeler()) {
            // template option is unavailable when saving in Modeler is not enabled
            mTemplateCheck.setEnabled(false);
        }
    }

}
