/*
 * Builds the Options sub-dialog of the case summaries report. It lays out a title area, a caption
 * area, a missing-statistics text field and two check boxes in one grid on the view panel. The
 * check boxes and the text field reach the data model through actions keyed by the static strings,
 * while saveState copies the two text areas into the model and loadState copies them back, with a
 * resource default when no title is stored. A document listener on the title area turns Continue
 * on or off, and continuePressed validates both areas. A key listener and a focus listener take
 * over Tab handling, so Tab moves between controls instead of typing into the areas.
 */
package com.qualara.java_client.ui.dialogs.base.analyze.reports.case_summaries;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.ui.controls.StringTextField;
import com.qualara.java_client.ui.dialogs.common.BaseSubDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.actions.TextFieldAction;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.uitools.controls.ContextEnabledTextArea;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.util.Vector;

import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

public class CaseSummariesOptions extends BaseSubDialog implements DocumentListener
{
	/*keys used for mapping with data model*/
    static final String SUBHEADING_TABLE_KEY = "IDS_CASESUMMARIES_TABLE_SUBHEADING_CHECK";
    static final String MISSINGVAL_TABLE_KEY = "IDS_CASESUMMARIES_TABLE_MISSINGVAL_CHECK";
    static final String MISSING_EDIT_KEY = "IDS_MISSING_EDIT";
    static final String TEXTAREA_TITLE_KEY = "IDS_TEXTAREA_TITLE";
    static final String TEXTAREA_CAPTION_KEY = "IDS_TEXT_AREA_CAPTION";
    
	private ContextEnabledTextArea mTitleEdit;
	private ContextEnabledTextArea mCaptionEdit;
	private StringTextField mMissingStatEdit;
	private JCheckBox mSubheadingCheck;
	private JCheckBox mExcludecasesCheck;
	/**
	 * The text areas sit inside these scroll panes, and the focus traversal list names the scroll
	 * panes rather than the areas.
	 */
	private JScrollPane mTitleScroll;
	private JScrollPane mCaptionScroll;
	private JPanel mSetTextPanel;
	private JPanel mSetCheckBoxPanel;
	
	public CaseSummariesOptions(CaseSummariesDlg dlg) 
	{
        super(dlg, dlg.getResString("IDS_CASE_OPTION_TITLE"), true);
	}
	
	/**
	 * Continue follows the title length: an insert that leaves at least one character enables it,
	 * and deleting the last character disables it. setText on the title area fires these events
	 * too, so loading a state also re-evaluates the button.
	 */
	public void insertUpdate(DocumentEvent evt)
	{
		if(mTitleEdit.getText().length() > 0)
			enableContinue(true);
		else
			enableContinue(false);
	}
	
	public void removeUpdate(DocumentEvent evt)
	{
		if(mTitleEdit.getText().length() > 0)
			enableContinue(true);
		else
			enableContinue(false);
	}
	
	/**
	 * Attribute changes get the same test, so all three callbacks give the same result for the
	 * same title text.
	 */
	public void changedUpdate(DocumentEvent evt)
	{
		if(mTitleEdit.getText().length() > 0)
			enableContinue(true);
		else
			enableContinue(false);
	}
	
	public String getDialogHelpID()
	{
		return "idh_summ_opt";
	}
	
	public boolean continuePressed()
	{
		// Both areas must validate, and because && short-circuits, the caption is not checked when
		// the title fails.
		return mTitleEdit.validateContents() && mCaptionEdit.validateContents();
	}

	protected void init()
	{
        super.init();
        // initVars must run before the setup methods, which configure the fields it creates. The
        // focus policy is built after SetupMainPanel because the two scroll panes are only created
        // there. pack comes last so the sizes include every control.
        initVars();
		
        JPanel main = getViewPanel();
        // Rows on the view panel are as follows: rows 0 to 3 come from SetupMainPanel, row 5 from
        // SetupTextPanel and row 4 from SetupCheckBoxPanel. The check boxes therefore show above
        // the missing-statistics field even though they are set up after it.
        SetupMainPanel(main);
        SetupTextPanel(main);
        SetupCheckBoxPanel(main);
        setFocusTraversalPolicy();
		
        pack();
	}
    
	protected boolean saveState(DialogDataModel dlgDataModel)
	{
		super.saveState(dlgDataModel);
		// Only the two text areas are written here; the check boxes and the missing-statistics
		// field reach the model through their actions.
		dlgDataModel.putString(TEXTAREA_TITLE_KEY, mTitleEdit.getText());
        dlgDataModel.putString(TEXTAREA_CAPTION_KEY, mCaptionEdit.getText());
		return super.saveState(dlgDataModel);
	}
	
	protected void loadState(DialogDataModel dlgDataModel)
	{
		super.loadState(dlgDataModel);
		// A null title means no title was stored under the key, so the resource default is shown;
		// an empty stored title is kept as it is.
		String title = dlgDataModel.getString(TEXTAREA_TITLE_KEY);
		if(title == null)
			mTitleEdit.setText(getResString("IDS_CASE_OPTION_TITLEAREA"));
		else
			mTitleEdit.setText(title);
		
		// The caption has no default: whatever the model returns is passed straight to setText.
		mCaptionEdit.setText(dlgDataModel.getString(TEXTAREA_CAPTION_KEY));
	}
	
	private void initVars()
	{
        mSetTextPanel = new JPanel();
        mSetCheckBoxPanel = new JPanel();
        mMissingStatEdit = new StringTextField();
        mTitleEdit = new ContextEnabledTextArea(ComponentState.getCurrentCharset());
        mCaptionEdit = new ContextEnabledTextArea(ComponentState.getCurrentCharset());
        mSubheadingCheck = new JCheckBox();
        mExcludecasesCheck = new JCheckBox();
	}
	
	private void setFocusTraversalPolicy()
	{
		// Traversal order is the title scroll pane, the caption scroll pane, the two check boxes,
		// the missing-statistics field, then every command button in panel order.
		Vector components = new Vector();
		components.add(mTitleScroll);
		components.add(mCaptionScroll);
		components.add(mSubheadingCheck);
		components.add(mExcludecasesCheck);
		components.add(mMissingStatEdit);
		
		int numOfButtons = mCmdButtonPanel.getComponentCount();
		
		for(int i = 0;i < numOfButtons;i++)
			components.add(mCmdButtonPanel.getComponent(i));
		
		setFocusTraversalPolicy(new DialogFocusTraversalPolicy(components, false));
	}
	
    private void SetupCheckBoxPanel(final JPanel panel)
    {
    	
    	mSetCheckBoxPanel.setLayout(new GridBagLayout());
        GridBagConstraints gbc = new GridBagConstraints();
        Insets insets = DialogUtil.getStandardControlInsets();
        
        // Each check box is tied to its model key by a ToggleButtonAction. The defaults,
        // subheading on and exclusion off, are set after the action is attached and the box is
        // added.
        ToggleButtonAction action = new ToggleButtonAction(this, SUBHEADING_TABLE_KEY);
        mSubheadingCheck.setAction(action);
        int direction = GridBagConstraints.FIRST_LINE_START; 
        // These insets keep the standard top and bottom but drop left and right; the second box
        // gets a 2-pixel right inset.
        insets = new Insets(insets.top, 0, insets.bottom, 0);
        
		gbc.weightx = 0.0;
		gbc.weighty = 0.0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
        DialogUtil.addUsingGBL(mSetCheckBoxPanel, mSubheadingCheck, gbc, 0, 0, 1, 1, direction, insets);
        mSubheadingCheck.setSelected(true);
        
        action = new ToggleButtonAction(this, MISSINGVAL_TABLE_KEY);
        mExcludecasesCheck.setAction(action);
        insets = new Insets(insets.top, 0, insets.bottom, 2);
        
        DialogUtil.addUsingGBL(mSetCheckBoxPanel, mExcludecasesCheck, gbc, 0, 1, 1, 1, direction, insets);
        mExcludecasesCheck.setSelected(false);
        // This runs after SetupMainPanel's enableContinue(false), so init ends with Continue
        // enabled until the title's document listener next fires.
        enableContinue(true);
        
        DialogUtil.createButtonGroup(mSetCheckBoxPanel);
        int hgap = DialogUtil.getComponentGroupGap();
        gbc.fill = GridBagConstraints.NONE;
        insets = new Insets(0, 0, 0, hgap);
        
        // The panel goes into row 4 of the view panel with fill NONE and a right inset equal to
        // the group gap; the weights are still 0 from above.
        DialogUtil.addUsingGBL(panel, mSetCheckBoxPanel, gbc, 0, 4, 1, 1, GridBagConstraints.FIRST_LINE_START, insets);
    }
	
    private void SetupTextPanel(final JPanel panel)
    {
    	mSetTextPanel.setLayout(new GridBagLayout());
        GridBagConstraints gbc = new GridBagConstraints();
        Insets stdInsets = DialogUtil.getStandardControlInsets();
		
		JLabel label = DialogUtil.createLabel(this, "IDS_MISS_STATISTICS_COLON");
		gbc.weightx = 1.0;
		gbc.weighty = 0.0;
		Insets insets = new Insets(0, stdInsets.left, 0, 0);
		gbc.fill = GridBagConstraints.NONE;
		
		DialogUtil.addUsingGBL(mSetTextPanel, label, gbc, 0, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, insets);
		
		// ipadx 40 widens the field 40 pixels beyond its preferred width. The left inset is ten
		// standard left insets, so a standard 5 becomes 50. ipadx is reset below so the panel
		// itself is not padded.
		gbc.ipadx = 40;
		gbc.weightx = 0.0; 
		gbc.weighty = 0.0;
		insets = new Insets(0, stdInsets.left * 10, stdInsets.bottom, 2);
		gbc.fill = GridBagConstraints.NONE;
		
		DialogUtil.addUsingGBL(mSetTextPanel, mMissingStatEdit, gbc, 1, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, insets);
		// The check boxes' actions are built on this sub-dialog, but this action is built on
		// mParentDlg with MISSING_EDIT_KEY.
		mMissingStatEdit.setAction(new TextFieldAction(mParentDlg, MISSING_EDIT_KEY));
		label.setLabelFor(mMissingStatEdit);
        gbc.ipadx = 0;
        
        int gap = DialogUtil.getComponentGroupGap();
        insets = new Insets(gap, 0, 0, gap);
        gbc.weightx = 0.0;
        gbc.weighty = 0.0;
        
        // The panel is added at row 5 with top and right insets equal to the group gap; fill is
        // still NONE from the field above.
        DialogUtil.addUsingGBL(panel, mSetTextPanel, gbc, 0, 5, 1, 1, GridBagConstraints.FIRST_LINE_START, insets);
    }
  
    private void SetupMainPanel(final JPanel panel)
    {
        GridBagConstraints gbc = new GridBagConstraints();
        Insets stdInsets = DialogUtil.getStandardControlInsets();
		
		enableContinue(false);

		JLabel label = DialogUtil.createLabel(this, "IDS_TITLE_COLON");
		
		gbc.weightx = 0.0;
		gbc.weighty = 0.0;
		Insets insets = new Insets(stdInsets.top, 0, 0, stdInsets.right);
		gbc.fill = GridBagConstraints.NONE;
		
		DialogUtil.addUsingGBL(panel, label, gbc, 0, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, insets);
		
        mTitleEdit.setTabSize(0);
        mTitleScroll = new JScrollPane(mTitleEdit);
        // Only the title area gets this listener, so the caption text has no effect on Continue.
        mTitleEdit.getDocument().addDocumentListener(this);
        
        // weighty 1 and ipady 15 let the title area take spare height and start 15 pixels taller
        // than its preferred size. ipady is reset to 0 after the add so the caption label is not
        // padded.
        gbc.weightx = 1.0;
        gbc.weighty = 1.0;
        gbc.ipady = 15;
        keyTrap kt = new keyTrap();
        mTitleEdit.addKeyListener(kt);

        gbc.fill = GridBagConstraints.BOTH;
        insets = new Insets(stdInsets.top, 0, stdInsets.bottom + 6, stdInsets.right);
        
        DialogUtil.addUsingGBL(panel, mTitleScroll, gbc, 0, 1, 1, 1, GridBagConstraints.FIRST_LINE_START, insets);
        label.setLabelFor(mTitleEdit);
		focusTravel ft = new focusTravel();
		// The policy can hand focus to the scroll pane, and focusTravel forwards it to the text
		// area inside.
		mTitleScroll.addFocusListener(ft);
		gbc.ipady = 0;
		
		label = DialogUtil.createLabel(this, "IDS_CAPTION_COLON");
		gbc.weightx = 0.0;
		gbc.weighty = 0.0;
		insets = new Insets(stdInsets.top, 0, 0, 0);
		gbc.fill = GridBagConstraints.NONE;
		
		DialogUtil.addUsingGBL(panel, label, gbc, 0, 2, 1, 1, GridBagConstraints.FIRST_LINE_START, insets);
		
		mCaptionEdit.setTabSize(0);
		gbc.ipady = 15;
        mCaptionScroll = new JScrollPane(mCaptionEdit);
		
		gbc.weightx = 1.0;
        gbc.weighty = 1.0;
        gbc.fill = GridBagConstraints.BOTH;
        insets = new Insets(stdInsets.top, 0, 0, stdInsets.right);
        
        // The caption area mirrors the title area: row 3, weight 1 both ways, ipady 15, and the
        // same keyTrap and focusTravel instances.
        DialogUtil.addUsingGBL(panel, mCaptionScroll, gbc, 0, 3, 1, 1, GridBagConstraints.FIRST_LINE_START, insets);
        label.setLabelFor(mCaptionEdit);
        mCaptionEdit.addKeyListener(kt);
        mCaptionScroll.addFocusListener(ft);
        gbc.ipady = 0;
    }
    
    /**
     * One instance serves both scroll panes, telling them apart by event source.
     */
    class focusTravel extends FocusAdapter
    {
    	public void focusGained(FocusEvent e)
    	{
    		if(e.getSource() == mTitleScroll)
    			mTitleEdit.requestFocus();
    		if(e.getSource() == mCaptionScroll)
    			mCaptionEdit.requestFocus();
    	}
    }
    
    /**
     * The first four checks send focus to fixed targets. Tab moves from title to caption and from
     * caption to the subheading box; Shift+Tab moves from caption to title and from title to the
     * command button at index 2.
     */
    class keyTrap extends KeyAdapter
    {
        public void keyPressed(KeyEvent evt)
        {
        	if(evt.getSource() == mCaptionEdit)
        		if(evt.isShiftDown() && evt.getKeyCode() == KeyEvent.VK_TAB)
        			mTitleEdit.requestFocus();
        	if(evt.getSource() == mCaptionEdit)
    			if(!evt.isShiftDown() && evt.getKeyCode() == KeyEvent.VK_TAB)
    				mSubheadingCheck.requestFocus();
			if(evt.getSource() == mTitleEdit)
    			if(!evt.isShiftDown() && evt.getKeyCode() == KeyEvent.VK_TAB)
    				mCaptionEdit.requestFocus();
			if(evt.getSource() == mTitleEdit)
    			if(evt.isShiftDown() && evt.getKeyCode() == KeyEvent.VK_TAB)
    				mCmdButtonPanel.getComponent(2).requestFocus();
			
        	// For any Tab, the parent dialog's focus policy also picks the previous or next
        	// component. The source area's text is selected first, and consume keeps the key from
        	// inserting a tab character.
        	if(evt.getKeyCode() == KeyEvent.VK_TAB)
    	    {
    			DialogFocusTraversalPolicy fp = (DialogFocusTraversalPolicy)mParentDlg.getFocusTraversalPolicy();
    			Component comp = (Component)evt.getSource();
    			if(comp instanceof ContextEnabledTextArea)
    				((ContextEnabledTextArea)comp).selectAll();
    			
    			Component newComp;
    			if(evt.isShiftDown())
                    newComp = fp.getComponentBefore(CaseSummariesOptions.this, comp);
    			else
                    newComp = fp.getComponentAfter(CaseSummariesOptions.this, comp);
    			evt.consume();
    			// The policy may return null, in which case focus is left where it is.
    			if(newComp != null)
                    newComp.requestFocus();
    	    }
        }
        
    }

}
