/*
 * Builds an options sub-dialog with three groups of check boxes and a criteria panel, which holds
 * an integer iteration-count field and a convergence combo box. Continue stays enabled only while
 * the iteration field is non-empty. init drives the whole build: initVars creates the two criteria
 * controls, setDefaults registers this class as the iteration field's DocumentListener, and the
 * four setup methods build panels stacked in one column of the view panel. The check boxes live
 * only in local variables and their panels, each tied to an action built from this dialog and one
 * key constant. The focus order is assembled last, after pack.
 */
package com.qualara.java_client.ui.dialogs.market_research.multi_correspond_analysis_opt_scaling.overals;

import com.qualara.java_client.ui.controls.FixedLengthDocument;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.BaseSubDialog;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.actions.ComboboxAction;
import com.qualara.java_client.ui.dialogs.common.actions.TextFieldAction;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.java_client.ui.dialogs.market_research.multi_correspond_analysis_opt_scaling.CommonOneSetMainDlg;
import com.qualara.uitools.controls.IntTextField;
import com.qualara.uitools.res.UIToolResUtil;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.text.DecimalFormatSymbols;
import java.util.Vector;

import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.EmptyBorder;
import javax.swing.border.TitledBorder;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * Implements DocumentListener so that every edit to the iteration field reaches
 * updateContinueButton through insertUpdate, removeUpdate and changedUpdate.
 */
public class NonlinearCanonicalOption extends BaseSubDialog implements DocumentListener 
{
	
    
	/** For convergence combo */
    static final String[] CONVERGENCE_COMBO = { ".1", 
                                                ".01",
		                                        ".001",
		                                        ".0001    ",
		                                        ".00001" };

    /**
     * Key passed to the ComboboxAction that setupCriteriaPanel attaches to the convergence combo
     * box.
     */
    public static final String COMBO_KEY = "IDS_COMBO_KEY";
   
    /**
     * Each key from here through USE_RANDCONF_KEY is passed to exactly one ToggleButtonAction in
     * the setup methods, one key per check box, fourteen in all.
     */
    static final String FREQ_KEY                    = "IDS_OVERALS_OPT_FREQ";
    
    static final String SING_MULT_KEY               = "IDS_OVERALS_OPT_SING_MULT";
    
    static final String CENTROID_KEY                = "IDS_OVERALS_OPT_CENTROID";
    
    static final String CATEGORY_QUANT_KEY          = "IDS_OVERALS_OPT_CATEGORY_QUANT";
    
    static final String ITER_HISTORY_KEY            = "IDS_OVERALS_OPT_ITER_HISTORY";
    
    static final String OBJ_SCORE_KEY               = "IDS_OVERALS_OPT_OBJ_SCORE";
    
    static final String WEIGHT_COMPLOAD_KEY         = "IDS_OVERALS_OPT_WEIGHT_COMPLOAD";
    
    static final String CATEG_COORD_KEY             = "IDS_OVERALS_OPT_CATEG_COORD";
    
    static final String CATEG_CENTROID_KEY          = "IDS_OVERALS_OPT_CATEG_CENTROID";
    
    static final String PLOT_OBJ_SCORE_KEY          = "IDS_OVERALS_OPT_PLOT_OBJ_SCORE";
    
    static final String TRANS_KEY                   = "IDS_OVERALS_OPT_TRANS";
    
    static final String COMPLOAD_KEY                = "IDS_OVERALS_OPT_COMPLOAD";
    
    static final String SAVE_OBJSCORE_KEY           = "IDS_OVERALS_OPT_SAVE_OBJSCORE";
    
    static final String USE_RANDCONF_KEY           = "IDS_OVERALS_OPT_USE_RANDCONF";
    
    
    
    /**
     * Used twice, as the TextFieldAction key of the iteration field and as that field's initial
     * text, so the field starts out showing 100.
     */
    static final String MAX_ITER_KEY = "100";
    /**
     * Resource key for the label that setupCriteriaPanel places next to the convergence combo box.
     */
    static final String CONV_KEY = "IDS_OVERALS_OPT_CONV";
    /**
     * Created in initVars and configured in setDefaults; its text alone decides whether Continue
     * is enabled.
     */
    private IntTextField mMaxIterEdit;
    /**
     * Holds the localized convergence values; it must exist before setupCriteriaPanel attaches its
     * action and picks the default entry.
     */
    private JComboBox mConvergenceComboBox;
    /**
	 * Constructor.
	 * 
	 * @param parent the owner of this dialog.
	 */
	public NonlinearCanonicalOption(BaseProcedureDialog parent)
	{
		// The title is looked up in the parent's resource strings, and the parent is also passed
		// up as the owner.
		super (parent, parent.getResString("IDS_OVERALS_OPT_NONLINEAR_OPTION_TITLE"), true );
		setLocationRelativeTo (parent);
		
	}

	public String getDialogHelpID ()
	{
		return "idh_over_opt";
	}
	
	//
	// INTERFACE: DocumentListener
	//
	public void insertUpdate(DocumentEvent e)
	{
            // An insert, a removal or an attribute change in the iteration field's document each
            // re-checks whether Continue may be enabled.
            updateContinueButton();
	}
	
	public void removeUpdate(DocumentEvent e)
	{
            updateContinueButton();
	}
	
	public void changedUpdate(DocumentEvent e)
	{
            updateContinueButton();
	}
	
	/**
	 * Builds the dialog content and the focus traversal order.
	 */
	public void init()
	{
	   // Runs first so the base dialog is set up before getViewPanel and mCmdButtonPanel are used
	   // below.
	   super.init();
	   
	   // Must run before setDefaults and setupCriteriaPanel, which both dereference the controls
	   // created here; in the other order they would throw a NullPointerException.
	   initVars();
	   
	   setDefaults();
	   
	   JPanel pnlView = getViewPanel();
	   JPanel pnlDisplay = setupDisplayPanel();
	   JPanel pnlPlot = setupPlotPanel();
	   // Builds the row with the two check boxes keyed SAVE_OBJSCORE_KEY and USE_RANDCONF_KEY,
	   // framed by an empty border instead of a title.
	   JPanel pnlSaveObj = setupEmptyPanel();
	   JPanel pnlCriteria = setupCriteriaPanel();
	
	   // Panels fill their cells in both directions, and the rows share vertical space through
	   // weighty.
	   GridBagConstraints gbc = new GridBagConstraints();
	   gbc.weightx = 1.0;
	   gbc.weighty = 1.0;
	   gbc.fill = GridBagConstraints.BOTH;
	   
	   // Stacks the four panels in column 0, rows 0 to 3. The display, plot and criteria rows have
	   // weighty 1 and the save row has 0, so extra height is split among those three rows only.
	   DialogUtil.addUsingGBL( pnlView, pnlDisplay, gbc, 0, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, null );
	   DialogUtil.addUsingGBL( pnlView, pnlPlot,    gbc, 0, 1, 1, 1, GridBagConstraints.FIRST_LINE_START, null );
	   
	   gbc.weighty = 0.0; // show this content as compact as possible
	   DialogUtil.addUsingGBL( pnlView, pnlSaveObj, gbc, 0, 2, 1, 1, GridBagConstraints.FIRST_LINE_START, null );

	   // Restores the weight so the criteria row grows like the first two rows.
	   gbc.weighty = 1.0;
	   DialogUtil.addUsingGBL( pnlView, pnlCriteria,gbc, 0, 3, 1, 1, GridBagConstraints.FIRST_LINE_START, null );
	   
	   // Sizes the dialog to the preferred size of the content just added, before the focus order
	   // is set.
	   pack();
	
	   // Focus moves top to bottom: display check boxes, plot check boxes, the save row, the two
	   // criteria inputs, then the command buttons.
	   Vector vControls = new Vector();
	   
	   CommonOneSetMainDlg.fillVectorWithPanelComponents( pnlDisplay, vControls );
	   CommonOneSetMainDlg.fillVectorWithPanelComponents( pnlPlot, vControls );
	   CommonOneSetMainDlg.fillVectorWithPanelComponents( pnlSaveObj, vControls );
	   
	   // The criteria panel is not scanned; only its two input controls are appended, so its
	   // labels are not in the list.
	   vControls.add( mMaxIterEdit );
	   vControls.add( mConvergenceComboBox );
	   
	   CommonOneSetMainDlg.fillVectorWithPanelComponents( mCmdButtonPanel, vControls );
	   DialogFocusTraversalPolicy ftPolicy = new DialogFocusTraversalPolicy(vControls, false);
	   setFocusTraversalPolicy( ftPolicy );
	}
	
	private void initVars()
	{
		mMaxIterEdit = new IntTextField(1, 999, true);
		
		Vector vec = new Vector();

        // The decimal symbols of the locale supplied by UIToolResUtil decide how the convergence
        // values are shown.
        DecimalFormatSymbols dfs = new DecimalFormatSymbols( UIToolResUtil.getSPSSLocale() );
		
		for( String item : CONVERGENCE_COMBO )
		{
		    // use the locale's decimal separator in the combo items
            String newItem = item;
            // Example: where the separator is a comma, .001 becomes ,001; where it is already a
            // period, the item is kept as it is.
            if (dfs.getDecimalSeparator() != '.')
            {
                newItem = item.replace('.', dfs.getDecimalSeparator());
            }
			vec.add(newItem);
		}
		
		// A combo box built from a non-empty vector selects its first item; setupCriteriaPanel
		// moves the selection later.
		mConvergenceComboBox = new JComboBox(vec);
		
	}
	
	/**
	 * Set default values for the UI.
	 */
	private void setDefaults()
	{
            // Three columns set the visible width, enough to show 999.
            mMaxIterEdit.setColumns( 3 );
            // The document is replaced before the listener is added, because a listener registered
            // on the old document would not see edits to the new one.
            mMaxIterEdit.setDocument( new FixedLengthDocument(3) );
            mMaxIterEdit.setAction( new TextFieldAction( this, MAX_ITER_KEY ) );
            mMaxIterEdit.getDocument().addDocumentListener(this);
            // Set after the listener is attached, so this insert already fires insertUpdate and
            // enables Continue for the default 100.
            mMaxIterEdit.setText(MAX_ITER_KEY);
         }
	
	/**
	 * Continue is only enabled while a maximum iteration count is entered.
	 */
	private void updateContinueButton()
	{
	   // Only emptiness is tested: any text, such as 5 or 100, enables Continue, and clearing the
	   // field disables it.
	   boolean enabled = mMaxIterEdit.getText().length() > 0;
	   
	   enableContinue( enabled );
	}
    
    /**
     * Lays out seven check boxes in two columns, four in column 0 and three in column 1; the
     * frequency, centroid, single/multiple and category-quantification boxes start selected.
     */
    private JPanel setupDisplayPanel()
    {
        JPanel pnlDisplay = new JPanel(true);
        pnlDisplay.setLayout( new GridBagLayout() );
        pnlDisplay.setBorder( new TitledBorder(getResString("IDS_OVERALS_OPT_DISPLAY")) );
        
        // frequency
        ToggleButtonAction tbaFreq = new ToggleButtonAction(this, FREQ_KEY);
        JCheckBox cbFrequency = new JCheckBox( tbaFreq );
        cbFrequency.setSelected(true);
        
        // Centroids
        ToggleButtonAction tbaCentroid = new ToggleButtonAction(this, CENTROID_KEY);
        JCheckBox cbEigenvalue = new JCheckBox( tbaCentroid );
        cbEigenvalue.setSelected(true);
        
        // Iteration history
        ToggleButtonAction tbaHist= new ToggleButtonAction(this, ITER_HISTORY_KEY);
        JCheckBox cbHist = new JCheckBox( tbaHist );
        
        // Weights and component loadings
        ToggleButtonAction tbaWeightCompload = new ToggleButtonAction(this, WEIGHT_COMPLOAD_KEY);
        JCheckBox cbWeightCompload = new JCheckBox( tbaWeightCompload );
        
        // Single/multiple
        ToggleButtonAction tbaSingMult = new ToggleButtonAction(this, SING_MULT_KEY);
        JCheckBox cbSingMult = new JCheckBox( tbaSingMult );
        cbSingMult.setSelected(true);
        
        // Category quantification
        ToggleButtonAction tbaCategQuant = new ToggleButtonAction(this, CATEGORY_QUANT_KEY);
        JCheckBox cbCategQuant = new JCheckBox( tbaCategQuant );
        cbCategQuant.setSelected(true);
        
        // Object scores.
        ToggleButtonAction tbaObjScore = new ToggleButtonAction(this, OBJ_SCORE_KEY);
        JCheckBox cbObjScore = new JCheckBox( tbaObjScore );
        
        
        GridBagConstraints gbc = new GridBagConstraints();
        gbc.weightx = 0.0;
        gbc.weighty = 0.0;
        Insets insets = DialogUtil.getStandardControlInsets();
        
        DialogUtil.addUsingGBL(pnlDisplay, cbFrequency, gbc, 0, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, insets);
        DialogUtil.addUsingGBL(pnlDisplay, cbEigenvalue, gbc, 0, 1, 1, 1, GridBagConstraints.FIRST_LINE_START, insets);
        DialogUtil.addUsingGBL(pnlDisplay, cbHist, gbc, 0, 2, 1, 1, GridBagConstraints.FIRST_LINE_START, insets);
        // The weights row spans both columns and takes all extra height through weighty 1, which
        // keeps the rows above packed at the top.
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.weighty = 1.0;
        DialogUtil.addUsingGBL(pnlDisplay, cbWeightCompload, gbc, 0, 3, 2, 1, GridBagConstraints.FIRST_LINE_START, insets);

        // Column 1 gets weightx 1 so extra width goes to the right-hand column, and fill is reset
        // so these boxes keep their preferred size.
        gbc.weightx = 1.0;
        gbc.weighty = 0.0;
        gbc.fill = GridBagConstraints.NONE;
        DialogUtil.addUsingGBL(pnlDisplay, cbSingMult, gbc, 1, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, insets);
        DialogUtil.addUsingGBL(pnlDisplay, cbCategQuant, gbc, 1, 1, 1, 1, GridBagConstraints.FIRST_LINE_START, insets);
        DialogUtil.addUsingGBL(pnlDisplay, cbObjScore, gbc, 1, 2, 1, 1, GridBagConstraints.FIRST_LINE_START, insets);

        // All seven boxes of this panel join one group object created here.
        SpssButtonGroup sbg = new SpssButtonGroup();
        sbg.add(cbFrequency);
        sbg.add(cbEigenvalue);
        sbg.add(cbHist);
        sbg.add(cbWeightCompload);
        sbg.add(cbSingMult);
        sbg.add(cbCategQuant);
        sbg.add(cbObjScore);
        
        return pnlDisplay;
    }
    
    /**
     * Lays out five check boxes in two columns, with the PLOT_OBJ_SCORE_KEY and COMPLOAD_KEY boxes
     * selected by default; fill HORIZONTAL applies to all five.
     */
    private JPanel setupPlotPanel()
    {
        JPanel pnlPlot = new JPanel(true);
        pnlPlot.setLayout( new GridBagLayout() );
        pnlPlot.setBorder( new TitledBorder(getResString("IDS_OVERALS_OPT_PLOT")) );

        
        
        ToggleButtonAction tbaCategoryPlot = new ToggleButtonAction(this, CATEG_COORD_KEY);
        JCheckBox cbCategoryPlot = new JCheckBox( tbaCategoryPlot );
        
        ToggleButtonAction tbaObjectScore = new ToggleButtonAction(this, PLOT_OBJ_SCORE_KEY);
        JCheckBox cbObjectScore = new JCheckBox( tbaObjectScore );
        cbObjectScore.setSelected(true);
        
        ToggleButtonAction tbaComploadPlot = new ToggleButtonAction(this, COMPLOAD_KEY);
        JCheckBox cbComploadPlot = new JCheckBox( tbaComploadPlot );
        cbComploadPlot.setSelected(true);
        
        ToggleButtonAction tbaCategoryCentroid = new ToggleButtonAction(this, CATEG_CENTROID_KEY);
        JCheckBox cbCategoryCentroid = new JCheckBox( tbaCategoryCentroid );
        
        ToggleButtonAction tbaTrans = new ToggleButtonAction(this, TRANS_KEY);
        JCheckBox cbTrans = new JCheckBox( tbaTrans );
        
        
        GridBagConstraints gbc = new GridBagConstraints();
        gbc.weightx = 0.0;
        gbc.weighty = 0.0;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        Insets insets = DialogUtil.getStandardControlInsets();
        DialogUtil.addUsingGBL(pnlPlot, cbCategoryPlot, gbc, 0, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, insets);
        DialogUtil.addUsingGBL(pnlPlot, cbObjectScore, gbc, 0, 1, 1, 1, GridBagConstraints.FIRST_LINE_START, insets);
        // Only the third row of column 0 carries weighty 1, so extra height collects below that
        // box.
        gbc.weighty = 1.0;
        DialogUtil.addUsingGBL(pnlPlot, cbComploadPlot, gbc, 0, 2, 1, 1, GridBagConstraints.FIRST_LINE_START, insets);
        gbc.weighty = 0.0;
        // The right-hand column takes the extra width.
        gbc.weightx = 1.0;
        DialogUtil.addUsingGBL(pnlPlot, cbCategoryCentroid, gbc, 1, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, insets);
        DialogUtil.addUsingGBL(pnlPlot, cbTrans, gbc, 1, 1, 1, 1, GridBagConstraints.FIRST_LINE_START, insets);

        
        SpssButtonGroup sbg = new SpssButtonGroup();
        sbg.add(cbCategoryPlot);
        sbg.add(cbObjectScore);
        sbg.add(cbComploadPlot);
        sbg.add(cbCategoryCentroid);
        sbg.add(cbTrans);
        
        return pnlPlot;
    }
    
    /**
     * Builds a single row of two unselected check boxes under an empty border of 3, 5, 3 and 3
     * pixels (top, left, bottom, right).
     */
    private JPanel setupEmptyPanel()
    {
        JPanel pnlSaveObj = new JPanel(true);
        pnlSaveObj.setLayout( new GridBagLayout() );
        pnlSaveObj.setBorder(  new EmptyBorder(3, 5, 3, 3) );
        
        ToggleButtonAction tbaSaveObjScore = new ToggleButtonAction(this, SAVE_OBJSCORE_KEY);
        JCheckBox cbSaveObjScore = new JCheckBox( tbaSaveObjScore );
        
        ToggleButtonAction tbaUseRandConf = new ToggleButtonAction(this, USE_RANDCONF_KEY);
        JCheckBox cbUseRandConf = new JCheckBox( tbaUseRandConf );
        
        GridBagConstraints gbc = new GridBagConstraints();
        gbc.weightx = 0.0;
        gbc.weighty = 0.0;
        
        Insets insets = DialogUtil.getStandardControlInsets();
        DialogUtil.addUsingGBL(pnlSaveObj, cbSaveObjScore, gbc, 0, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, insets);
        // The second box gets weightx 1 and absorbs the row's extra width, so the first keeps its
        // preferred width.
        gbc.weightx = 1.0;
        DialogUtil.addUsingGBL(pnlSaveObj, cbUseRandConf, gbc, 1, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, insets);

        // Note: there is nothing more to do here. The connection to the
        // model is established through the ToggleButtonActions above.
        
        SpssButtonGroup sbg = new SpssButtonGroup();
        sbg.add(cbSaveObjScore);
        sbg.add(cbUseRandConf);
        
        return pnlSaveObj;
    }
    
    /**
     * Attaches the combo box's action, picks the default convergence value and lays out the two
     * labelled inputs, with labels in column 0 and inputs in column 1.
     */
    private JPanel setupCriteriaPanel()
    {
        JPanel pnlCriteria = new JPanel(true);
        pnlCriteria.setLayout( new GridBagLayout() );
        pnlCriteria.setBorder( new TitledBorder(getResString("IDS_OVERALS_OPT_CRITERIA")) );
        
        // connect the action to the combo box
        ComboboxAction comboAction = new ComboboxAction(this, COMBO_KEY);
        // The action is set before the selection changes, so the change to index 4 already goes
        // through it.
        mConvergenceComboBox.setAction( comboAction );
        
        // Index 4 is the last of the five values: .00001, or its localized form such as ,00001.
        mConvergenceComboBox.setSelectedIndex(4);
        
        // setLabelFor links each label to its control, so the label's mnemonic, if it has one,
        // moves focus to that control.
        JLabel label1 = DialogUtil.createLabel( mParentDlg, "IDS_OVERALS_OPT_MAX_ITER" );
        label1.setEnabled(true);
        label1.setLabelFor( mMaxIterEdit );
        
        JLabel label2 = DialogUtil.createLabel( mParentDlg, CONV_KEY );
        label2.setEnabled(true);
        label2.setLabelFor( mConvergenceComboBox );
        
        GridBagConstraints gbc = new GridBagConstraints();
        
        int gapSize = DialogUtil.getComponentGroupGap();
        // Example: with a group gap of 10 the insets are top 0, left 8, bottom 6 and right 10;
        // labels and inputs share them so the rows line up.
        Insets comboInsets = new Insets(0, gapSize-2, gapSize-4, gapSize);
        
        gbc.weightx = 1.0;
        gbc.weighty = 0.0;
        // The input column has weightx 1 and takes the extra width; the second row's weighty 1
        // keeps both rows at the top.
        DialogUtil.addUsingGBL(pnlCriteria, mMaxIterEdit, gbc, 1, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, comboInsets);
        gbc.weighty = 1.0;
        DialogUtil.addUsingGBL(pnlCriteria, mConvergenceComboBox, gbc, 1, 1, 1, 1, GridBagConstraints.FIRST_LINE_START, comboInsets);
        
        gbc.weightx = 0.0;
        gbc.weighty = 0.0;
        DialogUtil.addUsingGBL(pnlCriteria, label1, gbc, 0, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, comboInsets);
        gbc.weighty = 1.0;
        DialogUtil.addUsingGBL(pnlCriteria, label2, gbc, 0, 1, 1, 1, GridBagConstraints.FIRST_LINE_START, comboInsets);

        return pnlCriteria;
    }
}
