/*
 * Lets the user move factors and interaction terms from a list into a three-column table of term,
 * contrast and category value, using an arrow button that works in both directions, and stores
 * that table in a DialogDataModel. Each row's category cell is edited in a combo whose model comes
 * from the term variable's value labels, or allows free text when there are none. That model is
 * cached in a map keyed by name, contrast and row index, and the combo is active only when the
 * row's contrast is the IDS_GLM_ESTIMTE_MEANS_SIMPLE_VALUE or
 * IDS_GLM_ESTIMTE_MEANS_DEVIATION_VALUE resource string. Category values are checked against the
 * variable's format before arrow moves, before saving, on clicks on the display-mean checkbox and
 * whenever column 0 or 1 is queried for editability. The expected order is construction, then
 * loadState to fill the list and table, then saveState, which validates, offers to drop duplicate
 * rows and writes the table back flattened.
 */
package com.qualara.java_client.ui.dialogs.complex_samples;

import static com.qualara.java_client.core.common.ComponentState.isBtdRtlOrLtr;
import static com.qualara.java_client.core.common.ComponentState.prepareStringForBidiRendering;
import static com.qualara.java_client.core.common.ComponentState.removeBidiDirectionMarks;

import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.documents.data.dictionary.FormatType;
import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.core.documents.data.dictionary.OBS;
import com.qualara.java_client.core.documents.data.dictionary.SPSS_Format;
import com.qualara.java_client.core.documents.data.dictionary.SpssVariable;
import com.qualara.java_client.ui.controls.ComponentsArrowButton;
import com.qualara.java_client.ui.controls.IRetrieveFormatCallBack;
import com.qualara.java_client.ui.controls.PlainList;
import com.qualara.java_client.ui.controls.PlainTable;
import com.qualara.java_client.ui.controls.SpssArrowButton;
import com.qualara.java_client.ui.controls.VarFormatDocument;
import com.qualara.java_client.ui.controls.VarListModel;
import com.qualara.java_client.ui.dialogs.common.BaseSubDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.common.actions.ComboboxAction;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.shared.core_tools.format.CellValueFormatter;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.KeyboardFocusManager;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.BorderFactory;
import javax.swing.DefaultCellEditor;
import javax.swing.DefaultListModel;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.KeyStroke;
import javax.swing.ListSelectionModel;
import javax.swing.border.Border;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumnModel;


public class ComplexSamplesGLMTablePanel extends JPanel implements FocusListener, KeyListener, MouseListener {
    /**
     * Each row holds three cells: the term name from the source list, its contrast and its
     * category value. Columns 1 and 2 are addressed by index throughout, so the column name vector
     * must have at least three entries.
     */
    public DefaultTableModel mTableModel;

    static final String CONTRAST_CHOICE = "IDS_GLM_CONTRAST_CHOICE";
    static final String CATEGORY_CHOICE = "IDS_GLM_CATEGORY_CHOICE";
    static final String SOURCE_KEY = "IDS_SOURCE_KEY";

    public PlainList mSrcVarList;

    public JCheckBox mDisplayMeanCheck;
    public PlainTable mDisplayTable;
    public ComponentsArrowButton mArrowButton;
    private VarListModel mSourceModel;
    private JComboBox mCategoryCombo;
    /**
     * Cached category combo models, one per table row, keyed by trimmed term name + contrast + row
     * index. CategoryCellEditor creates them, and removeKeyFromMap drops them when rows go through
     * the arrow button, duplicate removal or loadState filtering.
     */
    private HashMap<String, ComplexSamplesGLMComboBoxModel> mMapOfModels;
    private Vector<String> mNamesOfColumns;
    /**
     * Row most recently opened in the contrast editor. ContrastCellRenderer rewrites the category
     * cell of this row and of no other.
     */
    private int mRow;
    private BaseSubDialog mParent;
    /**
     * Entries that loadState places in the source list, taken from the constructor's modelString
     * argument.
     */
    private Vector<String> mModelStringVector;
    private JScrollPane mTableScrollPane;
    /**
     * Captured in setupPanel after the scroll pane exists, so focusLost can restore the border
     * that the blue focus border replaced.
     */
    private Border mDefaultScrollPaneBorder;
    private Border mBlueBorder = BorderFactory.createLineBorder(Color.BLUE);

    /**
     * The parent supplies resource strings and owns the alert dialogs. sourceModel holds the
     * SpssVariable objects that table names are resolved against, names becomes the table's column
     * headers, and modelString lists the entries loadState puts in the source list.
     */
    public ComplexSamplesGLMTablePanel(BaseSubDialog parent, VarListModel sourceModel, Vector<String> names, Vector<String> modelString) {
        super(true);
        this.mSourceModel = sourceModel;
        mParent = parent;
        mNamesOfColumns = names;
        init();
        // Assigned after init because initVars sets this field to a new empty vector; swapping the
        // two lines would discard the caller's entries.
        mModelStringVector = modelString;

    }

    /**
     * Registered only on the display-mean checkbox, so a click there commits any open table edit
     * and warns about an unparsable category value. The boolean result is not used.
     */
    @Override
    public void mouseClicked(MouseEvent e) {
        isCategoryValueValid();

    }

    @Override
    public void mousePressed(MouseEvent e) {

    }

    @Override
    public void mouseReleased(MouseEvent e) {

    }

    @Override
    public void mouseEntered(MouseEvent e) {

    }

    @Override
    public void mouseExited(MouseEvent e) {

    }

    /**
     * Registered on the category combo. A typed character makes the combo editable, selects the
     * editor text and replaces it with that character, so typing starts a new value instead of
     * appending to the old one.
     */
    @Override
    public void keyTyped(KeyEvent e) {
        if (e.getKeyCode() != KeyEvent.VK_DELETE) {
            mCategoryCombo.setEditable(true);
            mCategoryCombo.getEditor().selectAll();
            mCategoryCombo.getEditor().setItem(e.getKeyChar());
        }

    }

    @Override
    public void keyPressed(KeyEvent e) {

    }

    /**
     * Registered on the display table. Releasing Delete consumes the event, removes every selected
     * row and hands focus back to the source list.
     */
    @Override
    public void keyReleased(KeyEvent e) {
        if (e.getKeyCode() == KeyEvent.VK_DELETE) {

            int[] indices = mDisplayTable.getSelectedRows();

            e.consume();

            for (int i = 0; i < indices.length; i++) {
                // getSelectedRows returns ascending indices, and each earlier removal shifts later
                // rows up by one, hence the subtraction. For selected rows 1 and 3, row 1 is
                // removed first, then row 3 - 1 = 2.
                mTableModel.removeRow(indices[i] - i);
            }

            // When the list gains focus, focusGained turns the arrow back to pointing right.
            mSrcVarList.requestFocus();

        }

    }

    /**
     * When the source list gains focus, the arrow points right (list to table) and is enabled only
     * if a list item is selected. Focus arriving from any other source turns the arrow left and
     * outlines the table's scroll pane in blue.
     */
    @Override
    public void focusGained(FocusEvent e) {
        if (e.getSource() == mSrcVarList) { 
            if (mSrcVarList.getSelectedIndex() >= 0) {
                mArrowButton.setEnabled(true);
            } else {
                mArrowButton.setEnabled(false);
            }
            mArrowButton.setArrowOrientation(SpssArrowButton.ButtonOrientation.right);
        } else {
            mArrowButton.setArrowOrientation(SpssArrowButton.ButtonOrientation.left);
            mTableScrollPane.setBorder(mBlueBorder);
        }

    }

    /**
     * Restores the border saved in setupPanel when the table itself loses focus; other sources
     * leave the border as it is.
     */
    @Override
    public void focusLost(FocusEvent e) {
        if (e.getSource() == mDisplayTable) {
            mTableScrollPane.setBorder(mDefaultScrollPaneBorder);
        }

    }

    public boolean isDisplayCheckSelected() {
        return mDisplayMeanCheck.isSelected();

    }



    /**
     * Rebuilds both controls from stored state. The list is refilled from mModelStringVector and
     * the table from the flattened IDS_TABLE_HASH_MAP array. Rows whose term is not in column are
     * dropped, and every row is cleared if the list is empty. A null column skips that filtering.
     */
    public void loadState(DialogDataModel model, Vector<String> column) {       
        // A fresh list model replaces whatever the list held, while table rows below are appended
        // to the existing table model.
        mSrcVarList.setModel(new DefaultListModel());
        DefaultListModel sourceModel = (DefaultListModel<?>) mSrcVarList.getModel();


        if (mModelStringVector != null) {
            for (String ele : mModelStringVector) {
                sourceModel.addElement(ele);
            }
        }

        // the table is stored flattened, three cells per row
        if (model.getArray("IDS_TABLE_HASH_MAP") != null) {
            Object[] modelArray = model.getArray("IDS_TABLE_HASH_MAP");
            Object[] temp = new Object[3];
            int count = 0;
            if (modelArray != null) {
                for (Object element : modelArray) {
                    // count cycles through 0, 1 and 2; after the third cell the triple becomes a
                    // row and count resets. A six-element array yields two rows, and trailing
                    // elements that do not complete a triple are never added.
                    temp[count] = element;
                    count++;
                    if (count > 2) {
                        count = 0;
                        mTableModel.addRow(temp);
                    }
                }
            }
        }

        if (column != null) {
            deleteExtraElement(mTableModel, column);
        }
        getValueAtDisplayTable();



        // Preselecting the first entry lets focusGained enable the arrow as soon as the list gets
        // focus.
        if (mSrcVarList.getModel().getSize() > 0) {
            mSrcVarList.setSelectedIndex(0);
        }
    }

    /**
     * Returns false and leaves the model untouched when a category value fails to parse. Otherwise
     * duplicates may be removed after confirmation, and the remaining table is stored row by row,
     * three strings per row, under the key that loadState reads.
     */
    public boolean saveState(DialogDataModel model) {
        if (!isCategoryValueValid()) {
            return false;
        }
        areDuplicatesPresent();
        model.putArray("IDS_TABLE_HASH_MAP", saveTableModel(mTableModel).toArray());

        return true;
    }

    /**
     * initVars must run first because setupPanel places the components it creates. The resulting
     * panel then fills this one in both directions.
     */
    protected void init() {
        initVars();
        final JPanel listPanel = setupPanel();
        setLayout(new GridBagLayout());
        GridBagConstraints gbc = new GridBagConstraints();
        gbc.weightx = 1.0;
        gbc.weighty = 1.0;
        gbc.fill = GridBagConstraints.BOTH;
        final Insets insets = DialogUtil.getStandardControlInsets();
        DialogUtil.addUsingGBL(ComplexSamplesGLMTablePanel.this, listPanel, gbc, 0, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, insets);
    }


    /**
     * Rows are compared on all three cells joined with commas. The first occurrence of a
     * combination is kept and each later copy is recorded, so rows (A, X, 1), (B, X, 1), (A, X, 1)
     * record only row 2. OK on the confirmation removes the recorded rows, Cancel keeps them all,
     * and the method returns true in every path.
     */
    private boolean areDuplicatesPresent() {
        final int noOfRows = mTableModel.getRowCount();
        Vector<Integer> rowNum = new Vector<Integer>();

        Set<String> set = new HashSet<String>();
        for (int i = 0; i < noOfRows; i++) {
            if (!set.add(mTableModel.getValueAt(i, 0) + "," + mTableModel.getValueAt(i, 1) + "," + mTableModel.getValueAt(i, 2))) {
                rowNum.add(i);
            }
        }
        if (rowNum.size() > 0) {
            if (SpssAlertOptionPane.showConfirmDialog(mParent, mParent.getResString("ERR_GLM_TABLE_PANEL_DUPLICATE_MESSAGE"),
                    VersionInfo.getAppVersionString(), SpssAlertOptionPane.IconType.eQuestion, SpssAlertOptionPane.OptionType.OK_CANCEL_OPTION) ==
                    JOptionPane.OK_OPTION) {

                // Removal runs from the highest recorded row down, so the indices still waiting to
                // be removed are not shifted.
                for (int i = rowNum.size() - 1; i >= 0; i--) {
                    String name = mTableModel.getValueAt(rowNum.get(i), 0).toString();
                    String contrast = mTableModel.getValueAt(rowNum.get(i), 1).toString();
                    mTableModel.removeRow(rowNum.get(i));
                    // Drops the cached category combo model for that row, using the same name +
                    // contrast + row key that CategoryCellEditor builds.
                    removeKeyFromMap(name + contrast + rowNum.get(i));
                }
            }
        }
        return true;
    }

    /**
     * Every element of the source model is cast to SpssVariable, so the model must hold only that
     * type; a new copy is built on each call.
     */
    private Vector<SpssVariable> getFactorInteractionList() {
        Vector<SpssVariable> fields = new Vector<SpssVariable>();
        for (int i = 0; i < mSourceModel.getSize(); i++) {
            fields.add((SpssVariable) mSourceModel.getElementAt(i));
        }

        return fields;
    }

    /**
     * Collects the rows whose first cell matches none of the names in column, then removes them
     * from the last one up and discards their cached combo models. For column [age, sex] and rows
     * age, region, sex, only row 1 is marked.
     */
    private void deleteExtraElement(DefaultTableModel model, Vector<String> column) {
        boolean flag = false;
        Vector<Integer> map = new Vector<Integer>();

        Vector<String> exchangeVar = column;
        for (int j = 0; j < model.getRowCount(); j++) {

            for (String ch : exchangeVar) {
                if (model.getValueAt(j, 0).toString().equals(ch)) {
                    flag = true;
                }

            }
            if (!flag) {
                map.add(j);
            }
            flag = false;
        }
        for (int j = map.size() - 1; j >= 0; --j) {
            int row = map.get(j);
            String column1 = model.getValueAt(row, 0).toString();
            String column2 = model.getValueAt(row, 1).toString();

            mTableModel.removeRow(row);
            removeKeyFromMap(column1 + column2 + row);
        }
    }

    /**
     * Linear search by exact name over the source variables. Returns the first match, or null when
     * no variable has that name.
     */
    private ISpssVariable convertIntoIspssVariable(String name) {
        Vector<SpssVariable> var = getFactorInteractionList();

        for (SpssVariable ele : var) {
            if (ele.getName().equals(name)) {
                return ele;
            }
        }
        return null;
    }

    /**
     * Creates every control and model before the panel is laid out. The single empty string in
     * init seeds both combos with one blank item until an editor installs a real model.
     */
    private void initVars() {
        mRow = 0;
        ArrayList<String> init = new ArrayList<String>();
        init.add("");

        mMapOfModels = new HashMap<String, ComplexSamplesGLMComboBoxModel>();


        mSrcVarList = new PlainList(SOURCE_KEY);
        mSrcVarList.addFocusListener(this);

        Vector<Vector<String>> rows = new Vector<Vector<String>>();
        mTableModel = new DefaultTableModel(rows, mNamesOfColumns) {
            @Override
            public boolean isCellEditable(int row, int column) {

                // Asking whether column 0 or 1 is editable also runs category validation, which
                // commits any open edit. Column 0 itself is never editable; other columns are
                // editable unless the term is an interaction.
                if (column == 0) {
                    isCategoryValueValid();
                    return false;
                } else if (column == 1) {
                    isCategoryValueValid();
                }
                // interaction terms are not editable
                if (mTableModel.getValueAt(row, 0).toString().contains("*")) {
                    // DefaultTableModel has no setBackground, so this call sets the background of
                    // the enclosing panel.
                    setBackground(mArrowButton.getBackground());
                    return false;
                }
                return true;

            }

            @SuppressWarnings({ "unchecked", "rawtypes" })
            @Override
            public void setValueAt(Object aValue, int row, int column) {
                // Every cell write, in any column, passes through here. A non-empty value is cut
                // to its first space-separated token, so a category chosen as "1 Male" is stored
                // as "1"; null and empty values are stored unchanged.
                if (aValue != null) {
                    if (aValue.toString().length() > 0) {
                        aValue = getFirstPartOfCategoryCombo(aValue.toString());
                    }
                }
                super.setValueAt(aValue, row, column);

            }
        };


        mDisplayTable = new PlainTable();
        mDisplayTable.setModel(mTableModel);
        JTableHeader header = mDisplayTable.getTableHeader();
        final Font font = header.getFont();
        final Font boldFont = font.deriveFont(Font.BOLD);
        final TableCellRenderer headerRenderer = header.getDefaultRenderer();
        // Wraps the default header renderer. Non-empty string headers are prepared for
        // bidirectional rendering when isBtdRtlOrLtr holds, and every header cell is drawn in
        // bold.
        header.setDefaultRenderer(new TableCellRenderer() {
            @Override
            public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
                Component comp = isBtdRtlOrLtr() && null != value && value instanceof String && ((String) value).length() > 0 ?
                        headerRenderer.getTableCellRendererComponent(table, prepareStringForBidiRendering((String) value), isSelected, hasFocus,
                                row, column) :
                        headerRenderer.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
                if (null != comp) {
                    comp.setFont(boldFont);
                }
                return comp;
            }
        });

        // The arrow points right for the source list and left for the table. ArrowActionListener
        // reads this orientation to decide whether to add or remove rows.
        mArrowButton = new ComponentsArrowButton();
        mArrowButton.setArrowOrientation(SpssArrowButton.ButtonOrientation.right);
        mArrowButton.registerComponents(mSrcVarList, SpssArrowButton.ButtonOrientation.right);
        mArrowButton.registerComponents(mDisplayTable, SpssArrowButton.ButtonOrientation.left);
        mArrowButton.addActionListener(new ArrowActionListener());
        
        final ComboboxAction categoryAction = new ComboboxAction(mParent, CATEGORY_CHOICE);

        // Shared editor combo for the category column. It stays disabled until CategoryCellEditor
        // enables it for a row whose contrast takes a category, and its popup shows at most five
        // items.
        mCategoryCombo = new JComboBox();
        mCategoryCombo.setModel(new ComplexSamplesGLMComboBoxModel(init.toArray(), mDisplayTable));
        mCategoryCombo.setMaximumRowCount(5);
        mCategoryCombo.setAction(categoryAction);
        mCategoryCombo.addKeyListener(this);
        
        // Shared editor combo for the contrast column. ContrastCellEditor swaps in a fresh model
        // of resource values each time a cell is edited.
        final JComboBox contrastCombo = new JComboBox();
        final ComboboxAction contrastAction = new ComboboxAction(mParent, CONTRAST_CHOICE);

        contrastCombo.setModel(new ComplexSamplesGLMComboBoxModel(init.toArray(), mDisplayTable));
        contrastCombo.setMaximumRowCount(5);

        contrastCombo.setAction(contrastAction);

        mCategoryCombo.setEnabled(false);

        ContrastCellRenderer contrastRenderer = new ContrastCellRenderer();
        ContrastCellEditor contrastEditor = new ContrastCellEditor(contrastCombo);

        TableColumnModel tcm = mDisplayTable.getColumnModel();
        // Columns are addressed by view index here. With reordering disabled below, these stay the
        // contrast (1) and category (2) columns.
        tcm.getColumn(1).setCellRenderer(contrastRenderer);
        tcm.getColumn(1).setCellEditor(contrastEditor);

        CategoryCellRenderer categoryRenderer = new CategoryCellRenderer();
        CategoryCellEditor categoryEditor = new CategoryCellEditor(mCategoryCombo);
        tcm.getColumn(2).setCellRenderer(categoryRenderer);
        tcm.getColumn(2).setCellEditor(categoryEditor);

        // Tab and Shift+Tab move the focus out of the table instead of between cells
        Action transferFocusAction = new AbstractAction() {
            public void actionPerformed(ActionEvent ae) {
                KeyboardFocusManager.getCurrentKeyboardFocusManager().focusNextComponent();
            }
        };
        Action transferFocusBackwardAction = new AbstractAction() {
            public void actionPerformed(ActionEvent ae) {
                KeyboardFocusManager.getCurrentKeyboardFocusManager().focusPreviousComponent();
            }
        };
        mDisplayTable.getInputMap(JComponent.WHEN_FOCUSED).put(KeyStroke.getKeyStroke(KeyEvent.VK_TAB, 0), "tabOut");
        mDisplayTable.getInputMap(JComponent.WHEN_FOCUSED).put(KeyStroke.getKeyStroke(KeyEvent.VK_TAB, InputEvent.SHIFT_MASK), "tabIn");
        mDisplayTable.getActionMap().put("tabIn", transferFocusBackwardAction);
        mDisplayTable.getActionMap().put("tabOut", transferFocusAction);

        mDisplayTable.setRowHeight(20);
        // Keeps view columns in model order, which the fixed indices used by changeSelection and
        // the column model rely on.
        header.setReorderingAllowed(false);
        final ToggleButtonAction displayMeanAction = new ToggleButtonAction(mParent, "IDS_GLM_DISPLAY_MEAN_CHECK");
        mDisplayMeanCheck = new JCheckBox(displayMeanAction);

        // Placeholder only: the constructor replaces this vector with its modelString argument
        // right after init returns.
        mModelStringVector = new Vector<String>();

        mDisplayMeanCheck.addMouseListener(this);

        mDisplayTable.addKeyListener(this);

        // getCurrentVarFormat and the arrow's single-row removal path both read one selected row.
        mDisplayTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);

    }

    /**
     * Lays out a three-column grid: labels on row 0; the list, the arrow button and the table pane
     * on row 1; and the display-mean checkbox under the table on row 2. Only the list pane, the
     * table pane and the checkbox, which reuses the table's constraints, take extra space.
     */
    private JPanel setupPanel() {
        final Insets insets = DialogUtil.getStandardControlInsets();
        GridBagConstraints gbc = new GridBagConstraints();
        gbc.weightx = 0.0;
        gbc.weighty = 0.0;
        gbc.fill = GridBagConstraints.NONE;
        final JPanel panel = new JPanel(new GridBagLayout());

        final JLabel listLabel = DialogUtil.createLabel(mParent, "IDS_GLM_FACTOR_LABEL");
        listLabel.setLabelFor(mSrcVarList);
        final JLabel displayLabel = DialogUtil.createLabel(mParent, "IDS_GLM_DISPLAY_LABEL");
        displayLabel.setLabelFor(mDisplayTable);
        DialogUtil.addUsingGBL(panel, listLabel, gbc, 0, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, insets);

        final JScrollPane listScrollPane = new JScrollPane(mSrcVarList);
        listScrollPane.setPreferredSize(mSrcVarList.getMinimumSize());
        gbc.weightx = 1.0;
        gbc.weighty = 1.0;
        gbc.fill = GridBagConstraints.BOTH;
        DialogUtil.addUsingGBL(panel, listScrollPane, gbc, 0, 1, 1, 1, GridBagConstraints.FIRST_LINE_START, insets);

        gbc.weightx = 0.0;
        gbc.weighty = 0.0;
        gbc.fill = GridBagConstraints.NONE;
        final Insets arrowInsets = DialogUtil.getArrowButtonInsets();

        DialogUtil.addUsingGBL(panel, mArrowButton, gbc, 1, 1, 1, 1, GridBagConstraints.CENTER, arrowInsets);

        gbc.weightx = 0.0;
        gbc.weighty = 0.0;
        final Insets insets2 = DialogUtil.getStandardControlInsets();
        gbc.fill = GridBagConstraints.NONE;
        DialogUtil.addUsingGBL(panel, displayLabel, gbc, 2, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, insets2);

        gbc.weightx = 1.0;
        gbc.weighty = 1.0;
        gbc.fill = GridBagConstraints.BOTH;
        mTableScrollPane = new JScrollPane(mDisplayTable);
        mTableScrollPane.setMinimumSize(mDisplayTable.getMinimumSize());
        DialogUtil.addUsingGBL(panel, mTableScrollPane, gbc, 2, 1, 1, 1, GridBagConstraints.FIRST_LINE_START, insets2);

        DialogUtil.addUsingGBL(panel, mDisplayMeanCheck, gbc, 2, 2, 1, 1, GridBagConstraints.FIRST_LINE_START, insets2);

        mDefaultScrollPaneBorder = mTableScrollPane.getBorder();

        return panel;

    }

    /**
     * Flattens the table row by row into strings, so cell (i, j) lands at index i * columnCount +
     * j; with three columns, row 1's name is at index 3. Each cell is converted with toString, so
     * every cell must be non-null.
     */
    private ArrayList<String> saveTableModel(DefaultTableModel model) {
        ArrayList<String> val = new ArrayList<String>();

        int row = model.getRowCount();
        int column = model.getColumnCount();

        int k = 0;
        for (int i = 0; i < row; i++) {
            for (int j = 0; j < column; j++) {
                val.add(k, model.getValueAt(i, j).toString());
                k++;
            }
        }
        return val;
    }

    // category combo models are keyed by variable name + contrast + row index
    private void removeKeyFromMap(String key) {
        mMapOfModels.remove(key.trim());
    }

    /**
     * Builds the category choices for a variable. Each non-empty value label becomes "value
     * label", with the value taken as trimmed text for string, date and time formats and formatted
     * by CellValueFormatter otherwise. With no usable labels the result is a single empty string,
     * which CategoryCellEditor takes as the signal to allow free typing.
     */
    private ArrayList<String> getMissingValues(ISpssVariable var) {
        final SPSS_Format format = var.getFormat();
        final FormatType fmtType = format.getFormatType();
        final boolean isCharFmt = fmtType.isStringFormat() || fmtType.isDateOrTimeFormat();

        final Set valueLabelEntries = var.getValueLabels().getValueLabelEntries();
        int count = 0;
        // Sized to every entry, but empty observations are skipped. The array is trimmed to the
        // filled slots before sorting.
        String linePiece[] = new String[valueLabelEntries.size()];

        for (Iterator valLabels = valueLabelEntries.iterator(); valLabels.hasNext();) {
            Map.Entry entry = (Map.Entry) valLabels.next();
            OBS obs = (OBS) entry.getKey();
            String label = (String) entry.getValue();

            if (!(obs.isEmpty())) {
                String data = isCharFmt ? obs.getString().trim() : CellValueFormatter.obsToString(obs, format);
                linePiece[count] = data + " " + label;
                ++count;
            }
        }
        linePiece = Arrays.copyOf(linePiece, count);
        // Sorting compares strings, not numbers, so "10 High" comes before "2 Low".
        Arrays.sort(linePiece);
        ArrayList<String> array = new ArrayList<String>();
        // The leading empty string is removed as soon as at least one label was added, leaving
        // [""] only when there were none.
        array.add("");
        array.addAll(Arrays.asList(linePiece));
        if (array.size() > 1) {
            array.remove(0);
        }
        return array;

    }

    /**
     * Returns the text up to the first space, so "1 Male" gives "1". An empty or all-space string
     * has no token and returns null.
     */
    public String getFirstPartOfCategoryCombo(String str) {

        StringTokenizer tokens = new StringTokenizer(str, " ");
        if (tokens.hasMoreElements()) {
            return tokens.nextElement().toString();
        }
        return null;
    }

    private void getValueAtDisplayTable() {

        boolean flag = false;
        Vector<String> srcValue = new Vector<String>();

        for (int i = 0; i < mSrcVarList.getModel().getSize(); i++) {
            srcValue.addElement(mSrcVarList.getModel().getElementAt(i).toString());
        }
        // Clears rows only when the source list is empty. Rows are removed from the last one
        // down. The extra removeRow(0) below has its exception ignored when the table is
        // already empty.
        for (int j = mDisplayTable.getModel().getRowCount() - 1; j >= 0; j--) {

            if ((srcValue.size() == 0)) {
                mTableModel.removeRow(j);
                flag = true;
            }

        }
        if (flag) {
            try {
                mTableModel.removeRow(0);
            } catch (ArrayIndexOutOfBoundsException ex) {
            }
        }
        // Setting the same model again and repainting refreshes the view after any rows were
        // removed.
        mDisplayTable.setModel(mTableModel);
        mDisplayTable.repaint();
    }

    /**
     * Warns the user and returns false when a plain factor row whose contrast is the simple or
     * deviation string has a category that its variable's format cannot parse; that cell is then
     * focused and selected. Every other row and contrast passes, and an empty table returns true.
     */
    private boolean isCategoryValueValid() {
        boolean flag = true;
        int rowCount = mDisplayTable.getModel().getRowCount();
        int columnCount = mDisplayTable.getModel().getColumnCount();
        String resourceString = null;
        for (int m = 0; m < rowCount; m++) {
            for (int n = 0; n < columnCount; n++) {

                // Any open cell edit is committed first, so the typed value is in the model before
                // it is checked. Once editing stops, getCellEditor returns null and later passes
                // skip this step.
                TableCellEditor editor = mDisplayTable.getCellEditor();
                if (editor != null) {
                    editor.stopCellEditing();
                    mDisplayTable.getSelectionModel().clearSelection();
                }

                // Only the category cell is checked; the other values of n do nothing beyond the
                // editor step.
                if (n == 2) {
                    final OBS obsval = new OBS();

                    resourceString = mDisplayTable.getModel().getValueAt(m, 1).toString();
                    if (!mDisplayTable.getModel().getValueAt(m, 0).toString().contains("*")) {
                        if (resourceString.equals(mParent.getResString("IDS_GLM_ESTIMTE_MEANS_SIMPLE_VALUE")) ||
                                resourceString.equals(mParent.getResString("IDS_GLM_ESTIMTE_MEANS_DEVIATION_VALUE"))) {

                            ISpssVariable var = convertIntoIspssVariable(mDisplayTable.getModel().getValueAt(m, 0).toString());
                            final SPSS_Format format = var.getFormat();

                            // stringToObs parses the cell text with the variable's format into
                            // obsval, and a false result is treated as an invalid category.
                            if (!CellValueFormatter.stringToObs(mDisplayTable.getModel().getValueAt(m, 2).toString(), format, obsval)) {
                                SpssAlertOptionPane.showWarningMessageDialog(mParent,
                                        mParent.getResString("ERR_ESTIMATED_MEANS_CATEGORY_VALUE_ERROR_MESSAGE"), VersionInfo.getAppVersionString()); 

                                mDisplayTable.requestFocus();
                                mDisplayTable.changeSelection(m, 2, false, false);
                                return false;
                            }
                            flag = true;
                        }
                    }
                }
            }
        }
        return flag;
    }

    /**
     * Editor for the category column. It installs a per-row combo model built from the variable's
     * value labels, and passes itself to VarFormatDocument as the callback that reports the
     * selected row's variable format.
     */
    class CategoryCellEditor extends DefaultCellEditor implements IRetrieveFormatCallBack {
        JComboBox comboToHold;

        public CategoryCellEditor(JComboBox obj) {
            super(obj);
            comboToHold = obj;
            ((JTextField) comboToHold.getEditor().getEditorComponent()).setDocument(new VarFormatDocument(this));
        }

        /**
         * Returns the format of the variable named in the selected row's first cell, or null when
         * no row is selected.
         */
        @Override
        public SPSS_Format getCurrentVarFormat() {
            int row = mDisplayTable.getSelectedRow();
            SPSS_Format format = null;
            if (row != -1) {

                String varName = mTableModel.getValueAt(row, 0).toString();
                ISpssVariable var = convertIntoIspssVariable(varName);
                format = var.getFormat();
            }
            return format;
        }

        /**
         * For a simple or deviation contrast, the combo is enabled and gets the cached model for
         * key name + contrast + row, created from getMissingValues on first use, with the current
         * value selected. It is editable only when its sole item is the empty string, meaning
         * there are no value labels to pick from. Any other contrast gets an empty, disabled,
         * non-editable combo.
         */
        @Override
        public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int row, int column) {
            String colVal = mTableModel.getValueAt(row, 0).toString();
            String cellVal = mTableModel.getValueAt(row, 1).toString();

            ISpssVariable var = convertIntoIspssVariable(colVal);
            ArrayList<String> array = getMissingValues(var);
            if (cellVal.equals(mParent.getResString("IDS_GLM_ESTIMTE_MEANS_SIMPLE_VALUE")) ||
                    cellVal.equals(mParent.getResString("IDS_GLM_ESTIMTE_MEANS_DEVIATION_VALUE"))) {
                comboToHold.setEnabled(true);

                // For term age in row 3, the key is "age" followed by the contrast text and then
                // "3", trimmed before use.
                String colVal1 = colVal + cellVal + row;
                if (mMapOfModels.containsKey(colVal1.trim())) {

                    comboToHold.setModel(mMapOfModels.get(colVal1.trim()));
                    ((ComplexSamplesGLMComboBoxModel) comboToHold.getModel()).setSelectedItem(value.toString(), row, 2);

                    if ((comboToHold.getModel().getSize() == 1) && (comboToHold.getModel().getElementAt(0).equals(""))) {
                        comboToHold.setEditable(true);
                    } else {
                        comboToHold.setEditable(false);
                    }
                } else {
                    mMapOfModels.put(colVal1.trim(), new ComplexSamplesGLMComboBoxModel(array.toArray(), mDisplayTable));
                    comboToHold.setModel(mMapOfModels.get(colVal1.trim()));
                    ((ComplexSamplesGLMComboBoxModel) comboToHold.getModel()).setSelectedItem(value.toString(), row, 2);
                    if ((array.size() == 1) && (array.get(0).equals(""))) {
                        comboToHold.setEditable(true);

                    } else {
                        comboToHold.setEditable(false);
                    }
                }

            } else {

                ((ComplexSamplesGLMComboBoxModel) comboToHold.getModel()).setSelectedItem("", row, 2);
                comboToHold.setEditable(false);
                comboToHold.setEnabled(false);
            }
            // Editing a category cell points the arrow left, so the next press removes rows.
            mArrowButton.setArrowOrientation(SpssArrowButton.ButtonOrientation.left);
            return comboToHold;
        }

    }

    /**
     * Renderer for the category column. Rows whose contrast is neither simple nor deviation are
     * painted with the arrow button's background to look inactive, others in white, and only the
     * first token of the value is shown.
     */
    class CategoryCellRenderer extends DefaultTableCellRenderer {

        @Override
        public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {

            final Color bgColor = mArrowButton.getBackground();
            String cellVal = mTableModel.getValueAt(row, 1).toString();
            if (isBtdRtlOrLtr() && null != cellVal && cellVal.length() > 0)
                cellVal = removeBidiDirectionMarks(cellVal);

            if (value != null) {
                if (!(cellVal.equals(mParent.getResString("IDS_GLM_ESTIMTE_MEANS_SIMPLE_VALUE"))) &&
                        !(cellVal.equals(mParent.getResString("IDS_GLM_ESTIMTE_MEANS_DEVIATION_VALUE")))) {
                    if (isBtdRtlOrLtr() && null != value && value instanceof String && ((String) value).length() > 0)
                        super.getTableCellRendererComponent(table, prepareStringForBidiRendering((String) value), isSelected, hasFocus, row, column);
                    else
                        super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
                    // Set after the superclass call, so the inactive colour also covers a selected
                    // cell.
                    setBackground(bgColor);

                } else {
                    // Set before the superclass call, which DefaultTableCellRenderer records as
                    // the unselected background, so a selected cell still shows the table's
                    // selection colour.
                    setBackground(Color.WHITE);
                    super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
                }
                // Replaces the text set above, so "1 Male" shows as "1".
                setText(getFirstPartOfCategoryCombo(value.toString()));

            }
            return this;
        }

        /**
         * Both setters pass non-empty text through bidi preparation when isBtdRtlOrLtr holds,
         * including text the superclass sets while rendering.
         */
        @Override
        public void setText(String text) {
            if (isBtdRtlOrLtr() && null != text && text.length() > 0)
                super.setText(prepareStringForBidiRendering(text));
            else
                super.setText(text);
        }

        @Override
        public void setToolTipText(String text) {
            if (isBtdRtlOrLtr() && null != text && text.length() > 0)
                super.setToolTipText(prepareStringForBidiRendering(text));
            else
                super.setToolTipText(text);
        }
    }

    /**
     * Editor for the contrast column. Each time it opens, it records the edited row in mRow, loads
     * a fresh model from the IDS_GLM_COMBO_VALUES resource array and selects the cell's current
     * value.
     */
    class ContrastCellEditor extends DefaultCellEditor {
        JComboBox comboToHold;

        public ContrastCellEditor(JComboBox obj) {
            super(obj);
            comboToHold = obj;
        }

        @Override
        public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int row, int column) {
            mRow = row;
            comboToHold.setModel(new ComplexSamplesGLMComboBoxModel(mParent.getResStringArray("IDS_GLM_COMBO_VALUES"), mDisplayTable));
            ((ComplexSamplesGLMComboBoxModel) comboToHold.getModel()).setSelectedItem(value.toString(), row, 1);
            mArrowButton.setArrowOrientation(SpssArrowButton.ButtonOrientation.left);
            return comboToHold;
        }

    }

    /**
     * Renderer for the contrast column that also changes the model: while painting row mRow, it
     * blanks that row's category cell when the contrast is neither simple nor deviation.
     */
    class ContrastCellRenderer extends DefaultTableCellRenderer {

        @Override
        public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {

            if (value != null) {
                setText(value.toString());
            }
            // clear the category cell when the contrast no longer takes a reference category
            if (mRow == row) {
                // A null category becomes an empty string, so later toString calls on the cell
                // have a value.
                if (mTableModel.getValueAt(row, column + 1) == null || mTableModel.getValueAt(row, column + 1).toString().equals("")) {
                    mTableModel.setValueAt("", row, column + 1);
                }
                if (value != null && !value.toString().equals(mParent.getResString("IDS_GLM_ESTIMTE_MEANS_SIMPLE_VALUE")) &&
                        !value.toString().equals(mParent.getResString("IDS_GLM_ESTIMTE_MEANS_DEVIATION_VALUE"))) {
                    // The write goes through the model's setValueAt, and an empty string skips the
                    // first-token trimming.
                    mTableModel.setValueAt("", row, column + 1);
                }
            }
            super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);

            return this;
        }

        @Override
        public void setText(String text) {
            if (isBtdRtlOrLtr() && null != text && text.length() > 0)
                super.setText(prepareStringForBidiRendering(text));
            else
                super.setText(text);
        }

        @Override
        public void setToolTipText(String text) {
            if (isBtdRtlOrLtr() && null != text && text.length() > 0)
                super.setToolTipText(prepareStringForBidiRendering(text));
            else
                super.setToolTipText(text);
        }

    }

    /**
     * Pointing right, it appends one row per selected list item; pointing left, it commits open
     * edits and removes the selected rows together with their cached combo models. Both directions
     * first require valid category values, and both end by flipping the arrow and moving focus to
     * the other control.
     */
    private class ArrowActionListener implements ActionListener {

        @SuppressWarnings("rawtypes")
        @Override
        public void actionPerformed(ActionEvent ae) {
            if (!isCategoryValueValid()) {
                return;
            }
            if (mArrowButton.getArrowOrientation() == SpssArrowButton.ButtonOrientation.right) {
                int[] selectedIndices = mSrcVarList.getSelectedIndices();
                // The first contrast choice is the default contrast for a newly added plain
                // factor.
                String initialValue = mParent.getResStringArray("IDS_GLM_COMBO_VALUES")[0];
                String rowValue = initialValue;

                for (int index : selectedIndices) {
                    Object inputName = mSrcVarList.getModel().getElementAt(index);
                    // Each element is tested on its own. An interaction term gets an empty
                    // contrast; a plain factor gets the default one.
                    rowValue = inputName.toString().contains("*") ? "" : initialValue;

                    Object[] rowItems = { inputName.toString(), rowValue, "" };

                    mTableModel.addRow(rowItems);
                    int lastRow = mDisplayTable.getRowCount() - 1;
                    // Each new row is selected in turn, leaving the last added row selected.
                    mDisplayTable.setRowSelectionInterval(lastRow, lastRow);
                }

                mArrowButton.setArrowOrientation(SpssArrowButton.ButtonOrientation.left);
                mDisplayTable.requestFocus();

                // Writes the last computed contrast into the last row again through the model's
                // setValueAt, so that row's contrast ends up cut to its first token.
                mDisplayTable.setValueAt(rowValue, mDisplayTable.getRowCount() - 1, 1);
            }
            else {
                if (mDisplayTable.getSelectedRowCount() >= 1) {
                    repaint();
                    // Both editors, looked up by header name, are stopped so that pending values
                    // are committed before rows shift.
                    mDisplayTable.getColumn(mNamesOfColumns.get(1)).getCellEditor().stopCellEditing();
                    mDisplayTable.getColumn(mNamesOfColumns.get(2)).getCellEditor().stopCellEditing();

                    if (mDisplayTable.getSelectedRowCount() == 1) {
                        int row = mDisplayTable.getSelectedRow();
                        String colVal = mTableModel.getValueAt(mDisplayTable.getSelectedRow(), 0).toString();
                        String cellVal = mTableModel.getValueAt(mDisplayTable.getSelectedRow(), 1).toString();
                        // The map key is built before the row goes, because its name and contrast
                        // are read from that row.
                        removeKeyFromMap(colVal + cellVal + row);
                        mTableModel.removeRow(row);
                    } else {

                        int[] selectedRows = mDisplayTable.getSelectedRows();

                        // Removal runs from the highest selected index down, so lower indices stay
                        // valid.
                        for (int i = selectedRows.length - 1; i >= 0; i--) {
                            String colVal = mTableModel.getValueAt(selectedRows[i], 0).toString();
                            String cellVal = mTableModel.getValueAt(selectedRows[i], 1).toString();
                            mTableModel.removeRow(selectedRows[i]);
                            removeKeyFromMap(colVal + cellVal + selectedRows[i]);
                        }
                    }
                }

                // Pointing right and focusing the list readies the button to add items again.
                mArrowButton.setArrowOrientation(SpssArrowButton.ButtonOrientation.right);
                mSrcVarList.requestFocusInWindow();
            }


        }
    }

}
