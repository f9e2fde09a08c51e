/*
 * Shows a modal list of deployed dialog folders gathered from several directories and turns the
 * user's choice into a full file path. loadData scans each directory through addFromPath, marks
 * repeated folder names as duplicates and sorts the result for the JList. OkAction copies the
 * chosen item's name and paths into fields, and the static entry points read those fields right
 * after setVisible returns. An empty name there means nothing was chosen, and those entry points
 * then return null.
 */
package com.qualara.java_client.ui.dialogs.base.custom_gui.ui_builder;

import com.qualara.java_client.ui.command.executor.CommandExecutor;
import com.qualara.java_client.ui.controls.SpssMultiLineLabel;
import com.qualara.java_client.ui.dialogs.base.custom_gui.ui_builder.res.BuilderResBundle;
import com.qualara.java_client.ui.dialogs.base.custom_gui.ui_builder.res.BuilderResUtil;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.shared.core_tools.system.OSInfo;
import com.qualara.uitools.dialogs.BaseDialog;

import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.File;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Iterator;
import java.util.Locale;
import java.util.Vector;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;
import javax.swing.border.EmptyBorder;

public class OpenDeployedDlg extends BaseDialog{

	private String mSpecName = "";
	private String mSpecPath = "";
	private String mDeployPath = "";
	private JList mList;
	private SpssMultiLineLabel mWarningLabel;
	private OkAction mOkAction;
	
	/**
	 * Returns null on cancel. Otherwise, the item's spec path is used when set (only items from
	 * secondary extension folders keep one), else its deploy folder; for example, "myDlg" found in
	 * folder D gives D + separator + "myDlg".
	 */
	static public String doOpenDeployedDlg(BuilderFrame frame) {
		OpenDeployedDlg dlg = new OpenDeployedDlg(frame);
		dlg.setVisible(true);    	    		
		if (dlg.getSpecName().length() == 0) { 
			return null;
		}
		String specPath = dlg.getSpecPath();
		String fileName;
		if (specPath == null || specPath.length() == 0) {
			//built-in dialogs don't have a path, they are in one or two
			//"launch deployed custom dialog" directories maintained by	CommandExecutor
			fileName = dlg.getDeployPath() + File.separator + dlg.getSpecName();
		}
		else fileName = specPath + File.separator + dlg.getSpecName();
		return fileName;
	}
	
	/**
	 * Same selection flow under a different title, but the path is built from the folder the item
	 * was found in, falling back to the UI extensions folder when that is empty.
	 */
	static public String doRemoveDeployedDlg(BuilderFrame frame) {
		OpenDeployedDlg dlg = new OpenDeployedDlg(frame);
		dlg.setTitle(BuilderResUtil.getString("IDS_REMOVE_DEPLOYED_DLG_TITLE"));
		dlg.setVisible(true);    	    		
		if (dlg.getSpecName().length() == 0) { 
			return null;
		}
		String deployPath = dlg.getDeployPath();
		String fileName;
		if (deployPath == null || deployPath.length() == 0) {
			//built-in dialogs don't have a path, they are in one or two
			//"launch deployed custom dialog" directories maintained by	CommandExecutor
			fileName = CommandExecutor.getUIExtensionsFolderPath() + File.separator + dlg.getSpecName();
		}
		else fileName = deployPath + File.separator + dlg.getSpecName();
		return fileName;
	}
	
	/**
	 * initialize fills the list before pack sizes the dialog. mOkAction must already exist, since
	 * setupCmdButtonPanel creates it. An empty list leaves OK disabled, so the dialog can only be
	 * cancelled.
	 */
	OpenDeployedDlg(BuilderFrame parent){
		super(parent, BuilderResUtil.getString("IDS_OPEN_DEPLOYED_DLG_TITLE"), true, ResUtil.getBundle(BuilderResBundle.getDefaultResourceBundleName(), Locale.getDefault()), BuilderResBundle.getImageFolder());
		this.initialize();
		pack();
		setLocationRelativeTo(parent);
		if(mList.getModel().getSize()>0) {
			mList.setSelectedIndex(0);
		}
		else {
			mOkAction.setEnabled(false);
		}
	}
	
	public void doHelp(){
	}
	
	protected void initialize() {
		
		JPanel panel = getViewPanel();
		JLabel deployedDialogsLabel;
		GridBagConstraints gbc;
		
		// Created before loading the data, which may set its text
		mWarningLabel = new SpssMultiLineLabel("", null, 220);
		
		// First row, label for the list box
		gbc = new GridBagConstraints();
		gbc.gridx = 0;
		gbc.gridy = 0;
		gbc.weightx = 1;
		gbc.weighty = 0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.anchor = GridBagConstraints.FIRST_LINE_START;
		deployedDialogsLabel = new JLabel(BuilderResUtil.getString("IDS_DEPLOYED_DIALOGS"));
    	deployedDialogsLabel.setDisplayedMnemonic(BuilderResUtil.getAccessKey("IDK_DEPLOYED_DIALOGS"));
		panel.add(deployedDialogsLabel, gbc);
		
		// Second row, List box
		gbc.gridy = 1;
		gbc.weighty = 1;
		gbc.fill = GridBagConstraints.BOTH;
		// The data is loaded here, after mWarningLabel exists, because loading may set the label's
		// text.
		Vector<OpenDeployedDlg.DeployedItem> listBoxItems = loadData();
		mList = new JList<Object>(listBoxItems);
		mList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		JScrollPane scrolled = new JScrollPane(mList);
		panel.add(scrolled, gbc);

		//associate the label and the list
		deployedDialogsLabel.setLabelFor(mList);
		
		// Third row, warning label, only used when there are duplicate names
		gbc.gridy = 2;
		gbc.weighty = 0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		panel.add(mWarningLabel, gbc);		
		
		scrolled.setPreferredSize(new Dimension(220, 160));
		
		// A double-click runs a new OkAction directly, which bypasses the enabled state of
		// mOkAction; the null check covers clicks with nothing selected.
		mList.addMouseListener(new MouseAdapter(){
			public void mouseClicked(MouseEvent e) {
				if(e.getClickCount()>1 && mList.getSelectedValue()!=null) {
					new OkAction().actionPerformed(null);
				}  
			}
		});
		
		// Keeps the wrapped warning text about as wide as the list (list width plus 10) whenever
		// the scroll pane is resized.
		scrolled.addComponentListener(new ComponentAdapter(){
			public void componentResized(ComponentEvent e) {
				mWarningLabel.setMaxWidth(mList.getWidth()+10);
			}
		});
	}
	
	//Load deployed dialog names
	private Vector<OpenDeployedDlg.DeployedItem> loadData(){
		// Save the deployed spec names into the vector listBoxItems
		Vector<OpenDeployedDlg.DeployedItem> listBoxItems = new Vector<OpenDeployedDlg.DeployedItem>();
		// Secondary extension folders are scanned first and are the only ones whose items keep
		// their folder as spec path, which then shows in brackets.
		for (String loc : CommandExecutor.getSecondaryExtensionFolders()) {
			addFromPath(listBoxItems, new File(loc), true);
		}
		String allUsersRoamingPath = CommandExecutor.getAppdataCustomDialogDirectoryForAllUsers();
		if (allUsersRoamingPath != null) {
			File f = new File(allUsersRoamingPath);
			addFromPath(listBoxItems, f, false);
		}
		// If os.name is missing, it defaults to "Windows". The two branches scan the same two
		// folders in opposite order, which decides which copy of a repeated name gets the
		// duplicate mark. Missing folders are created before they are scanned.
		if(System.getProperty("os.name", "Windows").toLowerCase().indexOf("win")>=0) {
			File appData = new File(CommandExecutor.getAppdataCustomDialogDirectory());
			if(!appData.exists()) appData.mkdirs();
			addFromPath(listBoxItems, appData, false);
			File uiextensions = new File(CommandExecutor.getUIExtensionsFolderPath());
			if(!uiextensions.exists()) uiextensions.mkdirs();
			addFromPath(listBoxItems, uiextensions, false);
		}
		else {
			File uiextensions = new File(CommandExecutor.getUIExtensionsFolderPath());
			if(!uiextensions.exists()) uiextensions.mkdirs();
			addFromPath(listBoxItems, uiextensions, false);
			File appData = new File(CommandExecutor.getAppdataCustomDialogDirectory());
			if(!appData.exists()) appData.mkdirs();
			addFromPath(listBoxItems, appData, false);
		}
		
		// The explanation for the asterisk appears only when at least one item is marked.
		if(hasDuplicates(listBoxItems)) {
			mWarningLabel.setText(BuilderResUtil.getString("IDS_ASTERISK_DESC"));
		}
		
		// Sorting happens after the duplicate marks are set, so the marked copy is the one scanned
		// later, not necessarily the one listed later.
		DeployedItem[] items = new DeployedItem[listBoxItems.size()];
		listBoxItems.toArray(items);
		Arrays.sort(items, (Comparator<OpenDeployedDlg.DeployedItem>)new ItemComparator());
		
		return new Vector<OpenDeployedDlg.DeployedItem>(Arrays.asList(items));
	}
	
	private boolean hasDuplicates(Vector<OpenDeployedDlg.DeployedItem> listBoxItems) {
		for(OpenDeployedDlg.DeployedItem item : listBoxItems) {
			if(item.isDuplicate()) {
				return true;
			}
		}
		return false;
	}
	
	private void addFromPath(Vector<OpenDeployedDlg.DeployedItem> listBoxItems, File psp, boolean savePath) 
	{
		// listFiles returns null when the folder is missing, is not a directory or cannot be read;
		// nothing is added then.
		File[] specPaths = psp.listFiles();
		// missing or unreadable folder
		if (specPaths == null) {
			return;
		}
		for (File f : specPaths) 
		{
			 // Only subfolders accepted by isClefFolder become entries; plain files are ignored.
			 if (f.isDirectory() && CommandExecutor.isClefFolder(f))
			 {
				 String spath = savePath?psp.getAbsolutePath():"";
				 // The first folder with a given name is unmarked and each later one is marked;
				 // for example, "x" in A and again in B lists "x" and "* x". The deploy path is
				 // always the scanned folder's absolute path.
				 listBoxItems.add(new OpenDeployedDlg.DeployedItem(f.getName(), spath, hasSpecName(listBoxItems, f.getName()), psp.getAbsolutePath()));
			 }
		}
	}
	
	private boolean hasSpecName(Vector<OpenDeployedDlg.DeployedItem> listBoxItems, String fName) {
		// Linear search over the items added so far, so loading n items costs up to n²
		// comparisons.
		Iterator<OpenDeployedDlg.DeployedItem> iter = listBoxItems.iterator();
		while( iter.hasNext() )
		{
			OpenDeployedDlg.DeployedItem item = iter.next();
			if(item.getSpecName().equals(fName)) {
				return true;
			}
		}
		return false;
	}
	
	protected JPanel setupCmdButtonPanel(){
		JPanel buttonPanel = new JPanel(true);
		
		Insets inButtonMargin = DialogUtil.getStandardButtonInsets();
    	boolean bButtonRowBelow = DialogUtil.areCommandButtonsBelow();

		mOkAction = new OkAction();
		final JButton mOkButton = new JButton(mOkAction);
		final JButton mCancelButton = new JButton(new CancelAction());
		if (bButtonRowBelow) {
			//Align the buttons in a horizontal row below the list box.
			buttonPanel.setBorder(new EmptyBorder(DialogUtil.getMainButtonGap(), 0, 0, 0));
			int iHGap = inButtonMargin.left + inButtonMargin.right;
			FlowLayout buttonLayout = null;

	    	// On Mac, Cancel sits in column 1 and OK in column 2, and weightx 1 with a
	    	// FIRST_LINE_END anchor pushes them to the right. Cancel keeps its natural size while
	    	// OK may stretch horizontally.
	    	if (OSInfo.getOSType() ==  OSInfo.OSType.MAC) {
				GridBagConstraints gbc;
	    		GridBagLayout layout = new GridBagLayout();
	    		buttonPanel.setLayout(layout);

	    		Insets inButInset = new Insets(0, iHGap, 0, 0) ;
	    		gbc = new GridBagConstraints();
	    		gbc.weightx = 0;
	    		gbc.weighty = 1;
	    		gbc.fill = GridBagConstraints.HORIZONTAL;
	    		int iAnchor = GridBagConstraints.FIRST_LINE_END;
	    		{//Align buttons to the right
	        		gbc.weightx = 1;
	    			gbc.fill = GridBagConstraints.NONE;
	        		DialogUtil.addUsingGBL(buttonPanel, mCancelButton, gbc, 1, 0, 1, 1, iAnchor, inButInset);
	        		gbc.fill = GridBagConstraints.HORIZONTAL;
	        		DialogUtil.addUsingGBL(buttonPanel, mOkButton, gbc, 2, 0, 1, 1, iAnchor, inButInset);
	    		}
	    	}
	    	else {//align center
	    		// Elsewhere, OK comes before Cancel in a centred row.
	    		buttonLayout = new FlowLayout(FlowLayout.CENTER, iHGap, 0);
	    		buttonPanel.setLayout(buttonLayout);
	    		
	    		buttonPanel.add(mOkButton);
	    		buttonPanel.add(mCancelButton);
	    	}
		} else {
				//Align the buttons in a vertical column to the right of the list box.

				buttonPanel.setBorder(new EmptyBorder(0, DialogUtil.getMainButtonGap(), 0, 0));
				int iVGap = inButtonMargin.top + inButtonMargin.bottom;
				buttonPanel.setLayout(new BoxLayout(buttonPanel, BoxLayout.Y_AXIS));
					// In the side column, a double strut starts the column above OK.
					buttonPanel.add(Box.createVerticalStrut(2*iVGap));
					buttonPanel.add(mOkButton);
					buttonPanel.add(Box.createVerticalStrut(iVGap));
					buttonPanel.add(mCancelButton);
					buttonPanel.add(Box.createVerticalStrut(iVGap));
		}
		
		// Enter triggers OK, which does nothing while mOkAction is disabled.
		getRootPane().setDefaultButton(mOkButton);
		return buttonPanel;
	}
	
	private String getSpecName(){
		return mSpecName;
	}

	private String getSpecPath(){
		return mSpecPath;
	}

	private String getDeployPath(){
		return mDeployPath;
	}

	//Class OkAction. Extends AbstractAction.
	class OkAction extends AbstractAction{
		
		OkAction(){
			putValue(Action.NAME, ResUtil.getCommonDlgString("IDS_OK"));
		}

		public void actionPerformed(ActionEvent e){
			// Assumes a selection exists. The three copied fields are what the static methods read
			// once this dispose ends the modal show.
			OpenDeployedDlg.DeployedItem item = (OpenDeployedDlg.DeployedItem)mList.getSelectedValue();
			mSpecName = item.getSpecName();
			mSpecPath = item.getSpecPath();
			mDeployPath = item.getDeployPath();
			OpenDeployedDlg.this.dispose();
		}

	}
	
	//Class CancelAction. Extends AbstractAction.
	class CancelAction extends AbstractAction{

		CancelAction(){
			putValue(Action.NAME, ResUtil.getCommonDlgString("IDS_CANCEL"));
		}

		public void actionPerformed(ActionEvent e){
			// The fields stay empty, so the caller returns null.
			OpenDeployedDlg.this.dispose();
		}
	}
	
	/**
	 * Orders items by their display text without the "* " mark: the name, plus " [path]" when a
	 * spec path is set. String.compareTo is case-sensitive, so "Zeta" sorts before "alpha".
	 */
	class ItemComparator implements Comparator<OpenDeployedDlg.DeployedItem>
	{
		public int compare(OpenDeployedDlg.DeployedItem deployedDlg1, OpenDeployedDlg.DeployedItem deployedDlg2)
		{
			String deployedStr1 = deployedDlg1.getSpecName();
			if(deployedDlg1.getSpecPath()!=null && deployedDlg1.getSpecPath().length()>0) {
				deployedStr1 = deployedStr1 + " [" + deployedDlg1.getSpecPath() + "]";
			}
			String deployedStr2 = deployedDlg2.getSpecName();
			if(deployedDlg2.getSpecPath()!=null && deployedDlg2.getSpecPath().length()>0) {
				deployedStr2 = deployedStr2 + " [" + deployedDlg2.getSpecPath() + "]";
			}
			return deployedStr1.compareTo(deployedStr2);
		}
	}

	/**
	 * One scanned folder. The spec path is empty unless the item came from a secondary extension
	 * folder, and the deployed path is the folder that was scanned.
	 */
	class DeployedItem
	{
		private String mSpecName;
		private String mSpecPath;
		private boolean mIsDuplicate;
		private String mDeployedPath;

		DeployedItem(String specName, String specPath, boolean isDuplicate, String deployedPath) {
			mSpecName = specName;
			mSpecPath = specPath;
			mIsDuplicate = isDuplicate;
			mDeployedPath = deployedPath;
		}

		public boolean isDuplicate() {
			return mIsDuplicate;
		}
		
		public String getSpecName() {
			return mSpecName;
		}

		public String getSpecPath() {
			return mSpecPath;
		}

		public String getDeployPath() {
			return mDeployedPath;
		}

		public String toString() {
			// For example, a duplicate "x" with spec path "ext" shows as "* x [ext]".
			String ret = mIsDuplicate?"* ":"";
			ret += mSpecName;
			if (mSpecPath != null && mSpecPath.length() > 0) {
				ret += " [" + mSpecPath + "]";
			}
			return ret;
		}
	}
}
