/*
 * Shows a small dialog where the user enters a baseline level and an exposure level for the
 * predictor variable chosen on the predictors tab. The constructor builds the layout from that
 * tab's current predictor list, which it shows in a disabled list. Each key stroke in either
 * integer field re-evaluates whether Continue may be enabled, and Continue stays off until both
 * fields hold non-blank text. Continue only disposes the dialog, so callers read the entered
 * values afterwards through the two getters.
 */
package com.qualara.java_client.ui.dialogs.base.analyze.mediation_analysis;

import com.qualara.java_client.ui.controls.TargetVariableList;
import com.qualara.java_client.ui.controls.VarListModel;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.BaseSubDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.actions.TextFieldAction;
import com.qualara.uitools.controls.IntTextField;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.util.Vector;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

public class MASetBaseLineDialog extends BaseSubDialog implements DocumentListener{
	private JLabel mSelPredVarLabel, mSetBaseLvlLabel, mSetExpLvlLabel;
	private TargetVariableList mSelPredVarVal;
	private IntTextField mSetBaseLvlVal, mSetExpLvlVal;
	private TargetVariableList mSelectedPredictedVariable;
    private MAPredictorsTab maPredictorsTab;
	private static final String	BASE_LINE_LEVEL_VALUE	= "IDS_MA_BASE_LINE_LEVEL_VALUE";
	private static final String	EXP_LEVEL_VALUE			= "IDS_MA_EXP_LEVEL_VALUE"; 
	/**
	 * The title comes from the parent's resources, so sSubTitle is not used for it. The predictors
	 * tab must be stored before initializePanel runs, because initVars reads the predictor list
	 * from it.
	 */
	public MASetBaseLineDialog(BaseProcedureDialog parent, String sSubTitle, boolean bModal, MAPredictorsTab predictorsTab) {
		super(parent, parent.getResString("IDS_MA_BASELINE_DIALOG_TITLE"), bModal);
        maPredictorsTab = predictorsTab;
		initializePanel();
		
		// Widens the packed size by 70 pixels, so a packed width of 300 becomes 370. It then
		// centres the dialog over the parent.
		Dimension dim = this.getSize();
		dim.width +=70;
		this.setSize(dim);
		setLocationRelativeTo(parent);
	}

	@Override
	protected void init(){
		super.init();
	}
	
    /**
     * Lays out three label and value rows in a two-column grid. Continue is evaluated once here,
     * and since both fields start empty it starts disabled.
     */
    private void initializePanel() {
        initVars();
        JPanel mainPanel = getViewPanel();
        GridBagConstraints c = new GridBagConstraints();
		c.weightx = 1.0;
		c.weighty = 1.0;
		c.fill = GridBagConstraints.BOTH;
		int a=GridBagConstraints.FIRST_LINE_START;
		DialogUtil.addUsingGBL(mainPanel, mSelPredVarLabel, c, 0, 0, 1, 1,a, null);
		DialogUtil.addUsingGBL(mainPanel, mSelPredVarVal, c, 1, 0, 1, 1,a, null);
		DialogUtil.addUsingGBL(mainPanel, mSetBaseLvlLabel, c, 0, 1, 1, 1,a, null);
		DialogUtil.addUsingGBL(mainPanel, mSetBaseLvlVal, c, 1, 1, 1, 1,a, null);
		DialogUtil.addUsingGBL(mainPanel, mSetExpLvlLabel, c, 0, 2, 1, 1,a, null);
		DialogUtil.addUsingGBL(mainPanel, mSetExpLvlVal, c, 1, 2, 1, 1,a, null);
		enableContinue(canEnableContinue());
        pack();
    }
    
	/**
	 * Copies the predictor tab's list items one by one into a fresh model for a read-only display
	 * list. If the source model is null, the display list stays empty.
	 */
	private void initVars() {
		mSelPredVarLabel = DialogUtil.createLabel(this, "IDS_MA_PRED_VAR_LABEL");
		mSetBaseLvlLabel = DialogUtil.createLabel(this, "IDS_MA_SET_BASE_LBL");
		mSetExpLvlLabel = DialogUtil.createLabel(this, "IDS_MA_SET_EXP_LBL");
		mSelPredVarVal = new TargetVariableList();
		mSelectedPredictedVariable = maPredictorsTab.getPredictorVariable();
		VarListModel model =mSelPredVarVal.getModel();
		// Clears the new list's model so that only the copied predictor items appear in it.
		model.removeAll();	
		if (mSelectedPredictedVariable.getModel()!=null){
			int size = mSelectedPredictedVariable.getModel().getSize();
			for(int i=0;i<size;i++){
				model.addElement(mSelectedPredictedVariable.getModel().getElementAt(i));
			}
		}
		
		mSelPredVarVal.setModel(model);
		mSetBaseLvlVal = new IntTextField();
		mSetBaseLvlVal.setAction(new TextFieldAction(mParentDlg, BASE_LINE_LEVEL_VALUE));
		// Listening to the document, not just to the action, means that typing or deleting
		// characters updates Continue at once.
		mSetBaseLvlVal.getDocument().addDocumentListener(this);
		mSetExpLvlVal = new IntTextField();
		mSetExpLvlVal.setAction(new TextFieldAction(mParentDlg, EXP_LEVEL_VALUE));
		mSetExpLvlVal.getDocument().addDocumentListener(this);
		// Disabled because the predictor is picked on the predictors tab, so the list here only
		// displays it.
		mSelPredVarVal.setEnabled(false);
	}
	/**
	 * Returns the trimmed text, which may be empty if the dialog closed without Continue.
	 */
	public String getBaseLineLevel() {
		return mSetBaseLvlVal.getText().trim();
	}
	public String getExposureLevel() {
		return mSetExpLvlVal.getText().trim();
	}
	@Override
	public String getDialogHelpID() {
		return "";
	}
	private void setFocusTraversalPolicy() {
		Vector<Component> order = new Vector<Component>();
		setFocusTraversalPolicy(new DialogFocusTraversalPolicy(order, false));
	}

	/**
	 * All three document callbacks do the same check, so insertions, removals and attribute
	 * changes are treated alike.
	 */
	@Override
	public void insertUpdate(DocumentEvent e) {
		enableContinue(canEnableContinue());	
	}

	@Override
	public void removeUpdate(DocumentEvent e) {
		enableContinue(canEnableContinue());
	}

	@Override
	public void changedUpdate(DocumentEvent e) {
		enableContinue(canEnableContinue());
	}
	
	@Override
	protected void onContinue() {
		dispose();
	}
	@Override
	protected boolean saveState(DialogDataModel dataModel) {
		super.saveState(dataModel);
		return true;
	}

	@Override
	protected void loadState(DialogDataModel dataModel) {
		super.loadState(dataModel);
	}

   	/**
   	 * Whitespace-only input counts as empty. For example, "  " in the baseline field keeps
   	 * Continue disabled even if the exposure field holds "2".
   	 */
   	private boolean canEnableContinue() {

		boolean retval = false;

		if ( !mSetBaseLvlVal.getText().trim().isEmpty() && !mSetExpLvlVal.getText().trim().isEmpty()) {
			retval = true;
		}
		return retval;
	}
}
