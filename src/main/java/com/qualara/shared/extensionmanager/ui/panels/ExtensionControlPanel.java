package com.qualara.shared.extensionmanager.ui.panels;

import com.qualara.shared.extensionmanager.res.EmResUtil;
import com.qualara.shared.extensionmanager.ui.ExtensionsManageDialog;
import com.qualara.shared.extensionmanager.ui.util.DialogUtil;
import com.qualara.shared.extensionmanager.utilities.ExtensionGeneralInfo;
import com.qualara.shared.extensionmanager.utilities.ExtensionManageUtil;
import com.qualara.shared.extensionmanager.utilities.ExtensionMgr;

import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;
import java.util.Vector;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.BorderFactory;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * <p>
 * Title:  Low level extension control part.
 * </p>
 * Class Description:
 * Users can control the control panel and respond the control panel actions.
 **/
public class ExtensionControlPanel extends JPanel implements ItemListener,
    ICountersNotifier, IExtensionListChangeNotifier, IExtensionSelectionChangeNotifier
{
    /**
     *  A combox list for  "sort by Name" and "sort by Most Recent" option.
     */
    private JComboBox mSortOption;
    /**
     * mSelection reads "Select All Updates" on the installed tab and "Select All" otherwise.
     */
    private JLabel mSortLabel;
    private JCheckBox mSelection;
    private ExtensionsManageDialog mParent; //Parent dialog
    private boolean mIsInstalled;  // installed or extension to get?
    /**
     * Set of controls tracked by this panel.
     * Typically we add the controls to the mControls vector as they are created.
     * Then they can be updated, iterated over, and so on as needed.
     */
    private Vector<JComponent> mControls;


    /**
     *  Listeners
     */
    private ICountersListener mICountersListener;
    private IExtensionListListener mIExtensionListListener;
    private IExtensionSelectionListener mIExtensionSelectionListener;

    /**
     * Register  a counter listener
     */
    public void setICountersListener(ICountersListener listener)
    {
        mICountersListener = listener;
    }

    /**
     * Notify listener of the counters change
     * */
    public void notifyCountersChange()
    {
        if ( mICountersListener != null)
        {
            mICountersListener.updateCounters();
        }
    }

    /**
     * Register a list listener
     */
    public void setIExtensionListListener(IExtensionListListener listener)
    {
        mIExtensionListListener = listener;
    }

    /**
     * Notify listener of the list change
     * @param extensionList - the extension list.
     */
    public void notifyExtensionListChange(ArrayList<ExtensionGeneralInfo> extensionList)
    {
        if ( mIExtensionListListener != null)
        {
            mIExtensionListListener.updateExtensionList(extensionList);
        }
    }


    /**
     * Register  an extension selection listener.
     */
    public void setIExtensionSelectionListener(IExtensionSelectionListener listener)
    {
        mIExtensionSelectionListener = listener;
    }

    /**
     * Notify listener of the extension selection change
     */
    public void notifyExtensionSelectionChange()
    {
        if (null != this.mIExtensionSelectionListener )
        {
            this.mIExtensionSelectionListener.updateSelection(this.mSelection.isSelected());
        }
    }

    /**
     * Constructor
     *
     * @param parent Parent Dialog
     * @param isInstalled Installed or Extensions To Get tab.
     */
    public ExtensionControlPanel(ExtensionsManageDialog parent, boolean isInstalled)
    {
        // init must run before setupPanel, which lays out the combo box and check box that init
        // creates.
        super(new GridBagLayout(), true); // double buffered
        mParent = parent;
        mIsInstalled = isInstalled;
        mControls = new Vector<JComponent>();
        init();
        setupPanel();

    }

    /**
     * Set the controls enabled or not
     * This will set all controls enabled or not enabled.
     */
    public void setControlsEnabled(boolean enable)
    {
        for (JComponent control : mControls)
        {
            control.setEnabled(enable);
        }
    }

    /**
     * Init variables
     */
    private void init()
    {
        // Read only to decide whether to disable the controls when the whole extension list is
        // empty.
        ArrayList<ExtensionGeneralInfo> infoList =
            ExtensionMgr.getExtensionMgr().getExtensionGeneralInfos();

        // "Sort by" label an combo box
        Vector<String> comboSortItem = new Vector<String>(2);
        comboSortItem.add(EmResUtil.getString("IDS_NAME"));
        comboSortItem.add(EmResUtil.getString("IDS_MOST_RECENT"));
        mSortOption = new JComboBox(comboSortItem);
        mSortLabel = new JLabel(EmResUtil.getString("IDS_SORT_BY"));
        mSortLabel.setLabelFor(mSortOption);
        mSortLabel.setDisplayedMnemonic(EmResUtil.getAccessKey("IDK_SORT_BY").intValue() );

        // "Select All" or "Select All Updates"
        if (mIsInstalled)
        {
            mSelection = new JCheckBox(new SelectAllAction("IDS_SELECT_ALL_UPDATES"));
            // Combo index 0 is name and 1 is most recent; getSortOption relies on this same order.
            // Offline with an expired index, date sorting is not used.
            if ( !ExtensionMgr.getExtensionMgr().getInternetStatus() && ExtensionMgr.isIndexExpired() )
            {
                // sort under the name as the index is expired and offline mode
                mSortOption.setSelectedIndex(0);
            }
            else
            {
                // sort under the date
                mSortOption.setSelectedIndex(1);
            }
        }
        else
        {
            mSelection = new JCheckBox(new SelectAllAction("IDS_SELECT_ALL"));
            mSortOption.setSelectedIndex(1);
        }

        // Listener added after the initial selection so setting the default sort does not trigger
        // a re-sort and list notification during construction.
        mSortOption.addItemListener(this);
        // Controls in mControls are the ones toggled together by setControlsEnabled.
        mControls.add(mSortOption);

        // Disable sort-by and selection if the list is empty
        if (infoList.size() == 0)
        {
            // Disabled here, but a later setControlsEnabled(true) re-enables them regardless of
            // list size.
            mSortOption.setEnabled(false);
            mSelection.setEnabled(false);
        }

        mSelection.setMnemonic(EmResUtil.getAccessKey("IDK_SELECT_ALL").intValue());
        mControls.add(mSelection);
    }

    /**
     * Layout this panel.
     * Lay out existing controls.
     * Label then combo box on left, select all on right.
     */
    private void setupPanel()
    {
        GridBagConstraints constraints = new GridBagConstraints();
        constraints.weightx = 1.0;
        constraints.weighty = 0.0;
        int anchor = GridBagConstraints.FIRST_LINE_START;
        constraints.fill = GridBagConstraints.VERTICAL;

        JPanel sortPanel = new JPanel(new GridBagLayout());
        Insets labelSortInsets = new Insets(0,0,0,4);
        DialogUtil.addUsingGBL(sortPanel, mSortLabel, constraints, 0, 0, 1, 1, anchor, labelSortInsets);
        Insets comboSortInsets = new Insets(0,0,0,0);
        DialogUtil.addUsingGBL(sortPanel, mSortOption, constraints, 1, 0,  1, 1, anchor, comboSortInsets);

        // The sort panel before the selection
        Insets sortPanelInsets = new Insets(0,0,0,4);
        DialogUtil.addUsingGBL(this, sortPanel, constraints, 0, 0, 1, 1, anchor, sortPanelInsets);

        // Offline, the check box is never placed, matching getTraversalComponents, which then
        // returns no components.
        if ( ExtensionMgr.getExtensionMgr().getInternetStatus() )
        {
            Insets selectionInsets = new Insets(2,2,0,20);
            // The selection
            DialogUtil.addUsingGBL(this, mSelection, constraints, 1, 0, 1, 1,
                GridBagConstraints.LAST_LINE_START, selectionInsets);
        }

        if (ExtensionManageUtil.isDebugMode() )
        {
            sortPanel.setBorder(BorderFactory.createLineBorder(Color.RED));
        }
    }

    /**
     * Called whenever the item in the sort combox box is changed.
     *
     * @param e the event to be processed
     *
     */
    public void itemStateChanged(ItemEvent e)
    {
        // Combo boxes fire a DESELECTED event for the old item too; only the SELECTED one triggers
        // a re-sort so sorting happens once per change.
        if (e.getStateChange() == ItemEvent.SELECTED )
        {
            ExtensionMgr.SORT_BY_KEYWORD option;
            // Matches on the localized label, so the item strings must come from the same resource
            // keys used to build the combo.
            if ( ((String)e.getItem()).equals(EmResUtil.getString("IDS_NAME")) )
            {
                option = ExtensionMgr.SORT_BY_KEYWORD.SORT_BY_NAME;
            }
            else
            {
                option = ExtensionMgr.SORT_BY_KEYWORD.SORT_BY_DATE;
            }

            // Sorts the list currently shown by this tab's list panel, not the full extension
            // list.
            ArrayList<ExtensionGeneralInfo> sortedInfoList =
                ExtensionMgr.getExtensionMgr().sortExtensions(getExtListPanel().getExtensionList(),
                    option);

            // notify the extension list change.
            notifyExtensionListChange(sortedInfoList);

            // repaint
            repaint();
        }
    }

    /**
     * Set selection status
     *
     * @param selected true or false
     */
    public void setSelectionStatus(boolean selected)
    {
        mSelection.setSelected(selected);

    }

    /**
     * Get the current  sort option setting.
     *
     * @return a sort option value
     */
    public ExtensionMgr.SORT_BY_KEYWORD getSortOption()
    {
        if (mSortOption.getSelectedIndex() == 0)
        {
            return ExtensionMgr.SORT_BY_KEYWORD.SORT_BY_NAME;
        }

        return ExtensionMgr.SORT_BY_KEYWORD.SORT_BY_DATE;
    }



    /**
     * Get the tab traversal components for this panel.
     *
     * @return vector containing appropriate components.
     */

    public Vector<Object> getTraversalComponents()
    {
        Vector<Object> vectTraversalComp = new Vector<Object>();

        if ( ExtensionMgr.getExtensionMgr().getInternetStatus() )
        {
            vectTraversalComp.add(mSortOption);
            vectTraversalComp.add(mSelection);
        }
        return vectTraversalComp;
    }

    /**
     * Select or deselect All button action
     */
    class SelectAllAction extends AbstractAction
    {
        SelectAllAction(String name)
        {
            putValue( Action.NAME, EmResUtil.getString(name));
        }

        public void actionPerformed(ActionEvent e)
        {
            // The set built here is not passed on; listeners receive only the check box state.
            Set<ExtensionGeneralInfo.ExtensionProperty> set = new HashSet<ExtensionGeneralInfo.ExtensionProperty>();
            if (!mIsInstalled)
            {
                // Extensions to get
                set.add(ExtensionGeneralInfo.ExtensionProperty.NOT_INSTALLED);
            }

            // select all
            set.add(ExtensionGeneralInfo.ExtensionProperty.ALREADY_INSTALLED_UPDATE_AVAILABLE);

            // Notify extension selection listener
            notifyExtensionSelectionChange();

            // Notify counters listener
            notifyCountersChange();

            // Repaint panels
            repaint();
            // update the ok button status
            mParent.updateOkButton();
        }
    }
    /**
     * Resolves this panel's list through the parent each time, so the tab flag picks the installed
     * or to-get list.
     */
    private ExtensionListPanel getExtListPanel()
    {
        return mParent.getExtListPanel(mIsInstalled);
    }

}
