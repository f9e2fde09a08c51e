/*
 * Builds the text of a CCF cross-correlation command from a Swing procedure dialog. The user moves
 * variables from a source list into a target list with an arrow button and may tick natural-log,
 * differencing or seasonal-differencing transforms, each difference having a small numeric field.
 * List changes, text edits and check-box changes all end in enableButtons, which decides whether
 * OK/Paste is available. On OK, okPastePressed rejects a zero difference value before
 * generateSyntax reads the dialog data model and the fields. The active dataset's trends info
 * (date-variable count and period) decides whether seasonal differencing is offered; it is
 * refreshed on state load and whenever the DataObserver reports a trends change.
 */
package com.qualara.java_client.ui.dialogs.base.analyze.time_series.cross_correlation;

import com.qualara.java_client.core.common.LocallyUniqueId;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.documents.DocType;
import com.qualara.java_client.core.documents.data.DataMgr;
import com.qualara.java_client.core.documents.data.dictionary.ISpssDataSrc;
import com.qualara.java_client.core.documents.data.dictionary.ITrendsInfo;
import com.qualara.java_client.ui.SpssFrameMgr;
import com.qualara.java_client.ui.controls.ArrowButton;
import com.qualara.java_client.ui.controls.FixedLengthNumericDocument;
import com.qualara.java_client.ui.controls.SpssArrowButton;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.controls.SpssVarFilter;
import com.qualara.java_client.ui.controls.SrcVariableList;
import com.qualara.java_client.ui.controls.TargetVariableList;
import com.qualara.java_client.ui.controls.VariableList;
import com.qualara.java_client.ui.dialogs.base.analyze.res.AnalyzeResBundle1;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.common.SyntaxUtil;
import com.qualara.java_client.ui.dialogs.common.actions.TextFieldAction;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.java_client.ui.doc_types.SpssFrame;
import com.qualara.java_client.ui.doc_types.data.DataFrame;
import com.qualara.uitools.controls.ContextEnabledTextField;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Vector;

import javax.swing.Action;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.border.TitledBorder;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;

/**
 * Cross correlation dialog
 * 
 */

public class CrossCorrelationDlg extends BaseProcedureDialog implements ListDataListener, DocumentListener, ItemListener {

    /**
     * These strings match the resource keys given to each check box's ToggleButtonAction, and
     * generateSyntax reads the dialog data model under the same strings, so renaming one side
     * alone breaks the syntax.
     */
    private static final String NATURAL_LOG_TRANS_KEY       = "IDS_CROSS_CORREL_NATURAL_LOG_TRANS_CHECK";
	private static final String DIFFERENCE_KEY              = "IDS_CROSS_CORREL_DIFFERENCE_COLON_CHECK";
	private static final String SEASONNALY_DIFF_KEY         = "IDS_CROSS_CORREL_SEASONALLY_DIFF_CHECK";
	
	/**
	 * Identifiers handed to the two variable lists through setIdentifier.
	 */
	private static final String CROSS_CORREL_SRCLIST_KEY    = "CROSS_CORREL_SRCLIST_KEY";
	private static final String CROSS_CORREL_VARLIST_KEY    = "CROSS_CORREL_VARLIST_KEY";
	/**
	 * Keys handed to the TextFieldAction of the difference and seasonal-difference value fields.
	 */
	private static final String CROSS_CORREL_DIFFERNECE_KEY = "CROSS_CORREL_DIFFERNECE_KEY";
	private static final String CROSS_CORREL_SEA_DIFFERNECE_KEY = "CROSS_CORREL_SEA_DIFFERNECE_KEY";
	
	/**
	 * Package-visible key under which saveDialogState stores the text of the periodicity label.
	 */
	static final String PERIODICITY_KEY  = "PERIODICITY_LABEL";
	
	/**
	 * Passed to setMaxLimitOfList, capping how many variables the target list accepts.
	 */
	private static final int MAX_VAR_LIMIT = 100;
	
	/**
	 * Used for MXCROSS when the data model holds no "MAX_LAG_VAL" string.
	 */
	static final String LAG_DEFAULT = "7";
	
	/**
	 * GUI Controls
	 */
	// Source(unselected) variable list
    private SrcVariableList  mSrcVarList;
    // arrow button to move variables between main list and selected variable
    // list
    private ArrowButton      mArrowButton;
    // variable list control
    private TargetVariableList  mTargetVarList;
    
    /**
     * Transform check boxes; the difference and seasonal ones also drive itemStateChanged, the
     * natural-log one does not.
     */
    private JCheckBox		mNaturalLogTransCheck;
    private JCheckBox		mDifferenceCheck;
    private JCheckBox		mSeasonallyDiffCheck;

    /**
     * Two-character numeric fields for the difference orders; their enabled and opaque state
     * follows the matching check box.
     */
    private ContextEnabledTextField mDifferenceValEdit;
    private ContextEnabledTextField mSeasonallyDiffValEdit;

    private JButton		mOptionsButton;
    
    /**
     * Shows either the period number or a "none" resource string, set in initVars and
     * updateDateControls.
     */
    private JLabel         mCurrPeriodicityVal;
    
    /**
     * Written by updateDateControls from the trends info and tested there to enable seasonal
     * differencing.
     */
    private int 			mDateVarCount;
    
    /**
     * Focus order filled by setTabPolicy and handed to DialogFocusTraversalPolicy.
     */
    private Vector<Object> mTabOrder;
  
    /**
	 * public ctor defines the resource bundle & title of the dialog box
	 * 
	 * @param oParentFrame
	 */
	public CrossCorrelationDlg(JFrame oParentFrame)
	{
		super(oParentFrame, false, AnalyzeResBundle1.getDefaultResourceBundleName(), 
		    AnalyzeResBundle1.getImageFolder());
		
		setTitle(getResString("IDS_CROSS_CORREL_TITLE"));
	}

	/**
	 * Returns false, blocking the command, when a ticked difference field holds zero, e.g. "0" or
	 * "00". The seasonal field is only checked if the difference field passed, so at most one
	 * warning appears. parseInt needs non-empty text; enableButtons keeps OK/Paste disabled while
	 * a ticked field is empty.
	 */
	public boolean okPastePressed() 
	{
		boolean bFlag = true;
		
		// make sure user has selected for difference and that all text fields contain valid values
		if (mDifferenceCheck.isSelected())
		{
			if (Integer.parseInt(mDifferenceValEdit.getText()) == 0) 
			{	
				bFlag  = false;
				SpssAlertOptionPane.showWarningMessageDialog(this, getResString("ERR_CROSS_CORREL_OUT_OF_RANGE_MSG"), VersionInfo.getAppVersionString());
				//putting the edit control on edit mode
				SwingUtilities.invokeLater(new Runnable()
		        {
		        	public void run()
		        	{
		        		mDifferenceValEdit.requestFocus();
			        	mDifferenceValEdit.selectAll();
		        	}
		        });
			}
		}
		
		if (bFlag)
		{
			// make sure user has selected for seasonally difference and that text fields contain valid values
			if (mSeasonallyDiffCheck.isSelected() )
			{
				if (Integer.parseInt(mSeasonallyDiffValEdit.getText()) == 0) 
				{	
					bFlag  = false;
					SpssAlertOptionPane.showWarningMessageDialog(this, getResString("ERR_CROSS_CORREL_OUT_OF_RANGE_MSG"), VersionInfo.getAppVersionString());
					//putting the edit control on edit mode
					SwingUtilities.invokeLater(new Runnable()
			        {
			        	public void run()
			        	{
			        		mSeasonallyDiffValEdit.requestFocus();
			        		mSeasonallyDiffValEdit.selectAll();
			        	}
			        });
				}
			}
		}
		return bFlag;	
	}

	/**
	 * Appends subcommands in a fixed order: CCF, VARIABLES, /LN or /NOLOG, optional DIFF, optional
	 * SDIFF, MXCROSS, optional /SEASONAL, then the terminator. Example: target variables a and b,
	 * log unticked, difference ticked with "1", no stored lag: VARIABLES lists a b, /NOLOG, DIFF 1
	 * and MXCROSS 7.
	 */
	public String generateSyntax()
	{
		StringBuffer oSyntaxBuff = SyntaxUtil.startSyntax();
		DialogDataModel oDataModel = getDialogDataModel();
		String strBuffKey;

		//Command
		oSyntaxBuff.append(SyntaxUtil.getCommand("CCF", true));

		//Main Variable List
		oSyntaxBuff.append(SyntaxUtil.getSingleValueSubCommand("VARIABLES",
		    mTargetVarList.getVariablesStringList(), true));

		//Natural Log Transform
		Boolean bNatLog = oDataModel.getBoolean(NATURAL_LOG_TRANS_KEY);
		// A null Boolean means the check box value was never stored, and it is treated like
		// unticked, giving /NOLOG.
		if (bNatLog != null && bNatLog.booleanValue()) {
		    strBuffKey = "/LN";
		}
		else {
		    strBuffKey = "/NOLOG";
		}
		oSyntaxBuff.append(SyntaxUtil.getSubCommand(strBuffKey));
		
		
		//Differencing		
		Boolean bDiffering = oDataModel.getBoolean(DIFFERENCE_KEY);
		if (bDiffering != null && bDiffering.booleanValue()) 
		{
			// Puts DIFF on a new line unless the buffer already ends with one; the length test
			// keeps charAt from reading index -1 on an empty buffer.
			if (oSyntaxBuff.length() > 0)
	        {
	            if (oSyntaxBuff.charAt(oSyntaxBuff.length() - 1) != '\n')
	            {
	                oSyntaxBuff.append("\n");
	            }
	        }
			// The order comes straight from the text field, not from the data model key used by
			// its TextFieldAction.
			oSyntaxBuff.append(SyntaxUtil.getSingleValueSubCommand("DIFF", mDifferenceValEdit.getText()));	
		}
		
		
		//Seasonnally differencing		
		Boolean bSeasonnalyDiff = oDataModel.getBoolean(SEASONNALY_DIFF_KEY);
		
		// Same newline guard as for DIFF, then SDIFF with the seasonal field's text.
		if (bSeasonnalyDiff != null && bSeasonnalyDiff.booleanValue()) 
		{
			if (oSyntaxBuff.length() > 0)
	        {
	            if (oSyntaxBuff.charAt(oSyntaxBuff.length() - 1) != '\n')
	            {
	                oSyntaxBuff.append("\n");
	            }
	        }
			oSyntaxBuff.append(SyntaxUtil.getSingleValueSubCommand("SDIFF",
		        mSeasonallyDiffValEdit.getText()));			
		}
		
		//handling LAG
		strBuffKey = oDataModel.getString("MAX_LAG_VAL");
		// No lag value stored in the data model, so LAG_DEFAULT ("7") is used.
		if (strBuffKey == null) 
		{
			strBuffKey = LAG_DEFAULT;	
		}
		oSyntaxBuff.append(SyntaxUtil.getSingleParameterSubCommand("MXCROSS", strBuffKey, false));
	
		//seasonal adjustment
		bSeasonnalyDiff = oDataModel.getBoolean("IDS_CROSS_CORREL_PERIOD_LAG_CHECK");
		// bSeasonnalyDiff is reused here for the separate "IDS_CROSS_CORREL_PERIOD_LAG_CHECK" key;
		// after the null test it is auto-unboxed, and true adds /SEASONAL on its own line.
		if( bSeasonnalyDiff != null && bSeasonnalyDiff )
		{
			oSyntaxBuff.append("\n").append(SyntaxUtil.getSubCommand("/SEASONAL"));
		}
		oSyntaxBuff.append(SyntaxUtil.terminateSyntax());
		return oSyntaxBuff.toString();
	}

	public void reset()
	{
		// After the base reset, clears all three check boxes, empties the target list, reloads the
		// source list, restores "1" in both value fields via setDefaults, and points the arrow
		// back to the right as at construction.
		super.reset();
		this.mNaturalLogTransCheck.setSelected(false);
		this.mDifferenceCheck.setSelected(false);
		this.mSeasonallyDiffCheck.setSelected(false);
		
		this.mTargetVarList.removeAll();
		this.mSrcVarList.loadFromActiveDataset();
		
		//invoke the function which will reset the edit box the default content
		setDefaults();
		
		//to do a dummy resetting of the arrow button
		mArrowButton
        .setArrowOrientation(SpssArrowButton.ButtonOrientation.right);
	}

	public final String getIActionKey()
	{
		return "analyze_time_series_cross_correlations";
	}

	public String getDialogHelpID()
	{
		return "idh_ccfu";
	}

	/**
	 * Registered on the target list's model in initVars, so adding or removing variables
	 * re-evaluates OK/Paste.
	 */
	public void contentsChanged(ListDataEvent event)
	{
		enableButtons();
	}

	public void intervalAdded(ListDataEvent event)
	{
		enableButtons();
	}

	public void intervalRemoved(ListDataEvent event)
	{
		enableButtons();
	}

	/**
	 * Registered on both value fields' documents in setupTransformPanel; each keystroke
	 * re-evaluates OK/Paste.
	 */
	public void changedUpdate(DocumentEvent event)
	{
		enableButtons();
	}

	public void removeUpdate(DocumentEvent event)
	{
		enableButtons();
	}

	public void insertUpdate(DocumentEvent event)
	{
		enableButtons();
	}

	/**
	 * Fired by the difference and seasonal check boxes; both fields are updated whichever box
	 * changed, then OK/Paste is re-evaluated because a ticked empty field blocks it.
	 */
	public void itemStateChanged(ItemEvent event)
	{
		boolean differenceChecked = mDifferenceCheck.isSelected();
		boolean seasonalyDiffChecked = mSeasonallyDiffCheck.isSelected();
		
		mDifferenceValEdit.setEnabled(differenceChecked);
		mDifferenceValEdit.setOpaque(differenceChecked);
		
		mSeasonallyDiffValEdit.setEnabled(seasonalyDiffChecked);
		mSeasonallyDiffValEdit.setOpaque(seasonalyDiffChecked);
		
		enableButtons();
	}
	
	protected void loadDialogState() {
        // The base class restores saved state first; updateDateControls then overrides the
        // seasonal controls and periodicity label from the dataset's current trends info.
        super.loadDialogState();
        updateDateControls();
    }

	/**
     * Initializer. Initializes the various controls contained in this dialog
     * box.
     */
    protected void init() {
        // Order matters: initVars creates the controls that setDefaults, setupViewPanel and
        // setTabPolicy use, and pack runs last so sizes reflect all added panels.
        super.init();

        initVars();

        // set default text and values
        setDefaults();

        // create the different panels that contain the needed controls
        JPanel oVpane = getViewPanel();

        JPanel oContentPane = setupViewPanel();

        GridBagConstraints gbL = new GridBagConstraints();
        // make the panels change sizes with the dlg
        gbL.weightx = 1;
        // Weights of 1 with BOTH fill let the content panel grow with the dialog.
        gbL.weighty = 1;
        final int anchor = GridBagConstraints.FIRST_LINE_START;
        gbL.fill = GridBagConstraints.BOTH;
        DialogUtil.addUsingGBL(oVpane, oContentPane, gbL, 0, 0, 1, 1, anchor,
                null);
        
        setTabPolicy();

        pack();
    	
    }

    /**
     * Overrides BaseProcedureDialog implementation to add an options button
     */
    protected JPanel setupOptionsButtonPanel() {
        // Adds an Options button to the base button panel; its action opens
        // CrossCorrelationOptions as a sub-dialog. mOptionsButton is assigned here and later
        // placed in the tab order by setTabPolicy.
        final JPanel bPanel = super.setupOptionsButtonPanel();
        
        final Action oOptionAction = new ToggleButtonAction("IDS_COMMON_OPTIONS_3DOT") {
            public void actionPerformed(final ActionEvent e) {
            	runOptionsSubDialog();
            }
        };
 
        mOptionsButton = new JButton(oOptionAction);  
        addOptionsPanelButton(bPanel, mOptionsButton);     
        
        return bPanel;
    }
    
    protected void saveDialogState() {
        super.saveDialogState();
        // Only the periodicity label text is added to what the base class saves.
        getDialogDataModel().putString(CrossCorrelationDlg.PERIODICITY_KEY, mCurrPeriodicityVal.getText());
    }
    
    /**
     * Sets up the view panel with the controls unique to this dialog box.
     * 
     */
    private JPanel setupViewPanel() {
        // Lays out a grid: source label and list in column 0 (list over rows 1 to 4), arrow button
        // in column 1 row 2, target label and list in column 2 (list over rows 1 and 2), and the
        // transform panel at column 2 row 3 spanning two columns.
        final JPanel oPanel = new JPanel(true);
        oPanel.setLayout(new GridBagLayout());

        // set up the containing panel with all of the controls
        GridBagConstraints gbL = new GridBagConstraints();

        JLabel srcLabel = DialogUtil.createLabel(this,
                "IDS_CROSS_CORREL_SOURCE_LIST_LABEL");

        srcLabel.setLabelFor(mSrcVarList);
        final int anchor = GridBagConstraints.FIRST_LINE_START;
        gbL.fill = GridBagConstraints.NONE;
        DialogUtil.addUsingGBL(oPanel, srcLabel, gbL, 0, 0, 1, 1, anchor, null);

        gbL.weightx = 1;
        gbL.weighty = 1;
        gbL.fill = GridBagConstraints.BOTH;

        final Insets oInset = DialogUtil.getStandardControlInsets();

        JScrollPane scrollPane = new JScrollPane(mSrcVarList);
        // The scroll pane's preferred size is taken from the list's minimum size so the pane does
        // not start larger than that.
        scrollPane.setPreferredSize(mSrcVarList.getMinimumSize());
        DialogUtil.addUsingGBL(oPanel, scrollPane, gbL, 0, 1, 1, 4, anchor,
                oInset);

        // put arrow button in between the two scroll panes
        gbL.weightx = 0;
        // The arrow button keeps its natural size and does not absorb extra space.
        gbL.weighty = 0;
        gbL.fill = GridBagConstraints.NONE;

        final Insets oArrowInsets = DialogUtil.getArrowButtonInsets();
        DialogUtil.addUsingGBL(oPanel, mArrowButton, gbL, 1, 2, 1, 1,
                GridBagConstraints.CENTER, oArrowInsets);

        // right panel controls
        final JLabel targetVarLabel = DialogUtil.createLabel(this,
                "IDS_CROSS_CORREL_VARIABLES");
        
        // oLabelInset is one object reused for later adds, changed each time with set().
        Insets oLabelInset = new Insets(oInset.top, 0, 0, 0);
        
        DialogUtil.addUsingGBL(oPanel, targetVarLabel, gbL, 2, 0, 1, 1,
            anchor, oLabelInset);

        // doubling up so it doesn't overlay
        scrollPane = new JScrollPane(mTargetVarList);
        // Minimum height fits six rows plus two pixels; with a cell height of 18 that is 18 * 6 +
        // 2 = 110.
        mTargetVarList.setMinimumSize(new Dimension(DialogUtil
                .getVarListWidth(), mTargetVarList.getFixedCellHeight() * 6
                + 2));
        scrollPane.setPreferredSize(mTargetVarList.getMinimumSize());
        targetVarLabel.setLabelFor(mTargetVarList);
        gbL.weightx = 1;
        gbL.weighty = 1;
        gbL.fill = GridBagConstraints.BOTH;
        // Right inset is twice the arrow button's right inset.
        oLabelInset.set(oInset.top, 0, 0, oArrowInsets.right * 2);
        
        DialogUtil.addUsingGBL(oPanel, scrollPane, gbL, 2, 1, 1, 2, anchor,
          oLabelInset);

        // transform panel section
        gbL.weighty = 0;
        gbL.fill = GridBagConstraints.HORIZONTAL;
        oLabelInset.set(oInset.top, 0, 0, 0);
        DialogUtil.addUsingGBL(oPanel, setupTransformPanel(), gbL, 2, 3, 2, 1,
            anchor, oLabelInset);

        // Registers each list with the orientation the arrow shows when that list is active, so
        // the arrow moves variables between them.
        mArrowButton.registerVariableList(mSrcVarList,
                SpssArrowButton.ButtonOrientation.right);
        mArrowButton.registerVariableList(mTargetVarList,
                SpssArrowButton.ButtonOrientation.left);

        return oPanel;
    }
    
    private void runOptionsSubDialog()
	{
		CrossCorrelationOptions oSubDialog = new CrossCorrelationOptions(this);
		runSubDialog(oSubDialog);
	}    

    /**
     * Checks what state the OK/Paste button should be in. OK/Paste is enabled
     * if the target var list has more than one entry and each checked
     * difference option has a non-empty value.
     */
    private void enableButtons() {
        // OK/Paste is enabled only when the target list holds more than one variable and no ticked
        // difference field is empty. Example: two variables and difference ticked with empty text
        // gives diffNotEmpty false, so disabled; one variable is disabled whatever the fields
        // hold.
        boolean diffNotEmpty = !(mDifferenceCheck.isSelected() && (mDifferenceValEdit
                .getText().length() == 0));

        boolean seasonDiffNotEmpty = !(mSeasonallyDiffCheck.isSelected() && (mSeasonallyDiffValEdit
                .getText().length() == 0));

        enableOkPaste(diffNotEmpty && seasonDiffNotEmpty
                && mTargetVarList.getModel().getSize() > 1);
    }

    /**
     * Initialize the variables
     */
    private void initVars() {
    	
        // Both lists get the same SpssVarFilter arguments and move type eMoveOriginal. The target
        // list's model gets this dialog as a listener so list changes reach enableButtons.
        mSrcVarList = new SrcVariableList(
                VariableList.VarMoveType.eMoveOriginal);
        mSrcVarList.addVarFilter(new SpssVarFilter(8, true, false));
        mSrcVarList.loadFromActiveDataset();
        mSrcVarList.setIdentifier(CROSS_CORREL_SRCLIST_KEY);

        mTargetVarList = new TargetVariableList();
        mTargetVarList.setDragType(VariableList.VarMoveType.eMoveOriginal);
        mTargetVarList.setIdentifier(CROSS_CORREL_VARLIST_KEY);
        mTargetVarList.setMaxLimitOfList(MAX_VAR_LIMIT);
        //to restrict all kind of variable
        mTargetVarList.addVarFilter(new SpssVarFilter(8, true, false));
        
        mTargetVarList.getModel().addListDataListener(this);

        mArrowButton = new ArrowButton(
                SpssArrowButton.ButtonOrientation.right);
        
        final Action oNatLogAction = new ToggleButtonAction(this, 
        	"IDS_CROSS_CORREL_NATURAL_LOG_TRANS_CHECK");
        mNaturalLogTransCheck = new JCheckBox(oNatLogAction);
        
        final Action oDifferenceAction = new ToggleButtonAction(this, 
    		"IDS_CROSS_CORREL_DIFFERENCE_COLON_CHECK");
        mDifferenceCheck = new JCheckBox(oDifferenceAction);
        // Only the two difference check boxes get the item listener, as only they have value
        // fields to enable.
        mDifferenceCheck.addItemListener(this);
        
        final Action oSeasonallyDiffAction = new ToggleButtonAction(this, 
    		"IDS_CROSS_CORREL_SEASONALLY_DIFF_CHECK");
        mSeasonallyDiffCheck = new JCheckBox(oSeasonallyDiffAction);
        mSeasonallyDiffCheck.addItemListener(this);
        
        // The three transform check boxes share one SpssButtonGroup.
        SpssButtonGroup ggroup = new SpssButtonGroup();
        ggroup.add(mNaturalLogTransCheck);
        ggroup.add(mDifferenceCheck);
        ggroup.add(mSeasonallyDiffCheck);

        mDifferenceValEdit = new ContextEnabledTextField();
        // Each value field uses a FixedLengthNumericDocument of length 2; setDocument replaces the
        // field's document, so document listeners must be added afterwards, as setupTransformPanel
        // does.
        mDifferenceValEdit.setDocument(new FixedLengthNumericDocument(2,
                true, false));
        
        TextFieldAction oDifferenceValAction = new TextFieldAction(this, CROSS_CORREL_DIFFERNECE_KEY);
        mDifferenceValEdit.setAction(oDifferenceValAction);

        mSeasonallyDiffValEdit = new ContextEnabledTextField();
        mSeasonallyDiffValEdit.setDocument(new FixedLengthNumericDocument(2,
                true, false));
        
        TextFieldAction oSeasonallyDiffValAction = new TextFieldAction(this, CROSS_CORREL_SEA_DIFFERNECE_KEY);
        mSeasonallyDiffValEdit.setAction(oSeasonallyDiffValAction);
        
        // The label's initial text comes from the trends period; updateDateControls may replace it
        // later.
        mCurrPeriodicityVal = new JLabel(getCurrPerodicityValue());
        
        mTabOrder = new Vector<Object>();
    }

    /**
     * Sets the default values into all of the text fields.
     */
    private void setDefaults() {
        // Called from init and reset. Both fields return to "1" and are enabled only if their
        // check box is ticked. The seasonal check box is enabled when the dataset reports at least
        // one date variable.
        mSrcVarList.setSelectedIndex(0);
        mSrcVarList.requestFocus();
        
        mDifferenceValEdit.setText("1");
        mDifferenceValEdit.setColumns(2);
        mDifferenceValEdit.setEnabled(mDifferenceCheck.isSelected());
        // The difference field is made non-opaque here regardless of its check box;
        // itemStateChanged later sets opacity from the box.
        mDifferenceValEdit.setOpaque(false);
        
        mSeasonallyDiffCheck.setEnabled(isSeasonalDiffEnabled());
        
        mSeasonallyDiffValEdit.setOpaque(false);
        mSeasonallyDiffValEdit.setText("1");
        mSeasonallyDiffValEdit.setColumns(2);
        mSeasonallyDiffValEdit.setEnabled(mSeasonallyDiffCheck.isSelected());
        mSeasonallyDiffValEdit.setOpaque(mSeasonallyDiffCheck.isSelected());
    }

    /**
     * Creates the transform panel.
     * 
     * @return JPanel
     */
    private JPanel setupTransformPanel()
	{
	    // Rows: natural log (row 0, three columns), difference box and field (row 1), seasonal box
	    // and field (row 2), periodicity caption and value (row 3). oGroupInset is reused and its
	    // right edge switched between the control inset and the group indent for each add.
	    final JPanel oPanel = new JPanel();
	    oPanel.setBorder(new TitledBorder(getResString("IDS_CROSS_CORREL_TRANSFORM")));
	    oPanel.setLayout(new GridBagLayout());
	
	    final GridBagConstraints oConstraint = new GridBagConstraints();
	    final Insets oContInset = DialogUtil.getStandardControlInsets();
	    final int iGroupIndent = DialogUtil.getGroupBoxInnerMargin();
	
	    final Insets oGroupInset = new Insets(iGroupIndent, iGroupIndent,
	        oContInset.bottom, iGroupIndent);

	    oConstraint.weightx = 0;
	    oConstraint.weighty = 0;
	    oConstraint.fill = GridBagConstraints.NONE;
	    final int anchor = GridBagConstraints.FIRST_LINE_START;
	    
	    DialogUtil.addUsingGBL(oPanel, mNaturalLogTransCheck, oConstraint, 0,
	        0, 3, 1, anchor, oGroupInset);
	    
	    oGroupInset.right = oContInset.right;
	    
	    DialogUtil.addUsingGBL(oPanel, mDifferenceCheck, oConstraint, 0, 1, 2,
	            1, anchor, oGroupInset);

	    oGroupInset.right = iGroupIndent;
	    oConstraint.weightx = 1;
	    
	    DialogUtil.addUsingGBL(oPanel, mDifferenceValEdit, oConstraint, 2, 1,
	        1, 1, anchor, oGroupInset);
	 
	    oConstraint.weightx = 0;
	    oGroupInset.right = oContInset.right;
	    
	    DialogUtil.addUsingGBL(oPanel, mSeasonallyDiffCheck, oConstraint, 0,
	            2, 2, 1, anchor, oGroupInset);
	    
	    oConstraint.weightx = 1;
	    oGroupInset.right = iGroupIndent;

	    DialogUtil.addUsingGBL(oPanel, mSeasonallyDiffValEdit, oConstraint, 2,
	        2, 1, 1, anchor, oGroupInset);
	    
	    oConstraint.weightx = 0;
	    // Weighty 1 on the last row gives it the panel's extra vertical space.
	    oConstraint.weighty = 1;
	    
        JLabel oPeriodicityLabel = new JLabel(
        		getResString("IDS_CROSS_CORREL_CURR_PERIODICITY_LABEL"), SwingConstants.LEADING);
        
        
        // A component group gap separates the periodicity row from the check boxes, with the group
        // indent below it.
        oGroupInset.top = DialogUtil.getComponentGroupGap();
        oGroupInset.bottom = iGroupIndent;
        oGroupInset.right = oContInset.right;
        DialogUtil.addUsingGBL(oPanel, oPeriodicityLabel, oConstraint, 0, 3, 1, 1, anchor, oGroupInset);
        
	    oGroupInset.right = iGroupIndent;
	    DialogUtil.addUsingGBL(oPanel, mCurrPeriodicityVal, oConstraint, 1, 3, 1, 1, anchor, oGroupInset);
	    
        // Listeners are attached after setDefaults has run in init, so setting "1" during init
        // does not trigger enableButtons through them.
        mDifferenceValEdit.getDocument().addDocumentListener(this);
        mSeasonallyDiffValEdit.getDocument().addDocumentListener(this);
	    
	    return oPanel;
	}
    
    /**
     * A period of 1 shows the "none" resource text; any other value shows the number, e.g. 12
     * becomes "12".
     */
    private String getCurrPerodicityValue()
    {
    	String strRetVal;
    	
    	int nPeriod = getTrendsInfo().getPeriod();
    	if (nPeriod == 1)
    	{
    		strRetVal = getResString("IDS_CROSS_CORREL_PERODICITY_NONE");
    	}
    	else
    	{
    		strRetVal = String.valueOf(nPeriod);
    	}
    	return strRetVal;
    }

    /**
     * True when the trends info reports one or more date variables.
     */
    private boolean isSeasonalDiffEnabled()
    {    	
    	int nDateVerCount = getTrendsInfo().getNDateVars();
    	return (nDateVerCount > 0);
    }

    /**
     * Gets the trends info from the data source found by getDataSource.
     */
    private ITrendsInfo getTrendsInfo()
    {
        ITrendsInfo oRetVal = null;
        ISpssDataSrc oDataSource = getDataSource();

        oRetVal = oDataSource.getTrendsInfo();

        return oRetVal;
    }

    /**
     * Looks up the designated data-editor window through SpssFrameMgr and, when it is a DataFrame,
     * fetches its dataset's data source from DataMgr by the dataset id; otherwise returns null.
     */
    private ISpssDataSrc getDataSource()
    {
        ISpssDataSrc oRetVal = null;
        SpssFrame oCurDeFrame = SpssFrameMgr.getSpssFrameMgr().getDesignatedWindow(DocType.DE_DOC);

        if (oCurDeFrame instanceof DataFrame)
        {
            DataFrame oDeDoc = (DataFrame)oCurDeFrame;
            LocallyUniqueId oDataSourceId = oDeDoc.getDatasetId();
            oRetVal = DataMgr.getDataMgr().getDataSource(oDataSourceId);
        }
        return oRetVal;
    }

    /*
     * Functions added for smoothing the tab ordering
     */ 
    private void setTabPolicy()
    {
        //adding all the control as required while tabbing 
    	mTabOrder.add(mSrcVarList);    	
    	// Sets the order in which Tab moves focus: source list, arrow, target list, the three
    	// check boxes with their value fields, then the Options button.
    	mTabOrder.add(mArrowButton);
    	mTabOrder.add(mTargetVarList);    	
    	mTabOrder.add(mNaturalLogTransCheck);
    	mTabOrder.add(mDifferenceCheck);
    	mTabOrder.add(mDifferenceValEdit);    	
    	mTabOrder.add(mSeasonallyDiffCheck);
    	mTabOrder.add(mSeasonallyDiffValEdit);
    	mTabOrder.add(mOptionsButton);    	
    	
    	// Command buttons follow in the order they appear in mCmdButtonPanel.
    	int nCount = this.mCmdButtonPanel.getComponentCount();

        //adding all the buttons in the command button panel
        for(int i = 0; i < nCount;i++)
        {
            mTabOrder.add(mCmdButtonPanel.getComponent(i));
        }
        // The collected order becomes this dialog's focus traversal policy.
        this.setFocusTraversalPolicy(new DialogFocusTraversalPolicy(mTabOrder, false));        
    }    
    
    private void updateDateControls()
    {
        // Reads the date-variable count and period from the current dataset's trends info and
        // stores the count in mDateVarCount.
        ISpssDataSrc oDataSource = this.getDataSource();
        ITrendsInfo oTrendsInfo = oDataSource.getTrendsInfo();
        this.mDateVarCount = oTrendsInfo.getNDateVars();

        // More than one date variable is required here to enable the seasonal check box; the field
        // then follows the box, and the label shows the raw period number.
        if (this.mDateVarCount > 1)
        {
            this.mSeasonallyDiffCheck.setEnabled(true);
            boolean bSeasonallyDiffChecked = this.mSeasonallyDiffCheck.isSelected();

            // enable the value field according to the check box
            this.mSeasonallyDiffValEdit.setEnabled(bSeasonallyDiffChecked);
            this.mSeasonallyDiffValEdit.setOpaque(bSeasonallyDiffChecked);
            // update the Periodicity Label Value
            this.mCurrPeriodicityVal.setText(Integer.toString(oTrendsInfo.getPeriod()));
        }
        else
        {
            // disable
            this.mSeasonallyDiffCheck.setEnabled(false);
            // Seasonal differencing is unavailable: the box and field are disabled and the label
            // shows the "IDS_PERODICITY_NONE" text.
            this.mSeasonallyDiffValEdit.setEnabled(false);
            this.mSeasonallyDiffValEdit.setOpaque(false);
            // update the Periodicity Label Value
            this.mCurrPeriodicityVal.setText(getResString("IDS_PERODICITY_NONE"));
        }

        // Changing which controls are enabled can change the OK/Paste state, so it is re-evaluated
        // before selecting the first source variable.
        enableButtons();
        this.mSrcVarList.setSelectedIndex(0);
    }
    
    /**
     * Supplies the base class with a DataObserver so trends changes in the data reach this dialog.
     */
    protected BaseProcedureDialog.DataViewObserverAdapter createDataSourceObserver()
    {
        return new DataObserver();
    }
    
    public class DataObserver extends BaseProcedureDialog.DataViewObserverAdapter
    {
    	public DataObserver()
        {
            super();
        }
    	
    	 /**
    	  * On a trends change, refreshes the seasonal controls and periodicity label through
    	  * updateDateControls.
    	  */
    	 public void notifyTrendsInfo()
         {
             updateDateControls();
         }
    }
}
