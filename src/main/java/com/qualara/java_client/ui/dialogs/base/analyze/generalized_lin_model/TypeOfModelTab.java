/*
 * Builds and drives the model-type tab that both the generalized linear models dialog and the
 * generalized estimating equations dialog use. mGLMTab decides which of the two dialog classes
 * mParent is cast to. Twelve radios in one group pick either a preset distribution and link pair
 * or Custom, and Custom enables the distribution and link combos, the parameter value group and
 * the power field. itemStateChanged is the hub: it rebuilds the link list when the distribution
 * changes, recomputes which custom controls are enabled, and pushes the chosen model type to the
 * parent's sibling tabs. validateTab and enableOKPaste check the value and power fields, and
 * getTypeOfModelTabSyntax turns the selection into DISTRIBUTION and LINK syntax through fixed
 * index-to-keyword maps.
 */
package com.qualara.java_client.ui.dialogs.base.analyze.generalized_lin_model;

import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.dialogs.base.analyze.generalized_lin_model.generalized_estm_eqn.GeneralizedEstimatingEquationsDlg;
import com.qualara.java_client.ui.dialogs.base.analyze.res.AnalyzeResBundle;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureTab;
import com.qualara.java_client.ui.dialogs.common.BaseTabbedDialog;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.common.actions.ComboboxAction;
import com.qualara.java_client.ui.dialogs.common.actions.TextFieldAction;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.uitools.controls.FloatTextField;
import com.qualara.uitools.dialogs.UIToolDialogUtil;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.border.TitledBorder;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * Listens to its own radios, combos and text field documents and focus. The class implements
 * ActionListener, but its actionPerformed body is empty.
 */
public class TypeOfModelTab extends BaseProcedureTab
        implements ItemListener, ActionListener, FocusListener, DocumentListener {

    /**
     * Initial text of the parameter value field, set by setDefaults. The negative binomial preset
     * in getTypeOfModelTabSyntax writes its own literal 1, so changing this constant does not
     * change that preset's syntax.
     */
    private static final String PARAMETER_DEFAULT_VALUES = "1"; //$NON-NLS-1$
    /**
     * Put into the parameter field whenever the distribution text is Tweedie and the field is
     * empty or outside the open interval (1, 2). The two Tweedie presets write a literal 1.5 of
     * their own rather than reading this constant.
     */
    private static final String TWEEDIE_PARAMETER_DEFAULT_VALUES = "1.5"; //$NON-NLS-1$
    /**
     * Each RADIO_ key does two jobs. It is the key handed to that radio's ToggleButtonAction in
     * initVars, and it is the model type string that getSelectedModelType returns to the
     * estimation and save tabs.
     */
    public static final String RADIO_LINEAR = "IDS_GLM_TYPEOFMODEL_LINEAR"; //$NON-NLS-1$
    public static final String RADIO_GAMMA = "IDS_GLM_TYPEOFMODEL_GAMMA_LOGLINK"; //$NON-NLS-1$
    public static final String RADIO_POISSON = "IDS_GLM_TYPEOFMODEL_POISSON_LOGLINEAR"; //$NON-NLS-1$
    public static final String RADIO_NEGBIN = "IDS_GLM_TYPEOFMODEL_NEGBIN_LOGLINK"; //$NON-NLS-1$
    public static final String RADIO_TWEEDIE_LOGLINK = "IDS_GLM_TYPEOFMODEL_TWEEDIE_LOGLINK"; //$NON-NLS-1$
    public static final String RADIO_TWEEDIE_IDENTLINK = "IDS_GLM_TYPEOFMODEL_TWEEDIE_IDENTLINK"; //$NON-NLS-1$
    public static final String RADIO_CUSTOM = "IDS_GLM_TYPEOFMODEL_CUSTOM"; //$NON-NLS-1$
    public static final String RADIO_ORD_LOGISTIC = "IDS_GLM_TYPEOFMODEL_ORD_LOGISTIC"; //$NON-NLS-1$
    public static final String RADIO_ORD_PROBIT = "IDS_GLM_TYPEOFMODEL_ORD_PROBIT"; //$NON-NLS-1$
    public static final String RADIO_BIN_LOGISTIC = "IDS_GLM_TYPEOFMODEL_BIN_LOGISTIC"; //$NON-NLS-1$
    public static final String RADIO_BIN_PROBIT = "IDS_GLM_TYPEOFMODEL_BIN_PROBIT"; //$NON-NLS-1$
    public static final String RADIO_INTERVAL_SURVIVAL = "IDS_GLM_TYPEOFMODEL_INTERVAL_SURVIVAL"; //$NON-NLS-1$
    /**
     * Keys for the two parameter radios. They are not model types, and getSelectedModelType never
     * returns them.
     */
    public static final String RADIO_SPECIFY_VALUE = "IDS_GLM_TYPEOFMODEL_SPECIFY_VAL"; //$NON-NLS-1$
    public static final String RADIO_ESTIMATE_VALUE = "IDS_GLM_TYPEOFMODEL_ESTIMATE_VALUE"; //$NON-NLS-1$

    /**
     * Each of these keys is shared by a label made with DialogUtil.createLabel and the action set
     * on the control that label names, so the label and its control come from the same key.
     */
    public static final String DISTRIBUTION_KEY = "IDS_GLM_TYPEOFMODEL_DISTRIBUTION_DOT"; //$NON-NLS-1$
    public static final String LINK_FUNC_KEY = "IDS_GLM_TYPEOFMODEL_LINK_FUNC_DOT"; //$NON-NLS-1$
    public static final String VALUE_FIELD_KEY = "IDS_GLM_TYPEOFMODEL_VALUE_DOT"; //$NON-NLS-1$
    public static final String POWER_FIELD_KEY = "IDS_GLM_TYPEOFMODEL_POWER_DOT"; //$NON-NLS-1$

    /**
     * Positions in the distribution combo, whose items come from IDS_GLM_DISTRIBUTION_VALUES_1.
     * They must stay in step with that list, with getDistributionMap, and with the numeric cases
     * in getTypeOfModelTabSyntax (0, 3, 4 and 7).
     */
    public static final int DIST_RADIO_BINOMIAL = 0;
    public static final int DIST_RADIO_GAMMA = 1;
    public static final int DIST_RADIO_INV_GAUSS = 2;
    public static final int DIST_RADIO_MULTINOMIAL = 3;
    public static final int DIST_RADIO_NEG_BIN = 4;
    public static final int DIST_RADIO_NORMAL = 5;
    public static final int DIST_RADIO_POISSON = 6;
    public static final int DIST_RADIO_TWEEDIE = 7;

    private JLabel mChooseLabel;
    private JPanel mMainPanel;
    private JPanel mCustomPanel;
    private SpssButtonGroup mButtonGroup;
    private JRadioButton mLinearRadio;
    private JRadioButton mGammaRadio;
    private JRadioButton mPoissonRadio;
    private JRadioButton mNegBinLogLinkRadio;
    private JRadioButton mTweedieLogLinkRadio;
    private JRadioButton mTweedieIdentRadio;
    private JRadioButton mCustomRadio;
    private JRadioButton mOrdLogisticRadio;
    private JRadioButton mOrdProbitRadio;
    private JRadioButton mBinLogisticRadio;
    private JRadioButton mBinProbitRadio;
    private JRadioButton mIntervalRadio;
    private JLabel mDistributionLabel;
    /**
     * Public, so other classes read it directly. Its index counts through the is*Selected helpers
     * only while it is enabled, and enableCustomGroup enables it only when Custom is selected.
     */
    public JComboBox mDistributionCombo;
    private JLabel mLinkFunctionLabel;
    /**
     * Its item list is replaced by itemStateChanged and setDefaults according to the distribution,
     * so the same index names a different link under each distribution.
     */
    private JComboBox mLinkFunctionCombo;
    /**
     * Kept so enableCustomGroup can enable or grey out the parameter panel's title together with
     * its radios.
     */
    private TitledBorder mParameterPanelBorder;
    private JRadioButton mSpecifyValueRadio;
    private JRadioButton mEstimateValueRadio;
    private SpssButtonGroup mParamButtonGroup;
    private JLabel mValueLabel;
    private FloatTextField mValueField;
    private JLabel mPowerLabel;
    private FloatTextField mPowerField;
    private JPanel mParameterPanel;
    /**
     * true when mParent is a GeneralizedLinearModelsDlg and false when it is a
     * GeneralizedEstimatingEquationsDlg. Every cast of mParent in this class branches on this
     * flag.
     */
    private boolean mGLMTab = false;

    /**
     * Constructor for the tab
     * 
     * @param parent
     *            Parent dialog
     * @param tab
     *            true for the generalized linear models dialog, false for the generalized estimating equations dialog
     */
    public TypeOfModelTab(BaseTabbedDialog parent, boolean tab) {
        super(parent, true);
        // Must be set before initialize runs. initialize ends in setDefaults, which fires
        // itemStateChanged, and that handler already casts mParent by this flag.
        mGLMTab = tab;
        initialize();
    }

    /**
     * Handle focus gained events.
     * 
     * */

    public void focusGained(FocusEvent event) {
        // Selecting all the text on focus lets a typed number replace the current value instead of
        // being added to it.
        if (event.getSource() == mValueField) {
            mValueField.selectAll();
        }
        if (event.getSource() == mPowerField) {
            mPowerField.selectAll();
        }
    }

    public void paint(Graphics g) {
        super.paint(g);
        super.validate();
    }

    /**
     * Handle focus lost events.
     * 
     * */

    public void focusLost(FocusEvent event) {

    }

    /**
     * Handle item state changed events.
     * 
     * */
    public void itemStateChanged(ItemEvent event) {
        // If event occurred in custom group
        if (event.getSource() == mCustomRadio) {
            // Custom toggling changes which of the distribution, link, parameter and power
            // controls are usable. Their enabled state is recomputed first, because the rest of
            // this handler reads it back through the is*Selected helpers, which return false for a
            // disabled combo.
            enableCustomGroup();
        }

        // Applies only in the linear models dialog. The response tab's category combo is switched
        // on when an ordinal radio fires or when the distribution text is Multinomial. This
        // handler only ever enables it and never disables it.
        if ((event.getSource() == mOrdLogisticRadio || event.getSource() == mOrdProbitRadio
                || mDistributionCombo.getSelectedItem().equals(getResString("IDS_GLM_DISTRIBUTION_MULTINOMIAL"))) && mGLMTab) { //$NON-NLS-1$
            ((GeneralizedLinearModelsDlg) mParent).getResponseTab().enableCategoryCombo(true);
        }
        // A distribution change rebuilds the link list with the set that is valid for that
        // distribution, then uses getLinkFuncSel to choose which link stays selected.
        if (event.getSource().equals(mDistributionCombo)) {
            int iCount = -1;
            String selectedLink = null;
            // The distribution index and the old link text are captured before the link combo is
            // emptied, because removeAllItems would lose the old link.
            iCount = mDistributionCombo.getSelectedIndex();
            selectedLink = (String) mLinkFunctionCombo.getSelectedItem();

            // Binomial uses IDS_GLM_LINK_FUNCTION_VALUES. That list's order must match
            // getLinkFunctionMapForBionomial, because the syntax looks the link up by index.
            if (mDistributionCombo.getSelectedItem().equals(getResString("IDS_GLM_DISTRIBUTION_BINOMIAL"))) { //$NON-NLS-1$
                Object oldSelection = mLinkFunctionCombo.getSelectedItem();
                // The listener is detached during the rebuild. removeAllItems and the first
                // addItem change the selection, which would otherwise fire this handler again
                // halfway through the rebuild.
                mLinkFunctionCombo.removeItemListener(this);
                mLinkFunctionCombo.removeAllItems();
                String[] linkFunctionValues = getResStringArray("IDS_GLM_LINK_FUNCTION_VALUES"); //$NON-NLS-1$
                int i = 0;
                for (i = 0; i < linkFunctionValues.length; ++i) {
                    mLinkFunctionCombo.addItem(linkFunctionValues[i]);
                }
                mLinkFunctionCombo.addItemListener(this);
                // Selecting the old item only takes effect if the new list contains it. Otherwise
                // the combo keeps the first item that addItem selected, and getLinkFuncSel below
                // settles the choice.
                if (oldSelection != null) {
                    mLinkFunctionCombo.setSelectedItem(oldSelection);
                }
            } else if (mDistributionCombo.getSelectedItem().equals(getResString("IDS_GLM_DISTRIBUTION_NEGATIVE_BIONOMIAL"))) { //$NON-NLS-1$
                Object oldSelection = mLinkFunctionCombo.getSelectedItem();
                mLinkFunctionCombo.removeItemListener(this);
                mLinkFunctionCombo.removeAllItems();
                String[] linkFunctionValues1 = getResStringArray("IDS_GLM_LINK_FUNCTION_VALUES1"); //$NON-NLS-1$
                int i = 0;
                for (i = 0; i < linkFunctionValues1.length; ++i) {
                    mLinkFunctionCombo.addItem(linkFunctionValues1[i]);
                }
                mLinkFunctionCombo.addItemListener(this);
                if (oldSelection != null) {
                    mLinkFunctionCombo.setSelectedItem(oldSelection);
                }
            } else if (mDistributionCombo.getSelectedItem().equals(getResString("IDS_GLM_DISTRIBUTION_MULTINOMIAL"))) { //$NON-NLS-1$
                Object oldSelection = mLinkFunctionCombo.getSelectedItem();
                mLinkFunctionCombo.removeItemListener(this);
                mLinkFunctionCombo.removeAllItems();
                String[] linkFunctionValues3 = getResStringArray("IDS_GLM_LINK_FUNCTION_VALUES3"); //$NON-NLS-1$
                int i = 0;
                for (i = 0; i < linkFunctionValues3.length; ++i) {
                    mLinkFunctionCombo.addItem(linkFunctionValues3[i]);
                }
                mLinkFunctionCombo.addItemListener(this);
                if (oldSelection != null) {
                    mLinkFunctionCombo.setSelectedItem(oldSelection);
                }
                // In the estimating equations dialog, the statistics tab's controls behind
                // enableLogQuasiCombo and enableGoodnessOfFitCheck are turned on for Multinomial.
                // The else branch below turns them off for every other distribution. The null
                // check covers the period before that tab exists.
                if (!mGLMTab) {
                    if (((GeneralizedEstimatingEquationsDlg) mParent).getStatisticsTab() != null) {
                        ((GeneralizedEstimatingEquationsDlg) mParent).getStatisticsTab().enableLogQuasiCombo(true);
                        ((GeneralizedEstimatingEquationsDlg) mParent).getStatisticsTab().enableGoodnessOfFitCheck(true);
                    }
                }
            } else {
                // Every other distribution (gamma, inverse Gaussian, normal, Poisson, Tweedie)
                // shares IDS_GLM_LINK_FUNCTION_VALUES2, which matches by index the three-entry
                // getLinkFunctionMap.
                Object oldSelection = mLinkFunctionCombo.getSelectedItem();
                mLinkFunctionCombo.removeItemListener(this);
                mLinkFunctionCombo.removeAllItems();
                String[] linkFunctionValues2 = getResStringArray("IDS_GLM_LINK_FUNCTION_VALUES2"); //$NON-NLS-1$
                int i = 0;
                for (i = 0; i < linkFunctionValues2.length; ++i) {
                    mLinkFunctionCombo.addItem(linkFunctionValues2[i]);
                }
                mLinkFunctionCombo.addItemListener(this);
                if (oldSelection != null) {
                    mLinkFunctionCombo.setSelectedItem(oldSelection);
                }
                mLinkFunctionCombo.getPreferredSize();
                if (!mGLMTab) {
                    if (((GeneralizedEstimatingEquationsDlg) mParent).getStatisticsTab() != null) {
                        ((GeneralizedEstimatingEquationsDlg) mParent).getStatisticsTab().enableLogQuasiCombo(false);
                        ((GeneralizedEstimatingEquationsDlg) mParent).getStatisticsTab().enableGoodnessOfFitCheck(false);
                    }
                }
            }
            // Example: switching from Binomial with Logit to Normal gives iCount 5. Logit is not
            // Identity, Log or Power, so result is Identity and the loop selects it. If result is
            // "" (an index with no case), no item matches and the selection left by the rebuild
            // stays.
            String result = getLinkFuncSel(iCount, selectedLink);
            for (int i = 0; i < mLinkFunctionCombo.getItemCount(); i++) {
                if (mLinkFunctionCombo.getItemAt(i).equals(result)) {
                    mLinkFunctionCombo.setSelectedIndex(i);
                    break;
                }
            }
            // Recomputed only after the link is settled, because whether the power field is
            // enabled depends on the selected link.
            enableCustomGroup();
        }

        // A link change alone can only switch the power field and its label on or off.
        if (event.getSource().equals(mLinkFunctionCombo)) {
            enableCustomGroup();
        }

        // disable is true unless the Linear preset is chosen, or the custom distribution is Normal
        // with the first link of IDS_GLM_LINK_FUNCTION_VALUES2. It is the exact negation of
        // noMethod below. isNormalSelected needs the combo enabled, so the Normal case counts only
        // under Custom.
        boolean disable = (!isLinearSelected() && !(isNormalSelected() && isLinkSelected(
                getResStringArray("IDS_GLM_LINK_FUNCTION_VALUES2")[0])));
        // customBin stays -1 for every preset. The estimation tab therefore receives a
        // distribution index only when Custom is selected.
        int customBin = -1;
        if (mCustomRadio.isSelected()) {
            customBin = mDistributionCombo.getSelectedIndex();
        }
        // Sibling tabs may not exist yet while the dialog is being built, hence the null checks.
        // The same three updates go to the linear models dialog through its fields and to the
        // estimating equations dialog through its getters.
        if (mGLMTab) {
            if (((GeneralizedLinearModelsDlg) mParent).estTab != null) {
                ((GeneralizedLinearModelsDlg) mParent).estTab.updateEstimationTab(customBin,
                        getSelectedModelType());
                ((GeneralizedLinearModelsDlg) mParent).estTab.updateIteration(disable);
            }

            // Unlike the estimation tab, the save tab receives the raw combo index even under a
            // preset.
            if (((GeneralizedLinearModelsDlg) mParent).saveTab != null) {
                ((GeneralizedLinearModelsDlg) mParent).saveTab.updateSaveTab(
                        mDistributionCombo.getSelectedIndex(), getSelectedModelType());
            }
            if (((GeneralizedLinearModelsDlg) mParent).mResTab != null) {
                ((GeneralizedLinearModelsDlg) mParent).mResTab.enableComponent();
            }
        } else {
            if (((GeneralizedEstimatingEquationsDlg) mParent).getEstimationTab() != null) {
                ((GeneralizedEstimatingEquationsDlg) mParent).getEstimationTab().updateEstimationTab(customBin,
                        getSelectedModelType());
                ((GeneralizedEstimatingEquationsDlg) mParent).getEstimationTab().updateIteration(disable);
            }
            if (((GeneralizedEstimatingEquationsDlg) mParent).getSaveTab() != null) {
                ((GeneralizedEstimatingEquationsDlg) mParent).getSaveTab().updateSaveTab(
                        mDistributionCombo.getSelectedIndex(), getSelectedModelType());
            }
            if (((GeneralizedEstimatingEquationsDlg) mParent).getResponseTab() != null) {
                ((GeneralizedEstimatingEquationsDlg) mParent).getResponseTab().enableComponent();
            }
        }
        // The estimating equations dialog also refreshes its repeated tab after every item event,
        // whatever its source.
        if (!mGLMTab) {
            ((GeneralizedEstimatingEquationsDlg) mParent).getRepeatedTab().enableComponent();
        }
        // Estimate value leaves nothing to type, so the value field and label are disabled.
        // Specify value enables them again.
        if (event.getSource() == mEstimateValueRadio) {
            mValueField.setEnabled(false);
            mValueLabel.setEnabled(false);
        }
        if (event.getSource() == mSpecifyValueRadio) {
            mValueField.setEnabled(true);
            mValueLabel.setEnabled(true);
        }
        // noMethod holds for the Linear preset or for custom Normal with the first link of
        // IDS_GLM_LINK_FUNCTION_VALUES2. In those cases the estimation tab's method list is
        // disabled.
        boolean noMethod = ((isNormalSelected() && isLinkSelected(getResStringArray("IDS_GLM_LINK_FUNCTION_VALUES2")[0]))
                || isLinearSelected());
        if (mGLMTab) {
            if (((GeneralizedLinearModelsDlg) mParent).estTab != null) {
                ((GeneralizedLinearModelsDlg) mParent).estTab.enableMethodList(!noMethod);
            }
        } else {
            if (((GeneralizedEstimatingEquationsDlg) mParent).getEstimationTab() != null) {
                ((GeneralizedEstimatingEquationsDlg) mParent).getEstimationTab().enableMethodList(!noMethod);
            }
        }
    }

    /**
     * Handle actionPerformed events.
     * 
     * */
    public void actionPerformed(ActionEvent event) {
    }

    /**
     * Handle insert update events.
     * 
     * */
    public void insertUpdate(DocumentEvent e) {
        // Every edit in the value or power field re-runs the parent's OK/Paste update, so the
        // buttons follow the field contents while the user types.
        updateOkPaste();
    }

    /**
     * Handle removeUpdate events.
     * 
     * */
    public void removeUpdate(DocumentEvent e) {
        // Deletions are routed the same way, so clearing a required field affects OK and Paste at
        // once.
        updateOkPaste();
    }

    /**
     * Handle changedUpdate events.
     * 
     * */
    public void changedUpdate(DocumentEvent e) {
        // Attribute changes take the same route, so all three document callbacks behave alike.
        updateOkPaste();
    }

    // enable/disable the OK and Paste buttons if everything is filled properly
    public void updateOkPaste() {
        // Delegates to whichever parent dialog mGLMTab names, because the parent owns the OK and
        // Paste buttons for all of its tabs.
        if (mGLMTab) {
            ((GeneralizedLinearModelsDlg) mParent).updateOKPaste();
        } else {
            ((GeneralizedEstimatingEquationsDlg) mParent).updateOKPaste();
        }
    }

    /**
     * To check is the ok,paste are enable or not.
     * 
     */
    public boolean enableOKPaste() {
        // Only enabled fields are checked, so an empty disabled field never blocks OK; under any
        // preset both fields are disabled and this returns true. The text is not parsed here, and
        // range and zero checks are left to validateTab.
        boolean okTest = true, doneTest = true;
        if (mValueField.isEnabled()) {
            if (mValueField.getText().length() == 0) {
                okTest = false;
            }
        }
        if (mPowerField.isEnabled()) {
            if ((mPowerField.getText().length() == 0)) {
                doneTest = false;
            }
        }
        return okTest && doneTest;
    }

    /*
     * No code necessary in aboutToShowTab for this tab
     */
    protected void aboutToShowTab() {
    }

    /**
     * Returns the help id for the tab.
     * 
     * @return The help id for the tab.
     */
    public String getDialogHelpID() {
        // The two dialogs have separate help IDs, so help opens on the page for the dialog that
        // hosts this tab.
        if (mGLMTab) {
            return "idh_idd_genlin_typeofmodel"; //$NON-NLS-1$
        }
        return "idh_idd_gee_typeofmodel"; //$NON-NLS-1$
    }

    /**
     * Reset the fields in the dialog
     */
    public void reset() {
        // setDefaults runs after the base reset. The tab ends on the Linear preset, with Normal
        // and its first link in the custom combos, the value "1" and an empty power field.
        super.reset();
        setDefaults();
    }

    public boolean isDistributionSelected() {
        // Compares the selected text with the first entry of IDS_GLM_DISTRIBUTION_VALUES_1, the
        // list the combo is filled from, so in effect it tests for index 0 (DIST_RADIO_BINOMIAL).
        // Unlike the helpers below, it ignores whether the combo is enabled.
        String[] linkFunctionValues1 = getResStringArray("IDS_GLM_DISTRIBUTION_VALUES_1"); //$NON-NLS-1$
        if ((mDistributionCombo.getSelectedItem().toString()).equals(linkFunctionValues1[0].toString()))
            return true;
        return false;
    }

    /**
     * Returns the selected distribution index, or -1 when the distribution combo is disabled.
     * 
     * @return
     */
    public int getDistributionSelectedIndex() {
        // Returns -1 while the combo is disabled, which happens whenever Custom is not selected.
        // Callers can use this to tell a preset from a custom distribution.
        if (mDistributionCombo.isEnabled()) {
            return mDistributionCombo.getSelectedIndex();
        }
        return -1;
    }

    public boolean isMultinomialSelected() {
        // All eight distribution checks share this pattern: they return false while the combo is
        // disabled, so they report only a custom distribution. For example, the Poisson preset
        // still makes isPoissonSelected return false.
        if (mDistributionCombo.isEnabled()) {
            if ((mDistributionCombo.getSelectedIndex()) == DIST_RADIO_MULTINOMIAL)
                return true;
            else
                return false;
        }
        return false;
    }

    public boolean isBinomialSelected() {
        if (mDistributionCombo.isEnabled()) {
            if ((mDistributionCombo.getSelectedIndex()) == DIST_RADIO_BINOMIAL)
                return true;
            else
                return false;
        }
        return false;
    }

    public boolean isNegBinomialSelected() {
        if (mDistributionCombo.isEnabled()) {
            if ((mDistributionCombo.getSelectedIndex()) == DIST_RADIO_NEG_BIN)
                return true;
            else
                return false;
        }
        return false;
    }

    public boolean isPoissonSelected() {
        if (mDistributionCombo.isEnabled()) {
            if ((mDistributionCombo.getSelectedIndex()) == DIST_RADIO_POISSON)
                return true;
            else
                return false;
        }
        return false;
    }

    public boolean isNormalSelected() {
        if (mDistributionCombo.isEnabled()) {
            if ((mDistributionCombo.getSelectedIndex()) == DIST_RADIO_NORMAL)
                return true;
            else
                return false;
        }
        return false;
    }

    public boolean isGammaSelected() {
        if (mDistributionCombo.isEnabled()) {
            if ((mDistributionCombo.getSelectedIndex()) == DIST_RADIO_GAMMA)
                return true;
            else
                return false;
        }
        return false;
    }

    public boolean isInvGaussianSelected() {
        if (mDistributionCombo.isEnabled()) {
            if ((mDistributionCombo.getSelectedIndex()) == DIST_RADIO_INV_GAUSS)
                return true;
            else
                return false;
        }
        return false;
    }

    public boolean isTweedieSelected() {
        if (mDistributionCombo.isEnabled()) {
            if ((mDistributionCombo.getSelectedIndex()) == DIST_RADIO_TWEEDIE)
                return true;
            else
                return false;
        }
        return false;
    }

    public boolean isDistributionModeSelected(String selection) {
        // Compares the displayed text case-insensitively and ignores the enabled state, so it
        // answers for the combo's contents even when Custom is off. enableCustomGroup and
        // validateTab rely on this.
        return selection.equalsIgnoreCase((String) mDistributionCombo.getSelectedItem());
    }

    public boolean isOrdinalLogisticSelected() {
        // The radio checks report the presets directly, whatever the distribution combo holds.
        return mOrdLogisticRadio.isSelected();
    }

    public boolean isOrdinalProbitSelected() {
        return mOrdProbitRadio.isSelected();
    }

    public boolean isBinaryLogisticSelected() {
        return mBinLogisticRadio.isSelected();
    }

    public boolean isBinaryProbitSelected() {
        return mBinProbitRadio.isSelected();
    }

    public boolean isIntervalCensoredSurvivalSelected() {
        return mIntervalRadio.isSelected();
    }

    public boolean isLinearSelected() {
        // Unlike the other radio checks, this one also requires the radio to be enabled, so a
        // disabled Linear radio reads as not selected.
        return (mLinearRadio.isEnabled() && mLinearRadio.isSelected());
    }

    public boolean isGammaWithLogLinkSelected() {
        return mGammaRadio.isSelected();
    }

    public boolean isTweedieLogLinkSelected() {
        return mTweedieLogLinkRadio.isSelected();
    }

    public boolean isTweedieWithIdentLinkSelected() {
        return mTweedieIdentRadio.isSelected();
    }

    public boolean isNegativeBinLogLinkSelected() {
        return mNegBinLogLinkRadio.isSelected();
    }

    public String getSelectedModelType() {
        String type = ""; //$NON-NLS-1$

        // Radios are tested in a fixed order, and the first selected one wins. All twelve share
        // mButtonGroup, so at most one is selected. Returns "" if none is.
        if (mLinearRadio.isSelected()) {
            type = RADIO_LINEAR;
        } else if (mGammaRadio.isSelected()) {
            type = RADIO_GAMMA;
        } else if (mPoissonRadio.isSelected()) {
            type = RADIO_POISSON;
        } else if (mNegBinLogLinkRadio.isSelected()) {
            type = RADIO_NEGBIN;
        } else if (mTweedieLogLinkRadio.isSelected()) {
            type = RADIO_TWEEDIE_LOGLINK;
        } else if (mTweedieIdentRadio.isSelected()) {
            type = RADIO_TWEEDIE_IDENTLINK;
        } else if (mCustomRadio.isSelected()) {
            type = RADIO_CUSTOM;
        } else if (mOrdLogisticRadio.isSelected()) {
            type = RADIO_ORD_LOGISTIC;
        } else if (mOrdProbitRadio.isSelected()) {
            type = RADIO_ORD_PROBIT;
        } else if (mBinLogisticRadio.isSelected()) {
            type = RADIO_BIN_LOGISTIC;
        } else if (mBinProbitRadio.isSelected()) {
            type = RADIO_BIN_PROBIT;
        } else if (mIntervalRadio.isSelected()) {
            type = RADIO_INTERVAL_SURVIVAL;
        }

        return type;
    }

    public boolean isLinkSelected(String link) {
        // Case-insensitive match against the displayed link text. enableCustomGroup uses it for
        // the power links and itemStateChanged for the Normal first-link test.
        return link.equalsIgnoreCase((String) mLinkFunctionCombo.getSelectedItem());
    }

    private static Map getDistributionMap() {
        // The Integer keys mirror the DIST_RADIO_ indices. getTypeOfModelTabSyntax looks them up
        // with the int combo index, which autoboxes to an equal Integer key.
        Map distributionMap = new HashMap();
        distributionMap.put(Integer.valueOf(0), "BINOMIAL"); //$NON-NLS-1$
        distributionMap.put(Integer.valueOf(1), "GAMMA"); //$NON-NLS-1$
        distributionMap.put(Integer.valueOf(2), "IGAUSS"); //$NON-NLS-1$
        distributionMap.put(Integer.valueOf(3), "MULTINOMIAL"); //$NON-NLS-1$
        distributionMap.put(Integer.valueOf(4), "NEGBIN"); //$NON-NLS-1$
        distributionMap.put(Integer.valueOf(5), "NORMAL"); //$NON-NLS-1$
        distributionMap.put(Integer.valueOf(6), "POISSON"); //$NON-NLS-1$
        distributionMap.put(Integer.valueOf(7), "TWEEDIE"); //$NON-NLS-1$
        return distributionMap;
    }

    private static Map getLinkFunctionMapForBionomial() {
        // Must follow the order of IDS_GLM_LINK_FUNCTION_VALUES, the binomial link list, because
        // the link is found by combo index. For example, index 4 yields LOGIT and index 8 yields
        // POWER.
        Map linkFunctionMap = new HashMap();
        linkFunctionMap.put(Integer.valueOf(0), "IDENTITY"); //$NON-NLS-1$
        linkFunctionMap.put(Integer.valueOf(1), "CLOGLOG"); //$NON-NLS-1$
        linkFunctionMap.put(Integer.valueOf(2), "LOG"); //$NON-NLS-1$
        linkFunctionMap.put(Integer.valueOf(3), "LOGC"); //$NON-NLS-1$
        linkFunctionMap.put(Integer.valueOf(4), "LOGIT"); //$NON-NLS-1$
        linkFunctionMap.put(Integer.valueOf(5), "NLOGLOG"); //$NON-NLS-1$
        linkFunctionMap.put(Integer.valueOf(6), "ODDSPOWER"); //$NON-NLS-1$
        linkFunctionMap.put(Integer.valueOf(7), "PROBIT"); //$NON-NLS-1$
        linkFunctionMap.put(Integer.valueOf(8), "POWER"); //$NON-NLS-1$
        return linkFunctionMap;
    }

    private static Map getLinkFunctionMapForNegBionomial() {
        // Pairs with IDS_GLM_LINK_FUNCTION_VALUES1. Index 2 is the NEGBIN link, which validateTab
        // refuses when the parameter value is zero.
        Map linkFunctionMap = new HashMap();
        linkFunctionMap.put(Integer.valueOf(0), "IDENTITY"); //$NON-NLS-1$
        linkFunctionMap.put(Integer.valueOf(1), "LOG"); //$NON-NLS-1$
        linkFunctionMap.put(Integer.valueOf(2), "NEGBIN"); //$NON-NLS-1$
        linkFunctionMap.put(Integer.valueOf(3), "POWER"); //$NON-NLS-1$
        return linkFunctionMap;
    }

    private static Map getLinkFunctionMapForMultinomial() {
        // Pairs with IDS_GLM_LINK_FUNCTION_VALUES3, the multinomial list; it holds only the five
        // cumulative keywords.
        Map linkFunctionMap = new HashMap();
        linkFunctionMap.put(Integer.valueOf(0), "CUMCAUCHIT"); //$NON-NLS-1$
        linkFunctionMap.put(Integer.valueOf(1), "CUMCLOGLOG"); //$NON-NLS-1$
        linkFunctionMap.put(Integer.valueOf(2), "CUMLOGIT"); //$NON-NLS-1$
        linkFunctionMap.put(Integer.valueOf(3), "CUMNLOGLOG"); //$NON-NLS-1$
        linkFunctionMap.put(Integer.valueOf(4), "CUMPROBIT"); //$NON-NLS-1$
        return linkFunctionMap;
    }

    private static Map getLinkFunctionMap() {
        // Used for gamma, inverse Gaussian, normal, Poisson and Tweedie, and must follow the order
        // of IDS_GLM_LINK_FUNCTION_VALUES2.
        Map linkFunctionMap = new HashMap();
        linkFunctionMap.put(Integer.valueOf(0), "IDENTITY"); //$NON-NLS-1$
        linkFunctionMap.put(Integer.valueOf(1), "LOG"); //$NON-NLS-1$
        linkFunctionMap.put(Integer.valueOf(2), "POWER"); //$NON-NLS-1$
        return linkFunctionMap;
    }

    public String getTypeOfModelTabSyntax() {
        // Each fragment begins with a space. The presets emit a fixed distribution and link pair
        // and ignore the custom combos and fields entirely; only Custom reads them.
        StringBuffer syntaxBuff = new StringBuffer();
        if (mLinearRadio.isSelected()) {
            syntaxBuff.append(" DISTRIBUTION=NORMAL LINK=IDENTITY"); //$NON-NLS-1$
        } else if (mGammaRadio.isSelected()) {
            syntaxBuff.append(" DISTRIBUTION=GAMMA LINK=LOG"); //$NON-NLS-1$
        } else if (mPoissonRadio.isSelected()) {
            syntaxBuff.append(" DISTRIBUTION=POISSON LINK=LOG"); //$NON-NLS-1$
        } else if (mNegBinLogLinkRadio.isSelected()) {
            syntaxBuff.append(" DISTRIBUTION=NEGBIN(1) LINK=LOG"); //$NON-NLS-1$
        } else if (mTweedieLogLinkRadio.isSelected()) {
            syntaxBuff.append(" DISTRIBUTION=TWEEDIE(1.5) LINK=LOG"); //$NON-NLS-1$
        } else if (mTweedieIdentRadio.isSelected()) {
            syntaxBuff.append(" DISTRIBUTION=TWEEDIE(1.5) LINK=IDENTITY"); //$NON-NLS-1$
        } else if (mOrdLogisticRadio.isSelected()) {
            syntaxBuff.append(" DISTRIBUTION=MULTINOMIAL LINK=CUMLOGIT"); //$NON-NLS-1$
        } else if (mOrdProbitRadio.isSelected()) {
            syntaxBuff.append(" DISTRIBUTION=MULTINOMIAL LINK=CUMPROBIT"); //$NON-NLS-1$
        } else if (mBinLogisticRadio.isSelected()) {
            syntaxBuff.append(" DISTRIBUTION=BINOMIAL LINK=LOGIT"); //$NON-NLS-1$
        } else if (mBinProbitRadio.isSelected()) {
            syntaxBuff.append(" DISTRIBUTION=BINOMIAL LINK=PROBIT"); //$NON-NLS-1$
        } else if (mIntervalRadio.isSelected()) {
            syntaxBuff.append(" DISTRIBUTION=BINOMIAL LINK=CLOGLOG"); //$NON-NLS-1$
        } else if (mCustomRadio.isSelected()) {
            // Distribution
            String distribution = getDistributionMap().get(mDistributionCombo.getSelectedIndex()).toString();
            // Example: custom Negative binomial (index 4) with Specify value "0.5" and link index
            // 1 gives " DISTRIBUTION=NEGBIN(0.5) LINK=LOG". With Estimate value selected it gives
            // " DISTRIBUTION=NEGBIN(MLE) LINK=LOG".
            syntaxBuff.append(" DISTRIBUTION=" + distribution); //$NON-NLS-1$
            if (mDistributionCombo.getSelectedIndex() == 4) {
                if (mSpecifyValueRadio.isSelected()) {
                    syntaxBuff.append("(" + mValueField.getText() + ")"); //$NON-NLS-1$ //$NON-NLS-2$
                } else {
                    syntaxBuff.append("(MLE)"); //$NON-NLS-1$
                }
            }
            // Tweedie writes its parameter only when Specify value is selected. enableCustomGroup
            // forces that radio on for a custom Tweedie.
            if (mDistributionCombo.getSelectedIndex() == 7) {
                if (mSpecifyValueRadio.isSelected())
                    syntaxBuff.append("(" + mValueField.getText() + ")"); //$NON-NLS-1$ //$NON-NLS-2$
            }
            Map linkFunctionMap = null;
            // Chooses the index-to-keyword map that matches the list itemStateChanged loaded for
            // this distribution. Cases 0, 3 and 4 are binomial, multinomial and negative binomial;
            // every other index uses the three-entry map.
            switch (mDistributionCombo.getSelectedIndex()) {
                case 0:
                    linkFunctionMap = getLinkFunctionMapForBionomial();
                    break;
                case 4:
                    linkFunctionMap = getLinkFunctionMapForNegBionomial();
                    break;
                case 3:
                    linkFunctionMap = getLinkFunctionMapForMultinomial();
                    break;
                default:
                    linkFunctionMap = getLinkFunctionMap();
            }
            // The keyword comes from the link combo's index, not its text, which is why each map
            // must follow its list's order.
            String link = linkFunctionMap.get(mLinkFunctionCombo.getSelectedIndex()).toString();
            syntaxBuff.append(" LINK=" + link); //$NON-NLS-1$
            // The power value is appended whenever the power field is enabled. For example, a
            // custom Tweedie with value 1.5, link index 2 and power -0.5 gives "
            // DISTRIBUTION=TWEEDIE(1.5) LINK=POWER(-0.5)".
            if (mPowerField.isEnabled()) {
                syntaxBuff.append("(" + mPowerField.getText() + ")"); //$NON-NLS-1$ //$NON-NLS-2$
            }
        }
        // Returns "" when no model radio is selected.
        return syntaxBuff.toString();
    }

    /**
     * validate function for GLM dialog.
     * <p>
     * Warns the user when the parameter value or the power value is missing or invalid.
     */
    @Override
    protected boolean validateTab() {
        // Checks run in a fixed order and stop at the first failure. A failure shows a warning,
        // moves focus to the offending control and returns false; disabled fields are skipped.
        if (mValueField.isEnabled()) {
            if (mValueField.getText().length() == 0) {
                SpssAlertOptionPane.showWarningMessageDialog(mParent,
                        getResString("ERR_GLM_TYPEOFMODEL_ERR_PARAM_VAL"), //$NON-NLS-1$
                        VersionInfo.getAppVersionString());
                mValueField.requestFocusInWindow();
                return false;
            }

            // A negative binomial parameter may not be negative, so "-0.2" is refused here. The
            // text is parsed with Double.valueOf.
            if (isDistributionModeSelected(getResString("IDS_GLM_DISTRIBUTION_NEGATIVE_BIONOMIAL")) //$NON-NLS-1$
                    && Double.valueOf(mValueField.getText()) < 0) {
                SpssAlertOptionPane.showWarningMessageDialog(mParent,
                        getResString("ERR_GLM_TYPEOFMODEL_ERR_PARAM_NUM"), //$NON-NLS-1$
                        VersionInfo.getAppVersionString());
                mValueField.requestFocusInWindow();
                return false;
            }

            // Zero is allowed for negative binomial except with link index 2, the NEGBIN link in
            // getLinkFunctionMapForNegBionomial. In that case the link is moved to index 1, LOG,
            // before focus goes to the link combo.
            if (isDistributionModeSelected(getResString("IDS_GLM_DISTRIBUTION_NEGATIVE_BIONOMIAL")) //$NON-NLS-1$
                    && Double.valueOf(mValueField.getText()) == 0 && mLinkFunctionCombo.getSelectedIndex() == 2) {
                SpssAlertOptionPane.showWarningMessageDialog(mParent,
                        getResString("ERR_GLM_TYPEOFMODEL_NEGBIN_VAL"), //$NON-NLS-1$
                        VersionInfo.getAppVersionString());
                mLinkFunctionCombo.setSelectedIndex(1);
                mLinkFunctionCombo.requestFocusInWindow();
                return false;
            }

            // Tweedie needs 1 < value < 2: "1" and "2" both fail and "1.5" passes. On failure, the
            // field text is selected so the user can overwrite it; the static helper on
            // GeneralizedLinearModelsDlg is called in both dialogs.
            if (isDistributionModeSelected(getResString("IDS_GLM_DISTRIBUTION_TWEEDIE"))) //$NON-NLS-1$
            {
                if (Double.valueOf(mValueField.getText()) <= 1 || Double.valueOf(mValueField.getText()) >= 2) {
                    SpssAlertOptionPane.showWarningMessageDialog(mParent,
                            getResString("ERR_GLM_TYPEOFMODEL_ERR_PARAM_RANGE"), //$NON-NLS-1$
                            VersionInfo.getAppVersionString());
                    mValueField.requestFocusInWindow();
                    GeneralizedLinearModelsDlg.setSelectionText(mValueField);
                    return false;
                }
            }
        }
        // The power must be present and non-zero. Any other number is accepted, negatives
        // included, so "-0.5" passes.
        if (mPowerField.isEnabled()) {
            if (mPowerField.getText().length() == 0) {
                SpssAlertOptionPane.showWarningMessageDialog(mParent,
                        getResString("ERR_GLM_TYPEOFMODEL_ERR_POWER_VAL"), //$NON-NLS-1$
                        VersionInfo.getAppVersionString());
                mPowerField.requestFocusInWindow();
                return false;
            }

            if (Double.valueOf(mPowerField.getText()) == 0) {
                SpssAlertOptionPane.showWarningMessageDialog(mParent,
                        getResString("ERR_GLM_TYPEOFMODEL_ERR_POWER_ZERO"), //$NON-NLS-1$
                        VersionInfo.getAppVersionString());
                mPowerField.requestFocusInWindow();
                return false;
            }
        }
        return true;
    }

    /*
     * No default focus component for the type of model tab
     */
    protected JComponent getDefaultFocusComponent() {
        return null;
    }

    /**
     * Method to Initialize
     */
    private void initialize() {
        // Controls must exist before layout begins. setupCustomPanel, called below, also reads the
        // combos and fields created here.
        initVars();
        mMainPanel = new JPanel();

        GridBagConstraints constraints = new GridBagConstraints();
        int anchor = GridBagConstraints.NORTHWEST;
        constraints.weightx = 1.0D;
        constraints.weighty = 1.0D;
        constraints.fill = GridBagConstraints.HORIZONTAL;

        int compGroupGap = DialogUtil.getComponentGroupGap();
        Insets stdInsts = UIToolDialogUtil.getStandardDialogInsets();

        // Top, left and right come from the standard dialog insets, with no bottom gap.
        Insets init = new Insets(stdInsts.top, stdInsts.left, 0, stdInsts.right);

        // radio buttons are indented relative to the section headers
        Insets inset = new Insets(0, init.left * 2, 0, init.right);

        constraints.gridwidth = 2;
        // The prompt label spans both columns of the two-column grid.
        DialogUtil.addUsingGBL(this, mChooseLabel, constraints, 0, 0, 2, 1, anchor, init);
        constraints.gridwidth = 1;

        // Left column, from row 1: scale response header, Linear, Gamma; counts header, Poisson,
        // Negative binomial; mixture header, the two Tweedie radios; custom header across both
        // columns at row 10; Custom radio at row 11.
        URL scaleresponseurl = ResUtil.getCommonDlgImageResource(ResUtil
                .getCommonDlgString("IDS_SCALE_VAR_IMAGE")); //$NON-NLS-1$
        ImageIcon scaleResponseIcon = new ImageIcon(scaleresponseurl);
        JPanel scaleResponsePanel = StatisticsTab.setUpLinePanel(getResString("IDS_GLM_TYPEOFMODEL_SCALE_RESPONSE"), scaleResponseIcon); //$NON-NLS-1$
        DialogUtil.addUsingGBL(this, scaleResponsePanel, constraints, 0, 1, 1, 1, anchor, init);

        DialogUtil.addUsingGBL(this, mLinearRadio, constraints, 0, 2, 1, 1, anchor, inset);
        DialogUtil.addUsingGBL(this, mGammaRadio, constraints, 0, 3, 1, 1, anchor, inset);

        ImageIcon countImg = new ImageIcon(ResUtil.getImageResourceFullPath(AnalyzeResBundle.getImageFolder()
                + getResString("IDS_GLM_TYPEOFMODEL_COUNTS_IMG"))); //$NON-NLS-1$
        JPanel countsPanel = StatisticsTab.setUpLinePanel(getResString("IDS_GLM_TYPEOFMODEL_COUNTS"), countImg); //$NON-NLS-1$
        DialogUtil.addUsingGBL(this, countsPanel, constraints, 0, 4, 1, 1, anchor, init);

        DialogUtil.addUsingGBL(this, mPoissonRadio, constraints, 0, 5, 1, 1, anchor, inset);
        DialogUtil.addUsingGBL(this, mNegBinLogLinkRadio, constraints, 0, 6, 1, 1, anchor, inset);

        ImageIcon mixImg = new ImageIcon(ResUtil.getImageResourceFullPath(AnalyzeResBundle.getImageFolder()
                + getResString("IDS_GLM_TYPEOFMODEL_MIXTURE_IMG"))); //$NON-NLS-1$
        JPanel mixturePanel = StatisticsTab.setUpLinePanel(getResString("IDS_GLM_TYPEOFMODEL_MIXTURE"), mixImg); //$NON-NLS-1$

        DialogUtil.addUsingGBL(this, mixturePanel, constraints, 0, 7, 1, 1, anchor, init);

        DialogUtil.addUsingGBL(this, mTweedieLogLinkRadio, constraints, 0, 8, 1, 1, anchor, inset);
        DialogUtil.addUsingGBL(this, mTweedieIdentRadio, constraints, 0, 9, 1, 1, anchor, inset);

        ImageIcon customImg = new ImageIcon(ResUtil.getImageResourceFullPath(AnalyzeResBundle.getImageFolder()
                + getResString("IDS_GLM_TYPEOFMODEL_CUSTOM_IMG"))); //$NON-NLS-1$
        JPanel customPanel = StatisticsTab.setUpLinePanel(getResString("IDS_GLM_TYPEOFMODEL_CUSTOM"), customImg); //$NON-NLS-1$

        DialogUtil.addUsingGBL(this, customPanel, constraints, 0, 10, 2, 1, anchor, init);

        DialogUtil.addUsingGBL(this, mCustomRadio, constraints, 0, 11, 1, 1, anchor, inset);

        URL ordinalresponseurl = ResUtil.getCommonDlgImageResource(ResUtil
                .getCommonDlgString("IDS_ORDINAL_VAR_IMAGE")); //$NON-NLS-1$
        ImageIcon ordinalResponseIcon = new ImageIcon(ordinalresponseurl);

        JPanel ordinalResponsePanel = StatisticsTab.setUpLinePanel(getResString("IDS_GLM_TYPEOFMODEL_ORD_RESP"), ordinalResponseIcon); //$NON-NLS-1$
        // The right column starts at row 1, beside the scale header. It holds the ordinal header
        // and two radios, then the binary header and the logistic, probit and interval radios down
        // to row 7.
        DialogUtil.addUsingGBL(this, ordinalResponsePanel, constraints, 1, 1, 1, 1, anchor, init);

        DialogUtil.addUsingGBL(this, mOrdLogisticRadio, constraints, 1, 2, 1, 1, anchor, inset);
        DialogUtil.addUsingGBL(this, mOrdProbitRadio, constraints, 1, 3, 1, 1, anchor, inset);

        ImageIcon binaryImg = new ImageIcon(ResUtil.getImageResourceFullPath(AnalyzeResBundle.getImageFolder()
                + getResString("IDS_GLM_TYPEOFMODEL_BINARY_IMG"))); //$NON-NLS-1$
        JPanel binaryRespPanel = StatisticsTab.setUpLinePanel(getResString("IDS_GLM_TYPEOFMODEL_BIN_RESP_EVENTS"), binaryImg); //$NON-NLS-1$
        DialogUtil.addUsingGBL(this, binaryRespPanel, constraints, 1, 4, 1, 1, anchor, init);

        DialogUtil.addUsingGBL(this, mBinLogisticRadio, constraints, 1, 5, 1, 1, anchor, inset);
        DialogUtil.addUsingGBL(this, mBinProbitRadio, constraints, 1, 6, 1, 1, anchor, inset);
        DialogUtil.addUsingGBL(this, mIntervalRadio, constraints, 1, 7, 1, 1, anchor, inset);

        DialogUtil.addUsingGBL(this, mMainPanel, constraints, 0, 0, 1, 1, anchor, init);
        constraints.gridwidth = 2;
        // The custom panel takes row 12 across both columns, below the Custom radio at row 11.
        DialogUtil.addUsingGBL(this, setupCustomPanel(), constraints, 0, 12, 2, 1, anchor, init);
        // setDefaults must follow initVars and layout, because the selection it makes fires
        // itemStateChanged, which reads every control.
        setDefaults();

        setFocusTraversalPolicy();
    }

    /**
     * Set the focus traversal policy for tab
     */
    private void setFocusTraversalPolicy() {
        // Traversal order: the model radio group, distribution combo, parameter radio group, value
        // field, link combo, power field, then every JButton on the parent's command button panel
        // in panel order.
        Vector controls = new Vector();
        controls.add(mButtonGroup);
        controls.add(mDistributionCombo);
        controls.add(mParamButtonGroup);
        controls.add(mValueField);
        controls.add(mLinkFunctionCombo);
        controls.add(mPowerField);
        JPanel buttons = ((BaseTabbedDialog) mParent).getCmdButtonPanel();
        for (int i = 0; i < buttons.getComponentCount(); i++) {
            Component cmp = buttons.getComponent(i);
            if (cmp instanceof JButton) {
                controls.add(cmp);
            }
        }
        setComponentOrder(controls);
    }

    private void setDefaults() {
        // Defaults: the Linear preset and Specify value; in the custom area, Normal with its first
        // link.
        mLinearRadio.setSelected(true);
        mSpecifyValueRadio.setSelected(true);

        // The distribution listener is off while the combo is emptied and refilled, so those
        // changes do not reach itemStateChanged while the link combo may hold an unrelated list.
        mDistributionCombo.removeItemListener(this);
        if (mDistributionCombo.getItemCount() > 0) {
            mDistributionCombo.removeAllItems();
        }
        String[] linkFunctionValues = getResStringArray("IDS_GLM_DISTRIBUTION_VALUES_1"); //$NON-NLS-1$
        for (int i = 0; i < linkFunctionValues.length; ++i) {
            mDistributionCombo.addItem(linkFunctionValues[i]);
        }
        // Reattached before the Normal index is set, so that selection runs itemStateChanged. This
        // also sends the sibling tabs the updates for the default model.
        mDistributionCombo.addItemListener(this);

        // Detached so the link rebuild below sends no link events of its own.
        mLinkFunctionCombo.removeItemListener(this);

        // Index 5 is DIST_RADIO_NORMAL.
        mDistributionCombo.setSelectedIndex(5);

        if (mLinkFunctionCombo.getItemCount() > 0) {
            mLinkFunctionCombo.removeAllItems();
        }
        // Whatever the handler left in the link combo, the list is rebuilt from
        // IDS_GLM_LINK_FUNCTION_VALUES2, so the defaults hold whatever was selected before reset.
        String[] linkFunctionValues1 = getResStringArray("IDS_GLM_LINK_FUNCTION_VALUES2"); //$NON-NLS-1$
        for (int i = 0; i < linkFunctionValues1.length; ++i) {
            mLinkFunctionCombo.addItem(linkFunctionValues1[i]);
        }
        mLinkFunctionCombo.addItemListener(this);

        // Selects the first link of the list, the one that itemStateChanged and noMethod test
        // against for Normal.
        mLinkFunctionCombo.setSelectedIndex(0);

        mValueField.setText(PARAMETER_DEFAULT_VALUES);
        // The power field is left empty, so enableCustomGroup can derive a value for it the next
        // time Tweedie becomes current with the field enabled.
        mPowerField.setText(""); //$NON-NLS-1$

        // Called last, once both combos and both fields hold their defaults, because it reads all
        // of them.
        enableCustomGroup();
    }

    private void enableCustomGroup() {
        // Everything in the custom area depends on the Custom radio. With any preset selected, the
        // combos, the parameter group and the power field are all disabled.
        boolean customEnabled = mCustomRadio.isSelected();

        mDistributionLabel.setEnabled(customEnabled);
        mDistributionCombo.setEnabled(customEnabled);
        mLinkFunctionLabel.setEnabled(customEnabled);
        mLinkFunctionCombo.setEnabled(customEnabled);

        boolean tweedieSelected = isDistributionModeSelected(getResString("IDS_GLM_DISTRIBUTION_TWEEDIE")); //$NON-NLS-1$
        boolean negbinSelected = isDistributionModeSelected(getResString("IDS_GLM_DISTRIBUTION_NEGATIVE_BIONOMIAL")); //$NON-NLS-1$

        // The parameter group is active only for a custom Tweedie or Negative binomial. Estimate
        // value is offered only for Negative binomial, and Tweedie forces Specify value.
        DialogUtil.enableTitledBorder(mParameterPanelBorder, customEnabled && (tweedieSelected || negbinSelected));
        mSpecifyValueRadio.setEnabled(customEnabled && (tweedieSelected || negbinSelected));
        if (customEnabled && tweedieSelected) {
            mSpecifyValueRadio.setSelected(true);
        }
        // The value field is enabled only while Specify value is both enabled and selected.
        // Choosing Estimate value, or a distribution without a parameter, greys it out.
        mValueLabel.setEnabled(customEnabled && mSpecifyValueRadio.isEnabled() && mSpecifyValueRadio.isSelected());
        mValueField.setEnabled(customEnabled && mSpecifyValueRadio.isEnabled() && mSpecifyValueRadio.isSelected());
        mEstimateValueRadio.setEnabled(customEnabled && negbinSelected);

        // The power field is enabled when the link text equals the Power, Odds power or Tweedie
        // string, and only under Custom.
        boolean powerEnabled = isLinkSelected(getResString("IDS_GLM_DISTRIBUTION_POWER")) //$NON-NLS-1$
                || isLinkSelected(getResString("IDS_GLM_DISTRIBUTION_ODDS_POWER")) //$NON-NLS-1$
                || isLinkSelected(getResString("IDS_GLM_DISTRIBUTION_TWEEDIE")); //$NON-NLS-1$
        mPowerLabel.setEnabled(customEnabled && powerEnabled);
        mPowerField.setEnabled(customEnabled && powerEnabled);

        // This Tweedie adjustment does not check Custom; it runs whenever the combo text is
        // Tweedie. Example: value "0.8" is outside (1, 2), so it becomes "1.5". If the power field
        // is then enabled and empty, it is set to Double.toString(1 - 1.5), which is "-0.5".
        if (isDistributionModeSelected(getResString("IDS_GLM_DISTRIBUTION_TWEEDIE"))) { //$NON-NLS-1$
            if (mValueField.getText().length() > 0) {
                if (Double.valueOf(mValueField.getText()) > 1 && Double.valueOf(mValueField.getText()) < 2)
                // the value lies strictly between 1 and 2
                {
                    // do nothing retain the same value
                } else {
                    mValueField.setText(TWEEDIE_PARAMETER_DEFAULT_VALUES);
                }
            } else {
                // default value when the user doesn't enter anything.
                mValueField.setText(TWEEDIE_PARAMETER_DEFAULT_VALUES);
            }
            if (mPowerField.isEnabled()) {
                if (mPowerField.getText().length() == 0) {
                    String val = Double.toString(1 - Double.valueOf(mValueField.getText()));
                    mPowerField.setText(val);
                }
            }
        }

        repaint();
    }

    /**
     * Return the link function selection for the given distribution, keeping the selected link when the
     * distribution supports it.
     * 
     * @param selectedIndex
     *            distribution index
     * @param selectedLink
     *            selected link
     * @return link selection
     */
    private String getLinkFuncSel(int selectedIndex, String selectedLink) {

        // "" is returned for an index with no case. The caller then finds no matching item and
        // leaves the link combo as it is.
        String result = ""; // $NON-NLS-1$

        // Each case keeps the old link if it is valid for the new distribution and otherwise falls
        // back to a fixed link. The fallbacks are the strings for LOGIT (binomial), POWER (gamma,
        // inverse Gaussian, Tweedie), CUM_LOGIT (multinomial), LOG (negative binomial, Poisson)
        // and IDENTITY (normal).
        switch (selectedIndex) {
            case DIST_RADIO_BINOMIAL:

                if (selectedLink.equalsIgnoreCase(getResString("IDS_GLM_DISTRIBUTION_IDENTITY")) //$NON-NLS-1$
                        || selectedLink.equalsIgnoreCase(getResString("IDS_GLM_DISTRIBUTION_COMP_LOGLOG")) //$NON-NLS-1$
                        || selectedLink.equalsIgnoreCase(getResString("IDS_GLM_DISTRIBUTION_LOG")) //$NON-NLS-1$
                        || selectedLink.equalsIgnoreCase(getResString("IDS_GLM_DISTRIBUTION_LOG_COMP")) //$NON-NLS-1$
                        || selectedLink.equalsIgnoreCase(getResString("IDS_GLM_DISTRIBUTION_LOGIT")) //$NON-NLS-1$
                        || selectedLink.equalsIgnoreCase(getResString("IDS_GLM_DISTRIBUTION_NEG_LOGLOG")) //$NON-NLS-1$
                        || selectedLink.equalsIgnoreCase(getResString("IDS_GLM_DISTRIBUTION_ODDS_POWER")) //$NON-NLS-1$
                        || selectedLink.equalsIgnoreCase(getResString("IDS_GLM_DISTRIBUTION_PROBIT")) //$NON-NLS-1$
                        || selectedLink.equalsIgnoreCase(getResString("IDS_GLM_DISTRIBUTION_POWER")))//$NON-NLS-1$
                {
                    result = selectedLink;
                } else {

                    result = getResString("IDS_GLM_DISTRIBUTION_LOGIT");//$NON-NLS-1$
                }

                break;
            // Gamma, inverse Gaussian and Tweedie share Identity, Log and Power as valid links.
            // For example, leaving Multinomial with any cumulative link for Gamma selects Power.
            case DIST_RADIO_GAMMA:
            case DIST_RADIO_INV_GAUSS:
            case DIST_RADIO_TWEEDIE:

                if (selectedLink.equalsIgnoreCase(getResString("IDS_GLM_DISTRIBUTION_IDENTITY")) //$NON-NLS-1$
                        || selectedLink.equalsIgnoreCase(getResString("IDS_GLM_DISTRIBUTION_LOG")) //$NON-NLS-1$
                        || selectedLink.equalsIgnoreCase(getResString("IDS_GLM_DISTRIBUTION_POWER"))) //$NON-NLS-1$
                {
                    result = selectedLink;
                } else {
                    result = getResString("IDS_GLM_DISTRIBUTION_POWER"); //$NON-NLS-1$
                }

                break;

            case DIST_RADIO_MULTINOMIAL:

                if (selectedLink.equalsIgnoreCase(getResString("IDS_GLM_DISTRIBUTION_CUM_CAUCHIT")) //$NON-NLS-1$
                        || selectedLink.equalsIgnoreCase(getResString("IDS_GLM_DISTRIBUTION_CUM_COMP_LOGLOG")) //$NON-NLS-1$
                        || selectedLink.equalsIgnoreCase(getResString("IDS_GLM_DISTRIBUTION_CUM_LOGIT")) //$NON-NLS-1$
                        || selectedLink.equalsIgnoreCase(getResString("IDS_GLM_DISTRIBUTION_CUM_NEG_LOGLOG")) //$NON-NLS-1$
                        || selectedLink.equalsIgnoreCase(getResString("IDS_GLM_DISTRIBUTION_CUM_PROBIT"))) //$NON-NLS-1$
                {
                    result = selectedLink;
                } else {
                    result = getResString("IDS_GLM_DISTRIBUTION_CUM_LOGIT"); //$NON-NLS-1$
                }
                break;

            case DIST_RADIO_NEG_BIN:

                // The Negative binomial string is accepted as a link name here, together with
                // Identity, Log and Power.
                if (selectedLink.equalsIgnoreCase(getResString("IDS_GLM_DISTRIBUTION_IDENTITY")) //$NON-NLS-1$
                        || selectedLink.equalsIgnoreCase(getResString("IDS_GLM_DISTRIBUTION_LOG")) //$NON-NLS-1$
                        || selectedLink.equalsIgnoreCase(getResString("IDS_GLM_DISTRIBUTION_NEGATIVE_BIONOMIAL")) //$NON-NLS-1$
                        || selectedLink.equalsIgnoreCase(getResString("IDS_GLM_DISTRIBUTION_POWER"))) //$NON-NLS-1$
                {
                    result = selectedLink;
                } else {
                    result = getResString("IDS_GLM_DISTRIBUTION_LOG"); //$NON-NLS-1$
                }
                break;

            case DIST_RADIO_NORMAL:

                // Normal falls back to Identity, the same link the Linear preset writes.
                if (selectedLink.equalsIgnoreCase(getResString("IDS_GLM_DISTRIBUTION_IDENTITY")) //$NON-NLS-1$
                        || selectedLink.equalsIgnoreCase(getResString("IDS_GLM_DISTRIBUTION_LOG")) //$NON-NLS-1$
                        || selectedLink.equalsIgnoreCase(getResString("IDS_GLM_DISTRIBUTION_POWER"))) //$NON-NLS-1$
                {
                    result = selectedLink;
                } else {
                    result = getResString("IDS_GLM_DISTRIBUTION_IDENTITY"); //$NON-NLS-1$
                }
                break;

            case DIST_RADIO_POISSON:

                if (selectedLink.equalsIgnoreCase(getResString("IDS_GLM_DISTRIBUTION_IDENTITY")) //$NON-NLS-1$
                        || selectedLink.equalsIgnoreCase(getResString("IDS_GLM_DISTRIBUTION_LOG")) //$NON-NLS-1$
                        || selectedLink.equalsIgnoreCase(getResString("IDS_GLM_DISTRIBUTION_POWER"))) //$NON-NLS-1$
                {
                    result = selectedLink;
                } else {
                    result = getResString("IDS_GLM_DISTRIBUTION_LOG"); //$NON-NLS-1$
                }
                break;

            default:
                break;
        }

        return result;
    }

    private void initVars() {
        // Each radio is built from a ToggleButtonAction given mParent and its RADIO_ key. This tab
        // listens to every radio, so any model change reaches itemStateChanged.
        mChooseLabel = new JLabel(getResString("IDS_GLM_TYPEOFMODEL_CHOOSE_ONE_LABEL")); //$NON-NLS-1$

        mButtonGroup = new SpssButtonGroup();
        mLinearRadio = new JRadioButton(new ToggleButtonAction(mParent, RADIO_LINEAR));
        mLinearRadio.addItemListener(this);
        mGammaRadio = new JRadioButton(new ToggleButtonAction(mParent, RADIO_GAMMA));
        mGammaRadio.addItemListener(this);
        mPoissonRadio = new JRadioButton(new ToggleButtonAction(mParent, RADIO_POISSON));
        mPoissonRadio.addItemListener(this);
        mNegBinLogLinkRadio = new JRadioButton(new ToggleButtonAction(mParent, RADIO_NEGBIN));
        mNegBinLogLinkRadio.addItemListener(this);
        mCustomRadio = new JRadioButton(new ToggleButtonAction(mParent, RADIO_CUSTOM));
        mCustomRadio.addItemListener(this);
        mTweedieLogLinkRadio = new JRadioButton(new ToggleButtonAction(mParent, RADIO_TWEEDIE_LOGLINK));
        mTweedieLogLinkRadio.addItemListener(this);
        mTweedieIdentRadio = new JRadioButton(new ToggleButtonAction(mParent, RADIO_TWEEDIE_IDENTLINK));
        mTweedieIdentRadio.addItemListener(this);
        mOrdLogisticRadio = new JRadioButton(new ToggleButtonAction(mParent, RADIO_ORD_LOGISTIC));
        mOrdLogisticRadio.addItemListener(this);
        mOrdProbitRadio = new JRadioButton(new ToggleButtonAction(mParent, RADIO_ORD_PROBIT));
        mOrdProbitRadio.addItemListener(this);
        mBinLogisticRadio = new JRadioButton(new ToggleButtonAction(mParent, RADIO_BIN_LOGISTIC));
        mBinLogisticRadio.addItemListener(this);
        mBinProbitRadio = new JRadioButton(new ToggleButtonAction(mParent, RADIO_BIN_PROBIT));
        mBinProbitRadio.addItemListener(this);
        mIntervalRadio = new JRadioButton(new ToggleButtonAction(mParent, RADIO_INTERVAL_SURVIVAL));
        mIntervalRadio.addItemListener(this);

        // All twelve model radios share one group, so choosing one deselects the previous one.
        // Each switch therefore fires two item events: one for the deselected radio and one for
        // the selected radio.
        mButtonGroup.add(mLinearRadio);
        mButtonGroup.add(mGammaRadio);
        mButtonGroup.add(mPoissonRadio);
        mButtonGroup.add(mNegBinLogLinkRadio);
        mButtonGroup.add(mTweedieLogLinkRadio);
        mButtonGroup.add(mTweedieIdentRadio);
        mButtonGroup.add(mCustomRadio);
        mButtonGroup.add(mOrdLogisticRadio);
        mButtonGroup.add(mOrdProbitRadio);
        mButtonGroup.add(mBinLogisticRadio);
        mButtonGroup.add(mBinProbitRadio);
        mButtonGroup.add(mIntervalRadio);

        // The combos start with IDS_GLM_DISTRIBUTION_VALUES_1 and the binomial link list.
        // setDefaults, at the end of initialize, replaces the link list with
        // IDS_GLM_LINK_FUNCTION_VALUES2.
        mDistributionCombo = new JComboBox(getResStringArray("IDS_GLM_DISTRIBUTION_VALUES_1")); //$NON-NLS-1$
        mDistributionCombo.addItemListener(this);
        mDistributionCombo.setAction(new ComboboxAction(mParent, DISTRIBUTION_KEY));

        mLinkFunctionCombo = new JComboBox(getResStringArray("IDS_GLM_LINK_FUNCTION_VALUES")); //$NON-NLS-1$  
        mLinkFunctionCombo.addItemListener(this);
        mLinkFunctionCombo.setAction(new ComboboxAction(mParent, LINK_FUNC_KEY));

        // The preferred width is the minimum width, computed from the initial binomial list, plus
        // 75 pixels. Because it is set explicitly, later rebuilds of the list keep this width.
        Dimension size = mLinkFunctionCombo.getMinimumSize();
        size.width = size.width + 75;
        mLinkFunctionCombo.setPreferredSize(size);

        // Specify value and Estimate value form their own group, independent of the model radios.
        // This tab listens to both so it can enable or disable the value field.
        mParamButtonGroup = new SpssButtonGroup();
        mSpecifyValueRadio = new JRadioButton(new ToggleButtonAction(mParent, RADIO_SPECIFY_VALUE));
        mSpecifyValueRadio.addItemListener(this);
        mEstimateValueRadio = new JRadioButton(new ToggleButtonAction(mParent, RADIO_ESTIMATE_VALUE));
        mEstimateValueRadio.addItemListener(this);

        mParamButtonGroup.add(mSpecifyValueRadio);
        mParamButtonGroup.add(mEstimateValueRadio);

        mValueLabel = DialogUtil.createLabel(mParent, VALUE_FIELD_KEY);

        // Both number fields report every edit to this tab for the OK/Paste update and select
        // their text when focused.
        mValueField = new FloatTextField(true);
        mValueLabel.setLabelFor(mValueField);
        mValueField.getDocument().addDocumentListener(this);
        mValueField.addFocusListener(this);
        mValueField.setAction(new TextFieldAction(mParent, VALUE_FIELD_KEY));

        mPowerLabel = DialogUtil.createLabel(mParent, POWER_FIELD_KEY);

        mPowerField = new FloatTextField(false);
        mPowerLabel.setLabelFor(mPowerField);
        mPowerField.getDocument().addDocumentListener(this);
        mPowerField.addFocusListener(this);
        mPowerField.setAction(new TextFieldAction(mParent, POWER_FIELD_KEY));

        Dimension powerSize = mPowerField.getSize();
        // The power field's minimum width is set to twice the width getSize reports at this point.
        powerSize.width = powerSize.width * 2;
        mPowerField.setMinimumSize(powerSize);
    }

    private JPanel setupCustomPanel() {
        JPanel customPanel = new JPanel(new GridBagLayout());
        // The labels are created here and tied to their combos with setLabelFor, so each label's
        // mnemonic moves focus to its combo.
        mDistributionLabel = DialogUtil.createLabel(mParent, DISTRIBUTION_KEY);
        mLinkFunctionLabel = DialogUtil.createLabel(mParent, LINK_FUNC_KEY);
        mDistributionLabel.setLabelFor(mDistributionCombo);
        mLinkFunctionLabel.setLabelFor(mLinkFunctionCombo);

        GridBagConstraints gbc = new GridBagConstraints();
        gbc.fill = GridBagConstraints.NONE;
        gbc.weighty = 0.0D;
        gbc.weightx = 0.0D;
        int anchor = GridBagConstraints.NORTHWEST;

        int compGroupGap = DialogUtil.getComponentGroupGap();

        // Row 0 holds the distribution label and combo and the link label and combo, each pair in
        // its own sub-panel. Row 1 holds the parameter panel under the distribution and the power
        // panel under the link.
        JPanel distPanel = new JPanel(new GridBagLayout());
        Insets distInsets = new Insets(compGroupGap - 4, compGroupGap, 0, compGroupGap);
        DialogUtil.addUsingGBL(distPanel, mDistributionLabel, gbc, 0, 0, 1, 1, anchor, distInsets);
        Insets distInsetsBis = new Insets(compGroupGap - 4, compGroupGap, 0, compGroupGap);
        DialogUtil.addUsingGBL(distPanel, mDistributionCombo, gbc, 1, 0, 1, 1, anchor, distInsetsBis);

        JPanel linkPanel = new JPanel(new GridBagLayout());
        Insets linkFunctionLabelInsets = new Insets(compGroupGap - 4, compGroupGap, 0, compGroupGap);
        DialogUtil.addUsingGBL(linkPanel, mLinkFunctionLabel, gbc, 0, 0, 1, 1, anchor, linkFunctionLabelInsets);
        Insets linkFuncInsets = new Insets(compGroupGap - 4, compGroupGap, 0, compGroupGap);
        DialogUtil.addUsingGBL(linkPanel, mLinkFunctionCombo, gbc, 1, 0, 1, 1, anchor, linkFuncInsets);

        gbc.fill = GridBagConstraints.NONE;
        gbc.weightx = 1.0D;

        // The parameter panel holds Specify value, a nested row with the value label and field,
        // and Estimate value, all inside a titled border.
        mParameterPanel = new JPanel(true);
        mParameterPanel.setLayout(new GridBagLayout());
        mParameterPanelBorder = new TitledBorder(getResString("IDS_GLM_TYPEOFMODEL_PARAMETER")); //$NON-NLS-1$
        mParameterPanel.setBorder(mParameterPanelBorder);

        GridBagConstraints parameterPanelGbc = new GridBagConstraints();
        gbc.weightx = 1.0D;
        gbc.weighty = 0.0D;
        parameterPanelGbc.weightx = 0.0D;
        parameterPanelGbc.weighty = 0.0D;
        parameterPanelGbc.fill = GridBagConstraints.HORIZONTAL;

        Insets paraTitledBordInset = DialogUtil.getStandardControlInsets();
        int parameterPanelAnchor = GridBagConstraints.NORTHWEST;

        DialogUtil.addUsingGBL(mParameterPanel, mSpecifyValueRadio, parameterPanelGbc, 0, 0, 1, 1, parameterPanelAnchor,
                paraTitledBordInset);

        // The value row is indented by twice the standard left inset, placing it under Specify
        // value.
        Insets lowerInsets = new Insets(paraTitledBordInset.top, paraTitledBordInset.left * 2,
                paraTitledBordInset.bottom, 0);
        JPanel lpValuePanel = new JPanel(true);
        DialogUtil.addUsingGBL(lpValuePanel, mValueLabel, parameterPanelGbc, 0, 1, 1, 1, parameterPanelAnchor,
                lowerInsets);
        Insets lpValuePanelInsets = new Insets(paraTitledBordInset.top, 0, paraTitledBordInset.bottom, 0);
        DialogUtil.addUsingGBL(lpValuePanel, mValueField, parameterPanelGbc, 1, 1, 1, 1, parameterPanelAnchor,
                lpValuePanelInsets);

        DialogUtil.addUsingGBL(mParameterPanel, lpValuePanel, parameterPanelGbc, 0, 2, 1, 1, parameterPanelAnchor,
                lpValuePanelInsets);

        // Giving the last row weight sends spare space below Estimate value, so the upper rows
        // stay at the top.
        parameterPanelGbc.weighty = 1.0D;
        parameterPanelGbc.weightx = 1.0D;

        DialogUtil.addUsingGBL(mParameterPanel, mEstimateValueRadio, parameterPanelGbc, 0, 3, 1, 1, parameterPanelAnchor,
                paraTitledBordInset);

        JPanel powerPanel = new JPanel(new GridBagLayout());
        Insets powerLabelInset = new Insets(compGroupGap, compGroupGap * 2 + 5, 0, compGroupGap);
        DialogUtil.addUsingGBL(powerPanel, mPowerLabel, gbc, 0, 0, 1, 1, anchor, powerLabelInset);
        gbc.fill = GridBagConstraints.NONE;
        gbc.weightx = 1.0D;

        Insets powerFieldInset = new Insets(compGroupGap, compGroupGap, 0, compGroupGap);
        DialogUtil.addUsingGBL(powerPanel, mPowerField, gbc, 1, 0, 1, 1, anchor, powerFieldInset);

        gbc.weighty = 0.0D;
        gbc.weightx = 0.0D;

        // The distribution sub-panel is inset four group gaps from the left and the parameter
        // panel seven, so the parameter box starts further right than the distribution label.
        Insets distributionPanelInsets = new Insets(0, compGroupGap * 4, 0, compGroupGap);

        DialogUtil.addUsingGBL(customPanel, distPanel, gbc, 0, 0, 1, 1, anchor, distributionPanelInsets);

        gbc.weighty = 0.0D;
        gbc.weightx = 1.0D;
        Insets linkFunctionPanelInsets = new Insets(0, compGroupGap, 0, compGroupGap);
        DialogUtil.addUsingGBL(customPanel, linkPanel, gbc, 1, 0, 1, 1, anchor, linkFunctionPanelInsets);

        Insets parameterPanelinsets = new Insets(compGroupGap, compGroupGap * 7, 0, compGroupGap * 3);
        gbc.weighty = 1.0D;
        gbc.weightx = 0.0D;
        DialogUtil.addUsingGBL(customPanel, mParameterPanel, gbc, 0, 1, 1, 1, anchor, parameterPanelinsets);

        Insets powerPanelInsets = new Insets(compGroupGap, compGroupGap * 3, 0, compGroupGap);
        gbc.weighty = 1.0D;
        gbc.weightx = 1.0D;
        DialogUtil.addUsingGBL(customPanel, powerPanel, gbc, 1, 1, 1, 1, anchor, powerPanelInsets);

        // initialize places the returned panel at row 12 across both columns.
        return customPanel;
    }
}
