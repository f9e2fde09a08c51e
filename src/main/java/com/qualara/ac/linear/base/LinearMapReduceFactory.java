/*
 * Turns a job name into the pieces of its map-reduce run: mapper, reducer, finalizer, mapper
 * shared data and execution plan, each chosen by a switch on MapReduceJob.fromString.
 * createMapperSharedData, and the plan for PostModelEffectsTest, use the ControllerHelper, so
 * setControllerHelper must be called before them. createMapper, createReducer and createFinalizer
 * do not need it. Any job without a case in a given switch gets null from that method.
 */
package com.qualara.ac.linear.base;

import com.qualara.ac.acbase.ACSerializable;
import com.qualara.ac.acbase.MutableParameters;
import com.qualara.ac.acmapreduce.Finalizer;
import com.qualara.ac.acmapreduce.MapReduceFactory;
import com.qualara.ac.acmapreduce.Mapper;
import com.qualara.ac.acmapreduce.Reducer;
import com.qualara.ac.acregres.modeltests.parallelmodeltests.ModelTestTypeIIIPlan;
import com.qualara.ac.linear.correlationmatrix.CorrMatMapper;
import com.qualara.ac.linear.correlationmatrix.CorrMatReducer;
import com.qualara.ac.linear.correlationmatrix.CorrMatState;
import com.qualara.ac.linear.interactiondetection.DetectInteractionMapper;
import com.qualara.ac.linear.interactiondetection.DetectInteractionReducer;
import com.qualara.ac.linear.model.ControllerHelper;
import com.qualara.ac.linear.modelselection.bestsubset.BestSubsetMapper;
import com.qualara.ac.linear.modelselection.bestsubset.BestSubsetReducer;
import com.qualara.ac.linear.modelselection.bestsubset.BestSubsetState;
import com.qualara.ac.linear.scoring.ScoringDPMapper;
import com.qualara.ac.linear.scoring.ScoringDPReducer;
import com.qualara.ac.linear.scoring.ScoringDPState;
import com.qualara.analyticframework.api.parameters.Parameters;
import com.qualara.analyticframework.directorapi.plans.ExecutionPlan;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;

/**
 * The LinearMapReduceFactory class creates mappers, reducers, finalizers,
 * shared data and execution plans for the linear engine's jobs.
 */
public class LinearMapReduceFactory implements MapReduceFactory {
    
    public String copyright() {
        return "Copyright Example Corp. 2011";
    }
    
    /**
     * Logger for this class
     **/
    private static final Logger log = Logger.getLogger(LinearMapReduceFactory.class);
    /**
     * Utility object needed to initialize mapper.
     **/
    private ControllerHelper controller = null;

    /**
     * Set controller helper
     *
     * @param helper
     *            the controller helper
     */
    public void setControllerHelper(ControllerHelper helper) {
        // Kept by reference and also handed on to every LinearTaskPlan built by
        // createExecutionPlan.
        this.controller = helper;
    }

    /**
     * Each case first calls the controller's prepare method for the job, then returns the object
     * to send to mappers. BestSubset alone returns a new, empty state without calling the
     * controller.
     */
    public ACSerializable createMapperSharedData(String jobName,
            MutableParameters parameters) {
        ACSerializable o = null;
        MapReduceJob mrJob = MapReduceJob.fromString(jobName);

        switch (mrJob) {
        case SelectSignMainEffects:
            controller.prepareSelectSignMainEffectsJob(parameters);
            // The cast throws ClassCastException if the controller returns something that is not
            // ACSerializable.
            o = (ACSerializable) controller.getBuilder().getLiteDesignMatrix();
            break;
        case InteractionDetection:
            controller
                    .prepareDetectInteractionJob(parameters);
            o = (ACSerializable) controller.getDetectIinteractionMultipleJobs()
                    .getJobState();
            break;
        case CrossProductCompute:
            // The new state is passed to the controller for preparation and then returned as the
            // shared data.
            CorrMatState corrMatState = new CorrMatState();
            controller.prepareCorrMatComputationJob(parameters,
                    corrMatState);
            o = corrMatState;
            break;
        case BestSubset:
            BestSubsetState bestSubsetState = new BestSubsetState();
            o = bestSubsetState;
            break;
        case ScoringDataPass:
        	ScoringDPState scoringDPState = new ScoringDPState();
        	controller.prepareScoringDataPassJob(parameters,
        			scoringDPState);
        	
        	o = scoringDPState;
        	break;
        case PostModelEffectsTest:
        	o = (ACSerializable) controller.prepareModelTestSharedData();
        	break;
        
        default:
            break;
        }
        return o;
    }

    /**
     * Reducer classes also serve as finalizers here; SelectSignMainEffects and
     * PostModelEffectsTest get null.
     */
    public com.qualara.ac.acmapreduce.Finalizer createFinalizer(String jobName) {
        Finalizer result = null;
        MapReduceJob mrJob = MapReduceJob.fromString(jobName);
        switch (mrJob) {
        case SelectSignMainEffects:
            break;
        case InteractionDetection:
            result = new DetectInteractionReducer();

            break;
        case CrossProductCompute:
            result = new CorrMatReducer();
            break;
        case BestSubset:
            result = new BestSubsetReducer();
            break;        
        case ScoringDataPass:
        	result = new ScoringDPReducer();
        	break;
        default:
            break;
        }

        return result;
    }

    /**
     * SelectSignMainEffects and CrossProductCompute share CorrMatMapper; PostModelEffectsTest gets
     * null.
     */
    public com.qualara.ac.acmapreduce.Mapper createMapper(String jobName) {
        Mapper result = null;
        MapReduceJob mrJob = MapReduceJob.fromString(jobName);
        switch (mrJob) {
        case SelectSignMainEffects:
            result = new CorrMatMapper();
            break;
        case InteractionDetection:
            result = new DetectInteractionMapper();
            break;
        case CrossProductCompute:
            result = new CorrMatMapper();
            break;
        case BestSubset:
            result = new BestSubsetMapper();
        	break;
        case ScoringDataPass:
        	result = new ScoringDPMapper();
        	break;
        default:
            break;
        }

        return result;
    }

    /**
     * Maps SelectSignMainEffects to CorrMatReducer, although LinearReduceComponent merges that job
     * itself and does not call this method for it.
     */
    public com.qualara.ac.acmapreduce.Reducer createReducer(String jobName) {
        Reducer result = null;
        MapReduceJob mrJob = MapReduceJob.fromString(jobName);
        switch (mrJob) {
        case SelectSignMainEffects:
            result = new CorrMatReducer();
            break;
        case InteractionDetection:
            result = new DetectInteractionReducer();
            break;
        case CrossProductCompute:
            result = new CorrMatReducer();
            break;
        case BestSubset:
            result = new BestSubsetReducer();
            break;
        case ScoringDataPass:
        	result = new ScoringDPReducer();
        	break;
        default:
            break;
        }

        return result;
    }

    /**
     * redSharedData is not used by any case; only mapSharedData and, for PostModelEffectsTest, the
     * controller's selected effect indexes reach the plan.
     */
    public ExecutionPlan createExecutionPlan(String jobName, Parameters pars,
            ACSerializable mapSharedData, ACSerializable redSharedData) {
    	
        ExecutionPlan o = null;
        if (log.isDebugEnabled()) {
            if (log.isEnabledFor(Level.DEBUG)) {
                log.debug("MR job = " + jobName);
            }
        }
        MapReduceJob mrJob = MapReduceJob.fromString(jobName);

        switch (mrJob) {
        case SelectSignMainEffects:
            o = new LinearMapStatePlan(pars, mapSharedData);
            break;
        case InteractionDetection:
            o = new LinearMapStatePlan(pars, mapSharedData);
            break;
        case CrossProductCompute:
            o = new LinearMapStatePlan(pars, mapSharedData);
            break;
        case BestSubset:
        	// BestSubset is the only job given a task-parallel plan; the other data-parallel jobs
        	// get LinearMapStatePlan.
        	o = new LinearTaskPlan(pars, mapSharedData);
        	break;
        case ScoringDataPass:
        	o = new LinearMapStatePlan(pars, mapSharedData);
        	break;
        case PostModelEffectsTest:
        	o = new ModelTestTypeIIIPlan(mapSharedData, 
        			this.controller.getBuilder().getInference().getIndexesOfSelectedModelEffects());
        	break;
        default:
            break;
        }
        // LinearTaskPlan builds its mapper instructions through the controller, so it must be
        // given one before the framework asks it for instructions.
        if (o instanceof LinearTaskPlan) {
            ((LinearTaskPlan) o).setControllerHelper(controller);
        }
        return o;
    }

}
