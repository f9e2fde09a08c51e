/*
 * Draws a fixed-layout splash or about panel. paintComponent paints a background image chosen in
 * the constructor, then the product name, the client and release lines, and a word-wrapped
 * paragraph starting at y=400. In about mode, setupPanel swaps the null layout for a vertical
 * BoxLayout with glue, which pushes hyperlink-style buttons to the bottom edge. The notices button
 * opens a modal ThirdPartyDlg, whose content comes from the outer panel's get3rdPartyNoticesPane,
 * which reads a notices file found under the statistics.home system property.
 */
package com.qualara.java_client.ui.dialogs.common;

import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.comp_util.OSCheck;
import com.qualara.java_client.core.nps_feedless.UserInfoUtil;
import com.qualara.java_client.ui.dialogs.common.res.CommonDlgResBundle;
import com.qualara.java_client.ui.laf.LookAndFeelManager;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.shared.core_tools.system.OSInfo;
import com.qualara.uitools.dialogs.BaseDialog;
import com.qualara.uitools.help.BrowserLaunch;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.awt.font.FontRenderContext;
import java.awt.font.LineBreakMeasurer;
import java.awt.font.TextAttribute;
import java.awt.font.TextLayout;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.URL;
import java.text.AttributedString;
import java.util.Iterator;
import java.util.Map;
import java.util.Vector;

import javax.imageio.ImageIO;
import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JEditorPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.border.EmptyBorder;
import javax.swing.text.BadLocationException;
import javax.swing.text.DefaultEditorKit;
import javax.swing.text.rtf.RTFEditorKit;

public class SpssAboutSplashPanel extends JPanel {
	
    // shared constants. 
    private final static int MARGIN = 22;
    /**
     * Product name colour. TEXT_COLOR2 replaces it for the release line and the wrapped paragraph,
     * because the colour set before the release line stays in effect.
     */
    private final static Color TEXT_COLOR1 = new Color(0x16, 0x16, 0x16);
    private final static Color TEXT_COLOR2 = new Color(0x52, 0x52, 0x52);
    private final static String FONT_FACE = "SansSerif";
    /**
     * Applied as the foreground in LinkButton.init, so non-Carbon link buttons draw their text in
     * this blue.
     */
    private final static Color LINK_TEXT_COLOR = new Color(0x0F, 0x62, 0xFE);

    // instance specific information
    private final AttributedString mParagraphText; 
    /**
     * Chooses between about mode and splash mode. About mode uses the other image key pair and
     * adds the link buttons.
     */
    private final boolean mShowAboutInfo;
    private final String mReleaseText;
    private final String mClientInfo;
    /**
     * Resolved once in the constructor; the image behind it is read again on every paint.
     */
    private final URL mImageURL;
    private final String mProductName;
    
    /**
     * 
     * @param paragraphText - paragraph at bottom
     * @param versionNum - client (wizard) version info
     * @param showAboutDlgInfo - if true, shows the about info I.e. paragraph text/problem/release, else show splash info
     * @param releaseText
     * @param clientInfo
     * @param productName - product name to show, null means "IBM SPSS Statistics"
     */
    public SpssAboutSplashPanel(String paragraphText, String versionNum, boolean showAboutDlgInfo, String releaseText, String clientInfo, String productName)
    {
        this.setBackground(Color.WHITE);
    	
    	mParagraphText = new AttributedString(paragraphText);
        mShowAboutInfo = showAboutDlgInfo;
        mReleaseText = releaseText;
        mClientInfo = clientInfo;
        // A null name falls back to the default product name. The case-insensitive check below
        // sends any other name to the student image key.
        mProductName = (productName != null) ? productName : "IBM SPSS Statistics";
        if (showAboutDlgInfo) {
        	if("IBM SPSS Statistics".equalsIgnoreCase(mProductName)) {
        		// Each mode maps to a default image key and a student image key. Only the URL is
        		// resolved here.
        		mImageURL = ResUtil.getCommonDlgImageResource(ResUtil.getCommonDlgString("IDS_SPLASH_FILENAME_648_604"));	
        	} else {
	        	mImageURL = ResUtil.getCommonDlgImageResource(ResUtil.getCommonDlgString("IDS_SPLASH_FILENAME_STUDENT_648_604"));
        	}
        } else {
        	if("IBM SPSS Statistics".equalsIgnoreCase(mProductName)) {
	        	mImageURL = ResUtil.getCommonDlgImageResource(ResUtil.getCommonDlgString("IDS_SPLASH_FILENAME_648_540"));
        	} else {
	        	mImageURL = ResUtil.getCommonDlgImageResource(ResUtil.getCommonDlgString("IDS_SPLASH_FILENAME_STUDENT_648_540"));        		
        	}
        }

        // With a null layout, nothing is laid out automatically. Splash mode keeps it because all
        // of its content is painted.
        setLayout(null);
       
        // Must run after the fields are assigned, since setupPanel reads mShowAboutInfo.
        setupPanel();
    }
  
    
    private void setupPanel()
    {
    	if (mShowAboutInfo) {    		
    		JButton btnPrivacyPolicy;
    		// Under this look and feel, the button paints only its text, in plain blue at x=20
    		// with the baseline at half its height. This bypasses normal button painting,
    		// including the LINK_TEXT_COLOR foreground.
    		if (UIManager.getLookAndFeel().getName().contains("CarbonLightLookAndFeel")) {
    			btnPrivacyPolicy = new LinkButton(new PrivacyPolicyAction()) {
    				public void paintComponent(Graphics g) {
    					g.setColor(Color.BLUE);
    					g.drawString(this.getText(), 20, this.getHeight()/2);
    				}
    			};
    		} else {
    			btnPrivacyPolicy = new LinkButton(new PrivacyPolicyAction());
    		}
    		btnPrivacyPolicy.setFont(new Font(FONT_FACE, Font.PLAIN,12));
    		// The left inset of MARGIN lines the link up with the painted text at x=MARGIN.
    		btnPrivacyPolicy.setBorder(new EmptyBorder( 10, MARGIN, 3, 0  ));
    		
    		
    		// 3rd party notices link button
    		// Set font and border
    		JButton btnThirdPartyNotices = null;
    		if (UIManager.getLookAndFeel().getName().contains("CarbonLightLookAndFeel")) {
    			btnThirdPartyNotices = new LinkButton(new ThirdPartyNoticesAction()) {
    				public void paintComponent(Graphics g) {
    					g.setColor(Color.BLUE);
    					g.drawString(this.getText(), 20, this.getHeight()/2);
    				}
    			};
    		} else {
    			btnThirdPartyNotices = new LinkButton(new ThirdPartyNoticesAction());
    		}
    		
    		btnThirdPartyNotices.setFont(new Font(FONT_FACE, Font.PLAIN,12));
    		// The larger bottom inset of 16 leaves a gap under the last link and the panel's
    		// bottom edge.
    		btnThirdPartyNotices.setBorder(new EmptyBorder( 10, MARGIN, 16, 0  ));
    	
    		// A vertical box replaces the null layout. The glue added next takes all spare height,
    		// so the buttons sit at the bottom, below the image and the painted text.
    		setLayout( new BoxLayout( this, BoxLayout.Y_AXIS ) );  
    		// Overall vertical box glue to move everything below the image
    		add( Box.createVerticalGlue() );

    		// Subscription builds get no privacy link. The notices link is always added in about
    		// mode.
    		if(!VersionInfo.IsSPSSSubscription()){
    			this.add( btnPrivacyPolicy );
    		}
    		this.add( btnThirdPartyNotices );
    		
    	}
    }
        			
    
    /**
     * Builds an 800x800 editor pane inside a scroll pane and loads the notices file into it. If
     * the file is missing or unreadable, only a message is printed to stdout and the pane stays
     * empty.
     */
    private JScrollPane get3rdPartyNoticesPane() {
        JEditorPane thirdPartyEP = new JEditorPane();
        thirdPartyEP.setMargin(new Insets(20, 30, 10, 10));
		
		// Dark mode gets a fixed dark grey. Otherwise the pane copies this panel's white
		// background.
		if(LookAndFeelManager.isDarkMode()){
			thirdPartyEP.setBackground(new Color(34, 34, 34));
		} else {
			thirdPartyEP.setBackground(this.getBackground());
		}
		
        
        thirdPartyEP.setPreferredSize( new Dimension(800, 800));
        JScrollPane scrollPane = new JScrollPane();
        scrollPane.getViewport().add(thirdPartyEP);
        
        // A Swing component has one parent, so the later add into the dialog's view panel moves
        // the scroll pane out of this panel.
        add(scrollPane, BorderLayout.CENTER);
        scrollPane.setPreferredSize(new Dimension(800, 800));
        
        // statistics.home must be set, because StringBuilder throws NullPointerException when
        // given a null string.
        String statisticsHome = System.getProperty("statistics.home");
        StringBuilder strBuilder = new StringBuilder(statisticsHome);
        strBuilder.append(File.separatorChar).append(File.separator);
        
        // On Mac, the student edition climbs three directories into Resources/Licenses, and other
        // editions climb one into Licenses; both read notices.rtf. Other systems read
        // license/notices.
        if (OSCheck.getOSType() == OSInfo.OSType.MAC) {
        	if (VersionInfo.isStudentVersion()) {
        		strBuilder.append("..").append(File.separator)
        				.append("..").append(File.separator)
        				.append("..").append(File.separator)
        				.append("Resources").append(File.separator)
        				.append("Licenses");
        		strBuilder.append(File.separator).append("notices.rtf");
        	} else {
        		strBuilder.append("..").append(File.separator)
					.append("Licenses");
				strBuilder.append(File.separator).append("notices.rtf");
        	}
        } else {
            strBuilder.append("license"); 
            strBuilder.append(File.separator).append("notices");    	
        }
        
        try {
        	FileInputStream inputStream = new FileInputStream(strBuilder.toString());
        	// The Mac file is RTF, so an RTFEditorKit is installed on the pane to render its
        	// formatting. Elsewhere, DefaultEditorKit reads plain text into the pane's existing
        	// document without changing the pane's kit.
        	if (OSCheck.getOSType() == OSInfo.OSType.MAC) {
        		RTFEditorKit rtfEditorKit = new RTFEditorKit();
        		thirdPartyEP.setEditorKit(rtfEditorKit);
								
				rtfEditorKit.read(inputStream, thirdPartyEP.getDocument(), 0);

			} else {
				DefaultEditorKit defaultEditorKit = new DefaultEditorKit();
	        	defaultEditorKit.read(inputStream, thirdPartyEP.getDocument(), 0);
			}
        }
        catch (FileNotFoundException exp) {
        	// A missing file does not stop the dialog; it opens showing an empty pane.
        	System.out.println(strBuilder.toString() + " not found");
        } catch (IOException exp) {
			System.out.println("I/O error reading " + strBuilder.toString());
		}  catch (BadLocationException e) {
					
		}
        
        // Moves the caret to the start so the scroll view opens at the top of the loaded text.
        thirdPartyEP.setCaretPosition(0);
        
        return scrollPane;
    }
    	    
    /**
     * Paints in order: background, image at the origin, then text at fixed baselines. With y=10,
     * the client info is at 32, the product name at 60, the release text at 80, and the paragraph
     * starts at 400.
     */
    public void paintComponent(Graphics g) {
        super.paintComponent(g);  // Fill background.  
                       
        Rectangle bounds = getBounds();        
        // Shrinks the bounds by MARGIN on every side; only the width is used, as the wrap width. A
        // 648-wide panel wraps at 604 pixels.
        bounds.grow( - MARGIN, -MARGIN);        
        
        BufferedImage image = null;
        try {
        	// On IOException, the stack trace is printed and image stays null.
        	image = ImageIO.read(mImageURL);
        } catch (IOException ex) {
            ex.printStackTrace();
        }
        g.drawImage( image, 0,0, null);
       
        int fontsize = 11;      
        float x = MARGIN;
        float y = 10;

        // The student edition draws the name at 18 points, others at 20.
        Font fontSplashScreenBold = new Font(FONT_FACE, Font.PLAIN, VersionInfo.isStudentVersion() ? 18 : 20);
        g.setFont(fontSplashScreenBold);
        g.setColor(TEXT_COLOR1);
        g.drawString( mProductName, (int)x, (int)y + 50);

	   
        
        Font font = new Font(FONT_FACE, Font.PLAIN, fontsize);
        g.setFont(font);

        // This desktop property is null where it is not available, so the null check must come
        // first. When it is on, the client line is drawn black instead of TEXT_COLOR1.
        Boolean isHighContrast = (Boolean) Toolkit.getDefaultToolkit().getDesktopProperty("win.highContrast.on");
         if (isHighContrast != null && isHighContrast) {
            g.setColor(Color.black);
        }
        
        
        if (mClientInfo != null) {
            g.drawString( mClientInfo, (int)x, (int)y + 22);
        }
        // The release text and paragraph use TEXT_COLOR2 even in high contrast.
        g.setColor(TEXT_COLOR2);
        if (mReleaseText != null) {
            // The release line alone is 12 points; the 11-point font is restored for the
            // paragraph.
            g.setFont(font.deriveFont(12f));
            g.drawString( mReleaseText, (int)x, (int)y + 70);
        }
        int fontsize_paragraph = 9;
        g.setFont(font);
        // An empty paragraph skips all wrapping work.
        if (mParagraphText.getIterator().getEndIndex() == 0) {
            return;
        }
        // Applies a 9-point font over the whole paragraph; this is repeated on every paint.
        mParagraphText.addAttribute( TextAttribute.FONT, new Font(FONT_FACE, Font.PLAIN, fontsize_paragraph));     
        
        
        // layout the text, wrapping to fit bounds        
        LineBreakMeasurer lineMeasurer = new LineBreakMeasurer(mParagraphText.getIterator(), new FontRenderContext(null, true, false));
        int breakWidth = bounds.width;
        TextLayout layout;
        // The paragraph's top is fixed at 400, whatever the panel height.
        y = 400;
        
        Vector layouts = new Vector();
        
        // Each layout is the longest piece of the remaining text that fits in breakWidth. The loop
        // ends when the text is used up.
        while (( layout = lineMeasurer.nextLayout(breakWidth)) != null)
        {
        	layouts.add(layout);
        }
        
        for (Iterator iterator = layouts.iterator(); iterator.hasNext();) {
        	layout = (TextLayout) iterator.next();        	
        	// TextLayout.draw takes a baseline, so y drops by the ascent first. Adding descent
        	// plus leading afterwards moves to the next line's top.
        	y += layout.getAscent();
        	layout.draw((Graphics2D)g, x,y);
        	y +=(layout.getDescent() + layout.getLeading());
		}

    }

    
    /**
     * An action named from resources that opens a fixed web page in the browser.
     */
    static class TermsAndConditionsAction extends AbstractAction 
    {
    	TermsAndConditionsAction() 
    	{
    		putValue(Action.NAME, ResUtil.getCommonDlgString("IDS_TERM_CONDITIONS_KEY"));    		
    	}
    	
        public void actionPerformed(ActionEvent aev)
        {
        	BrowserLaunch.getBrowserLaunch().openURL("http://www-03.ibm.com/software/sla/sladb.nsf/sla/sd-7669-05");
        }
    }
    
    /**
     * Opens the privacy policy address supplied by UserInfoUtil.
     */
    static class PrivacyPolicyAction extends AbstractAction 
    {
    	PrivacyPolicyAction() 
    	{
    		putValue(Action.NAME, ResUtil.getCommonDlgString("IDS_HELP_REPORT_ISSUE_PRIVACY_POLICY"));    		
    	}
    	
        public void actionPerformed(ActionEvent aev)
        {        	
        	BrowserLaunch.getBrowserLaunch().openURL(UserInfoUtil.getPrivacyPolicyLinkUrl());
        }
    }

    /**
     * Not static, because it needs the enclosing panel to find its window. The dialog opens only
     * when that window is a JDialog; in any other window, a click does nothing.
     */
    class ThirdPartyNoticesAction extends AbstractAction {
    	ThirdPartyNoticesAction() {
    		putValue(Action.NAME, ResUtil.getCommonDlgString("IDS_HELP_REPORT_ISSUE_THIRD_PARTY_NOTICE"));    		
    	}
    	
        public void actionPerformed(ActionEvent aev)
        {        	
        	Window wnd = SwingUtilities.getWindowAncestor( SpssAboutSplashPanel.this);
        	if (wnd instanceof JDialog) {
        		ThirdPartyDlg dlg = new ThirdPartyDlg((JDialog)wnd);
        		dlg.setVisible(true);
        	}
        }
    }
    
    
    /**
     * An inner class, so setupPanel can call the outer panel's get3rdPartyNoticesPane.
     */
    class ThirdPartyDlg extends BaseDialog
	{
    	public ThirdPartyDlg(JDialog dlgParent)
        {
			// Modal, with strings from the common dialog bundle for the current locale.
			super(dlgParent, 
				  true, 
				  ResUtil.getBundle(CommonDlgResBundle.getDefaultResourceBundleName(), ResUtil.getLocale()), 
				  CommonDlgResBundle.getImageFolder());
			
			setTitle(getResString("IDS_HELP_REPORT_ISSUE_THIRD_PARTY_NOTICE"));
			setLocationRelativeTo(dlgParent);
        	setDefaultCloseOperation(DISPOSE_ON_CLOSE);
        	
        }
        
	    /**
	     * No context sensitive help for this dialog.
	     */
	    public void doHelp(){}    
	    
	    
	    /**
	     * This dialog has no command button panel.
	     */
	    protected JPanel setupCmdButtonPanel() {return null;}
	    
	    
	    /**
	     * @see com.qualara.uitools.dialogs.BaseDialog#init()
	     */
	    protected void init()
	    {
	        // Runs the base setup first, then fills the view panel. pack comes last, so the
	        // 800x800 preferred size of the notices pane decides the dialog size.
	        super.init();
	        // Put some margin around the content pane.
	        ((JPanel)getContentPane()).setBorder(new EmptyBorder(new Insets(5, 5, 5, 5)));
	        setupPanel( getViewPanel());
	        addListeners();
	        setAlwaysOnTop(false);
	        pack();
	    }
	    
	    
	    /**
	     * Add needed listeners.
	     */
	    private void addListeners()
	    {
	    	addWindowListener(
	            new WindowAdapter()
	            {
	                public void windowClosing(WindowEvent event)
	                {
	                    dispose();
	                }
	            } );
	    }    

	    
	    /**
	     * Initialize content area of panel for this dialog.
	     */
	    protected void setupPanel(JPanel viewPanel)
	    {	    	
	        // fill BOTH with weightx 1 stretches the pane across the width. weighty stays at its
	        // default of 0.
	        GridBagConstraints constraints = new GridBagConstraints();
	        constraints.weightx = 1.0;
	        constraints.fill = GridBagConstraints.BOTH;
	        int anchor = GridBagConstraints.FIRST_LINE_START; 
	        Insets insets;
	        
	        insets = DialogUtil.getStandardControlInsets();
	        DialogUtil.addUsingGBL(viewPanel, get3rdPartyNoticesPane(), constraints, 0, 0, 1, 1, anchor, insets);
	        
	    }
	    
	}
	
    
	/**
	 * A JButton styled as a hyperlink: no border, no fill, hand cursor, and an underline while
	 * hovered.
	 */
	private static class LinkButton extends JButton
    {
        public LinkButton( Action a)
        {
                super( a );
        }
        /**
         * JButton's constructor calls init before setAction, so this styling is applied before the
         * action supplies the text.
         */
        protected void init( String text, Icon icon )
        {
            super.init(text, icon );
                    setFocusPainted(false);
                    setMargin(null);
                    setContentAreaFilled(false);
                    setBorderPainted(false);
                    setBorder(BorderFactory.createEmptyBorder());
                    setOpaque(false);
                    setHorizontalAlignment(LEFT);
                    setHorizontalAlignment(SwingConstants.CENTER);
                    // Left alignment keeps the button against the left side inside the outer
                    // panel's vertical BoxLayout.
                    setAlignmentX(Component.LEFT_ALIGNMENT);
                    setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
                    setForeground(LINK_TEXT_COLOR);
                    addMouseListener(new MouseAdapter(){
                        public void mouseEntered(MouseEvent e){setUnderlineFont(true );}
                        public void mouseExited(MouseEvent e){setUnderlineFont(false );}
                    });
        }
            
        /**
         * Copies the current font's attributes, adds or removes the underline, and installs a new
         * Font built from them.
         */
        protected void setUnderlineFont( boolean enable )
        {
            Map attributes = getFont().getAttributes();
            if( enable )
                attributes.put( TextAttribute.UNDERLINE, TextAttribute.UNDERLINE_ON );
            else
                attributes.remove( TextAttribute.UNDERLINE );
            setFont(new Font(attributes) );
        }
    }      

}
