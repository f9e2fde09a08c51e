package com.qualara.java_client.ui.dialogs.base.autorecovery;

import com.qualara.java_client.core.documents.AutoRecoveryMgr;
import com.qualara.java_client.ui.controls.SpssStaticText;
import com.qualara.java_client.ui.dialogs.base.edit.OptionsUtil;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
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
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.border.EmptyBorder;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;

/**
 * Modal dialog that lists saved sessions and, on OK, records the session file to restore; the
 * caller reads it through getSessionToRestore() after the dialog closes.
 */
public class DocumentRecoveryDlg extends BaseDialog implements TableModelListener
{
    private SessionsTable mSessionsTable;
    /**
     * Stays null unless OK is pressed with a selected radio button, so null means nothing to
     * restore.
     */
    private File mSessionToRestore = null;
    private AutoRecoveryMgr mAutoRecoveryMgr;
    /**
     * Set to false by noRecover(), after which OK only closes the dialog and never sets a session.
     */
    private boolean mAllowRecover;
    /**
     * Read only when the table is built in init(), so showUserRestorePointsOnly() has to be called
     * before that.
     */
    private boolean mUserOnly = false;
    private SpssStaticText mExplanatoryText;
    private JPanel mSessionPanel;

    /**
     * The constructor
     *
     * @param jframe The application's frame
     * @throws HeadlessException
     */
    public DocumentRecoveryDlg(JFrame jframe) throws HeadlessException
    {
        super(jframe, true,
                ResUtil.getBundle(CommonDlgResBundle.getDefaultResourceBundleName(),
                        ResUtil.getLocale()),
                CommonDlgResBundle.getImageFolder());
        // Recovery is on by default; noRecover() is the only place that turns it off.
        mAllowRecover = true;
        setTitle(getResString("IDS_AR_DIALOG_TITLE")); //$NON-NLS-1$
        setLocationRelativeTo(jframe);
        // closing via the little X on the upper right is handled
        // by the window listener
        setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
        // set the icon for the recovery dialog
        URL url = ResUtil.getCommonDlgImageResource(ResUtil.getString("IDS_RECOVERY_ON_IMAGE")); //$NON-NLS-1$
        if (null != url)
        {
            setIconImage(new ImageIcon(url).getImage());
        }
    }

    /**
     * Display the help file for this dialog
     */
    @Override
    public void doHelp()
    {
        StatsHelp.getStatsHelp().showHelp(StatsHelp.Book.BASE, "idh_restore_point"); //$NON-NLS-1$
    }

    public File getSessionToRestore()
    {
        return mSessionToRestore;
    }

    @Override
    public void tableChanged(TableModelEvent aEvent)
    {
        // The panel may not exist yet if the model fires an event during setup, hence the null
        // check.
        if (mSessionsTable.isEmptyTable() && null != mSessionPanel)
        {
            // Emptying the panel lets SessionPanel.paintComponent draw the "not found" message on
            // a blank area.
            mSessionPanel.removeAll();
            mSessionPanel.repaint();
        }
    }

    /**
     * Initialize the recovery dialog
     */
    @Override
    protected void init()
    {
		super.init();
        // Fetched before setupPanel so the OK action can query restore points.
        mAutoRecoveryMgr = AutoRecoveryMgr.getAutoRecoveryMgr();
        // have a little space around the edge of the dialog
        ((JPanel)getContentPane()).setBorder(new EmptyBorder(new Insets(5,5,5,5)));
        // Builds mSessionsTable; addListeners and setTabTraversal both need it, so this call must
        // come first.
        setupPanel(getViewPanel());
        addListeners();
        setFocusTraversalPolicy(
                new DialogFocusTraversalPolicy(setTabTraversal(), false));
        // Keeps the dialog from staying in front of the user's other windows.
        setAlwaysOnTop(false);
        pack();
    }

    private void addListeners()
    {
        addWindowListener(new WindowAdapter()
        {
            /*
             * The windowClosing() method of WindowListener is invoked when the user attempts
             * to close the window from the window's system menu.  If the program does not
             * explicitly hide or dispose the window while processing this event, the window
             * close operation will be cancelled.
             */
            @Override
            public void windowClosing(WindowEvent event)
            {
                // Closing with the X behaves like Cancel: no session is set.
                dispose();
            }
        });

        mSessionsTable.getModel().addTableModelListener(this);
    }

    /**
     * Creates the standard OK/Cancel buttons for the dialog
     */
    protected JPanel setupCmdButtonPanel()
    {
        JPanel cmdButtonPanel = new JPanel(true);

        Insets insets = DialogUtil.getStandardButtonInsets();

        ToggleButtonAction okAction = new ToggleButtonAction("IDS_OK")
        {
            @Override
            public void actionPerformed(ActionEvent e)
            {
                // Disposing before reading the table still works, because the model and radio
                // buttons stay in memory.
                dispose();

                // do recovery
                if (mAllowRecover)
                {
                    //find out if a radio button is selected in the session list
                    SessionTableModel model =
                            (SessionTableModel)mSessionsTable.getModel();
                    int nLen = model.getRowCount();

                    // If there are no restore points, the table rows are not scanned and no
                    // session is chosen.
                    if (mAutoRecoveryMgr.getAllRestorePoints().size() > 0)
                    {
                        for (int index=0; index<nLen; ++index)
                        {
                            // see if this is the one still selected
                            JRadioButton rb = (JRadioButton)model.getValueAt(index, 0);
                            if (rb != null && rb.isSelected())
                            {
                                File rp = new File(rb.getActionCommand());
                                // A new File is never null, so the first selected row is always
                                // the one taken.
                                if (null != rp)
                                {
                                    mSessionToRestore = rp;
                                    break;
                                }
                            }
                        }
                    }
                }
            }
        };
        ToggleButtonAction cancelAction = new ToggleButtonAction("IDS_AR_CANCEL")
        {
            @Override
            public void actionPerformed(ActionEvent e)
            {
                dispose();
            }
        };

        // create the JButtons and register them with the dialog
        JButton okButton = new JButton(okAction);
        JButton cancelButton = new JButton(cancelAction);
        JButton helpButton = new JButton(createHelpAction());
        // For Mac adjust the insets since the look and feel may change
        // the button properties.
        DialogUtil.setupMacHelpButton(helpButton);
        cmdButtonPanel.setBorder(new EmptyBorder(DialogUtil.getMainButtonGap(), 0,0,0));

        // The horizontal gap between buttons is the sum of the standard left and right insets.
        int iHSep = insets.left + insets.right;
        // On Mac, Help sits at the far left and Cancel and OK are on the right, with OK last.
        // Other systems use a centered OK, Cancel, Help row.
        if (OSInfo.getOSType() == OSInfo.OSType.MAC)
        {
            cmdButtonPanel.setLayout(new GridBagLayout());
            GridBagConstraints buttonPanelConstraints = new GridBagConstraints();
            Insets buttonInsets = new Insets(0, iHSep, 0, 0);
            buttonPanelConstraints.weightx = 0;
            buttonPanelConstraints.weighty = 1;
            buttonPanelConstraints.fill = GridBagConstraints.HORIZONTAL;
            DialogUtil.addUsingGBL(cmdButtonPanel, helpButton,
                    buttonPanelConstraints, 0, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, null);
            // Cancel takes the spare width (weightx 1) and is anchored at the line end, which
            // pushes it and OK to the right.
            buttonPanelConstraints.weightx = 1;
            buttonPanelConstraints.fill = GridBagConstraints.NONE;
            DialogUtil.addUsingGBL(cmdButtonPanel, cancelButton,
                    buttonPanelConstraints, 1, 0, 1, 1,
                    GridBagConstraints.FIRST_LINE_END, buttonInsets);
            buttonPanelConstraints.fill = GridBagConstraints.HORIZONTAL;
            buttonPanelConstraints.weightx = 0;
            DialogUtil.addUsingGBL(cmdButtonPanel, okButton,
                    buttonPanelConstraints, 2, 0, 1, 1,
                    GridBagConstraints.FIRST_LINE_END, buttonInsets);
        }
        else
        {
            // put the new buttons into the dialog's lower (button) panel
            cmdButtonPanel.setLayout(
                    new FlowLayout(FlowLayout.CENTER, iHSep, 0));
            cmdButtonPanel.add(okButton);
            cmdButtonPanel.add(cancelButton);
            cmdButtonPanel.add(helpButton);
        }

        // make the OK button the default, so hitting <enter> is same as hitting OK
        getRootPane().setDefaultButton(okButton);

        // registering the 3 command buttons in a ButtonGroup will insure all
        // 3 will be the same size even if look & feel changes them
        DialogUtil.createCmdButtonGroup(cmdButtonPanel);
        return cmdButtonPanel;
    }

    /**
     * The method to set up the presentation of the dialog
     */
    protected void setupPanel(JPanel panel)
    {
        // Must run first: it creates mSessionPanel, which is added to the panel below.
        createSessionRestorePanel();

        // sub-panel setup
        GridBagConstraints constraints = new GridBagConstraints();
        constraints.weightx = 1;
        constraints.fill = GridBagConstraints.BOTH;
        // insets to provide Top, Left, Bottom, Right spacing between components
        int insetPix = DialogUtil.getComponentGroupGap();
        Insets insets = new Insets(insetPix, insetPix, insetPix, insetPix);
        int just = GridBagConstraints.FIRST_LINE_START;

        // explanatory text
        String resID = "INFO_AR_DESC_MSG";
        mExplanatoryText = new SpssStaticText(getResString(resID));
        OptionsUtil.addUsingGBL(panel, mExplanatoryText, constraints,
                0, 0, 1, 2, just, insets);

        // main panel - static label and options table
        constraints.weighty = 1;
        // Adds 5 pixels to the top inset only, giving a wider gap above the session panel.
        insets.top += 5;  // make this one deeper
        OptionsUtil.addUsingGBL(panel, mSessionPanel,
                constraints, 0, 2, 1, 1, just, insets);
    }

    private void createSessionRestorePanel()
    {
        // Declared as JPanel but created as SessionPanel so it can paint the empty-table message.
        mSessionPanel = new SessionPanel(new GridBagLayout());
        // sub-panel setup
        GridBagConstraints constraints = new GridBagConstraints();
        constraints.weightx = 1;
        constraints.weighty = 1;
        constraints.fill = GridBagConstraints.HORIZONTAL;

       // insets to provide Top, Left, Bottom, Right spacing between components
        Insets insets = DialogUtil.getStandardControlInsets();
        int just = GridBagConstraints.FIRST_LINE_START;

        // options panel - table of session names and check box
        mSessionsTable = createOptionsTable(mUserOnly);

        // give access to the table from inside the panel class
        if (mSessionPanel instanceof SessionPanel)
        {
            ((SessionPanel)mSessionPanel).setTargetTable(mSessionsTable);
        }

        JScrollPane scrollPane = new JScrollPane(mSessionsTable);
        // make the JScrollPane consistently sized
        scrollPane.setPreferredSize(new Dimension(650, 300));
        scrollPane.setMinimumSize(new Dimension(600, 200));
        DialogUtil.addUsingGBL(mSessionPanel, scrollPane,
                constraints, 0, 1, 1, 1, just, insets);
    }

    public static SessionsTable createOptionsTable()
    {
        // By default the table lists all restore points.
        return createOptionsTable(false);
    }

    public static SessionsTable createOptionsTable(boolean userOnly)
    {
        SessionsTable table = new SessionsTable();
        // The filter must be set before createTable(), which builds the rows.
        if (userOnly )
        {
            table.showUserRestorePointsOnly();
        }
        table.createTable();
        return table;
    }

    private Vector<Object> setTabTraversal()
    {
        Vector<Object> v = new Vector<Object>(); 
        v.add(mSessionsTable); 
        // mCmdButtonPanel comes from the base class; its buttons follow the table in tab order.
        for (Object o: mCmdButtonPanel.getComponents()) v.add(o);
        return v;
    }

    /**
     * Turns the dialog into a delete-only prompt. Call it after init(), because mExplanatoryText
     * is created there.
     */
    public void noRecover()
    {
        mAllowRecover = false;
        mExplanatoryText.setText(getResString("INFO_AR_DELETE_MSG"));
    }

    public void showUserRestorePointsOnly()
    {
        mUserOnly = true;
    }

    /**
     * Panel that paints a "not found" message whenever its table is missing or empty.
     */
    public static class SessionPanel extends JPanel
    {
        private SessionsTable mTargetTable;

        public SessionPanel(LayoutManager lm)
        {
            super(lm);
        }

        public void setTargetTable(SessionsTable t)
        {
            mTargetTable = t;
        }

        @Override
        public void paintComponent(Graphics g)
        {
            super.paintComponent(g);
            if (mTargetTable == null || mTargetTable.isEmptyTable())
            {
                // The message is drawn at y=20 so the 12-point bold text sits below the panel's
                // top edge.
                g.setFont(new Font("default", Font.BOLD, 12)); //$NON-NLS-1$
                g.drawString(
                        ResUtil.getString("IDS_RECOVERY_NOT_FOUND"), 0, 20); //$NON-NLS-1$
            }
        }
    }
}
