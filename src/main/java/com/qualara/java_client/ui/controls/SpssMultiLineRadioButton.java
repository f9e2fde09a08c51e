/*
 * Radio button version of the multi-line check box. It wraps its action's text to a maximum width,
 * which is 220 pixels unless one is given. The wrapping goes into the shared mLines list through
 * SpssMultiLineToggleButtonUtil on move and resize, or on demand in getPreferredSize. It sizes
 * itself from those lines and draws them after the superclass paints. Its text position starts at
 * CENTER, so the translation in paintComponent applies only if the position is later set to TOP.
 */
package com.qualara.java_client.ui.controls;

import com.qualara.shared.core_tools.system.OSInfo;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.util.Vector;

import javax.swing.Action;
import javax.swing.Icon;
import javax.swing.JRadioButton;
import javax.swing.LookAndFeel;
import javax.swing.UIManager;

public class SpssMultiLineRadioButton extends JRadioButton {
	/**
	 * Wrapped lines shared by layout, sizing and painting. An empty list makes getPreferredSize
	 * lay the text out again.
	 */
	private Vector<LineInfo> mLines = new Vector<LineInfo>();
	private int mIconWidth;
	private int mMaxWidth;
	private String mMnemonic = null;

	public SpssMultiLineRadioButton(Action a) {
		this(a, 220);
	}

	public SpssMultiLineRadioButton(Action a, int maxWidth) {
		super(a);

		final LookAndFeel mLnFm = UIManager.getLookAndFeel();
		// Every look and feel except Aqua gets three extra pixels of gap between icon and text.
		if ((mLnFm != null) && (!mLnFm.getClass().getName().equals("com.apple.laf.AquaLookAndFeel"))) {
			final int mBuff = getIconTextGap();
			setIconTextGap(mBuff + 3);
		}

		mMaxWidth = maxWidth;
		Icon ico = UIManager.getIcon("RadioButton.icon");
		if (ico != null)
			mIconWidth = ico.getIconWidth();
		else
			mIconWidth = 15;
		// should only do this for windows and unix.
		if (OSInfo.getOSType() != OSInfo.OSType.MAC) {
			// The mnemonic is kept only off Mac, as a one-character string passed to the text
			// renderer.
			Integer intMnemonic = (Integer)a.getValue(Action.MNEMONIC_KEY);
			if ( intMnemonic != null) {
				mMnemonic = "" + (char)intMnemonic.intValue();
			}
		}

		setVerticalTextPosition(JRadioButton.CENTER );

		if ( (mLnFm != null) && (mLnFm.getName().contains("Cobalt")) ) {
			setName("CompToSkipFocusPaint");
		}

		addComponentListener(new ComponentAdapter() {
			@Override
			public void componentMoved(ComponentEvent e) {
				SpssMultiLineToggleButtonUtil.layoutControlText(getGraphics(), SpssMultiLineRadioButton.this, mLines, mMaxWidth );
			}

			@Override
			public void componentResized(ComponentEvent e) {
				SpssMultiLineToggleButtonUtil.layoutControlText(getGraphics(), SpssMultiLineRadioButton.this, mLines, mMaxWidth );
			}
		});

	}

	public int getMaxWidth() {
		return mMaxWidth;
	}

	public void setMaxWidth( int maxWidth ) {
		mMaxWidth = maxWidth;
	}



	/**
	 * The foreground is switched between the UI inactive and normal text colours before the
	 * enabled state is passed on.
	 */
	@Override
	public void setEnabled(boolean enable) {
		Color disabledColor = UIManager.getColor("textInactiveText");
		if ( enable )
			disabledColor = UIManager.getColor("textText");

		setForeground(disabledColor);

		super.setEnabled(enable);
	}

	@Override
	public Dimension getPreferredSize() {
		
		if ( mLines.size() == 0 )
			SpssMultiLineToggleButtonUtil.layoutControlText(getGraphics(), this, mLines, mMaxWidth );

		int width = 0;
		Dimension d = new Dimension();
		// For example, lines of 90x16 and 60x16 with a 13 pixel icon, a gap of 7 and margins of 2
		// give 114x36. Unlike the check box, no extra pixel of height is added.
		for( LineInfo l : mLines ) {
			width = Math.max(width, l.getLineSize().width);
			d.width = width;
			d.height += l.getLineSize().height;
		}

		// add in space between controls
		d.width += mIconWidth + getIconTextGap();

		// and some extra space for insets
		d.width += getMargin().left + getMargin().right;
		d.height += getMargin().top + getMargin().bottom;

		return d;
	}

	/**
	 * Fixed to the preferred size, so layouts keep the wrapped size.
	 */
	@Override
	public Dimension getMinimumSize() {
		return getPreferredSize();
	}

	@Override
	public Dimension getMaximumSize() {
		return getPreferredSize();
	}

	@Override
	public void paint( Graphics g ) {
		super.paint(g);

		// paint the focus rectangle
		if ( isFocusPainted() && hasFocus() ) {
			// On Mac the focus rectangle is drawn only under one named look-and-feel class.
			// Elsewhere it is drawn whenever focus painting is on and the button holds focus.
			if ( OSInfo.getOSType() == OSInfo.OSType.MAC ) {
				LookAndFeel lnf = UIManager.getLookAndFeel();
				if (lnf != null && lnf.getClass().getName().contains("SpssPlasticXPLookAndFeel") ) {
					SpssMultiLineToggleButtonUtil.renderFocusRectangle(g, this, mIconWidth);
				}
			}
			else {
				SpssMultiLineToggleButtonUtil.renderFocusRectangle(g, this, mIconWidth);
			}
		}

	}

	@Override
	public void paintComponent(Graphics g) {

		boolean centerVertically = getVerticalTextPosition() == JRadioButton.TOP;
		int textTranslateY = 0;
		if (centerVertically) {
			Dimension sz = getSize();

			if (isOpaque()) {
				Color c = g.getColor();
				g.setColor(getBackground());
				g.fillRect(0, 0, sz.width, sz.height);
				g.setColor(c);
			}

			Insets mrInsets = getMargin();
			Icon ico = UIManager.getIcon("RadioButton.icon");
			int iconHeight = (ico != null) ? ico.getIconHeight() : mIconWidth;
			int textHeight = mrInsets.top + iconHeight + mrInsets.bottom;

			// For example, height 50, margins of 2 and 2 and icon 13 give (50-17)/2 = 16. The
			// superclass paints 16 pixels higher, and the shift is undone before the lines are
			// drawn.
			textTranslateY = (sz.height - textHeight) / 2;
			g.translate(0, -textTranslateY);
		}

		super.paintComponent(g);

		if (centerVertically) {
			g.translate(0, textTranslateY);
		}

		SpssMultiLineToggleButtonUtil.renderMultiLineText(g, this, mLines, mIconWidth, mMnemonic);
	}
}
