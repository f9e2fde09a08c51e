package com.qualara.java_client.ui.dialogs.base.analyze.classify.discriminant;

import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.BaseSubDialog;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.actions.TextFieldAction;
import com.qualara.uitools.controls.FloatTextField;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.Vector;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * OVERVIEW The Discriminant Analysis Value sub-dialog supports the functionality
 * of providing a single level of a category variable in a discriminant analysis
 * procedure. This sub-dialog enables a user to specify a single membership
 * category to be subject to classification analysis.
 */
public class DiscriminantAnalysisValue extends BaseSubDialog implements DocumentListener
{
    public final static String VALUE_KEY = "IDS_VALUE";

    //Components needing to be accessed between methods
    private JLabel mLblValue;
    private FloatTextField mTxtValue;
   

	public DiscriminantAnalysisValue(BaseProcedureDialog parent, String title, boolean modal)
    {   
        super(parent, title, modal);
        setLocationRelativeTo(getParent());

    }

    public String getDialogHelpID()
    {
    	return "IDH_DISC_VALUE";
    }
    
    /*
     * The method passes the entered value to the parent
     * Discriminant Analysis dialog
     * 
     * @return boolean
     */
    
    public boolean continuePressed()
    {

        // The base result is ignored, and this method always returns true.
        super.continuePressed();
        
        ((DiscriminantAnalysisDlg)mParentDlg).setValue(mTxtValue.getText());
        return true;
    }
    
    //IMPLEMENT DOCUMENT LISTENER
    public void changedUpdate(DocumentEvent e){
        enableContinue();
    }
    public void insertUpdate(DocumentEvent e){
        enableContinue();
    }
    public void removeUpdate(DocumentEvent e){
        enableContinue();
    }
    

    private void initVars()
    {
        //labels
        mLblValue = new JLabel(getResString("IDS_DISCRIMINANT_VALUE_VALUE_LABEL"));
        // Bounded to -9999..99999, with 4 as the same digit argument used for the other float
        // fields.
        mTxtValue = new FloatTextField(-9999.0, 99999.0, 4);
        mTxtValue.setAction(new TextFieldAction(mParentDlg,VALUE_KEY));
        mTxtValue.getDocument().addDocumentListener(this);
        // Continue starts disabled because the field starts empty. Only document events enable it.
        this.enableContinue(false);
        
        
    }

    private Vector<Object> setTabTraversal() {

        Vector<Object> tabOrder = new Vector<Object>();
        tabOrder.add(mTxtValue);
        //add the Continue,Cancle,Help button for tab traversal
        for(int x = 0; x < mCmdButtonPanel.getComponentCount(); x++)
        {    tabOrder.add(mCmdButtonPanel.getComponent(x));
        }
        return tabOrder;
    }
    
    /*
     * Adds all the individual components to the proper panel on the sub-dialog
     */
    private void addComponents(JPanel parentPanel)
    {   
        GridBagConstraints gbc = new GridBagConstraints();
        // Button insets are shared by the label and the field, and this object is never modified
        // here.
        Insets margins = DialogUtil.getStandardButtonInsets();
        JPanel valuePanel = new JPanel(new GridBagLayout());
        gbc.fill = GridBagConstraints.NONE;
        int anchor = GridBagConstraints.FIRST_LINE_START;
        gbc.weightx = 1;
        gbc.weighty = 1;
        DialogUtil.addUsingGBL(valuePanel, mLblValue, gbc, 0, 0, 1, 1, anchor, margins);
        DialogUtil.addUsingGBL(valuePanel, mTxtValue, gbc, 0, 1, 1, 1, GridBagConstraints.FIRST_LINE_START, margins);
        DialogUtil.addUsingGBL(parentPanel, valuePanel, gbc, 0, 0, 1, 1, anchor, null);
        

    }
    
    protected void init()
    {   
        super.init();
        
        initVars();
        addComponents(getViewPanel());
        this.setFocusTraversalPolicy(
                new DialogFocusTraversalPolicy(setTabTraversal(), false));
        pack();
    }
    private void enableContinue(){
        // If the text is ever null, the Continue state is left as it was.
        if(mTxtValue.getText()!=null){
            if(mTxtValue.getText().trim().equals(""))
                this.enableContinue(false);
            else
                this.enableContinue(true);
        }

    }
}
