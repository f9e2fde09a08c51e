/*
 * Lets a label take the keyboard focus, by traversal or by a mouse press, and draws a dotted
 * outline around it while it has the focus. Both focus events repaint the label so the outline
 * appears and disappears.
 */
package com.qualara.uitools.controls;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.UIManager;

/**
 * A label that can take the keyboard focus, so screen readers reach its text; the focus is shown
 * by a dotted outline.
 */
public class FocusableLabel extends JLabel implements FocusListener {

	private static final long serialVersionUID = 1L;

	public FocusableLabel() {
		this("");
	}

	public FocusableLabel(String text) {
		super(text);
		setFocusable(true);
		// The one-pixel empty border reserves the edge for the outline so it does not overlap the
		// text.
		setBorder(BorderFactory.createEmptyBorder(1, 1, 1, 1));
		addFocusListener(this);
		addMouseListener(new MouseAdapter() {
			public void mousePressed(MouseEvent e) {
				requestFocusInWindow();
			}
		});
	}

	public void focusGained(FocusEvent e) {
		repaint();
	}

	public void focusLost(FocusEvent e) {
		repaint();
	}

	protected void paintComponent(Graphics g) {
		super.paintComponent(g);
		if (hasFocus()) {
			// The look and feel's focus color is used when it defines one, otherwise the label's
			// foreground.
			Color c = UIManager.getColor("Button.focus");
			g.setColor(c != null ? c : getForeground());
			// Setting every second pixel along the top and bottom edges, then the left and right
			// edges, gives the dotted look.
			for (int x = 0; x < getWidth(); x += 2) {
				g.drawLine(x, 0, x, 0);
				g.drawLine(x, getHeight() - 1, x, getHeight() - 1);
			}
			for (int y = 0; y < getHeight(); y += 2) {
				g.drawLine(0, y, 0, y);
				g.drawLine(getWidth() - 1, y, getWidth() - 1, y);
			}
		}
	}
}
