/*
 * Serves every part of the client API in this process from one object, with the user and locale
 * fixed at construction. Execution calls go to the registered AnalyticEngine as the user.
 * Container calls read and rewrite whole zip files through the user's view of the file system.
 * Data source calls list tables from JDBC metadata, unpack an archive into the data source's
 * folder and record its files, or change stored attributes inside a store transaction. Services
 * are looked up from the ServiceRegistrar on each call rather than kept.
 */
package com.qualara.ae.client.local;

import com.qualara.ae.client.AnalyticApi;
import com.qualara.ae.client.ApiStub;
import com.qualara.ae.client.ContainerApi;
import com.qualara.ae.client.CoordinateSystemApi;
import com.qualara.ae.client.DataSourceApi;
import com.qualara.ae.client.FileApi;
import com.qualara.ae.client.exception.DataSourceApiException;
import com.qualara.ae.client.exception.AnalyticApiException;
import com.qualara.ae.client.meta.DataSourceInfo;
import com.qualara.ae.client.meta.ExecutionInfo;
import com.qualara.ae.client.meta.ExecutionListener;
import com.qualara.ae.helpers.db.ConnectionFactory;
import com.qualara.ae.orchestrator.engine.AnalyticEngine;
import com.qualara.ae.pathservice.resolvers.DataSourceFileResolver;
import com.qualara.ae.persistence.Store;
import com.qualara.ae.persistence.StoreProvider;
import com.qualara.ae.persistence.TxScope;
import com.qualara.ae.persistence.data.DataSource;
import com.qualara.json.JsonWriter;
import com.qualara.utilities.io.SizeableInputStream;
import com.qualara.ae.codes.ApplicationCode;
import com.qualara.utilities.i18n.LocMsg;
import com.qualara.ae.security.User;
import com.qualara.ae.filesystem.FileSystemProvider;
import com.qualara.utilities.io.IOUtils;
import com.qualara.utilities.path.Path;
import com.qualara.utilities.services.ServiceRegistrar;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.nio.charset.StandardCharsets;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.Enumeration;
import java.util.zip.GZIPOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

/**
 * In-process client of the engine's API: it runs each part of the API in this server as the
 * given user, answering in the given locale.
 */
public class LocalClient implements ApiStub, AnalyticApi, DataSourceApi, FileApi, ContainerApi, CoordinateSystemApi {

	/**
	 * The identity under which engine calls, the file system view and the store consumer are all
	 * obtained.
	 */
	private final User user;
	private final Locale locale;

	public LocalClient(User user, Locale locale) {
		this.user = user;
		// A null locale falls back to the JVM default, so messages can always be localized.
		this.locale = locale == null ? Locale.getDefault() : locale;
	}

	public User getUser() {
		return user;
	}

	public Locale getLocale() {
		return locale;
	}

	@Override
	public AnalyticApi getAnalyticApi() {
		// Each part getter returns this same object, since it implements every part.
		return this;
	}

	@Override
	public DataSourceApi getDataSourceApi() {
		return this;
	}

	@Override
	public FileApi getFileApi() {
		return this;
	}

	@Override
	public ContainerApi getContainerApi() {
		return this;
	}

	@Override
	public CoordinateSystemApi getCoordinateSystemApi() {
		return this;
	}

	/**
	 * The listener hears the user's execution of that id from now on; an execution the engine does
	 * not know is told at once that its data is missing.
	 */
	@Override
	public void monitorExecution(String executionId, ExecutionListener listener) {
		// A false answer means the engine does not know the execution for this user. The listener
		// then gets onError with the missing-execution code, the message in the client's locale,
		// and the id as the detail.
		if (!ServiceRegistrar.get().getService(AnalyticEngine.class).monitorExecution(user, executionId, listener)) {
			LocMsg msg = new LocMsg(ApplicationCode.ANALYTIC_MISSING_EXECUTION_DATA, executionId);
			listener.onError(msg.getCode(), msg.getLocalizedMessage(locale), executionId);
		}
	}

	/** The engine runs the program as this user, in the info's locale (else the client's). */
	@Override
	public void submitExecution(ExecutionInfo info, ExecutionListener listener) {
		// A missing info or program is refused before the engine sees it.
		if (info == null || info.getProgram() == null) {
			throw new AnalyticApiException(ApplicationCode.ANALYTIC_CANNOT_SUBMIT_EXECUTION);
		}
		ServiceRegistrar.get().getService(AnalyticEngine.class).submitExecution(user, info.getProgram(),
				info.getLocale() != null ? info.getLocale() : locale, listener);
	}

	@Override
	public void cancelExecution(String executionId) {
		// Unlike monitoring, an unknown execution here is reported by throwing rather than through
		// a listener.
		if (!ServiceRegistrar.get().getService(AnalyticEngine.class).cancelExecution(user, executionId)) {
			throw new AnalyticApiException(ApplicationCode.ANALYTIC_MISSING_EXECUTION_DATA, executionId);
		}
	}

	/** A zip container is written as an empty zip file in the user's file system. */
	@Override
	public void createContainer(Path containerPath, ContainerType type) throws IOException {
		// An empty item map with no MIME type writes a zip with no entries.
		writeZip(containerPath, new LinkedHashMap<String, byte[]>(), null, null);
	}

	/**
	 * The zip is rewritten with its other entries unchanged and the item last, its MIME type as
	 * the entry comment.
	 */
	@Override
	public void putContainerItemContent(Path containerPath, String key, String mimeType, InputStream content)
			throws IOException {
		Map<String, byte[]> items = new LinkedHashMap<String, byte[]>();
		Map<String, String> mimeTypes = new LinkedHashMap<String, String>();
		FileSystemProvider fs = fileSystem();
		// When no container exists yet, the new item becomes its only entry.
		if (fs.exists(containerPath)) {
			// ZipFile needs a local file, so the provider's stream is copied to a temporary one
			// first.
			File tmp = File.createTempFile("container", ".zip");
			InputStream src = fs.readFile(containerPath);
			ZipFile in = null;
			try {
				Files.copy(src, tmp.toPath(), StandardCopyOption.REPLACE_EXISTING);
				in = new ZipFile(tmp);
				for (Enumeration<? extends ZipEntry> en = in.entries(); en.hasMoreElements();) {
					ZipEntry e = en.nextElement();
					InputStream entryIn = in.getInputStream(e);
					try {
						// Every entry is held in memory, in its zip order, which the LinkedHashMap
						// keeps for the rewrite.
						items.put(e.getName(), readAll(entryIn));
					} finally {
						IOUtils.close(entryIn);
					}
					// Entry comments hold the MIME types. ZipFile reads them from the central
					// directory, which a streaming read would not give.
					if (e.getComment() != null) {
						mimeTypes.put(e.getName(), e.getComment());
					}
				}
			} finally {
				IOUtils.close(src);
				if (in != null) {
					in.close();
				}
				// The temporary copy is deleted whether reading succeeds or fails.
				tmp.delete();
			}
		}
		try {
			// Removing first moves a replaced item to the end: with entries a, b, c, putting b
			// gives a, c, b. A plain put would keep b in its old place.
			items.remove(key);
			items.put(key, readAll(content));
		} finally {
			// The content is closed even if reading it fails.
			IOUtils.close(content);
		}
		// The old MIME type is always dropped, so a null mimeType leaves the item without a
		// comment.
		mimeTypes.remove(key);
		if (mimeType != null) {
			mimeTypes.put(key, mimeType);
		}
		writeZip(containerPath, items, mimeTypes);
	}

	/**
	 * Lists the tables and views that the database's metadata reports, each as "schema.table" when
	 * the table has a schema, through a connection of the connection factory of these attributes.
	 */
	@Override
	public SizeableInputStream getDatabaseTableNames(Map<String, String> dbConnInfo, boolean compress) throws IOException {
		// The connection is released in the finally block whether the listing succeeds or fails.
		ConnectionFactory factory = ConnectionFactory.getConnectionFactory(dbConnInfo);
		Connection con = factory.getConnection();
		JsonWriter writer = new JsonWriter(true);
		writer.openObject().field("tables").openArray();
		try {
			// Null catalog and schema with the pattern "%" match every table in every schema, but
			// only of types TABLE and VIEW.
			ResultSet tables = con.getMetaData().getTables(null, null, "%", new String[] { "TABLE", "VIEW" });
			try {
				while (tables.next()) {
					String schema = tables.getString("TABLE_SCHEM");
					String table = tables.getString("TABLE_NAME");
					// Schema "sales" and table "orders" give "sales.orders". A null or empty
					// schema gives just "orders".
					writer.value(schema == null || schema.isEmpty() ? table : schema + "." + table);
				}
			} finally {
				tables.close();
			}
		} catch (SQLException e) {
			// SQL failures become a DataSourceApiException with the driver's message as the
			// reason.
			throw new DataSourceApiException(ApplicationCode.UNKNOWN_ERROR_WITH_REASON, e, e.getMessage());
		} finally {
			factory.release(con);
		}
		writer.closeArray().closeObject();
		byte[] json = writer.toString().getBytes(StandardCharsets.UTF_8);
		// When compressing, the size handed back is that of the gzip bytes, not of the JSON.
		if (compress) {
			ByteArrayOutputStream zipped = new ByteArrayOutputStream();
			GZIPOutputStream gzip = new GZIPOutputStream(zipped);
			gzip.write(json);
			gzip.close();
			json = zipped.toByteArray();
		}
		return new SizeableInputStream(new ByteArrayInputStream(json), json.length);
	}

	/**
	 * The archive's files are written into the data source's folder (as the DataSourceFileResolver
	 * places it), the folder of an existing data source being emptied first when overwrite is set;
	 * the files are then recorded as the data source's paths in the store, where the server keeps one.
	 */
	@Override
	public void importDatasource(InputStream content, String dsName, boolean overwrite) throws IOException {
		// Blank names and names holding "/" or ".." are refused before any file is touched. The
		// unread content is closed.
		if (dsName == null || dsName.trim().isEmpty() || dsName.contains("/") || dsName.contains("..")) {
			IOUtils.close(content);
			throw new DataSourceApiException(ApplicationCode.FILESYSTEM_INVALID_PATH, String.valueOf(dsName));
		}
		FileSystemProvider fs = fileSystem();
		Path folder = ServiceRegistrar.get().getService(DataSourceFileResolver.class).resolveDataSourcePath(user, dsName);
		List<String> paths = new ArrayList<String>();
		ZipInputStream in = new ZipInputStream(content);
		try {
			// For an existing folder, the import fails before reading the archive unless overwrite
			// is set. With overwrite, the whole folder is deleted and recreated.
			if (fs.exists(folder)) {
				if (!overwrite) {
					throw new DataSourceApiException(ApplicationCode.FILESYSTEM_FOLDER_ALREADY_EXISTS, folder.asString());
				}
				fs.delete(folder);
			}
			fs.createFolder(folder, true);
			for (ZipEntry e = in.getNextEntry(); e != null; e = in.getNextEntry()) {
				Path entry = new Path(e.getName());
				// An entry with a ".." part stops the import. Files written before it stay in
				// place.
				if (entry.getParts().contains("..")) {
					throw new DataSourceApiException(ApplicationCode.FILESYSTEM_INVALID_PATH, e.getName());
				}
				// Making the entry relative places a name such as "/a.csv" under the folder.
				Path target = folder.concat(entry.asRelative());
				// Directory entries create folders but are not recorded as data source paths.
				if (e.isDirectory()) {
					fs.createFolder(target, true);
					continue;
				}
				OutputStream out = fs.createFile(target, true);
				try {
					byte[] buf = new byte[8192];
					// ZipInputStream returns -1 at the end of the current entry, so this copies
					// only one entry.
					for (int n = in.read(buf); n >= 0; n = in.read(buf)) {
						out.write(buf, 0, n);
					}
				} finally {
					IOUtils.close(out);
				}
				paths.add(target.asString());
			}
		} finally {
			IOUtils.close(in);
		}
		// An archive holding only folders, or nothing, fails here after the folder was made.
		if (paths.isEmpty()) {
			throw new DataSourceApiException(ApplicationCode.UNKNOWN_ERROR_WITH_REASON, "no data source files in the archive of " + dsName);
		}
		final String[] added = paths.toArray(new String[paths.size()]);
		final String name = dsName;
		// Without a StoreProvider the files are written but nothing is recorded.
		StoreProvider store = ServiceRegistrar.get().getServiceOrNull(StoreProvider.class);
		if (store != null) {
			// All paths are added in one transaction, in the store of the user's consumer.
			store.createForConsumer(user.getConsumer()).<Void>getTransaction().run(new TxScope<Void>() {
				@Override
				public Void wrap(Store storage) {
					storage.getDataSourceStore().addPaths(name, added);
					return null;
				}
			});
		}
	}

	/**
	 * Changes the data source in the store of the user's consumer: the description and the
	 * visibility are kept as its system attributes "description" and "isPublic".
	 */
	@Override
	public void modifyDataSourceAttributes(final DataSourceInfo info, final boolean replaceAll) {
		StoreProvider store = ServiceRegistrar.get().getService(StoreProvider.class);
		Boolean found = store.createForConsumer(user.getConsumer()).<Boolean>getTransaction().run(new TxScope<Boolean>() {
			@Override
			public Boolean wrap(Store storage) {
				// A missing data source yields FALSE, which is turned into an exception after the
				// transaction ends.
				DataSource ds = storage.getDataSourceStore().getDataSource(info.getName());
				if (ds == null) {
					return Boolean.FALSE;
				}
				// With replaceAll, both maps are emptied, so only what the info carries remains.
				if (replaceAll) {
					ds.getAttributes().clear();
					ds.getSystemAttributes().clear();
				}
				if (info.getAttributes() != null) {
					ds.getAttributes().putAll(info.getAttributes());
				}
				if (info.getSystemAttributes() != null) {
					ds.getSystemAttributes().putAll(info.getSystemAttributes());
				}
				// Description and visibility are put after the info's system attributes, so they
				// win. A "description" key in that map is overwritten by getDsDescription.
				if (info.getDsDescription() != null) {
					ds.getSystemAttributes().put("description", info.getDsDescription());
				}
				if (info.isPublic() != null) {
					// Visibility is stored as the text "true" or "false".
					ds.getSystemAttributes().put("isPublic", info.isPublic().toString());
				}
				return Boolean.TRUE;
			}
		});
		// A null answer is treated like FALSE.
		if (!Boolean.TRUE.equals(found)) {
			throw new DataSourceApiException(ApplicationCode.FILESYSTEM_OBJECT_NOT_FOUND, info.getName());
		}
	}

	private FileSystemProvider fileSystem() {
		// The file system as this user sees it, obtained anew on each call.
		return ServiceRegistrar.get().getService(FileSystemProvider.class).getInstance(user);
	}

	private void writeZip(Path containerPath, Map<String, byte[]> items, String key, String mimeType) throws IOException {
		Map<String, String> mimeTypes = new LinkedHashMap<String, String>();
		// This overload carries at most one MIME type, and only when both the key and the type are
		// given.
		if (key != null && mimeType != null) {
			mimeTypes.put(key, mimeType);
		}
		writeZip(containerPath, items, mimeTypes);
	}

	private void writeZip(Path containerPath, Map<String, byte[]> items, Map<String, String> mimeTypes) throws IOException {
		ZipOutputStream zip = new ZipOutputStream(fileSystem().createFile(containerPath, true));
		try {
			for (Map.Entry<String, byte[]> item : items.entrySet()) {
				ZipEntry e = new ZipEntry(item.getKey());
				String itemMimeType = mimeTypes.get(item.getKey());
				if (itemMimeType != null) {
					e.setComment(itemMimeType);
				}
				zip.putNextEntry(e);
				zip.write(item.getValue());
				zip.closeEntry();
			}
			// finish writes the central directory, where the comments live, before the stream is
			// closed.
			zip.finish();
		} finally {
			IOUtils.close(zip);
		}
	}

	/**
	 * Reads until -1 and leaves closing the stream to the caller.
	 */
	private static byte[] readAll(InputStream in) throws IOException {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		byte[] buf = new byte[8192];
		for (int n = in.read(buf); n >= 0; n = in.read(buf)) {
			bytes.write(buf, 0, n);
		}
		return bytes.toByteArray();
	}
}
