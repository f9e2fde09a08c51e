/*
 * Builds the output-filter tab of a time-series model dialog: it creates the controls, lays them
 * out, keeps their enabled state consistent, checks the entries and writes the /OUTPUTFILTER
 * subcommand. initPanel must run first, because it creates the controls (initVars), places them
 * (setupPanel), applies defaults (setDefaults) and records the focus order. Every toggle change
 * routes through setFilterEnables, which recomputes enablement from the current selections alone.
 * validateTab reads the live widgets, while generateSyntax reads mostly the DialogDataModel values
 * that the actions attached in initVars bind to each control's key.
 */
package com.qualara.java_client.ui.dialogs.base.analyze.time_series;

import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureTab;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.common.actions.ComboboxAction;
import com.qualara.java_client.ui.dialogs.common.actions.TextFieldAction;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.uitools.controls.FloatTextField;
import com.qualara.uitools.controls.IntTextField;
import com.qualara.uitools.dialogs.BaseDialog;
import com.qualara.uitools.res.UIToolResUtil;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.text.MessageFormat;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JSeparator;
import javax.swing.SwingUtilities;

/*
** tab "create models" => output filter
**/

public class TimeSeriesOutputFilterTab extends BaseProcedureTab implements ItemListener {

    /**
     * Bounds for the two percentage fields, passed to each FloatTextField and shown as the range
     * in the empty-field warning; those fields are also given false for both include flags.
     */
    public static final double FLOAT_FIELD_MIN_VALUE = 0;
    public static final double FLOAT_FIELD_MAX_VALUE = 100;

    /** clave del combo de bondad de ajuste en el modelo de datos */
    static final String GOODNESS_COMBO_KEY = "IDS_TS_OUTPUT_FILTER_GOODNESS_COMBO";

    /**
     * Bounds for the two fixed-count fields, so a count from 1 to 999 is allowed; the same pair
     * fills the empty-count warning text.
     */
    public static final int INT_FIELD_MIN_VALUE = 1;
    public static final int INT_FIELD_MAX_VALUE = 999;

    /**
     * The include-all/filter radios pick the mode, and each fit check box unlocks its own
     * fixed-count/percentage radio pair, each with a labelled edit field beneath it.
     */
    private JRadioButton mIncludeAllRadio;
    private JRadioButton mFilterRadio;
    private JCheckBox mBestFitCheck;
    private JRadioButton mBestFixedRadio;
    private JLabel mBestFixedNumLabel;
    private IntTextField mBestFixedNumEdit;
    private JRadioButton mBestPctRadio;
    private JLabel mBestPctLabel;
    private FloatTextField mBestPctEdit;
    private JCheckBox mPoorestFitCheck;
    private JRadioButton mPoorestFixedRadio;
    private JLabel mPoorestFixedNumLabel;
    private IntTextField mPoorestFixedNumEdit;
    private JRadioButton mPoorestPctRadio;
    private JLabel mPoorestPctLabel;
    private FloatTextField mPoorestPctEdit;
    private JLabel mGoodnessOfFitLabel;
    private JComboBox mGoodnessOfFitCombo;

    /**
     * Button groups that keep each radio pair exclusive; setFocusTraversalPolicy also lists them
     * in mComponentOrder.
     */
    private SpssButtonGroup mIncludeFilterButtonGrp;
    private SpssButtonGroup mBestFixPctButtonGrp;
    private SpssButtonGroup mPoorestFixPctButtonGrp;

    /***********************************************
     * Constructor
     * @param parent BaseDialog
     * @param detailsRequired boolean
     *
    */
    public TimeSeriesOutputFilterTab(BaseDialog parent, boolean detailsRequired) {
        // Only stores the parent and flag through the base class; no controls exist until
        // initPanel runs.
        super(parent, detailsRequired);
    }

    /*****************************************************
     * overriden: getDialogHelpID
     * @return String
     *
    */
    public String getDialogHelpID() {
        // Help topic identifier returned to the dialog framework for this tab.
        return "idh_idd_tab_output";
    }

    /***********************************************
     * overriden: reset
     *
    */
    public void reset() {
        // The base reset runs first and setDefaults then restores this tab's selections, emptied
        // fields and combo index 0, and refreshes the enables.
        super.reset();
        setDefaults();
    }

    /*************************************************
     * overriden: itemStateChanged
     * @param e ItemEvent
     *
    */
    public void itemStateChanged(ItemEvent e) {
        // Any item change on a registered control recomputes every enable from scratch, so
        // repeated events give the same result.
        setFilterEnables();
    }

    /*************************************************
     * generateSyntax
     * @param buf StringBuffer
     * @param model DialogDataModel
     *
    */
    public void generateSyntax(StringBuffer buf, DialogDataModel model) {

        // Example with include-all off, best fit checked, fixed radio on, count 5 and combo index
        // 0: the buffer becomes newline, "   /OUTPUTFILTER DISPLAY= [ BESTFIT(N=5)]
        // MODELFIT=SRSQUARE".
        StringBuffer stBuffer = new StringBuffer("\n   /OUTPUTFILTER DISPLAY=");

        // si se ha marcado el radio button de incluir todos
        if (model.getBoolean("IDS_TIME_SERIES_CREATE_MODELS_OUTPUT_FILTER_INCLUDE_ALL_RADIO_BUTTON"))
            stBuffer.append("ALLMODELS");
        else {
            // In filter mode the checked fit options are gathered inside a bracketed list, each
            // one preceded by a space.
            stBuffer.append(" [");

            if (model.getBoolean("IDS_TIME_SERIES_CREATE_MODELS_OUTPUT_FILTER_BEST_FIT_CHECK_BOX")) {
                stBuffer.append(" BESTFIT(");
                // The best-fit value comes from the model key of whichever radio is chosen,
                // trimmed so that surrounding spaces from the field never reach the syntax.
                if (model.getBoolean("IDS_TIME_SERIES_CREATE_MODELS_OUTPUT_FILTER_BEST_FIXED_RADIO_BUTTON"))
                    stBuffer.append("N=").append(model.getString("IDS_TS_OUTPUTFILTER_BEST_FIXED_NUM_EDIT").trim());
                else
                    stBuffer.append("PCT=").append(model.getString("IDS_TS_OUTPUTFILTER_BEST_PCT_NUM_EDIT").trim());

                stBuffer.append(")");
            }

            if (model.getBoolean("IDS_TIME_SERIES_CREATE_MODELS_OUTPUT_FILTER_POOREST_FIT_CHECK_BOX")) {
                stBuffer.append(" WORSTFIT(");

                // The worst-fit choice between N and PCT is read from the live radio buttons
                // rather than from the model.
                if (mPoorestFixedRadio.isSelected())
                    stBuffer.append("N=").append(model.getString("IDS_TS_OUTPUTFILTER_POOREST_FIXED_NUM_EDIT").trim());
                else if (mPoorestPctRadio.isSelected())
                    stBuffer.append("PCT=").append(model.getString("IDS_TS_OUTPUTFILTER_POOREST_PCT_NUM_EDIT").trim());

                stBuffer.append(")");
            }

            stBuffer.append("]");
        }

        // MODELFIT follows only in filter mode; with include-all the subcommand ends at ALLMODELS.
        if (model.getBoolean("IDS_TIME_SERIES_CREATE_MODELS_OUTPUT_FILTER_FILTER_MODELS_RADIO_BUTTON")) {

            stBuffer.append("   MODELFIT");
            stBuffer.append("=");

            // The stored combo index picks the fit statistic: indexes 0 to 7 match, in order, the
            // eight items added to the combo in initVars.
            int temp = model.getInteger(GOODNESS_COMBO_KEY);
            switch (temp) {
                case 0:
                    stBuffer.append("SRSQUARE");
                    break;
                case 1:
                    stBuffer.append("RSQUARE");
                    break;
                case 2:
                    stBuffer.append("RMSE");
                    break;
                case 3:
                    stBuffer.append("MAPE");
                    break;
                case 4:
                    stBuffer.append("MAE");
                    break;
                case 5:
                    stBuffer.append("MAXAPE");
                    break;
                case 6:
                    stBuffer.append("MAXAE");
                    break;
                case 7:
                    stBuffer.append("NORMBIC");
                    break;
            }
        }

        // se añade la cadena al original
        buf.append(stBuffer);

    } // generateSyntax

    /*********************************************
     * overriden: initPanel
     *
    */
    protected void initPanel() {

        // The steps must stay in this order: controls must exist before setupPanel places them and
        // before setDefaults and the focus list touch them.
        super.initPanel();

        // inicializa las variables de la clase
        initVars();

        // realiza el layout de la clase
        setupPanel();

        // pone los controles a su estado por defecto
        setDefaults();

        // Registers the tab-key order after all controls and groups have been built.
        setFocusTraversalPolicy();
    }

    /***************************************
     * overriden: validateTab
     * @return boolean
     *
    */
    protected boolean validateTab() {

        // si ha marcado el radio button de filtrar modelos
        if (mFilterRadio.isSelected()) {

            // si no se ha marcado ningún modelo
            if (!mBestFitCheck.isSelected() && !mPoorestFitCheck.isSelected()) {
                // Filter mode with neither fit box checked would produce an empty bracket list, so
                // a warning is shown and validation stops here.
                SpssAlertOptionPane.showWarningMessageDialog(this,
                    getResString("ERR_TIME_SERIES_CREATE_MODELS_OUTPUT_SELECT_MODEL_WARNING"),
                    com.qualara.java_client.core.common.VersionInfo.getAppVersionString());
                return false;
            }

            // For each checked fit box only the field under its selected radio is checked: an
            // empty field gets a warning showing the allowed range, and a non-empty field is left
            // to the field's own checkRange.
            if (mBestFitCheck.isSelected() && mBestFixedRadio.isSelected()) {
                if (mBestFixedNumEdit.getText().trim().length() == 0) {
                    SpssAlertOptionPane.showWarningMessageDialog(this,
                        MessageFormat.format( UIToolResUtil.getString("ERR_WARNING_MESSAGE"),
                        new Object[] { new Integer(INT_FIELD_MIN_VALUE),
                                        new Integer(INT_FIELD_MAX_VALUE)
                                     }),
                        com.qualara.java_client.core.common.VersionInfo.getAppVersionString());

                    // The focus request is posted to run on a later event, so it happens after the
                    // current validation and warning handling have finished.
                    SwingUtilities.invokeLater(new Runnable() {
                        public void run() {
                            mBestFixedNumEdit.requestFocus();
                        }
                    });

                    return false;
                } else if (!mBestFixedNumEdit.checkRange())
                    return false;
            } else if (mBestFitCheck.isSelected() && mBestPctRadio.isSelected()) {
                if (mBestPctEdit.getText().trim().length() == 0) {
                    SpssAlertOptionPane.showWarningMessageDialog(this,
                        MessageFormat.format( UIToolResUtil.getString("ERR_WARNING_MSG_INCLUDE_NONE"),
                        new Object[] { new Double(FLOAT_FIELD_MIN_VALUE),
                                        new Double(FLOAT_FIELD_MAX_VALUE)
                                     }),
                        com.qualara.java_client.core.common.VersionInfo.getAppVersionString());

                    SwingUtilities.invokeLater(new Runnable() {
                        public void run() {
                            mBestPctEdit.requestFocus();
                        }
                    });

                    return false;
                } else if (!mBestPctEdit.checkRange())
                    return false;
            }

            // The worst-fit checks mirror the best-fit ones, so when both boxes are checked both
            // fields are checked, best fit first.
            if (mPoorestFitCheck.isSelected() && mPoorestFixedRadio.isSelected()) {
                if (mPoorestFixedNumEdit.getText().trim().length() == 0) {
                    SpssAlertOptionPane.showWarningMessageDialog(this,
                        MessageFormat.format( UIToolResUtil.getString("ERR_WARNING_MESSAGE"),
                        new Object[] { new Integer(INT_FIELD_MIN_VALUE),
                                        new Integer(INT_FIELD_MAX_VALUE)
                                     }),
                        com.qualara.java_client.core.common.VersionInfo.getAppVersionString());

                    SwingUtilities.invokeLater(new Runnable() {
                        public void run() {
                            mPoorestFixedNumEdit.requestFocus();
                        }
                    });

                    return false;
                } else if (!mPoorestFixedNumEdit.checkRange())
                    return false;
            } else if (mPoorestFitCheck.isSelected() && mPoorestPctRadio.isSelected()) {
                if (mPoorestPctEdit.getText().trim().length() == 0) {
                    SpssAlertOptionPane.showWarningMessageDialog(this,
                        MessageFormat.format( UIToolResUtil.getString("ERR_WARNING_MSG_INCLUDE_NONE"),
                        new Object[] { new Double(FLOAT_FIELD_MIN_VALUE),
                                        new Double(FLOAT_FIELD_MAX_VALUE)
                                     }),
                        com.qualara.java_client.core.common.VersionInfo.getAppVersionString());

                    SwingUtilities.invokeLater(new Runnable() {
                        public void run() {
                            mPoorestPctEdit.requestFocus();
                        }
                    });

                    return false;
                } else if (!mPoorestPctEdit.checkRange())
                    return false;
            }

        } // if

        // The base validation runs only after every check on this tab passes; in include-all mode
        // it is reached directly.
        return super.validateTab();
    }

    /*********************************************
     * initVars
     *
    */
    private void initVars() {

        // One shared listener instance recomputes the enables on any toggle, and each
        // ToggleButtonAction binds its control to the data-model key that generateSyntax reads.
        ToggleButtonActionListener tbListener = new ToggleButtonActionListener();
        ToggleButtonAction tmpToggleAction = new ToggleButtonAction(mParent, "IDS_TIME_SERIES_CREATE_MODELS_OUTPUT_FILTER_INCLUDE_ALL_RADIO_BUTTON");

        // The button is built from its action, so its text and model binding come from the key
        // passed to ToggleButtonAction.
        mIncludeAllRadio = new JRadioButton(tmpToggleAction);
        mIncludeAllRadio.addItemListener(tbListener);

        tmpToggleAction = new ToggleButtonAction(mParent, "IDS_TIME_SERIES_CREATE_MODELS_OUTPUT_FILTER_FILTER_MODELS_RADIO_BUTTON");
        mFilterRadio = new JRadioButton(tmpToggleAction);
        mIncludeAllRadio.addItemListener(tbListener);

        mIncludeFilterButtonGrp = new SpssButtonGroup();
        mIncludeFilterButtonGrp.add(mIncludeAllRadio);
        mIncludeFilterButtonGrp.add(mFilterRadio);

        tmpToggleAction = new ToggleButtonAction(mParent, "IDS_TIME_SERIES_CREATE_MODELS_OUTPUT_FILTER_BEST_FIT_CHECK_BOX");
        mBestFitCheck = new JCheckBox(tmpToggleAction);
        mBestFitCheck.addItemListener(tbListener);

        tmpToggleAction = new ToggleButtonAction(mParent, "IDS_TIME_SERIES_CREATE_MODELS_OUTPUT_FILTER_BEST_FIXED_RADIO_BUTTON");
        mBestFixedRadio = new JRadioButton(tmpToggleAction);
        mBestFixedRadio.addItemListener(tbListener);

        // The trailing true is passed straight to the IntTextField constructor along with the 1 to
        // 999 bounds, and TextFieldAction ties the text to the key read in generateSyntax.
        mBestFixedNumEdit = new IntTextField(INT_FIELD_MIN_VALUE, INT_FIELD_MAX_VALUE, true);
        mBestFixedNumEdit.setAction(new TextFieldAction(mParent, "IDS_TS_OUTPUTFILTER_BEST_FIXED_NUM_EDIT"));

        mBestFixedNumLabel = DialogUtil.createLabel(mParent, "IDS_TIME_SERIES_CREATE_MODELS_OUTPUT_FILTER_BEST_NUMBER_LABEL");
        mBestFixedNumLabel.setLabelFor(mBestFixedNumEdit);

        tmpToggleAction = new ToggleButtonAction(mParent, "IDS_TIME_SERIES_CREATE_MODELS_OUTPUT_FILTER_BEST_PERCENT_RADIO_BUTTON");
        mBestPctRadio = new JRadioButton(tmpToggleAction);
        mBestPctRadio.addItemListener(tbListener);

        // The percentage field gets the 0 to 100 bounds, a width of 4 and the include-range flags
        // set to false, before its action binds it to the best-percentage model key.
        mBestPctEdit = new FloatTextField(FLOAT_FIELD_MIN_VALUE, FLOAT_FIELD_MAX_VALUE, 4, true);
        mBestPctEdit.setIncludeMinRange(false);
        mBestPctEdit.setIncludeMaxRange(false);
        mBestPctEdit.setAction(new TextFieldAction(mParent, "IDS_TS_OUTPUTFILTER_BEST_PCT_NUM_EDIT"));

        mBestPctLabel = DialogUtil.createLabel(mParent, "IDS_TIME_SERIES_CREATE_MODELS_OUTPUT_FILTER_BEST_PERCENTAGE_LABEL");
        mBestPctLabel.setLabelFor(mBestPctEdit);

        mBestFixPctButtonGrp = new SpssButtonGroup();
        mBestFixPctButtonGrp.add(mBestFixedRadio);
        mBestFixPctButtonGrp.add(mBestPctRadio);

        tmpToggleAction = new ToggleButtonAction(mParent, "IDS_TIME_SERIES_CREATE_MODELS_OUTPUT_FILTER_POOREST_FIT_CHECK_BOX");
        mPoorestFitCheck = new JCheckBox(tmpToggleAction);
        mPoorestFitCheck.addItemListener(tbListener);

        // para que solo se pueda marcar uno de los dos
        SpssButtonGroup tmpButtonGrp = new SpssButtonGroup();
        tmpButtonGrp.add(mBestFitCheck);
        tmpButtonGrp.add(mPoorestFitCheck);

        tmpToggleAction = new ToggleButtonAction(mParent, "IDS_TIME_SERIES_CREATE_MODELS_OUTPUT_FILTER_POOREST_FIXED_RADIO_BUTTON");
        mPoorestFixedRadio = new JRadioButton(tmpToggleAction);
        mPoorestFixedRadio.addItemListener(tbListener);

        mPoorestFixedNumEdit = new IntTextField(INT_FIELD_MIN_VALUE, INT_FIELD_MAX_VALUE, true);
        mPoorestFixedNumEdit.setAction(new TextFieldAction(mParent, "IDS_TS_OUTPUTFILTER_POOREST_FIXED_NUM_EDIT"));

        mPoorestFixedNumLabel = DialogUtil.createLabel(mParent, "IDS_TIME_SERIES_CREATE_MODELS_OUTPUT_FILTER_POOREST_NUMBER_LABEL");
        mPoorestFixedNumLabel.setLabelFor(mPoorestFixedNumEdit);

        tmpToggleAction = new ToggleButtonAction(mParent, "IDS_TIME_SERIES_CREATE_MODELS_OUTPUT_FILTER_POOREST_PERCENT_RADIO_BUTTON");
        mPoorestPctRadio = new JRadioButton(tmpToggleAction);
        mPoorestPctRadio.addItemListener(tbListener);

        mPoorestPctEdit = new FloatTextField(FLOAT_FIELD_MIN_VALUE, FLOAT_FIELD_MAX_VALUE, 4, true);
        mPoorestPctEdit.setIncludeMinRange(false);
        mPoorestPctEdit.setIncludeMaxRange(false);
        mPoorestPctEdit.setAction(new TextFieldAction(mParent, "IDS_TS_OUTPUTFILTER_POOREST_PCT_NUM_EDIT"));

        mPoorestPctLabel = DialogUtil.createLabel(mParent, "IDS_TIME_SERIES_CREATE_MODELS_OUTPUT_FILTER_POOREST_PERCENTAGE_LABEL");
        mPoorestPctLabel.setLabelFor(mPoorestPctEdit);

        mPoorestFixPctButtonGrp = new SpssButtonGroup();
        mPoorestFixPctButtonGrp.add(mPoorestFixedRadio);
        mPoorestFixPctButtonGrp.add(mPoorestPctRadio);

        // se añaden elementos al combo mGoodnessOfFitCombo
        Vector v = new Vector();
        // Each item's number equals its position in the list, which is also the index
        // generateSyntax maps to a statistic name, so reordering these lines changes the emitted
        // keyword.
        v.add(new ComboItem(getResString("IDS_TIME_SERIES_CREATE_MODELS_OUTPUT_FILTER_GOODNESS_OF_FIT_COMBO_ITEM_0"), 0));
        v.add(new ComboItem(getResString("IDS_TIME_SERIES_CREATE_MODELS_OUTPUT_FILTER_GOODNESS_OF_FIT_COMBO_ITEM_1"), 1));
        v.add(new ComboItem(getResString("IDS_TIME_SERIES_CREATE_MODELS_OUTPUT_FILTER_GOODNESS_OF_FIT_COMBO_ITEM_2"), 2));
        v.add(new ComboItem(getResString("IDS_TIME_SERIES_CREATE_MODELS_OUTPUT_FILTER_GOODNESS_OF_FIT_COMBO_ITEM_3"), 3));
        v.add(new ComboItem(getResString("IDS_TIME_SERIES_CREATE_MODELS_OUTPUT_FILTER_GOODNESS_OF_FIT_COMBO_ITEM_4"), 4));
        v.add(new ComboItem(getResString("IDS_TIME_SERIES_CREATE_MODELS_OUTPUT_FILTER_GOODNESS_OF_FIT_COMBO_ITEM_5"), 5));
        v.add(new ComboItem(getResString("IDS_TIME_SERIES_CREATE_MODELS_OUTPUT_FILTER_GOODNESS_OF_FIT_COMBO_ITEM_6"), 6));
        v.add(new ComboItem(getResString("IDS_TIME_SERIES_CREATE_MODELS_OUTPUT_FILTER_GOODNESS_OF_FIT_COMBO_ITEM_7"), 7));
        mGoodnessOfFitCombo = new JComboBox(v);
        // The combo action stores the selection under GOODNESS_COMBO_KEY, the same key
        // generateSyntax reads with getInteger.
        mGoodnessOfFitCombo.setAction(new ComboboxAction(mParent, GOODNESS_COMBO_KEY));

        mGoodnessOfFitLabel = DialogUtil.createLabel(mParent, "IDS_TIME_SERIES_CREATE_MODELS_OUTPUT_FILTER_GOODNESS_OF_FIT_LABEL");
        mGoodnessOfFitLabel.setLabelFor(mGoodnessOfFitCombo);

        // interfaz para habilitar/deshabilitar los controles que corresponda
        mIncludeAllRadio.addItemListener(this);
        // The tab itself also listens on these radios, so their changes trigger setFilterEnables
        // through both listeners.
        mBestFixedRadio.addItemListener(this);
        mPoorestFixedRadio.addItemListener(this);
        mBestPctRadio.addItemListener(this);
        mPoorestPctRadio.addItemListener(this);

    } // initVars

    /************************************************
     * setDefaults
     *
    */
    private void setDefaults() {
        // The defaults put the tab in include-all mode with both fit boxes clear, fixed-count
        // radios chosen, all four fields empty and the first statistic chosen.
        mIncludeAllRadio.setSelected(true);

        mFilterRadio.setSelected(false);

        mBestFitCheck.setSelected(false);

        // Choosing the fixed radio in each pair by default means that, once a fit box is checked,
        // its count field is the one enabled.
        mBestFixedRadio.setSelected(true);
        mBestFixedNumEdit.setText("");

        mBestPctRadio.setSelected(false);
        mBestPctEdit.setText("");

        mPoorestFitCheck.setSelected(false);

        mPoorestFixedRadio.setSelected(true);
        mPoorestFixedNumEdit.setText("");

        mPoorestPctRadio.setSelected(false);
        mPoorestPctEdit.setText("");

        mGoodnessOfFitCombo.setSelectedIndex(0);

        // The enables must be recomputed here because the setSelected calls above do not all fire
        // item events, for example when a state is already set.
        setFilterEnables();

    } // setDefaults

    /*********************************************************
     * setFilterEnables
     *
    */
    private void setFilterEnables() {

        // si se ha seleccionado incluir todos los modelos
        if (mIncludeAllRadio.isSelected()) {

            // In include-all mode every filter control is disabled and the edit fields are made
            // non-opaque as well, so they look inactive.
            mBestFitCheck.setEnabled(false);
            mBestFixedRadio.setEnabled(false);
            mBestFixedNumEdit.setEnabled(false);
            mBestFixedNumEdit.setOpaque(false);
            mBestPctRadio.setEnabled(false);
            mBestPctEdit.setEnabled(false);
            mBestPctEdit.setOpaque(false);
            mPoorestFitCheck.setEnabled(false);
            mPoorestFixedRadio.setEnabled(false);
            mPoorestFixedNumEdit.setEnabled(false);
            mPoorestFixedNumEdit.setOpaque(false);
            mPoorestPctRadio.setEnabled(false);
            mPoorestPctEdit.setEnabled(false);
            mPoorestPctEdit.setOpaque(false);
            mGoodnessOfFitCombo.setEnabled(false);
            mBestFixedNumLabel.setEnabled(false);
            mBestPctLabel.setEnabled(false);
            mPoorestFixedNumLabel.setEnabled(false);
            mPoorestPctLabel.setEnabled(false);
            mGoodnessOfFitLabel.setEnabled(false);

        } else {

            // In filter mode both check boxes and the statistic combo are always usable, while the
            // rest depends on the current checks and radios.
            mBestFitCheck.setEnabled(true);
            mPoorestFitCheck.setEnabled(true);

            // Each radio depends only on its fit box, but an edit field and its label need both
            // the box and their radio; for example, best fit checked with the percentage radio on
            // enables the best percentage field and disables the best count field.
            mBestFixedRadio.setEnabled(mBestFitCheck.isSelected());
            mBestFixedNumLabel.setEnabled(mBestFitCheck.isSelected() && mBestFixedRadio.isSelected());
            mBestFixedNumEdit.setEnabled(mBestFitCheck.isSelected() && mBestFixedRadio.isSelected());
            // Opacity follows the same condition as enablement, so a field's background is painted
            // only while it can be edited.
            mBestFixedNumEdit.setOpaque(mBestFitCheck.isSelected() && mBestFixedRadio.isSelected());

            mBestPctRadio.setEnabled(mBestFitCheck.isSelected() && mBestFitCheck.isSelected());
            mBestPctLabel.setEnabled(mBestFitCheck.isSelected() && mBestPctRadio.isSelected());
            mBestPctEdit.setEnabled(mBestFitCheck.isSelected() && mBestPctRadio.isSelected());
            mBestPctEdit.setOpaque(mBestFitCheck.isSelected() && mBestPctRadio.isSelected());

            mPoorestFixedRadio.setEnabled(mPoorestFitCheck.isSelected());
            mPoorestFixedNumLabel.setEnabled(mPoorestFitCheck.isSelected() && mPoorestFixedRadio.isSelected());
            mPoorestFixedNumEdit.setEnabled(mPoorestFitCheck.isSelected() && mPoorestFixedRadio.isSelected());
            mPoorestFixedNumEdit.setOpaque(mPoorestFitCheck.isSelected() && mPoorestFixedRadio.isSelected());

            mPoorestPctRadio.setEnabled(mPoorestFitCheck.isSelected() && mPoorestFitCheck.isSelected());
            mPoorestPctLabel.setEnabled(mPoorestFitCheck.isSelected() && mPoorestPctRadio.isSelected());
            mPoorestPctEdit.setEnabled(mPoorestFitCheck.isSelected() && mPoorestPctRadio.isSelected());
            mPoorestPctEdit.setOpaque(mPoorestFitCheck.isSelected() && mPoorestPctRadio.isSelected());

            mGoodnessOfFitLabel.setEnabled(true);
            mGoodnessOfFitCombo.setEnabled(true);
        }

    } // setFilterEnables

    /************************************************
     * setupPanel
     *
    */
    private void setupPanel() {

        // The standard insets are cloned because the code below changes their fields, which would
        // otherwise alter the shared values returned by DialogUtil.
        Insets cInsets = (Insets)DialogUtil.getStandardControlInsets().clone();
        Insets dInsets = (Insets)DialogUtil.getStandardDialogInsets().clone();
        int indent = 20;
        int verticalGap = DialogUtil.getComponentGroupGap();

        GridBagConstraints gbc = new GridBagConstraints();
        int anchor = GridBagConstraints.FIRST_LINE_START;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.weightx = 1;
        gbc.weighty = 0;

        // se añaden a this
        DialogUtil.addUsingGBL(this, mIncludeAllRadio, gbc, 0, 0, 1, 1, anchor, new Insets(dInsets.top,dInsets.left,cInsets.bottom,dInsets.right));
        // The two mode radios are stacked in column 0, rows 0 and 1, with the display group in row
        // 2 below them.
        DialogUtil.addUsingGBL(this, mFilterRadio, gbc, 0, 1, 1, 1, anchor, new Insets(0,dInsets.left,0,dInsets.right));

        // All fit options and the statistic combo sit in one titled group panel, placed indented
        // under the filter radio.
        JPanel displayPanel = new JPanel(new GridBagLayout(), true);
        displayPanel.setBorder(BorderFactory.createTitledBorder(getResString("IDS_TIME_SERIES_CREATE_MODELS_OUTPUT_FILTER_DISPLAY_GROUP_BOX")));
        // weighty is raised to 1 only for the display panel, after both radios were added with 0.
        gbc.weighty = 1;
        gbc.insets.left += indent;
        gbc.insets.top = 5;
        DialogUtil.addUsingGBL(this, displayPanel, gbc, 0, 2, 1, 1, anchor, new Insets(0,cInsets.left+indent+10,dInsets.bottom,dInsets.right));

        // de aqui en adelante todos se añaden a displayPanel
        GridBagConstraints gbc1 = new GridBagConstraints();
        gbc1.weightx = 1;
        gbc1.weighty = 0;
        Insets insets = (Insets)cInsets.clone();
        gbc1.insets.left = 10;
        insets.left = gbc1.insets.left;
        // Inside the group, rows 0 and 5 hold the two fit check boxes; the rows between them hold
        // each box's radio pair and field rows.
        DialogUtil.addUsingGBL(displayPanel, mBestFitCheck, gbc1, 0, 0, 1, 1, anchor, insets);
        DialogUtil.addUsingGBL(displayPanel, mPoorestFitCheck, gbc1, 0, 5, 1, 1, anchor, insets);

        insets = (Insets)cInsets.clone();
        GridBagConstraints gbc2 = new GridBagConstraints();
        insets.top = 0;
        insets.left += indent;
        // The radios are indented by 20 past the control inset, with no top gap so each pair stays
        // close to its check box.
        DialogUtil.addUsingGBL(displayPanel, mBestFixedRadio, gbc2, 0, 1, 1, 1, anchor, insets);
        DialogUtil.addUsingGBL(displayPanel, mBestPctRadio, gbc2, 0, 3, 1, 1, anchor, insets);
        DialogUtil.addUsingGBL(displayPanel, mPoorestFixedRadio, gbc2, 0, 6, 1, 1, anchor, insets);
        DialogUtil.addUsingGBL(displayPanel, mPoorestPctRadio, gbc2, 0, 8, 1, 1, anchor, insets);

        // Label and field pairs are wrapped in small panels set three indents (60) deep, placed at
        // rows 2, 4, 7 and 9, each just under its radio.
        gbc2.insets.left = indent*3;
        insets.left = gbc2.insets.left;
        GridBagConstraints gbc3 = new GridBagConstraints();
        gbc3.weightx = 1;
        JPanel panelTmp = new JPanel(new GridBagLayout());
        DialogUtil.addUsingGBL(panelTmp, mBestFixedNumLabel, gbc3, 0, 0, 1, 1, anchor, cInsets);
        DialogUtil.addUsingGBL(panelTmp, mBestFixedNumEdit, gbc3, 1, 0, 1, 1, anchor, cInsets);
        DialogUtil.addUsingGBL(displayPanel, panelTmp, gbc2, 0, 2, 1, 1, anchor, insets);

        panelTmp = new JPanel(new GridBagLayout());
        DialogUtil.addUsingGBL(panelTmp, mBestPctLabel, gbc3, 0, 0, 1, 1, anchor, cInsets);
        DialogUtil.addUsingGBL(panelTmp, mBestPctEdit, gbc3, 1, 0, 1, 1, anchor, cInsets);
        DialogUtil.addUsingGBL(displayPanel, panelTmp, gbc2, 0, 4, 1, 1, anchor, insets);

        panelTmp = new JPanel(new GridBagLayout());
        DialogUtil.addUsingGBL(panelTmp, mPoorestFixedNumLabel, gbc3, 0, 0, 1, 1, anchor, cInsets);
        DialogUtil.addUsingGBL(panelTmp, mPoorestFixedNumEdit, gbc3, 1, 0, 1, 1, anchor, cInsets);
        DialogUtil.addUsingGBL(displayPanel, panelTmp, gbc2, 0, 7, 1, 1, anchor, insets);

        panelTmp = new JPanel(new GridBagLayout());
        DialogUtil.addUsingGBL(panelTmp, mPoorestPctLabel, gbc3, 0, 0, 1, 1, anchor, cInsets);
        DialogUtil.addUsingGBL(panelTmp, mPoorestPctEdit, gbc3, 1, 0, 1, 1, anchor, cInsets);
        DialogUtil.addUsingGBL(displayPanel, panelTmp, gbc2, 0, 9, 1, 1, anchor, insets);

        // linea de separacion
        insets.top = verticalGap;
        insets.left = indent;
        JSeparator hlp = new JSeparator();
        hlp.setPreferredSize(new Dimension(340, 10));
        // The separator spans two columns at row 10, marking off the statistic choice from the fit
        // options.
        DialogUtil.addUsingGBL(displayPanel, hlp, gbc2, 0, 10, 2, 1, anchor, insets);

        gbc2.weighty = 1;
        panelTmp = new JPanel(new GridBagLayout());

        int distance = DialogUtil.getGroupBoxInnerMargin();
        DialogUtil.addUsingGBL(panelTmp, mGoodnessOfFitLabel, gbc3, 0, 0, 1, 1, anchor, cInsets);
        DialogUtil.addUsingGBL(panelTmp, mGoodnessOfFitCombo, gbc3, 1, 0, 1, 1, anchor, cInsets);
        // The last row uses the group-box inner margin on every side, and gbc2.weighty is set to 1
        // before it is added.
        DialogUtil.addUsingGBL(displayPanel, panelTmp, gbc2, 0, 11, 1, 1, anchor, new Insets(distance,distance,distance,distance));

    } // setupPanel

    /***************************************************
     * setFocusTraversalPolicy
     *
    */
    private void setFocusTraversalPolicy() {
        // Entries are added in visual order, top to bottom, with each radio group added as one
        // entry.
        mComponentOrder.add(mIncludeFilterButtonGrp);
        mComponentOrder.add(mBestFitCheck);
        mComponentOrder.add(mBestFixPctButtonGrp);
        mComponentOrder.add(mBestFixedNumEdit);
        mComponentOrder.add(mBestPctEdit);
        mComponentOrder.add(mPoorestFitCheck);
        mComponentOrder.add(mPoorestFixPctButtonGrp);
        mComponentOrder.add(mPoorestFixedNumEdit);
        mComponentOrder.add(mPoorestPctEdit);
        mComponentOrder.add(mGoodnessOfFitCombo);
    }

    /**
     * Separate listener attached to the toggles in initVars; it does the same recompute as the
     * tab's own itemStateChanged.
     */
    class ToggleButtonActionListener implements ItemListener {

        /***************************************************
         * overriden: itemStateChanged
         * @param e ItemEvent
         *
        */
        public void itemStateChanged(ItemEvent e) {
            // Reads only the current selections, so it stays correct no matter which control fired
            // the event.
            setFilterEnables();
        }

    } // ToggleButtonActionListener

    /*************************************
     * ComboItem
     *
    */
    class ComboItem {
        /**
         * Combo entry whose toString supplies the displayed text, while mNum keeps its position in
         * the list.
         */
        String mText;
        int mNum;

        /**
         * Built only in initVars, with num equal to the item's index in the combo.
         */
        ComboItem(String text, int num) {
            mText = text;
            mNum = num;
        }

        public String toString() {
            return mText;
        }

    } // ComboItem

    enum UnitType { points, inches, centimeters }
}
