package com.qualara.java_client.ui.dialogs.base.file.read_text_data;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.documents.data.data_access.text.CaseDescriptor;
import com.qualara.java_client.core.documents.data.data_access.text.VariableDescriptor;
import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.ui.controls.VariableList;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Stroke;
import java.util.ArrayList;

import javax.accessibility.AccessibleContext;
import javax.swing.BorderFactory;
import javax.swing.Icon;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.UIManager;
import javax.swing.border.BevelBorder;
import javax.swing.border.Border;
import javax.swing.border.EtchedBorder;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.JTableHeader;

/**
 * The IconTableHeaderColumnRenderer class renders the column headers of the
 * text import preview table, with an icon for the detected variable type
 * when the header is wide enough.
 *
 */
class IconTableHeaderColumnRenderer extends DefaultTableCellRenderer {

    protected JTable mTable = null;

    private VariableDescriptor     mVariableDescriptor;
    private CaseDescriptor         mCaseDescriptor;

    /**
     * Static, so the highlighted and current column are shared by every renderer instance and
     * every table that uses this class.
     */
    private static int sHighlightColumn = -1;
    private static int sCurrentCol = -1;

    /**
     * Borders are created once, on first construction, and then reused by all instances; a look
     * and feel change after that does not refresh sDefaultBorder.
     */
    private static Border sDefaultBorder = null;
    private static Border sHighlightBorder = null;
    private static Border sLeadCellBorder = null;

    /**
     * Constructor
     *
     * @param table JTable instance that this is being rendered for.
     * @param caseDescriptor 
     * @param varDesc
     */
    public IconTableHeaderColumnRenderer(JTable table, CaseDescriptor caseDescriptor, VariableDescriptor  varDesc) {
        super();
        init(table, caseDescriptor, varDesc);
    }

    /**
     * Initialize and setup and variables necissary for doing a good renderering job.
     *
     * @param table
     * @param varDesc 
     * @param caseDescriptor 
     */
    private void init(JTable table, CaseDescriptor caseDescriptor, final VariableDescriptor varDesc) {
    
        mVariableDescriptor   = varDesc;
        mTable                = table;
        mCaseDescriptor       = caseDescriptor;
        updateBorders();
    }

    /**
     * Return the table cell renderer component. Set the correct icon for the table
     * header.
     *
     * @param table JTable
     * @param value Object
     * @param isSelected boolean
     * @param hasFocus boolean
     * @param row int
     * @param col int
     * @return Component
     */
    public Component getTableCellRendererComponent( JTable table,
                                  Object value,
                                  boolean isSelected,
                                  boolean hasFocus,
                                  int row,
                                  int col) {

        String  hdrTxt = "";

        // Colors and border are set only for columns near the visible area; other columns keep
        // whatever state the shared renderer last had.
        if ((table != null) && columnIsVisible(table, col)) {
            // Peer of the table header
            JTableHeader  tblHdr = table.getTableHeader();

            if (tblHdr != null) {
                boolean isSelectedCol;

                // Set the font of the column header for the peer
                // to the font for this column header
                Font hdrFont = tblHdr.getFont();

                if (getFont() != hdrFont) {
                    setFont(hdrFont);
                }

                isSelectedCol = isColumnSelected(col);

                // Set the col header background and row header background
                // to the proper value.
                if (isSelectedCol) {
                    setBackground(table.getSelectionBackground());
                } else {
                    setBackground(tblHdr.getBackground());
                }

                // Set the col header foreground and row header foreground
                // to the proper value.
                if (isSelectedCol) {
                    setForeground(table.getSelectionForeground());
                } else {
                    setForeground(tblHdr.getForeground());
                }
            }

            setBorder(col);
        }

        hdrTxt = (value == null) ? "" : value.toString();

        setVerticalAlignment(TOP);
        setHorizontalAlignment(CENTER);

        setHeaderIcon(col);

        hdrTxt = ((ComponentState.isBtdRtlOrLtr()) && (hdrTxt != null) && (hdrTxt.length() > 0)) ?
                 ComponentState.prepareStringForBidiRendering(hdrTxt) : hdrTxt;

        setText(hdrTxt);

        return this;
    }

    /**
     * Sets the type icon in the table header if there is room for it
     *
     * @param column int
     */
    private void setHeaderIcon(int column) {
        Icon               headerIcon  = isHeaderBigEnoughForIcon(column) ? getMeasurementIcon(column) : null;

        setIcon(headerIcon);
    }

    /**
     * Returns the appropriate icon for the type of the variable descriptor
     *
     * @param column int
     * @return Icon
     */
    private Icon getMeasurementIcon(int column) {
        Icon        aIcon = null;

        if (mVariableDescriptor != null) {
            VariableDescriptor.VarType  varType     = mVariableDescriptor.getVarType();

            if (varType != null) {
                if (varType == VariableDescriptor.VarType.eNumeric || 
                		varType == VariableDescriptor.VarType.eDollar ||
                		varType ==VariableDescriptor.VarType.eDot ||
                		varType == VariableDescriptor.VarType.eComma) {

                    aIcon = ReadTextDataWizardDlg.sVarIcons[ReadTextDataWizardDlg.VarImage.eScaleIdx.ordinal()];
                } else if (varType == VariableDescriptor.VarType.eString) {
                    aIcon = ReadTextDataWizardDlg.sVarIcons[ReadTextDataWizardDlg.VarImage.eStringNominalIdx.ordinal()];
                }else if (varType == VariableDescriptor.VarType.eDateTime) {
                    aIcon = ReadTextDataWizardDlg.sVarIcons[ReadTextDataWizardDlg.VarImage.eDateScaleIdx.ordinal()];
                }
            }
        }

        return aIcon;
    }

    /**
     * Returns the custom icon of the variable, or its standard icon.
     *
     * @param svar ISpssVariable
     * @return Icon Table Icon
     */
    public Icon getIcon(ISpssVariable svar) {
        Icon   icon;
        Icon  icn = svar.getCustomIcon();

        if (icn != null) {
            icon = icn;
        } else {
            icon = VariableList.getStandardIcon(svar);
        }

        return icon;
    }

    /**
     * Determines whether or not the column is selected.
     *
     * @param col int
     * @return boolean
     */
    private boolean isColumnSelected(int col) {
        boolean    retVal;
        ListSelectionModel  sm                      = mTable.getSelectionModel();
        int                 startSelectedRowIndex   = sm.getMinSelectionIndex();
        int                 endSelectedRowIndex     = sm.getMaxSelectionIndex();

        // A header counts as selected only when the whole column is selected, i.e. the row
        // selection runs from row 0 to the last row.
        retVal = (mTable.isColumnSelected(col) && ((startSelectedRowIndex == 0) && (endSelectedRowIndex == mTable.getRowCount() - 1)));

        return retVal;
    }

    /**
     * highlightColumn
     *
     * @param col
     * @param highlight
     * @param header
     */
    public void highlightColumn(JTableHeader header, int col, boolean highlight) {
        // A negative col repaints the previously highlighted column, which lets a caller clear the
        // highlight without knowing which column it was.
        int      currentCol  = (col > -1) ? col : sHighlightColumn;

        sHighlightColumn = highlight ? col : -1;
        header.paintImmediately(header.getHeaderRect(currentCol));
    }

    /**
     * setCurrentCol
     *
     * @param col
     * @param update
     * @param header
     */
    void setCurrentCol(JTableHeader header, int col, boolean update) {
        // Without update, a call for the column that is already current does nothing; with update,
        // both old and new cells are repainted and col becomes current.
        if (!update && sCurrentCol == col) {
            return;
        }

        if (sCurrentCol > -1) {
            Rectangle rect = header.getHeaderRect(sCurrentCol);
            header.repaint(100, rect.x, rect.y, rect.width, rect.height);
        }
        if (col > -1) {
            Rectangle rect = header.getHeaderRect(col);
            header.repaint(100, rect.x, rect.y, rect.width, rect.height);
        }
        if (update) {
            sCurrentCol = col;
        }
    }

    public void updateUI() {
        super.updateUI();
    }

    /**
     * Sets the highlight, lead-column or default border for the column
     */
    protected void setBorder(int column) {
        int    leadColumn  = mTable.getColumnModel().getSelectionModel().getLeadSelectionIndex();
        boolean isLeadColumn = (leadColumn == column) ? true : false;
        Border  newBorder   = sDefaultBorder;

        // The highlight border takes precedence over the lead-column border.
        if (sHighlightColumn == column) {
            newBorder = sHighlightBorder;
        } else if (isLeadColumn) {
            newBorder = sLeadCellBorder;
        }
        setBorder(newBorder);
    }

    /**
     * Determines whether or not the column is visible.
     *
     * @param table JTable
     * @param col int
     * @return boolean
     */
    boolean columnIsVisible(JTable table, int col) {
        boolean  rv               = false;
        Rectangle visibleRect        = table.getVisibleRect();
        int      approximatePosition = table.columnAtPoint(visibleRect.getLocation());
        int      maxColumn            = approximatePosition;

        // Determine which column of the headerCellAttributes is the last column.
        if (col < 400) {
            maxColumn = table.columnAtPoint(new Point((int) visibleRect.getMaxX() - 1, (int) visibleRect.getMaxY() - 1));
        } else {
            maxColumn = approximatePosition + 48;
        }

        // Widen the range a little in case the value of the first
        // visible column is somehow wrong.
        approximatePosition -= 16;
        maxColumn += 16;

        rv = (col >= approximatePosition) && (col <= maxColumn);

        if (rv) {
            // Zero-width (hidden) columns are treated as not visible.
            rv = table.getColumnModel().getColumn(col).getWidth() > 0;
        }

        return rv;
    }

    /**
     * Returns true if the header is wid enough to support an icon based on the header cell passed init.
     *
     * @param col int
     * @return boolean
     */
    protected boolean isHeaderBigEnoughForIcon(int col) {
        boolean                columnFitsIcon = false;
        Rectangle              hdrRect  = mTable.getTableHeader().getHeaderRect(col);
        // getGraphics returns null until the header is shown, so no icon is drawn before then.
        Graphics               graph    = mTable.getTableHeader().getGraphics();

        // may be null unless connected to a screen device
        if (graph != null) {
            columnFitsIcon = isHeaderBigEnoughForIcon(hdrRect, getMeasurementIcon(col) ,graph.getFontMetrics()); 
        }

        return columnFitsIcon;
    }
    
    /**
     * Method shared by other methods to determine whether an icon can
     * fit in a header
     * 
     * @param hdrRect
     * @param icon
     * @param fontMetrics
     * @return
     */
    protected boolean isHeaderBigEnoughForIcon(Rectangle hdrRect, Icon icon, FontMetrics fontMetrics) {
        // The header must be wider than the icon plus one "W" plus 2 pixels, e.g. a 16 pixel icon
        // with a 10 pixel "W" needs a width over 28.
        return ((hdrRect != null) && (icon != null) && (fontMetrics != null)) ? (hdrRect.width > icon.getIconWidth() + fontMetrics.stringWidth("W") + 2) : false;
    }

    /**
     * This will wrap the header. In other words, we will allow the header to be in 
     * multiple pieces.  We still only allow the user to see 3 lines of text.
     * @param col
     * @param unwrappedHdrTxt
     * @return String
     */
    protected String wrapHeaderText(int col, String unwrappedHdrTxt) {
        
        StringBuffer     headerTxt              = new StringBuffer();
        Rectangle              hdrRect  = mTable.getTableHeader().getHeaderRect(col);
        Graphics               graph    = mTable.getTableHeader().getGraphics();

        if (graph == null) {
            return unwrappedHdrTxt;
        }

        Icon headerIcon = getMeasurementIcon(col);
        FontMetrics            fontMetrics = graph.getFontMetrics();

        boolean adjustHeaderSizeToAccountForIcon = isHeaderBigEnoughForIcon(hdrRect, headerIcon, fontMetrics);

        // Allocate some buffer space for strings that are small but still have an icon.
        int iconGap = 6;

        // The icon and a 6 pixel gap are taken off the width only when the icon actually fits;
        // otherwise the full width is used for text.
        hdrRect.width = (headerIcon != null) && adjustHeaderSizeToAccountForIcon ?
                        hdrRect.width - (headerIcon.getIconWidth() + iconGap) : hdrRect.width;

        
        // The Graphics came from getGraphics and is released here; fontMetrics is still used after
        // this.
        graph.dispose();
        graph = null;
        
        // need to see how wide the text looks
        headerTxt.append("<html><center>");
        headerTxt.append(sliceString( fontMetrics, unwrappedHdrTxt, hdrRect.width));
        headerTxt.append("</html>");
        
        return headerTxt.toString();
    }
    
    
    /**
     * private method to slice a string up so that it can be wrapped in a table cell
     * @param fontMetrics
     * @param s
     * @param width
     * @return String this is the string that is broken up.  BR for HTML
     */
    private String sliceString(FontMetrics fontMetrics, String s, int width) {
        int idx = 0;
        char c;
        boolean done = false;
        String str = "";
        StringBuffer returnStr = new StringBuffer();
        try {
            String line = "";
            ArrayList<String> pieces = new ArrayList<String> ();
            // At most three lines are built; text left over after the third is marked with "..."
            // below.
            for (int line_cnt = 0; line_cnt < 3 ; line_cnt++) {
                line = "";
                done = false;

                do {
                    // An empty s makes charAt throw here; the catch below then returns an empty
                    // string.
                    c = s.charAt(idx++);
                    line = line + c;

                    if (fontMetrics.stringWidth(line) + 2 > width) {
                        // if too wide, then putback the last character and make a final string
                        if(line.length() > 1){
                            idx--;
                            line = line.substring(0, line.length() - 1);
                            pieces.add(line);
                        }
                        done = true;
                    } else {
                        if (idx == s.length()) {
                            pieces.add(line);
                            done = true;
                        }
                    }
                } while (done != true);

                // Stops early once all characters are used, so short text gives fewer than three
                // pieces.
                if( idx >= s.length()){
                    break;
                }
            }
            for(int line_cnt = 0; line_cnt < pieces.size(); line_cnt++){
                returnStr.append(pieces.get(line_cnt));
                // "..." is added only to the last piece and only when characters remain; earlier
                // pieces are joined with "<br>".
                if(line_cnt + 1 == pieces.size() && idx < s.length()){
                    returnStr.append("...");
                }else if(line_cnt + 1 < pieces.size()){
                    returnStr.append("<br>");
                }
            }
        }catch(Exception e){
            e.printStackTrace();
        }
        return returnStr.toString();
    }
 
    private void updateBorders() {
        if (sDefaultBorder == null) {
            sDefaultBorder = UIManager.getBorder("TableHeader.cellBorder");
        }
        if (sHighlightBorder == null) {
            sHighlightBorder = new HighlightBevelBorder();
        }
        if (sLeadCellBorder == null) {
            sLeadCellBorder = BorderFactory.createEtchedBorder(EtchedBorder.LOWERED);
        }
    }
    
    static class HighlightBevelBorder extends BevelBorder {
        
        private Color mHighlightColor = new Color(0x9c0000);
        private Stroke mStroke = new BasicStroke(1); 
        
        HighlightBevelBorder() {
            super(BevelBorder.RAISED);
        }
        public void paintBorder(Component c, Graphics g, int x, int y,int width, int height) {
            super.paintBorder(c, g, x, y, width, height);
            if (g instanceof Graphics2D) {
                Graphics2D g2 = (Graphics2D) g;
                Color orig = g.getColor();
                Stroke origStroke = g2.getStroke();
                g.setColor(mHighlightColor);
                g2.setStroke(mStroke);
                g.drawLine(x, y, x, y + height);
                g2.setStroke(origStroke);
                g.setColor(orig);
            }
        }
    }
    
    public AccessibleContext getAccessibleContext() {
        if (accessibleContext == null) {
            accessibleContext = new AccessibleDragTableColumnRenderer();
        }
        return accessibleContext;
    }

    
    protected class AccessibleDragTableColumnRenderer extends AccessibleJLabel {
        
       
        protected AccessibleDragTableColumnRenderer() {
            super();
        }

        public String getAccessibleName() {
            String accessibleName = super.getAccessibleName();
            String temp = "";
            String beginHtmlTag = "<html><center>";
            String endHtmlTag ="</html>";
            // Undoes wrapHeaderText's markup so screen readers get the plain text, with each
            // "<br>" turned into a newline.
            if( accessibleName.startsWith( beginHtmlTag)){
                temp = accessibleName.substring( beginHtmlTag.length());
                // Assumes the closing tag is present; a name that starts with the opening tag but
                // lacks "</html>" makes indexOf return -1 and substring throw.
                temp = temp.substring(0, temp.indexOf(endHtmlTag));
                accessibleName = temp.replace( "<br>","\n");
            }
            return accessibleName;
        }
    }

}
