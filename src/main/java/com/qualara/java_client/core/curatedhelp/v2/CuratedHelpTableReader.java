package com.qualara.java_client.core.curatedhelp.v2;

import com.qualara.java_client.core.documents.output.lighttable.LightPivotTable;
import com.qualara.bagpipe.factory.CellData;
import com.qualara.java_client.core.documents.output.lighttable.HeaderCellData;
import com.qualara.java_client.core.curatedhelp.v2.model.CuratedHelpProcedureBlockInfo;
import com.qualara.java_client.core.curatedhelp.v2.model.CuratedHelpTableInfo;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

public class CuratedHelpTableReader {
	
	private static final String BLANK = "";
	private static final Predicate<String> NOT_NULL_AND_NOT_EMPTY = value -> (value != null && !value.isEmpty());
	
	/**
	 * This method checks if the specified English cell text can be found within a particular curated help table block.
	 * It matches the cell text either in the row headers, column headers, or layer headers of the table, depending on the specified
	 * cell specifier dimension (row-wise, column-wise, or layer-wise).
	 *
	 * @param curatedTable        The {@link CuratedHelpTableInfo} containing the table header information.
	 * @param tableBlock          The {@link CuratedHelpProcedureBlockInfo} that holds the cell specifier for the current block.
	 * @return {@code true} if the English cell text is found in the respective headers, {@code false} otherwise.
	 */	
	
	public static boolean findEnglishCellTextIndexes(CuratedHelpTableInfo curatedTable, CuratedHelpProcedureBlockInfo tableBlock)
	{
	
			boolean isEnglishCellFound = false;
			
			String dimension = tableBlock.getCellSpecifier().getDimension();
			
			List<String> englishCellText =tableBlock.getCellSpecifier().getEnglishCellText();
			
			if(!isNotNullOrEmpty(englishCellText)) {
				return false;
			}
			List<Integer> englishCellTextIndexes = new ArrayList<Integer>();
			if (curatedTable.getCellSpecifierDimensionIn() == CellSpecifierDimension.ROW_WISE) 
			{
				
				List<Integer> dimensionRowsIndex = curatedTable.getTableRowHeaderDimensionsMap().get(dimension);
				
				Map<Integer, List<String>> rowHeaderMap = curatedTable.getTableRowHeaderMap();
				
				
				if (null != dimensionRowsIndex && dimensionRowsIndex.size() > 0)
				{
					
					for (int i = 0; i < dimensionRowsIndex.size(); i++) 
					{
						if (rowHeaderMap.containsKey(dimensionRowsIndex.get(i))) 
						{
							
							List<String> rowHeaderXhelpTextByColumnList = rowHeaderMap.get(dimensionRowsIndex.get(i));
							
							
							
							for (String cellText : englishCellText) 
							{
				       	
								// Each entry is tried both as a regular expression and as plain
								// text, so a header text holding regex characters still matches on
								// exact equality. A pattern that is not valid regex throws
								// PatternSyntaxException.
								List<Integer> ll = IntStream.range(0, rowHeaderXhelpTextByColumnList.size()).filter(n->rowHeaderXhelpTextByColumnList.get(n).matches(cellText) || rowHeaderXhelpTextByColumnList.get(n).equals(cellText)).boxed().collect(Collectors.toList());
								
								
								if(null != ll && ll.size()> 0 ){
									
									
									// The stored indexes are positions within one header row or
									// column list. Matches from several dimension positions are
									// merged into one list, and duplicates are kept.
									englishCellTextIndexes.addAll(ll);
								}
							}
							
						}
					}
				}
				
				
			} else if (curatedTable.getCellSpecifierDimensionIn() == CellSpecifierDimension.COLUMN_WISE) 
			{
				
				Map<Integer, List<String>> columnHeaderMap = curatedTable.getTableColumnHeaderMap();
				
				List<Integer> dimensionColumnsIndex = curatedTable.getTableColumnHeaderDimensionsMap().get(dimension);
				
				if (null != dimensionColumnsIndex && dimensionColumnsIndex.size() > 0)
				{
					
					for (int i = 0; i < dimensionColumnsIndex.size(); i++) 
					{
						if (columnHeaderMap.containsKey(dimensionColumnsIndex.get(i))) 
						{
							
							List<String> lstHeaderXhelpTextByColumn = columnHeaderMap.get(dimensionColumnsIndex.get(i));
							
							
							for (String cellText : englishCellText) 
							{
								
								List<Integer> ll = IntStream.range(0, lstHeaderXhelpTextByColumn.size()).filter(n->lstHeaderXhelpTextByColumn.get(n).matches(cellText) || lstHeaderXhelpTextByColumn.get(n).equals(cellText)).boxed().collect(Collectors.toList());
								if(null != ll && ll.size()> 0 ) {
									englishCellTextIndexes.addAll(ll);
								}
							}
							
						}
					}
				}
			} else if (curatedTable.getCellSpecifierDimensionIn() == CellSpecifierDimension.LAYER_WISE)
			{
				List<String> layerHeaderList = curatedTable.getTableLayerHeaderList();
				
				for (String layerStack : layerHeaderList) 
				{
		        	
					if(!NOT_NULL_AND_NOT_EMPTY.test(layerStack))
					{
						continue;
					}
					
					 for(String cellText : englishCellText) 
			    	 { 
			        	if(NOT_NULL_AND_NOT_EMPTY.test(cellText)) 
			        	{
		        			// A layer match only sets the flag. It records no indexes and does not
		        			// reach setSearchStringFoundAt, so the previous indexes on the table
		        			// info are left as they are.
		        			if (layerStack.matches(cellText) || layerStack.equals(cellText)) {
		        				isEnglishCellFound = true;
	
		        			}
			        	}
			        }
				}
			}
			
			// For the row and column paths, the result depends only on whether any index matched,
			// and the list is stored even when it is empty.
			if(!isEnglishCellFound) 
			{
				// store the matched header indexes in the table info; they are used to find the data cells
				isEnglishCellFound = (englishCellTextIndexes.size() > 0) ? true: false;
				curatedTable.setSearchStringFoundAt(englishCellTextIndexes);
			}
			
		return isEnglishCellFound;
	}

	/**
	 * This method populates the {@link CuratedHelpTableInfo} object with detailed information from a {@link LightPivotTable} instance.
	 * It processes the table's row headers, column headers, and layer headers to gather and store both the English text and locale-specific text.
	 * The method also updates the table's metadata, including row, column, and layer dimensions.
	 *
	 * @param liveTable The {@link LightPivotTable} object from which the table information is extracted.
	 * 
	 * @return A {@link CuratedHelpTableInfo} object populated with the header maps and other relevant table details.
	 */

	public static CuratedHelpTableInfo populateCuratedHelpTableInfo(LightPivotTable liveTable)
	{
		// The dimension maps are filled first. A header map stays unset when its header has no
		// cells.
		CuratedHelpTableInfo curatedTableInfo = populatePivotTraysDimensions(liveTable);
		Map<Integer, List<String>> curatedRowHeaderValues = new HashMap<>();
		Map<Integer, List<String>> curatedColumnHeaderLocales = new HashMap<>();
		Map<Integer, List<String>> tableValues = new HashMap<>();
		Map<Integer, List<String>> headerLocales = new HashMap<>();
		List<String> layerStacks;
		List<String> headerLocalesLayerStack;
		if((null != liveTable.getCurrentLayer().getRowHeader()) && (null != liveTable.getCurrentLayer().getRowHeader().getCellData()) && liveTable.getCurrentLayer().getRowHeader().getCellData().length > 0 )
		{
			populatePivotRowHeaderMap(liveTable, tableValues, headerLocales);
			curatedTableInfo.setTableRowHeaderMap(tableValues);
			curatedTableInfo.setHeaderLocaleRowMap(headerLocales);

		}
		if((null != liveTable.getCurrentLayer().getColumnHeader()) && (null != liveTable.getCurrentLayer().getColumnHeader().getCellData()) && liveTable.getCurrentLayer().getColumnHeader().getCellData().length > 0 )
		{
			populatePivotColumnHeaderMap(liveTable, curatedRowHeaderValues, curatedColumnHeaderLocales);
			curatedTableInfo.setTableColumnHeaderMap(curatedRowHeaderValues);
			curatedTableInfo.setHeaderLocaleColumnMap(curatedColumnHeaderLocales);
		}
		if((null != liveTable.getCurrentLayer().getLayerCells()))
		{
			layerStacks = new ArrayList<>();
			headerLocalesLayerStack = new ArrayList<>();
			populatePivotLayerHeaderMap(liveTable.getCurrentLayer().getLayerCells(), layerStacks, headerLocalesLayerStack);
			curatedTableInfo.setTableLayerHeaderList(layerStacks);
			curatedTableInfo.setLayerHeaderLocaleList(headerLocalesLayerStack);

		}
		

		return curatedTableInfo;
	}
    
	/**
	 * This method populates the {@link CuratedHelpTableInfo} object with dimension information from the specified {@link LightPivotTable}.
	 * It retrieves and sets the row, column, and layer pivot tray dimensions for the table.
	 *
	 * @param liveTable The {@link LightPivotTable} object from which the pivot tray dimensions are extracted.
	 * 
	 * @return A {@link CuratedHelpTableInfo} object with the row, column, and layer dimensions populated.
	 */
	
	private static CuratedHelpTableInfo populatePivotTraysDimensions(LightPivotTable liveTable)
	{
		CuratedHelpTableInfo curatedTableInfo = new CuratedHelpTableInfo();

		curatedTableInfo.setTableRowHeaderDimensionsMap(getRowPivotTraysDimensions(liveTable));

		curatedTableInfo.setTableColumnHeaderDimensionsMap(getColumnPivotTraysDimensions(liveTable));

		curatedTableInfo.setTableLayerHeaderDimensionsMap(getLayerPivotTraysDimensions(liveTable));

		return curatedTableInfo;
	}  

	/**
	 * Builds one list per header column, keyed by column index, with one entry per header row.
	 * Each entry holds the display text and the locale text in parallel maps.
	 */
	private static void populatePivotRowHeaderMap(LightPivotTable liveTable, Map<Integer, List<String>> tableValuesWithHeader, Map<Integer, List<String>> headerLocales)
	{
		HeaderCellData[][] headerCells =  liveTable.getCurrentLayer().getRowHeader().getCellData();
                
                // Every list is sized to the row header row count, and a set() at or beyond that
                // size throws IndexOutOfBoundsException.
                int curatedHelpHeaderRows = liveTable.getCurrentLayer().getRowHeaderRowCount();
                
		for (int headerRow = 0; headerRow < headerCells.length; headerRow++) 
		{
			HeaderCellData[] headerCellsRow = headerCells[headerRow];
			if (headerCellsRow != null) 
			{
				for (int i = 0; i < headerCellsRow.length; i++) 
				{
					HeaderCellData headerCell = headerCellsRow[i];
					if (headerCell != null) 
					{
						String text = getDisplayValue(headerCell);
						String locale = headerCell.getCellText();
						
                        List<String> tableDataWithHeader = tableValuesWithHeader.computeIfAbsent(i, k -> createEmptyList(curatedHelpHeaderRows));
                        List<String> tableDataWithHeaderLocale = headerLocales.computeIfAbsent(i, k -> createEmptyList(curatedHelpHeaderRows));
                        
                        // The cell's text is copied into every row it spans, so spanned rows do
                        // not stay blank. For example, rowSpan 3 at row 1 fills rows 1 to 3.
                        for(int row  = headerRow; row < (headerRow + headerCell.getRowSpan()); row++) {
                            tableDataWithHeader.set(row, text);
                            tableDataWithHeaderLocale.set(row, locale);
                        }
                        
                        // A cell spanning several columns is also copied into each following
                        // column's list for the same rows.
                        if(headerCell.getColumnSpan() > 1) {
                            for(int colSpan = i+1; colSpan < (i+headerCell.getColumnSpan()); colSpan++) {
                                List<String> tableDataWithHeaderColSpan = tableValuesWithHeader.computeIfAbsent(colSpan, k -> createEmptyList(curatedHelpHeaderRows));
                                List<String> tableDataWithHeaderLocaleColSpan = headerLocales.computeIfAbsent(colSpan, k -> createEmptyList(curatedHelpHeaderRows));
                                
                                for(int row  = headerRow; row < (headerRow + headerCell.getRowSpan()); row++) {
                                    tableDataWithHeaderColSpan.set(row, text);
                                    tableDataWithHeaderLocaleColSpan.set(row, locale);
                                }
                            }
                        }

					}
				}
			}
		}
	}

	/**
	 * This mirrors the row header method with rows and columns swapped. It keeps one list per
	 * header row, keyed by row index, and each list holds one entry per header column.
	 */
	private static void populatePivotColumnHeaderMap(LightPivotTable liveTable, Map<Integer, List<String>> tableDataWithHeader, Map<Integer, List<String>> tableDataWithHeaderLocale)
	{
		HeaderCellData[][] headerCells =  liveTable.getCurrentLayer().getColumnHeader().getCellData();
                
                int curatedHelpHeaderColumns = liveTable.getCurrentLayer().getColumnHeaderColumnCount();
                
		for (int headerRow = 0; headerRow < headerCells.length; headerRow++) 
		{
			HeaderCellData[] headerCellsRow = headerCells[headerRow];
			if (headerCellsRow != null) 
			{
				for (int i = 0; i < headerCellsRow.length; i++) 
				{
					HeaderCellData headerCell = headerCellsRow[i];
					if (headerCell != null) 
					{
						String text = getDisplayValue(headerCell);
						String locale = headerCell.getCellText();
						
                        // With columnSpan 2 at index 3, positions 3 and 4 both get the text, and
                        // rowSpan then repeats that into the lines below.
                        int columnSpan = headerCell.getColumnSpan();
                        int row = headerRow;
                        List<String> dataWithHeader = tableDataWithHeader.computeIfAbsent(row, k -> createEmptyList(curatedHelpHeaderColumns));
                        List<String> dataWithHeaderLocale = tableDataWithHeaderLocale.computeIfAbsent(row, k -> createEmptyList(curatedHelpHeaderColumns));

                        for(int col  = i; col < (i + columnSpan); col++) {
                            dataWithHeader.set(col, text);
                            dataWithHeaderLocale.set(col, locale);
                        }
                        
                        if(headerCell.getRowSpan() > 1) {
                            for(int rowSpan = row+1; rowSpan < (row + headerCell.getRowSpan()); rowSpan++) {
                                List<String> dataWithHeaderRowSpan = tableDataWithHeader.computeIfAbsent(rowSpan, k -> createEmptyList(curatedHelpHeaderColumns));
                                List<String> dataWithHeaderLocaleRowSpan = tableDataWithHeaderLocale.computeIfAbsent(rowSpan, k -> createEmptyList(curatedHelpHeaderColumns));

                                for(int col  = i; col < (i + columnSpan); col++) {
                                    dataWithHeaderRowSpan.set(col, text);
                                    dataWithHeaderLocaleRowSpan.set(col, locale);
                                }
                            }
                        }

					}
				}
			}
		}
	}

	/**
	 * The two lists stay index-aligned, with one entry per layer cell. A null element in the array
	 * throws NullPointerException.
	 */
	private static void populatePivotLayerHeaderMap(CellData[] layerStacks, List<String> layerHeaderLabels, List<String> layerHeaderLocales)
	{

		for (CellData cellData : layerStacks) 
		{	
			layerHeaderLabels.add(cellData.getEnglishCellText());
			layerHeaderLocales.add(cellData.getCellText());
		}
	}



	/**
	 * The list is mutable and pre-filled, so set() can be called by position. A position that no
	 * header cell reaches remains an empty string.
	 */
	private static List<String> createEmptyList(int n)
    {
        return new ArrayList<>(Collections.nCopies(n, BLANK));
    }
	
	private static String getDisplayValue(HeaderCellData headerCell)
	{
		String value = headerCell.getEnglishCellText();

		// This falls back to the locale text when the English text is null or empty.
		return (value != null && !BLANK.equalsIgnoreCase(value))? value : headerCell.getCellText();
	}
	
    /**
	 * This method retrieves the row pivot tray dimensions from the {@link LightPivotTable} object and returns them as a
	 * {@link Map} where the keys are English dimension names and the values are lists of positions for each dimension.
	 * 
	 * @param lightPivotTable The {@link LightPivotTable} object from which row pivot tray dimensions are extracted.
	 * 
	 * @return A {@link Map} containing the English dimension names as keys and lists of integers representing their positions as values.
	 */
	
	private static Map<String, List<Integer>> getRowPivotTraysDimensions(LightPivotTable lightPivotTable) 
	{
		Map<String, List<Integer>> rowPivotTrayDimensions = new HashMap<>();
		
		long rowLabelHandle = lightPivotTable.getTableHandle();
		long rowHeadingHandle = lightPivotTable.getCurrentLayer().getRowHeadingHandle();
		
		long[] rowDimensions = lightPivotTable.getPivotTable().GetRowDimensions(rowLabelHandle);
		if (rowDimensions == null) 
		{
			return rowPivotTrayDimensions;
		}
		HeaderCellData cellData;
		
		// The index runs across all dimensions in tray order. For dimensions of widths 2 and 1,
		// the first gets positions [0,1] and the second gets [2].
		int index = -1;
		int headingDimensions = lightPivotTable.getDisplayHeadings().RowHeadingGetNumDimensions(rowHeadingHandle);
		// The loop bound comes from the display headings rather than the array length, so
		// rowDimensions must have at least that many entries.
		for (int dim = 0; dim < headingDimensions; dim++) 
		{
			cellData = new HeaderCellData();
			lightPivotTable.getCellText().fillInCellDataEx(cellData, lightPivotTable.getTableHandle(), rowDimensions[dim], lightPivotTable.getCellFormatter());
			cellData.setCellHandle(rowDimensions[dim]);
			int dimensionWidth = lightPivotTable.getDisplayHeadings().RowHeadingGetDimensionWidth(rowHeadingHandle, dim);
			
			for (int k = 0;  k < dimensionWidth; k++) 
			{
				index++;
				// Dimensions that share an English name add their positions to the same list.
				List<Integer> dimensionIndex = rowPivotTrayDimensions.computeIfAbsent(cellData.getEnglishCellText(), k1 -> new ArrayList<Integer>());
				dimensionIndex.add(index);
			}
			
		}
		return rowPivotTrayDimensions;
	}
	
    /**
	 * This method retrieves the column pivot tray dimensions from the {@link LightPivotTable} object and returns them as a
	 * {@link Map} where the keys are English dimension names and the values are lists of positions for each dimension.
	 * 
	 * @param lightPivotTable The {@link LightPivotTable} object from which column pivot tray dimensions are extracted.
	 * 
	 * @return A {@link Map} containing the English dimension names as keys and lists of integers representing their positions as values.
	 */
	
	private static Map<String, List<Integer>> getColumnPivotTraysDimensions(LightPivotTable lightPivotTable) 
	{
		Map<String, List<Integer>> rowPivotTrayDimensions = new HashMap<>();
		
		long colLabelHandle = lightPivotTable.getTableHandle();
		long colHeadingHandle = lightPivotTable.getCurrentLayer().getColumnHeadingHandle();
		
		
		long[] columnDimensions = lightPivotTable.getPivotTable().GetColumnDimensions(colLabelHandle);

		if (columnDimensions == null) 
		{
			return rowPivotTrayDimensions;
		}
		
		int index = -1;
		int headingDimensions = lightPivotTable.getDisplayHeadings().ColumnHeadingGetNumDimensions(colHeadingHandle);
		HeaderCellData cellData;
		for(int dim = 0;  dim < headingDimensions; dim++) 
		{
			cellData = new HeaderCellData();
			lightPivotTable.getCellText().fillInCellDataEx(cellData, lightPivotTable.getTableHandle(), columnDimensions[dim], lightPivotTable.getCellFormatter());
			cellData.setCellHandle(columnDimensions[dim]);
			// Column dimensions are measured by height, because each one occupies header rows.
			int dimensionHeight = lightPivotTable.getDisplayHeadings().ColumnHeadingGetDimensionHeight(colHeadingHandle, dim);
			
			
			for (int k = 0;  k < dimensionHeight; k++) 
			{
				index++;
				List<Integer> dimensionIndex = rowPivotTrayDimensions.computeIfAbsent(cellData.getEnglishCellText(), k1 -> new ArrayList<Integer>());
				dimensionIndex.add(index);
			}
		}
		return rowPivotTrayDimensions;
	}

	
	private static Map<String, List<Integer>> getLayerPivotTraysDimensions(LightPivotTable lightPivotTable) 
	{
		Map<String, List<Integer>> rowPivotTrayDimensions = new HashMap<>();
		
		long layerHandle = lightPivotTable.getTableHandle();
		long layerLabelHandle = lightPivotTable.getLayerHandle();

		
		long[] layerDimensions = lightPivotTable.getPivotTable().GetLayerDimensions(layerHandle);

		if (layerDimensions == null) 
		{
			return rowPivotTrayDimensions;
		}
		
		int index = -1;
		HeaderCellData cellData;
		for(int layerDimIndex = 0;  layerDimIndex < layerDimensions.length; layerDimIndex++) 
		{
			long layerDimension = layerDimensions[layerDimIndex];
			cellData = new HeaderCellData();
			lightPivotTable.getCellText().fillInCellDataEx(cellData, lightPivotTable.getTableHandle(), layerDimension, lightPivotTable.getCellFormatter());
			cellData.setCellHandle(layerDimension);
			// Only title entries greater than zero advance the running index.
			long layerIndices[] = lightPivotTable.getDisplayHeadings().LayerHeadingGetLayerTitle(layerLabelHandle, layerDimIndex);
			
			if(null== layerIndices) {
				continue;
			}
			
			List<Integer> dimensionIndex =new ArrayList<Integer>();
				
			for (long actualIndex : layerIndices) 
			{
				if(actualIndex > 0) {
					index++;
					dimensionIndex.add(index);
				}
			}
			// put replaces an earlier entry that has the same English name, unlike the row and
			// column methods, which add to it.
			rowPivotTrayDimensions.put(cellData.getEnglishCellText() , dimensionIndex);
			
			
		}
		return rowPivotTrayDimensions;
	}
	
	/**
	 * This returns true only for a non-null collection with at least one element.
	 */
	public static <T> boolean isNotNullOrEmpty(Collection<T> collection){
	    return !(collection == null || collection.isEmpty());
	}
}
