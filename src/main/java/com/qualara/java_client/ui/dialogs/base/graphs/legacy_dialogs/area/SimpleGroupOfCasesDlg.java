/*
 * Builds and runs a modal-less dialog that defines a simple area chart summarizing groups of cases
 * and turns the user's choices into a GRAPH command. The user moves variables from a source list
 * into single-item variable and category lists and into multi-item row and column panel lists, and
 * picks one of five radio buttons that decide what the areas show. List-model events, item events,
 * selection events and focus events all funnel into checkEnableOkPaste, so OK/Paste stays enabled
 * only while the required lists and template file are filled in. Per-variable statistic choices
 * live in a shared GraphsVarFormatter map that the list model, renderer, statistic sub-dialog and
 * saved dialog state all read. generateSyntax reads the radio choices and sub-dialog options back
 * out of the dialog data model when it builds the command text.
 */
package com.qualara.java_client.ui.dialogs.base.graphs.legacy_dialogs.area;

import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.ui.controls.ArrowButton;
import com.qualara.java_client.ui.controls.FileTextField;
import com.qualara.java_client.ui.controls.PanelFactory;
import com.qualara.java_client.ui.controls.SpssArrowButton;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.controls.SpssVarFilter;
import com.qualara.java_client.ui.controls.SrcVariableList;
import com.qualara.java_client.ui.controls.TargetVariableList;
import com.qualara.java_client.ui.controls.VariableList;
import com.qualara.java_client.ui.dialogs.base.graphs.DefineStatisticSubDlg;
import com.qualara.java_client.ui.dialogs.base.graphs.GraphRepresentsListModel;
import com.qualara.java_client.ui.dialogs.base.graphs.GraphsRemoteFileChooser;
import com.qualara.java_client.ui.dialogs.base.graphs.GraphsUtil;
import com.qualara.java_client.ui.dialogs.base.graphs.GraphsVarDecorator;
import com.qualara.java_client.ui.dialogs.base.graphs.GraphsVarFormatter;
import com.qualara.java_client.ui.dialogs.base.graphs.OptionsSubDialog;
import com.qualara.java_client.ui.dialogs.base.graphs.TitlesSubDialog;
import com.qualara.java_client.ui.dialogs.base.graphs.legacy_dialogs.AbstractGroupOfCasesDlg;
import com.qualara.java_client.ui.dialogs.base.graphs.legacy_dialogs.LegacyVarListCellRenderer;
import com.qualara.java_client.ui.dialogs.base.graphs.res.GraphsResBundle;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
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
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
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
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.border.TitledBorder;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * Listens to its own controls: list data events track target-list contents, item events react to
 * the radio buttons and template check box, selection events drive the statistics button, and
 * action events handle the file and statistics buttons.
 */
public class SimpleGroupOfCasesDlg extends AbstractGroupOfCasesDlg implements ListDataListener, ActionListener,
        ItemListener, ListSelectionListener {

    /**
     * Identifiers given to the category, row and column target lists so each list can be told
     * apart; the variable target list is given none here.
     */
    private static final String COLUMNS_TARGET_VARIABLE_LIST_IDENTIFIER = "COLUMNS_TARGET_VARIABLE_LIST";  //$NON-NLS-1$
    private static final String CATEGORY_TARGET_VARIABLE_LIST_IDENTIFIER = "CATEGORY_TARGET_VARIABLE_LIST"; //$NON-NLS-1$
    private static final String ROWS_TARGET_VARIABLE_LIST_IDENTIFIER = "ROWS_TARGET_VARIABLE_LIST"; //$NON-NLS-1$
    /**
     * Single-item list that holds the summarized variable, used only when the other-statistic
     * radio is selected; its model is a GraphRepresentsListModel backed by mFormatter.
     */
    protected TargetVariableList mVariableTargetList;
    protected JButton mStatisticsButton;
    protected ArrowButton mVariableArrowButton;
    protected JRadioButton mOtherStatisticRadioButton;

    /**
     * Single-item list for the category axis variable; generateSyntax reads element 0, and
     * OK/Paste stays disabled while it is empty.
     */
    private TargetVariableList mCategoryTargetList;
    /**
     * Row and column panel lists accept several variables; each one enables its nest check box
     * while it holds any.
     */
    private TargetVariableList mRowsTargetList;
    private TargetVariableList mColumnTargetList;
    private SrcVariableList mSrcList;
    private JButton mFileButton;
    private JCheckBox mChartSpecificationsCheckBox;
    private JCheckBox mNestVariableColumnsCheckBox;
    private JCheckBox mNestVariableRowsCheckBox;
    private JRadioButton mNOfCasesRadioButton;
    private JRadioButton mCumDotNRadioButton;
    private JRadioButton mPercentOfCasesRadioButton;
    private JRadioButton mCumulativePercentRadioButton;
    /**
     * Read-only, borderless text field that shows the chosen template path; its text is the only
     * source for the /TEMPLATE subcommand.
     */
    private FileTextField mFilePath;
    private JLabel mVariableLabel;
    private JScrollPane mVariableScrollPane;
    private JScrollPane mCategoryScrollPane;
    /**
     * Maps a variable id, as an int, to its statistic function text; shared by the variable list
     * model and renderer and saved with the dialog state.
     */
    private GraphsVarFormatter mFormatter;
    private SpssVarFilter mFilter;
    private ArrowButton mCategoryArrowButton, mRowsArrowButton, mColumnsArrowButton;
    private RemoteFileChooser mFileChooser;
    /**
     * Flags read by generateSyntax to choose how the /INTERVAL part is written; they change only
     * through the protected setters.
     */
    private boolean mIsConfInterval = false;
    private boolean mNoErrorArea = false;

    /**
     * Passes false and the graphs resource bundle and image folder to the base dialog, then sets
     * the localized title.
     */
    public SimpleGroupOfCasesDlg(JFrame owner) {
        super(owner, false, GraphsResBundle.getDefaultResourceBundleName(), GraphsResBundle.getImageFolder());
        setTitle(getResString("IDS_DEFINE_SIMPLE_AREA_SUMMARIES_FOR_GROUPS_OF_CASES_TITLE")); //$NON-NLS-1$
    }

    public String getDialogHelpID() {
        return "idh_gasg"; //$NON-NLS-1$
    }

    public String getIActionKey() {
        return "graphs_legacy_dialogs_area_simple_group_of_cases"; //$NON-NLS-1$
    }

    /**
     * Re-assigns the file path's own text before each paint and validates the dialog after
     * painting.
     */
    public void paint(Graphics g) {
        mFilePath.setText(mFilePath.getText());
        super.paint(g);
        super.validate();
    }

    /**
     * Assembles the command in a fixed order: GRAPH, the LINE(AREA) subcommand, an optional /PANEL
     * line, options and interval lines, an optional /TEMPLATE line and the titles, then the
     * terminator. Each optional piece is appended only when its builder returns a non-empty
     * string.
     */
    public String generateSyntax() {
        StringBuffer retVal = SyntaxUtil.startSyntax();
        retVal.append(SyntaxUtil.getCommand("GRAPH", true)); //$NON-NLS-1$
        // Element 0 of the category list must exist; checkEnableOkPaste keeps OK/Paste disabled
        // until it does. With N of cases selected and a category variable named region, the value
        // is "COUNT BY region".
        retVal.append(SyntaxUtil.getSingleValueSubCommand("LINE(AREA)", //$NON-NLS-1$
                getSyntaxForRadioButton() + " " + mCategoryTargetList.getModel().getElementAt(0).getName(), //$NON-NLS-1$
                false));

        // An empty string means neither row nor column panel lists hold variables, so no /PANEL
        // line is written.
        String panelBy = this.getSyntaxForPanelBy();
        if (0 != panelBy.length()) {
            retVal.append("\n"); //$NON-NLS-1$
            retVal.append(SyntaxUtil.getSubCommand("/PANEL")); //$NON-NLS-1$
            retVal.append(panelBy);
        }

        String options = getSyntaxForOptionsDialog();
        String errorAreas = getSyntaxForErrorAreas();

        // When the confidence-interval flag is set, the options line is followed by an /INTERVAL
        // CI(level) line built from the stored level, ignoring the error-area check box; when only
        // the no-error flag is set, the options are written without any interval. Otherwise the
        // options and the error-area text come from the options sub-dialog state.
        if (mIsConfInterval || mNoErrorArea) {
            if (mIsConfInterval) {
                retVal.append(options);
                retVal.append("\n").append(SyntaxUtil.getSubCommand("/INTERVAL CI(")).append( //$NON-NLS-1$
                        getDialogDataModel().getString("IDS_CONF_INTERVAL_LEVEL_PCT_EDIT")).append(")"); //$NON-NLS-1$ //$NON-NLS-2$
            } else {
                retVal.append(options);
            }
        } else {
            if (0 != options.length()) {
                retVal.append(options);
            }
            if (0 != errorAreas.length()) {
                retVal.append(errorAreas);
            }
        }
        // Empty unless the template check box is selected and a path has been chosen.
        String file = getSyntaxForFile();
        if (0 != file.length()) {
            retVal.append(file);
        }
        // Titles come from the data model that the titles sub-dialog fills.
        String titles = GraphsUtil.generateTitlesSubDialogSyntax(getDialogDataModel());
        if (0 != titles.length()) {
            retVal.append(titles);
        }
        retVal.append(SyntaxUtil.terminateSyntax());
        return retVal.toString();
    }

    /**
     * Delegates all OK/Paste handling to the base class.
     */
    protected boolean okPastePressed() {
        return super.proccessOkPastePressed();
    }

    protected boolean isPercentCasesSelected() {
        return mPercentOfCasesRadioButton.isSelected();
    }

    protected boolean isNOfCasesSelected() {
        return mNOfCasesRadioButton.isSelected();
    }

    protected boolean isOtherStatsSelected() {
        return mOtherStatisticRadioButton.isSelected();
    }

    /**
     * Accessors let other code steer the interval path that generateSyntax takes.
     */
    protected boolean getIsConfInterval() {
        return mIsConfInterval;
    }

    protected void setIsConfInterval(boolean isCI) {
        mIsConfInterval = isCI;
    }

    protected boolean getIsNoError() {
        return mNoErrorArea;
    }

    protected void setIsNoError(boolean noError) {
        mNoErrorArea = noError;
    }

    protected TargetVariableList getTargetVariableList() {
        return mVariableTargetList;
    }

    protected GraphsVarFormatter getFormatter() {
        return mFormatter;
    }

    /**
     * Returns the dialog to its initial state: the statistic map and all four target lists are
     * emptied and the source list is reloaded before setDefaults re-applies the default control
     * states.
     */
    public void reset() {
        super.reset();
        mFormatter.getVarMap().clear();
        mVariableTargetList.removeAll();
        mCategoryTargetList.removeAll();
        mRowsTargetList.removeAll();
        mColumnTargetList.removeAll();
        // Reloading from the active dataset restores any variables that had been moved out of the
        // source list.
        mSrcList.loadFromActiveDataset();
        mSrcList.requestFocus();
        setDefaults();
        // The data model is cleared last, so stored radio and sub-dialog values written during the
        // steps above do not survive the reset.
        getDialogDataModel().clear();
    }

    // ///////ListDataListener interface ////////////////////////
    public void intervalAdded(ListDataEvent e) {
        // Any addition to the row or column list makes its nest check box usable; additions to any
        // list can change whether OK/Paste may be enabled.
        if (e.getSource() == mRowsTargetList.getModel()) {
            mNestVariableRowsCheckBox.setEnabled(true);
        }
        if (e.getSource() == mColumnTargetList.getModel()) {
            mNestVariableColumnsCheckBox.setEnabled(true);
        }
        checkEnableOkPaste();
    }

    public void intervalRemoved(ListDataEvent e) {
        // Removing the variable from its list resets the statistic sub-dialog values in the data
        // model, so a later variable does not inherit the old statistic.
        if (e.getSource() == mVariableTargetList.getModel()) {
            GraphsVarDecorator.resetComponentsOfStatisticDialog(getDialogDataModel());
        }
        // The nest check boxes are disabled only once their list becomes empty, not on every
        // removal.
        if ((e.getSource() == mRowsTargetList.getModel()) && (mRowsTargetList.getModel().getSize() == 0)) {
            mNestVariableRowsCheckBox.setEnabled(false);
        }
        if ((e.getSource() == mColumnTargetList.getModel()) && (mColumnTargetList.getModel().getSize() == 0)) {
            mNestVariableColumnsCheckBox.setEnabled(false);
        }
        checkEnableOkPaste();
    }

    /**
     * Content changes need no handling; only additions and removals affect the controls.
     */
    public void contentsChanged(ListDataEvent e) {
    }

    // ///////ActionListener interface ////////////////////////
    public void actionPerformed(ActionEvent e) {
        // Compares by source; the other-statistic radio also registers this listener but matches
        // neither branch.
        Object s = e.getSource();
        if (s.equals(mFileButton)) {
            // The path is replaced only when the chooser is approved; cancelling keeps the old
            // text, and OK/Paste is re-checked either way.
            if (mFileChooser.showOpenDialog(SimpleGroupOfCasesDlg.this) == JFileChooser.APPROVE_OPTION) {
                mFilePath.setText(mFileChooser.getSelectedFilePath());
            }
            checkEnableOkPaste();
        } else if (s.equals(mStatisticsButton)) {
            // The list holds a single item, so element 0 is the variable whose statistic is being
            // changed; its current function text is stored so the sub-dialog can open with it.
            ISpssVariable var = mVariableTargetList.getModel().getElementAt(0);
            getDialogDataModel().putString("IDS_CURRENT_STATISTIC_FUNCTION", //$NON-NLS-1$
                    (String) mFormatter.getVarMap().get(var.getId().asInt()));
            // When the statistic sub-dialog reports success, the decoration built from its stored
            // choices is written as the property of the selected list row, which the
            // formatter-backed model and renderer then display.
            if (runSubDialog(new DefineStatisticSubDlg(this,
                    getResString("IDS_GRAPHS_STATISTIC_TITLE"), true))) { //$NON-NLS-1$
                String decorationType = GraphsVarDecorator.getDecoration(getDialogDataModel(),
                        GraphsVarDecorator.getVariableTargetMap());
                ((GraphRepresentsListModel) mVariableTargetList.getModel()).setElementPropertyAt(
                        mVariableTargetList.getSelectedIndex(), decorationType);
            }
        }
    }

    // ///////ItemListener interface ////////////////////////
    public void itemStateChanged(ItemEvent e) {
        // The template check box alone decides whether the file button and path field are usable.
        if (e.getSource() == mChartSpecificationsCheckBox) {
            boolean isEnabled = mChartSpecificationsCheckBox.isSelected();
            mFileButton.setEnabled(isEnabled);
            mFilePath.setEnabled(isEnabled);
        } else if (mOtherStatisticRadioButton.isSelected()) {
            enableCompOnOtherStatRadio();
        } else if (mNOfCasesRadioButton.isSelected() || mPercentOfCasesRadioButton.isSelected()
                || mCumDotNRadioButton.isSelected() || mCumulativePercentRadioButton.isSelected()) {
            // Any of the four count or percent radios makes the variable list, its label, arrow
            // button and the statistics button unusable, because those statistics need no
            // variable.
            mVariableArrowButton.setEnabled(false);
            mVariableLabel.setEnabled(false);
            mVariableTargetList.setEnabled(false);
            mVariableTargetList.setOpaque(false);
            mStatisticsButton.setEnabled(false);
        }
        checkEnableOkPaste();
    }

    // ///////ListSelectionListener interface ////////////////////
    public void valueChanged(ListSelectionEvent e) {
        // Selecting in the source list disables the statistics button; selecting in the variable
        // list enables it only while the other-statistic radio is chosen, and clearing that
        // selection disables it.
        if (e.getSource() == mSrcList) {
            mStatisticsButton.setEnabled(false);
        } else {
            if ((e.getSource() == mVariableTargetList) && (mVariableTargetList.getSelectedIndex() != -1)) {
                mStatisticsButton.setEnabled(mOtherStatisticRadioButton.isSelected());
            } else {
                if ((e.getSource() == mVariableTargetList) && (mVariableTargetList.getSelectedIndex() == -1)) {
                    mStatisticsButton.setEnabled(false);
                }
            }
        }
    }

    /**
     * Opens the options sub-dialog with one of three numeric arguments chosen from the current
     * radio and, for the other-statistic radio, from the statistic values stored in the data
     * model.
     */
    void runOptionsDialog() {
        DialogDataModel dialogDataModel = this.getDialogDataModel();
        // N of cases and percent of cases share one argument; both cumulative radios share
        // another.
        if (mNOfCasesRadioButton.isSelected() || mPercentOfCasesRadioButton.isSelected()) {
            runSubDialog(new OptionsSubDialog(this, 42));
        } else if (mCumDotNRadioButton.isSelected() || mCumulativePercentRadioButton.isSelected()) {
            runSubDialog(new OptionsSubDialog(this, 18));
        } else if (mOtherStatisticRadioButton.isSelected()) {
            // When the data model holds a value for the mean radio, the mean or median of
            // ungrouped values choose their own arguments and every other combination falls back
            // to the cumulative one.
            if (null != dialogDataModel.getBoolean("IDS_GRAPHS_MEAN_OF_VALUES_RADIO")) { //$NON-NLS-1$
                if (dialogDataModel.getBoolean("IDS_GRAPHS_MEAN_OF_VALUES_RADIO") //$NON-NLS-1$
                        && !dialogDataModel.getBoolean("IDS_GRAPHS_VALUES_ARE_GROUPED_MIDPOINTS_CHECK")) { //$NON-NLS-1$
                    runSubDialog(new OptionsSubDialog(this, 74));
                } else if (dialogDataModel.getBoolean("IDS_GRAPHS_MEDIAN_OF_VALUES_RADIO") //$NON-NLS-1$
                        && !dialogDataModel.getBoolean("IDS_GRAPHS_VALUES_ARE_GROUPED_MIDPOINTS_CHECK")) { //$NON-NLS-1$
                    runSubDialog(new OptionsSubDialog(this, 42));
                } else {
                    runSubDialog(new OptionsSubDialog(this, 18));
                }
            } else {
                // With no stored statistic values, the choice depends only on whether a variable
                // has been moved into the list.
                if (mVariableTargetList.getModel().getSize() == 0) {
                    runSubDialog(new OptionsSubDialog(this, 18));
                } else {
                    runSubDialog(new OptionsSubDialog(this, 74));
                }
            }
        }
    }

    // //////////// Creating GUI and listeners //////////

    protected void loadDialogState() {
        // Runs after the base class restores the controls and then re-derives the enabled states
        // that restored values imply, since setting them alone raises no item events here.
        super.loadDialogState();
        if (mChartSpecificationsCheckBox.isSelected()) {
            mFileButton.setEnabled(true);
        }
        // A restored variable under the other-statistic radio makes the list usable and selects
        // its single row, so the statistics button can act on it.
        if (mOtherStatisticRadioButton.isSelected() && mVariableTargetList.getModel().getSize() > 0) {
            mVariableTargetList.setEnabled(true);
            mVariableTargetList.setOpaque(true);
            mVariableTargetList.setSelectedIndex(0);
        }
        // Restores the statistic map saved by saveDialogState under the same identifier key.
        mFormatter.setLegacyVarMap(getDialogDataModel().getMap(mVariableTargetList.getIdentifier()));
        checkEnableOkPaste();
        mSrcList.setSelectedIndex(0);
    }

    /**
     * Stores the formatter's statistic map alongside the base state so loadDialogState can restore
     * it.
     */
    protected void saveDialogState() {
        super.saveDialogState();
        // The key is the variable list's identifier, matching the lookup in loadDialogState.
        getDialogDataModel().putMap(mVariableTargetList.getIdentifier(), mFormatter.getVarMapForSerialization());
    }

    /**
     * Order matters: the base init comes first, initVars must create every control before
     * setDefaults touches them, and the tab order is built after layout because it reads the base
     * class's option and command button panels.
     */
    protected void init() {
        super.init();
        // Creates and wires all controls that the layout methods below place.
        initVars();
        setDefaults();

        JPanel viewPanel = getViewPanel();
        JPanel dialogPanel = setupViewPanel();

        GridBagConstraints gbc = new GridBagConstraints();
        gbc.weightx = 1.0;
        gbc.weighty = 1.0;
        int gbcAnchor = GridBagConstraints.FIRST_LINE_START;
        gbc.fill = GridBagConstraints.BOTH;
        DialogUtil.addUsingGBL(viewPanel, dialogPanel, gbc, 0, 0, 1, 1, gbcAnchor, null);

        // Reads mOptionButtonPanel, which setupOptionsButtonPanel has filled by this point.
        setTabTraversalOrder();
        pack();
    }

    /**
     * Adds a Titles button and an Options button to the base class's option button panel; the
     * Options button routes through runOptionsDialog so the sub-dialog matches the current radio.
     */
    protected JPanel setupOptionsButtonPanel() {
        JPanel optionButtonPanel = super.setupOptionsButtonPanel();

        {
            // The titles sub-dialog writes into the shared data model that generateSyntax reads
            // through GraphsUtil.
            JButton titlesButton = new JButton(new ToggleButtonAction("IDS_REPORT_COMMON_TITLES_3DOT") { //$NON-NLS-1$
                        public void actionPerformed(ActionEvent e) {
                            runSubDialog(new TitlesSubDialog(SimpleGroupOfCasesDlg.this));
                        }
                    });
            addOptionsPanelButton(optionButtonPanel, titlesButton);
        }

        {
            JButton optionsButton = new JButton(new ToggleButtonAction("IDS_COMMON_OPTIONS_3DOT") { //$NON-NLS-1$
                        public void actionPerformed(ActionEvent e) {
                            runOptionsDialog();
                        }
                    });
            addOptionsPanelButton(optionButtonPanel, optionsButton);
        }

        return optionButtonPanel;
    }

    /**
     * Builds the source list, the five radios, the target lists with their arrow buttons, the nest
     * check boxes, template controls and file chooser, and registers this dialog as listener on
     * each.
     */
    private void initVars() {
        mSrcList = new SrcVariableList();
        mSrcList.loadFromActiveDataset();
        mSrcList.addListSelectionListener(this);

        mStatisticsButton = new JButton();
        mStatisticsButton.setAction(new ToggleButtonAction(this, "IDS_GRAPH_AREA_CHANGE_STATISTIC_BUTTON")); //$NON-NLS-1$
        mStatisticsButton.addActionListener(this);

        // The variable target list accepts only variables that pass this filter.
        mFilter = new SpssVarFilter(8, true, false);
        mVariableTargetList = new TargetVariableList(TargetVariableList.TargetListType.single_item);
        mVariableTargetList.setDragType(VariableList.VarMoveType.eMoveOriginal);
        mVariableTargetList.addVarFilter(mFilter);
        mVariableTargetList.addListSelectionListener(this);

        // Focusing the source list clears the variable selection and disables the statistics
        // button, so the button never acts on a stale selection.
        mSrcList.addFocusListener(new FocusAdapter() {
            public void focusGained(FocusEvent e) {
                mStatisticsButton.setEnabled(false);
                mVariableTargetList.clearSelection();
            }
        });
        // Focusing a non-empty variable list selects its only row and enables the statistics
        // button.
        mVariableTargetList.addFocusListener(new FocusAdapter() {
            public void focusGained(FocusEvent e) {
                if (mVariableTargetList.getModel().getSize() > 0) {
                    mVariableTargetList.setSelectedIndex(0);
                    mStatisticsButton.setEnabled(true);
                }
            }
        });

        // A mouse press enables the arrow and statistics buttons only when a row is selected and
        // the other-statistic radio is chosen; with no selection the statistics button is
        // disabled.
        mVariableTargetList.addMouseListener(new MouseAdapter() {
            public void mousePressed(MouseEvent e) {
                if (mVariableTargetList.getSelectedValue() != null) {
                    mVariableArrowButton.setEnabled(mOtherStatisticRadioButton.isSelected());
                    mStatisticsButton.setEnabled(mOtherStatisticRadioButton.isSelected());
                } else {
                    mStatisticsButton.setEnabled(false);
                }
            }
        });

        mNOfCasesRadioButton = DialogUtil.createRadioButton(this, "IDS_GRAPHS_AREA_N_OF_CASES_RADIO", null); //$NON-NLS-1$
        mCumDotNRadioButton = DialogUtil.createRadioButton(this, "IDS_GRAPHS_AREA_CUM_DOT_N_RADIO", null); //$NON-NLS-1$
        mOtherStatisticRadioButton = DialogUtil.createRadioButton(this, "IDS_GRAPHS_AREA_OTHER_STATISTIC_RADIO", null); //$NON-NLS-1$
        mPercentOfCasesRadioButton = DialogUtil.createRadioButton(this, "IDS_GRAPHS_AREA_PERCENT_OF_CASES_RADIO", null); //$NON-NLS-1$
        mCumulativePercentRadioButton = DialogUtil.createRadioButton(this, "IDS_GRAPHS_AREA_CUM_DOT_PERCENT_RADIO", //$NON-NLS-1$
                null);
        // Every radio reports item changes to itemStateChanged, which switches the variable
        // controls on or off.
        mNOfCasesRadioButton.addItemListener(this);
        mCumDotNRadioButton.addItemListener(this);
        mOtherStatisticRadioButton.addItemListener(this);
        mOtherStatisticRadioButton.addActionListener(this);
        mPercentOfCasesRadioButton.addItemListener(this);
        mCumulativePercentRadioButton.addItemListener(this);

        mVariableLabel = DialogUtil.createLabel(this, "IDS_VARIABLE"); //$NON-NLS-1$
        mVariableLabel.setLabelFor(mVariableTargetList);
        // Each arrow button is registered with the source list on its right side and its target
        // list on its left, so it moves variables between that pair.
        mVariableArrowButton = new ArrowButton();
        mVariableArrowButton.registerVariableList(mSrcList, SpssArrowButton.ButtonOrientation.right);
        mVariableArrowButton.registerVariableList(mVariableTargetList, SpssArrowButton.ButtonOrientation.left);

        ToggleButtonAction rowsAction = new ToggleButtonAction(this, "IDS_NEST_VARIABLES_ROWS"); //$NON-NLS-1$
        mNestVariableRowsCheckBox = new JCheckBox();
        mNestVariableRowsCheckBox.setAction(rowsAction);

        ToggleButtonAction columnsAction = new ToggleButtonAction(this, "IDS_GRAPHS_AREA_NEST_VARIABLES_COLUMNS_CHECK"); //$NON-NLS-1$
        mNestVariableColumnsCheckBox = new JCheckBox();
        mNestVariableColumnsCheckBox.setAction(columnsAction);

        // The text field is set up for display only; the path is filled through the file chooser.
        mFilePath = new FileTextField();
        mFilePath.setAction(new TextFieldAction(this,
                getResString("IDS_GRAPHS_AREA_SIMPLE_GROUPS_OF_CASES_FILEPATH"))); //$NON-NLS-1$
        mFilePath.setEditable(false);
        mFilePath.setOpaque(false);
        mFilePath.setBorder(BorderFactory.createEmptyBorder());

        mChartSpecificationsCheckBox = DialogUtil.createCheckBox(this, "IDS_GRAPHS_AREA_USE_CHART_SPECIFICATIONS_FROM_CHECK", //$NON-NLS-1$
                null);
        mChartSpecificationsCheckBox.addItemListener(this);

        // The formatter is created first because the list model and the cell renderer both take
        // it, so all three share one statistic map.
        mFormatter = new GraphsVarFormatter(mVariableTargetList);
        mVariableTargetList.setModel(new GraphRepresentsListModel(mFormatter));
        mVariableTargetList.getModel().addListDataListener(this);

        mVariableTargetList.setCellRenderer(new LegacyVarListCellRenderer(mFormatter));

        // The scroll pane shows no scroll bars and is sized to the list's minimum size, which
        // suits a list holding one item.
        mVariableScrollPane = new JScrollPane(mVariableTargetList);
        mVariableScrollPane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
        mVariableScrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_NEVER);
        mVariableScrollPane.setPreferredSize(mVariableTargetList.getMinimumSize());

        // category
        mCategoryTargetList = new TargetVariableList(TargetVariableList.TargetListType.single_item);
        // The category list also reports to this dialog's list-data handler so OK/Paste follows
        // its contents.
        mCategoryTargetList.getModel().addListDataListener(this);
        mCategoryTargetList.setDragType(VariableList.VarMoveType.eMoveOriginal);
        mCategoryTargetList.setIdentifier(CATEGORY_TARGET_VARIABLE_LIST_IDENTIFIER);

        mCategoryArrowButton = new ArrowButton();
        mCategoryArrowButton.registerVariableList(mSrcList, SpssArrowButton.ButtonOrientation.right);
        mCategoryArrowButton.registerVariableList(mCategoryTargetList, SpssArrowButton.ButtonOrientation.left);

        mCategoryScrollPane = new JScrollPane(mCategoryTargetList);
        mCategoryScrollPane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
        mCategoryScrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_NEVER);
        mCategoryScrollPane.setPreferredSize(mCategoryTargetList.getMinimumSize());

        // PanelBy
        mRowsTargetList = new TargetVariableList(TargetVariableList.TargetListType.normal);
        // Row and column lists are normal multi-item lists; their data events toggle the nest
        // check boxes.
        mRowsTargetList.getModel().addListDataListener(this);
        mRowsTargetList.setDragType(VariableList.VarMoveType.eMoveOriginal);
        mRowsTargetList.setIdentifier(ROWS_TARGET_VARIABLE_LIST_IDENTIFIER);
        mColumnTargetList = new TargetVariableList(TargetVariableList.TargetListType.normal);
        mColumnTargetList.getModel().addListDataListener(this);
        mColumnTargetList.setDragType(VariableList.VarMoveType.eMoveOriginal);
        mColumnTargetList.setIdentifier(COLUMNS_TARGET_VARIABLE_LIST_IDENTIFIER);

        // Rows and columns get their own arrow buttons, each tied to the shared source list.
        mRowsArrowButton = new ArrowButton();
        mRowsArrowButton.registerVariableList(mSrcList, SpssArrowButton.ButtonOrientation.right);
        mRowsArrowButton.registerVariableList(mRowsTargetList, SpssArrowButton.ButtonOrientation.left);
        mColumnsArrowButton = new ArrowButton();
        mColumnsArrowButton.registerVariableList(mSrcList, SpssArrowButton.ButtonOrientation.right);
        mColumnsArrowButton.registerVariableList(mColumnTargetList, SpssArrowButton.ButtonOrientation.left);

        // The file button shares its resource key with the path field's action and opens the
        // remote file chooser from actionPerformed.
        mFileButton = DialogUtil.createButton(this, "IDS_GRAPHS_AREA_SIMPLE_GROUPS_OF_CASES_FILEPATH", null); //$NON-NLS-1$
        mFileChooser = new GraphsRemoteFileChooser(this);
        mFileButton.addActionListener(this);
    }

    /**
     * Releases the file chooser after the base dispose; the null check covers a chooser that was
     * never created.
     */
    public void dispose() {
        super.dispose();
        if (null != mFileChooser) {
            mFileChooser.onDispose();
        }
    }

    /**
     * Default state: N of cases selected, all variable controls and the statistics button
     * disabled, nest check boxes cleared and disabled, and no template file. Used by both init and
     * reset.
     */
    private void setDefaults() {
        mSrcList.setSelectedIndex(0);
        mVariableTargetList.setEnabled(false);
        mVariableTargetList.setOpaque(false);
        mVariableLabel.setEnabled(false);
        mNOfCasesRadioButton.setSelected(true);
        mVariableArrowButton.setEnabled(false);
        mStatisticsButton.setEnabled(false);
        mNestVariableRowsCheckBox.setEnabled(false);
        mNestVariableRowsCheckBox.setSelected(false);
        mNestVariableColumnsCheckBox.setEnabled(false);
        mNestVariableColumnsCheckBox.setSelected(false);
        mChartSpecificationsCheckBox.setSelected(false);
        mFileButton.setEnabled(false);
        mFilePath.setText(""); //$NON-NLS-1$
    }

    /**
     * Reads stored radio values from the data model under the radios' resource keys, rather than
     * the buttons, and checks cumulative N, percent, cumulative percent and other statistic in
     * that order. N of cases, or no stored value, falls through to "COUNT BY".
     */
    private String getSyntaxForRadioButton() {
        String varName;
        // A null Boolean means no value is stored for that radio and counts as not selected.
        Boolean bFlag = getDialogDataModel().getBoolean("IDS_GRAPHS_AREA_CUM_DOT_N_RADIO"); //$NON-NLS-1$
        if (null != bFlag && bFlag) {
            return "CUFREQ BY"; //$NON-NLS-1$
        }
        bFlag = getDialogDataModel().getBoolean("IDS_GRAPHS_AREA_PERCENT_OF_CASES_RADIO"); //$NON-NLS-1$
        if (null != bFlag && bFlag) {
            return "PCT BY"; //$NON-NLS-1$
        }
        bFlag = getDialogDataModel().getBoolean("IDS_GRAPHS_AREA_CUM_DOT_PERCENT_RADIO"); //$NON-NLS-1$
        if (null != bFlag && bFlag) {
            return "CUPCT BY"; //$NON-NLS-1$
        }
        // For other statistic, element 0 of the variable list is used, so that list must hold a
        // variable.
        bFlag = getDialogDataModel().getBoolean("IDS_GRAPHS_AREA_OTHER_STATISTIC_RADIO"); //$NON-NLS-1$
        if (null != bFlag && bFlag) {
            ISpssVariable var = mVariableTargetList.getModel().getElementAt(0);
            // Only an explicit false for the mean radio uses the stored decoration; a missing
            // value or true writes MEAN. For a variable named age with no stored mean value the
            // result is "MEAN(age) BY".
            bFlag = getDialogDataModel().getBoolean("IDS_GRAPHS_MEAN_OF_VALUES_RADIO"); //$NON-NLS-1$
            if (null != bFlag && !bFlag) {
                varName = getDecorationType(0) + "(" + var.getName() + ") BY"; //$NON-NLS-1$ //$NON-NLS-2$
            } else {
                varName = "MEAN(" + var.getName() + ") BY"; //$NON-NLS-1$ //$NON-NLS-2$
            }
        } else {
            // Reached when no radio value matches, which includes N of cases.
            varName = "COUNT BY"; //$NON-NLS-1$
        }
        return varName;
    }

    /**
     * Writes column settings before row settings, each with NEST when its check box is selected
     * and CROSS otherwise. With only a column list filled and nesting unchecked the result is "
     * COLVAR=" plus that list's variable string followed by " COLOP=CROSS".
     */
    private String getSyntaxForPanelBy() {
        StringBuffer retVal = new StringBuffer();
        boolean isColumn = (mColumnTargetList.getModel().getSize() > 0);
        boolean isRow = (mRowsTargetList.getModel().getSize() > 0);

        // Both lists empty gives an empty string, which generateSyntax treats as no /PANEL line.
        if (isColumn || isRow) {
            if (isColumn) {
                retVal.append(" COLVAR=" + mColumnTargetList.getVariablesStringList()); //$NON-NLS-1$
                retVal.append(" COLOP="); //$NON-NLS-1$
                if (mNestVariableColumnsCheckBox.isSelected()) {
                    retVal.append("NEST"); //$NON-NLS-1$
                } else {
                    retVal.append("CROSS"); //$NON-NLS-1$
                }
            }
            if (isRow) {
                retVal.append(" ROWVAR=" + mRowsTargetList.getVariablesStringList()); //$NON-NLS-1$
                retVal.append(" ROWOP="); //$NON-NLS-1$
                if (mNestVariableRowsCheckBox.isSelected()) {
                    retVal.append("NEST"); //$NON-NLS-1$
                } else {
                    retVal.append("CROSS"); //$NON-NLS-1$
                }
            }
        }
        return retVal.toString();
    }

    /**
     * Writes /TEMPLATE only when the template check box is selected and the path is non-empty; the
     * path is passed through CharacterUtil.smartQuote before it is appended.
     */
    private String getSyntaxForFile() {
        StringBuffer syntax = new StringBuffer();
        if (mChartSpecificationsCheckBox.isSelected()) {
            String strFile = mFilePath.getText();
            if (null != strFile && strFile.length() > 0) {
                syntax.append("\n" + SyntaxUtil.getSubCommand("/TEMPLATE=") + CharacterUtil.smartQuote(strFile)); //$NON-NLS-1$ //$NON-NLS-2$
            }
        }
        return syntax.toString();
    }

    /**
     * Only the display-groups option of the options sub-dialog adds anything here, as a
     * /MISSING=REPORT line.
     */
    private String getSyntaxForOptionsDialog() {
        StringBuffer syntax = new StringBuffer();
        Boolean bFlag = getDialogDataModel().getBoolean("IDS_OPT_SUBDLG_DISPLAY_GROUPS_CHECK"); //$NON-NLS-1$
        if (null != bFlag && bFlag) {
            syntax.append("\n" + SyntaxUtil.getSubCommand("/MISSING=REPORT")); //$NON-NLS-1$ //$NON-NLS-2$
        }
        return syntax.toString();
    }

    /**
     * Builds the /INTERVAL line from the options sub-dialog's error-bar choices, or returns an
     * empty string when error bars are off.
     */
    private String getSyntaxForErrorAreas() {
        StringBuffer retVal = new StringBuffer();
        Boolean bFlag = getDialogDataModel().getBoolean("IDS_OPT_SUBDLG_DISPLAY_ERROR_BARS_CHECK"); //$NON-NLS-1$
        if (null != bFlag && bFlag) { // /INTERVAL CI|SE|SD
            retVal.append("\n" + SyntaxUtil.getSubCommand("/INTERVAL ")); //$NON-NLS-1$ //$NON-NLS-2$
            Boolean ci = getDialogDataModel().getBoolean("IDS_OPT_SUBDLG_CONF_INTERVALS_RADIO"); //$NON-NLS-1$
            Boolean se = getDialogDataModel().getBoolean("IDS_OPT_SUBDLG_STD_ERROR_RADIO"); //$NON-NLS-1$
            // Confidence interval wins over standard error, and standard deviation is the
            // fallback. With error bars on, the CI radio false, the SE radio true and a multiplier
            // of 2 stored, the text after /INTERVAL is "SE(2)".
            if (null != ci && ci) {
                retVal.append(
                        "CI(" + getDialogDataModel().getString("IDS_CONF_INTERVAL_LEVEL_PCT_EDIT") + ")"); //$NON-NLS-1$ //$NON-NLS-2$
            } else if (null != se && se) {
                retVal.append(
                        "SE(" + getDialogDataModel().getString("IDS_STD_ERROR_MULTIPLIER_EDIT") + ")"); //$NON-NLS-1$ //$NON-NLS-2$
            } else {
                retVal.append("SD(" + getDialogDataModel().getString("IDS_STD_DEVIATION_MULTIPLIER_EDIT") + ")"); //$NON-NLS-1$ //$NON-NLS-2$
            }
        }
        return retVal.toString();
    }

    /**
     * Stacks the summaries panel over the template panel in one grid.
     */
    private JPanel setupViewPanel() {
        JPanel dialogPanel = new JPanel(true);
        dialogPanel.setLayout(new GridBagLayout());
        GridBagConstraints gbc = new GridBagConstraints();

        JScrollPane sourcePane = new JScrollPane(mSrcList);
        sourcePane.setPreferredSize(mSrcList.getMinimumSize());
        JPanel summariesPanel = setupSummariesPanel(sourcePane, setupAreasRepresentPanel(), setupCategoryPanel(),
                setupPanelBy());
        gbc.weightx = 1.0;
        gbc.weighty = 1.0;
        gbc.fill = GridBagConstraints.BOTH;
        DialogUtil.getGroupBoxInnerMargin();
        // The summaries panel spans two columns in row 0 with weight in both directions, so it
        // takes any extra space.
        DialogUtil.addUsingGBL(dialogPanel, summariesPanel, gbc, 0, 0, 2, 1, GridBagConstraints.FIRST_LINE_START, null);

        // The template panel sits in row 1 with no vertical weight and a top margin separating it
        // from the summaries.
        gbc.weightx = 1.0;
        gbc.weighty = 0.0;
        int margin = DialogUtil.getGroupBoxInnerMargin();
        Insets insets = new Insets(margin, 0, 0, 0);
        DialogUtil.addUsingGBL(dialogPanel, setupTemplatePanel(), gbc, 0, 1, 1, 1, GridBagConstraints.FIRST_LINE_START,
                insets);
        return dialogPanel;
    }

    /**
     * Places N of cases, cumulative N and other statistic in column 0 and percent and cumulative
     * percent in column 1 inside a titled border, with the variable panel below spanning both
     * columns.
     */
    private JPanel setupAreasRepresentPanel() {
        JPanel AreasRepresentPanel = new JPanel(new GridBagLayout());
        AreasRepresentPanel.setBorder(new TitledBorder(getResString("IDS_GRAPHS_AREA_AREAS_REPRESENT_RADIO")));//$NON-NLS-1$
        GridBagConstraints gbc = new GridBagConstraints();
        gbc.weightx = 0.0;
        int margin = DialogUtil.getGroupBoxInnerMargin();
        Insets standardInsets = DialogUtil.getStandardControlInsets();

        Insets insets = new Insets(margin, margin, 0, 0);
        DialogUtil.addUsingGBL(AreasRepresentPanel, mNOfCasesRadioButton, gbc, 0, 0, 1, 1, GridBagConstraints.FIRST_LINE_START,
                insets);
        insets.set(standardInsets.top, margin, 0, 0);
        DialogUtil.addUsingGBL(AreasRepresentPanel, mCumDotNRadioButton, gbc, 0, 1, 1, 1,
                GridBagConstraints.FIRST_LINE_START, insets);
        insets.set(standardInsets.top, margin, margin, margin);
        DialogUtil.addUsingGBL(AreasRepresentPanel, mOtherStatisticRadioButton, gbc, 0, 2, 1, 1,
                GridBagConstraints.FIRST_LINE_START, insets);
        gbc.weightx = 1.0;
        gbc.weighty = 0.0;
        insets.set(margin, standardInsets.left, 0, margin);
        DialogUtil.addUsingGBL(AreasRepresentPanel, mPercentOfCasesRadioButton, gbc, 1, 0, 1, 1,
                GridBagConstraints.FIRST_LINE_START, insets);
        insets.set(standardInsets.top, standardInsets.left, 0, margin);
        DialogUtil.addUsingGBL(AreasRepresentPanel, mCumulativePercentRadioButton, gbc, 1, 1, 1, 1,
                GridBagConstraints.FIRST_LINE_START, insets);

        // The variable panel fills row 3 horizontally so its list lines up under the radio
        // buttons.
        JPanel variablePanel = setupVariablePanel();
        gbc.weighty = 0.0;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        insets.set(standardInsets.top, 0, 0, 0);
        DialogUtil.addUsingGBL(AreasRepresentPanel, variablePanel, gbc, 0, 3, 2, 1, GridBagConstraints.FIRST_LINE_START,
                insets);

        return AreasRepresentPanel;
    }

    /**
     * Puts the arrow button in column 0 spanning the label and list rows and anchored to the
     * bottom so it sits beside the list; the statistics button goes below the list.
     */
    private JPanel setupVariablePanel() {
        JPanel variablePanel = new JPanel(new GridBagLayout());
        GridBagConstraints gbc = new GridBagConstraints();

        gbc.weightx = 0.0;
        gbc.weighty = 0.0;
        int margin = DialogUtil.getGroupBoxInnerMargin();
        Insets standardInsets = DialogUtil.getStandardControlInsets();
        int componentGap = DialogUtil.getComponentGroupGap();
        Insets insets = new Insets(margin, margin, 0, 0);
        DialogUtil.addUsingGBL(variablePanel, mVariableLabel, gbc, 1, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, insets);
        insets.set(0, margin, 0, DialogUtil.getArrowButtonInsets().right);
        // Spanning two rows with a PAGE_END anchor aligns the arrow with the list rather than with
        // its label.
        DialogUtil.addUsingGBL(variablePanel, mVariableArrowButton, gbc, 0, 0, 1, 2, GridBagConstraints.PAGE_END,
                insets);

        // 2nd column: variable
        gbc.weightx = 1.0;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        insets.set(0, 3, 0, margin);
        DialogUtil.addUsingGBL(variablePanel, mVariableScrollPane, gbc, 1, 1, 1, 1, GridBagConstraints.PAGE_END,
                insets);
        gbc.fill = GridBagConstraints.NONE;
        // Vertical weight on the statistics button row lets this row take the panel's extra
        // height.
        gbc.weighty = 1.0;

        insets.set((margin * 2), standardInsets.left, margin, componentGap);
        DialogUtil.addUsingGBL(variablePanel, mStatisticsButton, gbc, 1, 2, 1, 1, GridBagConstraints.CENTER, insets);
        return variablePanel;
    }

    /**
     * Lays out the category label above its list with the arrow button to the left, matching the
     * variable panel's arrangement.
     */
    private JPanel setupCategoryPanel() {
        JPanel category = new JPanel(new GridBagLayout());
       
        int componentGap = DialogUtil.getComponentGroupGap();
        int margin = DialogUtil.getGroupBoxInnerMargin();
        JLabel label = DialogUtil.createLabel(this, "IDS_GRAPHS_AREA_CATEGORY_AXIS_LABEL");//$NON-NLS-1$
        label.setLabelFor(mCategoryTargetList);
        GridBagConstraints gbc = new GridBagConstraints();
        gbc.weightx = 1.0;
        gbc.weighty = 0.0;
        Insets insets = new Insets(componentGap, 3, 0, margin);
        DialogUtil.addUsingGBL(category, label, gbc, 1, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, insets);
        gbc.weightx = 0.0;
        // The left inset adds the arrow button inset, the group margin and 3 pixels.
        insets.set(0, (DialogUtil.getArrowButtonInsets().left + margin + 3), 0, DialogUtil.getArrowButtonInsets().right);
        DialogUtil.addUsingGBL(category, mCategoryArrowButton, gbc, 0, 0, 1, 2, GridBagConstraints.PAGE_END, insets);

        gbc.weightx = 1.0;
        gbc.weighty = 1.0;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        insets.set(0, 3, 0, (margin + 4));
        DialogUtil.addUsingGBL(category, mCategoryScrollPane, gbc, 1, 1, 1, 1, GridBagConstraints.PAGE_END, insets);
        return category;
    }

    /**
     * Hands the row and column controls to PanelFactory in a fixed order: label, arrow, list and
     * nest check box for rows, then the same four for columns.
     */
    private JPanel setupPanelBy() {
        JLabel rowsLabel = DialogUtil.createLabel(this, "IDS_GRAPH_AREA_ROWS_COLON_LABEL"); //$NON-NLS-1$
        rowsLabel.setLabelFor(mRowsTargetList);
        JLabel columnsLabel = DialogUtil.createLabel(this, "IDS_GRAPH_AREA_COLUMNS_COLON_LABEL"); //$NON-NLS-1$
        columnsLabel.setLabelFor(mColumnTargetList);

        // The array order determines where PanelFactory places each control.
        JComponent[] comps = { rowsLabel, mRowsArrowButton, mRowsTargetList, mNestVariableRowsCheckBox, columnsLabel,
                mColumnsArrowButton, mColumnTargetList, mNestVariableColumnsCheckBox };

        return PanelFactory.getGraphsPanelByPanel(comps, getResString("IDS_GRAPHS_AREA_PANEL_BY_TITLE"));//$NON-NLS-1$
    }

    /**
     * The template controls are padded with nulls to eight entries, the same length as the
     * panel-by array.
     */
    private JPanel setupTemplatePanel() {
        JComponent[] comps = { this.mChartSpecificationsCheckBox, mFileButton, mFilePath, null, null, null, null,
                null };
        return PanelFactory.getGraphsChartTemplatePanel(comps, getResString("IDS_GRAPH_AREA_TEMPLATE_TITLE")); //$NON-NLS-1$
    }

    /**
     * Column 0 holds the labelled source list spanning three rows; column 1 stacks the areas,
     * category and panel-by panels.
     */
    private JPanel setupSummariesPanel(JScrollPane sourcePane, JPanel areas, JPanel category, JPanel panelBy) {
        JPanel summariesPanel = new JPanel(new GridBagLayout());
        JLabel sourceLabel = DialogUtil.createLabel(this, "IDS_SOURCE_LIST_LABEL");//$NON-NLS-1$
        sourceLabel.setLabelFor(mSrcList);
        GridBagConstraints gbc = new GridBagConstraints();
        gbc.fill = GridBagConstraints.NONE;

        JPanel sourcePanel = new JPanel(new GridBagLayout());
        sourcePanel.setBorder(BorderFactory.createEmptyBorder());
        DialogUtil.addUsingGBL(sourcePanel, sourceLabel, gbc, 0, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, null);
        gbc.weightx = 1.0;
        gbc.weighty = 1.0;
        gbc.fill = GridBagConstraints.BOTH;

        int componentGap = DialogUtil.getComponentGroupGap();
        DialogUtil.addUsingGBL(sourcePanel, sourcePane, gbc, 0, 1, 1, 1, GridBagConstraints.FIRST_LINE_START, null);
        // The source panel spans all three rows and grows in both directions.
        DialogUtil.addUsingGBL(summariesPanel, sourcePanel, gbc, 0, 0, 1, 3, GridBagConstraints.FIRST_LINE_START, null);
        gbc.weighty = 0.0;
        Insets insets = new Insets(0, componentGap, 0, 0);
        DialogUtil.addUsingGBL(summariesPanel, areas, gbc, 1, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, insets);

        gbc.weighty = 0.0;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        insets.set(0, 0, 0, 0);
        DialogUtil.addUsingGBL(summariesPanel, category, gbc, 1, 1, 1, 1, GridBagConstraints.FIRST_LINE_START, insets);

        // Only the panel-by panel gets vertical weight in column 1, so it absorbs any extra height
        // there.
        gbc.weighty = 1.0;
        gbc.fill = GridBagConstraints.BOTH;
        insets.set(componentGap, componentGap, 0, 0);
        DialogUtil.addUsingGBL(summariesPanel, panelBy, gbc, 1, 2, 1, 1, GridBagConstraints.FIRST_LINE_START, insets);
        return summariesPanel;
    }

    /**
     * Looks up the stored statistic text for the variable at the given row by its id; expects the
     * formatter's map to hold an entry for that id.
     */
    private String getDecorationType(int index) {
        ISpssVariable variable = mVariableTargetList.getModel().getElementAt(index);
        return mFormatter.getVarMap().get(variable.getId().asInt()).toString();
    }

    /**
     * OK/Paste is enabled only when a category variable is present, a variable is present if other
     * statistic is chosen, and a path is set if the template check box is selected. For example, a
     * category variable with other statistic chosen but an empty variable list disables OK/Paste.
     */
    private void checkEnableOkPaste() {
        boolean isCategorySelected = mCategoryTargetList.getModel().getSize() > 0;

        // Starts true so the variable requirement applies only under the other-statistic radio.
        boolean isVarSelected = true;
        if(mOtherStatisticRadioButton.isSelected()) {
            isVarSelected = mVariableTargetList.getModel().getSize() > 0;
        }

        // Starts true so the path requirement applies only when a template is requested.
        boolean isTemplateFileSelected = true;
        if(mChartSpecificationsCheckBox.isSelected()) {
            isTemplateFileSelected =  null != mFilePath.getText() && mFilePath.getText().length() > 0;
        }

        // All three conditions must hold together.
        boolean enable = isCategorySelected && isVarSelected && isTemplateFileSelected;
        enableOkPaste(enable);
    }

    /**
     * Builds the tab order: source list, the radios as one group entry, the variable controls, the
     * arrow buttons, the category and panel lists with their nest check boxes, the template
     * controls, then option and command buttons.
     */
    private void setTabTraversalOrder() {
        Vector tabTraversalOrder = new Vector();

        tabTraversalOrder.add(mSrcList);

        // The five radios are placed in one group object that forms a single entry in the
        // traversal order.
        SpssButtonGroup rGroup = new SpssButtonGroup();
        rGroup.add(mNOfCasesRadioButton);
        rGroup.add(mCumDotNRadioButton);
        rGroup.add(mOtherStatisticRadioButton);
        rGroup.add(mPercentOfCasesRadioButton);
        rGroup.add(mCumulativePercentRadioButton);
        tabTraversalOrder.add(rGroup);
        tabTraversalOrder.add(mVariableArrowButton);
        tabTraversalOrder.add(mVariableTargetList);
        tabTraversalOrder.add(mStatisticsButton);
        tabTraversalOrder.add(mCategoryArrowButton);
        tabTraversalOrder.add(mRowsArrowButton);
        tabTraversalOrder.add(mColumnsArrowButton);
        tabTraversalOrder.add(mCategoryTargetList);
        tabTraversalOrder.add(mRowsTargetList);
        tabTraversalOrder.add(mNestVariableRowsCheckBox);
        tabTraversalOrder.add(mColumnTargetList);
        tabTraversalOrder.add(mNestVariableColumnsCheckBox);
        tabTraversalOrder.add(mChartSpecificationsCheckBox);
        tabTraversalOrder.add(mFileButton);

        // Only buttons from the option button panel are added, while every component of the
        // command button panel is added.
        for (Component comp : mOptionButtonPanel.getComponents()) {
            if (comp instanceof JButton) {
                tabTraversalOrder.add(comp);
            }
        }

        // Command buttons come last, so Tab reaches OK and Cancel after all other controls.
        Component[] comps = mCmdButtonPanel.getComponents();
        for (Component comp : comps) {
            tabTraversalOrder.add(comp);
        }

        setFocusTraversalPolicy(new DialogFocusTraversalPolicy(tabTraversalOrder, false));
    }

    /**
     * Enables the variable label and list for the other-statistic radio and resets the arrow to
     * point right, then sets the arrow and statistics buttons from the list contents and the
     * arrow's orientation.
     */
    private void enableCompOnOtherStatRadio() {
        mVariableLabel.setEnabled(true);
        mVariableTargetList.setEnabled(true);
        mVariableTargetList.setOpaque(true);
        // The branches below compare against this orientation.
        mVariableArrowButton.setArrowOrientation(SpssArrowButton.ButtonOrientation.right);
        // when we have items in the list
        if (0 < mVariableTargetList.getModel().getSize()
                && SpssArrowButton.ButtonOrientation.right != mVariableArrowButton.getArrowOrientation()) {
            mVariableArrowButton.setEnabled(true);
            mStatisticsButton.setEnabled(true);
        } else if (0 < mVariableTargetList.getModel().getSize()
                && SpssArrowButton.ButtonOrientation.right == mVariableArrowButton.getArrowOrientation()) {
            mVariableArrowButton.setEnabled(false);
            mStatisticsButton.setEnabled(false);
        } else {
            // With an empty variable list, the arrow is enabled only when exactly one source
            // variable is selected, since the target list holds a single item.
            if (mSrcList.getSelectedValue() != null && mSrcList.getSelectedIndices().length == 1) {
                mVariableArrowButton.setEnabled(true);
            } else {
                mVariableArrowButton.setEnabled(false);
            }
        }
    }
}
