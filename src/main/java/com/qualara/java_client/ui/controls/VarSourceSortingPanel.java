/*
 * Builds a one-row bar of sort controls for a source variable list and turns each user action into
 * a re-sort of that list's model. The constructor creates either a combo box or three radio
 * buttons, chosen by a flag, plus two toggle buttons. It lays them out in a GridBagLayout and then
 * copies the list's current sort type, direction and label setting into the controls. Every
 * control reports to actionPerformed, which reads the chosen sort index and passes it to
 * SortSourceList. That method writes type, direction and label display into the model, refreshes
 * the toggle tooltips and tells the containing dialog to show names or labels, unless the list
 * locks its display.
 */
package com.qualara.java_client.ui.controls;

import com.qualara.java_client.core.common.prefs.PrefsMgr;
import com.qualara.java_client.core.documents.data.dictionary.SpssVariableSortDirection;
import com.qualara.java_client.core.documents.data.dictionary.SpssVariableSortType;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.BaseSpssDialog;
import com.qualara.java_client.ui.dialogs.common.BaseSubDialog;
import com.qualara.java_client.ui.dialogs.common.BaseWizardDialog;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.actions.ComboboxAction;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.uitools.dialogs.BaseDialog;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.net.URL;
import java.util.Vector;
import java.util.prefs.Preferences;

import javax.swing.ImageIcon;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JToggleButton;
import javax.swing.border.TitledBorder;

public class VarSourceSortingPanel extends JPanel implements ActionListener {

    protected BaseDialog mParent  = null; // dialog that contains this panel - needed for dialog methods in handlers

    protected SrcVariableList mVariableSrcList = null; // The source list whose sorting is controlled by the controls.

    protected JLabel mSortLabel = null;
    protected JComboBox mSortCombo = null;
    protected JToggleButton mOrderButton = null;
    /**
     * Order-button tooltips, applied in SortSourceList according to the button's selected state,
     * where selected means descending.
     */
    private   String        mAsendingToolTip = null;
    private   String        mDesendingToolTip = null;
    protected JToggleButton mShowLabelButton = null;
    private   String        mShowLabelToolTip = null;
    private   String        mShowNameToolTip = null;
    /**
     * True means the sort type is picked with mSortCombo and the radio fields stay null; false
     * means the radios exist and mSortCombo stays null, which is why setEnabled and
     * actionPerformed test each control for null.
     */
    private boolean mSortWithCombo = true;

    // Radio buttons are only created when the panel does not sort with the combo box
    private JRadioButton mNaturalSort = null;
    private JRadioButton mNameSort = null;
    private JRadioButton mMeasurementSort = null;
    /**
     * Groups the three radios so that selecting one deselects the others, which lets
     * actionPerformed read at most one selected radio.
     */
    private SpssButtonGroup mSortGroup = null;

    // Constructor, doesn't sort the variable list while constructing

    public VarSourceSortingPanel(SrcVariableList variableSrcList,
            BaseDialog parentDialog,
            boolean isSortWithCombo)
    {
        mVariableSrcList = variableSrcList;
        mParent = parentDialog;
        mSortWithCombo = isSortWithCombo;
        // Order matters: initVars creates the controls, createSortPanel places them, and
        // setupControlDefaultsFromSrcList runs last so it can select controls that already exist.
        initVars();
        createSortPanel();
        setupControlDefaultsFromSrcList();
    }//constructor

    @Override
    public void actionPerformed(ActionEvent event)
    {
        Object source = event.getSource();
        // The null test on mSortCombo keeps a null event source from matching the null combo in
        // radio mode; any JRadioButton source qualifies, so each radio click, even a click on the
        // already selected one, re-sorts.
        if (((null != mSortCombo) && (source == mSortCombo))
            || (source == mShowLabelButton)
            || (source == mOrderButton)
            || (source instanceof JRadioButton))
        {

            // Get the sort method from the combo box or the selected radio button
            int sortMethod = -1;
            // Combo indexes and radio positions share one numbering, 0 natural/file, 1 name/alpha,
            // 2 measurement, which SortSourceList turns back into a sort type; the combo's string
            // array must list its entries in that order.
            if (mSortCombo != null)
            {
                sortMethod = mSortCombo.getSelectedIndex();
            }
            else if ((mNaturalSort!= null) && (mNameSort!= null) && (mMeasurementSort != null))
            {
                // If no radio is selected yet, sortMethod stays -1 and the click is ignored below.
                if (mNaturalSort.isSelected())
                {
                    sortMethod = 0;
                }
                else if (mNameSort.isSelected())
                {
                    sortMethod = 1;
                }
                else if (mMeasurementSort.isSelected())
                {
                    sortMethod = 2;
                }
            }
            // sortMethod less than 0 means that nothing is selected
            if (sortMethod >= 0)
            {
                // A click on either toggle button also lands here and re-applies the current type;
                // for example, with the combo on index 1 a click on the order button re-sorts
                // alphabetically in the new direction.
                SortSourceList(sortMethod);
            }
        }//if
    }//actionPerformed

    /**
     * Gives the focus order, matching the left-to-right layout: the combo or the three radios,
     * then the order button, then the show-label button.
     */
    public Vector<Object> getTabTraversalComponent()
    {
        Vector orderedComponents = new Vector();
        if (mSortWithCombo)
        {
            orderedComponents.add(mSortCombo);
        }
        else
        {
            orderedComponents.add(mNaturalSort);
            orderedComponents.add(mNameSort);
            orderedComponents.add(mMeasurementSort);
        }
        orderedComponents.add(mOrderButton);
        orderedComponents.add(mShowLabelButton);
        return orderedComponents;
    }//getTabTraversalComponent

    private void initVars()
    {
        mVariableSrcList.getSortType();
        mSortLabel = new JLabel(ResUtil.getCommonDlgString("IDS_SOURCE_SORT_LABEL"));
        //when use combo
        if (mSortWithCombo)
        {
            String[] fieldDisplayNames = ResUtil.getCommonStringArray("IDS_SOURCE_SORT_COMBO_ARRY");
            mSortCombo = new JComboBox(fieldDisplayNames);
            // The ComboboxAction is attached with the same resource key as the combo's strings;
            // the panel adds itself as a separate listener to drive the sort.
            mSortCombo.setAction(new ComboboxAction(mParent, "IDS_SOURCE_SORT_COMBO_ARRY"));
            mSortCombo.addActionListener(this);
            mSortLabel.setLabelFor(mSortCombo);
        }
        else
        {
            ToggleButtonAction naturalSortAction = new ToggleButtonAction("IDS_SOURCE_MEASURE_READIO_NONE");
            mNaturalSort = new JRadioButton(naturalSortAction);
            mNaturalSort.addActionListener(this);

            ToggleButtonAction nameSortAction = new ToggleButtonAction("IDS_SOURCE_MEASURE_READIO_NAME");
            mNameSort = new JRadioButton(nameSortAction);
            mNameSort.addActionListener(this);

            ToggleButtonAction measurementSortAction = new ToggleButtonAction("IDS_SOURCE_MEASURE_READIO_MEASURE");
            mMeasurementSort = new JRadioButton(measurementSortAction);
            mMeasurementSort.addActionListener(this);

            mSortGroup = new SpssButtonGroup();
            mSortGroup.add(mNaturalSort);
            mSortGroup.add(mNameSort);
            mSortGroup.add(mMeasurementSort);
        }


        mVariableSrcList.getModel().getSortDirection();

        // Order button shows the ascending image, and the descending image when selected
        String ascendingImageName = ResUtil.getCommonDlgString("IDS_SOURCE_SORT_ASCENDING_IMAGE");

        URL ascendingImage = ResUtil.getCommonDlgImageResource(ascendingImageName);
        // Created with empty text because the button shows only the icons set below.
        mOrderButton = DialogUtil.createToggledButton(mParent, "", null);

        mOrderButton.setIcon(new ImageIcon(ascendingImage));

        URL descendingImage = ResUtil.getCommonDlgImageResource(ResUtil.getCommonDlgString("IDS_SOURCE_SORT_DESCENDING_IMAGE"));
        // The selected icon is the descending image, matching SortSourceList, where a selected
        // order button means descending.
        mOrderButton.setSelectedIcon(new ImageIcon(descendingImage));

        mOrderButton.setRolloverEnabled(false);
        mOrderButton.addActionListener(this);


        String showLabelImageName = ResUtil.getCommonDlgString("IDS_SOURCE_SORT_SHOW_LABEL_IMAGE");
        URL showLabelImage = ResUtil.getCommonDlgImageResource(showLabelImageName);
        mShowLabelButton = DialogUtil.createToggledButton(mParent, "", null);
        mShowLabelButton.setIcon(new ImageIcon(showLabelImage));
        mShowLabelButton.addActionListener(this);
        // Tooltips are only loaded here; neither button gets one until SortSourceList runs after
        // the first user action.
        mAsendingToolTip = ResUtil.getCommonDlgString("IDS_SOURCE_SORT_ASCENDING_TOOLTIP");
        mDesendingToolTip = ResUtil.getCommonDlgString("IDS_SOURCE_SORT_DESCENDING_TOOLTIP");
        mShowLabelToolTip = ResUtil.getCommonDlgString("IDS_SOURCE_SORT_DISPLAY_LABEL_TOOLTIP");
        mShowNameToolTip = ResUtil.getCommonDlgString("IDS_SOURCE_SORT_DISPLAY_NAME_TOOLTIP");
    }


    private void setupControlDefaultsFromSrcList()
    {
        boolean descending = false;
        // Only a direction of exactly descending selects the order button; ascending or any other
        // value leaves it unselected.
        SpssVariableSortDirection sortDirection = mVariableSrcList.getModel().getSortDirection();
        if (sortDirection == SpssVariableSortDirection.descending)
        {
            descending = true;
        }
        mOrderButton.setSelected(descending);
        mShowLabelButton.setSelected(mVariableSrcList.getShowVarLabels());
        SpssVariableSortType sortType = mVariableSrcList.getSortType();

        if (mSortWithCombo)
        {
            // Set sort combo to reflect sort type
            int sortIndex = getSortTypeIndex(sortType);
            // setSelectedIndex fires an ActionEvent, so the listener is removed around it to keep
            // construction from re-sorting the list.
            mSortCombo.removeActionListener(this);
            mSortCombo.setSelectedIndex(sortIndex);
            mSortCombo.addActionListener(this);
        }
        else
        {
            // Selecting a radio with setSelected fires no ActionEvent, so no listener juggling is
            // needed here; alpha selects the name radio and measurement the measurement radio.
            if (SpssVariableSortType.alpha == sortType)
            {
                mNameSort.setSelected(true);
            }
            else if (SpssVariableSortType.measurement == sortType)
            {
                mMeasurementSort.setSelected(true);
            }
            else
            {
                // Any other sort type, null included, falls back to the natural radio.
                mNaturalSort.setSelected(true);
            }
        }
    } // setupControlDefaultsFromSrcList


    // Maps SpssVariableSortType enum to sort index
    private int getSortTypeIndex(SpssVariableSortType sort)
    {
        // Inverse of the switch in SortSourceList: alpha gives 1, measurement gives 2, and file or
        // any other value, null included, gives 0.
        int retIndex = 0;//file;
        if (SpssVariableSortType.alpha == sort)
        {
            retIndex = 1;
        }
        else if (SpssVariableSortType.measurement == sort)
        {
            retIndex = 2;
        }
        return retIndex;
    }//getSortTypeIndex

    /**
     * Places everything in row 0. In combo mode the label, combo, order button and show-label
     * button take columns 0 to 3; in radio mode the radios take columns 1 to 3, pushing the two
     * buttons to columns 4 and 5.
     */
    protected void createSortPanel()
    {
        // Bottom line of source panel contains Asending/descend toggle button and source sort method combo box
        setLayout(new GridBagLayout());
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        int anchor = GridBagConstraints.FIRST_LINE_START;
        // One Insets object is reused and reset with set before each add, so every add must reset
        // the insets it wants.
        Insets insets = new Insets(0, 0, 0, 2);
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.fill = GridBagConstraints.NONE;

        // Source sortType label
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        DialogUtil.addUsingGBL(this, mSortLabel, gridBagConstraints,
             0,0,1,1, anchor, insets);

        int curColumn = 1;
        if (mSortWithCombo)
        {
            // Only the combo stretches horizontally; its weightx of 1 gives it the spare width
            // while the buttons keep their preferred size.
            gridBagConstraints.weightx = 1.0;
            gridBagConstraints.weighty = 0.0;
            gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
            insets.set(0, 2, 0, 2);
            DialogUtil.addUsingGBL(this, mSortCombo, gridBagConstraints,
                  curColumn,0,1,1,anchor,insets);
        }
        else
        {
            gridBagConstraints.weightx = 1.0;
            gridBagConstraints.weighty = 0.0;
            gridBagConstraints.fill = GridBagConstraints.NONE;
            insets.set(0, 2, 0, 2);
            DialogUtil.addUsingGBL(this, mNaturalSort, gridBagConstraints,
                  curColumn,0,1,1,anchor,insets);
            gridBagConstraints.weightx = 1.0;
            gridBagConstraints.weighty = 0.0;
            gridBagConstraints.fill = GridBagConstraints.NONE;
            insets.set(0, 2, 0, 2);
            curColumn++;
            DialogUtil.addUsingGBL(this, mNameSort, gridBagConstraints,
                  curColumn,0,1,1,anchor,insets);
            gridBagConstraints.weightx = 1.0;
            gridBagConstraints.weighty = 0.0;
            gridBagConstraints.fill = GridBagConstraints.NONE;
            insets.set(0, 2, 0, 2);
            curColumn++;
            DialogUtil.addUsingGBL(this, mMeasurementSort, gridBagConstraints,
                  curColumn,0,1,1,anchor,insets);
        }

        // Ascending/Descending toggle button
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.fill = GridBagConstraints.NONE;
        insets.set(0, 2, 0, 2);
        curColumn++;
        DialogUtil.addUsingGBL(this, mOrderButton, gridBagConstraints,
             curColumn, 0,1,1,anchor,insets);

        // Show label toggle button
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.fill = GridBagConstraints.NONE;
        if (mSortWithCombo)
        {
            gridBagConstraints.weightx = 0.0;
        }
        else
        {
            // In radio mode the radios and the last button carry weightx 1, so spare width is
            // shared among those columns instead of stretching any control.
            gridBagConstraints.weightx = 1.0;
        }
        // The right inset is 0 because this is the last column.
        insets.set(0, 2, 0, 0);
        curColumn++;
        DialogUtil.addUsingGBL(this, mShowLabelButton, gridBagConstraints,
             curColumn, 0,1,1,anchor,insets);
        // An empty title still draws the titled border's frame around the row.
        setBorder(
            new TitledBorder(""));
    } // createSortPanel


    @Override
    public void setEnabled(boolean isEnabled)
    {
        // Each control is checked for null because only one mode's sort controls exist, and the
        // method may run before initVars has filled the fields.
        if (mSortLabel != null)
        {
            mSortLabel.setEnabled(isEnabled);
        }
        if (mSortCombo != null)
        {
            mSortCombo.setEnabled(isEnabled);
        }
        if (mOrderButton != null)
        {
            mOrderButton.setEnabled(isEnabled);
        }
        if (mShowLabelButton != null)
        {
            mShowLabelButton.setEnabled(isEnabled);
        }
        if (mNaturalSort != null)
        {
            mNaturalSort.setEnabled(isEnabled);
        }
        if (mNameSort != null)
        {
            mNameSort.setEnabled(isEnabled);
        }
        if (mMeasurementSort != null)
        {
            mMeasurementSort.setEnabled(isEnabled);
        }
    }//setEnabled

    private Preferences GetGeneralOptionsPrefs()
    {
        PrefsMgr prefs = PrefsMgr.getPrefsMgr();
        Preferences uiPrefs = prefs.getUIUserPrefs();
        return uiPrefs.node("options").node("general");
    }

    private void SortSourceList(int sortMethod)
    {
        SpssVariableSortType  sortType = null;
        // Example: sortMethod 2 sets measurement; any value outside 0 to 2 falls back to file, the
        // same as 0.
        switch(sortMethod)
        {
            case 0:
            sortType = SpssVariableSortType.file;//"sort_by_file";
            break;
            case 1:
            sortType = SpssVariableSortType.alpha;//"sort_by_alpha";
            break;
            case 2:
            sortType = SpssVariableSortType.measurement;//"sort_by_measure";
            break;
            default:
            sortType = SpssVariableSortType.file;//"sort_by_file";
        }
        // Type, direction and label display are each written to the list's model separately, one
        // after another.
        mVariableSrcList.getModel().setSortType(sortType);

        SpssVariableSortDirection sortDirection = null;
        if (mOrderButton != null)
        {
            boolean sortOrderSelected = mOrderButton.isSelected();
            if (sortOrderSelected)
                sortDirection = SpssVariableSortDirection.descending;//"sort_descending";
            else
                sortDirection = SpssVariableSortDirection.ascending;//"sort_ascending";
        }
        else
        {
            sortDirection = SpssVariableSortDirection.ascending;
        }

        mVariableSrcList.getModel().setSortDirection(sortDirection);

        // The tooltip names the state now in effect: descending when the button is selected,
        // ascending otherwise.
        if (mOrderButton.isSelected())
            mOrderButton.setToolTipText(mDesendingToolTip);

        else
            mOrderButton.setToolTipText(mAsendingToolTip);

        boolean showVarLabelsOption = mShowLabelButton.isSelected();
        if (showVarLabelsOption)
            mShowLabelButton.setToolTipText(mShowLabelToolTip);

        else
            mShowLabelButton.setToolTipText(mShowNameToolTip);

        // The model receives the same label setting that decides the option passed to the dialog
        // below.
        mVariableSrcList.getModel().setShowVarLabels(showVarLabelsOption);

        BaseProcedureDialog.NameLabelOption option;
        if (!showVarLabelsOption)
        {
            option = BaseProcedureDialog.NameLabelOption.show_names;
        }
        else
        {
            option = BaseProcedureDialog.NameLabelOption.show_labels;
        }

        // When the list locks its item display, the model still gets the new label setting, but
        // the dialog is not told to switch names and labels.
        boolean lockVisibility = mVariableSrcList.getLockItemDisplay();
        // Pass the name/label option on to the parent dialog unless the list display is locked
        if (!lockVisibility && (mParent != null))
        {
            // Each known dialog kind gets the option through its own setNameLabelOverride with the
            // flag true; any other BaseDialog goes through the static
            // BaseSpssDialog.updateListTextDisplaySetting.
            if (mParent instanceof BaseProcedureDialog)
            {
                ((BaseProcedureDialog) mParent).setNameLabelOverride(option, true);
            }
            else if (mParent instanceof BaseSubDialog)
            {
                ((BaseSubDialog) mParent).setNameLabelOverride(option, true);
            }
            else if (mParent instanceof BaseWizardDialog)
            {
                ((BaseWizardDialog) mParent).setNameLabelOverride(option, true);
            }
            else
            {
                BaseSpssDialog.updateListTextDisplaySetting(option, mParent, true);
            }
        }
    }//SortSourceList

}
