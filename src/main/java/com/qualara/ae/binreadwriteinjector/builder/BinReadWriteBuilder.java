/*
 * Builds the stream components that write analytic data to a binary file and read such files back
 * in. buildWriter derives a companion data-model file path and configures a "datawrite" component
 * whose writer class comes from IODataService. buildReader resolves each location against a root
 * directory, flattens it into individual files and gives them all one shared parser configuration.
 * It then wraps the list in a "dataread" component. Both builders get IODataService from the
 * ServiceRegistrar singleton.
 */
package com.qualara.ae.binreadwriteinjector.builder;

import com.qualara.ae.aslcodegen.InputDataComponent;
import com.qualara.ae.aslcodegen.OutputDataComponent;
import com.qualara.ae.codes.ApplicationCode;
import com.qualara.ae.iodata.IODataService;
import com.qualara.ae.iodatadef.parser.Parser;
import com.qualara.ae.orchestrator.engine.ReadWriteInjector;
import com.qualara.ae.sharedobjectmodel.locations.FileLocInfo;
import com.qualara.ae.sharedobjectmodel.locations.LocInfo;
import com.qualara.analyticframework.api.parameters.ParamValue;
import com.qualara.analyticframework.api.parameters.Parameter;
import com.qualara.analyticframework.api.parameters.Parameters;
import com.qualara.analyticframework.api.parameters.values.ListParamValue;
import com.qualara.analyticframework.api.parameters.values.StringParamValue;
import com.qualara.analyticframework.api.parameters.values.StructParamValue;
import com.qualara.analyticframework.api.stream.StreamComponent;
import com.qualara.datamodel.DataModel;
import com.qualara.utilities.i18n.LocException;
import com.qualara.utilities.mimetype.MimeType;
import com.qualara.utilities.path.Path;
import com.qualara.utilities.services.ServiceRegistrar;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Properties;

/**
 * Sets up a writer stage, and a reader stage.
 */
public class BinReadWriteBuilder implements ReadWriteInjector.ReadWriteBuilder {

    /**
     * {@inheritDoc}
     */
    @Override
    public OutputDataComponent buildWriter(Path locationPath) {
        // The data model sits beside the data file, with a suffix added to its last path part, so
        // a path ending in out.asbf gets a sibling named out.asbf-dataModel.xml.
        final Path dataModelPath = locationPath.dropLast().appendPart(locationPath.lastPart() + "-dataModel.xml");

        // Create a data write stage
        final StreamComponent dataWrite = new StreamComponent() {
            {
                componentId = "datawrite";
                moduleId = "datawrite";
                // Only the writer's class name goes into the parameters, so an asbf writer is
                // created here just so its class can be read.
                Parameter clasParam = new Parameter("class", new StringParamValue(ServiceRegistrar
                                .get().getService(IODataService.class).createWriter("asbf").getClass().getName()));
                Parameter configParam = new Parameter("config", new StructParamValue());
                Parameter writerParam = new Parameter("writer", new StructParamValue(clasParam, configParam));
                parameters = new Parameters(Parameter.makeStringParam("dataDestination", locationPath.isAbsolute()
                        ? "file://" + locationPath.asString() : locationPath.asString()),
                        Parameter.makeStringParam("dataModelDestination", locationPath.isAbsolute() ? "file://"
                                + dataModelPath.asString() : dataModelPath.asString()), writerParam);
            }
        };

        // Initialize return object
        OutputDataComponent out = new OutputDataComponent(dataWrite) {
            {
                outputLocations.add(new FileLocInfo(locationPath));
                dataModelLocation = new FileLocInfo(dataModelPath);
            }
        };

        return out;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public InputDataComponent buildReader(Path rootDirPath, DataModel dm, Collection<? extends LocInfo> locInfos) {
        List<ParamValue> vals = new ArrayList<ParamValue>();
        List<LocInfo> paths = new ArrayList<LocInfo>();
        IODataService dp = ServiceRegistrar.get().getService(IODataService.class);
        // If either the IODataService or its asbf parser is missing, control falls through to the
        // exception at the end of the method.
        if (dp != null) {
            Parser asbfParser = dp.createParser("asbf");
            if (asbfParser != null) {
                // Build data read stage from all bin files
                Properties parser = null;

                for (LocInfo input : locInfos) {
                    // Every LocInfo is cast to FileLocInfo, so any other kind throws
                    // ClassCastException.
                    FileLocInfo fileInput = (FileLocInfo) input;
                    Path p = fileInput.getPath();
                    if (!p.isAbsolute()) {
                        // A relative path is joined onto rootDirPath before flattening.
                        fileInput = fileInput.withPath(rootDirPath.concat(p));
                    }
                    // flatten can turn one location into several file entries, and each entry is
                    // handled separately below.
                    Collection<LocInfo> inputLocations = fileInput.flatten();
                    for (LocInfo li : inputLocations) {
                        FileLocInfo file = (FileLocInfo) li;
                        // Reuse the first parser configuration found for all files
                        if (parser == null) {
                            // The first file's own "parser" read property is used when it exists.
                            // Otherwise a default is built that names the asbf parser's class.
                            parser = (Properties) file.getReadProps().get("parser");
                            if (parser == null) {
                                parser = new Properties();
                                parser.put("class", asbfParser.getClass().getName());
                            }
                        }
                        // The same Properties instance is stored in every file's read properties
                        // and replaces any parser setting a later file had.
                        file.getReadProps().put("parser", parser);

                        paths.add(file);
                        // Each entry passes the parser class and an empty config, even when the
                        // shared Properties holds further keys.
                        vals.add(new StructParamValue(Parameter.makeStringParam("location", file.getPath().asString()),
                                        Parameter.makeBoolParam("isAbsolute", file.isAbsolutePath()),
                                        new Parameter("parser", new StructParamValue(Parameter.makeStringParam("class",
                                                parser.getProperty("class")),
                                                new Parameter("config", new StructParamValue())))));
                    }
                }

                // An empty locInfos still gives a reader, with an empty inputData list and no
                // paths.
                InputDataComponent reader = new InputDataComponent(new StreamComponent() {
                    {
                        componentId = "dataread";
                        moduleId = "dataread";
                        parameters = new Parameters(new Parameter("inputData", new ListParamValue(vals)));
                    }
                }, paths, dm);

                return reader;
            }
        }
        // This is reached only when the IODataService or its asbf parser is unavailable.
        throw new LocException(ApplicationCode.ANALYTIC_CANNOT_SUBMIT_EXECUTION, "No Bin parser available");
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String getExtension() {
        return "asbf";
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String getMimeType() {
        return MimeType.APPLICATION_VND_SPSS_DATA_BIN.getMimeType();
    }
}
