/*
 * Writes a LightPivotTable to a Writer as one HTML table with CSS classes and data attributes,
 * followed by a footnote legend. exportTable first calls findEmptyColumns to fill mEmptyCols. It
 * then opens the table tag and walks the rows by the area type of their first cell: header rows go
 * into a thead, area-2 rows into a tfoot, and the data rows into a tbody. It passes each row to
 * writeRowData, which builds a th or td for every cell through HtmlSimpleElement, using
 * adjustRowSpan, getCellText, addFootnoteAttributes and isEmptyColumn, which reads mEmptyCols.
 * exportTable returns false when the table is null or one of its own writes throws an IOException.
 */
package com.qualara.ac.outputcommon.model;

import com.qualara.java_client.core.documents.output.lighttable.LightPivotTable;
import com.qualara.java_client.core.documents.output.lighttable.Footnote;
import com.qualara.bagpipe.factory.CellData;
import com.qualara.java_client.core.documents.output.lighttable.HeaderCellData;
import com.qualara.ac.output.base.util.LogUtils;
import com.qualara.java_client.core.documents.data.dictionary.FormatType;
import com.qualara.java_client.core.documents.data.dictionary.SPSS_Format;

import java.awt.Dimension;
import java.awt.Rectangle;
import java.io.IOException;
import java.io.Writer;
import java.math.RoundingMode;
import java.text.NumberFormat;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

/**
 * Exports a light pivot table as an editable html table.
 *
 */
public class EditableLightTableHTMLExporter {
    /**
     * Source table; when it is null, exportTable writes nothing and returns false.
     */
    private LightPivotTable i_lightPivotTable;
    private Writer i_writer;


    /**
     * Chooses the row CSS class in writeRowData, and the th class for string-format headers.
     */
    private enum TABLE_PART {
        HEAD, BODY, FOOT
    }
    ;
    private boolean i_useFixedWidth = true;

    /**
     * One flag per table column, true while no data row has given that column content; set by
     * findEmptyColumns and read by isEmptyColumn, so it must be filled before any row is written.
     */
    private boolean[]   mEmptyCols;
    /**
     * Joined to a footnote marker to form a cell class, e.g. marker "a" gives "foota".
     */
    private final String footClassPrefix     = "foot";             //$NON-NLS-1$
    /**
     * Joined to the text before the first '.' of an area-3 td, e.g. "a. Note" gives class
     * "footnotea".
     */
    private final String footnoteClassPrefix = "footnote";         //$NON-NLS-1$

    /**
     * Only stores the references; nothing is written until exportTable runs.
     */
    public EditableLightTableHTMLExporter(LightPivotTable table, Writer writer) {
        i_lightPivotTable = table;
        i_writer          = writer;
    }
    /**
     * Builds the html legend of the table footnotes.
     * @return footnote text or empty string
     */
    private String createFootnoteLegend() {
        // Returns an empty string when the table has no footnotes, so nothing follows the table
        // tag. Entries come in HashMap iteration order, which is not sorted by id.
        String retVal = "";
        HashMap<Integer, Footnote> footnoteIds =
            i_lightPivotTable.getFootnoteHandler().getTableFootnotes();
        if (footnoteIds.size()>0){
            retVal += "\n<hr class='table_footnote_splitter'>";
            retVal += "\n";
            retVal +=  "<div class='table_footnotes_legend'>";
            Iterator<Map.Entry<Integer, Footnote>> it = footnoteIds.entrySet().iterator();
            while (it.hasNext()) {
                Map.Entry<Integer, Footnote> pair = it.next();
                Integer id = pair.getKey();
                // Looks the note up again by id; ids for which the handler returns no note get no
                // paragraph.
                Footnote note = i_lightPivotTable.getFootnoteHandler().getFootnote(id);
                if (note != null) {
                    // Escaped so that '<' or '&' in the footnote text shows literally instead of
                    // being read as markup.
                    String footnoteText = escapeHtml(note.getText());
                    retVal +=  "<p class='table_footnote_indent_paragraph'>";
                    // Ids are shown one-based: key 0 prints as [1], which matches the numbers
                    // getCellText puts in the cell tooltips.
                    retVal +=  String.format("<span class='table_footnote_superscript'>[%d]</span>&nbsp;%s", id + 1, footnoteText);
                    retVal +=  "</p>\n";
                }
            }
            retVal +=  "</div>\n";
        }
        return retVal;
    }

    public boolean getUseFixedWidth() {
        return i_useFixedWidth;
    }

    public void setUseFixedWidth(boolean useFixedWidth) {
        i_useFixedWidth = useFixedWidth;
    }
    /**
     * scans cell data rows in table to find empty columns.
     */
    private void findEmptyColumns( )
    {
        // Every column starts flagged empty, and rows are checked only when their first cell is
        // area type 6 or 7. In such a row, a column is cleared by a cell of any other area type,
        // or by an area-7 cell with non-empty text. E.g. a row with col 0 area 6, col 1 area 7
        // with text "", and col 2 area 7 with text "5" leaves the flags {false, true, false}.
        Dimension tableDim = i_lightPivotTable.getTableCellDimensions();
        mEmptyCols = new boolean[tableDim.width];
        Arrays.fill(mEmptyCols, true);
        boolean[] allNonEmpty = new boolean[tableDim.width];
        Arrays.fill(allNonEmpty, false);

        for (int row = 0; row < tableDim.height; ++row)
        {
            int area = i_lightPivotTable.getCellAreaType(row, 0);
            // Header, title and footer rows never change the flags.
            if(area == 6 || area == 7)
            {
                for(int col = 0; col < tableDim.width; ++col)
                {
                    area = i_lightPivotTable.getCellAreaType(row, col);
                    if (area == 7)
                    {
                        CellData cellData = i_lightPivotTable.getCell(row, col);
                        if( (null != cellData) && !cellData.getCellText().isEmpty()){
                            mEmptyCols[col] = false;
                        }
                    }
                    else
                    {
                        mEmptyCols[col] = false;
                    }
                }
            }
            if(mEmptyCols == allNonEmpty){
                break;
            }
        }
    }
    /**
     * Returns true only when every column from col to col+colSpan-1 is flagged empty, and false
     * when the span runs past the table width. E.g. with flags {false, true, true}: col 1 with
     * span 2 gives true, col 0 with span 2 gives false, and col 2 with span 2 gives false because
     * 4 > 3.
     */
    private boolean isEmptyColumn(int col, int colSpan)
    {
        boolean retval = false;
        boolean foundNonEmpty = false;
        if(mEmptyCols.length >= (col+colSpan))
        {
            for(int colIdx = 0; colIdx < colSpan; colIdx++)
            {
                if(!mEmptyCols[col+colIdx])
                {
                    foundNonEmpty = true;
                    break;
                }
            }
            if(!foundNonEmpty)
            {
                retval = true;
            }
            return retval;
        }
        else
        {
            return retval;
        }
    }

    /**
     * uuid is optional: a title "Case Summary" gives data-id "Case_Summary", and with a uuid the
     * id is "Case_Summary_" followed by the uuid with '-' changed to '_'. Without a uuid the id
     * equals data-id.
     */
    public boolean exportTable(UUID uuid ) {
        if (i_lightPivotTable == null) {
            return false;
        }

        try {
            HtmlElement tableElement = new HtmlElement("table");

            // Must come before any writeRowData call, because isEmptyColumn reads the flags this
            // fills.
            findEmptyColumns( );
            tableElement.addClass("mdlvr-table");         //$NON-NLS-1$
            tableElement.addClass("cell-border");         //$NON-NLS-1$
            tableElement.addClass("hover");
            // Only spaces are replaced; any other character in the title goes into the attribute
            // unchanged.
            String titleContent = i_lightPivotTable.getTitleCell().getCellText().replaceAll(" ", "_");
            tableElement.addAttribute("data-id", titleContent);
            tableElement.addAttribute("id", titleContent + ((uuid!=null)?"_" + uuid.toString().replace('-', '_'):""));
            i_writer.append( tableElement.createOpenTagString() );

            // write the COLUMN HEADER rows
            HtmlElement colHeader = null;
            HtmlElement bodyHeader = null;
            HtmlElement footHeader = null;
            // Stays 0 if the header loop never reaches an area-6 or area-7 row; the body loop then
            // starts again from row 0.
            int firstDataRow = 0;

            Dimension   tableDim    = i_lightPivotTable.getTableCellDimensions();
            // ensure we have at least one row
            if (tableDim.height > 0) {
                // The scan runs upward from the last row and stops at the first row whose first
                // cell is area type 6. lastFooterRow ends at the topmost area-2 or area-3 row seen
                // below that. Row 0 is never checked, so 0 means there is no footer. E.g. height
                // 10, rows 8–9 area 2 and row 7 area 6 give lastFooterRow = 8.
                int lastFooterRow = 0;

                // find beginning of footer rows, if any.  Assume there's only one foot area at the end
                for (int row = tableDim.height - 1; row > 0; --row) {
                     int area = i_lightPivotTable.getCellAreaType(row, 0);
                     if (area == 3 || area == 2 ){
                         lastFooterRow = row;
                     }
                     else
                     if ( area == 6 ){
                         break;
                     }
                }

                for (int row = 0; row < tableDim.height; ++row) {

                    // Title rows (area 1) are skipped. Area 4 or 5 opens the thead, and the first
                    // area-6 or area-7 row ends the header block and becomes firstDataRow. Rows of
                    // any other area are still written with the HEAD row class, and sit outside
                    // the thead if none is open yet.
                    int area = i_lightPivotTable.getCellAreaType(row, 0);
                    if ( area == 1){
                        // skip the title row
                        continue;
                    }
                    if (area == 5
                        || area == 4 ) {
                        // The thead is opened once, at the first area-4 or area-5 row, and closed
                        // after the loop.
                        if (colHeader == null) {
                            colHeader = new HtmlElement("thead");
                            colHeader.addClass("OriginalHeader");         //$NON-NLS-1$
                            colHeader.addClass("mdlvr-table-head");         //$NON-NLS-1$
                            i_writer.append(colHeader.createOpenTagString());
                        }
                    } else if (area == 6
                               ||  area == 7) {
                        // finished with col header block and processing data cells
                        firstDataRow = row;
                        break;
                    }

                    // Every non-title row before the first data row is written as a header row.
                    writeRowData(TABLE_PART.HEAD, row, tableDim);
                }
                // at least one column header row
                if (colHeader != null ) {
                    // close the col header tag
                    i_writer.append(colHeader.createCloseTagString());
                    // Reset, so the thead cannot be closed a second time.
                    colHeader = null;
                }

                //do footer rows
                if (lastFooterRow > 0){
                    // footer block
                    for (int row = lastFooterRow; row < tableDim.height; ++row) {
                        // Only area-2 rows are written inside the tfoot, which is opened at the
                        // first one. Rows of other areas in this range are passed over here.
                        int area = i_lightPivotTable.getCellAreaType(row, 0);
                        if (area == 2 && footHeader == null) {
                            footHeader = new HtmlElement("tfoot");
                            i_writer.append(footHeader.createOpenTagString());
                        }
                        if (area == 2 ){
                            writeRowData(TABLE_PART.FOOT, row, tableDim);
                        }
                    }
                    if (footHeader != null ) {
                        // close the footer tag
                        i_writer.append(footHeader.createCloseTagString());
                        footHeader = null;
                    }

                }
            }

            // all body rows
            for (int row = firstDataRow; row < tableDim.height; ++row) {
                // Rows whose first cell is not area 6, such as area 7, keep the HEAD row class.
                // The tbody opens at the first area-6 row, so any rows written before it fall
                // outside the tbody.
                TABLE_PART section = TABLE_PART.HEAD;
                int area = i_lightPivotTable.getCellAreaType(row, 0);
                if( area == 6){
                    section = TABLE_PART.BODY;
                    if (bodyHeader == null) {
                        bodyHeader = new HtmlElement("tbody");
                        bodyHeader.addClass("mdlvr-table-body");
                        i_writer.append(bodyHeader.createOpenTagString());
                    }
                }
                else if (area == 3
                         || area == 2 ){
                    //done with body
                    break;

                }

                // The loop stops at the first area-2 or area-3 row, so the footer rows written
                // above are not written again as body rows.
                writeRowData(section, row, tableDim);
            }

            if (bodyHeader != null ) {
                // close the body tag
                i_writer.append(bodyHeader.createCloseTagString());
                bodyHeader = null;

            }
            //finish the table
            i_writer.append(tableElement.createCloseTagString());

            // The legend is written after the closing table tag, not inside the table.
            i_writer.append(createFootnoteLegend());
        } catch (IOException e) {
            // Whatever was appended before the failure stays in the writer. IO errors inside
            // writeRowData are logged there and never reach this handler.
            LogUtils.getInstance().addException(e).logError("exportTable error"); //$NON-NLS-1$
            return false;
        }

        return true;
    }

    /**
     * adds class entry for each footnote id in the array, prepending with the footClassPrefix
     */

    private void addFootnoteAttributes(int[] footnoteIds, HtmlSimpleElement element)
    {
        // Concatenates prefix plus marker for each id the handler resolves, with no separator, and
        // adds the result as a single class: markers "a" and "b" give "footafootb".
        if((null != footnoteIds) && (footnoteIds.length > 0)){
            String footClass = "";     //$NON-NLS-1$
            for(int footnoteIdx = 0; footnoteIdx < footnoteIds.length; ++footnoteIdx){
                Footnote note =  i_lightPivotTable.getFootnoteHandler().getFootnote(footnoteIds[footnoteIdx]);
                if( null != note ){
                    footClass += footClassPrefix + note.getMarker();
                }
            }
            element.addClass (footClass);
        }
    }
    /**
     * builds footnote text for the footnote at index
     */
    private String getFootnoteValue( int[] footnoteIds, int footnoteIdx, boolean includeMarker)
    {
        String retVal = "";
        // An index past the end of the array gives an empty string. With includeMarker, marker "a"
        // and text "Note" give "a. Note", both escaped.
        if(footnoteIdx < footnoteIds.length)
        {
            Footnote note = i_lightPivotTable.getFootnoteHandler().getFootnote(footnoteIds[footnoteIdx]);
            if( null != note )
            {
                if(includeMarker)
                {
                    retVal += escapeHtml(note.getMarker()) + ". "; //$NON-NLS-1$
                }
                retVal += escapeHtml(note.getText());
            }

        }
        return retVal;
    }


    /**
     * Add a new row to the table.
     *
     * @param row the current row that we're setting the data for
     * @param tableDim the total dimensions of the table
     */
    private void writeRowData(TABLE_PART section, int row, Dimension tableDim) {
        try {
            // The tr open tag is written only when the first cell produces output (trAdded), so a
            // row with nothing to write leaves no empty tr. The close tag at the end follows the
            // same flag.
            HtmlElement rowElement = new HtmlElement("tr");
           // add class to the row indicate whether it is column header portion of the table or the data part.
            switch(section)
            {
            case HEAD:
                rowElement.addClass("mdlvr-table-thead-tr");
                break;
            case FOOT:
                rowElement.addClass("mdlvr-table-tfoot-tr");
                break;
            case BODY:
            default:
                rowElement.addClass("mdlvr-table-tbody-tr");
                break;
            }

            boolean trAdded = false;
            for (int col = 0; col < tableDim.width; ++col) {
               // Positions for which getCellRect returns null write nothing at all, not even a
               // placeholder.
               CellData cellData = i_lightPivotTable.getCell(row, col);

                 Rectangle bounds = i_lightPivotTable.getCellRect(row, col);
                 if (bounds != null) {
                     int area = i_lightPivotTable.getCellAreaType(row, col);

                     if (cellData != null) {

                        if( !trAdded) {
                        i_writer.append(rowElement.createOpenTagString());
                        }
                          trAdded = true;
                         // Spans default to 1; only HeaderCellData carries spans, and its row span
                         // is cut back by adjustRowSpan.
                         int rowSpan = 1;
                         int colSpan = 1;
                         if (cellData instanceof HeaderCellData) {
                          rowSpan = ((HeaderCellData) cellData).getRowSpan();
                          rowSpan = adjustRowSpan(rowSpan, row, tableDim);
                          colSpan = ((HeaderCellData) cellData).getColumnSpan();
                         }

                         // Footer cells always span the full width, e.g. colspan 5 in a
                         // five-column table.
                         if ( (area == 3)
                              || (area == 2)){
                             // for footer, adjust colspan here, since html inserts <td>, not header cells
                             colSpan = tableDim.width;

                         }
                         // The rectangle is overwritten with the spans because HtmlSimpleElement
                         // turns its width and height into the colspan and rowspan attributes.
                         bounds.width = colSpan;
                         bounds.height = rowSpan;

                        // The whole span must be empty for the cell to get the mdlvr-table-empty
                        // class.
                        boolean columnEmpty = isEmptyColumn(col, colSpan);
                        int[] footnoteIds = i_lightPivotTable.getFootnoteHandler().getCellFootnoteIds(row, col);
                        if (cellData instanceof HeaderCellData) {
                            String areaType = "th";
                            boolean includeFootnotes = true;
                            String cellText = getCellText(i_lightPivotTable, cellData, area, row, col, includeFootnotes);
                            HtmlSimpleElement thElement = new HtmlSimpleElement(areaType, cellText, cellData, bounds);
                            // The format is checked for null before use. Only string-format
                            // headers get the extra classes, and the switch picks the one that
                            // matches the section.
                            if(null != cellData.getSPSSFormat() && (cellData.getSPSSFormat().getFormatType().isStringFormat())){
                                thElement.addClass("mdlvr-table-stringHeader");
                                switch (section) {
                                    case HEAD:
                                        thElement.addClass("mdlvr-table-thead-tr-th");
                                        break;
                                    case FOOT:
                                        thElement.addClass("mdlvr-table-tfoot-tr-th");
                                        break;
                                    case BODY:
                                        thElement.addClass("mdlvr-table-tbody-tr-th");
                                        break;
                                    default:
                                        thElement.addClass("mdlvr-table-tbody-tr-th");
                                        break;
                                }
                            }
                            addFootnoteAttributes(footnoteIds, thElement);
                            // The cell's font family is passed through as data-meta when it is
                            // present and non-empty.
                            String meta = cellData.getFontFamily();
                            if ((meta != null) && (meta.length() > 0))
                            { thElement.addAttribute("data-meta", meta);}
                            if(columnEmpty)
                            { thElement.addClass("mdlvr-table-empty");}
                            writeElement(thElement, cellData);
                        } else {
                            String areaType = "td";

                            boolean includeFootnotes = true;
                            String cellText = getCellText(i_lightPivotTable, cellData, area, row, col, includeFootnotes);
                            HtmlSimpleElement tdElement = new HtmlSimpleElement(areaType, cellText, cellData, bounds);

                            addFootnoteAttributes(footnoteIds, tdElement);
                            // getCellText prefixes area-3 text with "marker. ", so the text before
                            // the first '.' is the marker, e.g. "b. Source" gives "footnoteb".
                            if(area == 3) {
                                tdElement.addClass(footnoteClassPrefix + cellText.substring( 0, cellText.indexOf('.')));
                            }
                            if(columnEmpty) {
                                tdElement.addClass("mdlvr-table-empty");}

                            writeElement(tdElement, cellData);
                        }
                    }
                     else
                    if (area == 7) {
                        if( !trAdded) {
                            i_writer.append(rowElement.createOpenTagString());
                        }
                        trAdded = true;
                        i_writer.append("<td>&nbsp</td>");
                    } else {
                        // empty first column not covered by a row-spanning cell above
                        if(col == 0 && ! mergedAbove(i_lightPivotTable, row, col)){
                            if( !trAdded) {
                                i_writer.append(rowElement.createOpenTagString());
                            }
                            trAdded = true;
                            i_writer.append("<td>&nbsp</td>");
                        }

                    }
                 }
               }
            if( trAdded) {
                i_writer.append(rowElement.createCloseTagString());
            }
        } catch (IOException e) {
            // Logged and swallowed, so exportTable goes on with the next row and can still return
            // true.
            LogUtils.getInstance().addException(e).logError("writeRowData error"); //$NON-NLS-1$
        }
    }
    /**
     * lookup cell values for rowspan and decrement if there are spanned cells
     */
    private int adjustRowSpan(int curSpan, int row, Dimension tableDim)
    {
        // Each row the span would reach below this one loses one from the span if it has no cell
        // in any column. Rows beyond the table height are not subtracted. E.g. span 3 at row 4,
        // with cells in row 5 and none in row 6, gives 2.
        int retval = curSpan;
        for(int rowOffset = 1; rowOffset < curSpan; rowOffset++)
        {
            if(tableDim.height > row+rowOffset )
            {
                boolean hasContent = false;
                for(int col = 0; col < tableDim.width; col++)
                {
                    CellData cellData = i_lightPivotTable.getCell(row + rowOffset, col);
                    if(cellData != null)
                    {
                        hasContent = true ;
                        break;
                    }
                }
                if( !hasContent){
                    retval--;
                }
            }
        }
        return retval;

    }

    /**
     * Numeric cells in F or PERCENT format are re-rendered in US style with exactly the format's
     * decimals, rounded HALF_UP. For example, 1234.5 with 0 decimals gives "1,235", and 0.125 with
     * 2 decimals as PERCENT gives "0.13%". The text is then escaped, its line breaks become tags,
     * and markers are added.
     */
    private String getCellText( LightPivotTable table, CellData cell, int area, int row, int col, boolean includeFootnotes){
        if (cell == null) {
        return "";
        }

        String cellText = cell.getCellText();

        SPSS_Format spssfmt = cell.getSPSSFormat();

        if( cell.isNumeric() && ((spssfmt.getFormatType() == FormatType.F) || (spssfmt.getFormatType() == FormatType.PERCENT)))
        {

            Locale fmtLocale = new Locale("en", "US");
            NumberFormat formatter = NumberFormat.getInstance(fmtLocale);
            formatter.setRoundingMode(RoundingMode.HALF_UP);
            formatter.setMaximumFractionDigits(spssfmt.getDecimals());
            formatter.setMinimumFractionDigits(spssfmt.getDecimals());
            cellText = formatter.format(cell.getNumber());
            if(spssfmt.getFormatType() == FormatType.PERCENT){
                cellText =  cellText+"%";
            }

        }
        cellText = escapeHtml(cellText);
        // This must run after escaping, or the inserted <br /> tags would be escaped too. "\r\n"
        // is replaced first so that it gives one break, not two.
        cellText = cellText.replace("\r\n","<br />").replace("\r", "<br />").replace("\n", "<br />");

        String markers = ""; //$NON-NLS-1$
        String footnoteString = "";
        int[] footnoteIds = i_lightPivotTable.getFootnoteHandler().getCellFootnoteIds(row, col);
        if (includeFootnotes) {
            // The handler's marker text comes first. When it is empty, the cell's own markers are
            // used and superscripts are turned off.
            boolean useSuperScripts = table.getFootnoteHandler().getUseSuperScripts();
            markers = table.getFootnoteHandler().getMarkerText(row, col);


            if ( markers.length() == 0) {
                markers = cell.getMarkers();
                markers = (markers != null) ? markers : "";
                useSuperScripts = false;
            }
            if ( markers.length() > 0) {
                // Area-3 cells get a plain "marker. " prefix, which writeRowData later splits at
                // the '.' to form a class.
                if (area == 3) {
                    markers = escapeHtml(markers) + ". "; //$NON-NLS-1$

                }
                else {
                    // Other cells replace the marker text with one tooltip per footnote id,
                    // numbered id+1 like the legend. A cell with no footnote ids ends with no
                    // markers at all.
                    markers = ""; //$NON-NLS-1$
                    for (int i = 0; i < footnoteIds.length; i++) {
                        String supSub = useSuperScripts ? "sup" : "sub";
                        markers += String.format("<div class='table_tooltip_right'><span class='table_footnote_superscript'>&nbsp;[%s]</span>", (footnoteIds[i] + 1));
                        footnoteString = getFootnoteValue( footnoteIds, i, false);
                        markers += String.format("<span class='table_tooltiptext_right'>%s</span></div>", footnoteString);
                    }
                }
            }
        }
        // Markers go before the text for area 3 and after it for every other area.
        if(area == 3){
            return markers + cellText;
        }
        else{
            return cellText + markers;
        }
    }

    /**
     * encodes plain text for inclusion in html content
     */
    private static String escapeHtml(String text) {
        // null gives an empty string. The five characters & < > " ' become entities, e.g. "a<b"
        // gives "a&lt;b".
        if (text == null) {
            return "";
        }
        StringBuilder b = new StringBuilder(text.length());
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            switch (c) {
            case '&': b.append("&amp;"); break;
            case '<': b.append("&lt;"); break;
            case '>': b.append("&gt;"); break;
            case '"': b.append("&quot;"); break;
            case '\'': b.append("&#39;"); break;
            default: b.append(c); break;
            }
        }
        return b.toString();
    }

    /**
     *  going upward from the current row, find a column value.  If it is a headerCell, then the
     *  parent row span is checked to determine if the target row is covered.
     */
    private boolean mergedAbove( LightPivotTable table, int row, int col){
        // lookup for headerCell
        boolean spannedCell = false;
        // The walk stops at the nearest non-null cell above in the same column, whatever its type.
        // The result is true only if that cell is a HeaderCellData whose rowSpan exceeds the
        // distance. E.g. a header at row 2 with span 3 covers row 4 (3 > 2) but not row 5 (3 > 3
        // is false).
        for (int tableRow = row-1; tableRow >= 0; tableRow--) {

            CellData cell = table.getCell(tableRow, col);
            if(cell != null)
            {

                if(cell instanceof HeaderCellData)
                {
                    spannedCell = (((HeaderCellData)cell).getRowSpan() > (row-tableRow));
                }
                break;
            }
            else{
             continue;
            }
        }
        return spannedCell;
    }

    /**
     * Both branches write the open tag, the decorated content and the close tag. The null branch
     * builds them as one string through createHtmlString.
     */
    private void writeElement(HtmlSimpleElement element, CellData cellData) throws IOException {
        if (cellData != null) {
            i_writer.append(element.createOpenTagString());
            i_writer.append(element.getDecoratedValue());
            i_writer.append(element.createCloseTagString());
        } else {
            i_writer.append(element.createHtmlString());
        }
    }
}
