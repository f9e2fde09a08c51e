/*
 * Builds a binned scatter plot of SDR against PLP with nCut + 1 bins on each axis; the caller
 * supplies the x range, and the y range is fixed by yLow and yUp. getVariateData adds trend
 * statistics computed from the per-bin means and case counts.
 */
package com.qualara.ac.generalizedlinear.innerscore;

import com.qualara.ac.acmath.ScatterPlotData;
import com.qualara.ac.acxml.variatedata.VariateData;
import com.qualara.ac.generalizedlinear.settings.GLESettings;

/**
 * The Implementation class with algorithm of Scatter plots SDR by Predict Latent Predictor.
 */
public class ScatterPlotOfSDRByPLP extends ScatterPlotData {

    public String copyright(){
        return "Copyright Example Holdings 2011";
    }    
    
    /**
     * These limits are read when the constructor runs, so changing them affects only plots built
     * afterwards.
     */
    public static double yLow = -8.0d;
    public static double yUp = 8.0d;
    private GLESettings gleSettings;
    private static final long serialVersionUID = -8680857147536108658L;
    
    public ScatterPlotOfSDRByPLP(int nCut, double xLow, double xUp,
            GLESettings settings) {
        super(nCut + 1, nCut + 1, xLow, yLow, xUp, yUp, true);
        gleSettings = settings;
    }
    
    /**
     * Update data. single variate
     */
    public void updateData( double f, double PLP,  double SDR) {
        // Records the point with weight 1.0. The four-argument updateData that
        // InnerScoreMRResult.score calls goes to the inherited method instead.
        super.updateData(f, 1.0d, PLP, SDR);
    }
    
    /**
     * Retrieve the variate data, with trend statistics from the plot.
     */
    @Override
    public VariateData getVariateData(String varXName, String varXFeature, String varXStat, String varYName,
            String varYFeature, String varYStat) {
        // The base result is extended with a t statistic, p-value and partial correlation from a
        // trend analysis of the per-bin means, case counts and combination counts.
        super.getVariateData(varXName, varXFeature, varXStat, varYName, varYFeature, varYStat);
        TrendAnalysisFromDiagnosticsPlots tfp = new TrendAnalysisFromDiagnosticsPlots( vvXMeans, vvYMeans, vvNCases, 
            combinationNumber, combinationMaxNumber, false, gleSettings);
        tfp.trandAnalysis();
        variateData.setTStatistic( tfp.getTStatistic());
        variateData.setPValue( tfp.getPValue());
        variateData.setPartialCorrelation( tfp.getPartialCorrelation());
        return variateData;
    }
}
