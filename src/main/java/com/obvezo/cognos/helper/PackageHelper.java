/*
 * Builds the data model and the prompt list of a query on a package's items, and returns each as
 * XML text for the caller. Both public methods first check that the package exists. They then
 * parse the item strings into ReportSpecItem objects and have ReportGenerator make a list report
 * specification from them. The data model pairs the column names with the generator's storage
 * types, while the parameters come from asking the report service about that specification. Any
 * failure returns an empty string and leaves its error code on the shared connection.
 */
package com.obvezo.cognos.helper;

import com.obvezo.cognos.common.CognosException;
import com.obvezo.cognos.common.CognosUtil;
import com.obvezo.cognos.common.ReportSpecItem;
import com.obvezo.cognos.common.Tracer;
import com.obvezo.cognos.servicewrapper.BaseParameterWrapper;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

/**
 * Data model and parameters of a query on a package's items. The query is a list report made of
 * the items by ReportGenerator. Each item is one XML element named by its kind (the ITEM_ values
 * of ReportSpecItem), whose attributes are the ReportSpecItem fields without their "att_" prefix
 * and whose child element named by the kind's TAG_NAME_ value holds the item's unique name,
 * expression or filter, e.g. {@code <dataItem queryItemName="Region" datetype="string">
 * <expression>[Sales].[Orders].[Region]</expression></dataItem>} or {@code <detailFilter>
 * <filterExpression>[Sales].[Orders].[Year] = ?pYear?</filterExpression></detailFilter>}.
 */
public class PackageHelper {

	private static final Tracer tracer = Tracer.getTracer(PackageHelper.class);

	/**
	 * Connection shared with the caller: it resolves the package and reaches the report service,
	 * and it holds the error code and message that each public method sets whenever it returns an
	 * empty string.
	 */
	private final CognosConnection connection;

	public PackageHelper(CognosConnection connection) {
		this.connection = connection;
	}

	/** The list's columns (the items that are not filters) with their storage types. */
	public String getDataModel(String packagePath, String[] items) {
		try {
			tracer.traceInfo("PackageHelper", "getDataModel", "Begin");
			CognosObject pkg = new CognosObject(connection, packagePath);
			// Error 103 when the package path resolves to no object; the empty result tells the
			// caller to read the error from the connection.
			if (!pkg.isObjectExist()) {
				connection.setErrorInfo(103);
				return "";
			}
			List<ReportSpecItem> specItems = getReportSpecItems(items);
			ReportGenerator generator = new ReportGenerator();
			// The specification text is not used here; building it fills the generator's column
			// storage types, so this call must come before getColumnStorageTypes.
			if (generator.createReportSpecification(pkg.getObjSearchpath(), specItems, true, true) == null) {
				connection.setErrorInfo(902);
				return "";
			}
			// The XML writes names[i] with types[i], so the two arrays must list the same columns
			// in the same order.
			return CognosUtil.getDataModelXML(getColumnNames(specItems), generator.getColumnStorageTypes());
		} catch (CognosException ex) {
			tracer.traceError("PackageHelper", "getDataModel", ex);
			connection.setErrorInfo(ex.getErrorCode(), ex.getMessage());
			return "";
		} catch (Exception ex) {
			tracer.traceError("PackageHelper", "getDataModel", ex);
			connection.setErrorInfo(902);
			return "";
		} finally {
			tracer.traceInfo("PackageHelper", "getDataModel", "End");
		}
	}

	/** The parameters (prompts) that the query on the items and filters asks for, with their types. */
	public String getParameters(String packagePath, String[] items, String[] filters) {
		try {
			tracer.traceInfo("PackageHelper", "getParameters", "Begin");
			CognosObject pkg = new CognosObject(connection, packagePath);
			if (!pkg.isObjectExist()) {
				connection.setErrorInfo(103);
				return "";
			}
			// Filters are placed after the items, the order generateData is given them in, so one
			// specification carries the prompts of both.
			String[] all = new String[items.length + filters.length];
			System.arraycopy(items, 0, all, 0, items.length);
			System.arraycopy(filters, 0, all, items.length, filters.length);
			String spec = new ReportGenerator().createReportSpecification(pkg.getObjSearchpath(), getReportSpecItems(all), true, true);
			if (spec == null) {
				connection.setErrorInfo(902);
				return "";
			}
			List<String> names = new ArrayList<String>();
			List<String> types = new ArrayList<String>();
			for (BaseParameterWrapper parameter : connection.getReportServiceWrapper().getReportParameters(pkg.getObjSearchpath(), spec)) {
				String type = parameter.getType();
				// A type starting with "xsd" loses those three letters and is lowercased, e.g.
				// "xsdDouble" becomes "double"; any other type passes unchanged.
				if (type.indexOf("xsd") == 0) {
					type = type.substring(3).toLowerCase();
				}
				names.add(parameter.getName());
				types.add(type);
			}
			return CognosUtil.getParametersXML(names, types);
		} catch (CognosException ex) {
			tracer.traceError("PackageHelper", "getParameters", ex);
			connection.setErrorInfo(ex.getErrorCode(), ex.getMessage());
			return "";
		} catch (Exception ex) {
			tracer.traceError("PackageHelper", "getParameters", ex);
			connection.setErrorInfo(902);
			return "";
		} finally {
			tracer.traceInfo("PackageHelper", "getParameters", "End");
		}
	}

	/** The column names of the list made of the items, in order (filters make no column). */
	static String[] getColumnNames(List<ReportSpecItem> items) {
		List<String> names = new ArrayList<String>();
		// Kinds are compared ignoring case here, and a filter or a member data item adds no name,
		// so three query items and one filter give three names.
		for (ReportSpecItem item : items) {
			if (item.itemType.equalsIgnoreCase(ReportSpecItem.ITEM_HIERARCHY)) {
				names.add(item.att_hierarchyName);
			} else if (item.itemType.equalsIgnoreCase(ReportSpecItem.ITEM_LEVEL)) {
				names.add(item.att_levelName);
			} else if (item.itemType.equalsIgnoreCase(ReportSpecItem.ITEM_MEASURE)) {
				names.add(item.att_measureName);
			} else if (item.itemType.equalsIgnoreCase(ReportSpecItem.ITEM_QUERY_ITEM_DIMENSION)
					|| item.itemType.equalsIgnoreCase(ReportSpecItem.ITEM_QUERY_ITEM_SUBJECT)) {
				names.add(item.att_queryItemName);
			}
		}
		return names.toArray(new String[0]);
	}

	/** Reads the items (see the class comment); an item that is no such element gives error 902. */
	static List<ReportSpecItem> getReportSpecItems(String[] items) throws CognosException {
		List<ReportSpecItem> specItems = new ArrayList<ReportSpecItem>();
		// Each string is parsed on its own as a whole XML document, and its root element's tag
		// becomes the item kind.
		for (String item : items) {
			Element e;
			try {
				DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
				e = factory.newDocumentBuilder().parse(new InputSource(new StringReader(item))).getDocumentElement();
			} catch (Exception ex) {
				// Malformed XML, or any parser failure, becomes error 902 with the item text in
				// the message.
				throw new CognosException(902, "Not a package item: " + item);
			}
			ReportSpecItem spec = new ReportSpecItem();
			spec.itemType = e.getTagName();
			// Every attribute is read whether present or not, so a field stays null wherever its
			// attribute is absent.
			spec.att_queryItemfullname = attribute(e, "queryItemfullname");
			spec.att_queryItemName = attribute(e, "queryItemName");
			spec.att_dimensionName = attribute(e, "dimensionName");
			spec.att_DUN = attribute(e, "DUN");
			spec.att_hierarchyName = attribute(e, "hierarchyName");
			spec.att_HUN = attribute(e, "HUN");
			spec.att_levelName = attribute(e, "levelName");
			spec.att_LUN = attribute(e, "LUN");
			spec.att_measureName = attribute(e, "measureName");
			spec.att_MUN = attribute(e, "MUN");
			spec.att_datetype = attribute(e, "datetype");
			spec.att_filterExpression = attribute(e, "filterExpression");
			// Kinds are matched case-sensitively here, unlike in getColumnNames. For each known
			// kind the text of its child element replaces the field set from the attribute, which
			// is kept when there is no such child.
			if (spec.itemType.equals(ReportSpecItem.ITEM_QUERY_ITEM_SUBJECT)) {
				spec.att_queryItemfullname = child(e, ReportSpecItem.TAG_NAME_QUERYSUBJECT_QUERYITEM, spec.att_queryItemfullname);
			} else if (spec.itemType.equals(ReportSpecItem.ITEM_QUERY_ITEM_DIMENSION)) {
				spec.att_queryItemfullname = child(e, ReportSpecItem.TAG_NAME_DIMENSION_QUERYITEM, spec.att_queryItemfullname);
			} else if (spec.itemType.equals(ReportSpecItem.ITEM_HIERARCHY)) {
				spec.att_HUN = child(e, ReportSpecItem.TAG_NAME_HIERARCHY, spec.att_HUN);
			} else if (spec.itemType.equals(ReportSpecItem.ITEM_LEVEL)) {
				spec.att_LUN = child(e, ReportSpecItem.TAG_NAME_LEVEL, spec.att_LUN);
			} else if (spec.itemType.equals(ReportSpecItem.ITEM_MEASURE)) {
				spec.att_MUN = child(e, ReportSpecItem.TAG_NAME_MEASURE, spec.att_MUN);
			} else if (spec.itemType.equals(ReportSpecItem.ITEM_FILTER)) {
				spec.att_filterExpression = child(e, ReportSpecItem.TAG_NAME_FILTER, spec.att_filterExpression);
			} else if (spec.itemType.equals(ReportSpecItem.ITEM_DATAITEM_MEMBER)) {
				spec.att_MUN = child(e, ReportSpecItem.TAG_NAME_DATAITEM_MEMBER, spec.att_MUN);
			} else {
				// Any other root tag ends the whole call with 902, so no partial list is returned.
				throw new CognosException(902, "Not a package item: " + item);
			}
			specItems.add(spec);
		}
		return specItems;
	}

	/**
	 * Gives null rather than the empty string that DOM getAttribute returns for a missing
	 * attribute, so an absent attribute stays distinguishable from an empty one.
	 */
	private static String attribute(Element e, String name) {
		return e.hasAttribute(name) ? e.getAttribute(name) : null;
	}

	private static String child(Element e, String tag, String otherwise) {
		// getElementsByTagName searches all descendants, not only direct children, so the first
		// matching element in document order wins; its text content joins all text nested inside
		// it.
		NodeList children = e.getElementsByTagName(tag);
		return children.getLength() > 0 ? children.item(0).getTextContent() : otherwise;
	}
}
