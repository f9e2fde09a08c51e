/*
 * Options sub-dialog that hosts the shared complex-samples options panel, set up for the general
 * linear model, with the confidence-level panel placed beneath it. The dialog listens to the
 * confidence text field's document and enables Continue only while the field's trimmed text is
 * non-empty. The panel reads and writes the parent's dialog data model.
 */
package com.qualara.java_client.ui.dialogs.complex_samples.gen_lin_model;

import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.BaseSubDialog;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.complex_samples.ComplexSamplesCommonDialogType;
import com.qualara.java_client.ui.dialogs.complex_samples.ComplexSamplesCommonOptionsPanel;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * Options sub-dialog of the complex samples general linear model.
 */
public class ComplexSamplesGLMOptions extends BaseSubDialog implements DocumentListener{

    /****************************************************************************************************
     *      Private data members
     ****************************************************************************************************/

    /** Top level for main panel */
    private ComplexSamplesCommonOptionsPanel mMissingValuesPanel;

    /****************************************************************************************************
     * Constructor
     ****************************************************************************************************/
    public ComplexSamplesGLMOptions(BaseProcedureDialog aParent, String aTitle, boolean aIsModal) {
    	super(aParent, aTitle, aIsModal);
    	setLocationRelativeTo(getParent());
    }

    /****************************************************************************************************
     * Event methods invoked directly from base dialog class
     ****************************************************************************************************/

    /**  Return the help ID for this sub-dialog */
    public String getDialogHelpID() {
    	return "idh_idd_csgl_options";
    }
    /**
     * All three document callbacks apply the same rule: "95" enables Continue, while "   "
     * disables it because trimming leaves length 0. The text is not checked as a number here.
     */
    public void insertUpdate(DocumentEvent e) {
		enableContinue(mMissingValuesPanel.getConfidenceTextField().getText().trim().length() > 0);
	}

	public void removeUpdate(DocumentEvent e) {
		enableContinue(mMissingValuesPanel.getConfidenceTextField().getText().trim().length() > 0);
	}

	public void changedUpdate(DocumentEvent e) {
		enableContinue(mMissingValuesPanel.getConfidenceTextField().getText().trim().length() > 0);
	}
    
    /****************************************************************************************************
     * Protected methods
     ****************************************************************************************************/

    protected void init(){
    	super.init();
    	JPanel topPanel = getViewPanel();
    	// initVars runs before layout because both addUsingGBL calls below dereference
    	// mMissingValuesPanel.
    	initVars();

    	GridBagConstraints gbc = new GridBagConstraints();
    	gbc.weightx = 1.0;
    	gbc.weighty = 1.0;
    	gbc.fill = GridBagConstraints.BOTH;
    	// The options panel at grid cell (1,0) stretches in both directions, both panels are
    	// indented by the component group gap on the left, and the confidence panel below keeps
    	// its natural size because of weighty 0 and fill NONE.
    	DialogUtil.addUsingGBL(topPanel, mMissingValuesPanel, gbc, 1, 0, 1, 1, GridBagConstraints.FIRST_LINE_START,
    			new Insets(0, DialogUtil.getComponentGroupGap(), 0, 0));
    	gbc.weighty = 0.0;
    	gbc.fill = GridBagConstraints.NONE;
    	DialogUtil.addUsingGBL(topPanel, mMissingValuesPanel.setupConfidencePanel(), gbc, 1, 1, 1, 1, GridBagConstraints.FIRST_LINE_START,
    			new Insets(0, DialogUtil.getComponentGroupGap(), 0, 0));
    	
    	Vector tabSequenceVector = new Vector();

		// Tab order covers the panel's own components, then the confidence field, then only the
		// JButton children of the command button panel.
		tabSequenceVector.addAll(mMissingValuesPanel.getTabTraversalComponents());
		tabSequenceVector.add(mMissingValuesPanel.getConfidenceTextField());

		// Add components from button panel to focus policy
		for(int i = 0; i < mCmdButtonPanel.getComponentCount(); i++)
		{
			Component comp = mCmdButtonPanel.getComponent(i);
			if (comp instanceof JButton)
				tabSequenceVector.add(comp);
		}
		setFocusTraversalPolicy(new DialogFocusTraversalPolicy(tabSequenceVector, false));
		pack();
	}


	private void initVars(){

		mMissingValuesPanel = new ComplexSamplesCommonOptionsPanel(ComplexSamplesCommonDialogType.GENERAL_LINEAR_MODEL, this,mParentDlg.getDialogDataModel());
		// Registering here makes each later edit of the confidence field update the Continue
		// button.
		mMissingValuesPanel.getConfidenceTextField().getDocument().addDocumentListener(this);
	} // initVars()


}
