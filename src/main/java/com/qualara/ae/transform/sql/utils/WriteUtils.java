package com.qualara.ae.transform.sql.utils;

import com.qualara.ae.iodata.IODataService;
import com.qualara.analyticframework.api.parameters.Parameter;
import com.qualara.analyticframework.api.parameters.Parameters;
import com.qualara.analyticframework.api.parameters.values.StringParamValue;
import com.qualara.analyticframework.api.parameters.values.StructParamValue;
import com.qualara.analyticframework.api.stream.StreamComponent;
import com.qualara.utilities.mimetype.MimeType;
import com.qualara.utilities.path.Path;
import com.qualara.utilities.services.ServiceRegistrar;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Building of the stream components that write the result of a SQL push back to a file.
 */
public final class WriteUtils {

	/** Writer used when the destination type names no known writer. */
	private static final String DEFAULT_WRITER = "asbf";

	private WriteUtils() {
	}

	/**
	 * A data write component ("datawrite") with the given id, writing the data to the file and the
	 * data model to the data model file (none when null). The writer is chosen from the destination
	 * type, a mime type ("text/csv", "application/vnd.hadoop.sequence-file", ...) or a writer name
	 * ("csv", "asbf", "sav", "json", ...); the destination's string attributes go to the writer as
	 * its configuration.
	 *
	 * @param type destination type
	 * @param id id of the component in the stream
	 * @param dataPath absolute path of the data file
	 * @param dataModelPath absolute path of the data model file, or null
	 * @param attributes attributes of the destination, or null
	 */
	public static StreamComponent getWriteComponentFromMimetype(String type, final String id, Path dataPath,
			Path dataModelPath, Map<String, String> attributes) {
		// dataPath must not be null, as its URI is always taken; a null dataModelPath only leaves
		// out the data model destination.
		final List<Parameter> params = new ArrayList<Parameter>();
		params.add(Parameter.makeStringParam("dataDestination", dataPath.asUri()));
		if (dataModelPath != null) {
			params.add(Parameter.makeStringParam("dataModelDestination", dataModelPath.asUri()));
		}
		List<Parameter> config = new ArrayList<Parameter>();
		if (attributes != null) {
			for (Map.Entry<String, String> e : attributes.entrySet()) {
				// Entries with a null key or value are skipped, and a null or empty map gives an
				// empty config struct.
				if (e.getKey() != null && e.getValue() != null) {
					config.add(new Parameter(e.getKey(), new StringParamValue(e.getValue())));
				}
			}
		}
		// The class name is read from a writer the data service creates for the resolved name, so
		// the parameter names the class the service would use for that name.
		Parameter classParam = new Parameter("class", new StringParamValue(getWriterClass(getWriterName(type))));
		Parameter configParam = new Parameter("config", new StructParamValue(config));
		params.add(new Parameter("writer", new StructParamValue(classParam, configParam)));

		// The anonymous subclass sets the component's fields in an instance initializer, so the id
		// captured from the argument is fixed at creation.
		return new StreamComponent() {
			{
				this.id = id;
				componentId = "datawrite";
				moduleId = "datawrite";
				parameters = new Parameters(params);
			}
		};
	}

	/**
	 * The writer name for a destination type: csv, asbf, json, sav and seq are known by their mime
	 * types; any other type is taken as a writer name when such a writer is registered, else the
	 * asbf writer is used.
	 */
	static String getWriterName(String type) {
		if (type == null || type.isEmpty()) {
			return DEFAULT_WRITER;
		}
		// Matching ignores case, so "TEXT/CSV" gives "csv".
		String t = type.toLowerCase();
		if (t.equals(MimeType.APPLICATION_VND_HADOOP_SEQUENCE_FILE.getMimeType())) {
			return "seq";
		}
		// The checks run in this order, so a type containing both "csv" and "sav" gives "csv".
		if (t.contains("csv")) {
			return "csv";
		}
		if (t.contains("asbf") || t.equals(MimeType.APPLICATION_VND_SPSS_DATA_BIN.getMimeType())) {
			return "asbf";
		}
		if (t.contains("sav")) {
			return "sav";
		}
		if (t.equals(MimeType.APPLICATION_JSON.getMimeType()) || t.equals("json")) {
			return "json";
		}
		// Without a registered data service, every type not matched above falls back to asbf.
		IODataService ds = ServiceRegistrar.get().getServiceOrNull(IODataService.class);
		if (ds != null && ds.hasRegisteredWriter(type)) {
			// The type is returned as given, not lowercased, because that is the text the registry
			// accepted.
			return type;
		}
		return DEFAULT_WRITER;
	}

	private static String getWriterClass(String writerName) {
		IODataService ds = ServiceRegistrar.get().getService(IODataService.class);
		return ds.createWriter(writerName).getClass().getName();
	}
}
