package com.qualara.ae.mapreduce.psm.ensembling;

import com.qualara.ae.aslcodegen.ComponentCode;
import com.qualara.ae.aslcodegen.LocalExecution;
import com.qualara.ae.aslcodegen.struct.ContainerData;
import com.qualara.ae.filesystem.FileSystemProvider;
import com.qualara.ae.mapreduce.common.ctx.CommonExecutionContext;
import com.qualara.ae.orchestrator.shell.local.LocalExecutionConfig;
import com.qualara.ae.pathservice.Operation;
import com.qualara.ae.pathservice.PathService;
import com.qualara.ae.security.Consumer;
import com.qualara.ae.security.User;
import com.qualara.ae.sharedobjectmodel.locations.ContainerFileLocInfo;
import com.qualara.analyticframework.api.IdMapping;
import com.qualara.analyticframework.api.StreamExecutor;
import com.qualara.analyticframework.api.container.MetaData;
import com.qualara.analyticframework.api.container.ReadableContainer;
import com.qualara.analyticframework.api.container.zip.ZipReadContainer;
import com.qualara.analyticframework.api.parameters.ParamValue;
import com.qualara.analyticframework.api.parameters.Parameter;
import com.qualara.analyticframework.api.parameters.Parameters;
import com.qualara.analyticframework.api.parameters.values.BoolParamValue;
import com.qualara.analyticframework.api.parameters.values.ListParamValue;
import com.qualara.analyticframework.api.parameters.values.StringParamValue;
import com.qualara.analyticframework.api.parameters.values.StructParamValue;
import com.qualara.analyticframework.api.pull.ContainerChannel;
import com.qualara.analyticframework.api.pull.ContainerIterator;
import com.qualara.analyticframework.api.stream.ExecutionStream;
import com.qualara.analyticframework.api.stream.StreamComponent;
import com.qualara.mapreduce.job.JobProperties;
import com.qualara.utilities.functional.Tuple2;
import com.qualara.utilities.path.Path;
import com.qualara.utilities.services.ServiceRegistrar;
import com.qualara.utilities.strings.StringUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;

/**
 * The streams of the PSM ensembling job: ranking a base model on the validation sample (GVDS),
 * ensembling the best base models with the reference model, and evaluating the ensemble on the
 * holdout sample (GHDS). The samples are ASBF files read by the streams' "dataread" component; the
 * models are zip containers handed to the ensembler with their roles in the "aeName" metadata
 * (REFPMML, REFSTATXML, BASEPMML_n, BASESTATXML_n), each read from its "MAIN" entry.
 */
public final class EnsembleHelpers {

    private static final Logger log = Logger.getLogger(EnsembleHelpers.class);

    public static final String ASBF_PARSER = "com.qualara.ae.asbfparser.AsbfParser";

    private EnsembleHelpers() {
    }

    /**
     * A copy of the ranking stream whose "dataread" reads the validation sample, its last two
     * components reading the base model's PMML and StatXML containers.
     */
    public static LocalExecution decorateRankingExecutionXml(LocalExecution ranking, Path pmmlPath, Path statXmlPath, String gvdsPath) {
        return withModelInputs(withSample(ranking, gvdsPath), pmmlPath, statXmlPath);
    }

    /**
     * Runs the ensembling stream over the selected base models (PMML and StatXML paths) and the
     * reference model; the listener writes the ensembled containers.
     *
     * @return true when the stream ran to its end
     */
    public static boolean ensembleResults(LocalExecution ensembling, JobProperties config, int seed, Path projectPath,
            String executionId, Path referencePmmlPath, Path referenceStatXmlPath, List<Tuple2<String, String>> baseModels,
            ModelingExecutionListener listener) {
        List<ReadableContainer> containers = new ArrayList<ReadableContainer>();
        User user = userOf(config);
        // The reference model always comes first, ahead of the base models.
        containers.add(container(user, projectPath, referencePmmlPath, "REFPMML"));
        containers.add(container(user, projectPath, referenceStatXmlPath, "REFSTATXML"));
        int i = 0;
        for (Tuple2<String, String> model : baseModels) {
            // A base model lacking either path is skipped entirely. Its PMML is never added
            // without its StatXML.
            if (model._1() == null || model._2() == null) {
                continue;
            }
            containers.add(container(user, projectPath, new Path(model._1()), "BASEPMML_" + i));
            containers.add(container(user, projectPath, new Path(model._2()), "BASESTATXML_" + i));
            // i counts only the models added, so the suffixes stay contiguous, e.g. three models
            // with the second incomplete give BASEPMML_0 and BASEPMML_1.
            i++;
        }
        if (log.isEnabledFor(Level.DEBUG)) {
            log.debug("Ensembling " + i + " base models");
        }
        ExecutionStream stream = ensembling.toExecutionStream();
        // Throws IllegalStateException when the stream has no "ensembler" component.
        String ensemblerId = idOf(stream, "ensembler");
        Map<String, ContainerChannel> inputs = new HashMap<String, ContainerChannel>();
        // All containers reach the ensembler through one channel, in the order they were added.
        inputs.put(ensemblerId, channel("ensembling", containers));
        return run(stream, inputs, seed, projectPath, executionId, listener);
    }

    /**
     * Runs the model evaluation stream: the ensemble (its PMML and StatXML) scored and ranked on
     * the holdout sample; the listener writes the weighted StatXML.
     *
     * @param outputPmmlPath where the evaluated PMML stays (the ensemble's own)
     * @return true when the stream ran to its end
     */
    public static boolean modelEvaluate(LocalExecution evaluation, Path ghdsPath, Path pmmlPath, Path statXmlPath,
            Path outputPmmlPath, JobProperties config, int seed, Path projectPath, String executionId,
            ModelingExecutionListener listener) {
        LocalExecution exec = withModelInputs(withSample(evaluation, ghdsPath.asUri()), pmmlPath, statXmlPath);
        ExecutionStream stream = exec.toExecutionStream();
        // Ids are positions here. For example, a stream of dataread, scoring and ranking gives ids
        // "1" and "2".
        int n = stream.getComponents().getSize();
        User user = userOf(config);
        Map<String, ContainerChannel> inputs = new HashMap<String, ContainerChannel>();
        // the last two components read the PMML and the StatXML container, ids start from 0
        inputs.put(String.valueOf(n - 2), channel("PMML",
                Collections.singletonList(container(user, projectPath, outputPmmlPath, "PMML"))));
        inputs.put(String.valueOf(n - 1), channel("StatXML",
                Collections.singletonList(container(user, projectPath, statXmlPath, "StatXML"))));
        return run(stream, inputs, seed, projectPath, executionId, listener);
    }

    /** Deletes the files; null entries and files that are already gone are skipped. */
    public static void bulkDelete(List<String> files) {
        // With no file system service registered, nothing is deleted and no error is raised.
        FileSystemProvider fs = ServiceRegistrar.get().getServiceOrNull(FileSystemProvider.class);
        if (fs == null) {
            return;
        }
        for (String f : files) {
            if (f == null) {
                continue;
            }
            // A failure on one file is logged at WARN and does not stop the others.
            try {
                Path p = new Path(f);
                if (fs.exists(p)) {
                    fs.delete(p);
                }
            } catch (Exception e) {
                if (log.isEnabledFor(Level.WARN)) {
                    log.warn("Unable to delete " + f, e);
                }
            }
        }
    }

    private static boolean run(ExecutionStream stream, final Map<String, ContainerChannel> inputs, final int seed,
            final Path projectPath, final String execId, final ModelingExecutionListener listener) {
        // A copy of the given stream carries the input containers, so the stream passed in is left
        // as it was.
        StreamExecutor executor = StreamExecutor.newExecutor(new ExecutionStream(stream) {
            {
                applicationInputContainers = new IdMapping<ContainerChannel>(inputs);
            }
        }, new CommonExecutionContext() {
            {
                contextPath = projectPath;
                contextSeed = seed;
                // a distinct id for each run of the shared execution
                executionId = execId + "_" + StringUtils.generateGUID();
                executionListener = listener;
            }
        }, new LocalExecutionConfig());
        executor.executeAndTerminate();
        // Returns true whenever executeAndTerminate returns normally.
        return true;
    }

    /** The user the job runs for, from the job properties. */
    private static User userOf(JobProperties config) {
        return new User(new Consumer(config.get("ae.consumer")), config.get("ae.user.name"));
    }

    private static ReadableContainer container(User user, Path projectPath, Path path, String aeName) {
        // Relative paths are resolved against the project path. Without a project path they are
        // used as given.
        Path p = path.isAbsolute() || projectPath == null ? path : projectPath.concat(path);
        PathService ps = ServiceRegistrar.get().getServiceOrNull(PathService.class);
        // Without a PathService, the location is the path's own string.
        String location = (ps == null ? p : ps.resolvePath(p, user, Operation.READ)).toString();
        Map<String, String> md = new HashMap<String, String>();
        md.put("aeName", aeName);
        return new ZipReadContainer(location, new MetaData(md));
    }

    private static ContainerChannel channel(final String name, final List<ReadableContainer> containers) {
        return new ContainerChannel() {
            public String getName() {
                return name;
            }

            public ContainerIterator getContainerIterator() {
                return new ContainerIterator() {
                    private int next = 0;

                    public boolean hasNext() {
                        return next < containers.size();
                    }

                    public ReadableContainer next() {
                        if (!hasNext()) {
                            throw new NoSuchElementException();
                        }
                        return containers.get(next++);
                    }

                    public float getProgress() {
                        // An empty list reports full progress, which also avoids dividing by zero.
                        return containers.isEmpty() ? 1f : (float) next / containers.size();
                    }
                };
            }
        };
    }

    private static String idOf(ExecutionStream stream, String componentId) {
        int i = 0;
        for (StreamComponent sc : stream.getComponents()) {
            if (componentId.equals(sc.getComponentId())) {
                // A component with no id falls back to its position, the same numbering
                // modelEvaluate uses.
                return sc.getId() != null ? sc.getId() : String.valueOf(i);
            }
            i++;
        }
        throw new IllegalStateException("No " + componentId + " component in the stream");
    }

    /** Each "dataread" component reads the ASBF sample at the location instead. */
    private static LocalExecution withSample(LocalExecution exec, final String sampleLocation) {
        List<ComponentCode> comps = new ArrayList<ComponentCode>();
        for (ComponentCode c : exec.getComponents()) {
            // Only dataread components are replaced. All other components are reused as they are.
            if ("dataread".equals(c.getComponent().getComponentId())) {
                comps.add(new ComponentCode(c) {
                    {
                        component = new StreamComponent(getComponent()) {
                            {
                                Parameter parser = new Parameter("parser", new StructParamValue(new Parameter[] {
                                        new Parameter("class", new StringParamValue(ASBF_PARSER)),
                                        new Parameter("config", new StructParamValue(new Parameter[] {}))}));
                                Parameter[] input = new Parameter[] {
                                        new Parameter("location", new StringParamValue(sampleLocation)),
                                        new Parameter("isAbsolute", new BoolParamValue(true)), parser};
                                // This drops every earlier parameter of the dataread. isAbsolute
                                // true keeps the sample location from being resolved against the
                                // project.
                                this.parameters = new Parameters(new Parameter[] {new Parameter("inputData",
                                        new ListParamValue(new ParamValue[] {new StructParamValue(input)}))});
                            }
                        };
                    }
                });
            } else {
                comps.add(c);
            }
        }
        LocalExecution ret = new LocalExecution(comps);
        // The stream name carries over to the copy.
        ret.setStreamName(exec.getStreamName());
        return ret;
    }

    /** The last two components read the PMML and the StatXML container of the model. */
    private static LocalExecution withModelInputs(LocalExecution exec, Path pmmlPath, Path statXmlPath) {
        List<ComponentCode> comps = new ArrayList<ComponentCode>();
        for (ComponentCode c : exec.getComponents()) {
            comps.add(c);
        }
        int n = comps.size();
        // With fewer than two components, or either path null, the copy is returned unchanged.
        if (n >= 2 && pmmlPath != null && statXmlPath != null) {
            comps.set(n - 2, withInput(comps.get(n - 2), new ContainerData(new ContainerFileLocInfo(pmmlPath), "PMML", false)));
            comps.set(n - 1, withInput(comps.get(n - 1), new ContainerData(new ContainerFileLocInfo(statXmlPath), "StatXML", false)));
        }
        LocalExecution ret = new LocalExecution(comps);
        ret.setStreamName(exec.getStreamName());
        return ret;
    }

    private static ComponentCode withInput(ComponentCode c, final ContainerData container) {
        return new ComponentCode(c) {
            {
                // Replaces any input containers the component had with this one alone.
                this.inputContainers = Collections.singletonList(container);
            }
        };
    }
}
