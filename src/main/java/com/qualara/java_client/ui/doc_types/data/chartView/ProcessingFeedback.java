package com.qualara.java_client.ui.doc_types.data.chartView;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.geom.Arc2D;

import javax.swing.JComponent;
import javax.swing.Timer;

/**
 * A processing feedback component that displays a rotating arc.
 * @see ProcessFeedbackManagerPanel
 */
public class ProcessingFeedback extends JComponent{
	int mStartArcPos = 0;
	int mLineWidth = 5;
	/**
	 * The stroke width and the colour are both replaced by the constructor.
	 */
	Color mColor = Color.GRAY;
	int PADDING = 10;
	int ARC_LENGTH = 270;
	private Timer mTimer;
	private TimerActionListener mTimerActionListener;

	/**
	 * Creates a gray arc/spinner.
	 */
	public ProcessingFeedback(int lineWidth, int x, int y) {
		this(lineWidth, x, y, Color.GRAY);
	}
	public ProcessingFeedback(int lineWidth, int x, int y, Color color) {
		mLineWidth = lineWidth;
		mColor = color;
		// Both sizes are set so the arc has bounds before any layout manager runs.
		setPreferredSize(new Dimension(x,y));
		setSize(new Dimension(x,y));
		mTimerActionListener = new TimerActionListener();
		// A repaint every 50 ms advances the arc by 10 degrees, so one full turn takes about 1.8
		// seconds.
		mTimer = new Timer(50,mTimerActionListener);
		mTimer.start();
	}
	/**
	 * Call this method when the panel containing this component is closing. Cleans up references to the timers and
	 * action listeners that this instance has with it.
	 */
	public void notifyPanelClose() {
		mTimer.removeActionListener(mTimerActionListener);
		mTimer.stop();
		mTimerActionListener = null;
		mTimer = null;
	}

	/**
	 * Called when a refresh is recognized.
	 */
	@Override
	public void paint(Graphics g) {
		super.paint(g);
		Graphics2D g2d = (Graphics2D)g;
		g2d.setStroke(new BasicStroke(mLineWidth));
		// Clears the old arc before the new one is drawn.
		g2d.setPaint(getBackground());
		g2d.fillRect(0, 0, getWidth(), getHeight());
        // The start angle advances 10 degrees per paint while the result stays at or below 360.
        // Once it would pass 360 it becomes 360 minus its old value; for example 360 becomes 0.
        mStartArcPos = mStartArcPos+10 <= 360 ? mStartArcPos+10 : 360-mStartArcPos;
        g2d.setPaint(mColor);
		// Draws a clockwise sweep of 270 degrees inside a 10-pixel inset. At 75x75 the arc's box
		// is 55x55.
		g2d.draw(new Arc2D.Double(PADDING, PADDING, getWidth()-PADDING*2, getHeight()-PADDING*2, mStartArcPos, -ARC_LENGTH, Arc2D.OPEN));
	}

	/**
	 * Paints one step of the processing feedback arc on the given graphics and returns the advanced start position.
	 * @param g2d the graphics to paint on
	 * @param c the arc color
	 * @param fill unused
	 * @param w the width
	 * @param h the height
	 * @param startArcPos the current start position of the arc
	 * @param arcLength the sweep length of the arc
	 * @param xOffset the offset of the arc bounds
	 * @param padding the padding inside the bounds
	 * @return the new start position of the arc
	 */
	public static int paintProcessingFeedback(Graphics2D g2d, Color c, boolean fill, int w, int h,
			int startArcPos, int arcLength, int xOffset, int padding) {
		if (g2d!=null) {
	        g2d.setStroke(new BasicStroke(4));
	        startArcPos = startArcPos+10 <= 360 ? startArcPos+10 : 360-startArcPos;
	        g2d.setPaint(c);
	        //arcLength is the sweep length
	        g2d.draw(new Arc2D.Double(xOffset+padding, xOffset+padding, w-(2*padding), h-(2*padding), startArcPos, arcLength, Arc2D.OPEN));
			
		} else { // it was just null
			g2d.setPaint(Color.WHITE);       
			g2d.fillRect(xOffset, xOffset, w, w);
		}
        return startArcPos;
	}
	class TimerActionListener implements ActionListener {
		@Override
		public void actionPerformed(ActionEvent e) {
			ProcessingFeedback.this.repaint(); // This will trigger a call to the paint method
		}
	}    
}
