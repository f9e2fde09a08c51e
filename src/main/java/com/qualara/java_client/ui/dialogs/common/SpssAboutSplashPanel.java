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
import javax.swing.Action;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JPanel;

/**
 * Class that paints the About dialog's splash panel.
 */
public class SpssAboutSplashPanel extends JPanel {
    
    // Member variables.
    AttributedString mParagraphText;
    boolean mShowAboutInfo;
    String mReleaseText;
    String mClientInfo;
    URL mImageURL;
    AttributedString mVersionNum;
    JButton mTermsLinkButton;

    /**
     * Constructor.
     *
     * @param paragraphText the styled, flowed text of the 1st two paragraphs
     * @param versionText the string containing "Version"
     * @param showAboutInfo if true, show additional "about" text
     * @param releaseText an about dialog text item
     * @param clientInfo an about dialog text item
     * @param imageURL the URL for the graphic image to use
     */
    public SpssAboutSplashPanel(String paragraphText, String versionText, boolean showAboutInfo, String releaseText, String clientInfo, URL imageURL) 
    {   
        // Set up Panel appearance.
        setBackground( Color.WHITE );
        mParagraphText = new AttributedString(paragraphText);
        mShowAboutInfo = showAboutInfo;
        mReleaseText = releaseText;
        mClientInfo = clientInfo;
        mImageURL = imageURL;
        // The cast drops the fractional part of the version, so a major.minor of 24.5 is shown as
        // 24.
        int major_minor = (int)VersionInfo.getMajorMinorVersion(); // Truncates
        mVersionNum = new AttributedString(versionText + " " + major_minor); //$NON-NLS-1$
        setupPanel();
    }
    
    /**Instantiate the terms and conditions link (cloud application only, when about info is shown) **/
    private void setupPanel() {
        // The terms link button only exists on cloud when about info is shown. In every other case
        // mTermsLinkButton stays null and no layout is installed.
        if(VersionInfo.IsApplicationOnCloud()) {
            if(mShowAboutInfo) {
                mTermsLinkButton = new JButton(new TermsAndConditionsAction());
                mTermsLinkButton.setContentAreaFilled(false);
                mTermsLinkButton.setBorderPainted(false);
                mTermsLinkButton.setCursor( new Cursor(Cursor.HAND_CURSOR) );
                Dimension d = new Dimension(50,70);
                mTermsLinkButton.setPreferredSize(d);
                setLayout( new BoxLayout(this, BoxLayout.Y_AXIS) );
                add(Box.createVerticalGlue());
                add(mTermsLinkButton);
            } 
        }
    }
   
    /**
     * Paint the panel.
     */
    public void paintComponent(Graphics g) 
    {   
        super.paintComponent(g);
        Rectangle bounds = getBounds();
        bounds.grow(-20, -10); // Wrap text in a virtual container slightly inside the panel.
         
        // Draw the splash background image.
        BufferedImage splashBackground = null;
        try {
            // The image is reloaded from the URL on every repaint. If the read fails,
            // splashBackground stays null and drawImage is still called with it.
            splashBackground = ImageIO.read(mImageURL);
        } 
        catch(IOException e) {
            e.printStackTrace();
        }

        g.drawImage(splashBackground, 0, 0, null);

        float x = 0;
        float y = 15;
        // The baseline starts at 15 + 295 = 310 and x at 19. The release and client lines are
        // drawn at y 473 and 490, before the paragraph loop advances y.
        y += 295;
        x += 19; 
        int smaller_font_size = 10;
        g.setFont(new Font( "SansSerif", Font.PLAIN, smaller_font_size)); //$NON-NLS-1$
        // Draw the middle info text, below the logo and above the paragraphs.
        if (mShowAboutInfo)
        {   
            if (mReleaseText != null) g.drawString(mReleaseText, ((int)x + 2), (int)y + 163);
            if (mClientInfo != null) g.drawString(mClientInfo, ((int)x + 2), (int)y + 180);
        } 


        // The paragraphs and the version number are drawn only off cloud. On cloud, the space is
        // left for the link button.
        if(!VersionInfo.IsApplicationOnCloud()) {
            // Draw the paragraph text; empty text has no lines to draw.
            if (mParagraphText.getIterator().getEndIndex() > 0) {
                mParagraphText.addAttribute(TextAttribute.FONT, new Font( "SansSerif", Font.PLAIN, smaller_font_size)); //$NON-NLS-1$
                LineBreakMeasurer lineMeasurer = new LineBreakMeasurer(mParagraphText.getIterator(), new FontRenderContext(null, true, false));
                Vector<TextLayout> layouts = new Vector<TextLayout>();
                TextLayout layout = null;
                // Lines wrap to the panel bounds shrunk by 20 on each side, which is 40 narrower than
                // the panel.
                float breakWidth = bounds.width;
                while ((layout = lineMeasurer.nextLayout(breakWidth)) != null) {
                    layouts.add(layout);
                }
                Iterator iter = layouts.iterator();
                while (iter.hasNext()) {
                    TextLayout l = (TextLayout) iter.next();
                    // Each line's baseline is placed one ascent below the previous bottom. y then
                    // advances by descent plus leading to the next line.
                    y += l.getAscent();
                    l.draw((Graphics2D)g, x, y);
                    y += l.getDescent() + l.getLeading();
                }
            }

            // Draw the version number.
            mVersionNum.addAttribute(TextAttribute.FONT, new Font( "SansSerif", Font.BOLD, 12)); //$NON-NLS-1$

            LineBreakMeasurer localLineMeasurer = new LineBreakMeasurer(mVersionNum.getIterator(), new FontRenderContext(null, true, false));
            TextLayout localLayout = localLineMeasurer.nextLayout(bounds.width);

            // Set location - ala javadoc for TextLayout.draw()
            localLayout.draw((Graphics2D)g, (float)20, (float)280);
        }
    }
    /**Open the terms and conditions page in the browser **/
    class TermsAndConditionsAction extends AbstractAction {
        
        /**Instantiate this class with the label html **/
        TermsAndConditionsAction(){
            putValue(Action.NAME, "<html><font color=#151B8D><u/>" + ResUtil.getCommonDlgString("IDS_TERM_CONDITIONS_KEY") + "</font></html>");
        }
        
        public void actionPerformed(ActionEvent e) {
            String url = "http://license-terms.example/sla/terms";
            BrowserLaunch.getBrowserLaunch().openURL(url);
        }
    }
}
