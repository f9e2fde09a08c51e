/*
 * Exposes one row, column or layer dimension of a light pivot table to scripts, so a script can
 * read and rename its label, list its categories, pick the current category and pivot it to
 * another group. Each instance tracks its group (mDimType) and its slot in that group
 * (mDimensionIndex), and the move methods rewrite both after pivoting. Column and row moves go
 * straight to the native PivotTable.Pivot call. Layer moves go through a PivotingEdit. After
 * either kind of move, the table is reloaded, its layout updated and the pivot table fetched again
 * from the table item's UI agent. Dimension name and non-layer categories are read from the native
 * table once and cached.
 */
package com.qualara.java_client.ui.doc_types.output.lighttable.scripting;

import com.qualara.bagpipe.factory.CellText;
import com.qualara.bagpipe.factory.DisplayHeadings;
import com.qualara.bagpipe.factory.PivotTable;
import com.qualara.java_client.core.documents.output.lighttable.HeaderCellData;
import com.qualara.java_client.core.documents.output.lighttable.LightPivotTable;
import com.qualara.java_client.core.documents.output.lighttable.TableLayer;
import com.qualara.java_client.core.documents.output.table.IPvtDimension;
import com.qualara.java_client.core.documents.output.table.ITableItemUIAgent;
import com.qualara.java_client.ui.doc_types.output.lighttable.LtEditorInfo;
import com.qualara.java_client.ui.doc_types.output.lighttable.LtLayerControlData;
import com.qualara.java_client.ui.doc_types.output.lighttable.edit.dialogs.pivoting_trays.PivotingVariableType.PivotingType;
import com.qualara.java_client.ui.doc_types.output.lighttable.edit.undo.PivotingEdit;

import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.Map;

/**
 * Script-facing wrapper around a single pivot dimension, addressed by its group and its index
 * inside that group.
 */
public class LtDimension implements IPvtDimension {
	/**
	 * Scripting-level table that supplies the dimension counts; it is replaced with the UI agent's
	 * pivot table after every move.
	 */
	private LtPivotTable mTable;
	/**
	 * Underlying table that supplies the native table handle, the current layer and its heading
	 * handles.
	 */
	private LightPivotTable mLPTable;
	private PivotingType mDimType;
	private String mDimensionName;
	/**
	 * Current category index: it is cached here for row and column dimensions and refreshed from
	 * the layer key for layer dimensions.
	 */
	private int mCurrentCatIndex;
	/**
	 * Category texts parsed from the current layer's headers on first use; null until then and
	 * unused for layer dimensions.
	 */
	private LinkedList<String> mCategories;
	private boolean mIsLayerDimension;
	private LtEditorInfo mInfo;
	/**
	 * Zero-based slot of this dimension within its group (row, column or layer) in the native
	 * table.
	 */
	private int mDimensionIndex;

	public LtDimension(LtEditorInfo info, LtPivotTable table, PivotingType type, int index) {
		mInfo = info;
		mLPTable = mInfo.getLightPivotTable();
		mTable = table;
		mDimType = type;
		mIsLayerDimension = (PivotingType.LAYER == mDimType) ? true : false;
		mCurrentCatIndex = 0;
		mDimensionIndex = index;
		mDimensionName = null;
		mCategories = null;
	}

	/**
	 * Layer dimensions have no heading label, so nothing is hidden for them; after hiding, the
	 * selection is cleared and the table reloaded to show the change.
	 */
	public void HideLabel() {
		if (mIsLayerDimension) {
			return;
		}

		TableLayer layer = mLPTable.getCurrentLayer();
		long lRowHeadingHandle = layer.getRowHeadingHandle();
		long lColumnHeadingHandle = layer.getColumnHeadingHandle();
		if (PivotingType.COLUMN == mDimType) {
			DisplayHeadings.ColumnHeadingSetDimensionLabelVisible(	lColumnHeadingHandle, mDimensionIndex, false);
		} else if (PivotingType.ROW == mDimType) {
			DisplayHeadings.RowHeadingSetDimensionLabelVisible(lRowHeadingHandle, mDimensionIndex, false);
		}
		mInfo.getSelectionMgr().clearSelection();
		LtScriptingUtil.reloadTable(mInfo);
	}

	/**
	 * Script positions run opposite to native ones and are mapped by convertToFastTable. For
	 * example, with 3 column dimensions, position 0 maps to native slot 2, and a negative position
	 * becomes 3 and then maps to -1.
	 */
	public void MoveToColumn(short anPosition) {
		int numDimensions = 0;
		short fastTablePosition1 = 0;
		int fastTablePosition = 0;
		numDimensions = getNumDimensions(PivotingType.COLUMN);
		if (anPosition < 0) {
			anPosition = (short) numDimensions;
		}
		// Caps the native slot at the column count.
		fastTablePosition = convertToFastTable(anPosition, PivotingType.COLUMN);
		if (fastTablePosition > numDimensions)
			fastTablePosition = numDimensions;

		// Pivot takes the insertion slot counted before this dimension is removed. A move to a
		// higher slot therefore needs +1. For example, with index 0 and target 2, slot 3 is passed
		// and the index becomes 2.
		if (PivotingType.COLUMN == mDimType) {
			if (fastTablePosition == mDimensionIndex) {
				return;
			} else if (fastTablePosition < mDimensionIndex) {
				// Moving to the far end gives -1, which is clamped to the first slot.
				if (fastTablePosition < 0) {
					fastTablePosition1 = 0;
					fastTablePosition = 0;
				} else {
					fastTablePosition1 = (short) fastTablePosition;
				}
			} else {
				fastTablePosition1 = (short) (fastTablePosition + 1);
			}

			// Inserting right back at its own slot would leave the order unchanged, so no pivot is
			// done.
			if (fastTablePosition1 == mDimensionIndex) {
				return;
			}

		} else {
			// Coming from another group, -1 becomes slot 0 and every other target is shifted by
			// one.
			if (fastTablePosition < 0) {
				fastTablePosition = -1;
			}
			fastTablePosition1 = (short) (fastTablePosition + 1);
		}

		PivotTable.Pivot(mLPTable.getTableHandle(), convert2FacetType(mDimType), mDimensionIndex, convert2FacetType(PivotingType.COLUMN), fastTablePosition1);

		LtScriptingUtil.reloadTable(mInfo);
		mTable.updateTableLayout();
		// The UI agent's table is deactivated and a fresh pivot table is taken from it, so later
		// calls count dimensions on the pivoted layout; any failure here keeps the old reference.
		try{
			((ITableItemUIAgent)mInfo.getTableItem().getUIAgent()).DeactivateTable();
			mTable = (LtPivotTable) ((ITableItemUIAgent)mInfo.getTableItem().getUIAgent()).getPivotTable();
		}catch(Exception e){
			
		}
		
		// Within the same group, the final index is the unshifted target; a dimension arriving
		// from another group lands at the insertion slot.
		if (PivotingType.COLUMN == mDimType) {
			mDimensionIndex = fastTablePosition;
		} else {
			mDimType = PivotingType.COLUMN;
			mIsLayerDimension = false;
			mDimensionIndex = fastTablePosition1;
		}
	}

	/**
	 * Layer positions are used as given, not reversed; a negative position means append after the
	 * last layer.
	 */
	public void MoveToLayer(short anPosition) {
		short fastTablePosition = 0;

		if (anPosition < 0) {
			anPosition = (short)mTable.PivotManager().getNumLayerDimensions();
		}
		
		// The clamp limit is the layer dimension count.
		fastTablePosition = (short)mTable.PivotManager().getNumLayerDimensions();
		if ( anPosition > fastTablePosition)
		{
			anPosition = fastTablePosition;
		}
		
		// For a layer at index 1, targets 1 and 2 both leave the order unchanged, so nothing is
		// done.
		if( PivotingType.LAYER == mDimType && (anPosition == mDimensionIndex || anPosition ==  mDimensionIndex+1) )
		{
			//no change
			return;
		}
		
		// The pivot is performed by constructing a PivotingEdit with the source and destination
		// facets and slots.
		new PivotingEdit(mInfo, convert2FacetType(mDimType), mDimensionIndex, convert2FacetType(PivotingType.LAYER), anPosition);
		// update the layer variables list
		new LtLayerControlData(mInfo);
		mInfo.clearBreakHereKeepTogether();
		
		LtScriptingUtil.reloadTable(mInfo);
		mTable.updateTableLayout();
		
		try{
			((ITableItemUIAgent)mInfo.getTableItem().getUIAgent()).DeactivateTable();
			mTable = (LtPivotTable) ((ITableItemUIAgent)mInfo.getTableItem().getUIAgent()).getPivotTable();
		}catch(Exception e){
			
		}
		
		// When a layer moves within the layers, any target above its old slot drops by one
		// because its old slot has been removed.
		if (PivotingType.LAYER == mDimType) {
			// For example, moving layer 1 to position 3 leaves it at index 2, while moving it to 0
			// leaves it at 0.
			if( anPosition < mDimensionIndex )
			{
				mDimensionIndex = anPosition;
			}
			else
			{
				mDimensionIndex = anPosition - 1;
			}
		} else {
			mDimensionIndex = anPosition;
			mIsLayerDimension = true;
			mDimType = PivotingType.LAYER;			
		}
	}

	/**
	 * Works like MoveToColumn but against the row group and the row heading counts.
	 */
	public void MoveToRow(short anPosition) {
		int numDimensions = 0;
		short fastTablePosition1 = 0;
		int fastTablePosition = 0;

		numDimensions = getNumDimensions(PivotingType.ROW);
		if (anPosition < 0) {
			anPosition = (short) numDimensions;
		}
		fastTablePosition = convertToFastTable(anPosition, PivotingType.ROW);
		if (fastTablePosition > numDimensions)
			fastTablePosition = numDimensions;

		//the reference dimension is always 0 based, so need to add +1 to correct the destination index
		if( PivotingType.ROW == mDimType ){
			// Same insertion-slot rule as in MoveToColumn: a move to a higher slot passes target+1
			// to Pivot, and a move to a lower slot passes the target itself.
			if (fastTablePosition < mDimensionIndex) {
				if (fastTablePosition < 0) {
					fastTablePosition1 = 0;
					fastTablePosition = 0;
				} else {
					fastTablePosition1 = (short) fastTablePosition;
				}
			} else {
				fastTablePosition1 = (short) (fastTablePosition + 1);
			}

			if (fastTablePosition1 == mDimensionIndex) {
				return;
			}
		} else {
			if (fastTablePosition < 0) {
				fastTablePosition = -1;
			}
			fastTablePosition1 = (short) (fastTablePosition + 1);
		}
		
		PivotTable.Pivot(mLPTable.getTableHandle(), convert2FacetType(mDimType), mDimensionIndex, convert2FacetType(PivotingType.ROW), fastTablePosition1);
		LtScriptingUtil.reloadTable(mInfo);
		mTable.updateTableLayout();
		try{
			((ITableItemUIAgent)mInfo.getTableItem().getUIAgent()).DeactivateTable();
			mTable = (LtPivotTable) ((ITableItemUIAgent)mInfo.getTableItem().getUIAgent()).getPivotTable();
		}catch(Exception e){
			
		}
		
		if (PivotingType.ROW == mDimType) {
			mDimensionIndex = fastTablePosition;
		} else {
			mDimensionIndex= fastTablePosition1;
			mDimType = PivotingType.ROW;
			mIsLayerDimension = false;
		}
	}

	/**
	 * Throws ArrayIndexOutOfBoundsException unless 0 <= anPosition < getNumCategories(). Layer
	 * categories come from the layer control data in set order; the others come from the parsed
	 * header cache.
	 */
	public String getCategoryValueAt(short anPosition) {
		String csValue = "";
		checkIndices(anPosition);
		if (mIsLayerDimension) {
			LtLayerControlData layerControlData = mInfo.getLayerControlData();
			LinkedHashSet[] layerCategories = layerControlData.getCategoriesArray();
			 LinkedHashSet categorySet = layerCategories[mDimensionIndex];
			 String[] categoryArray = new String[categorySet.size()];
			 categorySet.toArray(categoryArray);
			csValue = categoryArray[anPosition];
		} else {
			if (null == mCategories) {
				parseCategory();
			}
			String[] cats = new String[mCategories.size()];
			mCategories.toArray(cats);

			if (anPosition < cats.length) {
				csValue = cats[anPosition];
			}
		}

		return csValue;
	}

	/**
	 * For layers, the map key of the displayed layer holds one category index per layer dimension,
	 * separated by ';'. With key "1;0;2", dimension 0 reports 1. If the current layer index is
	 * outside the map, the cached value is returned.
	 */
	public short getCurrentCategory() {
		if (mIsLayerDimension) {
			LtLayerControlData data = mInfo.getLayerControlData();
			Map<String, Integer> map = data.getKeyIndexMap();

			 int currentIndex = mInfo.getLightPivotTable().getCurrentLayerIndex();
			 if (currentIndex < 0 || currentIndex >= map.size()) {
			 	return (short) mCurrentCatIndex;
			 }
			 Integer value = null;
			 String selectedKey = null;
			 // Reverse lookup: finds the key whose value equals the displayed layer index.
			 for (String key : map.keySet()) {
				 value = map.get(key);
				 if (value != null && value.intValue() == currentIndex) {
					 selectedKey = key;
					 break;
				 }
			 }
			 if (selectedKey != null && selectedKey.length() > 0) {
				 String[] key = selectedKey.split(";");
				 if (mDimensionIndex < key.length) {
					 mCurrentCatIndex = Integer.parseInt(key[mDimensionIndex]);
				 }
			 }
		}
		return (short) mCurrentCatIndex;
	}

	/**
	 * Stores the index, and for a layer dimension also switches the displayed layer. The layer key
	 * has this dimension's slot replaced, for example "1;0;2" with dimension 1 set to 3 gives
	 * "1;3;2". That key is then looked up to get the layer index to show.
	 */
	public void setCurrentCategory(short anPosition) {
		checkIndices(anPosition);
		mCurrentCatIndex = anPosition;
		if (mIsLayerDimension) {
			LtLayerControlData data = mInfo.getLayerControlData();
			Map<String, Integer> map = data.getKeyIndexMap();
			data.getDimensionLabels();
			data.getCategoriesArray();
			 int currentIndex = mInfo.getLightPivotTable().getCurrentLayerIndex();
			 if (currentIndex < 0 || currentIndex >= map.size()) {
			 	return;
			 }
			 Integer value = null;
			 String selectedKey = null;
			 for (String key : map.keySet()) {
				 value = map.get(key);
				 if (value != null && value.intValue() == currentIndex) {
					 selectedKey = key;
					 break;
				 }
			 }
			 if (selectedKey != null && selectedKey.length() > 0) {
				 String[] key = selectedKey.split(";");
				 if (mDimensionIndex < key.length) {
					 key[mDimensionIndex] = String.valueOf(mCurrentCatIndex);
					 StringBuilder newKeyBuilder = new StringBuilder();
					 for (int keyIdx = 0; keyIdx < key.length; keyIdx++) {
						 if (keyIdx == 0) {
							 newKeyBuilder.append(key[keyIdx]);
						 }
						 else {
							 newKeyBuilder.append(";").append(key[keyIdx]);
						 }
					 }
					 String newKey = newKeyBuilder.toString();
					 Integer indexValue = map.get(newKey);
					 // If no layer has the rebuilt key, only the cached index changes and the
					 // table is not redrawn.
					 if (indexValue != null) {
						int newCatIndex = indexValue.intValue();
						mInfo.getLightPivotTable().setCurrentLayerIndex(newCatIndex);
						// Nullify renderer to force redraw.
						mInfo.setRenderer(null);
						mInfo.reloadAndRedrawTable();
						mTable.updateTableLayout();
					 }
				 }
			 }
		}
	}

	/**
	 * The name is read from the native dimension cell once and cached. With no matching cell
	 * handle (0), the text of an empty HeaderCellData is used.
	 */
	public String getDimensionName() {
		if (null == mDimensionName) {
			HeaderCellData cellData = new HeaderCellData();

			long lLayerHandle = getDimensionCellHandle();

			if (0 != lLayerHandle) {
				CellText.fillInCellDataEx(cellData, mLPTable.getTableHandle(), lLayerHandle, mLPTable.getCellFormatter());
				cellData.setCellHandle(lLayerHandle);
			}
			mDimensionName = cellData.getCellText();
		}
		return mDimensionName;
	}

	/**
	 * The cached name is updated even when no native cell is found. The table is reloaded in both
	 * cases.
	 */
	public void setDimensionName(String csValue) {
		mDimensionName = csValue;
		long lLayerHandle = getDimensionCellHandle();
		if (0 != lLayerHandle) {
			CellText.SetString(mLPTable.getTableHandle(), lLayerHandle, mDimensionName);
		}
		LtScriptingUtil.reloadTable(mInfo);
	}

	/**
	 * For layers, this is the size of the category set at this dimension's slot. Otherwise it is
	 * the number of non-null category cells found by parseCategory.
	 */
	public int getNumCategories() {
		int iNumCats = 0;
		if (mIsLayerDimension) {
			LtLayerControlData data = mInfo.getLayerControlData();
			iNumCats = data.getCategoriesArray()[mDimensionIndex].size();
		} else {
			if (null == mCategories) {
				parseCategory();
			}
			iNumCats = mCategories.size();
		}
		return iNumCats;
	}

	/**
	 * Returns the label of this dimension which contains the dimension name and
	 * the value of the current category. For example, for a label with the name
	 * v1, with categories 1 and 2 and currently at category 1 -- v1: 1.
	 */
	public String getFullDimensionLabel() {
		StringBuffer label = new StringBuffer();
		label.append(getDimensionName());
		label.append(": ");
		if (mIsLayerDimension) {
			label.append(getCategoryValueAt(getCurrentCategory()));
		} else {
			// Despite its name, this holds the heading position of the category level. The loops
			// below walk from there up to this dimension's level and append the text of every
			// entry whose role value is 2.
			int numDimensions = getCategoryIndex();
			short currentCat = getCurrentCategory();
			// Collect all groups -- iterate from outside to inside to get correct order
			if (PivotingType.COLUMN == mDimType) {
				int[] roles = DisplayHeadings.ColumnHeadingGetRoles(currentCat, mLPTable.getCurrentLayer().getColumnHeadingHandle());

				HeaderCellData columnData[][] = mLPTable.getCurrentLayer().getColumnHeader().getColumnHeaderData();
				for (int i = numDimensions - 1; i >= mDimensionIndex; i--) {
					if (roles[i] == 2)
					{
						HeaderCellData gCellData = getGroupData(columnData[i], currentCat);
						if (null != gCellData) {
							label.append(gCellData.getCellText());
							label.append(" ");
						}
					}
				}
			} else {
				int[] roles = DisplayHeadings.RowHeadingGetRoles(currentCat, mLPTable.getCurrentLayer().getRowHeadingHandle());

				// Row heading cells are indexed by the cached current category as the row.
				HeaderCellData[] rowDatas = mLPTable.getCurrentLayer().getRowHeader().getRowHeaderData()[mCurrentCatIndex];

				for (int i = numDimensions - 1; i >= mDimensionIndex; i--) {
					if (2 == roles[i])
					{
						HeaderCellData gCellData = getGroupData(rowDatas, i);
						if (null != gCellData) {
							label.append(gCellData.getCellText());
							label.append(" ");
						}
					}
				}
			}

			label.append(getCategoryValueAt((short) currentCat));
		}

		return label.toString().trim();
	}

	/**
	 * Returns the nearest non-null cell at or before index. It returns null if index is past the
	 * array end or every cell back to 0 is null.
	 */
	private HeaderCellData getGroupData(HeaderCellData[] cellDatas, int index) {
		HeaderCellData gCellData = null;
		if (index < cellDatas.length) {
			do {
				gCellData = cellDatas[index--];
			} while (null == gCellData && index > -1);
		}
		return gCellData;
	}

	/**
	 * Maps the UI pivoting type to the facet code used by the native pivot calls; any unrecognised
	 * type is treated as a row.
	 */
	private int convert2FacetType(PivotingType dims) {
		if (dims == PivotingType.ROW)
			return 2;
		else if (dims == PivotingType.COLUMN)
			return 1;
		else if (dims == PivotingType.LAYER)
			return 0;
		else
			return 2;
	}

	/**
	 * Throws if startIndex exceeds the group's dimension count, or if it is negative while the
	 * group is this dimension's own group.
	 */
	private void checkDestinationIndices(int startIndex, PivotingType group) {
		if (PivotingType.COLUMN == group) {
			if (startIndex > mTable.PivotManager().getNumColumnDimensions()) {
				throw new ArrayIndexOutOfBoundsException();
			}

			if (startIndex < 0 && group == mDimType) {
				throw new ArrayIndexOutOfBoundsException();
			}

		} else if (PivotingType.ROW == group) {
			if (startIndex > mTable.PivotManager().getNumRowDimensions()) {
				throw new ArrayIndexOutOfBoundsException();
			}
			if (startIndex < 0 && group == mDimType) {
				throw new ArrayIndexOutOfBoundsException();
			}

		} else {
			if (startIndex > mTable.PivotManager().getNumLayerDimensions()) {
				throw new ArrayIndexOutOfBoundsException();
			}
			if (startIndex < 0 && group == mDimType) {
				throw new ArrayIndexOutOfBoundsException();
			}
		}

	}

	private void checkIndices(int anPosition) {
		if (anPosition >= getNumCategories() || anPosition < 0) {
			throw new ArrayIndexOutOfBoundsException();
		}
	}

	/**
	 * Returns the native cell handle for this dimension's slot in its group, or 0 when the array
	 * is null or too short.
	 */
	private long getDimensionCellHandle() {
		long[] cells = null;
		long lRtnHandle = 0;
		if (PivotingType.COLUMN == mDimType) {
			cells = PivotTable.GetColumnDimensions(mLPTable.getTableHandle());
		} else if (PivotingType.ROW == mDimType) {
			cells = PivotTable.GetRowDimensions(mLPTable.getTableHandle());
		} else {
			cells = PivotTable.GetLayerDimensions(mLPTable.getTableHandle());
		}

		if (null != cells && mDimensionIndex < cells.length) {
			lRtnHandle = cells[mDimensionIndex];
		}

		return lRtnHandle;
	}

	/**
	 * Returns the first heading position with role value 3. For a non-zero dimension index, only
	 * positions after that index count. It returns 0 when none is found.
	 */
	private int getCategoryIndex() {
		int[] roles = getRoles();
		int iReture = 0;
		for (int i = 0; i < roles.length; i++) {
			if (0 == mDimensionIndex) {
				if (3 == roles[i]) {
					iReture = i;
					break;
				}
			} else if (3 == roles[i] && i > mDimensionIndex) {
				iReture = i;
				break;
			}
		}

		return iReture;
	}

	/**
	 * Roles are read at heading position 0 of the current layer; only column and row headings are
	 * queried.
	 */
	private int[] getRoles() {
		int[] roles;
		if (PivotingType.COLUMN == mDimType) {
			roles = DisplayHeadings.ColumnHeadingGetRoles(0, mLPTable.getCurrentLayer().getColumnHeadingHandle());
		} else {
			roles = DisplayHeadings.RowHeadingGetRoles(0, mLPTable.getCurrentLayer().getRowHeadingHandle());
		}

		return roles;
	}

	private int[] getRoles(int index) {
		int[] roles;
		if (PivotingType.COLUMN == mDimType) {
			roles = DisplayHeadings.ColumnHeadingGetRoles(index, mLPTable.getCurrentLayer().getColumnHeadingHandle());
		} else {
			roles = DisplayHeadings.RowHeadingGetRoles(index, mLPTable.getCurrentLayer().getRowHeadingHandle());
		}

		return roles;
	}

	//index is column index in row, or row index in column
	private int getCategoryIndex(int index) {
		int[] roles = getRoles(index);
		int iReture = 0;
		int iIndex = -1;
		for (int i = 0; i < roles.length; i++) {
			if (roles[i] == 1) {
				iIndex++;
			}
			if (i == 0) {
				if (roles[i] == 3) {
					iIndex++;
				}
			} else {
				if (roles[i] == 3 && roles[i - 1] == 3) {
					iIndex++;
				}
			}

			if (0 == mDimensionIndex) {
				if (3 == roles[i]) {
					iReture = i;
					break;
				}
			} else if (3 == roles[i] && iIndex == mDimensionIndex) {
				iReture = i;
				break;
			}
		}

		return iReture;
	}

	/**
	 * Builds the category cache in header order and skips null cells. Columns are read at
	 * [level][column]. Rows are read at [row][level] and bounds-checked, because a row's cell
	 * array can be shorter than the level.
	 */
	private void parseCategory() {
		mCategories = new LinkedList<String>();
		int index = 0;
		HeaderCellData[][] cellDatas;
		if (PivotingType.COLUMN == mDimType) {
			cellDatas = mLPTable.getCurrentLayer().getColumnHeader().getColumnHeaderData();

			int coulmnHeaderColumnCount = mLPTable.getCurrentLayer().getColumnHeaderColumnCount();
			for (int i = 0; i < coulmnHeaderColumnCount; i++) {
				index = getCategoryIndex(i);
				HeaderCellData catData = cellDatas[index][i];
				if (null != catData) {
					mCategories.add(catData.getCellText());
				}
			}

		} else {
			cellDatas = mLPTable.getCurrentLayer().getRowHeader().getRowHeaderData();
			HeaderCellData[] rowData;
			int rowHeaderRowCount = mLPTable.getCurrentLayer().getRowHeaderRowCount();
			for (int i = 0; i < rowHeaderRowCount; i++) {
				index = getCategoryIndex(i);
				rowData = cellDatas[i];
				if (index < rowData.length) {
					HeaderCellData catData = rowData[index];
					if (null != catData) {
						mCategories.add(catData.getCellText());
					}
				}
			}
		}

	}
	
	/**
	 * Reverses a script position within the group: with n dimensions, position p maps to n-1-p, so
	 * p = n maps to -1.
	 */
	private int convertToFastTable(short anPosition, PivotingType dimType){
		int numDimensions = getNumDimensions(dimType);		
		return (numDimensions-1-anPosition);
	}
	
	/**
	 * Counts come from the current mTable's pivot manager, so they follow its state after the last
	 * re-fetch.
	 */
	private int getNumDimensions (PivotingType dimType){
		if(PivotingType.COLUMN == dimType )
			return mTable.PivotManager().getNumColumnDimensions();
		else if (PivotingType.ROW == dimType )
			return  mTable.PivotManager().getNumRowDimensions();
		else
			return  mTable.PivotManager().getNumLayerDimensions();
			
	}
}
