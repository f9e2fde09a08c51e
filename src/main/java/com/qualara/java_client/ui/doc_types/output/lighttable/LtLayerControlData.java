package com.qualara.java_client.ui.doc_types.output.lighttable;

import com.qualara.bagpipe.factory.CellData;
import com.qualara.bagpipe.factory.CellText;
import com.qualara.bagpipe.factory.DisplayHeadings;
import com.qualara.bagpipe.factory.PivotTable;
import com.qualara.java_client.core.documents.output.lighttable.HeaderCellData;
import com.qualara.java_client.core.documents.output.lighttable.LightPivotTable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public class LtLayerControlData
{
	static String copyright()
	{ return ("\n\n(C) Copyright IBM Corp. 1989, 2011.\n\n"); }/*copyright*/


	public LtLayerControlData( LtEditorInfo editorInfo)
	{
		mInfo = editorInfo;
		// The object registers itself with the editor info before parse runs, so it is visible
		// there even if parse fails.
		mInfo.setLayerControlData( this);
		parse();
	}/*constructor*/

	private void parse()
	{	
		mFootnotesMap = new HashMap<String, int[]>();
		mDimensionLabels = new ArrayList<String>();
		LightPivotTable tbl = mInfo.getLightPivotTable();
		
		// Retrieve just dimension names and footnotes (for display later on)
		
		long[] layerDims = PivotTable.GetLayerDimensions( tbl.getTableHandle());
		HeaderCellData cellData = new HeaderCellData();
		if(layerDims != null)
		{
			int index = 0;
			for(long dim : layerDims){
				CellText.fillInCellDataEx(cellData, tbl.getTableHandle(), dim, tbl.getCellFormatter());
				mDimensionLabels.add( cellData.getCellText());
				int[] footnotes = cellData.getFootnotesIndexArray();
				// Category index 0 stands for the dimension name as a whole, apart from the
				// 1-based categories.
				if(footnotes != null && footnotes.length > 0)
					mFootnotesMap.put( makeFootnoteKey( index, 0), footnotes); // footnotes stored by dimension name as a whole (category == 0)
				index++;
			}
		}
		// When nothing is found here, the names map and category array stay null, so the getters
		// return null.
		if(mDimensionLabels.size() == 0)
			return; // no layer labels to display
		
		// Determine if we have layer labels AS IS OR LAYER LABELS WITH STRINGS OR COOL SA - FLAGGED
	
		int numDims = layerDims.length;
		ArrayList<Integer> roles = new ArrayList<Integer>();
		int numDisplayDims = DisplayHeadings.LayerHeadingGetNumDimensions( tbl.getLayerHandle());
		// Each slot holds the offset in the flat roles list where one displayed dimension's roles
		// begin. For example, roles [2,3,2,3] give boundaries [0,2].
		int[] roleBoundaries = new int[numDisplayDims]; // first slot of each dimension in roles array
		for(int display = 0; display < numDisplayDims; display++)
		{
			roleBoundaries[display] = roles.size();
			int[] dimRoles = DisplayHeadings.LayerHeadingGetRoles( display, tbl.getLayerHandle(), true);
			for(int r : dimRoles){
				roles.add( r); // copy role to List
				// Roles after the first 3 are dropped, so later title lookups index only up to the
				// value name of each dimension.
				if(r == 3)
					break; // value name is last role for dimension
			}
		}
		// put integers in array
		int[] dimRoles = new int[roles.size()];
		for(int index = 0; index < dimRoles.length; index++)
			dimRoles[index] = roles.get(index).intValue();
			
		boolean haveLabels = false;
		// Only a single layer dimension can be checked for real labels. The first title of each
		// layer is compared with the dimension name when the first role is 2, and any mismatch
		// switches to the labels mode.
		if(numDims == 1 && dimRoles.length > 0)
		{
			// check if ONLY single dimension has strings Or COOL SA-FLAGGED labels
			String labelString = mDimensionLabels.get(0);
			// check the category labels for mismatches
			long layerHead = DisplayHeadings.LayerHeadingConstruct( tbl.getTableHandle(), true);
			if(layerHead != 0)
			{
				CellData category = new CellData();
				while( DisplayHeadings.LayerHeadingNextLayer( layerHead))
				{
					long[] layerLabels = DisplayHeadings.LayerHeadingGetLayerTitles( layerHead);
					// first label should be category in every case
					if(dimRoles[0] == 2 && layerLabels.length > 0)
					{
						CellText.fillInCellDataEx( category, tbl.getTableHandle(), layerLabels[0], tbl.getCellFormatter());
						if(!labelString.equals( category.getCellText())) // mismatch? (could be null ptr if empty layer - doesn't happen?)
						{
							haveLabels = true; // mismatch means have layer labels
							break;
						}
					}
				}
			}
			// The destroy call runs even when the handle is 0, so it is called once for every
			// construct.
			DisplayHeadings.LayerHeadingDestroy( layerHead);
		}
		
		// Retrieve and return layer labels, footnotes, categories, and Name - Index map (for quickly setting layer)
		
		mNamesIndexMap = new HashMap<String, Integer>();
		// Retrieve label dimensions and categories
		
		long layerHead = DisplayHeadings.LayerHeadingConstruct( tbl.getTableHandle(), true);
		if(layerHead != 0)
		{
			CellData cellData2 = new CellData();
			// There is one ordered set per pivot layer dimension. Insertion order keeps the
			// category display order and drops repeated text.
			mCategoriesArray = new LinkedHashSet[numDims];
			// In the labels case, only set 0 is filled later, from the combined layer titles. The
			// other sets stay empty.
			if(haveLabels) // assemble in order without duplicates
			{
				for(int dim = 0; dim < numDims; dim++)
					mCategoriesArray[dim] = new LinkedHashSet<String>();
			}
			else // AS IS - populate with pivot category labels
			{
				long[] categories = null;
				for(int dim = 0; dim < numDims; dim++)
				{
					mCategoriesArray[dim] = new LinkedHashSet<String>();
					categories = PivotTable.GetLayerCategories( tbl.getTableHandle(), dim);
					// Zero handles and empty texts are skipped, so a set can hold fewer entries
					// than the pivot has categories.
					for(long catLabelHandle : categories)
					{
						if(catLabelHandle != 0){
							CellText.fillInCellDataEx( cellData2, tbl.getTableHandle(), catLabelHandle, tbl.getCellFormatter());
							if(cellData2.getCellText() != null && cellData2.getCellText().length() > 0)
								mCategoriesArray[dim].add( cellData2.getCellText());
						}
					}
				}
			}
			int index = 0;
			while( DisplayHeadings.LayerHeadingNextLayer( layerHead))
			{
				long[] layerLabels = DisplayHeadings.LayerHeadingGetLayerTitles( layerHead);
				if(haveLabels)
				{
					String full = "";
					ArrayList<Integer> footnotes = new ArrayList<Integer>();
					StringBuffer quickNameBuf = new StringBuffer();
					for(int lbl = 0; lbl < dimRoles.length; lbl++)
					{
						CellText.fillInCellDataEx( cellData2, tbl.getTableHandle(), layerLabels[lbl], tbl.getCellFormatter());
						quickNameBuf.append( cellData2.getCellText()).append( " ");
						full += cellData2.getCellText() + " ";
						int[] footnotesArray = cellData2.getFootnotesIndexArray();
						if(footnotesArray != null && footnotesArray.length > 0){
							for(int f : footnotesArray){
								footnotes.add( new Integer( f)); // collect all footnotes
							}
						}
						// The cell data object is reused for every label, so its footnotes are
						// cleared to stop them carrying over into the next label.
						cellData2.setFootnotesIndexArray( null); // start over for next label
					}
					// hard coded for Role1
					mCategoriesArray[0].add( full); // full label with data and category name
					// The key uses the set size after the add. If the full label is a duplicate,
					// the set does not grow, so the footnotes land on the key of the earlier,
					// equal entry.
					if(footnotes.size() > 0)
					{
						int[] footnotesArray = new int[footnotes.size()];
						for(int f = 0; f < footnotesArray.length; f++)
							footnotesArray[f] = footnotes.get( f).intValue();
						// footnotes use a base 1 category index
						mFootnotesMap.put( makeFootnoteKey( 0, mCategoriesArray[0].size()), footnotesArray);
					}
					// In the labels case the lookup name is the first dimension label followed by
					// every layer title, trimmed, and it maps to this layer's position in
					// iteration order.
					mNamesIndexMap.put( (mDimensionLabels.get(0) + quickNameBuf.toString()).trim(), new Integer( index++));
				}
				else
				{
					Set<Integer> footnotes = new LinkedHashSet<Integer>();
					String full = "";
					StringBuffer quickNameBuf = new StringBuffer();
					int dim = 0; // current dimension, advanced after each value name role
					// Role indices are flattened across all displayed dimensions. A position in
					// roleBoundaries marks the first role of a dimension, and there the dimension
					// name is checked against the label and the footnotes and text are reset.
					for(int role = 0; role < dimRoles.length; role++)
					{
						boolean isRole = false;
						for(int r : roleBoundaries){
							if(role == r){
								isRole = true;
								break;
							}
						}
						CellText.fillInCellDataEx( cellData2, tbl.getTableHandle(), layerLabels[role], tbl.getCellFormatter());
						if(isRole){
							// Each dimension starts again at its first role, so footnotes and text
							// from the previous dimension are not counted.
							footnotes.clear(); // start over on footnotes for each dim
							full = "";
							if(!mDimensionLabels.get( dim).equals( cellData2.getCellText()))
							{
								quickNameBuf.append( mDimensionLabels.get( dim));
								full += cellData2.getCellText(); // add string as category
							}
						}
						else{
							full += cellData2.getCellText();
						}
						quickNameBuf.append( cellData2.getCellText());
						
						int[] footnotesArray = cellData2.getFootnotesIndexArray();
						// Footnotes on a dimension name that matched the label, which leaves the
						// text empty, are ignored.
						if(full.length() > 0 && footnotesArray != null){ // for now exclude empty label and those w/o footnotes
							for(int f : footnotesArray)
								footnotes.add( new Integer( f)); // collect all footnotes
						}
						cellData2.setFootnotesIndexArray( null); // start over for next label
						
						// quickNameBuf accumulates with each category
						// footnotes are collected for each category - by the category index
						if(dimRoles[role] == 3) // last Role (value name)
						{
							if(footnotes.size() > 0) // exclude empty labels and those w/o footnotes
							{
								Integer[] tmpFots = footnotes.toArray( new Integer[0]);
								int[] footnotesArray2 = new int[footnotes.size()];
								for(int f = 0; f < footnotesArray2.length; f++)
									footnotesArray2[f] = tmpFots[f].intValue();
								// footnotes use a base 1 category index
								int cat = findCategoryIndex( mCategoriesArray[dim], cellData2.getCellText());
								if(cat > 0)
									mFootnotesMap.put( makeFootnoteKey( dim, cat), footnotesArray2);
							}
							dim++;
						}
					}
					mNamesIndexMap.put( quickNameBuf.toString().trim(), new Integer( index++));
				}
			}
			DisplayHeadings.LayerHeadingDestroy( layerHead);
		}
	}/*parse*/
	
	/**
	 * @return the namesIndexMap
	 */
	public Map<String, Integer> getNamesIndexMap() {
		return mNamesIndexMap;
	}
	/**
	 * @return the categoriesArray
	 */
	public LinkedHashSet<String>[] getCategoriesArray() {
		return mCategoriesArray;
	}
	/**
	 * @return the dimensionLabels
	 */
	public ArrayList<String> getDimensionLabels() {
		return mDimensionLabels;
	}
	/**
	 * 
	 * Return an integer array of footnote indices for this dimension and then category.
	 * Use the Integer zero (0) for category to indicate all footnotes pertain to dimension as a whole.
	 * 
	 * @param dim is the dimension index, corresponding to the dimension labels array.
	 * @param cat is the category index. Base 1.
	 * @return the integer array of footnote indices
	 */
	public int[] getLayerFootnotes( int dim, int cat)
	{
		String key = makeFootnoteKey( dim, cat);
		return mFootnotesMap.get( key);
	}/*getLayerFootnotes*/

	/**
	 * The key is "dim:cat", for example dim 1 and category 2 give "1:2".
	 */
	private String makeFootnoteKey( int dim, int cat)
	{
		return( String.format("%d:%d", Integer.valueOf( dim), Integer.valueOf( cat)));
	}/*makeFootnoteKey*/

	/**
	 * Returns the base 1 position of text in the category set, or 0 if it is not there.
	 */
	private int findCategoryIndex( Set<String> categories, String text)
	{
		int pos = 1;
		for(String s : categories){
			if(s.equals( text))
				return pos;
			pos++;
		}
		return 0;
	}/*findCategoryIndex*/
	
	private LtEditorInfo			mInfo;
	private Map<String,Integer>		mNamesIndexMap;
	private LinkedHashSet<String>[] mCategoriesArray;
	private ArrayList<String>		mDimensionLabels;
	private HashMap<String,int[]>	mFootnotesMap;

}/*LtLayerControlData*/
