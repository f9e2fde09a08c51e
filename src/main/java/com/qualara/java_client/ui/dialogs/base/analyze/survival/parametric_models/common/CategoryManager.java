/*
 * Scans one variable's observed values and turns them into value-label grid rows, cached per
 * variable ID, then hands the whole cache to a CategoryManagerCallback. performScanning records
 * the variable and the callback, and then either reuses a cached row list or starts a
 * FrequenciesScanner with this object as its listener. finishedScanning fills in the counts via
 * setInitialValues, filters the rows with getValueLabelGridRows, stores them and notifies the
 * callback. The scanned variable and the callback live in fields shared by both calls, so a second
 * performScanning before the first scan finishes makes finishedScanning work on the newer variable
 * and callback.
 */
package com.qualara.java_client.ui.dialogs.base.analyze.survival.parametric_models.common;

import com.qualara.java_client.core.common.LocallyUniqueId;
import com.qualara.java_client.core.comp_util.CoreFrequencies;
import com.qualara.java_client.core.documents.DocType;
import com.qualara.java_client.core.documents.data.DataMgr;
import com.qualara.java_client.core.documents.data.dictionary.ISpssDataSrc;
import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.core.documents.data.dictionary.OBS;
import com.qualara.java_client.core.server.messages.sysfilemsg.ObsVecMap;
import com.qualara.java_client.ui.SpssFrameMgr;
import com.qualara.java_client.ui.dialogs.base.data.define_var_properties.ScannedVariable;
import com.qualara.java_client.ui.dialogs.base.data.define_var_properties.ValueLabelGridRow;
import com.qualara.java_client.ui.dialogs.common.FrequenciesScanner;
import com.qualara.java_client.ui.dialogs.common.IFrequencyScannerListener;
import com.qualara.java_client.ui.doc_types.data.DataFrame;
import com.qualara.uitools.dialogs.BaseDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Vector;

public class CategoryManager implements IFrequencyScannerListener
{
	/**
	 * Cache of filtered rows keyed by variable ID; it persists across scans and is passed whole,
	 * not per variable, to the callback.
	 */
	private HashMap<LocallyUniqueId, ArrayList<ValueLabelGridRow>> mVarIDToValueLabelGridRowListMap = new HashMap<LocallyUniqueId, ArrayList<ValueLabelGridRow>>();
	private static final int MAX_NUMBER_OF_CASES = -1;
	protected ArrayList<ISpssVariable> mScanVariables;
	private ScannedVariable mScannedVariable; //the scanned variable obtained from the frequencies scanner, and processed

	/**
	 * Rebuilt as a one-element vector on every performScanning call and passed to the frequencies
	 * run.
	 */
	protected Vector<LocallyUniqueId> mScanVars;
	
	private CategoryManagerCallback mCategoryManagerCallback;
	
	public void performScanning(BaseDialog baseDialog, ISpssVariable scanVariable, CategoryManagerCallback catManagerCallBack, boolean getFromExisting)
	{
		// The dataset to scan comes from the designated data editor window, while setInitialValues
		// checks missing values against DataMgr's active document.
		DataFrame datadoc = (DataFrame) SpssFrameMgr.getSpssFrameMgr().getDesignatedWindow(DocType.DE_DOC);
		LocallyUniqueId dataid = datadoc.getDatasetId();

		// determine whether we require scanning:
		mScanVars = new Vector<LocallyUniqueId>();
		
		mScanVars.add(scanVariable.getId());
		mScannedVariable = new  ScannedVariable(scanVariable);
		mCategoryManagerCallback = catManagerCallBack;
		ArrayList<ValueLabelGridRow> id_list = mVarIDToValueLabelGridRowListMap.get(scanVariable.getId());
		
		// The cache is used only when the caller asks for it and an entry exists; in that case the
		// callback fires synchronously, before this method returns. Otherwise the variable is
		// rescanned and its entry is overwritten when the scan finishes.
		if ( getFromExisting && id_list != null)
		{
			mCategoryManagerCallback.updateCatagoricalValues(mVarIDToValueLabelGridRowListMap);
		}
		else
		{
			CoreFrequencies freq = new CoreFrequencies();
			freq.run(dataid, mScanVars, 500, MAX_NUMBER_OF_CASES);
			FrequenciesScanner scanner = new FrequenciesScanner(freq, baseDialog, "getResString", true);
			// The listener must be registered before scanning starts, or finishedScanning would
			// not be called for this scan.
			scanner.registerScannerListener(this);
			scanner.startScanning();
		}
	}

	//	 implement IFrequencyScannerListener:
	@Override
	public void finishedScanning(CoreFrequencies freq) 
	{
		// Counts must be merged and the grid rebuilt before filtering, because the filter drops
		// rows whose count is still 0.0.
		setInitialValues(freq);
		ArrayList<ValueLabelGridRow> id_list = getValueLabelGridRows(mScannedVariable);
		mVarIDToValueLabelGridRowListMap.put(mScannedVariable.getVariable().getId(), id_list);
		mCategoryManagerCallback.updateCatagoricalValues(mVarIDToValueLabelGridRowListMap);
	}
	
	/**
	 * Keeps a row only if its count is nonzero and its value is not missing for the variable; for
	 * example, rows counted 3, 0 and 5, where the 5 row is a missing code, give a one-row list.
	 */
	public ArrayList<ValueLabelGridRow> getValueLabelGridRows( ScannedVariable var)
	{
		ArrayList<ValueLabelGridRow> newGrid = new ArrayList<ValueLabelGridRow>();
		java.util.List<ValueLabelGridRow> fullGrid = var.getValueLabelGrid();
		
		for (ValueLabelGridRow row : fullGrid)
		{
			if ((row.getCount() != 0.0) && (!var.getVariable().isMissing((OBS) row.getValue()))) //no 0.0 or missing values
			{
				newGrid.add(row);
			}
		}
		
		return newGrid;
	}
	
	private void setInitialValues(CoreFrequencies freq)
	{
		DataMgr dMgr = DataMgr.getDataMgr();
		ISpssDataSrc dSrc = dMgr.getDataSource( dMgr.getActiveDocumentId() );
		boolean has_count;
		
		// Polls without pausing until at least one variable map exists or 60000 ms pass; either
		// way, map 0 is read next.
		long now = System.currentTimeMillis();
		
		// wait up to a minute for the frequencies to become available
		int counter = 0;
		while ( (counter = freq.getVarMapCount()) == 0  )
		{
			if ( ( System.currentTimeMillis() - now ) > 60000 )
				break;
		}
		
		// Index 0 is the only map, because exactly one variable ID was requested.
		ObsVecMap ovMap = freq.getVariableMap(0);
		Map<OBS, Double> obsMap = ovMap.getObsMap();
		
		Map valueLabelMap = mScannedVariable.getValueLableMapForSorting();
		
		for ( Map.Entry<OBS, Double> obsEntry : obsMap.entrySet() ) 
		{
			OBS obs = obsEntry.getKey();
			Double count = obsEntry.getValue();
			
			// Values missing in the data source get no row and no count.
			if ( obs.isMissing(dSrc) ) continue;
			
			has_count = false;
			OBS keyOBS=null;
			// Searches the keys with equals so that keyOBS is the map's own key object.
			if ( valueLabelMap != null )
			{
				Iterator<OBS> keySetIter = valueLabelMap.keySet().iterator();
				while ( keySetIter.hasNext()  )
				{
					OBS candidateOBS = keySetIter.next();
					if ( candidateOBS.equals(obs)  )
					{
						has_count = true;
						keyOBS = candidateOBS;
						break;
					}
				}
			}
			// An observed value with no label gets a new row with an empty label, added to the
			// map; for example, value 7 seen 4 times becomes row (7, "") with count 4.
			if ( !has_count )
			{
				ValueLabelGridRow curLabelGridRow = new ValueLabelGridRow( obs,
		        		"",
		        		mScannedVariable.getVariable() );
				if ( valueLabelMap != null )
				{
					valueLabelMap.put(obs, curLabelGridRow);
				}
				keyOBS = obs;
			}
			
			// When the variable has no label map, the counts are not stored anywhere.
			if ( valueLabelMap != null )
			{
				ValueLabelGridRow curLabelGridRow = ( ValueLabelGridRow) valueLabelMap.get(keyOBS);
				curLabelGridRow.setCount(count);
			}
		}
		
		// Rebuilds the grid from the map so that getValueLabelGrid reflects the new counts.
		mScannedVariable.createValueLabelGrid();
	}
}
