/*
 * Builds the Individuals and Moving Range control-chart dialog and turns its settings into an
 * SPCHART command. init creates the controls in initVars, fills defaults, then lays them out in a
 * grid of variable lists, a chart-type group with a span field and a chart-template row. Every
 * list, span or path edit and every template checkbox toggle re-runs canEnableOkPaste, so OK and
 * Paste stay enabled only while the required inputs exist. generateSyntax mixes values read
 * straight from these controls with sigma, spec-limit, rules, statistics and title settings taken
 * from the shared dialog data model.
 */
package com.qualara.java_client.ui.dialogs.base.analyze.quality_control.control_charts;

import com.qualara.java_client.ui.controls.ArrowButton;
import com.qualara.java_client.ui.controls.FileTextField;
import com.qualara.java_client.ui.controls.FixedLengthNumericDocument;
import com.qualara.java_client.ui.controls.PanelFactory;
import com.qualara.java_client.ui.controls.SpssArrowButton;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.controls.SpssVarFilter;
import com.qualara.java_client.ui.controls.SrcVariableList;
import com.qualara.java_client.ui.controls.TargetVariableList;
import com.qualara.java_client.ui.controls.VariableList;
import com.qualara.java_client.ui.dialogs.base.analyze.res.AnalyzeResBundle1;
import com.qualara.java_client.ui.dialogs.base.graphs.GraphsRemoteFileChooser;
import com.qualara.java_client.ui.dialogs.base.graphs.GraphsUtil;
import com.qualara.java_client.ui.dialogs.base.graphs.TitlesSubDialog;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SyntaxUtil;
import com.qualara.java_client.ui.dialogs.common.actions.TextFieldAction;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.java_client.ui.dialogs.fopen.RemoteFileChooser;
import com.qualara.uitools.controls.IntTextField;
import com.qualara.uitools.util.CharacterUtil;

import java.awt.Graphics;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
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
import javax.swing.ScrollPaneConstants;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;

/**
 * Listens to its own list models, the span and template-path documents and the template checkbox,
 * and recomputes OK/Paste enablement from each of those events.
 */
public class IndividualMovingRangeDlg extends BaseProcedureDialog implements ListDataListener,
        ItemListener,
        DocumentListener {

    /**
     * Resource keys that label the checkbox, the two chart-type radios and the buttons built in
     * initVars and setupOptionsButtonPanel.
     */
    static final String APPLY_CHART_TEMPLATE_FROM_CHECKBOX = "IDS_GRAPHS_CONTROLS_APPLY_TEMPLATE_CHECKBOX";
    static final String INDIVIDUALS_AND_MOVING_RANGE_RADIO ="IDS_GRAPHS_CONTROLS_INDIVIDUALS_AND_MOVING_RANGE_RADIO";
    static final String INDIVIDUALS_RADIO ="IDS_GRAPHS_CONTROLS_INDIVIDUALS_AND_MOVING_RANGE_INDIVIDUAL_RADIO";
    static final String FILE_BUTTON ="IDS_GRAPHS_CONTROLS_FILE_BUTTON";
    static final String TITLES_BUTTON = "IDS_REPORT_COMMON_TITLES_3DOT";
    static final String OPTIONS_BUTTON = "IDS_COMMON_OPTIONS_3DOT";
    static final String STATISTICS_BUTTON = "IDS_COMMON_STATS_3DOT";
    static final String CONTROL_RULES_BUTTON = "IDS_CONTROL_RULES_BUTTON";

    /**
     * Source list of dataset variables; the process, subgroup and identify arrows all move
     * variables out of it.
     */
    private SrcVariableList mSrcVarList;

    private ArrowButton mProcessListArrow;
    private ArrowButton mSubgroupsListArrow;
    /**
     * Single-item target lists; generateSyntax only ever reads element 0 of each.
     */
    private TargetVariableList mProcessList;
    private TargetVariableList mSubgroupsList;
    private JCheckBox mApplyChartTemplateCheckBox;
    private JButton mFileButton;
    /**
     * Read-only, borderless display of the chosen template path; it is only filled by
     * showOpenDialog or cleared by setDefaults.
     */
    private FileTextField mFilePath;

    /**
     * Groups the two chart-type radios; generateSyntax checks only the IR radio and writes /I=
     * whenever it is not selected.
     */
    private SpssButtonGroup mRadioGroup;
    private JRadioButton mIndMovRangeRadio;
    private JRadioButton mIndividualsRadio;

    private TargetVariableList mIdentifyList;
    /**
     * Span value copied verbatim into the /SPAN subcommand; setDefaults puts "2" in it.
     */
    private IntTextField mSpanTextField;
    private ArrowButton mIdentifyArrow;

    public IndividualMovingRangeDlg(JFrame theParentFrame){
        super(theParentFrame, false, AnalyzeResBundle1.getDefaultResourceBundleName(),
                AnalyzeResBundle1.getImageFolder());

        // The dialog title comes from the resource bundle passed to the superclass above, so
        // getResString only works after that call.
        setTitle(getResString("IDS_GRAPHS_CONTROLS_INDIVIDUALS_AND_MOVING_RANGE_DLG_TITLE"));
    }
    /**
     * Assembles the SPCHART command line by line in a fixed order: chart type with the process
     * variable and optional BY subgroup, statistics and rules text, then ID, SPAN, SIGMAS, spec
     * limits, MISSING, TEMPLATE and titles. For example, with the IR radio on, process x, subgroup
     * g, span 2 and no sigma value stored, the core reads SPCHART /IR=x BY g ... /SPAN=2
     * /SIGMAS=3.
     */
    public String generateSyntax() {
        DialogDataModel dialogDataModel = getDialogDataModel();

        StringBuffer syntax = SyntaxUtil.startSyntax();
        syntax.append(SyntaxUtil.getMainCommand("SPCHART"));
        if (mIndMovRangeRadio.isSelected()){
            syntax.append("\n" + SyntaxUtil.getSubCommand("/IR="));
        }else{
            syntax.append("\n" + SyntaxUtil.getSubCommand("/I="));
        }
        // Depends on the process list holding a variable, which canEnableOkPaste demands before OK
        // or Paste can be used.
        syntax.append( mProcessList.getModel().getElementAt(0).getName());

        // The subgroup variable is optional; with an empty list the chart is written without a BY
        // clause.
        if (mSubgroupsList.getModel().getSize() > 0){

            syntax.append(" BY " + mSubgroupsList.getModel().getElementAt(0).getName());
        }
        syntax.append(ControlsUtil.getStatisticsDialogSyntax(dialogDataModel));
        // Control-rules text is appended only when the helper returns something non-empty;
        // statistics text above is appended unconditionally.
        if (!ControlsUtil.getControlRulesDialogSyntax(dialogDataModel).equals("")){
            syntax.append( ControlsUtil.getControlRulesDialogSyntax(dialogDataModel));
        }
        if ( mIdentifyList.getModel() != null && mIdentifyList.getModel().getSize() > 0) {
            syntax.append("\n" + SyntaxUtil.getSubCommand("/ID=") + mIdentifyList.getModel().getElementAt(0).getName());
        }
        // The span text is written as typed; canEnableOkPaste only ensures it is not empty.
        syntax.append("\n" + SyntaxUtil.getSubCommand("/SPAN=") + mSpanTextField.getText() );
        syntax.append("\n" + SyntaxUtil.getSubCommand("/SIGMAS="));
        String strTmp = dialogDataModel.getString("IDS_GRAPHS_CONTROLS_OPTIONS_NUMBER_OF_SIGMAS_TEXTFIELD");
        // With no sigma count stored in the data model, 3 is written.
        if(strTmp != null)
            syntax.append(strTmp);
        else
            syntax.append("3");
        // Each spec limit and the target are emitted only when the stored string is present and
        // non-empty, so an empty field leaves its subcommand out entirely.
        strTmp = dialogDataModel.getString("IDS_GRAPHS_CONTROLS_STATS_UPPER_TEXTFIELD_KEY");
        if (strTmp != null && (! strTmp.equals(""))){
            syntax.append("\n" + SyntaxUtil.getSubCommand("/USL=") + strTmp);
        }
        strTmp = dialogDataModel.getString("IDS_GRAPHS_CONTROLS_STATS_LOWER_TEXTFIELD_KEY");
        if (strTmp != null && (! strTmp.equals(""))){
            syntax.append("\n" + SyntaxUtil.getSubCommand("/LSL=") + strTmp);
        }
        strTmp = dialogDataModel.getString("IDS_GRAPHS_CONTROLS_STATS_TARGET_TEXTFIELD_KEY");
        if (strTmp != null && (!( strTmp.equals("")))){
            syntax.append("\n" + SyntaxUtil.getSubCommand("/TARGET=") + strTmp);
        }
        // MISSING=REPORT is added only when the stored flag is present and true; null and false
        // both emit nothing.
        Boolean displaySubgroups = dialogDataModel.getBoolean("IDS_GRAPHS_CONTROLS_OPTIONS_DISPLAY_SUBGROUPS_CHECKBOX");
        if (displaySubgroups != null){
            if (displaySubgroups.booleanValue()){
                syntax.append("\n" + SyntaxUtil.getSubCommand("/MISSING=REPORT"));
            }
        }

        if (mApplyChartTemplateCheckBox.isSelected()){
            // The template path is passed through smartQuote so a path with spaces or quotes stays
            // a single argument.
            syntax.append("\n" + SyntaxUtil.getSubCommand("/TEMPLATE=") + CharacterUtil.smartQuote(mFilePath.getText()));
        }
        syntax.append(GraphsUtil.generateTitlesSubDialogSyntax(dialogDataModel));

        // The terminator closes the command started by startSyntax; any subcommand appended after
        // it would fall outside the command.
        syntax.append(SyntaxUtil.terminateSyntax());
        return syntax.toString();
    }
    public String getIActionKey() {
        return "analyze_qlty_cont_control_individuals_and_moving_range";
    }
    public String getDialogHelpID() {
        return "idh_gciu";
    }
    /**
     * The three ListDataListener callbacks serve the process, subgroup and identify lists alike;
     * any change there re-evaluates OK/Paste.
     */
    public void intervalAdded(ListDataEvent listDataEvent) {
        enableOkPaste(canEnableOkPaste());
    }
    public void intervalRemoved(ListDataEvent listDataEvent) {
        enableOkPaste(canEnableOkPaste());
    }
    public void contentsChanged(ListDataEvent listDataEvent) {
        enableOkPaste(canEnableOkPaste());
    }
    /**
     * Document callbacks fire for both the span field and the template path, so typing a span or
     * picking a file updates OK/Paste.
     */
    public void insertUpdate(DocumentEvent documentEvent) {
        enableOkPaste(canEnableOkPaste());
    }
    public void removeUpdate(DocumentEvent documentEvent) {
        enableOkPaste(canEnableOkPaste());
    }
    public void changedUpdate(DocumentEvent documentEvent) {
        enableOkPaste(canEnableOkPaste());
    }
    /**
     * Only the template checkbox is registered as an item listener; ticking it enables the file
     * button and path, and unticking disables them, then OK/Paste is re-evaluated because a
     * checked box with no path blocks the command.
     */
    public void itemStateChanged(ItemEvent e) {
        if (e.getSource() == mApplyChartTemplateCheckBox){
            boolean selected = mApplyChartTemplateCheckBox.isSelected();
            mFileButton.setEnabled(selected);
            mFilePath.setEnabled(selected);
            enableOkPaste(canEnableOkPaste());
        }
    }
    /**
     * OK/Paste requires a process variable and a non-empty span, plus a non-empty template path
     * when the template box is ticked. Example: process x and span 2 with the box unticked gives
     * true; tick the box with no file chosen and it becomes false until a path is set.
     */
    public boolean canEnableOkPaste() {
        if (mProcessList.getModel().getSize() > 0){
            if (mSpanTextField.getText().length() > 0){
                if (mApplyChartTemplateCheckBox.isSelected()){
                    return (mFilePath.getText().length() > 0);
                }else{
                    return true;
                }
            }else{
                return false;
            }
        }else{
            return false;
        }
    }
    /**
     * Empties the three target lists and restores the IR chart type and unticked template;
     * setDefaults then clears the path, sets span back to 2 and reloads the source list.
     */
    public void reset() {
        super.reset();
        mProcessList.removeAll();
        mSubgroupsList.removeAll();
        mIdentifyList.removeAll();
        mIndMovRangeRadio.setSelected(true);
        mApplyChartTemplateCheckBox.setSelected(false);
        setDefaults();
    }
    /**
     * Re-assigns the path field's current text to itself before each paint; a null text skips this
     * step.
     */
    public void paint(Graphics g){
        if (mFilePath.getText() != null){
            mFilePath.setText(mFilePath.getText());
        }
        super.paint(g);
    }
    /**
     * initVars must run before setDefaults and layout, since both use the controls it creates.
     */
    protected void init(){
        super.init();
        initVars();
        setDefaults();
        GridBagConstraints gbc;
        JPanel viewPanel = getViewPanel();
        gbc = new GridBagConstraints();
        gbc.weightx = 1.0;
        gbc.weighty = 1.0;
        gbc.fill = GridBagConstraints.BOTH;

        DialogUtil.addUsingGBL(viewPanel, setupViewPanel(), gbc, 0 , 0, 1, 1, GridBagConstraints.FIRST_LINE_START, null);
        // pack lays out the dialog so the focus policy below can collect the option and command
        // buttons, and so the path field has a real size to pin.
        pack();
        setFocusTraversalPolicy();
        // Pinning the path field's minimum and preferred size to its packed size means a later
        // long template path does not change the layout's preferred size for that field.
        mFilePath.setMinimumSize(mFilePath.getSize());
        mFilePath.setPreferredSize(mFilePath.getMinimumSize());
    }
    /**
     * After the superclass restores saved state, selects the first source variable and gives the
     * source list focus.
     */
    public void loadDialogState() {
        super.loadDialogState ();
        mSrcVarList.setSelectedIndex(0);
        mSrcVarList.requestFocus();
    }
    /**
     * Adds Titles, Options, Control Rules and Statistics buttons to the inherited options panel;
     * each opens its sub-dialog through runSubDialog with its own title and help id.
     */
    protected JPanel setupOptionsButtonPanel() {
        JPanel optionPanel = super.setupOptionsButtonPanel();

        ToggleButtonAction anAction = new ToggleButtonAction(TITLES_BUTTON){
            public void actionPerformed(ActionEvent actionEvent){
                IndividualMovingRangeDlg.this.runSubDialog(new TitlesSubDialog(IndividualMovingRangeDlg.this));
            }
        };
        JButton aButton = new JButton(anAction);
        addOptionsPanelButton(optionPanel, aButton);

        anAction = new ToggleButtonAction(OPTIONS_BUTTON){
            public void actionPerformed(ActionEvent actionEvent){
                // The false argument and help id are passed through to ControlOptions unchanged;
                // their effect lies inside that class.
                IndividualMovingRangeDlg.this.runSubDialog(new ControlOptions(IndividualMovingRangeDlg.this,
                        IndividualMovingRangeDlg.this.getResString("IDS_GRAPHS_CONTROLS_INDIVIDUALS_AND_MOVING_RANGE_OPTIONS_TITLE"),
                        false,"idh_gciu_opts"));
            }
        };
        aButton = new JButton(anAction);
        addOptionsPanelButton(optionPanel, aButton);

        anAction = new ToggleButtonAction(CONTROL_RULES_BUTTON){
            public void actionPerformed(ActionEvent actionEvent){
                IndividualMovingRangeDlg.this.runSubDialog(new ControlRules(IndividualMovingRangeDlg.this,
                        IndividualMovingRangeDlg.this.getResString("IDS_INDIVIDUAL_RANGE_CONTROL_RULES_TITLE"),
                        "idh_gciu_rule"));
            }
        };
        aButton = new JButton(anAction);
        addOptionsPanelButton(optionPanel, aButton);

        anAction = new ToggleButtonAction(STATISTICS_BUTTON){
            public void actionPerformed(ActionEvent actionEvent){
                // Statistics sub-dialog receives false and true flags alongside its title and help
                // id; generateSyntax later reads statistics text via ControlsUtil from the data
                // model.
                IndividualMovingRangeDlg.this.runSubDialog(new ControlStatistics(IndividualMovingRangeDlg.this,
                        IndividualMovingRangeDlg.this.getResString("IDS_GRAPHS_CONTROLS_INDIVIDUALS_AND_MOVING_RANGE_STATISTICS_TITLE"),
                        false, true, "idh_gciu_stat"));
            }
        };
        aButton = new JButton(anAction);
        addOptionsPanelButton(optionPanel, aButton);
        return optionPanel;
    }
    /**
     * Creates every control and wires it: each arrow is registered with the source list on one
     * side and its target list on the other, and each target model and text document reports back
     * to this dialog.
     */
    private void initVars(){
        mSrcVarList = new SrcVariableList(VariableList.VarMoveType.eMoveOriginal);

        mProcessListArrow = new ArrowButton(SpssArrowButton.ButtonOrientation.right);
        mSubgroupsListArrow = new ArrowButton(SpssArrowButton.ButtonOrientation.right);

        mProcessList = new TargetVariableList(TargetVariableList.TargetListType.single_item);
        mProcessList.getModel().addListDataListener(this);
        mProcessList.setIdentifier( "IDS_GRAPH_CONTROL_INDIVIDUAL_PROCESS_LIST");
        // Only the process list gets a variable filter, so the subgroup and identify lists accept
        // variables it may reject.
        mProcessList.addVarFilter(new SpssVarFilter(8, false));

        mSubgroupsList = new TargetVariableList(TargetVariableList.TargetListType.single_item);
        mSubgroupsList.getModel().addListDataListener(this);
        mSubgroupsList.setIdentifier( "IDS_GRAPH_CONTROL_INDIVIDUAL_SUBGROUP_LIST");

        mProcessListArrow.registerVariableList(mSrcVarList, SpssArrowButton.ButtonOrientation.right);
        mProcessListArrow.registerVariableList(mProcessList, SpssArrowButton.ButtonOrientation.left);
        mSubgroupsListArrow.registerVariableList(mSrcVarList, SpssArrowButton.ButtonOrientation.right);
        mSubgroupsListArrow.registerVariableList(mSubgroupsList, SpssArrowButton.ButtonOrientation.left);

        mSpanTextField = new IntTextField(2, 100, true);
        mSpanTextField.setColumns(2);
        // The span field's document is replaced here, so the listener must be attached after this
        // line; attaching it to the earlier document would miss all span edits.
        mSpanTextField.setDocument(new FixedLengthNumericDocument(3, true,false));
        mSpanTextField.getDocument().addDocumentListener(this);

        mSpanTextField.setAction(new TextFieldAction(this, "IDS_GRAPHS_CONTROL_SPAN_TEXTFIELD"));

        ToggleButtonAction anAction = new ToggleButtonAction(this, APPLY_CHART_TEMPLATE_FROM_CHECKBOX);
        mApplyChartTemplateCheckBox = new JCheckBox(anAction);
        mApplyChartTemplateCheckBox.addItemListener(this);
        anAction = new ToggleButtonAction(this, INDIVIDUALS_AND_MOVING_RANGE_RADIO);
        mIndMovRangeRadio = new JRadioButton(anAction);
        anAction = new ToggleButtonAction(this, INDIVIDUALS_RADIO );
        mIndividualsRadio = new JRadioButton(anAction);
        mRadioGroup = new SpssButtonGroup();
        mRadioGroup.add(mIndMovRangeRadio);
        mRadioGroup.add(mIndividualsRadio);
        // IR is the default chart type, matching what reset restores.
        mIndMovRangeRadio.setSelected(true);

        // The file button's action is overridden to open the template chooser instead of the
        // default toggle behaviour.
        anAction = new ToggleButtonAction(this, FILE_BUTTON){
                public void actionPerformed(ActionEvent actionEvent){
                    IndividualMovingRangeDlg.this.showOpenDialog();
                }
        };
        mFileButton = new JButton(anAction);
        mFilePath = new FileTextField();
        mFilePath.setAction(new TextFieldAction(this, "IDS_GRAPHS_CONTROL_INDIVIDUALS_AND_MOVING_RANGE_TEMPLATE_FILE"));
        // The path is not editable by typing; it changes only through the chooser or setDefaults,
        // and its document listener still re-evaluates OK/Paste.
        mFilePath.setEditable(false);
        mFilePath.setOpaque(false);
        mFilePath.setBorder(BorderFactory.createEmptyBorder());
        mFilePath.getDocument().addDocumentListener(this);

        mIdentifyList = new TargetVariableList(TargetVariableList.TargetListType.single_item);
        mIdentifyList.getModel().addListDataListener(this);
        mIdentifyList.setIdentifier("IDS_GRAPH_CONTROL_IDENTIFY_LIST");
        // The identify arrow follows the same two-sided registration as the process and subgroup
        // arrows.
        mIdentifyArrow = new ArrowButton(SpssArrowButton.ButtonOrientation.right);
        mIdentifyArrow.registerVariableList(mSrcVarList, SpssArrowButton.ButtonOrientation.right);
        mIdentifyArrow.registerVariableList(mIdentifyList, SpssArrowButton.ButtonOrientation.left);
    }
    /**
     * Restores initial control values; the file button and path start disabled to match the
     * unticked template checkbox.
     */
    private void setDefaults() {
        mFileButton.setEnabled(false);
        mFilePath.setText("");
        mFilePath.setEnabled(false);
        mSrcVarList.requestFocus();
        mSpanTextField.setText("2");
        // Reloading from the active dataset refreshes the source variables each time init or reset
        // runs.
        mSrcVarList.loadFromActiveDataset();
        mSrcVarList.setSelectedIndex(0);
        mSrcVarList.requestFocus();

        // When saving in modeler is not enabled the template checkbox is disabled, so no TEMPLATE
        // subcommand can be produced.
        if (!RemoteFileChooser.enableSaveInModeler()){
            mApplyChartTemplateCheckBox.setEnabled(false);
        }
    }
    /**
     * Fixes Tab order: source list, each arrow before its target list, chart-type group, span,
     * template controls, then buttons.
     */
    private void setFocusTraversalPolicy() {
        Vector components = new Vector();

        components.add(mSrcVarList);
        components.add(mProcessListArrow);
        components.add(mProcessList);
        components.add(mSubgroupsListArrow);
        components.add(mSubgroupsList);
        components.add(mIdentifyArrow);
        components.add(mIdentifyList);
        components.add(mRadioGroup);
        components.add(mSpanTextField);
        components.add(mApplyChartTemplateCheckBox);
        components.add(mFileButton);

        // From the options panel only JButton children join the order, while every command-panel
        // child is added.
        int length = mOptionButtonPanel.getComponentCount();
        for (int ii = 0; ii < length; ii++) {
            if (mOptionButtonPanel.getComponent(ii) instanceof JButton) {
                components.add(mOptionButtonPanel.getComponent(ii));
            }
        }
        length = mCmdButtonPanel.getComponentCount();
        for (int ii = 0; ii < length; ii++) {
            components.add(mCmdButtonPanel.getComponent(ii));
        }
        // The false flag is passed into DialogFocusTraversalPolicy unchanged.
        setFocusTraversalPolicy(new DialogFocusTraversalPolicy(components, false));
    }
    /**
     * Opens the remote template chooser; only an approved choice changes the path, and that
     * setText fires the path document listener, which refreshes OK/Paste.
     */
    private void showOpenDialog(){
        GraphsRemoteFileChooser fileChooser = new GraphsRemoteFileChooser(this);
        fileChooser.setDialogTitle(getResString("IDS_GRAPHS_CONTROLS_TEMPLATE_DIALOG_TITLE"));
        int response = fileChooser.showOpenDialog(this);
        if (response == JFileChooser.APPROVE_OPTION){
            mFilePath.setText(fileChooser.getSelectedFilePath());
            canEnableOkPaste();
        }
    }
    /**
     * Column 0 holds the source list spanning rows 1 to 7, column 1 the three arrows, column 2
     * each target label above its list, and rows 6 and 7 the charts and template panels across
     * columns 1 and 2.
     */
    private JPanel setupViewPanel(){
        GridBagConstraints gbc;
        JPanel viewPanel = new JPanel(new GridBagLayout());
        JLabel processLabel = DialogUtil.createLabel(this, "IDS_GRAPHS_CONTROLS_PROCESS_MEASUREMENT_LABEL");
        processLabel.setLabelFor(mProcessList);
        JLabel subgroupsLabel = DialogUtil.createLabel(this, "IDS_GRAPHS_CONTROLS_SUBGROUPS_LABEL_BY");
        subgroupsLabel.setLabelFor(mSubgroupsList);
        JScrollPane scrollSrcVar = new JScrollPane(mSrcVarList);
        // Each scroll pane takes its list's minimum size as preferred size; the single-item target
        // panes also turn off both scrollbars.
        scrollSrcVar.setPreferredSize(mSrcVarList.getMinimumSize());
        JScrollPane scrollProcessList = new JScrollPane(mProcessList);
        scrollProcessList.setPreferredSize(mProcessList.getMinimumSize());
        scrollProcessList.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
        scrollProcessList.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_NEVER);
        JScrollPane scrollSubgroupsList = new JScrollPane(mSubgroupsList);
        scrollSubgroupsList.setPreferredSize(mSubgroupsList.getMinimumSize());
        scrollSubgroupsList.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
        scrollSubgroupsList.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_NEVER);

        gbc = new GridBagConstraints();
        gbc.weightx = 1.0;
        int componentGroupGap = DialogUtil.getComponentGroupGap();
        // One Insets object is re-set before each add that needs spacing; null is passed where no
        // spacing is wanted.
        Insets insets = new Insets(0,0,0,0);
        Insets arrowButtonInsets = DialogUtil.getArrowButtonInsets();

        gbc.fill = GridBagConstraints.HORIZONTAL;
        JLabel sourceLabel = DialogUtil.createLabel(this, "IDS_GRAPHS_CONTROLS_INDIVIDUAL_AND_MOVING_RANGE_SOURCE_LABEL");
        sourceLabel.setLabelFor(mSrcVarList);
        DialogUtil.addUsingGBL(viewPanel, sourceLabel, gbc, 0, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, null);

        gbc.weighty = 1.0;
        gbc.fill = GridBagConstraints.BOTH;
        // Only the source list grows in both directions, with weighty 1, so extra height goes to
        // it rather than the target lists.
        DialogUtil.addUsingGBL(viewPanel, scrollSrcVar, gbc, 0, 1, 1, 7, GridBagConstraints.FIRST_LINE_START, null);
        gbc.weightx = 0;
        gbc.weighty = 0;
        gbc.fill = GridBagConstraints.NONE;
        insets.set(0, arrowButtonInsets.left, 0, arrowButtonInsets.right );
        // Each arrow spans two rows and is anchored PAGE_END so it lines up with the bottom of the
        // label-and-list pair beside it.
        DialogUtil.addUsingGBL(viewPanel, mProcessListArrow, gbc, 1, 0, 1, 2, GridBagConstraints.PAGE_END, insets);

        gbc.weightx = 1.0;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        DialogUtil.addUsingGBL(viewPanel, processLabel, gbc, 2, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, null);
        DialogUtil.addUsingGBL(viewPanel, scrollProcessList, gbc, 2, 1, 1, 1, GridBagConstraints.FIRST_LINE_START, null);

        gbc.weightx = 0.0;
        gbc.weighty = 0.0;
        gbc.fill = GridBagConstraints.NONE;
        insets.set(0, arrowButtonInsets.left, 0, arrowButtonInsets.right );
        DialogUtil.addUsingGBL(viewPanel, mSubgroupsListArrow, gbc,  1, 2, 1, 2, GridBagConstraints.PAGE_END, insets);

        gbc.weightx = 1;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        // The group gap above the subgroup and identify labels separates them from the list pair
        // above.
        insets.set(componentGroupGap, 0, 0, 0);
        DialogUtil.addUsingGBL(viewPanel, subgroupsLabel, gbc, 2, 2, 1, 1, GridBagConstraints.FIRST_LINE_START, insets);
        DialogUtil.addUsingGBL(viewPanel, scrollSubgroupsList, gbc, 2, 3, 1, 1, GridBagConstraints.FIRST_LINE_START, null);

        JScrollPane scrollIdentifyList = new JScrollPane(mIdentifyList);
        scrollIdentifyList.setPreferredSize(mIdentifyList.getMinimumSize());
        scrollIdentifyList.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
        scrollIdentifyList.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_NEVER);

        gbc.weightx = 0.0;
        gbc.weighty = 0.0;
        gbc.fill = GridBagConstraints.NONE;
        insets.set(0,  arrowButtonInsets.left,0, arrowButtonInsets.right);
        DialogUtil.addUsingGBL(viewPanel, mIdentifyArrow, gbc, 1, 4, 1, 2, GridBagConstraints.PAGE_END, insets);
        JLabel identifyLabel = DialogUtil.createLabel(this, "IDS_GRAPHS_CONTROL_IDENTIFY_LABEL");
        identifyLabel.setLabelFor(mIdentifyList);
        gbc.weightx = 1;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        insets.set(componentGroupGap, 0, 0, 0);
        DialogUtil.addUsingGBL(viewPanel, identifyLabel, gbc, 2, 4, 1, 1, GridBagConstraints.FIRST_LINE_START, insets);
        DialogUtil.addUsingGBL(viewPanel, scrollIdentifyList, gbc, 2, 5, 1, 1, GridBagConstraints.FIRST_LINE_START, null);

        gbc.weighty = 1;
        gbc.fill = GridBagConstraints.BOTH;
        JPanel chartsPanel = setupChartsPanel();
        // The charts and template panels are indented 20 from the left as well as spaced from the
        // identify list.
        insets.set(componentGroupGap, 20, 0, 0);
        DialogUtil.addUsingGBL(viewPanel, chartsPanel, gbc, 1, 6, 2, 1, GridBagConstraints.FIRST_LINE_START, insets);

        DialogUtil.addUsingGBL(viewPanel, setupTemplatePanel(), gbc, 1, 7, 2, 1, GridBagConstraints.FIRST_LINE_START, insets);
        return viewPanel;
    }
    /**
     * Delegates layout of the checkbox, file button and path row to PanelFactory under the
     * template heading.
     */
    private JPanel setupTemplatePanel() {
        return PanelFactory.getGraphsChartTemplatePanel(
                new JComponent[]{mApplyChartTemplateCheckBox, mFileButton, mFilePath},
                getResString("IDS_GRAPHS_CONTROLS_TEMPLATE"));
    }
    /**
     * Titled box with the two radios on rows 0 and 1, a spacer panel with a top border on row 2,
     * and a nested span panel holding label and field on row 3.
     */
    private JPanel setupChartsPanel(){
        GridBagConstraints gbc;
        JPanel chartsPanel = new JPanel(new GridBagLayout());
        chartsPanel.setBorder(BorderFactory.createTitledBorder(getResString("IDS_GRAPHS_CONTROLS_CHARTS")));
        JPanel spacerPanel = new JPanel();
        DialogUtil.applyTopBorder(spacerPanel);
        JPanel spanPanel = new JPanel(new GridBagLayout());
        JLabel spanLabel = DialogUtil.createLabel(this, "IDS_GRAPHS_CONTROLS_INDIVIDUALS_AND_MOVING_RANGE_SPAN_LABEL");
        spanLabel.setLabelFor(mSpanTextField);
        Insets standardControlInsets = DialogUtil.getStandardControlInsets();
        int panelBorder = DialogUtil.getGroupBoxInnerMargin();
        int componentGroupGap = DialogUtil.getComponentGroupGap();
        gbc = new GridBagConstraints();
        gbc.weightx = 1.0;
        gbc.weighty = 0;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        Insets insets = new Insets(panelBorder, panelBorder, 0, 0);
        // The IR radio spans two columns; the inner margin pads it from the box's top and left
        // edges.
        DialogUtil.addUsingGBL(chartsPanel, mIndMovRangeRadio, gbc, 0, 0, 2, 1, GridBagConstraints.FIRST_LINE_START, insets);
        insets.set(standardControlInsets.top, panelBorder, panelBorder, 0);
        DialogUtil.addUsingGBL(chartsPanel, mIndividualsRadio, gbc, 0, 1, 1, 1, GridBagConstraints.FIRST_LINE_START, insets);
        DialogUtil.addUsingGBL(chartsPanel, spacerPanel, gbc, 0, 2, 1, 1, GridBagConstraints.FIRST_LINE_START, null);

        gbc.weightx = 0;
        gbc.weighty = 1;
        gbc.fill = GridBagConstraints.NONE;
        // The span label is indented by twice the group-box margin, further than the radios above
        // it.
        insets.set(0, panelBorder + panelBorder, 0, 0);
        DialogUtil.addUsingGBL(spanPanel, spanLabel, gbc, 0, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, insets);

        gbc.weightx = 1;
        // The group gap separates the span field from its label, and bottom padding keeps it off
        // the box's lower edge.
        insets.set(0, componentGroupGap, panelBorder, 0);
        DialogUtil.addUsingGBL(spanPanel, mSpanTextField, gbc, 1, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, insets);

        gbc.weightx = 0;
        gbc.weighty = 1;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        insets.set(0, 0, panelBorder, 0);
        DialogUtil.addUsingGBL(chartsPanel, spanPanel, gbc, 0, 3, 1, 1, GridBagConstraints.FIRST_LINE_START, null);
        return  chartsPanel;
    }
}
