/*
 * Fits distributions to the simulated fields of a Monte Carlo simulation dialog tab, then scans
 * the fitted variables' data to build histograms for them. runFittingAndScanning builds a
 * "_SIMPLAN FITONLY" command from the fields the subclass supplies and runs it synchronously. It
 * then parses the compressed fit-statistics XML back into mSimFieldList and pushes the results to
 * the subclass. runScanData starts a FrequenciesThread and a FrequenciesScanner that share
 * mCoreFrequencies. When the scan ends, finishedScanning filters out missing values, sizes and
 * fills histogram bins for each variable in mScannedVarMap, and hands the map back to the
 * subclass.
 */
package com.qualara.java_client.ui.dialogs.MC;

import com.qualara.java_client.core.common.LocallyUniqueId;
import com.qualara.java_client.core.comp_util.CoreFrequencies;
import com.qualara.java_client.core.documents.DocType;
import com.qualara.java_client.core.documents.data.DataMgr;
import com.qualara.java_client.core.documents.data.dictionary.FormatType;
import com.qualara.java_client.core.documents.data.dictionary.ISpssDataSrc;
import com.qualara.java_client.core.documents.data.dictionary.MeasurementLevel;
import com.qualara.java_client.core.documents.data.dictionary.OBS;
import com.qualara.java_client.core.documents.data.dictionary.SPSS_Format;
import com.qualara.java_client.core.documents.output.OutputManager;
import com.qualara.java_client.core.documents.syntax.SyntaxMgr;
import com.qualara.java_client.core.server.messages.sysfilemsg.ObsVecMap;
import com.qualara.java_client.ui.SpssFrameMgr;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureTab;
import com.qualara.java_client.ui.dialogs.common.BaseTabbedDialog;
import com.qualara.java_client.ui.dialogs.common.FrequenciesScanner;
import com.qualara.java_client.ui.dialogs.common.IFrequencyScannerListener;
import com.qualara.java_client.ui.dialogs.common.ProcedureDlgMgr;
import com.qualara.java_client.ui.doc_types.data.DataFrame;
import com.qualara.shared.core_tools.utils.ZipUtil;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Map;
import java.util.TreeMap;
import java.util.Vector;

public abstract class BaseMCSimulationTab extends BaseProcedureTab implements IFrequencyScannerListener {
	
	/**
	 * Weighted case count the last frequency scan reported through casesPassed.
	 */
	private long mCasesScanned = 0;
	/**
	 * Names being scanned. The FrequenciesThread constructor sets this array and run() trims it to
	 * the names found in the data. finishedScanning then pairs entry i with the i-th variable map,
	 * so the order must match the variable IDs passed to CoreFrequencies.
	 */
	private String []mScannedVarNames;
	/**
	 * Keyed by mapped variable name and created on the first fit. Entries survive later fits until
	 * reset, so a variable already scanned keeps its results.
	 */
	protected Hashtable <String,ScannedVar> mScannedVarMap;
	/**
	 * Fields the last fit visited, in index order. The fit-stats parser writes its results into
	 * these objects.
	 */
	protected ArrayList<SimulatedField> mSimFieldList = new ArrayList<SimulatedField>();
	/**
	 * Shared by the worker thread, which runs the counting, and the scanner, which reads its
	 * results.
	 */
	private CoreFrequencies mCoreFrequencies = new CoreFrequencies();

	/**
	 * Background worker that resolves the names to scan into variable IDs in the data source of
	 * the designated data window. It then runs a weighted frequency count over them.
	 */
	class FrequenciesThread extends Thread {
		private long mMaxCases;
		
		public FrequenciesThread (long maxCases, String[] pVaridnames) {
			mMaxCases = maxCases;
			mScannedVarNames = pVaridnames;
		}
		
		@Override
		public void run() {
			super.run();
			DataFrame df = (DataFrame)SpssFrameMgr.getSpssFrameMgr().getDesignatedWindow(DocType.DE_DOC);
			LocallyUniqueId datasetID = df.getDatasetId();
			ISpssDataSrc source = DataMgr.getDataMgr().getDataSource(datasetID);
			Vector<LocallyUniqueId> variableIDs = new Vector<LocallyUniqueId>();
			Vector<String> foundNames = new Vector<String>();
			// Unknown names are dropped, and the shared name array is replaced by the found names.
			// This keeps it index-aligned with variableIDs.
			for (String varName : mScannedVarNames) {
				int varpos = source.findVarIndex(varName);
				if (varpos >= 0) {
					variableIDs.add(source.getVariable(varpos).getId());
					foundNames.add(varName);
				}
			}
			mScannedVarNames = foundNames.toArray(new String[foundNames.size()]);
			if (variableIDs.size() == 0) return;
		 
			long numberOfCases = source.rowCount();
			int updateAfter = 1000;
			long endPos = -1;
			
			// A limit of -1 means up to 1,000,000 cases or the row count, whichever is smaller.
			// endPos only chooses the progress update interval.
			if (mMaxCases == -1) {
				endPos = Math.min(1000000L, numberOfCases);
			} else {
				endPos = mMaxCases;
			}
			updateAfter = getUpdateInterval(endPos);
			mCoreFrequencies.wantWeighted(true);
			mCoreFrequencies.run(datasetID, variableIDs, updateAfter, mMaxCases);
		}
	}

	/**
	 * Scan result for one mapped variable. It holds its filtered frequency table, value range,
	 * missing count and histogram bins with their start, end and interval.
	 */
	public class ScannedVar {
		private SimulatedField mSpssVar = null;
		private long mMissingVals;
		private double mMinVal;
		private double mMaxVal;
		/**
		 * Holds the largest bin count from the histogram, not a data value, despite what
		 * getMaximumValue suggests.
		 */
		private double mMaxValFromFreqTable;
		Vector <HistoBin> mHistobins;
		public double mInterval;
		public double mStartpos;
		public double mEndpos;	
		public int mNoOfBins;
		private TreeMap<OBS,Double> mFreqTable;
		public boolean mDrawHistogram = false;
		
		public ScannedVar (SimulatedField var) {
			mSpssVar = var;
		}
		
		public void setHistoBin(Vector<HistoBin> v){
			mHistobins = v;
		}

		public double getStartPos() {
			return mStartpos;
		}

		public double getEndPos() {
			return mEndpos;
		}

		public void setEndPos(double end) {
			mEndpos = end;
		}

		public void setStartPos(double start) {
			mStartpos = start;
		}

		public void setInterval(double inter) {
			mInterval = inter;
		}

		public double getInterval() {
			return mInterval;
		}

		public double getMaxVal() {
			return mMaxVal;
		}

		public void setMaxVal(double maxVal) {
			mMaxVal = maxVal;
		}

		public double getMinVal() {
			return mMinVal;
		}

		public void setMinVal(double minVal) {
			mMinVal = minVal;
		}

		public long getMissingVals() {
			return mMissingVals;
		}

		public void setMissingVals(long missingVals) {
			mMissingVals = missingVals;
		}

		public TreeMap<OBS,Double> getValMap() {
			return mFreqTable; 
		}

		/**
		 * Min and max come from the first and last keys of the sorted table. The histogram is
		 * drawable only when they differ. An empty table leaves the earlier min, max and flag
		 * unchanged.
		 */
		public void setValMap(TreeMap<OBS,Double> valMap) {
			mFreqTable  = valMap;
			if (mFreqTable.size() > 0) {
				mMinVal = mFreqTable.firstKey().getNum();
				mMaxVal = mFreqTable.lastKey().getNum();
				mDrawHistogram = (mMaxVal != mMinVal);
			}
		}

		public SimulatedField getSimulatedField() {
			return mSpssVar;
		}
		
		public void setNoOfBins(int numOfBin)
		{
			mNoOfBins = numOfBin;			
		}
		
		public double getMaximumValue()
		{
			return mMaxValFromFreqTable;
		}

		public void setMaximumValue(double maxValue) {
			mMaxValFromFreqTable = maxValue;
		}
		
		public int getNoOfBins()
		{
			return mNoOfBins;			
		}
		
		public Vector<HistoBin> getHistoBins()
		{
			return mHistobins;
		}
		
		public boolean canDrawHistogram() {
			return mDrawHistogram;
		}

	}
	
	/**
	 * One histogram bar. The boundary is the bar's upper edge and the count is the summed weighted
	 * frequency of values below it. Nothing here sets a label, so it stays empty unless set
	 * elsewhere.
	 */
	public class HistoBin {
		String mLabel = "";
		double mCount;
		double mBoundry;
		
		public void setBinBoundry(double bound)
		{
			mBoundry = bound;
		}
		
		public void setLabel(String label){
			mLabel = label;
		}
		
		public void setBinCount(double count)
		{
			mCount = count;
		}
		
		public double getCount(){
			return mCount;
		}
		
		public double getBoundry() {
			return mBoundry;
		}

		public String getLabel() {
			return mLabel;
		}
	}

	public BaseMCSimulationTab(BaseTabbedDialog dlg) {
		super(dlg, true);	
	}
	
	/**
	 * Passes -1, which runFittingAndScanning treats as fitting every unlocked field.
	 */
	protected boolean runFitAllSub() {		
		return runFittingAndScanning(-1);
	}

	public boolean runFitSelectedSub(int selectedIndex) {
		return runFittingAndScanning(selectedIndex);
	}
	
	@Override
	public void reset() {		
		// The map is null until the first fit. Clearing it makes the next scan cover every mapped
		// field again.
		if (mScannedVarMap != null) {
			mScannedVarMap.clear();
		}
		if (mSimFieldList != null) {
			mSimFieldList.clear();
		}
	}

	/**
	 * Returns false when there are no fields, the command is empty, the run or output fetch fails,
	 * or decompression throws. It returns true once the XML is read, even if parsing it fails.
	 * Fields with a blank mapped name stay in mSimFieldList but add no syntax.
	 */
	private boolean runFittingAndScanning(int selectedIndex) {
		StringBuffer buff = new StringBuffer("_SIMPLAN FITONLY");
		int simCount = getNumSimulatedFields();
		if (simCount == 0) {
			return false;
		}
		
		if (mScannedVarMap == null) {
			mScannedVarMap = new Hashtable<String, ScannedVar>();
		}
		
		boolean fitAll = (selectedIndex == -1) ? true : false;
		mSimFieldList.clear();
		SimulatedField simulatedField;
		StringBuffer buff1 = new StringBuffer("");
		Vector<String> fittedVarNames = new Vector<String>();
		for (int i = 0; i < simCount; i++) {
			simulatedField = getFitToSimulatedField(i);
			if (simulatedField == null) continue;
			mSimFieldList.add(simulatedField);
			String newVarName = simulatedField.getMappedName();
			if (newVarName.length() <= 0 || newVarName.trim().length() <= 0) {
				continue;
			}
			String oldVarName = simulatedField.getName();
			// Fields in scope that are not locked are refitted: their parameters and old fit stats
			// are cleared and they get TYPE=AUTOFIT. Locked fields in scope keep their
			// distribution with LOCK=YES. Fields out of scope are passed with TYPE = MANUAL.
			if (selectedIndex == -1 || selectedIndex == i) {
				if (!simulatedField.isLocked()) {
					if (mScannedVarMap.get(newVarName) == null) {
						mScannedVarMap.put(newVarName, new ScannedVar(simulatedField));
					}
				
					simulatedField.removeAllParameters();
					buff1.append ("\n  /SIMINPUT INPUT=" + oldVarName);
					fittedVarNames.add(oldVarName);
					if (!oldVarName.equalsIgnoreCase(newVarName)) {
						buff1.append ("(MAPTO=" + newVarName + ")");
					}
					
					// After a distribution change, the candidate list is rebuilt from the field's
					// previous fit stats, leaving out EMPIRICAL. Otherwise the candidates come
					// from the measurement level.
					if (simulatedField.getAutoFitState() == MonteCarloSimulationDlg.FitToState.DistributionFitChanged) {
						buff1.append(" TYPE=AUTOFIT(");
						ArrayList<FitStatistics> f = simulatedField.getAllFitStats();
						SimulationHelper.DistributionType distType;
						for (int j = 0; j < f.size(); j++) {
							distType = f.get(j).getDistType();
							if (distType != SimulationHelper.DistributionType.EMPIRICAL)
								buff1.append(SimulationHelper.getDistributionSyntax(distType) + " ");
						}
						buff1.append(")");
					} else {
						buff1.append(" TYPE=AUTOFIT(");
						buff1.append(SimulationHelper.getSyntaxForMLevel(simulatedField.getMeasurementLevel()));
						buff1.append (")");
					}	
					simulatedField.removeAllFitStats();
					buff1.append (" ");
				} else {
					buff1.append ("\n  /SIMINPUT INPUT=" + oldVarName);
					buff1.append("(");
					if (! oldVarName.equalsIgnoreCase(newVarName))
						buff1.append ("MAPTO=" + newVarName );
					buff1.append(" DISTGROUP=");
					buff1.append(getDistGroupString(simulatedField));
					buff1.append(")");
					buff1.append (" TYPE = MANUAL( LOCK = YES )");
				}
			} else {
				buff1.append ("\n  /SIMINPUT INPUT=" + oldVarName);
				buff1.append("(");
				if (! oldVarName.equalsIgnoreCase(newVarName))
					buff1.append ("MAPTO=" + newVarName );
				buff1.append(" DISTGROUP=");
				buff1.append(getDistGroupString(simulatedField));
				buff1.append(")");
				buff1.append (" TYPE = MANUAL");
			}
		}
	
		if (buff1.toString().length() == 0) return false;
		String str;
		buff.append(buff1);
		// A null result from the subclass adds no case-limit clause.
		str = getAutofitNCasesSyntax();
		if (str != null) {
			buff.append(str);
		}
		buff.append(".");
		String command = buff.toString();
		if (command.length() > 0) {
			if (SyntaxMgr.getSyntaxMgr().executeSynchronousSyntax(command)) {
				ByteBuffer cbb = OutputManager.getOutputManager().getSimulationFitStatsXML();
				try {
					if (cbb == null) return false;
					if (this instanceof MCSimulationTab) {
					}
					// The fit-stats output arrives zipped. It is decompressed and read as UTF-8
					// XML.
					ByteArrayInputStream bax = new ByteArrayInputStream(ZipUtil.decompressBytes(cbb.array()));
					InputStreamReader isr = new InputStreamReader(bax, "UTF-8");
					SimulationPlanHandler handler = new SimulationPlanHandler();
					if (handler.parsingFitStats(isr, mSimFieldList)) {
						for (int i = 0; i < mSimFieldList.size(); i++) {
							// Fields are matched by original name, the INPUT value, not the mapped
							// name.
							if (fittedVarNames.contains(mSimFieldList.get(i).getName())) {
								mSimFieldList.get(i).setAutoFit(MonteCarloSimulationDlg.FitToState.MatchedAndFitted);
							}
						}
						setSimulatedPredictors(mSimFieldList);
						updateParameterCellFor(fittedVarNames);
						if (this instanceof MCSimulationTab) {
							((MCSimulationTab) this).loadCorrelationTable(handler.getCorrelationMatrix());
						}
						// Scanning runs only after a successful parse, so histograms follow the
						// fitted fields.
						runScanData();
					}	
					return true;
				} catch (UnsupportedEncodingException e) {
				} catch (IOException e) {
				}
				return false;
			}
			return false;
		}
		return false;
	}
	
	/**
	 * A field whose distribution is NONE, EMPIRICAL or the default for its level uses its own
	 * measurement level. Otherwise it uses the level the distribution implies. Scale gives
	 * CONTINUOUS, ordinal gives DISCRETE, nominal gives CATEGORICAL, and any other level falls
	 * back to CONTINUOUS.
	 */
	private String getDistGroupString(SimulatedField var) {
		MeasurementLevel level = var.getMeasurementLevel();
		SimulationHelper.DistributionType dist = var.getDistributionType();
		if (dist == SimulationHelper.DistributionType.NONE || dist == SimulationHelper.DistributionType.EMPIRICAL || 
				SimulationHelper.isDefaultDistribution(dist, level)) {
			
		} else {
			level = SimulationHelper.getMLevelOfDistribution(dist);
		}
		if (level == MeasurementLevel.scale) {
			return "CONTINUOUS";
		} else if (level == MeasurementLevel.ordinal) {
			return "DISCRETE";
		} else if (level == MeasurementLevel.nominal) {
			return "CATEGORICAL";
		} 
		return "CONTINUOUS";
	}
	
	/**
	 * Scans only variables whose frequency table is still null, i.e. those not scanned since the
	 * last reset. With the 1000-case limit, the thread updates progress every 500 cases.
	 */
	private boolean runScanData() 
	{				
		Enumeration en = mScannedVarMap.keys();
		int pos = 0;
		Vector<String> em = new Vector<String>();
		while (en.hasMoreElements()) {
			String key = (String) en.nextElement();
			if (mScannedVarMap.get(key).getValMap() == null) {	
				em.add(key);
			}
		}
		// convert the vector to array of names
		String []varNames = new String[em.size()];
		for (String key : em) {
			varNames[pos++] = key;
		}
		long numCases = 1000;
		
		new FrequenciesThread(numCases, varNames).start();
		
		// The scanner reads the same CoreFrequencies the thread fills and calls finishedScanning
		// on this tab when done.
		FrequenciesScanner scan = new FrequenciesScanner(mCoreFrequencies, mParent, getResString("IDS_MI_IMPUTE_MISSING_DATA_TITLE"), false);
		scan.registerScannerListener(this);
		scan.startScanning();
		return true;
	}	
	
	/**
	 * Picks how often the count reports progress. For example, 1,000,000 cases gives 2000, 200,000
	 * gives 1000, and 1000 gives 500.
	 */
	private int getUpdateInterval(long numberOfCases) {
		int interval = 500;
		if (numberOfCases > 500000) {
			interval = 2000;
		} else if (numberOfCases > 100000) {
			interval = 1000;
		}
		
		return interval;
	}
	
	abstract void setScannedVarMap(Hashtable <String,ScannedVar> varMap);	// hand the scanned data to the dialog
	/**
	 * May return null for an index; such fields are skipped.
	 */
	abstract SimulatedField getFitToSimulatedField(int index);
	abstract void setSimulatedPredictors(ArrayList<SimulatedField> simulatedFieldList);	 // update the predictor list after a successful autofit
	abstract void updateParameterCellFor(Vector<String> varNames);// update the parameter cells of the fitted fields
	abstract String getAutofitNCasesSyntax();						// how much data to use in syntax
	/**
	 * Zero means no fit is run and runFittingAndScanning returns false.
	 */
	public abstract int getNumSimulatedFields();

	/**
	 * When the first key-spec entry is positive, values are stored as strings and parsed as
	 * doubles; otherwise the numeric value is used. Bin count and histogram are built only when
	 * some non-missing values remain.
	 */
	public void finishedScanning(CoreFrequencies frequenciesResults) {
		int numofEntries = frequenciesResults.getVarMapCount();
		mCasesScanned = frequenciesResults.casesPassed();
		short measurementType;
		ObsVecMap varmap;
		for (int i = 0; i < numofEntries; i++) {
			double maxVal, minVal;
			varmap = frequenciesResults.getVariableMap(i);
			measurementType = ((Short)varmap.getKeySpec().get(0)).shortValue();
			TreeMap<OBS,Double> sortedMap = varmap.getObsMap();
			
			String key = mScannedVarNames[i];
			ScannedVar scanVar = mScannedVarMap.get(key);
			long numberOfNonMissingCases = getNonMissingCount(sortedMap,scanVar);
			if (scanVar.getValMap().size() > 0) {
				minVal = ((measurementType > 0) ? Double.parseDouble(scanVar.getValMap().firstKey().getString()) : 
								 scanVar.getValMap().firstKey().getNum());
				maxVal = ((measurementType > 0) ? Double.parseDouble(scanVar.getValMap().lastKey().getString()) :
								 scanVar.getValMap().lastKey().getNum());
				scanVar.setNoOfBins(computeNumOfBin(numberOfNonMissingCases));
				createHistoData(scanVar,minVal,maxVal);
			}			
		}
		
		setScannedVarMap(mScannedVarMap);
	}
	
	/**
	 * User-missing values and the system-missing value are removed, and the remainder replaces the
	 * variable's table. Weights are truncated after each addition. For example, weights 1.5 and
	 * 1.5 give (long)1.5 = 1, then (long)(1 + 1.5) = 2.
	 */
	private long getNonMissingCount(TreeMap<OBS,Double> map,ScannedVar scanVar) {
		LocallyUniqueId datasetID = ProcedureDlgMgr.getMgr().getActiveDatasetId();
		ISpssDataSrc source = DataMgr.getDataMgr().getDataSource(datasetID);
		double freqCount;
		long totalNonMisscount = 0;
		int totalmissCount = 0;
		TreeMap<OBS,Double> tmap= new TreeMap<OBS,Double>();
		for (Map.Entry<OBS, Double> obsToFreq : map.entrySet()) {
			OBS myobs = obsToFreq.getKey();
			freqCount = obsToFreq.getValue().doubleValue();
			boolean missingVal = scanVar.getSimulatedField().isMissing(myobs);
			boolean isSystemMissing = (myobs.getNum() == source.getSystemMissing());
			if (! missingVal && ! isSystemMissing) {
				totalNonMisscount = (long) (totalNonMisscount + freqCount);
				tmap.put(myobs,new Double(freqCount));

			} else {
				totalmissCount += (int) freqCount;
			}
		}
		
		scanVar.setValMap(tmap);
		scanVar.setMissingVals(totalmissCount);
		return totalNonMisscount;
	}

	/**
	 * Bins span the data range with one extra interval on each side. For example, min 0, max 90
	 * and 10 bins give an interval of 10, start -10 and end 100. A zero range, where all values
	 * are equal, takes its width from getOffset.
	 */
	private void createHistoData(ScannedVar scannedVar,double minVal, double maxVal) {
		int numOfBins = scannedVar.getNoOfBins();
		SPSS_Format format = scannedVar.getSimulatedField().getFormat();
		
		double interval = (maxVal - minVal) / (numOfBins - 1);
		if (0.0 == interval) {
			interval = getOffset (format.getFormatType (), format.getWidth(),
				format.getDecimals() , scannedVar.getMinVal(), scannedVar);
		}
		scannedVar.setInterval(interval);
		 
		double startPos = (minVal - interval);
		scannedVar.setStartPos(startPos);
		 
		double endPos = (maxVal + interval);
		scannedVar.setEndPos(endPos);
	    computeFreqForEachBin(scannedVar,scannedVar.getStartPos(), numOfBins, interval);
	}

	/**
	 * Boundary i equals start + interval*(i+1), so boundary 0 is the minimum. A value v with
	 * boundary[j] <= v < boundary[j+1] adds to bin j+1, which leaves bin 0 at zero. For example,
	 * with start -10 and interval 10, the value 90 lands in [90,100) and so in bin 10.
	 */
	private void computeFreqForEachBin(ScannedVar scannedVar,double startPos, int numberOfBins, double interval) {
		double binBoundry[] = null,binCount[] = null;
		 
		// If allocating the arrays throws, the stack trace is printed and the histogram stays
		// unset.
		try {
			binBoundry = new double[numberOfBins + 1];
			binCount = new double[numberOfBins + 1];
			for (int i = 0; i <= numberOfBins; i++) {
				binBoundry[i] = startPos + (interval * (i+1));
				binCount[i] = 0;
			}

		} catch (Exception e) {
			e.printStackTrace();
			return;
		}
				
		double inputData, countValue = 0.;
		for (Map.Entry<OBS, Double> obsFreq : scannedVar.getValMap().entrySet()) {
			if (scannedVar.getSimulatedField().getType() > 0) {
				inputData = Double.parseDouble(obsFreq.getKey().getString());
			} else {
				inputData = obsFreq.getKey().getNum();
			}
			countValue = obsFreq.getValue().doubleValue();
			
			for (int j = 0; j < numberOfBins; j++) {
				if (inputData >= binBoundry[j] && inputData < binBoundry[j+1]) {
					binCount[j+1] = binCount[j+1] + countValue;
				}
			}
		}
		 
		Vector<HistoBin> histoVec = new Vector<HistoBin>(numberOfBins + 1);
		HistoBin hBin;
		OBS obs = new OBS();
		double maxFreq = 0;
		scannedVar.getSimulatedField().getFormat().setDecimals((byte) 2);
		for (int i = 0; i <= numberOfBins; i++) {
			obs.setNum(binBoundry[i]);
			hBin = new HistoBin();
			hBin.setBinBoundry(binBoundry[i]);
			hBin.setBinCount((double)binCount[i]);
			histoVec.add(i, hBin);
			maxFreq = (maxFreq < binCount[i])? binCount[i] : maxFreq;
		}
		scannedVar.setHistoBin(histoVec);
		scannedVar.setMaximumValue(maxFreq);
	}
	
	/**
	 * Gives a substitute bin width when all values are equal. Date formats use one day in seconds
	 * (86400), and month-year, quarter-year and week-year use 31, 93 and 7 days. Time formats with
	 * decimals use 10^-decimals. Otherwise the width picks 1 or 60.
	 */
	public double getOffset(FormatType formatType, int width, int decimals, double minVal, ScannedVar scannedVar) {
		double offset;

		switch (formatType) {

		case DATE:
		case ADATE:
		case JDATE:
		case EDATE:
		case SDATE:
			offset = 86400.;
			break;
		case TIME:
			if (decimals > 0) {
				offset = Math.pow(10.0d, -1 * decimals);
			} else if (width >= 8 && width < 11) {
				offset = 1.;
			} else {
				offset = 60.;
			}
			break;
		case DATETIME:
			if (decimals > 0) {
				offset = Math.pow(10.0d, -1 * decimals);
			} else if (width >= 20 && width < 23) {
				offset = 1.;
			} else {
				offset = 60.;
			}
			break;

		case DTIME:
			if (decimals > 0) {
				offset = Math.pow(10.0d, -1 * decimals);
			} else if (width >= 12 && width < 15) {
				offset = 1.;
			} else {
				offset = 60.;
			}
			break;
		case MOYR:
			offset = 31. * 86400.;
			break;
		case QYR:
			offset = 31. * 3.0 * 86400.;
			break;
		case WKYR:
			offset = 7. * 86400.;
			break;
		case WKDAY:
		case MONTH:
			offset = 1.0d;
			break;

		default:

			// Integer-valued data gets width 1; otherwise the width is the smallest displayed
			// step, e.g. 0.01 for 2 decimals.
			if ((minVal == Math.ceil(minVal)) && areAllDataValuesInt(scannedVar)) {
				offset = 1.;
			} else {
				offset = Math.pow(10.0d, -1 * decimals);
			}
		}
		return offset;
	}

	/**
	 * A value counts as integer when it equals its ceiling. An empty table returns true.
	 */
	public boolean areAllDataValuesInt(ScannedVar var) 
	{
		TreeMap<OBS,Double> freqTable = var.getValMap();
		OBS value;
		double val =0;
		for (Map.Entry<OBS, Double> obsFreq : freqTable.entrySet()) {
			value = obsFreq.getKey();
			val = value.getNum();
			if (val != Math.ceil(val)) {
				return false;
			}
		}
		return true;
	}
	
	/**
	 * Uses 3 + log10(n) * log2(n), clamped to 3..40. For example, n=100 gives 3 + 2*6.64 = 16,
	 * n=1000 gives 32, and n=1 gives 3. n=0 makes the product infinite, the cast gives
	 * Integer.MAX_VALUE, and the clamp turns it into 40.
	 */
	private int computeNumOfBin(long totalCases) {
		double logData = Math.log10 (totalCases);
		double logTwo = Math.log(2);
		double logData2 = Math.log(totalCases);

		int numOfBins = (int)(3 + logData * (logData2 / logTwo));
		if (numOfBins < 3) {
			numOfBins = 3;
		} else if (numOfBins > 40) {
			numOfBins = 40;
		}
		
		return numOfBins;
	}
	 
}
