/*
 * Shows a gating dialog that asks whether all variables are multiple nominal and whether there is
 * one set of variables or several, then picks which follow-on procedure dialog to open. The four
 * radio buttons report changes to itemStateChanged, which calls updateSelection to enable exactly
 * one of three labels naming the analysis that will run. getNextProcDlgActionKey makes the same
 * decision to return that procedure's action key. init must create the controls through initVars
 * before grouping, defaulting and laying them out, because those later steps use the fields.
 */
package com.qualara.java_client.ui.dialogs.market_research.multi_correspond_analysis_opt_scaling;

import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.dialogs.common.BaseGatingDialog;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.java_client.ui.dialogs.market_research.res.MarketResearchResBundle;
import com.qualara.shared.core_tools.system.OSInfo;
import com.qualara.uitools.controls.FocusableLabel;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

public class OptimalScalingGatingDlg
    extends BaseGatingDialog 
    implements ItemListener
{
	
	private JRadioButton mOneSet, mMultipleSets;
    private JRadioButton mAllVarsMultiNominal, mSomeVarsNotMultiNominal;
    
    /**
     * Display-only labels; their enabled state shows which analysis the Define button leads to,
     * and updateSelection keeps it in step with getNextProcDlgActionKey.
     */
    private JLabel mMultiCorrespondenceAnaLabel, mCatPrincipalCompsLabel,
            mNonlinearCanCorrLabel;

	public OptimalScalingGatingDlg( JFrame parent ) {
		super( parent, MarketResearchResBundle.getDefaultResourceBundleName(), 
			   MarketResearchResBundle.getImageFolder() );
		setTitle( getResString( "IDS_OPTIMAL_SCALING_TITLE" ) );		
		// Packing before setLocationRelativeTo lets the centring use the dialog's final size.
		pack();
		setLocationRelativeTo( parent );
	}

	@Override
	public String getIActionKey() {
	    return ( "analyze_data_reduction_opt_scaling" );
	}

	/**
	 * The number of sets wins: multiple sets always gives the nonlinear canonical key, whatever
	 * level is chosen. With one set, all multiple nominal gives multiple correspondence and
	 * anything else gives categorical principal components, e.g. one set plus some variables not
	 * multiple nominal returns the cat_principal key.
	 */
	@Override
	public String getNextProcDlgActionKey() {
		if ( mMultipleSets.isSelected() ) {
			return ( "analyze_data_reduction_opt_scaling_nonlinear_can" );
		}
		else if ( mAllVarsMultiNominal.isSelected() ) {
		    return ( "analyze_data_reduction_opt_scaling_multi_corres" );
		}

		return ( "analyze_data_reduction_opt_scaling_cat_principal" );
	}

	@Override
	public String getDialogHelpID() {
		return ( "idh_opts" );
	}


    /**
     * No validation is done here: every combination of the two radio groups maps to a valid next
     * dialog.
     */
    public boolean continuePressed() {
        return ( true );
    }
    
    /**
     * Fires for any of the four buttons. updateSelection reads the current selection each time, so
     * repeated events for one click leave the same result.
     */
    public void itemStateChanged( ItemEvent e ) {
       updateSelection();
    }
	
    protected void init() {
		super.init();
		
		// The continue action is shown as Define, since it opens the chosen procedure dialog
		// rather than running anything.
		renameContinueAction( "IDS_DEFINE" );
		
		JPanel viewPanel = getViewPanel();
		initVars();
		SpssButtonGroup groupBtn1 = new SpssButtonGroup();
	    groupBtn1.add( mOneSet );
	    groupBtn1.add( mMultipleSets );
	    SpssButtonGroup groupBtn2 = new SpssButtonGroup();
	    groupBtn2.add( mAllVarsMultiNominal );
	    groupBtn2.add( mSomeVarsNotMultiNominal );
	    // Defaults are selected before the listeners are attached, so this initial selection
	    // triggers no itemStateChanged calls. setDefaults therefore sets the label states itself
	    // to match.
	    setDefaults();
	    
	    GridBagConstraints gbcInstructions = new GridBagConstraints();
		int anchor = GridBagConstraints.FIRST_LINE_START;
		int inter = DialogUtil.getComponentGroupGap();
		Insets tmpInset = DialogUtil.getStandardControlInsets();
		// No top inset and a group gap at the bottom, so the stacked panels are spaced only below
		// each one.
		Insets gaps = new Insets( 0, tmpInset.left, inter, tmpInset.right );
		gbcInstructions.fill = GridBagConstraints.BOTH;
		gbcInstructions.weightx = 1;
		gbcInstructions.weighty = 1;

		// The three panels fill rows 0 to 2 of one column: level question, then number of sets,
		// then the resulting analysis.
		DialogUtil.addUsingGBL( viewPanel, getOptimalScalingLevelPanel(), gbcInstructions,
				0, 0, 1, 1, anchor, gaps );
		
		DialogUtil.addUsingGBL( viewPanel, getNumberOfSetsOfVariablesPanel(), gbcInstructions,
				0, 1, 1, 1, anchor, gaps );
		
		DialogUtil.addUsingGBL( viewPanel, getSelectedAnalysisPanel(), gbcInstructions,
				0, 2, 1, 1, anchor, gaps );
		
		
		// Focus order: the level group, the sets group, the three labels, then the dialog buttons.
		Vector stops = new Vector();
		
		stops.add( groupBtn2 );
		stops.add( groupBtn1 );
		stops.add( mMultiCorrespondenceAnaLabel );  // no actions but uses mnemonic, so let 
		// it gets focus to make mnemonic works
		stops.add( mCatPrincipalCompsLabel );  // no actions but uses mnemonic, so let it gets
		// focus to make mnemonic works
		stops.add( mNonlinearCanCorrLabel );  // no actions but uses mnemonic, so let it gets
		// focus to make mnemonic works
		if (OSInfo.getOSType() == OSInfo.OSType.MAC) { 
			// On Mac the buttons are traversed Help, Cancel, Define; on other systems the reverse.
			stops.add( mHelpButton );
			stops.add( mCancelButton );
			stops.add( mDefineButton );
		} else {
			stops.add( mDefineButton );
			stops.add( mCancelButton );
			stops.add( mHelpButton );
		}

		setFocusTraversalPolicy( new DialogFocusTraversalPolicy( stops, false ));
	}
    
    private void initVars() {
    	// Each toggle action is given this dialog and a resource key; the labels take their text
    	// from resource strings directly.
    	mOneSet = new JRadioButton( new ToggleButtonAction( this, "IDS_DROS_ONE_SET" ));
    	mMultipleSets = new JRadioButton( new ToggleButtonAction( this, "IDS_DROS_MULTIPLE_SETS" ));
    	mMultiCorrespondenceAnaLabel = new FocusableLabel( getResString( "IDS_DROS_MUTLIPLE_CORRES_ANA" ));
    	mCatPrincipalCompsLabel = new FocusableLabel( getResString( "IDS_DROS_CAT_PRIN_COMPS" ));
    	mNonlinearCanCorrLabel = new FocusableLabel( getResString( "IDS_DROS_NONLIN_CAN_CAT" ));	
    	mAllVarsMultiNominal = new JRadioButton( new ToggleButtonAction( this, "IDS_DROS_ALL_VARS_MULTI_NOMINAL" ));
    	mSomeVarsNotMultiNominal =  new JRadioButton( new ToggleButtonAction(this, "IDS_DROS_SOME_VARS_NOT_MUTLI_NOMINAL"));
    }
    
    /**
     * Starting state is one set with all variables multiple nominal, which under updateSelection's
     * rules enables only the multiple correspondence label.
     */
    private void setDefaults() {
    	mOneSet.setSelected( true );
    	mMultipleSets.setSelected( false );
    	mMultiCorrespondenceAnaLabel.setEnabled( true );
    	mCatPrincipalCompsLabel.setEnabled( false );
    	mNonlinearCanCorrLabel.setEnabled( false );
    	mAllVarsMultiNominal.setSelected( true );
    	mSomeVarsNotMultiNominal.setSelected( false );

    	mOneSet.addItemListener( this );
        mMultipleSets.addItemListener( this );
        mAllVarsMultiNominal.addItemListener( this );
        mSomeVarsNotMultiNominal.addItemListener( this );
    }
    
  //---------------------------------GUI-----------------------------------------------/
    private JPanel getOptimalScalingLevelPanel() {
    	JPanel panel = new JPanel( new GridBagLayout() );
    	panel.setBorder( BorderFactory.createTitledBorder( getResString(
				"IDS_DROS_OPT_SCALING_LEVEL")));
    	
    	GridBagConstraints gbc = new GridBagConstraints();
		int anchor = GridBagConstraints.FIRST_LINE_START;

		Insets gaps = DialogUtil.getStandardControlInsets();
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.weightx = 1;
		gbc.weighty = 0;

		DialogUtil.addUsingGBL(panel, mAllVarsMultiNominal, gbc, 0, 0, 1, 1,
				anchor, gaps);
		
		// Only the last row gets vertical weight, so any extra height goes to that row and both
		// buttons stay at the top of the panel.
		gbc.weighty = 1;
		DialogUtil.addUsingGBL( panel, mSomeVarsNotMultiNominal, gbc, 0, 1, 1, 1, anchor,
				gaps );
    	
    	return ( panel );
    }
        
    private JPanel getNumberOfSetsOfVariablesPanel() {
    	JPanel panel = new JPanel( new GridBagLayout() );
    	panel.setBorder( BorderFactory.createTitledBorder( getResString(
				"IDS_DORS_NUMBER_SETS_VARS")));
    	
    	GridBagConstraints gbc = new GridBagConstraints();
		int anchor = GridBagConstraints.FIRST_LINE_START;

		Insets gaps = DialogUtil.getStandardControlInsets();
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.weightx = 1;
		gbc.weighty = 0;

		DialogUtil.addUsingGBL(panel, mOneSet, gbc, 0, 0, 1, 1, anchor, gaps);
		
		gbc.weighty = 1;
		DialogUtil.addUsingGBL( panel, mMultipleSets, gbc, 0, 1, 1, 1, anchor,
				gaps );
    	
    	return ( panel );
    }
    
    private JPanel getSelectedAnalysisPanel() {
    	JPanel panel = new JPanel( new GridBagLayout() );
    	panel.setBorder( BorderFactory.createTitledBorder( getResString(
				"IDS_DORS_SELECTED_ANALYSIS")));
    	
    	GridBagConstraints gbc = new GridBagConstraints();
		int anchor = GridBagConstraints.FIRST_LINE_START;

		int inter = DialogUtil.getComponentGroupGap();
		Insets tmpInset = DialogUtil.getStandardControlInsets();
		// Labels are separated by the group gap below each one rather than the standard control
		// insets.
		Insets gaps = new Insets( 0, tmpInset.left, inter, tmpInset.right );
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.weightx = 1;
		gbc.weighty = 0;

		DialogUtil.addUsingGBL(panel, mMultiCorrespondenceAnaLabel, gbc, 0, 0, 1, 1,
				anchor, gaps);
		
		DialogUtil.addUsingGBL(panel, mCatPrincipalCompsLabel, gbc, 0, 1, 1, 1,
				anchor, gaps);
		
		// As in the other panels, the last label takes the spare height so the list stays
		// top-aligned.
		gbc.weighty = 1;
		DialogUtil.addUsingGBL(panel, mNonlinearCanCorrLabel, gbc, 0, 2, 1, 1, anchor, gaps);
    	
    	return ( panel );
    }
    
    /**
     * Enables exactly one label. Multiple sets enables nonlinear canonical only. Otherwise
     * multiple correspondence is enabled when all variables are multiple nominal, and categorical
     * principal components when they are not. This must stay in line with getNextProcDlgActionKey.
     */
    private void updateSelection() {
    	if ( mMultipleSets.isSelected() ) {
    		mMultiCorrespondenceAnaLabel.setEnabled( false );
        	mCatPrincipalCompsLabel.setEnabled( false );
        	mNonlinearCanCorrLabel.setEnabled( true );
    	}
    	else {
    		if ( mAllVarsMultiNominal.isSelected()) {
    			mMultiCorrespondenceAnaLabel.setEnabled( true );
    			mCatPrincipalCompsLabel.setEnabled( false );
    		}
    		else {
    			mMultiCorrespondenceAnaLabel.setEnabled( false );
    			mCatPrincipalCompsLabel.setEnabled( true );	
    		}        	
    		mNonlinearCanCorrLabel.setEnabled( false );
    	}
    }
}
