package com.qualara.java_client.ui.dialogs.ctables;

import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.BaseSpssTab;
import com.qualara.java_client.ui.dialogs.common.BaseTabbedSubDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.uitools.canvas.ICanvasVariable;
import com.qualara.uitools.canvas.tables.CatBag;
import com.qualara.uitools.canvas.tables.StatPack;
import com.qualara.uitools.dialogs.BaseDialog;

import java.awt.event.ActionEvent;
import java.util.Vector;

import javax.swing.WindowConstants;
import javax.swing.event.ChangeEvent;

/** Define Computed Category Sub Dialog */
public class DefineCompCatSubDlg extends BaseTabbedSubDialog
{
	/** Expression 面板 */
	private ExpressionTab mExpressionTab;
	/** Display Formats 面板 */
	private DisplayFormatTab mFormatsTab;
	
	/**Constructor*/
	public DefineCompCatSubDlg(BaseProcedureDialog parent, String categoryName, boolean blnIsFromDef)
	{
		// Shares the main setup, then hides rather than disposes on close, so the dialog and its
		// tabs can be opened again.
		this(parent, categoryName);
		setDefaultCloseOperation(WindowConstants.HIDE_ON_CLOSE);
		
		setHideCat(blnIsFromDef);
	}
	
	/**Constructor*/
	public DefineCompCatSubDlg(BaseProcedureDialog parent, String categoryName)
	{
		// The tabs are expected to be created by init during this super call, because setVarLabel
		// uses them right after it.
		super(parent, parent.getResString("IDS_DEFINE_COMPCAT_TITLE"), true);
		setVarLabel(categoryName);

		// Continue stays off until the dialog's state enables it.
		enableContinue(false);
		setLocationRelativeTo(parent);
	}
	
	/**
	 * 给Help提供一个专门的HelpId接口
	 */
	public String getDialogHelpID()
	{
		String HelpID = "";
		HelpID = super.getDialogHelpID();
		// Compares references, so only an empty string that is the same object as the literal gets
		// the default help ID.
		if(HelpID==""){
			HelpID = "idh_idd_define_computed_category";
		}
		return HelpID;		
	}
	
	/**Get labelName in new (or edit) compCat*/
	public String getCompCatLabel()
	{
		return mExpressionTab.getCompCatLabel();
	}
	
	public String getExpression()
	{
		return mExpressionTab.getExpression();
	}
	
	public boolean getHideCat()
	{
		return mExpressionTab.getHideCat();
	}
	
	/*
	 * 当此对话框初始化 或者 再次被打开时，根据外部传递加载折叠设置*/
	public void setHideCat(boolean isInit)
	{
		mExpressionTab.setHideCat(isInit);
	}
	
	/*获得此对话框中用户设置的统计，格式信息*/
	public Vector<StatPack> getStatistics()
	{
		return mFormatsTab.getStatistics();
	}
	
	/**
	 * Since the parent dialog didn't call the setVisible(), it should notify the structure info to the sub component to lead 
	 * them to load the appropriate state
	 */
	public void loadCurrentState(CategoriesTable splitCatsTable, boolean isNewComp,
									boolean hideCat, boolean isNewCompCatSection,
									String catsLabelText, 
									CatBag hideBag, Vector<StatPack> formats)
	{
		mExpressionTab.loadCurrentState(splitCatsTable, isNewComp, hideCat, isNewCompCatSection, catsLabelText);
		
		mFormatsTab.loadCurrentState(hideBag, formats);
		
		// Clears the result of any earlier use of the dialog before it is shown again.
		setContinuePressed(false);
	}
	
	/**
	 * 返回一个唯一的CompCat Id*/
	public String generateUniqueIdForCompCat()
	{
		return mExpressionTab.generateUniqueIdForCompCat();
	}
	
	/**
	 * to load any values
	 * @param compCatLabelName
	 * @param exp
	 * @param hideNonSplitCat
	 */
	public void loadValues(final String compCatLabelName, final String exp,
			                    final boolean hideNonSplitCat)
	{
		mExpressionTab.loadValues(compCatLabelName, exp, hideNonSplitCat);
	}
	
	/**No need to load and save any value from dataModel*/
	protected void loadState(DialogDataModel dataModel){}
	protected boolean saveState(DialogDataModel dataModel){return true;}	
	
	protected BaseDialog.CancelAction createCancelAction(){return new DCCancelAction();}
	
	protected void init()
	{
		super.init();
		mExpressionTab = new ExpressionTab(this, true);	
		
		//取得当前选中的第一个节点的变量
		ICanvasVariable var = ((CTablesMainDlg)mParentDlg).getAssignVarsTab().getTableCanvas()
				.getNodeSelections().mSelectedNodes[0].getNodeVar();
		mExpressionTab.setVariable( var ); 
		
		mFormatsTab = new DisplayFormatTab(this, true);
		
		addTab(getResString("IDS_EXPRESS_TAB_TITLE"), mExpressionTab);
		addTab(getResString("IDS_FORMATS_TAB_TITLE"), mFormatsTab);
		pack();
		// The listener is added after the tabs, so adding them does not call stateChanged.
		mTabbedPane.addChangeListener(this);
	}

	/**
	 * When init the dialog,set the var label to the EditPanel
	 * @param varLabel
	 */
	private void setVarLabel(String varLabel)
	{
		mExpressionTab.setVarLabel(varLabel);
		mFormatsTab.setVarLabel(varLabel);
	}
	
	private class DCCancelAction extends BaseDialog.CancelAction
	{
		private DCCancelAction()
		{
			super(DefineCompCatSubDlg.this);
		}

		public void actionPerformed(ActionEvent e){
			// Cancel only hides the dialog, keeping its state for the next loadCurrentState.
			DefineCompCatSubDlg.this.setVisible(false);
		}
	}
	
	/**
	 * When the Expression tab is selected, hand the dialog's focus traversal policy to it
	 */
	public void stateChanged(ChangeEvent e)
	{		
		super.stateChanged(e);
		// Every tab in this pane must be a BaseSpssTab for this cast to work.
		BaseSpssTab selectedTab = (BaseSpssTab) mTabbedPane.getSelectedComponent();
		if (selectedTab == mExpressionTab) {
			// The focus policy must be a DialogFocusTraversalPolicy for this cast to work.
			DialogFocusTraversalPolicy policy = (DialogFocusTraversalPolicy) getFocusTraversalPolicy();
			mExpressionTab.setTraversalPolicyForAreaKeyListener(policy);
		}
	}
}
