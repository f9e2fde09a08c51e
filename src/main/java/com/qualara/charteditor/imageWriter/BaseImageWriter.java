/*
 * Gives image writers a shared base for rendering quality and error output. It keeps one fixed set
 * of high-quality rendering hints, which can be applied directly to a Graphics2D or handed out as
 * a map for a Visualization. On failure, getErrorMessage turns an exception into display text.
 * That text can be painted straight onto a Graphics2D by DrawingError, or wrapped with errorProlog
 * and errorEpilog and passed to getVisSpecificationForErrorMessage, which builds a one-label
 * specification in red.
 */
package com.qualara.charteditor.imageWriter;

import com.qualara.charteditor.IImageWriter;
import com.qualara.charteditor.UILocale;
import com.qualara.vis.specification.LabelFrameSpecification;
import com.qualara.vis.specification.Length;
import com.qualara.vis.specification.VisualizationSpecification;
import com.qualara.vis.specification.label.LabelSpecification;
import com.qualara.vis.specification.layout.LocationPartType;
import com.qualara.vis.specification.layout.LocationSpecification;
import com.qualara.vis.specification.style.StyleSpecification;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.util.HashMap;
import java.util.Map;

/**
 * Helper class for IImageWriter
 * 
 */
public abstract class BaseImageWriter implements IImageWriter {

    /**
     * Holds the same nine hint pairs that setRenderingHints applies, so a change to either list
     * should be made in the other as well.
     */
    private static Map<RenderingHints.Key, Object> sMap = new HashMap<RenderingHints.Key, Object>();
    static {
        sMap.put(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        sMap.put(RenderingHints.KEY_ALPHA_INTERPOLATION, RenderingHints.VALUE_ALPHA_INTERPOLATION_QUALITY);
        sMap.put(RenderingHints.KEY_COLOR_RENDERING, RenderingHints.VALUE_COLOR_RENDER_QUALITY);
        sMap.put(RenderingHints.KEY_DITHERING, RenderingHints.VALUE_DITHER_ENABLE);
        sMap.put(RenderingHints.KEY_INTERPOLATION, RenderingHints.VALUE_INTERPOLATION_BICUBIC);
        sMap.put(RenderingHints.KEY_RENDERING, RenderingHints.VALUE_RENDER_QUALITY);
        sMap.put(RenderingHints.KEY_STROKE_CONTROL, RenderingHints.VALUE_STROKE_PURE);
        sMap.put(RenderingHints.KEY_FRACTIONALMETRICS, RenderingHints.VALUE_FRACTIONALMETRICS_OFF);
        sMap.put(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
    }

    /**
     * Sets each hint one at a time on the given context and leaves any other hints already set on
     * it unchanged.
     */
    void setRenderingHints(Graphics2D g2) {
        g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        g2.setRenderingHint(RenderingHints.KEY_ALPHA_INTERPOLATION, RenderingHints.VALUE_ALPHA_INTERPOLATION_QUALITY);
        g2.setRenderingHint(RenderingHints.KEY_COLOR_RENDERING, RenderingHints.VALUE_COLOR_RENDER_QUALITY);
        g2.setRenderingHint(RenderingHints.KEY_DITHERING, RenderingHints.VALUE_DITHER_ENABLE);
        g2.setRenderingHint(RenderingHints.KEY_INTERPOLATION, RenderingHints.VALUE_INTERPOLATION_BICUBIC);
        g2.setRenderingHint(RenderingHints.KEY_RENDERING, RenderingHints.VALUE_RENDER_QUALITY);
        g2.setRenderingHint(RenderingHints.KEY_STROKE_CONTROL, RenderingHints.VALUE_STROKE_PURE);
        g2.setRenderingHint(RenderingHints.KEY_FRACTIONALMETRICS, RenderingHints.VALUE_FRACTIONALMETRICS_OFF);
        g2.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
    }

    /**
     * Concatenating errorProlog, a message and errorEpilog gives a complete graph document with
     * one frame whose label uses errorStyle.
     */
    public static final String errorProlog = 
        "<?xml version=\"1.0\"?>"+
        "<graph>"+
        "   <frame id=\"frameID\">"+
        "      <label style=\"errorStyle\">";
    
    public static final String errorEpilog = 
        "     </label>"+
        "   </frame> "+
        "<style id=\"errorStyle\" value=\"font-family:Dialog;font-weight:normal;font-style:regular;font-size:10pt;stroke:#ff0000;label-location-x:negative;label-location-y:positive\"/>"+
        "</graph>";
       
    
    /**
     * Clears the area from (0,0) to dim.width by dim.height to white, then draws the description
     * in red with its baseline at x=5, y=15.
     */
    public void DrawingError(Graphics2D g2, Dimension dim, String description) {
        g2.setColor(Color.WHITE);
        g2.fillRect(0, 0, dim.width, dim.height);

        g2.setColor(Color.RED);
        g2.drawString(description, 5, 15);
    }

    public String getErrorMessage(Exception e)
    {
        String key = e.getClass().getName();
        // The lookup key is the fully qualified class name, so an IOException looks up
        // "VEError_java.io.IOException".
        String result = UILocale.getLabel("VEError_"+key);
        
        // When no localized label is found, the text falls back to the class name, a space and the
        // exception message; a null message shows as "null".
        if (null == result) { //TODO what to return when there is no message?
            result = e.getClass().getName() + " " + e.getMessage();
        }
        
        return result;
    }
    
    /**
     * Gives a map of rendering hints that can and should be used for any object that
     * can make use of them. It is needed b/c Visualization.setRenderingHints(Map)
     * is used for rendering a chart, and that one need the rendering hints be set
     * as object of type Map. Returns a Map<RenderingHints.Key> to a collection of
     * hint and its value.
     * 
     * @return Returns a collection of rendering hints
     */
    public static Map<RenderingHints.Key, Object> getRendingHints() {
        // Returns the shared static map itself rather than a copy, so anything a caller puts into
        // it affects every later caller.
        return sMap;
    }
    
        
    protected VisualizationSpecification getVisSpecificationForErrorMessage(String prolog)
    {
        // Bounds the visualization at 0px top and left and 500px right and bottom.
        VisualizationSpecification spec = new VisualizationSpecification();
        spec.addLocation(new LocationSpecification(LocationPartType.TOP, new Length("0px")));
        spec.addLocation(new LocationSpecification(LocationPartType.LEFT, new Length("0px")));
        spec.addLocation(new LocationSpecification(LocationPartType.RIGHT, new Length("500px")));
        spec.addLocation(new LocationSpecification(LocationPartType.BOTTOM, new Length("500px")));
        
        // The argument is used as a key for UILocale.getLabel, and the resulting text becomes the
        // label.
        LabelSpecification f = new LabelSpecification(UILocale.getLabel(prolog));
        
        StyleSpecification errorStyle = new StyleSpecification();
        errorStyle.setColor(Color.red);
        f.setStyle(errorStyle);
        
        // Wraps the red label in a frame that spans from 2% (top) to 8% (bottom) within the 500px
        // area.
        LabelFrameSpecification lf = new LabelFrameSpecification(f);
        lf.addLocation(new LocationSpecification(LocationPartType.TOP,new Length("2%")));
        lf.addLocation(new LocationSpecification(LocationPartType.BOTTOM,new Length("8%")));    
        
        spec.addFrame(lf);
        
        return spec;
    }
    
}
