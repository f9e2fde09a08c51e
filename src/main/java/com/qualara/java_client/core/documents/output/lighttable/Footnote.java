/*
 * Holds one footnote as the CellData it came from, plus its ordinal and a standard-marker flag.
 * Text and marker are read from that CellData on each call, and getCellFont builds a font from its
 * styling.
 */
package com.qualara.java_client.core.documents.output.lighttable;

import com.qualara.bagpipe.factory.CellData;

import java.awt.Font;

/**
 * This class represents a single footnote used within a Pivot Table.
 * 
 */

public class Footnote{
	
	private CellData celldata;
	private int ordinal;
	private boolean isStandardMarker;
	
	public Footnote(CellData celldata, int footnoteOrdinal, boolean isStandardMarker){
		this.celldata = celldata;
		this.ordinal = footnoteOrdinal;
		this.isStandardMarker = isStandardMarker;		
	}
	
	public CellData getCellData(){
		return celldata;
	}
	
	// text of the footnote
	public String getText(){
		return celldata.getCellText();
	}
	
	public String getMarker(){
		return celldata.getMarkers();
	}

	public int getOrdinal(){
		return ordinal;
	}
	
	public boolean isStandardMarker(){
		return isStandardMarker;
	}

	public Font getCellFont(){
		
		Font cellFont = null;
		// With no style set, the result stays null.
		if(celldata.isStyleSet()){
			// style bits follow java.awt.Font: BOLD = 1, ITALIC = 2
			int style = Font.PLAIN;
			if(celldata.isBold()){
				// PLAIN is 0, so a cell that is both bold and italic gets 1 + 2 = 3, which equals
				// Font.BOLD | Font.ITALIC.
				style++;
			}
			if(celldata.isItalic()){
				style += 2;
			}
			cellFont = new Font(celldata.getFontFamily(), style, celldata.getFontSize());
		}
		return cellFont;
	}
	
	static String copyright() {
		return "\n\n(C) Copyright Acme Software 1989, 2013.\n\n";
	}
}
