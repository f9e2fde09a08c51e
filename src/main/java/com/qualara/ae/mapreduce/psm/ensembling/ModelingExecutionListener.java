package com.qualara.ae.mapreduce.psm.ensembling;

import com.qualara.ae.filesystem.FileSystemProvider;
import com.qualara.ae.mapreduce.common.TaskOutput;
import com.qualara.analyticframework.api.container.ReadableContainer;
import com.qualara.analyticframework.api.listeners.CompletionListener;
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
 * Listener of a stream that builds (or rescores) a model: the PMML and StatXML containers the
 * stream outputs (named "PMML" and "StatXML", or "OutputPMML" and "OutputStatXML" from the
 * ensembler) are written to the given paths (a container without a path, or of another name,
 * goes to the temp folder as NAME.con, or is dropped when there is none) and, once the stream
 * completes, the written paths are added to the task output under the PMML and StatXML keys
 * (ENSEMBLE-PMML-PATH and ENSEMBLE-STATXML-PATH unless others are given). Failures are handed to
 * the ErrorAware owner.
 */
public class ModelingExecutionListener implements ContainerListener, CompletionListener, ErrorListener {

    private static final Logger log = LogManager.getLogger(ModelingExecutionListener.class);

    public static final String DEFAULT_PMML_KEY = "ENSEMBLE-PMML-PATH";
    public static final String DEFAULT_STATXML_KEY = "ENSEMBLE-STATXML-PATH";

    private final Path tempPath;
    private final Path pmmlPath;
    private final Path statXmlPath;
    private final Emitter<?, ?> output;
    private final TaskOutput out;
    private final FileSystemProvider fs;
    private final ErrorAware errorAware;
    private final String pmmlKey;
    private final String statXmlKey;

    /**
     * Set only after a container has been written. onComplete() reports only these.
     */
    private Path writtenPmml;
    private Path writtenStatXml;

    public ModelingExecutionListener(Path tempPath, Path pmmlPath, Path statXmlPath, Emitter<?, ?> output, TaskOutput out,
            FileSystemProvider fs, ErrorAware errorAware) {
        this(tempPath, pmmlPath, statXmlPath, output, out, fs, errorAware, DEFAULT_PMML_KEY, DEFAULT_STATXML_KEY);
    }

    /**
     * @param output the emitter of the task running the stream, or null; the task emits the output
     *            itself once it has run all its streams
     */
    public ModelingExecutionListener(Path tempPath, Path pmmlPath, Path statXmlPath, Emitter<?, ?> output, TaskOutput out,
            FileSystemProvider fs, ErrorAware errorAware, String pmmlKey, String statXmlKey) {
        this.tempPath = tempPath;
        this.pmmlPath = pmmlPath;
        this.statXmlPath = statXmlPath;
        this.output = output;
        this.out = out;
        this.fs = fs;
        this.errorAware = errorAware;
        this.pmmlKey = pmmlKey;
        this.statXmlKey = statXmlKey;
    }

    @Override
    public void onContainer(String moduleId, String componentId, ReadableContainer container) {
        InputStream in = null;
        try {
            // The name is read while the container is open, then it is closed. The content is
            // taken afterwards as a stream.
            container.open();
            String name = container.getName();
            IOUtils.close(container);

            // endsWith matches both "PMML" and "OutputPMML" (and likewise StatXML). A null name
            // matches neither.
            boolean pmml = name != null && name.endsWith("PMML");
            boolean statXml = name != null && name.endsWith("StatXML");
            // A PMML or StatXML container whose path is null goes to the temp folder, and that
            // temp file is then still recorded as the written PMML or StatXML.
            Path target = pmml ? pmmlPath : statXml ? statXmlPath : null;
            if (target == null && tempPath != null) {
                target = tempPath.appendPart(name + ".con");
            }
            if (target == null) {
                if (log.isEnabled(Level.DEBUG)) {
                    log.debug("Container " + name + " of " + componentId + " dropped: no path for it");
                }
                // Dropping a container is not an error. onComplete() only fails if neither model
                // file was written.
                return;
            }
            in = container.asInputStream();
            if (in == null) {
                throw new IllegalStateException("Container " + name + " of " + componentId + " cannot be read");
            }
            fs.createFile(in, target, true);
            if (log.isEnabled(Level.DEBUG)) {
                log.debug("Container " + name + " of " + componentId + " written to " + target.asString());
            }
            // Recorded only after createFile returns, so a failed write leaves the key out of the
            // output.
            if (pmml) {
                writtenPmml = target;
            } else if (statXml) {
                writtenStatXml = target;
            }
        } catch (RuntimeException e) {
            onError(e);
        } finally {
            // Runs on every path, including the early return, where nothing was opened.
            IOUtils.close(in);
        }
    }

    @Override
    public void onComplete() {
        // Each file found is added as a URI. Having only one of the two is not an error.
        if (writtenPmml != null) {
            out.addItem(pmmlKey, writtenPmml.asUri());
        }
        if (writtenStatXml != null) {
            out.addItem(statXmlKey, writtenStatXml.asUri());
        }
        // A stream that wrote neither file fails through onError, not by throwing.
        if (writtenPmml == null && writtenStatXml == null) {
            onError(new IllegalStateException("The modeling stream output no PMML or StatXML container"));
        }
    }

    @Override
    public void onError(Throwable error) {
        if (log.isEnabled(Level.ERROR)) {
            log.error("Modeling stream failed", error);
        }
        // Without an owner, the error is only logged.
        if (errorAware != null) {
            errorAware.notifyError(error);
        }
    }

    /**
     * May be null; the task emits the output itself.
     */
    public Emitter<?, ?> getOutput() {
        return output;
    }
}
