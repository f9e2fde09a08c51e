/*
 * Wraps a STEM preview canvas in a scroll pane inside a titled-border panel and draws a dashed
 * focus rectangle while the panel has keyboard focus. The constructor fixes the canvas and scroll
 * pane to one size, and the focus listener repaints on each focus change so paintComponent draws
 * or clears the rectangle.
 */
package com.qualara.java_client.ui.dialogs.STEM;

import com.qualara.java_client.ui.dialogs.common.DialogUtil;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ScrollPaneConstants;
import javax.swing.UIManager;
import javax.swing.border.TitledBorder;
import javax.swing.plaf.basic.BasicGraphicsUtils;

/**
 * This panel is used to display the STEM map image
 *
 *
 */
public class MapImagePanel extends JPanel {
	private STEMPreviewCanvas mCanvas;
	/**
	 * Used as the canvas's preferred and minimum size and as the scroll pane's preferred size.
	 */
	private Dimension mSize;
	/**
	 * Constructor 
	 * @param canvas - canvas showing the map image
	 * @param size - preferred size of the image area
	 */
	public MapImagePanel(STEMPreviewCanvas canvas, Dimension size) {
		super();
		mCanvas = canvas;
		mSize = size;
		this.setLayout(new GridBagLayout());
		this.setBorder(new TitledBorder(""));
		initLayout();
		// Repainting on both gain and loss makes paintComponent either add the focus rectangle or
		// paint over it.
		addFocusListener(new FocusAdapter() {
	            public void focusGained(FocusEvent e) {
	                repaint();
	            }

	            public void focusLost(FocusEvent e) {
	                repaint();
	            }
	        });
	}

	protected void initLayout() {
		GridBagConstraints gc = new GridBagConstraints();
		final int thisAnchor = GridBagConstraints.FIRST_LINE_START;
		int groupBoxInnerMargin = DialogUtil.getGroupBoxInnerMargin();
		int currentPosY = 0;
		JScrollPane scrollerPanel = new JScrollPane(mCanvas);
		scrollerPanel.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED);
		scrollerPanel.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
		scrollerPanel.setPreferredSize(mSize);
		// Scroll bars appear when the visible area is smaller than this size.
		mCanvas.setPreferredSize(mSize);
		mCanvas.setMinimumSize(mSize);
		gc.weightx = 1.0;
		gc.weighty = 1.0;
		// The scroll pane fills the panel in both directions and takes all extra space.
		gc.fill = GridBagConstraints.BOTH;
		Insets insets = new Insets(groupBoxInnerMargin, groupBoxInnerMargin, groupBoxInnerMargin, groupBoxInnerMargin);
		DialogUtil.addUsingGBL(this, scrollerPanel, gc, 0, currentPosY++, 1, 1, thisAnchor, null);
	}
	
	/*
	 * 	The following lines of code is added to get the custom paint focus of the component to
	 * 	be visible.
	 */
	

	public void paintComponent(Graphics g) {
		super.paintComponent(g);
		// Focus is drawn after the normal painting so it stays on top of the background.
		if (hasFocus()) {
			paintFocus(g);
		}
	}

	public void paintFocus(Graphics g) {
		g.setColor(UIManager.getColor("ToggleButton.focus"));
		// For a 200 by 100 panel, growing by -4 on each side gives a dashed rectangle at (4,4) of
		// 192 by 92.
		Rectangle rect = new Rectangle(0, 0, getBounds().width-0, getBounds().height-0);
		rect.grow(-4, -4);
		BasicGraphicsUtils.drawDashedRect(g, rect.x, rect.y, rect.width, rect.height);
	}

}
