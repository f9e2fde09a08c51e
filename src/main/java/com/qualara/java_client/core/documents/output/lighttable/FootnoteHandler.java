/*
 * Keeps footnote data for each table layer. For the active layer it holds the footnotes read from
 * a pivot table, keyed by ID, and the footnote IDs attached to each cell, keyed by row and column.
 * A caller picks a layer with setActiveLayer, which creates empty data for that layer on first
 * use. It then loads footnotes with processLayerFootnoteIds or its with-hidden variant and records
 * cells with handleFootnote; every getter reads only the active layer. Footnotes whose marker
 * comes from the table get negative ordinals. Footnotes without one get a letter or number marker
 * built from the ID and use the ID as ordinal, so in ordered listings table-marked footnotes come
 * before any with a nonnegative ID.
 */
package com.qualara.java_client.core.documents.output.lighttable;

import com.qualara.bagpipe.factory.CellData;
import com.qualara.bagpipe.factory.CellText;
import com.qualara.bagpipe.factory.PivotTable;
import com.qualara.java_client.core.documents.data.format.LtCellFormatter;

import java.awt.Point;
import java.util.Collection;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;
import java.util.Vector;

/**
 * Handles all things related to footnotes.
 * - Mapping cell locations to footnotes.
 * - Handling footnote markers.
 * - Referring from footnotes to cells.
 *
 */
public class FootnoteHandler
{
    /**
     * Footnote data for each layer, keyed by layer index; entries are created by setActiveLayer
     * and removed only by clear.
     */
    private TreeMap<Integer, LayerData> layerMap = new TreeMap<Integer, LayerData>();
    /**
     * Index of the active layer: -1 before any layer is set and after clear, and every lookup goes
     * through it.
     */
    private int layerIndex;
    /**
     * When true, getMarker builds letter markers (a, b, ... aa); when false, it builds 1-based
     * numbers.
     */
    private boolean useAlphaMarkers = true;
    private boolean useSuperScripts = true;

    static String copyright()
    {
        return "\n\n(C) Copyright Example Vendor 1989, 2013.\n\n";
    }

    public FootnoteHandler()
    {
        // No LayerData exists yet, so the null-checking getters return empty results until
        // setActiveLayer is called with an index other than -1.
        layerIndex = -1;
    }

    /**
     * Makes the given layer active. Returns true if it was already active or already had data, and
     * false if empty data was just created for it. Passing the current index changes nothing, so
     * after construction or clear, passing -1 creates no data.
     */
    public boolean setActiveLayer(final int layerIndex)
    {
        boolean retVal = false;
        if(this.layerIndex != layerIndex)
        {
            this.layerIndex = layerIndex;
            if(!this.layerMap.containsKey(layerIndex))
            {
                this.layerMap.put(this.layerIndex, new LayerData());
                retVal = false;
            }
            else
            {
                retVal = true;
            }
        }
        else
        {
            retVal = true;
        }

        return retVal;
    }

    public int getActiveLayer()
    {
        return layerIndex;
    }

    public boolean getUseAlphaMarkers()
    {
        return useAlphaMarkers;
    }

    public void setUseAlphaMarkers(boolean value)
    {
        useAlphaMarkers = value;
    }

    public boolean getUseSuperScripts()
    {
        return useSuperScripts;
    }

    public void setUseSuperScripts(boolean value)
    {
        useSuperScripts = value;
    }

    /**
     * Returns a map of all footnote objects of the active layer, indexed by footnote ID.
     *
     * @return  The footnote map.
     */
    public HashMap<Integer, Footnote> getTableFootnotes()
    {
        // Returns the layer's live map, so changes made by the caller show up in later lookups;
        // with no layer data it returns a new empty map that is not stored.
        if(layerMap.get(layerIndex) != null)
		{
			return layerMap.get(layerIndex).getTableFootnotes();
		}
		else
		{
			return new HashMap<Integer, Footnote>();
		}
    }

    /**
     * Returns a sequence of footnote objects that preserves the sequential numbering
     * of footnotes. This sequence is sorted by the footnote's sequential numbering,
     * not by the original footnote index.
     *
     * @return  The footnote sequence.
     */
    public Collection<Footnote> getOrderedFootnotes()
    {
        // Re-keys by ordinal so iteration follows ordinal order. Footnotes sharing an ordinal
        // collapse to one, the last seen in hash order.
        TreeMap<Integer, Footnote> ordinalMap = new TreeMap<Integer, Footnote>();
        if(this.layerMap.get(this.layerIndex) != null)
		{
			HashMap<Integer, Footnote> footnoteMap = this.layerMap.get(this.layerIndex).getTableFootnotes();
			for(Map.Entry<Integer, Footnote> footnoteEntry : footnoteMap.entrySet())
			{
				ordinalMap.put(footnoteEntry.getValue().getOrdinal(), footnoteEntry.getValue());
			}
		}

        return ordinalMap.values();
    }

    /**
     * Same ordering as getOrderedFootnotes, but over the separate map filled by
     * processLayerlFootnoteIdsWithHidden.
     */
    public Collection<Footnote> getOrderedFootnotesWithHidden()
    {
        TreeMap<Integer, Footnote> ordinalMap = new TreeMap<Integer, Footnote>();
        if(this.layerMap.get(this.layerIndex) != null)
		{
			HashMap<Integer, Footnote> footnoteMap = this.layerMap.get(this.layerIndex).getTableFootnotesWithHidden();
			for(Map.Entry<Integer, Footnote> footnoteEntry : footnoteMap.entrySet())
			{
				ordinalMap.put(footnoteEntry.getValue().getOrdinal(), footnoteEntry.getValue());
			}
		}

        return ordinalMap.values();
    }

    /**
     * Removes all footnote-related data.
     */
    public void clear()
    {
        this.layerMap.clear();
        // Resetting the index as well means the next setActiveLayer call with any index other than
        // -1 creates fresh data.
        this.layerIndex = -1;
    }

    /**
     * Reads each footnote ID the active layer does not yet hold from the pivot table and stores it
     * with its text and marker. The active layer must already have data from setActiveLayer, since
     * its map is used here without a null check.
     */
    public void processLayerFootnoteIds(long pivotTable, int[] footnoteIds, LtCellFormatter ltCellFormatter)
    {
        // Footnotes with a marker from the table get ordinals counting up from -length, shifted
        // below any negative ordinals already held. For example, with three IDs of which two have
        // table markers and none held yet, those two get -3 and -2.
        int nextOrdinal = footnoteIds.length;
        for(Footnote footnote : this.layerMap.get(this.layerIndex).getTableFootnotes().values())
        {
            nextOrdinal = Math.max(nextOrdinal, footnoteIds.length - footnote.getOrdinal());
        }

        for(int footnoteId : footnoteIds)
        {
            CellData cellData = new CellData();

            // IDs already held are skipped, so repeated calls keep the first text, marker and
            // ordinal read.
            if(!this.layerMap.get(this.layerIndex).getTableFootnotes().containsKey(footnoteId))
            {
                String cellText = null;
                String markers = null;

                // Handle 0 is the footnote's text cell and handle 1 its marker cell; a zero handle
                // means that part is absent.
                long[] handles = PivotTable.GetFootnote(pivotTable, footnoteId, false);
                if(handles != null)
                {
                    if(handles.length > 0 && handles[0] != 0)
                    {
                        CellText.fillInCellDataEx(cellData, pivotTable, handles[0], ltCellFormatter);
                        cellData.setCellHandle(handles[0]);
                        cellText = cellData.getCellText();
                        // Ties the text cell to its own footnote ID; this is skipped when there is
                        // no text handle.
                        cellData.setFootnotesIndexArray(new int[] { footnoteId });
                        if(handles.length > 1 && handles[1] != 0)
                        {
                            CellData markerData = new CellData();
                            CellText.fillInCellDataEx(markerData, pivotTable, handles[1], ltCellFormatter);
                            markerData.setCellHandle(handles[1]);
                            markers = markerData.getCellText();
                        }
                    }
                }

                // A footnote with no text cell is still stored, with empty text.
                if(cellText == null)
                {
                    cellText = "";
                }

                boolean generatedMarker = false;
                // Without a table marker, one is built from the ID; for example, ID 2 gives "c"
                // with letter markers or "3" with numbers.
                if(markers == null)
                {
                    markers = getMarker(footnoteId);
                    generatedMarker = true;
                }

                cellData.setCellText(cellText);
                cellData.setMarkers(markers);

                // Generated markers use the ID as ordinal. Table markers take the next negative
                // ordinal, which then rises by one.
                if(generatedMarker)
                {
                    this.layerMap.get(this.layerIndex).getTableFootnotes().put(footnoteId, new Footnote(cellData, footnoteId, generatedMarker));
                }
                else
                {
                    this.layerMap.get(this.layerIndex).getTableFootnotes().put(footnoteId, new Footnote(cellData, -nextOrdinal, generatedMarker));
                    nextOrdinal--;
                }
            }
        }
    }

    /**
     * Same as processLayerFootnoteIds, but it asks the pivot table with the hidden flag set, fills
     * cells with fillInCellDataEx2 and stores into the separate with-hidden map. Its table-marker
     * ordinals start at -length on every call, with no shift past ordinals already held.
     */
    public void processLayerlFootnoteIdsWithHidden(long pivotTable, int[] footnoteIds, LtCellFormatter ltCellFormatter)
    {
        int nextOrdinal = footnoteIds.length;

        for(int footnoteId : footnoteIds)
        {
            CellData cellData = new CellData();

            if(!this.layerMap.get(this.layerIndex).getTableFootnotesWithHidden().containsKey(footnoteId))
            {
                String cellText = null;
                String markers = null;

                long[] handles = PivotTable.GetFootnote(pivotTable, footnoteId, true);
                if(handles != null)
                {
                    if(handles.length > 0 && handles[0] != 0)
                    {
                        CellText.fillInCellDataEx2(cellData, pivotTable, handles[0], ltCellFormatter);
                        cellData.setCellHandle(handles[0]);
                        cellText = cellData.getCellText();
                        cellData.setFootnotesIndexArray(new int[] { footnoteId });
                        if(handles.length > 1 && handles[1] != 0)
                        {
                            CellData markerData = new CellData();
                            CellText.fillInCellDataEx2(markerData, pivotTable, handles[1], ltCellFormatter);
                            markerData.setCellHandle(handles[1]);
                            markers = markerData.getCellText();
                        }
                    }
                }

                if(cellText == null)
                {
                    cellText = "";
                }

                boolean generatedMarker = false;
                if(markers == null)
                {
                    markers = getMarker(footnoteId);
                    generatedMarker = true;
                }

                cellData.setCellText(cellText);
                cellData.setMarkers(markers);

                if(generatedMarker)
                {
                    this.layerMap.get(this.layerIndex).getTableFootnotesWithHidden().put(footnoteId, new Footnote(cellData, footnoteId, generatedMarker));
                }
                else
                {
                    this.layerMap.get(this.layerIndex).getTableFootnotesWithHidden().put(footnoteId, new Footnote(cellData, -nextOrdinal, generatedMarker));
                    nextOrdinal--;
                }
            }
        }
    }

    /**
     * Maps the footnote IDs of the given cell to the given row and column of the active layer.
     *
     * @param cellData The cell whose footnote IDs are recorded.
     * @param row The row of the cell.
     * @param column The column of the cell.
     */
    public void handleFootnote(CellData cellData, int row, int column)
    {
        final int[] footnoteIndexArray = cellData.getFootnotesIndexArray();

        // Records only non-empty ID arrays, and only when the active layer has data; a later call
        // for the same cell replaces the earlier array.
        if(footnoteIndexArray != null && footnoteIndexArray.length > 0 && this.layerMap.get(this.layerIndex) != null)
        {
            this.layerMap.get(this.layerIndex).getCellNotes().put(makeFootnoteKey(row, column), footnoteIndexArray);
        }
    }

    /**
     * Returns the ID array stored for the cell, or null if the layer has no data or the cell has
     * no footnotes.
     */
    public int[] getCellFootnoteIds(int row, int column)
    {
        if(this.layerMap.get(this.layerIndex) != null)
		{
			return this.layerMap.get(this.layerIndex).getCellNotes().get(makeFootnoteKey(row, column));
		}
		else
		{
			return null;
		}
    }

    /**
     * Finds every cell of the active layer whose recorded IDs include the given value. Each Point
     * holds the row in x and the column in y, parsed back from the "row:column" key. The order
     * follows hash iteration and is not sorted.
     */
    public Point[] getReferredCell(int footnoteOrdinal)
    {
        Vector<Point> pointList = new Vector<Point>();

        final LayerData layerData = this.layerMap.get(this.layerIndex);
        if(layerData != null)
        {
	        final HashMap<String, int[]> cellNotes = layerData.getCellNotes();
	        for(String cellKey : cellNotes.keySet())
	        {
	            final int[] notesList = cellNotes.get(cellKey);
	            if(containsNote(notesList, footnoteOrdinal))
	            {
	                final String[] split = cellKey.split(":");
	                pointList.add(new Point(Integer.parseInt(split[0]), Integer.parseInt(split[1])));
	            }
	        }
        }

        return pointList.toArray(new Point[pointList.size()]);
    }

    private boolean containsNote(int[] notesList, int footnoteOrdinal)
    {
        for(int note : notesList)
        {
            if(note == footnoteOrdinal)
            {
                return true;
            }
        }

        return false;
    }

    /**
     * Looks only in the map filled by processLayerFootnoteIds and returns null for an unknown ID.
     * The active layer must have data, since the lookup is not null-checked.
     */
    public Footnote getFootnote(int footnoteId)
    {
        return this.layerMap.get(this.layerIndex).getTableFootnotes().get(footnoteId);
    }

    /**
     * Joins the markers of the cell's known footnotes with commas; for example, IDs 0 and 2 with
     * generated letter markers give "a,c". Unknown IDs are skipped, and a cell with no footnotes
     * yields an empty string.
     */
    public String getMarkerText(int row, int column)
    {
        String retVal = "";

        final int[] footnoteList = getCellFootnoteIds(row, column);
        if(footnoteList != null && footnoteList.length != 0)
        {
            StringBuffer markers = new StringBuffer();
            for(int footnoteId : footnoteList)
            {
                final Footnote footnote = getFootnote(footnoteId);
                if(footnote != null && footnote.getMarker() != null)
                {
                    markers.append(footnote.getMarker()).append(",");
                }
            }

            if(markers.length() > 0)
            {
                // Drops the trailing comma left by the loop.
                markers.setLength(markers.length() - 1);
            }

            retVal =  markers.toString();
        }

        return retVal;
    }

    /**
     * Letter markers come from footnoteIndexToStr; number markers are the 0-based value plus one,
     * so 0 gives "1".
     */
    public String getMarker(int footnoteNumber)
    {
        String retVal = null;

        if(useAlphaMarkers)
        {
            retVal = footnoteIndexToStr(footnoteNumber);
        }
        else
        {
            retVal = String.format("%d", footnoteNumber + 1);
        }

        return retVal;
    }

    /**
     * Converts a 0-based index into letters counting a..z, aa..zz, aaa and onward, up to five
     * letters: 0 is "a", 25 is "z", 26 is "aa", 701 is "zz" and 702 is "aaa".
     */
    private String footnoteIndexToStr(int value)
    {
        // char5 is the last letter's offset, 0..25. Each higher position is a digit 1..26, found
        // by subtracting the lower positions and dividing, with a remainder of 0 read as 26, which
        // prints as "z". For 701, char5 is 25 and (701 - 25) / 26 = 26, so char4 is 26 and the
        // result is "zz".
        final long char5 = (((value % (26 * 26 * 26 * 26)) % 26));
        final long char4a = (value - char5) / 26;
        final long char4b = (char4a % 26);
        final long char4 = (0 == char4b ? 26 : char4b);

        final long char3a = (value - char5 - char4 * 26) / (26 * 26);
        final long char3b = (char3a % 26);
        final long char3 = (0 == char3b ? 26 : char3b);

        final long char2a = (value - char5 - char4 * 26 - char3 * 26 * 26) / (26 * 26 * 26);
        final long char2b = (char2a % 26);
        final long char2 = (0 == char2b ? 26 : char2b);

        final long char1a = (value - char5 - char4 * 26 - char3 * 26 * 26 - char2 * 26 * 26 * 26) / (26 * 26 * 26 * 26);
        final long char1b = (char1a % 26);
        final long char1 = (0 == char1b ? 26 : char1b);

        String retVal = "";
        // Higher positions hold 1..26 and add 96 to reach 'a'..'z'; the last position holds 0..25
        // and adds one more.
        final long asciiValToAdd = 96;
        int bucket = 1;

        // Each bucket limit is the count of all markers with at most that many letters.
        if(value < 26)
        {
            bucket = 1;
        }
        else
        {
            if(value < 26 + 26 * 26)
            {
                bucket = 2;
            }
            else
            {
                if(value < 26 + 26 * 26 + 26 * 26 * 26)
                {
                    bucket = 3;
                }
                else
                {
                    if(value < 26 + 26 * 26 + 26 * 26 * 26 + 26 * 26 * 26 * 26)
                    {
                        bucket = 4;
                    }
                    else
                    {
                        bucket = 5;
                    }
                }
            }
        }

        // Only as many low positions as the bucket needs are printed, so for a two-letter value
        // char1 to char3 are ignored.
        if(bucket > 4)
        {
            retVal = String.format("%c%c%c%c%c",
                                   (char)(char1 + asciiValToAdd),
                                   (char)(char2 + asciiValToAdd),
                                   (char)(char3 + asciiValToAdd),
                                   (char)(char4 + asciiValToAdd),
                                   (char)(char5 + asciiValToAdd + 1));
        }
        else
        {
            if(bucket > 3)
            {
                retVal = String.format("%c%c%c%c",
                                       (char)(char2 + asciiValToAdd),
                                       (char)(char3 + asciiValToAdd),
                                       (char)(char4 + asciiValToAdd),
                                        (char)(char5 + asciiValToAdd + 1));
            }
            else
            {
                if(bucket > 2)
                {
                    retVal = String.format("%c%c%c",
                                           (char)(char3 + asciiValToAdd),
                                           (char)(char4 + asciiValToAdd),
                                           (char)(char5 + asciiValToAdd + 1));
                }
                else
                {
                    if(bucket > 1)
                    {
                        retVal = String.format("%c%c",
                                               (char)(char4 + asciiValToAdd),
                                               (char)(char5 + asciiValToAdd + 1));
                    }
                    else
                    {
                        retVal = String.format(Locale.US, "%c", (char)(char5 + asciiValToAdd + 1));
                    }
                }
            }
        }

        return retVal;
    }

    /**
     * getReferredCell splits this "row:column" form on ':', so the two must change together.
     */
    private String makeFootnoteKey(int row, int col)
    {
        return String.format("%d:%d", row, col);
    }

    /**
     * Footnote state for one layer; the getters hand out the live maps, which the outer class
     * fills and reads directly.
     */
    class LayerData
    {
        /**
         * Footnote IDs per cell, keyed by makeFootnoteKey.
         */
        private HashMap<String, int[]> cellNotes;
        /**
         * Footnotes keyed by ID and filled by processLayerFootnoteIds. The with-hidden map is
         * filled only by processLayerlFootnoteIdsWithHidden and read only by
         * getOrderedFootnotesWithHidden.
         */
        private HashMap<Integer, Footnote> tableFootnotes;
        private HashMap<Integer, Footnote> tableFootnotesWithHidden;

        public LayerData()
        {
            cellNotes = new HashMap<String, int[]>();
            tableFootnotes = new HashMap<Integer, Footnote>();
            tableFootnotesWithHidden = new HashMap<Integer, Footnote>();
        }

        public HashMap<String, int[]> getCellNotes()
        {
            return cellNotes;
        }

        public HashMap<Integer, Footnote> getTableFootnotes()
        {
            return tableFootnotes;
        }

        public HashMap<Integer, Footnote> getTableFootnotesWithHidden()
        {
            return tableFootnotesWithHidden;
        }
    }
}
