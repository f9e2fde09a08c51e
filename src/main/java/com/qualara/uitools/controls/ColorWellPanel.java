/*
 * Shows a grid of toggle-button color wells, eight to a row, with Edit and Reset buttons below.
 * The grid stays empty until setDefaultColorWell builds it from a 40-color table. Each call
 * rebuilds the button array and the group, so earlier buttons, edited colors and the selection are
 * dropped. Clicking a well, or choosing a color in the Edit dialog, passes the color to the
 * attached ColorRadioButton as a non-transparent color.
 */
package com.qualara.uitools.controls;

import com.qualara.uitools.res.UIToolResUtil;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JColorChooser;
import javax.swing.JPanel;
import javax.swing.JToggleButton;

/**
 * A palette of color wells. Clicking a well gives its color to the attached swatch button; Edit
 * lets the user change the selected well's color, Reset puts the default palette back.
 */
public class ColorWellPanel extends JPanel {

	private static final long serialVersionUID = 1L;
	private static final int COLUMNS = 8;
	/** The default palette: grays, then saturated, light and dark hues. */
	private static final Color[] DEFAULT_COLORS = defaults();

	/**
	 * Zero rows means any number of rows: the 40 wells make five rows of eight.
	 */
	private final JPanel mWells = new JPanel(new GridLayout(0, COLUMNS, 2, 2));
	private JToggleButton[] mButtons = new JToggleButton[0];
	private ButtonGroup mGroup = new ButtonGroup();
	private ColorRadioButton mTarget;

	/**
	 * The first row holds eight grays from white to black. In integer math, i*255/7 gives 255,
	 * 219, 183, and so on down to 0 at i = 7. The other 32 entries are the eight hues at four
	 * saturation/brightness pairs: full, pale (saturation 0.4), darker (brightness 0.6) and
	 * darkest (brightness 0.35). Each pair fills exactly one grid row.
	 */
	private static Color[] defaults() {
		Color[] c = new Color[40];
		for (int i = 0; i < 8; i++) {
			int v = 255 - i * 255 / 7;
			c[i] = new Color(v, v, v);
		}
		float[] hues = { 0f, 1f / 12, 1f / 6, 1f / 3, 1f / 2, 7f / 12, 2f / 3, 5f / 6 };
		float[][] sb = { { 1f, 1f }, { 0.4f, 1f }, { 1f, 0.6f }, { 1f, 0.35f } };
		for (int r = 0; r < sb.length; r++) {
			for (int i = 0; i < 8; i++) {
				c[8 + r * 8 + i] = Color.getHSBColor(hues[i], sb[r][0], sb[r][1]);
			}
		}
		return c;
	}

	public ColorWellPanel() {
		super(new BorderLayout(0, 4));
		add(mWells, BorderLayout.CENTER);
		JPanel buttons = new JPanel(new FlowLayout(FlowLayout.LEADING, 4, 0));
		JButton edit = new JButton(UIToolResUtil.getString("IDS_COLOR_WELL_PANEL_EDIT"));
		edit.setMnemonic(UIToolResUtil.getAccessKey(UIToolResUtil.getLabels(), "IDK_COLOR_WELL_PANEL_EDIT_KEY").intValue());
		edit.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				editSelected();
			}
		});
		JButton reset = new JButton(UIToolResUtil.getString("IDS_COLOR_WELL_PANEL_RESET"));
		reset.setMnemonic(UIToolResUtil.getAccessKey(UIToolResUtil.getLabels(), "IDK_COLOR_WELL_PANEL_RESET_KEY").intValue());
		reset.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				setDefaultColorWell();
			}
		});
		buttons.add(edit);
		buttons.add(reset);
		add(buttons, BorderLayout.SOUTH);
	}

	/** Fills the wells with the default palette. */
	public void setDefaultColorWell() {
		mWells.removeAll();
		mGroup = new ButtonGroup();
		mButtons = new JToggleButton[DEFAULT_COLORS.length];
		for (int i = 0; i < mButtons.length; i++) {
			final JToggleButton b = new JToggleButton();
			b.setBackground(DEFAULT_COLORS[i]);
			b.setOpaque(true);
			// The button is opaque but its content area is not filled, so the plain background
			// color shows instead of the look and feel's button face.
			b.setContentAreaFilled(false);
			b.setPreferredSize(new Dimension(18, 18));
			b.setToolTipText(DEFAULT_COLORS[i].getRed() + ", " + DEFAULT_COLORS[i].getGreen() + ", " + DEFAULT_COLORS[i].getBlue());
			b.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					// The color is read when the well is clicked, so a color changed by Edit is
					// the one applied.
					applyToTarget(b.getBackground());
				}
			});
			mGroup.add(b);
			mButtons[i] = b;
			mWells.add(b);
		}
		revalidate();
		repaint();
	}

	public JToggleButton[] getColorWellButtons() {
		return mButtons.clone();
	}

	/** The swatch button that takes the color of a clicked well. */
	public void attachTargetSwatchButton(ColorRadioButton target) {
		mTarget = target;
	}

	/** Selects the well of the color (none for no color or a color not in the palette). */
	public void selectColorSimple(Color c, int type) {
		// Clearing first means no color, null, or a color not in the palette leaves no well
		// selected.
		mGroup.clearSelection();
		if (type == ColorRadioButton.TYPE_NONE || c == null) {
			return;
		}
		for (JToggleButton b : mButtons) {
			// Color.equals compares RGB and alpha. The first matching well is selected.
			if (b.getBackground().equals(c)) {
				b.setSelected(true);
				return;
			}
		}
	}

	public void setSelected(Color c) {
		selectColorSimple(c, ColorRadioButton.TYPE_COLOR);
	}

	private void applyToTarget(Color c) {
		if (mTarget != null) {
			mTarget.setTransparent(false, c);
		}
	}

	private void editSelected() {
		JToggleButton sel = null;
		// The button group lets at most one well be selected, so sel ends as that well or null.
		for (JToggleButton b : mButtons) {
			if (b.isSelected()) {
				sel = b;
			}
		}
		// The dialog starts from the selected well's color, else the target's background, else
		// black.
		Color start = sel != null ? sel.getBackground() : (mTarget != null ? mTarget.getBackground() : Color.BLACK);
		Color c = JColorChooser.showDialog(this, UIToolResUtil.getString("IDS_COLOR_CHOOSER_COLOR"), start);
		// A null result means the dialog was cancelled, so nothing changes. With no well selected,
		// the chosen color still goes to the target.
		if (c != null) {
			if (sel != null) {
				sel.setBackground(c);
			}
			applyToTarget(c);
		}
	}
}
