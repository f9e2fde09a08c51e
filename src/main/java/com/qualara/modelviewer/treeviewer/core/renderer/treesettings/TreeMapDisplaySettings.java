package com.qualara.modelviewer.treeviewer.core.renderer.treesettings;

import com.qualara.modelviewer.copyright.Copyright;
import com.qualara.modelviewer.treeviewer.core.common.TVUtil;
import com.qualara.modelviewer.treeviewer.core.exceptions.TVInvalidInputException;
import com.qualara.modelviewer.treeviewer.core.external.ITreeMapDisplaySettings;

import java.awt.Color;
import java.awt.Font;
import java.awt.SystemColor;
import java.util.ResourceBundle;

/**
 * Appearance of a treemap. Colors left unset are filled in lazily by their getters, and every
 * setter rejects null.
 */
@Copyright
/**
 * Settings for a treemap
 */
public class TreeMapDisplaySettings implements ITreeMapDisplaySettings
{
	/**
	 * Instance constant used as the starting node background, so getNodeBackgroundColor falls back
	 * to the system window color only if this field is null.
	 */
	public final Color NODE_BACKGROUND = Color.lightGray;

	// Default font
	private Font mTreeFont;

	// Default true - draw selected shading
	private boolean mShowSelections = true;
	
	// Default true - draw split indicator box
	private boolean mShowSplitIndicator = true;
	
	private Color mForegroundColor = null;
	private Color mBackgroundColor = null;
	private Color mNodeBackgroundColor = NODE_BACKGROUND;
	private boolean mDrawViewRectangle;

	/** Constructor */
	public TreeMapDisplaySettings(final ResourceBundle pBundle)
	{
		// The font name comes from the bundle key IDS_FONT_NAME, in plain style at size 10.
		mTreeFont = new Font(TVUtil.getString(pBundle, "IDS_FONT_NAME"), Font.PLAIN, 10);
	}


     /**
	 * Returns font
	 */
     public Font getFont()
     {
             return mTreeFont;
     }

     /**
      * Sets a Font
      *
      * @param pFont A Font to use
      */
     public void setFont(final Font pFont)
     {
    		 if(pFont != null)
    			 mTreeFont = pFont;
    		 else
    			 throw new TVInvalidInputException("setFont()", null);
     }
    
    /**
     * Defaults to the system window color on first read and keeps that value afterwards, so later
     * changes to the system color are not picked up.
     */
    public Color getTreeBackgroundColor()
    {
    	if(mBackgroundColor == null)
    		mBackgroundColor = SystemColor.window;
    	return mBackgroundColor;
    }
    
    /** Sets the tree background color
    * @param pColor A Color to use */
    public void setTreeBackgroundColor(final Color pColor)
    {
    	if(pColor != null)
    		mBackgroundColor = pColor;
    	else
    		throw new TVInvalidInputException("setTreeBackgroundColor()", null);
    }
    
	public Color getNodeBackgroundColor()
	{
		if(mNodeBackgroundColor == null)
			mNodeBackgroundColor = SystemColor.window;
		return mNodeBackgroundColor;
	}

	/**
    * Sets the node background color
    *
    * @param pColor A Color to use
    */
   public void setNodeBackgroundColor(final Color pColor)
   {
   	if(pColor == null){
   		throw new TVInvalidInputException("setNodeBackgroundColor()", null);
   	}
   	mNodeBackgroundColor = pColor;
   }
    
    /**
     * Defaults to black on first read.
     */
    public Color getForegroundColor()
    {
    	if(mForegroundColor == null)
    		mForegroundColor = Color.black;
    	return mForegroundColor;
    }
    
    public void setForegroundColor(final Color pColor)
    {
    	if(pColor != null)
    		mForegroundColor = pColor;
    	else
    		throw new TVInvalidInputException("setForegroundColor()", null);
    }

    /** Sets a boolean value of mShowSelections
     * @param pShow, set to true if you want the selected shading to be drawn */
     public void setShowSelections(final boolean pShow)
     {
             mShowSelections = pShow;
     }

     /** Returns a boolean value to know if selected shading will be shown
      * @return Boolean */
      public boolean getShowSelections()
      {
              return mShowSelections;
      }
      

      /**
   	 * Sets a boolean to know whether to draw split indicator
   	 * @param pShow, set to true if you want the split indicator box to be drawn */
        public void showSplitIndicatorBox(boolean pShow)
        {
                mShowSplitIndicator = pShow;
        }       
      
        /**
   	 * Returns mShowSplitIndicator value
   	 * @return Boolean */
       public boolean getSplitIndicatorBoxDisplayState()
       {
               return mShowSplitIndicator;
       }
      
	//...for testing...
	public String toString()
	{
		// The split indicator flag and the view rectangle flag are not included in this output.
		String t_Output = "";

		t_Output += "\nFont: " + mTreeFont;
		t_Output += "\nForegroundColor: " + mForegroundColor;
		t_Output += "\nBackgroundPaint: " + mBackgroundColor;
		t_Output += "\nNodeBackgroundPaint: " + mNodeBackgroundColor;
		t_Output += "\nShowSelections: " + mShowSelections;

		return t_Output;
	}

}
