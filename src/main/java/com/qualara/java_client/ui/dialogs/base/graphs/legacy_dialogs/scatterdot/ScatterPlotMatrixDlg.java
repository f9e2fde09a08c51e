package com.qualara.java_client.ui.dialogs.base.graphs.legacy_dialogs.scatterdot;

import com.qualara.java_client.ui.controls.ArrowButton;
import com.qualara.java_client.ui.controls.FileTextField;
import com.qualara.java_client.ui.controls.PanelFactory;
import com.qualara.java_client.ui.controls.SpssArrowButton.ButtonOrientation;
import com.qualara.java_client.ui.controls.SpssVarFilter;
import com.qualara.java_client.ui.controls.SrcVariableList;
import com.qualara.java_client.ui.controls.TargetVariableList;
import com.qualara.java_client.ui.controls.VariableList;
import com.qualara.java_client.ui.dialogs.base.graphs.GraphsUtil;
import com.qualara.java_client.ui.dialogs.base.graphs.OptionsSubDialog;
import com.qualara.java_client.ui.dialogs.base.graphs.TitlesSubDialog;
import com.qualara.java_client.ui.dialogs.base.graphs.res.GraphsResBundle;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SyntaxUtil;
import com.qualara.java_client.ui.dialogs.common.actions.TextFieldAction;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Vector;

import javax.swing.Action;
import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;

/**
 * Scatterplot Matrix dialog
 */
public class ScatterPlotMatrixDlg extends BaseProcedureDialog
        implements ListDataListener, ItemListener, ActionListener {

    /**
     * Resource keys and list identifiers
     */
    static final String MATRIX_VAR_LIST = "IDS_MATRIX_VAR_LIST";
    static final String SET_MARKERS_VAR_LIST = "IDS_SET_MARKERS_VAR_LIST";
    static final String MARKERS_VAR_LIST = "IDS_MARKERS_VAR_LIST";
    static final String LABEL_CASES_VAR_LIST = "IDS_LABEL_CASES_VAR_LIST";
    static final String TITLES_BUTTON = "IDS_REPORT_COMMON_TITLES_3DOT";
    static final String OPTIONS_BUTTON = "IDS_COMMON_OPTIONS_3DOT";
    static final String CHART_SPEC_CHECK = "IDS_SD_CHART_SPEC_CHECK";
    static final String FILE_BUTTON = "IDS_SD_FILE_3DOT";

    // Components
    private ArrowButton mMatrixListArrow;
    private ArrowButton mSetMarkersListArrow;
    private ArrowButton mLabelCasesListArrow;
    private ArrowButton mRowsArrowButton;
    private ArrowButton mColumnsArrowButton;

    private SrcVariableList mSrcVarList;
    private TargetVariableList mMatrixVarList;
    private TargetVariableList mSetMarkersVarList;
    private TargetVariableList mLabelCasesVarList;
    private TargetVariableList mRowsTargetList;
    private TargetVariableList mColumnTargetList;

    private JLabel mSetMarkersVarListLabel;
    private JLabel mLabelCasesVarListLabel;

    private JScrollPane mSrcScrollPane;
    private JScrollPane mMatrixListScrollPane;
    private JScrollPane mSetMarkersListScrollPane;
    private JScrollPane mLabelCasesListScrollPane;

    private JCheckBox mChartSpecCheckBox;
    private JCheckBox mNestVariableColumnsCheckBox;
    private JCheckBox mNestVariableRowsCheckBox;

    private JButton mFileButton;

    private FileTextField mFilePath;
    static final String ROWS_LIST_IDENTIFIER = "ROWS_TARGET_LIST";
    static final String COLUMNS_LIST_IDENTIFIER = "COLUMNS_TARGET_LIST";

    /**
     * constructor
     * @param parentFrame parent frame - may be null
     */
    public ScatterPlotMatrixDlg(JFrame parentFrame) {
        super(parentFrame,
                false,   // non-modal
                GraphsResBundle.getDefaultResourceBundleName(),
                GraphsResBundle.getImageFolder());

        setTitle(getResString("IDS_SD_SCATTERPLOT_MATRIX_TITLE"));

        // Needed to position the dialog in the center of the screen
        setLocationRelativeTo(getParent());
    }

    /*****************************************************************************************************************************************
     * Listener methods and other event handling
     */

    /**
     * implements ListDataListener
     * <p>
     * updates OK/Paste and the nest checkboxes according to the status of the target lists
     */
    public void intervalAdded(ListDataEvent e) {
        // Only the matrix, rows and columns list models have this dialog registered as a listener,
        // so moves into the markers or label cases lists do not reach these handlers.
        enableOkPasteOnControls();
        // A nest checkbox is enabled only while its rows or columns list holds at least one
        // variable. Its selected state is left unchanged when the list empties.
        mNestVariableRowsCheckBox.setEnabled(mRowsTargetList.getModel().getSize() > 0);
        mNestVariableColumnsCheckBox.setEnabled(mColumnTargetList.getModel().getSize() > 0);
    }

    /**
     * Same update as intervalAdded, so removing the last row or column variable disables its nest
     * checkbox again.
     */
    public void intervalRemoved(ListDataEvent e) {
        enableOkPasteOnControls();
        mNestVariableRowsCheckBox.setEnabled(mRowsTargetList.getModel().getSize() > 0);
        mNestVariableColumnsCheckBox.setEnabled(mColumnTargetList.getModel().getSize() > 0);
    }

    /**
     * Same update as intervalAdded, covering model changes that are neither inserts nor removals.
     */
    public void contentsChanged(ListDataEvent e) {
        enableOkPasteOnControls();
        mNestVariableRowsCheckBox.setEnabled(mRowsTargetList.getModel().getSize() > 0);
        mNestVariableColumnsCheckBox.setEnabled(mColumnTargetList.getModel().getSize() > 0);
    }

    /**************************************************************************************************************************
     * Implements ItemListener
     */
    public void itemStateChanged(ItemEvent e) {
        // If file name checkbox has changed update file name input text field and "3 dots" button status
        if (e.getSource().equals(mChartSpecCheckBox)) {
            // The file button and the path field follow the checkbox together. OK and Paste are
            // then re-checked, because ticking the box with an empty path must disable them.
            mFileButton.setEnabled(mChartSpecCheckBox.isSelected());
            mFilePath.setEnabled(mChartSpecCheckBox.isSelected());
            enableOkPasteOnControls();
        }
    }

    /**
     * Only the file button registers this dialog as an ActionListener, so every action event here
     * opens the template file chooser.
     */
    public void actionPerformed(ActionEvent evt) {
        ScatterPlotUtils.openTemplateFilesDialog(this, mFilePath);
        // The chosen path also fires the document listener. This call covers the case where the
        // chooser is cancelled and the text does not change.
        enableOkPasteOnControls();
    }

    /**
     * reset dialog
     */
    public void reset() {
        // The base reset runs first, then setDefaults clears this dialog's own lists and template
        // controls.
        super.reset();
        setDefaults();
    }

    public String generateSyntax() {

        // The parts are appended in a fixed order: matrix list, markers and labels, panel rows and
        // columns, options, template, titles, then the terminator. Changing the order changes the
        // emitted GRAPH command.
        StringBuffer sbSyntax = SyntaxUtil.startSyntax();
        DialogDataModel model = getDialogDataModel();
        sbSyntax.append(SyntaxUtil.getCommand("GRAPH"));

        // Put in the matrix variable(s)
        sbSyntax.append(SyntaxUtil.getSubCommand("/SCATTERPLOT(MATRIX)=") + mMatrixVarList.getVariablesStringList());

        // MARKERS and LABEL syntax for the set markers and label cases lists
        sbSyntax.append(ScatterPlotUtils.generateMarkersLabelCasesSyntax(
                model, mSetMarkersVarList, mLabelCasesVarList));

        // PANEL row and column syntax
        sbSyntax.append(ScatterPlotUtils.generatePanelSyntax(mRowsTargetList,
                mNestVariableRowsCheckBox.isSelected(),
                mColumnTargetList,
                mNestVariableColumnsCheckBox.isSelected()));

        // generate option subdlg keywords
        sbSyntax.append(ScatterPlotUtils.generateOptionsSyntax(model));

        // Generate the chart template syntax
        sbSyntax.append(ScatterPlotUtils.generateTemplateSyntax(mChartSpecCheckBox.isSelected(), mFilePath.getText()));

        // Generate the titles syntax
        sbSyntax.append(GraphsUtil.generateTitlesSubDialogSyntax(model));

        // terminate syntax
        sbSyntax.append(SyntaxUtil.terminateSyntax());

        return sbSyntax.toString();
    }

    public String getDialogHelpID() {
        return "idh_gsma";
    }

    public String getIActionKey() {
        return "graphs_legacy_dialogs_matrix_scatter";
    }

    /**
     * This always returns true, so OK and Paste are never blocked at press time. They are gated
     * only by enableOkPasteOnControls.
     */
    public boolean okPastePressed() {
        return true;
    }

    /**
     * Override of paint() that re-sets the file path text before painting
     *
     * @param g the graphics context
     */
    public void paint(Graphics g) {
        // Re-set the file path text so the field is updated
        if (mFilePath.getText() != null) {
            // Setting the text to its own value forces the field to refresh before each paint. A
            // null text is skipped so setText is never handed null.
            mFilePath.setText(mFilePath.getText());
        }
        super.paint(g);
        // The layout is validated after every paint so that a path length change is reflected in
        // the panel layout.
        super.validate();
    }

    /*****************************************************************************************************************************************
     * Main initialisation
     */

    /**
     * init main UI components
     */
    protected void init() {

        /***********************************************************************************************
         * init base dialog stuff
         */
        super.init();

        /***********************************************************************************************
         * dialog related stuff below
         */
        initVars();

        // Load defaults
        setDefaults();

        // The layout must be built before the focus policy, which reads components from the option
        // and command button panels.
        setupViewPanel(getViewPanel());

        // setup focus traversal
        // this method needs be called second to last in your dialog's init() method
        setFocusTraversalPolicy();

        // pack sizes the dialog from the preferred sizes set in initVars.
        pack();
    } // init()

    /**
     * Load dialog controls with current state.
     *
     * Overrides base method to use this dialog to load controls with the appropriate values.
     * Assumes that the controls have been correctly initialized.
     */
    protected void loadDialogState() {

        super.loadDialogState();

        // This selects the first source variable and gives the source list focus each time the
        // dialog state is loaded.
        mSrcVarList.setSelectedIndex(0);
        mSrcVarList.requestFocus();

    } // loadDialogState()

    /**
     * Initialise all the Swing components needed
     */
    protected void initVars() {

        // Source list objects
        mSrcVarList = new SrcVariableList(VariableList.VarMoveType.eMoveOriginal);
        // This load is repeated in setDefaults. The list must be filled here so its minimum size
        // can be used for the scroll pane below.
        mSrcVarList.loadFromActiveDataset();
        // add source list into a scrollPane
        mSrcScrollPane = new JScrollPane(mSrcVarList);
        mSrcScrollPane.setPreferredSize(mSrcVarList.getMinimumSize());

        // Matrix variables objects
        mMatrixVarList = new TargetVariableList();
        // Variables matching either filter argument set are kept out of the matrix list.
        mMatrixVarList.addVarFilter(new SpssVarFilter(8, false));
        mMatrixVarList.addVarFilter(new SpssVarFilter(32, false));
        mMatrixVarList.getModel().addListDataListener(this);
        mMatrixVarList.setIdentifier(MATRIX_VAR_LIST);
        mMatrixListScrollPane = new JScrollPane(mMatrixVarList);
        // The height allows four rows plus 2 pixels. For example, a 16-pixel cell height gives 66
        // pixels.
        mMatrixVarList.setMinimumSize(new Dimension(DialogUtil.getVarListWidth(), mMatrixVarList.getFixedCellHeight() * 4 + 2));
        mMatrixListScrollPane.setPreferredSize(mMatrixVarList.getMinimumSize());

        // Set Markers By Objects
        mSetMarkersVarListLabel = DialogUtil.createLabel(this, "IDS_SD_SET_MARKERS_BY");
        // The markers list is single-item, and its scroll bars are turned off because one entry
        // always fits.
        mSetMarkersVarList = new TargetVariableList(TargetVariableList.TargetListType.single_item);
        mSetMarkersVarList.setIdentifier(MARKERS_VAR_LIST);
        mSetMarkersVarListLabel.setLabelFor(mSetMarkersVarList);
        mSetMarkersListScrollPane = new JScrollPane(mSetMarkersVarList);
        mSetMarkersListScrollPane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
        mSetMarkersListScrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_NEVER);
        mSetMarkersListScrollPane.setPreferredSize(mSetMarkersVarList.getMinimumSize());

        // Label Cases By
        mLabelCasesVarListLabel = DialogUtil.createLabel(this, "IDS_SD_LABEL_CASES_BY");
        mLabelCasesVarList = new TargetVariableList(TargetVariableList.TargetListType.single_item);
        mLabelCasesVarList.setIdentifier(LABEL_CASES_VAR_LIST);
        mLabelCasesVarListLabel.setLabelFor(mLabelCasesVarList);
        mLabelCasesListScrollPane = new JScrollPane(mLabelCasesVarList);
        mLabelCasesListScrollPane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
        mLabelCasesListScrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_NEVER);
        mLabelCasesListScrollPane.setPreferredSize(mLabelCasesVarList.getMinimumSize());

        // Arrow buttons
        // matrix list arrow
        mMatrixListArrow = new ArrowButton(ButtonOrientation.right);
        mMatrixListArrow.registerVariableList(mSrcVarList, ButtonOrientation.right);
        mMatrixListArrow.registerVariableList(mMatrixVarList, ButtonOrientation.left);
        // label cases by arrow
        mLabelCasesListArrow = new ArrowButton(ButtonOrientation.right);
        mLabelCasesListArrow.registerVariableList(mSrcVarList, ButtonOrientation.right);
        mLabelCasesListArrow.registerVariableList(mLabelCasesVarList, ButtonOrientation.left);
        // set markers by arrow
        mSetMarkersListArrow = new ArrowButton(ButtonOrientation.right);
        mSetMarkersListArrow.registerVariableList(mSrcVarList, ButtonOrientation.right);
        mSetMarkersListArrow.registerVariableList(mSetMarkersVarList, ButtonOrientation.left);

        /**
         * Rows and Columns targetList
         */
        mRowsTargetList = new TargetVariableList(TargetVariableList.TargetListType.normal);
        mRowsTargetList.getModel().addListDataListener(this);
        // Dragging into or out of the panel lists moves the variable itself rather than a copy,
        // matching the source list's move type.
        mRowsTargetList.setDragType(VariableList.VarMoveType.eMoveOriginal);
        mRowsTargetList.setIdentifier(ROWS_LIST_IDENTIFIER);

        mColumnTargetList = new TargetVariableList(TargetVariableList.TargetListType.normal);
        mColumnTargetList.getModel().addListDataListener(this);
        mColumnTargetList.setDragType(VariableList.VarMoveType.eMoveOriginal);
        mColumnTargetList.setIdentifier(COLUMNS_LIST_IDENTIFIER);

        /**
         * Arrows buttons for targetlist
         */
        mRowsArrowButton = new ArrowButton();
        mRowsArrowButton.registerVariableList(mSrcVarList, ButtonOrientation.right);
        mRowsArrowButton.registerVariableList(mRowsTargetList, ButtonOrientation.left);
        mColumnsArrowButton = new ArrowButton();
        mColumnsArrowButton.registerVariableList(mSrcVarList, ButtonOrientation.right);
        mColumnsArrowButton.registerVariableList(mColumnTargetList, ButtonOrientation.left);

        // Nest Row variable checkbox
        Action nestVarsAction = new ToggleButtonAction(this, "IDS_SD_NEST_VARS_ROWS");
        mNestVariableRowsCheckBox = new JCheckBox();
        mNestVariableRowsCheckBox.setAction(nestVarsAction);
        // Nest Column variable checkbox
        nestVarsAction = new ToggleButtonAction(this, "IDS_SD_NEST_VARS_COLUMNS");
        mNestVariableColumnsCheckBox = new JCheckBox();
        mNestVariableColumnsCheckBox.setAction(nestVarsAction);

        // Chart spec checkbox enabling the template file selection
        Action chartSpecAction  = new ToggleButtonAction(this, CHART_SPEC_CHECK);
        // The chart spec checkbox drives the file controls through itemStateChanged, not through
        // its action.
        mChartSpecCheckBox = new JCheckBox(chartSpecAction);
        mChartSpecCheckBox.addItemListener(this);

        // Button to run file select dialog
        Action fileAction  = new ToggleButtonAction(this, FILE_BUTTON);
        mFileButton = new JButton(fileAction);
        // The file button's click is handled by this dialog's actionPerformed, which opens the
        // chooser.
        mFileButton.addActionListener(this);

        // Text box to show selected filename
        mFilePath = new FileTextField();
        mFilePath.setAction(new TextFieldAction(this, "IDS_SD_MATRIX_TEMPLATE_FILE_TEXT"));
        DocumentListener fileDocListener = new fileTextListener();
        // Path text changes re-check OK and Paste, because a ticked template box needs a path that
        // is not blank.
        mFilePath.getDocument().addDocumentListener(fileDocListener);
        // The path is read-only, so it can only change through the file chooser or through
        // setDefaults.
        mFilePath.setEditable(false);
        mFilePath.setOpaque(false);
        mFilePath.setBorder(BorderFactory.createEmptyBorder());
    } // initVars()

    /**
     * Creates the optionsButtonPanel and adds the Titles and Options buttons to it.
     *
     * @return the options button panel
     */
    protected JPanel setupOptionsButtonPanel() {

        // The base panel is extended with Titles and Options buttons. setFocusTraversalPolicy
        // later collects every JButton on it.
        JPanel optionsPanel = super.setupOptionsButtonPanel();

        Action titlesAction = new ToggleButtonAction(TITLES_BUTTON)  {
            public void actionPerformed(ActionEvent e) {
                runTitlesSubDlg();
            }
        };
        addOptionsPanelButton(optionsPanel, new JButton(titlesAction));

        Action optionsAction = new ToggleButtonAction(OPTIONS_BUTTON)  {
            public void actionPerformed(ActionEvent e) {
                runOptionsSubDlg();
            }
        };
        addOptionsPanelButton(optionsPanel, new JButton(optionsAction));
        return optionsPanel;
    } // setupOptionsButtonPanel()

    /**
     * Loads, or resets the dialog to it's default state.
     */
    protected void setDefaults() {
        // This is called both from init and from reset, so every target list and control is
        // brought back to its starting state each time.
        mSrcVarList.loadFromActiveDataset();
        mSrcVarList.requestFocus();
        mMatrixVarList.removeAll();
        mSetMarkersVarList.removeAll();
        mLabelCasesVarList.removeAll();
        mRowsTargetList.removeAll();
        mColumnTargetList.removeAll();
        
        mFileButton.setEnabled(false);
        mFilePath.setEnabled(false);
        // Clearing the text fires the document listener, which re-checks OK and Paste while the
        // lists are already empty.
        mFilePath.setText("");
        mChartSpecCheckBox.setSelected(false);

        mNestVariableRowsCheckBox.setSelected(false);
        mNestVariableColumnsCheckBox.setSelected(false);

        // The nest boxes start disabled, because the rows and columns lists have just been
        // emptied.
        mNestVariableRowsCheckBox.setEnabled(false);
        mNestVariableColumnsCheckBox.setEnabled(false);

        mSrcVarList.setSelectedIndex(0);

        // OK and Paste are disabled directly, since no list event may fire when a list that is
        // already empty is cleared.
        enableOkPaste(false);

    } // setDefaults()

    /**
     * set up focus traversal policy
     * this needs to be second last in init()
     */
    private void setFocusTraversalPolicy() {
        // The focus order runs from the source list to every arrow, then the target lists, the
        // checkboxes and the file button, and ends with the option and command buttons. The path
        // field is left out because it cannot be edited.
        Vector focusOrder = new Vector();
        focusOrder.add(mSrcVarList);
        focusOrder.add(mMatrixListArrow);
        focusOrder.add(mSetMarkersListArrow);
        focusOrder.add(mLabelCasesListArrow);
        focusOrder.add(mRowsArrowButton);
        focusOrder.add(mColumnsArrowButton);
        focusOrder.add(mMatrixVarList);
        focusOrder.add(mSetMarkersVarList);
        focusOrder.add(mLabelCasesVarList);
        focusOrder.add(mRowsTargetList);
        focusOrder.add(mNestVariableRowsCheckBox);
        focusOrder.add(mColumnTargetList);
        focusOrder.add(mNestVariableColumnsCheckBox);
        focusOrder.add(mChartSpecCheckBox);
        focusOrder.add(mFileButton);
        // add option buttons (Titles, Options) (order is no issue)
        int nNumComponents = mOptionButtonPanel.getComponentCount();
        for (int i = 0; i < nNumComponents; i++) {
            // Only JButtons are added, so any other component on the option panel is skipped by
            // focus traversal.
            if (mOptionButtonPanel.getComponent(i) instanceof JButton) {
                focusOrder.add(mOptionButtonPanel.getComponent(i));
            }
        }

        // add command buttons (Paste, Reset, Cancel, Help) (order is no issue)
        nNumComponents = mCmdButtonPanel.getComponentCount();
        for (int i = 0; i < nNumComponents; i++) {
            focusOrder.add(mCmdButtonPanel.getComponent(i));
        }
        setFocusTraversalPolicy(new DialogFocusTraversalPolicy(focusOrder, false));
    }  // setFocusTraversalPolicy

    /*******************************************************************************
     * Controls layout
     */

    /**
     * Sets up the various controls on the main view panel.
     */
    private void setupViewPanel(JPanel viewPanel) {
        // Matrix variables label
        JLabel matrixLabel = DialogUtil.createLabel(this, "IDS_SD_MATRIX_VARIABLES");
        matrixLabel.setLabelFor(mMatrixVarList);

        // setup template controls
        JComponent[] comps = {mChartSpecCheckBox, mFileButton, mFilePath};
        JPanel fileChartPanel = PanelFactory.getGraphsChartTemplatePanel(comps, getResString("IDS_SD_TEMPLATE"));

        // setup 'by' panel
        JPanel panelByPanel = setupPanelBy();

        // define source list layout parameters
        GridBagConstraints constraints = new GridBagConstraints();
        constraints.weightx = 1;
        constraints.fill = GridBagConstraints.HORIZONTAL;
        // add source label
        JLabel sourceLabel = DialogUtil.createLabel(this, "IDS_SD_SCATTERPLOT_MATRIX_SOURCE_LABEL");
        sourceLabel.setLabelFor(mSrcVarList);
        DialogUtil.addUsingGBL(viewPanel, sourceLabel, constraints, 0, 0, 1, 1,
                GridBagConstraints.FIRST_LINE_START, null);
        // add source list (row 1)
        constraints.weighty = 1;
        constraints.fill = GridBagConstraints.BOTH;
        Insets arrowButtonInsets = DialogUtil.getArrowButtonInsets();
        int componentGroupGap = DialogUtil.getComponentGroupGap();
        int groupBoxInnerMargin = DialogUtil.getGroupBoxInnerMargin();
        // arrow buttons occupy the space between the source list and the target lists
        Insets arrowInsets = new Insets(0, arrowButtonInsets.left + groupBoxInnerMargin + 3, 0,
                arrowButtonInsets.right);
        // The source list spans rows 1 to 7, so it sits beside every target list and the 'by' box.
        DialogUtil.addUsingGBL(viewPanel, mSrcScrollPane, constraints, 0, 1, 1, 7,
                GridBagConstraints.FIRST_LINE_START, null);
        // add matrix arrow button (row 1)
        constraints.weightx = 0;
        constraints.weighty = 0;
        constraints.fill = GridBagConstraints.NONE;
        DialogUtil.addUsingGBL(viewPanel, mMatrixListArrow, constraints, 1, 1, 1, 1, GridBagConstraints.PAGE_END,
                arrowInsets);

        // Insets for the target labels
        Insets labelInsets = new Insets(0, 3, 0, 0);
        // add matrix variable label (row 1)
        constraints.weightx = 1;
        constraints.fill = GridBagConstraints.HORIZONTAL;
        DialogUtil.addUsingGBL(viewPanel, matrixLabel, constraints, 2, 0, 1, 1, GridBagConstraints.FIRST_LINE_START,
                labelInsets);
        // Insets for the target lists
        Insets listInsets = new Insets(0, 3, 0, groupBoxInnerMargin + 4);
        // add matrix variable list (row 1)
        constraints.weighty = 1;
        constraints.fill = GridBagConstraints.BOTH;
        // The matrix list spans two rows. Rows 3 to 6 hold the markers and label-cases labels and
        // lists.
        DialogUtil.addUsingGBL(viewPanel, mMatrixListScrollPane, constraints, 2, 1, 1, 2,
                GridBagConstraints.FIRST_LINE_START, listInsets);
        // add set markers by arrow (row 2)
        constraints.weightx = 0;
        constraints.weighty = 0;
        constraints.fill = GridBagConstraints.NONE;
        DialogUtil.addUsingGBL(viewPanel, mSetMarkersListArrow, constraints, 1, 3, 1, 2, GridBagConstraints.PAGE_END,
                arrowInsets);

        // Update label insets
        labelInsets.set(componentGroupGap, 3, 0, 0);

        // add set marker by label (row 2 of matrix variable side)
        constraints.weightx = 1;
        constraints.fill = GridBagConstraints.HORIZONTAL;
        DialogUtil.addUsingGBL(viewPanel, mSetMarkersVarListLabel, constraints, 2, 3, 1, 1,
                GridBagConstraints.FIRST_LINE_START, labelInsets);
        DialogUtil.addUsingGBL(viewPanel, mSetMarkersListScrollPane, constraints, 2, 4, 1, 1,
                GridBagConstraints.FIRST_LINE_START, listInsets);

        // add label cases by arrow (row 3)
        constraints.weightx = 0;
        constraints.weighty = 0;
        constraints.fill = GridBagConstraints.NONE;
        DialogUtil.addUsingGBL(viewPanel, mLabelCasesListArrow, constraints, 1, 5, 1, 2, GridBagConstraints.PAGE_END,
                arrowInsets);
        // add label cases by label (row 3 of matrix variable side)
        constraints.weightx = 1;
        constraints.fill = GridBagConstraints.HORIZONTAL;
        DialogUtil.addUsingGBL(viewPanel, mLabelCasesVarListLabel, constraints, 2, 5, 1, 1,
                GridBagConstraints.FIRST_LINE_START, labelInsets);

        DialogUtil.addUsingGBL(viewPanel, mLabelCasesListScrollPane, constraints, 2, 6, 1, 1,
                GridBagConstraints.FIRST_LINE_START, listInsets);

        // add the 'by' group box
        constraints.weighty = 1;
        constraints.fill = GridBagConstraints.BOTH;
        // arrowInsets is reused here after the arrow buttons are placed. Setting it earlier would
        // have moved those arrows.
        arrowInsets.set(DialogUtil.getComponentGroupGap(), DialogUtil.getComponentGroupGap(), 0, 0);
        // The 'by' box spans columns 1 and 2, under the arrows and the target lists.
        DialogUtil.addUsingGBL(viewPanel, panelByPanel, constraints, 1, 7, 2, 1,
                GridBagConstraints.FIRST_LINE_START, arrowInsets);

        // locate template panel
        constraints.weighty = 0;
        constraints.fill = GridBagConstraints.HORIZONTAL;
        arrowInsets.set(DialogUtil.getComponentGroupGap(), 0, 0, 0);
        // The template panel spans all three columns across the bottom row.
        DialogUtil.addUsingGBL(viewPanel, fileChartPanel, constraints, 0, 8, 3, 1,
                GridBagConstraints.FIRST_LINE_START, arrowInsets);

    } // setupViewPanel()

    /**
     * Setup the 'By' panel
     *
     * @return the panel holding the rows and columns controls
     */
    private JPanel setupPanelBy() {
        // create rows target list label
        JLabel rowsLabel = DialogUtil.createLabel(this, "IDS_SD_ROWS_COLON");
        rowsLabel.setLabelFor(mRowsTargetList);
        // create columns target list label
        JLabel columnsLabel = DialogUtil.createLabel(this, "IDS_SD_COLUMNS_COLON");
        columnsLabel.setLabelFor(mColumnTargetList);

        JComponent[] comps = {rowsLabel, mRowsArrowButton, mRowsTargetList, mNestVariableRowsCheckBox,
                columnsLabel, mColumnsArrowButton, mColumnTargetList, mNestVariableColumnsCheckBox};
        JPanel panel = PanelFactory.getGraphsPanelByPanel(comps, getResString("IDS_SD_PANEL_BY_TITLE"));
        return panel;
    }

    /*************************************************************************************************************
     * Action execution methods
     */

    /**
     * Launch the Titles Sub-Dialog
     */
    private void runTitlesSubDlg() {
        runSubDialog(new TitlesSubDialog(this));
    }

    /**
     * Launch the Options Sub-Dialog
     */
    private void runOptionsSubDlg() {
        // The Options sub-dialog gets a different integer argument depending on whether a Label
        // Cases variable has been chosen, so opening it with an empty or a filled Label Cases list
        // gives different option sets.
        if (mLabelCasesVarList.getModel().getSize() > 0) {
            runSubDialog(new OptionsSubDialog(this, 3079));
        }
        else
            runSubDialog(new OptionsSubDialog(this, 3075));
    }

    /*
     * Enable / Disable OK and PASTE
     */
    private void enableOkPasteOnControls() {


        // OK and Paste need at least two matrix variables; a single variable leaves both disabled.
        // When the chart template box is ticked, a file path that is not blank after trimming is
        // also required, so a path of only spaces keeps OK disabled.
        if (mMatrixVarList.getModel().getSize() > 1) {
              if (!mChartSpecCheckBox.isSelected()) {
                  enableOkPaste(true);
              }
              else {
                  // The isSelected() test repeats the outer check and is always true in this
                  // branch; only the path text decides the result here.
                  if (mChartSpecCheckBox.isSelected() && mFilePath.getText().trim().length() > 0) {
                      enableOkPaste(true);
                  }
                  else {
                    enableOkPaste(false);
                  }
              }
        }
        else {
            enableOkPaste(false);
        }
    }

    class fileTextListener implements DocumentListener
    {
        public void changedUpdate(DocumentEvent e)
        {
            enableOkPasteOnControls();
        }

        public void insertUpdate(DocumentEvent e)
        {
            enableOkPasteOnControls();
        }

        public void removeUpdate(DocumentEvent e)
        {
            enableOkPasteOnControls();
        }
    }
}
