/*
 * Renders the column headers of a data table as labels. For columns near the visible area it
 * copies the header font and colors, marks fully selected columns, draws a blue left edge beside
 * hidden columns, wraps the name into up to three HTML lines and adds a measurement icon when the
 * header is wide enough. The highlight index, the current-column index and the three cached
 * borders are static, so every renderer instance shares them. highlightColumn and setCurrentCol
 * only record an index and repaint header rectangles, while setBorder(int) reads the stored
 * highlight index. The accessible name strips the HTML markup again.
 */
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
import javax.swing.JTable;
import javax.swing.UIManager;
import javax.swing.border.BevelBorder;
import javax.swing.border.Border;
import javax.swing.border.EtchedBorder;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.JTableHeader;

class DragTableColumnRenderer extends DefaultTableCellRenderer
{
	protected SpssTable mTable = null;
	private boolean mDisplayMeasurementIcon = false;

	/**
	 * Shared by all instances; -1 means no column is highlighted, and setBorder(int) compares
	 * against it to choose the highlight border.
	 */
	private static int sHighlightColumn = -1;
	/**
	 * Column last recorded by setCurrentCol with paintOver set; -1 means none.
	 */
	private static int sCurrentCol = -1;

	/**
	 * Created lazily by updateBorders on the first construction and then reused by every instance.
	 */
	private static Border sDefaultBorder = null;
	private static Border sHighlightBorder = null;
	private static Border sLeadCellBorder = null;

	public DragTableColumnRenderer(SpssTable table)
	{
		init(table, false);
	}

	public DragTableColumnRenderer(SpssTable table, boolean inDisplayMeasurementIcon)
	{
		init(table, inDisplayMeasurementIcon);
	}

	private void init(SpssTable inTable, boolean inDisplayMeasurementIcon)
	{
		mTable = inTable;
		mDisplayMeasurementIcon = inDisplayMeasurementIcon;
		updateBorders();
	}

	public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int col)
	{
		boolean proceed  = columnIsVisible(table, col);
		if(proceed)
		{
			if (table != null)
			{
				JTableHeader header = table.getTableHeader();
				if (header != null)
				{
					Font hFont = header.getFont();
					if(getFont() != hFont)
						setFont(hFont);

					// True only when the whole column is selected, from the first row to the last.
					boolean isSelectedCol = isColumnSelected(col);

					// Columns at or past the data column count are filler and get the inactive
					// text color whatever the selection.
					if( col < mTable.getDataColumnCount() ) //data cell
					{
						if (isSelectedCol) 	setForeground(table.getSelectionForeground());
						else setForeground(header.getForeground());
					}
					else
					{
						setForeground(SystemColor.textInactiveText);
					}

					if(isSelectedCol)
						setBackground(table.getSelectionBackground());
					else
						setBackground(header.getBackground());
				}
			}
			Border border = UIManager.getBorder("TableHeader.cellBorder");

			// The casts require the table to be a DataViewTable. The blue 3-pixel left edge marks
			// a hidden column or the boundary after one, and the col > 0 test keeps col-1 from
			// becoming -1.
			if(!((DataViewTable)table).isColumnVisible(col) ||
				((col > 0) && !((DataViewTable)table).isColumnVisible(col-1)))
			{
				border = BorderFactory.createCompoundBorder(
	               BorderFactory.createMatteBorder(0, 3, 0, 0, Color.blue),
	               border);
			}
			setBorder( border);
		}
		String str = value == null ? "" : value.toString();
		String toolTip = str;

		// Off-screen and filler headers skip the width-based wrapping and are only centered.
		if(!proceed || col >=  mTable.getDataColumnCount()) //don't spend time parsing if columns aren't visible or filler cell
		{
			setHeaderIcon(col);
			setVerticalAlignment(CENTER);
			setHorizontalAlignment(CENTER);
		}
		else
		{
			// wrapHeaderText returns HTML lines, so top alignment makes a wrapped name start at
			// the top of the header.
			str = wrapHeaderText(col, str);
			setVerticalAlignment(TOP);
			setHorizontalAlignment(CENTER);
			setHeaderIcon(col);
		}
		
		// The spoken text of a HeaderObj replaces the plain string as the accessible name, while
		// the displayed text stays as computed.
		if(value instanceof DataViewTableModel.HeaderObj) //accessible
			toolTip = ((DataViewTableModel.HeaderObj)value).toSpeech();
	
		
		if (ComponentState.isBtdRtlOrLtr() && str != null && str.length() > 0) 
		{
			str = ComponentState.prepareStringForBidiRendering(str);
			toolTip = ComponentState.prepareStringForBidiRendering(toolTip);
		}
		
		setText(str);
		// AccessibleDragTableColumnRenderer strips the HTML tags if this name still carries them.
		getAccessibleContext().setAccessibleName(toolTip);
		
		return this;
	}

	private void setHeaderIcon(int col)
	{
		// The icon is dropped when the header cannot fit both it and at least one character.
		Icon icon = isHeaderBigEnoughForIcon(col) ? getMeasurementIcon(col) : null;
		setIcon(icon);
	}

	private Icon getMeasurementIcon(int col)
	{
		Icon icon = null;
		if( mTable instanceof DataViewTable )
		{
			// The view column index is used directly as the variable index in the data source.
			ISpssDataSrc dataSrc = ((DataViewTableModel)mTable.getModel()).getDataSource();
			if( dataSrc != null)
			{
				ISpssVariable variable = dataSrc.getVariable(col);
				
				if( variable != null )
					icon = getIcon( variable );
			}
		}
		return icon;
	}
	
	/**
     * Return the icon for the variable, which is the specified custom
     * icon, if there is one, otherwise return a standard icon.
     *
     * @param variable the variable.
     */
	public Icon getIcon(ISpssVariable variable)
	{
        Icon result = variable.getCustomIcon();
        return result != null ? result : VariableList.getStandardIcon(variable);
    }

	private boolean isColumnSelected(int col)
	{
		// For example, with 10 rows a selected column counts only when the row selection spans 0
		// to 9; a span of 1 to 9 does not.
		int start = mTable.getSelectionModel().getMinSelectionIndex(); 
		int end = mTable.getSelectionModel().getMaxSelectionIndex();
		return (mTable.isColumnSelected(col) && start == 0 && end == mTable.getRowCount() - 1);
	}

	/*
	 * Repaints the given column (or the previously highlighted one when col is -1)
	 * and records it as highlighted if doHighlight is set.
	 */
	public void highlightColumn(JTableHeader inHeader, int col, boolean doHighlight)
	{
		// Passing -1 repaints the previously highlighted column, so highlightColumn(h, -1, false)
		// clears the highlight and repaints where it was.
		int firstCol = col;
		if (col <= -1) firstCol = sHighlightColumn;
		sHighlightColumn = doHighlight ? col : -1;
		inHeader.paintImmediately( inHeader.getHeaderRect(firstCol) );
	}

	void setCurrentCol(JTableHeader inHeader, int col, boolean paintOver)
	{
		// Skips the repaint only when the column is unchanged and paintOver is not set.
		if(!paintOver && sCurrentCol == col)
			return;

		if(sCurrentCol > -1)
		{
			Rectangle r = inHeader.getHeaderRect(sCurrentCol);
			// Repaints the old and new header rectangles within 100 ms. With paintOver false the
			// stored column stays unchanged even though both are repainted.
			inHeader.repaint(100, r.x, r.y, r.width, r.height);
		}

		if(col > -1)
		{
			Rectangle r = inHeader.getHeaderRect(col);
			inHeader.repaint(100, r.x, r.y, r.width, r.height);
		}
		if (paintOver) sCurrentCol = col;
	}

	public void updateUI()
	{
		super.updateUI();

	}

	protected void setBorder(int inCol)
	{
		// The column is treated as the lead when it is the lead index of the column selection
		// model, not the row selection.
		boolean hasFocus = mTable.getColumnModel().getSelectionModel().getLeadSelectionIndex() ==  inCol;
		Border b = sDefaultBorder;
		
		if( UIManager.getLookAndFeel().getName().contains("CarbonLightLookAndFeel")) 
			b = BorderFactory.createMatteBorder(0, 0, 1, 1, new Color(0xC6, 0xC6, 0xC6));

		// The highlight border wins over the lead-cell border when both apply.
		if(sHighlightColumn == inCol)		b = sHighlightBorder;
		else if(hasFocus)	b = sLeadCellBorder;

		 setBorder(b);
	}

	boolean columnIsVisible(JTable table, int inCol)
	{
		Rectangle visRect = table.getVisibleRect();
		// For example, if columns 20 to 30 are on screen, the padded range is 4 to 46. For an
		// index of 400 or more the last column is not looked up: with minX 500 the range becomes
		// 484 to 564.
		int minX = table.columnAtPoint(visRect.getLocation());

		//for high column indexes assume a fixed range instead of looking up the last visible column
		int maxX = inCol < 400
			? table.columnAtPoint(new Point((int)visRect.getMaxX() - 1, (int)visRect.getMaxY() - 1))
			: minX + 48;
		//pad the range by a fixed number of columns on each side
		minX -= 16;
		maxX += 16;
		boolean isVisible = ((inCol >= minX) && (inCol <= maxX));
		if(isVisible)//hidden columns shouldn't show
		{
			 // A column with zero width is hidden, so it counts as not visible even inside the
			 // range.
			 isVisible = table.getColumnModel().getColumn(inCol).getWidth() > 0;
		}
		return isVisible;
	}

	protected boolean isHeaderBigEnoughForIcon(int col)
	{
		boolean enoughRoom = false;

		// Use enough room for both the string and the icon.
		Rectangle rect = mTable.getTableHeader().getHeaderRect(col);
		// getGraphics can return null when the header is not displayable, and then no room is
		// reported.
		Graphics g = mTable.getTableHeader().getGraphics();
		if (g != null)
		{
			FontMetrics fm = g.getFontMetrics();
			Icon icon = getMeasurementIcon(col);
			enoughRoom = isHeaderBigEnoughForIcon(rect, icon, fm);
		}
		return enoughRoom;
	}

	protected boolean isHeaderBigEnoughForIcon(Rectangle rect, Icon icon, FontMetrics fm)
	{
		int adjustment = 0;
		// For example, width 60, icon 16 and a "W" of 11 need more than 29 pixels, so the result
		// is true. Any null argument gives false.
		return (rect != null && icon != null && fm != null) ? (rect.width > (icon.getIconWidth() + fm.stringWidth("W") + 2)) : false;
	}

	/*
	* Given a string, returns a string that is wrapped in HTML tags.
	* Linebreaks are inserted in order to wrap the text vertically if necessary.
	*/
	protected String wrapHeaderText(int col, String str)
	{
		StringBuffer strBuf = new StringBuffer();
		
		int availableRoom = 0;
		Rectangle rect = mTable.getTableHeader().getHeaderRect(col);
		Graphics g = mTable.getTableHeader().getGraphics();
		
		if(g == null)
			return str;
		
		Icon icon = getMeasurementIcon(col);
		FontMetrics fm = g.getFontMetrics();
		boolean displayIconAndText = isHeaderBigEnoughForIcon(rect, icon, fm);
		// For example, an 80-pixel header with a 16-pixel icon leaves 58 pixels for text.
		availableRoom = ((icon != null) && displayIconAndText) ? (rect.width - icon.getIconWidth() - 6) : rect.width;
		// Only the graphics is disposed; the font metrics taken from it are still used for
		// slicing.
		g.dispose();
		strBuf.append("<html><center>");
		 strBuf.append(sliceString(fm, str, availableRoom));
	
		 strBuf.append("</html>");
	
		return strBuf.toString();
	}
	
	/**
	 * Adds characters one by one until the text width plus 2 exceeds the room, then drops the last
	 * one and ends the line, for at most three lines. With 10-pixel characters and 50 pixels of
	 * room, "ABCDEFGHIJKLMNOP" becomes ABCD, EFGH, IJKL followed by "...". A single character too
	 * wide for the line is skipped rather than kept, and an empty string makes charAt throw,
	 * leaving the result empty.
	 */
	private String sliceString(FontMetrics fm, String str, int availableRoom)
	{
		String charAt = "";
		StringBuffer sb = new StringBuffer();
		try
		{
			 int counter = 0; 
			 ArrayList<String> data = new ArrayList<String>(); 
			
			//support up to three lines before truncation
			for(int j = 0; j < 3 ; j++)
			{
				String strWork = "";
				boolean exit = false;
				do
				{ 
					charAt = str.charAt(counter) + "";
					counter ++;
					strWork = strWork + charAt;
					int sWidth = fm.stringWidth(strWork) + 2;
					if(sWidth > availableRoom)
					{
						if(strWork.length() > 1)
						{
							//this handles line lengths larger  than one character
							counter = counter -1;
							strWork = strWork.substring(0, strWork.length() - 1);
							data.add(strWork);
					}
					exit = true;
				}
				else if(counter == str.length())
				{
					data.add(strWork);
					exit = true;
				}
			} while(!exit); //inner loop
			// Stops early once every character is placed, so short names take one line.
			if(counter >= str.length())
			break;
		} //outer loop

		//finish it up
		for (int j = 0; j < data.size();j++)
		{
			sb.append(data.get(j));
			// The ellipsis goes after the last line only when characters remain after three lines.
			if(j + 1 == data.size() && (counter < str.length()))
			{
				sb.append("...");
			}
			else if(j + 1 < data.size())
			{ sb.append("<br>");
			}
		}
	}
	catch(Exception e)
	{
			e.printStackTrace();
	}
		return sb.toString();
	}

	private void updateBorders()
	{
		// Each border is built once and kept for the life of the class.
		if(sDefaultBorder == null)
			sDefaultBorder = UIManager.getBorder("TableHeader.cellBorder");
		if(sHighlightBorder == null)
			sHighlightBorder = new HighlightBevelBorder();
		if(sLeadCellBorder == null)
			sLeadCellBorder = BorderFactory.createEtchedBorder(EtchedBorder.LOWERED);
	}

	/**
	 * A raised bevel with a dark red one-pixel line drawn down its left edge.
	 */
	static class HighlightBevelBorder extends BevelBorder
	{
		private Color mHighlightColor = new Color(156, 0, 0);
		private Stroke mStroke = new BasicStroke(1);

		HighlightBevelBorder()
		{
			super(BevelBorder.RAISED);
		}

		public void paintBorder(Component inComponent, Graphics inGraphics,
								  int inX, int inY, int inWidth, int inHeight)
		{
			super.paintBorder(inComponent, inGraphics, inX, inY, inWidth, inHeight);
			if(inGraphics instanceof Graphics2D)
			{
				Graphics2D g2D = (Graphics2D)inGraphics;
				Color origColor = inGraphics.getColor();
				// The color and stroke are saved and restored so that later painting with the same
				// Graphics is not affected.
				Stroke origStroke = g2D.getStroke();
				inGraphics.setColor(mHighlightColor);
				g2D.setStroke(mStroke);
				inGraphics.drawLine(inX, inY, inX, inY + inHeight);
				g2D.setStroke(origStroke);
				inGraphics.setColor(origColor);
			}
		}
	}

	public boolean isDisplayMeasurementIcon()
	{
		return mDisplayMeasurementIcon;
	}

	public void setDisplayMeasurementIcon(boolean inDisplayMeasurementIcon)
	{
		mDisplayMeasurementIcon = inDisplayMeasurementIcon;
	}

	/** Supplies an accessible context whose name has the HTML header markup stripped. **/
	public AccessibleContext getAccessibleContext()
	{
		if (accessibleContext == null)
		{
			accessibleContext = new AccessibleDragTableColumnRenderer();
		}

		return accessibleContext;
	}

	protected class AccessibleDragTableColumnRenderer extends AccessibleJLabel
	{
		protected AccessibleDragTableColumnRenderer()
		{
			super();
		}

		/**
		 * Removes the leading tag and everything from the closing tag on, then turns line breaks
		 * into newlines. For example, "<html><center>AB<br>CD</html>" becomes "AB", a newline,
		 * then "CD".
		 */
		public String getAccessibleName()
		{
			String name = super.getAccessibleName();
			String leadTag = "<html><center>";
			String endTag = "</html>";

			if(name.startsWith(leadTag))
			{
				name = name.substring(leadTag.length());
				name = name.substring(0, name.indexOf(endTag));
				name = name.replace("<br>", "\n");
			}
			return name;
		}

	} //end of inner class
} //end of jtable cell class
