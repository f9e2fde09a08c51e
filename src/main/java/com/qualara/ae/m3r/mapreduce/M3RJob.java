/*
 * Adapts a MapReduceJob to the M3R Job contract, with Binary keys and values throughout. The call
 * order matters: init stores the monitor callback, and setupJob then creates the job's temp folder
 * and instantiates the partitioner, comparators and output format. setupJob also collects one
 * input split list across all input locations, sizes the mapper, reducer and progress state, and
 * finally fires the monitor. After that the engine asks for a mapper per rank and opens map input
 * by the same rank; each reader is registered under that rank so closeMapInput can close it, and
 * its progress feeds getMapProgress. Reduce output goes through partitionK2 and writeReduceOutput,
 * and the volatile cancel flag stops map input early.
 */
package com.qualara.ae.m3r.mapreduce;

import com.ibm.m3r.java.Converter;
import com.ibm.m3r.java.Job;
import com.ibm.m3r.java.JobDeserializer;
import com.ibm.m3r.java.Mapper;
import com.ibm.m3r.java.PairIterator;
import com.ibm.m3r.java.Reducer;
import com.ibm.m3r.java.SortingParameters;
import com.qualara.ae.filesystem.FileSystemProvider;
import com.qualara.ae.m3r.M3RInputSplitBuilderRegistrar;
import com.qualara.ae.mapreduce.common.JobHelpers;
import com.qualara.ae.mapreduce.common.MapReduceHelpers;
import com.qualara.ae.mapreduce.common.io.PropertyUtils;
import com.qualara.ae.pathservice.PathService;
import com.qualara.ae.security.UserScope;
import com.qualara.ae.sharedobjectmodel.locations.FileLocInfo;
import com.qualara.ae.sharedobjectmodel.locations.LocInfo;
import com.qualara.ae.sharedobjectmodel.locations.RecordChannelLocInfo;
import com.qualara.ae.sharedobjectmodel.services.CacheData;
import com.qualara.ae.sharedobjectmodel.services.CacheService;
import com.qualara.analyticframework.api.pull.RecordChannel;
import com.qualara.analyticframework.api.pull.RecordIterator;
import com.qualara.datamodel.DataModel;
import com.qualara.datarecord.Record;
import com.qualara.mapreduce.Binary;
import com.qualara.mapreduce.MapReduceSystemInfo;
import com.qualara.mapreduce.Pair;
import com.qualara.mapreduce.input.InputSplit;
import com.qualara.mapreduce.input.InputSplitBuilder;
import com.qualara.mapreduce.input.RecordReader;
import com.qualara.mapreduce.job.JobProperties;
import com.qualara.mapreduce.job.JobSizeMeta;
import com.qualara.mapreduce.job.MapReduceJob;
import com.qualara.mapreduce.job.Partitioner;
import com.qualara.mapreduce.job.ReshapeJob;
import com.qualara.mapreduce.output.OutputFormat;
import com.qualara.mapreduce.output.RecordWriter;
import com.qualara.mapreduce.task.Counter;
import com.qualara.mapreduce.task.Task;
import com.qualara.mapreduce.task.TaskContext;
import com.qualara.utilities.classloading.ClassLoadingUtils;
import com.qualara.utilities.config.Config;
import com.qualara.utilities.exception.ExceptionUtils;
import com.qualara.utilities.functional.Function0Unit;
import com.qualara.utilities.io.IOUtils;
import com.qualara.utilities.path.Path;
import com.qualara.utilities.services.ServiceRegistrar;
import com.qualara.utilities.thread.ThreadScope;

import java.io.Closeable;
import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.logging.log4j.Level;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * All six type positions are Binary, so the converter, comparators and partitioner all work on
 * Binary keys and values.
 */
public class M3RJob implements Job<Binary, Binary, Binary, Binary, Binary, Binary>
{

    private final static Logger log = LogManager.getLogger(M3RJob.class);

    /**
     * One converter instance serves every rank and both sides, because getConverter ignores its
     * arguments.
     */
    private M3RConverter converter = new M3RConverter();
    private MapReduceJob mrJob;
    /**
     * The identity hash of this object, passed to every task setting and TaskContext as the job
     * id.
     */
    private int jobId;

    private Partitioner<Binary, Binary> partitioner;
    private Comparator<Binary> sortComparator;
    private Comparator<Binary> groupingComparator;
    private OutputFormat<Binary, Binary> outputFormat;


    private List<InputSplit> inputSplits = new ArrayList<InputSplit>();
    /**
     * Maps a task rank to the Closeables opened for it; enClose fills it and closeMapInput closes
     * a rank's list.
     */
    private Map<Integer, List<Closeable>> toClose = new HashMap<Integer, List<Closeable>>();

    /**
     * One slot per split, written by advance in the map threads and summed by getMapProgress;
     * volatile so readers see the array that setupJob assigns.
     */
    private volatile float[] mapProgress;

    /**
     * numberOfMappers stays -1 until setupJob sets it; numberOfReducers stays 0 when the job has
     * no reducer class.
     */
    private int numberOfReducers = 0, numberOfMappers = -1;

    /**
     * Volatile so a cancel from another thread is seen by advance in running map threads.
     */
    private volatile boolean canceled = false;

    private MapReduceSystemInfo sysInfo;
    private int numSplits;
    /**
     * Set only in setupJob, so tmpFile and cleanupJob need setupJob to have run first.
     */
    private Path tempFolder;
    private Function0Unit triggerJobMonitor;

    /**
     * A single instance is returned for every rank by getSortingParameters, so all ranks spill
     * into the same temp folder.
     */
    private final SortingParameters sortingParameters = new SortingParameters()
    {


        public void deleteTmpFile(File f)
        {
            // A failed delete is logged as a warning and never thrown, so sorting goes on.
            boolean deleted = f.delete();
            if (!deleted)
            {
                if( log.isEnabled(Level.WARN))
                {
                    log.warn("Could not delete m3r temp file: " + f.getAbsolutePath());
                }
            }
        }

        public File tmpFile(String name)
        {
            if( log.isEnabled(Level.TRACE))
            {
                log.trace("Tmp file: " + name);
            }

            // The file sits directly under the job's temp folder; for example name "a.tmp" gives
            // tempFolder/a.tmp, returned as an absolute path.
            Path p = tempFolder.appendPart(name);
            File file = new File( p.asString() );
            return file.getAbsoluteFile();
        }

    };


    public M3RJob(MapReduceJob mrJob, MapReduceSystemInfo sysInfo)
    {
        this.mrJob = mrJob;
        jobId = System.identityHashCode(this);
        this.sysInfo = sysInfo;
    }

    /**
     * Must be called before setupJob, which calls triggerJobMonitor.apply as its last step.
     */
    public void init(Function0Unit triggerJobMonitor)
    {
        this.triggerJobMonitor = triggerJobMonitor;
    }

    public MapReduceJob getMapReduceJob()
    {
        return mrJob;
    }

    public JobProperties getJobProperties()
    {
        return mrJob.getProperties();
    }

    public float getMapProgress()
    {
        // Before setupJob sizes the array, progress reads as 0.
        if (mapProgress != null)
        {
            // Example with three splits at 1.0, 0.5 and 0.0: the sum 1.5 divided by 3 gives 0.5.
            float sum = 0;
            for (float p : mapProgress)
                sum += p;
            // The sum is divided by numberOfMappers, while the array length equals
            // numberOfMappers. Each slot belongs to one split, so the average reaches 1 once all
            // splits are done.
            return sum / numberOfMappers;
        }
        return 0;
    }

    public void setupJob()
    {
        if( log.isEnabled(Level.DEBUG))
        {
            log.debug("m3r - setupJob : " + mrJob.getName());
        }

        PathService ps = ServiceRegistrar.get().getService(PathService.class);

        // The folder is temp/m3r/<execution.id>, so each execution spills into its own folder.
        tempFolder = ps.getAnalyticEngineTempPath().appendPart("m3r").appendPart(mrJob.getProperties().get("execution.id"));

        // mkdirs also creates missing parents; its result is not checked.
        new File( tempFolder.asString() ).mkdirs();

        Class<? extends Partitioner<? extends Binary, ? extends Binary>> p = mrJob.getPartitioner();
        if (p != null)
        {
            // The partitioner is created from its class name, then initialised with the job
            // properties under the job's user scope.
            partitioner = ClassLoadingUtils.makeInstance(Partitioner.class, p.getName());
            // A final copy is needed so the anonymous scope can reach the instance.
            final Partitioner<Binary,Binary> partitionerInner = partitioner;
            if (partitioner != null)
            {
                UserScope.get().doWith(mrJob.getUser(), new ThreadScope.Scope<Void>()
                {
                    @Override
                    public Void apply()
                    {
                        partitionerInner.init(mrJob.getProperties());
                        return null;
                    }
                });
            }
        }

        Class<? extends Comparator<? extends Binary>> srt = mrJob.getSortComparator();
        if (srt != null)
        {
            // If no class is given, or instantiation yields null, the default comparator below is
            // used.
            sortComparator = ClassLoadingUtils.makeInstance(Comparator.class, srt.getName());
        }
        if (sortComparator == null)
        {
            sortComparator = new Comparator<Binary>()
            {
                public int compare(Binary o1, Binary o2)
                {
                    // Natural Binary ordering; a null left operand always sorts first.
                    return o1 != null ? o1.compareTo(o2) : -1;
                }
            };
        }

        Class<? extends Comparator<? extends Binary>> grp = mrJob.getKeyGroupingComparator();
        if (grp != null)
        {
            groupingComparator = ClassLoadingUtils.makeInstance(Comparator.class, grp.getName());
        }
        // With no grouping comparator, keys that compare equal under the sort order form one
        // reduce group.
        if (groupingComparator == null)
            groupingComparator = sortComparator;

        Class<? extends OutputFormat<? extends Binary, ? extends Binary>> outputFormat = mrJob.getOutputFormat();
        if (outputFormat != null)
        {
            // With no output format this field stays null, and writeReduceOutput then writes
            // nothing.
            this.outputFormat = ClassLoadingUtils.makeInstance(OutputFormat.class, outputFormat.getName());
        }

        Collection<? extends LocInfo> inputs = mrJob.getInputLocations();

        @SuppressWarnings("unchecked")
        M3RInputSplitBuilderRegistrar service = ServiceRegistrar.get().getService(M3RInputSplitBuilderRegistrar.class);

        // The temp output dir defaults to the job's output path only when the property is absent,
        // so a preset value is kept.
        if( mrJob.getProperties().get("project.temp.output.dir") == null )
        {
            mrJob.getProperties().put("project.temp.output.dir", mrJob.getOutputPath());
        }

        try
        {
            for (LocInfo in : inputs)
            {
                // File inputs found in the cache become record channel inputs before the split
                // builder is chosen.
                final LocInfo _in = modifyInputLocInfo(in);
                @SuppressWarnings("rawtypes")
                final InputSplitBuilder split = service.get(_in);

                if (split != null)
                {
                    final M3RJob refThis = this;
                    UserScope.get().doWith(mrJob.getUser(), new ThreadScope.Scope<Void>()
                    {

                        @SuppressWarnings("unchecked")
                        @Override
                        public Void apply()
                        {
                            try
                            {
                                // Splits from every input go into one list in input order; checked
                                // exceptions are wrapped so they can leave the scope.
                                inputSplits.addAll(split.getInputSplits(_in, refThis));
                            }
                            catch (Exception e)
                            {
                                throw new RuntimeException(e);
                            }

                            return null;
                        }
                    });
                }
                else
                {
                    // An input without a builder is logged and skipped, so it adds no splits and
                    // no mappers.
                    if( log.isEnabled(Level.ERROR) )
                    {
                        log.error("No M3R inputsplit has been defined for " + _in);
                    }
                }
            }

            if (mrJob instanceof ReshapeJob)
            {
                // A ReshapeJob may change the split list in place; this has to happen before
                // numSplits is taken from its size.
                UserScope.get().doWith(mrJob.getUser(), new ThreadScope.Scope<Void>()
                {

                    @SuppressWarnings({ "rawtypes", "unchecked" })
                    @Override
                    public Void apply()
                    {
                        ((ReshapeJob) mrJob).reshapeInputSplits(inputSplits);
                        return null;
                    }
                });
            }

            numSplits = inputSplits.size();

            // There is one mapper per input split. A JobSizeMeta hint is only logged, since each
            // rank reads exactly the split with its own index.
            numberOfMappers = numSplits;

            if (mrJob instanceof JobSizeMeta)
            {
                Integer mappersCountHint = ((JobSizeMeta) mrJob).getMappersCountHint();
                if (mappersCountHint != null && mappersCountHint != numSplits && log.isEnabled(Level.DEBUG))
                    log.debug("Mappers count hint " + mappersCountHint + " differs from split count " + numSplits);

                if( log.isEnabled(Level.DEBUG ))
                {
                    log.debug("numberOfMappers: " + numberOfMappers);
                }
            }

            if (mrJob.getReducerClass() != null)
            {
                // A reducer count of -1 means the system reduce capacity is used; for example a
                // capacity of 8 gives 8 reducers.
                numberOfReducers = mrJob.getNumberOfReducers(sysInfo);
                if (numberOfReducers == -1)
                    numberOfReducers = sysInfo.getReduceCapacity();
            }

            // The array is sized by numberOfMappers, which equals the split count. openMapInput
            // indexes both this array and inputSplits by rank, so every rank that is opened must be
            // below both sizes.
            mapProgress = new float[numberOfMappers];


            if( log.isEnabled(Level.DEBUG) )
            {
                log.debug("Number of mappers " + numberOfMappers);
            }

            if( log.isEnabled( Level.DEBUG) )
            {
                log.debug("Number of reducers " + numberOfReducers);
            }

            // Initialisation is marked only after all counts and the progress array are set, just
            // before the monitor is triggered.
            MapReduceHelpers.markAsInitialized();

            triggerJobMonitor.apply();
        }
        catch (Exception e)
        {
            // Any failure during setup, including wrapped split errors, reaches the caller as a
            // RuntimeException.
            throw new RuntimeException(e);
        }

    }

    // File inputs that are present in the shared cache are read from the cache instead.
    private LocInfo modifyInputLocInfo(final LocInfo loc)
    {
        // Only file inputs are checked against the cache; every other kind is returned unchanged.
        if( loc instanceof FileLocInfo )
        {
            CacheService cacheService = ServiceRegistrar.get().getServiceOrNull(CacheService.class);

            if(cacheService != null)
            {
                // The cache provider is looked up by a fixed name; if the service or provider is
                // missing, the input is kept as is.
                CacheService.CacheProvider cacheProvider = cacheService.getCacheProvider("spark");

                if(cacheProvider != null)
                {
                    Iterable<Record> iter = null;

                    try
                    {
                        // The cache of the root execution is tried first, and the global cache
                        // only when the first yields no iterable.
                        CacheData<?> cache = cacheProvider.cacheOf(mrJob.getProperties().get("root.execution.id"));

                        iter = cache.iterable(Collections.singleton(loc));

                        if( iter == null )
                        {
                            cache = cacheProvider.cacheOf("global");
                            iter = cache.iterable(Collections.singleton(loc));
                        }
                    }
                    catch(Throwable e)
                    {
                        if( log.isEnabled(Level.DEBUG) )
                        {
                            log.debug("Error while loading cache.", e);
                        }
                    }


                    if( iter != null )
                    {
                        final Iterable<Record> _iter = iter;
                        return new RecordChannelLocInfo(new RecordChannel()
                            {
                                // The data model is resolved once, when the channel is created,
                                // from the input's branch.
                                private DataModel dataModel = M3RJob.this.getDataModel(loc.getBranch());

                                @Override
                                public String getName()
                                {
                                    return loc.getName();
                                }

                                @Override
                                public RecordIterator getRecordIterator()
                                {
                                    return new RecordIterator()
                                    {

                                        // Each getRecordIterator call starts a fresh iterator over
                                        // the cached iterable, so the channel can be read again.
                                        Iterator<Record> it = _iter.iterator();

                                        @Override
                                        public boolean hasNext()
                                        {
                                            return it.hasNext();
                                        }

                                        @Override
                                        public Record next()
                                        {
                                            return it.next();
                                        }

                                        @Override
                                        public float getProgress()
                                        {
                                            // Progress is only 0 while records remain and jumps to
                                            // 1 at the end.
                                            return hasNext() ? 0 : 1;
                                        }
                                    };
                                }

                                public DataModel getDataModel()
                                {
                                    return dataModel;
                                };
                            }).withUser(mrJob.getUser()).withBranch(loc.getBranch());
                    }
                }
            }
        }

        return loc;
    }


    private DataModel getDataModel(String branchId)
    {
        JobProperties props = mrJob.getProperties();
        // A job-wide input.data.model wins; only without it is the branch key tried, for example
        // branch "b1" gives input.mapper.branch.dm.b1.
        String dmPath = props.get("input.data.model");

        if( dmPath == null && branchId != null )
        {
            dmPath = props.get("input.mapper.branch.dm." + branchId);
        }

        DataModel dm = null;

        if( dmPath != null )
        {
            try
            {
                dm = new DataModel();

                FileSystemProvider fs = ServiceRegistrar.get().getService(FileSystemProvider.class);

                // The file's contents are read as a string through the file system provider and
                // then parsed as XML.
                String readDM = PropertyUtils.readFileProperty(new Path(dmPath), fs);

                    dm.fromXMLString(readDM);

            }
            catch (Exception e)
            {
                // Any read or parse failure yields null, so callers get no data model instead of
                // an exception.
                dm = null;
            }
        }

        return dm;
    }


    public void cleanupJob()
    {
        // A failed delete of the temp folder is logged as a warning and not thrown.
        boolean deleted = new File(tempFolder.asString()).delete();
        if (!deleted)
        {
            if( log.isEnabled(Level.WARN))
            {
                log.warn("Could not delete M3R temp folder " + tempFolder);
            }
        }

        return;
    }

    public void closeMapInput(int taskId)
    {
        if( log.isEnabled( Level.DEBUG) )
        {
            log.debug("m3r - closeMapInput");
        }

        // These are the readers that openMapInput registered for this rank through enClose.
        List<Closeable> list = toClose.get(taskId);
        IOUtils.close(list);
    }

    public void closeReduceOutput(int taskId)
    {
        if( log.isEnabled( Level.DEBUG) )
        {
            log.debug("m3r - closeReduceOutput");
        }

    }

    public Reducer<Binary, Binary, Binary, Binary> getCombiner()
    {
        // No combiner is supplied, so map output reaches the reducers uncombined.
        return null;
    }

    public Comparator<Binary> getComparator()
    {
        return sortComparator;
    }

    public int getFlags()
    {
        return 24;
    }

    public Comparator<Binary> getGroupingComparator()
    {
        return groupingComparator;
    }

    public Mapper<Binary, Binary, Binary, Binary> getMapper(int rank)
    {
        // Each rank gets a new mapper instance, built from the job's mapper class name and paired
        // with the rank in a TaskView.
        Task mapper = ClassLoadingUtils.makeInstance(Task.class, mrJob.getMapperClass().getName());
        TaskView t = new TaskView(mapper, rank);

        // The mapper wrapper receives this M3RJob, while the reducer wrapper below receives the
        // MapReduceJob.
        return new M3RMapper(this, new M3RTask.Settings(mrJob.getUser(), mrJob.getProperties(), t, jobId));
    }

    public int getMappersPerPlace()
    {
        // Equals the split count set in setupJob, or -1 if setupJob has not run.
        return numberOfMappers;
    }

    public Reducer<Binary, Binary, Binary, Binary> getReducer(int rank)
    {
        Task reducer = null;
        Class<? extends Task> reduceClass = mrJob.getReducerClass();

        if (reduceClass != null)
        {
            reducer = ClassLoadingUtils.makeInstance(Task.class, mrJob.getReducerClass().getName());
            TaskView t = new TaskView(reducer, rank);
            return new M3RReducer(mrJob, new M3RTask.Settings(mrJob.getUser(), mrJob.getProperties(), t, jobId));
        }
        else
        {
            // Without a reducer class there is no reducer, matching numberOfReducers staying 0.
            return null;
        }
    }

    public int getReducersPerPlace()
    {
        return numberOfReducers;
    }


    public PairIterator<Binary, Binary> openMapInput(final int rank)
    {
        if( log.isEnabled(Level.DEBUG) )
        {
            log.debug("m3r - openMapInput  " + rank);
        }

        // The whole iterator, including reader creation and init, is built under the job user's
        // scope.
        return UserScope.get().doWith(mrJob.getUser(), new ThreadScope.Scope<PairIterator<Binary, Binary>>()
        {
            @Override
            public PairIterator<Binary, Binary> apply()
            {
                return new PairIterator<Binary, Binary>()
                {
                    // The rank indexes the split list directly, so a rank at or above the split
                    // count throws IndexOutOfBoundsException.
                    InputSplit input = inputSplits.get(rank);
                    // The reader class is named by the split itself, so splits from different
                    // inputs can use different readers.
                    RecordReader<Binary, Binary> reader = ClassLoadingUtils.makeInstance(RecordReader.class, input.getRecordReaderClass());

                    Pair<Binary, Binary> currentRecord;

                    {
                        // The reader is initialised and registered for closing when the iterator
                        // is built, before the first advance.
                        reader.init(input, getContext(rank));
                        enClose(rank, reader);
                    }

                    public boolean advance()
                    {
                        // After cancel, advance returns false, which ends this rank's map input
                        // early.
                        if (canceled)
                            return false;
                        if (reader != null)
                        {
                            // Progress is recorded before the next record is fetched, so the slot
                            // shows how far the reader had got at that moment.
                            mapProgress[rank] = reader.getProgress();
                            if (reader.hasNext())
                            {
                                currentRecord = reader.next();
                                return true;
                            }
                        }
                        return false;
                    }

                    public Binary getKey()
                    {
                        // Key and value are null until the first advance returns true.
                        return currentRecord != null ? currentRecord.getKey() : null;
                    }

                    public Binary getValue()
                    {
                        return currentRecord != null ? currentRecord.getValue() : null;
                    }

                };
            }
        });
    }

    private void enClose(int taskId, Closeable c)
    {
        // The list for a task is created on first use and put into the map under a lock on
        // toClose.
        List<Closeable> list = toClose.get(taskId);
        if (list == null)
        {
            list = new ArrayList<Closeable>();
            synchronized (toClose)
            {
                toClose.put(taskId, list);
            }
        }
        list.add(c);
    }

    /**
     * Nothing is opened here, since writeReduceOutput gets a writer on each call.
     */
    public void openReduceOutput(int taskId)
    {
    }



    public int partitionK2(Binary key, Binary value, int numPartitions)
    {
        if (partitioner != null)
        {
            return partitioner.getPartition(key, value, numPartitions);
        }

        // Masking the sign bit keeps the result non-negative: hashCode -7 becomes 2147483641,
        // which modulo 4 gives partition 1.
        return (key.hashCode() & Integer.MAX_VALUE) % numPartitions;
    }

    public void writeReduceOutput(final int taskId, Binary key, Binary value)
    {
        if (outputFormat != null)
        {


            // A writer is obtained for each key/value pair, with a fresh reduce-side context bound
            // to this task id.
            RecordWriter<Binary, Binary> out = outputFormat.getRecordWriter(new TaskContext()
            {

                public JobProperties getJobProperties()
                {
                    return mrJob.getProperties();
                }

                public int getJobId()
                {
                    return jobId;
                }

                public Collection<String> getLocalCacheFiles()
                {
                    // No cache files, archives or counters are supplied; each of these returns
                    // null.
                    return null;
                }

                public Collection<String> getLocalCacheArchives()
                {
                    return null;
                }

                public Counter getCounter(String counterGroup, String counterName)
                {
                    return null;
                }

                public int getTaskId()
                {
                    return taskId;
                }

                public boolean isMapper()
                {
                    return false;
                }

                public void notifyMessage(String message, Throwable cause)
                {
                    // A message is published only when there is a cause whose root cause has a
                    // message; for example "write failed" with root cause "disk full" becomes
                    // "write failed - disk full".
                    if (cause != null)
                    {
                        String locMsg = ExceptionUtils.getRootCause(cause).getLocalizedMessage();
                        if (locMsg != null)
                        {
                            String msg = message + " - " + locMsg;

                            JobHelpers.publishMessage(getJobProperties(), msg);
                        }
                    }
                }
            });
            out.write(key, value);
        }
    }

    /**
     * openMapInput passes this context to each record reader's init, bound to that rank.
     */
    protected TaskContext getContext(final int taskId)
    {
        return new TaskContext()
        {

            public JobProperties getJobProperties()
            {
                return mrJob.getProperties();
            }

            public int getJobId()
            {
                return jobId;
            }

            public Collection<String> getLocalCacheFiles()
            {
                // As in the writer context, cache files, archives and counters are not supplied.
                return null;
            }

            public Collection<String> getLocalCacheArchives()
            {
                return null;
            }

            public Counter getCounter(String counterGroup, String counterName)
            {
                return null;
            }

            public int getTaskId()
            {
                return taskId;
            }

            public boolean isMapper()
            {
                return false;
            }

            @Override
            public void notifyMessage(String message, Throwable cause)
            {
                // Messages without a cause, or whose root cause has no message, are dropped.
                if (cause != null)
                {
                    String locMsg = ExceptionUtils.getRootCause(cause).getLocalizedMessage();
                    if (locMsg != null)
                    {
                        String msg = message + " - " + locMsg;

                        JobHelpers.publishMessage(getJobProperties(), msg);
                    }
                }
            }
        };
    }

    public void cancel()
    {
        // Once set, the flag is never cleared by this class.
        canceled = true;
    }

    public boolean canceled()
    {
        return canceled;
    }

    /**
     * Pairs a Task instance with its rank so M3RTask.Settings carries both.
     */
    static class TaskView
    {
        Task task;
        int taskId;

        public TaskView(Task task, int taskId)
        {
            super();
            this.task = task;
            this.taskId = taskId;
        }
    }

    public SortingParameters getSortingParameters(int rank)
    {

        // The rank is ignored; every rank shares the same temp folder handling.
        return sortingParameters;
    }

    @Override
    public long memoryBudget()
    {
        // The spill budget defaults to 1024 * 1024 * 100 = 104857600 bytes unless the config sets
        // mmr.diskspill.threshold.
        Long budget = Config.getLong("mmr.diskspill.threshold", 1024 * 1024 * 100);
        return budget;
    }

    @Override
    public Converter<Binary, Binary> getConverter(boolean isMapper, int rank) {
        return converter;
    }

    @Override
    public long mapOutputBufferSize()
    {
        // The default is one hundredth of the memory budget; with the default budget that is
        // 1048576 bytes.
        Long bufferSize = Config.getLong("mmr.diskspill.output.buffer", this.memoryBudget() / 100);

        return bufferSize;
    }

    @Override
    public JobDeserializer<Binary, Binary, Binary, Binary, Binary, Binary> getJobDeserializer()
    {
        // No job deserializer is provided, and serializeJob below returns no bytes.
        return null;
    }

    @Override
    public byte[] serializeJob()
    {
        return null;
    }

    @Override
    public int getConcurrentMapTasksPerPlace()
    {
        // The config value mmr.threads, default 2, is used unless the job property is set.
        int mmrThreads = Config.getInt("mmr.threads", 2);

        // The property key is looked up with its leading space as written, or else without it. When
        // the key is present, its value replaces the config default of 2.
        String threadKey = " mapper.mmr.threads.number";
        if ( getJobProperties().get( threadKey) == null && getJobProperties().get( threadKey.trim()) != null )
        {
            threadKey = threadKey.trim();
        }
        if ( getJobProperties().get( threadKey) != null )
        {
            mmrThreads = getJobProperties().getInt(threadKey, 1);
        }

        if( log.isEnabled( Level.DEBUG) )
        {
            log.debug("Number of getConcurrentMapTasksPerPlace mmrThreads: " + mmrThreads);
        }

        return mmrThreads;
    }

    @Override
    public int getConcurrentReduceTasksPerPlace()
    {

        // The reduce side reads the same mapper thread property in the same way, so map and reduce
        // concurrency always come out equal.
        int mmrThreads = Config.getInt("mmr.threads", 2);

        String threadKey = " mapper.mmr.threads.number";
        if ( getJobProperties().get( threadKey) == null && getJobProperties().get( threadKey.trim()) != null )
        {
            threadKey = threadKey.trim();
        }
        if ( getJobProperties().get( threadKey) != null )
        {
            mmrThreads = getJobProperties().getInt(threadKey, 1);
        }

        if( log.isEnabled( Level.DEBUG ))
        {
            log.debug("Number of getConcurrentReduceTasksPerPlace mmrThreads: " + mmrThreads );
        }

        return mmrThreads;
    }

}
