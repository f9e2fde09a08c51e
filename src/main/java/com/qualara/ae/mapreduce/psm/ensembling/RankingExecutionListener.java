package com.qualara.ae.mapreduce.psm.ensembling;

import com.qualara.ae.filesystem.FileSystemProvider;
import com.qualara.ae.mapreduce.common.TaskOutput;
import com.qualara.analyticframework.api.container.MetaData;
import com.qualara.analyticframework.api.container.ReadableContainer;
import com.qualara.analyticframework.api.listeners.ContainerListener;
import com.qualara.analyticframework.api.listeners.ErrorListener;
import com.qualara.mapreduce.task.Emitter;
import com.qualara.utilities.io.IOUtils;
import com.qualara.utilities.path.Path;

import java.io.InputStream;

import org.apache.logging.log4j.Level;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Listener of the ranking stream of one base model: the ranking component outputs the model's
 * StatXML container with the model's weight in its metadata ("ModelWeight"). The weight is added
 * to the map output as WEIGHT and the weighted container replaces the model's StatXML file, which
 * the ensembler reads the weights from. Failures are handed to the ErrorAware owner.
 */
public class RankingExecutionListener implements ContainerListener, ErrorListener {

    private static final Logger log = LogManager.getLogger(RankingExecutionListener.class);

    public static final String MODEL_WEIGHT = "ModelWeight";

    private final Path projectPath;
    private final TaskOutput mapOutput;
    private final Path statXmlPath;
    private final Emitter<?, ?> output;
    private final ErrorAware errorAware;
    private final FileSystemProvider fs;

    /**
     * @param projectPath relative StatXML paths are taken under it
     * @param output the emitter of the map task; the task emits the map output itself
     */
    public RankingExecutionListener(Path projectPath, TaskOutput mapOutput, Path statXmlPath, Emitter<?, ?> output,
            ErrorAware errorAware, FileSystemProvider fs) {
        this.projectPath = projectPath;
        this.mapOutput = mapOutput;
        this.statXmlPath = statXmlPath;
        this.output = output;
        this.errorAware = errorAware;
        this.fs = fs;
    }

    @Override
    public void onContainer(String moduleId, String componentId, ReadableContainer container) {
        InputStream in = null;
        try {
            container.open();
            MetaData md = container.getMetaData();
            // The weight must be read while the container is open. A container without metadata
            // counts as having no weight.
            String weight = md != null ? md.getAttribute(MODEL_WEIGHT) : null;
            IOUtils.close(container);
            // A missing weight is only warned about. The map output then has no WEIGHT, and the
            // StatXML file is left as it was.
            if (weight == null) {
                if (log.isEnabled(Level.WARN)) {
                    log.warn("Container of " + componentId + " carries no model weight");
                }
                return;
            }
            // Added as the text the metadata holds, with no parsing.
            mapOutput.addItem("WEIGHT", weight);
            // Without a StatXML path, only the weight is recorded.
            if (statXmlPath != null) {
                // A relative path is placed under the project path. Without a project path, it is
                // used as given.
                Path target = statXmlPath.isAbsolute() || projectPath == null ? statXmlPath : projectPath.concat(statXmlPath);
                in = container.asInputStream();
                // A container that cannot be read leaves the old StatXML file in place, with no
                // error.
                if (in != null) {
                    fs.createFile(in, target, true);
                }
            }
        } catch (RuntimeException e) {
            onError(e);
        } finally {
            IOUtils.close(in);
        }
    }

    @Override
    public void onError(Throwable error) {
        if (log.isEnabled(Level.ERROR)) {
            log.error("Ranking stream failed", error);
        }
        if (errorAware != null) {
            errorAware.notifyError(error);
        }
    }

    public Emitter<?, ?> getOutput() {
        return output;
    }
}
