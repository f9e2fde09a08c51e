/*
 * Collects one cell's resolved text style (colours, font family, size and style) and alignment
 * (horizontal, vertical, decimal offset, four margins) as plain values that can be read and
 * changed. The cell-based constructors take each group from the cell's own settings when those are
 * set, and otherwise from its area's defaults; when no area type is given, it is resolved lazily
 * from the current selection. An empty cell can first be filled from the current layer's headings,
 * which also stores the new CellData back in the caller's ExCellData. The value constructors set
 * only one group and leave the other at zero or null.
 */
package com.qualara.java_client.ui.doc_types.output.lighttable.edit;

import com.qualara.bagpipe.factory.AreaData;
import com.qualara.bagpipe.factory.CellData;
import com.qualara.bagpipe.factory.DisplayHeadings;
import com.qualara.java_client.core.documents.output.lighttable.ExCellData;
import com.qualara.java_client.core.documents.output.lighttable.LightPivotTable;
import com.qualara.java_client.core.documents.output.lighttable.TableLayer;
import com.qualara.java_client.ui.doc_types.output.lighttable.LtEditorInfo;
import com.qualara.java_client.ui.doc_types.output.lighttable.util.LtEditorUtil;

import java.awt.Color;
import java.awt.Font;
import java.awt.Point;

/**
*<p>
* This is a utility class to hold some cell properties
*</p>
*/

public class CellPropInfo
{

   static String copyright(){return "\n\n(C) Copyright Example Vendor 1989, 2011.\n\n";} //$NON-NLS-1$

   private Color mTextColor;
   private Color mBkColor;
   private String mFontFamily;
   /**
    * Stored as a byte, so sizes above 127 wrap to negative values when cast in.
    */
   private byte mFontSize;
   private int mFontStyle;
   private int mHorzAlignment;
   private int mVertAlignment;
   private double mDecimalOffset;
   private int mLeftMargin;
   private int mRightMargin;
   private int mTopMargin;
   private int mBottomMargin;
   /**
    * -1 means no area type yet; initTextStyle and initAlignmentStyle replace it with the
    * selection's area type and keep that value for any later call.
    */
   private int mCellAreaType = -1;

   /**
    * This version works for exCellData of the given area type; an empty data cell is filled in.
    * @param refData
    * @param areaType
    * @param exCellData
    * @param applyText
    * @param applyAlignment
    */
   public CellPropInfo(LtEditorInfo refData, int areaType, ExCellData exCellData, boolean applyText, boolean applyAlignment)
   {
      // Only area type 7 gets an empty cell filled in; for other types a null CellData leaves
      // every style field at its default of null or zero.
      mCellAreaType = areaType;

      if ((exCellData.getCelldata() == null) && (areaType == 7))
      {
         // Empty cell data -- no rules formats, etc.
         // fill the structure with everything
         CellData oCD = new CellData();
         // Attaching the new object before filling it means the caller's ExCellData keeps the
         // filled object, so later reads through it see the same properties.
         exCellData.setCelldata(oCD);
         fillInCellData(refData.getLightPivotTable(), oCD, exCellData.getRow(), exCellData.getColumn());
      }

      CellData oCellData = exCellData.getCelldata();
      if (oCellData == null)
         return;

      if (applyText)
         initTextStyle(refData, oCellData);

      if (applyAlignment)
         initAlignmentStyle(refData, oCellData);
   }

   /**
    * No filling here: a null CellData returns with all style fields unset.
    */
   public CellPropInfo(LtEditorInfo refData, int areaType, CellData oCellData, boolean applyText, boolean applyAlignment)
   {
      mCellAreaType = areaType;
      if (oCellData == null)
         return;

      if (applyText)
         initTextStyle(refData, oCellData);

      if (applyAlignment)
         initAlignmentStyle(refData, oCellData);
   }

   /**
    * This version works for exCellData which may be empty cell
    */
   public CellPropInfo(LtEditorInfo refData, ExCellData exCellData, boolean applyText, boolean applyAlignment)
   {
      CellData oCellData = exCellData.getCelldata();
      // An empty cell is always filled here, using area 7 coordinates, and the area type stays -1,
      // so initTextStyle and initAlignmentStyle take it from the selection.
      if (oCellData == null)
      {
         // Empty cell data -- no rules formats, etc.
         // fill the structure with everything
         oCellData = new CellData();
         exCellData.setCelldata(oCellData);
         fillInCellData(refData.getLightPivotTable(), oCellData, exCellData.getRow(), exCellData.getColumn());
      }
      CellData oCD = oCellData;

      if (applyText)
         initTextStyle(refData, oCD);

      if (applyAlignment)
         initAlignmentStyle(refData, oCD);
   }

   public CellPropInfo(Color oTextColor, Color oBkColor, String fontFamilyName, byte oFontSize,
                       boolean bold, boolean italic)
   {
      mTextColor = oTextColor;
      mBkColor = oBkColor;
      mFontFamily = fontFamilyName;
      mFontSize = oFontSize;
      // Style flags are added onto Font.PLAIN: bold 1 plus italic 2 gives 3, the same as Font.BOLD
      // | Font.ITALIC because the flags do not overlap.
      mFontStyle = Font.PLAIN;
      if (bold)
         mFontStyle += Font.BOLD;
      if (italic)
         mFontStyle += Font.ITALIC;
   }

   /**
    * The char margins widen to int unchanged; the text-style fields stay unset and the area type
    * stays -1.
    */
   public CellPropInfo(byte oHorzAlignment, byte oVertAlignment,
                       double oDecimalOffset, char oLeftMargin, char oRightMargin,
                       char oTopMargin, char oBottomMargin)
   {
      mHorzAlignment = oHorzAlignment;
      mVertAlignment = oVertAlignment;
      mDecimalOffset = oDecimalOffset;
      mLeftMargin = oLeftMargin;
      mRightMargin = oRightMargin;
      mTopMargin = oTopMargin;
      mBottomMargin = oBottomMargin;
   }

   public Color getTextColor()
   {
      return mTextColor;
   }

   public void setTextColor(Color oTextColor)
   {
      mTextColor = oTextColor;
   }

   public Color getBkColor()
   {
      return mBkColor;
   }

   public void setBkColor(Color oBkColor)
   {
      mBkColor = oBkColor;
   }

   public String getFontFamily()
   {
      return mFontFamily;
   }

   public void setFontFamily(String fontFamilyName)
   {
      mFontFamily = fontFamilyName;
   }

   public byte getFontSize()
   {
      return mFontSize;
   }

   public void setFontSize(int oFontSize)
   {
      // A narrowing cast keeps only the low eight bits, so 200 becomes -56.
      mFontSize = (byte) oFontSize;
   }

   public int getFontStyle()
   {
      return mFontStyle;
   }

   public void setFontStyle(int oFontStyle)
   {
      mFontStyle = oFontStyle;
   }

   public int getHorzAlignment()
   {
      return mHorzAlignment;
   }

   public void setHorzAlignment(int horzAlignment)
   {
      mHorzAlignment = horzAlignment;
   }

   public int getVertAlignment()
   {
      return mVertAlignment;
   }

   public void setVertAlignment(int vertAlignment)
   {
      mVertAlignment = vertAlignment;
   }

   public int getLeftMargin()
   {
      return mLeftMargin;
   }

   public void setLeftMargin(int leftMargin)
   {
      mLeftMargin = leftMargin;
   }

   public int getRightMargin()
   {
      return mRightMargin;
   }

   public void setRightMargin(int rightMargin)
   {
      mRightMargin = rightMargin;
   }

   public int getTopMargin()
   {
      return mTopMargin;
   }

   public void setTopMargin(int topMargin)
   {
      mTopMargin = topMargin;
   }

   public int getBottomMargin()
   {
      return mBottomMargin;
   }

   public void setBottomMargin(int bottomMargin)
   {
      mBottomMargin = bottomMargin;
   }

   public double getDecimalOffset()
   {
      return mDecimalOffset;
   }

   public void setDecimalOffset(double decimalOffset)
   {
      mDecimalOffset = decimalOffset;
   }

   /**
    * Setting this after construction changes only the stored type; styles that were already
    * resolved are not recomputed.
    */
   public void setAreaType(int areaType)
   {
      mCellAreaType = areaType;
   }

   private void initTextStyle(LtEditorInfo refData, CellData oCellData)
   {
      // If there isn't an area type set for this CellPropInfo get the current selection type
      LightPivotTable oTable = refData.getLightPivotTable();
      if (mCellAreaType == -1)
         mCellAreaType = refData.getSelectionMgr().getSelectionAreaType();
      // The area data is the fallback for any colour the cell leaves null, and the area font is
      // the fallback when the cell has no style set.
      AreaData oAreaData = oTable.getAreaData(mCellAreaType);

      Color oTextColor = oCellData.getTextColor();
      // Each colour falls back on its own, so a cell may keep its own text colour but take the
      // area's background.
      if (oTextColor == null)
         oTextColor = oAreaData.getTextColor();
      Color oBkColor = oCellData.getBackgroundColor();
      if (oBkColor == null)
         oBkColor = oAreaData.getBkndColor();
      String fontFamily;
      int fontSize;
      int fontStyle = Font.PLAIN;
      // When the cell's style is set, bold and italic come from its flags and the family and size
      // come from the cell; otherwise family, size and style all come from the area font.
      if (oCellData.isStyleSet())
      {
         if (oCellData.isBold())
            fontStyle += Font.BOLD;
         if (oCellData.isItalic())
            fontStyle += Font.ITALIC;
         fontFamily = oCellData.getFontFamily();
         fontSize = oCellData.getFontSize();
      }
      else
      {
         Font oFont = LtEditorUtil.getAreaFont(oTable, mCellAreaType);
         fontFamily = oFont.getFamily();
         fontSize = oFont.getSize();
         fontStyle = oFont.getStyle();
      }

      mTextColor = oTextColor;
      mBkColor = oBkColor;
      mFontFamily = fontFamily;
      // The font size is narrowed to a byte here too, so a size of 130 would be stored as -126.
      mFontSize = (byte) fontSize;
      mFontStyle = fontStyle;
   }

   private void initAlignmentStyle(LtEditorInfo refData, CellData oCellData)
   {
      LightPivotTable oTable = refData.getLightPivotTable();
      if (mCellAreaType == -1)
         mCellAreaType = refData.getSelectionMgr().getSelectionAreaType();
      AreaData oAreaData = oTable.getAreaData(mCellAreaType);
      
      int horzAlignment;
      int vertAlignment;
      double decimalOffset = 0.0;
      int leftMargin;
      int rightMargin;
      int topMargin;
      int bottomMargin;

      // Alignment is taken either entirely from the cell or entirely from the area, never mixed
      // field by field.
      if (oCellData.isAlignmentSet())
      {
         horzAlignment = oCellData.getHorizontalAlignment();
         vertAlignment = oCellData.getVerticalAlignment();
         decimalOffset = oCellData.getDecimalOffset();
         leftMargin = oCellData.getLeftMargin();
         rightMargin = oCellData.getRightMargin();
         topMargin = oCellData.getTopMargin();
         bottomMargin = oCellData.getBottomMargin();
      }
      else
      {
         horzAlignment = oAreaData.getHorizontalAlignment();
         vertAlignment = oAreaData.getVerticalAlignment();
         //the area's decimal offset is not used; decimalOffset stays 0
         leftMargin = oAreaData.getMarginLeft();
         rightMargin = oAreaData.getMarginRight();
         topMargin = oAreaData.getMarginTop();
         bottomMargin = oAreaData.getMarginBottom();

      }
      mHorzAlignment = horzAlignment;
      mVertAlignment = vertAlignment;
      mDecimalOffset = decimalOffset;
      mLeftMargin = leftMargin;
      mRightMargin = rightMargin;
      mTopMargin = topMargin;
      mBottomMargin = bottomMargin;
   }

   private void fillInCellData(LightPivotTable oTable,
                               CellData oCellData, int row, int column)
   {
      // Get the properties of the empty cell from the current layer's headings
      TableLayer oLayer = oTable.getCurrentLayer();
      // The row and column heading handles come from the current layer, so the result depends on
      // which layer is shown.
      long rowTopLabelHandle = oLayer.getRowHeadingHandle();
      long colLabelHandle = oLayer.getColumnHeadingHandle();

      // convert row/column to a location relative to the data area
      Point loc = LtEditorUtil.convertToAreaRelativeCellLoc(oTable, 7, row, column);
      // The area-relative point is passed y before x, followed by the CellData that receives the
      // properties.
      DisplayHeadings.GetEmptyCellProperties(oTable.getLayerHandle(),
                                             rowTopLabelHandle, colLabelHandle,
                                             loc.y, loc.x, oCellData);
   }
}
