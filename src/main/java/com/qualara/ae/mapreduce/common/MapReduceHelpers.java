package com.qualara.ae.mapreduce.common;

import com.qualara.ae.boot.Boot;
import com.qualara.ae.filesystem.FileSystemProvider;
import com.qualara.ae.filesystem.FsInputStream;
import com.qualara.ae.filesystem.hdfs.impl.HdfsFileSystemProvider;
import com.qualara.ae.hadoopcommon.ConfigUtils;
import com.qualara.ae.orchestrator.utils.OrchestratorUtils;
import com.qualara.analyticframework.api.pull.RecordChannel;
import com.qualara.analyticframework.api.pull.RecordIterator;
import com.qualara.datamodel.DataModel;
import com.qualara.datamodel.Field;
import com.qualara.datamodel.Fields;
import com.qualara.datamodel.Measure;
import com.qualara.datamodel.Role;
import com.qualara.datamodel.Storage;
import com.qualara.datarecord.DataVal;
import com.qualara.datarecord.OpaqueVal;
import com.qualara.datarecord.Record;
import com.qualara.mapreduce.Pair;
import com.qualara.mapreduce.task.TaskContext;
import com.qualara.utilities.config.Config;
import com.qualara.utilities.io.IOUtils;
import com.qualara.utilities.io.RuntimeIOException;
import com.qualara.utilities.path.Path;
import com.qualara.utilities.services.ServiceRegistrar;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.NoSuchElementException;
import java.util.Properties;

import org.apache.hadoop.conf.Configuration;

/**
 * What the map and reduce tasks of the engine's jobs share. A task that runs inside the engine's
 * own process (the M3R runner marks the engine initialized) uses the running engine; a task in a
 * process of its own (a cluster node) first takes the engine settings from the job properties,
 * registers the file system and then boots the engine with the "mapreduce" profile.
 */
public final class MapReduceHelpers {

    /** The boot profile of engines started inside map/reduce tasks. */
    public static final String TASK_PROFILE = "mapreduce";

    /**
     * Written inside the synchronized methods and also by markAsInitialized without the lock;
     * volatile makes every write visible to the checks.
     */
    private static volatile boolean initialized;

    private MapReduceHelpers() {
    }

    /** The engine of this process is up: tasks run in it as they are. */
    public static void markAsInitialized() {
        // From here on, registerFactories and initEngine do nothing in this process.
        initialized = true;
    }

    /**
     * Makes the services a task looks up before the engine boots available: the job properties
     * become engine settings and the cluster file system (from the job configuration, user
     * ae.user.name of consumer ae.consumer) the FileSystemProvider.
     */
    public static synchronized void registerFactories(TaskContext context) {
        if (initialized || Boot.isStarted()) {
            return;
        }
        Properties props = jobProperties(context);
        // The job properties become engine settings before the file system is built, as other
        // services may read them.
        Config.load(props);
        // A FileSystemProvider already registered is kept; an HDFS one is built only when none
        // exists.
        if (ServiceRegistrar.get().getServiceOrNull(FileSystemProvider.class) == null) {
            Configuration conf = ConfigUtils.buildConfiguration();
            // Every job property is copied into the Hadoop configuration, replacing any value
            // buildConfiguration set for the same key.
            for (String key : props.stringPropertyNames()) {
                conf.set(key, props.getProperty(key));
            }
            ServiceRegistrar.get().registerService(FileSystemProvider.class, new HdfsFileSystemProvider(conf));
        }
    }

    /** Boots the engine once per process unless it already runs. */
    public static synchronized void initEngine(TaskContext context) throws IOException {
        if (initialized || Boot.isStarted()) {
            // initialized is also set when Boot was started elsewhere, so later calls return on
            // the flag alone.
            initialized = true;
            return;
        }
        try {
            Boot.bootstrap(new Boot.Setup.Builder().setProfile(TASK_PROFILE).setConfig(jobProperties(context)).build());
        } catch (RuntimeException e) {
            // A boot failure leaves initialized false, so a later call tries to boot again.
            throw new IOException("Cannot start the analytic engine in the task", e);
        }
        initialized = true;
    }

    /** The job's display name, e.g. "Union (consumer/user)". */
    public static String jobName(String consumer, String user, String kind) {
        // Null parts appear as "null", e.g. "Union (null/u)".
        return kind + " (" + consumer + "/" + user + ")";
    }

    /** The folder, relative to the context path, that holds an execution's job data. */
    public static Path makeTempDataLocation(String executionId) {
        // Execution "e1" gives EXECUTIONS_FOLDER/e1/mapreduce.
        return new Path(OrchestratorUtils.EXECUTIONS_FOLDER).appendPart(executionId).appendPart("mapreduce");
    }

    /**
     * A channel, named as the shared data, holding one record whose only (opaque) field is the
     * content of the shared data file.
     */
    public static RecordChannel makeSharedDataChannel(Path sharedDataPath, final String name, FileSystemProvider fs) {
        FsInputStream in = fs.readFile(sharedDataPath);
        final byte[] data;
        try {
            // The whole file is read into memory; the stream is closed even when the read fails,
            // and an IOException is rethrown unchecked.
            data = IOUtils.toRawBytes(in);
        } catch (IOException e) {
            throw new RuntimeIOException(e);
        } finally {
            IOUtils.close(in);
        }
        final DataModel dataModel = new DataModel(new Fields.Builder()
                .addField(new Field(name, Measure.TYPELESS, Storage.UNKNOWN, Role.NONE)).build());
        return new RecordChannel() {
            @Override
            public String getName() {
                return name;
            }

            @Override
            public DataModel getDataModel() {
                return dataModel;
            }

            @Override
            public RecordIterator getRecordIterator() {
                // Each call gives a new iterator, so the channel can be read more than once; all
                // iterators share the same byte array.
                return new RecordIterator() {
                    private boolean done;

                    @Override
                    public boolean hasNext() {
                        return !done;
                    }

                    @Override
                    public Record next() {
                        if (done) {
                            throw new NoSuchElementException();
                        }
                        done = true;
                        // ByteBuffer.wrap does not copy, so a reader that writes into the buffer
                        // changes the data later iterators see.
                        final DataVal val = new OpaqueVal(ByteBuffer.wrap(data));
                        return new Record() {
                            @Override
                            public DataVal getField(int pos) {
                                // The one field is returned for any position; pos is not checked.
                                return val;
                            }

                            @Override
                            public int getNumFields() {
                                return 1;
                            }
                        };
                    }

                    @Override
                    public float getProgress() {
                        // Progress is 0 until the single record is taken, then 1.
                        return done ? 1 : 0;
                    }
                };
            }
        };
    }

    private static Properties jobProperties(TaskContext context) {
        Properties props = new Properties();
        for (Pair<String, String> p : context.getJobProperties()) {
            // Pairs with a null key or value are skipped, since Properties rejects nulls.
            if (p.getKey() != null && p.getValue() != null) {
                props.setProperty(p.getKey(), p.getValue());
            }
        }
        return props;
    }
}
