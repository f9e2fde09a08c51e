package com.qualara.shared.extensionmanager.ui.panels;

import com.qualara.shared.extensionmanager.ui.ExtensionsManageDialog;
import com.qualara.shared.extensionmanager.ui.util.DialogUtil;
import com.qualara.shared.extensionmanager.utilities.ExtensionGeneralInfo;
import com.qualara.shared.extensionmanager.utilities.ExtensionMgr;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Vector;

import javax.swing.JPanel;

/**
 * <p>
 * Title: Low level extension information panel of the extension list dialog.
 * </p>
 * Class Description:
 * Display the extension selection and description information and
 * users can select additional, operate on the selected list
  **/

public class ExtensionExplorePanel extends JPanel
{


    private ExtensionListPanel mListPanel;
    private ExtensionsManageDialog mParent; //dialog
    /**
     * Only 1 is treated as installed; any other value builds the to-get list.
     */
    private int mTabID;  // tab index: 0 extensions to get, 1 installed

    /**
     * Constructor for ExtensionListPanel
     *
     * @param parent - dialog
     * @param tabID  - the tab index.
     */
    public ExtensionExplorePanel(ExtensionsManageDialog parent, int tabID)
    {
        super(new GridBagLayout(), true);
        mParent = parent;
        mTabID = tabID;

        init();
        setupPanel();
    }
    /**
     * Return the extension list panel
     *
     * @return the extension list panel
     */
    public ExtensionListPanel getExtensionListPanel()
    {
        return mListPanel;
    }

    /**
     * Initialize the variables.
     */
    private void init()
    {
        // The list is narrowed in place by filterStatus, so the same object is then handed to the
        // list panel.
        ArrayList<ExtensionGeneralInfo> list =
            ExtensionMgr.getExtensionMgr().getExtensionGeneralInfos();

        // filter the list to reduce the whole list to sublist by status.
        HashSet<ExtensionGeneralInfo.ExtensionProperty> propertySet =
            new HashSet<ExtensionGeneralInfo.ExtensionProperty>();

        if (mTabID == 0)
        {
            // This is extension to get tab
            propertySet.add(ExtensionGeneralInfo.ExtensionProperty.NOT_INSTALLED);
        }
        else
        {
            // This is the installed tab
            propertySet.add(ExtensionGeneralInfo.ExtensionProperty.ALREADY_INSTALLED_NO_UPDATE);
            // Installed tab includes installed with or without updates and private extensions.
            propertySet.add(ExtensionGeneralInfo.ExtensionProperty.ALREADY_INSTALLED_UPDATE_AVAILABLE);
            propertySet.add(ExtensionGeneralInfo.ExtensionProperty.PRIVATE);
        }


        // Created a filtered list  based on the above status.
        ExtensionMgr.getExtensionMgr().filterStatus(list, propertySet);
        mListPanel = new ExtensionListPanel(mParent, mTabID == 1,
            list);

    }

    /**
     * Get the tab traversal components for this panel.
     *
     * @return vector containing appropriate components.
     */
    public Vector<Object> getTraversalComponents() {
        return mListPanel.getTraversalComponents();
    }


    /**
     *  Set the full list scroll panel to the begining.
     */
    public void scrollToTop()
    {
        mListPanel.scrollToTop();
    }


    /**
     * Layout this panel.
     */
    private void setupPanel()
    {
        GridBagConstraints constraints = new GridBagConstraints();;
        constraints.weightx = 1.0;
        // The large vertical weight lets the list take nearly all spare height when this panel
        // shares a grid with others.
        constraints.weighty = 10.0;
        int anchor = GridBagConstraints.FIRST_LINE_START;
        Insets componentInsets = new Insets(0,0,0,0);

        constraints.fill = GridBagConstraints.BOTH;
        DialogUtil.addUsingGBL(this, mListPanel, constraints, 0, 0, 1, 1, anchor, componentInsets);
    }

    /**
     * Get the listener for handling an action from this panel's list of items.
     *
     * @return instance of one of the listener interfaces used in this panel.
     */
    public ICountersListener getICountersListener()
    {
        // Delegates to the list panel, which must be created in init before this is called.
        return mListPanel.getICountersListener();
    }
}
