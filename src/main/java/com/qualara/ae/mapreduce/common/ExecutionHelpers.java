package com.qualara.ae.mapreduce.common;

import com.qualara.analyticframework.api.parameters.Parameter;
import com.qualara.analyticframework.api.parameters.Parameters;
import com.qualara.analyticframework.api.parameters.values.StringParamValue;
import com.qualara.analyticframework.api.stream.Components;
import com.qualara.analyticframework.api.stream.ExecutionStream;
import com.qualara.analyticframework.api.stream.StreamComponent;
import com.qualara.utilities.path.Path;

import java.util.ArrayList;
import java.util.List;

/**
 * Helpers of the map and reduce tasks for the streams they run.
 */
public final class ExecutionHelpers {

    /** Parameter of an output component naming where the data goes. */
    public static final String DATA_DESTINATION = "dataDestination";
    /** Parameter of an output component naming where the data model goes. */
    public static final String DATA_MODEL_DESTINATION = "dataModelDestination";

    private ExecutionHelpers() {
    }

    /**
     * The stream with the destinations of its output components made task specific, so parallel
     * tasks never write the same file: the data of task 3 written to "out.csv/out.csv" goes to
     * "out.csv/part-00003.csv", its data model to "DataModel3" in the data model folder.
     * Relative destinations are taken under the project path.
     */
    public static ExecutionStream updateOutputPaths(ExecutionStream stream, final Path projectPath, final int taskId) {
        List<StreamComponent> comps = new ArrayList<StreamComponent>();
        boolean changed = false;
        for (StreamComponent sc : stream.getComponents()) {
            final Parameters params = sc.getParameters();
            // Only components with a data or data model destination are copied; all others are
            // kept as they are.
            if (params != null && (params.getParameter(DATA_DESTINATION) != null
                    || params.getParameter(DATA_MODEL_DESTINATION) != null)) {
                final List<Parameter> updated = new ArrayList<Parameter>();
                for (Parameter p : params) {
                    String value = stringValue(p);
                    // A destination whose value is not a string is kept unchanged.
                    if (DATA_DESTINATION.equals(p.getName()) && value != null) {
                        Path dest = taskPath(value, projectPath);
                        String last = dest.lastPart();
                        // The extension comes from the last part: "out.csv" gives ".csv". dot > 0
                        // gives a name starting with a dot, or one without a dot, no extension.
                        // The last part is replaced, so task 3 writes "part-00003.csv". Ids past
                        // 99999 get more than five digits.
                        int dot = last == null ? -1 : last.lastIndexOf('.');
                        String ext = dot > 0 ? last.substring(dot) : "";
                        updated.add(Parameter.makeStringParam(DATA_DESTINATION,
                                dest.dropLast().appendPart(String.format("part-%05d%s", taskId, ext)).asUri()));
                    } else if (DATA_MODEL_DESTINATION.equals(p.getName()) && value != null) {
                        Path dest = taskPath(value, projectPath);
                        updated.add(Parameter.makeStringParam(DATA_MODEL_DESTINATION,
                                dest.dropLast().appendPart("DataModel" + taskId).asUri()));
                    } else {
                        updated.add(p);
                    }
                }
                // The copy is made through a subclass so the parameters field can be set.
                comps.add(new StreamComponent(sc) {
                    {
                        this.parameters = new Parameters(params, updated);
                    }
                });
                changed = true;
            } else {
                comps.add(sc);
            }
        }
        // When nothing changed, the same stream instance is returned.
        if (!changed) {
            return stream;
        }
        final Components taskComponents = new Components(comps);
        return new ExecutionStream(stream) {
            {
                this.components = taskComponents;
            }
        };
    }

    private static Path taskPath(String value, Path projectPath) {
        // "file:///a/b" is a plain absolute path written as a URI
        Path p = new Path(value.startsWith("file://") ? value.substring("file://".length()) : value);
        // Without a project path, a relative destination stays relative.
        return p.isAbsolute() || projectPath == null ? p : projectPath.concat(p);
    }

    private static String stringValue(Parameter<?> p) {
        return p.getValue() instanceof StringParamValue ? ((StringParamValue) p.getValue()).getValue() : null;
    }
}
