/*
 * Non-modal production-mode console that shows a General tab and, only for on-premises installs, a
 * background job status tab. It owns the currently open ProductionDocument: loadState swaps it in,
 * saveState and saveJob push tab state into it, and the modified flag lives on that document. The
 * constructor restores any saved size and location, then later restores persisted dialog state on
 * the event thread. Both the window close box and the Close button go through close(), which
 * validates the tabs, offers to save changes, persists dialog state, size and location, and
 * disposes, closing the document.
 */
package com.qualara.java_client.ui.dialogs.base.utilities.production;

import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.comp_util.OSCheck;
import com.qualara.java_client.core.documents.production.ProductionDocument;
import com.qualara.java_client.core.documents.production.ProductionOutput;
import com.qualara.java_client.core.server.ServerObject;
import com.qualara.java_client.ui.dialogs.base.utilities.res.UtilitiesResBundle;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.BaseSpssTab;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.ProcedureDlgMgr;
import com.qualara.java_client.ui.doc_types.SpssFrame;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.java_client.ui.segment.MilestoneMgr;
import com.qualara.shared.core_tools.system.OSInfo;
import com.qualara.uitools.dialogs.BaseDialog;
import com.qualara.uitools.dialogs.UIToolDialogUtil;
import com.qualara.uitools.help.StatsHelp;

import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;
import java.util.Vector;

import javax.swing.AbstractAction;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.SwingUtilities;
import javax.swing.WindowConstants;
import javax.swing.border.EmptyBorder;

public class ProductionJobDlg extends BaseDialog{

    private JTabbedPane                 mTabbedPane;
    private ProductionGeneralTab 		mGeneralTab;
    private ProductionBKJobStatusTab 	mBKJobStatusTab;
    private JButton                     mCloseButton;
    private JButton                     mHelpButton;
	/**
	 * Null until loadState installs a document; this dialog closes it when it is replaced or when
	 * the dialog is disposed.
	 */
	private ProductionDocument 			mDocument		= null;
    protected DialogDataModel           mDialogDataModel = new DialogDataModel();

	public ProductionJobDlg(SpssFrame frame){

	    super( frame,
	            false,
	            ResUtil.getBundle(UtilitiesResBundle.getDefaultResourceBundleName(), ResUtil.getLocale()),
	            UtilitiesResBundle.getImageFolder());

	    MilestoneMgr.addMilestoneForTrialUser( null,
                                               "utilities_production_mode_console",
                                               "UIWithoutMilestone");

		// The close box must not dispose directly, because close() can refuse when validation
		// fails or the user cancels saving; the window listener in init routes the close box
		// there.
		setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
		setTitle(getResString("IDS_PRODUCTION_MODE_CONSOLE_TITLE"));

		// Packing gives a default size first, which a saved size from earlier sessions then
		// overrides.
		pack();
		
		Dimension size = ProcedureDlgMgr.getMgr().getDialogSize(getIActionKey());
		if (size != null){
			setSize(size);
		}
		Point location = ProcedureDlgMgr.getMgr().getDialogLocation(getIActionKey());
		if (location != null){
			setLocation(location);
		}
		else{
			// With no saved location the dialog is centred on the owner frame.
			setLocationRelativeTo(frame);
		}


        // Deferred to run later on the event thread; the isDisplayable check skips restoring state
        // if the dialog was already disposed by then.
        SwingUtilities.invokeLater(new Runnable(){
            public void run()
            {
                if (ProductionJobDlg.this.isDisplayable()){
                    ProcedureDlgMgr.getMgr().loadPersistentState(getIActionKey(),getDialogDataModel());
                    loadDialogState();
                }
            }
        });
        
	}


	/**
	 * Generic state is restored from the data model first, then the General tab restores its own.
	 */
	protected void loadDialogState() {
	    BaseProcedureDialog.loadState(getDialogDataModel(), this, BaseProcedureDialog.NameLabelOption.no_override);
	    mGeneralTab.loadDialogState();
    }

    /**
     * The General tab saves first, then the data model is captured, persisted under the action
     * key, and recorded as a recall item under the title.
     */
    protected void saveDialogState() {	     
         mGeneralTab.saveDialogState();
         
         BaseProcedureDialog.saveState(getDialogDataModel(), this);
         ProcedureDlgMgr.getMgr().savePersistentState(getIActionKey(), getDialogDataModel());
         ProcedureDlgMgr.getMgr().addRecallItem(getTitle(),getIActionKey());
    }
	    
    public DialogDataModel getDialogDataModel() {
        return mDialogDataModel;
    }

    /**
     * The job status tab is always constructed even when it is not added, so enableUIItems,
     * validateTabs and dispose can call it without a null check.
     */
    protected void init(){

		super.init();
        addWindowListener(new WindowAdapter(){

            public void windowClosing(WindowEvent e){
				close();
			}

        });

		setupTabbedPane(getViewPanel());

		mGeneralTab = new ProductionGeneralTab(this, true);
	    mBKJobStatusTab  = new ProductionBKJobStatusTab(this, true);

	    addTab(getResString("IDS_PRODUCTION_GENERAL_TAB_TITLE"), mGeneralTab);
	    if(VersionInfo.IsApplicationOnPrem())
	    	addTab(getResString("IDS_PRODUCTION_BK_JOB_STATUS"), mBKJobStatusTab);

	    pack();


	}

	/**
	 * The document is closed and cleared after the window is torn down, so getModified and
	 * hasDocument report no document afterwards.
	 */
	public void dispose(){
		super.dispose();

		if (mBKJobStatusTab != null){
			mBKJobStatusTab.dispose();
			
		}
		if (mDocument != null) {
			mDocument.closeDocument();
			mDocument = null;
		}
		
	}

    public String getIActionKey()
    {
        return "utilities_production_mode_console";
    }


	/**
	 * Each added tab is a BaseSpssTab, so the selected one supplies the help topic.
	 */
	public void doHelp(){
		BaseSpssTab tab = (BaseSpssTab)mTabbedPane.getSelectedComponent();
		StatsHelp.getStatsHelp().showHelp(StatsHelp.Book.BASE, tab.getDialogHelpID());
	}

    /**
     * Lays out Close and Help in a row under the tabs or in a column beside them. In the row, the
     * gap is the sum of the standard left and right button insets (5 and 5 give 10); on Mac, Help
     * sits at the left and Close at the far right, pushed there by weightx 1. In the column,
     * struts of twice the top-plus-bottom inset sit above Close and single struts between and
     * after.
     */
    protected JPanel setupCmdButtonPanel(){

        JPanel cmdPanel = null;
        int vhgt = 0;

        cmdPanel = new JPanel(true);

        // Spacing between the command buttons is derived from the standard button insets
        Insets insets = DialogUtil.getStandardButtonInsets();

        mCloseButton = new JButton(new CloseAction());
        mHelpButton  = new JButton(createHelpAction());

        if (UIToolDialogUtil.areCommandButtonsBelow()){
            // Command buttons sit side-by-side below the tabs, so setup a single row layout

            cmdPanel.setBorder(new EmptyBorder(DialogUtil.getMainButtonGap(), 0, 0, 0));

            vhgt= ((insets.left + insets.right));
            if (OSCheck.getOSType() == OSInfo.OSType.MAC)
            {
                DialogUtil.setupMacHelpButton(mHelpButton);
                cmdPanel.setLayout(new GridBagLayout());
                GridBagConstraints c = new GridBagConstraints();
                Insets subInsets = new Insets(0, vhgt, 0, 0);


                int anchor = GridBagConstraints.FIRST_LINE_START;
                c.weightx = 0.0;
                c.weighty = 1.0;
                c.fill = GridBagConstraints.HORIZONTAL;
                DialogUtil.addUsingGBL(cmdPanel, mHelpButton, c, 0, 0, 1, 1, anchor, null);

                anchor = GridBagConstraints.FIRST_LINE_END;
                c.weightx = 1.0;
                c.fill = GridBagConstraints.CENTER;
                DialogUtil.addUsingGBL(cmdPanel, mCloseButton, c, 3, 0, 1, 1, anchor, subInsets);
            }
            else
            {
                cmdPanel.setLayout(new FlowLayout(FlowLayout.CENTER, vhgt, 0));
                cmdPanel.add(mCloseButton);
                cmdPanel.add(mHelpButton);
            }
        }
        else{ 
            // Command buttons stack vertically beside the tabs, so setup a single column layout

        	cmdPanel.setBorder(new EmptyBorder(0, DialogUtil.getMainButtonGap(), 0, 0));

            vhgt = (insets.top + insets.bottom);
            cmdPanel.setLayout(new BoxLayout(cmdPanel, BoxLayout.Y_AXIS));
            cmdPanel.add(Box.createVerticalStrut(2 * vhgt));
            cmdPanel.add(mCloseButton);
            cmdPanel.add(Box.createVerticalStrut(vhgt));
            cmdPanel.add(mHelpButton);
            cmdPanel.add(Box.createVerticalStrut(vhgt));
        }
    	
    	// Enter triggers Close, so it takes the same close() path.
    	getRootPane().setDefaultButton(mCloseButton);
		DialogUtil.createCmdButtonGroup(cmdPanel);    

        return cmdPanel;
    }


	/**
	 * Null when no document is loaded.
	 */
	ProductionOutput getOutput() {
		
		return mDocument != null ?  mDocument.getJob().getOutput() : null;
	}

	/**
	 * The modified flag cleared here belongs to the outgoing document, which is then closed before
	 * the new one is installed and shown by the General tab.
	 */
	void loadState(ProductionDocument production) {
		
		setModified(false);
		
		if (mDocument != null) {
			mDocument.closeDocument();
		}

		mDocument = production;
		mGeneralTab.loadTabDocState(production);	
	}

	public void saveState() {
		
		setModified(false);
		
		mGeneralTab.saveTabDocState(mDocument);
	}

	void enableUIItems() 
	{
		mGeneralTab.enableUIItems();
		mBKJobStatusTab.enableUIItems();
	}
	
    private void addTab(String title, BaseSpssTab panel) {
		mTabbedPane.add(title,panel);
	}

    private void setupTabbedPane(JPanel mainPanel){

        // Selecting a tab first lets the job status tab prepare itself, then rebuilds focus
        // traversal for the newly selected tab.
        mTabbedPane = new JTabbedPane(){

            @Override
            public void setSelectedIndex(int index){
                BaseSpssTab comp = (BaseSpssTab)mTabbedPane.getComponentAt(index);
                if (comp instanceof ProductionBKJobStatusTab){
                    ((ProductionBKJobStatusTab)comp).aboutToShowTab();
                }
                super.setSelectedIndex(index);
                setTabTraversalPolicy();
            }

        };

        mTabbedPane.setFocusable(true);
        FocusAdapter focusListener = new FocusAdapter() {
            public void focusLost(FocusEvent fe) {
                // Repainting on focus loss redraws the tab strip's focus appearance.
                mTabbedPane.repaint();
            }
        };

        mTabbedPane.addFocusListener(focusListener);

		MouseAdapter la = new MouseAdapter(){
				public void mouseClicked(MouseEvent me){
				// Clicking a tab moves keyboard focus onto the tabbed pane.
				mTabbedPane.requestFocusInWindow();
			}

        };
        mTabbedPane.addMouseListener(la);


        GridBagConstraints c = new GridBagConstraints();
		c.weightx = 1.0;
		c.weighty = 1.0;
		c.fill = GridBagConstraints.BOTH;

		Insets insets = new Insets(0, 0, 0, 0);

		int gridX = 0;
		int gridY = 0;
		int gridWidth  = 1;
		int gridHeight = 1;
		int anchor = GridBagConstraints.FIRST_LINE_START;

        DialogUtil.addUsingGBL(mainPanel, mTabbedPane,
						c, gridX, gridY, gridWidth, gridHeight, anchor, insets);
	}


    /**
     * The tabbed pane joins the selected tab's focus order after its own components, and the
     * contains check keeps it from appearing twice. The dialog becomes the focus cycle root so
     * tabbing wraps within this order.
     */
    private void setTabTraversalPolicy() {
        final boolean isTabsOnTop = false;
        BaseSpssTab tab = (BaseSpssTab)mTabbedPane.getSelectedComponent();

        tab.setEnabled(true);
        tab.setFocusable(true);
        Vector tabCompOrder = tab.getComponentOrder();

        if(!tabCompOrder.contains(mTabbedPane))
        {
            tabCompOrder.add(mTabbedPane);
        }
        DialogFocusTraversalPolicy dftp = new DialogFocusTraversalPolicy(tabCompOrder, isTabsOnTop);
        setFocusCycleRoot(true);
        setFocusTraversalPolicy(dftp);
        
    }

	/**
	 * Tab state is written into the document before it is saved; a document must be loaded.
	 */
	boolean saveJob(File fileToSave) {
		
		saveState();
		
		return mDocument.saveDocument(fileToSave,false);
	}

	boolean getModified() {
		return mDocument != null ? mDocument.getModifiedFlag() : false;
	}

	void setModified(boolean modifiedFlag) {
		
		if (mDocument != null) {
			mDocument.setModifiedFlag(modifiedFlag);
		}
	}

	boolean hasDocument() {
		return mDocument != null;
	}
	
	ProductionDocument getDocument() {
		
		return mDocument;
	}

	/**
	 * If validation fails nothing happens and the dialog stays open. With unsaved changes, the
	 * General tab's save-or-discard prompt decides whether to go on; otherwise closing proceeds at
	 * once, persisting state, size and location before dispose.
	 */
	private void close() 
	{
		if (validateTabs()) {
			boolean deleteDocuments = false;
			if (getModified())
			{
				deleteDocuments = mGeneralTab.querySaveDiscard();
			}
			else
			{
				deleteDocuments = true;
			}
			
			if (deleteDocuments) {
			    saveDialogState();
			    
				ProcedureDlgMgr.getMgr().saveDialogSize(getIActionKey(),getSize());
				ProcedureDlgMgr.getMgr().saveDialogLocation(getIActionKey(),getLocation());
				dispose();
			}
		}
	}

	boolean validateTabs() 
	{
		// Short-circuit: the job status tab is validated only after the General tab passes.
		return mGeneralTab.validateTab() && mBKJobStatusTab.validateTab();
	}
	public ServerObject getServerFromModel() {
		return (ServerObject)getDialogDataModel().getObject("STATISTICS_SERVER_KEY");
	}


	public JButton getHelpButton(){
		return mHelpButton;
	}


	public JButton getCloseButton(){
		return mCloseButton;
	}

	   /**
	    * Labelled from the common dialog strings; pressing it follows the same close() path as the
	    * window close box.
	    */
	   class CloseAction extends AbstractAction 
	   {
	        CloseAction()
	        {
	            putValue(AbstractAction.NAME, ResUtil.getCommonDlgString("IDS_CLOSE"));
	        }

	        public void actionPerformed(ActionEvent e)
	        {
	        	close();
	        }
	    }
}
