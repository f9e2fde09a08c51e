/*
 * Collects variables for a stacked area chart of individual case values and turns them into GRAPH
 * command syntax. init runs super.init, then initVars to build the controls, set their defaults,
 * add listeners and pair each arrow button with the shared source list, then lays everything out
 * and sets the tab order. Every listener callback ends in checkEnableOkPaste, which allows OK and
 * Paste only for at least two area variables, a label variable when the Variable radio is chosen,
 * and a non-empty path when the template box is checked. generateSyntax reads the same controls,
 * and getSyntaxForPanelBy adds the optional PANEL subcommand.
 */
package com.qualara.java_client.ui.dialogs.base.graphs.legacy_dialogs.area;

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
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;

/**
 * Stacked values of Individual Cases Area Chart dialog
 *
 */
@SuppressWarnings("serial")
public class StackedValueOfIndividualCasesDlg extends BaseProcedureDialog implements ActionListener, ItemListener,
        ListDataListener, DocumentListener {

    /**
     * Identifiers given to the lists and the path action through setIdentifier and
     * TextFieldAction, so the base dialog can tell the controls apart.
     */
    private static final String SOURCE_VARIABLE_LIST = "SOURCE_VARIABLE_LIST";
    private static final String AREAS_REPRESENT_TARGET_VAR_LIST = "AREAS_REPRESENT_TARGET_VAR_LIST";
    private static final String VARIABLE_TARGET_VAR_LIST = "VARIABLE_TARGET_VAR_LIST";
    private static final String COLUMNS_TARGET_VAR_LIST = "COLUMNS_TARGET_VAR_LIST";
    private static final String ROWS_TARGET_VAR_LIST = "ROWS_TARGET_VAR_LIST";
    private static final String FILEPATH_EDIT = "IDS_FILEPATH_EDIT";

    /**
     * A single source list feeds all four target lists, because every arrow button registers it as
     * its right-hand side.
     */
    private SrcVariableList mSrcVariableList;
    private TargetVariableList mAreaRepresentTargetList;
    private TargetVariableList mVariableTargetList;
    private TargetVariableList mRowsTargetList;
    private TargetVariableList mColumnsTargetList;
    private ArrowButton mAreaRepresentArrowButton;
    private ArrowButton mVariableArrowButton;
    private ArrowButton mRowsArrowButton;
    private ArrowButton mColumnsArrowButton;
    /**
     * Two radio buttons in one group: Case Number leaves the label list off, and Variable turns it
     * on and adds a BY clause to the syntax.
     */
    private JRadioButton mCaseNumberRadio;
    private JRadioButton mVariableRadio;
    private JCheckBox mNestVariableRowsCheck;
    private JCheckBox mNestVariableColumnsCheck;
    private JCheckBox mUseChartSpecCheck;
    private JButton mFileButton;
    /**
     * Made read-only in setDefaults, so it is filled only by the file chooser or by restored
     * state.
     */
    private FileTextField mFilePathEdit;
    /**
     * Created in initVars and released in dispose through onDispose.
     */
    private RemoteFileChooser mFileChooser;
    private JLabel mVariableLabel;

    private SpssButtonGroup mLabelsRadioGroup;

    /**
     * Create this Area Chart type dialog.
     *
     * @throws HeadlessException
     */
    public StackedValueOfIndividualCasesDlg(JFrame parent) throws HeadlessException {
        // Passes the graphs resource bundle name and image folder to the base dialog, so
        // getResString and DialogUtil labels resolve against that bundle.
        super(parent, false, GraphsResBundle.getDefaultResourceBundleName(), GraphsResBundle.getImageFolder());
        setTitle(getResString("IDS_DEFINE_STACKED_AREA_VALUES_OF_INDV_CASES_TITLE")); //$NON-NLS-1$
    }

    /**
     * Supply the action key of this dialog.
     *
     * @return the action key
     */
    @Override
    public String getIActionKey() {
        return "graphs_legacy_dialogs_area_stacked_individual_cases"; //$NON-NLS-1$
    }

    /**
     * Override paint to re-set the file path text before painting, then validate.
     *
     * {@inheritDoc}
     */
    @Override
    public void paint(Graphics g) {
        mFilePathEdit.setText(mFilePathEdit.getText());
        super.paint(g);
        super.validate();
    }

    /**
     * Supply the help ID constant.
     *
     * @return the help context ID
     */
    public String getDialogHelpID() {
        return "idh_gami"; //$NON-NLS-1$
    }

    /**
     * Implementation of ItemListener
     *
     * @param e
     *            the event
     */
    public void itemStateChanged(ItemEvent e) {

        Object source = e.getSource();

        // The template check turns the file button and path field on or off together; the path
        // text stays as it is.
        if (source == mUseChartSpecCheck) {
            boolean selected = mUseChartSpecCheck.isSelected();
            mFileButton.setEnabled(selected);
            mFilePathEdit.setEnabled(selected);
        } else if (source == mVariableRadio) {
            // Radio buttons also fire an item event when they lose selection, so each branch acts
            // only on the one being selected.
            if (mVariableRadio.isSelected()) {
                enableCompOnVariableRadio();
            }
        } else if (source.equals(mCaseNumberRadio)) {
            if (mCaseNumberRadio.isSelected()) {
                // The label list keeps its contents while disabled; generateSyntax ignores them
                // because it checks mVariableRadio first.
                mVariableArrowButton.setEnabled(false);
                mVariableTargetList.setEnabled(false);
                mVariableTargetList.setOpaque(false);
            }
        }
        // Runs for every item event, so switching radios or the template check re-evaluates OK and
        // Paste straight away.
        checkEnableOkPaste();
    }

    /**
     * Builds the syntax
     *
     * @return the syntax
     */
    public String generateSyntax() {

        // Assembled in this order: main command, LINE subcommand, optional PANEL, optional
        // TEMPLATE, titles, terminator.
        StringBuffer cmd = SyntaxUtil.startSyntax();

        cmd.append(SyntaxUtil.getMainCommand("GRAPH"));

        // /LINE(AREA)=VALUE(varlist){BY var} ------------------------------------
        if (mAreaRepresentTargetList.getModel().getSize() > 1) {
            // Written only with more than one area variable, the same threshold that enables OK,
            // so a single variable gives no LINE subcommand. For two area variables and one label
            // variable it reads VALUE( with the area list string and a closing parenthesis, then
            // BY and the label variable.
            cmd.append("\n" + SyntaxUtil.getSubCommand("/LINE(AREA)=VALUE(") + mAreaRepresentTargetList.getVariablesStringList() + ")");
            if (mVariableRadio.isSelected()) {
                if (mVariableTargetList.getModel().getSize() > 0) {
                    // BY is added only when the Variable radio is on and the single-item label
                    // list holds a variable.
                    cmd.append(" BY " + mVariableTargetList.getVariablesStringList());
                }
            }
        }

        // Adds nothing when both the rows and columns lists are empty.
        cmd.append(getSyntaxForPanelBy());

        if (mUseChartSpecCheck.isSelected()) {
            String filename = mFilePathEdit.getText();
            // A checked box with an empty path adds no TEMPLATE line; smartQuote wraps the path as
            // a quoted string.
            if ((filename != null) && (filename.length() > 0)) {
                cmd.append("\n" + SyntaxUtil.getSubCommand("/TEMPLATE=") + CharacterUtil.smartQuote(filename));
            }
        }

        // Titles come from the dialog data model that the Titles sub dialog works on; an empty
        // string means no titles were set.
        String titlesSyntax = GraphsUtil.generateTitlesSubDialogSyntax(getDialogDataModel());
        if (titlesSyntax.length() != 0) {
            cmd.append(titlesSyntax);
        }

        cmd.append(SyntaxUtil.terminateSyntax());
        return cmd.toString();
    }

    /**
     * Method to implement abstract method of ActionListener
     *
     * @param e
     *            the event
     */
    public void actionPerformed(ActionEvent e) {
        Object source = e.getSource();

        // Both registered sources, the Variable radio and the file button, re-run the label-list
        // enabling before any further handling.
        enableCompOnVariableRadio();

        if (source == mFileButton) {
            // The dialog is the chooser's parent; the path changes only when the user approves.
            int result = mFileChooser.showOpenDialog(this);
            if (result == JFileChooser.APPROVE_OPTION) {
                String filePath = mFileChooser.getSelectedFilePath();
                // setText fires the document listener, so OK and Paste are re-checked after a file
                // is picked.
                mFilePathEdit.setText(filePath);
            }
        }
    }

    /**
     * ListDataListener implementation
     */
    public void intervalAdded(ListDataEvent e) {
        // All three list events go to doListDataChange, which decides from the event's source
        // model.
        doListDataChange(e);
    }

    /**
     * ListDataListener implementation
     */
    public void intervalRemoved(ListDataEvent e) {
        doListDataChange(e);
    }

    /**
     * ListDataListener implementation
     */
    public void contentsChanged(ListDataEvent e) {
        doListDataChange(e);
    }

    /**
     * Implements the DocumentListener interface.
     *
     * @see javax.swing.event.DocumentListener#insertUpdate(javax.swing.event.DocumentEvent)
     *
     * @param e
     *            the DocumentEvent indicating the update
     */
    public void insertUpdate(DocumentEvent e) {
        // Each kind of change to the path document re-checks OK and Paste, because a checked
        // template box needs a non-empty path.
        checkEnableOkPaste();
    }

    /**
     * Implements the DocumentListener interface.
     *
     * @see javax.swing.event.DocumentListener#removeUpdate(javax.swing.event.DocumentEvent)
     *
     * @param e
     *            the DocumentEvent indicating the update
     */
    public void removeUpdate(DocumentEvent e) {
        checkEnableOkPaste();
    }

    /**
     * Implements the DocumentListener interface.
     *
     * @see javax.swing.event.DocumentListener#changedUpdate(javax.swing.event.DocumentEvent)
     *
     * @param e
     *            the DocumentEvent indicating the update
     */
    public void changedUpdate(DocumentEvent e) {
        checkEnableOkPaste();
    }

    public void reset() {
        // The base reset runs first; then the target lists are emptied before setDefaults reloads
        // the source list.
        super.reset();

        mAreaRepresentTargetList.removeAll();
        mVariableTargetList.removeAll();
        mRowsTargetList.removeAll();
        mColumnsTargetList.removeAll();

        mNestVariableRowsCheck.setSelected(false);
        mNestVariableColumnsCheck.setSelected(false);
        mUseChartSpecCheck.setSelected(false);

        // Arrow buttons point right again, toward the target lists, to match the now empty
        // targets.
        mAreaRepresentArrowButton.setArrowOrientation(SpssArrowButton.ButtonOrientation.right);
        mVariableArrowButton.setArrowOrientation(SpssArrowButton.ButtonOrientation.right);
        mRowsArrowButton.setArrowOrientation(SpssArrowButton.ButtonOrientation.right);
        mColumnsArrowButton.setArrowOrientation(SpssArrowButton.ButtonOrientation.right);

        // Restores the default enabled states, the Case Number radio and the source list contents.
        setDefaults();
    }

    public void loadDialogState() {

        super.loadDialogState();

        // After the base class restores saved state, the first source variable is selected.
        mSrcVariableList.setSelectedIndex(0);

    }

    /**
     * Disposes of the dialog and of the file chooser.
     */
    public void dispose() {
        // The chooser is released only when initVars has created it.
        super.dispose();
        if (mFileChooser != null) {
            mFileChooser.onDispose();
        }
    }

    /**
     * Init components and layout them out
     */
    protected void init() {
        // super.init runs first; initVars then creates every control before setupUI places them.
        super.init();
        initVars();
        setupUI(getViewPanel());

        // Runs after layout, so the option and command button panels it walks already hold their
        // buttons.
        setTabTraversalOrder();

        pack();
    }

    /**
     * Override setupOptionButtonPanel to add Title button.
     */
    protected JPanel setupOptionsButtonPanel() {

        // Starts from the base option buttons and adds one Titles button at the end.
        JPanel optionButtonPanel = super.setupOptionsButtonPanel();

        ToggleButtonAction titlesAction = new ToggleButtonAction("IDS_REPORT_COMMON_TITLES_3DOT") {
            public void actionPerformed(ActionEvent e) {
                // Each press opens a fresh Titles sub dialog.
                runTitlesSubDialog();
            }
        };

        addOptionsPanelButton(optionButtonPanel, new JButton(titlesAction));

        return optionButtonPanel;
    }

    /**
     * Run the Titles sub dialog
     */
    protected void runTitlesSubDialog() {
        TitlesSubDialog dlg = new TitlesSubDialog(this);
        // runSubDialog from the base class shows the sub dialog with this dialog as its owner.
        runSubDialog(dlg);
    }

    /* private methods */

    /**
     * Initialize internal GUI components
     */
    private void initVars() {

        // The source list must exist before any arrow button registration, since all four buttons
        // share it.
        mSrcVariableList = new SrcVariableList();
        mSrcVariableList.setIdentifier(SOURCE_VARIABLE_LIST);

        /** Area Represents target list box */
        mAreaRepresentTargetList = new TargetVariableList();
        mAreaRepresentTargetList.setIdentifier(AREAS_REPRESENT_TARGET_VAR_LIST);
        mAreaRepresentArrowButton = new ArrowButton();
        // The filter limits which variables the Area Represents list accepts.
        SpssVarFilter areaRepFilter = new SpssVarFilter(8, true, false);
        mAreaRepresentTargetList.addVarFilter(areaRepFilter);
        // This minimum size is later used as the preferred size of the list's scroll pane.
        mAreaRepresentTargetList.setMinimumSize(new Dimension(50, 70));

        // single_item allows one variable, which becomes the BY variable in the syntax.
        mVariableTargetList = new TargetVariableList(TargetVariableList.TargetListType.single_item);
        mVariableTargetList.setIdentifier(VARIABLE_TARGET_VAR_LIST);
        mVariableArrowButton = new ArrowButton();

        /** Rows target list box */
        mRowsTargetList = new TargetVariableList();
        mRowsTargetList.setIdentifier(ROWS_TARGET_VAR_LIST);
        mRowsArrowButton = new ArrowButton();

        /** Columns target list box */
        mColumnsTargetList = new TargetVariableList();
        mColumnsTargetList.setIdentifier(COLUMNS_TARGET_VAR_LIST);
        mColumnsArrowButton = new ArrowButton();

        mCaseNumberRadio = DialogUtil.createRadioButton(this, "IDS_GRAPHS_AREA_CASE_NUMBER_RADIO", null);
        mVariableRadio = DialogUtil.createRadioButton(this, "IDS_VARIABLE", null);
        // Grouping makes the two radios exclusive, so exactly one is selected after setDefaults.
        mLabelsRadioGroup = new SpssButtonGroup();
        mLabelsRadioGroup.add(mCaseNumberRadio);
        mLabelsRadioGroup.add(mVariableRadio);

        mNestVariableRowsCheck = DialogUtil.createCheckBox(this, "IDS_NEST_VARIABLES_ROWS", null);
        mNestVariableColumnsCheck = DialogUtil.createCheckBox(this, "IDS_GRAPHS_AREA_NEST_VARIABLES_COLUMNS_CHECK", null);

        mUseChartSpecCheck = DialogUtil.createCheckBox(this, "IDS_GRAPHS_AREA_USE_CHART_SPECIFICATIONS_FROM_CHECK", null);
        mFileButton = DialogUtil.createButton(this, "IDS_GRAPHS_AREA_SIMPLE_GROUPS_OF_CASES_FILEPATH", null);
        mVariableLabel = DialogUtil.createLabel(this, "IDS_VARIABLE");

        // The path field gets its action and an empty border; its document listener is added
        // below.
        mFilePathEdit = new FileTextField();
        mFilePathEdit.setAction(new TextFieldAction(this, FILEPATH_EDIT));
        mFilePathEdit.setBorder(BorderFactory.createEmptyBorder());

        // Defaults
        mFileChooser = new GraphsRemoteFileChooser(this);
        // Called before any listener is added, so the default settings trigger no dialog
        // callbacks.
        setDefaults();

        // Add listeners
        mFileButton.addActionListener(this);
        mUseChartSpecCheck.addItemListener(this);
        mFilePathEdit.getDocument().addDocumentListener(this);
        mVariableRadio.addItemListener(this);
        // The Variable radio also fires actionPerformed, which re-runs the label-list enabling on
        // every click.
        mVariableRadio.addActionListener(this);
        mCaseNumberRadio.addItemListener(this);
        // All four target models report to this dialog: rows and columns toggle their nest checks,
        // the other two re-check OK and Paste.
        mRowsTargetList.getModel().addListDataListener(this);
        mColumnsTargetList.getModel().addListDataListener(this);
        mAreaRepresentTargetList.getModel().addListDataListener(this);
        mVariableTargetList.getModel().addListDataListener(this);

        // register arrow buttons with lists
        mAreaRepresentArrowButton.registerVariableList(mSrcVariableList, SpssArrowButton.ButtonOrientation.right);
        // Each button moves variables right from the source list and left back from its own target
        // list.
        mAreaRepresentArrowButton.registerVariableList(mAreaRepresentTargetList, SpssArrowButton.ButtonOrientation.left);

        mVariableArrowButton.registerVariableList(mSrcVariableList, SpssArrowButton.ButtonOrientation.right);
        mVariableArrowButton.registerVariableList(mVariableTargetList, SpssArrowButton.ButtonOrientation.left);

        mRowsArrowButton.registerVariableList(mSrcVariableList, SpssArrowButton.ButtonOrientation.right);
        mRowsArrowButton.registerVariableList(mRowsTargetList, SpssArrowButton.ButtonOrientation.left);

        mColumnsArrowButton.registerVariableList(mSrcVariableList, SpssArrowButton.ButtonOrientation.right);
        mColumnsArrowButton.registerVariableList(mColumnsTargetList, SpssArrowButton.ButtonOrientation.left);

    }

    /**
     * Set the default state of variables.
     */
    private void setDefaults() {

        // The path field is non-editable and see-through, so its text changes only through the
        // chooser or code.
        mFilePathEdit.setOpaque(false);
        mFilePathEdit.setEditable(false);
        mSrcVariableList.removeAll();
        // The source list is emptied and reloaded from the active dataset, and the first variable
        // is selected.
        mSrcVariableList.loadFromActiveDataset();
        mSrcVariableList.setSelectedIndex(0);
        mSrcVariableList.requestFocus();
        mFileButton.setEnabled(false);
        mFilePathEdit.setText("");
        mFilePathEdit.setEnabled(false);
        // Case Number is the default, so the label list and its arrow start disabled.
        mCaseNumberRadio.setSelected(true);
        mVariableArrowButton.setEnabled(false);
        mVariableTargetList.setEnabled(false);
        mVariableTargetList.setOpaque(false);
        // Nest checks stay off until their panel lists receive a variable, as handled in
        // doListDataChange.
        mNestVariableRowsCheck.setEnabled(false);
        mNestVariableRowsCheck.setSelected(false);
        mNestVariableColumnsCheck.setEnabled(false);
        mNestVariableColumnsCheck.setSelected(false);
    }

    private void setTabTraversalOrder() {

        // tab order for dialog
        Vector<Object> controlVector = new Vector<Object>();
        // Focus order follows the on-screen flow: source list, arrow buttons, area list, radios,
        // label controls, panel lists, template.
        controlVector.add(mSrcVariableList);
        controlVector.add(mAreaRepresentArrowButton);

        controlVector.add(mRowsArrowButton);
        controlVector.add(mColumnsArrowButton);
        controlVector.add(mAreaRepresentTargetList);
        // The whole radio group is one traversal entry rather than two buttons.
        controlVector.add(mLabelsRadioGroup);

        controlVector.add(mVariableArrowButton);
        controlVector.add(mVariableTargetList);

        controlVector.add(mRowsTargetList);
        controlVector.add(mNestVariableRowsCheck);
        controlVector.add(mColumnsTargetList);
        controlVector.add(mNestVariableColumnsCheck);
        controlVector.add(mUseChartSpecCheck);
        controlVector.add(mFileButton);

        // button panel for sub dialogs
        Component[] cmp = mOptionButtonPanel.getComponents();
        // Only JButton children of the option panel join the order.
        for (int i = 0; i < cmp.length; i++) {
            if (cmp[i] instanceof JButton) {
                controlVector.add((JButton) cmp[i]);
            }
        }

        // now add the custom OK, Paste, etc
        Component[] components = mCmdButtonPanel.getComponents();
        // Every command panel component, OK, Paste and the rest, is added in its panel order.
        for (int i = 0; i < components.length; i++) {
            controlVector.add(components[i]);
        }

        // The policy walks the vector in the order it was filled.
        DialogFocusTraversalPolicy dftPolicy = new DialogFocusTraversalPolicy(controlVector, false);
        setFocusTraversalPolicy(dftPolicy);
    }

    /**
     * Method to enable the Nest Variables checkboxes and update the OK and Paste buttons.
     *
     * @param e
     *            the event generated by the addition or removal
     */
    private void doListDataChange(ListDataEvent e) {
        Object source = e.getSource();
        // Comparing against the models works because the listeners were added to the models, which
        // are the event sources.
        if (source == mRowsTargetList.getModel()) {
            // need to enable checkbox for nest or Cross in Panel by
            mNestVariableRowsCheck.setEnabled(mRowsTargetList.getModel().getSize() > 0);
        } else if (source == mColumnsTargetList.getModel()) {
            mNestVariableColumnsCheck.setEnabled(mColumnsTargetList.getModel().getSize() > 0);
        } else if (source == mAreaRepresentTargetList.getModel()) {
            // Only the area list and the label list affect whether OK and Paste are allowed.
            checkEnableOkPaste();
        } else if (source == mVariableTargetList.getModel()) {
            checkEnableOkPaste();
        }
    }

    /**
     * Enables the OK and Paste buttons depending on the selected variables and the template setting.
     */
    private void checkEnableOkPaste() {
        // Example: one area variable gives false; two with the Variable radio and an empty label
        // list give false; two with a label variable and an unchecked template give true.
        boolean enableOkPaste = mAreaRepresentTargetList.getModel().getSize() > 1;
        // 2nd level should variable radio be selected - then we need
        // 1 category Label
        if (enableOkPaste) {
            if (mVariableRadio.isSelected()) {
                enableOkPaste = mVariableTargetList.getModel().getSize() > 0;
            }
            // 3rd level should template checkbox be checked
            if (enableOkPaste) {
                if (mUseChartSpecCheck.isSelected()) {
                    String filename = mFilePathEdit.getText();
                    // A checked template box with an empty path keeps OK and Paste off, matching
                    // generateSyntax, which skips TEMPLATE in that case.
                    enableOkPaste = ((filename != null) && (filename.length() > 0));
                }
            }
        }
        // The result goes to the base dialog's enableOkPaste.
        enableOkPaste(enableOkPaste);
    }

    /**
     * Generate the syntax for the "Panel by" section.
     *
     * @return String the syntax
     */
    private String getSyntaxForPanelBy() {
        StringBuffer cmd = new StringBuffer();
        // Either list being non-empty is enough to produce PANEL.
        boolean colOp = mColumnsTargetList.getModel().getSize() > 0;
        boolean rowOp = mRowsTargetList.getModel().getSize() > 0;

        if (colOp || rowOp) {
            cmd.append("\n" + SyntaxUtil.getSubCommand("/PANEL"));
        } else {
            // Returns an empty string when neither list has variables, so generateSyntax adds
            // nothing.
            return cmd.toString();
        }

        // Columns come before rows; with one column variable and nest unchecked this adds COLVAR=
        // with the list string, then COLOP=CROSS.
        if (colOp) {
            cmd.append(" COLVAR=" + mColumnsTargetList.getVariablesStringList());
            cmd.append(" COLOP=");
            if (mNestVariableColumnsCheck.isSelected()) {
                cmd.append("NEST");
            } else {
                cmd.append("CROSS");
            }
        }

        if (rowOp) {
            cmd.append(" ROWVAR=" + mRowsTargetList.getVariablesStringList());
            cmd.append(" ROWOP=");
            // A checked nest box gives ROWOP=NEST, an unchecked one gives CROSS.
            if (mNestVariableRowsCheck.isSelected()) {
                cmd.append("NEST");
            } else {
                cmd.append("CROSS");
            }
        }

        return cmd.toString();
    }

    /**
     * Create the main panel for all UI
     *
     * @param viewPanel
     *            The parent panel
     */
    private void setupUI(JPanel viewPanel) {
        JPanel groupsCasesPanel = setupIndividualCasesPanel();

        JPanel templatePanel = setupTemplatePanel();

        GridBagConstraints gbc = new GridBagConstraints();
        gbc.weightx = 1.0;
        gbc.weighty = 1.0;
        gbc.fill = GridBagConstraints.BOTH;

        int indentSpacing = DialogUtil.getGroupBoxInnerMargin();
        // The cases panel sits in row 0 and takes all vertical growth through weighty 1.0.
        DialogUtil.addUsingGBL(viewPanel, groupsCasesPanel, gbc, 0, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, null);

        // the template panel is set off from the panel above by the group box margin
        Insets outerBoxInsets = new Insets(indentSpacing, 0, 0, 0);
        // weighty 0 keeps the template panel at its preferred height when the dialog grows.
        gbc.weighty = 0.0;
        DialogUtil.addUsingGBL(viewPanel, templatePanel, gbc, 0, 1, 1, 1, GridBagConstraints.FIRST_LINE_START, outerBoxInsets);
    }

    /**
     * Setup the Individual Cases panel
     *
     * @return the panel
     */
    private JPanel setupIndividualCasesPanel() {
        JPanel individualGroupsCasesPanel = new JPanel(new GridBagLayout());
        JLabel srcListLbl = DialogUtil.createLabel(this, "IDS_SOURCE_LIST_LABEL");
        srcListLbl.setLabelFor(mSrcVariableList);
        JScrollPane listScrollPane = new JScrollPane(mSrcVariableList);
        // The scroll pane prefers the list's minimum size.
        listScrollPane.setPreferredSize(mSrcVariableList.getMinimumSize());

        JPanel categoryLabelPanel = setupCategoryLabelPanel();
        JPanel panelByPanel = setupPanelByPanel();

        GridBagConstraints gbc = new GridBagConstraints();
        gbc.fill = GridBagConstraints.NONE;
        DialogUtil.addUsingGBL(individualGroupsCasesPanel, srcListLbl, gbc, 0, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, null);
        // now source variable list
        gbc.weightx = 1.0;
        gbc.weighty = 1.0;
        gbc.fill = GridBagConstraints.BOTH;
        int indentSpacing = DialogUtil.getGroupBoxInnerMargin();
        int horizontalGap = DialogUtil.getComponentGroupGap();
        // The source list is in column 0 and spans grid rows 1 to 3 beside the area list, label
        // panel and panel-by panel.
        DialogUtil.addUsingGBL(individualGroupsCasesPanel, listScrollPane, gbc, 0, 1, 1, 3, GridBagConstraints.FIRST_LINE_START, null);

        // Area Represents list label and list
        JLabel convertLabel = DialogUtil.createLabel(this, "IDS_GRAPHS_AREA_AREAS_REPRESENTS_COLON_LABEL");
        convertLabel.setLabelFor(mAreaRepresentTargetList);

        JScrollPane targetScrollPane = new JScrollPane(mAreaRepresentTargetList);
        targetScrollPane.setPreferredSize(mAreaRepresentTargetList.getMinimumSize());
        gbc.weightx = 1.0;
        gbc.weighty = 0.0;
        Insets convertLabelInsets = new Insets(indentSpacing, 3, 0, indentSpacing);
        // The area label is in column 2, above the target list, with the group box margin on top
        // and right.
        DialogUtil.addUsingGBL(individualGroupsCasesPanel, convertLabel, gbc, 2, 0, 1, 1, GridBagConstraints.FIRST_LINE_START,
                convertLabelInsets);

        // arrow button

        gbc.weightx = 0;
        gbc.weighty = 1.0;
        Insets buttonInsets = DialogUtil.getArrowButtonInsets();
        // shift the arrow button to the right by the group box margin plus 3
        Insets moveButtonOver = new Insets(0, buttonInsets.left + indentSpacing + 3, 0, buttonInsets.right);
        // The arrow sits alone in column 1 with no fill, keeping its own size between the source
        // and area lists.
        gbc.fill = GridBagConstraints.NONE;
        DialogUtil.addUsingGBL(individualGroupsCasesPanel, mAreaRepresentArrowButton, gbc, 1, 1, 1, 1, GridBagConstraints.CENTER,
                moveButtonOver);

        // target list -- 4 extra pixels on the right
        gbc.weightx = 1.0;
        gbc.weighty = 0.0;
         gbc.fill = GridBagConstraints.BOTH;
         Insets convertableInsets = new Insets(0, 3, 0, indentSpacing + 4);
         // The area list shares column 2 with its label and gets four extra pixels on the right.
         DialogUtil.addUsingGBL(individualGroupsCasesPanel, targetScrollPane, gbc, 2, 1, 1, 1, GridBagConstraints.FIRST_LINE_START, convertableInsets); //$NON-NLS-1$

        gbc.fill = GridBagConstraints.HORIZONTAL;
        Insets categoryLabelPnlInsets = new Insets(indentSpacing, horizontalGap, 0, 0);
        // The label panel spans columns 1 and 2 in row 2 and stretches only horizontally.
        DialogUtil
                .addUsingGBL(individualGroupsCasesPanel, categoryLabelPanel, gbc, 1, 2, 2, 1, GridBagConstraints.FIRST_LINE_START, categoryLabelPnlInsets);

         gbc.weighty = 1.0;
         Insets optionalVariablesInsets = new Insets(indentSpacing, horizontalGap, 0, 0);
         gbc.fill = GridBagConstraints.BOTH;
         // The panel-by panel takes row 3 and grows both ways with the remaining vertical weight.
         DialogUtil.addUsingGBL(individualGroupsCasesPanel, panelByPanel, gbc, 1, 3, 2, 1, GridBagConstraints.FIRST_LINE_START, optionalVariablesInsets); //$NON-NLS-1$

        return individualGroupsCasesPanel;
    }

    private JPanel setupCategoryLabelPanel() {
        JComponent[] comps = new JComponent[] { mVariableTargetList, mVariableArrowButton, mCaseNumberRadio, mVariableRadio };
        // PanelFactory receives the label list, its arrow and the two radios in this order, plus
        // the caption text.
        return PanelFactory.getGraphsLabelPanel(comps, getResString("IDS_GRAPHS_AREA_CATEGORY_LABELS_CAPTION"));
    }

    private JPanel setupPanelByPanel() {
        JLabel rowsLabel = DialogUtil.createLabel(this, "IDS_GRAPH_AREA_ROWS_COLON_LABEL");
        rowsLabel.setLabelFor(mRowsTargetList);
        JLabel colsLabel = DialogUtil.createLabel(this, "IDS_GRAPH_AREA_COLUMNS_COLON_LABEL");
        colsLabel.setLabelFor(mColumnsTargetList);
        // Rows controls come first, then columns controls, each as label, arrow, list and nest
        // check.
        JComponent[] comps = new JComponent[] { rowsLabel, mRowsArrowButton, mRowsTargetList, mNestVariableRowsCheck, colsLabel,
                mColumnsArrowButton, mColumnsTargetList, mNestVariableColumnsCheck };

        return PanelFactory.getGraphsPanelByPanel(comps, getResString("IDS_GRAPHS_AREA_PANEL_BY_TITLE"));
    }

    /**
     * Create the Template panel
     *
     * @return the panel
     */
    private JPanel setupTemplatePanel() {

        JComponent[] comps = new JComponent[8];
        comps[0] = mUseChartSpecCheck;
        comps[1] = mFileButton;
        comps[2] = mFilePathEdit;

        // The check, file button and path field go to the factory in the first three slots, with
        // the template title.
        return PanelFactory.getGraphsChartTemplatePanel(comps, getResString("IDS_GRAPH_AREA_TEMPLATE_TITLE"));
    }

    private void enableCompOnVariableRadio() {
        // Turns the label list on and opaque, undoing the Case Number setting.
        mVariableTargetList.setEnabled(true);
        mVariableTargetList.setOpaque(true);
        // The arrow is turned to point right first, so each check below sees the right
        // orientation.
        mVariableArrowButton.setArrowOrientation(SpssArrowButton.ButtonOrientation.right);
        if ((mVariableTargetList.getModel().getSize() > 0) && (SpssArrowButton.ButtonOrientation.right != mVariableArrowButton.getArrowOrientation())) {
            // 1 value is allowed here, so enable the arrow buttons regardless of the current selection
            mVariableArrowButton.setEnabled(true);
            mVariableTargetList.setSelectedIndex(0);
        } else if ((mVariableTargetList.getModel().getSize() > 0) && (SpssArrowButton.ButtonOrientation.right == mVariableArrowButton.getArrowOrientation())) {
            // With a variable already in the single-item label list, nothing more can be moved in,
            // so the arrow is turned off.
            mVariableArrowButton.setEnabled(false);
        } else if ((mSrcVariableList.getSelectedValue() != null) && (mSrcVariableList.getSelectedIndices().length == 1)) {
            // With an empty label list, the arrow is on only when exactly one source variable is
            // selected.
            mVariableArrowButton.setEnabled(true);
        } else {
            mVariableArrowButton.setEnabled(false);
        }

    }
}
