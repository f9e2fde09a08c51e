/*
 * Keeps a list of Blob entries on the server and changes it. parseDetail turns each element of the
 * detail's "blobs" array into a Blob whose parent is this list. addBlob and addBlobs upload files
 * by POST and then add a local Blob built from a small detail object, without reading anything
 * back from the server. delBlob deletes on the server first and only then removes the local entry.
 */
package com.obvezo.integration.tm1.resources.tm1.server;

import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;
import com.obvezo.integration.restclient.Client;
import com.obvezo.integration.restclient.RestException;
import com.obvezo.integration.tm1.resources.Resource;
import com.obvezo.integration.tm1.resources.ResourceArray;
import com.obvezo.integration.tm1.resources.ResourceException;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.apache.logging.log4j.LogManager;

/**
 * Blobs.
 * 
 *
 */
public class Blobs extends ResourceArray {

    private final static String BLOBS = "blobs";
    private final static String HREF = "href";
    private final static String NAME = "name";
    private final static String ID = "id";

	public Blobs(Client client, Resource parent, JSONObject detail) {
		super(client, parent, detail);
	}

	@Override
	protected void parseDetail() {
		// Each array item becomes the detail of one Blob, and this list is its parent.
		JSONArray jBlobs = (JSONArray) getDetail().get(BLOBS);
		for (int i = 0; i < jBlobs.size(); i++) {
			JSONObject jBlob = (JSONObject) jBlobs.get(i);
			addEntry(new Blob(getClient(), this, jBlob));
		}
	}
	
	@Override
	protected String getRestAPIRelativePath() {
		throw new UnsupportedOperationException();
	}
	
	@Override
	protected String getPMHubRelativePath() {
		throw new UnsupportedOperationException();
	}
	
	public Blob getBlob(String name) {
		return (Blob) getEntry(name);
	}

	/**
	 * Adds a Blob with rest API.
	 * 
	 * @param blobID the blob ID.
	 * @param fileName the file name to upload.
	 * @throws ResourceException when error occurs.
	 */
	public void addBlob(String blobID, String fileName) throws ResourceException {
		// A null fileName makes a null File, and that is posted as is.
		File file = fileName == null ? null : new File(fileName);
		try {
			// The POST target is this list's href with "(id)" added, for example ".../Blobs" with
			// id a gives ".../Blobs(a)".
			getClient().post(getHref() + "(" + blobID + ")", file);
			
			JSONObject jBlob = new JSONObject();
			String blobHref = getHref();
			// The local href drops the last character of the list's href before adding the id, for
			// example ".../Blobs" with id a gives ".../Blob(a)".
			blobHref = blobHref.substring(0, blobHref.length() - 1);
			blobHref += "(" + blobID + ")";
			jBlob.put(HREF, blobHref);
			jBlob.put(NAME, blobID);
			jBlob.put(ID, blobID);
			// The new entry's detail holds only href, name and id, and the blob ID is used for
			// both name and id.
			addEntry(new Blob(getClient(), this, jBlob));
		} catch (RestException e) {
			LogManager.getLogger(getClass()).error(e);
			throw new ResourceException(e.getErrorCode(), e);
		}
		
	}
	
	/**
	 * Adds Blobs with rest API.
	 * 
	 * @param blobIDs the blob IDs.
	 * @param fileNames the file names to upload.
	 * @throws ResourceException when error occurs.
	 */
	public void addBlobs(List<String> blobIDs, List<String> fileNames) throws ResourceException {
		List<File> files = new ArrayList<File>();
		for (int i = 0; i < blobIDs.size(); i++) {
			// A null fileNames list, or a null item in it, posts no file for that ID. A non-null
			// fileNames must be at least as long as blobIDs.
			if (fileNames == null || fileNames.get(i) == null) {
				files.add(null);
			} else {
				files.add(new File(fileNames.get(i)));
			}
		}
		try {
			// Uploads run one after another. If a RestException is thrown, the loop stops, and the
			// blobs already posted stay added to this list.
			for (int i = 0; i < blobIDs.size(); i++) {
				getClient().post(getHref() + "(" + blobIDs.get(i) + ")", files.get(i));
				
				JSONObject jBlob = new JSONObject();
				String blobHref = getHref();
				blobHref = blobHref.substring(0, blobHref.length() - 1);
				blobHref += "(" + blobIDs.get(i) + ")";
				jBlob.put(HREF, blobHref);
				jBlob.put(NAME, blobIDs.get(i));
				jBlob.put(ID, blobIDs.get(i));
				addEntry(new Blob(getClient(), this, jBlob));
			}
		} catch (RestException e) {
			LogManager.getLogger(getClass()).error(e);
			throw new ResourceException(e.getErrorCode(), e);
		}
	}
	
	/**
	 * Deletes a Blob with rest API.
	 * 
	 * @param name the name of the Blob.
	 * @throws ResourceException when error occurs.
	 */
	public void delBlob(String name) throws ResourceException {
		// The server delete comes first. If it throws, delEntry is never reached and the local
		// entry stays.
		getBlob(name).delete();
		delEntry(name);
	}
}
