package com.qualara.java_client.ui.dialogs.base.analyze.bayesian_stats;

import com.qualara.java_client.core.common.LocallyUniqueId;
import com.qualara.java_client.core.comp_util.CoreFrequencies;
import com.qualara.java_client.core.documents.DocType;
import com.qualara.java_client.core.documents.data.DataMgr;
import com.qualara.java_client.core.documents.data.dictionary.ISpssDataSrc;
import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.core.documents.data.dictionary.OBS;
import com.qualara.java_client.core.server.messages.sysfilemsg.ObsVecMap;
import com.qualara.java_client.ui.SpssFrameMgr;
import com.qualara.java_client.ui.controls.VarListModel;
import com.qualara.java_client.ui.dialogs.base.data.define_var_properties.ScannedVariable;
import com.qualara.java_client.ui.dialogs.base.data.define_var_properties.ValueLabelGridRow;
import com.qualara.java_client.ui.dialogs.common.FrequenciesScanner;
import com.qualara.java_client.ui.dialogs.common.IFrequencyScannerListener;
import com.qualara.java_client.ui.doc_types.data.DataFrame;
import com.qualara.shared.core_tools.format.CellValueFormatter;

import java.awt.Cursor;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.Vector;

import javax.swing.JFrame;

/**
 * Root class for Scanning all variables
 * 
 */
@SuppressWarnings("serial")
public abstract class ScanBaseDlg extends BayesianBaseDlg implements IFrequencyScannerListener{
	/**
	 * Base dialog that scans category frequencies of selected variables on the server and keeps
	 * the results, one ScannedVariable per variable in scan order.
	 */
	protected Vector<LocallyUniqueId> mScanVars;
	protected ArrayList<ISpssVariable> mScanVariables;
	protected boolean mScanFinished = false ;
		
	private static final String BULR_SCANNED_VARS_LIST_KEY = "IDS_BULR_SCANNED_VARS_LIST_KEY";		
	/**
	 * Caps cases per scan request and, through mValueListLimit, how many distinct values are read
	 * back per variable.
	 */
	private static final int MAX_NUMBER_OF_CASES = 200;
	private long mValueListLimit = MAX_NUMBER_OF_CASES;
	private List<ScannedVariable> mScannedVarsList;		
			
	public ScanBaseDlg(JFrame mainFrame) {
		super(mainFrame);
	}
	
	abstract protected ArrayList<ISpssVariable> getScanVariables();
	
	/**
	 * Finds and returns a ScannedVariable object that contains a specified variable among the list of scanned
	 * variables retrieved from server.
	 * @param var
	 *      The variable whose ScannedVariable object is required
	 * @return
	 *      The retrieved ScannedVariable object  
	 */
	public ScannedVariable findScannedVariable(ISpssVariable var) {
		ScannedVariable result = null;
		if (mScannedVarsList == null)
			return result;
		
		for (ScannedVariable scanVar : mScannedVarsList) {
			// Matches by name only, so the first scanned entry with that name is returned; null
			// when nothing was scanned or no name matches.
			if (scanVar.getVariable().getName().equals(var.getName())) {
				result = scanVar;
				break;
			}
		}
		
		return result;
	}
	
	
	/**
	 *  Start scanning the scan variables
	 */
	protected void performScanning(IFrequencyScannerListener listener) {
		setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
		
		int numScanVars = mScanVariables.size();
		LocallyUniqueId datasetId = ((DataFrame)SpssFrameMgr.getSpssFrameMgr().getDesignatedWindow(DocType.DE_DOC)).getDatasetId();
		mScanVars = new Vector<LocallyUniqueId>();
		        
		for (int i = 0; i < numScanVars; i++) {
			ISpssVariable var = mScanVariables.get(i);
			mScanVars.add(var.getId());
		}
		
		CoreFrequencies coreFrequencies = new CoreFrequencies();	
		int MAX_NUM_BLKS = 500;
		// Scanning is asynchronous; results come back through the listener's finishedScanning
		// callback, where the wait cursor is reset.
		coreFrequencies.run(datasetId, mScanVars, MAX_NUM_BLKS, MAX_NUMBER_OF_CASES);
		FrequenciesScanner scanner = new FrequenciesScanner(coreFrequencies, SpssFrameMgr.getSpssFrameMgr().getLastActiveFrame(), "Scanning Cases");
		scanner.registerScannerListener(listener);  
		scanner.startScanning();	
	}
	
	public void finishedScanning(CoreFrequencies coreFreq) {
		System.out.println("ScanBaseDlg: finishScanning()-START...");
		setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
		setInitialValues(mScanVariables.toArray(new ISpssVariable[mScanVariables.size()]), coreFreq);
		
		System.out.println("ScanBaseDlg: finishScanning()-END...");
	}

	/**
	 * Returns a list of items that scanning variables retrieved from server.
	 * @return
	 *      a list of scanning variables.  
	 */
	public List<ScannedVariable> getScannedVarList() {
		if (mScannedVarsList == null) {
			mScannedVarsList = new ArrayList<ScannedVariable>();
		}
		
		return mScannedVarsList;
	}
	
	public boolean isVarFromModel(VarListModel model, ISpssVariable var) {
		boolean found = false;
		if (var == null)
			return found;
		
		for (int i = 0; i < model.getSize(); i++) {
			ISpssVariable srcVar = model.getElementAt(i);
			if (srcVar.getName().equals(var.getName())) {
				found = true;
				break;
			}
		}
		
		return found;
	}
	
	protected void loadDialogState() {
		super.loadDialogState();
		// Restores the scan result stored by saveDialogState, so an unchanged selection need not
		// be rescanned after reopening.
		mScannedVarsList = (List<ScannedVariable>)getDialogDataModel().getObject(BULR_SCANNED_VARS_LIST_KEY);				
	}
	
	protected void saveDialogState() {
		super.saveDialogState();		        
        getDialogDataModel().putObject(BULR_SCANNED_VARS_LIST_KEY, mScannedVarsList);
    }
	
	/**
     * Checks whether the variable selection has changed since the last category scan.
     * @return true if nothing was scanned yet or the scanned variables differ from the variables
     * in the given models; false if the variable selection is unchanged since the last scan
     */    
 	protected boolean needScanning(VarListModel currSrcList, VarListModel currPredictiVarList) {
		boolean retVal = true;
		// An empty or absent scan always forces a new scan.
		if (null == mScannedVarsList || mScannedVarsList.size() == 0) {
			return true;
		} else {// both source and right side model size is same, but there may be variables different...
			int scannedSize = mScannedVarsList.size();
			// A null predictor model counts as zero variables.
			int modelSize = currSrcList.getSize() + (null == currPredictiVarList? 0: currPredictiVarList.getSize());
			if (scannedSize == modelSize) {// check if same variables 
				boolean found = false;							
				for (ScannedVariable scanVar :mScannedVarsList) {
					found = false;
					String name = scanVar.getVariable().getName();
					for (int i = 0; i < currSrcList.getSize(); i++) {
						if (name.equals(currSrcList.getElementAt(i).getName())) {
							found = true;
							break;
						}
					}
					if (!found && null != currPredictiVarList) {
						for (int i = 0; i < currPredictiVarList.getSize(); i++) {
							if (name.equals(currPredictiVarList.getElementAt(i).getName())) {
								found = true;
								break;
							}
						}						
					}
					if (!found) {// if any variable not found in currently selected variables, return true						
						return true;
					}
				}
				// Reached only when every scanned name was found in one of the two models, so the
				// selection is unchanged.
				if (found) {// found all variables in current list, no need to initiate the scanning again
					return false;
				}
			}else {// number of variables differs, scanning is required
				return true;
			}
		}
		
		return retVal;
	}
	
	public ArrayList<String> getCatsList(ScannedVariable scanVar) {
		ArrayList<String> catList = new ArrayList<String>();
		List<ValueLabelGridRow> vlGrid = scanVar.getValueLabelGrid();
		String scannedVarName = scanVar.getVariable().getName();
		for (ValueLabelGridRow vlRow:vlGrid) {
			// Values with zero count in the grid are skipped.
			if (vlRow.getCount() != 0.0) {
				OBS obs = (OBS)vlRow.getValue();
				if (!scanVar.getVariable().isMissing(obs)) {// take only non-missing values from grid 
					String cat = CellValueFormatter.obsToString(obs, scanVar.getVariable().getFormat());
					// Check valueLabel to make sure that there is not a missing value
					String valueLabel = vlRow.getLabel();
					// Values whose label mentions missing are dropped even when the variable does
					// not define them as missing.
					if (valueLabel != null && (valueLabel.contains("Missing") || valueLabel.contains("missing"))) {
						continue;
					}
					// Each entry has the form "name:value", for example "score:3".
					String item = scannedVarName + ":";
					item += cat;
					catList.add(item);
					
				}
			}
		}			
		return catList;
	}
	
	protected boolean isScanVarModelChanged(ISpssVariable[] scanVars, VarListModel targetVarModel) {
		boolean modelChanged = false;
		if (scanVars.length != targetVarModel.getSize()) {
			modelChanged = true;			
		} else {
			for (ISpssVariable var:scanVars) {
				boolean foundVar = false;
				for (int i = 0; i < targetVarModel.getSize(); i++) {
					if (var.getName().equals(targetVarModel.getElementAt(i).getName())) {
						foundVar = true;
						break;
					}
				}
				// Any scanned variable absent from the target model marks it changed; equal sizes
				// alone do not.
				if (!foundVar) {// if the variable is not found in destination model, return true for mModelChanged
					modelChanged = true;					
				}
			}
		}
		
		return modelChanged;
	}		
	
	/**
	 * Sets the scanned variable list with the initial values.
	 * @param variables the scanned variables.
	 * @param coreFreq the frequencies retrieved by the scan.
	 */
	private void setInitialValues(ISpssVariable[] variables, CoreFrequencies coreFreq) {
		try {
			int numVars = variables.length;
			List<ScannedVariable> list = getScannedVarList();
			if (null != list) {
				// Clears the previous scan result so this scan replaces rather than appends to it.
				list.clear();						// clean 'last' scan result before 'doScanning'
			}
			for (int i = 0; i < numVars; i++) {
				// Each variable is cloned so later edits in the dialog do not alter the scanned
				// copy.
				ISpssVariable var = variables[i].clone();
				ScannedVariable scanVar = new ScannedVariable(var);
				mScannedVarsList.add(scanVar);
			}						
		}catch (CloneNotSupportedException e){
			e.printStackTrace();
		}

    	OBS searchObs = null;
    	boolean searchedObsInTheObsMap = false;
    	
    	DataMgr dataMgr = DataMgr.getDataMgr();
		LocallyUniqueId active_doc_id = dataMgr.getActiveDocumentId();
		ISpssDataSrc dataSrc = dataMgr.getDataSource(active_doc_id);
		long startTime = System.currentTimeMillis();
		int varMapCounts = 0;
		// wait up to 60 seconds for the variable maps to arrive
		while(varMapCounts == 0){
			varMapCounts = coreFreq.getVarMapCount();
			if((System.currentTimeMillis() - startTime) > 60000 ){
				break;
			}
		}
		for (int i = 0; i < varMapCounts; i++) {
			ObsVecMap obsVecMap = coreFreq.getVariableMap(i);
			// Variable maps are assumed to arrive in the same order as the variables were scanned.
			ScannedVariable scanVar = mScannedVarsList.get(i);
			Map dvlMap = scanVar.getValueLableMapForSorting();

			ISpssVariable var = scanVar.getVariable();
			TreeMap obsMap = obsVecMap.getObsMap();
			Iterator iter = obsMap.entrySet().iterator();
			long counter = 0;
			while (iter.hasNext()) {
				// Stop after mValueListLimit values; -1 means no limit
				if(mValueListLimit != -1 && counter >= mValueListLimit) 
					break;

				counter += 1;
				Map.Entry mapEnt = (Map.Entry) iter.next();

				OBS obs = (OBS) mapEnt.getKey();
				Double dbl = (Double) mapEnt.getValue();

				if (obs.isMissing(dataSrc)) {
					continue;
				}
				
				searchedObsInTheObsMap = false; 

				// Reuses an existing grid row for a value already present in the map; otherwise a
				// new unlabeled row is added, so searchObs always points at a row that holds this
				// value.
				if (dvlMap != null) {
					Set<OBS> keyset = dvlMap.keySet();
					for (Iterator iter3 = keyset.iterator(); iter3.hasNext();) {
						OBS key_obs = (OBS) iter3.next();
						if(key_obs.equals(obs)){
							searchedObsInTheObsMap = true;
							searchObs = key_obs;
							break;
						}
					}
				}

				if (!searchedObsInTheObsMap) {
					ValueLabelGridRow vlRow2 = new ValueLabelGridRow(obs, "", var);
					if(dvlMap != null) {
						dvlMap.put(obs, vlRow2);
					}
					
					searchObs = obs;
				}
				if (dvlMap != null)
					((ValueLabelGridRow) dvlMap.get(searchObs)).setCount(dbl);
			}
			// Set the mValueLabelGridRows data for further reference
			scanVar.createValueLabelGrid();
		}

	}
}
