/*
 * Modal dialog that lets the user choose between a local location and a remote repository folder,
 * reading its starting state from a RepositoryPathInfo and writing the choice back into it. The
 * constructor copies the incoming values into fields, builds and lays out the components, wires
 * the listeners and then shows the dialog, so the constructor blocks until the dialog is hidden.
 * The radio buttons and the folder button keep the fields, the folder label and the OK button in
 * step, and in remote mode OK is enabled only once a non-empty folder path is known. OK pushes the
 * fields back into the RepositoryPathInfo and notifies its listener, while cancel and closing the
 * window only set result to CANCEL.
 */
package com.qualara.pes.ui.dialog;

import com.qualara.pes.PESBrowser;
import com.qualara.pes.help.HelpFileMap;
import com.qualara.pes.help.HelpUtil;
import com.qualara.pes.help.Helper;
import com.qualara.pes.util.UIInternationalization;
import com.qualara.pes.util.VisualizationType;
import com.qualara.pes.util.VizUtils;
import com.qualara.pes.util.locale.UILocale;
import com.qualara.repository.client.application.RepositoryFolder;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.AbstractAction;
import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.UIManager;

public class PathSelectDialog extends JDialog implements HelpFileMap {	

	/**
	 * Result codes held in result; the folder button also compares the nested
	 * RetrieveFolderDialog's result against OK.
	 */
	public static int OK = 0;
	public static int CANCEL = 1;
	
	private static final String HELP_ID = "graphboard_defaultlocation";
	
	/**
	 * Starts as OK, so getResult returns OK until a cancel route sets CANCEL.
	 */
	private int result = OK;
	
	//All components
	private JRadioButton localButton;
	private JRadioButton remoteButton;
	
	private JButton okButton;
	private JButton cancelButton;
	private JButton helpButton;
	private JButton folderButton;
	private JLabel folderLabel;
	
	private String selectedLabel = null;
	private String selectFolderPath = null;
	private PathSelectActionType actionType = null;
	private RepositoryFolder selectedFolder =null;
	private String selectedFileName = null;
	
	private boolean enableRemoteAccess = false;
	
	/**
	 * True means local mode; it decides which radio button starts selected, whether the folder
	 * controls are enabled, and the OK check in setVisible.
	 */
	private boolean local = true;
	
	private RepositoryPathInfo rpi = null;
	
	private Helper helper;

	
	/**
	 * The steps run in this order because initComponents reads the fields filled by
	 * initProperties, layoutPanel needs the created components, and initDialog calls
	 * setVisible(true) last; the dialog is modal, so the constructor returns only after it is
	 * hidden.
	 */
	public PathSelectDialog(Frame owner, RepositoryPathInfo rpi, PathSelectActionType actionType,
			boolean enableRemoteAccess, Helper helper) {

		super(owner, UILocale.getLabel(UIInternationalization.SELECTDIALOG_TITLE), true);

		this.actionType = actionType;
		this.enableRemoteAccess = enableRemoteAccess;
		this.helper = helper;

		initProperties(rpi);

		initComponents();

		layoutPanel();

		addListner();

		initDialog();
	}
	
	/**
	 * With a null rpi the fields keep their defaults: local mode and no path.
	 */
	private void initProperties(RepositoryPathInfo rpi){
		if(rpi == null)
			return;
		this.rpi = rpi;
		this.local = this.rpi.isLocal();
		this.selectFolderPath = this.rpi.getSelectFolderPath();
		this.selectedLabel = this.rpi.getSpecifiedLabel();
		this.selectedFolder = this.rpi.getRemoteFolder();	
		this.selectedFileName = this.rpi.getSelectedFileName();
	}
	
	private JPanel makeButtonPanel() {

		JPanel buttonPanel = new JPanel();

		FlowLayout flowLayout = new FlowLayout();
		flowLayout.setAlignment(FlowLayout.RIGHT);
		buttonPanel.setLayout(flowLayout);

		buttonPanel.add(okButton);
		buttonPanel.add(cancelButton);
		buttonPanel.add(helpButton);

		buttonPanel.setBorder(BorderFactory.createEmptyBorder());
		return buttonPanel;
	}
	public static String getLabelForOkButton()
	{
		return UIManager.getString("OptionPane.okButtonText");
	}

	public static String getLabelForCancelButton()
	{
		return UIManager.getString("OptionPane.cancelButtonText");
	}
	private void initComponents(){	

		// Radio Buttons
		localButton = new JRadioButton(UILocale.getLabel(UIInternationalization.SELECTDIALOG_LOCALPATH), local);
		remoteButton = new JRadioButton(UILocale.getLabel(UIInternationalization.SELECTDIALOG_REMOTEPATH), !local);
		remoteButton.setEnabled(enableRemoteAccess);
		ButtonGroup group = new ButtonGroup();
		group.add(localButton);
		group.add(remoteButton);
		
		folderButton = new JButton(UILocale.getLabel(UIInternationalization.SELECTDIALOG_FOLDER));
		folderLabel =  new JLabel(UILocale.getLabel(UIInternationalization.SELECTDIALOG_REMOTELABEL));
		
		okButton =  new JButton(getLabelForOkButton());
		cancelButton =  new JButton(getLabelForCancelButton());
		helpButton =  new JButton(UILocale.getLabel(UIInternationalization.BUTTONPANEL_HELP));
		helpButton.addActionListener(PESBrowser.getHelpActionListener());
		
		// The label shows the known folder path in the normal color; without one it keeps its
		// default text and turns red to mark that a remote folder still has to be chosen.
		if(selectFolderPath != null && selectFolderPath.length() > 0){
			folderLabel.setText(selectFolderPath);
			folderLabel.setForeground(UIManager.getColor(JLabel.class));
		}
		else{
			folderLabel.setForeground(Color.RED);
		}
		
		// Folder controls are usable only in remote mode; the radio listener toggles them later.
		folderButton.setEnabled(!local);
		folderLabel.setEnabled(!local);
		
		HelpUtil.addHelpKeyStroke(getRootPane(), PESBrowser.getHelpActionListener());
	}
	
	private void initDialog(){
		getRootPane().setDefaultButton(okButton);
		// Fixed 480x190 size, applied before pack so the layout keeps it.
		setPreferredSize(new Dimension(480, 190));
		pack();
		setResizable(false);
		setLocationRelativeTo(this.getParent());
		// When starting in remote mode the remote button gets focus and the title switches to the
		// remote-path label.
		if(!local){
			remoteButton.requestFocus();
			setTitle(UILocale.getLabel(UIInternationalization.SELECTDIALOG_REMOTEPATH));
		}
		setDefaultCloseOperation( JDialog.DISPOSE_ON_CLOSE );
		// Last call because the modal dialog blocks here until hidden.
		setVisible(true);
	}

	private void layoutPanel(){
		JLabel label = new JLabel(UILocale.getLabel(UIInternationalization.SELECTDIALOG_LOCALLABEL));
		JPanel buttonPanel = makeButtonPanel();
		JPanel pathPanel = makePathPanel();

		JPanel contentPane = new JPanel();
		BoxLayout boxLayout = new BoxLayout(contentPane, BoxLayout.Y_AXIS);
		contentPane.setLayout(boxLayout);

		label.setAlignmentX(LEFT_ALIGNMENT);
		contentPane.add(label);
		contentPane.add(pathPanel);
		
		buttonPanel.setAlignmentX(LEFT_ALIGNMENT);
		contentPane.add(buttonPanel);

		contentPane.setBorder(BorderFactory
				.createEmptyBorder(10, 10, 10, 10));
		setContentPane(contentPane);
	}
	
	private JPanel makePathPanel() {
		JPanel panel = new JPanel();
		BoxLayout boxLayout = new BoxLayout(panel, BoxLayout.Y_AXIS);
		panel.setLayout(boxLayout);
		localButton.setAlignmentX(LEFT_ALIGNMENT);
		remoteButton.setAlignmentX(LEFT_ALIGNMENT);
		panel.add(localButton);
		panel.add(remoteButton);
		
		JPanel fPanel = createPanel(folderButton);
		fPanel.add(folderLabel);
		fPanel.setAlignmentX(LEFT_ALIGNMENT);
		panel.add(fPanel);
		
		return panel;
	}
	
	/**
	 * Indents the button with a 5x10 spacer panel and fixes the button at 100x25; makePathPanel
	 * then appends the folder label to the same row.
	 */
	private JPanel createPanel(JButton button) {

		JPanel panel = new JPanel();
		FlowLayout importLayout = new FlowLayout(FlowLayout.LEFT);
		panel.setLayout(importLayout);

		JPanel dummyPanel = new JPanel(new FlowLayout());
		dummyPanel.setPreferredSize(new Dimension(5, 10));
		button.setPreferredSize(new Dimension(100, 25));

		panel.add(dummyPanel);
		panel.add(button);

		panel.setBorder(BorderFactory.createEmptyBorder());
		dummyPanel.setBorder(BorderFactory.createEmptyBorder());

		return panel;
	}

	private void addListner(){
		
		//Radio button listner
		ActionListener radioButtonActionListner = new ActionListener(){
			public void actionPerformed(ActionEvent e) {
				//Check the status of the localButton
				local = localButton.isSelected();
				if(local == true){
					folderButton.setEnabled(false);
					folderLabel.setEnabled(false);
					okButton.setEnabled(true);
				}
				else{
					folderButton.setEnabled(true);
					folderLabel.setEnabled(true);
					if(selectFolderPath== null || selectFolderPath.length() == 0){
						okButton.setEnabled(false);
						folderLabel.setForeground(Color.RED);
					}
					else{
						okButton.setEnabled(true);
						folderLabel.setText(getSelectFolderPath());
						folderLabel.setForeground(UIManager.getColor(JLabel.class));
					}
				}
			}
		};
		
		localButton.addActionListener(radioButtonActionListner);
		remoteButton.addActionListener(radioButtonActionListner);
		//End of radio button listner
		
		okButton.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent e) {
				// Copies the dialog's state into the shared RepositoryPathInfo; for a save action
				// the file name already in rpi is left untouched.
				rpi.setSelectFolderPath(getSelectFolderPath());
				rpi.setSpecifiedLabel(getSpecifiedLabel());
				rpi.setLocal(isLocal());
				rpi.setRemoteFolder(getRemoteFolder());
				if(!getActionType().isSave()){
					rpi.setSelectedFileName(getSelectedFileName());
				}
				result = OK;
				setVisible(false);
				// The listener is notified after the dialog is hidden, so it sees the updated rpi
				// values.
				rpi.notifyListener();
			}
		});
		
		getRootPane().setDefaultButton(okButton);
		
		AbstractAction cancelAction = new AbstractAction() {
			public void actionPerformed(ActionEvent e) {
				result = CANCEL;
				setVisible(false);
			}
		};

		cancelButton.addActionListener(cancelAction);

		// The same cancel action is handed to VizUtils.registerEscapeStorke, giving a second route
		// to CANCEL besides the button.
		VizUtils.registerEscapeStorke(this, cancelAction);
		
		this.addWindowListener(new WindowAdapter(){
			// Closing from the window frame counts as cancel; DISPOSE_ON_CLOSE set in initDialog
			// then disposes the dialog.
			public void windowClosing(WindowEvent e) {
				result = CANCEL;
				setVisible(false);
			}
		});

		folderButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				
				// RetrieveFolderDialog takes a JFrame owner, so when the owning frame is not a
				// JFrame a new JFrame is used instead.
				Frame frm = JOptionPane.getFrameForComponent(PathSelectDialog.this);
		        if(!(frm instanceof JFrame)) 
		        {
		            frm = new JFrame();
		        }
				
				RetrieveFolderDialog dialog = new RetrieveFolderDialog((JFrame)frm, actionType, helper);
				dialog.setVisible(true);
				// Any result other than OK from the folder dialog leaves the fields and the OK
				// button as they were.
				if (!(dialog.getResult() == OK)) {
					 return;
				}

				// A non-empty path from the folder dialog replaces the folder, path, label and
				// file name, then doClick fires the OK listener at once, so picking a folder also
				// confirms and hides this dialog.
				if (dialog.getSeletFolderPath() != null
						&& dialog.getSeletFolderPath().length() > 0) {
					selectedFolder = dialog.getSelectFoleder();
					folderLabel.setText(dialog.getSeletFolderPath());
					selectFolderPath = dialog.getSeletFolderPath();
					selectedLabel = dialog.getSelectedLabel();
					selectedFileName = dialog.getSelectedFileName();
					folderLabel.setForeground(UIManager.getColor(JLabel.class));
					selectedLabel = dialog.getSelectedLabel();
					okButton.setEnabled(true);
					okButton.doClick();
				} else {
					// An OK result with an empty path disables OK, since remote mode needs a path.
					okButton.setEnabled(false);
				}
			}
		});
	}
	
	
	//Getter and setter method	
	
	public VisualizationType getFileType() {
		return actionType.getVisualizationType();
	}

	public void setFileType(PathSelectActionType fileType) {
		this.actionType = fileType;
	}

	public PathSelectActionType getActionType() {
		return actionType;
	}

	public void setActionType(PathSelectActionType actionType) {
		this.actionType = actionType;
	}

	public boolean isLocal() {
		return local;
	}

	public void setLocal(boolean local) {
		this.local = local;
	}

	public int getResult() {
		return result;
	}

	public void setResult(int result) {
		this.result = result;
	}	
	
	public RepositoryFolder getRemoteFolder() {
		return selectedFolder;
	}

	public String getSpecifiedLabel() {
		return selectedLabel;
	}

	public String getSelectFolderPath() {
		return selectFolderPath;
	}

	public String getSelectedFileName() {
		return selectedFileName;
	}
	
	/**
	 * Runs on every show and hide: in remote mode with no path the OK button is disabled before
	 * the visibility changes, so the first show cannot start with OK active and no folder.
	 */
	@Override
	public void setVisible(boolean visible) {		
		if(!local & (selectFolderPath == null || selectFolderPath.length() == 0)){	
			okButton.setEnabled(false);
		}		
		super.setVisible(visible);
	}

	/**
	 * Supplies this dialog's help topic through HelpFileMap.
	 */
	public String getDialogHelpID() {		
		return HELP_ID;
	}
}
