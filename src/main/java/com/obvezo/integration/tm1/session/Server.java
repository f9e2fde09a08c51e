/*
 * Wraps a resource Server for a session. The namespaces are read lazily: defaults first, then the
 * server resolves its own. Login goes through them, while cube, process and blob access first
 * re-parse the server through ensureParsed, since a login under another user or namespace drops
 * its cached detail. Missing cubes, processes, blobs and namespaces raise a SessionException with
 * notFound or namespaceNotFound.
 */
package com.obvezo.integration.tm1.session;

import com.ibm.json.java.JSONObject;
import com.obvezo.integration.common.ErrorCode;
import com.obvezo.integration.tm1.resources.security.Namespace;
import com.obvezo.integration.tm1.resources.security.Namespaces;
import com.obvezo.integration.tm1.resources.tm1.server.Blob;
import com.obvezo.integration.tm1.resources.tm1.server.Blobs;

import java.io.BufferedWriter;
import java.util.List;

/**
 * A planning server of the session: logging in, its cubes and processes, and the blobs (files on
 * the server) that data goes out and in through.
 */
public class Server
{
	private final com.obvezo.integration.tm1.resources.tm1.server.Server server;

	Server(com.obvezo.integration.tm1.resources.tm1.server.Server server)
	{
		this.server = server;
	}

	/**
	 * Set once the default namespaces have been handed to the server. They are then fetched once
	 * per wrapper, and the server's getNamespaces needs them before its first call.
	 */
	private boolean namespacesRead;

	/** Reads the server's detail again when a login has dropped it. */
	private com.obvezo.integration.tm1.resources.tm1.server.Server parsed() throws SessionException
	{
		server.ensureParsed();
		return server;
	}

	private Namespaces namespaces() throws SessionException
	{
		if (!namespacesRead)
		{
			Namespaces defaults = new Namespaces(server.getClient(), server, null);
			defaults.parse();
			server.setDefaultNamespaces(defaults);
			namespacesRead = true;
		}
		return server.getNamespaces();
	}

	public void login(String namespace, String user, String password) throws SessionException
	{
		// The server resolves the namespace id through its namespaces, so they must be loaded
		// before it logs in.
		namespaces();
		server.login(namespace, user, password);
	}

	public List<String> listNamespaces() throws SessionException
	{
		return namespaces().listEntries();
	}

	public Namespace getNamespace(String name) throws SessionException
	{
		// Looks up by display name, whereas login looks up by namespace id.
		Namespace ns = namespaces().getNamespaceByName(name);
		if (ns != null)
		{
			return ns;
		}
		throw new SessionException(ErrorCode.namespaceNotFound, name);
	}

	public JSONObject toJSONObject()
	{
		return server.toJSONObject();
	}

	public List<String> listCubes() throws SessionException
	{
		// parsed() runs before each getter because a login under another user or namespace clears
		// the detail and sets cubes, dimensions, processes and blobs to null.
		parsed().getCubes().ensureParsed();
		return server.getCubes().listEntries();
	}

	public Cube getCube(String name) throws SessionException
	{
		parsed().getCubes().ensureParsed();
		com.obvezo.integration.tm1.resources.tm1.server.Cube cube = server.getCubes().getCube(name);
		if (cube == null)
		{
			throw new SessionException(ErrorCode.notFound, name);
		}
		return new Cube(cube);
	}

	public Process getProcess(String name) throws SessionException
	{
		parsed().getProcesses().ensureParsed();
		com.obvezo.integration.tm1.resources.tm1.server.Process process = server.getProcesses().getProcess(name);
		if (process == null)
		{
			throw new SessionException(ErrorCode.notFound, name);
		}
		return new Process(process);
	}

	/**
	 * Creates the blobs, each with the content of the file at the same place of fileNames (empty
	 * when fileNames or the name is null).
	 */
	public void addBlobs(List<String> blobNames, List<String> fileNames) throws SessionException
	{
		parsed().getBlobs().addBlobs(blobNames, fileNames);
	}

	public void delBlobs(List<String> blobNames) throws SessionException
	{
		Blobs blobs = parsed().getBlobs();
		for (String name : blobNames)
		{
			// A name missing from the cached list triggers one re-read of the blobs before
			// notFound is thrown. Names before a missing one are already deleted when it throws.
			if (blobs.getBlob(name) == null)
			{
				blobs.parse();
			}
			if (blobs.getBlob(name) == null)
			{
				throw new SessionException(ErrorCode.notFound, name);
			}
			blobs.delBlob(name);
		}
	}

	public void downloadBlob(String blobName, BufferedWriter writer) throws SessionException
	{
		Blobs blobs = parsed().getBlobs();
		if (blobs.getBlob(blobName) == null)
		{
			blobs.parse();
		}
		Blob blob = blobs.getBlob(blobName);
		if (blob == null)
		{
			throw new SessionException(ErrorCode.notFound, blobName);
		}
		blob.parse();
		blob.download(writer);
	}
}
