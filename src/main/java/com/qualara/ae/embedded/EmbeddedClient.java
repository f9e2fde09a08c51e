package com.qualara.ae.embedded;

import com.qualara.ae.client.AnalyticApi;
import com.qualara.ae.client.ApiStub;
import com.qualara.ae.client.ContainerApi;
import com.qualara.ae.client.CoordinateSystemApi;
import com.qualara.ae.client.DataSourceApi;
import com.qualara.ae.client.FileApi;
import com.qualara.ae.client.exception.DataSourceApiException;
import com.qualara.ae.client.meta.DataSourceInfo;
import com.qualara.ae.client.meta.ExecutionInfo;
import com.qualara.ae.client.meta.ExecutionListener;
import com.qualara.ae.client.meta.ExecutionResults;
import com.qualara.ae.client.meta.ExtendedExecutionListener;
import com.qualara.ae.client.meta.Progress;
import com.qualara.ae.client.meta.records.RecordChannelSpec;
import com.qualara.ae.client.meta.records.RecordIteratorSpec;
import com.qualara.ae.codes.ApplicationCode;
import com.qualara.ae.embedded.specs.RecordChannelDataSourceInfo;
import com.qualara.ae.filesystem.FileSystemProvider;
import com.qualara.ae.pathservice.resolvers.DataSourceFileResolver;
import com.qualara.ae.security.User;
import com.qualara.datamodel.Fields;
import com.qualara.datarecord.DataVal;
import com.qualara.datarecord.Record;
import com.qualara.utilities.io.SizeableInputStream;
import com.qualara.utilities.path.Path;
import com.qualara.utilities.services.ServiceRegistrar;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;

/**
 * The embedded user's client of the engine's API: the engine's in-process client, plus the data
 * sources whose records the host feeds (record channels). Such a data source NAME is kept by the
 * embedded server; when an execution whose program reads it is submitted, its records are written
 * as the delimited file NAME.csv (a header of the field names, then one line a record) in the data
 * source's folder (.datasource/NAME/ in the user's folder), where the program reads them:
 * {@code read({"path": ".datasource/NAME/NAME.csv"})}. An execution that is not asynchronous is
 * waited for: submitExecution returns once the listener has heard its outcome.
 */
class EmbeddedClient implements ApiStub, AnalyticApi, DataSourceApi {
	/** The folder of the user's data sources (as DataSourceFileResolver places them). */
	private static final String FOLDER = ".datasource";

	/** The record channel data sources of the embedded server, by name. */
	private static final Map<String, RecordChannelSpec> channels = new ConcurrentHashMap<String, RecordChannelSpec>();

	/**
	 * Everything except the analytic and data source APIs is passed straight to this client.
	 */
	private final ApiStub local;
	private final User user;

	EmbeddedClient(ApiStub local, User user) {
		this.local = local;
		this.user = user;
	}

	static void forgetDataSources() {
		// Static map, so this clears the channels of every client; shutdown calls it so a later
		// boot starts with none.
		channels.clear();
	}

	@Override
	public AnalyticApi getAnalyticApi() {
		return this;
	}

	@Override
	public DataSourceApi getDataSourceApi() {
		return this;
	}

	@Override
	public FileApi getFileApi() {
		return local.getFileApi();
	}

	@Override
	public ContainerApi getContainerApi() {
		return local.getContainerApi();
	}

	@Override
	public CoordinateSystemApi getCoordinateSystemApi() {
		return local.getCoordinateSystemApi();
	}

	// ------------------------------------------------------------------------------ analytic

	@Override
	public void monitorExecution(String executionId, ExecutionListener listener) {
		local.getAnalyticApi().monitorExecution(executionId, listener);
	}

	@Override
	public void cancelExecution(String executionId) {
		local.getAnalyticApi().cancelExecution(executionId);
	}

	@Override
	public void submitExecution(ExecutionInfo info, ExecutionListener listener) {
		for (Map.Entry<String, RecordChannelSpec> channel : channels.entrySet()) {
			// Matched on the program text with the trailing slash: channel "a" matches
			// ".datasource/a/" but not ".datasource/ab/". A null program writes nothing. Every
			// matching channel is written before submitting.
			if (info.getProgram() != null && info.getProgram().contains(FOLDER + "/" + channel.getKey() + "/")) {
				writeRecords(channel.getKey(), channel.getValue());
			}
		}
		if (info.isAsynchronous()) {
			local.getAnalyticApi().submitExecution(info, listener);
			return;
		}
		// Synchronous case: the listener is wrapped so this thread can wait, with no time limit,
		// for onError, onCancel or onSuccess.
		Outcome outcome = new Outcome(listener);
		local.getAnalyticApi().submitExecution(info, outcome);
		try {
			outcome.ended.await();
		} catch (InterruptedException e) {
			// On interrupt the flag is restored and the method returns without waiting for the
			// outcome.
			Thread.currentThread().interrupt();
		}
	}

	/** Passes the notifications on and counts down once the outcome has been told. */
	private static final class Outcome implements ExtendedExecutionListener {
		/**
		 * Every notification is passed on in order; only the three terminal ones release the
		 * latch.
		 */
		private final ExecutionListener listener;
		private final CountDownLatch ended = new CountDownLatch(1);

		Outcome(ExecutionListener listener) {
			this.listener = listener;
		}

		public void onInit(String executionId) {
			listener.onInit(executionId);
		}

		public void onProgress(Progress progress) {
			listener.onProgress(progress);
		}

		public void onMessage(String message) {
			listener.onMessage(message);
		}

		public void onMessageExtended(String code, String message) {
			if (listener instanceof ExtendedExecutionListener) {
				((ExtendedExecutionListener) listener).onMessageExtended(code, message);
			} else {
				// A plain listener gets the message without its code.
				listener.onMessage(message);
			}
		}

		public void onError(String code, String message, String explain) {
			try {
				listener.onError(code, message, explain);
			} finally {
				// In finally, so a listener that throws still releases the waiting submitter.
				ended.countDown();
			}
		}

		public void onCancel() {
			try {
				listener.onCancel();
			} finally {
				ended.countDown();
			}
		}

		public void onSuccess(ExecutionResults results) {
			try {
				listener.onSuccess(results);
			} finally {
				ended.countDown();
			}
		}
	}

	// ---------------------------------------------------------------------------- data sources

	@Override
	public void createDataSource(DataSourceInfo dataSource) {
		if (!(dataSource instanceof RecordChannelDataSourceInfo)) {
			local.getDataSourceApi().createDataSource(dataSource);
			return;
		}
		String name = dataSource.getName();
		// Rejecting "/" and ".." keeps the name a single folder under .datasource. A repeated name
		// replaces the earlier channel.
		if (name == null || name.trim().isEmpty() || name.contains("/") || name.contains("..")) {
			throw new DataSourceApiException(ApplicationCode.FILESYSTEM_INVALID_PATH, String.valueOf(name));
		}
		channels.put(name, ((RecordChannelDataSourceInfo) dataSource).getRecordChannel());
	}

	@Override
	public void deleteDataSource(String name) {
		// Names that are not channels belong to the engine. For a channel, the folder exists only
		// if some submission wrote it.
		if (channels.remove(name) == null) {
			local.getDataSourceApi().deleteDataSource(name);
			return;
		}
		FileSystemProvider fs = fileSystem();
		Path folder = folder(name);
		if (fs.exists(folder)) {
			fs.delete(folder);
		}
	}

	@Override
	public SizeableInputStream getDatabaseTableNames(Map<String, String> dbConnInfo, boolean compress) throws IOException {
		return local.getDataSourceApi().getDatabaseTableNames(dbConnInfo, compress);
	}

	@Override
	public void importDatasource(InputStream content, String dsName, boolean overwrite) throws IOException {
		local.getDataSourceApi().importDatasource(content, dsName, overwrite);
	}

	@Override
	public void modifyDataSourceAttributes(DataSourceInfo dataSource, boolean replaceAll) {
		local.getDataSourceApi().modifyDataSourceAttributes(dataSource, replaceAll);
	}

	private FileSystemProvider fileSystem() {
		return ServiceRegistrar.get().getService(FileSystemProvider.class).getInstance(user);
	}

	private Path folder(String name) {
		return ServiceRegistrar.get().getService(DataSourceFileResolver.class).resolveDataSourcePath(user, name);
	}

	/** Writes one pass of the channel's records as NAME.csv in the data source's folder. */
	private void writeRecords(String name, RecordChannelSpec channel) {
		// Thrown before submitting, so the execution is not started when a channel has no records.
		RecordIteratorSpec records = channel.getRecordIterator();
		if (records == null) {
			throw new DataSourceApiException(ApplicationCode.ANALYTIC_MISSING_EXECUTION_DATA, name);
		}
		Fields fields = channel.getDataModel().getFields();
		StringBuilder text = new StringBuilder();
		// Header comes from the data model, so the column count is fixed by it. Example: fields
		// id,name.
		for (int i = 0; i < fields.getNumberOfFields(); i++) {
			text.append(i == 0 ? "" : ",").append(quote(fields.getField(i).getName()));
		}
		text.append('\n');
		while (records.hasNext()) {
			Record r = records.next();
			// Records shorter than the model get empty columns, and longer ones lose the extras.
			// With fields id,name, record (1, "a,b") gives 1,"a,b".
			for (int i = 0; i < fields.getNumberOfFields(); i++) {
				DataVal v = i < r.getNumFields() ? r.getField(i) : null;
				text.append(i == 0 ? "" : ",").append(v == null || v.isNull() ? "" : quote(String.valueOf(v.getUnderlyingValue())));
			}
			text.append('\n');
		}
		// The whole file is built in memory before anything is written.
		FileSystemProvider fs = fileSystem();
		Path folder = folder(name);
		fs.createFolder(folder, true);
		fs.createFile(new ByteArrayInputStream(text.toString().getBytes(StandardCharsets.UTF_8)), folder.appendPart(name + ".csv"), true);
	}

	/** A value quoted (quotes doubled) when it holds a comma, a quote or a line break. */
	private static String quote(String value) {
		// Example: say "hi" becomes "say ""hi"""; plain text is returned as is.
		if (value.indexOf(',') < 0 && value.indexOf('"') < 0 && value.indexOf('\n') < 0 && value.indexOf('\r') < 0) {
			return value;
		}
		return '"' + value.replace("\"", "\"\"") + '"';
	}
}
