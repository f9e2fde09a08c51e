/*
 * Builds the Galbraith plot tab of a meta-analysis sub-dialog and turns its stored settings into a
 * /GALBRAITHPLOT syntax subcommand. initPanel creates the controls, lays them out, sets their
 * enabled states and then applies defaults. Each change to a check box, a range field or the
 * source list selection runs processControlStates, which enables controls under the master plot
 * check and then refreshes the Continue button. validateTab checks the axis range fields before
 * the tab is accepted. The static getSubDialogSyntax works only from a DialogDataModel, reading
 * values under the same key constants the controls are built with, so it needs no live tab.
 */
package com.qualara.java_client.ui.dialogs.base.analyze.meta_analysis.common.PlotTabs;

import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.ui.controls.ArrowButton;
import com.qualara.java_client.ui.controls.SpssArrowButton;
import com.qualara.java_client.ui.controls.SrcVariableList;
import com.qualara.java_client.ui.controls.TargetVariableList;
import com.qualara.java_client.ui.controls.VariableList;
import com.qualara.java_client.ui.dialogs.base.analyze.meta_analysis.common.MainPageInfo;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.BaseSubDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.common.SyntaxUtil;
import com.qualara.java_client.ui.dialogs.common.actions.ComboboxAction;
import com.qualara.java_client.ui.dialogs.common.actions.TextFieldAction;
import com.qualara.uitools.controls.FloatTextField;
import com.qualara.uitools.dialogs.BaseDialog;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public class GalbraithPlotTab
    extends BaseMetaAnalysisCommonPlotTab 
    implements ListDataListener,
    	       ItemListener,
    		   ActionListener {

    /**
     * BASE_INSETS is a clone of the standard insets, so this class holds its own copy. Each level
     * adds 20 pixels of left indent: level one is base plus 20, level two is base plus 40.
     */
    private static final Insets    
        BASE_INSETS = (Insets) DialogUtil.getStandardControlInsets( ).clone( ),
        LEVEL_ONE__INSETS = new Insets(BASE_INSETS.top, 
			BASE_INSETS.left + 20, 
			BASE_INSETS.bottom, BASE_INSETS.right),
	LEVEL_TWO_INSETS = new Insets(LEVEL_ONE__INSETS.top, 
			LEVEL_ONE__INSETS.left + 20, 
			LEVEL_ONE__INSETS.bottom, LEVEL_ONE__INSETS.right);
    
    /**
     * Resource keys that also name the controls in the data model; getSubDialogSyntax reads its
     * values back under these same strings, so renaming one changes both the label and the stored
     * setting.
     */
    private static final String 
        GALBRAITH_PLOT_CHECK_KEY	= "IDS_META_PLOT_GALBRAITH_PLOT_CHECK",
		YAXIS_VALUES_COMBO_LABEL 	= "IDS_META_PLOT_GALBRAITH_YAXIS_VALUES_COMBO_LABEL",
		CONTOUR_DISPLAY_COMBO_LABEL = "IDS_META_PLOT_GALBRAITH_CONTOUR_DISPLAY_COMBO_LABEL",
		SOURCE_LIST_KEY = "IDS_META_PLOT_GALBRAITH_SOURCE_LIST",
    	LABEL_VARLIST_KEY = "IDS_META_PLOT_GALBRAITH_LABEL_VARLIST",
		PLACE_LABELS_ON_THE_LABEL_KEY = "IDS_META_PLOT_GALBRAITH_PLACE_LABELS_ON_THE",
		DISPLAY_CONFIDENCE_INTERVAL_BOUNDS = "IDS_META_PLOT_GALBRAITH_DISPLAY_CONFIDENCE_INTERVAL_BOUNDS";

    /**
     * Public keys for the axis range check boxes and their bound fields, used to create the
     * controls and read back by getSubDialogSyntax when building XRANGE and YRANGE.
     */
    public static final String 
		RANGE_OF_X_AXIS_KEY = "IDS_META_PLOT_GALBRAITH_RANGE_OF_X_AXIS",
		RANGE_OF_X_AXIS_LOWER_KEY = "IDS_META_PLOT_GALBRAITH_RANGE_OF_X_AXIS_LOWER",
		RANGE_OF_X_AXIS_UPPER_KEY = "IDS_META_PLOT_GALBRAITH_RANGE_OF_X_AXIS_UPPER",
		RANGE_OF_Y_AXIS_KEY = "IDS_META_PLOT_GALBRAITH_RANGE_OF_Y_AXIS",
		RANGE_OF_Y_AXIS_LOWER_KEY = "IDS_META_PLOT_GALBRAITH_RANGE_OF_Y_AXIS_LOWER",
		RANGE_OF_Y_AXIS_UPPER_KEY = "IDS_META_PLOT_GALBRAITH_RANGE_OF_Y_AXIS_UPPER";
    
    /**
     * Master switch for the tab: processControlStates enables every other control only while this
     * is selected, and validation and the Continue rule apply only when it is on.
     */
    private JCheckBox		mGalbraithPlot; //Checkbox
    private JLabel          mSrcLabel;   //label  
    private SrcVariableList     mSrcVarList;     
    private JScrollPane         mSrcScrollPane;
    
    private ArrowButton         mLabelArrowButton;
    private JLabel              mLabelTargetLabel;
    /**
     * Single-item list, so at most one label variable can be chosen; its size decides whether the
     * label placement combo is enabled.
     */
    private TargetVariableList  mLabelTargetVarList;
    
    private JLabel 				mPlaceLabelsOnTheComboLabel;
    private JComboBox 			mPlaceLabelsOnTheCombo;
    
    private JCheckBox 			mDisplayConfidenceIntervalBoundsCheck;
    
    /**
     * When selected, enables the two X bound fields, which must then both be filled and hold lower
     * < upper.
     */
    private JCheckBox           mRangeXAxisRangeCheck;
    private JLabel              mRangeXAxisLowerBoundLabel;
    private FloatTextField      mRangeXAxisLowerBoundDoubleEdit;
    private JLabel              mRangeXAxisUpperBoundLabel;
    private FloatTextField      mRangeXAxisUpperBoundDoubleEdit;
    
    /**
     * Same role as the X range controls, for the Y axis.
     */
    private JCheckBox           mRangeYAxisRangeCheck;
    private JLabel              mRangeYAxisLowerBoundLabel;
    private FloatTextField      mRangeYAxisLowerBoundDoubleEdit;
    private JLabel              mRangeYAxisUpperBoundLabel;
    private FloatTextField      mRangeYAxisUpperBoundDoubleEdit;
	
	public GalbraithPlotTab( BaseDialog parent, boolean useNameLabel, MainPageInfo winInfo )
	{
		super(parent, useNameLabel, winInfo);
        // Sets the Tab order once the base constructor has run; the order also takes in the
        // parent's command buttons.
        setFocusTraversalPolicy( );
	}
	
	public String getDialogHelpID() {
		return "";
	}

    /**
     * Continue is allowed when the plot is off, or when hasEmptyFields finds no empty field among
     * each axis's check box and its two bound fields. mParent must be a BaseSubDialog or the cast
     * fails.
     */
    public void enableContinue( )
	{
            /**
             * enable continue if controls are valid
             */   
        boolean enableFlag = !mGalbraithPlot.isSelected( ) || !hasEmptyFields( mRangeXAxisRangeCheck, mRangeXAxisLowerBoundDoubleEdit, mRangeXAxisUpperBoundDoubleEdit, 
                        mRangeYAxisRangeCheck, mRangeYAxisLowerBoundDoubleEdit, mRangeYAxisUpperBoundDoubleEdit);
         ((BaseSubDialog)mParent).enableContinue( enableFlag );
	}
		
	/**
	 * Clears the label list and the y axis range, then restores the defaults.
	 */
	public void reset( )
	{
        // The base class reset runs first; the label list and Y bounds are then cleared, and
        // setDefaults restores the source list and the confidence interval check.
        super.reset( );
		
		mLabelTargetVarList.removeAll( );
        mRangeYAxisLowerBoundDoubleEdit.setText( "" );
        mRangeYAxisUpperBoundDoubleEdit.setText( "" );
        setDefaults( );
	}
	
	protected void initPanel( )
	{
        // Order matters: initVars must create every control before setupComponents places them,
        // and processControlStates reads their states before the defaults are applied.
        super.initPanel( );
        initVars( );
        setupComponents( );
        processControlStates( );
        setDefaults( );
        setFocusTraversalPolicy( );
	}

    /**
     * restore the source Var List
     */
    private void setDefaults( )
    {
        // Refills the source list from the active dataset and selects its first entry, so the
        // arrow button has a variable ready to move.
        mSrcVarList.loadFromActiveDataset();
        mSrcVarList.setSelectedIndex( 0 );
        mSrcVarList.requestFocus( );
        
        // The confidence interval bounds option is on by default.
        mDisplayConfidenceIntervalBoundsCheck.setSelected( true );
    }

	
	/**
	 * Routine is used to make sure the tab order is in the correct sequence
	 */
	private void setFocusTraversalPolicy( )
	{
		// Lists components in Tab order: plot check, X range, Y range, confidence interval check,
		// source list, arrow button, label list, placement combo.
		Vector traversalOrder = new Vector( );
		traversalOrder.add( mGalbraithPlot );
		traversalOrder.add( mRangeXAxisRangeCheck );
		traversalOrder.add( mRangeXAxisLowerBoundDoubleEdit );
		traversalOrder.add( mRangeXAxisUpperBoundDoubleEdit );
        traversalOrder.add( mRangeYAxisRangeCheck );
		traversalOrder.add( mRangeYAxisLowerBoundDoubleEdit );
		traversalOrder.add( mRangeYAxisUpperBoundDoubleEdit );
		traversalOrder.add( mDisplayConfidenceIntervalBoundsCheck );
        traversalOrder.add( mSrcVarList );
        traversalOrder.add( mLabelArrowButton );
        traversalOrder.add( mLabelTargetVarList );
        traversalOrder.add( mPlaceLabelsOnTheCombo );
		
		JPanel cmdButtonPanel = mParent.getCmdButtonPanel( );
		// Appends only the JButton children of the parent's command button panel, so Tab moves
		// from the placement combo to the dialog buttons; other components in that panel are
		// skipped.
		for( int i=0; i<cmdButtonPanel.getComponentCount( ); i++ )
		{
			Component btn = cmdButtonPanel.getComponent( i );
			if( btn instanceof JButton )
			{
				traversalOrder.add( btn );
			}
		}
		
		setComponentOrder( traversalOrder );
	}
			
    private void setupComponents( )
    {
        // Child panels are built first because addUsingGBL places finished panels into this tab's
        // grid.
        JPanel srcTargetVarPanel = createSrcTargetVarPanel( );
        JPanel rangePanel = createRangesPanel( );
        GridBagConstraints gbc = new GridBagConstraints( );
        int align = GridBagConstraints.FIRST_LINE_START;
        
        // Rows stack in column 0: plot check across two cells, then the indented confidence
        // interval check, range panel and variable lists.
        gbc.weightx = 0.0; gbc.weighty = 0.0;  gbc.fill = GridBagConstraints.NONE;
        DialogUtil.addUsingGBL( this, mGalbraithPlot,
                                gbc, 0, 0, 2, 1, align, BASE_INSETS);
        DialogUtil.addUsingGBL( this, mDisplayConfidenceIntervalBoundsCheck,
                                gbc, 0, 1, 1, 1, align, LEVEL_ONE__INSETS);
        // The range panel gets 10 extra pixels above it to set it apart from the confidence
        // interval check.
        Insets yAxisRangeCheckInsets = new Insets( LEVEL_ONE__INSETS.top + 10, 
                LEVEL_ONE__INSETS.left, LEVEL_ONE__INSETS.bottom, LEVEL_ONE__INSETS.right); 
        DialogUtil.addUsingGBL( this, rangePanel,
                                gbc, 0, 2, 1, 1, align, yAxisRangeCheckInsets);
        
        // Only the variable list panel stretches in both directions, taking half of the spare
        // vertical weight.
        gbc.weightx = 1.0; gbc.weighty = 0.5;  gbc.fill = GridBagConstraints.BOTH;
        DialogUtil.addUsingGBL( this, srcTargetVarPanel,
                                gbc, 0, 3, 1, 1, align, LEVEL_ONE__INSETS);
        
        // filler
        gbc.weightx = 1.0; gbc.weighty = 1.0;
        // An empty filler with full weight in the last row takes the remaining space so the
        // controls stay at the top.
        DialogUtil.addUsingGBL( this, new JPanel( ),
                                gbc, 0, 4, 1, 1, align, BASE_INSETS );
        

        DialogUtil.addUsingGBL( this, new JPanel( ),
                                gbc, 0, 1, 1, 4, align, BASE_INSETS );
    }
    
    private JPanel createRangesPanel() {
        // Each axis gets its check box and an indented flow row holding its lower and upper labels
        // and fields, with 4 pixels between items.
        JPanel rangesPanel = new JPanel( new GridBagLayout(), true);
        GridBagConstraints gbc      = new GridBagConstraints( );
        int alignment    = GridBagConstraints.FIRST_LINE_START;
        
        JPanel xAxisPanel = new JPanel( new FlowLayout(FlowLayout.LEFT, 4, 0) );
        xAxisPanel.add(mRangeXAxisLowerBoundLabel);
        xAxisPanel.add(mRangeXAxisLowerBoundDoubleEdit);
        xAxisPanel.add(mRangeXAxisUpperBoundLabel);
        xAxisPanel.add(mRangeXAxisUpperBoundDoubleEdit);
        
        JPanel yAxisPanel = new JPanel( new FlowLayout(FlowLayout.LEFT, 4, 0) );
        yAxisPanel.add(mRangeYAxisLowerBoundLabel);
        yAxisPanel.add(mRangeYAxisLowerBoundDoubleEdit);
        yAxisPanel.add(mRangeYAxisUpperBoundLabel);
        yAxisPanel.add(mRangeYAxisUpperBoundDoubleEdit);

        
        // Check boxes use base insets and the field rows use level one insets, so the fields sit
        // 20 pixels to the right of their check box.
        DialogUtil.addUsingGBL(rangesPanel, mRangeXAxisRangeCheck, gbc, 0, 0, 1, 1, alignment, BASE_INSETS);
        DialogUtil.addUsingGBL(rangesPanel, xAxisPanel, gbc, 0, 1, 1, 1, alignment, LEVEL_ONE__INSETS);
        DialogUtil.addUsingGBL(rangesPanel, mRangeYAxisRangeCheck, gbc, 1, 0, 1, 1, alignment, BASE_INSETS);
        DialogUtil.addUsingGBL(rangesPanel, yAxisPanel, gbc, 1, 1, 1, 1, alignment, LEVEL_ONE__INSETS);
        return rangesPanel;
    }

	private JPanel createSrcTargetVarPanel()
    {
		JPanel srcTargetVarList = new JPanel( new GridBagLayout( ) , true);
		JPanel srcPanel = createSrcVarListPanel( );
		JPanel targetVarPanel = createTargetVarListPanel( );
        
		GridBagConstraints gbc = new GridBagConstraints( );
		// Top and left use the group box inner margin; bottom and right keep the standard control
		// spacing.
		int pad = DialogUtil.getGroupBoxInnerMargin( );
		Insets comp_insets = DialogUtil.getStandardControlInsets( );
		Insets insets = new Insets( pad, pad, comp_insets.bottom, comp_insets.right );
		int alignment = GridBagConstraints.FIRST_LINE_START;
		
        // src variable list
		gbc.weightx = 1.0; gbc.weighty = 1.0; gbc.fill = GridBagConstraints.BOTH;
		// Source and label panels both fill and weigh 1.0, so they share extra width and height
		// equally.
		DialogUtil.addUsingGBL( srcTargetVarList, srcPanel, gbc, 0, 0, 1, 1, alignment, insets );
		
        // target variable list
		gbc.weightx = 1.0; gbc.weighty = 1.0; gbc.fill = GridBagConstraints.BOTH;
		DialogUtil.addUsingGBL( srcTargetVarList, targetVarPanel, gbc, 1, 0, 1, 1, alignment, insets );
		
        // filler
		DialogUtil.addUsingGBL( srcTargetVarList, new JPanel(), gbc, 2, 0, 1, 2, alignment, insets );
		
		return srcTargetVarList;
	}
	
	/**
	 * Create panel that contains the source variable names list box
	 */
	private JPanel createSrcVarListPanel( )
    {
		JPanel srcPanel = new JPanel( new GridBagLayout( ) , true);
        // The scroll pane's preferred size is pinned to the list's minimum size so the pane does
        // not grow to fit every variable.
        mSrcScrollPane = new JScrollPane( mSrcVarList );
        mSrcScrollPane.setPreferredSize(mSrcVarList.getMinimumSize( ));
		
        GridBagConstraints gbc = new GridBagConstraints( );
        int alignment = GridBagConstraints.FIRST_LINE_START;
        
        // label for src varialbe List
        gbc.weightx = 0.0; gbc.weighty = 0.0; gbc.fill = GridBagConstraints.NONE;
        // Label and list sit in one column: the label keeps its natural size and the scrolled list
        // below takes all extra space.
        DialogUtil.addUsingGBL( srcPanel, mSrcLabel, gbc, 0, 0, 1, 1, alignment, null );
        
        // source var list
        gbc.weightx = 1.0; gbc.weighty = 1.0; gbc.fill = GridBagConstraints.BOTH;
        DialogUtil.addUsingGBL( srcPanel, mSrcScrollPane, gbc, 0, 1, 1, 1, alignment, null );
        
		return srcPanel;
	}
    
    /**
	 * Create panel that contains the label target variable list
	 */
	public JPanel createTargetVarListPanel( )
    {
        // Wraps the label arrow and list panel so it fills horizontally with standard control
        // insets.
        JPanel labelVarPanel = new JPanel( new GridBagLayout( ));
        JPanel labelVarListPanel = createLabelPanel( );
		
        GridBagConstraints gbc = new GridBagConstraints( );
        Insets comp_insets = DialogUtil.getStandardControlInsets( );
        int alignment = GridBagConstraints.FIRST_LINE_START;
        
        int col = 0, row = 0;
        
        // labels target varlist
        gbc.weightx = 1.0; gbc.weighty = 1.0;  gbc.fill = GridBagConstraints.HORIZONTAL;
        DialogUtil.addUsingGBL( labelVarPanel, labelVarListPanel, gbc,
                                col, row, 1, 1, alignment, comp_insets);
                                
        return labelVarPanel;
    }
    
    /**
	 * Create panel that contains the label arrow button and the label target list
	 */
    private JPanel createLabelPanel( )
    {
        JPanel labelVarListPanel = new JPanel( new GridBagLayout( ) , true);
        
        GridBagConstraints gbc = new GridBagConstraints( );
        Insets comp_insets = DialogUtil.getArrowButtonInsets( );
        int alignment = GridBagConstraints.FIRST_LINE_START;
        
        int col = 0, row = 0;
        
        // arrow buttons for label
        gbc.weightx = 0.0; gbc.weighty = 0.0; gbc.fill = GridBagConstraints.NONE;
        // The arrow button's top inset equals the heading label's height, so the button lines up
        // with the list below that heading rather than with the heading itself.
        comp_insets = new Insets( (int)mLabelTargetLabel.getPreferredSize( ).getHeight( ),
                                  DialogUtil.getGroupBoxInnerMargin( ),
                                  comp_insets.bottom,
                                  comp_insets.right );
        DialogUtil.addUsingGBL( labelVarListPanel, mLabelArrowButton,
                                gbc, col, row, 1, 1, 
                                GridBagConstraints.CENTER, comp_insets );
                                
        // add the var list for labels target 
		comp_insets = new Insets( 0, 3, 1, DialogUtil.getGroupBoxInnerMargin( ) );
        // Built after the arrow button is placed; it holds the heading, the one-row list and the
        // placement combo.
        JPanel labelTargetPanel = createLabelTargetPanel( );
        gbc.weightx = 1.0; gbc.weighty = 1.0; gbc.fill = GridBagConstraints.HORIZONTAL;
        DialogUtil.addUsingGBL( labelVarListPanel, labelTargetPanel,
                                gbc, ++col, row, 1, 1, alignment, comp_insets);
                                
        // panel to expand space
        DialogUtil.addUsingGBL( labelVarListPanel, new JPanel(),
                                gbc, ++col, row, 1, 3, alignment, comp_insets);
                                
        return labelVarListPanel;
    }

	/**
	 * Create panel that contains the label target names jlist
	 */
	private JPanel createLabelTargetPanel( )
	{
		JPanel targetPanel = new JPanel( new GridBagLayout( ) , true);
        // The list shows a single item, so both scroll bars are turned off and the pane is sized
        // to the list's one-row minimum.
        JScrollPane targetScrollPane = new JScrollPane( mLabelTargetVarList );
        targetScrollPane.setPreferredSize( mLabelTargetVarList.getMinimumSize( ));
        targetScrollPane.setHorizontalScrollBarPolicy( JScrollPane.HORIZONTAL_SCROLLBAR_NEVER );
        targetScrollPane.setVerticalScrollBarPolicy( JScrollPane.VERTICAL_SCROLLBAR_NEVER );
		
		Insets comp_insets, space_insets;
        GridBagConstraints gbc = new GridBagConstraints( );
        
        int alignment = GridBagConstraints.FIRST_LINE_START;
        int row = 0, col = 0;
        
		// label for the list box
        comp_insets = DialogUtil.getStandardControlInsets( );
        gbc.weightx = 0.0; gbc.weighty = 0.0; gbc.fill = GridBagConstraints.NONE;
        // Rows are heading, list, then placement combo; ++row puts each in the next grid row.
        DialogUtil.addUsingGBL( targetPanel, mLabelTargetLabel,
                                gbc, col, row, 1, 1, alignment, comp_insets);
        
        // add the target list box
		space_insets = new Insets( 0, 3, 1, DialogUtil.getGroupBoxInnerMargin( ) );
        gbc.weightx = 1.0; gbc.weighty = 0.0; gbc.fill = GridBagConstraints.HORIZONTAL;
        DialogUtil.addUsingGBL( targetPanel, targetScrollPane,
                                gbc, col, ++row, 1, 1, alignment, space_insets);
										
		// add combo box for location of label
		JPanel labelLocation = new JPanel(new FlowLayout (FlowLayout.LEFT, 0, 0));
		labelLocation.add (mPlaceLabelsOnTheComboLabel);
		labelLocation.add (mPlaceLabelsOnTheCombo);
		gbc.weightx = 0.0; gbc.weighty = 0.0; gbc.fill = GridBagConstraints.NONE;
        DialogUtil.addUsingGBL( targetPanel, labelLocation,
                                gbc, col, ++row, 1, 1, alignment, space_insets );
		
		return targetPanel;
	}
    
    /**
     * Creates the label target list, its arrow button and the label placement combo
     */
	private void initTargetPanelControls() {

        // Relies on mSrcVarList already existing, because the arrow button is registered with it
        // below; initVars creates the source list before calling this.
        mLabelTargetLabel = DialogUtil.createLabel( mParent,
                                                    LABEL_VARLIST_KEY );
		// Single-item target list; eKeepOriginal drag type is set for it, while the source list
		// uses eMoveOriginal. The tab listens to its model.
		mLabelTargetVarList = new TargetVariableList ( TargetVariableList.TargetListType.single_item );
        mLabelTargetVarList.setDragType( VariableList.VarMoveType.eKeepOriginal );
        mLabelTargetVarList.getModel( ).addListDataListener( this );
        mLabelTargetVarList.setIdentifier(LABEL_VARLIST_KEY);
		// Minimum height of one cell plus 2 pixels, so exactly one row shows.
		mLabelTargetVarList.setMinimumSize( new Dimension( DialogUtil.getVarListWidth( ),
			mLabelTargetVarList.getFixedCellHeight( ) * 1 + 2 ) );
        
        // set lableFor
        mLabelTargetLabel.setLabelFor( mLabelTargetVarList );
        
        // add the labels ArrowButton
        mLabelArrowButton = new ArrowButton( SpssArrowButton.ButtonOrientation.right );
        // Registered with the source list as right and the label list as left, so the one button
        // moves variables between the two lists.
        mLabelArrowButton.registerVariableList( mSrcVarList,
                                                SpssArrowButton.ButtonOrientation.right );
        mLabelArrowButton.registerVariableList( mLabelTargetVarList,
                                                SpssArrowButton.ButtonOrientation.left);    

	    //Variable Assignment Combos below the Label Target List Box
			String[] aryYAxis = {getResString("IDS_META_PLOT_COMMON_AUTO"),
			getResString("IDS_META_PLOT_COMMON_RIGHT"),getResString("IDS_META_PLOT_COMMON_LEFT"),
			getResString ("IDS_META_PLOT_COMMON_UPPER"),getResString("IDS_META_PLOT_COMMON_BOTTOM")};
			
			// The option order sets the combo index that getSubDialogSyntax maps to a keyword: 0
			// AUTO, 1 RIGHT, 2 LEFT, 3 UPPER, 4 BOTTOM. Reordering the array requires changing
			// that mapping too.
			mPlaceLabelsOnTheComboLabel = DialogUtil.createLabel(mParent, PLACE_LABELS_ON_THE_LABEL_KEY);
			mPlaceLabelsOnTheCombo = new JComboBox<>(aryYAxis);
			ComboboxAction comboAction = new ComboboxAction( mParent,
		                                               PLACE_LABELS_ON_THE_LABEL_KEY );
			// The ComboboxAction is keyed by PLACE_LABELS_ON_THE_LABEL_KEY, the key read back as
			// the label position.
			mPlaceLabelsOnTheCombo.setAction( comboAction );
	}
    
    public static String getSubDialogSyntax( DialogDataModel dataModel )
    {
        StringBuffer sbOuter = new StringBuffer( );
        StringBuffer sbInner = new StringBuffer( );

        // A missing boolean key counts as false, so a model without the plot key yields no
        // subcommand at all.
        boolean plotCheck = dataModel.containsBooleanKey( GALBRAITH_PLOT_CHECK_KEY )
            ? dataModel.getBoolean( GALBRAITH_PLOT_CHECK_KEY ).booleanValue( )
            : false;
            
        if(plotCheck)
        {
                
            // Range options are read only when the plot is on; each axis adds its part only when
            // its check key is true.
            boolean xAxisCheck = dataModel.containsBooleanKey( RANGE_OF_X_AXIS_KEY )
                ? dataModel.getBoolean( RANGE_OF_X_AXIS_KEY ).booleanValue( )
                : false;
            boolean yAxisCheck = dataModel.containsBooleanKey( RANGE_OF_Y_AXIS_KEY )
                ? dataModel.getBoolean( RANGE_OF_Y_AXIS_KEY ).booleanValue( )
                : false;
            if (xAxisCheck)
            {
                // For example, X range on with bounds "0" and "10" appends " XRANGE=0 10".
                String rangeSyntax = getRangeSyntax( dataModel, "XRANGE", RANGE_OF_X_AXIS_LOWER_KEY, RANGE_OF_X_AXIS_UPPER_KEY );
                if ( rangeSyntax.length( ) > 0 )
                { 
                    sbInner.append( rangeSyntax );
                }
            }
            
            if (yAxisCheck)
            {
                String rangeSyntax = getRangeSyntax( dataModel, "YRANGE", RANGE_OF_Y_AXIS_LOWER_KEY, RANGE_OF_Y_AXIS_UPPER_KEY );
                if ( rangeSyntax.length( ) > 0 )
                {
                    sbInner.append( rangeSyntax );
                }
            }
            
            // CI
            boolean displayConfidenceIntervalBounds = dataModel.containsBooleanKey( DISPLAY_CONFIDENCE_INTERVAL_BOUNDS )
                ? dataModel.getBoolean( DISPLAY_CONFIDENCE_INTERVAL_BOUNDS ).booleanValue( )
                : false;
            // CI is always written while the plot is on, as TRUE or FALSE, so the subcommand is
            // never empty in that case.
            sbInner.append(" CI=");
            sbInner.append(displayConfidenceIntervalBounds ? "TRUE":"FALSE");
            
            // LABEL
            ISpssVariable[] labelVarList =  dataModel.getVarArray( LABEL_VARLIST_KEY );
            // Labels are written only when a label variable is stored; a missing position defaults
            // to 0, which writes AUTO.
            if (labelVarList.length > 0)
            {
                Integer labelPosition = dataModel.getInteger(PLACE_LABELS_ON_THE_LABEL_KEY) != null
                    ? dataModel.getInteger(PLACE_LABELS_ON_THE_LABEL_KEY)
                    : new Integer( 0 );
                // For example, one label variable with position 2 gives " LABEL=" plus the
                // variable's syntax string followed by "(LEFT)".
                sbInner.append(" LABEL=").append(getSyntaxVarString( labelVarList ));

                sbInner.append("(");
                if(labelPosition.intValue() == 0)
                    sbInner.append("AUTO");
                else if(labelPosition.intValue() == 1)
                    sbInner.append("RIGHT");
                else if(labelPosition.intValue() == 2)
                    sbInner.append("LEFT");
                else if(labelPosition.intValue() == 3)
                    sbInner.append("UPPER");
                else if(labelPosition.intValue() == 4)
                    sbInner.append("BOTTOM");  
                sbInner.append(")");
            }
        }

        // sbInner is empty only when the plot is off, in which case an empty string is returned.
        // Otherwise the result is a newline, the /GALBRAITHPLOT subcommand and the options, such
        // as " XRANGE=0 10 CI=TRUE".
        if ( sbInner.toString().trim().length() > 0) {
            
            sbOuter.append("\n").append(SyntaxUtil.getSubCommand( "/GALBRAITHPLOT ")).append( sbInner.toString() );
        }
    
        return sbOuter.toString( );
    }
    
	/**
	 * Creates the syntax for the range for x & y  axes.
	 */
	private static String getRangeSyntax( DialogDataModel dataModel, String prefix, String lower, String upper )
	{
		// The result always starts with a space and the prefix, so calls can be appended one after
		// another.
		StringBuffer sb = new StringBuffer( );
		sb.append(" ");
		sb.append(prefix).append("=");
		// lower
		String lowerValue = ( dataModel.getString( lower ) != null) ? dataModel.getString( lower ) : "";
		String upperValue = ( dataModel.getString( upper ) != null) ? dataModel.getString( upper ) : "";
		sb.append(lowerValue).append(" ").append( upperValue ); 


		return sb.toString( );
	}

    
	/**
	 * Validates the axis range fields.
	 * 	if returns false an error message was shown.
	 */
	protected boolean validateTab( )
	{
		// message stays null until the first failing check; each later check runs only while it is
		// null, so just the first error is reported.
		String message = null;
		JComponent field = null;
        
        //if GALBRAITHPLOT is not selected then no need to validate
		if (!mGalbraithPlot.isSelected( ))
        {
            return true;
        }
        
        
        //validate for X axis
        boolean missingLower = (mRangeXAxisLowerBoundDoubleEdit.getText().trim( ).length( ) <= 0);
        boolean missingUpper = (mRangeXAxisUpperBoundDoubleEdit.getText().trim( ).length( ) <= 0);
        
        if ( message == null && (missingLower||missingUpper) )
        {
            // Missing bounds are an error only when the axis range check is on; if both are
            // missing, the lower bound is reported.
            if(mRangeXAxisRangeCheck.isSelected())
            {
                if(missingLower)
                {
                    message = getResString("IDS_META_COMMON_PLOT_LOWER_BOUND_VALUE_REQUIRED");
                    field = mRangeXAxisLowerBoundDoubleEdit;
                    mRangeXAxisLowerBoundDoubleEdit.requestFocusInWindow( );
                }
                if( message == null && missingUpper )
                {
                    message =  getResString("IDS_META_COMMON_PLOT_UPPER_BOUND_VALUE_REQUIRED");
                    field = mRangeXAxisUpperBoundDoubleEdit;
                    mRangeXAxisUpperBoundDoubleEdit.requestFocusInWindow( );
                }
            }
        }
        
        // Both bounds are parsed only once they are present and no error has been found; equal
        // bounds fail too, so 5 and 5 is rejected along with 6 and 5.
        if(mRangeXAxisRangeCheck.isSelected()&& message == null && !missingLower&&!missingUpper)
        {
            double low = Double.parseDouble( mRangeXAxisLowerBoundDoubleEdit.getText());
            double high = Double.parseDouble( mRangeXAxisUpperBoundDoubleEdit.getText());
            
            if(low >=high)
            {
                message = getResString("IDS_META_COMMON_PLOT_LOWER_GREATER_THAN_UPPER_ERROR");
                field = mRangeXAxisLowerBoundDoubleEdit;
            }
        }
        
        //validate for Y axis
        missingLower = (mRangeYAxisLowerBoundDoubleEdit.getText().trim( ).length( ) <= 0);
        missingUpper = (mRangeYAxisUpperBoundDoubleEdit.getText().trim( ).length( ) <= 0);
        
        if ( message == null && (missingLower||missingUpper) )
        {
            if(mRangeYAxisRangeCheck.isSelected())
            {
                if(missingLower)
                {
                    message = getResString("IDS_META_COMMON_PLOT_LOWER_BOUND_VALUE_REQUIRED");
                    field = mRangeYAxisLowerBoundDoubleEdit;
                    mRangeYAxisLowerBoundDoubleEdit.requestFocusInWindow( );
                }
                if( message == null && missingUpper )
                {
                    message =  getResString("IDS_META_COMMON_PLOT_UPPER_BOUND_VALUE_REQUIRED");
                    field = mRangeYAxisUpperBoundDoubleEdit;
                    mRangeYAxisUpperBoundDoubleEdit.requestFocusInWindow( );
                }
            }
        }
        
        if(mRangeYAxisRangeCheck.isSelected()&& message == null && !missingLower&&!missingUpper)
        {
            double low = Double.parseDouble( mRangeYAxisLowerBoundDoubleEdit.getText());
            double high = Double.parseDouble( mRangeYAxisUpperBoundDoubleEdit.getText());
            
            if(low >=high)
            {
                message = getResString("IDS_META_COMMON_PLOT_LOWER_GREATER_THAN_UPPER_ERROR");
                field = mRangeYAxisLowerBoundDoubleEdit;
            }
        }
        
        
        // On failure the error dialog is shown and focus moves to the offending field; callers get
        // false.
        if ( message != null )
        {
            SpssAlertOptionPane.showErrorMessageDialog( this, message, "" );
            field.requestFocusInWindow( );
        }
        return ( message == null );
	}       



	private void initVars( )
    {
		// The source list is created first because the label arrow button set up in
		// initTargetPanelControls registers with it.
		mSrcLabel = DialogUtil.createLabel( mParent, SOURCE_LIST_KEY );
        mSrcVarList = new SrcVariableList( VariableList.VarMoveType.eMoveOriginal );
        mSrcVarList.setIdentifier(SOURCE_LIST_KEY);
        mSrcLabel.setLabelFor( mSrcVarList );
        
        mGalbraithPlot = DialogUtil.createCheckBox( mParent,
			GALBRAITH_PLOT_CHECK_KEY);
		mGalbraithPlot.addItemListener( this);
		
		
        // All three control groups must exist before the selection listener below is added, since
        // processControlStates touches every one of them.
        initDisplayColumnsControls();
        initTargetPanelControls( );
        initRangeControls();

        // Changing the source selection re-runs processControlStates, which also refreshes the
        // Continue button.
        mSrcVarList.addListSelectionListener ( new ListSelectionListener( ) {
            public void valueChanged( ListSelectionEvent e )
            {
            	processControlStates( );
            }		        	
        } );

	}
    
    public void initRangeControls()
    {
        //x axis
        mRangeXAxisRangeCheck   = DialogUtil.createCheckBox( mParent, RANGE_OF_X_AXIS_KEY, null );
        mRangeXAxisRangeCheck.addItemListener(this);
        
        mRangeXAxisLowerBoundLabel = DialogUtil.createLabel( mParent, RANGE_OF_X_AXIS_LOWER_KEY);
        mRangeXAxisLowerBoundDoubleEdit = getRangeField(RANGE_OF_X_AXIS_LOWER_KEY);
        mRangeXAxisLowerBoundLabel.setLabelFor(mRangeXAxisLowerBoundDoubleEdit);
        
        mRangeXAxisUpperBoundLabel = DialogUtil.createLabel( mParent, RANGE_OF_X_AXIS_UPPER_KEY);
        mRangeXAxisUpperBoundDoubleEdit = getRangeField(RANGE_OF_X_AXIS_UPPER_KEY);
        mRangeXAxisUpperBoundLabel.setLabelFor(mRangeXAxisUpperBoundDoubleEdit);  
        
        //y axis
        mRangeYAxisRangeCheck   = DialogUtil.createCheckBox( mParent, RANGE_OF_Y_AXIS_KEY, null );
        mRangeYAxisRangeCheck.addItemListener(this);
        
        mRangeYAxisLowerBoundLabel = DialogUtil.createLabel( mParent, RANGE_OF_Y_AXIS_LOWER_KEY);
        mRangeYAxisLowerBoundDoubleEdit = getRangeField(RANGE_OF_Y_AXIS_LOWER_KEY);
        mRangeYAxisLowerBoundLabel.setLabelFor(mRangeYAxisLowerBoundDoubleEdit);
        
        mRangeYAxisUpperBoundLabel = DialogUtil.createLabel( mParent, RANGE_OF_Y_AXIS_UPPER_KEY);
        mRangeYAxisUpperBoundDoubleEdit = getRangeField(RANGE_OF_Y_AXIS_UPPER_KEY);
        mRangeYAxisUpperBoundLabel.setLabelFor(mRangeYAxisUpperBoundDoubleEdit);   
    }
    
    private FloatTextField getRangeField( String key )
    {
    	// Each bound field gets a TextFieldAction under its key, and a document listener that
    	// re-runs processControlStates on every edit so Continue tracks empty fields as the user
    	// types.
    	FloatTextField field = new FloatTextField (0.0, Double.NaN, 5, false);  	
    	field.setAllowMinMax( true, true );
    	field.setAction( new TextFieldAction( mParent, key ) );

    	// Fixed 50 by 25 pixel size so both bound fields line up in the flow rows.
    	field.setPreferredSize( new Dimension (50, 25) );
    	field.getDocument( ).addDocumentListener( new MyDocumentListener( ) );
   		return field;
    }
    
    public void initDisplayColumnsControls()
    {
        // The tab listens to this check so a change re-runs processControlStates.
        mDisplayConfidenceIntervalBoundsCheck = DialogUtil.createCheckBox( mParent, DISPLAY_CONFIDENCE_INTERVAL_BOUNDS, null );
        mDisplayConfidenceIntervalBoundsCheck.addItemListener( this );
    }

    public void processControlStates( )
    {
		//Plot check controls
        boolean plotCheck = mGalbraithPlot.isSelected( );
        // The confidence interval check, source list and label controls follow the master plot
        // check directly.
        mDisplayConfidenceIntervalBoundsCheck.setEnabled( plotCheck );
        
        //Source variable list
		mSrcVarList.setEnabled( plotCheck );
        
        //Lable Variable list controls
        mLabelTargetLabel.setEnabled( plotCheck );
		mLabelTargetVarList.setEnabled( plotCheck );
		mLabelArrowButton.setEnabled( plotCheck );
		
        // Lable combo box 
        boolean labelTargetListSize = mLabelTargetVarList.getModel( ).getSize( ) > 0;
        mPlaceLabelsOnTheComboLabel.setEnabled( plotCheck && labelTargetListSize );
		mPlaceLabelsOnTheCombo.setEnabled( plotCheck && labelTargetListSize );
        
        //Range controls
        //x axis
        mRangeXAxisRangeCheck.setEnabled(plotCheck);
        boolean rangeXAxisCheck = mRangeXAxisRangeCheck.isSelected( );
        mRangeXAxisLowerBoundLabel.setEnabled(plotCheck && rangeXAxisCheck);
        mRangeXAxisLowerBoundDoubleEdit.setEnabled(plotCheck && rangeXAxisCheck);
        mRangeXAxisUpperBoundLabel.setEnabled(plotCheck && rangeXAxisCheck);
        mRangeXAxisUpperBoundDoubleEdit.setEnabled(plotCheck && rangeXAxisCheck);
        //y axis
        mRangeYAxisRangeCheck.setEnabled(plotCheck);
        boolean rangeYAxisCheck = mRangeYAxisRangeCheck.isSelected( );
        mRangeYAxisLowerBoundLabel.setEnabled(plotCheck && rangeYAxisCheck);
        mRangeYAxisLowerBoundDoubleEdit.setEnabled(plotCheck && rangeYAxisCheck);
        mRangeYAxisUpperBoundLabel.setEnabled(plotCheck && rangeYAxisCheck);
        mRangeYAxisUpperBoundDoubleEdit.setEnabled(plotCheck && rangeYAxisCheck);
		
		// Runs last so Continue reflects the enabled states just set.
		enableContinue( );
    }
    
    protected void loadTabState( DialogDataModel dataModel,
								 BaseProcedureDialog.NameLabelOption nameLabelType )
	{
		// The base class restores the stored values first; the enabled states are then recomputed
		// from those restored selections.
		super.loadTabState( dataModel, nameLabelType );
        processControlStates( );       
	}

	protected void saveTabState( DialogDataModel dataModel )
	{        
		// The base class saves the tab's values first; an extra array entry is then added to the
		// model.
		super.saveTabState( dataModel );

		
		dataModel.putArray( "", new Object[] { } );
	} 
        
    /**
     * The tab is registered as a listener on the label list's model, but these list data callbacks
     * take no action.
     */
    public void intervalAdded( ListDataEvent e )
    {
    }
	
    public void intervalRemoved( ListDataEvent e )
    {
    }
	
    public void contentsChanged( ListDataEvent e )
    {
    }
	
        
    /**
     * No action handling is done here; the combo and fields use their own actions.
     */
    public void actionPerformed( ActionEvent e )
    {
    }

    public void itemStateChanged( ItemEvent e )
    {
    	// Any check box toggle re-runs the enable rules, then refreshes Continue.
    	processControlStates( );
		enableContinue( );
    }
    
    /**
     * Inner, non-static class, so it can call the enclosing tab's processControlStates; it is
     * attached to each range field's document.
     */
    class MyDocumentListener
		implements DocumentListener
	{
		/**
		 * Insert, remove and attribute changes all re-run the enable rules so Continue follows the
		 * field contents.
		 */
		public void insertUpdate( DocumentEvent e )
		{
			processControlStates( );

		}
		public void removeUpdate( DocumentEvent e )
		{
			processControlStates( );
		}
		public void changedUpdate( DocumentEvent e )
		{
			processControlStates( );
		}
	}
}
