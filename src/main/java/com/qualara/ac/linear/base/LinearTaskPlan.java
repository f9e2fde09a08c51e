package com.qualara.ac.linear.base;

import com.qualara.ac.acbase.ACMapReduceUtils;
import com.qualara.ac.acbase.ACSerializable;
import com.qualara.ac.acbase.MutableParameters;
import com.qualara.ac.linear.model.ControllerHelper;
import com.qualara.ac.linear.model.SweepSeqHelper;
import com.qualara.ac.linear.modelselection.bestsubset.BestSubsetState;
import com.qualara.analyticframework.api.ComponentId;
import com.qualara.analyticframework.api.parameters.Parameters;
import com.qualara.analyticframework.directorapi.plans.TaskParallelPlan;
import com.qualara.analyticframework.directorapi.plans.mixins.MapperSharedData;
import com.qualara.utilities.functional.Tuple2;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Properties;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;

/**
 * Task parallel plan for best subset model selection.
 *
 */
public class LinearTaskPlan extends LinearPlan implements TaskParallelPlan, MapperSharedData {

    /**
     * Logger for class LinearTaskPlan
     */
    private static Logger log = Logger
            .getLogger(LinearTaskPlan.class);

    /**
     * Mapper shared data passed by the task plan
     */
    private ACSerializable mapSharedData;

    /**
     * Reference to controller helper
     */
    private ControllerHelper controller;

    /**
     * List of instructions (InputStreams) for mappers
     */
    private ArrayList<InputStream> instructions;

    /**
     * Number of task mappers, returned via hint
     */
    private int[] mappersNumber = { 1 };

    /**
     * Divisor used to compute the number of targets for one task
     */
    private int TOEC = 100;

    /**
     * Default plan constructor
     *
     * @param parameters
     *            the parameters
     * @param mapSharedData
     *            the mapper shared data (best subset state)
     */
    public LinearTaskPlan(Parameters parameters, ACSerializable mapSharedData) {
        // Instructions are built lazily, since they need both capacity and the controller.
        super(parameters);
        this.mapSharedData = mapSharedData;
    }

    /**
     * Set controller helper
     *
     * @param controller
     *            the controller helper
     */
    public void setControllerHelper(ControllerHelper controller) {
        this.controller = controller;
    }

    /**
     * Get mapper instructions
     *
     * @return tuple: name of instructions and list of InputStreams
     */
    public Tuple2<String, Collection<InputStream>> getMapperInstructions() {
        // Lazy preparation means the controller must already be set, whichever getter the
        // framework calls first.
        this.prepareInstructions();
        return new Tuple2<String, Collection<InputStream>>("mapInstructions",
                instructions);
    }

    /**
     * Get mapper shared data
     *
     * @return tuple: name of shared data and InputStream
     */
    public Tuple2<String, InputStream> getMapperSharedData() {
        this.prepareInstructions();
        return ACMapReduceUtils.generateSharedData(
                "mapSharedDataChannel",
                mapSharedData);
    }

    /**
     * Get id of mapper target component
     *
     * @return the mapper target component id
     */
    public ComponentId getMapperTargetComponent() {
        return (new ComponentId() {
            @Override
            public String getModuleId() {
                return LinearConsts.MODULE_ID;
            }

            @Override
            public String getComponentId() {
                return LinearConsts.MAPPER_COMPONENT_ID;
            }
        });
    }

    @Override
    public void setProperties(Properties props) {
        super.setProperties(props);
        // Setting properties triggers preparation so the mapper count is known before the hints
        // are read. Instructions are built only once, so capacity changes after the first call are
        // ignored.
        this.prepareInstructions();
    }

    /**
     * Get mappers number hint
     */
    @Override
    public Integer getNumMappersHint() {
        if (log.isDebugEnabled()) {
            if (log.isEnabledFor(Level.DEBUG)) {
                log.debug("Mappers hint: " + mappersNumber[0]);
            }
        }
        // prepareBestSubsetJob writes the mapper count into element 0 of this array.
        return mappersNumber[0];
    }

    /**
     * Get reducers number hint
     */
    @Override
    public Integer getNumReducersHint() {
        // number of reducers is computed as square root of number of mappers
        int result = (int) Math.sqrt(mappersNumber[0]);
        // to be in parallel limit
        if (result > maxReduceCapacity) {
            result = maxReduceCapacity;
        }

        if (log.isDebugEnabled()) {
            if (log.isEnabledFor(Level.DEBUG)) {
                log.debug("Reducers hint: " + result);
            }
        }

        return result;
    }

    /**
     * Prepares the mapper instructions once, one InputStream per task.
     *
     */
    private void prepareInstructions() {
        if (instructions == null) {
            instructions = new ArrayList<InputStream>();
            
            // The maxMapCapacity in use is whatever it was on the first call.
            byte[][] bytes  = this.controller.prepareBestSubsetJob(
                    this.maxMapCapacity, (MutableParameters) parameters,
                    mappersNumber, (BestSubsetState) mapSharedData);
            // A null result still gives one task, so at least one mapper always runs.
            if (bytes!=null){
                for (int i = 0; i < bytes.length; i++) {
                    instructions.add(new ByteArrayInputStream(bytes[i]));
                    if (log.isDebugEnabled()) {
                        if (log.isEnabledFor(Level.DEBUG)) {
                            log.debug("Instructions " + i + ": "
                                    + Arrays.toString(bytes[i]));
                        }
                    }
                }
            } else {
                //run 1 dummy job in mapper
                int[]dummySeq = {-1};
                instructions.add(new ByteArrayInputStream(
                        SweepSeqHelper.convertIntSeqToByteSeq(dummySeq)));                
            }

            if (log.isDebugEnabled()) {
                if (log.isEnabledFor(Level.DEBUG)) {
                    log.debug("Mappers number: " + mappersNumber[0]);
                }
            }
        }
    }
    
    /**
     * Getter for number of targets for one task
     * @return value determined by TOEC
     */
    public int getNumberOfTargets() {
        // Integer division: a TOEC above 100 makes the factor 0, and 0 throws ArithmeticException.
        // With TOEC 100 this equals the number of fixed parameters.
        return this.controller.getBuilder().getNFixedParameters()*(100/this.TOEC);
    }

}
