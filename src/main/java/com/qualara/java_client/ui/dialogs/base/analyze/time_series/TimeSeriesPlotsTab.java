/*
 * Builds a Plots tab for a time series model dialog and turns its check box choices into command
 * syntax fragments. initPanel creates the boxes, lays them out in a comparing-models panel and an
 * individual-models panel, applies defaults and sets focus order. The three generate methods read
 * flags from a DialogDataModel, keyed by the same resource ids given to each box's
 * ToggleButtonAction, and write keywords only for boxes that are enabled. The series check box
 * drives the enabled state of its five display options. In apply mode the parent is cast to
 * ApplyModelsDlg, and its models tab's load-from-file setting keeps the residual, observed and fit
 * options disabled.
 */
package com.qualara.java_client.ui.dialogs.base.analyze.time_series;

import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.ui.controls.PanelFactory;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.dialogs.base.analyze.time_series.apply_models.ApplyModelsDlg;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureTab;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.uitools.dialogs.BaseDialog;
import com.qualara.uitools.dialogs.UIToolDialogUtil;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.BorderFactory;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JPanel;

/**
 * Plots tab on Time Series Models. Implements ItemListener to enable the series display
 * options when the series check box changes.
 */
public class TimeSeriesPlotsTab extends BaseProcedureTab implements ItemListener {
    // ---------------------------------------------------- Member Variables -------------------------------------------------------------------
    private JCheckBox mStationaryRsquareCheck;
    /**
     * This box and the ones after it, through mComparingPACFCheck, each add one keyword inside the
     * PLOT=[...] list built by generateModelPlotSyntax.
     */
    private JCheckBox mRsquareCheck;
    private JCheckBox mRMSErrCheck;
    private JCheckBox mMeanAbsPctErrCheck;
    private JCheckBox mMeanAbsErrCheck;
    private JCheckBox mMaxAbsPctErrCheck;
    private JCheckBox mMaxAbsErrCheck;
    private JCheckBox mNormalizedBICCheck;
    private JCheckBox mComparingACFCheck;
    private JCheckBox mComparingPACFCheck;

    /**
     * Only this box has this tab registered as its ItemListener, so toggling it is what enables or
     * disables the five display option boxes below it.
     */
    private JCheckBox mSeriesCheck;
    private JCheckBox mIndivACFCheck;
    private JCheckBox mIndivPACFCheck;
    private JCheckBox mObservedValsCheck;
    private JCheckBox mForecastsCheck;
    private JCheckBox mFitValsCheck;
    private JCheckBox mCIForecastsCheck;
    private JCheckBox mCIFitValsCheck;

    /**
     * True when the parent is an ApplyModelsDlg; setSeriesEnable, validateTab and aboutToShowTab
     * cast mParent to that type only when this flag is set.
     */
    private boolean mIsApplyModel;

    // ---------------------------------------------------- Constructor ------------------------------------------------------------------------
    public TimeSeriesPlotsTab(BaseDialog parent, boolean readOnly, boolean isApplyMode) {
        // The check boxes must already exist once super returns, since the lines below call
        // mSeriesCheck.isSelected().
        super(parent, readOnly);
        // The flag is assigned only after super returns, so any enable-state work done during
        // super takes the non-apply branch of setSeriesEnable.
        mIsApplyModel = isApplyMode;
        if (mIsApplyModel) {
            // Re-runs the enable rule now that apply mode is known, so the load-from-file
            // restriction on observed and fit values takes effect.
            setSeriesEnable(mSeriesCheck.isSelected());
        }
    }

    // ---------------------------------------------------- ItemListener Interface ---------------------------------------------------

    @Override
    public void itemStateChanged(ItemEvent e) {
        // The source check keeps the handler tied to the series box, even though that box is the
        // only one wired to this listener in initVars.
        if (e.getSource().equals(mSeriesCheck)) {
            setSeriesEnable(mSeriesCheck.isSelected());
        }
    }

    // ------------------------------------------------- CommonDialog Overrides ----------------------------------------------------------------
    /**
     * Returns the help ID of this tab
     */
    @Override
    public String getDialogHelpID() {
        return "idh_idd_tab_plots";
    }

    @Override
    public void reset() {
        // Runs setDefaults after the base reset, so the tab ends with the series box checked and
        // observed values and forecasts selected.
        super.reset();
        setDefaults();
    }

    // ----------------------------------------------------
    // Model Plot Syntax generation
    // ----------------------------------------------------

    /**
     * Model Plots: Entry
     */
    public void generateModelPlotSyntax(StringBuffer syntax, DialogDataModel dataModel) {
        // The prefix is seven characters long, and prevLen records that length so the method can
        // tell afterwards whether any keyword was appended.
        StringBuilder plotLine = new StringBuilder(" PLOT=[");
        int prevLen = plotLine.length();
        // Each option needs both an enabled box and a true flag in the data model. A flag left
        // true for a box disabled by load-from-file is therefore dropped.
        if (mStationaryRsquareCheck.isEnabled()
                && dataModel.getBoolean("IDS_TIME_SERIES_CREATE_MODELS_PLOTS_COMPARING_STATIONARY_RSQUARE_CHECK_BOX")) {
            plotLine.append(" SRSQUARE");
        }
        if (mRsquareCheck.isEnabled()
                && dataModel.getBoolean("IDS_TIME_SERIES_CREATE_MODELS_PLOTS_COMPARING_RSQUARE_CHECK_BOX")) {
            plotLine.append(" RSQUARE");
        }
        if (mRMSErrCheck.isEnabled()
                && dataModel.getBoolean("IDS_TIME_SERIES_CREATE_MODELS_PLOTS_COMPARING_RMS_ERR_CHECK_BOX")) {
            plotLine.append(" RMSE");
        }
        if (mMeanAbsPctErrCheck.isEnabled()
                && dataModel.getBoolean("IDS_TIME_SERIES_CREATE_MODELS_PLOTS_COMPARING_MEAN_ABS_PCT_ERR_CHECK_BOX")) {
            plotLine.append(" MAPE");
        }
        if (mMeanAbsErrCheck.isEnabled()
                && dataModel.getBoolean("IDS_TIME_SERIES_CREATE_MODELS_PLOTS_COMPARING_MEAN_ABS_ERR_CHECK_BOX")) {
            plotLine.append(" MAE");
        }
        if (mMaxAbsPctErrCheck.isEnabled()
                && dataModel.getBoolean("IDS_TIME_SERIES_CREATE_MODELS_PLOTS_COMPARING_MAX_ABS_PCT_ERR_CHECK_BOX")) {
            plotLine.append(" MAXAPE");
        }
        if (mMaxAbsErrCheck.isEnabled()
                && dataModel.getBoolean("IDS_TIME_SERIES_CREATE_MODELS_PLOTS_COMPARING_MAX_ABS_ERR_CHECK_BOX")) {
            plotLine.append(" MAXAE");
        }
        if (mNormalizedBICCheck.isEnabled()
                && dataModel.getBoolean("IDS_TIME_SERIES_CREATE_MODELS_PLOTS_COMPARING_NORMALIZED_BIC_CHECK_BOX")) {
            plotLine.append(" NORMBIC");
        }
        if (mComparingACFCheck.isEnabled()
                && dataModel.getBoolean("IDS_TIME_SERIES_CREATE_MODELS_PLOTS_COMPARING_ACF_CHECK_BOX")) {
            plotLine.append(" RESIDACF");
        }
        if (mComparingPACFCheck.isEnabled()
                && dataModel.getBoolean("IDS_TIME_SERIES_CREATE_MODELS_PLOTS_COMPARING_PACF_CHECK_BOX")) {
            plotLine.append(" RESIDPACF");
        }
        // With no keywords nothing is written. For example, with stationary R-square and MAE set,
        // this appends " PLOT=[ SRSQUARE MAE]".
        if (plotLine.length() > prevLen) {
            plotLine.append("]");
            syntax.append(plotLine);
        }
    }

    // ----------------------------------------------------
    // Model Details Syntax generation
    // ----------------------------------------------------

    /**
     * Model Plots: Model Details
     */
    public void generateModelDetailsSyntax(StringBuffer syntax, DialogDataModel dataModel) {
        // The prefix has two leading spaces, eight characters in all, which prevLen records.
        StringBuilder detailsLine = new StringBuilder("  PLOT=[");
        int prevLen = detailsLine.length();
        if (mIndivACFCheck.isEnabled()
                && dataModel.getBoolean("IDS_TIME_SERIES_CREATE_MODELS_PLOTS_INDIVIDUAL_ACF_CHECK_BOX")) {
            detailsLine.append(" RESIDACF");
        }
        if (mIndivPACFCheck.isEnabled()
                && dataModel.getBoolean("IDS_TIME_SERIES_CREATE_MODELS_PLOTS_INDIVIDUAL_PACF_CHECK_BOX")) {
            detailsLine.append(" RESIDPACF");
        }
        // For example, with both residual boxes enabled and set, this appends "  PLOT=[ RESIDACF
        // RESIDPACF]"; with neither, nothing is added.
        if (detailsLine.length() > prevLen) {
            detailsLine.append("]");
            syntax.append(detailsLine);
        }
    }

    // ----------------------------------------------------
    // Series Plot Syntax generation
    // ----------------------------------------------------

    /**
     * Series Plot: Entry
     */
    public void generateSeriesPlotSyntax(StringBuffer syntax, DialogDataModel dataModel) {
        // The gate reads the live series box, not the data model, while each option below reads
        // its flag from the data model.
        if (mSeriesCheck.isSelected()) {
            // The fragment starts on a new line as its own subcommand and is left without a
            // closing bracket, unlike the two PLOT lists.
            StringBuilder seriesLine = new StringBuilder("\n   /SERIESPLOT");
            int prevLen = seriesLine.length();
            if (mObservedValsCheck.isEnabled()
                    && dataModel.getBoolean("IDS_TIME_SERIES_CREATE_MODELS_PLOTS_DISPLAYS_OBSERVED_CHECK_BOX")) {
                seriesLine.append(" OBSERVED");
            }
            if (mForecastsCheck.isEnabled()
                    && dataModel.getBoolean("IDS_TIME_SERIES_CREATE_MODELS_PLOTS_DISPLAYS_FORECASTS_CHECK_BOX")) {
                seriesLine.append(" FORECAST");
            }
            if (mFitValsCheck.isEnabled()
                    && dataModel.getBoolean("IDS_TIME_SERIES_CREATE_MODELS_PLOTS_DISPLAYS_FIT_VALUES_CHECK_BOX")) {
                seriesLine.append(" FIT");
            }
            if (mCIForecastsCheck.isEnabled()
                    && dataModel.getBoolean("IDS_TIME_SERIES_CREATE_MODELS_PLOTS_DISPLAYS_CONFIDENCE_FORECASTS_CHECK_BOX")) {
                seriesLine.append(" FORECASTCI");
            }
            if (mCIFitValsCheck.isEnabled()
                    && dataModel.getBoolean("IDS_TIME_SERIES_CREATE_MODELS_PLOTS_DISPLAYS_CONFIDENCE_FITVALS_CHECK_BOX")) {
                seriesLine.append(" FITCI");
            }
            // For example, with observed values and forecasts chosen, this appends "\n
            // /SERIESPLOT OBSERVED FORECAST"; with no options, nothing is appended, not even the
            // subcommand.
            if (seriesLine.length() > prevLen) {
                syntax.append(seriesLine.toString());
            }
        }
    }

    // ---------------------------------------------------- BaseProcedureTab Overrides ---------------------------------------------------
    /*
     * Set component state (enabled / disabled)
     */
    public void setComponentEnableState(boolean loadFromFile) {
        // Residual plots, observed and fit values are disabled when models are loaded from file
        boolean useState = loadFromFile;
        // The four residual ACF and PACF boxes in both panels are disabled exactly when loading
        // from file, whatever the series box says.
        mComparingACFCheck.setEnabled(!useState);
        mComparingPACFCheck.setEnabled(!useState);
        mIndivACFCheck.setEnabled(!useState);
        mIndivPACFCheck.setEnabled(!useState);
        // We set observables / fit values
        mObservedValsCheck.setEnabled(mSeriesCheck.isSelected() && !useState);
        mFitValsCheck.setEnabled(mSeriesCheck.isSelected() && !useState);
        mCIFitValsCheck.setEnabled(mSeriesCheck.isSelected() && !useState);

    }

    @Override
    protected void loadTabState(DialogDataModel dataModel, BaseProcedureDialog.NameLabelOption nameLabelOption) {
        // Restores the saved state first, then re-applies the enable rule, so observed and fit
        // boxes stay disabled in apply mode when loading from file.
        super.loadTabState(dataModel, nameLabelOption);
        if (mIsApplyModel) {
            setSeriesEnable(mSeriesCheck.isSelected());
        }
    }
    /*
     * Initialise and lays out the main panels
     */

    @Override
    protected void initPanel() {
        super.initPanel();
        // The order is required: the boxes must exist before setupPanel adds them, setDefaults
        // selects them and setFocusTraversalPolicy lists them.
        initVars();
        setupPanel();
        setDefaults();
        setFocusTraversalPolicy();
    }

    @Override
    protected boolean validateTab() {
        boolean isOK = true;
        // Validation runs only when the series box is checked; with it cleared, no display option
        // is required.
        if (mSeriesCheck.isSelected()) {
            if (mIsApplyModel) {
                // The load-from-file setting is read from the models tab at validation time, so it
                // reflects the latest choice there.
                boolean loadFromFile = ((ApplyModelsDlg) mParent).getModelsTab()
                        .isLoadFromFile();
                // Not loading from file: at least one of the five display options must be
                // selected, otherwise a warning is shown and focus moves to the observed values
                // box.
                if (!loadFromFile && !mObservedValsCheck.isSelected() && !mForecastsCheck.isSelected()
                        && !mFitValsCheck.isSelected() && !mCIForecastsCheck.isSelected()
                        && !mCIFitValsCheck.isSelected()) {
                    SpssAlertOptionPane.showWarningMessageDialog(this, getResString("ERR_TIME_SERIES_CREATE_MODELS_PLOTS_SERIES_WARNING"),
                            VersionInfo.getAppVersionString()); // $NON-NLS-1$
                    isOK = false;
                    mObservedValsCheck.requestFocus();
                } else if (loadFromFile && !mForecastsCheck.isSelected() && !mCIForecastsCheck.isSelected()) {
                    SpssAlertOptionPane.showWarningMessageDialog(this, getResString("ERR_TIME_SERIES_CREATE_MODELS_PLOTS_SERIES_WARNING"),
                            VersionInfo.getAppVersionString()); // $NON-NLS-1$
                    isOK = false;
                    mForecastsCheck.requestFocus();
                }
            } else {
                // Outside apply mode the same five-option check applies, but no box is given focus
                // after the warning.
                if (!mObservedValsCheck.isSelected() && !mForecastsCheck.isSelected()
                        && !mFitValsCheck.isSelected() && !mCIForecastsCheck.isSelected()
                        && !mCIFitValsCheck.isSelected()) {
                    SpssAlertOptionPane.showWarningMessageDialog(this, getResString("ERR_TIME_SERIES_CREATE_MODELS_PLOTS_SERIES_WARNING"),
                            VersionInfo.getAppVersionString()); // $NON-NLS-1$
                    isOK = false;
                }
            }
        }
        // The && short-circuits, so the base validation is skipped once this tab has already
        // failed.
        return (isOK && super.validateTab());
    }

    /**
     * When tab is shown, updates the enabled state of the components
     */
    @Override
    protected void aboutToShowTab() {
        // The enabled state is recomputed on every show, because the load-from-file choice is made
        // on another tab and can change between visits.
        if (mIsApplyModel) {
            boolean loadFromFile = ((ApplyModelsDlg) mParent).getModelsTab().isLoadFromFile();
            setComponentEnableState(loadFromFile);

        }
    }

    // ---------------------------------------------------- Private Methods --------------------------------------------------------------------
    private void setDefaults() {
        mStationaryRsquareCheck.setSelected(false);
        mRsquareCheck.setSelected(false);
        mRMSErrCheck.setSelected(false);
        mMeanAbsPctErrCheck.setSelected(false);
        mMeanAbsErrCheck.setSelected(false);
        mMaxAbsPctErrCheck.setSelected(false);
        mMaxAbsErrCheck.setSelected(false);
        mNormalizedBICCheck.setSelected(false);

        mComparingACFCheck.setSelected(false);
        mComparingPACFCheck.setSelected(false);

        // The series box and the display option defaults are set together with the enable update,
        // so the defaults pass validateTab with series plotting on.
        mSeriesCheck.setSelected(true);
        // Called directly because setSelected fires an item event only when the selection actually
        // changes, so an already checked box would not trigger itemStateChanged.
        setSeriesEnable(true);
        mIndivACFCheck.setSelected(false);
        mIndivPACFCheck.setSelected(false);
        mObservedValsCheck.setSelected(true);
        mForecastsCheck.setSelected(true);
        mFitValsCheck.setSelected(false);
        mCIForecastsCheck.setSelected(false);
        mCIFitValsCheck.setSelected(false);

    }

    private void initVars() {

        // Each box gets its label and state through a ToggleButtonAction built from a resource id;
        // the generate methods look up the same id in the data model.
        ToggleButtonAction stationaryRsquareAction = new ToggleButtonAction(mParent,
                "IDS_TIME_SERIES_CREATE_MODELS_PLOTS_COMPARING_STATIONARY_RSQUARE_CHECK_BOX");
        mStationaryRsquareCheck = new JCheckBox(stationaryRsquareAction);

        ToggleButtonAction rsquareAction = new ToggleButtonAction(mParent,
                "IDS_TIME_SERIES_CREATE_MODELS_PLOTS_COMPARING_RSQUARE_CHECK_BOX");
        mRsquareCheck = new JCheckBox(rsquareAction);

        ToggleButtonAction rmsErrAction = new ToggleButtonAction(mParent,
                "IDS_TIME_SERIES_CREATE_MODELS_PLOTS_COMPARING_RMS_ERR_CHECK_BOX");
        mRMSErrCheck = new JCheckBox(rmsErrAction);

        ToggleButtonAction meanAbsPctErrAction = new ToggleButtonAction(mParent,
                "IDS_TIME_SERIES_CREATE_MODELS_PLOTS_COMPARING_MEAN_ABS_PCT_ERR_CHECK_BOX");
        mMeanAbsPctErrCheck = new JCheckBox(meanAbsPctErrAction);

        ToggleButtonAction meanAbsErrAction = new ToggleButtonAction(mParent,
                "IDS_TIME_SERIES_CREATE_MODELS_PLOTS_COMPARING_MEAN_ABS_ERR_CHECK_BOX");
        mMeanAbsErrCheck = new JCheckBox(meanAbsErrAction);

        ToggleButtonAction maxAbsPctErrAction = new ToggleButtonAction(mParent,
                "IDS_TIME_SERIES_CREATE_MODELS_PLOTS_COMPARING_MAX_ABS_PCT_ERR_CHECK_BOX");
        mMaxAbsPctErrCheck = new JCheckBox(maxAbsPctErrAction);

        ToggleButtonAction maxAbsErrAction = new ToggleButtonAction(mParent,
                "IDS_TIME_SERIES_CREATE_MODELS_PLOTS_COMPARING_MAX_ABS_ERR_CHECK_BOX");
        mMaxAbsErrCheck = new JCheckBox(maxAbsErrAction);

        ToggleButtonAction normalizedBicAction = new ToggleButtonAction(mParent,
                "IDS_TIME_SERIES_CREATE_MODELS_PLOTS_COMPARING_NORMALIZED_BIC_CHECK_BOX");
        mNormalizedBICCheck = new JCheckBox(normalizedBicAction);

        ToggleButtonAction comparingAcfAction = new ToggleButtonAction(mParent,
                "IDS_TIME_SERIES_CREATE_MODELS_PLOTS_COMPARING_ACF_CHECK_BOX");
        mComparingACFCheck = new JCheckBox(comparingAcfAction);

        ToggleButtonAction comparingPacfAction = new ToggleButtonAction(mParent,
                "IDS_TIME_SERIES_CREATE_MODELS_PLOTS_COMPARING_PACF_CHECK_BOX");
        mComparingPACFCheck = new JCheckBox(comparingPacfAction);

        ToggleButtonAction seriesAction = new ToggleButtonAction(mParent,
                "IDS_TIME_SERIES_CREATE_MODELS_PLOTS_INDIVIDUAL_SERIES_CHECK_BOX");
        mSeriesCheck = new JCheckBox(seriesAction);
        // This tab listens only to the series box; the other boxes change no enabled states when
        // toggled.
        mSeriesCheck.addItemListener(this);

        ToggleButtonAction indivAcfAction = new ToggleButtonAction(mParent,
                "IDS_TIME_SERIES_CREATE_MODELS_PLOTS_INDIVIDUAL_ACF_CHECK_BOX");
        mIndivACFCheck = new JCheckBox(indivAcfAction);

        ToggleButtonAction indivPacfAction = new ToggleButtonAction(mParent,
                "IDS_TIME_SERIES_CREATE_MODELS_PLOTS_INDIVIDUAL_PACF_CHECK_BOX");
        mIndivPACFCheck = new JCheckBox(indivPacfAction);

        ToggleButtonAction observedAction = new ToggleButtonAction(mParent,
                "IDS_TIME_SERIES_CREATE_MODELS_PLOTS_DISPLAYS_OBSERVED_CHECK_BOX");
        mObservedValsCheck = new JCheckBox(observedAction);

        ToggleButtonAction forecastsAction = new ToggleButtonAction(mParent,
                "IDS_TIME_SERIES_CREATE_MODELS_PLOTS_DISPLAYS_FORECASTS_CHECK_BOX");
        mForecastsCheck = new JCheckBox(forecastsAction);

        ToggleButtonAction fitValsAction = new ToggleButtonAction(mParent,
                "IDS_TIME_SERIES_CREATE_MODELS_PLOTS_DISPLAYS_FIT_VALUES_CHECK_BOX");
        mFitValsCheck = new JCheckBox(fitValsAction);

        ToggleButtonAction ciForecastsAction = new ToggleButtonAction(mParent,
                "IDS_TIME_SERIES_CREATE_MODELS_PLOTS_DISPLAYS_CONFIDENCE_FORECASTS_CHECK_BOX");
        mCIForecastsCheck = new JCheckBox(ciForecastsAction);

        ToggleButtonAction ciFitValsAction = new ToggleButtonAction(mParent,
                "IDS_TIME_SERIES_CREATE_MODELS_PLOTS_DISPLAYS_CONFIDENCE_FITVALS_CHECK_BOX");
        mCIFitValsCheck = new JCheckBox(ciFitValsAction);
    }

    private void setupPanel() {
        GridBagConstraints c = new GridBagConstraints();
        // cloned <code>Insets</code> will be same type
        Insets ctrlIns = (Insets) DialogUtil.getStandardControlInsets().clone();
        ctrlIns.left = 10;

        // cloned <code>Insets</code> will be same type
        Insets spacerGrpIns = (Insets) UIToolDialogUtil.getStandardDialogInsets().clone();
        spacerGrpIns.top = DialogUtil.getComponentGroupGap();
        spacerGrpIns.bottom = 0;
        int anchor = GridBagConstraints.FIRST_LINE_START;

        // --------- "Comparing Models": ----------------
        JPanel modelsPanel = new JPanel(new GridBagLayout(), true);
        modelsPanel.setBorder(BorderFactory.createTitledBorder(getResString("IDS_TIME_SERIES_CREATE_MODELS_PLOTS_COMPARING_GROUP_BOX")));
        // The comparing panel stretches across the full width but gets no extra height.
        c.weightx = 1;
        c.weighty = 0.0;
        c.fill = GridBagConstraints.HORIZONTAL;
        DialogUtil.addUsingGBL(this, modelsPanel, c, 0, 0, 1, 1, anchor, spacerGrpIns);

        // the "Individual Models" panel takes the remaining vertical space
        c.weighty = 1.0;

        // --------- "Individual Models": ---------------
        JPanel detailPanel = new JPanel(new GridBagLayout(), true);
        detailPanel.setBorder(BorderFactory.createTitledBorder(getResString("IDS_TIME_SERIES_CREATE_MODELS_PLOTS_INDIVIDUAL_GROUP_BOX")));
        DialogUtil.addUsingGBL(this, detailPanel, c, 0, 1, 1, 1, anchor, spacerGrpIns);

        // modelsPanel & its grid elements:
        // first column: Stationary R-Square, R-Square, Root Mean Square Error,
        // Mean Absolute Percentage Error, Mean Absolute Error
        // second column: Maximum Absolute Percentage Error, Maximum Absolute Error,
        // Normalized BIC, ACF, PACF
        c.weightx = 0;
        c.weighty = 0;
        c.fill = GridBagConstraints.NONE;
        DialogUtil.addUsingGBL(modelsPanel, mStationaryRsquareCheck, c, 0, 0, 1, 1, anchor, ctrlIns);

        DialogUtil.addUsingGBL(modelsPanel, mRsquareCheck, c, 0, 1, 1, 1, anchor, ctrlIns);

        DialogUtil.addUsingGBL(modelsPanel, mRMSErrCheck, c, 0, 2, 1, 1, anchor, ctrlIns);

        DialogUtil.addUsingGBL(modelsPanel, mMeanAbsPctErrCheck, c, 0, 3, 1, 1, anchor, ctrlIns);

        // Giving the last row of the first column a vertical weight pushes the rows above it to
        // the top of the panel.
        c.weighty = 1.0;
        DialogUtil.addUsingGBL(modelsPanel, mMeanAbsErrCheck, c, 0, 4, 0, 1, anchor, ctrlIns);

        // The second column takes the extra horizontal space, so the first column stays at its
        // preferred width.
        c.weightx = 1.0;
        c.weighty = 0.0;
        DialogUtil.addUsingGBL(modelsPanel, mMaxAbsPctErrCheck, c, 1, 0, 1, 1, anchor, ctrlIns);

        DialogUtil.addUsingGBL(modelsPanel, mMaxAbsErrCheck, c, 1, 1, 1, 1, anchor, ctrlIns);

        DialogUtil.addUsingGBL(modelsPanel, mNormalizedBICCheck, c, 1, 2, 1, 1, anchor, ctrlIns);

        DialogUtil.addUsingGBL(modelsPanel, mComparingACFCheck, c, 1, 3, 1, 1, anchor, ctrlIns);

        // The last row of the second column also gets the vertical weight, for the same
        // top-alignment reason.
        c.weighty = 1.0;
        DialogUtil.addUsingGBL(modelsPanel, mComparingPACFCheck, c, 1, 4, 1, 1, anchor, ctrlIns);

        // detailPanel & its grid elements:
        // Series Check Box
        // ACF & PACF Check boxes
        // Observed values, Forecasts, Fit values, Forecast CI, Fit values CI
        c.weightx = 0;
        c.weighty = 0;
        // The series box sits in the first column, with the individual ACF and PACF boxes beside
        // it in a second column that takes the extra width.
        DialogUtil.addUsingGBL(detailPanel, mSeriesCheck, c, 0, 0, 1, 1, anchor, ctrlIns);

        c.weightx = 1.0;
        DialogUtil.addUsingGBL(detailPanel, mIndivACFCheck, c, 1, 0, 1, 1, anchor, ctrlIns);

        DialogUtil.addUsingGBL(detailPanel, mIndivPACFCheck, c, 1, 1, 1, 1, anchor, ctrlIns);

        // --- panel with the series display options ---
        JPanel observedPanel = PanelFactory
                .getBasicPanel(
                        new JComponent[] { mObservedValsCheck, mForecastsCheck, mFitValsCheck,
                                mCIForecastsCheck, mCIFitValsCheck }, PanelFactory.PanelType.yaxis,
                        getResString("IDS_TIME_SERIES_CREATE_MODELS_PLOTS_DISPLAYS_GROUP_BOX"));

        c.weightx = 0;
        c.weighty = 1.0;
        // The display options panel goes beneath the series box and gets the remaining height in
        // this panel.
        DialogUtil.addUsingGBL(detailPanel, observedPanel, c, 0, 1, 1, 5, anchor, ctrlIns);

        // ButtonGrouping
        DialogUtil.createButtonGroup(modelsPanel);
        DialogUtil.createButtonGroup(observedPanel);

        // Group the individual model check boxes
        SpssButtonGroup detailsCheckboxGroup = new SpssButtonGroup();
        // The series box and the two individual residual boxes are added to one SpssButtonGroup;
        // the display options are grouped separately through observedPanel.
        detailsCheckboxGroup.add(mSeriesCheck);
        detailsCheckboxGroup.add(mIndivACFCheck);
        detailsCheckboxGroup.add(mIndivPACFCheck);
    }

    private void setSeriesEnable(boolean enable) {
        // In apply mode the parent must be an ApplyModelsDlg, since its models tab is read to find
        // the load-from-file setting.
        if (mIsApplyModel) {
            // when models are loaded from file, observed and fit values stay disabled
            boolean loadFromFile = ((ApplyModelsDlg) mParent).getModelsTab().isLoadFromFile();
            // When loading from file the three observed and fit boxes are disabled even if enable
            // is true, matching setComponentEnableState.
            if (loadFromFile) {
                mObservedValsCheck.setEnabled(false);
                mFitValsCheck.setEnabled(false);
                mCIFitValsCheck.setEnabled(false);
            } else {
                mObservedValsCheck.setEnabled(enable);
                mFitValsCheck.setEnabled(enable);
                mCIFitValsCheck.setEnabled(enable);
            }

        } else {
            mObservedValsCheck.setEnabled(enable);
            mFitValsCheck.setEnabled(enable);
            mCIFitValsCheck.setEnabled(enable);
        }
        // The two forecast boxes follow enable in every mode, so they stay usable when loading
        // from file as long as the series box is checked.
        mForecastsCheck.setEnabled(enable);
        mCIForecastsCheck.setEnabled(enable);
    }

    private void setFocusTraversalPolicy() {
        // Focus runs through the comparing boxes in the same column order used in setupPanel.
        mComponentOrder.add(mStationaryRsquareCheck);
        mComponentOrder.add(mRsquareCheck);
        mComponentOrder.add(mRMSErrCheck);
        mComponentOrder.add(mMeanAbsPctErrCheck);
        mComponentOrder.add(mMeanAbsErrCheck);
        mComponentOrder.add(mMaxAbsPctErrCheck);
        mComponentOrder.add(mMaxAbsErrCheck);
        mComponentOrder.add(mNormalizedBICCheck);
        mComponentOrder.add(mComparingACFCheck);
        mComponentOrder.add(mComparingPACFCheck);

        mComponentOrder.add(mSeriesCheck);
        // After the series box, focus moves through the five display options before the individual
        // ACF and PACF boxes, which differs from the on-screen column order.
        mComponentOrder.add(mObservedValsCheck);
        mComponentOrder.add(mForecastsCheck);
        mComponentOrder.add(mFitValsCheck);
        mComponentOrder.add(mCIForecastsCheck);
        mComponentOrder.add(mCIFitValsCheck);
        mComponentOrder.add(mIndivACFCheck);
        mComponentOrder.add(mIndivPACFCheck);
    }
}
