/*
 * Scores and analyzes the records from the record channel, then packs the resulting statistics,
 * summary, predictor names and target into one map result. The scorer is built first and handed to
 * the analyzer, so the analysis works through that same scorer. Callers use setInput (optional),
 * then run, then getResult. getResult returns null until run has completed.
 */
package com.qualara.ac.pi.facets;

import com.qualara.ac.acbase.ACSerializable;
import com.qualara.ac.acmetadata.VarList;
import com.qualara.ac.acmetadata.Variable;
import com.qualara.ac.pi.evaluation.PIAnalysisSummary;
import com.qualara.ac.pi.evaluation.PIAnalyzer;
import com.qualara.ac.pi.evaluation.PIStatistics;
import com.qualara.ac.pi.pmml.PISharedPMML;
import com.qualara.ac.pi.scorer.PIScorer;
import com.qualara.ac.pi.serialize.PIMapResult;
import com.qualara.ac.pi.serialize.PIScoreVarsInfo;
import com.qualara.analyticframework.api.pull.RecordChannel;
import com.qualara.analyticframework.componentapi.ComponentContext;

import java.util.ArrayList;

import org.apache.log4j.Logger;

public class PIMapper implements PIFacet
{
    public String copyright() 
    {
        return "Copyright Example Corp. 2011";
    }
    
    private static final Logger log = Logger.getLogger(PIMapper.class);
    
    private byte[] bytesPMML = null;
    PIAnalyzer analyzer = null;
    PIScorer scorer = null;
    PIScoreVarsInfo scoreVarsInfo = null;
    PIMapResult mapResult = null;
    
    /**
     * Constructor.
     */
    public PIMapper(final ComponentContext context,
                    final RecordChannel recordChannel,
                    final VarList varList)
    {
    	// create a scorer
    	scorer = new PIScorer(context, recordChannel);

    	// The analyzer shares this scorer, which is why run calls scorer.setup before doAnalysis.
    	analyzer = new PIAnalyzer(varList, recordChannel, scorer);
    }
    
    /**
     * Run facet code.
     */
    public void run()
    {
    	// When setInput was never called, or the shared PMML carried null bytes, the scorer gets
    	// no PMML here and setup proceeds with whatever it already holds.
    	if (this.bytesPMML != null)
    	{
    		scorer.setPMML(this.bytesPMML);
    	}
    	scorer.setup();
    	analyzer.doAnalysis();
    	PIStatistics piStatistics = analyzer.getStatisticsInfo();
    	PIAnalysisSummary summary = analyzer.getAnalysisSummary();
    	if (log.isDebugEnabled() && log.isEnabledFor(org.apache.log4j.Level.DEBUG)) 
        {
        	log.debug("[pi mapper] Number of handled records: " + summary.getNumOfRecords());
        }
    	ArrayList<String> predictorNames = analyzer.getPredictorNames();
    	Variable target = scorer.getTarget();
    	scoreVarsInfo = new PIScoreVarsInfo();
    	scoreVarsInfo.setPredictorNames(predictorNames);
    	scoreVarsInfo.setTarget(target);
    	// The reducer reads these three pieces back. It uses the score-variable info for predictor
    	// names and target, and reads the statistics and summary by class, so all three must be
    	// stored in every map result.
    	mapResult = new PIMapResult();
    	mapResult.setSerializableData(scoreVarsInfo);
    	mapResult.setSerializableData(piStatistics);
    	mapResult.setSerializableData(summary);    	
    }
    
    public void setInput(final ACSerializable input)
    {
    	// Any input other than PISharedPMML throws ClassCastException. Only the byte array
    	// reference is kept, not the holder.
    	this.bytesPMML = ((PISharedPMML)input).getBytesPMML();
    }
    
    public ACSerializable getResult()
    {
    	return mapResult;
    }
}
