package com.qualara.java_client.ui.dialogs.base.file.export_to_db.match_cases_to_records;

import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.core.server.messages.DataAccess.odbcmsg.ColumnsInfo;
import com.qualara.java_client.ui.controls.SrcVariableList;
import com.qualara.java_client.ui.controls.VariableList;
import com.qualara.java_client.ui.dialogs.base.file.export_to_db.AbstractExportToDBPage;
import com.qualara.java_client.ui.dialogs.base.file.export_to_db.ExportToDBData;
import com.qualara.java_client.ui.dialogs.base.file.export_to_db.utilities.ExportToDBUtil;
import com.qualara.java_client.ui.dialogs.common.BaseWizardDialog;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.LayoutManager;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Vector;

import javax.swing.AbstractAction;
import javax.swing.DefaultListModel;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.KeyStroke;
import javax.swing.ListSelectionModel;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * Match Cases to Records page of the Export to Database wizard (for replacing the values of
 * existing fields and for adding fields to an existing table): the user says which variables of
 * the dataset and which fields of the table identify a record, by joining a variable to a field
 * with the Connect button. A line (JConnector) is drawn for each join; a selected line is removed
 * with the Delete key. The joins are handed on to the next pages as JoinInfo (the WHERE / ON
 * clauses of the UPDATE), and the joined variables are not exported themselves.
 */
public class MatchCasesToRecordsPage extends AbstractExportToDBPage {

    /** One join: a variable of the dataset and the field of the table it matches. */
    public static class JoinInfo {
        private final ISpssVariable mVar;
        private final String mTableName;

        public JoinInfo(ISpssVariable var, String fieldName) {
            mVar = var;
            mTableName = fieldName;
        }

        public ISpssVariable getVar() {
            return mVar;
        }

        /** The field (column) of the table the variable is matched to. */
        public String getTableName() {
            return mTableName;
        }
    }

    private JLabel mImageLabel;
    private SrcVariableList mVarList;
    private JList mFieldList;
    private JButton mConnectButton;
    private JPanel mJoinPanel;
    private DialogFocusTraversalPolicy mPolicy;

    public MatchCasesToRecordsPage(BaseWizardDialog wizardDialog) {
        super("MatchCasesToRecordsPage", wizardDialog, true);
    }

    @Override
    public String getDialogHelpID() {
        return "idh_idd_exdb_page_match_cases";
    }

    @Override
    public String getNextPage() {
        if (ExportToDBUtil.getExToDBSelectedOption() == ExportToDBUtil.ExportToDBOptions.eAddFieldsToExistingTable) {
            return "StoreVarsInNewFieldPage";
        }
        return "StoreVarsInExistingFieldPage";
    }

    @Override
    public boolean hasNextPage() {
        return true;
    }

    @Override
    public boolean isLastPage() {
        return false;
    }

    /** At least one join, and at least one variable left over to export. */
    @Override
    public boolean validate() {
        ArrayList<JConnector> connectors = ExportToDBUtil.getAllConnectors(mJoinPanel);
        // No join means nothing to match records on; Next is already disabled then by
        // updateButtons, so no message is shown.
        if (connectors.isEmpty()) {
            return false;
        }
        // Joined variables are not exported, so there must be fewer joins than variables: with 3
        // variables, 3 joins are refused. The count is of joins, and one variable may be joined to
        // several fields.
        if (connectors.size() >= mVarList.getModel().getSize()) {
            SpssAlertOptionPane.showWarningMessageDialog(mWizardDialog, mWizardDialog.getResString("ERR_DELETE_JOIN_LINE"),
                    mWizardDialog.getResString("IDS_EXPORT_TO_DATABASE_WIZARD_TITLE"));
            return false;
        }
        // The list is rebuilt from the lines on every successful check, so joins deleted since the
        // last visit do not reach the next pages.
        ArrayList<JoinInfo> joins = new ArrayList<JoinInfo>();
        for (JConnector connector : connectors) {
            joins.add(new JoinInfo(connector.getVar(), connector.getFieldName()));
        }
        ExportToDBUtil.setJoinInfoList(joins);
        return true;
    }

    @Override
    protected void aboutToShowPanel() {
        mImageLabel.setIcon(ExportToDBUtil.getHeaderImage(mWizardDialog));
        ExportToDBUtil.setJoinPanel(mJoinPanel);
        // coming from the earlier pages the table (or the dataset) may have changed: the lists
        // are read again and joins to items that are gone are dropped
        if (ExportToDBUtil.getExToDBWizardPreviousPage() == ExportToDBUtil.ExToDBWizardPreviousPage.eSelectCasesToExportPage) {
            // Returning from a later page skips this, so the lists and the joins stay as the user
            // left them.
            loadLists();
        }
        // The wizard dialog is shared by all pages, so this page's tab order is put back each time
        // it shows.
        mWizardDialog.setFocusTraversalPolicy(mPolicy);
        updateButtons();
        mJoinPanel.repaint();
    }

    @Override
    protected void aboutToHidePanel() {
        // Lets the page shown next tell where the user came from, as this page does with
        // eSelectCasesToExportPage.
        ExportToDBUtil.setExToDBWizardPreviousPage(ExportToDBUtil.ExToDBWizardPreviousPage.eMatchCasesToRecordsPage);
        super.aboutToHidePanel();
    }

    @Override
    protected void initVars() {
        mImageLabel = new JLabel("");
        mImageLabel.setIcon(new ImageIcon());
        // Single selection: Connect joins exactly one variable to one field.
        mVarList = new SrcVariableList(VariableList.VarMoveType.eMoveOriginal);
        mVarList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        mFieldList = new JList(new DefaultListModel());
        mFieldList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        mConnectButton = new JButton(mWizardDialog.getResString("IDS_EX2DB_MATCH_CASES_TO_RECORDS_CONNECT_BUTTON"));
        Integer key = mWizardDialog.getDlgAccessKey("IDK_EX2DB_MATCH_CASES_TO_RECORDS_CONNECT_BUTTON");
        if (key != null) {
            mConnectButton.setMnemonic(key);
        }
        mConnectButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                connectSelected();
            }
        });
        // Connect is enabled only while both lists have a selection.
        mVarList.addListSelectionListener(e -> updateButtons());
        mFieldList.addListSelectionListener(e -> updateButtons());
        // JoinPanel's constructor puts mVarList, mFieldList and mConnectButton into itself, and
        // loadLists walks its connectors, so it must be made after them and before loadLists.
        mJoinPanel = new JoinPanel();
        loadLists();
    }

    @Override
    protected JPanel setupPageHeader() {
        JPanel header = new JPanel(new GridBagLayout());
        GridBagConstraints gbc = new GridBagConstraints();
        gbc.weightx = 1.0;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        Insets insets = DialogUtil.getStandardControlInsets();
        JLabel heading = new JLabel(mWizardDialog.getResString("IDS_EX2DB_MATCH_CASES_TO_RECORDS_HEADING"));
        heading.setFont(heading.getFont().deriveFont(Font.BOLD, (float) HEADER_LABEL_SIZE));
        DialogUtil.addUsingGBL(header, heading, gbc, 0, 1, 1, 1, GridBagConstraints.FIRST_LINE_START, insets);
        gbc.weightx = 0.0;
        gbc.fill = GridBagConstraints.NONE;
        // The image sits in column 1 across rows 0 and 1, beside the heading in row 1; the notes
        // below span both columns from row 2 on.
        DialogUtil.addUsingGBL(header, mImageLabel, gbc, 1, 0, 1, 2, GridBagConstraints.FIRST_LINE_END, insets);
        gbc.weightx = 1.0;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        int row = 2;
        for (String note : new String[] { "IDS_EX2DB_MATCH_CASES_TO_RECORDS_NOTE1", "IDS_EX2DB_MATCH_CASES_TO_RECORDS_NOTE2",
                "IDS_EX2DB_MATCH_CASES_TO_RECORDS_NOTE3" }) {
            JTextArea text = new JTextArea(mWizardDialog.getResString(note));
            text.setLineWrap(true);
            text.setWrapStyleWord(true);
            text.setEditable(false);
            // Not focusable, so Tab skips the notes.
            text.setFocusable(false);
            text.setOpaque(false);
            DialogUtil.addUsingGBL(header, text, gbc, 0, row++, 2, 1, GridBagConstraints.FIRST_LINE_START, insets);
        }
        return header;
    }

    @Override
    protected JPanel setupPageBody() {
        JPanel body = new JPanel(new GridBagLayout());
        GridBagConstraints gbc = new GridBagConstraints();
        gbc.weightx = 1.0;
        gbc.weighty = 1.0;
        gbc.fill = GridBagConstraints.BOTH;
        // The join panel takes all extra height; the info panel below keeps its own.
        DialogUtil.addUsingGBL(body, mJoinPanel, gbc, 0, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, new Insets(0, 0, 0, 0));
        gbc.weighty = 0.0;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        DialogUtil.addUsingGBL(body, ExportToDBUtil.setupInfoPanel(), gbc, 0, 1, 1, 1, GridBagConstraints.FIRST_LINE_START,
                DialogUtil.getStandardControlInsets());
        return body;
    }

    @Override
    protected void setTabTraversalOrder() {
        Vector<Component> order = new Vector<Component>();
        // Left to right as laid out: variables, Connect, fields.
        order.add(mVarList);
        order.add(mConnectButton);
        order.add(mFieldList);
        mPolicy = new DialogFocusTraversalPolicy(((com.qualara.java_client.ui.dialogs.base.file.export_to_db.ExportToDBDlg) mWizardDialog).getTabTraversal(order), false);
    }

    /** The variables of the active dataset and the fields of the chosen table. */
    private void loadLists() {
        mVarList.getModel().removeAll();
        mVarList.loadFromActiveDataset();
        DefaultListModel fields = (DefaultListModel) mFieldList.getModel();
        fields.clear();
        ColumnsInfo columns = ExportToDBData.getExDBData().getColumnsInfo();
        if (columns != null) {
            for (ColumnsInfo.InternalColumnInfo column : columns.getColInfos()) {
                fields.addElement(column.getStrColumnName());
            }
        }
        // joins to variables or fields that are no longer there go
        for (JConnector connector : ExportToDBUtil.getAllConnectors(mJoinPanel)) {
            if (!fields.contains(connector.getFieldName()) || !hasVariable(connector.getVar())) {
                mJoinPanel.remove(connector);
                ExportToDBUtil.setReset(true);
            }
        }
        // The first rows are selected so Connect can be used at once; an empty list leaves no
        // selection and Connect disabled.
        if (mVarList.getModel().getSize() > 0) {
            mVarList.setSelectedIndex(0);
        }
        if (fields.getSize() > 0) {
            mFieldList.setSelectedIndex(0);
        }
    }

    private boolean hasVariable(ISpssVariable var) {
        for (int i = 0; i < mVarList.getModel().getSize(); i++) {
            Object element = mVarList.getModel().getElementAt(i);
            // Matched by name rather than by object, so a join outlives a reload while a variable
            // of that name is still in the list.
            if (element instanceof ISpssVariable && ((ISpssVariable) element).getName().equals(var.getName())) {
                return true;
            }
        }
        return false;
    }

    /** Joins the selected variable to the selected field; both must hold the same kind of values. */
    private void connectSelected() {
        Object selectedVar = mVarList.getSelectedValue();
        String field = (String) mFieldList.getSelectedValue();
        // Nothing happens unless both lists have a selection and the selected row is an
        // ISpssVariable.
        if (!(selectedVar instanceof ISpssVariable) || field == null) {
            return;
        }
        ISpssVariable var = (ISpssVariable) selectedVar;
        // The same pair is never joined twice; a variable may still be joined to another field,
        // and a field to another variable.
        for (JConnector connector : ExportToDBUtil.getAllConnectors(mJoinPanel)) {
            if (connector.joins(var, field)) {
                return;
            }
        }
        // A type above 0 counts as string, 0 or below as numeric; a field not found in the column
        // info counts as numeric (see isStringField).
        boolean varIsString = var.getType() > 0;
        if (varIsString != isStringField(field)) {
            SpssAlertOptionPane.showWarningMessageDialog(mWizardDialog, mWizardDialog.getResString("ERR_FIELDS_DO_NOT_MATCH_MSG"),
                    mWizardDialog.getResString("IDS_EXPORT_TO_DATABASE_WIZARD_TITLE"));
            return;
        }
        final JConnector connector = new JConnector(mVarList, var, mFieldList, field);
        // Clicking a line selects it alone and gives the panel focus, so the Delete key bound to
        // the panel removes it.
        connector.addMouseListener(new MouseAdapter() {
            @Override
            public void mousePressed(MouseEvent e) {
                for (JConnector other : ExportToDBUtil.getAllConnectors(mJoinPanel)) {
                    other.setSelected(other == connector);
                }
                mJoinPanel.requestFocusInWindow();
            }
        });
        // Index 0 puts the line above mContent in the z-order; the layout then gives it the whole
        // panel to draw on.
        mJoinPanel.add(connector, 0);
        ExportToDBUtil.setReset(true);
        mJoinPanel.revalidate();
        mJoinPanel.repaint();
        updateButtons();
    }

    /**
     * False when there is no column info or no column of that name.
     */
    private boolean isStringField(String field) {
        ColumnsInfo columns = ExportToDBData.getExDBData().getColumnsInfo();
        if (columns != null) {
            for (ColumnsInfo.InternalColumnInfo column : columns.getColInfos()) {
                if (column.getStrColumnName().equals(field)) {
                    return ExportToDBUtil.isStringType(ExportToDBUtil.getClassifiedDataType(column.getIDataType()));
                }
            }
        }
        return false;
    }

    /** Removes the selected joins. */
    private void deleteSelected() {
        boolean removed = false;
        // Every selected line goes; the mouse handler lets only one be selected at a time.
        for (JConnector connector : ExportToDBUtil.getAllConnectors(mJoinPanel)) {
            if (connector.isSelected()) {
                mJoinPanel.remove(connector);
                removed = true;
            }
        }
        // Without a selected line the Delete key changes nothing.
        if (removed) {
            ExportToDBUtil.setReset(true);
            mJoinPanel.revalidate();
            mJoinPanel.repaint();
            updateButtons();
        }
    }

    private void updateButtons() {
        mConnectButton.setEnabled(mVarList.getSelectedValue() != null && mFieldList.getSelectedValue() != null);
        // Next needs one join; validate then checks that a variable is left to export.
        if (mWizardDialog != null && mJoinPanel != null) {
            mWizardDialog.enableNext(!ExportToDBUtil.getAllConnectors(mJoinPanel).isEmpty());
        }
    }

    /**
     * The panel holding the two lists and the Connect button, with the connectors laid over it
     * (every child gets the whole panel; the connectors, added first, are on top).
     */
    @SuppressWarnings("serial")
    private class JoinPanel extends JPanel {
        private final JPanel mContent = new JPanel(new GridBagLayout());

        JoinPanel() {
            // Every child gets the whole panel, and the size is mContent's alone, so the lines
            // never change the layout of the lists.
            setLayout(new LayoutManager() {
                public void addLayoutComponent(String name, Component comp) {
                }

                public void removeLayoutComponent(Component comp) {
                }

                public Dimension preferredLayoutSize(Container parent) {
                    return mContent.getPreferredSize();
                }

                public Dimension minimumLayoutSize(Container parent) {
                    return mContent.getMinimumSize();
                }

                public void layoutContainer(Container parent) {
                    for (Component child : parent.getComponents()) {
                        child.setBounds(0, 0, parent.getWidth(), parent.getHeight());
                    }
                }
            });
            GridBagConstraints gbc = new GridBagConstraints();
            Insets insets = DialogUtil.getStandardControlInsets();
            gbc.fill = GridBagConstraints.HORIZONTAL;
            JLabel varLabel = new JLabel(mWizardDialog.getResString("IDS_EX2DB_MATCH_CASES_TO_RECORDS_SRC_LIST_LABEL"));
            varLabel.setLabelFor(mVarList);
            JLabel fieldLabel = new JLabel(mWizardDialog.getResString("IDS_EX2DB_MATCH_CASES_TO_RECORDS_TARGET_TABLE_LABEL"));
            fieldLabel.setLabelFor(mFieldList);
            DialogUtil.addUsingGBL(mContent, varLabel, gbc, 0, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, insets);
            DialogUtil.addUsingGBL(mContent, fieldLabel, gbc, 2, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, insets);
            gbc.fill = GridBagConstraints.BOTH;
            gbc.weightx = 1.0;
            gbc.weighty = 1.0;
            JScrollPane varScroll = new JScrollPane(mVarList);
            JScrollPane fieldScroll = new JScrollPane(mFieldList);
            DialogUtil.addUsingGBL(mContent, varScroll, gbc, 0, 1, 1, 1, GridBagConstraints.FIRST_LINE_START, insets);
            DialogUtil.addUsingGBL(mContent, fieldScroll, gbc, 2, 1, 1, 1, GridBagConstraints.FIRST_LINE_START, insets);
            gbc.weightx = 0.0;
            gbc.fill = GridBagConstraints.NONE;
            // The button is kept 40 pixels from each list.
            DialogUtil.addUsingGBL(mContent, mConnectButton, gbc, 1, 1, 1, 1, GridBagConstraints.CENTER, new Insets(0, 40, 0, 40));
            add(mContent);

            // the lines follow the rows when a list scrolls
            ChangeListener repaint = new ChangeListener() {
                public void stateChanged(ChangeEvent e) {
                    JoinPanel.this.repaint();
                }
            };
            varScroll.getViewport().addChangeListener(repaint);
            fieldScroll.getViewport().addChangeListener(repaint);

            // The first binding works while a list or the button inside the panel has focus, the
            // second when the panel itself has it after a line was clicked; so Delete pressed in a
            // list also removes the selected join.
            getInputMap(JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT).put(KeyStroke.getKeyStroke(KeyEvent.VK_DELETE, 0), "deleteJoin");
            getInputMap(JComponent.WHEN_FOCUSED).put(KeyStroke.getKeyStroke(KeyEvent.VK_DELETE, 0), "deleteJoin");
            getActionMap().put("deleteJoin", new AbstractAction() {
                public void actionPerformed(ActionEvent e) {
                    deleteSelected();
                }
            });
            // Needed so requestFocusInWindow from a clicked line can succeed.
            setFocusable(true);
        }

        /** Children overlap (the connectors lie over the lists). */
        @Override
        public boolean isOptimizedDrawingEnabled() {
            return false;
        }
    }
}
