/*
 * Models a cube on the server. parseDetail builds Views and Dimensions child lists from the nested
 * "cube" detail, and reads the measures dimension name if there is one. The two dimension-order
 * getters each send a REST GET to the cube's REST URL with a query for the dimension list in
 * original or current order. Each getter stores its list in a field, so later calls return the
 * stored list without another request. Each failure is logged and rethrown as a ResourceException.
 */
package com.obvezo.integration.tm1.resources.tm1.server;

import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;
import com.obvezo.integration.common.ErrorCode;
import com.obvezo.integration.restclient.Client;
import com.obvezo.integration.restclient.RestException;
import com.obvezo.integration.tm1.resources.Resource;
import com.obvezo.integration.tm1.resources.ResourceEntry;
import com.obvezo.integration.tm1.resources.ResourceException;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URISyntaxException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.client.utils.URIBuilder;
import org.apache.logging.log4j.LogManager;

/**
 * This is TM1 cube resource.
 * 
 *
 */
public class Cube extends ResourceEntry {

	private final static String CUBE = "cube";
    private final static String VIEWS = "views";
	private final static String MEASURES = "measures";
	private final static String NAME = "name";
	private final static String DIMENSIONS = "dimensions";
	
    /**
     * Child lists built in parseDetail, with this cube as their parent.
     */
    private Views views;
    private Dimensions dimensions;
    /**
     * Dimension name lists kept after their first successful fetch. They stay null until then.
     */
    private List<String> dimOriOrder;
    private List<String> dimCurOrder;
    /**
     * Name of the measures dimension. It stays null when the detail has no "measures" object.
     */
    private String measureDim;

    public Cube(Client client, Resource parent, JSONObject detail) {
		super(client, parent, detail);
	}

	@Override
    public void parseDetail() {
		JSONObject jCube = (JSONObject) getDetail().get(CUBE);
		JSONObject jViews = (JSONObject) jCube.get(VIEWS);
		views = new Views(getClient(), this, jViews);
		JSONObject jDims = (JSONObject) jCube.get(DIMENSIONS);
		dimensions = new Dimensions(getClient(), this, jDims);
		JSONObject jMeasures = (JSONObject) jCube.get(MEASURES);
		// The "measures" object is optional, unlike "views" and "dimensions".
		if (jMeasures != null) {
			measureDim = (String) jMeasures.get(NAME);
		}
	}
	
	public Views getViews() {
		return views;
	}

	public void setViews(Views views) {
		this.views = views;
	}
	
	public Dimensions getDimensions() {
		return dimensions;
	}
	
	public String getMeasureDimension() {
		return measureDim;
	}
	
	@Override
	protected String getRestAPIRelativePath() {
		try {
			// URLEncoder encodes a space as "+", which is a form encoding, so it is swapped for
			// "%20" in a path. For example, "Sales Plan" gives "/Sales%20Plan".
			return "/" + URLEncoder.encode(getName(), "UTF-8").replace("+", "%20");
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		// This empty path is reached only if encode throws, that is, if UTF-8 is not supported.
		return "";
	}
	
	@Override
	protected String getPMHubRelativePath() {
		throw new UnsupportedOperationException();
	}
	
	/**
	 * Gets Dimensions order with original sequence with rest API.
	 * 
	 * @return the Dimensions order with original sequence.
	 * @throws ResourceException when error occurs.
	 */
	public List<String> getDimensionOriginalOrder() throws ResourceException {
		// The list is fetched only once. After a failure the field stays null, so the next call
		// sends the request again.
		if (dimOriOrder == null) {
			try {
				// The query asks only for the cube's dimensions property, listed in original
				// order.
				String queryString = "cube={\"_properties\":\"dimensions\"}&dimensions={\"cubeDimensionOrder\":\"original\"}";
				URIBuilder builder = new URIBuilder(getRestAPIURL());
				builder.setCustomQuery(queryString);
				String strCube = getClient().get(builder.toString());
				JSONObject jCube = JSONObject.parse(strCube);
				// The response must have a top-level "dimensions" array, and each item in it is
				// read as a String name.
				JSONArray jDims = (JSONArray) jCube.get(DIMENSIONS);
				dimOriOrder = new ArrayList<String>();
				for (String dimName : (Iterable<String>) jDims) {
					dimOriOrder.add(dimName);
				}
			} catch (RestException e) {
				LogManager.getLogger(getClass()).error(e);
				throw new ResourceException(e.getErrorCode(), e);
			} catch (IOException e) {
				LogManager.getLogger(getClass()).error(e);
				throw new ResourceException(ErrorCode.parsePropertyError, e);
			} catch (URISyntaxException e) {
				LogManager.getLogger(getClass()).error(e);
				throw new ResourceException(ErrorCode.illegalURL, e);
			}
		}
		return dimOriOrder;
	}
	
	/**
	 * Gets Dimensions order with current sequence with rest API.
	 * 
	 * @return the Dimensions order with current sequence.
	 * @throws ResourceException when error occurs.
	 */
	public List<String> getDimensionCurrentOrder() throws ResourceException {
		// Same as the original-order getter, except that it asks for cubeDimensionOrder "current"
		// and stores the result in its own field.
		if (dimCurOrder == null) {
			try {
				String queryString = "cube={\"_properties\":\"dimensions\"}&dimensions={\"cubeDimensionOrder\":\"current\"}";
				URIBuilder builder = new URIBuilder(getRestAPIURL());
				builder.setCustomQuery(queryString);
				String strCube = getClient().get(builder.toString());
				JSONObject jCube = JSONObject.parse(strCube);
				JSONArray jDims = (JSONArray) jCube.get(DIMENSIONS);
				dimCurOrder = new ArrayList<String>();
				for (String dimName : (Iterable<String>) jDims) {
					dimCurOrder.add(dimName);
				}
			} catch (RestException e) {
				LogManager.getLogger(getClass()).error(e);
				throw new ResourceException(e.getErrorCode(), e);
			} catch (IOException e) {
				LogManager.getLogger(getClass()).error(e);
				throw new ResourceException(ErrorCode.parsePropertyError, e);
			} catch (URISyntaxException e) {
				LogManager.getLogger(getClass()).error(e);
				throw new ResourceException(ErrorCode.illegalURL, e);
			}
		}
		return dimCurOrder;
	}
}
