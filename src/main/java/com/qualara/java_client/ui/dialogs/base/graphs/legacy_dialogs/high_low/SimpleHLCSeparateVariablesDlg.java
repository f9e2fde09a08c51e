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
import javax.swing.ScrollPaneConstants;
import javax.swing.border.TitledBorder;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * High Low Simple separate variables dialog.
 */
public class SimpleHLCSeparateVariablesDlg extends BaseProcedureDialog implements ListDataListener,
        ItemListener, ListSelectionListener {

    /**
     * Source list containing all variables.
     */
    private SrcVariableList mSrcVarList;

    /**
     * high target label
     */
    private JLabel mHighLabel;
    /**
     * high target list.
     */
    private TargetVariableList mHighTargetList;
    /**
     * contains high target list.
     */
    private JScrollPane mHighScrollPane;
    /**
     * high arrow button.
     */
    private ArrowButton mHighArrowButton;

    /**
     * low target label
     */
    private JLabel mLowLabel;
    /**
     * low target list.
     */
    private TargetVariableList mLowTargetList;
    /**
     * contains low target list.
     */
    private JScrollPane mLowScrollPane;
    /**
     * low arrow button.
     */
    private ArrowButton mLowArrowButton;

    /**
     * close target label
     */
    private JLabel mCloseLabel;
    /**
     * close target list.
     */
    private TargetVariableList mCloseTargetList;
    /**
     * contains close target list.
     */
    private JScrollPane mCloseScrollPane;
    /**
     * close arrow button.
     */
    private ArrowButton mCloseArrowButton;

    /**
     * change statistics button.
     */
    private JButton mChangeStatisticsButton;

    /**
     * category axis label.
     */
    private JLabel mCategoryAxisLabel;
    /**
     * category axis target list.
     */
    private TargetVariableList mCategoryAxisTargetList;
    /**
     * contains category axis list.
     */
    private JScrollPane mCategoryScrollPane;
    /**
     * category arrow button.
     */
    private ArrowButton mCategoryArrowButton;

    /**
     * rows label.
     */
    private JLabel mRowsLabel;
    /**
     * rows target list.
     */
    private TargetVariableList mRowsTargetList;
    /**
     * rows arrow button.
     */
    private ArrowButton mRowsArrowButton;
    /**
     * nest variable rows checkbox.
     */
    private JCheckBox mNestVariableRowsCheckBox;

    /**
     * columns label.
     */
    private JLabel mColumnsLabel;
    /**
     * columns target list.
     */
    private TargetVariableList mColumnTargetList;
    /**
     * columns arrow button.
     */
    private ArrowButton mColumnsArrowButton;
    /**
     * nest variable columns checkbox.
     */
    private JCheckBox mNestVariableColumnsCheckBox;

    /**
     * chart specifications checkbox.
     */
    private JCheckBox mChartSpecificationsCheckBox;
    /**
     * file button.
     */
    private JButton mFileButton;
    /**
     * file text field, displays template file name.
     */
    private FileTextField mFileTextField;

    // variable formatter
    /**
     * calculate variable formatter (high, low, close).
     */
    private HighLowCustomVarFormatter mHighFormatter;
    private HighLowCustomVarFormatter mLowFormatter;
    private HighLowCustomVarFormatter mCloseFormatter;

    // var filter
    /**
     * variable filter.
     */
    private SpssVarFilter mFilter;

    private GraphsRemoteFileChooser mFileChooser;

    /**
     * stores selection index for change statistics sub dialog.
     */
    private int mListSelectionType;

    /**
     * ctor.
     * 
     * @param parent
     *            parent frame.
     */
    public SimpleHLCSeparateVariablesDlg(JFrame parent) {
        super(parent, false, GraphsResBundle.getDefaultResourceBundleName(), GraphsResBundle
                .getImageFolder());
        setTitle(getResString("IDS_HILO_SIMPLE_SEPERATE_VARIABLES_DIALOG_TITLE"));
    }

    /**
     * Returns the help context id for this dialog.
     * 
     * @return Help context id.
     */
    public String getDialogHelpID() {
        return "idh_ghhv"; //$NON-NLS-1$
    }

    /**
     * Gets this dialog's IAction key.
     * 
     * @return The key.
     */
    public String getIActionKey() {
        return "graphs_legacy_dialogs_high_low_simple_seperate_variables"; //$NON-NLS-1$
    }

    /**
     * Handles variable drops into the different target variable lists.
     * 
     * @param event
     *            the named event data
     * @see ListDataListener
     */
    public void intervalAdded(ListDataEvent event) {
        // Adding a variable to one of the high, low or close lists clears the selection in the
        // other two. This keeps at most one of those lists selected, which
        // runChangeStatisticSubDialog relies on to decide which list the statistic applies to.
        if (event.getSource().equals(mHighTargetList.getModel())) {
            mChangeStatisticsButton.setEnabled(true);
            mLowTargetList.clearSelection();
            mCloseTargetList.clearSelection();
        } else if (event.getSource().equals(mLowTargetList.getModel())) {
            mChangeStatisticsButton.setEnabled(true);
            mHighTargetList.clearSelection();
            mCloseTargetList.clearSelection();
        } else if (event.getSource().equals(mCloseTargetList.getModel())) {
            mChangeStatisticsButton.setEnabled(true);
            mHighTargetList.clearSelection();
            mLowTargetList.clearSelection();
        }

        else if (event.getSource().equals(mRowsTargetList.getModel())) {
            mNestVariableRowsCheckBox.setEnabled(true);
        } else if (event.getSource().equals(mColumnTargetList.getModel())) {
            mNestVariableColumnsCheckBox.setEnabled(true);
        }
        updateOkPaste();
    }

    /**
     * Enable/disable nest checkboxes, also enable/disable change statistics button and reset
     * values.
     * 
     * @param event
     *            the named event data
     * @see ListDataListener
     */
    public void intervalRemoved(ListDataEvent event) {

        // Removing a high, low or close variable resets the shared change-statistic state held in
        // the data model, so a statistic chosen for the removed variable is not carried over.
        if (event.getSource().equals(mHighTargetList.getModel())) {
            enableChangeStatisticButton();
            HighLowFormatterUtil.resetChangeStatisticSubDialog(getDialogDataModel());
        }

        else if (event.getSource().equals(mLowTargetList.getModel())) {
            enableChangeStatisticButton();
            HighLowFormatterUtil.resetChangeStatisticSubDialog(getDialogDataModel());
        } else if (event.getSource().equals(mCloseTargetList.getModel())) {
            enableChangeStatisticButton();
            HighLowFormatterUtil.resetChangeStatisticSubDialog(getDialogDataModel());
        }

        else if (event.getSource().equals(mRowsTargetList.getModel())) {
            // The nest checkbox stays enabled only while at least one variable remains, so
            // removing one of several row variables leaves it enabled.
            mNestVariableRowsCheckBox.setEnabled(mRowsTargetList.getModel().getSize() > 0);
        } else if (event.getSource() == mColumnTargetList.getModel()) {
            mNestVariableColumnsCheckBox.setEnabled(mColumnTargetList.getModel().getSize() > 0);
        }
        updateOkPaste();
    }

    /**
     * Noop since this event is handled in the dropped/removed callbacks
     * 
     * @param event
     *            the named event data
     * @see ListDataListener
     */
    public void contentsChanged(ListDataEvent event) {
        // all handled in intervalAdded/~Removed()
    }

    /**
     * Method for handling changes in check boxes.
     * 
     * @param event
     *            the item event
     * @see ItemListener
     */
    public void itemStateChanged(ItemEvent event) {
        if (event.getSource().equals(mChartSpecificationsCheckBox)) {

            mFileButton.setEnabled(mChartSpecificationsCheckBox.isSelected());
            mFileTextField.setEnabled(mChartSpecificationsCheckBox.isSelected());
        }
        updateOkPaste();
    }

    /**
     * Method for handling selection changes in the target variable list.
     * 
     * @param event
     *            The ListSelectionEvent which contains the name of the list which fired the event.
     * 
     * @see ListSelectionListener
     */
    public void valueChanged(ListSelectionEvent event) {
        // Sources here are the list components themselves, not their models. A null selection, for
        // example after clearSelection from another list, disables the button.
        if (event.getSource().equals(mHighTargetList)) {
            if (mHighTargetList.getSelectedValue() != null) {
                mLowTargetList.clearSelection();
                mCloseTargetList.clearSelection();
                mChangeStatisticsButton.setEnabled(true);
            } else {
                mChangeStatisticsButton.setEnabled(false);
            }
        } else if (event.getSource().equals(mLowTargetList)) {
            if (mLowTargetList.getSelectedValue() != null) {
                mHighTargetList.clearSelection();
                mCloseTargetList.clearSelection();
                mChangeStatisticsButton.setEnabled(true);
            } else {
                mChangeStatisticsButton.setEnabled(false);
            }
        } else if (event.getSource().equals(mCloseTargetList)) {
            if (mCloseTargetList.getSelectedValue() != null) {
                mHighTargetList.clearSelection();
                mLowTargetList.clearSelection();
                mChangeStatisticsButton.setEnabled(true);
            } else {
                mChangeStatisticsButton.setEnabled(false);
            }
        }

    }

    /**
     * Generates syntax for simple high-low-close chart.
     * 
     * @return String containing syntax for the dialog contents
     */

    public String generateSyntax() {
        StringBuffer syntax = SyntaxUtil.startSyntax();

        // add main command
        syntax.append(SyntaxUtil.getMainCommand("GRAPH")); //$NON-NLS-1$

        // add subcommands
        syntax.append("\n").append(SyntaxUtil.getSubCommand("/HILO(SIMPLE)=")); //$NON-NLS-1$ //$NON-NLS-2$
        syntax.append(getBarsRepresentSyntax());
        // Element 0 is read without a size check. Syntax is generated only when updateOkPaste has
        // enabled OK/Paste, and that requires the category list to be non-empty.
        syntax.append(" BY ").append(mCategoryAxisTargetList.getModel().getElementAt(0).getName()); //$NON-NLS-1$
        String pbpSyntax = HighLowSyntaxUtil.getSyntaxForPanelByPanel(getDialogDataModel(),
                mColumnTargetList, mRowsTargetList);
        if (pbpSyntax.length() > 0) {
            syntax.append("\n"); //$NON-NLS-1$
            syntax.append(pbpSyntax);
        }
        String sOptionsSyntax = HighLowSyntaxUtil.getOptionsSubDialogSyntax(
                getDialogDataModel(), false);
        if (sOptionsSyntax.length() > 0) {
            syntax.append("\n"); //$NON-NLS-1$
            syntax.append(sOptionsSyntax);
        }
        String templateSyntax = HighLowSyntaxUtil.getSyntaxForTemplatePanel(getDialogDataModel());
        if (templateSyntax.length() > 0) {

            syntax.append("\n"); //$NON-NLS-1$
            syntax.append(templateSyntax);

        }

        // Titles subdialog syntax
        String sTitleSyntax = GraphsUtil
                .generateTitlesSubDialogSyntax(getDialogDataModel());

        // No newline is added before the titles syntax, unlike the other optional sections.
        if (sTitleSyntax.length() > 0) {
            syntax.append(sTitleSyntax);
        }

        // terminate syntax
        syntax.append(SyntaxUtil.terminateSyntax());

        return syntax.toString();
    }

    /**
     * Reset to default state.
     */
    public void reset() {
        super.reset();
        // remove items from right list
        mHighTargetList.removeAll();
        mLowTargetList.removeAll();
        mCloseTargetList.removeAll();

        mLowFormatter.clear();
        mHighFormatter.clear();
        mCloseFormatter.clear();

        mCategoryAxisTargetList.removeAll();

        // clean up the panel by panel section
        mRowsTargetList.removeAll();
        mColumnTargetList.removeAll();
        mNestVariableColumnsCheckBox.setSelected(false);
        mNestVariableRowsCheckBox.setSelected(false);

        // clean up the template
        mChartSpecificationsCheckBox.setSelected(false);
        // setDefaults reloads the source list from the active dataset and disables the dependent
        // controls after the lists have been emptied.
        setDefaults();
    }

    /**
     * Called on dispose.
     */
    public void dispose() {
        super.dispose();
        // cleanup
        if (mFileChooser != null)
            mFileChooser.onDispose();
    }

    /**
     * Returns type of selected target list.
     * 
     * @return int type of selected target list
     */
    int getListSelectionType() {
        return mListSelectionType;
    }

    /**
     * High target list getter.
     * 
     * @return TargetVariableList high target variable list
     */
    TargetVariableList getHighTargetList() {
        return mHighTargetList;
    }

    /**
     * Low target list getter.
     * 
     * @return TargetVariableList low target variable list
     */
    TargetVariableList getLowTargetList() {
        return mLowTargetList;
    }

    /**
     * Close target list getter.
     * 
     * @return TargetVariableList close target variable list
     */
    TargetVariableList getCloseTargetList() {
        return mCloseTargetList;
    }

    /**
     * Loads the dialog state from the dataModel be sure to call super.loadDialogState() first
     */
    protected void loadDialogState() {
        super.loadDialogState();

        if (mChartSpecificationsCheckBox.isSelected()) {
            mFileButton.setEnabled(true);

        }

        // Formatter maps are restored from the data model under each list's identifier.
        // saveDialogState writes them back under the same keys, so the identifiers set in initVars
        // must stay stable.
        mHighFormatter.setVarMap(getDialogDataModel().getMap(mHighTargetList.getIdentifier()));
        mLowFormatter.setVarMap(getDialogDataModel().getMap(mLowTargetList.getIdentifier()));
        mCloseFormatter.setVarMap(getDialogDataModel().getMap(mCloseTargetList.getIdentifier()));

        updateOkPaste();

        // set focus to the first item in the source list
        mSrcVarList.setSelectedIndex(0);
    }

    /**
     * Saves the dialog state to the dataModel be sure to call super.saveDialogState() first
     */
    protected void saveDialogState() {
        // The formatter maps are saved after the superclass state, under the same identifiers that
        // loadDialogState reads.
        super.saveDialogState();

        getDialogDataModel().putMap(mHighTargetList.getIdentifier(),
                mHighFormatter.getVarMapForSerialization());
        getDialogDataModel().putMap(mLowTargetList.getIdentifier(),
                mLowFormatter.getVarMapForSerialization());
        getDialogDataModel().putMap(mCloseTargetList.getIdentifier(),
                mCloseFormatter.getVarMapForSerialization());
    }

    /**
     * Init method. Calls super.init() to setup the groups of standard controls on the dialog.
     */
    protected void init() {
        // call super
        super.init();

        // init vars
        initVars();

        // add the rest
        addComponentsToMainPanel(getViewPanel());

        // make sure the keyboard does something!
        setTabTraversalOrder();

        // set defaults
        setDefaults();

        // pack
        pack();
    }

    /**
     * Provides a set of options buttons for display on the dialog: the titles and options
     * sub-dialog buttons. <br>
     * Left and Right JButtons (ok and paste) are not handled in here.
     * 
     * @return p Panel with option buttons.
     */
    protected JPanel setupOptionsButtonPanel() {
        // this calls into super.setupOps...
        JPanel p = super.setupOptionsButtonPanel();

        // titles sub button
        JButton titles = new JButton(new ToggleButtonAction("IDS_REPORT_COMMON_TITLES_3DOT") {
            public void actionPerformed(ActionEvent e) {
                // constructs and displays a titles sub dialog return value is not important. we
                // just need the dialog's dataModel.
                runSubDialog(new TitlesSubDialog(SimpleHLCSeparateVariablesDlg.this));

                // no data to set here. state will be persisted in titles and foot notes properties
            }
        });

        // add titles button
        addOptionsPanelButton(p, titles);

        // options sub button
        JButton options = new JButton(new ToggleButtonAction("IDS_COMMON_OPTIONS_3DOT") { //$NON-NLS-1$
            public void actionPerformed(ActionEvent e) {
                // 1027 is passed unchanged to the options sub dialog.
                runSubDialog(new OptionsSubDialog(SimpleHLCSeparateVariablesDlg.this,
                        1027));

            }
        });
        // add options sub button
        addOptionsPanelButton(p, options);

        return p;
    }

    /* *********************************************** */
    /* private methods */
    /* *********************************************** */
    /**
     * Initializes all vars for this dialog.
     */
    private void initVars() {

        // initializes the source list.
        mSrcVarList = new SrcVariableList();
        // Moving focus or clicking into the source list drops every target selection and disables
        // change statistics, since no high, low or close variable is then being edited.
        mSrcVarList.addFocusListener(new FocusAdapter() {
            public void focusGained(FocusEvent event) {
                mHighTargetList.clearSelection();
                mLowTargetList.clearSelection();
                mCloseTargetList.clearSelection();
                mChangeStatisticsButton.setEnabled(false);
            }
        });

        mSrcVarList.addMouseListener(new MouseAdapter() {

            public void mousePressed(MouseEvent event) {
                mHighTargetList.clearSelection();
                mLowTargetList.clearSelection();
                mCloseTargetList.clearSelection();
                mChangeStatisticsButton.setEnabled(false);
            }
        });

        // initialize variable filters
        mFilter = new SpssVarFilter(8, true, false);

        // initializes the high target list attributes.
        mHighTargetList = new TargetVariableList(TargetVariableList.TargetListType.single_item);
        mHighTargetList.setIdentifier("HIGH_TARGET_VARIABLE_LIST_IDENTIFIER"); //$NON-NLS-1$
        // eKeepOriginal leaves the variable in the source list, so the same variable can be placed
        // in high, low and close at once.
        mHighTargetList.setDragType(VariableList.VarMoveType.eKeepOriginal);
        mHighTargetList.addVarFilter(mFilter);
        mHighTargetList.addListSelectionListener(this);
        // to get scrollable.
        mHighScrollPane = new JScrollPane(mHighTargetList);
        mHighScrollPane.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
        mHighScrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_NEVER);
        // Scroll bars are turned off and the pane is sized to the list's minimum, which suits a
        // single-item list.
        mHighScrollPane.setPreferredSize(mHighTargetList.getMinimumSize());

        mHighLabel = DialogUtil.createLabel(this, "IDS_HILO_HIGH_LABEL"); //$NON-NLS-1$
        mHighLabel.setLabelFor(mHighTargetList);
        mHighArrowButton = new ArrowButton();
        mHighArrowButton
                .registerVariableList(mSrcVarList, SpssArrowButton.ButtonOrientation.right);
        mHighArrowButton.registerVariableList(mHighTargetList,
                SpssArrowButton.ButtonOrientation.left);

        // initializes the low target list attributes.
        mLowTargetList = new TargetVariableList(TargetVariableList.TargetListType.single_item);
        mLowTargetList.setIdentifier("LOW_TARGET_VARIABLE_LIST_IDENTIFIER"); //$NON-NLS-1$
        mLowTargetList.setDragType(VariableList.VarMoveType.eKeepOriginal);
        mLowTargetList.addVarFilter(mFilter);
        mLowTargetList.addListSelectionListener(this);
        // to get scrollable.
        mLowScrollPane = new JScrollPane(mLowTargetList);
        mLowScrollPane.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
        mLowScrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_NEVER);
        mLowScrollPane.setPreferredSize(mLowTargetList.getMinimumSize());

        mLowLabel = DialogUtil.createLabel(this, "IDS_HILO_LOW_LABEL"); //$NON-NLS-1$
        mLowLabel.setLabelFor(mLowTargetList);
        mLowArrowButton = new ArrowButton();
        mLowArrowButton.registerVariableList(mSrcVarList, SpssArrowButton.ButtonOrientation.right);
        mLowArrowButton
                .registerVariableList(mLowTargetList, SpssArrowButton.ButtonOrientation.left);

        // initializes the close target list attributes.
        mCloseTargetList = new TargetVariableList(TargetVariableList.TargetListType.single_item);
        mCloseTargetList.setIdentifier("CLOSE_TARGET_VARIABLE_LIST_IDENTIFIER"); //$NON-NLS-1$
        mCloseTargetList.setDragType(VariableList.VarMoveType.eKeepOriginal);
        mCloseTargetList.addVarFilter(mFilter);
        mCloseTargetList.addListSelectionListener(this);
        // to get scrollable.
        mCloseScrollPane = new JScrollPane(mCloseTargetList);
        mCloseScrollPane.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
        mCloseScrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_NEVER);
        mCloseScrollPane.setPreferredSize(mCloseTargetList.getMinimumSize());

        mCloseLabel = DialogUtil.createLabel(this, "IDS_HILO_CLOSE_LABEL"); //$NON-NLS-1$
        mCloseLabel.setLabelFor(mCloseTargetList);
        mCloseArrowButton = new ArrowButton();
        mCloseArrowButton
                .registerVariableList(mSrcVarList, SpssArrowButton.ButtonOrientation.right);
        mCloseArrowButton.registerVariableList(mCloseTargetList,
                SpssArrowButton.ButtonOrientation.left);

        // initializes change statistics button.
        ToggleButtonAction changeStatistics = new ToggleButtonAction(this,
                "IDS_HILO_CHANGE_STATISTIC") {
            public void actionPerformed(ActionEvent event) {
                runChangeStatisticSubDialog();
            }
        };

        // creates change statistics button
        mChangeStatisticsButton = new JButton(changeStatistics);

        // init category variable list.
        mCategoryAxisTargetList = new TargetVariableList(
                TargetVariableList.TargetListType.single_item);
        mCategoryAxisTargetList.setIdentifier("CATEGORY_TARGET_VARIABLE_LIST"); //$NON-NLS-1$
        mCategoryAxisTargetList.getModel().addListDataListener(this);
        mCategoryAxisLabel = DialogUtil.createLabel(this, "IDS_HILO_CATEGORY_AXIS_LABEL"); //$NON-NLS-1$
        mCategoryAxisLabel.setLabelFor(mCategoryAxisTargetList);
        mCategoryArrowButton = new ArrowButton();
        mCategoryArrowButton.registerVariableList(mSrcVarList,
                SpssArrowButton.ButtonOrientation.right);
        mCategoryArrowButton.registerVariableList(mCategoryAxisTargetList,
                SpssArrowButton.ButtonOrientation.left);
        // to get scrollable.
        mCategoryScrollPane = new JScrollPane(mCategoryAxisTargetList);
        mCategoryScrollPane.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
        mCategoryScrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_NEVER);
        mCategoryScrollPane.setPreferredSize(mCategoryAxisTargetList.getMinimumSize());

        // init rows target list
        mRowsTargetList = new TargetVariableList(TargetVariableList.TargetListType.normal);
        mRowsTargetList.setIdentifier("ROWS_TARGET_VARIABLE_LIST"); //$NON-NLS-1$
        mRowsTargetList.getModel().addListDataListener(this);
        mRowsLabel = DialogUtil.createLabel(this, "IDS_HILO_ROWS_LABEL"); //$NON-NLS-1$
        mRowsLabel.setLabelFor(mRowsTargetList);
        mRowsArrowButton = new ArrowButton();
        mRowsArrowButton.registerVariableList(mSrcVarList, SpssArrowButton.ButtonOrientation.right);
        mRowsArrowButton.registerVariableList(mRowsTargetList, SpssArrowButton.ButtonOrientation.left);

        // init nest variable checkbox
        ToggleButtonAction nestRowsVariable = new ToggleButtonAction(this,
                "IDS_HILO_NEST_VARS_ROWS_CHECKBOX"); //$NON-NLS-1$
        mNestVariableRowsCheckBox = new JCheckBox(nestRowsVariable);

        // init columns target list
        mColumnTargetList = new TargetVariableList(TargetVariableList.TargetListType.normal);
        mColumnTargetList.setIdentifier("COLUMNS_TARGET_VARIABLE_LIST"); //$NON-NLS-1$
        mColumnTargetList.getModel().addListDataListener(this);
        mColumnsLabel = DialogUtil.createLabel(this, "IDS_HILO_SIMPLE_COLUMNS_LABEL"); //$NON-NLS-1$
        mColumnsLabel.setLabelFor(mColumnTargetList);
        mColumnsArrowButton = new ArrowButton();
        mColumnsArrowButton.registerVariableList(mSrcVarList,
                SpssArrowButton.ButtonOrientation.right);
        mColumnsArrowButton.registerVariableList(mColumnTargetList,
                SpssArrowButton.ButtonOrientation.left);

        // init nest variable checkbox
        ToggleButtonAction nestColumnsVariable = new ToggleButtonAction(this,
                "IDS_HILO_NEST_VARS_COLUMNS_CHECKBOX"); //$NON-NLS-1$
        mNestVariableColumnsCheckBox = new JCheckBox(nestColumnsVariable);

        // init chart specifications
        ToggleButtonAction chartChechBox = new ToggleButtonAction(this,
                "IDS_HILO_USE_CHART_SPEC_FROM_CHECKBOX"); //$NON-NLS-1$
        mChartSpecificationsCheckBox = new JCheckBox(chartChechBox);
        mChartSpecificationsCheckBox.addItemListener(this);

        ToggleButtonAction chartFileOpen = new ToggleButtonAction(this, "IDS_HILO_FILE_BUTTON") { //$NON-NLS-1$
            public void actionPerformed(ActionEvent event) {

                int fileOpen = mFileChooser.showOpenDialog(SimpleHLCSeparateVariablesDlg.this);
                if (fileOpen == JFileChooser.APPROVE_OPTION) {
                    mFileTextField.setEnabled(true);
                    mFileTextField.setText(mFileChooser.getSelectedFilePath());
                }
                updateOkPaste();
            }
        };
        mFileButton = new JButton(chartFileOpen);
        mFileChooser = new GraphsRemoteFileChooser(this);

        mFileTextField = new FileTextField();
        mFileTextField.setAction(new TextFieldAction(this, "IDS_HILO_TEMPLATE_FILE_NAME")); //$NON-NLS-1$
        mFileTextField.setEditable(false);
        mFileTextField.setOpaque(false);
        mFileTextField.setBorder(BorderFactory.createEmptyBorder());

        // var formatter initialization
        mHighFormatter = new HighLowCustomVarFormatter(mHighTargetList);
        // The default model is replaced here, after addListSelectionListener. Data listeners must
        // therefore be attached to this new model, which the next line does; a listener added to
        // the earlier model would never fire.
        mHighTargetList.setModel(new HighLowCustomVarListModel(mHighFormatter));
        mHighTargetList.getModel().addListDataListener(this);

        mHighTargetList.setCellRenderer(new CustomVarListCellRenderer(mHighFormatter));

        mLowFormatter = new HighLowCustomVarFormatter(mLowTargetList);
        mLowTargetList.setModel(new HighLowCustomVarListModel(mLowFormatter));
        mLowTargetList.getModel().addListDataListener(this);

        mLowTargetList.setCellRenderer(new CustomVarListCellRenderer(mLowFormatter));

        mCloseFormatter = new HighLowCustomVarFormatter(mCloseTargetList);
        mCloseTargetList.setModel(new HighLowCustomVarListModel(mCloseFormatter));
        mCloseTargetList.getModel().addListDataListener(this);

        mCloseTargetList.setCellRenderer(new CustomVarListCellRenderer(mCloseFormatter));

        // init ListSelectionType
        mListSelectionType = -1;
        // This must run after the three list models have been replaced, because the handler
        // captures those model instances.
        setupVarMoveHandler();
    }

    /**
     * Enables/disables change statistic button when selection is present in high, low or close
     * target list.
     */
    private void enableChangeStatisticButton() {
        boolean enableHigh = mHighTargetList.getModel().getSize() > 0
                && mHighTargetList.getSelectedValue() != null;
        boolean enableLow = mLowTargetList.getModel().getSize() > 0
                && mLowTargetList.getSelectedValue() != null;
        boolean enableclose = mCloseTargetList.getModel().getSize() > 0
                && mCloseTargetList.getSelectedValue() != null;

        mChangeStatisticsButton.setEnabled(enableHigh || enableLow || enableclose);
    }

    /**
     * Set up special VarMoveHandler
     */
    private void setupVarMoveHandler() {
        // initialize special VarMoveHandler
        HighLowTargetListVarMoveHandler listener = new HighLowTargetListVarMoveHandler(this,
                mHighTargetList.getModel(), mLowTargetList.getModel(),
                mCloseTargetList.getModel(), null);
        // Only the category, rows and columns arrows use this handler. The high, low and close
        // arrows keep their default handler. The handler is also stored as the dialog's general
        // move handler.
        mRowsArrowButton.setVarMoveHandler(listener);
        mColumnsArrowButton.setVarMoveHandler(listener);
        mCategoryArrowButton.setVarMoveHandler(listener);
        mVarMoveHandler = listener;
    }

    private void setDefaults() {
        // load variables from the active dataset
        mSrcVarList.loadFromActiveDataset();
        // select the first item
        mSrcVarList.setSelectedIndex(0);
        mSrcVarList.requestFocusInWindow();
        // init objects which are not enabled by default
        mChangeStatisticsButton.setEnabled(false);
        mNestVariableRowsCheckBox.setEnabled(false);
        mNestVariableColumnsCheckBox.setEnabled(false);
        mFileButton.setEnabled(false);
        mFileTextField.setText(""); //$NON-NLS-1$
    }

    /**
     * Adds components to the supplied panel.
     * 
     * @param viewPanel
     *            A JPanel containing any content needed for the dialog.
     */
    private void addComponentsToMainPanel(JPanel viewPanel) {
        GridBagConstraints gbcViewPanel = new GridBagConstraints();
        gbcViewPanel.weightx = 0.0;
        gbcViewPanel.weighty = 0.0;
        gbcViewPanel.fill = GridBagConstraints.NONE;

        // alignment for all components
        int align = GridBagConstraints.FIRST_LINE_START;

        // add source list label and list
        // create and populate source panel
        JScrollPane scrollPane = new JScrollPane(mSrcVarList);
        scrollPane.setPreferredSize(mSrcVarList.getMinimumSize());
        JPanel srcPanel = new JPanel(new GridBagLayout());
        srcPanel.setBorder(BorderFactory.createEmptyBorder());
        JLabel srcLabel = DialogUtil.createLabel(this, "IDS_HILO_SRCLIST_LABEL"); //$NON-NLS-1$
        srcLabel.setLabelFor(mSrcVarList);
        DialogUtil.addUsingGBL(srcPanel, srcLabel, gbcViewPanel, 0, 0, 1, 1, align, null);

        gbcViewPanel.weightx = 1.0;
        gbcViewPanel.weighty = 1.0;
        gbcViewPanel.fill = GridBagConstraints.BOTH;

        DialogUtil.addUsingGBL(srcPanel, scrollPane, gbcViewPanel, 0, 1, 1, 1, align, null);
        // add srcpanel siting across 3 rows
        DialogUtil.addUsingGBL(viewPanel, srcPanel, gbcViewPanel, 0, 0, 1, 3, align, null);

        // add bars represent panel
        JPanel barsRepresentPanel = setupBarsRepresentPanel();
        // From here on the side panels take no vertical weight, so extra height goes to the source
        // list, except for the panel-by-panel section below.
        gbcViewPanel.weighty = 0.0; // this created the grid so all vert space goes to the scroll
        // pane
        gbcViewPanel.fill = GridBagConstraints.HORIZONTAL;
        Insets insets = new Insets(0, DialogUtil.getComponentGroupGap(), 0, 0);
        DialogUtil.addUsingGBL(viewPanel, barsRepresentPanel, gbcViewPanel, 1, 0, 1, 1, align,
                insets);

        // add category panel
        JPanel categoryPanel = setupCategoryPanel();
        insets.set(DialogUtil.getComponentGroupGap(), 0, 0, 0);
        DialogUtil.addUsingGBL(viewPanel, categoryPanel, gbcViewPanel, 1, 1, 1, 1, align, insets);

        // add panel by panel panel
        JPanel panelByPanelPanel = setupPanelByPanel();
        gbcViewPanel.weighty = 1.0;
        gbcViewPanel.fill = GridBagConstraints.BOTH;
        insets.set(DialogUtil.getComponentGroupGap(), DialogUtil.getComponentGroupGap(), 0, 0);
        DialogUtil.addUsingGBL(viewPanel, panelByPanelPanel, gbcViewPanel, 1, 2, 1, 1, align,
                insets);

        // add chart specification template panel
        JPanel templatePanel = setupTemplatePanel();
        gbcViewPanel.weighty = 0.0;
        gbcViewPanel.fill = GridBagConstraints.HORIZONTAL;
        insets.set(DialogUtil.getComponentGroupGap(), 0, 0, 0);
        DialogUtil.addUsingGBL(viewPanel, templatePanel, gbcViewPanel, 0, 3, 2, 1, align, insets);

    }

    /**
     * Sets up bars represent panel and Change Statistic sub panel.
     * 
     * @return barsRepresentPanel bars represent panel
     */
    private JPanel setupBarsRepresentPanel() {
        JPanel barsRepresentPanel = new JPanel(new GridBagLayout());
        barsRepresentPanel.setBorder(new TitledBorder(
                getResString("IDS_HILO_BARS_REPRESENT_PANEL_TITLE"))); //$NON-NLS-1$

        // set up high, low, close and change Statistic panel
        JComponent[] components = new JComponent[] { mHighArrowButton, mHighLabel, mHighScrollPane,
                mLowArrowButton, mLowLabel, mLowScrollPane, mCloseArrowButton, mCloseLabel,
                mCloseScrollPane, mChangeStatisticsButton };

        JPanel highLowCloseStatisticsPanel = HighLowPanelFactory
                .getHighLowCloseChangeStatisticsPanel(components, true);

        // add high, low, close and statistic panel to barsRepresent panel
        GridBagConstraints gbc = new GridBagConstraints();
        // alignment for all components
        int align = GridBagConstraints.FIRST_LINE_START;

        // set position and size for statistic panel
        gbc.weightx = 1.0;
        gbc.weighty = 1.0;
        gbc.fill = GridBagConstraints.BOTH;
        DialogUtil.addUsingGBL(barsRepresentPanel, highLowCloseStatisticsPanel, gbc, 0, 0, 1, 1,
                align, null);

        return barsRepresentPanel;

    }

    /**
     * Sets up category panel.
     * 
     * @return categoryPanel category panel
     */
    private JPanel setupCategoryPanel() {
        JPanel categoryPanel = new JPanel(new GridBagLayout());
        // constraints
        GridBagConstraints gbc = new GridBagConstraints();
        // alignment for all components
        int align = GridBagConstraints.FIRST_LINE_START;

        final int innerMargin = DialogUtil.getGroupBoxInnerMargin();

        gbc.weightx = 1.0;
        gbc.weighty = 0.0;
        Insets insets = new Insets(0, 3, 0, innerMargin);
        DialogUtil.addUsingGBL(categoryPanel, mCategoryAxisLabel, gbc, 1, 0, 1, 1, align, insets);
        gbc.weightx = 0.0;
        insets.set(0, DialogUtil.getArrowButtonInsets().left + innerMargin + 3, 0,
                DialogUtil.getArrowButtonInsets().right);
        DialogUtil.addUsingGBL(categoryPanel, mCategoryArrowButton, gbc, 0, 0, 1, 2,
                GridBagConstraints.PAGE_END, insets);
        gbc.weightx = 1.0;
        gbc.weighty = 1.0;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        insets.set(0, 3, 0, innerMargin + 4);
        DialogUtil.addUsingGBL(categoryPanel, mCategoryScrollPane, gbc, 1, 1, 1, 1, align, insets);
        return categoryPanel;
    }

    /**
     * Sets up panel by panel sub panel.
     * 
     * @return pbpPanel panel by panel panel
     */
    private JPanel setupPanelByPanel() {
        JComponent[] paramData = new JComponent[] { mRowsLabel, mRowsArrowButton, mRowsTargetList,
                mNestVariableRowsCheckBox, mColumnsLabel, mColumnsArrowButton, mColumnTargetList,
                mNestVariableColumnsCheckBox, };
        String sTitle = getResString("IDS_HILO_PANEL_BY_PANEL_TITLE"); //$NON-NLS-1$
        return PanelFactory.getGraphsPanelByPanel(paramData, sTitle);
    }

    /**
     * Sets up chart specification template panel.
     * 
     * @return templatePanel chart specification template panel
     */
    private JPanel setupTemplatePanel() {

        JComponent[] paramData = new JComponent[] { mChartSpecificationsCheckBox, mFileButton,
                mFileTextField, null, null, null, null, null };
        String sTitle = getResString("IDS_HILO_TEMPLATE_PANEL_TITLE"); //$NON-NLS-1$
        return PanelFactory.getGraphsChartTemplatePanel(paramData, sTitle);
    }

    /**
     * Gets bars represent syntax for /HILO (SIMPLE).
     * 
     * @return String bars represent syntax in string format
     */
    private String getBarsRepresentSyntax() {

        StringBuffer representSyntax = new StringBuffer();

        // fetch high variable object from High target list
        ISpssVariable highVariable = mHighTargetList.getModel().getElementAt(0);

        // fetch statistic High Low Statistic (if selected)
        Boolean level = getDialogDataModel().getBoolean(
                "IDS_HILO_MEAN_OF_VALUES_RADIO"); //$NON-NLS-1$

        // get keyword and append
        if (level == null || level == true) {
            // A missing flag (null) is treated the same as true, so a dialog whose state was never
            // saved emits MEAN for every variable. For example, a high variable named hi gives
            // "MEAN(hi)".
            representSyntax.append("MEAN(" + highVariable.getName() + ")"); //$NON-NLS-1$//$NON-NLS-2$
        } else {
            // With the mean radio off, the keyword comes from the high formatter's map entry for
            // this variable, giving for example "MAX(hi)" if the stored value is MAX. Index 0
            // selects the high formatter.
            representSyntax.append(getFormattedValue(highVariable, 0) + "(" //$NON-NLS-1$
                    + highVariable.getName() + ")"); //$NON-NLS-1$
        }

        // fetch low variable object from Low target list
        ISpssVariable lowVariable = mLowTargetList.getModel().getElementAt(0);
        // get keyword and append
        if (level == null || level == true) {
            representSyntax.append(" MEAN(" + lowVariable.getName() + ")"); //$NON-NLS-1$//$NON-NLS-2$
        } else {
            // Index 1 selects the low formatter. A leading space separates this term from the high
            // term.
            representSyntax.append(" " + getFormattedValue(lowVariable, 1) + "(" //$NON-NLS-1$//$NON-NLS-2$
                    + lowVariable.getName() + ")"); //$NON-NLS-1$//$NON-NLS-2$
        }

        // Close is optional: it is emitted only when the close list has an entry, while high and
        // low are read at index 0 without a size check. That relies on updateOkPaste keeping
        // OK/Paste disabled until both high and low hold a variable.
        if (mCloseTargetList.getModel().getSize() > 0) {
            // fetch close variable object from Close target list
            ISpssVariable closeVariable = mCloseTargetList.getModel().getElementAt(0);
            // get keyword and append
            if (level == null || level == true) {
                representSyntax.append(" MEAN(" + closeVariable.getName() + ")"); //$NON-NLS-1$//$NON-NLS-2$
            } else {
                representSyntax.append(" "//$NON-NLS-1$
                        + getFormattedValue(closeVariable, 2) + "(" //$NON-NLS-1$
                        + closeVariable.getName() + ")"); //$NON-NLS-1$//$NON-NLS-2$
            }
        }
        return representSyntax.toString();
    }

    private String getFormattedValue(ISpssVariable var, int type) {
        if (type == 0) {
            // Type 0 reads the high formatter's map; any other type than 0 or 1 falls through to
            // the close map, so 2 is not checked explicitly. The map is keyed by the variable's
            // integer id, and the stored value is turned into the statistic keyword placed before
            // the variable name.
            return mHighFormatter.getVarMap().get(var.getId().asInt()).toString();
        } else if (type == 1) {
            return mLowFormatter.getVarMap().get(var.getId().asInt()).toString();
        } else {

            return mCloseFormatter.getVarMap().get(var.getId().asInt()).toString();
        }
    }

    /**
     * Enables or disables the OK/Paste buttons.
     */
    private void updateOkPaste() {

        boolean isCategoryValid = mCategoryAxisTargetList.getModel().getSize() > 0;

        boolean isHighValid = mHighTargetList.getModel().getSize() > 0;
        boolean isLowValid = mLowTargetList.getModel().getSize() > 0;

        boolean isTemplateValid = true;

        // template filename check
        if (mChartSpecificationsCheckBox.isSelected()) {
            // With the template checkbox ticked, a file name must be present before OK/Paste is
            // enabled. Close is not required.
            isTemplateValid = ((mFileTextField.getText() != null) && (mFileTextField.getText()
                    .length() > 0));
        }

        boolean enableOkPaste = isCategoryValid && isHighValid && isLowValid && isTemplateValid;
        enableOkPaste(enableOkPaste);

    }

    /**
     * updates change statistic sub dialog.
     */
    private void runChangeStatisticSubDialog() {
        // 0 = high, 1 = low, 2 = close
        if (mHighTargetList.getSelectedValue() != null) {
            // Selection is checked in the order high, low, close. Anything other than a high or
            // low selection is treated as close (2), and the sub dialog reads this value through
            // getListSelectionType.
            mListSelectionType = 0;
        } else if (mLowTargetList.getSelectedValue() != null) {
            mListSelectionType = 1;
        } else {
            mListSelectionType = 2;
        }

        // displays change statistic sub dialog.
        boolean isValueModified = runSubDialog(new ChangeStatisticSubDlg(this,
                getResString("IDS_HILO_CHANGE_STATISTIC_TITLE"), true)); //$NON-NLS-1$

        // fetch formatted text from Change statistic sub dialog.
        if (isValueModified) {

            // The result is written back to whichever list still holds a selection, checked in the
            // same order as above. Only one of the three lists can hold a selection, because
            // selecting in one clears the other two in valueChanged.
            String formattedStatisticValue = HighLowFormatterUtil.getFormattedText(
                    getDialogDataModel(), mListSelectionType);
            if (mHighTargetList.getSelectedValue() != null) {
                ((HighLowCustomVarListModel) mHighTargetList.getModel()).setElementPropertyAt(
                        mHighTargetList.getSelectedIndex(), formattedStatisticValue);
            } else if (mLowTargetList.getSelectedValue() != null) {
                ((HighLowCustomVarListModel) mLowTargetList.getModel()).setElementPropertyAt(
                        mLowTargetList.getSelectedIndex(), formattedStatisticValue);
            } else if (mCloseTargetList.getSelectedValue() != null) {
                ((HighLowCustomVarListModel) mCloseTargetList.getModel()).setElementPropertyAt(
                        mCloseTargetList.getSelectedIndex(), formattedStatisticValue);
            }
        }
    }

    /**
     * Method to set tab traversal order for simple high-low-close dialog.
     */
    private void setTabTraversalOrder() {
        Vector list = new Vector();
        list.add(mSrcVarList);
        list.add(mHighArrowButton);
        list.add(mLowArrowButton);
        list.add(mCloseArrowButton);
        list.add(mCategoryArrowButton);
        list.add(mRowsArrowButton);
        list.add(mColumnsArrowButton);
        list.add(mHighTargetList);
        list.add(mLowTargetList);
        list.add(mCloseTargetList);
        list.add(mChangeStatisticsButton);
        list.add(mCategoryAxisTargetList);
        list.add(mRowsTargetList);
        list.add(mNestVariableRowsCheckBox);
        list.add(mColumnTargetList);
        list.add(mNestVariableColumnsCheckBox);
        list.add(mChartSpecificationsCheckBox);
        list.add(mFileButton);
        // add other option buttons e.g. options & titles
        for (int i = 0; i < mOptionButtonPanel.getComponentCount(); i++) {
            if (mOptionButtonPanel.getComponent(i) instanceof JButton) {
                list.add(mOptionButtonPanel.getComponent(i));
            }
        }
        // add remaining buttons
        for (int i = 0; i < mCmdButtonPanel.getComponentCount(); i++) {
            list.add(mCmdButtonPanel.getComponent(i));
        }
        setFocusTraversalPolicy(new DialogFocusTraversalPolicy(list, false));
    }
}
