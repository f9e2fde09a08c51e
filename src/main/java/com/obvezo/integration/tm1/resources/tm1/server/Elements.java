/*
 * Keeps a list of Element entries from the detail's "elements" array, each one added with this
 * list as its parent. getHref adds a query that asks the server for the id, name, alias, level and
 * index of each element. getDimensionName reads the owning dimension's name from the detail. The
 * constructor is package-private, so only code in this package can create the list.
 */
package com.obvezo.integration.tm1.resources.tm1.server;

import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;
import com.obvezo.integration.restclient.Client;
import com.obvezo.integration.tm1.resources.Resource;
import com.obvezo.integration.tm1.resources.ResourceArray;

import java.net.URISyntaxException;

import org.apache.http.client.utils.URIBuilder;
import org.apache.logging.log4j.LogManager;

/**
 * This is TM1 Dimension resource Elements.
 * 
 *
 */
public class Elements extends ResourceArray {

    private final static String ELEMENTS = "elements";
    private final static String QUERYSTRING = "element.properties=[id,name,alias,level,index]";

    Elements(Client client, Resource parent, JSONObject detail) {
        super(client, parent, detail);
    }
    
    @Override
    public String getHref() {
    	// The plain href from the parent class. It is the fallback if the URI can't be parsed.
    	final String href = super.getHref();
    	try {
	    	URIBuilder uri = new URIBuilder(href);
	    	// Set as parameters, so the brackets are sent escaped as the HTTP client requires.
	    	uri.setQuery(QUERYSTRING);
	    	// setQuery replaces any query already on the href instead of adding to it.
	    	return uri.toString();
    	} catch (URISyntaxException e) {
			LogManager.getLogger(getClass()).error("queryString Error : " + QUERYSTRING);
		}
    	// If the href isn't a valid URI, the error is logged and the href is returned without the
    	// element-properties query.
    	return href;
    }

    @Override
    protected void parseDetail() {
        JSONArray jElements = (JSONArray) getDetail().get(ELEMENTS);
        // Each item in "elements" is cast to JSONObject. The array must hold objects only.
        for (JSONObject jElement : (Iterable<JSONObject>) jElements) {
            addEntry(new Element(getClient(), this, jElement));
        }
    }
    
    public String getDimensionName() {
    	// The detail must contain a "dimension" object with a "name" string in it.
    	JSONObject jElements = (JSONObject) getDetail().get("dimension");
    	return (String) jElements.get("name");
    }

    @Override
    protected String getRestAPIRelativePath() {
        throw new UnsupportedOperationException();
    }
    
	@Override
	protected String getPMHubRelativePath() {
		throw new UnsupportedOperationException();
	}

	public Element getElement(String name) {
		return (Element) getEntry(name);
	}

}
