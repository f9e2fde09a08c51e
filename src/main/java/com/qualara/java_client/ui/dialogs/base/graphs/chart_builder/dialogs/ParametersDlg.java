/*
 * Shows a dialog that edits the parameters of one chart element statistic held in an ElementStat.
 * The dialog can edit a single number, a low/high range, a percentage base, or histogram binning
 * together with a base. initialize looks at the statistic, builds one of four layouts and records
 * it in mMode. That mode then steers updateContinue, which runs on every document edit or
 * itemModified callback, and ContinueAction, which validates the input, writes it back to the
 * ElementStat, records whether anything changed and disposes the dialog. The percentage-base
 * choices come from the categorical variables that the parent canvas's ZoneMgr reports in each
 * zone. Callers read getContentModified once the dialog has closed.
 */
package com.qualara.java_client.ui.dialogs.base.graphs.chart_builder.dialogs;

import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.comp_util.OSCheck;
import com.qualara.java_client.ui.dialogs.base.graphs.chart_builder.ChartBuilderDlg;
import com.qualara.java_client.ui.dialogs.base.graphs.chart_builder.Elements;
import com.qualara.java_client.ui.dialogs.base.graphs.chart_builder.Statistics;
import com.qualara.java_client.ui.dialogs.base.graphs.chart_builder.ZoneMgr;
import com.qualara.java_client.ui.dialogs.base.graphs.chart_builder.ZoneType;
import com.qualara.java_client.ui.dialogs.base.graphs.chart_builder.properties.ElementStat;
import com.qualara.java_client.ui.dialogs.base.graphs.chart_builder.properties.IPropEnum.PercentageBaseType;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.shared.core_tools.system.OSInfo;
import com.qualara.uitools.controls.FloatTextField;
import com.qualara.uitools.dialogs.BaseDialog;
import com.qualara.uitools.help.StatsHelp;

import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.text.MessageFormat;
import java.util.Vector;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;
import javax.swing.border.EmptyBorder;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * This class defines the Parameters dialog information for Chart Builder.
 */

public class ParametersDlg extends BaseDialog implements DocumentListener, IModListener {
    /**
     * Names the layout built by initialize. It is set once by the matching setup method and is
     * read by updateContinue, doHelp and ContinueAction.
     */
    enum Mode {pctBase, oneParm, twoParms, histogram }
    private ChartBuilderDlg mParent;
    private FloatTextField mNumberField1;
    /**
     * Created only in the two-parameter layout, where it holds the high end of the range; it stays
     * null in the other layouts.
     */
    private FloatTextField mNumberField2;
    private ElementStat mElStat;
    private JButton mContinueButton;
    private JButton mCancelButton;
    private JButton mHelpButton;
    private ContinueAction mContinueAction;
    private Mode mMode;
    /**
     * Holds ComboItem entries; it exists only in the percentage-base and histogram layouts.
     */
    private JComboBox mBox;
    /**
     * True only when Continue stored a value that differs from what the ElementStat held; Cancel
     * leaves it false.
     */
    private boolean mContinuePressed;
    /**
     * Created only in the histogram layout, which passes this dialog to it as its modification
     * listener.
     */
    private BinningPanel mBinningPanel;

    /**
     * This class encapsulates the information needed to display an item in the
     * "Percentage Base Type" combo box.
     */
    class ComboItem {
        public ComboItem(String value, PercentageBaseType pctType)  {
            mName = value;
            mPctType = pctType;
        }
        /**
         * JComboBox shows each entry by calling toString, so the resource text stored here is the
         * text the user sees.
         */
        public String toString() {
            return mName;
        }
        public PercentageBaseType getPctType() {
            return mPctType;
        }
        private String mName;

        private PercentageBaseType mPctType;
    }

    /**
     * enableContinue dereferences mContinueAction, and only setupCmdButtonPanel creates it. That
     * method must therefore have run before updateContinue is called at the end of this
     * constructor.
     */
    public ParametersDlg(ChartBuilderDlg parent, ElementStat elstat) {
        super(parent, parent.getResString("IDS_PARMS_DLG_TITLE"), true, parent.getResourceBundle(), parent.getImageFilePath());
        mContinueButton = new JButton(mContinueAction);
        mCancelButton = new JButton(new CancelAction());
        mHelpButton = new JButton(new HelpAction());
        mParent = parent;
        mElStat = elstat;
        mContinuePressed = false;
        initialize();
        pack();
        setLocationRelativeTo(parent);
        updateContinue();
    }

    /**
     * Returns true only after a Continue that changed the statistic; the histogram mode always
     * reports a change once its binning is applied.
     */
    public boolean getContentModified() {
        return mContinuePressed;
    }

    @Override
    public void doHelp() {
        // Histogram parameters have their own help topic, and all other modes share a single
        // topic.
        if (mMode == Mode.histogram) {
            StatsHelp.getStatsHelp().showHelp(StatsHelp.Book.BASE, "idh_idc_cg_help_histogram_params");
        } else {
            StatsHelp.getStatsHelp().showHelp(StatsHelp.Book.BASE, "idh_idc_cg_help_ep_params");
        }
    }

    @Override
    public void insertUpdate(DocumentEvent e) {
        updateContinue();
    }

    @Override
    public void removeUpdate(DocumentEvent e) {
        updateContinue();
    }

    @Override
    public void changedUpdate(DocumentEvent e) {
        updateContinue();
    }

    /**
     * Checks only that the required input is present: binning completeness for histograms,
     * non-empty text for number fields. Numeric limits are checked later, when Continue is
     * pressed. In the percentage-base layout mNumberField1 is null, so Continue is always enabled
     * there.
     */
    private void updateContinue() {
        boolean en = false;
        if (mMode == Mode.histogram) {
            en = mBinningPanel.checkComplete(false);
        } else {
            if (mNumberField1 != null) {
                en = mNumberField1.getText().length() > 0;
                // In the two-parameter layout the high field must also be non-empty before
                // Continue is enabled.
                if (en && (mMode == Mode.twoParms || mMode == Mode.histogram)) {
                    en = mNumberField2.getText().length() > 0;
                }
            } else {
                en = true;
            }
        }
        enableContinue(en);
    }

    protected void enableContinue(boolean en) {
        mContinueAction.setEnabled(en);
    }

    /**
     * Chooses one of four layouts from the statistic. NumInside and PctInside take a low/high
     * range, PctOfCases and ResponsePct take only a percentage base, the histogram statistics take
     * binning plus a base, and every other statistic takes a single number.
     */
    protected void initialize() {
        // Histogram is tested before the other groups. Whatever is left after the histogram,
        // percentage-base and single-value cases is a NumInside or PctInside range.
        Statistics stat = mElStat.getStat();
        boolean isHistogram = stat == Statistics.Histogram || stat == Statistics.HistogramPct;
        boolean isPctBase = stat == Statistics.PctOfCases || stat == Statistics.ResponsePct;
        boolean isInside = stat == Statistics.NumInside || stat == Statistics.PctInside;
        boolean isOneParm = !(isHistogram || isPctBase || isInside);
        if (isHistogram) {
            setupHistogramControls();
        } else if (isPctBase) {
            setupPctBaseControls();
        } else if (isOneParm) {
            setupOneParmControls();
        } else {
            setupTwoParmControls();
        }
    }

    /**
     * True for the above, below and inside count and percentage statistics, and false for the
     * percentile statistics. Each FloatTextField is constructed with the negation of this value.
     */
    private boolean supportsNegatives() {
        Statistics stat = mElStat.getStat();
        return (stat == Statistics.NumAbove || stat == Statistics.NumBelow ||
                stat == Statistics.NumInside || stat == Statistics.PctBelow ||
                stat == Statistics.PctAbove || stat == Statistics.PctInside);
    }

    /**
     * Places the binning panel in row 0 and a titled percentage-base group in row 1. The group row
     * has weighty 1, so it takes any extra height.
     */
    private void setupHistogramControls() {
        mMode = Mode.histogram;
        java.awt.GridBagConstraints gbc = new java.awt.GridBagConstraints();
        int inset = DialogUtil.getGroupBoxInnerMargin();
        java.awt.Insets insets = new java.awt.Insets(inset, inset, 2, inset);
        int anchor = java.awt.GridBagConstraints.FIRST_LINE_START;
        gbc.weightx = 1.0;
        gbc.weighty = 0.0;
        gbc.fill = java.awt.GridBagConstraints.HORIZONTAL;
        mBinningPanel = new BinningPanel(mParent.getCanvas(), this);
        DialogUtil.addUsingGBL(getViewPanel(), mBinningPanel, gbc, 0, 0, 1, 1, anchor, insets);

        JPanel pctbsePanel = new JPanel(new java.awt.GridBagLayout(), true);
        String pctBasePromptStr = getResString("IDS_PCT_BASE_PROMPT");
        // strip off the colon because it looks odd with the title border.
        if (pctBasePromptStr.endsWith(":")) {
            pctBasePromptStr = pctBasePromptStr.substring(0, pctBasePromptStr.length() - 1);
        }
        pctbsePanel.setBorder(BorderFactory.createTitledBorder(pctBasePromptStr));
        gbc.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gbc.weighty = 1.0;
        DialogUtil.addUsingGBL(getViewPanel(), pctbsePanel, gbc, 0, 1, 1, 1, anchor, insets);
        mBox = new JComboBox(getComboItems());
        // Doubles the bottom inset so the combo box has room above the group border.
        insets = new java.awt.Insets(inset, inset, inset*2, inset);
        DialogUtil.addUsingGBL(pctbsePanel, mBox, gbc, 0, 0, 1, 1, anchor, insets);

        // The base can be changed only for HistogramPct. For plain Histogram the combo stays
        // disabled, but ContinueAction still stores whatever it has selected.
        mBox.setEnabled(mElStat.getStat() == Statistics.HistogramPct);

        // Called only after the combo box exists, and the saved base is then preselected from the
        // ElementStat.
        mBinningPanel.initialize(mElStat);
        selectComboItem(mElStat.getPctBaseType());
    }

    /**
     * This method sets up the Percentage Base Type prompt and
     * drop-down combo box.
     */
    private void setupPctBaseControls() {
        mMode = Mode.pctBase;
        java.awt.GridBagConstraints gbc = new java.awt.GridBagConstraints();
        int inset = DialogUtil.getGroupBoxInnerMargin();
        java.awt.Insets insets = new java.awt.Insets(inset, inset, 2, inset);
        int anchor = java.awt.GridBagConstraints.FIRST_LINE_START;
        gbc.weightx = 1.0;
        gbc.weighty = 0.0;
        gbc.fill = java.awt.GridBagConstraints.HORIZONTAL;

        String key;
        // ResponsePct uses its own label text for the denominator; PctOfCases uses the general
        // percentage-base prompt.
        if (mElStat.getStat().equals(Statistics.ResponsePct)) {
            key = "IDK_RESP_PCT_DENOM_KEY";
        } else {
            key = "IDS_PCT_BASE_PROMPT";
        }
        JLabel l = new JLabel(getResString(key));
        DialogUtil.addUsingGBL(getViewPanel(), l, gbc, 0, 0, 1, 1, anchor, insets);
        mBox = new JComboBox(getComboItems());
        insets = new java.awt.Insets(0, inset, inset, inset);
        gbc.weighty = 1.0;
        // The combo row gets weighty 1, so the label stays at the top when the dialog grows.
        DialogUtil.addUsingGBL(getViewPanel(), mBox, gbc, 0, 1, 1, 1, anchor, insets);
        selectComboItem(mElStat.getPctBaseType());
    }

    /**
     * Searches linearly for the entry whose type matches. If none matches, the selection stays on
     * the combo's default first item, which is always Grand Total.
     */
    private void selectComboItem(PercentageBaseType pctBaseType) {
        for (int i = 0; i < mBox.getModel().getSize(); i++) {
            ComboItem ci = (ComboItem)mBox.getModel().getElementAt(i);
            if (ci.getPctType() == pctBaseType) {
                mBox.setSelectedIndex(i);
                break;
            }
        }
    }

    /**
     * Grand Total is always the first entry. Further entries appear only when more than one zone
     * holds a categorical variable, or when a panel or group variable is present. For example, a
     * chart with only an x-axis variable gives a count of 1 and no panel or group, so the list is
     * just Grand Total. X plus cluster-x gives a count of 2, so the list becomes Grand Total, X
     * total and one legend total.
     */
    private Object[] getComboItems() {
        Vector items = new Vector();
        ZoneMgr zm = mParent.getCanvas().getZoneMgr();
        boolean hasX = zm.hasCatVar(ZoneType.zt_x);
        boolean hasZ = zm.hasCatVar(ZoneType.zt_z);
        boolean hasPanel = zm.hasCatVar(ZoneType.zt_panel_horz) || zm.hasCatVar(ZoneType.zt_panel_vert);
        boolean hasGroup = zm.hasCatVar(ZoneType.zt_group) || zm.hasCatVar(ZoneType.zt_slice_by);
        boolean hasCX = zm.hasCatVar(ZoneType.zt_cluster_x);
        boolean hasCZ = zm.hasCatVar(ZoneType.zt_cluster_z);

        items.add(new ComboItem(getResString("IDS_GRAND_TOTAL"), PercentageBaseType.pbt_GrandTotal));
        // Avoid displaying the Percentage Base Type combo items for simple cases
        // that merit only the Grand Total base type.
        int totalcount = 0;
        if (hasX) {
            totalcount += 1;
        }
        if (hasZ) {
            totalcount += 1;
        }
        if (hasPanel) {
            totalcount += 1;
        }
        if (hasGroup) {
            totalcount += 1;
        }
        if (hasCX) {
            totalcount += 1;
        }
        if (hasCZ) {
            totalcount += 1;
        }
        if (totalcount > 1 || hasPanel || hasGroup) {
            // Numbers the legend entries in the order cluster-x, cluster-z, group, counting only
            // the zones that are present; setupLegendItem maps number 1 to LegendTotal1 and any
            // higher number to LegendTotal2.
            int legendCount = 0;
            if (hasX) {
                items.add(new ComboItem(getResString("IDS_X_TOTAL"), PercentageBaseType.pbt_XAxisTotal));
            }
            if (hasZ) {
                items.add(new ComboItem(getResString("IDS_Z_TOTAL"), PercentageBaseType.pbt_ZAxisTotal));
            }
            if (hasCX) {
                items.add(setupLegendItem(ZoneType.zt_cluster_x, ++legendCount));
            }
            if (hasCZ) {
                items.add(setupLegendItem(ZoneType.zt_cluster_z, ++legendCount));
            }
            if (hasGroup) {
                items.add(setupLegendItem(ZoneType.zt_group, ++legendCount));
            }
            if (hasPanel) {
                items.add(new ComboItem(getResString("IDS_PANEL_TOTAL"), PercentageBaseType.pbt_PanelTotal));
            }
        }
        // Passing a typed array makes toArray return ComboItem elements from the raw Vector.
        ComboItem[] comboItems = new ComboItem[items.size()];
        return items.toArray(comboItems);
    }

    /**
     * Adds to the legend-total text the visual channel that the imager uses for this zone. When
     * color is used, line and point elements say line color and all others say fill color.
     * Otherwise point elements say marker pattern, line elements say line pattern and all others
     * say fill pattern.
     */
    private ComboItem setupLegendItem(ZoneType zt, int which) {
        String key = "IDS_LEGEND_TOTAL";
        String str = getResString(key);
        PercentageBaseType pbt = which == 1 ? PercentageBaseType.pbt_LegendTotal1 : PercentageBaseType.pbt_LegendTotal2;
        boolean useColor = mParent.getCanvas().getImager().getUsesColorForStyleByType(zt);
        Elements element = mParent.getCanvas().getImager().getPrimaryElementType();
        if (useColor) {
            if (element == Elements.line || element == Elements.point) {
                str += " (";
                str += getResString("IDS_LINE_COLOR_LOWER");
            } else {
                str += " (";
                str += getResString("IDS_FILL_COLOR_LOWER");
            }
            str += ")";
        } else {
            if (element == Elements.point) {
                str += " (";
                str += getResString("IDS_MARKER_PATTERN_LOWER");
            } else if (element == Elements.line) {
                str += " (";
                str += getResString("IDS_LINE_PATTERN_LOWER");
            } else {
                str += " (";
                str += getResString("IDS_FILL_PATTERN_LOWER");
            }
            str += ")";
        }
        return new ComboItem(str, pbt);
    }

    /**
     * Builds a label above one number field. The field row has weighty 1, so the pair stays at the
     * top of the dialog.
     */
    private void setupOneParmControls() {
        mMode = Mode.oneParm;
        GridBagConstraints gbc = new GridBagConstraints();
        int gapSize = DialogUtil.getGroupBoxInnerMargin();
        Insets insets = new Insets(gapSize, gapSize, 2, gapSize);
        int anchor = GridBagConstraints.FIRST_LINE_START;
        gbc.weightx = 1.0;
        gbc.weighty = 0;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        JLabel l = new JLabel(getStatLabelPrompt());
        l.setDisplayedMnemonic(getStatLabelKey());
        DialogUtil.addUsingGBL(getViewPanel(), l, gbc, 0, 0, 1, 1, anchor, insets);
        mNumberField1 = new FloatTextField(!supportsNegatives());
        mNumberField1.setColumns(8);
        insets = new Insets(0, gapSize, gapSize, gapSize);
        gbc.fill = GridBagConstraints.NONE;
        gbc.weighty = 1.0;
        DialogUtil.addUsingGBL(getViewPanel(), mNumberField1, gbc, 0, 1, 1, 1, anchor, insets);
        l.setLabelFor(mNumberField1);
        // A saved parameter fills the field. With no saved parameter the field stays empty and
        // Continue starts disabled.
        String str = mElStat.getStrParm1();
        if (str != null && str.length() > 0) {
            mNumberField1.setText(str);
        } else {
            enableContinue(false);
        }
        // The listener is attached after setText, so filling the field here does not trigger
        // updateContinue.
        mNumberField1.getDocument().addDocumentListener(this);
    }

    /**
     * Works in parallel with getStatLabelPrompt, mapping the same six statistics to mnemonic
     * resource keys; any other statistic passes an empty key.
     */
    private int getStatLabelKey() {
        String key = "";
        Statistics stat = mElStat.getStat();
        if (stat == Statistics.PTile) {
            key = "IDK_PERCENTILE_KEY";
        } else if (stat == Statistics.GPTile) {
            key = "IDK_G_PERCENTILE_KEY";
        } else if (stat == Statistics.PctBelow) {
            key = "IDK_PCT_LESS_THAN_KEY";
        } else if (stat == Statistics.PctAbove) {
            key = "IDK_PCT_GREATER_THAN_KEY";
        } else if (stat == Statistics.NumAbove) {
            key = "IDK_NUM_GREATER_THAN_KEY";
        } else if (stat == Statistics.NumBelow) {
            key = "IDK_NUM_LESS_THAN_KEY";
        }
        return getDlgAccessKey(key).intValue();
    }

    private String getStatLabelPrompt() {
        String key = "";
        Statistics stat = mElStat.getStat();
        if (stat == Statistics.PTile) {
            key = "IDS_PERCENTILE";
        } else if (stat == Statistics.GPTile) {
            key = "IDS_G_PERCENTILE";
        } else if (stat == Statistics.PctBelow) {
            key = "IDS_PCT_LESS_THAN";
        } else if (stat == Statistics.PctAbove) {
            key = "IDS_PCT_GREATER_THAN";
        } else if (stat == Statistics.NumAbove) {
            key = "IDS_NUM_GREATER_THAN";
        } else if (stat == Statistics.NumBelow) {
            key = "IDS_NUM_LESS_THAN";
        }
        return getResString(key);
    }

    /**
     * Puts a titled Range group in a two-by-two grid, with the labels in column 0 and the fields
     * in column 1. Low is in row 0 and high in row 1. The high row has weighty 1 and so takes any
     * extra height.
     */
    private void setupTwoParmControls() {
        mMode = Mode.twoParms;
        GridBagConstraints gbc = new GridBagConstraints();
        int gapSize = DialogUtil.getGroupBoxInnerMargin();
        Insets insets = new Insets(gapSize, gapSize, gapSize, gapSize);
        int anchor = GridBagConstraints.FIRST_LINE_START;
        gbc.weightx = 1.0;
        gbc.weighty = 1.0;
        gbc.fill = GridBagConstraints.BOTH;
        JPanel group = new JPanel(new GridBagLayout(), true);
        group.setBorder(BorderFactory.createTitledBorder(getResString("IDS_RANGE")));
        DialogUtil.addUsingGBL(getViewPanel(), group, gbc, 0, 0, 1, 1, anchor, insets);
        JLabel lowLabel = new JLabel(getResString("IDS_LOW"));
        lowLabel.setDisplayedMnemonic(getDlgAccessKey("IDK_LOW2_KEY").intValue());
        insets = new Insets(gapSize, gapSize, 2, gapSize);
        gbc.weightx = 0.0;
        gbc.weighty = 0.0;
        gbc.fill = GridBagConstraints.NONE;
        DialogUtil.addUsingGBL(group, lowLabel, gbc, 0, 0, 1, 1, anchor, insets);

        mNumberField1 = new FloatTextField(!supportsNegatives());
        mNumberField1.setColumns(8);
        insets = new Insets(0, gapSize, gapSize, gapSize);
        gbc.weightx = 1.0;
        DialogUtil.addUsingGBL(group, mNumberField1, gbc, 1, 0, 1, 1, anchor, insets);
        lowLabel.setLabelFor(mNumberField1);

        JLabel highLabel = new JLabel(getResString("IDS_HIGH"));
        highLabel.setDisplayedMnemonic(getDlgAccessKey("IDK_HIGH_KEY").intValue());
        insets = new Insets(gapSize, gapSize, 2, gapSize);
        gbc.weightx = 0.0;
        gbc.weighty = 1.0;
        gbc.fill = GridBagConstraints.NONE;
        DialogUtil.addUsingGBL(group, highLabel, gbc, 0, 1, 1, 1, anchor, insets);
        mNumberField2 = new FloatTextField(!supportsNegatives());
        mNumberField2.setColumns(8);
        insets = new Insets(0, gapSize, gapSize, gapSize);
        gbc.weightx = 1.0;
        DialogUtil.addUsingGBL(group, mNumberField2, gbc, 1, 1, 1, 1, anchor, insets);
        highLabel.setLabelFor(mNumberField2);
        String str1 = mElStat.getStrParm1();
        String str2 = mElStat.getStrParm2();
        mNumberField1.setText(str1);
        mNumberField2.setText(str2);
        // Continue starts disabled unless both ends of the range were already saved.
        if (str1 == null || str1.length() == 0 || str2 == null || str2.length() == 0) {
            enableContinue(false);
        }
        mNumberField1.getDocument().addDocumentListener(this);
        mNumberField2.getDocument().addDocumentListener(this);
    }

    class ContinueAction extends AbstractAction {
        ContinueAction() {
            putValue(Action.NAME, ResUtil.getCommonDlgString("IDS_CONTINUE"));
        }

        /**
         * Stores the values for the current mode and sets diff when they differ from the stored
         * values. A failed check returns early and leaves the dialog open. The text is compared as
         * a string, so changing "5" to "5.0" counts as a change. A null saved parameter compared
         * with any entered text also counts as a change.
         */
        public void actionPerformed(ActionEvent e) {
            boolean diff = false;
            if (mMode == Mode.pctBase) {
                ComboItem ci = (ComboItem)mBox.getSelectedItem();
                diff = mElStat.getPctBaseType() != ci.getPctType();
                mElStat.setPctBaseType(ci.getPctType());
            } else if (mMode == Mode.oneParm) {
                if (!checkRange()) {
                    return;

                }
                diff = !mNumberField1.getText().equals(mElStat.getStrParm1());
                mElStat.setStrParm1(mNumberField1.getText());
            } else if (mMode == Mode.twoParms) {
                if (!checkHighLow()) {
                    return;
                }
                diff = !(mNumberField1.getText().equals(mElStat.getStrParm1()) && mNumberField2.getText().equals(mElStat.getStrParm2()));
                mElStat.setStrParm1(mNumberField1.getText());
                mElStat.setStrParm2(mNumberField2.getText());
            } else if (mMode == Mode.histogram) {
                // The base is written before the binning is applied, so it is stored even if
                // applyChanges returns false and the dialog stays open.
                ComboItem ci = (ComboItem)mBox.getSelectedItem();
                mElStat.setPctBaseType(ci.getPctType());
                if (!mBinningPanel.applyChanges()) {
                    return;
                }
                diff = true;
            } else {
                return;
            }
            mContinuePressed = diff;
            dispose();
        }
    }

    class CancelAction extends AbstractAction {
        CancelAction() {
            putValue(Action.NAME, ResUtil.getCommonDlgString("IDS_CANCEL"));
        }

        /**
         * Closes the dialog without touching the ElementStat, so getContentModified stays false.
         */
        public void actionPerformed(ActionEvent e) {
            dispose();
        }
    }

    class HelpAction extends AbstractAction {
        HelpAction() {
            putValue(Action.NAME, ResUtil.getCommonDlgString("IDS_HELP"));
        }

        public void actionPerformed(ActionEvent e) {
            doHelp();
        }
    }

    /**
     * Creates the Continue action and all three buttons. The "help" buttonType client property
     * asks the Mac Aqua look and feel for its round help button. On Leopard or later the button
     * text is cleared, so only that shape shows. Button gaps come from the standard button insets:
     * left plus right between buttons, and top plus bottom between stacked buttons.
     */
    protected JPanel setupCmdButtonPanel() {
        JPanel cmdPanel = new JPanel(true);
        int gapsize = DialogUtil.getMainButtonGap();
        int hGapOnButtons = DialogUtil.getStandardButtonInsets().left + DialogUtil.getStandardButtonInsets().right;
        int vgs = DialogUtil.getStandardButtonInsets().top + DialogUtil.getStandardButtonInsets().bottom;
        boolean isMAC = OSCheck.getOSType() == OSInfo.OSType.MAC;
        boolean isNewMAC = isMAC && OSCheck.isMacOSXLeopardOrLater();
        boolean isVertical = DialogUtil.areCommandButtonsBelow();
        mContinueAction = new ContinueAction();
        mContinueButton = new JButton(mContinueAction);
        mCancelButton = new JButton(new CancelAction());
        mHelpButton = new JButton(new HelpAction());
        mHelpButton.putClientProperty("JButton.buttonType", "help");
        if (isMAC && isNewMAC) {
            mHelpButton.setText("");
        }

        // Buttons below the content form a row. On Mac, Help takes column 1 with weightx 1 and so
        // absorbs the spare width, and Cancel and Continue sit at the end. Elsewhere a centered
        // row runs Continue, Cancel, Help.
        if (isVertical) {
            cmdPanel.setBorder(new EmptyBorder(gapsize, 0, 0, 0));
            if (isMAC) {
                cmdPanel.setLayout(new GridBagLayout());
                GridBagConstraints gbc = new GridBagConstraints();
                int anchor = GridBagConstraints.FIRST_LINE_END;
                Insets insets = new Insets(0, hGapOnButtons, 0, 0);
                gbc.weighty = 1.0;
                gbc.weightx = 1.0;
                gbc.fill = GridBagConstraints.NONE;
                DialogUtil.addUsingGBL(cmdPanel, mHelpButton, gbc, 1, 0, 1, 1, anchor, insets);
                gbc.fill = GridBagConstraints.HORIZONTAL;
                gbc.weightx = 0.0;
                DialogUtil.addUsingGBL(cmdPanel, mCancelButton, gbc, 2, 0, 1, 1, anchor, insets);
                DialogUtil.addUsingGBL(cmdPanel, mContinueButton, gbc, 3, 0, 1, 1, anchor, insets);
            } else {
                int align = FlowLayout.CENTER;
                cmdPanel.setLayout(new FlowLayout(align, hGapOnButtons, 0));

                cmdPanel.add(mContinueButton);
                cmdPanel.add(mCancelButton);
                cmdPanel.add(mHelpButton);
            }
        } else {
            // Buttons beside the content are stacked in a column, with a double-height strut above
            // the first button.
            cmdPanel.setBorder(new EmptyBorder(0, gapsize, 0, 0));
            cmdPanel.setLayout(new BoxLayout(cmdPanel, BoxLayout.Y_AXIS));
            cmdPanel.add(Box.createVerticalStrut(vgs * 2));
            mContinueButton = new JButton(mContinueAction);
            cmdPanel.add(mContinueButton);
            cmdPanel.add(Box.createVerticalStrut(vgs));
            cmdPanel.add(mCancelButton);
            cmdPanel.add(Box.createVerticalStrut(vgs));
            cmdPanel.add(mHelpButton);
            cmdPanel.add(Box.createVerticalStrut(vgs));
        }

        // Pressing Enter runs ContinueAction through the default button.
        getRootPane().setDefaultButton(mContinueButton);
        DialogUtil.createCmdButtonGroup(cmdPanel);

        return cmdPanel;
    }

    /**
     * Only the percentile statistics are limited: the value must lie strictly between 0 and 100.
     * For example, 100 and 0 are rejected and 0.5 is accepted. Text that fails to parse leaves
     * dval at -1 and is rejected too. Empty text passes here, but updateContinue already keeps
     * Continue disabled for it.
     */
    private boolean checkRange() {
        if (mElStat.getStat() == Statistics.PTile || mElStat.getStat() == Statistics.GPTile) {
            String txt1 = mNumberField1.getText();
            double dval = -1;
            if (txt1 != null && txt1.length() > 0) {
                try {
                    dval = Double.valueOf(txt1).doubleValue();
                } catch (NumberFormatException ex) {
                    ex.printStackTrace();
                }
                if (dval <= 0 || dval >= 100) {
                    String info = MessageFormat.format(getResString("ERR_PARAMETERS_RANGE_INCLUSIVE"), new Object[] {Integer.valueOf(1), Integer.valueOf(99)});
                    SpssAlertOptionPane.showInformationMessageDialog(this, info, VersionInfo.getAppVersionString());
                    // Queued with invokeLater so that focus and selection return to the field
                    // after the message has been handled, ready for correction.
                    SwingUtilities.invokeLater(new Runnable() {
                        @Override
                        public void run() {
                            mNumberField1.requestFocusInWindow();
                            mNumberField1.selectAll();
                        }
                    });
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Both fields must be non-empty, and low must not exceed high; equal values are accepted. For
     * example, low 10 and high 5 are rejected, while 5 and 5 pass. A parse failure leaves the
     * affected value at -1 before the comparison.
     */
    private boolean checkHighLow() {
        String txt1 = mNumberField1.getText();
        String txt2 = mNumberField2.getText();
        double dval1 = -1;
        double dval2 = -1;
        if (txt1 != null && txt1.length() != 0 && txt2 != null && txt2.length() != 0) {
            try {
                dval1 = Double.valueOf(txt1).doubleValue();
                dval2 = Double.valueOf(txt2).doubleValue();
            } catch (NumberFormatException ex) {
                ex.printStackTrace();
            }
            if (dval1 > dval2) {
                SpssAlertOptionPane.showInformationMessageDialog(this, getResString("ERR_RANGE_ERROR"), VersionInfo.getAppVersionString());
                SwingUtilities.invokeLater(new Runnable() {
                    @Override
                    public void run() {
                        mNumberField1.requestFocusInWindow();
                        mNumberField1.selectAll();
                    }
                });
                return false;
            }
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void itemModified() {
        updateContinue();
    }

    @Override
    public void clearModFlag() {
        assert(false);
    }
}
