/*
 * Runs a task-parallel plan as a map-reduce job on a runner chosen through the service registry.
 * init keeps the director code; invoke first calls preProcess, which builds the TPJob, writes all
 * mapper instructions into one temporary file used as the job's only input, and fills the job
 * properties with capacities, split sizes, seeds and shared data. invoke then writes the mapper
 * and reducer streams, sets the output path and resources, and hands over to runJob. The job
 * runner and the output metadata are the state saved and restored through the resume writer and
 * reader, so a resumed execution reuses the same runner.
 */
package com.qualara.ae.taskparallel;

import com.qualara.ae.asl.compiler.terms.codegen.Code;
import com.qualara.ae.asl.compiler.trace.RuntimeInfo;
import com.qualara.ae.aslcodegen.ComponentCode;
import com.qualara.ae.aslcodegen.DirectorCode;
import com.qualara.ae.aslcodegen.ExecutionCode;
import com.qualara.ae.aslcodegen.LocalExecution;
import com.qualara.ae.codes.ApplicationCode;
import com.qualara.ae.executionshelldef.ExecutionInfo;
import com.qualara.ae.executionshelldef.ExecutionTracker;
import com.qualara.ae.executionshelldef.ExecutionTrackerWrap;
import com.qualara.ae.executionshelldef.ShellContext;
import com.qualara.ae.filesystem.FileSystemProvider;
import com.qualara.ae.mapreduce.common.AnalyticExecutionHelpers;
import com.qualara.ae.mapreduce.common.JobHelpers;
import com.qualara.ae.mapreduce.common.RandomSeeder;
import com.qualara.ae.mapreduce.common.io.PropertyUtils;
import com.qualara.ae.notification.NotificationProducer;
import com.qualara.ae.orchestrator.director.DirectorShellBase;
import com.qualara.ae.orchestrator.engine.AnalyticEngine;
import com.qualara.ae.orchestrator.engine.impl.event.ExecutionPlanEvent;
import com.qualara.ae.orchestrator.utils.OrchestratorUtils;
import com.qualara.ae.sharedobjectmodel.locations.FileLocInfo;
import com.qualara.ae.sharedobjectmodel.locations.LocInfo;
import com.qualara.ae.sharedobjectmodel.stats.MapReduceJobStats;
import com.qualara.ae.taskparallel.job.TPJob;
import com.qualara.ae.taskparallel.job.input.InstructionsRecordReader;
import com.qualara.analyticframework.api.stream.ExecutionStream;
import com.qualara.analyticframework.directorapi.DirectorExecutionResults;
import com.qualara.analyticframework.directorapi.plans.ExecutionPlan;
import com.qualara.analyticframework.directorapi.plans.MapReduceExecutionPlan;
import com.qualara.analyticframework.directorapi.plans.TaskParallelPlan;
import com.qualara.analyticframework.directorapi.plans.mixins.JobAware;
import com.qualara.analyticframework.directorapi.plans.mixins.JobDimension;
import com.qualara.analyticframework.directorapi.plans.mixins.MapperSharedData;
import com.qualara.analyticframework.directorapi.plans.mixins.MappersShareDataSource;
import com.qualara.analyticframework.directorapi.plans.mixins.ReducerSharedData;
import com.qualara.analyticframework.directorapi.plans.mixins.SharedResourcesPlan;
import com.qualara.datamodel.DataModel;
import com.qualara.mapreduce.MapReduceSelector;
import com.qualara.mapreduce.MapReduceSystemInfo;
import com.qualara.mapreduce.job.JobProperties;
import com.qualara.mapreduce.job.JobRunner;
import com.qualara.mapreduce.job.JobRunnerIO;
import com.qualara.utilities.config.Config;
import com.qualara.utilities.control.ResumeReadable;
import com.qualara.utilities.control.ResumeWritable;
import com.qualara.utilities.format.FormatReader;
import com.qualara.utilities.format.FormatWriter;
import com.qualara.utilities.functional.Tuple2;
import com.qualara.utilities.i18n.LocException;
import com.qualara.utilities.i18n.LocMsg;
import com.qualara.utilities.io.IOUtils;
import com.qualara.utilities.path.Path;
import com.qualara.utilities.services.ServiceRegistrar;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.Closeable;
import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Properties;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;

public class TPShellRunner extends DirectorShellBase implements ResumeWritable, ResumeReadable {
    @Override
    public void init(ShellContext setting) {
        super.init(setting);
        // The execution must be a DirectorCode, otherwise this cast throws ClassCastException;
        // init has to run before preProcess and invoke, which read this field.
        execution = (DirectorCode)setting.getExecution();
    }

    public TPShellRunner(FileSystemProvider fs) {
        super(fs);
    }

    private static final Logger log = Logger.getLogger(TPShellRunner.class);

    /**
     * Built anew in each preProcess call; cancel does nothing while this is still null.
     */
    private TPJob job;
    private String executionId;
    /**
     * Either restored by the resume reader or chosen in preProcess; part of the resume state
     * together with outMeta.
     */
    private JobRunner jobRunner;
    /**
     * Set in invoke, or restored on resume, and read by runJob to scan the job's output.
     */
    private OutMeta outMeta;

    @Override
    @SuppressWarnings("unchecked")
    protected Collection<DirectorExecutionResults.Result> preProcess(ExecutionTracker tracker) {
        final Path projectPath = setting.getExecutionInfo().getContextPath();
        executionId = setting.getExecutionInfo().getExecutionId();
        final ExecutionPlan plan = execution.getExecutionPlan();

        job = new TPJob(setting.getExecutionInfo().getUser()) {

            @Override
            public int getNumberOfReducers(MapReduceSystemInfo sysInfo) {
                // Reducer count precedence: a map-reduce plan without a reduce stream gives 0,
                // then a positive hint from JobDimension, then the cluster's reduce capacity, and
                // -1 when no system info is available. For example, a hint of 4 with a reduce
                // stream present returns 4, while a hint of 0 falls through to the capacity.
                if (plan instanceof MapReduceExecutionPlan &&
                        (((MapReduceExecutionPlan)plan).getReduceStream() == null)) {
                    if (log.isEnabledFor(Level.DEBUG))
                        log.debug("The map-reduce job will not use a reduce phase.");
                    return 0;
                }

                if (plan instanceof JobDimension) {
                    Integer numRed = ((JobDimension)plan).getNumReducersHint();
                    if (numRed != null && numRed > 0) {
                        if (log.isEnabledFor(Level.DEBUG)) log.debug("Setting number of reducers: " + numRed);
                        return numRed;
                    }
                }
                return sysInfo != null ? sysInfo.getReduceCapacity() : -1;
            }

            @Override
            public int getNumberOfTargets() {
                int number = 0;
                // Plans that are not task-parallel report 0 targets.
                if (plan instanceof TaskParallelPlan)
                    number = ((TaskParallelPlan)plan).getNumberOfTargets();
                return number;
            }
        };

        // State resume
        ExecutionCode.ResumeFunc resumeStateFunction = execution.getResumeStateFunction();
        if (resumeStateFunction != null) {
            // The runner registers itself under the name "job", the same name runJob reports
            // through notifyResumeState; a saved state can thus restore jobRunner and outMeta
            // before the checks below.
            resumeStateFunction.apply("job", this);
        }

        if (plan instanceof TaskParallelPlan) {

            TaskParallelPlan tp = (TaskParallelPlan)plan;

            // On resume jobRunner was already restored, so keeping it makes the job continue on
            // the same runner instead of selecting a new one.
            if (jobRunner == null) {
                // create a jobRunner only if not already done (like when resuming).
                jobRunner =
                        ServiceRegistrar.get().getService(MapReduceSelector.class).selectMapReduce(
                                setting, job);
            }

            MapReduceSystemInfo mrSystemInfo = jobRunner.getSystemInfo();
            // Without system info, the map side defaults to 2 parallel tasks and the reduce side
            // to -1.
            int clusterMapSize = (mrSystemInfo == null ? 2 : mrSystemInfo.getMapCapacity());
            int clusterReduceSize = (mrSystemInfo == null ? -1 : mrSystemInfo.getReduceCapacity());

            // Hand the cluster capacity over through the job properties and, if supported, to the plan
            JobProperties jobProps = job.getProperties();
            jobProps.put("max.map.parallel.tasks", clusterMapSize);
            jobProps.put("max.reduce.parallel.tasks", clusterReduceSize);

            if (plan instanceof JobAware) {
                Properties props = new Properties();
                // JobAware plans receive a fresh Properties with the same two values placed in the
                // job properties above.
                props.put("max.map.parallel.tasks", clusterMapSize);
                props.put("max.reduce.parallel.tasks", clusterReduceSize);
                ((JobAware)plan).setProperties(props);
            }

            Tuple2<String, Collection<InputStream>> instrPair = tp.getMapperInstructions();
            final String name = instrPair._1();
            final Collection<InputStream> instructions = instrPair._2();

            // At least one instruction stream is needed, since this count divides the byte total
            // below.
            final int numInstr = instructions.size();

            Path fullTempLocation = OrchestratorUtils.makeFullTempLocation(projectPath, executionId);
            Path executionTmpPath = fullTempLocation.appendPart(execution.getTempLocationName());
            if (log.isEnabledFor(Level.DEBUG)) log.debug("Create folder: " + executionTmpPath);
            // All temporary files of this run go under this folder, which depends on the execution
            // id and the execution's temp location name.
            fs.createFolder(executionTmpPath, false);
            final Path instrFilePath = executionTmpPath.appendPart(name + ".instructions");
            // Every instruction stream ends up in this single file, which later becomes the job's
            // only input path.
            long bytesWritten = storeInstructions(instructions, instrFilePath);

            // Each instruction line will be sent to each mapper.
            // We set that the size of an input split is the average size of an
            // instruction line
            final int instructionSize = (int)(bytesWritten / numInstr);

            // Min and max split size are both set to the average instruction size, for example
            // 1000 bytes over 4 instructions gives 250, so each input split holds about one
            // instruction line and each line goes to its own mapper.
            jobProps.put("mapred.min.split.size", String.valueOf(instructionSize));
            jobProps.put("mapred.max.split.size", String.valueOf(instructionSize));
            jobProps.put("record.reader.class", InstructionsRecordReader.class.getName());
            // The job's random seed is derived from the context seed of this execution.
            RandomSeeder rnd = new RandomSeeder(setting.getContextSeed());
            jobProps.put("random.seed", rnd.nextIntSeed());

            DataModel idm = setting.getInputDataModel();
            // Only written when an input data model is present; no property is set otherwise.
            if (idm != null) {
                // write the meta information into proper properties file
                PropertyUtils.writeFileDataModel(idm, "input.data.model", jobProps,
                        projectPath, executionId, fs);
            }

            // Mapper shared data is stored in the temp folder under its own name, and mappers find
            // it through the name and path properties.
            if (tp instanceof MapperSharedData) {
                MapperSharedData shared = (MapperSharedData)tp;
                Tuple2<String, InputStream> mapperSharedData = shared.getMapperSharedData();
                String shareName = mapperSharedData._1();
                Path mapperPath = executionTmpPath.appendPart(shareName);

                jobProps.put("mapper.shared.data.name", shareName);
                jobProps.put("mapper.shared.data.path", mapperPath.asString());

                fs.createFile(mapperSharedData._2(), mapperPath, true);
            }

            // Same layout as the mapper shared data, under reducer-specific property names.
            if (tp instanceof ReducerSharedData) {
                ReducerSharedData shared = (ReducerSharedData)tp;
                Tuple2<String, InputStream> reducerSharedData = shared.getReducerSharedData();
                String shareName = reducerSharedData._1();
                Path reducerPath = executionTmpPath.appendPart(shareName);

                jobProps.put("reducer.shared.data.name", shareName);
                jobProps.put("reducer.shared.data.path", reducerPath.asString());

                fs.createFile(reducerSharedData._2(), reducerPath, true);
            }

            // The result replaces jobProps, so later puts go into the object returned here.
            jobProps =
                    serializeStreamSharedDatas(tp.getMapStream(), jobProps, "mapper.shared.data.path",
                            "mapper.shared.data.id.list", executionTmpPath.appendPart("mapSharedData"), "");

            jobProps =
                    serializeStreamSharedDatas(tp.getReduceStream(), jobProps, "reducer.shared.data.path",
                            "reducer.shared.data.id.list", executionTmpPath.appendPart("reduceSharedData"), "");

            List<LocInfo> inputFiles = new ArrayList<>();
            // The instructions file is the only input path given to the job.
            inputFiles.add(new FileLocInfo(instrFilePath));

            job.addInputPaths(inputFiles);

            // For plans whose mappers share a data source, only the ComponentCode members of the
            // pre-execution are kept; they are wrapped into a local execution whose XML form the
            // mappers receive through this property.
            if (plan instanceof MappersShareDataSource) {

                List<ComponentCode> comps = new ArrayList<>();
                for (Code c : execution.getPreExecution().getMembers()) {
                    if (c instanceof ComponentCode) {
                        comps.add((ComponentCode)c);
                    }
                }
                LocalExecution loc = new LocalExecution(comps);
                ExecutionStream es = loc.toExecutionStream();
                jobProps.put(TPNames.MAPPER_SHARED_DS_EXECUTION, es.toXmlString());
            }

            // null tells invoke that preparation succeeded and the job should be launched.
            return null;
        }
        // Only task-parallel plans can run in this shell; any other plan ends here.
        throw new LocException(ApplicationCode.ANALYTIC_NO_DATA_PARALLEL_PLAN);
    }

    @SuppressWarnings("boxing")
    private long storeInstructions(Collection<InputStream> instructions, Path tmpFilePath) {
        // Starts as null so the finally block can close it even when creating the file fails.
        OutputStream out = null;
        try {
            out = new BufferedOutputStream(fs.createFile(tmpFilePath, true));
            long bytesWritten = 0;
            for (InputStream in : instructions) {
                // Each stream is copied in turn onto the same output, so the file is the
                // concatenation of all instructions, and the returned total is their summed size.
                bytesWritten +=
                        IOUtils.copyStream(new BufferedInputStream(in), out,
                                Config.getInt("read.buffer.size", 1024), false);
            }

            return bytesWritten;
        }
        catch (IOException e) {
            // Any I/O failure while writing becomes a LocException with the instructions-write
            // code.
            throw new LocException(ApplicationCode.ANALYTIC_CANNOT_WRITE_INSTRUCTIONS);
        }
        finally {
            // Runs on success and failure alike: the output file and every instruction stream are
            // closed, so callers must not read these streams again.
            IOUtils.close(new Closeable[] {out});
            IOUtils.close(instructions.toArray(new InputStream[0]));
        }
    }

    @Override
    protected Collection<DirectorExecutionResults.Result> invoke(ExecutionTracker tracker) {

    	// A non-null result from preProcess is returned at once without launching the job.
    	Collection<DirectorExecutionResults.Result> res = preProcess(tracker);
    	if (res != null) {
            return res;
        	}
        
    	Path projectPath = setting.getExecutionInfo().getContextPath();
        if (log.isEnabledFor(Level.DEBUG)) log.debug("Consumer Path: " + projectPath.asString());

        JobProperties jobProps = job.getProperties();

        // Common map-reduce properties for this execution are added before the stream-specific
        // ones.
        JobHelpers.setMapReduceProperties(jobProps, setting, executionId);

        try {
            // The plan must be a MapReduceExecutionPlan; a failed cast reaches the generic catch
            // below and becomes an execution-failed LocException.
            MapReduceExecutionPlan execPlan = (MapReduceExecutionPlan)execution.getExecutionPlan();

            ExecutionStream mapStream = execPlan.getMapStream();
            decorateConfigWithStreamInputContainers(mapStream, jobProps, "Map", "");

            // The execution name defaults to the map stream's name and is replaced by the
            // instruction name for task-parallel plans.
            String executionName = mapStream.getName();

            if (execPlan instanceof TaskParallelPlan) {
                TaskParallelPlan tp = (TaskParallelPlan)execPlan;
                Tuple2<String, Collection<InputStream>> instrPair = tp.getMapperInstructions();
                if (instrPair != null) executionName = instrPair._1();

                // The instructions already sit in the input file, so the streams from this call
                // are just closed unread.
                if (instrPair._2() != null && instrPair._2().size() > 0) {
	                // Close the instruction streams because the line of instructions will be sent to each mapper.
	                // Now we need to completely rely on the framework.
	                IOUtils.close(instrPair._2().toArray(new InputStream[instrPair._2().size()]));
	            }
            }

            ExecutionStream reducerPlan = execPlan.getReduceStream();

            LocalExecution mapperStream = new LocalExecution(mapStream);

            // Without a reduce stream, the output is computed on the mapper stream itself and the
            // mapper stream is swapped for the augmented one, so mappers produce the final output.
            if (reducerPlan == null) {
                outMeta =
                        computeOutput(execution.getPostExecution(), mapperStream,
                                "output.formatter.stream", jobProps, true);
                mapperStream = outMeta.getAugmentedStream();

            }
            else {
                // With a reducer, its stream is described in the properties and written to a file,
                // and the output is computed from the reducer's local execution.
                decorateConfigWithStreamInputContainers(reducerPlan, jobProps, "Reduce", "");

                PropertyUtils.writeFileExecutionStream(reducerPlan, "execution.xml.reducer", jobProps, projectPath,
                        executionId, fs);
                String name = reducerPlan.getName();
                if (name != null) jobProps.put("reducer.execution.name", name);
                outMeta =
                        computeOutput(execution.getPostExecution(), new LocalExecution(reducerPlan),
                                "output.formatter.stream", jobProps);
            }
            // Runs after either branch, since both set outMeta.
            pushForkId("fork.component.id", outMeta, jobProps);

            // Written after the no-reducer branch may have augmented the stream, so mappers get
            // the version that produces output.
            PropertyUtils.writeFileExecutionStream(mapperStream.toExecutionStream(), "execution.xml.mapper", jobProps,
                    projectPath, executionId, fs);
            jobProps.put("mapper.execution.name", executionName);

            // Output goes to <project path>/<execution id>/out, for example project "p" and id
            // "e1" give p/e1/out.
            Path outputPath = projectPath.concat(new Path(executionId).appendPart("out"));

            // For the moment we leave the out-path as a simple String. Best would be to have a Path
            job.setOutputPath(outputPath.asString());

            // Configuring resources. Or plan has to be based on MapReducePlan
            Collection<String> planResources =
                    (execPlan instanceof SharedResourcesPlan) ? ((SharedResourcesPlan)execPlan).getSharedResources()
                            : null;
            // planResources stays null for plans without shared resources.
            job.setResources(AnalyticExecutionHelpers.loadResources(jobProps, planResources));

            // Launch the job
            long jobStartTimestamp = System.currentTimeMillis();
            // The same start time is put into the properties and used by runJob to log the elapsed
            // time.
            jobProps.put("jobstarter.timestamp", String.valueOf(jobStartTimestamp));
            if (log.isEnabledFor(Level.INFO)) log.info("Launching job at: " + new Date(jobStartTimestamp).toString());

            return runJob(tracker, jobStartTimestamp);
        }
        catch (LocException ex) {
            // LocExceptions keep their own message code instead of being wrapped by the generic
            // handler below.
            throw ex;
        }
        catch (Exception e) {
            if (log.isEnabledFor(Level.ERROR)) log.error("ERROR on hadoop job", e);
            throw new LocException(ApplicationCode.ANALYTIC_EXECUTION_FAILED, e);
        }
    }

    private Collection<DirectorExecutionResults.Result> runJob(ExecutionTracker tracker, long jobStartTimestamp) {
        MapReduceJobStats stats = null;
        boolean exceptionThrown = false;
        try {

            // The wrapping tracker makes every resume notification from the runner save this shell
            // runner under "job", so the saved state is always jobRunner plus outMeta.
            stats = jobRunner.run(job, new ExecutionTrackerWrap(tracker) {
                @Override
                public void notifyResumeState(String name, ResumeWritable resumable) {
                    tracker.notifyResumeState("job", TPShellRunner.this);
                }
            }, null);

        }
        catch (Exception ex) {
            exceptionThrown = true;
            // On failure, a message stored under the job's output path is preferred; without one,
            // the original exception is wrapped as execution-failed.
            LocMsg locMessage = JobHelpers.notifyJobMessage(job.getOutputPath());
            if (locMessage == null) throw new LocException(ApplicationCode.ANALYTIC_EXECUTION_FAILED, ex);
            else
                throw new LocException(locMessage);
        }
        finally {
            // Job info is recorded even when the run threw, in which case stats is still null.
            execution.getRuntimeInfo().addJobInfo(new RuntimeInfo.JobInfo(stats));

            if (!exceptionThrown) {
                // Job messages are forwarded to the tracker only after a successful run; the
                // failure path already turned one message into the thrown exception.
                JobHelpers.notifyJobMessages(job.getOutputPath(), tracker);
            }

            NotificationProducer service =
                    ServiceRegistrar.get().getServiceOrNull(NotificationProducer.class);

            AnalyticEngine engine = ServiceRegistrar.get().getServiceOrNull(AnalyticEngine.class);
            // The execution plan event is sent only when both the notification producer and the
            // analytic engine are registered.
            if (service != null && engine != null) {
                ExecutionInfo executionInfo = setting.getExecutionInfo();
                service.notify(new ExecutionPlanEvent(setting.getExecution(), executionInfo.getUser(), engine
                        .getRootExecution(executionInfo.getUser(), executionInfo.getExecutionId())));
            }

        }
        if (log.isEnabledFor(Level.INFO))
            log.info("Job executed in: " + (System.currentTimeMillis() - jobStartTimestamp) + " ms");

        // Results come from scanning the output destinations kept in outMeta.
        return scanOutput(job.getUser(), outMeta.getDataDestination(), outMeta.getDataModelDestination());
    }

    @Override
    public void cancel() {
        // Cancelling before preProcess has built the job and chosen a runner does nothing.
        if (jobRunner != null && job != null) {
            jobRunner.cancel(job);
        }
    }

    @Override
    public FormatReader<DataInput> getResumeReader() {
        return new FormatReader<DataInput>() {

            @Override
            public void read(DataInput format) {

                // Reads the runner first and then the output metadata, the same order the resume
                // writer uses.
                JobRunner r = JobRunnerIO.read(format);
                TPShellRunner.OutMeta om = new TPShellRunner.OutMeta();
                om.read(format);

                // The fields are assigned only after both reads finish, so a failing read leaves
                // the current state untouched.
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

                // The write order, runner before output metadata, has to match the resume reader.
                JobRunnerIO.write(jobRunner, out);
                outMeta.write(out);
            }
        };
    }
}
