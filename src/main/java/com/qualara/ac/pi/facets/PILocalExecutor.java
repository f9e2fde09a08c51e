/*
 * Runs the map and the reduce step inside one process. It reads the PMML bytes from the input
 * container, runs one mapper over the records, and passes that single result to the reducer. It
 * then checks the reduced summary and writes a copy of the PMML, carrying importance values, into
 * a new output container. The handler, mapper and reducer are built once in the constructor. The
 * run order is fixed: readPMML before getPMML, mapper input before mapper run, reducer input
 * before reducer run, and setPIValues before writePMML.
 */
package com.qualara.ac.pi.facets;

import com.qualara.ac.acbase.ACSerializable;
import com.qualara.ac.accode.ACException;
import com.qualara.ac.accode.ACMessageService;
import com.qualara.ac.acmetadata.VarList;
import com.qualara.ac.pi.evaluation.PIAnalysisSummary;
import com.qualara.ac.pi.evaluation.PIValues;
import com.qualara.ac.pi.i18n.Messages;
import com.qualara.ac.pi.pmml.PIPMMLHandler;
import com.qualara.ac.pi.pmml.PISharedPMML;
import com.qualara.ac.pi.serialize.PIReduceResult;
import com.qualara.ac.pi.settings.PISettings;
import com.qualara.analyticframework.api.container.ReadableContainer;
import com.qualara.analyticframework.api.pull.RecordChannel;
import com.qualara.analyticframework.componentapi.ComponentContext;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;

public class PILocalExecutor implements PIFacet
{
	public String copyright() 
    {
        return "Copyright Example Corp. 2011";
    }
	
    private static final Logger log = Logger.getLogger(PILocalExecutor.class);

    PIPMMLHandler pmmlHandler = null;
	PIMapper mapper = null;
	PIReducer reducer = null;
	ComponentContext context = null;
	
    /**
     * Constructor.
     */
    public PILocalExecutor(final ComponentContext context,
    		               final RecordChannel recordChannel,
                           final VarList varList,
                           final ReadableContainer inputContainer,
                           final List<ReadableContainer> outputContainers,
                           final PISettings settings)
    {
    	this.context = context;
    	pmmlHandler = new PIPMMLHandler(context, inputContainer, outputContainers);
    	mapper = new PIMapper(context, recordChannel, varList);
    	reducer = new PIReducer();
    }
    
    /**
     * Run facet code.
     */
    public void run()
    {
    	// This must come first, because getPMML returns the shared holder that readPMML fills. The
    	// mapper then hands those bytes to its scorer.
    	pmmlHandler.readPMML();
    	PISharedPMML pmml = pmmlHandler.getPMML();
    	
    	// do mapper
    	mapper.setInput(pmml);
    	mapper.run();
    	
    	ACSerializable mapResult = mapper.getResult();
    	// The reducer takes a list, but here the list holds exactly one map result, so the reduced
    	// values come from this one mapper pass.
    	ArrayList<ACSerializable> allMapResults = new ArrayList<ACSerializable>();
    	allMapResults.add(mapResult);
    	    	
    	// do reducer
    	reducer.setInput(allMapResults);
    	reducer.run();
    	
    	// get the reduce result
        PIReduceResult reduceResult = (PIReduceResult)reducer.getResult();
        PIAnalysisSummary summary = (PIAnalysisSummary)reduceResult.getSerializableData(PIAnalysisSummary.class);
        
        // check if there are enough records to be analyzed
        double numOfRecordPairs = summary.getNumOfRecordPairs();
        if (log.isDebugEnabled() && log.isEnabledFor(org.apache.log4j.Level.DEBUG)) 
        {
            log.debug("[pi director] Number of record pairs: " + Long.toString((long)numOfRecordPairs));
        }        
        // The cast truncates toward zero, so 1.9 record pairs becomes 1 and fails, while 2.0
        // passes. Throwing here stops the run before any PMML is written, so no output container
        // is added.
        if ((long)numOfRecordPairs < 2)
        {
            throw new ACException(Messages.NoEnoughValidRecords);
        }
        
	  	// send warning message since some missing values were ignored in analysis
        double numOfFilteredRecords = summary.getNumOfFilteredRecords();
        if (log.isDebugEnabled() && log.isEnabledFor(org.apache.log4j.Level.DEBUG)) 
        {
            log.debug("[pi director] Total number of filtered records: " + Long.toString((long)numOfFilteredRecords));
        }
        // Filtered records only raise a warning. The run continues, and the PMML is still written.
        if (numOfFilteredRecords > 0) 
        {
        	ACMessageService messageService = new ACMessageService(context.getMessageService());
        	messageService.sendWarningMessage(Messages.IgnoreMissingValueRecord);
        }
        
        // export the PI values to PMML XML
        PIValues piValues = (PIValues)reduceResult.getSerializableData(PIValues.class);
        // This must precede writePMML, because writing looks up an importance value in these PI
        // values for every MiningField element.
        pmmlHandler.setPIValues(piValues);
        pmmlHandler.writePMML();
    }
}
