/*
 * Provides a read-only text field that acts as a launcher: a click opens the search dialog, and
 * the field counts the dialog as open until it closes or is closing. The field paints itself as a
 * rounded shape with a gray outline. It draws an optional icon near the left edge and an italic
 * hint while it is empty and no dialog is open. The border's 30-pixel left inset keeps the hint
 * clear of the icon area.
 */
package com.qualara.java_client.ui.dialogs.search;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Insets;
import java.awt.RenderingHints;
import java.awt.Shape;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.awt.geom.Area;
import java.awt.geom.Rectangle2D;
import java.awt.geom.RoundRectangle2D;

import javax.swing.Icon;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JTextField;
import javax.swing.UIManager;
import javax.swing.border.AbstractBorder;
import javax.swing.border.Border;

public class SearchTextField extends JTextField {
	private String hintText;
	private Icon icon;
	/**
	 * Insets of the look-and-feel text-field border, measured on a throwaway field with a default
	 * of 5 on each side; used only to place the icon.
	 */
	private Insets dummyInsets;
	/**
	 * While true, the hint is hidden and clicks do not open another dialog.
	 */
	private Boolean isDialogOpen = false;
	private JDialog mDialog;
	private JFrame mParent;

	public SearchTextField(JFrame parent) {
		this.mParent = parent;
		Border border = UIManager.getBorder("TextField.border");
		JTextField dummy = new JTextField();
		this.setEditable(false);

		if (border != null) {
			dummyInsets = border.getBorderInsets(dummy);
		} else {
			dummyInsets = new Insets(5, 5, 5, 5);
		}
		this.addMouseListener(new MouseAdapter() {

			@Override
			public void mouseClicked(MouseEvent e) {
				createDialog();
			}
		});
		
		this.setBackground(Color.white);
		this.setBorder(new RoundedCornerBorder());
		// Non-opaque so paintComponent fills only the rounded shape, leaving the corners to the
		// parent.
		this.setOpaque(false);
	}

	@Override
	protected void paintComponent(Graphics g) {
		// The background is filled inside the rounded shape first, because the non-opaque
		// superclass paint does not fill it.
		if (!this.isOpaque() && this.getBorder() instanceof RoundedCornerBorder) {
			Graphics2D g2d = (Graphics2D) g.create();

			g2d.setPaint(getBackground());
			g2d.fill(((RoundedCornerBorder) getBorder()).getBorderShape(0, 0, getWidth() - 1, getHeight() - 1));
			g2d.dispose();
		}
		super.paintComponent(g);

		if (this.icon != null) {
			int textY = 0;
			int h = 2;
			int iw = this.icon.getIconWidth();
			int ih = this.icon.getIconHeight();
			int yOffset = 5;
			// The icon sits 5 pixels right of the left inset and is centered vertically; for a
			// 24-pixel field and a 16-pixel icon, y = (24 - 16) / 2 = 4.
			int x = this.dummyInsets.left + yOffset;
			int y = (this.getHeight() - ih) / 2;

			textY = x + iw + h;

			this.icon.paintIcon(this, g, x, y);
		}

		// The hint is drawn only when the text is empty and no dialog is open.
		if (!isDialogOpen && this.getText().equals("")) {
			int h = getHeight();
			Font font = g.getFont();
			Font hintFont = font.deriveFont(Font.ITALIC);

			Color color = g.getColor();
			g.setFont(hintFont);
			g.setColor(UIManager.getColor("textInactiveText"));

			int hintFontHeight = g.getFontMetrics().getHeight();
			// Baseline near the vertical middle: for a height of 24 and a font height of 16, (24 -
			// 16) / 2 + 16 - 4 = 16.
			int textBottom = (h - hintFontHeight) / 2 + hintFontHeight - 4;
			int left = getInsets().left;
			Graphics2D g2d = (Graphics2D) g;
			// g is the caller's Graphics, not a copy, so the rendering hints, font and color are
			// restored after drawing.
			RenderingHints orig = g2d.getRenderingHints();
			g2d.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
			g2d.drawString(this.hintText, left, textBottom);
			g2d.setRenderingHints(orig);
			g.setFont(font);
			g.setColor(color);
		}
	}

	public void setIcon(Icon icon) {
		this.icon = icon;
	}

	public void setHintText(String hint) {
		this.hintText = hint;
	}

	public void setIsDialogOpen(boolean isOpen) {
		this.isDialogOpen = isOpen;
	}

	public Boolean getIsDialogOpen() {
		return isDialogOpen;
	}

	private void createDialog() {
		// The open flag blocks a second dialog from repeated clicks until a close event resets it.
		if (!getIsDialogOpen()) {
			setIsDialogOpen(true);
			repaint();
			mDialog = SearchDialog.getInstance(mParent);
			// Both callbacks reset the flag: dispose, which the dialog uses for Escape and
			// actions, fires windowClosed, and the window's close button fires windowClosing.
			mDialog.addWindowListener(new WindowAdapter() {
				@Override
				public void windowClosed(WindowEvent event) {
					setIsDialogOpen(false);
					repaint();
				}

				@Override
				public void windowClosing(WindowEvent event) {
					setIsDialogOpen(false);
					repaint();
				}
			});
			mDialog.setVisible(true);
		}
	}

	class RoundedCornerBorder extends AbstractBorder {
		private final Color ALPHA_ZERO = new Color(0x0, true);

		@Override
		public void paintBorder(Component c, Graphics g, int x, int y, int width, int height) {
			Graphics2D g2d = (Graphics2D) g.create();

			g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
			Shape borderShape = getBorderShape(x, y, width - 1, height - 1);

			g2d.setPaint(ALPHA_ZERO);
			// The corner area is the full rectangle minus the rounded shape, filled with the
			// transparent color before the gray outline is drawn.
			Area corner = new Area(new Rectangle2D.Double(x, y, width, height));

			corner.subtract(new Area(borderShape));
			g2d.fill(corner);
			g2d.setPaint(Color.GRAY);
			g2d.draw(borderShape);

			g2d.dispose();
		}

		public Shape getBorderShape(int x, int y, int w, int h) {
			// The arc size equals the height, so both ends form full semicircles.
			int r = h;

			return new RoundRectangle2D.Double(x, y, w, h, r, r);
		}

		@Override
		public Insets getBorderInsets(Component c) {
			// Only a left inset of 30 pixels, reserved for the icon; the other sides get none.
			return new Insets(0, 30, 0, 0);
		}

		@Override
		public Insets getBorderInsets(Component c, Insets insets) {
			insets.set(0, 30, 0, 0);
			return insets;
		}
	}
}
