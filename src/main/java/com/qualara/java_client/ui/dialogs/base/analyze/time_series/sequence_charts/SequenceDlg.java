/*
 * Builds a procedure dialog that turns the variables a user picks into sequence chart command
 * syntax. init lays out a source list, a chart variable list, a single-item time-axis list and a
 * transform panel. It wires list-model and document listeners so that every edit re-runs
 * enableButtons, which gates OK/Paste. generateSyntax reads the checkbox and field values, plus
 * keys the two sub-dialogs leave in the shared DialogDataModel, and appends commands to the shared
 * mBuffer through genSyntaxPerVar. The active dataset's date-variable count, read by
 * updateDateControls on load and on trends notifications, decides whether seasonal differencing is
 * offered.
 */
package com.qualara.java_client.ui.dialogs.base.analyze.time_series.sequence_charts;

import com.qualara.java_client.core.common.LocallyUniqueId;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.documents.DocType;
import com.qualara.java_client.core.documents.data.DataMgr;
import com.qualara.java_client.core.documents.data.dictionary.ISpssDataSrc;
import com.qualara.java_client.core.documents.data.dictionary.ITrendsInfo;
import com.qualara.java_client.ui.SpssFrameMgr;
import com.qualara.java_client.ui.controls.ArrowButton;
import com.qualara.java_client.ui.controls.DateFactory;
import com.qualara.java_client.ui.controls.FixedLengthNumericDocument;
import com.qualara.java_client.ui.controls.SpssArrowButton;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.controls.SpssVarFilter;
import com.qualara.java_client.ui.controls.SrcVariableList;
import com.qualara.java_client.ui.controls.TargetVariableList;
import com.qualara.java_client.ui.controls.VariableList;
import com.qualara.java_client.ui.dialogs.base.analyze.res.AnalyzeResBundle1;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.BaseSubDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.common.SyntaxUtil;
import com.qualara.java_client.ui.dialogs.common.actions.TextFieldAction;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.java_client.ui.doc_types.SpssFrame;
import com.qualara.java_client.ui.doc_types.data.DataFrame;
import com.qualara.uitools.controls.IntTextField;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingConstants;
import javax.swing.border.TitledBorder;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;

/**
 * This class is responsible for building the GUI for the "Sequence Charts" dailog box.
 * It is launched from analyze-timeseries->"Sequence Charts" menu. This dialog allows the
 * user to generate sequence charts/casplot charts for various combinations/transforms of
 * variables.
*/
public class SequenceDlg extends BaseProcedureDialog implements ListDataListener, DocumentListener 
{
// Sequence Chart dialog controls strings
	static final String NATURAL_LOG_TRANS_KEY      = "IDS_NATURAL_LOG_TRANS_CHECK";
	/**
	 * Action keys for the transform and layout checkboxes; generateSyntax reads
	 * ONE_CHART_PER_VAR_KEY back from the dialog data model, so the checkbox and that lookup must
	 * keep using the same key.
	 */
	static final String DIFFERENCE_KEY             = "IDS_DIFFERENCE_COLON_CHECK";
	static final String SEASONNALY_DIFF_KEY        = "IDS_SEASONALLY_DIFF_CHECK";
	static final String ONE_CHART_PER_VAR_KEY      = "IDS_ONE_CHART_PER_VAR_CHECK";

// Text field controls
	static final String SEQCHART_SRCLIST_KEY              = "SEQCHART_SRCLIST_KEY";
	/**
	 * Identifiers handed to setIdentifier on the three variable lists and to the TextFieldAction
	 * of each difference field.
	 */
	static final String SEQCHART_VARLIST_KEY              = "SEQCHART_VARLIST_KEY";
	static final String SEQCHART_TIMEAXISLIST_KEY         = "SEQCHART_TIMEAXISLIST_KEY";
	static final String SEQCHART_DIFFERNECE_KEY           = "SEQCHART_DIFFERNECE_KEY";
	static final String SEQCHART_SEA_DIFFERNECE_KEY       = "SEQCHART_SEA_DIFFERNECE_KEY";

	/**
	 * Written into both difference fields by setDefaults, which runs from both init and reset.
	 */
	private static final String SEASONALLY_DIFF_DEFAULT_VALUE    = "1";
	private static final String DIFFERENCE_DEFAULT_VALUE         = "1";

	/**
	 * These four fields have package visibility, while the remaining controls are private.
	 */
	JCheckBox       mDifferenceCheck;
	IntTextField    mDifferenceValEdit;
	JCheckBox       mSeasonallyDiffCheck;
	IntTextField    mSeasonallyDiffValEdit;

	private SrcVariableList    mSeqChartSourceVarList;
	private TargetVariableList mSeqChartVariableList;
	private TargetVariableList mSeqChartTimeAxisList;
	private JCheckBox          mNaturalLogTransCheck;
	private ArrowButton        mSeqChartVarArrowButton;
	private ArrowButton        mSeqChartTimeAxisArrowButton;
	private JCheckBox          mOneChartPerVar;
	private JButton            mTimeLinesButton;
	private JButton            mFormatButton;
	private JLabel             mCurrPeriodicityVal;
	private BaseSubDialog      mTimeLinesDlg;
	/**
	 * Replaced with a fresh buffer at the start of every generateSyntax call; genSyntaxPerVar only
	 * appends to it, so it depends on generateSyntax having started the buffer first.
	 */
	private StringBuffer       mBuffer;
	/**
	 * Set by updateDateControls from the active dataset; a count above one is what enables the
	 * seasonal-difference controls.
	 */
	private int                mDateVarCount;

/**
 * The only constructor for this class.  Sets the dialog's title.
 */
	public SequenceDlg( JFrame parent)
	{
		super( parent, false, AnalyzeResBundle1.getDefaultResourceBundleName(), AnalyzeResBundle1.getImageFolder());
		setTitle( getResString( "IDS_SEQUENCE_TITLE"));
	}	

	public String generateSyntax() 
	{
	  // Starting a new buffer here throws away text from any earlier call, so repeated OK/Paste
	  // presses never pile up commands.
	  mBuffer = SyntaxUtil.startSyntax();
		DialogDataModel dialogModel = getDialogDataModel();
		mBuffer.append("* ").append(getResString("IDS_SEQUENCE_SYNTAX_TITLE")).append(".");

		// With the option set, a chart list holding "a b c" produces three complete commands
		// (VARIABLES=a, then b, then c), each ending in its own period. Without it, one command
		// gets VARIABLES=a b c.
		if (dialogModel.getBoolean(ONE_CHART_PER_VAR_KEY))
		{
			//Generate syntax for each var.
			String [] varList = mSeqChartVariableList.getVariablesStringList().split(" ");
			for (String var : varList)
			{
				genSyntaxPerVar(var);
			}
		}
		else
		{
			//Generate syntax for the entire list.
			genSyntaxPerVar(mSeqChartVariableList.getVariablesStringList());
		}

		// The trailing newline follows the period that genSyntaxPerVar writes after the last
		// command.
		mBuffer.append("\n");
		return mBuffer.toString();
	}

  @Override
  public String getDialogHelpID() {
    return "idh_gseq";
  }
	
	@Override
	public void reset()
	{
		super.reset();
		// The source list is reloaded from the active dataset before the target lists are cleared,
		// so the variables that had been moved out to the targets reappear in the source list.
		mSeqChartSourceVarList.loadFromActiveDataset();
		mSeqChartSourceVarList.setSelectedIndex( 0);
		mSeqChartSourceVarList.requestFocus();
		mSeqChartVariableList.removeAll();
		mSeqChartTimeAxisList.removeAll();
		mNaturalLogTransCheck.setSelected(false);
		mDifferenceCheck.setSelected( false);
		mSeasonallyDiffCheck.setSelected( false);
		mSeqChartVarArrowButton.setArrowOrientation( SpssArrowButton.ButtonOrientation.right);
		mSeqChartTimeAxisArrowButton.setArrowOrientation( SpssArrowButton.ButtonOrientation.right);
		mOneChartPerVar.setSelected( false);
		// setDefaults restores both field texts and calls updateDateControls, so seasonal
		// availability and the periodicity label are recomputed for the current dataset.
		setDefaults();
	}
	
	/**
	 * Overridden method used to perform some checks before OK/Paste is carried out.
	 */
	@Override
	public boolean okPastePressed()
	{
		// The reference-line check runs only after the Time Lines sub-dialog has been opened,
		// because runTimeLinesSubDialog is the only code that sets mTimeLinesDlg.
		boolean bContinue = true;
		if( mTimeLinesDlg != null)
		{
			DialogDataModel dlgModel = getDialogDataModel();
			Boolean timeLinesRefLineEnabled = dlgModel.getBoolean( "IDS_LINE_AT_CHANGE_RADIO");
			if( timeLinesRefLineEnabled != null && timeLinesRefLineEnabled.booleanValue())
			{
				// The line-at-change variable must not also be a chart variable or the time-axis
				// variable. For example, a reference name "Sales" with a chart list "sales cost"
				// matches when case is ignored, and the warning is shown in place of OK/Paste.
				String refLineName = dlgModel.getString( "SEQTIMELINES_REF_VARLIST_KEY");
				if( refLineName != null)
				{
					//Check to see whether reference line name matches a variable previously added to any of the lists.

          String[] varList = mSeqChartVariableList.getVariablesStringList().split(" ");
            for (String var : varList) 
            {
              if(refLineName.equalsIgnoreCase(var))
              {
                bContinue = false;
              }
            }
          // The whole string is compared because the time-axis list is single_item and so holds at
          // most one name.
          if(refLineName.equalsIgnoreCase(mSeqChartTimeAxisList.getVariablesStringList()))
          {
            bContinue = false;
          }
				}
			}
		}
		// The base OK/Paste handling runs only when validation passed; its return value is not
		// used, and this method reports bContinue instead.
		if( bContinue)
		{
			super.okPastePressed();
		}
		else
		{
			SpssAlertOptionPane.showWarningMessageDialog( this, getResString( "ERR_REF_VAR_WARNING"), VersionInfo.getAppVersionString());
		}
		return bContinue;
	}	
	
	/**
	 * Returns the source variable list.
	 */
	public SrcVariableList getSourceList()
	{
		return mSeqChartSourceVarList;
	}

	public final String getIActionKey(){
		return "analyze_time_series_sequence";
	}
	
	//--------------------------------------------------------------------------
	//Implement interface ListDataListener
	//--------------------------------------------------------------------------
	/**
	 * Set the OK/Paste button state.
	 */
	@Override
	public void contentsChanged(ListDataEvent e)
	{
		// These list listeners are registered on both the chart list model and the source list
		// model in initVars, so any move between lists recomputes the OK/Paste state.
		enableButtons();
	}
	@Override
	public void intervalAdded(ListDataEvent e)
	{
		enableButtons();
	}
	@Override
	public void intervalRemoved(ListDataEvent e)
	{
		enableButtons();
	}


	//--------------------------------------------------------------------------
	//Implement interface DocumentListener
	//--------------------------------------------------------------------------
	/**
	 * Set the OK/Paste button state.
	 */	@Override
	public void changedUpdate(DocumentEvent de)
	{
		// These document listeners are attached to both difference fields in setupTransformPanel,
		// so clearing a field's text can disable OK/Paste immediately.
		enableButtons();
	}
	@Override
	public void removeUpdate(DocumentEvent de)
	{
		enableButtons();
	}
	@Override
	public void insertUpdate(DocumentEvent de)
	{
		enableButtons();
	}
	
	@Override
	protected void loadDialogState()
	{
		// After the base class restores saved state, the date controls are recomputed from the
		// current dataset and the seasonal field is synced to its checkbox. This keeps the
		// seasonal controls in line with the dataset's date variables rather than with whatever
		// was restored.
		super.loadDialogState();

		updateDateControls();
		enableSeasonalDiffControls();
	}
	
	/**
	 * Initialize and layout the custom controls.
	 */
	@Override
	protected void init()
	{
		super.init();

		JPanel jpDialog = getViewPanel();
		// initVars must run before setDefaults and before the layout code, because both use the
		// controls it creates.
		initVars();
		setDefaults();

		JScrollPane jspSequenceChartSrcVars = new JScrollPane( mSeqChartSourceVarList);
		// The scroll pane is sized to the list's minimum size so the source list starts no larger
		// than it needs to be.
		jspSequenceChartSrcVars.setPreferredSize( mSeqChartSourceVarList.getMinimumSize());


		// Sequence Chart variable list.
		JLabel lblSequenceChartSrcVars = DialogUtil.createLabel( this, "IDS_SEQUENCE_SOURCE_LIST_LABEL");

		lblSequenceChartSrcVars.setLabelFor( mSeqChartSourceVarList);
		final int nAnchor = GridBagConstraints.FIRST_LINE_START;
    
		GridBagConstraints constraints = new GridBagConstraints();
		constraints.fill = GridBagConstraints.NONE;
		int nGap = DialogUtil.getComponentGroupGap();

		// Grid layout of the panel: column 0 holds the source list across rows 1 to 4, column 1
		// holds the arrow buttons, and column 2 holds the chart and time-axis lists. The transform
		// panel spans columns 1 to 2 in row 4, and the one-chart checkbox spans all three columns
		// in row 5.
		DialogUtil.addUsingGBL( jpDialog, lblSequenceChartSrcVars, constraints,  0,0,  1,1,  nAnchor, null);
		constraints.weightx = 1.0;
		constraints.weighty = 1.0;
		constraints.fill = GridBagConstraints.BOTH;
		DialogUtil.addUsingGBL( jpDialog, jspSequenceChartSrcVars, constraints,  0,1,  1,4,  nAnchor, null);

		// Arrow Button
		constraints.weightx = 0.0;
		constraints.weighty = 0.0;
		constraints.fill = GridBagConstraints.NONE;
		Insets arrowInsets = DialogUtil.getArrowButtonInsets();
		DialogUtil.addUsingGBL( jpDialog, mSeqChartVarArrowButton, constraints,  1,1,  1,1,  GridBagConstraints.CENTER, 
														arrowInsets );
  
    JLabel lblSelectedSequenceListLabel = DialogUtil.createLabel( this, "IDS_SEQCHART_VARIABLES");
    constraints.weightx = 1.0;
    DialogUtil.addUsingGBL( jpDialog, lblSelectedSequenceListLabel, constraints,  2,0,  1,1,  nAnchor, null);
    
    JScrollPane jspScrollPaneAuto = new JScrollPane( mSeqChartVariableList);
    // The minimum height fits four rows plus two pixels; with a fixed cell height of 18 this gives
    // 18 * 4 + 2 = 74.
    mSeqChartVariableList.setMinimumSize( new Dimension( DialogUtil.getVarListWidth(), 
                                                    (mSeqChartVariableList.getFixedCellHeight() * 4) + 2) );
    jspScrollPaneAuto.setPreferredSize( mSeqChartVariableList.getMinimumSize());
    lblSelectedSequenceListLabel.setLabelFor( mSeqChartVariableList);
    constraints.weighty = 1.0;
    constraints.fill = GridBagConstraints.BOTH;
    DialogUtil.addUsingGBL( jpDialog, jspScrollPaneAuto, constraints,  2,1, 1,1,  nAnchor, null);    

    JLabel lblTimeAxisLabel= DialogUtil.createLabel( this, "IDS_TIME_AXIS_LABEL_VARIABLE_COLON");
    constraints.weighty = 0.0;
    constraints.fill    = GridBagConstraints.NONE;
    Insets insets = new Insets( nGap, 0, 0, 0);
    DialogUtil.addUsingGBL( jpDialog, lblTimeAxisLabel, constraints,  2,2,  1,1,  nAnchor, insets);

    // Single-row scroll pane holding the time axis variable.
    jspScrollPaneAuto  = new JScrollPane( mSeqChartTimeAxisList);
    jspScrollPaneAuto.setPreferredSize( mSeqChartTimeAxisList.getMinimumSize());
    jspScrollPaneAuto.setHorizontalScrollBarPolicy( ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
    jspScrollPaneAuto.setVerticalScrollBarPolicy( ScrollPaneConstants.VERTICAL_SCROLLBAR_NEVER);

    constraints.fill    = GridBagConstraints.HORIZONTAL;
    DialogUtil.addUsingGBL( jpDialog, jspScrollPaneAuto, constraints, 2,3, 1,1, nAnchor, null);
    lblTimeAxisLabel.setLabelFor( mSeqChartTimeAxisList);
    
    constraints.weightx = 0.0;
    constraints.fill = GridBagConstraints.NONE;
    Insets timeAxisArrowInsets = new Insets( nGap, arrowInsets.left, 0, arrowInsets.right);
    // This arrow spans rows 2 to 3 and is anchored at PAGE_END, so it sits level with the
    // time-axis field below its label. Its top gap matches the label's inset.
    DialogUtil.addUsingGBL( jpDialog, mSeqChartTimeAxisArrowButton, constraints,  1,2,  1,2, GridBagConstraints.PAGE_END, timeAxisArrowInsets);

    constraints.weightx = 1.0;
    constraints.weighty = 0.0;
    
    JPanel transformPanel = setupTransformPanel();
		
		constraints.fill = GridBagConstraints.HORIZONTAL;
		insets.set( nGap,nGap,0,0);
		DialogUtil.addUsingGBL( jpDialog, transformPanel, constraints,  1,4,  2,1,  nAnchor, insets);

    constraints.weighty = 0.0;
		constraints.fill = GridBagConstraints.NONE;
		insets.set( nGap, 0, 0, 0);  
		DialogUtil.addUsingGBL( jpDialog, mOneChartPerVar, constraints,  0,5,  3,1, nAnchor, insets);
    
    // Register the variable lists with the arrow buttons
    mSeqChartVarArrowButton.registerVariableList( mSeqChartSourceVarList, SpssArrowButton.ButtonOrientation.right);
    mSeqChartVarArrowButton.registerVariableList( mSeqChartVariableList,  SpssArrowButton.ButtonOrientation.left);

    mSeqChartTimeAxisArrowButton.registerVariableList( mSeqChartSourceVarList, SpssArrowButton.ButtonOrientation.right);
    mSeqChartTimeAxisArrowButton.registerVariableList( mSeqChartTimeAxisList,  SpssArrowButton.ButtonOrientation.left);
    
    // The focus order includes mTimeLinesButton, mFormatButton and mCmdButtonPanel, so it must be
    // set after those have been built, and before pack lays out the dialog.
    setTabTraversalOrder();
		pack();
	}

	@Override
	protected	JPanel setupOptionsButtonPanel()
	{
		JPanel buttonPanel = super.setupOptionsButtonPanel();

		// Each options button opens its sub-dialog from its action; the first action is also given
		// this dialog as an argument.
		ToggleButtonAction action = new ToggleButtonAction( this, "IDS_TIME_LINES_3DOT_BUTTON")
		{
			public void actionPerformed( ActionEvent e) 
			{
	  		runTimeLinesSubDialog();
			}
		};	
		mTimeLinesButton = new JButton( action);
		addOptionsPanelButton( buttonPanel, mTimeLinesButton);

		action = new ToggleButtonAction( "IDS_COMMON_FORMAT_3DOT") 
		{
			public void actionPerformed( ActionEvent e) 
			{
	  		runFormatSubDialog();
			}
		};
		mFormatButton = new JButton( action);
		addOptionsPanelButton( buttonPanel, mFormatButton);
		return (buttonPanel);
	}
	
	void runTimeLinesSubDialog()
	{
		// A new Time Lines sub-dialog is created each time the button is pressed. Keeping it in
		// mTimeLinesDlg turns on the reference-variable check in okPastePressed.
		mTimeLinesDlg = new SequenceTimeLines(this);
 		runSubDialog( mTimeLinesDlg);
	}

	void runFormatSubDialog()
	{
	 	// The Format sub-dialog is not kept after it runs, so it has no effect on okPastePressed.
	 	BaseSubDialog  formatDlg = new SequenceFormat( this);
 		runSubDialog( formatDlg);
	}
	
	/**
	 *  Enable or disable the OK/Paste button, based on some simple validation:
	 *  1. If any one of the Difference or Seasonality edit fields are required, that it is not empty. 
	 *  2. At least one var is present in the Variable List for Charts is required.
	 */
	void enableButtons()
	{
		// bValid1 covers the difference fields and bValid2 covers the chart list; both must be
		// true. For example, with Difference checked and its field empty, OK/Paste stays disabled
		// even when variables are present.
		boolean bValid1 = true;
		boolean bValid2 = false;
		
		if( mDifferenceCheck.isSelected() || mSeasonallyDiffCheck.isSelected())
		{
			// The null checks on the edit fields let this method run safely even if it is called
			// before initVars has created those fields.
			if( (mDifferenceCheck.isSelected()) && (mDifferenceValEdit != null) && (mDifferenceValEdit.getText().length() == 0))
			{
				bValid1 = false;
			}
				
			if( (mSeasonallyDiffCheck.isSelected()) && (mSeasonallyDiffValEdit != null) && (mSeasonallyDiffValEdit.getText().length() == 0))
			{
				bValid1 = false;
			}
		}
		
		
		if ( mSeqChartVariableList.getModel().getSize() > 0 ) // if the chart variable list has 1 or more items then the button should be enabled
			bValid2 = true;
		
		enableOkPaste( (bValid1 && bValid2));
	}

	private void initVars()
	{
		// Main Source variable list control.
  	mSeqChartSourceVarList = new SrcVariableList( VariableList.VarMoveType.eMoveOriginal);
		mSeqChartSourceVarList.loadFromActiveDataset();
		mSeqChartSourceVarList.setIdentifier( SEQCHART_SRCLIST_KEY);
		
		// Main destination variable list control.
		mSeqChartVariableList = new TargetVariableList();
		mSeqChartVariableList.setDragType( VariableList.VarMoveType.eMoveOriginal);			
//Implement filters for the Variable List of Charts.
		mSeqChartVariableList.addVarFilter( new SpssVarFilter(8, false));
		mSeqChartVariableList.setIdentifier( SEQCHART_VARLIST_KEY);
		// The chart list accepts at most 100 variables.
		mSeqChartVariableList.setMaxLimitOfList( 100);

		// Time Axis target variable list box.
		mSeqChartTimeAxisList = new TargetVariableList( TargetVariableList.TargetListType.single_item);
		mSeqChartTimeAxisList.setDragType(VariableList.VarMoveType.eMoveOriginal);
		mSeqChartTimeAxisList.setIdentifier(SEQCHART_TIMEAXISLIST_KEY);

		// Listening on the source model as well as the chart model means that removals made
		// through either list trigger enableButtons.
		mSeqChartVariableList.getModel().addListDataListener( this);
		mSeqChartSourceVarList.getModel().addListDataListener( this);
		
		mSeqChartVarArrowButton = new ArrowButton( SpssArrowButton.ButtonOrientation.right);
		mSeqChartTimeAxisArrowButton = new ArrowButton( SpssArrowButton.ButtonOrientation.right);	

		// Difference checkbox and associated edit field.
		ToggleButtonAction action = new ToggleButtonAction( this, DIFFERENCE_KEY);
		mDifferenceCheck = new JCheckBox( action);
    // Keeps the difference field enabled and opaque exactly when its checkbox is selected, then
    // revalidates OK/Paste, since checking the box with an empty field has to disable OK/Paste.
    mDifferenceCheck.addItemListener( new ItemListener() 
    {
			public void itemStateChanged( ItemEvent e) 
			{
				boolean bCheckBoxChecked = mDifferenceCheck.isSelected();
				mDifferenceValEdit.setEnabled(bCheckBoxChecked);
				mDifferenceValEdit.setOpaque( bCheckBoxChecked);
				enableButtons();
			}
		});

		// Natural Log Transform checkbox
		ToggleButtonAction LogAction = new ToggleButtonAction(this, NATURAL_LOG_TRANS_KEY); 
		mNaturalLogTransCheck = new JCheckBox( LogAction);

   	// Seasonally difference checkbox and associated edit field.
		action = new ToggleButtonAction( this, SEASONNALY_DIFF_KEY);
		mSeasonallyDiffCheck = new JCheckBox( action);
    // Seasonal state depends on both the checkbox and whether the dataset allows seasonal
    // differencing, so the combined helper is used here instead of reading the checkbox alone.
    mSeasonallyDiffCheck.addItemListener( new ItemListener() 
    {
			public void itemStateChanged( ItemEvent e)
			{
				enableSeasonalDiffControls();
			}
		});
	 		
    SpssButtonGroup grpNatural_Difference_Season = new SpssButtonGroup();
    grpNatural_Difference_Season.add( mNaturalLogTransCheck);
    grpNatural_Difference_Season.add( mDifferenceCheck);
    grpNatural_Difference_Season.add( mSeasonallyDiffCheck);
    
    // "one chart per variable" checkbox.
    action        = new ToggleButtonAction( this, ONE_CHART_PER_VAR_KEY);
    mOneChartPerVar     = new JCheckBox( action);

	  // Difference integer edit fields
		mDifferenceValEdit = new IntTextField( 1,99, true);
		// setupTransformPanel attaches the document listeners to this document object later, so
		// replacing the document after that point would lose them.
		mDifferenceValEdit.setDocument( new FixedLengthNumericDocument( 2, true, false));
		TextFieldAction textFieldAction = new TextFieldAction( this, SEQCHART_DIFFERNECE_KEY);
		mDifferenceValEdit.setAction( textFieldAction);

	  // Seasonality integer edit fields
		mSeasonallyDiffValEdit = new IntTextField( 1,99, true);
		mSeasonallyDiffValEdit.setDocument(  new FixedLengthNumericDocument( 2, true, false));
		textFieldAction = new TextFieldAction( this, SEQCHART_SEA_DIFFERNECE_KEY);
		mSeasonallyDiffValEdit.setAction( textFieldAction);

		// Periodicity label and associated value.
		mCurrPeriodicityVal = new JLabel();

    // A placeholder buffer; generateSyntax replaces it before any syntax is built.
    mBuffer   = new StringBuffer();
	}
	
	private void setDefaults()
	{
		// These setText calls run in init before setupTransformPanel attaches the document
		// listeners, so at that point they do not trigger enableButtons; when called from reset,
		// they do.
		mDifferenceValEdit.setText( DIFFERENCE_DEFAULT_VALUE);
		mSeasonallyDiffValEdit.setText( SEASONALLY_DIFF_DEFAULT_VALUE);
		mSeqChartSourceVarList.setSelectedIndex( 0);
		mDifferenceValEdit.setColumns( 2);
		mSeasonallyDiffValEdit.setColumns( 2);
		// Only the difference field is synced to its checkbox here; updateDateControls, called
		// next, handles the seasonal field because that one also depends on the dataset.
		boolean bCheckBoxChecked = mDifferenceCheck.isSelected();
		mDifferenceValEdit.setEnabled( bCheckBoxChecked);
		mDifferenceValEdit.setOpaque( bCheckBoxChecked);
		updateDateControls();
	}
	
	/**
	 * Do the layout of the transform panel.
	 */	
	private JPanel setupTransformPanel()
	{
		// The panel has four rows: the natural log checkbox, the Difference checkbox with its
		// field, the Seasonally difference checkbox with its field, and the periodicity label with
		// its value.
		JPanel transformPanel = new JPanel(); 
	 	transformPanel.setBorder( new TitledBorder( getResString("IDS_TRANSFORM")));
	 		
	 	transformPanel.setLayout( new GridBagLayout()) ;
	 	GridBagConstraints constraints = new GridBagConstraints();
	 	Insets standardControlInsets = DialogUtil.getStandardControlInsets();
	 	int nSmallGroupVerticalGap   = DialogUtil.getGroupBoxInnerMargin();
	 	Insets insets                = new Insets(nSmallGroupVerticalGap, nSmallGroupVerticalGap,
	 		                                         standardControlInsets.bottom, nSmallGroupVerticalGap);
	 	constraints.weightx = 0.0;
	 	constraints.weighty = 0.0;
	 	constraints.fill = GridBagConstraints.NONE;
	 	final int nAnchor = GridBagConstraints.FIRST_LINE_START;

	 	DialogUtil.addUsingGBL( transformPanel, mNaturalLogTransCheck, constraints, 0,0, 3,1, nAnchor, insets);

	 	// The right inset switches between the standard control gap (checkbox to field) and the
	 	// group-box margin (field to border) before each control is added.
	 	insets.right = standardControlInsets.right;
	 	DialogUtil.addUsingGBL( transformPanel, mDifferenceCheck, constraints, 0,1, 2,1, nAnchor, insets);   

	 	insets.right = nSmallGroupVerticalGap;
	 	constraints.weightx = 1.0;
	 	DialogUtil.addUsingGBL( transformPanel, mDifferenceValEdit, constraints, 2,1, 1,1, nAnchor, insets);   
				 	
	 	constraints.weightx = 0.0;
		insets.right = standardControlInsets.right;
	 	DialogUtil.addUsingGBL( transformPanel, mSeasonallyDiffCheck, constraints, 0,2, 2,1, nAnchor, insets);   

	 	constraints.weightx = 1.0;
	 	insets.right = nSmallGroupVerticalGap;
	 	DialogUtil.addUsingGBL( transformPanel, mSeasonallyDiffValEdit, constraints, 2,2, 1,1, nAnchor, insets);   
	 	constraints.weightx = 0.0;
    constraints.weighty = 0.0;

	 	JLabel currPeriodicityLabel = new JLabel( getResString("IDS_CURR_PERIODICITY_LABEL"), 
												                                    SwingConstants.LEADING );
	 	insets.top = DialogUtil.getComponentGroupGap();
	 	insets.bottom = nSmallGroupVerticalGap;
		insets.right = standardControlInsets.right; 
	 	DialogUtil.addUsingGBL( transformPanel, currPeriodicityLabel, constraints, 0,3, 1,1, nAnchor, insets);  

		insets.right = nSmallGroupVerticalGap; 
	 	DialogUtil.addUsingGBL( transformPanel, mCurrPeriodicityVal, constraints, 1,3, 1,1, nAnchor, insets);  
 
   	// The document listeners are attached here instead of in initVars, so the default texts
   	// written by setDefaults during init do not trigger enableButtons.
   	mDifferenceValEdit.getDocument().addDocumentListener( this);
   	mSeasonallyDiffValEdit.getDocument().addDocumentListener( this);
    
    return transformPanel;
	}

	/**
	 *  Generate syntax for individual variables present in the list for Line charts.
	 *  This is called once or for each var if 'One Chart per variable' is checked.
	 */
	private void genSyntaxPerVar(String varsList)
	{
		DialogDataModel dlgModel = getDialogDataModel();
		boolean newline = true;

//A line at a date with no date variables in the dataset is marked by computing
//a temporary marker variable; otherwise a blank line is inserted.
		SrcVariableList srcVarList = new SrcVariableList();
		srcVarList.loadFromActiveDataset();

		Boolean lineAtDate = dlgModel.getBoolean( "IDS_LINE_AT_DATE_RADIO");

		

		// When DateFactory reports that the date format has changed since the Time Lines
		// sub-dialog stored its date names, line-at-date is turned off for this command, so
		// neither markers nor a date /MARK are written.
		if( lineAtDate != null && lineAtDate  &&
		    DateFactory.hasDateFormatChanged( dlgModel, "SEQTIMELINES_DATENAMES_KEY", srcVarList))
		{
			lineAtDate = false;
		}
	
		// With no date variables, the date line is produced with a temporary case counter and
		// marker. For a first date value of 25, the marker expression becomes MK_V_#=(#OBSN<25),
		// comparing the running count #OBSN with 25.
		if( (lineAtDate != null) && lineAtDate && 
		    (DateFactory.getDateVariableNames( srcVarList).size() == 0))
		{
		  //Insert markers in the data when there are no date variables.
		  Object[] dateValues = dlgModel.getArray( "SEQTIMELINES_DATEVALUES_KEY");
		  
		  mBuffer.append("\n");
			mBuffer.append( SyntaxUtil.getMainCommand( "TEMPORARY"));
			mBuffer.append( SyntaxUtil.terminateSyntax());
			
			mBuffer.append( SyntaxUtil.getMainCommand( "COMPUTE"));
			mBuffer.append( SyntaxUtil.getMainCommandParamters( "#OBSN=#OBSN+1"));
			mBuffer.append( SyntaxUtil.terminateSyntax());
		  
 			mBuffer.append( SyntaxUtil.getMainCommand( "COMPUTE"));
 			mBuffer.append( SyntaxUtil.getMainCommandParamters( "MK_V_#=(#OBSN<"+dateValues[0]+")" ));			  
 			mBuffer.append( SyntaxUtil.terminateSyntax());
 			// Clearing newline records that markers were computed. It suppresses the extra blank
 			// line below and later selects /MARK MK_V_# over named date values.
 			newline = false;
		} 
 
		// Only an explicit false for this key selects CASEPLOT; true or a missing value selects
		// TSPLOT.
		Boolean bVert = dlgModel.getBoolean( "IDS_TIME_HOR_AXIS_CHECK");
		
		if( newline)
		{
		  mBuffer.append("\n");
		}
		
		if( bVert != null && (! bVert))
		{
			mBuffer.append( SyntaxUtil.getMainCommand( "CASEPLOT")  );
			mBuffer.append( SyntaxUtil.getMainCommandParamters( "VARIABLES=" ));
		}
		else
		{			
			mBuffer.append( SyntaxUtil.getMainCommand( "TSPLOT")  );
			mBuffer.append( SyntaxUtil.getMainCommandParamters( "VARIABLES=" )  );
		}
		
		mBuffer.append( varsList);

		// /Time Axis Label was specified.
		String timeAxisVar = mSeqChartTimeAxisList.getVariablesStringList();
		// /ID is written only when a time-axis variable has been chosen, since an empty list
		// yields an empty string.
		if( timeAxisVar.length() > 0)
		{
			mBuffer.append( "\n").append( SyntaxUtil.getSubCommand( "/ID=") ).append( timeAxisVar);
		}
		
		// /LN
		if ( mNaturalLogTransCheck.isSelected() )
		{
      mBuffer.append("\n").append( SyntaxUtil.getSubCommand( "/LN"));
		}
		else
		{
      mBuffer.append("\n").append( SyntaxUtil.getSubCommand( "/NOLOG"));
		}
		
	    // /DIFF Difference value was specified.
		if ( mDifferenceCheck.isSelected() )
		{
			  mBuffer.append("\n").append(SyntaxUtil.getSubCommand( "/DIFF="));
			  mBuffer.append( mDifferenceValEdit.getText() );
		}
		
		// /SDIFF Sasonality value was specified.
		if ( mSeasonallyDiffCheck.isEnabled() && mSeasonallyDiffCheck.isSelected() )
		{
      mBuffer.append("\n").append( SyntaxUtil.getSubCommand( "/SDIFF="));
		   mBuffer.append( mSeasonallyDiffValEdit.getText());
		}

		// A command for one variable gets /FORMAT with fill and reference settings; for example,
		// with neither area nor mean chosen it writes "/FORMAT NOFILL NOREFERENCE". A command for
		// several variables only gets /FORMAT JOIN, and only when connect cases is checked.
		if((varsList.split(" ")).length == 1)
		{
		  mBuffer.append("\n").append( SyntaxUtil.getSubCommand( "/FORMAT ") );
	    Boolean bAreaChecked = dlgModel.getBoolean( "IDS_AREA_CHART_RADIO");
		  if( bAreaChecked != null && bAreaChecked)
		  {
		    // For an area chart, the fill is BOTTOM when the time axis key is true and LEFT when
		    // it is false.
		    if (bVert)
		    {
		      mBuffer.append( "BOTTOM ");
		    }
		    else
		    {
			  	mBuffer.append( "LEFT ");
		    }
		  }
		  else
		  {
		    mBuffer.append( "NOFILL ");
		  }
	    
		  Boolean bMeanChecked = dlgModel.getBoolean( "IDS_REF_LINE_MEAN_CHECK");
		  if ( bMeanChecked != null && bMeanChecked)
		  {
		    mBuffer.append( "REFERENCE");
		  }
		  else
		  {
		    mBuffer.append( "NOREFERENCE");
		  }
		}
		else
		{
			//Via the Time Axis Label page connect cases option only applies if var.length>1.
			Boolean bConnectCasesChecked = dlgModel.getBoolean("IDS_CONNECT_CASES_CHECK"); 
			if (bConnectCasesChecked != null && bConnectCasesChecked.booleanValue())
			{
        mBuffer.append("\n").append( SyntaxUtil.getSubCommand( "/FORMAT JOIN"));
			}
		}
		
		// A line at change of the reference variable takes precedence over lines at dates; only
		// one /MARK form is written.
		Boolean bChecked = dlgModel.getBoolean( "IDS_LINE_AT_CHANGE_RADIO");

		if (bChecked != null && bChecked)
		{
		   mBuffer.append("\n").append( SyntaxUtil.getSubCommand( "/MARK ") );
		   mBuffer.append(dlgModel.getString("SEQTIMELINES_REF_VARLIST_KEY"));
		}
		else if (lineAtDate != null && lineAtDate.booleanValue())
		{
      // When markers were computed above, the command marks changes in the computed marker
      // variable instead of listing date values.
      if (!newline)
      {
        mBuffer.append("\n").append( SyntaxUtil.getSubCommand( "/MARK MK_V_#") );
      }
      else
      {
        Object[] dateValues = dlgModel.getArray( "SEQTIMELINES_DATEVALUES_KEY");
        Object[] dateNames  = dlgModel.getArray( "SEQTIMELINES_DATENAMES_KEY");
        mBuffer.append("\n").append( SyntaxUtil.getSubCommand( "/MARK") );
        // Date names and values are paired by index; entries with an empty value are skipped and
        // underscores are removed from names. For example, names "A_","B_" with values "5",""
        // produce "/MARK A 5".
        for (int i = 0; i < dateNames.length; i++)
        {
          Object objValue = dateValues[i];
          if (objValue.toString().length() > 0) {
            mBuffer.append(" ").append(dateNames[i].toString().replace("_", ""));
            mBuffer.append(" ").append(objValue.toString());
          }
        }
      }
		}
		
	   // Each command ends with a period, whether it is one of many per-variable commands or the
	   // only one.
	   mBuffer.append(".");
	}
	
	private void setTabTraversalOrder()
	{
		// Tab order runs through the lists and arrows, then the transform controls, the one-chart
		// checkbox and the options buttons, and finally every command button in the order
		// mCmdButtonPanel holds them.
		Vector<Component> vFocusOrder = new Vector<Component>();
				
		vFocusOrder.add( mSeqChartSourceVarList);
		vFocusOrder.add( mSeqChartVarArrowButton);
		vFocusOrder.add( mSeqChartTimeAxisArrowButton);
		vFocusOrder.add( mSeqChartVariableList);
		vFocusOrder.add( mSeqChartTimeAxisList);
		vFocusOrder.add( mNaturalLogTransCheck);
		vFocusOrder.add( mDifferenceCheck);
		vFocusOrder.add( mDifferenceValEdit);
		vFocusOrder.add( mSeasonallyDiffCheck);
		vFocusOrder.add( mSeasonallyDiffValEdit);
		vFocusOrder.add( mOneChartPerVar);
    vFocusOrder.add( mTimeLinesButton);
    vFocusOrder.add( mFormatButton);
	 		
		Component[] aComps =  mCmdButtonPanel.getComponents(); 
		for (Component c : aComps)
		{
			vFocusOrder.add( c);
		}
	
		setFocusTraversalPolicy( new DialogFocusTraversalPolicy( vFocusOrder, false));
	}
	
	private ISpssDataSrc getDataSource()
	{
	  ISpssDataSrc dataSrc = null;
	  SpssFrameMgr frameMgr = SpssFrameMgr.getSpssFrameMgr();
	  // dataSrc stays null unless the designated data window is a DataFrame.
	  SpssFrame frame = frameMgr.getDesignatedWindow(DocType.DE_DOC);
	  if(frame instanceof DataFrame)
	    {
	    LocallyUniqueId id = ((DataFrame)frame).getDatasetId();
	    DataMgr dataMgr = DataMgr.getDataMgr();
	    dataSrc = dataMgr.getDataSource(id);
	    }
	 return dataSrc;
	}

	private void updateDateControls()
	{
	  ISpssDataSrc datasrc       = getDataSource();
	  ITrendsInfo  trendsInfo    = datasrc.getTrendsInfo();
	  // More than one date variable enables seasonal differencing and shows the dataset period;
	  // for example, a count of 2 with period 12 shows "12". Otherwise the checkbox and field are
	  // disabled and the "none" text is shown.
	  mDateVarCount              = trendsInfo.getNDateVars();
	  if( mDateVarCount > 1)
	  {
		  mSeasonallyDiffCheck.setEnabled( true);
		  //Enable the seasonal difference edit box to match its checkbox.
		  boolean bChecked = mSeasonallyDiffCheck.isSelected();
		  mSeasonallyDiffValEdit.setEnabled( bChecked);
		  mSeasonallyDiffValEdit.setEditable( bChecked);
		  mSeasonallyDiffValEdit.setOpaque( bChecked);
  		mCurrPeriodicityVal.setText( Integer.toString( trendsInfo.getPeriod()));
	  }
	  else
	  {
		  mSeasonallyDiffCheck.setEnabled( false);
		  mSeasonallyDiffValEdit.setEnabled( false);
		  mSeasonallyDiffValEdit.setEditable( false);
		  mSeasonallyDiffValEdit.setOpaque( false);
  		mCurrPeriodicityVal.setText( getResString("IDS_PERODICITY_NONE"));
	  }
	  enableButtons();
	  // Selection of the source list returns to its first item after every date-control refresh.
	  mSeqChartSourceVarList.setSelectedIndex( 0);
	}
	
	private void enableSeasonalDiffControls()
	{
		// The field is usable only when its checkbox is both selected and enabled, so a checkbox
		// disabled by updateDateControls keeps the field locked even if it is still selected.
		boolean bChecked = mSeasonallyDiffCheck.isSelected() && mSeasonallyDiffCheck.isEnabled();
		mSeasonallyDiffValEdit.setEnabled( bChecked);
		mSeasonallyDiffValEdit.setEditable( bChecked);
		mSeasonallyDiffValEdit.setOpaque( bChecked);
		enableButtons();
	}
	
	@Override
  protected DataViewObserverAdapter createDataSourceObserver()
	{
	  // The base class uses this observer to watch the data source. Its notifyTrendsInfo re-runs
	  // updateDateControls, so the seasonal controls and periodicity label follow changes to the
	  // dataset's date information while the dialog is open.
	  return new DataObserver();
	}
	  
	private class DataObserver extends DataViewObserverAdapter
	{
	  public void notifyTrendsInfo()
	  {
      updateDateControls();
	  }
	}
}
