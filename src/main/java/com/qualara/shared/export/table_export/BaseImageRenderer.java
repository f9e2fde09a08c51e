/*
 * Base type for the export renderers: both render methods return false unless a subclass overrides
 * them. The class also holds one shared set of speed-oriented rendering hints, which callers can
 * read as a map or apply directly to a Graphics2D. The EPS renderer, for example, passes the map
 * to the visualization before making its preview image.
 */
package com.qualara.shared.export.table_export;

import com.qualara.vis.Visualization;

import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.Map;

public abstract class BaseImageRenderer {
	
	/**
	 * Filled once in the static block. getRendingHints returns this same mutable map, so a caller
	 * that changes it changes the hints for every later caller.
	 */
	private static Map<RenderingHints.Key, Object> sMap = new HashMap<RenderingHints.Key, Object>();
	
	static {
		sMap.put( RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_OFF );
		sMap.put(RenderingHints.KEY_ALPHA_INTERPOLATION, RenderingHints.VALUE_ALPHA_INTERPOLATION_SPEED);
		sMap.put( RenderingHints.KEY_COLOR_RENDERING, RenderingHints.VALUE_COLOR_RENDER_SPEED );
		sMap.put( RenderingHints.KEY_DITHERING, RenderingHints.VALUE_DITHER_DISABLE );
		sMap.put( RenderingHints.KEY_INTERPOLATION, RenderingHints.VALUE_INTERPOLATION_NEAREST_NEIGHBOR );
		sMap.put( RenderingHints.KEY_RENDERING, RenderingHints.VALUE_RENDER_SPEED );
		sMap.put(RenderingHints.KEY_STROKE_CONTROL, RenderingHints.VALUE_STROKE_PURE);
		sMap.put(RenderingHints.KEY_FRACTIONALMETRICS, RenderingHints.VALUE_FRACTIONALMETRICS_OFF);
		sMap.put(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
	}
	
	public static Map<RenderingHints.Key, Object> getRendingHints(){		
		return sMap;
	}
	
	/**
	 * Returns false, so a renderer that does not override this reports failure rather than
	 * throwing.
	 */
	public boolean render(Visualization vis, String fileName) throws Exception{
		return false;
	}
	
	/**
	 * As render(vis, fileName), writing to the stream. The default writes nothing and returns
	 * false; subclasses override it.
	 */
	public boolean render(Visualization vis, OutputStream out) throws Exception{
		return false;
	}
	
	/**
	 * Sets the same nine hints as sMap, one by one, on the given graphics; an edit to either list
	 * must be copied to the other to keep them matching.
	 */
	public static void setRenderingHints( Graphics2D graphics ){
		graphics.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_OFF);
		graphics.setRenderingHint(RenderingHints.KEY_ALPHA_INTERPOLATION, RenderingHints.VALUE_ALPHA_INTERPOLATION_SPEED);
        graphics.setRenderingHint(RenderingHints.KEY_COLOR_RENDERING, RenderingHints.VALUE_COLOR_RENDER_SPEED);
        graphics.setRenderingHint(RenderingHints.KEY_DITHERING, RenderingHints.VALUE_DITHER_DISABLE);
        graphics.setRenderingHint(RenderingHints.KEY_INTERPOLATION, RenderingHints.VALUE_INTERPOLATION_NEAREST_NEIGHBOR);
        graphics.setRenderingHint(RenderingHints.KEY_RENDERING, RenderingHints.VALUE_RENDER_SPEED);
        graphics.setRenderingHint(RenderingHints.KEY_STROKE_CONTROL, RenderingHints.VALUE_STROKE_PURE);
        graphics.setRenderingHint(RenderingHints.KEY_FRACTIONALMETRICS, RenderingHints.VALUE_FRACTIONALMETRICS_OFF);
        graphics.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);

	}

}
