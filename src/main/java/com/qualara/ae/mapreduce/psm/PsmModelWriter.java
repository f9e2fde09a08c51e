package com.qualara.ae.mapreduce.psm;

import com.qualara.ae.filesystem.FileSystemProvider;
import com.qualara.ae.mapreduce.common.TaskOutput;
import com.qualara.analyticframework.api.container.ReadableContainer;
import com.qualara.analyticframework.api.listeners.ContainerListener;
import com.qualara.utilities.io.IOUtils;
import com.qualara.utilities.path.Path;

import java.io.InputStream;

/**
 * Writes the PMML and StatXML containers a base model's stream outputs into the models folder as
 * model.pmml_ID and model.statxml_ID (ID made of letters, digits and '_', so the ensembling step
 * pairs a model's two files by it), and lists them in a "MODELS" output under PMML-PATH and
 * STATXML_PATH. Other containers are closed unread.
 */
public class PsmModelWriter implements ContainerListener {

    public static final String MODEL_FILE = "model";

    private final Path modelsFolder;
    private final String modelId;
    private final FileSystemProvider fs;
    private final TaskOutput models = new TaskOutput("MODELS");

    public PsmModelWriter(Path modelsFolder, String modelId, FileSystemProvider fs) {
        this.modelsFolder = modelsFolder;
        this.modelId = modelId;
        this.fs = fs;
    }

    @Override
    public void onContainer(String moduleId, String componentId, ReadableContainer container) {
        // Opened before anything else; every path below closes it again.
        container.open();
        String name = container.getName();
        // The kind is chosen by how the name ends, case-sensitively: "...PMML" gives pmml,
        // "...StatXML" gives statxml.
        String kind = name != null && name.endsWith("PMML") ? "pmml" : name != null && name.endsWith("StatXML") ? "statxml" : null;
        if (kind == null) {
            IOUtils.close(container);
            return;
        }
        // E.g. modelId m_3 gives model.pmml_m_3 and model.statxml_m_3. The file is overwritten, so
        // a second container of the same kind replaces the first file, yet both are listed.
        Path file = modelsFolder.appendPart(MODEL_FILE + "." + kind + "_" + modelId);
        InputStream in = container.asInputStream();
        if (in == null) {
            IOUtils.close(container);
            throw new IllegalStateException("Container " + name + " of " + componentId + " cannot be read");
        }
        try {
            fs.createFile(in, file, true);
        } finally {
            // The stream and the container are closed even when writing fails; the model is then
            // not listed.
            IOUtils.close(in);
            IOUtils.close(container);
        }
        models.addItem("pmml".equals(kind) ? "PMML-PATH" : "STATXML_PATH", file.asUri());
    }

    /** The models written so far. */
    public TaskOutput getModels() {
        // Returns the live output, which later containers still add to.
        return models;
    }
}
