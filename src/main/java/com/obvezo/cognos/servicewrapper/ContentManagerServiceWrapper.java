package com.obvezo.cognos.servicewrapper;

import com.cognos.developer.schemas.bibus._3.BaseClass;
import com.cognos.developer.schemas.bibus._3.BiBusHeader;
import com.cognos.developer.schemas.bibus._3.Configuration;
import com.cognos.developer.schemas.bibus._3.ContentManagerService_PortType;
import com.cognos.developer.schemas.bibus._3.ContentManagerService_ServiceLocator;
import com.cognos.developer.schemas.bibus._3.Package;
import com.cognos.developer.schemas.bibus._3.PropEnum;
import com.cognos.developer.schemas.bibus._3.QueryOptions;
import com.cognos.developer.schemas.bibus._3.SearchPathMultipleObject;
import com.cognos.developer.schemas.bibus._3.SearchPathSingleObject;
import com.cognos.developer.schemas.bibus._3.Sort;
import com.cognos.developer.schemas.bibus._3.XmlEncodedXML;
import com.obvezo.cognos.common.CognosException;
import com.obvezo.cognos.common.CognosPropEnum;
import com.obvezo.cognos.common.CognosUtil;
import com.obvezo.cognos.common.Tracer;

import java.net.MalformedURLException;
import java.net.URL;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.rpc.ServiceException;

import org.apache.axis.client.Stub;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * A wrapper for the content manager service: logon, and queries of content objects by search
 * path. The other services take their biBusHeader (the logon's credentials) from its responses.
 */
public class ContentManagerServiceWrapper extends ServiceWrapper {

	private static final String BIBUS_NS = "http://developer.cognos.com/schemas/bibus/3/";
	private static final String BIBUS_HDR = "biBusHeader";

	private final ContentManagerService_PortType cmService;

	private ContentManagerServiceWrapper(String url) throws MalformedURLException, ServiceException {
		cmService = new ContentManagerService_ServiceLocator().getcontentManagerService(new URL(url));
	}

	public static ContentManagerServiceWrapper createServiceWrapper(String url) throws MalformedURLException, ServiceException {
		return new ContentManagerServiceWrapper(url);
	}

	/**
	 * The service with the biBusHeader of its last response set for the next request; a new
	 * conversation drops the header's tracking.
	 */
	public ContentManagerService_PortType getCMService(boolean newConversation) {
		// When no header comes back, the stub keeps whatever headers it already had.
		BiBusHeader header = getHeaderObject(((Stub) cmService).getResponseHeader(BIBUS_NS, BIBUS_HDR), newConversation);
		if (header != null) {
			((Stub) cmService).clearHeaders();
			((Stub) cmService).setHeader(BIBUS_NS, BIBUS_HDR, header);
		}
		return cmService;
	}

	/**
	 * Logs on with the credentials (an XML credential document).
	 */
	public void logon(String credentials) throws CognosException {
		try {
			XmlEncodedXML xml = new XmlEncodedXML();
			xml.set_value(credentials);
			getCMService(true).logon(xml, null);
		} catch (RemoteException e) {
			Tracer.getTracer(getClass()).traceError("ContentManagerServiceWrapper", "logon", e);
			// Logon and logoff failures both map to error 12.
			throw new CognosException(12, e.getMessage());
		}
	}

	public void logoff() throws CognosException {
		try {
			getCMService(false).logoff();
		} catch (RemoteException e) {
			throw new CognosException(12, e.getMessage());
		}
	}

	/**
	 * The content objects that the search path (or paths joined by " | ") finds, with the given
	 * properties; error 104 when the query fails.
	 */
	public List<BaseClassWrapper> runQuery(String searchPath, List<CognosPropEnum> properties) throws CognosException {
		PropEnum[] props = new PropEnum[properties.size()];
		for (int i = 0; i < props.length; i++) {
			// Maps by name, so each CognosPropEnum constant used must be named exactly as a
			// PropEnum value. The order of the given list is kept.
			props[i] = PropEnum.fromString(properties.get(i).name());
		}
		List<BaseClassWrapper> result = new ArrayList<BaseClassWrapper>();
		for (BaseClass object : query(searchPath, props)) {
			result.add(new BaseClassWrapper(object));
		}
		return result;
	}

	private BaseClass[] query(String searchPath, PropEnum[] props) throws CognosException {
		try {
			SearchPathMultipleObject search = new SearchPathMultipleObject();
			search.set_value(searchPath);
			return getCMService(false).query(search, props, new Sort[0], new QueryOptions());
		} catch (RemoteException e) {
			// Every query failure, including those behind getAdvancedSettings and getDataSources,
			// surfaces as error 104.
			throw new CognosException(104, e.getMessage());
		}
	}

	/**
	 * The server's advanced settings (for example RSVP.CSV.DELIMITER) by name; empty when it has
	 * none.
	 */
	public Map<String, String> getAdvancedSettings() throws CognosException {
		Map<String, String> settings = new HashMap<String, String>();
		for (BaseClass object : query("/configuration", new PropEnum[] { PropEnum.advancedSettings })) {
			// The cast assumes /configuration yields Configuration objects.
			Configuration configuration = (Configuration) object;
			if (configuration.getAdvancedSettings() == null || configuration.getAdvancedSettings().getValue() == null) {
				continue;
			}
			try {
				NodeList list = CognosUtil.buildDOM(configuration.getAdvancedSettings().getValue()).getElementsByTagName("setting");
				for (int i = 0; i < list.getLength(); i++) {
					Element setting = (Element) list.item(i);
					// A repeated setting name keeps its last value.
					settings.put(setting.getAttribute("name"), setting.getTextContent());
				}
			} catch (Exception e) {
				// Any parse failure is error 106 and discards the settings read so far.
				throw new CognosException(106, e.getMessage());
			}
		}
		return settings;
	}

	/** The names of the data source connections of the server's configuration. */
	public List<String> getDataSources() throws CognosException {
		List<String> names = new ArrayList<String>();
		for (BaseClass object : query("/configuration/dataSource", new PropEnum[] { PropEnum.defaultName })) {
			// Assumes each result carries defaultName; a null one throws NullPointerException.
			names.add(object.getDefaultName().getValue());
		}
		return names;
	}

	/**
	 * The server group that requests on the package's model are routed to, or null for any
	 * server.
	 */
	public String determineRouting(SearchPathSingleObject packagePath) throws CognosException {
		// A null or empty path returns null without a query.
		if (packagePath == null || packagePath.get_value() == null || packagePath.get_value().length() == 0) {
			return null;
		}
		for (BaseClass object : query(packagePath.get_value(), new PropEnum[] { PropEnum.routingServerGroup })) {
			// The first Package with the property decides; an empty group string counts as no
			// routing.
			if (object instanceof Package && ((Package) object).getRoutingServerGroup() != null) {
				String group = ((Package) object).getRoutingServerGroup().getValue();
				return group == null || group.length() == 0 ? null : group;
			}
		}
		return null;
	}
}
