/*
 * Handles POST /ds/import/ by passing uploaded data source content to the data source client's
 * importDatasource, naming the data source from URI part 2. A multipart body is parsed with a
 * shared commons-fileupload parser backed by a temp folder. Each named file part is then imported
 * in turn, and every part is deleted afterwards. Any other body is streamed to the import as-is.
 * Success returns the created status with an empty JSON object, and failures become JSON error
 * responses.
 */
package com.qualara.ae.restdatasourceapi.executors;

import com.qualara.ae.client.DataSourceApi;
import com.qualara.ae.client.service.LocalClientService;
import com.qualara.ae.codes.ApplicationCode;
import com.qualara.ae.http.HTTPMethod;
import com.qualara.ae.http.HTTPRequest;
import com.qualara.ae.http.HTTPResponse;
import com.qualara.ae.http.requeststate.RequestState;
import com.qualara.ae.http.response.JsonErrorResponse;
import com.qualara.ae.http.response.JsonResponse;
import com.qualara.ae.http.response.ResponseCreated;
import com.qualara.ae.http.response.TextResponse;
import com.qualara.ae.rest.DispatchRule;
import com.qualara.ae.rest.executor.DefaultRequestExecutor;
import com.qualara.ae.rest.executor.RequestExecutor;
import com.qualara.ae.rest.utils.TempFileHelper;
import com.qualara.utilities.config.Config;
import com.qualara.utilities.i18n.LocException;
import com.qualara.utilities.path.Path;
import com.qualara.utilities.services.ServiceRegistrar;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;

import org.apache.commons.fileupload.FileItem;
import org.apache.commons.fileupload.FileUpload;
import org.apache.commons.fileupload.FileUploadBase;
import org.apache.commons.fileupload.RequestContext;
import org.apache.commons.fileupload.disk.DiskFileItemFactory;
import org.apache.logging.log4j.Level;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class ImportDataSource implements DefaultRequestExecutor {

	private static Logger log = LogManager.getLogger(ImportDataSource.class);
	
	/**
	 * Shared by every request and built once in the static block, so the temp folder and buffer
	 * threshold are fixed before the first upload.
	 */
	private static FileUpload uploader = null;

	static
	{				
		// mkdir's result is not checked, so an existing folder is reused. Parts larger than
		// write.buffer.size (default 1024 bytes) are written to files in this folder.
		File temp = new File(TempFileHelper.makeTempFilePath("upload-temp"));
		temp.mkdir();
		if (ImportDataSource.log.isEnabled(Level.DEBUG))
			ImportDataSource.log.debug("Multipart temp folder - " + temp.getAbsolutePath());
		uploader = new FileUpload(new DiskFileItemFactory(Config.getInt("write.buffer.size", 1024), temp));		
	}
	
	public HTTPResponse execute() {
		HTTPRequest request = RequestState.get().getValue();
		// Adapts the request to commons-fileupload's RequestContext; the charset falls back to
		// utf-8 when Accept-Charset is absent, and the type comes from the Content-Type header.
		RequestContext ctx = new RequestContext() {
			public String getCharacterEncoding() {
				String charSet = request.getHeader("Accept-Charset");
				if (charSet == null) {
					charSet = "utf-8";
				}
				return charSet;
			}
			public int getContentLength() {
				return (int)request.getContentLength();
			}
			public String getContentType() {
				return request.getHeader("Content-Type");
			}
			public InputStream getInputStream() throws IOException {
				return request.getBody();
			}
		};

		try {
			if (FileUploadBase.isMultipartContent(ctx)) {
				// The whole body is parsed before any import, so disk-backed parts stay as temp
				// files until the finally block deletes them.
				List<FileItem> items = uploader.parseRequest(ctx);
				try {
				for(FileItem item : items) {
					// As a failsafe, only grab the last part of the given path
					if(item.getName() == null) {
						continue;
					}
					// Only the last path segment of the part name is used. Parts with no name or a
					// blank name, such as plain form fields, are skipped.
					String fileName = new Path(item.getName()).lastPart();
					if(fileName == null || fileName.trim().length() <= 0) {
						continue;
					}
					if(log.isEnabled(Level.DEBUG)) {
						log.debug("Uploading file " + fileName + " ...");
					}

					Path requestPath = request.getUriAsPath();
					// Parts are imported only when the URI has more than one part; the name comes
					// from part 2, and overwrite is true only for the exact lowercase string
					// "true".
					if(requestPath.size() > 1) {
						String dsName = requestPath.getPart(2);
						boolean overwrite = getParam(request, "overwrite", "false").equals("true");
						// Use the client service to get the datasourceApi.
						LocalClientService serv = ServiceRegistrar.get().getService(LocalClientService.class);
						DataSourceApi localApi = serv.getClient(request.getUser(), request.getLocale()).getDataSourceApi();
						// try-with-resources closes each part's stream after its import, even when
						// the import throws.
						try (InputStream in = item.getInputStream()) {
							localApi.importDatasource(in, dsName, overwrite);
						}
					}
				}
				} finally {
					// Runs even when an import fails, so parsed parts are deleted before the
					// exception reaches the catch blocks below.
					for (FileItem item : items) {
						item.delete();
					}
				}
			} else {
				// Non-multipart bodies skip the path-size check, read part 2 directly, and hand
				// the raw body stream to the import.
				Path requestPath = request.getUriAsPath();
				String dsName = requestPath.getPart(2);
				boolean overwrite = getParam(request, "overwrite", "false").equals("true");
				// Use the client service to get the datasourceApi.
				LocalClientService serv = ServiceRegistrar.get().getService(LocalClientService.class);
				DataSourceApi localApi = serv.getClient(request.getUser(), request.getLocale()).getDataSourceApi();
				localApi.importDatasource(request.getBody(), dsName, overwrite);
			}
		} catch (LocException e) {
			return new JsonErrorResponse(e.getLocMsg(), request.getLocale());
		} catch (Exception e) {
			if (log.isEnabled(Level.ERROR)) {
				log.error("Error occurred at Rest API: ",  e);
			}
			return new JsonErrorResponse(ApplicationCode.UNKNOWN_ERROR, request.getLocale());
		}

		// The status code is taken from ResponseCreated, so both reply forms below carry the same
		// created status.
		int createdCode = new ResponseCreated().getStatus();
		String userAgent = request.getHeader("User-Agent");
		// MSIE clients get the empty result as plain text
		if(userAgent != null && userAgent.indexOf("MSIE") != -1) {
			return new TextResponse(createdCode, "{}");
		} else {
			return new JsonResponse(createdCode, "{}");
		}
	}

	/**
	 * Returns this same object for every request; execute keeps its per-request data in locals and
	 * the class has only static fields.
	 */
	public RequestExecutor newInstance() {
		return this;
	}

	public DispatchRule[] getDispatchRules() {
		return new DispatchRule[]{DispatchRule.rule("/ds/import/?", HTTPMethod.POST)};
	}
	
	/**
	 * Headers win over parameters; with neither present, defaultValue is returned.
	 */
	private String getParam(HTTPRequest request, String name, String defaultValue) {
		return request.getHeader(name) != null ? request.getHeader(name) : 
				request.getParam(name) != null ? request.getParam(name) : defaultValue;
	}
}
