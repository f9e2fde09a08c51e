/*
 * Builds the Statistics sub-dialog of the case summaries report, where statistics are moved
 * between two plain lists. The source list is filled with twenty resource-named statistics, and
 * the target list starts with only the number-of-cases entry. One arrow button is registered with
 * both lists. The dialog also serves as the list move handler and allows every drag and move. When
 * the glass pane is a DragPane, pack attaches drag adapters and drop listeners to both lists.
 */
package com.qualara.java_client.ui.dialogs.base.analyze.reports.case_summaries;

import com.qualara.java_client.ui.controls.PlainList;
import com.qualara.java_client.ui.controls.PlainListArrowButton;
import com.qualara.java_client.ui.controls.SpssArrowButton;
import com.qualara.java_client.ui.controls.drag_drop.PlainListDragAdapter;
import com.qualara.java_client.ui.controls.drag_drop.PlainListDropListener;
import com.qualara.java_client.ui.dialogs.common.BaseSubDialog;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.IPlainListVarMoveHandler;
import com.qualara.uitools.controls.drag_drop.DragPane;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.util.Vector;

import javax.swing.DefaultListModel;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

public class CaseSummariesStatistics extends BaseSubDialog implements IPlainListVarMoveHandler
{
	static final String SOURCE_KEY = "IDS_SOURCE_KEY";
	static final String TARGET_KEY = "IDS_TARGET_KEY";
	
	private PlainList mSourceList;
	private JScrollPane mSourceScroll;
	private JScrollPane mTargetScroll;
	private PlainList mTargetList;
	private PlainListArrowButton mArrowButton;
	private JLabel mLabel;
	private Insets mInsets;
	
	public CaseSummariesStatistics(CaseSummariesDlg dlg)
	{
        super(dlg, dlg.getResString("IDS_CASE_STATS_TITLE"), true);
	}
	
	public String getDialogHelpID()
	{
		return "idh_summ_stat";
	}
	
	/**
	 * The three handler methods set no limits on moves: every drag is allowed, preMoveVariables
	 * always agrees, and getModifiedData returns null.
	 */
	public boolean isDragAllowed(JList sourceJList, JList targetJList, Object[] varNames)
	{
		return true;
	}
	
	public Object[] getModifiedData(Object[] varNames, JList targetJList, PlainList sourceJList)
	{
		return null;
	}
	
	public boolean preMoveVariables(Object[] varNames, PlainList targetJList)
	{
		return true;
	}
	
	/**
	 * Drag adapters are attached after super.pack, and only when the glass pane is a DragPane.
	 */
	public void pack()
	{
		super.pack();
		if (getGlassPane() instanceof DragPane)
        	addDragAdapters();
	}
	
	protected void init()
	{
        super.init();
        initVars();
		
        JPanel main = getViewPanel();
        SetupJListsPanel(main);
        setFocusTraversalPolicy();
        // The source list already holds twenty entries here, so index 0 exists and the first
        // statistic starts selected.
        mSourceList.requestFocus();
        mSourceList.setSelectedIndex(0);
        pack();
	}
	
	private void initVars()
	{
        mSourceList = new PlainList(SOURCE_KEY);
        mTargetList = new PlainList(TARGET_KEY);
        mArrowButton = new PlainListArrowButton(SpssArrowButton.ButtonOrientation.right);
        mSourceScroll = new JScrollPane(mSourceList);
        mTargetScroll = new JScrollPane(mTargetList);
        
        // Both lists are registered with the single arrow button, the source with right
        // orientation and the target with left.
        mArrowButton.registerVariableList(mSourceList, SpssArrowButton.ButtonOrientation.right);
        mArrowButton.registerVariableList(mTargetList, SpssArrowButton.ButtonOrientation.left);
	}

    private void SetupJListsPanel(final JPanel panel)
    {
    	GridBagConstraints gbc = new GridBagConstraints();
        Insets insets = DialogUtil.getStandardControlInsets();
        
        // The grid puts the source label and list in column 0, the arrow button in column 1, and
        // the target label and list in column 2. Both lists span rows 1 and 2, and the arrow sits
        // in row 2.
        mLabel = DialogUtil.createLabel(this, "IDS_STATISTICS_COLON");
        mLabel.setLabelFor(mSourceList);
        gbc.weightx = 1.0;
        gbc.weighty = 0.0;
        int directions = GridBagConstraints.LINE_START;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        
        DialogUtil.addUsingGBL(panel, mLabel, gbc, 0, 0, 1, 1, directions, null);
        
        mSourceList.setModel(new DefaultListModel());
        DefaultListModel model = (DefaultListModel)mSourceList.getModel();
        
        // Items keep the order mAddintoModel returns, which is the order shown in the list.
        Vector varList = mAddintoModel();
        for(int i = 0; i < varList.size(); i++)
			model.addElement(varList.get(i));
        
        mInsets = new Insets(insets.top, 0, insets.bottom, 2);
        gbc.weightx = 1.0;
        gbc.weighty = 1.0;
        gbc.fill = GridBagConstraints.BOTH;
        directions = GridBagConstraints.FIRST_LINE_START;
        
        // The minimum size only supplies a Dimension object; both fields are overwritten, so each
        // scroll pane prefers 120 by 250 pixels.
        Dimension d = mSourceList.getMinimumSize();
        d.width = 120;
        d.height = 250;
        mSourceScroll.setPreferredSize(d);
        mSourceScroll.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
        mSourceList.setDragEnabled(true);
        DialogUtil.addUsingGBL(panel, mSourceScroll, gbc, 0, 1, 1, 2, directions, mInsets);
        
        directions = GridBagConstraints.CENTER;
        gbc.weightx = 0.0;
        // Weights and fill drop to 0 and NONE so the arrow column stays at the button's own size.
        gbc.weighty = 0.0; 
        gbc.fill = GridBagConstraints.NONE;
        Insets in = DialogUtil.getArrowButtonInsets();
		
        DialogUtil.addUsingGBL(panel, mArrowButton, gbc, 1, 2, 1, 1, directions, in);
		
		mLabel = DialogUtil.createLabel(this, "IDS_CELLSTATISTICS_COLON");
		mLabel.setLabelFor(mTargetList);
		gbc.weightx = 1.0; 
		directions = GridBagConstraints.LINE_START;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		DialogUtil.addUsingGBL(panel, mLabel, gbc, 2, 0, 1, 1, directions, mInsets);
		
		mTargetList.setModel(new DefaultListModel());
        DefaultListModel model1 = (DefaultListModel)mTargetList.getModel();
		// The target starts with one entry, the number-of-cases statistic, which is not among the
		// source list's entries.
		model1.addElement(getResString("IDS_CASESUMMARIES_NUMBER_OF_CASES"));
		directions = GridBagConstraints.FIRST_LINE_START;
        gbc.weighty = 1.0; 
		gbc.fill = GridBagConstraints.BOTH;
		mInsets = new Insets(insets.top, 0, insets.bottom, 2);
		
        Dimension d1 = mTargetList.getMinimumSize();
		d1.width = 120;
        d1.height = 250;
        mTargetScroll.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
		mTargetScroll.setPreferredSize(d1);
        mTargetList.setDragEnabled(true);
        DialogUtil.addUsingGBL(panel, mTargetScroll, gbc, 2, 1, 1, 2, directions, mInsets);
    }

    /**
     * Traversal order is the source list, the arrow button, the target list, then every command
     * button in panel order.
     */
    private void setFocusTraversalPolicy()
    {
    	Vector components = new Vector();
		components.add(mSourceList);
		components.add(mArrowButton);
		components.add(mTargetList);
		
		int numOfButtons = mCmdButtonPanel.getComponentCount();
		
		for(int i = 0;i < numOfButtons;i++)
			components.add(mCmdButtonPanel.getComponent(i));
		
		setFocusTraversalPolicy(new DialogFocusTraversalPolicy(components, false));
    }
    
	/**
	 * Returns the twenty statistic names in display order, each looked up by resource key.
	 */
	private Vector mAddintoModel()
    {
    	Vector varList = new Vector();
    	varList.add(getResString("IDS_CASESUMMARIES_MEAN"));
    	varList.add(getResString("IDS_CASESUMMARIES_MEDIAN"));
    	varList.add(getResString("IDS_CASESUMMARIES_GROUPEDMEDIAN"));
    	varList.add(getResString("IDS_CASESUMMARIES_STDERR_OF_MEAN"));
    	varList.add(getResString("IDS_CASESUMMARIES_SUM"));
    	varList.add(getResString("IDS_CASESUMMARIES_MINIMUM"));
    	varList.add(getResString("IDS_CASESUMMARIES_MAXIMUM"));
    	varList.add(getResString("IDS_CASESUMMARIES_RANGE"));
    	varList.add(getResString("IDS_CASESUMMARIES_FIRST"));
    	varList.add(getResString("IDS_CASESUMMARIES_LAST"));
    	varList.add(getResString("IDS_CASESUMMARIES_STD_DEV"));
    	varList.add(getResString("IDS_CASESUMMARIES_VAR"));
    	varList.add(getResString("IDS_CASESUMMARIES_KURTOSIS"));
    	varList.add(getResString("IDS_CASESUMMARIES_STDERR_OF_KURTOSIS"));
    	varList.add(getResString("IDS_CASESUMMARIES_SKEWNESS"));
    	varList.add(getResString("IDS_CASESUMMARIES_STDERR_OF_SKEWNESS"));
    	varList.add(getResString("IDS_CASESUMMARIES_HARMONIC_MEAN"));
    	varList.add(getResString("IDS_CASESUMMARIES_GEOMETRIC_MEAN"));
    	varList.add(getResString("IDS_CASESUMMARIES_PERCENT_OF_TOTAL_SUM"));
    	varList.add(getResString("IDS_CASESUMMARIES_PERCENT_OF_TOTAL_N"));
    	
    	return varList;
    }
    
    /**
     * Each list gets its own drag adapter, labelled PlainList and added to its mouse input
     * listeners. Each also gets a drop listener on the shared DragPane that passes moves to
     * mPlainListVarMoveHandler.
     */
    private void addDragAdapters()
	{
    	DragPane pane = (DragPane)(getGlassPane());
		PlainListDragAdapter dragListener = new PlainListDragAdapter(mSourceList, pane, "PlainList");
		DialogUtil.modifyMouseInputListeners(mSourceList, dragListener);
		pane.addDropListener(new PlainListDropListener(mSourceList, mPlainListVarMoveHandler));
		
		dragListener = new PlainListDragAdapter(mTargetList, pane, "PlainList");
		DialogUtil.modifyMouseInputListeners(mTargetList, dragListener);
		pane.addDropListener(new PlainListDropListener(mTargetList, mPlainListVarMoveHandler));
	}
}
