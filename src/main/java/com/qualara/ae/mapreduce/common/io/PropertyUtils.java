package com.qualara.ae.mapreduce.common.io;

import com.qualara.ae.filesystem.FileSystemProvider;
import com.qualara.ae.filesystem.FsInputStream;
import com.qualara.ae.orchestrator.utils.OrchestratorUtils;
import com.qualara.analyticframework.api.stream.ExecutionStream;
import com.qualara.datamodel.DataModel;
import com.qualara.mapreduce.job.JobProperties;
import com.qualara.utilities.io.IOUtils;
import com.qualara.utilities.io.RuntimeIOException;
import com.qualara.utilities.path.Path;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

/**
 * Large job properties (data models, execution streams) travel to the tasks as files: the
 * submitting side writes the XML to the execution's temporary folder and puts the file's path
 * into the job properties under the property's name; the tasks read the file back.
 */
public final class PropertyUtils {

	private PropertyUtils() {
	}

	public static void writeFileDataModel(DataModel dm, String key, JobProperties props, Path projectPath,
			String executionId, FileSystemProvider fs) {
		writeFileProperty(dm.toXmlString(), key, props, projectPath, executionId, fs);
	}

	public static void writeFileExecutionStream(ExecutionStream stream, String key, JobProperties props, Path projectPath,
			String executionId, FileSystemProvider fs) {
		writeFileProperty(stream.toXmlString(), key, props, projectPath, executionId, fs);
	}

	/** Writes the text to TEMP/key.xml of the execution and records the path under key. */
	public static void writeFileProperty(String content, String key, JobProperties props, Path projectPath,
			String executionId, FileSystemProvider fs) {
		// The file name depends only on the key, so two properties with one key in one execution
		// share the file TEMP/key.xml.
		Path file = OrchestratorUtils.makeFullTempLocation(projectPath, executionId).appendPart(key + ".xml");
		// The text is stored as UTF-8 bytes.
		fs.createFile(new ByteArrayInputStream(content.getBytes(StandardCharsets.UTF_8)), file, true);
		// The path is recorded only after the file has been created, so a failed write leaves no
		// property.
		props.put(key, file.asString());
	}

	/** The data model whose file path is recorded under key, or null when there is none. */
	public static DataModel readFileDataModel(JobProperties props, String key, FileSystemProvider fs) {
		String path = props.get(key);
		// No recorded path means the property was never written; the caller gets null.
		if (path == null) {
			return null;
		}
		DataModel dm = new DataModel();
		dm.fromXMLString(readFileProperty(new Path(path), fs));
		return dm;
	}

	/** The execution stream whose file path is recorded under key, or null when there is none. */
	public static ExecutionStream readFileExecutionStream(JobProperties props, String key, FileSystemProvider fs) {
		String path = props.get(key);
		if (path == null) {
			return null;
		}
		ExecutionStream stream = new ExecutionStream();
		stream.fromXMLString(readFileProperty(new Path(path), fs));
		return stream;
	}

	/** The text (UTF-8) of the file. */
	public static String readFileProperty(Path path, FileSystemProvider fs) {
		FsInputStream in = fs.readFile(path);
		try {
			return IOUtils.stringify(in);
		} catch (IOException e) {
			// Read failures surface as the unchecked RuntimeIOException.
			throw new RuntimeIOException(e);
		} finally {
			// The stream is closed whether or not reading succeeded.
			IOUtils.close(in);
		}
	}
}
