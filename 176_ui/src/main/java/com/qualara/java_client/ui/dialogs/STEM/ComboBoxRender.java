/*
 * Renders a table cell so it looks like a closed combo box: the value is drawn as text with a
 * shaded button and downward arrow painted at the right edge. Colors follow the cell's editability
 * and selection, and setText prepares text for bidirectional display when the environment needs
 * it. Painting draws the label first and then overlays the arrow box, so the box always sits on
 * top of the text.
 */
package com.qualara.java_client.ui.dialogs.STEM;

import com.qualara.java_client.core.common.ComponentState;

import java.awt.Color;
import java.awt.Component;
import java.awt.GradientPaint;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.Rectangle;

import javax.swing.JComponent;
import javax.swing.JTable;
import javax.swing.UIManager;
import javax.swing.border.Border;
import javax.swing.border.EmptyBorder;
import javax.swing.table.DefaultTableCellRenderer;

public class ComboBoxRender extends DefaultTableCellRenderer
{
  /**
   * Empty one-pixel border, the same size as a focus border.
   */
  private   Border noFocusBorder = new EmptyBorder(1, 1, 1, 1);

   public ComboBoxRender(String[] items){
     super();
   }

   public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected,
                                                  boolean hasFocus, int row, int column)
   {

      // Return empty renderer if the JTable is being initialized
      if (null == table)
         return this;
      
      // Read-only cells take the header background with black text; editable cells take the
      // table's selection or normal colors.
      boolean cellEditable = table.isCellEditable(row, column);
      if (!cellEditable)
      {
        this.setBackground(table.getTableHeader().getBackground());
        this.setForeground(Color.black);
        this.setOpaque(true);
      }        
      else if (isSelected) {
        super.setForeground(table.getSelectionForeground());
        super.setBackground(table.getSelectionBackground());
      }
      else {
        super.setForeground(table.getForeground());
        super.setBackground(table.getBackground());
      }
      if (null != value) {             
       this.setText((String)value);      
      }
      // We need to call this function after setting background/foreground colors
      super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
      return this;
   }
        
   /**
    * In a bidirectional environment non-empty text goes through prepareStringForBidiRendering
    * first; otherwise the text is set as it stands.
    */
   public void setText(String value)
   {
      String mValue = value;
      if (ComponentState.isBtdRtlOrLtr()) {   
        // Initialize BiDi processing of the text if we are in Bidi environment
        if (value != null && value.length() > 0) {
          mValue = ComponentState.prepareStringForBidiRendering(value);       
        }
        super.setText(mValue);
      }
      else
        super.setText(value);
   }
    
   @Override
   public void paint(Graphics g)
   {
      super.paint(g);
      drawArrow(g);    
   }

   /**
    * Places the box 20 pixels from the right edge; it is arrowSize+10, 20 pixels, wide, so it
    * reaches the edge, and it is one pixel shorter than the cell.
    */
   private void drawArrow(Graphics g)
   {
      Graphics2D g2 = (Graphics2D)g;
      Rectangle rect = this.getBounds();
      if (rect != null) {
        int size = 10;      
        int x = rect.width - 20;
        int y = 0;
        int h = (int)(rect.getHeight());
        paintArrow(this, g2, x, y, size, h-1);
      }
    }

    /**
     * Shifts the origin to the box corner, fills a gradient from white at the top to the combo
     * background at the bottom, outlines it, draws the arrow, then restores the origin for later
     * painting.
     */
    private final void paintArrow(Component c, Graphics2D g2, int x, int y, int arrowSize, int height)
    {
        JComponent button = (JComponent)c;

        g2.translate(x,y);

        Point p1 = new Point(0, 0);
        Point p2 = new Point(0, height);

        Color selectBGColor = button.isEnabled() ? UIManager.getColor("ComboBox.background")
                                                 : UIManager.getColor("ComboBox.disabledBackground");
        // If the look and feel has no combo colors, panel colors are used for enabled cells and
        // fixed greys for disabled ones.
        if (selectBGColor == null)
            selectBGColor = button.isEnabled() ? UIManager.getColor("Panel.background") : new Color(220, 220, 220);

        Color selectFGColor = button.isEnabled() ? UIManager.getColor("ComboBox.foreground")
                                                 : UIManager.getColor("ComboBox.disabledForeground");
        if (selectFGColor == null)
            selectFGColor = button.isEnabled() ? UIManager.getColor("Panel.foreground") : Color.lightGray;

        GradientPaint gradientPaint = new GradientPaint(p1, Color.white, p2, selectBGColor);
        g2.setPaint(gradientPaint);
        g2.fillRect(0, 0, arrowSize+10, height);

        g2.setColor(selectBGColor);
        g2.drawRect(0, 0, arrowSize+10, height);

        g2.setColor(selectFGColor);
        int x_offset = 5;
        int y_offset = 6;
        // Five rows of lines, each two pixels narrower and one pixel lower, form a downward
        // triangle; with arrowSize 10 they run from x 5 to 14 at y 6, down to x 9 to 10 at y 10.
        g2.drawLine(0 + x_offset, 0 + y_offset, arrowSize - 1 + x_offset, 0 + y_offset);
        g2.drawLine(1 + x_offset, 1 + y_offset, 1 + x_offset + arrowSize - 3, 1 + y_offset);
        g2.drawLine(2 + x_offset, 2 + y_offset, 2 + x_offset + arrowSize - 5, 2 + y_offset);
        g2.drawLine(3 + x_offset, 3 + y_offset, 3 + x_offset + arrowSize - 7, 3 + y_offset);
        g2.drawLine(4 + x_offset, 4 + y_offset, 4 + x_offset + arrowSize - 9, 4 + y_offset);
        g2.translate(-x,-y);
    }
}
