/*
 * Builds the cross-tabulation statistics sub-dialog. It shows a grid of check boxes, each bound
 * through a ToggleButtonAction to a key on the parent dialog, arranged in titled group panels, an
 * untitled panel and a bottom row with a common-ratio text field. init must call initVars first,
 * because every setup method and the final focus order read the fields it creates. The Cochran's
 * check box and the ratio field's document both feed canEnableContinue, which keeps Continue off
 * while that box is checked and the field is empty. On Continue, if the parent's suppress-table
 * option is set, the state is saved and an info message is shown when the parent reports that no
 * statistics are requested.
 */
package com.qualara.java_client.ui.dialogs.base.analyze.desc_stats.crosstabs;

import com.qualara.java_client.ui.controls.FixedLengthNumericDocument;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.BaseSubDialog;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.actions.TextFieldAction;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.uitools.controls.FloatTextField;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Vector;

import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.TitledBorder;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

public class CrossTabsStats extends BaseSubDialog implements ItemListener, DocumentListener {
	public static final double RATIO_MIN_VALUE = 0.0;
	/**
	 * Passed as the second argument of the ratio FloatTextField, after the 1e-06 that the comment
	 * there calls the lower bound; 9.9999999E07 equals 99,999,999.
	 */
	public static final double RATIO_MAX_VALUE = 9.9999999E07;
	
    /**
     * Keys handed, together with the parent dialog, to the ToggleButtonAction of each check box;
     * RATIO goes to the TextFieldAction of the ratio field instead.
     */
    static final String CHI_SQUARE = "IDS_CHISQUARE";
    static final String CORRELATIONS = "IDS_CROSSTABS_CORRELATIONS";
    static final String CONT_COEFF = "IDS_CONT_COEFF";
    static final String PHI_CRAMERS = "IDS_PHI_CRAMMER";
    static final String LAMBDA = "IDS_LAMBDA";
    static final String UNCERT_COEFF = "IDS_UNCERT_COEFF";
    static final String GAMMA = "IDS_GAMMA";
    static final String SOMMERS = "IDS_SOMMERS";
    static final String KENDALL_B = "IDS_KENDALLS_B";
    static final String KENDALL_C = "IDS_KENDALLS_C";
    static final String ETA = "IDS_ETA";
    static final String KAPPA = "IDS_KAPPA";
    static final String RISK = "IDS_RISK";
    static final String MCNEMARS = "IDS_MCNEMARS";
    static final String CONCHRANS = "IDS_C_M_STATS";
    static final String RATIO = "IDS_TEST_COMMON_RATIO_KEY";
   
    /**
     * The field, its label and its opacity are switched together with mConchCheck's selection, and
     * the length of its text gates Continue.
     */
    private FloatTextField mRatio;
    private JLabel  mRatioLabel;
   
    /**
     * The only check box this dialog listens to; its selection enables the ratio label and field.
     */
    private JCheckBox mConchCheck;
    private JCheckBox mEtaCheck;

    private JCheckBox mChiSqrCheck;
    private JCheckBox mCorrelCheck;
    
    /**
     * Titled group panels, created in initVars and filled later by their setup methods;
     * setFocusTraversalPolicy walks their children in the order they were added.
     */
    private JPanel mNominalPanel;
    
    private JPanel mOrdinalPanel;
    /**
     * Untitled panel holding the kappa, risk and McNemar boxes.
     */
    private JPanel mKRMcheckBoxPanel;
    
    
    /**
     * Constructor.
     * @param p parent procedure dialog
     */
    public CrossTabsStats(BaseProcedureDialog p) {
        // Only sets the title from a resource string; the controls are built later in init, not
        // here.
        super(p, p.getResString("IDS_STATISTICS_TITLE"), true);       
    }
   
    /** {@inheritDoc} */
	public void itemStateChanged(ItemEvent e) {
		// Fired only by mConchCheck, the single component that has this dialog as item listener.
		// The label and field are enabled with it, and opacity follows so the field's background
		// shows only while it is usable. Continue is then rechecked, because unchecking the box
		// lifts the empty-field rule.
		mRatioLabel.setEnabled(mConchCheck.isSelected());
    	mRatio.setEnabled(mConchCheck.isSelected());
    	mRatio.setOpaque(mConchCheck.isSelected());
		enableContinue(canEnableContinue());
	}
    
	/**
	 * Every edit of the ratio text re-evaluates Continue. For example, deleting the only character
	 * of "1" while Cochran's is checked turns Continue off.
	 */
	public void insertUpdate(DocumentEvent e) {
		enableContinue(canEnableContinue());
	}

	public void removeUpdate(DocumentEvent e) {
		enableContinue(canEnableContinue());
	}

	public void changedUpdate(DocumentEvent e) {
		enableContinue(canEnableContinue());
	}

	
	/** {@inheritDoc} */
	public boolean continuePressed() {
		// Always returns true; the branch below only saves state and may show a message.
		boolean status = true;
		// When the parent's suppress-table option is set, this dialog's choices are first written
		// into the parent's data model, and then the parent is asked whether any statistic is
		// requested.
		if (((CrossTabsDlg)mParentDlg).isSupressTableChecked()) {
			saveState(mParentDlg.getDialogDataModel());
			if (!((CrossTabsDlg)mParentDlg).isAnyStatsRequested()) {
				// With nothing requested, this dialog is disposed before the parent shows the info
				// message.
				dispose();
				((CrossTabsDlg)mParentDlg).showInfoDialog(getResString("ERR_SHOW_INFO_MESSAGE"));
			}
		}
		return status;
	}
	
	/**
	 * Help topic id for this dialog.
	 */
	public String getDialogHelpID() {
		return "idh_xtab_statistics";
	}
	
    // create custom panel
    protected void init() {
        super.init();
        // Must come first. Every setup call below, and setFocusTraversalPolicy, read the check
        // boxes, label and panels it creates, and setupCochransCheckBoxPanel also measures the
        // preferred width of mRatioLabel.
        initVars();
        
        JPanel panel = getViewPanel();
        
        // Chi-square and Correlations go straight onto the view panel in row 0, columns 0 and 1.
        setupChiSqAndCorrelationCheckPanel(panel);
        setupmNominalPanel();
        setupmOrdinalPanel();
        JPanel mNomIntPanel = setupNominalIntervalPanel();
        setupmKRMcheckBoxPanel();
        JPanel mCochransStatPanel = setupCochransCheckBoxPanel(); 

        // Grid used below: row 1 holds nominal and ordinal, row 2 holds nominal-by-interval and
        // kappa/risk/McNemar, and row 3 holds the Cochran's panel spanning both columns.
        final int ANCHOR = GridBagConstraints.WEST;
        // build the checkboxes and group boxes using a gridbag
        GridBagConstraints gridbagConstraints = new GridBagConstraints();
        gridbagConstraints.weightx = 1.0;
        gridbagConstraints.weighty = 0.0;
        gridbagConstraints.fill = GridBagConstraints.BOTH;
          
        Insets paddingInsets;

                
        int hGap = DialogUtil.getComponentGroupGap();
        int vGap = hGap; // same gap needed horiz and vert
        gridbagConstraints.weighty = 1.0;
        // Left-column panels get a right inset of hGap and right-column panels get 0, which leaves
        // exactly one gap between the two columns.
        paddingInsets = new Insets(hGap, 0, vGap, hGap);
        DialogUtil.createButtonGroup(mNominalPanel);
        DialogUtil.addUsingGBL(panel, mNominalPanel, gridbagConstraints, 0, 1, 1, 1, ANCHOR, paddingInsets);
        
        paddingInsets = new Insets(hGap, 0, vGap, 0);
        DialogUtil.createButtonGroup(mOrdinalPanel);
        DialogUtil.addUsingGBL(panel, mOrdinalPanel, gridbagConstraints, 1, 1, 1, 1, ANCHOR, paddingInsets);
        
        paddingInsets = new Insets(0, 0, vGap, hGap);
        // The nominal-by-interval panel has weight 0 but shares row 2 with mKRMcheckBoxPanel's
        // weight 1; GridBagLayout gives a row the largest weight among its cells, so the row still
        // grows.
        gridbagConstraints.weighty = 0.0;
        DialogUtil.addUsingGBL(panel, mNomIntPanel, gridbagConstraints, 0, 2, 1, 1, ANCHOR, paddingInsets);
        
        gridbagConstraints.weighty = 1.0;
        paddingInsets = new Insets(0, 0, vGap, 0);     
        DialogUtil.createButtonGroup(mKRMcheckBoxPanel);
        DialogUtil.addUsingGBL(panel, mKRMcheckBoxPanel, gridbagConstraints, 1, 2, 1, 1, ANCHOR, paddingInsets);
            	      
        
        paddingInsets = new Insets(0, 0, 0, 0);           
        
        // A gridwidth of 2 makes the Cochran's panel span both columns under the two group
        // columns.
        DialogUtil.addUsingGBL(panel, mCochransStatPanel, gridbagConstraints, 0, 3, 2, 1, ANCHOR, paddingInsets);
        pack();
        // Runs after pack, once every panel holds its children, because it reads their component
        // counts.
        setFocusTraversalPolicy();      
        
    }
 
	 private void initVars() {
		ToggleButtonAction tba = new ToggleButtonAction(mParentDlg, CONCHRANS);
		mConchCheck = new JCheckBox(tba);
		// Only this box gets the item listener, so itemStateChanged reacts to nothing else.
		mConchCheck.addItemListener(this);
		
		// chi-square
		ToggleButtonAction tba2 = new ToggleButtonAction(mParentDlg, CHI_SQUARE);
		mChiSqrCheck = new JCheckBox(tba2);
		
		// correlations
		ToggleButtonAction tba3 = new ToggleButtonAction(mParentDlg, CORRELATIONS);
		mCorrelCheck = new JCheckBox(tba3);
		
		// eta
		ToggleButtonAction tba4 = new ToggleButtonAction(mParentDlg, ETA);
		mEtaCheck = new JCheckBox(tba4);
		
		// label for the common odds ratio text field
		mRatioLabel = DialogUtil.createLabel(this, "IDS_ODD_RATIO");
		// Starts disabled, like the field below, to match the unchecked Cochran's box.
		mRatioLabel.setEnabled(false);
		
		// the text field is enabled only while the Cochran's/Mantel-Haenszel check box is selected
		TextFieldAction contact4 = new TextFieldAction(mParentDlg, RATIO);
		// lower bound lies just above zero
		FloatTextField inputField = new FloatTextField(1e-06, RATIO_MAX_VALUE, 6, true);
		
       mRatio = inputField;
        
        mRatio.setAction(contact4);
        
        mRatio.setEnabled(false);
        
        mRatio.setColumns(4);
        // setDocument replaces the field's document, so setText must come after it and the
        // listener must go on the new document; a listener added earlier would stay on the
        // discarded one.
        mRatio.setDocument(new FixedLengthNumericDocument(8, true, true));
        mRatio.setText("1");
        // Added after setText("1"), so the default value fires no document event.
        mRatio.getDocument().addDocumentListener(this);
        // Transparent while disabled; itemStateChanged restores opacity together with enabling.
        mRatio.setOpaque(false);
        
   	 	// Ties the label to the field, so a mnemonic on the label moves focus to the field.
   	 	mRatioLabel.setLabelFor(mRatio);
    	 
		mNominalPanel = new JPanel();
		mNominalPanel.setLayout(new GridBagLayout());
		TitledBorder border = new TitledBorder(getResString("IDS_NOMINAL"));
		mNominalPanel.setBorder(border);
		
		mOrdinalPanel = new JPanel();
		mOrdinalPanel.setLayout(new GridBagLayout());
		TitledBorder border2 = new TitledBorder(getResString("IDS_ORDINAL"));
		mOrdinalPanel.setBorder(border2);
		
		// No border, unlike the nominal and ordinal groups.
		mKRMcheckBoxPanel = new JPanel();
		mKRMcheckBoxPanel.setLayout(new GridBagLayout());
		
	}
	 
	 private boolean isAnyCheckBoxChecked() {
		int i;
		if(mChiSqrCheck.isSelected()||mCorrelCheck.isSelected()||
				   mEtaCheck.isSelected()
			) return true;
		else
		{
			//check nominal
			int nComponents = mNominalPanel.getComponentCount();
			JCheckBox mTemp;
			for (i = 0; i < nComponents; i++) {
				mTemp = (JCheckBox)mNominalPanel.getComponent(i);
				if(mTemp.isSelected()) return true;
			}
			//check ordinal
			nComponents = mOrdinalPanel.getComponentCount();
			for (i = 0; i < nComponents; i++) {
				mTemp = (JCheckBox)mOrdinalPanel.getComponent(i);
				if(mTemp.isSelected()) return true;
			}

			//check things like mcnemar's statistic
			nComponents = mKRMcheckBoxPanel.getComponentCount();
			for (i = 0; i < nComponents; i++) {
				mTemp = (JCheckBox)mKRMcheckBoxPanel.getComponent(i);
				if(mTemp.isSelected()) return true;
			}
		}		
		return false;
	 }
	 
	 /**
	  * Orders focus column by column as laid out: the left column's chi-square, nominal boxes and
	  * eta, then the right column's correlations, ordinal boxes and kappa/risk/McNemar, then
	  * Cochran's, the ratio field and the command buttons.
	  */
	 private void setFocusTraversalPolicy() {
		 int nComponents;
 		Vector v = new Vector();
 		v.add(mChiSqrCheck);
 		nComponents = mNominalPanel.getComponentCount();
 		for (int i = 0; i < nComponents; i++) {
 			v.add(mNominalPanel.getComponent(i));
 		}
 		v.add(mEtaCheck);
 		v.add(mCorrelCheck);
 		nComponents = mOrdinalPanel.getComponentCount();
 		for (int i = 0; i < nComponents; i++) {
 			v.add(mOrdinalPanel.getComponent(i));
 		}
     	nComponents = mKRMcheckBoxPanel.getComponentCount();
     	for (int i = 0; i < nComponents; i++) {
     		v.add(mKRMcheckBoxPanel.getComponent(i));
     	}
 		v.add(mConchCheck);
 		v.add(mRatio);
     	nComponents = mCmdButtonPanel.getComponentCount();
 		for (int i = 0; i<nComponents; i++) {
 			v.add(mCmdButtonPanel.getComponent(i));
 		}
 		setFocusTraversalPolicy(new DialogFocusTraversalPolicy(v, false));	  		  			  	    	   	    
	}
	private boolean canEnableContinue() {
		 // True when Cochran's is unchecked. When it is checked, the result is true only if the
		 // ratio text is non-empty, so "" gives false and "1" gives true. The range of the value
		 // is not looked at here.
		 boolean suppressEnabled = !mConchCheck.isSelected();
     	if (!suppressEnabled)
     		suppressEnabled = (mRatio.getText().length() > 0);
     	return suppressEnabled;
	 }
	 
	  private void setupChiSqAndCorrelationCheckPanel(JPanel panel) {
	        // build the checkboxes and group boxes using a gridbag
			  GridBagConstraints gridbagConstraints = new GridBagConstraints();
			  gridbagConstraints.weightx = 1.0;
			  gridbagConstraints.weighty = 1.0;
			  // HORIZONTAL fill with a WEST anchor keeps each box at its own height, left-aligned
			  // in its cell.
			  gridbagConstraints.fill = GridBagConstraints.HORIZONTAL;
		        
			  final int ANCHOR = GridBagConstraints.WEST;
			  
			  Insets paddingInsets = DialogUtil.getStandardControlInsets();
		        
			  DialogUtil.addUsingGBL(panel, mChiSqrCheck, gridbagConstraints, 0, 0, 1, 1, ANCHOR, paddingInsets);
			  DialogUtil.addUsingGBL(panel, mCorrelCheck, gridbagConstraints, 1, 0, 1, 1, ANCHOR, paddingInsets);
		  }
	  
	  private void setupmKRMcheckBoxPanel() {
        ToggleButtonAction tbaD = new ToggleButtonAction(mParentDlg, KAPPA);
		JCheckBox mKappaCheck = new JCheckBox(tbaD);
		tbaD = new ToggleButtonAction(mParentDlg, RISK);
		JCheckBox mRrCheck = new JCheckBox(tbaD);
		tbaD = new ToggleButtonAction(mParentDlg, MCNEMARS);
		JCheckBox mMcNemarCheck = new JCheckBox(tbaD);
		
		GridBagConstraints gridbagConstraints = new GridBagConstraints();
		gridbagConstraints.weightx = 1.0;
		gridbagConstraints.weighty = 0.0;
		gridbagConstraints.fill = GridBagConstraints.HORIZONTAL;
        
		final int ANCHOR = GridBagConstraints.WEST;
		  
		Insets paddingInsets = DialogUtil.getStandardControlInsets();
		
		// Column 1, rows 2 to 4, in a panel that holds nothing else. GridBagLayout gives empty
		// rows and columns no size, so these act as the first three rows of a single column.
		DialogUtil.addUsingGBL(mKRMcheckBoxPanel, mKappaCheck, gridbagConstraints, 1, 2, 1, 1, ANCHOR, paddingInsets);
		DialogUtil.addUsingGBL(mKRMcheckBoxPanel, mRrCheck, gridbagConstraints, 1, 3, 1, 1, ANCHOR, paddingInsets);
		gridbagConstraints.weighty = 1.0;
		// Only the last box gets weighty 1, so any extra panel height goes to the bottom row.
		DialogUtil.addUsingGBL(mKRMcheckBoxPanel, mMcNemarCheck, gridbagConstraints, 1, 4, 1, 1, ANCHOR, paddingInsets);
	  
		}
	
	  private JPanel setupCochransCheckBoxPanel() {
		  JPanel panel = new JPanel();
		  panel.setLayout(new GridBagLayout());
		  GridBagConstraints gridbagConstraints = new GridBagConstraints();
		  gridbagConstraints.weightx = 1.0;
		  gridbagConstraints.weighty = 0.0;
		  gridbagConstraints.fill = GridBagConstraints.HORIZONTAL;
        
		  final int ANCHOR = GridBagConstraints.WEST;
		  Insets paddingInsets = DialogUtil.getStandardControlInsets();
		  int hGap = DialogUtil.getComponentGroupGap();
		  
		  // Rows 5 and 6 act as the first two rows of this new panel, because empty grid rows take
		  // no space.
		  DialogUtil.addUsingGBL(panel, mConchCheck, gridbagConstraints, 0, 5, 1, 1, ANCHOR, paddingInsets);
		  
		  // indented label and text field below the check box
		  Insets paddingInsets2 = new Insets(paddingInsets.top, paddingInsets.left+20, paddingInsets.bottom, paddingInsets.right);
		  DialogUtil.addUsingGBL(panel, mRatioLabel, gridbagConstraints, 0, 6, 1, 1, ANCHOR, paddingInsets2);
		  
		  // The last row takes any extra height.
		  gridbagConstraints.weighty = 1.0;		 	
		  // The label and the field share cell (0,6), and the field's left inset moves it past the
		  // label. With a standard left inset of, say, 5, a 60-pixel label and an hGap of 10, the
		  // field starts 5+20+60+10 = 95 pixels in, just right of the label.
		  Insets paddingInsets3 =
			  new Insets(paddingInsets2.top, paddingInsets2.left + mRatioLabel.getPreferredSize().width + hGap,
					  paddingInsets2.bottom, paddingInsets2.right);
		  // keep the FloatTextField at its preferred size, right of its label
		  gridbagConstraints.fill = GridBagConstraints.NONE;
		  DialogUtil.addUsingGBL(panel, mRatio, gridbagConstraints, 0, 6, 1, 1, ANCHOR, paddingInsets3);
		  
		  return panel;
	  }
	  
	  private void setupmNominalPanel() {
		  ToggleButtonAction tbaD = new ToggleButtonAction(mParentDlg, CONT_COEFF);
		  JCheckBox mContCoefCheck = new JCheckBox(tbaD);
		  tbaD = new ToggleButtonAction(mParentDlg, PHI_CRAMERS);
		  JCheckBox mPhiCramCheck = new JCheckBox(tbaD);
		  tbaD = new ToggleButtonAction(mParentDlg, LAMBDA);
		  JCheckBox mLambdaCheck = new JCheckBox(tbaD);
		  tbaD = new ToggleButtonAction(mParentDlg, UNCERT_COEFF);
		  JCheckBox mUncertCoefCheck = new JCheckBox(tbaD);
		  
		  GridBagConstraints gridbagConstraints = new GridBagConstraints();
		  gridbagConstraints.weightx = 1.0;
		  gridbagConstraints.weighty = 0.0;
		  gridbagConstraints.fill = GridBagConstraints.HORIZONTAL;
        
		  final int ANCHOR = GridBagConstraints.WEST;
		  Insets paddingInsets = DialogUtil.getStandardControlInsets();
		  
		  DialogUtil.addUsingGBL(mNominalPanel, mContCoefCheck, gridbagConstraints, 0, 0, 1, 1, ANCHOR, paddingInsets);
		  DialogUtil.addUsingGBL(mNominalPanel, mPhiCramCheck, gridbagConstraints, 0, 1, 1, 1, ANCHOR, paddingInsets);
		  DialogUtil.addUsingGBL(mNominalPanel, mLambdaCheck, gridbagConstraints, 0, 2, 1, 1, ANCHOR, paddingInsets);
		  gridbagConstraints.weighty = 1.0;
		  // Only the last box gets weighty 1, so extra panel height goes to the bottom row and the
		  // first three keep their preferred heights.
		  DialogUtil.addUsingGBL(mNominalPanel, mUncertCoefCheck, gridbagConstraints, 0, 3, 1, 1, ANCHOR, paddingInsets);
	  }
	  
	  private void setupmOrdinalPanel() {
		  ToggleButtonAction tbaD = new ToggleButtonAction(mParentDlg, GAMMA);
		  JCheckBox mGammaCheck = new JCheckBox(tbaD);
		  tbaD = new ToggleButtonAction(mParentDlg, SOMMERS);
		  JCheckBox mSomersDCheck = new JCheckBox(tbaD);
		  tbaD = new ToggleButtonAction(mParentDlg, KENDALL_B);
		  JCheckBox mKendallsBCheck = new JCheckBox(tbaD);
		  tbaD = new ToggleButtonAction(mParentDlg, KENDALL_C);
		  JCheckBox mKendallsCCheck = new JCheckBox(tbaD);
		  
		  GridBagConstraints gridbagConstraints = new GridBagConstraints();
		  gridbagConstraints.weightx = 1.0;
		  gridbagConstraints.weighty = 0.0;
		  gridbagConstraints.fill = GridBagConstraints.HORIZONTAL;
        
		  final int ANCHOR = GridBagConstraints.WEST;
		  Insets paddingInsets = DialogUtil.getStandardControlInsets();
		  
		  DialogUtil.addUsingGBL(mOrdinalPanel, mGammaCheck, gridbagConstraints, 0, 0, 1, 1, ANCHOR, paddingInsets);
		  DialogUtil.addUsingGBL(mOrdinalPanel, mSomersDCheck, gridbagConstraints, 0, 1, 1, 1, ANCHOR, paddingInsets);
		  DialogUtil.addUsingGBL(mOrdinalPanel, mKendallsBCheck, gridbagConstraints, 0, 2, 1, 1, ANCHOR, paddingInsets);
		  // Same weighting as the nominal panel: only the last row takes extra height.
		  gridbagConstraints.weighty = 1.0;
		  DialogUtil.addUsingGBL(mOrdinalPanel, mKendallsCCheck, gridbagConstraints, 0, 3, 1, 1, ANCHOR, paddingInsets);
	  }

    /**
     * Builds a titled panel holding only the eta box. The panel is returned rather than kept in a
     * field, so the focus order adds mEtaCheck directly instead of walking this panel.
     */
    private JPanel setupNominalIntervalPanel() {
        JPanel panel = new JPanel();
        panel.setLayout(new GridBagLayout());
        TitledBorder border = new TitledBorder(getResString("IDS_NOMINAL_INTV"));
        panel.setBorder(border);
		GridBagConstraints gridbagConstraints = new GridBagConstraints();
		gridbagConstraints.weightx = 1.0;
		gridbagConstraints.weighty = 1.0;
		gridbagConstraints.fill = GridBagConstraints.HORIZONTAL;
        
		final int ANCHOR = GridBagConstraints.WEST;
		  Insets paddingInsets = DialogUtil.getStandardControlInsets();
		  
		  DialogUtil.addUsingGBL(panel, mEtaCheck, gridbagConstraints, 0, 0, 1, 1, ANCHOR, paddingInsets);
        return panel;
    }

}
