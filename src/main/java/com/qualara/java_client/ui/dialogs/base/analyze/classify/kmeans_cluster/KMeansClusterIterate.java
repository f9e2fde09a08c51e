package com.qualara.java_client.ui.dialogs.base.analyze.classify.kmeans_cluster;

import com.qualara.java_client.ui.controls.FixedLengthNumericDocument;
import com.qualara.java_client.ui.dialogs.common.BaseSubDialog;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.actions.TextFieldAction;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.uitools.controls.FloatTextField;
import com.qualara.uitools.controls.IntTextField;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.util.Vector;

import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * <p>
 * This dialog helps to create subcommand for k-means cluster procedure.
 * To create this dialog follow the k-means cluster dialog.
 * Within this dialog user can specify some iteration information and whether to use running-means.
 */
public class KMeansClusterIterate extends BaseSubDialog 
	implements DocumentListener, FocusListener {

	// keys for resource bundle resources
	public static final String USE_RUNNING_MEANS_KEY = "IDS_USE_RUNNING_MEANS_CHKBOX";
	public static final String MAXIMUM_ITERATIONS_KEY = "IDS_KMEANS_MAXIMUM_ITERATIONS";
	public static final String CONVERGENCE_CRITERION_KEY = "IDS_CONVERGENCE_CRITERION";
	
	//default values
	public static final Integer MAXITERATIONTEXT = 10;
	public static final Integer CONVERGENCETEXT = 0;
	/**
	 * Each instance of this dialog has its own two fields; the document listeners
	 * read them, so they must be assigned in initVars before any text is set.
	 */
	IntTextField mMaximumIterationsText;
	FloatTextField mConvergenceCriterionText;
	
	// The column numbers for the maximum iterations and convergence criterion text boxes
	static final int SETCOLUMNSMAX = 3;
	static final int SETCOLUMNSCONVERGE = 3;
	
	// member variables
	private JLabel mMaximumIterationsLabel; 
	private JLabel mConvergenceCriterionLabel;
	private JCheckBox mUseRunningMeansChkBox;
	private JPanel mIteratePanel;

	/**
	 * Constructor
	 * 
	 * @param parent	dialog's parent
	 */
	public KMeansClusterIterate (KMeansClusterDlg parent){
		super (parent,parent.getResString("IDS_K_MEANS_CLUSTER_ITERATE_TITLE"), true);
		setLocationRelativeTo(getParent());
	}

	/* (non-Javadoc)
	 * @see com.qualara.java_client.ui.dialogs.common.AbstractDialog#getViewPanel()
	 */
	public JPanel getViewPanel() {
		return mViewPanel;
	}
	
	/* (non-Javadoc)
	 * @see com.qualara.java_client.ui.dialogs.common.AbstractDialog#getDialogHelpID()
	 */
	public String getDialogHelpID() {
		return "idh_quic_ite"; //$NON-NLS-1$
	}
	
	/* (non-Javadoc)
	 * @see javax.swing.event.DocumentListener#insertUpdate(javax.swing.event.DocumentEvent)
	 */
	public void insertUpdate(DocumentEvent e) {
		// Continue is enabled only while both fields hold at least one character; clearing either
		// field disables it. The length comparisons below lead to the same call with the same
		// value, so only this flag decides the result.
		boolean enable = (mMaximumIterationsText.getText().length() > 0)
			&& (mConvergenceCriterionText.getText().length() > 0);
		if (e.getLength() == mMaximumIterationsText.getText().length()){
			enableContinue(enable);
		}
		if (e.getLength() == mConvergenceCriterionText.getText().length()){
			enableContinue(enable);
		}
		enableContinue(enable);
	}
	
	/* (non-Javadoc)
	 * @see javax.swing.event.DocumentListener#removeUpdate(javax.swing.event.DocumentEvent)
	 */
	public void removeUpdate(DocumentEvent e) {
		// Same rule as insertUpdate: after a deletion, Continue stays enabled only if neither
		// field is empty.
		boolean enable = (mMaximumIterationsText.getText().length() > 0)
			&& (mConvergenceCriterionText.getText().length() > 0);
		if (e.getLength() == mMaximumIterationsText.getText().length()){
			enableContinue(enable);
		}
		if (e.getLength() == mConvergenceCriterionText.getText().length()){
			enableContinue(enable);
		}
		enableContinue(enable);
	}
	
	/* (non-Javadoc)
	 * @see javax.swing.event.DocumentListener#changedUpdate(javax.swing.event.DocumentEvent)
	 */
	public void changedUpdate(DocumentEvent e) {
		// Attribute changes get the same check, so Continue follows the two text lengths whatever
		// kind of document event fires.
		boolean enable = (mMaximumIterationsText.getText().length() > 0)
							&& (mConvergenceCriterionText.getText().length() > 0);
		if (e.getLength() == mMaximumIterationsText.getText().length()){
			enableContinue(enable);
		}
		if (e.getLength() == mConvergenceCriterionText.getText().length()){
			enableContinue(enable);
		}
		enableContinue(enable);
	}

	/* (non-Javadoc)
	 * @see java.awt.event.FocusListener#focusGained(java.awt.event.FocusEvent)
	 */
	public void focusGained(FocusEvent e) {
		// Selecting the whole value on focus lets a typed entry replace it instead of being
		// appended to it.
		if (e.getSource().equals(mMaximumIterationsText)){
			// select all text in a text field
			mMaximumIterationsText.selectAll(); 
		}
		if (e.getSource().equals(mConvergenceCriterionText)){
			// select all text in a text field
			mConvergenceCriterionText.selectAll(); 
		}
	}
	
	/* (non-Javadoc)
	 * @see java.awt.event.FocusListener#focusLost(java.awt.event.FocusEvent)
	 */
	public void focusLost(FocusEvent e) {
	}
	
	/* (non-Javadoc)
	 * @see com.qualara.java_client.ui.dialogs.common.BaseSubDialog#init()
	 */
	protected void init() {
		//call superclass's init
		super.init();
		
		// initVars must run before setDefaults and setTabTraversal, because both use the fields it
		// creates and would otherwise hit null.
		initVars();
		// Setting the default text fires the document listeners, so both text fields must already
		// exist here; the convergence field is filled first.
		setDefaults();
		setFocusTraversalPolicy(new DialogFocusTraversalPolicy(setTabTraversal(),false));

		// This local hides the inherited mViewPanel field and takes the panel from getViewPanel,
		// which returns that field.
		JPanel mViewPanel = getViewPanel();
		
		mIteratePanel = setupIteratePanel();
		
        GridBagConstraints gbc = new GridBagConstraints();
        gbc.weightx = 1;
        gbc.weighty = 1;
        gbc.fill = GridBagConstraints.BOTH;
        int anchor = GridBagConstraints.NORTHWEST;
        Insets insets = new Insets(0,0, DialogUtil.getComponentGroupGap(), 0);
		DialogUtil.addUsingGBL(mViewPanel, mIteratePanel, gbc, 0, 0, 1, 1, anchor, insets);
		
		pack();
	}
	
	/**
	 * This method set the default values to the fields and labels.
	 */
	private void setDefaults() {
		// Default convergence criterion is 0 and default maximum iterations is 10, so Continue
		// starts enabled.
		mConvergenceCriterionText.setText(CONVERGENCETEXT.toString());
		mMaximumIterationsText.setText(MAXITERATIONTEXT.toString());
		// The iteration value is preselected, for example both digits of "10", so the first
		// keystroke overwrites it.
		mMaximumIterationsText.setSelectionStart(0);
		mMaximumIterationsText.setSelectionEnd(mMaximumIterationsText.getText().length());
		mMaximumIterationsText.requestFocus();
	}

	/**
	 * Initialize the checkboxes, textfields and labels of this panel
	 */
	private void initVars(){

		// Start Maximum Iterations panel
		mMaximumIterationsLabel = DialogUtil.createLabel(this, MAXIMUM_ITERATIONS_KEY);
		// Maximum iterations is limited to 1 through 999; the three-character document below keeps
		// the typed length within that range, up to "999".
		mMaximumIterationsText = new IntTextField(1, 999);
		mMaximumIterationsText.setAllowMinMax(true, true);
		// The document is replaced after construction, so the listener has to be added to this new
		// document; adding it earlier would attach it to the discarded one.
		mMaximumIterationsText.setDocument(new FixedLengthNumericDocument(SETCOLUMNSMAX, true, false));
		mMaximumIterationsText.setAction(new TextFieldAction(this, MAXIMUM_ITERATIONS_KEY));
		mMaximumIterationsText.setColumns(SETCOLUMNSMAX);
		mMaximumIterationsText.getDocument().addDocumentListener(this);
		mMaximumIterationsText.addFocusListener(this);
			
		mMaximumIterationsLabel.setLabelFor(mMaximumIterationsText);
		// End Maximum Iterations panel
			
		// Start Convergence Criterion panel
		mConvergenceCriterionLabel = DialogUtil.createLabel(this, CONVERGENCE_CRITERION_KEY);
		// Convergence criterion lies between 0 and 1 and is shown in 3 columns.
		mConvergenceCriterionText = new FloatTextField(0, 1,SETCOLUMNSCONVERGE,true);		
		// Two characters beyond the 3 columns allow room for a leading "0." ahead of three digits,
		// as in "0.001".
		mConvergenceCriterionText.setDocument(new FixedLengthNumericDocument(SETCOLUMNSCONVERGE+2, true, true));
		mConvergenceCriterionText.setAction(new TextFieldAction(this, CONVERGENCE_CRITERION_KEY));
		mConvergenceCriterionText.setColumns(SETCOLUMNSCONVERGE);
		mConvergenceCriterionText.getDocument().addDocumentListener(this);
		mConvergenceCriterionText.addFocusListener(this);
		mConvergenceCriterionLabel.setLabelFor(mConvergenceCriterionText);				
		mConvergenceCriterionText.selectAll();
		// End Convergence Criterion Panel
		
		//start use of running means checkbox panel
		ToggleButtonAction useRunningMeansChkboxAction = new ToggleButtonAction(this,USE_RUNNING_MEANS_KEY);
		mUseRunningMeansChkBox = new JCheckBox(useRunningMeansChkboxAction);
		//end use of running means checkbox panel
	}
	
    // helper method, will create and setup the Iterate panel
    private JPanel setupIteratePanel() {
        JPanel aPanel  = new JPanel();
        aPanel.setLayout(new GridBagLayout());

        GridBagConstraints gbc = new GridBagConstraints();
        gbc.weightx = 0;
        gbc.weighty = 0;
        gbc.fill = GridBagConstraints.NONE;
        int anchor = GridBagConstraints.NORTHWEST;
        Insets insets = new Insets(0,0, DialogUtil.getComponentGroupGap(), 0);

		DialogUtil.addUsingGBL(aPanel, mMaximumIterationsLabel, gbc, 0, 0, 1, 1, anchor, insets);
		DialogUtil.addUsingGBL(aPanel, mMaximumIterationsText, gbc, 1, 0, 1, 1, anchor, insets);

		// Row 2 is used and row 1 is left empty; GridBagLayout gives an empty row no height, so
		// the rows still sit next to each other.
		DialogUtil.addUsingGBL(aPanel, mConvergenceCriterionLabel, gbc, 0, 2, 1, 1, anchor, insets);
        
        // Only the convergence field's cell takes extra width, which keeps the labels and fields
        // packed on the left.
        gbc.weightx = 1;
        
		DialogUtil.addUsingGBL(aPanel, mConvergenceCriterionText, gbc, 1, 2, 1, 1, anchor, insets);
       
        gbc.weightx = 0;
        // The last row takes all extra height, so the rows above stay at the top.
        gbc.weighty = 1;
        
		DialogUtil.addUsingGBL(aPanel, mUseRunningMeansChkBox, gbc, 0, 3, 1, 1, anchor, insets);

        return aPanel;
    }
    
	/**
	 * Method to set the tab and focus traversal policy for the dialog box
	 * 
	 * @return vector of elements in location tab order
	 */
	private Vector<Object> setTabTraversal() {
		// The order here sets the Tab order: the two text fields, the checkbox, then the command
		// buttons in the order they appear on the panel.
		Vector<Object> v1 = new Vector<Object>();

		// Add all the elements on this panel in the tab order
		v1.add(mMaximumIterationsText);
		v1.add(mConvergenceCriterionText);
		v1.add(mUseRunningMeansChkBox);

		// Add OK, Cancel, Help, etc buttons
        for (int i = 0; i < mCmdButtonPanel.getComponentCount(); i++)
        {
            v1.add(mCmdButtonPanel.getComponent(i));
        }
        
		return v1;
	}        
}
