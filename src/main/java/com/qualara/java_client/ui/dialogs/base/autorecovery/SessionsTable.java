/*
 * Builds a Swing table of auto-recovery restore points, one row per recovered document.
 * createTable asks AutoRecoveryMgr for the restore point files (all, or only user ones once
 * showUserRestorePointsOnly was called), loads each file's model, and addToVector appends rows for
 * its data editor, syntax, output and workbook lists. A session's first row carries the session
 * radio button and delete button. The static mSessionInfo list holds one SessionInfo per row in
 * row order, which getSessionFile indexes. After the model is set, setSessionsHashMap groups row
 * indices by session so paintComponent can draw a line under each session, and ButtonEditor
 * deletes a session file after confirmation, then rebuilds the table.
 */
package com.qualara.java_client.ui.dialogs.base.autorecovery;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.documents.AutoRecoveryMgr;
import com.qualara.java_client.core.documents.AutoRecoveryModel;
import com.qualara.java_client.core.resources.CoreResUtil;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.common.res.CommonDlgResBundle;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.uitools.res.UIToolResUtil;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.io.File;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.DefaultCellEditor;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JRadioButton;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.border.Border;
import javax.swing.border.EmptyBorder;
import javax.swing.border.LineBorder;
import javax.swing.border.MatteBorder;
import javax.swing.table.TableCellRenderer;

public class SessionsTable extends ARBaseTable {

    /**
     * Colour of the 2-pixel line paintComponent draws under the last row of each session.
     */
    private static final Color SESSION_SEP_LINE_COLOR = Color.darkGray;

    /**
     * Border for cells without focus; getCellBorder returns it when hasFocus is false.
     */
    static private final Border sEmptyGapBorder = new javax.swing.border.EmptyBorder(5, 3, 1, 1);
    /**
     * Fully transparent matte border that getCellBorder stacks inside sHighLightBorder for the
     * focused cell, keeping the same 5-pixel top and 3-pixel left offset as sEmptyGapBorder.
     */
    static private final javax.swing.border.MatteBorder sMatteBorder = new javax.swing.border.MatteBorder(5, 3, 0, 0,
            new Color(0, 0, 0, 0));

    /**
     * Read only by createTable, so showUserRestorePointsOnly must be called before createTable to
     * have any effect.
     */
    private boolean mUserOnly;
    /**
     * Set to true by createTable when the manager returns no restore point files;
     * setUpTableViewOnModel then collapses the type and file columns.
     */
    private boolean mEmpty;
    /**
     * Maps a session ordinal (0, 1, 2, …) to the table rows that session occupies, in order;
     * filled by setSessionsHashMap and read by paintComponent.
     */
    private final HashMap<Integer, ArrayList<Integer>> mSessionToRowsMap = new HashMap<>();

    /**
     * Pairs a restore point file with its loaded model; addToVector creates one per addToVector
     * call and shares it among the rows it adds.
     */
    public static class SessionInfo {

        File mSessionFile;
        AutoRecoveryModel mModel;

        public SessionInfo(File theFile, AutoRecoveryModel theModel) {
            mSessionFile = theFile;
            mModel = theModel;
        }
    }
    /**
     * Static, so it is shared by every SessionsTable instance; createTable clears it and
     * addToVector appends one entry per row, keeping list index equal to row index.
     */
    private static final ArrayList<SessionInfo> mSessionInfo = new ArrayList();

    /**
     * Starts with all restore points, not only user ones.
     */
    public SessionsTable() {
        super();
        mUserOnly = false;
        mEmpty = false;
    }

    public void showUserRestorePointsOnly() {
        mUserOnly = true;
    }

    public boolean isEmptyTable() {
        return mEmpty;
    }

    /**
     * Paints the table normally, then for each row checks every session's row list and draws a
     * full-width line at the bottom of the row that is the last in a list. Example: sessions {0:
     * [0,1,2], 1: [3,4]} give lines under rows 2 and 4.
     */
    @Override
    public void paintComponent(Graphics g) {
        super.paintComponent(g);
        Graphics2D g2 = (Graphics2D) g;
        g2.setColor(SESSION_SEP_LINE_COLOR);
        g2.setStroke(new BasicStroke(2));
        int width = this.getWidth();
        Rectangle r;

        for (int i = 0; i < getRowCount(); i++) {
            for (Map.Entry<Integer, ArrayList<Integer>> entry : mSessionToRowsMap.entrySet()) {
                ArrayList<Integer> entryValue = entry.getValue();

                // The Integer is unboxed here, so this compares row numbers by value.
                if (entryValue.get(entryValue.size() - 1) == i) {
                    r = this.getCellRect(i, 0, false);
                    int y = (int)r.getMaxY();
                    g2.drawLine(0, y, width, y);
                }
            }
        }

    }

    /**
     * Rebuilds the whole table model from the restore points on disk. Rows are built per session,
     * the first radio button is selected, then the new model is set and the session row groups are
     * recomputed. Also called by ButtonEditor after a deletion.
     */
    public void createTable() {
        AutoRecoveryMgr arMgr = AutoRecoveryMgr.getAutoRecoveryMgr();
        // Must be cleared first because addToVector only appends; otherwise row indices would no
        // longer match getSessionFile.
        mSessionInfo.clear();
        ArrayList<File> files;
        if (mUserOnly) {
            files = arMgr.getAllUserRestorePoints();
        } else {
            files = arMgr.getAllRestorePoints();
        }
        // Holds one Vector per row, each with four cells: radio button or null, section type or
        // null, document model or struck-out JLabel, delete button or null.
        Vector vector = new Vector();

        ResourceBundle res = ResUtil.getBundle(CommonDlgResBundle.getDefaultResourceBundleName(), ResUtil.getLocale());
        SpssButtonGroup selectionGroup = new SpssButtonGroup();
        // The fourth column has an empty header; it holds the delete buttons.
        final String tableColumnNames[] = {UIToolResUtil.getString(res, "IDS_AR_TABLE_SESSION"), UIToolResUtil.getString(res, "IDS_AR_TABLE_TYPE"),
            UIToolResUtil.getString(res, "IDS_AR_TABLE_FILENAME"), ""};

        if (files.size() > 0) {
            for (Iterator<File> it = files.iterator(); it.hasNext();) {
                File sessionFile = it.next();

                // A file whose model cannot be loaded adds no rows and does not touch mEmpty.
                AutoRecoveryModel sessionModel = arMgr.getModel(sessionFile);
                if (null == sessionModel) {
                    continue;
                }

                String checkBoxText = "";
                if (null != sessionModel.getCommon()) {
                    // A session without a label gets a default one.
                    if (sessionModel.getCommon().getLabel() == null) {
                        sessionModel.getCommon().setLabel(CoreResUtil.getString("IDS_AR_RECOVERY"));
                    }
                    // Button text should be the first 20 bytes of the label
                    // appropriately terminated
                    String firstWords = trimUnicode(sessionModel.getCommon().getLabel(), 20);
                    // The label is escaped because the button text is HTML; the timestamp on the
                    // next line is inserted as is.
                    checkBoxText += "<html>" + escapeHTML(firstWords) + "<br />";
                    checkBoxText += arMgr.getTimeStamp(sessionFile);
                    checkBoxText += "</html>";
                } else {
                    // strange case when common info is missing
                    checkBoxText += arMgr.getTimeStamp(sessionFile);
                }

                // Copies the data editor list into a new ArrayList rather than using the model's
                // list directly.
                ArrayList dataEditor = new ArrayList();
                dataEditor.addAll(sessionModel.getDataEditor());
                ArrayList syntax = sessionModel.getSyntax();
                ArrayList output = sessionModel.getOutput();
                ArrayList workbook = sessionModel.getWorkbook();
                // Becomes true once the session has a row with its radio button; passing
                // !addCheckBox as createAddTable gives the delete button only to the row built
                // while no such row exists yet.
                boolean addCheckBox = false;

                if (dataEditor != null && dataEditor.size() > 0) {
                    addCheckBox = addToVector(addCheckBox, checkBoxText, selectionGroup, vector, dataEditor, UIToolResUtil.getString(res, "IDS_AR_DATA_EDITOR"), !addCheckBox, sessionFile, sessionModel);
                }
                if (syntax != null && syntax.size() > 0) {
                    addCheckBox = addToVector(addCheckBox, checkBoxText, selectionGroup, vector, syntax, UIToolResUtil.getString(res, "IDS_AR_SYNTAX"), !addCheckBox, sessionFile, sessionModel);
                }
                if (output != null && output.size() > 0) {
                    addToVector(addCheckBox, checkBoxText, selectionGroup, vector, output, UIToolResUtil.getString(res, "IDS_AR_OUTPUT"), !addCheckBox, sessionFile, sessionModel);
                }
                if (workbook != null && workbook.size() > 0) {
                    addCheckBox = addToVector(addCheckBox, checkBoxText, selectionGroup, vector, workbook, UIToolResUtil.getString(res, "IDS_AR_WORKBOOK"), !addCheckBox, sessionFile, sessionModel);
                }

                mEmpty = false;
            }
        } else {
            mEmpty = true;
        }

        // We need to select a radio button when there are some; so select the 1st one.
        if (vector.size() > 0 && !mEmpty) {
            // The first row always comes from the first loaded session with a non-null document,
            // built while addCheckBox was still false, so its first cell is that session's radio
            // button.
            if (((Vector<Object>) vector.get(0)).size() > 0) {
                JRadioButton rBtn = (JRadioButton) ((Vector<Object>) vector.get(0)).get(0);
                if (null != rBtn) {
                    rBtn.setSelected(true);
                }
            }
        }
        setModel(new SessionTableModel(vector, tableColumnNames));
        // Must run after setModel because it reads the row flags of the new SessionTableModel.
        setSessionsHashMap();
    }

    /**
     * Drops one character at a time from the end until the UTF-8 encoding fits in length bytes,
     * then adds "..." if anything was dropped. Example: a 25-letter ASCII label with length 20
     * becomes its first 20 letters plus "...", so the result may be longer than length. Returns ""
     * if the string shrinks to nothing.
     */
    private static String trimUnicode (String s, int length) {
        boolean addedEllipsis = false;
        while (s.getBytes(StandardCharsets.UTF_8).length > length) {
            addedEllipsis = true;
            s = s.substring(0, s.length() - 1);
            if (s.length() <= 0)
                return "";
        }
        if (addedEllipsis) s += "...";
        return s;
    }

    /**
     * Every radio button joins the one selectionGroup built by createTable, so selecting one
     * session deselects the others.
     */
    private static JRadioButton CreateSessionRadio(String sDesc, SpssButtonGroup buttonGroup) {
        JRadioButton button
                = new JRadioButton(sDesc);
        button.setBorderPainted(true);
        buttonGroup.add(button);

        return button;
    }
    /**
     * Built lazily on first use and then shared by all renderers.
     */
    private static javax.swing.border.Border sCellBorder;

    /**
     * The focused cell gets the highlight border with the transparent matte inside it; any other
     * cell gets the plain gap border.
     */
    private static javax.swing.border.Border getCellBorder(boolean hasFocus) {
        if (sCellBorder == null) {
            sCellBorder = BorderFactory.createCompoundBorder(sHighLightBorder, sMatteBorder);
        }
        return hasFocus ? sCellBorder : sEmptyGapBorder;
    }

	public static String escapeHTML(String s) {	 
        StringBuilder out = new StringBuilder(Math.max(16, s.length()));
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            // Every char above 127 and the five HTML-special chars become numeric references. For
            // example, 'é' becomes "&#233;". A surrogate pair is written as two separate
            // references.
            if (c > 127 || c == '"' || c == '\'' || c == '<' || c == '>' || c == '&') {
                out.append("&#");
                out.append((int) c);
                out.append(';');
            } else {
                out.append(c);
            }
        }
        return out.toString();
    }

    /**
     * Appends one row per non-null document in documentPaths and returns true once a row was
     * added; it returns the incoming addedCheckBox when every entry is null, and false when the
     * list is null. Column 0 gets a new radio button only on the first row when addedCheckBox is
     * false, column 1 the section type on the first row, column 2 the document or a struck-out
     * label, column 3 a delete button on the first row when createAddTable is true.
     */
    private static boolean addToVector(boolean addedCheckBox, String checkBoxText, SpssButtonGroup selectionGroup,
            Vector vector, ArrayList<AutoRecoveryModel.ARDocumentModel> documentPaths, String sessionType, boolean createAddTable, File sessionFile, AutoRecoveryModel sessionModel) {

        if (documentPaths == null) {
            return false;
        }

        // The delete icon is loaded again on each call.
        URL imageURL = ResUtil.getCommonDlgImageResource(ResUtil.getString("IDS_RECOVERY_DELETE_IMAGE"));

        ImageIcon deleteIcon = new ImageIcon(imageURL);

        SessionInfo sd = new SessionInfo(sessionFile, sessionModel);

        // Counts only non-null documents, so the first non-null entry is treated as the list's
        // first row even if null entries precede it.
        int index = 0;
        for (Iterator<AutoRecoveryModel.ARDocumentModel> it = documentPaths.iterator(); it.hasNext();) {
            AutoRecoveryModel.ARDocumentModel docPath = it.next();
            if (null == docPath) {
                continue;
            }

            Vector<Object> set = new Vector<Object>();
            if (index == 0) {
                if (addedCheckBox) {
                    set.add(null);
                } else {
                    JRadioButton newPoint = CreateSessionRadio(checkBoxText, selectionGroup);
                    newPoint.setToolTipText(getTooltipText(sd));
                    // The session file's absolute path identifies the session; ButtonEditor
                    // compares action commands to restore the selection after a rebuild.
                    newPoint.setActionCommand(sessionFile.getAbsolutePath());
                    set.add(newPoint);
                }
            } else {
                set.add(null);
            }

            set.add((index == 0) ? sessionType : null);

            // Determine if the file backing the session still exists.
            File sessionData = getModelFileName(docPath, sessionFile);
            // A row is restorable only if its backing file could be resolved and exists and is
            // readable.
            boolean canRestoreData = canRestore(sessionData);

            if (canRestoreData) {
                set.add(docPath);
            } else {
                // Warn about the missing file.
                String toolTip = "";
                String dataFile = docPath.toString();
                String path = "";

                if (null != sessionData) {
                    path = sessionData.getAbsolutePath();
                }
                // The document is shown struck through; the tooltip below gives the path that was
                // looked for, or an empty path when none could be derived.
                JLabel deletedLabel = new JLabel("<html><body><span style='text-decoration: line-through;'>" + dataFile + "</span></body></html>");

                toolTip = MessageFormat.format(ResUtil.getString("IDS_AR_DOES_NOT_EXIST"), path);

                deletedLabel.setToolTipText(toolTip);
                set.add(deletedLabel);
            }

            if (index == 0 && createAddTable) {
                JButton deleteButton = new JButton();
                // remember file
                deleteButton.setActionCommand(sessionFile.getAbsolutePath());
                deleteButton.setIcon(deleteIcon);
                deleteButton.setBorder(new LineBorder(Color.WHITE));
                set.add(deleteButton);
            } else {
                set.add(null);
            }

            // One SessionInfo is added per row, not per session. The list is cleared when the
            // table is built, so it holds only the rows of this build.
            mSessionInfo.add(sd);

            vector.add(set);
            index++;
            // After the first row, any later row of the same call gets null in column 0.
            addedCheckBox = true;
        }
        return addedCheckBox;
    }

    /**
     * Resolves the file holding a document's data. With a persist name it is the session file's
     * directory, then the manager's SAVE_DIR folder, then that name; otherwise the document's own
     * file name is used. Returns null when both names are null. Example: session in directory R
     * with persist name d gives R/SAVE_DIR/d.
     */
    private static File getModelFileName(AutoRecoveryModel.ARDocumentModel data, File sessionFile) {
        File theFile = null;
        String filename = data.getPersistName();
        if (null == filename) {
            String dFilename = data.getFileName();
            if (null != dFilename) {
                theFile = new File(dFilename);
            }
        } else {
            String path = sessionFile.getParentFile().getAbsolutePath();
            path += File.separator + AutoRecoveryMgr.getAutoRecoveryMgr().SAVE_DIR + File.separator + filename;

            theFile = new File(path);
        }
        return theFile;
    }

    /**
     * Returns false for a null file, a file that does not exist, or one that cannot be read.
     */
    private static boolean canRestore(File theFile) {
        boolean restorePoint = true;

        if (null == theFile || !theFile.exists() || !theFile.canRead()) {
            restorePoint = false;
        }

        return restorePoint;
    }

    /**
     * Installs editors, renderers and widths once a model is present; it assumes four columns,
     * since it addresses column 3 directly. When the table is empty, columns 1 and 2 get a maximum
     * width of 0 so only the radio column and delete column remain visible.
     */
    @Override
    protected void setUpTableViewOnModel() {
        if (getModel() == null) {
            return;
        }

        if (getColumnModel().getColumnCount() > 0) {
            getColumnModel().getColumn(0).setCellEditor(new RadioButtonEditor(new JCheckBox()));
            getColumnModel().getColumn(0).setCellRenderer(new RadioButtonRenderer());

            // Second column is going to be just text.

            // Third column is a normal component.
            getColumnModel().getColumn(3).setMaxWidth(30);
            getColumnModel().getColumn(3).setPreferredWidth(30);
            getColumnModel().getColumn(3).setCellEditor(new ButtonEditor(new JCheckBox()));
            getColumnModel().getColumn(3).setCellRenderer(new ButtonRenderer());

            if (mEmpty) {
                getColumnModel().getColumn(0).setPreferredWidth(200);
                getColumnModel().getColumn(2).setMaxWidth(0);
                getColumnModel().getColumn(1).setMaxWidth(0);
            } else {
                getColumnModel().getColumn(1).setMaxWidth(80);
                getColumnModel().getColumn(0).setPreferredWidth(200);
                getColumnModel().getColumn(0).setMaxWidth(200);
            }
            getColumnModel().getColumn(1).setCellRenderer(new NormalRenderer());
            getColumnModel().getColumn(2).setCellRenderer(new NormalRenderer());

            // Moves the selection to the first cell, the first session's radio button.
            changeSelection(0, 0, false, false);
        }
    }

    @Override
    protected boolean isMultiSpannedColumn(int col) {
        // True for the radio, type and delete columns; only column 2, the per-document column,
        // returns false.
        return col == 0 || col == 1 || col == 3;
    }

    @Override
    protected boolean isCheckBoxColumn(int col) {
        // No column of this table is treated as a check box column.
        return false;
    }

    /**
     * Inner rather than static because the delete handler needs this table's model and
     * createTable.
     */
    class ButtonEditor extends DefaultCellEditor implements ActionListener {

        private JButton mButton;

        public ButtonEditor(JCheckBox checkBox) {
            super(checkBox);
        }

        @Override
        public Component getTableCellEditorComponent(JTable table,
                Object value, boolean isSelected, int row, int column) {
            // Returning null gives no editor for cells without a button, that is, rows that are
            // not a session's first row.
            if (value == null) {
                return null;
            }
            mButton = ((JButton) value);
            // The listener is added each time editing starts and removed in getCellEditorValue, so
            // one click reaches actionPerformed once per edit.
            mButton.addActionListener(this);

            return (Component) value;
        }

        @Override
        public Object getCellEditorValue() {
            if (null != mButton) {
                mButton.removeActionListener(this);
            }
            return mButton;
        }

        @Override
        public void actionPerformed(ActionEvent actionEvent) {
            ArrayList<File> files = AutoRecoveryMgr.getAutoRecoveryMgr().getAllRestorePoints();
            SessionTableModel model = (SessionTableModel) getModel();
            JButton theButton = mButton;
            // The clicked button's own action command is preferred over the button remembered by
            // the last edit start.
            if (actionEvent.getSource() instanceof JButton) {
                theButton = (JButton) actionEvent.getSource();
            }
            String filename = theButton.getActionCommand();
            File file = new File(filename);
            String label = "";
            AutoRecoveryModel ARMod = AutoRecoveryMgr.getAutoRecoveryMgr().getModel(file);
            if (null != ARMod && null != ARMod.getCommon()) {
                label = ARMod.getCommon().getLabel() + "\n";
            }
            ResourceBundle resBundle = ResUtil.getBundle(CommonDlgResBundle.getDefaultResourceBundleName(), ResUtil.getLocale());

            // Deletion is offered only if the session file exists and its directory is writable;
            // otherwise the attempt is only traced.
            if (file.exists() && file.getParentFile().canWrite()) {
                String message = resBundle.getString("IDS_AR_WARN_SURE_DELETE");
                String timeStamp = AutoRecoveryMgr.getAutoRecoveryMgr().getTimeStamp(file);

                // Asks for confirmation, showing the warning text, the session label and its
                // timestamp, with the application version string as title.
                int answer = SpssAlertOptionPane.showConfirmDialog(theButton, message + "\n" + label + timeStamp, com.qualara.java_client.core.common.VersionInfo.getAppVersionString(), com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane.IconType.eQuestion, com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane.OptionType.YES_NO_OPTION);

                if (answer == SpssAlertOptionPane.YES_OPTION) {
                    ComponentState.trace1("..AR deleting session " + label + "(" + file.getAbsolutePath() + ")", ComponentState.TRACE_GENERAL);
                    file.delete();
                    files.remove(file);
                    for (Iterator<SessionsTable.SessionInfo> it = mSessionInfo.iterator(); it.hasNext();) {
                        if (file == it.next().mSessionFile) {
                            it.remove();
                        }
                    }

                    // find out if a radio button was selected
                    String lastSelected = "";
                    for (Vector<Object> row : (Vector<Vector<Object>>) (Vector) model.getDataVector()) {
                        if (null == row || row.size() <= 0) {
                            continue;
                        }
                        Object col0 = row.get(0);
                        if (null != col0) {
                            if (col0 instanceof JRadioButton) {
                                JRadioButton radioBtn = (JRadioButton) col0;
                                if (radioBtn.isSelected()) {
                                    String actCmd = radioBtn.getActionCommand();
                                    if (!actCmd.equals(filename)) {
                                        lastSelected = actCmd;
                                    }
                                }
                            }
                        }
                    }

                    // Rebuilds from the manager's current restore points, which also resets
                    // mSessionInfo and replaces the model, so the old model variable is stale from
                    // here on.
                    createTable();

                    // createTable selected the first radio button; this loop selects the one whose
                    // action command matches lastSelected and deselects all others. If the deleted
                    // session was the selected one, lastSelected is empty and the first radio
                    // button stays selected.
                    if (!lastSelected.isEmpty()) {
                        model = (SessionTableModel) getModel();
                        for (Vector<Object> row : (Vector<Vector<Object>>) (Vector) model.getDataVector()) {
                            if (null == row || row.size() <= 0) {
                                continue;
                            }
                            Object col0 = row.get(0);
                            if (null != col0) {
                                if (col0 instanceof JRadioButton) {
                                    JRadioButton radioBtn = (JRadioButton) col0;
                                    boolean isSelected = radioBtn.getActionCommand().equals(lastSelected);
                                    radioBtn.setSelected(isSelected);
                                }
                            }
                        }
                    }
                    model.fireTableDataChanged();
                }
                // Returns keyboard focus to the table after the dialog closes.
                requestFocusInWindow();
            } else {
                ComponentState.trace1("..AR can not delete session " + label + "(" + file.getAbsolutePath() + ")", ComponentState.TRACE_GENERAL);
            }
        }
    }

    // Takes care of Radio Button editor
    static class RadioButtonEditor extends DefaultCellEditor implements ItemListener {

        private JRadioButton mButton;

        public RadioButtonEditor(JCheckBox checkBox) {
            super(checkBox);
        }

        @Override
        public Component getTableCellEditorComponent(JTable table,
                Object value, boolean isSelected, int row, int column) {
            if (value == null) {
                return null;
            }
            mButton = ((JRadioButton) value);
            mButton.addItemListener(this);
            mButton.setVerticalAlignment(SwingConstants.TOP);
            return (Component) value;
        }

        @Override
        public Object getCellEditorValue() {
            if (null != mButton) {
                mButton.removeItemListener(this);
            }
            return mButton;
        }

        @Override
        public void itemStateChanged(ItemEvent itemEvent) {
            super.fireEditingStopped();
        }
    }

    /**
     * A single JLabel reused to draw every cell in columns 1 and 2; text and tooltip depend on the
     * cell's type, with document and data models also getting rich HTML tooltips.
     */
    static class NormalRenderer extends JLabel implements TableCellRenderer {

        NormalRenderer() {
            super();
            setOpaque(true);
            setVerticalAlignment(SwingConstants.TOP);
            setFocusable(true);
        }

        @Override
        public Component getTableCellRendererComponent(JTable table, Object obj,
                boolean selected, boolean hasFocus, int row, int col) {
            if (null == table) {
                return this;
            }
            setBorder(getCellBorder(hasFocus));

            if (selected) {
                setBackground(table.getSelectionBackground());
                setForeground(table.getSelectionForeground());
            } else {
                setBackground(table.getBackground());
                setForeground(table.getForeground());
            }
            String text = null;
            String toolText = null;

            if (obj != null) {
                // default for other types
                text = obj.toString();
                // ARDataModel is tested before ARDocumentModel, so an object matching both gets
                // the data tooltip.
                if (obj instanceof AutoRecoveryModel.ARDataModel) {
                    AutoRecoveryModel.ARDataModel theData = (AutoRecoveryModel.ARDataModel) obj;
                    text = theData.toString();
                    toolText = getDataTooltip(theData);
                } else if (obj instanceof AutoRecoveryModel.ARDocumentModel) {
                    AutoRecoveryModel.ARDocumentModel theDocument = (AutoRecoveryModel.ARDocumentModel) obj;
                    text = theDocument.toString();
                    toolText = getDocumentTooltip(theDocument);
                } else if (obj instanceof JLabel) {
                    JLabel result = (JLabel) obj;
                    text = result.getText();
                    toolText = result.getToolTipText();
                }
            }

            if (text != null) {
                setText(text);
            }
            if (toolText != null) {
                setToolTipText(toolText);
            }

            setEnabled(table.isEnabled());
            setFont(table.getFont());
            return this;
        }
        
        /**
         * Without meta data the tooltip is just the document name. Otherwise it is a preformatted
         * HTML block: the bold name, the backend name and active marker when present, then up to
         * the first 20 meta lines, one per line.
         */
        private String getDocumentTooltip(AutoRecoveryModel.ARDocumentModel theDocument) {
            String result;
            if (null == theDocument.getMeta() || theDocument.getMeta().isEmpty()) {
                // No meta data, set the document name as the tool tip
                result = theDocument.getDocumentName();
            } else {
                // Include meta data
                StringBuilder output = new StringBuilder();
                output.append("<b>"+theDocument.getDocumentName()+"</b>");
                String beName = theDocument.getBackendName();
                if (null != beName && !beName.isEmpty()) {
                    output.append("["+beName+"]");
                }
                if (theDocument.isActive()) {
                    output.append("["+CoreResUtil.getString("IDS_AR_ACTIVE")+"]");
                }
                String[] meta = theDocument.getMeta().split("\n");
                for (int j = 0; j < Math.min(meta.length, 20); j++) {
                    // at most the first 20 lines of the meta data
                    output.append("<br />");
                    output.append(meta[j]);
                }
                if (meta.length > 10) {
                    output.append("<br />...");
                }
                result = "<html><pre>"+output+"</pre></html>";
            }
            
            return result;
        }

        /**
         * Builds an HTML tooltip from the bold document name, backend and active markers, then
         * weight, filter and split lines for each value that is set. Split variables are joined
         * with ", " and the message depends on isSplitSeparate. Meta data adds a dataset summary
         * when present.
         */
        private String getDataTooltip(AutoRecoveryModel.ARDataModel theData) {
            String toolText = "<b>"+theData.getDocumentName()+"</b>";
            String beName = theData.getBackendName();
            if (null != beName && !beName.isEmpty()) {
                toolText += "["+beName+"]";
            }
            if (theData.isActive()) {
                toolText += "["+CoreResUtil.getString("IDS_AR_ACTIVE")+"]";
            }
                
            String t1 = theData.getWeightVariable();
            if (null != t1 && !t1.isEmpty()) {
                toolText += "<br />" + MessageFormat.format(CoreResUtil.getString("IDS_RECOVERY_WEIGHT"), t1);
            }
            t1 = theData.getFilterVariable();
            if (null != t1 && !t1.isEmpty()) {
                toolText += "<br />" + MessageFormat.format(CoreResUtil.getString("IDS_RECOVERY_FILTERED"), t1);
            }
            ArrayList<String> splitList = theData.getSplitVariables();
            if (null != splitList && splitList.size() > 0) {
                String splitVars = "";
                for (String sv : splitList) {
                    if (!splitVars.isEmpty()) {
                        splitVars += ", ";
                    }
                    splitVars += sv;
                }
                String key = theData.isSplitSeparate() ? "IDS_RECOVERY_SPLIT_SEPARATE" : "IDS_RECOVERY_SPLIT_LAYERED";
                toolText += "<br />" + MessageFormat.format(CoreResUtil.getString(key), splitVars);
            }
            if(null != theData.getMeta()  && !theData.getMeta().isEmpty()) {
                final int MAX_VARIABLES = 10;
                final String[] meta = theData.getMeta().split("\n");
                // The first meta line holds two comma-separated fields; a missing field shows as
                // "?".
                final String[] row1 = meta[0].split(","); // split the first line
                final String records = row1.length > 0 ? row1[0] : "?";
                final String vars = row1.length > 1 ? row1[1] : "?";
                String theMeta = "";
                int varsInTest = 0;
                try {
                    // A first field that is not a number leaves the count at 0.
                    varsInTest = Integer.parseInt(records);
                } catch (NumberFormatException ex){
                    // ignore
                 }
                // Example: meta "100,3\nage\nsex" gives the dataset message with 100, 3 and
                // min(10, 100) = 10, followed by a list with "age" and "sex". A first field of 0
                // or a non-number shows that raw field instead of the list.
                if (0 != varsInTest) {
                    theMeta = toolText + "<br />" +  MessageFormat.format(CoreResUtil.getString("IDS_RECOVERY_DATASET"), records, vars, Integer.min(MAX_VARIABLES, varsInTest));
                    StringBuilder output = new StringBuilder("<ul>");
                    
                    for (int j = 1; j < meta.length; j++) {
                        // list the lines after the first one, up to the limit
                        output.append("<li>");
                        output.append(meta[j]);
                        output.append("</li>");
                        // Stops after appending line index 11, which caps the list at the lines
                        // after the first one up to that index.
                        if (j > MAX_VARIABLES)
                            break;
                    }
                    // The "..." item appears when meta has more lines than the list can show.
                    if (meta.length > MAX_VARIABLES + 1) {
                        output.append("<li>...</li>");
                    }
                    output.append("</ul>");
                    theMeta += "<br />" + output.toString();
                } else {
                    theMeta = toolText+"<br />"+records;
                }
                toolText = "<html>"+theMeta+"</html>";
            }
            
            return toolText;
        }
    }

    /**
     * Renders the JButton stored in the cell itself, giving it the focus-dependent border; a null
     * cell returns null.
     */
    static class ButtonRenderer implements TableCellRenderer {

        @Override
        public Component getTableCellRendererComponent(JTable table, Object obj,
                boolean selected, boolean hasFocus, int row, int col) {
            if (obj != null && obj instanceof JButton) {
                JButton result = (JButton) obj;
                result.setVerticalAlignment(SwingConstants.TOP);
                result.setBorder(getCellBorder(hasFocus));
                return result;
            }
            return (Component) obj;
        }
    }

    /**
     * Renders the stored radio button itself, top-aligned with the focus-dependent border; other
     * values are returned as they are, cast to Component.
     */
    static class RadioButtonRenderer implements TableCellRenderer {

        public Component getTableCellRendererComponent(JTable table, Object obj,
                boolean selected, boolean hasFocus, int row, int col) {

            if (obj != null && obj instanceof JRadioButton) {
                JRadioButton result = (JRadioButton) obj;
                result.setBorder(getCellBorder(hasFocus));
                result.setVerticalAlignment(SwingConstants.TOP);
            }
            return (Component) obj;
        }
    }

    /**
     * Each true flag in the model's first row-flag array starts a new list under the next session
     * ordinal, and every following row joins the current list until the next true flag. Example:
     * flags [T,F,F,T,F] give {0: [0,1,2], 1: [3,4]}. Rows before the first true flag belong to no
     * session.
     */
    private void setSessionsHashMap() {
        int sessionNumber = 0, index = 0;
        boolean[][] rowFlags = ((SessionTableModel) getModel()).getRowFlags();
        boolean[] firstLastRow = rowFlags[0];
        ArrayList<Integer> intList = null;

        for (boolean flag : firstLastRow) {
            if (flag == true) {

                intList = new ArrayList<Integer>();
                mSessionToRowsMap.put(sessionNumber++, intList);
            }

            if (intList != null) {
                intList.add(index);
            }
            index++;
        }
    }

    /**
     * Builds the radio button tooltip as HTML paragraphs: user or automatic restore point with the
     * label (or the default recovery label when it is null or empty), the application mode, the
     * creation timestamp, and the file as parent-folder name plus file name. Mode and timestamp
     * appear only when the model has common info.
     */
    private static String getTooltipText(SessionsTable.SessionInfo sd) {
        String toolTip = "<html><p>";
        String label="";
        String file="";
        if (null != sd) {
            if (null != sd.mSessionFile) {
                if (AutoRecoveryMgr.getAutoRecoveryMgr().isUserFile(sd.mSessionFile)) {
                    toolTip += CoreResUtil.getString("IDS_AR_USER");
                }
                else {
                    toolTip += CoreResUtil.getString("IDS_AR_AUTO");
                }
                file = sd.mSessionFile.getParentFile().getName() + File.separator + sd.mSessionFile.getName();
            }
            if (null != sd.mModel && null != sd.mModel.getCommon()) {
                label = sd.mModel.getCommon().getLabel();
                if(null == label || label.isEmpty()) {
                    label = CoreResUtil.getString("IDS_AR_RECOVERY");
                }
                if( null != label) {
                    toolTip += " " + label;
                }
                toolTip += "</p>";
            
                toolTip += "<p>" + CoreResUtil.getString("IDS_AR_APP_MODE") + ": ";
                if (sd.mModel.getCommon().getWorkbookEnabled()) {
                    toolTip += CoreResUtil.getString("IDS_AR_WORKBOOK_MODE");
                }
                else {
                    toolTip += CoreResUtil.getString("IDS_AR_CLASSIC_MODE");
                }
                toolTip += "</p>";

                toolTip += "<p>" + CoreResUtil.getString("IDS_AR_CREATED") + " " + AutoRecoveryMgr.getAutoRecoveryMgr().getTimeStamp(sd.mSessionFile) + "</p>";
            }
            toolTip += "<p>"+CoreResUtil.getString("IDS_AR_FILE")+" "+file + "</p>";
            toolTip += "</html>";
        }
        return toolTip;
    }

    /**
     * Maps a table row to its session file through mSessionInfo; returns null when the row is past
     * the list or the file no longer exists on disk.
     */
    public File getSessionFile(int i) {
        File theFile = null;

        if (i < mSessionInfo.size()) {
            theFile = mSessionInfo.get(i).mSessionFile;

            // don't return files that no longer exist
            if (null == theFile || !theFile.exists()) {
                theFile = null;
            }
        }

        return theFile;
    }
}
