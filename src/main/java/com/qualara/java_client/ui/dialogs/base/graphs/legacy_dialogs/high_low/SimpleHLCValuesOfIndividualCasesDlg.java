/*
 * Builds a dialog that turns a simple high-low-close chart of individual case values into GRAPH
 * command syntax. The user moves variables from one source list into single-item High, Low and
 * Close lists, into an optional category-label variable, and into Rows and Columns panel lists.
 * The dialog listens to the list models and to the radio buttons and checkboxes, keeping the nest
 * checkboxes, the variable arrow button and OK/Paste in step with what has been filled in. init()
 * creates the controls, lays them out, sets the tab order and applies defaults, in that order.
 * generateSyntax() then reads those controls plus the shared dialog data model that the Titles
 * sub-dialog and the template panel write to.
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
import com.qualara.java_client.ui.controls.VariableList;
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
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;

/**
 * Listens for list model changes and for item changes on the radio buttons and the
 * chart-specification checkbox. Every handler ends in updateOkPaste(), so each edit re-checks
 * whether OK and Paste may be enabled.
 */
public class SimpleHLCValuesOfIndividualCasesDlg extends BaseProcedureDialog implements ListDataListener, ItemListener {
    private SrcVariableList mSrcVarList;
    private JLabel mHighLabel;
    private TargetVariableList mHighTargetList;
    private JScrollPane mHighScrollPane;
    private ArrowButton mHighArrowButton;
    private JLabel mLowLabel;
    private TargetVariableList mLowTargetList;
    private JScrollPane mLowScrollPane;
    private ArrowButton mLowArrowButton;
    private JLabel mCloseLabel;
    private TargetVariableList mCloseTargetList;
    private JScrollPane mCloseScrollPane;
    private ArrowButton mCloseArrowButton;
    private JRadioButton mCaseNumberRadio;
    private JRadioButton mVariableRadio;
    private SpssButtonGroup mCategoryButtonGroup;
    private TargetVariableList mVariableTargetList;
    private JScrollPane mVariableScrollPane;
    private ArrowButton mVariableArrowButton;
    private JLabel mRowsLabel;
    private TargetVariableList mRowsTargetList;
    private ArrowButton mRowsArrowButton;
    private JCheckBox mNestVariableRowsCheckBox;
    private JLabel mColumnsLabel;
    private TargetVariableList mColumnTargetList;
    private ArrowButton mColumnsArrowButton;
    private JCheckBox mNestVariableColumnsCheckBox;
    private JCheckBox mChartSpecificationsCheckBox;
    private JButton mFileButton;
    private FileTextField mFileTextField;
    private GraphsRemoteFileChooser mFileChooser;
    private SpssVarFilter mFilter;

    /**
     * Opens non-modal, using the graphs resource bundle and image folder for its strings and
     * icons.
     */
    public SimpleHLCValuesOfIndividualCasesDlg(JFrame parent) {
        super(parent, false, GraphsResBundle.getDefaultResourceBundleName(), GraphsResBundle.getImageFolder());

        setTitle(getResString("IDS_HILO_SIMPLE_VALUES_OF_INDIVIDUAL_CASES_DIALOG_TITLE"));
    }
    public String getDialogHelpID() {
        return "idh_ghhi";
    }
    public String getIActionKey() {
        return "graphs_legacy_dialogs_high_low_simple_values_of_individual_cases";
    }
    // ListDataListener implementation
    public void intervalAdded(ListDataEvent evt) {
        // Only the High, Low, Variable, Rows and Columns models register this listener. Adding to
        // High, Low or Variable reaches only the updateOkPaste() call below. Close is never
        // observed, which has no effect on OK because updateOkPaste() treats Close as optional.
        if (evt.getSource().equals(mRowsTargetList.getModel())) {
            // Any addition makes the Rows list non-empty, so nesting can be offered without
            // checking the size.
            mNestVariableRowsCheckBox.setEnabled(true);
        } else if (evt.getSource().equals(mColumnTargetList.getModel())) {
            mNestVariableColumnsCheckBox.setEnabled(true);
        }

        updateOkPaste();
    }
    public void intervalRemoved(ListDataEvent evt) {
        if (evt.getSource().equals(mRowsTargetList.getModel())) {
            // After a removal the list may still hold other variables, so the checkbox follows the
            // remaining size. For example, removing one of two row variables leaves it enabled,
            // and removing the last one disables it.
            mNestVariableRowsCheckBox.setEnabled(mRowsTargetList.getModel().getSize() > 0);
        } else if (evt.getSource() == mColumnTargetList.getModel()) {
            mNestVariableColumnsCheckBox.setEnabled(mColumnTargetList.getModel().getSize() > 0);
        }

        updateOkPaste();
    }
    /**
     * The dialog does nothing on in-place edits; only additions and removals change what the
     * dialog allows.
     */
    public void contentsChanged(ListDataEvent evt) {}

    // ItemListener implementation
    public void itemStateChanged(ItemEvent evt) {
        // A button group fires a DESELECTED event for the old radio and a SELECTED event for the
        // new one. The radio branches below act only on the selected half, so each switch is
        // handled once.
        boolean isSelected = evt.getStateChange() == ItemEvent.SELECTED;

        if (evt.getSource().equals(mChartSpecificationsCheckBox)) {
            // The File button and the path field follow the checkbox on both tick and untick. The
            // field keeps its text, but updateOkPaste() ignores it once the box is cleared.
            mFileButton.setEnabled(mChartSpecificationsCheckBox.isSelected());
            mFileTextField.setEnabled(mChartSpecificationsCheckBox.isSelected());
        } else if (evt.getSource().equals(mCaseNumberRadio) && isSelected) {
            // Category labels by case number need no variable, so the variable target list and its
            // arrow are greyed out.
            mVariableArrowButton.setEnabled(false);
            mVariableTargetList.setEnabled(false);
            mVariableTargetList.setOpaque(false);
        } else if (evt.getSource().equals(mVariableRadio) && isSelected) {
            mVariableTargetList.setEnabled(true);
            mVariableTargetList.setOpaque(true);
            mVariableScrollPane.setEnabled(true);

            // The arrow moves right when its registered source-side list is active. If the
            // single-item list already holds a variable and the arrow does not point right, the
            // arrow is enabled and that item is selected so it can be moved back.
            if (mVariableTargetList.getModel().getSize() > 0 && SpssArrowButton.ButtonOrientation.right != mVariableArrowButton.getArrowOrientation()) {
                mVariableArrowButton.setEnabled(true);
                mVariableTargetList.setSelectedIndex(0);
            } else if (mVariableTargetList.getModel().getSize() > 0 && SpssArrowButton.ButtonOrientation.right == mVariableArrowButton.getArrowOrientation()) {
                mVariableArrowButton.setEnabled(false);
            } else if (mSrcVarList.getSelectedValue() != null && mSrcVarList.getSelectedIndices().length == 1) {
                mVariableArrowButton.setEnabled(true);
            } else {
                mVariableArrowButton.setEnabled(false);
            }
        }

        updateOkPaste();
    }
    /**
     * Builds the command in a fixed order: GRAPH, the HILO subcommand with the High/Low/Close
     * names, category-label syntax, panel syntax, template syntax, titles syntax, then the
     * terminator. Each optional part is appended only when its helper returns non-empty text.
     * Panel and template parts get a newline of their own; the category and titles parts are
     * appended directly.
     */
    public String generateSyntax() {
        // Start the syntax and append the main command
        StringBuffer buffer = SyntaxUtil.startSyntax();
        buffer.append(SyntaxUtil.getMainCommand("GRAPH"));

        // Append sub-command /HILO(SIMPLE)=VALUE
        buffer.append("\n" + SyntaxUtil.getSubCommand("/HILO(SIMPLE)=VALUE("));
        // Reads element 0 of the High and Low lists. It depends on OK/Paste being enabled only
        // after both are filled; see updateOkPaste().
        buffer.append(getHighLowCloseSyntax());
        buffer.append(")");

        // If CategoryLabelsPanel has been chosen, append that syntax
        String syntax = HighLowSyntaxUtil.getSyntaxForCategoryLabelsPanel(mVariableRadio, mVariableTargetList);
        if (syntax.length() > 0) {
            buffer.append(syntax);
        }

        // Columns are passed before Rows, together with the shared data model.
        syntax = HighLowSyntaxUtil.getSyntaxForPanelByPanel(getDialogDataModel(),mColumnTargetList, mRowsTargetList);
        if (syntax.length() > 0) {
        	buffer.append("\n");
        	buffer.append(syntax);
        }

        // If TemplatePanel has been chosen, append that syntax
        syntax = HighLowSyntaxUtil.getSyntaxForTemplatePanel(getDialogDataModel());
        if (syntax.length() > 0) {
        	buffer.append("\n");
        	buffer.append(syntax);
        }

        // Picks up whatever the Titles sub-dialog stored in the shared data model.
        syntax = GraphsUtil.generateTitlesSubDialogSyntax(getDialogDataModel());
        if(syntax.length() > 0) {
        	buffer.append(syntax);
        }
        
        // Terminate syntax
        buffer.append(SyntaxUtil.terminateSyntax());

        return buffer.toString();
    }
    /**
     * Empties all six target lists and clears the three checkboxes. setDefaults() then reloads the
     * source list from the active dataset and restores the initial enabled states.
     */
    public void reset() {
	    super.reset();

        mHighTargetList.removeAll();
        mLowTargetList.removeAll();
        mCloseTargetList.removeAll();
        mVariableTargetList.removeAll();
        mRowsTargetList.removeAll();
        mColumnTargetList.removeAll();

        mNestVariableColumnsCheckBox.setSelected(false);
        mNestVariableRowsCheckBox.setSelected(false);
        mChartSpecificationsCheckBox.setSelected(false);

        setDefaults();
    }
    /**
     * After the base dispose, gives the remote file chooser its own cleanup, if one was created.
     */
    public void dispose() {
        super.dispose();

        if (mFileChooser != null) {
            mFileChooser.onDispose();
        }
    }
    /**
     * setDefaults() leaves the File button disabled. If the restored state has the
     * chart-specification box ticked, the button is turned back on here. The first source variable
     * is then selected.
     */
    protected void loadDialogState() {
        super.loadDialogState();

		 if (mChartSpecificationsCheckBox.isSelected()) {
			 mFileButton.setEnabled(true);
		 }		 
    	mSrcVarList.setSelectedIndex(0);
    }

    /**
     * initVars() must run first, because the layout, tab order and default methods all read the
     * fields it creates. pack() comes last so sizing sees every component.
     */
    protected void init() {
        super.init();

        initVars();

        addComponentsToMainPanel(getViewPanel());

        setTabTraversalOrder();

        setDefaults();

        pack();
    }
    /**
     * Adds a Titles button to the standard options button panel.
     */
    protected JPanel setupOptionsButtonPanel() {
        // The Titles button opens a TitlesSubDialog on this dialog. generateSyntax() later reads
        // the results back through the data model.
        JPanel optionButtonPanel = super.setupOptionsButtonPanel();

        addOptionsPanelButton(optionButtonPanel, new JButton(new ToggleButtonAction("IDS_REPORT_COMMON_TITLES_3DOT") {
            public void actionPerformed(ActionEvent e) {
                runSubDialog(new TitlesSubDialog(SimpleHLCValuesOfIndividualCasesDlg.this));
            }
        }));

        return optionButtonPanel;
    }
    private void initVars() {
        // Creates every control and wires its listeners. Nothing is laid out here;
        // addComponentsToMainPanel() places the controls afterwards.
        mSrcVarList = new SrcVariableList();

        // One filter instance is shared by the High, Low and Close lists. The Variable, Rows and
        // Columns lists get no filter here.
        mFilter = new SpssVarFilter(8, true, false);

        // Single-item lists hold at most one variable, which is why the syntax reads only element
        // 0 of each.
        mHighTargetList = new TargetVariableList(TargetVariableList.TargetListType.single_item);
        mHighTargetList.setIdentifier("HIGH_TARGET_VARIABLE_LIST_IDENTIFIER");
        mHighTargetList.getModel().addListDataListener(this);
        mHighTargetList.addVarFilter(mFilter);

        // Both scroll bars are turned off, and the preferred size is the list's minimum size. This
        // keeps each single-item box compact.
        mHighScrollPane = new JScrollPane(mHighTargetList);
        mHighScrollPane.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
        mHighScrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_NEVER);
        mHighScrollPane.setPreferredSize(mHighTargetList.getMinimumSize());

        mHighLabel = DialogUtil.createLabel(this, "IDS_HILO_HIGH_LABEL");
        mHighLabel.setLabelFor(mHighTargetList);

        // Each arrow button is tied to the shared source list, marked right, and to its own
        // target, marked left. The button's orientation then tells which way a move will go.
        mHighArrowButton = new ArrowButton();
        mHighArrowButton.registerVariableList(mSrcVarList, SpssArrowButton.ButtonOrientation.right);
        mHighArrowButton.registerVariableList(mHighTargetList, SpssArrowButton.ButtonOrientation.left);

        mLowTargetList = new TargetVariableList(TargetVariableList.TargetListType.single_item);
        mLowTargetList.setIdentifier("LOW_TARGET_VARIABLE_LIST_IDENTIFIER");
        mLowTargetList.getModel().addListDataListener(this);
        mLowTargetList.addVarFilter(mFilter);

        mLowScrollPane = new JScrollPane(mLowTargetList);
        mLowScrollPane.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
        mLowScrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_NEVER);
        mLowScrollPane.setPreferredSize(mLowTargetList.getMinimumSize());

        mLowLabel = DialogUtil.createLabel(this, "IDS_HILO_LOW_LABEL");
        mLowLabel.setLabelFor(mLowTargetList);

        mLowArrowButton = new ArrowButton();
        mLowArrowButton.registerVariableList(mSrcVarList, SpssArrowButton.ButtonOrientation.right);
        mLowArrowButton.registerVariableList(mLowTargetList, SpssArrowButton.ButtonOrientation.left);

        mCloseTargetList = new TargetVariableList(TargetVariableList.TargetListType.single_item);
        mCloseTargetList.setIdentifier("CLOSE_TARGET_VARIABLE_LIST_IDENTIFIER");
        mCloseTargetList.addVarFilter(mFilter);
        mCloseScrollPane = new JScrollPane(mCloseTargetList);
        mCloseScrollPane.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
        mCloseScrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_NEVER);
        mCloseScrollPane.setPreferredSize(mCloseTargetList.getMinimumSize());

        mCloseLabel = DialogUtil.createLabel(this, "IDS_HILO_CLOSE_LABEL");
        mCloseLabel.setLabelFor(mCloseTargetList);

        mCloseArrowButton = new ArrowButton();
        mCloseArrowButton.registerVariableList(mSrcVarList, SpssArrowButton.ButtonOrientation.right);
        mCloseArrowButton.registerVariableList(mCloseTargetList, SpssArrowButton.ButtonOrientation.left);

        ToggleButtonAction action = new ToggleButtonAction(this, "IDS_HILO_CASE_NUMBER");
        mCaseNumberRadio = new JRadioButton(action);
        // The two radios report to itemStateChanged(). Their button group is created later, in
        // addComponentsToMainPanel().
        mCaseNumberRadio.addItemListener(this);

        action = new ToggleButtonAction(this, "IDS_VARIABLE");
        mVariableRadio = new JRadioButton(action);
        mVariableRadio.addItemListener(this);

        mVariableTargetList = new TargetVariableList(TargetVariableList.TargetListType.single_item);
        mVariableTargetList.getModel().addListDataListener(this);
        // The Variable, Rows and Columns lists use the eMoveOriginal drag type; the High, Low and
        // Close lists keep the default.
        mVariableTargetList.setDragType(VariableList.VarMoveType.eMoveOriginal);
        mVariableTargetList.setIdentifier("VARIABLE_LIST_IDENTIFIER");

        mVariableArrowButton = new ArrowButton();
        mVariableArrowButton.registerVariableList(mSrcVarList, SpssArrowButton.ButtonOrientation.right);
        mVariableArrowButton.registerVariableList(mVariableTargetList, SpssArrowButton.ButtonOrientation.left);

        mVariableScrollPane = new JScrollPane(mVariableTargetList);
        mVariableScrollPane.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
        mVariableScrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_NEVER);
        mVariableScrollPane.setPreferredSize(mVariableTargetList.getMinimumSize());

        // Rows and Columns lists are of the normal type and can hold several variables, unlike the
        // single-item lists above.
        mRowsTargetList = new TargetVariableList(TargetVariableList.TargetListType.normal);
        mRowsTargetList.getModel().addListDataListener(this);
        mRowsTargetList.setDragType(VariableList.VarMoveType.eMoveOriginal);
        mRowsTargetList.setIdentifier("ROWS_TARGET_VARIABLE_LIST");

        mRowsLabel = DialogUtil.createLabel(this, "IDS_HILO_ROWS_LABEL");
        mRowsLabel.setLabelFor(mRowsTargetList);

        mRowsArrowButton = new ArrowButton();
        mRowsArrowButton.registerVariableList(mSrcVarList, SpssArrowButton.ButtonOrientation.right);
        mRowsArrowButton.registerVariableList(mRowsTargetList, SpssArrowButton.ButtonOrientation.left);

        action = new ToggleButtonAction(this, "IDS_HILO_NEST_VARS_ROWS_CHECKBOX");
        // The nest checkboxes have no listener; they are enabled and disabled only by the
        // list-data handlers and setDefaults().
        mNestVariableRowsCheckBox = new JCheckBox(action);

        mColumnTargetList = new TargetVariableList(TargetVariableList.TargetListType.normal);
        mColumnTargetList.getModel().addListDataListener(this);
        mColumnTargetList.setDragType(VariableList.VarMoveType.eMoveOriginal);
        mColumnTargetList.setIdentifier("COLUMNS_TARGET_VARIABLE_LIST");

        mColumnsLabel = DialogUtil.createLabel(this, "IDS_HILO_SIMPLE_COLUMNS_LABEL");
        mColumnsLabel.setLabelFor(mColumnTargetList);

        mColumnsArrowButton = new ArrowButton();
        mColumnsArrowButton.registerVariableList(mSrcVarList, SpssArrowButton.ButtonOrientation.right);
        mColumnsArrowButton.registerVariableList(mColumnTargetList, SpssArrowButton.ButtonOrientation.left);

        action = new ToggleButtonAction(this, "IDS_HILO_NEST_VARS_COLUMNS_CHECKBOX");
        mNestVariableColumnsCheckBox = new JCheckBox(action);

        action = new ToggleButtonAction(this, "IDS_HILO_USE_CHART_SPEC_FROM_CHECKBOX");
        mChartSpecificationsCheckBox = new JCheckBox(action);
        // Only this checkbox, of the three, reports to itemStateChanged(). That lets it toggle the
        // File button and path field.
        mChartSpecificationsCheckBox.addItemListener(this);

        action = new ToggleButtonAction(this, "IDS_HILO_FILE_BUTTON") {
            public void actionPerformed(ActionEvent evt) {
                //Get the template file name from the user and show it in the text field
                int returnVal = mFileChooser.showOpenDialog(SimpleHLCValuesOfIndividualCasesDlg.this);
                // Only an approved choice writes the path. updateOkPaste() still runs after a
                // cancel, which leaves the earlier text and OK state as they were.
                if(returnVal == JFileChooser.APPROVE_OPTION)
                {
                    mFileTextField.setEnabled(true);
                    mFileTextField.setText(mFileChooser.getSelectedFilePath()) ;
                }

                updateOkPaste();
            }
        };
        mFileButton = new JButton(action);

        // The chooser is created after the File action that uses it. The action reads the field
        // only when clicked, so the order is safe at runtime.
        mFileChooser = new GraphsRemoteFileChooser(this);

        mFileTextField = new FileTextField();
        mFileTextField.setAction(new TextFieldAction(this, "IDS_HILO_TEMPLATE_FILE_NAME"));
        // The field is read-only and borderless, so a path can get into it only through the
        // chooser.
        mFileTextField.setEditable(false);
        mFileTextField.setOpaque(false);
        mFileTextField.setBorder(BorderFactory.createEmptyBorder());
    }
    /**
     * The order is: load variables, select the first one and focus the list, then fix the control
     * states. Selecting the case-number radio may fire itemStateChanged(). The explicit disabling
     * that follows keeps the same state either way.
     */
    private void setDefaults() {
    	mSrcVarList.loadFromActiveDataset();
    	mSrcVarList.setSelectedIndex(0);
    	mSrcVarList.requestFocusInWindow();
        mCaseNumberRadio.setSelected(true);
        mVariableArrowButton.setEnabled(false);
        mVariableTargetList.setEnabled(false);
        mVariableTargetList.setOpaque(false);
        mNestVariableRowsCheckBox.setEnabled(false);
        mNestVariableColumnsCheckBox.setEnabled(false);
        // The template path is cleared, so with the box later ticked OK stays off until a file is
        // chosen.
        mFileButton.setEnabled(false);
        mFileTextField.setText("");
    }
    /**
     * Lays out a two-column grid. The source list sits in column 0 across rows 0 to 2. Column 1
     * holds the high-low-close, category-label and panel groups in rows 0, 1 and 2. The template
     * group spans both columns in row 4. One constraints object is reused, so each step resets the
     * weight and fill it needs.
     */
    private void addComponentsToMainPanel(JPanel mainPanel) {
        GridBagConstraints gbcMainPanel = new GridBagConstraints();

        gbcMainPanel.weightx = 0;
        gbcMainPanel.weighty = 0;
        gbcMainPanel.fill = GridBagConstraints.NONE;
        int anchor = GridBagConstraints.FIRST_LINE_START;

        // Set up the SrcVarList panel
        JScrollPane srcScrollPane = new JScrollPane(mSrcVarList);
        srcScrollPane.setPreferredSize(mSrcVarList.getMinimumSize());

        JPanel srcVarListPanel = new JPanel(new GridBagLayout());
        JLabel label = DialogUtil.createLabel(this, "IDS_HILO_SRCLIST_LABEL");
        label.setLabelFor(mSrcVarList);
        DialogUtil.addUsingGBL(srcVarListPanel, label, gbcMainPanel, 0, 0, 1, 1,
                anchor, null);

        // From here the source list grows in both directions, and it gets the extra space of its
        // three-row span.
        gbcMainPanel.weightx = 1;
        gbcMainPanel.weighty = 1;
        gbcMainPanel.fill = GridBagConstraints.BOTH;
        DialogUtil.addUsingGBL(srcVarListPanel, srcScrollPane, gbcMainPanel, 0, 1, 1, 1,
                anchor, null);

        DialogUtil.addUsingGBL(mainPanel, srcVarListPanel, gbcMainPanel, 0, 0, 1, 3,
                anchor, null);

        JPanel highLowClosePanel = setupHighLowClosePanel();
        gbcMainPanel.weighty = 0;
        gbcMainPanel.fill = GridBagConstraints.HORIZONTAL;
        Insets insets = new Insets(0, 0, 0, 0);
        DialogUtil.addUsingGBL(mainPanel, highLowClosePanel, gbcMainPanel, 1, 0, 1, 1,
                anchor, insets);

        JPanel categoryLabelsPanel = setupCategoryLabelsPanel();
        // Later groups get a top and left gap that sets them off from the group above and from the
        // source list.
        insets.set(DialogUtil.getComponentGroupGap(),
                DialogUtil.getComponentGroupGap(),
                0, 0);
        DialogUtil.addUsingGBL(mainPanel, categoryLabelsPanel, gbcMainPanel, 1, 1, 1, 1,
                anchor, insets);

        // The button group is built from the finished category panel. It must exist before
        // setTabTraversalOrder(), which adds it as one tab stop.
        mCategoryButtonGroup = DialogUtil.createButtonGroup(categoryLabelsPanel);

        JPanel panelByPanelPanel = setupPanelByPanel();
        // The panel-by-panel group alone in column 1 takes extra vertical space, because it holds
        // the multi-item lists.
        gbcMainPanel.weighty = 1;
        gbcMainPanel.fill = GridBagConstraints.BOTH;
        DialogUtil.addUsingGBL(mainPanel, panelByPanelPanel, gbcMainPanel, 1, 2, 1, 1,
                anchor, insets);

        JPanel templatePanel = setupTemplatePanel();
        gbcMainPanel.weighty = 0;
        gbcMainPanel.fill = GridBagConstraints.HORIZONTAL;
        insets.set(DialogUtil.getComponentGroupGap(), 0, 0, 0);
        DialogUtil.addUsingGBL(mainPanel, templatePanel, gbcMainPanel, 0, 4, 2, 1,
                anchor, insets);
    }
    /**
     * Each target pairs an arrow in column 0 with a label and a box in column 1. The arrow spans
     * both rows and is anchored at PAGE_END, so it lines up with the box rather than the label.
     */
    private JPanel setupHighLowClosePanel() {
        JPanel highLowClosePanel = new JPanel(new GridBagLayout());
        GridBagConstraints gbcHighLowClosePanel = new GridBagConstraints();

        int anchor = GridBagConstraints.FIRST_LINE_START;
        Insets insetsArrowButton;
        Insets insetsLabel = new Insets(0, 3, 0, DialogUtil.getGroupBoxInnerMargin());
        Insets insetsScrollPane;
        Insets arrowButtonInsets = DialogUtil.getArrowButtonInsets();

        insetsArrowButton = new Insets(0, arrowButtonInsets.left + DialogUtil.getGroupBoxInnerMargin() +3, 0, arrowButtonInsets.right);
        insetsScrollPane = new Insets(0, 3, 0 , DialogUtil.getGroupBoxInnerMargin() + 4);

        DialogUtil.addUsingGBL(highLowClosePanel, mHighArrowButton, gbcHighLowClosePanel,
        0, 0, 1, 2, GridBagConstraints.PAGE_END, insetsArrowButton);

        DialogUtil.addUsingGBL(highLowClosePanel, mHighLabel, gbcHighLowClosePanel,
        1, 0, 1, 1, anchor, insetsScrollPane);

        gbcHighLowClosePanel.fill = GridBagConstraints.HORIZONTAL;
        gbcHighLowClosePanel.weightx = 1;

        DialogUtil.addUsingGBL(highLowClosePanel, mHighScrollPane, gbcHighLowClosePanel,
                1, 1, 1, 1, anchor, insetsScrollPane);

        gbcHighLowClosePanel.fill = GridBagConstraints.NONE;
        gbcHighLowClosePanel.weightx = 0;

        DialogUtil.addUsingGBL(highLowClosePanel, mLowArrowButton, gbcHighLowClosePanel,
                0, 2, 1, 2, GridBagConstraints.PAGE_END, insetsArrowButton);

        // Low and Close labels get a top gap that separates them from the box above. The High
        // label, first in the panel, uses the scroll-pane insets instead.
        insetsLabel.set(DialogUtil.getComponentGroupGap(), 3, 0,
                DialogUtil.getGroupBoxInnerMargin());
        DialogUtil.addUsingGBL(highLowClosePanel,mLowLabel,gbcHighLowClosePanel,
                1, 2, 1, 1, anchor, insetsLabel);

        gbcHighLowClosePanel.fill = GridBagConstraints.HORIZONTAL;
        gbcHighLowClosePanel.weightx = 1;

        DialogUtil.addUsingGBL(highLowClosePanel, mLowScrollPane, gbcHighLowClosePanel,
                1, 3, 1, 1, anchor, insetsScrollPane);

        gbcHighLowClosePanel.fill = GridBagConstraints.NONE;
        gbcHighLowClosePanel.weightx = 0;

        DialogUtil.addUsingGBL(highLowClosePanel, mCloseArrowButton, gbcHighLowClosePanel,
                0, 4, 1, 2, GridBagConstraints.PAGE_END, insetsArrowButton);

        // Use same insets as Low label
        DialogUtil.addUsingGBL(highLowClosePanel,mCloseLabel, gbcHighLowClosePanel, 1, 4, 1,
                1, anchor, insetsLabel);

        gbcHighLowClosePanel.fill = GridBagConstraints.HORIZONTAL;
        gbcHighLowClosePanel.weightx = 1;
        // Only the Close row takes vertical weight, so any spare height gathers below the last
        // box.
        gbcHighLowClosePanel.weighty = 1;

        DialogUtil.addUsingGBL(highLowClosePanel, mCloseScrollPane, gbcHighLowClosePanel,
                1, 5, 1, 1, anchor, insetsScrollPane);

        return highLowClosePanel;
    }
    private JPanel setupCategoryLabelsPanel() {
        // HighLowPanelFactory reads these four components by position. Changing their order
        // changes where each one is placed.
        JComponent [] components = new JComponent[4];

        components[0] = mCaseNumberRadio;
        components[1] = mVariableRadio;
        components[2] = mVariableArrowButton;
        components[3] = mVariableScrollPane;

        return HighLowPanelFactory.getCategoryLabelsPanel(components,
                getResString("IDS_HILO_CATEGORY_LABELS_PANEL_TITLE"));
    }
    private JPanel setupPanelByPanel() {
        // The panel factory reads slots 0 to 3 as the Rows group and slots 4 to 7 as the Columns
        // group. Each group is label, arrow, list and nest checkbox.
        JComponent [] components = new JComponent [8];

        components[0] = mRowsLabel;
        components[1] = mRowsArrowButton;
        components[2] = mRowsTargetList;
        components[3] = mNestVariableRowsCheckBox;
        components[4] = mColumnsLabel;
        components[5] = mColumnsArrowButton;
        components[6] = mColumnTargetList;
        components[7] = mNestVariableColumnsCheckBox;

        return PanelFactory.getGraphsPanelByPanel(components,
                getResString("IDS_HILO_PANEL_BY_PANEL_TITLE"));
    }
    private JPanel setupTemplatePanel() {
        JComponent [] components = new JComponent [8];

        // prepare button components for this panel.
        components[0] = mChartSpecificationsCheckBox;
        components[1] = mFileButton;
        components[2] = mFileTextField;

        return PanelFactory.getGraphsChartTemplatePanel(components,
                getResString("IDS_HILO_TEMPLATE_PANEL_TITLE"));
    }
    /**
     * Joins the variable names with single spaces, and Close is added only when present. With High
     * hi, Low lo and no Close, this gives "hi lo". Adding Close cl gives "hi lo cl".
     */
    private String getHighLowCloseSyntax() {
        StringBuffer buffer = new StringBuffer();

        buffer.append(mHighTargetList.getModel().getElementAt(0).getName());
        buffer.append(" ");
        buffer.append(mLowTargetList.getModel().getElementAt(0).getName());

        if (mCloseTargetList.getModel().getSize() > 0) {
            buffer.append(" ");
            buffer.append(mCloseTargetList.getModel().getElementAt(0).getName());
        }

        return buffer.toString();
    }
    /**
     * OK/Paste needs a High variable, a Low variable, a category choice and a template state. Case
     * number always counts as a category choice; Variable counts only with a variable placed. The
     * template condition passes unless the box is ticked with an empty path. For example, High a,
     * Low b and the Variable radio with an empty list leaves OK off.
     */
    private void updateOkPaste() {
        boolean oksetup = false;
        boolean bothset = false;
        // Close is optional, so this flag starts true and is never cleared.
        boolean closeset = true;
        boolean setupTemplate = false;
        boolean caseNumberSet = false;

        oksetup = mHighTargetList.getModel().getSize() > 0;
        bothset = mLowTargetList.getModel().getSize() > 0;

        if (mCaseNumberRadio.isSelected()) {
            caseNumberSet = true;
        } else {
            caseNumberSet = mVariableTargetList.getModel().getSize() > 0;
        }
        if (mChartSpecificationsCheckBox.isSelected()) {
            if (mFileTextField.getText() != null && mFileTextField.getText().length() > 0) {
            	setupTemplate = true;
            }
        } else {
        	setupTemplate = true;
        }

        enableOkPaste(oksetup && bothset && closeset && caseNumberSet && setupTemplate);
    }
    /**
     * The tab order runs through the source list, all arrow buttons, the target lists, the radio
     * group, the Variable controls, the panel and template controls, then the buttons. The
     * read-only path field is left out.
     */
    private void setTabTraversalOrder() {
        Vector<Object> tabOrder = new Vector<Object>();

        tabOrder.add(mSrcVarList);
        tabOrder.add(mHighArrowButton);
        tabOrder.add(mLowArrowButton);
        tabOrder.add(mCloseArrowButton);
        tabOrder.add(mRowsArrowButton);
        tabOrder.add(mColumnsArrowButton);
        tabOrder.add(mHighTargetList);
        tabOrder.add(mLowTargetList);
        tabOrder.add(mCloseTargetList);
        tabOrder.add(mCategoryButtonGroup);
        tabOrder.add(mVariableArrowButton);
        tabOrder.add(mVariableTargetList);
        tabOrder.add(mRowsTargetList);
        tabOrder.add(mNestVariableRowsCheckBox);
        tabOrder.add(mColumnTargetList);
        tabOrder.add(mNestVariableColumnsCheckBox);
        tabOrder.add(mChartSpecificationsCheckBox);
        tabOrder.add(mFileButton);

        // Add the options to the tab order
        for (int i = 0; i < mOptionButtonPanel.getComponentCount(); i++) {
            // Only JButtons from the options panel are added; any other components there are
            // skipped.
            if (mOptionButtonPanel.getComponent(i) instanceof JButton) {
            	tabOrder.add(mOptionButtonPanel.getComponent(i));
            }
        }

        // Add the command buttons
        for (int i = 0; i < mCmdButtonPanel.getComponentCount(); i++) {
        	tabOrder.add(mCmdButtonPanel.getComponent(i));
        }

        // Passes the explicit sequence built above to the dialog's focus traversal policy.
        setFocusTraversalPolicy(new DialogFocusTraversalPolicy(tabOrder, false));
    }
}
