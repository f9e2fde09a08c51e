package com.qualara.java_client.ui.doc_types.data;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.documents.data.dictionary.ISpssDataSrc;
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
import java.awt.SystemColor;
import java.util.ArrayList;

import javax.accessibility.AccessibleContext;
import javax.swing.BorderFactory;
import javax.swing.Icon;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.border.BevelBorder;
import javax.swing.border.Border;
import javax.swing.border.EtchedBorder;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

/**
 * 
 *	This class provides the default table header renderer. By extending JLabel we
 *	provide the ability to place an icon within the header.
 * 
 */

class DragTableColumnRenderer extends DefaultTableCellRenderer {
	
	protected SpssTable mTable = null;
	private boolean mDisplayMeasurementIcon = false;
	
	/**
	 * These fields are static, so the drag highlight, current column and borders are shared by
	 * every instance of this renderer.
	 */
	private static int sHighlightColumn = -1;	// column being dragged over
	private static int sCurrentCol = -1;
	private static Border sDefaultBorder = null;
	private static Border sHighlightBorder = null;
	private static Border sLeadCellBorder = null;
	
	public DragTableColumnRenderer(SpssTable table) {
		init(table, false);
	}
	
	public DragTableColumnRenderer(SpssTable table, boolean displayIcon) {
		init(table, displayIcon);
	}
	
	private void init(SpssTable table, boolean displayIcon) {
		mTable = table;
		mDisplayMeasurementIcon = displayIcon;
		updateBorders();
	}
	
    public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
    			
		// determine whether the cell is visible or not
		boolean bColVisible = columnIsVisible(table, column);
		
    	// Columns outside the padded visible range skip font, colour and border updates. Their
    	// text and icon are still set below.
    	if (bColVisible) {
	        if (table != null) {
	            JTableHeader header = table.getTableHeader();
	            if (header != null) {
	                // Update font
	                Font f = header.getFont();
	                // Setting the super's font is more than a minor optimization to prevent a call
	                // to revalidate
	                if (this.getFont() != f)
	                {
	                	setFont(f);
	                }
	                
	                // determine whether the column is selected.
	                // All three conditions must hold:
	                // 1) First row in a column is selected
	                // 2) Last row in a column is selected
	                // 3) Column is selected
        			boolean bColSelected = isColumnSelected(column);
        			
        			// if the column is beyond the cell which represent a real variable,
        			// then set text inactive text color. 	        			
        			if (column < mTable.getDataColumnCount()) {
        				if (bColSelected) { 
        					setForeground(table.getSelectionForeground());
        				} else {
        					setForeground(header.getForeground());
        				}
        			}
        			else {
        				setForeground(SystemColor.textInactiveText);
        			}
        			if (bColSelected) {
        				setBackground(table.getSelectionBackground());
                    } else {                   
 	                    setBackground(header.getBackground());
                    }
	            }        
	        }      
	        // This must run after the colours are set. Highlight takes precedence over the
	        // lead-cell border.
	        setBorder(column);
    	}
        
        String text = value == null ? "" : value.toString();
        
        String strHeaderText = text;
        // if the cell is visible && it contains a real var
        if (bColVisible && column < mTable.getDataColumnCount()) {
        	strHeaderText = wrapHeaderText(column, text);
        	setVerticalAlignment(SwingConstants.TOP);
        	setHorizontalAlignment(SwingConstants.CENTER);
        	
        	// set the header icon if there's room.
        	this.setHeaderIcon(column);
        } 
        else {
        	// Merely set the icon if there's room.
        	this.setHeaderIcon(column);
            setVerticalAlignment(SwingConstants.CENTER);
            setHorizontalAlignment(SwingConstants.CENTER);        
        }
        
        // This runs after wrapping, so the bidi preparation is applied to the HTML-wrapped text,
        // not the raw name.
        if (ComponentState.isBtdRtlOrLtr() && (strHeaderText != null) && (strHeaderText.length() > 0))
        {
           strHeaderText = ComponentState.prepareStringForBidiRendering(strHeaderText);
        }
        setText(strHeaderText);
        return this;
    }
    
    private void setHeaderIcon(int column) {
    	
    	// If the icon fits within column header set the icon otherwise set
        // icon to null.
        Icon headerIcon = this.isHeaderBigEnoughForIcon(column) ? this.getMeasurementIcon(column) : null;
        setIcon(headerIcon);
    }
    
    /**
     * An icon is only looked up for a DataViewTable. The column index is used directly as the
     * variable index. This returns null for other tables, a missing data source or a missing
     * variable.
     */
    private Icon getMeasurementIcon(int columnIndex) {
    	
    	Icon icon = null;    	
    	if (mTable instanceof DataViewTable) {
	    	DataViewTableModel dvm = (DataViewTableModel)mTable.getModel();
	    	
	    	// Get a reference to the variable data source.
	    	ISpssDataSrc dataSource = dvm.getDataSource();
	    	
	    	if (dataSource != null) {
	    		ISpssVariable var = dataSource.getVariable(columnIndex);
	    		if (var != null) {
	    			icon = getIcon(var);
	    		}
	    	}
    	}
    	
    	return (icon);
    }
    
    /**
     * Returns the icon that should be rendered for this variable: its custom icon if it has one,
     * otherwise the standard icon for the variable.
     * 
     * @param variable The variable to get an icon for.
     * @return The icon that represents the variable in the variable list.
     */
    public Icon getIcon(ISpssVariable variable) {
        Icon icon = null;
        
        // Does this variable have a custom icon?
        Icon customIcon = variable.getCustomIcon();
        if (customIcon != null) {
            return customIcon;
        }
        
        // No custom icon, so return the standard icon
        icon = VariableList.getStandardIcon(variable);
        
        return icon;
    }
    
    /**
     * A column counts as selected only if the row selection runs from row 0 to the last row. An
     * empty row selection gives a min index of -1, so the result is false.
     */
    private boolean isColumnSelected(int column) {
    	
    	boolean bColSelected = false;
		int nFirstSelRow = mTable.getSelectionModel().getMinSelectionIndex();
		int nLastSelRow = mTable.getSelectionModel().getMaxSelectionIndex();
		bColSelected = mTable.isColumnSelected(column) && (nFirstSelRow == 0) && 
					   (nLastSelRow == (mTable.getRowCount() - 1));
    	return (bColSelected);
    }
    /**
     * Set the col being dragged over so that it is drawn with the highlight border
     * @param header  The header that needs to be repainted.
     * @param col  The index of the column that needs to be highlighted
     * @param bHighlight  true if the header is to be highlighted, otherwise set to false to remove the highlight
     */
    public void highlightColumn(JTableHeader header, int col, boolean bHighlight) {
    	
        // when no column is given, repaint the previously highlighted column so it is reverted
        int columnToUnhighlight = col > -1 ? col : DragTableColumnRenderer.sHighlightColumn;
        
        // clear the highlighted column unless highlighting is requested
        DragTableColumnRenderer.sHighlightColumn = bHighlight ? col : -1;
        
		Rectangle r = header.getHeaderRect(columnToUnhighlight);
		header.paintImmediately(r);
    }
    
    void setCurrentCol(JTableHeader header, int col, boolean bHighlight)
	{
		// sCurrentCol changes only when bHighlight is true. Both the old and new header rects are
		// repainted within 100 ms.
		if (!bHighlight && DragTableColumnRenderer.sCurrentCol == col)
			return;
		
		if (DragTableColumnRenderer.sCurrentCol > -1)
		{
			Rectangle r = header.getHeaderRect(DragTableColumnRenderer.sCurrentCol);
			header.repaint(100, r.x, r.y, r.width, r.height);
		}		
		if (col > -1)
		{
			Rectangle r = header.getHeaderRect(col);
			header.repaint(100, r.x, r.y, r.width, r.height);
		}
		if (bHighlight)
		{			
			DragTableColumnRenderer.sCurrentCol = col;	     
		}

	}
   
   /**
     * @see javax.swing.table.DefaultTableCellRenderer#updateUI()
     */
    public void updateUI() {
        super.updateUI();
    }

    /**
	 * Set border for cell based on whether it is the lead cell and the
	 * column being dragged over.
	 */
	protected void setBorder(int column) 
	{
		// Is it the lead cell (The last cell that has form/cell selection)?
		boolean bIsLeadCell = mTable.getColumnModel().getSelectionModel().getLeadSelectionIndex() == column;
		
		Border border = sDefaultBorder;
		if (sHighlightColumn == column) {
			border = sHighlightBorder;
		} 
		else if (bIsLeadCell) {
			border = sLeadCellBorder;
		}
		setBorder(border);
	}
	
	boolean columnIsVisible(JTable table, int nCol) {
		
		int nFirstVisCol = 0;
		int nLastVisCol = 0;
		Rectangle visRect = table.getVisibleRect();
		
		// get the first visible col
		Point ptLoc = visRect.getLocation();
		nFirstVisCol = table.columnAtPoint(ptLoc);
		
		// for one of the first 400 columns, look up the last visible column,
		// otherwise assume it is 48 columns past the first visible one
		if (nCol < 400) {
			Point ptMax = new Point((int)visRect.getMaxX() - 1, (int)visRect.getMaxY() - 1);
			nLastVisCol = table.columnAtPoint(ptMax);
		}
		else {
			nLastVisCol = nFirstVisCol + 48;
		}
		
		// get the first & last visible columns and pad them +/- 16
		// this pad allows us to query cells being renderered on the fringe that might
		// be visible
		nFirstVisCol -= 16;
		nLastVisCol += 16;
		boolean bColIsVisible = (nCol >= nFirstVisCol) && (nCol <= nLastVisCol);
		
		// even though the col falls within the range of visible column values, it
		// may be hidden, so this is a double check: hidden columns have a width of 0
		if (bColIsVisible == true) {
			TableColumnModel model = table.getColumnModel();
			TableColumn tc = model.getColumn(nCol);
			int nWidth = tc.getWidth();
			bColIsVisible = nWidth > 0;
		}
		return (bColIsVisible);
	}
	
	/**
	 * Returns true if the column header is wide enough to show the
	 * measurement icon.
	 */
	protected boolean isHeaderBigEnoughForIcon(int columnNum) 
    {
		
		Rectangle rect = mTable.getTableHeader().getHeaderRect(columnNum);
		
		boolean bHeaderBigEnoughForIcon = false;
		
		// getGraphics returns null before the header is displayable, and then no icon is shown.
		Graphics g = mTable.getTableHeader().getGraphics();
		if (g != null)
		{
			bHeaderBigEnoughForIcon = isHeaderBigEnoughForIcon(rect, getMeasurementIcon(columnNum), g.getFontMetrics());
		}
		return (bHeaderBigEnoughForIcon);
	}
	
	protected boolean isHeaderBigEnoughForIcon(Rectangle rect, Icon icon, FontMetrics fm) 
    {
		
		boolean bBigEnough = false;
		
		if (rect == null || icon == null || fm == null) {
			bBigEnough = false;
		}
		else
		{
		    final int extraSpace = 0;
		    final int totalSpacing = 2 + extraSpace; // free space around the icon
		    int iWidth = icon.getIconWidth();
		    int wSingleCharacter = fm.stringWidth("W");
			// Example: a 16-pixel icon, a "W" 11 pixels wide and 2 pixels spacing need a header
			// wider than 29 pixels.
			bBigEnough = (rect.width > iWidth + wSingleCharacter + totalSpacing);
		}
	    
        return bBigEnough;
    } 
	
	protected String wrapHeaderText(int columnNum, String strText) {
	
		StringBuffer buffer = new StringBuffer();
		Rectangle rect = mTable.getTableHeader().getHeaderRect(columnNum);
		Graphics g = mTable.getTableHeader().getGraphics();
		if (g == null)
		{
			return (strText);
		}
		
		// get pixel width of for substring comparisons
		Icon measurementIcon = getMeasurementIcon(columnNum);
		FontMetrics fm = g.getFontMetrics();
		boolean bHeaderBigEnoughForIcon = isHeaderBigEnoughForIcon(rect, measurementIcon, fm);		
		
		int width;
		if (measurementIcon != null && bHeaderBigEnoughForIcon)
		{
			// Example: an 80-pixel header with a 16-pixel icon leaves 58 pixels for text.
			width = rect.width - measurementIcon.getIconWidth() - 6;
		}
		else
		{
			width = rect.width;
		}
		
		// fm was read before dispose and is still used after it.
		g.dispose(); // release the resources of the graphics from getGraphics
		
		// using current font 
		buffer.append("<html><center>");
		strText = sliceString(fm, strText, width);
		buffer.append(strText);
		buffer.append("</html>");
		
		return buffer.toString();
	}
	
	private String sliceString(FontMetrics fm, String str, int sliceWidth) {
		
		String tmpStr = "";	
		StringBuffer buffer = new StringBuffer();
		
		// An empty string throws on the first charAt. The catch leaves the buffer empty, so "" is
		// returned.
		try {

			// slice str into at most three lines that fit in slice width
			int idx = 0;
			ArrayList list = new ArrayList();
			for (int i=0; i < 3; i++) {
				tmpStr = "";
				boolean bDone = false;
				do {
					tmpStr += str.charAt(idx++);
					// The 2 pixels are margin added to each measured line.
					int pixels = fm.stringWidth(tmpStr) + 2;
					if (pixels > sliceWidth) {
						if (tmpStr.length() > 1){			
							idx--;
							tmpStr = tmpStr.substring(0, tmpStr.length()-1);
							list.add(tmpStr);
						}
						bDone = true;
					}
					else if (idx == str.length()) {
						list.add(tmpStr);
						bDone = true;
					}
				}
				while (bDone == false);
				if (idx >= str.length()) {
					break;
				}
			}
			for (int i=0; i < list.size(); i++) {
				buffer.append((String)list.get(i));
				// If text remains after the third line, "..." is appended to that line. Earlier
				// lines are joined with "<br>".
				if (i+1 == list.size() && idx < str.length()) {
					buffer.append("...");
				}
				else if (i+1 < list.size()){
					buffer.append("<br>");
				}
			}
		}
		catch (Exception e) {
			e.printStackTrace();
		}
	
		return buffer.toString();
	}
	
	  private void updateBorders()
	  {
	    // Each border is created once, on first construction, and then reused by every later
	    // instance.
	    if (sDefaultBorder == null)
	    {
	    	sDefaultBorder = UIManager.getBorder("TableHeader.cellBorder");
	    } 
	    if (sHighlightBorder == null)
	    {
	      sHighlightBorder = new HighlightBevelBorder();
	    }
	    if (sLeadCellBorder == null)
	    {
	      sLeadCellBorder = BorderFactory.createEtchedBorder(EtchedBorder.LOWERED);
	    }	    
  	  }  
	public boolean isDisplayMeasurementIcon() {
		return mDisplayMeasurementIcon;
	}

	public void setDisplayMeasurementIcon(boolean b) {
		mDisplayMeasurementIcon = b;
	}
	
    public AccessibleContext getAccessibleContext() {
        // Created lazily so the plain-text accessible name below is used instead of the HTML
        // header text.
        if (accessibleContext == null) {
            accessibleContext = new AccessibleDragTableColumnRenderer();
        }
        return accessibleContext;
    }
    
    protected class AccessibleDragTableColumnRenderer extends JLabel.AccessibleJLabel 
    {
	
		protected AccessibleDragTableColumnRenderer() 
		{	
			super();
	    }
	
	    public String getAccessibleName() 
	 	{ 
        	String accName = super.getAccessibleName();
  	      
  	      	String strBegin = "<html><center>";
  	      	String strEnd = "</html>";
  	      	if (accName.startsWith(strBegin)) {
  	      		int nIdxAfterBegin = strBegin.length();
  	      		String strNameOnly = accName.substring(nIdxAfterBegin);
  	      		int nIdxBeforeEnd = strNameOnly.indexOf(strEnd);
  	      		strNameOnly = strNameOnly.substring(0, nIdxBeforeEnd);
  	      		
  	      		// replace html break tags with simple \n so the accessible
  	      		// name is plain text
  	      		accName = strNameOnly.replace("<br>", "\n");
	      	}
	        return accName;
        }
	}
	
	/**
	 * 
	 *	A standard Java look and feel border cannot be customized with
	 *	a different color (e.g. red). So, this custom one is used to
	 *	indicate the highlighted column in a distinct shade of red.
	 * 
	 */
	
	static class HighlightBevelBorder extends BevelBorder {	
		private Color mHighlightColor = new Color(156,0,0);
		private Stroke mStroke = new BasicStroke(1);
		
		HighlightBevelBorder() {
			super(BevelBorder.RAISED);
		}
		
		public void paintBorder(Component c, Graphics g, int x, int y, int width, int height) {
			
			super.paintBorder(c, g, x, y, width, height);
		    // now draw a line over top of existing frame
			if (g instanceof Graphics2D) {
				Graphics2D g2 = (Graphics2D) g; 
				
				Color oldClr = g.getColor();
				
				// use the stroke to draw a red vertical bar on left side to indicate
				// the highlighted col
				Stroke oldStroke = g2.getStroke();
				g.setColor(mHighlightColor);
				g2.setStroke(mStroke);
			    g.drawLine(x, y, x, y + height);
			    // The stroke and colour are restored so later painting with the same Graphics is
			    // unaffected.
			    g2.setStroke(oldStroke);
			    g.setColor(oldClr);
			}
		}
	}

}
