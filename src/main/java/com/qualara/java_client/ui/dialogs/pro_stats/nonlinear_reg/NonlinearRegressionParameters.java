/*
 * Edits the list of named regression parameters and their start values for the parent nonlinear
 * regression dialog. Name and value fields feed an add/change/remove list widget, and document
 * events on both fields keep the widget's buttons in step with what has been typed. List events
 * from the widget drive adding, replacing and removing parameters. Removing a parameter can also
 * clear the stored loss expression and drop constraints that use it. On Continue the widget's
 * items are copied into the parent dialog's parameter list, and the Continue flag and the items
 * are kept in the dialog data model between openings.
 */
package com.qualara.java_client.ui.dialogs.pro_stats.nonlinear_reg;

import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.comp_util.RemoteFileStatus;
import com.qualara.java_client.core.comp_util.RemoteFileSysUtil;
import com.qualara.java_client.ui.controls.BasicACREvent;
import com.qualara.java_client.ui.controls.BasicACRWidget;
import com.qualara.java_client.ui.controls.IBasicACRListener;
import com.qualara.java_client.ui.controls.StringTextField;
import com.qualara.java_client.ui.controls.WidgetListNumericCellRenderer;
import com.qualara.java_client.ui.dialogs.base.utilities.res.UtilitiesResBundle;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.BaseSubDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.common.actions.TextFieldAction;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.shared.core_tools.utils.SerializableObject;
import com.qualara.uitools.controls.FloatTextField;

import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.Toolkit;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import javax.swing.DefaultListModel;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.Document;
import javax.swing.text.PlainDocument;

public class NonlinearRegressionParameters extends BaseSubDialog implements DocumentListener, IBasicACRListener{
	    // resource keys ////////////////////////////////////////////////////////////////
    	static final String NONLINEAR_PARAM_NAME_EDIT_KEY              = "IDS_NONLINEAR_PARAM_NAME_EDIT";
    	static final String NONLINEAR_PARAM_PARAM_LIST_KEY             = "IDS_NONLINEAR_PARAM_PARAM_LIST";
    	static final String NONLINEAR_PARAM_VALUE_EDIT_KEY             = "IDS_NONLINEAR_PARAM_VALUE_EDIT";
    	static final String NONLINEAR_PARAM_USE_START_VALUE_PREV_ANA_CHECK_KEY  = "IDS_NONLINEAR_PARAM_USE_START_VALUE_PREV_ANA_CHECK";
    	/**
    	 * Holds the edited parameter list and its Add, Change and Remove buttons; its items are
    	 * RegressionParam objects.
    	 */
    	private BasicACRWidget mParamACRWidget;
       	private StringTextField  mNameEdit;
       	private FloatTextField   mValueEdit;
       	private JCheckBox mUseStartCheck;
       	/**
       	 * Becomes true after the first successful Add and is saved as ENABLE_CONTINUE; removing
       	 * parameters does not reset it.
       	 */
       	private boolean   mIsContinueEnabled = false;
       	
       	private Vector<Object> mComponentsVector;
    	
	public NonlinearRegressionParameters(BaseProcedureDialog parentDlg) {
		super(parentDlg, parentDlg.getResString("IDS_NONLINEAR_PARAM_TITLE"), true);
		setLocationRelativeTo(parentDlg);
	}
	
	@Override
	public String getDialogHelpID() {return "IDH_NLRE_PAR";}

		  
	@Override
	public boolean continuePressed(){
		// The pending-edit prompts and the copy to the parent run only when the base class accepts
		// Continue.
		boolean bContinueValue = super.continuePressed();
		if (bContinueValue){
			//check if add/change is enabled, ask if they want to continue or cancel
			if(mParamACRWidget.isAddEnabled() && mParamACRWidget.isChangeEnabled()){
				if(SpssAlertOptionPane.OK_OPTION != 
						SpssAlertOptionPane.showConfirmDialog(
								NonlinearRegressionParameters.this, 
								ResUtil.getCommonDlgString("ERR_ACR_CONTINUE_WARNING"), 
								VersionInfo.getAppVersionString(), 
								SpssAlertOptionPane.IconType.eInformation, 
								SpssAlertOptionPane.OptionType.OK_CANCEL_OPTION))
					return false;
			}
			//check if change is enabled
			else if(mParamACRWidget.isChangeEnabled()){
				if(SpssAlertOptionPane.OK_OPTION != 
						SpssAlertOptionPane.showConfirmDialog(
								NonlinearRegressionParameters.this, 
								getResString("ERR_NONLINEAR_PARAM_CHANGES_PENDING"), 
								VersionInfo.getAppVersionString(), 
								SpssAlertOptionPane.IconType.eInformation, 
								SpssAlertOptionPane.OptionType.OK_CANCEL_OPTION))
					return false;
			}

			//check if add is enabled
			else if(mParamACRWidget.isAddEnabled()){
				if(SpssAlertOptionPane.OK_OPTION != 
						SpssAlertOptionPane.showConfirmDialog(
								NonlinearRegressionParameters.this,
								ResUtil.getBundle(UtilitiesResBundle.getDefaultResourceBundleName(), ResUtil.getLocale()).getString("ERR_DEFINE_SETS_ERR_MESSAGE_PENDING_OPERATIONS_WILL_BE_LOST"),
								VersionInfo.getAppVersionString(), 
								SpssAlertOptionPane.IconType.eInformation, 
								SpssAlertOptionPane.OptionType.OK_CANCEL_OPTION))
					return false;
			}
			//remove all the contents of paramList JList object
			DefaultListModel paramListModel = (DefaultListModel)((NonlinearRegressionDlg) mParentDlg).getParamList().getModel();
			// The parent's list is cleared and refilled in the widget's order, so it ends up as an
			// exact copy of the edited list.
			paramListModel.clear();
			//get the contents from common JList
			Object[] objectArray=mParamACRWidget.getListItems();
			for(Object item:objectArray)
			{
				paramListModel.addElement(item);
			}
		}
		
		return bContinueValue;
	}

	@Override
	public void insertUpdate(DocumentEvent e) {
		// All three document callbacks pass the changed document on, so doTextChange can tell
		// which field was edited.
		doTextChange(e.getDocument());
	}

	@Override
	public void changedUpdate(DocumentEvent e) {
		doTextChange(e.getDocument());
	}

	@Override
	public void removeUpdate(DocumentEvent e) {
		doTextChange(e.getDocument());
	}
	

	@Override
	public void acrEventOccured(BasicACREvent event) {

		 BasicACREvent.EventType eventType = event.getEventType();
	        
	        if(eventType == BasicACREvent.EventType.addButtonPress)
	        {	
	        	String name = mNameEdit.getText();
				String value = mValueEdit.getText();
				// Add needs a non-empty name and value and a name that passes isNotAVarName;
				// otherwise the press is ignored without a message, except for the reserved-name
				// warning.
				if((name.length() > 0) && (value.length() > 0) && isNotAVarName(name))
				{
					RegressionParam param = new RegressionParam(name, value);
					// The item count doubles as the insert index, so a new parameter is always
					// appended at the end.
					int listIndex = mParamACRWidget.getListItemCount();

				    for (int i=0;i<listIndex;i++)
	                {
						Object listItemObj= mParamACRWidget.getListItemAt(i);
					
						//check for duplicate values if not allowed
						if(!mParamACRWidget.getAllowDuplicates())
						{
							// Duplicates are found with RegressionParam.equals, and the first
							// match stops the add with a warning and selects the name text for
							// correction.
							if(param.equals(listItemObj)) 
							{
								SpssAlertOptionPane.showWarningMessageDialog(NonlinearRegressionParameters.this, 
										getResString("ERR_NONLINEAR_DUPLICATE_NAME"), 
										VersionInfo.getAppVersionString());
								mNameEdit.requestFocus();
								mNameEdit.selectAll();
								return;
							}
						}
	                }

					// The selection is cleared before inserting, so the new item is not left tied
					// to an earlier selection.
					mParamACRWidget.clearItemListSelection();
					mParamACRWidget.addListItemAt(listIndex, param);

					// Both fields are cleared and Add and Change are turned off, so the same entry
					// cannot be added twice by pressing Add again.
					mParamACRWidget.setAddEnabled(false);
					mParamACRWidget.setChangeEnabled(false);
					mNameEdit.setText("");
					mValueEdit.setText("");

					// a parameter exists now, so Continue is allowed
					mIsContinueEnabled = true;
					enableContinue(true);
					mNameEdit.requestFocus();
				}
			}		     
			if(eventType == BasicACREvent.EventType.changeButtonPress)
			{
				int listIndex = mParamACRWidget.getListSelectedIndex();
				if(listIndex > -1)
				{
					String name = mNameEdit.getText();
					String value = mValueEdit.getText();
					if((name.length() > 0) && (value.length() > 0) && isNotAVarName(name)) 
					{

						// Change replaces the selected row in place, using the same field checks
						// as Add.
						RegressionParam param = new RegressionParam(name, value);

						int listSize = mParamACRWidget.getListItemCount();

						for(int i=0; i < listSize; i++)
						{
							Object listItemObj= mParamACRWidget.getListItemAt(i);

							//check for duplicate values if not allowed
							if(!mParamACRWidget.getAllowDuplicates())
							{
								// The selected row itself is skipped in the duplicate test, so a
								// row can be saved again with only its value changed.
								if(param.equals(listItemObj) && i != mParamACRWidget.getListSelectedIndex() ) 
								{
									SpssAlertOptionPane.showWarningMessageDialog(NonlinearRegressionParameters.this, 
											getResString("ERR_NONLINEAR_DUPLICATE_NAME"), 
											VersionInfo.getAppVersionString());
									mNameEdit.requestFocus();
									mNameEdit.selectAll();
									return;
								}
							}
						}
		                // Removing and then inserting at the same index keeps the parameter's
		                // position in the list.
		                mParamACRWidget.removeListItemAt(listIndex);
					 	mParamACRWidget.addListItemAt(listIndex, param);
					 	
					 	mParamACRWidget.setAddEnabled(false);
		                mParamACRWidget.setChangeEnabled(false);
						mNameEdit.setText("");
						mValueEdit.setText("");

					}
				}	 	
			}
			
			if(eventType == BasicACREvent.EventType.removeButtonPress){
				int listIndex = mParamACRWidget.getListSelectedIndex();
				if(listIndex > -1)
				{
					// removeParameter may ask for confirmation and can return without removing
					// anything.
					removeParameter(listIndex);
					mNameEdit.requestFocus();
				}
			}
			
			//handle list selection changed events
			if(eventType == BasicACREvent.EventType.listSelectionValueChange)
			{
				ListSelectionEvent lse = (ListSelectionEvent)event.getEvent();
				
				//return if the list component is still adjusting the selection;
				//the widgets are updated only upon the final selection change.
				if(lse.getValueIsAdjusting())
				{
					// Intermediate selection events are ignored so the fields are filled only
					// once, for the final selection.
					return;
				}

				int listIndex = mParamACRWidget.getListSelectedIndex();
				mParamACRWidget.setRemoveEnabled((listIndex > -1));
	            //disable the notification on document and update the fields
	            mNameEdit.getDocument().removeDocumentListener(this);
	            mValueEdit.getDocument().removeDocumentListener(this);
				if (listIndex > -1)
				{
					// Selecting a row copies its name and value into the fields for editing;
					// clearing the selection empties them.
					RegressionParam param = (RegressionParam)mParamACRWidget.getListItemAt(listIndex);
					mNameEdit.setText(param.getParamName());
					mValueEdit.setText(param.getParamValue());
				}
				else
				{
					mNameEdit.setText("");
					mValueEdit.setText("");
				}
				 //enable the notification on the document to listen again
	            mNameEdit.getDocument().addDocumentListener(this);
	            mValueEdit.getDocument().addDocumentListener(this);
			}
	}
	
	@Override
    protected void loadState(DialogDataModel model)
    {
		super.loadState(model);
        // ENABLE_CONTINUE is absent only before the first save, so Continue starts disabled then;
        // a saved value of either kind leaves the base class state alone.
        Boolean b = model.getBoolean("ENABLE_CONTINUE");
            
        if(b == null)
            enableContinue(false);
        
        // always start with empty edit fields
       	mNameEdit.setText("");
		mValueEdit.setText("");
		checkUseStartEnable();
    }
	
	
	/*
	 * Enables the <i>Use Starting Value from Previous Analysis</i> check box when the selected outfile exists
	 */
	private void checkUseStartEnable(){
		// The check box is only ever enabled here, never disabled, so once enabled it stays on for
		// the life of this dialog.
		String outfileLocation=((NonlinearRegressionDlg)mParentDlg).getOutfileLocation();
		RemoteFileStatus outfileResult = RemoteFileSysUtil.getRemoteFileSysUtil().validateFile(outfileLocation);
		if(!outfileResult.errorOccurred() && (outfileResult.getFileStatus() != RemoteFileStatus.FileNodeStatus.RFS_DOES_NOT_EXIST))
			mUseStartCheck.setEnabled(true);
	}
	
    @Override
    protected boolean saveState(DialogDataModel model)
    {        
    	// The list is written only when the base save succeeds, but ENABLE_CONTINUE below is
    	// written in every case.
    	boolean bValue=super.saveState(model);
    	if(bValue)
    	{
    		/*
    		 * store the list items from paramACRWidget only when the list is not empty
    		 * and its first element is a SerializableObject
    		 */
    		Object[] listItemObjects= mParamACRWidget.getListItems();
    		// Only the first item's type is tested, and an empty list writes nothing, so a key
    		// saved earlier is left as it was.
    		if(listItemObjects!=null && listItemObjects.length>0 && listItemObjects[0] instanceof SerializableObject)
			{
    			SerializableObject[] objArray=new SerializableObject[listItemObjects.length];
    			for(int i=0;i<listItemObjects.length; i++)
    			{
    				objArray[i]=((SerializableObject)listItemObjects[i]);
    			}
    			model.putSerializableArray("IDS_NON_LINEAR_PARAMS", objArray);
    			
			}
    		
    	}
    	
    	model.putBoolean("ENABLE_CONTINUE", mIsContinueEnabled);
    	
    	return bValue;
    }
    
	@Override
	protected void init() {
		super.init();
		// initVars has to run before the layout code because it creates every control placed
		// below.
		final JPanel OUTER_PANEL = getViewPanel();
		
		initVars();
		//All position constraints, weight, and insets will be set correctly
		// based upon how your GUI looks
		//start with this
		GridBagConstraints gbs = new GridBagConstraints();
		gbs.weightx = 0D;
		gbs.weighty = 0D;

		Insets controlInsets = DialogUtil.getStandardControlInsets();
		
		// The grid has the name and value labels in column 0 and their fields in column 1 on rows
		// 0 and 1. The parameter widget spans both columns on row 2, and the check box spans them
		// on row 3.
		int anchorType = GridBagConstraints.FIRST_LINE_START;

	    //Name label & field
		JLabel nameLabel = DialogUtil.createLabel(this, "IDS_NONLINEAR_PARAM_NAME_COLON");
		nameLabel.setLabelFor(mNameEdit);

		JLabel valueLabel = DialogUtil.createLabel(this, "IDS_NONLINEAR_PARAM_VALUE_COLON");
		valueLabel.setLabelFor(mValueEdit);
		
		DialogUtil.addUsingGBL(OUTER_PANEL, nameLabel, gbs, 0, 0, 1, 1, anchorType, controlInsets);
		gbs.fill = GridBagConstraints.HORIZONTAL;
		// Only the name field stretches horizontally; the value field keeps its preferred width of
		// six columns.
		gbs.weightx = 1D;
		DialogUtil.addUsingGBL(OUTER_PANEL, mNameEdit, gbs, 1, 0, 1, 1, anchorType, controlInsets);		
		
		gbs.fill = GridBagConstraints.NONE;
		gbs.weightx = 0D;
		DialogUtil.addUsingGBL(OUTER_PANEL, valueLabel, gbs, 0, 1, 1, 1, anchorType, controlInsets);
		DialogUtil.addUsingGBL(OUTER_PANEL, mValueEdit, gbs, 1, 1, 1, 1, anchorType, controlInsets);
		
		gbs.weightx = 1D;	
		// The widget row is the only one with vertical weight, so it takes up all extra height
		// when the dialog is resized.
		gbs.weighty = 1D;
		gbs.fill = GridBagConstraints.BOTH;
		//the insets left ==0, so that width adjust with the title bar
		Insets componentControlInsets = DialogUtil.getStandardControlInsets();
		componentControlInsets.left=0;
		DialogUtil.addUsingGBL(OUTER_PANEL, mParamACRWidget, gbs, 0, 2, 2, 1, anchorType, componentControlInsets);

		gbs.weightx = 1D;
		gbs.weighty = 0D;
		gbs.fill = GridBagConstraints.NONE;
		DialogUtil.addUsingGBL(OUTER_PANEL, mUseStartCheck, gbs, 0, 3, 2, 1, anchorType, controlInsets);

		// setTabTraversal fills the focus order and is called once here; a second call would
		// append the controls again.
		setFocusTraversalPolicy(new DialogFocusTraversalPolicy(setTabTraversal(), false));
		
		pack();
	}
	
	/** Remove the parameter at the index
	 * <li>If loss function exist, prompt for loss removal
	 * <li>If related constraints exist, prompt for the constraint removal
	 * @param index
	 */
	private void removeParameter(int index)
	{
		// Nothing in the data model or list changes until both prompts are answered with OK.
		// Cancelling either one leaves the loss expression, the constraints and the parameter
		// unchanged.
		int answer = 0;
		boolean isDeleteLoss = false;

		DialogDataModel ddm = mParentDlg.getDialogDataModel();
		String paramName = ((RegressionParam)mParamACRWidget.getListItemAt(index)).getParamName();
		//prompt warning, when the parameter being removed in the loss function.
		String lossExpression = ddm.getString("IDS_NONLINEAR_LOSS_EXPRESSION_TEXT");
						
		boolean bIsLossIdentifiedInListOrText = false;
			
		if(lossExpression != null && lossExpression.length() > 0)
		{
			// The loss expression is checked only when it is non-empty; a null or empty expression
			// never triggers the loss prompt.
			bIsLossIdentifiedInListOrText= NonlinearRegressionUtil.checkContainsParam(lossExpression, paramName);
		}
		
		boolean isExistConstraint = false;

		SerializableObject[]  constraintList =  ddm.getSerializableArray("IDS_NONLINEAR_PARAM_CONSTRAINT_LIST");
		/*
		 * constraints that do not reference the parameter
		 */
		List<RegressionConstraint> SerializableArray=new ArrayList<RegressionConstraint>();
		
		if((constraintList != null) && (constraintList.length > 0)) 
		{
			// For example, removing parameter b with constraints "b > 0" and "c < 5" marks
			// isExistConstraint and keeps only "c < 5", provided checkContainsParam reports b in
			// the first and not in the second.
			for(SerializableObject so : constraintList){
				RegressionConstraint xConstraint = (RegressionConstraint) so ;
				String constraint = xConstraint.getExpression();
					
				// The same parameter test as for the loss expression decides whether a constraint
				// is related and is dropped.
				if(NonlinearRegressionUtil.checkContainsParam(constraint, paramName))
				{
					isExistConstraint = true;
					continue;
				}
					SerializableArray.add(xConstraint);
				}			
			}				

		if (bIsLossIdentifiedInListOrText)
		{
			answer = SpssAlertOptionPane.showConfirmDialog(NonlinearRegressionParameters.this, 
					                       getResString("ERR_NONLINEAR_PARAM_DELETE_LOSS_OPTION"),
										   VersionInfo.getAppVersionString(),
										   SpssAlertOptionPane.IconType.eInformation,
										   SpssAlertOptionPane.OptionType.OK_CANCEL_OPTION);
			if (SpssAlertOptionPane.OK_OPTION!= answer)
				return;
			else
				isDeleteLoss = true;
		}

		if (isExistConstraint) 
		{
			answer =SpssAlertOptionPane.showConfirmDialog(NonlinearRegressionParameters.this, 
							                getResString("ERR_NONLINEAR_PARAM_DELETE_CONS_OPTION"), 
											VersionInfo.getAppVersionString(),
											SpssAlertOptionPane.IconType.eInformation,
											SpssAlertOptionPane.OptionType.OK_CANCEL_OPTION);
			// Cancel attempt to delete
			if (SpssAlertOptionPane.OK_OPTION != answer) 
				return;			
		}

		if (isDeleteLoss) 
		{
			if(lossExpression != null && lossExpression.length() > 0)
			{
				// Replacing the whole string with "" leaves an empty loss expression, which is
				// then stored.
				lossExpression=lossExpression.replace(lossExpression, "");				
			}
			ddm.putString("IDS_NONLINEAR_LOSS_EXPRESSION_TEXT", lossExpression);
		}

		if (isExistConstraint)
			ddm.putSerializableArray("IDS_NONLINEAR_PARAM_CONSTRAINT_LIST",SerializableArray.toArray(new SerializableObject[SerializableArray.size()]));
		// The list item is removed last, after the data model has been updated.
		mParamACRWidget.removeListItemAt(index);
	}
		
	/**
	 * Filters what can be typed or pasted into the name field. Each insert is accepted whole or
	 * refused with a beep.
	 */
	private class NameDocument extends PlainDocument {

		@Override
		public void insertString(int offs, String str, AttributeSet a) throws BadLocationException {

			// Empty or null inserts are ignored, which also keeps uStr[0] below from being read on
			// an empty array.
			if ((str == null) || (str.length() == 0)) {
			    return;
			}

			// The test uses the current length before the insert, so an insert is refused only
			// once the field already holds more than 64 characters.
			if(getLength() > 64) {
				//Maximum name limit to 64
				return;
			}

			char[] uStr = str.toCharArray();
			boolean bSucceeded = true;

			//the first char must be a letter, '@', '#' or '$'
			if ((offs == 0) && (!Character.isLetter(uStr[0]) && (uStr[0] != '@' && uStr[0] != '#' && uStr[0] != '$'))) {
			    bSucceeded = false;
			}

			for (int i = 0; i < uStr.length; ++i) {
				// Every inserted character must be a letter, a digit, '@', '#', '$' or '_'.
				// Pasting "a b" is refused whole because of the space.
				if((!Character.isLetter(uStr[i])) && (uStr[i] != '@' && uStr[i] !='#' && uStr[i] != '$' && uStr[i] != '_'  && !Character.isDigit(uStr[i]))) {
					bSucceeded = false;
					break;
				}
			}

			if (bSucceeded) {
				super.insertString(offs, str, a);
			}
			else {
				Toolkit.getDefaultToolkit().beep();
			}
		}
	}
	
	private void doTextChange(Document doc){
		 //  check if any text in control
        boolean hasName = mNameEdit.getText().length() > 0;
        boolean hasValue = mValueEdit.getText().length() > 0;
        boolean isRowSelected = mParamACRWidget.getListSelectedIndex() > -1;
        boolean enableAdd = true;
        // Editing the value updates Add only when no row is selected. With a selection, only
        // Change follows the fields.
        if (doc == mValueEdit.getDocument()){
            if(isRowSelected)
                mParamACRWidget.setChangeEnabled(hasName && hasValue && isRowSelected);
            else{
            	mParamACRWidget.setChangeEnabled(hasName && hasValue && isRowSelected);
            	mParamACRWidget.setAddEnabled(hasName && hasValue);
            }		
        }
        // Editing the name turns Add off when the name matches the selected item's text before its
        // first "(", so a row that is only being edited is not added again.
        if (doc == mNameEdit.getDocument()){
        	mParamACRWidget.setChangeEnabled(hasName && hasValue && isRowSelected);     
        	if(mParamACRWidget.getListItemCount() > 0) {
        		Object item = null;
         		for ( int i= 0; i < mParamACRWidget.getListItemCount(); i++){
         			if(mParamACRWidget.getListSelectedIndex() >-1){
         				item=mParamACRWidget.getListItemAt(mParamACRWidget.getListSelectedIndex());
         				if(mNameEdit.getText().equals(item.toString().substring(0, item.toString().indexOf("(")))){
         					enableAdd = false;
         					break;
         				}
         			}
        		}		  
        		mParamACRWidget.setAddEnabled(hasName && hasValue && enableAdd);
    		 }
        	else
        		 mParamACRWidget.setAddEnabled(hasName && hasValue);
	       
        }
        // Any edit to either field turns Remove off, so Remove does not apply to a row whose
        // fields have been changed.
        mParamACRWidget.setRemoveEnabled(false);
	}
	
	private  void initVars() 
	{		
		//The following initialization is for tab traversal for control panels
		mComponentsVector = new Vector<Object>();
		mNameEdit = new StringTextField();
		// The filtering document is set before the listener is attached, because setDocument
		// replaces the document and a listener on the old one would never fire.
		mNameEdit.setDocument(new NameDocument());
		mNameEdit.setAction(new TextFieldAction(mParentDlg, NONLINEAR_PARAM_NAME_EDIT_KEY));
		mValueEdit = new FloatTextField(-99999.0, 999999.0, 0, false);
		mValueEdit.setAction(new TextFieldAction(mParentDlg, NONLINEAR_PARAM_VALUE_EDIT_KEY));
		mValueEdit.setColumns(6);
		mParamACRWidget= new BasicACRWidget(NONLINEAR_PARAM_PARAM_LIST_KEY);
		mParamACRWidget.getList().setCellRenderer(new WidgetListNumericCellRenderer());
		mUseStartCheck = new JCheckBox(new ToggleButtonAction(mParentDlg, NONLINEAR_PARAM_USE_START_VALUE_PREV_ANA_CHECK_KEY));
		// Starts disabled; checkUseStartEnable turns it on on load when the outfile location
		// resolves to an existing file.
		mUseStartCheck.setEnabled(false);
		//enable the notification on the list to listen the Document Change Events 
		mNameEdit.getDocument().addDocumentListener(this);
		mValueEdit.getDocument().addDocumentListener(this);

		// From this point the widget's button presses and selection changes reach acrEventOccured.
		mParamACRWidget.addBasicACRListener(this);
	}

	private boolean isNotAVarName(String name)
	{
		boolean isOK = false;
		// A name that matches a dataset variable makes the result false with no message. Only the
		// reserved names PRED_ and RESID_ show a warning.
		if(((NonlinearRegressionDlg)mParentDlg).findSpssVaribleByName(name) == null)
			isOK = true;
			
		if(name.equals("PRED_") || (name.equals("RESID_")))
		{
			SpssAlertOptionPane.showWarningMessageDialog(NonlinearRegressionParameters.this,
					            getResString("ERR_NONLINEAR_PARAM_NAME_INVALID"), 
					            VersionInfo.getAppVersionString());
			mNameEdit.requestFocus();
			mNameEdit.selectAll();
			isOK = false;
		}
		return isOK;
	}
	
	/**
	 * Sets the Tab traverser manually
	 * Please used this method to set the custom traverser for the components
	 * @return Vector<E> object 
	 */
	private Vector<Object> setTabTraversal(){
		// Focus order is name, value, Add, Change, list, Remove, the check box, then each command
		// button in panel order.
		mComponentsVector.add(mNameEdit);
		mComponentsVector.add(mValueEdit);
		mComponentsVector.add(mParamACRWidget.getAddButton());
		mComponentsVector.add(mParamACRWidget.getChangeButton());
		mComponentsVector.add(mParamACRWidget.getList());
		mComponentsVector.add(mParamACRWidget.getRemoveButton());
		mComponentsVector.add(mUseStartCheck);
		int componentLength=mCmdButtonPanel.getComponentCount();
		for(int i=0;i<componentLength;i++)
		{
			mComponentsVector.add(mCmdButtonPanel.getComponent(i));
		}
		return mComponentsVector;
		}
}
