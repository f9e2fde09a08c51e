package com.qualara.java_client.ui.dialogs.common;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.GridBagLayout;
import java.awt.LayoutManager;

import javax.swing.JPanel;

/**
 * A JPanel with a GridBagLayout that displays the grid on the panel.
 * Only shows the grid if the layout associated with this panel is an
 * instance of GridBagLayout.  This is really only useful for debugging
 * purposes.
 */
public class GridBagDisplayPanel extends JPanel
{
    private Color gridColor = Color.BLACK;
    
    public GridBagDisplayPanel(LayoutManager layout,
                               boolean isDoubleBuffered)
    {
        super(layout, isDoubleBuffered);
    }

    public GridBagDisplayPanel(LayoutManager layout)
    {
        super(layout);
    }

    public GridBagDisplayPanel(boolean isDoubleBuffered)
    {
        super(isDoubleBuffered);
    }

    public GridBagDisplayPanel()
    {
        super();
    }
    
    /**
     * Overrides the JPanel paint method to draw lines of the assigned color
     * around each grid.
     */
    public void paint(Graphics g)
    {
        super.paint(g);
        // The lines are drawn after children paint, so they lie on top of them; other layouts draw
        // nothing.
        if (this.getLayout() instanceof GridBagLayout)
        {
            GridBagLayout gridbag = (GridBagLayout)this.getLayout();
            // Row [0] holds column widths and row [1] row heights; the sums give boundary
            // positions, for example widths 10, 20 give lines at x = 10 and 30.
            int[][]dims = gridbag.getLayoutDimensions();
            int xDims[] = dims[0];
            int yDims[] = dims[1];
            int endY = this.getHeight();
            int endX = this.getWidth();
            
            g.setColor(gridColor);
            int x = 0;
            for(int i = 0; i < xDims.length; i++)
            {
                x += xDims[i];
                g.drawLine(x, 0, x, endY);
            }
            int y = 0;
            for(int i = 0; i < yDims.length; i++)
            {
                y += yDims[i];
                g.drawLine(0, y, endX, y);
            }
        }

    }
    
    /**
     * Defines the color of the grid lines.
     * @param color   if null is effectively ignored.
     */
    public void setGridColor(Color color)
    {
    	// A null color is stored and handed to Graphics.setColor on the next paint.
    	this.gridColor = color;
    }

}
