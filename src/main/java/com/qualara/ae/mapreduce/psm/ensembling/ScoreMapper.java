/*
 * Runs one ranking pass of the analytic engine for each map key and emits the paths of the PMML
 * and StatXML containers it ranked. init must run first: it loads the job settings, reads the
 * mapper execution stream and initialises the engine the first time any instance gets that far.
 * map picks the two container paths out of the key's file locations and injects them into the
 * stream. It then runs the stream with an executor whose RankingExecutionListener receives the
 * results and can report failures back through notifyError. The shared error field joins the two
 * paths: any error, whichever way it arrives, is sent to the task context and makes map throw.
 */
package com.qualara.ae.mapreduce.psm.ensembling;

import com.qualara.ae.aslcodegen.LocalExecution;
import com.qualara.ae.aslcodegen.struct.ContainerData;
import com.qualara.ae.codes.ApplicationCode;
import com.qualara.ae.filesystem.FileSystemProvider;
import com.qualara.ae.mapreduce.common.MapReduceHelpers;
import com.qualara.ae.mapreduce.common.RandomSeeder;
import com.qualara.ae.mapreduce.common.TaskOutput;
import com.qualara.ae.mapreduce.common.ctx.CommonExecutionContext;
import com.qualara.ae.mapreduce.common.input.Text;
import com.qualara.ae.mapreduce.common.input.models.FileLocations;
import com.qualara.ae.mapreduce.common.io.PropertyUtils;
import com.qualara.ae.orchestrator.shell.local.EmptyDMChannel;
import com.qualara.ae.orchestrator.shell.local.LocalExecutionConfig;
import com.qualara.ae.pathservice.PathService;
import com.qualara.ae.security.Consumer;
import com.qualara.ae.security.Permission;
import com.qualara.ae.security.Permissions;
import com.qualara.ae.security.PermissionsDef;
import com.qualara.ae.security.User;
import com.qualara.ae.sharedobjectmodel.containers.ContainerReader;
import com.qualara.ae.sharedobjectmodel.locations.ContainerFileLocInfo;
import com.qualara.analyticframework.api.IdMapping;
import com.qualara.analyticframework.api.StreamExecutor;
import com.qualara.analyticframework.api.TraversableBuilder;
import com.qualara.analyticframework.api.pull.ContainerChannel;
import com.qualara.analyticframework.api.pull.RecordChannel;
import com.qualara.analyticframework.api.stream.ExecutionStream;
import com.qualara.analyticframework.commons.AFUtils;
import com.qualara.datamodel.DataModel;
import com.qualara.mapreduce.job.JobProperties;
import com.qualara.mapreduce.task.Emitter;
import com.qualara.mapreduce.task.Map;
import com.qualara.mapreduce.task.TaskContext;
import com.qualara.utilities.config.Config;
import com.qualara.utilities.i18n.LocException;
import com.qualara.utilities.path.Path;
import com.qualara.utilities.services.ServiceRegistrar;
import com.qualara.utilities.strings.StringUtils;
import com.qualara.utilities.time.TimeUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Properties;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;

public class ScoreMapper implements Map<Text, FileLocations, Text, TaskOutput>, ErrorAware {

    private static final Logger log = Logger
            .getLogger(ScoreMapper.class);

    /**
     * Shared by all instances and set only after initEngine returns, so if initEngine throws, the
     * next instance to call init tries again.
     */
    private static boolean initialized = false;
    private FileSystemProvider fs;

    private String gvdsPath;

    protected Path tempPath;

    /**
     * The location of the project.
     */
    protected Path projectExecutionPath;

    private LocalExecution executionLocal;

    private TaskContext context;

    private String executionId;

    /**
     * Volatile so that a failure the listener records through notifyError on another thread is
     * seen by the checks at the end of map.
     */
    private volatile Throwable error=null;

    /**
     * Kept as a field only so release can cancel a run that is still in progress.
     */
    private StreamExecutor executor;

    @Override
    public void init(TaskContext ctx) {
        this.context = ctx;

        JobProperties cfg = ctx.getJobProperties();

        Properties props = new Properties();
        // Only this one key is passed to Config.load. Properties rejects null values, so if
        // cfg.get returns null this line throws NullPointerException.
        props.setProperty("read.buffer.size", cfg.get("read.buffer.size"));

        Config.load(props);

        if (log.isEnabledFor(Level.DEBUG)) {
            log.debug("USERNAME: " + cfg.get("ae.user.name"));
        }

        if (log.isEnabledFor(Level.DEBUG)) {
            log.debug("CONSUMER: " + cfg.get("ae.consumer"));
        }

        if (log.isEnabledFor(Level.DEBUG)) {
            log.debug("HOME: " + cfg.get("context.path"));
        }

        if (log.isEnabledFor(Level.DEBUG)) {
            log.debug("EXECUTION_XML_PATH: "
                    + cfg.get("execution.xml.mapper"));
        }

        if (log.isEnabledFor(Level.DEBUG)) {
            log.debug("EXECUTION_TEMP_PATH: "
                    + cfg.get("execution.temp.path"));
        }
        if (log.isEnabledFor(Level.DEBUG)) {
            log.debug("GVDS PATH: "
                    + cfg.get("GVDS-PATH"));
        }

        tempPath = new Path(cfg.get("execution.temp.path"));
        projectExecutionPath = new Path(cfg.get("context.path"));

        fs = ServiceRegistrar.get().getService(FileSystemProvider.class);

        gvdsPath=cfg.get("GVDS-PATH");

        ExecutionStream stream = PropertyUtils.readFileExecutionStream(cfg, "execution.xml.mapper", fs);

        // map replaces this field with the result of decorateRankingExecutionXml, so each later
        // call starts from what the previous call left here.
        executionLocal = new LocalExecution(stream);

        executionId = cfg.get("execution.id");


        // Factories are registered by every instance, unlike the engine initialisation below,
        // which the static flag limits.
        MapReduceHelpers.registerFactories(ctx);

        if (!initialized) {
            try {
                MapReduceHelpers.initEngine(ctx);

                initialized = true;
            } catch (IOException e) {
                // Wrapped because init declares no checked exceptions; initialized stays false.
                throw new IllegalStateException(e);
            }
        }
    }

    @Override
    public void map(Text key, FileLocations value, Emitter<Text, TaskOutput> output) {


        JobProperties config = context.getJobProperties();

        try {

            Path localTempPath = ServiceRegistrar.get()
                    .getService(PathService.class)
                    .getAnalyticFrameworkTempPath();

            if (log.isEnabledFor(Level.DEBUG)) {
                log.debug("Using local path: " + localTempPath);
            }

            TaskOutput mapOutput = new TaskOutput("map-" + key.toString());

            // A numeric key selects the position in the seed sequence, so different keys get
            // different seeds from the same base seed.
            int idx = getIndex(key.toString());
            int seed = makeRandomSeed(config, idx);



            Path inputPmmlPath = null;
            Path inputStatXmlPath = null;

            // Locations are told apart by substring: one containing ".pmml_" is the PMML input,
            // one containing ".statxml_" is the StatXML input. Any other location is ignored. If
            // several match the same pattern, the last one wins.
            for (String fileStr : value.getLocations()) {
                if (log.isEnabledFor(Level.DEBUG)) {
                    log.debug("File to ensemble:(" + key.toString() + "): " + fileStr);
                }
                if (fileStr.contains(".pmml_")) {
                    inputPmmlPath = new Path(fileStr);
                } else if (fileStr.contains(".statxml_")) {
                    inputStatXmlPath = new Path(fileStr);
                }
            }

            if (log.isEnabledFor(Level.DEBUG)) {
                log.debug("Set input containers - PMML:" + inputPmmlPath + " - StatxML: " + inputStatXmlPath);
            }

            executionLocal = EnsembleHelpers.decorateRankingExecutionXml(executionLocal, inputPmmlPath, inputStatXmlPath, gvdsPath);

            ExecutionStream mapStream= executionLocal.toExecutionStream();

            if (log.isEnabledFor(Level.DEBUG)) {
                log.debug("Rank with executionXML: " + mapStream.toXmlString());
            }

            Path localProjectPath = projectExecutionPath;

            // The user and locale are captured by the container channels below, which open the
            // input containers under root.folder.path with EXECUTE and MANAGE_EXTERNAL_FILESYSTEM
            // permissions.
            User user = new User(new Consumer(config.get("ae.consumer")),
                    config.get("ae.user.name")).withPermissions(Permissions.of(
                    new Permission[]{PermissionsDef.EXECUTE, PermissionsDef.MANAGE_EXTERNAL_FILESYSTEM})).withRootPath(new Path(config.get("root.folder.path")));

            String loc = config.get("ae.locale");
            // Falls back to "en" when ae.locale is not set.
            final Locale locale = new Locale(loc != null ? loc : "en");

            final com.qualara.utilities.path.Path filePath = inputStatXmlPath;
            final DataModel dataModel = PropertyUtils.readFileDataModel(config,"input.data.model.mapper",  fs);

            // The anonymous classes below can capture only effectively final locals, and the two
            // paths are reassigned in the loop above, so they are copied here.
            final Path inputPmmlPathF=inputPmmlPath;
            final Path inputStatXmlF=inputStatXmlPath;

            // The component count is needed to address the last two components, whose ids are
            // zero-based.
            final int componentsNo = mapStream.getComponents().getSize();

            if (log.isEnabledFor(Level.DEBUG)) {
                log.debug("Components No: " + componentsNo);
            }

            final ContainerReader containerReader = ServiceRegistrar.get().getService(ContainerReader.class);

            // An anonymous ExecutionStream subclass fills in the inputs in its instance
            // initializer. Application input id "0" gets an empty record channel that carries the
            // data model. The last two components get the containers: with 5 components, "3" reads
            // the PMML and "4" reads the StatXML.
            executor = StreamExecutor.newExecutor(
                    new ExecutionStream(mapStream) {
                        {
                            applicationInputData = new IdMapping<TraversableBuilder<RecordChannel>>() {{
                                RecordChannel channel = new EmptyDMChannel(dataModel);
                                mapId("0", AFUtils.toTraversableBuilder(channel));
                            }};
                            java.util.Map<String, ContainerChannel> inCons = new HashMap<String, ContainerChannel>();
                            List<ContainerData> pmmlConts = new ArrayList<ContainerData>();
                            List<ContainerData> statXmlConts = new ArrayList<ContainerData>();
                            pmmlConts.add(new ContainerData(new ContainerFileLocInfo(inputPmmlPathF), "PMML", false));
                            statXmlConts.add(new ContainerData(new ContainerFileLocInfo(inputStatXmlF), "StatXML", false));
                            //the last two components read the PMML and the StatXML container, component ids start from 0
                            inCons.put(String.valueOf(componentsNo - 2), containerReader.makeContainerChannel(user, locale, pmmlConts));
                            inCons.put(String.valueOf(componentsNo - 1), containerReader.makeContainerChannel(user, locale, statXmlConts));
                            applicationInputContainers = new IdMapping<ContainerChannel>(inCons);
                        }
                    }
                    , new CommonExecutionContext() {
                        {
                            contextPath = ScoreMapper.this.projectExecutionPath;
                            contextSeed = seed;
                            // Inside this initializer, a plain executionId would mean the
                            // context's own field, hence the qualified outer field. The GUID
                            // suffix makes the id different on every run.
                            executionId = ScoreMapper.this.executionId + "_" + StringUtils.generateGUID();
                            // The listener gets the emitter, the mapper itself (as the ErrorAware
                            // target) and the file system, so it can emit or report on its own
                            // during execution.
                            executionListener = new RankingExecutionListener(localProjectPath, mapOutput, filePath, output, ScoreMapper.this, ScoreMapper.this.fs);
                        }
                    },
                    new LocalExecutionConfig()
            );

            long end=0;

            long cfStart=System.currentTimeMillis();

            try {


                executor.executeAndTerminate();

                // if no exception was thrown
                mapOutput.addItem("PMML-PATH", inputPmmlPath.asUri());
                mapOutput.addItem("STATXML_PATH", inputStatXmlPath.asUri());

                // Every map call emits under the one key "scoringTask", so the reducer receives
                // all results in a single reduce call.
                output.emit(new Text("scoringTask"), mapOutput);

            } catch (Exception e) {
                if (log.isEnabledFor(Level.ERROR)) {
                    log.error("Error ", e);
                }
                // This is caught by the outer catch below, which records it in error and notifies
                // the context.
                throw new IllegalStateException(new LocException(ApplicationCode.ANALYTIC_EXECUTION_FAILED, e));
            } finally {
                // Runs on success and on failure, so the elapsed time is always logged.
                end=System.currentTimeMillis();

                if (log.isEnabledFor(Level.INFO)) {
                    log.info("Execution time: " + TimeUtils.toHumanTime(end-cfStart));
                }


            }
        } catch (Exception e) {
            if (log.isEnabledFor(Level.ERROR)) {
                log.error("Scoring with mapper failed", e);
            }

            error=e;

            throw new IllegalStateException(e);
        } finally {
            // Notifies on either kind of error: one caught in this call, or one the listener set
            // earlier through notifyError.
            if (error!=null && context!=null) {
                context.notifyMessage("Scoring PSM error ",error);
            }
        }

        // Reached only when nothing was thrown. It turns an error reported only through
        // notifyError into a failure of this map call.
        if (error != null) {
            throw new IllegalStateException(error);
        }
    }


    /**
     * Draws idx + 1 seeds from a seeder built from psm.ensembling.mapper.seed (default 0) and
     * returns the last one. For idx 2 it returns the third draw; for 0 or any negative idx the
     * loop does not run and the first draw is returned.
     */
    private int makeRandomSeed(JobProperties config, int idx) {
        RandomSeeder seeder = new RandomSeeder(config.getInt("psm.ensembling.mapper.seed", 0));
        int randomSeed = seeder.nextIntSeed();
        for (int i = 0; i < idx; i++) {
            randomSeed = seeder.nextIntSeed();
        }
        return randomSeed;
    }

    /**
     * Parses the key as a number and returns 0 if it is not one. "7" gives 7, "abc" gives 0, "-3"
     * gives -3, which makeRandomSeed treats the same as 0.
     */
    private int getIndex(String name) {
        int idx = 0;
        try {
            idx = Integer.parseInt(name);
        } catch (Exception e) {
            //No problem, use 0
        }
        return idx;
    }

    @Override
    public void release() {
        // Null until the first map call creates an executor.
        if (executor!=null) {
            executor.cancel();
        }
    }

    @Override
    public void notifyError(Throwable thr) {
       // Only records and reports the failure without throwing; map turns it into an exception
       // once execution returns.
       error=thr;

        if (context != null) {
            context.notifyMessage("Scoring PSM fail ", thr);
        }
    }
}
