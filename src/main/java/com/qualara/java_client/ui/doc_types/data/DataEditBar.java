package com.qualara.java_client.ui.doc_types.data;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.common.LocallyUniqueId;
import com.qualara.java_client.core.common.ORIGINATOR_ID;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.documents.data.DataMgr;
import com.qualara.java_client.core.documents.data.cache.CachePage;
import com.qualara.java_client.core.documents.data.dictionary.FormatType;
import com.qualara.java_client.core.documents.data.dictionary.IImputationInfo;
import com.qualara.java_client.core.documents.data.dictionary.ISpssDataSrc;
import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.core.documents.data.dictionary.OBS;
import com.qualara.java_client.core.documents.data.dictionary.SPSS_Format;
import com.qualara.java_client.core.documents.syntax.SyntaxMgr;
import com.qualara.java_client.core.server.messages.DataEditorMsg.ImputationInfoMsg;
import com.qualara.java_client.core.server.messages.DataMsgWrapper;
import com.qualara.java_client.core.server.packages.PackageMgr;
import com.qualara.java_client.ui.command.ActionCatalog;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SyntaxUtil;
import com.qualara.java_client.ui.doc_types.actions.SpssAction;
import com.qualara.java_client.ui.doc_types.doc_util.ThinBeveledBorder;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.shared.core_tools.format.CellValueFormatter;
import com.qualara.shared.core_tools.format.ValueFormatter;
import com.qualara.uitools.clipboard.AppClipboard;
import com.qualara.uitools.controls.TypeAheadCombo;
import com.qualara.uitools.util.CharacterUtil;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.font.TextAttribute;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.JToggleButton;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.UIDefaults;
import javax.swing.UIManager;
import javax.swing.border.EmptyBorder;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * This class represents the data edit bar above the data editor.  The bar contains
 * a cell address pane (to give an indication of which cell is currently active), a
 * edit pane (used to show the contents of the cell in an editable field that spans
 * the edit bar), and a label that shows the number of variables versus the number in
 * use.  Note that this implementation is pretty closely tied to the data editor UI,
 * so it may be a little complicated to use on its own.
 **/
public class DataEditBar extends JPanel implements FocusListener, DocumentListener, ActionListener {

    private static final String[] EDITBAR_CONTEXT_MENU_IDS = {"context_data_cut", "context_data_copy",
            "context_data_paste", "context_data_clear"};
    private DataEditContextMenu mEditBarContextMenu = new DataEditContextMenu(EDITBAR_CONTEXT_MENU_IDS);
    private JMenuItem mCutItem;
    private JMenuItem mPasteItem;
    private JMenuItem mCopyItem;
    private JMenuItem mClearItem;

    // the data source we are referencing
    protected ISpssDataSrc mDataSource = null;

    // the table displaying the data for this editor
    protected JTable mTable = null;

    // static labels and edit pane
    protected JLabel mCellAddressPane = new JLabel(" ", SwingConstants.LEADING);
    protected DataCellEdit mEditPane = new DataCellEdit(true);
    protected JLabel mVarSetsPane = new JLabel(" ", SwingConstants.LEADING);
    // multiple imputation toolbar, if available
    protected MultipleImputationToolBar mMultipleImputationToolBar;
    // multiple imputation toggle button, if available
    protected JToggleButton mMultipleImputationToggle = null;

    // cache of current indices and modified state
    protected long mCurrentRow = -1;
    protected int mCurrentColumn = -1;
    protected boolean mInReselect = false;
    protected boolean mIsModified = false;

    /**
     * Creates a new instance of DataEditBar.
     *
     * @param aTable the table for which this editbar acts.
     **/
    public DataEditBar(JTable aTable) {
        super(new GridBagLayout(), true);
        this.mTable = aTable;
        initialize();
        mEditPane.getDocument().addDocumentListener(this);
        mEditPane.addFocusListener(this);
        setModified(false);
        mEditPane.setEditBarCellFlag(true);
    }

    /**
     * Set the dataset used by the edit bar.
     *
     * @param dataSetId dataset id
     */
    public void setDataset(LocallyUniqueId dataSetId) {
        // A null or empty id keeps the previous data source; the imputation controls are refreshed
        // either way.
        if (null != dataSetId && !dataSetId.isNull()) {
            mDataSource = DataMgr.getDataMgr().getDataSource(dataSetId);
        }

        displayImputationControls();
    }

    /**
     * Destroy object.
     */
    public void destroy() {
        // Dropping the references lets the components be collected. No method that uses them may
        // run after destroy, as they would hit null fields.
        mEditBarContextMenu = null;
        mCutItem = null;
        mPasteItem = null;
        mCopyItem = null;
        mClearItem = null;
        mDataSource = null;
        mTable = null;
        mCellAddressPane = null;
        mEditPane = null;
        mVarSetsPane = null;
        mMultipleImputationToolBar = null;
        mMultipleImputationToggle = null;
    }

    /**
     * Update imputation info.
     */
    public void updateImputationControls() {
        displayImputationControls();
    }

    /**
     * Set the number of variables currently in use label.
     *
     * @param varsInUse the number of variables in use
     **/
    public void updateVarsInUse(int varsInUse) {
        displayImputationControls();

        if (null == mDataSource) {
            return;
        }

        String label = ResUtil.getString("IDS_VARS_IN_USE");

        // If we are in Data-free mode, set vars in use = 0, varCount = 0
        if (DataMgr.getDataMgr().isDataFreeClient() == true) {
            label = String.format(label, Integer.valueOf(0), Integer.valueOf(0));
        } else {
            label = String.format(label, Integer.valueOf(varsInUse), Integer.valueOf(mDataSource.columnCount()));
        }

        mVarSetsPane.setText(label);

        // The preferred width is set to the text width plus 6 pixels of padding. This can be done
        // only once the label has graphics, so before it is displayed the size set in initialize
        // is kept.
        Graphics g = mVarSetsPane.getGraphics();

        if (g != null) {
            int width = SwingUtilities.computeStringWidth(g.getFontMetrics(), label);
            g.dispose();
            Dimension d = mVarSetsPane.getPreferredSize();
            d.width = width + 6;
            mVarSetsPane.setPreferredSize(d);
        }
    }

    /**
     * The current cell changed; set the proper addressLabel and get/set value.
     *
     * @param row    the current row index being displayed
     * @param column the current column index being displayed
     **/
    public void currentCellChanged(long row, int column) {
        // Commit any pending edit of the previous cell before the current indices are overwritten
        // below, because setValueIfChanged writes to mCurrentRow and mCurrentColumn.
        if (row > -1 && column > -1) {
            setValueIfChanged();
        }
        String address = "";
        Object value = "";
        mCurrentRow = row;
        mCurrentColumn = column;
        if (row > -1 && column > -1 && null != mDataSource) {
            ISpssVariable var = null;
            // Only indices below columnCount() are looked up; a column at or past the variable count
            // leaves var null, giving an address with an empty name and no format.
            if (column > -1 && mDataSource.columnCount() > column) {
                var = mDataSource.getVariable(column);
            }
            // The address shows a 1-based case number while the table row stays 0-based, so row 4,
            // column 2 reads "5 : name".
            address = String.format("%d : %s", Long.valueOf(row + 1), (null != var) ? var.getName() : "");
            // Only a cell already in the cache is read; an uncached cell shows an empty value
            // rather than triggering a fetch here.
            OBS obs = ((null != var) && (mDataSource.getCacheMgr().isCellCached(row, column))) ?
                    mDataSource.getCacheMgr().getCellValue(row, column) : null;
            SPSS_Format format = (null != var) ? var.getFormat() : null;
            if (ComponentState.isBtdRtlOrLtr() == true) {
                // Set the alignment as per the format of the cell
                if (ComponentState.getBTD() == 1) {
                    if (null != format) {
                        if (format.getFormatType().isStringFormat() == false
                                || FormatType.AHEX.equals(format.getFormatType())) {
                            // The run direction is written only when it differs, so moving between
                            // cells of the same kind does not change the document property again.
                            if (mEditPane.getDocument().getProperty(TextAttribute.RUN_DIRECTION)
                                    != TextAttribute.RUN_DIRECTION_LTR) {
                                mEditPane.getDocument().putProperty(TextAttribute.RUN_DIRECTION,
                                        TextAttribute.RUN_DIRECTION_LTR);
                            }
                        } else {
                            if (mEditPane.getDocument().getProperty(TextAttribute.RUN_DIRECTION)
                                    != TextAttribute.RUN_DIRECTION_RTL) {
                                mEditPane.getDocument().putProperty(TextAttribute.RUN_DIRECTION,
                                        TextAttribute.RUN_DIRECTION_RTL);
                            }
                        }
                    }
                } else {
                    if (null != format && mEditPane.getDocument().getProperty(TextAttribute.RUN_DIRECTION)
                            != TextAttribute.RUN_DIRECTION_LTR) {
                        // Always use the LTR direction for every value in this mode
                        mEditPane.getDocument().putProperty(TextAttribute.RUN_DIRECTION,
                                TextAttribute.RUN_DIRECTION_LTR);

                    }
                }
            }

            if ((obs != null) && (null != format)) {
                if (format.getFormatType().isNumericFormat() || format.getFormatType().isDateOrTimeFormat()) {
                    value = obs.getNum();
                } else if (format.getFormatType().isStringFormat()) {

                    String stringData = obs.getString();
                    // Trailing blanks of fixed-width strings are trimmed for display, except AHEX,
                    // whose blanks belong to the hex value.
                    if (format.getFormatType() != FormatType.AHEX) {
                        stringData = CharacterUtil.rightTrim(stringData);
                    }
                    value = stringData;
                }
            }

            if (null != format) {
                FormatType fType = format.getFormatType();
                if (value instanceof Double) {
                    // Only a value from 0 through 12 is turned into a weekday or month name;
                    // anything outside that range stays a raw number.
                    if (
                            ((Double) value).doubleValue() >= 0
                                    && ((Double) value).doubleValue() < 13
                                    && (fType == FormatType.WKDAY || fType == FormatType.MONTH)) {
                        if (fType == FormatType.WKDAY) {
                            value = CellValueFormatter.valueToWeekday(((Double) value).intValue());
                        } else {
                            value = CellValueFormatter.valueToMonth(((Double) value).intValue());
                        }
                    }
                }
            }

            mEditPane.setFormat(mDataSource, format);
        } else {
            mEditPane.setFormat(mDataSource, null);
        }
        mCellAddressPane.setText(address);
        mEditPane.setValue(value);
        // Loading the new value fires document events; clearing the flag afterwards keeps the load
        // from being taken as a user edit.
        setModified(false);
    }

    private void setModified(boolean modified) {
        mIsModified = modified;
    }

    /**
     * Set the edit bar text without firing off set value in table.
     * Called when keys are pressed in table
     *
     * @param keytext the text of the key that was pressed
     */
    public void setEditBarText(String keytext) {
        mEditPane.setText(keytext);
        // Text typed in the table is mirrored here without being marked as an edit, so it is not
        // written back a second time.
        setModified(false);
    }

    public void insertUpdate(DocumentEvent evt) {
        // Document changes made while the edit pane handles a focus event are not counted as user
        // edits.
        if (mEditPane.isHandlingProcessFocusEvent() == false) {
            setModified(true);
        }
    }

    public void removeUpdate(DocumentEvent evt) {
        if (mEditPane.isHandlingProcessFocusEvent() == false) {
            setModified(true);
        }
    }

    public void changedUpdate(DocumentEvent evt) {
        if (mEditPane.isHandlingProcessFocusEvent() == false) {
            setModified(true);
        }
    }

    public void focusGained(FocusEvent evt) {
        // A cell editor still open in the table is stopped first, so the table and the bar do not
        // both hold an edit of the same cell.
        if (mTable.isEditing()) {
            mTable.getCellEditor().stopCellEditing();
        }
        //When we get the focus, set the insertion point at end of string
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                if (mEditPane != null && mEditPane.getText() != null) {
                    int endOfText = mEditPane.getText().length();
                    mEditPane.select(endOfText, endOfText);
                }
            }
        });
    }

    public void focusLost(FocusEvent evt) {
    }

    /**
     * Write the edited value to the table if it was modified.
     */
    private void setValueIfChanged() {
        if (mIsModified) {
            // Nothing is written while the Enter key handler is moving the selection, or while no
            // cell is current.
            if (this.mCurrentRow >= 0 && this.mCurrentColumn >= 0 && !this.mInReselect) {

                // A cell showing the indeterminate placeholder cannot be edited from the bar.
                String undeterminedString = CachePage.getIndeterminateObs().getString();
                Object oldvalue = mTable.getModel().getValueAt((int) this.mCurrentRow, this.mCurrentColumn);
                String oldStr = "";
                if (oldvalue instanceof String) {
                    SPSS_Format tempFormat = mEditPane.getFormat();
                    // The trimmed old text is kept only for non-AHEX string formats; for every
                    // other case oldStr stays empty and sameAsRaw is false.
                    if ((tempFormat != null) && (tempFormat.getFormatType() != FormatType.AHEX)) {
                        oldStr = CharacterUtil.rightTrim(oldvalue.toString());
                    }
                }

                // If the original string value contains the indeterminate string, don't allow changes
                if (undeterminedString.equals(oldvalue.toString())) {
                    return;
                }

                // A system missing cell left with an empty edit text keeps its value.
                Object newValue = null;
                String aString = mEditPane.getText(true);
                // Clearing the text of a system missing cell is not treated as a change.
                if (DataViewTableModel.getSysmisString().equals(oldvalue) && "".equals(aString)) {
                    return;
                }

                // avoid unnecessarily setting values if they aren't different
                boolean sameAsRaw = (oldStr.length() > 0) && oldStr.equals(aString);

                // Convert the edited text to the value the table expects.
                try {
                    if (null != aString && aString.length() > 0) {
                        // In the default layout every non-empty text goes through the formatter.
                        // In bidirectional mode only non-string formats do, and string text is
                        // kept as typed.
                        if (ComponentState.isBtdRtlOrLtr() == false) {
                            newValue = mEditPane.getFormatter().stringToValue(aString);
                        } else if (mEditPane.getFormat() != null
                                && mEditPane.getFormat().getFormatType().isStringFormat() == false
                                && mEditPane.getFormatter() != null) {
                            newValue = mEditPane.getFormatter().stringToValue(aString);
                        } else {
                            newValue = aString;
                        }
                        if (newValue instanceof Date) {
                            Date date = (Date) newValue;
                            SPSS_Format aFormat = mEditPane.getFormat();
                            FormatType formatType = aFormat.getFormatType();
                            if (formatType == FormatType.WKDAY) {
                                // Weekday and month are read in GMT so the local time zone cannot
                                // move the parsed date to a neighbouring day or month. For
                                // example, a Tuesday gives DAY_OF_WEEK 3, and March gives 2 + 1 =
                                // 3.
                                Calendar cal = Calendar.getInstance(TimeZone.getTimeZone("GMT-00:00"));
                                cal.setTime(date);
                                newValue = Double.valueOf(cal.get(Calendar.DAY_OF_WEEK));
                            } else if (formatType == FormatType.MONTH) {
                                Calendar cal = Calendar.getInstance(TimeZone.getTimeZone("GMT-00:00"));
                                cal.setTime(date);
                                newValue = Double.valueOf(cal.get(Calendar.MONTH) + 1);
                            } else {
                                // Other dates are turned into the numeric date value and dropped
                                // without writing if the data source rejects them for this format.
                                double dateValue = ValueFormatter.convertJavaDateLongToDouble(date.getTime());
                                if (DataViewTableModel.legalDateValue(mDataSource, dateValue, aFormat) == false) {
                                    return;
                                }
                                newValue = Double.valueOf(dateValue);
                            }
                        } else if (newValue instanceof Long) {
                            // Whole numbers become Double, the numeric type stored for cells.
                            newValue = Double.valueOf(((Long) newValue).longValue());
                        } else {
                            // Any other parse result is replaced by the raw text, and the table
                            // model converts it.
                            newValue = aString;
                        }
                    } else if (aString != null) {
                        // Empty text leaves newValue null. A date or time variable is left
                        // unchanged, while other variables get null written below.
                        ISpssVariable cVar = mDataSource.getVariable(this.mCurrentColumn);
                        if (cVar != null) {
                            if (cVar.getFormat().getFormatType().isDateOrTimeFormat()) {
                                return; //if date then just return
                            }
                        }

                    }
                } catch (ParseException pe) {
                    // Text that cannot be parsed is dropped without a message, and the modified
                    // flag stays set.
                    return;
                }
                if (aString != null) {
                    // The value is written only when it differs from the old one. A null newValue,
                    // which comes from empty text, is always written unless sameAsRaw holds.
                    if (!sameAsRaw && (newValue == null || !oldvalue.equals(newValue))) {
                        mTable.setValueAt(newValue, (int) this.mCurrentRow, this.mCurrentColumn);
                        setModified(false);
                    }
                } else {
                    // A null text cannot be committed, so the bar only beeps.
                    Toolkit.getDefaultToolkit().beep();
                }
            }
        }
    }

    /**
     * Initialize the UI.
     **/
    private void initialize() {

        UIDefaults defaults = UIManager.getLookAndFeelDefaults();
        final ThinBeveledBorder thinBorder = new ThinBeveledBorder(
                defaults.getColor("ToolBar.highlight"),
                defaults.getColor("ToolBar.shadow"),
                1);

        this.setBorder(new EmptyBorder(0, 2, 0, 2));
        mEditPane.setBorder(thinBorder);

        // the labels get no border on the Carbon LAF
        if (!UIManager.getLookAndFeel().getName().contains("CarbonLightLookAndFeel")) {
            mVarSetsPane.setBorder(thinBorder);
            mCellAddressPane.setBorder(thinBorder);
        }

        // some GBLs...
        final GridBagConstraints constraint = new GridBagConstraints();

        // put the address pane on the panel
        constraint.gridx = 0;
        constraint.gridy = 0;
        constraint.gridwidth = 1;
        constraint.gridheight = 1;
        constraint.weightx = 0.0;
        constraint.weighty = 1.0;
        constraint.fill = GridBagConstraints.NONE;
        constraint.anchor = GridBagConstraints.FIRST_LINE_START;
        constraint.insets = new Insets(2, 0, 2, 1);
        this.add(mCellAddressPane, constraint);

        // put the edit pane on the panel
        constraint.gridx = 1;
        constraint.gridy = 0;
        constraint.gridwidth = 2;
        constraint.gridheight = 1;
        constraint.weightx = 1.0;
        constraint.weighty = 1.0;
        constraint.fill = GridBagConstraints.BOTH;
        constraint.insets = new Insets(2, 1, 2, 1);
        this.add(mEditPane, constraint);

        // put the var sets pane on the panel
        constraint.gridx = 3;
        constraint.gridy = 0;
        constraint.gridwidth = 1;
        constraint.gridheight = 1;
        constraint.weightx = 0.0;
        constraint.weighty = 1.0;
        constraint.fill = GridBagConstraints.NONE;
        constraint.insets = new Insets(2, 1, 2, 1);
        this.add(mVarSetsPane, constraint);

        // set background if carbon LAF
        if (UIManager.getLookAndFeel().getName().contains("CarbonLightLookAndFeel")) {
            this.setBackground(new Color(224, 224, 224));
        }

        // add multiple imputation toggle, if enabled
        if (VersionInfo.allowMultipleImputation()) {
            // init toolbar
            mMultipleImputationToolBar = new MultipleImputationToolBar();

            // put toolbar on the panel
            constraint.gridx = 4;
            constraint.gridy = 0;
            constraint.gridwidth = 1;
            constraint.gridheight = 1;
            constraint.weightx = 0.0;
            constraint.weighty = 1.0;
            constraint.fill = GridBagConstraints.NONE;
            constraint.insets = new Insets(2, 1, 2, 1);
            this.add(mMultipleImputationToolBar, constraint);
            // The imputation controls are built hidden; displayImputationControls shows them when
            // the dataset has an Imputation_ variable.
            mMultipleImputationToolBar.setVisible(false);

            // add multiple imputation toggle button
            mMultipleImputationToggle = new JToggleButton();
            mMultipleImputationToggle.setIcon(new ImageIcon(ResUtil.getImageResource(ResUtil.getString("IDS_MULTIPLE_IMPUTATION_ON_IMAGE"))));
            mMultipleImputationToggle.setMargin(new Insets(0, 0, 0, 0));

            // put it on the panel
            constraint.gridx = 5;
            constraint.gridy = 0;
            constraint.gridwidth = 1;
            constraint.gridheight = 1;
            constraint.weightx = 0.0;
            constraint.weighty = 1.0;
            constraint.fill = GridBagConstraints.NONE;
            constraint.insets = new Insets(2, 1, 2, 1);
            this.add(mMultipleImputationToggle, constraint);
            mMultipleImputationToggle.setVisible(false);  // not visible, for now...
            mMultipleImputationToggle.setEnabled(true);
            mMultipleImputationToggle.setSelected(false);
            mMultipleImputationToggle.setFocusPainted(false);

            // add button listener
            mMultipleImputationToggle.addActionListener(this);
        }

        Dimension pDim = mCellAddressPane.getPreferredSize();
        // The address label gets a fixed width of 140 and 4 extra pixels of height. The variable
        // count label starts with the same size and is later resized to fit its text.
        pDim.width = 140;
        pDim.height += 4;
        mCellAddressPane.setPreferredSize(pDim);
        mCellAddressPane.setMinimumSize(pDim);
        // set the same font as the table
        mCellAddressPane.setFont(mTable.getFont());
        mEditPane.setFont(mTable.getFont());
        mVarSetsPane.setPreferredSize(pDim);
        mVarSetsPane.setFont(mTable.getFont());
        //store CUT, PASTE, COPY and CLEAR items for enabling/disabling
        int mPopupItems = mEditBarContextMenu.getComponentCount();
        for (int i = 0; i < mPopupItems; i++) {
            if (mEditBarContextMenu.getComponent(i) instanceof JMenuItem) {
                JMenuItem newMenuItem = (JMenuItem) mEditBarContextMenu.getComponent(i);
                // Menu items are matched by their localized captions, so these lookups depend on
                // the menu building its items from the same resource strings.
                if (newMenuItem.getText().equals(ResUtil.getString("context_data_cut"))) {
                    mCutItem = newMenuItem;
                }
                if (newMenuItem.getText().equals(ResUtil.getString("context_data_paste"))) {
                    mPasteItem = newMenuItem;
                }
                if (newMenuItem.getText().equals(ResUtil.getString("context_data_copy"))) {
                    mCopyItem = newMenuItem;
                }
                if (newMenuItem.getText().equals(ResUtil.getString("context_data_clear"))) {
                    mClearItem = newMenuItem;
                }
            }
        }

        mEditPane.addMouseListener(new MouseAdapter() {
            public void mouseReleased(MouseEvent evt) {
                super.mouseReleased(evt);
                if (evt.isPopupTrigger()) {
                    showPopup(evt);
                }
            }

            public void mousePressed(MouseEvent evt) {
                super.mousePressed(evt);
                if (evt.isPopupTrigger()) {
                    showPopup(evt);
                }
            }
        });

        mEditPane.addFocusListener(new FocusAdapter() {
            public void focusLost(FocusEvent evt) {
                super.focusLost(evt);
                setValueIfChanged();
            }
        });

        // On Enter, commit the edit and move the selection to the next row.
        if (DataMgr.getDataMgr().isDataFreeClient() == false) {
            mEditPane.addKeyListener(new KeyAdapter() {
                public void keyPressed(KeyEvent e) {
                    super.keyPressed(e);
                    // Enter commits the edit, moves down one row and returns focus to the table.
                    // mInReselect stops the selection change from committing a second time.
                    if (e.getKeyCode() == KeyEvent.VK_ENTER) {
                        setValueIfChanged();
                        mInReselect = true;
                        int row = mTable.getSelectedRow();
                        int col = mTable.getSelectedColumn();
                        // The row after the selection is selected only when it exists, so Enter
                        // on the last row keeps the current row.
                        if (row + 1 < mTable.getRowCount()) {
                            mTable.setRowSelectionInterval(row + 1, row + 1);
                        }
                        if (ComponentState.isBtdRtlOrLtr() == false) { // default mode
                            mTable.setColumnSelectionInterval(col, col);
                        } else // this one sets column with first selected index
                        if (col > -1) {
                            mTable.setColumnSelectionInterval(col, col);
                        }
                        mTable.requestFocusInWindow();
                        mInReselect = false;
                    }
                }
            });
        }
    }

    /**
     * Generate and show popup.
     *
     * @param evt mouse event
     */
    private void showPopup(MouseEvent evt) {
        AppClipboard appClipboard = AppClipboard.getAppClipboard();
        boolean isEnabled = true;
        String selectedText = mEditPane.getSelectedText();
        // if there is not selection in the edit pane or if the selection is all of the text
        // enable cut/copy/clear menu items.
        if ((mEditPane.getRawText() == null) || (mEditPane.getRawText().length() < 1) ||
                ((selectedText != null) && (selectedText.equals(mEditPane.getRawText()) == false))) {
            isEnabled = false;
        }
        mCutItem.setEnabled(isEnabled);
        mCopyItem.setEnabled((isEnabled == false) ? false : true);
        mClearItem.setEnabled((isEnabled == false) ? false : true);
        // enable paste if this is a valid flavor
        isEnabled = (appClipboard.isFlavorAvailable(AppClipboard.STRING_FLAVOR));
        mPasteItem.setEnabled(isEnabled);
        mEditBarContextMenu.show(mEditPane, evt.getX(), evt.getY());
    }

    /**
     * getDataSource returns the current data source from whatever dataset
     * is opened in the package...
     *
     * @return ISpssDataSrc
     **/
    public ISpssDataSrc getDataSource() {
        return mDataSource;
    }


    /**
     * Display the multiple imputation controls, if required.
     */
    private void displayImputationControls() {
        if (mMultipleImputationToggle != null) {
            // remove listener on toggle button
            mMultipleImputationToggle.removeActionListener(this);
            // The toggle appears only when the dataset has an Imputation_ variable. It is shown
            // selected if imputation display is already active and unselected if not.
            if ((mDataSource != null) && (-1 != mDataSource.findVarIndex("Imputation_"))) {
                if (mDataSource.isMultipleImputation()) {
                    // if this is an imputed dataset, then turn on the toggle and populate the combo
                    mMultipleImputationToggle.setVisible(true);
                    mMultipleImputationToggle.setSelected(true);
                    mMultipleImputationToolBar.loadMultipleImputationDatasetsCombo();
                    mMultipleImputationToolBar.setVisible(true);

                    // set imputation display on in the grid
                    mDataSource.notifyImputationDisplayChange();
                } else {
                    // if this is an imputation dataset, turn off the toggle and do not populate the combo
                    mMultipleImputationToggle.setVisible(true);
                    mMultipleImputationToggle.setSelected(false);
                    mMultipleImputationToolBar.setVisible(false);
                }
            } else {
                // this isn't an imputation dataset - no toggle...
                mMultipleImputationToggle.setVisible(false);
                mMultipleImputationToggle.setSelected(false);
                mMultipleImputationToolBar.setVisible(false);

                // remove imputation info
                if ((mDataSource != null) && (mDataSource.getImputationInfo() != null)) {
                    // disable it
                    mDataSource.getImputationInfo().setEnabled(false);
                    // and set imputation display change
                    mDataSource.notifyImputationDisplayChange();
                }
            }

            // add listener back to button
            mMultipleImputationToggle.addActionListener(this);
        }
    }

    /**
     * Receive notification of an action on a control.
     *
     * @param evt the event that occurred
     */
    public void actionPerformed(ActionEvent evt) {
        // get source
        Object source = evt.getSource();
        // The toggle runs the catalog action rather than acting directly, so the toggle and any
        // other trigger of view_imputation follow the same path.
        if (source == mMultipleImputationToggle) {
            // get action "view_imputation" and send it through the action catalog
            SpssAction theAction = ActionCatalog.getActionCatalog().getSpssAction("view_imputation");
            if (theAction != null) {
                theAction.actionPerformed(new ActionEvent(source, ActionEvent.ACTION_PERFORMED, "view_imputation"));
            }
        }
    }

    /**
     * Called by view_imputation action to turn imputation on or off.
     *
     * @param showImputation flag indicating whether to turn imputation on or off
     */
    public void setShowImputation(boolean showImputation) {
        if (mDataSource != null) {
            if (showImputation) {
                // set cursor
                getParent().setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));

                // reset imputation info
                mDataSource.setImputationInfo(null);

                // construct msg
                ImputationInfoMsg msg = new ImputationInfoMsg();
                msg.setDataSetId(mDataSource.getDataSetId());
                msg.setOriginator(ORIGINATOR_ID.DATAMGR_ORIGINATOR);
                DataMsgWrapper resultWrapper = PackageMgr.getPkgMgr().getPackage(null, "DataEditorPkg").sendSynchronousMessage(msg, "DEMessages::ImputationInfoMsg");

                //reset cursor
                getParent().setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));

                // a missing or failed result is not expected
                if (resultWrapper != null && resultWrapper.getNetResult() == 0) {
                    ImputationInfoMsg infoMsg = (ImputationInfoMsg) resultWrapper.getDataMsg();
                    IImputationInfo imputationInfo = infoMsg.getImputationInfo();
                    // A zero error code means the info is usable. Split file on Imputation_ is
                    // then switched on so results are layered by imputation.
                    if (imputationInfo.getErrorCode() == 0) {
                        mDataSource.setImputationInfo(imputationInfo);
                        enableSplitFileForImputation();
                    } else {
                        mDataSource.setImputationInfo(null);
                        // After an error, the method calls itself again only when the user agreed
                        // to a sort, because the sort may clear the error. If the sort does not
                        // clear it, the user is asked again each time.
                        if (handleMultipleImputationErrors(imputationInfo)) {
                            // re-call this method
                            setShowImputation(showImputation);
                        }
                    }
                } else {
                    assert (false);
                }

                // enable imputation in the info
                if (mDataSource.getImputationInfo() != null) {
                    mDataSource.getImputationInfo().setEnabled(true);

                    // set imputation display on in the grid
                    mDataSource.notifyImputationInfo();
                } else {
                    mMultipleImputationToggle.setSelected(false);
                }
            } else {
                // this should have already been done if error, but ok here again for now
                if (mDataSource.getImputationInfo() != null) {
                    // disable it
                    mDataSource.getImputationInfo().setEnabled(false);
                }

                // set imputation display off in the grid
                mDataSource.notifyImputationInfo();
            }

            // clear the cache
            mDataSource.getCacheMgr().clearCache();
        }
    }

    /**
     * Enable split file using the imputation variable to split on.
     */
    private void enableSplitFileForImputation() {
        if (mDataSource != null) {
            int splitVarIndex = mDataSource.findVarIndex("Imputation_");
            if (splitVarIndex != -1) {
                // check existing split vars
                boolean needsSplit = true;
                int nSplitVars = mDataSource.getNSplitVars();
                // Split file is not sent again if Imputation_ is already one of the split
                // variables.
                for (int i = 0; i < nSplitVars; i++) {
                    if (mDataSource.getSplitVarIndex(i) == splitVarIndex) {
                        needsSplit = false;
                        break;
                    }
                }

                // run the split file command only if this variable isn't already split on
                if (needsSplit) {
                    // create syntax
                    StringBuffer syntax = new StringBuffer();
                    syntax.append(SyntaxUtil.getCommand("SPLIT FILE"));
                    syntax.append(" LAYERED BY ");
                    syntax.append("Imputation_");
                    syntax.append(SyntaxUtil.terminateSyntax());

                    // and send it off
                    SyntaxMgr.getSyntaxMgr().executeSyntax(syntax.toString());
                }
            }
        }
    }

    /**
     * Handle multiple imputation errors.
     *
     * @param imputationInfo imputuation info object
     * @return boolean rerun imputation
     */
    private boolean handleMultipleImputationErrors(IImputationInfo imputationInfo) {
        boolean rerunImputation = false;

        // add in errors; bit 4 flags that a sort is needed
        int errorCode = imputationInfo.getErrorCode();
        boolean sortFlagThere = ((errorCode & 4) == 4);
        errorCode = errorCode & ~4;
        // show all errors
        if (errorCode != 0) {
            JOptionPane.showMessageDialog(this, imputationInfo.getErrorMessage(errorCode), VersionInfo.getAppVersionString(), JOptionPane.ERROR_MESSAGE);
        }

        // handle sort
        if (sortFlagThere && (errorCode == 0) && (JOptionPane.showConfirmDialog(null, imputationInfo.getErrorMessage(4), VersionInfo.getAppVersionString(), JOptionPane.YES_NO_OPTION) == JOptionPane.YES_OPTION)) {
            // run the sort command
            StringBuffer syntax = new StringBuffer();
            syntax.append(SyntaxUtil.getCommand("SORT CASES"));
            syntax.append(" BY ");
            syntax.append("Imputation_");
            syntax.append("(A)");
            syntax.append(SyntaxUtil.terminateSyntax());

            // and send it off
            SyntaxMgr.getSyntaxMgr().executeSyntax(syntax.toString());

            // flag rerun
            rerunImputation = true;
        }

        return rerunImputation;
    }

    /**
     * Internal toolbar to handle multiple imputation datasets combo.
     */
    class MultipleImputationToolBar extends JPanel implements ActionListener {
        // combo of imputation datasets
        private TypeAheadCombo mMultipleImputationDatasets;

        /**
         * Constructor.
         */
        public MultipleImputationToolBar() {
            super(new GridBagLayout(), true);

            init();
            // The combo is filled at construction and again whenever displayImputationControls
            // finds an imputed dataset.
            loadMultipleImputationDatasetsCombo();
        }

        // initialize and layout
        private void init() {
            // init components
            mMultipleImputationDatasets = new TypeAheadCombo();
            mMultipleImputationDatasets.setEditable(false);
            mMultipleImputationDatasets.setMaximumRowCount(10);

            // and listener
            mMultipleImputationDatasets.addActionListener(this);

            // minimum width
            Dimension pDim = mMultipleImputationDatasets.getPreferredSize();
            pDim.width = 150;
            mMultipleImputationDatasets.setPreferredSize(pDim);

            GridBagConstraints gbc = new GridBagConstraints();
            // set up common parameters
            Insets is = new Insets(0, 2, 0, 2);
            int anchor = GridBagConstraints.FIRST_LINE_START;
            gbc.fill = GridBagConstraints.NONE;
            gbc.weightx = 1;
            gbc.weighty = 1;
            // add to toolbar
            DialogUtil.addUsingGBL(this, mMultipleImputationDatasets, gbc, 0, 1, 1, 1, anchor, is);
        }

        /**
         * Handle event on a button.
         *
         * @param evt the event object that describes the event
         */
        public void actionPerformed(ActionEvent evt) {
            handleMultipleImputationDatasetsAction(evt);
        }

        /**
         * Populate the imputation keys if applicable.
         */
        public void loadMultipleImputationDatasetsCombo() {
            // remove listener
            mMultipleImputationDatasets.removeActionListener(this);

            // remove previous collections
            mMultipleImputationDatasets.removeAllItems();

            // imputation?
            ISpssDataSrc dataSource = getDataSource();
            if ((dataSource != null) && dataSource.isMultipleImputation()) {
                // remove all datasets
                mMultipleImputationDatasets.removeAllItems();

                // add all datasets
                ArrayList<String> imputedDatasets = (ArrayList<String>) (ArrayList) dataSource.getImputationInfo().getImputedDatasetNames(dataSource);
                for (String datasetName : imputedDatasets) {
                    mMultipleImputationDatasets.addItem(datasetName);
                }

                // select current imputed dataset, or select first if undefined
                int currentImputationNumber = dataSource.getImputationInfo().getCurrentImputedDataset();
                // An undefined current imputation, -1, selects the first dataset name. An empty
                // name list would make this get fail.
                if (currentImputationNumber == -1) {
                    currentImputationNumber = 0;
                }
                mMultipleImputationDatasets.setSelectedItem(dataSource.getImputationInfo().getImputedDatasetNames(dataSource).get(currentImputationNumber));
            }

            // add listener back
            mMultipleImputationDatasets.addActionListener(this);
        }

        /**
         * Event handler for any multiple imputation datasets actions.
         *
         * @param evt ActionEvent for a user action
         */
        private void handleMultipleImputationDatasetsAction(ActionEvent evt) {
            // Only a selection made by the user in the combo, on an imputed dataset, changes which
            // imputation the grid displays.
            if ((evt.getSource() == mMultipleImputationDatasets) && (mDataSource != null) && mDataSource.isMultipleImputation()) {
                // get current imputation info
                String selectedDatasetName = (String) mMultipleImputationDatasets.getSelectedItem();

                // set current dataset
                mDataSource.getImputationInfo().setCurrentImputedDataset(mDataSource.getImputationInfo().getImputationNumberFromName(mDataSource, selectedDatasetName));

                // set imputation display on in the grid
                mDataSource.notifyImputationInfo();
            }
        }
    }
}
