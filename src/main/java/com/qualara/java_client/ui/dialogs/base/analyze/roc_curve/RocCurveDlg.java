/*
 * Builds the ROC curve procedure dialog and turns its settings into ROC command syntax. Variables
 * move from one source list into a test list and a single-item state list through two arrow
 * buttons. A state value field and four display check boxes complete the main panel, and an
 * Options button opens a sub-dialog. init must call initVars first, because the panel builders,
 * the tab order and the listeners all use the fields it creates. Changes to either target list's
 * model or to the state value text go through enableButtons, which allows OK and Paste only when
 * all three inputs are filled. generateSyntax reads every setting back from the dialog data model
 * by key.
 */
package com.qualara.java_client.ui.dialogs.base.analyze.roc_curve;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.ui.controls.ArrowButton;
import com.qualara.java_client.ui.controls.FixedLengthDocument;
import com.qualara.java_client.ui.controls.SpssArrowButton;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.controls.SpssVarFilter;
import com.qualara.java_client.ui.controls.SrcVariableList;
import com.qualara.java_client.ui.controls.StringTextField;
import com.qualara.java_client.ui.controls.TargetVariableList;
import com.qualara.java_client.ui.controls.VariableList;
import com.qualara.java_client.ui.dialogs.base.analyze.res.AnalyzeResBundle1;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SyntaxUtil;
import com.qualara.java_client.ui.dialogs.common.actions.TextFieldAction;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.uitools.util.CharacterUtil;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.border.TitledBorder;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;

/**
 * ROC Curve dialog.
 */

public class RocCurveDlg extends BaseProcedureDialog implements ListDataListener, DocumentListener, ItemListener {
	
	
	/**
	 * Key under which the state value field's TextFieldAction stores its text; generateSyntax
	 * reads the state value back from the data model through this same key.
	 */
	static final String STATE_VAR_VAL_EDIT_KEY = "IDS_STATE_VAR_VAL_EDIT_KEY"; //$NON-NLS-1$
	
	/**
	 * Each key is shared by a ToggleButtonAction in initVars and a lookup in generateSyntax. If
	 * the two sides disagree, getBoolean yields null and the box is treated as unchecked.
	 */
	static final String ROC_CURVE_KEY = "IDS_ROC_CURVE_CHECK"; //$NON-NLS-1$
	static final String DIAGONAL_REF_KEY = "IDS_DIALOG_REF_CHECK"; //$NON-NLS-1$
	static final String STD_ERROR_INTERVAL_KEY = "IDS_STD_ERROR_CHECK"; //$NON-NLS-1$
	static final String COORD_PT_KEY = "IDS_COORD_POINT_CHECK"; //$NON-NLS-1$


	/**
	 * private variables
	 */
	private SrcVariableList mSrcVarList;
    private TargetVariableList mStateTargetVariableList;
	private TargetVariableList mTestTargetVariableList;
	private ArrowButton mTestVarArrowButton;
	private ArrowButton mStateVarArrow;
	private StringTextField mStateVarValEdit;
	/**
	 * Its selection drives the enabled state of mDiagRefCheck through itemStateChanged.
	 */
	JCheckBox mRocCurveCheck;
	JCheckBox mDiagRefCheck;
	private JCheckBox mErrIntervalCheck;
	private JCheckBox mCoordPtCheck;
	private JButton mOptionsButton;
	
    
    //---------------------------------------------------------------------
    // Constructor(s)
    //---------------------------------------------------------------------
    public RocCurveDlg(JFrame parent) {
        super(parent, false, AnalyzeResBundle1.getDefaultResourceBundleName(), AnalyzeResBundle1.getImageFolder());
        setTitle(getResString("IDS_ROC_CURVE")); //$NON-NLS-1$
        setLocationRelativeTo(super.getParent());
    }

	/** 
	 * DialogInterface method
	 */	
	public final String getIActionKey() {
		return "analyze_roc_curve";  //$NON-NLS-1$
	}
    
	/**
	 * Loads dialog specific help id
	 * @return The help id for this dialog
	 */
    public String getDialogHelpID() {
		return "IDH_GROC";  //$NON-NLS-1$
	}
    
	/**
	 * Sets traversal order
	 */
    private void setTabTraversalOrder() {
        
        //  So many components on this dialog.  Create a Vector to manually traverse the tab focus.
        Vector focusOrderVec = new Vector();
        
        // The vector holds whatever the fields reference right now, so this must run after
        // initVars has built the controls; init calls it last.
        focusOrderVec.add( mSrcVarList );
        focusOrderVec.add( mTestVarArrowButton );
        focusOrderVec.add( mTestTargetVariableList );
        focusOrderVec.add( mStateVarArrow );
        focusOrderVec.add( mStateTargetVariableList );
        focusOrderVec.add( mStateVarValEdit );
        focusOrderVec.add( mRocCurveCheck );
        focusOrderVec.add( mDiagRefCheck );
        focusOrderVec.add( mErrIntervalCheck );
        focusOrderVec.add( mCoordPtCheck );
        focusOrderVec.add( mOptionsButton );
        
        //  Add the command buttons:
        Component[] compArray = mCmdButtonPanel.getComponents();
        // Command buttons are appended after the Options button, so tabbing leaves the dialog
        // controls and then walks the command row.
        for( Component comp : compArray ) {
            focusOrderVec.add( comp );
        }

        //  Add to our focus traversal policy.
        setFocusTraversalPolicy( new DialogFocusTraversalPolicy( focusOrderVec, false ) );
    }
    
	/**
	 * Initializes vars
	 */
    private void initVars() {
        
        // The source list is filled from the active dataset; both target lists get the same
        // eMoveOriginal move type as their drag type.
        mSrcVarList = new SrcVariableList( VariableList.VarMoveType.eMoveOriginal );
        mSrcVarList.setIdentifier("RocCurveTestVarList"); //$NON-NLS-1$
        mSrcVarList.loadFromActiveDataset();
        
        
        //  create and set (for drag and drop purposes) the location for the target variable lists.
		mStateTargetVariableList = new TargetVariableList(TargetVariableList.TargetListType.single_item);
		mStateTargetVariableList.setDragType( VariableList.VarMoveType.eMoveOriginal );     
		mStateTargetVariableList.setIdentifier("RocCurveStateTargetVarList"); //$NON-NLS-1$
		mTestTargetVariableList = new TargetVariableList();
		mTestTargetVariableList.setDragType( VariableList.VarMoveType.eMoveOriginal );
		// Only the test list gets this variable filter; the state list accepts whatever the source
		// list offers.
		mTestTargetVariableList.addVarFilter( new SpssVarFilter( 8, false ) );
		mTestTargetVariableList.setIdentifier("RocCurveTestTargetVarList"); //$NON-NLS-1$

		//  Buttons to shuffle selected variables between lists.
		mTestVarArrowButton = new ArrowButton( SpssArrowButton.ButtonOrientation.right );
		mStateVarArrow = new ArrowButton( SpssArrowButton.ButtonOrientation.right );
	
		//  State Var' arrow: src <-> state lists.
		mStateVarArrow.registerVariableList( mSrcVarList, SpssArrowButton.ButtonOrientation.right );
		mStateVarArrow.registerVariableList( mStateTargetVariableList, SpssArrowButton.ButtonOrientation.left );
		//  Test Var' arrow:  src <-> test lists.
		mTestVarArrowButton.registerVariableList( mSrcVarList, SpssArrowButton.ButtonOrientation.right );
		mTestVarArrowButton.registerVariableList( mTestTargetVariableList, SpssArrowButton.ButtonOrientation.left );
			
		//  edit field:  State Variable Value (string):
		mStateVarValEdit = new StringTextField();
		// The document is replaced before setupStateValuePanel attaches its DocumentListener.
		// Swapping the document after that point would leave enableButtons deaf to typing.
		mStateVarValEdit.setDocument( new FixedLengthDocument(29));
		mStateVarValEdit.setAction( new TextFieldAction( this, STATE_VAR_VAL_EDIT_KEY) );
		// Setting a copy of the current computed preferred size pins it, so the field's preferred
		// width no longer follows its content.
		mStateVarValEdit.setPreferredSize( (Dimension)mStateVarValEdit.getPreferredSize().clone() );
		// Stays disabled until the state list holds a variable; the ListDataListener methods below
		// re-enable it.
		mStateVarValEdit.setEnabled( false );
	
		//	Display check boxes.
		ToggleButtonAction rocCurveAction = new ToggleButtonAction( this, ROC_CURVE_KEY );
		mRocCurveCheck = new JCheckBox( rocCurveAction );
		mRocCurveCheck.setSelected( true );
		mRocCurveCheck.addItemListener( this );
		//	disabled if ROC curve is not checked
		ToggleButtonAction diagRefAction = new ToggleButtonAction( this, DIAGONAL_REF_KEY );
		mDiagRefCheck = new JCheckBox( diagRefAction );
	
		ToggleButtonAction errIntervalAction = new ToggleButtonAction( this, STD_ERROR_INTERVAL_KEY );
		mErrIntervalCheck = new JCheckBox( errIntervalAction );
		ToggleButtonAction coordPtAction = new ToggleButtonAction( this, COORD_PT_KEY );
		mCoordPtCheck = new JCheckBox( coordPtAction );
	
		SpssButtonGroup displayButtonGroup = new SpssButtonGroup(); 
		displayButtonGroup.add( mRocCurveCheck );
		displayButtonGroup.add( mDiagRefCheck );
		displayButtonGroup.add( mErrIntervalCheck );
		displayButtonGroup.add( mCoordPtCheck );
		//	Diagonal reference enabled only if ROC box is checked
		mDiagRefCheck.setEnabled( mRocCurveCheck.isSelected() );
		
		// Selects the first source row; loadDialogState repeats this after restoring saved state.
		mSrcVarList.setSelectedIndex( 0 );
	}

	/**
	 * Initialize
	 */
    protected void init() {
		// super.init runs before the view panel is fetched and before any field is created.
		super.init();
		JPanel viewPanel = getViewPanel();
		GridBagConstraints gbc = new GridBagConstraints();
		
		// Must precede the setup methods, which lay out and label the fields created here.
		initVars();
		setupLists( viewPanel );
		JPanel stateValuePanel = setupStateValuePanel();
		JPanel displayPanel = setupDisplayPanel();
		
		// *** now we've got all the components, lay out the view panel
		gbc.weightx = 1.0;
		gbc.weighty = 0.0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		// setupLists fills rows 0 to 3 of column 2 with the two labels and two target lists, so
		// the state value panel goes in row 4 beneath them.
		DialogUtil.addUsingGBL( viewPanel, 
									  stateValuePanel, 
									  gbc, 
									  2, 
									  4, 
									  2, 
									  1, 
									  GridBagConstraints.CENTER, 
									  new Insets( DialogUtil.getComponentGroupGap(), 0, 0, 0 ) );
		
		gbc.weightx = 1.0;
		gbc.weighty = 1.0;
		gbc.fill = GridBagConstraints.BOTH;
		// The display panel takes the next row, 5, and is the only part here that stretches both
		// ways.
		DialogUtil.addUsingGBL(	viewPanel, 
									displayPanel, 
									gbc, 
									1, 
									5, 
									3, 
									1, 
									GridBagConstraints.CENTER, 
									new Insets( DialogUtil.getComponentGroupGap(), 
												DialogUtil.getComponentGroupGap(), 
												 0, 
												 0 ) );
		
		setTabTraversalOrder();
		
		// pack runs once everything is added, so the dialog sizes itself to the finished layout.
		pack();
    }
    
	/**
	 * Setup options button panel
	 * @see com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog#setupOptionsButtonPanel()
	 */
	protected JPanel setupOptionsButtonPanel() {
		JPanel optionsPanel = super.setupOptionsButtonPanel();
		// The anonymous subclass overrides actionPerformed to open RocCurveOptions instead of
		// toggling a value. mOptionsButton is assigned here and later placed in the tab order.
		ToggleButtonAction optionsAction = new ToggleButtonAction("IDS_COMMON_OPTIONS_3DOT") { //$NON-NLS-1$
			public void actionPerformed( ActionEvent e ) {
				RocCurveDlg.this.runOptionsSubDialog();
			}
		};
		mOptionsButton = new JButton( optionsAction );
		addOptionsPanelButton( optionsPanel, mOptionsButton );
		return optionsPanel;
	}

    
	/**
	 * Setup list
	 * @param parentPanel
	 */
    private void setupLists( JPanel parentPanel ) {
		JLabel sourceListLbl = DialogUtil.createLabel( this, "IDS_TEST_VARIABLE_COLON" );  //$NON-NLS-1$
		JLabel stateListSourceLbl = DialogUtil.createLabel( this, "IDS_STATE_VARIABLE_COLON"); //$NON-NLS-1$
		JLabel testVarListSourceLbl = DialogUtil.createLabel( this, "IDS_ROC_CURVE_SOURCE_LIST_LABEL"); //$NON-NLS-1$
		// Despite the names, sourceListLbl carries the test-variable text and labels the test
		// target list, while testVarListSourceLbl labels the source list.
		testVarListSourceLbl.setLabelFor( mSrcVarList );

		sourceListLbl.setLabelFor( mTestTargetVariableList );
		stateListSourceLbl.setLabelFor( mStateTargetVariableList );

		// Both target models report to this dialog, so any add or remove re-evaluates the state
		// value field and the OK and Paste buttons.
		mTestTargetVariableList.getModel().addListDataListener( this );
		mStateTargetVariableList.getModel().addListDataListener( this );

		GridBagConstraints gbc = new GridBagConstraints();

		int rowCount = 0;
		gbc.fill = GridBagConstraints.NONE;
		DialogUtil.addUsingGBL( parentPanel,
										testVarListSourceLbl, 
										gbc, 
										0, 
										rowCount, 
										1, 
										1, 
										GridBagConstraints.FIRST_LINE_START, 
										null );

		gbc.weightx = 1.0;
		gbc.weighty = 1.0;
		gbc.fill = GridBagConstraints.BOTH;

		JScrollPane jscrollpane = new JScrollPane( mSrcVarList );
		// The scroll pane starts at the list's minimum size instead of growing to the full
		// variable count.
		jscrollpane.setPreferredSize( mSrcVarList.getMinimumSize() );
		DialogUtil.addUsingGBL( parentPanel, 
										jscrollpane, 
										gbc, 
										0, 
										++rowCount, 
										1, 
										5, 
										GridBagConstraints.FIRST_LINE_START,
										null );

		gbc.weightx = gbc.weighty = 0.0;
		gbc.fill = GridBagConstraints.NONE;
		Insets arrowButtonInsets = DialogUtil.getArrowButtonInsets();

		DialogUtil.addUsingGBL( parentPanel, 
										mTestVarArrowButton, 
										gbc, 
										1, 
										1, 
										1, 
										1, 
										GridBagConstraints.CENTER, 
										arrowButtonInsets );

		//  Now add the 'Target' lists and labels (add to the 'grid bag' as we go down).
		rowCount = -1;

		gbc.weightx = 1.0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		DialogUtil.addUsingGBL( parentPanel, 
										sourceListLbl, 
										gbc, 
										2, 
										++rowCount, 
										1, 
										1, 
										GridBagConstraints.LINE_START, 
										null );                           

		gbc.weighty = 1.0;
		gbc.fill = GridBagConstraints.BOTH;

		int pad = 2;
		JScrollPane testVarScrollPane = new JScrollPane( mTestTargetVariableList );
		// The minimum height is four cells plus a 2-pixel pad; for example, a cell height of 18
		// gives 18 * 4 + 2 = 74.
		mTestTargetVariableList.setMinimumSize( new Dimension( DialogUtil.getVarListWidth(), (mTestTargetVariableList.getFixedCellHeight() * 4) + pad ) );
		testVarScrollPane.setPreferredSize( mTestTargetVariableList.getMinimumSize() );             
		DialogUtil.addUsingGBL( parentPanel, 
										testVarScrollPane, 
										gbc, 
										2, 
										++rowCount, 
										1,
										1,
										GridBagConstraints.FIRST_LINE_START, 
										null );

		//	set location for next label
		gbc.weighty = 0.0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		DialogUtil.addUsingGBL( parentPanel, 
										stateListSourceLbl, 
										gbc, 
										2, 
										++rowCount, 
										1, 
										1, 
										GridBagConstraints.LINE_START, 
										new Insets( DialogUtil.getComponentGroupGap(), 0, 0, 0 ) );

		gbc.weightx = 0.0;
		gbc.fill = GridBagConstraints.NONE;
		// Keeps the arrow's side insets but drops top and bottom, so it sits flush against the
		// state list row.
		Insets insets = new Insets( 0, arrowButtonInsets.left, 0, arrowButtonInsets.right );
		// rowCount is 2 here; the arrow spans rows 2 and 3 and is anchored PAGE_END, so it lines
		// up with the state list rather than its label.
		DialogUtil.addUsingGBL( parentPanel, 
										mStateVarArrow, 
										gbc, 
										1, 
										rowCount, 
										1, 
										2, 
										GridBagConstraints.PAGE_END, 
										insets );

		gbc.weightx = 1.0;
		gbc.weighty = 0.0;  //  don't stretch vertically on the 'state' list; show just one value
		gbc.fill = GridBagConstraints.HORIZONTAL;
		JScrollPane scrollPane = new JScrollPane( mStateTargetVariableList );
		scrollPane.setPreferredSize( mStateTargetVariableList.getMinimumSize() );
		// Both scroll bars are suppressed because the single-item list is sized to show just its
		// one row.
		scrollPane.setHorizontalScrollBarPolicy( JScrollPane.HORIZONTAL_SCROLLBAR_NEVER );
		scrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_NEVER );
		DialogUtil.addUsingGBL( parentPanel, 
										scrollPane, 
										gbc, 
										2, 
										++rowCount, 
										1,
										1,
										GridBagConstraints.PAGE_END,
										null );
    }

	/**
	 * create state-value panel
	 * @return State value panel
	 */
    private JPanel setupStateValuePanel() {
        JPanel stateValuePanel = new JPanel();
        stateValuePanel.setLayout( new GridBagLayout() );
      
		JLabel stateVarValLabel = DialogUtil.createLabel( this, "IDS_VALUE_STATE_VARIABLE_COLON" ); //$NON-NLS-1$
		stateVarValLabel.setLabelFor( mStateVarValEdit );
		stateVarValLabel.setEnabled( false );

		// The label mirrors the field's "enabled" property, so the rest of the code only ever
		// toggles the field. The label starts disabled to match the field, which initVars
		// disables.
		mStateVarValEdit.addPropertyChangeListener( new PropertyChangeListener() {
			public void propertyChange( PropertyChangeEvent propEvent ) {
				if ( propEvent.getPropertyName().equals( "enabled" ) )
					stateVarValLabel.setEnabled( ( (Boolean) propEvent.getNewValue() ).booleanValue() );
			}
		});

		GridBagConstraints gbc = new GridBagConstraints();
	      // The label takes its natural width; the edit field in the next column absorbs the extra
	      // width.
	      gbc.weighty = 0.0;
		gbc.weightx = 0.0;
		gbc.fill = GridBagConstraints.NONE;
		int row = 0;

		Insets insets = DialogUtil.getStandardControlInsets();
		DialogUtil.addUsingGBL( stateValuePanel, 
										stateVarValLabel, 
										gbc, 
										0, 
										row,
										1, 
										1, 
										GridBagConstraints.FIRST_LINE_START,
										insets );

		gbc.weightx = 1.0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		DialogUtil.addUsingGBL( stateValuePanel, 
										mStateVarValEdit, 
										gbc, 
										1, 
										row, 
										1, 
										1, 
										GridBagConstraints.FIRST_LINE_START,
										insets );
		// Attached to the FixedLengthDocument installed in initVars, so every insert or removal
		// reaches enableButtons.
		mStateVarValEdit.getDocument().addDocumentListener(this);
		return stateValuePanel;
    }
    
	/**
	 * Setup display panel
	 * @return display panel
	 */
	private JPanel setupDisplayPanel() {
		JPanel displayPanel = new JPanel();
		displayPanel.setBorder(new TitledBorder(getResString("IDS_DISPLAY")));
		displayPanel.setLayout( new GridBagLayout() );
	
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.weightx = 1.0;
		gbc.weighty = 0.0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		Insets standardControlInsets = DialogUtil.getStandardControlInsets();
	
		int row = 0;
		DialogUtil.addUsingGBL( displayPanel, 
							mRocCurveCheck, 
							gbc, 
							0,
							row, 
							1, 
							1, 
							GridBagConstraints.FIRST_LINE_START,
							standardControlInsets );
	
		//	let's add to next row
		row = row + 1;
	
		//	indent the diagonal reference check box to the right
	   	Insets diagControlInsets = new Insets( standardControlInsets.top, 
										 standardControlInsets.left + 20,
										 standardControlInsets.bottom,
										 standardControlInsets.right );
	
		DialogUtil.addUsingGBL( displayPanel, 
							mDiagRefCheck, 
							gbc, 
							0, 
							row, 
							1, 
							1, 
							GridBagConstraints.FIRST_LINE_START,
							diagControlInsets );
	 
		//	Setup next row
		row = row + 1;
	
		DialogUtil.addUsingGBL( displayPanel, 
							mErrIntervalCheck, 
							gbc, 
							0, 
							row, 
							1, 
							1, 
							GridBagConstraints.FIRST_LINE_START,
							standardControlInsets );
	
		row = row + 1;
		// Only the last row has vertical weight, so extra height collects below the check boxes
		// instead of spreading them apart.
		gbc.weighty = 1.0;
		DialogUtil.addUsingGBL( displayPanel, 
							mCoordPtCheck, 
							gbc, 
							0, 
							row, 
							1, 
							1, 
							GridBagConstraints.FIRST_LINE_START,
							standardControlInsets );
		
		return displayPanel;
	}
	
	/** 
	 * Syntax Generator for ROC curve Dialog class
	 * @return String containing syntax for ROC
	 */
	public String generateSyntax() {
	
		StringBuffer cmdBuf = SyntaxUtil.startSyntax();
		cmdBuf.append( SyntaxUtil.getMainCommand( "ROC" ) ); 
		// The command takes the form ROC <test vars> BY <state var> (<value>), built from the two
		// target lists and the state value key.
		cmdBuf.append(SyntaxUtil.getMainCommandParamters(mTestTargetVariableList.getVariablesStringList()));
	    cmdBuf.append( " BY " );
	    cmdBuf.append( mStateTargetVariableList.getVariablesStringList() );
	
		DialogDataModel ddm = getDialogDataModel();	
		String stateValString = ddm.getString( STATE_VAR_VAL_EDIT_KEY );
	 	boolean isNumericValue = false;
	
		// Parsing decides the quoting. "1" or "2.5" is emitted as (1), while text such as pos
		// fails the parse and goes through CharacterUtil.smartQuote.
		try {
			Double.parseDouble( stateValString );   
			isNumericValue = true;    
	    }
	    catch (NumberFormatException numExc) {
	       // A parse failure is only traced; the value falls through to the quoted branch.
	       ComponentState.trace1(numExc.getMessage(), ComponentState.TRACE_GENERAL);
	    }
		if ( isNumericValue )
			cmdBuf.append( " (" + stateValString + ")\n" );  //$NON-NLS-1$
		else {
			cmdBuf.append(  " (" + CharacterUtil.smartQuote( ddm.getString( STATE_VAR_VAL_EDIT_KEY ) ) + ")\n" );  //$NON-NLS-1$
	      
		}
		//	Plot
		Boolean rocCurveChk = ddm.getBoolean( ROC_CURVE_KEY );
		// A null Boolean counts as unchecked, the same as false.
		if ( rocCurveChk != null && rocCurveChk.booleanValue() ) {
			cmdBuf.append( SyntaxUtil.getSubCommand( "/PLOT=CURVE" )); 
			// REFERENCE is only reachable inside the CURVE branch, so a diagonal box left selected
			// after the ROC box is cleared adds nothing.
			Boolean diagRefChk = ddm.getBoolean( DIAGONAL_REF_KEY );
			if ( diagRefChk != null && diagRefChk.booleanValue() ) {
				cmdBuf.append( "(REFERENCE)" );  //$NON-NLS-1$
			}
			cmdBuf.append("\n");
		}
		else
		{
			cmdBuf.append( SyntaxUtil.getSubCommand( "/PLOT=NONE" )); 
			cmdBuf.append("\n");
		}
		//	Print
		Boolean stdErrIntervalbox = ddm.getBoolean( STD_ERROR_INTERVAL_KEY );
		// With both boxes checked, the text becomes "SE COORDINATES". With neither checked it
		// stays empty, and /PRINT is left out entirely.
		StringBuffer printstrBuf = new StringBuffer();
		if ( stdErrIntervalbox != null && stdErrIntervalbox.booleanValue() ) {
			printstrBuf.append( "SE" );
		}
		Boolean coordPtCheck = ddm.getBoolean( COORD_PT_KEY );
		if ( coordPtCheck != null && coordPtCheck.booleanValue() )
			printstrBuf.append(" COORDINATES");
		//	print string contains something, then append '/PRINT' string, otherwise leave it out
		if ( ( printstrBuf != null ) && ( printstrBuf.length() > 0   ) ) {
	        cmdBuf.append( SyntaxUtil.getSubCommand( "/PRINT=" ) );
	        cmdBuf.append(printstrBuf.toString() + "\n");
		}
		
		//	Criteria:
		StringBuffer critstrBuf = new StringBuffer("CUTOFF");
	
		Boolean excludeCutoffRadio = ddm.getBoolean( "IDS_EXC_CUTOFF_RADIO" );  //$NON-NLS-1$
		if ( excludeCutoffRadio != null && excludeCutoffRadio.booleanValue() ) {
			critstrBuf.append( "(EXCLUDE)");  
	   	}
		else {
			critstrBuf.append( "(INCLUDE)");  
		}
		critstrBuf.append(" TESTPOS");
		Boolean smallerTestRadio = ddm.getBoolean( "IDS_SMALLER_TEST_RADIO" );  //$NON-NLS-1$
		if ( smallerTestRadio != null && smallerTestRadio.booleanValue() ) {
			critstrBuf.append( "(SMALL)");  
		}
		else {
			critstrBuf.append( "(LARGE)");  
		}
		critstrBuf.append( " DISTRIBUTION");   
		Integer distAssumCombo = ddm.getInteger( "IDS_DIST_ASSUM_COMBO" );  //$NON-NLS-1$
		// Only the value 1 selects NEGEXPO; null or any other index gives FREE.
		if ( distAssumCombo != null && distAssumCombo.intValue() == 1 ) {
			critstrBuf.append("(NEGEXPO)");
		}
		else {
			critstrBuf.append("(FREE)");
		}
		critstrBuf.append( " CI");
		String confLevelString = ddm.getString( "IDS_CONF_LEVEL_EDIT" );  //$NON-NLS-1$
	
		// A non-empty entry is copied verbatim, so "90" gives CI(90); null or empty falls back to
		// CI(95).
		if ( (confLevelString != null) && confLevelString.length() > 0) {
			critstrBuf.append( "(" + confLevelString + ")");  
		}
		else {
			critstrBuf.append( "(95)");  
		}
	
		cmdBuf.append( SyntaxUtil.getSubCommand( "/CRITERIA=" ) );
		cmdBuf.append(critstrBuf.toString() + "\n");
	
		// Missing Values:
	   	Boolean validValuesRadio = ddm.getBoolean( "IDS_VALID_MIS_VAL_RADIO" );  //$NON-NLS-1$
	   	cmdBuf.append( SyntaxUtil.getSubCommand("/MISSING=" )); 
	   	// Unlike the optional /PRINT, /MISSING is always emitted, with EXCLUDE when the key is
	   	// unset.
	   	if ( validValuesRadio != null && validValuesRadio.booleanValue() ) {
	    	cmdBuf.append( "INCLUDE" );  
	    }
		else {
	      	cmdBuf.append( "EXCLUDE" );  
	    }
		cmdBuf.append( SyntaxUtil.terminateSyntax() ); 
	
		return cmdBuf.toString();
	}

// Methods implementing ListDataListener interface:
    public void contentsChanged( ListDataEvent event ) { 
    	// The field's enabled state follows only the state list's size. Its text is not cleared
    	// when the field is disabled; enableButtons still checks that text.
    	mStateVarValEdit.setEnabled(mStateTargetVariableList.getModel().getSize()>0);      	
    	enableButtons(); 
    }

    public void intervalAdded( ListDataEvent event ) { 
    	mStateVarValEdit.setEnabled(mStateTargetVariableList.getModel().getSize()>0);      	
    	enableButtons(); 
	}
    
    public void intervalRemoved( ListDataEvent event ) { 
    	mStateVarValEdit.setEnabled(mStateTargetVariableList.getModel().getSize()>0);      	
    	enableButtons(); 
    }
    
    //---------------------------------------------------------------------
	// Methods implementing the DocumentListener interface.
    //---------------------------------------------------------------------
	public void changedUpdate( DocumentEvent event ) { enableButtons(); }
	public void insertUpdate( DocumentEvent event )	{ enableButtons(); }
	public void removeUpdate( DocumentEvent event ) { enableButtons(); }

	/**
	 * 	Enables the ok and paste buttons only when a state value is entered and both
	 *  the test and the state variable lists are non-empty.
	 */
    private void enableButtons() {
        // All three conditions must hold. For example, two test variables and one state variable
        // with empty text still gives false.
        boolean bOClicked = true;
        String stateValueStr = mStateVarValEdit.getText();
        if ((stateValueStr == null || stateValueStr.length() == 0)) {
        	bOClicked = false;
        }

        if (mTestTargetVariableList.getModel().getSize() <= 0) {
        	bOClicked = false;
        }
        if (mStateTargetVariableList.getModel().getSize() <= 0) {
        	bOClicked = false;
        }
        enableOkPaste(bOClicked);
    }

	/**
	 * 	Respond to various events as needed according to the interfaces that 
	 *  have been implemented:
	 *  ItemListener (i.e. itemStateChanged()) (CheckBox)
	 *  @param itemevent The item event
	 */
	public void itemStateChanged( ItemEvent itemevent ) {
		
		// ROC Curve
		if ( itemevent.getSource() == mRocCurveCheck ) {
			// Only enabling changes here; a diagonal box that was already selected stays selected
			// while disabled.
			mDiagRefCheck.setEnabled( mRocCurveCheck.isSelected() );
		}
	}
	
    
	/**
	 * Override BaseProcedureDialog.reset() method
	 */
	public void reset() {
		// The diagonal box is enabled explicitly because setSelected(true) fires no item event
		// when the ROC box is already selected.
		super.reset();
		mStateVarValEdit.setText( "" );
		mStateVarValEdit.setEnabled( false );
		mRocCurveCheck.setSelected( true );
		mDiagRefCheck.setEnabled( true );
		mDiagRefCheck.setSelected( false );
		mErrIntervalCheck.setSelected( false );
		mCoordPtCheck.setSelected( false );
		mTestTargetVariableList.removeAll();
		mStateTargetVariableList.removeAll();	
		mSrcVarList.loadFromActiveDataset();
		mSrcVarList.setSelectedIndex( 0 );
		mSrcVarList.requestFocus();
		// Both arrows point right again, from the source list toward the targets.
		mTestVarArrowButton.setArrowOrientation( SpssArrowButton.ButtonOrientation.right );
		mStateVarArrow.setArrowOrientation( SpssArrowButton.ButtonOrientation.right );
	}	


	/**
	 * Run options sub dialog method
	 */
	void runOptionsSubDialog() {
		// The sub-dialog receives this dialog as its owner.
		runSubDialog( new RocCurveOptions(this) );
	}
	
	/**
	 * Overrides to select zeroeth element of source list
	 */
	protected void loadDialogState() {
		// Re-selects the first source row after the base class restores the saved state.
		super.loadDialogState();
		mSrcVarList.setSelectedIndex( 0 );
	}
	

}
