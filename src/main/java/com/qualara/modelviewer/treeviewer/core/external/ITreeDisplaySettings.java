package com.qualara.modelviewer.treeviewer.core.external;

import com.qualara.modelviewer.copyright.Copyright;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Font;
import java.awt.Paint;
import java.text.NumberFormat;
import java.util.Locale;

/**
 * Interface for TreeDisplaySettings.  All fields that control the way the 
 * model is visually presented to the user are controlled using this object.
 * Only those fields requiring methods are listed here.
 *
 */

@Copyright
public interface ITreeDisplaySettings {
    
    // View Constants
    /**
     * Display the tree in a relational table format
     */
    public static final byte TV_TABLE = 1;
    
    /**
     * Display the tree as a series of connected nodes
     */
    public static final byte TV_GRAPH = 2;
    
    /**
     * Display the tree in both formats simultaneously
     */
    public static final byte TV_BOTH = 3;
    
    // Orientation Constants
    
    /**
     * Display the tree Top to Down (top level at top of screen)
     */
    public static final byte TV_TOPDOWN = 1;
    
    /**
     * Display the tree in right to left format
     * Only valid for graphical views
     */
    public static final byte TV_RIGHTLEFT = 2;

    /**
     * Display the tree in left to right format
     * Only valid for graphical views
     */
    public static final byte TV_LEFTRIGHT = 3;

    
    // Variable Format Constants
    /**
     * Format not set for this variable
     */
    public static final byte TV_FORMAT_UNKNOWN = 1;

    /**
     * String format
     */
    public static final byte TV_FORMAT_STRING = 2;

    /**
     * Numeric format
     */
    public static final byte TV_FORMAT_NUMERIC = 3;

    /**
     * Date format
     */
    public static final byte TV_FORMAT_DATE = 4;

    /**
     * Duration format
     */
    public static final byte TV_FORMAT_DURATION = 5;

    /**
     * Currency format
     */
    public static final byte TV_FORMAT_CURRENCY = 6;
    
    
    /**
     * Returns the type of view available in the viewer.  Valid list of
     * view types available in ITreeDisplaySettings (TV_TABLE, TV_GRAPH, TV_BOTH)
     * 
     * @return 
     */
    public byte getViewType();
    
    /**
     * 
     * Sets the view type
     * 
     * @param pViewType
     * 
     */
    public void setViewType(byte pViewType);
        
    /**
     * Returns the orientation used for graphical views
     * @see ITreeDisplaySettings for valid orientations
     * @return
     */
    public byte getOrientation();
    
    /**
     * Valid values are TV_TOPDOWN, TV_RIGHTLEFT and TV_LEFTRIGHT. The two horizontal orientations
     * only apply to graphical views. The orientation constants share the values 1 to 3 with the
     * view type constants TV_TABLE, TV_GRAPH and TV_BOTH, so a view type passed here by mistake is
     * not caught by its value.
     */
    public void setOrientation(byte pHorizontalView);
    
    /**
     * Returns the paint for tree background.
     * @return
     */
    public Paint getTreeBkndPaint();

    /**
     * Sets the paint for tree background.
     * @param pTreeBkndPaint
     */
    public void setTreeBkndPaint(Paint pTreeBkndPaint);

    /**
     * Returns the paint for node background
     * @return
     */
    public Paint getNodeBkndPaint();

    /**
     * Sets the paint for node background
     * @param pNodeBkndPaint
     */
    public void setNodeBkndPaint(Paint pNodeBkndPaint);

    /**
     * Returns the paint for edge in the graph
     * @return
     */
    public Paint getGraphPaint();

    /**
     * Paint for graph chart
     * @param pGraphPaint    
     */
    public void setGraphPaint(Paint pGraphPaint);

    /**
     * Paint for rendering a category (all categories)
     * @param pTarget category name
     * @return
     *   paint of the category
     */
    public Paint getCatPaint(String pTarget);

    /**
     * Paint for rendering a category (all categories)
     * @param pTarget category name
     * @param pCatPaint
     */
    public void setCatPaint(String pTarget, Paint pCatPaint);
    
    /**
     * Returns the zoom factor for graphical views
     * @return
     */
    public int getZoomFactor();
    
    /**
     * Sets the zoom factor for graphical views
     * @param pZoomFactor
     */
    public void setZoomFactor(int pZoomFactor);

    /**
     * Returns the miscellaneous display settings 
     * @see ITreeCustomSettings for more detail
     * @return
     */
    public ITreeCustomSettings getCustomSettings();
    
    /**
     * Returns date settings.  Locale is managed within ITreeDisplaySettings
     * @see ITreeDisplaySettings for more detail
     * @return date format settings
     */
    public ITreeDateSettings getDateSettings();
    
    /**
     * Returns the font for rendering tree upper labels, below upper statistics
     * and tree table text
     * @return default font
     */
    public Font getFont();

    /**
     * Sets the font for rendering tree upper labels, below upper statistics
     * and tree table text
     * @param pFont default font
     */
    public void setFont(Font pFont);
    
    /**
     * Returns the legend font
     * @return font for all legend tables
     */
    public Font getLegendFont();
    
    /**
     * Set the font for rendering any legend tables
     * @param pLegendFont font for all legend tables
     */
    public void setLegendFont(Font pLegendFont);
    
    /**
     * Returns the draw Legend Border property
     * @return property value
     */
    public boolean getDrawLegendBorder();
    
    /**
     * Set the draw Legend Border property
     * @param pDrawLegendBorder
     */
    public void setDrawLegendBorder(boolean pDrawLegendBorder);

    /**
     * Returns the basic stroke for rendering chart
     * @return basic stroke
     */
    public BasicStroke getBasicStroke();

    /**
     * Sets the basic stroke for rendering chart
     * @param pBasicStroke basic stroke
     */
    public void setBasicStroke(BasicStroke pBasicStroke);
    
    /**
     * Returns the paint for the tree
     * @return color paint
     */
    public Color getTreeColor();

    /**
     * Paint for the whole tree.
     * @param pTreeColor color paint
     */
    public void setTreeColor(Color pTreeColor);

    /**
     * Color for interior node text
     * @return color for interior nodes
     */
    public Color getInteriorNodeTextColor();

    /**
     * Paint for interior nodes
     * @param pInteriorNodeTextColor color paint
     */
    public void setInteriorNodeTextColor(Color pInteriorNodeTextColor);

    /**
     * Get exterior node text color
     * @return color for exterior nodes
     */
    public Color getExteriorNodeTextColor();

    /**
     * Paint for exterior nodes
     * @param pExteriorNodeTextColor
     */
    public void setExteriorNodeTextColor(Color pExteriorNodeTextColor);

    
    /**
     * Get node border color
     * @return color for border nodes
     */
    public Color getNodeBorderColor();

    /**
     * Sets default paint for the node border.
     * This may be changed for each node in the tree
     * @param pNodeBorderColor
     */
    public void setNodeBorderColor(Color pNodeBorderColor);


    /**
     * Get paint for link
     * @return color paint
     */
    public Color getLinkColor();

    /**
     * Sets default paint for links.  These may
     * be changed individually for each node.
     * @param pLinkColor
     */
    public void setLinkColor(Color pLinkColor);

    /**
     * The following method is used to set the Paint for rendering the dominant category (x% of Target_Category = xxx)
     * @param pPaint
     */
    public void setDominantCategoryHighlightPaint(Paint pPaint);
    
    /**
     * Returns the Paint to be used for rendering the dominant category (x% of Target_Category = xxx)
     * @return
     */
    public Paint getDominantCategoryHighlightPaint();
    

    /**
     * Sets the precision (number of digits to the right of the decimal point) for split criteria values
     * @param pPrecisionPredictorStatistics
     */
    public void setPrecisionPredictorStatistics(int pPrecisionPredictorStatistics);

    /**
     * Sets the precision (number of digits to the right of the decimal point) for split criteria values
     * @param pPredictorName
     * @param pPrecisionPredictorStatistics
     */
    public void setPrecisionPredictorStatistics(String pPredictorName, int pPrecisionPredictorStatistics);
    
    
    /**
     * Gets the precision (number of digits to the right of the decimal point) for split criteria values
     * @return the precision setting for split criteria values
     */
    public int getPrecisionPredictorStatistics();

    /**
     * Gets the precision (number of digits to the right of the decimal point) for split criteria values
     * @param pPredictorName
     * @return the precision for split criteria values
     */
    public Integer getPrecisionPredictorStatistics(String pPredictorName);

    
    /**
     * Sets the precision (number of digits to the right of the decimal point) for split criteria values
     * @param pPrecisionPredictorRange
     */
    public void setPrecisionPredictorRange(int pPrecisionPredictorRange);

    /**
     * Sets the precision (number of digits to the right of the decimal point) for split criteria values
     * @param pPredictorName
     * @param pPrecisionPredictorRange
     */
    public void setPrecisionPredictorRange(String pPredictorName, int pPrecisionPredictorRange);

    
    /**
     * Gets the precision (number of digits to the right of the decimal point) for split criteria values
     * @return
     */
    public int getPrecisionPredictorRange();

    
    /**
     * Gets the precision (number of digits to the right of the decimal point) for split criteria values
     * @param pPredictorName
     * @return
     */
    public Integer getPrecisionPredictorRange(String pPredictorName);

    /**
     * Sets the precision (number of digits to the right of the decimal point) for percent values
     * @param pPrecisionPercent
     */
    public void setPrecisionPercent(int pPrecisionPercent);

    /**
     * Gets the precision (number of digits to the right of the decimal point) for percent values
     * @return
     */
    public int getPrecisionPercent();

    
    /**
     * Sets the precision (number of digits to the right of the decimal point) for the 'gen'Predicted' statistic
     * @param pPrecisionPredicted
     */
    public void setPrecisionPredicted(int pPrecisionPredicted);

    /**
     * Gets the precision (number of digits to the right of the decimal point) for the 'gen'Predicted' statistic
     * @return
     */
    public int getPrecisionPredicted();


    /**
     * Sets the precision (number of digits to the right of the decimal point) for the statistic for mean for a target
     * @param pPrecisionMean
     */
    public void setPrecisionMean(int pPrecisionMean);

    /**
     * Gets the precision (number of digits to the right of the decimal point) for the statistic for mean for a target
     * @return
     */
    public int getPrecisionMean();

    /**
     * Sets the precision (number of digits to the right of the decimal point) for the statistic for standard deviation for a target
     * @param pPrecisionStdDev
     */
    public void setPrecisionStdDev(int pPrecisionStdDev);

    /**
     * Gets the precision (number of digits to the right of the decimal point) for the statistic for standard deviation for a target
     * @return
     */
    public int getPrecisionStdDev();

    /**
     * Sets the precision (number of digits to the right of the decimal point) for the statistic for effect for a target
     * @param pPrecisionEffect
     */
    public void setPrecisionEffect(int pPrecisionEffect);

    /**
     * Gets the precision (number of digits to the right of the decimal point) for the statistic for effect for a target
     * @return
     */
    public int getPrecisionEffect();

    /**
     * Gets the precision (number of digits to the right of the decimal point) for the statistic for count for a target
     * @return
     */
    public int getPrecisionCount();
    
    /**
     * getter for Locale
     * @return
     */
    public Locale getLocale();
    
    /**
     * getter for Numeric Locale
     * @return
     */
    public Locale getNumericLocale();
    
    
    
    /**
     * Returns the node display settings for the node
     * @param pNodeId
     * @return INodeDisplaySettings or null if no customized settings
     */
    public INodeDisplaySettings getNodeDisplaySettings(int pNodeId);

    /**
     * Sets the node display settings for the node
     * @param pNodeId
     * @param pNodeDisplaySettings
     */
    public void setNodeDisplaySettings(int pNodeId, INodeDisplaySettings pNodeDisplaySettings);
    
    
    /**
     * Clears all node display settings
     */
    public void clearAllNodeDisplaySettings();
    
    /**
     * Returns the link display settings for the node
     * @param pNodeId
     * @return ILinkDisplaySettings or null if no customized settings
     */
    public ILinkDisplaySettings getLinkDisplaySettings(int pNodeId);
    
    /**
     * Sets the link display settings for the link leading into the node
     * @param pNodeId
     * @param pLinkDisplaySettings
     */
    public void setLinkDisplaySettings(int pNodeId, ILinkDisplaySettings pLinkDisplaySettings);
    
    /**
     * Clears all link settings
     */
    public void clearAllLinkDisplaySettings();

    /**
     * getter for a variables display format
     * @param pVariableName - the variables name
     * @return TV_FORMAT_... of the variable (string, numeric, date, currency, etc.)
     */
    public byte getVariableFormat(String pVariableName);

    /**
     * setter for the format of a variable
     * @param pVariableName - the variables name
     * @param pVariableFormat - see TV_FORMAT_... definitions allowed values
     */
    public void setVariableFormat(String pVariableName, byte pVariableFormat);

    /**
     * return a string version of the variable representations mapped to the byte value
     * @param pByteRep - e.g. TV_FORMAT_... see above
     * @return string representation of the type of variable
     */
    public String toStringVariableFormat(byte pByteRep);
            
    /**
     * getter for the Currency Format for a given variable
     * @param pVariableName - the variable's name
     * @return the current Currency Format
     */
    public NumberFormat getCurrencyFormat(String pVariableName);
    
    /**
     * getter for the Currency Format (registered for variables not registered in a local format)
     * 
     * @return the NumberFormat object
     */
    public NumberFormat getCurrencyFormat();
    
    /**
     * setter for the Currency Format (registered for variables not registered in a local format)
     * 
     * @param pNumberFormat - NumberFormat object
     */
    public void setCurrencyFormat(NumberFormat pNumberFormat);
    
    /**
     * setter for the Currency Format for a given variable
     * 
     * @param pVariableName - the variables name
     * @param pNumberFormat - NumberFormat object
     * 
     */
    public void setCurrencyFormat(String pVariableName, NumberFormat pNumberFormat);
         
    /**
     * create a new NodeDisplaySettings
     * @return
     */
    public INodeDisplaySettings createNodeDisplaySettings();

    /**
     * create a new LinkDisplaySettings
     * @return
     */
    public ILinkDisplaySettings createLinkDisplaySettings();

    /**
     * Returns the list separator we are currently using as defined by the current locale
     * 
     * @return
     */
    public String getListSeparator();
    
    /**
     * Sets the list separator to be used when no locale default is found
     * @param pListSeparator
     */
    public void setListSeparator(String pListSeparator);
    
    /**
     * Returns the list separator used to separate elements of a set of nominal values
     * For example, for income between {0, 11, 8, 7}
     * getNominalValuesSeparator() gives the '-' between 0 and 8
     * compared to the ',' (the list separator for value assignments)
     * 
     * @return
     */
    public String getNominalValuesSeparator();
    
    /**
     * Sets the nominal values separator
     * @param pNominalValuesSeparator
     */
    public void setNominalValuesSeparator(String pNominalValuesSeparator);
    
    /**
     * Returns the separator used for elements in ordered sets
     * @return
     */
    public String getOrderedSetSeparator();

    /**
     * Sets the separator to be used for elements in ordered sets
     * @param pOrderedSetSeparator
     */
    public void setOrderedSetSeparator(String pOrderedSetSeparator);



}
