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
 * Encapsulates a set of borders for a SPSS table.
 * Designed for use in SPSS tables rendering classes.
 */
public class Borders {

	/**
	 * The codes map to StrokeType in declaration order, so fromInt(n) equals values()[n] for 0 to
	 * 5. serializeOut writes ordinal(), so reordering constants breaks stored data. Unknown codes
	 * become none.
	 */
	public static enum StrokeType{ none, solid, dashed, thick, thin, doubleLine;
		static StrokeType fromInt(int strokeTypeAsInt){
			switch(strokeTypeAsInt){
				case(0): return none;
				case(1): return solid;
				case(2): return dashed;
				case(3): return thick;
				case(4): return thin;
				case(5): return doubleLine;
				default: return none;
			}
		}
	}
	
	/**
	 * Codes 0 to 18 follow declaration order, matching the ordinal() written by serializeOut.
	 * Adding or reordering constants changes the stored format.
	 */
	public static enum Area{title_separator,
							left_outer_frame, top_outer_frame, right_outer_frame, bottom_outer_frame,
							left_inner_frame, top_inner_frame, right_inner_frame, bottom_inner_frame,
							data_area_left, data_area_top,
							horizontal_dim_rows, vertical_dim_rows,
							horizontal_dim_columns, vertical_dim_columns,
							horizontal_cat_rows, vertical_cat_rows,
							horizontal_cat_columns, vertical_cat_columns;

		static Area fromInt(int areaAsInt){
			switch(areaAsInt){
				case(0): return title_separator;
				case(1): return left_outer_frame;
				case(2): return top_outer_frame;
				case(3): return right_outer_frame;
				case(4): return bottom_outer_frame;
				case(5): return left_inner_frame;
				case(6): return top_inner_frame;
				case(7): return right_inner_frame;
				case(8): return bottom_inner_frame;
				case(9): return data_area_left;
				case(10): return data_area_top;
				case(11): return horizontal_dim_rows;
				case(12): return vertical_dim_rows;
				case(13): return horizontal_dim_columns;
				case(14): return vertical_dim_columns;
				case(15): return horizontal_cat_rows;
				case(16): return vertical_cat_rows;
				case(17): return horizontal_cat_columns;
				case(18): return vertical_cat_columns;
				// An unknown code yields null, which serializeIn stores as a null key.
				default: return null;
			}
		}
	}

	// Lazy intitalized static field      
	private static HashMap<StrokeType, Stroke> strokes = null;

	/**
	 * initBorders gives every Area an entry, and serializeIn starts from those defaults, so every
	 * area has an entry.
	 */
	private HashMap<Area, Border> areaBorders = new HashMap<Area, Border>();

	private boolean showGridlines;

	public Borders() {
		initStrokes();
		initBorders();
	}


	/**
	 * Convenience method. Correlates stroke with the border for an area.
	 * @param area
	 * @return Stroke for an area's border
	 */
	public Stroke getAreaStroke(Area area){
		StrokeType strokeType = areaBorders.get(area).getStrokeType();
		// StrokeType.none maps to a null Stroke, so callers must handle null.
		return strokes.get(strokeType);
	}

	/**
	 * Returns the Borders.StrokeType used to designate the border line style
	 * for an area.
	 * 
	 * @param area
	 * @return Borders.StrokeType for an area
	 */
	public StrokeType getAreaStrokeType(Area area){
		return areaBorders.get(area).getStrokeType();
	}

	/**
	 * Establishes a new Borders.StrokeType for a particular area. 
	 * @param area
	 * @param strokeType
	 */
	public void setAreaStrokeType(Area area, StrokeType strokeType){
		areaBorders.get(area).setStrokeType(strokeType);
	}

	/**
	 * Returns the color to be used for borders around an area. 
	 * @param area
	 * @return Color for area border
	 */
	public Color getAreaColor(Area area){
		return areaBorders.get(area).getColor();
	}

	/**
	 * Establishes a new Color for an area's border.
	 * 
	 * @param area
	 * @param color
	 */
	public void setAreaColor(Area area, Color color){
		areaBorders.get(area).setColor(color);
	}

	/**
	 * Returns true if show gridlines is on.
	 * 
	 * @return showGridlines
	 */
	public boolean isShowGridlines() {
		return showGridlines;
	}

	/**
	 * Sets show gridlines to true or false.
	 * 
	 * @param showGridlines
	 */
	public void setShowGridlines(boolean showGridlines) {
		this.showGridlines = showGridlines;
	}


	/**
	 * Sets the borders for this object based on a byte array.
	 * 
	 * @param data
	 * @return true if input was succesfully parsed
	 */
	public boolean serializeIn(byte[] data){
		boolean parsedSuccessfully = true;
		// Reset to the defaults before parsing, so areas absent from the data keep the default
		// border and a partial read never mixes with old entries; on failure the catch restores
		// defaults.
		initBorders();
		try{
			ByteBuffer userData = ByteBuffer.wrap(data);
			// The first int is always read big-endian, the ByteBuffer default. A value of 0
			// switches the rest to little-endian; any other value keeps big-endian.
			int endianInt = userData.getInt();					
			ByteOrder endian = endianInt == 0 ? ByteOrder.LITTLE_ENDIAN : ByteOrder.BIG_ENDIAN;
			userData.order(endian);
			// The size is not range-checked. A negative value skips the loop, and a too-large one
			// runs off the buffer and falls into the catch.
			int mapSize = userData.getInt();
			for(int i = 0; i < mapSize; i++){
				Area area = Area.fromInt(userData.getInt());
				StrokeType strokeType = StrokeType.fromInt(userData.getInt());
				// The int is treated as packed RGB and the alpha byte is dropped, so translucency
				// written by getRGB does not survive the round trip.
				Color color = new Color(userData.getInt());
				areaBorders.put(area, new Border(strokeType, color));
			}
	
			// Only 0x01 turns gridlines on; any other byte turns them off.
			byte tableLensInt = userData.get();
			showGridlines = tableLensInt == 0x01;
		}catch(Exception e){
			parsedSuccessfully = false;
			e.printStackTrace();
			// On failure every area is reset to the default border, but showGridlines keeps
			// whatever value it had.
			initBorders();
		}
		return parsedSuccessfully;
	};

	/**
	 * Returns a byte array holding the serialized borders.
	 * 
	 * @return data
	 */
	public byte[] serializeOut(){
		// Layout: 4 bytes endian flag, 4 bytes count, then 12 bytes per entry (area, stroke,
		// color). Two entries give 12 + 24 = 36 bytes; 9 are used by the header and flag, so 3
		// trailing bytes stay zero.
		ByteBuffer bb = ByteBuffer.allocate(12 + (areaBorders.size() * 12));
		
		// A new buffer is big-endian, so this always writes 1 and everything is big-endian.
		int endian = bb.order() == ByteOrder.LITTLE_ENDIAN ? 0 : 1;		
		bb.putInt(endian);
		
		bb.putInt(areaBorders.size());
		
		for (Map.Entry<Area, Border> entry : areaBorders.entrySet()) {
		    Area area = entry.getKey();
		    bb.putInt(area.ordinal());
		    
		    Border border = entry.getValue();
		    StrokeType strokeType = border.getStrokeType();
		    bb.putInt(strokeType.ordinal());
		    Color color = border.getColor();
		    bb.putInt(color.getRGB());
		}
		
		byte showGridlinesBool = showGridlines ? (byte)0x01 : (byte)0x00;
		bb.put(showGridlinesBool);
		byte[] buff = bb.array();
		return buff;		
	};

	private void initStrokes(){
		if(strokes != null){ return; }
		strokes = new HashMap<StrokeType, Stroke>();
		
		strokes.put(StrokeType.none, null);
		strokes.put(StrokeType.solid, new BasicStroke(1.0f, BasicStroke.CAP_SQUARE, BasicStroke.JOIN_MITER));

		float[] dash = {3f, 1f};
		strokes.put(StrokeType.dashed, new BasicStroke(1.0f, 
				BasicStroke.CAP_BUTT, BasicStroke.JOIN_MITER, 1.0f, dash, 0.0f));
		
		strokes.put(StrokeType.thick, new BasicStroke(2.0f, BasicStroke.CAP_SQUARE, BasicStroke.JOIN_MITER));
		// Width 0 asks Java2D for the thinnest line the device can draw.
		strokes.put(StrokeType.thin, new BasicStroke(0.0f, BasicStroke.CAP_SQUARE, BasicStroke.JOIN_MITER));
		strokes.put(StrokeType.doubleLine, new DoubleLineStroke());
	}

	private void initBorders(){
		areaBorders.clear();
		for(Area area : Area.values()){
			areaBorders.put(area, new Border());
		}
	}


	/**
	 * Double line: a 2-wide stroke's outline is itself stroked at width 1, giving two parallel
	 * edges with a gap between them.
	 */
	class DoubleLineStroke implements Stroke{
		private Stroke outerStroke = new BasicStroke(1.0f, BasicStroke.CAP_BUTT, BasicStroke.JOIN_MITER, 1.0f);
		private Stroke innerStroke = new BasicStroke(2.0f, BasicStroke.CAP_SQUARE, BasicStroke.JOIN_MITER, 1.0f);

		@Override
		public Shape createStrokedShape(Shape s) {
			return outerStroke.createStrokedShape(innerStroke.createStrokedShape(s));
		}		
	}
	
	class Border{
		private StrokeType strokeType;
		private Color color;

		Border(){
			// The default border has no visible line (none) and a black color.
			this(StrokeType.none, Color.black);
		}

		Border(StrokeType strokeType, Color color){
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

	static String copyright() {
		return "\n\n(C) Copyright Acme Software 1989, 2013.\n\n";
	}
}
