/*
 * Shows a modal dialog that tells the user which prerequisites a named extension needs and which
 * of them are present: the minimum major version against the running one, and whether the Python,
 * R and Java plugins are required and installed. The constructor stores the name before calling
 * deployUI, because both the intro text and the table model read it. deployUI builds the widgets,
 * lays them out and fits the table columns. The inner table model takes the required values from
 * ExtensionsManager and the installed values from StatisticsEnv, one row per prerequisite, and the
 * command panel holds Close, which disposes the dialog, and Help.
 */
package com.qualara.java_client.ui.dialogs.base.utilities.bundle_from_internet;

import com.qualara.java_client.core.comp_util.OSCheck;
import com.qualara.java_client.ui.dialogs.base.utilities.bundle_viewer.DialogsToolTipJTable;
import com.qualara.java_client.ui.dialogs.base.utilities.res.UtilitiesResBundle;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.res.CommonDlgResBundle;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.shared.core_tools.system.OSInfo;
import com.qualara.uitools.dialogs.BaseDialog;
import com.qualara.uitools.dialogs.UIToolDialogUtil;
import com.qualara.uitools.help.StatsHelp;

import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.net.URL;
import java.util.ArrayList;
import java.util.ResourceBundle;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.border.EmptyBorder;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableCellRenderer;

public class ExtensionBundleRequirementsDlg extends BaseDialog
{

    private static final long serialVersionUID = 1L;
    private JPanel mMainPanel;
    private JTextArea mInfoTextArea;
    private JLabel mInfoTextImageLabel;

    private JTable mRequirementTable;
    private JScrollPane mRequirmentTableScroolPane;
    /**
     * This fixed size is used both as the table's minimum size and as the scroll pane's preferred
     * size, so the dialog opens with the table area at 500 by 123 pixels.
     */
    private static final int mTableWidth = 500;
    private static final int mTableHeight = 123;
    private static final int mTableRowHeight = 24;

    /**
     * The name as the caller passed it; the table model drops a leading asterisk before its
     * lookups, but the intro text uses the name unchanged.
     */
    private String mExtensionName;

    public ExtensionBundleRequirementsDlg(BaseDialog inParent, String inTitle,
            String inExtname) {

        super(inParent, inTitle, true, ResUtil.getBundle(
                UtilitiesResBundle.getDefaultResourceBundleName(),
                ResUtil.getLocale()),
                UtilitiesResBundle.getImageFolder());

        // Must be set before deployUI, since initVariables reads it for the intro text and the
        // table model.
        mExtensionName = inExtname;

        deployUI();
        // Closing the window disposes the dialog, the same as the Close action.
        setDefaultCloseOperation(DISPOSE_ON_CLOSE);
        // Packed again after deployUI has fitted the table columns, so the window size reflects
        // those widths.
        pack();
        setLocationRelativeTo(inParent);

    }

    public void doHelp() {
        StatsHelp.getStatsHelp().showHelp(StatsHelp.Book.BASE, "faq_plugins");
    }

    /**
     * Builds the Close and Help panel in one of three arrangements: below the content on Mac with
     * Help at the left and Close at the right, below the content elsewhere as a centred row, or
     * beside the content as a vertical stack.
     */
    protected JPanel setupCmdButtonPanel() {
        JPanel cmd_panel = new JPanel(true); // double-buffered
        GridBagConstraints gbc;
        JButton close_button;
        JButton help_button;
        Insets control_insets = DialogUtil.getStandardButtonInsets();

        // Create buttons, each with its own action.
        close_button = new JButton(new CloseAction());
        help_button = new JButton(createHelpAction());

        if (UIToolDialogUtil.areCommandButtonsBelow()) {
            cmd_panel.setBorder(new EmptyBorder(DialogUtil.getMainButtonGap(),
                    0, 0, 0));

            // The gap between buttons is the sum of the standard left and right button insets.
            int hgap = (control_insets.left + control_insets.right);
            if (OSCheck.getOSType() == OSInfo.OSType.MAC) {
                DialogUtil.setupMacHelpButton(help_button);           

                cmd_panel.setLayout(new GridBagLayout());

                Insets close_button_insets = new Insets(0, hgap, 0, 0);
                int gbc_anchor;

                // === Put the HELP button on the left
                gbc_anchor = 23;
                gbc = new GridBagConstraints();
                gbc.weightx = 0.0;
                gbc.weighty = 1.0;
                gbc.fill = GridBagConstraints.HORIZONTAL;
                DialogUtil.addUsingGBL(cmd_panel, help_button, gbc, 0, 0, 1, 1,
                        gbc_anchor, null);

                // === Put the CLOSE button on the right
                gbc_anchor = 24;
                // The same constraints object is reused for both buttons; a weightx of 1.0 lets
                // Close's column take all spare width, which keeps Help at the left edge.
                gbc.weightx = 1.0;
                gbc.fill = GridBagConstraints.NONE;
                // Grid columns 1 and 2 hold nothing and so take no width; only the weight and the
                // left inset separate the two buttons.
                DialogUtil.addUsingGBL(cmd_panel, close_button, gbc, 3, 0, 1, 1,
                        gbc_anchor, close_button_insets);

            } else {
                // On other platforms both buttons sit centred on one row, with Close first.
                cmd_panel.setLayout(new FlowLayout(FlowLayout.CENTER, hgap, 0));
                cmd_panel.add(close_button);
                cmd_panel.add(help_button);

            }

        } else {
            // When the buttons sit beside the content, the left border separates them from the
            // main area, and the first strut of twice the vertical gap lowers the stack below the
            // top edge.
            cmd_panel.setBorder(new EmptyBorder(0,
                    DialogUtil.getMainButtonGap(), 0, 0));

            int vgap = (control_insets.top + control_insets.bottom);

            cmd_panel.setLayout(new BoxLayout(cmd_panel, BoxLayout.Y_AXIS));
            cmd_panel.add(Box.createVerticalStrut(vgap * 2));
            cmd_panel.add(close_button);
            cmd_panel.add(Box.createVerticalStrut(vgap));
            cmd_panel.add(help_button);
            cmd_panel.add(Box.createVerticalStrut(vgap));
        }

        // Close is the default button
        getRootPane().setDefaultButton(close_button);

        // Make all Command Buttons the same size.
        DialogUtil.createCmdButtonGroup(cmd_panel);

        return cmd_panel;
    }

    @Override
    protected void init() {

        super.init();      

    }

    /**
     * The order matters: components are created before the layout that adds them, and the columns
     * are fitted only after the first pack has made the window displayable.
     */
    private void deployUI() {

        initVariables();
        setupMainPanel(this.getViewPanel());

        pack();
        adjustColumnPreferredWidth(mRequirementTable);

    }

    /**
     * The cast holds because initVariables creates the table as a DialogsToolTipJTable subclass;
     * each of the three model columns is widened to its widest entry plus 10 pixels of padding.
     */
    private void adjustColumnPreferredWidth(JTable mRequirementTable2)
    {
        // adjust column width with tooltips
        int horizontalSpaceWidth = 10;
        ((DialogsToolTipJTable) mRequirementTable2)
                .fitColumnToWidestEntry(0, horizontalSpaceWidth);
        ((DialogsToolTipJTable) mRequirementTable2)
                .fitColumnToWidestEntry(1, horizontalSpaceWidth);
        ((DialogsToolTipJTable) mRequirementTable2)
                .fitColumnToWidestEntry(2, horizontalSpaceWidth);
    }

    private void initVariables() {

        // The "{0}" placeholder is replaced with the extension name, so for a name of MyExt the
        // text "Requirements for {0}" becomes "Requirements for MyExt".
        mInfoTextArea = new JTextArea(getResString("IDS_EXTENSION_BUNDLE_REQUIREMENTS_INTRODUCTION").replace("{0}", mExtensionName));

        mInfoTextArea.setEditable(false);
        mInfoTextArea.setOpaque(false); // make the textArea & its scroll pane
                                        // transparent, for image over the
                                        // background color
        mInfoTextArea.setFocusable(false);
        mInfoTextArea.setWrapStyleWord(true);// for wrapping text
        // With line wrap off, the word-wrap style has no effect, so the text breaks only at its
        // own newlines.
        mInfoTextArea.setLineWrap(false);

        ResourceBundle resource_bundle = ResUtil.getBundle(
                CommonDlgResBundle.getDefaultResourceBundleName(),
                ResUtil.getLocale());
        // The icon path is the common dialog image folder plus the file name stored under the
        // warning image key in the common dialog bundle.
        URL pic_url = ResUtil.getImageResourceFullPath(
                CommonDlgResBundle.getImageFolder()
                        + ResUtil.getString(resource_bundle,
                                "IDS_DOC_VERSION_WARNING_IMAGE"));

        mInfoTextImageLabel = new JLabel();
        mInfoTextImageLabel.setIcon(new ImageIcon(pic_url));

        mRequirementTable = new DialogsToolTipJTable(
                new RequirmentsTableModel(mExtensionName))
        {

            // Columns 1 and 2, which hold the version and Yes/No values, get a new centred
            // renderer on every call; column 0 keeps the table's normal renderer.
            public TableCellRenderer getCellRenderer(
                    int row, int column) {
                TableCellRenderer renderer;

                switch (column) {

                    case 1:
                    case 2:
                        renderer = new DefaultTableCellRenderer();
                        ((DefaultTableCellRenderer) renderer)
                                .setHorizontalAlignment(SwingConstants.CENTER);
                        break;

                    default:
                        renderer = super.getCellRenderer(row, column);
                        break;
                }
                return renderer;
            }

        };

        Dimension table_despens = new Dimension(mTableWidth, mTableHeight);

        mRequirementTable.setMinimumSize(table_despens);

        mRequirementTable
                .setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        // Reordering is off so the label, required and installed columns stay in the order that
        // the model and the width fitting assume.
        mRequirementTable.getTableHeader().setReorderingAllowed(false);
        mRequirementTable.setRowHeight(mTableRowHeight);

        // align header text center
        ((DefaultTableCellRenderer) mRequirementTable.getTableHeader()
                .getDefaultRenderer())
                        .setHorizontalAlignment(SwingConstants.CENTER);
        mRequirmentTableScroolPane = new JScrollPane(mRequirementTable);

        mRequirmentTableScroolPane.setPreferredSize(mRequirementTable
                .getMinimumSize());
        mRequirmentTableScroolPane
                .setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
        mRequirmentTableScroolPane
                .setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);

    }

    /**
     * Places the icon and intro text on row 0 and the table on row 1 inside mMainPanel, then adds
     * mMainPanel to the dialog's view panel so it fills all of it.
     */
    private void setupMainPanel(JPanel dialog_panel) {
        mMainPanel = new JPanel();

        mMainPanel.setFocusable(true);
        mMainPanel.setLayout(new GridBagLayout());

        // Cloned so that adding 5 to the bottom inset changes only this local copy.
        Insets control_insets = (Insets) DialogUtil.getStandardControlInsets()
                .clone();
        control_insets.bottom += 5; // extra space under the last field shown
        GridBagConstraints gbc = new GridBagConstraints();
        int gbc_anchor;

        gbc_anchor = 18;
        DialogUtil.addUsingGBL(this.mMainPanel, this.mInfoTextImageLabel, gbc, 0,
                0, 1, 1, gbc_anchor, control_insets);
        // The text sits 15 pixels lower than the icon and 10 pixels further right.
        DialogUtil.addUsingGBL(this.mMainPanel, mInfoTextArea, gbc, 1, 0, 1, 1,
                gbc_anchor,
                new Insets(control_insets.top + 15, control_insets.left + 10,
                        control_insets.bottom, control_insets.right));

        // Weights of 1.0 let the table take any extra space when the dialog grows; it spans 6 grid
        // columns and is indented 50 pixels past the standard left inset.
        gbc.weightx = 1.0;
        gbc.weighty = 1.0;
        DialogUtil.addUsingGBL(this.mMainPanel, mRequirmentTableScroolPane, gbc, 0, 1,
                6, 1, gbc_anchor,
                new Insets(control_insets.top + 15, control_insets.left + 50,
                        control_insets.bottom, control_insets.right));

        gbc.weightx = 1.0;
        gbc.weighty = 1.0;
        // The main panel fills the whole view panel in both directions.
        gbc.fill = GridBagConstraints.BOTH;

        gbc_anchor = 23;
        Insets main_panel_insets = new Insets(0, 0, 0, 0);
        DialogUtil.addUsingGBL(dialog_panel, this.mMainPanel, gbc, 0,
                0, 1, 1, gbc_anchor, main_panel_insets);


    }

    /**
     * A read-only three-column model that keeps one Object array per row: a label, the required
     * value and the installed value, all strings.
     */
    class RequirmentsTableModel extends AbstractTableModel
    {

        private String[] columnNames = {
                getResString(""),
                getResString("IDS_EXTENSION_BUNDELS_REQUIREMENTS_TABLE_REQUIRED"),
                getResString("IDS_EXTENSION_BUNDELS_REQUIREMENTS_TABLE_Installed")
       
        };

        private Class[] types = new Class[] {
                String.class, String.class, String.class
               
        };

        private ArrayList<Object[]> mTableData;

        /**
         * Builds four rows in a fixed order: version, Python, R and Java. Each lookup goes through
         * an ExtensionsManager method that calls getExtensions, so the extension list is fetched
         * four times here.
         */
        public RequirmentsTableModel(String inExtensionName) {

            mTableData = new ArrayList<Object[]>();

            // A single leading asterisk is dropped before the lookups, so "*MyExt" is looked up as
            // "MyExt".
            if(inExtensionName.startsWith("*")){
                inExtensionName = inExtensionName.substring(1);
            }                        

            ExtensionsManager em = ExtensionsManager.getExtensionsManager();

            boolean isPythonRequired = em.isPythonPluginRequired(inExtensionName);
            boolean isRRequired = em.isRPluginRequried(inExtensionName);
            boolean isJavaRequired = em.isJavaPluginRequired(inExtensionName);

            // The minimum version is looked up by inExtensionName. For example, a minimum of 18
            // shows ">=18" next to the installed
            // major version.
            addTableData(getResString("IDS_EXTENSION_BUNDELS_REQUIREMENTS_TABLE_SPSS_VERSION"), ">=" + em.getMinStatisticsVersion(inExtensionName), StatisticsEnv.getStatisticsEnv().getStatsMajorVersion()+"");
            
            addTableData(getResString("IDS_EXTENSION_BUNDELS_REQUIREMENTS_TABLE_PYTHON_PLUGIN_REQUIRED"), isPythonRequired,
                    StatisticsEnv.getStatisticsEnv().isPythonPluginInstalled());
            addTableData(getResString("IDS_EXTENSION_BUNDELS_REQUIREMENTS_TABLE_R_PLUGIN_REQUIRED"), isRRequired,
                    StatisticsEnv.getStatisticsEnv().isRPluginInstalled());
            addTableData(getResString("IDS_EXTENSION_BUNDELS_REQUIREMENTS_TABLE_JAVA_PLUGIN_REQUIRED"), isJavaRequired,
                    StatisticsEnv.getStatisticsEnv().isJavaPlugInInstalled());

        }

        /**
         * Turns each flag into the localized Yes or No string, so required true and installed
         * false give the row {title, Yes, No}.
         */
        public void addTableData(String title, Boolean isRequired,
                Boolean isIntalled) {

            String y = getResString("IDS_EXTENSION_BUNDELS_DLG_TABLE_PREREQUISTIES_YES");
            String n = getResString("IDS_EXTENSION_BUNDELS_DLG_TABLE_PREREQUISTIES_NO");

            String reqString = isRequired ? y : n;
            String instString = isIntalled ? y : n;

            Object[] objs = { title, reqString, instString };

            mTableData.add(objs);
        }

        /**
         * Stores the strings as given; the version row uses this overload.
         */
        public void addTableData(String title, String required, String installed)
        {            
            Object[] objs = { title, required, installed };
            mTableData.add(objs);
           
        }

        public int getColumnCount() {
            return columnNames.length;
        }

        public int getRowCount() {
            return mTableData.size();
        }

        /**
         * The row must be below getRowCount and the column below 3.
         */
        public Object getValueAt(int row, int col) {
            return mTableData.get(row)[col];
        }

        @Override
        public Class getColumnClass(int column) {
            return types[column];
        }

        @Override
        public String getColumnName(int column) {
            return columnNames[column];
        }

        /**
         * Returns the model's own list, so changes made through it reach the table without any
         * change event being fired.
         */
        public ArrayList<Object[]> getData() {
            return mTableData;
        }
    }

    /**
     * A button action labelled with the common Close string; performing it disposes the enclosing
     * dialog.
     */
    class CloseAction extends AbstractAction {
        CloseAction() {
            super();
            this.putValue(Action.NAME, ResUtil.getCommonDlgString("IDS_CLOSE"));
        }

        public void actionPerformed(ActionEvent inEvt) {
            ExtensionBundleRequirementsDlg.this.dispose();
        }
    }

}
