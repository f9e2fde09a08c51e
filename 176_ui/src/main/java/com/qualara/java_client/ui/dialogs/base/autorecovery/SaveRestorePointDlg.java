/*
 * Shows a modal dialog that asks for a restore-point name and lists the open data, syntax and
 * output documents that auto-recovery can save. init builds the content through setupPanel, which
 * proposes an unused session label, puts the name field into the first cell of the table built by
 * createOptionsTable, and adds warnings when the restore-point limit is reached or transforms are
 * pending. The OK action checks the name against existing user restore points and asks before
 * replacing a match. On acceptance it sets the save flag and advances a session counter shared by
 * every instance, and callers then read doSave and getRestorePointLabel.
 */
package com.qualara.java_client.ui.dialogs.base.autorecovery;

import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.documents.AutoRecoveryMgr;
import com.qualara.java_client.core.documents.DocType;
import com.qualara.java_client.core.documents.data.DataMgr;
import com.qualara.java_client.core.documents.data.IDataDocument;
import com.qualara.java_client.core.documents.output.IOutputDocument;
import com.qualara.java_client.core.documents.output.OutputManager;
import com.qualara.java_client.core.documents.syntax.ISyntaxDocument;
import com.qualara.java_client.core.documents.syntax.SyntaxMgr;
import com.qualara.java_client.core.resources.CoreResUtil;
import com.qualara.java_client.ui.SpssFrameMgr;
import com.qualara.java_client.ui.SpssMgr;
import com.qualara.java_client.ui.controls.FixedLengthDocument;
import com.qualara.java_client.ui.dialogs.base.edit.OptionsUtil;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.java_client.ui.dialogs.common.res.CommonDlgResBundle;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.shared.core_tools.system.OSInfo;
import com.qualara.uitools.controls.ContextEnabledTextField;
import com.qualara.uitools.dialogs.BaseDialog;
import com.qualara.uitools.help.StatsHelp;

import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.HeadlessException;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;
import java.net.URL;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.border.EmptyBorder;

public class SaveRestorePointDlg extends BaseDialog 
{
	/**
	 * Name editor; it is never added to the panel directly but is stored as the first-column value
	 * of the table's first row.
	 */
	private ContextEnabledTextField mRestorePointSessionName;
	private RestorePointTable mRestorePointTable;
	/**
	 * Static, so shared by all dialogs of this class: set to 1 on first setup, moved past labels
	 * already in use, and incremented on each accepted OK so the next dialog proposes the
	 * following number.
	 */
	private static Integer mSessionId;
	private JButton mManageSessions;
	private JButton mOKButton;
	/**
	 * Set true only by an OK that passes validation; Cancel and closing the window leave it false.
	 */
	private boolean mDoSave;

	public SaveRestorePointDlg(JFrame parent) throws HeadlessException 
	{
		super(parent, true,  ResUtil.getBundle(CommonDlgResBundle.getDefaultResourceBundleName(), ResUtil.getLocale()), 
				CommonDlgResBundle.getImageFolder());
		setTitle(getResString("IDS_AR_CREATE_RESTORE"));
    	this.setLocationRelativeTo(parent);
    	// Closing is left to the listener from addListeners, which disposes without touching
    	// mDoSave, so closing the window means the caller sees no save.
    	setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
    	java.net.URL imgURL = ResUtil.getCommonDlgImageResource(ResUtil.getString("IDS_RECOVERY_ON_IMAGE"));
    	// The window icon is set only when the image resource is found; otherwise the default icon
    	// stays.
    	if (null != imgURL) this.setIconImage(new ImageIcon(imgURL).getImage()); 
	}
	
   	
	

	@Override
	public void doHelp() 
	{
		StatsHelp.getStatsHelp().showHelp(StatsHelp.Book.BASE, "idh_restore_point"); //$NON-NLS-1$ 
	}

	@Override
	protected void init() {
		super.init();
    	
    	((JPanel)getContentPane()).setBorder(new EmptyBorder(new Insets(5,5,5,5)));
        
    	setupPanel(getViewPanel());
        addListeners();
        // Focus order comes from setTabTraversal: the table first, then the command buttons.
        this.setFocusTraversalPolicy(new DialogFocusTraversalPolicy(setTabTraversal(), false));
    	this.setAlwaysOnTop(false);
    	pack();
	}

	private void addListeners()
	{
		addWindowListener(new WindowAdapter()
		{
			public void windowClosing(WindowEvent event)
			{
				SaveRestorePointDlg.this.dispose();
			}
		});
	}
	
	/**
	 * Builds OK, Cancel and Help, lays them out per platform, and makes OK the default button so
	 * Enter triggers the validated save.
	 */
	protected JPanel setupCmdButtonPanel() 
	{
	        JPanel oButtonPanel = new JPanel(true);
	        Insets buttonIns = DialogUtil.getStandardButtonInsets();

	        ToggleButtonAction okAction = new ToggleButtonAction("IDS_OK") //$NON-NLS-1$
	        {
	            public void actionPerformed(ActionEvent event)
	            {
	            	// While validation fails, the dialog stays open and neither the flag nor the
	            	// counter changes.
	            	if (validateLabel())
	            	{
	            		// Keep the label that was validated, so the caller reads the same name.
	            		mRestorePointSessionName.setText(getRestorePointLabel());
	            		dispose();
	            		// The counter moves on only after the label has been written into the
	            		// field, so an empty field has already been filled with the current id's
	            		// label, not the next one.
	            		mSessionId++;
	            		mDoSave = true;
	            	}
	            }
	            // Compares the proposed label with each user restore point's label; with no
	            // restore points, the loop does not run and the label is accepted.
	            private boolean validateLabel()
	            {
	            	boolean validated = true;
	            	String newLabel = getRestorePointLabel();
	            	AutoRecoveryMgr arMgr = AutoRecoveryMgr.getAutoRecoveryMgr();
	            	for (File file : arMgr.getAllUserRestorePoints())
	            	{
	            		if (newLabel.equals(arMgr.getModel(file).getCommon().getLabel()))
	            		{
	            			String timeStamp = AutoRecoveryMgr.getAutoRecoveryMgr().getTimeStamp(file);
	            			String msg = String.format(CoreResUtil.getString("IDS_AR_SUREREPLACE"), newLabel, timeStamp);
							int response = SpssAlertOptionPane.showConfirmDialog(
									SpssFrameMgr.getSpssFrameMgr().getDesignatedWindow(DocType.DE_DOC), msg,
									VersionInfo.getAppVersionString(), SpssAlertOptionPane.IconType.eWarning, SpssAlertOptionPane.OptionType.YES_NO_OPTION);
	            			// Only a response of 1 accepts the replacement; any other answer keeps
	            			// the dialog open for a new name. The break means only the first
	            			// restore point with the same label is asked about.
	            			validated = (response == 1 ? true : false);
	            			break;
	            		}
	            	}
	            	return validated;
	            	
	            }
	        };
	        
	        ToggleButtonAction cancelAction= new ToggleButtonAction("IDS_AR_CANCEL") //$NON-NLS-1$
	        {
	            public void actionPerformed(ActionEvent event)
	            {
	            	// Cancel clears the flag explicitly and closes without changing the session
	            	// counter.
	            	mDoSave = false;
	            	dispose();
	            }
	        };
	        mOKButton = new JButton(okAction);	      
	        JButton cancelButton = new JButton(cancelAction);

	        JButton helpButton = new JButton(createHelpAction()); 
		    DialogUtil.setupMacHelpButton(helpButton);

		    oButtonPanel.setBorder(new EmptyBorder(DialogUtil.getMainButtonGap(), 0, 0, 0));
	        
	        int cmdBtnOffset = buttonIns.left + buttonIns.right;
	        // On Mac, Help sits at the left and Cancel then OK at the right; elsewhere OK, Cancel
	        // and Help are centred with a gap equal to the standard button insets.
	        if ( OSInfo.getOSType() == OSInfo.OSType.MAC )
	        {
	            oButtonPanel.setLayout(new GridBagLayout());
	            GridBagConstraints oC = new GridBagConstraints();
	            Insets oInset = new Insets(0, cmdBtnOffset, 0, 0);
	            
	            // left Cmd button
	            oC.weightx= 0; oC.weighty= 1.0; oC.fill = GridBagConstraints.HORIZONTAL;
	            DialogUtil.addUsingGBL(oButtonPanel, helpButton, oC, 0, 0, 1, 1, GridBagConstraints.NORTHWEST, null);
	            
	            oC.weightx= 1.0; oC.fill = GridBagConstraints.NONE;
	            
	            // middle default Cmd button
	            int iWestStart = GridBagConstraints.NORTHEAST;
	            DialogUtil.addUsingGBL(oButtonPanel, cancelButton, oC, 1, 0, 1, 1, iWestStart, oInset);
	            
	            // right action Cmd button
	            oC.fill = GridBagConstraints.HORIZONTAL; oC.weightx= 0.0;
	            DialogUtil.addUsingGBL(oButtonPanel, mOKButton, oC, 2, 0, 1, 1, iWestStart, oInset);
	            
	        }
	        else
	        {
	            oButtonPanel.setLayout(new FlowLayout(FlowLayout.CENTER, cmdBtnOffset, 0));

	            oButtonPanel.add(mOKButton);
	            oButtonPanel.add(cancelButton);
	            
	            oButtonPanel.add(helpButton);
	  
	        }
	        getRootPane().setDefaultButton(mOKButton);
	        DialogUtil.createCmdButtonGroup(oButtonPanel);
	        
	        return oButtonPanel;
	}

	/**
	 * Collects the labels of all user restore points into a set, so setupPanel can test a
	 * candidate label in one lookup; duplicate labels collapse to one entry.
	 */
	private HashSet<String> getUserLabels()
	{
		HashSet<String> labels = new HashSet<String>();
		AutoRecoveryMgr arMgr = AutoRecoveryMgr.getAutoRecoveryMgr();
		for (File file : arMgr.getAllUserRestorePoints())
			labels.add(arMgr.getModel(file).getCommon().getLabel());
		return labels;
	}
	protected void setupPanel(JPanel oMainPanel)
	{
        GridBagConstraints oGBZ = new GridBagConstraints();
        oGBZ.weightx = 1.0;
        oGBZ.fill = GridBagConstraints.BOTH;

        int iAnchor = GridBagConstraints.NORTHWEST;
        // Only the first dialog in the process starts the counter at 1; later dialogs continue
        // from the shared value.
        if (null == mSessionId)
        	mSessionId = 1;
        
        HashSet<String> userLabels = getUserLabels();

        // pick the first session id whose label is not already used by a restore point
        String label = MessageFormat.format(getResString("IDS_AR_SESSION_ID"), mSessionId.toString()); //$NON-NLS-1$
        // Example: if restore points already use the labels for ids 1 and 2 and the counter is 1,
        // the loop advances to 3 and proposes that label.
        while(userLabels.contains(label))
        {
        	mSessionId += 1;
            label = MessageFormat.format(getResString("IDS_AR_SESSION_ID"), mSessionId.toString()); //$NON-NLS-1$
        }

        
        mRestorePointSessionName = new ContextEnabledTextField(new FixedLengthDocument(40), label, 8);
        mRestorePointSessionName.selectAll();
  
        Insets insMini = DialogUtil.getStandardControlInsets();
        insMini.bottom = 5;
    	ImageIcon icon = new ImageIcon(ResUtil.getImageResource("warning_core.png")); //$NON-NLS-1$
        int  iStandardRow = 1;
        // When the limit is reached, a warning with the maximum count and a button for managing
        // restore points are added above the name label.
        if (AutoRecoveryMgr.getAutoRecoveryMgr().hasMaxUserRestorePoints())
        {
	        String exceededLabel  = "<html><div style=\"width:400px;\">" + 
	        		MessageFormat.format(getResString("IDS_AR_MAX_EXCEEDED"), 
	        		AutoRecoveryMgr.getAutoRecoveryMgr().getMaxUserRestorePoints());
	        exceededLabel += "</div></hmtl>";
	        final JLabel maxExceeded = new JLabel(exceededLabel); //$NON-NLS-1$
	        maxExceeded.setIcon(icon);
	        DialogUtil.addUsingGBL(oMainPanel, maxExceeded, oGBZ, 0, iStandardRow , 1, 1, iAnchor, insMini);
	        
	        // Add a manage button
	        iStandardRow += 3;
	        mManageSessions = new JButton(getResString("IDS_AR_MANAGE"));
	        mManageSessions.addActionListener(new ActionListener()
	        {
				@Override
				public void actionPerformed(ActionEvent arg0) 
				{
					// Opens the recovery dialog in no-recover mode on a temporary frame so
					// existing restore points can be managed from here.
					JFrame tempFrame = SpssMgr.createTempFrame();
					DocumentRecoveryDlg dialog = new DocumentRecoveryDlg(tempFrame);
					dialog.noRecover();
					tempFrame.pack();
					dialog.setVisible(true);
					// If managing freed room under the limit, the warning text and icon are
					// cleared so the notice no longer shows.
					if (!AutoRecoveryMgr.getAutoRecoveryMgr().hasMaxUserRestorePoints())
					{
						maxExceeded.setText("");
						maxExceeded.setIcon(null);
					}
				}
				
	        });
	        DialogUtil.addUsingGBL(oMainPanel, mManageSessions, oGBZ, 0, iStandardRow++ , 1, 1, iAnchor, insMini);
        }

        JLabel lbl = new JLabel(getResString("IDS_AR_RENAME_LBL")); //$NON-NLS-1$
        DialogUtil.addUsingGBL(oMainPanel, lbl, oGBZ, 0, iStandardRow++ , 1, 1, iAnchor, insMini);
        
        mRestorePointTable = createOptionsTable();
        // Each row gets at least 37 pixels plus 20 for the header, clamped to 60..600. Example: 3
        // rows of height 20 and margin 1 give max(21,37)*3+20 = 131; 0 rows give 20, raised to 60;
        // 20 rows give 760, cut to 600.
        int iTableHeight = 
            Math.min(600, Math.max(60,
    				   (Math.max(mRestorePointTable.getRowHeight()+mRestorePointTable.getRowMargin(), 37) * mRestorePointTable.getRowCount() + 20)));
        int iPrefWidth = 500;
        JScrollPane oScrollPane = new JScrollPane(mRestorePointTable);
        oScrollPane.setPreferredSize(new Dimension(iPrefWidth, iTableHeight));
        oScrollPane.setMinimumSize(new Dimension(400, 100));
        Insets insets = DialogUtil.getStandardControlInsets();

        DialogUtil.addUsingGBL(oMainPanel, oScrollPane, oGBZ, 0, iStandardRow++ , 1, 1, iAnchor, insets);  
	
        // When transforms are pending, a warning label goes below the table.
        if (AutoRecoveryMgr.getAutoRecoveryMgr().hasPendingTransforms())
        {
	        String pending  = "<html><div style=\"width:400px;\">" + getResString("IDS_AR_PENDING");
	        pending += "</div></hmtl>";
	        final JLabel pendingLabel= new JLabel(pending);
	        pendingLabel.setIcon(icon);
	        OptionsUtil.addUsingGBL(oMainPanel, pendingLabel, oGBZ, 0, iStandardRow , 1, 1, iAnchor, insMini);
	        iStandardRow += 3;
        }
	}
	/**
	 * Lists the table, then each component of the command button panel in panel order, for the
	 * focus traversal policy.
	 */
	private Vector<Object> setTabTraversal()
	{
		int index = 0;
		Vector<Object>oTabPanelFocus = new Vector<Object>();
		oTabPanelFocus.add(mRestorePointTable);
		for (index = 0; index < mCmdButtonPanel.getComponentCount(); index++)
			oTabPanelFocus.add(mCmdButtonPanel.getComponent(index));
		return oTabPanelFocus;
	}
	/**
	 * Returns the field's text; if the field does not exist yet or is empty, falls back to the
	 * label for the current session id.
	 */
	public String getRestorePointLabel()
	{
		String label = "";
		if (null != mRestorePointSessionName)
			label = mRestorePointSessionName.getText();
		
		if (null == label || label.isEmpty())
	        label = MessageFormat.format(getResString("IDS_AR_SESSION_ID"), mSessionId.toString()); //$NON-NLS-1$
		return label;
	}
	/**
	 * Builds rows for the data, syntax and output documents, in that order, keeping only those
	 * auto-recovery reports as savable. Example, two data documents and one syntax document:
	 * [field, data type, d1], [null, null, d2], [null, syntax type, s1].
	 */
	private RestorePointTable createOptionsTable()
    {
        String[] oColumnHeaders =
            { getResString("IDS_AR_TABLE_SESSION"), //$NON-NLS-1$
        	  getResString("IDS_AR_TABLE_TYPE"), //$NON-NLS-1$
        	  getResString("IDS_AR_TABLE_FILENAME"), //$NON-NLS-1$
            	};

        Vector<Object> oDataVector = new Vector<Object>();
        DataMgr dataMgr = DataMgr.getDataMgr();
        int numDataDocuments = dataMgr.getDataDocumentCount();
        SyntaxMgr syntaxMgr = SyntaxMgr.getSyntaxMgr();
        int numSyntaxDocuments = syntaxMgr.getSyntaxDocumentCount();
        OutputManager outputMgr = OutputManager.getOutputManager();
        int numOutputDocuments = outputMgr.getOutputDocumentCount();
        // With no open documents, no rows are added, the model is empty, and the name field
        // appears in no cell.
        if (numDataDocuments + numSyntaxDocuments + numOutputDocuments> 0)
        {
        	// Becomes false after the first kept row of any type, so only that row carries the
        	// name field.
        	boolean ensureRestorePointLabelPlacedInFirstColumn = true;
        	if (numDataDocuments > 0)
        	{
        		int count = 0;
        		String type = getResString("IDS_AR_DATA_EDITOR");
        		for (int i = 0; i < numDataDocuments; i++)
        		{
        			IDataDocument dataDocument = dataMgr.getDataDocument(i);
        			if (AutoRecoveryMgr.getAutoRecoveryMgr().canDocumentBeSaved(dataDocument))
        			{	
        				Vector<Object> oRow = new Vector<Object>();
        				if (ensureRestorePointLabelPlacedInFirstColumn)
        					oRow.add(mRestorePointSessionName);
        				else
        					oRow.add(null);
        				ensureRestorePointLabelPlacedInFirstColumn = false;
        				// The type name appears only on the first kept row of its group; the null
        				// cells under it mark rows that belong to the same group.
        				if (count++ == 0)
        					oRow.add(type);
        				else
        					oRow.add(null);
        				oRow.add(dataDocument.getDocName());
        				oDataVector.add(oRow);
        			}
        		}
        	}
        	if (numSyntaxDocuments > 0)
        	{
        		int count = 0;
        		String type = getResString("IDS_AR_SYNTAX");
        		for (int i = 0; i < numSyntaxDocuments; i++)
        		{
        			ISyntaxDocument syntaxDocument= syntaxMgr.getSyntaxDocument(i);
        			if (AutoRecoveryMgr.getAutoRecoveryMgr().canDocumentBeSaved(syntaxDocument))
        			{	
        				Vector<Object> oRow = new Vector<Object>();
        				if (ensureRestorePointLabelPlacedInFirstColumn)
        					oRow.add(mRestorePointSessionName);
        				else
        					oRow.add(null);
        				ensureRestorePointLabelPlacedInFirstColumn = false;
        				if (count++ == 0)
        					oRow.add(type);
        				else
        					oRow.add(null);
        				oRow.add(syntaxDocument.getDocName());
        				oDataVector.add(oRow);
        			}
        		}
        	}
        	if (numOutputDocuments > 0)
        	{
        		int count = 0;
        		String type = getResString("IDS_AR_OUTPUT");
        		for (int i = 0; i < numOutputDocuments; i++)
        		{
        			IOutputDocument outputDocument= outputMgr.getOutputDocument(i);
        			if (AutoRecoveryMgr.getAutoRecoveryMgr().canDocumentBeSaved(outputDocument))
        			{	
        				Vector<Object> oRow = new Vector<Object>();
        				if (ensureRestorePointLabelPlacedInFirstColumn)
        					oRow.add(mRestorePointSessionName);
        				else
        					oRow.add(null);
        				ensureRestorePointLabelPlacedInFirstColumn = false;
        				if (count++ == 0)
        					oRow.add(type);
        				else
        					oRow.add(null);
        				oRow.add(outputDocument.getDocName());
        				oDataVector.add(oRow);
        			}
        		}
        	}
        }
        // The table is recreated here and assigned to the field, then also returned to setupPanel.
        mRestorePointTable = new RestorePointTable();
        RestorePointTableModel oTableModel = new RestorePointTableModel(oDataVector, oColumnHeaders);
        
        mRestorePointTable.setModel(oTableModel);
        // Hands the table the OK button; if it is called before setupCmdButtonPanel has run, the
        // reference passed is still null.
        mRestorePointTable.setOKButton(mOKButton);
        return mRestorePointTable;
    }
	/**
	 * True only after an accepted OK; false after Cancel, a window close, or if the dialog was
	 * never confirmed.
	 */
	public boolean doSave()
	{
		return mDoSave ;
	}

}
