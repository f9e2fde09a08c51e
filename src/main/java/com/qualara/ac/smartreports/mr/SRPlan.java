package com.qualara.ac.smartreports.mr;

import com.qualara.ac.acbase.ACSerializable;
import com.qualara.ac.accode.ACException;
import com.qualara.ac.accode.i18n.ACMessages;
import com.qualara.ac.acmetadata.VarList;
import com.qualara.ac.smartreports.base.MutableParameters;
import com.qualara.ac.smartreports.base.SRUtility;
import com.qualara.ac.smartreports.settings.FieldSettings;
import com.qualara.analyticframework.api.ComponentId;
import com.qualara.analyticframework.api.stream.Components;
import com.qualara.analyticframework.api.stream.DataConnections;
import com.qualara.analyticframework.api.stream.ExecutionStream;
import com.qualara.analyticframework.api.stream.StreamComponent;
import com.qualara.analyticframework.directorapi.plans.DataParallelPlan;
import com.qualara.analyticframework.directorapi.plans.mixins.JobAware;
import com.qualara.analyticframework.directorapi.plans.mixins.JobDimension;
import com.qualara.analyticframework.directorapi.plans.mixins.MapperSharedData;
import com.qualara.analyticframework.directorapi.plans.mixins.ReducerSharedData;
import com.qualara.utilities.functional.Tuple2;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataOutput;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

import org.apache.log4j.Logger;

/**
 * Plan for SmartReports
 */
public class SRPlan implements DataParallelPlan, MapperSharedData, ReducerSharedData, JobDimension, JobAware {
    private static Logger log = Logger.getLogger(MultiKeyMapper.class);

    /** Parameters used to config plan. */
    private MutableParameters parameters = null;

    /** Variable list. */
    private VarList varList = null;

    /** Indicate whether one way analysis report is included. */
    private boolean isIncludeOneWay = true;

    /** Object to be shared with the mapper engines. */
    private ACSerializable mapSharedData = null;

    /** Object to be shared with the reducer engines. */
    private ACSerializable redSharedData = null;

    /** Configuration. */
    Properties properties = null;

    /**
     * Plan constructor.
     * 
     * @param pars
     *            Parameters.
     * @param varList
     *            Variable list.
     * @param isIncludeOneWay
     *            Whether one way analysis report is included.
     * @param mapSharedData
     *            Mapper shared data.
     * @param redSharedData
     *            Reducer shared data.
     * @param mapperID
     *            Mapper component ID.
     * @param reducerID
     *            Reducer component ID.
     */
    public SRPlan(MutableParameters pars, VarList varList, boolean isIncludeOneWay, ACSerializable mapSharedData,
                  ACSerializable redSharedData, String mapperID, String reducerID) {
        this.parameters = pars;

        this.varList = varList;

        this.isIncludeOneWay = isIncludeOneWay;

        this.mapSharedData = mapSharedData;
        this.redSharedData = redSharedData;

        this.mapperID = mapperID;
        this.reducerID = reducerID;
    }

    /*
     * Constructor with default mapper and reducer ID.
     */
    public SRPlan(MutableParameters pars, VarList varList, boolean isIncludeOneWay, ACSerializable mapSharedData,
                  ACSerializable redSharedData) {
        this.parameters = pars;

        this.varList = varList;

        this.isIncludeOneWay = isIncludeOneWay;

        this.mapSharedData = mapSharedData;
        this.redSharedData = redSharedData;

        this.mapperID = "smartreports_mapper";
        this.reducerID = "smartreports_reducer";
    }

    /** mapper id */
    private String mapperID = null;

    /** reducer id */
    private String reducerID = null;

    @Override
    public ExecutionStream getMapStream() {
        // The single component "0" is wired to "application" and gets this plan's parameters. The
        // instance initializer sets the fields of the anonymous StreamComponent.
        return new ExecutionStream(new Components(new StreamComponent() {
            {
                id = "0";
                componentId = mapperID;
                moduleId = "smartreports";
                this.parameters = SRPlan.this.parameters;
            }
        }), new DataConnections().connect("0", "application"), null);
    }

    @Override
    public ExecutionStream getReduceStream() {
        return new ExecutionStream(new Components(new StreamComponent() {
            {
                id = "0";
                componentId = reducerID;
                moduleId = "smartreports";
                this.parameters = SRPlan.this.parameters;
            }
        }), new DataConnections().connect("0", "application"), null);
    }

    /**
     * Generate shared data.
     * 
     * @param name
     *            Name of shared data.
     * 
     * @param data
     *            ACSerializable instance of shared data.
     * 
     * @return Tuple of shared data, (name, stream corresponding to this name).
     */
    public static Tuple2<String, InputStream> generateSharedData(String name, ACSerializable data) {
        // The whole object is serialized into memory and given back as a fresh stream over the
        // bytes, so the caller reads it from the start.
        ByteArrayOutputStream outStream = new ByteArrayOutputStream();

        DataOutput dataOutput = new DataOutputStream(outStream);

        try {
            data.writeObject(dataOutput);
        } catch (IOException e) {
            throw new ACException(e, ACMessages.SERIALIZATION_ERROR);
        }

        ByteArrayInputStream inStream = new ByteArrayInputStream(outStream.toByteArray());

        return new Tuple2<String, InputStream>(name, inStream);
    }

    /**
     * No hint for the number of mappers is given.
     */
    @Override
    public Integer getNumMappersHint() {

        return null;
    }

    @Override
    public Integer getNumReducersHint() {
        // Dynamic detection
        int maxReduceCapacity = 0;

        // The reducer count is one per predictor for the one-way report, plus one per predictor in
        // the pairs when they are used. With 4 inputs and 3 paired predictors, that gives 7.
        if (isIncludeOneWay) {
            FieldSettings fieldSettings = new FieldSettings();
            fieldSettings.parseAndValidateParameters(parameters, varList);

            maxReduceCapacity += fieldSettings.getInputIndexList().size();
        }

        // The cast assumes the mapper shared data is a PredictorPairs; other data fails here with
        // a ClassCastException.
        PredictorPairs predictorPairs = (PredictorPairs) mapSharedData;
        if (predictorPairs.isUsed()) {
            maxReduceCapacity += predictorPairs.getPredictorInds().size();
        }

        // If max.reduce.parallel.tasks is set and a valid number, using this number to get maximum reducer number
        if (properties != null) {
            Object value = properties.get("max.reduce.parallel.tasks");
            if (value != null && value instanceof Integer) {

                int reduceCapacity = ((Integer) value).intValue();
                if (log.isDebugEnabled()) {
                    log.debug("Max reduce capacity:" + reduceCapacity);
                }

                if (maxReduceCapacity > reduceCapacity) {
                    maxReduceCapacity = reduceCapacity;
                }
            }
        }

        // At least one reducer
        if (maxReduceCapacity == 0) {
            maxReduceCapacity = 1;
        }

        if (log.isDebugEnabled()) {
            if (log.isDebugEnabled()) {
                log.debug("Reduce counts:" + maxReduceCapacity);
            }
        }

        return maxReduceCapacity;
    }

    /**
     * Stores the job properties.
     */
    @Override
    public void setProperties(Properties p) {
        properties = p;

        if (log.isDebugEnabled()) {
            if (log.isDebugEnabled()) {
                log.debug("set properties:" + p);
            }
        }
    }

    @Override
    public ComponentId getReducerTargetComponent() {
        // These ids follow the ids given to the constructor.
        return new ComponentId() {
            public String getModuleId() {
                return "smartreports";
            }

            public String getComponentId() {
                return SRPlan.this.reducerID;
            }
        };
    }

    @Override
    public Tuple2<String, InputStream> getReducerSharedData() {
        return SRUtility.generateSharedData("redSharedDataChannel", redSharedData);
    }

    @Override
    public ComponentId getMapperTargetComponent() {
        return new ComponentId() {
            public String getModuleId() {
                return "smartreports";
            }

            public String getComponentId() {
                return SRPlan.this.mapperID;
            }
        };
    }

    @Override
    public Tuple2<String, InputStream> getMapperSharedData() {
        return SRUtility.generateSharedData("mapSharedDataChannel", mapSharedData);
    }
}
