/*
 * Draws every header cell with this one JLabel, bold and centred, giving the column equal to
 * pushedColumn a lowered bevel and every other column a lowered etched border. pushedColumn starts
 * at -1, so no column looks pressed until a setter changes it; setPushedColumn and
 * setPressedColumn both write the same field.
 */
package com.qualara.java_client.ui.dialogs.complex_samples;

import com.qualara.java_client.core.common.ComponentState;

import java.awt.Component;
import java.awt.Font;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.border.BevelBorder;
import javax.swing.border.EtchedBorder;
import javax.swing.table.TableCellRenderer;

public class TableHeaderRenderer extends JLabel implements TableCellRenderer
{
	
  private int pushedColumn;
  
  public TableHeaderRenderer()  {
    pushedColumn = -1;
  }

  public void setPushedColumn(int col)  {
    pushedColumn = col;
  }

  public int getPushedColumn()  {
    return pushedColumn;
  }

  public Component getTableCellRendererComponent( JTable table, 
                                Object obj, boolean isSelected,
                                boolean hasFocus, int row, int column ) {
    setText( (obj == null) ? "" : obj.toString() );
    boolean isPressed = (column == pushedColumn);
    if( isPressed ) {
      setBorder( BorderFactory.createBevelBorder(BevelBorder.LOWERED) );
    } else {
      setBorder( BorderFactory.createEtchedBorder(EtchedBorder.LOWERED) );
    }

    // The bold font is derived anew on each call; deriving bold from an already bold font leaves
    // it bold.
    setFont(getFont().deriveFont(Font.BOLD));
    setHorizontalAlignment(CENTER);
    
    return this; 
  }
  
  /**
   * Non-empty text goes through bidi preparation when bidi handling is on; null and empty text
   * pass straight to JLabel.
   */
  public void setText(String text) 
  {
     if (ComponentState.isBtdRtlOrLtr() && (text != null) && (text.length() > 0))
     {
          
           text = ComponentState.prepareStringForBidiRendering(text);
    	     
     }
     
     super.setText(text);
  
  }
  public void setToolTipText(String text) 
  {
     if (ComponentState.isBtdRtlOrLtr() && (text != null) && (text.length() > 0))
     {
           
           text = ComponentState.prepareStringForBidiRendering(text);
     }
     
     super.setToolTipText(text);
  
  }
  
  public void setPressedColumn(int pushedColumn)
  {
	  this.pushedColumn = pushedColumn;
  }
  
}
