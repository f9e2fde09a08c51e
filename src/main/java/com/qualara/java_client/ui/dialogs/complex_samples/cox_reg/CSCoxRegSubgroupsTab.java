/*
 * Builds the subgroups tab of the complex-samples Cox regression dialog, where the user moves a
 * strata variable and a subpopulation variable from a shared source list into two single-item
 * target lists and picks the subpopulation category in an editable combo. Adding a subpopulation
 * variable fills the combo with "value label" entries from that variable's value labels, and
 * removing it clears and disables the combo. Picking an entry swaps the shown text for its raw
 * value through mCategoryMap. validateTab and getSelectedValueOfCategoryCombo then check the typed
 * text and quote it for the command. Plan variables are kept out of the target lists by
 * TargetMoveHandler, and drop listeners on the dialog's glass pane are rebuilt each time the tab
 * is shown.
 */
package com.qualara.java_client.ui.dialogs.complex_samples.cox_reg;

import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.documents.data.dictionary.FormatType;
import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.core.documents.data.dictionary.OBS;
import com.qualara.java_client.core.documents.data.dictionary.SPSS_Format;
import com.qualara.java_client.core.documents.data.dictionary.value_labels.IValueLabelMap;
import com.qualara.java_client.ui.controls.ArrowButton;
import com.qualara.java_client.ui.controls.FixedLengthDocument;
import com.qualara.java_client.ui.controls.IVarFilter;
import com.qualara.java_client.ui.controls.SpssArrowButton;
import com.qualara.java_client.ui.controls.SrcVariableList;
import com.qualara.java_client.ui.controls.TargetVariableList;
import com.qualara.java_client.ui.controls.VariableList;
import com.qualara.java_client.ui.controls.drag_drop.VarListDropListener;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureTab;
import com.qualara.java_client.ui.dialogs.common.BaseTabbedDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.IVarMoveHandler;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.shared.core_tools.format.CellValueFormatter;
import com.qualara.uitools.controls.drag_drop.DragPane;
import com.qualara.uitools.dialogs.BaseDialog;
import com.qualara.uitools.res.UIToolResUtil;
import com.qualara.uitools.util.CharacterUtil;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;

public class CSCoxRegSubgroupsTab extends BaseProcedureTab implements ItemListener, FocusListener, ListDataListener 
{
    private SrcVariableList         mSrcVarList;
    public TargetVariableList        mTargetListStrata;
    private TargetVariableList       mTargetListSubpop;
    public JComboBox                 mCategoryCombo;
    /**
     * Category to restore once a subpopulation variable is added: set by loadTabState and
     * itemStateChanged, applied in intervalAdded, cleared in intervalRemoved.
     */
    public Object                	 mComboValue = null;
    /**
     * Maps each combo entry text ("value label") to the raw value text it starts with, rebuilt by
     * fillCategoryCombo.
     */
    private HashMap <String, String> mCategoryMap = new HashMap<String, String>();
    private ArrowButton              mStrataArrowButton;
    private ArrowButton              mSubpopArrowButton;
	private JTextArea 				 mStrataTextArea;
	private JTextArea				 mSubpopTextArea;
	private IVarMoveHandler 		 mMoveHandler;

    public CSCoxRegSubgroupsTab(BaseTabbedDialog parent)
    {
        super(parent, true);
        initializePanel();
    }
    
    public void focusGained(FocusEvent e)
    {
    }

    /**
     * The strata list model also reports to this listener, but only events from the subpopulation
     * model act, so strata changes leave the combo alone.
     */
    public void intervalAdded( ListDataEvent event )
    {
    	if( event.getSource() == mTargetListSubpop.getModel() )
    	{
    		mCategoryCombo.setEnabled(true);
    		((JComponent)mCategoryCombo.getEditor().getEditorComponent()).setOpaque(true);
    		// Deferring to a later event-queue turn lets the add finish being delivered before the
    		// combo is refilled and the list selection is changed.
    		SwingUtilities.invokeLater(new Runnable()
    		{
    			public void run()
    			{
    				mCategoryCombo.setModel(fillCategoryCombo());
    				ISpssVariable var = (ISpssVariable) mTargetListSubpop.getSelectedValue();
    				// A type of 1 or more is treated as a string variable here, as in
    				// getSelectedValueOfCategoryCombo, so the editor gets a FixedLengthDocument
    				// sized from the format width.
    				if (var.getType() >= 1)
    				{
						short stringWidth = var.getFormat().getWidth();
						FixedLengthDocument shortDoc = new FixedLengthDocument(stringWidth);
    					((JTextField)mCategoryCombo.getEditor().getEditorComponent()).setDocument(shortDoc);
    				}
    				// Restores a category loaded from saved state or picked earlier; stays null if
    				// none was recorded.
    				mCategoryCombo.setSelectedItem(mComboValue);
    			}
    		});
    	}
    }

    /**
     * Undoes intervalAdded: empties the combo, forgets the pending value, and gives the editor a
     * fresh plain document so the width limit of the previous variable does not carry over.
     */
    public void intervalRemoved( ListDataEvent event )
    {
        if( event.getSource() == mTargetListSubpop.getModel() )
        {
    		((DefaultComboBoxModel)mCategoryCombo.getModel()).removeAllElements();
    		mCategoryCombo.setSelectedItem("");
			mComboValue = null;
	    	mCategoryCombo.setEnabled(false);
    		((JComponent)mCategoryCombo.getEditor().getEditorComponent()).setOpaque(false);
    		((JTextField)mCategoryCombo.getEditor().getEditorComponent()).setDocument(new JTextField().getDocument());
        }
    }

    public void contentsChanged( ListDataEvent event )
    {
    }
    
    public void focusLost(FocusEvent e)
    {
    }

	/**
	 * Picking "1 Male" stores it in mComboValue and then selects the raw "1" from the map. That
	 * call fires this listener again synchronously, so mComboValue ends up holding "1". The lookup
	 * of "1" misses unless some entry text is exactly "1", which stops the swap. Blank or typed
	 * text that is not an entry is left as it is.
	 */
	public void itemStateChanged(ItemEvent ie)
	{
		String selItem = (String)mCategoryCombo.getSelectedItem();
		if((selItem != null) && (selItem.trim().length() > 0))
		{
			mComboValue = mCategoryCombo.getSelectedItem(); // Save this temporarily
			String val = mCategoryMap.get(selItem);
			if(val != null)
			{
				mCategoryCombo.setSelectedItem(val);
			}
		}
	}
	
	@Override
	public String getDialogHelpID()
	{
		return "idh_cscoxreg_subgroups";
	}
    
    /**
     * Only checks when a subpopulation variable is present. It reads the editor text rather than
     * the selected item, so a value typed but not committed is still checked. Returns false after
     * warning the user and moving focus to the combo.
     */
    public boolean validateTab()
    {
       if( mTargetListSubpop.getModel().getSize()>0 )
       {
    	    String usrInputVal = ((JTextField)mCategoryCombo.getEditor().getEditorComponent()).getText();
            if( (usrInputVal == null) || (usrInputVal.length() < 1) )    //Subpopulation category is empty
            {
            	SpssAlertOptionPane.showWarningMessageDialog(mParent,
            			getResString("IDS_COMPLEX_SAMPLES_COMMON_MAIN_DIALOG_MSG"), VersionInfo.getAppVersionString());
            	mCategoryCombo.requestFocus();
            	return false;
            }

			OBS  obs = new OBS();
            SPSS_Format sf = ( mTargetListSubpop.getModel().getElementAt(0) ).getFormat();
            // Parsing the text under the variable's own format rejects, for example, letters typed
            // for a numeric variable. On failure the text is selected so the user can retype it.
            if ( !(CellValueFormatter.stringToObs(usrInputVal, sf, obs)) )
			{
				SpssAlertOptionPane.showWarningMessageDialog(mParent,
            			getResString("ERR_COMPLEX_SAMPLES_COMMON_MAIN_DIALOG_INCONSISTENT_CATEGORY_VALUE"), VersionInfo.getAppVersionString());
				mCategoryCombo.requestFocus();
            	((JTextField)mCategoryCombo.getEditor().getEditorComponent()).selectAll();
            	return false;
            }
       }
       return true;
   }
   
   public void reset()
    {
        setDefaults();
    }
   
    /**
     * Asks the parent dialog whether the raw editor text is a user-missing value of the
     * subpopulation variable. It selects the list's first item first, because that item is the one
     * read.
     */
    public boolean isMisValuePresent()
    {
       boolean bRes = false;
       if (mTargetListSubpop.getModel().getSize() > 0)
       {
        	mTargetListSubpop.setSelectedIndex(0);
            ISpssVariable var= (ISpssVariable)mTargetListSubpop.getSelectedValue();
			String strVal = ((JTextField)mCategoryCombo.getEditor().getEditorComponent()).getText(); 
        	bRes = ((CSCoxRegressionDlg)mParent).isUserMissingValue(var, strVal);
        }
       return bRes;
    }
    
	/**
	 * Only acts when exactly one subpopulation variable is present. It puts that variable back
	 * into the source model and then calls removeAll on the target list.
	 */
	public void resetMisValue()
	{
		if (mTargetListSubpop.getModel().getSize() == 1)
		{
			mSrcVarList.getModel().addElement(mTargetListSubpop.getModel().getElementAt(0));
			mTargetListSubpop.removeAll();
		}
	}

    /**
     * Saves two forms of the category: the quoted command form from
     * getSelectedValueOfCategoryCombo and the raw combo selection. Only the raw form is read back
     * by loadTabState.
     */
    protected void saveTabState( DialogDataModel dataModel )
    {
        if(mTargetListSubpop.getModel().getSize()>0)
        {
        	String selItem = getSelectedValueOfCategoryCombo();
            dataModel.putString("IDS_CSCOX_SBG_SUBPOP_VAL",selItem );
            dataModel.putString("IDS_CSCOX_SBG_SUBPOP_COMVAL", (String)mCategoryCombo.getSelectedItem());
        }
    }
    
    protected void loadTabState( DialogDataModel dataModel, BaseProcedureDialog.NameLabelOption optNL )
    {
    	// Only stores the value in mComboValue. It reaches the combo when intervalAdded runs for
    	// the restored subpopulation variable.
    	if (dataModel.getString("IDS_CSCOX_SBG_SUBPOP_COMVAL")!=null)
    		mComboValue = dataModel.getString("IDS_CSCOX_SBG_SUBPOP_COMVAL");
    }
    
    /**
     * The glass pane is the top-level dialog's, so listeners left by other tabs are removed before
     * this tab's three lists are registered. The source list has no move handler, while both
     * targets use mMoveHandler to refuse plan variables.
     */
    protected void aboutToShowTab()
    {
    	super.aboutToShowTab();
    	
        Component curGlassPane = ((CSCoxRegressionDlg)this.getTopLevelAncestor()).getGlassPane();
    	if (curGlassPane instanceof DragPane)
    	{
    		DragPane targetPane = (DragPane) curGlassPane;
            targetPane.getDropListeners().removeAllElements();
            targetPane.addDropListener(  new VarListDropListener(mSrcVarList));
            targetPane.addDropListener( new VarListDropListener(mTargetListStrata, mMoveHandler));
            targetPane.addDropListener(  new VarListDropListener(mTargetListSubpop, mMoveHandler));
    	}
    }

    /**
     * Variables must exist before setDefaults and the layout use them. Column 0 holds the source
     * list, column 1 the arrow buttons, and column 2 the labels, target lists and combo. The note
     * text areas span columns 1 and 2.
     */
    private void initializePanel()
    {
        int groupSeparation;
        initVars();
        setDefaults();
        
        groupSeparation = DialogUtil.getGroupBoxInnerMargin();
        GridBagConstraints gc = new GridBagConstraints();
        gc.weightx = 0.0;
        gc.weighty = 0.0;
        int hgap = DialogUtil.getComponentGroupGap();
        gc.fill = GridBagConstraints.NONE;
        final int anchor = GridBagConstraints.FIRST_LINE_START;

        JLabel varLabel       = DialogUtil.createLabel( mParent, "IDS_COMPLEX_SAMPLES_COMMON_MAIN_DIALOG_VARIABLES_LABEL" );
        JLabel strataLabel    = DialogUtil.createLabel(mParent, "IDS_CSCOX_SBG_STRATA_TITLE");
        JLabel subPopLabel    = DialogUtil.createLabel(mParent, "IDS_CSCOX_SBG_SUBPOP_TITLE");
        JLabel categLabel     = DialogUtil.createLabel( mParent, "IDS_COMPLEX_SAMPLES_COMMON_MAIN_DIALOG_SUBPOPULATION_CATEGORY_LABEL" );

        varLabel.setLabelFor( mSrcVarList );
        strataLabel.setLabelFor(mTargetListStrata);
		JScrollPane stratScrollPane = new JScrollPane(mTargetListStrata);
		stratScrollPane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
		stratScrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_NEVER);
		stratScrollPane.setPreferredSize(mTargetListStrata.getMinimumSize());
        subPopLabel.setLabelFor(mTargetListSubpop);
		JScrollPane subPopScrollPane = new JScrollPane(mTargetListSubpop);
		subPopScrollPane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
		subPopScrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_NEVER);
		subPopScrollPane.setPreferredSize(mTargetListSubpop.getMinimumSize());
        categLabel.setLabelFor( mCategoryCombo );

		JScrollPane srcScrollPane = new JScrollPane( mSrcVarList );
		srcScrollPane.setPreferredSize( mSrcVarList.getMinimumSize() );

		Insets arrowButtonInsets = DialogUtil.getArrowButtonInsets();
		// The same Insets and GridBagConstraints objects are reused for every add, so each block
		// resets every field it depends on before calling addUsingGBL.
		Insets insets = new Insets(hgap, 0, 0, 0);
		insets.set(groupSeparation*2, arrowButtonInsets.left, 0, arrowButtonInsets.right);
        Insets standardInsets = DialogUtil.getStandardControlInsets();

        final int vGap = groupSeparation;
        
        //Add the select variable list labels and source list
		DialogUtil.addUsingGBL( this, varLabel, gc, 0, 0, 1, 1, anchor, insets);
        gc.weightx = 1.0;
        gc.weighty = 1.0;
        gc.fill = GridBagConstraints.BOTH;
		insets.set(standardInsets.top, standardInsets.left, standardInsets.bottom, groupSeparation*2);
		// The source list spans rows 1 to 10 and takes all spare space in both directions.
		DialogUtil.addUsingGBL( this, srcScrollPane, gc, 0, 1, 1, 10, anchor, insets);
        
        //Add the strata label and scroller
        gc.weightx = 0.0;
        gc.weighty = 0.0;
        insets.set(groupSeparation*2, standardInsets.left, 0, groupSeparation*2);
        DialogUtil.addUsingGBL(this, strataLabel, gc, 2, 0, 1, 1, anchor, insets);
        gc.fill = GridBagConstraints.HORIZONTAL;
        gc.weightx = 1.0;
        gc.weighty = 0.0;
        insets.set(standardInsets.top, standardInsets.left, vGap, vGap*3);
	   	DialogUtil.addUsingGBL(this, stratScrollPane, gc, 2, 1, 1, 1, anchor, insets);

        //Add the subpop label and scroller
		gc.fill = GridBagConstraints.NONE;
        gc.weightx = 0.0;
        gc.weighty = 0.0;
        insets.set(vGap, standardInsets.left, 0, vGap*2);
        DialogUtil.addUsingGBL(this, subPopLabel, gc, 2, 3, 1, 1, anchor, insets);
        gc.fill = GridBagConstraints.HORIZONTAL;
        gc.weightx = 1.0;
        gc.weighty = 0.0;
        insets.set(standardInsets.top, standardInsets.left, vGap, vGap*3);
        DialogUtil.addUsingGBL(this, subPopScrollPane, gc, 2, 4, 1, 1, anchor, insets);
        
        //Add the category label and combo
		gc.fill = GridBagConstraints.NONE;
        gc.weightx = 0.0;
        gc.weighty = 0.0;
        insets.set(vGap, standardInsets.left, 0, vGap*2);
        DialogUtil.addUsingGBL(this, categLabel, gc, 2, 5, 1, 1, anchor, insets);
        gc.fill = GridBagConstraints.HORIZONTAL;
        gc.weightx = 0.0;
        gc.weighty = 0.0;
        insets.set(standardInsets.top, standardInsets.left, vGap*2, vGap*3);
        DialogUtil.addUsingGBL(this, mCategoryCombo, gc, 2, 6, 1, 1, anchor, insets);

        // finally, add the arrow buttons	
		insets.set(vGap*3, vGap*3, vGap, arrowButtonInsets.right);
        gc.weightx = 0.0;
        gc.weighty = 0.0;
        gc.fill = GridBagConstraints.NONE;
		DialogUtil.addUsingGBL(this, mStrataArrowButton, gc, 1, 0, 1, 2, anchor, insets);

		insets.set(groupSeparation, vGap*3, vGap, arrowButtonInsets.right);
        gc.weightx = 1.0;
        gc.weighty = 0.0;
        gc.fill = GridBagConstraints.HORIZONTAL;
		// The strata note sits in row 2, under the strata list and its arrow button.
		DialogUtil.addUsingGBL(this, mStrataTextArea, gc, 1, 2, 2, 1, anchor, insets);
	    	
		insets.set(groupSeparation*2, vGap*3, vGap, arrowButtonInsets.right);
        gc.weightx = 0.0;
        gc.weighty = 0.0;
        gc.fill = GridBagConstraints.NONE;
	    DialogUtil.addUsingGBL(this, mSubpopArrowButton, gc, 1, 3, 1, 2, anchor, insets);

		insets.set(groupSeparation, vGap*3, vGap, arrowButtonInsets.right);
        gc.weightx = 1.0;
        gc.weighty = 1.0;
        gc.fill = GridBagConstraints.HORIZONTAL;
		// Only the subpopulation note gets vertical weight among the column 1 and 2 items, so it
		// soaks up extra height below the combo.
		DialogUtil.addUsingGBL(this, mSubpopTextArea, gc, 1, 7, 2, 1, anchor, insets);
	   
	   //Set the focus traversal policy
	   setFocusTraversalPolicy();
    }
    
    /**
     * Tab order runs from the source list through each arrow button and its target list to the
     * combo. It then continues to every JButton in the parent's command panel, in panel order, and
     * skips any other component.
     */
    private void setFocusTraversalPolicy()
    {
       Vector compVec = new Vector();
       compVec.add(mSrcVarList);
       compVec.add(mStrataArrowButton);
       compVec.add(mTargetListStrata);
       compVec.add(mSubpopArrowButton);
       compVec.add(mTargetListSubpop);
       compVec.add(mCategoryCombo);
        
       JPanel cmdBtnPanel = ((CSCoxRegressionDlg)mParent).getCmdButtonPanel();
       Component curComp  = null;
       JButton curButton;
       for (int nComp = 0; nComp < cmdBtnPanel.getComponentCount(); nComp++)
       {
          curComp = cmdBtnPanel.getComponent(nComp);
          if (!(curComp instanceof JButton))
             continue;
          curButton = (JButton)curComp;
          compVec.add(curButton);
       }

       this.setComponentOrder(compVec);
    }
    
    /**
     * Accepts every variable, so the source list shows all variables of the model.
     */
    private class srcSubListFilter implements IVarFilter
	{
    	public boolean canIncludeVariable( ISpssVariable variable )
    	{
    		return true;
    	}
	}
    
    private void initVars()
    {
       mSrcVarList = new SrcVariableList(VariableList.VarMoveType.eMoveOriginal);
    
       //Set the filters
       srcSubListFilter myFilter = new srcSubListFilter();
       mSrcVarList.addVarFilter(myFilter);
       
       mTargetListStrata = new TargetVariableList(TargetVariableList.TargetListType.single_item);
	   // One fixed cell height plus a pixel makes each target list exactly one row tall, matching
	   // its single_item type.
	   mTargetListStrata.setMinimumSize(new Dimension(DialogUtil.getVarListWidth(), mTargetListStrata.getFixedCellHeight() + 1));
	   mTargetListStrata.setPreferredSize(new Dimension(DialogUtil.getVarListWidth(), mTargetListStrata.getFixedCellHeight() + 1));
       mTargetListStrata.getModel().addListDataListener(this);

       mTargetListSubpop = new TargetVariableList(TargetVariableList.TargetListType.single_item);
	   mTargetListSubpop.setMinimumSize(new Dimension(DialogUtil.getVarListWidth(), mTargetListSubpop.getFixedCellHeight() + 1));
	   mTargetListSubpop.setPreferredSize(new Dimension(DialogUtil.getVarListWidth(), mTargetListSubpop.getFixedCellHeight() + 1));
       mTargetListSubpop.getModel().addListDataListener(this);

       mCategoryCombo = new JComboBox();
       // Editable, so the user can type a category that has no value label.
       mCategoryCombo.setEditable(true);
       mCategoryCombo.addItemListener(this);
       mCategoryCombo.setPreferredSize(mTargetListSubpop.getMinimumSize());
       
       mStrataArrowButton   = new ArrowButton(SpssArrowButton.ButtonOrientation.right);
	   mStrataArrowButton.registerVariableList(mSrcVarList, SpssArrowButton.ButtonOrientation.right);
	   mStrataArrowButton.registerVariableList(mTargetListStrata, SpssArrowButton.ButtonOrientation.left);
	   // Only the strata arrow button gets the move handler. The subpopulation list uses it only
	   // through its drop listener in aboutToShowTab.
	   mMoveHandler = new TargetMoveHandler( mParent );
	   mStrataArrowButton.setVarMoveHandler(mMoveHandler);
	   
       mSubpopArrowButton   = new ArrowButton(SpssArrowButton.ButtonOrientation.right);
       mSubpopArrowButton.registerVariableList(mSrcVarList, SpssArrowButton.ButtonOrientation.right);
       mSubpopArrowButton.registerVariableList(mTargetListSubpop, SpssArrowButton.ButtonOrientation.left);
       
       mStrataTextArea = new JTextArea(getResString("IDS_CSCOX_SBG_STRATA_NOTE"));
	   mSubpopTextArea = new JTextArea(getResString("IDS_CSCOX_SBG_SUBPOP_NOTE"));

	   mStrataTextArea.setOpaque(false);
	   mStrataTextArea.setLineWrap(true);
	   mStrataTextArea.setWrapStyleWord(true);
	   mStrataTextArea.setBorder(BorderFactory.createEmptyBorder());
	   mStrataTextArea.setBackground(getBackground());
	   mStrataTextArea.setEditable(false);
	   mStrataTextArea.setRows(2);
	   mStrataTextArea.setFocusable(false);
	   mStrataTextArea.setPreferredSize(new Dimension( mTargetListStrata.getPreferredSize().width, mStrataTextArea.getHeight()));

	   mSubpopTextArea.setOpaque(false);
	   mSubpopTextArea.setLineWrap(true);
	   mSubpopTextArea.setWrapStyleWord(true);
	   mSubpopTextArea.setBorder(BorderFactory.createEmptyBorder());
	   mSubpopTextArea.setBackground(getBackground());
	   mSubpopTextArea.setEditable(false);
	   mSubpopTextArea.setRows(2);
	   mSubpopTextArea.setFocusable(false);
	   mSubpopTextArea.setPreferredSize(new Dimension( mTargetListStrata.getPreferredSize().width, mSubpopTextArea.getHeight()));

       setIdentifiers();
    }
   
    public void setIdentifiers()
    {
        mSrcVarList.setIdentifier("IDS_CSCOX_SBG_SRC_LST");
        mTargetListStrata.setIdentifier("IDS_CSCOX_SBG_STRATA_LST");
        mTargetListSubpop.setIdentifier("IDS_CSCOX_SBG_SUBPOP_LST");
    }

	/**
	 * Returns the category as command text. It gives an empty string when no subpopulation
	 * variable is present or a quoted value is blank. For string, currency and date/time variables
	 * it wraps the value in single quotes and doubles any quote inside, so O'Brien becomes
	 * 'O''Brien'. Other numeric values are returned unchanged.
	 */
	public String getSelectedValueOfCategoryCombo()
	{
		String selItem = (String)mCategoryCombo.getSelectedItem();
		selItem = UIToolResUtil.removeLocale(selItem);
		 
	    if(mTargetListSubpop.getModel().getSize()>0)
		{
	    	ISpssVariable var= (ISpssVariable)mTargetListSubpop.getSelectedValue();

	    // follow this logic:
	    //    if (string || currency || date/time)
	    //      if ( value != '' )
	    //        wrap in ''
	    //      else
			//        put nothing

			int type = var.getType();
			FormatType ftype = var.getFormat().getFormatType();
			if ( type>0
					||(type==0 && ftype.isCurrencyFormat())
					||(type==0 && ftype.isDateOrTimeFormat()) )
			{
				if (selItem.trim().length() > 0)
				{
					// Inserting at index 1 of "''" puts the value between the two quotes.
					StringBuffer sbuf = new StringBuffer("''");
					sbuf.insert(1,selItem.replace("'", "''"));
					return (sbuf.toString());
				}
				else
				{
					return ("");
				}
			}
			return selItem;
		}
		else
		{
			return("");
		}
		
	}

    /**
     * Runs both at construction and on reset. It takes the source model from the parent dialog and
     * selects its first variable when the model is not empty.
     */
    private void setDefaults()
    {
 	   ((DefaultComboBoxModel)mCategoryCombo.getModel()).removeAllElements();
	   mCategoryCombo.setEnabled(false);
	   ((JComponent)mCategoryCombo.getEditor().getEditorComponent()).setOpaque(false);
       mTargetListStrata.removeAll();
       mTargetListSubpop.removeAll();
       mSrcVarList.requestFocus();
       mSrcVarList.setModel(((CSCoxRegressionDlg)mParent).getSrcListModel());
       if (mSrcVarList.getModel().getSize()>0)
    	   mSrcVarList.setSelectedIndex(0);
    }

    /**
     * Builds the combo entries from the subpopulation variable's value labels. It returns an empty
     * model when no variable is present or there are no labels, and in those cases the old
     * mCategoryMap is kept.
     */
    private DefaultComboBoxModel fillCategoryCombo()
    {
	   DefaultComboBoxModel catComboModel = new DefaultComboBoxModel();
       StringBuffer catComboEntry;
       boolean isSubpopIsNumeric;
       
       if (mTargetListSubpop.getModel().getSize()>0)
       {
           mTargetListSubpop.setSelectedIndex(0);
	       mCategoryMap.clear();
           
           ISpssVariable subpopVar= (ISpssVariable)mTargetListSubpop.getSelectedValue();
           
           IValueLabelMap labelMap = subpopVar.getValueLabels();    
           SPSS_Format format = subpopVar.getFormat();
           // Any format that is not a string format is formatted through CellValueFormatter.
           // String values are only right-trimmed of padding.
           isSubpopIsNumeric = !format.getFormatType().isStringFormat();
           Set valueLblEntrySet = labelMap.getValueLabelEntries();
           if(valueLblEntrySet.size()>0)
           {
        	   // Missing values are skipped unless the parent dialog includes user-missing values,
        	   // so with value 9 marked missing, "9 No answer" is left out.
        	   boolean isSkipMissing = !((CSCoxRegressionDlg)mParent).isUserMissingIncluded();
               for(Iterator iter = valueLblEntrySet.iterator();iter.hasNext();)
               {
                   Map.Entry entry = (Map.Entry)iter.next();
                   OBS   key = (OBS)entry.getKey();
                   if(isSkipMissing)
                   {
                       if(subpopVar.isMissing(key))
                        continue;
                   }
                   catComboEntry = new StringBuffer();
                   String str;
                   if (isSubpopIsNumeric)
                	   str = CellValueFormatter.obsToString(key, format);
                   else
                	   str = CharacterUtil.rightTrim(key.getString());
    	           catComboEntry.append(str);
                   catComboEntry.append(" ");
                   catComboEntry.append((String)entry.getValue());
                   catComboModel.addElement( catComboEntry.toString() );
                   // A numeric value 1 labelled Male gives the entry "1 Male", mapped to "1". If
                   // two entries have the same text, the later one wins the map.
                   mCategoryMap.put(catComboEntry.toString(), str);
               }
           }
       }
       return catComboModel;
    }
    
    class CSCoxRegSubgroupsMoveHandler implements IVarMoveHandler
	{
    	/**
    	 * Allows every move.
    	 */
    	public boolean preMoveVariables( ISpssVariable[] varArray, VariableList destinationVariableList )
	    {
    		return true;
	    }
	}

	public static class TargetMoveHandler implements IVarMoveHandler
	{
		private BaseDialog mParent;

	    public TargetMoveHandler( BaseDialog parent )
	    {
	    	mParent = parent;
	    }
		
	    /**
	     * Checks each variable being moved. The first plan variable found shows a warning and
	     * blocks the whole move, not only that variable. An empty array is allowed.
	     */
	    public boolean preMoveVariables( ISpssVariable[] varArray,
	            						 VariableList destinationVariableList )
		{
	    	for (int i=0; i< varArray.length; i++)
			{
				String name =  varArray[i].getName();
				if (CSPlanCoxRegDlg.isPlanVariable(name))
			    {
					SpssAlertOptionPane.showWarningMessageDialog(mParent,
									   mParent.getResString("ERR_CSCOX_SBG_PLAN_ERR"),
									   VersionInfo.getAppVersionString());
					return false;
				}
			}
			return true;
		}
	}
}
