package com.qualara.java_client.ui.dialogs.ctables;

import com.qualara.java_client.ui.dialogs.common.BaseProcedureTab;
import com.qualara.java_client.ui.dialogs.common.BaseSpssTab;
import com.qualara.java_client.ui.dialogs.common.BaseTabbedDialog;
import com.qualara.java_client.ui.dialogs.common.SyntaxUtil;
import com.qualara.java_client.ui.dialogs.ctables.res.CTablesResBundle;
import com.qualara.java_client.ui.dialogs.post_processing_output.TableStyleDlg;
import com.qualara.uitools.canvas.ICanvasVariable;
import com.qualara.uitools.canvas.tables.BaseTableCanvas;
import com.qualara.uitools.canvas.tables.TableCanvas;
import com.qualara.uitools.canvas.tables.TreeNode;
import com.qualara.uitools.controls.drag_drop.DragPane;
import com.qualara.uitools.help.StatsHelp;

import java.awt.Component;
import java.awt.FocusTraversalPolicy;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.util.LinkedList;

import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.event.ChangeEvent;

public class CTablesMainDlg extends BaseTabbedDialog
{
	private final static String CANVAS_KEY = "Canvas";
	private final static String CANVAS2_KEY = "Canvas2";
	private final static String VERSION_KEY = "canvas_version";
	
	private AssignVarsTab mAssignVarsTab;
	private TitlesTab mTitlesTab;
	private TestStatsTab mTestStatsTab;
	private OptionsTab mOptionsTab;
	private	static boolean mIsPre24 = false;
	
	public CTablesMainDlg(JFrame frame)
	{
		// Always make the resource the one returned by the version of getDefaultResourceBundleName()
		// called by *this* class.
		super(frame, false, CTablesResBundle.getDefaultResourceBundleName(), CTablesResBundle.getImageFolder(), StatsHelp.Book.BASE);
		
		secondInit(frame);
		// Set after secondInit, so a dialog opened fresh starts in the current format even if an
		// earlier dialog fell back to pre-24.
		mIsPre24=false;
		
	}
	private void secondInit(Component frame) {
		setTitle(getResString("IDS_CTABLES_WINDOW_TITLE"));
		pack();
		setLocationRelativeTo(frame);
		// Needs the sizes computed by pack, so it must stay after it.
		mAssignVarsTab.doPostPackUpdate();
		
	}
	public String generateSyntax()
	{
		StringBuffer cmdSyntax = SyntaxUtil.startSyntax();
		
		// If in the future you need a more complex title if the user changes the proc in some way,
		// feel free to change it to a method call that will build a string based on the actual proc result
		// at the time generateSyntax() is called.
		cmdSyntax.append("* " + getResString("IDS_CTABLES_WINDOW_TITLE") + ".\n");
		cmdSyntax.append(SyntaxUtil.getCommand("CTABLES"));
	
		// The order of these calls sets the order of subcommands in the CTABLES syntax.
		mOptionsTab.generateSyntax(cmdSyntax);
		mAssignVarsTab.generateSyntax(cmdSyntax);
		mTitlesTab.generateSyntax(cmdSyntax);
		mTestStatsTab.generateSyntax(cmdSyntax);
		
		// Conditional formatting is appended as its own command after the CTABLES command is
		// terminated, and only when TableStyleDlg returns non-null.
		cmdSyntax.append(SyntaxUtil.terminateSyntax());

		// add the conditional formatting settings to the syntax.
		String s = TableStyleDlg.generateSyntax(getDialogDataModel(), TableStyleDlg.ConditionalFormatDlgType.CTables);
		if (s != null) {
			cmdSyntax.append(s);
			cmdSyntax.append(SyntaxUtil.terminateSyntax());
		}
		
		return cmdSyntax.toString();
	}

	public String getIActionKey()
	{
		return "analyze_tables_cust_tables";
	}
	
	public String getDialogHelpID()
	{
		return ((BaseProcedureTab)mTabbedPane.getSelectedComponent()).getDialogHelpID();
	}
    
    public void stateChanged(ChangeEvent event)
    {
        BaseSpssTab selection = (BaseSpssTab) mTabbedPane.getSelectedComponent();
        
        // Test If the user has selected the Assign Variables Tab.
        // If so, there is a special case issue we need to set up for and then we are done.
        // If not, then we act as usual
        if(selection == mAssignVarsTab){
        	
            selection.setEnabled(true);
            
            // This next line and those that follow it ensure that as the user is moved from the other tabs
            // into this one the focus always returns first to the variable list
            FocusTraversalPolicy p = mAssignVarsTab.getFocusTraversalPolicy();
            selection.setFocusable(true);
            setFocusCycleRoot(true);
            setFocusTraversalPolicy(p);
        
        } else {
            super.stateChanged(event);
        }
    }
    public void pack() 
    {
        Component p = getGlassPane();
        JComponent jc = new JPanel();
        jc.setVisible(false);
        jc.setOpaque(false);
        
        // The real glass pane is swapped for an invisible, non-opaque panel during pack and
        // restored afterwards; the drag adapters below cast the restored pane to DragPane.
        setGlassPane(jc);
        super.pack();
        setGlassPane(p);
        
        // Set up the drag and drop adapters on the variable list and the appropriate drag targets
        mOptionsTab.setupListDragAdapters((DragPane) getGlassPane(), mVarMoveHandler);      	
    	// Runs after super.pack so the adapters attach to components that already have their final
    	// layout.
    	mAssignVarsTab.setupCanvasDragAdapters();
      
    }
    
	/**
	 * Asks the user whether to reset all tabs or only the current one, then
	 * performs the chosen reset.
	 * @see com.qualara.java_client.ui.dialogs.common.BaseDialog#reset()
	 */
	public void reset()
	{
		// Any choice other than all or current, such as cancelling, resets nothing.
		ResetQueryDlg.ResetType resetType = new ResetQueryDlg(this, mResBundle).getResetType();
		
		if (resetType.equals(ResetQueryDlg.ResetType.all)) {
			super.reset();
		} else if (resetType.equals(ResetQueryDlg.ResetType.current)) {
			((BaseProcedureTab)mTabbedPane.getSelectedComponent()).reset();
			
		}
		
	}
	
	/**
	 * Calls super.reset()
	 */
	public void resetAll()
	{
		super.reset();
	}


	public AssignVarsTab getAssignVarsTab() {
		return mAssignVarsTab;
	}
	

	public LinkedList<ICanvasVariable> getCanvasVariablesByName(String varName) {
		
		return mAssignVarsTab.getTableCanvas().getCanvasVariablesByName(varName);
	}
	
	
	public void dispose() 
	{
		super.dispose();
		// Clear the static clipboard - a collection of many CanvasElement items that may need to be
		// garbage collected.
		BaseTableCanvas.setClipboard(null);
		TreeNode.clearStaticDefaultStats();
		
	}
	
	protected void enableOkPaste(boolean enable) 
	{
		super.enableOkPaste(enable);
	}
	
	
	/* (non-Javadoc)
	 * @see com.qualara.java_client.ui.dialogs.common.BaseDialog#loadDialogState()
	 */
	protected void loadDialogState() 
	{
		mAssignVarsTab.loadTabState(getDialogDataModel(), mNameLabelOverride);
		mTitlesTab.loadTabState(getDialogDataModel(), mNameLabelOverride);
		mTestStatsTab.loadTabState(getDialogDataModel(), mNameLabelOverride);		
		mOptionsTab.loadTabState(getDialogDataModel(), mNameLabelOverride);

		// The other tabs are hidden after loading; only the Assign Variables tab stays visible at
		// this point.
		mTitlesTab.setVisible(false);
		mTestStatsTab.setVisible(false);
		mOptionsTab.setVisible(false);
		
		int canvasVersion = TableCanvas.CANVAS_VERSION_1;
		Object ser = getDialogDataModel().getObject(CANVAS_KEY);
		// this is more for back compatibility, only canvas2 should come out
		
		byte[] data;
		// If no old-style canvas exists, load canvas2 with its stored version
		if (!(ser instanceof byte[])) {
			// No byte[] under the old key, so the canvas is read from CANVAS2_KEY; a missing
			// stored version is treated as CANVAS_VERSION_2, while old-style data keeps
			// CANVAS_VERSION_1.
			ser = getDialogDataModel().getObject(CANVAS2_KEY);
			Integer i = getDialogDataModel().getInteger(VERSION_KEY);
			canvasVersion = (i != null ? i : TableCanvas.CANVAS_VERSION_2);
		}
		
		data = (ser instanceof byte[] ? (byte[])ser : null);
		
		if (data != null && data.length > 0) {			
			ByteArrayInputStream bais = new ByteArrayInputStream(data);
			DataInputStream in = new DataInputStream(bais);			
			// A failed read leaves the stream partly consumed, so the retry wraps the same bytes
			// in a fresh stream instead of reusing this one.
			if (!mAssignVarsTab.serializeCanvasIn(in, canvasVersion)) {
				// if reading failed, the data may be in the pre-24 format, try again with that flag:
				bais = new ByteArrayInputStream(data);
				in = new DataInputStream(bais);
				// The flag is static and stays set after a fallback read, so later saves of any
				// CTablesMainDlg write the pre-24 layout until a constructor resets it.
				mIsPre24 = true;
				mAssignVarsTab.serializeCanvasIn(in, canvasVersion, mIsPre24);
			}

		}
		
				
		// Called last so the base state is restored after the tabs and the canvas.
		super.loadDialogState();
	}

	/* (non-Javadoc)
	 * @see com.qualara.java_client.ui.dialogs.common.BaseDialog#saveDialogState()
	 */
	protected void saveDialogState() 
	{
		byte[] nativeObj;
		ByteArrayOutputStream b_out = new ByteArrayOutputStream(1024);
        DataOutputStream out = new DataOutputStream(b_out);
        boolean wroteData = false;
        // Writes in the same layout the canvas was read in, yet the result is always tagged
        // CANVAS_VERSION_2 under CANVAS2_KEY.
        if (mIsPre24)
        	wroteData = mAssignVarsTab.serializeCanvasOut(out, mIsPre24);
        else
        	wroteData = mAssignVarsTab.serializeCanvasOut(out);
        // When nothing was written the stored canvas and version are left as they were rather than
        // cleared.
        if (wroteData){
			nativeObj = b_out.toByteArray();
			getDialogDataModel().putObject(CANVAS2_KEY, nativeObj);
			getDialogDataModel().putInteger(VERSION_KEY, TableCanvas.CANVAS_VERSION_2);
		}
		
		mAssignVarsTab.saveTabState(getDialogDataModel());
		mTitlesTab.saveTabState(getDialogDataModel());
		mTestStatsTab.saveTabState(getDialogDataModel());
		mOptionsTab.saveTabState(getDialogDataModel());
		
		super.saveDialogState();
	}
	
	/* (non-Javadoc)
	 * @see com.qualara.java_client.ui.dialogs.common.BaseDialog#init()
	 */
	protected void init() 
	{
		super.init();
        
        // Create the tabs and add them to the main tabbed pane
		mAssignVarsTab = new AssignVarsTab(this, true);
		mTitlesTab = new TitlesTab(this, true);
		mTestStatsTab = new TestStatsTab(this, true);
		mOptionsTab = new OptionsTab(this, true);
		
		addTab(getResString("IDS_ASSIGN_VARS_TAB_TITLE"), mAssignVarsTab);
		addTab(getResString("IDS_TITLES_TAB_TITLE"), mTitlesTab);
		addTab(getResString("IDS_TEST_STATS_TAB_TITLE"), mTestStatsTab);
		addTab(getResString("IDS_OPTIONS_TAB_TITLE"), mOptionsTab);
		
		mTabbedPane.addChangeListener(this);
		
	}
	

	/**
	 * Only the Test Statistics and Options tabs are validated; leaving any other tab is always
	 * allowed.
	 */
	protected boolean canSwitchTab()
	{
		boolean returnVal = true;
		Component selectedComp = mTabbedPane.getSelectedComponent();
		if (selectedComp instanceof TestStatsTab)
		{
			returnVal = ((TestStatsTab)selectedComp).validateTab();
		} 
		else if (selectedComp instanceof OptionsTab)
		{
			returnVal = ((OptionsTab)selectedComp).validateTab();
		}
		return returnVal;
	}
	
	
	
}
