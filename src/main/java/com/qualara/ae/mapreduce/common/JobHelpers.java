package com.qualara.ae.mapreduce.common;

import com.qualara.ae.codes.ApplicationCode;
import com.qualara.ae.executionshelldef.ExecutionInfo;
import com.qualara.ae.executionshelldef.ExecutionTracker;
import com.qualara.ae.executionshelldef.ShellContext;
import com.qualara.ae.filesystem.FileSystemProvider;
import com.qualara.ae.filesystem.FsInputStream;
import com.qualara.mapreduce.job.JobProperties;
import com.qualara.utilities.config.Config;
import com.qualara.utilities.i18n.LocMsg;
import com.qualara.utilities.io.IOUtils;
import com.qualara.utilities.path.Path;
import com.qualara.utilities.services.ServiceRegistrar;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;

/**
 * Job set-up shared by the map/reduce shells, and the messages of a job's tasks: a task publishes
 * a message as a file in the "_messages" folder of the job output (project.temp.output.dir); the
 * shell reads them back after the job, to pass them on or to explain a failure.
 */
public final class JobHelpers {
    private static final Logger log = Logger.getLogger(JobHelpers.class);

    public static final String MESSAGES_FOLDER = "_messages";

    private JobHelpers() {
    }

    /**
     * Puts what every task needs into the job properties: the user and consumer, the execution id,
     * the context path, the engine root folder and the locale.
     */
    public static void setMapReduceProperties(JobProperties props, ShellContext setting, String executionId) {
        ExecutionInfo info = setting.getExecutionInfo();
        // The user and the consumer are put only when present; nothing stands in for a missing
        // one.
        if (info.getUser() != null) {
            props.put("ae.user.name", info.getUser().getName());
            if (info.getUser().getConsumer() != null) {
                props.put("ae.consumer", info.getUser().getConsumer().getName());
            }
        }
        props.put("execution.id", executionId);
        if (info.getContextPath() != null) {
            props.put("context.path", info.getContextPath().asString());
        }
        // The root folder is put only when it is configured.
        String root = Config.getString("root.folder.path");
        if (root != null) {
            props.put("root.folder.path", root);
        }
        // The locale is the default of the process setting up the job, so the tasks can work in
        // the same one.
        props.put("ae.locale", Locale.getDefault().toString());
    }

    /** Stores a task's message with the job's output; without an output folder it is only logged. */
    public static void publishMessage(JobProperties props, String msg) {
        String out = props.get("project.temp.output.dir");
        // Without an output folder, or with a null message, nothing is written and the message
        // only reaches the log.
        if (out == null || msg == null) {
            if (log.isEnabledFor(Level.WARN)) {
                log.warn("Job message not published: " + msg);
            }
            return;
        }
        FileSystemProvider fs = ServiceRegistrar.get().getService(FileSystemProvider.class);
        // A random name keeps messages of concurrent tasks from colliding. It also means name
        // order is not the order in which they were published.
        Path file = new Path(out).appendPart(MESSAGES_FOLDER).appendPart(UUID.randomUUID() + ".msg");
        fs.createFile(new ByteArrayInputStream(msg.getBytes(StandardCharsets.UTF_8)), file, true);
    }

    /** @return the first message of the job (in name order) as the reason of a failure, or null */
    public static LocMsg notifyJobMessage(String outputPath) {
        List<String> messages = readMessages(outputPath);
        // Returns null when the job left no message.
        return messages.isEmpty() ? null : new LocMsg(ApplicationCode.UNKNOWN_ERROR_WITH_REASON, messages.get(0));
    }

    /** Passes every message of the job to the tracker. */
    public static void notifyJobMessages(String outputPath, ExecutionTracker tracker) {
        for (String msg : readMessages(outputPath)) {
            tracker.notifyMessage(new LocMsg(ApplicationCode.UNKNOWN_ERROR_WITH_REASON, msg));
        }
    }

    private static List<String> readMessages(String outputPath) {
        List<String> messages = new ArrayList<String>();
        // A null output path or a missing messages folder gives an empty list.
        if (outputPath == null) {
            return messages;
        }
        try {
            FileSystemProvider fs = ServiceRegistrar.get().getService(FileSystemProvider.class);
            Path folder = new Path(outputPath).appendPart(MESSAGES_FOLDER);
            if (!fs.exists(folder)) {
                return messages;
            }
            List<String> names = new ArrayList<String>();
            for (Path p : fs.readFolder(folder)) {
                names.add(p.lastPart());
            }
            // Names are sorted so every read returns the messages in the same order.
            Collections.sort(names);
            for (String name : names) {
                FsInputStream in = fs.readFile(folder.appendPart(name));
                try {
                    messages.add(IOUtils.stringify(in));
                } finally {
                    IOUtils.close(in);
                }
            }
        } catch (Exception e) {
            if (log.isEnabledFor(Level.WARN)) {
                log.warn("Cannot read the messages of job output " + outputPath, e);
            }
        }
        return messages;
    }
}
