/*
 * Shows an extension bundle's readme text in a modal dialog: a label above a read-only, scrolling
 * text area, plus one button that closes it. init builds and lays out the controls. The text
 * arrives afterwards through setReadMeContents. The constructor restores a size that the close
 * action stores under the key from getIActionKey.
 */
package com.qualara.java_client.ui.dialogs.base.utilities.bundle_viewer;

import com.qualara.java_client.core.comp_util.OSCheck;
import com.qualara.java_client.ui.dialogs.base.utilities.res.UtilitiesResBundle;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.ProcedureDlgMgr;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.shared.core_tools.system.OSInfo;
import com.qualara.uitools.dialogs.BaseDialog;
import com.qualara.uitools.dialogs.UIToolDialogUtil;

import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Point;
import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.border.EmptyBorder;

/**
 * The following Dialog allows viewing the content of the readme text file of a given 
 * Extension Bundle.
 */
public class ViewBundleReadMeFileDialog extends BaseDialog {

	private JPanel mMainPanel;
	private JLabel mReadMeLbl;
	private JTextArea mReadMeText;
	private JScrollPane mScrollPane1;
	
	@Override
	public void doHelp() {
	}

	/**
	 * Constructor - 
	 */
	public ViewBundleReadMeFileDialog(JDialog parent) {
		super(parent, "", true, ResUtil.getBundle(
				UtilitiesResBundle.getDefaultResourceBundleName(), 
				ResUtil.getLocale()), 
				UtilitiesResBundle.getImageFolder());
		setDefaultCloseOperation(DISPOSE_ON_CLOSE);
		
	    setTitle(getResString("IDS_VIEW_INSTALLED_EXTENSION_BUNDLES_DAILOG2_TITLE")+
	    		getResString("IDS_VIEW_INSTALLED_EXTENSION_BUNDLES_DAILOG3_TITLE"));
	    
	    pack();
	    // Replaces the size from pack with the one saved by the close action; null means none has
	    // been saved yet.
	    Dimension size = ProcedureDlgMgr.getMgr().getDialogSize(getIActionKey());
	    if (size != null) {
	      setSize(size);
	    }
	    Point location= ProcedureDlgMgr.getMgr().getDialogLocation(getIActionKey());
	    if (location!=null){
	    	setLocation(location);
	    }else{
	    	setLocationRelativeTo(parent);
	    }
	    
	    setLocationRelativeTo(parent);
	}

	/**
	 * initVariables must run before setupMainPanel, which adds the label and scroll pane it
	 * creates, and the final pack sizes the window to the finished layout.
	 */
	@Override
	protected void init() {
		super.init();
		initVariables();
		setupMainPanel(getViewPanel());
		pack();
	}

	private void initVariables() {
	     
		  mReadMeLbl = new JLabel();         
	      mReadMeLbl.setText(getResString("IDS_VIEW_INSTALLED_EXTENSION_BUNDLES_DIALOGS_README"));
	      
	      mScrollPane1 = new JScrollPane();
	      mReadMeText = new JTextArea();
	      // Twenty columns by five rows only sets a preferred size; the scroll pane carries longer
	      // text.
	      mReadMeText.setColumns(20);
	      mReadMeText.setRows(5);
	      mReadMeText.setEditable(false);
	      mScrollPane1.setViewportView(mReadMeText);
	                  
	      // Ties the label to the text area, so the label's mnemonic and accessibility name refer
	      // to it.
	      mReadMeLbl.setLabelFor(mReadMeText);

	}
	private void setupMainPanel(JPanel mainPanel){
		mMainPanel = new JPanel();
		mMainPanel.setFocusable(true);
		mMainPanel.setLayout(new GridBagLayout());
		
		// Fixing the minimum and preferred size at 440 by 300 makes pack give the content at least
		// this area, whatever the readme length.
		Dimension size = new Dimension(440, 300);
		mMainPanel.setMinimumSize(size);
		mMainPanel.setPreferredSize(size);
		mMainPanel.setSize(size);
		
		// Cloned so that adding 5 to the bottom changes only this copy and not the object
		// DialogUtil returned; both rows use the enlarged insets.
		Insets insets = (Insets) DialogUtil.getStandardControlInsets().clone();
		insets.bottom += 5;
		
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.gridx = 0;
		gbc.gridy = 0;
		// The label row has no weight, so it keeps its natural height while the text row takes all
		// extra space.
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.anchor = GridBagConstraints.WEST;
		gbc.insets = insets;
		mMainPanel.add(mReadMeLbl, gbc);
		
		GridBagConstraints gbc2 = new GridBagConstraints();
	    gbc2.gridx = 0;
	    gbc2.gridy = 1;
	    gbc2.fill = GridBagConstraints.BOTH;
	    gbc2.anchor = GridBagConstraints.NORTHWEST;
	    // Weights of 1 in both directions let the scroll pane grow and shrink with the dialog.
	    gbc2.weightx=1.0;
	    gbc2.weighty=1.0;
	    gbc2.insets = insets;
	    mMainPanel.add(mScrollPane1, gbc2);  
		
	    // Add the main panel to the view panel
	    GridBagConstraints gbc3 = new GridBagConstraints();
	    gbc3.weightx=1.0;
	    gbc3.weighty=1.0;
	    gbc3.fill = GridBagConstraints.BOTH;
	    Insets mainPanelInsets = new Insets(0,0,0,0);
	    DialogUtil.addUsingGBL(mainPanel, mMainPanel, gbc3, 0, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, 
	        mainPanelInsets);
	    
	    
	}
	protected JPanel setupCmdButtonPanel() {
		JPanel panel = new JPanel(true);
		Insets insets = DialogUtil.getStandardButtonInsets();
		JButton buttonCancel = new JButton(new CloseAction());
		
		// if the buttons are below the main panel 
		if (UIToolDialogUtil.areCommandButtonsBelow()){
			panel.setBorder(new EmptyBorder(DialogUtil.getMainButtonGap(), 0, 0, 0));

			int gap = insets.left + insets.right;
			if (OSCheck.getOSType() == OSInfo.OSType.MAC){
				GridBagLayout layout = new GridBagLayout();
				panel.setLayout(layout);
				
				// Right aligned for Mac
				GridBagConstraints gbc = new GridBagConstraints();
				Insets gc = new Insets(0 /*top*/, gap /*left*/, 0 /*bottom*/, 0 /*right*/);
				int align =  GridBagConstraints.FIRST_LINE_START;

				gbc.weightx = 0;
				gbc.weighty = 1;
				align = GridBagConstraints.FIRST_LINE_END;

				// With weightx 1 the cell takes the spare width, and the FIRST_LINE_END anchor
				// pushes the button to the right edge, with a left gap of the button insets' left
				// plus right.
				gbc.weightx = 1;
				gbc.fill = GridBagConstraints.NONE;
				DialogUtil.addUsingGBL(panel, buttonCancel, gbc, 3, 0, 1, 1, align, gc);
			}else {
				// center aligned for Win & Linux
				panel.setLayout(new FlowLayout(FlowLayout.CENTER, gap, 0 /*horizontal - vertical*/));
				panel.add(buttonCancel);
			}
		}else{
			panel.setBorder(new EmptyBorder(0, DialogUtil.getMainButtonGap(), 0, 0));
			
			// Vertical gap
			int gap = insets.top + insets.bottom;
			// Beside the content the button sits in a column, with a strut of twice the
			// top-plus-bottom inset above it and one such gap below.
			panel.setLayout(new BoxLayout(panel, BoxLayout.Y_AXIS));
			panel.add(Box.createVerticalStrut(gap*2));
		
			// Close on the top 
			panel.add(buttonCancel);			
			
			panel.add(Box.createVerticalStrut(gap));
		}
		// Enter in the dialog triggers this button and so closes it.
		getRootPane().setDefaultButton(buttonCancel);
		DialogUtil.createCmdButtonGroup(panel);
		
	    return panel;
	}
	
	public String getIActionKey(){
		// The same key reads the saved size and location in the constructor and stores them on
		// close, so both sides depend on this exact string.
		return "utilities_view_extension_bundles_dialog3";
	}
	
	
	/**
	 * 
	 * @param contents
	 */
	public void setReadMeContents(String contents){
		mReadMeText.setText(contents);
		// Moves the caret back to the start, so the scroll pane shows the top of the readme rather
		// than following the caret.
		mReadMeText.setCaretPosition(0);
	}
	
	/**
	 * Inner class used to handle the action of clicking on the Close button (disposes of the dialog).
	 *
	 */	
	private class CloseAction extends AbstractAction{
		CloseAction(){
			putValue(Action.NAME, ResUtil.getCommonDlgString("IDS_CANCEL"));
		}
	  
		@Override
		public void actionPerformed(ActionEvent e){
			// Stores the current size and location under the dialog key, so the next instance can
			// read them back, before disposing of this one.
			ProcedureDlgMgr.getMgr().saveDialogSize(getIActionKey(), getSize());
			ProcedureDlgMgr.getMgr().saveDialogLocation(getIActionKey(), getLocation());	    
			ViewBundleReadMeFileDialog.this.dispose();
		}
	}// End of CloseAction
}
