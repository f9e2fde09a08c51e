/*
 * Label that word-wraps its own stored text into lines no wider than a maximum width and paints
 * them itself, underlining the first mnemonic match. layoutControlText rebuilds mLines from the
 * component's font metrics. Move and resize events queue it on the event thread, and
 * getPreferredSize runs it directly when the list is empty. paintComponent draws each stored line
 * below the previous one. getPreferredSize sums the same lines and can also fix the result as the
 * minimum size.
 */
package com.qualara.java_client.ui.controls;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.comp_util.OSCheck;
import com.qualara.shared.core_tools.system.OSInfo;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.util.Locale;
import java.util.Vector;

import javax.swing.JLabel;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;

public class SpssMultiLineLabel extends JLabel {

	private Vector<LineInfo> mLines = new Vector<LineInfo>();
	private int mMaxWidth;
	private String mText;
	private String mMnemonic = null;
	/**
	 * When true, getPreferredSize also installs its result as the minimum size.
	 */
	private boolean mSetMinSize;
	
	public SpssMultiLineLabel( String text, Integer intMnemonic, int maxWidth ) {
		this( text, intMnemonic, maxWidth, false);
	}
	
	public SpssMultiLineLabel( String text, Integer intMnemonic, int maxWidth, boolean setMinSize ) {
		super();
		mText = text;
		mSetMinSize = setMinSize;
		
		mMaxWidth = maxWidth;
		
		// should only do this for windows and unix.
		if (OSCheck.getOSType() != OSInfo.OSType.MAC) {
			if ( intMnemonic != null ) {
				mMnemonic = "" + (char)intMnemonic.intValue();
				// Off Mac only, the mnemonic is registered with the label and also kept as a
				// one-character string for the underline search in paintComponent.
				setDisplayedMnemonic(intMnemonic.intValue());
			}
		}
		
		addComponentListener(new ComponentAdapter() {
			public void componentMoved(ComponentEvent e) {
				doLayout();
			}
			
			public void componentResized(ComponentEvent e) {
				doLayout();
			}
			
			void doLayout() {
				// Deferred with invokeLater, so the relayout runs after the current event has
				// finished rather than inside the listener.
				SwingUtilities.invokeLater(new Runnable() {
					public void run() {
						SpssMultiLineLabel.this.layoutControlText();
					}
				});
			}
		});		
	}
		
	/**
	 * Only stores the string for layoutControlText. The base JLabel text is not set and mLines is
	 * not cleared, so the shown lines change at the next layout.
	 */
	public void setText(String text) {
		mText = text;
	}
	
	public String getLabelText() {
		return mText;
	}
		
	public int getMaxWidth() {
		return mMaxWidth;
	}
	
	public void setMaxWidth( int maxWidth ) {
		mMaxWidth = maxWidth;
	}
	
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
			layoutControlText();
		}
		
		int width = 0;
		Dimension d = new Dimension();
		for( LineInfo l : mLines ) {
			width = Math.max(width, l.getLineSize().width);
			d.width = width;
			d.height += l.getLineSize().height;
		}
		
		if (mSetMinSize)
			setMinimumSize(d);		
		return d;
	}
		
	public void paintComponent( Graphics g ) {
		super.paintComponent(g);
		
		boolean renderUnderline= (mMnemonic != null) && (OSCheck.getOSType() != OSInfo.OSType.MAC);
		FontMetrics fm = g.getFontMetrics();
		int x = 0;
		int y = fm.getMaxAscent();

		for( LineInfo l : mLines ) {
			String lineText = l.getLineData();
			if (renderUnderline) {
				// Case-insensitive search for the mnemonic character. Only the first line that
				// contains it gets the underline; later lines are drawn plainly.
				int mnemonicIndex = lineText.toUpperCase().indexOf(mMnemonic.toUpperCase());
				if (mnemonicIndex > -1) {
					SpssMultiLineToggleButtonUtil.drawStringUnderlineCharAt(this, g, lineText,
							mnemonicIndex, x, y);
					renderUnderline = false; // only render first mnemonic on this label.
				}	else {
						SpssMultiLineToggleButtonUtil.drawString(this, g, lineText, x, y);
				}
			}
			else {
				SpssMultiLineToggleButtonUtil.drawString(this, g, lineText, x, y);
			}
			
			// The baseline starts at the maximum ascent and moves down by each line's stored
			// height, which layout set to the font height.
			y += l.getLineSize().height;
		}
	}
	

	protected void layoutControlText()
	{			
		mLines.clear();

		Graphics g = getGraphics();
		FontMetrics fm = g.getFontMetrics();    	

		// get min number of lines required to render the label text
		// given the maximum label width
		String lineData = "";
		// A maximum width of zero or less becomes 65535, in effect no wrapping limit.
		int widthRemaining = mMaxWidth > 0 ? mMaxWidth : 65535;

		try {
			// Each newline-separated paragraph is wrapped on its own, so "a\nb" yields at least
			// two lines.
			String lineSeps[] = mText.split("\n");
			for( String sep : lineSeps ) {
				lineData = sep;
				int remainingTextWidth = fm.stringWidth(lineData);

				while(true) {
					String s2 = SpssMultiLineToggleButtonUtil.clipStringIfNecessary(fm, lineData, widthRemaining);
					int w2 = fm.stringWidth(s2);
					int clipIndex = s2.indexOf("...");
					// If the clipped text is narrower than the full remainder, the remainder does
					// not fit, so one line is cut off and the loop repeats on the rest. Otherwise
					// the rest is stored as the paragraph's last line.
					if ( w2 < remainingTextWidth ) {
						// need to break this line of text up at the previous space

						int splitIndex = s2.lastIndexOf(" ");
						if (splitIndex == -1)
							splitIndex = lineData.lastIndexOf(" ");

						String nextLine;
						if (splitIndex > -1) {
							nextLine = lineData.substring(0,splitIndex);
							lineData = lineData.substring(splitIndex + 1);
						} else {
							// no space character, so split after the last dash instead
							boolean skipSpace = false;
							// With no space, the cut goes just after the last dash, which stays on
							// the first line, so "ab-cd" gives "ab-" and "cd".
							splitIndex = lineData.lastIndexOf("-");
							if (splitIndex != -1 && splitIndex + 1 < lineData.length()) {
								skipSpace = true;
								splitIndex++;
							}

							// For the two Chinese locales, the cut is made where "..." begins in
							// the clipped text.
							if (ComponentState.getILangLocale() == Locale.SIMPLIFIED_CHINESE || ComponentState.getILangLocale() == Locale.TRADITIONAL_CHINESE) {
								nextLine = s2.substring(0,clipIndex);
								lineData = lineData.substring(nextLine.length(), lineData.length());
							} else {
								if (splitIndex == -1)
									splitIndex = lineData.length() - 1;

								nextLine = lineData.substring(0,splitIndex);
								lineData = lineData.substring(skipSpace ? splitIndex : splitIndex + 1);
							}
						}

						remainingTextWidth = fm.stringWidth(lineData);
						
						mLines.add(new LineInfo(nextLine, new Dimension(fm.stringWidth(nextLine),fm.getHeight())));
					}
					else {
						// store what we've got
						mLines.add(new LineInfo(lineData, new Dimension(remainingTextWidth,fm.getHeight())));
						break;
					}
				}
			}

		} catch(Exception ex) {
			// Any failure is printed, and the lines built so far are kept.
			ex.printStackTrace();
		}
		finally {
			g.dispose();
		}
	}
	
}
