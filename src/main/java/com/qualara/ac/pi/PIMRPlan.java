/*
 * Describes the distributed predictor importance job as a map stage running the pimapper component
 * and a reduce stage running pireducer, both from the predictorimportance module. The director
 * fills it through setMapperSharedData and setInputSettings. getMapperSharedData then serializes
 * the shared PMML into an in-memory stream for the mappers. The mapper count comes from the
 * settings, while the reducer count is fixed at one, which matches the director reading a single
 * result.
 */
package com.qualara.ac.pi;

import com.qualara.ac.acbase.ACSerializable;
import com.qualara.ac.accode.ACException;
import com.qualara.ac.accode.i18n.ACMessages;
import com.qualara.ac.pi.pmml.PISharedPMML;
import com.qualara.ac.pi.settings.PISettings;
import com.qualara.analyticframework.api.ComponentId;
import com.qualara.analyticframework.api.stream.Components;
import com.qualara.analyticframework.api.stream.ContainerConnections;
import com.qualara.analyticframework.api.stream.DataConnections;
import com.qualara.analyticframework.api.stream.ExecutionStream;
import com.qualara.analyticframework.api.stream.StreamComponent;
import com.qualara.analyticframework.directorapi.plans.DataParallelPlan;
import com.qualara.analyticframework.directorapi.plans.mixins.JobDimension;
import com.qualara.analyticframework.directorapi.plans.mixins.MapperSharedData;
import com.qualara.utilities.functional.Tuple2;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataOutput;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;

public class PIMRPlan implements DataParallelPlan, MapperSharedData, JobDimension
{
    private static final Logger log = Logger.getLogger(PIMRPlan.class);
    /**
     * The shared PMML information
     */
    private PISharedPMML sharedPMML = null;

    /**
     * The input settings
     */
    private PISettings settings = null;

    public PIMRPlan()
    {
    }

    @Override
    public ExecutionStream getMapStream()
    {
        if (log.isEnabledFor(Level.DEBUG))
        {
            log.debug("[pi executionplan] getMapStream()");
        }
        return new ExecutionStream() {

            {
                // Each stage holds one stream component with local id "0"; its data connection
                // links that id to "application", and there are no container connections.
                components = new Components(new StreamComponent[] {
                        new StreamComponent() {

                            {
                                /*
                                 * Set the mapper id and module id.
                                 */
                                id = "0";
                                componentId = "pimapper";
                                moduleId = "predictorimportance";
                            }
                        } });
                dataConnections = new DataConnections()
                        .connect("0", "application");
                containerConnections = new ContainerConnections();
            }
        };
    }

    @Override
    public ExecutionStream getReduceStream()
    {
        if (log.isEnabledFor(Level.DEBUG))
        {
            log.debug("[pi executionplan] getReduceStream()");
        }
        return new ExecutionStream() {

            {
                // Mirrors the map stream, except that the component is pireducer.
                components = new Components(new StreamComponent[] {
                        new StreamComponent() {

                            {
                                id = "0";
                                componentId = "pireducer";
                                moduleId = "predictorimportance";
                            }
                        } });
                dataConnections = new DataConnections()
                        .connect("0", "application");
                containerConnections = new ContainerConnections();
            }
        };
    }

    @Override
    public Tuple2<String, InputStream> getMapperSharedData() {

        if (log.isEnabledFor(Level.DEBUG))
        {
            log.debug("[pi executionplan] getMapperSharedData() Enter");
        }
        // The PMML is written fully into memory first and then exposed as a byte-array input
        // stream built from a copy of those bytes.
        ByteArrayOutputStream outStream = new ByteArrayOutputStream();
        DataOutput dataOutput = new DataOutputStream(outStream);

        try
        {
            // sharedPMML must have been set through setMapperSharedData; it is not checked for
            // null here.
            sharedPMML.writeObject(dataOutput);
        }
        catch (IOException e)
        {
            // The IOException is rethrown as an unchecked serialization error.
            throw new ACException(e, ACMessages.SERIALIZATION_ERROR);
        }

        ByteArrayInputStream inputStream = new ByteArrayInputStream(outStream.toByteArray());

        Tuple2<String, InputStream> mapperSharedData = new Tuple2<String, InputStream>(
                "MapperSharedData", inputStream);
        if (log.isEnabledFor(Level.DEBUG))
        {
            log.debug("[pi] getMapperSharedData() Exit");
        }
        return mapperSharedData;
    }

    /**
     * Returns the same module and component ids as the single component of the map stream.
     */
    @Override
    public ComponentId getMapperTargetComponent() {
        return new ComponentId()
        {
            public String getModuleId() {
                return "predictorimportance";
            }

            public String getComponentId() {
                return "pimapper";
            }
        };
    }

    public void setMapperSharedData(ACSerializable ser)
    {
        if (log.isEnabledFor(Level.DEBUG))
        {
            log.debug("[pi executionplan] setMapperSharedData()");
        }
        // The cast throws ClassCastException if anything other than a PISharedPMML is passed.
        sharedPMML = (PISharedPMML) ser;
    }

    public void setInputSettings(PISettings settings)
    {
        this.settings = settings;
    }

    @Override
    public Integer getNumMappersHint()
    {
        if (log.isEnabledFor(Level.DEBUG))
        {
            log.debug("[pi executionplan] getNumMappersHint()");
        }
        // Without settings, no hint is given and null is returned.
        if (null != settings)
        {
            int hint = settings.getNumOfMappers();
            // A setting of -1 also yields null, so no mapper count is suggested; any other value,
            // for example 8, is returned unchanged as the hint.
            if (hint == -1)
            {
                return null;
            }
            else
            {
                return hint;
            }
        }
        return null;
    }

    @Override
    public Integer getNumReducersHint()
    {
        if (log.isEnabledFor(Level.DEBUG))
        {
            log.debug("[pi executionplan] getNumReducersHint()");
        }
        // Always one reducer, so the reduce stage yields the single result that the director's
        // postAnalyze reads.
        return Integer.valueOf(1);
    }
}
