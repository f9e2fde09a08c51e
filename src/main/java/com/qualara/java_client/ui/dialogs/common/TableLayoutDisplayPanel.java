/*
 * A panel that, on each mouse press, toggles a debug overlay drawing lines at its table layout's
 * cell boundaries. The layout must be a DebugTableLayout whenever the overlay is on. paint draws
 * the children first, then lines across the full panel width or height, using the layout's column
 * widths, row heights and gaps.
 */
package com.qualara.java_client.ui.dialogs.common;

import java.awt.Graphics;
import java.awt.LayoutManager;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import javax.swing.JPanel;

public class TableLayoutDisplayPanel extends JPanel
{
	private boolean 	drawGrid = false;
	
	public TableLayoutDisplayPanel(LayoutManager layout, boolean isDoubleBuffered)
	{
		super(layout, isDoubleBuffered);
		init();
	}
	public TableLayoutDisplayPanel(LayoutManager layout)
	{
		super(layout);
		init();
	}
	
	
	public TableLayoutDisplayPanel(boolean isDoubleBuffered)
	{
		super(isDoubleBuffered);
		init();
	}
	public TableLayoutDisplayPanel()
	{
		init();
	}
	
	/**
	 * Every constructor calls this, so the toggle listener is attached however the panel is built.
	 */
	private void init()
	{
		// A mouse press toggles the grid display
		this.addMouseListener( new MouseListener(){

			public void mouseClicked(MouseEvent e)
			{}
			public void mouseEntered(MouseEvent e)
			{}
			public void mouseExited(MouseEvent e)
			{}
			public void mousePressed(MouseEvent e)
			{
				drawGrid = !drawGrid;
				repaint();
			}
			public void mouseReleased(MouseEvent e)
			{}
		});
	}
	
	public void paint( Graphics g )
	{
		super.paint(g);
		
		// Attempt to draw the outline - for that we need *info*
		if( drawGrid )
		{
			// This cast throws ClassCastException if the grid is turned on while another layout
			// manager is set.
			DebugTableLayout tableLM = (DebugTableLayout) getLayout();
			int[][]info = ((DebugTableLayout) getLayout()).getCRSize();
			int[] columnWidths = info[0];
			int[] rowHeights   = info[1];
			int   horzGap  = tableLM.getHGap();
			int   vertGap  = tableLM.getVGap();
			
			// Height and width of the panel 
			int panelWidth = this.getWidth();
			int panelHeight= this.getHeight();

			int next = 0;
			
			// Draw horizontal lines
			for(int row = 0; row < rowHeights.length; row++ )
			{				
				// Offsets accumulate, so rows of 20 and 30 with a vertical gap of 5 draw lines at
				// y=20, 25, 55 and 60.
				next += rowHeights[row];
				g.drawLine(0, next, panelWidth, next);

				
				if( vertGap != 0 )
				{
					next += vertGap;
					g.drawLine(0, next, panelWidth, next);
				}
			}

			// Draw vertical lines
			next = 0;
			for(int col = 0; col < columnWidths.length; col++ )
			{	
				next += columnWidths[col];
				g.drawLine(next, 0, next, panelHeight);
				
				if( horzGap != 0 )
				{
					next += horzGap;
					g.drawLine(next, 0, next, panelHeight);
				}
			}

		}
		
	}

}
