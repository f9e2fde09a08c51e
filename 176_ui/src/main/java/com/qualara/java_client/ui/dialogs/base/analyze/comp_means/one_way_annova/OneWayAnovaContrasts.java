/*
 * Builds a modal subdialog where the user defines one or more contrasts, each a list of numeric
 * coefficients, plus an optional polynomial degree and an effect-size option. Each contrast is
 * stored as a String array in mLayers, and mCurrentPanel indexes the one being shown. The ACR
 * widget only ever holds the current contrast: saveLayer copies the widget list back into mLayers
 * before any move or close, and doLayerPopulate copies the other way. Previous and Next move
 * between contrasts, and listChanged reacts to every list edit by refreshing the navigation
 * buttons, the running total, the effect-size controls and Continue. saveState and loadState write
 * and read the layer count, each layer and the current index in the dialog data model.
 */
package com.qualara.java_client.ui.dialogs.base.analyze.comp_means.one_way_annova;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.ui.controls.ACREvent;
import com.qualara.java_client.ui.controls.ACRWidget;
import com.qualara.java_client.ui.controls.FixedLengthNumericDocument;
import com.qualara.java_client.ui.controls.IACRListener;
import com.qualara.java_client.ui.controls.SerializableList;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.BaseSubDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.common.actions.ComboboxAction;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.shared.core_tools.system.OSInfo;
import com.qualara.uitools.controls.FloatTextField;
import com.qualara.uitools.controls.border.ComponentTitledPane;
import com.qualara.uitools.dialogs.UIToolDialogUtil;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.List;
import java.util.Vector;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.border.TitledBorder;

/**
 * GUI and event handling for the Contrast subdialog, which is obtained from the main One-Way
 * ANOVA dialog.
 *
 */
public class OneWayAnovaContrasts extends BaseSubDialog
    implements ItemListener, IACRListener
{
    /**
     * Keys for the polynomial check box and degree combo actions, which are registered on the
     * parent dialog under these names.
     */
    static final String POLYNOMIAL_CHECK_KEY = "IDS_POLYNOMIAL_CHECK";
    static final String DEGREE_COMBO_KEY = "IDS_DEGREE_COMBO";

    /**
     * Data-model keys used by saveState and loadState; LAYERS_KEY gets the layer index appended,
     * so layer 0 is stored under IDS_LAYERS0, layer 1 under IDS_LAYERS1, and so on.
     */
    static final String LAYER_COUNT_KEY = "IDS_LAYER_COUNT";
    static final String LAYERS_KEY = "IDS_LAYERS";
    static final String CURRENT_LAYER_KEY = "IDS_CURRENT_LAYER";

    private JCheckBox mPolynomialCheck;
    private TitledBorder mPanelBorder;
    private JLabel mDegreeLabel;
    private JComboBox mDegreeCombo;

    private JButton mPreviousButton;
    private JButton mNextButton;

    private FloatTextField mCoeffEdit;
    private ACRWidget mACRWidget;
    private JLabel mCoeffTotal;
    private JCheckBox mEffectSizeCheck;
    private SpssButtonGroup mESRadioGroup;
    private JRadioButton mPooledRadio;
    private JRadioButton mGroupRadio;

    /**
     * Zero-based index into mLayers of the contrast shown in the widget; the panel title shows it
     * plus one.
     */
    private int mCurrentPanel;
    /**
     * One String array of coefficient texts per contrast, in panel order; the widget's contents
     * are copied in here only by saveLayer.
     */
    private Vector<String[]> mLayers;

    /**
     * @pre dialog != null
     */
    public OneWayAnovaContrasts(final BaseProcedureDialog dialog)
    {
        // init() creates mLayers, mPanelBorder and mCoeffTotal, so they must exist by the time the
        // lines below run.
        super(dialog, dialog.getResString("IDS_ANOVA_CONTRASTS_TITLE"), true);

        // Create the first panel so that GUI components related to it can be populated in
        // init().
        addLayer();
        mPanelBorder.setTitle(formatCurrentPanelTitle());
        // With the initial empty list the total is zero, shown with three decimals in the
        // application locale.
        mCoeffTotal.setText(formatCoefficientTotal());
    }

    /* (non-Javadoc)
     * @see com.qualara.java_client.ui.dialogs.common.BaseDialog#getDialogHelpID()
     */
    @Override
    public String getDialogHelpID()
    {
        return "idh_onew_con"; //$NON-NLS-1$
    }

    /* javadoc inherited from super class */
    public void itemStateChanged(final ItemEvent event)
    {
        Object component = event.getSource();
        boolean isSelected = event.getStateChange() == ItemEvent.SELECTED;

        // The degree label and combo start disabled in init and follow the polynomial check box
        // from then on.
        if (component == mPolynomialCheck)
        {
            mDegreeLabel.setEnabled(isSelected);
            mDegreeCombo.setEnabled(isSelected);
        }
        else if (component == mEffectSizeCheck)
        {
            onEffectSizeCheck(isSelected);
        }
    }

    /**
     * Handles the changing of the ACR unit's coefficients list.
     */
    public void listChanged(ACREvent event)
    {
        int listItemCount = mACRWidget.getListItemCount();

        // A list with exactly one coefficient blocks navigation, because saveLayer would drop it
        // as an incomplete contrast.
        boolean enabled = (listItemCount != 1);
        mPreviousButton.setEnabled(mCurrentPanel > 0 && enabled);
        // Next needs the next index below 10, so at most ten contrasts can be reached, and either
        // a complete current contrast (two or more items) or an empty list with a later contrast
        // already stored. Example: on panel 0 with three layers and an empty list, Next is
        // enabled; with one item it is not.
        enabled = ((mCurrentPanel + 1) < 10 && (listItemCount > 1 ||
            (listItemCount == 0 && mLayers.size() > (mCurrentPanel + 1))));
        mNextButton.setEnabled(enabled);

        mCoeffTotal.setText(formatCoefficientTotal());

        // The effect-size check is enabled once any layer exists beyond the first, or when the
        // only layer has at least one coefficient in the list.
        enabled = (mLayers.size() < 2 && listItemCount > 0) || mLayers.size() > 1;
        updateEffectSizeGroup(enabled);

        updateContinue();
    }

    /* javadoc inherited from super class */
    public boolean continuePressed()
    {
        boolean result = super.continuePressed();

        if (result)
        {
            // If the coefficient field is not empty, display a warning if the user hits
            // "Continue" before pressing the "Add" button to move coefficients to the ACR list.
            boolean emptyCoeffList = (mCoeffEdit.getText().length() == 0);
            if (!emptyCoeffList)
            {
                int choice = SpssAlertOptionPane.showConfirmDialog(this,
                    ResUtil.getCommonDlgString("ERR_ACR_CONTINUE_WARNING"),
                    VersionInfo.getAppVersionString(), SpssAlertOptionPane.OptionType.OK_CANCEL_OPTION);
                // Only choice 0, the OK option of the OK/Cancel prompt, lets the dialog close;
                // cancelling keeps it open so the typed value can still be added.
                result = (choice == 0);
            }

            if (result)
            {
                // If the current layer was not saved, saveLayer() has removed it, so
                // move mCurrentPanel back one panel.
                if (!saveLayer() && mCurrentPanel > 0)
                {
                    mCurrentPanel--;
                }
            }
        }
        return result;
    }

    protected void doPrevious()
    {
        // Previous is disabled on the first panel by listChanged, so reaching here at index 0 is
        // not expected.
        if (mCurrentPanel == 0)
        {
            assert false;
            return;
        }
        // The result can be ignored here: whether the current layer is kept or removed, only later
        // entries shift, so index minus one still points at the previous contrast. Example: layers
        // A,B,C on index 2 with one item drops C, and index 1 shows B.
        saveLayer();
        mCurrentPanel--;
        doLayerPopulate();
    }

    protected void doNext()
    {
        // When the current layer is removed, the following contrast slides into the current index,
        // so the index stays put. Example: layers A,B,C on index 0 with one item become B,C and
        // index 0 now shows B.
        if (saveLayer())
        {
            mCurrentPanel++;
        }

        // If we are at the new last panel, add a new one
        //
        if (mCurrentPanel == mLayers.size())
        {
            addLayer();
        }

        // Also refreshes the title, so "n of m" reflects any layer just added or removed.
        doLayerPopulate();
    }

    /* javadoc inherited from super class */
    protected boolean saveState(DialogDataModel dialogModel)
    {
        boolean result = super.saveState(dialogModel);

        if (result)
        {
            // Save the number of layers
            dialogModel.putInteger(LAYER_COUNT_KEY, mLayers.size());
            // Each layer is stored whole as an array under its indexed key, in the same order as
            // mLayers.
            for (int i = 0; i < mLayers.size(); i++)
            {
                // Save the layer itself
                dialogModel.putArray(LAYERS_KEY + i, mLayers.get(i));
            }

            // The current index is stored as well, so reopening shows the same contrast.
            dialogModel.putInteger(CURRENT_LAYER_KEY, mCurrentPanel);
        }
        return result;
    }

    /* javadoc inherited from super class */
    protected void loadState(DialogDataModel dialogModel)
    {
        super.loadState(dialogModel);

        Integer layerCountObj = dialogModel.getInteger(LAYER_COUNT_KEY);
        // A model with no saved count is treated as having zero layers.
        int layerCount = (layerCountObj != null ? layerCountObj.intValue() : 0);

        // Clear the layers, preparatory to loading layers of saved data into it.
        mLayers.clear();
        for (int i = 0; i < layerCount; i++)
        {
            // Each stored array is expected to be a String array, as written by saveState.
            String layers[] = (String[])dialogModel.getArray(LAYERS_KEY + i);
            mLayers.add(layers);
        }

        // If there are no layers, add an empty one to display an empty dialog box instead
        // of crashing if they click next or previous with out first clicking add.
        if (layerCount == 0)
        {
            mLayers.add(new String[0]);
        }

        Integer currentLayerObj = dialogModel.getInteger(CURRENT_LAYER_KEY);
        // Defaults to the first contrast when no index was saved.
        mCurrentPanel = (currentLayerObj != null ? currentLayerObj.intValue() : 0);

        // If the restored index is past the end of mLayers, doLayerPopulate leaves the list empty
        // instead of reading out of range.
        doLayerPopulate();
    }

    /* javadoc inherited from super class */
    protected void init()
    {
        super.init();

        JPanel panel = getViewPanel();
        // mLayers is created here rather than at declaration, so it is ready before the
        // constructor body calls addLayer.
        mLayers = new Vector<String[]>();

        /* the degree strings */
        String degreeStrings[] = {
            getResString("IDS_LINEAR"), getResString("IDS_QUADRATIC"), getResString("IDS_CUBIC"), //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
            getResString("IDS_4TH"), getResString("IDS_5TH")}; //$NON-NLS-1$ //$NON-NLS-2$
        GridBagConstraints gbc = new GridBagConstraints();
        gbc.weightx = 0;
        gbc.weighty = 0;
        gbc.fill = GridBagConstraints.NONE;

        Insets standardInsets = DialogUtil.getStandardControlInsets();

        // The polynomial controls use the parent dialog for their actions, while the effect-size
        // controls below use this subdialog.
        ToggleButtonAction checkBoxAction = new ToggleButtonAction(mParentDlg, POLYNOMIAL_CHECK_KEY);
        mPolynomialCheck = new JCheckBox(checkBoxAction);
        Insets insets = new Insets(standardInsets.top + 2, standardInsets.left,
            standardInsets.bottom, standardInsets.right);
        DialogUtil.addUsingGBL(panel, mPolynomialCheck, gbc, 0, 0, 1, 1, GridBagConstraints.FIRST_LINE_START,
            insets);
        mPolynomialCheck.addItemListener(this);

        gbc.weightx = 0;
        gbc.weighty = 0;

        mDegreeLabel = DialogUtil.createLabel(this, "IDS_DEGREE_COLON_LABEL");
        // The extra left inset indents the degree label away from the polynomial check box.
        insets = new Insets(standardInsets.top + 4, standardInsets.left + 20, standardInsets.bottom, standardInsets.right);
        DialogUtil.addUsingGBL(panel, mDegreeLabel, gbc, 1, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, insets);
        mDegreeLabel.setEnabled(false); // disabled as default

        ComboboxAction comboAction = new ComboboxAction(mParentDlg, DEGREE_COMBO_KEY);
        mDegreeCombo = new JComboBox();
        mDegreeCombo.setAction(comboAction);
        insets = new Insets(standardInsets.top, standardInsets.left, standardInsets.bottom, 2);
        DialogUtil.addUsingGBL(panel, mDegreeCombo, gbc, 2, 0, 1, 1, GridBagConstraints.FIRST_LINE_START,
            insets);

        // Combo items run from linear up to fifth degree, in this order.
        for (String str : degreeStrings)
        {
            mDegreeCombo.addItem(str);
        }
        mDegreeCombo.setEnabled(false); // disabled as default
        mDegreeLabel.setLabelFor(mDegreeCombo);

        // The contrast area, containing the coefficients list
        addContrastPanel(panel);
        addEffectSizePanel(panel);

        // Set the focus traversal order explicitly.
        Vector tabs = new Vector();
        // Entries 1 to 3 of the widget's traversal components are placed between the coefficient
        // field and the list; entry 0 is not added here.
        List componentList = mACRWidget.getTraversalComponents();
        SerializableList list = mACRWidget.getList();

        tabs.add(mPolynomialCheck);         // 0
        tabs.add(mDegreeCombo);             // 1
        tabs.add(mPreviousButton);          // 2
        tabs.add(mNextButton);              // 3
        tabs.add(mCoeffEdit);               // 4
        tabs.add(componentList.get(1));     // 5
        tabs.add(componentList.get(2));     // 6
        tabs.add(componentList.get(3));     // 7
        tabs.add(list);                     // 8
        tabs.add(mEffectSizeCheck);         // 9
        tabs.add(mESRadioGroup);

        // Only JButton children of the command panel are appended, so tab order ends on the
        // dialog's command buttons.
        for (int i = 0; i < mCmdButtonPanel.getComponentCount(); i++)
        {
            Component comp = mCmdButtonPanel.getComponent(i);
            if (comp instanceof JButton)
            {
                tabs.add(comp);
            }
        }

        setFocusTraversalPolicy(new DialogFocusTraversalPolicy(tabs, false));

        pack();
    }

    private void addEffectSizePanel(JPanel parentPanel)
    {
        JPanel esPanel = new JPanel(new GridBagLayout());
        GridBagConstraints gbc = new GridBagConstraints();
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.weightx = 1.0;

        Insets insets = (Insets)DialogUtil.getStandardControlInsets().clone();

        ToggleButtonAction checkAction = new ToggleButtonAction(this, "IDS_CONTRAST_EFFECT_SIZE_CHECK");
        mEffectSizeCheck = new JCheckBox(checkAction);

        // The effect-size check box is the title of its group pane, so it stays usable while the
        // radios inside are disabled.
        ComponentTitledPane esPane = new ComponentTitledPane(mEffectSizeCheck, esPanel, DialogUtil.getGroupBoxInnerMargin());
        // Preferred and minimum sizes are both fixed at 650 by 100 so the group does not shrink
        // below that.
        esPane.setPreferredSize(new Dimension(650, 100));
        esPane.setMinimumSize(new Dimension(650, 100));

        mESRadioGroup = new SpssButtonGroup();

        ToggleButtonAction pooledAction = new ToggleButtonAction(this, "IDS_POOLED_RADIO");
        mPooledRadio = new JRadioButton(pooledAction);
        ToggleButtonAction groupAction = new ToggleButtonAction(this, "IDS_GROUP_RADIO");
        mGroupRadio = new JRadioButton(groupAction);

        mESRadioGroup.add(mPooledRadio);
        mESRadioGroup.add(mGroupRadio);

        DialogUtil.addUsingGBL(esPanel, mPooledRadio, gbc, 0, 0, 1, 1, GridBagConstraints.FIRST_LINE_START,
            insets);
        DialogUtil.addUsingGBL(esPanel, mGroupRadio, gbc, 0, 1, 1, 1, GridBagConstraints.FIRST_LINE_START,
            insets);

        int compGroupGap = DialogUtil.getComponentGroupGap();
        // Row 2 puts the effect-size group below the contrast panel in row 1, spanning all three
        // columns.
        DialogUtil.addUsingGBL(parentPanel, esPane, gbc, 0, 2, 3, 1, GridBagConstraints.FIRST_LINE_START,
            new Insets(compGroupGap, 0, 0, 0));

        // Default
        mPooledRadio.setSelected(true);

        // The listener is added before deselecting; since the box starts unselected, no item event
        // results, so updateEffectSizeGroup below sets the initial disabled state explicitly.
        mEffectSizeCheck.addItemListener(this);
        mEffectSizeCheck.setSelected(false);
        updateEffectSizeGroup(false);
    }

    /**
     * Stores the coefficients of the current layer for future recall.
     *
     * @return true if the layer was saved, false if it had fewer than two coefficients
     *         and was removed.
     */
    private boolean saveLayer()
    {
        boolean contrastWasSaved = false;

        // The index may equal mLayers.size() after loadState, in which case there is nothing to
        // save and false is returned.
        if (mCurrentPanel < mLayers.size())
        {
            String items[] = mACRWidget.getListItems();
            // A contrast needs at least two coefficients to be kept.
            if (items.length > 1)
            {
                mLayers.set(mCurrentPanel, items);
                contrastWasSaved = true;
            }
            else
            {
                // A contrast with fewer than two coefficients is removed from mLayers.
                mLayers.remove(mCurrentPanel);
            }
        }
        return contrastWasSaved;
    }

    /**
     * Loads the coefficients of the current layer into the list, then refreshes the panel
     * to reflect the new contrast information.
     */
    private void doLayerPopulate()
    {
        // Clearing first means an index with no stored layer shows an empty list.
        mACRWidget.clear();

        // Make sure user has added at least one layer
        //
        if (mCurrentPanel < mLayers.size())
        {
            String[] curValues = mLayers.get(mCurrentPanel);
            mACRWidget.setListItems(curValues);
        }

        // Title and total are refreshed after the list is loaded so both describe the newly shown
        // contrast.
        mPanelBorder.setTitle(formatCurrentPanelTitle());
        mCoeffTotal.setText(formatCoefficientTotal());
        repaint();
    }

    private void updateContinue()
    {
        // Continue is blocked only by a single coefficient; an empty list or two or more are
        // accepted.
        boolean enable = mACRWidget.getListItemCount() != 1;
        enableContinue(enable);
    }

    private void updateEffectSizeGroup(boolean enable)
    {
        mEffectSizeCheck.setEnabled(enable);
        // Radios are enabled only when the check box is both enabled and selected, so disabling
        // the check box also disables the radios.
        onEffectSizeCheck(mEffectSizeCheck.isEnabled() && mEffectSizeCheck.isSelected());
    }

    private void onEffectSizeCheck(boolean checked)
    {
        mPooledRadio.setEnabled(checked);
        mGroupRadio.setEnabled(checked);
    }

    /**
     * Add a layer to the set of layers
     */
    private void addLayer()
    {
        String[] values = {};
        // Appends at the end of mLayers, never at the current index.
        mLayers.add(values); // New layer value
    }

    /**
     * @return the total sum of all coefficients. The returned string is formatted to 3
     *         decimal places.
     */
    private String formatCoefficientTotal()
    {
        double total = 0;
        // Sums the parsed list entries; entries that fail to parse are skipped after printing the
        // stack trace. Example: 1, -0.5, -0.5 gives 0.000; 1, 1 gives 2.000.
        for (String coeff : mACRWidget.getListItems())
        {
            try
            {
                double value = Double.parseDouble(coeff);
                total += value;
            }
            catch (NumberFormatException e)
            {
                e.printStackTrace();
            }
        }

        // The locale decides the decimal separator, so the total may show a comma rather than a
        // point.
        String totalStr = String.format(ComponentState.getSPSSLocale(), "%.3f", total);
        return totalStr;
    }

    /**
     * @return the contrast number for "Contrast &lt;n&gt; of &lt;m&gt;", where n is the
     *         panel position one-based and m is the number of contrast panels.
     */
    private String formatCurrentPanelTitle()
    {
        // Formats to "Contrast 1 of 1" for example
        return String.format(ComponentState.getSPSSLocale(), getResString("IDS_CONTRASTS_FORMAT"),
            mCurrentPanel + 1, mLayers.size());
    }

    /**
     *
     * @pre panel != null
     */
    private void addContrastPanel(JPanel panel)
    {
        JPanel contrastPanel = new JPanel(true);
        GridBagConstraints gbc = new GridBagConstraints();
        contrastPanel.setLayout(new GridBagLayout());

        Insets standardInsets = DialogUtil.getStandardControlInsets();

        // Start with just one contrast
        gbc.weightx = 0;
        gbc.weighty = 0;
        gbc.fill = GridBagConstraints.NONE;
        // Starts on the first contrast.
        mCurrentPanel = 0;
        mPanelBorder = new TitledBorder(""); //$NON-NLS-1$ label is dynamically modified in doLayerPopulate.
        contrastPanel.setBorder(mPanelBorder);
        AbstractAction action = new AbstractAction(getResString("IDS_PREVIOUS")) //$NON-NLS-1$
        {
            public void actionPerformed(ActionEvent e)
            {
                doPrevious();
            }
        };
        // Mnemonics for Previous and Next are set only on platforms other than Mac.
        if (OSInfo.getOSType() != OSInfo.OSType.MAC)
        {
            action.putValue(Action.MNEMONIC_KEY, getDlgAccessKey("IDK_PREVIOUS_KEY")); //$NON-NLS-1$
        }

        mPreviousButton = new JButton(action);

        Insets buttonInsets = DialogUtil.getStandardButtonInsets();
        DialogUtil.addUsingGBL(contrastPanel, mPreviousButton, gbc, 0, 0, 1, 1,
            GridBagConstraints.FIRST_LINE_START, buttonInsets);
        // Both buttons start disabled; listChanged enables them as coefficients are added.
        mPreviousButton.setEnabled(false);

        action = new AbstractAction(getResString("IDS_NEXT")) //$NON-NLS-1$
        {
            public void actionPerformed(ActionEvent e)
            {
                doNext();
            }
        };
        if (OSInfo.getOSType() != OSInfo.OSType.MAC)
        {
            action.putValue(Action.MNEMONIC_KEY, getDlgAccessKey("IDK_NEXT_KEY")); //$NON-NLS-1$
        }

        mNextButton = new JButton(action);
        DialogUtil.addUsingGBL(contrastPanel, mNextButton, gbc, 2, 0, 1, 1,
            GridBagConstraints.FIRST_LINE_START, buttonInsets);

        // Use a common width for both Previous and Next buttons.
        UIToolDialogUtil.normalizeButtonWidths(contrastPanel);

        mNextButton.setEnabled(false);

        // ---------------------------------------------------------------------
        // Setup the coefficients for this particular row
        // ---------------------------------------------------------------------
        setupCoefficientsPanel(contrastPanel);

        mACRWidget = new ACRWidget(mCoeffEdit)
        {
            protected void doAdd()
            {
                // Adding is allowed while the list holds 49 or fewer items, so a contrast holds at
                // most 50 coefficients.
                if (getListItemCount() <= 49)
                {
                    super.doAdd();
                }
                else
                {
                    SpssAlertOptionPane.showInformationMessageDialog(this,
                        OneWayAnovaContrasts.this.getResString("ERR_ACR_LIST_MAX_SIZE_LIMIT_INFO_MSG"),
                        VersionInfo.getAppVersionString());
                }
            }

            protected void doRemove()
            {
                super.doRemove();
                // After a removal, focus returns to the coefficient field so the next value can be
                // typed at once.
                OneWayAnovaContrasts.this.mCoeffEdit.requestFocus();
            }
        };
        gbc.weightx = 1;
        gbc.weighty = 1;
        gbc.fill = GridBagConstraints.BOTH;
        Insets insets = new Insets(standardInsets.top + 2, 20, standardInsets.bottom, standardInsets.right);
        DialogUtil.addUsingGBL(contrastPanel, mACRWidget, gbc, 0, 2, 3, 1, GridBagConstraints.FIRST_LINE_START, insets);
        mACRWidget.addACRListener(this);
        // Coefficients are persisted through mLayers in saveState rather than by the widget.
        mACRWidget.setSerializable(false);
        // Duplicates are allowed so repeated values, such as two entries of -0.5, can both be
        // added.
        mACRWidget.setAllowDuplicates(true);

        JLabel totalLabel = new JLabel(getResString("IDS_COEFF_TOTAL_COLON_LABEL")); //$NON-NLS-1$
        gbc.fill = GridBagConstraints.NONE;
        gbc.weightx = 0;
        gbc.weighty = 0;
        DialogUtil.addUsingGBL(contrastPanel, totalLabel, gbc, 0, 3, 1, 1, GridBagConstraints.FIRST_LINE_START,
            standardInsets);

        mCoeffTotal = new JLabel(""); //$NON-NLS-1$ label is dynamically modified in doLayerPopulate.
        gbc.weightx = 0;
        gbc.weighty = 0;
        DialogUtil.addUsingGBL(contrastPanel, mCoeffTotal, gbc, 1, 3, 1, 1,
            GridBagConstraints.FIRST_LINE_START, standardInsets);

        gbc.weightx = 1;
        gbc.weighty = 1;
        gbc.fill = GridBagConstraints.BOTH;
        int componentGroupGap = DialogUtil.getComponentGroupGap();
        // The contrast panel sits in row 1 of the main panel under the polynomial row and takes
        // the extra space through its weights.
        DialogUtil.addUsingGBL(panel, contrastPanel, gbc, 0, 1, 3, 1, GridBagConstraints.FIRST_LINE_START,
            new Insets(componentGroupGap, 0, 0, 0));
    }

    private void setupCoefficientsPanel(JPanel parentPanel)
    {
        // ---------------------------------------------------------------------
        // create the panel
        JPanel panel = new JPanel(true);
        Insets inset = DialogUtil.getStandardControlInsets();

        GridBagConstraints gbc = new GridBagConstraints();
        gbc.weightx = 0;
        gbc.weighty = 0;

        panel.setLayout(new GridBagLayout());

        JLabel coLabel = DialogUtil.createLabel(this, "IDS_COEFF_COLON_LABEL"); //$NON-NLS-1$
        DialogUtil.addUsingGBL(panel, coLabel, gbc, 0, 1, 1, 1, GridBagConstraints.FIRST_LINE_START, inset);

        // The coefficient field accepts at most 4 numeric characters.
        mCoeffEdit = new FloatTextField(-999.0, 9999.0, 3, false);
        // The fixed-length numeric document replaces the field's default one and enforces the
        // four-character limit.
        mCoeffEdit.setDocument(new FixedLengthNumericDocument(4, false, true));

        coLabel.setLabelFor(mCoeffEdit);
        gbc.weightx = 1;
        DialogUtil.addUsingGBL(panel, mCoeffEdit, gbc, 1, 1, 1, 1, GridBagConstraints.FIRST_LINE_START, inset);

        gbc.weightx = 1.0;
        gbc.weighty = 0;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        int compGroupGap = DialogUtil.getComponentGroupGap();
        // Row 1 places the coefficient field between the Previous/Next row and the widget in row
        // 2.
        DialogUtil.addUsingGBL(parentPanel, panel, gbc, 0, 1, 3, 1, GridBagConstraints.FIRST_LINE_START,
            new Insets(compGroupGap, inset.left, inset.bottom, 0));
    }
}
