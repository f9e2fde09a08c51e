/*
 * Registers "binFields", a three-stage curried compile-time function. It takes a binning JSON
 * config, then a JSON container config, then the generated Code, and returns that Code with a
 * BinningExecution step appended. Each stage is an anonymous FunctionDef that captures the
 * previous argument. The last stage validates the bin requests against the upstream output data
 * model. It then builds an optional descriptives director step that writes a StatXML container, a
 * discovery container, and an optional assignment component that reads that container. The static
 * helpers derive container locations from the JSON settings or from the current compilation
 * context.
 */
package com.qualara.ae.binningexecutionshell.asl;

import com.qualara.ac.binning.BinRequestCollection;
import com.qualara.ac.binning.BinSettingException;
import com.qualara.ae.asl.compiler.AslHooks;
import com.qualara.ae.asl.compiler.AslParams;
import com.qualara.ae.asl.compiler.AslParamsScope;
import com.qualara.ae.asl.compiler.FunctionDef;
import com.qualara.ae.asl.compiler.FunctionsProvider;
import com.qualara.ae.asl.compiler.terms.codegen.Code;
import com.qualara.ae.asl.compiler.terms.json.JArray;
import com.qualara.ae.asl.compiler.terms.json.JObject;
import com.qualara.ae.asl.compiler.types.CodeType;
import com.qualara.ae.asl.compiler.types.FunctionType;
import com.qualara.ae.asl.compiler.types.JsonType;
import com.qualara.ae.asl.exception.EvaluationException;
import com.qualara.ae.asl.util.JsonUtils;
import com.qualara.ae.aslcodegen.DirectorCode;
import com.qualara.ae.aslcodegen.struct.ContainerData;
import com.qualara.ae.binningexecutionshell.BinFieldsContainerProducer;
import com.qualara.ae.binningexecutionshell.BinningComponentCode;
import com.qualara.ae.binningexecutionshell.BinningExecution;
import com.qualara.ae.binningexecutionshell.Messages;
import com.qualara.ae.orchestrator.engine.AnalyticEngine;
import com.qualara.ae.pathservice.Operation;
import com.qualara.ae.pathservice.PathService;
import com.qualara.ae.security.User;
import com.qualara.ae.sharedobjectmodel.locations.ContainerFileLocInfo;
import com.qualara.analyticframework.api.parameters.Parameter;
import com.qualara.analyticframework.api.parameters.Parameters;
import com.qualara.analyticframework.api.stream.StreamComponent;
import com.qualara.analyticframework.directorapi.ExecutionDirector;
import com.qualara.utilities.i18n.LocMsg;
import com.qualara.utilities.path.Path;
import com.qualara.utilities.services.ServiceRegistrar;

import java.util.Collections;
import java.util.UUID;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;

/**
 * Acts both as the function and as its own provider, so getFunctions exposes exactly this one
 * definition.
 */
public class BinFieldsFunction extends FunctionDef implements FunctionsProvider {
    protected static final Logger log = Logger.getLogger(BinFieldsFunction.class);
    final static String DESCRIPTIVES_MODULE = "descriptives";
    final static String DESCRIPTIVES_ID = "descriptives";

    @Override
    public FunctionType getType() {
        // JSON -> JSON -> Code -> Code, one arrow per nested apply stage; the inner getType
        // methods drop one leading JSON each.
        return new FunctionType(JsonType.get(), new FunctionType(JsonType.get(), new FunctionType(CodeType.get(), CodeType.get())));
    }

    @Override
    public String getName() {
        return "binFields";
    }

    @Override
    public Object apply(Object value) throws EvaluationException {
        // The argument must be a JObject; anything else fails the cast with ClassCastException
        // before any code is generated.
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
                        // Defaults to true when "binData" is absent, so the assignment component
                        // is added unless the config sets it to false.
                        boolean binData = isBinData(config);

                        JArray binFields = config.getArray("binFields");
                        BinRequestCollection binRequests = BinRequestCollection.createCollection(JsonUtils.termToJArray(binFields));

                        BinFieldsContainerProducer containerProducer = new BinFieldsContainerProducer(binRequests);
                        Code descriptives = new Code();
                        Code binning = new Code();
                        // Seeds the binning code with the upstream model so addAssignmentComponent
                        // can augment it rather than start from nothing.
                        binning.setOutputDataModel(returnCode.getLast().getOutputDataModel());
                        ContainerData descriptivesContainer = null;
                        ContainerData discoveryContainer = null;
                        try {
                            // Validation runs against the last upstream step's model. A
                            // BinSettingException keeps its own localized message, while any other
                            // failure is wrapped with the generic FUNCTION_ERROR message.
                            binRequests.assertValid(returnCode.getLast().getOutputDataModel());
                            // When no StatXML is needed, both descriptives and
                            // descriptivesContainer reach BinningExecution as null.
                            if (containerProducer.isStatXmlRequired())
                                descriptivesContainer = addDescriptivesEngine(descriptives, binRequests);
                            else
                                descriptives = null;
                            // The discovery container is created even when binData is false; only
                            // the assignment step is conditional.
                            discoveryContainer = BinFieldsFunction.createBinningContainerData(containerConfig);
                            if (binData)
                                addAssignmentComponent(binning, discoveryContainer, binRequests);
                        } catch (BinSettingException bse) {
                            throw new EvaluationException(bse.getLocMsg());
                        } catch (Exception e) {
                            throw new EvaluationException(new LocMsg(Messages.FUNCTION_ERROR), e);
                        }

                        return returnCode.add(new BinningExecution(descriptives, binning, descriptivesContainer, discoveryContainer, containerProducer));
                    }

                    // Looks up the director for the "descriptives" module and id. The StatXML
                    // container is created and returned even if no director is found; in that case
                    // no step is added to returnCode.
                    private ContainerData addDescriptivesEngine(Code returnCode, BinRequestCollection binRequests) {
                        final String descriptivesId = BinFieldsFunction.DESCRIPTIVES_ID;
                        ExecutionDirector director = ServiceRegistrar.get().getService(AnalyticEngine.class).
                                getEnvironment().getDirectorProvider().getDirector(DESCRIPTIVES_MODULE, descriptivesId);

                        final DescriptivesEngineParameterGenerator parmGenerator =
                                new DescriptivesEngineParameterGenerator(binRequests);

                        // "temp" is used only when the compilation context has no "context" path;
                        // the export flag is true here.
                        final ContainerData cd =
                                DescriptivesEngineParameterGenerator.createStatXmlContainerData(new Path("temp"), true);

                        if (director != null) {
                            if (BinFieldsFunction.log.isEnabledFor(Level.DEBUG)) {
                                BinFieldsFunction.log.debug("binFieldsFunction: Adding the DescriptivesEngine director.");
                            }
                            // Double-brace initialization: an anonymous DirectorCode subclass
                            // whose initializer sets the output container and the AF parameters
                            // built from the bin requests.
                            DirectorCode deCode = new DirectorCode(director) {{
                                this.outputContainers = Collections.singletonList(cd);
                                this.parameters = parmGenerator.toAFParameters();
                            }};

                            returnCode.add(deCode);
                        }
                        return cd;
                    }

                    // Wires the assignment component to read the discovery container and publishes
                    // the augmented data model on both the component and the enclosing code, so
                    // later steps see the added bin fields.
                    private void addAssignmentComponent(Code returnCode, ContainerData discoveryContainer, BinRequestCollection requestCollection) {

                        if (BinFieldsFunction.log.isEnabledFor(Level.DEBUG))
                            BinFieldsFunction.log.debug("binFieldsFunction: Adding binAssignmentComponent.");

                        // Same location and name as the discovery container, but with export
                        // false, so it is used as an input rather than written out.
                        ContainerData assignmentContainer = createAssignmentImportContainer(discoveryContainer);
                        BinningComponentCode assignmentCC = createAssignmentComponentCode(assignmentContainer);

                        assignmentCC.setOutputDataModel(requestCollection.augmentDataModel(returnCode.getOutputDataModel()));
                        returnCode.setOutputDataModel(assignmentCC.getOutputDataModel());
                        returnCode.add(assignmentCC);
                    }
                };
            }
        };
    }

    /**
     * Builds a "binAssignment" stream component in module "binFields" with an empty parameter set;
     * all of its settings come through the single input container.
     */
    static BinningComponentCode createAssignmentComponentCode(final ContainerData assignmentContainer) {
        StreamComponent binAssignmentComponent = new StreamComponent() {{
            this.componentId = "binAssignment";
            this.moduleId = "binFields";
            this.parameters = new Parameters(new Parameter[0]);
        }};
        BinningComponentCode assignmentCC = new BinningComponentCode(binAssignmentComponent) {{
            this.inputContainers = Collections.singletonList(assignmentContainer);
        }};
        return assignmentCC;
    }

    @Override
    public FunctionDef[] getFunctions() {
        return new FunctionDef[] {this};
    }


    //
    // Static helper methods

    static ContainerData createBinComponentContainer(JObject containerConfig, String containerName) {

        // Defaults are no export, a generated URI and the caller's name. Each non-null "export",
        // "uri" or "name" in the config overrides its default.
        String exportUri = null;
        boolean export = false;
        if (containerConfig != null) {
            Boolean exportValue = containerConfig.getBoolean("export");
            if (exportValue != null)
                export = exportValue.booleanValue();
            String uriValue = containerConfig.getString("uri");
            if (uriValue != null)
                exportUri = uriValue;
            String nameValue = containerConfig.getString("name");
            if (nameValue != null)
                containerName = nameValue;
        }

        // May yield null outside a compilation, which the fallbacks below allow for.
        final AslParams compCtx = (AslParams) AslParamsScope.get().getValue();

        if (exportUri == null) {
            Path path = new Path();
            // With context "/ws" and execution.id "e1", the path becomes /ws/e1/<uuid>.con. If
            // there is no context object, the NullPointerException leaves an empty relative path,
            // giving just <uuid>.con.
            try {
                path = new Path(compCtx.get("context")).appendPart(compCtx.get("execution.id"));
            } catch (NullPointerException npe) {
                // no compilation context: fall back to a relative path
            }
            // The random UUID gives each call its own file, so repeated invocations in one
            // execution do not overwrite each other.
            path = path.appendPart(UUID.randomUUID().toString() + ".con");
            exportUri = path.asUri();
        }

        Path exP = new Path(exportUri);
        PathService ps = ServiceRegistrar.get().getService(PathService.class);
        // Relative paths are resolved through PathService for WRITE as the context's user. They
        // first pass through the hooks' output-path transformer when hooks are present. Without a
        // context, the string is kept as is.
        if (! exP.isAbsolute()) {
            if (compCtx != null) {
                User user = compCtx.getRef(User.class);
                AslHooks hooks = compCtx.getRef(AslHooks.class);
                exportUri = ps.resolvePath(hooks != null ? hooks.getAslOutputPathsTransformer().apply(exP) : exP, user, Operation.WRITE).asString();
            } else
                exportUri = exP.asString();
        }

        // asAbsolute guarantees an absolute location even when no resolution was possible.
        return new ContainerData(
                new ContainerFileLocInfo(new Path(exportUri).asAbsolute()), containerName, export);

    }

    static ContainerData createBinningContainerData(JObject containerConfig) {
        // Used unless the container config supplies "name".
        String containerName = "binFieldConfig";
        return BinFieldsFunction.createBinComponentContainer(containerConfig, containerName);
    }

    static ContainerData createAssignmentImportContainer(ContainerData containerData) {
        return new ContainerData(containerData.getLocInfo(), containerData.getName(), false);
    }

    static boolean isBinData(JObject config) {
        Boolean binData = config.getBoolean("binData");
        if (binData == null)
            binData = Boolean.TRUE;
        // Auto-unboxing is safe here because null was replaced by TRUE above.
        return binData;
    }
}
