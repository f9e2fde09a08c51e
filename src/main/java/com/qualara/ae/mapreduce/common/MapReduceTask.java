package com.qualara.ae.mapreduce.common;

import com.qualara.ae.filesystem.FileSystemProvider;
import com.qualara.ae.filesystem.FsInputStream;
import com.qualara.ae.mapreduce.common.ctx.CommonExecutionContext;
import com.qualara.ae.orchestrator.shell.local.LocalExecutionConfig;
import com.qualara.analyticframework.api.ComponentOutput;
import com.qualara.analyticframework.api.IdMapping;
import com.qualara.analyticframework.api.Message;
import com.qualara.analyticframework.api.StreamExecutor;
import com.qualara.analyticframework.api.Traversable;
import com.qualara.analyticframework.api.TraversableBuilder;
import com.qualara.analyticframework.api.container.ReadableContainer;
import com.qualara.analyticframework.api.container.zip.ZipInputStreamReadContainer;
import com.qualara.analyticframework.api.listeners.ContainerListener;
import com.qualara.analyticframework.api.listeners.ErrorListener;
import com.qualara.analyticframework.api.listeners.ExecutionListener;
import com.qualara.analyticframework.api.listeners.MessageListener;
import com.qualara.analyticframework.api.pull.ContainerChannel;
import com.qualara.analyticframework.api.pull.ContainerIterator;
import com.qualara.analyticframework.api.pull.RecordChannel;
import com.qualara.analyticframework.api.pull.RecordIterator;
import com.qualara.analyticframework.api.stream.ContainerConnections;
import com.qualara.analyticframework.api.stream.Components;
import com.qualara.analyticframework.api.stream.DataConnections;
import com.qualara.analyticframework.api.stream.ExecutionStream;
import com.qualara.analyticframework.api.stream.StreamComponent;
import com.qualara.analyticframework.commons.AFUtils;
import com.qualara.analyticframework.commons.TraversableOperations;
import com.qualara.analyticframework.impl.RecordsBuffer;
import com.qualara.datamodel.DataModel;
import com.qualara.datarecord.Record;
import com.qualara.datarecord.RecordBinary;
import com.qualara.mapreduce.binaries.BinRecord;
import com.qualara.mapreduce.job.JobProperties;
import com.qualara.mapreduce.task.Emitter;
import com.qualara.mapreduce.task.Task;
import com.qualara.mapreduce.task.TaskContext;
import com.qualara.utilities.exception.ExceptionUtils;
import com.qualara.utilities.functional.Tuple2;
import com.qualara.utilities.io.IOUtils;
import com.qualara.utilities.io.RuntimeIOException;
import com.qualara.utilities.path.Path;
import com.qualara.utilities.services.ServiceRegistrar;
import com.qualara.utilities.strings.StringUtils;

import java.io.BufferedInputStream;
import java.io.DataInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;

/**
 * Base of the map and reduce tasks that run analytic streams. init takes what every task needs from
 * the job properties (execution id, context path, its seed); the helpers run streams in the task
 * (getAFExecutor), feed them the task's input (makeDataChannel) and the data the submitting shell
 * stored for them (makeApplicationInputContainers, withExtendedSharedData), and write records
 * through the job's output formatter stream (getWritingStream). The property names are those
 * DirectorShellBase writes.
 */
public abstract class MapReduceTask<K_IN, V_IN, K_OUT, V_OUT> implements Task {

    /**
     * Reports of the task's start, failures and skipped output go here.
     */
    private static final Logger log = Logger.getLogger(MapReduceTask.class);

    /** Job property holding the XML of the stream that writes the job output. */
    public static final String OUTPUT_FORMATTER = "output.formatter.stream";

    /** Records between two "still alive" reports while a task reads its input. */
    private static final int PROGRESS_EVERY = 1000;

    protected final boolean isMapper;
    protected TaskContext jobContext;
    protected JobProperties jobProperties;
    protected FileSystemProvider fs;
    protected Path projectPath;
    protected int taskId;
    protected int contextSeed;
    protected String executionId;
    protected Emitter<K_OUT, V_OUT> outputEmitter;
    protected DataModel inputDM;
    protected StreamExecutor executor;

    /**
     * Buffers of multi-pass input live until release, which frees them.
     */
    private final List<RecordsBuffer> buffers = new ArrayList<RecordsBuffer>();

    protected MapReduceTask(boolean isMapper) {
        this.isMapper = isMapper;
    }

    @Override
    public void init(TaskContext context) {
        this.jobContext = context;
        this.jobProperties = context.getJobProperties();
        this.taskId = context.getTaskId();
        this.executionId = jobProperties.get("execution.id");
        String contextPath = jobProperties.get("context.path");
        // Without "context.path" relative locations are left as they are (see resolve).
        this.projectPath = contextPath != null ? new Path(contextPath) : null;
        // Null when no FileSystemProvider is registered; the container and shared data helpers
        // read and write through it.
        this.fs = ServiceRegistrar.get().getServiceOrNull(FileSystemProvider.class);
        // Must come last: taskSeed reads jobProperties, taskId and isMapper set above.
        this.contextSeed = taskSeed();
    }

    /**
     * A seed of its own for each task, repeatable for the same job seed: the job seed ("random.seed",
     * else the mappers' "map.random.seed") gives a seed per phase, which is advanced taskId + 1 times.
     */
    private int taskSeed() {
        // "random.seed" wins over "map.random.seed"; with neither the job seed is 0.
        int jobSeed = jobProperties.getInt("random.seed", jobProperties.getInt("map.random.seed", 0));
        RandomSeeder r = new RandomSeeder(jobSeed);
        // The first draw is the mappers' phase seed, the second the reducers', so the two phases
        // never share a sequence.
        int phaseSeed = r.nextIntSeed();
        if (!isMapper) {
            phaseSeed = r.nextIntSeed();
        }
        r = new RandomSeeder(phaseSeed);
        // Returned unchanged only for a negative taskId, since the loop below runs taskId + 1
        // times.
        int seed = phaseSeed;
        // Task 0 takes the first draw after the phase seed, task 2 the third, so no task gets the
        // phase seed itself.
        for (int i = 0; i <= taskId; i++) {
            seed = r.nextIntSeed();
        }
        return seed;
    }

    @Override
    public void release() {
        // The executor may already be stopped (PollMapperBase.map terminates it), so it is
        // terminated only once.
        if (executor != null && !executor.terminated()) {
            executor.terminate();
        }
        // Frees the memory and temporary files of the buffered input; the list is cleared so a
        // second release frees nothing twice.
        for (RecordsBuffer b : buffers) {
            b.release();
        }
        buffers.clear();
    }

    /** Writes what the stream's channel holds (task specific). */
    protected abstract void drainChannel(RecordChannel channel);

    /** Reports a failure of the task to the job: logged and published as a job message. */
    public void onError(Throwable t) {
        if (log.isEnabledFor(Level.ERROR)) {
            log.error((isMapper ? "Mapper " : "Reducer ") + taskId + " failed", t);
        }
        // Before init there is no context; the job then gets only the root cause's message, and
        // with no properties either the failure is only logged.
        if (jobContext != null) {
            jobContext.notifyMessage((isMapper ? "Mapper " : "Reducer ") + taskId + " failed", t);
        } else if (jobProperties != null) {
            JobHelpers.publishMessage(jobProperties, ExceptionUtils.getRootCause(t).getLocalizedMessage());
        }
    }

    // ------------------------------------------------------------------------------- executions

    /** The listener of the streams the task runs: keeps the task alive on messages, reports errors. */
    protected ExecutionListener getListener() {
        return new AFTaskListener(this);
    }

    /** Listener of a task's stream executions. */
    public static class AFTaskListener implements MessageListener, ErrorListener {
        private final MapReduceTask<?, ?, ?, ?> task;

        public AFTaskListener(MapReduceTask<?, ?, ?, ?> task) {
            this.task = task;
        }

        @Override
        public void onMessage(String moduleId, String componentId, Message message) {
            if (log.isEnabledFor(Level.DEBUG)) {
                log.debug("Message from " + moduleId + "/" + componentId + ": " + message);
            }
            // Any message counts as progress; the emitter is null until the first map call sets
            // it.
            if (task.outputEmitter != null) {
                task.outputEmitter.inProgress();
            }
        }

        @Override
        public void onError(Throwable error) {
            task.onError(error);
        }
    }

    /** An executor of the stream in this task; it is kept as the task's current executor. */
    protected StreamExecutor getAFExecutor(ExecutionStream stream) {
        final ExecutionListener listener = getListener();
        // Replaces the task's current executor; release stops only the latest one.
        executor = StreamExecutor.newExecutor(stream, new CommonExecutionContext() {
            {
                this.contextPath = MapReduceTask.this.projectPath;
                this.contextSeed = MapReduceTask.this.contextSeed;
                // Unique per task, e.g. execution id "E" gives "E_m3" for mapper 3 and "E_r3" for
                // reducer 3.
                this.executionId = MapReduceTask.this.executionId + (isMapper ? "_m" : "_r") + taskId;
                this.executionListener = listener;
                this.props.put("task.id", taskId);
            }
        }, new LocalExecutionConfig());
        return executor;
    }

    /** Hands each output of the executed stream over: record channels to drainChannel, containers to the container listener. */
    protected void drain(IdMapping<ComponentOutput> outputs) {
        for (String id : outputs.getIdsSet()) {
            ComponentOutput co = outputs.getItem(id);
            // An id without output is skipped.
            if (co == null) {
                continue;
            }
            Traversable<RecordChannel> channels = co.getRecordChannels();
            if (channels != null) {
                while (channels.hasNext()) {
                    drainChannel(channels.next());
                }
            }
            ContainerChannel cc = co.getContainerChannel();
            if (cc != null && cc.getContainerIterator() != null) {
                // The task itself gets the containers when it is a ContainerListener; else the
                // listener from getListener is tried.
                ExecutionListener l = this instanceof ContainerListener ? (ExecutionListener) this : getListener();
                ContainerIterator it = cc.getContainerIterator();
                while (it.hasNext()) {
                    ReadableContainer c = it.next();
                    if (l instanceof ContainerListener) {
                        ((ContainerListener) l).onContainer(id, cc.getName(), c);
                    } else {
                        // A container no listener takes is closed here so it holds nothing open.
                        IOUtils.close(c);
                    }
                }
            }
        }
    }

    /** Whether a component of the stream reads its input more than once. */
    protected boolean isMultiPass(ExecutionStream stream) {
        // A null stream counts as single pass.
        return stream != null
                && !stream.getMultiDataPassIds(new LocalExecutionConfig().getComponentProvider()).isEmpty();
    }

    /** The stream with the channel added to the application input of its first start node. */
    protected ExecutionStream withApplicationInput(ExecutionStream stream, RecordChannel channel) {
        return withChannels(stream, firstStartNode(stream), AFUtils.toTraversableBuilder(channel));
    }

    private static String firstStartNode(ExecutionStream stream) {
        Iterator<String> it = stream.getDataConnections().getStartNodes().iterator();
        if (it.hasNext()) {
            return it.next();
        }
        // Without start nodes the first listed component takes the input.
        return stream.getComponents().iterator().next().getId();
    }

    private static ExecutionStream withChannels(ExecutionStream stream, final String id,
            final TraversableBuilder<RecordChannel> channels) {
        return new ExecutionStream(stream) {
            {
                // The component's existing input is kept and the new channels are added after it,
                // not put in its place.
                this.applicationInputData = new IdMapping<TraversableBuilder<RecordChannel>>(this.applicationInputData) {
                    {
                        TraversableBuilder<RecordChannel> item = getItem(id);
                        if (item != null) {
                            List<TraversableBuilder<RecordChannel>> l = new ArrayList<TraversableBuilder<RecordChannel>>();
                            l.add(item);
                            l.add(channels);
                            mapId(id, TraversableOperations.composeTraversableBuilders(l));
                        } else {
                            mapId(id, channels);
                        }
                    }
                };
            }
        };
    }

    // ------------------------------------------------------------------------------------ input

    /**
     * The task's input as a channel. When the stream reading it passes over its input more than
     * once, the records are buffered first (in memory, then in a temporary file), so every
     * getRecordIterator starts again from the first record.
     */
    protected RecordChannel makeDataChannel(Iterator<Tuple2<K_IN, V_IN>> input, final DataModel dataModel,
            final String name, boolean multiPass) {
        // The same iterator is returned on every call, so a second getRecordIterator finds it
        // already consumed; multi-pass streams take the buffered branch.
        if (!multiPass) {
            final RecordIterator it = makeRecordIterator(input);
            return new RecordChannel() {
                @Override
                public RecordIterator getRecordIterator() {
                    return it;
                }

                @Override
                public DataModel getDataModel() {
                    return dataModel;
                }

                @Override
                public String getName() {
                    return name;
                }
            };
        }
        // A GUID names the spill file so tasks sharing a temporary folder do not clash;
        // "task.records.cache.size" (default 10000) bounds the records kept in memory.
        final RecordsBuffer buffer = new RecordsBuffer(
                new File(System.getProperty("java.io.tmpdir"), "mrtask-" + StringUtils.generateGUID()).getAbsolutePath(),
                jobProperties.getInt("task.records.cache.size", 10000), name);
        buffers.add(buffer);
        RecordIterator it = makeRecordIterator(input);
        // The whole input is read here, before the stream runs.
        try {
            while (it.hasNext()) {
                Record r = it.next();
                // BinRecord values are buffered as copies, other records as they are.
                buffer.push(r instanceof BinRecord ? ((BinRecord) r).copy() : r);
            }
        } catch (IOException e) {
            throw new RuntimeIOException(e);
        }
        return new RecordChannel() {
            @Override
            public RecordIterator getRecordIterator() {
                // Every call starts a new pass over the buffer from its first record.
                final Iterator<Record> i = buffer.iterator();
                return new RecordIterator() {
                    @Override
                    public boolean hasNext() {
                        return i.hasNext();
                    }

                    @Override
                    public Record next() {
                        return i.next();
                    }

                    @Override
                    public float getProgress() {
                        // Progress is only 0 or 1: 1 once the pass is over.
                        return i.hasNext() ? 0 : 1;
                    }
                };
            }

            @Override
            public DataModel getDataModel() {
                return dataModel;
            }

            @Override
            public String getName() {
                return name;
            }
        };
    }

    /** The values of the input pairs as records; no input gives no records. */
    protected RecordIterator makeRecordIterator(final Iterator<Tuple2<K_IN, V_IN>> input) {
        return new RecordIterator() {
            long count = 0;
            boolean done = false;

            @Override
            public boolean hasNext() {
                // done follows the last hasNext, so progress reads 1 only after hasNext has
                // returned false.
                done = input == null || !input.hasNext();
                return !done;
            }

            @Override
            public Record next() {
                // A null input behaves as an empty one.
                if (input == null) {
                    throw new NoSuchElementException();
                }
                Tuple2<K_IN, V_IN> t = input.next();
                // Counts every record; with PROGRESS_EVERY 1000 the 1000th, 2000th, ... record
                // reports progress.
                if (++count % PROGRESS_EVERY == 0 && outputEmitter != null) {
                    outputEmitter.inProgress();
                }
                // The key is dropped; the value must be a Record, else this cast throws
                // ClassCastException.
                return (Record) t._2();
            }

            @Override
            public float getProgress() {
                return done ? 1 : 0;
            }
        };
    }

    // ----------------------------------------------------------------------------------- output

    /**
     * The stream that writes the channel as job output: the job's output formatter stream with
     * this task's output paths, reading the channel. Records that are not data (custom records)
     * go straight to the writing component. Without an output formatter nothing is written (an
     * empty stream).
     */
    protected ExecutionStream getWritingStream(boolean dataRecs, RecordChannel channel) {
        String xml = jobProperties.get(OUTPUT_FORMATTER);
        ExecutionStream stream;
        // An empty formatter property gets the same treatment as a missing one.
        if (xml == null || xml.isEmpty()) {
            if (log.isEnabledFor(Level.WARN)) {
                log.warn("The job has no output formatter stream; the output of channel " + channel.getName()
                        + " is not written");
            }
            return new ExecutionStream(new Components(), new DataConnections(), new ContainerConnections());
        }
        stream = new ExecutionStream();
        stream.fromXMLString(xml);
        // The output paths are set for this task, so tasks do not write to the same files.
        stream = ExecutionHelpers.updateOutputPaths(stream, projectPath, taskId);
        if (!dataRecs) {
            // Non-data records skip the formatting components and go to the writer alone.
            stream = writerOnly(stream);
        }
        return withApplicationInput(stream, channel);
    }

    private static ExecutionStream writerOnly(ExecutionStream stream) {
        for (StreamComponent sc : stream.getComponents()) {
            // The first component with a data destination is the writer; it alone is kept, reading
            // the application input.
            if (sc.getParameters() != null && sc.getParameters().getParameter(ExecutionHelpers.DATA_DESTINATION) != null) {
                return new ExecutionStream.Builder(stream).setComponents(new Components(sc))
                        .setDataConnections(new DataConnections().connect(sc.getId(), "application"))
                        .setContainerConnections(new ContainerConnections()).build();
            }
        }
        // Without such a component the whole stream is used.
        return stream;
    }

    // ------------------------------------------------------------------------------- containers

    /**
     * The input containers the shell recorded for the components of the stream (under prefix, see
     * DirectorShellBase.decorateConfigWithStreamInputContainers): for each component a channel of
     * its containers; a folder location gives one container per file in it.
     */
    protected IdMapping<ContainerChannel> makeApplicationInputContainers(String prefix) {
        IdMapping<ContainerChannel> mapping = new IdMapping<ContainerChannel>();
        // A comma separated list of component ids; each id's entry holds "channel name TAB
        // location" lines.
        String ids = jobProperties.get(prefix + ".input.containers.ids");
        if (ids == null || ids.isEmpty()) {
            return mapping;
        }
        for (String id : ids.split(",")) {
            String lines = jobProperties.get(prefix + ".input.containers." + id);
            // An id listed without its entry is skipped.
            if (lines == null) {
                continue;
            }
            String channelName = null;
            final List<Path> files = new ArrayList<Path>();
            for (String line : lines.split("\n")) {
                int tab = line.indexOf('\t');
                // Lines without a tab are skipped.
                if (tab < 0) {
                    continue;
                }
                // The channel name comes from the first line; names on later lines are ignored.
                if (channelName == null) {
                    channelName = line.substring(0, tab);
                }
                Path p = resolve(line.substring(tab + 1));
                // Folders are listed now, not at read time; relative names in the listing are
                // taken within the folder.
                if (fs.exists(p) && fs.getMetaData(p).isDir()) {
                    files.addAll(fs.readFolder(p).stream().map(f -> f.isAbsolute() ? f : p.concat(f)).toList());
                } else {
                    files.add(p);
                }
            }
            // associate gives back the mapping, so the result must be kept.
            mapping = mapping.associate(id, AFUtils.iterableToContainerChannel(channelName, new Iterable<ReadableContainer>() {
                @Override
                public Iterator<ReadableContainer> iterator() {
                    // Files are opened as the containers are taken, and every iteration opens them
                    // again.
                    final Iterator<Path> it = files.iterator();
                    return new Iterator<ReadableContainer>() {
                        @Override
                        public boolean hasNext() {
                            return it.hasNext();
                        }

                        @Override
                        public ReadableContainer next() {
                            return new ZipInputStreamReadContainer(fs.readFile(it.next()));
                        }
                    };
                }
            }));
        }
        return mapping;
    }

    private Path resolve(String location) {
        Path p = new Path(location.startsWith("file://") ? location.substring("file://".length()) : location);
        return p.isAbsolute() || projectPath == null ? p : projectPath.concat(p);
    }

    /** Writes the container (its content as a stream) to the file. */
    protected void serializeMRContainer(Path fullPath, String id, String channelName, ReadableContainer container) {
        InputStream in = container.asInputStream();
        // A container that cannot give a stream fails here rather than writing an empty file.
        if (in == null) {
            throw new IllegalStateException("Container " + channelName + " of " + id + " cannot be read");
        }
        try {
            if (log.isEnabledFor(Level.DEBUG)) {
                log.debug("Writing container " + channelName + " of " + id + " to " + fullPath);
            }
            fs.createFile(in, fullPath, true);
        } finally {
            // The stream is closed even when the write fails.
            IOUtils.close(in);
        }
    }

    /** Writes the container of a task under folder/name, as "ID-TASKID", so the tasks' copies sit side by side. */
    protected void serializeSharedPackedMRContainer(Path folder, String name, int taskId, String id,
            ReadableContainer container) {
        // For name "out", id "comp" and task 3 the file is folder/out/comp-3.
        serializeMRContainer(folder.appendPart(name).appendPart(id + "-" + taskId), id, name, container);
    }

    // ------------------------------------------------------------------------------ shared data

    /**
     * Adds the shared data channel to the stream's input: for the given component, else for its
     * first start node.
     */
    protected ExecutionStream augmentStreamWithSharedData(ExecutionStream stream, RecordChannel channel,
            String componentId) {
        // No channel leaves the stream as it is.
        if (channel == null) {
            return stream;
        }
        // An id not in the stream falls back to the first start node, as a null id does.
        String id = componentId != null && stream.getComponents().getComponentById(componentId) != null ? componentId
                : firstStartNode(stream);
        return withChannels(stream, id, AFUtils.toTraversableBuilder(channel));
    }

    /**
     * Gives the stream the data that the shell stored for the components of its stream
     * (DirectorShellBase.serializeStreamSharedDatas): the component ids are listed under
     * idListKey, the folder of a component's channels under pathKey + "." + id.
     */
    protected ExecutionStream withExtendedSharedData(ExecutionStream stream, String pathKey, String idListKey) {
        String ids = jobProperties.get(idListKey);
        if (stream == null || ids == null || ids.isEmpty()) {
            return stream;
        }
        ExecutionStream s = stream;
        for (String id : ids.split(",")) {
            String folder = jobProperties.get(pathKey + "." + id);
            // Ids without a folder property or without a component in this stream are skipped.
            if (folder == null || s.getComponents().getComponentById(id) == null) {
                continue;
            }
            List<RecordChannel> channels = new ArrayList<RecordChannel>();
            // Each file of the folder is one channel; all of them go to the component's input
            // after what it already had.
            for (Path f : fs.readFolder(new Path(folder))) {
                channels.add(readSharedChannel(f.isAbsolute() ? f : new Path(folder).concat(f)));
            }
            s = withChannels(s, id, AFUtils.toTraversableBuilder(channels));
        }
        return s;
    }

    /** A channel stored by the shell: name and data model first, the records after them. */
    private RecordChannel readSharedChannel(final Path file) {
        // Only the header is read here, for the name and data model; the file is closed again
        // right away.
        DataInputStream in = new DataInputStream(new BufferedInputStream(fs.readFile(file)));
        final String name;
        final DataModel dm;
        try {
            name = readText(in);
            String xml = readText(in);
            // A null data model text (negative length) gives a channel without data model.
            if (xml != null) {
                dm = new DataModel();
                dm.fromXMLString(xml);
            } else {
                dm = null;
            }
        } catch (IOException e) {
            throw new RuntimeIOException(e);
        } finally {
            IOUtils.close(in);
        }
        return new RecordChannel() {
            @Override
            public String getName() {
                return name;
            }

            @Override
            public DataModel getDataModel() {
                return dm;
            }

            @Override
            public RecordIterator getRecordIterator() {
                // Every call opens the file again and skips the header, so the channel can be read
                // more than once.
                final FsInputStream raw = fs.readFile(file);
                final DataInputStream data = new DataInputStream(new BufferedInputStream(raw));
                try {
                    readText(data);
                    readText(data);
                } catch (IOException e) {
                    IOUtils.close(data);
                    throw new RuntimeIOException(e);
                }
                return new RecordIterator() {
                    // null means the next flag is not read yet; each record is preceded by a true
                    // flag, and a false flag ends the data.
                    Boolean more;

                    @Override
                    public boolean hasNext() {
                        if (more == null) {
                            try {
                                more = data.readBoolean();
                            } catch (IOException e) {
                                // A read error, end of file included, ends the records.
                                more = false;
                            }
                            if (!more) {
                                // The file is closed as soon as the records end.
                                IOUtils.close(data);
                            }
                        }
                        return more;
                    }

                    @Override
                    public Record next() {
                        if (!hasNext()) {
                            throw new NoSuchElementException();
                        }
                        // Reset so the next hasNext reads the flag of the following record.
                        more = null;
                        try {
                            return RecordBinary.read(data);
                        } catch (IOException e) {
                            IOUtils.close(data);
                            throw new RuntimeIOException(e);
                        }
                    }

                    @Override
                    public float getProgress() {
                        return Boolean.FALSE.equals(more) ? 1 : 0;
                    }
                };
            }
        };
    }

    /**
     * Length-prefixed UTF-8: an int length, then that many bytes; e.g. 3 then three bytes gives a
     * 3-byte text.
     */
    private static String readText(DataInputStream in) throws IOException {
        int len = in.readInt();
        // A negative length stands for null.
        if (len < 0) {
            return null;
        }
        byte[] b = new byte[len];
        in.readFully(b);
        return new String(b, StandardCharsets.UTF_8);
    }
}
