/*
 * Builds the Save tab of a proximity-mapping dialog: a ten-row table where the user ticks results
 * to save and edits their variable names, plus a chooser for a new data file to save into. Events
 * from other tabs (restriction changes, property variable lists, the three-way model) enable or
 * disable rows, and disabling a row also unticks it. getSaveTabSyntax turns the ticked, enabled
 * rows into a /SAVE subcommand grouped by keyword, and takes the destination from the file fields
 * or dataset choices. Table rows and the new-file path are stored to and restored from a
 * DialogDataModel. initPanel creates every control, so it must run before any other method.
 */
package com.qualara.java_client.ui.dialogs.market_research.mapping.proxmap;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.common.LocallyUniqueId;
import com.qualara.java_client.core.common.fopen.RefFileFilter;
import com.qualara.java_client.core.comp_util.FileLocationsUtil;
import com.qualara.java_client.core.comp_util.SysFileProxy;
import com.qualara.java_client.core.documents.data.DataMgr;
import com.qualara.java_client.core.documents.data.IDataDocument;
import com.qualara.java_client.core.documents.data.dictionary.ISpssDataSrc;
import com.qualara.java_client.core.documents.data.dictionary.SPSS_Format;
import com.qualara.java_client.core.documents.data.dictionary.SpssPseudoVariable;
import com.qualara.java_client.core.documents.data.dictionary.SpssVariable;
import com.qualara.java_client.core.error_handler.ErrorDispatcher;
import com.qualara.java_client.core.server.DataServerProxy;
import com.qualara.java_client.core.server.messages.sysfilemsg.VariableBlock;
import com.qualara.java_client.ui.SpssFrameMgr;
import com.qualara.java_client.ui.SpssMgr;
import com.qualara.java_client.ui.controls.FileTextField;
import com.qualara.java_client.ui.controls.PlainTable;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.BaseTabbedDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SyntaxUtil;
import com.qualara.java_client.ui.dialogs.common.actions.ComboboxAction;
import com.qualara.java_client.ui.dialogs.common.actions.TextFieldAction;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.java_client.ui.dialogs.common.res.CommonDlgResBundle;
import com.qualara.java_client.ui.dialogs.fopen.RemoteFileChooser;
import com.qualara.java_client.ui.doc_types.SpssFrame;
import com.qualara.java_client.ui.doc_types.data.DataFrame;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.shared.core_tools.utils.SerializableObject;
import com.qualara.uitools.util.CharacterUtil;
import com.qualara.uitools.util.TraceSettings;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.KeyboardFocusManager;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.font.TextAttribute;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.EventObject;
import java.util.Iterator;
import java.util.List;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.AbstractAction;
import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.KeyStroke;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.border.Border;
import javax.swing.border.TitledBorder;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumnModel;
import javax.swing.text.JTextComponent;

/**
 * Acts as listener for restriction, attribute/property and three-way model changes, so that the
 * matching save rows follow what the other tabs make available. Each handler works on whichever
 * model is current in mSaveTableModel.
 */
public class ProxmapSaveTab extends ProxmapBaseTab implements IRestrictionChangeListener, IRestrictionAttributeListener, IThreeWayModelListerner {
    private PlainTable mSaveTable;
    /**
     * Replaced whole, not changed in place, by setDefaults and loadTabState. The enable handlers
     * and the renderers read the current instance, so a reference kept from earlier may no longer
     * be the one the table shows.
     */
    private ProxmapSaveTableModel mSaveTableModel;
    /**
     * Index of the variable-name column. editCellAt in initVars gives this column's text editor
     * its bidi run direction, but compares against the literal 2, so both must change together.
     */
    static final int VAR_ROOT_COL_IND = 2;
    private JRadioButton mActiveDatasetRadioSave;
    private FileTextField mFilePathFieldSave;
    private JRadioButton mOpenDatasetsRadioSave;
    /**
     * Items are DatasetInfoHolder objects, so the combo shows their toString, the "name
     * [document]" title, and that same title is later mapped back to a file by
     * getFilenameFromDataset.
     */
    private JComboBox<DatasetInfoHolder> mOpenDatasetComboSave;
    private JRadioButton mOpenExternalRadioSave;
    private JButton mFileButtonSave;
    private JLabel mNewDataSetLabelSave;
    private JButton mNewDataSetFileButtonSave;
    private FileTextField mNewDataSetFilePathFieldSave;
    /**
     * Dataset last taken from the open-dataset combo. It stays null until the open-dataset radio
     * is chosen with a selection. When set, getSaveTabSyntax uses its name as the destination
     * unless a file path takes priority.
     */
    private DatasetInfoHolder mSelectedDatasetSave;
    /**
     * Holder for the active dataset. It is only built when initVars finds a data document for the
     * active dataset id; getSaveTabSyntax falls back to its name when no other destination is set.
     */
    private DatasetInfoHolder mActiveDatasetIdBagSave;
    /**
     * Groups the active-dataset and open-dataset radios, so choosing one clears the other.
     */
    private SpssButtonGroup mChooseGroupSave;
    /**
     * Groups the add-suffix and replace-existing radios; setDefaults selects add-suffix.
     */
    private SpssButtonGroup mRadioButtonGrp;
    /**
     * Resource keys that also name the ToggleButtonAction behind each radio, so they must exist in
     * the dialog's resources.
     */
    static final String ADD_SUFFIX_RADIO_BUTTON_KEY = "IDS_PROXMAP_SAVE_ADD_SUFFIX_RADIO";
    static final String REPLACE_EXISTING_VARIABLE_RADIO_BUTTON_KEY = "IDS_PROXMAP_SAVE_REPLACE_EXISTING_VAR_RADIO";
    private JRadioButton mAddRadio;
    private JRadioButton mReplaceRadio;
    /**
     * Syntax keyword for each table row, indexed by row position. Rows 0 to 9 map in order to
     * INITIAL, FINAL, MODEL, DERIVED, COMBINED, TRANSFORMED, TRANSFORMED, FITTED, TRANSFORMED,
     * FITTED. For example, row 6 (transformed attributes) gives TRANSFORMED, and row 9 (fitted
     * properties) gives FITTED. Rows are added in getSaveTableModel, and their order there must
     * stay in step with this array.
     */
    private String[] saveSyntax = {"INITIAL", "FINAL", "MODEL", "DERIVED", "COMBINED", "TRANSFORMED", "TRANSFORMED", "FITTED", "TRANSFORMED", "FITTED"};
    private final int SAVE_ITEM_TRANSFORMED_ATTRBUTE = 5;
    private final int SAVE_ITEM_FITTED_ATTRIBUTE = 6;
    private final int SAVE_ITEM_TRANSFORMED_PROPERTIES = 7;
    private final int SAVE_ITEM_FITTED_PROPERTIES = 8;
    private final int SAVE_ITEM_MODEL_COORDINATES = 2;
    /**
     * Key for the new-dataset path in the dialog data model. saveTabState and loadTabState write
     * the same text as a literal, so a change here must be made there too.
     */
    private static final String IDS_PROXMAP_SAVE_FILE_PATH = "IDS_PROXMAP_SAVE_FILE_PATH";

    @Override
    public String getDialogHelpID() {
        return "idh_proxmap_save";
    }

    public ProxmapSaveTab(BaseTabbedDialog parentDlg) {
        super(parentDlg, true);
    }

    /**
     * Order matters: initVars creates the table and radios that setDefaults fills and selects,
     * setupViewPanel lays out those controls, and the focus order can only be set once the button
     * groups exist. Calling setDefaults first would fail on null fields.
     */
    @Override
    protected void initPanel() {
        super.initPanel();
        initVars();
        setDefaults();
        setupViewPanel(this);
        addListeners();
        setFocusTraversalPolicy();
    }

    /**
     * Creates every control: the save table with its renderers and tab keys, the dataset radios
     * and combo, the file fields and buttons, and the two radio groups. The combo holds each open
     * data window whose dataset has enough rows, and the active dataset's title is added to its
     * radio's label.
     */
    private void initVars() {
        // Table subclass whose cell editing sets the bidi run direction of the variable-name
        // editor and selects the existing text, so typing replaces the default name.
        this.mSaveTable = new PlainTable() {
            @Override
            public boolean editCellAt(int row, int col, EventObject eventObject) {
                // The base call installs the editor first; getEditorComponent is only non-null
                // after it, which the steps below need.
                boolean rc = super.editCellAt(row, col, eventObject);
                final Component ed = getEditorComponent();
                if (ed != null && (ed instanceof JTextComponent)) {
                    // Only in bidi mode and only for the variable-name column: a BTD value of 1
                    // gives right-to-left runs, any other value left-to-right.
                    if (ComponentState.isBtdRtlOrLtr() && col == 2 && ((JTextComponent) ed) != null && ((JTextComponent) ed).getDocument() != null) {
                        if (ComponentState.getBTD() == 1) {
                            ((JTextComponent) ed).getDocument().putProperty(TextAttribute.RUN_DIRECTION, TextAttribute.RUN_DIRECTION_RTL);
                        } else {
                            ((JTextComponent) ed).getDocument().putProperty(TextAttribute.RUN_DIRECTION, TextAttribute.RUN_DIRECTION_LTR);
                        }
                    }
                    // A null event means editing was started from code, so the text is selected at
                    // once. For a mouse or key start, the selection is put off until the current
                    // event has been handled, so it comes after the editor has taken the
                    // triggering event.
                    if (eventObject == null) {
                        ((JTextComponent) ed).selectAll();
                    } else {
                        SwingUtilities.invokeLater(new Runnable() {
                            @Override
                            public void run() {
                                ((JTextComponent) ed).selectAll();
                            }
                        });
                    }
                }
                return rc;
            }
        };
        // The model is built before the column names are written, but both steps come before
        // setModel, so the header created from the model shows the localized names.
        this.mSaveTableModel = getSaveTableModel();
        // COLUMN_NAMES is reached through the class, so it is static: these localized titles apply
        // to every ProxmapSaveTableModel, not only this tab's.
        ProxmapSaveTableModel.COLUMN_NAMES[0] = getResString("IDS_PROXMAP_SAVE_TABLE_COLUMN_SAVE");
        ProxmapSaveTableModel.COLUMN_NAMES[1] = getResString("IDS_PROXMAP_SAVE_TABLE_COLUMN_ITEM_TO_SAVE");
        ProxmapSaveTableModel.COLUMN_NAMES[2] = getResString("IDS_PROXMAP_SAVE_TABLE_COLUMN_VARIABLE_NAME");
        this.mSaveTable.setModel(this.mSaveTableModel);
        // Selection mode 0 is single selection. With cell selection on, one cell at a time is
        // selected. Auto-resize mode 2 resizes the columns after the one being dragged.
        this.mSaveTable.setColumnSelectionAllowed(true);
        this.mSaveTable.setSelectionMode(0);
        this.mSaveTable.setRowSelectionAllowed(true);
        this.mSaveTable.setCellSelectionEnabled(true);
        this.mSaveTable.setAutoResizeMode(2);
        // Draws the text columns and greys out the item and variable-name cells of any row that is
        // unticked or disabled.
        this.mSaveTable.setDefaultRenderer(Object.class, new SaveTableRenderer());
        JTableHeader saveTableHeader = this.mSaveTable.getTableHeader();
        saveTableHeader.setReorderingAllowed(false);
        // Header renderer styled like the look-and-feel header, with the first column centered
        // (alignment 0) and the others left-aligned (alignment 2).
        saveTableHeader.setDefaultRenderer(new DefaultTableCellRenderer() {
            @Override
            public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
                String preparedValue = null;
                if (null == table) {
                    return this;
                }
                JLabel label = null;
                // Only non-empty strings are prepared for bidi display. Other values go to the
                // base renderer unchanged.
                if (ComponentState.isBtdRtlOrLtr() && value != null && (value instanceof String) && ((String) value).length() > 0) {
                    preparedValue = ComponentState.prepareStringForBidiRendering((String) value);
                    label = (JLabel) super.getTableCellRendererComponent(table, preparedValue, isSelected, hasFocus, row, column);
                } else {
                    label = (JLabel) super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
                }
                if (column == 0) {
                    label.setHorizontalAlignment(0);
                } else {
                    label.setHorizontalAlignment(2);
                }
                // Border and colors are taken from the look and feel and the table header, because
                // a plain DefaultTableCellRenderer would otherwise look like a body cell.
                Border cellBorder = UIManager.getBorder("TableHeader.cellBorder");
                label.setBorder(cellBorder);
                label.setBackground(table.getTableHeader().getBackground());
                label.setForeground(table.getTableHeader().getForeground());
                return label;
            }
        });
        TableColumnModel cm = this.mSaveTable.getColumnModel();
        cm.getColumn(0);
        // Column 0 holds the Save flags and is drawn as a checkbox that greys out when the cell is
        // not editable.
        cm.getColumn(0).setCellRenderer(new CheckBoxRenderer());
        AbstractAction tabOutAction = new AbstractAction() {
            @Override
            public void actionPerformed(ActionEvent e) {
                KeyboardFocusManager.getCurrentKeyboardFocusManager().focusNextComponent();
            }
        };
        AbstractAction backTabAction = new AbstractAction() {
            @Override
            public void actionPerformed(ActionEvent e) {
                KeyboardFocusManager.getCurrentKeyboardFocusManager().focusPreviousComponent();
            }
        };
        // Ends an in-progress edit when the table loses focus, so a half-typed variable name is
        // not left pending when the user moves to other controls.
        this.mSaveTable.putClientProperty("terminateEditOnFocusLost", Boolean.TRUE);
        // Tab and Shift+Tab move the focus out of the table instead of between cells
        this.mSaveTable.getInputMap(0).put(KeyStroke.getKeyStroke(9, 0), "tabOut");
        // Key code 9 is Tab, and modifier 1 is Shift. The bindings are in the WHEN_FOCUSED map
        // (condition 0), so they only apply while the table itself has focus.
        this.mSaveTable.getInputMap(0).put(KeyStroke.getKeyStroke(9, 1), "tabIn");
        this.mSaveTable.getActionMap().put("tabIn", backTabAction);
        this.mSaveTable.getActionMap().put("tabOut", tabOutAction);
        // Each dataset radio calls onChooseDataset with automated false, so a click also loads the
        // chosen dataset's variable information.
        this.mActiveDatasetRadioSave = new JRadioButton(new ToggleButtonAction(this.mParent, "IDS_PROXMAP_SUPPLE_ACTIVE_DATASET") {
            @Override
            public void actionPerformed(ActionEvent ae) {
                ProxmapSaveTab.this.onChooseDataset(false);
            }
        });
        // Read-only path of an external data file. Only openRemoteFile fills it, and
        // getSaveTabSyntax uses it when the external radio is selected.
        this.mFilePathFieldSave = new FileTextField();
        this.mFilePathFieldSave.setAction(new TextFieldAction(this.mParent, "IDS_PROXMAP_SUPPLE_EXTERNAL_FILE"));
        this.mFilePathFieldSave.setColumns(18);
        this.mFilePathFieldSave.setBorder(BorderFactory.createEmptyBorder());
        this.mFilePathFieldSave.setEditable(false);
        this.mFilePathFieldSave.setOpaque(true);
        this.mOpenDatasetsRadioSave = new JRadioButton(new ToggleButtonAction(this.mParent, "IDS_PROXMAP_SUPPLE_OPEN_DATASET") {
            @Override
            public void actionPerformed(ActionEvent ae) {
                ProxmapSaveTab.this.onChooseDataset(false);
            }
        });
        this.mOpenExternalRadioSave = new JRadioButton(new ToggleButtonAction(this.mParent, "IDS_PROXMAP_SUPPLE_EXTERNAL_DATASET") {
            @Override
            public void actionPerformed(ActionEvent ae) {
                ProxmapSaveTab.this.onChooseDataset(false);
            }
        });
        this.mNewDataSetLabelSave = new JLabel(getResString("IDS_PROXMAP_SAVE_NEW_DATA_SET_LABEL"));
        this.mNewDataSetFileButtonSave = new JButton(getResString("IDS_PROXMAP_SAVE_NEW_DATA_SET_BUTTON_LABEL"));
        // Opens a save chooser whose result fills the new-dataset path field below.
        this.mNewDataSetFileButtonSave.addActionListener(e -> {
            openSaveDataSetFileChooser();
        });
        // Read-only; its text comes only from the save chooser or from restored state. When
        // non-blank, it takes priority over every other destination in the generated syntax.
        this.mNewDataSetFilePathFieldSave = new FileTextField();
        this.mNewDataSetFilePathFieldSave.setEditable(false);
        this.mNewDataSetFilePathFieldSave.setColumns(20);
        this.mNewDataSetFilePathFieldSave.setBorder(BorderFactory.createEmptyBorder());
        this.mNewDataSetFilePathFieldSave.setOpaque(true);
        DataMgr dataMgr = DataMgr.getDataMgr();
        ArrayList<DatasetInfoHolder> datasets = new ArrayList<>();
        LocallyUniqueId activeDatasetId = SpssMgr.getSpssMgr().getActiveClientDatasetId();
        IDataDocument dataDoc = dataMgr.findDataDocument(activeDatasetId);
        // Collects one entry per open data window. Windows of other types are skipped.
        for (SpssFrame sframe : SpssFrameMgr.getSpssFrameMgr().getOpenDocuments()) {
            if (sframe instanceof DataFrame) {
                LocallyUniqueId id = ((DataFrame) sframe).getDatasetId();
                ISpssDataSrc dataSource = DataMgr.getDataMgr().getDataSource(id);
                // A dataset is listed if it has no data source yet, or if it has at least the
                // minimum number of rows LeidenProxmapDlg requires. With a minimum of 3, for
                // example, a 2-row dataset is left out.
                if (dataSource == null || dataSource.rowCount() >= LeidenProxmapDlg.MINIMUM_NUMBER_OBJECTS_REQUIRED) {
                    IDataDocument dataDoc2 = dataMgr.findDataDocument(id);
                    String name = dataDoc2.getDatasetName();
                    // The "name [document]" title built here must match the one
                    // getFilenameFromDataset rebuilds, because that lookup compares the two
                    // strings exactly.
                    String title = name + " [" + dataDoc2.getDocName() + "]";
                    datasets.add(new DatasetInfoHolder(id, name, title));
                }
            }
        }
        // If no data document matches the active id, the active holder stays null and the radio
        // keeps its plain label.
        if (dataDoc != null) {
            String name2 = dataDoc.getDatasetName();
            String title2 = name2 + " [" + dataDoc.getDocName() + "]";
            this.mActiveDatasetIdBagSave = new DatasetInfoHolder(activeDatasetId, name2, title2);
            this.mActiveDatasetRadioSave.setText(this.mActiveDatasetRadioSave.getText() + " ( " + title2 + " )");
        }
        this.mOpenDatasetComboSave = new JComboBox<>(datasets.toArray(new DatasetInfoHolder[0]));
        ComboboxAction comboAction = new ComboboxAction(this.mParent, "IDS_PROXMAP_SUPPLE_OPENDATASET_COMBO") {
            @Override
            public void actionPerformed(ActionEvent ae) {
                if (((JComboBox) ae.getSource()).getSelectedItem() instanceof DatasetInfoHolder) {
                }
            }
        };
        // The open-dataset radio can only be picked when at least one dataset passed the row
        // filter.
        this.mOpenDatasetsRadioSave.setEnabled(this.mOpenDatasetComboSave.getItemCount() > 0);
        this.mOpenDatasetComboSave.setAction(comboAction);
        this.mOpenDatasetComboSave.setMinimumSize(new Dimension(305, 20));
        this.mOpenDatasetComboSave.setPreferredSize(this.mOpenDatasetComboSave.getMinimumSize());
        this.mFileButtonSave = new JButton(new ToggleButtonAction(this.mParent, "IDS_OS_DS_FILE"));
        // After the chooser closes, the field's text is loaded either way. If the dialog was
        // cancelled, the previous path is loaded again, and a blank field is ignored by
        // loadSelectDataset.
        this.mFileButtonSave.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent ae) {
                ProxmapSaveTab.this.openRemoteFile();
                ProxmapSaveTab.this.loadSelectDataset(ProxmapSaveTab.this.mFilePathFieldSave.getText());
            }
        });
        this.mChooseGroupSave = new SpssButtonGroup();
        this.mChooseGroupSave.add(this.mActiveDatasetRadioSave);
        this.mChooseGroupSave.add(this.mOpenDatasetsRadioSave);
        // Starts on the active dataset, with the combo disabled until the open-dataset radio is
        // chosen.
        this.mActiveDatasetRadioSave.setSelected(true);
        this.mOpenDatasetComboSave.setEnabled(false);
        ToggleButtonAction addSuffix = new ToggleButtonAction(this.mParent, ADD_SUFFIX_RADIO_BUTTON_KEY);
        this.mAddRadio = new JRadioButton(addSuffix);
        ToggleButtonAction replaceVar = new ToggleButtonAction(this.mParent, REPLACE_EXISTING_VARIABLE_RADIO_BUTTON_KEY);
        this.mReplaceRadio = new JRadioButton(replaceVar);
        this.mRadioButtonGrp = new SpssButtonGroup();
        this.mRadioButtonGrp.add(this.mAddRadio);
        this.mRadioButtonGrp.add(this.mReplaceRadio);
    }

    @Override
    protected void saveTabState(DialogDataModel dm) {
        super.saveTabState(dm);
        ProxmapSaveTableModel model = (ProxmapSaveTableModel) this.mSaveTable.getModel();
        Object saveData = model.getTableData();
        dm.putObject("IDS_PROXMAP_SAVE_TABLE_MODEL", saveData);
        String filepath = this.mNewDataSetFilePathFieldSave.getText().trim();
        if (!filepath.isEmpty()) {
            dm.putString("IDS_PROXMAP_SAVE_FILE_PATH", filepath);
        }
    }

    /**
     * Sets which controls are usable for the selected radio and, unless automated is true, loads
     * variable information for the chosen source. The three checks are independent, so more than
     * one branch could run if more than one radio reports selected.
     */
    private void onChooseDataset(boolean automated) {
        if (this.mOpenDatasetsRadioSave.isSelected()) {
            // An index of -1 means nothing is selected. Then the last held dataset stays, and
            // nothing is loaded.
            if (this.mOpenDatasetComboSave.getSelectedIndex() > -1) {
                DatasetInfoHolder selected = (DatasetInfoHolder) this.mOpenDatasetComboSave.getSelectedItem();
                if (selected != null) {
                    this.mSelectedDatasetSave = selected;
                }
                updateDatasetSelection(false, automated);
            }
            // For the open-dataset choice, the combo is the only source control, so the file
            // button is turned off.
            this.mFileButtonSave.setEnabled(false);
            this.mOpenDatasetComboSave.setEnabled(true);
        }
        // For an external file, only the file button is usable, and the path already in the field
        // is loaded.
        if (this.mOpenExternalRadioSave.isSelected()) {
            this.mFileButtonSave.setEnabled(true);
            this.mOpenDatasetComboSave.setEnabled(false);
            updateDatasetSelection(true, automated);
        }
        // For the active dataset, both the combo and the file button are disabled. The load still
        // uses mSelectedDatasetSave, so it only happens if a dataset was picked from the combo
        // before.
        if (this.mActiveDatasetRadioSave.isSelected()) {
            this.mOpenDatasetComboSave.setEnabled(false);
            this.mFileButtonSave.setEnabled(false);
            this.mOpenDatasetComboSave.setEnabled(false);
            updateDatasetSelection(false, automated);
        }
    }

    /**
     * With automated true, nothing is loaded; callers use this to update control states only.
     * Otherwise the file path comes either from the external-file field or from the held dataset's
     * title.
     */
    private void updateDatasetSelection(boolean overrideComboWithTextField, boolean automated) {
        if (automated) {
            return;
        }
        if (overrideComboWithTextField) {
            loadSelectDataset(this.mFilePathFieldSave.getText());
        } else if (this.mSelectedDatasetSave != null) {
            // toString gives the "name [document]" title, which getFilenameFromDataset maps back
            // to the data source's file spec.
            loadSelectDataset(getFilenameFromDataset(this.mSelectedDatasetSave.toString()));
        }
    }

    /**
     * Scans the open windows in order and returns the file spec of the first data window whose
     * rebuilt title equals showableName. It returns null when none matches, and loadSelectDataset
     * treats null as nothing to load.
     */
    private String getFilenameFromDataset(String showableName) {
        String fileName = null;
        Iterator<SpssFrame> it = SpssFrameMgr.getSpssFrameMgr().getOpenDocuments().iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            SpssFrame frame = it.next();
            if (frame instanceof DataFrame) {
                DataFrame dataFrame = (DataFrame) frame;
                String docName = dataFrame.getCoreDocument().getDocName();
                String datasetName = dataFrame.getDatasetName();
                String frameTextTitle = datasetName + " [" + docName + "]";
                if (showableName.equals(frameTextTitle)) {
                    ISpssDataSrc dataSource = dataFrame.getDataSource();
                    fileName = dataSource.getFileSpec();
                    break;
                }
            }
        }
        return fileName;
    }

    private void loadSelectDataset(String fileName) {
        // Null, empty or whitespace-only names return at once, with no server call.
        if (fileName == null || fileName.trim().length() <= 0) {
            return;
        }
        // Errors from the system-file lookup are intercepted while the call runs, and normal
        // reporting is turned back on right after it returns.
        ErrorDispatcher.getErrorDispatcher().setInterceptErrors(true);
        Vector<VariableBlock> varInfo = new Vector<>();
        int returnCode = SysFileProxy.getSysFileProxy().getSysFileVarInfo(fileName, varInfo);
        ErrorDispatcher.getErrorDispatcher().setInterceptErrors(false);
        // Only a return code of 0 goes on; any other code leaves varInfo unread.
        if (returnCode == 0) {
            for (VariableBlock varBlock : varInfo) {
                // Only blocks with type 0 become pseudo variables. Blocks of every other type are
                // skipped.
                if (varBlock.getDiType() == 0) {
                    SpssPseudoVariable pv = new SpssPseudoVariable();
                    pv.setType((short) varBlock.getDiType());
                    pv.setName(varBlock.getVarName());
                    pv.setLabel(varBlock.getVarLabel());
                    pv.setMeasurementLevel(varBlock.getVarLevel());
                    // The format uses the block's format type with fixed values of 8 and 2 for the
                    // other two arguments.
                    SPSS_Format format = new SPSS_Format(varBlock.getFormatType(), (short) 8, (byte) 2);
                    pv.setFormat(format);
                    // id derived from the hashes of the variable name and label
                    int varHash = 0;
                    // The sum uses int arithmetic and wraps on overflow. For example, a name "a"
                    // (hash 97) with no label gives 7 × 97 = 679. Adding a label "b" (hash 98)
                    // gives 679 + 11 × 98 = 1757.
                    if (null != varBlock.getVarName()) {
                        varHash = 0 + (7 * varBlock.getVarName().hashCode());
                    }
                    if (null != varBlock.getVarLabel()) {
                        varHash += 11 * varBlock.getVarLabel().hashCode();
                    }
                    pv.setId(new LocallyUniqueId(varHash));
                }
            }
        }
    }

    /**
     * Shows a save chooser that lists SPSS data files only, starting in the stored data directory,
     * with the remote flag taken from the data server connection. Unlike openRemoteFile, it does
     * not update the stored directory.
     */
    private void openSaveDataSetFileChooser() {
        RemoteFileChooser rfc = new RemoteFileChooser(RemoteFileChooser.ChooserType.SaveFile, RemoteFileChooser.ChooserOption.Data, FileLocationsUtil.getDataFilesDirectoryPath(), DataServerProxy.getDataProxy().isRemoteConnection());
        RefFileFilter dataFileFilter = new RefFileFilter(getResString("IDS_OS_SPSS_DATAFILE_FILTER"), getResString("IDS_OS_SPSS_DATAFILE_EXT"));
        rfc.addChoosableFileFilter(dataFileFilter);
        rfc.setAcceptAllFileFilterUsed(false);
        rfc.setFileFilter(dataFileFilter);
        int retVal = rfc.showSaveDialog(this.mParent);
        // A return of 0 counts as approval. The chosen path then fills the new-dataset field and
        // its tooltip, so a long path can still be read in full.
        if (retVal == 0) {
            this.mNewDataSetFilePathFieldSave.setText(rfc.getSelectedFilePath());
            this.mNewDataSetFilePathFieldSave.setToolTipText(rfc.getSelectedFilePath());
        }
    }

    /**
     * Shows an open chooser for SPSS data files. On approval, it stores the browsed directory for
     * later choosers, puts the path into the external-file field, and updates whether the parent
     * dialog's restriction tab is enabled.
     */
    private void openRemoteFile() {
        RemoteFileChooser rfc = new RemoteFileChooser(RemoteFileChooser.ChooserType.OpenFile, RemoteFileChooser.ChooserOption.Data, FileLocationsUtil.getDataFilesDirectoryPath(), DataServerProxy.getDataProxy().isRemoteConnection());
        RefFileFilter dataFileFilter = new RefFileFilter(getResString("IDS_OS_SPSS_DATAFILE_FILTER"), getResString("IDS_OS_SPSS_DATAFILE_EXT"));
        rfc.setApproveButtonText(getResString("IDS_OS_SPSS_DATAFILE_OPEN"));
        rfc.addChoosableFileFilter(dataFileFilter);
        rfc.setAcceptAllFileFilterUsed(false);
        rfc.setFileFilter(dataFileFilter);
        int retVal = rfc.showOpenDialog(this.mParent);
        if (retVal == 0) {
            // The directory is saved before setCurrentDirectory moves the chooser to the selected
            // file, so the stored path is the folder being browsed.
            FileLocationsUtil.setDataFilesDirectoryPath(rfc.getCurrentDirectory().getAbsolutePath());
            rfc.setCurrentDirectory(rfc.getSelectedFile());
            this.mFilePathFieldSave.setText(rfc.getSelectedFilePath());
            this.mFilePathFieldSave.setToolTipText(rfc.getSelectedFilePath());
            // The enable state follows canEnableOKPaste, so picking a file can turn the
            // restriction tab on or off.
            getParentDlg().setEnableRestriTab(canEnableOKPaste());
        }
    }

    /**
     * Builds the ten rows in a fixed order: three coordinate rows, three proximity rows, two
     * attribute rows and two property rows. Each row starts unticked and hidden, and its variable
     * name and default name both come from the resources. Row positions are what saveSyntax and
     * the enable indices 2 and 6 to 9 rely on.
     */
    private ProxmapSaveTableModel getSaveTableModel() {
        Vector<SaveTableItem> tableData = new Vector<>();
        tableData.addElement(new SaveTableItem(false, getResString("IDS_PROXMAP_SAVE_INITIAL_COORDINATES_ITEM"), getResString("IDS_PROXMAP_SAVE_INITIAL_COORDINATES_VARNAME"), false));
        tableData.addElement(new SaveTableItem(false, getResString("IDS_PROXMAP_SAVE_FINAL_COORDINATES_ITEM"), getResString("IDS_PROXMAP_SAVE_FINAL_COORDINATES_VARNAME"), false));
        tableData.addElement(new SaveTableItem(false, getResString("IDS_PROXMAP_SAVE_MODEL_COORDINATES_ITEM"), getResString("IDS_PROXMAP_SAVE_MODEL_COORDINATES_VARNAME"), false));
        tableData.addElement(new SaveTableItem(false, getResString("IDS_PROXMAP_SAVE_DERIVED_PROXIMITIES_ITEM"), getResString("IDS_PROXMAP_SAVE_DERIVED_PROXIMITIES_VARNAME"), false));
        tableData.addElement(new SaveTableItem(false, getResString("IDS_PROXMAP_SAVE_COMBINED_PROXIMITIES_ITEM"), getResString("IDS_PROXMAP_SAVE_COMBINED_PROXIMITIES_VARNAME"), false));
        tableData.addElement(new SaveTableItem(false, getResString("IDS_PROXMAP_SAVE_TRANSFORMED_PROXIMITIES_ITEM"), getResString("IDS_PROXMAP_SAVE_TRANSFORMED_PROXIMITIES_VARNAME"), false));
        tableData.addElement(new SaveTableItem(false, getResString("IDS_PROXMAP_SAVE_TRANSFORMED_ATTRIBUTES_ITEM"), getResString("IDS_PROXMAP_SAVE_TRANSFORMED_ATTRIBUTES_VARNAME"), false));
        tableData.addElement(new SaveTableItem(false, getResString("IDS_PROXMAP_SAVE_FITTED_ATTRIBUTES_ITEM"), getResString("IDS_PROXMAP_SAVE_FITTED_ATTRIBUTES_VARNAME"), false));
        tableData.addElement(new SaveTableItem(false, getResString("IDS_PROXMAP_SAVE_TRANSFORMED_PROPERTIES_ITEM"), getResString("IDS_PROXMAP_SAVE_TRANSFORMED_PROPERTIES_VARNAME"), false));
        tableData.addElement(new SaveTableItem(false, getResString("IDS_PROXMAP_SAVE_FITTED_PROPERTIES_ITEM"), getResString("IDS_PROXMAP_SAVE_FITTED_PROPERTIES_VARNAME"), false));
        return new ProxmapSaveTableModel(tableData, this.mSaveTable);
    }

    @Override
    protected void setDefaults() {
        // A fresh model resets every row. Rows 6 to 9 start disabled until restriction or property
        // events enable them.
        this.mSaveTableModel = getSaveTableModel();
        this.mSaveTable.setModel(this.mSaveTableModel);
        enableItem(this.mSaveTableModel, 6, false);
        enableItem(this.mSaveTableModel, 7, false);
        enableItem(this.mSaveTableModel, 8, false);
        enableItem(this.mSaveTableModel, 9, false);
        // Column widths are set again after each setModel, as loadTabState also does, so the Save
        // column stays narrow at no more than 50 pixels.
        this.mSaveTable.getColumnModel().getColumn(0).setMaxWidth(50);
        this.mSaveTable.getColumnModel().getColumn(1).setPreferredWidth(100);
        // Add-suffix is the default choice for names that clash with existing variables.
        this.mAddRadio.setSelected(true);
    }

    /**
     * Stacks three rows in one column: the table's scroll pane (vertical weight 0.3), the bottom
     * panel (0.7) and an empty filler box (1.0) that takes most of the spare height. Anchor 23 is
     * first-line-start, and fill 1 is both directions.
     */
    private void setupViewPanel(JPanel parentPanel) {
        JScrollPane scrollPane = new JScrollPane(this.mSaveTable);
        // The scroll pane asks for 100 pixels more than the table's own height, so the header and
        // some spare space show without scrolling.
        scrollPane.setPreferredSize(new Dimension(this.mSaveTable.getPreferredSize().width, this.mSaveTable.getPreferredSize().height + 100));
        GridBagConstraints gbc = new GridBagConstraints();
        int anchor = 23;
        gbc.weightx = 1.0d;
        gbc.weighty = 0.3d;
        gbc.fill = 1;
        Insets margins = (Insets) DialogUtil.getStandardDialogInsets().clone();
        // Only the table row gets the standard top margin; the rows below it share side and bottom
        // margins with no top margin.
        DialogUtil.addUsingGBL(parentPanel, scrollPane, gbc, 0, 0, 1, 1, anchor, new Insets(margins.top, margins.left, 0, margins.right));
        gbc.weighty = 0.7d;
        Insets margins2 = new Insets(0, margins.left, margins.bottom, margins.right);
        DialogUtil.addUsingGBL(parentPanel, setupBottomPanel(), gbc, 0, 1, 1, 1, anchor, margins2);
        gbc.weightx = 1.0d;
        gbc.weighty = 1.0d;
        gbc.fill = 1;
        DialogUtil.addUsingGBL(parentPanel, Box.createVerticalBox(), gbc, 0, 2, 1, 1, anchor, margins2);
    }

    /**
     * Places the destination panel at the top, filling horizontally (fill 2), and a filler box
     * below it with all the vertical weight, which pushes the panel up.
     */
    protected JPanel setupBottomPanel() {
        JPanel bottomPanel = new JPanel(new GridBagLayout());
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        Insets margins = (Insets) DialogUtil.getStandardControlInsets().clone();
        int anchor = 23;
        gridBagConstraints.fill = 2;
        gridBagConstraints.weightx = 1.0d;
        gridBagConstraints.weighty = 0.0d;
        int x = 0;
        int y = 0;
        DialogUtil.addUsingGBL(bottomPanel, setupSelectDatasetPanel(), gridBagConstraints, x, y++, 1, 1, anchor, margins);
        gridBagConstraints.weighty = 1.0d;
        gridBagConstraints.fill = 1;
        DialogUtil.addUsingGBL(bottomPanel, Box.createVerticalBox(), gridBagConstraints, x, y, 1, 1, anchor, margins);
        return bottomPanel;
    }

    /**
     * Puts the new-dataset label, path field and browse button in one row inside a titled border.
     * Only the path field gets horizontal weight and fill, so it takes the extra width. Anchor 21
     * is west.
     */
    protected JPanel setupSelectDatasetPanel() {
        JPanel selectDatasetPanel = new JPanel(new GridBagLayout());
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        selectDatasetPanel.setBorder(BorderFactory.createTitledBorder(getResString("IDS_PROXMAP_SAVE_CHOOSE_TITLE")));
        Insets margins = (Insets) DialogUtil.getStandardControlInsets().clone();
        int anchor = 21;
        gridBagConstraints.fill = 0;
        int x = 0;
        int y = 0;
        gridBagConstraints.weightx = 0.0d;
        DialogUtil.addUsingGBL(selectDatasetPanel, this.mNewDataSetLabelSave, gridBagConstraints, x++, y, 1, 1, anchor, margins);
        gridBagConstraints.weightx = 1.0d;
        gridBagConstraints.fill = 2;
        int anchor2 = 21;
        DialogUtil.addUsingGBL(selectDatasetPanel, this.mNewDataSetFilePathFieldSave, gridBagConstraints, x++, y, 1, 1, anchor2, margins);
        gridBagConstraints.weightx = 0.0d;
        gridBagConstraints.fill = 0;
        DialogUtil.addUsingGBL(selectDatasetPanel, this.mNewDataSetFileButtonSave, gridBagConstraints, x, y, 1, 1, anchor2, margins);
        return selectDatasetPanel;
    }

    /**
     * Builds a titled group with the add-suffix and replace radios, each spanning two columns, and
     * below them an info icon beside a wrapping description.
     */
    private JPanel setupExistingVarPanel() {
        JPanel replaceInnerPanel = new JPanel(true);
        replaceInnerPanel.setLayout(new GridBagLayout());
        replaceInnerPanel.setBorder(new TitledBorder(getResString("IDS_PROXMAP_SAVE_EXISTING_VARIABLE_WITH_SAME_NAME")));
        ResourceBundle bundle = ResUtil.getBundle(CommonDlgResBundle.getDefaultResourceBundleName(), ResUtil.getLocale());
        // The icon file name comes from the common dialog resource bundle and is joined to its
        // image folder.
        URL infoimgPath = ResUtil.getImageResourceFullPath(CommonDlgResBundle.getImageFolder() + ResUtil.getString(bundle, "IDS_INFO_DOT_IMAGE"));
        JLabel infoLabel = new JLabel();
        infoLabel.setIcon(new ImageIcon(infoimgPath));
        // A text area is used as a multi-line label: three rows, word wrapping, transparent, in
        // the radio's font. It is not focusable, so Tab skips it.
        JTextArea infoLabelInfo = new JTextArea();
        infoLabelInfo.setRows(3);
        infoLabelInfo.setOpaque(false);
        infoLabelInfo.setFont(this.mAddRadio.getFont());
        infoLabelInfo.setLineWrap(true);
        infoLabelInfo.setWrapStyleWord(true);
        infoLabelInfo.setText(getResString("IDS_PROXMAP_SAVE_EXISTING_VARIABLE_DESC"));
        infoLabelInfo.setFocusable(false);
        GridBagConstraints c = new GridBagConstraints();
        c.weightx = 1.0d;
        c.weighty = 0.0d;
        Insets m = DialogUtil.getStandardControlInsets();
        int anchor = 23;
        DialogUtil.addUsingGBL(replaceInnerPanel, this.mAddRadio, c, 0, 0, 2, 1, anchor, m);
        DialogUtil.addUsingGBL(replaceInnerPanel, this.mReplaceRadio, c, 0, 1, 2, 1, 23, m);
        c.weightx = 0.0d;
        Insets m2 = new Insets(3, m.left, m.bottom, m.right);
        DialogUtil.addUsingGBL(replaceInnerPanel, infoLabel, c, 0, 2, 1, 1, 23, m2);
        c.weighty = 1.0d;
        c.weightx = 1.0d;
        c.fill = 2;
        // The description's insets are reset to zero on top and left, with the group-box inner
        // margin on bottom and right.
        m2.set(0, 0, DialogUtil.getGroupBoxInnerMargin(), DialogUtil.getGroupBoxInnerMargin());
        DialogUtil.addUsingGBL(replaceInnerPanel, infoLabelInfo, c, 1, 2, 1, 1, 23, m2);
        return replaceInnerPanel;
    }

    @Override
    protected void loadTabState(DialogDataModel dm, BaseProcedureDialog.NameLabelOption nameAsLabelOpt) {
        super.loadTabState(dm, nameAsLabelOpt);
        if (dm != null) {
            Vector<SaveTableItem> dataModelVector = (Vector) dm.getObject("IDS_PROXMAP_SAVE_TABLE_MODEL");
            // A missing or empty stored vector keeps the current model, so the defaults stay.
            // Otherwise a new model is built around the stored items.
            if (dataModelVector != null && dataModelVector.size() > 0) {
                this.mSaveTableModel = new ProxmapSaveTableModel(dataModelVector, this.mSaveTable);
            }
            if (this.mSaveTableModel != null) {
                this.mSaveTable.setModel(this.mSaveTableModel);
                this.mSaveTable.getColumnModel().getColumn(0).setMaxWidth(50);
                this.mSaveTable.getColumnModel().getColumn(1).setPreferredWidth(100);
            }
            // A missing or empty stored path leaves the field's text as it is.
            String filepath = dm.getString("IDS_PROXMAP_SAVE_FILE_PATH");
            if (filepath != null && !filepath.isEmpty()) {
                this.mNewDataSetFilePathFieldSave.setText(filepath);
            }
        }
    }

    /**
     * Sets focus to go from the table, to the dataset radio group, to the add/replace radio group.
     */
    private void setFocusTraversalPolicy() {
        Vector<Object> order = new Vector<>();
        order.add(this.mSaveTable);
        order.add(this.mChooseGroupSave);
        order.add(this.mRadioButtonGrp);
        setComponentOrder(order);
    }

    /**
     * Builds the /SAVE subcommand text. It returns an empty string when no enabled row is ticked.
     */
    public String getSaveTabSyntax() {
        ProxmapSaveTableModel dataModel = (ProxmapSaveTableModel) this.mSaveTable.getModel();
        StringBuilder saveTabSyntax = new StringBuilder();
        List<String> coordinates = new ArrayList<>();
        List<String> proximities = new ArrayList<>();
        List<String> attributes = new ArrayList<>();
        List<String> properties = new ArrayList<>();
        for (int i = 0; i < dataModel.getRowCount(); i++) {
            // Each row is grouped by comparing its item label with the localized labels, but its
            // keyword comes from saveSyntax by row position, so the two must describe the same
            // rows.
            SaveTableItem item = (SaveTableItem) dataModel.getValue(i);
            // A ticked row that is disabled is left out. enableItem also unticks rows it disables,
            // so normally both checks agree.
            if (item.getSave() && item.isEnabled()) {
                if (item.getItemToSave().equalsIgnoreCase(getResString("IDS_PROXMAP_SAVE_INITIAL_COORDINATES_ITEM")) || item.getItemToSave().equalsIgnoreCase(getResString("IDS_PROXMAP_SAVE_FINAL_COORDINATES_ITEM")) || item.getItemToSave().equalsIgnoreCase(getResString("IDS_PROXMAP_SAVE_MODEL_COORDINATES_ITEM"))) {
                    coordinates.add(this.saveSyntax[i]);
                } else if (!item.getItemToSave().equalsIgnoreCase(getResString("IDS_PROXMAP_SAVE_DERIVED_PROXIMITIES_ITEM")) && !item.getItemToSave().equalsIgnoreCase(getResString("IDS_PROXMAP_SAVE_TRANSFORMED_PROXIMITIES_ITEM")) && !item.getItemToSave().equalsIgnoreCase(getResString("IDS_PROXMAP_SAVE_COMBINED_PROXIMITIES_ITEM"))) {
                    if (item.getItemToSave().equalsIgnoreCase(getResString("IDS_PROXMAP_SAVE_TRANSFORMED_ATTRIBUTES_ITEM")) || item.getItemToSave().equalsIgnoreCase(getResString("IDS_PROXMAP_SAVE_FITTED_ATTRIBUTES_ITEM"))) {
                        attributes.add(this.saveSyntax[i]);
                    } else if (item.getItemToSave().equalsIgnoreCase(getResString("IDS_PROXMAP_SAVE_TRANSFORMED_PROPERTIES_ITEM")) || item.getItemToSave().equalsIgnoreCase(getResString("IDS_PROXMAP_SAVE_FITTED_PROPERTIES_ITEM"))) {
                        properties.add(this.saveSyntax[i]);
                    }
                } else {
                    proximities.add(this.saveSyntax[i]);
                }
            }
        }
        // The destination clause is written only if at least one group has an entry.
        if (!coordinates.isEmpty() || !proximities.isEmpty() || !attributes.isEmpty() || !properties.isEmpty()) {
            saveTabSyntax.append("\n");
            saveTabSyntax.append(SyntaxUtil.getSubCommand("/SAVE ")).append("FILE =");
            // Destination priority: a non-blank new-dataset path, then the external file path if
            // its radio is selected, then the combo dataset's name, then the active dataset's
            // name. Only file paths are quoted; dataset names are added as they are.
            if (!this.mNewDataSetFilePathFieldSave.getText().isEmpty()) {
                saveTabSyntax.append(CharacterUtil.smartQuote(this.mNewDataSetFilePathFieldSave.getText()));
            } else if (this.mOpenExternalRadioSave.isSelected()) {
                saveTabSyntax.append(CharacterUtil.smartQuote(this.mFilePathFieldSave.getText()));
            } else if (null != this.mSelectedDatasetSave && null != this.mSelectedDatasetSave.getDatasetName()) {
                saveTabSyntax.append(this.mSelectedDatasetSave.getDatasetName());
            } else {
                saveTabSyntax.append(this.mActiveDatasetIdBagSave.getDatasetName());
            }
            saveTabSyntax.append("");
        }
        // Each group adds its keyword and then every value followed by a space. For example,
        // ticking final coordinates and fitted attributes with a new path gives "/SAVE
        // FILE=<quoted path> COORDINATES=FINAL  ATTRIBUTES=FITTED " after the subcommand prefix.
        if (!coordinates.isEmpty()) {
            saveTabSyntax.append(" COORDINATES=");
            coordinates.stream().forEach(s -> {
                saveTabSyntax.append(s).append(" ");
            });
        }
        if (!proximities.isEmpty()) {
            saveTabSyntax.append(" PROXIMITIES=");
            proximities.stream().forEach(s -> {
                saveTabSyntax.append(s).append(" ");
            });
        }
        if (!attributes.isEmpty()) {
            saveTabSyntax.append(" ATTRIBUTES=");
            attributes.stream().forEach(s -> {
                saveTabSyntax.append(s).append(" ");
            });
        }
        if (!properties.isEmpty()) {
            saveTabSyntax.append(" PROPERTIES=");
            properties.stream().forEach(s -> {
                saveTabSyntax.append(s).append(" ");
            });
        }
        return saveTabSyntax.toString();
    }

    /**
     * Rows 6 and 7 are enabled only for the ATTRIBUTE restriction. Any other restriction disables
     * them, which also unchecks them.
     */
    @Override
    public void restrictionChange(String restrictionName) {
        if ("ATTRIBUTE".equalsIgnoreCase(restrictionName)) {
            enableItem(this.mSaveTableModel, 6, true);
            enableItem(this.mSaveTableModel, 7, true);
            return;
        }
        enableItem(this.mSaveTableModel, 6, false);
        enableItem(this.mSaveTableModel, 7, false);
    }

    /**
     * Sets the row's enabled flag, and when disabling also clears its Save tick, so a disabled row
     * cannot be saved later if it is enabled again. The table is not repainted here.
     */
    private void enableItem(ProxmapSaveTableModel dataModel, int index, boolean enable) {
        SaveTableItem item = (SaveTableItem) dataModel.getValue(index);
        if (item != null) {
            item.setEnabled(enable);
            if (!enable) {
                item.setSave(false);
                return;
            }
            return;
        }
        // An index outside the model's items only writes a trace message at level 15; nothing
        // changes.
        TraceSettings.trace1("Missing model item in SaveTab", 15);
    }

    @Override
    public void onRestrictionAttributeListener(List<SpssVariable> list, TransformationInfo.TransformationArea area) {
        // Events for other transformation areas leave rows 8 and 9 untouched. In the properties
        // area the rows are enabled only while the variable list is non-empty.
        if (area == TransformationInfo.TransformationArea.PROPERITES) {
            if (list.size() > 0) {
                enableItem(this.mSaveTableModel, 8, true);
                enableItem(this.mSaveTableModel, 9, true);
            } else {
                enableItem(this.mSaveTableModel, 8, false);
                enableItem(this.mSaveTableModel, 9, false);
            }
        }
    }

    @Override
    public void threeWayModelChanged(String model) {
        // Model coordinates (row 2) are offered for any three-way model except IDENTITY, compared
        // without regard to case. Switching to IDENTITY also unticks the row.
        enableItem(this.mSaveTableModel, 2, !model.equalsIgnoreCase("IDENTITY"));
    }

    /**
     * Checkbox renderer for the Save column. It follows the table's selection colors and draws the
     * focus border only on the focused cell.
     */
    class CheckBoxRenderer extends JCheckBox implements TableCellRenderer {
        Border mEmptyBorder;
        Border mHighLightBorder;

        public CheckBoxRenderer() {
            this.mEmptyBorder = BorderFactory.createEmptyBorder();
            // The look and feel's focus highlight border is used for the focused cell, and an
            // empty border for every other cell.
            this.mHighLightBorder = UIManager.getBorder("Table.focusCellHighlightBorder");
            setBorder(null);
            // FlowLayout alignment 1 is center, so the box sits in the middle of the cell.
            setLayout(new FlowLayout(1, 0, 0));
            setBorder(this.mHighLightBorder);
            // A JCheckBox does not paint its border by default, so this is needed for the focus
            // highlight to show.
            setBorderPainted(true);
            setOpaque(true);
        }

        @Override
        public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
            if (null == table) {
                return this;
            }
            if (isSelected) {
                setForeground(table.getSelectionForeground());
                setBackground(table.getSelectionBackground());
            } else {
                setForeground(table.getForeground());
                setBackground(table.getBackground());
            }
            setHorizontalAlignment(0);
            if (hasFocus) {
                setBorder(this.mHighLightBorder);
            } else {
                setBorder(this.mEmptyBorder);
            }
            // A null value shows as unticked.
            setSelected(value != null && (Boolean) value);
            // Greys out the checkbox of any row whose cell the model marks as not editable.
            setEnabled(table.isCellEditable(row, column));
            return this;
        }
    }

    /**
     * Renderer for the text columns. The item and variable-name cells show in the normal color
     * only when the row is ticked and enabled; otherwise they are grey with no focus border.
     */
    class SaveTableRenderer extends DefaultTableCellRenderer {
        /**
         * Holds the last Boolean Save value read from column 0. It is shared across calls and only
         * replaced when the cell holds a Boolean.
         */
        boolean mSave;
        Border mEmptyBorder = BorderFactory.createEmptyBorder();
        Border mHighLightBorder = UIManager.getBorder("Table.focusCellHighlightBorder");

        SaveTableRenderer() {
        }

        @Override
        public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
            if (null == table) {
                return this;
            }
            String preparedValue = null;
            Component renderer;
            // In bidi mode, non-empty strings are prepared for display before the base renderer
            // formats them.
            if (ComponentState.isBtdRtlOrLtr() && value != null && (value instanceof String) && ((String) value).length() > 0) {
                preparedValue = ComponentState.prepareStringForBidiRendering((String) value);
                renderer = super.getTableCellRendererComponent(table, preparedValue, isSelected, hasFocus, row, column);
            } else {
                renderer = super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
            }
            // The row's item gives the enabled flag, which the tick value alone does not carry.
            SaveTableItem item = (SaveTableItem) ((ProxmapSaveTableModel) table.getModel()).getValue(row);
            // Columns 1 and 2 follow the same rule, reading the tick from column 0 of the same
            // row.
            if (column == 1) {
                Object saveValue = table.getValueAt(row, 0);
                if (saveValue instanceof Boolean) {
                    this.mSave = (Boolean) saveValue;
                }
                if (this.mSave && item.isEnabled()) {
                    renderer.setForeground(table.getForeground());
                    if (renderer.hasFocus() && renderer instanceof JLabel) {
                        ((JLabel) renderer).setBorder(this.mHighLightBorder);
                    }
                } else {
                    renderer.setForeground(Color.gray);
                    if (renderer instanceof JLabel) {
                        ((JLabel) renderer).setBorder(this.mEmptyBorder);
                    }
                }
            } else if (column == 2) {
                Object saveValue = table.getValueAt(row, 0);
                if (saveValue instanceof Boolean) {
                    this.mSave = (Boolean) saveValue;
                }
                if (this.mSave && item.isEnabled()) {
                    renderer.setForeground(table.getForeground());
                    if (renderer.hasFocus() && renderer instanceof JLabel) {
                        ((JLabel) renderer).setBorder(this.mHighLightBorder);
                    }
                } else {
                    renderer.setForeground(Color.gray);
                    if (renderer instanceof JLabel) {
                        ((JLabel) renderer).setBorder(this.mEmptyBorder);
                    }
                }
            } else {
                // Column 0 and any other column keep the table's normal foreground.
                renderer.setForeground(table.getForeground());
            }
            // A selected cell only gets the selection background when the renderer reports focus.
            // An unselected cell always gets the table background.
            if (isSelected) {
                if (renderer.hasFocus()) {
                    renderer.setBackground(table.getSelectionBackground());
                }
            } else {
                renderer.setBackground(table.getBackground());
            }
            return renderer;
        }
    }

    /**
     * Pairs a dataset id with its name and the "name [document]" title that the combo shows.
     */
    static class DatasetInfoHolder {
        private final LocallyUniqueId mId;
        private final String mDatasetName;
        private final String mTitle;

        /**
         * The second argument is stored as the dataset name; initVars passes the dataset name
         * itself.
         */
        DatasetInfoHolder(LocallyUniqueId id, String datasetFileName, String title) {
            this.mId = id;
            this.mTitle = title;
            this.mDatasetName = datasetFileName;
        }

        @Override
        public String toString() {
            return this.mTitle;
        }

        LocallyUniqueId getId() {
            return this.mId;
        }

        String getDatasetName() {
            return this.mDatasetName;
        }
    }

    /**
     * One save-table row: its tick, enabled and display flags, the item label, and the current and
     * default variable names. It is written and read field by field through the versioned-object
     * methods.
     */
    public static class SaveTableItem implements SerializableObject, Cloneable {
        boolean mSave = false;
        boolean mEnable = true;
        boolean mDisplay = true;
        String mItemToSave = "";
        String mDefVariableName = "";
        String mVariableName = "";

        /**
         * Starts with empty strings and display off; readVersionedObject overwrites all six
         * fields.
         */
        public SaveTableItem() {
            this.mSave = false;
            this.mItemToSave = "";
            this.mVariableName = "";
            this.mDefVariableName = "";
            this.mDisplay = false;
        }

        /**
         * The given name becomes both the current and the default variable name, so an edited name
         * can still be compared with its default.
         */
        public SaveTableItem(boolean save, String item, String varName, boolean display) {
            this.mSave = save;
            this.mItemToSave = item;
            this.mVariableName = varName;
            this.mDefVariableName = varName;
            this.mDisplay = display;
        }

        public boolean getSave() {
            return this.mSave;
        }

        public void setSave(boolean save) {
            this.mSave = save;
        }

        public boolean isEnabled() {
            return this.mEnable;
        }

        public void setEnabled(boolean enable) {
            this.mEnable = enable;
        }

        public String getItemToSave() {
            return this.mItemToSave;
        }

        public void setItemToSave(String item) {
            this.mItemToSave = item;
        }

        public String getVariableName() {
            return this.mVariableName;
        }

        public String getDefaultVariableName() {
            return this.mDefVariableName;
        }

        public void setVariableName(String varName) {
            this.mVariableName = varName;
        }

        public void setDefaultVariableName(String defName) {
            this.mDefVariableName = defName;
        }

        public boolean getDisplay() {
            return this.mDisplay;
        }

        @Override
        protected SaveTableItem clone() throws CloneNotSupportedException {
            SaveTableItem clonedItem = (SaveTableItem) super.clone();
            clonedItem.setDefaultVariableName(this.mDefVariableName);
            return clonedItem;
        }

        @Override
        public String getClassName() {
            // Binary name of this nested class, with "$" between the outer and inner names. It
            // must change if either class is renamed or moved.
            return "com.qualara.java_client.ui.dialogs.market_research.mapping.proxmap.ProxmapSaveTab$SaveTableItem";
        }

        @Override
        public boolean writeVersionedObject(ObjectOutputStream stream, int version) throws Exception {
            stream.writeBoolean(this.mSave);
            stream.writeBoolean(this.mEnable);
            stream.writeBoolean(this.mDisplay);
            stream.writeUTF(this.mItemToSave);
            stream.writeUTF(this.mDefVariableName);
            stream.writeUTF(this.mVariableName);
            return true;
        }

        @Override
        public boolean readVersionedObject(ObjectInputStream stream, int version) throws Exception {
            this.mSave = stream.readBoolean();
            this.mEnable = stream.readBoolean();
            this.mDisplay = stream.readBoolean();
            this.mItemToSave = stream.readUTF();
            this.mDefVariableName = stream.readUTF();
            this.mVariableName = stream.readUTF();
            return true;
        }
    }
}
