/*
 * Defines the ASL function hexBinFields, which turns a hex bin config and a container config into
 * a BinningExecution appended to the upstream Code. The innermost apply parses and validates the
 * config against the upstream output model. It then builds an optional descriptives job that
 * writes a StatXML container, and a binning job holding one hex bin stream component that reads a
 * config container. The container's file location, name and export flag come from
 * BinFieldsFunction.createBinComponentContainer, so any uri, name and export rules there apply
 * here too.
 */
package com.qualara.ae.binningexecutionshell.asl;

import com.qualara.ac.binning.BinSettingException;
import com.qualara.ac.hexbinning.HexBinConfig;
import com.qualara.ae.asl.compiler.FunctionDef;
import com.qualara.ae.asl.compiler.FunctionsProvider;
import com.qualara.ae.asl.compiler.terms.codegen.Code;
import com.qualara.ae.asl.compiler.terms.json.JObject;
import com.qualara.ae.asl.compiler.types.CodeType;
import com.qualara.ae.asl.compiler.types.FunctionType;
import com.qualara.ae.asl.compiler.types.JsonType;
import com.qualara.ae.asl.exception.EvaluationException;
import com.qualara.ae.asl.util.JsonUtils;
import com.qualara.ae.aslcodegen.DirectorCode;
import com.qualara.ae.aslcodegen.SkipDataFlowComponentCode;
import com.qualara.ae.aslcodegen.struct.ContainerData;
import com.qualara.ae.binningexecutionshell.BinningComponentCode;
import com.qualara.ae.binningexecutionshell.BinningExecution;
import com.qualara.ae.binningexecutionshell.HexBinFieldsContainerProducer;
import com.qualara.ae.binningexecutionshell.Messages;
import com.qualara.ae.orchestrator.engine.AnalyticEngine;
import com.qualara.analyticframework.api.parameters.Parameter;
import com.qualara.analyticframework.api.parameters.Parameters;
import com.qualara.analyticframework.api.stream.StreamComponent;
import com.qualara.analyticframework.directorapi.ExecutionDirector;
import com.qualara.utilities.i18n.LocMsg;
import com.qualara.utilities.path.Path;
import com.qualara.utilities.services.ServiceRegistrar;

import java.util.Collections;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;

/**
 * ASL function "hexBinFields", curried like binFields: hex bin config JSON, then container config
 * JSON, then the upstream Code. The hex bin component is always added; there is no binData switch.
 */
public class HexBinFieldsFunction extends FunctionDef implements FunctionsProvider {
    protected static final Logger log = Logger.getLogger(HexBinFieldsFunction.class);
    /**
     * The director lookup uses this class's module constant, but the fallback component and the
     * director id use BinFieldsFunction's constants. Both pairs hold the same strings today;
     * change them together, or the director and the fallback component will target different
     * modules.
     */
    final static String DESCRIPTIVES_MODULE = "descriptives";
    final static String DESCRIPTIVES_ID = "descriptives";

    @Override
    public FunctionType getType() {
        // Must match the three nested apply levels below: Json, then Json, then Code to Code.
        return new FunctionType(JsonType.get(), new FunctionType(JsonType.get(), new FunctionType(CodeType.get(), CodeType.get())));
    }

    @Override
    public String getName() {
        return "hexBinFields";
    }

    @Override
    public Object apply(Object value) throws EvaluationException {
        // The casts at each level run outside the try block, so a wrong argument type surfaces as
        // a ClassCastException rather than an EvaluationException.
        final JObject config = (JObject)value;
        return new FunctionDef() {

            @Override
            public FunctionType getType() {
                return new FunctionType(JsonType.get(), new FunctionType(CodeType.get(), CodeType.get()));
            }

            @Override
            public Object apply(Object value) throws EvaluationException {
                final JObject containerConfig = (JObject)value;
                return new FunctionDef() {

                    @Override
                    public FunctionType getType() {
                        return new FunctionType(CodeType.get(), CodeType.get());
                    }

                    @Override
                    public Object apply(Object value) throws EvaluationException {
                        Code returnCode = (Code)value;
                        // Always false here, so the director id stays "descriptives" and the
                        // warning in addDescriptivesEngine is never logged.
                        final boolean tryLocal = false;
                        
                        // Parsing happens before the try block, so anything thrown here propagates
                        // unchanged instead of becoming FUNCTION_ERROR.
                        HexBinConfig hexBinConfig = HexBinConfig.createHexBinConfig(JsonUtils.termToJObject(config));
                        HexBinFieldsContainerProducer containerProducer = new HexBinFieldsContainerProducer(hexBinConfig);
                        Code descriptivesJob = new Code();
                        Code binningJob = new Code();
                        // Seeding the binning job with the upstream model lets addHexBinComponent
                        // extend that model with the hex bin fields.
                        binningJob.setOutputDataModel(returnCode.getLast().getOutputDataModel());
                        ContainerData descriptivesContainer = null;
                        ContainerData hexBinConfigContainer = null;
                        try {
                            // Validation runs against the upstream output model before any job is
                            // built. BinSettingException messages are passed through; other
                            // failures become FUNCTION_ERROR.
                            hexBinConfig.assertValid(returnCode.getLast().getOutputDataModel());
                            // When StatXML is not needed, BinningExecution receives null for the
                            // descriptives job, not an empty Code.
                            if (containerProducer.isStatXmlRequired())
                                descriptivesContainer = addDescriptivesEngine(descriptivesJob, hexBinConfig, tryLocal);
                            else
                                descriptivesJob = null;
                            // The component reads the hexBinConfig container as its input, and its
                            // container is the one handed to BinningExecution.
                            hexBinConfigContainer = addHexBinComponent(containerConfig, binningJob, hexBinConfig);
                        } catch (BinSettingException bse) {
                            throw new EvaluationException(bse.getLocMsg());
                        } catch (Exception e) {
                            throw new EvaluationException(new LocMsg(Messages.FUNCTION_ERROR), e);
                        }

                        // The upstream Code, with the BinningExecution appended, is what the ASL
                        // expression evaluates to.
                        return returnCode.add(new BinningExecution(descriptivesJob, binningJob, descriptivesContainer, hexBinConfigContainer, containerProducer));
                    }

                    // Returns the StatXML container on both branches, so the caller always has a
                    // descriptives container whenever this method runs.
                    private ContainerData addDescriptivesEngine(Code returnCode, HexBinConfig hexBinConfig, boolean tryLocalDescriptives) {
                        if (tryLocalDescriptives && HexBinFieldsFunction.log.isEnabledFor(Level.WARN)) {
                            HexBinFieldsFunction.log.warn("Local version of descriptives will be used by hexBinFields.");
                        }
                        // A trailing underscore picks a different director and component id when
                        // tryLocalDescriptives is set.
                        final String descriptivesId = tryLocalDescriptives ? BinFieldsFunction.DESCRIPTIVES_ID+"_" : BinFieldsFunction.DESCRIPTIVES_ID;
                        // The director is looked up at compile time through the registered
                        // AnalyticEngine service; a null result selects the stream-component
                        // branch below.
                        ExecutionDirector director = ServiceRegistrar.get().getService(AnalyticEngine.class).
                                getEnvironment().getDirectorProvider().getDirector(DESCRIPTIVES_MODULE, descriptivesId);

                        final DescriptivesEngineParameterGenerator parmGenerator =
                                new DescriptivesEngineParameterGenerator(hexBinConfig);

                        // The export flag is true, so the StatXML output is written out under the
                        // relative temp path.
                        final ContainerData cd =
                                DescriptivesEngineParameterGenerator.createStatXmlContainerData(new Path("temp/"), true);

                        // Unlike binFields, a missing director does not leave the job empty. A
                        // descriptives stream component wrapped in SkipDataFlowComponentCode is
                        // added instead, writing to the same StatXML container.
                        if (director != null) {
                            if (HexBinFieldsFunction.log.isEnabledFor(Level.DEBUG)) {
                                HexBinFieldsFunction.log.debug("hexBinFieldsFunction: Adding the DescriptivesEngine director.");
                            }
                            DirectorCode deCode = new DirectorCode(director) {{
                                this.outputContainers = Collections.singletonList(cd);
                                this.parameters = parmGenerator.toAFParameters();
                            }};

                            returnCode.add(deCode);
                        }
                        else {
                            if (log.isEnabledFor(Level.DEBUG))
                                log.debug("hexBinFieldsFunction: Adding the DescriptivesEngine component.");

                            // SkipDataFlowComponentCode wraps the stream component. It reuses the
                            // same id and parameters as the director path, so both branches
                            // describe the same descriptives run.
                            returnCode.add(new SkipDataFlowComponentCode(new StreamComponent() {
                                {
                                    this.moduleId = BinFieldsFunction.DESCRIPTIVES_MODULE;
                                    this.componentId = descriptivesId;
                                    this.parameters = parmGenerator.toAFParameters();
                                }
                            }) {
                                { this.outputContainers = Collections.singletonList(cd);}
                            });
                        }
                        return cd;
                    }

                };
            }
        };
    }

    /**
     * Unlike bin assignment, this component carries the whole hex bin config as its single
     * parameter, and it also reads the container.
     */
    static BinningComponentCode createHexBinComponentCode(final HexBinConfig hexBinConfig, final ContainerData hexBinContainer) {
        // Module and component id are both "hexBinFields"; the executing side must register a
        // component under exactly this pair.
        StreamComponent binDiscoveryComponent = new StreamComponent() {{
            this.componentId = "hexBinFields";
            this.moduleId = "hexBinFields";
            // The config is passed as one framework parameter built by toAFParameter, so the
            // component gets every hex bin setting from this single value.
            this.parameters = new Parameters(new Parameter[] {hexBinConfig.toAFParameter()});
        }};
        BinningComponentCode discoveryCC = new BinningComponentCode(binDiscoveryComponent) {{
            this.inputContainers = Collections.singletonList(hexBinContainer);
        }};
        return discoveryCC;
    }

    /**
     * Builds the container first, then the component that reads it, and returns the container so
     * apply can pass it to BinningExecution as the discovery container.
     */
    private ContainerData addHexBinComponent(JObject containerConfig, Code returnCode, HexBinConfig hexBinConfig) {
        if (log.isEnabledFor(Level.DEBUG))
            log.debug("hexBinFieldsFunction: Adding HexBinComponent.");
        ContainerData hexBinConfigContainer = createHexBinConfigContainer(containerConfig);
        BinningComponentCode hexBinComponent = createHexBinComponentCode(hexBinConfig, hexBinConfigContainer);
        // The component's model is computed from the job's current model before the job's model is
        // replaced with the result.
        hexBinComponent.setOutputDataModel(hexBinConfig.augmentDataModel(returnCode.getOutputDataModel()));
        // After this assignment, the binning job's output model is the augmented one, so anything
        // added to the job later sees the hex bin fields.
        returnCode.setOutputDataModel(hexBinComponent.getOutputDataModel());
        returnCode.add(hexBinComponent);
        return hexBinConfigContainer;
    }

    @Override
    public FunctionDef[] getFunctions() {
        // Exposes this function as the only one the provider offers, under the name
        // "hexBinFields".
        return new FunctionDef[] {this};
    }


    //
    // Static helper methods

    static ContainerData createHexBinConfigContainer(JObject containerConfig) {
        // Default container name. A "name" key in containerConfig overrides it. Without a "uri"
        // key, a fresh UUID-named ".con" file is chosen, so each call writes to a distinct
        // location.
        String containerName = "hexBinConfig";
        return BinFieldsFunction.createBinComponentContainer(containerConfig, containerName);
    }
}
