/*
 * Shows a dialog that lists the queued and running genomics jobs, with a Cancel button in each
 * row. One shared instance lives in a static field: getInstance builds it or rebuilds it when the
 * owner frame or UI locale object differs, and requestAndActivate shows it and brings it to front.
 * Every time the dialog becomes visible, setVisible refills the table model from
 * GenomicsAnalysisCoreManager's job list. The Cancel column's editor asks for confirmation,
 * removes the job from the manager, sends a cancel message through whichever backend manager is
 * available, and then refills the table.
 */
package com.qualara.java_client.ui.dialogs.base.transform.genomics;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.documents.output.GenomicsAnalysisCoreManager;
import com.qualara.java_client.core.documents.output.OutputManager;
import com.qualara.java_client.core.documents.output.model.GenomicsJobModel;
import com.qualara.java_client.core.documents.workbook.WorkbookManager;
import com.qualara.java_client.ui.controls.PlainTable;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.common.res.CommonDlgResBundle;
import com.qualara.java_client.ui.doc_types.SpssFrame;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.shared.core_tools.system.OSInfo;
import com.qualara.uitools.dialogs.BaseDialog;
import com.qualara.uitools.res.UIToolResUtil;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.event.MouseEvent;
import java.util.Locale;
import java.util.Vector;

import javax.swing.AbstractCellEditor;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableModel;

public class GenomicsJobStatusDlg extends BaseDialog {

    /**
     * The single shared dialog, replaced whenever getInstance decides the owner or locale has
     * changed.
     */
    private static GenomicsJobStatusDlg genomicsJobStatusDlg = null;
    private JTable genomicsJobStatusTable;
    /**
     * Four columns in a fixed order: job name, status, start time, cancel label; code elsewhere
     * addresses them by the indices 0 to 3.
     */
    public DefaultTableModel mGenomicsJobStatusTableModel;
    private JButton mCloseButton ;
    /**
     * The locale recorded at the last rebuild; it starts null and is assigned only inside
     * getInstance's rebuild branch.
     */
    private static Locale genomicsJobStatusDlgILocale= null;

    //constructor
    private GenomicsJobStatusDlg(SpssFrame owner){
        super(owner,  ResUtil.getCommonDlgString("IDS_GENOMICS_JOB_STATUS"), false,
                ResUtil.getBundle(CommonDlgResBundle.getDefaultResourceBundleName(), ResUtil.getLocale()),
                CommonDlgResBundle.getImageFolder());
        // Components must exist before pack so that pack can size the dialog to fit them.
        doInit();
        pack();
    }

    // Overriding setVisible to populate again the table whenever the GenomicsJobStatusDialog opens.
    @Override
    public void setVisible(boolean visible) {
        // Refilling the model before the parent shows the dialog means the rows already reflect
        // the current jobs when it appears; hiding skips the refresh.
        if (visible)
            populateGenomicsTableData();
        super.setVisible(visible);
    }

    public static GenomicsJobStatusDlg getInstance(SpssFrame owner){
        if (null == genomicsJobStatusDlg){
            genomicsJobStatusDlg = new GenomicsJobStatusDlg(owner);
        } else if (genomicsJobStatusDlg.getParent() != owner || UIToolResUtil.getLocale()!= genomicsJobStatusDlgILocale ) {
            genomicsJobStatusDlgILocale = UIToolResUtil.getLocale();
            // The old dialog is disposed before the field is replaced, so its window resources are
            // released.
            genomicsJobStatusDlg.dispose();
            genomicsJobStatusDlg = new GenomicsJobStatusDlg(owner);
        }

        return genomicsJobStatusDlg;
    }

    /**
     * Unlike getInstance, this never creates the dialog and returns null if none has been built
     * yet.
     */
    public static GenomicsJobStatusDlg getCurrentInstance(){
        return genomicsJobStatusDlg;
    }

    private void doInit(){

        // JDialog build parts and pieces
        setDefaultCloseOperation(JDialog.HIDE_ON_CLOSE);
        // The setLocation call at the end of addComponents later replaces this position with its
        // own screen-centered one.
        setLocationRelativeTo(null);

        // init variables and options
        initVars();            //init the tables and components
        // initVars must run first because addComponents places genomicsJobStatusTable and
        // mCloseButton, which initVars creates.
        addComponents();
    }

    // this is setup as a singleton so we don't have to worry
    // about resetting it. Everytime it is reshown, the data is there
    public static GenomicsJobStatusDlg requestAndActivate(SpssFrame parentObj)
    {
        // This local variable shadows the static field but refers to the same instance that
        // getInstance stored there.
        GenomicsJobStatusDlg genomicsJobStatusDlg = getInstance(parentObj);
        genomicsJobStatusDlg.setVisible(true);
        genomicsJobStatusDlg.toFront();
        return genomicsJobStatusDlg;
    }


    // populates and adds all the components to the panel that is added to the dialog
    private void addComponents(){
        JPanel jp1 = getViewPanel();
        GridBagConstraints localGBL = new GridBagConstraints();
        int TOPLEFTALIGN = GridBagConstraints.FIRST_LINE_START;
        Insets genomicsJobStatusDlgInsets = new Insets(10,10,10,10);

        localGBL.weightx = 1;
        localGBL.weighty = 1.0;
        JScrollPane jsPane = new JScrollPane(genomicsJobStatusTable);
        jsPane.setPreferredSize(new Dimension(820, 300));
        localGBL.fill = GridBagConstraints.BOTH;
        // The scroll pane sits at column 0, row 0, spans two columns and fills both ways, and its
        // weighty of 1 gives it all extra height.
        DialogUtil.addUsingGBL(jp1, jsPane, localGBL, 0, 0, 2, 1, TOPLEFTALIGN, genomicsJobStatusDlgInsets);
        int TOPRIGHTALIGN = GridBagConstraints.FIRST_LINE_END;

        localGBL.weightx = 1;
        localGBL.weighty = 0.0;
        localGBL.fill = GridBagConstraints.NONE;
        // The Close button goes to column 1, row 1 at the top-right corner; weighty 0 and fill
        // NONE keep it at its natural size.
        DialogUtil.addUsingGBL(jp1, mCloseButton, localGBL, 1, 1, 1, 1, TOPRIGHTALIGN, genomicsJobStatusDlgInsets);

        // GenomicsJobStatusDlg dimensions
        int width = Toolkit.getDefaultToolkit().getScreenSize().width;
        int height = Toolkit.getDefaultToolkit().getScreenSize().height;
        // Centers the dialog using its preferred size, e.g. a 1920 by 1080 screen and an 860 by
        // 400 preferred size place it at (530, 340).
        setLocation(width / 2 - this.getPreferredSize().width / 2, height / 2 - this.getPreferredSize().height / 2);

    }

    // initialize data structures; close sets visibility = false
    private void initVars(){

        mCloseButton = new JButton(ResUtil.getCommonDlgString("IDS_CLOSE"));
        // Closing goes through the overridden setVisible with false, so the dialog hides without
        // refreshing, matching HIDE_ON_CLOSE.
        mCloseButton.addActionListener(e -> setVisible(false));

        String[] columnNames = { ResUtil.getCommonDlgString("IDS_GENOMICS_TABLE_JOB_NAME"), ResUtil.getCommonDlgString("IDS_GENOMICS_TABLE_JOB_STATUS"), ResUtil.getCommonDlgString("IDS_GENOMICS_TABLE_JOB_START_TIME"), ResUtil.getCommonDlgString("IDS_GENOMICS_TABLE_JOB_CANCEL") };
        // The model starts with no rows; populateGenomicsTableData fills it each time the dialog
        // is shown.
        mGenomicsJobStatusTableModel  = new DefaultTableModel(null,columnNames);
        genomicsJobStatusTable = new GenomicsJobStatusTable(mGenomicsJobStatusTableModel);

    }


    /**
     * Synchronized on the dialog, so a refresh from the Cancel button and one from setVisible
     * cannot interleave their clear-and-add steps. Each job becomes one row, with the processing
     * status if ismStarting is true and the queued status otherwise.
     */
    public synchronized void populateGenomicsTableData() {
        Vector genomicJobList = GenomicsAnalysisCoreManager.getInstance().getGenomicJobs();
        if (mGenomicsJobStatusTableModel != null) {
            // setRowCount(0) removes every row, so rows from the previous refresh never remain
            // next to the new ones.
            if (mGenomicsJobStatusTableModel.getRowCount() > 0) {
                mGenomicsJobStatusTableModel.setRowCount(0);
            }
        }
        for (int genomicJobCount = 0; genomicJobCount < genomicJobList.size(); genomicJobCount++) {
            // Elements of the job list must be GenomicsJobModel instances, or this cast throws
            // ClassCastException.
            GenomicsJobModel genomicsJobModel = (GenomicsJobModel) genomicJobList.get(genomicJobCount);
            String processingStatus = genomicsJobModel.ismStarting()
                    ? ResUtil.getCommonDlgString("IDS_GENOMICS_PROCESSING_STATUS")
                    : ResUtil.getCommonDlgString("IDS_GENOMICS_PROCESSING_QUEUED");
            // The values follow the column order: job name, status text, start time, and the
            // Cancel label that the button renderer and editor display.
            mGenomicsJobStatusTableModel.addRow(new Object[] { genomicsJobModel.getmJobName(), processingStatus ,genomicsJobModel.getStartTime(), ResUtil.getCommonDlgString("IDS_CANCEL")});
            // Column 3 gets a new renderer and editor on every loop pass, and the pair from the
            // last pass stays installed; with no jobs, none are installed during this call.
            genomicsJobStatusTable.getColumnModel().getColumn(3).setCellRenderer(new ButtonRendererWithMargin());
            genomicsJobStatusTable.getColumnModel().getColumn(3).setCellEditor(new ButtonEditorWithMargin(mGenomicsJobStatusTableModel, genomicsJobStatusTable));
        }
    }

    /**
     * Returns true only when the user answers Yes, and the caller refreshes the table only in that
     * case.
     */
    private boolean cancelGenomicsJob(String jobName) {
        int result = SpssAlertOptionPane.showConfirmDialog(GenomicsJobStatusDlg.this, String
                        .format(ResUtil.getCommonDlgString("IDS_GENOMICS_CANCEL_GENOMICS_JOB_CONFIRMATION_MSG"),jobName),
                VersionInfo.getAppVersionString(), SpssAlertOptionPane.OptionType.YES_NO_OPTION);
        if (result == SpssAlertOptionPane.YES_OPTION) {
            // The information message is queued with invokeLater, so it appears after this handler
            // finishes, once the job has been removed and the cancel message sent.
            SwingUtilities.invokeLater(() -> {
                SpssAlertOptionPane.showInformationMessageDialog(GenomicsJobStatusDlg.this, ResUtil
                        .getCommonDlgString("IDS_GENOMICS_CANCEL_GENOMICS_JOB_INFORMATION_MSG"),
                        VersionInfo.getAppVersionString());
            });
            // The job is removed locally before the backend is told, so the refresh that follows
            // no longer lists it.
            GenomicsAnalysisCoreManager.getInstance().removeGenomicsJob(jobName);
            // Sending cancel message to backend
            if (OutputManager.getOutputManager() != null && !OutputManager.getOutputManager().backendPkgIsNull()) {
                OutputManager.getOutputManager().sendCancelGenomicProcessingMsg(jobName);
            } else if (WorkbookManager.getWorkbookMgr() != null
                    && !WorkbookManager.getWorkbookMgr().backendPkgIsNull()) {
                WorkbookManager.getWorkbookMgr().sendCancelGenomicProcessingMsg(jobName);
            }

            return true;
        }
        return false;
    }

    @Override
    public void doHelp() {

    }

    /**
     * Read-only table except for the Cancel column, with a bold left-aligned header and per-cell
     * tooltips.
     */
    static class GenomicsJobStatusTable extends PlainTable {

        public GenomicsJobStatusTable(TableModel tableModel) {
            super(tableModel);
            initTable();
        }

        /**
         * Show tooltip on the table cells and the Cancel Button of Table
         */
        @Override
        public String getToolTipText(MouseEvent e) {
            Point tip = e.getPoint();
            int row = rowAtPoint(tip);
            int col = columnAtPoint(tip);
            // A point outside any cell gives a negative row or column and falls through to null,
            // which shows no tooltip.
            if (row >= 0 && col >= 0) {
                Object value = getValueAt(row, col);
                // Columns 0 to 2 show the cell's own text as the tooltip, cast to String.
                if(col == 0) {
                	return (String) value;
                }
                if(col == 1) {
                	return (String) value;
                }
                if (col == 2) {
                    return (String) value;
                }
                // The Cancel column shows a fixed hint instead of its label.
                if (col == 3) {
                    return ResUtil.getCommonDlgString("IDS_GENOMICS_TOOLTIP_CANCEL_BUTTON");
                }
            }
            return null;
        }

        @Override
        public boolean isCellEditable(int row, int column) {
            // Cancel button column will be editable in the Genomics table
            if (column == 3) {
                return true;
            } else {
                return false;
            }
        }

        /**
         * Turning off column reordering keeps columns 0 to 3 in place, which the tooltip,
         * editability and width code rely on.
         */
        private void initTable() {

            // Header Properties
            JTableHeader header = getTableHeader();

            // No drag and drop capabilities for this header column
            header.setReorderingAllowed(false);

            // Bold  and Column align for the Header
            header.setDefaultRenderer(new DefaultTableCellRenderer() {
                @Override
                public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected,
                                                               boolean hasFocus, int row, int column) {
                    final JLabel tableCellRendererComponent;

                    // In bidi mode, non-empty header strings go through
                    // prepareStringForBidiRendering before display; other values pass through
                    // unchanged.
                    if (ComponentState.isBtdRtlOrLtr() && value instanceof String
                            && ((String) value).length() > 0) {
                        tableCellRendererComponent = (JLabel) super.getTableCellRendererComponent(table,
                                ComponentState.prepareStringForBidiRendering((String) value), isSelected, hasFocus, row,
                                column);
                    } else {
                        tableCellRendererComponent = (JLabel) super.getTableCellRendererComponent(table, value,
                                isSelected, hasFocus, row, column);
                    }

                    tableCellRendererComponent.setHorizontalAlignment(SwingConstants.LEFT);
                    tableCellRendererComponent.setBorder(UIManager.getBorder("TableHeader.cellBorder"));

                    tableCellRendererComponent.setBackground(table.getTableHeader().getBackground());
                    tableCellRendererComponent.setForeground(table.getTableHeader().getForeground());
                    // The header keeps its own colors and border but is drawn in a bold version of
                    // the current font.
                    tableCellRendererComponent.setFont(tableCellRendererComponent.getFont().deriveFont(Font.BOLD));
                    // Disabled appearance colors
                    if (!table.isEnabled()) {
                        // DefaultTableCellRenderer returns itself as the component, so calling
                        // setForeground on the renderer changes the label that is returned.
                        setForeground(UIManager.getColor("Label.disabledForeground"));
                    }
                    return tableCellRendererComponent;
                }
            });

            // Cell properties
            DefaultTableCellRenderer cellRenderer = new DefaultTableCellRenderer() {
                @Override
                public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected,
                                                               boolean hasFocus, int rowIndex, int vColIndex) {
                    super.getTableCellRendererComponent(table, value, isSelected, hasFocus, rowIndex, vColIndex);
                    // Body cells use the header's font and follow the table's enabled state.
                    this.setFont(table.getTableHeader().getFont());
                    this.setEnabled(table.isEnabled());
                    return this;
                }
            };
            setDefaultRenderer(Object.class, cellRenderer);

            this.setAutoscrolls(true);
            // On macOS the grid color is made darker.
            if (OSInfo.getOSType() == OSInfo.OSType.MAC)
                setGridColor( getGridColor().darker());

            header.setResizingAllowed(true);
            // All three selection settings are off, so clicking a row does not highlight it.
            this.setRowSelectionAllowed(false);
            this.setColumnSelectionAllowed(false);
            this.setCellSelectionEnabled(false);
            // The preferred widths add up to 795 pixels, inside the scroll pane's 820; column 3's
            // equal min and max fix it at exactly 100.
            getColumnModel().getColumn(0).setPreferredWidth(430);
            getColumnModel().getColumn(1).setPreferredWidth(140);
            getColumnModel().getColumn(2).setPreferredWidth(125);
            getColumnModel().getColumn(3).setPreferredWidth(100);
            getColumnModel().getColumn(3).setMaxWidth(100);
            getColumnModel().getColumn(3).setMinWidth(100);

        }
    }



    /**
     * No command-button panel is supplied here; the Close button is placed inside the view panel
     * by addComponents.
     */
    protected JPanel setupCmdButtonPanel() {
        return null;
    }


    /**
     * Draws the Cancel cell as a button whose size is based on its text plus padding.
     */
    class ButtonRendererWithMargin extends JButton implements TableCellRenderer {
        public ButtonRendererWithMargin() {
            setOpaque(true);
        }

        @Override
        public Component getTableCellRendererComponent(JTable table, Object value,
                                                       boolean isSelected, boolean hasFocus, int row, int column) {
            // A null value shows as an empty button.
            setText(value == null ? "" : value.toString());
            setFont(table.getFont());

            // Calculate preferred size based on content and padding
            FontMetrics fm = getFontMetrics(getFont());
            int contentWidth = fm.stringWidth(getText());
            int contentHeight = fm.getHeight();
            int paddingHorizontal = 15;
            int paddingVertical = 10;
            // Size is the text width plus 15 by the font height plus 10, e.g. a 40-pixel label and
            // 16-pixel font height give 55 by 26.
            setPreferredSize(new Dimension(contentWidth + paddingHorizontal, contentHeight + paddingVertical));
            setMaximumSize(new Dimension(contentWidth + paddingHorizontal, contentHeight + paddingVertical));

            // Set row height to accommodate padding
            table.setRowHeight(row, contentHeight + paddingVertical);
            return this;
        }
    }

    /**
     * Makes the Cancel cell a clickable button: a click stops editing, reads the job name from
     * column 0 of the row being edited, and refreshes the table if the cancel was confirmed.
     */
    class ButtonEditorWithMargin extends AbstractCellEditor implements TableCellEditor{
        /**
         * A single button is reused for every row; the row index stored in the row field tells the
         * listener which job was clicked.
         */
        private final JButton button = new JButton();
        private DefaultTableModel model;
        private JTable table;
        private String label;
        private int row;

        public ButtonEditorWithMargin(DefaultTableModel mGenomicsJobStatusTableModel, JTable genomicsJobStatusTable) {
            this.model = mGenomicsJobStatusTableModel;
            button.setOpaque(true);
            this.table = genomicsJobStatusTable;
            button.addActionListener(e -> {
                // Editing is stopped before the cancel runs, so the editor is finished before
                // populateGenomicsTableData clears and rebuilds the rows.
                fireEditingStopped(); // Stops editing of the cell
                // Ensure the row index is valid
                if (row >= 0 && row < model.getRowCount()) {
                    String jobName = (String) model.getValueAt(row, 0);
                    if (cancelGenomicsJob(jobName)) {
                        populateGenomicsTableData();
                    }
                }
            });
        }

        @Override
        public Component getTableCellEditorComponent(JTable table, Object value,
                                                     boolean isSelected, int row, int column) {
            label = (value == null) ? "" : value.toString();
            button.setText(label);
            button.setFont(table.getFont());

            // Calculate preferred size based on content and padding
            FontMetrics fm = button.getFontMetrics(button.getFont());
            // Uses the same padding as the renderer, so the button does not change size when
            // editing starts.
            int contentWidth = fm.stringWidth(label);
            int contentHeight = fm.getHeight();
            int paddingHorizontal = 15;
            int paddingVertical = 10; // Consistent padding with renderer
            button.setPreferredSize(new Dimension(contentWidth + paddingHorizontal, contentHeight + paddingVertical));
            button.setMaximumSize(new Dimension(contentWidth + paddingHorizontal, contentHeight + paddingVertical));

            // Set row height to accommodate padding
            table.setRowHeight(row, contentHeight + paddingVertical);
            // Records the row being edited so the action listener can look up that row's job name.
            this.row = row;
            return button;
        }

        @Override
        public Object getCellEditorValue() {
            // Returns the shown label, so finishing an edit writes the same Cancel text back into
            // the cell.
            return label;
        }
    }


}
