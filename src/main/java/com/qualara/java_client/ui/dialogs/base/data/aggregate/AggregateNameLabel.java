/*
 * Sub-dialog of AggregateDlg where the user edits the name and label of the selected target
 * variable. init builds the controls, lays them out and sets the tab order. The layout puts a
 * read-only description field above a name row and a label row. continuePressed checks the name in
 * three steps: it must be non-empty, pass VarNameValidator, and differ from the name of every
 * other entry in the parent's list. Each failure shows a warning, returns false and puts focus
 * back on the name field. The dialog also listens for focus on both text fields and selects their
 * whole content, so typing replaces the old value.
 */
package com.qualara.java_client.ui.dialogs.base.data.aggregate;

import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.documents.data.VarNameValidator;
import com.qualara.java_client.ui.controls.PlainList;
import com.qualara.java_client.ui.controls.StringTextField;
import com.qualara.java_client.ui.dialogs.common.BaseSubDialog;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.common.actions.TextFieldAction;
import com.qualara.java_client.ui.resources.ResUtil;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * Name label dialog that extends BaseSubDialog.
 *
 */
public class AggregateNameLabel extends BaseSubDialog implements FocusListener {

    static final String EMPTY_STR = "";

    private JLabel mNameLabel;
    private JLabel mLabel;
    private StringTextField mNameTxt;
    private StringTextField mLabelTxt;
    private StringTextField mVariableDescTxt;
    private GridBagConstraints mGridConstraints;
    private AggregateDlg mParent;

    /**
     * Constructs the Aggregate Name label dialog.
     */
    public AggregateNameLabel(AggregateDlg parent) {
        super(parent, parent.getResString("IDS_AD_NAMELABEL_TITLE"), true);
        mParent = parent;
    }

    public String getDialogHelpID() {
        return "idh_aggr_namelbl";
    }

    /**
     * Overrides the focusGained to select all the text in a component.
     */
    public void focusGained(FocusEvent fe) {
        if (fe.getSource() == mNameTxt) {
            mNameTxt.selectAll();
        }
        if (fe.getSource() == mLabelTxt) {
            mLabelTxt.selectAll();
        }
    }

    /**
     * Overrides the focusLost
     */
    public void focusLost(FocusEvent fe) {
    }

    /**
     * Overrides the continuePressed to perform validations on the dialog controls.
     */
    public boolean continuePressed() {
        // An empty name is rejected before syntax validation runs.
        if (mNameTxt.getText().length() == 0 ) {
            SpssAlertOptionPane.showWarningMessageDialog(this, ResUtil.getCommonDlgString("ERR_BADVAR_BAD_LENGTH_ERROR_MESSAGE"), VersionInfo.getAppVersionString());
            mNameTxt.requestFocus();
            return false;
        }
        boolean ok =  checkTextValidation(mNameTxt);
        if(ok) {
        	PlainList varListValue = mParent.getPlainList();
        	// The parent's list must have a selected ListData entry; its name is the one being
        	// edited.
        	String sOldVarName = ((AggregateDlg.ListData)mParent.getPlainList().getSelectedValue()).getName();
            List<String> resultTargetList = new ArrayList<String>();
	        for (int i = 0; i < varListValue.getModel().getSize(); i++) {
	        	resultTargetList.add(((AggregateDlg.ListData)varListValue.getModel().getElementAt(i)).getName());
	        }
	        // remove(Object) drops only the first match. Keeping the current name passes, but with
	        // names [a, b, a] and "a" selected, "a" is still left in the list and is rejected.
	        resultTargetList.remove(sOldVarName);
	        // The comparison is case-sensitive, so "Mean" and "mean" count as different names.
	        if(resultTargetList.contains(mNameTxt.getText())){
	        	SpssAlertOptionPane.showWarningMessageDialog(this, ResUtil.getCommonDlgString("ERR_BADVAR_DUPLICATE_ERROR_MESSAGE"), VersionInfo.getAppVersionString());
	        	mNameTxt.requestFocus();
	            return false;
	        }
	        return true;
        }
        // Reached only when checkTextValidation failed, which has already shown its own warning.
        return ok;
    }

    /**
     * Overrides the BasicSubDialog init method.
     */
    protected void init() {
        super.init();
        // initVars must run before setupNameLabelPanel, which adds those fields and uses
        // mGridConstraints.
        initVars();
        JPanel contentPanel = getViewPanel();
        JPanel namelabelPanel = setupNameLabelPanel();

        // setupNameLabelPanel leaves its own weights and fill on the shared constraints object, so
        // they are set again before the panel is added to the content area.
        mGridConstraints.weightx = 1.0;
        mGridConstraints.weighty = 1.0;
        mGridConstraints.fill = GridBagConstraints.HORIZONTAL;
        DialogUtil.addUsingGBL(contentPanel, namelabelPanel, mGridConstraints, 0, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, null);
        setFocusTraversalPolicy(new DialogFocusTraversalPolicy(setTabTraversal(), false));

        pack();
    }
    /**
     * initialises the instance variables.
     */
    private void initVars() {
        mNameLabel = DialogUtil.createLabel(mParentDlg, "IDS_AD_VARIABLE_NAME");
        mNameTxt = new StringTextField(10);
        mNameLabel.setLabelFor(mNameTxt);
        TextFieldAction nameTxtAction = new TextFieldAction(mParentDlg, "IDS_AD_VARIABLE_NAME_TXT");
        mNameTxt.setAction(nameTxtAction);
        mNameTxt.addFocusListener(this);
        mLabel = DialogUtil.createLabel(mParentDlg, "IDS_AD_VARIABLE_LABEL");
        mLabelTxt = new StringTextField(10);
        mLabel.setLabelFor(mLabelTxt);
        TextFieldAction labelTxtAction = new TextFieldAction(mParentDlg, "IDS_AD_VARIABLE_LABEL_TXT");
        mLabelTxt.setAction(labelTxtAction);
        mLabelTxt.addFocusListener(this);
        // The description field is read-only, borderless and transparent, so it looks like a
        // label.
        mVariableDescTxt = new StringTextField();
        mVariableDescTxt.setBorder(BorderFactory.createEmptyBorder());
        TextFieldAction varDescTxtAction = new TextFieldAction(mParentDlg, "IDS_AD_VARIABLE_DESC_TXT");
        mVariableDescTxt.setAction(varDescTxtAction);
        mVariableDescTxt.setEditable(false);
        mVariableDescTxt.setOpaque(false);
        // One constraints object is reused and changed between every addUsingGBL call in this
        // dialog.
        mGridConstraints = new GridBagConstraints();
    }

    /**
     * Constructs the Name and Label panel.
     *
     * @return the name label panel.
     */
    private JPanel setupNameLabelPanel() {
        JPanel nameLabelPanel = new JPanel(new GridBagLayout());
        nameLabelPanel.setBorder(BorderFactory.createEmptyBorder());
        final int TOP_MARGIN = 10;
        final int NAME_IDX_Y = 1;
        final int LABEL_IDX_Y = 2;
        final int LABEL_X_SPAN = 3;
        final int LABEL_Y_SPAN = 1;
        final int VAR_DESCRIPTION_IDX_Y = 0;
        final int VAR_DESCRIPTION_X_SPAN = 3;
        final int VAR_DESCRIPTION_Y_SPAN = 1;
        final int groupBoxInnerIndent = DialogUtil.getGroupBoxInnerMargin();
        Insets insDefault = DialogUtil.getStandardControlInsets();
        int sep = DialogUtil.getComponentGroupGap();   // horizontal separation between components in group

        mGridConstraints.weightx = 0;
        mGridConstraints.weighty = 0;
        mGridConstraints.fill = GridBagConstraints.HORIZONTAL;
        Insets ins = new Insets(0, sep, 2*groupBoxInnerIndent, 0);
        // Row 0 holds the description across columns 1 to 3. Rows 1 and 2 hold a caption in column
        // 0 and its field across columns 1 to 3.
        DialogUtil.addUsingGBL(nameLabelPanel, mVariableDescTxt, mGridConstraints, 1, VAR_DESCRIPTION_IDX_Y, VAR_DESCRIPTION_X_SPAN, VAR_DESCRIPTION_Y_SPAN, TOP_MARGIN, ins);

        int anchor = GridBagConstraints.FIRST_LINE_START;
        ins.set(groupBoxInnerIndent, 0, 0, 0);
        DialogUtil.addUsingGBL(nameLabelPanel, mNameLabel, mGridConstraints, 0, NAME_IDX_Y, 1, 1, anchor, ins);

        mGridConstraints.weightx = 1;
        mGridConstraints.fill = GridBagConstraints.HORIZONTAL;
        ins.set(insDefault.left, sep, 0, 0);
        DialogUtil.addUsingGBL(nameLabelPanel, mNameTxt, mGridConstraints, 1, NAME_IDX_Y, LABEL_X_SPAN, 1, anchor, ins);

        mGridConstraints.weightx = 0;
        // Only the label row gets vertical weight, so extra height goes below it and the rows
        // above stay at the top. The weight stays at 1 for mLabelTxt too.
        mGridConstraints.weighty = 1;
        mGridConstraints.fill = GridBagConstraints.NONE;
        ins.set(groupBoxInnerIndent, 0, 0, 0);
        DialogUtil.addUsingGBL(nameLabelPanel, mLabel, mGridConstraints, 0, LABEL_IDX_Y, 1, 1, anchor, ins);
        mGridConstraints.weightx = 1;
        mGridConstraints.fill = GridBagConstraints.HORIZONTAL;
        ins.set(insDefault.left, sep, 0, 0);
        DialogUtil.addUsingGBL(nameLabelPanel, mLabelTxt, mGridConstraints, 1, LABEL_IDX_Y, LABEL_X_SPAN, LABEL_Y_SPAN, anchor, ins);
        return nameLabelPanel;
    }

    /**
     * Validates the variable name in the given field and warns if it is invalid.
     *
     * @param field the field holding the variable name
     * @return true if the name is valid
     */
    private boolean checkTextValidation(StringTextField field) {
        boolean ok = false;
        int max_name_len = 0;
        // The validator's result is used as an int code. A positive code other than 100 goes to
        // the warning helper and counts as invalid; zero, a negative value and 100 pass.
        max_name_len = VarNameValidator.validateSPSSName(field.getText(), true).asInt();
        if (max_name_len > 0 && max_name_len != 100) {
           DialogUtil.showBadSpssVarNameWarning(max_name_len, this);
           field.selectAll();
           field.requestFocus();
           ok = false;
        } else {
           ok = true;
        }
        return ok;
    }

    /**
     * Sets the tab traversal for the aggregate name label dialog controls.
     *
     * @return tab traversals in a Vector.
     */
    private Vector<Object> setTabTraversal() {
        // Tab order is name, then label, then each JButton in the command panel in component
        // order; components that are not buttons are skipped.
        Vector<Object> tabControls = new Vector<Object>();
        tabControls.add(mNameTxt);
        tabControls.add(mLabelTxt);
        int btnCount = mCmdButtonPanel.getComponentCount();
        for(int i=0; i < btnCount; i++)
        {
        	if(mCmdButtonPanel.getComponent(i) instanceof JButton)
        		tabControls.add(mCmdButtonPanel.getComponent(i));
        }
        return tabControls;
    }
}
