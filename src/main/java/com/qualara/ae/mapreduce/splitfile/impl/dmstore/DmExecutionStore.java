/*
 * Runs a two-component local stream over one container and keeps the last data model it reports,
 * reduced to fields that carry a model field. The store holds the input model, context path, seed,
 * execution id and a tracked model seeded from an optional merged model. getDmExecution hands out
 * an inner executor; after setContainer, execute wires the stream from ScoringStreamBuilder, feeds
 * it the input and tracked models, and sends each reported model back to the store. get then
 * returns the result, which the next run also feeds in.
 */
package com.qualara.ae.mapreduce.splitfile.impl.dmstore;

import com.qualara.ae.aslcodegen.LocalExecution;
import com.qualara.ae.mapreduce.common.ctx.CommonExecutionContext;
import com.qualara.ae.orchestrator.shell.local.EmptyDMChannel;
import com.qualara.ae.orchestrator.shell.local.LocalExecutionConfig;
import com.qualara.analyticframework.api.IdMapping;
import com.qualara.analyticframework.api.StreamExecutor;
import com.qualara.analyticframework.api.TraversableBuilder;
import com.qualara.analyticframework.api.container.ReadableContainer;
import com.qualara.analyticframework.api.listeners.DataModelListener;
import com.qualara.analyticframework.api.pull.ContainerChannel;
import com.qualara.analyticframework.api.pull.ContainerIterator;
import com.qualara.analyticframework.api.pull.RecordChannel;
import com.qualara.analyticframework.api.stream.Connections;
import com.qualara.analyticframework.api.stream.ContainerConnections;
import com.qualara.analyticframework.api.stream.DataConnections;
import com.qualara.analyticframework.api.stream.ExecutionStream;
import com.qualara.analyticframework.commons.AFUtils;
import com.qualara.datamodel.DataModel;
import com.qualara.datamodel.Field;
import com.qualara.datamodel.Fields;
import com.qualara.datamodel.ModelField;
import com.qualara.utilities.functional.Function1;
import com.qualara.utilities.path.Path;
import com.qualara.utilities.strings.StringUtils;

/**
 * DmExecutionStore stores Datamodel as it goes through the stream execution by using a custom scoring technique
 *
 */
public class DmExecutionStore {

    private Path contextPath;
    private int contextSeed;
    private String execId;
    private DataModel dataModel;
    /**
     * Tracked result returned by get; the listener replaces it wholesale rather than merging into
     * it, and the next run reads it as its "dmOnly" input.
     */
    private DataModel dmTrackerRef;

    /**
     * The tracker starts as a model with an empty field set and becomes existingMergedDm only when
     * that model has a non-null field set with at least one field: a merged model with 3 fields is
     * adopted, while null, a null field set or 0 fields keep the empty one.
     */
    public DmExecutionStore(DataModel inputDm, Path ctxPath, int ctxSeed, String execId, DataModel existingMergedDm) {
        dmTrackerRef = new DataModel.Builder().setFields(new Fields.Builder().build()).build();
        contextPath = ctxPath;
        contextSeed = ctxSeed;
        this.execId = execId;
        this.dataModel = inputDm;
        if (existingMergedDm != null && existingMergedDm.getFields() != null &&
                existingMergedDm.getFields().getNumberOfFields() > 0) {
            dmTrackerRef = existingMergedDm;
        }
    }

    /**
     * Each call returns a fresh executor with no container set; all executors of one store update
     * the same tracker.
     */
    public DmExecutor getDmExecution() {
        return new DmExecutor();
    }

    public class DmExecutor {

        /**
         * Stays null until setContainer is called; it is the only container the stream receives.
         */
        private ReadableContainer container;

        public DmExecutor setContainer(ReadableContainer c) {
            container = c;
            return this;
        }

        public void execute() {
            LocalExecution local;
            // Component ids "0" (scoring) and "1" come from ScoringStreamBuilder and must match
            // the ids used in the connections and input mappings below.
            local = new ScoringStreamBuilder().build();
            ExecutionStream execStream = local.toExecutionStream();

            ExecutionStream exStream = new ExecutionStream.Builder(execStream)
                    .setDataConnections(new DataConnections(new Connections().connect("0", "1")))
                    .setContainerConnections(new ContainerConnections(new Connections().connect("application", "0")))
                    .setApplicationInputData(new IdMapping<TraversableBuilder<RecordChannel>>() {{
                        // Snapshot of the tracker taken when execute starts, so listener updates
                        // during this run do not change what this channel carries.
                        RecordChannel toZip = new EmptyDMChannel(DmExecutionStore.this.get()) {
                                                  @Override
                                                  public String getName() {
                                                      return "dmOnly";
                                                  }
                                              };
                        // The constructor's input model feeds scoring component "0", while the
                        // tracked model above feeds component "1".
                        RecordChannel toScore = new EmptyDMChannel(DmExecutionStore.this.dataModel);


                        mapId("0", AFUtils.toTraversableBuilder(toScore));
                        mapId("1", AFUtils.toTraversableBuilder(toZip));
                    }})
                    .setApplicationInputContainers(new IdMapping<ContainerChannel>() {{
                        ContainerChannel cc = new ContainerChannel() {

                            @Override
                            public String getName() {
                                return "appContainerChannel";
                            }

                            @Override
                            public ContainerIterator getContainerIterator() {
                                // A new iterator per call, yielding the stored container once:
                                // hasNext stays true until next is called, and progress moves from
                                // 0 to 1 at that point.
                                return new ContainerIterator() {

                                    private boolean hasNextCont = true;

                                    @Override
                                    public boolean hasNext() {
                                        return hasNextCont;
                                    }

                                    @Override
                                    public ReadableContainer next() {
                                        hasNextCont = false;
                                        return container;
                                    }

                                    @Override
                                    public float getProgress() {
                                        return hasNextCont ? 0f : 1f;
                                    }
                                };
                            }
                        };
                        mapId("0", cc);
                    }}).build();

            StreamExecutor strExec = StreamExecutor.newExecutor(exStream,
                    new CommonExecutionContext() {{
                        contextPath = DmExecutionStore.this.contextPath;
                        contextSeed = DmExecutionStore.this.contextSeed;
                        // The generated GUID gives each run its own execution id even when one
                        // store executes several times.
                        executionId = DmExecutionStore.this.execId + "_dmsplitsplit_" + StringUtils.generateGUID();
                        // Every reported data model, whatever its id or channel, overwrites the
                        // tracker through notify, so after the run it holds the filtered form of
                        // the last one.
                        executionListener = new DataModelListener() {
                            @Override
                            public void onDataModel(String id, String channelName, DataModel dataModel) {
                                DmExecutionStore.this.notify(dataModel);
                            }
                        };
                    }}, new LocalExecutionConfig());
            strExec.executeAndTerminate();
        }
    }

    private void notify(DataModel dm) {
        dmTrackerRef = filterDataModelFields(dm);
    }

    public DataModel get() {
        return dmTrackerRef;
    }


    /**
     * The predicate keeps a field only when its base field content is non-null and that content's
     * model field is non-null, so fields without base content are dropped instead of being
     * dereferenced.
     */
    DataModel filterDataModelFields(DataModel inputDm) {
        DataModel filteredDm = inputDm.filterFields(new Function1<Field, Boolean>() {
            @Override
            public Boolean apply(Field field) {
                ModelField modelField = field.getBaseFieldContent()!=null ?
                        field.getBaseFieldContent().getModelField() : null;
                // only keep fields that have a base field content with a modelfield defined
                return modelField!=null;
            }
        });
        return filteredDm;
    }
}
