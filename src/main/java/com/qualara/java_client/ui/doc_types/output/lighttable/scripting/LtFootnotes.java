package com.qualara.java_client.ui.doc_types.output.lighttable.scripting;

import com.qualara.bagpipe.factory.CellData;
import com.qualara.bagpipe.factory.PivotTable;
import com.qualara.java_client.core.documents.output.lighttable.Footnote;
import com.qualara.java_client.core.documents.output.lighttable.LightPivotTable;
import com.qualara.java_client.core.documents.output.table.IPvtFootnotes;
import com.qualara.java_client.ui.doc_types.output.lighttable.LtEditorInfo;
import com.qualara.java_client.ui.doc_types.output.lighttable.actions.menu_actions.RenumberFootnotesAction;
import com.qualara.java_client.ui.doc_types.output.lighttable.edit.CellPropInfo;
import com.qualara.java_client.ui.doc_types.output.lighttable.util.LtEditorUtil;
import com.qualara.pivottable.ScriptDataUtil;

import java.awt.Color;
import java.awt.Font;
import java.awt.Point;
import java.awt.Rectangle;
import java.util.Collection;
import java.util.Iterator;
import java.util.Vector;

public class LtFootnotes implements IPvtFootnotes {
    private LtEditorInfo mInfo;
	private LightPivotTable mLPTable;

	// List of the footnotes handled by this collection. The updateFootnotes method keeps this
	// list in sync as changes take place via this class.
	private Vector<Footnote> mFootnotes;
	
	// Save the footnote indices. These are logical indices (as opposed to visual indices). For example,
	// the 3rd footnote in a table could have a index of 7 (because the first 6 may have been deleted)  
	private int[] mFootnoteIndex;
	
	private Point offset;

	public LtFootnotes(LtEditorInfo inInfo, Vector<Footnote> inFootnotes) {
		mInfo = inInfo;
		mLPTable = mInfo.getLightPivotTable();
		mFootnotes = inFootnotes;

		// cache the indices
		mFootnoteIndex = new int[mFootnotes.size()];
		Iterator<Footnote> it = mFootnotes.iterator();
		for (int ii=0;ii<mFootnoteIndex.length;ii++){		
			// Each footnote's cell data must carry at least one index. An empty index array throws
			// here. Only element 0 is stored.
			mFootnoteIndex[ii] = it.next().getCellData().getFootnotesIndexArray()[0];
		}

        // The offset gives the table position of the footnote rows. selectFootnoteAt adds the
        // footnote's ordinal to it, and setOffset can replace it.
        offset = LtScriptingUtil.updateFootnoteOffset(mLPTable);
	}

	@Override
	/**
	 * Change the footnote marker to the default numeric. Example, 'a' would be changed to '1'
	 * @param inIndex The zero-based index of the footnote
	 * @exception java.lang.ArrayIndexOutOfBoundsException If the index is not valid within this footnote collection
	 */
	public void ChangeMarkerToRegular( int inIndex ){
		checkIndices(inIndex);

		CellData cd = getCellDataAt(inIndex);
		int[] iArray = cd.getFootnotesIndexArray();
		// A null marker passed to SetFootnote restores the default numeric marker while keeping
		// the current footnote text.
		PivotTable.SetFootnote(mInfo.getLightPivotTable().getTableHandle(), iArray[0], cd.getCellText(), null);

		// Each setter ends by reloading the table and then rebuilding mFootnotes, in that order.
		// The reload replaces the table's Footnote objects, and updateFootnotes then points this
		// collection at the new ones so later calls see current cell data.
		LtScriptingUtil.reloadTable( mInfo );
		updateFootnotes();
	}
	
	@Override
	/**
	 * Sets the footnote marker to the given special value. Example, 'a' would be set to an 'x'
	 * @param inIndex The zero-based index of the footnote
	 * @param inMarker The custom marker value
	 * @exception java.lang.ArrayIndexOutOfBoundsException If the index is not valid within this footnote collection
	 * @exception java.lang.IllegalArgumentException If the string is longer than 2 chars
	 */
	public void ChangeMarkerToSpecial( int inIndex, Object inMarker ){ 
		checkIndices(inIndex);

		// A null marker throws NullPointerException here, before any table change is made.
		String marker = inMarker.toString();
		// An empty marker is replaced by a single space rather than rejected. Markers of one or
		// two characters are passed through unchanged.
		if( marker.equals("") ) { 
			marker = " ";	// make visible
		} else if ( marker.length() > 2 ) { 
			throw new IllegalArgumentException();
		}

		CellData cd = getCellDataAt(inIndex);
		int[] iArray = cd.getFootnotesIndexArray();
		PivotTable.SetFootnote(mInfo.getLightPivotTable().getTableHandle(), iArray[0], cd.getCellText(), marker);

		LtScriptingUtil.reloadTable( mInfo );
		updateFootnotes();
	}

	@Override
	/**
	 * Renumber footnotes
	 */
	public void RenumberFootnotes( ) {
        // Renumbering goes through the editor's own menu action, so it does exactly what the menu
        // command does. The action is called with a null event.
        RenumberFootnotesAction action = (RenumberFootnotesAction) mInfo.getActionManager().getAction("RenumberFootnotes");
        action.actionPerformed(null);
	}
	
	@Override
	/**
	 * Select the cells that refer to the footnote at the given index
	 * @param inIndex The zero-based index of the footnote
	 * @exception java.lang.ArrayIndexOutOfBoundsException If the index is not valid within this footnote collection
	 */
	public void SelectCellAt(int inIndex) {
		checkIndices(inIndex);
		CellData inData = getCellDataAt(inIndex);
		// Cells are found through the footnote's first logical index, not through its position in
		// this collection.
		int refIndex = inData.getFootnotesIndexArray()[0];
		Vector<Point> references = new Vector<Point>(java.util.Arrays.asList(mLPTable.getFootnoteHandler().getReferredCell(refIndex)));
		for (Point point:references) {
			Rectangle rect = mLPTable.getCellSpanRect(point.x, point.y);
			// Cells that have no span rectangle are skipped rather than causing a failure. Each
			// remaining rectangle is added to the current selection, which is not cleared first.
			if (null != rect) {
				mInfo.getCanvas().addSelectionRect(rect);
			}
		}
	}

	@Override
	/**
	 * Set the background color for the footnote
	 * @param inIndex The zero-based index of the footnote
	 * @param inFhm The fhm value for the new color. 
	 * @exception java.lang.ArrayIndexOutOfBoundsException If the index is not valid within this footnote collection
	 */
	public void setBackgroundColorAt( int inIndex, int inFhm){
		checkIndices(inIndex);

        CellData cd = getCellDataAt(inIndex);
		// 3 is the area passed throughout this class, and getAreaData(3) supplies the defaults
		// that getters fall back to. This call uses the style form (true, false), while margin and
		// alignment setters use the alignment form (false, true).
		CellPropInfo style = new CellPropInfo(mInfo, LtScriptingUtil.AREA_FOOTNOTE, cd, true, false);
		style.setBkColor( LtScriptingUtil.convertToColor(inFhm) );
		// The current underline and visibility are read back and passed in, so changing one
		// property keeps those two as they are.
		LtScriptingUtil.setCellFont(cd, style, LtScriptingUtil.isUnderlined(mLPTable, cd, LtScriptingUtil.AREA_FOOTNOTE), LtScriptingUtil.isVisible(cd));

		LtScriptingUtil.reloadTable( mInfo );
		updateFootnotes();
	}

	@Override
	/**
	 * Get the fhm value for the background color for the footnote
	 * @param inIndex The zero-based index of the footnote
	 * @exception java.lang.ArrayIndexOutOfBoundsException If the index is not valid within this footnote collection
	 */
	@SuppressWarnings("deprecation")
	public int getBackgroundColorAt( int inIndex ){
		checkIndices(inIndex);

        CellData cd = getCellDataAt(inIndex);
        // A cell with no style of its own shows the area default, so that default is what gets
        // reported. White is the fallback passed to the conversion.
        Color color = cd.isStyleSet() ? cd.getBackgroundColor() : mLPTable.getAreaData(LtScriptingUtil.AREA_FOOTNOTE).getBkndColor();

		return LtScriptingUtil.convertColor(color, java.awt.Color.white );
	}

	@Override
	/**
	 * Set the cell bottom margin for the footnote
	 * @param inIndex The zero-based index of the footnote
	 * @param inMarg The fhm value to set the margin
	 * @exception java.lang.ArrayIndexOutOfBoundsException If the index is not valid within this footnote collection
	 */
	public void setBottomMarginAt( int inIndex, int inMarg){
		checkIndices(inIndex);

        CellData cd = getCellDataAt(inIndex);
		CellPropInfo cellMargins = new CellPropInfo(mInfo, LtScriptingUtil.AREA_FOOTNOTE, cd, false, true);
		cellMargins.setBottomMargin( inMarg );
		LtScriptingUtil.setCellAlignment(cd, cellMargins );

		LtScriptingUtil.reloadTable( mInfo );
		updateFootnotes();
	}

	@Override
	/**
	 * Get the bottom margin for the footnote
	 * @param inIndex The zero-based index of the footnote
	 * @exception java.lang.ArrayIndexOutOfBoundsException If the index is not valid within this footnote collection
	 */
	public int getBottomMarginAt( int inIndex){
		checkIndices(inIndex);

        CellData cd = getCellDataAt(inIndex);
        // The margin getters fall back to the area defaults when no alignment is set on the cell,
        // and convert the value to the editor's current measurement unit.
        double marg = cd.isAlignmentSet() ? cd.getBottomMargin() : mLPTable.getAreaData(LtScriptingUtil.AREA_FOOTNOTE).getMarginBottom();

		return LtScriptingUtil.getValueInUserUnit(marg, mInfo.getMeasurementUnit() );
	}

	@Override
	/**
	 * Get the number of footnotes in this collection
	 */
	public int getCount(){
		return mFootnotes.size();
	}

	@Override
	/**
	 * Set the foreground color for the footnote
	 * @param inIndex The zero-based index of the footnote
	 * @param inFhm The fhm value for the new color. 
	 * @exception java.lang.ArrayIndexOutOfBoundsException If the index is not valid within this footnote collection
	 */
	public void setForegroundColorAt( int inIndex, int inFhm ){
		setTextColorAt(inIndex, inFhm);
	}

	@Override
	/**
	 * Get the foreground color for the footnote
	 * @param inIndex The zero-based index of the footnote
	 * @exception java.lang.ArrayIndexOutOfBoundsException If the index is not valid within this footnote collection
	 */
	public int getForegroundColorAt( int inIndex ){
		return getTextColorAt(inIndex);
	}

	@Override
	/**
	 * Set the horizontal alignment for the footnote
	 * @param inIndex The zero-based index of the footnote
	 * @param inAlign The new alignment value. 
	 * @exception java.lang.ArrayIndexOutOfBoundsException If the index is not valid within this footnote collection
	 */
	public void setHAlignAt( int inIndex, int inAlign){
		checkIndices(inIndex);

        CellData cd = getCellDataAt(inIndex);
		CellPropInfo style = new CellPropInfo(mInfo, LtScriptingUtil.AREA_FOOTNOTE, cd, false, true);
		style.setHorzAlignment( LtScriptingUtil.convertToAlignment(inAlign, false) );
		LtScriptingUtil.setCellAlignment(cd, style );

		LtScriptingUtil.reloadTable( mInfo );
		updateFootnotes();
	}

	@Override
	/**
	 * Get the alignment for the footnote
	 * @param inIndex The zero-based index of the footnote
	 * @exception java.lang.ArrayIndexOutOfBoundsException If the index is not valid within this footnote collection
	 * @return The translated horizontal alignment value
	 */
	public int getHAlignAt( int inIndex){
		checkIndices(inIndex);

		CellData cd = getCellDataAt(inIndex);
		
		int align = cd.isAlignmentSet() ? cd.getHorizontalAlignment() : mLPTable.getAreaData(LtScriptingUtil.AREA_FOOTNOTE).getHorizontalAlignment();

		return LtScriptingUtil.translateAlignment(align);
	}

	@Override
	/**
	 * Set the left margin for the footnote
	 * @param inIndex The zero-based index of the footnote
	 * @param inMarg The fhm value to set the margin
	 * @exception java.lang.ArrayIndexOutOfBoundsException If the index is not valid within this footnote collection
	 */
	public void setLeftMarginAt( int inIndex, int inMarg){
		checkIndices(inIndex);

        CellData cd = getCellDataAt(inIndex);
		CellPropInfo style = new CellPropInfo(mInfo, LtScriptingUtil.AREA_FOOTNOTE, cd, false, true);
		style.setLeftMargin( inMarg );
		LtScriptingUtil.setCellAlignment(cd, style );

		LtScriptingUtil.reloadTable( mInfo );
		updateFootnotes();
	}

	@Override
	/**
	 * Get the left margin for the footnote
	 * @param inIndex The zero-based index of the footnote
	 * @exception java.lang.ArrayIndexOutOfBoundsException If the index is not valid within this footnote collection
	 */
	public int getLeftMarginAt( int inIndex){
		checkIndices(inIndex);

		CellData cd = getCellDataAt(inIndex);
		double marg = cd.isAlignmentSet() ? cd.getLeftMargin() : mLPTable.getAreaData(LtScriptingUtil.AREA_FOOTNOTE).getMarginLeft();

		return LtScriptingUtil.getValueInUserUnit(marg, mInfo.getMeasurementUnit() );
	}

	@Override
	/**
	 * Set the right margin for the footnote
	 * @param inIndex The zero-based index of the footnote
	 * @param inMarg The fhm value to set the margin
	 * @exception java.lang.ArrayIndexOutOfBoundsException If the index is not valid within this footnote collection
	 */
	public void setRightMarginAt( int inIndex, int inMarg){
		checkIndices(inIndex);

        CellData cd = getCellDataAt(inIndex);
		CellPropInfo style = new CellPropInfo(mInfo, LtScriptingUtil.AREA_FOOTNOTE, cd, false, true);
		style.setRightMargin( inMarg );
		LtScriptingUtil.setCellAlignment(cd, style );

		LtScriptingUtil.reloadTable( mInfo );
		updateFootnotes();
	}

	@Override
	/**
	 * Get the right margin for the footnote
	 * @param inIndex The zero-based index of the footnote
	 * @exception java.lang.ArrayIndexOutOfBoundsException If the index is not valid within this footnote collection
	 */
	public int getRightMarginAt( int inIndex){
		checkIndices(inIndex);

		CellData cd = getCellDataAt(inIndex);
		double marg = cd.isAlignmentSet() ? cd.getRightMargin() : mLPTable.getAreaData(LtScriptingUtil.AREA_FOOTNOTE).getMarginRight();

		return LtScriptingUtil.getValueInUserUnit(marg, mInfo.getMeasurementUnit() );
	}

	@Override
	/**
	 * Set text color
	 * @param inIndex The index of the footnote
	 * @param inRgbColor The fhm value for the color
	 * @exception java.lang.ArrayIndexOutOfBoundsException If the index is not valid within this footnote collection
	 */
	public void setTextColorAt( int inIndex, int inRgbColor ){
		checkIndices(inIndex);

		CellData cd = getCellDataAt(inIndex);
		CellPropInfo style = new CellPropInfo(mInfo, LtScriptingUtil.AREA_FOOTNOTE, cd, true, false);
		style.setTextColor( LtScriptingUtil.convertToColor(inRgbColor) );
		LtScriptingUtil.setCellFont(cd, style, LtScriptingUtil.isUnderlined(mLPTable, cd, LtScriptingUtil.AREA_FOOTNOTE), LtScriptingUtil.isVisible(cd));

		LtScriptingUtil.reloadTable( mInfo );
		updateFootnotes();
	}

	@Override
	/**
	 * Get the fhm color value for the footnote 
	 * @param inIndex The index of the footnote
	 * @exception java.lang.ArrayIndexOutOfBoundsException If the index is not valid within this footnote collection
	 */
	@SuppressWarnings("deprecation")
	public int getTextColorAt( int inIndex){
		checkIndices(inIndex);

		CellData cd = getCellDataAt(inIndex);
		// Black is the fallback here, where the background color uses white.
		Color color = cd.isStyleSet() ? cd.getTextColor() : mLPTable.getAreaData(LtScriptingUtil.AREA_FOOTNOTE).getTextColor();
		return LtScriptingUtil.convertColor(color, java.awt.Color.black );
	}
	
	@Override
	/**
	 * Set the text font for the footnote
	 * @param inIndex The zero-based index of the footnote
	 * @param inFontName The font family name
	 * @exception java.lang.ArrayIndexOutOfBoundsException If the index is not valid within this footnote collection
	 */
	public void setTextFontAt( int inIndex, String inFontName){
		checkIndices(inIndex);

		CellData cd = getCellDataAt(inIndex);
		CellPropInfo style = new CellPropInfo(mInfo, LtScriptingUtil.AREA_FOOTNOTE, cd, true, false);
		style.setFontFamily( inFontName );
		LtScriptingUtil.setCellFont(cd, style, LtScriptingUtil.isUnderlined(mLPTable, cd, LtScriptingUtil.AREA_FOOTNOTE), LtScriptingUtil.isVisible(cd));
			
		LtScriptingUtil.reloadTable( mInfo );
		updateFootnotes();
	}

	@Override
	/**
	 * Get the text font name
	 * @param inIndex The zero-based index of the footnote
	 * @exception java.lang.ArrayIndexOutOfBoundsException If the index is not valid within this footnote collection
	 */
	public String getTextFontAt( int inIndex){
		checkIndices(inIndex);

		CellData cd = getCellDataAt(inIndex);
		return cd.isStyleSet() ? cd.getFontFamily() : LtEditorUtil.getAreaFont(mLPTable, LtScriptingUtil.AREA_FOOTNOTE).getFamily();
	}

	@Override
	/**
	 * Set the text size 
	 * @param inIndex The zero-based index of the footnote
	 * @param inPointSize The new point-size for the text
	 * @exception java.lang.ArrayIndexOutOfBoundsException If the index is not valid within this footnote collection
	 */
	public void setTextSizeAt( int inIndex, int inPointSize ){
		checkIndices(inIndex);

		CellData cd = getCellDataAt(inIndex);
		CellPropInfo style = new CellPropInfo(mInfo, LtScriptingUtil.AREA_FOOTNOTE, cd, true, false);
		style.setFontSize( inPointSize );
		LtScriptingUtil.setCellFont(cd, style, LtScriptingUtil.isUnderlined(mLPTable, cd, LtScriptingUtil.AREA_FOOTNOTE), LtScriptingUtil.isVisible(cd));

		LtScriptingUtil.reloadTable( mInfo );
		updateFootnotes();
	}

	@Override
	public int getTextSizeAt( int inIndex ){
		checkIndices(inIndex);

		CellData cd = getCellDataAt(inIndex);
		return cd.isStyleSet() ? cd.getFontSize() : LtEditorUtil.getAreaFont(mLPTable, LtScriptingUtil.AREA_FOOTNOTE).getSize();
	}

	@Override
	/**
	 * Set text visibility
	 * @param inIndex The zero-based index of the footnote
	 * @param inHidden True for hidden, false for visible
	 * @exception java.lang.ArrayIndexOutOfBoundsException If the index is not valid within this footnote collection
	 */
	public void setTextHiddenAt( int inIndex, boolean inHidden){
		checkIndices(inIndex);

		// When screen updates are off, the table is reloaded and redrawn first, and the list is
		// rebuilt. This way the CellData changed below is the one now held by the table rather
		// than a stale one.
		if( !ScriptDataUtil.getUpdateScreen() ){
			mInfo.reloadAndRedrawTable();
		}
		updateFootnotes();

        CellData cd = getCellDataAt(inIndex);
		CellPropInfo style = new CellPropInfo(mInfo, LtScriptingUtil.AREA_FOOTNOTE, cd, true, false);
		// The visibility flag is passed into setCellFont directly instead of being read back from
		// the cell, because the cell still holds the old value at this point.
		LtScriptingUtil.setCellFont(cd, style, LtScriptingUtil.isUnderlined(mLPTable, cd, LtScriptingUtil.AREA_FOOTNOTE), ! inHidden);
		// The visible flag is also set on the cell itself; getTextHiddenAt reads it back from here
		// when a style is set.
		cd.setVisible( ! inHidden );

		LtScriptingUtil.reloadTable( mInfo );
		updateFootnotes();
	}

	@Override
	/**
	 * Get text visibility
	 * @param inIndex The zero-based index of the footnote
	 * @exception java.lang.ArrayIndexOutOfBoundsException If the index is not valid within this footnote collection
	 */
	public boolean getTextHiddenAt( int inIndex){
		checkIndices(inIndex);

		boolean bVisible = true;

		CellData cd = getCellDataAt(inIndex);
		
		// A cell with no style of its own is reported as visible. The area default is not
		// consulted here, unlike the other getters.
		if( cd.isStyleSet() ){
			bVisible = cd.isVisible();
		}

		return ! bVisible;
	}

	@Override
	/**
	 * Set text underline
	 * @param inIndex The zero-based index of the footnote
	 * @param inUnderline True to underline, false to turn off underline
	 * @exception java.lang.ArrayIndexOutOfBoundsException If the index is not valid within this footnote collection
	 */
	public void setTextUnderlinedAt( int inIndex, boolean inUnderline ){
		checkIndices(inIndex);

        CellData cd = getCellDataAt(inIndex);
		CellPropInfo style = new CellPropInfo(mInfo, LtScriptingUtil.AREA_FOOTNOTE, cd, true, false);
		LtScriptingUtil.setCellFont(cd, style, inUnderline, LtScriptingUtil.isVisible(cd));

		LtScriptingUtil.reloadTable( mInfo );
		updateFootnotes();
	}

	@Override
	/**
	 * Get text underline
	 * @param inIndex The zero-based index of the footnote
	 * @exception java.lang.ArrayIndexOutOfBoundsException If the index is not valid within this footnote collection
	 * @return True to indicate underlined, false for no underline
	 */
	public boolean getTextUnderlinedAt( int inIndex){
		checkIndices(inIndex);

		boolean b = false;
		CellData cd = getCellDataAt(inIndex);
		
		if( cd.isStyleSet() ){
			b = cd.isUnderline();
		} else {
			b = mLPTable.getAreaData(LtScriptingUtil.AREA_FOOTNOTE).isUnderline();
		}

		return b;
	}

	@Override
	/**
	 * Set text style
	 * @param inIndex The zero-based index of the footnote
	 * @param inStyle The style to set: 0 normal, 1 italic, 2 bold, 3 bold italic
	 * @exception java.lang.ArrayIndexOutOfBoundsException If the index is not valid within this footnote collection
	 */
	public void setTextStyleAt( int inIndex, int inStyle ){
		checkIndices(inIndex);

		CellData cd = getCellDataAt(inIndex);
		CellPropInfo style = new CellPropInfo(mInfo, LtScriptingUtil.AREA_FOOTNOTE, cd, true, false);

		// The values follow the documented mapping, where 1 adds italic and 2 adds bold. Any other
		// value leaves the font style as CellPropInfo built it, but the cell font is still
		// rewritten and the table reloaded.
		switch( inStyle ){
			case 1:        
				style.setFontStyle( Font.ITALIC );
				break;
			case 2:          
				style.setFontStyle( Font.BOLD );
				break;
			case 3:
				style.setFontStyle( Font.BOLD | Font.ITALIC );
				break;
			case 0:        
				style.setFontStyle( Font.PLAIN );
				break;
		    default:
				break;
		}
		
		LtScriptingUtil.setCellFont(cd, style, LtScriptingUtil.isUnderlined(mLPTable, cd, LtScriptingUtil.AREA_FOOTNOTE), LtScriptingUtil.isVisible(cd));

		LtScriptingUtil.reloadTable( mInfo );
		updateFootnotes();
	}

	@Override
	/**
	 * What is the text style?
	 * @param inIndex The zero-based index of the footnote
	 * @exception java.lang.ArrayIndexOutOfBoundsException If the index is not valid within this footnote collection
	 * @return 0 normal, 1 italic, 2 bold, 3 bold italic
	 */
	public int getTextStyleAt( int inIndex){
		checkIndices(inIndex);

		int nCtStyle = 0;
		CellData cd = getCellDataAt(inIndex);
		
		if( cd.isStyleSet() ){
			// This reverses the setter's mapping: italic counts 1 and bold counts 2, so bold
			// italic gives 3.
			nCtStyle =  (cd.isItalic() ? 1 : 0) + (cd.isBold() ? 2 : 0);
		} else {
			Font cf = LtEditorUtil.getAreaFont(mLPTable, LtScriptingUtil.AREA_FOOTNOTE);
			nCtStyle = (cf.isItalic() ? 1 : 0) + (cf.isBold() ? 2 : 0);
		}

		return nCtStyle;
	}
	
	@Override
	/**
	 * Set the top margin for the footnote
	 * @param inIndex The zero-based index of the footnote
	 * @param inMarg The fhm value to set the margin
	 * @exception java.lang.ArrayIndexOutOfBoundsException If the index is not valid within this footnote collection
	 */
	public void setTopMarginAt( int inIndex, int inMarg){
		checkIndices(inIndex);

        CellData cd = getCellDataAt(inIndex);
		CellPropInfo cellMargins = new CellPropInfo(mInfo, LtScriptingUtil.AREA_FOOTNOTE, cd, false, true);
		cellMargins.setTopMargin( inMarg );
		LtScriptingUtil.setCellAlignment(cd, cellMargins );

		LtScriptingUtil.reloadTable( mInfo );
		updateFootnotes();
	}

	@Override
	/**
	 * Get the top margin for the footnote
	 * @param inIndex The zero-based index of the footnote
	 * @exception java.lang.ArrayIndexOutOfBoundsException If the index is not valid within this footnote collection
	 */
	public int getTopMarginAt( int inIndex){
		checkIndices(inIndex);

		CellData cd = getCellDataAt(inIndex);
		double marg = cd.isAlignmentSet() ? cd.getTopMargin() : mLPTable.getAreaData(LtScriptingUtil.AREA_FOOTNOTE).getMarginTop();

		return LtScriptingUtil.getValueInUserUnit(marg, mInfo.getMeasurementUnit() );
	}

	@Override
	/**
	 * Set the vertical alignment for the footnote
	 * @param inIndex The zero-based index of the footnote
	 * @param inAlign The new alignment value. 
	 * @exception java.lang.ArrayIndexOutOfBoundsException If the index is not valid within this footnote collection
	 */
	public void setVAlignAt( int inIndex, int inAlign){
		checkIndices(inIndex);

		CellData cd = getCellDataAt(inIndex);
		CellPropInfo style = new CellPropInfo(mInfo, LtScriptingUtil.AREA_FOOTNOTE, cd, false, true);
		style.setVertAlignment( LtScriptingUtil.convertToAlignment(inAlign, true) );
		LtScriptingUtil.setCellAlignment(cd, style );

		LtScriptingUtil.reloadTable( mInfo );
		updateFootnotes();
	}

	@Override
	/**
	 * Get the vertical alignment for the footnote
	 * @param inIndex The zero-based index of the footnote
	 * @exception java.lang.ArrayIndexOutOfBoundsException If the index is not valid within this footnote collection
	 * @return The translated vertical alignment value
	 */
	public int getVAlignAt( int inIndex){
		checkIndices(inIndex);

		int align = 0;
		CellData cd = getCellDataAt(inIndex);
		
		if( cd.isAlignmentSet() ){
			align = cd.getVerticalAlignment();
		} else {
			align = mLPTable.getAreaData(LtScriptingUtil.AREA_FOOTNOTE).getVerticalAlignment();
		}
		
		return LtScriptingUtil.translateAlignment(align);
	}

	@Override
	/**
	 * Set the value for the footnote
	 * @param inIndex The zero-based index of the footnote
	 * @param inDisplayValue The text value for the footnote
	 * @exception java.lang.ArrayIndexOutOfBoundsException If the index is not valid within this footnote collection
	 */
	public void setValueAt( int inIndex, String inDisplayValue ){
		checkIndices(inIndex);
		
		CellData cd = getCellDataAt(inIndex);
		int[] iArray = cd.getFootnotesIndexArray();
		// This replaces only the text. A null marker here also returns the footnote to the default
		// numeric marker.
		PivotTable.SetFootnote(mInfo.getLightPivotTable().getTableHandle(), iArray[0], inDisplayValue, null);

		LtScriptingUtil.reloadTable( mInfo );
		updateFootnotes();
	}

	@Override
	/**
	 * Get the value for the footnote
	 * @param inIndex The zero-based index of the footnote
	 * @exception java.lang.ArrayIndexOutOfBoundsException If the index is not valid within this footnote collection
	 */
	public String getValueAt( int inIndex ){
		checkIndices(inIndex);
		// This reads the cached cell data without reloading, so it reflects the last update made
		// through this class.
		return getCellDataAt(inIndex).getCellText();
	}

	// trivial helper methods for cleaner code
	private CellData getCellDataAt(int inIndex) {
		Footnote  footnote = mFootnotes.get(inIndex);
		return footnote.getCellData();
	}

	private void checkIndices(int inIndex) {
		// The check is made against the current list size, which can shrink after updateFootnotes.
		// Failure throws before any table change.
		if (inIndex >= mFootnotes.size()  || inIndex < 0) {
			throw new ArrayIndexOutOfBoundsException();
		}
	}

	private boolean selectFootnoteAt(int inIndex) {
		Footnote footnote = mFootnotes.get(inIndex);
		// The footnote ordinal is 1-based, so 1 is subtracted. Example: with offset.y 10, ordinal
		// 3 selects row 12, column 0. Returns false when that row has no cell rectangle.
		Rectangle rect = mLPTable.getCellSpanRect(offset.y + footnote.getOrdinal() - 1, 0);
		if (null == rect) {
			return false;
		}
		mInfo.getCanvas().addSelectionRect(rect);
		return true;
	}

	/**
	 * Update mFootnotes (which keeps track of footnotes) by using the mFootnoteIndex.
	 */
	private void updateFootnotes() {
		// The Vector passed to the constructor is cleared and refilled in place, so the caller's
		// list changes too. After a reload the Footnote objects are new, so they are looked up
		// again by the logical index cached in the constructor. A cached index with no match in
		// the reloaded table is simply dropped, which shrinks getCount() and shifts the zero-based
		// positions of later entries.
		mFootnotes.clear();
		// Note, use getOrderedFootnotesWithHidden() because the logical indices are used
		// (as opposed to visual indices)
		Collection<Footnote> allFootnotes = mLPTable.getFootnoteHandler().getOrderedFootnotesWithHidden();
		// The outer loop runs over the cached indices, so the order of mFootnotes stays the order
		// given to the constructor, not the table's order. Example: cached {7, 2} gives the
		// footnote with logical index 7 first, even if the table lists 2 first.
		for (int index : mFootnoteIndex) {
			for (Footnote footnote : allFootnotes) {
				int [] indices = footnote.getCellData().getFootnotesIndexArray();
				// Only the first entry of each footnote's index array is compared, matching what
				// the constructor cached. The break keeps one Footnote per cached index even if
				// several share it.
				if (indices[0] == index) { // use the first one
					mFootnotes.add(footnote);
					break;
				}
			}
		}
	}

    protected void setOffset(Point inOffset) {
        offset = inOffset;
    }
}
