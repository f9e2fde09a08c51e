package com.qualara.java_client.ui.controls;

import com.qualara.java_client.core.common.CommandLine;
import com.qualara.java_client.core.comp_util.OSCheck;
import com.qualara.shared.core_tools.system.OSInfo;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Insets;
import java.awt.PrintGraphics;
import java.awt.RenderingHints;
import java.awt.SystemColor;
import java.awt.Toolkit;
import java.awt.font.FontRenderContext;
import java.awt.font.TextLayout;
import java.awt.print.PrinterGraphics;
import java.util.Map;
import java.util.Vector;

import javax.swing.Action;
import javax.swing.JComponent;
import javax.swing.JToggleButton;
import javax.swing.LookAndFeel;
import javax.swing.UIManager;
import javax.swing.plaf.basic.BasicGraphicsUtils;


/**
 * The Util class for the multiline toggle button
 */
public class SpssMultiLineToggleButtonUtil {
	
	/**
	 * Frame context with no transform, antialiased text and integer metrics; used only when
	 * drawing text to a printer graphics.
	 */
	private static final FontRenderContext DEFAULT_FRC = new FontRenderContext(null, true, false);
	
	static final int DEFAULT_MAX_WIDTH = 220;

	public static void renderFocusRectangle(Graphics g, JToggleButton multiLineToggle, int xPos)
	{
		Dimension buttonSize = multiLineToggle.getPreferredSize();
        Insets buttonMargin = multiLineToggle.getMargin();

        // The focus rectangle starts after the icon gap; the margin is added or removed per look
        // and feel below.
        int xCoordinate = xPos + multiLineToggle.getIconTextGap();
        //Shortening the dimension height to adjust the rectangular region for the focus rectangle
        buttonSize.height -= (buttonMargin.top + buttonMargin.bottom);
        
        g.setColor(UIManager.getColor("ToggleButton.focus"));
        boolean runningWithExternalCaller = CommandLine.isExternalCaller();
        // Under an external caller the look and feel is left null, so both checks below fall
        // through to the plain rectangle.
        LookAndFeel lookAndFeel = !runningWithExternalCaller ? UIManager.getLookAndFeel() : null;	        
                        
        if (!runningWithExternalCaller && lookAndFeel.getClass().getName().equals(UIManager.getSystemLookAndFeelClassName()))
        {   //This is for the system L&F, which uses a dotted rectangle for the focus rectangle	        	
        	//shortening the dimension width to adjust the rectangular region for the focus rectangle
        	buttonSize.width -= xCoordinate;
            BasicGraphicsUtils.drawDashedRect(g, xCoordinate, buttonMargin.top, buttonSize.width, buttonSize.height);	        	
        }
        else if ((lookAndFeel != null) && lookAndFeel.getClass().getSimpleName().contains("Cobalt"))
        {   //This is for Cobalt L & F which has dotted rectangle for focus rectangle
        	//shortening the dimension width to adjust the rectangular region for the focus rectangle
        	buttonSize.width -= (xCoordinate - buttonMargin.left);
        	// The one-pixel shift left is there so the dashed outline stays clear of the first
        	// glyph.
        	BasicGraphicsUtils.drawDashedRect(g, xCoordinate - buttonMargin.left - 1, buttonMargin.top, buttonSize.width, buttonSize.height);
        }
        else 
        {   //This is the default
        	//shortening the dimension width to adjust the rectangular region for the focus rectangle
        	buttonSize.width -= (xCoordinate - buttonMargin.left);
        	g.drawRect(xCoordinate - buttonMargin.left - 1, buttonMargin.top, buttonSize.width, buttonSize.height);	        	
        }
	}
	
	/**
	 * This call does the real painting of the text on a toggle button. Basically it draws the
	 * lines specified in the vector
	 * 
	 * @param g
	 */public static void renderMultiLineText(Graphics g, JToggleButton button, Vector<LineInfo> multilineVector, int xPos, String searchstr)
	 {
		 Color originalcolor  = g.getColor();		 
		 if( UIManager.getLookAndFeel().getName().contains("Windows") )
    	 {
			 //Set to the color preference
    		 g.setColor(SystemColor.controlText);
    	 }
		 // Search underlining never happens on macOS; a null search string also turns it off.
		 boolean foundMatch = (searchstr != null) && (OSCheck.getOSType() != OSInfo.OSType.MAC);
		 FontMetrics fm = g.getFontMetrics();
		 int x = xPos + button.getIconTextGap() + button.getMargin().left;
		 // y is the baseline of the first line, so text starts just under the top margin and not
		 // cut off above it.
		 int y = button.getMargin().top + fm.getMaxAscent();
		 for(LineInfo li : multilineVector)
		 {
			 String linestr = li.getLineData();
			 if(foundMatch)
			 {
			 	String nameVal = linestr.toUpperCase();
			 	int pos = nameVal.indexOf(searchstr.toUpperCase());
			 	if ((pos > -1) )
			 	{
			 		drawStringUnderlineCharAt(button, g, linestr, pos, x, y);	
			 		// Only the first line that holds the search string gets an underline; later
			 		// matches are drawn plainly.
			 		foundMatch = false;
			 	}
			 	else
			 	{						
			 		drawString(button, g, linestr, x, y);
			 	}
			 }
			 else
			 {
				 drawString(button, g, linestr, x, y); 				 
			 }
			 
			 //Now increment y by the newline height
			 y += li.getLineSize().height;
		 }		 		 
		 //Now that painting is over, restore the original color
		 g.setColor(originalcolor);	
	 }
	 
	 /**
	     * @param g
	     * @param multiLineToggle
	     * @param multilineVector
	     * @param maxLabelWidth
	     */
	    public static void layoutControlText(Graphics g, JToggleButton multiLineToggle, Vector<LineInfo> multilineVector, int maxLabelWidth)
	    {
	        //reset text to ""
	    	multiLineToggle.setText("");
	        
	    	multilineVector.clear();
	        
	        FontMetrics font_metrics = g.getFontMetrics();
	        
	        // The text comes from the action's NAME, not getText(); a button with no action throws
	        // here, and the catch below prints the error.
	        String label = (String) multiLineToggle.getAction().getValue(Action.NAME);
	        String nextStr[];
	        int labelWidth;
	        String nextLabel;
	        String brokenLabelPiece, remainingLabel;
	        // A width of zero or less means no wrapping limit.
	        int maxWidth = (maxLabelWidth > 0)? maxLabelWidth : 65535;
	        try{
	        	
	        	nextStr = label.split("\n");
	        	
	        	for(int i = 0, length = nextStr.length; i < length; i++)
	        	{
	        		nextLabel = nextStr[i];
	        		 //cached original value and using it.
	        		labelWidth = font_metrics.stringWidth(nextLabel);
	        		// Each pass takes one wrapped piece off the front of nextLabel until the rest
	        		// fits, when clipping leaves it the same width.
	        		while(true)
	        		{
	        			//check its width
	        			label = SpssMultiLineToggleButtonUtil.clipStringIfNecessary(font_metrics, nextLabel, maxWidth);        			
	        			if(font_metrics.stringWidth(label)  >= labelWidth)  
	        			{
	        				multilineVector.add(new LineInfo(nextLabel, new Dimension(labelWidth, font_metrics.getHeight())));
	        				break;
	        			}
	        			else
        		    	{		        			        			
        		    		//find the last space in the string and break it upon that
	        				int breakingIndex = label.lastIndexOf(" ");		        				    				        					    				        				
	        				// If the clipped prefix has no space, the last space of the whole
	        				// remainder is used, so a piece can still be wider than maxWidth.
	        				if (breakingIndex == -1)
		        			{
		        				//There is no space in the clipped part, so fall back to the last space of the whole line
		        				breakingIndex = nextLabel.lastIndexOf(" "); 
		        			}
		        				
	        				if(breakingIndex > -1)
		        			{
		        				brokenLabelPiece = nextLabel.substring(0, breakingIndex);
		        				remainingLabel = nextLabel.substring(breakingIndex+1);		        					
		        			}
	        				else 
	        				{
		        				//We are here if there is no space in the label. In this case break at the clipped width
	        					brokenLabelPiece = label.substring(0, label.length() - 3);
		        				// Without spaces the cut drops the three ellipsis chars. For
		        				// example "ABCDEFGH" clipped to "ABCD..." gives "ABCD" and leaves
		        				// "EFGH".
		        				remainingLabel = nextLabel.substring(label.length() - 3);
	        				}
	        				labelWidth = font_metrics.stringWidth(remainingLabel);
	        				nextLabel = remainingLabel;
	        				multilineVector.add(new LineInfo(brokenLabelPiece, new Dimension(font_metrics.stringWidth(brokenLabelPiece), font_metrics.getHeight())));
		        		}
	        		}
	        	}		        	 
	        } catch (Exception e) {
		        e.printStackTrace();
		 }
	        finally
	        {
	        	// This disposes the caller's Graphics, so the caller must pass a graphics it will
	        	// not use again, such as a copy.
	        	g.dispose();
	        }
	    }
	    
	    /**
	     * @param g
	     * @param str
	     * @param pos
	     * @param x
	     * @param y
	     */
	    public static void drawStringUnderlineCharAt(JComponent c, Graphics g, String str, int pos, int x, int y) 
	    {
	        drawString(c, g, str, x, y);
	        // A position outside the string draws the text with no underline.
	        if (pos >= 0 && pos < str.length()) 
	        {
	            FontMetrics fm = g.getFontMetrics();
	            // The one-pixel underline sits one pixel below the baseline, under the matched
	            // char.
	            int underLineY = y + 1;
	            int underLineHeight = 1;
	            int charX = x + fm.stringWidth(str.substring(0, pos));
	            int charWidth = fm.charWidth(str.charAt(pos));
	            g.fillRect(charX, underLineY, charWidth, underLineHeight);
	        }
	    }
	
	    /**
	     * @param component The component to get the gfx from
	     * @param g The graphics object to use
	     * @param text 
	     * @param x
	     * @param y
	     */

	    public static void drawString(JComponent component, Graphics g, String text, int x, int y)
	    {
	        if ((text == null) || (text.length() <= 0))
	        {
	            return;
	        }

	        boolean hasGraphics2D = false;
	        Graphics2D g2d = null;
	        if (isPrinting(g)) 
	        {
	            g2d = getGraphics2D(g);
	            if (g2d != null) 
	            {
	                hasGraphics2D = true;
	                // Printer graphics get a TextLayout with a fixed render context so the glyph
	                // shapes do not depend on screen metrics.
	                TextLayout textLayout = new TextLayout(text, g2d.getFont(), DEFAULT_FRC);
	                Color oldColor = g2d.getColor();
	                textLayout.draw(g2d, x, y);
	                // The color is set back in case draw() changed it.
	                g2d.setColor(oldColor);
	            }
	        }

	        if (!hasGraphics2D) 
	        {
	            addRenderingHints(g);
	            g.drawString(text, x, y);
	        }
	    }

	    /**
	     * Applies the desktop font rendering hints, if there are any, to the graphics.
	     * 
	     * @param g
	     */
	    private static void addRenderingHints(Graphics g)
	    {        
	        // This cast is only reached on the screen path, where the graphics is assumed to be a
	        // Graphics2D.
	        Graphics2D graphics2D = (Graphics2D) g;

	        Toolkit defaultToolkit = Toolkit.getDefaultToolkit();
	        // These are the desktop antialiasing hints; with none set, the graphics keeps its own.
	        Map<?, ?> renderingHints = (Map<?, ?>)defaultToolkit.getDesktopProperty("awt.font.desktophints");
	        if(renderingHints != null) {
	            @SuppressWarnings("unchecked")
	            Map<RenderingHints.Key, ?> renderingHintsMap =
	                    (Map<RenderingHints.Key, ?>) renderingHints;
	            graphics2D.addRenderingHints(renderingHintsMap);
	        }
	    }

	    private static Graphics2D getGraphics2D(Graphics g) 
	    {
	        if (g instanceof Graphics2D) 
	        {
	            return (Graphics2D) g;
	        }
	        // A proxy print graphics wraps a Graphics2D that is taken out here for text layout. Its
	        // class (sun.print.ProxyPrintGraphics) is not exported by the JDK, so it is recognised by
	        // name and unwrapped through its public getGraphics method where the JVM allows it.
	        if (g != null && "sun.print.ProxyPrintGraphics".equals(g.getClass().getName())) 
	        {
	            try {
	                Object inner = g.getClass().getMethod("getGraphics").invoke(g);
	                if (inner instanceof Graphics2D)
	                    return (Graphics2D) inner;
	            } catch (ReflectiveOperationException | RuntimeException e) {
	                // not accessible: treated like any other non-2D graphics
	            }
	        }
	        return null;
	    }

	    /**
	     * Clips a string to a specified width. If clipping occurs, ellipsis (...) will be
	     * added to the clipped string. If clipping does not occur, then the original 
	     * string will be returned.
	     *
	     * @param metrics Required
	     * @param str The string to clip. Required.
	     * @param width The desired width in pixels of the computed string. Should be greater 
	     * 		than ellipsis (i.e. > 3).
	     * @return possibly clipped string
	     */
	    public static String clipStringIfNecessary(FontMetrics metrics, String str, int width) 
	    {
	        // Null or empty input gives "", never null.
	        String clippedStr = "";
	        if (str != null && !str.equals(""))
	        {
	            if (metrics.stringWidth(str) > width)
	            {
	                clippedStr = clipString(metrics, str, width);
	            }
	            else
	            {
	                clippedStr = str;
	            }
	        } 
	        return clippedStr;
	    }

	    /**
	     * Clips the string to the specified width and appends a elipsis (...) to the clipped
	     * string before returning it.
	     * @param metrics
	     * @param string
	     * @param width
	     * @return the clipped string with the elipsis
	     */
	    public static String clipString(FontMetrics metrics, String string, int width)
	    {
	        String elipsis = "...";
	        int clipWidth = 0;
	        clipWidth = metrics.stringWidth(elipsis);
	        int l = 0;
	        int stringLength = string.length();
	        // The loop stops at the first char that pushes past width, and that char is left out.
	        // With a width less than the ellipsis, the result is only "...".
	        for (l = 0; l < stringLength; l++)
	        {
	            clipWidth += metrics.charWidth(string.charAt(l));
	            if (clipWidth > width) break;
	        }
	        return string.substring(0, l) + elipsis;
	    }

	    /**
	     * This utility method is used to determine whether or not the graphics from which this is called is a printing graphics.
	     * 
	     * @param g The graphics object to check.
	     * @return boolean true means print, false means screen display.
	     */
	    private static boolean isPrinting(Graphics g) 
	    {
	        return (g instanceof PrinterGraphics || g instanceof PrintGraphics);                   //true if printing
	    }
}
