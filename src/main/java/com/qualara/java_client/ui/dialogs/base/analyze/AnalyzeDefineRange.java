/*
 * A modal sub-dialog that collects an integer minimum and maximum in two bounded IntTextFields.
 * Continue stays disabled until the required fields hold text, and on Continue the code checks
 * that the minimum is below the maximum. Each field is bound through a TextFieldAction to a
 * data-model key; for a LifeTablesDlg parent, the parent's "IDS_BUTTON" flag picks between the
 * plain key pair and the "_1" pair. For a NonlinearCanonicalDlg parent, only the maximum field
 * governs Continue and the comparison is skipped. Optional flags add a heading row and show a
 * fixed "1" in place of the editable minimum field.
 */
package com.qualara.java_client.ui.dialogs.base.analyze;

import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.ui.dialogs.base.analyze.res.AnalyzeResBundle1;
import com.qualara.java_client.ui.dialogs.base.analyze.survival.life_tables.LifeTablesDlg;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.BaseSubDialog;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.common.actions.TextFieldAction;
import com.qualara.java_client.ui.dialogs.market_research.multi_correspond_analysis_opt_scaling.overals.NonlinearCanonicalDlg;
import com.qualara.uitools.controls.IntTextField;

import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

public class AnalyzeDefineRange extends BaseSubDialog implements DocumentListener, FocusListener
{
    /**
     * Data-model keys the two fields are bound to. The "_1" variants are chosen only when the
     * parent is a LifeTablesDlg whose "IDS_BUTTON" boolean is false.
     */
    public static final String MIN_VALUE_KEY = "IDS_DEFINE_RANGE_MINIMUM";
    public static final String MAX_VALUE_KEY = "IDS_DEFINE_RANGE_MAXIMUM";
    public static final String MIN_VALUE_1_KEY = "IDS_DEFINE_RANGE_MINIMUM_1";
    public static final String MAX_VALUE_1_KEY = "IDS_DEFINE_RANGE_MAXIMUM_1";
    /**
     * Text of the optional read-only label that is laid out instead of the minimum text field.
     */
    private static final int RANGE_MINIMUM = 1;
    /**
     * Static, so it is shared by every instance. It is set to true on each continuePressed call,
     * even when validation then fails, and nothing in this class resets it.
     */
    public static boolean isContinueButtonPressed = false;
    
    private String mHelpFile;
    
    private IntTextField mMinimumTxt;
    private IntTextField mMaximumTxt;
    private JLabel mTopLabel = null;
    private JLabel mMinRangeLabel = null;
    
    private GridBagConstraints mGridConstraints;
    
    protected BaseProcedureDialog mParentDlg;
    
    /**
     * Both fields get the same minValue/maxValue bounds and blank policy. The title is passed to
     * super as empty and applied afterwards with setTitle.
     */
    public AnalyzeDefineRange(BaseProcedureDialog parentDialog, String title, String helpFile, int minValue, int maxValue, boolean bShowTopLabel, boolean bShowMinRangeLabel, boolean allowBlank)
    {
        super(parentDialog, "", true, AnalyzeResBundle1.getDefaultResourceBundleName(), AnalyzeResBundle1.getImageFolder());
        
        setTitle(title);
        
        mParentDlg = parentDialog;
        mHelpFile = helpFile;
        
        // When left null, initVars1 skips the heading row, and row 0 of the grid stays empty.
        if (bShowTopLabel)
        	mTopLabel = new JLabel(getResString("IDS_ANALYZE_NONPARA_KINDEPENDENT_RANGE_LABEL"));
        
        if (bShowMinRangeLabel)
        	mMinRangeLabel = new JLabel(String.valueOf(RANGE_MINIMUM));
        
        mMinimumTxt = new IntTextField(minValue, maxValue, allowBlank);
        mMaximumTxt = new IntTextField(minValue, maxValue, allowBlank);
        
        // Must run after the fields and optional labels exist, because initVars1 tests the labels
        // for null to choose the layout.
        initVars1();
    }

    public String getDialogHelpID()
    {
        return mHelpFile;
    }

	/**
	 * Returning false keeps the dialog open. For other parents, both texts are parsed and equal
	 * values count as invalid. For example, min 3 and max 3 is rejected, while min 2 and max 5 is
	 * accepted. Parsing is reached with text in both fields because the document listeners enable
	 * Continue only when both are non-empty.
	 */
	public boolean continuePressed()
    {
		isContinueButtonPressed = true;
		
		// With this parent, the minimum field may be blank, so nothing is parsed or compared.
		if((mParentDlg instanceof NonlinearCanonicalDlg))
			return true;
		int minimum = Integer.parseInt(mMinimumTxt.getText());
		int maximum = Integer.parseInt(mMaximumTxt.getText());
        if (minimum >= maximum)
        {
            SpssAlertOptionPane.showInformationMessageDialog(this, getResString("IDS_DEFINE_RANGE_ERRMSG_SMALLER_VALUE_IN_ASSOCIATED_TEXT_BOX"), VersionInfo.getAppVersionString());
            // Focus moves to the minimum field, and focusGained then selects its text so the user
            // can retype it directly.
            mMinimumTxt.requestFocus();
            return false;
        }
        
        return true;
    }

    /**
     * Both fields share this listener. Selecting all text on focus means the first keystroke
     * replaces the old value.
     */
    public void focusGained(FocusEvent event)
    {
        if (event.getSource().equals(mMinimumTxt))
            mMinimumTxt.selectAll();
        else
        if (event.getSource().equals(mMaximumTxt))
            mMaximumTxt.selectAll();
    }

    public void focusLost(FocusEvent event)
    {
    }

    /**
     * One listener serves both documents, so it re-checks the fields instead of the event source.
     * It only ever enables Continue; disabling is left to removeUpdate.
     */
    public void insertUpdate(DocumentEvent e)
    {
    	
    	if((mParentDlg instanceof NonlinearCanonicalDlg))
    	{
    		if(mMaximumTxt.getText().length() > 0)
    			enableContinue(true);
    	}
       else if(mMinimumTxt.getText().length() > 0 && mMaximumTxt.getText().length() > 0)
            enableContinue(true);
    }

    /**
     * Disables Continue as soon as a required field becomes empty. For a NonlinearCanonicalDlg
     * parent, only the maximum field counts.
     */
    public void removeUpdate(DocumentEvent e)
    {
    	if((mParentDlg instanceof NonlinearCanonicalDlg))
    	{
    		if(mMaximumTxt.getText().length() == 0)
    			enableContinue(false);
    	}
        else if(mMinimumTxt.getText().length() == 0 || mMaximumTxt.getText().length() == 0)
            enableContinue(false);
    }

    /**
     * Attribute changes do not alter whether a field is empty, so there is nothing to re-check.
     */
    public void changedUpdate(DocumentEvent documentevent)
    {
    }

    protected void init()
    {
        super.init();
    }

    /**
     * Binds each field to its data-model key, wires the shared document and focus listeners, and
     * then lays out a two-column grid. Labels go in column 0 and fields in column 1, with the
     * heading in row 0, the minimum in row 1 and the maximum in row 2.
     */
    private void initVars1()
    {
        mMinimumTxt.setColumns(3);
        TextFieldAction minAction = null;
    	if (mParentDlg instanceof LifeTablesDlg)
        {
	        if(((LifeTablesDlg)mParentDlg).getDialogDataModel().getBoolean("IDS_BUTTON"))
	        {
	        	 minAction = new TextFieldAction(this, AnalyzeDefineRange.MIN_VALUE_KEY);
	        }
	        else
	        {
	        	 minAction = new TextFieldAction(this, AnalyzeDefineRange.MIN_VALUE_1_KEY);
	        }
        }
    	else
    	{
    		 minAction = new TextFieldAction(this, AnalyzeDefineRange.MIN_VALUE_KEY);
    	}
         mMinimumTxt.setAction(minAction);
       
        mMinimumTxt.getDocument().addDocumentListener(this);
        mMinimumTxt.addFocusListener(this);
        mMaximumTxt.setColumns(3);
        TextFieldAction maxAction = null;
        if(mParentDlg instanceof LifeTablesDlg) 
        {	
	       if(((LifeTablesDlg)mParentDlg).getDialogDataModel().getBoolean("IDS_BUTTON"))
	        {
	        	maxAction = new TextFieldAction(this, AnalyzeDefineRange.MAX_VALUE_KEY);
	        }
	       else
	        {
	        	maxAction = new TextFieldAction(this, AnalyzeDefineRange.MAX_VALUE_1_KEY);
	        }
        }
        else
        {
       	 maxAction = new TextFieldAction(this, AnalyzeDefineRange.MAX_VALUE_KEY);
        }
        
        mMaximumTxt.setAction(maxAction);
        mMaximumTxt.getDocument().addDocumentListener(this);
        mMaximumTxt.addFocusListener(this);
        
        // Continue starts disabled and is turned on only by insertUpdate once the required fields
        // contain text.
        enableContinue(false);
        
        mGridConstraints = new GridBagConstraints();
        JPanel mainPanel = getViewPanel();
        JLabel minLabel = null;
        
        if (mMinRangeLabel != null)
        	minLabel = new JLabel(getResString("IDS_DEFINE_RANGE_MINIMUM"));
        else
        	minLabel = DialogUtil.createLabel(this, "IDS_DEFINE_RANGE_MINIMUM");
        
        // The label is tied to mMinimumTxt even when that field is not placed on the panel and the
        // fixed range label is shown instead.
        minLabel.setLabelFor(mMinimumTxt);
        JLabel maxLabel = DialogUtil.createLabel(this, "IDS_DEFINE_RANGE_MAXIMUM");
        maxLabel.setLabelFor(mMaximumTxt);
        
        mGridConstraints.weightx = 0.0;
        mGridConstraints.weighty = 0.0;
        int align = GridBagConstraints.FIRST_LINE_START;
        mGridConstraints.fill = GridBagConstraints.HORIZONTAL;
        int gap = DialogUtil.getGroupBoxInnerMargin();
        Insets insets = DialogUtil.getStandardControlInsets();
        Insets newinsets = new Insets(0,0,gap,0);
        
        if (mTopLabel != null)
        	DialogUtil.addUsingGBL(mainPanel, mTopLabel, mGridConstraints, 0, 0, 2, 1, align, newinsets);
        
        // Minimum textfield row
        newinsets.set(insets.bottom*2,0,0, 0);
        DialogUtil.addUsingGBL(mainPanel, minLabel, mGridConstraints, 0, 1, 1, 1, align, newinsets);
        mGridConstraints.weightx = 1.0;
        mGridConstraints.fill = GridBagConstraints.NONE;
        newinsets.set(0, DialogUtil.getComponentGroupGap(), 0, gap);
        
        if (mMinRangeLabel != null)
        {
        	newinsets.set(insets.bottom*2, DialogUtil.getComponentGroupGap(), 0, gap);
        	DialogUtil.addUsingGBL(mainPanel,mMinRangeLabel, mGridConstraints, 1, 1, 1, 1, align, newinsets);
        }
        else
        {
        	DialogUtil.addUsingGBL(mainPanel, mMinimumTxt, mGridConstraints, 1, 1, 1, 1, align, newinsets);
        }
        
        // Maximum textfield row
        mGridConstraints.weightx = 0.0;
        // Giving the last row all the vertical weight pushes extra height below it, so the rows
        // stay packed at the top.
        mGridConstraints.weighty = 1.0;
        mGridConstraints.fill = GridBagConstraints.HORIZONTAL;
        newinsets.set(3*gap,0,0, 0);
        DialogUtil.addUsingGBL(mainPanel, maxLabel, mGridConstraints, 0, 2, 1, 1, align, newinsets);
        mGridConstraints.weightx = 1.0;
        mGridConstraints.fill = GridBagConstraints.NONE;
        newinsets.set(gap*2+insets.left, DialogUtil.getComponentGroupGap(), 0, gap);
        DialogUtil.addUsingGBL(mainPanel, mMaximumTxt, mGridConstraints, 1, 2, 1, 1, align, newinsets);
        
        // Sizes the dialog to the grid just built.
        this.pack();
    }
}
