/*
 * Builds _SIMPLAN FITONLY syntax from the fields a subclass supplies and runs it synchronously. It
 * then parses the compressed fit statistics back into the same field objects and starts a
 * background frequency scan of the mapped data fields. When the scan ends, each frequency table is
 * stripped of missing values and turned into histogram bins stored in a ScannedVar, which is
 * handed back to the subclass. mSimFieldList and mScannedVarMap are filled while the syntax is
 * built and read by the parsing and scanning that follow, so syntax generation must come first.
 */
package com.qualara.java_client.ui.dialogs.MC;

import com.qualara.java_client.core.common.LocallyUniqueId;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.comp_util.CoreFrequencies;
import com.qualara.java_client.core.documents.DocType;
import com.qualara.java_client.core.documents.data.DataMgr;
import com.qualara.java_client.core.documents.data.IDataDocument;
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
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.doc_types.data.DataFrame;
import com.qualara.shared.core_tools.utils.ZipUtil;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;
import java.util.TreeMap;
import java.util.Vector;

/**
 * Subclasses supply the fields and syntax fragments through the abstract methods. This class
 * receives the scan result as the listener passed to FrequenciesScanner.
 */
public abstract class BaseMCSimulationTab extends BaseProcedureTab implements IFrequencyScannerListener
{
  /**
   * One frequency engine shared by the worker thread that runs it and the scanner that reports its
   * results.
   */
  private CoreFrequencies mCoreFrequencies;
  /**
   * Rebuilt on each syntax build in the index order of getFitToSimulatedField. Parsed fit
   * statistics are written into these same objects.
   */
  protected ArrayList<SimulatedField> mSimFieldList;
  /**
   * Keyed by the mapped data field name, not the simulated field name. It is created on first
   * syntax build, and its entries are kept across runs until reset.
   */
  protected Hashtable<String, ScannedVar> mScannedVarMap;
  /**
   * Set by FrequenciesThread, first to the requested names and then to those found in the dataset.
   * Index i must match variable map i in finishedScanning.
   */
  private String[] mScannedVarNames;
  private long mCasesScanned;
  /**
   * Multinomial fields whose fitted counts total zero. The list is cleared on each successful
   * parse.
   */
  protected Vector<String> mMismatchVars;
  
  public BaseMCSimulationTab(BaseTabbedDialog parent)
  {
    super(parent, true);
    mCoreFrequencies = new CoreFrequencies();
    mSimFieldList = new ArrayList<>();
    mMismatchVars = new Vector<String>();
    mCasesScanned = 0;
  }
  
  public abstract int getNumSimulatedFields();
  /**
   * May return null, in which case the index is skipped entirely.
   */
  abstract SimulatedField getFitToSimulatedField(int index);
  abstract void setScannedVarMap(Hashtable <String, ScannedVar> map);
  abstract void setSimulatedPredictors(ArrayList<SimulatedField> sfl);
  abstract void updateParameterCellFor(Vector <String> list);
  /**
   * A null result adds nothing. getMissingHandleSyntax is appended unconditionally, just before
   * the closing period.
   */
  abstract String getAutofitNCasesSyntax();
  abstract String getMissingHandleSyntax();
  
  protected boolean runFitAllSub() {
  	// -1 selects every field.
  	return runFittingAndScanning(-1);
  }
  
  public boolean runFitSelectedSub(int selectedVar) {
  	return runFittingAndScanning(selectedVar);
  }
  
  public void reset() {
		if (mScannedVarMap != null) {
		  mScannedVarMap.clear();
		}
		if (mSimFieldList != null) {
			mSimFieldList.clear();
		}
  }
  
  /**
   * Returns false when no syntax is produced, execution fails, the fit buffer is empty, or
   * decompression fails. If parsing returns false, the result stays true but nothing is updated or
   * scanned.
   */
  private boolean runFittingAndScanning(int var) {
  	boolean ret = true;
  	Vector <String> list = new Vector<>();
		// list collects the names of the fields being auto-fitted in this run.
		String syntax = getFitONLYsyntax(var, list, "");
		if (syntax.length() > 0) {
		  if (SyntaxMgr.getSyntaxMgr().executeSynchronousSyntax(syntax)) {
		  	ByteBuffer xmlBBuff = OutputManager.getOutputManager().getSimulationFitStatsXML();
		  	try {
					if (xmlBBuff != null && xmlBBuff.array().length > 0) {
					  if (this instanceof MCSimulationTab) {
					  }
						// The buffer's backing array is decompressed and then read as UTF-8 XML.
						byte[] ba = ZipUtil.decompressBytes(xmlBBuff.array());
						ByteArrayInputStream is = new ByteArrayInputStream(ba);
						InputStreamReader isr = new InputStreamReader(is, "UTF-8");
			  		SimulationPlanHandler handler = new SimulationPlanHandler();
						// Parsing writes the fit results into the objects already in
						// mSimFieldList.
						if (handler.parsingFitStats(isr, mSimFieldList)) {
						  mMismatchVars.clear();
						  for (int i = 0; i < mSimFieldList.size(); i++) {
						  	SimulatedField field = mSimFieldList.get(i);
						  	boolean add2List = true;
						  	// Only fields re-fitted in this run are marked MatchedAndFitted. A
						  	// multinomial field with zero total counts goes to mMismatchVars
						  	// instead.
						  	if (list.contains(field.getName())) {
						  		if (field.getDistributionType() == SimulationHelper.DistributionType.MULTINOMIAL) {
						  			if (field.isTotalZero()) {
						  				mMismatchVars.add(field.getName());
						  				add2List = false;
						  			}
						  			//we don't allow multinormial to have no counts/frequency
						  		}
						  		if (add2List) {
						  		  mSimFieldList.get(i).setAutoFit(MonteCarloSimulationDlg.FitToState.MatchedAndFitted);
						  		}
						  	}
						  }
						  
							// Predictors are pushed before the parameter cells are refreshed for
							// the fitted names, and the scan starts last.
							setSimulatedPredictors(mSimFieldList);
					  	updateParameterCellFor(list);
					  	
					    if (this instanceof MCSimulationTab) {
					    	((MCSimulationTab) this).loadCorrelationTable(handler.getCorrelationMatrix());
					    }
					  	
					  	// Returns immediately; the histograms arrive later through
					  	// finishedScanning.
					  	runScanData();
						}
				  } else {
				  	SpssAlertOptionPane.showWarningMessageDialog(this, getResString("IDS_MC_ERROR_CANNOT_FIT"), VersionInfo.getAppVersionString());
				  	return false;
				  }
				} catch (IOException e) {
					return false;
				}
				// Shown only after a successful fit, listing the fields that could not be fitted.
				if (mMismatchVars.size() > 0) {
				  new SimInputNotBeFitAlertDialog((MonteCarloSimulationDlg)mParent, getResString("IDS_MC_ERROR_CATS_NOT_MATCH"), VersionInfo.getAppVersionString(), mMismatchVars);
				}
  		} else 	{
		  	SpssAlertOptionPane.showWarningMessageDialog(this, getResString("IDS_MC_ERROR_CANNOT_FIT"), VersionInfo.getAppVersionString());
		  	ret = false;
		  }
		} else {
			ret = false;
		}
  	return ret;
  }
  
  /**
   * With a null name list and addStrg non-empty, the selected field receives addStrg verbatim
   * instead of a generated AUTOFIT specification.
   */
  public String getFitOnlySyntax(int var, String addStrg) {
  	return getFitONLYsyntax(var, null, addStrg);
  }
  
  /**
   * Returns "" when there are no fields or no field produced a subcommand. For example, field x
   * mapped to y and auto-fitted gives "\n  /SIMINPUT INPUT=x(MAPTO=y) TYPE=AUTOFIT(level syntax)
   * ".
   */
  private String getFitONLYsyntax(int var, Vector <String> list, String addStrg) {
  	StringBuffer str = new StringBuffer("");
		LocallyUniqueId activeId;
  	activeId = DataMgr.getDataMgr().getActiveDocumentId();
		// DATASET ACTIVATE is prefixed only when the active data document has a non-empty dataset
		// name.
		if (activeId != null) {
	  	IDataDocument activeDataDoc = DataMgr.getDataMgr().findDataDocument(activeId);
	  	if (activeDataDoc != null) {
	  		String datasetName = activeDataDoc.getDatasetName();
	  		if (datasetName.length() > 0) {
	  			str.append("DATASET ACTIVATE " + datasetName + ".\n");
	  		}
	  	}
		}
  	str.append("_SIMPLAN FITONLY");
  	int n = getNumSimulatedFields();
  	// The prefix built above is discarded when there are no fields.
  	if (n == 0) {
  		return "";
  	}
  	if (mScannedVarMap == null) {
  		mScannedVarMap = new Hashtable<>();
  	}
  	boolean addALL = var == -1 ? true : false;
  	mSimFieldList.clear();
  	StringBuffer strg = new StringBuffer("");
		for (int i = 0; i < n; i++) {
		  SimulatedField sf = getFitToSimulatedField(i);
		  if (sf != null) {
		    mSimFieldList.add(sf);
		    String mapToField = sf.getMappedName();
		    // Fields with a blank mapping stay in mSimFieldList but get no subcommand and no
		    // ScannedVar.
		    if (mapToField.length() > 0 && mapToField.trim().length() > 0) {
		    	String fieldName = sf.getName();
			    if (addALL || var == i) {
			    	// An unlocked selected field is re-fitted. An existing ScannedVar is reused,
			    	// so its earlier scan results survive and runScanData skips it.
			    	if (!sf.isLocked()) {
				    	if (mScannedVarMap.get(mapToField) == null) {
				    	  ScannedVar sc = new ScannedVar(sf);
				    		mScannedVarMap.put(mapToField, sc);
				    	}
		    			// Old parameters and mismatches are cleared before the new fit replaces
		    			// them.
		    			sf.removeAllParameters();
	    				sf.removeMismaches();
		    			// With a non-empty addStrg and var == -1, no unlocked field matches the
		    			// else branch, so none of them gets a subcommand.
		    			if (addStrg.length() == 0) {
				    		strg.append("\n  /SIMINPUT INPUT=" + fieldName);
		    				// The list is null when called through getFitOnlySyntax.
		    				if (list != null) {
		    					list.add(fieldName);
		    				}
				    		// MAPTO is written only when the names differ ignoring case.
				    		if (!fieldName.equalsIgnoreCase(mapToField)) {
				    			strg.append("(MAPTO=");
				    			strg.append(mapToField);
				    			strg.append(")");
				    		}
				      	// After a distribution change, the candidates are the distributions
				      	// already in the fit statistics, minus EMPIRICAL. Otherwise the default
				      	// for the measurement level is used.
				      	if (sf.getAutoFitState() == MonteCarloSimulationDlg.FitToState.DistributionFitChanged) { 
				      		strg.append(" TYPE=AUTOFIT(");
				      		ArrayList<FitStatistics> list1 = sf.getAllFitStats();
				      		for (int j = 0; j < list1.size(); j++) {
				      			SimulationHelper.DistributionType type = list1.get(j).getDistType();
				      			if (type != SimulationHelper.DistributionType.EMPIRICAL) {
				      			  String distSyntax = SimulationHelper.getDistributionSyntax(type);
				      			  strg.append(distSyntax + " ");
				      			}
				      		}
				      		strg.append(")");
				      	} else {
			      		  strg.append(" TYPE=AUTOFIT(");
				      	  strg.append(SimulationHelper.getSyntaxForMLevel(sf.getMeasurementLevel()));
				      	  strg.append(")");
				      	}
				      	strg.append(" ");
		    		  } else if (var == i) {
		    		  	strg.append(addStrg);
		    		  }
		    		  // Fit statistics are cleared after they were read above, so the next parse
		    		  // starts empty.
		    		  sf.removeAllFitStats();
		    		} else {
				    	// A locked selected field is kept as a manual, locked input with its
				    	// distribution group.
				    	strg.append("\n  /SIMINPUT INPUT=" + fieldName); 
				    	strg.append("(");
				    	if (!fieldName.equalsIgnoreCase(mapToField)) {
				    		strg.append("MAPTO=");
				    		strg.append(mapToField);
				    	}
				    	strg.append(" DISTGROUP=");
				    	strg.append(getDistGroupString(sf));
				    	strg.append(")");
				    	strg.append(" TYPE = MANUAL( LOCK = YES )");
		    		}
			    } else {
				    // Fields not selected are still listed, as manual inputs, so the plan contains
				    // every mapped field.
				    strg.append("\n  /SIMINPUT INPUT=" + fieldName); 
				    strg.append("(");
				    if (!fieldName.equalsIgnoreCase(mapToField)) {
				    	strg.append("MAPTO=");
				    	strg.append(mapToField);
				    }
				    strg.append(" DISTGROUP=");
				    strg.append(getDistGroupString(sf));
				    strg.append(")");
				    strg.append(" TYPE = MANUAL");
				  }
		    }
		  }
		}	
		if (strg.toString().length() == 0) {
			return "";
		}
		str.append(strg);
		String autoStr = getAutofitNCasesSyntax();
		if (autoStr != null) {
		  str.append(autoStr);
		}
		str.append(getMissingHandleSyntax());
		str.append(".");
  	return str.toString();
  }
  
  /**
   * A distribution other than NONE or EMPIRICAL that is not the default for the field's level
   * overrides the level with the one implied by the distribution. Any other level maps to
   * CONTINUOUS.
   */
  private String getDistGroupString(SimulatedField field) {
  	MeasurementLevel mL = field.getMeasurementLevel();
  	SimulationHelper.DistributionType type = field.getDistributionType(); 
  	if (type != SimulationHelper.DistributionType.NONE && type != SimulationHelper.DistributionType.EMPIRICAL) {
  	  if (!SimulationHelper.isDefaultDistribution(type, mL)) {
  	  	mL = SimulationHelper.getMLevelOfDistribution(type);
  	  }
  	}
		if (mL == MeasurementLevel.scale) {
  	  return "CONTINUOUS";
  	} else if (mL == MeasurementLevel.ordinal) {
    	return "DISCRETE";
    } else if (mL == MeasurementLevel.nominal) {
    	return "CATEGORICAL";
  	} else {
  		return "CONTINUOUS";
  	}
  }
  
  /**
   * Only mapped names whose ScannedVar has no frequency table yet are scanned. The thread is
   * started before the scanner, which follows the same mCoreFrequencies.
   */
  private boolean runScanData() {
    Enumeration<String> enum1 = mScannedVarMap.keys();
    Vector<String> dropVarNamesVector = new Vector<String>();
    int n = 0;
    while (enum1.hasMoreElements())  {  
      String var = enum1.nextElement();
      ScannedVar sc = mScannedVarMap.get(var);
  	  if (sc.getValMap() == null) {
  	    dropVarNamesVector.add(var);
       }
    }
    String[] drpVarNamesAry = new String[dropVarNamesVector.size()]; 
    for (String var: dropVarNamesVector) {
      drpVarNamesAry[n++] = var; 
    }

    // The case limit passed here is 1000.
    FrequenciesThread freqThread = new FrequenciesThread(1000L, drpVarNamesAry);
    freqThread.start();

    FrequenciesScanner frequenciesScanner = new FrequenciesScanner(mCoreFrequencies, mParent, getResString("IDS_MI_IMPUTE_MISSING_DATA_TITLE"), false);
 	  frequenciesScanner.registerScannerListener(this);
 	  frequenciesScanner.startScanning();
 	  return true;
  }
  
  /**
   * Overwrites the outer mScannedVarNames both in its constructor and in run.
   */
  class FrequenciesThread extends Thread {
  
      private long mMaxCases;
  
      public FrequenciesThread(long max, String [] vars) {
          mMaxCases = max;
          mScannedVarNames = vars;
      }
      
      public void run() {
          super.run();
          
          // find our dataset
          LocallyUniqueId datasetId;
          
          // The dataset is taken from the designated data editor window.
          DataFrame dataFrame = (DataFrame)SpssFrameMgr.getSpssFrameMgr().getDesignatedWindow(DocType.DE_DOC);
          datasetId = dataFrame.getDatasetId();
          ISpssDataSrc dataSrc = DataMgr.getDataMgr().getDataSource(datasetId);
  
          Vector<LocallyUniqueId> vars = new Vector<LocallyUniqueId>();
          Vector<String> foundNames = new Vector<String>();
          for (String var : mScannedVarNames) {
              int index = dataSrc.findVarIndex(var);
              if (index >= 0) {
                  vars.add(dataSrc.getVariable(index).getId());
                  foundNames.add(var);
              }
          }
          // Narrowing keeps the names aligned one-to-one with vars, which finishedScanning relies
          // on.
          mScannedVarNames = foundNames.toArray(new String[foundNames.size()]);
  
          // When none of the names exist in the dataset, frequencies are never run.
          if (vars.size() == 0) return;    
          
          long nCases = dataSrc.rowCount();
          // Only -1 means min(1000000, row count). maxCases affects the update interval only,
          // while run receives mMaxCases.
          long maxCases = mMaxCases == -1 ? Math.min(1000000, nCases) : mMaxCases;
  
          int interval = getUpdateInterval(maxCases);
  
          mCoreFrequencies.wantWeighted(true);
          mCoreFrequencies.run(datasetId, vars, interval, mMaxCases);
      }
  }
  
  /**
   * Thresholds: more than 500000 cases gives 2000, more than 100000 gives 1000, otherwise 500. The
   * 1000-case limit above gives 500.
   */
  private int getUpdateInterval(long nCases) {
  	int updateInterval = 500;
  	
    if (nCases > 500000) {
  	  updateInterval = 2000;
    }
    else if (nCases > 100000) {
  	  updateInterval = 1000;
    }  
    return updateInterval;
  }
  
  // IFrequencyScannerListener interface methods
  
  public void finishedScanning(CoreFrequencies frequencies) {
    // Called by the scanner when it finishes. Map i belongs to mScannedVarNames[i]. Histograms are
    // built only for numeric keys (type 0) that still have non-missing values.
    int nVars = frequencies.getVarMapCount();
    mCasesScanned = frequencies.casesPassed();
    for (int i=0; i < nVars; i++) {
      ObsVecMap valMap = frequencies.getVariableMap(i);
      Vector keyVec = valMap.getKeySpec();
      Short type = (Short)keyVec.get(0);
      TreeMap<OBS, Double> freqTable = valMap.getObsMap();
      String varName = mScannedVarNames[i];
      ScannedVar var = mScannedVarMap.get(varName);
      // Replaces the ScannedVar's table with the filtered one, so the min and max below exclude
      // missing values.
      long nonMissingCases = getNonMissingCount(freqTable, var);
  	  if (var.getValMap().size() > 0 && type == (short)0) {
        double min = var.getValMap().firstKey().getNum();
        double max = var.getValMap().lastKey().getNum();
  	    var.setNoOfBins(computeNumOfBin(nonMissingCases));
  	    createHistoData(var, min, max);
      }
    }
    
    // Every ScannedVar is passed on, including those not rescanned in this run.
    setScannedVarMap(mScannedVarMap);
  }
  
  private int computeNumOfBin(long nonMissingCases) {
  	// Computed as 3 + log10(n)·log2(n) and clamped to 3..40. n = 100 gives 3 + 2·6.64 = 16. n =
  	// 1000 gives 3 + 3·9.97 = 32. n = 1 gives 3.
  	int nbin = (int)(3 + Math.log10(nonMissingCases)*(Math.log(nonMissingCases)/Math.log(2)));
  	if (nbin < 3) {
  	  nbin = 3;
    } else if (nbin > 40) {
      nbin = 40;
    }
  	return nbin;
  }
  
  /**
   * User-missing values (as judged by the field) and system-missing values are dropped. The
   * filtered table and the missing count are stored in var, and the non-missing total is returned.
   * Weighted frequencies are truncated per value by intValue and longValue.
   */
  private long getNonMissingCount(TreeMap<OBS, Double> freqTable, ScannedVar var)
  {
    LocallyUniqueId datasetId = ProcedureDlgMgr.getMgr().getActiveDatasetId();
    ISpssDataSrc dataSrc = DataMgr.getDataMgr().getDataSource(datasetId);
    
    Set<Entry<OBS, Double>> set = freqTable.entrySet();
    long nonMissingCases = 0;
    int nMissing = 0;
    Double freq;
    OBS key;
    TreeMap<OBS, Double> newTree = new TreeMap<>();
    Iterator<Entry<OBS, Double>> iter = set.iterator();
    while (iter.hasNext()) {
      Map.Entry<OBS, Double> entry = iter.next();
      key = entry.getKey();
      freq = entry.getValue();
      boolean isMiss = var.getSimulatedField().isMissing(key);
      boolean isSysmis = (key.getNum() == dataSrc.getSystemMissing());
      if (isMiss || isSysmis) {
        nMissing += freq.intValue();
      } else {
        nonMissingCases += freq.longValue();
        newTree.put(key, freq);
      }
    }
    
    var.setValMap(newTree);
    var.setMissingVals(nMissing);
    return nonMissingCases;
  }
  
  private void createHistoData(ScannedVar var, double min, double max)
  {
    int noOfBins = var.getNoOfBins();
    SPSS_Format format = var.getSimulatedField().getFormat();
    // For example, min 0, max 30 and 16 bins give an interval of 2. A single distinct value gives
    // 0, so a format-based offset is used instead.
    double interval = (max-min)/(noOfBins-1);
    if (0.0 == interval) {
      interval = getOffset(format.getFormatType(), format.getWidth(), format.getDecimals(), var.getMinVal(), var);
    }
    var.setInterval(interval);
    
    // The range is widened by one interval on each side.
    var.setStartPos(min - interval);
    var.setEndPos(max + interval);

    double startPos = var.getStartPos();
    computeFreqForEachBin(var, startPos, noOfBins, interval);
  }
  
  /**
   * Boundaries are binArr[j] = startPos + interval·(j+1), which equals min + j·interval. A value
   * in [binArr[k], binArr[k+1]) is counted in binCount[k+1], so each count sits with its upper
   * boundary and binCount[0] stays 0. With min 0 and interval 2, the value 3 lands in binCount[2]
   * with boundary 4.
   */
  private void computeFreqForEachBin(ScannedVar var, double startPos, int noOfBins, double interval)
  {
    double binArr[];
    double binCount[];
    
    try {
      binArr = new double[noOfBins+1];
      binCount = new double[noOfBins+1];
      
      for (int j = 0; j <= noOfBins; j++) {
        binArr[j] = (startPos + (interval * (j+1)));
        binCount[j] = 0.0;
      }
    }
    catch (Exception exc) {
      exc.printStackTrace();
      return;
    }
    
    Set<Entry<OBS, Double>> set = var.getValMap().entrySet();
    Entry<OBS, Double> entry;
    OBS key;
    double value = 0;
    Double freq;
    
    for (Iterator<Entry < OBS, Double >> iter = set.iterator(); iter.hasNext();) {
      entry = iter.next();
      key = entry.getKey();
      // String-typed fields have their keys parsed as numbers. A non-numeric string throws
      // NumberFormatException.
      if (var.getSimulatedField().getType() > 0) {
        String strVal = key.getString();
        value = Double.parseDouble(strVal);
      }
      else {
        value = key.getNum();
      }
      freq = entry.getValue();
      
      for (int k = 0; k < noOfBins; k++) {
        if ((value >= binArr[k] && value < binArr[k+1])) {
          binCount[k+1] += (double)freq;
        }
      }
    }
    
    Vector<HistoBin> hBinList = new Vector<>(noOfBins+1);
    double maxVal = 0.0;
    OBS obs = new OBS();
    // This changes the decimals of the field's own format object.
    var.getSimulatedField().getFormat().setDecimals((byte)2);
    for (int i=0; i<=noOfBins; i++) {
      obs.setNum(binArr[i]);
      HistoBin bin = new HistoBin();
      bin.setBinBoundry(binArr[i]);
      bin.setBinCount(binCount[i]);
      hBinList.add(i, bin);
      // Records the largest bin count, which is stored as the maximum value.
      maxVal = maxVal < binCount[i] ? binCount[i] : maxVal;
    }

    var.setHistoBin(hBinList);
    var.setMaximumValue(maxVal);
  }
  
  /**
   * Scan result for one mapped data field: the non-missing frequency table, its range, the missing
   * count and the histogram bins.
   */
  public class ScannedVar {
    public boolean mDrawHistogram = false;
    private SimulatedField mSpssVar; 
    private double mMinVal;
    private double mMaxVal;
    private long mMissingVals;
    private double mMaxValFromFreqTable;
    Vector<HistoBin> mHistobins;
    private TreeMap<OBS, Double> mFreqTable;
    public int mNoOfBins;
    public double mInterval;
    public double mStartpos;
    public double mEndpos;

    public ScannedVar(SimulatedField spssVar)
    {
      mSpssVar = spssVar;
    }

    public void setHistoBin(Vector<HistoBin> bin)
    {
      mHistobins = bin;
    }
    
    public double getStartPos()
    {
      return mStartpos;
    }

    public double getEndPos()
    {
      return mEndpos;
    }
    
    public void setEndPos(double endPos)
    {
      mEndpos = endPos;
    }
    
    public void setStartPos(double startPos)
    {
      mStartpos = startPos;
    }
    
    public void setInterval(double interval)
    {
      mInterval = interval;
    }
    
    public double getInterval()
    {
      return mInterval;
    }
    
    public double getMaxVal()
    {
      return mMaxVal;
    }
    
    public void setMaxVal(double val)
    {
      mMaxVal = val;
    }
    
    public double getMinVal()
    {
      return mMinVal;
    }
    
    public void setMinVal(double val)
    {
      mMinVal = val;
    }
    
    public long getMissingVals()
    {
      return mMissingVals;
    }
    
    public void setMissingVals(long val)
    {
      mMissingVals = val;
    }
    
    public TreeMap<OBS, Double> getValMap()
    {
      return mFreqTable;
    }
    
    public void setValMap(TreeMap<OBS, Double> map)
    {
      mFreqTable = map;
      // An empty map keeps the previous min, max and draw flag. A histogram is drawn only when min
      // and max differ.
      if (mFreqTable.size() > 0) {
        mMinVal = mFreqTable.firstKey().getNum();
        mMaxVal = mFreqTable.lastKey().getNum();
        mDrawHistogram = (mMaxVal != mMinVal ? true : false);
      }
    }
    
    public SimulatedField getSimulatedField()
    {
      return mSpssVar;
    }
    
    public void setNoOfBins(int bins)
    {
      mNoOfBins = bins;
    }
    
    public double getMaximumValue()
    {
      return mMaxValFromFreqTable;
    }
    
    public void setMaximumValue(double value)
    {
      mMaxValFromFreqTable = value;
    }
    
    public int getNoOfBins()
    {
      return mNoOfBins;
    }
    
    public Vector<HistoBin> getHistoBins()
    {
      return mHistobins;
    }
    
    public boolean canDrawHistogram()
    {
      return mDrawHistogram;
    }
    
  }
  
  /**
   * The boundary is the upper edge of the bin whose count it holds.
   */
  public class HistoBin
  {
    double mBoundry;
    double mCount;
    String mLabel="";
    
    public void setBinBoundry(double d)
    {
      mBoundry = d;
    }
    
    public void setLabel(String label)
    {
      mLabel = label;
    }
    
    public void setBinCount(double cnt)
    {
      mCount = cnt;
    }
    
    public double getCount()
    {
      return mCount;
    }
    
    public double getBoundry()
    {
      return mBoundry;
    }
    
    public String getLabel()
    {
      return mLabel;
    }
  }
  
  /**
   * Fallback interval used when all values are equal. Date formats use seconds (86400 per day).
   * Time formats depend on decimals and width. Other formats use 1 when dval and all data are
   * whole, otherwise 10^-decimals, for example 0.01 for 2 decimals.
   */
  public double getOffset(FormatType type, int varLength, int decimals, double dval, ScannedVar var)
  {
    double offset = 0;
    switch(type) {
      case QYR:
        offset = (double)(86400*93); //93 days 
        break;
      case MOYR:
        offset = (double)(86400*31); //31 days
        break;
      case ADATE:
      case EDATE:
      case JDATE:
      case SDATE:
      case DATE:
        offset = (double)86400; //A day
        break;
      case DATETIME:
        if (decimals > 0)
          offset = Math.pow(10, -1*decimals);
        else if (varLength >= 20 && varLength < 23)
          offset = 1.0;
        else
          offset = 60.0;
        break;
      case TIME:
        if (decimals > 0)
          offset = Math.pow(10, -1*decimals);
        else if (varLength >= 8 && varLength < 11)
          offset = 1.0;
        else
          offset = 60.0;
        break;
      case WKYR:
        offset = (double)(86400*7);  //7 days in sec
        break;
      case WKDAY:
      case MONTH:
        offset = 1.0;
        break;
      case DTIME:
        if (decimals > 0)
          offset = Math.pow(10, -1*decimals);
        else if (varLength >= 12 && varLength < 15)
          offset = 1.0;
        else
          offset = 60.0;
        break;
      default:
        // dval is the variable's minimum value.
        if (dval == Math.ceil(dval) && areAllDataValuesInt(var))
          offset = 1.0;
        else
          offset = Math.pow(10, -1*decimals);
      }
    
    return offset;
  
  }
  
  /**
   * Checks only the numeric part of each key. An empty table yields true.
   */
  public boolean areAllDataValuesInt(ScannedVar var)
  {
    Set<Entry<OBS, Double>> set = var.getValMap().entrySet();
    OBS key;
    double value = 0.0;
    Iterator<Entry<OBS, Double>> iter = set.iterator();
    while (iter.hasNext()) {
      Map.Entry<OBS, Double> entry = iter.next();
      key = entry.getKey();
      
      value = key.getNum();
      if (value != Math.ceil(value))
        return false;
    }
    return true;
  }
}
