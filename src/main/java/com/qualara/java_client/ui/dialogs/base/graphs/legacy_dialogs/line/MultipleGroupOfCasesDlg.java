/*
 * Drives the dialog that builds a GRAPH /LINE(MULTIPLE) command, which summarizes groups of cases
 * as several lines. initVars creates the controls and wires them to this object, which acts as the
 * list-data, action, item and list-selection listener. Those listeners keep enablement in step
 * with the user's choices, and each of them ends in checkEnableOkPaste, which gates OK and Paste.
 * When the command is produced, generateSyntax reads the radio buttons, the target lists and
 * values that sub-dialogs left in the shared dialog data model, and joins them into syntax text.
 * mFormatter holds each variable's chosen statistic; it is shared by the variable list's model and
 * renderer, by the syntax code and by dialog-state save and load.
 */
package com.qualara.java_client.ui.dialogs.base.graphs.legacy_dialogs.line;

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
 * The Multiple line plot for groups of cases dialog implementation
 * (GRAPH /LINE(MULTIPLE) - summaries for groups of cases).
 */
public class MultipleGroupOfCasesDlg
        extends AbstractGroupOfCasesDlg
        implements ListDataListener, ActionListener, ItemListener, ListSelectionListener {
        
    /**
     * Identifiers that initVars assigns through setIdentifier to the columns, category, lines-by
     * and rows target lists.
     */
    private static final String COLUMNS_TARGET_VARIABLE_LIST_IDENTIFIER  = "COLUMNS_TARGET_VARIABLE_LIST"; //$NON-NLS-1$
    private static final String CATEGORY_TARGET_VARIABLE_LIST_IDENTIFIER = "CATEGORY_TARGET_VARIABLE_LIST"; //$NON-NLS-1$
    private static final String LINE_BY_TARGET_VARIABLE_LIST_IDENTIFIER = "LINE_BY_TARGET_VARIABLE_LIST"; //$NON-NLS-1$
    private static final String ROWS_TARGET_VARIABLE_LIST_IDENTIFIER     = "ROWS_TARGET_VARIABLE_LIST"; //$NON-NLS-1$
    
    /**
     * Single-item list holding the variable to summarize when "Other statistic" is chosen. Its
     * model is a GraphRepresentsListModel backed by mFormatter, and it is disabled and made
     * non-opaque while any count or percent radio is selected.
     */
    private TargetVariableList mVariableTargetList;
    private TargetVariableList mCategoryTargetList;
    /**
     * Rows and columns lists use the normal list type, so they can hold several variables, unlike
     * the single-item category, lines-by and variable lists.
     */
    private TargetVariableList mRowsTargetList;
    private TargetVariableList mColumnTargetList;
    
    private SrcVariableList mSrcList;
    private JButton         mStatisticsButton;
    private JButton         mFileButton;
    private ArrowButton     mVariableArrowButton;
    private JCheckBox       mChartSpecificationsCheckBox;
    /**
     * Each nest checkbox is enabled only while its rows or columns list has at least one variable;
     * intervalAdded and intervalRemoved keep that true.
     */
    private JCheckBox       mNestVariableColumnsCheckBox;
    private JCheckBox       mNestVariableRowsCheckBox;
    private JRadioButton    mNOfCasesRadioButton;
    private JRadioButton    mCumDotNRadioButton;
    private JRadioButton    mOtherStatisticRadioButton;
    private JRadioButton    mPercentOfCasesRadioButton;
    private JRadioButton    mCumulativePercentRadioButton;
    private FileTextField   mFilePath;
    private JLabel          mVariableLabel;
    
    /**
     * Maps a variable's integer id to its statistic decoration. It is read by the renderer and by
     * the syntax code, and it is written to and read from the dialog data model when dialog state
     * is saved and loaded.
     */
    private GraphsVarFormatter mFormatter;
    /**
     * Created with the arguments 8, true and false, and added only to the variable target list.
     */
    private SpssVarFilter      mFilter;

    private ArrowButton mCategoryArrowButton;
    private ArrowButton mRowsArrowButton;
    private ArrowButton mColumnsArrowButton;
    
    /**
     * Opened by the file button to choose a chart template path; disposed together with the
     * dialog.
     */
    private RemoteFileChooser   mFileChooser;
    
    /**
     * Set by the superclass through setIsConfInterval and setIsNoError. generateSyntax uses them
     * to choose between plain options syntax, a fixed CI interval, or the options dialog's own
     * error-bar settings.
     */
    private boolean mIsConfInterval = false;
    private boolean mNoErrorBar = false;
    private ArrowButton mLineByArrowButton;
    /**
     * Single-item list whose variable follows the second BY in the LINE(MULTIPLE) value; OK stays
     * disabled while it is empty.
     */
    private TargetVariableList mLineByTargetList;
 
    /**
     * Passes the graphs resource bundle and image folder to the superclass, then sets the title
     * from that bundle. The controls are built in init, not here.
     */
    public MultipleGroupOfCasesDlg(JFrame parent) {
        super(parent, false, GraphsResBundle.getDefaultResourceBundleName(), GraphsResBundle.getImageFolder());
        setTitle(getResString("IDS_DEFINE_MULTIPLE_LINE_SUMMARIES_FOR_GROUPS_OF_CASES_TITLE")); //$NON-NLS-1$
    }
    
    public String getDialogHelpID() {
        return "idh_glmg"; //$NON-NLS-1$
    }

    @Override
    public String getIActionKey() {
        return "graphs_legacy_dialogs_line_multi_group_of_cases"; //$NON-NLS-1$
    }

    
    @Override
    public void paint(Graphics g) {
        // Re-assigns the file path field its own current text before each paint, and calls
        // validate after painting.
        mFilePath.setText(mFilePath.getText());
        super.paint(g);
        super.validate();
    }
    
    /*******************************************************************************************
    * @see AbstractGroupOfCasesDlg#generateSyntax()
    */
    @Override
    public String generateSyntax() {
    
        // Syntax is built in a fixed order: the GRAPH command, the LINE(MULTIPLE) subcommand, the
        // optional /PANEL, the options and interval parts, the optional /TEMPLATE, the titles, and
        // the terminator.
        StringBuffer syntax = SyntaxUtil.startSyntax();
        syntax.append(SyntaxUtil.getCommand("GRAPH", true)); //$NON-NLS-1$
        // Reads element 0 of the category and lines-by lists, so both must hold a variable;
        // checkEnableOkPaste keeps OK disabled until they do. With N of cases selected, category
        // age and lines by sex, the value is "COUNT BY age BY sex".
        syntax.append(SyntaxUtil.getSingleValueSubCommand(
                "LINE(MULTIPLE)", getSyntaxForRadioButton() + " " + mCategoryTargetList.getModel().getElementAt(0).getName() + " BY " //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
                		+ mLineByTargetList.getModel().getElementAt(0).getName(), false));
   
        // Empty when neither rows nor columns has variables, and then no /PANEL subcommand is
        // written at all.
        String panelByStr = getSyntaxForPanelBy();
        if (panelByStr.length() != 0) {
            syntax.append("\n"); //$NON-NLS-1$
            syntax.append(SyntaxUtil.getSubCommand("/PANEL")); //$NON-NLS-1$
            syntax.append(panelByStr);
        }
        //options sub dialog
        String optionsSyntax = getSyntaxForOptionsDialog();
        //errorbars sub dialog
        String intervalsSyntax = getSyntaxForErrorBars();
        // Three cases. With neither flag set, the options text and the interval text from the
        // options dialog are both added. With the confidence flag set, a CI interval uses the
        // stored level and the options dialog's error-bar choice is ignored. With only the
        // no-error flag set, no interval is written. The confidence flag wins when both flags are
        // set.
        if (!mIsConfInterval && !mNoErrorBar) {
            if (optionsSyntax.length() != 0) {
                syntax.append(optionsSyntax);
            }
            if (intervalsSyntax.length() != 0) {
                syntax.append(intervalsSyntax);
            }
        } else if (mIsConfInterval) {
            // The options text is appended even when empty, which adds nothing.
            syntax.append(optionsSyntax);
            
            // The percentage comes straight from the IDS_CONF_INTERVAL_LEVEL_PCT_EDIT entry of the
            // data model, inside CI( and ).
            syntax.append("\n" + SyntaxUtil.getSubCommand("/INTERVAL CI(") //$NON-NLS-1$ //$NON-NLS-2$
                    + getDialogDataModel().getString("IDS_CONF_INTERVAL_LEVEL_PCT_EDIT") + ")"); //$NON-NLS-1$ //$NON-NLS-2$
        } else if (mNoErrorBar) {
            // Only /MISSING can appear here; the error-bar settings are skipped.
            syntax.append(optionsSyntax);
        }

        //file
        String fileStr = getSyntaxForFile();
        // The template part is empty unless chart specifications are checked and a path is set.
        if (fileStr.length() != 0) {
            syntax.append("\n"); //$NON-NLS-1$
            syntax.append(fileStr);
        }

        //Titles
        String titlesSyntax = GraphsUtil.generateTitlesSubDialogSyntax(getDialogDataModel());

        // Titles syntax is generated from the same data model that the Titles sub-dialog fills.
        if (titlesSyntax.length() != 0) {
            syntax.append(titlesSyntax);
        }

        // The terminator is always added last, after every optional part.
        syntax.append(SyntaxUtil.terminateSyntax());
        return syntax.toString();
    }

    /*******************************************************************************************
    * @see AbstractGroupOfCasesDlg#okPastePressed()
    */
    @Override
    protected boolean okPastePressed() {
        // OK and Paste are handled entirely by the superclass's shared processing.
        return super.proccessOkPastePressed();
    }

    @Override
    protected boolean isPercentCasesSelected() {
        return mPercentOfCasesRadioButton.isSelected();
    }

    @Override
    protected boolean isNOfCasesSelected() {
        return mNOfCasesRadioButton.isSelected();
    }

    @Override
    protected boolean isOtherStatsSelected() {
        return mOtherStatisticRadioButton.isSelected();
    }
    
    /**
     * These flags are stored only here; the superclass reads and writes them, and generateSyntax
     * acts on their values.
     */
    @Override
    protected boolean getIsConfInterval() {
        return mIsConfInterval;
    }
    
    @Override
    protected void setIsConfInterval(boolean confInterval) {
        mIsConfInterval = confInterval;
    }
    
    @Override
    protected boolean getIsNoError() {
        return mNoErrorBar;
    }
    
    @Override
    protected void setIsNoError(boolean noErrorBar) {
        mNoErrorBar = noErrorBar;
    }
    
    /*******************************************************************************************
    * @see AbstractGroupOfCasesDlg#getTargetVariableList()
    */
    @Override
    protected TargetVariableList getTargetVariableList() {

        // Gives the superclass the statistic-variable list, the list that mFormatter decorates.
        return mVariableTargetList;
    }

    /*******************************************************************************************
    * @see AbstractGroupOfCasesDlg#getFormatter()
    */
    @Override
    protected GraphsVarFormatter getFormatter() {
        return mFormatter;
    }

    /*******************************************************************************************
    * @see AbstractGroupOfCasesDlg#reset()
    */
    @Override
    public void reset() {
        // The superclass resets first, and then this dialog's own state is cleared.
        super.reset();

        // The statistic map is cleared together with the lists, so no decoration outlives the
        // variable it belongs to.
        mFormatter.getVarMap().clear();
        // removeAll is called on each of the five target lists.
        mVariableTargetList.removeAll();
        mCategoryTargetList.removeAll();
        mLineByTargetList.removeAll();
        mRowsTargetList.removeAll();
        mColumnTargetList.removeAll();
        

        // The source list is reloaded from the active dataset and given focus. setDefaults runs
        // last so that radios, checkboxes and enablement return to their initial state after the
        // lists change.
        mSrcList.loadFromActiveDataset();
        mSrcList.requestFocus();
        setDefaults();
    }

    /*******************************************************************************************
    * @see javax.swing.event.ListDataListener#intervalAdded(javax.swing.event.ListDataEvent)
    */
    public void intervalAdded(ListDataEvent e) {
        // Sources are compared with the list models, not the lists, because this listener is
        // registered on the models. Only the rows and columns lists affect a nest checkbox.
        if (e.getSource() == mRowsTargetList.getModel()) {
            mNestVariableRowsCheckBox.setEnabled(true);
        }
        
        if (e.getSource() == mColumnTargetList.getModel()) {
            mNestVariableColumnsCheckBox.setEnabled(true);
        }
        // Any addition, to any watched list, rechecks whether OK and Paste may be enabled.
        checkEnableOkPaste();
    }

    /*******************************************************************************************
    * @see javax.swing.event.ListDataListener#intervalRemoved(javax.swing.event.ListDataEvent)
    */
    public void intervalRemoved(ListDataEvent e) {
       // The variable list holds at most one item, so a removal leaves it empty. The statistic
       // sub-dialog's stored components are reset and Change Statistic is disabled.
       if (e.getSource() == mVariableTargetList.getModel()) {
            GraphsVarDecorator.resetComponentsOfStatisticDialog(getDialogDataModel());
            mStatisticsButton.setEnabled(false);

        }

        // A nest checkbox is disabled only once its list is empty. Removing one of two row
        // variables leaves Nest enabled.
        if (e.getSource() == mRowsTargetList.getModel() && mRowsTargetList.getModel().getSize() == 0) {
            mNestVariableRowsCheckBox.setEnabled(false);
        }
        
        if (e.getSource() == mColumnTargetList.getModel() && mColumnTargetList.getModel().getSize() == 0) {
            mNestVariableColumnsCheckBox.setEnabled(false);
        }
        // Removals recheck OK, so taking away the category or lines-by variable disables OK again.
        checkEnableOkPaste();
    }

    /**
     * In-place content changes are ignored, so they do not change enablement.
     */
    public void contentsChanged(ListDataEvent e) {
        //do nothing
    }

    
    /*******************************************************************************************
    * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
    */
    public void actionPerformed(ActionEvent e) {

        // Only the file button and the statistics button are handled. The Other statistic radio is
        // also registered here, but its events match neither branch and do nothing; its state
        // changes come through itemStateChanged.
        Object src = e.getSource();

        if (src == mFileButton) {
            // The path changes only when the chooser is approved. OK is rechecked either way,
            // since chart specifications need a non-empty path.
            if (mFileChooser.showOpenDialog(this) == JFileChooser.APPROVE_OPTION) {
                mFilePath.setText(mFileChooser.getSelectedFilePath());
            }
            checkEnableOkPaste();
        } else if (src == mStatisticsButton) {

            // pre-select the variable's current statistic in the sub-dialog
            ISpssVariable var = mVariableTargetList.getModel().getElementAt(0);
            // The current statistic is looked up by the integer id of element 0, the only variable
            // in the list, and stored as a String so the sub-dialog opens with it selected.
            getDialogDataModel().putString(
                    "IDS_CURRENT_STATISTIC_FUNCTION", //$NON-NLS-1$
                    (String) mFormatter.getVarMap().get(var.getId().asInt()));

            // runSubDialog returns true when the sub-dialog is accepted. The new decoration is
            // then derived from the data model and stored as the property of the selected list
            // item. On cancel the item keeps its old statistic.
            if (runSubDialog(new DefineStatisticSubDlg(this, getResString("IDS_GRAPHS_STATISTIC_TITLE"), true))) { //$NON-NLS-1$
                String decType = GraphsVarDecorator.getDecoration(
                        getDialogDataModel(),
                        GraphsVarDecorator.getVariableTargetMap());

                ((GraphRepresentsListModel) mVariableTargetList.getModel()).setElementPropertyAt(
                        mVariableTargetList.getSelectedIndex(), 
                        decType);
            }

        }

    }

    /*******************************************************************************************
    * @see java.awt.event.ItemListener#itemStateChanged(java.awt.event.ItemEvent)
    */
    public void itemStateChanged(ItemEvent e) {

        // The chart-specifications checkbox enables or disables the file button and the path field
        // together, to match its own state.
        if (e.getSource() == mChartSpecificationsCheckBox) {
            boolean selected = mChartSpecificationsCheckBox.isSelected();
            mFileButton.setEnabled(selected);
            mFilePath.setEnabled(selected);
        } else if (mOtherStatisticRadioButton.isSelected() == true) {
            enableOnOtherStatRadio();
        } else if (mNOfCasesRadioButton.isSelected() 
                || mPercentOfCasesRadioButton.isSelected() 
                || mCumDotNRadioButton.isSelected() 
                || mCumulativePercentRadioButton.isSelected()) {
        	
            // A count or percent statistic needs no variable, so the variable label, arrow, list
            // and Change Statistic button are all disabled.
            mVariableArrowButton.setEnabled(false);
            mVariableLabel.setEnabled(false);
            mVariableTargetList.setEnabled(false);
            mVariableTargetList.setOpaque(false);
            mStatisticsButton.setEnabled(false);
        }

        // Runs after every item change, because switching to or from Other statistic changes
        // whether a variable is required.
        checkEnableOkPaste();

    }
    
    /*******************************************************************************************
    * @see javax.swing.event.ListSelectionListener#valueChanged(javax.swing.event.ListSelectionEvent)
    */
    public void valueChanged(ListSelectionEvent e) {

        // Selecting in the source list disables Change Statistic. Selecting the item in the
        // variable list enables it only while Other statistic is selected, and clearing that
        // selection disables it.
        if (e.getSource() == mSrcList) {
            mStatisticsButton.setEnabled(false);
        } else if (e.getSource() == mVariableTargetList && mVariableTargetList.getSelectedIndex() != -1) {
            mStatisticsButton.setEnabled(mOtherStatisticRadioButton.isSelected());
        } else if (e.getSource() == mVariableTargetList && mVariableTargetList.getSelectedIndex() == -1) {
            mStatisticsButton.setEnabled(false);
        }
    }


    
    /*******************************************************************************************
    * @see java.awt.Window#dispose()
    */
    @Override
    public void dispose()
    {
        // The superclass disposes first. The chooser is then told to release its resources, if
        // initVars created it.
        super.dispose();
        
        if (mFileChooser != null) {
            mFileChooser.onDispose();
        }
    }
    
    /*******************************************************************************************
    * @see com.qualara.java_client.ui.dialogs.common.BaseDialog#loadDialogState()
    */
    @Override
    protected void loadDialogState() {

        // The superclass restores the saved lists first. The statistic map is then restored under
        // the variable list's identifier, the same key saveDialogState writes, so decorations
        // match the restored variable.
        super.loadDialogState();

        //var format map
        mFormatter.setLegacyVarMap(getDialogDataModel().getMap(mVariableTargetList.getIdentifier()));
        // Runs after the lists are restored so that OK reflects the loaded state.
        checkEnableOkPaste();

        //select the first source variable
        mSrcList.setSelectedIndex(0);
    }

    /*******************************************************************************************
    * @see com.qualara.java_client.ui.dialogs.common.BaseDialog#saveDialogState()
    */
    @Override
    protected void saveDialogState() {
        // The superclass saves first, and then the statistic map is stored in its serialization
        // form under the variable list's identifier.
        super.saveDialogState();

        getDialogDataModel().putMap(mVariableTargetList.getIdentifier(), mFormatter.getVarMapForSerialization());
    }
    
    /**
     *  Initialize this dialog with.. var formatter, var moves.
     */
    protected void init() {

        // initVars must run before setDefaults and the panel builders, because both use the fields
        // it creates.
        super.init();

        //init dialog vars
        initVars();
        setDefaults();

        JPanel viewPanel = getViewPanel();
        JPanel mainPanel = setupViewPanel();

        GridBagConstraints gbc = new GridBagConstraints();
        // Weights of 1 and BOTH fill let the main panel take all of the view panel's space when
        // the dialog is resized.
        gbc.weightx = 1;
        gbc.weighty = 1;
        int anchor = GridBagConstraints.FIRST_LINE_START;
        gbc.fill = GridBagConstraints.BOTH;
        DialogUtil.addUsingGBL(viewPanel, mainPanel, gbc, 0, 0, 1, 1, anchor, null);
        // Tab order is set after the panels exist, because it reads the option and command button
        // panels.
        setTabTraversalOrder();
        
        // pack sizes the window to the preferred sizes of the finished layout.
        pack();
    }
    
    
    @Override
    protected JPanel setupOptionsButtonPanel() {
        // Two buttons are added to the superclass's option panel: Titles, which opens
        // TitlesSubDialog with this dialog as owner, and Options, which opens the options variant
        // that runOptionsDialog selects.
        JPanel panel = super.setupOptionsButtonPanel();

        addOptionsPanelButton(panel, new JButton(new ToggleButtonAction(
                "IDS_REPORT_COMMON_TITLES_3DOT") { //$NON-NLS-1$

                    /*******************************************************************************************
                     * @see ToggleButtonAction#actionPerformed(ActionEvent)
                     */
                    @Override
                    public void actionPerformed(ActionEvent e) {
                        runSubDialog(new TitlesSubDialog(MultipleGroupOfCasesDlg.this));
                    }
                }));

        addOptionsPanelButton(panel, new JButton(new ToggleButtonAction("IDS_COMMON_OPTIONS_3DOT") { //$NON-NLS-1$

                    @Override
                    public void actionPerformed(ActionEvent e) {
                        runOptionsDialog();
                    }

                }));
        return panel;
    }
    
    /**
     * Initializes and settings-up the members
     */
    private void initVars()
    {
        // The source list is filled from the active dataset right away, and its selection changes
        // reach valueChanged.
        mSrcList = new SrcVariableList();
        mSrcList.loadFromActiveDataset();
        mSrcList.addListSelectionListener(this);
        mStatisticsButton = new JButton();
        // The button shows a ToggleButtonAction and also reports to actionPerformed, where it
        // opens the statistic sub-dialog.
        mStatisticsButton.setAction(new ToggleButtonAction(this, "IDS_GRAPH_LINE_CHANGE_STATISTIC_BUTTON")); //$NON-NLS-1$
        mStatisticsButton.addActionListener(this);
        
        // Filter built with the arguments 8, true and false; in this code it is attached only to
        // the variable target list.
        mFilter = new SpssVarFilter(8, true, false);
        
        // eMoveOriginal is the drag type used for every target list in this dialog.
        mVariableTargetList = new TargetVariableList(TargetVariableList.TargetListType.single_item);
        mVariableTargetList.setDragType(VariableList.VarMoveType.eMoveOriginal);
        mVariableTargetList.addVarFilter(mFilter);
        mVariableTargetList.addListSelectionListener(this);
        // Focusing the source list clears the variable selection and disables Change Statistic, so
        // the button always refers to a selected target variable.
        mSrcList.addFocusListener(new FocusAdapter() {
            
            @Override
            public void focusGained(FocusEvent e)
            {
                mStatisticsButton.setEnabled(false);
                mVariableTargetList.clearSelection();
            }
        });
        
        // Focusing a non-empty variable list selects its single item and enables Change Statistic.
        mVariableTargetList.addFocusListener(new FocusAdapter() {
            
            @Override
            public void focusGained(FocusEvent e) {
                if (mVariableTargetList.getModel().getSize() > 0) {
                    mVariableTargetList.setSelectedIndex(0);
                    mStatisticsButton.setEnabled(true);
                }
            }

        });
        
        // On a mouse press with an item selected, the arrow and Change Statistic buttons follow
        // the Other statistic radio. With no item selected, Change Statistic is disabled.
        mVariableTargetList.addMouseListener(new MouseAdapter() {
                    
                    @Override
                    public void mousePressed(MouseEvent e)
                    {
                        if(mVariableTargetList.getSelectedValue() != null) {
                            mVariableArrowButton.setEnabled(mOtherStatisticRadioButton.isSelected());
                            mStatisticsButton.setEnabled(mOtherStatisticRadioButton.isSelected());
                        } else 
                            mStatisticsButton.setEnabled(false);
                    }
        });
        
        // The five radios choose what the lines represent; the label keys come from the graphs
        // resource bundle.
        mNOfCasesRadioButton = 
            DialogUtil.createRadioButton(this, "IDS_GRAPHS_LINE_N_OF_CASES_RADIO", null); //$NON-NLS-1$
        mCumDotNRadioButton = 
            DialogUtil.createRadioButton(this, "IDS_GRAPHS_LINE_CUM_DOT_N_RADIO", null); //$NON-NLS-1$
        mOtherStatisticRadioButton = 
            DialogUtil.createRadioButton(this, "IDS_GRAPHS_LINE_OTHER_STATISTIC_RADIO", null); //$NON-NLS-1$
        mPercentOfCasesRadioButton = 
            DialogUtil.createRadioButton(this, "IDS_GRAPHS_LINE_PERCENT_OF_CASES_RADIO", null); //$NON-NLS-1$
        mCumulativePercentRadioButton = 
            DialogUtil.createRadioButton(this, "IDS_GRAPHS_LINE_CUM_DOT_PERCENT_RADIO", null); //$NON-NLS-1$

        // Every radio reports item changes to itemStateChanged, which resets the variable controls
        // and rechecks OK.
        mNOfCasesRadioButton.addItemListener(this);
        mCumDotNRadioButton.addItemListener(this);
        mOtherStatisticRadioButton.addItemListener(this);
        mOtherStatisticRadioButton.addActionListener(this);
        mPercentOfCasesRadioButton.addItemListener(this);
        mCumulativePercentRadioButton.addItemListener(this);
        
        
        mVariableLabel = DialogUtil.createLabel(this, "IDS_VARIABLE"); //$NON-NLS-1$
        mVariableLabel.setLabelFor(mVariableTargetList);
        
        // The arrow is registered with the source list on the right orientation and the variable
        // list on the left orientation, linking the two lists.
        mVariableArrowButton = new ArrowButton();
        mVariableArrowButton.registerVariableList(mSrcList, SpssArrowButton.ButtonOrientation.right);
        mVariableArrowButton.registerVariableList(mVariableTargetList, SpssArrowButton.ButtonOrientation.left);
        
        // The nest checkboxes get ToggleButtonActions; setDefaults disables them until their lists
        // have variables.
        ToggleButtonAction lineNestVariablesRows = new ToggleButtonAction(this, "IDS_LINE_NEST_VARIABLES_ROWS"); //$NON-NLS-1$
        mNestVariableRowsCheckBox = new JCheckBox();
        mNestVariableRowsCheckBox.setAction(lineNestVariablesRows);
        ToggleButtonAction lineNestVariablesColumns = 
            new ToggleButtonAction(this, "IDS_GRAPHS_LINE_NEST_VARIABLES_COLUMNS_CHECK");
        mNestVariableColumnsCheckBox = new JCheckBox();
        mNestVariableColumnsCheckBox.setAction(lineNestVariablesColumns);
        
        // The path field is read-only, non-opaque and borderless. Its text is set only from the
        // chooser or cleared by setDefaults.
        mFilePath = new FileTextField();
                mFilePath.setAction(
                new TextFieldAction(this, getResString("IDS_GRAPHS_LINE_SIMPLE_GROUPS_OF_CASES_FILEPATH"))); //$NON-NLS-1$
        mFilePath.setEditable(false);
        mFilePath.setOpaque(false);
        mFilePath.setBorder(BorderFactory.createEmptyBorder());
        // Item changes on this checkbox enable the template controls through itemStateChanged.
        mChartSpecificationsCheckBox = DialogUtil.createCheckBox(this, "IDS_GRAPHS_LINE_USE_CHART_SPECIFICATIONS_FROM_CHECK", //$NON-NLS-1$
                null);
        mChartSpecificationsCheckBox.addItemListener(this);
        
        //////////////////////////////////////////////////////////////////////////////////////
        
        mFormatter = new GraphsVarFormatter(mVariableTargetList);
                
        // The formatter is created first because both the model and the renderer take it. The
        // list-data listener is added after setModel so that it watches the model actually in use.
        mVariableTargetList.setModel(new GraphRepresentsListModel(mFormatter));
        mVariableTargetList.getModel().addListDataListener(this);
        mVariableTargetList.setCellRenderer(new LegacyVarListCellRenderer(mFormatter));
        
        //////////////////////////////////////////////////////////////////////////////////////
        
        mCategoryTargetList = new TargetVariableList(TargetVariableList.TargetListType.single_item);
        // Category, lines-by, rows and columns lists each get this object as a list-data listener,
        // so additions and removals update nest checkboxes and OK.
        mCategoryTargetList.getModel().addListDataListener(this);
        mCategoryTargetList.setDragType(VariableList.VarMoveType.eMoveOriginal);
        mCategoryTargetList.setIdentifier(CATEGORY_TARGET_VARIABLE_LIST_IDENTIFIER);
        
        // Each target list gets its own arrow button, registered with the shared source list and
        // its own target list.
        mCategoryArrowButton = new ArrowButton();
        mCategoryArrowButton.registerVariableList(mSrcList, SpssArrowButton.ButtonOrientation.right);
        mCategoryArrowButton.registerVariableList(mCategoryTargetList, SpssArrowButton.ButtonOrientation.left);
        //////////////////////////////////////////////////////////////////////////////////////
        mLineByTargetList = new TargetVariableList(TargetVariableList.TargetListType.single_item);
        mLineByTargetList.getModel().addListDataListener(this);
        mLineByTargetList.setDragType(VariableList.VarMoveType.eMoveOriginal);
        mLineByTargetList.setIdentifier(LINE_BY_TARGET_VARIABLE_LIST_IDENTIFIER);
        
        mLineByArrowButton = new ArrowButton();
        mLineByArrowButton.registerVariableList(mSrcList, SpssArrowButton.ButtonOrientation.right);
        mLineByArrowButton.registerVariableList(mLineByTargetList, SpssArrowButton.ButtonOrientation.left);
        //////////////////////////////////////////////////////////////////////////////////////
        mRowsTargetList = new TargetVariableList(TargetVariableList.TargetListType.normal);
        mRowsTargetList.getModel().addListDataListener(this);
        mRowsTargetList.setDragType(VariableList.VarMoveType.eMoveOriginal);
        mRowsTargetList.setIdentifier(ROWS_TARGET_VARIABLE_LIST_IDENTIFIER);
        //////////////////////////////////////////////////////////////////////////////////////
        mColumnTargetList = new TargetVariableList(TargetVariableList.TargetListType.normal);
        mColumnTargetList.getModel().addListDataListener(this);
        mColumnTargetList.setDragType(VariableList.VarMoveType.eMoveOriginal);
        mColumnTargetList.setIdentifier(COLUMNS_TARGET_VARIABLE_LIST_IDENTIFIER);
        
        //////////////////////////////////////////////////////////////////////////////////////
        mRowsArrowButton = new ArrowButton();
        mRowsArrowButton.registerVariableList(mSrcList, SpssArrowButton.ButtonOrientation.right);
        mRowsArrowButton.registerVariableList(mRowsTargetList, SpssArrowButton.ButtonOrientation.left);
        
        mColumnsArrowButton = new ArrowButton();
        mColumnsArrowButton.registerVariableList(mSrcList, SpssArrowButton.ButtonOrientation.right);
        mColumnsArrowButton.registerVariableList(mColumnTargetList, SpssArrowButton.ButtonOrientation.left);
        
        // The file button shares its label key with the path field's action.
        mFileButton = DialogUtil.createButton(this, "IDS_GRAPHS_LINE_SIMPLE_GROUPS_OF_CASES_FILEPATH", //$NON-NLS-1$
                null);
        // The chooser is created with this dialog as its parent, and dispose releases it.
        mFileChooser = new GraphsRemoteFileChooser(this);
        mFileButton.addActionListener(this);
                
    }

    /**
     * Helper method
     */
    private void setDefaults() {
        
        // Initial state: N of cases selected, the variable area disabled, both nest checkboxes
        // cleared and disabled, the template unchecked, the file button disabled and the path
        // empty.
        mSrcList.setSelectedIndex(0); 
        mVariableTargetList.setEnabled(false);
        mVariableTargetList.setOpaque(false);
        mVariableLabel.setEnabled(false);
        mNOfCasesRadioButton.setSelected(true);
        mVariableArrowButton.setEnabled(false);
        mStatisticsButton.setEnabled(false);
        mNestVariableRowsCheckBox.setEnabled(false);
        mNestVariableColumnsCheckBox.setEnabled(false);
        mNestVariableRowsCheckBox.setSelected(false);
        mNestVariableColumnsCheckBox.setSelected(false);
        mChartSpecificationsCheckBox.setSelected(false);
        mFileButton.setEnabled(false);
        mFilePath.setText(""); //$NON-NLS-1$
    }
    
    /**
     * Returns the statistic prefix, including its trailing BY, for the LINE(MULTIPLE) value.
     * Cumulative N gives "CUFREQ BY", percent gives "PCT BY", cumulative percent gives "CUPCT BY",
     * and Other statistic gives a function of the placed variable.
     */
    private String getSyntaxForRadioButton() {
        String syntax = ""; //$NON-NLS-1$
        if (mCumDotNRadioButton.isSelected()) {
            syntax = "CUFREQ BY"; //$NON-NLS-1$
        } else if (mPercentOfCasesRadioButton.isSelected()) {
            syntax = "PCT BY"; //$NON-NLS-1$
        } else if (mCumulativePercentRadioButton.isSelected()) {
            syntax = "CUPCT BY"; //$NON-NLS-1$
        } else if (mOtherStatisticRadioButton.isSelected()) {
            syntax = ""; //$NON-NLS-1$
            // Element 0 is read without a size check; checkEnableOkPaste keeps OK disabled under
            // Other statistic until a variable is placed.
            ISpssVariable var = mVariableTargetList.getModel().getElementAt(0);
            
            Boolean isMean = getDialogDataModel().getBoolean("IDS_GRAPHS_MEAN_OF_VALUES_RADIO"); //$NON-NLS-1$
            // A missing mean flag counts as mean. Before the statistic sub-dialog stores anything,
            // variable income gives "MEAN(income) BY".
            if (isMean == null || isMean) {
                syntax += "MEAN(" + var.getName() //$NON-NLS-1$
                        + ") BY"; //$NON-NLS-1$
            } else {
                // Otherwise the stored decoration names the function, so a decoration of MEDIAN
                // would give "MEDIAN(income) BY".
                syntax += getDecorationType(0) + "(" + var.getName() //$NON-NLS-1$
                        + ") BY"; //$NON-NLS-1$
            }
        } else {
            // Reached with N of cases selected, producing "COUNT BY".
            syntax = "COUNT BY"; //$NON-NLS-1$
        }
        return syntax;
    }

    /**
     * Builds the body of /PANEL with columns before rows. With columns region unnested and rows
     * dept nested, the text is " COLVAR=" plus the column list, " COLOP=CROSS ROWVAR=", the row
     * list, and " ROWOP=NEST".
     */
    private String getSyntaxForPanelBy() {

        StringBuffer panelBySyntax = new StringBuffer();
        boolean isColumnsPresent = (mColumnTargetList.getModel().getSize() > 0);
        boolean isRowsPresent = (mRowsTargetList.getModel().getSize() > 0);

        if (isColumnsPresent) {
            panelBySyntax.append(" COLVAR=" + mColumnTargetList.getVariablesStringList()); //$NON-NLS-1$
            panelBySyntax.append(" COLOP="); //$NON-NLS-1$
            // Nesting is read only when the list has variables; an unchecked box gives CROSS.
            if (mNestVariableColumnsCheckBox.isSelected()) {
                panelBySyntax.append("NEST"); //$NON-NLS-1$
            } else {
                panelBySyntax.append("CROSS"); //$NON-NLS-1$
            }
        }

        if (isRowsPresent) {
            panelBySyntax.append(" ROWVAR=" + mRowsTargetList.getVariablesStringList()); //$NON-NLS-1$
            panelBySyntax.append(" ROWOP="); //$NON-NLS-1$
            if (mNestVariableRowsCheckBox.isSelected()) {
                panelBySyntax.append("NEST"); //$NON-NLS-1$
            } else {
                panelBySyntax.append("CROSS"); //$NON-NLS-1$
            }
        }

        return panelBySyntax.toString();
    }

    
    /**
     * Adds /TEMPLATE= with the smart-quoted path only when chart specifications are checked and
     * the path is not empty; otherwise it returns an empty string.
     */
    private String getSyntaxForFile() {
        StringBuffer fileSyntax = new StringBuffer();
        if (mChartSpecificationsCheckBox.isSelected()) {
            String fileName = mFilePath.getText();            
            if (fileName != null && fileName.length() > 0) {
                fileSyntax.append(SyntaxUtil.getSubCommand("/TEMPLATE=") + CharacterUtil.smartQuote(fileName)); //$NON-NLS-1$
            }
        }
        return fileSyntax.toString();
    }
        
    /**
     * Adds /MISSING=REPORT only when the options dialog stored true for its display-groups check.
     * A missing or false value adds nothing.
     */
    private String getSyntaxForOptionsDialog() {
        StringBuffer optionsSyntax = new StringBuffer();
        Boolean dropMissing = 
            getDialogDataModel().getBoolean("IDS_OPT_SUBDLG_DISPLAY_GROUPS_CHECK"); //$NON-NLS-1$
        if (dropMissing != null && dropMissing) {
            optionsSyntax.append("\n" + SyntaxUtil.getSubCommand("/MISSING=REPORT")); //$NON-NLS-1$ //$NON-NLS-2$
        }
        return optionsSyntax.toString();
    }

    /**
     * When error bars are on, the interval type follows the options dialog's choice. CI is tested
     * first, then SE, and SD is used whenever neither of those is true. Each type takes its value
     * from the matching edit entry in the data model.
     */
    private String getSyntaxForErrorBars() {
        StringBuffer intervals = new StringBuffer();
        Boolean displayErrorBars = getDialogDataModel().getBoolean("IDS_OPT_SUBDLG_DISPLAY_ERROR_BARS_CHECK"); //$NON-NLS-1$
        
        if (displayErrorBars != null && displayErrorBars) {
        	intervals.append("\n" + SyntaxUtil.getSubCommand("/INTERVAL ")); //$NON-NLS-1$ //$NON-NLS-2$
            Boolean ciRadio = getDialogDataModel().getBoolean("IDS_OPT_SUBDLG_CONF_INTERVALS_RADIO"); //$NON-NLS-1$
            Boolean seRadio = getDialogDataModel().getBoolean("IDS_OPT_SUBDLG_STD_ERROR_RADIO"); //$NON-NLS-1$
            
            if (ciRadio != null && ciRadio) {                
                intervals.append("CI(" + getDialogDataModel().getString( //$NON-NLS-1$
                        "IDS_CONF_INTERVAL_LEVEL_PCT_EDIT") + ")"); //$NON-NLS-1$ //$NON-NLS-2$
            } else if (seRadio != null && seRadio) {
                intervals.append("SE(" + getDialogDataModel().getString( //$NON-NLS-1$
                        "IDS_STD_ERROR_MULTIPLIER_EDIT") + ")"); //$NON-NLS-1$ //$NON-NLS-2$
            } else {
                intervals.append("SD(" + getDialogDataModel().getString( //$NON-NLS-1$
                        "IDS_STD_DEVIATION_MULTIPLIER_EDIT") + ")"); //$NON-NLS-1$ //$NON-NLS-2$
            }
            
        }
        
        return intervals.toString();
    }
    
    
    /**
     * Setting-up the view panel
     * 
     * @return The view panel
     */
    private JPanel setupViewPanel()
    {
        // Two rows: the summaries area on row 0 fills both ways, and the template panel on row 1
        // fills horizontally only.
        JPanel viewPanel = new JPanel(true);
        viewPanel.setLayout(new GridBagLayout());
        GridBagConstraints gbc = new GridBagConstraints();

        //source list
        JScrollPane scrollPanel = new JScrollPane(mSrcList);
        scrollPanel.setPreferredSize(mSrcList.getMinimumSize());
        // The panel builders are called in the order in which setupSummariesPanel expects its
        // arguments.
        JPanel alpha = setupSummariesPanel(scrollPanel, setupLineRepresentPanel(), setupCategoryPanel(),  setupLinesByPanel(),
                setupPanelBy());
        gbc.weightx = 1;
        gbc.weighty = 1;
        gbc.fill = GridBagConstraints.BOTH;
        int margin = DialogUtil.getGroupBoxInnerMargin();
        DialogUtil.addUsingGBL(viewPanel, alpha, gbc, 0, 0, 1, 1, GridBagConstraints.FIRST_LINE_START,
                null);

        // bottom: template panel
        gbc.weightx = 1;
        // A weighty of 0 keeps the template panel at its preferred height, so extra height goes to
        // the summaries area.
        gbc.weighty = 0;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        margin = DialogUtil.getGroupBoxInnerMargin();
        Insets topMargin = new Insets(margin, 0, 0, 0);
        DialogUtil.addUsingGBL(viewPanel, setupTemplatePanel(), gbc, 0, 1, 1, 1,
                GridBagConstraints.FIRST_LINE_START, topMargin);

        return viewPanel;
    }

    /**
     * Setting-up the line represent panel
     * 
     * @return The line represent panel
     */
    private JPanel setupLineRepresentPanel()
    {
        // Lays the radios out in two columns: N of cases, cumulative N and other statistic on the
        // left, percent and cumulative percent on the right. The variable sub-panel spans both
        // columns beneath them.
        JPanel mainPanel = new JPanel(new GridBagLayout());
        mainPanel.setBorder(new TitledBorder(getResString("IDS_GRAPHS_LINES_REPRESENT_PANEL_TITLE"))); //$NON-NLS-1$

        GridBagConstraints gbc = new GridBagConstraints();
        gbc.weightx = 0;

        Insets gbcInsets = null;
        int margin = DialogUtil.getGroupBoxInnerMargin();
        Insets innerInsets = DialogUtil.getStandardControlInsets();

        // left column: n of cases, cum. n & other statistic
        gbcInsets = new Insets(margin, margin, 0, 0);
        // The first control in each column gets the group-box margin on top; the rows below use
        // the standard control inset.
        DialogUtil.addUsingGBL(mainPanel, mNOfCasesRadioButton, gbc, 0, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, gbcInsets);

        gbcInsets.set(innerInsets.top, margin, 0, 0);
        DialogUtil.addUsingGBL(mainPanel, mCumDotNRadioButton, gbc, 0, 1, 1, 1, GridBagConstraints.FIRST_LINE_START, gbcInsets);

        gbcInsets.set(innerInsets.top, margin, margin, margin);
        DialogUtil.addUsingGBL(mainPanel, mOtherStatisticRadioButton, gbc, 0, 2, 1, 1, GridBagConstraints.FIRST_LINE_START, gbcInsets);
        
        // right column: % of cases & cum. %
        gbc.weightx = 1;
        gbc.weighty = 0;
        gbcInsets.set(margin, innerInsets.left, 0, margin);
        DialogUtil.addUsingGBL(mainPanel, mPercentOfCasesRadioButton, gbc, 1, 0, 1, 1, GridBagConstraints.FIRST_LINE_START,
                gbcInsets);

        gbcInsets.set(innerInsets.top, innerInsets.left, 0, margin);
        DialogUtil.addUsingGBL(mainPanel, mCumulativePercentRadioButton, gbc, 1, 1, 1, 1, GridBagConstraints.FIRST_LINE_START,
                gbcInsets);

        // Row 3 spans two columns, so the variable controls sit under both radio columns.
        JPanel other = setupVariablePanel();

        gbc.weighty = 1;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbcInsets.set(innerInsets.top, 0, 0, 0);
        DialogUtil.addUsingGBL(mainPanel, other, gbc, 0, 3, 2, 1, GridBagConstraints.FIRST_LINE_START, gbcInsets);

        return mainPanel;
    }

    /**
     * Setting-up the "other statistics" panel
     * 
     * @return The variable panel
     */
    private JPanel setupVariablePanel()
    {
        // Places the label and the list in column 1. The arrow sits in column 0 across rows 0 and
        // 1, anchored at the bottom so it lines up with the list, and Change Statistic is centered
        // on row 2.
        JPanel mainPanel = new JPanel(new GridBagLayout());
        GridBagConstraints gbc = new GridBagConstraints();
        gbc.weightx = 0;
        gbc.weighty = 0;

        int margin = DialogUtil.getGroupBoxInnerMargin();
        Insets innerInsets = DialogUtil.getStandardControlInsets();
        int gap = DialogUtil.getComponentGroupGap();
        Insets gbcInsets = new Insets(margin, 3, 0, 0);

        DialogUtil.addUsingGBL(mainPanel, mVariableLabel, gbc, 1, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, gbcInsets);

        gbcInsets.set(0, margin, 0, DialogUtil.getArrowButtonInsets().right);
        DialogUtil.addUsingGBL(mainPanel, mVariableArrowButton, gbc, 0, 0, 1, 2, GridBagConstraints.PAGE_END, gbcInsets);

        gbc.weightx = 1;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbcInsets.set(0, 3, 0, margin);
        JScrollPane scrollPanel = new JScrollPane(mVariableTargetList);
        // Scrollbars are turned off and the preferred size is set to the list's minimum size,
        // since the list holds at most one variable.
        scrollPanel.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
        scrollPanel.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_NEVER);

        scrollPanel.setPreferredSize(mVariableTargetList.getMinimumSize());
        DialogUtil.addUsingGBL(mainPanel, scrollPanel, gbc, 1, 1, 1, 1, GridBagConstraints.PAGE_END, gbcInsets);

        gbc.fill = GridBagConstraints.NONE;
        // A weighty of 1 on the button's row absorbs spare height below the list.
        gbc.weighty = 1;
        gbcInsets.set(margin * 2, innerInsets.left, margin, gap);
        DialogUtil.addUsingGBL(mainPanel, mStatisticsButton, gbc, 1, 2, 1, 1, GridBagConstraints.CENTER,
                gbcInsets);
        return mainPanel;
    }
    
    
    /**
     * Setting-up the category panel
     * 
     * @return The category panel
     */
    private JPanel setupCategoryPanel() {
        // The label sits in column 1 above the list, and the arrow in column 0 spans both rows,
        // anchored at the bottom next to the single-item list.
        JPanel mainPanel = new JPanel(new GridBagLayout());
        
        int gap = DialogUtil.getComponentGroupGap();
        int margin = DialogUtil.getGroupBoxInnerMargin();

        JLabel catLabel = DialogUtil.createLabel(this, "IDS_GRAPHS_LINE_CATEGORY_AXIS_LABEL");
        catLabel.setLabelFor(mCategoryTargetList);

        GridBagConstraints gbc = new GridBagConstraints();
        gbc.weightx = 1;
        gbc.weighty = 0;

        Insets insets = new Insets(gap, 3, 0, margin);
        DialogUtil.addUsingGBL(mainPanel, catLabel, gbc, 1, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, insets);

        gbc.weightx = 0;
        // The arrow's left inset adds the group margin and 3 to the arrow button inset; its right
        // inset is the arrow button inset alone.
        insets.set(0, DialogUtil.getArrowButtonInsets().left + margin + 3, 0, DialogUtil.getArrowButtonInsets().right);
        DialogUtil.addUsingGBL(mainPanel, mCategoryArrowButton, gbc, 0, 0, 1, 2, GridBagConstraints.PAGE_END, insets);

        gbc.weightx = 1;
        gbc.weighty = 1;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        insets.set(0, 3, 0, margin + 4);
        // No scrollbars, and the preferred size is the minimum size, because the list holds one
        // variable.
        JScrollPane scrollPanel = new JScrollPane(mCategoryTargetList);
        scrollPanel.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
        scrollPanel.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_NEVER);
        scrollPanel.setPreferredSize(mCategoryTargetList.getMinimumSize());
        DialogUtil.addUsingGBL(mainPanel, scrollPanel, gbc, 1, 1, 1, 1, GridBagConstraints.PAGE_END, insets);

        return mainPanel;
    }
    
    /**
     * Setting-up the lines by panel
     * 
     * @return The lines by panel
     */
    private JPanel setupLinesByPanel() {
        // Same layout as the category panel, with the lines-by label, arrow and list.
        JPanel mainPanel = new JPanel(new GridBagLayout());
        
        int gap = DialogUtil.getComponentGroupGap();
        int margin = DialogUtil.getGroupBoxInnerMargin();

        JLabel catLabel = DialogUtil.createLabel(this, "IDS_GRAPHS_MULTIPLE_LINE_BY_LABEL");
        catLabel.setLabelFor(mLineByTargetList);

        GridBagConstraints gbc = new GridBagConstraints();
        gbc.weightx = 1;
        gbc.weighty = 0;

        Insets insets = new Insets(gap, 3, 0, margin);
        DialogUtil.addUsingGBL(mainPanel, catLabel, gbc, 1, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, insets);

        gbc.weightx = 0;
        insets.set(0, DialogUtil.getArrowButtonInsets().left + margin + 3, 0, DialogUtil.getArrowButtonInsets().right);
        DialogUtil.addUsingGBL(mainPanel, mLineByArrowButton, gbc, 0, 0, 1, 2, GridBagConstraints.PAGE_END, insets);

        gbc.weightx = 1;
        gbc.weighty = 1;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        insets.set(0, 3, 0, margin + 4);
        JScrollPane scrollPanel = new JScrollPane(mLineByTargetList);
        scrollPanel.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
        scrollPanel.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_NEVER);
        scrollPanel.setPreferredSize(mLineByTargetList.getMinimumSize());
        DialogUtil.addUsingGBL(mainPanel, scrollPanel, gbc, 1, 1, 1, 1, GridBagConstraints.PAGE_END, insets);

        return mainPanel;
    }
    
    /**
     * Setting-up the "panel by" panel
     * 
     * @return The panel by panel
     */
    private JPanel setupPanelBy()
    {
        //"rows:" label
        JLabel rowsLabel = DialogUtil.createLabel(this, "IDS_GRAPH_LINE_ROWS_COLON_LABEL");
        // Labels are tied to their lists with setLabelFor.
        rowsLabel.setLabelFor(mRowsTargetList);
        
        //"columns:" label
        JLabel columnsLabel = DialogUtil.createLabel(this, "IDS_GRAPH_LINE_COLUMNS_COLON_LABEL");
        columnsLabel.setLabelFor(mColumnTargetList);
        
        // Components are passed in rows-then-columns order, each as label, arrow, list and nest
        // checkbox, for PanelFactory to lay out under the panel-by title.
        JComponent[] comp = {rowsLabel, mRowsArrowButton, mRowsTargetList, mNestVariableRowsCheckBox,
                columnsLabel, mColumnsArrowButton, mColumnTargetList, mNestVariableColumnsCheckBox};

        return PanelFactory.getGraphsPanelByPanel(comp, getResString("IDS_GRAPHS_LINE_PANEL_BY_TITLE"));
    }
    
    /**
     * Setting-up the template panel
     * 
     * @return The template panel
     */
    private JPanel setupTemplatePanel()
    {
        // The checkbox, file button and path field are handed to PanelFactory under the template
        // title.
        JComponent[] comp = 
            {mChartSpecificationsCheckBox, mFileButton, mFilePath};
        return PanelFactory
                .getGraphsChartTemplatePanel(
                        comp, getResString("IDS_GRAPH_LINE_TEMPLATE_TITLE")); //$NON-NLS-1$
    }

    /**
     * Setting-up the summaries panel
     * 
     * @param scrollPanel
     * @param linesRepresentPanel
     * @param categoryPanel
     * @param linesByPanel
     * @param panelByPanel
     * @return The summaries panel
     */
    private JPanel setupSummariesPanel(JScrollPane scrollPanel, JPanel linesRepresentPanel, JPanel categoryPanel, JPanel linesByPanel, JPanel panelByPanel)
    {
        // Column 0 holds the source label and list across four rows. Column 1 stacks the
        // lines-represent, category, lines-by and panel-by panels.
        JPanel alpha = new JPanel(new GridBagLayout());

        JLabel l = DialogUtil.createLabel(this, "IDS_SOURCE_LIST_LABEL");
        l.setLabelFor(mSrcList);

        GridBagConstraints gbc = new GridBagConstraints();
        gbc.fill = GridBagConstraints.NONE;
        JPanel labelPanel = new JPanel(new GridBagLayout());
        labelPanel.setBorder(javax.swing.BorderFactory.createEmptyBorder());
        DialogUtil.addUsingGBL(labelPanel, l, gbc, 0, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, null);
        gbc.weightx = 1;
        gbc.weighty = 1;
        gbc.fill = GridBagConstraints.BOTH;

        int gap = DialogUtil.getComponentGroupGap();

        DialogUtil.addUsingGBL(labelPanel, scrollPanel, gbc, 0, 1, 1, 1, GridBagConstraints.FIRST_LINE_START, null);
        // The labelled source list spans four rows, so it stays as tall as the whole right-hand
        // stack.
        DialogUtil.addUsingGBL(alpha, labelPanel, gbc, 0, 0, 1, 4, GridBagConstraints.FIRST_LINE_START, null);
        Insets gbcInsets = new Insets(0, gap, 0, 0);
        gbc.weighty = 0;
        // Only the lines-represent panel gets a left gap here; the category and lines-by panels
        // use zero insets.
        DialogUtil.addUsingGBL(alpha, linesRepresentPanel, gbc, 1, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, gbcInsets);
        gbc.weighty = 0;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbcInsets.set(0, 0, 0, 0);
        DialogUtil.addUsingGBL(alpha, categoryPanel, gbc, 1, 1, 1, 1, GridBagConstraints.FIRST_LINE_START, gbcInsets);
        DialogUtil.addUsingGBL(alpha, linesByPanel, gbc, 1, 2, 1, 1, GridBagConstraints.FIRST_LINE_START, gbcInsets);
        gbc.weightx=1;
        gbc.weighty=1;
        gbc.fill = GridBagConstraints.BOTH;
        gbcInsets.set(gap, gap, 0, 0);
        // The panel-by panel is the only right-hand panel with a weighty of 1, so it absorbs extra
        // height; it is inset by the gap on top and left.
        DialogUtil.addUsingGBL(alpha, panelByPanel, gbc, 1, 3, 1, 1, GridBagConstraints.FIRST_LINE_START, gbcInsets);
        
        return alpha;
    }
    
    /**
     * @param whichLine index of the variable in the variable target list
     * @return the statistic decoration of that variable
     */
    private String getDecorationType(int whichLine)
    {
        // Looks up the variable at the given index by its integer id in the formatter's map and
        // returns the stored decoration as text. It is called with index 0 when Other statistic is
        // not the mean.
        String retVal = "";   //$NON-NLS-1$
        ISpssVariable elem = mVariableTargetList.getModel().getElementAt(whichLine);

        retVal = mFormatter.getVarMap().get(elem.getId().asInt()).toString();        
        
        return retVal;
    }
    
    /**
     * Verifies whether the OK button should be enabled. OK button requires a category variable and a lines-by
     * variable, a variable when "other statistic" is selected, and a template file when chart specifications are used.
     */
    private void checkEnableOkPaste() {
        // Enables OK and Paste only when every condition holds. With a category and a lines-by
        // variable placed, Other statistic selected and the variable list empty, OK stays
        // disabled.
        boolean enableBoolean = true;
        
        //Force at least single category
        boolean isCategoryEmpty = mCategoryTargetList.getModel().getSize() > 0;
        boolean isLineByEmpty = mLineByTargetList.getModel().getSize() > 0;
        boolean isVariableEmpty = true;
        // A variable is required only under Other statistic; for the count and percent radios this
        // flag stays true.
        if (mOtherStatisticRadioButton.isSelected()) {
            isVariableEmpty = mVariableTargetList.getModel().getSize() > 0;
        }
        
        // when chart specifications are used, a template file must be chosen
        boolean isFileTextOk = true;
        // With chart specifications checked, an empty path keeps OK disabled even when every list
        // is filled.
        if (mChartSpecificationsCheckBox.isSelected()) {
            isFileTextOk = mFilePath.getText() != null
                    && mFilePath.getText().length() > 0;
        }
        enableBoolean = isCategoryEmpty && isVariableEmpty && isFileTextOk && isLineByEmpty;

        enableOkPaste(enableBoolean);
    }
    
    /*******************************************************************************************
    * Runs options dialog 
    */
    private void runOptionsDialog() {
        // Picks the OptionsSubDialog variant from the statistic choice. N of cases and percent
        // pass 42; cumulative N and cumulative percent pass 18.
        DialogDataModel model = getDialogDataModel();

        if (mNOfCasesRadioButton.isSelected() || mPercentOfCasesRadioButton.isSelected()) {
            runSubDialog(new OptionsSubDialog(this, 42));
        } else if (mCumDotNRadioButton.isSelected() || mCumulativePercentRadioButton.isSelected()) {
            runSubDialog(new OptionsSubDialog(this, 18));
        } else if (mOtherStatisticRadioButton.isSelected()) {
            // With no mean flag stored yet, an empty variable list passes 18 and a placed variable
            // passes 74.
            if (model.getBoolean("IDS_GRAPHS_MEAN_OF_VALUES_RADIO") == null) { //$NON-NLS-1$
                if (mVariableTargetList.getModel().getSize() == 0) {
                    runSubDialog(new OptionsSubDialog(this, 18));
                } else {
                    runSubDialog(new OptionsSubDialog(this, 74));
                }
            } else if (model.getBoolean("IDS_GRAPHS_MEAN_OF_VALUES_RADIO") //$NON-NLS-1$
                    && !model.getBoolean("IDS_GRAPHS_VALUES_ARE_GROUPED_MIDPOINTS_CHECK")) { //$NON-NLS-1$
                runSubDialog(new OptionsSubDialog(this, 74));
            } else if (model.getBoolean("IDS_GRAPHS_MEDIAN_OF_VALUES_RADIO") //$NON-NLS-1$
                    && !model.getBoolean("IDS_GRAPHS_VALUES_ARE_GROUPED_MIDPOINTS_CHECK")) { //$NON-NLS-1$
                runSubDialog(new OptionsSubDialog(this, 42));
            } else {
                runSubDialog(new OptionsSubDialog(this, 18));
            }
        }
    }
    
    

    /**
     * Sets the tab traversal order of the controls
     */
    private void setTabTraversalOrder() {

        // sets the tab traversal order of all the components in the dialog

        Vector traverseVector = new Vector();

        // Tab order runs through the source list, the statistic controls, the category, lines-by
        // and panel-by controls, and the template controls, then the option buttons and the
        // command buttons.
        traverseVector.add(mSrcList);
        
        // The five radios are gathered into one SpssButtonGroup that enters the order as a single
        // entry.
        SpssButtonGroup radios = new SpssButtonGroup();
        radios.add(mNOfCasesRadioButton);
        radios.add(mCumDotNRadioButton);
        radios.add(mOtherStatisticRadioButton);
        radios.add(mPercentOfCasesRadioButton);
        radios.add(mCumulativePercentRadioButton);
        traverseVector.add(radios);
        
        traverseVector.add(mVariableArrowButton);
        traverseVector.add(mVariableTargetList);
        traverseVector.add(mStatisticsButton);
        
        traverseVector.add(mCategoryArrowButton);
        traverseVector.add(mCategoryTargetList);
        
        traverseVector.add(mLineByArrowButton);
        traverseVector.add(mLineByTargetList);
        
        // Both panel-by arrow buttons come before their lists, and each nest checkbox follows its
        // own list.
        traverseVector.add(mRowsArrowButton);
        traverseVector.add(mColumnsArrowButton);
        
        traverseVector.add(mRowsTargetList);
        traverseVector.add(mNestVariableRowsCheckBox);
        traverseVector.add(mColumnTargetList);
        traverseVector.add(mNestVariableColumnsCheckBox);
        
        traverseVector.add(mChartSpecificationsCheckBox);
        traverseVector.add(mFileButton);
        
        // Only JButton children of the option panel are added, while every component of the
        // command panel is added.
        for (Component comp : mOptionButtonPanel.getComponents()) {
            if (comp instanceof JButton) {
                traverseVector.add(comp);
            }
        }
        
        Component[] comps = mCmdButtonPanel.getComponents();
        for (Component comp : comps) {
            traverseVector.add(comp);
        }
        
        setFocusTraversalPolicy(new DialogFocusTraversalPolicy(traverseVector, false));
    }

    /**
     * Handles the enable\disable of controls when the user selects the "Other Statistics" radio
     */
    private void enableOnOtherStatRadio()
    {
        // Turns the variable area on for Other statistic by enabling the label and list and making
        // the list opaque.
        mVariableLabel.setEnabled(true);
        mVariableTargetList.setEnabled(true);
        mVariableTargetList.setOpaque(true);

        // The orientation is set to right before the checks. With a variable placed and a right
        // orientation, the arrow and Change Statistic buttons are disabled.
        mVariableArrowButton.setArrowOrientation(SpssArrowButton.ButtonOrientation.right);
        if (mVariableTargetList.getModel().getSize() > 0
                && SpssArrowButton.ButtonOrientation.right != mVariableArrowButton.getArrowOrientation())
        
        {
            mVariableArrowButton.setEnabled(true);
            mVariableTargetList.setSelectedIndex(0);
            mStatisticsButton.setEnabled(true);
        } else if (mVariableTargetList.getModel().getSize() > 0
                && SpssArrowButton.ButtonOrientation.right == mVariableArrowButton.getArrowOrientation()) {
            mVariableArrowButton.setEnabled(false);
            mStatisticsButton.setEnabled(false);
        } else {
            // With the list empty, the arrow is enabled only when exactly one source variable is
            // selected, since the target holds a single variable.
            if (mSrcList.getSelectedValue() != null && mSrcList.getSelectedIndices().length == 1) {
                mVariableArrowButton.setEnabled(true);
            } else {
                mVariableArrowButton.setEnabled(false);
            }
        }
        
        
    }

}
