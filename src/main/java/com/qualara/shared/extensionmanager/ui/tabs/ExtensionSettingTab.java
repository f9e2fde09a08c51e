/*
 * Shows the download settings tab of the extension manager dialog. The user picks either
 * download-and-install or download-only, and download-only also needs a target folder. The
 * constructor builds the widgets, lays them out and sets the focus order, in that order. Selection
 * changes, folder edits and browsing all call back into the parent dialog so it can refresh its OK
 * button. The dialog asks canOkEnabled whether OK is allowed and reads isDownloadOnly and
 * getDownloadFolder for the choice.
 */
package com.qualara.shared.extensionmanager.ui.tabs;

import com.qualara.shared.extensionmanager.res.EmResUtil;
import com.qualara.shared.extensionmanager.ui.ExtensionsManageDialog;
import com.qualara.shared.extensionmanager.ui.util.BaseTab;
import com.qualara.shared.extensionmanager.ui.util.DialogUtil;
import com.qualara.shared.extensionmanager.utilities.ExtensionManageUtil;
import com.qualara.uitools.dialogs.UIToolDialogUtil;

import java.awt.Color;
import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.io.File;
import java.util.Arrays;
import java.util.List;
import java.util.Vector;

import javax.swing.AbstractAction;
import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;

public class ExtensionSettingTab extends BaseTab
{
	private JPanel mRootPanel;
	
	private JRadioButton mInstall;
	private JRadioButton mDownOnly;
	
	private JLabel mTarget;
	private JTextField mFolderPath;
	private JButton mBrowse;
	
	public ExtensionSettingTab(ExtensionsManageDialog parent, boolean initialized, String sDialogContext_)
	{
		super(parent, initialized);
		// The parent is kept so the listeners and actions can cast it back to
		// ExtensionsManageDialog and ask it to refresh the OK button.
		this.mParent = parent;

		initPanel();
        if (initialized)
        {
            setDefaults();
        }
	}
	
	/**
	 * initVariables must run first, because setupPanel and setFocusTraversalPolicy use the widgets
	 * it creates and would meet null fields otherwise.
	 */
	protected void initPanel()
    {
        super.initPanel();
        initVariables();
        setupPanel();
        setFocusTraversalPolicy();
    }
	
	private void setFocusTraversalPolicy()
    {
        // Tab order is the four controls of this tab, followed by the parent's command buttons, so
        // tabbing past Browse moves on to the dialog buttons.
        Vector v = new Vector();
        
        v.add(mInstall);
        v.add(mDownOnly);
        v.add(mFolderPath);
        v.add(mBrowse);

        // The parent's command button panel must already be built when this tab is constructed.
        List<Component> cpts = Arrays.asList(((ExtensionsManageDialog)mParent).getCmdButtonPanel().getComponents());
        v.addAll(cpts);
        
        addAllToComponentOrder(v);
    }
	
	@Override
	public boolean canOkEnabled()
	{
		// Install mode needs no folder, so OK is always allowed.
		if (mInstall.isSelected())
			return true;
		
		// In download-only mode the text must name an existing directory. A relative path resolves
		// against the working directory, and a path to a plain file gives false.
		File temp = new File(mFolderPath.getText());
		
		return temp.isDirectory() && temp.exists();
	}
	
	public void setDefaults()
    {
        setInitialized(true);
    }
	
	public void reset()
	{
		// Once the base state is reset, the tab marks itself initialized again.
		super.reset();
		setDefaults();
	}
	
	public boolean isDownloadOnly()
	{
		return mDownOnly.isSelected();
	}
	
	/**
	 * This get the target download folder path.
	 * 
	 * @return the target download folder path.
	 */
	public String getDownloadFolder()
	{
		return mFolderPath.getText();
	}
	
	/**
     * Setup the panel.
     */
    private void setupPanel()
    {
    	GridBagConstraints gbcLocal = new GridBagConstraints();
        gbcLocal.weightx = 1.0;
        gbcLocal.weighty = 1.0;
        int nAnchor = GridBagConstraints.FIRST_LINE_START;
        
        gbcLocal.fill = GridBagConstraints.HORIZONTAL;
        // The titled root panel sits in the tab with a 20-pixel margin. Its rows are install (row
        // 0), download-only (row 1) and the folder row (row 2, indented 16 pixels).
        DialogUtil.addUsingGBL(this,mRootPanel,gbcLocal,0,0,1,1,nAnchor,new Insets(20,20,20,20));
        DialogUtil.addUsingGBL(mRootPanel, mInstall, gbcLocal, 0, 0, 1, 1, nAnchor, new Insets(0, 4, 0, 2));
        DialogUtil.addUsingGBL(mRootPanel, mDownOnly, gbcLocal, 0, 1, 1, 1, nAnchor, new Insets(8, 4, 0, 0));

        JPanel browsePanel = new JPanel();
        // The clone gives the folder row its own constraints with vertical fill, so the radio
        // buttons keep their horizontal fill.
        gbcLocal = (GridBagConstraints)gbcLocal.clone();
        gbcLocal.fill = GridBagConstraints.VERTICAL;
        DialogUtil.addUsingGBL(mRootPanel, browsePanel, gbcLocal, 0, 2, 1, 1, nAnchor, new Insets(8, 16, 10, 0));
        
        DialogUtil.addUsingGBL(browsePanel, mTarget, gbcLocal,0,0,1,1,nAnchor,new Insets(0,0,0,0));
        DialogUtil.addUsingGBL(browsePanel, mFolderPath, gbcLocal,1,0,1,1,nAnchor,new Insets(0,4,0,0));
        
        // A weight of zero keeps the Browse button at its natural width, so spare width goes to
        // the label and text field.
        gbcLocal.weightx = 0.0;
        DialogUtil.addUsingGBL(browsePanel, mBrowse, gbcLocal, 2, 0, 1, 1, nAnchor, new Insets(0, 4, 0, 0));
        
        if (ExtensionManageUtil.isDebugMode())
        {
        	// In debug mode, red borders show the bounds of the tab and the folder row.
        	this.setBorder(BorderFactory.createLineBorder(Color.RED));
        	browsePanel.setBorder(BorderFactory.createLineBorder(Color.RED));
        }
    }

    /**
     * Initialize the dialog variables.
     */
    private void initVariables()
    {
        mRootPanel = new JPanel(new GridBagLayout(), true);
        mRootPanel.setBorder(BorderFactory.createTitledBorder(EmResUtil.getString("IDS_SETTING_DOWNLOADS"))); //$NON-NLS-1$
        
        mInstall = new JRadioButton(new SelectionAction("IDS_DOWNLOAD_INSTALL")); //$NON-NLS-1$
        // Install starts selected, so the check below disables the folder field and Browse at
        // construction.
        mInstall.setSelected(true);
        mDownOnly = new JRadioButton(new SelectionAction("IDS_DOWNLOAD_NOT_INSTALL")); //$NON-NLS-1$
        
        mTarget = new JLabel(EmResUtil.getString("IDS_TARGET_FOLDER")); //$NON-NLS-1$
        mFolderPath = new JTextField(40);
        mTarget.setLabelFor(mFolderPath);
        
        // The OK state is re-checked on both focus gain and focus loss. A typed path is therefore
        // validated once focus moves away.
        mFolderPath.addFocusListener(new FocusListener() {
			
			@Override
			public void focusLost(FocusEvent event) {
				((ExtensionsManageDialog)mParent).updateOkButton();
			}
			
			@Override
			public void focusGained(FocusEvent event) {
				((ExtensionsManageDialog)mParent).updateOkButton();
			}
		});
        
        // Every typed key disables OK until the next refresh from focus, selection or browsing, so
        // a half-typed path cannot be accepted.
        mFolderPath.addKeyListener(new KeyAdapter() {

			@Override
			public void keyTyped(KeyEvent event) {
				((ExtensionsManageDialog)mParent).disableOkButton();
			}
        	
        });
        mBrowse = new JButton(new BrowseAction());
        if (mDownOnly.isSelected())
        {
        	mFolderPath.setEnabled(true);
        	mBrowse.setEnabled(true);
        }
        else
        {
        	mFolderPath.setEnabled(false);
        	mBrowse.setEnabled(false);
        }
    }
    
    class SelectionAction extends AbstractAction {
    	SelectionAction(String sName)
    	{
    		putValue(NAME, EmResUtil.getString(sName));
    	}
    	
		@Override
		public void actionPerformed(ActionEvent ae) 
		{
			 // The clicked button is identified by comparing its text with the localized install
			 // label. Both branches below do the same thing: the clicked button becomes selected
			 // and the other is cleared, which keeps exactly one choice active.
			 JRadioButton btn = (JRadioButton)ae.getSource();
			 
			 if (btn.isSelected())
			 {
				 if (btn.getText().equals(EmResUtil.getString("IDS_DOWNLOAD_INSTALL")))
				 {
					 mDownOnly.setSelected(false);
					 mInstall.setSelected(true);
				 }
				 else
				 {
					 mDownOnly.setSelected(true);
					 mInstall.setSelected(false);
				 }
					 
			 }
			 else
			 {
				 if (btn.getText().equals(EmResUtil.getString("IDS_DOWNLOAD_INSTALL")))
				 {
					 mDownOnly.setSelected(false);
					 mInstall.setSelected(true);
				 }
				 else
				 {
					 mDownOnly.setSelected(true);
					 mInstall.setSelected(false);
				 }
					 
			 }
			 
			 // The folder controls are usable only in download-only mode. Any text they hold is
			 // kept while they are disabled.
			 if (mDownOnly.isSelected())
			 {
				 mFolderPath.setEnabled(true);
				 mBrowse.setEnabled(true);
			 }
			 else
			 {
				 mFolderPath.setEnabled(false);
				 mBrowse.setEnabled(false);
			 }
			 
			 ((ExtensionsManageDialog)mParent).updateOkButton();
		}
    	
    }
    
    class BrowseAction extends AbstractAction {
    	BrowseAction()
    	{
    		putValue(NAME, EmResUtil.getString("IDS_BROWSE")); //$NON-NLS-1$	
    	}
    	
		@Override
		public void actionPerformed(ActionEvent ae) 
		{
			String sDir = mFolderPath.getText();
			File tmp;
			
			// The chooser opens on the typed folder only if it is an existing directory. Empty
			// text or a missing path falls back to the recent files directory.
			if (sDir == null || sDir.length() <= 0)
				sDir = ExtensionManageUtil.getInstance().getRecentFilesDirectoryPath();
			else
			{
				tmp = new File(sDir);
				
				if (tmp.isDirectory() && tmp.exists())
				{
					sDir = tmp.getAbsolutePath();
				}
				else
					sDir = ExtensionManageUtil.getInstance().getRecentFilesDirectoryPath();
			}
			
			UIToolDialogUtil.CommonLAFFileChooser jfc = new UIToolDialogUtil.CommonLAFFileChooser(sDir);

			// Only directories can be picked, since the result is a download target.
			jfc.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
			jfc.setDialogType(JFileChooser.OPEN_DIALOG);

			// The parent decides whether a native Mac file dialog is used.
			int rVal = jfc.showOpenDialog(mParent,
					((ExtensionsManageDialog) mParent).getShowMacNativeFileDialogs());

			// Cancelling leaves the field and the OK state unchanged. An approved folder is stored
			// as an absolute path and the OK button is re-checked.
			if (rVal == JFileChooser.APPROVE_OPTION) {
				tmp = jfc.getSelectedFile();
				mFolderPath.setText(tmp.getAbsolutePath());
				((ExtensionsManageDialog) mParent).updateOkButton();
			}
		}
    	
    }
}
