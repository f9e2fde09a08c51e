package com.qualara.java_client.ui.doc_types.output.lighttable.edit.dialogs;

import com.qualara.java_client.core.common.prefs.PrefsMgr;
import com.qualara.java_client.ui.doc_types.output.lighttable.LtEditorInfo;
import com.qualara.java_client.ui.doc_types.output.lighttable.LtResUtil;
import com.qualara.java_client.ui.doc_types.output.lighttable.edit.dialogs.tableproperties.CommonPreview;
import com.qualara.java_client.ui.doc_types.output.lighttable.edit.undo.TableLookEdit;
import com.qualara.shared.export.table_look.SysDefaultTableProperties;
import com.qualara.shared.export.table_look.TableProperties;
import com.qualara.uitools.help.StatsHelp;
import com.qualara.vis.specification.VisualizationSpecification;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.util.Arrays;
import java.util.ResourceBundle;
import java.util.prefs.Preferences;

import javax.swing.BorderFactory;
import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.filechooser.FileNameExtensionFilter;
import javax.swing.undo.CompoundEdit;

/**
 * Table looks dialog of the Light Table editor: lists the look as displayed, the system default
 * look and the looks (*.stt) of the table-look folder (more can be browsed for), shows the chosen
 * look on the sample table, and on OK applies it to the table as one undoable TableLookEdit.
 */
public class TableLookDialog extends LtBaseDialog implements ActionListener, ListSelectionListener {

    private static final long serialVersionUID = 1L;

    /**
     * A table look with the sample tables it is shown on: its file (null for the look as
     * displayed or the system default), its properties, and the plain and decorated samples with
     * the look applied.
     */
    public static class TableLookFilePack {
        private final File mFile;
        private final String mName;
        private final TableProperties mTableProperties;
        private final VisualizationSpecification mSampleVisSpec;
        private final VisualizationSpecification mDecoSampleVisSpec;

        public TableLookFilePack(File file, String name, TableProperties tableProperties,
                VisualizationSpecification sampleVisSpec, VisualizationSpecification decoSampleVisSpec) {
            mFile = file;
            mName = name;
            mTableProperties = tableProperties;
            mSampleVisSpec = sampleVisSpec;
            mDecoSampleVisSpec = decoSampleVisSpec;
        }

        /**
         * The pack of a look not shown yet: the samples are made anew and get the look (without
         * color scale colors, which the samples don't have).
         */
        public static TableLookFilePack create(File file, String name, TableProperties tableProperties) {
            // Two separate preview specifications are made, so the plain and the decorated sample
            // are never the same object.
            VisualizationSpecification sample = CommonPreview.createPreviewSpec();
            VisualizationSpecification decoSample = CommonPreview.createPreviewSpec();
            // A null look still yields a pack, with both samples left as made.
            if (tableProperties != null) {
                // This is set on the given properties before either sample gets the look, so
                // neither sample takes color scale colors.
                tableProperties.turnOnorOffColorScaleFlag(false);
                tableProperties.applyTableLook(sample);
                tableProperties.applyTableLook(decoSample);
            }
            return new TableLookFilePack(file, name, tableProperties, sample, decoSample);
        }

        public File getFile() {
            return mFile;
        }

        public TableProperties getTableProperties() {
            return mTableProperties;
        }

        public VisualizationSpecification getSampleVisSpec() {
            return mSampleVisSpec;
        }

        public VisualizationSpecification getDecoSampleVisSpec() {
            return mDecoSampleVisSpec;
        }

        public String toString() {
            return mName;
        }
    }

    private LtEditorInfo mEditorInfo;

    private DefaultListModel<TableLookFilePack> mLookModel = new DefaultListModel<TableLookFilePack>();
    private JList<TableLookFilePack> mLookList;
    private PreviewCanvas mPreviewCanvas;

    /** The look as displayed when the dialog opened (restored by undo). */
    private TableLookFilePack mDisplayedPack;

    private JButton mOkBtn;
    private JButton mCancelBtn;
    private JButton mHelpBtn;
    private JButton mBrowseBtn;

    /**
     * @param parent the editor frame
     * @param title the dialog title
     * @param res the dialog strings
     * @param helpTopic the help topic (may be null)
     * @param editorInfo the editor whose table gets the look
     */
    public TableLookDialog(JFrame parent, String title, ResourceBundle res, String helpTopic, LtEditorInfo editorInfo) {
        super(parent, title, true, res, helpTopic);
        mEditorInfo = editorInfo;

        // the look as displayed: a copy, so applying another look leaves it for undo
        TableProperties displayed = new TableProperties();
        // Without displayed properties, the copy stays as newly constructed.
        if (mEditorInfo.getDisplayedTableProperties() != null) {
            displayed.cloneValues(mEditorInfo.getDisplayedTableProperties());
        }
        String displayedPath = mEditorInfo.getDisplayedTableLookFilePath();
        VisualizationSpecification sample = CommonPreview.getDisplayPreviewSpec(false);
        VisualizationSpecification decoSample = CommonPreview.getDisplayDecoPreviewSpec(false);
        // The editor's display samples are reused when there are any. Only when the plain one is
        // null are fresh samples made with the copied look.
        mDisplayedPack = sample != null
                ? new TableLookFilePack(displayedPath != null ? new File(displayedPath) : null,
                        LtResUtil.getString("TableLookAsDisplayed"), displayed, sample, decoSample)
                : TableLookFilePack.create(displayedPath != null ? new File(displayedPath) : null,
                        LtResUtil.getString("TableLookAsDisplayed"), displayed);
        // The order is relied on. Index 0 is the look as displayed: it is selected first, and
        // addLookFile skips it when checking for duplicates. Index 1 is the system default.
        mLookModel.addElement(mDisplayedPack);
        mLookModel.addElement(TableLookFilePack.create(null, LtResUtil.getString("TableLookSystemDefault"),
                SysDefaultTableProperties.getSysDefaultTableProp()));
        // listFiles gives null when the folder is missing or can't be read, and then no files are
        // listed.
        File[] files = new File(ibmTableLookDirectory()).listFiles();
        if (files != null) {
            // Sorting by path keeps the listed looks in a fixed order rather than the order the
            // file system returns.
            Arrays.sort(files);
            for (File f : files) {
                // The extension check ignores case, and folders are skipped.
                if (f.isFile() && f.getName().toLowerCase().endsWith(".stt")) { //$NON-NLS-1$
                    addLookFile(f);
                }
            }
        }

        mLookList = new JList<TableLookFilePack>(mLookModel);
        mLookList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        mLookList.addListSelectionListener(this);
        JScrollPane listScroll = new JScrollPane(mLookList);
        listScroll.setPreferredSize(new Dimension(220, 250));

        JPanel listPanel = new JPanel(new BorderLayout(0, GAP));
        JLabel listLabel = new JLabel(LtResUtil.getString("TableLookFiles"));
        listLabel.setLabelFor(mLookList);
        listPanel.add(listLabel, BorderLayout.NORTH);
        listPanel.add(listScroll, BorderLayout.CENTER);
        mBrowseBtn = new JButton(LtResUtil.getString("TableLookBrowse"));
        mBrowseBtn.addActionListener(this);
        JPanel browsePanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));
        browsePanel.add(mBrowseBtn);
        listPanel.add(browsePanel, BorderLayout.SOUTH);

        mPreviewCanvas = new PreviewCanvas();
        JPanel samplePanel = createSamplePanel(LtResUtil.getString("SampleTitle"), mPreviewCanvas,
                mDisplayedPack.getSampleVisSpec(), new Dimension(350, 250));

        mViewPanel.setLayout(new BorderLayout(GAP * 2, 0));
        mViewPanel.setBorder(BorderFactory.createEmptyBorder(GAP, GAP, GAP, GAP));
        mViewPanel.add(listPanel, BorderLayout.WEST);
        mViewPanel.add(samplePanel, BorderLayout.CENTER);

        // The listener and the preview canvas must exist before this. Selecting fires
        // valueChanged, which shows the look as displayed on the sample.
        mLookList.setSelectedIndex(0);

        pack();
        setLocationRelativeTo(parent);
    }

    private String ibmTableLookDirectory() {
        // The editor's own preferences come first; otherwise the user preferences from PrefsMgr
        // are used.
        Preferences prefs = mEditorInfo.getUIUserPrefs() != null ? mEditorInfo.getUIUserPrefs()
                : PrefsMgr.getPrefsMgr().getUIUserPrefs();
        return com.ibm.statistics.lighttable.ui.edit.dialogs.TableLookDialog.getTableLookDirectory(prefs, false);
    }

    /** Adds the look of a file to the list; a file that is listed already is not added again. */
    private int addLookFile(File file) {
        // Index 0 is skipped, so a file matching the look as displayed still gets its own entry.
        // Paths are compared as absolute files, not resolved, so two different paths to one file
        // count as two looks.
        for (int i = 0; i < mLookModel.size(); i++) {
            File listed = mLookModel.get(i).getFile();
            if (i > 0 && listed != null && listed.getAbsoluteFile().equals(file.getAbsoluteFile())) {
                return i;
            }
        }
        String name = file.getName();
        // ".stt" is four characters, so "Blue.STT" is listed as "Blue". A browsed file without
        // that extension keeps its full name.
        if (name.toLowerCase().endsWith(".stt")) { //$NON-NLS-1$
            name = name.substring(0, name.length() - 4);
        }
        // The returned index lets browse select the look, whether it was just added or already
        // listed.
        mLookModel.addElement(TableLookFilePack.create(file, name, TableProperties.createTableProperties(file)));
        return mLookModel.size() - 1;
    }

    protected JPanel setupCmdButtonPanel() {
        JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT, GAP, 0));
        buttons.setBorder(BorderFactory.createEmptyBorder(GAP, GAP, GAP, GAP));
        mOkBtn = new JButton(LtResUtil.getString("PropertyOK"));
        mCancelBtn = new JButton(LtResUtil.getString("PropertyCancel"));
        mHelpBtn = new JButton(LtResUtil.getString("PropertyHelp"));
        buttons.add(mOkBtn);
        buttons.add(mCancelBtn);
        buttons.add(mHelpBtn);
        normalizeButtonWidths(buttons);
        // Enter triggers OK.
        getRootPane().setDefaultButton(mOkBtn);
        mOkBtn.addActionListener(this);
        mCancelBtn.addActionListener(this);
        mHelpBtn.addActionListener(this);
        return buttons;
    }

    public void doHelp() {
        StatsHelp.getStatsHelp().showHelp(StatsHelp.Book.BASE, "idh_idd_tablelooks"); //$NON-NLS-1$
    }

    public void actionPerformed(ActionEvent e) {
        Object source = e.getSource();
        // OK applies and then closes. Cancel closes without touching the table.
        if (source == mOkBtn) {
            applyLook();
            dispose();
        } else if (source == mCancelBtn) {
            dispose();
        } else if (source == mHelpBtn) {
            doHelp();
        } else if (source == mBrowseBtn) {
            browse();
        }
    }

    private void browse() {
        JFileChooser chooser = new JFileChooser(ibmTableLookDirectory());
        chooser.setFileFilter(new FileNameExtensionFilter(LtResUtil.getString("TableLookFilterDes"), "stt")); //$NON-NLS-1$
        if (chooser.showOpenDialog(this) == JFileChooser.APPROVE_OPTION && chooser.getSelectedFile() != null) {
            mLookList.setSelectedIndex(addLookFile(chooser.getSelectedFile()));
        }
    }

    /** Shows the chosen look on the sample. */
    public void valueChanged(ListSelectionEvent e) {
        TableLookFilePack pack = mLookList.getSelectedValue();
        // Events sent while the selection is still adjusting are ignored, so the sample is redrawn
        // once per choice.
        if (pack != null && !e.getValueIsAdjusting()) {
            mPreviewCanvas.setPreviewSpecification(pack.getSampleVisSpec());
            // Marked dirty so the canvas draws from the new specification.
            mPreviewCanvas.setXmlDirty(true);
            mPreviewCanvas.repaint();
        }
    }

    /**
     * Applies the chosen look to the table as one undo step; the look as displayed needs nothing.
     */
    private void applyLook() {
        TableLookFilePack pack = mLookList.getSelectedValue();
        TableProperties target = mEditorInfo.getDisplayedTableProperties();
        // Choosing the look as displayed, or having no table look, puts nothing on the undo stack.
        if (pack == null || pack == mDisplayedPack || target == null) {
            return;
        }
        // The group is added to the undo manager before TableLookEdit is built with it, and ended
        // afterwards. Whatever the look edit records therefore undoes as one step, back to the
        // look as displayed.
        CompoundEdit groupEdit = new CompoundEdit();
        mEditorInfo.getUndoManager().addEdit(groupEdit);
        new TableLookEdit(mEditorInfo, groupEdit, pack, target, mDisplayedPack, null);
        groupEdit.end();
        // The table is reloaded only after the group has ended.
        mEditorInfo.reloadAndRedrawTable();
    }
}
