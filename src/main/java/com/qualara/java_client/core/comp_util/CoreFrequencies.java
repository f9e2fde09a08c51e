/*
 * Requests frequency data for a list of variables from the server and collects the replies, which
 * arrive asynchronously. run resets the shared state under the object lock and registers this
 * object with SysFileProxy as the adapter for the request. wantMessage then takes case-count
 * updates and, when observation maps arrive, stores them, unregisters itself and marks the work
 * complete. Callers poll isFinished and casesPassed, then read the maps or build a histogram. Call
 * wantWeighted before run, because run sends the flag with the request.
 */
package com.qualara.java_client.core.comp_util;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.common.LocallyUniqueId;
import com.qualara.java_client.core.documents.data.DataMgr;
import com.qualara.java_client.core.documents.data.dictionary.ISpssDataSrc;
import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.core.documents.data.dictionary.OBS;
import com.qualara.java_client.core.server.IAsyncAdapter;
import com.qualara.java_client.core.server.messages.DataMsgWrapper;
import com.qualara.java_client.core.server.messages.IDataMsg;
import com.qualara.java_client.core.server.messages.sysfilemsg.CaseCountMsg;
import com.qualara.java_client.core.server.messages.sysfilemsg.ObsVecMap;
import com.qualara.java_client.core.server.messages.sysfilemsg.ObsVecMapsMsg;

import java.util.TreeMap;
import java.util.Vector;

/**
 * Gets frequencies for desired variables from server.
 * 
 */

public class CoreFrequencies implements IAsyncAdapter {

	private LocallyUniqueId mDataSetId;
	/**
	 * Holds the variables in request order. getHistogram uses the same index into this vector and
	 * into mObsVecMaps.
	 */
	private Vector<LocallyUniqueId> mFreqVars;
	private boolean mWeighted = false;
	
	private Vector<ObsVecMap> mObsVecMaps;

	private long mCaseCount;

	private int mUpdateInterval;
	
	private boolean mCompleted = false;
	
	public CoreFrequencies () {
		mCaseCount = 0;
		mUpdateInterval = 0;
		mObsVecMaps = new Vector<ObsVecMap> ();
	}
	
	/**
	 * Defines whether weighted cases or unweighted cases are used
	 */
	public void wantWeighted (boolean val) {
		mWeighted = val;
	}
	
	/**
	 * Earlier maps, the case count and the completion flag are cleared so results from a previous
	 * run cannot mix with this one. Because the request is sent while the lock is held,
	 * wantMessage cannot change any state until the reset is done.
	 */
	public void run (LocallyUniqueId dataSetId, Vector<LocallyUniqueId> freqVars , int updateInterval, long caseLimit) {
		synchronized (this) {
			mCaseCount = 0;
			mObsVecMaps.clear ();
			mCompleted = false;
			mUpdateInterval = updateInterval;
			mFreqVars = freqVars;
			mDataSetId = dataSetId;
			ComponentState.trace1 ("CoreFrequencies sendFreqReq msg", 67108864);
			SysFileProxy.getSysFileProxy().sendFrequenciesRequestMsg (this, dataSetId, freqVars , updateInterval, caseLimit, mWeighted);
		}
	}
	
	public boolean isFinished () {
		boolean finished = false;
		synchronized (this) {
			finished = mCompleted;
		}
		return finished;
	}
	
	public void stop () {
		synchronized (this) {
			SysFileProxy.getSysFileProxy().sendCaseProcessingStopMsg();
		}
	}
	
	public long casesPassed () {
		
		long result = 0;
		
		synchronized (this) {
			result = mCaseCount;
		}
		return result;
	}
	
    public int getUpdateInterval() {
        return mUpdateInterval;
    }
    
	public int getVarMapCount () {
		int result = 0;

		synchronized (this) {
			result = mObsVecMaps.size();
		}

		return result;
	}
	public ObsVecMap getVariableMap (int index) {
		ObsVecMap result = null;
		
		if (index>=0 &&  index<mObsVecMaps.size()) {
			synchronized (this) {
				result = mObsVecMaps.get(index);
			}
		} else {
			// An out-of-range index returns null. The assert fails only when assertions are
			// enabled.
			assert (false);
		}
		
		return result;
	}
	
	/**
	 * Uses 4 + log10(n) * log2(n) bins, truncated and clamped to the range 3..maxNumOfBins. For
	 * n=1000 this gives 4 + 3 * 9.97 = 33.9, so 33. For n=100000 it gives 87, clamped to 75. For
	 * n=0 the product is positive infinity, the cast gives Integer.MAX_VALUE, and the result is
	 * maxNumOfBins.
	 */
	private int computeNumOfBin(long nonMissingCaseCount, int maxNumOfBins) {
		int numOfBins = 0;
		
		numOfBins  = (int)(4.0d + Math.log10 (nonMissingCaseCount) * ( Math.log(nonMissingCaseCount)/ Math.log(2.0)));
		if (numOfBins < 3) {
			numOfBins = 3;
		} else if (numOfBins > maxNumOfBins) {
			numOfBins = maxNumOfBins;
		}
		return numOfBins;
	}
	
	public HistogramData getHistogram (int varIndex) {
		HistogramData result = null;
		if (varIndex < 0 || varIndex >= mFreqVars.size()) {
			return null;
		}
		LocallyUniqueId frequenciesVarLUID = mFreqVars.elementAt(varIndex);
		ISpssDataSrc spssDataSrc = DataMgr.getDataMgr().getDataSource ( mDataSetId );
		int varIndexInSpssDataSrc = spssDataSrc.findVarIndex ( frequenciesVarLUID );
		ISpssVariable spssFrequenciesVar =spssDataSrc.getVariable ( varIndexInSpssDataSrc );
		result = new HistogramData (spssFrequenciesVar);

		getVarMapCount ();
		// The map is taken at the same index as the variable, so the maps are treated as being in
		// request order.
		ObsVecMap obsVecMap = getVariableMap (varIndex);
		short flags = obsVecMap.getKeySpec().get(0);
		TreeMap<OBS,Double>obsMap = obsVecMap.getObsMap();
		long nonMissingCaseCount = result.getNonMissingCount(spssDataSrc.getSystemMissing(), obsMap);
		ComponentState.trace1("getHistogram nonMissingWeightedCases=" + nonMissingCaseCount, 67108864);
		int numOfCasesScanned =result.getValMap().size();
		ComponentState.trace1("getHistogram casescanned=" + numOfCasesScanned, 67108864);
		if (numOfCasesScanned > 0) {
			double min = 0;
			double max = 0;
			// Positive key spec flags mean the values are held as strings
			if (flags > 0) {
				// The first and last keys of the value map serve as the minimum and maximum. A
				// string that is not a number makes parseDouble throw NumberFormatException.
				min = Double.parseDouble(result.getValMap().firstKey().getString());
				max = Double.parseDouble(result.getValMap().lastKey().getString());
			} else {
				min = result.getValMap().firstKey().getNum();
				max = result.getValMap().lastKey().getNum();
			}

			int computeNumOfBins;
			// This upper bound is passed to computeNumOfBin. The trace below logs this bound, not
			// the computed count.
			int HIST_INTERVALS = 75;
			ComponentState.trace1("getHistogram min=" + min 
						+ " max=" + max 
						+ " numOfBins=" + HIST_INTERVALS, 67108864);

			computeNumOfBins = computeNumOfBin( nonMissingCaseCount, HIST_INTERVALS );

			ComponentState.trace1("getHistogram ComputedNumOfBins=" + computeNumOfBins, 67108864);
			result.setNoOfBins(computeNumOfBins);
			result.createHistoData(min, max);
		}
		
		return result;
	}
	
	@Override
	public ResponseCode wantMessage(DataMsgWrapper msgWrapper) {
		IDataMsg msg = null;

		// A null wrapper leaves msg null. Null matches neither instanceof test, so the method
		// returns dontWantMsg.
		if (msgWrapper != null) {
			msg = msgWrapper.getDataMsg();
		}
		
		if (msg instanceof CaseCountMsg) {
			CaseCountMsg msgCaseCount = (CaseCountMsg)msg;

			synchronized (this) {
				mCaseCount = msgCaseCount.getCaseCount();
			}

			return ResponseCode.wantMsgAndConsume;
		}

		if (msg instanceof ObsVecMapsMsg) {
			ComponentState.trace1 ("CoreFrequencies freq response received", 67108864);
			ObsVecMapsMsg msgObsVecMaps = (ObsVecMapsMsg)msg;

			synchronized (this) {
				mObsVecMaps.addAll(msgObsVecMaps.getObsVecMaps());
				// The adapter is removed and mCompleted is set inside the same locked block that
				// stores the maps. A poller therefore never sees completion before the maps are in
				// place.
				SysFileProxy.getSysFileProxy().removeFrequenciesAdapter(this);
				mCompleted = true;
			}
			
			return ResponseCode.wantMsgAndConsume;
		}
		return ResponseCode.dontWantMsg;
	}

}
