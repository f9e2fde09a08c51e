package com.qualara.java_client.ui.dialogs.base.autorecovery;

import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.documents.AutoRecoveryMgr;
import com.qualara.java_client.core.report.CrashReportMgr;
import com.qualara.java_client.ui.controls.SpssStaticText;
import com.qualara.java_client.ui.dialogs.base.edit.OptionsUtil;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.java_client.ui.dialogs.common.res.CommonDlgResBundle;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.shared.core_tools.system.OSInfo;
import com.qualara.uitools.dialogs.BaseDialog;
import com.qualara.uitools.help.StatsHelp;

import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.HeadlessException;
import java.awt.Insets;
import java.awt.LayoutManager;
import java.awt.event.ActionEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;
import java.net.URL;
import java.text.MessageFormat;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.SwingUtilities;
import javax.swing.WindowConstants;
import javax.swing.border.EmptyBorder;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;

/**
 * Auto recovery dialog. Lets the user select from a list of sessions
 * available to restore.
 */
public class DocumentRecoveryDlg extends BaseDialog implements TableModelListener
{
	private SessionsTable mSessionsTable;
	private File mSessionToRestore = null;
    private AutoRecoveryMgr mAutoRecoveryMgr;
    private boolean mAllowRecover;
	private boolean mUserOnly = false;
    private SpssStaticText mExplanatoryText;
	private JPanel mSessionPanel;
	private JButton mOKButton;

	public DocumentRecoveryDlg(JFrame parent) throws HeadlessException
	{
		super(parent, true, ResUtil.getBundle(CommonDlgResBundle.getDefaultResourceBundleName(), ResUtil.getLocale()), CommonDlgResBundle.getImageFolder());

        // Recovery stays allowed until noRecover is called.
        mAllowRecover = true;

        setTitle(getResString("IDS_AR_DIALOG_TITLE"));
        setLocationRelativeTo(parent);
		// Closing is routed through the window listener in addListeners, which disposes without
		// setting a session, so getSessionToRestore returns null.
		setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
        URL iconURL = ResUtil.getCommonDlgImageResource(ResUtil.getString("IDS_RECOVERY_ON_IMAGE"));
        if (null != iconURL)
        {
            setIconImage(new ImageIcon(iconURL).getImage());
        }
    }

	public void doHelp()
	{
        StatsHelp.getStatsHelp().showHelp(StatsHelp.Book.BASE, "idh_restore_point");
	}

    /**
     * Get the session to restore
     *
     * @return Returns the session to restore, or null if none was chosen
     */
    public File getSessionToRestore()
    {
        return mSessionToRestore;
    }

	public void tableChanged(TableModelEvent event)
	{
		// When the model empties, OK is disabled and the session panel is cleared so SessionPanel
		// paints its not-found text.
		if (mSessionsTable.isEmptyTable())
		{
			mOKButton.setEnabled(false);
			// The panel is null until setupPanel has run, and the model can fire events before
			// that.
			if (mSessionPanel != null)
			{
				mSessionPanel.removeAll();
				mSessionPanel.repaint();
				mExplanatoryText.setVisible(false);
			}
		}
		else
		{
			mOKButton.setEnabled(true);
		}
	}

	protected void init()
	{
		super.init();
        // The manager must be set before the OK action reads restore points from it.
        mAutoRecoveryMgr = AutoRecoveryMgr.getAutoRecoveryMgr();
        ((JPanel)getContentPane()).setBorder(new EmptyBorder(new Insets(5,5,5,5)));
        // Builds the table that addListeners and setTabTraversal use, so it must run before both.
        setupPanel(getViewPanel());
        addListeners();

	    // Tab order is the table followed by the command buttons, so the button panel must already
	    // exist.
	    setFocusTraversalPolicy( new DialogFocusTraversalPolicy( setTabTraversal(), false ) );

        // we should not be always on top
		setAlwaysOnTop(false);
        pack();
	}

	private void addListeners()
	{
		addWindowListener(
		new WindowAdapter()
		{
			public void windowClosing(WindowEvent e)
			{
				dispose();
			}
		});
		mSessionsTable.getModel().addTableModelListener(this);
	}

	protected JPanel setupCmdButtonPanel()
	{
		// setup a panel that will hold the command buttons
		JPanel result = new JPanel(true);

		// insets for buttons
		Insets buttonInsets = DialogUtil.getStandardButtonInsets();

		// ok button
		ToggleButtonAction okAction = new ToggleButtonAction("IDS_OK")
		{
			public void actionPerformed(ActionEvent evt)
			{
				if (mAllowRecover)
				{
					SessionTableModel model = (SessionTableModel)mSessionsTable.getModel();
					int numRows = model.getRowCount();

					// Nothing is restored when the manager reports no restore points, even if the
					// table shows rows.
					int numAvailable = mAutoRecoveryMgr.getAllRestorePoints().size();

					if (numAvailable > 0)
					{
						for (int i = 0; i < numRows; i++) 
						{
							// Column 0 holds a JRadioButton whose action command is the restore
							// point file path.
							JRadioButton radio = (JRadioButton) model.getValueAt(i, 0);
							if (radio != null && radio.isSelected())
							{
								File file = new File(radio.getActionCommand());
								// A selected file that is missing or unreadable is not returned; a
								// warning is shown and the table is rebuilt.
								if (null != file && file.exists() && file.canRead())
								{
									// Disposing with a file set is how the caller learns the
									// choice through getSessionToRestore.
									mSessionToRestore = file;
									dispose();
									return;
								}
								else
								{
									// the session name sits between '>' and '<' in the label
									String radioLabel = radio.getText();
									// For a label such as "<b>Name</b>", '>' is at 2 and the next
									// '<' at 7, so substring(3, 7) gives "Name". If there is no
									// '>', the search starts at 0 and the slice begins at index 0.
									int sessionStart = radioLabel.indexOf('>');
									int sessionEnd = radioLabel.indexOf('<', sessionStart);
									String session = radioLabel.substring(sessionStart + 1, sessionEnd);
									SpssAlertOptionPane.showWarningMessageDialog(radio, 
										MessageFormat.format(ResUtil.getCommonDlgString("IDS_RECOVERY_DOESNOT_EXIST"), session),
										VersionInfo.getAppVersionString());
									// The new table replaces the old one in the scroll pane and
									// takes over this dialog as its model listener.
									SessionsTable oldTable = mSessionsTable;
									oldTable.getModel().removeTableModelListener(DocumentRecoveryDlg.this);
									mSessionsTable = createOptionsTable(mUserOnly);
									mSessionsTable.getModel().addTableModelListener(DocumentRecoveryDlg.this);
									((JScrollPane) SwingUtilities.getAncestorOfClass(JScrollPane.class, oldTable)).setViewportView(mSessionsTable);
									((SessionPanel) mSessionPanel).setTargetTable(mSessionsTable);
									setFocusTraversalPolicy(new DialogFocusTraversalPolicy(setTabTraversal(), false));
									tableChanged(new TableModelEvent(mSessionsTable.getModel()));
									repaint();
									return;
								}
							}
						}
					}
				}
			}
		};

        // cancel button
		ToggleButtonAction cancelAction = new ToggleButtonAction("IDS_AR_CANCEL")
		{
			public void actionPerformed(ActionEvent e)
			{
				// write an event to client crashlog
				CrashReportMgr.getCrashReportMgr().writeEventToClientEventsFile(
                        "dispose", 
                        getTitle());
				dispose();
			}
		};

		// mOKButton is created here, and createSessionRestorePanel enables or disables it, so the
		// command button panel has to be built before setupPanel runs.
		mOKButton = new JButton(okAction);

        JButton cancelButton = new JButton(cancelAction);

        JButton helpButton = new JButton(createHelpAction());
        DialogUtil.setupMacHelpButton(helpButton);

        // Set gap between panel and buttons
		result.setBorder(new EmptyBorder(DialogUtil.getMainButtonGap(), 0, 0, 0));

		// sum of both left and right insets
		int buttonWidth = buttonInsets.left + buttonInsets.right;

		// On Mac, Help sits on the left and Cancel then OK on the right; elsewhere the order is
		// OK, Cancel, Help, centered.
		if (OSInfo.getOSType() == OSInfo.OSType.MAC)
		{
			result.setLayout(new GridBagLayout());

			GridBagConstraints gbc = new GridBagConstraints();

			// Add insets for buttons
			Insets activeButtonInsets = new Insets(0, buttonWidth, 0, 0);

			// help button on left
			int gbcAnchor = GridBagConstraints.FIRST_LINE_START;
			gbc.weightx = 0;
			gbc.weighty = 1;
			gbc.fill = GridBagConstraints.HORIZONTAL;
			DialogUtil.addUsingGBL(result, helpButton, gbc, 0, 0, 1, 1, gbcAnchor, null);

			// cancel button on right
			gbcAnchor = GridBagConstraints.FIRST_LINE_END;
			// Cancel takes all extra width and is anchored at the line end, which pushes it and OK
			// to the right.
			gbc.weightx = 1;	    // will put all of the extra space to this button
			gbc.fill = GridBagConstraints.NONE;
			DialogUtil.addUsingGBL(result, cancelButton, gbc, 1, 0, 1, 1, gbcAnchor, activeButtonInsets);

			// OK button (out of 3 buttons) on right
			gbc.fill = GridBagConstraints.HORIZONTAL;
			gbc.weightx = 0;
			DialogUtil.addUsingGBL(result, mOKButton, gbc, 2, 0, 1, 1, gbcAnchor, activeButtonInsets);
		}
		else
		{
			result.setLayout(new FlowLayout(FlowLayout.CENTER, buttonWidth, 0));

			// ok
			result.add(mOKButton);
			// cancel
			result.add(cancelButton);
			// help
			result.add(helpButton);
		}

		// set ok button as default
		getRootPane().setDefaultButton(mOKButton);

		// group the command buttons as multiline mnemonics
		DialogUtil.createCmdButtonGroup(result);
		return result;
	}

	protected void setupPanel(JPanel mainPanel)
	{
		createSessionRestorePanel();

		GridBagConstraints gbc = new GridBagConstraints();
		gbc.weightx = 1;
		gbc.fill = GridBagConstraints.BOTH; // make things grow inside their cells

		int componentGap = DialogUtil.getComponentGroupGap();
		Insets componentGroupInsets = new Insets(componentGap, componentGap, componentGap, componentGap);

		int align = GridBagConstraints.FIRST_LINE_START;

        // explanatory  text
        mExplanatoryText = new SpssStaticText(getResString("INFO_AR_DESC_MSG"));

        // The explanatory text takes rows 0 and 1, so the session panel goes in row 2.
        OptionsUtil.addUsingGBL(mainPanel, mExplanatoryText, gbc, 0, 0, 1, 2, align, componentGroupInsets);

		// session panel
		gbc.weighty = 1;
		// Adds 5 extra pixels between the explanatory text and the session panel.
		componentGroupInsets.top += 5;
		OptionsUtil.addUsingGBL(mainPanel, mSessionPanel, gbc, 0, 2, 1, 1, align, componentGroupInsets);
	}

	private void createSessionRestorePanel()
	{
        mSessionPanel = new SessionPanel(new GridBagLayout());

		GridBagConstraints gbc = new GridBagConstraints();
		gbc.weightx = 1;
		gbc.weighty = 1;
		gbc.fill = GridBagConstraints.HORIZONTAL;

		// insets for controls
		Insets controlInsets = DialogUtil.getStandardControlInsets();

		int align = GridBagConstraints.FIRST_LINE_START;

		// table
		mSessionsTable = createOptionsTable(mUserOnly);
		// The dialog can open with no restore points; OK starts disabled in that case.
		mOKButton.setEnabled(!mSessionsTable.isEmptyTable() ? true : false);

		if (mSessionPanel instanceof SessionPanel)
		{
			((SessionPanel)mSessionPanel).setTargetTable(mSessionsTable);
		}

		// The scroll pane is the component that limits how big the dialog can get.
		// The scroll pane does this by having a preferred and min size.  The preferred
		// size limits how big the scroll pane gets initially.  Any extra space is then
		// taken by the table within the scroll pane.  The vertical scrollbar handles
		// the overflow.
		JScrollPane scrollPane = new JScrollPane(mSessionsTable);
		// The preferred size limits how big the dialog opens; the minimum size keeps the table
		// usable when the dialog shrinks.
		scrollPane.setPreferredSize(new Dimension(650, 300));
		scrollPane.setMinimumSize(new Dimension(600, 200));

        DialogUtil.addUsingGBL(mSessionPanel, scrollPane, gbc, 0, 1, 1, 1, align, controlInsets);
	}

	public static SessionsTable createOptionsTable()
	{
		return createOptionsTable(false);
	}

	public static SessionsTable createOptionsTable(boolean userOnly)
	{
		SessionsTable result = new SessionsTable();
		// The filter must be set before createTable, which builds the rows.
		if (userOnly) result.showUserRestorePointsOnly();
		result.createTable();
		return result;
	}

    /**
     * Build up the set of components for tab traversal
     *
     * @return A Vector containing the components to include in tab traversal
     */
    private Vector<Object> setTabTraversal()
    {
        Vector<Object> components = new Vector<Object>();

		components.add(mSessionsTable);
        for ( int i = 0 ; i < mCmdButtonPanel.getComponentCount() ; i++ )
        {
			components.add(mCmdButtonPanel.getComponent(i));
        }
        return components;
    }

    /**
     * Clears the mAllowRecover flag and updates the explanatory text
     */
    public void noRecover()
    {
        mAllowRecover = false;
        // mExplanatoryText is created in setupPanel, so this must be called after init.
        mExplanatoryText.setText(getResString("INFO_AR_DELETE_MSG"));
    }

    /**
     * Shows only user restore points for selection
     */
	public void showUserRestorePointsOnly()
	{
		// Only takes effect if called before init, because the table is built in
		// createSessionRestorePanel.
		mUserOnly = true;
	}

	public static class SessionPanel extends JPanel
	{
		private SessionsTable mTargetTable;

		public SessionPanel(LayoutManager lm)
		{
			super(lm);
		}

		public void setTargetTable(SessionsTable table)
		{
			mTargetTable = table;
		}

		public void paintComponent(Graphics g) 
		{
			super.paintComponent(g);
			// A missing or empty table shows the not-found text at the top left instead of the
			// rows.
			if (mTargetTable == null || mTargetTable.isEmptyTable())
			{
				g.setFont(new Font("default", Font.PLAIN, 12));
				g.drawString(ResUtil.getString("IDS_RECOVERY_NOT_FOUND"), 0, 20);
			}
		}
	}
}
