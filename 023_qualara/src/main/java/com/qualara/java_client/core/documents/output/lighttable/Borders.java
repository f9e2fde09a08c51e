package com.qualara.java_client.core.documents.output.lighttable;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Shape;
import java.awt.Stroke;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.HashMap;
import java.util.Map;

/**
	 * A simple class for working with table borders. This class holds the stroke type and color
	 * for each border area of the table, and can serialize them to and from a byte array.
	 * <br/>
	 * This consists of methods to get/set border information for each relevant area of the table.
	 */

public class Borders {
	
	/* Shared stroke instances, one per stroke type. */
	private static HashMap<StrokeType, Stroke> strokes = null;
	
	/* Border settings for each area of this table. */
	private HashMap<Area, Border> areaBorders = new HashMap<Area, Border>();
	
	static String copyright() {
		return "\n\n(C) Copyright Example Corp. 2010.\n\n";
	}
	
	/**
	 * Constructor. Every area starts out with no border, colored black.
	 */
	public Borders() {
		initStrokes();
		initBorders();
	}
	
	/**
	 * Method to get the stroke used to draw the border of an area.
	 * @param area - The border area.
	 * @return - The Stroke for the area, or null if the area has no border.
	 */
	public Stroke getAreaStroke(Area area) {
		// Every area has an entry, since the map always starts from the defaults.
		StrokeType type = areaBorders.get(area).getStrokeType();
		// The none type maps to a null stroke, so callers must treat null as "draw nothing".
		return strokes.get(type);
	}
	
	/**
	 * Public getter for the stroke type of an area.
	 * @param area - The border area.
	 * @return - The stroke type of the area.
	 */
	public StrokeType getAreaStrokeType(Area area) {
		return areaBorders.get(area).getStrokeType();
	}
	
	/**
	 * Public setter for the stroke type of an area.
	 * @param area - The border area.
	 * @param type - The stroke type to set.
	 */
	public void setAreaStrokeType(Area area, StrokeType type) {
		areaBorders.get(area).setStrokeType(type);
	}
	
	/**
	 * Public getter for the border color of an area.
	 * @param area - The border area.
	 * @return - The color of the area's border.
	 */
	public Color getAreaColor(Area area) {
		return areaBorders.get(area).getColor();
	}
	
	/**
	 * Public setter for the border color of an area.
	 * @param area - The border area.
	 * @param color - The color to set.
	 */
	public void setAreaColor(Area area, Color color) {
		areaBorders.get(area).setColor(color);
	}
	
	/**
	 * Method to load the border settings from a byte array.
	 * The layout is: a byte order flag (0 for little endian, otherwise big endian),
	 * the number of entries, then area, stroke type and RGB color for each entry.
	 * @param bytes - The serialized border settings.
	 * @return - True if loaded, false if the data could not be read (the defaults are restored).
	 */
	public boolean serializeIn(byte[] bytes) {
		
		// The map is reset to the defaults first, so areas absent from the data keep the default
		// border.
		initBorders();
		
		try {
			ByteBuffer buffer = ByteBuffer.wrap(bytes);
			// The first int is read big endian (the wrap() default) and only decides the order for
			// the rest, so a value of 0 reads the same in either order.
			buffer.order(buffer.getInt() == 0 ? ByteOrder.LITTLE_ENDIAN : ByteOrder.BIG_ENDIAN);
			
			int count = buffer.getInt();
			for (int i = 0; i < count; i++) {
				// Unknown area codes become a null key, and unknown stroke codes fall back to none
				// rather than failing.
				Area area = Area.fromInt(buffer.getInt());
				StrokeType type = StrokeType.fromInt(buffer.getInt());
				// The single-argument Color constructor ignores the alpha byte, so the color comes
				// back opaque even if the written RGB held transparency.
				Color color = new Color(buffer.getInt());
				areaBorders.put(area, new Border(type, color));
			}
			
			return true;
		} catch (Exception e) {
			e.printStackTrace();
			initBorders();
			return false;
		}
	}
	
	/**
	 * Method to write the border settings to a byte array, in the layout read by serializeIn().
	 * @return - The serialized border settings.
	 */
	public byte[] serializeOut() {
		
		// Three ints (12 bytes) per entry plus 12 bytes of header; with 19 areas that is 19*12+12
		// = 240 bytes, of which only the first 8 header bytes are written, leaving 4 trailing zero
		// bytes.
		ByteBuffer buffer = ByteBuffer.allocate(areaBorders.size() * 12 + 12);
		// A freshly allocated buffer is always big endian, so this always writes 1 and the payload
		// is big endian.
		buffer.putInt(buffer.order() == ByteOrder.LITTLE_ENDIAN ? 0 : 1);
		buffer.putInt(areaBorders.size());
		
		for (Map.Entry<Area, Border> entry : areaBorders.entrySet()) {
			// Ordinals are written, which match the fromInt() codes only while enum declaration
			// order and the switch tables stay in step.
			buffer.putInt(entry.getKey().ordinal());
			buffer.putInt(entry.getValue().getStrokeType().ordinal());
			buffer.putInt(entry.getValue().getColor().getRGB());
		}
		
		return buffer.array();
	}
	
	/**
	 * Helper method to create the shared strokes, once.
	 */
	private void initStrokes() {
		
		// The stroke map is static and shared across instances; it is built on first construction
		// only and not synchronized.
		if (strokes != null) {
			return;
		}
		
		strokes = new HashMap<StrokeType, Stroke>();
		strokes.put(StrokeType.none, null);
		strokes.put(StrokeType.solid, new BasicStroke(1, BasicStroke.CAP_SQUARE, BasicStroke.JOIN_MITER));
		float[] dashes = {3, 1};
		strokes.put(StrokeType.dashed, new BasicStroke(1, BasicStroke.CAP_BUTT, BasicStroke.JOIN_MITER, 1, dashes, 0));
		strokes.put(StrokeType.thick, new BasicStroke(2, BasicStroke.CAP_SQUARE, BasicStroke.JOIN_MITER));
		// A width of 0 asks Java2D for the thinnest line the device can draw.
		strokes.put(StrokeType.thin, new BasicStroke(0, BasicStroke.CAP_SQUARE, BasicStroke.JOIN_MITER));
		strokes.put(StrokeType.doubleLine, new DoubleLineStroke());
	}
	
	/**
	 * Helper method to reset every area to the default border.
	 */
	private void initBorders() {
		
		areaBorders.clear();
		
		// Puts one default entry for every Area, so the getters cannot miss a key.
		for (Area area : Area.values()) {
			areaBorders.put(area, new Border());
		}
	}
	
	/*################################################################################################*/
	/*########  Stroke types.  #######################################################################*/
	/*################################################################################################*/
		
	public enum StrokeType {
		none,
		solid,
		dashed,
		thick,
		thin,
		doubleLine;
		
		/**
		 * Codes match the declaration order; out-of-range values map to none instead of throwing.
		 */
		static StrokeType fromInt(int val) {
			StrokeType resp;
			switch (val) {
			case 0: resp = none; break;
			case 1: resp = solid; break;
			case 2: resp = dashed; break;
			case 3: resp = thick; break;
			case 4: resp = thin; break;
			case 5: resp = doubleLine; break;
			default: resp = none; break;
			}
			return resp;
		}
	}


	/*################################################################################################*/
	/*	########  Table border areas.  ###############################################################*/
	/*	################################################################################################*/
	public enum Area {
		/*--------------------------------------------------------------------*/
		/*	Separator under the title. */
		/*	------------------------------------------------------------------ */
				
		title_separator,
		
		
		/*--------------------------------------------------------------------*/
		/*	Left, top, right and bottom outer frame lines. */
		/*	------------------------------------------------------------------ */
		
		left_outer_frame,
		top_outer_frame,
		right_outer_frame,
		bottom_outer_frame,
		
		
		/*--------------------------------------------------------------------*/
		/*	Left, top, right and bottom inner frame lines. */
		/*	------------------------------------------------------------------ */
		
		left_inner_frame,
		top_inner_frame,
		right_inner_frame,
		bottom_inner_frame,
		
		
		/*--------------------------------------------------------------------*/
		/*	Left and top frame around the whole table data area.	*/
		/*	------------------------------------------------------------------ */
				
		data_area_left,
		data_area_top,


		/*--------------------------------------------------------------------*/
		/*	Dimension divider rows (between horizontal/vertical rows) */
		/*	------------------------------------------------------------------ */
				
		horizontal_dim_rows,
		vertical_dim_rows,
		
		
		/*--------------------------------------------------------------------*/
		/*	Dimension divider columns (between horizontal/vertical columns) */
		/*	------------------------------------------------------------------ */
		
		horizontal_dim_columns,
		vertical_dim_columns,
		
		 
		/*--------------------------------------------------------------------*/
		/*	Category divider rows (between horizontal/vertical rows) */
		/*	------------------------------------------------------------------ */

		horizontal_cat_rows,
		vertical_cat_rows,
		
		 
		/*--------------------------------------------------------------------*/
		/*	Category divider columns (between horizontal/vertical columns) */
		/*	------------------------------------------------------------------ */
		
		horizontal_cat_columns,
		vertical_cat_columns;
		
		
		/**
		 * Codes match the declaration order (0 to 18); any other value returns null.
		 */
		static Area fromInt(int val) {
			
			Area resp;
			switch(val) {
				case 0: resp = title_separator; break;
				case 1: resp = left_outer_frame; break;
				case 2: resp = top_outer_frame; break;
				case 3: resp = right_outer_frame; break;
				case 4: resp = bottom_outer_frame; break;
				case 5: resp = left_inner_frame; break;
				case 6: resp = top_inner_frame; break;
				case 7: resp = right_inner_frame; break;
				case 8: resp = bottom_inner_frame; break;
				case 9: resp = data_area_left; break;
				case 10: resp = data_area_top; break;
				case 11: resp = horizontal_dim_rows; break;
				case 12: resp = vertical_dim_rows; break;
				case 13: resp = horizontal_dim_columns; break;
				case 14: resp = vertical_dim_columns; break;
				case 15: resp = horizontal_cat_rows; break;
				case 16: resp = vertical_cat_rows; break;
				case 17: resp = horizontal_cat_columns; break;
				case 18: resp = vertical_cat_columns; break;
				default: resp = null; break;
			}
			
			return resp;
		}
	}
	
	
	/*################################################################################################*/
	/*########  Helper classes.  #####################################################################*/
	/*################################################################################################*/
		
	class DoubleLineStroke implements Stroke {
		
		/* Related helper classes */
		private Stroke outerStroke;
		private Stroke innerStroke;
		
		/**
		 * Constructor.
		 */
		public DoubleLineStroke() {
			outerStroke = new BasicStroke(1, BasicStroke.CAP_BUTT, BasicStroke.JOIN_MITER, 1);
			innerStroke = new BasicStroke(2, BasicStroke.CAP_SQUARE, BasicStroke.JOIN_MITER, 1);	

		}
		

		/*
		 * (non-Javadoc)
		 * @see java.awt.Stroke#createStrokedShape(java.awt.Shape)
		 */
		public Shape createStrokedShape(Shape p) {
			// Outlining the thick stroke's outline yields two parallel lines.
			return outerStroke.createStrokedShape(innerStroke.createStrokedShape(p));
			}
	}
	
	/**
	 * Border settings (stroke type and color) for a single area.
	 */
	class Border {
		
		private StrokeType strokeType;
		private Color color;
		
		/**
		 * Constructor for the default border: none, black.
		 */
		Border() {
			this(StrokeType.none, Color.black);
		}
		
		Border(StrokeType strokeType, Color color) {
			this.strokeType = strokeType;
			this.color = color;
		}
		
		public StrokeType getStrokeType() {
			return strokeType;
		}
		
		public void setStrokeType(StrokeType strokeType) {
			this.strokeType = strokeType;
		}
		
		public Color getColor() {
			return color;
		}
		
		public void setColor(Color color) {
			this.color = color;
		}
	}
}
