/*
 * Draws a white about/splash panel by painting an image from a URL at the top left, then text over
 * it. When about info is shown, release and client lines go at fixed spots near the bottom.
 * Outside a subscription, the paragraph is wrapped to the panel's width and the version number is
 * drawn in bold. Inside a subscription, with about info shown, a link button that opens a web page
 * is placed at the bottom instead.
 */
package com.qualara.java_client.ui.dialogs.common;

import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.uitools.help.BrowserLaunch;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.font.FontRenderContext;
import java.awt.font.LineBreakMeasurer;
import java.awt.font.TextAttribute;
import java.awt.font.TextLayout;
import java.awt.image.BufferedImage;
import java.io.IOException;
import java.net.URL;
import java.text.AttributedString;
import java.util.Iterator;
import java.util.Vector;

import javax.imageio.ImageIO;
import javax.swing.AbstractAction;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JPanel;

public class SpssAboutSplashPanel extends JPanel 
{
	
	AttributedString mParagraphText;
	boolean mShowAboutInfo;
	String mReleaseText;
	String mClientInfo;
	URL mImageURL;
	AttributedString mVersionNum;	
	JButton mTermsLinkButton;

	class TermsAndConditionsAction extends AbstractAction
	{
		TermsAndConditionsAction()
		{
			// The HTML name makes the button text render coloured and underlined, like a link.
			putValue(NAME, "<html><font color=#151B8D><u/>" + ResUtil.getCommonDlgString("IDS_TERM_CONDITIONS_KEY") + "</font></html>");
		}
		
		public void actionPerformed(ActionEvent e)
		{
			BrowserLaunch.getBrowserLaunch().openURL("http://terms.example/license");
		}
	}
	
	public SpssAboutSplashPanel(String paragraph, String versionPrefix, boolean showAboutInfo, String release, String clientInfo, URL imageURL)
	{
		super();
	    this.setBackground(Color.WHITE);
	    mParagraphText = new AttributedString(paragraph);
	    mShowAboutInfo = showAboutInfo;
	    mReleaseText = release;
	    mClientInfo = clientInfo;
	    mImageURL = imageURL;
	    // The cast drops any fractional part, so only the whole number follows the prefix.
	    int ver = (int)VersionInfo.getMajorMinorVersion();
	    
	    mVersionNum = new AttributedString(versionPrefix + " " + ver);

	    setupPanel();
	    
	}
	
	private void setupPanel()
	{
	    if (VersionInfo.IsSPSSSubscription() && mShowAboutInfo)
	    {	
	    	mTermsLinkButton = new JButton(new TermsAndConditionsAction());
	        mTermsLinkButton.setContentAreaFilled(false);
	        mTermsLinkButton.setBorderPainted(false);
	        mTermsLinkButton.setCursor(new Cursor(Cursor.HAND_CURSOR));
	        Dimension size = new Dimension(50, 70);
	        mTermsLinkButton.setPreferredSize(size);
	        
	        // Vertical glue above the button takes the free space, which pushes the link to the
	        // bottom of the panel.
	        this.setLayout(new BoxLayout(this, BoxLayout.Y_AXIS));
	        this.add(Box.createVerticalGlue());
	        this.add(mTermsLinkButton);
		
	    }
	}
	
	public void paintComponent(Graphics g)
	{
		super.paintComponent(g);
		
	    Rectangle bounds=getBounds();
	    // The wrap width is the panel width less 40 pixels, since 20 is taken from each side.
	    bounds.grow(-20, -10);

	    BufferedImage image =  null;
		try {
			// The image is read again on every repaint; a read failure only prints a stack trace.
			image = ImageIO.read(mImageURL);
		} catch (IOException e) {
			e.printStackTrace();
		}
		g.drawImage(image, 0, 0, null);
		
		float x = 19;
		float y = 310;

	    int fontSize = 10;
	    g.setFont(new Font("SansSerif",Font.PLAIN,fontSize));
	    if (mShowAboutInfo)
	    {
	    	if (mReleaseText != null)
	    		g.drawString(mReleaseText, (int)x+2, (int)y+163);
	    	if (mClientInfo != null)
		    	g.drawString(mClientInfo, (int)x+2, (int)y+180);
	    }
	    
	    // If not SPSS subscription, show paragraph text
	    if (!VersionInfo.IsSPSSSubscription())
	    {
	    	TextLayout layout;
	    	// Empty paragraph text is skipped, so no line breaking is set up for it.
	    	if (mParagraphText.getIterator().getEndIndex() > 0)
	    	{
		    	// The font is set on the whole string each time it is painted, before line
		    	// breaking measures it.
		    	mParagraphText.addAttribute(TextAttribute.FONT,new Font("SansSerif",Font.PLAIN,fontSize));
		    	FontRenderContext context=new FontRenderContext(null,true,false);
		    	LineBreakMeasurer measurer=new LineBreakMeasurer(mParagraphText.getIterator(),context);
	    	
		    	Vector layouts=new Vector();

		    	// nextLayout returns null once the text is used up, which ends the loop.
		    	while((layout=measurer.nextLayout(bounds.width))!=null)
		    	{
		    		layouts.add(layout);
		    	}

		    	for (Iterator it=layouts.iterator(); it.hasNext();)
		    	{
		    		layout=(TextLayout)it.next();
		    		// Each line moves down by its ascent to its baseline, then by descent and
		    		// leading to the next line's top.
		    		y+=layout.getAscent();
		    		layout.draw((Graphics2D)g,x,y);
		    		y+=layout.getDescent() + layout.getLeading();
		    	}
	    	}
	    	
	    	mVersionNum.addAttribute(TextAttribute.FONT,new Font("SansSerif",Font.BOLD,12));
	    	layout = new LineBreakMeasurer(mVersionNum.getIterator(),new FontRenderContext(null,true,false)).nextLayout(bounds.width);
	    	// The version is drawn at a fixed point above where the paragraph begins at y 310.
	    	layout.draw((Graphics2D)g,20,280);

	    }

	}

}
