/*
 * Builds a chart dialog that turns two paired variables, one category-axis variable, optional row
 * and column panel variables, an optional template file and sub-dialog settings into a GRAPH
 * command. initVars creates the controls and wires listeners, addComponentsToMainPanel lays them
 * out, and setDefaults fills the source list and disables the dependent controls. ListData, item
 * and selection events then keep the Change Statistic button, the nest check boxes and OK/Paste in
 * step with what the lists hold. Each pair list has its own formatter, which holds per-variable
 * custom statistic text and is saved to and restored from the dialog data model. generateSyntax
 * reads the first element of each single-item list, so it relies on updateOkPaste keeping OK/Paste
 * off until all three of those lists are filled.
 */
package com.qualara.java_client.ui.dialogs.base.graphs.legacy_dialogs.high_low;

import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.ui.controls.ArrowButton;
import com.qualara.java_client.ui.controls.CustomVarListCellRenderer;
import com.qualara.java_client.ui.controls.FileTextField;
import com.qualara.java_client.ui.controls.PanelFactory;
import com.qualara.java_client.ui.controls.SpssArrowButton;
import com.qualara.java_client.ui.controls.SpssVarFilter;
import com.qualara.java_client.ui.controls.SrcVariableList;
import com.qualara.java_client.ui.controls.TargetVariableList;
import com.qualara.java_client.ui.controls.VariableList;
import com.qualara.java_client.ui.dialogs.base.graphs.GraphsRemoteFileChooser;
import com.qualara.java_client.ui.dialogs.base.graphs.GraphsUtil;
import com.qualara.java_client.ui.dialogs.base.graphs.OptionsSubDialog;
import com.qualara.java_client.ui.dialogs.base.graphs.TitlesSubDialog;
import com.qualara.java_client.ui.dialogs.base.graphs.res.GraphsResBundle;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SyntaxUtil;
import com.qualara.java_client.ui.dialogs.common.actions.TextFieldAction;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;

import java.awt.Component;
import java.awt.Graphics;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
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
import javax.swing.border.TitledBorder;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * The same instance listens to the pair, category, rows and columns list models
 * (ListDataListener), to the chart-template check box (ItemListener) and to selection on the two
 * pair lists (ListSelectionListener); each handler tells these apart by comparing the event
 * source.
 */
public abstract class AbstractSummariesOfSeparateVariablesDlg extends BaseProcedureDialog implements ListDataListener, ItemListener, ListSelectionListener {

    /**
     * Source of every variable move; each arrow button below is registered against this list on
     * one side.
     */
    private SrcVariableList         mSrcVarList;
    private JLabel                  mFirstLabel;
    /**
     * Single-item list for the first variable of the pair; its model is swapped for a
     * HighLowCustomVarListModel near the end of initVars.
     */
    private TargetVariableList      mFirstTargetList;
    private JScrollPane             mFirstScrollPane;
    private ArrowButton             mFirstArrowButton;
    private JLabel                  mSecondLabel;
    private TargetVariableList      mSecondTargetList;
    private JScrollPane             mSecondScrollPane;
    private ArrowButton             mSecondArrowButton;
    private JButton                 mChangeStatisticsButton;
    private JLabel                  mCategoryAxisLabel;
    private TargetVariableList      mCategoryAxisTargetList;
    private JScrollPane             mCategoryScrollPane;
    private ArrowButton             mCategoryArrowButton;
    private JLabel                  mRowsLabel;
    private TargetVariableList      mRowsTargetList;
    private ArrowButton             mRowsArrowButton;
    private JCheckBox               mNestVariableRowsCheckBox;
    private JLabel                  mColumnsLabel;
    private TargetVariableList      mColumnTargetList;
    private ArrowButton             mColumnsArrowButton;
    private JCheckBox               mNestVariableColumnsCheckBox;
    private JCheckBox               mChartSpecificationsCheckBox;
    private JButton                 mFileButton;
    private FileTextField           mFileTextField;
    /**
     * Holds the map from variable id to custom statistic text for the first pair list; the list's
     * model and cell renderer are both built around it.
     */
    private HighLowCustomVarFormatter mFirstListFormatter;
    private HighLowCustomVarFormatter mSecondListFormatter;
    private GraphsRemoteFileChooser mFileChooser;
    /**
     * -1 until Change Statistic has run, then 0 or 1 for whichever pair list held the selection at
     * that run; HighLowFormatterUtil.getFormattedText receives it to pick that list's settings.
     */
    private int             mListSelectionType;

    public AbstractSummariesOfSeparateVariablesDlg(JFrame parent) {
        super(parent, false, GraphsResBundle.getDefaultResourceBundleName(), GraphsResBundle.getImageFolder());
        // getDialogTitle is the subclass's implementation, called during construction.
        setTitle(getDialogTitle());
    }

    abstract String getDialogTitle();

    /**
     * Appended directly after the GRAPH line and immediately before the pair text with no
     * separator, so any keyword or trailing space must be part of this string.
     */
    abstract String getSyntaxMainCommand();

    public void paint(Graphics g) {
        // mFileTextField is created in initVars, so paint depends on init having run first.
        mFileTextField.setText(mFileTextField.getText());   // Re-sets the text so the field refreshes its display
        super.paint(g);
        super.validate();
    }

    /**
     * Dispatches on which model fired; category-list additions match no branch and only refresh
     * OK/Paste.
     */
    public void intervalAdded(ListDataEvent e) {

        /*
         * Enable the "Change Statistic" button after a variable is added to either pair list
         */
        if (e.getSource().equals(mFirstTargetList.getModel())) {
            mChangeStatisticsButton.setEnabled(true);
            // Clearing the other pair list's selection keeps at most one pair list selected, so
            // Change Statistic targets a single variable.
            mSecondTargetList.clearSelection();
        }
        else if (e.getSource().equals(mSecondTargetList.getModel())) {
            mChangeStatisticsButton.setEnabled(true);
            mFirstTargetList.clearSelection();
        }

        /*
         * Only can enable the "Nest Variables" after at least an element is added.
         */
        else if (e.getSource().equals(mRowsTargetList.getModel())) {
            // The nest check box stays disabled while its list is empty and becomes usable once a
            // first variable arrives.
            mNestVariableRowsCheckBox.setEnabled(true);
        }
        else if (e.getSource().equals(mColumnTargetList.getModel())) {
            mNestVariableColumnsCheckBox.setEnabled(true);
        }

        updateOkPaste();
    }

    /**
     * Only size changes reach this handler; removing a pair variable makes the stored statistic
     * choice stale, so it is reset.
     */
    public void intervalRemoved(ListDataEvent e) {

        /*
         * Update the "Change Statistic" button and reset the statistic settings
         * after a variable is removed from either pair list
         */
        if (e.getSource().equals(mFirstTargetList.getModel())) {
            // Re-derives the button state rather than forcing it off, since the other pair list
            // may still hold a selected variable.
            enableChangeStatisticButton();
            HighLowFormatterUtil.resetChangeStatisticSubDialog(getDialogDataModel());
        }
        else if (e.getSource().equals(mSecondTargetList.getModel())) {
            enableChangeStatisticButton();
            HighLowFormatterUtil.resetChangeStatisticSubDialog(getDialogDataModel());
        }

        /*
         * "Nest Variables" stays enabled only while the list has elements
         */
        else if (e.getSource().equals(mRowsTargetList.getModel())) {
            // Re-evaluated from the size after removal, e.g. removing one of two row variables
            // keeps the box enabled, and removing the last disables it.
            mNestVariableRowsCheckBox.setEnabled(mRowsTargetList.getModel().getSize() > 0);
        }
        else if (e.getSource() == mColumnTargetList.getModel()) {
            mNestVariableColumnsCheckBox.setEnabled(mColumnTargetList.getModel().getSize() > 0);
        }

        updateOkPaste();
    }

    /**
     * Content edits are ignored; only additions and removals change what OK/Paste and the nest
     * boxes depend on.
     */
    public void contentsChanged(ListDataEvent e) {
    }

    public void itemStateChanged(ItemEvent e) {
        // Only the chart-template check box registers this listener, but the check keeps other
        // sources from toggling the file controls.
        if (e.getSource().equals(mChartSpecificationsCheckBox)) {
            // File button and path field follow the check box together; once checked,
            // updateOkPaste also demands a non-empty path.
            mFileButton.setEnabled(mChartSpecificationsCheckBox.isSelected());
            mFileTextField.setEnabled(mChartSpecificationsCheckBox.isSelected());
        }
        updateOkPaste();
    }

    /**
     * Keeps the two pair lists mutually exclusive in selection and ties the Change Statistic
     * button to whether the list that fired has a selection.
     */
    public void valueChanged(ListSelectionEvent e) {

        if (e.getSource().equals(mFirstTargetList)) {
            if (mFirstTargetList.getSelectedValue() != null) {
                // Clearing the other list synchronously fires this method for that list with no
                // selection, which turns the button off; enabling it on the next line therefore
                // has to come after the clear.
                mSecondTargetList.clearSelection();
                mChangeStatisticsButton.setEnabled(true);
            }
            else {
                mChangeStatisticsButton.setEnabled(false);
            }
        }
        else if (e.getSource().equals(mSecondTargetList)) {
            if (mSecondTargetList.getSelectedValue() != null) {
                mFirstTargetList.clearSelection();
                mChangeStatisticsButton.setEnabled(true);
            }
            else {
                mChangeStatisticsButton.setEnabled(false);
            }
        }
    }

    /**
     * Output shape: a GRAPH line, then the subclass command followed by the pair text and "BY"
     * plus the category variable, then the panel-by-panel, options and template parts, each on a
     * new line only when non-empty, and finally the terminator.
     */
    public String generateSyntax() {

        StringBuffer buff = SyntaxUtil.startSyntax(); 

        buff.append(SyntaxUtil.getMainCommand("GRAPH")).append("\n");
        buff.append(getSyntaxMainCommand());
        buff.append(getPairRepresentSyntax());
        // Element 0 is read without a size check; updateOkPaste keeps OK/Paste off while the
        // category list is empty.
        buff.append(" BY ").append(mCategoryAxisTargetList.getModel().getElementAt(0).getName());

        /*
         * Panel by Panel specifications
         */
        String panelByPanelSyntax = HighLowSyntaxUtil.getSyntaxForPanelByPanel(getDialogDataModel(), mColumnTargetList, mRowsTargetList);
        if (panelByPanelSyntax.length() > 0) {
            buff.append("\n");
            buff.append(panelByPanelSyntax);
        }

        /*
         * Options sub dialog specification
         */
        String optionsSubDialogSyntax = HighLowSyntaxUtil.getOptionsSubDialogSyntax(getDialogDataModel(), false);
        if (optionsSubDialogSyntax.length() > 0) {
            buff.append("\n");
            buff.append(optionsSubDialogSyntax);
        }

        /*
         * Chart template specifications
         */
        String templateSyntax = HighLowSyntaxUtil.getSyntaxForTemplatePanel(getDialogDataModel());
        if (templateSyntax.length() > 0) {
            buff.append("\n");
            buff.append(templateSyntax);
        }

        /*
         * Titles sub dialog specifications
         */
        String titlesSubDialogSyntax = GraphsUtil.generateTitlesSubDialogSyntax(getDialogDataModel());
        if (titlesSubDialogSyntax.length() > 0) {
            // Unlike the sections above, titles text gets no newline here, so any leading
            // separator must come from GraphsUtil.
            buff.append(titlesSubDialogSyntax);
        }

        buff.append(SyntaxUtil.terminateSyntax());

        return buff.toString();
    }

    public void reset() {
        // super.reset runs first so the base dialog state is cleared before this dialog's own
        // lists and boxes are emptied and the defaults are reapplied.
        super.reset();
        mFirstTargetList.removeAll();
        mSecondTargetList.removeAll();
        mCategoryAxisTargetList.removeAll();
        mRowsTargetList.removeAll();
        mColumnTargetList.removeAll();
        mNestVariableColumnsCheckBox.setSelected(false);
        mNestVariableRowsCheckBox.setSelected(false);
        // Unchecking fires itemStateChanged when the box was checked, which disables the file
        // button and path field and refreshes OK/Paste.
        mChartSpecificationsCheckBox.setSelected(false);
        setDefaults();
    }

    public void dispose() {
        super.dispose();
        // Null only when dispose runs before initVars has created the chooser.
        if (mFileChooser != null) {
            mFileChooser.onDispose();
        }
    }

    /**
     * Non-final and package-private, so a subclass in this package can supply a different border
     * title for the pair panel.
     */
    String getPanelTitle() {
        return getResString("IDS_HILO_BAR_PAIR_REPRESENT_PANEL_TITLE");
    }

    int getListSelectionType() {
        return mListSelectionType;
    }

    TargetVariableList getFirstTargetList() {
        return mFirstTargetList;
    }

    TargetVariableList getSecondTargetList() {
        return mSecondTargetList;
    }

    protected void loadDialogState() {
        super.loadDialogState();

        // Restoring a checked template box does not fire the enabling path in itemStateChanged
        // here, so the file button is switched on directly.
        if (mChartSpecificationsCheckBox.isSelected()) {
            mFileButton.setEnabled(true);
        }

        // .Reloads Custom Variable Map
        mFirstListFormatter.setVarMap(getDialogDataModel().getMap(mFirstTargetList.getIdentifier()));
        mSecondListFormatter.setVarMap(getDialogDataModel().getMap(mSecondTargetList.getIdentifier()));

        // The restored list contents decide OK/Paste, so this runs after the maps are reloaded.
        updateOkPaste();

        mSrcVarList.setSelectedIndex(0);
    }

    /**
     * Mirror of loadDialogState: each formatter's map is stored under its list's identifier so the
     * custom statistic text survives reopening the dialog.
     */
    protected void saveDialogState() {
        super.saveDialogState();

        // .Saves Custom Variable Map
        getDialogDataModel().putMap(mFirstTargetList.getIdentifier(), mFirstListFormatter.getVarMapForSerialization());
        getDialogDataModel().putMap(mSecondTargetList.getIdentifier(), mSecondListFormatter.getVarMapForSerialization());
    }

    /**
     * Inits the common variables, lists and components, lays them out, sets the tab order and the defaults
     */
    protected void init() {

        // The base init runs first; setTabTraversalOrder later reads mOptionButtonPanel and
        // mCmdButtonPanel, which it does not create itself.
        super.init();

        // Every field used by layout, tab order and defaults is created here, so this call must
        // precede the three that follow.
        initVars();

        addComponentsToMainPanel(getViewPanel());
        setTabTraversalOrder();
        setDefaults();

        // Displays the appropriate dialog size
        pack();
    }

    protected JPanel setupOptionsButtonPanel() {
        JPanel optionsBtnPanel = super.setupOptionsButtonPanel();

        // Each click builds a fresh TitlesSubDialog bound to this dialog and hands it to
        // runSubDialog.
        addOptionsPanelButton(optionsBtnPanel, new JButton(new ToggleButtonAction("IDS_REPORT_COMMON_TITLES_3DOT") {
            public void actionPerformed(ActionEvent e) {
                runSubDialog(new TitlesSubDialog(AbstractSummariesOfSeparateVariablesDlg.this));
            }
        }));

        addOptionsPanelButton(optionsBtnPanel, new JButton(new ToggleButtonAction("IDS_COMMON_OPTIONS_3DOT") {
            public void actionPerformed(ActionEvent e) {
                runSubDialog(new OptionsSubDialog(AbstractSummariesOfSeparateVariablesDlg.this, 1027));
            }
        }));

        return optionsBtnPanel;
    }

    /**
     * Variables initialization
     */
    private void initVars() {

    	mSrcVarList = new SrcVariableList();
    	// Entering the source list drops any pair selection and disables Change Statistic, so the
    	// button cannot act on a variable the user has moved away from.
    	mSrcVarList.addFocusListener(new FocusAdapter(){
    		public void focusGained(FocusEvent evt) {

                // Clears the selection of the pair target lists
                mFirstTargetList.clearSelection();
                mSecondTargetList.clearSelection();

                // Disables the change statistic button
                mChangeStatisticsButton.setEnabled(false);
    		}
    	}
    	);

    	// Covers presses while the source list already has focus, when focusGained would not fire
    	// again.
    	mSrcVarList.addMouseListener(new MouseAdapter() {
    		public void mousePressed(MouseEvent mouseEvent) {

                // Clears the selection of the pair target lists
                mFirstTargetList.clearSelection();
                mSecondTargetList.clearSelection();

                // Disables the change statistic button
                mChangeStatisticsButton.setEnabled(false);
    		}
    	}
    	);

        // Filter shared by both pair target lists
        SpssVarFilter targetVarFilter = new SpssVarFilter(8, true, false);

        // "Bar Represents" Panel - Group one:  
        // First variable target list
    	mFirstTargetList = new TargetVariableList(TargetVariableList.TargetListType.single_item);
    	mFirstTargetList.setDragType(VariableList.VarMoveType.eKeepOriginal);
    	// Used as the key for this list's custom variable map in the dialog data model.
    	mFirstTargetList.setIdentifier("FIRST_TARGET_VARIABLE_LIST_IDENTIFIER");
    	mFirstTargetList.addVarFilter(targetVarFilter);
    	mFirstTargetList.addListSelectionListener(this);

        mFirstScrollPane = new JScrollPane(mFirstTargetList);

        mFirstScrollPane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
        mFirstScrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_NEVER);
        // With both scroll bars off, the pane's preferred size is taken from the list's minimum
        // size rather than from its contents.
        mFirstScrollPane.setPreferredSize(mFirstTargetList.getMinimumSize());

        mFirstLabel = DialogUtil.createLabel(this, "IDS_HILO_FIRST_LABEL");
        mFirstLabel.setLabelFor(mFirstTargetList);
        
        // Creates Arrow Button for the first list
        mFirstArrowButton = new ArrowButton();
        // Links the button to the source list on one side and the first pair list on the other.
        mFirstArrowButton.registerVariableList(mSrcVarList, SpssArrowButton.ButtonOrientation.right);
        mFirstArrowButton.registerVariableList(mFirstTargetList, SpssArrowButton.ButtonOrientation.left);

        // "Bar Represents" Panel - Group two: 
        // Second variable target list
    	mSecondTargetList = new TargetVariableList(TargetVariableList.TargetListType.single_item);
    	mSecondTargetList.setDragType(VariableList.VarMoveType.eKeepOriginal);
    	mSecondTargetList.setIdentifier("SECOND_TARGET_VARIABLE_LIST_IDENTIFIER");
    	mSecondTargetList.addVarFilter(targetVarFilter);
    	mSecondTargetList.addListSelectionListener(this);

        mSecondScrollPane = new JScrollPane(mSecondTargetList);
        
        mSecondScrollPane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
        mSecondScrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_NEVER);
        mSecondScrollPane.setPreferredSize(mSecondTargetList.getMinimumSize());

        mSecondLabel = DialogUtil.createLabel(this, "IDS_HILO_SECOND_LABEL");
        mSecondLabel.setLabelFor(mSecondTargetList);
        
        // Creates Arrow Button for the second list
        mSecondArrowButton = new ArrowButton();
        mSecondArrowButton.registerVariableList(mSrcVarList, SpssArrowButton.ButtonOrientation.right);
        mSecondArrowButton.registerVariableList(mSecondTargetList, SpssArrowButton.ButtonOrientation.left);

        // Change Statistic Button
        ToggleButtonAction a = new ToggleButtonAction(this, "IDS_HILO_CHANGE_STATISTIC"){
        	public void actionPerformed(ActionEvent e) {
                runChangeStatisticSubDialog();
        	}
        }; 

        mChangeStatisticsButton = new JButton(a);

        // Category Axis widgets
    	mCategoryAxisTargetList = new TargetVariableList(TargetVariableList.TargetListType.single_item);
        mCategoryAxisTargetList.setIdentifier("CATEGORY_TARGET_VARIABLE_LIST");
        // The category list keeps its original model, so its data listener can be added now; the
        // pair lists get theirs only after their models are replaced.
        mCategoryAxisTargetList.getModel().addListDataListener(this);

        mCategoryAxisLabel = DialogUtil.createLabel(this, "IDS_HILO_CATEGORY_AXIS_LABEL");
        mCategoryAxisLabel.setLabelFor(mCategoryAxisTargetList);
        
        // Creates Arrow Button for Categories
        mCategoryArrowButton = new ArrowButton();
        mCategoryArrowButton.registerVariableList(mSrcVarList, SpssArrowButton.ButtonOrientation.right);
        mCategoryArrowButton.registerVariableList(mCategoryAxisTargetList, SpssArrowButton.ButtonOrientation.left);

        mCategoryScrollPane = new JScrollPane(mCategoryAxisTargetList);

        mCategoryScrollPane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
        mCategoryScrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_NEVER);
        mCategoryScrollPane.setPreferredSize(mCategoryAxisTargetList.getMinimumSize());

        // Rows part of the "Panel by Panel" panel
        mRowsTargetList = new TargetVariableList(TargetVariableList.TargetListType.normal);
        mRowsTargetList.setIdentifier("ROWS_TARGET_VARIABLE_LIST");
        // Row additions and removals drive the rows nest check box and OK/Paste through
        // intervalAdded and intervalRemoved.
        mRowsTargetList.getModel().addListDataListener(this);

        mRowsLabel = DialogUtil.createLabel(this, "IDS_HILO_ROWS_LABEL");
        mRowsLabel.setLabelFor(mRowsTargetList);
        
        // Creates Arrow Button for Rows
        mRowsArrowButton = new ArrowButton();
        mRowsArrowButton.registerVariableList(mSrcVarList, SpssArrowButton.ButtonOrientation.right);
        mRowsArrowButton.registerVariableList(mRowsTargetList, SpssArrowButton.ButtonOrientation.left);

        // Creates Check Box for "Nest Variables"
        a = new ToggleButtonAction(this, "IDS_HILO_NEST_VARS_ROWS_CHECKBOX");

        mNestVariableRowsCheckBox = new JCheckBox(a);

        // Columns part of the "Panel by Panel" panel
        mColumnTargetList = new TargetVariableList(TargetVariableList.TargetListType.normal);
        mColumnTargetList.setIdentifier("COLUMNS_TARGET_VARIABLE_LIST");
        mColumnTargetList.getModel().addListDataListener(this);

        mColumnsLabel = DialogUtil.createLabel(this, "IDS_HILO_COLUMNS_LABEL");
        mColumnsLabel.setLabelFor(mColumnTargetList);
        
        // Creates Arrow Button for Columns
        mColumnsArrowButton = new ArrowButton();
        mColumnsArrowButton.registerVariableList(mSrcVarList, SpssArrowButton.ButtonOrientation.right);
        mColumnsArrowButton.registerVariableList(mColumnTargetList, SpssArrowButton.ButtonOrientation.left);

        // Creates Check Box for "Nest Variables"
        a = new ToggleButtonAction(this, "IDS_HILO_NEST_VARS_COLUMNS_CHECKBOX");

        mNestVariableColumnsCheckBox = new JCheckBox(a);

        // Creates Check Box for using chart specifications from a file
        a = new ToggleButtonAction(this, "IDS_HILO_USE_CHART_SPEC_FROM_CHECKBOX");

        mChartSpecificationsCheckBox = new JCheckBox(a);
        // The only item listener registration; this is what makes itemStateChanged toggle the file
        // controls.
        mChartSpecificationsCheckBox.addItemListener(this);

        // Creates "File" Button
        a = new ToggleButtonAction(this, "IDS_HILO_FILE_BUTTON"){
        	public void actionPerformed(ActionEvent e) {
                // 0 means a file was approved in the chooser
                if (mFileChooser.showOpenDialog(AbstractSummariesOfSeparateVariablesDlg.this) == JFileChooser.APPROVE_OPTION) {
                    mFileTextField.setEnabled(true);
                    mFileTextField.setText(mFileChooser.getSelectedFilePath());
                }
                // Runs even when the chooser is cancelled, so OK/Paste always reflects the current
                // path text.
                updateOkPaste();
        	}
        };

        mFileButton = new JButton(a);
        mFileChooser = new GraphsRemoteFileChooser(this);

        // Creates the template file name field
        mFileTextField = new FileTextField();
        mFileTextField.setAction(new TextFieldAction(this, "IDS_HILO_TEMPLATE_FILE_NAME"));
        // Read-only, transparent and borderless, so the chosen path displays like a label and can
        // only change through the File button.
        mFileTextField.setEditable(false);
        mFileTextField.setOpaque(false);
        mFileTextField.setBorder(BorderFactory.createEmptyBorder());

        // Register the models formatter 
        mFirstListFormatter = new HighLowCustomVarFormatter(mFirstTargetList);
        // Replaces the list's model; a data listener added to the old model would no longer hear
        // changes, so the listener is attached on the next line.
        mFirstTargetList.setModel(new HighLowCustomVarListModel(mFirstListFormatter));
        mFirstTargetList.getModel().addListDataListener(this);
        // The renderer shares the formatter with the model, so the list shows each variable with
        // its custom statistic text.
        mFirstTargetList.setCellRenderer(new CustomVarListCellRenderer(mFirstListFormatter));

        mSecondListFormatter = new HighLowCustomVarFormatter(mSecondTargetList);
        mSecondTargetList.setModel(new HighLowCustomVarListModel(mSecondListFormatter));
        mSecondTargetList.getModel().addListDataListener(this);
        mSecondTargetList.setCellRenderer(new CustomVarListCellRenderer(mSecondListFormatter));

    	// No Change Statistic run has happened yet, so neither pair list is recorded.
    	mListSelectionType = -1;

        // Handles high-low variable move operations from source list to target lists
        setupVarMoveHandler();
    }

    /**
     * Enabled when either pair list is non-empty and has a selected value; e.g. first list empty
     * and second holding a variable with no selection gives false.
     */
    private void enableChangeStatisticButton() {
        boolean isFirstTargetEnabled = mFirstTargetList.getModel().getSize() > 0 && mFirstTargetList.getSelectedValue() != null;
        boolean isSecondTargetEnabled = mSecondTargetList.getModel().getSize() > 0 && mSecondTargetList.getSelectedValue() != null;
        mChangeStatisticsButton.setEnabled(isFirstTargetEnabled || isSecondTargetEnabled);
    }

    /**
     * Runs the "Change Statistic" sub dialog for the selected pair list and applies the chosen statistic to the selected variable
     */
    private void runChangeStatisticSubDialog() {

    	// If neither list has a selection, mListSelectionType keeps its previous value, which is
    	// -1 before any earlier run.
    	if (mFirstTargetList.getSelectedValue() != null) {
    		mListSelectionType = 0;
    	}
    	else if (mSecondTargetList.getSelectedValue() != null) {
    		mListSelectionType = 1;
    	}
    	
		// The new formatted text is applied only when runSubDialog returns true.
		if (runSubDialog(new ChangeStatisticSubDlg(this, getResString("IDS_HILO_CHANGE_STATISTIC_TITLE"), true))) {
            // The text comes from the statistic settings just stored in the data model for the
            // recorded list.
            String customVarStr =  HighLowFormatterUtil.getFormattedText(getDialogDataModel(), mListSelectionType);

            // The selection is checked again after the sub-dialog and the text is written to the
            // selected row of whichever list is selected now.
            if (mFirstTargetList.getSelectedValue() != null) {
                ((HighLowCustomVarListModel)mFirstTargetList.getModel()).setElementPropertyAt(mFirstTargetList.getSelectedIndex(), customVarStr);
            }
            else if (mSecondTargetList.getSelectedValue() != null) {
                ((HighLowCustomVarListModel)mSecondTargetList.getModel()).setElementPropertyAt(mSecondTargetList.getSelectedIndex(), customVarStr);
            }
		}
    }


    /**
     * Handles high-low variable move operations from source list to the target lists
     */
    private void setupVarMoveHandler() {
    	// One handler is built over both pair models and shared by the category, rows and columns
    	// arrow buttons.
    	HighLowTargetListVarMoveHandler highLowVarMoveHandler = new HighLowTargetListVarMoveHandler(
    			this, mFirstTargetList.getModel(), mSecondTargetList.getModel(), null, null);

    	mRowsArrowButton.setVarMoveHandler(highLowVarMoveHandler);
    	mColumnsArrowButton.setVarMoveHandler(highLowVarMoveHandler);
    	mCategoryArrowButton.setVarMoveHandler(highLowVarMoveHandler);

    	// Stored in the inherited handler field so the base dialog uses the same instance for its
    	// own moves.
    	mVarMoveHandler = highLowVarMoveHandler;
    }

    private void setDefaults() {
    	// Loads the Source list with the available table variables
        mSrcVarList.loadFromActiveDataset();

        // Activates the first variable in the source list
        mSrcVarList.setSelectedIndex(0);
        // Gaining focus runs the source list's focus listener, which clears pair selections and
        // disables Change Statistic.
        mSrcVarList.requestFocusInWindow();

        // Disables the "Change Statistic" button 
        mChangeStatisticsButton.setEnabled(false);

        // Disables the "Nest Variables" checkbox on split-By specification panel 
        mNestVariableRowsCheckBox.setEnabled(false);
        // Both nest boxes start disabled; intervalAdded enables each once its list receives a
        // variable.
        mNestVariableColumnsCheckBox.setEnabled(false);

        // Disables "File..." button and textfield on "Chart Template" panel
        mFileButton.setEnabled(false);
        // Only the path text is cleared; reset unchecking the template box is what disables the
        // field itself.
        mFileTextField.setText("");
    }

    // Adds variable list controls for the Summaries of Two Separate Variables group of dialogs
    private void addComponentsToMainPanel(JPanel mainPanel) {

        // A single constraints object is reused for every add, so weights and fill are set again
        // before each panel that needs different values.
        GridBagConstraints gbc = new GridBagConstraints();
        gbc.weightx = 0.0;
        gbc.weighty = 0.0;
        gbc.fill = GridBagConstraints.NONE;
        // Grid: source panel in column 0 spanning rows 0 to 2; pair, category and panel-by-panel
        // panels in column 1 rows 0 to 2; template panel across both columns in row 3.
        int anchor = GridBagConstraints.FIRST_LINE_START;
    	
    	// Adds source list
    	JScrollPane scrollPane = new JScrollPane(mSrcVarList);
        scrollPane.setPreferredSize(mSrcVarList.getMinimumSize());

        // Creates panel for grouping source list widgets  
        JPanel srcVarsPanel = new JPanel(new GridBagLayout());
        srcVarsPanel.setBorder(BorderFactory.createEmptyBorder());

        JLabel srcLabel = DialogUtil.createLabel(this, "IDS_HILO_SRCLIST_LABEL");
        srcLabel.setLabelFor(mSrcVarList);
        DialogUtil.addUsingGBL(srcVarsPanel, srcLabel, gbc, 0, 0, 1, 1, anchor, null);

        // The scroll pane, and the source panel added with these same constraints, get weight 1
        // and BOTH fill so the source list grows with the dialog.
        gbc.weightx = 1.0;
        gbc.weighty = 1.0;
        gbc.fill = GridBagConstraints.BOTH;
        DialogUtil.addUsingGBL(srcVarsPanel, scrollPane, gbc, 0, 1, 1, 1, anchor, null);

        // Adds source list panel to the dialog
        DialogUtil.addUsingGBL(mainPanel, srcVarsPanel, gbc, 0, 0, 1, 3, anchor, null);

        // Adds "Pair Represent" panel
        JPanel pairRepresentPanel = setupPairRepresentPanel();

        // Pair and category panels stretch only horizontally and take no extra height.
        gbc.weighty = 0.0;
        gbc.fill = GridBagConstraints.HORIZONTAL;

        Insets insets = new Insets(0, DialogUtil.getComponentGroupGap(), 0, 0);
        DialogUtil.addUsingGBL(mainPanel, pairRepresentPanel, gbc, 1, 0, 1, 1, anchor, insets);

        // Adds "Category Panel" panel
        JPanel categoryPanel = setupCategoryPanel();

        insets.set(DialogUtil.getComponentGroupGap(), 0, 0, 0);
        DialogUtil.addUsingGBL(mainPanel, categoryPanel, gbc, 1, 1, 1, 1, anchor, insets);

        // Adds "Panel By Panel" panel
        JPanel panelByPanel = setupPanelByPanel();

        // The panel-by-panel group is the only right-hand panel given vertical weight, so it
        // absorbs extra height in column 1.
        gbc.weighty = 1.0;
        gbc.fill = GridBagConstraints.BOTH;

        insets.set(DialogUtil.getComponentGroupGap(), DialogUtil.getComponentGroupGap(), 0, 0);
        DialogUtil.addUsingGBL(mainPanel, panelByPanel, gbc, 1, 2, 1, 1, anchor, insets);

        // Adds "Chart Template" panel
        JPanel templatePanel = setupTemplatePanel();

        // The template row stretches horizontally across both columns but never vertically.
        gbc.weighty = 0.0;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        insets.set(DialogUtil.getComponentGroupGap(), 0, 0, 0);
        DialogUtil.addUsingGBL(mainPanel, templatePanel, gbc, 0, 3, 2, 1, anchor, insets);
    }

    private JPanel setupPairRepresentPanel() {
        JPanel pairPanel = new JPanel(new GridBagLayout());
        // The border title comes from getPanelTitle, which a subclass can override.
        pairPanel.setBorder(new TitledBorder(getPanelTitle()));

        GridBagConstraints gbc = new GridBagConstraints();

        int anchor = GridBagConstraints.FIRST_LINE_START;
        gbc.weightx = 1.0;
        gbc.weighty = 1.0;
        gbc.fill = GridBagConstraints.BOTH;

        // The factory receives a fixed-order array: arrow, label and scroll pane for the first
        // list, the same three for the second, then the Change Statistic button.
        JPanel firstSecontPanel = HighLowPanelFactory.getFirstSecondChangeStatisticsPanel(
        		new JComponent[] {

        		mFirstArrowButton, mFirstLabel, mFirstScrollPane,
        		mSecondArrowButton, mSecondLabel, mSecondScrollPane,
        		mChangeStatisticsButton 
        		},
        		true);

        DialogUtil.addUsingGBL(pairPanel, firstSecontPanel, gbc, 0, 0, 1, 1, anchor, null);

        return pairPanel;
    }

    private JPanel setupCategoryPanel() {
        JPanel categoryPanel = new JPanel(new GridBagLayout());
        GridBagConstraints gbc = new GridBagConstraints();

        int anchor = GridBagConstraints.FIRST_LINE_START;

        int margin = DialogUtil.getGroupBoxInnerMargin();

        // Category axis label
        gbc.weightx = 1.0;
        Insets labelInsets = new Insets(0, 3, 0, margin);
        // Label sits at column 1 row 0 above the scroll pane; column 0 is left for the arrow
        // button.
        DialogUtil.addUsingGBL(categoryPanel, mCategoryAxisLabel, gbc, 1, 0, 1, 1, anchor, labelInsets);

        // Category axis arrow button
        gbc.weightx = 0.0;
        // Aligns the arrow with the other groups; e.g. with an inner margin of 6 and an arrow left
        // inset of 2 this gives 6 + 2 + 3 = 11.
        int arrowButtonLeftInset = margin + DialogUtil.getArrowButtonInsets().left + labelInsets.left;
        labelInsets.set(0, arrowButtonLeftInset, 0, DialogUtil.getArrowButtonInsets().right);
        // Spanning rows 0 and 1 and anchored PAGE_END, the arrow lines up with the scroll pane in
        // row 1 rather than with the label.
        DialogUtil.addUsingGBL(categoryPanel, mCategoryArrowButton, gbc, 0, 0, 1, 2, GridBagConstraints.PAGE_END, labelInsets);

        // Category axis scroll pane
        gbc.weightx = 1.0;
        gbc.weighty = 1.0;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        // The extra 4 on the right is added to the group margin for the scroll pane's right edge.
        Insets scrollPaneInsets = new Insets(0, 3, 0, margin + 4);
        DialogUtil.addUsingGBL(categoryPanel, mCategoryScrollPane, gbc, 1, 1, 1, 1, anchor, scrollPaneInsets);

        return categoryPanel;
    }

    private JPanel setupPanelByPanel() {

        // The factory takes eight slots in order: label, arrow, list and nest box for rows, then
        // the same four for columns; these lists go in directly, not inside scroll panes.
        JComponent [] comps = new JComponent []{mRowsLabel, mRowsArrowButton, mRowsTargetList, mNestVariableRowsCheckBox,
                mColumnsLabel, mColumnsArrowButton, mColumnTargetList, mNestVariableColumnsCheckBox};

        return PanelFactory.getGraphsPanelByPanel(comps, getResString("IDS_HILO_PANEL_BY_PANEL_TITLE"));
    }

    private JPanel setupTemplatePanel() {

        // Eight slots like the panel-by-panel array: check box, File button and path field, with
        // the rest left null.
        JComponent [] comps = new JComponent []{mChartSpecificationsCheckBox, mFileButton, mFileTextField,
                null, null, null, null, null};

        return PanelFactory.getGraphsChartTemplatePanel(comps, getResString("IDS_HILO_TEMPLATE_PANEL_TITLE"));
    }
    
    private String getPairRepresentSyntax() {

        StringBuffer rtrn = new StringBuffer();

        // Element 0 of each pair list is read without a size check; updateOkPaste keeps OK/Paste
        // off until both lists hold a variable.
        ISpssVariable firstTargetVar = mFirstTargetList.getModel().getElementAt(0);
        
        // Defines if the moved variable is a summary or individual category
        Boolean isSummaryChecked = getDialogDataModel().getBoolean("IDS_HILO_MEAN_OF_VALUES_RADIO");
        // A missing setting (null) is treated like a checked summary option, so MEAN is the
        // default; e.g. variables sales and cost give "MEAN(sales) MEAN(cost)".
        if (isSummaryChecked == null || isSummaryChecked.booleanValue()) {
            rtrn.append("MEAN").append("(").append(firstTargetVar.getName()).append(")");
        }
        else {
            // Otherwise the custom text stored in the first formatter's map for this variable
            // replaces MEAN before the parenthesised name.
            rtrn.append(getFormattedValue(firstTargetVar, 0)).append("(").append(firstTargetVar.getName()).append(")");
        }

        ISpssVariable secondTargetVar = mSecondTargetList.getModel().getElementAt(0);

        // Defines if the moved variables is a summary or individual category
        if (isSummaryChecked == null || isSummaryChecked.booleanValue()) {
            // A space separates the second item from the first.
            rtrn.append(" ").append("MEAN").append("(").append(secondTargetVar.getName()).append(")"); 
        }
        else {
            rtrn.append(" ").append(getFormattedValue(secondTargetVar, 1)).append("(").append(secondTargetVar.getName()).append(")");
        }

        return rtrn.toString();
    }
    
    // Obtains the converted (formatted) value of a variable that was mapped in a CustomVarFormatter
    private String getFormattedValue(ISpssVariable originalVar, int listSelection) {

    	String rtrn = null;

    	if (listSelection == 0) {
    		rtrn = mFirstListFormatter.getVarMap().get(originalVar.getId().asInt()).toString();
    	}
    	else {
            rtrn = mSecondListFormatter.getVarMap().get(originalVar.getId().asInt()).toString();
    	}

    	return rtrn;

    }

    /**
     * OK/Paste needs both pair lists and the category list to be non-empty, plus a non-empty path
     * when the template box is checked; rows and columns are optional.
     */
    private void updateOkPaste() {

    	// "Bar Represent" Pane
    	boolean enableOkPaste = (mFirstTargetList.getModel().getSize() > 0) && (mSecondTargetList.getModel().getSize() > 0);

    	// "Split Categories" Panel
    	enableOkPaste &= mCategoryAxisTargetList.getModel().getSize() > 0;

        // Chart template panel
        if (mChartSpecificationsCheckBox.isSelected()) {
            // E.g. template box checked, path "" gives false even when every list is filled; with
            // the box unchecked the path is not looked at.
            enableOkPaste &= (mFileTextField.getText() != null && mFileTextField.getText().length() > 0);
        }

        enableOkPaste(enableOkPaste);
    }

    /**
     * Tab order: source list, the five arrow buttons, the pair lists and Change Statistic,
     * category, rows and columns lists with their nest boxes, the template check box and File
     * button, then option and command buttons.
     */
    private void setTabTraversalOrder() {

        Vector components = new Vector<Component>();

        components.add(mSrcVarList);
        components.add(mFirstArrowButton);
        components.add(mSecondArrowButton);
        components.add(mCategoryArrowButton);
        components.add(mRowsArrowButton);
        components.add(mColumnsArrowButton);
        components.add(mFirstTargetList);
        components.add(mSecondTargetList);
        components.add(mChangeStatisticsButton);
        components.add(mCategoryAxisTargetList);
        components.add(mRowsTargetList);
        components.add(mNestVariableRowsCheckBox);
        components.add(mColumnTargetList);
        components.add(mNestVariableColumnsCheckBox);
        components.add(mChartSpecificationsCheckBox);
        // The path field is left out, so tabbing skips it.
        components.add(mFileButton);

        // Options buttons
        for (int i = 0; i < mOptionButtonPanel.getComponentCount(); i++) {
            // Only JButton children of the options panel enter the cycle; any other component
            // there is skipped.
            if (mOptionButtonPanel.getComponent(i) instanceof JButton) {
                components.add(mOptionButtonPanel.getComponent(i));
            }
        }

        // Command buttons
        for (int i = 0; i < mCmdButtonPanel.getComponentCount(); i++) {
            // Every command-panel child is added without a type check.
            components.add(mCmdButtonPanel.getComponent(i));
        }

        setFocusTraversalPolicy(new DialogFocusTraversalPolicy(components, false));
    }
}
