/*
 * Builds the focal-record table of a k-nearest-neighbor model: for each record, the ids of its
 * nearest neighbors and their distances. extract reads the "neighborsDistances" PMML table into
 * flat row-major arrays, along with counts of neighbor and distance columns. getTableCreator reads
 * those fields back to fill a TableCreator; generate serializes that table and generateJSONObject
 * returns it as an object. extract must succeed before either generate method, since the table is
 * built only from the extracted fields.
 */
package com.qualara.ac.output.knn.output;

import com.ibm.json.java.JSONObject;
import com.qualara.ac.output.base.GeneratorBase;
import com.qualara.ac.output.base.InputContainer;
import com.qualara.ac.output.base.OutputSettingBase;
import com.qualara.ac.output.base.tree.LeafJson;
import com.qualara.ac.output.base.tree.NodeBase;
import com.qualara.ac.output.common.LocalizationProcessorBase;
import com.qualara.ac.output.knn.output.data.KNNLocalizationProcessor;
import com.qualara.ac.output.xmldata.pmml.PMML;
import com.qualara.ac.output.xmldata.pmml.nearestneighbor.Extension;
import com.qualara.ac.output.xmldata.pmml.nearestneighbor.NearestNeighborModel;
import com.qualara.ac.output.xmldata.pmml.nearestneighbor.Row;
import com.qualara.ac.output.xmldata.pmml.nearestneighbor.SimpleTable;
import com.qualara.ac.outputcommon.data.ContainerType;
import com.qualara.output.client.table.create.CellText;
import com.qualara.output.client.table.create.TableCreator;

import java.util.List;

/**
 * K Focal Point table
 */

public class KFocalPoint implements GeneratorBase
{
	/**
	 * Holds the outcome of the last extract call; extractFromPMML keeps its own local flag.
	 */
	private boolean extractSuccess = true;   // the data needed to generate the table was successfully extracted from pmml ?

	/**
	 * Flat arrays: the neighbor id for record r, column c is at r * numNeighborIdColumns + c, and
	 * distances use numNeighborDistanceColumns the same way.
	 */
	private String[] rowIds = null;
	private Integer[] neighborIds = null;
	private Double[] neighborDistances = null;
	private int numNeighborIdColumns = 0;
	private int numNeighborDistanceColumns = 0;

	/**
	 * Extraction from pmml.
	 * @param output_widget_name the name of the output widget
	 * @param iSettings the output settings
	 * @param iInputContainer the input containers
	 * @return true if successful, else false
	 */
	@Override
	public Boolean extract(String output_widget_name, OutputSettingBase iSettings, InputContainer iInputContainer)
	{
		PMML pmml = (PMML)iInputContainer.getContainerWithoutException(ContainerType.PMML);
		if (pmml != null)
		{
			// With no PMML container, extraction is reported as failed.
			extractSuccess = extractFromPMML(pmml);
		}
		else
		{
			extractSuccess = false;
		}
		return extractSuccess;
	}
	

	/**
	 * Returns false when the model, extension or table is missing. A non-numeric id or distance
	 * cell throws NumberFormatException to the caller instead of returning false.
	 */
	public boolean extractFromPMML(PMML pmml)
	{
		boolean extractSuccess = false;
		if (pmml != null)
		{
			NearestNeighborModel kNNModel = pmml.getNearestNeighborModel();
			if (kNNModel != null)
			{
				Extension extension = kNNModel.getExtension();
				if (extension != null)
				{
					SimpleTable simpleTable = extension.getSimpleTable("neighborsDistances");
					if (simpleTable != null)
					{
						String[] columnNames = simpleTable.getColumnNames().asStringArray();
						// Columns 0 and 1 are skipped. From column 2 on, names starting with
						// "neighbor" or "distance" are counted, and the first other name ends the
						// count. Example: a header with neighbor1, neighbor2, distance1, distance2
						// after the first two columns gives 2 and 2. The counters are fields that
						// are not reset here, so a second call adds to them.
						for (int i=2; i<columnNames.length; i++)
						{
							String colName = columnNames[i];
							if (colName.startsWith("neighbor"))
							{
								numNeighborIdColumns++;
							}
							else if (colName.startsWith("distance"))
							{
								numNeighborDistanceColumns++;
							}
							else
							{
								// unexpected column
								break;
							}
						}
						
						int rowIndex = 0;
						List<Row> rowList = simpleTable.getRowList();
						rowIds = new String[rowList.size()];
						neighborIds = new Integer[rowList.size() * numNeighborIdColumns];
						neighborDistances = new Double[rowList.size() * numNeighborDistanceColumns];

						for (Row row : rowList)
						{
							String[] rowItems = row.asStringArray();
							if (rowItems.length > 0)
							{
								// Cell 0 is not read; record labels come from cell 1.
								rowIds[rowIndex] = rowItems[1];    // could be row number or could be an id field value
							}
							for (int i=0; i<numNeighborIdColumns; i++)
							{
								// Example: with 3 neighbor columns, record 2's neighbor 1 goes to
								// index 2*3+1 = 7.
								int index = rowIndex * numNeighborIdColumns + i;
								neighborIds[index] = Integer.parseInt(rowItems[i+2]);   
							}
							for (int i=0; i<numNeighborDistanceColumns; i++)
							{
								int index = rowIndex * numNeighborDistanceColumns + i;
							    // Distance cells follow the id cells, so distance i is read from
							    // cell i + numNeighborIdColumns + 2.
							    neighborDistances[index] = Double.parseDouble(rowItems[i + numNeighborIdColumns + 2]);   
							}
							rowIndex++;
						}
						
						extractSuccess = true;
					}
				}
			}
		}
		
		return extractSuccess;
	}
	
	
	public String[] getRowIds() 
	{
		return rowIds;
	}

	
	public Integer[] getNeighborIds() 
	{
		return neighborIds;
	}
	

	public Double[] getNeighborDistances() 
	{
		return neighborDistances;
	}
	

	/**
	 * The neighbor count is the number of neighbor id columns.
	 */
	public int getNumNeighbors() 
	{
		return numNeighborIdColumns;
	}
	

	/**
	 * Validate the table and return true if successful, else returns false
	 * @return true if successful, else false
	 */
	public Boolean validate() 
	{
		return true;
	}

	
	/**
	 * Generate the table and return the NodeBase
	 * @param iSettings
	 * @return the NodeBase
	 */
	@Override
	public NodeBase generate(OutputSettingBase iSettings)
	{
		LocalizationProcessorBase localizationProcessor = new KNNLocalizationProcessor(iSettings.getClientLocale());

		TableCreator tc = getTableCreator(iSettings);
        if (tc != null)
        {
			String json = tc.getJSON();
			return new LeafJson("KFocalPoint", LeafJson.JSON_TYPE.pivotTable, "KFocalPoint", localizationProcessor.process("K_Focal_Point_Description"), json, null);
        }
		return null;
	}

	
	@Override
	public JSONObject generateJSONObject(OutputSettingBase iSettings) 
	{
		LocalizationProcessorBase localizationProcessor = new KNNLocalizationProcessor(iSettings.getClientLocale());

		TableCreator tc = getTableCreator(iSettings);
        if (tc != null)
        {
        	tc.setTableSelfName("KFocalPoint");
        	tc.setTranslatedTableDescription(localizationProcessor.process("K_Focal_Point_Description"));		
        	return tc.getJSONObject(true);
        }
		
		return null;
	}
	
	
	@Override
	public void setInstance(String meta)   
	{
	}

	
	/**
	 * Builds one row per record id, then a NearestNeighbors column group with children 1..n and 0
	 * decimals, then a NearestDistances group with 3 decimals. col runs across both groups, so the
	 * distance columns' decimal settings come after the id columns.
	 */
	private TableCreator getTableCreator(OutputSettingBase iSettings)
	{
		LocalizationProcessorBase processor = new KNNLocalizationProcessor(iSettings.getClientLocale());
        TableCreator tc = new TableCreator(processor);
        
        tc.setTitle("KFocalPoint");
        tc.setCaption("NoFocalRecordsSelected");

        tc.addColumnDimensionU("statistics").hideText();
        tc.addRowDimension("FocalRecord");

        int col = 0;
        CellText nearestNeighborsCol = tc.addColumn("NearestNeighbors");
        for (int i=0; i<numNeighborIdColumns; i++)
        {
            nearestNeighborsCol.addChildU( String.valueOf(i+1));
            tc.setColumnDecimals(col++, 0);
        }

        CellText nearestdistancesCol = tc.addColumn("NearestDistances");
        for (int i=0; i<numNeighborDistanceColumns; i++)
        {
            nearestdistancesCol.addChildU( String.valueOf(i+1));
            tc.setColumnDecimals(col++, 3);
        }
        
        
        for (int i=0; i<rowIds.length; i++)
        {
            tc.addRowU(rowIds[i]);
        }
        
        // Cells are added one column at a time (every record for neighbor 1, then neighbor 2),
        // reading the row-major arrays with a stride. With 2 records and 3 neighbors the id
        // indices go 0, 3, 1, 4, 2, 5, and the distance loop follows the same order.
        for (int j=0; j<numNeighborIdColumns; j++)
        {
	        for (int i=0; i<rowIds.length; i++)
	        {
	        	int index = i * numNeighborIdColumns + j;
	        	tc.addCell(neighborIds[index]);
	        }
        }	    
        for (int j=0; j<numNeighborDistanceColumns; j++)
        {
	        for (int i=0; i<rowIds.length; i++)
	        {
	        	int index = i * numNeighborDistanceColumns + j;
	            tc.addCell(neighborDistances[index]);
	        }
        }
        return tc;
	
	}

}
