/*
 * Turns one data-parallel execution into a single map/reduce job and runs it. preProcess checks
 * the plan, builds the DPJob and fills its JobProperties with parallelism, reducer count, sort
 * fields, seed, input data model, shared data and input locations. invoke then writes the mapper
 * and reducer streams to files named in those properties, sets the output path and resources, and
 * hands the job to runJob. The fields job, jobRunner and outMeta are shared by these steps, by
 * cancel and by the resume reader and writer. ComputingReducer reads back the keys written here
 * under "execution.xml.reducer" and "reducer.shared.data.*".
 */
package com.qualara.ae.dataparallel;

import com.qualara.ae.asl.compiler.terms.codegen.Code;
import com.qualara.ae.asl.compiler.trace.RuntimeInfo;
import com.qualara.ae.aslcodegen.ComponentCode;
import com.qualara.ae.aslcodegen.ExecutionCode;
import com.qualara.ae.aslcodegen.InputDataComponent;
import com.qualara.ae.aslcodegen.LocalExecution;
import com.qualara.ae.codes.ApplicationCode;
import com.qualara.ae.dataparallel.job.DPJob;
import com.qualara.ae.executionshelldef.ExecutionTracker;
import com.qualara.ae.executionshelldef.ExecutionTrackerWrap;
import com.qualara.ae.filesystem.FileSystemProvider;
import com.qualara.ae.mapreduce.common.AnalyticExecutionHelpers;
import com.qualara.ae.mapreduce.common.JobHelpers;
import com.qualara.ae.mapreduce.common.RandomSeeder;
import com.qualara.ae.mapreduce.common.io.PropertyUtils;
import com.qualara.ae.orchestrator.director.DirectorShellBase;
import com.qualara.ae.orchestrator.utils.OrchestratorUtils;
import com.qualara.ae.sharedobjectmodel.locations.LocInfo;
import com.qualara.ae.sharedobjectmodel.stats.MapReduceJobStats;
import com.qualara.analyticframework.api.stream.ExecutionStream;
import com.qualara.analyticframework.api.stream.StreamComponent;
import com.qualara.analyticframework.directorapi.DirectorExecutionResults;
import com.qualara.analyticframework.directorapi.plans.ExecutionPlan;
import com.qualara.analyticframework.directorapi.plans.MapReduceExecutionPlan;
import com.qualara.analyticframework.directorapi.plans.mixins.JobAware;
import com.qualara.analyticframework.directorapi.plans.mixins.JobDimension;
import com.qualara.analyticframework.directorapi.plans.mixins.MapperSharedData;
import com.qualara.analyticframework.directorapi.plans.mixins.ReducerSharedData;
import com.qualara.analyticframework.directorapi.plans.mixins.SharedResourcesPlan;
import com.qualara.analyticframework.directorapi.plans.mixins.SortSpec;
import com.qualara.datamodel.DataModel;
import com.qualara.mapreduce.MapReduceSelector;
import com.qualara.mapreduce.MapReduceSystemInfo;
import com.qualara.mapreduce.job.JobProperties;
import com.qualara.mapreduce.job.JobRunner;
import com.qualara.mapreduce.job.JobRunnerIO;
import com.qualara.utilities.control.ResumeReadable;
import com.qualara.utilities.control.ResumeWritable;
import com.qualara.utilities.format.FormatReader;
import com.qualara.utilities.format.FormatWriter;
import com.qualara.utilities.functional.Tuple2;
import com.qualara.utilities.i18n.LocException;
import com.qualara.utilities.i18n.LocMsg;
import com.qualara.utilities.path.Path;
import com.qualara.utilities.services.ServiceRegistrar;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Properties;
import java.util.Set;

import org.apache.logging.log4j.Level;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Runs a data-parallel execution as one map/reduce job (DPJob): the mappers run the
 * components before the director (its pre execution, without the reading ones) and the plan's
 * map stream over the execution's input, the reducers the plan's reduce stream; the output goes
 * where the post execution writes. A sorting plan (SortSpec) sorts the map output on its fields
 * and runs one reducer. The selected job runner and the output are kept as resume state.
 */
public class DPShellRunner extends DirectorShellBase implements ResumeWritable, ResumeReadable {

    private static final Logger log = LogManager.getLogger(DPShellRunner.class);

    /**
     * Built anew by preProcess on each invocation; its properties carry every setting the tasks
     * read.
     */
    private DPJob job;
    /**
     * preProcess does not replace a runner that is already set, for instance by the resume reader.
     */
    private JobRunner jobRunner;
    /**
     * Holds where the output and its data model land. It is set in invoke, written with the resume
     * state, and used by runJob to scan the output.
     */
    private OutMeta outMeta;

    public DPShellRunner(FileSystemProvider fs) {
        super(fs);
    }

    @Override
    protected Collection<DirectorExecutionResults.Result> preProcess(ExecutionTracker tracker) {
        // Only a MapReduceExecutionPlan with a map stream can run here; anything else fails with
        // ANALYTIC_NO_DATA_PARALLEL_PLAN.
        ExecutionPlan plan = execution.getExecutionPlan();
        if (!(plan instanceof MapReduceExecutionPlan) || ((MapReduceExecutionPlan) plan).getMapStream() == null) {
            throw new LocException(ApplicationCode.ANALYTIC_NO_DATA_PARALLEL_PLAN);
        }
        MapReduceExecutionPlan mrPlan = (MapReduceExecutionPlan) plan;
        // An unnamed map stream gives the job the name "DataParallel".
        String name = mrPlan.getMapStream().getName() != null ? mrPlan.getMapStream().getName() : "DataParallel";

        job = new DPJob(setting.getExecutionInfo().getUser(), name, tracker, false);
        job.setExecutionPlan(plan);

        // The resume function receives this runner under "job", the same key runJob reports resume
        // state under, so it can restore jobRunner and outMeta before a runner is chosen.
        ExecutionCode.ResumeFunc resumeStateFunction = execution.getResumeStateFunction();
        if (resumeStateFunction != null) {
            resumeStateFunction.apply("job", this);
        }
        // A runner is asked of the MapReduceSelector only when none was restored.
        if (jobRunner == null) {
            jobRunner = ServiceRegistrar.get().getService(MapReduceSelector.class).selectMapReduce(setting, job);
        }

        MapReduceSystemInfo sysInfo = jobRunner.getSystemInfo();
        // Without system info the job falls back to 2 parallel map tasks and -1 reduce tasks. The
        // same two values go into the job properties and, for a JobAware plan, into a fresh
        // Properties handed to the plan.
        int clusterMapSize = sysInfo == null ? 2 : sysInfo.getMapCapacity();
        int clusterReduceSize = sysInfo == null ? -1 : sysInfo.getReduceCapacity();
        JobProperties jobProps = job.getProperties();
        jobProps.put("max.map.parallel.tasks", clusterMapSize);
        jobProps.put("max.reduce.parallel.tasks", clusterReduceSize);
        if (plan instanceof JobAware) {
            Properties props = new Properties();
            props.put("max.map.parallel.tasks", clusterMapSize);
            props.put("max.reduce.parallel.tasks", clusterReduceSize);
            ((JobAware) plan).setProperties(props);
        }

        // Sorting needs both a SortSpec plan and a reduce stream, so a map-only plan never gets
        // sort keys.
        boolean sorting = plan instanceof SortSpec && mrPlan.getReduceStream() != null;
        // The first match wins: no reduce stream gives a map-only job with 0 reducers, sorting
        // forces 1, and otherwise a positive hint from a JobDimension plan applies. With none of
        // these, DPJob keeps its own count.
        if (mrPlan.getReduceStream() == null) {
            job.setNumberOfReducers(0);
        } else if (sorting) {
            // one ordered output: all the sorted records go through one reducer
            job.setNumberOfReducers(1);
        } else if (plan instanceof JobDimension && ((JobDimension) plan).getNumReducersHint() != null
                && ((JobDimension) plan).getNumReducersHint() > 0) {
            job.setNumberOfReducers(((JobDimension) plan).getNumReducersHint());
        }
        // The mapper hint applies only when it is positive; a null or 0 hint leaves the job's own
        // mapper count.
        if (plan instanceof JobDimension && ((JobDimension) plan).getNumMappersHint() != null
                && ((JobDimension) plan).getNumMappersHint() > 0) {
            job.setMappersCountHint(((JobDimension) plan).getNumMappersHint());
        }
        if (sorting) {
            putSortFields((SortSpec) plan, jobProps);
        }

        jobProps.put("random.seed", new RandomSeeder(setting.getContextSeed()).nextIntSeed());

        Path projectPath = setting.getExecutionInfo().getContextPath();
        // The setting's input data model wins over the execution's; with neither, no
        // input.data.model key is written.
        DataModel idm = setting.getInputDataModel() != null ? setting.getInputDataModel() : execution.getInputDataModel();
        if (idm != null) {
            PropertyUtils.writeFileDataModel(idm, "input.data.model", jobProps, projectPath, executionId, fs);
        }

        // Shared data files go into the execution's temp folder, which is created here before
        // storeSharedData writes into it.
        Path tmpPath = OrchestratorUtils.makeFullTempLocation(projectPath, executionId).appendPart(
                execution.getTempLocationName());
        fs.createFolder(tmpPath, false);
        // Mapper and reducer shared data are each stored only when the plan supplies them; the
        // target key is added only when both the stream and the target are known.
        if (plan instanceof MapperSharedData && ((MapperSharedData) plan).getMapperSharedData() != null) {
            MapperSharedData shared = (MapperSharedData) plan;
            storeSharedData("mapper", shared.getMapperSharedData(), tmpPath, jobProps);
            putTarget("mapper.shared.data.component", mrPlan.getMapStream(), shared.getMapperTargetComponent(), jobProps);
        }
        if (plan instanceof ReducerSharedData && ((ReducerSharedData) plan).getReducerSharedData() != null) {
            ReducerSharedData shared = (ReducerSharedData) plan;
            storeSharedData("reducer", shared.getReducerSharedData(), tmpPath, jobProps);
            putTarget("reducer.shared.data.component", mrPlan.getReduceStream(), shared.getReducerTargetComponent(), jobProps);
        }
        // The map stream is passed with the mapper path and id-list keys and a mapSharedData
        // folder under the temp location.
        serializeStreamSharedDatas(mrPlan.getMapStream(), jobProps, "mapper.shared.data.path",
                "mapper.shared.data.id.list", tmpPath.appendPart("mapSharedData"), "");

        // When no input location is found, this fails before any job is started.
        job.addInputLocations(inputLocations());
        // A null result tells invoke to go on and run the job.
        return null;
    }

    /** The execution's input: its input locations, else those of the reading components before it. */
    private Collection<LocInfo> inputLocations() {
        List<LocInfo> locs = new ArrayList<LocInfo>();
        List<LocInfo> given = new ArrayList<LocInfo>(execution.getInputLocations());
        // Explicit input locations take precedence; only when there are none are the locations of
        // the pre execution's InputDataComponent members used.
        if (given.isEmpty() && execution.getPreExecution() != null) {
            for (Code c : execution.getPreExecution().getMembers()) {
                if (c instanceof InputDataComponent) {
                    given.addAll(c.getInputLocations());
                }
            }
        }
        // Each location is tied to the user running the execution.
        for (LocInfo l : given) {
            locs.add(l.withUser(setting.getExecutionInfo().getUser()));
        }
        // An empty result fails with ANALYTIC_MISSING_EXECUTION_DATA, naming the temp location.
        if (locs.isEmpty()) {
            throw new LocException(ApplicationCode.ANALYTIC_MISSING_EXECUTION_DATA, execution.getTempLocationName());
        }
        return locs;
    }

    /**
     * Joins the primary then the secondary sort fields into two parallel comma lists, with a null
     * direction counted as ASC. For example, primary {(a, DESC)} and secondary {(b, null)} give
     * "a,b" with the directions DESC then ASC. Within each group the fields follow the set's
     * iteration order, and with no fields at all neither key is written.
     */
    private void putSortFields(SortSpec sort, JobProperties jobProps) {
        StringBuilder fields = new StringBuilder();
        StringBuilder dirs = new StringBuilder();
        List<Tuple2<String, SortSpec.Direction>> all = new ArrayList<Tuple2<String, SortSpec.Direction>>();
        addAll(all, sort.getSortingFields());
        addAll(all, sort.getSecondarySortingFields());
        for (Tuple2<String, SortSpec.Direction> f : all) {
            if (fields.length() > 0) {
                fields.append(',');
                dirs.append(',');
            }
            fields.append(f._1());
            dirs.append(f._2() == null ? SortSpec.Direction.ASC : f._2());
        }
        if (fields.length() > 0) {
            jobProps.put("sort.fields.list", fields.toString());
            jobProps.put("sort.fields.directions", dirs.toString());
        }
    }

    /**
     * A null set adds nothing.
     */
    private static void addAll(List<Tuple2<String, SortSpec.Direction>> to, Set<Tuple2<String, SortSpec.Direction>> from) {
        if (from != null) {
            to.addAll(from);
        }
    }

    /**
     * Copies the shared stream to tmpPath/<name> and records the name and path under
     * "<side>.shared.data.*". These are the keys the tasks read back; ComputingReducer, for one,
     * reads reducer.shared.data.path and reducer.shared.data.name.
     */
    private void storeSharedData(String side, Tuple2<String, InputStream> data, Path tmpPath, JobProperties jobProps) {
        Path path = tmpPath.appendPart(data._1());
        fs.createFile(data._2(), path, true);
        jobProps.put(side + ".shared.data.name", data._1());
        jobProps.put(side + ".shared.data.path", path.asString());
    }

    /**
     * Stores the target's id within the stream's components, the value ComputingReducer reads as
     * reducer.shared.data.component. Nothing is written when the stream or the target is null.
     */
    private static void putTarget(String key, ExecutionStream stream,
            com.qualara.analyticframework.api.ComponentId target, JobProperties jobProps) {
        if (stream != null && target != null) {
            jobProps.put(key, stream.getComponents().getIdOf(target));
        }
    }

    @Override
    protected Collection<DirectorExecutionResults.Result> invoke(ExecutionTracker tracker) {
        // A non-null result from preProcess ends the invocation with those results, without
        // running a job.
        Collection<DirectorExecutionResults.Result> res = preProcess(tracker);
        if (res != null) {
            return res;
        }
        Path projectPath = setting.getExecutionInfo().getContextPath();
        JobProperties jobProps = job.getProperties();
        JobHelpers.setMapReduceProperties(jobProps, setting, executionId);
        try {
            MapReduceExecutionPlan plan = (MapReduceExecutionPlan) execution.getExecutionPlan();

            // the components before the director run in the mappers, ahead of the map stream
            LocalExecution mapperStream = new LocalExecution(new ComponentCode[0]);
            // Pre-execution members other than readers run first in each mapper; readers are left
            // out because the job reads its input through its input locations instead.
            if (execution.getPreExecution() != null) {
                for (Code c : execution.getPreExecution().getMembers()) {
                    if (c instanceof ComponentCode && !(c instanceof InputDataComponent)) {
                        mapperStream.add(c);
                    }
                }
            }
            ExecutionStream mapStream = plan.getMapStream();
            // When such members exist, the map stream's components are appended after them;
            // otherwise the map stream is used as it is.
            if (mapperStream.getMemberNumber() > 0) {
                for (StreamComponent sc : mapStream.getComponents()) {
                    mapperStream.add(new ComponentCode(sc));
                }
            } else {
                mapperStream = new LocalExecution(mapStream);
            }
            // Registers the input containers of the full mapper stream under "Map". The reduce
            // branch does the same under "Reduce", the name ComputingReducer rebuilds its
            // containers with.
            decorateConfigWithStreamInputContainers(mapperStream.toExecutionStream(), jobProps, "Map", "");

            ExecutionStream reduceStream = plan.getReduceStream();
            // A map-only job formats its output in the mappers: the output stream is appended and
            // the augmented stream replaces mapperStream. The mapper stream must therefore be
            // written to file only after this branch.
            if (reduceStream == null) {
                outMeta = computeOutput(execution.getPostExecution(), mapperStream, "output.formatter.stream", jobProps, true);
                mapperStream = outMeta.getAugmentedStream();
            } else {
                // With a reduce stream the reducers write the output, and the stream is written
                // under "execution.xml.reducer", where ComputingReducer reads it.
                decorateConfigWithStreamInputContainers(reduceStream, jobProps, "Reduce", "");
                PropertyUtils.writeFileExecutionStream(reduceStream, "execution.xml.reducer", jobProps, projectPath,
                        executionId, fs);
                outMeta = computeOutput(execution.getPostExecution(), new LocalExecution(reduceStream),
                        "output.formatter.stream", jobProps);
            }
            pushForkId("fork.component.id", outMeta, jobProps);
            PropertyUtils.writeFileExecutionStream(mapperStream.toExecutionStream(), "execution.xml.mapper", jobProps,
                    projectPath, executionId, fs);

            // Output goes to <contextPath>/<executionId>/out, and runJob reads the job messages
            // from there.
            job.setOutputPath(projectPath.concat(new Path(executionId).appendPart("out")).asString());
            job.setResources(AnalyticExecutionHelpers.loadResources(jobProps,
                    plan instanceof SharedResourcesPlan ? ((SharedResourcesPlan) plan).getSharedResources() : null));

            // The same start time is passed to the tasks and used by runJob to log the elapsed
            // time.
            long jobStartTimestamp = System.currentTimeMillis();
            jobProps.put("jobstarter.timestamp", String.valueOf(jobStartTimestamp));
            return runJob(tracker, jobStartTimestamp);
        } catch (LocException ex) {
            throw ex;
        } catch (Exception e) {
            if (log.isEnabled(Level.ERROR)) {
                log.error("Data parallel job failed", e);
            }
            throw new LocException(ApplicationCode.ANALYTIC_EXECUTION_FAILED, e);
        }
    }

    private Collection<DirectorExecutionResults.Result> runJob(final ExecutionTracker tracker, long jobStartTimestamp) {
        MapReduceJobStats stats = null;
        try {
            // Every resume notification from the runner is reported as this runner's state under
            // "job", whatever name and object the runner passes. The state written is therefore
            // always that of getResumeWriter.
            stats = jobRunner.run(job, new ExecutionTrackerWrap(tracker) {
                @Override
                public void notifyResumeState(String name, ResumeWritable resumable) {
                    tracker.notifyResumeState("job", DPShellRunner.this);
                }
            }, null);
        } catch (Exception ex) {
            // A failed run prefers the message the job left under its output path; only without
            // one does it become ANALYTIC_EXECUTION_FAILED with the cause.
            LocMsg locMessage = JobHelpers.notifyJobMessage(job.getOutputPath());
            if (locMessage == null) {
                throw new LocException(ApplicationCode.ANALYTIC_EXECUTION_FAILED, ex);
            }
            throw new LocException(locMessage);
        } finally {
            // Job info is recorded on success and on failure; after a failure stats is still null.
            execution.getRuntimeInfo().addJobInfo(new RuntimeInfo.JobInfo(stats));
        }
        JobHelpers.notifyJobMessages(job.getOutputPath(), tracker);
        if (log.isEnabled(Level.INFO)) {
            log.info("Job executed in: " + (System.currentTimeMillis() - jobStartTimestamp) + " ms");
        }
        // Scans the destinations chosen by computeOutput, acting as the job's user.
        return scanOutput(job.getUser(), outMeta.getDataDestination(), outMeta.getDataModelDestination());
    }

    @Override
    public void cancel() {
        // Until preProcess has set both the job and its runner, there is nothing to cancel.
        if (jobRunner != null && job != null) {
            jobRunner.cancel(job);
        }
    }

    /** Reads what getResumeWriter wrote: the job runner, then the output. */
    @Override
    public FormatReader<DataInput> getResumeReader() {
        return new FormatReader<DataInput>() {
            @Override
            public void read(DataInput format) {
                // Both values are read before either field is set, so a read that throws leaves
                // the current runner and output as they were. The order must match
                // getResumeWriter.
                JobRunner r = JobRunnerIO.read(format);
                OutMeta om = new OutMeta();
                om.read(format);
                jobRunner = r;
                outMeta = om;
            }
        };
    }

    @Override
    public FormatWriter<DataOutput> getResumeWriter() {
        return new FormatWriter<DataOutput>() {
            @Override
            public void write(DataOutput out) {
                // Writes the runner first, then the output, the order getResumeReader reads them
                // in. runJob only starts after invoke has set outMeta.
                JobRunnerIO.write(jobRunner, out);
                outMeta.write(out);
            }
        };
    }
}
