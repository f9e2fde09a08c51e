package com.qualara.java_client.core.documents.output.lighttable;

import com.qualara.bagpipe.factory.CellData;
import com.qualara.bagpipe.factory.CellText;
import com.qualara.bagpipe.factory.PivotTable;

import java.util.Collection;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

/**
 * Helper class used to manage footnotes for a table.
 * Each table has one FootnoteHandler instance for the whole
 * table.
 *
 */
public class FootnoteHandler {


	/*################################################################################*/
	/*#### Fields  ###################################################################*/
	/*###############################################################################*/
	
	/* Fields needed to implement the footnote handling. */
	private TreeMap<Integer, LayerData> layerMap;				/* Holds data separately for each layer. */
	private int layerIndex;										/* The active layer. Used to get values into layerMap. */
	private boolean useAlphaMarkers;							/* Whether we should use alpha markers. If true, alphas, else numbers. */
	private int currentMarkerIndex;								/* The current index to the next footnote marker. */
	private boolean useSuperScripts;
	
	static String copyright() {
		return "\n\n(C) Copyright Example Corp. 2010.\n\n";
	}
	
	
	/*################################################################################*/
	/*#### Constructors  ##############################################################*/
	/*###############################################################################*/
	
	/**
	 * Default constructor.
	 */
	public FootnoteHandler() {
		
		// Set up our map and default settings.
		layerMap = new TreeMap<Integer, LayerData>();
		useAlphaMarkers = true;
		useSuperScripts = true;
		currentMarkerIndex = 0;
		// -1 means no active layer, so the lookups below find no layer data until setActiveLayer()
		// is called.
		layerIndex = -1;
	}
	
	
	/*################################################################################*/
	/*#### Text-Related Methods  ######################################################*/
	/*###############################################################################*/
	
	/**
	 * Public setter for the active layer.
	 * @param i - The layer index.
	 * @return - False if the layer data had to be created, else true.
	 */
	public boolean setActiveLayer(int i) {
		
		boolean resp;
		
		if (layerIndex == i) {
			resp = true;
		} else {
			layerIndex = i;
			
			// Create the layer data only if it doesn't exist yet.
			if (!layerMap.containsKey(i)) {
				layerMap.put(i, new LayerData());
				resp = false;
			} else {
				resp = true;
			}
		}
		
		return resp;
	}

	/**
	 * Public getter for the the current layer.
	 * @return - Our activeLayer index.
	 */
	public int getActiveLayer() {
		return layerIndex;
	}
	
	/**
	 * Public getter for our useAlphaMarkers setting.
	 * @return - True if we use letters for footnote markers, false for numbers.
	 */
	public boolean getUseAlphaMarkers() {
		return useAlphaMarkers;
	}
	
	/**
	 * Public setter for useAlphaMarkers field.
	 * @param value - Value to set.
	 */
	public void setUseAlphaMarkers(boolean value) {
		useAlphaMarkers = value;		
	}

	/**
	 * Public getter for our useSuperScripts setting.
	 * @return the useSuperScripts
	 */
	public boolean getUseSuperScripts() {
		return useSuperScripts;
	}

	/**
	 * Public setter for the useSuperScripts field.
	 * @param value the useSuperScripts value to set
	 */
	public void setUseSuperScripts(boolean value) {
		this.useSuperScripts = value;
	}

	/**
	 * Public getter for table footnotes.
	 * @return - The map of footnoteId to Footnote instance, for the active layer. If it doesn't
	 * exist, a new map is returned.
	 */
	public HashMap<Integer, Footnote> getTableFootnotes() {
		
		LayerData layerData = layerMap.get(layerIndex);
		// An unknown layer gets a new, detached map, so anything put into it is not stored.
		HashMap<Integer, Footnote> resp = (null == layerData) ? new HashMap<Integer, Footnote>() : layerMap.get(layerIndex).getTableFootnotes();
		
		return resp;
	}

	/**
	 * Public getter for table footnotes. Returns collection of only the Footnotes, as opposed to getTableFootnotes()
	 * which returns the keys and objects. The collection is returned in the correct ordinal order.
	 * @return - A Collection of Footnote instances describing each Footnote which applies to the active layer,
	 * in order of ordinal.
	 */
	public Collection<Footnote> getOrderedFootnotes() {
		
		// We need to order the footnotes correctly. Just stuff them in a TreeMap so we get the requested order.
		TreeMap<Integer, Footnote> resp = new TreeMap<Integer, Footnote>(); 
		
		// Make sure the active layer has a set of footnotes.
		Set<Map.Entry<Integer, Footnote>> footnotes = layerMap.get(layerIndex) == null ? null : layerMap.get(layerIndex).getTableFootnotes().entrySet();
		if (null != footnotes) {
			
			// Loop through all footnotes records, and add them to our TreeMap by ordinal (to order the footnotes).
			for (Map.Entry<Integer, Footnote> entry : footnotes) {
				// Footnotes sharing an ordinal overwrite one another here, so only the last of
				// them is returned.
				resp.put(entry.getValue().getOrdinal(), entry.getValue());
			}
		}
		
		return resp.values();
	}
	
	/**
	 * Method to cleanup after creating a table. Should be called
	 * when the table has been fully constructed, so that any
	 * instance members no longer needed to contain information.
	 */
	public void clear() {
		
		// Clear everything out of our layerMap.
		layerMap.clear();
		layerIndex = -1;
	}
	
	/**
	 * Method to load the Footnote instances for the given footnote IDs into the active layer.
	 * @param tableHandle - Our javaTableHandle.
	 * @param footnoteIds - Array of footnotes IDs
	 */
	public void processLayerFootnoteIds(long tableHandle, int[] footnoteIds) {

		/* Have to cache footnotes in layer order. */
		
		// Fill in the cell data so we can get the value.
		CellData cellData = new CellData();
		
		for (int footnoteId : footnoteIds) {
			
			if (!layerMap.get(layerIndex).getTableFootnotes().containsKey(footnoteId)) {
				/*--------------------------------------------------------------------*/
				/*	A footnoteId can represent a caption, or combination of caption and
					marker.
				 */
				/*	------------------------------------------------------------------- */
				long[] footnotes = PivotTable.GetFootnote(tableHandle, footnoteId);
				
				String caption = null;
				String marker = null;

				/*--------------------------------------------------------------	*/
				/*	We could have to do up to two calls to CellText.fillInCellData()
					to get all needed data. We use the same instance (cellData) but
					need to accumulate text when we get there, since the cellData
					gets reused.
				 */
				/*	--------------------------------------------------------------
				 */
				if (footnotes != null && footnotes.length > 0 && footnotes[0] != 0) {
					// cellData is reused, so the caption must be read out before the second fill
					// overwrites it.
					CellText.fillInCellData(cellData, tableHandle, footnotes[0]);
					caption = cellData.getCellText();
					
					/*--------------------------------------------------------------------*/
					/*	If we have a second element, it's the footnote marker.
					 */
					/*	------------------------------------------------------------------- */
					if (footnotes.length > 1 && footnotes[1] != 0) {
						CellText.fillInCellData(cellData, tableHandle, footnotes[1]);
						marker = cellData.getCellText();
					}
				}
				
				if (caption == null) {
					caption = "";
				}
				
				boolean providedMarker = false;
				if (marker == null) {
					marker = getNextMarker();
				} else {
					providedMarker = true;
				}
				
				// A supplied marker uses no generated letter, yet still advances the counter before
				// it is stored, so its ordinal differs from the one before; this also shifts the
				// next generated marker.
				if (providedMarker) {
					++currentMarkerIndex;
				}
				
				// The ordinal is the index as it stands after the increment, so a generated
				// marker "a" (index 0) is stored with ordinal 1.
				layerMap.get(layerIndex).getTableFootnotes().put(footnoteId, new Footnote(caption, marker, currentMarkerIndex));
			}			
		}
	}

	/**
	 * Method to add any footnotes for the current cell to the appropriate lists.
	 * @param cellData - The CellData for the cell.
	 * @param rowNumber - The global rowNumber of the cell.
	 * @param columnNumber - The global columnNumber of the cell.
	 */
	public void handleFootnote(CellData cellData, int rowNumber, int columnNumber) {
		
		// Handle footnotes, if any, for the current cell.
		int[] footnotesIndexArray = cellData.getFootnotesIndexArray();
		if (null != footnotesIndexArray && footnotesIndexArray.length > 0) {
			
			// Never stash footnotes when the active layer has no data.
			if( layerMap.get(layerIndex) != null) {
				
				// Store the cell's footnote IDs by row/column location.
				layerMap.get(layerIndex).getCellNotes().put(makeFootnoteKey(rowNumber, columnNumber), footnotesIndexArray);
			}
		}
	}

	/**
	 * Method to obtain the footnote IDs for a cell. Footnotes are stashed
	 * by the footnoteHandler, so we can look them up directly using the
	 * row and column index.
	 * @param row - Row index of the cell needing footnotes.
	 * @param column - Column index of the cell needing footnotes.
	 * @return - Array containing the footnoteIds, if any, for the cell. If none are found,
	 * we return null.
	 */
	public int[] getCellFootnoteIds(int row, int column) {
		// Make sure the keys are set.
		return (layerMap.get(layerIndex) != null) ? layerMap.get(layerIndex).getCellNotes().get(makeFootnoteKey(row, column)) : null;
	}
	
	/**
	 * Public getter for a Footnote by its ID.
	 * @param footnoteId - The ID of the footnote desired.
	 * @return - The Footnote instance, or null if not found.
	 */
	public Footnote getFootnote(int footnoteId) {
		// Throws NullPointerException when the active layer has no data.
		return layerMap.get(layerIndex).getTableFootnotes().get(footnoteId);
	}
	
	/**
	 * Method to generate and return the attention/footnote reference mark for a cell.
	 * This consists of assembling a comma-separated list of the Footnote markers out of the ones
	 * found for the cell.
	 * @param row - The row of the cell for which we need the marker.
	 * @param column - The column of the cell for which we need the marker.
	 * @return - The desired attention/footnote reference string.
	 */
	public String getMarkerText(int row, int column) {
		
		String resp = "";
		int[] footnoteIds = getCellFootnoteIds(row, column);
		
		if (null != footnoteIds && footnoteIds.length != 0) {
			
			StringBuffer nums = new StringBuffer();
		
			for (int footnoteId : footnoteIds) {
				
				// Lookup the Footnote, and get the text if it has it.
				Footnote note = getFootnote(footnoteId);
				
				// If the footnote was found, place its marker in our string buffer.
				if (null != note && null != note.getMarker()) {
					nums.append(note.getMarker()).append(",");
				}
			}
			
			// Now dump the generated footnote references into our response, getting rid of the final comma separator.
			if (nums.length() > 0) {
				// Removes the trailing comma, e.g. "a,b," becomes "a,b".
				nums.setLength(nums.length() - 1);
			}
			
			resp = nums.toString();		
		}
		
		return resp;
	}

	/*################################################################################*/
	/*#### Private Methods  ###########################################################*/
	/*###############################################################################*/
	
	/**
	 * Helper method to obtain the next footnote marker when we need it.
	 * @return - The next marker, a letter sequence or a one-based number.
	 */
	private String getNextMarker() {
		
		String resp;
		
		/* Now get the index. */
		if (useAlphaMarkers) {
			resp = footnoteIndexToStr(currentMarkerIndex);
		} else {
			// Numeric markers are one-based: index 0 gives "1".
			resp = String.format("%d", currentMarkerIndex + 1);
		}

		// Increase the current index to make sure we get the next marker on the next call.
		currentMarkerIndex++;
		
		return resp;
	}

	/**
	 * Converts a zero-based index to a letter marker: a, b, ..., z, then
	 * aa, ab, ..., in the style of spreadsheet column names.
	 *
	 * @param value - The index of the desired footnote marker.
	 * @return - String with the Excel column marker.
	 */
	private String footnoteIndexToStr(int value) {
		
		long a, b, c, d, e;
		String resp;
		
		/* We may need to wrap around. */
		a = (value % 456976) % 26;																																	
        b = (long)((value - a)/26 % 26); /* This will start at 0 */														
        if (0 == b) 				{b = 26;}																								
		c = (long)((value - a - b*26)/676 % 26); 																														
        if (0 == c) 				{c = 26;}		
		d = (long)((value - a - b*26 - c*676)/17576 % 26);																														
        if (0 == d)					{d = 26;}		
		e = (long)((value - a - b*26 - c*676 - d*17576)/456976 % 26);																														
        if (0 == e)					{e = 26;}																																
		
        /* Get the length. */
		int length = value < 26 ? 1 :
			         value < 702 ? 2 : 
			         value < 18278 ? 3 : 
			         value < 475254 ? 4 : 5;	
		
		switch (length) {
	        case 1: resp = String.format(Locale.US, "%c", (char) (96 + a + 1)); break;
	        case 2: resp = String.format("%c%c", (char) (96 + b), (char) (96 + a + 1)); break;
	        case 3: resp = String.format("%c%c%c", (char) (96 + c), (char) (96 + b), (char) (96 + a + 1)); break;
	        case 4: resp = String.format("%c%c%c%c", (char) (96 + d), (char) (96 + c), (char) (96 + b), (char) (96 + a + 1)); break;
	        default: resp = String.format("%c%c%c%c%c", (char) (96 + e), (char) (96 + d), (char) (96 + c), (char) (96 + b), (char) (96 + a + 1)); break;
		}

		return resp;
	}
	/**
	 * Create a hash key for our footnote maps.
	 * @param row - The row index of the cell.
	 * @param column - The column of the cell.
	 * @return - A string composed of the row/column in a string-key
	 * format which can be used by a hash for lookup. 
	 */
	private String makeFootnoteKey(int row, int column) {
		// A "row:column" key, e.g. row 3, column 7 gives "3:7".
		return String.format("%d:%d", row, column);
	}
	
	/*################################################################################*/
	/*#### LayerData Class  ###########################################################*/
	/*###############################################################################*/
	
	/**
	 * Small internal class used to encapsulate
	 * the caching of data required to support footnotes for
	 * a single layer.
	 *
	 */
	class LayerData {		
		/*--------------------------------------------------------------------*/
		/*	Hash holding a list of footnoteIds, by row/column location. Used to look up footnotes for a cell. */
		/*	------------------------------------------------------------------ */
		private HashMap<String, int[]> cellNotes;
		
		
		/*--------------------------------------------------------------------*/
		/*	Hash containing Footnote instances describing each footnote which appears in the table,
					 keyed by its ID (that found in the cellNotes lists)
		 */
		/*	------------------------------------------------------------------ */
		private HashMap<Integer, Footnote> tableFootnotes;
		
		/**
		 * Constructor.
		 */
		public LayerData() {
			
			// Initialize our members
			cellNotes = new HashMap<String, int[]>();
			tableFootnotes = new HashMap<Integer, Footnote>();
		}
		
		/*################################################################################*/
		/*#### Public Getters  ############################################################*/
		/*###############################################################################*/
		
		/**
		 * @return Returns the footnote ID list for each cell, keyed by row/column.
		 */
		public HashMap<String, int[]> getCellNotes() {
			return cellNotes;
		}
		
		/**
		 * @return Returns the tableFootnotes.
		 */
		public HashMap<Integer, Footnote> getTableFootnotes() {
			return tableFootnotes;
		}
		
		
	}
}
