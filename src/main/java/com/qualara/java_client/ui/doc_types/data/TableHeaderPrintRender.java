package com.qualara.java_client.ui.doc_types.data;

import com.qualara.java_client.core.common.ComponentState;

import java.awt.Color;
import java.awt.Component;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Rectangle;

import javax.swing.JTable;
import javax.swing.UIManager;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.JTableHeader;

/**
 * Sets the foreground and background colors of the rendered column/row in a data table.
 */
public class TableHeaderPrintRender
  extends DefaultTableCellRenderer
{
  private SpssTable mTable;

  /**
   * c/tor
   *
   * @param table SpssTable instance
   */
  public TableHeaderPrintRender(SpssTable table)
  {
    mTable = table;
  }

  /*
  * Override the renderer
  */
  @Override
  public Component getTableCellRendererComponent(JTable table, Object value,
      boolean isSelected, boolean hasFocus,
      int row, int column)
  {
    // Set the header rendering parameters
    if (table != null)
    {
      JTableHeader header = table.getTableHeader();
      if (header != null)
      {
        setForeground(header.getForeground());
        // Print headers always get a white background whatever the header's own colour.
        setBackground(Color.white);
        setFont(header.getFont());
      }
    }

    //Wrap the text for the column header
    String wrappedText;
    // Only data columns get wrapping; extra columns show their text unchanged.
    if (column < mTable.getDataColumnCount())
    {
      wrappedText = wrapHeaderText(column, (value == null) ? "" : value.toString());
    }
    else
    {
      wrappedText = (value == null) ? "" : value.toString();
    }
    // Do not call setValue() here, because JLabel's setText() does additional processing like converting mnemonics ("&")
    // to underlined characters.
    setText(wrappedText);

    setHorizontalAlignment(CENTER);

    //Set the border
    setBorder(UIManager.getBorder("TableHeader.cellBorder"));

    return this;
  }

  /*
  * Override the 'setText' method to prepare the text for bidirectional rendering
  */
  @Override
  public void setText(String text)
  {
    // Empty or null text is passed through without preparation.
    if (ComponentState.isBtdRtlOrLtr() && (text != null) && (text.length() > 0))
    {
      super.setText(ComponentState.prepareStringForBidiRendering(text));
    }
    else
    {
      super.setText(text);
    }
  }  
  
  /*
   * Override the 'setToolTipText' method to prepare the text for bidirectional rendering
   */
  @Override
  public void setToolTipText(String text)
  {
    if (ComponentState.isBtdRtlOrLtr() && (text != null) && (text.length() > 0))
    {
      super.setToolTipText(ComponentState.prepareStringForBidiRendering(text));
    }
    else
    {
      super.setToolTipText(text);
    }
  }  
  
  /** wrap the column header text to be within 3 lines.
   * Slice if necessary and limit to 3 lines
   * @param col column number (col name to be sliced)
   * @param origText original column name
   * @return sliced column name, with html tags to wrap it as 3 lines max.
   */
  protected String wrapHeaderText(int col, String origText)
  {
    int cellWidth;
    String text = "<html><center>";
    FontMetrics fm;

    //Get the cell rectangle
    Rectangle rect = (mTable.getTableHeader()).getHeaderRect(col);

    //find how much width is available
    cellWidth = rect.width;

    //get the metrics
    Graphics graphics = mTable.getTableHeader().getGraphics();
    // Before the header has been shown there is no Graphics, so the text comes back unwrapped and
    // without HTML.
    if (graphics == null)
    {
      //Headers have not been drawn yet, so nothing to set
      return origText;
    }
    fm = graphics.getFontMetrics();

    //only slice if the string's width is longer than the cell width; leave room for border when slicing
    if (fm.stringWidth(origText) > rect.width)
    {
      // Two pixels are kept free for the cell border.
      text += sliceString(fm, origText, cellWidth - 2);
    }
    else
    {
      text += origText;
    }

    text += "</html>";
    // The Graphics from getGraphics is disposed once it is no longer used.
    graphics.dispose();
    return text;
  }

  /** Slice the string into 3 lines with <br> as line separator.
   * Add ... if necessary
   * @param fm font metric to find the string width
   * @param origText original text
   * @param cellWidth width of line
   * @return sliced string with ... and up to 3 lines
   */
  private String sliceString(FontMetrics fm, String origText, int cellWidth)
  {
    //Max three lines
    int lines = 3;
    int index = 0;
    String slicedText = "";

    try
    {
      for (int i = 0; i < lines; i++)
      {
        //do the basic check
        boolean breakFromLoop = false;
        String temp = "";

        //add chars until the bounds overflows
        do
        {
          temp += origText.charAt(index++);

          //stop adding if we have reached the end of the line
          if (fm.stringWidth(temp) > cellWidth)
          {
            //drop the overflowing char unless it is the only one on the line
            if (temp.length() > 1)
            {
              index--;
              temp = temp.substring(0, temp.length() - 1);
            }
            breakFromLoop = true;
          }
          else if (index == origText.length())
          {
            breakFromLoop = true;
          }
        }
        while (!breakFromLoop);

        //append the temp to the sliced text
        if (slicedText.length() > 0)
        {
          slicedText += "<br>";
        }
        slicedText += temp;
        //break out of this loop if we are done with all the chars
        if (index >= origText.length())
        {
          break;
        }
      }

      //if we have processed all characters, nothing to do!
      if (index < origText.length())
      {
        // When text is left over the last three characters are replaced by "...", e.g. "abcdefgh"
        // becomes "abcde...".
        slicedText = slicedText.substring(0, slicedText.length() - 3);
        slicedText += "...";
      }

    }
    catch (Exception ex)
    {
      // A failure returns whatever had been sliced so far, possibly empty.
      ex.printStackTrace();
    }
    return slicedText;
  }  

}
