/*
 * Builds and drives the layer selection controls for a pivot table drawn on an editor canvas, on
 * top of the rendering inherited from SimpleRenderer. The constructor reads the dimension labels,
 * the category sets and a map from composite layer names to layer indexes. It makes one control
 * per dimension: a label when the dimension has at most one category, otherwise a combo box. It
 * lays these out in a panel placed over the table's top-left corner. Combo selections are joined
 * back into a composite name to switch the table's current layer, and setActiveLayerIndex splits a
 * composite name to select the matching combo entries. The label list, the component list and the
 * panel rows share one index per dimension.
 */
package com.qualara.java_client.ui.doc_types.output.lighttable;

import com.qualara.bagpipe.factory.CellData;
import com.qualara.java_client.core.documents.output.lighttable.FootnoteHandler;
import com.qualara.java_client.core.documents.output.lighttable.LightPivotTable;
import com.qualara.java_client.core.documents.output.lighttable.SimpleRenderer;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Map;

import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

/**
 * 
 *The <b>LtEditorRenderer</b> class is used to render the table
 *contained in a Table Editor window, including the controls
 *used to select the active layer.<br><br>
 *The LtEditorRenderer is extended from SimpleRenderer and 
 *is specialized for the editor view.
 *
 */
public class LtEditorRenderer extends SimpleRenderer {
    
    static String copyright() {
        return "\n\n(C) Copyright Example Vendor Ltd. 1989, 2011.\n\n";
    }

    /**
     * Creates a new <code>LtEditorRenderer</code> instance to render the
     * table in the Table Editor window.
     * 
     * @param canvas the canvas on which the table is drawn
     * @param table the light table to render
     * @param info the information describing the Table Editor window
     */
    public LtEditorRenderer(JPanel canvas, LightPivotTable table, LtEditorInfo info) {
        super(table);
        
        // The canvas is kept so that reset and the combo listeners can later remove the panel from
        // it or resize it.
        mCanvas = canvas;
        mEditorInfo = info;
        
        // When layer labels are hidden, no controls are built; the panel, the label list and the
        // name map then stay null, which the null checks in the other methods rely on.
        if (table.isLayerLabelShowing()) {
            // Removing the canvas children drops any panel that an earlier renderer added, so two
            // layer panels are not stacked on the canvas; with a locked header the panel is never
            // added to the canvas, so nothing is removed.
            if ((mCanvas instanceof LtCanvas) && !info.isLockedHeader()) {
                mCanvas.removeAll();
            }
            
            Font labelFont = table.getLayerFormat().getFont();

            LtLayerControlData layerControlData = new LtLayerControlData(info);
            mLayerLabelList = layerControlData.getDimensionLabels();
            LinkedHashSet[] categoriesArray = layerControlData.getCategoriesArray();
            mLayerNamesIndexMap = layerControlData.getNamesIndexMap();

            // One control is added per dimension, in label order, so mLayerComponentList.get(i)
            // always belongs to mLayerLabelList.get(i); the combo listener and setActiveLayerIndex
            // index both lists with the same i.
            for (int i = 0; i < mLayerLabelList.size(); i++) {
                if (categoriesArray[i].size() <= 1) {
                    addLabel(categoriesArray[i], labelFont, layerControlData, i, info);
                } else {
                    addComboBox(categoriesArray[i], labelFont, layerControlData, i, info);
                }
            }

            // Panel creation must come after all controls exist, because it places
            // components.get(i) beside each dimension label.
            createLayerControlPanel(info, mLayerComponentList, layerControlData);
        }
    }
    
    /**
     * Sets the active layer.
     * 
     * @param layerIndex the index of the layer to set as the active
     * layer in the table
     */
    public void setActiveLayerIndex(int layerIndex) {
        
        // An out-of-range index or a renderer built without layer labels leaves the combo
        // selections unchanged.
        if (mLayerNamesIndexMap == null || layerIndex < 0 || layerIndex >= mLayerNamesIndexMap.size()) {
            return;
        }
        
        String labelName = null;
        // The map goes from name to index, so finding the name for an index needs a linear search
        // over its entries.
        Iterator iter = mLayerNamesIndexMap.keySet().iterator();

        while (iter.hasNext()) {
            String key = (String) iter.next();
            Integer num = mLayerNamesIndexMap.get(key);
            if ((num != null) && (num.intValue() == layerIndex)) {
                labelName = key;
                break;
            }
        }

        if (labelName == null) {
            return;
        }

        // The composite name is the concatenation of each dimension label followed by its value,
        // in label order. For example, with labels "Region" and "Size" and the name
        // "RegionNorthSizeLarge", the labels are found at offsets 0 and 11.
        int [] labelIndex = new int[mLayerLabelList.size()];
        ArrayList<String> valueList = new ArrayList();
        
        // find the index of each layer dimension within the selected composite label
        for (int i = 0; i <  mLayerLabelList.size(); i++) {
            labelIndex[i] = labelName.indexOf(mLayerLabelList.get(i));
            if (labelIndex[i] < 0) {
                // A label that is not found is treated as starting at offset 0, so the substring
                // bounds checked below stay valid.
                labelIndex[i] = 0; // safety check
            }
        }
        
        // create an array the same size as the number of layer dimensions - one entry for each dimension
        for (int i = 0; i <  mLayerLabelList.size(); i++) {
            if (i == mLayerLabelList.size()-1) {
                // for last label, just take everything after the end of the dimension label
                int startIndex = labelIndex[i] + mLayerLabelList.get(i).length();                
                if (startIndex < labelName.length()) {
                    String value = labelName.substring(startIndex);
                    valueList.add(value);
                } else {
                    valueList.add("");  // safety check
                }
            } else {
                // for all others, take everything between the end of the current dimension label 
                // and the beginning of the next one
                int startIndex = labelIndex[i] + mLayerLabelList.get(i).length();
                // For the first label in the example, the value runs from 0 + 6 = 6 up to the next
                // label's start at 11, which gives "North"; inverted or out-of-range bounds give
                // an empty value.
                int endIndex = labelIndex[i+1];                
                
                if (startIndex >= 0 && startIndex < labelName.length() &&
                        endIndex >= 0 && endIndex < labelName.length() &&
                        startIndex <= endIndex) {
                    String value = labelName.substring(startIndex, endIndex);
                    valueList.add(value);
                } else {
                    valueList.add("");  // safety check
                }                
            }
         }
        
        JComboBox combo1 = null;
        // loop through the combobox components and set their selected values
        // according to the label names defined by each layer
        for (int i = 0; i < mLayerComponentList.size(); i++) {
            JComponent component = mLayerComponentList.get(i);
            if (component instanceof JComboBox) {
                combo1 = (JComboBox) mLayerComponentList.get(i);

                if (combo1 != null && i < valueList.size()) {

                    boolean found = false;
                    int itemCount = combo1.getItemCount();

                    // look for the index of the combo box whose label text matches the value string
                    int j = 0;
                    for (; j < itemCount; j++) {
                        ComboItem item = (ComboItem) combo1.getItemAt(j);

                        if (item.text.trim().equals(valueList.get(i).trim())) {
                            found = true;
                            break;
                        }
                   }
                    // When no item matches, the combo keeps its current selection.
                    if (found) {
                        combo1.setSelectedIndex(j);
                    }
               }
            }
        }
   }

    
    /**
     * Performs a full reset of all relevant internal state betwen drawing
     * or rendering the light pivot table on its canvas.
     */
    public void reset() {
        
        // The parent state is reset first, then this renderer's panel, lists and map are cleared.
        // The canvas is emptied only when a layer panel was built.
        super.reset();

        if (mLayerControlPanel != null) {
            mCanvas.removeAll();
        }
        if (mLayerLabelList != null) {
            mLayerLabelList.clear();
        }        
        if (mLayerComponentList != null) {
            mLayerComponentList.clear();
        }
        if (mLayerNamesIndexMap != null) {
            mLayerNamesIndexMap.clear();
        }
    }
    
    /**
     * Returns the panel used for selecting the active layer.
     * @return the layer selection panel
     */
    public JPanel getLayerControlPanel() {
        // Returns null when the table was rendered without layer labels.
        return mLayerControlPanel;
    }
    
    private void addComboBox(LinkedHashSet<String> set, Font labelFont, LtLayerControlData data, int row, LtEditorInfo editInfo) {
        // Category positions start at 1 because position 0 is used for the dimension label itself
        // in createLayerControlPanel; the third category of dimension row 2, for instance, asks
        // for footnotes at (2, 3).
        int itemCount = 1;
        JComboBox comboBox = new JComboBox();
        comboBox.setFont(labelFont);
        comboBox.setFocusable(false);
        Iterator iterator = set.iterator();
        while (iterator.hasNext()) {
            String text = (String) iterator.next();
            String displayText = text;
            FootnoteInfo footnotesMarker = getLayerFootnotesMarker(data, row, itemCount, editInfo);
            if (footnotesMarker != null) {
                // The HTML wrapping lets the Swing combo render the footnote marker as superscript
                // or subscript text next to the category.
                displayText = "<html>" + text + getHTMLMarker(footnotesMarker) + "</html>";
            }
            // The display string, which may hold HTML, is shown, while the plain text is kept for
            // building and matching composite layer names.
            comboBox.addItem(new ComboItem(displayText, text));
            ++itemCount;
        }
        mLayerComponentList.add(comboBox);
    }
    
    private void addLabel(LinkedHashSet<String> categories, Font labelFont, LtLayerControlData data, int row, LtEditorInfo editInfo) {
        if (categories.size() == 1) {
            Iterator iterator = categories.iterator();
            FootnoteInfo footnotesMarker = getLayerFootnotesMarker(data, row, 1, editInfo);
            String text = (String) iterator.next();
            String displayText = text;
            if (footnotesMarker != null) {
                displayText = "<html>" + text + getHTMLMarker(footnotesMarker) + "</html>";
            }
            LayerLabel label = new LayerLabel(displayText, text);
            label.setFont(labelFont);
            mLayerComponentList.add(label);
        } else {
            // An empty label is still added for a dimension with no categories, so that the
            // component list stays aligned index by index with the label list.
            mLayerComponentList.add(new LayerLabel("", ""));
        }
    }
    
    private FootnoteInfo getLayerFootnotesMarker(LtLayerControlData layerSettings, int leveL, int layer, LtEditorInfo editInfo) {
        LightPivotTable pivotTable = editInfo.getLightPivotTable();
        FootnoteHandler footnotesManager = pivotTable.getFootnoteHandler();

        int[] footnoteIndices = layerSettings.getLayerFootnotes(leveL, layer);
        StringBuffer markerWithIndex = new StringBuffer();
        // Each footnote index is turned into its marker and the markers are joined with commas;
        // indices {2, 5} give marker(2) + "," + marker(5).
        if (footnoteIndices != null && footnoteIndices.length > 0) {
            boolean firstTime = true;

            int[] numArray = footnoteIndices;
            int numArrayLen = numArray.length;

            for (int i = 0; i < numArrayLen; i++) {
                int index = numArray[i];
                if (firstTime) {
                    markerWithIndex.append(footnotesManager.getMarker(index));
                    firstTime = false;
                } else {
                    markerWithIndex.append(",").append(footnotesManager.getMarker(index));
                }
            }
        }
        if (markerWithIndex.length() > 0) {
            return new FootnoteInfo(markerWithIndex.toString(), footnotesManager.getUseSuperScripts());
        }

        // Null tells callers to show plain text with no HTML wrapping.
        return null;
    }
    

    private void createLayerControlPanel(LtEditorInfo editorInfo,
            ArrayList<JComponent> components, LtLayerControlData layerSettings) {

        // The panel sits over the canvas, so it repaints the selected cell rectangles itself in
        // XOR mode after its children. This keeps selections that fall under the panel visible,
        // and painting them again restores the original pixels.
        mLayerControlPanel = new JPanel() {
            protected void paintChildren(Graphics g) {
                super.paintChildren(g);

                if (!editorInfo.isLockedHeader()) {
                    Graphics2D g2d = (Graphics2D) g;
                    g2d.setColor(Color.white);
                    g2d.setXORMode(Color.black);
                    java.util.List cellRects = editorInfo.getSelectionMgr().getSelectedCellRects();

                    Iterator iter = cellRects.iterator();
                    while (iter.hasNext()) {
                        SelectionArea rect = (SelectionArea) iter.next();
                        Rectangle r = rect.getRect();
                        // Selection rectangles are in canvas coordinates and must be converted
                        // into this panel's coordinate space before filling.
                        r = SwingUtilities.convertRectangle(editorInfo.getCanvas(), r, mLayerControlPanel);
                        g2d.fill(r);
                    }
                }
            }
        };
        mLayerControlPanel.setOpaque(true);
        mLayerControlPanel.setBackground(Color.white);
        mLayerControlPanel.setLayout(new GridBagLayout());

        GridBagConstraints gbc = new GridBagConstraints();
        gbc.fill = GridBagConstraints.BOTH;
        // Weights stay 0 for all rows except the last control, so the grid stays packed at the
        // top-left and only the last cell takes any extra space.
        gbc.weightx = 0;
        gbc.weighty = 0;

        LightPivotTable pivotTable = editorInfo.getLightPivotTable();
        int anchor = GridBagConstraints.LINE_START;
        Insets insets = new Insets(0, 0, 1, 0);

        for (int i = 0; i < mLayerLabelList.size(); i++) {
            // Position 0 asks for the footnotes attached to the dimension label rather than to one
            // of its categories.
            FootnoteInfo footnotesMarker = getLayerFootnotesMarker(layerSettings, i, 0, editorInfo);
            String displayText = mLayerLabelList.get(i);
            if (footnotesMarker != null) {
                displayText = "<html>" + mLayerLabelList.get(i) + getHTMLMarker(footnotesMarker) + "</html>";
            }
            
            JLabel layerLabel = new JLabel(displayText);
            
            // apply the colors of the layer label cell, if it defines any
            CellData cellData = pivotTable.getLayerLabelCellAt((pivotTable.isTitleShowing() ? 1 : 0) + i, 2);
            if (cellData != null && cellData.getBackgroundColor() != null) {
                layerLabel.setOpaque(true);
                layerLabel.setBackground(cellData.getBackgroundColor());
            }
             if (cellData != null && cellData.getTextColor() != null) {
                layerLabel.setForeground(cellData.getTextColor());
            }
            
            // Column 0 holds the dimension label and column 1 holds its control, both on grid row
            // i; refreshSelectedLayerLabels relies on this gridy value.
            DialogUtil.addUsingGBL(mLayerControlPanel, layerLabel, gbc, 0, i, 1, 1, anchor,
                    insets);

            if (i == (mLayerLabelList.size() - 1)) {
                gbc.weightx = 1;
                gbc.weighty = 1;
            }
            DialogUtil.addUsingGBL(mLayerControlPanel, components.get(i), gbc, 1, i, 1, 1, anchor,
                    insets);
        }

        // The current layer is selected before the listeners are attached, so the setSelectedIndex
        // calls do not fire the reload handler.
        setActiveLayerIndex(pivotTable.getCurrentLayerIndex());

        Rectangle tableRect = pivotTable.getTableBoundingRect();
        Insets i = pivotTable.getCellInsets(8, null);
        int[] rowHeights = pivotTable.getTableMeasurer().getRowHeights();
        int left = tableRect.x + i.left;
        int top = tableRect.y + i.top;
        // With a title shown, the panel starts below the title row.
        if (pivotTable.isTitleShowing()) {
            top += rowHeights[0];
        }

        if(!editorInfo.isLockedHeader()) {
        	// Index 0 puts the panel first in the canvas's component order, so Swing paints it
        	// above the other children.
        	mCanvas.add(mLayerControlPanel, 0);
        }
        
        mLayerControlPanel.setLocation(left, top);
        mLayerControlPanel.setSize(mLayerControlPanel.getPreferredSize());
        // The table must learn the panel height before measureTable runs, so that it reserves room
        // for the controls; the cell insets above and below are included in that height.
        pivotTable.setLayerControlHeight(mLayerControlPanel.getPreferredSize().height + i.top + i.bottom);
        pivotTable.measureTable();

        addListeners(editorInfo);

    } // createLayerControlPanel
        
    private void addListeners(final LtEditorInfo editInfo) {

        Iterator compIter = mLayerComponentList.iterator();
        while (compIter.hasNext()) {

            JComponent comp = (JComponent) compIter.next();

            if (comp instanceof JComboBox) {
                JComboBox combo = (JComboBox) comp;
                combo.addActionListener(new ActionListener() {

                    public void actionPerformed(ActionEvent ev) {
                        // Every control is read, not only the one that changed, to rebuild the
                        // full composite name (label plus value for each dimension). This is the
                        // same form that setActiveLayerIndex splits.
                        StringBuffer buf = new StringBuffer();
                        
                        // loop through the combobox components and get their selected values
                        // according to the label names defined by each layer
                        for (int i = 0; i < mLayerLabelList.size(); i++) {
                            JComponent component = mLayerComponentList.get(i);
                            if (component instanceof JComboBox) {
                                ComboItem citem = (ComboItem) ((JComboBox) component)
                                        .getSelectedItem();
                                buf.append(mLayerLabelList.get(i)).append(citem.text);
                            } else if (component instanceof LayerLabel) {
                                LayerLabel lbl = (LayerLabel)component;
                                buf.append(mLayerLabelList.get(i)).append(lbl.text);
                            }
                        }
                        Integer newLayerIndex = mLayerNamesIndexMap.get(buf.toString()
                                .trim());
                        // A combination of values with no matching layer is ignored and the table
                        // is left unchanged.
                        if (newLayerIndex != null) {
                            table.setCurrentLayerIndex(newLayerIndex.intValue());
        
                            editInfo.convertActual2Visible();
                            Dimension size = table.getTableSize();
                            // The canvas preferred size follows the new layer's table size, with 5
                            // pixels of margin, before the table is reloaded and redrawn.
                            mCanvas.setPreferredSize(new Dimension(size.width + 5, size.height + 5));
                            editInfo.reloadAndRedrawTable();
                        }
                    }
                });
            }
        }
    }
    
    private String getHTMLMarker(FootnoteInfo footnotesInfo) {
        // For example, the marker "a,b" becomes "<sup>a,b</sup>" when superscripts are on and
        // "<sub>a,b</sub>" otherwise.
        if (footnotesInfo.superScript) {
            return "<sup>" + footnotesInfo.marker + "</sup>";
        }
        return "<sub>" + footnotesInfo.marker + "</sub>";
    }
   
    /**
     * JComboBox shows items through toString, so the display string appears in the list while text
     * holds the plain category.
     */
    class ComboItem {
        String display;
        String text;
        
        ComboItem(String display, String text) {
            this.display = display;
            this.text = text;
        }
        
        public String toString() {
            return display;
        }
    }
    
    /**
     * Stores the plain category next to the possibly HTML display, so the combo listener can build
     * names from single-category dimensions.
     */
    class LayerLabel extends JLabel {
        String text;
        
        LayerLabel(String display,String text) {
            super(display);
            this.text = text;
        }
    }
    
    class FootnoteInfo {
        final String marker;
        final boolean superScript;

        FootnoteInfo(String marker, boolean superScript) {
            this.marker = marker;
            this.superScript = superScript;
        }
    }

    private JPanel                mLayerControlPanel;
    private ArrayList<String>     mLayerLabelList;
    /**
     * Created eagerly, so the add calls and the reset and size checks never meet a null list.
     */
    private ArrayList<JComponent> mLayerComponentList = new ArrayList();
    /**
     * Null until layer labels are built; a key is a composite layer name and its value is the
     * layer index.
     */
    private Map<String, Integer>  mLayerNamesIndexMap;

    private JPanel                mCanvas;



    /** The editor whose selection refreshSelectedLayerLabels looks at. */
    private LtEditorInfo mEditorInfo;

    /**
     * Applies the font and colors just set on the selected cells to the layer controls of the
     * selected layer label rows, so the combos and labels above the table show the new look at
     * once. Null parts of props (family, colors) and a size of 0 leave that part as it was.
     *
     * @param props the cell properties that were applied to the selection
     */
    public void refreshSelectedLayerLabels(
            com.qualara.java_client.ui.doc_types.output.lighttable.edit.CellPropInfo props) {
        if (props == null || mEditorInfo == null || mLayerControlPanel == null
                || mLayerComponentList == null || !table.isLayerLabelShowing()) {
            return;
        }
        // Layer label rows follow the title row in the cell grid; control row i is grid row
        // firstRow + i (as in createLayerControlPanel).
        int firstRow = table.isTitleShowing() ? 1 : 0;
        // The set holds control indexes, not grid rows; a linked set drops duplicates when several
        // selected cells fall on the same label row.
        LinkedHashSet<Integer> rows = new LinkedHashSet<Integer>();
        for (com.qualara.java_client.core.documents.output.lighttable.ExCellData cell
                : mEditorInfo.getSelectionMgr().getSelectedExCells()) {
            int i = cell.getRow() - firstRow;
            // Cells outside the layer label rows, such as the title or data cells, give indexes
            // out of range and are ignored.
            if (i >= 0 && i < mLayerComponentList.size() && i < table.getlayerLabelRowCount()) {
                rows.add(Integer.valueOf(i));
            }
        }
        if (rows.isEmpty()) {
            return;
        }
        GridBagLayout layout = (mLayerControlPanel.getLayout() instanceof GridBagLayout)
                ? (GridBagLayout) mLayerControlPanel.getLayout() : null;
        for (java.awt.Component comp : mLayerControlPanel.getComponents()) {
            int row = -1;
            if (layout != null) {
                // Both the dimension label and its control share gridy, so both are restyled for a
                // selected row.
                row = layout.getConstraints(comp).gridy;
            }
            // A component without a set gridy falls back to its position in the component list.
            if (row < 0) {
                int index = mLayerComponentList.indexOf(comp);
                row = index;
            }
            if (row >= 0 && rows.contains(Integer.valueOf(row))) {
                Font old = comp.getFont();
                String family = props.getFontFamily() != null ? props.getFontFamily()
                        : (old != null ? old.getFamily() : Font.DIALOG);
                // With a null family and a size of 0, a 14-point Serif label keeps Serif at 14.
                // The style always comes from props.
                int size = props.getFontSize() > 0 ? props.getFontSize() : (old != null ? old.getSize() : 12);
                comp.setFont(new Font(family, props.getFontStyle(), size));
                if (props.getTextColor() != null) {
                    comp.setForeground(props.getTextColor());
                }
                if (props.getBkColor() != null && comp instanceof JComponent) {
                    ((JComponent) comp).setOpaque(true);
                    comp.setBackground(props.getBkColor());
                }
            }
        }
        // The panel is placed on the canvas without a layout manager to size it, so it is resized
        // to its new preferred size by hand before the layout is refreshed.
        mLayerControlPanel.setSize(mLayerControlPanel.getPreferredSize());
        mLayerControlPanel.revalidate();
        mLayerControlPanel.repaint();
    }
}
