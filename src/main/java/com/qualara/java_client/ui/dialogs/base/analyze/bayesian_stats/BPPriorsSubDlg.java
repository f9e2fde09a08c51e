package com.qualara.java_client.ui.dialogs.base.analyze.bayesian_stats;

import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.BaseSubDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.actions.TextFieldAction;
import com.qualara.uitools.controls.FloatTextField;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * This class is the binomial/Poisson priors subdialog for the Bayesian one-sample dialog box.</BR>
 * 
 */
public class  BPPriorsSubDlg extends BaseSubDialog
		                             implements DocumentListener 
{
	// constants
	private static final String PRIORS_SHAPE_PARAM = "IDS_INF_SHAPE_PARAM";
	private static final String PRIORS_SCALE_PARAM = "IDS_INF_SCALE_PARAM";

	// members
	private JLabel  mShapeParamLabel;
	private FloatTextField  mShapeParamField;
	private JLabel  mScaleParamLabel;
	private FloatTextField  mScaleParamField;

	
	/**
	 * Constructor.
	 * 
	 * @param	parent	the parent Dialog
	 * @param	title	the title string for the dialog
	 */
	public BPPriorsSubDlg( BaseProcedureDialog parent,
			               String title)
	{
		// always modal
		super(parent, title, true);
		setLocationRelativeTo(parent); 
	}

	public String getDialogHelpID()
	{
		return "idh_bayesian_onesample_binomialpoisson_priors";
	}

	/**
	 * This method is called when the Continue button is pressed.  The override method handles the case where one
 	 * but not both parameters are zero.</BR>
 	 *
	 * @see com.qualara.java_client.ui.dialogs.common.BaseSubDialog#continuePressed()
	 */
	public boolean continuePressed()
	{	
		// Both fields are parsed with no empty check; the Continue button is disabled while either
		// field is empty, so this method is only reached with text in both.
		double shapeVal = (Double.parseDouble(this.mShapeParamField.getText()));
		double scaleVal = (Double.parseDouble(this.mScaleParamField.getText()));
		
		// Zero in both parameters is accepted, and so is a nonzero value in both; only a mix of
		// one zero and one nonzero value is rejected.
		if( (shapeVal == 0.0) && (scaleVal == 0.0) ) return true;
		if( (shapeVal != 0.0) && (scaleVal != 0.0) ) return true;

		// an error occurred
		JOptionPane.showMessageDialog(this, getResString("ERR_PRIORS_ZEROPARAM"), VersionInfo.getAppVersionString(), JOptionPane.INFORMATION_MESSAGE);
		// Returning false keeps the subdialog open so the user can correct the pair after the
		// message is dismissed.
		return false;
	}
	
	/**
	 * Return the syntax for the priors sub dialog.
	 * 
	 * @param   dataModel - the DialogDataModel for the parent dialog; contains the user's selections.
	 * @return  String - the syntax for all the options selected in this dialog.
	 */
	public static String getBPPriorsDlgSyntax( DialogDataModel dataModel)
	{
		StringBuffer retVal = new StringBuffer();
		
		retVal.append(" TYPE=CONJUGATE");
		String shape = dataModel.getString(PRIORS_SHAPE_PARAM);
		String scale = dataModel.getString(PRIORS_SCALE_PARAM);
		
		retVal.append("(");
		// This has been set up to deal with the possibility of the dialog elements being retrieved as "".
		retVal.append( (shape != null && shape.length() > 0) ? shape : "2");
		retVal.append(" ");
		retVal.append( (scale != null && scale.length() > 0) ? scale : "2" );
		retVal.append(")");

		return retVal.toString();		
	}	

	/**
	 * Initialize the contents pane and associated widgets.
	 * 
	 * @see com.qualara.java_client.ui.dialogs.common.BaseSubDialog#init()
	 */
	protected void init()
	{
		super.init();
		// init member vars
		initVars();
		// setup the main pane
		setupPanel(getViewPanel());
		// set default values
		setDefaults();
		// add listeners
		addListeners();
		// calculate the size
		pack();
		// Set the focus traversal policy for the dialog box
		setFocusTraversalPolicy();
	}

	/**
	 * Sets the focus traversal policy. This enables forward and backward traversal of the dialog box using the tab key 
	 */
	private void setFocusTraversalPolicy()
	{
		// Tab order runs through the shape field, then the scale field, then every command button
		// in panel order.
		Vector focusGroup = new Vector();
		focusGroup.add(this.mShapeParamField);
		focusGroup.add(this.mScaleParamField);
		
		int numButtons = this.mCmdButtonPanel.getComponentCount();

		for(int i=0; i<numButtons; i++)
		{
			focusGroup.add(this.mCmdButtonPanel.getComponent(i));
		}
		setFocusTraversalPolicy(new DialogFocusTraversalPolicy(focusGroup,false));
	}
	
	/**
	 * Setup the layout and components in the panel.
	 * 
	 * @param panePanel the content pane
	 */
	private void setupPanel( JPanel panePanel)
	{
		panePanel.setLayout( new BorderLayout());
		panePanel.setBorder( BorderFactory.createTitledBorder( getResString("IDS_NORMAL_PRIORS_GROUP_TITLE")));
		panePanel.add(createPriorsPanel(),BorderLayout.CENTER);
	}

	/**
	 * Initialize member variables.
	 */
	protected void initVars()
	{
		// The range starts at 0.0 with no upper bound (NaN) and two decimal places; with the
		// maximum excluded, only the lower bound of zero constrains the value.
		this.mShapeParamField = new FloatTextField(0.0,Double.NaN,2,true);
		this.mShapeParamField.setIncludeMaxRange(false);
		this.mShapeParamField.setAction( new TextFieldAction(this.mParentDlg,"IDS_INF_SHAPE_PARAM"));
		this.mShapeParamField.setColumns(10);
		
		this.mScaleParamField = new FloatTextField(0.0,Double.NaN,2,true);
		this.mScaleParamField.setIncludeMaxRange(false);
		this.mScaleParamField.setAction( new TextFieldAction(this.mParentDlg,"IDS_INF_SCALE_PARAM"));
		this.mScaleParamField.setColumns(10);
	}

	/**
	 * Add the document listeners to the parameter fields.
	 */
	private void addListeners()
	{
		// Listeners are added after setDefaults, so setting the default text does not trigger a
		// Continue update.
		this.mShapeParamField.getDocument().addDocumentListener(this);
		this.mScaleParamField.getDocument().addDocumentListener(this);
	}

	/**
	 * Sets the default values for the components.
	 */
	private void setDefaults() 
	{
		// These defaults must match the "2" fallbacks in getBPPriorsDlgSyntax so the generated
		// syntax agrees with what the dialog shows.
		this.mShapeParamField.setText("" + 2);
		this.mScaleParamField.setText("" + 2);
	}

	/**
	 * This method creates the priors panel.
	 *
	 * @return	JPanel - the priors panel
	 */
	private JPanel createPriorsPanel()
	{
		JPanel panel = new JPanel( new GridBagLayout());
		// the insets for the controls
		Insets contrlIns = DialogUtil.getStandardControlInsets();
		// for general use
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.fill = GridBagConstraints.HORIZONTAL;
		int dir = GridBagConstraints.FIRST_LINE_START;
		gbc.weightx = 1.0;

		this.mShapeParamLabel = DialogUtil.createLabel(this,PRIORS_SHAPE_PARAM);  
		this.mShapeParamLabel.setLabelFor(this.mShapeParamField);
		DialogUtil.addUsingGBL( panel, this.mShapeParamLabel, gbc, 0, 0, 1, 1, dir, contrlIns);
		DialogUtil.addUsingGBL( panel, this.mShapeParamField, gbc, 1, 0, 1,1, dir, contrlIns);

		this.mScaleParamLabel = DialogUtil.createLabel(this,PRIORS_SCALE_PARAM);  
		this.mScaleParamLabel.setLabelFor(this.mScaleParamField);
		DialogUtil.addUsingGBL( panel, this.mScaleParamLabel,  gbc, 0, 1, 1, 1, dir, contrlIns);
		DialogUtil.addUsingGBL( panel, this.mScaleParamField,  gbc, 1, 1, 1,1, dir, contrlIns);
	
		return panel;
	}
	
	/**
	 * Returns whether the Continue button can be enabled, i.e. whether both parameter fields are non-empty.
	 */
	private boolean canEnableContinue( )
	{
		// The check is only for empty text; the zero and nonzero pairing is enforced separately in
		// continuePressed.
		return  (this.mShapeParamField.getText().length()>0) && (this.mScaleParamField.getText().length()>0); 

	}
	
	/**
	 * Updates the enable state of the Continue button.
	 */
	public void insertUpdate(DocumentEvent event)	
	{
		// All three document events share the same recheck, so any edit to either field updates
		// the Continue state at once.
		enableContinue( canEnableContinue());
	}

	/**
	 * Updates the enable state of the Continue button.
	 */
	public void removeUpdate(DocumentEvent event) 	
	{
		enableContinue( canEnableContinue());
	}

	/**
	 * Updates the enable state of the Continue button.
	 */
	public void changedUpdate(DocumentEvent event)	
	{
		enableContinue( canEnableContinue());
	}
}
