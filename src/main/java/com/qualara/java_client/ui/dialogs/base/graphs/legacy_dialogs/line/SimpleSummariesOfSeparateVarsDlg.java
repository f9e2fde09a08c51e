/*
 * Builds the dialog for a simple line chart that summarises separate variables, and turns its
 * state into GRAPH /LINE(SIMPLE) command syntax. The user moves variables from the source list
 * into the line-represents list. Each entry there carries a statistic, kept in the formatter's map
 * under the variable's integer id. Optional row and column panel lists and an optional chart
 * template file can be added. The list-data, item, action and selection callbacks keep the
 * statistics button, the nest check boxes, the file controls and OK/Paste in step with the lists.
 * init must run initVars before setDefaults and the layout, because both read the controls that
 * initVars creates. saveDialogState and loadDialogState keep the formatter map in the data model
 * under the line list's identifier, and the two error-bar flags decide which missing-value and
 * interval subcommands generateSyntax emits.
 */
package com.qualara.java_client.ui.dialogs.base.graphs.legacy_dialogs.line;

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
import com.qualara.java_client.ui.dialogs.base.graphs.legacy_dialogs.AbstractGroupOfCasesDlg;
import com.qualara.java_client.ui.dialogs.base.graphs.legacy_dialogs.LegacyArrowButton;
import com.qualara.java_client.ui.dialogs.base.graphs.legacy_dialogs.LegacyVarListCellRenderer;
import com.qualara.java_client.ui.dialogs.base.graphs.res.GraphsResBundle;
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
 * Dialog for the define simple line-chart summaries of separate variables
 */
public class SimpleSummariesOfSeparateVarsDlg
	extends 	AbstractGroupOfCasesDlg
	implements ListDataListener, ItemListener, ActionListener, ListSelectionListener {

	/**
	 * Identifiers given to the panel-by row and column lists in initVars through setIdentifier.
	 */
	private static final String COLUMNS_TARGET_VARIABLE_LIST_IDENTIFIER = "COLUMNS_TARGET_VARIABLE_LIST";
	private static final String ROWS_TARGET_VARIABLE_LIST_IDENTIFIER 	= "ROWS_TARGET_VARIABLE_LIST";

	// the target lists
	private TargetVariableList mLineRepresentsTargetList;
	/**
	 * Panel-by lists: while one holds variables its nest check box is enabled, and its contents
	 * become ROWVAR or COLVAR in the PANEL subcommand.
	 */
	private TargetVariableList mRowsTargetList;
	private TargetVariableList mColumnTargetList;

	//the source list
	private SrcVariableList	mSrcList;

	// the buttons
	private JButton mStatisticsButton;
	/**
	 * Opens the remote file chooser; it is enabled only while the chart-specifications check box
	 * is selected.
	 */
	private JButton mFileButton;

	// the checkboxes
	private JCheckBox mChartSpecificationsCheckBox;
	/**
	 * When selected, the matching panel axis is written as NEST in the syntax, otherwise as CROSS.
	 */
	private JCheckBox mNestVariableColumnsCheckBox;
	private JCheckBox mNestVariableRowsCheckBox;

	/**
	 * Template path shown to the user; setDefaults makes it read-only, so it is filled only by the
	 * file chooser or by resetting.
	 */
	private FileTextField 			mFilePath;

	// support vars
	private GraphsVarFormatter 		mFormatter;

	/**
	 * The line-represents arrow moves variables between the source list and the line list; the
	 * rows and columns arrows share the move handler built in setupMoveHandler.
	 */
	private ArrowButton 			mLineRepresentsArrowButton;
	private ArrowButton 			mRowsArrowButton;
	private ArrowButton 			mColumnsArrowButton;

	/**
	 * Created in initVars and released in dispose through onDispose.
	 */
	private RemoteFileChooser		mFileChooser;
	/**
	 * Error-bar flags written through setIsConfInterval and setIsNoError; while either is true,
	 * generateSyntax skips getSyntaxForErrorBars and builds the interval part itself.
	 */
	private boolean 				mIsConfInterval = false;
	private boolean 				mNoErrorBar = false;

	/**
	 * Constructs a simple line summaries of separate variables
	 * dialog given the parent frame.
	 *
	 * @param aFrame the parent <code>JFrame</code> for this dialog.
	 * @throws java.awt.HeadlessException
	 */
	public SimpleSummariesOfSeparateVarsDlg( JFrame aFrame ) throws HeadlessException {

		// Passes the graphs resource bundle name and image folder, so getResString and the
		// resource-keyed actions below resolve against that bundle.
		super( aFrame, false, GraphsResBundle.getDefaultResourceBundleName(), GraphsResBundle.getImageFolder() );

		setTitle( getResString( "IDS_DEFINE_SIMPLE_LINE_SUMMARIES_OF_SEPARATE_VARS_TITLE" ) );

	}

	@Override
	public String getDialogHelpID() {
		return "idh_glsv";
	}

	@Override
	public String getIActionKey() {
		return "graphs_legacy_dialogs_line_simple_separate_variable";
	}

	/**
	 * Re-applies the file path text before painting.
	 */
	@Override
	public void paint( Graphics g )
	{
		// Runs on every repaint: the path text is set to its own value, and validate() after
		// super.paint lays the dialog out again each time.
		mFilePath.setText(mFilePath.getText());
		super.paint(g);
		super.validate();
	}

	/**
	 * Generate syntax
	 * @return SYNTAX as a string
	 */
	@Override
	public String generateSyntax() {

		// Syntax is built in a fixed order: command, line list, optional PANEL, missing-value and
		// interval subcommands, optional TEMPLATE, titles, terminator.
		StringBuffer aStringBuf = SyntaxUtil.startSyntax();
		aStringBuf.append( SyntaxUtil.getCommand( "GRAPH",true ) );
		// The value is the concatenation of "STAT(name) " for each row, for example "MEAN(a)
		// MED(b) ", so every entry ends with a space.
		aStringBuf.append( SyntaxUtil.getSingleValueSubCommand( "LINE(SIMPLE)", getSyntaxForLineRepresentList(), false));

		// An empty string means both panel lists are empty, and then no /PANEL line is written.
		String aStrPanel = getSyntaxForPanelBy();
		if (aStrPanel.length() != 0) {
			aStringBuf.append("\n");
			aStringBuf.append(SyntaxUtil.getSubCommand("/PANEL"));
			aStringBuf.append(aStrPanel);
		}

		String aStrOpt = getSyntaxForOptionsDialog();
		String strEB = getSyntaxForErrorBars();

    	// With the confidence flag set, the options text is appended followed by /INTERVAL
    	// CI(level) taken from the level edit. With only the no-error flag set, the options text
    	// alone is appended. In both flagged branches an empty options string adds nothing, so no
    	// default MISSING line appears.
    	if (mIsConfInterval || mNoErrorBar){
    		if (mIsConfInterval) {
                aStringBuf.append(aStrOpt);

                aStringBuf.append("\n" + SyntaxUtil.getSubCommand("/INTERVAL CI(") +
                		  getDialogDataModel().getString("IDS_CONF_INTERVAL_LEVEL_PCT_EDIT")+")");
    		}else
    			if (mNoErrorBar) {
    				aStringBuf.append(aStrOpt);
    			}
    	}
    	else {
    		// In the unflagged branch, /MISSING=LISTWISE is the fallback whenever the options
    		// dialog chose no missing-value setting, and the error-bar text follows if the options
    		// enabled error bars.
    		if(aStrOpt.length() != 0){
    			aStringBuf.append(aStrOpt);
    		}else {
        		aStringBuf.append("\n" + SyntaxUtil.getSubCommand("/MISSING=LISTWISE"));
        	}
    	    if(strEB.length() != 0){
    			aStringBuf.append(strEB);
    		}
    	}

        // Empty unless the chart-specifications box is checked and a path is present.
        String aFileStr = getSyntaxForFile();
        if ( aFileStr.length() != 0) {
            aStringBuf.append("\n");
            aStringBuf.append(aFileStr);
        }

        //Titles
        final String aStryTitles = GraphsUtil.generateTitlesSubDialogSyntax(getDialogDataModel());
        // Titles text comes from the shared data model, so it reflects the last run of
        // TitlesSubDialog.
        if ( aStryTitles.length() != 0) {
            aStringBuf.append(aStryTitles);
        }

		aStringBuf.append( SyntaxUtil.terminateSyntax());
		return aStringBuf.toString();
	}

	@Override
	public void reset() {
		// After the base reset, the formatter map is cleared so no statistic survives for removed
		// entries. The three target lists are emptied, which fires intervalRemoved for each list.
		super.reset();
		mFormatter.getVarMap().clear();
		mLineRepresentsTargetList.removeAll();
		mRowsTargetList.removeAll();
		mColumnTargetList.removeAll();
		// The panel lists use eMoveOriginal and take variables out of the source list, so
		// reloading from the active dataset restores them before setDefaults selects the first
		// item.
		mSrcList.loadFromActiveDataset();
		mSrcList.requestFocus();
		setDefaults();
	}

	// ------------------- ListDataListener methods ------------------
	//-----------------------------------------------------------------
	/**
	 * @see javax.swing.event.ListDataListener#intervalAdded(javax.swing.event.ListDataEvent)
	 */
	@Override
	public void intervalAdded( ListDataEvent e ) {
		// One listener serves all three list models, so the event source picks the list; an
		// addition to the line list only triggers the OK/Paste check.
		if (e.getSource() == mRowsTargetList.getModel()){
			mNestVariableRowsCheckBox.setEnabled(true);
		}
		if (e.getSource() == mColumnTargetList.getModel()){
			mNestVariableColumnsCheckBox.setEnabled(true);
		}
		checkEnableOkPaste();
	}

	/**
	 * @see javax.swing.event.ListDataListener#intervalRemoved(javax.swing.event.ListDataEvent)
	 */
	@Override
	public void intervalRemoved( ListDataEvent e ) {

	    // Only when the line list becomes empty are the statistic sub-dialog settings reset in the
	    // data model and the statistics button disabled; a partial removal keeps them.
	    if ( (e.getSource() == mLineRepresentsTargetList.getModel()) && (mLineRepresentsTargetList.getModel().getSize() == 0) ){

	        // If all the variables are removed, reset the statistic settings.
	        GraphsVarDecorator.resetComponentsOfStatisticDialog(getDialogDataModel());
	        mStatisticsButton.setEnabled(false);
	    }
		// A panel list's nest check box is disabled only when that list is empty, so removing one
		// of two variables leaves it enabled.
		if ( (e.getSource() == mRowsTargetList.getModel()) 		&& (mRowsTargetList.getModel().getSize() == 0) ){
			mNestVariableRowsCheckBox.setEnabled(false);
		}
		if ( (e.getSource() == mColumnTargetList.getModel()) 	&& (mColumnTargetList.getModel().getSize() == 0) ){
			mNestVariableColumnsCheckBox.setEnabled(false);
		}

		checkEnableOkPaste();
	}

	/**
	 * @see javax.swing.event.ListDataListener#contentsChanged(javax.swing.event.ListDataEvent)
	 */
	@Override
	public void contentsChanged( ListDataEvent e ) {
	}

	//-----------------------------------------------------------------
	//-------------------- ItemListener methods -----------------------
	//-----------------------------------------------------------------

	/**
	 * @see java.awt.event.ItemListener#itemStateChanged(java.awt.event.ItemEvent)
	 */
	@Override
	public void itemStateChanged( ItemEvent e ) {

		// Toggling the chart-specifications box enables or disables the file button and path
		// together, and OK/Paste is rechecked because a path becomes required while the box is
		// checked.
		if (e.getSource() == mChartSpecificationsCheckBox){
			boolean aSelected = mChartSpecificationsCheckBox.isSelected();
			mFileButton.setEnabled(aSelected);
			mFilePath.setEnabled(aSelected);
		}

		checkEnableOkPaste();
	}

	//-----------------------------------------------------------------
	//-------------------- ActionListener methods ---------------------
	//-----------------------------------------------------------------

	/**
	 * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
	 */
	@Override
	public void actionPerformed( ActionEvent evt ) {
		Object source = evt.getSource();
		int rc;

		if (source == mFileButton) {
			// Only an approved choice replaces the path; cancelling keeps the previous text.
			// OK/Paste is rechecked either way.
			rc = mFileChooser.showOpenDialog( this );

			if ( rc == JFileChooser.APPROVE_OPTION ) {
				mFilePath.setText(mFileChooser.getSelectedFilePath());
			}
			checkEnableOkPaste();
		}

		if (source == mStatisticsButton){

			// Works out which statistic DefineStatisticSubDlg should preselect, passed through
			// IDS_CURRENT_STATISTIC_FUNCTION in the data model, from the rows selected now.
			int [] aSelectedRows = mLineRepresentsTargetList.getSelectedIndices();
			int aLen = aSelectedRows.length;
			String aStrCurrentOp = "";
			boolean aBoolOps;

			// Single selection: the preselected statistic is the one stored for that variable's id
			// in the formatter map.
			if (aLen == 1){
				int aCurrRow = mLineRepresentsTargetList.getSelectedIndex();
				GraphRepresentsListModel aListModel = (GraphRepresentsListModel) mLineRepresentsTargetList.getModel();

				final ISpssVariable aSelectedVar = aListModel.getElementAt(aCurrRow);

				//there should be only one here
				aStrCurrentOp = (String)mFormatter.getVarMap().get(aSelectedVar.getId().asInt());
				getDialogDataModel().putString("IDS_CURRENT_STATISTIC_FUNCTION", aStrCurrentOp);
			}else {

				//if all the operations are the same --> that's the initial state
				//if is a combination of operations --> set mean

				aBoolOps = true;
				// Multiple selection: the first row's statistic is remembered and each later row
				// is compared to it, and the loop breaks at the first difference. For example,
				// MEAN,MEAN preselects MEAN; MED,MED preselects MED; MED,MEAN falls back to MEAN.
				for(int i=0; i < aLen; i++){
					GraphRepresentsListModel aListModel = (GraphRepresentsListModel) mLineRepresentsTargetList.getModel();

					if (i == 0){
						final ISpssVariable aSelectedVar = aListModel.getElementAt(aSelectedRows[0]);
						aStrCurrentOp = (String)mFormatter.getVarMap().get(aSelectedVar.getId().asInt());

						continue;
					}

					//else - we won't be here if the length is 1
					final ISpssVariable aSelectedVar = aListModel.getElementAt(aSelectedRows[i]);
					String strOp = (String)mFormatter.getVarMap().get(aSelectedVar.getId().asInt());

					// aBoolOps is reassigned on every comparison, but a mismatch breaks out at
					// once, so false at the end means every selected row matched the first. With
					// no selection the loop never runs, aBoolOps stays true and MEAN is used.
					if (strOp.equals(aStrCurrentOp)){
						aBoolOps = false;
					}else {
						aBoolOps = true;
						break;
					}
				}

				if (aBoolOps){ //It's a combination of operations actions --> set mean
					getDialogDataModel().putString("IDS_CURRENT_STATISTIC_FUNCTION", "MEAN");
				}else {
					getDialogDataModel().putString("IDS_CURRENT_STATISTIC_FUNCTION", aStrCurrentOp);
				}
			}

			//Run stats dialog
			if (runSubDialog( new DefineStatisticSubDlg(this, getResString("IDS_GRAPHS_STATISTIC_TITLE"), true))){

				// Only when the sub-dialog returns true is the decoration built from the data
				// model applied, to each row index captured before the dialog opened.
				String aStrDeco = GraphsVarDecorator.getDecoration(getDialogDataModel(),
				                                            		GraphsVarDecorator.getVariableTargetMap());

				for (int i : aSelectedRows) {
					((GraphRepresentsListModel) (mLineRepresentsTargetList.getModel())).setElementPropertyAt(i, aStrDeco);
				}
			}
		}

	}// end actionPerformed

	@Override
	public void loadDialogState() {
		super.loadDialogState();

		// Restores the formatter map that saveDialogState stored under the line list's identifier,
		// so the statistics shown and written match the saved session.
		mFormatter.setLegacyVarMap(getDialogDataModel().getMap(mLineRepresentsTargetList.getIdentifier()));

		// Recheck enables OK/Paste once the restored lists hold at least two line variables.
		checkEnableOkPaste();
		mSrcList.setSelectedIndex(0);
	}

	/**
	 * Save the dialog's state.
	 */
	@Override
    public void saveDialogState() {
		super.saveDialogState();

		// Stores the formatter map in its serialisable form under the same key that
		// loadDialogState reads.
		getDialogDataModel().putMap( mLineRepresentsTargetList.getIdentifier(), mFormatter.getVarMapForSerialization());
    }

	@Override
	public void valueChanged(ListSelectionEvent e) {

		// Any selection change in the source list disables the statistics button. In the line
		// list, the button follows whether any row is selected (index -1 means none).
		if (e.getSource() == mSrcList){
			mStatisticsButton.setEnabled(false);
		}
		else {
			if ((e.getSource() == mLineRepresentsTargetList) && (mLineRepresentsTargetList.getSelectedIndex() != -1)) {
				mStatisticsButton.setEnabled(true);
			}else
				if ((e.getSource() == mLineRepresentsTargetList) && (mLineRepresentsTargetList.getSelectedIndex() == -1)) {
		            mStatisticsButton.setEnabled(false);
		        }
		}
	}

	/**
	 * Disposes of the dialog and then of the file chooser.
	 */
	@Override
	public void dispose(){
		// The chooser is created in initVars; the null check skips onDispose when it does not
		// exist.
		super.dispose();
		if (mFileChooser != null) {
			mFileChooser.onDispose();
		}
	}

	@Override
	protected boolean okPastePressed() {
		// Delegates OK/Paste handling to the base class method as spelled there.
		return super.proccessOkPastePressed();
	}

	/**
	 * These three fixed answers tell the base class that this dialog never summarises by percent
	 * or number of cases, only by other statistics.
	 */
	@Override
	protected boolean isPercentCasesSelected() {
		return false;
	}

	@Override
	protected boolean isNOfCasesSelected() {
		return false;
	}

	@Override
	protected boolean isOtherStatsSelected() {
		return true;
	}

	/**
	 * The error-bar flag accessors let the base class read and set the fields that generateSyntax
	 * checks.
	 */
	@Override
	protected boolean getIsConfInterval() {
	   return mIsConfInterval;
	}

	@Override
	protected void setIsConfInterval(boolean isConfInterval) {
	   mIsConfInterval = isConfInterval;
	}

	@Override
	protected boolean getIsNoError() {
	   return mNoErrorBar;
	}

	@Override
	protected void setIsNoError(boolean isNoErrorBar) {
	   mNoErrorBar = isNoErrorBar;
	}

	/**
	 * Exposes the shared formatter and the line list to the base class, which uses them alongside
	 * the move handler.
	 */
	@Override
	protected GraphsVarFormatter getFormatter() {
		return mFormatter;
	}


	@Override
	protected TargetVariableList getTargetVariableList() {
		return mLineRepresentsTargetList;
	}

    /**
     * This method initialize the dialog with it components.
     *
     */
    @Override
    protected void init() {
    	// initVars must run before setDefaults and the layout, because both read the controls it
    	// creates.
    	super.init();

    	initVars();
        setDefaults();

        JPanel aTopPanel = getViewPanel();
        JPanel aMainPanel = setupViewPanel();

        GridBagConstraints aConst = new GridBagConstraints();
        aConst.weightx = 1;
        aConst.weighty = 1;
        aConst.fill = GridBagConstraints.BOTH;
        DialogUtil.addUsingGBL( aTopPanel, aMainPanel, aConst, 0, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, null );

		// Set after the layout so every control placed in the panels already exists when the focus
		// order is built.
		setTabTraversalOrder();

        // pack() sizes the dialog from the preferred sizes set during layout, including the two
        // scroll panes.
        pack();
    }

	/**
	 * Adds dialog-specific buttons to the options panel.  Note that the options
	 * panel has already been created at this point.
	 * 
	 * @return the JPanel with new valid options buttons added.
	 */
	@Override
	protected JPanel setupOptionsButtonPanel() {

		// The base class builds the panel; Titles and then Options are appended, in that order, to
		// its buttons.
		JPanel aOptionsPanel = super.setupOptionsButtonPanel();

		 // Titles button
		JButton aTitlesButton = new JButton ( new ToggleButtonAction("IDS_REPORT_COMMON_TITLES_3DOT") {
			@Override
			public void actionPerformed( ActionEvent evt ) {
				// TitlesSubDialog writes into the data model that generateSyntax later reads for
				// the titles text.
				runSubDialog( new TitlesSubDialog(SimpleSummariesOfSeparateVarsDlg.this) );
			}
		 });

		addOptionsPanelButton( aOptionsPanel, aTitlesButton );

		 // Options button
		 JButton aOptionButton = new JButton ( new ToggleButtonAction("IDS_COMMON_OPTIONS_3DOT") {
			@Override
			public void actionPerformed( ActionEvent evt ) {
				// The options sub-dialog mode depends on the statistics currently in the line
				// list; see runOptionsDialog.
				runOptionsDialog();
			}
		 });

		 addOptionsPanelButton( aOptionsPanel, aOptionButton );

		return aOptionsPanel;
	}

	/**
	 * Instantiate all of my dialog's components and data
	 */
	private void initVars() {

		// Focus or a selection in the source list disables the statistics button, since that
		// button acts only on line-list rows.
		mSrcList = new SrcVariableList();
		mSrcList.loadFromActiveDataset();
		mSrcList.addListSelectionListener(this);
		mSrcList.addFocusListener(new FocusAdapter() {
			@Override
			public void focusGained( FocusEvent evt )
			{
				mStatisticsButton.setEnabled(false);
			}
		});

		mStatisticsButton = new JButton();
		mStatisticsButton.setAction(new ToggleButtonAction(this,"IDS_GRAPH_LINE_CHANGE_STATISTIC_BUTTON"));
		mStatisticsButton.addActionListener(this);

		mLineRepresentsTargetList = new TargetVariableList();
		// eKeepOriginal leaves a moved variable in the source list, and duplicates are allowed, so
		// the same variable can appear several times, each with its own statistic.
		mLineRepresentsTargetList.setDragType( VariableList.VarMoveType.eKeepOriginal );
		mLineRepresentsTargetList.setAllowDuplicates(true);
		mLineRepresentsTargetList.setMinimumSize( new Dimension(50, 100) );
		mLineRepresentsTargetList.setAllowDuplicates(true);
		SpssVarFilter aSpssVarFilter = new SpssVarFilter( 8, true, false );
		mLineRepresentsTargetList.addVarFilter( aSpssVarFilter );
		// The formatter is created before the model and the renderer because both are built on it,
		// so a statistic stored in its map appears in the cell and in the syntax.
		mFormatter = new GraphsVarFormatter( mLineRepresentsTargetList );
		mLineRepresentsTargetList.setModel( new GraphRepresentsListModel( mFormatter ) );
        mLineRepresentsTargetList.setCellRenderer( new LegacyVarListCellRenderer(mFormatter) );
		mLineRepresentsTargetList.addListSelectionListener(this);
		mLineRepresentsTargetList.addFocusListener(new FocusAdapter() {
			@Override
			public void focusGained( FocusEvent evt ) {
				// On focus the button is enabled only when the list has rows and one of them is
				// selected.
				mStatisticsButton.setEnabled(mLineRepresentsTargetList.getModel().getSize()>0 && mLineRepresentsTargetList.getSelectedIndex() != -1);
			}
		});
		// The listener is attached after setModel, so it observes the GraphRepresentsListModel
		// rather than the list's earlier model.
		mLineRepresentsTargetList.getModel().addListDataListener(this);

		// The line list uses LegacyArrowButton, while the panel lists below use plain ArrowButton
		// instances.
		mLineRepresentsArrowButton = new LegacyArrowButton();
		mLineRepresentsArrowButton.registerVariableList( mSrcList, SpssArrowButton.ButtonOrientation.right );
		mLineRepresentsArrowButton.registerVariableList( mLineRepresentsTargetList, SpssArrowButton.ButtonOrientation.left );

		ToggleButtonAction aNestVariableRowsAction = new ToggleButtonAction(this,"IDS_LINE_NEST_VARIABLES_ROWS");
		mNestVariableRowsCheckBox = new JCheckBox();
		mNestVariableRowsCheckBox.setAction(aNestVariableRowsAction);

		ToggleButtonAction aNestVariableColumnsAction = new ToggleButtonAction(this,"IDS_GRAPHS_LINE_NEST_VARIABLES_COLUMNS_CHECK");
		mNestVariableColumnsCheckBox = new JCheckBox();
		mNestVariableColumnsCheckBox.setAction(aNestVariableColumnsAction);

        mFilePath = new FileTextField();
        mFilePath.setAction(new TextFieldAction(this, "IDS_GRAPHS_LINE_SIMPLE_GROUPS_OF_CASES_FILEPATH"));
        mFilePath.setBorder(BorderFactory.createEmptyBorder());

       	mChartSpecificationsCheckBox =
       		DialogUtil.createCheckBox( this, "IDS_GRAPHS_LINE_USE_CHART_SPECIFICATIONS_FROM_CHECK", null);
       	mChartSpecificationsCheckBox.addItemListener(this);


		// The panel lists keep their constructor models, so listeners can be attached right away.
		// eMoveOriginal removes moved variables from the source list.
		mRowsTargetList = new TargetVariableList( TargetVariableList.TargetListType.normal );
		mRowsTargetList.getModel().addListDataListener(this);
		mRowsTargetList.setDragType( VariableList.VarMoveType.eMoveOriginal );
		mRowsTargetList.setIdentifier( ROWS_TARGET_VARIABLE_LIST_IDENTIFIER );

		mColumnTargetList = new TargetVariableList( TargetVariableList.TargetListType.normal );
		mColumnTargetList.getModel().addListDataListener(this);
		mColumnTargetList.setDragType( VariableList.VarMoveType.eMoveOriginal );
		mColumnTargetList.setIdentifier( COLUMNS_TARGET_VARIABLE_LIST_IDENTIFIER );

		// Each arrow registers the source list as its right side and its own target list as its
		// left side.
		mRowsArrowButton = new ArrowButton();
		mColumnsArrowButton = new ArrowButton();
		mRowsArrowButton.registerVariableList( mSrcList, SpssArrowButton.ButtonOrientation.right );
        mRowsArrowButton.registerVariableList(mRowsTargetList, SpssArrowButton.ButtonOrientation.left);
        mColumnsArrowButton.registerVariableList( mSrcList, SpssArrowButton.ButtonOrientation.right );
        mColumnsArrowButton.registerVariableList(mColumnTargetList, SpssArrowButton.ButtonOrientation.left);

        // The button shares the path field's resource key.
        mFileButton = DialogUtil.createButton(this, "IDS_GRAPHS_LINE_SIMPLE_GROUPS_OF_CASES_FILEPATH", null);
		mFileButton.addActionListener(this);

		mFileChooser = new GraphsRemoteFileChooser(this);

		// Runs last because the move handler needs the source list and the line list model created
		// above.
		setupMoveHandler();
	}

	/**
	 * Make all default settings for the controls contained in this dialog.
	 */
	private void setDefaults() {

		// Called from init and reset, so it must reflect the empty-list state: the nest boxes and
		// the statistics button start disabled, and the file button is off with an empty path. The
		// path field's enabled state is changed only by itemStateChanged.
		mSrcList.setSelectedIndex(0);

		mNestVariableColumnsCheckBox.setEnabled(false);
        mNestVariableRowsCheckBox.setEnabled(false);
        mNestVariableColumnsCheckBox.setSelected(false);
        mNestVariableRowsCheckBox.setSelected(false);

        mStatisticsButton.setEnabled(false);

        mFilePath.setOpaque(false);
        mFilePath.setEditable(false);

        mChartSpecificationsCheckBox.setSelected(false);
        mFileButton.setEnabled(false);
        mFilePath.setText("");
	}

    /**
     * Builds and returns the main panel
     * 	The mainPanel is a container with two components: the "View" panel and the "create chart from" panel
     * 	The "View" panel contains the source list, the summaries block and the "Panel by" block
     */
    private JPanel setupViewPanel() {

   		// Row 0 holds the view panel, which grows both ways. Row 1 holds the template panel, which
   		// grows only horizontally, with a top inset of the group box margin.
   		JPanel aMainPanel = new JPanel(true);
   		aMainPanel.setLayout(new GridBagLayout());
        GridBagConstraints aConst = new GridBagConstraints();

        // Scroll pane for the src list
        JScrollPane aListScroller = new JScrollPane(mSrcList);
        // The source scroller's preferred size is the list's minimum size, which bounds the packed
        // dialog size.
        aListScroller.setPreferredSize( mSrcList.getMinimumSize() );

        //Panel by block
        JPanel aPanelBy = setupPanelBy();

        JPanel aViewPanel = setupSummariesPanel(aListScroller, aPanelBy);

         //--- Add "View" panel
         aConst.weightx = 1.0; aConst.weighty = 1.0; aConst.fill = GridBagConstraints.BOTH;
         DialogUtil.getGroupBoxInnerMargin();
         DialogUtil.addUsingGBL( aMainPanel, aViewPanel, aConst, 0, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, null );


         //--- Create chart from panel
         aConst.weighty = 0; aConst.fill = GridBagConstraints.HORIZONTAL;
         int aSpaceTop = DialogUtil.getGroupBoxInnerMargin();
         Insets aInsets = new Insets( aSpaceTop, 0, 0, 0);

         // The template panel gets weighty 0, so extra height goes to the view panel above it.
         DialogUtil.addUsingGBL( aMainPanel, setupTemplatePanel(), aConst, 0, 1, 1, 1, GridBagConstraints.FIRST_LINE_START, aInsets );

        return aMainPanel;

     }

     /**
      * Builds  the "Panel BY ..", 2 blocks
      * 1. ROWS
 	  * 2. COLUMNS
 	  *
      * @return the "Panel by" panel
      */
     private JPanel setupPanelBy(){

     	// Labels are bound to their lists with setLabelFor, so their mnemonics focus the list.
     	JPanel aPanelBy = null;
     	 //Rows block

        JLabel aRowLabel = DialogUtil.createLabel( this, "IDS_GRAPH_LINE_ROWS_COLON_LABEL" );
        aRowLabel.setLabelFor(mRowsTargetList);
        JLabel aColLabel = DialogUtil.createLabel( this, "IDS_GRAPH_LINE_COLUMNS_COLON_LABEL" );
        aColLabel.setLabelFor(mColumnTargetList);


        //---- PANEL: Panel By
        JComponent[] comps = new JComponent[]
        {
        		aRowLabel, mRowsArrowButton, mRowsTargetList, mNestVariableRowsCheckBox
        	   ,aColLabel, mColumnsArrowButton, mColumnTargetList, mNestVariableColumnsCheckBox
        };

        // The array lists the rows group and then the columns group, each as label, arrow button,
        // list, nest check box.
        aPanelBy = PanelFactory.getGraphsPanelByPanel(comps, getResString("IDS_GRAPHS_LINE_PANEL_BY_TITLE"));

        return aPanelBy;
     }

     /**
      * Builds "Create chart from" panel
      * @return "Create chart from" panel
      */
     private JPanel setupTemplatePanel() {

 		JPanel aChartPanel = null;

 		JComponent[] temp =  new JComponent[] {
 				   mChartSpecificationsCheckBox,
 				   mFileButton,
 				   mFilePath
 		};
 		// The components go to the factory as check box, file button, path field.
 		aChartPanel = PanelFactory.getGraphsChartTemplatePanel(temp, getResString("IDS_GRAPH_LINE_TEMPLATE_TITLE"));

         return aChartPanel;
     }

     /**
      * Builds the "View panel" - source list, summaries block and "Panel by" block
      * @param aListScroller - the source list
      * @param aPanelBy - "Panel BY ..." block
      * @return the view panel
      */
     private JPanel setupSummariesPanel(JScrollPane aListScroller, JPanel aPanelBy ) {

		// Grid layout: column 0 has the label and the source scroller spanning rows 1 to 3; column
		// 1 has the arrow; column 2 has the line label, list and statistics button; row 3 has the
		// panel-by block spanning columns 1 and 2.
		GridBagConstraints aConst = null;
    	Insets aInsets 			= null;
		JPanel aViewPanel = new JPanel(new GridBagLayout());

    	int aSpace = DialogUtil.getComponentGroupGap();
    	int aGap = DialogUtil.getGroupBoxInnerMargin();

         //--- Source list
         //     Label
         JLabel aLabel1 = DialogUtil.createLabel(this,"IDS_SOURCE_LIST_LABEL");
         aLabel1.setLabelFor( mSrcList );
         aConst = new GridBagConstraints();
         aConst.fill = GridBagConstraints.NONE;
         DialogUtil.addUsingGBL(aViewPanel, aLabel1, aConst, 0, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, null);

         //     Variable source list
         aConst.weightx = 1.0; aConst.weighty = 1.0; aConst.fill = GridBagConstraints.BOTH;
         DialogUtil.addUsingGBL(aViewPanel, aListScroller, aConst, 0, 1, 1, 3, GridBagConstraints.FIRST_LINE_START, null);

         //--- Summaries of blocks
         //    Label
         aConst.weightx = 1.0; aConst.weighty = 0; aConst.fill = GridBagConstraints.NONE;
         Insets aInsets3 = DialogUtil.getStandardControlInsets();
         aInsets = new Insets( aGap, 3, 0, aGap);
         JLabel aSummariesOfLabel = DialogUtil.createLabel( this, "IDS_GRAPHS_LINE_LINE_REPRESENTS_COLON_LABEL");
         aSummariesOfLabel.setLabelFor(mLineRepresentsTargetList);
         aConst.fill = GridBagConstraints.NONE;
         DialogUtil.addUsingGBL(aViewPanel, aSummariesOfLabel, aConst, 2, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, aInsets);

         //    Arrow Button
         Insets aArrowInsets = DialogUtil.getArrowButtonInsets();
         aInsets = new Insets( 0, aArrowInsets.left + aGap + 3,
                               0,
                               aArrowInsets.right );
         aConst.weightx = 0.0; aConst.weighty = 1.0; aConst.fill = GridBagConstraints.NONE;
     	DialogUtil.addUsingGBL(aViewPanel, mLineRepresentsArrowButton, aConst, 1, 1, 1, 1, GridBagConstraints.CENTER, aInsets );

         //    Summaries Of list
         aConst.weightx = 1.0; aConst.fill = GridBagConstraints.BOTH;
         aInsets = new Insets( 0, 3, 0, aGap + 4 );
         JScrollPane aScroller = new JScrollPane( mLineRepresentsTargetList );
         // Minimum height is seven fixed cell heights plus two pixels, and the scroller's
         // preferred size copies it so pack() keeps that height.
         mLineRepresentsTargetList.setMinimumSize( new Dimension( DialogUtil.getVarListWidth(), mLineRepresentsTargetList.getFixedCellHeight()*7 + 2 ) );
   		 aScroller.setPreferredSize(mLineRepresentsTargetList.getMinimumSize());
         DialogUtil.addUsingGBL( aViewPanel, aScroller, aConst, 2, 1, 1, 1, GridBagConstraints.FIRST_LINE_START, aInsets);

         //    Statistics button
         aConst.weighty = 0;  aConst.weightx = 1.0;  aConst.fill = GridBagConstraints.NONE;
         aInsets = new Insets(
         						aInsets3.left,
         						aInsets3.left,
				 				aGap,
         						aSpace );
         DialogUtil.addUsingGBL(aViewPanel, mStatisticsButton, aConst, 2, 2, 1, 1, GridBagConstraints.CENTER, aInsets);

         //    Panel By
         aConst.weighty = 1.0; aConst.fill = GridBagConstraints.BOTH;
         aInsets = new Insets(aSpace, aSpace, 0, 0);
         // Placed at column 1, row 3 with a width of two columns, under the arrow and the line
         // list and beside the lower part of the source scroller.
         DialogUtil.addUsingGBL(aViewPanel, aPanelBy, aConst, 1, 3, 2, 1, GridBagConstraints.FIRST_LINE_START, aInsets);


         return aViewPanel;
     }

     /**
      * This creates the "Panel by" syntax for the rows and columns lists
      * @return the string representing the panel variables
      */
     private String getSyntaxForPanelBy(){
     	// Columns are written before rows, each part with a leading space. For example, a column
     	// list with nest unchecked gives " COLVAR=... COLOP=CROSS". Both lists empty give "".
     	boolean hasColumns;
 		boolean hasRows;
 		StringBuffer aStringBuf = new StringBuffer();

 		hasColumns = (mColumnTargetList.getModel().getSize() > 0);
 		hasRows = (mRowsTargetList.getModel().getSize() > 0);

 		if (hasColumns) {
 			aStringBuf.append(" COLVAR=" + mColumnTargetList.getVariablesStringList());
 			aStringBuf.append(" COLOP=");
 			if (mNestVariableColumnsCheckBox.isSelected())
 				aStringBuf.append("NEST");
 			else
 				aStringBuf.append("CROSS");
 		}
 		if (hasRows) {
 			aStringBuf.append(" ROWVAR=" + mRowsTargetList.getVariablesStringList());
 			aStringBuf.append(" ROWOP=");
 			if (mNestVariableRowsCheckBox.isSelected())
 				aStringBuf.append("NEST");
 			else
 				aStringBuf.append("CROSS");
 		}

 		return aStringBuf.toString();
     }

     /**
      * This creates the string syntax for "Create chart from" file name
      * @return the string representing the file name
      */
     private String getSyntaxForFile() {
         // The path is passed through smartQuote before being appended to /TEMPLATE=, and an
         // unchecked box or empty path yields "".
         StringBuffer aStrBuff = new StringBuffer();
         if (mChartSpecificationsCheckBox.isSelected()) {
             final String aStr = mFilePath.getText();
             if ( aStr != null && aStr.length() > 0 ){
                 aStrBuff.append(SyntaxUtil.getSubCommand("/TEMPLATE=") + CharacterUtil.smartQuote(aStr) );
             }
         }
         return aStrBuff.toString();
     }

     /**
	 * This creates the string of type/variable pairs for the LineRepresents list
	 * @return the string representing the variable list
	 */
	private String getSyntaxForLineRepresentList() {

		// Each row adds "STAT(name) " using the statistic from getDecorationType, so duplicate
		// variables appear once per row with their own statistic.
		String aStrDeco = "";
		StringBuffer aStringBuf = new StringBuffer();

		for (int i=0; i < mLineRepresentsTargetList.getModel().getSize(); i++){
			final ISpssVariable aCurrItem = mLineRepresentsTargetList.getModel().getElementAt(i);

			aStrDeco = getDecorationType(i);

			aStringBuf.append(aStrDeco + "("+ aCurrItem.getName() + ") ");
		}
		return aStringBuf.toString();
	}

   /**
     * Get the text as per the radio button selected
     *
     */
	private String getSyntaxForOptionsDialog(){
      // Each selected setting adds its own MISSING line, and a missing (null) value counts as not
      // selected. If both radio keys are true, both LISTWISE and VARIABLEWISE lines are written.
      Boolean aBoolTemp;
      StringBuffer aRetBuff = new StringBuffer();
     	// radio buttons for missing values
      //listwise
      aBoolTemp = getDialogDataModel().getBoolean( "IDS_OPT_SUBDLG_EX_CASES_LISTWISE_RADIO" );

      if (aBoolTemp != null && aBoolTemp.booleanValue()){
          aRetBuff.append( "\n" + SyntaxUtil.getSubCommand("/MISSING=LISTWISE"));
      }
      //per variable
      aBoolTemp = getDialogDataModel().getBoolean( "IDS_OPT_SUBDLG_EX_CASES_VAR_BY_VAR_RADIO" );

      if (aBoolTemp != null && aBoolTemp.booleanValue()){
          aRetBuff.append(  "\n" + SyntaxUtil.getSubCommand("/MISSING=VARIABLEWISE"));
      }

      // check box for display groups
      aBoolTemp = getDialogDataModel().getBoolean( "IDS_OPT_SUBDLG_DISPLAY_GROUPS_CHECK" );

      if (aBoolTemp != null && aBoolTemp.booleanValue()){
          aRetBuff.append( "\n" + SyntaxUtil.getSubCommand("/MISSING=REPORT"));
      }
      return aRetBuff.toString();
	}

     /**
      * Builds the /INTERVAL subcommand for the error bars chosen in the options dialog.
      */
     private String getSyntaxForErrorBars(){
     	// check for interval items
         Boolean aBoolTemp2;
         // Nothing is written unless the display error bars box is true. The CI radio is checked
         // first and SE second, and SD is used when neither is true, each with the value from its
         // edit key.
         StringBuffer aRetBuff = new StringBuffer();

         aBoolTemp2 = getDialogDataModel().getBoolean( "IDS_OPT_SUBDLG_DISPLAY_ERROR_BARS_CHECK" );

         if (aBoolTemp2 != null && aBoolTemp2.booleanValue()){
             aRetBuff.append( "\n" + SyntaxUtil.getSubCommand( "/INTERVAL " ));

             // radio buttons
             Boolean aBoolCIRadio 	= getDialogDataModel().getBoolean("IDS_OPT_SUBDLG_CONF_INTERVALS_RADIO");
             Boolean aBoolSERadio 	= getDialogDataModel().getBoolean("IDS_OPT_SUBDLG_STD_ERROR_RADIO");

             if (aBoolCIRadio != null && aBoolCIRadio){
                 aRetBuff.append( "CI(" +
                				  getDialogDataModel().getString("IDS_CONF_INTERVAL_LEVEL_PCT_EDIT")+")" );
             }else if (aBoolSERadio != null && aBoolSERadio)
             {
                 aRetBuff.append( "SE(" +
                				  getDialogDataModel().getString("IDS_STD_ERROR_MULTIPLIER_EDIT")+")" );
             }else {
                 aRetBuff.append( "SD(" +
                				  getDialogDataModel().getString("IDS_STD_DEVIATION_MULTIPLIER_EDIT")+")" );
             }
         }
         return aRetBuff.toString();
     }

     private void checkEnableOkPaste(){

     	// OK/Paste needs more than one variable in the line list, so a single entry keeps it
     	// disabled. When the specifications box is checked, a non-empty path is also required.
     	boolean aRowsPasted = mLineRepresentsTargetList.getModel().getSize() > 1;
     	boolean aFileOK = true;

     	if (mChartSpecificationsCheckBox.isSelected()){
     		aFileOK = mFilePath.getText() != null && mFilePath.getText().length() > 0;
     	}

 		enableOkPaste(aRowsPasted && aFileOK);
     }

	private String getDecorationType(int aRow) {
		// Returns the statistic stored in the formatter map for this row's variable id, as text.
		final ISpssVariable aCurrItem = mLineRepresentsTargetList.getModel().getElementAt(aRow);

		return mFormatter.getVarMap().get(aCurrItem.getId().asInt()).toString();
	}

	/**
     * Set up the drag and drop handler
     */
    private void setupMoveHandler() {

    	// One handler built on the source list and the line model is shared by both panel arrows
    	// and stored in the inherited mVarMoveHandler field.
    	GraphsTargetListMoveHandler aMoveHandler = new GraphsTargetListMoveHandler(
    			this, mSrcList, mLineRepresentsTargetList.getModel());
    	mRowsArrowButton.setVarMoveHandler(  aMoveHandler );
        mColumnsArrowButton.setVarMoveHandler(  aMoveHandler );
        mVarMoveHandler = aMoveHandler;
    }

    /**
     * Inspect and setup the given list model for match the requirements of the
     * option settings.
     */
    private void runOptionsDialog() {
    	// Scans every row's statistic. Any MED picks mode 41, MEAN without MED picks 73, and
    	// neither picks 1. For example, MEAN,SUM gives 73 and MEAN,MED gives 41.
    	int aCount = mLineRepresentsTargetList.getModel().getSize();
    	boolean aMeanExists = false, aMedExists = false;

    	for (int j = 0; j < aCount; j++){
    		String aRetStr = getDecorationType(j);

    		if (aRetStr.equals("MEAN")){
    			aMeanExists = true;
    		}else {
    			if (aRetStr.equals("MED")){
    				aMedExists = true;
    			}
    		}
    	}

    	if (aMeanExists && !aMedExists){
    		runSubDialog(new OptionsSubDialog( this, 73 ));
    	}else if (aMedExists) {
    		runSubDialog(new OptionsSubDialog( this, 41 ));
    	}else
    		runSubDialog(new OptionsSubDialog( this, 1 ));
    }

    /**
	*  Sets the tab traversal order in my Dialog
	*/
	@SuppressWarnings("unchecked")
	private void setTabTraversalOrder() {

		// The focus order follows the layout from the source list through the panel-by and
		// template controls. Only JButton children of the options panel are added, while every
		// child of the command panel is added.
		Vector aVec = new Vector( );

		aVec.add( mSrcList );
		aVec.add( mLineRepresentsArrowButton );
		aVec.add( mLineRepresentsTargetList );
		aVec.add( mStatisticsButton );

		// panel by controls
		aVec.add( mRowsArrowButton );
		aVec.add( mColumnsArrowButton );
		aVec.add(mRowsTargetList);
		aVec.add(mNestVariableRowsCheckBox);
		aVec.add(mColumnTargetList);
		aVec.add(mNestVariableColumnsCheckBox);
		aVec.add(mChartSpecificationsCheckBox);
		aVec.add(mFileButton);

		// add the options panel buttons
		Component compArray[] = mOptionButtonPanel.getComponents();
		for( Component cb : compArray )

			if( cb instanceof JButton )
				aVec.add( cb );

		// add the buttons on the lower panel (ok, paste, reset,..)
	    compArray = mCmdButtonPanel.getComponents();
	    for( Component cb : compArray )
			aVec.add( cb );

	    // The policy is built from the collected vector, with false as its second argument.
	    setFocusTraversalPolicy( new DialogFocusTraversalPolicy( aVec, false ) );
	}
}
