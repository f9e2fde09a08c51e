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

/**
 * Used by LtEditorInfo to hold data from the loaded PivotTable related to layer controls.
 */
public class LtLayerControlData {
	private LtEditorInfo mInfo;
	private Map<String, Integer> mNamesIndexMap;
	private Map<String,Integer> mKeyIndexMap;
	private LinkedHashSet<String>[] mCategoriesArray;
	private ArrayList<String> mDimensionLabels;
	private HashMap<String,int[]> mFootnotesMap;

	static String copyright() {
		return "\n\n(C) Copyright Sample Vendor 1989, 2012.\n\n";
	}

	public LtLayerControlData(LtEditorInfo info) {
		mInfo = info;
		mInfo.setLayerControlData(this);
		parse();
	}

	/**
	 * Allocate and parse the layer controls.
	 */
	private void parse() {
		CellData dim = null;
		
		
		CellData cell;
		cell = null;
		int[] phIndexes = null;
		mFootnotesMap = new HashMap<String, int[]>();
		
		mDimensionLabels = new ArrayList<String>();
		LightPivotTable table = mInfo.getLightPivotTable();
		// Each returned handle produces one dimension label, in order. Label footnotes are stored
		// under key "index:0".
		long[] dimensions = PivotTable.GetLayerDimensions(table.getTableHandle());
		HeaderCellData dhcd = new HeaderCellData();
		int index = 0;
		if (dimensions != null) {
			for (long dim1 : dimensions) {
				// The footnote array is cleared before each fill so that one dimension's footnotes
				// are not reported again for the next.
				dhcd.setFootnotesIndexArray(null);
				CellText.fillInCellDataEx(dhcd, table.getTableHandle(), dim1, table.getCellFormatter());
				mDimensionLabels.add(dhcd.getCellText());
				phIndexes = dhcd.getFootnotesIndexArray();
				if (phIndexes != null && phIndexes.length > 0) {
					mFootnotesMap.put(makeFootnoteKey(index,0), phIndexes);	
				}
				index++;
			}
		}
		// With no layer dimensions, the name, key and category maps stay null, and the getters
		// return null.
		if (mDimensionLabels.size() == 0) {
			return;
		}

		int numDim = dimensions.length;

		//We need to determine if the full layer titles are required.  They are when there is only
		//  one layer dimension and its layer titles differ from the dimension label.
		ArrayList<Integer> roleAP = new ArrayList<Integer>();
		int numDDHs = DisplayHeadings.LayerHeadingGetNumDimensions(table.getLayerHandle());
		// firstRoleIndexes[i] is where dimension i's roles begin in the flattened roleAP list.
		// Each dimension's roles stop at the first role 3, which closes that dimension.
		int[] firstRoleIndexes = new int[numDDHs];//store index of the first role of each dim
		for (int i = 0; i < numDDHs; ++i) {
			firstRoleIndexes[i] = roleAP.size();
			int[] roles = DisplayHeadings.LayerHeadingGetRoles(i, table.getLayerHandle(), true);
			for (int role : roles) {
				roleAP.add(role);
				if (role == 3) {
					break;
				}
			}

		}
		int[] roles = new int[roleAP.size()];
		for (int i = 0; i < roles.length; ++i) {//convert to int[]
			roles[i] = roleAP.get(i);
		}
        Boolean fullLayerTitles = false;
		if(numDim == 1 && roles.length > 0) {
			//There is only one layer dim
			dim = new CellData();
			String dimLabel = (String)(mDimensionLabels.get(0));
			long layerHandle = DisplayHeadings.LayerHeadingConstruct(table.getTableHandle(), true);
			if(layerHandle != 0) {
				while (DisplayHeadings.LayerHeadingNextLayer(layerHandle)) {//indexes for current layer
					long[] titleArray = DisplayHeadings.LayerHeadingGetLayerTitles(layerHandle);
					// Full titles are used only when the first role is 2 and some layer's first
					// title text differs from the single dimension label.
					if(roles[0] == 2) {
						// get string value
						if(titleArray.length > 0) {
							CellText.fillInCellDataEx(dim, table.getTableHandle(), titleArray[0], table.getCellFormatter());
							if(!dimLabel.equals(dim.getCellText())) {
								fullLayerTitles = true;
								break;
							}
						}
					}
				}
			}
			// Destroy is called even when construct returned 0.
			DisplayHeadings.LayerHeadingDestroy(layerHandle);
		}

		mNamesIndexMap = new HashMap<String, Integer>();
		mKeyIndexMap = new HashMap<String, Integer>();
		long layerHandle = DisplayHeadings.LayerHeadingConstruct(table.getTableHandle(), true);
		//The name map is keyed by the dimension and category text; the key map uses the same
		//  text with the spaces removed.
		if (layerHandle != 0) {
			cell = new CellData();
			int index1 = 0;
			mCategoriesArray = new LinkedHashSet[numDim];   //array of categories for each dim e.g. male, female
			if(fullLayerTitles) {
				for (int i = 0; i < numDim; ++i) {
					mCategoriesArray[i] = new LinkedHashSet<String>();
				}
			} else {
				for (int i = 0; i < numDim; ++i) {
					mCategoriesArray[i] = new LinkedHashSet<String>();
				}
			}
			//cycle through all value combinations of dims
			while (DisplayHeadings.LayerHeadingNextLayer(layerHandle)) {//indexes for current layer
				long[] valueIndexes = DisplayHeadings.LayerHeadingGetLayerTitles(layerHandle);
				int c = 0;
				if (fullLayerTitles) {
					String catName = "";
					ArrayList<Integer> phList = new ArrayList<Integer>();
					StringBuffer keyName = new StringBuffer();
					for (int j = 0; j < roles.length; ++j) {
						CellText.fillInCellDataEx(cell, table.getTableHandle(), valueIndexes[j], table.getCellFormatter());
						keyName.append(cell.getCellText()).append(" ");
						catName += cell.getCellText() + " ";
						phIndexes = cell.getFootnotesIndexArray();
						if (phIndexes != null && phIndexes.length > 0) {
							for (int k : phIndexes) {
								phList.add(k);
							}
						}
						cell.setFootnotesIndexArray(null);
					}
					// In full-title mode every layer becomes one category of dimension 0. Its name
					// is all title texts joined, each followed by a space.
					mCategoriesArray[0].add(catName);  //store categories for the dim
					// store footnotes for the category
					if (phList.size() > 0) {
						phIndexes = new int[phList.size()];
						for (int i = 0; i < phIndexes.length; ++i) {
							phIndexes[i] = phList.get(i);
						}
						// c is always 0 here, and the size is taken after the add. So the first
						// category's footnotes are keyed "0:1", unlike the "index:0" keys used for
						// dimension labels.
						mFootnotesMap.put(makeFootnoteKey(c, mCategoriesArray[c].size()), phIndexes);
						
					}
					
					keyName.insert(0, mDimensionLabels.get(0));  //put in separate key and name maps
					String keyNameString = keyName.toString();
					mNamesIndexMap.put(keyNameString, index1);
					// The key map holds the same entry as the name map with all spaces removed.
					// Two names that differ only in spacing collapse to one key, and the later
					// layer index wins.
					mKeyIndexMap.put(keyNameString.replace(" ", ""), index1);
					index1++;
				} else {
					Set<Integer> phAL = new LinkedHashSet<Integer>();
					String catName = "";
					StringBuffer keyName = new StringBuffer();
					int k;
					//loop over value of all dims for particular value indexes
					for (int j = 0; j < roles.length; ++j) {
						boolean firstScalar = false;
						for (int f : firstRoleIndexes) {
							if (j == f) {
								firstScalar = true;
								break;
							}
						}
						CellText.fillInCellDataEx(cell, table.getTableHandle(), valueIndexes[j], table.getCellFormatter());
						if (firstScalar) {
							// At the first role of each dimension, the category text and footnotes
							// restart. The dimension label is prefixed to the key only when that
							// role is 2 or 3.
							catName = "";
							phAL.clear();
							if (roles[j] == 2 || roles[j] == 3) {
								keyName.append(mDimensionLabels.get(c));  //dim label grows the key
								catName += cell.getCellText() + " ";
							}
						} else {
							catName += cell.getCellText() + " ";
						}
						keyName.append(cell.getCellText());
						phIndexes = cell.getFootnotesIndexArray();
						// Footnotes are gathered only once some category text exists for the
						// dimension.
						if (catName.trim().length() > 0 && phIndexes != null) {
							for (k = 0; k < phIndexes.length; ++k) {
								phAL.add(phIndexes[k]);
							}
						}
						cell.setFootnotesIndexArray(null);
						
						if (roles[j] == 3) {
							// Role 3 ends a dimension: the trimmed category is stored and c moves
							// to the next dimension. Because LinkedHashSet drops duplicates, a
							// repeated category keeps its first position, and its size does not
							// grow.
							mCategoriesArray[c].add(catName.trim());  //gather end values
							// if there are footnotes, add
							if (phAL.size() > 0) {
								Integer[] integerArr = phAL.toArray(new Integer[0]);
								phIndexes = new int[phAL.size()];
								for (k = 0; k < phIndexes.length; ++k) {
									phIndexes[k] = integerArr[k];
								}
								// The key uses the category's position in the set, counted from 1.
								// For example, the second distinct category of
								// dimension 1 is stored as "1:2".
								mFootnotesMap.put(makeFootnoteKey(c, categoryPosition(mCategoriesArray[c], catName.trim())), phIndexes);
							}
							c++;
						}
					}
					String nameString = keyName.toString();
					// Each layer combination gets a sequential index (index1) in the order
					// LayerHeadingNextLayer visits the layers.
					mNamesIndexMap.put(nameString, index1);
					mKeyIndexMap.put(nameString.replace(" ", ""), index1);
					index1++;
				}
			}
			DisplayHeadings.LayerHeadingDestroy(layerHandle);
		}
	}

	public Map<String, Integer> getNamesIndexMap() {
		return mNamesIndexMap;
	}
	
	public Map<String, Integer> getKeyIndexMap() {
		return mKeyIndexMap;
	}

	public LinkedHashSet<String>[] getCategoriesArray() {
		return mCategoriesArray;
	}
	
	public ArrayList<String> getDimensionLabels() {
		return mDimensionLabels;
	}
	
	/**
	 * Get footnotes, if any, for the category label
	 * @param dimIndex category dim index
	 * @param catIndex layer index of category in the dim
	 * @return array of footnote indexes
	 */
	public int[] getLayerFootnotes(int dimIndex, int catIndex) {
		String key = makeFootnoteKey(dimIndex, catIndex);
		return mFootnotesMap.get(key);
	}
	
	private String makeFootnoteKey(int dimIndex, int catIndex) {
		return String.format("%d:%d", dimIndex, catIndex);
	}

	private int categoryPosition(Set<String> categories, String name) {
		int pos = 1;
		for (String s : categories) {
			if (s.equals(name)) {
				return pos;
			}
			pos++;
		}
		return pos;
	}
}
