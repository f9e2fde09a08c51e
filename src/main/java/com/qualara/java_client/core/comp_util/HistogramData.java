package com.qualara.java_client.core.comp_util;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.documents.data.dictionary.FormatType;
import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.core.documents.data.dictionary.OBS;
import com.qualara.java_client.core.documents.data.dictionary.SPSS_Format;
import com.qualara.shared.core_tools.format.CellValueFormatter;

import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;
import java.util.Vector;

public class HistogramData  {

	private ISpssVariable mSpssVar;
	
	private long mMissingVals;
	private double mMinVal;
	private double mMaxVal;
	
	//which comes from bins highest value
	private double mMaxFreqFromBins;
	
	Vector<HistoBin> mHistobins;
	private double mInterval;
	private double mStartpos;
	private double mEndpos;
	private int mNoOfBins;
	
	private TreeMap<OBS, Double> mFreqTable;
	
	public HistogramData(ISpssVariable pSpssVar) {
		mSpssVar = pSpssVar;
	}
	
	
	
	/**
	 * @return the startPos
	 */
	public double getStartPos() {
		return mStartpos;
	}

	/**
	 * @return the endPos
	 */
	public double getEndPos() {
		return mEndpos;
	}

	
	/**
	 * @param endPos the endPos to set
	 */
	public void setEndPos(double endPos) {
		mEndpos = endPos;
	}


	/**
	 * @param startPos the startPos to set
	 */
	public void setStartPos(double startPos) {
		mStartpos = startPos;
	}


	/**
	 * @param interval the interval to set
	 */
	public void setInterval(double interval) {
		mInterval = interval;
	}

	/**
	 * @return the interval
	 */
	public double getInterval() {
		return mInterval;
	}

	public double getMaxVal() {
		return mMaxVal;
	}

	public void setMaxVal(double pMaxVal) {
		mMaxVal = pMaxVal;
	}

	public double getMinVal() {
		return mMinVal;
	}

	public void setMinVal(double pMinVal) {
		mMinVal = pMinVal;
	}

	
	public long getMissingVals() {
		return mMissingVals;
	}

	public void setMissingVals(long pMissingVals) {
		mMissingVals = pMissingVals;
	}

	public TreeMap<OBS, Double> getValMap() {
		return mFreqTable;
	}

	public void setValMap(TreeMap<OBS, Double> pFreqTable) {
		// Min and max are taken from the first and last keys, so they follow the OBS ordering of
		// the map; an empty map leaves the previous min and max in place.
		mFreqTable =pFreqTable;
		if (mFreqTable.size() > 0) {
			mMinVal =mFreqTable.firstKey().getNum();
			mMaxVal =mFreqTable.lastKey().getNum();
		}
	}

	public ISpssVariable getSpssVar() {
		return mSpssVar;
	}
	
	public void setNoOfBins(int pNoOfBins) {
		mNoOfBins = pNoOfBins;
	}
	
	/**
	 * @return the maxFreqFromBins
	 */
	public double getMaxFreqFromBins() {
		return mMaxFreqFromBins;
	}

	/**
	 * @param maxFreqFromBins the maxFreqFromBins to set
	 */
	public void setMaxFreqFromBins(double maxFreqFromBins) {
		mMaxFreqFromBins = maxFreqFromBins;
	}

	public int getNoOfBins() {
		return mNoOfBins;
	}
	
	public Vector<HistoBin> getHistoBins() {
		return mHistobins;
	}
	
	public class HistoBin {
		double mBoundry;
		double mCount;
		String mLabel="";
		
		public void setBinBoundry(double pV){
			mBoundry =pV;
		}
		public void setLabel(String pS) {
			mLabel =pS;
		}
		public void setBinCount(double pV) {
			mCount =pV;
		}
		public double getCount() {
			return mCount;
		}
		public double getBoundry() {
			return mBoundry;
		}
		public String getLabel() {
			return mLabel;
		}
		
	}
	
	/**
	 * Builds the bins starting at pStartPos and sums the frequencies of the
	 * values falling into each bin.
	 * @param pStartPos
	 * @param pNoOfBins
	 * @param pIntervalVal
	 */
	private void computeFreqForEachBin(double pStartPos, int pNoOfBins, double pIntervalVal) {
		double[] pBoundary;//lower boundary of each bin
		double[] pFrequency;//frequency of count
		try {
			// One extra boundary is kept so the last bin has an upper edge for the range test
			// below.
			pBoundary = new double[pNoOfBins +1];
			pFrequency =new double [pNoOfBins +1];
			double tempBoundary,binValue;
			for(int i =0; i<=pNoOfBins; i++) {
				tempBoundary =pStartPos +(pIntervalVal*i);
				pBoundary[i] =tempBoundary;
				
				binValue =0;
				ComponentState.trace1("computeFreqForEachBin bin["+i+"] boundary="+pBoundary[i],67108864);
				
				pFrequency[i]=binValue;
			}
		}catch(Exception e) {
			e.printStackTrace();
			return;
		}
		

	    //go through the frequency table.
		//pick up key, value and add it to its bin.
		Iterator it = getValMap().entrySet().iterator(); 
	    double key;
	    while (it.hasNext()) {
	    	Map.Entry pairs = (Map.Entry)it.next();
	    	
	    	// A type above zero is treated as a string variable whose text must parse as a number;
	    	// a non-numeric string throws NumberFormatException out of this method.
	    	if (getSpssVar().getType() > 0) {
	    		key =Double.parseDouble(((OBS)pairs.getKey()).getString());
	    	}else {
	    		key =((OBS)pairs.getKey()).getNum();
	    	}
	        double kFreqLabel =(Double) pairs.getValue();
	        
	        ComponentState.trace1("computeFreqForEachBin value="+key +"  freq="+kFreqLabel,67108864);
	        
	        
	        // Bins are half-open [lower, upper), so a value equal to a boundary falls into the
	        // upper bin; values outside start to start plus bins times interval are counted in no
	        // bin.
	        for(int i=0; i< pNoOfBins; i++) {
	        	if ((key >=pBoundary[i]) &&(key < pBoundary[i+1])) {
			        pFrequency[i] =pFrequency[i] +kFreqLabel;
			        ComponentState.trace1("computeFreqForEachBin value="+key +" goes in bin="+i+" freq="+pFrequency[i],67108864);
	        	}
	        }
	    }
	    
	    //Assign back to HistoBin obj.
	    mHistobins =new Vector<HistoBin>(pNoOfBins);
	    double maxFreqFromBins =0;
	    OBS obj =new OBS();
	    SPSS_Format format = getSpssVar().getFormat();
	    // This sets two decimals on the format object returned by the variable, so the change may
	    // be seen by other users of that format.
	    format.setDecimals((byte) 2);
	    for(int i=0; i< pNoOfBins; i++) {
	    	obj.setNum(pBoundary[i]);
	    	HistoBin bin =new HistoBin();
	    	String binLabel = formatOBS(obj, format);
	    	bin.setLabel(	binLabel);
	    	bin.setBinBoundry(pBoundary[i]);
	    	bin.setBinCount(pFrequency[i]);
	    	mHistobins.add(i, bin);
	    	
	    	if (maxFreqFromBins < pFrequency[i]) {
	    		maxFreqFromBins =pFrequency[i];
	    	}
	    }

	    this.setMaxFreqFromBins(maxFreqFromBins);
	    
	}
	

	private String formatOBS(OBS obj, SPSS_Format format) {
		String formatedString = CellValueFormatter.obsToString(obj, format);
		
		// Labels of 40 or more characters are redrawn in scientific notation with the same width
		// and decimals so they fit on the chart axis.
		if (formatedString.length() >= 40) {
			//non-scientific notation string is too long on XY axis
			//shorten the length of label on XY axis
			SPSS_Format scienceFormat =new SPSS_Format(FormatType.E,format.getWidth(), format.getDecimals());
			
			formatedString = CellValueFormatter.obsToString(obj, scienceFormat);

		}
		
		return formatedString;
	}


	public boolean areAllDataValuesInt() {
		Iterator it = getValMap().entrySet().iterator(); 
	    while (it.hasNext()) {
	    	Map.Entry pairs = (Map.Entry)it.next();
	    	
	    	double key =((OBS)pairs.getKey()).getNum();
	    	
	    	// A value equal to its ceiling has no fractional part; an empty table counts as all
	    	// integers.
	    	if (key !=Math.ceil(key)) {
	    		return false;
	    	}
	    }
		return true;
	}
	
	/**
	 * Entries that are user-missing or equal to the system-missing value are dropped, the filtered
	 * table replaces the value map, and the dropped frequencies become the missing count.
	 */
	public long getNonMissingCount(double pSysmis, TreeMap<OBS, Double> pFreqTable) {
		int missingVals =0;
		long nonMissingVals=0;
		
		TreeMap<OBS, Double> newFreqTable =new TreeMap<OBS, Double>();		
		Iterator it = pFreqTable.entrySet().iterator(); 
	    while (it.hasNext()) {
	    	Map.Entry pairs = (Map.Entry)it.next();
	    	
	    	OBS key =(OBS)pairs.getKey();
	    	double freq =(Double)pairs.getValue();

	    	boolean spssMiss = getSpssVar().isMissing(key);
	    	boolean valueMiss= (key.getNum() ==pSysmis);
	    	if (spssMiss == false && valueMiss ==false) {
	    		nonMissingVals+=freq;
	    		newFreqTable.put(key, freq);
	    	}else{
	    		// Each frequency is truncated to an int before it is added to the missing count.
	    		missingVals+=(int) freq;
	    		
	    	}
	    }
	    
	    setValMap(newFreqTable);
	    setMissingVals(missingVals);
	    
	    return nonMissingVals;
	}
	

	
	public void createHistoData(double pMinVal, double pMaxVal) {
		int numOfBin = getNoOfBins();
		SPSS_Format format = getSpssVar().getFormat();
		// The interval is the data range divided by one less than the bin count, so with half an
		// interval added at each end the bins centre on the range: min 10, max 50, 5 bins gives
		// interval 10, start 5, end 55.
		// A single bin has no divisor; it is given a format-dependent step below and widened to
		// the range.
		double interval = (numOfBin > 1) ? (pMaxVal - pMinVal) / (numOfBin - 1) : 0.0;
		ComponentState.trace1("createHistoData numOfBin="+numOfBin +" interval="+interval+" format="+format,67108864);
		// A zero interval means every value is the same (or min equals max) or there is a single
		// bin; a format-dependent step is used instead so the bins still have width.
		if (0.0 == interval) {
			interval = getOffset(format.getFormatType(), format.getWidth(), (int)format.getDecimals(), getMinVal());
			if (numOfBin <= 1) {
				interval += (pMaxVal - pMinVal);
			}
		}
		this.setInterval(interval);
		
		/* Set start and end position for a histogram so that bins are forming to the left and right of data range. */
		double edgeDistance = (numOfBin > 1) ? (interval/2) : ((interval - (pMaxVal - pMinVal))/2);
		this.setStartPos(pMinVal - edgeDistance);
		this.setEndPos(pMaxVal + edgeDistance);
		double startPos =this.getStartPos();
		ComponentState.trace1("createHistoData startPos="+startPos+" interval="+interval+" getEndPos="+getEndPos(),67108864);
		computeFreqForEachBin(startPos, numOfBin, interval);
	}


	public double getOffset(FormatType formatType, int width, int decimals, double edgeVal) {
		double offset;
		switch (formatType) {
		case DATE:
		case ADATE:
		case JDATE:
		case EDATE:
		case SDATE:
			// Date formats store seconds, so one step is a day: 24 times 3600 gives 86400.
			offset = 24*3600;
			break;
		case TIME:
			if (decimals > 0) {
				// With decimals the step is one unit of the last shown digit, e.g. 2 decimals
				// gives 0.01.
				offset = Math.pow(10, -1*decimals);
			}
			else if ((7 < width) && (width < 11)) {
				offset = 1;
			}
			else {offset = 60;}
			break;
		case DATETIME:
			if (decimals > 0) {
				offset = Math.pow(10, -1*decimals);
			}
			else if ((19 < width) && (width < 23)) {
				offset = 1;
			}
			else {offset = 60;}
			break;
		case DTIME:
			if (decimals > 0) {
				offset = Math.pow(10, -1*decimals);
			}
			else if ((11 < width) && (width < 15)) {
				offset = 1;
			}
			else {offset = 60;}
			break;
		case MOYR:
			// One month is taken as 31 days, 2678400 seconds; a quarter below is three such
			// months.
			offset = 24*3600 * 31;
			break;
		case QYR:
			offset = 24*3600 * 31 * 3;
			break;
		case WKYR:
			offset = 24*3600 * 7 ;
			break;
		case WKDAY:
		case MONTH:
			offset = 1;
			break;
		default:
			// Integer data gets a step of 1; otherwise one unit of the last decimal, e.g. 3
			// decimals gives 0.001.
			if ((edgeVal == Math.ceil(edgeVal)) && areAllDataValuesInt()) {
				offset = 1;
			}
			else {offset = Math.pow(10, -1*decimals);}
		}
			
		return offset;
	}
	
}
