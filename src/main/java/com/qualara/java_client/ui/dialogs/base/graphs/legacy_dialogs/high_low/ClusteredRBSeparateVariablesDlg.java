package com.qualara.java_client.ui.dialogs.base.graphs.legacy_dialogs.high_low;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.common.LocallyUniqueId;
import com.qualara.java_client.core.common.ORIGINATOR_ID;
import com.qualara.java_client.core.documents.data.DataMgr;
import com.qualara.java_client.core.documents.data.dictionary.ISpssDataSrc;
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
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.ProcedureDlgMgr;
import com.qualara.java_client.ui.dialogs.common.SyntaxUtil;
import com.qualara.java_client.ui.dialogs.common.actions.TextFieldAction;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.uitools.dialogs.UIToolDialogUtil;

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
import java.util.HashMap;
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
 * Dialog to support GRAPH /BAR(RANGE) for a clustered range bar chart of separate variables.
 * Pairs of variables are entered one layer at a time using the Next and Previous buttons.
 */
public class ClusteredRBSeparateVariablesDlg extends BaseProcedureDialog implements  ListDataListener,
		                                                                    ItemListener, ListSelectionListener
{
	private static final int MAX_LAYERS = 10;
	private static final String LAYER_COUNT_KEY = "IDS_HILO_LAYER_COUNT";
	private static final String LAYERS_KEY = "IDS_HILO_LAYERS";
    private static final String LAYERS_FORMATTED_TEXT_KEY = "IDS_HILO_LAYERS_FORMATTED_TEXT";
	private static final String CURRENT_LAYER_KEY = "IDS_HILO_CURRENT_LAYER";

	private SrcVariableList mSrcVarList;

	// next and previous button
	private JButton mNextButton;
	private JButton mPreviousButton;

	// first target controls
	private JLabel mFirstLabel;
	private TargetVariableList mFirstTargetList;
	private JScrollPane mFirstScrollPane;
	private ArrowButton mFirstArrowButton;

	// second target controls
	private JLabel mSecondLabel;
	private TargetVariableList mSecondTargetList;
	private JScrollPane mSecondScrollPane;
	private ArrowButton mSecondArrowButton;

	// change statistic controls
	private JButton mChangeStatisticsButton;

	// category axis controls
	private JLabel mCategoryAxisLabel;
	private TargetVariableList mCategoryAxisTargetList;
	private JScrollPane mCategoryScrollPane;
	private ArrowButton mCategoryArrowButton;

	// rows controls
	private JLabel mRowsLabel;
	private TargetVariableList mRowsTargetList;
	private ArrowButton mRowsArrowButton;
	private JCheckBox mNestVariableRowsCheckBox;

	// columns controls
	private JLabel mColumnsLabel;
	private TargetVariableList mColumnTargetList;
	private ArrowButton mColumnsArrowButton;
	private JCheckBox mNestVariableColumnsCheckBox;

	// template controls
	private JCheckBox mChartSpecificationsCheckBox;
	private JButton mFileButton;
	private FileTextField mFileTextField;

	private HighLowCustomVarFormatter mFirstListFormatter;
	private HighLowCustomVarFormatter mSecondListFormatter;

	private GraphsRemoteFileChooser mFileChooser;

    // if a change statistic button is pressed then list selection type
    // tells the sub dialog which list to look at so  that the correct value
    // of the sub dialog is updated
	private int mListSelectionType;

	// current layer, and the variables and formatted statistic text stored for each layer
	private int mCurrentLayer;
	private Vector<Vector<ISpssVariable>> mLayer;
    private Vector<HashMap<Integer, Object>> mLayersFormattedText;

	private JPanel mPairPanel;

	public ClusteredRBSeparateVariablesDlg( JFrame parent )
	{
		super( parent, false, GraphsResBundle.getDefaultResourceBundleName(), GraphsResBundle.getImageFolder() );
		setTitle( getResString( "IDS_HILO_CLUSTERED_RANGE_BAR_SEPERATE_VARIABLES_DIALOG_TITLE" ) );
	}
	public String getDialogHelpID()
	{
		return "idh_ghcv";
	}
	public String getIActionKey()
	{
		return "graphs_legacy_dialogs_high_low_clustered_range_bar_seperate_variables";
	}

	@Override
	public void paint( Graphics g )
	{
		// re-apply the current file text before painting
		mFileTextField.setText( mFileTextField.getText()  );
		super.paint( g );
		super.validate();
	}
	/*
	 * ListDataListener interface methods
	 */
	public void intervalAdded( ListDataEvent e )
	{
		// Adding to one pair list clears the selection in the other, so that at most one list is
		// ever selected when the Change Statistic button acts on it.
		if( e.getSource().equals( mFirstTargetList.getModel() ) )
		{
			mChangeStatisticsButton.setEnabled( true );
            mSecondTargetList.clearSelection();
			updateNextOnItemsAddedOrRemoved();
            updateLayersVector();
		}
		else if( e.getSource().equals( mSecondTargetList.getModel() ) )
		{
			mChangeStatisticsButton.setEnabled( true );
            mFirstTargetList.clearSelection();
			updateNextOnItemsAddedOrRemoved();
            updateLayersVector();
		}
        else if( e.getSource().equals( mRowsTargetList.getModel() ) )
        {
            mNestVariableRowsCheckBox.setEnabled( true );
        }
        else if( e.getSource().equals( mColumnTargetList.getModel() ) )
        {
            mNestVariableColumnsCheckBox.setEnabled( true );
        }

		updateOkPaste();
	}

	public void intervalRemoved( ListDataEvent e )
	{
		if( e.getSource().equals( mFirstTargetList.getModel() ) )
		{
			enableChangeStatisticButton();
			//if empty or item removed then reset
			//the change statistic dialog
			HighLowFormatterUtil.resetChangeStatisticSubDialog( getDialogDataModel() );
			updateNextOnItemsAddedOrRemoved();
            updateLayersVector();
		}
		else if( e.getSource().equals( mSecondTargetList.getModel() ) )
		{
			enableChangeStatisticButton();
			//if empty or item removed then reset
			//the change statistic dialog
			HighLowFormatterUtil.resetChangeStatisticSubDialog( getDialogDataModel() );
			updateNextOnItemsAddedOrRemoved();
            updateLayersVector();
		}
        else if( e.getSource().equals( mRowsTargetList.getModel() ) )
        {
            mNestVariableRowsCheckBox.setEnabled( mRowsTargetList.getModel().getSize() > 0 );
        }
        else if( e.getSource() == mColumnTargetList.getModel() )
        {
            mNestVariableColumnsCheckBox.setEnabled( mColumnTargetList.getModel().getSize() > 0 );
        }

		updateOkPaste();
	}
	public void contentsChanged( ListDataEvent e )
	{
		//can be ignored
	}

	/*
	 * ItemListener interface methods
	 */
	public void itemStateChanged( ItemEvent e )
	{
		if( e.getSource().equals( mChartSpecificationsCheckBox ) )
		{
			mFileButton.setEnabled( mChartSpecificationsCheckBox.isSelected() );
			mFileTextField.setEnabled( mChartSpecificationsCheckBox.isSelected() );
		}
		updateOkPaste();
	}

	/*
	 * ListSelectionListener interface methods
	 */
	public void valueChanged( ListSelectionEvent e )
	{
		if( e.getSource().equals( mFirstTargetList ) )
		{
			if( mFirstTargetList.getSelectedValue() != null )
			{
				mSecondTargetList.clearSelection();
				mChangeStatisticsButton.setEnabled( true );
			}
			else
			{
				mChangeStatisticsButton.setEnabled( false );
			}
		}
		else if( e.getSource().equals( mSecondTargetList ) )
		{
			if( mSecondTargetList.getSelectedValue() != null )
			{
				mFirstTargetList.clearSelection();
				mChangeStatisticsButton.setEnabled( true );
			}
			else
			{
				mChangeStatisticsButton.setEnabled( false );
			}
		}
	}

    /*
     * Overridden method from BaseProcedureDialog
     */
	public String generateSyntax()
	{
        StringBuffer buffer = SyntaxUtil.startSyntax();

        buffer.append( SyntaxUtil.getMainCommand( "GRAPH" ) );

        buffer.append( "\n" ).append( SyntaxUtil.getSubCommand( "/BAR(RANGE)=" ) );

        buffer.append( getPairSyntax() );

        // This assumes a category variable is present. OK/Paste is only enabled when the category
        // list is non-empty.
        buffer.append( "BY " ).append( mCategoryAxisTargetList.getModel().getElementAt( 0 ).getName() );

        //get panel by panel
        String xmlSyntax  =  HighLowSyntaxUtil.getSyntaxForPanelByPanel( getDialogDataModel(),
                                                                                           mColumnTargetList,
                                                                                           mRowsTargetList );

        if( xmlSyntax.length() > 0 )
        {
            buffer.append( "\n" ).append( xmlSyntax );
        }

        // get the options subdialog syntax
        xmlSyntax = HighLowSyntaxUtil.getOptionsSubDialogSyntax( getDialogDataModel(), false );

        if (xmlSyntax.length() > 0 )
        {
            buffer.append( "\n" ).append( xmlSyntax );
        }

        // get the template panel syntax
        xmlSyntax  = HighLowSyntaxUtil.getSyntaxForTemplatePanel( getDialogDataModel() );

        if( xmlSyntax.length() > 0 )
        {
            buffer.append( "\n" ).append( xmlSyntax );
        }

        // get the titles syntax
        xmlSyntax = GraphsUtil.generateTitlesSubDialogSyntax( getDialogDataModel() );

        if( xmlSyntax.length() > 0 )
        {
            buffer.append( xmlSyntax );
        }

        buffer.append( SyntaxUtil.terminateSyntax() );

	    return buffer.toString();
	}

	@Override
	public boolean okPastePressed()
	{
		//store the current layer into the layers vector;
		//an empty current layer is removed, so step back to the previous one
		if( !saveLayerContents() )
		{
			if( mCurrentLayer > 0 )
			{
				mCurrentLayer--;
			}
		}

		//call parent to actually generate the syntax
		return super.okPastePressed();
	}

	@Override
	public void dispose()
	{
		super.dispose();
		if( mFileChooser != null )
		{
			mFileChooser.onDispose();
		}

	}

	@Override
	public void reset()
	{
		super.reset();
		mFirstTargetList.removeAll();
		mSecondTargetList.removeAll();
		mCurrentLayer = 0;
        // The vectors are cleared in place rather than replaced, because the move handler holds a
        // reference to mLayer.
        mLayer.removeAllElements();
        mLayersFormattedText.removeAllElements();
        // A single empty layer 0 is recreated, because later code always expects the current layer
        // to exist.
        addLayer();
        mPairPanel.setBorder(BorderFactory.createTitledBorder(formatCurrentPanelTitle()));
		mCategoryAxisTargetList.removeAll();
		mRowsTargetList.removeAll();
		mColumnTargetList.removeAll();
		mNestVariableColumnsCheckBox.setSelected( false );
		mNestVariableRowsCheckBox.setSelected( false );
		mChartSpecificationsCheckBox.setSelected( false );

		setDefaults();
	}

	/**
	 * Accessor to mListSelectionType variable
	 */
	int getListSelectionType()
	{
		return mListSelectionType;
	}

	/**
	 * Accessor to mFirstTargetList vraiable
	 */
	TargetVariableList getFirstTargetList()
	{
		return mFirstTargetList;
	}

	/**
	 * Accessor to mSecondTargetList Variable
	 */
	TargetVariableList getSecondTargetList()
	{
		return mSecondTargetList;
	}

    /*
     * Removes the layers whose variables are no longer valid from the saved dialog state
     */
   @SuppressWarnings("unchecked")
   protected void validateSerializableList()
   {
      //get generic required information
      LocallyUniqueId datasetID = ProcedureDlgMgr.getMgr().getActiveDatasetId();
      ISpssDataSrc datasource = DataMgr.getDataMgr().getDataSource( datasetID );

      //make certain that the variables are in the current set
      //and remove from being selected those that are currently not
      int layerCount = (getDialogDataModel().getInteger( LAYER_COUNT_KEY ) == null) ?
                       0 :
                       getDialogDataModel().getInteger( LAYER_COUNT_KEY ).intValue();

      Vector<Vector<ISpssVariable>> newLayers = new Vector<Vector<ISpssVariable>>();
      Vector<HashMap> newLayersText = new Vector<HashMap>();
      int goodLayer = 0;
      for( int i = 0; i < layerCount; i++ )
      {
         Object[] vars = getDialogDataModel().getArray( LAYERS_KEY + i );
         HashMap textMap = getDialogDataModel().getMap( LAYERS_FORMATTED_TEXT_KEY + i );
         //copy over variables into vector
         //It is expected that vars array is either of size 0, 1 or 2
         Vector<ISpssVariable> varVector = new Vector<ISpssVariable>( vars.length );
         HashMap<Integer, Object> textVector = new HashMap<Integer, Object>( vars.length );
         int index = 0;
         for( ; index < vars.length; index++ )
         {
            ISpssVariable var = (ISpssVariable)vars[index];

            //check to see if it is appropriate to add this variable for this list
            boolean validateList = true;
            if( index == 0 )
            {
                validateList = mFirstTargetList.canIncludeVariable( var );
            }
            else if( index == 1 )
            {
                validateList = mSecondTargetList.canIncludeVariable( var );
            }

            if( !datasource.isVariableInCurrentSet( var ) || !validateList )
            {
               break;
            }
            varVector.add( var );
            textVector.put( index, textMap.get(  new Integer( index ) ) );
         }
         //keep the layer only if at least its first two variables are valid
         if( ( index != 0 ) && ( index != 1 ) )
         {
            newLayers.add( goodLayer, varVector );
            newLayersText.add( goodLayer, textVector );
            goodLayer++;
         }
      }

      // When no layers were stored, the settings are left untouched; otherwise they are replaced,
      // even with an empty list.
      if( layerCount > 0 )
      {
         //replace the settings in the dialog data model
         getDialogDataModel().putInteger( LAYER_COUNT_KEY, newLayers.size() );
         for( int i = 0; i < newLayers.size(); i++ )
         {
            getDialogDataModel().putArray( LAYERS_KEY + i, newLayers.get( i ).toArray() );
         }
         for( int i = 0; i < newLayersText.size(); i++ )
         {
            getDialogDataModel().putMap( LAYERS_FORMATTED_TEXT_KEY + i, newLayersText.get( i ) );
         }

         //if current layer becomes invalid then set it to the first layer
         if( goodLayer != layerCount )
         {
            getDialogDataModel().putInteger( CURRENT_LAYER_KEY, 0 );
         }
      }
   }

   /**
    * override method from BaseProcedureDialog class
    */
   protected void loadDialogState()
   {
	   // check that map has only valid values
       validateSerializableList();

       //load the saved state into the lists
       super.loadDialogState();

       //enable the file button if needed
       if( mChartSpecificationsCheckBox.isSelected() )
       {
           mFileButton.setEnabled( true );
       }

       // must load formatted text into the custom variable list model formatter
       mFirstListFormatter.setVarMap( getDialogDataModel().getMap( mFirstTargetList
              .getIdentifier() ) );
       mSecondListFormatter.setVarMap( getDialogDataModel().getMap( mSecondTargetList
              .getIdentifier() ) );

       // Layers are restored after super.loadDialogState, so they overwrite whatever the base
       // class put into the first and second lists. This also relies on init having already
       // created layer 0, because layers after the first are added here while layer 0 is reused.
       loadLayerListState();
       mSrcVarList.setSelectedIndex( 0 );
    }

	/*
	 *  override method from BaseProcedureDialog class
	 */
	protected void saveDialogState()
	{
	   super.saveDialogState();

	   DialogDataModel settings = getDialogDataModel();
	   settings.putMap( mFirstTargetList.getIdentifier(), mFirstListFormatter.getVarMapForSerialization() );
	   settings.putMap( mSecondTargetList.getIdentifier(), mSecondListFormatter.getVarMapForSerialization() );

	   settings.putInteger( LAYER_COUNT_KEY, mLayer.size() );

	   int layerIndex = 0;
	   for( ; layerIndex < mLayer.size(); layerIndex++ )
	   {
		   // save the vector in the settings as an array
		   Object[] layerElements =  ( mLayer.get( layerIndex ) ).toArray() ;
		   settings.putArray( LAYERS_KEY + layerIndex, layerElements );
	   }

       for( int index = 0; index < mLayersFormattedText.size(); index++ )
       {
          HashMap map = mLayersFormattedText.get( index );
          settings.putMap( LAYERS_FORMATTED_TEXT_KEY + index, map );
       }

	   settings.putInteger( CURRENT_LAYER_KEY, mCurrentLayer );
	}

	protected void init()
	{
		super.init();

		initVars();

		addComponentsToMainPanel( getViewPanel() );

		addLayer();
        mPairPanel.setBorder(BorderFactory.createTitledBorder( formatCurrentPanelTitle() ));

		setTabTraversalOrder();

		setDefaults();

		pack();
	}

	protected JPanel setupOptionsButtonPanel()
	{
		JPanel optionsButtonPanel = super.setupOptionsButtonPanel();

		addOptionsPanelButton( optionsButtonPanel ,
				new JButton(
						new ToggleButtonAction( "IDS_REPORT_COMMON_TITLES_3DOT" )
						{
							public void actionPerformed( ActionEvent e )
							{
								ClusteredRBSeparateVariablesDlg.this.runSubDialog( new TitlesSubDialog( ClusteredRBSeparateVariablesDlg.this ) );
							}
						} ) );

		addOptionsPanelButton( optionsButtonPanel,
								new JButton(
										new ToggleButtonAction( "IDS_COMMON_OPTIONS_3DOT" )
										{
											public void actionPerformed( ActionEvent e )
											{
												ClusteredRBSeparateVariablesDlg.this.runSubDialog( new OptionsSubDialog( ClusteredRBSeparateVariablesDlg.this,
																														                                   1027 ) );
											}
										} ) );

		return optionsButtonPanel;
	}

	private void initVars()
	{
		mSrcVarList = new SrcVariableList();
		// When the source list gains focus or is clicked, both target selections are cleared. This
		// disables Change Statistic, which needs a selected target variable.
		mSrcVarList.addFocusListener( new FocusAdapter() {
                                         public void focusGained( FocusEvent e )
                                         {
                                            mFirstTargetList.clearSelection();
                                            mSecondTargetList.clearSelection();
                                            mChangeStatisticsButton.setEnabled( false );
                                         }
                                      }
		);

		mSrcVarList.addMouseListener( new MouseAdapter() {
                                         public void mousePressed( MouseEvent e )
                                         {
                                            mFirstTargetList.clearSelection();
                                            mSecondTargetList.clearSelection();
                                            mChangeStatisticsButton.setEnabled( false );
                                         }
                                      }
		);

		// next and previous button
		ToggleButtonAction previousAction = new ToggleButtonAction( this, "IDS_HILO_PREVIOUS_BUTTON" )
                                         	{
											public void actionPerformed( ActionEvent ae )
											{
												doPrevious();
												updateOkPaste();
												updateNextButton();
											}
                                          	};
        mPreviousButton = new JButton( previousAction );

        ToggleButtonAction nextAction = new ToggleButtonAction( this, "IDS_HILO_NEXT_BUTTON" )
                                     	 {
                                     		public void actionPerformed( ActionEvent ae )
                                     		{
                                     			doNext();
                                     			updateOkPaste();
                                     			updateNextButton();
                                     		}
                                     	 };
        mNextButton = new JButton( nextAction );

		// setup first target controls
        SpssVarFilter spssVarFilter = new SpssVarFilter( 8, true, false);

		mFirstTargetList = new TargetVariableList( TargetVariableList.TargetListType.single_item );
		mFirstTargetList.setIdentifier( "FIRST_TARGET_VARIABLE_LIST_IDENTIFIER" );
		mFirstTargetList.setDragType( VariableList.VarMoveType.eKeepOriginal );
		mFirstTargetList.addVarFilter( spssVarFilter );
		mFirstTargetList.addListSelectionListener( this );
		mFirstScrollPane = new JScrollPane( mFirstTargetList );
		mFirstScrollPane.setHorizontalScrollBarPolicy( JScrollPane.HORIZONTAL_SCROLLBAR_NEVER );
		mFirstScrollPane.setVerticalScrollBarPolicy( JScrollPane.VERTICAL_SCROLLBAR_NEVER );
		mFirstScrollPane.setPreferredSize( mFirstTargetList.getMinimumSize() );
		mFirstLabel = DialogUtil.createLabel( this, "IDS_HILO_FIRST_LABEL" );
		mFirstLabel.setLabelFor( mFirstTargetList );
		mFirstArrowButton = new ArrowButton();
		mFirstArrowButton.registerVariableList( mSrcVarList, SpssArrowButton.ButtonOrientation.right );
		mFirstArrowButton.registerVariableList( mFirstTargetList, SpssArrowButton.ButtonOrientation.left );

		// setup second target controls
		mSecondTargetList = new TargetVariableList( TargetVariableList.TargetListType.single_item );
		mSecondTargetList.setIdentifier( "SECOND_TARGET_VARIABLE_LIST_IDENTIFIER" );
		mSecondTargetList.setDragType( VariableList.VarMoveType.eKeepOriginal );
		mSecondTargetList.addVarFilter( spssVarFilter );
		mSecondTargetList.addListSelectionListener( this );
		mSecondScrollPane = new JScrollPane( mSecondTargetList );
		mSecondScrollPane.setHorizontalScrollBarPolicy( JScrollPane.HORIZONTAL_SCROLLBAR_NEVER );
		mSecondScrollPane.setVerticalScrollBarPolicy( JScrollPane.VERTICAL_SCROLLBAR_NEVER );
		mSecondScrollPane.setPreferredSize( mSecondTargetList.getMinimumSize() );
		mSecondLabel = DialogUtil.createLabel( this, "IDS_HILO_SECOND_LABEL" );
		mSecondLabel.setLabelFor( mSecondTargetList );
		mSecondArrowButton = new ArrowButton();
		mSecondArrowButton.registerVariableList( mSrcVarList, SpssArrowButton.ButtonOrientation.right );
		mSecondArrowButton.registerVariableList( mSecondTargetList, SpssArrowButton.ButtonOrientation.left );

		// change statistics button
		ToggleButtonAction changeStatisticsAction = new ToggleButtonAction( this, "IDS_HILO_CHANGE_STATISTIC" )
													{
														public void actionPerformed( ActionEvent ae )
														{
															runChangeStatisticSubDialog();
														}
													};
		mChangeStatisticsButton = new JButton( changeStatisticsAction );

		// setup category axis controls
		mCategoryAxisTargetList = new TargetVariableList( TargetVariableList.TargetListType.single_item );
		mCategoryAxisTargetList.setIdentifier( "CATEGORY_TARGET_VARIABLE_LIST" );
        mCategoryAxisTargetList.getModel().addListDataListener( this );
		mCategoryAxisLabel = DialogUtil.createLabel( this, "IDS_HILO_CATEGORY_AXIS_LABEL" );
		mCategoryAxisLabel.setLabelFor( mCategoryAxisTargetList );
		mCategoryArrowButton = new ArrowButton();
		mCategoryArrowButton.registerVariableList( mSrcVarList, SpssArrowButton.ButtonOrientation.right );
		mCategoryArrowButton.registerVariableList( mCategoryAxisTargetList, SpssArrowButton.ButtonOrientation.left );
		mCategoryScrollPane = new JScrollPane( mCategoryAxisTargetList );
		mCategoryScrollPane.setHorizontalScrollBarPolicy( JScrollPane.HORIZONTAL_SCROLLBAR_NEVER );
		mCategoryScrollPane.setVerticalScrollBarPolicy( JScrollPane.VERTICAL_SCROLLBAR_NEVER );
		mCategoryScrollPane.setPreferredSize( mCategoryAxisTargetList.getMinimumSize() );

		// setup rows controls
		mRowsTargetList = new TargetVariableList( TargetVariableList.TargetListType.normal );
		mRowsTargetList.setIdentifier( "ROWS_TARGET_VARIABLE_LIST" );
        mRowsTargetList.getModel().addListDataListener( this );
		mRowsLabel = DialogUtil.createLabel( this, "IDS_HILO_ROWS_LABEL" );
		mRowsLabel.setLabelFor( mRowsTargetList );
		mRowsArrowButton = new ArrowButton();
		mRowsArrowButton.registerVariableList( mSrcVarList, SpssArrowButton.ButtonOrientation.right );
		mRowsArrowButton.registerVariableList( mRowsTargetList, SpssArrowButton.ButtonOrientation.left );
		ToggleButtonAction rowsAction = new ToggleButtonAction( this, "IDS_HILO_NEST_VARS_ROWS_CHECKBOX" );
		mNestVariableRowsCheckBox = new JCheckBox( rowsAction );

		// setup columns controls
		mColumnTargetList = new TargetVariableList( TargetVariableList.TargetListType.normal );
		mColumnTargetList.setIdentifier( "COLUMNS_TARGET_VARIABLE_LIST" );
        mColumnTargetList.getModel().addListDataListener( this );
		mColumnsLabel = DialogUtil.createLabel( this, "IDS_HILO_COLUMNS_LABEL" );
		mColumnsLabel.setLabelFor( mColumnTargetList );
		mColumnsArrowButton = new ArrowButton();
		mColumnsArrowButton.registerVariableList( mSrcVarList, SpssArrowButton.ButtonOrientation.right );
		mColumnsArrowButton.registerVariableList( mColumnTargetList, SpssArrowButton.ButtonOrientation.left );
		ToggleButtonAction columnsAction = new ToggleButtonAction( this, "IDS_HILO_NEST_VARS_COLUMNS_CHECKBOX" );
		mNestVariableColumnsCheckBox = new JCheckBox( columnsAction );

		// setup template controls
		ToggleButtonAction chartSpecAction = new ToggleButtonAction( this, "IDS_HILO_USE_CHART_SPEC_FROM_CHECKBOX" );
		mChartSpecificationsCheckBox = new JCheckBox( chartSpecAction );
		mChartSpecificationsCheckBox.addItemListener( this );
		ToggleButtonAction fileAction = new ToggleButtonAction( this, "IDS_HILO_FILE_BUTTON" )
                                        {
			                               public void actionPerformed( ActionEvent e )
			                               {
				                              if( mFileChooser.showOpenDialog( ClusteredRBSeparateVariablesDlg.this ) == JFileChooser.APPROVE_OPTION )
				                              {
					                             mFileTextField.setEnabled( true );
					                             mFileTextField.setText( mFileChooser.getSelectedFilePath() );
				                              }
				                              updateOkPaste();
			                               }
                                        };
		mFileButton = new JButton( fileAction );
		mFileChooser = new GraphsRemoteFileChooser( this );
		mFileTextField = new FileTextField();
		mFileTextField.setAction( new TextFieldAction( this, "IDS_HILO_TEMPLATE_FILE_NAME" ) );
		mFileTextField.setEditable( false );
		mFileTextField.setOpaque( false );
		mFileTextField.setBorder( BorderFactory.createEmptyBorder() );

        // set a formatter and model on each target list
		//setup formatter for first list
        mFirstListFormatter = new HighLowCustomVarFormatter( mFirstTargetList );
		mFirstTargetList.setModel( new HighLowCustomVarListModel( mFirstListFormatter ) );
		mFirstTargetList.getModel().addListDataListener( this );
		mFirstTargetList.setCellRenderer( new CustomVarListCellRenderer( mFirstListFormatter ) );

		// setup formatter for second list
		mSecondListFormatter = new HighLowCustomVarFormatter( mSecondTargetList );
		mSecondTargetList.setModel( new HighLowCustomVarListModel( mSecondListFormatter ) );
		mSecondTargetList.getModel().addListDataListener( this );
		mSecondTargetList.setCellRenderer( new CustomVarListCellRenderer( mSecondListFormatter ) );

		// set the value for mListSelectionType
		mListSelectionType = -1;

		mLayer = new Vector<Vector<ISpssVariable>>();
        mLayersFormattedText = new Vector<HashMap<Integer, Object>>();
		mCurrentLayer = 0;

		setupVarMoveHandler();
	}

	/**
     * Sets the enabled state of the change statistic button based on whether
     * a list is empty and whether anything is selected in a list that has
     * something in it.
     */
    private void enableChangeStatisticButton()
    {
    	boolean firstListEnabled = false;
    	boolean secondListEnabled = false;
    	// first check if either list is empty to see if buttons should be disabled.
    	if( mFirstTargetList.getModel().getSize() > 0 && mFirstTargetList.getSelectedValue() != null
    			)
    	{
    		firstListEnabled = true;
    	}
    	if( mSecondTargetList.getModel().getSize() > 0 && mSecondTargetList.getSelectedValue() != null
    			)
    	{
    		secondListEnabled = true;
    	}

    	mChangeStatisticsButton.setEnabled( firstListEnabled || secondListEnabled );
    }

    /**
     * Update the variables in mLayers when variables are deleted or modified
     */
    private void updateLayers()
    {
       //get generic required information
       LocallyUniqueId datasetID = ProcedureDlgMgr.getMgr().getActiveDatasetId();
       ISpssDataSrc datasource = DataMgr.getDataMgr().getDataSource( datasetID );

       //make certain that the variables are in the current set
       //and replace those that are not with null
       for( int i = 0; i < mLayer.size(); i++ )
       {
          Vector<ISpssVariable> vars = mLayer.get( i );
          Vector<ISpssVariable> copiedVars = new Vector<ISpssVariable>();
          HashMap<Integer, Object> formattedText = mLayersFormattedText.get( i);
          HashMap<Integer, Object> copiedFormattedText = new HashMap<Integer, Object>();

          //copy over existing valid variables into vector
          //It is expected that vars array is either of size 0, 1 or 2
          for( int index = 0; index < vars.size(); index++ )
          {
             ISpssVariable var = vars.get( index );
             // Only variables of type 0 are kept, matching how the target-list filter is set up.
             // Any other entry is replaced with null rather than removed, so each position still
             // maps to the first or second list.
             boolean validVar = var != null && var.getType() == 0;

             if( validVar && datasource.isVariableInCurrentSet( var ) )
             {
                copiedVars.add( index, var );
                copiedFormattedText.put( index, formattedText.get( index ) );
             }
             else
             {
                copiedVars.add( index, null );
                copiedFormattedText.put( index, null );
             }
          }

          mLayer.set( i, copiedVars );
          mLayersFormattedText.set( i, copiedFormattedText );
       }
       updateOkPaste();
    }

    /**
     * Load the dialogs variables in mDialogDataModel into the dialogs lists
     */
	private void loadLayerListState()
	{
	   DialogDataModel settings = getDialogDataModel();

	   int layerCount = (settings.getInteger( LAYER_COUNT_KEY ) == null) ?
                        0 :
                        settings.getInteger( LAYER_COUNT_KEY ).intValue();

	   //if necessary create layers
	   int layerIndex = 0;
	   for( ; layerIndex < layerCount; layerIndex++ )
	   {
		   // Layer 0 already exists from init or reset, so only the additional layers are appended
		   // before mLayer.set is called.
		   if( layerIndex > 0 )
		   {
			   addLayer();
		   }

		   Object[] vars = settings.getArray( LAYERS_KEY + layerIndex );
         HashMap textMap = settings.getMap( LAYERS_FORMATTED_TEXT_KEY + layerIndex );
         //copy over variables into vector
         //It is expected that vars array is either of size 0, 1 or 2
         Vector<ISpssVariable> varVector = new Vector<ISpssVariable>( vars.length );
         HashMap<Integer, Object> textVector = new HashMap<Integer, Object>( vars.length );
         int index = 0;
         for( ; index < vars.length; index++ )
         {
            ISpssVariable var = (ISpssVariable)vars[index] ;
            varVector.add( var );
            textVector.put( index, textMap.get(  new Integer( index ) ) );
         }

		   mLayer.set( layerIndex, varVector );
			mLayersFormattedText.set( layerIndex, textVector );

	   }

	   //must do the Integer to int conversion in order to be safe
	   Integer currentLayerValue = settings.getInteger( CURRENT_LAYER_KEY );
	   // A missing current-layer key falls back to 0, which is always a valid index because layer
	   // 0 always exists.
	   mCurrentLayer = (currentLayerValue == null) ? 0 : currentLayerValue.intValue();

	   //load current layer
	   doLayerPopulate();

	   //need to enable the previous button if necessary
	   if( mLayer.size() > 1 )
	   {
                        mPreviousButton.setEnabled( true );
                        mPairPanel.setBorder(BorderFactory.createTitledBorder( formatCurrentPanelTitle() ));
	   }
	}

	/**
    * Set up the handler for the drag and drop actions
    */
	private void setupVarMoveHandler()
	{
		//create the drop handler to be used
		HighLowTargetListVarMoveHandler dropHandler =
            new HighLowTargetListVarMoveHandler( this,
			   		                                mFirstTargetList.getModel(),
                                                mSecondTargetList.getModel(), null, mLayer );

                        mRowsArrowButton.setVarMoveHandler( dropHandler );
                        mColumnsArrowButton.setVarMoveHandler( dropHandler );
                        mCategoryArrowButton.setVarMoveHandler( dropHandler );

		mVarMoveHandler = dropHandler;
	}

    /**
     * Sets defaults for the dialogs contents
     */
	private void setDefaults()
	{
		//previous button is disabled by default
		mPreviousButton.setEnabled( false );

		//next button is disabled by default
		mNextButton.setEnabled( false );

		mSrcVarList.loadFromActiveDataset();
		mSrcVarList.setSelectedIndex( 0 );
        // give the source list the focus
        mSrcVarList.requestFocusInWindow();

        // change statistics button is disabled by default
        mChangeStatisticsButton.setEnabled( false );

		mNestVariableRowsCheckBox.setEnabled( false );
		mNestVariableColumnsCheckBox.setEnabled( false );

		mFileButton.setEnabled( false );
		mFileTextField.setText( "" );
	}

    /**
     * Move to the previous layer whenever the Previous button is pressed
     */
	private void doPrevious()
	{
		// The Previous button is disabled on layer 0, so this case is guarded as an assertion and
		// the method simply returns when assertions are off.
		if ( mCurrentLayer == 0 )
		{
			assert false;
			return;
		}

		// save the contents of the current layer to the layer vector
		saveLayerContents();
		// decrement the current layer
		mCurrentLayer--;
		// populate the lists with the data stored in the current layer
		doLayerPopulate();
		// force the focus to the source list to make the dialog more user friendly
		mSrcVarList.requestFocus();
	}

	/**
     * Populate the dialogs lists with the contents of the mCurrentLayer index
     * location in mLayers list
     */
	private void doLayerPopulate()
	{
		// This assumes mCurrentLayer is within range. Callers keep it there, and
		// validateSerializableList resets the saved value to 0 when layers are dropped.
		Vector<ISpssVariable> vars = mLayer.get( mCurrentLayer );
                        HashMap formatText = mLayersFormattedText.get( mCurrentLayer );
		mFirstTargetList.getModel().removeAll();
		mSecondTargetList.getModel().removeAll();

		//if there were vars in the list then add to selected list
		/*
		 * The first element of the vector specifies the first target,
		 * and the second  element of the vector represents the second target
		 */
		if( vars.size() == 1 )
		{
			ISpssVariable var = vars.get( 0 );

			if( var != null )
			{
				mFirstTargetList.getModel().addElement( var );
                String formattedText = (String)formatText.get( 0 );
                ((HighLowCustomVarListModel)mFirstTargetList.getModel()).setElementPropertyAt( 0, formattedText );

			}
		}
		else if( vars.size() == 2 )
		{
			ISpssVariable firstVar = vars.get( 0 );
			if( firstVar != null )
			{
				mFirstTargetList.getModel().addElement( firstVar );
                String formattedText = (String)formatText.get( 0 );
                ((HighLowCustomVarListModel)mFirstTargetList.getModel()).setElementPropertyAt( 0, formattedText );
			}

			ISpssVariable secondVar = vars.get( 1 );
			if( secondVar != null )
			{
				mSecondTargetList.getModel().addElement( secondVar );
                String formattedText = (String)formatText.get( 1 );
                ((HighLowCustomVarListModel)mSecondTargetList.getModel()).setElementPropertyAt( 0, formattedText );
			}
		}
        mPairPanel.setBorder(BorderFactory.createTitledBorder( formatCurrentPanelTitle() ));
   }

	/**
     * Loads the next layer if clicked or otherwise creates a new layer
     */
	private void doNext()
	{
		boolean bResult = saveLayerContents();

		// A false return value means there was no selection, so haven't
		// saved the current layer. In this case, just leave the
		// current layer as is. Otherwise, increment the current layer.
		if( bResult )
		{
			mCurrentLayer++;
		}

		// if the current layer is past the last stored layer,
		// add a new layer.
		if( mCurrentLayer == mLayer.size() )
		{
			addLayer();
		}

		// populate the lists with the data stored in the current layer
		doLayerPopulate();

		// force the focus to the source list to make the dialog more user friendly
		mSrcVarList.requestFocus();
	}

	/**
     * Adds the appropriate data structures for saving the contents of
     * another layer
     */
	private void addLayer()
	{
		mLayer.add( new Vector<ISpssVariable>( 0 ) );
                        HashMap txtMap = new HashMap();
                        // Both slots start as empty strings so that a get of 0 or 1 on a fresh
                        // layer returns "" rather than null.
                        txtMap.put( 0, "" );
                        txtMap.put( 1, "" );
                        // Layers and formatted text are parallel vectors: index i in one always
                        // matches index i in the other. Every add, set and remove must touch both,
                        // or getPairSyntax and doLayerPopulate will read text for the wrong layer.
                        mLayersFormattedText.add( txtMap);
	}

	/**
     * Save the contents of the current layer to the stored layer vector
     */
	private boolean saveLayerContents()
	{
		boolean bResult = false;
		// if the current layer exists
		if( mCurrentLayer < mLayer.size() )
		{
			Vector<ISpssVariable> varVector = new Vector<ISpssVariable>();
                        HashMap formattedTxtMap = new HashMap();
			// get the variable  in the first target list
			if( mFirstTargetList.getModel().getSize() > 0 )
			{
				ISpssVariable var = mFirstTargetList.getModel().getElementAt( 0 );
				varVector.add( var );

                                String formattedText = ((HighLowCustomVarListModel)mFirstTargetList.getModel())
                                .getElementPropertyAt( 0 );
                                formattedTxtMap.put( 0, formattedText );
			}

			// get the variable in the second target list
			if( mSecondTargetList.getModel().getSize() > 0 )
			{
				ISpssVariable var = mSecondTargetList.getModel().getElementAt( 0 );
				varVector.add( var );

                                String formattedText = ((HighLowCustomVarListModel)mSecondTargetList.getModel())
                                                                                                .getElementPropertyAt( 0 );
                                formattedTxtMap.put( 1, formattedText );

			}

			// only store layer contents if at least one item was selected
			if( varVector.size()  >= 1 )
			{
				bResult = true;
				mLayer.set( mCurrentLayer, varVector );
                                mLayersFormattedText.set( mCurrentLayer, formattedTxtMap );
			}
			else
			{
				// nothing was selected, so remove the layer
				mLayer.remove( mCurrentLayer );
                mLayersFormattedText.remove( mCurrentLayer );
			}
		}

		return bResult;
	}

	/*
	 * Replace contents of current layer in mLayers array with current content
	 * of lists, allows mLayers array to always remain as good state
	 */
	private void updateLayersVector()
	{
		Vector<ISpssVariable> varVector = new Vector<ISpssVariable>();
                        HashMap formattedTxtMap = new HashMap();
		// get the variable  in the first target list
		int firstListSize = mFirstTargetList.getModel().getSize();
		if( firstListSize > 0 )
		{
			ISpssVariable var = mFirstTargetList.getModel().getElementAt( 0 );
			varVector.add( var );

                        String formattedText = ((HighLowCustomVarListModel)mFirstTargetList.getModel())
                                                                                              .getElementPropertyAt( 0 );
                        formattedTxtMap.put( 0, formattedText );
		}

		// get the variable in the second target list
		int secondListSize = mSecondTargetList.getModel().getSize();
		if( secondListSize > 0 )
		{
			ISpssVariable var = mSecondTargetList.getModel().getElementAt( 0 );
			varVector.add( var );

                        String formattedText = ((HighLowCustomVarListModel)mSecondTargetList.getModel())
                                                                                               .getElementPropertyAt( 0 );
                        formattedTxtMap.put( 1, formattedText );
		}

		// This is called from the list-data events, so the stored layer tracks every add or
		// remove. The layer is stored even when it is empty, unlike in saveLayerContents.
		mLayer.set( mCurrentLayer, varVector );
                        mLayersFormattedText.set( mCurrentLayer, formattedTxtMap );

	}

	/**
	 *  Displays the change statistic subdialog
	 *  to allow the user to change which statistics are assigned
	 *  to the variables in the first and second target lists
	 */
	private void runChangeStatisticSubDialog()
	{
		// mListSelectionType is 0 for the first list and 1 for the second, and the sub dialog
		// reads it back through getListSelectionType. When nothing is selected in the first list,
		// the second list is assumed.
		if( mFirstTargetList.getSelectedValue() != null )
		{
			mListSelectionType = 0;
		}
		else
		{
			mListSelectionType = 1;
		}

		if( runSubDialog( new ChangeStatisticSubDlg( this, getResString( "IDS_HILO_CHANGE_STATISTIC_TITLE" ), true ) ) )
		{
			String formattedText = HighLowFormatterUtil.getFormattedText( getDialogDataModel(), mListSelectionType );

                        //look at what was selected and force only it to be refreshed
                        //by setting the property for the individual element in the list
                        //and updating the stored formatted text of the current layer
                        HashMap txtMap =  mLayersFormattedText.get( mCurrentLayer );

			if( mFirstTargetList.getSelectedValue() != null )
			{

								((HighLowCustomVarListModel)mFirstTargetList.getModel()).
					setElementPropertyAt( mFirstTargetList.getSelectedIndex(), formattedText );
                                               txtMap.put( 0, formattedText );
			}
			else if( mSecondTargetList.getSelectedValue() != null )
			{
								((HighLowCustomVarListModel)mSecondTargetList.getModel()).
						setElementPropertyAt( mSecondTargetList.getSelectedIndex(), formattedText );
				                                    txtMap.put( 1, formattedText );
			}
			mLayersFormattedText.set( mCurrentLayer, txtMap );

		}
	}

	/**
     * Method to add the controls to the dialog
     */
	private void addComponentsToMainPanel( JPanel p )
	{
		GridBagConstraints c = new GridBagConstraints();
		c.weightx = 0.0;
		c.weighty = 0.0;
		c.fill = GridBagConstraints.NONE;

		// common parameters
		int anchor = GridBagConstraints.FIRST_LINE_START;
		Insets insets = null;

		// add the source variable scroll pane with a label
		JScrollPane srcListScrollPane = new JScrollPane( mSrcVarList );
		srcListScrollPane.setPreferredSize( mSrcVarList.getMinimumSize() );

		JPanel srcVarListPanel = new JPanel( new GridBagLayout() );
		srcVarListPanel.setBorder(BorderFactory.createEmptyBorder());
		JLabel srcListLabel = DialogUtil.createLabel( this, "IDS_HILO_SRCLIST_LABEL" );
		srcListLabel.setLabelFor( mSrcVarList );
		DialogUtil.addUsingGBL( srcVarListPanel, srcListLabel, c, 0, 0, 1, 1, anchor, insets );
		c.weightx = 1.0;
		c.weighty = 1.0;
		c.fill = GridBagConstraints.BOTH;
		DialogUtil.addUsingGBL( srcVarListPanel, srcListScrollPane, c, 0, 1, 1, 1, anchor, insets );
		DialogUtil.addUsingGBL( p, srcVarListPanel, c, 0, 0, 1, 3, anchor, insets );

		// add the pair panel with next and previous button and change statistics button
		mPairPanel = setupPairPanel();
		c.weighty = 0.0;
		c.fill = GridBagConstraints.HORIZONTAL;
		insets = new Insets(0, DialogUtil.getComponentGroupGap(), 0, 0 );
		DialogUtil.addUsingGBL( p, mPairPanel, c, 1, 0, 1, 1, anchor, insets );

		// setup category axis panel
		JPanel categoryPanel = setupCategoryPanel();
		insets.set( DialogUtil.getComponentGroupGap(), 0, 0, 0 );
		DialogUtil.addUsingGBL( p, categoryPanel, c, 1, 1, 1, 1, anchor, insets );

		// add panel to hold rows and columns controls
		JPanel panelByPanel = setupPanelByPanel();
		c.weighty = 1.0;
		c.fill = GridBagConstraints.BOTH;
		insets.set( DialogUtil.getComponentGroupGap(), DialogUtil.getComponentGroupGap(), 0, 0 );
		DialogUtil.addUsingGBL( p, panelByPanel, c, 1, 2, 1, 1, anchor, insets );

		// add the template panel which holds the use chart specification controls
		JPanel templatePanel = setupTemplatePanel();
		c.weighty = 0.0;
		c.fill = GridBagConstraints.HORIZONTAL;
		insets.set( DialogUtil.getComponentGroupGap(), 0, 0, 0 );
		DialogUtil.addUsingGBL( p, templatePanel, c, 0, 3, 2, 1, anchor, insets );
	}

    private JPanel setupPairPanel()
    {
    	JPanel pairPanel = new JPanel( new GridBagLayout()  );
    	pairPanel.setBorder(  BorderFactory.createTitledBorder( formatCurrentPanelTitle()  ));
    	GridBagConstraints c = new GridBagConstraints();

    	int anchor = GridBagConstraints.FIRST_LINE_START;
    	c.weightx = 1.0;
		c.weighty = 1.0;
		c.fill = GridBagConstraints.BOTH;
    	DialogUtil.addUsingGBL( pairPanel, setupButtonPanel(), c, 0, 0, 1, 1, anchor, null );

    	JComponent[] comps =
    					new JComponent[] {
    					   				   mFirstArrowButton,
    					   				   mFirstLabel,
    					   				   mFirstScrollPane,
    					   				   mSecondArrowButton,
    					   				   mSecondLabel,
    					   				   mSecondScrollPane,
    					   				   mChangeStatisticsButton
    					   				   };
    	DialogUtil.addUsingGBL( pairPanel, HighLowPanelFactory.getFirstSecondChangeStatisticsPanel( comps, true ), c, 0, 1, 1, 1, anchor, null );

    	return pairPanel;
    }

    private JPanel setupButtonPanel()
    {
    	JPanel panel = new JPanel();
        panel.setLayout( new GridBagLayout() );
        GridBagConstraints c = new GridBagConstraints();

        c.weightx = 1;

        // common parameters
        int anchor = GridBagConstraints.FIRST_LINE_START;
        Insets insets = new Insets( 3, DialogUtil.getGroupBoxInnerMargin(), 2, 2 );

        DialogUtil.addUsingGBL( panel, mPreviousButton, c, 0, 0, 1, 1, anchor, insets );

        anchor = GridBagConstraints.FIRST_LINE_END;
        insets.set( 3, 3, 2, DialogUtil.getGroupBoxInnerMargin() );

        DialogUtil.addUsingGBL( panel, mNextButton, c, 1, 0, 1, 1, anchor, insets );

        UIToolDialogUtil.normalizeButtonWidths( panel );

        return panel;
    }

    private String formatCurrentPanelTitle()
    {
    	// The title is shown as one-based. For example, with mCurrentLayer 0 and two layers, the
    	// format receives 1 and 2.
    	String display = String.format( ComponentState.getSPSSLocale(), getResString( "IDS_HILO_PAIR_FORMAT" ),
    	                                                                                                         Integer.valueOf( mCurrentLayer + 1 ),
    			                                                                                                  Integer.valueOf( mLayer.size() ));
    	return display;
    }



    /**
     * Create the category axis panel
     *
     * @return returns a JPanel class
     */
    private JPanel setupCategoryPanel()
    {
     	JPanel categoryPanel = new JPanel( new GridBagLayout() );

     	GridBagConstraints c = new GridBagConstraints();

     	// common parameters
     	int anchor = GridBagConstraints.FIRST_LINE_START;
     	Insets insets = null;
     	int inset =  DialogUtil.getGroupBoxInnerMargin();

        // add the label
     	  c.weightx = 1.0;
        c.weighty = 0.0;
        insets  = new Insets( 0, 3, 0, inset );
        DialogUtil.addUsingGBL( categoryPanel, mCategoryAxisLabel, c, 1, 0, 1, 1, anchor, insets );

     	// add the arrow button
     	c.weightx = 0.0;
     	insets.set( 0,
     			      3 + inset + DialogUtil.getArrowButtonInsets().left,
     			      0,
     			      DialogUtil.getArrowButtonInsets().right );
     	DialogUtil.addUsingGBL( categoryPanel, mCategoryArrowButton, c, 0, 0, 1, 2, GridBagConstraints.PAGE_END, insets );

        // add the scroll pane
     	c.weightx = 1.0;
     	c.weighty = 1.0;
        c.fill = GridBagConstraints.HORIZONTAL;
        insets.set( 0, 3, 0, inset+4 );
     	DialogUtil.addUsingGBL( categoryPanel, mCategoryScrollPane, c, 1, 1, 1, 1, anchor, insets );

     	return categoryPanel;
    }

    /**
     * Create the panel of objects for the panel by panel box
     *
     * @return returns a JPanel class
     */
    private JPanel setupPanelByPanel()
    {
     	// set up the object array to hold the control for the current panel
     	JComponent[] comps =
     						new JComponent[] {
     										  mRowsLabel,
     										  mRowsArrowButton,
     										  mRowsTargetList,
     										  mNestVariableRowsCheckBox,
     										  mColumnsLabel,
     										  mColumnsArrowButton,
     										  mColumnTargetList,
     										  mNestVariableColumnsCheckBox
     									      };

		return PanelFactory.getGraphsPanelByPanel( comps, getResString( "IDS_HILO_PANEL_BY_PANEL_TITLE" ) );
    }

    /**
     * Create the panel of objects for the template box
     *
     * @return returns a JPanel class
     */
    private JPanel setupTemplatePanel()
    {
     	 // set up the object array to hold the control for the current panel
     	JComponent[] comps =
     						new JComponent[] {
     										  mChartSpecificationsCheckBox,
     										  mFileButton,
     										  mFileTextField,
     										  null,
     										  null,
     										  null,
     										  null,
     										  null
     										  };
		return PanelFactory.getGraphsChartTemplatePanel( comps, getResString( "IDS_HILO_TEMPLATE_PANEL_TITLE" ) );
    }

   /**
     * Create the subcommand or "rangbar" portion of the GRAPH syntax
     */
    private String getPairSyntax()
    {
     	StringBuffer buffer = new StringBuffer();
     	// Emits one "first(stat) second(stat)" group per layer. Every layer must hold two non-null
     	// variables here; vector.get(1) throws on a one-variable layer, and a null entry throws on
     	// getName(). OK/Paste is only enabled when every layer passes that check in updateOkPaste.
     	for (int counter=0;counter<mLayer.size();counter++ )
     	{
     		Vector vector =(Vector)mLayer.get( counter);
     		HashMap txtMap = mLayersFormattedText.get( counter);

     		ISpssVariable firstVar =(ISpssVariable)vector.get(0);
     		// The statistic text comes from the layer's formatted-text map, not from the list
     		// renderers, so the map must be kept in step with the lists whenever a layer changes.
     		buffer.append( txtMap.get(new Integer(0))).append("(");
     		buffer.append( firstVar.getName());
     		buffer.append(")");

     		ISpssVariable secondVar =(ISpssVariable)vector.get(1);
     		buffer.append( " ").append( txtMap.get(new Integer(1))).append("(").append( secondVar.getName() ).append(")");
     		buffer.append(" ");
     	}

     	return buffer.toString();
    }

    private void updateNextButton()
    {
        //determine which buttons should be enabled/disabled depending upon what was selected in both lists
        //i.e. if both lists have stuff then enable the next button
        int firstListSize = mFirstTargetList.getModel().getSize();
        boolean firstListOccupied = (firstListSize > 0) ? true : false;
        // Next is enabled only when both lists are filled and at most MAX_LAYERS layers can exist.
        // With MAX_LAYERS 10, Next is disabled on layer index 9, the tenth layer.
        int secondListSize = mSecondTargetList.getModel().getSize();
        boolean secondListOccupied = (secondListSize > 0) ? true : false;
        boolean enableNextButton = (mCurrentLayer < MAX_LAYERS-1) ? true : false;


        if( firstListOccupied && secondListOccupied )
        {
        	if( enableNextButton )
        	{
        		mNextButton.setEnabled( true );
        	}

        }
        else
        {
        	mNextButton.setEnabled( false );
        }

        mPreviousButton.setEnabled( (mCurrentLayer > 0 )? true : false );

    }
    /**
     * Method to define what parts of the dialog should be enabled when the dialog is first launched
     * and when a list is cleard and item is added back into a lists
     */
    private void updateNextOnItemsAddedOrRemoved()
    {
        //determine which buttons should be enabled/disabled depending upon what was selected in both lists
        //i.e. if both lists have stuff then enable the next button
        int firstListSize = mFirstTargetList.getModel().getSize();
        boolean firstListOccupied = (firstListSize > 0) ? true : false;
        int secondListSize = mSecondTargetList.getModel().getSize();
        boolean secondListOccupied = (secondListSize > 0) ? true : false;
        boolean enableNextButton = (mCurrentLayer < MAX_LAYERS-1) ? true : false;


        if( firstListOccupied && secondListOccupied )
        {
        	if( enableNextButton )
        	{
        		mNextButton.setEnabled( true );
        	}
        	mPreviousButton.setEnabled( (mCurrentLayer > 0 )? true : false );
        }
        else
        {
        	// With both lists empty, the user may still move to an existing later layer. Saving an
        	// empty layer removes it, so the next layer moves into the current index.
        	if( !firstListOccupied && !secondListOccupied)
        	{
        		mNextButton.setEnabled( (mCurrentLayer < mLayer.size()-1 ) ? true : false  );
        		mPreviousButton.setEnabled( (mCurrentLayer > 0 )? true : false );
        	}
        	else
        	{
        		mNextButton.setEnabled( false );
            	mPreviousButton.setEnabled( false );
            }
        }
    }

    /**
     * Method to update the grey out state of the okPaste
     */
    private void updateOkPaste()
    {
        boolean enableOkPasteButton = true;

        int layerIndex = 0;
        for( Vector v : mLayer )
        {
        	//loop through all layers and find if invalid
        	//by having one variable and not two
        	if( layerIndex == mCurrentLayer )
        	{
        		if (  ( mFirstTargetList.getModel().getSize() == 0 ) ||
			         			( mSecondTargetList.getModel().getSize() == 0 ) )
                	{
                    		enableOkPasteButton = false;
                		break;
                	}
        	}
        	else
        	{
        		int size = v.size();
                	if( size == 1 )
                	{
                   		enableOkPasteButton = false;
                   		break;
                	}
                	else if( size == 2 )
                	{
                   		// A two-entry layer can hold null after updateLayers replaces a deleted or
                   		// changed variable with null, and such a layer must block OK/Paste.
                   		if( (v.get( 0 ) == null ) || (v.get( 1 ) == null ) )
                   		{
                      			enableOkPasteButton = false;
                      			break;
                   		}
               		}
        	}
        	layerIndex++;
        }

        //at least two pairs are required
        enableOkPasteButton = (mLayer.size() >= 2 ) ? enableOkPasteButton : false;

        //category axis must have something assigned
        boolean categoryAxisSelectionMade  = (mCategoryAxisTargetList.getModel().getSize() > 0);

        enableOkPasteButton &= categoryAxisSelectionMade;

        // only check the contents of the file text field if the use chart specifications checkbox
        // is currently selected
        boolean chartSpecsOkay = true;
        if( mChartSpecificationsCheckBox.isSelected() )
	{
            // When chart specifications are on, a non-empty file path is required before OK/Paste
            // is enabled.
            chartSpecsOkay = (mFileTextField.getText() == null) || (mFileTextField.getText().length()  <= 0) ?
            		 false : true;
        }

        // disable okPaste if necessary
        enableOkPaste( enableOkPasteButton && chartSpecsOkay );
    }

   /**
    * Sets the focus traversal order of the dialog controls
    */
   private void setTabTraversalOrder()
   {
      Vector traversalOrder = new Vector();

      traversalOrder.add( mSrcVarList );
      traversalOrder.add( mFirstArrowButton );
      traversalOrder.add( mSecondArrowButton );
      traversalOrder.add( mCategoryArrowButton );
      traversalOrder.add( mRowsArrowButton );
      traversalOrder.add( mColumnsArrowButton );
      traversalOrder.add( mFirstTargetList );
      traversalOrder.add( mSecondTargetList );
      traversalOrder.add( mChangeStatisticsButton );
      traversalOrder.add( mNextButton );
      traversalOrder.add( mPreviousButton );
      traversalOrder.add( mCategoryAxisTargetList );
      traversalOrder.add( mRowsTargetList );
      traversalOrder.add( mNestVariableRowsCheckBox );
      traversalOrder.add( mColumnTargetList );
      traversalOrder.add( mNestVariableColumnsCheckBox );
      traversalOrder.add( mChartSpecificationsCheckBox );
      traversalOrder.add( mFileButton );

      for( int i = 0; i < mOptionButtonPanel.getComponentCount(); i++ )
      {
        if( mOptionButtonPanel.getComponent( i ) instanceof javax.swing.JButton )
        {
          traversalOrder.add( mOptionButtonPanel.getComponent( i ) );
        }
      }
      for( int i = 0; i < mCmdButtonPanel.getComponentCount(); i++ )
      {
        traversalOrder.add( mCmdButtonPanel.getComponent( i ) );
      }

      final boolean autoFocusFirstControl = false;
      setFocusTraversalPolicy( new DialogFocusTraversalPolicy( traversalOrder, autoFocusFirstControl ) );
   }

   protected DataViewObserverAdapter createDataSourceObserver()
   {
      return new ClusteredRBSeparateVariablesDlg.CustomDataViewObserverAdapter();
   }

   class CustomDataViewObserverAdapter extends DataViewObserverAdapter
   {
      CustomDataViewObserverAdapter()
      {
         super();
      }
      /**
       * Refreshes the stored layers when variables are deleted
       */
      public void notifyVariablesDeleted(int start, int length, int casesaffected, ORIGINATOR_ID OriginatorID)
      {
        super.notifyVariablesDeleted(start, length, casesaffected, OriginatorID);
        // update the current dialog is being displayed
        if( ProcedureDlgMgr.getMgr().anyProcedureDialogsRunning( true ) )
        {
           updateLayers();
        }
      }

      /**
       * Refreshes the stored layers when a variable is modified
       */
      public void notifyVariableModified(ORIGINATOR_ID OriginatorID, int scope)
      {
         super.notifyVariableModified(OriginatorID, scope);
         if( ProcedureDlgMgr.getMgr().anyProcedureDialogsRunning( true ) )
         {
            updateLayers();
         }
      }
   }

}
