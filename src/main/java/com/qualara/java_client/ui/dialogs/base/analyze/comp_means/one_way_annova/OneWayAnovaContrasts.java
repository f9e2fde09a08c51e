/*
 * Edits a series of contrast layers for a one-way ANOVA, each layer a list of coefficients entered
 * through an ACRWidget, plus an optional polynomial trend with a chosen degree. All layers live in
 * mLayers, and mCurrentPanel indexes the one on show. The widget holds only that layer's items, so
 * every move between layers first writes the widget back with saveLayer and then reloads it with
 * doLayerPopulate. Widget changes reach listChanged, which recomputes the Previous, Next and
 * Continue states and the running coefficient total. saveState and loadState copy the layers and
 * the current index to and from the DialogDataModel under numbered keys.
 */
package com.qualara.java_client.ui.dialogs.base.analyze.comp_means.one_way_annova;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.ui.controls.ACREvent;
import com.qualara.java_client.ui.controls.ACRWidget;
import com.qualara.java_client.ui.controls.FixedLengthNumericDocument;
import com.qualara.java_client.ui.controls.IACRListener;
import com.qualara.java_client.ui.controls.SerializableList;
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
import com.qualara.uitools.dialogs.UIToolDialogUtil;

import java.awt.Component;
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
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.border.TitledBorder;

/**
 * Dialog class to handle Analyze menu - Compare Means - One Way ANOVA - Contrasts dialog.
 */
public class OneWayAnovaContrasts extends BaseSubDialog implements ItemListener, IACRListener {

    /**
     * The polynomial and degree keys go to the parent's toggle and combo actions. The layer keys
     * are data model entries written by saveState and read by loadState, with LAYERS_KEY suffixed
     * by the layer index.
     */
    static final String POLYNOMIAL_CHECK_KEY = "IDS_POLYNOMIAL_CHECK";
    static final String DEGREE_COMBO_KEY = "IDS_DEGREE_COMBO";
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
    /**
     * Zero-based index into mLayers of the layer shown in the widget. It may equal mLayers.size(),
     * as in doNext just before an empty layer is appended.
     */
    private int mCurrentPanel;
    /**
     * One String array of coefficient texts per layer. A stored layer has two or more items; a
     * layer just appended or freshly created is an empty array.
     */
    private Vector<String[]> mLayers;

    /**
     * Creates One Way Anova Contrasts dialog.
     *
     * @param parent Parent dialog
     */
    public OneWayAnovaContrasts(BaseProcedureDialog parent) {
        // addLayer and the two label updates use mLayers, mPanelBorder and mCoeffTotal, all
        // created in init, so init must already have run when the super constructor returns. The
        // single empty layer gives the title the numbers 1 and 1.
        super(parent, parent.getResString("IDS_ANOVA_CONTRASTS_TITLE"), true);
        addLayer();
        mPanelBorder.setTitle(formatCurrentPanelTitle());
        mCoeffTotal.setText(formatCoefficientTotal());
    }

    @Override
    public String getDialogHelpID() {
        return "idh_onew_con";
    }

    /**
     * The degree label and combo follow the check box and are enabled only while it is selected.
     */
    public void itemStateChanged(ItemEvent event) {
        if (event.getSource() == mPolynomialCheck) {
            mDegreeLabel.setEnabled(event.getStateChange() == ItemEvent.SELECTED);
            mDegreeCombo.setEnabled(event.getStateChange() == ItemEvent.SELECTED);
        }
    }

    /**
     * Next is allowed when the shown layer has at least two coefficients. When the layer is empty,
     * Next is allowed only if a later layer exists to move to. With exactly one coefficient Next
     * stays off, because saveLayer would discard that layer.
     */
    public void listChanged(ACREvent evt) {
        boolean newLayerAdded = false;
        int listSize = mACRWidget.getListItemCount();
        if (listSize == 0) {
            newLayerAdded = mLayers.size() > mCurrentPanel + 1;
        }
        else {
            newLayerAdded = listSize > 1;
        }

        // A single coefficient is an incomplete layer, so Previous and Continue are both blocked
        // while the list holds exactly one item. Next is further limited to indexes 0 to 8, so at
        // most ten layers can be reached: at index 9 the test 9 + 1 < 10 fails.
        mPreviousButton.setEnabled(mCurrentPanel > 0 && listSize != 1);
        mNextButton.setEnabled(mCurrentPanel + 1 < 10 && newLayerAdded);
        
        mCoeffTotal.setText(formatCoefficientTotal());
        
        updateContinue();
    }

    /**
     * Method overrides BaseDialog to add a confirmation dialog if coeff. text field is not empty.
     * {@inheritDoc}
     */
    public boolean continuePressed() {
    	// This check runs only after the base validation passes. A non-empty coefficient field
    	// holds a value that was typed but never added to the list, so the user must confirm with
    	// OK before continuing without it.
    	boolean validate = super.continuePressed();
    	
    	if (validate) {
	    	if (mCoeffEdit.getText().length() > 0) { 
	    		int result = SpssAlertOptionPane.showConfirmDialog(this, ResUtil.getCommonDlgString("ERR_ACR_CONTINUE_WARNING"),
	    				VersionInfo.getAppVersionString(), SpssAlertOptionPane.OptionType.OK_CANCEL_OPTION);
	    		if (result != JOptionPane.OK_OPTION) {
	    			return false;
	    		}
	    	}
	    	
    		// The shown layer is written back; if it had fewer than two items it is removed
    		// instead. Stepping the index back keeps it on an existing layer: three layers with
    		// index 2 emptied leave two layers and index 1.
    		boolean saveContrasts = saveLayer();
    		
    		if (!saveContrasts) {
    			if (mCurrentPanel > 0) {
    				--mCurrentPanel;
    			}
    		}
    	}
    	
    	return validate;
    }
    
    /**
     * Backs one item up in a series of contrast layers.
     */
    protected void doPrevious() {
        // listChanged disables Previous at index 0, so reaching this point there is unexpected.
        // The assert flags it when assertions are on, and the return keeps the index from going
        // negative.
        if (mCurrentPanel == 0) {
            assert false;
            return;
        }
        // Saving first matters: if the current layer is removed, the layers before it keep their
        // positions, so the decremented index still names the layer that preceded it.
        saveLayer();
        --mCurrentPanel;
        doLayerPopulate();
    }

    /**
     * Advances one layer in a series of contrast layers.
     */
    protected void doNext() {
        // The index advances only when the layer was stored. When saveLayer removed it, the
        // following layer shifts into the same index, so staying put shows that layer. Example:
        // with two layers and index 0 empty, layer 0 is removed and index 0 now holds the former
        // second layer.
        if (saveLayer()) {
            ++mCurrentPanel;
        }
        // Being one past the end means the user moved beyond the last layer, so an empty layer is
        // appended for new entries. Example: one layer of three coefficients at index 0 becomes
        // index 1, with a new empty second layer.
        if (mCurrentPanel == mLayers.size()) {
            addLayer();
        }
        doLayerPopulate();
    }

    
    /**
     * Method overrides saveState to save dialog specific data.
     * {@inheritDoc}
     */
    protected boolean saveState(DialogDataModel datamodel) {
        boolean state = super.saveState(datamodel);
        if (state) {
            // Layers are stored under numbered keys, the first as LAYERS_KEY + 0, so loadState can
            // rebuild them in order from the count.
            datamodel.putInteger(LAYER_COUNT_KEY, mLayers.size());
            for (int i = 0; i < mLayers.size(); ++i) {
                datamodel.putArray(LAYERS_KEY + i, (String[])mLayers.get(i));
            }
            datamodel.putInteger(CURRENT_LAYER_KEY, mCurrentPanel);
        }
        return state;
    }

    /**
     * Method overrides loadState to load data specific to this dialog.
     * {@inheritDoc}
     */
    protected void loadState(DialogDataModel datamodel) {
        super.loadState(datamodel);
        Integer integerValue = datamodel.getInteger(LAYER_COUNT_KEY);
        // A missing count reads as zero, and the list then gets one empty layer so that a layer
        // exists at index 0 to show. A missing current index likewise falls back to 0.
        int layerCount = integerValue != null ? integerValue.intValue() : 0;
        // Cleared first so that loading replaces, rather than appends to, the layers already in
        // memory.
        mLayers.clear();
        for (int i = 0; i < layerCount; i++) {
        	String[] layer = (String[])datamodel.getArray(LAYERS_KEY + i);
            mLayers.add(layer);
        }
        if (layerCount == 0) {
            mLayers.add(new String[0]);
        }
        integerValue = datamodel.getInteger(CURRENT_LAYER_KEY);
        mCurrentPanel = integerValue != null ? integerValue.intValue() : 0;
        doLayerPopulate();
    }

    /**
     * Method overrides BaseSubDialog.init to setup any controls specific to this dialog.
     * {@inheritDoc}
     */
    protected void init() {
        super.init();
        JPanel panel = getViewPanel();

        mLayers = new Vector();

        // Display texts for the polynomial degree combo, added in this order.
        String levels[] = new String[] { 
            getResString("IDS_LINEAR"),
            getResString("IDS_QUADRATIC"),
            getResString("IDS_CUBIC"),
            getResString("IDS_4TH"),
            getResString("IDS_5TH")
        };

        GridBagConstraints gridbag = new GridBagConstraints();
        gridbag.weightx = 0.0;
        gridbag.weighty = 0.0;
        gridbag.fill = GridBagConstraints.NONE;
        Insets standard_insets = DialogUtil.getStandardControlInsets();
        int anchor = GridBagConstraints.FIRST_LINE_START;

        ToggleButtonAction action = new ToggleButtonAction(mParentDlg, POLYNOMIAL_CHECK_KEY);
        mPolynomialCheck = new JCheckBox(action);
        Insets insets = new Insets(standard_insets.top + 2,
                                              standard_insets.left,
                                              standard_insets.bottom,
                                              standard_insets.right);
        DialogUtil.addUsingGBL(panel, mPolynomialCheck, gridbag,
                              0, 0, 1, 1,
                              anchor, insets);
        mPolynomialCheck.addItemListener(this);

        mDegreeLabel = DialogUtil.createLabel(this, "IDS_DEGREE_COLON_LABEL");
        insets = new Insets(standard_insets.top + 4,
                                       standard_insets.left + 20,
                                       standard_insets.bottom,
                                       standard_insets.right);
        DialogUtil.addUsingGBL(panel, mDegreeLabel, gridbag,
                              1, 0, 1, 1,
                              anchor, insets);
        // The label and combo start disabled; itemStateChanged enables them when the polynomial
        // check becomes selected.
        mDegreeLabel.setEnabled(false);

        Action comboAction = new ComboboxAction(mParentDlg, DEGREE_COMBO_KEY);
        mDegreeCombo = new JComboBox();
        mDegreeCombo.setAction(comboAction);

        gridbag.weightx = 1.0;
        gridbag.fill = GridBagConstraints.HORIZONTAL;
        insets = new Insets(standard_insets.top,
                                       standard_insets.left,
                                       standard_insets.bottom,
                                       2);
        DialogUtil.addUsingGBL(panel, mDegreeCombo, gridbag,
                              2, 0, 1, 1,
                              anchor, insets);

        for (String str : levels) {
            mDegreeCombo.addItem(str);
        }

        mDegreeCombo.setEnabled(false);
        mDegreeLabel.setLabelFor(mDegreeCombo);

        // This call creates mACRWidget, mCoeffEdit and the Previous and Next buttons, all of which
        // the traversal list below uses, so it must come before that list is built.
        addContrastPanel(panel);

        // Tab order is the polynomial check, the degree combo and the coefficient field, then the
        // widget's traversal components at positions 1 to 3 and its list. Next comes before
        // Previous, and last come only the JButton children of the command panel.
        Vector traversal = new Vector();
        List traversalComps = mACRWidget.getTraversalComponents();
        SerializableList list = mACRWidget.getList();
        traversal.add(mPolynomialCheck);
        traversal.add(mDegreeCombo);
        traversal.add(mCoeffEdit);
        traversal.add(traversalComps.get(1));
        traversal.add(traversalComps.get(2));
        traversal.add(traversalComps.get(3));
        traversal.add(list);
        traversal.add(mNextButton);
        traversal.add(mPreviousButton);

        // this will add the command buttons
        for (int i = 0; i < mCmdButtonPanel.getComponentCount(); i++) {
            Component c = mCmdButtonPanel.getComponent(i);
            if (c instanceof JButton) {
                traversal.add(c);
            }
        }

        setFocusTraversalPolicy(new DialogFocusTraversalPolicy(traversal, false));
        pack();
    }

    /**
     * Saves the current contrast layer.
     */
    private boolean saveLayer() {
        // Only an index inside mLayers is saved. A list with two or more coefficients replaces the
        // stored layer and returns true. Otherwise the layer is removed outright and false is
        // returned, which doNext, doPrevious and continuePressed use to adjust the index.
        boolean result = false;
        if (mCurrentPanel < mLayers.size()) {
            String list[] = mACRWidget.getListItems();
            if (list.length > 1) {
                mLayers.set(mCurrentPanel, list);
                result = true;
            }
            else {
                mLayers.remove(mCurrentPanel);
            }
        }
        return result;
    }

    /**
     * Populates the contrast widget with the values of the current contrast layer.
     */
    private void doLayerPopulate() {
        // The widget is cleared even when the index is past the end, so it then shows an empty
        // list.
        mACRWidget.clear();
        if (mCurrentPanel < mLayers.size()) {
            String[] title_lables = mLayers.get(mCurrentPanel);
            mACRWidget.setListItems(title_lables);
        }
        // The title gets the 1-based position and the layer count, and the total reflects the
        // items just loaded.
        mPanelBorder.setTitle(formatCurrentPanelTitle());
        mCoeffTotal.setText(formatCoefficientTotal());

        repaint();
    }

    /**
     * Update continue button state.
     */
    private void updateContinue() {
        // Continue stays off only for a list of exactly one coefficient; zero items or two or more
        // allow it.
        enableContinue(mACRWidget.getListItemCount() != 1);
    }

    /**
     * Adds a new contrast layer.
     */
    private void addLayer() {
        // An empty array marks a layer with no coefficients yet. saveLayer removes it again unless
        // two or more items are entered.
        mLayers.add(new String[0]);
    }

    /**
     * @return Coefficient total.
     */
    private String formatCoefficientTotal() {
        // Sums every list item as a double, skipping any item that fails to parse after printing
        // its stack trace. Example: items 1, 1 and -2 give 0.0, formatted with three decimals, and
        // the locale from ComponentState decides the decimal separator.
        double total = 0.0;
        String[] list = mACRWidget.getListItems();
        for (String item : list) {
            try {
                total += Double.parseDouble(item);
            } catch (NumberFormatException err) {
                err.printStackTrace();
            }
        }

        return String.format(ComponentState.getSPSSLocale(), "%.3f", total);
    }

    /**
     * @return The string to be applied to the contrast border.
     */
    private String formatCurrentPanelTitle() {
        // Passes the 1-based current position and the total layer count to the resource format.
        // For example, index 1 of three layers gives 2 and 3.
        return String.format(ComponentState.getSPSSLocale(), getResString("IDS_CONTRASTS_FORMAT"),
                                       mCurrentPanel + 1, mLayers.size());
    }

    /**
     * Adds the contrast panel.
     */
    private void addContrastPanel(JPanel panel) {
        JPanel contrast_panel = new JPanel(true);
        contrast_panel.setLayout(new GridBagLayout());

        GridBagConstraints gridbag = new GridBagConstraints();
        gridbag.weightx = 0.0;
        gridbag.weighty = 0.0;
        gridbag.fill = GridBagConstraints.NONE;
        Insets standard_insets = DialogUtil.getStandardControlInsets();
        Insets button_insets = DialogUtil.getStandardButtonInsets();
        int panel_indent = DialogUtil.getComponentGroupGap();
        int anchor = GridBagConstraints.FIRST_LINE_START;

        // Reset to the first layer as the panel is built. The border title stays empty until the
        // constructor or doLayerPopulate fills it.
        mCurrentPanel = 0;
        mPanelBorder = new TitledBorder("");
        contrast_panel.setBorder(mPanelBorder);

        Action action = new AbstractAction(getResString("IDS_PREVIOUS")) {
            public void actionPerformed(ActionEvent e) {
                doPrevious();
            }
        };
        // The access-key mnemonic is set on every platform except Mac; the same check applies to
        // Next.
        if (OSInfo.getOSType() != OSInfo.OSType.MAC) {
            action.putValue(Action.MNEMONIC_KEY, getDlgAccessKey("IDK_PREVIOUS_KEY"));
        }
        mPreviousButton = new JButton(action);
        Insets insets = button_insets;
        DialogUtil.addUsingGBL(contrast_panel, mPreviousButton, gridbag,
                                      0, 0, 1, 1,
                                      anchor, insets);
        // Previous and Next start disabled, and listChanged enables them as the list changes.
        mPreviousButton.setEnabled(false);

        action = new AbstractAction(getResString("IDS_NEXT")) {
                public void actionPerformed(ActionEvent e) {
                    doNext();
                }
        };
        if (OSInfo.getOSType() != OSInfo.OSType.MAC) {
            action.putValue(Action.MNEMONIC_KEY, getDlgAccessKey("IDK_NEXT_KEY"));
        }
        mNextButton = new JButton(action);
        insets = button_insets;
        DialogUtil.addUsingGBL(contrast_panel, mNextButton, gridbag,
                                      2, 0, 1, 1,
                                      anchor, insets);

        // Make Previous/Next buttons the same width
        UIToolDialogUtil.normalizeButtonWidths(contrast_panel);

        mNextButton.setEnabled(false);

        // setup the coefficients panel
        setupCoefficientsPanel(contrast_panel);

        // setupCoefficientsPanel creates mCoeffEdit, and that field is passed to this widget, so
        // that call must stay before this construction.
        mACRWidget = new ACRWidget(mCoeffEdit) {
            // Override doAdd() so we can warn the user of the list box limit
            protected void doAdd() {
                // Adding is refused once the list holds 50 or more items, so 50 is the most a
                // layer can have. At 49 items one more add goes through; at 50 an information
                // message appears instead.
                if (this.getListItemCount() > 49) {
                    SpssAlertOptionPane.showInformationMessageDialog(this
		                				, OneWayAnovaContrasts.this.getResString("ERR_ACR_LIST_MAX_SIZE_LIMIT_INFO_MSG")
		                				, VersionInfo.getAppVersionString());
                } else {
                    super.doAdd();
                }
            }
            
            // override doRemove() so we can set focus back on coeffEdit
            protected void doRemove() {
                super.doRemove();
                // After a removal, focus returns to the coefficient field so the next value can be
                // typed.
                OneWayAnovaContrasts.this.mCoeffEdit.requestFocus();
            }
        };
        gridbag.weightx = 1.0;
        gridbag.weighty = 1.0;
        gridbag.fill = GridBagConstraints.BOTH;
        insets = new Insets(standard_insets.top + 2,
                                       20,
                                       standard_insets.bottom,
                                       standard_insets.right);
        DialogUtil.addUsingGBL(contrast_panel, mACRWidget, gridbag,
                              0, 2, 3, 1,
                              anchor, insets);
        mACRWidget.addACRListener(this);
        mACRWidget.setSerializable(false);
        // Duplicates are allowed because coefficients may repeat, as in 1, 1, -2.
        mACRWidget.setAllowDuplicates(true);

        JLabel label = new JLabel(getResString("IDS_COEFF_TOTAL_COLON_LABEL"));
        gridbag.fill = GridBagConstraints.NONE;
        gridbag.weightx = 0.0;
        gridbag.weighty = 0.0;
        DialogUtil.addUsingGBL(contrast_panel, label, gridbag,
                              0, 3, 1, 1,
                              anchor, standard_insets);

        // formatCoefficientTotal fills this label; it is called from the constructor, listChanged
        // and doLayerPopulate.
        mCoeffTotal = new JLabel("");
        gridbag.weightx = 0.0;
        gridbag.weighty = 0.0;
        DialogUtil.addUsingGBL(contrast_panel, mCoeffTotal, gridbag,
                              1, 3, 1, 1,
                              anchor, standard_insets);
        
        gridbag.weightx = 1.0;
        gridbag.weighty = 1.0;
        gridbag.fill = GridBagConstraints.BOTH;
        insets = new Insets(panel_indent, 0, 0, 0);
        DialogUtil.addUsingGBL(panel, contrast_panel, gridbag,
                              0, 1, 3, 1,
                              anchor, insets);
    }

    /**
     * Sets up the coefficient panel.
     */
    private void setupCoefficientsPanel(JPanel parent) {
        JPanel coeffPanel = new JPanel(true);
        int panelIndent = DialogUtil.getComponentGroupGap();
        Insets stdInsets = DialogUtil.getStandardControlInsets();
        GridBagConstraints gridbag = new GridBagConstraints();
        gridbag.weightx = 0.0;
        gridbag.weighty = 0.0;
        int anchor = GridBagConstraints.FIRST_LINE_START;
        coeffPanel.setLayout(new GridBagLayout());

        JLabel label = DialogUtil.createLabel(this, "IDS_COEFF_COLON_LABEL");
        Insets insets = stdInsets;
        DialogUtil.addUsingGBL(coeffPanel, label, gridbag,
                              0, 1, 1, 1,
                              anchor, insets);

        mCoeffEdit = new FloatTextField(-999.0, 9999.0, 3, false /* allow blank */);
        mCoeffEdit.setDocument(new FixedLengthNumericDocument(4, false /* not int only */, true /* allow sign */));
        label.setLabelFor(mCoeffEdit);

        gridbag.weightx = 1.0;
        insets = stdInsets;
        DialogUtil.addUsingGBL(coeffPanel, mCoeffEdit, gridbag,
                              1, 1, 1, 1,
                              anchor, insets);

        gridbag.weightx = 1.0;
        gridbag.weighty = 0.0;
        gridbag.fill = GridBagConstraints.HORIZONTAL;
        insets = new Insets(panelIndent, stdInsets.left, stdInsets.bottom, 0);
        DialogUtil.addUsingGBL(parent, coeffPanel, gridbag,
                              0, 1, 3, 1,
                              anchor, insets);
    }
}
