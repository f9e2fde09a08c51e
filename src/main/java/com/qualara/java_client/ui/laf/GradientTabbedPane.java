/*
 * Extends the Swing tabbed pane with two extra paint steps: under the Plastic XP look and feel
 * class it fills a vertical gradient band along the top or bottom edge before the normal painting,
 * and for a trial license it draws a days-left notice and a bold underlined link near the
 * bottom-right. Both steps share one band height, measured once from the label font. The link
 * rectangle recorded during painting is what the mouse listener, added only by the single-argument
 * constructor, tests for the hand cursor and for a click that opens the browser.
 */
package com.qualara.java_client.ui.laf;

import com.qualara.java_client.ui.dialogs.base.WelcomeInfo;
import com.qualara.java_client.ui.resources.ResUtil;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Desktop;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.GradientPaint;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Paint;
import java.awt.Rectangle;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.net.URI;
import java.text.MessageFormat;

import javax.swing.JTabbedPane;
import javax.swing.LookAndFeel;
import javax.swing.UIManager;

/*
 * Provides a tabbed pane which is identical to what the JTabbedPane is. The only difference is that 
 * it draws a gradient band (with the Plastic XP look and feel) and, for trial licenses, a trial
 * notice with a clickable link.
 */
public class GradientTabbedPane extends JTabbedPane {

	public static Color STAS_BLUE = new Color(73, 141, 200);

	public static Color STAS_BLUE_GREY = new Color(198, 211, 214);
	private final Color startColor = GradientTabbedPane.STAS_BLUE_GREY;
	private final Color endColor = GradientTabbedPane.STAS_BLUE;
	
	/**
	 * -1 means not yet measured; the first paint sets it to the label font height plus 6, so a
	 * 16-pixel font gives 22, and it is never recomputed.
	 */
	private int gradientHeight = -1;
	
	private final URI tabURIs = URI.create("https://account.example/"); 
	/**
	 * Stays null until the trial notice is first painted, then holds the link's text width by the
	 * band height.
	 */
	private Rectangle clickableAreas;
	private boolean hoveringHyperlink = false;


	public GradientTabbedPane() {
		super();
	}
	
	
	public GradientTabbedPane(final int tab) {
		super(tab);
		addMouseListener(new MouseAdapter() {						

			// Runs only when the pointer enters the pane, so the cursor reflects the entry point;
			// the flag lets exit restore the cursor only if it was changed.
			public void mouseEntered(MouseEvent me) {
				if (isWithinHyperlinkArea(me.getX(), me.getY())) {
					setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
					hoveringHyperlink = true;
				} 
			}
			
			public void mouseExited(MouseEvent me) {
				if (hoveringHyperlink) {
					setCursor(Cursor.getDefaultCursor());
					hoveringHyperlink = false;
				}
			}
			public void mouseClicked(MouseEvent me) {
				if (clickableAreas != null && clickableAreas.contains(me.getPoint())) {
					openLink();
				}
			}
		});
		
	}
	
	
	public GradientTabbedPane(final int tabPlacement, final int tabLayoutPolicy) {
		super(tabPlacement, tabLayoutPolicy);
	}
	
	
	private void openLink() {
		try {
			Desktop.getDesktop().browse(tabURIs);
		} catch (Exception ie) {
			ie.printStackTrace();
		}
	}
	
	// We check the mouse position (x, y) to see if it is within the Hyperlink area (only for the trial version).
	private boolean isWithinHyperlinkArea(int x, int y) {
		// With no recorded area all bounds stay zero, so only the point (0,0) counts as inside.
		double _x=0.0, _y=0.0, _w=0.0, _h=0.0;
		if (clickableAreas != null) {
			_x = clickableAreas.getX();
			_y = clickableAreas.getY();
			_w = clickableAreas.getWidth();
			_h = clickableAreas.getHeight();
		}
		
		// Both edges are inclusive here, while the click test uses Rectangle.contains, which
		// excludes the right and bottom edges.
		if (x >= _x && x <= _x + _w &&
			y >= _y && y <= _y + _h) return true;
		else return false;

	}
	
	
	public void paintComponent(final Graphics g) {
		final LookAndFeel lnf = UIManager.getLookAndFeel();
		String classname = lnf.getClass().getCanonicalName();
		if(classname.equals("com.qualara.java_client.ui.laf.SpssPlasticXPLookAndFeel")) {
			if (gradientHeight == -1) {
				gradientHeight = g.getFontMetrics(UIManager.getFont("Label.font")).getHeight() + 6;
			}
			int y = 0;
			final Graphics2D g2d = (Graphics2D) g;
			final Paint old = g2d.getPaint();
			
			if (getTabPlacement() == JTabbedPane.TOP) {
				y = 0;
			} else {
				// Any placement other than top puts the band on the bottom edge.
				y = getHeight()-gradientHeight;
			}

			g2d.setPaint(new GradientPaint(0, y, startColor, 0, y+gradientHeight, endColor));
			g.fillRect(0, y, getWidth(), gradientHeight);
			g2d.setPaint(old);
		}
		// Called after the band so the tabs paint over the gradient.
		super.paintComponent(g);
		if (WelcomeInfo.isTrialLicense()) {
			showTrialInfo(g);
		}
	}
	
	
	private void showTrialInfo(final Graphics g) {
		
		FontMetrics fmTrialText = g.getFontMetrics(UIManager.getFont("Label.font"));
		if (gradientHeight == -1) {
			gradientHeight = fmTrialText.getHeight() + 6;
		}		
		
		long days = WelcomeInfo.getTrialDaysLeft();
		// The day count is prepended to the resource pattern, and the URI fills its {0} argument.
		String trialText = MessageFormat.format((days+ResUtil.getCommonDlgString("IDS_STATUS_BAR_TRIAL_DAYS_LEFT")), tabURIs);
		String trailLink = ResUtil.getCommonDlgString("IDS_WELCOME_DIALOG_BUY_NOW");
		Font hyperLinkFont = g.getFont().deriveFont(Font.BOLD, 13.0f);
		Font plainFont = g.getFont().deriveFont(Font.PLAIN, 13.0f);


		// Notice and link end 50 pixels from the right edge: width 800, text 200 and link 60 give
		// x=540 and linkX=740.
		int rSideBegin = getWidth() - 50;
		int wTrialText = fmTrialText.stringWidth(trialText);
		int wTrialLink = fmTrialText.stringWidth(trailLink);
		int x = rSideBegin - wTrialText - wTrialLink;
		int linkX = x + wTrialText;
		int y = getHeight() - gradientHeight;
		int lineY = y + fmTrialText.getAscent() + 5;

		g.setColor(Color.BLUE);
		
		g.setFont(plainFont);
		g.drawString(trialText, x, y + 13);
		g.setFont(hyperLinkFont);
		g.drawString(trailLink, linkX, y + 13);

		// The underline runs from 4 pixels in to 10 pixels past the measured link width.
		g.drawLine(linkX + 4, lineY, linkX + wTrialLink + 10, lineY);
		clickableAreas = new Rectangle(linkX, y, wTrialLink, gradientHeight); 

	}

}
