package com.qualara.java_client.core.server.messages.sysfilemsg;

import com.qualara.java_client.core.server.InputDataStream;

import java.util.Vector;

/** Answer GetScenarioInfo of the maps and temporal causal modeling services: the outcome and its results. */
public class ASGetScenarioInfoResponse extends ASMapsMsg {

    private Vector<Double> mPredictSeries = new Vector<Double>();
    private Vector<Double> mForecastSeries = new Vector<Double>();

    public Vector<Double> getPredictSeries() {
        return mPredictSeries;
    }

    public Vector<Double> getForecastSeries() {
        return mForecastSeries;
    }

    /**
     * Both series follow the outcome in this order. A count of 0 or less gives an empty vector.
     */
    @Override
    protected void readFields(InputDataStream is) {
        mPredictSeries = readDoubles(is);
        mForecastSeries = readDoubles(is);
    }
}
