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
import javax.swing.border.TitledBorder;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public class ClusteredHLCGroupsOfCasesDlg extends BaseProcedureDialog
		                                  implements ListDataListener, ItemListener, ListSelectionListener, DocumentListener
{
	private SrcVariableList        	mSrcVarList; 

    // left panel
	
	// high panel
    private JLabel					mHighLabel;						//Display label for the highTargetList.
	private TargetVariableList		mHighTargetList;				//Target list to hold the checked Custom Variables present in the Src List box.
	private JScrollPane				mHighScrollPane;				//Scroll pane which holds the highTargetList.
	private ArrowButton			mHighArrowButton;				//Button to move items from src list box to high target list box.
	
	// low panel
	private JLabel					mLowLabel;						//Display label for the LowTargetList.
	private TargetVariableList		mLowTargetList;					//Target list to hold the checked Custom Variables present in the Src List box.
	private JScrollPane				mLowScrollPane;					//Scroll pane which holds the LowTargetList.
	private ArrowButton			mLowArrowButton;				//Button to move items from src list box to Low target list box.
	
	//close panel
	private JLabel					mCloseLabel;				//Display label for the closeTargetList.
	private TargetVariableList		mCloseTargetList;			//Target list to hold the checked Custom Variables present in the Src List box.
	private JScrollPane				mCloseScrollPane;			//Scroll pane which holds the closeTargetList.
	private ArrowButton			mCloseArrowButton;			//Button to move items from src list box to close target list box.
	private JButton					mChangeStatisticsButton;	//Button to invoke the Change Statistic Sub dialog.
	
	
	//right panel
	
	// category axis panel
	private JLabel					mCategoryAxisLabel;			//Label for the category axis target list box.
	private TargetVariableList		mCategoryAxisTargetList;	//Target list box to hold categorical variable for category axis.
	private JScrollPane				mCategoryScrollPane;		//Scroll pane which holds the categoryAxisTargetList.
	private ArrowButton  	        mCategoryArrowButton;	//Arrow button to move items from src list box to category target list box.
	
	// define clusters by panel
	private JLabel					mDefineClustersByLabel;				//Label for the Define Clusters by target list box.
	private TargetVariableList		mDefineClustersByTargetList;		//Target list box to hold categorical variable to define clusters.
	private JScrollPane				mDefineClustersByScrollPane;		//Scroll pane which holds the DefineClustersByTargetList.
	private ArrowButton				mDefineClustersByArrowButton;	//Arrow button to move items from src list box to define cluster by target list box.

	// panel by panel
    private JLabel					mRowsLabel;					//Label for the Row target list box.
    private TargetVariableList		mRowsTargetList;			//Row target list box.
    private ArrowButton				mRowsArrowButton;		//Arrow button to move items from src list box to row target list box.
    private JCheckBox				mNestVariableRowsCheckBox;	//Check box for the nest the variables in panels.
    
    private JLabel					mColumnsLabel;				//Label for the column target list box.
    private TargetVariableList		mColumnTargetList;			//Column target list box.
    private ArrowButton				mColumnsArrowButton;	//Arrow button to move items from src list box to column target list box.

    private JCheckBox				mNestVariableColumnsCheckBox;	//Check box for the nest the variables in panels.
	
	//Chart Template panel.
	private JCheckBox				mChartSpecificationsCheckBox;	//Check box, for use chart specification from the spw file.
	private JButton					mFileButton;					//Button for the file chooser, to select the template file having custom chart specification.
	private GraphsRemoteFileChooser	mFileChooser;					//File chooser, for the spw file.
	private FileTextField 	 		mFileTextField;					//Text field to display the file name of the template.
	
	//Custom Variable formatter objects to hold format of the high, low and close category.
	private HighLowCustomVarFormatter mHighFormatter;
	private HighLowCustomVarFormatter mLowFormatter;
	private HighLowCustomVarFormatter mCloseFormatter;
	
	//Filter applied to the high, low and close target list boxes.
	private SpssVarFilter             mFilter;
	
	//Selection type identifier, to indicate which list box selection have been made.
	// -1 --- invalid.
	//  0 --- high list box.
	//  1 --- low list box.
	//  2 --- close list box.
	private int	mListSelectionType;
	
	public ClusteredHLCGroupsOfCasesDlg( JFrame parentFrame )
	{
		super(parentFrame, false, GraphsResBundle.getDefaultResourceBundleName(), GraphsResBundle.getImageFolder() );
		
		this.setTitle( getResString("IDS_HILO_CLUSTERED_GROUPS_OF_CASES_DIALOG_TITLE") );
	}
	
	@Override
	public String getDialogHelpID()
	{
		return "idh_ghxg";        		
	}
	
	@Override
	public String getIActionKey()
	{
		return "graphs_legacy_dialogs_high_low_clustered_groups_of_cases";
	}
	
	/**
	 * An item added to any of high, low or close enables Change Statistic. It also clears the
	 * other two selections, so at most one of the three lists holds a selection.
	 */
	@Override
	public void intervalAdded(ListDataEvent e)
	{
		//Invoked when an item has been added in the target list boxes.
		if ( e.getSource().equals(mHighTargetList.getModel()) )
		{
			mChangeStatisticsButton.setEnabled(true);
			
			//Clear the selection in the low and close target list boxes.
			mLowTargetList.clearSelection();
			mCloseTargetList.clearSelection();
		}
		else if ( e.getSource().equals(mLowTargetList.getModel()) )
		{
			mChangeStatisticsButton.setEnabled(true);
			
			//Clear the selection in the high and close target list boxes.
			mHighTargetList.clearSelection();
			mCloseTargetList.clearSelection();
		}
		else if ( e.getSource().equals(mCloseTargetList.getModel()) )
		{
			mChangeStatisticsButton.setEnabled(true);
			
			//Clear the selection in the high and low target list boxes.
			mHighTargetList.clearSelection();
			mLowTargetList.clearSelection();
		}
		else if ( e.getSource().equals(mRowsTargetList.getModel()) )
			mNestVariableRowsCheckBox.setEnabled(true);
		else if ( e.getSource().equals(mColumnTargetList.getModel()) )
			mNestVariableColumnsCheckBox.setEnabled(true);
		
		updateOkPaste();
	}
	
	@Override
	public void intervalRemoved(ListDataEvent e)
	{
		//Invoked when an item is being removed from the target list box.
		if ( e.getSource().equals(mHighTargetList.getModel()) )
		{
			this.enableChangeStatisticButton();
			// Removing an item from high, low or close resets the Change Statistic data in the
			// dialog model. The button stays enabled only if some list still has an item and a
			// selection.
			HighLowFormatterUtil.resetChangeStatisticSubDialog(this.getDialogDataModel());
		}
		else if ( e.getSource().equals(mLowTargetList.getModel()) )
		{
			this.enableChangeStatisticButton();
			HighLowFormatterUtil.resetChangeStatisticSubDialog(this.getDialogDataModel());
		}
		else if ( e.getSource().equals(mCloseTargetList.getModel()) )
		{
			this.enableChangeStatisticButton();
			HighLowFormatterUtil.resetChangeStatisticSubDialog(this.getDialogDataModel());
		}
		else if ( e.getSource().equals(mRowsTargetList.getModel()) )
		{
			//Enabled the nest variable row check box, if the row target list box has at least one item.
			mNestVariableRowsCheckBox.setEnabled(mRowsTargetList.getModel().getSize() > 0);
		}
		else if ( e.getSource() == mColumnTargetList.getModel() )
		{
			//Enabled the nest variable column check box, if the column target list box has at least one item.
			mNestVariableColumnsCheckBox.setEnabled(mColumnTargetList.getModel().getSize() > 0);
		}

		updateOkPaste();
	}
	
	@Override
	public void contentsChanged(ListDataEvent e)
	{
	}

	@Override
	public void itemStateChanged(ItemEvent e)
	{
		if ( e.getSource().equals(mChartSpecificationsCheckBox) )
		{
			//Enable the file chooser component, if the option is selected, otherwise disable it.
			mFileButton.setEnabled(mChartSpecificationsCheckBox.isSelected());
			mFileTextField.setEnabled(mChartSpecificationsCheckBox.isSelected());
		}
		
		updateOkPaste();		
	}

	@Override
	public void valueChanged(ListSelectionEvent e)
	{
		//Invoked when a selection has been made in one of the target list boxes(high, low or close).
		if ( e.getSource().equals(mHighTargetList) )
		{
			if ( mHighTargetList.getSelectedValue() != null )
			{
				//De-select the low and close target list box items(can select only one item out of three high, low or close).
				mLowTargetList.clearSelection();
				mCloseTargetList.clearSelection();
				mChangeStatisticsButton.setEnabled(true);
			}
			else
				mChangeStatisticsButton.setEnabled(false);
		}
		else if ( e.getSource().equals(mLowTargetList) )
		{
			if ( mLowTargetList.getSelectedValue() != null )
			{
				//De-select the high and close target list box items(can select only one item out of three high, low or close).
				mHighTargetList.clearSelection();
				mCloseTargetList.clearSelection();
				mChangeStatisticsButton.setEnabled(true);
			}
			else
				mChangeStatisticsButton.setEnabled(false);
		}
		else if ( e.getSource().equals(mCloseTargetList) )
		{
			if ( mCloseTargetList.getSelectedValue() != null )
			{
				//De-select the high and low target list box items(can select only one item out of three high, low or close).
				mHighTargetList.clearSelection();
				mLowTargetList.clearSelection();
				mChangeStatisticsButton.setEnabled(true);
			}
			else
				mChangeStatisticsButton.setEnabled(false);		
		}
	}
		
	@Override
	public String generateSyntax()
	{
		StringBuffer sb = SyntaxUtil.startSyntax();
		
		//Start with graph keyword.
		sb.append(SyntaxUtil.getMainCommand("GRAPH"));
		
		//sub command: /HILO(GROUPED) = highvar varMean lowvar varMean closevar varMean varName varName.
		sb.append( "\n" + SyntaxUtil.getSubCommand("/HILO(GROUPED)=") );
		
		//Get BARS REPRESENT syntax.
		sb.append( getBarsRepresentSyntax() );

		//Append BY keyword.
		sb.append( " BY " + mCategoryAxisTargetList.getModel().getElementAt(0).getName());

		//Append BY keyword.
		sb.append( " BY " + mDefineClustersByTargetList.getModel().getElementAt(0).getName());
		
		//Get panelByPanel syntax.
		String panelByPanelSyntax = HighLowSyntaxUtil.getSyntaxForPanelByPanel( this.getDialogDataModel(), mColumnTargetList, mRowsTargetList );
		// Each optional section is appended on its own line only when it is non-empty, so no blank
		// lines appear in the command. The titles syntax is appended without a leading newline.
		if(panelByPanelSyntax.length() > 0)
		{
			sb.append("\n");
			sb.append(panelByPanelSyntax);
		}
		
		//Get OPTIONS SubDialog syntax.
		String optionsSubDialogSyntax = HighLowSyntaxUtil.getOptionsSubDialogSyntax(this.getDialogDataModel(), false);
		if( optionsSubDialogSyntax.length() > 0 )
		{
			sb.append("\n");
			sb.append(optionsSubDialogSyntax);
		}
		
		//Get template file syntax.
		String templateSyntax = HighLowSyntaxUtil.getSyntaxForTemplatePanel(this.getDialogDataModel());
		if( templateSyntax.length() > 0 )
		{
			sb.append("\n");
			sb.append(templateSyntax);
		}
		
		//Get Titles SubDialog syntax.
		String titlesSubDlgSyntax = GraphsUtil.generateTitlesSubDialogSyntax(this.getDialogDataModel());
		if ( titlesSubDlgSyntax.length() > 0 )
			sb.append(titlesSubDlgSyntax);
		
		//Get the terminator for the syntax commnad.
		sb.append( SyntaxUtil.terminateSyntax() );
		
		return sb.toString();
	}
	
	@Override
	public void reset()
	{
		super.reset();
		
		//Clear the model of the target list boxes
		mHighTargetList.removeAll();
		mLowTargetList.removeAll();
		mCloseTargetList.removeAll();

		//Clear the formatter for the high/low/close target lists. 
		mLowFormatter.clear();
		mHighFormatter.clear();
		mCloseFormatter.clear();
		
		mCategoryAxisTargetList.removeAll();
		
		mDefineClustersByTargetList.removeAll();
		
		mRowsTargetList.removeAll();
		mColumnTargetList.removeAll();
		
		mNestVariableColumnsCheckBox.setSelected(false);
		mNestVariableRowsCheckBox.setSelected(false);

		mChartSpecificationsCheckBox.setSelected(false);

		// setDefaults reloads the source list from the active dataset and disables the check boxes
		// and buttons that depend on target contents.
		this.setDefaults();		
	}
	
	@Override
	public void dispose()
	{
		super.dispose();
		
		// The chooser is created in initVars, so it can be null if the dialog is disposed before
		// init ran.
		if ( mFileChooser != null )
			mFileChooser.onDispose();
	}
	
	//Returns selection type identifier.
	int getListSelectionType()
	{
		return mListSelectionType;
	}
	
	//Returns high target list box.
	TargetVariableList getHighTargetList()
	{
		return mHighTargetList;
	}
	
	//Returns low target list box.
	TargetVariableList getLowTargetList()
	{
		return mLowTargetList;
	}
	
	//Returns close target list box.
	TargetVariableList getCloseTargetList()
	{
		return mCloseTargetList;
	}
	
	@Override
	protected void loadDialogState()
	{
		super.loadDialogState();
		
		// setDefaults disables the file button, so a restored checked state has to turn it back on
		// here.
		if ( mChartSpecificationsCheckBox.isSelected() )
			mFileButton.setEnabled(true);
		
		//Load the formatter for the high, low and close target list boxes.
    	mHighFormatter.setVarMap(this.getDialogDataModel().getMap(mHighTargetList.getIdentifier()));
    	mLowFormatter.setVarMap(this.getDialogDataModel().getMap(mLowTargetList.getIdentifier()));
    	mCloseFormatter.setVarMap(this.getDialogDataModel().getMap(mCloseTargetList.getIdentifier()));
    	
    	// Selects the first source variable again after the state is restored.
    	mSrcVarList.setSelectedIndex(0);
	}
	
	@Override
	protected void saveDialogState()
	{
		super.saveDialogState();	

		//Save the formatter for the high, low and close target list boxes.
		this.getDialogDataModel().putMap(mHighTargetList.getIdentifier(), mHighFormatter.getVarMapForSerialization());
		this.getDialogDataModel().putMap(mLowTargetList.getIdentifier(), mLowFormatter.getVarMapForSerialization());
		this.getDialogDataModel().putMap(mCloseTargetList.getIdentifier(), mCloseFormatter.getVarMapForSerialization());
	}
	
	@Override
	protected void init()
	{
		super.init();
		
		//Init all dialog properties/components. 
		this.initVars();
		
		this.addComponentsToMainPanel( this.getViewPanel() );
		
		// The tab order reads the option and command button panels, so it must run after those
		// panels are built and the components are added.
		this.setTabTraversalOrder();
		
		// set defaults
		this.setDefaults();

		// The dialog is packed last, so its size reflects the final layout.
		this.pack();
	}
	
	@Override
	protected JPanel setupOptionsButtonPanel()
	{
		JPanel panel = super.setupOptionsButtonPanel();

        this.addOptionsPanelButton( panel, new JButton(new ToggleButtonAction("IDS_REPORT_COMMON_TITLES_3DOT")
        {
			@Override
            public void actionPerformed(ActionEvent e)
            {
				//Run the Titles subDialog.
				ClusteredHLCGroupsOfCasesDlg.this.runSubDialog(new TitlesSubDialog(ClusteredHLCGroupsOfCasesDlg.this) );
            }
        }) );

        this.addOptionsPanelButton( panel, new JButton(new ToggleButtonAction("IDS_COMMON_OPTIONS_3DOT")
        {
			@Override
            public void actionPerformed(ActionEvent e)
            {
            	//Run the Options subDialog.
				ClusteredHLCGroupsOfCasesDlg.this.runSubDialog(new OptionsSubDialog(ClusteredHLCGroupsOfCasesDlg.this,1027));
            }
        }) );
        
        return panel;
	}

	//Init all dialog properties/components. 
	private void initVars()
	{
		mSrcVarList = new SrcVariableList();
		
		//Register a focus listener to the source list box.
		mSrcVarList.addFocusListener(new FocusAdapter()
		{
			@Override
			public void focusGained(FocusEvent evt)
			{
				//Clear the selections in the high, low and close target list boxes.
				mHighTargetList.clearSelection();
				mLowTargetList.clearSelection();
				mCloseTargetList.clearSelection();
				
				//Disable the change statistics button.
				mChangeStatisticsButton.setEnabled(false);
			}
		});
		
		mSrcVarList.addMouseListener( new MouseAdapter()
		{
			@Override
			public void mousePressed(MouseEvent event)
			{
				//Clear the selections in the high, low and close target list boxes.
				mHighTargetList.clearSelection();
				mLowTargetList.clearSelection();
				mCloseTargetList.clearSelection();
				
				//Disable the change statistics button.
				mChangeStatisticsButton.setEnabled(false);
			}
		} );
      		
		//Create a filter for the target list boxes.
		mFilter = new SpssVarFilter(8, true, false);
		
		//Setup the high target list box.
		mHighTargetList = new TargetVariableList(TargetVariableList.TargetListType.single_item);
		mHighTargetList.setIdentifier("HIGH_TARGET_VARIABLE_LIST_IDENTIFIER");
		mHighTargetList.setDragType(VariableList.VarMoveType.eKeepOriginal);
		
		mHighTargetList.addVarFilter(mFilter);
		mHighTargetList.addListSelectionListener(this);
		
		//Add scroll pane to the high target list box.
		mHighScrollPane = new JScrollPane(mHighTargetList);
		
		// The lists are single-item lists, so scroll bars are turned off and each pane is sized to
		// the list's minimum size.
		mHighScrollPane.setHorizontalScrollBarPolicy( JScrollPane.HORIZONTAL_SCROLLBAR_NEVER );
		mHighScrollPane.setVerticalScrollBarPolicy( JScrollPane.VERTICAL_SCROLLBAR_NEVER );
		mHighScrollPane.setPreferredSize( mHighTargetList.getMinimumSize() );
		
		//Setup the label for the high target list box.
		mHighLabel = DialogUtil.createLabel(this,"IDS_HILO_HIGH_LABEL");
		mHighLabel.setLabelFor(mHighTargetList);
		
		//Setup arrow button for the high target list box.
		mHighArrowButton = new ArrowButton();
		mHighArrowButton.registerVariableList(mSrcVarList,SpssArrowButton.ButtonOrientation.right);
		mHighArrowButton.registerVariableList(mHighTargetList,SpssArrowButton.ButtonOrientation.left);
		
		//Setup the low target list box.
		mLowTargetList = new TargetVariableList(TargetVariableList.TargetListType.single_item);
		mLowTargetList.setIdentifier("LOW_TARGET_VARIABLE_LIST_IDENTIFIER");
		mLowTargetList.setDragType(VariableList.VarMoveType.eKeepOriginal);
		
		mLowTargetList.addVarFilter(mFilter);
		mLowTargetList.addListSelectionListener(this);
		
		//Add scroll pane to the low target list box.
		mLowScrollPane = new JScrollPane(mLowTargetList);
		
		mLowScrollPane.setHorizontalScrollBarPolicy( JScrollPane.HORIZONTAL_SCROLLBAR_NEVER );
		mLowScrollPane.setVerticalScrollBarPolicy( JScrollPane.VERTICAL_SCROLLBAR_NEVER );
		mLowScrollPane.setPreferredSize( mLowTargetList.getMinimumSize() );
		
		//Setup the label for the low target list box.
		mLowLabel = DialogUtil.createLabel(this, "IDS_HILO_LOW_LABEL");
		mLowLabel.setLabelFor(mLowTargetList);
		
		//Setup arrow button for the low target list box.
		mLowArrowButton = new ArrowButton();
		mLowArrowButton.registerVariableList(mSrcVarList,SpssArrowButton.ButtonOrientation.right);
		mLowArrowButton.registerVariableList(mLowTargetList,SpssArrowButton.ButtonOrientation.left);
		
		//Setup the close target list box.
		mCloseTargetList = new TargetVariableList(TargetVariableList.TargetListType.single_item);
		mCloseTargetList.setDragType(VariableList.VarMoveType.eKeepOriginal);
		mCloseTargetList.setIdentifier("CLOSE_TARGET_VARIABLE_LIST_IDENTIFIER");
		
		mCloseTargetList.addVarFilter(mFilter);
		mCloseTargetList.addListSelectionListener(this);
		
		//Add scroll pane to the close target list box.
		mCloseScrollPane = new JScrollPane(mCloseTargetList);
		
		mCloseScrollPane.setHorizontalScrollBarPolicy( JScrollPane.HORIZONTAL_SCROLLBAR_NEVER );
		mCloseScrollPane.setVerticalScrollBarPolicy( JScrollPane.VERTICAL_SCROLLBAR_NEVER );
		mCloseScrollPane.setPreferredSize( mCloseTargetList.getMinimumSize() );
		
		//Setup the label for the close target list box.
		mCloseLabel = DialogUtil.createLabel(this, "IDS_HILO_CLOSE_LABEL");
		mCloseLabel.setLabelFor(mCloseTargetList);
		
		//Setup arrow button for the close target list box.
		mCloseArrowButton = new ArrowButton();
		mCloseArrowButton.registerVariableList(mSrcVarList,SpssArrowButton.ButtonOrientation.right);
		mCloseArrowButton.registerVariableList(mCloseTargetList,SpssArrowButton.ButtonOrientation.left);
		
		//Setup the Change Statistics button.
		ToggleButtonAction changeStatisticsAction = new ToggleButtonAction(this, "IDS_HILO_CHANGE_STATISTIC")
		{
			@Override
            public void actionPerformed(ActionEvent e)
            {
            	// Call the function to run the sub dialog Change Statistic.
				ClusteredHLCGroupsOfCasesDlg.this.runChangeStatisticSubDialog();
				
            }
		};
		mChangeStatisticsButton = new JButton(changeStatisticsAction);
		
		//Setup category axis target list box.
		mCategoryAxisTargetList = new TargetVariableList(TargetVariableList.TargetListType.single_item);
    	mCategoryAxisTargetList.setIdentifier("CATEGORY_TARGET_VARIABLE_LIST");
    	mCategoryAxisTargetList.getModel().addListDataListener(this);
    	
		//Setup the label for the category axis target list box.
    	mCategoryAxisLabel = DialogUtil.createLabel(this,"IDS_HILO_CATEGORY_AXIS_LABEL");
    	mCategoryAxisLabel.setLabelFor(mCategoryAxisTargetList);
    	
		//Setup arrow button for the category axis target list box.
		mCategoryArrowButton = new ArrowButton();
		mCategoryArrowButton.registerVariableList(mSrcVarList,SpssArrowButton.ButtonOrientation.right);
		mCategoryArrowButton.registerVariableList(mCategoryAxisTargetList,SpssArrowButton.ButtonOrientation.left);
		
		//Add scroll pane to the category axis target list box.
    	mCategoryScrollPane = new JScrollPane(mCategoryAxisTargetList);
    	
    	mCategoryScrollPane.setHorizontalScrollBarPolicy( JScrollPane.HORIZONTAL_SCROLLBAR_NEVER );
    	mCategoryScrollPane.setVerticalScrollBarPolicy( JScrollPane.VERTICAL_SCROLLBAR_NEVER );
    	mCategoryScrollPane.setPreferredSize( mCategoryAxisTargetList.getMinimumSize() );
    	
    	//Setup define clusters by target list box.
    	mDefineClustersByTargetList = new TargetVariableList(TargetVariableList.TargetListType.single_item);
    	mDefineClustersByTargetList.setIdentifier("DEFINE_TARGET_VARIABLE_LIST_IDENTIFIER");
    	mDefineClustersByTargetList.getModel().addListDataListener(this);
    	
		//Setup the label for the define cluster by target list box.
    	mDefineClustersByLabel = DialogUtil.createLabel(this,"IDS_HILO_DEFINE_CLUSTERS_BY_LABEL");
    	mDefineClustersByLabel.setLabelFor(mDefineClustersByTargetList);
    	
		//Setup arrow button for the define cluster by target list box.
		mDefineClustersByArrowButton = new ArrowButton();
		mDefineClustersByArrowButton.registerVariableList(mSrcVarList,SpssArrowButton.ButtonOrientation.right);
		mDefineClustersByArrowButton.registerVariableList(mDefineClustersByTargetList,SpssArrowButton.ButtonOrientation.left);
		
		//Add scroll pane to the define cluster by target list box.
    	mDefineClustersByScrollPane = new JScrollPane(mDefineClustersByTargetList);
    	
    	mDefineClustersByScrollPane.setHorizontalScrollBarPolicy( JScrollPane.HORIZONTAL_SCROLLBAR_NEVER );
    	mDefineClustersByScrollPane.setVerticalScrollBarPolicy( JScrollPane.VERTICAL_SCROLLBAR_NEVER );
    	mDefineClustersByScrollPane.setPreferredSize( mDefineClustersByTargetList.getMinimumSize() );

    	//Setup row target list box.
		mRowsTargetList = new TargetVariableList(TargetVariableList.TargetListType.normal);
    	mRowsTargetList.setIdentifier("ROWS_TARGET_VARIABLE_LIST");
    	mRowsTargetList.getModel().addListDataListener(this);
    	
		//Setup the label for the row target list box.
		mRowsLabel = DialogUtil.createLabel(this,"IDS_HILO_ROWS_LABEL");
		mRowsLabel.setLabelFor(mRowsTargetList);
		
		//Setup arrow button for the row target list box.
		mRowsArrowButton = new ArrowButton();
		mRowsArrowButton.registerVariableList(mSrcVarList,SpssArrowButton.ButtonOrientation.right);
		mRowsArrowButton.registerVariableList(mRowsTargetList,SpssArrowButton.ButtonOrientation.left);
		
		//Setup the nest variables in rows check box.
		ToggleButtonAction nestVariableRowsAction = new ToggleButtonAction(this, "IDS_HILO_NEST_VARS_ROWS_CHECKBOX");
		mNestVariableRowsCheckBox = new JCheckBox(nestVariableRowsAction);
		
    	//Setup column target list box.
		mColumnTargetList = new TargetVariableList(TargetVariableList.TargetListType.normal);
    	mColumnTargetList.setIdentifier("COLUMNS_TARGET_VARIABLE_LIST");
    	mColumnTargetList.getModel().addListDataListener(this);
    	
		//Setup the label for the column target list box.
		mColumnsLabel = DialogUtil.createLabel(this,"IDS_HILO_SIMPLE_COLUMNS_LABEL");
		mColumnsLabel.setLabelFor(mColumnTargetList);
		
		//Setup arrow button for the column target list box.
		mColumnsArrowButton = new ArrowButton();
		mColumnsArrowButton.registerVariableList(mSrcVarList,SpssArrowButton.ButtonOrientation.right);
		mColumnsArrowButton.registerVariableList(mColumnTargetList,SpssArrowButton.ButtonOrientation.left);
		
		//Setup the nest variables in columns check box.
		ToggleButtonAction nestVariableColumnsAction = new ToggleButtonAction(this, "IDS_HILO_NEST_VARS_COLUMNS_CHECKBOX");
		mNestVariableColumnsCheckBox = new JCheckBox(nestVariableColumnsAction);
		
		//Setup the use chart specification from check box.
		ToggleButtonAction chartSpecAction = new ToggleButtonAction(this, "IDS_HILO_USE_CHART_SPEC_FROM_CHECKBOX");
		mChartSpecificationsCheckBox = new JCheckBox(chartSpecAction);
		
		mChartSpecificationsCheckBox.addItemListener(this);
		
		//Setup chart specification file button.
		ToggleButtonAction fileAction = new ToggleButtonAction(this, "IDS_HILO_FILE_BUTTON")
		{
			@Override
            public void actionPerformed(ActionEvent e)
            {
				// The text field is enabled and filled only when a file is approved. On cancel the
				// previous path stays. OK and Paste are re-evaluated either way.
				if ( mFileChooser.showOpenDialog(ClusteredHLCGroupsOfCasesDlg.this) == JFileChooser.APPROVE_OPTION )
				{
					mFileTextField.setEnabled(true);
					mFileTextField.setText( mFileChooser.getSelectedFilePath() );
				}
				updateOkPaste();
            }
        };
        
		mFileButton = new JButton(fileAction);
		mFileChooser = new GraphsRemoteFileChooser(this);
		
		mFileTextField = new FileTextField();

		mFileTextField.setAction(new TextFieldAction(this, "IDS_HILO_TEMPLATE_FILE_NAME"));
		// The text field is not editable, so the path comes only from the chooser. The document
		// listener then re-runs updateOkPaste when setText changes the text.
		mFileTextField.setEditable(false);
		
		mFileTextField.setOpaque(false);
		mFileTextField.setBorder( BorderFactory.createEmptyBorder() );
		
		mFileTextField.getDocument().addDocumentListener(this);
		
    	//Set the formatter for all three target lists (high, low & close)
    	mHighFormatter = new HighLowCustomVarFormatter(mHighTargetList);
    	// The models are replaced here, after the lists were configured. The data listener must be
    	// added after setModel, or it would stay on the discarded default model and the interval
    	// events would never reach this dialog. The selection listeners are on the lists
    	// themselves, so they survive the swap.
    	mHighTargetList.setModel(new HighLowCustomVarListModel(mHighFormatter));
    	mHighTargetList.getModel().addListDataListener(this);
    	mHighTargetList.setCellRenderer(new CustomVarListCellRenderer(mHighFormatter));

    	// Each list gets its own formatter, and that formatter is shared by the list's model and
    	// its cell renderer. Both must use the same instance so the displayed text matches the
    	// stored statistic.
    	mLowFormatter = new HighLowCustomVarFormatter(mLowTargetList);
    	mLowTargetList.setModel(new HighLowCustomVarListModel(mLowFormatter));
    	mLowTargetList.getModel().addListDataListener(this);
    	mLowTargetList.setCellRenderer(new CustomVarListCellRenderer(mLowFormatter));

    	mCloseFormatter = new HighLowCustomVarFormatter(mCloseTargetList);
    	mCloseTargetList.setModel(new HighLowCustomVarListModel(mCloseFormatter));
    	mCloseTargetList.getModel().addListDataListener(this);
    	mCloseTargetList.setCellRenderer(new CustomVarListCellRenderer(mCloseFormatter));

    	//Initialize the selection type as invalid.
    	mListSelectionType = -1;
    	
    	this.setupVarMoveHandler();
	}
	
	//Invoked when an item has been removed from the high, low or close target list box.
	private void enableChangeStatisticButton()
	{
		// The button needs an item in the list and a selection. The size check keeps a stale
		// selection on an empty list from enabling it.
		boolean isHighListSelected 	= mHighTargetList.getModel().getSize() > 0 && mHighTargetList.getSelectedValue() != null;
		boolean isLowListSelected 	= mLowTargetList.getModel().getSize() > 0 && mLowTargetList.getSelectedValue() != null;
		boolean isCloseListSelected = mCloseTargetList.getModel().getSize() > 0 && mCloseTargetList.getSelectedValue() != null;
		
		mChangeStatisticsButton.setEnabled( isHighListSelected || isLowListSelected || isCloseListSelected );
	}
	
	private void setupVarMoveHandler()
	{
		// One handler is shared by the rows, columns, category and clusters arrow buttons, and it
		// is given the high, low and close models. The high, low and close arrow buttons are not
		// given it here.
		HighLowTargetListVarMoveHandler varMovehandler = new HighLowTargetListVarMoveHandler(this, mHighTargetList.getModel(), mLowTargetList.getModel(), mCloseTargetList.getModel(), null);
		
		mRowsArrowButton.setVarMoveHandler(varMovehandler);
		mColumnsArrowButton.setVarMoveHandler(varMovehandler);
		mCategoryArrowButton.setVarMoveHandler(varMovehandler);
		mDefineClustersByArrowButton.setVarMoveHandler(varMovehandler);
		
		// The shared handler is also stored in the inherited field, so the base dialog uses the
		// same instance the arrow buttons were given.
		mVarMoveHandler = varMovehandler;
	}
	
	//Sets the defaults values.
	private void setDefaults()
	{
		mSrcVarList.loadFromActiveDataset();
		mSrcVarList.setSelectedIndex(0);
		mSrcVarList.requestFocusInWindow();
		
		//Disabled the change statistics button.
		mChangeStatisticsButton.setEnabled(false);
		
		//Disabled the nest variable check boxes.
		mNestVariableRowsCheckBox.setEnabled(false);
		mNestVariableColumnsCheckBox.setEnabled(false);
		
		mFileButton.setEnabled(false);
		mFileTextField.setText("");
	}
	
	//Adds all the components in the dialog.
	private void addComponentsToMainPanel( JPanel mainPanel )
	{
		GridBagConstraints gbc = new GridBagConstraints();
		
		gbc.weightx = 0.0;
		gbc.weighty = 0.0;
		gbc.fill = GridBagConstraints.NONE;
		
		final int COMPONENT_ANCHOR = GridBagConstraints.FIRST_LINE_START;
		
		JScrollPane scrollPane = new JScrollPane(mSrcVarList);
		scrollPane.setPreferredSize(mSrcVarList.getMinimumSize());
		
		//Setup the source list panel(to hold all the custom variables).
		JPanel srcListPanel = new JPanel( new GridBagLayout() );
		srcListPanel.setBorder( BorderFactory.createEmptyBorder() );
		
		//Setup the label for the source list box.
		JLabel srcListLabel = DialogUtil.createLabel(this,"IDS_HILO_SRCLIST_LABEL");
		srcListLabel.setLabelFor(mSrcVarList);
		
		//Add the list label to the source list panel(src list box will be added later).
		DialogUtil.addUsingGBL(srcListPanel, srcListLabel, gbc, 0, 0, 1, 1, COMPONENT_ANCHOR, null);
		
		gbc.weightx = 1.0;
		gbc.weighty = 1.0;
		gbc.fill = GridBagConstraints.BOTH;
		
		//Add the srouce list box to the source list panel.
		DialogUtil.addUsingGBL(srcListPanel, scrollPane, gbc, 0, 1, 1, 1, COMPONENT_ANCHOR, null);
		
		//Add the source list panel to the main panel, starting at column 0 & row 0 of the main panel.
    	DialogUtil.addUsingGBL(mainPanel, srcListPanel, gbc, 0, 0, 1, 3, COMPONENT_ANCHOR, null);
    	
    	//Set the bars represent panel. bars represent panel will occupy column 1 and row 0 of the main panel.
    	JPanel barsRepresentPanel = this.setupBarsRepresentPanel();
    	
    	gbc.weighty = 0.0;
    	gbc.fill = GridBagConstraints.HORIZONTAL;
    	
    	Insets insets = new Insets(0, DialogUtil.getComponentGroupGap(), 0, 0);
    	DialogUtil.addUsingGBL(mainPanel, barsRepresentPanel, gbc, 1, 0, 1, 1, COMPONENT_ANCHOR, insets);
    	
    	//Set the category panel. Category panel will occupy column 1 and row 1 of the main panel.
    	JPanel categoriesPanel = this.setupCategoryPanel();
    	insets.set(DialogUtil.getComponentGroupGap(), 0, 0, 0);
    	DialogUtil.addUsingGBL(mainPanel, categoriesPanel, gbc, 1, 1, 1, 1, COMPONENT_ANCHOR, insets);
    	
    	//Set the Panel by Panel panel. panel by panel panel will occupy column 1 and row 2 of the main panel.
    	JPanel panelByPanel = this.setupPanelByPanel();
    	// Only the panel-by-panel panel takes extra vertical space in column 1. The bars and
    	// category panels keep their height.
    	gbc.weighty = 1.0;
    	gbc.fill = GridBagConstraints.BOTH;
    	insets.set(DialogUtil.getComponentGroupGap(), DialogUtil.getComponentGroupGap(), 0, 0);
    	DialogUtil.addUsingGBL(mainPanel, panelByPanel, gbc, 1, 2, 1, 1, COMPONENT_ANCHOR, insets);
    	
    	//Set the Chart Template panel. Chart Template panel will occupy column 0 and 1 of row 3 of the main panel.
    	JPanel chartTemplatePanel = this.setupTemplatePanel();
    	gbc.weighty = 0.0;
    	gbc.fill = GridBagConstraints.HORIZONTAL;
    	insets.set(DialogUtil.getComponentGroupGap(), 0, 0, 0);
    	// The template panel spans both columns in row 3.
    	DialogUtil.addUsingGBL(mainPanel, chartTemplatePanel, gbc, 0, 3, 2, 1, COMPONENT_ANCHOR, insets);
	}
	
	//Sets up the bars represent panel.
	private JPanel setupBarsRepresentPanel()
	{
		JPanel panel = new JPanel( new GridBagLayout() );
		panel.setBorder( new TitledBorder(getResString("IDS_HILO_BARS_REPRESENT_PANEL_TITLE")) );
		
		final JComponent[] components = new JComponent[] { mHighArrowButton, mHighLabel, mHighScrollPane,
														   mLowArrowButton, mLowLabel, mLowScrollPane,
														   mCloseArrowButton, mCloseLabel, mCloseScrollPane, mChangeStatisticsButton };
		
		JPanel tmpPanel = HighLowPanelFactory.getHighLowCloseChangeStatisticsPanel(components, true);
		
		GridBagConstraints gbc = new GridBagConstraints();
		
		final int COMPONENT_ANCHOR = GridBagConstraints.FIRST_LINE_START;
		
		gbc.weightx = 1.0;
		gbc.weighty = 1.0;
		gbc.fill = GridBagConstraints.BOTH;
		
		DialogUtil.addUsingGBL(panel, tmpPanel, gbc, 0, 0, 1, 1, COMPONENT_ANCHOR, null);
		
		return panel;
	}
	
	//Sets up the category panel.
	private JPanel setupCategoryPanel()
	{
		JPanel panel = new JPanel( new GridBagLayout() );
		
		GridBagConstraints gbc = new GridBagConstraints();
		
		final int COMPONENT_ANCHOR = GridBagConstraints.FIRST_LINE_START;
		
		final int BORDER_GAP = DialogUtil.getGroupBoxInnerMargin();
		
		gbc.weightx = 1.0;
		
		//Add the category axis label to the category panel.
		Insets insets = new Insets(0, 3, 0, BORDER_GAP);
		
		DialogUtil.addUsingGBL(panel, mCategoryAxisLabel, gbc, 1, 0, 1, 1, COMPONENT_ANCHOR, insets);
		
		gbc.weightx = 0.0;
		
		// The arrow button spans two rows and is anchored at PAGE_END, so it lines up with the
		// list below the label.
		insets.set( 0, DialogUtil.getArrowButtonInsets().left + BORDER_GAP + 3, 0, DialogUtil.getArrowButtonInsets().right);
		
		DialogUtil.addUsingGBL(panel, mCategoryArrowButton, gbc, 0, 0, 1, 2, GridBagConstraints.PAGE_END, insets);
		
		gbc.weightx = 1.0;
		gbc.weighty = 1.0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		
		insets.set( 0, 3, 0, BORDER_GAP + 4 );
		
		//Add the category axis target list box to the category panel.
		DialogUtil.addUsingGBL(panel, mCategoryScrollPane, gbc, 1, 1, 1, 1, COMPONENT_ANCHOR, insets);
		
		gbc.weighty = 0.0;
		insets.set(3, 3, 0, BORDER_GAP);
		
		//Add the define clusters by label to the category panel.
		DialogUtil.addUsingGBL(panel, mDefineClustersByLabel, gbc, 1, 2, 1, 1, COMPONENT_ANCHOR, insets);
		
		gbc.weightx = 0.0;
		insets.set( 0, DialogUtil.getArrowButtonInsets().left + BORDER_GAP + 3, 0, DialogUtil.getArrowButtonInsets().right);
		
		DialogUtil.addUsingGBL(panel, mDefineClustersByArrowButton, gbc, 0, 2, 1, 2, GridBagConstraints.PAGE_END, insets);
		
		gbc.weightx = 1.0;
		gbc.weighty = 1.0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		
		insets.set( 0, 3, 0, BORDER_GAP + 4 );
		
		//Add the define clusters by target list box to the category panel.
		DialogUtil.addUsingGBL(panel, mDefineClustersByScrollPane, gbc, 1, 3, 1, 1, COMPONENT_ANCHOR, insets);
		
		return panel;
	}
	
	//Sets up the panel by panel panel.
	private JPanel setupPanelByPanel()
	{
		final JComponent[] components = new JComponent[] { mRowsLabel, mRowsArrowButton, mRowsTargetList, mNestVariableRowsCheckBox,
        												   mColumnsLabel, mColumnsArrowButton, mColumnTargetList, mNestVariableColumnsCheckBox };
		
		String title = getResString("IDS_HILO_PANEL_BY_PANEL_TITLE");
		
		return PanelFactory.getGraphsPanelByPanel(components, title);
	}
	
	//Sets up the chart template panel.
	private JPanel setupTemplatePanel()
	{
		final JComponent[] components = new JComponent[8];
		components[0] = mChartSpecificationsCheckBox;
		components[1] = mFileButton;
		components[2] = mFileTextField;
		
		final String title = getResString("IDS_HILO_TEMPLATE_PANEL_TITLE");
		
		return PanelFactory.getGraphsChartTemplatePanel(components, title);
	}
	
	//Returns the bars represent string(used to form the syntax).
	private String getBarsRepresentSyntax()
	{
		StringBuffer sb = new StringBuffer();
		
		// Element 0 is read without a size check for high and low. This depends on updateOkPaste
		// keeping OK and Paste disabled until both lists hold an item. Close is optional, so it is
		// guarded with a size check below.
		ISpssVariable var = mHighTargetList.getModel().getElementAt(0);
		
		Boolean isMeanChecked = this.getDialogDataModel().getBoolean("IDS_HILO_MEAN_OF_VALUES_RADIO");
		
		// Only an explicit false uses the Change Statistic formatter text. If the key is missing
		// (null) or true, MEAN is written. For example, a high variable named x with no stored key
		// gives "MEAN(x)".
		if( isMeanChecked != null && !isMeanChecked )
		{
			sb.append( this.getFormattedValue(var, 0) + "(" + var.getName() + ")" );
		}
		else
		{
			sb.append( "MEAN" + "(" + var.getName() + ")" );
		}
		
		var = mLowTargetList.getModel().getElementAt(0);
		
		if( isMeanChecked != null && !isMeanChecked )
		{
			sb.append( " " + this.getFormattedValue(var, 1) + "(" + var.getName() + ")" );
		}
		else
		{
			sb.append(" MEAN" + "(" + var.getName() +")");
		}
		
		if ( mCloseTargetList.getModel().getSize() > 0 )
		{
			var = mCloseTargetList.getModel().getElementAt(0);
			
			if( isMeanChecked != null && !isMeanChecked )
			{
				sb.append( " " + this.getFormattedValue(var, 2) + "(" + var.getName() + ")" );
			}
			else
			{
				sb.append(" MEAN" + "(" + var.getName() +")");
			}
		}	

		return sb.toString();
	}
	
	//Returns formatted value of the varable.
	private String getFormattedValue(ISpssVariable var, int selectionType)
	{
		// Any type other than 0 or 1 falls to the close formatter. The map lookup uses the
		// variable id as an int, so the variable must already have an entry in that formatter's
		// map.
		if ( selectionType == 0 )
			return mHighFormatter.getVarMap().get(var.getId().asInt()).toString();
		else if ( selectionType == 1 )
			return mLowFormatter.getVarMap().get(var.getId().asInt()).toString();
		else
			return mCloseFormatter.getVarMap().get(var.getId().asInt()).toString();
	}
	
	//Enables the ok and paste button depeding upon the selections made.
	private void updateOkPaste()
	{
		//True, if category axis target list box has atleast one item.
		boolean isCategoryListPopulated = mCategoryAxisTargetList.getModel().getSize() > 0;
		
		//True, if the high target list box has atleast one item.
		boolean isHighListPopulated = mHighTargetList.getModel().getSize() > 0;
		
		//True, if the low target list box has atleast one item.
		boolean isLowListPopulated = mLowTargetList.getModel().getSize() > 0;
		
		//True, unless the chart specification check box is selected and no file path is entered.
		boolean isFilePathSpecified = true;
		
		//True, if the define clusters by target list box has atleast one item.
		boolean isDefineByClusterListPopulated = mDefineClustersByTargetList.getModel().getSize() > 0;
		
		// The file path is checked only when the template option is on. Any non-empty text counts
		// as specified.
		if ( mChartSpecificationsCheckBox.isSelected() )
			isFilePathSpecified = mFileTextField.getText() != null && mFileTextField.getText().length() > 0;
		
		//Enable the ok/paste button, if the category, high, low and define clusters by target list boxes
		//have atleast one item and, when the chart specification check box is selected, a file path is entered.
		this.enableOkPaste(isCategoryListPopulated && isHighListPopulated && isLowListPopulated &&
						   isDefineByClusterListPopulated && isFilePathSpecified);
	}
	
	//Runs the change statistic subdiallog.
	private void runChangeStatisticSubDialog()
	{
		//Set the selection type(close box if neither high nor low box has a selection).
		if ( mHighTargetList.getSelectedValue() != null )
			mListSelectionType = 0;
		else if ( mLowTargetList.getSelectedValue() != null )
			mListSelectionType = 1;
		else
			mListSelectionType = 2;
		
		//Run the subdialog. Returns true on ok clicked.
		if ( this.runSubDialog(new ChangeStatisticSubDlg(this, getResString("IDS_HILO_CHANGE_STATISTIC_TITLE"), true) ) )
		{
			//Get the formatted text to be displayed in the target list box.
			final String formattedText = HighLowFormatterUtil.getFormattedText(this.getDialogDataModel(), mListSelectionType);
			
			//Update the item in the high target list box.
			if ( mHighTargetList.getSelectedValue() != null )
				((HighLowCustomVarListModel) mHighTargetList.getModel()).setElementPropertyAt(mHighTargetList.getSelectedIndex(), formattedText);
			
			//Update the item in the low target list box.
			else if ( mLowTargetList.getSelectedValue() !=  null )
				((HighLowCustomVarListModel) mLowTargetList.getModel()).setElementPropertyAt(mLowTargetList.getSelectedIndex(), formattedText);
			
			//Update the item in the close target list box.
			else if ( mCloseTargetList.getSelectedValue() != null )
				((HighLowCustomVarListModel) mCloseTargetList.getModel()).setElementPropertyAt(mCloseTargetList.getSelectedIndex(), formattedText);
		}
	}

	//Sets the tab order of the components of the dialog.
    private void setTabTraversalOrder()
    {
        Vector components = new Vector();

        components.add(mSrcVarList);
        
        components.add(mHighArrowButton);
        components.add(mLowArrowButton);
        components.add(mCloseArrowButton);
        
        components.add(mCategoryArrowButton);
        components.add(mDefineClustersByArrowButton);
        
        components.add(mRowsArrowButton);
        components.add(mColumnsArrowButton);

        components.add(mHighTargetList);
        components.add(mLowTargetList);
        components.add(mCloseTargetList);
        components.add(mChangeStatisticsButton);
        
        components.add(mCategoryAxisTargetList);
        components.add(mDefineClustersByTargetList);
        
        components.add(mRowsTargetList);
        components.add(mNestVariableRowsCheckBox);
        
        components.add(mColumnTargetList);
        components.add(mNestVariableColumnsCheckBox);
        
        components.add(mChartSpecificationsCheckBox);
        components.add(mFileButton);
        
        //Add all the buttons in the options button panel to the vector.
		for ( int i = 0; i < this.mOptionButtonPanel.getComponentCount(); i++)
		{
			if ( this.mOptionButtonPanel.getComponent(i) instanceof JButton )
				components.add( this.mOptionButtonPanel.getComponent(i) );
		}
		
		//Add all the components in the command button panel to the vector.
		for ( int i = 0; i < this.mCmdButtonPanel.getComponentCount(); i++)
			components.add( this.mCmdButtonPanel.getComponent(i) );
		
        // The component order in this vector is the order Tab moves focus through.
        this.setFocusTraversalPolicy(new DialogFocusTraversalPolicy(components, false));
    }

	//DocumentListener interface method.
	@Override
	public void insertUpdate(DocumentEvent e)
	{
		// Only changes to the template path text affect whether OK and Paste are enabled.
		if ( e.getDocument().equals(mFileTextField.getDocument()) )
			updateOkPaste();
	}

	//DocumentListener interface method.
	@Override
	public void removeUpdate(DocumentEvent e)
	{
		if ( e.getDocument().equals(mFileTextField.getDocument()) )
			updateOkPaste();
	}
	//DocumentListener interface method.
	@Override
	public void changedUpdate(DocumentEvent e)
	{
		if ( e.getDocument().equals(mFileTextField.getDocument()) )
			updateOkPaste();
	}
	
}
