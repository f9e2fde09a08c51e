/*
 * Lets a user choose a probability distribution for one SimulatedField, edit its parameters in a
 * two-column name/value table, set optional min and max bounds, and see a preview image.
 * updatePanel is the entry point: it binds the field and its row/column cache key, refills the
 * combo box, rebuilds the table model through updateParametersTable, loads the preview from the
 * callback's shared image map and rebuilds the accessible name. Edits flow back through three
 * handlers: the table model listener validates values, writes name/value pairs into the field,
 * regenerates the preview and calls processTableUpdate; itemStateChanged switches the distribution
 * type and reruns updatePanel; keyPressed writes min and max. Every handler reads the field stored
 * by the last updatePanel call, so that call must come first.
 */
package com.qualara.java_client.ui.dialogs.MC;

import static com.qualara.java_client.ui.dialogs.MC.SimulationHelper.buildDistributionNameTypeMap;
import static com.qualara.java_client.ui.dialogs.MC.SimulationHelper.createImageKey;
import static com.qualara.java_client.ui.dialogs.MC.SimulationHelper.createPreviewImage;
import static com.qualara.java_client.ui.dialogs.MC.SimulationHelper.getDefaulCells;
import static com.qualara.java_client.ui.dialogs.MC.SimulationHelper.getDistributionName;
import static com.qualara.java_client.ui.dialogs.MC.SimulationHelper.getDistributionNames;
import static com.qualara.java_client.ui.dialogs.MC.SimulationHelper.getNumberOfParameters;
import static com.qualara.java_client.ui.dialogs.MC.SimulationHelper.isMinMaxSupported;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.ui.dialogs.MC.MonteCarloSimulationDlg.FitToState;
import com.qualara.java_client.ui.dialogs.MC.SimulationHelper.DistributionType;
import com.qualara.java_client.ui.dialogs.MC.SimulationHelper.ParametersPanelCallback;
import com.qualara.java_client.ui.dialogs.MC.SimulationHelper.PreviewCanvas;
import com.qualara.java_client.ui.dialogs.MC.res.MCResBundle;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.shared.core_tools.system.OSInfo;
import com.qualara.shared.core_tools.utils.Pair;
import com.qualara.uitools.controls.FloatTextField;
import com.qualara.uitools.res.UIToolResUtil;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Toolkit;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.math.BigDecimal;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.DefaultCellEditor;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableColumn;

/**
 * Panel for editing the distribution type and parameters of a simulated field.
 */
public class DistributionParametersPanel extends JPanel implements ItemListener, KeyListener
{
    /**
     * Size handed to createPreviewImage whenever a preview is built; it stays null until
     * setPreviewImageSize is called and is then passed on as null.
     */
    private Dimension                               mPreviewImageSize   = null;
    private String                                  mDistLabelText      = null;
    /**
     * Filled once in the constructor; itemStateChanged resolves the selected combo entry here, and
     * a name with no entry is ignored.
     */
    private Map<String, DistributionType>           mNameTypeMap;                  //list of distribution names with
                                                                                   // associate types
    private boolean                                 mShowGraph          = true;
    /**
     * Owner of the shared preview image cache and the scanned-variable map, and receiver of
     * processDistributionSelection and processTableUpdate after the user changes the distribution
     * or a parameter.
     */
    private ParametersPanelCallback                 mCallback;

    /**
     * Loaded in the constructor before the first createLabel call, because createLabel reads label
     * text and mnemonic keys from it.
     */
    private ResourceBundle                          mResBundle;                   //dialog resource bundle

    // Components of dialog
    private SimulatedField                          mSimulatedField     = null;
    /**
     * Key into the callback's image map for this row and column; removing the entry forces the
     * next getImageForField call to rebuild the preview.
     */
    private String                                  mImageKey           = null;
    /**
     * Row and column are kept so updateImage and itemStateChanged can rerun updatePanel with the
     * same arguments; the column is -1 when an overload without a column was used.
     */
    private int                                     mRow                = -1;
    private int                                     mCol                = -1;
    /**
     * Enable flag from the last updatePanel call, reused whenever the panel refreshes itself.
     */
    private boolean                                 mEnable;
    /**
     * Its model is replaced on each updatePanel call with the names valid for the bound field.
     */
    private JComboBox<String>                       mDistNamesCombo     = new JComboBox<String>();
    /**
     * The same JTable instance serves for the panel's lifetime; updateParametersTable only swaps
     * its model, so the scroll pane added in the constructor keeps showing it.
     */
    private JTable                                  mParamTable         = new JTable();

    /**
     * Built without a field and fed images through setImage by updatePanel and by the table
     * listener.
     */
    private PreviewCanvas                           mCanvas;

    private JLabel                                  mParamLbl;
    private JLabel                                  mDistLabel;

    /**
     * Renderers and editors are created once and reattached in updateParametersTable after each
     * setModel, because JTable by default rebuilds its columns from a new model and the previous
     * column settings are lost.
     */
    private RightAlignCellRenderer                  mRightAlignCellRenderer;
    private FloatFieldEditor                        mFloatFieldEditor;
    private TextFieldEditor                         mTextFieldEditor;
    private DistParamNameCellRenderer               mDistParamNameCellRenderer;

    private JLabel                                  mMinLbl;                       //min label
    /**
     * Empty text stands for an unbounded minimum, stored in the field as Double.NEGATIVE_INFINITY;
     * the max field pairs empty text with POSITIVE_INFINITY in the same way.
     */
    private FloatTextField                          mMinValue;                     //min field
    private JLabel                                  mMaxLbl;                       //max label
    private FloatTextField                          mMaxValue;                     //max field

    /**
     * Rebuilt at the end of each updatePanel call; it is empty before the first one.
     */
    private String                                  mAccessName         = "";

    /**
     * Builds the components and layout only; no field is bound until updatePanel runs, and the
     * table listeners installed here read mSimulatedField, so updatePanel must be called before
     * the user works with the table.
     */
    public DistributionParametersPanel(ParametersPanelCallback callback, boolean showGraph)
    {
        mCallback = callback;
        mNameTypeMap = buildDistributionNameTypeMap();
        // rowAtPoint gives -1 for a point below the last row, which
        // doParametersTableSelectionChange ignores.
        mParamTable.addMouseListener(new MouseAdapter() {
            @Override
            public void mousePressed(MouseEvent event)
            {
                int row = mParamTable.rowAtPoint(event.getPoint());
                doParametersTableSelectionChange(row);
            }
        });
        // Arrow keys arrive before JTable moves the selection, so the neighbouring row is computed
        // here: UP on row 0 or DOWN on the last row does nothing. The Alt shortcuts compare
        // modifiers with ALT_MASK exactly, so Alt with Shift or Ctrl does not match, and the min
        // and max fields receive focus only while enabled.
        mParamTable.addKeyListener(new KeyAdapter() {
            @Override
            public void keyPressed(KeyEvent evt)
            {
                if (evt.getKeyCode() == KeyEvent.VK_UP) {
                    int selected = mParamTable.getSelectedRow();
                    if (selected > 0) {
                        doParametersTableSelectionChange(selected - 1);
                    }
                }
                else if (evt.getKeyCode() == KeyEvent.VK_DOWN) {
                    int selected = mParamTable.getSelectedRow();
                    if (selected < mParamTable.getRowCount() - 1) {
                        doParametersTableSelectionChange(selected + 1);
                    }
                }
                else if (evt.getModifiers() == KeyEvent.ALT_MASK) {
                    if (evt.getKeyCode() == KeyEvent.VK_X && mMaxValue.isEnabled()) {
                        mMaxValue.requestFocus();
                    }
                    else if (evt.getKeyCode() == KeyEvent.VK_M && mMinValue.isEnabled()) {
                        mMinValue.requestFocus();
                    }
                    else if (evt.getKeyCode() == KeyEvent.VK_Y) {
                        mDistNamesCombo.requestFocus();
                    }
                }
            }
        });
        // Must be set before the layout below, which adds the canvas only when this flag is true.
        mShowGraph = showGraph;

        // initialize common components
        mResBundle = ResUtil.getBundle(MCResBundle.getDefaultResourceBundleName(), ResUtil.getLocale());

        // createLabel depends on mResBundle being assigned just above; both text and mnemonic come
        // from it.
        mMinLbl = createLabel("IDS_MC_SIMPLE_FIELD_MIN");
        mMaxLbl = createLabel("IDS_MC_SIMPLE_FIELD_MAX");
        // One listener serves both bound fields: moving focus to min or max commits a pending
        // table edit, so the typed value still reaches the table model listener and its validation
        // instead of staying in the editor.
        FocusAdapter focusListener = new FocusAdapter() {
            @Override
            public void focusGained(FocusEvent e)
            {
                // if a min or max field gains focus and a parameter cell is in editing mode, stop it.
                if (mParamTable != null && mParamTable.isEditing()) {
                    mParamTable.getCellEditor().stopCellEditing();
                }
            }
        };
        mMinValue = new FloatTextField(5);
        mMaxValue = new FloatTextField(5);
        // add focus listener so that when min or max field gains focus and a parameter
        // is in editing mode, stop it.
        mMinValue.addFocusListener(focusListener);
        mMaxValue.addFocusListener(focusListener);
        // Left-aligned flow with two-pixel gaps keeps both label/field pairs on one row below the
        // table.
        JPanel minMaxPanel = new JPanel();
        minMaxPanel.setFocusable(true);
        minMaxPanel.setBorder(null);
        minMaxPanel.setLayout(new FlowLayout(FlowLayout.LEFT, 2, 2));
        minMaxPanel.add(mMinLbl);
        minMaxPanel.add(mMinValue);
        minMaxPanel.add(mMaxLbl);
        minMaxPanel.add(mMaxValue);
        // Routes Enter, the Alt shortcuts and write-back of the typed bound to keyPressed; the
        // combo box gets the same listener in updatePanel.
        mMinValue.addKeyListener(this);
        mMaxValue.addKeyListener(this);

        // create canvas to display the density curve
        mCanvas = new PreviewCanvas(null /* using SimulatedField */);
        // Preferred, minimum and maximum size are all 120 by 100, so the layout never stretches or
        // shrinks the canvas.
        mCanvas.setPreferredSize(new Dimension(120, 100));
        mCanvas.setMinimumSize(new Dimension(120, 100));
        mCanvas.setMaximumSize(new Dimension(120, 100));

        setLayout(new GridBagLayout());
        GridBagConstraints gbc = new GridBagConstraints();

        // Five-pixel left and right insets shared by every cell of the grid.
        int insetCount = 5;

        // distribution label text
        String distNameLabelStr = (mDistLabelText != null) ? mDistLabelText : mResBundle
                .getString("IDS_MC_NAME_TYPE_TYPE_LABEL");
        // createLabel also attaches the mnemonic when the bundle defines one.
        mDistLabel = createLabel("IDS_MC_NAME_TYPE_TYPE_LABEL");

        String[] columnNameArray = mResBundle.getStringArray("IDS_MC_SIMULATED_FIELD_TABLE_COLUMN_NAME_ARRARY");

        mParamLbl = createLabel("IDS_MC_SIMULATED_FIELD_TABLE_PARAMETERS");

        gbc.weightx = 0.0;
        gbc.weighty = 0.0;

        // Only the width is fixed at 160; the height keeps the label's own preferred height.
        int labelHeight = mParamLbl.getPreferredSize().height;

        mParamLbl.setPreferredSize(new Dimension(160, labelHeight));
        mParamLbl.setMinimumSize(new Dimension(160, labelHeight));
        // Grid: row 0 holds the distribution label and combo box, row 1 the parameters label
        // across two columns, row 2 the table, row 3 the min/max panel, and column 2 the canvas
        // spanning four rows when shown.
        DialogUtil.addUsingGBL(this, mDistLabel, gbc, 0, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, new Insets(0,
                insetCount, 0, insetCount));

        // The same gbc is passed to every add, so this HORIZONTAL fill stays in force for the
        // following components until it is changed below.
        gbc.fill = GridBagConstraints.HORIZONTAL;
        DialogUtil.addUsingGBL(this, mDistNamesCombo, gbc, 1, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, new Insets(0,
                insetCount, 0, insetCount));

        DialogUtil.addUsingGBL(this, mParamLbl, gbc, 0, 1, 2, 1, GridBagConstraints.FIRST_LINE_START, new Insets(0, insetCount,
                0, insetCount));

        if (mShowGraph) {
            DialogUtil.addUsingGBL(this, mCanvas, gbc, 2, 0, 1, 4, GridBagConstraints.FIRST_LINE_START, new Insets(0, 0, 0,
                    insetCount));
        }

        DialogUtil.addUsingGBL(this, minMaxPanel, gbc, 0, 3, 2, 1, GridBagConstraints.FIRST_LINE_START, new Insets(0,
                insetCount, 0, insetCount));

        // Only the table's scroll pane, added after these settings, gets weight 1.0, so any extra
        // space in the panel goes to the table.
        gbc.fill = GridBagConstraints.BOTH;
        gbc.weightx = 1.0;
        gbc.weighty = 1.0;

        DialogUtil.addUsingGBL(this, new JScrollPane(mParamTable), gbc, 0, 2, 2, 1, GridBagConstraints.FIRST_LINE_START,
                new Insets(0, insetCount, 0, insetCount));

        // set table renderer and editor
        mRightAlignCellRenderer = new RightAlignCellRenderer();
        // Created last and not attached here; updateParametersTable puts them on the columns after
        // each model change.
        mFloatFieldEditor = new FloatFieldEditor(new FloatTextField(5));
        mTextFieldEditor = new TextFieldEditor(new JTextField(5));
        mDistParamNameCellRenderer = new DistParamNameCellRenderer();
    }

    /**
     * Only SELECTED events act, since a combo change also fires DESELECTED for the previous item.
     * The field takes the new type first, then the cached preview is dropped, updatePanel rebuilds
     * table and image, and the callback is told last, when the panel already shows the new
     * distribution.
     */
    public void itemStateChanged(ItemEvent evt)
    {
        // get the selected item and update type
        if (evt.getStateChange() == ItemEvent.SELECTED) {
            JComboBox combo = (JComboBox) evt.getSource();
            DistributionType distributionType = mNameTypeMap.get(combo.getSelectedItem());

            // A selected name absent from mNameTypeMap leaves the field unchanged.
            if (distributionType == null) {
                return;
            }

            mSimulatedField.setDistributionType(distributionType);

            ArrayList<Pair<String, String>> pairList = (ArrayList<Pair<String, String>>) mSimulatedField
                    .getParametersFor(distributionType);

            // Parameters already stored for the new type are kept and count as manually defined;
            // with none stored the field is marked as having no distribution set.
            if (pairList != null && pairList.size() > 0) {
                mSimulatedField.setAutoFit(FitToState.ManualDefined);
            }
            else {
                mSimulatedField.setAutoFit(FitToState.DistributionNotSet);
            }
            // update parameter table
            mCallback.getImageMap().remove(mImageKey);
            // Without the cache removal just above, getImageForField would return the preview
            // cached for the old distribution. updatePanel detaches this listener before
            // reselecting the name, so this call does not re-enter itemStateChanged.
            updatePanel(mSimulatedField, mRow, mCol, mEnable);
            mCallback.processDistributionSelection(combo.getSelectedItem(), mNameTypeMap.get(combo.getSelectedItem()));
        }
    }

    /**
     * update component with MC field
     * 
     * @param simField
     * @param row
     * @param col
     */
    public void updatePanel(SimulatedField simField, int row, int col)
    {
        // The field is shown enabled.
        updatePanel(simField, row, col, true);
    }

    /**
     * update component with data simulation field
     * 
     * @param simField
     * @param enable
     */
    public void updatePanel(SimulatedField simField, int row, boolean enable)
    {
        // Passes -1 as column, giving the image key createImageKey builds for a row alone.
        updatePanel(simField, row, -1, enable);
    }

    /**
     * Gets the distribution names combo box control.
     * 
     * @return
     */
    public JComboBox getComboBox()
    {
        // Returns the same object as getDistNamesCombo.
        return mDistNamesCombo;
    }

    /**
     * Binds the field and its position, then rebuilds everything shown in order: combo entries and
     * selection, canvas, min/max text, table, enable states and accessible name. Enable states are
     * first set from enable and then narrowed: a null field, surplus stored parameters or a type
     * without min/max support disable parts even when enable is true.
     */
    public void updatePanel(SimulatedField simField, int row, int col, boolean enable)
    {
        mSimulatedField = simField;
        mImageKey = createImageKey(row, col);
        mRow = row;
        mCol = col;
        mEnable = enable;

        // A null field leaves an empty combo box.
        String[] distNames = (simField != null) ? getDistributionNames(simField) : null;

        //fill the distribution names combo box with proper candidates
        if (distNames != null) {
            mDistNamesCombo.setModel(new DefaultComboBoxModel<String>(distNames));
        }
        else {
            mDistNamesCombo.setModel(new DefaultComboBoxModel<String>());
        }

        mDistNamesCombo.setEnabled(enable);
        // Removing the listeners before the programmatic setSelectedItem keeps that selection from
        // firing itemStateChanged, and removing before adding prevents a second registration
        // across repeated calls; with a null field they stay off.
        mDistNamesCombo.removeItemListener(this);
        mDistNamesCombo.removeKeyListener(this);
        mDistNamesCombo.getAccessibleContext();
        String[][] parameterCells = null;

        if (simField != null) {
            String name = getDistributionName(simField.getDistributionType());

            mDistNamesCombo.setSelectedItem(name);
            mDistNamesCombo.addItemListener(this);
            mDistNamesCombo.addKeyListener(this);

            if (mShowGraph) {
                mCanvas.setVisible(true);
            }
            else {
                mCanvas.setVisible(false);
            }

            parameterCells = getParametersForField(simField);

            // With storeInCache true, an image already cached for this key is reused; otherwise
            // one is built and kept.
            BufferedImage image = getImageForField(simField, row, col, mPreviewImageSize, true);
            mCanvas.setImage(image);

            // Infinite bounds show as empty text, the same encoding keyPressed reads back; for
            // example a minimum of 2.5 shows "2.5" and NEGATIVE_INFINITY shows nothing.
            if (simField.getMinValue() == Double.NEGATIVE_INFINITY) {
                mMinValue.setText("");
            }
            else {
                mMinValue.setText(String.valueOf(simField.getMinValue()));
            }

            if (simField.getMaxValue() == Double.POSITIVE_INFINITY) {
                mMaxValue.setText("");
            }
            else {
                mMaxValue.setText(String.valueOf(simField.getMaxValue()));
            }
        }

        // update parameter table
        mParamTable = updateParametersTable(parameterCells, simField, mImageKey);
        // updateParametersTable returned the same table instance, so the assignment above keeps
        // mParamTable pointing at it.
        mParamTable.setEnabled(enable);
        mDistLabel.setEnabled(mEnable);
        mParamLbl.setEnabled(mEnable);
        enableMinMaxPanel(mEnable);

        ArrayList<Pair<String, String>> paramList = (simField != null) ? simField
                .getParametersFor(simField.getDistributionType()) : null;

        // RANGE and MULTINOMIAL take any number of rows; for other types more stored pairs than
        // the helper's required count lock the table and bounds, for example three pairs for a
        // type needing two.
        if (paramList != null) {
            int requiredNum = getNumberOfParameters(simField);

            if (paramList.size() > requiredNum && simField.getDistributionType() != DistributionType.RANGE
                    && simField.getDistributionType() != DistributionType.MULTINOMIAL) {
                mParamLbl.setEnabled(false);
                mParamTable.setEnabled(false);
                enableMinMaxPanel(false);
            }
        }

        // A null field disables combo, table and bounds whatever enable says; a type without
        // min/max support disables only the bounds.
        if (simField == null) {
            mDistNamesCombo.setEnabled(false);
            mParamTable.setEnabled(false);
            enableMinMaxPanel(false);
        }
        else if (!isMinMaxSupported(simField.getDistributionType())) {
            enableMinMaxPanel(false);
        }

        // build the accessible name from the labels and the table contents
        mAccessName = mDistLabel.getText();
        // The name is the label text, a space and the selected distribution, then the parameters
        // label with no space before it, then for each row its name followed by a space-prefixed
        // value.
        if (mDistNamesCombo.getSelectedItem() != null) {
            mAccessName += " " + mDistNamesCombo.getSelectedItem().toString();
        }
        mAccessName += mParamLbl.getText() + " ";

        int nColumns = mParamTable.getColumnCount();

        for (int i = 0; i < mParamTable.getRowCount(); i++) {
            Object oLabel = mParamTable.getValueAt(i, 0);

            if (oLabel != null) {
                mAccessName += oLabel.toString();
            }

            // Every model built here has two column titles, so a value is read for each row.
            if (nColumns == 2) {
                Object oValue = mParamTable.getValueAt(i, 1);

                if (oValue != null) {
                    // Values that parse are formatted with the default locale, no grouping and at
                    // most two decimals, so "3.14159" adds " 3.14"; unparseable values are
                    // appended as typed and empty values are skipped.
                    try {

                        if (oValue.toString().length() > 0) {
                            double p = Double.parseDouble(oValue.toString());
                            NumberFormat nf = NumberFormat.getNumberInstance();
                            nf.setGroupingUsed(false);
                            nf.setMaximumFractionDigits(2);
                            String sP = nf.format(p);

                            mAccessName += " " + sP;
                        }

                    }
                    catch (NumberFormatException nfe) {
                        mAccessName += " " + oValue.toString();
                    }
                }
            }
        }
    }

    /**
     * Text built by the last updatePanel call.
     */
    public String getAccessName()
    {
        return mAccessName;
    }

    /**
     * Returns the parameter pair list for the specified field.
     * 
     * @param simField
     * @return
     */
    private String[][] getParametersForField(SimulatedField simField)
    {
        // Builds an n-by-2 array of name/value strings, one row per stored pair in list order.
        // With no stored pairs, or a null field, the helper's default cells are returned instead.
        // The array becomes the table model's own storage, so table edits change it.
        ArrayList<Pair<String, String>> paramList = (simField != null) ? simField.getParametersFor(simField
                .getDistributionType()) : null;

        String[][] parameterCells = null;

        if (paramList == null || paramList.size() == 0) {
            parameterCells = getDefaulCells(simField);
        }
        else {
            parameterCells = new String[paramList.size()][2];
            int i = 0;

            for (Pair<String, String> pair : paramList) {
                parameterCells[i][0] = pair.getFirst();
                parameterCells[i][1] = pair.getSecond();
                i++;
            }
        }

        return parameterCells;
    }

    /**
     * Gets the preview image for the specified fld.
     * 
     * @param simField
     */
    public BufferedImage getImageForField(SimulatedField simField, int row, Dimension previewImageSize,
            boolean storeInCache)
    {
        // Column -1 is used, matching the key updatePanel builds for row-only fields.
        return getImageForField(simField, row, -1, previewImageSize, storeInCache);
    }

    /**
     * Gets the preview image for the specified fld.
     * 
     * @param simField
     */
    public BufferedImage getImageForField(SimulatedField simField, int row, int col, Dimension previewImageSize,
            boolean storeInCache)
    {
        // The key comes from row and column; a cached image is returned as is, otherwise a new one
        // is built from the field's current parameter cells, its distribution type and the
        // callback's scanned-variable map at the given size. On a cache miss simField must not be
        // null, since its type is read.
        String key = createImageKey(row, col);
        String[][] paramPairs = getParametersForField(simField);

        Map<String, BufferedImage> imageMap = mCallback.getImageMap();
        BufferedImage image = imageMap.get(key);

        if (image == null) {
            // couldn't find image stored in image map - so construct from scratch
            image = createPreviewImage(paramPairs, simField.getDistributionType(), simField, mCallback
                    .getScannedVarMap(), previewImageSize);
        }

        // A null result is never cached, so a later call tries to build it again.
        if (storeInCache && image != null) {
            imageMap.put(key, image);
        }

        return image;
    }

    /**
     * Sets the distribution label text.
     * 
     * @param text
     */
    public void setDistLabelText(String text)
    {
        mDistLabelText = text;
    }

    /**
     * Gets the preview image size.
     * 
     * @return
     */
    public Dimension getPreviewImageSize()
    {
        return mPreviewImageSize;
    }

    /**
     * Sets the preview image size.
     * 
     * @param size
     */
    public void setPreviewImageSize(Dimension size)
    {
        // A new size affects only images built afterwards; previews already cached keep their old
        // size until their key is removed, as updateImage does.
        mPreviewImageSize = size;
    }

    /**
     * Updates preview image for this UI with data simulation field.
     */
    public void updateImage()
    {
        // Dropping the cache entry first makes updatePanel build a fresh preview, using the field,
        // position and enable flag from the last updatePanel call.
        mCallback.getImageMap().remove(mImageKey);
        updatePanel(mSimulatedField, mRow, mCol, mEnable);
    }

    /**
     * Sets up the parameter table model, renderers and editors for the specified field.
     * 
     * @param cells
     * @param simField
     * @param imageKey
     */
    private JTable updateParametersTable(Object[][] cells, final SimulatedField simField, final String imageKey)
    {
        // Installs a new model over cells and returns mParamTable. A null field gets a model with
        // no listener; otherwise one listener is attached to the new model, so a discarded model
        // takes its listener with it. Renderers and editors are then reattached, since setModel
        // rebuilds the columns.
        if (simField == null) {
            // just disabled table

            if (cells == null) {
                // updatePanel passes null cells when the field is null, so the default cells are
                // fetched here.
                cells = getParametersForField(null);
            }

            DistributionTableModel model = new DistributionTableModel(cells, new String[] { "", "" });
            mParamTable.setModel(model);
        }
        else {
            DistributionTableModel model = new DistributionTableModel(cells, new String[] { "", "" });
            mParamTable.setModel(model);
            mParamTable.getModel().addTableModelListener(new TableModelListener() {
                public void tableChanged(TableModelEvent evt)
                {
                    // setValueAt fires a cell UPDATE, and the fireTableDataChanged in appendValues
                    // is an UPDATE as well, so appending blank rows or blanking a rejected cell
                    // runs this listener again, nested; the nested run writes back the new rows or
                    // the blank value and, finding a blank value, appends nothing further.
                    if (evt.getType() == TableModelEvent.UPDATE) {
                        DistributionTableModel model = (DistributionTableModel) mParamTable.getModel();
                        Object[][] tableCells = model.getCellValues();

                        //validate input for data type
                        if (simField.getType() == 0) { //for numeric variable, 

                            // Type 0 is treated as numeric, matching the editor choice further
                            // down; other types skip every number check.
                            for (Object[] row : tableCells) {
                                //check whether the probabilities are numbers
                                if (row[0] != null && ((String) row[0]).length() > 0) {
                                    // In MULTINOMIAL tables column 0 holds category values, which
                                    // for numeric fields must parse; a bad one beeps, shows a
                                    // message, blanks the selected cell and leaves the field
                                    // untouched.
                                    if (simField.getDistributionType() == DistributionType.MULTINOMIAL) {
                                        // for multinomial type, value of first column must be number
                                        try {
                                            Double.parseDouble((String) row[0]);
                                        }
                                        catch (NumberFormatException nfe) {
                                            Toolkit.getDefaultToolkit().beep();
                                            JOptionPane.showMessageDialog(DistributionParametersPanel.this, mResBundle
                                                    .getString("IDS_MC_ERROR_ENTER_NUMBER"));
                                            // reset value to empty
                                            mParamTable.setValueAt("", mParamTable.getSelectedRow(),
                                                    mParamTable.getSelectedColumn());
                                            mParamTable.requestFocus();
                                            return;
                                        }
                                    }
                                }

                                //check whether the parameter values are valid
                                if (row[1] != null && ((String) row[1]).length() > 0
                                        && simField.getType() == 0) {
                                    //for the parameter value
                                    try {
                                        // Values are checked by isParamValueValid, where a
                                        // non-empty result is the error message; MULTINOMIAL rows
                                        // are checked under the name "prob" because their column 0
                                        // is a category, not a parameter name.
                                        double param = Double.parseDouble((String) row[1]);
                                        String parameterName = (String) row[0];

                                        if (simField.getDistributionType() == DistributionType.MULTINOMIAL) {
                                            parameterName = "prob";
                                        }

                                        String msg = SimulationHelper.isParamValueValid(simField.getDistributionType(),
                                                parameterName, param);

                                        if (msg.length() > 0) {
                                            Toolkit.getDefaultToolkit().beep();
                                            JOptionPane.showMessageDialog(DistributionParametersPanel.this, msg);
                                            // reset value to empty
                                            mParamTable.setValueAt("", mParamTable.getSelectedRow(),
                                                    mParamTable.getSelectedColumn());
                                            mParamTable.requestFocus();
                                            return;
                                        }
                                    }
                                    catch (NumberFormatException nfe) {
                                        // A value that is not a number shows a message and returns
                                        // before anything is written to the field.
                                        Toolkit.getDefaultToolkit().beep();
                                        JOptionPane.showMessageDialog(DistributionParametersPanel.this, mResBundle
                                                .getString("IDS_MC_ERROR_ENTER_NUMBER"));
                                        return;
                                    }
                                }
                            }
                        }

                        // For RANGE and MULTINOMIAL, blank rows are withheld when hasInteration is
                        // true or checkSumOfProbs returns true; values 0.5 and 0.3 sum to 0.8, for
                        // example, so blank rows follow. For TRIANGULAR and UNIFORM a true from
                        // checkMinMax means the bounds clashed and the cell was blanked, so this
                        // run stops.
                        boolean addBlankRows = true;
                        //check whether min <= mode <= max for triangular distribution and max >= min for uniform,
                        // also check
                        //cumulative prob to be 1
                        if (simField.getDistributionType() == DistributionType.RANGE
                                || simField.getDistributionType() == DistributionType.MULTINOMIAL) {
                            // don't insert blank rows if the variable has interation or the probabilities are
                            // complete
                            addBlankRows = (SimulationHelper.hasInteration(simField) || DistributionParametersPanel.this
                                    .checkSumOfProbs(tableCells, simField.getDistributionType())) ? false : true;

                            if (simField.getDistributionType() == DistributionType.MULTINOMIAL) {
                            }

                        } else if ((simField.getDistributionType() == DistributionType.TRIANGULAR || simField
                                .getDistributionType() == DistributionType.UNIFORM) && checkMinMax(tableCells, simField.getDistributionType())) {
                            // either min, max or mode has modified and is set to blank, don't update
                            return;
                        }

                        // The list the field returns for its type is cleared and refilled with
                        // every table row, blank ones included; when the field has none, a new
                        // list is registered through addParameter first.
                        ArrayList<Pair<String, String>> paramList = (ArrayList<Pair<String, String>>) simField
                                .getParametersFor(simField.getDistributionType());

                        if (paramList == null) {
                            paramList = new ArrayList<Pair<String, String>>();
                            simField.addParameter(simField.getDistributionType(), paramList);
                        }

                        // update parameter list when user changes a value
                        paramList.clear();

                        for (Object[] row : tableCells) {
                            paramList.add(new Pair<String, String>((String) row[0], (String) row[1]));
                        }

                        // append blank rows
                        if (addBlankRows
                                && (simField.getDistributionType() == DistributionType.RANGE || simField
                                        .getDistributionType() == DistributionType.MULTINOMIAL)) {
                            // The append happens after the list was refilled, so the added rows
                            // reach the list in the nested run that appendValues triggers.
                            insertBlankRows(model, simField);
                        }
                        // update preview image
                        BufferedImage image = createPreviewImage(tableCells, simField.getDistributionType(), simField,
                                mCallback.getScannedVarMap(), mPreviewImageSize);
                        // tableCells is the array read before any append, so the preview reflects
                        // the edited rows; it replaces the cache entry under the key captured when
                        // this model was built.
                        mCallback.getImageMap().put(imageKey, image);

                        if (mCanvas != null) {
                            mCanvas.setImage(image);
                        }

                        // Recomputes the selected parameters for the current row; -1, when nothing
                        // is selected, is ignored.
                        int selectedRow = mParamTable.getSelectedRow();
                        doParametersTableSelectionChange(selectedRow);

                        // The field is marked manual and the callback notified last, after field,
                        // cache and canvas already hold the new state.
                        simField.setAutoFit(FitToState.ManualDefined);
                        mCallback.processTableUpdate(simField);
                    }
                }
            });

            revalidate();
        }
        // force display selection row
        mParamTable.setColumnSelectionAllowed(true);
        // Column selection lets a single cell show as selected, which the Alt+T shortcut uses for
        // the value cell of row 0. Column 1 is right-aligned and rounded for display only; the
        // model keeps the typed text.
        TableColumn valueColumn = mParamTable.getColumnModel().getColumn(1);
        valueColumn.setCellRenderer(mRightAlignCellRenderer);

        // Numeric fields (type 0) edit values in a FloatTextField, others in a plain text field;
        // with a null field no editor is set.
        if (simField != null) {
            // numeric field
            if (simField.getType() == 0) {
                valueColumn.setCellEditor(mFloatFieldEditor);
            }
            else {
                valueColumn.setCellEditor(mTextFieldEditor);
            }
        }

        mParamTable.getColumnModel().getColumn(0).setCellRenderer(mDistParamNameCellRenderer);

        // RANGE and MULTINOMIAL tables push the parameters of row 0 at once, before any row is
        // clicked.
        if (simField != null
                && (simField.getDistributionType() == DistributionType.RANGE || simField.getDistributionType() == DistributionType.MULTINOMIAL)) {
            doParametersTableSelectionChange(0);
        }

        return mParamTable;
    }

    /**
     * Appends one set of the helper's default cells only when every row already holds a value; a
     * single empty value anywhere means a blank entry exists and nothing is added. Three filled
     * rows, for example, get the defaults appended after them.
     */
    private void insertBlankRows(DistributionTableModel model, SimulatedField simField)
    {
        Object[][] cells = model.getCellValues();
        boolean appendRows = false;

        // find whether there is already a row with empty value, if so, no thing happens.
        for (Object[] row : cells) {
            if (row[1] == null || ((String) row[1]).length() == 0) {
                appendRows = true;
                break;
            }
        }

        if (!appendRows) {
            // append default rows
            String[][] defaultCells = getDefaulCells(simField);
            model.appendValues(defaultCells);
        }
    }

    /**
     * Returns true when the values are inconsistent, after showing a message and blanking the
     * selected cell. Rows are classed by their column 0 name as min, max or mode; valid means
     * every max is at least every min, every mode at least every min and every max at least every
     * mode, each check running only if the earlier ones passed. Ties pass: min 2, mode 2, max 5 is
     * fine, while min 5 with max 3 fails. Other types return false.
     */
    private boolean checkMinMax(Object[][] tableCells, DistributionType distributionType)
    {
        boolean valid = true;

        if (distributionType == DistributionType.TRIANGULAR || distributionType == DistributionType.UNIFORM) {
            int numRows = tableCells.length;

            Vector<Double> minV = new Vector<Double>();
            Vector<Double> maxV = new Vector<Double>();
            Vector<Double> modeV = new Vector<Double>();

            for (Object[] row : tableCells) {

                // Relies on the values being numeric, which the listener checks for numeric fields
                // before calling here.
                if (row[1] != null && ((String) row[1]).length() > 0) {
                    double tempValue = Double.parseDouble((String) row[1]);

                    if ("min".equals(row[0])) {
                        minV.add(tempValue);
                    }

                    else if ("max".equals(row[0])) {
                        maxV.add(tempValue);
                    }

                    else if ("mode".equals(row[0])) {
                        modeV.add(tempValue);
                    }
                }
            }

            if (maxV.size() > 0 && minV.size() > 0) {
                valid = compareValues(maxV, minV);
            }

            if (valid) {
                if (modeV.size() > 0 && minV.size() > 0) {
                    valid = compareValues(modeV, minV);
                }
            }

            if (valid) {
                if (modeV.size() > 0 && maxV.size() > 0) {
                    valid = compareValues(maxV, modeV);
                }
            }

            if (!valid) {
                String errMsg = "";

                if (distributionType == DistributionType.TRIANGULAR) {
                    errMsg = mResBundle.getString("IDS_MC_MAX_MODE_MIN_ERROR");
                }
                else {
                    errMsg = mResBundle.getString("IDS_MC_MAX_LESS_MIN_ERROR");
                }

                // Blanking the cell fires a nested table UPDATE carrying the empty value.
                JOptionPane.showMessageDialog(this, errMsg);
                mParamTable.setValueAt("", mParamTable.getSelectedRow(), mParamTable.getSelectedColumn());
                mParamTable.requestFocus();

            }
        }
        return !valid;
    }

    /**
     * Compare two vector of doubles to see if every values in first vector are greater or equal to every values in
     * second vector. If so true returned.
     * 
     * @param firstV
     * @param secondV
     * @return boolean
     */
    private boolean compareValues(Vector<Double> firstV, Vector<Double> secondV)
    {
        // Worked example: first [3] and second [1, 4] give false, since 3 is below 4; an empty
        // vector on either side gives true.
        for (int i = 0; i < firstV.size(); i++) {
            double tempValue = firstV.get(i);

            for (int j = 0; j < secondV.size(); j++) {

                if (tempValue < secondV.get(j)) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Returns false only when the probabilities sum to less than one and no value lacks a
     * category, meaning more rows are needed. Sums use BigDecimal built from each value's decimal
     * text, so 0.1, 0.2 and 0.7 add to exactly one. RANGE sums only rows named "prob"; MULTINOMIAL
     * sums every non-empty value. Other types sum to zero and return false.
     */
    private boolean checkSumOfProbs(Object[][] tableCells, DistributionType distributionType)
    {
        BigDecimal sumProb = BigDecimal.ZERO;
        boolean showErrMsg = false;

        if (distributionType == DistributionType.RANGE) {

            for (Object[] row : tableCells) {
                if ("prob".equals(row[0])) {
                    if (row[1] != null && ((String) row[1]).length() > 0) {
                        sumProb = sumProb.add(BigDecimal.valueOf(Double.parseDouble((String) row[1])));
                    }
                }
            }
        }
        else if (distributionType == DistributionType.MULTINOMIAL) {

            for (Object[] row : tableCells) {

                if (row[1] != null && ((String) row[1]).length() > 0) {
                    try {
                        sumProb = sumProb.add(BigDecimal.valueOf(Double.parseDouble((String) row[1])));
                    }
                    catch (NumberFormatException nfe) {
                        // A non-number is blanked directly in the array, without a table event,
                        // and left out of the sum.
                        Toolkit.getDefaultToolkit().beep();
                        JOptionPane.showMessageDialog(this, mResBundle.getString("IDS_MC_ERROR_ENTER_NUMBER"));
                        // reset value to empty
                        row[1] = "";
                        continue;
                    }

                    // A value without a category suppresses the sum check, so the method then
                    // returns true.
                    if (row[0] == null || ((String) row[0]).length() == 0) {
                        showErrMsg = true;
                    }
                }
            }
        }

        if (sumProb.compareTo(BigDecimal.ONE) != 0 && !showErrMsg) {

            // Above one, the message shows the sum and the value in the selected row is reduced by
            // the excess: a sum of 1.3 with 0.5 selected leaves 0.2. The reduction uses column 1
            // of the selected row whichever column was edited, and its setValueAt fires a nested
            // table UPDATE.
            if (sumProb.compareTo(BigDecimal.ONE) > 0) {
                String msg = sumProb + "";
                JOptionPane.showMessageDialog(this, String.format(ComponentState.getSPSSLocale(), mResBundle
                        .getString("IDS_MC_ERROR_SUM_OVER_ONE"), msg));
                // reduce the selected value so that the sum is 1
                if (mParamTable.getSelectedRow() >= 0) {
                    double lastValue = Double.parseDouble((String) mParamTable.getValueAt(mParamTable.getSelectedRow(), 1));
                    mParamTable.setValueAt(String.valueOf(BigDecimal.valueOf(lastValue).subtract(sumProb.subtract(BigDecimal.ONE))
                            .doubleValue()), mParamTable.getSelectedRow(), 1);
                }
                return true;
            }
            return false;
        }
        return true;
    }

    public JTable getParamTable()
    {
        return mParamTable;
    }

    /**
     * Accesor method for Distribution Combo.
     * 
     * @return
     */
    public JComboBox getDistNamesCombo()
    {
        return mDistNamesCombo;
    }

    /**
     * Accesor method for min field.
     * 
     * @return
     */
    public JTextField getMinField()
    {
        // The same field keyPressed reads; empty text means no lower bound.
        return mMinValue;
    }

    /**
     * Accesor method for max field.
     * 
     * @return
     */
    public JTextField getMaxField()
    {
        // The same field keyPressed reads; empty text means no upper bound.
        return mMaxValue;
    }

    /**
     * Shared by the min and max fields and the combo box, and does nothing until a field is bound.
     * Enter in a bound field checks min against max, Alt shortcuts move focus, and every key that
     * is not Enter schedules writing the bound text back into the field.
     */
    public void keyPressed(KeyEvent evt)
    {
        if (mSimulatedField == null) {
            return;
        }

        final Object source = evt.getSource();

        //check for <Enter>
        if (source != mDistNamesCombo && evt.getKeyCode() == KeyEvent.VK_ENTER) {
            // Enter is consumed and only validates: when both bounds are filled and min is not
            // below max, the field where Enter was pressed is cleared and its bound reset to
            // infinity. Min 5 with max 3 and Enter in min clears min; equal bounds are rejected
            // too.
            evt.consume();

            String sMin = mMinValue.getText();
            String sMax = mMaxValue.getText();

            if (sMin.length() > 0 && sMax.length() > 0
                    && Double.parseDouble(sMin) >= Double.parseDouble(sMax)) {
                if (source == mMinValue) {
                    JOptionPane.showMessageDialog(this, mResBundle.getString("IDS_MC_MIN_GREAT_MAX_ERROR"));
                    mMinValue.setText("");
                    mSimulatedField.setMinValue(Double.NEGATIVE_INFINITY);
                }

                else if (source == mMaxValue) {
                    JOptionPane.showMessageDialog(this, mResBundle.getString("IDS_MC_MAX_LESS_MIN_ERROR"));
                    mMaxValue.setText("");
                    mSimulatedField.setMaxValue(Double.POSITIVE_INFINITY);
                }
            }
            return;
        }

        //check for mnemonic shortcut
        if (source == mMinValue || source == mMaxValue || source == mDistNamesCombo) {
            // These shortcuts do not check whether the target is enabled. Alt+T also selects the
            // value cell of row 0, which needs at least one row in the table.
            if (evt.getModifiers() == KeyEvent.ALT_MASK) {

                if (evt.getKeyCode() == KeyEvent.VK_X) {
                    mMaxValue.requestFocus();
                }

                else if (evt.getKeyCode() == KeyEvent.VK_M) {
                    mMinValue.requestFocus();
                }

                else if (evt.getKeyCode() == KeyEvent.VK_T) {
                    mParamTable.requestFocus();
                    mParamTable.setRowSelectionInterval(0, 0);
                    mParamTable.setColumnSelectionInterval(1, 1);
                }
                else if (evt.getKeyCode() == KeyEvent.VK_Y) {
                    mDistNamesCombo.requestFocus();
                }
            }
        }

        // update the field after the key event has been processed
        SwingUtilities.invokeLater(new Runnable() {
            // Deferred so the text read already includes the effect of this key; empty text is
            // stored as the matching infinity, and a key from the combo box writes nothing.
            public void run()
            {
                //update the model
                if (source == mMinValue) {
                    String value = mMinValue.getText();

                    if (value.length() > 0) {
                        double minValue = Double.parseDouble(value);
                        mSimulatedField.setMinValue(minValue);
                    }
                    else {
                        mSimulatedField.setMinValue(Double.NEGATIVE_INFINITY);
                    }
                }
                else if (source == mMaxValue) {
                    String value = mMaxValue.getText();

                    if (value.length() > 0) {
                        double maxValue = Double.parseDouble(value);
                        mSimulatedField.setMaxValue(maxValue);
                    }
                    else {
                        mSimulatedField.setMaxValue(Double.POSITIVE_INFINITY);
                    }
                }
            }
        });
    }

    /**
     * Required by KeyListener; key releases and typed characters are not acted on.
     */
    public void keyReleased(KeyEvent evt)
    {
    }

    public void keyTyped(KeyEvent evt)
    {
    }

    /**
     * Labels and fields switch together so a disabled bound never shows an active label.
     */
    private void enableMinMaxPanel(boolean enabled)
    {
        mMinLbl.setEnabled(enabled);
        mMinValue.setEnabled(enabled);
        mMaxLbl.setEnabled(enabled);
        mMaxValue.setEnabled(enabled);
    }

    /**
     * Creates a label on the panel. Label text is got from the Resources based on idStr. Mnemonic key is got from
     * UIToolResUtil.
     */
    private JLabel createLabel(String idStr)
    {
        // getString throws MissingResourceException when idStr is absent from the bundle, so every
        // id passed here must exist there.
        JLabel lbl = new JLabel(mResBundle.getString(idStr));

        //Set the mnemonic
        if (OSInfo.getOSType() != OSInfo.OSType.MAC) {
            // idStr = IDS_DS_DATA_PROPERTIES_GROUPS_PAGE_SPLIT_VAR_LABEL
            String idKeyStr = idStr + "_KEY";

            // idKeyStr = IDS_DS_DATA_PROPERTIES_GROUPS_PAGE_SPLIT_VAR_LABEL_KEY
            // should be converted to IDK_DS_DATA_PROPERTIES_GROUPS_PAGE_SPLIT_VAR_LABEL_KEY
            Integer mnemonicKey = (Integer) UIToolResUtil.getObject(idKeyStr.replace("IDS_", "IDK_"), mResBundle);
            // A null lookup means the bundle defines no mnemonic for this label, which is then
            // left without one.
            if (null != mnemonicKey) {
                lbl.setDisplayedMnemonic(mnemonicKey.intValue());
            }
        }
        return lbl;
    }

    /**
     * Pushes the parameters belonging to the given row into the field through
     * setSelectedParameters; negative rows are ignored, and a bound field is required.
     */
    private void doParametersTableSelectionChange(int row)
    {
        if (row < 0)
            return;

        DistributionType distType = mSimulatedField.getDistributionType();

        // RANGE rows come in groups of three; pos locates the row within its group, so row 4 gives
        // pos 1 and the group spans rows 3 to 5. para holds the group's first two values followed
        // by the third value of every consecutive row triple whose first two values equal them,
        // the group's own included. An empty first or second value stays 0.0, and the table must
        // hold whole groups of three rows.
        if (distType == DistributionType.RANGE) {

            int pos = row % 3;
            Object obj1 = mParamTable.getValueAt((row - pos), 1);
            Object obj2 = mParamTable.getValueAt((row - pos) + 1, 1);
            Object obj3 = mParamTable.getValueAt((row - pos) + 2, 1);
            ArrayList<String> probList = new ArrayList<String>();

            if (obj1 != null && obj2 != null && obj3 != null &&
                    ((String) obj1).length() > 0 && ((String) obj2).length() > 0) {
                Double number1 = Double.valueOf((String) obj1);
                Double number2 = Double.valueOf((String) obj2);

                // Every starting row is tried, not only group starts, and the loop stops two rows
                // short of the end so i + 2 stays in range.
                for (int i = 0; i < mParamTable.getRowCount() - 2; i++) {
                    Object tmpObj1 = mParamTable.getValueAt(i, 1);

                    if (tmpObj1 instanceof String && ((String) tmpObj1).length() > 0 && number1.equals(Double.valueOf((String) tmpObj1))) {
                        Object tmpObj2 = mParamTable.getValueAt(i + 1, 1);

                        if (tmpObj2 instanceof String && ((String) tmpObj2).length() > 0 && number2.equals(Double.valueOf((String) tmpObj2))) {
                            Object tmpObj3 = mParamTable.getValueAt(i + 2, 1);

                            if (tmpObj3 instanceof String && ((String) tmpObj3).length() > 0) {
                                probList.add((String) tmpObj3);
                            }
                        }
                    }
                }
            }

            double[] para = new double[2 + probList.size()];

            if (obj1 instanceof String && ((String) obj1).length() > 0) {
                para[0] = Double.valueOf((String) obj1).doubleValue();
            }

            if (obj2 instanceof String && ((String) obj2).length() > 0) {
                para[1] = Double.valueOf((String) obj2).doubleValue();
            }

            for (int i = 0; i < probList.size(); i++) {
                para[i + 2] = Double.valueOf((String) probList.get(i)).doubleValue();
            }

            mSimulatedField.setSelectedParameters(para);
        }
        else if (distType == DistributionType.MULTINOMIAL) {
            // for multinomial variable, need to find probabilities including the selected row
            Object refValue = mParamTable.getValueAt(row, 0);

            // The category in column 0 of the row selects every row with an equal category; para
            // holds the category parsed as a number, then their non-empty values, so category "2"
            // on rows 0 and 3 with 0.4 and 0.1 gives [2.0, 0.4, 0.1]. A non-numeric category
            // prints the exception and leaves 0.0 first; an empty category leaves the selection
            // unchanged.
            if (refValue instanceof String && ((String) refValue).length() > 0) {
                ArrayList<String> probList = new ArrayList<String>();

                for (int i = 0; i < mParamTable.getRowCount(); i++) {

                    if (refValue.equals(mParamTable.getValueAt(i, 0))) {
                        String prob = (String) mParamTable.getValueAt(i, 1);

                        if (prob != null && prob.length() > 0) {
                            probList.add(prob);
                        }
                    }
                }

                double[] para = new double[1 + probList.size()];

                try {
                    para[0] = Double.valueOf((String) refValue).doubleValue();
                }
                catch (Exception ex) {
                    ex.printStackTrace();
                }

                for (int i = 0; i < probList.size(); i++) {
                    para[i + 1] = Double.valueOf((String) probList.get(i)).doubleValue();
                }

                mSimulatedField.setSelectedParameters(para);
            }

        }
        else {
            // Other types carry no row-based selection, so it is cleared.
            mSimulatedField.setSelectedParameters(null);
        }
    }

    /*
     * Table cell renderer for parameter names column. This renderer should be specific for the current renderer.
     */
    class DistParamNameCellRenderer extends DefaultTableCellRenderer
    {

        /**
         * Constructor for the renderer.
         */
        public DistParamNameCellRenderer()
        {
            // Nothing to do here at this moment.
        }

        /**
         * Repeated names are numbered by occurrence: three "prob" rows at 2, 5 and 8 show
         * "prob(1)", "prob(2)" and "prob(3)", while a unique name shows as is. Column 0 is gray
         * for every type but MULTINOMIAL, the only type whose names isCellEditable can allow
         * editing; the background is set on every call, over the selection colour. super returns
         * this renderer, hence the cast.
         */
        public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus,
                int row, int column)
        {
            DistParamNameCellRenderer renderer = (DistParamNameCellRenderer) super.getTableCellRendererComponent(table,
                    value, isSelected, hasFocus, row, column);

            DistributionTableModel model = (DistributionTableModel) table.getModel();

            // set value
            Object tempValue = null;
            int count = 0;

            for (int i = 0; i < table.getRowCount(); i++) {
                tempValue = model.getValueAt(i, 0);

                if (value != null && value.equals(tempValue)) {
                    count++;
                }
            }

            if (count > 1) {
                count = 0;

                for (int i = 0; i <= row; i++) {
                    tempValue = model.getValueAt(i, 0);

                    if (value != null && value.equals(tempValue)) {
                        count++;
                    }
                }

                if (value != null && ((String) value).length() > 0) {
                    this.setText(value + "(" + count + ")");
                }
            }

            if (mSimulatedField != null && mSimulatedField.getDistributionType() != DistributionType.MULTINOMIAL) {
                this.setBackground(Color.gray);
            }
            else {
                this.setBackground(Color.white);
            }
            return renderer;
        }

    }

    /**
     * Set on the value column of non-numeric fields. The cell text is loaded into the field, then
     * selected in full and focused later through invokeLater, because the field is not yet placed
     * in the table when this returns; typing therefore replaces the old value.
     */
    class TextFieldEditor extends DefaultCellEditor implements TableCellEditor
    {
        private JTextField mField;

        TextFieldEditor(JTextField field)
        {
            super(field);
            mField = field;
        }

        public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int rowIndex,
                int vColIndex)
        {

            // 'value' is value contained in the cell located at (rowIndex, vColIndex)
            if (vColIndex > 0) {
                if (value != null) {
                    mField.setText(value.toString());
                }
                else {
                    mField.setText("");
                }

                SwingUtilities.invokeLater(new Runnable() {
                    public void run()
                    {
                        mField.setSelectionStart(0);
                        mField.setSelectionEnd(mField.getText().length());
                        mField.requestFocus();
                    }
                });
            }
            return mField;
        }

        /**
         * Returns the text of the editor field.
         */
        public Object getCellEditorValue()
        {
            // Raw text, validated afterwards by the table model listener.
            return mField.getText();
        }

    }

    /**
     * Same behaviour with a FloatTextField, set on the value column of numeric fields (type 0).
     */
    class FloatFieldEditor extends DefaultCellEditor implements TableCellEditor
    {
        private FloatTextField mField;

        FloatFieldEditor(FloatTextField field)
        {
            super(field);
            mField = field;
        }

        public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int rowIndex,
                int vColIndex)
        {

            // 'value' is value contained in the cell located at (rowIndex, vColIndex)
            if (vColIndex > 0) {
                if (value != null) {
                    mField.setText(value.toString());
                }
                else {
                    mField.setText("");
                }

                SwingUtilities.invokeLater(new Runnable() {
                    public void run()
                    {
                        mField.setSelectionStart(0);
                        mField.setSelectionEnd(mField.getText().length());
                        mField.requestFocus();
                    }
                });
            }
            return mField;
        }

        /**
         * Returns the text of the editor field.
         */
        public Object getCellEditorValue()
        {
            return mField.getText();
        }

    }

    /**
     * Right alignment is fixed once in the constructor and applies to every cell it renders.
     */
    class RightAlignCellRenderer extends DefaultTableCellRenderer
    {
        public RightAlignCellRenderer()
        {
            setHorizontalAlignment(SwingConstants.RIGHT);
        }

        /**
         * Value cells that parse as numbers are shown with the locale from UIToolResUtil, no
         * grouping and at most two decimals: "3.14159" shows 3.14 and "0.125" shows 0.12 with a
         * point separator, since NumberFormat rounds half-even. Empty or non-numeric values are
         * shown unchanged; values must be strings.
         */
        public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus,
                int row, int column)
        {
            DefaultTableCellRenderer renderer = (RightAlignCellRenderer) super.getTableCellRendererComponent(table,
                    value, isSelected, hasFocus, row, column);

            //format number cell according to current locale
            if (value != null && column == 1) {
                String sValue = (String) value;
                try {
                    double dValue = Double.parseDouble(sValue);

                    if (sValue.length() > 0) {
                        NumberFormat nf = NumberFormat.getNumberInstance(UIToolResUtil.getSPSSLocale());
                        nf.setGroupingUsed(false);
                        nf.setMaximumFractionDigits(2);
                        sValue = nf.format(dValue);
                        setText(sValue);
                    }
                }
                catch (NumberFormatException nfe) {
                    setText(sValue);
                }
            }

            return renderer;
        }

    }

    /**
     * Two-column model backed directly by the array it is given; the array is kept, not copied, so
     * edits reach the caller's array.
     */
    class DistributionTableModel extends AbstractTableModel
    {

        private Object[][] mCellArray;
        private String[] mColTitles;

        public DistributionTableModel(Object[][] cellArray, String[] colTitles)
        {
            mCellArray = cellArray;
            mColTitles = colTitles;
        }

        public int getRowCount()
        {
            return mCellArray.length;
        }

        public int getColumnCount()
        {
            return mColTitles.length;
        }

        public Object getValueAt(int rowIndex, int columnIndex)
        {
            return mCellArray[rowIndex][columnIndex];
        }

        /**
         * Firing the cell update here is what drives the listener installed by
         * updateParametersTable.
         */
        public void setValueAt(Object aValue, int rowIndex, int columnIndex)
        {
            mCellArray[rowIndex][columnIndex] = aValue;
            fireTableCellUpdated(rowIndex, columnIndex);
        }

        /**
         * The new outer array is String[][] and existing rows are copied by reference, so current
         * rows must be String arrays, as getParametersForField supplies. Three rows plus three
         * defaults give six, and fireTableDataChanged then reports an UPDATE for all rows.
         */
        public void appendValues(String[][] cellArray)
        {
            String[][] newCellArray = new String[mCellArray.length + cellArray.length][2];
            // copy old cells
            System.arraycopy(mCellArray, 0, newCellArray, 0, mCellArray.length);

            for (int i = 0; i < cellArray.length; i++) {
                newCellArray[mCellArray.length + i][0] = cellArray[i][0];
                newCellArray[mCellArray.length + i][1] = cellArray[i][1];
            }

            mCellArray = newCellArray;
            fireTableDataChanged();
        }

        public String getColumnName(int columnIndex)
        {
            return mColTitles[columnIndex];
        }

        /**
         * EMPIRICAL tables are read-only; MULTINOMIAL names are editable unless hasInteration is
         * true; value cells are editable for the other types, and for RANGE with hasInteration
         * only on rows 2, 5, 8 and so on. Names of every other type are never editable.
         */
        public boolean isCellEditable(int rowIndex, int columnIndex)
        {
            if (mSimulatedField.getDistributionType() == DistributionType.EMPIRICAL) {
                return false;
            }
            else if (mSimulatedField.getDistributionType() == DistributionType.MULTINOMIAL && columnIndex == 0) {
                if (SimulationHelper.hasInteration(mSimulatedField)) {
                    // if set list has interation, can't change the name.
                    return false;
                }
                else {
                    return true;
                }
            }
            else if (columnIndex == 1) {
                if (mSimulatedField.getDistributionType() != DistributionType.RANGE) {
                    return true;
                }
                else {
                    if (!SimulationHelper.hasInteration(mSimulatedField)) {
                        return true;
                    }
                    else {
                        // only the third row of each group of three is editable
                        if (rowIndex % 3 == 2) {
                            return true;
                        }
                    }

                }
            }

            return false;
        }

        /**
         * Returns the live storage array; after appendValues it is a new array, so references
         * taken earlier keep only the old rows.
         */
        public Object[][] getCellValues()
        {
            return mCellArray;
        }

    }
}
