package com.qualara.uitools.drop_menu_button;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JPopupMenu;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * A color button with a drop-down palette. Its face (drawn by a DropButtonDrawer) shows the chosen
 * color; clicking the face applies that color, clicking the arrow part opens the palette, and
 * picking a color there makes it the chosen one and applies it. Applying fires a DropApplyEvent
 * to the action listeners.
 */
public class DropButton extends JButton {

	private static final long serialVersionUID = 1L;
	protected static final int ARROW_WIDTH = 12;

	protected final DropButtonDrawer mDrawer;
	protected Icon mArrowIcon;
	private Color[] mColors = new Color[0];
	private Color mUserSelectedColor;
	private Color mSelectColor;
	private boolean mFromArrow;

	public DropButton(DropButtonDrawer drawer) {
		mDrawer = drawer;
		setPreferredSize(new Dimension(36, 24));
		addMouseListener(new MouseAdapter() {
			public void mousePressed(MouseEvent e) {
				// The press position is kept because fireActionPerformed gets no mouse position.
				// Keyboard activation and doClick leave the flag false and so apply the color.
				mFromArrow = e.getX() >= getWidth() - ARROW_WIDTH;
			}
		});
	}

	/** The colors the palette offers. */
	public void setColors(Color[] colors) {
		// The array is copied. Null means no palette.
		mColors = colors == null ? new Color[0] : colors.clone();
	}

	public Color getUserSelectedColor() {
		return mUserSelectedColor;
	}

	/** The color the face shows and a click applies. */
	public void setUserSelectedColor(Color c) {
		mUserSelectedColor = c;
		repaint();
	}

	/** The color of the current selection, marked in the palette when it opens. */
	public void setSelectColor(Color c) {
		mSelectColor = c;
	}

	protected void fireActionPerformed(ActionEvent event) {
		// The flag is cleared so that a later keyboard activation applies the color instead of
		// opening the palette.
		boolean arrow = mFromArrow;
		mFromArrow = false;
		// With no colors, the arrow part applies the color like the face does.
		if (arrow && mColors.length > 0) {
			showPalette();
		} else {
			apply(mUserSelectedColor);
		}
	}

	private void apply(Color c) {
		// Listeners get a DropApplyEvent instead of the usual ActionEvent, since
		// super.fireActionPerformed is not called.
		DropApplyEvent ev = new DropApplyEvent(this, c);
		for (ActionListener l : getActionListeners()) {
			l.actionPerformed(ev);
		}
	}

	protected void showPalette() {
		// There are at most 8 columns. With 20 colors, color 10 sits at row 1, column 2, and the
		// last row holds 4.
		int cols = Math.min(8, mColors.length);
		ColorItemDescriptor[] items = new ColorItemDescriptor[mColors.length];
		for (int i = 0; i < mColors.length; i++) {
			items[i] = new ColorItemDescriptor(new Dimension(14, 14), i / cols, i % cols, mColors[i]);
		}
		final ColorMenuPicker picker = new ColorMenuPicker(items);
		picker.setSelectedColor(mSelectColor != null ? mSelectColor : mUserSelectedColor);
		final JPopupMenu menu = new JPopupMenu();
		menu.add(picker);
		// Picking a swatch hides the palette, makes the picked color the chosen one, and applies
		// it.
		picker.addChangeListener(new ChangeListener() {
			public void stateChanged(ChangeEvent e) {
				menu.setVisible(false);
				setUserSelectedColor(picker.getSelectedColor());
				apply(picker.getSelectedColor());
			}
		});
		menu.show(this, 0, getHeight());
		// Focus goes to the picker so the arrow keys and Enter work in the palette.
		picker.requestFocusInWindow();
	}

	protected void paintComponent(Graphics g) {
		super.paintComponent(g);
		Insets in = getInsets();
		// The face leaves the ARROW_WIDTH strip at the right for the arrow.
		Rectangle face = new Rectangle(in.left, in.top, getWidth() - in.left - in.right - ARROW_WIDTH,
				getHeight() - in.top - in.bottom);
		if (mDrawer != null) {
			mDrawer.draw((Graphics2D) g, face, mUserSelectedColor, isEnabled());
		}
		int ax = getWidth() - in.right - ARROW_WIDTH;
		if (mArrowIcon != null) {
			mArrowIcon.paintIcon(this, g, ax + (ARROW_WIDTH - mArrowIcon.getIconWidth()) / 2,
					(getHeight() - mArrowIcon.getIconHeight()) / 2);
		} else {
			int cy = getHeight() / 2;
			g.setColor(isEnabled() ? Color.BLACK : Color.GRAY);
			g.fillPolygon(new int[] { ax + 2, ax + ARROW_WIDTH - 3, ax + ARROW_WIDTH / 2 }, new int[] { cy - 2, cy - 2, cy + 2 }, 3);
		}
	}
}
