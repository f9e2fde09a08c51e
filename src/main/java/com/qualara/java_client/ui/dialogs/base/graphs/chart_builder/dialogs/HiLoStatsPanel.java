package com.qualara.java_client.ui.dialogs.base.graphs.chart_builder.dialogs;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.ui.dialogs.base.graphs.chart_builder.ChartCanvas;
import com.qualara.java_client.ui.dialogs.base.graphs.chart_builder.Statistics;
import com.qualara.java_client.ui.dialogs.base.graphs.chart_builder.properties.ChartProps;
import com.qualara.java_client.ui.dialogs.base.graphs.chart_builder.properties.ElementStat;
import com.qualara.java_client.ui.dialogs.base.graphs.chart_builder.properties.IPropEnum;
import com.qualara.java_client.ui.dialogs.base.graphs.chart_builder.properties.Props;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.KeyboardFocusManager;
import java.awt.event.ActionEvent;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.UIManager;
import javax.swing.border.Border;
import javax.swing.border.EmptyBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.DefaultTableModel;

/**
 * This panel is used in the options dialog for Hi-low, and Hi-low-close charts.  It shows the two or three variables 
 * and selected statistic for each, and allows changing and editing statistics. 
 */

public class HiLoStatsPanel extends StatisticsPanel implements ListSelectionListener, FocusListener
{
    private JTable mVarsTable;
    private DefaultTableModel mTableModel;
    private Props.HiLoCloseProps mHLCProp = null;
    private ElementStat mHighStat, mLowStat, mCloseStat;
    private boolean mIsDiffArea;
    
    
    /**
     * Initializes the panel.
     * @param canvas The chart canvas.
     * @param listener The modification listener.
     */
    public HiLoStatsPanel(ChartCanvas canvas, IModListener listener)
    {
        super(canvas, listener);
        
        mVarsTable.getSelectionModel().addListSelectionListener(this);
        mVarsTable.addFocusListener(this);
    }
    
    /** Adds components to the tab traversal list used by parent dialog */
    void addTabTraversalComponents(Vector<Object> traversalList)
    {
        traversalList.add(mVarsTable);  // allows click/focus to change selected var for statistics changes
        traversalList.add(mStatsList);
        traversalList.add(mParametersButton);
    }

    /** "Select a variable and change its statistic" */
    public void valueChanged(ListSelectionEvent evt)
    {
        if (mInReload || evt.getValueIsAdjusting()) return;
        
        int row = mVarsTable.getSelectedRow();
        
        // Row 0 maps to high, row 1 to low, and any other index to close; a row of -1 from a
        // cleared selection also falls to close.
        mWorkStat = (row == 0) ? mHighStat : ((row == 1) ? mLowStat: mCloseStat);
        
        // The flag lets selectStat move the combo without actionPerformed treating it as a user
        // choice.
        mInReload = true;  // so the selectStat will not trigger the warning about switching between Value and other stats
        selectStat(mWorkStat.getStat());
        mInReload = false;
        updateCurrentStatisticParms();
        mParametersButton.setEnabled(parameterCount(mWorkStat.getStat()) > 0);
    }
    
    /** a different statistic was selected from the list */
    public void actionPerformed(ActionEvent evt)
    {
        if (mInReload) return;
        
        // Check that switching between Value and other statistics is allowed, if yes update elements accordingly
        int count = mStatsList.getSelectedIndex();
        // An index of -1 means nothing is selected; the Value check is skipped in that case and
        // the base handler still runs.
        if (count > -1)  {
            if (!checkStatistics()) {
                return;
            }
        }
        
        super.actionPerformed(evt);
        // The base action runs first so the working statistic and its parameters are current
        // before they are copied into the selected row.
        updateCurrentVarStat();  // refresh the current one
    }
    
    public void focusGained(FocusEvent evt)
    {
        // The renderer colours selected rows by table focus, so a focus change needs a repaint to
        // swap between the selection colours and light gray.
        mVarsTable.repaint(100);
    }
    
    public void focusLost(FocusEvent evt)
    {
        mVarsTable.repaint(100);
    }

    /**
     * Update the description string of the current statistic, when the parameter selection changes
     */
    void updateCurrentStatisticParms()
    {
        super.updateCurrentStatisticParms();
        updateCurrentVarStat();
    }
    
    /**
     * initialize statistic list and selection
     * @param chartProps
     * @param elProp
     */

    void initialize(ChartProps chartProps, Props.ElProps elProp)
    {
        // The flag stays set until the end so that building rows and selecting the starting row
        // does not fire valueChanged or actionPerformed.
        mInReload = true;
        mElProp = elProp;
        mIsDiffArea = mCanvas.getImager().isDifferenceArea();
        // The previously selected row is kept across reloads; with no selection, the first row is
        // used.
        int startingRow = mVarsTable.getSelectedRow();
        if (startingRow == -1) startingRow = 0;
        enableControls(true);
        mTableModel.setRowCount((mIsDiffArea) ? 2 : 3);
        // A difference area has only two rows, so a saved close-row selection would point past the
        // table and is reset to the first row.
        if (startingRow == 2 && mIsDiffArea) startingRow = 0;

        // set grid 55%,45%
        int width = mVarsTable.getWidth();
        // Column widths split the current table width 55/45; for a 200-pixel table that is 110 and
        // 90.
        mVarsTable.getColumnModel().getColumn(0).setPreferredWidth((int)(width * .55));  // allow in percent of table
        mVarsTable.getColumnModel().getColumn(1).setPreferredWidth((int)(width * .45));
        mParameters.clear();
        mVarPrompt.setEnabled(true);

        // The element properties must be high-low-close properties here, or the cast fails.
        mHLCProp = (Props.HiLoCloseProps)elProp;
        try {
            // The dialog works on clones so that edits reach the chart only through applyChanges;
            // on cancel the originals stay untouched.
            mHighStat = mHLCProp.getHighStat().clone(); 
            mLowStat = mHLCProp.getLowStat().clone(); 
            mCloseStat = mHLCProp.getCloseStat().clone();
        }
        catch (CloneNotSupportedException ignored) {
            // If cloning fails, the method returns with the reload flag still set, which keeps
            // later selection and list events ignored.
            ignored.printStackTrace();  // could happen if the structure of our object changes 
            return;
        }
        loadStatsList(chartProps);

        // In a difference area the row labels come from a numbered substitution string (1 and 2)
        // instead of the High and Low labels.
        String highStr = (mIsDiffArea) ? String.format(mCanvas.getResources().getResString("IDS_VAR_SUBST"), 1) : mCanvas.getResources().getResString("IDS_HIGH");
        String text = highStr + " " + mHighStat.getVarName();
        mVarsTable.getModel().setValueAt(text, 0, 0);
        mVarsTable.getModel().setValueAt(formatNameString(mHighStat), 0, 1);

        String lowStr = (mIsDiffArea) ? String.format(mCanvas.getResources().getResString("IDS_VAR_SUBST"), 2) : mCanvas.getResources().getResString("IDS_LOW");
        text = lowStr + " " + mLowStat.getVarName();
        mVarsTable.getModel().setValueAt(text, 1, 0);
        mVarsTable.getModel().setValueAt(formatNameString(mLowStat), 1, 1);

        if (!mIsDiffArea) {
            String closeStr = mCanvas.getResources().getResString("IDS_HILO_CLOSE_LABEL");
            text = closeStr + " " + mCloseStat.getVarName();
            mVarsTable.getModel().setValueAt(text, 2, 0);
            mVarsTable.getModel().setValueAt(formatNameString(mCloseStat), 2, 1);
        }

        mWorkStat = (startingRow == 0) ? mHighStat : ((startingRow == 1) ? mLowStat: mCloseStat);
        mVarsTable.getSelectionModel().setSelectionInterval(startingRow, startingRow);  // select starting row

        selectStat(mWorkStat.getStat());
        // The parameter description must be set once after selecting the statistic, because
        // selection events were suppressed during reload.
        updateCurrentStatisticParms();   // while we are here, we need to initialize the current statistic at least once
        mParametersButton.setEnabled(parameterCount(mWorkStat.getStat()) > 0);
        mInReload = false;
    }
    
    /**
     * Apply changes
     * @return always true
     */

    boolean applyChanges()
    {
        // The statistic, both parameter strings and the percentage base are copied back.
        mHLCProp.getHighStat().setStat(mHighStat.getStat());
        mHLCProp.getHighStat().setStrParm1(mHighStat.getStrParm1());
        mHLCProp.getHighStat().setStrParm2(mHighStat.getStrParm2());
        mHLCProp.getHighStat().setPctBaseType(mHighStat.getPctBaseType());
        
        mHLCProp.getLowStat().setStat(mLowStat.getStat());
        mHLCProp.getLowStat().setStrParm1(mLowStat.getStrParm1());
        mHLCProp.getLowStat().setStrParm2(mLowStat.getStrParm2());
        mHLCProp.getLowStat().setPctBaseType(mLowStat.getPctBaseType());
        
        // The close statistic is written only when its row was shown.
        if (!mIsDiffArea) {
            mHLCProp.getCloseStat().setStat(mCloseStat.getStat());
            mHLCProp.getCloseStat().setStrParm1(mCloseStat.getStrParm1());
            mHLCProp.getCloseStat().setStrParm2(mCloseStat.getStrParm2());
            mHLCProp.getCloseStat().setPctBaseType(mCloseStat.getPctBaseType());
        }
        return (true);
    }
    
    /** update information for current var/stat when list change on current selected row */
    private void updateCurrentVarStat()
    {
        int row = mVarsTable.getSelectedRow();
        StatItem statItem = (StatItem)mStatsList.getModel().getSelectedItem();
        
        // Nothing changes when either the combo or the table has no selection.
        if (statItem == null || row < 0) return;
        ElementStat stat = (row == 0) ? mHighStat : ((row == 1) ? mLowStat : mCloseStat);
        
        // Parameters come from the working statistic, which the parameters dialog edits, and are
        // copied into the row's own statistic before the new statistic type is set.
        stat.setStrParm1(mWorkStat.getStrParm1());
        stat.setStrParm2(mWorkStat.getStrParm2());
        stat.setPctBaseType(mWorkStat.getPctBaseType());
        stat.setStat(statItem.getStat());
        
        // update the display
        mVarsTable.getModel().setValueAt(formatNameString(stat), row, 1);
    }
    
    protected void initControls()
    {
        // set up the panel
        setBorder(BorderFactory.createTitledBorder(mCanvas.getResources().getResString("IDS_STATISTICS")));
        GridBagConstraints gbc = new GridBagConstraints();
        int grabbing = GridBagConstraints.NONE;
        int align = GridBagConstraints.FIRST_LINE_START;

        mVarPrompt = new JLabel(mCanvas.getResources().getResString("IDS_VARIABLES"));
        mVarPrompt.setDisplayedMnemonic(mCanvas.getResources().getDlgAccessKey("IDK_VARIABLE_KEY"));

        int marginSize = DialogUtil.getGroupBoxInnerMargin();
        Insets labelInsets = new Insets(0, marginSize, 2, marginSize);
        gbc.weightx = 0.0;  // these may get reset below
        gbc.weighty = 0.0;
        gbc.fill = grabbing;
        DialogUtil.addUsingGBL(this, mVarPrompt, gbc, 0, 0, 2, 1, align, labelInsets);
        
        // Three rows by two columns to start; initialize cuts this to two rows for a difference
        // area.
        mTableModel = new DefaultTableModel(3, 2)
                    { public boolean isCellEditable(int row, int col) { return false; }};
        
        mVarsTable = new JTable(mTableModel);
        mVarsTable.setBorder(BorderFactory.createLineBorder(UIManager.getColor("TitledBorder.titleColor")));
        mVarsTable.setDefaultEditor(String.class, null);
        HiLoCellRenderer cellRenderer = new HiLoCellRenderer();
        mVarsTable.getColumnModel().getColumn(0).setCellRenderer(cellRenderer);
        mVarsTable.getColumnModel().getColumn(1).setCellRenderer(cellRenderer);
        mVarsTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        mVarsTable.setRowSelectionAllowed(true);
        mVarsTable.setColumnSelectionAllowed(false);
        mVarsTable.setShowGrid(false);
        // Removing the header leaves only the label and value columns showing.
        mVarsTable.setTableHeader(null);
        mVarsTable.setMinimumSize(new Dimension(200,70));
        mVarsTable.setPreferredSize(new Dimension(200,70));
        
        Insets fullInsets = new Insets(0, marginSize, marginSize, marginSize);
        gbc.weightx = 1.0;
        gbc.weighty = 1.0;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        DialogUtil.addUsingGBL(this, mVarsTable, gbc, 0, 1, 2, 1, align, fullInsets);
        
        mVarPrompt.setLabelFor(mVarsTable);
        
        
        mStatsList = new JComboBox<StatItem>();
        DialogUtil.addUsingGBL(this, mStatsList, gbc, 0, 2, 2, 1, align, fullInsets);
        
        mParametersButton = new JButton(new SetParmsAction());
        Insets buttonInsets = new Insets(0, marginSize, marginSize, marginSize);
        align = GridBagConstraints.LAST_LINE_END;
        gbc.weighty = 1.0;
        gbc.fill = GridBagConstraints.NONE;
        DialogUtil.addUsingGBL(this, mParametersButton, gbc, 1, 3, 1, 1, align, buttonInsets);
        mParametersButton.setMargin(new Insets(0, 6, 0, 6));  // lessen margin on default
        
        // let the table inherit the tab traversal keys from its parent
        mVarsTable.setFocusTraversalKeys(KeyboardFocusManager.FORWARD_TRAVERSAL_KEYS, null);
        mVarsTable.setFocusTraversalKeys(KeyboardFocusManager.BACKWARD_TRAVERSAL_KEYS, null);
    }

    /**
     * Check that switching between Value and other statistics is allowed.
     * If yes update elements accordingly.
     * 
     * @return true to proceed, false if operation is canceled by user.
     */

    boolean checkStatistics()
    {
        // a different statistic was selected from the list
        StatItem statItem = (StatItem)mStatsList.getModel().getSelectedItem();
        // The prompt fires only when the change crosses the Value boundary, either from Value to
        // another statistic or back; moving between two non-Value statistics passes straight
        // through.
        if ( (mWorkStat.getStat() == Statistics.Value && statItem.getStat() != Statistics.Value) || 
             (mWorkStat.getStat() != Statistics.Value && statItem.getStat() == Statistics.Value) ) 
        {
            if (SpssAlertOptionPane.showConfirmDialog(this, 
                                              mCanvas.getResources().getResString("ERR_RANGE_STAT_WARNING"), 
                                              VersionInfo.getAppVersionString(), 
                                              SpssAlertOptionPane.OptionType.OK_CANCEL_OPTION) != SpssAlertOptionPane.OK_OPTION) 
            {
                // Restoring the list selection re-fires actionPerformed; the caller still holds
                // the old statistic, so that second pass does not cross the Value boundary and
                // raises no prompt.
                selectStat(mWorkStat.getStat());  // put them back where they were in the list
                return false;
            }
            // The rows other than the working one are set directly here, and the flag stops
            // selection events from re-entering this check while they change.
            mInReload = true;  // so the value change selection won't trigger our warning stuff when we fix up the other elements
            boolean usingValues = (mWorkStat.getStat() != Statistics.Value && statItem.getStat() == Statistics.Value);  // true if values is set
            
            // we got Value, make sure other elements are the same
            if (usingValues) {
                // Rows are compared by identity, so the working row is skipped and keeps whatever
                // statistic the user just picked.
                if (mHighStat != mWorkStat) {
                    mHighStat.setStat(Statistics.Value);
                    mHighStat.setStrParm1("");
                    mHighStat.setStrParm2("");
                    mHighStat.setPctBaseType(IPropEnum.PercentageBaseType.pbt_GrandTotal);
                    // now that stats are correct, update the table
                    mVarsTable.getModel().setValueAt(formatNameString(mHighStat), 0, 1);
                }
                if (mLowStat != mWorkStat) {
                    mLowStat.setStat(Statistics.Value);
                    mLowStat.setStrParm1("");
                    mLowStat.setStrParm2("");
                    mLowStat.setPctBaseType(IPropEnum.PercentageBaseType.pbt_GrandTotal);
                    mVarsTable.getModel().setValueAt(formatNameString(mLowStat), 1, 1);
                }
                // In a difference area the close row is hidden, so its statistic is left alone.
                if (!mIsDiffArea && mCloseStat != mWorkStat) {
                    mCloseStat.setStat(Statistics.Value);
                    mCloseStat.setStrParm1("");
                    mCloseStat.setStrParm2("");
                    mCloseStat.setPctBaseType(IPropEnum.PercentageBaseType.pbt_GrandTotal);
                    mVarsTable.getModel().setValueAt(formatNameString(mCloseStat), 2, 1);
                }
            }
            else {  // not setting value, make sure we aren't using it anywhere
                // Leaving Value resets the other rows to fixed defaults: Mean and Mean for a
                // difference area, otherwise Maximum, Minimum and Mean for high, low and close.
                if (mHighStat != mWorkStat) {
                    mHighStat.setStat((mIsDiffArea) ? Statistics.Mean : Statistics.Maximum);
                    mVarsTable.getModel().setValueAt(formatNameString(mHighStat), 0, 1);
                }
                if (mLowStat != mWorkStat) {
                    mLowStat.setStat((mIsDiffArea) ? Statistics.Mean : Statistics.Minimum);
                    mVarsTable.getModel().setValueAt(formatNameString(mLowStat), 1, 1);
                }
                if (!mIsDiffArea && mCloseStat != mWorkStat) {
                    mCloseStat.setStat(Statistics.Mean);
                    mVarsTable.getModel().setValueAt(formatNameString(mCloseStat), 2, 1);
                }
            }
            mInReload = false;
        }
        return true;
    }
    

    /**
     * The statistic's user string is a format pattern taking as many arguments as the statistic
     * has parameters; zero parameters uses the string as it is.
     */
    String formatNameString(ElementStat element)
    {
        String text;
        int count = parameterCount(element.getStat());
        if (count == 1) {
            text = String.format(element.getStat().getUserString(mCanvas.getResources()), element.getStrParm1());
        }
        else if (count == 2) {
            text = String.format(element.getStat().getUserString(mCanvas.getResources()), element.getStrParm1(), element.getStrParm2());
        }
        else {
            text = element.getStat().getUserString(mCanvas.getResources());
        }
            
        return text;
    }
    
    /**
     * Renderer for the Hi-Low and High-Low-Close tables.
     * When bidi rendering is active, string cells are prepared for bidi
     * rendering; text after the first ":" is kept apart behind a
     * right-to-left mark.
     */
    class HiLoCellRenderer extends DefaultTableCellRenderer
    {
        private Border mEmptyBorder = new EmptyBorder(1, 1, 1, 1);

        public Component getTableCellRendererComponent(JTable table, Object value, 
              boolean isSelected, boolean hasFocus, 
              int row, int column) {

            if (null == table) {
                return this;
            }

            if (isSelected) {
                if (table.hasFocus()) {
                    setBackground (table.getSelectionBackground ());
                    setForeground (table.getSelectionForeground ());
                } else {
                    setBackground(Color.lightGray);
                    setForeground(Color.black);
                }
            } else {
                setBackground(table.getBackground());
                setForeground(table.getForeground());
            }

            setFont(table.getFont());

            if (hasFocus) {
                Border border = null;
                if (isSelected) {
                    border = UIManager.getBorder("Table.focusSelectedCellHighlightBorder");
                }
                if (border == null) {
                    border = UIManager.getBorder("Table.focusCellHighlightBorder");
                }
                setBorder(border);
            } else {
                setBorder(mEmptyBorder);
            }
            // Only non-empty strings take the bidi path; other values render as they are.
            if (ComponentState.isBtdRtlOrLtr() && value != null && value instanceof String &&
                ((String)value).length() > 0) {
                // Prepare only the part up to ":" for bidi rendering, if text follows it
                if (((String)value).indexOf(':') != -1 &&
                    ((String)value).indexOf(':') < ((String)value).length() - 1) {
                    // When the colon is the last character, nothing follows it, so the whole
                    // string is prepared in one piece by the else branch.
                    setValue(ComponentState.prepareStringForBidiRendering(((String)value).
                                                     substring(0, ((String)value).indexOf(':') + 1)) +
                             '\u200F' + 
                             ((String)value).substring(((String)value).indexOf(':') + 1));
                } else {
                   setValue(ComponentState.prepareStringForBidiRendering((String)value));
                }
            }
            else {
                setValue(value);
            }
            return this;
        }
    }
}
