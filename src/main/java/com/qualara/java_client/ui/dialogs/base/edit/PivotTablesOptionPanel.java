/*
 * Builds the pivot-table options page. The page offers a TableLook chosen from a directory listing
 * with a live preview, a choice of column-width adjustment, editing-mode and wide-table combos,
 * and a table comment with token buttons. readPrefs fills the controls from mOptionsPrefs, builds
 * the TableLook list, registers the listeners and then restores the selection. savePrefs writes
 * everything back. The read-only mFileText holds the selected TableLook path, and savePrefs later
 * reads it. List entries are FilePack objects that may load their file lazily;
 * doPostDisplayProcessing finishes that loading. Comment tokens are stored in a bracket-like
 * syntax and shown to the user as localized text, and the two forms are swapped on read and save.
 */
package com.qualara.java_client.ui.dialogs.base.edit;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.common.fopen.RefFileFilter;
import com.qualara.java_client.core.common.prefs.PrefDefaults;
import com.qualara.java_client.core.common.prefs.PrefsMgr;
import com.qualara.java_client.ui.controls.FileTextField;
import com.qualara.java_client.ui.controls.PanelFactory;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.fopen.RemoteFileChooser;
import com.qualara.pivottable.dialogs.PTBaseDialog;
import com.qualara.pivottable.dialogs.components.PreviewCanvas;
import com.qualara.pivottable.dialogs.table_properties.GeneralPreview;
import com.qualara.pivottable.util.FileUtil;
import com.qualara.shared.core_tools.format.CommonState;
import com.qualara.shared.export.table_look.SysDefaultTableProperties;
import com.qualara.shared.export.table_look.TableProperties;
import com.qualara.uitools.dialogs.UIToolDialogUtil;
import com.qualara.uitools.util.CharacterUtil;
import com.qualara.uitools.util.IOptionConstants;
import com.qualara.vis.specification.VisualizationSpecification;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import java.io.File;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.Vector;
import java.util.prefs.Preferences;

import javax.swing.AbstractListModel;
import javax.swing.BorderFactory;
import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.ListCellRenderer;
import javax.swing.ListModel;
import javax.swing.ListSelectionModel;
import javax.swing.UIManager;
import javax.swing.border.Border;
import javax.swing.border.EmptyBorder;
import javax.swing.event.ListSelectionEvent;

public class PivotTablesOptionPanel extends OptionPanel
{
    /**
     * Groups the two column-width radio buttons, so only one of them is selected at a time.
     * readPrefs and savePrefs map this selection to index 0 or 1 of
     * TABLES_COL_WIDTH_ADJUST_VALUES.
     */
    private SpssButtonGroup mButtonGrp;
    private JComboBox mEditingModeCombo;
    private JComboBox mWideTablesCombo;
    /**
     * Read-only field showing the absolute path of the selected TableLook, or the localized
     * system-none text. savePrefs stores its text as table_look_path, so every path change must go
     * through setText here.
     */
    private FileTextField mFileText;
    /**
     * Stored in preferences in place of the localized system-none text, so the saved value does
     * not depend on the UI language. readPrefs and savePrefs translate between the two forms.
     */
    private static String mFileTextNone = "None";
    private JButton mBrowseButton;
    private JButton mSetDirButton;
    /**
     * Single-selection list of FilePack entries. The entry at index 0 is the fallback that
     * selectFilePack uses when no path matches.
     */
    private JList mTableLookList;
    private DefaultListModel mTableLookListModel;
    private JScrollPane mTableLookListScroller;
    private JRadioButton mLabelsRadio;
    private JRadioButton mLabelsDataRadio;

    private PreviewCanvas mCanvas;
    /**
     * Directory currently listed, which is saved as table_look_directory. It changes only in
     * readPrefs and when the set-directory button is pressed.
     */
    private String mCurrentTableLookPath;
    /**
     * Directory of the last file approved in the browse dialog, always ending in a file separator.
     * It stays null until a browse is approved, and until then the set-directory button does
     * nothing.
     */
    private String mLastTableLookPath;
    private JCheckBox mIncludeComment;
    private JLabel mCommentTextLbl;
    private JButton mTitleBtn;
    private JButton mProcedureBtn;
    private JButton mDateBtn;
    private JButton mDataSetBtn;
    private JTextArea mCommentTextArea;
    private JScrollPane mCommentTextAreaScrollPane;

    /**
     * Stored forms of the four comment tokens. savePrefs writes the comment with these, and
     * readPrefs turns them back into the localized *_UI forms.
     */
    private String TITLE_SYNTAX = ")TITLE";
    private String PROCEDURE_SYNTAX = ")PROCEDURE";
    private String DATE_SYNTAX = ")DATE";
    private String DATASET_SYNTAX = ")DATASET";
    /**
     * Localized forms of the tokens as shown in the comment text area. The token buttons insert
     * these same resource strings, which savePrefs can therefore find and replace with the syntax
     * forms.
     */
    private String TITLE_UI = getResString("IDS_PIVOT_TABLE_TITLE_UI");
    private String PROCEDURE_UI = getResString("IDS_PIVOT_TABLE_PROCEDURE_UI");
    private String DATE_UI = getResString("IDS_PIVOT_TABLE_DATE_UI");
    private String DATASET_UI = getResString("IDS_PIVOT_TABLE_DATASET_UI");

    public PivotTablesOptionPanel(OptionsDlg optionDialog, Preferences prefs, String id)
    {
        super(optionDialog, prefs, id);
    }

    public String getDialogHelpID()
    {
        return "idh_pref_pivot";
    }

    /**
     * The base class handles the event first; then a toggle of the include-comment box enables or
     * disables every comment control to match it.
     */
    public void itemStateChanged(ItemEvent e)
    {
        super.itemStateChanged(e);

        Object o = e.getSource();
        if (o == mIncludeComment)
        {
            setTableCommentEnableStatus(mIncludeComment.isSelected());
        }
    }

    /**
     * Dispatches clicks from the browse, set-directory and four token buttons, then always passes
     * the event to the base class.
     */
    public void actionPerformed(ActionEvent a)
    {
        Object ae = a.getSource();

        if (ae == mBrowseButton)
        {
            // The selection listener is off for the whole browse, so selectFilePack below does not
            // reach valueChanged. That is why the preview is set directly further down. The
            // listener is re-added after the if block, whether or not the dialog was approved.
            mTableLookList.removeListSelectionListener(this);

            RemoteFileChooser fcd = new RemoteFileChooser(RemoteFileChooser.ChooserType.OpenFile,
                    RemoteFileChooser.ChooserOption.Generic, null,
                    false);
            fcd.setDialogTitle(getResString("IDS_PIVOT_TABLES_OPEN_FILE_TITLE"));
            if (mCurrentTableLookPath != null)
                fcd.setCurrentDirectory(new File(mCurrentTableLookPath));
            RefFileFilter filter = new RefFileFilter(getResString("IDS_PIVOT_TABLELOOK_FILE_FILTER"), getResString("IDS_TABLELOOK_FILES"));
            fcd.addChoosableFileFilter(filter);
            fcd.setAcceptAllFileFilterUsed(true);
            fcd.setFileFilter(filter);

            // try to set the current dir to the last one used
            if (!mFileText.getText().equals(getResString("IDS_PIVOT_TABLE_LOOK_SYSTEM_NONE"))){
                fcd.setCurrentDirectory(new File(mFileText.getText()));
            }

            if (fcd.showOpenDialog(mOptionDialog) == JFileChooser.APPROVE_OPTION)
            {
                // remember the last used directory for our next use
                File chosenFileDir = fcd.getCurrentDirectory();

                // Example: a chosen directory of /looks gives /looks/ here. Appending the selected
                // file's name then yields /looks/Blue.stt.
                mLastTableLookPath = chosenFileDir.toString()+System.getProperty("file.separator");

                // The file is rebuilt from the chooser's current directory and the selected name,
                // and it is used only if it exists on this machine.
                File f = new File( mLastTableLookPath + fcd.getSelectedFile().getName());

                if (f.exists())
                {
                    String fn = f.getAbsolutePath();
                    mFileText.setText(fn);
                    // The file is loaded immediately rather than delayed because the preview is
                    // shown straight away; if the file cannot be parsed the pack is null and
                    // nothing is added.
                    FilePack fp = createTableLookFilePack(f, false);
                    if (fp != null)
                    {
                        mTableLookListModel.addElement(fp);
                        selectFilePack(fp.getFile().getAbsolutePath());
                        mCanvas.setPreviewSpecification(fp.mSampleVisSpec);
                        mCanvas.turnOnNeedRefreshScale();
                        mCanvas.repaint();
                    }
                }
            }
            mTableLookList.addListSelectionListener(this);

        }
        else if (ae == mSetDirButton)
        {
            // Re-lists the directory last browsed to and makes it the saved TableLook directory.
            if (mLastTableLookPath != null)
            {
                mCurrentTableLookPath = mLastTableLookPath;

                // The selected pack is captured before the model is cleared, because clearing the
                // model removes the selection.
                FilePack fp = (FilePack) mTableLookList.getSelectedValue();
                // delayLoad is false, so every file is parsed now, and the preview is ready as
                // soon as the selection event fires. Files that fail to parse are left out of the
                // list.
                Vector v = populateFileList(new File(mLastTableLookPath), false);
                mTableLookListModel.clear();
                for (Object o : v)
                    mTableLookListModel.addElement(o);
                // Rebuilding the list clears its selection. The system default pack has a null
                // file, so it is selected again directly, as the first entry.
                if (fp != null && fp.getFile() != null)
                    selectFilePack(fp.getFile().getAbsolutePath());
                else
                    mTableLookList.setSelectedIndex(0);
            }
        }
        else if (ae == mTitleBtn)
        {
            // Each token button inserts its label, a colon and a space, and the localized token at
            // the selection start. Any selected text is kept, not replaced. Example: text "ab"
            // with the caret at 1 becomes "a" + label + ": " + token + "b".
            int caretPos = mCommentTextArea.getSelectionStart();
            String txt = mCommentTextArea.getText();
            mCommentTextArea.setText(txt.substring(0, caretPos) + getResString("IDS_PIVOT_TABLE_TITLE") + ": " + getResString("IDS_PIVOT_TABLE_TITLE_UI") + txt.substring(caretPos));
            mCommentTextArea.requestFocus();
        }
        else if (ae == mProcedureBtn)
        {
            int caretPos = mCommentTextArea.getSelectionStart();
            String txt = mCommentTextArea.getText();
            mCommentTextArea.setText(txt.substring(0, caretPos) + getResString("IDS_PIVOT_TABLE_PROCEDURE") + ": " + getResString("IDS_PIVOT_TABLE_PROCEDURE_UI") + txt.substring(caretPos));
            mCommentTextArea.requestFocus();
        }
        else if (ae == mDateBtn)
        {
            int caretPos = mCommentTextArea.getSelectionStart();
            String txt = mCommentTextArea.getText();
            mCommentTextArea.setText(txt.substring(0, caretPos) + getResString("IDS_PIVOT_TABLE_DATE_CREATED") + ": " + getResString("IDS_PIVOT_TABLE_DATE_UI") + txt.substring(caretPos));
            mCommentTextArea.requestFocus();
        }
        else if (ae == mDataSetBtn)
        {
            int caretPos = mCommentTextArea.getSelectionStart();
            String txt = mCommentTextArea.getText();
            mCommentTextArea.setText(txt.substring(0, caretPos) + getResString("IDS_PIVOT_TABLE_DATASET") + ": " + getResString("IDS_PIVOT_TABLE_DATASET_UI") + txt.substring(caretPos));
            mCommentTextArea.requestFocus();
        }

        super.actionPerformed(a);
    }

    /**
     * Ignores events while the selection is still adjusting. For the settled selection, it shows
     * the pack's path (or the system-none text for the default pack) and redraws the preview from
     * the pack's specification, which is null for a pack whose delayed load has not yet run.
     */
    public void valueChanged(ListSelectionEvent e)
    {
        Object lse = e.getSource();
        if (!e.getValueIsAdjusting() && lse == mTableLookList)
        {
            FilePack fp = (FilePack) mTableLookList.getSelectedValue();
            if (fp != null)
            {
                mFileText.setText(fp.mFile == null ? getResString("IDS_PIVOT_TABLE_LOOK_SYSTEM_NONE") : fp.mFile.getAbsolutePath());
                mCanvas.setPreviewSpecification(fp.mSampleVisSpec);
                mCanvas.turnOnNeedRefreshScale();
                mCanvas.repaint();
            }
        }

        super.valueChanged(e);
    }

    /**
     * Lays the page out in two columns. The left column holds the TableLook, column-width and, for
     * non-Modeler applications, table-comment panels. The right column holds the sample preview
     * with the editing-mode and wide-tables panels below it.
     */
    public void initPanel()
    {
        super.initPanel();

        GridBagConstraints gbc = new GridBagConstraints();

        JPanel tableLookPnl = setupTableLookPanel();
        JPanel samplePnl = setupSamplePanel();
        JPanel colWidthPnl = setupAdjustColumnWidthsPanel();
        JPanel editingModePnl = setupEditingModePanel();
        JPanel wideTablesPnl = setupWideTablesPanel();
        JPanel tableCommentPnl = setupTableCommentPanel();

        int gap = DialogUtil.getComponentGroupGap();

        // constraints common to various controls
        gbc.weightx = 1.0;
        gbc.fill = GridBagConstraints.BOTH;

        Insets insets = new Insets(DialogUtil.getGroupBoxInnerMargin(), 0, 0, 0);
        OptionsUtil.addUsingGBL(this, tableLookPnl, gbc, 0, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, insets);
        // Panels added from here on share any extra vertical space, while the TableLook panel
        // added above gets none.
        gbc.weighty = 1.0;

        // For the two Modeler application types, the column-width panel spans two rows to fill the
        // space the comment panel would take, because that panel is not added for them.
        gbc.gridheight = (CommonState.getApplicationType() == CommonState.AppType.MODELER ||
                CommonState.getApplicationType() == CommonState.AppType.MODELERCLOUD) ? 2 : 1;

        OptionsUtil.addUsingGBL(this, colWidthPnl, gbc, 0, 1, 1, gbc.gridheight, GridBagConstraints.FIRST_LINE_START, insets);
        // for modeler the table comments panel is not shown
        if (CommonState.getApplicationType() != CommonState.AppType.MODELER &&
            CommonState.getApplicationType() != CommonState.AppType.MODELERCLOUD)
        {   // show table comments option pane
            gbc.fill = GridBagConstraints.HORIZONTAL;
            OptionsUtil.addUsingGBL(this, tableCommentPnl, gbc, 0, 2, 1, 2, GridBagConstraints.FIRST_LINE_START, insets);
        }

        // The right column is indented by the group gap. Its first panel, the sample preview, gets
        // no extra vertical space.
        insets.set(gap, gap, 0, 0);
        gbc.gridy = 0;
        gbc.weighty = 0.0;
        gbc.fill = GridBagConstraints.BOTH;
        // next column
        OptionsUtil.addUsingGBL(this, samplePnl, gbc, 1, gbc.gridy, 1, 1, GridBagConstraints.FIRST_LINE_START, insets);
        gbc.gridy++;
        // gbc.gridy is post-incremented here and then incremented again, so the wide-tables panel
        // lands on a later row than the editing-mode panel, with a row skipped between them.
        OptionsUtil.addUsingGBL(this, editingModePnl, gbc, 1, gbc.gridy++, 1, 1, GridBagConstraints.FIRST_LINE_START, insets);
        gbc.gridy++;
        gbc.weighty = 1.0;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        OptionsUtil.addUsingGBL(this, wideTablesPnl, gbc, 1, gbc.gridy, 1, 1, GridBagConstraints.FIRST_LINE_START, insets);

    }

    public boolean isValidPanel()
    {
        return true;
    }

    /**
     * Packs created with delayed loading (a file but no properties) are parsed here. Any preview
     * shown for such a pack before this ran used its null specification, so the selected pack's
     * preview is set again afterwards. A pack whose file fails to parse keeps null properties and
     * is retried on the next call.
     */
    public void doPostDisplayProcessing()
    {
        for (int i = 0; i < mTableLookListModel.size(); i++)
        {
            FilePack fp = (FilePack) mTableLookListModel.get(i);
            if (fp.getFile() != null && fp.mTableProperties == null)
            {
                fp.delayedLoad();
            }
        }
        FilePack fp = (FilePack) mTableLookList.getSelectedValue();
        if (fp != null)
        {
            mCanvas.setPreviewSpecification(fp.mSampleVisSpec);
            mCanvas.turnOnNeedRefreshScale();
            mCanvas.repaint();
        }

        super.doPostDisplayProcessing();
    }


    /**
     * Creates every control, sets default selections that readPrefs later overrides, and records
     * the component sequence in mComponentOrder. Listeners that react to state are not attached
     * here; addListeners does that.
     */
    protected void initVars()
    {
        mLabelsRadio = DialogUtil.createRadioButton(mOptionDialog, "IDS_PIVOT_LABELS_LBLS", this);
        mLabelsDataRadio = DialogUtil.createRadioButton(mOptionDialog, "IDS_PIVOT_LABELS_DATA_LBLS", this);

        mButtonGrp = new SpssButtonGroup();
        mButtonGrp.add(mLabelsRadio);
        mButtonGrp.add(mLabelsDataRadio);
        // The labels-and-data option is the default until readPrefs applies the stored setting.
        mLabelsDataRadio.setSelected(true);

        mEditingModeCombo = new JComboBox(getResStringArray("IDS_PIVOT_EDITING_MODE_COMBO_ITEMS"));
        mEditingModeCombo.setSelectedIndex(1);

        mWideTablesCombo = new JComboBox(getResStringArray("IDS_PIVOT_WTABLES_COMBO_ITEMS"));
        mWideTablesCombo.setSelectedIndex(0);

        // Buttons made by DialogUtil.createButton get this panel as their listener at once, unlike
        // the list, combos and check box, which are wired later in addListeners.
        mBrowseButton = DialogUtil.createButton(mOptionDialog, "IDS_PIVOT_TABLE_LOOK_BROWSE", this);
        mFileText = new FileTextField();
        mFileText.setOpaque(false);
        // The user cannot type a path; only the list selection and the browse action change this
        // text.
        mFileText.setEditable(false);
        mFileText.setColumns(20);

        mTableLookListModel = new DefaultListModel();
        mTableLookList = new JList(mTableLookListModel);
        mTableLookList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        mTableLookList.setBorder(BorderFactory.createEtchedBorder());
        mTableLookList.setSelectedIndex(0);
        mTableLookList.setCellRenderer(new TableLookListCellRenderer());
        mTableLookList.setVisibleRowCount(8);

        mTableLookListScroller = new JScrollPane(mTableLookList);
        mTableLookListScroller.setVerticalScrollBarPolicy(
                JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);

        mFileText.setText(getResString("IDS_PIVOT_TABLE_LOOK_SYSTEM_NONE"));

        mSetDirButton = DialogUtil.createButton(mOptionDialog, "IDS_PIVOT_TABLE_LOOK_SET_DIRECTORY", this);
        mLastTableLookPath = null;

        mCanvas = new PreviewCanvas();
        // A null listener is passed so that the box does not react until addListeners registers
        // this panel.
        mIncludeComment = DialogUtil.createCheckBox(mOptionDialog, "IDS_PIVOT_TABLE_INCLUDE_COMMENT", null);
        mTitleBtn = DialogUtil.createButton(mOptionDialog, "IDS_PIVOT_TABLE_TITLE", this);
        mProcedureBtn = DialogUtil.createButton(mOptionDialog, "IDS_PIVOT_TABLE_PROCEDURE", this);
        mDateBtn = DialogUtil.createButton(mOptionDialog, "IDS_PIVOT_TABLE_DATE", this);
        mDataSetBtn = DialogUtil.createButton(mOptionDialog, "IDS_PIVOT_TABLE_DATASET", this);
        mCommentTextLbl = DialogUtil.createLabel(mOptionDialog, "IDS_PIVOT_TABLE_COMMENT_TEXT");
        mCommentTextArea = new JTextArea(4, 20);
        mCommentTextLbl.setLabelFor(mCommentTextArea);
        mCommentTextAreaScrollPane = new JScrollPane(mCommentTextArea);
        mCommentTextAreaScrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
        mCommentTextAreaScrollPane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
        mCommentTextAreaScrollPane.setPreferredSize(new Dimension(90, 60));

        // The panel's own controls come first, followed by the dialog's command buttons.
        mComponentOrder.add(mTableLookList);
        mComponentOrder.add(mBrowseButton);
        mComponentOrder.add(mSetDirButton);
        mComponentOrder.add(mButtonGrp);
        mComponentOrder.add(mIncludeComment);
        mComponentOrder.add(mCommentTextArea);
        mComponentOrder.add(mTitleBtn);
        mComponentOrder.add(mProcedureBtn);
        mComponentOrder.add(mDateBtn);
        mComponentOrder.add(mDataSetBtn);
        mComponentOrder.add(mEditingModeCombo);
        mComponentOrder.add(mWideTablesCombo);

        mComponentOrder.addAll(Arrays.asList(mOptionDialog.getCmdButtonPanel().getComponents()));
    }

    /**
     * Loads every setting into the controls. Listeners are attached only after the combos, radios,
     * list model and comment text are set, so those initial changes do not reach this panel's
     * handlers. The final selectFilePack does fire valueChanged.
     */
    protected void readPrefs()
    {
        Preferences prefs = mOptionsPrefs;

        // a single setting shown as a radio group; indexes above 1 select the second button
        String setting = prefs.get("adj_col_widths", PrefDefaults.DEF_COL_WIDTH_ADJUST);
        int idx = DialogUtil.getIndexOfItem(IOptionConstants.TABLES_COL_WIDTH_ADJUST_VALUES, setting);
        DialogUtil.setSelectedButton(mButtonGrp, (idx > 1 ? 1 :idx));

        String editingMode = prefs.get("editing_mode", PrefDefaults.DEF_EDITING_MODE);
        int editingIndex = DialogUtil.getIndexOfItem(IOptionConstants.TABLES_EDITING_MODE_VALUES, editingMode);
        mEditingModeCombo.setSelectedIndex(editingIndex);

        String wideTables = prefs.get("wide_tables", PrefDefaults.DEF_WIDE_TABLES);

        int wtIndex = DialogUtil.getIndexOfItem(IOptionConstants.TABLES_COPY_WIDE_VALUES, wideTables);
        mWideTablesCombo.setSelectedIndex(wtIndex);

        // Lists the saved TableLook directory with delayed loading, so that only file names are
        // read until the panel is displayed.
        String tl = prefs.get("table_look_directory", SysDefaultTableProperties.TABLELOOK_DEFAULT_PATH);
        mCurrentTableLookPath = tl;
        Vector fpv = populateFileList(new File(tl), true);
        // The saved file path, or the "None" sentinel when the system default look was chosen.
        tl = prefs.get("table_look_path", mFileTextNone);
        // If the path starts and ends with a tick mark, unquote it.
        if (tl.startsWith("'") && tl.endsWith("'"))
        {
            tl = CharacterUtil.unSmartQuote(tl);
        }
        final File f = new File(tl);
        String curPath = mCurrentTableLookPath;
        // Trims a trailing separator so the directory can be compared with File.getParent, which
        // has none. Example: /looks/ becomes /looks.
        if (curPath.endsWith(File.separator))
        {
            curPath = curPath.substring(0, curPath.length() - 1);
        }
        // The sentinel becomes the localized system-none text. new File of that text matches no
        // list entry, so selectFilePack below falls back to index 0, the system default pack.
        if (tl.equals(mFileTextNone))
        {
            tl = getResString("IDS_PIVOT_TABLE_LOOK_SYSTEM_NONE");
        }
        else
        {
            // a user-specified file outside the tablelook directory is added to the list
            if (f.exists() && !f.getParent().equals(curPath))
            {
                String fileName = f.getName();
                if (fileName.endsWith(getResString("IDS_TABLELOOK_FILES")))
                {
                    if (!fileName.equalsIgnoreCase("default.stt"))
                    {
                        FilePack pack = createTableLookFilePack(f, false);
                        if (pack != null)
                        {
                            fpv.add(pack);
                            Collections.sort(fpv);
                        }
                    }
                }
            }
        }

        mFileText.setText(tl);

        Iterator li = fpv.iterator();
        while (li.hasNext())
        {
            FilePack fp = (FilePack)li.next();
            mTableLookListModel.addElement(fp);
        }
        // The box defaults to checked when no preference exists, and the comment controls follow
        // its state.
        this.mIncludeComment.setSelected(prefs.getBoolean("include_comment", true));
        setTableCommentEnableStatus(mIncludeComment.isEnabled() && mIncludeComment.isSelected());
        String comment = prefs.get("comment_text", "");
        // savePrefs wraps the comment in single quotes, and those are stripped here. Example:
        // 'abc' becomes abc. A stored value of two characters or fewer, such as '' for an empty
        // comment, leaves the text area untouched.
        if (comment.length() > 2)
        {
            comment = comment.substring(1, comment.length() - 1);
            comment = comment.replace(TITLE_SYNTAX, TITLE_UI);
            comment = comment.replace(PROCEDURE_SYNTAX, PROCEDURE_UI);
            comment = comment.replace(DATE_SYNTAX, DATE_UI);
            comment = comment.replace(DATASET_SYNTAX, DATASET_UI);
            this.mCommentTextArea.setText(comment);
        }
        addListeners();
        selectFilePack(tl);
        // Hide the border
        mFileText.setBorder(BorderFactory.createEmptyBorder());
    }

    /**
     * Writes each control back under the same keys readPrefs reads. The column-width value is
     * index 0 only when the first radio is enabled and selected; otherwise it is index 1.
     */
    protected void savePrefs()
    {
        Preferences prefs = mOptionsPrefs;

        if (mLabelsRadio.isEnabled() && mLabelsRadio.isSelected())
        {
            prefs.put("adj_col_widths", IOptionConstants.TABLES_COL_WIDTH_ADJUST_VALUES[0]);
        }
        else
        {
            prefs.put("adj_col_widths", IOptionConstants.TABLES_COL_WIDTH_ADJUST_VALUES[1]);
        }
        // The combo indexes map directly into the value arrays, so the combo items and the arrays
        // must stay in the same order.
        prefs.put("editing_mode", IOptionConstants.TABLES_EDITING_MODE_VALUES[mEditingModeCombo.getSelectedIndex()]);
        prefs.put("wide_tables", IOptionConstants.TABLES_COPY_WIDE_VALUES[mWideTablesCombo.getSelectedIndex()]);

        // The shown path is saved as is, except that the system-none text is stored as the "None"
        // sentinel.
        String tl = mFileText.getText();
        if (tl.equals(getResString("IDS_PIVOT_TABLE_LOOK_SYSTEM_NONE")))
            tl = mFileTextNone;

        prefs.put("table_look_path", tl);
        // The directory is written only when one is known.
        if (mCurrentTableLookPath != null)
        {
            prefs.put("table_look_directory", mCurrentTableLookPath);
        }
        if (this.mIncludeComment.isEnabled() && this.mIncludeComment.isSelected())
        {
            prefs.putBoolean("include_comment", true);
        }
        else
        {
            prefs.putBoolean("include_comment", false);
        }
        // Localized tokens are turned back into syntax tokens, and the whole text is wrapped in
        // single quotes, which readPrefs strips.
        String comment = this.mCommentTextArea.getText();        
        comment = comment.replace(TITLE_UI, TITLE_SYNTAX);
        comment = comment.replace(PROCEDURE_UI, PROCEDURE_SYNTAX);
        comment = comment.replace(DATE_UI, DATE_SYNTAX);
        comment = comment.replace(DATASET_UI, DATASET_SYNTAX);
        prefs.put("comment_text", "'" + comment +  "'");
    }

    protected int getId()
    {
        return 4;
    }

    /**
     * Selects the first pack whose file equals new File(name), scrolling to it. Packs with a null
     * file are never matched, so the system default can only be reached through the fallback,
     * which selects index 0 when nothing matches.
     */
    private void selectFilePack(String name)
    {
        boolean found = false;
        File f = new File(name);
        ListModel lModel = mTableLookList.getModel();
        // The search runs only for AbstractListModel models, which DefaultListModel is. Any other
        // model goes straight to the fallback.
        if (lModel instanceof AbstractListModel)
        {
            AbstractListModel alm = (AbstractListModel)lModel;
            for (int i = 0; i < alm.getSize(); i++)
            {
                FilePack fp = (FilePack) alm.getElementAt(i);
                if (fp != null)
                {
                    File fileInList = fp.getFile();
                    if (fileInList != null)
                    {
                        if (fileInList.equals(f))
                        {
                            mTableLookList.setSelectedValue(fp, true);
                            found = true;
                            break;
                        }
                    }
                }
            }
        }
        if (!found)
        {
            mTableLookList.setSelectedIndex(0);
        }
    }

    /**
     * Places the two column-width radios in a titled group. The second radio takes the spare width
     * and height, which keeps both of them at the top left.
     */
    private JPanel setupAdjustColumnWidthsPanel()
    {
        JPanel result = new JPanel();
        result.setBorder(BorderFactory.createTitledBorder(getResString("IDS_PIVOT_ADJUST_WIDTHS_PANEL")));
        result.setLayout(new GridBagLayout());
        GridBagConstraints gbc = new GridBagConstraints();

        gbc.weighty = 0;

        int anchor = GridBagConstraints.FIRST_LINE_START;

        Insets insets = DialogUtil.getStandardControlInsets();

        OptionsUtil.addUsingGBL(result, mLabelsRadio, gbc, 0, 0, 1, 1, anchor, insets);
        gbc.weightx = 1.0;
        gbc.weighty = 1.0;
        OptionsUtil.addUsingGBL(result, mLabelsDataRadio, gbc, 0, 1, 1, 1, anchor, insets);

        return result;
    }

    /**
     * Stacks the editing-mode label above its combo. The right inset of eight group gaps keeps the
     * combo narrower than the panel, and the combo gets half a gap above and below it.
     */
    private JPanel setupEditingModePanel()
    {
        JPanel result = new JPanel();
        result.setLayout(new GridBagLayout());
        JLabel label = DialogUtil.createLabel(mOptionDialog, "IDS_PIVOT_DEFAULT_EDITING_MODE_PANEL");
        label.setLabelFor(mEditingModeCombo);

        GridBagConstraints gbc = new GridBagConstraints();
        int anchor = GridBagConstraints.FIRST_LINE_START;
        int gap = DialogUtil.getComponentGroupGap();
        Insets insets = DialogUtil.getStandardControlInsets();
        insets = new Insets(insets.top, 0, insets.bottom, gap * 8);

        gbc.weightx = 1.0;
        gbc.weighty = 0;
        gbc.fill = GridBagConstraints.NONE;
        OptionsUtil.addUsingGBL(result, label, gbc, 0, 0, 1, 1, anchor, insets);
        gbc.weightx = 0.0;
        gbc.weighty = 1.0;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        insets.set(gap/2, 0, gap/2, gap * 8);
        OptionsUtil.addUsingGBL(result, mEditingModeCombo, gbc, 0, 1, 1, 1, anchor, insets);

        return result;
    }

    /**
     * Same layout as the editing-mode panel, for the wide-tables label and combo, except that the
     * combo keeps the standard bottom inset.
     */
    private JPanel setupWideTablesPanel()
    {
        JPanel result = new JPanel();
        result.setLayout(new GridBagLayout());
        JLabel label = DialogUtil.createLabel(mOptionDialog, "IDS_PIVOT_WTABLES_LBL");
        label.setLabelFor(mWideTablesCombo);

        GridBagConstraints gbc = new GridBagConstraints();
        int anchor = GridBagConstraints.FIRST_LINE_START;
        Insets insets = DialogUtil.getStandardControlInsets();
        int gap = DialogUtil.getComponentGroupGap();
        insets = new Insets(insets.top, 0, insets.bottom, gap * 8);

        gbc.weightx = 1.0;
        gbc.weighty = 0;
        gbc.fill = GridBagConstraints.NONE;
        OptionsUtil.addUsingGBL(result, label, gbc, 0, 0, 1, 1, anchor, insets);
        gbc.weightx = 0.0;
        gbc.weighty = 1.0;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        insets.set(gap/2, 0, insets.bottom, gap * 8);
        OptionsUtil.addUsingGBL(result, mWideTablesCombo, gbc, 0, 1, 1, 1, anchor, insets);

        return result;
    }

    /**
     * Stacks three rows: the path field across two columns, the scrolling list (which takes the
     * spare height), and the browse and set-directory buttons side by side at the end of their
     * cells. The label is then set on the panel's border.
     */
    private JPanel setupTableLookPanel()
    {
        JPanel result = new JPanel();
        result.setLayout(new GridBagLayout());

        JLabel label = DialogUtil.createLabel(mOptionDialog, "IDS_PIVOT_TABLE_LOOK_PANEL");

        GridBagConstraints gbc = new GridBagConstraints();
        int anchor = GridBagConstraints.FIRST_LINE_START;

        int gap = DialogUtil.getGroupBoxInnerMargin();
        gbc.weightx = 1.0;
        Insets insets = new Insets(0, gap, 0, gap);
        gbc.fill = GridBagConstraints.HORIZONTAL;
        OptionsUtil.addUsingGBL(result, mFileText, gbc, 0, 0, 2, 1, anchor, insets);
        gbc.fill = GridBagConstraints.BOTH;
        gbc.weighty = 1.0;
        insets.set(gap, gap, 0, gap);
        OptionsUtil.addUsingGBL(result, mTableLookListScroller, gbc, 0, 1, 2, 1, anchor, insets);
        gbc.fill = GridBagConstraints.NONE;
        gbc.weighty = 0;
        OptionsUtil.addUsingGBL(result, mBrowseButton, gbc, 0, 2, 1, 1, GridBagConstraints.FIRST_LINE_END, insets);

        gbc.weighty = 0;
        insets.set(gap, gap, gap, gap);
        OptionsUtil.addUsingGBL(result, mSetDirButton, gbc, 1, 2, 1, 1, GridBagConstraints.FIRST_LINE_END, insets);
        label.setLabelFor(mTableLookList);

        return OptionsUtil.setupControlOnBorder(result, label);
    }

    /**
     * Wraps the preview canvas in a titled sample panel of 350 by 250.
     */
    private JPanel setupSamplePanel()
    {
        return PTBaseDialog.createSamplePanel(getResString("IDS_PIVOT_SAMPLE_PANEL"), mCanvas, null, new Dimension(350, 250));
    }

    /**
     * Builds the comment group: the include box across two columns, then a label and a text area
     * indented by three gaps, then the four token buttons right-aligned in a flow panel. The
     * buttons are sized to one common width.
     */
    private JPanel setupTableCommentPanel()
    {
        JPanel result = PanelFactory.getEmptyPanel(getResString("IDS_PIVOT_TABLE_TABLE_COMMENT"));
        result.setLayout(new GridBagLayout());

        GridBagConstraints gbc = new GridBagConstraints();
        int anchor = GridBagConstraints.FIRST_LINE_START;

        int gap = DialogUtil.getComponentGroupGap();
        Insets insets = new Insets(0, gap, 0, gap);
        OptionsUtil.addUsingGBL(result, mIncludeComment, gbc, 0, 0, 2, 1, anchor, insets);

        insets = new Insets(0, gap*3, 0, gap);        
        OptionsUtil.addUsingGBL(result, mCommentTextLbl, gbc, 0, 1, 1, 1, anchor, insets);
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.weighty = 1.0;
        gbc.weightx = 1.0;
        OptionsUtil.addUsingGBL(result, mCommentTextAreaScrollPane, gbc, 0, 2, 1, 1, anchor, insets);
        gbc.fill = GridBagConstraints.NONE;
        gbc.weighty = 0;
        gbc.weightx = 0;
        
        JPanel codePicker = PanelFactory.getEmptyPanel("");
        codePicker.setBorder(BorderFactory.createEmptyBorder(3, 3, 3, 3));
        codePicker.setLayout(new FlowLayout(FlowLayout.RIGHT, 3, 0));
        codePicker.add(mTitleBtn);
        codePicker.add(mProcedureBtn);
        codePicker.add(mDateBtn);
        codePicker.add(mDataSetBtn);
        UIToolDialogUtil.normalizeButtonWidths(codePicker);

        gbc.weightx = 1.0;
        gbc.weighty = 1.0;
        insets = new Insets(2, gap, 0, 3);
        OptionsUtil.addUsingGBL(result, codePicker, gbc, 0, 3, 1, 1, GridBagConstraints.FIRST_LINE_END, insets);
        return result;
    }

    /**
     * Registers this panel on each control whose change it tracks. It is called from readPrefs
     * only after the initial values are in place.
     */
    private void addListeners()
    {
        mLabelsRadio.addItemListener(this);
        mLabelsDataRadio.addItemListener(this);
        mEditingModeCombo.addActionListener(this);
        mWideTablesCombo.addActionListener(this);
        mTableLookList.addListSelectionListener(this);
        mTableLookList.addFocusListener(this);
        mIncludeComment.addItemListener(this);
        mCommentTextArea.getDocument().addDocumentListener(this);
        mTitleBtn.addItemListener(this);
        mProcedureBtn.addItemListener(this);
        mDateBtn.addItemListener(this);
        mDataSetBtn.addItemListener(this);
    }

    /**
     * Returns the packs for one directory. The first entry is always the system default look,
     * built from the table_look_directory found in the shared UI preferences rather than in
     * mOptionsPrefs. Original.stt is moved to index 1, and default.stt is skipped. Other files
     * with the TableLook suffix follow in listing order. When the directory cannot be listed, only
     * the default pack is returned.
     */
    private Vector populateFileList(File dir, boolean delayLoad)
    {
        Vector result = new Vector();
        File[] files = dir.listFiles();

        // When the default properties are null, the default pack keeps an unstyled preview
        // specification.
        TableProperties prop = SysDefaultTableProperties.getSysDefaultTableProperties(
                PrefsMgr.getPrefsMgr().getUIUserPrefs().node("options").node("tables").get("table_look_directory", SysDefaultTableProperties.TABLELOOK_DEFAULT_PATH));
        VisualizationSpecification spec = GeneralPreview.createPreviewSpec();
        if (prop != null)
            prop.applyTableLook(spec);
        FilePack defaultPack = new FilePack(null, prop, spec);
        result.add(defaultPack);
        if (files != null) {
            for (File file : files) {
                String fname = file.getName();
                if (fname.endsWith(getResString("IDS_TABLELOOK_FILES")) && (fname.equalsIgnoreCase("default.stt") == false)) {
                    FilePack pack = createTableLookFilePack(file, delayLoad);
                    // Index 1 always exists, because the default pack was added first. A pack that
                    // is null because its file failed to parse is dropped.
                    if (pack != null && fname.equalsIgnoreCase("Original.stt")) {
                        result.insertElementAt(pack, 1);
                    } else if (pack != null) {
                        result.add(pack);
                    }
                }
            }
        }
        return result;
    }

    /**
     * With delayLoad, the pack holds only the file and is parsed later by delayedLoad. Otherwise
     * the file is parsed now, and a parse result of null yields a null pack, which every caller
     * checks for.
     */
    private FilePack createTableLookFilePack(File f, boolean delayLoad)
    {
        FilePack result = null;
        if (delayLoad)
        {
            result = new FilePack(f);
        }
        else
        {
            TableProperties prop = TableProperties.createTableProp(f);
            if (prop != null)
            {
                VisualizationSpecification spec = GeneralPreview.createPreviewSpec();
                prop.applyTableLook(spec);
                result = new FilePack(f, prop, spec);
            }
        }
        return result;
    }

    /**
     * Enables or disables the comment label, the text area and the four token buttons together.
     * The include box itself is left unchanged.
     */
    private void setTableCommentEnableStatus(boolean b)
    {
        mTitleBtn.setEnabled(b);
        mProcedureBtn.setEnabled(b);
        mDateBtn.setEnabled(b);
        mDataSetBtn.setEnabled(b);
        mCommentTextLbl.setEnabled(b);
        mCommentTextArea.setEnabled(b);
    }

    /**
     * One list entry: a TableLook file (null for the system default), its parsed properties and
     * the preview specification styled by them. The properties and specification stay null until
     * loaded. The list shows mName through toString.
     */
    class FilePack implements Comparable<FilePack>
    {
        String mName;
        File mFile;
        TableProperties mTableProperties;
        VisualizationSpecification mSampleVisSpec;

        public FilePack(File f)
        {
            this(f,
                    null,
                    null);
        }

        /**
         * The display name is the localized system-default text for a null file and the localized
         * classic name for Original.stt, matched in any case. Any other file shows its name
         * without the extension.
         */
        public FilePack(File f, TableProperties tp, VisualizationSpecification sampleSpec)
        {
            mFile = f;
            mTableProperties = tp;
            mSampleVisSpec = sampleSpec;
            if (mFile == null)
            {
                mName = getResString("IDS_PIVOT_TABLE_LOOK_SYSTEM_DEFAULT");
            }
            else
            {
                mName = f.getName().equalsIgnoreCase("Original.stt") ? 
                    getResString("IDS_PIVOT_TABLE_LOOK_CLASSIC_DEFAULT") : FileUtil.getFileNameWithoutExtension(f);
            }
        }

        /** Loads the TableLook file and builds its preview; used for packs created with delayed loading
         *  once the panel is displayed.
         */
        public void delayedLoad()
        {
            TableProperties tp = TableProperties.createTableProp(mFile);
            if (tp != null)
            {
                VisualizationSpecification vSpec = GeneralPreview.createPreviewSpec();
                tp.applyTableLook(vSpec);
                mTableProperties = tp;
                mSampleVisSpec = vSpec;
            }
        }

        /** FilePack's File object; null if the pack is the system default.
         */
        public File getFile()
        {
            return mFile;
        }

        public String toString()
        {
            return mName;
        }

        /**
         * The null-file pack sorts before every other pack. The others sort by file name with
         * case-sensitive String ordering, so Blue.stt comes before alpha.stt.
         */
        public int compareTo(FilePack fp)
        {
            if (getFile() == null)
                return -1;
            if (fp.getFile() == null)
                return 1;
            return getFile().getName().compareTo(fp.getFile().getName());
        }

        /**
         * Two packs are equal when both have files with the same path string. A pack with a null
         * file equals no pack. JList.setSelectedValue relies on this method to find the entry.
         */
        public boolean equals(Object obj)
        {
            if (obj instanceof FilePack)
            {
                FilePack pack = (FilePack)obj;
                return (getFile() != null && pack.getFile() != null && getFile().getPath().equals(pack.getFile().getPath()));
            }
            return false;
        }
    }

    /**
     * Draws each list entry as a label. The selected entry stays visible when the list loses
     * focus, shown in black on light gray instead of the look-and-feel selection colors.
     */
    class TableLookListCellRenderer extends JLabel implements ListCellRenderer
    {
        private Border mEmptyBorder;

        TableLookListCellRenderer()
        {
            mEmptyBorder = new EmptyBorder(1,1,1,1);
        }

        public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected, boolean cellHasFocus)
        {
            // Bidirectional text preparation applies only to non-empty String values. Other
            // values, such as FilePack, are shown through toString.
            if (ComponentState.isBtdRtlOrLtr() && value != null && value instanceof String && ((String)value).length() > 0)
            {
                super.setText(ComponentState.prepareStringForBidiRendering(value.toString()));
            }
            else
            {
                super.setText(value.toString());
            }

            setOpaque(true);
            if (isSelected)
            {
                if (list.hasFocus())
                {
                    setForeground(list.getSelectionForeground());
                    setBackground(list.getSelectionBackground());
                }
                // the list may not have focus, so show the selected item
                // with alternative colours
                else
                {
                    setForeground(Color.black);
                    setBackground(Color.lightGray);
                }
            }
            else
            {
                setForeground(list.getForeground());
                setBackground(list.getBackground());
            }

            // A focused cell uses the look-and-feel's selected-focus border when it is also
            // selected, or the plain focus border if that is missing. An unfocused cell gets a
            // one-pixel empty border so its text does not shift.
            Border border = null;
            if (cellHasFocus)
            {
                if (isSelected)
                    border = UIManager.getBorder("List.focusSelectedCellHighlightBorder");
                if (border == null)
                    border = UIManager.getBorder("List.focusCellHighlightBorder");
            }
            else
            {
                border = mEmptyBorder;
            }
            setBorder(border);

            return this;
        }
    }
}
