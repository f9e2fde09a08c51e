/*
 * Turns the request path into an absolute container path inside the consumer's folder and passes
 * it, with the user's ContainerApi, to the subclass's three-argument execute. Any failure becomes
 * a JSON error reply: a LocException keeps its own localized message, and anything else is logged
 * and reported as UNKNOWN_ERROR.
 */
package com.qualara.ae.restcontainerapi.executors;

import com.qualara.ae.client.ContainerApi;
import com.qualara.ae.client.service.LocalClientService;
import com.qualara.ae.codes.ApplicationCode;
import com.qualara.ae.filesystem.exception.FileSystemException;
import com.qualara.ae.http.HTTPRequest;
import com.qualara.ae.http.HTTPResponse;
import com.qualara.ae.http.requeststate.RequestState;
import com.qualara.ae.http.response.JsonErrorResponse;
import com.qualara.ae.rest.executor.DefaultRequestExecutor;
import com.qualara.utilities.config.Config;
import com.qualara.utilities.i18n.LocException;
import com.qualara.utilities.path.Path;
import com.qualara.utilities.services.ServiceRegistrar;

import java.io.IOException;

import org.apache.logging.log4j.Level;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Base of the container API executors: /containers/PATH names the container file PATH inside the
 * folder of the user's consumer (root.folder.path/CONSUMER), worked on through the ContainerApi of
 * the user's LocalClientService client. A path that climbs out of that folder ("..") is refused.
 */
abstract class ContainerExecutor implements DefaultRequestExecutor {

	private static final Logger log = LogManager.getLogger(ContainerExecutor.class);

	/**
	 * Subclasses get a path that has already been checked and made absolute; the IOException they
	 * may throw is caught in execute() below.
	 */
	protected abstract HTTPResponse execute(HTTPRequest request, ContainerApi api, Path containerPath) throws IOException;

	public HTTPResponse execute() {
		HTTPRequest request = RequestState.get().getValue();
		try {
			// Drops the first segment of the request path and keeps the rest as the path relative
			// to the consumer folder.
			Path logical = request.getUriAsPath().dropFirst();
			// An empty remainder would name the consumer folder itself, and ".." is refused only
			// as a whole segment; the exception goes to the catch blocks below, which turn it into
			// an error reply.
			if (logical.size() == 0 || logical.getParts().contains("..")) {
				throw new FileSystemException(ApplicationCode.FILESYSTEM_INVALID_PATH, logical.asString());
			}
			// With root.folder.path "/data", consumer "c1" and logical path a/b.zip, the result is
			// /data/c1/a/b.zip; without the setting the root is "/".
			Path path = new Path(Config.getString("root.folder.path", "/")).appendPart(request.getUser().getConsumer().getName())
					.concat(logical).asAbsolute();
			LocalClientService serv = ServiceRegistrar.get().getService(LocalClientService.class);
			return execute(request, serv.getClient(request.getUser(), request.getLocale()).getContainerApi(), path);
		} catch (LocException e) {
			return new JsonErrorResponse(e.getLocMsg(), request.getLocale());
		} catch (Exception e) {
			if (log.isEnabled(Level.ERROR)) {
				log.error("Error occurred at Rest API: ", e);
			}
			return new JsonErrorResponse(ApplicationCode.UNKNOWN_ERROR, request.getLocale());
		}
	}
}
