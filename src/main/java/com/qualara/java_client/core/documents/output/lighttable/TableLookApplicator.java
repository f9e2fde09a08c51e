package com.qualara.java_client.core.documents.output.lighttable;

import com.qualara.bagpipe.factory.AreaData;
import com.qualara.shared.export.table_look.ColorDecoder;
import com.qualara.shared.export.table_look.TableBorderStyle;
import com.qualara.shared.export.table_look.TableProperties;
import com.qualara.shared.export.table_look.VizXMLTableCellStyle;

import java.awt.Color;
import java.awt.Font;
import java.awt.font.TextAttribute;
import java.util.HashMap;
import java.util.Hashtable;

public class TableLookApplicator
{
	public TableLookApplicator()
	{
		super();
	}
	
	static String copyright()
	{
		return "\n\n(C) Copyright Example Company 2010.\n\n";
	}
	
	public void applyTableLook(LightPivotTable table, TableProperties tprop)
	{
		// The tables are read untyped and passed to typed parameters; the casts inside rely on the
		// per-key value types: strings for general and print settings, VizXMLTableCellStyle for
		// formats, TableBorderStyle for borders.
		Hashtable generalProp = tprop.getGeneralProperties();
		Hashtable borderProp = tprop.getBorderProperties();
		Hashtable formatProp = tprop.getCellFormatProperties();
		Hashtable printProp = tprop.getPrintProperties();	
		boolean alphaFtns = tprop.isAlphabeticFootnote();
		boolean superFtns = tprop.isSuperscriptFootnote();
	
		
		// - Set general properties first, like min/max column/row width, hide empty rows, dimension labels, etc.
		//
		setGeneralProperties(table, generalProp);
		
		// - Then TableLook-defined text and background color formatting for each of the areas of the table
		//  (both grid and surrounding areas like title, caption, footnote).
		//
		setAreaFormatProperties(table, formatProp);
		
		// - Borders and lines
		//
		setBorderProperties(table, borderProp);
		
		// - Print settings; continuation text, it's placement, etc.
		//
		setPrintProperties(table, printProp);
		
		// Footnote marker settings are always applied, whatever the look's property tables
		// contain.
		table.getFootnoteHandler().setUseAlphaMarkers(alphaFtns);
		table.getFootnoteHandler().setUseSuperScripts(superFtns);
	}
	
	
	/**
	 * Applies the whole look as applyTableLook(table, tprop) does, then the gridline setting:
	 * gridlines are switched on when showGridlines is set, and switched off only when the line
	 * change is forced.
	 */
	public void applyTableLook(LightPivotTable table, TableProperties tprop, boolean showGridlines, boolean forceLineChanged)
	{
		applyTableLook(table, tprop);
		if (showGridlines || forceLineChanged)
			table.getTableBorders().setShowGridlines(showGridlines);
	}

	/**
	 * Applies only the look's borders and lines, with the gridline setting as in applyTableLook.
	 */
	public void applyBordersOnly(LightPivotTable table, TableProperties tprop, boolean showGridlines)
	{
		setBorderProperties(table, tprop.getBorderProperties());
		if (showGridlines)
			table.getTableBorders().setShowGridlines(true);
	}

	/**
	 * Applies only the cell margins of each area from the look; an area or margin the look does
	 * not give keeps its current value.
	 */
	public void applyMarginsOnly(LightPivotTable table, TableProperties tprop)
	{
		Hashtable<Object, Object> formatProp = tprop.getCellFormatProperties();
		for (String key : AREA_KEYS)
		{
			VizXMLTableCellStyle style = (VizXMLTableCellStyle)formatProp.get(key);
			AreaData areaData = getAreaData(table, key);
			if (style == null || areaData == null)
				continue;
			areaData.setMargins(margin(style.getMarginLeft(), areaData.getMarginLeft()), margin(style.getMarginRight(), areaData.getMarginRight()),
					margin(style.getMarginTop(), areaData.getMarginTop()), margin(style.getMarginBottom(), areaData.getMarginBottom()));
		}
	}

	private int margin(String value, int current)
	{
		if (value == null || value.length() == 0 || !Character.isDigit(value.trim().charAt(0)))
			return current;
		int px = getNumberInPoints(value.trim());
		return px < 0 ? current : px;
	}

	/** Look keys of the areas, as used in the look's cell format properties. */
	private static final String[] AREA_KEYS = { VizXMLTableCellStyle.TITLE, VizXMLTableCellStyle.CAPTION, VizXMLTableCellStyle.FOOT_NOTES,
			VizXMLTableCellStyle.CORNER_LABEL, VizXMLTableCellStyle.COL_LABEL, VizXMLTableCellStyle.ROW_LABEL, VizXMLTableCellStyle.DATA,
			VizXMLTableCellStyle.LAYERS };

	private AreaData getAreaData(LightPivotTable table, String key)
	{
		if (key.equals(VizXMLTableCellStyle.TITLE)) return table.getTitleFormat();
		if (key.equals(VizXMLTableCellStyle.CAPTION)) return table.getCaptionFormat();
		if (key.equals(VizXMLTableCellStyle.FOOT_NOTES)) return table.getFootnoteFormat();
		if (key.equals(VizXMLTableCellStyle.CORNER_LABEL)) return table.getCornerFormat();
		if (key.equals(VizXMLTableCellStyle.COL_LABEL)) return table.getColumnHeaderFormat();
		if (key.equals(VizXMLTableCellStyle.ROW_LABEL)) return table.getRowHeaderFormat();
		if (key.equals(VizXMLTableCellStyle.DATA)) return table.getDataFormat();
		if (key.equals(VizXMLTableCellStyle.LAYERS)) return table.getLayerFormat();
		return null;
	}

	/**
	 * Fills an (empty) look with the table's current settings, the reverse of applyTableLook:
	 * general settings, the style of each area, borders, print settings and footnote markers.
	 * Sizes are written in points.
	 */
	public void populateTableLook(LightPivotTable table, TableProperties tprop)
	{
		Hashtable<Object, Object> gen = tprop.getGeneralProperties();
		TableMeasurer measurer = table.getTableMeasurer();
		if (measurer != null)
		{
			putPoints(gen, "minimumColumnWidth", measurer.getMinColumnWidth());
			putPoints(gen, "maximumColumnWidth", measurer.getMaxColumnWidth());
			putPoints(gen, "minimumRowWidth", measurer.getMinRowWidth());
			putPoints(gen, "maximumRowWidth", measurer.getMaxRowWidth());
		}
		gen.put("hideEmptyRows", String.valueOf(table.isSkipEmpty()));
		gen.put("rowDimensionLabels", table.areDimensionNamesInCorner() ? "inCorner" : "nested");

		Hashtable<Object, Object> formats = tprop.getCellFormatProperties();
		for (String key : AREA_KEYS)
		{
			AreaData areaData = getAreaData(table, key);
			if (areaData != null)
				formats.put(key, getAreaStyle(areaData));
		}

		Hashtable<Object, Object> borders = tprop.getBorderProperties();
		for (String key : BORDER_KEYS)
		{
			Borders.Area area = lookAreaToBorderArea(key);
			TableBorderStyle style = new TableBorderStyle();
			style.setStyleType(getBorderStyleName(table.getTableBorders().getAreaStrokeType(area)));
			style.setBorderColor(ColorDecoder.getColorValue(table.getTableBorders().getAreaColor(area)));
			borders.put(key, style);
		}

		PrintSettings settings = table.getPrintSettings();
		Hashtable<Object, Object> print = tprop.getPrintProperties();
		print.put("printAllLayers", String.valueOf(settings.isPrintAllLayers()));
		print.put("printEachLayerOnSeparatePage", String.valueOf(settings.isPrintNewLayers()));
		print.put("rescaleWideTableToFitPage", String.valueOf(settings.isRescaleWideToFit()));
		print.put("rescaleLongTableToFitPage", String.valueOf(settings.isRescaleLongToFit()));
		print.put("continuationTextAtTop", String.valueOf(settings.isContinuationAtTop()));
		print.put("continuationTextAtBottom", String.valueOf(settings.isContinuationAtBottom()));
		if (settings.getContinuationText() != null)
			print.put("continuationText", settings.getContinuationText());
		print.put("windowOrphanLines", String.valueOf(settings.getOrphanLineCount()));

		Hashtable<Object, Object> footnotes = tprop.getFootnoteProperties();
		footnotes.put("numberFormat", table.getFootnoteHandler().getUseAlphaMarkers() ? "alphabetic" : "numeric");
		footnotes.put("markerPosition", table.getFootnoteHandler().getUseSuperScripts() ? "superscript" : "subscript");
	}

	private static final String[] BORDER_KEYS = { "titleLayerSeparator", "topInnerFrame", "leftInnerFrame", "bottomInnerFrame",
			"rightInnerFrame", "topOuterFrame", "leftOuterFrame", "bottomOuterFrame", "rightOuterFrame", "dataAreaTop", "dataAreaLeft",
			"horizontalCategoryBorderRows", "horizontalDimensionBorderRows", "verticalCategoryBorderRows", "verticalDimensionBorderRows",
			"horizontalDimensionBorderColumns", "horizontalCategoryBorderColumns", "verticalCategoryBorderColumns",
			"verticalDimensionBorderColumns" };

	/** A width in the table's 96 per inch unit as a look value in points; -1 (not set) is left out. */
	private void putPoints(Hashtable<Object, Object> props, String key, int px)
	{
		if (px >= 0)
			props.put(key, Math.round(px * 72 / 96f) + "pt");
	}

	/** The reverse of setAreaStyle. */
	private VizXMLTableCellStyle getAreaStyle(AreaData areaData)
	{
		VizXMLTableCellStyle style = new VizXMLTableCellStyle();
		style.setFontFamily(areaData.getFontName());
		style.setFontSize(Math.round(areaData.getFontSize() * 72 / 96f) + "pt");
		style.setFontStyle((areaData.getFontStyle() & 0x2) != 0 ? "italic" : "regular");
		style.setFontWeight((areaData.getFontStyle() & 0x1) != 0 ? "bold" : "regular");
		style.setFontUnderline(areaData.isUnderline() ? "underline" : "none");
		int h = areaData.getHorizontalAlignment();
		style.setTextAlignment(h == 2 ? "left" : h == 4 ? "right" : h == 0xfaad ? "mixed" : "center");
		int v = areaData.getVerticalAlignment();
		style.setLabelLocationVertical(v == 1 ? "positive" : v == 3 ? "negative" : "center");
		if (areaData.getTextColor() != null)
			style.setColor(ColorDecoder.getColorValue(areaData.getTextColor()));
		if (areaData.getBkndColor() != null)
			style.setColor2(ColorDecoder.getColorValue(areaData.getBkndColor()));
		style.setMarginLeft(Math.round(areaData.getMarginLeft() * 72 / 96f) + "pt");
		style.setMarginRight(Math.round(areaData.getMarginRight() * 72 / 96f) + "pt");
		style.setMarginTop(Math.round(areaData.getMarginTop() * 72 / 96f) + "pt");
		style.setMarginBottom(Math.round(areaData.getMarginBottom() * 72 / 96f) + "pt");
		if (areaData.isUseAlternatingRowColors())
		{
			style.setAlternatingColor(true);
			style.setRowTextColor(areaData.getAltTextColor());
			style.setRowBackColor(areaData.getAltBkndColor());
		}
		return style;
	}

	/** The reverse of getBorderStyleType. */
	private String getBorderStyleName(Borders.StrokeType type)
	{
		switch (type)
		{
		case solid: return "solid";
		case dashed: return "dashed";
		case thick: return "thick";
		case thin: return "thin";
		case doubleLine: return "double";
		default: return "none";
		}
	}


	/**
	 *  Set data such as minimumRowWidth, maximumRowWidth, a flag indicating whether to hide entirely empty rows, etc.
	 * 
	 * @param table
	 * @param genProp  key-value pairs 
	 */
	private void setGeneralProperties(LightPivotTable table, Hashtable<Object, Object> genProp)
	{
		/*
		 *   minimumColumnWidth
			   maximumColumnWidth
			   minimumRowWidth
			   maximumRowWidth
			   Hide entirely empty rows
			   Labels in corner (flag, indicating/controlling whether dimension labels are displayed in the same row as column labels.)
	    */
		
		TableMeasurer measurer = table.getTableMeasurer();
		// Defaults are in the converted unit, so they are used without calling getNumberInPoints.
		int dftGlobalMin = 50;
		int dftGlobalMax = 72;
		int dftLabelMin = 36;
		int dftLabelMax = 120;
		
		// Column widths are only set when not already set on the measurer.
		
		int min_col_width = measurer.getMinColumnWidth();
		// -1 on the measurer means "not set". A width already set there wins over the table look,
		// and the look value is only read when nothing has been set.
		if (min_col_width == -1) 
		{
			Object value = genProp.get("minimumColumnWidth");
			if (value != null && value.toString().length() > 0)
				min_col_width = getNumberInPoints(value.toString());
			if (min_col_width == -1)
				min_col_width = dftGlobalMin;
			
			measurer.setMinColumnWidth(min_col_width);
		}
		
		int max_col_width = measurer.getMaxColumnWidth();
		if (max_col_width == -1) 
		{
			Object value = genProp.get("maximumColumnWidth");
			if (value != null && value.toString().length() > 0)
				max_col_width = getNumberInPoints(value.toString());
			if (max_col_width == -1)
				max_col_width = dftGlobalMax;
			
			measurer.setMaxColumnWidth(max_col_width);
		}
		
		// Unlike the column widths, the row widths are always overwritten from the look. The
		// measurer's current value survives only when the key is absent or empty; if it is -1 at
		// that point, the label default is used instead.
		int min_row_width = measurer.getMinRowWidth();
		{
			Object value = genProp.get("minimumRowWidth");
			if (value != null && value.toString().length() > 0)
				min_row_width = getNumberInPoints(value.toString());
			if (min_row_width == -1)
				min_row_width = dftLabelMin;
			
			measurer.setMinRowWidth(min_row_width);
		}
		
		int max_row_width = measurer.getMaxRowWidth();
		{
			Object value = genProp.get("maximumRowWidth");
			if (value != null && value.toString().length() > 0)
				max_row_width = getNumberInPoints(value.toString());
			if (max_row_width == -1)
				max_row_width = dftLabelMax;
			
			measurer.setMaxRowWidth(max_row_width);
		}
		
		// Hide empty rows
		//
		Object value = genProp.get("hideEmptyRows");
		// Only the exact string "true" enables skipping. Any other non-empty value disables it,
		// and an empty or missing value leaves the table unchanged.
		if (value != null && value.toString().length() > 0)
			table.setSkipEmpty(value.toString().equals("true")?true:false);
				
		// Dimension labels flag
		//
		value = genProp.get("rowDimensionLabels");
		// Any value other than "inCorner" turns corner labels off.
		if (value != null && value.toString().length() > 0)
			table.setDimensionNamesInCorner(value.toString().equals("inCorner") ? true : false);
	}
	
	
	/**
	 * Get DFG LightTable AreaData objects and set corresponding attributes/properties: font name, size, style, text and background color, 
	 *   alternating row colors and other fields as applicable.
	 *   
	 * @param table LightTable the data is applied to
	 * @param genProp  hashtable of look properties. Per area of the table VizXMLTableCellStyle objects 
	 *                 contain tag names as keys and values. 
	 */
	private void setAreaFormatProperties(LightPivotTable table, Hashtable<Object, Object> genProp)
	{
		VizXMLTableCellStyle style;
		AreaData areaData;
		
		// table title, caption and footnotes formatting properties
		//
		style = (VizXMLTableCellStyle)genProp.get("title");
		if ( style != null )
		{
			areaData = table.getTitleFormat();
			setAreaStyle(areaData, style);
			table.getTitleFontProvider().setAreaFont(new Font(makeFontMap(areaData)));
		}

		style = (VizXMLTableCellStyle)genProp.get("caption");
		if ( style != null )
		{
			areaData = table.getCaptionFormat();
			setAreaStyle(areaData, style);
			table.getCaptionFontProvider().setAreaFont(new Font(makeFontMap(areaData)));
		}
		
		style = (VizXMLTableCellStyle)genProp.get("footnotes");
		if ( style != null )
		{
			areaData = table.getFootnoteFormat();
			setAreaStyle(areaData, style);
			table.getFooterFontProvider().setAreaFont(new Font(makeFontMap(areaData)));
		}
		
		{
			style = (VizXMLTableCellStyle)genProp.get("rowLabels");
			if ( style != null )
			{
				areaData = table.getRowHeaderFormat();
				setAreaStyle(areaData, style);
				table.getRowHeaderFonts().setAreaFont(new Font(makeFontMap(areaData)));
			}
		}
		
		style = (VizXMLTableCellStyle)genProp.get("columnLabels");
		if ( style != null )
		{
			areaData = table.getColumnHeaderFormat();
			setAreaStyle(areaData, style);
			table.getColumnHeaderFonts().setAreaFont(new Font(makeFontMap(areaData)));
		}
		
		style = (VizXMLTableCellStyle)genProp.get("data");
		if ( style != null )
		{
			areaData = table.getDataFormat();
			setAreaStyle(areaData, style);
			table.getDataFonts().setAreaFont(new Font(makeFontMap(areaData)));
		}

		style = (VizXMLTableCellStyle)genProp.get("cornerLabels");
		if ( style != null )
		{
			areaData = table.getCornerFormat();
			setAreaStyle(areaData, style);
			table.getCornerFonts().setAreaFont(new Font(makeFontMap(areaData)));
		}
		
		// The layer area has its format updated, but no font provider is set for it here.
		style = (VizXMLTableCellStyle)genProp.get("layers");  // for display of layered label and value
		if ( style != null )
		{
			areaData = table.getLayerFormat();
			setAreaStyle(areaData, style);
		}
	}
	
	
	private HashMap<TextAttribute, Object> makeFontMap( AreaData style)
	{
		HashMap<TextAttribute, Object> attrs = new HashMap<TextAttribute, Object>();
		
		attrs.put(TextAttribute.FAMILY, style.getFontName());
		attrs.put(TextAttribute.SIZE, style.getFontSize());	
		// Bit 0x2 means italic and bit 0x1 means bold. This must match the mask built in
		// setAreaStyle.
		attrs.put(TextAttribute.POSTURE, (style.getFontStyle() & 0x2) != 0 ? 
						TextAttribute.POSTURE_OBLIQUE :
						TextAttribute.POSTURE_REGULAR);
		attrs.put(TextAttribute.WEIGHT, (style.getFontStyle() & 0x1) != 0 ? 
				 		TextAttribute.WEIGHT_BOLD :
				 		TextAttribute.WEIGHT_REGULAR);
		// -1 is the value TextAttribute treats as no underline. The ON constant is unboxed to an
		// int, so both branches are stored as Integer.
		attrs.put(TextAttribute.UNDERLINE, 
				style.isUnderline() ? TextAttribute.UNDERLINE_ON.intValue()
						: -1);
				
		return attrs;
	}

	
	/**
	 * 
	 * @param dfgStyle LightTable AreaData object like title, caption, etc
	 * @param xmlStyle VizXMLTableCellStyle class object wrapping tag names and values of table look style that need 
	 * 		to be applied to corresponding areas.
	 */
	private void setAreaStyle(AreaData dfgStyle, VizXMLTableCellStyle xmlStyle)
	{
		String val;
		int mod, cnt;
	
		val = xmlStyle.getFontFamily();
		if ( val != null && val.length() > 0 )
			dfgStyle.setFontName(val);
		
		val = xmlStyle.getFontSize();
		// Not sure if we can trust the pattern <number><unit like 'pt', 'in'>
		if ( val != null && val.length() > 0 && Character.isDigit(val.trim().charAt(0)))
		{
			int size = getNumberInPoints(val);
			if ( size != -1 )
				dfgStyle.setFontSize(size);
		}
		
		// The style mask is rebuilt from zero on every call. An area with no fontStyle or
		// fontWeight therefore loses any bold or italic it had before, while the font name, size
		// and colours are only changed when a value is given.
		val = xmlStyle.getFontStyle();    
		cnt = 0;
		if ( val != null && val.length() > 0 )
			cnt |= val.equals("italic") ? 0x2 : 0;
		val = xmlStyle.getFontWeight();  
		if ( val != null && val.length() > 0 )
			cnt |= val.equals("bold") ? 0x1 : 0;
		dfgStyle.setFontStyle(cnt);

		val = xmlStyle.getFontUnderline(); 
		if ( val != null && val.length() > 0 )
			dfgStyle.setUnderline(val.equals("underline"));
				
		val = xmlStyle.getTextAlignment(); 
		if ( val != null && val.length() > 0 )
		{
			// Any alignment string not listed below falls through to 0, the same code as "center".
			mod = 0;
			if (val.equals("left"))
				mod = 2;
			else if (val.equals("center"))
				mod = 0;
			else if (val.equals("right"))
				mod = 4;
			else if (val.equals("decimal"))
				mod = 4;  // decimal alignment is expressed as flush right
			else if (val.equals("mixed"))
				mod = 0xfaad; // 0xfaad (64173)  Align left for text/categorical data, align right for numbers
			
			dfgStyle.setHorizontalAlignment(mod);
		}
		val = xmlStyle.getLabelLocationVertical();    // rows column axes in label areas in nested tables 
		if ( val != null && val.length() > 0 )
		{
			// Any vertical location not listed below falls through to 0, the same code as
			// "center".
			mod = 0;
			if (val.equals("positive"))
				mod = 1;
			else if (val.equals("center"))
				mod = 0;
			else if (val.equals("negative"))
				mod = 3;
	
			dfgStyle.setVerticalAlignment(mod);
		}
		
		val = xmlStyle.getColor(); // text color
		if ( val != null && val.length() > 0 )
		{
			Color clr = ColorDecoder.getColor(val);
			if ( clr != null )
				dfgStyle.setTextColor(clr);
		}
		
		val = xmlStyle.getColor2(); // cell/row background color
		if ( val != null && val.length() > 0 )
		{
			Color clr = ColorDecoder.getColor(val);
			if ( clr != null )
				dfgStyle.setBkndColor(clr);
		}
		
		// Alternating colours can only be switched on here, never off. Each alternate colour is
		// set only when the look supplies one.
		if ( xmlStyle.isAlternatingColor() ) 
		{
			dfgStyle.setUseAlternatingRowColors(true);
			Color clr = xmlStyle.getRowTextColor();
			if ( clr != null )
				dfgStyle.setAltTextColor(clr);

			clr = xmlStyle.getRowBackColor();
			if ( clr != null )
				dfgStyle.setAltBkndColor(clr);
		}
	}
	
	
	/**
	 *  Data per area: color, line style (solid/dash/double-line).
	 *  
	 * @param table 
	 * @param bordProp hashtable of TableBorderStyle objects + some strings keys and values
	 */
	private void setBorderProperties(LightPivotTable table, Hashtable<Object, Object> bordProp)
	{
		// Title and layers
		//
		setBorderProp(table, bordProp, "titleLayerSeparator");
		
		setBorderProp(table, bordProp, "topInnerFrame");
		setBorderProp(table, bordProp, "leftInnerFrame");
		setBorderProp(table, bordProp, "bottomInnerFrame");
		setBorderProp(table, bordProp, "rightInnerFrame");
		
		setBorderProp(table, bordProp, "topOuterFrame");
		setBorderProp(table, bordProp, "leftOuterFrame");
		setBorderProp(table, bordProp, "bottomOuterFrame");
		setBorderProp(table, bordProp, "rightOuterFrame");
		
		setBorderProp(table, bordProp, "dataAreaTop");
		setBorderProp(table, bordProp, "dataAreaLeft");
		
		setBorderProp(table, bordProp, "horizontalCategoryBorderRows");
		setBorderProp(table, bordProp, "horizontalDimensionBorderRows");
		setBorderProp(table, bordProp, "verticalCategoryBorderRows");
		setBorderProp(table, bordProp, "verticalDimensionBorderRows");
		
		setBorderProp(table, bordProp, "horizontalDimensionBorderColumns");
		setBorderProp(table, bordProp, "horizontalCategoryBorderColumns");
		setBorderProp(table, bordProp, "verticalCategoryBorderColumns");
		setBorderProp(table, bordProp, "verticalDimensionBorderColumns");
		
	}
	
	
	// Helper method.
	private void setBorderProp(LightPivotTable table, Hashtable<Object, Object> bordProp, String prop)
	{
		TableBorderStyle style = (TableBorderStyle)bordProp.get(prop);
		// Keys with no matching Borders.Area, or missing from the look, are silently skipped.
		Borders.Area area = lookAreaToBorderArea(prop);
		
		if ( style == null || area == null )
			return;
		table.getTableBorders().setAreaStrokeType(area, getBorderStyleType(style.getStyleType()));
		// The colour string goes straight to the decoder without a null or empty check, unlike the
		// text and background colours above.
		table.getTableBorders().setAreaColor(area, ColorDecoder.getColor(style.getBorderColor()));
	}
	
	
	/**
	 * Keys must match exactly and case-sensitively. Anything else returns null, and the caller
	 * skips it.
	 */
	private Borders.Area lookAreaToBorderArea( String prop)
	{
		Borders.Area area = null;
		
		if ( prop.equals("titleLayerSeparator") )
			area = Borders.Area.title_separator;
		else if ( prop.equals("leftOuterFrame") )
			area = Borders.Area.left_outer_frame;
		else if ( prop.equals("topOuterFrame") )
			area = Borders.Area.top_outer_frame;
		else if ( prop.equals("rightOuterFrame") )
			area = Borders.Area.right_outer_frame;
		else if ( prop.equals("bottomOuterFrame") )
			area = Borders.Area.bottom_outer_frame;
		else if ( prop.equals("leftInnerFrame") )
			area = Borders.Area.left_inner_frame;
		else if ( prop.equals("topInnerFrame") )
			area = Borders.Area.top_inner_frame;
		else if ( prop.equals("rightInnerFrame") )
			area = Borders.Area.right_inner_frame;
		else if ( prop.equals("bottomInnerFrame") )
			area = Borders.Area.bottom_inner_frame;
		else if ( prop.equals("verticalCategoryBorderRows") )
			area = Borders.Area.vertical_cat_rows; 
		else if ( prop.equals("verticalCategoryBorderColumns") )
			area = Borders.Area.vertical_cat_columns;
		else if ( prop.equals("verticalDimensionBorderRows") )
			area = Borders.Area.vertical_dim_rows;
		else if ( prop.equals("verticalDimensionBorderColumns") )
			area = Borders.Area.vertical_dim_columns;
		else if ( prop.equals("horizontalDimensionBorderRows") )
			area = Borders.Area.horizontal_dim_rows;
		else if ( prop.equals("horizontalDimensionBorderColumns") )
			area = Borders.Area.horizontal_dim_columns;
		else if ( prop.equals("horizontalCategoryBorderColumns") )
			area = Borders.Area.horizontal_cat_columns;
		else if ( prop.equals("horizontalCategoryBorderRows") )
			area = Borders.Area.horizontal_cat_rows;
		
		else if ( prop.equals("dataAreaTop") )
			area = Borders.Area.data_area_top;
		else if ( prop.equals("dataAreaLeft") )
			area = Borders.Area.data_area_left;
		
		return area;
	}
	
	private Borders.StrokeType getBorderStyleType(String styleType)
	{
		// Matching is case-sensitive, so "Solid" falls back to none. A null style type throws
		// here.
		Borders.StrokeType bst = Borders.StrokeType.none;
		
		// Unknown style names fall back to "none".
		//
		if ( styleType.equals("solid") )
			bst = Borders.StrokeType.solid;
		else if ( styleType.equals("normal") )
			bst = Borders.StrokeType.solid;
		else if ( styleType.equals("dashed") )
			bst = Borders.StrokeType.dashed;
		else if ( styleType.equals("thick") )
			bst = Borders.StrokeType.thick;
		else if ( styleType.equals("thin") )
			bst = Borders.StrokeType.thin;
		else if ( styleType.equals("double") )
			bst = Borders.StrokeType.doubleLine;
		else if ( styleType.equals("none") )
			bst = Borders.StrokeType.none;
		
		return bst;
	}
	
	
	/**
	 * Convert the string representation of point or inch number to integer since 
	 *  the table look represents margins, row, column sizes as strings with measurement specifiers;
	 *  LightTable uses underlying unit: 1.3333px per 1pt (i.e. 96px per 1in)
	 *  
	 * @param str  string value with an optional 'pt' or 'in' suffix
	 * 
	 * @return integer  number of px, or -1 if the value cannot be parsed
	 */
	private int getNumberInPoints(String str)
	{  
	   // Only an exact lowercase "pt" or "in" suffix is stripped. Any other suffix is left in
	   // place, and the parse below then fails.
	   int isInch = 0;
	   double result = -1;
	   if ( str.endsWith("pt") )
		   str = str.substring(0, str.length()-2);
	   else if ( str.endsWith("in") )
	   {
		   str = str.substring(0, str.length()-2);
		   isInch = 1;
	   }
	   try
	   {
		   if ( isInch != 0 )
			   result = Double.valueOf(str)*72;
		   else 
			   result = Integer.valueOf(str);
	   
		   // Converts points to the 96-per-inch unit and truncates toward zero. Example: "12pt"
		   // gives 12*96/72 = 16; "0.5in" gives 0.5*72 = 36pt, which becomes 48.
		   result = (int)(result*96/72);   // reference point 96 dpi.
	   }
	   catch(NumberFormatException excp)
	   {
		   excp.printStackTrace();
	   }
	   
	   // Callers treat -1 as "unparsed" and substitute their default. A value that really converts
	   // to -1 is therefore indistinguishable from a failed parse.
	   return (int)result;
	}
	
	
	/**
	 * Set various print settings from the table print properties (hashtable of string lookup keys): 
	 * 
	 *        printAllLayers
                printEachLayerOnSeparatePage
                rescaleWideTableToFitPage
                rescaleLongTableToFitPage
		        continuationTextAtBottom
		        continuationTextAtTop
		        etc.
				
		Applicable flags stored in the DFG LightTable instance: 
		   - printAllLayers
		   - printNewLayers    (after each layer iteration)
		   - rescaleWideToFit
		   - rescaleLongToFit
		   - continuationAtTop
		   - continuationAtBottom
		
	 * @param table  DFG LightPivotTable object
	 * @param printProp   table print settings' hashtable
	 * 
	 */
	private void setPrintProperties(LightPivotTable table, Hashtable<Object, Object> printProp)
	{
		PrintSettings settings = table.getPrintSettings();
		Object obj;
		
		obj = printProp.get("printAllLayers"); // controls whether all layers will be printed.
		if ( obj != null )
			settings.setPrintAllLayers(obj.toString().equalsIgnoreCase("true")?true:false);
		
		obj = printProp.get("printEachLayerOnSeparatePage"); // controls whether each layer starts a new page.
		if ( obj != null )
			settings.setPrintNewLayers(obj.toString().equalsIgnoreCase("true")?true:false);

		obj = printProp.get("rescaleWideTableToFitPage");
		if ( obj != null )
			settings.setRescaleWideToFit(obj.toString().equalsIgnoreCase("true")?true:false);
		
		obj = printProp.get("rescaleLongTableToFitPage");
		if ( obj != null )
			settings.setRescaleLongToFit(obj.toString().equalsIgnoreCase("true")?true:false);
				
		obj = printProp.get("continuationTextAtTop");
		if ( obj != null )
			settings.setContinuationAtTop(obj.toString().equalsIgnoreCase("true")?true:false);	
		
		obj = printProp.get("continuationTextAtBottom");
		if ( obj != null )
			settings.setContinuationAtBottom(obj.toString().equalsIgnoreCase("true")?true:false);
		
		// An empty string is still stored as the continuation text, since only null is skipped.
		obj = printProp.get("continuationText");   // applies to both top and bottom continuation text, if not null.
		if ( obj != null )
			settings.setContinuationText(obj.toString());
		
		obj = printProp.get("windowOrphanLines"); // orphan lines at page edge.
		if ( obj != null && obj.toString().length() > 0 )
		if ( Character.isDigit(obj.toString().charAt(0)))  // only numeric values are converted.
			settings.setOrphanLineCount(Integer.valueOf(obj.toString()));
	}

}
