/*
 * Lists the export option keys that scripts can address, each with an integer code exposed through
 * IScriptEnum.getIntValue. Codes group by their leading digits: 11xx for the main export choices,
 * 21xx to 27xx for document formats and 31xx to 35xx for image formats. InvalidValue carries -1.
 */
package com.qualara.java_client.core.script.base.options.export;

import com.qualara.java_client.core.script.IScriptEnum;

public enum ExportOptions implements IScriptEnum
{

   InvalidValue(-1),

   /*----------------------------------
    *  Objects to export
    */
   ObjectsToExport(1101),
   DocExportType(1102),
   DocFilePath(1103),
   GraphExportType(1104),
   GraphFilePath(1105),

   /*----------------------------------
    *  Excel
    */
   XLSLayers(2101),
   XLSFootnotes(2102),
   XLSLocation(2103),

   /*----------------------------------
    *  HTML
    */
   HTMLayers(2201),
   HTMFootnotes(2202),

   /*----------------------------------
    *  Word/rtf
    */
   WordRTFLayers(2301),
   WordRTFFootnotes(2302),

   /*----------------------------------
    *  Text(plain)
    */
   TXTPlainTabsOrSpaces(2401),
   TXTPlainColumnWidthType(2402),
   /**
    * The plain, UTF8 and UTF16 text blocks give matching settings the same last two digits, so
    * 2403, 2503 and 2603 are each a NoOfChars setting.
    */
   TXTPlainNoOfChars(2403),
   TXTPlainRowBorderChar(2404),
   TXTPlainColBorderChar(2405),
   TxtPlainLayersInPivotTable(2406),
   TXTPlainFootnoteCaption(2407),
   TXTPlainInsertPageBreak(2408),

   /*----------------------------------
    *  Text(UTF8)
    */
   TXTUTF8TabsOrSpaces(2501),
   TXTUTF8ColumnWidthType(2502),
   TXTUTF8NoOfChars(2503),
   TXTUTF8RowBorderChar(2504),
   TXTUTF8ColBorderChar(2505),
   TxtUTF8LayersInPivotTable(2506),
   TXTUTF8FootnoteCaption(2507),
   TXTUTF8InsertPageBreak(2508),

   /*----------------------------------
    *  Text(UTF16)
    */
   TXTUTF16TabsOrSpaces(2601),
   TXTUTF16ColumnWidthType(2602),
   TXTUTF16NoOfChars(2603),
   TXTUTF16RowBorderChar(2604),
   TXTUTF16ColBorderChar(2605),
   TxtUTF16LayersInPivotTable(2606),
   TXTUTF16FootnoteCaption(2607),
   TXTUTF16InsertPageBreak(2608),

   /*----------------------------------
    *  PDF
    */
   PDFEmbedBookmarks(2702),
   PDFEmbedFonts(2703),
   /**
    * Codes 2701 and 2704 are not used in the PDF block.
    */
   PDFLayers(2705),

   /*----------------------------------
    *  JPEG
    */
   JPEGSize(3101),
   JPEGGreyScale(3102),

   /*----------------------------------
    *  BMP
    */
   BMPSize(3201),
   BMPCompressImage(3202),

   /*----------------------------------
    *  PNG
    */
   PNGSize(3301),
   PNGColorDepth(3302),

   /*----------------------------------
    *  TIF
    */
   TIFSize(3401),

   /*----------------------------------
    *  EPS
    */
   EPSSize(3501),
   EPSPercent(3502),
   EPSWidthPoints(3503),
   EPSPreviewImage(3504),
   EPSFont(3505);

   /**
    * Set once by the constructor and returned unchanged by getIntValue.
    */
   private final int value;

   ExportOptions(final int val)
   {
      value = val;
   }

   /**
    * Returns the declared code rather than ordinal().
    */
   @Override
   public int getIntValue()
   {
      return value;
   }
   
}
