/*
 * Receives every mapper result under one key and keeps, by weight, the best base models, up to the
 * MaxBaseModelNum set on the ensembler component. It builds an ensembled model from them with the
 * reducer execution stream, writing it beside the reference containers. It then evaluates that
 * model with a second stream and emits one combined result. init must run first: it resolves the
 * paths, reads both streams and initialises the engine the first time. Both runs use
 * ModelingExecutionListener instances that write into the same output object and report failures
 * through notifyError. Whether ensembling succeeds or fails, the mapper containers collected
 * during reduce are deleted at the end.
 */
package com.qualara.ae.mapreduce.psm.ensembling;

import com.qualara.ae.aslcodegen.ComponentCode;
import com.qualara.ae.aslcodegen.LocalExecution;
import com.qualara.ae.codes.ApplicationCode;
import com.qualara.ae.filesystem.FileSystemProvider;
import com.qualara.ae.mapreduce.common.MapReduceHelpers;
import com.qualara.ae.mapreduce.common.RandomSeeder;
import com.qualara.ae.mapreduce.common.TaskOutput;
import com.qualara.ae.mapreduce.common.input.NullWritable;
import com.qualara.ae.mapreduce.common.input.Text;
import com.qualara.ae.mapreduce.common.io.PropertyUtils;
import com.qualara.ae.pathservice.PathService;
import com.qualara.analyticframework.api.parameters.Parameter;
import com.qualara.analyticframework.api.parameters.values.IntParamValue;
import com.qualara.analyticframework.api.stream.ExecutionStream;
import com.qualara.analyticframework.api.stream.StreamComponent;
import com.qualara.mapreduce.job.JobProperties;
import com.qualara.mapreduce.task.Emitter;
import com.qualara.mapreduce.task.Reduce;
import com.qualara.mapreduce.task.TaskContext;
import com.qualara.utilities.i18n.LocException;
import com.qualara.utilities.path.Path;
import com.qualara.utilities.services.ServiceRegistrar;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;

public class ScoreReducer implements Reduce<Text, TaskOutput, NullWritable, TaskOutput>, ErrorAware {

    private static final Logger log = Logger
            .getLogger(ScoreReducer.class);

    /**
     * Shared by all instances; it stays false if initEngine throws, because the assignment below
     * is then skipped.
     */
    private static boolean initialized = false;

    private FileSystemProvider fs;

    private Path referencePmmlPath;
    private Path referenceStatXmlPath;
    private Path ensembledPmmlPath;
    private Path ensembledStatXmlPath;
    private String ghdsPath;
    protected Path fullProjectPath;
    private LocalExecution scoreExecution;
    private LocalExecution meExecution;
    /**
     * Collects the PMML and StatXML path of every mapper result, so reduce's finally can delete
     * them.
     */
    private List<String> partialFiles=new ArrayList<String>();
    
    private TaskContext ctx;


    private String executionId;

    @Override
    public void init(TaskContext ctx) {
    	this.ctx = ctx;
        JobProperties cfg = ctx.getJobProperties();

        try {


            if (log.isEnabledFor(Level.DEBUG)) {
                log.debug("GHDS path " + ghdsPath);
            }

            if (log.isEnabledFor(Level.DEBUG)) {
                log.debug("Reference PMML " + referencePmmlPath);
            }

            if (log.isEnabledFor(Level.DEBUG)) {
                log.debug("Reference StatXML " + referenceStatXmlPath);
            }

            if (log.isEnabledFor(Level.DEBUG)) {
                log.debug("EXECUTION_XML_PATH: "
                        + cfg.get("execution.xml.reducer"));
            }

            if (log.isEnabledFor(Level.DEBUG)) {
                log.debug("EXECUTION_XML_ME: "
                        + cfg.get("execution.xml.reducer.me"));
            }

            if (log.isEnabledFor(Level.DEBUG)) {
                log.debug("PROJECT_PATH: "
                        + cfg.get("context.path"));
            }


            // The reference container paths below must be present in the job properties; the
            // ensembled outputs are derived from them.
            fullProjectPath = new Path(cfg.get("context.path"));
            
            ghdsPath=cfg.get("GHDS-PATH");

            referencePmmlPath=new Path(cfg.get("REFERENCE-PMML-PATH"));

            referenceStatXmlPath=new Path(cfg.get("REFERENCE-STATXML-PATH"));

            // The ensembled containers go into the same folder as the reference containers: the
            // last path part is replaced by OutputPMML.con and OutputStatXML.con.
            ensembledPmmlPath=referencePmmlPath.dropLast().appendPart("OutputPMML.con");

            ensembledStatXmlPath=referenceStatXmlPath.dropLast().appendPart("OutputStatXML.con");

            executionId = cfg.get("execution.id");

            fs = ServiceRegistrar.get().getService(FileSystemProvider.class);

            ExecutionStream scoreStream = PropertyUtils.readFileExecutionStream(cfg, "execution.xml.reducer", fs);

            ExecutionStream meStream = PropertyUtils.readFileExecutionStream(cfg, "execution.xml.reducer.me", fs);

            scoreExecution = new LocalExecution(scoreStream);

            meExecution = new LocalExecution(meStream);

            MapReduceHelpers.registerFactories(ctx);

            if (!initialized) {
                MapReduceHelpers.initEngine(ctx);

                if (log.isEnabledFor(Level.DEBUG)) {
                    log.debug("Done initializing");
                }
            } else {
                if (log.isEnabledFor(Level.WARN)) {
                    log.warn("Reducer already initialized");
                }
            }

            initialized = true;
        } catch (Exception e) {
            if (log.isEnabledFor(Level.ERROR)) {
                log.error("ERROR ", e);
            }
            
            if (ctx!=null) {
            	ctx.notifyMessage("Scoring PSM reduce ",e);
            }
        }
    }

    @Override
    public void reduce(Text key, Iterable<TaskOutput> values, Emitter<NullWritable, TaskOutput> output) {


        if (log.isEnabledFor(Level.DEBUG)) {
            log.debug("Start reduce job...");
        }
        try {

            JobProperties config = ctx.getJobProperties();
            
            TaskOutput models = new TaskOutput("MODELS");

            final Path localTempPath = ServiceRegistrar.get()
                    .getService(PathService.class)
                    .getAnalyticFrameworkTempPath();

            if (log.isEnabledFor(Level.DEBUG)) {
                log.debug("Components temp path " + localTempPath);
            }

            // The GHDS path is carried in this output object and read back before evaluation.
            models.addItem("GHDS-PATH", ghdsPath);

            // keep the best MaxBaseModelNum models, ordered by weight
            TreeSet<Model> selectedModels = new TreeSet<Model>();
            List<com.qualara.utilities.functional.Tuple2<String, String>> baseModels = new ArrayList<com.qualara.utilities.functional.Tuple2<String, String>>();
            // The selection size is taken from the ensembler component's MaxBaseModelNum, or 10 if
            // it is absent.
            int baseModelCount = getBasedModelCount(scoreExecution);

            if (log.isEnabledFor(Level.DEBUG)) {
                log.debug("Param MaxBaseModelNum:" + baseModelCount);
            }

            // The TreeSet is ordered by descending weight. Whenever it grows past baseModelCount,
            // pollLast drops the lowest weight. With a count of 2 and weights 0.9, 0.5, 0.7, the
            // third add gives {0.9, 0.7, 0.5} and 0.5 is removed.
            for (TaskOutput out : values) {

                String firstWeightItem = out.getFirstItem("WEIGHT");
                // A missing WEIGHT counts as -1, so it ranks below any non-negative weight. A
                // non-numeric value throws and fails the whole reduce.
                double weight = firstWeightItem != null ? Double.valueOf(firstWeightItem) : -1;

                if (log.isEnabledFor(Level.DEBUG)) {
                    log.debug("Weight: " + firstWeightItem);
                }
                com.qualara.utilities.functional.Tuple2<String, String> modelPair = new com.qualara.utilities.functional.Tuple2<String, String>(out.getFirstItem("PMML-PATH"), out.getFirstItem("STATXML_PATH"));
                
                // Every result's paths are queued for deletion, selected or not; deletion happens
                // only in finally, after both runs.
                partialFiles.add(out.getFirstItem("PMML-PATH"));
                partialFiles.add(out.getFirstItem("STATXML_PATH"));
                
                Model currentModel = new Model(modelPair, weight);
                selectedModels.add(currentModel);
                if (selectedModels.size() > baseModelCount) {
                    selectedModels.pollLast();
                }

                if (log.isEnabledFor(Level.DEBUG)) {
                    log.debug("Model value parsed: " + weight + " for: " + out.getItems("PMML-PATH"));
                }
            }

            for (Model model : selectedModels) {
                baseModels.add(model.getModel());
            }

            // The seeder is drawn twice in a fixed order: the first seed goes to ensembling and
            // the second to evaluation.
            final RandomSeeder seeder = new RandomSeeder(config.getInt("psm.ensembling.reducer.seed", 0));

            Path ensemblingTempPath = null;
            TaskOutput out = new TaskOutput("ensembledResults");
            // A false return is turned into ANALYTIC_ENSEMBLE_MODEL_FAILED. The listener is given
            // a null temp path.
            final boolean modelExecuted = EnsembleHelpers.ensembleResults(scoreExecution, config, seeder.nextIntSeed(), fullProjectPath, executionId, referencePmmlPath, referenceStatXmlPath, baseModels, new ModelingExecutionListener(ensemblingTempPath, ensembledPmmlPath, ensembledStatXmlPath, output, out, fs, this));

            if (!modelExecuted) {
                throw new LocException(ApplicationCode.ANALYTIC_ENSEMBLE_MODEL_FAILED);
            }

            // This local Path shadows the String field; it is rebuilt from the value stored in
            // models.
            final com.qualara.utilities.path.Path ghdsPath = new Path(models.getFirstItem("GHDS-PATH"));
            // Evaluation reads the ensembled PMML and StatXML written by the previous step, so it
            // must run after it; its listener writes into the same out object.
            final boolean didEvaluation = EnsembleHelpers.modelEvaluate(meExecution, ghdsPath, ensembledPmmlPath, ensembledStatXmlPath, ensembledPmmlPath, config, seeder.nextIntSeed(), fullProjectPath, executionId, new ModelingExecutionListener(null, ensembledPmmlPath, ensembledStatXmlPath, output, out, fs, this));
            if (!didEvaluation) {
                throw new LocException(ApplicationCode.ANALYTIC_EVALUATE_MODEL_FAILED);
            }

            // Emitted once under a NullWritable key, after both runs have added their items to
            // out.
            output.emit(new NullWritable(), out);

        } catch (Exception e) {
            if (log.isEnabledFor(Level.ERROR)) {
                log.error("Ensemblig with reducer failed", e);
            }
            if (ctx!=null) {
            	ctx.notifyMessage("Scoring PSM reduce ",e);
            }

            // Every failure is reported to the context and rethrown; finally still deletes the
            // collected partial files.
            throw new RuntimeException(e);
        } finally {
            cleanup(partialFiles);
        }
    }

    /**
     * Returns MaxBaseModelNum from the first component whose id is "ensembler" and which has that
     * parameter, reading its value as an IntParamValue.
     */
    private static int getBasedModelCount(LocalExecution exec) {
        for (ComponentCode componentCode : exec.getComponents()) {
            final StreamComponent comp = componentCode.getComponent();
            if (comp.getComponentId().equals("ensembler")) {
                final Parameter param = comp.getParameters().getParameter("MaxBaseModelNum");
                if (param != null) {
                    return ((IntParamValue) param.getValue()).getValue().intValue();
                }
            }
        }

        if (log.isEnabledFor(Level.WARN)) {
            log.warn("Param MaxBaseModelNum not found. Return default value 10");
        }
        return 10;


    }

    private static class Model implements Comparable<Model> {

        private com.qualara.utilities.functional.Tuple2<String, String> modelPair;
        private double weight;

        public Model(com.qualara.utilities.functional.Tuple2<String, String> modelPair, double weight) {
            this.modelPair = modelPair;
            this.weight = weight;
        }

        /**
         * desc order
         */
        @Override
        public int compareTo(Model o) {
            // Never returns 0, so equal weights are both kept. For a new model whose weight ties
            // an existing one, this returns 1, so it sorts after it and pollLast removes it first.
            return o.weight < weight ? -1 : 1;
        }

        public com.qualara.utilities.functional.Tuple2<String, String> getModel() {
            return modelPair;
        }
    }

    /**
     * Deletes through EnsembleHelpers.bulkDelete; this runs whether the reduce succeeds or fails.
     */
    private void cleanup(List<String> partialFiles) {

        if (log.isEnabledFor(Level.DEBUG)) {
            log.debug("running cleanup...");
        }
        EnsembleHelpers.bulkDelete(partialFiles);
    }

    @Override
    public void release() {
    }

	@Override
	public void notifyError(Throwable thr) {
		if (log.isEnabledFor(Level.ERROR)) {
			log.error(thr);
		}
		if (ctx!=null) {
        	ctx.notifyMessage("Scoring PSM reduce ",thr);
        }
		// Unlike the mapper's notifyError, this throws back into the listener that reported the
		// failure, after logging it and notifying the context.
		throw new LocException(ApplicationCode.ANALYTIC_ENSEMBLE_MODEL_FAILED, thr);
	}
    

}
