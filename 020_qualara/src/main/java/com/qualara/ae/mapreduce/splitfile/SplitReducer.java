/*
 * Runs as the reduce side of a split job: each group key is processed either by building a split
 * model or by scoring with one, chosen from the "split.type" job property. `init` must run first.
 * It opens object stores from container properties, loads the reducer execution stream, an
 * optional per-task output store and the input data model, and builds the data-model store.
 * `reduce` then creates a fresh, key-seeded runner for every key, sharing the stores, data models
 * and execution. `release` closes the output store and object stores, then, when building models,
 * writes the collected data model to a temporary location.
 */
package com.qualara.ae.mapreduce.splitfile;

import com.qualara.ae.aslcodegen.GroupByExecution;
import com.qualara.ae.aslcodegen.LocalExecution;
import com.qualara.ae.codes.ApplicationCode;
import com.qualara.ae.filesystem.FileSystemProvider;
import com.qualara.ae.mapreduce.common.MapReduceHelpers;
import com.qualara.ae.mapreduce.common.RandomSeeder;
import com.qualara.ae.mapreduce.common.input.NullWritable;
import com.qualara.ae.mapreduce.common.io.PropertyUtils;
import com.qualara.ae.mapreduce.splitfile.impl.OutputStore;
import com.qualara.ae.mapreduce.splitfile.impl.SplitModelBuilding;
import com.qualara.ae.mapreduce.splitfile.impl.SplitScoring;
import com.qualara.ae.mapreduce.splitfile.impl.dmstore.DmExecutionStore;
import com.qualara.ae.mapreduce.splitfile.record.ComparableBinRecord;
import com.qualara.ae.objectstore.ObjectStore;
import com.qualara.ae.objectstore.ObjectStoreProvider;
import com.qualara.ae.objectstore.StoreItem;
import com.qualara.ae.orchestrator.utils.OrchestratorUtils;
import com.qualara.ae.security.Consumer;
import com.qualara.ae.security.Permission;
import com.qualara.ae.security.Permissions;
import com.qualara.ae.security.PermissionsDef;
import com.qualara.ae.security.User;
import com.qualara.analyticframework.api.parameters.Parameter;
import com.qualara.analyticframework.api.parameters.values.BoolParamValue;
import com.qualara.analyticframework.api.parameters.values.StringParamValue;
import com.qualara.analyticframework.api.parameters.values.StructParamValue;
import com.qualara.analyticframework.api.stream.ExecutionStream;
import com.qualara.analyticframework.api.stream.StreamComponent;
import com.qualara.datamodel.DataModel;
import com.qualara.datamodel.Field;
import com.qualara.datamodel.Fields;
import com.qualara.datamodel.ModelField;
import com.qualara.mapreduce.Pair;
import com.qualara.mapreduce.binaries.BinRecord;
import com.qualara.mapreduce.job.JobProperties;
import com.qualara.mapreduce.task.Emitter;
import com.qualara.mapreduce.task.Reduce;
import com.qualara.mapreduce.task.TaskContext;
import com.qualara.utilities.functional.Function1;
import com.qualara.utilities.i18n.LocException;
import com.qualara.utilities.path.Path;
import com.qualara.utilities.services.ServiceRegistrar;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;

public class SplitReducer implements Reduce<ComparableBinRecord, BinRecord, NullWritable, NullWritable> {
	private static final Logger log = Logger.getLogger(SplitReducer.class);
	private TaskContext taskContext;
	/**
	 * Static, so engine and factory setup happens once per loaded class and is shared by every
	 * reducer instance in the process.
	 */
	private static boolean initEngine = true;
	private RuntimeException error = null;
	private User user;
	/**
	 * Counts the keys this instance has reduced; `reduce` uses it to tell a runner whether the
	 * current key is the first one.
	 */
	private int keyIndex = 0;
	/**
	 * Keyed by the container name taken from the property suffix, or by "PMML" in scoring mode.
	 */
	private Map<String, ObjectStore> objectStores;
	private FileSystemProvider fs;
	/**
	 * Stays null in model building mode, or when no stream component has a "dataDestination"
	 * parameter.
	 */
	private OutputStore outputStore = null;
	private int taskId = -1;
	private JobProperties jobProps = null;
	private boolean isScoring = false;
	private LocalExecution execution = null;
	private DataModel inputDataModel = new DataModel();
	/**
	 * Replaced by `initialiseMergedDataModel` once a store named "PMML" is opened; otherwise it
	 * remains empty.
	 */
	private DataModel mergedDataModel = new DataModel();
	private DmExecutionStore dmStore = null;

	@Override
	public void init(TaskContext taskContext) {
		JobProperties props = taskContext.getJobProperties();
		this.taskContext = taskContext;

		taskId = taskContext.getTaskId();
		jobProps = taskContext.getJobProperties();

		// if the "split.type" is not present, this is a split model building
		String splitType = jobProps.get("split.type");
		// Any other value, including a missing property, selects model building.
		isScoring = "scoreGroupedBy".equals(splitType);
		if (log.isEnabledFor(Level.DEBUG)) {
			log.debug("Split Type:" + splitType + " isScoring: " + isScoring);
		}

		try {
			if (initEngine) {
				MapReduceHelpers.registerFactories(taskContext);
				MapReduceHelpers.initEngine(taskContext);
				initEngine = false;
			}

			fs = ServiceRegistrar.get().getService(FileSystemProvider.class);
			// `user` and `objectStores` are only built when still null, so a second `init` on the
			// same instance reuses them.
			if (user == null) {
				user = new User(new Consumer(props.get("ae.consumer")), props.get("ae.user.name"))
						.withPermissions(Permissions.of(new Permission[]{PermissionsDef.EXECUTE})).withRootPath(new Path(props.get("root.folder.path")));
			}

			// open ObjectStores
			if (objectStores == null) {
				objectStores = new HashMap<>();
				Iterator<Pair<String, String>> properties = props.iterator();
				// Scoring reads model containers given as inputs, while building uses the output
				// containers; for example "container-out-Sales" opens a store named "Sales".
				String searchPrefix = isScoring ? "container-in-" : "container-out-";

				while (properties.hasNext()) {
					Pair<String, String> pair = properties.next();
					String key = pair.getKey();
					if (log.isEnabledFor(Level.DEBUG)) {
						log.debug("prop: " + key);
					}
					if (key.startsWith(searchPrefix)) {
						String name = pair.getKey().substring(searchPrefix.length());
						String uri = pair.getValue();
						if (log.isEnabledFor(Level.DEBUG)) {
							log.debug("Augment with ObjectStore container: " + name + " uri: " + uri);
						}

						Path uriPath = new Path(uri);
						// A relative container URI is resolved against "context.path".
						Path logicalPath = uriPath.isAbsolute() ? uriPath : new Path(props.get("context.path")).concat(uriPath);

						if (isScoring) {
							// for scoring mode we should pass the content of the PMML container under the name "PMML"
							if (!name.endsWith("PMML")) {
								continue;
							}

							name = "PMML";
						}

						if (log.isEnabledFor(Level.DEBUG)) {
							log.debug("Opening ObjectStore " + name + " from path: " + logicalPath.asString());
						}

						// open the object store
						ObjectStore objectStore = ServiceRegistrar.get().getService(ObjectStoreProvider.class).getObjectStore(user);
						objectStore.openStore(logicalPath);

						// In building mode this also applies when a container is named exactly
						// "PMML".
						if (name.equals("PMML")) {
							mergedDataModel = initialiseMergedDataModel(objectStore);
						}

						objectStores.put(name, objectStore);
					}
				}

				// Thrown inside the try, so the catch below logs and reports it instead of ending
				// `init`.
				if (objectStores.isEmpty()) {
					throw new LocException(ApplicationCode.ANALYTIC_CONTAINER_NOT_FOUND, new Object[0]);
				}
			}

			ExecutionStream stream = PropertyUtils.readFileExecutionStream(jobProps, "execution.xml.reducer", fs);
			execution = new LocalExecution(stream);
			if (log.isEnabledFor(Level.DEBUG)) {
				log.debug("Use final split execution: " + execution.toExecutionStream().toXmlString());
			}

			// the context path
			Path contextPath = new Path(jobProps.get("context.path"));
			// create the output_store used to write the scoring output
			outputStore = buildDataOutputStore((ExecutionStream) stream, taskId, contextPath);

			// build the input data model
			String inputDMReducer = props.get("input.data.model.reducer");
			// Uses the general input data model when no reducer-specific one is configured.
			if (inputDMReducer == null) {
				inputDMReducer = props.get("input.data.model");
			}
			String readDM = PropertyUtils.readFileProperty(new Path(inputDMReducer), fs);

			inputDataModel.fromXMLString(readDM);
			if (log.isEnabledFor(Level.DEBUG)) {
				log.debug("INPUT_DATA_MODEL : " + readDM);
			}
			// build the dm store
			dmStore = new DmExecutionStore(inputDataModel, contextPath, jobProps.getInt("random.seed", 0), props.get("execution.id"), mergedDataModel);
		} catch (Exception ex) {
			// Failures are reported through the task context and not rethrown, so fields set after
			// the failing step keep their defaults.
			if (log.isEnabledFor(Level.ERROR)) {
				log.error("Split reducer initialization failed", ex);
			}

			if (taskContext != null) {
				taskContext.notifyMessage("", ex);
			}
		}
	}

	/**
	 * Starts from an empty data model and fills it from the store's ".METADATA_DATAMODEL" item
	 * decoded as UTF-8, or logs a warning when the item is absent. If "scoring.added.data.model"
	 * names a file, that model is read and reconciled with the stored one. Relies on `jobProps`
	 * and `fs`, which `init` assigns before opening stores.
	 */
	private DataModel initialiseMergedDataModel(ObjectStore objectStore) {
		DataModel dm = new DataModel.Builder().setFields(new Fields.Builder().build()).build();

		// read the merged data model from the object store
		if (objectStore.containsId(".METADATA_DATAMODEL")) {
			StoreItem item = objectStore.getItem(".METADATA_DATAMODEL");

			String readDM;
			try {
				readDM = new String(item.getContent(), "UTF-8");
				dm.fromXMLString(readDM);
			} catch (UnsupportedEncodingException use) {
				if (log.isEnabledFor(Level.ERROR)) {
					log.error("ERROR", use);
				}
			}
		} else {
			if (log.isEnabledFor(Level.WARN)) {
				log.warn("Split model ObjectStore does NOT contain the merged data model: .METADATA_DATAMODEL");
			}
		}

		// check if there is a expected data model for scoring and reconcile the two found data models
		String addedDMPath = jobProps.get("scoring.added.data.model");
		if (addedDMPath != null) {
			// data models for scoring that were found in the input DMs
			DataModel expectedDm = new DataModel.Builder().setFields(new Fields.Builder().build()).build();
			// read data model that is passed to the scorer
			String readDM = PropertyUtils.readFileProperty(new Path(addedDMPath), fs);
			expectedDm.fromXMLString(readDM);

			// The reconciled result replaces the model read from the store.
			dm = GroupByExecution.reconcileMergedDataModels(dm, expectedDm);
		}

		return dm;
	}

	/**
	 * Uses the first stream component that has a "dataDestination" and appends "/part_" and the
	 * task id, so "/out" with task 3 becomes "/out/part_3" and each reduce task writes its own
	 * part. The compressor class and sequence-file flag are passed only when both are present in
	 * the writer's "config" struct; otherwise the plain constructor is used.
	 */
	private OutputStore buildDataOutputStore(ExecutionStream stream, int taskId, Path contextPath) {
		if (!isScoring) {
			return null;
		}
		for (StreamComponent sc : stream.getComponents()) {
			Parameter writerParam = sc.getParameters().getParameter("writer");
			// When a writer parameter exists, its value is read as a struct holding a "config"
			// struct.
			Parameter compressorClassParam = writerParam != null ? ((StructParamValue) writerParam.getValueAs(StructParamValue.class)).get("config")
					.getValueAs(StructParamValue.class).get("compressor_class") : null;
			Parameter isSequenceFileParam = writerParam != null ? ((StructParamValue) writerParam.getValueAs(StructParamValue.class)).get("config")
					.getValueAs(StructParamValue.class).get("is_sequence_file") : null;

			Parameter destination = sc.getParameters().getParameter("dataDestination");

			if (destination != null) {
				String newDestination = (destination.getValueAs(StringParamValue.class)).getValue() + "/part_" + String.valueOf(taskId);

				if ((compressorClassParam != null) && (isSequenceFileParam != null)) {
					String compressorClass = (compressorClassParam.getValueAs(StringParamValue.class)).getValue();
					boolean isSequenceFile = (isSequenceFileParam.getValueAs(BoolParamValue.class)).getValue();
					return new OutputStore(fs, new Path(newDestination), contextPath, compressorClass, isSequenceFile);
				}

				return new OutputStore(fs, new Path(newDestination), contextPath);
			}
		}
		if (log.isEnabledFor(Level.WARN)) {
			log.warn("dataDestination parameter was not found in stream " + stream.toXmlString());
		}
		return null;
	}

	/**
	 * Seeds and runs a new runner for one group key, passing the shared execution, task id,
	 * first-key flag, emitter and output store.
	 */
	@Override
	public void reduce(ComparableBinRecord key, Iterable<BinRecord> values, Emitter<NullWritable, NullWritable> output) {
		try {
			++keyIndex;

			String strKey = key.getRecordAskey();
			// the seed depends on the key too, to keep the reducer deterministic
			RandomSeeder r = new RandomSeeder(jobProps.getInt("random.seed", 0) + strKey.hashCode());
			if (log.isEnabledFor(Level.DEBUG)) {
				log.debug("Start reducer for key: " + strKey);
			}

			// A new runner per key, so no runner state carries over between keys.
			ReduceRunner reduceSplit = makeRunner(jobProps, user, r.nextIntSeed(), isScoring);
			reduceSplit.setInputRecords(values);
			// `keyIndex == 1` is true only for the first key this instance reduces.
			reduceSplit.execute(execution, strKey, taskId, keyIndex == 1, output, outputStore);

			// The counter goes up once per key whenever an emitter is supplied, in scoring mode as
			// well.
			if (output != null) {
				taskContext.getCounter("Split Models", "Models Build").increment(1);
			}
		} catch (Exception ex) {
			if (log.isEnabledFor(Level.ERROR)) {
				log.error("Split model building failed with reducer failed", ex);
			}

			if (taskContext != null) {
				taskContext.notifyMessage("", ex);
			}
		}
	}

	/**
	 * Keeps only fields whose base field content carries a model field; fields without base
	 * content are dropped.
	 */
	DataModel filterDataModelFields(DataModel inputDm) {
		return inputDm.filterFields(new Function1<Field, Boolean>() {
			public Boolean apply(Field field) {
				ModelField modelField = field.getBaseFieldContent() != null ? (ModelField) field.getBaseFieldContent().getModelField() : null;

				return (modelField != null);
			}
		});
	}

	/**
	 * Only in model building mode, writes the data model collected in `dmStore` as XML to
	 * "DATA_MODEL_OUTPUT/DataModel_<taskId>.xml" under the execution's temporary location. A model
	 * with no fields writes nothing.
	 */
	public void storeOutDataModel() {
		if (!isScoring) {
			// get the Internal data model used to build the split model
			DataModel filteredDm = dmStore.get();
			Fields fields = filteredDm.getFields();

			if (fields.getNumberOfFields() > 0) {
				Path contextPath = new Path(jobProps.get("context.path"));
				String executionId = jobProps.get("execution.id");

				Path fullTempLocation = OrchestratorUtils.makeFullTempLocation(contextPath, executionId);
				Path inputDmPath = fullTempLocation.appendPart("DATA_MODEL_OUTPUT").appendPart("DataModel_" + taskContext.getTaskId() + ".xml");

				if (log.isEnabledFor(Level.DEBUG)) {
					log.debug("Write intermediate data model in " + inputDmPath.asString());
				}

				String xmlString = filteredDm.toXmlString();
				PropertyUtils.writeFileProperty(xmlString, inputDmPath, fs);
			}
		}
	}

	/**
	 * Closes the output store, then each object store, and writes the data model last.
	 */
	@Override
	public void release() {
		// close the output_store if it is used
		if (outputStore != null)
			outputStore.close();

		// Records the error as a counter named "<taskId>:<exception class> # <message>" in the
		// "Exceptions" group.
		if (error != null) {
			int taskId = taskContext.getTaskId();
			taskContext.getCounter("Exceptions", taskId + ":" + error.getClass().getCanonicalName() + " # " + error.getMessage()).increment(1);
		}

		for (ObjectStore objectStore : objectStores.values()) {
			objectStore.closeStore();
		}

		storeOutDataModel();
	}

	/**
	 * Scoring gets the merged data model it needs to apply the PMML, while model building gets the
	 * data-model store that collects the fields later written by `storeOutDataModel`.
	 */
	private ReduceRunner makeRunner(JobProperties props, User user, int rndSeed, boolean isScoring) {

		if (isScoring) {
			if (log.isEnabledFor(Level.INFO)) {
				log.info("Execute scoring: ");
			}
			return new SplitScoring(props, user, rndSeed, objectStores, inputDataModel, mergedDataModel);
		}
		if (log.isEnabledFor(Level.INFO)) {
			log.info("Execute model building: ");
		}
		return new SplitModelBuilding(props, user, rndSeed, objectStores, inputDataModel, dmStore);
	}
}
