/*
 * Check box that wraps its action's text into several lines no wider than a maximum width, which
 * is 220 pixels unless one is given. Move and resize events rebuild the shared mLines list through
 * SpssMultiLineToggleButtonUtil.layoutControlText. getPreferredSize lays the list out on demand
 * when it is empty and sizes the box from it. paintComponent lets the superclass paint, then
 * passes the same list to renderMultiLineText. On platforms other than Mac, the action's mnemonic
 * is kept as a one-character string for that rendering.
 */
package com.qualara.java_client.ui.controls;

import com.qualara.shared.core_tools.system.OSInfo;
import com.qualara.uitools.util.AccessibilityUtil;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.util.Vector;

import javax.swing.Action;
import javax.swing.Icon;
import javax.swing.JCheckBox;
import javax.swing.LookAndFeel;
import javax.swing.UIManager;

public class SpssMultiLineCheckBox extends JCheckBox {

	/**
	 * Wrapped text lines, read by both sizing and painting. An empty list makes getPreferredSize
	 * lay the text out again.
	 */
	private Vector<LineInfo> mLines = new Vector<LineInfo>();
	/**
	 * Width of the UI check box icon, or 15 when the UI supplies none. It is added to the
	 * preferred width and is also the fallback icon height in paintComponent.
	 */
	private int mIconWidth;
	private int mMaxWidth;
	private String mMnemonic = null;

	public SpssMultiLineCheckBox(Action a) {
		this(a, 220);
	}
	
	public SpssMultiLineCheckBox(Action a, int maxWidth) {
		super(a);

		final LookAndFeel mLnFm = UIManager.getLookAndFeel();
		// Every look and feel except Aqua gets three extra pixels between icon and text, so a gap
		// of 4 becomes 7.
		if ( (mLnFm != null) && (!mLnFm.getClass().getName().equals("com.apple.laf.AquaLookAndFeel")) ) {
			final int mBuff = getIconTextGap();
			setIconTextGap(mBuff + 3);
		}

		mMaxWidth = maxWidth;
		Icon ico = UIManager.getIcon("CheckBox.icon");
		if (ico != null)
			mIconWidth = ico.getIconWidth();		
		else
			mIconWidth = 15;
		
		// should only do this for windows and unix.
		if (OSInfo.getOSType() != OSInfo.OSType.MAC ) {
			Integer intMnemonic = (Integer)a.getValue(Action.MNEMONIC_KEY);
			if ( intMnemonic != null) {
				mMnemonic = "" + (char)intMnemonic.intValue();
			}
		}
		
		// With TOP set here, paintComponent takes its translation branch unless the position is
		// changed later.
		setVerticalTextPosition(JCheckBox.TOP );		
		
		if ( (mLnFm != null) && (mLnFm.getName().contains("Cobalt")) )
			setName("CompToSkipFocusPaint");
		
		AccessibilityUtil.setAccessibleText(this, (String)this.getAction().getValue(Action.NAME));
		
		addComponentListener(new ComponentAdapter() {
			public void componentMoved(ComponentEvent e) {
				SpssMultiLineToggleButtonUtil.layoutControlText(getGraphics(), SpssMultiLineCheckBox.this, mLines, mMaxWidth );
			}
			
			public void componentResized(ComponentEvent e) {
				SpssMultiLineToggleButtonUtil.layoutControlText(getGraphics(), SpssMultiLineCheckBox.this, mLines, mMaxWidth );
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
	 * The foreground is switched between the UI inactive and normal text colours before the state
	 * is passed on, so the colour follows the state.
	 */
	public void setEnabled(boolean enable) {
		Color disabledColor = UIManager.getColor("textInactiveText");
		if ( enable )
			disabledColor = UIManager.getColor("textText");
		
		setForeground(disabledColor);
		  
		super.setEnabled(enable);
	}
	
	@Override
	public Dimension getPreferredSize() {
		if ( mLines.size() == 0 ) {
			SpssMultiLineToggleButtonUtil.layoutControlText(getGraphics(), this, mLines, mMaxWidth );
		}
		
		int width = 0;
		Dimension d = new Dimension();
		// Width is the widest line and height is the sum of the line heights. For example, lines
		// of 80x16 and 120x16 give 120x32. With a 13 pixel icon, a gap of 7 and margins of 2 on
		// each side, the result is 144x37.
		for( LineInfo l : mLines ) {
			width = Math.max(width, l.getLineSize().width);
			d.width = width;
			d.height += l.getLineSize().height;
		}
		
		// add in extra space between controls
		d.width += mIconWidth + getIconTextGap();
		
		// and some extra space for insets, plus one extra pixel of height
		d.width += getMargin().left + getMargin().right;
		d.height += getMargin().top + getMargin().bottom + 1;
		
		return d;
	}
	
	/**
	 * Minimum and maximum both equal the preferred size, so layout managers cannot stretch or
	 * squeeze the wrapped text.
	 */
	@Override
	public Dimension getMinimumSize() {
		return getPreferredSize();
	}
	
	@Override
	public Dimension getMaximumSize() {
		return getPreferredSize();
	}

	public void paint( Graphics g ) {
		super.paint(g);
		
		// On Mac the focus rectangle is drawn only under one named look-and-feel class. Elsewhere
		// it is drawn whenever focus painting is on and the box holds focus.
		if ( isFocusPainted() && hasFocus() ) {
			if ( OSInfo.getOSType() == OSInfo.OSType.MAC ) {
				String lnfClsName = UIManager.getLookAndFeel().getClass().getName();
				if (lnfClsName.contains("SpssPlasticXPLookAndFeel") ) {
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

		boolean centerVertically = getVerticalTextPosition() == JCheckBox.TOP;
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
			Icon ico = UIManager.getIcon("CheckBox.icon");
			int iconHeight = (ico != null) ? ico.getIconHeight() : mIconWidth;

			// For example, height 50, icon 13 and margins of 2 and 2 give (50-13)/2-4 = 14. The
			// superclass paints 14 pixels higher, and the shift is undone right after.
			textTranslateY = ((sz.height - iconHeight) / 2) - mrInsets.top
					- mrInsets.bottom;
			g.translate(0, -textTranslateY);
		}

		super.paintComponent(g);

		if (centerVertically) {
			g.translate(0, textTranslateY);
		}

		// Called after the translation is undone, so the lines are drawn in the component's own
		// coordinates.
		SpssMultiLineToggleButtonUtil.renderMultiLineText(g, this, mLines, mIconWidth, mMnemonic);
	}

}
