/*
 * Shows a data document's variable count, case count, file name and dataset name as a summary
 * card. The outer panel holds the counts and a tooltip height, and fills itself with one inner
 * ChartPanel that reads those fields when it paints. Callers push counts in through updateInfo,
 * recalculateCounts or notifyRowCountEstablished, then call setDirty or notifyILanguageChange to
 * repaint, since the count setters do not repaint by themselves. Each paint recomputes font sizes
 * and positions from the current size and records the file-name band height that the tooltip
 * lookup uses afterwards.
 */
package com.qualara.java_client.ui.doc_types.data.chartView;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.common.prefs.PrefsMgr;
import com.qualara.java_client.core.documents.data.dictionary.ISpssDataSrc;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.doc_types.data.DataFrame;
import com.qualara.java_client.ui.laf.LookAndFeelManager;
import com.qualara.java_client.ui.resources.ResUtil;

import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.GradientPaint;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Paint;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.awt.geom.Rectangle2D;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;

import javax.swing.BorderFactory;
import javax.swing.ToolTipManager;

public class VarAndCaseCountsPanel extends BaseChartViewPanel
{
	private ChartPanel mChartPanel;

	/**
	 * Groups digits with the SPSS locale's separators, so 1234567 shows as 1,234,567 where that
	 * separator is a comma; only the case count goes through it, and the variable count is printed
	 * raw.
	 */
	DecimalFormat mDecimalFormat =new DecimalFormat("#,###", new DecimalFormatSymbols (ComponentState.getSPSSLocale()));
		
	boolean mHasRowCountBeenEstablished = false;
	String mDatasetAndFileName;
	int mNumVariables;
	/**
	 * Holds -1 when no data source was given, which paint shows as "n/a".
	 */
	long mNumCases;
	
	private static int FILE_NAME_X_INDENT=25;
	private static int FILE_NAME_Y_INDENT=35;
	private static final double VAR_CASES_VERT_SPACING = 15;
	private static final double NUMBER_PERCENT_OF_PANEL = .40;
	private static final int MIN_FONT_SIZE_ALLOWED = 12;
	private static final int MAX_FONT_SIZE_ALLOWED = 24;
	
	/**
	 * Height of the file-name band, written by ChartPanel.paintComponent and read by
	 * getToolTipText; it is zero until the first paint.
	 */
	int mTooltipAreaHeight;
	
	  public VarAndCaseCountsPanel(DataFrame parentFrame, DataOverview dataOverview)
	  {
		 setParentInfo(parentFrame, dataOverview);
		 initVars();
		 setupMainPanel();

	  } // end of ctor
	
	  public void setupMainPanel()
		{
			//  Use GridBagLayout
			this.setLayout(new GridBagLayout());

			//  Set up GridBagConstraints for the chart panel
			GridBagConstraints childGbc = new GridBagConstraints();
			childGbc.fill = GridBagConstraints.BOTH;
			childGbc.weightx = 1.0d;
			childGbc.weighty = 1.0d;

			// The chart panel takes the only grid cell with full weight in both directions, so it
			// grows with this panel.
			mChartPanel = new ChartPanel(mParentDataFrame, mDataOverview);
			DialogUtil.addUsingGBL(this, mChartPanel, childGbc,
					 0, 0, 1, 1, GridBagConstraints.FIRST_LINE_START,
							BASE_INSETS);

		}
	    
	  public void initVars()
	  {
	  }
	  
	  @Override
	  public void updateUI()
	  {
	    // The 4 px border colour follows the dark-mode flag as it stands at each look-and-feel
	    // update.
	    super.updateUI();
	    if(LookAndFeelManager.isDarkMode())
	    	setBorder(BorderFactory.createLineBorder(Color.gray, 4));
	    else
	    	setBorder(BorderFactory.createLineBorder(Color.WHITE, 4));
	  }
	  
	  public void notifyPanelClose()
	  {
		  // The inner panel closes first so it leaves the shared ToolTipManager before the base
		  // close runs.
		  mChartPanel.notifyPanelClose();

		  super.notifyPanelClose();
	  }
	  
	  
	  /**
	   * Non-static inner panel: it reads the outer counts and mTooltipAreaHeight directly and
	   * calls the outer helpers, in which getFont and getFontMetrics resolve to the outer panel,
	   * not this one.
	   */
	  class   ChartPanel extends BaseChartViewPanel
	  {
	    public ChartPanel(DataFrame dataFrame, DataOverview dataOverview)
	    {
           if(LookAndFeelManager.isDarkMode())
           {
        	   setBackground(new Color(7, 7, 7));
           }
           else
           {
        	   setBackground(mBackgroundColor);
           }
	       
	       setParentInfo(dataFrame, dataOverview);	      
	       
	       // Registration makes Swing ask getToolTipText(MouseEvent) for this component;
	       // notifyPanelClose undoes it.
	       ToolTipManager.sharedInstance().registerComponent(this);

	    } // end of ctor

	    
	    @Override
	    public void notifyPanelClose()
	    {
	       ToolTipManager.sharedInstance().unregisterComponent(this);
	       super.notifyPanelClose();
	    }
	    
	    @Override
	    public String getToolTipText(MouseEvent e)
	    {
	 	    // The hit band spans the full width from y 25, which is FILE_NAME_Y_INDENT minus 10,
	 	    // down mTooltipAreaHeight pixels, covering the file-name line whose baseline is at y
	 	    // 35; before the first paint the height is 0 and no point matches.
	 	    Rectangle r = new Rectangle(0,VarAndCaseCountsPanel.FILE_NAME_Y_INDENT-10,getWidth(), mTooltipAreaHeight);
	 	    if (r.contains(e.getX(),e.getY()))
		    {
		      return getFileTooltip();
		    }
		    else
		    {
		       return super.getToolTipText(e);
		    }    
	    }  	  
	    
	    private String getFileTooltip()
	    {
	    	String tooltip = "";
	    	
	    	// Each link is checked so that a document with no file spec gives an empty tooltip.
	    	if(mParentDataFrame != null && mParentDataFrame.getCoreDocument() != null && mParentDataFrame.getCoreDocument().getFileSpec() != null)
	    	{
	    	    tooltip += mParentDataFrame.getCoreDocument().getFileSpec().getAbsolutePath();
	    	}

	    	return tooltip != null && tooltip.length() > 0 ? tooltip : "";	  
	    }
	    
	    
	    @Override
	    protected void paintComponent( Graphics g )
	    {	    	
	    	super.paintComponent( g );
	    	  	    	
	    	Graphics2D g2d = (Graphics2D)g;
	    	
	  		// Save paint to restore later
			Paint paintToRestore = g2d.getPaint();

	    	String casesText = ResUtil.getString("IDS_OVERVIEW_CASES_TEXT");
	    	String variablesText = ResUtil.getString("IDS_OVERVIEW_VARIABLES_TEXT");
	    	// A nonzero chart cycle preference switches the gradient to black-to-gray; zero uses
	    	// the blue pair for the current mode.
	    	int charMpreferCycle = PrefsMgr.getPrefsMgr().getUIUserPrefs().node("options").node("charts").getInt("cycle_option", 0);
	    	Color darker = null;
	    	Color lighter = null;
	    	
    		if (LookAndFeelManager.isDarkMode())
    		{
    			darker = charMpreferCycle != 0 ? java.awt.Color.BLACK : new Color(7, 41, 113);
    			lighter = charMpreferCycle != 0 ? java.awt.Color.GRAY : new Color(4, 97, 151);
    		}
    		else
    		{
    			darker = charMpreferCycle != 0 ? java.awt.Color.BLACK : new Color(2,54,172);
    			lighter = charMpreferCycle != 0 ? java.awt.Color.GRAY : new Color(12,94,247);
    		}
	    	
			// The gradient runs from the darker colour at y 0 to the lighter one at height minus
			// 20, and the fill covers that same area, leaving the bottom 20 px as
			// super.paintComponent left them.
			g2d.setPaint(new GradientPaint(0,0,darker, 0,getHeight() - 20,lighter));
			
			g.fillRect(0, 0, getWidth(), getHeight() - 20);
			
	  		// Restore paint
			g2d.setPaint(paintToRestore);
			 
	        g.setColor(Color.WHITE);
	        Rectangle2D rectangle2D = null;
	        
	        // reserve space for numbers at left	        
	        int maxNumberAllocatedSpace = (int)(this.getWidth()*0.1);
	        
	        // reserve 25 points of space at the right
	        int rightHandMargin = 25;
	        
	        // Example: a width of 400 gives a 40 px left indent and 400 - 40 - 25 = 335 px for the
	        // text.
	        int viewableArea = this.getWidth() - maxNumberAllocatedSpace - rightHandMargin;
	        
	        int verticalOffsetFromFontChange;
	        String varAndCaseNumbersText = "";
	        // A null data source gives -1 cases and so "n/a", while getNumVariables returns 0 for
	        // it, so the variable count shows 0.
	        String strIntLitCases = (mNumCases >= 0 )?getFormattedNumber( mNumCases):"n/a";
	        String strIntLitVars =  (mNumVariables >=0 )?""+mNumVariables:"n/a";
	        	        
	        varAndCaseNumbersText= strIntLitVars + "   " + strIntLitCases;
	        
		    // The combined "vars   cases" string sets the number font, kept within 12 to 24;
		    // labels use 60% of it, so 24 gives 14.4.
		    float fontSize = calculateMaxStringFontSize( varAndCaseNumbersText, viewableArea, MIN_FONT_SIZE_ALLOWED, MAX_FONT_SIZE_ALLOWED);
		    			    
		    float labelFontSize = (float) (fontSize * 0.6);
		    
		    Font fontNumbers = getFont().deriveFont(fontSize);
		    Font fontLabels= getFont().deriveFont(labelFontSize);
	        rectangle2D = fontNumbers.getStringBounds(strIntLitCases,getFontMetrics(fontNumbers).getFontRenderContext());
	        Rectangle2D labelRectangle2D = fontLabels.getStringBounds(casesText,getFontMetrics(fontNumbers).getFontRenderContext());
	        
	        Rectangle2D vars = fontNumbers.getStringBounds(strIntLitVars,getFontMetrics(fontNumbers).getFontRenderContext());
	        Rectangle2D varlabel = fontLabels.getStringBounds(variablesText,getFontMetrics(fontNumbers).getFontRenderContext());
	        
	        int startPoint_x = (int)(maxNumberAllocatedSpace);
	        int bottomOfTop05Area = getHeight()-20;
	        
	        // drawString takes a baseline, so the case line sits one number-font height above the
	        // gradient's bottom edge, and the variable line sits VAR_CASES_VERT_SPACING plus
	        // another height above that.
	        int startPoint_y = (int)(bottomOfTop05Area - rectangle2D.getHeight());	        
	        final int numDeltaBetweenBigAndSpacing = 10;
	        
	        // Each label starts 10 px right of its own number, so the two labels line up only when
	        // both numbers have the same width.
	        int startPoint_x_CasesLabel = (int) (startPoint_x + rectangle2D.getWidth() + numDeltaBetweenBigAndSpacing);	        
	        verticalOffsetFromFontChange = 0;
	        
	        int startPoint_x_VariablesLabel = (int) (startPoint_x + vars.getWidth()+ numDeltaBetweenBigAndSpacing);

	        // Example: a height of 200 and a number height of 28 give a case baseline of 152, a
	        // variable baseline of 109 and a name limit of 81; at a height of 120 the limit is 1,
	        // so neither name line is drawn.
	        int startPoint_y_varlabel = (int) (startPoint_y - VAR_CASES_VERT_SPACING - vars.getHeight()); 
	        int startPOint_x_var_items = startPoint_x ;
	        // lowest line the file and dataset names may be drawn on
	        int startPoint_y_vars = (int) (startPoint_y_varlabel - vars.getHeight()); 
        
	        g2d.setFont(fontNumbers);
	     
	        g.drawString( strIntLitCases, startPoint_x, startPoint_y );
	        g.drawString( strIntLitVars, startPOint_x_var_items,  startPoint_y_varlabel);

	     	g2d.setFont(fontLabels);

            g.drawString( casesText,startPoint_x_CasesLabel,startPoint_y); 
            g.drawString( variablesText, startPoint_x_VariablesLabel, startPoint_y_varlabel);  

	    	// file name label
	    	String fileName = mDataOverview.getFileName();
	    	// An empty dataset name gives an empty line; otherwise the name is wrapped in square
	    	// brackets.
	    	String dataSetName = (mDataOverview.getDatasetName().isEmpty() ? "" : "[" + mDataOverview.getDatasetName() + "]");
	    			    	
    		// The name is sized against 40 px less than the count text, from a floor of 10, then
    		// clipped to the full viewable width with an ellipsis.
    		fontSize = calculateMaxStringFontSize( fileName, viewableArea - 40, 10, MAX_FONT_SIZE_ALLOWED);

		    Font fontFileName = getFont().deriveFont(fontSize);

		    String fileNameDisplayStr = concatinateFileNameToRectWidth(fileName, fontFileName, viewableArea);

	    	rectangle2D = fontFileName.getStringBounds(fileNameDisplayStr,getFontMetrics(fontFileName).getFontRenderContext());

	        int intExtraVerticalSpacing = 5;
	        final int tooltipExtraHeight = 10;
	        // The measured name height plus 10 pairs with the band that getToolTipText starts 10
	        // px above the baseline.
	        mTooltipAreaHeight = (int)rectangle2D.getHeight()+tooltipExtraHeight;
	    	Rectangle baseTooltipRect = new Rectangle(maxNumberAllocatedSpace, FILE_NAME_Y_INDENT + verticalOffsetFromFontChange,(int)rectangle2D.getWidth(),(int)rectangle2D.getHeight());
            
	    	// The name is skipped on a short panel so it never overlaps the variable count line.
	    	if( baseTooltipRect.y < startPoint_y_vars)
	    	{
	    		
	    		g2d.setFont(fontFileName);
	    		g.drawString(fileNameDisplayStr, baseTooltipRect.x, baseTooltipRect.y );
	    	}
	    	
	        // The dataset line sits one file-name height plus 5 px below, always lower than the
	        // file name, so it is drawn only when the file name was and reuses the font set there.
	        verticalOffsetFromFontChange = FILE_NAME_Y_INDENT + (int)(rectangle2D.getHeight()+intExtraVerticalSpacing);
	        
	    	rectangle2D = fontFileName.getStringBounds(dataSetName,getFontMetrics(fontFileName).getFontRenderContext());

	    	Rectangle tooltipRect = new Rectangle(maxNumberAllocatedSpace, verticalOffsetFromFontChange,(int)rectangle2D.getWidth(),(int)rectangle2D.getHeight());
	    	
	    	if( tooltipRect.y < startPoint_y_vars)
	    	{
	    		
	    		g.drawString(dataSetName, tooltipRect.x, tooltipRect.y );
	    	}
	    }
	    
	 }
	 
	 	private float calculateMaxStringFontSize(String text, int maxWidth)
	 	{
	 		return calculateMaxStringFontSize(text, maxWidth, -1, -1);
	 	}

		/**
		 * Steps the size up by 1 from minFontSizeAllowed. Example with 12 to 24: text already
		 * wider than maxWidth at 12 gives 12; text that first exceeds it at 18 gives 18, the first
		 * overflowing size; text that never exceeds it gives 24 once trySize+1 passes the maximum.
		 * The bound of 100 ends the loop for larger maximums.
		 */
		private float calculateMaxStringFontSize(String text, int maxWidth, int minFontSizeAllowed, int maxFontSizeAllowed)
	 	{
		    float fontSize = minFontSizeAllowed;
	
		    // stops at the first size whose text is wider than maxWidth, or at maxFontSizeAllowed
		    for (float trySize = minFontSizeAllowed; trySize < 100; trySize += 1)
		    {
		    	Font font = getFont().deriveFont(trySize);
		    	Rectangle2D rectangle2D = font.getStringBounds(text,
		    			getFontMetrics(font).getFontRenderContext());
		    	if (rectangle2D.getWidth() > maxWidth)
		    	{
		    		fontSize = trySize;
		    		break;
		    	}
		    	
		    	if( trySize+1 > maxFontSizeAllowed)
		    	{
		    		fontSize = maxFontSizeAllowed;
		    		break;
		    	}
		    }
	
		    return fontSize;
	 	}
	 	

	 	/**
	 	 * A null source gives 0 variables, not -1.
	 	 */
	 	private int getNumVariables(ISpssDataSrc dataSrc)
	 	{
	 		int numVariables = 0;
	 	    
	 	    if (dataSrc != null)
	 	    {
	 		   numVariables = dataSrc.columnCount();
	 	    }

	 	    return numVariables;	
	 	}	 	
	 	
	 	
	 	/**
	 	 * A null source gives -1, which marks the count as unknown; otherwise rowCount is used as
	 	 * returned.
	 	 */
	 	private long getNumCases(ISpssDataSrc dataSrc)
	 	{
	 		long numCases = -1;

	 		if (dataSrc != null)
	 		{
	 			numCases = dataSrc.rowCount();	 			
	 		}

	 		return numCases;
	 	}
	 	
	 	/**
	 	 * Sets both counts without repainting; setDirty or notifyILanguageChange triggers the
	 	 * redraw.
	 	 */
	 	public void updateInfo(ISpssDataSrc dataSrc)
	 	{
	 		mNumCases=getNumCases(dataSrc);
	 		mNumVariables=getNumVariables(dataSrc);	 		
	 	}

	 	
		public void recalculateCounts(ISpssDataSrc dataSrc)
 		{
 			mNumVariables = getNumVariables(dataSrc);
 			mNumCases = getNumCases(dataSrc);
	 }

	/**
	 * The flag is ignored, and every call repaints this panel and with it the chart panel using
	 * the current counts.
	 */
	public void setDirty(boolean isDirty)
	{
		repaint();
	}

	public void notifyRowCountEstablished(ISpssDataSrc dataSrc)
	{
		// Re-reads both counts from the source but does not repaint.
		mHasRowCountBeenEstablished=true;
		recalculateCounts(dataSrc);
	 }
	
	public void setDatasetAndFileName(String strDatasetAndFileName)
	{
		mDatasetAndFileName = strDatasetAndFileName;
	}
	
	public void notifyILanguageChange()
	{
		// Repainting is enough because paintComponent fetches both label strings from ResUtil on
		// every paint.
		repaint();
	}
	
	private String getFormattedNumber(long number)
	{
		String formatted="" + mDecimalFormat.format(number);

		return formatted;
	}
	
	/**
	 * Grows a prefix one character at a time and stops at the first prefix whose width plus the
	 * "..." width reaches areaWidth, returning that prefix with "..." appended; if no prefix
	 * reaches it, the name comes back unchanged. Example: with a 100 px area, 8 px characters and
	 * a 9 px ellipsis, the 12th character gives 96 + 9 = 105, so 12 characters plus "..." are
	 * returned.
	 */
	private String concatinateFileNameToRectWidth(String fileName, Font font, int areaWidth)
	{		
		String ellipssis = "...";
		StringBuffer returnString = new StringBuffer();
		StringBuffer neededChars = new StringBuffer();
		boolean isExtraNeeded = false;
		FontMetrics fontMetrics = getFontMetrics(font);
		int ellipssisStrWidth = fontMetrics.stringWidth(ellipssis);
				
		for (int i = 0; i < fileName.length(); i++)
		{
			neededChars.append(fileName.charAt(i));
			int neededWidth = fontMetrics.stringWidth(neededChars.toString()) + ellipssisStrWidth;
						
			if (areaWidth <= neededWidth)
			{
				returnString.append(neededChars);
				returnString.append(ellipssis);
				isExtraNeeded = true;
				break;
			}
		}
		
		String retString = ((isExtraNeeded) ? returnString.toString() : fileName);

		return retString;
	}
} // end of class VarAndCaseCountsPanel
