/*
 * Shows a tooltip as an undecorated, non-focusable dialog owned by the window of a given
 * component. The dialog is shaped as a box with a small pointer at its lower left. showTooltipText
 * creates the dialog on first use, sets and sizes the text, and places the pointer near the given
 * point. It then clips the window to a polygon that paintBorder also outlines. Null text hides the
 * dialog; later calls reuse it.
 */
package com.qualara.java_client.ui.interactive.event;

// com.sun.awt.AWTUtilities is gone since Java 9; java.awt.Window holds setShape/setOpacity.

import java.awt.BasicStroke;
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dialog;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.Polygon;
import java.awt.Shape;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

@SuppressWarnings("serial")
public class TooltipPanel extends JPanel 
{	
	private JComponent component;
	private JDialog window;
	private final JLabel label;
	private Shape borderShape;
	/**
	 * Height in pixels of the pointer under the box; it also sets the pointer's width and its
	 * offset from the left edge.
	 */
	public static int CUT_SIZE=12;
	
	public TooltipPanel(JComponent owner) 
	{
		super(new BorderLayout());
		component=owner;
		setOpaque(true);
		setBackground(Color.white);
		label=new JLabel();
		add(label,BorderLayout.CENTER);
		// The bottom padding adds CUT_SIZE so the text stays above the pointer strip that the
		// shape cuts away.
		label.setBorder(BorderFactory.createEmptyBorder(8, 8, 8+CUT_SIZE, 8));
	}
	
	/**
	 * borderShape is set only in showTooltipText, so the panel must be painted after that call has
	 * run.
	 */
	protected void paintBorder(Graphics g) 
	{
        super.paintBorder(g);
        Graphics2D g2=(Graphics2D)g;
        g2.setColor(Color.black);
        g2.setStroke(new BasicStroke(2));
        g2.draw(borderShape);
    }
	
	/**
	 * Text that already starts with <html is kept as is. Otherwise newlines become <br>, so "a\nb"
	 * shows on two lines.
	 */
	private String modify(String text)
	{
		if (text.startsWith("<html")) return text;
		return "<html>"+text.replaceAll("\n","<br>")+"</html>";
	}
	
	private Shape makeShape()
	{
		int w=window.getWidth();
		int h=window.getHeight();
		// Traced with CUT_SIZE 12 and a 100x50 window, the points are (0,0), (100,0), (100,38),
		// (24,38), (18,50), (12,38), (0,38). That is a box 38 high with a pointer whose tip is at
		// x 18 on the bottom edge.
		int[] px={0,w,w,
				2*CUT_SIZE,
				3*CUT_SIZE/2,
				CUT_SIZE,0};
		int[] py={0,0,h-CUT_SIZE,h-CUT_SIZE,h,h-CUT_SIZE,h-CUT_SIZE};
		return new Polygon(px,py,px.length);
	}
	
	public void showTooltipText(String text,double x,double y)
	{
		if (window==null)
		{
			window=new JDialog(SwingUtilities.windowForComponent(component),Dialog.ModalityType.MODELESS);
			window.setUndecorated(true);
			window.setContentPane(this);
			// The dialog never takes focus, so showing it leaves keyboard focus where it was.
			window.setFocusableWindowState(false);
			window.setFocusable(false);
		}
		
		if (text==null)
		{
			window.setVisible(false);
			return;
		}
		label.setText(modify(text));
		// pack sizes the dialog to the new text before its height is used for placement and for
		// the shape.
		window.pack();
		
		// -------------
        // calculate location
		// -------------
		Point screenPositiin=new Point((int)x, (int)y);
        SwingUtilities.convertPointToScreen(screenPositiin, component);
        
        // The pointer tip, 1.5*CUT_SIZE from the left edge, lines up with x. The top sits 1.1
        // window heights above y, so a 50-high window at screen y 300 gets its top at 245 and its
        // tip at 295.
        window.setLocation(screenPositiin.x-3*CUT_SIZE/2,(int)(screenPositiin.y-window.getHeight()*1.1));
        
        // -------------
        // apply shape and opacity
		// -------------
		borderShape=makeShape();
		window.setShape(borderShape);
		window.setOpacity(1.0f);
		
		window.setVisible(true);
	}
}
