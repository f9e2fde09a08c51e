/*
 * Runs a Swing dialog that turns its controls into GRAPH command syntax for a simple bar chart of
 * individual case values. init builds the controls in initVars, lays them out in setupUI and then
 * sets keyboard order, so each step relies on fields made by the one before it. The dialog listens
 * to its own radios, checkboxes, list models and path field. Each event ends in
 * checkEnableOkPaste, which enables OK and Paste only when the bar list has a variable, the
 * Variable radio (when chosen) has a label variable, and a checked template box has a path.
 * generateSyntax reads the same control state to build the BAR, PANEL, TEMPLATE and titles
 * subcommands.
 */
package com.qualara.java_client.ui.dialogs.base.graphs.legacy_dialogs.bar;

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
import com.qualara.java_client.ui.dialogs.fopen.RemoteFileChooser;
import com.qualara.uitools.util.CharacterUtil;

import java.awt.Component;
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
import javax.swing.ScrollPaneConstants;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;

/**
 * One instance handles every listener callback for its own controls; each handler tells its
 * sources apart by comparing the event source with the control fields.
 */
public class SimpleValueOfIndividualCasesDlg extends BaseProcedureDialog
        implements ActionListener, ItemListener, ListDataListener, DocumentListener {

    /**
     * Keys given to the source and target lists through setIdentifier in initVars; each list gets
     * its own key.
     */
    private static final String SOURCE_VARIABLE_LIST = "SOURCE_VARIABLE_LIST";
    private static final String BARS_REPRESENT_TARGET_VAR_LIST = "BARS_REPRESENT_TARGET_VAR_LIST";
    private static final String VARIABLE_TARGET_VAR_LIST = "VARIABLE_TARGET_VAR_LIST";
    private static final String COLUMNS_TARGET_VAR_LIST = "COLUMNS_TARGET_VAR_LIST";
    private static final String ROWS_TARGET_VAR_LIST = "ROWS_TARGET_VAR_LIST";

    /**
     * Command key for the TextFieldAction attached to the template path field.
     */
    private static final String FILEPATH_EDIT = "IDS_FILEPATH_EDIT";

    // Controls
    private SrcVariableList mSrcVariableList;
    /**
     * Both built as single_item target lists, unlike the rows and columns lists, which use the
     * default constructor.
     */
    private TargetVariableList mBarRepresentTargetList;
    private TargetVariableList mVariableTargetList;

    /**
     * Panel-by lists; whether each is empty enables or disables its nest checkbox and decides
     * whether it appears in the PANEL subcommand.
     */
    private TargetVariableList mRowsTargetList;
    private TargetVariableList mColumnsTargetList;

    /**
     * Each arrow is registered in initVars with the source list as its right side and its own
     * target list as its left side; reset points all four right again.
     */
    private ArrowButton mBarRepresentArrowButton;
    private ArrowButton mVariableArrowButton;
    private ArrowButton mRowsArrowButton;
    private ArrowButton mColumnsArrowButton;
    /**
     * Both radios sit in mLabelsRadioGroup, so selecting one clears the other; the case-number
     * radio is the default and keeps the variable label controls disabled.
     */
    private JRadioButton mCaseNumberRadio;
    private JRadioButton mVariableRadio;
    private JCheckBox mNestVariableRowsCheck;
    private JCheckBox mNestVariableColumnsCheck;
    /**
     * Enables the file button and path field, and while checked makes a non-empty path a condition
     * for OK.
     */
    private JCheckBox mUseChartSpecCheck;
    private JButton mFileButton;
    private FileTextField mFilePathEdit;

    /**
     * Created once in initVars and reused for every file-button click; dispose releases it.
     */
    private RemoteFileChooser mFileChooser;

    private SpssButtonGroup mLabelsRadioGroup;

    /**
     * No controls are built here; the fields stay null until init runs initVars.
     */
    public SimpleValueOfIndividualCasesDlg(JFrame parent) throws HeadlessException {
        super(parent, false, GraphsResBundle.getDefaultResourceBundleName(), GraphsResBundle.getImageFolder());
        setTitle(getResString("IDS_DEFINE_SIMPLE_BAR_VALUES_OF_INDV_CASES_TITLE"));
    }

    @Override
    public String getIActionKey() {
        return "graphs_legacy_dialogs_bar_simple_individual_cases";
    }

    @Override
    public String getDialogHelpID() {
        return "idh_gbsi";
    }

    // Re-applies the file path text before painting and revalidates afterwards
    @Override
    public void paint(Graphics g) {
        mFilePathEdit.setText(mFilePathEdit.getText());
        super.paint(g);
        super.validate();
    }

    // ItemListener method
    @Override
    public void itemStateChanged(ItemEvent ie) {
        // The three sources are the template checkbox and the two label radios; every branch falls
        // through to checkEnableOkPaste, because each can change whether OK is allowed.
        Object obj = ie.getSource();
        if (obj == mUseChartSpecCheck) {
            boolean isChecked = mUseChartSpecCheck.isSelected();
            mFileButton.setEnabled(isChecked);
            mFilePathEdit.setEnabled(isChecked);

        } else if (obj == mVariableRadio) {
            // Deselect events are ignored; only the radio that became selected changes the enabled
            // state, so one click that swaps the pair acts once.
            if (mVariableRadio.isSelected()) {
                enableCompOnVariableRadio();
            }
        } else if (obj.equals(mCaseNumberRadio)) {
            if (mCaseNumberRadio.isSelected()) {
                // Choosing case numbers disables the label list but leaves any variable in it;
                // generateSyntax then skips the BY clause, so that variable has no effect.
                mVariableArrowButton.setEnabled(false);
                mVariableTargetList.setEnabled(false);
                mVariableTargetList.setOpaque(false);
            }
        }
        checkEnableOkPaste();
    }

    // Generate Syntax
    @Override
    public String generateSyntax() {
        // Example: bar list holds salary, Variable radio chosen with id, rows list holds region
        // with nesting off, no template and no titles; the result contains GRAPH, then
        // /BAR(SIMPLE)=VALUE(salary) BY id, then /PANEL ROWVAR=region ROWOP=CROSS, then the
        // terminator.
        StringBuffer sbSyntax;
        sbSyntax = SyntaxUtil.startSyntax();
        sbSyntax.append(SyntaxUtil.getMainCommand("GRAPH"));

        // Append bar categories
        if (mBarRepresentTargetList.getModel().getSize() > 0) {
            // When the bar list is empty, no BAR subcommand is written at all; checkEnableOkPaste
            // keeps OK and Paste disabled in that state.
            sbSyntax.append("\n" + SyntaxUtil.getSubCommand("/BAR(SIMPLE)=") + "VALUE("
                    + mBarRepresentTargetList.getVariablesStringList() + ")");

            // Append category label variables
            if (mVariableRadio.isSelected() && mVariableTargetList.getModel().getSize() > 0) {
                sbSyntax.append(" BY " + mVariableTargetList.getVariablesStringList());
            }
        }

        // Append 'Panel By' syntax
        sbSyntax.append(getSyntaxForPanelBy());

        // Append template syntax
        if (mUseChartSpecCheck.isSelected()) {
            // The path is written only when the checkbox is on and the text is non-empty, and it
            // goes through CharacterUtil.smartQuote rather than being quoted inline.
            String template = mFilePathEdit.getText();
            if (template != null && template.length() > 0) {
                sbSyntax.append("\n" + SyntaxUtil.getSubCommand("/TEMPLATE=") + CharacterUtil.smartQuote(template));
            }
        }

        // Append 'Titles' command
        String titlesSyntax = GraphsUtil.generateTitlesSubDialogSyntax(getDialogDataModel());
        if (titlesSyntax.length() != 0) {
            sbSyntax.append(titlesSyntax);
        }

        sbSyntax.append(SyntaxUtil.terminateSyntax());
        return sbSyntax.toString();
    }

    // ActionListener Method
    @Override
    public void actionPerformed(ActionEvent e) {
        // Events arrive from the file button and the Variable radio, the two controls this dialog
        // is registered on for actions.
        Object obj = e.getSource();

        // Runs for every action received, the file button included, before the source is checked.
        enableCompOnVariableRadio();

        // The chooser is shown only for the file button; a cancelled dialog leaves the previous
        // path in place.
        if (obj == mFileButton && mFileChooser.showOpenDialog(this) == JFileChooser.APPROVE_OPTION) {
            // Setting the path fires document events, which re-evaluate OK through insertUpdate
            // and removeUpdate.
            mFilePathEdit.setText(mFileChooser.getSelectedFilePath());
        }

    }

    // ListDataListener Methods
    @Override
    public void intervalAdded(ListDataEvent e) {
        // All three list-data callbacks are routed to the same handler, so adding, removing or
        // replacing an item is treated alike.
        doListDataChange(e);
    }

    @Override
    public void intervalRemoved(ListDataEvent e) {
        doListDataChange(e);
    }

    @Override
    public void contentsChanged(ListDataEvent e) {
        doListDataChange(e);
    }

    // Document Listener Methods
    @Override
    public void insertUpdate(DocumentEvent e) {
        // Any edit to the template path re-checks OK, because a checked template box needs a
        // non-empty path.
        checkEnableOkPaste();
    }

    @Override
    public void removeUpdate(DocumentEvent e) {
        checkEnableOkPaste();
    }

    @Override
    public void changedUpdate(DocumentEvent e) {
        checkEnableOkPaste();
    }

    /**
     * Resets the dialog controls back to their defaults.
     */
    @Override
    public void reset() {
        // The base reset runs first; then the four target lists are cleared, the checkboxes
        // unchecked and the arrows pointed right, before setDefaults reloads the source list and
        // restores enabled states.
        super.reset();

        mBarRepresentTargetList.removeAll();
        mVariableTargetList.removeAll();
        mRowsTargetList.removeAll();
        mColumnsTargetList.removeAll();

        mNestVariableRowsCheck.setSelected(false);
        mNestVariableColumnsCheck.setSelected(false);
        mUseChartSpecCheck.setSelected(false);

        mBarRepresentArrowButton.setArrowOrientation(SpssArrowButton.ButtonOrientation.right);
        mVariableArrowButton.setArrowOrientation(SpssArrowButton.ButtonOrientation.right);
        mRowsArrowButton.setArrowOrientation(SpssArrowButton.ButtonOrientation.right);
        mColumnsArrowButton.setArrowOrientation(SpssArrowButton.ButtonOrientation.right);

        setDefaults();

    }

    @Override
    public void loadDialogState() {
        super.loadDialogState();
        // After the saved state is restored, the first source variable is selected again.
        mSrcVariableList.setSelectedIndex(0);
    }

    /**
     * Disposes the dialog and releases the file chooser.
     */
    @Override
    public void dispose() {
        super.dispose();
        // The null check covers a dispose before initVars has created the chooser.
        if (mFileChooser != null) {
            mFileChooser.onDispose();
        }
    }

    @Override
    protected void init() {
        // Order matters: setupUI places controls that initVars creates, and setTabTraversalOrder
        // reads the option and command button panels once they have been filled, so pack comes
        // last.
        super.init();
        initVars();
        setupUI(getViewPanel());
        setTabTraversalOrder();
        pack();
    }

    @Override
    protected JPanel setupOptionsButtonPanel() {
        JPanel optionPanel = super.setupOptionsButtonPanel();
        // Adds a Titles button to the options panel; what the subdialog stores is read back in
        // generateSyntax through GraphsUtil.generateTitlesSubDialogSyntax.
        ToggleButtonAction titlesButtonAction = new ToggleButtonAction("IDS_REPORT_COMMON_TITLES_3DOT") {
            @Override
            public void actionPerformed(ActionEvent e) {
                runTitlesSubDialog();
            }
        };
        JButton titlesButton = new JButton(titlesButtonAction);
        addOptionsPanelButton(optionPanel, titlesButton);
        return optionPanel;
    }

    /**
     * Invoked when the "Titles" button is clicked; displays the Titles Subdialog
     *
     * @see {@link com.qualara.java_client.ui.dialogs.base.graphs.TitlesSubDialog}
     */
    protected void runTitlesSubDialog() {
        // runSubDialog receives a new TitlesSubDialog on each click, with this dialog as its
        // parent.
        runSubDialog(new TitlesSubDialog(this));
    }

    private void initVars() {
        mSrcVariableList = new SrcVariableList();
        mSrcVariableList.setIdentifier(SOURCE_VARIABLE_LIST);
        mBarRepresentTargetList = new TargetVariableList(TargetVariableList.TargetListType.single_item);
        mBarRepresentTargetList.setIdentifier(BARS_REPRESENT_TARGET_VAR_LIST);
        mBarRepresentArrowButton = new ArrowButton();
        // This filter is added only to the bar list; the label, rows and columns lists get none.
        SpssVarFilter rightArrowVarFilter = new SpssVarFilter(8, true, false);
        mBarRepresentTargetList.addVarFilter(rightArrowVarFilter);

        mVariableTargetList = new TargetVariableList(TargetVariableList.TargetListType.single_item);
        mVariableTargetList.setIdentifier(VARIABLE_TARGET_VAR_LIST);
        mVariableArrowButton = new ArrowButton();

        // Default constructor, unlike the two single_item lists above.
        mRowsTargetList = new TargetVariableList();
        mRowsTargetList.setIdentifier(ROWS_TARGET_VAR_LIST);
        mRowsArrowButton = new ArrowButton();

        mColumnsTargetList = new TargetVariableList();
        mColumnsTargetList.setIdentifier(COLUMNS_TARGET_VAR_LIST);
        mColumnsArrowButton = new ArrowButton();

        mCaseNumberRadio = DialogUtil.createRadioButton(this, "IDS_GRAPHS_BAR_CASE_NUMBER_RADIO", null);
        mVariableRadio = DialogUtil.createRadioButton(this, "IDS_VARIABLE", null);

        // Groups the two label radios so exactly one stays selected after setDefaults picks case
        // numbers.
        mLabelsRadioGroup = new SpssButtonGroup();

        mLabelsRadioGroup.add(mCaseNumberRadio);
        mLabelsRadioGroup.add(mVariableRadio);

        mNestVariableRowsCheck = DialogUtil.createCheckBox(this, "IDS_NEST_VARIABLES_ROWS", null);
        mNestVariableColumnsCheck = DialogUtil.createCheckBox(this, "IDS_GRAPHS_BAR_NEST_VARIABLES_COLUMNS_CHECK",
                null);
        mUseChartSpecCheck = DialogUtil.createCheckBox(this, "IDS_GRAPHS_BAR_USE_CHART_SPECIFICATIONS_FROM_CHECK",
                null);

        mFileButton = DialogUtil.createButton(this, "IDS_GRAPHS_BAR_SIMPLE_GROUPS_OF_CASES_FILEPATH", null);
        mFilePathEdit = new FileTextField();
        mFilePathEdit.setAction(new TextFieldAction(this, FILEPATH_EDIT));
        // An empty border makes the path field blend into its panel; setDefaults also makes it
        // transparent and read-only.
        mFilePathEdit.setBorder(BorderFactory.createEmptyBorder());

        mFileChooser = new GraphsRemoteFileChooser(this);

        // Defaults are applied before any listener below is registered, so selecting the
        // case-number radio and clearing the path here fire no handlers.
        setDefaults();

        // Register Listeners
        mFileButton.addActionListener(this);
        mUseChartSpecCheck.addItemListener(this);
        mFilePathEdit.getDocument().addDocumentListener(this);
        // The Variable radio is both an item and an action source, so a click runs
        // enableCompOnVariableRadio from itemStateChanged and again from actionPerformed; the
        // case-number radio is only an item source.
        mVariableRadio.addItemListener(this);
        mVariableRadio.addActionListener(this);
        mCaseNumberRadio.addItemListener(this);

        // All four target list models report to doListDataChange, which tells them apart by
        // comparing models.
        mRowsTargetList.getModel().addListDataListener(this);
        mColumnsTargetList.getModel().addListDataListener(this);
        mBarRepresentTargetList.getModel().addListDataListener(this);
        mVariableTargetList.getModel().addListDataListener(this);

        // Each arrow button gets the shared source list with right orientation and its own target
        // list with left orientation.
        mBarRepresentArrowButton.registerVariableList(mSrcVariableList, SpssArrowButton.ButtonOrientation.right);
        mBarRepresentArrowButton.registerVariableList(mBarRepresentTargetList, SpssArrowButton.ButtonOrientation.left);
        mVariableArrowButton.registerVariableList(mSrcVariableList, SpssArrowButton.ButtonOrientation.right);
        mVariableArrowButton.registerVariableList(mVariableTargetList, SpssArrowButton.ButtonOrientation.left);
        mRowsArrowButton.registerVariableList(mSrcVariableList, SpssArrowButton.ButtonOrientation.right);
        mRowsArrowButton.registerVariableList(mRowsTargetList, SpssArrowButton.ButtonOrientation.left);
        mColumnsArrowButton.registerVariableList(mSrcVariableList, SpssArrowButton.ButtonOrientation.right);
        mColumnsArrowButton.registerVariableList(mColumnsTargetList, SpssArrowButton.ButtonOrientation.left);
    }

    /**
     * Shared by initVars and reset; the source list is emptied before reloading from the active
     * dataset, so a reset does not duplicate variables.
     */
    private void setDefaults() {
        mFilePathEdit.setOpaque(false);
        mFilePathEdit.setEditable(false);

        // Fill the source list with all the variables in Active
        // Dataset
        mSrcVariableList.removeAll();
        mSrcVariableList.loadFromActiveDataset();

        // Set the default selected variable
        mSrcVariableList.setSelectedIndex(0);
        mSrcVariableList.requestFocus();

        // Template controls start disabled and empty until the template checkbox is checked.
        mFileButton.setEnabled(false);
        mFilePathEdit.setText("");
        mFilePathEdit.setEnabled(false);

        mCaseNumberRadio.setSelected(true);
        mVariableArrowButton.setEnabled(false);
        mVariableTargetList.setEnabled(false);
        mVariableTargetList.setOpaque(false);

        // The nest checkboxes stay disabled until their rows or columns list gets an item in
        // doListDataChange.
        mNestVariableRowsCheck.setEnabled(false);
        mNestVariableColumnsCheck.setEnabled(false);
    }

    private void setTabTraversalOrder() {
        // Holds mixed entries, including the radio button group as one stop, which is why it is a
        // Vector of Object.
        Vector<Object> order = new Vector<Object>();
        order.add(mSrcVariableList);
        order.add(mBarRepresentArrowButton);

        order.add(mRowsArrowButton);
        order.add(mColumnsArrowButton);
        order.add(mBarRepresentTargetList);
        order.add(mLabelsRadioGroup);
        order.add(mVariableArrowButton);

        order.add(mVariableTargetList);

        order.add(mRowsTargetList);
        order.add(mNestVariableRowsCheck);
        order.add(mColumnsTargetList);
        order.add(mNestVariableColumnsCheck);

        order.add(mUseChartSpecCheck);
        order.add(mFileButton);

        // ...add option and command buttons to navigation order
        Component[] cmp = mOptionButtonPanel.getComponents();
        for (Component component : cmp) {
            if (component instanceof JButton) {
                order.add(component);
            }
        }
        cmp = mCmdButtonPanel.getComponents();
        for (Component component : cmp) {
            order.add(component);
        }
        // The order vector is handed to DialogFocusTraversalPolicy, so any control added to the
        // dialog must also be added here to be reached by Tab.
        setFocusTraversalPolicy(new DialogFocusTraversalPolicy(order, false));
    }

    // ----- private ----------------------------------------------------------
    private void doListDataChange(ListDataEvent e) {
        Object obj = e.getSource();
        // Rows and columns only toggle their nest checkbox, because the panel-by lists are
        // optional and do not affect OK; emptying a list disables its checkbox but keeps its
        // checked state.
        if (obj == mRowsTargetList.getModel()) {
            mNestVariableRowsCheck.setEnabled(mRowsTargetList.getModel().getSize() > 0);
        } else if (obj == mColumnsTargetList.getModel()) {
            mNestVariableColumnsCheck.setEnabled(mColumnsTargetList.getModel().getSize() > 0);
        } else if (obj == mBarRepresentTargetList.getModel()) {
            checkEnableOkPaste();
        } else if (obj == mVariableTargetList.getModel()) {
            checkEnableOkPaste();
        }
    }

    private void checkEnableOkPaste() {
        // Example: one bar variable with the Variable radio chosen and an empty label list gives
        // false; filling the label list gives true, until the template box is checked with an
        // empty path.
        boolean enable = mBarRepresentTargetList.getModel().getSize() > 0;
        if (enable && mVariableRadio.isSelected()) {
            enable = mVariableTargetList.getModel().getSize() > 0;
        }
        if (enable && mUseChartSpecCheck.isSelected()) {
            String path = mFilePathEdit.getText();
            enable = path != null && path.length() > 0;
        }
        enableOkPaste(enable);

    }

    private void setupUI(JPanel vPanel) {

        JPanel definePanel = setupIndividualCasesPanel();
        JPanel templatePanel = setupTemplatePanel();

        GridBagConstraints c = new GridBagConstraints();
        // The define panel takes all spare space; the template panel below has weighty 0 and
        // horizontal fill, so it keeps its height.
        c.weightx = 1.0;
        c.weighty = 1.0;
        c.fill = GridBagConstraints.BOTH;
        int defaultWidth = DialogUtil.getGroupBoxInnerMargin();

        // Define chart panel
        DialogUtil.addUsingGBL(vPanel, definePanel, c, 0, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, null);

        // Template panel
        Insets insets = new Insets(defaultWidth, 0, 0, 0);
        c.weighty = 0.0;
        c.fill = GridBagConstraints.HORIZONTAL;
        DialogUtil.addUsingGBL(vPanel, templatePanel, c, 0, 1, 1, 1, GridBagConstraints.FIRST_LINE_START, insets);
    }

    private JPanel setupIndividualCasesPanel() {
        // Container panel
        JPanel outerPanel = new JPanel(new GridBagLayout());

        JLabel varListLabel = DialogUtil.createLabel(this, "IDS_SOURCE_LIST_LABEL");
        varListLabel.setLabelFor(mSrcVariableList);
        JScrollPane srcVarScrollPane = new JScrollPane(mSrcVariableList);
        // Preferred size is set to the list's minimum size; the scroll pane's own preferred size
        // is not used.
        srcVarScrollPane.setPreferredSize(mSrcVariableList.getMinimumSize());

        // Label panel
        JPanel labelPanel = setupCategoryLabelPanel();

        // Panel By Panel
        JPanel panelByPanel = setupPanelByPanel();

        GridBagConstraints c = new GridBagConstraints();
        c.fill = GridBagConstraints.NONE;
        DialogUtil.addUsingGBL(outerPanel, varListLabel, c, 0, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, null);

        c.weightx = 1.0;
        c.weighty = 1.0;
        c.fill = GridBagConstraints.BOTH;

        int defaultWidth = DialogUtil.getGroupBoxInnerMargin();
        int buttonWidth = DialogUtil.getComponentGroupGap();

        // Source List
        DialogUtil.addUsingGBL(outerPanel, srcVarScrollPane, c, 0, 1, 1, 3, GridBagConstraints.FIRST_LINE_START,
                null);

        // ---------Bars Represent Box ----------------
        JLabel label = DialogUtil.createLabel(this, "IDS_GRAPHS_BAR_BARS_REPRESENTS_COLON_LABEL");
        label.setLabelFor(mBarRepresentTargetList);
        JScrollPane varListScrollPane = new JScrollPane(mBarRepresentTargetList);
        // With preferred size fixed at the list minimum and both scroll bars turned off, the bar
        // box keeps a fixed height.
        varListScrollPane.setPreferredSize(mBarRepresentTargetList.getMinimumSize());
        varListScrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_NEVER);
        varListScrollPane.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);

        // Bars Represent label
        Insets arrowButtonInsets;
        c.weightx = 1.0;
        c.weighty = 0.0;
        Insets labelInsets = new Insets(0, 3, 0, defaultWidth);
        DialogUtil.addUsingGBL(outerPanel, label, c, 2, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, labelInsets);
        c.weightx = 0;

        // Arrow button
        arrowButtonInsets = DialogUtil.getArrowButtonInsets();
        // The arrow's left inset adds the arrow's own inset to the group margin plus 3, and its
        // right inset comes from getArrowButtonInsets.
        Insets insets = new Insets(0, defaultWidth + 3 + arrowButtonInsets.left, 0, arrowButtonInsets.right);
        c.weightx = 0;
        c.fill = GridBagConstraints.NONE;
        // Spanning rows 0 and 1 and anchored at PAGE_END, the arrow lines up with the bar list
        // rather than its label.
        DialogUtil.addUsingGBL(outerPanel, mBarRepresentArrowButton, c, 1, 0, 1, 2, GridBagConstraints.PAGE_END,
                insets);

        // Bars Represents Target Variable List
        c.weightx = 1.0;
        c.weighty = 0.0;
        c.fill = GridBagConstraints.HORIZONTAL;
        // The extra 4 on the right inset makes the list end 4 pixels short of the label above it.
        insets = new Insets(0, 3, 0, defaultWidth + 4);
        DialogUtil.addUsingGBL(outerPanel, varListScrollPane, c, 2, 1, 1, 1, GridBagConstraints.PAGE_END, insets);

        // ---------Bars Represent Box ----------------

        // Label Panel

        insets = new Insets(defaultWidth, buttonWidth, 0, 0);
        DialogUtil.addUsingGBL(outerPanel, labelPanel, c, 1, 2, 2, 1, GridBagConstraints.PAGE_END, insets);

        // Panel By Panel
        c.weighty = 1.0;
        c.fill = GridBagConstraints.BOTH;
        insets = new Insets(0, buttonWidth, 0, 0);
        DialogUtil.addUsingGBL(outerPanel, panelByPanel, c, 1, 3, 2, 1, GridBagConstraints.FIRST_LINE_START, insets);

        return outerPanel;
    }

    private JPanel setupCategoryLabelPanel() {
        // getGraphsLabelPanel receives the controls in this array order; keep the order if this
        // array changes.
        JComponent[] inner = { mVariableTargetList, mVariableArrowButton, mCaseNumberRadio, mVariableRadio };
        JPanel panel = PanelFactory.getGraphsLabelPanel(inner,
                getResString("IDS_GRAPHS_BAR_CATEGORY_LABELS_CAPTION"));
        return panel;
    }

    private JPanel setupPanelByPanel() {
        JLabel rowsLabel = DialogUtil.createLabel(this, "IDS_GRAPH_BAR_ROWS_COLON_LABEL");
        rowsLabel.setLabelFor(mRowsTargetList);
        JLabel columnsLabel = DialogUtil.createLabel(this, "IDS_GRAPH_BAR_COLUMNS_COLON_LABEL");
        columnsLabel.setLabelFor(mColumnsTargetList);

        // Rows controls come first, then columns, each as label, arrow, list and nest checkbox, in
        // the order the factory receives them.
        JComponent[] inner = { rowsLabel, mRowsArrowButton, mRowsTargetList, mNestVariableRowsCheck, columnsLabel,
                mColumnsArrowButton, mColumnsTargetList, mNestVariableColumnsCheck };
        JPanel byPanel = PanelFactory.getGraphsPanelByPanel(inner,
                getResString("IDS_GRAPHS_BAR_PANEL_BY_TITLE"));
        return byPanel;
    }

    private JPanel setupTemplatePanel() {
        // Only the first three slots hold controls; the remaining five are null.
        JComponent[] inner = { mUseChartSpecCheck, mFileButton, mFilePathEdit, null, null, null, null, null };
        JPanel templatePanel = PanelFactory.getGraphsChartTemplatePanel(inner,
                getResString("IDS_GRAPH_BAR_TEMPLATE_TITLE"));
        return templatePanel;
    }

    private String getSyntaxForPanelBy() {
        // An empty result is returned when neither panel list has a variable, so generateSyntax
        // appends nothing.
        StringBuffer sbSyntax = new StringBuffer();
        boolean isColumnSelected;
        boolean isRowSelected;
        isColumnSelected = mColumnsTargetList.getModel().getSize() > 0;
        isRowSelected = mRowsTargetList.getModel().getSize() > 0;
        if (isColumnSelected || isRowSelected) {
            sbSyntax.append("\n" + SyntaxUtil.getSubCommand("/PANEL"));

            // Columns are written before rows; e.g. columns holding region with nesting checked
            // and rows empty gives /PANEL COLVAR=region COLOP=NEST.
            if (isColumnSelected) {
                sbSyntax.append(" COLVAR=" + mColumnsTargetList.getVariablesStringList());
                sbSyntax.append(" COLOP=");
                if (mNestVariableColumnsCheck.isSelected()) {
                    sbSyntax.append("NEST");
                } else {
                    // An unchecked nest box writes CROSS, which also covers a box that stayed
                    // checked while disabled.
                    sbSyntax.append("CROSS");
                }
            }

            if (isRowSelected) {
                sbSyntax.append(" ROWVAR=" + mRowsTargetList.getVariablesStringList());
                sbSyntax.append(" ROWOP=");
                if (mNestVariableRowsCheck.isSelected()) {
                    sbSyntax.append("NEST");
                } else {
                    sbSyntax.append("CROSS");
                }
            }

        }

        return sbSyntax.toString();
    }

    private void enableCompOnVariableRadio() {
        // The label list is enabled and made opaque, and the arrow is pointed right, before any
        // branch is chosen.
        mVariableTargetList.setEnabled(true);
        mVariableTargetList.setOpaque(true);
        mVariableArrowButton.setArrowOrientation(SpssArrowButton.ButtonOrientation.right);
        // Assuming getArrowOrientation reports the orientation just set, the outcome depends on
        // list contents: a non-empty label list disables the arrow.
        if ((0 < mVariableTargetList.getModel().getSize())
                && (SpssArrowButton.ButtonOrientation.right != mVariableArrowButton.getArrowOrientation())) {
            mVariableArrowButton.setEnabled(true);
            mVariableTargetList.setSelectedIndex(0);
        } else if ((0 < mVariableTargetList.getModel().getSize())
                && (SpssArrowButton.ButtonOrientation.right == mVariableArrowButton.getArrowOrientation())) {
            mVariableArrowButton.setEnabled(false);
        } else if ((null != mSrcVariableList.getSelectedValue())
                && (1 == mSrcVariableList.getSelectedIndices().length)) {
            mVariableArrowButton.setEnabled(true);
        } else {
            mVariableArrowButton.setEnabled(false);
        }
    }

}
