/*
 * Builds an abstract Swing dialog for a high-low chart of individual case values and turns its
 * state into the text of a GRAPH command. The user moves variables from a source list into a first
 * and a second target list, and optionally into a category label list and row and column paneling
 * lists; a template file can also be picked. init() creates the controls, lays them out, sets
 * focus order, applies defaults and packs, in that order, because each later step reads fields the
 * earlier ones create. The dialog listens to its own target list models, radios and template
 * checkbox, and every such event re-runs updateOkPaste. generateSyntax then reads the controls
 * directly, and subclasses supply only the title and the main command fragment.
 */
package com.qualara.java_client.ui.dialogs.base.graphs.legacy_dialogs.high_low;

import com.qualara.java_client.ui.controls.ArrowButton;
import com.qualara.java_client.ui.controls.FileTextField;
import com.qualara.java_client.ui.controls.PanelFactory;
import com.qualara.java_client.ui.controls.SpssArrowButton;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.controls.SpssVarFilter;
import com.qualara.java_client.ui.controls.SrcVariableList;
import com.qualara.java_client.ui.controls.TargetVariableList;
import com.qualara.java_client.ui.dialogs.base.graphs.GraphsRemoteFileChooser;
import com.qualara.java_client.ui.dialogs.base.graphs.GraphsUtil;
import com.qualara.java_client.ui.dialogs.base.graphs.TitlesSubDialog;
import com.qualara.java_client.ui.dialogs.base.graphs.res.GraphsResBundle;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SyntaxUtil;
import com.qualara.java_client.ui.dialogs.common.actions.TextFieldAction;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;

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
import javax.swing.border.TitledBorder;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;

public abstract class AbstractValuesOfIndividualCasesDlg extends BaseProcedureDialog
        implements ListDataListener, ItemListener {

    /** controls for source variable list */
    private SrcVariableList mSrcVarList;

    /** controls for first target variable list */
    private JLabel mFirstLabel;
    /**
     * Reads element 0 in getFirstSecondTargetListSyntax, so syntax is only valid once this list
     * and mSecondTargetList are both non-empty, which updateOkPaste checks.
     */
    private TargetVariableList mFirstTargetList;
    private JScrollPane mFirstScrollPane;
    private ArrowButton mFirstArrowButton;

    /** controls for second target variable list */
    private JLabel mSecondLabel;
    private TargetVariableList mSecondTargetList;
    private JScrollPane mSecondScrollPane;
    private ArrowButton mSecondArrowButton;

    /** controls for category labels panel */
    private JRadioButton mCaseNumberRadio;
    private JRadioButton mVariableRadio;
    private SpssButtonGroup mCategoryButtonGroup;
    /**
     * Is read for syntax only when mVariableRadio is selected; with the case number radio chosen
     * it is disabled and drawn non-opaque.
     */
    private TargetVariableList mVariableTargetList;
    private JScrollPane mVariableScrollPane;
    private ArrowButton mVariableArrowButton;

    /** controls for panel by panel */
    private JLabel mRowsLabel;
    /**
     * Its item count decides whether mNestVariableRowsCheckBox is enabled, through intervalAdded
     * and intervalRemoved.
     */
    private TargetVariableList mRowsTargetList;
    private ArrowButton mRowsArrowButton;
    private JCheckBox mNestVariableRowsCheckBox;
    private JLabel mColumnsLabel;
    private TargetVariableList mColumnTargetList;
    private ArrowButton mColumnsArrowButton;
    private JCheckBox mNestVariableColumnsCheckBox;

    /** controls for chart template panel */
    private JCheckBox mChartSpecificationsCheckBox;
    private JButton mFileButton;
    private FileTextField mFileTextField;
    /**
     * Is disposed through onDispose in dispose(), after the dialog itself.
     */
    private GraphsRemoteFileChooser mFileChooser;

    /**
     * Is one filter instance shared by the first and second target lists; the category, row and
     * column lists get no filter.
     */
    private SpssVarFilter mFilter;

    public AbstractValuesOfIndividualCasesDlg(JFrame frame) {
        // getDialogTitle is called here while the subclass constructor has not yet run, so a
        // subclass implementation must not rely on its own instance fields.
        super(frame, false, GraphsResBundle.getDefaultResourceBundleName(), GraphsResBundle.getImageFolder());
        setTitle(getDialogTitle());
    }

    @Override
    public void paint(Graphics g) {
        // Reset the file text field's text so it is redrawn from the start
        mFileTextField.setText(mFileTextField.getText());
        super.paint(g);

        // Need explicitly call validate()
        super.validate();
    }

    // ListDataListener Methods
    public void intervalAdded(ListDataEvent e) {
        // Any addition to the rows or columns list enables the matching nest checkbox; additions
        // to the first, second or label lists only reach the OK/Paste check below.
        if (e.getSource().equals(mRowsTargetList.getModel()))
            mNestVariableRowsCheckBox.setEnabled(true);
        else if (e.getSource().equals(mColumnTargetList.getModel()))
            mNestVariableColumnsCheckBox.setEnabled(true);

        updateOkPaste();
    }

    /**
     * The nest checkbox stays enabled only while its list still holds a variable; for example,
     * removing the only row variable leaves size 0 and disables it, though its checked state is
     * not cleared.
     */
    public void intervalRemoved(ListDataEvent e) {
        if (e.getSource().equals(mRowsTargetList.getModel()))
            mNestVariableRowsCheckBox.setEnabled(mRowsTargetList.getModel().getSize() > 0);
        else if (e.getSource() == mColumnTargetList.getModel())
            mNestVariableColumnsCheckBox.setEnabled(mColumnTargetList.getModel().getSize() > 0);

        updateOkPaste();
    }

    /**
     * Content changes are ignored, so OK/Paste is not re-evaluated for them.
     */
    public void contentsChanged(ListDataEvent e) {
        // do nothing
    }

    // ItemListener Methods
    public void itemStateChanged(ItemEvent e) {
        // Radio deselection events are skipped; only the radio that became selected drives the
        // label controls, while the template checkbox branch handles both states by reading
        // isSelected.
        boolean bDone = (e.getStateChange() == ItemEvent.SELECTED);
        if (e.getSource().equals(mChartSpecificationsCheckBox)) {
            // The button and text field follow the checkbox on every toggle, so unchecking
            // disables the path display without clearing its text.
            mFileButton.setEnabled(mChartSpecificationsCheckBox.isSelected());
            mFileTextField.setEnabled(mChartSpecificationsCheckBox.isSelected());
        } else if (e.getSource().equals(mCaseNumberRadio) && bDone) {
            mVariableArrowButton.setEnabled(false);
            mVariableTargetList.setEnabled(false);
            mVariableTargetList.setOpaque(false);
        } else if (e.getSource().equals(mVariableRadio) && bDone) {
            mVariableTargetList.setEnabled(true);
            mVariableTargetList.setOpaque(true);
            mVariableScrollPane.setEnabled(true);

            // These branches are tested in order; for example, with an empty label list and
            // exactly one source variable selected, the third branch enables the arrow, while two
            // selected variables reach the final branch and disable it.
            if ((mVariableTargetList.getModel().getSize() > 0) &&
                (SpssArrowButton.ButtonOrientation.right != mVariableArrowButton.getArrowOrientation())) {
                // The target holds a variable and the arrow points back, so enable it and select the variable
                mVariableArrowButton.setEnabled(true);
                mVariableTargetList.setSelectedIndex(0);
            }
            else if ((mVariableTargetList.getModel().getSize() > 0) &&
                (SpssArrowButton.ButtonOrientation.right == mVariableArrowButton.getArrowOrientation())) {
                // The active variable target is already full, so disable the add arrow in the middle
                mVariableArrowButton.setEnabled(false);
                }
            else if ((mSrcVarList.getSelectedValue() != null) &&
                (mSrcVarList.getSelectedIndices().length == 1)) {
                // Enable the arrow when exactly one source variable is selected
                mVariableArrowButton.setEnabled(true);
            }
            else
                mVariableArrowButton.setEnabled(false);
        }
        // Runs for every item event, including toggles that change no branch, because radio choice
        // and template checkbox both feed the OK/Paste rules.
        updateOkPaste();
    }

    public String generateSyntax() {
        StringBuffer syntax = SyntaxUtil.startSyntax();
        // Builds the command in a fixed order: main command line, subclass fragment, VALUE(first
        // second), label syntax, paneling, template, titles, terminator. For first and second
        // variables low and high, the VALUE part reads VALUE(low high).
        syntax.append( SyntaxUtil.getMainCommand("GRAPH") + "\n");
        syntax.append( getSyntaxMainCommand() );
        syntax.append("VALUE(");
        syntax.append(getFirstSecondTargetListSyntax());
        syntax.append(")");

        // Category Labels
        String valueAxisLabel = HighLowSyntaxUtil.getSyntaxForCategoryLabelsPanel(mVariableRadio,
                mVariableTargetList);
        // The label fragment and the titles fragment are appended with no separator, while
        // paneling and template fragments each get a preceding newline only when non-empty.
        if (valueAxisLabel.length() > 0)
            syntax.append(valueAxisLabel);

        // Panel by Panel
        String panel = HighLowSyntaxUtil.getSyntaxForPanelByPanel(getDialogDataModel(),
                mColumnTargetList, mRowsTargetList);
        if (panel.length() > 0) {
            syntax.append("\n");
            syntax.append(panel);
        }

        // Add Template Panel
        String template = HighLowSyntaxUtil.getSyntaxForTemplatePanel(getDialogDataModel());
        if (template.length() > 0) {
            syntax.append("\n");
            syntax.append(template);
        }

        // Titles if set
        String strTitles = GraphsUtil.generateTitlesSubDialogSyntax(getDialogDataModel());
        if (strTitles.length() > 0)
          syntax.append( strTitles );

        syntax.append( SyntaxUtil.terminateSyntax());

        return syntax.toString();
    }

    /**
     * Resets this dialog to its default state
     */
    public void reset() {
        // The superclass reset runs first, then all five target lists are emptied and the
        // checkboxes unchecked before setDefaults restores enable states.
        super.reset();

        mFirstTargetList.removeAll();
        mSecondTargetList.removeAll();
        mVariableTargetList.removeAll();

        mRowsTargetList.removeAll();
        mColumnTargetList.removeAll();
        mNestVariableColumnsCheckBox.setSelected(false);
        mNestVariableRowsCheckBox.setSelected(false);

        mChartSpecificationsCheckBox.setSelected(false);

        setDefaults();
    }

    @Override
    public void dispose() {
        super.dispose();

        // The null check covers a dialog disposed before initVars created the chooser.
        if(mFileChooser != null)
            mFileChooser.onDispose();
    }

    /**
     * Package-private so subclasses in this package can change the pair panel's border title,
     * which setupPairRepresentsPanel reads.
     */
    String getPanelTitle() {
        return getResString("IDS_HILO_BAR_PAIR_REPRESENT_PANEL_TITLE");
    }

    /**** ABSTRACT METHODS *******/
    abstract String getDialogTitle();

    /**
     * Its text is appended after the GRAPH line and directly before VALUE( in generateSyntax.
     */
    abstract String getSyntaxMainCommand( );

    protected void loadDialogState() {
        super.loadDialogState();
        // The file button is re-enabled when a restored state has the template box checked,
        // because otherwise it keeps the disabled state that setDefaults gives it; the text field
        // is not re-enabled here.
        if (mChartSpecificationsCheckBox.isSelected())
            mFileButton.setEnabled(true);

        // Update Ok/Paste
        updateOkPaste();
        // OK/Paste is recomputed from the restored lists before the first source row is selected.
        mSrcVarList.setSelectedIndex(0);
    }

    protected void init() {
        super.init();
        // initVars must run before layout and traversal setup, since both read the controls it
        // creates; addComponentsToMainPanel also creates mCategoryButtonGroup, which
        // setTabTraversalOrder then adds.
        initVars();

        //Start Adding Components to the dialog
        addComponentsToMainPanel(getViewPanel());

        setTabTraversalOrder();

        //Set Defaults
        setDefaults();

        //Pack Dialog
        pack();
    }

    /**
     * Setup the options panel and overridden to add title button
     * @return  <code>JPanel</code> the options panel
     */
    protected JPanel setupOptionsButtonPanel() {
        // The Titles button is added after the inherited option buttons; the titles it collects
        // reach the command through GraphsUtil.generateTitlesSubDialogSyntax in generateSyntax.
        JPanel optionButtonsPanel = super.setupOptionsButtonPanel();

        // Add title button
        addOptionsPanelButton(optionButtonsPanel, new JButton(new ToggleButtonAction("IDS_REPORT_COMMON_TITLES_3DOT") {
            public void actionPerformed(ActionEvent e)
            {
                // The sub dialog is created anew on each click, with this dialog as its owner.
                runSubDialog( new TitlesSubDialog(AbstractValuesOfIndividualCasesDlg.this));
            }
        }));

        return optionButtonsPanel;
    }

    private void initVars() {
        mSrcVarList = new SrcVariableList();
        mFilter = new SpssVarFilter(8, true, false);

        /** Init first target list components */
        mFirstTargetList = new TargetVariableList(TargetVariableList.TargetListType.single_item);
        mFirstTargetList.setIdentifier("FIRST_TARGET_VARIABLE_LIST_IDENTIFIER");
        // Registering the dialog on each target model is what routes adds and removes into
        // intervalAdded and intervalRemoved.
        mFirstTargetList.getModel().addListDataListener(this);
        mFirstTargetList.addVarFilter(mFilter);

        mFirstScrollPane = new JScrollPane(mFirstTargetList);
        // Both scroll bars are turned off and the pane is sized to the list's minimum size, so the
        // box stays a fixed, compact slot.
        mFirstScrollPane.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
        mFirstScrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_NEVER);
        mFirstScrollPane.setPreferredSize(mFirstTargetList.getMinimumSize());

        mFirstLabel = DialogUtil.createLabel(this, "IDS_HILO_FIRST_LABEL");
        mFirstLabel.setLabelFor(mFirstTargetList);
        mFirstArrowButton = new ArrowButton();
        // Each arrow is tied to the source list with right orientation and to its own target with
        // left orientation; itemStateChanged later reads this orientation to tell which way the
        // label arrow points.
        mFirstArrowButton.registerVariableList(mSrcVarList, SpssArrowButton.ButtonOrientation.right);
        mFirstArrowButton.registerVariableList(mFirstTargetList, SpssArrowButton.ButtonOrientation.left);

        /** Init second target list components */
        mSecondTargetList = new TargetVariableList(TargetVariableList.TargetListType.single_item);
        mSecondTargetList.setIdentifier("SECOND_TARGET_VARIABLE_LIST_IDENTIFIER");
        mSecondTargetList.getModel().addListDataListener(this);
        mSecondTargetList.addVarFilter(mFilter);

        mSecondScrollPane = new JScrollPane(mSecondTargetList);
        mSecondScrollPane.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
        mSecondScrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_NEVER);
        mSecondScrollPane.setPreferredSize(mSecondTargetList.getMinimumSize());

        mSecondLabel = DialogUtil.createLabel(this, "IDS_HILO_SECOND_LABEL");
        mSecondLabel.setLabelFor(mSecondTargetList);
        mSecondArrowButton = new ArrowButton();
        mSecondArrowButton.registerVariableList(mSrcVarList, SpssArrowButton.ButtonOrientation.right);
        mSecondArrowButton.registerVariableList(mSecondTargetList, SpssArrowButton.ButtonOrientation.left);

        /** Init category labels components */
        ToggleButtonAction action = new ToggleButtonAction(this, "IDS_HILO_CASE_NUMBER");
        mCaseNumberRadio = new JRadioButton(action);
        // Both radios report to itemStateChanged, which enables or disables the label list and
        // arrow.
        mCaseNumberRadio.addItemListener(this);

        action = new ToggleButtonAction(this, "IDS_VARIABLE");
        mVariableRadio = new JRadioButton(action);
        mVariableRadio.addItemListener(this);

        mVariableTargetList = new TargetVariableList(TargetVariableList.TargetListType.single_item);
        mVariableTargetList.setIdentifier("VARIABLE_LIST_IDENTIFIER");
        mVariableTargetList.getModel().addListDataListener(this);

        mVariableArrowButton = new ArrowButton();
        mVariableArrowButton.registerVariableList(mSrcVarList, SpssArrowButton.ButtonOrientation.right);
        mVariableArrowButton.registerVariableList(mVariableTargetList, SpssArrowButton.ButtonOrientation.left);

        mVariableScrollPane = new JScrollPane(mVariableTargetList);
        mVariableScrollPane.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
        mVariableScrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_NEVER);
        mVariableScrollPane.setPreferredSize(mVariableTargetList.getMinimumSize());

        /** Init panel by panel components */
        mRowsTargetList = new TargetVariableList(TargetVariableList.TargetListType.normal);
        mRowsTargetList.setIdentifier("ROWS_TARGET_VARIABLE_LIST");
        mRowsTargetList.getModel().addListDataListener(this);
        mRowsLabel = DialogUtil.createLabel(this, "IDS_HILO_ROWS_LABEL");
        mRowsLabel.setLabelFor(mRowsTargetList);
        mRowsArrowButton = new ArrowButton();
        mRowsArrowButton.registerVariableList(mSrcVarList, SpssArrowButton.ButtonOrientation.right);
        mRowsArrowButton.registerVariableList(mRowsTargetList, SpssArrowButton.ButtonOrientation.left);

        action = new ToggleButtonAction(this, "IDS_HILO_NEST_VARS_ROWS_CHECKBOX");
        // The nest checkboxes get no item listener; they are only enabled or disabled by list
        // events and cleared by reset.
        mNestVariableRowsCheckBox = new JCheckBox(action);

        mColumnTargetList = new TargetVariableList(TargetVariableList.TargetListType.normal);
        mColumnTargetList.setIdentifier("COLUMNS_TARGET_VARIABLE_LIST");
        mColumnTargetList.getModel().addListDataListener(this);
        mColumnsLabel = DialogUtil.createLabel(this, "IDS_HILO_COLUMNS_LABEL");
        mColumnsLabel.setLabelFor(mColumnTargetList);
        mColumnsArrowButton = new ArrowButton();
        mColumnsArrowButton.registerVariableList(mSrcVarList, SpssArrowButton.ButtonOrientation.right);
        mColumnsArrowButton.registerVariableList(mColumnTargetList, SpssArrowButton.ButtonOrientation.left);

        action = new ToggleButtonAction(this, "IDS_HILO_NEST_VARS_COLUMNS_CHECKBOX");
        mNestVariableColumnsCheckBox = new JCheckBox(action);

        /** Init chart specification from components */
        action = new ToggleButtonAction(this, "IDS_HILO_USE_CHART_SPEC_FROM_CHECKBOX");
        mChartSpecificationsCheckBox = new JCheckBox(action);
        // The item listener keeps the file button and path field in step with this checkbox.
        mChartSpecificationsCheckBox.addItemListener(this);

        action = new ToggleButtonAction(this, "IDS_HILO_FILE_BUTTON") {
            public void actionPerformed(ActionEvent e) {
                // Whatever the chooser returns, updateOkPaste runs afterwards, so a cancelled
                // choice still refreshes the buttons.
                int retVal = mFileChooser.showOpenDialog(AbstractValuesOfIndividualCasesDlg.this);
                if (retVal == JFileChooser.APPROVE_OPTION) {
                    mFileTextField.setEnabled(true);
                    // The path field is not editable, so the user cannot type a path; it is filled
                    // from the chooser's selected path.
                    mFileTextField.setText(mFileChooser.getSelectedFilePath());
                }
                updateOkPaste();
            }
        };

        mFileButton = new JButton(action);
        mFileChooser = new GraphsRemoteFileChooser(this);
        mFileTextField = new FileTextField();
        mFileTextField.setAction(new TextFieldAction(this, "IDS_HILO_TEMPLATE_FILE_NAME"));
        mFileTextField.setEditable(false);
        mFileTextField.setOpaque(false);
        mFileTextField.setBorder(BorderFactory.createEmptyBorder());
    }

    /**
     * Set to its default state.
     */
    private void setDefaults() {
        // Populate the source list from the active dataset
        mSrcVarList.loadFromActiveDataset();
        // Selects the first source row and asks for focus so keyboard use starts in the source
        // list.
        mSrcVarList.setSelectedIndex(0);
        mSrcVarList.requestFocusInWindow();

        // Set Category Labels components
        mCaseNumberRadio.setSelected(true);
        // setSelected does not fire an item event if case number was already selected, so the
        // label controls are disabled explicitly here rather than left to itemStateChanged.
        mVariableArrowButton.setEnabled(false);
        mVariableTargetList.setEnabled(false);
        mVariableTargetList.setOpaque(false);

        // Set Panel by Panel components
        mNestVariableRowsCheckBox.setEnabled(false);
        // Both nest checkboxes start disabled because their lists are empty at this point.
        mNestVariableColumnsCheckBox.setEnabled(false);

        // Set Chart List components
        mFileButton.setEnabled(false);
        // The template checkbox is not unchecked here; reset does that before calling this method.
        mFileTextField.setText("");
    }

    /**
     * Place the list, grouping panels onto the view panel
     * @param viewPanel
     */
    private void addComponentsToMainPanel(JPanel viewPanel) {
        GridBagConstraints gbc = new GridBagConstraints();
        // One GridBagConstraints is reused for every call below, so weights and fill carry over
        // until changed; weightx stays 1.0 after the source list for all later panels.
        gbc.weightx = 0;
        gbc.weighty = 0;
        gbc.fill = GridBagConstraints.NONE;

        int iTargetListAlignment = GridBagConstraints.FIRST_LINE_START;
        /** Add source variable list to the GUI and this spans three rows **/
        JScrollPane srcScrollPane = new JScrollPane(mSrcVarList);
        srcScrollPane.setPreferredSize(mSrcVarList.getMinimumSize());

        JPanel srcVarListPanel = new JPanel(new GridBagLayout());
        srcVarListPanel.setBorder(BorderFactory.createEmptyBorder());
        JLabel label = DialogUtil.createLabel(this, "IDS_HILO_SRCLIST_LABEL");
        label.setLabelFor(mSrcVarList);

        DialogUtil.addUsingGBL(srcVarListPanel, label, gbc,
                               0, 0, 1, 1, iTargetListAlignment, null);
        gbc.weightx = 1.0;
        gbc.weighty = 1.0;
        gbc.fill = GridBagConstraints.BOTH;
        DialogUtil.addUsingGBL(srcVarListPanel, srcScrollPane, gbc,
                               0, 1, 1, 1, iTargetListAlignment, null);
        // The source panel occupies column 0 across three rows, while the next three panels stack
        // in column 1 beside it.
        DialogUtil.addUsingGBL(viewPanel, srcVarListPanel, gbc,
                               0, 0, 1, 3, iTargetListAlignment, null);

        /** Add pair represents panel **/
        JPanel pairPanel = setupPairRepresentsPanel();
        gbc.weighty = 0;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        // This Insets object is mutated with set between calls, so each set must come before the
        // call that should use it.
        Insets i = new Insets(0, DialogUtil.getComponentGroupGap(), 0, 0);
        DialogUtil.addUsingGBL(viewPanel, pairPanel, gbc,
                               1, 0, 1, 1, iTargetListAlignment, i);

        /** Add category labels panel **/
        JPanel categoryLabelsPanel = setupCategoryLabelsPanel();
        i.set(DialogUtil.getComponentGroupGap(), DialogUtil.getComponentGroupGap(), 0, 0);
        DialogUtil.addUsingGBL(viewPanel, categoryLabelsPanel, gbc,
                               1, 1, 1, 1, iTargetListAlignment, i);
        // The button group is built from the panel after it is placed, and is later added to the
        // focus order as one entry.
        mCategoryButtonGroup = DialogUtil.createButtonGroup(categoryLabelsPanel);

        /** Add panel by panel panel **/
        JPanel panelByPanel = setupPanelByPanel();
        // Only the source list and this paneling panel get vertical weight, so extra height goes
        // to them.
        gbc.weighty = 1.0;
        gbc.fill = GridBagConstraints.BOTH;
        DialogUtil.addUsingGBL(viewPanel, panelByPanel, gbc,
                               1, 2, 1, 1, iTargetListAlignment, i);

        /** Add chart template panel **/
        JPanel templatePanel = setupTemplatePanel();
        gbc.weighty = 0;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        i.set(DialogUtil.getComponentGroupGap(), 0, 0, 0);
        // The template panel sits on row 3 and spans both columns beneath everything else.
        DialogUtil.addUsingGBL(viewPanel, templatePanel, gbc,
                               0, 3, 2, 1, iTargetListAlignment, i);
    }

    /**
     * Setup the pair represents panel to contain the list of
     * statistics to represent each high-low pair in the plot
     * @return The pair represents panel
     */
    private JPanel setupPairRepresentsPanel() {
        JPanel pairRepresentsPanel = new JPanel(new GridBagLayout());
        pairRepresentsPanel.setBorder(new TitledBorder(getPanelTitle()));

        GridBagConstraints gbc = new GridBagConstraints();
        int iTargetListAlignment = GridBagConstraints.FIRST_LINE_START;
        gbc.weightx = 1.0;
        gbc.weighty = 1.0;
        gbc.fill = GridBagConstraints.BOTH;
        // The component array order is what the factory receives: arrow, label and scroll pane for
        // the first list, then the same three for the second.
        JPanel p = HighLowPanelFactory.getFirstSecondChangeStatisticsPanel(
            new JComponent[] {mFirstArrowButton, mFirstLabel, mFirstScrollPane,
                         mSecondArrowButton, mSecondLabel, mSecondScrollPane}, false);
        DialogUtil.addUsingGBL(pairRepresentsPanel, p, gbc,
                               0, 0, 1, 1, iTargetListAlignment, null);

        return pairRepresentsPanel;
    }

    /**
     * Setup the category labels panel
     * @return The category labels panel
     */
    private JPanel setupCategoryLabelsPanel() {
        return HighLowPanelFactory.getCategoryLabelsPanel(
            new JComponent[] {mCaseNumberRadio, mVariableRadio, mVariableArrowButton, mVariableScrollPane},
             getResString("IDS_HILO_CATEGORY_LABELS_PANEL_TITLE"));
    }

    /**
     * Setup the panel by panel panel for high low data
     * @return The panel by panel panel
     */
    private JPanel setupPanelByPanel() {
        return PanelFactory.getGraphsPanelByPanel(
                        new JComponent[] { mRowsLabel, mRowsArrowButton, mRowsTargetList, mNestVariableRowsCheckBox,
                                mColumnsLabel, mColumnsArrowButton, mColumnTargetList, mNestVariableColumnsCheckBox },
                        getResString("IDS_HILO_PANEL_BY_PANEL_TITLE"));
    }

    /**
     * Setup the template panel
     * @return The template panel
     */
    private JPanel setupTemplatePanel() {
        // The factory receives eight slots; only the first three are filled here.
        return PanelFactory.getGraphsChartTemplatePanel(
                                new JComponent[] { mChartSpecificationsCheckBox, mFileButton, mFileTextField,
                                        null, null, null, null, null },
                                getResString("IDS_HILO_TEMPLATE_PANEL_TITLE"));
    }

    private String getFirstSecondTargetListSyntax() {
        StringBuffer buffer = new StringBuffer();

        // Both lists are read at index 0 without a size check, so callers must ensure each holds a
        // variable; the two names are joined by one space.
        String firstVar = mFirstTargetList.getModel().getElementAt(0).getName();
        buffer.append(firstVar);
        buffer.append(" ");
        String secondVar = mSecondTargetList.getModel().getElementAt(0).getName();
        buffer.append(secondVar);

        return buffer.toString();
    }

    private void updateOkPaste() {
        boolean okStatus = false;

        // Require a variable in both first & second boxes
        boolean okFirstSecond = ((mFirstTargetList.getModel().getSize() > 0)
                            && (mSecondTargetList.getModel().getSize() > 0));

        // For the category labels panel
        boolean okCategoryLabels = true;
        // With case number labels nothing more is needed; with variable labels the label list must
        // not be empty.
        if (mCaseNumberRadio.isSelected())
            okCategoryLabels = true;
        else
            okCategoryLabels = mVariableTargetList.getModel().getSize() > 0;

        // For the template panel
        boolean okProperties = true;
        // A checked template box needs a non-empty path; for example, checked with text "" gives
        // false and disables OK/Paste, and a null text is treated the same way.
        if (mChartSpecificationsCheckBox.isSelected())
            okProperties = !((mFileTextField.getText() == null) ||
                             (mFileTextField.getText().length() <= 0));

        // Are all pre conditions accomplished?
        okStatus = okFirstSecond && okCategoryLabels
                    && okProperties;

        // Update Ok/Paste
        enableOkPaste(okStatus);
    }

    private void setTabTraversalOrder() {
        Vector order = new Vector();

        order.add(mSrcVarList);
        // The arrow buttons follow the source list directly, before their target lists, so Tab
        // reaches the move controls first.
        order.add(mFirstArrowButton);
        order.add(mSecondArrowButton);
        order.add(mRowsArrowButton);
        order.add(mColumnsArrowButton);
        order.add(mFirstTargetList);
        order.add(mSecondTargetList);
        order.add(mCategoryButtonGroup);
        order.add(mVariableArrowButton);
        order.add(mVariableTargetList);
        order.add(mRowsTargetList);
        order.add(mNestVariableRowsCheckBox);
        order.add(mColumnTargetList);
        order.add(mNestVariableColumnsCheckBox);
        order.add(mChartSpecificationsCheckBox);
        // The path field is left out of the order, since it is not editable.
        order.add(mFileButton);

        // optional buttons
        for (int x = 0; x < mOptionButtonPanel.getComponentCount(); x++)
            if (mOptionButtonPanel.getComponent(x) instanceof JButton)
                order.add(mOptionButtonPanel.getComponent(x));

        // command panel components
        for (int x = 0; x < mCmdButtonPanel.getComponentCount(); x++)
            order.add(mCmdButtonPanel.getComponent(x));

        // The inherited option and command panels are scanned once here, so they must already hold
        // their buttons when this runs.
        DialogFocusTraversalPolicy traversalPolicy = new DialogFocusTraversalPolicy(order, false);

        setFocusTraversalPolicy(traversalPolicy);
    }
}
