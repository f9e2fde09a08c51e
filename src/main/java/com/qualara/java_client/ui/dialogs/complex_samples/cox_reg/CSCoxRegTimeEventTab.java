/*
 * Builds and runs the time-and-event tab of a complex-samples Cox regression dialog. The tab has a
 * filtered source variable list and four single-item target lists (start, end, status, subject),
 * which are filled by arrow buttons or drag-and-drop. The inner move handler checks every variable
 * moved into those targets. The tab listens to its own target list models: changes to the status
 * or end list refresh the parent's OK/Paste state, and removing the status variable clears the
 * event definition. The event definition lives in three parallel buffers that the define-event
 * button rebuilds once the event dialog returns with Continue. saveTabState and loadTabState carry
 * those buffers through the shared DialogDataModel.
 */
package com.qualara.java_client.ui.dialogs.complex_samples.cox_reg;

import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.documents.DocType;
import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.core.documents.data.dictionary.OBS;
import com.qualara.java_client.core.documents.data.dictionary.SPSS_Format;
import com.qualara.java_client.ui.SpssFrameMgr;
import com.qualara.java_client.ui.controls.ArrowButton;
import com.qualara.java_client.ui.controls.PanelFactory;
import com.qualara.java_client.ui.controls.SpssArrowButton;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.controls.SpssVarFilter;
import com.qualara.java_client.ui.controls.SrcVariableList;
import com.qualara.java_client.ui.controls.StringTextField;
import com.qualara.java_client.ui.controls.TargetVariableList;
import com.qualara.java_client.ui.controls.VarListModel;
import com.qualara.java_client.ui.controls.VariableList;
import com.qualara.java_client.ui.controls.drag_drop.VarListDropListener;
import com.qualara.java_client.ui.dialogs.base.transform.date_time_wizard.CalculateTheNumberPage2Of3;
import com.qualara.java_client.ui.dialogs.base.transform.date_time_wizard.CalculateTheNumberPage3Of3;
import com.qualara.java_client.ui.dialogs.base.transform.date_time_wizard.DateAndTimeWizardDlg;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureTab;
import com.qualara.java_client.ui.dialogs.common.BaseTabbedDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.IVarMoveHandler;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.java_client.ui.dialogs.complex_samples.ComplexSamplesPlan;
import com.qualara.shared.core_tools.format.CellValueFormatter;
import com.qualara.uitools.controls.drag_drop.DragPane;
import com.qualara.uitools.dialogs.UIToolDialogUtil;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.Map;
import java.util.Set;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.ListSelectionModel;
import javax.swing.border.TitledBorder;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;

public class CSCoxRegTimeEventTab extends BaseProcedureTab implements ItemListener, FocusListener, ListDataListener, MouseListener 
{
	/**
	 * Source of every variable the target lists receive; single selection only, and narrowed by
	 * the complex-samples Cox filter added in initVars.
	 */
	private SrcVariableList mSrcVarList;
	private JRadioButton mTime0Button;
	private JRadioButton  mVariesButton;
	private JLabel mStartVarLabel;
	private  TargetVariableList mTargetStartVariableList;
	private ArrowButton mStartVarArrowButton;
	private  TargetVariableList mTargetEndVariableList;
	private ArrowButton mEndVarArrowButton;
	private TargetVariableList  mTargetStatusVariableList;
	private ArrowButton mStatusVarArrowButton;
	private StringTextField mEventField;
	private JTextArea mInfoArea;
	/**
	 * Display form of the event definition, made of value labels where the status variable has
	 * them and raw values otherwise. Its length being above zero is the test used throughout the
	 * tab for "an event has been defined".
	 */
	private StringBuffer mEventValue = new StringBuffer();
	/**
	 * Raw selected values, joined by commas or as "min THRU max"; always cleared and rebuilt
	 * together with the other two buffers so the three stay parallel.
	 */
	private StringBuffer mEventString = new StringBuffer();
	/**
	 * Same values as mEventString, but each one passed through CSCoxRegSyntax.quoteValue for use
	 * in generated syntax.
	 */
	private StringBuffer mSynEventString = new StringBuffer();
	private JButton mDefineEventButton;
	/**
	 * Set only in individual-value mode, when any chosen value is user-missing for the status
	 * variable; range mode leaves it false.
	 */
	private boolean mMisValuePresent = false;
	private TargetVariableList mTargetSubjectVariableList;
	private ArrowButton mSubjectVarArrowButton;
	/**
	 * One handler instance is shared by all four arrow buttons and the four target-list drop
	 * listeners, so every route into a target list is checked the same way.
	 */
	private IVarMoveHandler mMoveHandler;
	
	/**
	 * Identifiers for the lists; the three TIME_EVENT keys below are the DialogDataModel keys that
	 * saveTabState and loadTabState use for the three event buffers.
	 */
	public static final String SRC_VAR_LIST = "IDS_CSCOX_TIME_EVENT_SRC_VARLIST";
	public static final String START_TARGET_LIST_KEY = "IDS_CSCOX_TIME_EVENT_START_TARGET_LIST";
	public static final String END_TARGET_LIST_KEY = "IDS_CSCOX_TIME_EVENT_END_TARGET_LIST";
	public static final String STATUS_TARGET_LIST_KEY = "IDS_CSCOX_TIME_EVENT_STATUS_TARGET_LIST";
	public static final String SUBJECT_TARGET_LIST_KEY = "IDS_CSCOX_TIME_EVENT_SUBJECT_TARGET_LIST";
	public static final String TIME_EVENT_STRING_KEY = "IDS_CSCOX_TIME_EVENT_STRING_KEY";
	public static final String TIME_EVENT_SYNTAX_KEY = "IDS_CSCOX_TIME_EVENT_SYNTAX_KEY";
	public static final String TIME_EVENT_VALUE_KEY = "IDS_CSCOX_TIME_EVENT_VALUE_KEY";
	/**
	 * Maximum characters of display text shown in the event field; a 45-character label list shows
	 * its first 37 characters plus " ...", with the full text kept in the tooltip.
	 */
	public static final int EVENT_STRING_LENGTH = 37;
	
	/**
	 * All components are created and laid out here, so every field is non-null once construction
	 * returns.
	 */
	public CSCoxRegTimeEventTab(BaseTabbedDialog parentDlg)
	{
		super(parentDlg,true);
		initializePanel();
			
	}
	/**
	 * Focus events are not acted on; the methods exist only to satisfy FocusListener.
	 */
	public void focusGained(FocusEvent event){}
	public void focusLost(FocusEvent event){}
	/**
	 * Returns the end variable only when the list holds exactly one item; returns null if the list
	 * was never created or is empty.
	 */
	public ISpssVariable getEndVar(){
		if(mTargetEndVariableList == null) return null;
		if(mTargetEndVariableList.getModel().getSize() == 1)
		{
			return mTargetEndVariableList.getModel().getElementAt(0);
		}
		else
			return null;
	}
	
	public ISpssVariable getStatusVar()
	{
		if(mTargetStatusVariableList == null) return null;
		if(mTargetStatusVariableList.getModel().getSize() == 1)
		{
			return mTargetStatusVariableList.getModel().getElementAt(0);
		}
		else
			return null;
	}
	
	/**
	 * Raw event values, for example "1,3" or "1 THRU 5"; empty when no event has been defined.
	 */
	public String getEventString()
	{
		return mEventString.toString();
	}
	/**
	 * Syntax-quoted counterpart of getEventString, built in the same order.
	 */
	public String getSynEventString()
	{
		return mSynEventString.toString();
	}
	
	public String getDialogHelpID()
	{
		return "idh_cscoxreg_time_event";
	}
	
	/**
	 * Same single-item rule as getEndVar; returns null when time 0 is chosen and no start variable
	 * was moved in.
	 */
	public ISpssVariable getStartVar(){
		if(mTargetStartVariableList == null) return null;
		if(mTargetStartVariableList.getModel().getSize() == 1){
			return mTargetStartVariableList.getModel().getElementAt(0);
		}
		else
			return null;
		
	}
	public ISpssVariable getSubjectVar(){
		if(mTargetSubjectVariableList == null) return null;
		if(mTargetSubjectVariableList.getModel().getSize() == 1){
			return mTargetSubjectVariableList.getModel().getElementAt(0);
		}
		else
			return null;
	}
	
	public VarListModel getSrcListModel(){
		
		return mSrcVarList.getModel();
	}
	/**
	 * The stored strings are appended, not assigned, so this expects the three buffers to be empty
	 * on entry, as they are after construction or reset. Missing keys leave a buffer unchanged.
	 */
	public void loadTabState(DialogDataModel dialogDataModel, BaseProcedureDialog.NameLabelOption inOption)
	{
		
		String eventstring =  dialogDataModel.getString(TIME_EVENT_STRING_KEY);
		if(eventstring != null)
			mEventString.append(eventstring);
		
		String mSynEventString1 =  dialogDataModel.getString(TIME_EVENT_SYNTAX_KEY);
		if(mSynEventString1 != null)
			mSynEventString.append(mSynEventString1);
		
		String eventvalue =  dialogDataModel.getString(TIME_EVENT_VALUE_KEY);
		if(eventvalue != null)
			mEventValue.append(eventvalue);
		
		// An event restored here can enable OK/Paste as soon as end and status variables are
		// present.
		setEnabledOkPaste();
	}
	/**
	 * All three buffers are written, even when empty, so an undefined event is saved as empty
	 * strings rather than leaving earlier values in place.
	 */
	public void saveTabState(DialogDataModel dialogDataModel){

		if(dialogDataModel == null)
			return;
		if(mEventString != null)
			dialogDataModel.putString(TIME_EVENT_STRING_KEY, mEventString.toString());
		if(mSynEventString != null)
			dialogDataModel.putString(TIME_EVENT_SYNTAX_KEY, mSynEventString.toString());
		if(mEventValue != null)
			dialogDataModel.putString(TIME_EVENT_VALUE_KEY, mEventValue.toString());
		
	}
	/**
	 * Clicking the status list enables the define button and clicking any other target list
	 * disables it. Clicking the source list disables it only when a start variable is present, and
	 * otherwise leaves it as it was.
	 */
	public void mouseClicked(MouseEvent event)
	{
		Object evtSrc = event.getSource();
		if(evtSrc instanceof TargetVariableList)
		{
			TargetVariableList  tl = (TargetVariableList)evtSrc;
			if(tl == mTargetStatusVariableList)
			{
				this.mDefineEventButton.setEnabled(true);
			}else{
				this.mDefineEventButton.setEnabled(false);
			}
		}else if(evtSrc instanceof SrcVariableList){
			if((mTargetStartVariableList.getModel().getSize() > 0))
				mDefineEventButton.setEnabled(false);
		}
	}
	public void mousePressed(MouseEvent event){}
	public void mouseReleased(MouseEvent event) {}
	public void mouseEntered(MouseEvent event) {}
	public void mouseExited(MouseEvent event) {}
	/**
	 * Each branch reacts to any state change of its own button, selected or deselected. The start
	 * label and list therefore end up matching whichever button's event is delivered last.
	 */
	public void itemStateChanged(ItemEvent e) 
	{
		Object evtSrc = e.getSource(); 
		if( evtSrc == mTime0Button )
		{
			mStartVarLabel.setEnabled(false);
			mTargetStartVariableList.setEnabled(false);
		}
		if( evtSrc == mVariesButton )
		{
			mStartVarLabel.setEnabled(true);
			mTargetStartVariableList.setEnabled(true);
		}
	}
	
	/**
	 * A non-empty status list makes the event definable. Only status and end changes affect
	 * OK/Paste, because those are the lists setEnabledOkPaste checks.
	 */
	public void intervalAdded(ListDataEvent e)
	{
		Object source = e.getSource(); 
		if(source.equals(mTargetStatusVariableList.getModel()) && mTargetStatusVariableList.getModel().getSize() > 0) 
		{
			this.mDefineEventButton.setEnabled(true);
		}
		if(source.equals(mTargetStatusVariableList.getModel()) || source.equals(mTargetEndVariableList.getModel()))
			setEnabledOkPaste();
		
	}
	
	/**
	 * The defined event values belong to the removed status variable, so the controls are disabled
	 * and all three buffers and the event field are emptied.
	 */
	public void intervalRemoved(ListDataEvent e)
	{
		Object source = e.getSource(); 
		if(source.equals(mTargetStatusVariableList.getModel()))
			{	
				mDefineEventButton.setEnabled(false);
				mInfoArea.setEnabled(false);
				mEventField.setEnabled(false);
				mEventField.setText("");
				mEventString.delete(0, mEventString.length());
				mSynEventString.delete(0, mSynEventString.length());
				mEventValue.delete(0, mEventValue.length());
				
				((CSCoxRegressionDlg)mParent).getDialogDataModel().putString("CSCOX_REG_DEFINE_EVENT_MIN_SELECTED_VALUES", null);
				((CSCoxRegressionDlg)mParent).getDialogDataModel().putString("CSCOX_REG_DEFINE_EVENT_MAX_SELECTED_VALUES", null);
				((CSCoxRegressionDlg)mParent).getDialogDataModel().putArray("CSCOX_REG_DEFINE_EVENT_SELECTED_VALUES", null);	
			}
		// Removing the status or end variable can turn OK/Paste off, so the enabled state is
		// recomputed here.
		if(source.equals(mTargetStatusVariableList.getModel()) || source.equals(mTargetEndVariableList.getModel()))
			setEnabledOkPaste();
	}
	
	public void contentsChanged(ListDataEvent e){}
	
	/**
	 * Before the tab is shown, the glass pane's drop listeners are replaced with ones for this
	 * tab's five lists. The source list gets no move handler; each target list gets mMoveHandler
	 * so drops are checked like arrow-button moves.
	 */
	protected void aboutToShowTab() 
	{
		super.aboutToShowTab();

		// Setup DragPane's droplisteners with this tab's var list
		Component aComp = ( (CSCoxRegressionDlg)getTopLevelAncestor()).getGlassPane();
		
		if (aComp instanceof DragPane)
		{
			DragPane dragPane = (DragPane)aComp;
			dragPane.getDropListeners().removeAllElements();
			dragPane.addDropListener(new VarListDropListener(mSrcVarList));
			dragPane.addDropListener(new VarListDropListener(mTargetEndVariableList, this.mMoveHandler));
			dragPane.addDropListener(new VarListDropListener(mTargetStartVariableList, this.mMoveHandler));
			dragPane.addDropListener(new VarListDropListener(mTargetStatusVariableList, this.mMoveHandler));
			dragPane.addDropListener(new VarListDropListener(mTargetSubjectVariableList, this.mMoveHandler));
		}
		
		// An event restored by loadTabState is only reflected in the controls here, because
		// loading does not touch the event field or the define button.
		if(mEventValue.length() > 0)
		{
			mInfoArea.setEnabled(true);
			mEventField.setEnabled(true);
			setEventStringField();
			mDefineEventButton.setEnabled(true);
		}
		setFocusTraversalPolicy();
		setEnabledOkPaste();
	}
	
	/**
	 * Target lists and event buffers are emptied before setDefaults reloads the source list and
	 * selects time 0 again.
	 */
	public void reset()
	{
		super.reset();
		
		// Now clear out all target lists.
		mTargetEndVariableList.removeAll();
		mTargetStartVariableList.removeAll();
		mTargetStatusVariableList.removeAll();
		mTargetSubjectVariableList.removeAll();
		mEventString.delete(0, mEventString.length());
		mSynEventString.delete(0, mSynEventString.length());
		mEventValue.delete(0, mEventValue.length());
		setDefaults();
	}
	/**
	 * The missing-value flag is only reported while an event is defined, so a stale flag after the
	 * buffers are cleared reads as false.
	 */
	public boolean isMisValuePresent()
	{
		if(mEventValue.length() > 0)
			return mMisValuePresent;
		else 
			return false;
	}
	/**
	 * Acts only when a status variable is present. It moves the variable back to the source list,
	 * drops the event definition and restores the default prompt in the event field.
	 */
	public void resetMisValue()
	{
		if(mTargetStatusVariableList.getModel().getSize() == 1)
		{	
			mSrcVarList.getModel().addElement(mTargetStatusVariableList.getModel().getElementAt(0));
			mTargetStatusVariableList.removeAll();
			if(mEventValue.length() > 0)
				mEventValue.delete(0, mEventValue.length());
			mEventString.delete(0, mEventString.length());
			mSynEventString.delete(0, mSynEventString.length());
			mEventField.setText(getResString("IDS_CSCOX_TIME_EVENT_INFO_DEF_VALUE"));
		}
		
	}
	/**
	 * The start variable is required only in "varies" mode; the time-0 default always passes. On
	 * failure a warning is shown and focus moves to the start list.
	 */
	protected boolean validateTab(){
		
		if(this.mVariesButton.isSelected() && (mTargetStartVariableList.getModel().getSize() == 0))
		{
			String msgTitle = VersionInfo.getAppVersionString();
			String msg = getResString("ERR_CSCOX_TIME_EVENT_MESG1");
			SpssAlertOptionPane.showWarningMessageDialog(this, msg, msgTitle);
			mTargetStartVariableList.requestFocusInWindow();
			return false; 
		}
		return true;
	
	}
	/**
	 * OK/Paste needs an end variable, a status variable and a defined event. With end and status
	 * present but no event defined, the buttons stay disabled. Start and subject are not checked
	 * here.
	 */
	private void setEnabledOkPaste()
	{
		boolean enabled = false;
		
		if((mTargetEndVariableList.getModel().getSize() > 0) && 
		   (mTargetStatusVariableList.getModel().getSize() > 0) && (mEventValue.length() > 0))
			enabled = true;
		
		CSCoxRegressionDlg dlg = (CSCoxRegressionDlg) mParent;
		dlg.enableOkPaste(enabled);
	}
	
	/**
	 * initVars must run first because each setup method places components it creates. The source
	 * list fills column 0 across three rows, and column 1 stacks the survival, event and subject
	 * panels.
	 */
	private void initializePanel() 
	{
		
		initVars();
		
		GridBagConstraints constraints = new GridBagConstraints();
		int pos = GridBagConstraints.FIRST_LINE_START;
		Insets insets = new Insets(UIToolDialogUtil.getStandardDialogInsets().top, 
				                   UIToolDialogUtil.getStandardDialogInsets().left, 0, 15);
		
		constraints.weightx = 1.0;
		constraints.weighty = 1.0;
		constraints.fill = GridBagConstraints.BOTH;
		DialogUtil.addUsingGBL(this, setupListPanel(), constraints, 0, 0, 1, 3, pos, insets);
		
		insets.set(10,UIToolDialogUtil.getStandardDialogInsets().left + 5,0,40);
		// The survival and event panels get no vertical weight, so extra height goes to the source
		// list and the subject panel.
		constraints.weighty = 0.0;
		DialogUtil.addUsingGBL(this, setupSurvivalPanel(), constraints, 1, 0, 1, 1, pos, insets);
		
		insets.set(0,UIToolDialogUtil.getStandardDialogInsets().left + 5,0,40);
		DialogUtil.addUsingGBL(this, setupEventPanel(), constraints, 1, 1, 1, 1, pos, insets);
		constraints.weighty = 1.0;
		DialogUtil.addUsingGBL(this, setupsubjectPanel(), constraints, 1, 2, 1, 1, pos, insets);
		
		// setDefaults runs after layout because it loads data into and enables or disables the
		// components just placed.
		setDefaults();
		
		setFocusTraversalPolicy();

	}
	/**
	 * Sets a fixed tab order through this tab's controls, followed by every JButton found in the
	 * parent's command button panel, in panel order.
	 */
	private void setFocusTraversalPolicy()
	{
		Vector<Component> traversalVector = new Vector<Component>();
		
		traversalVector.add(this.mSrcVarList);
		traversalVector.add(this.mTime0Button);
		traversalVector.add(this.mVariesButton);
		traversalVector.add(this.mStartVarArrowButton);
		traversalVector.add(mTargetStartVariableList);
		traversalVector.add(mEndVarArrowButton);
		traversalVector.add(mStatusVarArrowButton);
		traversalVector.add(mTargetStatusVariableList);
		traversalVector.add(mSubjectVarArrowButton);
		traversalVector.add(mTargetSubjectVariableList);
		traversalVector.add(mDefineEventButton);
		
		JPanel cmdBtnPanel = ((BaseTabbedDialog)mParent).getCmdButtonPanel();
		for(int g= 0; g<cmdBtnPanel.getComponentCount(); g++)
		{
			Component comp = cmdBtnPanel.getComponent(g);
			if(comp instanceof JButton)
			{
				traversalVector.add(comp);	
			}
		}
		
		this.setComponentOrder(traversalVector);
	}
	private void initVars() 
	{
		// Created before the arrow buttons below, which receive it through setVarMoveHandler.
		mMoveHandler = new CSCoxMoveHandler();
		
		mSrcVarList = new SrcVariableList(VariableList.VarMoveType.eMoveOriginal);
		mSrcVarList.setIdentifier(SRC_VAR_LIST);
		mSrcVarList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		mSrcVarList.addVarFilter(new ComplexSamplesPlan.sourceCsCoxRegFilter());
		
		mStartVarLabel= DialogUtil.createLabel(mParent, "IDS_CSCOX_TIME_EVENT_TIME_START_VAR");
		// The two radio buttons share one group, so choosing one deselects the other and fires
		// itemStateChanged for both.
		ToggleButtonAction t0Act = new ToggleButtonAction(mParent, "IDS_CSCOX_TIME_EVENT_TIME_0");
		mTime0Button = new JRadioButton(t0Act);
		mTime0Button.addItemListener(this);
		ToggleButtonAction varyAct = new ToggleButtonAction(mParent, "IDS_CSCOX_TIME_EVENT_TIME_VARIES");
		mVariesButton = new JRadioButton(varyAct);
		mVariesButton.addItemListener(this);
		
		SpssButtonGroup group = new SpssButtonGroup();
		group.add(mTime0Button);
		group.add(mVariesButton);
		
		// Start, end and status lists are sized to one cell in height, matching their single-item
		// type.
		mTargetStartVariableList = new TargetVariableList(TargetVariableList.TargetListType.single_item);
		mTargetStartVariableList.getModel().addListDataListener(this);
		mTargetStartVariableList.addVarFilter(new SpssVarFilter(8, true, false));
		mTargetStartVariableList.setPreferredSize(new Dimension(DialogUtil.getVarListWidth(), mTargetStartVariableList.getFixedCellHeight()));
		mTargetStartVariableList.setMaximumSize(new Dimension(DialogUtil.getVarListWidth(), mTargetStartVariableList.getFixedCellHeight()));
		mTargetStartVariableList.setDragType(VariableList.VarMoveType.eMoveOriginal);
		mTargetStartVariableList.setIdentifier(START_TARGET_LIST_KEY);
		mStartVarArrowButton = new ArrowButton(SpssArrowButton.ButtonOrientation.right);
		mStartVarArrowButton.setVarMoveHandler(mMoveHandler);
		mStartVarArrowButton.registerVariableList(mSrcVarList, SpssArrowButton.ButtonOrientation.right);
		mStartVarArrowButton.registerVariableList(mTargetStartVariableList, SpssArrowButton.ButtonOrientation.left);
		
		mTargetEndVariableList = new TargetVariableList(TargetVariableList.TargetListType.single_item);
		mTargetEndVariableList.getModel().addListDataListener(this);
		mTargetEndVariableList.addVarFilter(new SpssVarFilter(8, true, false));
		mTargetEndVariableList.setDragType(VariableList.VarMoveType.eMoveOriginal);
		mTargetEndVariableList.setMaximumSize(new Dimension(DialogUtil.getVarListWidth(), mTargetEndVariableList.getFixedCellHeight()));
		mTargetEndVariableList.setPreferredSize(new Dimension(DialogUtil.getVarListWidth(), mTargetStartVariableList.getFixedCellHeight()));
		mTargetEndVariableList.setIdentifier(END_TARGET_LIST_KEY);
		mEndVarArrowButton = new ArrowButton(SpssArrowButton.ButtonOrientation.right);
		mEndVarArrowButton.registerVariableList(mSrcVarList, SpssArrowButton.ButtonOrientation.right);
		mEndVarArrowButton.registerVariableList(mTargetEndVariableList, SpssArrowButton.ButtonOrientation.left);
		mEndVarArrowButton.setVarMoveHandler(this.mMoveHandler);
		
		mTargetStatusVariableList = new TargetVariableList(TargetVariableList.TargetListType.single_item);
		mTargetStatusVariableList.getModel().addListDataListener(this);
		mTargetStatusVariableList.setDragType(VariableList.VarMoveType.eMoveOriginal);
		mTargetStatusVariableList.setMaximumSize(new Dimension(DialogUtil.getVarListWidth(), mTargetStatusVariableList.getFixedCellHeight()));
		mTargetStatusVariableList.setPreferredSize(new Dimension(DialogUtil.getVarListWidth(), mTargetStartVariableList.getFixedCellHeight()));
		mTargetStatusVariableList.setIdentifier(STATUS_TARGET_LIST_KEY);
		mStatusVarArrowButton = new ArrowButton(SpssArrowButton.ButtonOrientation.right);
		mStatusVarArrowButton.registerVariableList(mSrcVarList, SpssArrowButton.ButtonOrientation.right);
		mStatusVarArrowButton.registerVariableList(mTargetStatusVariableList, SpssArrowButton.ButtonOrientation.left);
		mStatusVarArrowButton.setVarMoveHandler(mMoveHandler);
		
		mEventField = new StringTextField();
		mEventField.setText(getResString("IDS_CSCOX_TIME_EVENT_INFO_DEF_VALUE"));
		mEventField.setOpaque(false);
		mEventField.setEditable(false);
		mEventField.setBorder(null);
		
		// Opens the define-event dialog for the current status variable and reads its result right
		// after setVisible, so it relies on that call returning only once the dialog is closed.
		// Nothing happens when no status variable is present.
		ToggleButtonAction defineEventAction = new ToggleButtonAction(mParent, "IDS_CSCOX_TIME_EVENT_DEFINE")
		{
			public void actionPerformed(ActionEvent e)
			{
				if(mTargetStatusVariableList.getModel().getSize() > 0)
				{
					ISpssVariable status_var = mTargetStatusVariableList.getModel().getElementAt(0);
					CSDefineEventDlg dlg = new CSDefineEventDlg((BaseProcedureDialog)CSCoxRegTimeEventTab.this.mParent, status_var,
							                                    ((CSCoxRegressionDlg)CSCoxRegTimeEventTab.this.mParent).isUserMissingIncluded());
					dlg.pack();
					dlg.setVisible(true);
					if(dlg.wasContinuePressed())
					{
						// The buffers are rebuilt from scratch on every Continue, so a new
						// definition fully replaces the previous one.
						mEventValue.delete(0, mEventValue.length());
						mEventString.delete(0, mEventString.length());
						mSynEventString.delete(0, mSynEventString.length());
						mMisValuePresent = false;
						DialogDataModel saveData = ((CSCoxRegressionDlg)CSCoxRegTimeEventTab.this.mParent).getDialogDataModel();
						// A true flag stored by the define-event dialog selects individual-value
						// mode; a false or missing flag selects range mode.
						Boolean bInd = saveData.getBoolean("IDS_CSCOX_DEFINE_EVENT_INDIVIDUAL_VALUE");
						if(bInd != null && bInd.booleanValue())
						{
							// Each array element is a combo box, and only its non-empty selection
							// is used. For example, picks "1" and "3", where 1 has the label
							// "Died", give "1,3," in mEventString and "Died,3," in mEventValue
							// before the trailing comma is trimmed.
							Object[] comboArray = saveData.getArray("CSCOX_REG_DEFINE_EVENT_SELECTED_VALUES");
							for(Object arrayValue : comboArray)
							{
								String selItem = (String)((JComboBox)arrayValue).getSelectedItem();
								if(selItem!= null && selItem.length() > 0)
								{
									mEventString.append(selItem).append(",");
									String var_name =  CSCoxRegSyntax.quoteValue(status_var, selItem);
									mSynEventString.append(var_name).append(",");
									mEventValue.append(getVarLabel(selItem)).append(",");
									// The missing-value check stops once one selected value is
									// found to be user-missing.
									if(!mMisValuePresent)
										mMisValuePresent = ((CSCoxRegressionDlg)CSCoxRegTimeEventTab.this.mParent).isUserMissingValue(status_var, selItem);
								}		
							}
								
						}
						else
						{
							// Range mode writes "min THRU max" into all three buffers. For min "1"
							// and max "5", mEventString becomes "1 THRU 5", and mEventValue uses
							// labels in place of the numbers where they exist.
							String minValue = saveData.getString("CSCOX_REG_DEFINE_EVENT_MIN_SELECTED_VALUES");
							mEventValue.append(getVarLabel(minValue));
							mEventString.append(minValue);
							mSynEventString.append(CSCoxRegSyntax.quoteValue(status_var, minValue));
							mEventValue.append(" THRU ");
							mEventString.append(" THRU ");
							mSynEventString.append(" THRU ");
							String maxValue = saveData.getString("CSCOX_REG_DEFINE_EVENT_MAX_SELECTED_VALUES");
							
							mEventString.append(maxValue);
							mSynEventString.append(CSCoxRegSyntax.quoteValue(status_var, maxValue));
							mEventValue.append(getVarLabel(saveData.getString("CSCOX_REG_DEFINE_EVENT_MAX_SELECTED_VALUES")));
						}
						// After individual values every buffer ends with a comma, so one character
						// is removed from each. Only mEventValue is tested, on the rule that the
						// three buffers end alike.
						if(mEventValue.lastIndexOf(",") == (mEventValue.length()-1))
						{
							mEventValue.deleteCharAt(mEventValue.length()-1);
							mEventString.deleteCharAt(mEventString.length()-1);
							mSynEventString.deleteCharAt(mSynEventString.length()-1);
						}
						// The new definition is displayed, the event controls are enabled,
						// OK/Paste is re-evaluated, and only then is the define-event dialog
						// released.
						setEventStringField();
						mEventField.setEnabled(true);
						mInfoArea.setEnabled(true);
						setEnabledOkPaste();
						dlg.dispose();
					}
				}
			}
		};
		mDefineEventButton = new JButton(defineEventAction);
		
		// Non-focusable, borderless two-row text, so it reads as a label and stays out of the tab
		// order.
		mInfoArea=  new JTextArea(getResString("IDS_CSCOX_TIME_EVENT_INFO"));
		mInfoArea.setLineWrap(true);
		mInfoArea.setWrapStyleWord(true);
		mInfoArea.setBorder(null);
		mInfoArea.setOpaque(false);
		mInfoArea.setFocusable(false);
		mInfoArea.setRows(2);
		mInfoArea.setMinimumSize(new Dimension(100, mInfoArea.getPreferredSize().height));
		mInfoArea.setPreferredSize(new Dimension(100, mInfoArea.getPreferredSize().height));
		
		mTargetSubjectVariableList = new TargetVariableList(TargetVariableList.TargetListType.single_item);
		mTargetSubjectVariableList.getModel().addListDataListener(this);
		mTargetSubjectVariableList.setDragType(VariableList.VarMoveType.eMoveOriginal);
		mTargetSubjectVariableList.setMaximumSize(new Dimension(DialogUtil.getVarListWidth(), mTargetSubjectVariableList.getFixedCellHeight()));
		mTargetSubjectVariableList.setPreferredSize(new Dimension(DialogUtil.getVarListWidth(), mTargetStartVariableList.getFixedCellHeight()));
		mTargetSubjectVariableList.setIdentifier(SUBJECT_TARGET_LIST_KEY);
		mSubjectVarArrowButton = new ArrowButton(SpssArrowButton.ButtonOrientation.right);
		mSubjectVarArrowButton.setVarMoveHandler(mMoveHandler);
		mSubjectVarArrowButton.registerVariableList(mSrcVarList, SpssArrowButton.ButtonOrientation.right);
		mSubjectVarArrowButton.registerVariableList(mTargetSubjectVariableList, SpssArrowButton.ButtonOrientation.left);
	}
	
	/**
	 * Called from both construction and reset. It reloads the source list from the active dataset,
	 * selects time 0 so the start controls are disabled, and keeps the define button off until a
	 * status variable arrives.
	 */
	private void setDefaults(){
		
		mSrcVarList.loadFromActiveDataset();
		mSrcVarList.setSelectedIndex(0);
		mTime0Button.setSelected(true);
		if(mTime0Button.isSelected())
		{
			mStartVarLabel.setEnabled(false);
			mTargetStartVariableList.setEnabled(false);
		}
		if(mVariesButton.isSelected())
		{
			mStartVarLabel.setEnabled(true);
			mTargetStartVariableList.setEnabled(true);
		}
		mDefineEventButton.setEnabled(false);
		mInfoArea.setEnabled(false);
	}
	/**
     * Creates source list panel
     */
	private JPanel setupListPanel()
	{
		JPanel parent = new JPanel(new GridBagLayout());
		GridBagConstraints gridBagConstraints = new GridBagConstraints();
		
		
		gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 0;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		int pos = GridBagConstraints.FIRST_LINE_START;
		
		JLabel labelSrcVarList = DialogUtil.createLabel(mParent,"IDS_COMPSAMP_VARIABLES_LABEL");
		labelSrcVarList.setLabelFor(mSrcVarList);
		DialogUtil.addUsingGBL(parent, labelSrcVarList, gridBagConstraints, 0, 0, 1, 1, pos, null);
		
		gridBagConstraints.weightx = 1.0;
		gridBagConstraints.weighty = 1.0;
		gridBagConstraints.fill = GridBagConstraints.BOTH;
		JScrollPane pane = new JScrollPane(mSrcVarList);
		
		pane.setPreferredSize(mSrcVarList.getMinimumSize());
		DialogUtil.addUsingGBL(parent, pane, gridBagConstraints, 0, 1, 1, 1, pos, null);
		
		
		return parent;
	}
	
	/**
	 * Stacks the start-of-interval and end-of-interval panels inside a titled border; only the
	 * lower one grows vertically.
	 */
	private JPanel setupSurvivalPanel()
	{
		JPanel parent = new JPanel(new GridBagLayout());
		parent.setBorder(new TitledBorder(getResString("IDS_CSCOX_TIME_EVENT_SURVIVAL_TITLE")));		
		GridBagConstraints gbcons=new GridBagConstraints();
		int pos = GridBagConstraints.FIRST_LINE_START;
		
		gbcons.weightx = 1.0;
		gbcons.weighty = 0;
		gbcons.fill = GridBagConstraints.HORIZONTAL;
		DialogUtil.addUsingGBL(parent, setupStartOfIntervalPanel(),
                                                                gbcons, 0, 0,
                                                                1, 1, pos, null);
		gbcons.weightx = 1.0;
		gbcons.weighty = 1.0;
		DialogUtil.addUsingGBL(parent, setupEndIntervalPanel(),
                                                                gbcons, 0, 1,
                                                                1, 1, pos, null);
		
		return parent;
		
	}
	
	/**
	 * Shared layout for one target list: the arrow button spans two rows on the left, with the
	 * label above the list on the right. A supplied label is reused, so later enable changes on it
	 * show in this panel; otherwise a label is created from labelText.
	 */
	private JPanel setupOneTargetListPanel(ArrowButton varArrowBtn, TargetVariableList targetVarList,
			                               String labelText, JLabel varLabel) 
	{
		 
		 
		JPanel parent = PanelFactory.getEmptyPanel("");
		JLabel varlbl =  varLabel;
		if (varlbl == null)
        {
        	varlbl = DialogUtil.createLabel(mParent, labelText);
        }
		 
		varlbl.setLabelFor(targetVarList );
		
		GridBagConstraints gbc = new GridBagConstraints();
		int groupBoxInnerMargin = DialogUtil.getGroupBoxInnerMargin();
		
		gbc.weightx = 0;
		gbc.weighty = 0;
		gbc.fill = GridBagConstraints.NONE;
		int pos = GridBagConstraints.FIRST_LINE_START;
		Insets arrow_gap = DialogUtil.getArrowButtonInsets();
        Insets insets = new Insets(groupBoxInnerMargin, arrow_gap.left, groupBoxInnerMargin, arrow_gap.right + 5);
		
        DialogUtil.addUsingGBL(parent, varArrowBtn, gbc, 0, 0, 1, 2, pos, insets); 
        insets.set(0, arrow_gap.left + 5, 0,  0);
        gbc.weightx = 0;
        gbc.weighty = 0;
        DialogUtil.addUsingGBL(parent, varlbl , gbc, 1, 0, 1, 1, pos, insets);
        
        gbc.weightx = 1.0;
        gbc.weighty = 1.0;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        
        insets.set(0, arrow_gap.left + 5, groupBoxInnerMargin, arrow_gap.right);
		JScrollPane pane = new JScrollPane(targetVarList);
		
		pane.setPreferredSize(targetVarList.getMinimumSize());
		pane.setMinimumSize(targetVarList.getMinimumSize());
		// Scroll bars are never shown because each target list holds a single item.
		pane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
		pane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_NEVER);
		
        DialogUtil.addUsingGBL(parent, pane , gbc, 1, 1, 1, 1, pos, insets);
         
		return parent;
	}
	/**
	 * Puts the two radio buttons above the start-variable row, which uses mStartVarLabel so
	 * itemStateChanged can grey it out.
	 */
	private JPanel setupStartOfIntervalPanel()
	{
		JPanel parent = new JPanel(true);
		parent.setLayout(new GridBagLayout());
		final String startIntervalTitleStr = getResString("IDS_CSCOX_TIME_EVENT_START_INTERVALL_TITLE");
		parent.setBorder(new TitledBorder(startIntervalTitleStr));
		GridBagConstraints gbc = new GridBagConstraints();
		int groupBoxInnerMargin = DialogUtil.getGroupBoxInnerMargin();
		gbc.weightx = 0;
		gbc.weighty = 0;
		gbc.fill = GridBagConstraints.NONE;
		int pos = GridBagConstraints.FIRST_LINE_START;
		Insets insets = new Insets(0, groupBoxInnerMargin, 0, 0);		
		DialogUtil.addUsingGBL(parent, mTime0Button , gbc, 0, 0, 1, 1, pos, insets);
		DialogUtil.addUsingGBL(parent, mVariesButton , gbc, 0, 1, 1, 1, pos, insets);
		gbc.weightx = 1.0;
		gbc.weighty = 1.0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		JPanel tmp = setupOneTargetListPanel(mStartVarArrowButton, mTargetStartVariableList, 
                "IDS_CSCOX_TIME_EVENT_TIME_START_VAR", mStartVarLabel);
		insets.set(0, groupBoxInnerMargin, 0, groupBoxInnerMargin);
		DialogUtil.addUsingGBL(parent, tmp , gbc, 0, 2, 1, 1, pos, insets);
		return parent;
	}
	
	/**
	 * Wraps the end-variable row in a panel titled from its resource string.
	 */
	private JPanel setupEndIntervalPanel()
	{
		JPanel parent = PanelFactory.getEmptyPanel(getResString("IDS_CSCOX_TIME_EVENT_END_INTERVALL_TITLE"));
		int groupBoxInnerMargin = DialogUtil.getGroupBoxInnerMargin();
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.weightx = 1.0;
		gbc.weighty = 1.0;
		gbc.fill = GridBagConstraints.BOTH;
		int pos = GridBagConstraints.FIRST_LINE_START;
		Insets insets = new Insets(0, groupBoxInnerMargin, groupBoxInnerMargin, groupBoxInnerMargin);
		
		DialogUtil.addUsingGBL(parent,
                               setupOneTargetListPanel(mEndVarArrowButton, mTargetEndVariableList, 
                                                       "IDS_CSCOX_TIME_EVENT_TIME_END_VAR", null),
                               gbc, 0, 0, 1, 1, pos, insets);
		return parent;
	}
	/**
	 * Row 0 holds the status list across both columns, row 1 pairs the info text with the event
	 * field, and row 2 puts the define button at the east edge. A blank label in column 0 of row 2
	 * takes up that cell.
	 */
	private JPanel setupEventPanel() 
	{
		JPanel parent = new JPanel(new GridBagLayout());
		parent.setBorder(new TitledBorder(getResString("IDS_CSCOX_TIME_EVENT_EVENT_TITLE")));
		GridBagConstraints gbc = new GridBagConstraints();
		int groupBoxInnerMargin = DialogUtil.getGroupBoxInnerMargin();
		gbc.weightx = 0;
		gbc.weighty = 0;
		gbc.fill = GridBagConstraints.NONE;
		int pos = GridBagConstraints.FIRST_LINE_START;
		Insets arrow_gap = DialogUtil.getArrowButtonInsets();
        Insets insets = new Insets(0, (groupBoxInnerMargin * 2) - 2, groupBoxInnerMargin, groupBoxInnerMargin * 2);
		JPanel statusPanel = setupOneTargetListPanel(mStatusVarArrowButton, mTargetStatusVariableList, "IDS_CSCOX_TIME_EVENT_STATUS_VAR", null);
		gbc.weightx = 0;
		gbc.weighty = 0;
		gbc.fill = GridBagConstraints.BOTH;
		DialogUtil.addUsingGBL(parent, statusPanel, gbc, 0, 0, 2, 1, pos, insets);
		
		insets.set(0, groupBoxInnerMargin * 2, groupBoxInnerMargin, groupBoxInnerMargin);
		gbc.weightx = 1.0;
		gbc.weighty = 0;
		gbc.fill = GridBagConstraints.BOTH;
		insets.set(0, arrow_gap.left + 12, 0, arrow_gap.right);
		DialogUtil.addUsingGBL(parent, mInfoArea, gbc, 0, 1, 1, 1, pos, insets);
		
		gbc.weightx = 1.0;
		gbc.weighty = 0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		insets.set(0, groupBoxInnerMargin, 0 , arrow_gap.right);
		DialogUtil.addUsingGBL(parent, mEventField, gbc, 1, 1, 1, 1, pos, insets);
		
		
		JLabel tmp = new JLabel(" ");
		gbc.weightx = 1.0;
		gbc.weighty = 0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		insets.set(0, groupBoxInnerMargin, groupBoxInnerMargin, groupBoxInnerMargin * 3);
		DialogUtil.addUsingGBL(parent, tmp, gbc, 0, 2, 1, 1, pos, insets);
		
		 
		insets.set(0, groupBoxInnerMargin * 3, groupBoxInnerMargin, (arrow_gap.right * 2) + 4);
		gbc.weightx = 0;
		gbc.weighty = 1.0;
		gbc.fill = GridBagConstraints.NONE;
		DialogUtil.addUsingGBL(parent, mDefineEventButton, gbc, 1, 2, 1, 1, GridBagConstraints.EAST, insets);
		
		return parent;
	}
	
	/**
	 * Places the subject-variable row above a two-row explanatory text that grows horizontally.
	 */
	private JPanel setupsubjectPanel()
	{
		JPanel parent = new JPanel(new GridBagLayout());
		GridBagConstraints gbc = new GridBagConstraints();
		int groupBoxInnerMargin = DialogUtil.getGroupBoxInnerMargin();
		gbc.weightx = 0;
		gbc.weighty = 0;
		gbc.fill = GridBagConstraints.NONE;
		int pos = GridBagConstraints.FIRST_LINE_START;
		Insets arrow_gap = DialogUtil.getArrowButtonInsets();
        Insets insets = new Insets(0, (groupBoxInnerMargin * 2) + 3 , 0, groupBoxInnerMargin * 3);
        JPanel subPanel = setupOneTargetListPanel(mSubjectVarArrowButton, mTargetSubjectVariableList, "IDS_CSCOX_TIME_EVENT_SUBJECT_ID", null);
		gbc.weightx = 1.0;
		gbc.weighty = 0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		DialogUtil.addUsingGBL(parent, subPanel, gbc, 0, 0, 1, 1, pos, insets);
		
		JTextArea subArea =  new JTextArea(getResString("IDS_CSCOX_TIME_EVENT_INFO1"));
		subArea.setLineWrap(true);
		subArea.setWrapStyleWord(true);
		subArea.setBorder(null);
		subArea.setOpaque(false);
		subArea.setFocusable(false);
		gbc.weightx = 1.0;
		gbc.weighty = 1.0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		
		subArea.setMinimumSize(new Dimension(70, 30));
		subArea.setRows(2);
		subArea.setPreferredSize(new Dimension(70, subArea.getHeight()));
		insets.set(groupBoxInnerMargin, arrow_gap.left + 12, groupBoxInnerMargin, arrow_gap.right);
		
		DialogUtil.addUsingGBL(parent, subArea, gbc, 0, 1, 1, 1, pos, insets);
		return parent;
		
	}
	
	/**
	 * Converts the string to an OBS using the status variable's format and returns the trimmed
	 * label whose key equals it. Otherwise the input is returned unchanged, so "3" with no label
	 * stays "3". A status variable must be present.
	 */
	private String getVarLabel(String value)
	{
		String val_label = value;
		ISpssVariable status_var = mTargetStatusVariableList.getModel().getElementAt(0);
		Set<Map.Entry<OBS,String>> symbols = status_var.getValueLabels().getValueLabelEntries();
		if (symbols.size() > 0)
		{
			OBS dataValObs = new OBS();
			CellValueFormatter.stringToObs(value, status_var.getFormat(), dataValObs);
    		for (Map.Entry<OBS, String> entry : symbols) 
    		{
				OBS obs = entry.getKey();
				if (obs.equals(dataValObs))
				{
					val_label = entry.getValue().trim();
		    		break;
				}
    		}
		}
		return val_label;
		
	}
	/**
	 * Fills the read-only event field from mEventValue, truncated at EVENT_STRING_LENGTH, and puts
	 * the full text in the tooltip.
	 */
	private void setEventStringField()
	{
		String message = mEventValue.toString();
		if(message.length() > EVENT_STRING_LENGTH)
		{
			message = message.substring(0,EVENT_STRING_LENGTH)+ " ...";
		}
		mEventField.setText(message);
		mEventField.setToolTipText(mEventValue.toString());
	}
	 /**
	  * Returning false from preMoveVariables cancels the move. Moves into lists other than the
	  * four targets, such as back to the source list, are always allowed.
	  */
	 class CSCoxMoveHandler implements IVarMoveHandler
	 {
	    	
	    	//If the user drops incorrect variable to the
	    	// Start and End Variable lists display corresponding error message.
	    	public boolean preMoveVariables(ISpssVariable[] spssVars,
	                                        VariableList destList)
	    	{
	    		if(destList.equals(mTargetEndVariableList) || destList.equals(mTargetStartVariableList) ||
	    		   destList.equals(mTargetStatusVariableList) || destList.equals(mTargetSubjectVariableList))
	    		{
	    			// Each target list takes exactly one variable, so a null or multi-variable
	    			// move is refused without a message.
	    			if(spssVars == null)
	    				return false;
	    		    if(spssVars.length != 1)
	    		    	return false;
	    		    ISpssVariable var = spssVars[0];
	    		    SPSS_Format format = var.getFormat();
		    		if(destList.equals(mTargetEndVariableList) || destList.equals(mTargetStartVariableList))
		    		{
		    			// For start and end, any variable whose type is above 0 is refused with a
		    			// warning.
		    			if(var.getType() > 0)
	    		    	{
	    		    		String msgTitle = VersionInfo.getAppVersionString();
	    		 			String msg = getResString("ERR_CSCOX_TIME_EVENT_MESG3");
	    		 			SpssAlertOptionPane.showWarningMessageDialog(CSCoxRegTimeEventTab.this, msg, msgTitle);
	    		    		return false;	
	    		    	}
		    			else if(var.getType() == 0 && format.getFormatType().isDateOrTimeFormat())
		    			{
		    				String[] options = getResStringArray("IDS_CSCOX_TIME_EVENT_ARRAY");
		    				String msgTitle = VersionInfo.getAppVersionString();
		    				String msg = getResString("ERR_CSCOX_TIME_EVENT_MESG2");
		    				int reoption = SpssAlertOptionPane.showOptionDialog(CSCoxRegTimeEventTab.this, msg, msgTitle, 
		    						                                             SpssAlertOptionPane.IconType.eQuestion, 
		    						                                             options,
		    						                                             options[0]);
		    				if(reoption == 0)
		    				{
		    					try {
				    				// The wizard is set up with the page-3 stack, then pages 2 and
				    				// 3 are registered, page 2 is shown and page 3 is linked to it
				    				// before display. Any exception is printed and the move is
				    				// still refused.
				    				DateAndTimeWizardDlg modelessDlg = new DateAndTimeWizardDlg(
				    						SpssFrameMgr.getSpssFrameMgr().getDesignatedWindow(DocType.DE_DOC));
				    				modelessDlg.getWizardModel().clearPageMap();
				    				CalculateTheNumberPage3Of3 page3 = new CalculateTheNumberPage3Of3(modelessDlg);
				    				Vector wizardPages = new Vector();
				    				wizardPages.add(page3);
				    				modelessDlg.getWizardModel().resetStackForTreeTraversal(wizardPages);
				    				
				    				CalculateTheNumberPage2Of3 page2 = new CalculateTheNumberPage2Of3(modelessDlg);
				    				modelessDlg.registerPage(page2);
				    				
									modelessDlg.registerPage(page3);
									modelessDlg.showWizardPage(null, page2);
				    				 
				    				
				    				page3.setPage2(page2);
				    				modelessDlg.setVisible(true);
		    					}
		    					catch(Exception ex){
		    					ex.printStackTrace();
		    					}
		    				}
		    				return false;	
		    				
		    			}
		    		}
		    		// This check covers all four target lists: a name that CSPlanCoxRegDlg reports
		    		// as a plan variable is refused with a warning.
		    		if(CSPlanCoxRegDlg.isPlanVariable(var.getName()))
		    		{
		    			String msgTitle = VersionInfo.getAppVersionString();
		 			    String msg = getResString("ERR_CSCOX_TIME_EVENT_MESG4");
		 			    SpssAlertOptionPane.showWarningMessageDialog(CSCoxRegTimeEventTab.this, msg, msgTitle);
		 			    return false;	 
		    			
		    		}
	    		}
	    		
	    		return true;
	    	}

		 
	 }
}
