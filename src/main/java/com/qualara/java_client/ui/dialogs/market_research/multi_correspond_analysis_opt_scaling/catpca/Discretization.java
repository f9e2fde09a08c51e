package com.qualara.java_client.ui.dialogs.market_research.multi_correspond_analysis_opt_scaling.catpca;

import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.ui.controls.CustomVarListCellRenderer;
import com.qualara.java_client.ui.controls.FixedLengthNumericDocument;
import com.qualara.java_client.ui.controls.TargetVariableList;
import com.qualara.java_client.ui.controls.VarListModel;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.common.actions.TextFieldAction;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.java_client.ui.dialogs.market_research.multi_correspond_analysis_opt_scaling.BaseDiscretizationSubDlg;
import com.qualara.java_client.ui.dialogs.market_research.multi_correspond_analysis_opt_scaling.CommonOneSetMainDlg;
import com.qualara.uitools.controls.ContextEnabledTextField;
import com.qualara.uitools.controls.IntTextField;

import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import javax.swing.BorderFactory;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

//********************************************************************
//		Discretization.java
//
//		Used by the Categorical Principal Components function
//
//	This file contains the model code for the Discretization dialog
//
//********************************************************************
public class Discretization extends BaseDiscretizationSubDlg
{
	// -----------------------------------------------------------------------
	// CONSTANTS
	// -----------------------------------------------------------------------
	static final String VARIABLES				 = "IDS_CATPCA_DISC_VARIABLES";
	static String		EQUAL_INTERVAL_VALUE	 = "IDS_CATPCA_DISC_INTERVAL_VALUE";

	private static final int NUMBER_OF_CATEGORIES = 7;

	private DiscVarFormatter mVarListFormatter;

	// ***********************************************************************
	// ***                     CONSTRUCTOR                                 ***
	// ***********************************************************************
	public Discretization( BaseProcedureDialog parent, String resources, boolean executable )
	{
		super( parent, resources, executable );
	}

	// ***********************************************************************
	// Method:       getDialogHelpID
	// Description:	Returns the help topic ID of this dialog
	//
	// Input Parms:	none
	//
	// Return Value:	the help topic ID
	// ***********************************************************************
	@Override
	public String getDialogHelpID() {
		return ("idh_cpca_discretize");
	}

	// ***********************************************************************
	// Method:       actionPerformed
	// Description:	Applies the chosen discretization to the selected variables
	//
	// Input Parms:	e - the action event
	//
	// Return Value:	none
	// ***********************************************************************
	@Override
	public void actionPerformed( ActionEvent e ) {

		String displayText = "";
		String displayTextStart = getResString( "IDS_OS_GROUPING_DISPLAY_TEXT" );
		boolean isError = false;

		// The number-of-categories branch wins over equal intervals only while its radio button is
		// both enabled and selected; otherwise the equal-intervals and method-combo branches are
		// tried in that order.
		if( mNumberOfCategories.isEnabled() && mNumberOfCategories.isSelected() ) { // # of categories radio button
			// The text is parsed as an int, so a non-numeric or empty field throws
			// NumberFormatException rather than showing the range warning.
			if( isInvalidNumberOfCategoriesRange(mNumberOfCategoriesEdit.getText()) ) {
				// display error message
				SpssAlertOptionPane.showWarningMessageDialog(this,
						getResString("ERR_CATPCA_OPTS_VAL_OUT_OF_RANGE"),
						VersionInfo.getAppVersionString());
				// Selecting the text and returning focus lets the user retype the out-of-range
				// value at once.
				mNumberOfCategoriesEdit.selectAll();
				mNumberOfCategoriesEdit.requestFocus();
				isError = true;
			}
			else {
				if( mDistributionNormal.isSelected() ) {
					displayText = displayTextStart + " " +
					getResString( "IDS_OS_NORMAL_DISPLAY_TEXT" );
				}
				else {
					displayText = displayTextStart + " " +
					getResString( "IDS_OS_UNIFORM_DISPLAY_TEXT" );
				}
				// The category count is appended after the distribution name, e.g. a count of 7
				// with normal gives the grouping text, the normal text and then "7", separated by
				// spaces.
				displayText += " " + mNumberOfCategoriesEdit.getText();
			}
		}
		else if( mEqualIntervals.isEnabled() && mEqualIntervals.isSelected() ) { // equal intervals radio button
			// Only zero is rejected here; the document limits the field to at most 8 characters,
			// and an empty field throws NumberFormatException.
			float valCheckVal = (new Float(mEqualIntervalsEdit.getText())).floatValue();
			if (valCheckVal == 0) {
			// display error message
			SpssAlertOptionPane.showWarningMessageDialog(this,
				getResString("ERR_CATPCA_OPTS_VAL_OUT_OF_RANGE"),
				VersionInfo.getAppVersionString());
			mEqualIntervalsEdit.selectAll();
			mEqualIntervalsEdit.requestFocus();
			isError = true;
		}	else
			displayText = displayTextStart + " " + mEqualIntervalsEdit.getText();
		}
		else { // unspecifed radio button
			// With neither text option active, the selected combo entry itself becomes the display
			// text.
			displayText = (String) mMethodComboBox.getSelectedItem();
		}
		// On a validation error no selected variable is changed, so each one keeps its previous
		// display text.
		if( !isError ) {
			int []listIndices = mVariablesList.getSelectedIndices();
			for( int nIndex : listIndices )
				((DiscListModel) mVariablesList.getModel()).setElementPropertyAt( nIndex, displayText );
		}

		// Continue is enabled even after an error, so the warning does not block leaving the
		// dialog.
		enableContinue( true );
	}

	// ***********************************************************************
	// Method:       loadState
	// Description:	Get our state information from the data model
	//
	// Input Parms:	dataModel - the data model containing our state data
	//
	// Return Value:	none
	// ***********************************************************************
	@Override
	protected void loadState( DialogDataModel dataModel )
	{
		super.loadState( dataModel );

		// The list is cleared first, so the sync loop below only runs over the model's state after
		// removeAll.
		mVariablesList.getModel().removeAll();

		// Name-map updating is turned off in initVars and turned on only from here on, once the
		// list is being loaded.
		mVarListFormatter.setUpdateNameMap( true );
		// Entries of this map are removed as they are matched, so afterwards it holds only
		// variables the list does not yet show.
		Map<Integer,ISpssVariable> map = ((CatPrincipalComponentsDlg) mParentDlg).getAnalysisAndSuppleVars();
		HashMap disVarMap = (HashMap) dataModel.getMap(Discretization.VARIABLES);

		mVarListFormatter.setVarMap( disVarMap );
		VarListModel varListModel = mVariablesList.getModel();

		// Sync discrete variables with the parent (LEFT) var list
		int size = varListModel.getSize();
		for( int index= 0; index < size; index++ ) {
			ISpssVariable existingVar = varListModel.getElementAt( index );
			int varid = existingVar.getId().asInt();
			if( map.containsKey( varid ) )
				map.remove( varid );
			else {
				// Removing the element shifts later items down by one, so the index and size are
				// stepped back to avoid skipping the next variable.
				varListModel.removeElement( existingVar );
				// The stored display text of a variable that is no longer in the parent list is
				// dropped with it, so saveState does not write it back.
				if ( disVarMap != null && disVarMap.containsKey( varid ) )
					disVarMap.remove( varid );

				index--;
				size--;
			}
		}
		// Variables that the parent dialog has but the list lacks are appended in the map's key
		// order.
		if( map.size() > 0 )
			for( int key : map.keySet() )
				varListModel.addElement( map.get( key ) );

		// The number-of-categories option is selected again on every load, whatever was chosen the
		// last time.
		mNumberOfCategories.setSelected(true);
	}

	// ***********************************************************************
	// Method:       saveState
	// Description:	Save our state information to the data model
	//
	// Input Parms:	dataModel - the data model to store our information in
	//
	// Return Value:	the result of the base class save
	// ***********************************************************************
	@Override
	protected boolean saveState( DialogDataModel dataModel )
	{
		boolean retCode = super.saveState( dataModel );

		// Only the formatter's variable map is saved under VARIABLES; it is the same key that
		// loadState reads.
		dataModel.putMap( Discretization.VARIABLES, mVarListFormatter.getVarMapForSerialization() );
		return retCode;
	}

	// ***********************************************************************
	// Method:       setupCmdButtonPanel
	// Description:	Setup the command button panel.
	//
	// Input Parms:	none
	//
	// Return Value:	the command button panel
	// ***********************************************************************
	@Override
	protected JPanel setupCmdButtonPanel()
	{
		JPanel cmdButtonPanel = super.setupCmdButtonPanel();

		// Add key to continue Button
        CommonOneSetMainDlg.setMnemonicOnContinueButton
					( cmdButtonPanel, getDlgAccessKey( "IDK_CATPCA_DISC_CONTINUE_KEY" ) );

		return cmdButtonPanel;
	}

	// ***********************************************************************
	// Method:       initVars
	// Description: Initializes all Swing objects.
	//
	// Input Parms:	none
	//
	// Return Value:	none
	// ***********************************************************************
	@Override
	protected void initVars()
	{
		mMethodComboBox = new JComboBox<String>( new String[]
		{
			getResString( "IDS_CATPCA_METHOD_UNSPECIFIED" ),
			getResString( "IDS_CATPCA_METHOD_GROUPING" ),
			getResString( "IDS_CATPCA_METHOD_RANKING" ),
			getResString( "IDS_CATPCA_METHOD_MULTIPLYING" )
		} );

		mDistribution = new JLabel( getResString( "IDS_CATPCA_DISC_DISTRIBUTION_COLON" ) );

		ToggleButtonAction tba = new ToggleButtonAction(this, "IDS_CATPCA_DISC_NUMBER_OF_CAT");
		mNumberOfCategories = new JRadioButton(tba);
		// The arguments 2 and 35 match the range that isInvalidNumberOfCategoriesRange enforces.
		mNumberOfCategoriesEdit = new IntTextField( 2, 35, true );
		tba = new ToggleButtonAction( this, "IDS_CATPCA_DISTRIBUTION_NORMAL");
		mDistributionNormal = new JRadioButton( tba );
		tba = new ToggleButtonAction( this, "IDS_CATPCA_DISTRIBUTION_UNIFORM" );
		mDistributionUniform = new JRadioButton( tba );

		tba = new ToggleButtonAction( this, "IDS_CATPCA_DISC_EQUAL_INERVALS_COLON" );
		mEqualIntervals = new JRadioButton( tba );
		mEqualIntervalsEdit = new ContextEnabledTextField();
		mEqualIntervalsEdit.setAction( new TextFieldAction(this, EQUAL_INTERVAL_VALUE));
		// The equal-interval value is limited to 8 characters.
		mEqualIntervalsEdit.setDocument( new FixedLengthNumericDocument( 8, true, true ) );
		mEqualIntervalsEdit.getDocument().addDocumentListener( this );

		mVariablesList = new TargetVariableList();
		mVarListFormatter = new DiscVarFormatter( mVariablesList, this );
		mChangeButton = DialogUtil.createButton( this, "IDS_CATPCA_DISC_CHANGE", this );
		mGroupingPanel = new JPanel( new GridBagLayout() );
		mGroupingPanel.setBorder( BorderFactory.createTitledBorder( getResString( "IDS_CATPCA_DISC_GROUPING_TITLE" ) ) );

		mVariablesLabel = DialogUtil.createLabel( mParentDlg, "IDS_CATPCA_DISC_VARIABLES_COLON" );
		mVariablesLabel.setLabelFor( mVariablesList );

		mMethodLabel = DialogUtil.createLabel( mParentDlg, "IDS_CATPCA_DISC_METHOD_COLON" );
		mMethodLabel.setLabelFor( mMethodComboBox );

		mMethodComboBox.addItemListener( this );
		mNumberOfCategories.addItemListener( this );
		mEqualIntervals.addItemListener( this );
		mNumberOfCategoriesEdit.getDocument().addDocumentListener( this );
		mVariablesList.addListSelectionListener( this );
		mVariablesList.setIdentifier( VARIABLES );
		// Formatting stays off until loadState turns the name map on.
		mVarListFormatter.setUpdateNameMap( false );
	}

	// ***********************************************************************
	// Method:       setDefaults
	// Description: This method makes sure that all components defaults are correct
	//
	// Input Parms:	none
	//
	// Return Value:	none
	// ***********************************************************************
	@Override
	protected void setDefaults()
	{
		mNumberOfCategoriesEdit.setColumns( 4 );
		mEqualIntervalsEdit.setColumns( 4 );

		DiscListModel model = new DiscListModel(this, mVarListFormatter);
		mVariablesList.setModel( model );
		mVariablesList.setCellRenderer( new CustomVarListCellRenderer( mVarListFormatter ) );
		// Index 1 is the grouping method, the second entry in the combo.
		mMethodComboBox.setSelectedIndex( 1 );
		mNumberOfCategories.setSelected( true );
		mDistributionNormal.setSelected( true );
		enableContinue( false );
		mChangeButton.setEnabled( false );
		// The default count is 7 categories, which lies inside the allowed range of 2 to 35.
		mNumberOfCategoriesEdit.setText( String.valueOf(NUMBER_OF_CATEGORIES) );
	}

	// ***********************************************************
	// Method: isInvalidNumberOfCategoriesRange
	// Purpose: private method to check number of categories range
	// Parameters: the number value
	// Return: true if value out of range
	// ***********************************************************
	private boolean isInvalidNumberOfCategoriesRange(String nStr) {
	    // A non-numeric string throws NumberFormatException.
	    Integer nCats = new Integer(nStr);
	    // Valid counts run from 2 to 35 inclusive; for example, 1 and 36 are both rejected.
	    return (nCats.intValue() < 2 || nCats.intValue() > 35);
	  }
}
