package com.qualara.shared.extensionmanager.ui.panels;

import com.qualara.shared.extensionmanager.res.EmResUtil;
import com.qualara.shared.extensionmanager.ui.ExtensionsManageDialog;
import com.qualara.shared.extensionmanager.ui.util.DialogUtil;
import com.qualara.shared.extensionmanager.utilities.ExtensionManageUtil;
import com.qualara.shared.extensionmanager.utilities.ExtensionMgr;
import com.qualara.uitools.ui_builder.definition.AppType;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * <p>
 * Title: Low level extension counters panel.
 * </p>
 * Class Description:
 * Display the extension counter tips for the installed or extension to get lists.
 **/

public class ExtensionCountersPanel extends JPanel implements ICountersListener
{
    /**
     * Fixed at construction; decides whether the get and update counters are shown.
     */
    private final boolean mIsInstalledTab;
    private final ExtensionsManageDialog mParent;
    private ImageIcon mInfoIcon;
    private JLabel mInfoLabel;
    private JLabel mStatsRLabel;
    private static String INFORMATION_IMAGE = "infodot.png";
    private static String FOURSPACES = "    ";       //4 spaces

    /**
     * Constructor
     *
     * @param parent - Parent Dialog
     * @param isInstalledTab is Installed Tab, in other words the other tab is extension to get tab
     */
    public ExtensionCountersPanel(ExtensionsManageDialog parent, boolean isInstalledTab)
    {
        super(new GridBagLayout(), true); // double buffered
        mIsInstalledTab = isInstalledTab;
        mParent = parent;

        init();
        setupPanel();
    }

    /**
     * Initialize the variables.
     */
    private void init()
    {
        // Text is computed at construction and refreshed only through updateCounters.
        mInfoIcon= new ImageIcon(EmResUtil.getImageResource(INFORMATION_IMAGE));
        mInfoLabel = new JLabel(getInfoText());
        mInfoLabel.setIcon(mInfoIcon);

        mStatsRLabel = new JLabel(EmResUtil.getString("IDS_R_PACKAGE_NOTICE"));
    }


    /**
     * Set up the panel.
     */
    private void setupPanel()
    {
        GridBagConstraints constraints = new GridBagConstraints();
        constraints.weightx = 1.0;
        constraints.weighty = 0.0;
        int anchor = GridBagConstraints.FIRST_LINE_START;
        Insets middleInsets = new Insets(0,0,0,0);

        constraints.fill = GridBagConstraints.VERTICAL;
        DialogUtil.addUsingGBL(this,  mInfoLabel, constraints,
            0, 0, 1, 1, anchor, middleInsets);



        // The R package notice appears only online and only in the STATS application, on a second
        // row.
        if ( ExtensionMgr.getExtensionMgr().getInternetStatus() )
        {
            ///left offset of the line under the above item.
            final int LEFT_OFFSET = 36;
            //offset of the line under the above item.
            Insets leftOffsetInsets = new Insets(0, LEFT_OFFSET,0,0);
            if (ExtensionManageUtil.getInstance().getAppType() == AppType.STATS )
            {
                DialogUtil.addUsingGBL(this,  mStatsRLabel, constraints, 0, 1, 1, 1, anchor,
                    leftOffsetInsets);
            }
        }
    }

    /**
     * Get the information statement about the counters
     *
     * @return the statement string
     */
    private String getInfoText()
    {
        StringBuilder statement = new StringBuilder();


        // if offline and installed list, only display the remove counter
        if ( !mIsInstalledTab || ExtensionMgr.getExtensionMgr().getInternetStatus())
        {
            // Extensions to Get: x
            statement.append(EmResUtil.getString("IDS_EXTENSIONS_TO_GET"));
            statement.append(" ");
            // Counter array indices: 0 to get, 1 updates, 2 removals; the manager must return at
            // least three entries.
            statement.append(ExtensionMgr.getExtensionMgr().getActionCounter()[0]);

            // Four spaces
            statement.append(FOURSPACES);

            // Updates to Get: x
            statement.append(EmResUtil.getString("IDS_UPDATES_TO_GET"));
            statement.append(" ");
            statement.append(ExtensionMgr.getExtensionMgr().getActionCounter()[1]);

            // Four spaces
            statement.append(FOURSPACES);

        }

        // Extensions to Remove: y
        statement.append(EmResUtil.getString("IDS_EXTENSIONS_TO_REMOVE"));
        statement.append(" ");
        statement.append(ExtensionMgr.getExtensionMgr().getActionCounter()[2]);

        return statement.toString();
    }

    /**
     *  Refresh the counters text.
     */
    public void updateCounters()
    {
            // Called by the control panel's notifyCountersChange; rebuilds the whole string from
            // current counters.
            mInfoLabel.setText(getInfoText());
            repaint();
    }
}
