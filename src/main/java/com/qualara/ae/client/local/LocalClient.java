package com.qualara.ae.client.local;

import com.qualara.ae.client.AnalyticApi;
import com.qualara.ae.client.ApiStub;
import com.qualara.ae.client.ContainerApi;
import com.qualara.ae.client.CoordinateSystemApi;
import com.qualara.ae.client.DataSourceApi;
import com.qualara.ae.client.FileApi;
import com.qualara.ae.client.meta.ExecutionListener;
import com.qualara.ae.codes.ApplicationCode;
import com.qualara.utilities.i18n.LocMsg;
import com.qualara.ae.security.User;
import com.qualara.ae.filesystem.FileSystemProvider;
import com.qualara.utilities.io.IOUtils;
import com.qualara.utilities.path.Path;
import com.qualara.utilities.services.ServiceRegistrar;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

/**
 * In-process client of the engine's API: it runs each part of the API in this server as the
 * given user, answering in the given locale.
 */
public class LocalClient implements ApiStub, AnalyticApi, DataSourceApi, FileApi, ContainerApi, CoordinateSystemApi {

	private final User user;
	private final Locale locale;

	public LocalClient(User user, Locale locale) {
		this.user = user;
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
	 * The in-process engine keeps no executions that could be monitored by id, so the listener is
	 * told at once that the execution's data is missing.
	 */
	@Override
	public void monitorExecution(String executionId, ExecutionListener listener) {
		LocMsg msg = new LocMsg(ApplicationCode.ANALYTIC_MISSING_EXECUTION_DATA, executionId);
		listener.onError(msg.getCode(), msg.getLocalizedMessage(locale), executionId);
	}

	/** A zip container is written as an empty zip file in the user's file system. */
	@Override
	public void createContainer(Path containerPath, ContainerType type) throws IOException {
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
		FileSystemProvider fs = fileSystem();
		if (fs.exists(containerPath)) {
			ZipInputStream in = new ZipInputStream(fs.readFile(containerPath));
			try {
				for (ZipEntry e = in.getNextEntry(); e != null; e = in.getNextEntry()) {
					items.put(e.getName(), readAll(in));
				}
			} finally {
				IOUtils.close(in);
			}
		}
		try {
			items.remove(key);
			items.put(key, readAll(content));
		} finally {
			IOUtils.close(content);
		}
		writeZip(containerPath, items, key, mimeType);
	}

	private FileSystemProvider fileSystem() {
		return ServiceRegistrar.get().getService(FileSystemProvider.class).getInstance(user);
	}

	private void writeZip(Path containerPath, Map<String, byte[]> items, String key, String mimeType) throws IOException {
		ZipOutputStream zip = new ZipOutputStream(fileSystem().createFile(containerPath, true));
		try {
			for (Map.Entry<String, byte[]> item : items.entrySet()) {
				ZipEntry e = new ZipEntry(item.getKey());
				if (item.getKey().equals(key) && mimeType != null) {
					e.setComment(mimeType);
				}
				zip.putNextEntry(e);
				zip.write(item.getValue());
				zip.closeEntry();
			}
			zip.finish();
		} finally {
			IOUtils.close(zip);
		}
	}

	private static byte[] readAll(InputStream in) throws IOException {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		byte[] buf = new byte[8192];
		for (int n = in.read(buf); n >= 0; n = in.read(buf)) {
			bytes.write(buf, 0, n);
		}
		return bytes.toByteArray();
	}
}
