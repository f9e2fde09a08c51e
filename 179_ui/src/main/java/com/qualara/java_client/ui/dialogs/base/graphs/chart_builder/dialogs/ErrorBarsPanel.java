/*
 * Builds a Swing panel that decides whether a chart element shows error bars, and how their
 * interval is computed: as a confidence level, a standard error multiplier or a standard deviation
 * multiplier. initialize copies an element's properties into the controls while mInReload is set,
 * so the events those copies fire are not reported as user edits. applyChanges validates the field
 * under the selected radio, then writes flag bit 0x10, the interval type and its value back. The
 * checkbox, radio and text-field events mark the item modified, push footnote data to the
 * enclosing PropertiesDlg and notify registered error-bar listeners. Which controls are enabled
 * depends on isValidState and on whether the statistic is the mean.
 */
package com.qualara.java_client.ui.dialogs.base.graphs.chart_builder.dialogs;

import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.dialogs.base.graphs.chart_builder.CanvasImager;
import com.qualara.java_client.ui.dialogs.base.graphs.chart_builder.ChartCanvas;
import com.qualara.java_client.ui.dialogs.base.graphs.chart_builder.Coords;
import com.qualara.java_client.ui.dialogs.base.graphs.chart_builder.Statistics;
import com.qualara.java_client.ui.dialogs.base.graphs.chart_builder.ZoneType;
import com.qualara.java_client.ui.dialogs.base.graphs.chart_builder.properties.IPropEnum;
import com.qualara.java_client.ui.dialogs.base.graphs.chart_builder.properties.Props;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.uitools.controls.FloatTextField;

import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Iterator;
import java.util.Vector;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.BorderFactory;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

public class ErrorBarsPanel extends JPanel implements DocumentListener, IPropEnum, ActionListener
{

    /**
     * Picks which of the three radio, label and edit groups an action or an enable call refers to.
     */
    private static enum RadioType
    {
        conf_interval,
        std_err,
        std_dev
    };
    
    /**
     * Action bound to the show checkbox; the panel itself is also registered on the same checkbox,
     * so one click runs both this action and the panel's actionPerformed.
     */
    class ShowErrorBarsAction extends AbstractAction
    {
        
        ShowErrorBarsAction()
        {
            putValue(Action.NAME, mCanvas.getResources().getResString("IDS_SHOW_ERROR_BARS"));
            putValue(Action.MNEMONIC_KEY, mCanvas.getResources().getDlgAccessKey("IDK_SHOW_ERROR_BARS_KEY"));
        }
        
        public void actionPerformed(ActionEvent e)
        {
            // The standard error and standard deviation controls stay disabled here unless the
            // statistic is the mean, because enableAllControls applies that rule.
            enableAllControls(mShowErrorBarsCheck.isSelected());
            
            // Only user clicks outside a reload are reported, first to the modification listener
            // and then to each registered error-bar listener.
            if (!mInReload) {
                mModListener.itemModified();
                // Each registered listener gets the checkbox's new state.
                for (Iterator iter = mErrorBarListeners.iterator(); iter.hasNext(); ) {
                    IErrorBarListener errLis = (IErrorBarListener) iter.next();
                    errLis.errorBarStateChanged(mShowErrorBarsCheck.isSelected());
                }
            }
        }
        
    }
    
    /**
     * Action for one radio button; the type fixed at construction picks both its label and
     * mnemonic and the edit group it enables when chosen.
     */
    class RadioSelectAction extends AbstractAction
    {
        private RadioType   mRadioType;
        
        RadioSelectAction(RadioType radioType)
        {
            mRadioType = radioType;
            
            if (mRadioType == RadioType.conf_interval) {
                putValue(Action.NAME, mCanvas.getResources().getResString("IDS_CONF_INT"));
                putValue(Action.MNEMONIC_KEY, mCanvas.getResources().getDlgAccessKey("IDK_CONF_INT_KEY"));
                
            } else if (mRadioType == RadioType.std_err) {
                putValue(Action.NAME, mCanvas.getResources().getResString("IDS_STD_ERR"));
                putValue(Action.MNEMONIC_KEY, mCanvas.getResources().getDlgAccessKey("IDK_STD_ERR_KEY"));
                
            } else { // mRadioType == RadioType.std_dev
                putValue(Action.NAME, mCanvas.getResources().getResString("IDS_STD_DEV"));
                putValue(Action.MNEMONIC_KEY, mCanvas.getResources().getDlgAccessKey("IDK_STD_DEV_KEY"));
            }
        }

        /**
         * Enables only the label and edit that match this radio and disables the other two pairs;
         * enableEditControls still keeps the multiplier pairs off when the statistic is not the
         * mean.
         */
        public void actionPerformed(ActionEvent e) {
            if (mRadioType == RadioType.conf_interval) {
                enableEditControls(RadioType.conf_interval, true);
                enableEditControls(RadioType.std_err, false);
                enableEditControls(RadioType.std_dev, false);
            } else if (mRadioType == RadioType.std_err) {
                enableEditControls(RadioType.conf_interval, false);
                enableEditControls(RadioType.std_err, true);
                enableEditControls(RadioType.std_dev, false);
            } else { // mRadioType == RadioType.std_dev
                enableEditControls(RadioType.conf_interval, false);
                enableEditControls(RadioType.std_err, false);
                enableEditControls(RadioType.std_dev, true);                
            }
            
            // A radio change marks the item modified and refreshes the footnote, but unlike the
            // checkbox it does not notify the error-bar listeners.
            if (!mInReload) {
                mModListener.itemModified();
                updateErrorBarFootnote();
            }
        }
    }
    
    /**
     * Properties of the chart element being edited; null until initialize is called, and
     * applyChanges dereferences it.
     */
    private Props.ElProps       mElProp = null;
    
    private ChartCanvas         mCanvas;
    private IModListener        mModListener;   
    /**
     * True only for the Mean statistic; it gates the standard error and standard deviation radios,
     * labels and edits.
     */
    private boolean             mStatIsMean;
    private Statistics          mStatistic;
    /**
     * True while initialize fills the controls; setText on the edits fires document events, and
     * this flag stops them from marking the item modified or updating the footnote.
     */
    private boolean             mInReload;
    /**
     * Listeners notified when the user toggles the checkbox; addErrorBarSelectionListener ignores
     * duplicates.
     */
    private Vector<IErrorBarListener> mErrorBarListeners = new Vector<IErrorBarListener>();
    
    private JCheckBox           mShowErrorBarsCheck;
    private JRadioButton        mConfIntRadio;
    private JRadioButton        mStdErrRadio;
    private JRadioButton        mStdDevRadio;
    private JLabel              mConfIntLabel;
    private JLabel              mStdErrLabel;
    private JLabel              mStdDevLabel;
    private FloatTextField      mConfIntEdit;
    private FloatTextField      mStdErrEdit;
    private FloatTextField      mStdDevEdit;
    
    // The radio buttons are enclosed in a button group, which is placed in
    // the tab traversal order in their stead
    private SpssButtonGroup mButtonGroup;

    /**
     * The listeners are registered after initControls because the fields are null until it runs.
     * mCanvas must be assigned before initControls, since the actions built there read their
     * labels from the canvas resources.
     */
    public ErrorBarsPanel(ChartCanvas canvas, IModListener modListener)
    {
        super(new GridBagLayout(), true);
        
        mCanvas = canvas;
        mModListener = modListener;
        mStatIsMean = false;
        mInReload = false;
        
        initControls();
        
        mConfIntEdit.getDocument().addDocumentListener(this);
        mStdErrEdit.getDocument().addDocumentListener(this);
        mStdDevEdit.getDocument().addDocumentListener(this);
        
        mShowErrorBarsCheck.addActionListener(this);
    }
    
    /**
     * Loads the panel from an element's properties. Example: flags 0x13 give 0x13 & 0x10 = 0x10,
     * so the box is checked, while flags 0x0F give 0 and leave it unchecked. An interval type that
     * matches none of the three branches leaves the radio selection as it was.
     */
    void initialize(Props.ElProps elProp)
    {
        mInReload = true;
        
        mElProp = elProp;
        
        mStatistic = mElProp.getStatistic().getStat();
        mStatIsMean = (mStatistic == Statistics.Mean);

        int flags = mElProp.getFlags();
        // bit 0x10: show error bars
        mShowErrorBarsCheck.setSelected((flags & 0x10) != 0);

        IPropEnum.ErrorIntervalType errorIntType = mElProp.getErrorIntervalType();
        if (errorIntType == IPropEnum.ErrorIntervalType.eit_Confidence) {
            mConfIntRadio.setSelected(true);
        } else if (errorIntType == IPropEnum.ErrorIntervalType.eit_MultStdError) {
            mStdErrRadio.setSelected(true);
        } else if (errorIntType == IPropEnum.ErrorIntervalType.eit_MultStdDev) {
            mStdDevRadio.setSelected(true);
        }
        
        // All three stored values are loaded whatever radio is selected, so switching radios shows
        // each one's saved value.
        mConfIntEdit.setText(DialogUtil.formatDouble(mElProp.getLevel()));
        mStdErrEdit.setText(DialogUtil.formatDouble(mElProp.getMultiplierStdError()));
        mStdDevEdit.setText(DialogUtil.formatDouble(mElProp.getMultiplierStdDev()));
        
        // Enablement is recomputed from the loaded statistic and chart setup, then the dialog is
        // told the checkbox state.
        updateEditControls();
        updateParmsForErrorBars();

        mInReload = false;
    }
    
    /**
     * Returns false and leaves mElProp untouched if validation fails. The bit is set only when the
     * checkbox is both enabled and selected, so an unsupported chart setup clears it even while
     * the box is checked. Example: flags 0x03 with the box checked become 0x13, and flags 0x13
     * with it unchecked become 0x13 & ~0x10 = 0x03.
     */
    public boolean applyChanges() {
        if (!validateContent()) {
            return false;
        }

        int flags = mElProp.getFlags();
        if (mShowErrorBarsCheck.isEnabled() && mShowErrorBarsCheck.isSelected()) {
            flags |= 0x10;
        } else {
            flags &= ~0x10;
        }
        mElProp.setFlags(flags);
        
        // Only the selected type and its value are written; the other two stored values are kept.
        // These parses follow a validateContent pass on the same field, since the bit can be set
        // here only when the box is selected.
        if ((flags & 0x10) != 0) {
            if (mConfIntRadio.isSelected()) {
                mElProp.setErrorIntervalType(IPropEnum.ErrorIntervalType.eit_Confidence);
                double value = Double.valueOf(mConfIntEdit.getText());
                mElProp.setLevel(value);    

            } else if (mStdErrRadio.isSelected()) {
                mElProp.setErrorIntervalType(IPropEnum.ErrorIntervalType.eit_MultStdError);
                double value = Double.valueOf(mStdErrEdit.getText());        
                mElProp.setMultiplierStdError(value);                
            
            } else if (mStdDevRadio.isSelected()) {
                mElProp.setErrorIntervalType(IPropEnum.ErrorIntervalType.eit_MultStdDev);
                double value = Double.valueOf(mStdDevEdit.getText());
                mElProp.setMultiplierStdDev(value);
            }
        }
        
        return true;
    }
    
    /**
     * The order added here is the tab order; the button group stands in for all three radios.
     */
    void addTabTraversalComponents(Vector<Object> traversalList)
    {
        traversalList.add(mShowErrorBarsCheck);
        traversalList.add(mButtonGroup);
        traversalList.add(mConfIntEdit);
        traversalList.add(mStdErrEdit);
        traversalList.add(mStdDevEdit);
    }
    
    boolean errorBarsSelected()
    {
        return mShowErrorBarsCheck.isSelected();
    }
    
    /**
     * When the new statistic is not the mean, the confidence radio is forced on, because the
     * multiplier options become unavailable. This does not check mInReload or call itemModified.
     */
    void statChanged(Statistics newStat)
    {
        mStatistic = newStat;
        mStatIsMean = (newStat == Statistics.Mean);
        
        if (!mStatIsMean && !mConfIntRadio.isSelected()) {
            mConfIntRadio.setSelected(true);
        }

        // Validity is re-evaluated against the new statistic before the footnote is refreshed.
        updateEditControls();
        updateErrorBarFootnote();
    }
    
    void addErrorBarSelectionListener(IErrorBarListener newListener)
    {
        // contains compares with equals, so a listener equal to one already held is not added
        // again.
        if (!mErrorBarListeners.contains(newListener)) {
            mErrorBarListeners.add(newListener);
        }
    }
    
    void removeErrorBarSelectionListener(IErrorBarListener remListener)
    {
        mErrorBarListeners.remove(remListener);
    }

    /**
     * Confidence is the fallback branch, so it is used even when no radio is selected. showEBars
     * needs the checkbox to be both selected and enabled.
     */
    void updateErrorBarFootnote() {
        try {
            boolean showEBars = mShowErrorBarsCheck.isSelected() && mShowErrorBarsCheck.isEnabled();
            ErrorIntervalType errorType;
            double errorValue;

            if (mStdErrRadio.isSelected()) {
                errorType = IPropEnum.ErrorIntervalType.eit_MultStdError;
                // Empty or partly typed text throws NumberFormatException, which the empty catch
                // swallows, so the footnote is simply left unchanged until the text parses.
                errorValue = Double.valueOf(mStdErrEdit.getText());
            } else if (mStdDevRadio.isSelected()) {
                errorType = IPropEnum.ErrorIntervalType.eit_MultStdDev;
                errorValue = Double.valueOf(mStdDevEdit.getText());
            } else {
                errorType = IPropEnum.ErrorIntervalType.eit_Confidence;
                errorValue = Double.valueOf(mConfIntEdit.getText());
            }

            // Send the new error interval type and error value to the properties dialog
            // so the footnote information can be updated:
            getParentPropDlg().updateErrorBarFootnote(errorType, errorValue, showEBars);
        } catch (NumberFormatException nfe) {
        }
    }

    //
    // ActionListener methods
    //
    public void actionPerformed(ActionEvent e)
    {
        // Registered only on the show checkbox; it pushes the footnote and reports the checkbox
        // state to the PropertiesDlg.
        if (!mInReload) {            
            updateErrorBarFootnote();
            updateParmsForErrorBars();
        }
    }
    
    //
    // DocumentListener methods
    //
    public void insertUpdate(DocumentEvent e)
    {
        // Fires for every inserted character, so each keystroke marks the item modified and
        // recomputes the footnote.
        if (!mInReload) {
            mModListener.itemModified();
            updateErrorBarFootnote();
        }
    }
    
    public void removeUpdate(DocumentEvent e)
    {
        // The same handling applies to deletions, so clearing a field makes the footnote update
        // silently stop until the text parses again.
        if (!mInReload) {
            mModListener.itemModified();
            updateErrorBarFootnote();
        }
    }
    
    public void changedUpdate(DocumentEvent e)
    {
        if (!mInReload) {
            mModListener.itemModified();
            updateErrorBarFootnote();
        }
    }

    //
    // Private instance methods
    //
    
    void enableAllControls(boolean enabled)
    {
        // The checkbox itself is not touched. The confidence radio follows enabled alone, the
        // other two radios also need the mean, and each edit is enabled only when it is on and its
        // radio is selected.
        mConfIntRadio.setEnabled(enabled);
        mStdErrRadio.setEnabled(enabled && mStatIsMean);
        mStdDevRadio.setEnabled(enabled && mStatIsMean);
        enableEditControls(RadioType.conf_interval, (enabled && mConfIntRadio.isSelected()));
        enableEditControls(RadioType.std_err, (enabled && mStdErrRadio.isSelected()));
        enableEditControls(RadioType.std_dev, (enabled && mStdDevRadio.isSelected()));
    }
    
    private void updateParmsForErrorBars()
    {
        // Only the top-level window is checked, unlike getParentPropDlg, which walks the parent
        // chain; if that window is not a PropertiesDlg, nothing is sent. It passes isSelected
        // without checking isEnabled.
        Container propsDlgCand = this.getTopLevelAncestor();
        if (propsDlgCand instanceof PropertiesDlg) {
            PropertiesDlg propsDlg = (PropertiesDlg) propsDlgCand;
            propsDlg.notifyErrorBarChange(mShowErrorBarsCheck.isSelected());
        }
    }
    
    private boolean validateContent()
    {
        // An unchecked box always passes, and only the field under the selected radio is checked.
        if (!mShowErrorBarsCheck.isSelected()) {
            return true;
        }
        
        boolean ok = true;
        FloatTextField errorControl = null;
        
        if (mConfIntRadio.isSelected()) {
            String valStr = mConfIntEdit.getText();
            // An empty or unparsable field keeps -1.0, which is below every allowed minimum, so it
            // is reported as out of range.
            Double dVal = -1.0;
            if (valStr != null && valStr.length() > 0) {
                try {
                    dVal = Double.valueOf(valStr);
                } catch (NumberFormatException nfe) {
                }
            }
            // Inclusive bounds: 95 passes, while 99.95 and 49 fail.
            if (dVal < 50.0 || dVal > 99.9) {
                ok = false;
                errorControl = mConfIntEdit;
            }
        } else if (mStdErrRadio.isSelected()) {
            String valStr = mStdErrEdit.getText();
            Double dVal = -1.0;
            if (valStr != null && valStr.length() > 0) {
                try {
                    dVal = Double.valueOf(valStr);
                } catch (NumberFormatException nfe) {
                }
            }
            // Multipliers must lie between 1.0 and 99999.0 inclusive, so 0.5 fails and 2 passes.
            // An empty field keeps -1.0 and fails.
            if (dVal < 1.0 || dVal > 99999.0) {
                ok = false;
                errorControl = mStdErrEdit;
            }
        } else if (mStdDevRadio.isSelected()) {
            String valStr = mStdDevEdit.getText();
            Double dVal = -1.0;
            if (valStr != null && valStr.length() > 0) {
                try {
                    dVal = Double.valueOf(valStr);
                } catch (NumberFormatException nfe) {
                }
            }
            // Same multiplier bounds as the standard error field.
            if (dVal < 1.0 || dVal > 99999.0) {
                ok = false;
                errorControl = mStdDevEdit;
            }
        }
        
        // If no radio is selected, ok stays true, so errorControl is never null when it is used
        // here.
        if (!ok) {
            SpssAlertOptionPane.showInformationMessageDialog(this,
                    ResUtil.getCommonDlgString("ERR_OUT_OF_RANGE_ERROR_MSG"),
                    VersionInfo.getAppVersionString());
            final FloatTextField err = errorControl;
            // Focus and selection are deferred with invokeLater so they run after the message
            // dialog returns and pending events are handled, leaving the bad text selected for
            // retyping.
            SwingUtilities.invokeLater(new Runnable() {
                public void run()
                {
                    err.requestFocusInWindow();
                    err.selectAll();
                }
            });
        }
        
        return ok;
    }

    /**
     * Everything is disabled first so no enabled state from the previous statistic or setup
     * survives. The checkbox then follows isValidState, and the radios and the selected edit come
     * back only when the state is valid and the box is checked.
     */
    private void updateEditControls() {
        enableAllControls(false);
        boolean validState = isValidState();
        mShowErrorBarsCheck.setEnabled(validState);
        if (validState && mShowErrorBarsCheck.isSelected()) {
            mConfIntRadio.setEnabled(true);
            mStdErrRadio.setEnabled(mStatIsMean);
            mStdDevRadio.setEnabled(mStatIsMean);

            if (mConfIntRadio.isSelected()) {
                enableEditControls(RadioType.conf_interval, true);
            } else if (mStdErrRadio.isSelected()) {
                enableEditControls(RadioType.std_err, true);
            } else if (mStdDevRadio.isSelected()) {
                enableEditControls(RadioType.std_dev, true);
            }
        }
    }

    /**
     * Checks run in order and the first unsupported condition returns false. Only a supported
     * statistic makes the result true.
     */
    private boolean isValidState() {
        CanvasImager imager = mCanvas.getImager();

        // Only 2-D, 3-D and dual-Y coordinate systems are supported
        Coords currentCoordSys = imager.getCoordinates();
        if (!(currentCoordSys == Coords.coords_2D || currentCoordSys == Coords.coords_3D || currentCoordSys == Coords.coords_DualY)) {
            return false;
        }

        // Hi-lo, schema and splom element types are not supported
        if (imager.isSplom() || imager.isHiLoClose() || imager.isSchema()) {
            return false;
        }

        // A categorical variable in the y-zone, and/or collapsed variables,
        // are not supported
        if (mCanvas.getZoneMgr().hasCatVar(ZoneType.zt_y)) {
            return false;
        }
        
        // This step needs the panel to sit inside a PropertiesDlg, because getParentPropDlg
        // returns null otherwise and the result is used without a check.
        PropertiesDlg propertiesDlg = getParentPropDlg();
        if (propertiesDlg.hasCollapsedVars()) {
            return false;
        }

        // Element stacking with grouping is not supported
        boolean stackedEls = (imager.hasElementStacking() && imager.hasGrouping());
        if (stackedEls) {
            return false;
        }

        // Only COUNT, MEAN, MEDIAN and PERCENT_OF_CASES statistics are supported
        return (mStatistic == Statistics.Count || mStatistic == Statistics.Mean || mStatistic == Statistics.Median || mStatistic == Statistics.PctOfCases);
    }

    /**
     * Walks the getParent chain and returns the nearest PropertiesDlg ancestor, or null when none
     * is found before the top.
     */
    private PropertiesDlg getParentPropDlg() {
        Container cand = getParent();

        while (cand != null && !(cand instanceof PropertiesDlg)) {
            cand = cand.getParent();
        }

        return (cand != null) ? (PropertiesDlg) cand : null;
    }

    private void enableEditControls(RadioType radio, boolean enable)
    {
        // The confidence pair follows enable alone, while the two multiplier pairs also need the
        // mean, so passing true cannot enable them for other statistics.
        if (radio == RadioType.conf_interval) {
            mConfIntLabel.setEnabled(enable);
            mConfIntEdit.setEnabled(enable);
        
        } else if (radio == RadioType.std_err) {
            mStdErrLabel.setEnabled(enable && mStatIsMean);
            mStdErrEdit.setEnabled(enable && mStatIsMean);
            
        } else { // radio == RadioType.std_dev
            mStdDevLabel.setEnabled(enable && mStatIsMean);
            mStdDevEdit.setEnabled(enable && mStatIsMean);
        }
    }
    
    /**
     * Lays out the checkbox in row 0 and a titled box in row 1. Inside the box, rows 0, 2 and 4
     * hold radios spanning two columns, and rows 1, 3 and 5 hold a label in column 0 with its edit
     * in column 1. The one gbc is reused and mutated, so each add depends on values set by earlier
     * lines.
     */
    private void initControls()
    {
        GridBagConstraints gbc = new GridBagConstraints();
        int anchor = GridBagConstraints.FIRST_LINE_START;
        int insetSize = DialogUtil.getGroupBoxInnerMargin();
        Insets checkBoxInsets = new Insets(2,2,3,0);

        gbc.weightx = 1.0;
        gbc.weighty = 0.0;
        gbc.fill = GridBagConstraints.HORIZONTAL;

        mShowErrorBarsCheck = new JCheckBox(new ShowErrorBarsAction());
        DialogUtil.addUsingGBL(this, mShowErrorBarsCheck, gbc,
                                    0, 0, 1, 1, anchor, checkBoxInsets);
        
        JPanel repStatPanel = new JPanel(new GridBagLayout(), true);
        repStatPanel.setBorder(BorderFactory.createTitledBorder(mCanvas.getResources().getResString("IDS_EBARS_REP")));
        Insets boxInsets = new Insets(0,0,0,0);
        // With weighty 1.0 the box takes the panel's extra vertical space, and the checkbox row
        // stays at its natural height.
        gbc.weighty = 1.0;
        DialogUtil.addUsingGBL(this, repStatPanel, gbc,
                                    0, 1, 1, 1, anchor, boxInsets);

        mButtonGroup = new SpssButtonGroup();
        
        mConfIntRadio = new JRadioButton(new RadioSelectAction(RadioType.conf_interval));
        Insets radioInsets = new Insets(0, insetSize, 0, insetSize); 
        gbc.weighty = 0.0;
        DialogUtil.addUsingGBL(repStatPanel, mConfIntRadio, gbc,
                                     0, 0, 2, 1, anchor, radioInsets);
        // Adding each radio to the group makes the three mutually exclusive, and the group is the
        // single tab stop for them.
        mButtonGroup.add(mConfIntRadio);
        
        mConfIntLabel = new JLabel(mCanvas.getResources().getResString("IDS_EBAR_LEVEL"));
        mConfIntLabel.setDisplayedMnemonic(mCanvas.getResources().getDlgAccessKey("IDK_EBAR_LEVEL_KEY").intValue());
        mConfIntLabel.setVerticalAlignment(SwingConstants.BOTTOM);
        // The fivefold left inset indents each label under its radio's text.
        Insets cInsets = new Insets(1, insetSize * 5, 1, insetSize);
        // Labels get weightx 0 and edits weightx 1, so the edit column takes the extra width.
        gbc.weightx = 0.0;
        DialogUtil.addUsingGBL(repStatPanel, mConfIntLabel, gbc,
                                     0, 1, 1, 1, anchor, cInsets);
        
        mConfIntEdit = new FloatTextField(true);
        mConfIntEdit.setColumns(6);
        // setLabelFor lets the label's mnemonic move focus to the edit.
        mConfIntLabel.setLabelFor(mConfIntEdit);
        Insets eInsets = new Insets(0, 0, 1, insetSize);
        // fill NONE stays in effect for every later add, so the remaining radios, labels and edits
        // keep their preferred widths.
        gbc.fill = GridBagConstraints.NONE;
        gbc.weightx = 1.0;
        DialogUtil.addUsingGBL(repStatPanel, mConfIntEdit, gbc,
                                     1, 1, 1, 1, anchor, eInsets);
        
        
        mStdErrRadio = new JRadioButton(new RadioSelectAction(RadioType.std_err));
        DialogUtil.addUsingGBL(repStatPanel, mStdErrRadio, gbc,
                                    0, 2, 2, 1, anchor, radioInsets);
        mButtonGroup.add(mStdErrRadio);
        
        mStdErrLabel = new JLabel(mCanvas.getResources().getResString("IDS_STD_ERR_MULT"));
        mStdErrLabel.setDisplayedMnemonic(mCanvas.getResources().getDlgAccessKey("IDK_STD_ERR_MULT_KEY").intValue());
        mStdErrLabel.setVerticalAlignment(SwingConstants.BOTTOM);
        gbc.weightx = 0.0;
        DialogUtil.addUsingGBL(repStatPanel, mStdErrLabel, gbc,
                                     0, 3, 1, 1, anchor, cInsets);
        
        mStdErrEdit = new FloatTextField(true);
        mStdErrEdit.setColumns(6);
        mStdErrLabel.setLabelFor(mStdErrEdit);
        gbc.weightx = 1.0;
        DialogUtil.addUsingGBL(repStatPanel, mStdErrEdit, gbc,
                                     1, 3, 1, 1, anchor, eInsets);
        
        
        mStdDevRadio = new JRadioButton(new RadioSelectAction(RadioType.std_dev));
        DialogUtil.addUsingGBL(repStatPanel, mStdDevRadio, gbc,
                                    0, 4, 2, 1, anchor, radioInsets);
        mButtonGroup.add(mStdDevRadio);
        
        mStdDevLabel = new JLabel(mCanvas.getResources().getResString("IDS_STD_DEV_MULT"));
        mStdDevLabel.setDisplayedMnemonic(mCanvas.getResources().getDlgAccessKey("IDK_STD_DEV_MULT_KEY").intValue());
        mStdDevLabel.setVerticalAlignment(SwingConstants.BOTTOM);
        gbc.weightx = 0.0;
        // Setting weighty to 1.0 on the last row, which also applies to its edit, gives it the
        // box's spare height; the FIRST_LINE_START anchor keeps these components at the top of
        // that row.
        gbc.weighty = 1.0;
        DialogUtil.addUsingGBL(repStatPanel, mStdDevLabel, gbc,
                                     0, 5, 1, 1, anchor, cInsets);
        
        mStdDevEdit = new FloatTextField(true);
        mStdDevEdit.setColumns(6);
        mStdDevLabel.setLabelFor(mStdDevEdit);
        gbc.weightx = 1.0;
        // Only the last edit gets a bottom margin, which separates the final row from the box's
        // border.
        Insets lastInsets = new Insets(0, 0, insetSize, insetSize);
        DialogUtil.addUsingGBL(repStatPanel, mStdDevEdit, gbc,
                                     1, 5, 1, 1, anchor, lastInsets);
    }
}
