package com.qualara.java_client.ui.dialogs.base.edit;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.dialogs.base.edit.res.EditResBundle;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.common.res.CommonDlgResBundle;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.shared.core_tools.system.OSInfo;
import com.qualara.uitools.dialogs.BaseDialog;
import com.qualara.uitools.help.StatsHelp;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.util.Vector;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.BorderFactory;
import javax.swing.DefaultListModel;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.ListCellRenderer;
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.border.Border;
import javax.swing.border.EmptyBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 *   Description: Base class for the simple and group chart task styles dialogs.
 *   Uses an options panel to show and hide the possible charts.  These possible 
 *   charts are customized for each subclass.
 */

public abstract class BaseChartsSubDialog extends BaseDialog implements ActionListener, ListSelectionListener,
		ItemListener {
	
	/* The button actions. */
	protected ContinueAction mContinueAction;
	protected BaseChartsSubDialog.CancelAction mCancelAction;
	protected BaseChartsSubDialog.HelpAction mHelpAction;
	
	
	/* The panel controls. */
	// Simple, Group radio buttons and their button group
	protected SpssButtonGroup mStylesEditGroup;
	protected JRadioButton mSimpleChartRadio;
	protected JRadioButton mGroupChartRadio;

	// Lists of icons for the simple and group charts.
	protected JList mSimpleChartList;
	protected JList mGroupChartList;
	
	// Buttons for the Edit Group panel.
	protected JButton mInsertBtn;
	protected JButton mRemoveBtn;
	protected JButton mResetSeqBtn;
	protected JButton mUpArrowBtn;
	protected JButton mDownArrowBtn;
	protected JScrollPane mScrollPane;

	// Category string
    protected String mCategoryStr = getResString("IDS_CHARTS_CAT");
    // The reference to the parent options panel.
    protected ChartsOptionPanel mChartsPanel;

	// An ordered list of the components for the focus/tab policy. 
	protected Vector<Object> mTabOrder;
	
	private JButton mContinueBtn;
	private JButton mCancelBtn;
	private JButton mHelpBtn;

	/*
	 * Purpose: Class constructor for the charts sub dialog
	 *
	 * Parameters: panel - The parent charts options panel.
	 * 			   owner - The parent BaseDialog.
	 * 			   sTitle - The resource title of the dialog to use.
	 */
	public BaseChartsSubDialog(ChartsOptionPanel panel, BaseDialog owner, String sTitle) 
	{		
		super(owner, sTitle, true, ResUtil.getBundle(EditResBundle.getDefaultResourceBundleName(), ResUtil.getLocale()), CommonDlgResBundle.getImageFolder());
       
        mChartsPanel = panel;
		// The dialog is built, packed, placed and shown all inside the constructor. Because it is
		// modal, setVisible blocks until the dialog is disposed, so subclass fields that
		// buildDialog reads must already be set by then.
		buildDialog(getViewPanel());
		initDialog();

		pack();

		setLocationRelativeTo(owner);
		
		setVisible(true);
	}
	
	/**
	 *  Builds the contents of the dialog's view panel.
	 */
	protected void buildDialog(JPanel panel)
	{
		GridBagConstraints gbc = new GridBagConstraints();
		int nAnchor = GridBagConstraints.FIRST_LINE_START;

		int nGroupGap = DialogUtil.getComponentGroupGap();
		
		gbc.weightx = 1.0;
		gbc.weighty = 1.0;
		gbc.fill = GridBagConstraints.BOTH;		
		
		OptionsUtil.addUsingGBL(panel, getStylesToEditPanel(), gbc, 0, 0, 1, 1, nAnchor, 
				new Insets(0, 0, 0, 0));
		OptionsUtil.addUsingGBL(panel, getAvailablePanel(), gbc, 1, 0, 1, 1, nAnchor, 
				new Insets(0, 0, nGroupGap, 0));
	
		// The tab order is built last because it reads every control created by the two panel
		// builders above.
		setTabPolicy();
	}

	/**
	 *  Returns the constructed Styles to Edit panel.
	 */
	protected JPanel getStylesToEditPanel()
	{
		
		// define the panel
		JPanel panel = new JPanel();
		panel.setBorder(BorderFactory.createTitledBorder(getResString("IDS_CHARTS_STYLES_EDIT"))); //$NON-NLS-1$
		panel.setLayout(new GridBagLayout());
		
		GridBagConstraints gbc = new GridBagConstraints();
		int nAnchor = GridBagConstraints.FIRST_LINE_START;
		
		int nVGap = DialogUtil.getComponentGroupGap();

		boolean bColorOnly = false;
		
		// bColorOnly is assigned inside the condition. For ChartsColorsDlg the simple radio and
		// simple list are never created, so both fields stay null and later code must check for
		// this subclass before using them.
		if (bColorOnly = (this instanceof ChartsColorsDlg))
			; // pass
		else
		{
			mSimpleChartRadio = DialogUtil.createRadioButton(this, "IDS_CHARTS_STYLES_SIMPLE", this); //$NON-NLS-1$
			
	        mSimpleChartList = getSimpleChartList();
	        mSimpleChartList.addListSelectionListener(this);
	        
	        mSimpleChartRadio.setSelected(true);
	        mSimpleChartRadio.addItemListener(this);
		}

		// add group radio 
        mGroupChartRadio = DialogUtil.createRadioButton(this, "IDS_CHARTS_STYLES_GROUP", this); //$NON-NLS-1$
              
		mStylesEditGroup = new SpssButtonGroup();
        // mSimpleChartRadio is null for the color dialog at this point, so the button group holds
        // only the group radio in that case.
        mStylesEditGroup.add(mSimpleChartRadio);
        mStylesEditGroup.add(mGroupChartRadio);
		mGroupChartRadio.addItemListener(this);

		mGroupChartList = getGroupChartList();
		mGroupChartList.addListSelectionListener(this);
		
		// build the edit buttons
		mInsertBtn = DialogUtil.createButton(this, "IDS_CHARTS_STYLES_INSERT", this); //$NON-NLS-1$
		mRemoveBtn = DialogUtil.createButton(this, "IDS_CHARTS_STYLES_REMOVE", this); //$NON-NLS-1$
		mResetSeqBtn = DialogUtil.createButton(this, "IDS_CHARTS_STYLES_RESET_SEQ", this); //$NON-NLS-1$		
		mUpArrowBtn = new JButton();
		mUpArrowBtn.addActionListener(this);
		mUpArrowBtn.setMaximumSize(new Dimension(18, 20));
		mUpArrowBtn.setMinimumSize(new Dimension(18, 20));
		mUpArrowBtn.setPreferredSize(new Dimension(18, 20));
		mUpArrowBtn.setIcon(new ImageIcon(com.qualara.charteditor.util.ResUtil.getImageResource("upArrow.gif"))); //$NON-NLS-1$
		mDownArrowBtn = new JButton();
		mDownArrowBtn.addActionListener(this);
		mDownArrowBtn.setMaximumSize(new Dimension(18, 20));
		mDownArrowBtn.setMinimumSize(new Dimension(18, 20));
		mDownArrowBtn.setPreferredSize(new Dimension(18, 20));
		mDownArrowBtn.setIcon(new ImageIcon(com.qualara.charteditor.util.ResUtil.getImageResource("downArrow.gif"))); //$NON-NLS-1$
		
		mScrollPane = new JScrollPane(mGroupChartList, ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED, ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
		// The extra 20 pixels of width leave room for the vertical scroll bar, so it does not
		// cover the icons.
		mScrollPane.setPreferredSize(new Dimension(mGroupChartList.getPreferredSize().width 
				                    + 20, 170));
		
		Dimension d1 = mInsertBtn.getPreferredSize();
		Dimension d2 = mRemoveBtn.getPreferredSize();
		Dimension d3 = mResetSeqBtn.getPreferredSize();
		Dimension d4 = mGroupChartList.getPreferredSize();
		
		int nPreferredWidth = Math.max(d1.width, d2.width);
		// The Insert and Remove buttons share one width. It is the wider of the two, raised to
		// half of either the Reset button width or the list width plus 30, whichever is larger, so
		// the pair roughly spans the list. For example, buttons 80 and 90 wide, Reset 150 and list
		// 200 give max(90, 230 / 2) = 115.
		nPreferredWidth = Math.max(nPreferredWidth, Math.max(d3.width, d4.width + 30) / 2); 
		d1.width = nPreferredWidth;       
		d2.width = nPreferredWidth;
		mInsertBtn.setPreferredSize(d1);
		mRemoveBtn.setPreferredSize(d2);
		
		gbc.weightx = 0.0;
		gbc.fill = GridBagConstraints.NONE;
		
		Insets in0 = new Insets(0, 0, 0, 0);
		if (!bColorOnly)
		{
			// the top radio button - Simple
			OptionsUtil.addUsingGBL(panel, mSimpleChartRadio, gbc, 0, 0, 3, 1, nAnchor, in0);
			// the button grouping radio - Group
			OptionsUtil.addUsingGBL(panel, mGroupChartRadio, gbc, 0, 2, 3, 1, nAnchor, in0);
			// the list of charts for the simple radio button
			gbc.fill = GridBagConstraints.HORIZONTAL;
			OptionsUtil.addUsingGBL(panel, mSimpleChartList, gbc, 0, 1, 3, 1, nAnchor, 
					new Insets(0, 20, nVGap, nVGap));

			// the list of charts or group icons - scroll list
			gbc.weighty = 1.0;
			gbc.fill = GridBagConstraints.BOTH;
			OptionsUtil.addUsingGBL(panel, mScrollPane, gbc, 0, 3, 2, 2, nAnchor, 
					new Insets(0, 20, nVGap, 0));

			//up arrow
			gbc.fill = GridBagConstraints.NONE;
			gbc.weightx = 1.0;
			// nAnchor + 2 changes the anchor constant for the up arrow only, so it sits
			// differently from the down arrow placed in the row below.
			OptionsUtil.addUsingGBL(panel, mUpArrowBtn, gbc, 2, 3, 1, 1, nAnchor + 2, 
					new Insets(0, nVGap, 5, nVGap));

			//down arrow
			OptionsUtil.addUsingGBL(panel, mDownArrowBtn, gbc, 2, 4, 1, 1, nAnchor, 
					new Insets(0, nVGap, 0, nVGap));
	
			// Insert, Remove buttons
			gbc.weighty = 0.0;
			gbc.fill = GridBagConstraints.HORIZONTAL;

			OptionsUtil.addUsingGBL(panel, mInsertBtn, gbc, 0, 5, 1, 1, nAnchor, 
					new Insets(0, 20, 0, nVGap));
			OptionsUtil.addUsingGBL(panel, mRemoveBtn, gbc, 1, 5, 1, 1, nAnchor, in0);
			// Reset button
			gbc.weighty = 1.0;
			OptionsUtil.addUsingGBL(panel, mResetSeqBtn, gbc, 0, 6, 2, 1, nAnchor, 
					new Insets(nVGap, 20, nVGap, 0));
		}
		else
		{
			Insets in = DialogUtil.getStandardControlInsets();
			
			OptionsUtil.addUsingGBL(panel, DialogUtil.createLabel(this, "IDS_CHARTS_STYLES_GROUP"), gbc, 0, 0, 3, 1, nAnchor, in0);
			
			gbc.weighty = 1.0;
			gbc.fill = GridBagConstraints.BOTH;
			OptionsUtil.addUsingGBL(panel, mScrollPane, gbc, 0, 1, 2, 2, nAnchor, in);
			gbc.fill = GridBagConstraints.NONE;
			gbc.weightx = 1.0;
			OptionsUtil.addUsingGBL(panel, mUpArrowBtn, gbc, 2, 1, 1, 1, nAnchor + 2, 
					new Insets(0, nVGap, 5, nVGap));
			OptionsUtil.addUsingGBL(panel, mDownArrowBtn, gbc, 2, 2, 1, 1, nAnchor,
					new Insets(0, nVGap, 0, nVGap));
			gbc.weighty = 0.0;
			gbc.fill = GridBagConstraints.HORIZONTAL;
			
			OptionsUtil.addUsingGBL(panel, mInsertBtn, gbc, 0, 3, 1, 1, nAnchor, 
					new Insets(nVGap, 20, 0, nVGap));
			OptionsUtil.addUsingGBL(panel, mRemoveBtn, gbc, 1, 3, 1, 1, nAnchor, 
					new Insets(nVGap, 10, 0, 0));
			
			gbc.weighty = 1.0;

			// Reset button
			OptionsUtil.addUsingGBL(panel, mResetSeqBtn, gbc, 0, 4, 2, 1, nAnchor, 
					new Insets(nVGap, 20, nVGap, 0));
		}
		return panel;
	}
	
	/**
	 *  Initialization of the options panel and defaults 
	 */
	protected void initDialog()
	{	
		// Color styles have no simple chart list.
		if (this instanceof ChartsColorsDlg)
			return;
			
		// The initial radio click is deferred until after the constructor has packed the dialog
		// and made it visible. doClick fires the listeners that set which controls are enabled.
		SwingUtilities.invokeLater(new Runnable(){
			
			public void run() 
			{
				try 
				{
					// getSimpleSelection is supplied by the subclass and decides which radio
					// starts out selected.
					if (getSimpleSelection())
						mSimpleChartRadio.doClick();
					else
						mGroupChartRadio.doClick();
				} 
				catch (Exception e) 
				{
					e.printStackTrace();
				}
			}
		});	
	}
	
	/** 
	 * Sets up the command button panel. Generates the button group and 
	 * links the proper actions to each button.
	 * @return JPanel The button panel.
	 */
	protected JPanel setupCmdButtonPanel() 
	{
		JPanel panel = new JPanel();
		Insets ins = DialogUtil.getStandardButtonInsets();
		panel.setBorder(new EmptyBorder(DialogUtil.getMainButtonGap(), 0, 0, 0));
		int buttonPanelGap = ins.left + ins.right;
		
		mContinueAction = new ContinueAction();
		mCancelAction = new CancelAction();
		mHelpAction = new HelpAction();

		mContinueBtn = new JButton(mContinueAction);
		mCancelBtn = new JButton(mCancelAction);
		mHelpBtn = new JButton(mHelpAction);

		DialogUtil.setupMacHelpButton(mHelpBtn);
		
		// On Mac, Help sits on the left and Cancel and Continue on the right with Continue last;
		// other platforms center Continue, Cancel and Help in a row.
		if (OSInfo.getOSType() == OSInfo.OSType.MAC) // mac version
		{
			panel.setLayout(new GridBagLayout());
			GridBagConstraints gbc = new GridBagConstraints();
			Insets groupGapIns = new Insets(0, buttonPanelGap, 0, 0);
			int nAnchor = GridBagConstraints.FIRST_LINE_START;
			
			gbc.weightx = 0.0;
			gbc.weighty = 1.0;
			gbc.fill = GridBagConstraints.HORIZONTAL;

			DialogUtil.addUsingGBL(panel, mHelpBtn, gbc, 0, 0, 1, 1, nAnchor, null);
			nAnchor = GridBagConstraints.FIRST_LINE_END;
			gbc.weightx = 1.0;
			gbc.fill = GridBagConstraints.NONE;
			DialogUtil.addUsingGBL(panel, mCancelBtn, gbc, 1, 0, 1, 1, nAnchor, groupGapIns);
			gbc.fill = GridBagConstraints.HORIZONTAL;
			gbc.weightx = 0.0;
			DialogUtil.addUsingGBL(panel, mContinueBtn, gbc, 2, 0, 1, 1, nAnchor, groupGapIns);
		}
		else 
		{
			panel.setLayout(new FlowLayout(FlowLayout.CENTER, buttonPanelGap, 0));
			panel.add(mContinueBtn);
			panel.add(mCancelBtn);
			panel.add(mHelpBtn);
		}
		// Pressing Enter runs Continue, which applies the settings through doContinue and then
		// disposes the dialog.
		getRootPane().setDefaultButton(mContinueBtn);

        DialogUtil.createCmdButtonGroup(panel);
        return panel;
	}
	
	/**
	 *  This function sets the focus/tab traversal policy for the dialog.  The
	 *  order is transfered to the DialogFocusTraversalPolicy class.
	 */
	protected void setTabPolicy()
	{
		// create the tabbing order vector
		mTabOrder = new Vector<Object>();
		
		// in order, we have:
		//   Simple Simple Chart group radio
		//   Scroll List SCrollable List of charts
		//   Insert Insert into group button
		//   Remove Remove from group button
		//   Reset Seq Reset group sequence to default
		//   UP_ARROW Move selected group chart UP
		//   Down_arrow Move selected group chart Down
		//   Continue Continue button
		//   Cancel Cancel button
		//   Help Help button

		mTabOrder.add(mStylesEditGroup);
		// The simple list is null in the color dialog, so it is left out of the tab order there.
		if (mSimpleChartList != null)
			mTabOrder.add(mSimpleChartList);
		mTabOrder.add(mGroupChartList);
		mTabOrder.add(mInsertBtn);
		mTabOrder.add(mRemoveBtn);
		mTabOrder.add(mResetSeqBtn);
		mTabOrder.add(mUpArrowBtn);
		mTabOrder.add(mDownArrowBtn);
		
		// Subclass controls are placed after the edit buttons and before the command buttons.
		this.setSubTabPolicy();

		// The command buttons are created by setupCmdButtonPanel; if that has not run before this
		// point, null entries are added here.
		mTabOrder.add(mContinueBtn);
		mTabOrder.add(mCancelBtn);
		mTabOrder.add(mHelpBtn);
		
		setFocusTraversalPolicy(new DialogFocusTraversalPolicy(mTabOrder, false));
	}

	/**
     * @return src-dependent help ID for this dialog. 
     */
    protected abstract String getDialogHelpID();
	
	/** 
	 * @return The simple chart list JList object for the dialog.
	 */
	protected abstract JList getSimpleChartList();

	/**
	 * @return The group chart list JList object for the dialog.
	 */
	protected abstract JList getGroupChartList();

	/**
	 * @return The items for the appropriate version of the subclass' Available chart panel. 
	 */
	protected abstract JPanel getAvailablePanel();

	/**
	 * Applies the subclass' style settings when the dialog is continued. 
	 */
	protected abstract void doContinue();
	
	/** 
	 * @return The appropriate version of the subclass' default group chart list model. 
	 */
	protected abstract NameIconListModel getDefaultGroupChartListModel();
	
	/** 
	 * @return The appropriate version of the subclass' default simple chart list model.
	 */
	protected abstract NameIconListModel getDefaultSimpleChartListModel();
	
	/** 
	 * Adds the subclass' additional components to the focus/tab policy.
	 */
	protected abstract void setSubTabPolicy();
    
    /* (non-Javadoc)
     * @see java.awt.event.ItemListener#itemStateChanged(java.awt.event.ItemEvent)
     */
    public void itemStateChanged(ItemEvent e) {

		int nIndex = -1;		
		Object obj = e.getSource();
		
		// This branch matches the simple-radio branch in actionPerformed; both paths need the same
		// enable rules so that keyboard and mouse changes behave alike.
		if (obj == mSimpleChartRadio)
		{
			OptionPanel.setComponentEnableState(mSimpleChartList, true);
			OptionPanel.setComponentEnableState(mScrollPane, false);
			
			mInsertBtn.setEnabled(false);
			mRemoveBtn.setEnabled(false);
			mUpArrowBtn.setEnabled(false);
			mDownArrowBtn.setEnabled(false);
		}
		else 
			if (obj == mGroupChartRadio)
			{
				OptionPanel.setComponentEnableState(mSimpleChartList, false);
				OptionPanel.setComponentEnableState(mScrollPane, true);
				mInsertBtn.setEnabled(true);
				mRemoveBtn.setEnabled(true);
				nIndex = mGroupChartList.getSelectedIndex();
				
				// With no selection the index is -1, so both arrows are enabled; Up is disabled
				// only on the first row and Down only on the last.
				if (nIndex == 0)
					mUpArrowBtn.setEnabled(false);
				else 
					mUpArrowBtn.setEnabled(true);
				if (nIndex == mGroupChartList.getModel().getSize() - 1)
					mDownArrowBtn.setEnabled(false);
				else
					mDownArrowBtn.setEnabled(true);
			}
    }

    /* (non-Javadoc)
     * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
     */
    public void actionPerformed(ActionEvent e) 
	{
		int nIndex = -1;
		Object obj = e.getSource();
		
		if (obj == mSimpleChartRadio)
		{
			OptionPanel.setComponentEnableState(mSimpleChartList, true);
			OptionPanel.setComponentEnableState(mScrollPane, false);
			mInsertBtn.setEnabled(false);
			mRemoveBtn.setEnabled(false);

			mUpArrowBtn.setEnabled(false);
			mDownArrowBtn.setEnabled(false);
		}
		else 
			if (obj == mGroupChartRadio)
		{
			OptionPanel.setComponentEnableState(mSimpleChartList, false);
			OptionPanel.setComponentEnableState(mScrollPane, true);
			mInsertBtn.setEnabled(true);
			mRemoveBtn.setEnabled(true);
			nIndex = mGroupChartList.getSelectedIndex();
			
			if (nIndex == 0)
				mUpArrowBtn.setEnabled(false);
			else 
				mUpArrowBtn.setEnabled(true);
			if (nIndex == mGroupChartList.getModel().getSize() -1)
				mDownArrowBtn.setEnabled(false);
			else
				mDownArrowBtn.setEnabled(true);
		}
		else 
			if (obj == mUpArrowBtn)
		{
                nIndex = mGroupChartList.getSelectedIndex();
                
                if (nIndex > 0)
                {
                    	
                      NameIconListModel model = (NameIconListModel)mGroupChartList.getModel();
                      
                      ChartsIcon icon = (ChartsIcon)model.elementAt(nIndex); 
                      model.removeElementAt(nIndex);
                      // The icon is taken out and put back one row higher, so the model size stays
                      // the same; the nIndex > 0 guard above keeps nIndex - 1 from going below
                      // zero.
                      model.insertElementAt(icon, nIndex-1);                      
                      
                      mGroupChartList.setSelectedIndex(nIndex -1);
                      // The selection is widened to cover both the old and new rows of the moved
                      // icon, so after moving row 3 up, rows 2 and 3 are both selected.
                      mGroupChartList.addSelectionInterval(nIndex, nIndex -1);
                      mGroupChartList.ensureIndexIsVisible(nIndex -1);    
                      
                }
                
                return;
		}
		else 
			if (obj == mDownArrowBtn)
		{
			nIndex = mGroupChartList.getSelectedIndex();

			// Moving down needs a selection that is not on the last row, so nIndex + 1 is always a
			// valid index after the removal and insertion.
			if (nIndex >= 0 && nIndex < mGroupChartList.getModel().getSize() - 1)
			{
				NameIconListModel   model = (NameIconListModel)mGroupChartList.getModel();  
				
				ChartsIcon icon = (ChartsIcon)model.elementAt(nIndex);
				
				model.removeElementAt(nIndex);
				model.insertElementAt(icon, nIndex+1);
				
				mGroupChartList.setSelectedIndex(nIndex+1);
				// As with the up arrow, the selection spans the old and new rows, for example rows
				// 2 and 3 after moving row 2 down.
				mGroupChartList.addSelectionInterval(nIndex, nIndex+1);
				mGroupChartList.ensureIndexIsVisible(nIndex+1);
					
			}
			
			return;
		}
		else 
			if (obj == mRemoveBtn)
			{
			nIndex = mGroupChartList.getSelectedIndex();
			
			if (nIndex == -1)  // nothing selected
				return;
			NameIconListModel   model = (NameIconListModel)mGroupChartList.getModel();  

			// The group list never drops below two entries; with two or fewer rows, Remove only
			// shows the warning message and leaves the model unchanged.
			if (model.getSize() > 2)
			{
			    model.removeElementAt(nIndex);
			   
    			// After a removal, an index equal to the new size means the last row was removed,
    			// so selection moves back one row to stay inside the list; for example, removing
    			// row 4 of 5 leaves 4 rows and selects row 3.
    			if (nIndex >= mGroupChartList.getModel().getSize())   //position list on previous item
		    	    nIndex--;    				
    			mGroupChartList.setSelectedIndex(nIndex);
			} 	
		    else			             
			    SpssAlertOptionPane.showInformationMessageDialog(this, getResString("IDS_CHARTS_TWO_ITEMS_WARNING"), VersionInfo.getAppVersionString()); //$NON-NLS-1$

			return;
		}
		else 
			if (obj == mResetSeqBtn)
		{
			int resetavail = SpssAlertOptionPane.showConfirmDialog( this ,
                getResString( "ERR_CHARTS_RESET_DEFAULT_WARN"  ) , //$NON-NLS-1$
                VersionInfo.getAppVersionString() , SpssAlertOptionPane.IconType.eQuestion , SpssAlertOptionPane.OptionType.YES_NO_OPTION ); //$NON-NLS-1$
            
            // The confirm dialog's return value is compared with 1; only that value resets the
            // lists, and any other answer leaves both lists unchanged.
            if (resetavail == SpssAlertOptionPane.YES_OPTION)
            {
            	// Color styles have no simple list, so this reset only replaces the group model
            	// and must not touch mSimpleChartList, which is null for that subclass.
            	if (this instanceof ChartsColorsDlg)  // color styles have only the group list.
            	{
                	NameIconListModel model = getDefaultGroupChartListModel();
                	mGroupChartList.setModel(model);
                	mGroupChartList.setSelectedIndex(0);
            	}
            	else
            	{
            		// Only the list belonging to the selected radio is reset, so the other list
            		// keeps any changes the user has made.
            		if (mGroupChartRadio.isSelected())
            		{
		    			NameIconListModel model = getDefaultGroupChartListModel();
		    			mGroupChartList.setModel(model);
		    			mGroupChartList.setSelectedIndex(0);
            		}
	    			if (mSimpleChartRadio.isSelected())
	    			{
		    			NameIconListModel model = getDefaultSimpleChartListModel();
		    			mSimpleChartList.setModel(model);
		    			mSimpleChartList.setSelectedIndex(0);
	    			}
            	}
            }
            return;
		}
	}
    
    /* (non-Javadoc)
     * @see javax.swing.event.ListSelectionListener#valueChanged(javax.swing.event.ListSelectionEvent)
     */
    public void valueChanged(ListSelectionEvent e) {
		Object obj = e.getSource();
		
		if (obj == mGroupChartList)
		{
			int nCurIndex = mGroupChartList.getSelectedIndex();
						
			// A one-row list is both the first and last row, so both arrows end up disabled.
			if (nCurIndex == 0)
			{
				mUpArrowBtn.setEnabled(false);
			}
			else
			{
				mUpArrowBtn.setEnabled(true);
			}    
			
			if (nCurIndex == mGroupChartList.getModel().getSize() -1)
			{
				mDownArrowBtn.setEnabled(false);
			}	
			else
			{
				mDownArrowBtn.setEnabled(true);
			}
				
			
		}
    }
    
    /**
     * @return boolean  true if simple chart is selected; false, otherwise.
     */
    protected abstract boolean getSimpleSelection();



	private class ContinueAction extends AbstractAction
	{
	    ContinueAction()
	    {
	        putValue(Action.NAME, ResUtil.getCommonDlgString("IDS_CONTINUE")); //$NON-NLS-1$
	    }
	    
	    public void actionPerformed(ActionEvent e)
	    {
	    	doContinue();
	        dispose();
	    }
	}
	
	private class CancelAction extends AbstractAction
	{
	    CancelAction()
	    {
	        putValue(Action.NAME, ResUtil.getCommonDlgString("IDS_CANCEL")); //$NON-NLS-1$
	    }
	    
	    public void actionPerformed(ActionEvent e)
	    {
	        dispose();
	    }
	}
	
	private class HelpAction extends AbstractAction
	{
	    HelpAction()
	    {
	        putValue(Action.NAME, ResUtil.getCommonDlgString("IDS_HELP")); //$NON-NLS-1$
	        // F1 is set as the accelerator for Help.
	        putValue(Action.ACCELERATOR_KEY, KeyEvent.VK_F1);
	    }
	    
	    public void actionPerformed(ActionEvent e)
	    {
	        StatsHelp.getStatsHelp().showHelp(StatsHelp.Book.BASE, getDialogHelpID());
	    }
	}
	
	// A Cell Renderer for Icon lists.
	class NameIconListCellRenderer extends JLabel implements ListCellRenderer 
	{
		public Component getListCellRendererComponent(
				   JList list,
				   Object value,            // value to display
				   int index,               // cell index
				   boolean isSelected,      // is the cell selected
				   boolean cellHasFocus)    // the list and the cell have the focus
		 {
			NameIconListModel model = (NameIconListModel)list.getModel();
			// Models without a name show the category string followed by the 1-based row number,
			// for example row 0 shows the category string plus "1".
			if (model.getName() == null)
			{
				// some of our models are unnamed -- default to the category string and the item number
			    setText(mCategoryStr + (index + 1)); 
			}
			else
			{
				setText(model.getName());
			}
			
            setIcon((ChartsIcon)value);
            setEnabled(list.isEnabled());   
            try
			{
				// A disabled copy of the icon is cloned for each cell so that setEnable(false)
				// does not change the icon that is stored in the model.
				Icon rdIcon = ((ChartsIcon)value).clone();
                ((ChartsIcon)rdIcon).setEnable(false);
            	setDisabledIcon(rdIcon);
			}
			catch (CloneNotSupportedException e)
			{
			    e.printStackTrace();
			}    
            	
	        if (list.isEnabled()) 
	        {
	            setOpaque(true);
	            if (isSelected) {
	                // A selected cell in a list without focus uses fixed black on light gray
	                // instead of the look-and-feel selection colors.
	                if (list.hasFocus())
	                {
	                    setForeground(list.getSelectionForeground());
		                setBackground(list.getSelectionBackground());
	                }
	                else
	                {
	                    setForeground(Color.black);
		                setBackground(Color.lightGray);
	                }
	            } else {
	                setForeground(list.getForeground());
	                setBackground(list.getBackground());
	            }
	        } else {
	            setOpaque(false);
	        }

	        Border border = null;
	        if (cellHasFocus) {
	            if (isSelected) {
	                border = UIManager.getBorder("List.focusSelectedCellHighlightBorder");
	            }
	            if (border == null) {
	                border = UIManager.getBorder("List.focusCellHighlightBorder");
	            }
	        } else {
	            // The 1-pixel empty border matches the space taken by the focus border, so cells
	            // do not shift when focus moves.
	            border = new EmptyBorder(1, 1, 1, 1);
	        }
	        setBorder(border);
	        
			return this;
		 }
		
		@Override
		public void setText(String s) {
		    // prepare the text for bidi rendering in right-to-left locales
		    if (ComponentState.isBtdRtlOrLtr() && s != null && s.length() > 0) {
		        s = ComponentState.prepareStringForBidiRendering(s);
		    }
		    super.setText(s);
		}

	}
	
	/**
	 * A list model of ChartsIcon entries with an optional name; the renderer uses the name as the
	 * label for every row.
	 */
	class NameIconListModel extends DefaultListModel
	{
		private String mNameStr;
		
		NameIconListModel(ChartsIcon[] icons)
		{
			this(null, icons);
		}

		NameIconListModel(String name, ChartsIcon[] icons)
		{
			mNameStr = name;
			for (ChartsIcon icon : icons)
			{
				addElement(icon);
			}
		}

		public String getName()
		{
			return mNameStr;		
		}	
	}
	
	abstract class ChartsIcon implements Icon, Cloneable
	{
		protected boolean mIsEnabled = true;
		
		public void setEnable(boolean isEnabled) 
		{
		    mIsEnabled = isEnabled;
		}
		
		/**
		 * The shallow copy from Object.clone lets each copy keep its own mIsEnabled flag.
		 */
		public ChartsIcon clone() throws CloneNotSupportedException
		{
			return (ChartsIcon)super.clone();
		}
	}
}
