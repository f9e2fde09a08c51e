/*
 * Builds the dialog for a stacked bar chart in which each stacked segment summarizes a different
 * variable, and turns the user's choices into GRAPH command syntax. init calls initVars to create
 * the lists, buttons and listeners, applies setDefaults, lays out the panels and sets the tab
 * order. The user moves variables from the source list into the "bars represent" list, the
 * single-item category list and the optional row and column panel lists. Each bar variable's
 * statistic is kept in the formatter's var map, keyed by variable id. That map is saved to and
 * restored from the dialog data model in saveDialogState and loadDialogState. List data, checkbox
 * and selection events keep the nest checkboxes, the statistic button and OK/Paste in step, and
 * generateSyntax reads everything back when the command is built.
 */
package com.qualara.java_client.ui.dialogs.base.graphs.legacy_dialogs.bar;

import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.ui.controls.ArrowButton;
import com.qualara.java_client.ui.controls.FileTextField;
import com.qualara.java_client.ui.controls.PanelFactory;
import com.qualara.java_client.ui.controls.SpssArrowButton;
import com.qualara.java_client.ui.controls.SpssVarFilter;
import com.qualara.java_client.ui.controls.SrcVariableList;
import com.qualara.java_client.ui.controls.TargetVariableList;
import com.qualara.java_client.ui.controls.VariableList;
import com.qualara.java_client.ui.dialogs.base.graphs.DefineStatisticSubDlg;
import com.qualara.java_client.ui.dialogs.base.graphs.GraphRepresentsListModel;
import com.qualara.java_client.ui.dialogs.base.graphs.GraphsRemoteFileChooser;
import com.qualara.java_client.ui.dialogs.base.graphs.GraphsTargetListMoveHandler;
import com.qualara.java_client.ui.dialogs.base.graphs.GraphsUtil;
import com.qualara.java_client.ui.dialogs.base.graphs.GraphsVarDecorator;
import com.qualara.java_client.ui.dialogs.base.graphs.GraphsVarFormatter;
import com.qualara.java_client.ui.dialogs.base.graphs.OptionsSubDialog;
import com.qualara.java_client.ui.dialogs.base.graphs.TitlesSubDialog;
import com.qualara.java_client.ui.dialogs.base.graphs.legacy_dialogs.LegacyArrowButton;
import com.qualara.java_client.ui.dialogs.base.graphs.legacy_dialogs.LegacyVarListCellRenderer;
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
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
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
import javax.swing.JScrollPane;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * The dialog itself is the listener for the list models, the chart checkbox, the file and
 * statistic buttons and the list selections, so each handler tells its events apart by comparing
 * the event source with these fields.
 */
public class StackedSummariesOfSeparateVarsDlg extends BaseProcedureDialog implements ListDataListener, ItemListener, ActionListener, ListSelectionListener{
	/**
	 * UI components refs
	 */
	private static final String COLUMNS_TARGET_VARIABLE_LIST_IDENTIFIER = "COLUMNS_TARGET_VARIABLE_LIST";
	/**
	 * These identifiers are given to the rows, columns and category lists through setIdentifier;
	 * the bars-represent list's identifier is the key under which its statistic map is stored in
	 * the dialog data model.
	 */
	private static final String ROWS_TARGET_VARIABLE_LIST_IDENTIFIER = "ROWS_TARGET_VARIABLE_LIST";
	private static final String CATEGORY_TARGET_VARIABLE_LIST_IDENTIFIER = "CATEGORY_TARGET_VARIABLE_LIST";
	/**
	 * Holds the variables summarized as stacked segments; its model is a GraphRepresentsListModel
	 * whose per-element property carries the statistic decoration shown in the list.
	 */
	private TargetVariableList mBarRepresentsTargetList;
	private TargetVariableList mRowsTargetList;
	private TargetVariableList mColumnTargetList;
	private ArrowButton mCategoryArrowButton;
	private JScrollPane mCategoryScrollPane;
	/**
	 * Single-item list whose element 0 becomes the BY variable in generateSyntax;
	 * checkEnableOkPaste keeps OK/Paste disabled while it is empty, so that read always has an
	 * element.
	 */
	private TargetVariableList mCategoryTargetList;
	private SrcVariableList mSrcList;
	private JButton mStatisticsButton;
	private JButton mFileButton;
	private JCheckBox mChartSpecificationsCheckBox;
	private JCheckBox mNestVariableColumnsCheckBox;
	private JCheckBox mNestVariableRowsCheckBox;
	/**
	 * Path of the chart template file; setDefaults makes it non-editable, so only the file chooser
	 * fills it.
	 */
	private FileTextField mFilePath;
    
    /**
     * Viewport formatter 
     */
    private GraphsVarFormatter mFormatter;
    
    /**
     * Var filter
     */
    private SpssVarFilter mFilter;
    
    /**
     * Arrow buttons
     */
    private ArrowButton mBarRepresentsArrowButton;
    /**
     * The rows and columns arrow buttons share one move handler with the category arrow; see
     * setupMoveHandler.
     */
    private ArrowButton mRowsArrowButton;
    private ArrowButton mColumnsArrowButton;
    
    /**
     * Chooser opened by the file button; dispose releases it through onDispose.
     */
    private RemoteFileChooser mFileChooser;
    
    /**
     * Constructor
     * @param theParentFrame parent frame
     * @throws HeadlessException
     */
    public StackedSummariesOfSeparateVarsDlg(JFrame theParentFrame) throws HeadlessException {
        // The bundle name and image folder come from GraphsResBundle, so getResString looks up the
        // graph strings used for the title and labels.
        super(theParentFrame, false, GraphsResBundle.getDefaultResourceBundleName(), GraphsResBundle.getImageFolder());
        setTitle(getResString("IDS_DEFINE_STACKED_BAR_SUMMARIES_OF_SEPARATE_VARS_TITLE"));
    }


    
	/* (non-Javadoc)
	 * @see com.qualara.base.dialogs.BaseDialog#getDialogHelpID()
	 */
	public String getDialogHelpID() {
		 // Help topic id returned to the base dialog.
		 return "idh_gbtv";
	}
    
    /* (non-Javadoc)
     * @see com.qualara.base.dialogs.BaseDialog#getIActionKey()
     */
    @Override
    public String getIActionKey(){
        // Action key that identifies this dialog to the base dialog.
        return "graphs_legacy_dialogs_bar_stacked_separate_variable";
    }
    
    /* (non-Javadoc)
     * @see com.qualara.base.dialogs.BaseDialog#paint(java.awt.Graphics)
     */
    public void paint(Graphics g){
        mFilePath.setText(mFilePath.getText());
        super.paint(g);
        // validate runs after every paint, so the layout is recomputed each time the dialog
        // repaints, right after the path field's text is reassigned.
        super.validate();
    }
    /** (non-Javadoc)
     * @see com.qualara.base.dialogs.BaseDialog#generateSyntax()
     */
    @Override
    public String generateSyntax() {
        
        // Example: bar variables salary and bonus decorated MEAN and SUM, with category dept, give
        // the BAR(STACK) value "MEAN(salary) SUM(bonus) BY dept", and the other subcommands follow
        // in order: panel, missing, template, titles.
        StringBuffer buffer = SyntaxUtil.startSyntax();
        
        // Add Graphs command
        buffer.append(SyntaxUtil.getCommand("GRAPH", true));
        
        // Add Bar subcommand with vars
        
        buffer.append(SyntaxUtil.getSingleValueSubCommand("BAR(STACK)", getSyntaxForBarRepresentList() +" BY " + mCategoryTargetList.getModel().getElementAt(0).getName(), false));
        
        // Add Panel by
        String thePanel = getSyntaxForPanelBy();
        // The /PANEL subcommand is written only when the rows or columns list holds at least one
        // variable; otherwise getSyntaxForPanelBy returns an empty string.
        if (thePanel.length() != 0){
            buffer.append("\n");
            buffer.append(SyntaxUtil.getSubCommand("/PANEL"));
            buffer.append(thePanel);
        }
        
        // Add Missing - options dialog
        thePanel = getSyntaxForOptionsDialog();
        // Any non-empty options string replaces the default completely; for example, if only the
        // display-groups option is set, the string is " REPORT" and no /MISSING subcommand is
        // written.
        if (thePanel.length() != 0){
            buffer.append(thePanel);
        }
        else
            buffer.append("\n" + SyntaxUtil.getSubCommand("/MISSING=LISTWISE"));
        
        // Add Template
        thePanel = getSyntaxForFile();
        // The template subcommand appears only when the chart checkbox is checked and a path was
        // chosen.
        if (thePanel.length() != 0){
            buffer.append("\n");
            buffer.append(thePanel);
        }
        
        // Get syntax from titles
        thePanel = GraphsUtil.generateTitlesSubDialogSyntax(getDialogDataModel());
        // Title syntax comes from values the Titles sub dialog put in the dialog data model.
        if (thePanel.length() != 0){
            buffer.append(thePanel);
        }
        
        // Complete graphs command
        buffer.append(SyntaxUtil.terminateSyntax());
        // The buffer now ends with the terminator from SyntaxUtil.terminateSyntax.
        return buffer.toString();
    }

    /* (non-Javadoc)
     * @see com.qualara.base.dialogs.BaseDialog#reset()
     */
    @Override
    public void reset(){
        // The statistic map is cleared before the lists are emptied, so no decoration is left over
        // for the variables being removed.
        super.reset();
        mFormatter.getVarMap().clear();
        mBarRepresentsTargetList.removeAll();
        mCategoryTargetList.removeAll();
        mRowsTargetList.removeAll();
        mColumnTargetList.removeAll();
        
        // The source list is reloaded from the active dataset; setDefaults then selects its first
        // entry, and the dialog data model is cleared last.
        mSrcList.loadFromActiveDataset();
        mSrcList.requestFocus();
        
        // Set the other defaults
        setDefaults();
        
        // clear dialog model
        getDialogDataModel().clear();
    }
    
    // ListDataListener method
    
    /* (non-Javadoc)
     * @see javax.swing.event.ListDataListener#intervalAdded(javax.swing.event.ListDataEvent)
     */
    @Override
    public void intervalAdded(ListDataEvent event) {
        
        // The row target variable list has changed
        if (event.getSource() == mRowsTargetList.getModel()){
            // Adding any variable to the rows list makes its nest option available;
            // intervalRemoved disables it again only when the list becomes empty.
            mNestVariableRowsCheckBox.setEnabled(true);
        }
        
        // The column target variable list has changed
        if (event.getSource() == mColumnTargetList.getModel()){
            // Same rule for the columns list and its nest checkbox.
            mNestVariableColumnsCheckBox.setEnabled(true);
        }
        
        // Check if OK / Paste buttons should be enabled
        checkEnableOkPaste();
    }
    
    /* (non-Javadoc)
     * @see javax.swing.event.ListDataListener#intervalRemoved(javax.swing.event.ListDataEvent)
     */
    @Override
    public void intervalRemoved(ListDataEvent event) {
        // The bar target variable list has changed
        if (event.getSource() == mBarRepresentsTargetList.getModel() && mBarRepresentsTargetList.getModel().getSize() == 0){
            
            // Reset the other list and statistics button to their defaults
            GraphsVarDecorator.resetComponentsOfStatisticDialog(getDialogDataModel());
            
            // Disable "Change Statistic..." button when there are no variables in the target list
            mStatisticsButton.setEnabled(false);
        }
        // The row target variable list has changed
        
        if (event.getSource() == mRowsTargetList.getModel() && mRowsTargetList.getModel().getSize() == 0){
            // Only the enabled state changes here; whether the box is checked is kept, and
            // getSyntaxForPanelBy reads it only while the list has variables.
            mNestVariableRowsCheckBox.setEnabled(false);
        }
        
        // The column target variable list has changed
        if (event.getSource() == mColumnTargetList.getModel() && mColumnTargetList.getModel().getSize() == 0){
            mNestVariableColumnsCheckBox.setEnabled(false);
        }
        // Check if OK / Paste buttons should be enabled
        checkEnableOkPaste();
    }
    
    /* (non-Javadoc)
     * @see javax.swing.event.ListDataListener#contentsChanged(javax.swing.event.ListDataEvent)
     */
    @Override
    public void contentsChanged(ListDataEvent e) {
        //nothing to implement
    }
    
    // ItemListener methods
    
    /* (non-Javadoc)
     * @see java.awt.event.ItemListener#itemStateChanged(java.awt.event.ItemEvent)
     */
    @Override
    public void itemStateChanged(ItemEvent e) {
        
        // The "Display Chart from..." checkbox has been checked/unchecked
        if (e.getSource() == mChartSpecificationsCheckBox){
            // The file button and the path field follow the checkbox together; the path text
            // itself is kept when it is unchecked.
            boolean aIsSelected = mChartSpecificationsCheckBox.isSelected();
            mFileButton.setEnabled(aIsSelected);
            mFilePath.setEnabled(aIsSelected);
        }
        
        // Check if OK / Paste buttons should be enabled
        checkEnableOkPaste();
        
    }
    
    /* (non-Javadoc)
     * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
     */
    @Override
    public void actionPerformed(ActionEvent e) {
        // A single event can reach both branches below only if the same button were both fields;
        // in practice the source picks one branch.
        Object aSource = e.getSource();
        
        // The file button has been clicked
        if(aSource == mFileButton)
        {
            // Only an approved choice replaces the path; on cancel the old path stays, and
            // OK/Paste is rechecked in either case.
            int returnVal = mFileChooser.showOpenDialog(this);
            if(returnVal == JFileChooser.APPROVE_OPTION)
            {
                java.lang.String aFileName = mFileChooser.getSelectedFilePath();
                mFilePath.setText(aFileName);
            }
            // Check if OK / Paste buttons should be enabled
            checkEnableOkPaste();
        }
        //Handle change statistic button
        if (e.getSource() == mStatisticsButton){
            // The indices are captured before the sub dialog opens and reused afterwards, so the
            // new decoration goes to exactly the rows that were selected.
            int[] aSelectedIndices = mBarRepresentsTargetList.getSelectedIndices();
            String theStatisticsString;
            // with no selection the default statistic is used
            boolean allSelectedStatisticsEqual = aSelectedIndices.length > 1;
            int selectedIndicesLength = aSelectedIndices.length;
            String prevStatistics = "";
            // Exactly one selected row takes that variable's own statistic; zero or several rows
            // go through the comparison loop.
            if(selectedIndicesLength != 1)
            {
                //check whether the selected variables have the same statistics or not.
                for(int index = 0; index < selectedIndicesLength; index++){
                    // The first selected variable's statistic becomes the reference that the
                    // others are compared with.
                    if(index == 0){
                        ISpssVariable tempVar = mBarRepresentsTargetList.getModel().getElementAt(aSelectedIndices[0]);
                        prevStatistics = (String)mFormatter.getVarMap().get(tempVar.getId().asInt());
                        continue;
                    }
                    else {
                        ISpssVariable tempVar = mBarRepresentsTargetList.getModel().getElementAt(aSelectedIndices[index]);
                        // Example: selected rows decorated MEAN, MEAN, SUM; the third differs, the
                        // flag becomes false and the loop stops, so the sub dialog opens with
                        // MEAN. Each compared variable needs an entry in the var map.
                        if(((String)mFormatter.getVarMap().get(tempVar.getId().asInt())).equals(prevStatistics))
                        {
                            continue;
                        }
                        else
                        {
                            allSelectedStatisticsEqual = false;
                            break;
                        }
                    }
                }
                if(allSelectedStatisticsEqual)
                {
                    theStatisticsString = prevStatistics;
                    getDialogDataModel().putString("IDS_CURRENT_STATISTIC_FUNCTION", theStatisticsString);
                }
                else
                {
                    // Mixed or empty selections open the statistic dialog with MEAN preselected.
                    theStatisticsString = "MEAN";
                    getDialogDataModel().putString("IDS_CURRENT_STATISTIC_FUNCTION", theStatisticsString);
                }
            }
            else{
                // With exactly one selected row, getSelectedIndex is that row.
                ISpssVariable theVar = mBarRepresentsTargetList.getModel().getElementAt(mBarRepresentsTargetList.getSelectedIndex());
                theStatisticsString = (String)mFormatter.getVarMap().get(theVar.getId().asInt());
                getDialogDataModel().putString("IDS_CURRENT_STATISTIC_FUNCTION", theStatisticsString);
            }
            
            // Run define statistic and if returned an OK, update the target lists property of each variable
            if (runSubDialog(new DefineStatisticSubDlg(this, getResString("IDS_GRAPHS_STATISTIC_TITLE"), true))) {
                // The decoration is built from whatever the statistic sub dialog wrote into the
                // dialog data model.
                String aDecoratePrefix = GraphsVarDecorator.getDecoration(getDialogDataModel(), GraphsVarDecorator.getVariableTargetMap());
                
                // Every row selected before the dialog opened gets the same new decoration.
                for (int anIndex : aSelectedIndices) {
                    ((GraphRepresentsListModel)mBarRepresentsTargetList.getModel()).setElementPropertyAt(anIndex, aDecoratePrefix);
                }
            }
        }
    }

    /* (non-Javadoc)
     * @see com.qualara.base.dialogs.BaseDialog#loadDialogState()
     */
    @Override
    public void loadDialogState(){
        // The base class restores the list contents first; the formatter map is then read from the
        // same key that saveDialogState writes, so restored bar variables get their statistics
        // back.
        super.loadDialogState();
        
        // set ok/paste
        checkEnableOkPaste();
        
        // Set the formatter
        mFormatter.setLegacyVarMap(getDialogDataModel().getMap(mBarRepresentsTargetList.getIdentifier()));
        
        // set initial selection on source varlist, required for statistic dialog
        mSrcList.setSelectedIndex(0); 
    }

    /* (non-Javadoc)
     * @see com.qualara.base.dialogs.BaseDialog#saveDialogState()
     */
    @Override
    public void saveDialogState(){
        // The formatter's map is stored under the bars-represent list's identifier, which is the
        // key loadDialogState reads.
        super.saveDialogState();
        
        // Save the formatter
        getDialogDataModel().putMap(mBarRepresentsTargetList.getIdentifier(), mFormatter.getVarMapForSerialization());
    }
    // ListSelectionListener methods
    
    /* (non-Javadoc)
     * @see javax.swing.event.ListSelectionListener#valueChanged(javax.swing.event.ListSelectionEvent)
     */
    @Override
    public void valueChanged(ListSelectionEvent e) {
        // If the user selects a source variable, disable statistics button.
        // Enable only when bar represents varlist is in focus.
        if (e.getSource() == mSrcList) {
            // Selecting in the source list always disables the statistic button, since the button
            // acts only on bar variables.
            mStatisticsButton.setEnabled(false);
        }
        else if (e.getSource() == mBarRepresentsTargetList && mBarRepresentsTargetList.getSelectedIndex() != -1){
            // A selection in the bars-represent list enables the button.
            mStatisticsButton.setEnabled(true);
        }
        else if (e.getSource() == mBarRepresentsTargetList && mBarRepresentsTargetList.getSelectedIndex() == -1){
            // Clearing the bars-represent selection disables the button again.
            mStatisticsButton.setEnabled(false);
        }
        
     }
    
    /* (non-Javadoc)
     * @see com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog#dispose()
     */
    @Override
    public void dispose()
    {
        // The null check covers dispose running before initVars has created the chooser.
        super.dispose();
        
        if (mFileChooser != null){
        	mFileChooser.onDispose();
        }
    }

    /* (non-Javadoc)
     * @see com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog#init()
     */
    @Override
    protected void init(){
        // initVars has to run before setDefaults, which touches the components it creates.
        // setTabTraversalOrder follows the layout because it reads the components of the option
        // and command button panels, and pack comes last so it sizes the finished layout.
        super.init();
        
        // Layout
        initVars();
        setDefaults();
        // Add components
        JPanel theView = getViewPanel();
        JPanel theContent = setupViewPanel();
        
        GridBagConstraints theBisg = new GridBagConstraints();
        theBisg.weightx = 1.0;
        theBisg.weighty = 1.0;
        theBisg.fill = GridBagConstraints.BOTH;
        // The content panel fills the whole view in both directions.
        DialogUtil.addUsingGBL(theView,theContent,theBisg, 0, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, null);
        
        // Set custom focus order
        setTabTraversalOrder();
        
        // pack
        pack();
    }

    /** (non-Javadoc)
     * @see com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog#setupOptionsButtonPanel()
     */
    @Override
    protected JPanel setupOptionsButtonPanel(){
        // Two buttons are added to the base class's option panel: Titles and Options.
        JPanel optionsButtonPanel = super.setupOptionsButtonPanel();
        
        // Create button
        JButton aButton = new JButton(new ToggleButtonAction("IDS_REPORT_COMMON_TITLES_3DOT"){
			/**
            *  (non-Javadoc)
            * @see com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction#actionPerformed(java.awt.event.ActionEvent)
            */
            @Override
            public void actionPerformed(ActionEvent e){
                // The Titles sub dialog writes to the shared dialog data model, which
                // generateTitlesSubDialogSyntax reads.
                runSubDialog(new TitlesSubDialog(StackedSummariesOfSeparateVarsDlg.this));
            }
        });
        
        // Add to button panel
        addOptionsPanelButton(optionsButtonPanel, aButton);
        
        aButton = new JButton(new ToggleButtonAction("IDS_COMMON_OPTIONS_3DOT"){
			/**
            *  (non-Javadoc)
            * @see com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction#actionPerformed(java.awt.event.ActionEvent)
            */
            @Override
            public void actionPerformed(ActionEvent e){
                // The Options sub dialog sets the flags read by getSyntaxForOptionsDialog.
                runOptionsDialog();
            }
        });
        
        // Add to button panel
        addOptionsPanelButton(optionsButtonPanel, aButton);
        
        return optionsButtonPanel;
    }
    
    /**
     * Init components
     */
    private void initVars(){
        // The source list is loaded from the active dataset right away, so setDefaults can select
        // its first entry.
        mSrcList = new SrcVariableList();
        mSrcList.loadFromActiveDataset();
        mSrcList.addListSelectionListener(this);
        //added focus Listener to disabled the statistics button 
        mSrcList.addFocusListener(new FocusAdapter(){
            @Override
            public void focusGained(FocusEvent e) {
            	// Focusing the source list disables the statistic button, just as selecting in it
            	// does.
            	mStatisticsButton.setEnabled(false);
               
            }
        });
        
        
        
        // "Change Statistics..." button, starts in disbaled state and is enabled
        // only when one or more variables are checked in the "Bars represent" var list
        mStatisticsButton = new JButton();
        // The statistic button is created before the bars-represent focus listener that refers to
        // it.
        mStatisticsButton.setAction(new ToggleButtonAction(this, "IDS_GRAPH_BAR_CHANGE_STATISTIC_BUTTON"));
        mStatisticsButton.addActionListener(this);
        
        mBarRepresentsTargetList = new TargetVariableList();
        // eKeepOriginal together with setAllowDuplicates lets a variable stay in the source list
        // and appear in this list more than once.
        mBarRepresentsTargetList.setDragType(VariableList.VarMoveType.eKeepOriginal);
        mBarRepresentsTargetList.setAllowDuplicates(true);
        // This minimum size also becomes the preferred size of the list's scroll pane in
        // setupSummariesPanel.
        mBarRepresentsTargetList.setMinimumSize(new Dimension(50, 100));
        
        // Restricts the variables that can be added to the bars-represent list.
        mFilter = new SpssVarFilter(8, true, false);
        mBarRepresentsTargetList.addVarFilter(mFilter);
    
        // Formatter that supports decorators
        mFormatter = new GraphsVarFormatter(getTargetVariableList());
        // getTargetVariableList returns mBarRepresentsTargetList, so the list must already exist
        // when the formatter is built; the model and the renderer share that one formatter.
        mBarRepresentsTargetList.setModel(new GraphRepresentsListModel(mFormatter));
        mBarRepresentsTargetList.setCellRenderer(new LegacyVarListCellRenderer(mFormatter));
        
        mBarRepresentsTargetList.addListSelectionListener(this);
        //added focus Listener to update the statistics button 
        mBarRepresentsTargetList.addFocusListener(new FocusAdapter(){
            @Override
            public void focusGained(FocusEvent e) {
            	// The button is enabled on focus only when the list has items and one of them is
            	// selected.
            	mStatisticsButton.setEnabled(mBarRepresentsTargetList.getModel().getSize()  > 0 && (mBarRepresentsTargetList.getSelectedIndex() != -1));
               
            }
        });
        // The data listener is attached after setModel, so it listens to the
        // GraphRepresentsListModel and not to the model that was replaced.
        mBarRepresentsTargetList.getModel().addListDataListener(this);
        
        mBarRepresentsArrowButton = new LegacyArrowButton();
        // Source on the right and target on the left set the direction each arrow moves variables
        // between the two lists.
        mBarRepresentsArrowButton.registerVariableList(mSrcList, SpssArrowButton.ButtonOrientation.right);
        mBarRepresentsArrowButton.registerVariableList(mBarRepresentsTargetList, SpssArrowButton.ButtonOrientation.left);
        
      //Create Nest variables checkbox for rows
        ToggleButtonAction aRowsNestAction = new ToggleButtonAction(this, "IDS_NEST_VARIABLES_ROWS");
        mNestVariableRowsCheckBox = new JCheckBox();
        // The rows nest checkbox takes its action and text from a resource key; setDefaults
        // disables it and leaves it unchecked.
        mNestVariableRowsCheckBox.setAction(aRowsNestAction);
        
      //Create Nest variables checkbox for columns
        ToggleButtonAction aColumnsNestAction = new ToggleButtonAction(this, "IDS_GRAPHS_BAR_NEST_VARIABLES_COLUMNS_CHECK");
        mNestVariableColumnsCheckBox = new JCheckBox();
        mNestVariableColumnsCheckBox.setAction(aColumnsNestAction);
        
        // File path field with an empty border
        mFilePath = new FileTextField();
        mFilePath.setAction(new TextFieldAction(this, "IDS_GRAPHS_BAR_SIMPLE_GROUPS_OF_CASES_FILEPATH"));
        // An empty border makes the path field look like a label, together with setOpaque(false)
        // in setDefaults.
        mFilePath.setBorder(BorderFactory.createEmptyBorder());
        
      //  Create "Display Chart from File..." checkbox
        mChartSpecificationsCheckBox = DialogUtil.createCheckBox(this, "IDS_GRAPHS_BAR_USE_CHART_SPECIFICATIONS_FROM_CHECK", null);
        // Checking or unchecking triggers itemStateChanged, which enables the file controls and
        // rechecks OK/Paste.
        mChartSpecificationsCheckBox.addItemListener(this);
        
        // single_item keeps the category list to one variable, and eMoveOriginal moves it out of
        // the source list.
        mCategoryTargetList = new TargetVariableList(TargetVariableList.TargetListType.single_item);
        mCategoryTargetList.getModel().addListDataListener(this);
        mCategoryTargetList.setDragType(VariableList.VarMoveType.eMoveOriginal);
        mCategoryTargetList.setIdentifier(CATEGORY_TARGET_VARIABLE_LIST_IDENTIFIER);
        
        mCategoryScrollPane = new JScrollPane(mCategoryTargetList);
        mCategoryScrollPane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
        mCategoryScrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_NEVER);
        // Both scroll bars are turned off and the preferred size is the list's minimum size, so
        // the category box stays compact.
        mCategoryScrollPane.setPreferredSize(mCategoryTargetList.getMinimumSize());
        
        mCategoryArrowButton = new ArrowButton();
        mCategoryArrowButton.registerVariableList(mSrcList, SpssArrowButton.ButtonOrientation.right);
        mCategoryArrowButton.registerVariableList(mCategoryTargetList, SpssArrowButton.ButtonOrientation.left);
        
        // The rows and columns lists accept several variables, and each variable moves out of the
        // source list.
        mRowsTargetList = new TargetVariableList(TargetVariableList.TargetListType.normal);
        mRowsTargetList.getModel().addListDataListener(this);
        mRowsTargetList.setDragType(VariableList.VarMoveType.eMoveOriginal);
        mRowsTargetList.setIdentifier(ROWS_TARGET_VARIABLE_LIST_IDENTIFIER);
        
        mColumnTargetList = new TargetVariableList(TargetVariableList.TargetListType.normal);
        mColumnTargetList.getModel().addListDataListener(this);
        mColumnTargetList.setDragType(VariableList.VarMoveType.eMoveOriginal);
        mColumnTargetList.setIdentifier(COLUMNS_TARGET_VARIABLE_LIST_IDENTIFIER);
        
        mRowsArrowButton = new ArrowButton();
        mColumnsArrowButton = new ArrowButton();
        
        // Each panel list gets its own arrow button, paired with the source list.
        mRowsArrowButton.registerVariableList(mSrcList, SpssArrowButton.ButtonOrientation.right); 
        mRowsArrowButton.registerVariableList(mRowsTargetList, SpssArrowButton.ButtonOrientation.left);
	    
        mColumnsArrowButton.registerVariableList(mSrcList, SpssArrowButton.ButtonOrientation.right);
        mColumnsArrowButton.registerVariableList(mColumnTargetList, SpssArrowButton.ButtonOrientation.left);
	    
       // File
        mFileButton = DialogUtil.createButton(this, "IDS_GRAPHS_BAR_SIMPLE_GROUPS_OF_CASES_FILEPATH", null);
        // The file button's clicks go to actionPerformed, which opens mFileChooser.
        mFileButton.addActionListener(this);
        
        // GraphsRemoteFileChooser is the remote chooser used for picking the template path.
        mFileChooser = new GraphsRemoteFileChooser(this);

        // Drag n drop handler
        setupMoveHandler();
    }

    /**
     * Set the various defaults for the dialog
     */
    private void setDefaults(){
        
        // Source var list has all vars showing
        mSrcList.setSelectedIndex(0);
        
    	//Nest variables is disabled by default
        mNestVariableColumnsCheckBox.setEnabled(false);
        // Both nest checkboxes start disabled and unchecked; intervalAdded enables them once their
        // list gets a variable.
        mNestVariableRowsCheckBox.setEnabled(false);
        mNestVariableColumnsCheckBox.setSelected(false);
        mNestVariableRowsCheckBox.setSelected(false);
        
        //The statistic button is disabled by default
        mStatisticsButton.setEnabled(false);
        
        //Display Chart from File...
        //set file path text field
        mFilePath.setOpaque(false);
     	// Not editable and not opaque, so the path can only come from the chooser.
     	mFilePath.setEditable(false);
     	
    	//chart specifications unchecked and file button disabled by default
     	mChartSpecificationsCheckBox.setSelected(false);
     	// The file button stays disabled until the chart checkbox is checked.
     	mFileButton.setEnabled(false);
     	// An empty path with the checkbox unchecked keeps the template out of the syntax.
     	mFilePath.setText("");
    }
    
    
    /**
     * create and setup the main view panel
     * @return the main view panel
     */
    private JPanel setupViewPanel(){
        // The main panel has two rows: the summaries area, which takes the extra height, and below
        // it the template panel, which has no vertical weight.
        JPanel theMainPanel = new JPanel(true);
        theMainPanel.setLayout(new GridBagLayout());
        GridBagConstraints theBisg = new GridBagConstraints();
        
        JScrollPane theScrollPane = new JScrollPane(mSrcList);
        // The source list's scroll pane uses the list's minimum size as its preferred size.
        theScrollPane.setPreferredSize(mSrcList.getMinimumSize());
        
        // Sets up the summaries panel including the "Panel by" panel
        JPanel theDatasetPanel = setupSummariesPanel(theScrollPane, setupPanelBy());
        
        theBisg.weightx = 1.0;
        theBisg.weighty = 1.0;
        theBisg.fill = GridBagConstraints.BOTH;
        
        int theInset = DialogUtil.getGroupBoxInnerMargin();
        
         // Add summaries panel to main panel
        DialogUtil.addUsingGBL(theMainPanel, theDatasetPanel, theBisg, 0, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, null);
        
        // set up template panel
        theBisg.weighty = 0.0;
        theBisg.fill = GridBagConstraints.HORIZONTAL;
        theInset = DialogUtil.getGroupBoxInnerMargin();
        // Throw in a little padding
        Insets theChartInsets = new Insets(theInset, 0, 0, 0);
        
        // The template panel sits in row 1 and stretches only horizontally, with a group-box
        // margin above it.
        DialogUtil.addUsingGBL(theMainPanel, setupTemplatePanel(), theBisg, 0, 1, 1, 1, GridBagConstraints.FIRST_LINE_START, theChartInsets);
        
        return theMainPanel;
    }
    
    private JPanel setupPanelBy() {
        // The eight slots are ordered label, arrow, list, nest checkbox for rows, then the same
        // for columns; PanelFactory places each component by its slot.
        JComponent[] thePanelByContent = new JComponent[8];
        
        JLabel theLabel = DialogUtil.createLabel(this, "IDS_GRAPH_BAR_ROWS_COLON_LABEL");
        theLabel.setLabelFor(mRowsTargetList);
        thePanelByContent[0] = theLabel;
        
        thePanelByContent[1] = mRowsArrowButton;
        thePanelByContent[2] = mRowsTargetList;
        thePanelByContent[3] = mNestVariableRowsCheckBox ;
        
        theLabel = DialogUtil.createLabel(this, "IDS_GRAPH_BAR_COLUMNS_COLON_LABEL");
        theLabel.setLabelFor(mColumnTargetList);
        thePanelByContent[4] = theLabel;
        
        thePanelByContent[5] = mColumnsArrowButton;
        thePanelByContent[6] = mColumnTargetList;
        thePanelByContent[7] = mNestVariableColumnsCheckBox;
        
        // The panel title comes from the resource bundle.
        return PanelFactory.getGraphsPanelByPanel(thePanelByContent, getResString("IDS_GRAPHS_BAR_PANEL_BY_TITLE"));
    }
    
    /**
     * Slot 0 holds the checkbox, slot 1 the file button and slot 2 the path field; PanelFactory
     * lays them out by position.
     */
    private JPanel setupTemplatePanel()
    {
        // Populate the panel layout elements
        JComponent[] theTemplateContent = new JComponent[8];
        // Add check box for chart specifications
        theTemplateContent[0] = mChartSpecificationsCheckBox;
        // Add Import Button
        theTemplateContent[1] = mFileButton;
        // Add file reference from button
        theTemplateContent[2] = mFilePath;
        
        // Call panelfactory
        return PanelFactory.getGraphsChartTemplatePanel(theTemplateContent, getResString("IDS_GRAPH_BAR_TEMPLATE_TITLE"));
    }
    /**
     * Builds the panel with the source list, "Bars represent" list and category axis
     * @param theScrollPane scroll pane of the source list
     * @param thePanelByList the "Panel by" panel
     * @return the summaries panel
     */
    private JPanel setupSummariesPanel(JScrollPane theScrollPane, JPanel thePanelByList)
    {
        // The grid has the source list in column 0, spanning rows 1 to 5; arrow buttons in column
        // 1; labels and target lists in column 2; and the panel-by panel in row 5 across columns 1
        // and 2.
        JPanel theSummariesPanel = new JPanel(new GridBagLayout());
        
        JLabel theLabel = DialogUtil.createLabel(this, "IDS_SOURCE_LIST_LABEL");
        theLabel.setLabelFor(mSrcList);
        GridBagConstraints theBisg = new GridBagConstraints();
        theBisg.fill = GridBagConstraints.NONE;
        DialogUtil.addUsingGBL(theSummariesPanel, theLabel,theBisg, 0, 0,1, 1, GridBagConstraints.FIRST_LINE_START, null);
        theBisg.weightx = 1.0;
        theBisg.weighty = 1.0;
        theBisg.fill = GridBagConstraints.BOTH;
        
        int theSpacing = DialogUtil.getGroupBoxInnerMargin();
        int theGap = DialogUtil.getComponentGroupGap();
        // Add source list
        DialogUtil.addUsingGBL(theSummariesPanel, theScrollPane, theBisg, 0, 1, 1, 5, GridBagConstraints.FIRST_LINE_START, null);
        
        theBisg.weightx = 1.0;
        theBisg.weighty = 0.0;
        Insets theInset = DialogUtil.getStandardControlInsets();
        
        // One Insets object is reset with set() before each later add, so the order of these calls
        // decides which spacing each component gets.
        Insets theInsets = new Insets(theSpacing, 3, 0, theSpacing);
        
        // "Bars represent" components
        theBisg.fill = GridBagConstraints.NONE;
        theLabel = DialogUtil.createLabel(this, "IDS_GRAPHS_BAR_BARS_REPRESENTS_COLON_LABEL");
        theLabel.setLabelFor(mBarRepresentsTargetList);
        DialogUtil.addUsingGBL(theSummariesPanel, theLabel, theBisg, 2, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, theInsets);
        
        Insets theBtnInsets = DialogUtil.getArrowButtonInsets();
        
        // Add the summaries block variables arrow button
        theInsets.set(0, theBtnInsets.left + theSpacing + 3, 0, theBtnInsets.right);
        theBisg.weightx = 0.0;
        theBisg.weighty = 1.0;
        
        // The bar arrow sits in column 1, row 1, next to the bar list, and is centered vertically
        // on it.
        DialogUtil.addUsingGBL(theSummariesPanel, mBarRepresentsArrowButton, theBisg, 1, 1, 1, 1, GridBagConstraints.CENTER, theInsets);
        
        theBisg.weightx = 1.0;
        theBisg.weighty = 1.0;
        theBisg.fill = GridBagConstraints.BOTH;
        theInsets.set(0, 3, 0, theSpacing + 4);
        JScrollPane theBarScrollPane = new JScrollPane(mBarRepresentsTargetList);
        theBarScrollPane.setPreferredSize(mBarRepresentsTargetList.getMinimumSize());
        DialogUtil.addUsingGBL(theSummariesPanel, theBarScrollPane, theBisg, 2, 1, 1, 1, GridBagConstraints.FIRST_LINE_START, theInsets);
        
        // Statistics
        theBisg.weighty = 0.0;
        theBisg.weightx = 1.0;
        theBisg.fill = GridBagConstraints.NONE;
        theInsets.set(theInset.left, theInset.left, theSpacing, theGap);
        
        // The statistic button sits directly under the bars-represent list, in column 2, row 2.
        DialogUtil.addUsingGBL(theSummariesPanel, mStatisticsButton, theBisg, 2, 2, 1, 1, GridBagConstraints.CENTER, theInsets);
        
        // Category axis label
        theLabel = DialogUtil.createLabel(this, "IDS_GRAPHS_BAR_CATEGORY_AXIS_LABEL");
        theLabel.setLabelFor(mCategoryTargetList);
        theBisg.weightx = 1.0;
        theBisg.weighty = 0.0;
        
        theInsets.set(theSpacing, 3, 0, theSpacing);
        DialogUtil.addUsingGBL(theSummariesPanel, theLabel, theBisg, 2, 3, 1, 1, GridBagConstraints.FIRST_LINE_START, theInsets);
        
        // Category arrow button
        theBisg.weightx = 0.0;
        theInsets.set(0, theBtnInsets.left + theSpacing + 3, 0, theBtnInsets.right);
        // The category arrow spans rows 3 and 4 and is anchored at PAGE_END, so it lines up with
        // the category list in row 4.
        DialogUtil.addUsingGBL(theSummariesPanel, mCategoryArrowButton, theBisg, 1, 3, 1, 2, GridBagConstraints.PAGE_END, theInsets);
       
        // Category list
        theBisg.weightx = 1.0;
        theBisg.fill = GridBagConstraints.HORIZONTAL;
        theInsets.set(0, 3, 0, theSpacing + 4);
        // The category scroll pane stretches only horizontally, so it keeps its single-row height.
        DialogUtil.addUsingGBL(theSummariesPanel, mCategoryScrollPane, theBisg, 2, 4, 1, 1, GridBagConstraints.PAGE_END, theInsets);
        
        // "Panels by" panel
        theBisg.weighty = 1.0;
        theBisg.fill = GridBagConstraints.BOTH;
        theInsets.set(theGap, theGap, 0, 0);
        // The panel-by panel spans two columns starting at the arrow column and takes vertical
        // weight.
        DialogUtil.addUsingGBL(theSummariesPanel, thePanelByList, theBisg, 1, 5, 2, 1, GridBagConstraints.FIRST_LINE_START, theInsets);
       
        return theSummariesPanel;
    }
    /**
     * Example: columns list holding region, rows list empty, nest unchecked gives " COLVAR=region
     * COLOP=CROSS"; with both lists empty the result is an empty string.
     */
    private String getSyntaxForPanelBy(){
        StringBuffer theBuf = new StringBuffer();
        boolean aHasColumnVariables = mColumnTargetList.getModel().getSize() > 0;      
        boolean aHasRowVariables = mRowsTargetList.getModel().getSize() > 0;
        // Columns are written before rows, and each has its own NEST or CROSS choice.
        if(aHasColumnVariables || aHasRowVariables){
            if(aHasColumnVariables)
            {
                theBuf.append(" COLVAR=" + mColumnTargetList.getVariablesStringList());
                theBuf.append(" COLOP=");
                if (mNestVariableColumnsCheckBox.isSelected()){
                    theBuf.append("NEST");
                }
                else{
                    theBuf.append("CROSS");
                }
            }
            if(aHasRowVariables)
            {
                theBuf.append(" ROWVAR=" + mRowsTargetList.getVariablesStringList());
                theBuf.append(" ROWOP=");
                if (mNestVariableRowsCheckBox.isSelected()){
                    theBuf.append("NEST");
                }
                else{
                    theBuf.append("CROSS");
                }
            }
        }
        return theBuf.toString();
    }
    /**
     * A subcommand is produced only when the checkbox is checked and the path is non-null and
     * non-empty; the path is quoted by CharacterUtil.smartQuote.
     */
    private String getSyntaxForFile() {
        StringBuffer theBuf = new StringBuffer();
        
        if (mChartSpecificationsCheckBox.isSelected()) {
            String theFileName = mFilePath.getText();
            if ((theFileName != null) && (theFileName.length() > 0)) {
                theBuf.append(SyntaxUtil.getSubCommand("/TEMPLATE=") + CharacterUtil.smartQuote(theFileName));
            }
        }
        return theBuf.toString();
    }
    
    /**
     * Each element is written as decoration(name) followed by a space, and trim removes the last
     * space; for example MEAN and SUM on a and b give "MEAN(a) SUM(b)".
     */
    private String getSyntaxForBarRepresentList(){
        StringBuffer theBuf = new StringBuffer();
        ISpssVariable theElementAt = null;
        for(int theIndex=0; theIndex <mBarRepresentsTargetList.getModel().getSize(); ++theIndex){
            // Get the element at this index
            theElementAt = mBarRepresentsTargetList.getModel().getElementAt(theIndex);
            
            //get the decoration type from the map
            String theDecorationType = getDecorationType(theIndex);
            
            // add this variable to the syntax buffer
            theBuf.append(theDecorationType + "(" + theElementAt.getName()+") ");
         }
        String theSyntax = theBuf.toString().trim();
        return theSyntax;
    }


/**
 * Each option flag is checked separately, and a null flag counts as not set; with nothing set the
 * result is empty and generateSyntax adds the listwise default.
 */
private String getSyntaxForOptionsDialog(){
        StringBuffer theBuffer = new StringBuffer();
    
        // Add listwise missing values to syntax
        Boolean theExcludeListwise = getDialogDataModel().getBoolean("IDS_OPT_SUBDLG_EX_CASES_LISTWISE_RADIO");
        if((theExcludeListwise != null) && theExcludeListwise){
            theBuffer.append("\n" + SyntaxUtil.getSubCommand("/MISSING=LISTWISE"));
        }
        
        // Add var by var missing values to syntax
        Boolean theExcludeVarByVar = getDialogDataModel().getBoolean("IDS_OPT_SUBDLG_EX_CASES_VAR_BY_VAR_RADIO");
        if((theExcludeVarByVar != null) && theExcludeVarByVar){
            theBuffer.append("\n" + SyntaxUtil.getSubCommand("/MISSING=VARIABLEWISE"));
        }
        
        Boolean theDisplayCharts = getDialogDataModel().getBoolean("IDS_OPT_SUBDLG_DISPLAY_GROUPS_CHECK");
        if((theDisplayCharts != null) && theDisplayCharts){
            theBuffer.append(" REPORT");
        }
       return theBuffer.toString();  
     }
    /**
     * Used in initVars to hand the bars-represent list to the formatter.
     */
    private TargetVariableList getTargetVariableList() {
        return mBarRepresentsTargetList;
    }
    /**
     * only enable ok and paste if the category axis is populated
     */
    private void checkEnableOkPaste()
    {
        // Example: with a category set and one bar variable, OK/Paste stays disabled; with a
        // second bar variable and the chart checkbox unchecked, it is enabled.
        boolean hasCategoryVar = mCategoryTargetList.getModel().getSize() > 0;
        //bars represent target list must also have at least 2 variables to enable okPaste.
        boolean enoughBarRepresentVars = mBarRepresentsTargetList.getModel().getSize() > 1;
        boolean fileSelected = true;
        if (mChartSpecificationsCheckBox.isSelected()) {
        	 // When the chart checkbox is checked, a template path is also required.
        	 fileSelected = (mFilePath.getText() != null) && (mFilePath.getText().length() > 0);
        }

        enableOkPaste(hasCategoryVar && fileSelected && enoughBarRepresentVars);
    }
    /**
     * Reads the decoration for the variable at this index from the var map by variable id; each
     * bar variable needs an entry there, because toString is called on the value.
     */
    private String getDecorationType(int theIndex){
        
        // Local vars
        ISpssVariable theElementAt = null;
        
        // get variable at this index
        theElementAt = mBarRepresentsTargetList.getModel().getElementAt(theIndex);
        
        // map id shall contain the decoration type
        return (mFormatter.getVarMap().get(theElementAt.getId().asInt())).toString();
    }
    /**
     * Installs the move handler on the arrow buttons and as the dialog's move handler
     */
    private void setupMoveHandler()
    {
        // The handler is built with the source list and the bars-represent model. It is given to
        // the rows, columns and category arrows and also becomes the dialog's own move handler;
        // mBarRepresentsArrowButton is not given it here.
        GraphsTargetListMoveHandler aMoveHandler = new GraphsTargetListMoveHandler(this, mSrcList, mBarRepresentsTargetList.getModel());                                         
        
        mRowsArrowButton.setVarMoveHandler(aMoveHandler);
        mColumnsArrowButton.setVarMoveHandler(aMoveHandler);
        mCategoryArrowButton.setVarMoveHandler(aMoveHandler);
        
        // Also used as the dialog's move handler
        mVarMoveHandler = aMoveHandler;
    }
    
    private void runOptionsDialog(){
    	// Runs the shared Options sub dialog, whose results generateSyntax reads through
    	// getSyntaxForOptionsDialog.
    	runSubDialog(new OptionsSubDialog(this, 1027));
    }
    
    private void setTabTraversalOrder(){
        // Tab order runs from the source list, through all arrow buttons, to each target list with
        // its related control, then the template controls; mFilePath is not in the cycle.
        Vector<Component> theComps = new Vector<Component>();
        
        theComps.add(mSrcList);
        theComps.add(mBarRepresentsArrowButton);
        theComps.add(mCategoryArrowButton);
        theComps.add(mRowsArrowButton);
        theComps.add(mColumnsArrowButton);
        theComps.add(mBarRepresentsTargetList);
        theComps.add(mStatisticsButton);
        theComps.add(mCategoryTargetList);
        theComps.add(mRowsTargetList);
        theComps.add(mNestVariableRowsCheckBox);
        theComps.add(mColumnTargetList);
        theComps.add(mNestVariableColumnsCheckBox);
        theComps.add(mChartSpecificationsCheckBox);
        theComps.add(mFileButton);
        
        //add option button panel
        for(Component theCp : mOptionButtonPanel.getComponents()){
        	// Only the JButton children of the option panel join the tab order.
        	if(theCp instanceof JButton){
        		theComps.add(theCp);
        	}
        }
   
        // add comand button panel
        for(Component theCp : mCmdButtonPanel.getComponents()){
        	// Every child of the command button panel is added, after the option buttons.
        	theComps.add(theCp);
        }
        
        // The collected order replaces the default focus traversal for the whole dialog.
        setFocusTraversalPolicy(new DialogFocusTraversalPolicy(theComps, false));
    }
}
