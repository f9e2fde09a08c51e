/*
 * Writes each TaskOutput a reducer emits to its own file in the folder named by a job property,
 * and later reads every such file back for the submitting side. The writer keeps no state between
 * calls: each write resolves the folder, opens a uniquely named file, serializes the output and
 * closes it. The static reader lists the folder, keeps the prefixed files, sorts them by name and
 * deserializes them in turn.
 */
package com.qualara.ae.mapreduce.common.output;

import com.qualara.ae.filesystem.FileSystemProvider;
import com.qualara.ae.mapreduce.common.TaskOutput;
import com.qualara.mapreduce.Binary;
import com.qualara.mapreduce.output.OutputFormat;
import com.qualara.mapreduce.output.RecordWriter;
import com.qualara.mapreduce.task.TaskContext;
import com.qualara.utilities.i18n.LocException;
import com.qualara.ae.codes.ApplicationCode;
import com.qualara.utilities.io.IOUtils;
import com.qualara.utilities.path.Path;
import com.qualara.utilities.services.ServiceRegistrar;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.EOFException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

/**
 * Output format of the jobs whose reducers emit TaskOutputs: each written output goes, serialized,
 * to its own file "taskoutput-TASKID-UUID" in the job's "project.temp.output.dir" folder, and
 * getTaskOutputs reads them all back once the job has run.
 */
public class TaskOutputFormatter implements OutputFormat<Binary, TaskOutput> {

    public static final String OUTPUT_DIR = "project.temp.output.dir";
    public static final String FILE_PREFIX = "taskoutput-";

    @Override
    public RecordWriter<Binary, TaskOutput> getRecordWriter(final TaskContext context) {
        return new RecordWriter<Binary, TaskOutput>() {
            @Override
            public void write(Binary key, TaskOutput value) {
                // The folder is looked up on every write; without the property the write fails
                // before any file is made.
                String dir = context.getJobProperties().get(OUTPUT_DIR);
                if (dir == null) {
                    throw new IllegalStateException("No " + OUTPUT_DIR + " for the task outputs");
                }
                // A random UUID keeps names unique, so several outputs from one task, such as
                // taskoutput-T1-<uuid1> and taskoutput-T1-<uuid2>, never collide. The key is not
                // written.
                Path file = new Path(dir).appendPart(FILE_PREFIX + context.getTaskId() + "-" + UUID.randomUUID());
                DataOutputStream out = null;
                try {
                    out = new DataOutputStream(new BufferedOutputStream(fs().createFile(file, true)));
                    value.writeFields(out);
                } catch (IOException e) {
                    throw new LocException(ApplicationCode.ANALYTIC_EXECUTION_FAILED, e);
                } finally {
                    // Closing here also flushes the buffered bytes into the file, and it runs even
                    // when serialization fails.
                    IOUtils.close(out);
                }
            }

            // Nothing to release: each write already closed its own file.
            @Override
            public void close(TaskContext ctx) {
            }
        };
    }

    /**
     * The task outputs written to the folder, ordered by file name (so by task id); an empty list
     * when there is no such folder.
     */
    public static List<TaskOutput> getTaskOutputs(String dir) {
        FileSystemProvider fs = fs();
        Path folder = new Path(dir);
        List<TaskOutput> outputs = new ArrayList<TaskOutput>();
        if (!fs.exists(folder)) {
            return outputs;
        }
        List<Path> files = new ArrayList<Path>();
        for (Path p : fs.readFolder(folder)) {
            // Files in the folder without the prefix are ignored.
            if (p.lastPart() != null && p.lastPart().startsWith(FILE_PREFIX)) {
                files.add(p);
            }
        }
        // Sorting by name groups each task's files together, but within one task the order follows
        // the UUID text, not the order of writing.
        Collections.sort(files, (a, b) -> a.lastPart().compareTo(b.lastPart()));
        for (Path p : files) {
            DataInputStream in = null;
            try {
                in = new DataInputStream(new BufferedInputStream(fs.readFile(p)));
                // Reads outputs back to back until readFields reaches end of file, so a file
                // holding one output yields one TaskOutput.
                while (true) {
                    TaskOutput t = new TaskOutput();
                    try {
                        t.readFields(in);
                    } catch (EOFException eof) {
                        break;
                    }
                    outputs.add(t);
                }
            } catch (IOException e) {
                throw new LocException(ApplicationCode.ANALYTIC_EXECUTION_FAILED, e);
            } finally {
                IOUtils.close(in);
            }
        }
        return outputs;
    }

    private static FileSystemProvider fs() {
        // The file system is taken from the service registry on each call.
        return ServiceRegistrar.get().getService(FileSystemProvider.class);
    }
}
