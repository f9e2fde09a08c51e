/*
 * Static helpers for the light pivot table editor, with no state besides one resource string.
 * Several methods map grid coordinates onto table areas, heading dimensions and heading roles:
 * they work from the current layer's heading handles and subtract the rows taken by the title and
 * layer labels and the corner cell. Others reset column widths or row heights through the table
 * handle and resize the canvas to match. A group of factory methods builds the editor's toolbar
 * controls, such as combos, icon buttons and colour drop buttons, with a compact or a full-size
 * look. The last group filters and counts the selected heading cells through the editor's
 * selection manager.
 */
package com.qualara.java_client.ui.doc_types.output.lighttable.util;

import com.qualara.bagpipe.factory.DisplayHeadings;
import com.qualara.bagpipe.factory.PivotTable;
import com.qualara.java_client.core.documents.output.lighttable.ExCellData;
import com.qualara.java_client.core.documents.output.lighttable.HeaderCellData;
import com.qualara.java_client.core.documents.output.lighttable.LightPivotTable;
import com.qualara.java_client.core.documents.output.lighttable.TableFonts;
import com.qualara.java_client.core.documents.output.lighttable.TableLayer;
import com.qualara.java_client.ui.doc_types.output.lighttable.LtCanvas;
import com.qualara.java_client.ui.doc_types.output.lighttable.LtEditorInfo;
import com.qualara.java_client.ui.doc_types.output.lighttable.LtResUtil;
import com.qualara.uitools.controls.FloatComboBox;
import com.qualara.uitools.drop_menu_button.DropButton;
import com.qualara.uitools.drop_menu_button.DropButtonEx;
import com.qualara.uitools.drop_menu_button.FillButtonDrawer;
import com.qualara.uitools.drop_menu_button.TextButtonDrawer;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GraphicsEnvironment;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.net.URL;
import java.util.ArrayList;
import java.util.Iterator;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JToggleButton;
import javax.swing.border.MatteBorder;

public class LtEditorUtil {
    
    /**
     * Sample character drawn on the text colour drop button; it is read from the resources once,
     * when the class loads.
     */
    private static final String TEXT_CHAR = LtResUtil.getString("ToolbarTextColorSampleChar");
        
    static String copyright() {        
        return "\n\n(C) Copyright Sample Holdings 1989, 2011.\n\n";
    }
    
    
    /**
     * Areas 1, 2, 3 and 8 each have a single font on the table, and areas 4 to 7 take the area
     * font of their TableFonts group. Areas 2 and 8 both give the caption font, and any other area
     * code gives null.
     */
    public static Font getAreaFont(LightPivotTable table, int areaType)
    {        
        Font f=null;
        TableFonts fa = null;
        
        switch (areaType) {        
            case 1: // title
                f = table.getTitleFont();
                break;
            case 2: // layer
                f = table.getCaptionFont();
                break;
            case 8: // caption
                f = table.getCaptionFont();
                break;
            case 3: // footer
                f = table.getFooterFont();
                break;
            case 4: // corner
                fa = table.getCornerFonts();
                break;
            case 5: // column heading
                fa = table.getColumnHeaderFonts();
                break;
            case 6: // row heading
                fa = table.getRowHeaderFonts();
                break;
            case 7: // data
                fa = table.getDataFonts();
                break;
        }
        if (fa != null) {
            f = fa.getAreaFont();
        }
        return f;
    }
    
    
    //   dflt may be null to reset to system-default widths
    public static void resetColumnWidths(LtEditorInfo editorInfo, int[] dflt, boolean manFlag){
        
        LightPivotTable pt = editorInfo.getLightPivotTable();
        
        // When manFlag is false, null is passed even if dflt is given, so the table falls back to
        // its default widths.
        PivotTable.SetColumnWidths(pt.getTableHandle(), manFlag ? dflt : null);
        pt.getTableMeasurer().setManualHeightsSet(manFlag);
        
        Dimension dd = pt.getTableSize();
        LtCanvas canvas = editorInfo.getCanvas();
            
        Dimension curdim = canvas.getSize();
        // The canvas keeps its current height and takes the new table width plus 10 pixels.
        // Setting the preferred size lets an enclosing layout pick up the width, and setSize
        // applies it at once.
        Dimension preDim = new Dimension(dd.width+10, curdim.height);
        canvas.setPreferredSize(preDim);
        canvas.setSize(preDim);
    }
    
    //   dflt may be null to reset to system-default heights
    public static void resetRowHeights(LtEditorInfo editorInfo, int[] dflt, boolean manFlag){
        
        LightPivotTable pt = editorInfo.getLightPivotTable();
        
        PivotTable.SetRowHeights(pt.getTableHandle(), manFlag ? dflt : null);
        pt.getTableMeasurer().setManualHeightsSet(manFlag);

    }
    
    /**
     * Returns the index of the heading dimension under a point, or -1 if none is found. For row
     * headings and the corner (areas 6 and 4), pos is checked against running sums of the
     * dimension widths. For column headings (area 5), rw is a grid row. Any other area gives -1.
     */
    public static int getDimensionIndex(LightPivotTable pt, int areatype, int rw, int pos)
    { 
        int ret = -1;
        
        TableLayer l = pt.getCurrentLayer();
        if (areatype==6 || areatype==4) {
            int sm = 0;
            int ndim = DisplayHeadings.RowHeadingGetNumDimensions(l.getRowHeadingHandle());
            // Example: widths 40 and 60 with pos 70. The first sum is 40, which is not above 70;
            // the second is 100, so the result is 1. A pos at or beyond the total width gives -1.
            for (int j = 0; j<ndim; j++) {
                sm += DisplayHeadings.RowHeadingGetDimensionWidth(l.getRowHeadingHandle(),j);
                if (sm > pos) {
                    ret = j;
                    break;
                }
            }
        }
        else if (areatype==5){
            int sm = 0;
            Rectangle r = pt.getTitleCellBounds();
            // The row is made relative to the column heading block by removing one title row (if
            // one shows) and the layer label rows (if layer labels show).
            int relativecol = rw- ((r.height>0 ? 1 : 0) +   
                     (pt.getLayerCellBounds().height>0? pt.getlayerLabelRowCount() : 0));
            int ndim = DisplayHeadings.ColumnHeadingGetNumDimensions(l.getColumnHeadingHandle());
            // Dimensions are added from the last one back. Example: three dimensions of height 1
            // and a relative row of 2: the sums are 1, 2 and then 3, and only the third passes 2,
            // so the result is dimension 0.
            for (int j = ndim-1; j>=0; j--) {
                sm += DisplayHeadings.ColumnHeadingGetDimensionHeight(l.getColumnHeadingHandle(),j);
                if (sm > relativecol) {
                    ret = j;
                    break;
                }
            }
        }
        
        return ret;
    }
    
    public static int getCellAreaType(LightPivotTable pt,  ExCellData exCellLoc) 
    {
         return pt.getCellAreaType(exCellLoc.getRow(), exCellLoc.getColumn());  
    }
    
    
    /**
     * Looks up the role of a heading cell from the roles array for that heading line. For areas
     * other than 6 and 5, or an index past the end of the array, it returns ROLE_NONE.
     */
    public static int getHeadingRole(LightPivotTable pt, int areaType, int row, int col) 
    {
        int role = DisplayHeadings.ROLE_NONE;
        
        TableLayer l = pt.getCurrentLayer();
        
        Dimension cornerCell = pt.getCornerCellDimensions();

        Rectangle tit = pt.getTitleCellBounds();
        Rectangle layer = pt.getLayerCellBounds();
        
        int nTitleRows = tit.height > 0 ? 1 : 0;
        int nLayerLabelRows = layer.height > 0 ? pt.getlayerLabelRowCount() : 0;
        
        int relativerow, relativecol;
        relativerow = relativecol = 0;
        long handle=0L;

        if (areaType==6) {

            // Row heading rows start below the title row, the layer label rows and the corner
            // height.
            relativerow = row - (nTitleRows + nLayerLabelRows + cornerCell.height);
            // relativecol is still 0 here, so the grid column is used unchanged as the index into
            // the row's roles.
            relativecol =  col - relativecol;
            int[] roles = DisplayHeadings.RowHeadingGetRoles(relativerow, l.getRowHeadingHandle());
            if (relativecol < roles.length) {
                role = roles[relativecol];
            }
        }  
        else if (areaType==5) {

            handle = l.getColumnHeadingHandle();
            // Column heading cells start below the title and layer label rows and to the right of
            // the corner width. Their roles are fetched per column and indexed by row.
            relativerow = row - (nTitleRows + nLayerLabelRows);
            relativecol =  col - cornerCell.width;
            
            int[] roles = DisplayHeadings.ColumnHeadingGetRoles(relativecol, handle);
            if (relativerow < roles.length) {
                role = roles[relativerow];
            }
        }
        
        return role;
    }
    
    
    /**
     * Converts a grid cell into coordinates inside its area, with x as the column and y as the
     * row. Example: with a title, one layer label row and a corner 3 wide and 2 high, data cell
     * row 6, column 5 becomes (2, 2). Unlisted area types come back unshifted, as (col, row).
     */
    public static Point convertToAreaRelativeCellLoc(LightPivotTable pt, int areaType, int row, int col) 
    {
        Dimension cornerCell = pt.getCornerCellDimensions();

        Rectangle tit = pt.getTitleCellBounds();
        Rectangle layer = pt.getLayerCellBounds();
        
        int nTitleRows = tit.height > 0 ? 1 : 0;
        int nLayerLabelRows = layer.height > 0 ? pt.getlayerLabelRowCount() : 0;
        
        int relativerow, relativecol;
        relativerow = relativecol = 0;
        
        if (areaType==4) {
            relativerow = nTitleRows + nLayerLabelRows;
        }
        else if (areaType==6) {
            relativerow = nTitleRows + nLayerLabelRows + cornerCell.height;
        }
        else if (areaType==5) {
            relativerow = nTitleRows + nLayerLabelRows;
            relativecol = cornerCell.width;
        }
        else if (areaType==7) {
            relativerow = nTitleRows + nLayerLabelRows + cornerCell.height;
            relativecol = cornerCell.width;
        }

        return (new Point(col - relativecol, row - relativerow));
    }
        
    
    /**
     * A null cell is never editable. A cell with no cell data counts as editable only in area 7.
     */
    public static boolean isValidCellForEditing(LightPivotTable pt, ExCellData exCellData)
    {
        boolean ret = false;
        
        if (exCellData==null) { return ret; };         
        
        int areaType = getCellAreaType(pt, exCellData);
        if (exCellData.getCelldata()==null &&  areaType!=7) {
            ret = false;
        }
        else {
            ret = true;
        }
        return ret;
    }
    
    public static JComboBox createFontFaceCombo( boolean editable, boolean cutDown )
    {
        JComboBox combo = null;
        GraphicsEnvironment localGraphicsEnvironment = GraphicsEnvironment.getLocalGraphicsEnvironment();
        // The combo lists the installed font families, with names for the resource locale.
        String fontNames[] = localGraphicsEnvironment.getAvailableFontFamilyNames(LtResUtil.getLocale());
        combo = createComboBox(fontNames, editable, cutDown);
        combo.setToolTipText(LtResUtil.getString("ComboFontFace"));
        
        // A cut-down combo gets a fixed 120x17 size. Otherwise it keeps the height chosen by the
        // look and feel and is held to 120 wide.
        if ( cutDown ) {
            combo.setPreferredSize( new Dimension(120, 17) );
            combo.setMaximumSize( new Dimension(120, 17) );
        } else {
            Dimension d = combo.getPreferredSize();
            combo.setPreferredSize( new Dimension(120, d.height) );
            combo.setMaximumSize( new Dimension(120, d.height) );
        }

        return combo;
    }
    
    /**
     * Always builds the compact style, but unlike the three-argument form it sets no size.
     */
    public static JComboBox createFontFaceCombo( boolean editable )
    {
        JComboBox combo = null;
        GraphicsEnvironment localGraphicsEnvironment = GraphicsEnvironment.getLocalGraphicsEnvironment();
        String fontNames[] = localGraphicsEnvironment.getAvailableFontFamilyNames(LtResUtil.getLocale());
        combo = createComboBox(fontNames, editable, true);
        combo.setToolTipText(LtResUtil.getString("ComboFontFace"));

        return combo;
    }

    /**
     * In compact form the combo can't take focus, gets a white matte border that is 2 pixels wide
     * on the left and 1 elsewhere, and loses the border of its button.
     */
    public static JComboBox createComboBox( String[] strings, boolean editable,
            boolean compact ) {
        JComboBox combo;
        MatteBorder border = BorderFactory.createMatteBorder(1, 2, 1, 1, Color.white );

        combo = new JComboBox( strings );
        combo.setEditable(editable);
        if ( compact ) {
            combo.setFocusable(false);
            combo.setBorder( border );
            setNullComboButtonBorder(combo);
        }
        return combo;
    }
    
    /**
     * Only the first JButton among the combo's child components is changed; if there is none,
     * nothing happens.
     */
    private static void setNullComboButtonBorder(JComboBox combo) {
        int n = combo.getComponentCount();
        for (int i=0; i<n; i++) {
            if (combo.getComponent(i) instanceof JButton) {
                JButton b = (JButton) combo.getComponent(i);
                b.setBorder(null);
                break;
            }
        }   
    }

    /**
     * The same name key looks up both the tooltip and the icon image. If no image URL is found,
     * the button has neither text nor icon. A compact button has zero margins and takes no focus;
     * otherwise it is fixed at 23x21.
     */
    public static JButton createIconButton( String name, boolean compact )
    {
        JButton button;

        button = new JButton();
        button.setText(null);
        button.setMnemonic((char)0);
        button.setToolTipText(LtResUtil.getTooltip(name));

        URL imgURL = LtResUtil.getImageURL(name);
        if (imgURL != null)
            button.setIcon(new ImageIcon(imgURL));

        if ( compact ) {
            button.setMargin(new Insets( 0,0,0,0 ) );
            button.setFocusable(false);
        } else {
            button.setMinimumSize(new Dimension( 23, 21 ));
            button.setMaximumSize(new Dimension( 23, 21 ));
            button.setPreferredSize( new Dimension( 23, 21 ));
        }
        
        return button;
    }
    
    /**
     * Builds the toggle button counterpart of createIconButton, with the same lookup by name key
     * and the same sizing rules.
     */
    public static JToggleButton createIconToggleButton( String name, boolean compact )
    {
        JToggleButton button;

        button = new JToggleButton();
        button.setText(null);
        button.setMnemonic((char)0);
        button.setToolTipText(LtResUtil.getTooltip(name));

        URL imgURL = LtResUtil.getImageURL(name);
        if (imgURL != null)
            button.setIcon(new ImageIcon(imgURL));

        if ( compact ) {
            button.setMargin(new Insets( 0,0,0,0 ) );
            button.setFocusable(false);
        } else {
            button.setMinimumSize(new Dimension( 23, 21 ));
            button.setMaximumSize(new Dimension( 23, 21 ));
            button.setPreferredSize( new Dimension( 23, 21 ));
        }
        
        return button;
    }
    
    /**
     * Sizing matches createFontFaceCombo, but with a width of 50.
     */
    public static FloatComboBox createFontSizeCombo( String strings[],
                                                     boolean editable, boolean compact )
    {
        FloatComboBox combo;
        
        combo = createFloatComboBox( strings, editable, compact );
        combo.setToolTipText(LtResUtil.getString("ComboFontSize"));

        if ( compact ) {
            combo.setMaximumSize( new Dimension(50, 17) );
            combo.setPreferredSize( new Dimension(50, 17) );
        } else {
            Dimension d = combo.getPreferredSize();
            combo.setMaximumSize( new Dimension(50, d.height) );
            combo.setPreferredSize( new Dimension(50, d.height) );
        }

        return combo;
    }

    /**
     * Uses the compact style but leaves the size to the look and feel.
     */
    public static FloatComboBox createFontSizeCombo( String strings[], boolean editable )
    {
        FloatComboBox combo;
        
        combo = createFloatComboBox( strings, editable, true);
        combo.setToolTipText(LtResUtil.getString("ComboFontSize"));


        return combo;
    }    
    
    /**
     * The button shows TEXT_CHAR at 12 points, is fixed at 35x35, and takes focus only when it is
     * not compact.
     */
    public static DropButton createTextDropButton( boolean compact )
    {
        TextButtonDrawer textDrawer = new TextButtonDrawer(TEXT_CHAR, Font.PLAIN);
        textDrawer.setFontSize(12);
        DropButton dropButton = new DropButtonEx( textDrawer );
        setDropButtonColors(dropButton);
        dropButton.setPreferredSize( new Dimension(35, 35) );
        dropButton.setMinimumSize( new Dimension(35, 35) );
        dropButton.setMaximumSize( new Dimension(35, 35) );
        dropButton.setToolTipText(LtResUtil.getString("DropBtnTextColor"));
        dropButton.setFocusable(!compact);
        
        return dropButton;
    }
    
    /**
     * Built like the text colour button, but with a fill drawer and white as the first
     * user-selected colour.
     */
    public static DropButton createFillDropButton(boolean compact)
    {
        FillButtonDrawer fillDrawer = new FillButtonDrawer();
        DropButton dropButton = new DropButtonEx( fillDrawer );
        setDropButtonColors(dropButton);
        dropButton.setPreferredSize( new Dimension(35, 35) );
        dropButton.setMinimumSize( new Dimension(35, 35) );
        dropButton.setMaximumSize( new Dimension(35, 35) );
        dropButton.setToolTipText(LtResUtil.getString("DropBtnFillColor"));
        dropButton.setFocusable(!compact);
        dropButton.setUserSelectedColor(Color.WHITE); // user-selected color
        
        return dropButton;
    }
    
    public static void setDropButtonColors(DropButton dropButton)
    {
        // A fixed palette of 30 colours, written as five lines of six.
        Color colors[] = new Color[] {
                new Color(124,40,125),  new Color(40,42,115),  new Color(26,95,118),  new Color(10,86,44),  new Color(162,22,25),  new Color(51,51,51),
                new Color(187,63,127),  new Color(62,88,172),  new Color(36,139,172), new Color(13,141,70),  new Color(239,51,56),  new Color(102,102,102),
                new Color(121,122,167), new Color(93,97,255),  new Color(0,166,164),  new Color(46,184,72),  new Color(248,152,29), new Color(153,153,153),
                new Color(184,155,201), new Color(122,170,213),new Color(72,194,197), new Color(112,220,132),new Color(211,206,151),new Color(204,204,204),
                new Color(221,186,241), new Color(172,208,238),new Color(182,231,232),new Color(204,255,204),new Color(251,248,115),new Color(228,228,228)
        };
       
        dropButton.setColors(colors);
    }

    
    /**
     * Applies the same compact styling as createComboBox, to a FloatComboBox.
     */
    public static FloatComboBox createFloatComboBox( String strings[],
            boolean editable, boolean compact ) {
        FloatComboBox combo;
        MatteBorder border = BorderFactory.createMatteBorder( 1, 2, 1, 1,
                Color.WHITE );

        combo = new FloatComboBox(strings);
        combo.setEditable(editable);
        if ( compact ) {
            combo.setFocusable(false);
            combo.setBorder( border );
            setNullComboButtonBorder(combo);
        }

        return combo;
    }
    
    
    // maps the UI alignment codes 64173 and 61453 to backend codes 5 and 6
    public static byte alignmentUi2Backend(int alignmentui) 
    { 
        // Other values are cast straight to byte, so codes outside the byte range wrap: 300, for
        // example, becomes 44.
        if (alignmentui==64173) {
            return 5;
        }
        else if (alignmentui==61453){
            return 6;
        }
        return (byte)alignmentui; 
    }
    
    /**
     * Reverses alignmentUi2Backend. Any other backend value is returned unchanged, widened to int.
     */
    public static int alignmentBackend2Ui(byte alignmentbackend) 
    {         
        if (alignmentbackend==5) {
            return 64173;
        }
        else if (alignmentbackend==6){
            return 61453;
        }
        return alignmentbackend; 
    }
    
    // counts how many of the cellLoc's in a vector are HeaderCellData 
    // also ruling out duplicate multiple cell-locs in the span
    public static int getSelectedRowColSpan(LtEditorInfo editorInfo,  boolean columnSpecific)
    {
        int retval = 0;
        
        ArrayList<ExCellData> vec = editorInfo.getSelectionMgr().getSelectedExCells();
        
        // An empty selection returns 0 here, before removeDuplicateCells is called, because that
        // method reads the first element.
        if (vec.size()==0) return retval;
        
        // After this step only heading cells from the first selected cell's column (or row)
        // remain, with one cell per heading handle, and the loop counts them.
        vec = removeDuplicateCells(vec, columnSpecific);

        Iterator<ExCellData> it = vec.iterator();
        while (it.hasNext()) {
            ExCellData cellLoc = it.next();
             if (cellLoc.getCelldata() instanceof HeaderCellData) {
                 retval++;
             }
        }
        return retval;
    }
    
    /**
     * Precondition: vec must not be empty. The first selected cell's column (or row) is the base,
     * even when that cell is not a heading cell. The result keeps, in selection order, the heading
     * cells on that base, and drops any cell whose handle already appears. Example: with
     * column-specific cells at (2,3), (3,3) and (4,5), the base is column 3 and (4,5) is dropped.
     */
    public static ArrayList<ExCellData> removeDuplicateCells(ArrayList<ExCellData> vec, boolean columnSpecific)
    {
        ArrayList<ExCellData> newVec = new ArrayList<ExCellData>();
        int origBase= -1;
        
        if (columnSpecific) {
            origBase = vec.get(0).getColumn();
            Iterator<ExCellData> it = vec.iterator();
            while (it.hasNext()) {
                ExCellData cl = it.next();
                if (cl.getCelldata() instanceof HeaderCellData && cl.getColumn()==origBase) {
                    HeaderCellData dim =  (HeaderCellData)cl.getCelldata();
                    if (!hasSameHandleIn(newVec, dim.getCellHandle())) {
                        newVec.add(cl);
                    }
                }
            }
        }
        else {
            origBase = vec.get(0).getRow();
            Iterator<ExCellData> it = vec.iterator();
            while (it.hasNext()) {
                ExCellData cl = it.next();
                if (cl.getCelldata() instanceof HeaderCellData && cl.getRow()==origBase) {
                    HeaderCellData dim =  (HeaderCellData)cl.getCelldata();
                    if (!hasSameHandleIn(newVec, dim.getCellHandle())) {
                        newVec.add(cl);
                    }
                }
            }
        }
        return newVec;      
    }
    
    
    /**
     * Scans the list in order for a cell with the same handle. Every cell's data must be non-null;
     * the lists built by removeDuplicateCells hold only heading cells, so they meet this.
     */
    public static boolean hasSameHandleIn( ArrayList<ExCellData> vec, long handle ){
        boolean retval = false; 
        Iterator<ExCellData> it = vec.iterator();
        while (it.hasNext()) {
            ExCellData dm =it.next();
            if (handle==dm.getCelldata().getCellHandle()) {
                retval = true;
                break; 
            }
        }
        return retval; 
    }
    
    /**
     * Whether the selection is made of layer labels only: every selected cell lies in the layer
     * label rows, which follow the title row (when the table has one) in the cell grid. An empty
     * selection, or a table without layer labels, gives false.
     */
    public static boolean isLayerLabelSelected(LtEditorInfo editorInfo) {
        if (editorInfo == null || editorInfo.getSelectionMgr() == null) {
            return false;
        }
        LightPivotTable pt = editorInfo.getLightPivotTable();
        if (pt == null || !pt.isLayerLabelShowing()) {
            return false;
        }
        ArrayList<ExCellData> cells = editorInfo.getSelectionMgr().getSelectedExCells();
        if (cells == null || cells.isEmpty()) {
            return false;
        }
        // With a title showing and two layer label rows, firstRow is 1 and lastRow is 2. A row
        // outside that range, or a null cell, ends the check with false.
        int firstRow = pt.getTitleCellBounds().height > 0 ? 1 : 0;
        int lastRow = firstRow + pt.getlayerLabelRowCount() - 1;
        for (ExCellData cell : cells) {
            if (cell == null || cell.getRow() < firstRow || cell.getRow() > lastRow) {
                return false;
            }
        }
        return true;
    }

}
