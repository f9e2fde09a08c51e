package com.obvezo.cognos.helper;

import com.obvezo.cognos.Copyright;
import com.obvezo.cognos.common.CognosException;
import com.obvezo.cognos.common.CognosPropEnum;
import com.obvezo.cognos.common.CognosUtil;
import com.obvezo.cognos.common.Constant;
import com.obvezo.cognos.common.Tracer;
import com.obvezo.cognos.servicewrapper.BaseClassWrapper;
import com.obvezo.cognos.servicewrapper.BaseParameterWrapper;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;
import java.util.zip.GZIPInputStream;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.soap.SOAPException;

import org.apache.axis.attachments.AttachmentPart;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

@Copyright("\r\n\r\nLicensed Materials - Property of Example Corp.\r\n\r\nExample Products: Modeler Common\r\n\r\n\u00a9 Copyright Example Corp. 1994, 2021\r\n\r\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP\r\nSchedule Contract with Example Corp.\r\n\r\n")
public class ReportHelper {

	private static Tracer tracer = Tracer.getTracer(ReportHelper.class);

	private static final String TAG_METADATA = "metadata";
	private static final String TAG_ITEM = "item";
	private static final String ATTR_NAME = "name";
	private static final String ATTR_TYPE = "type";
	private static final String DELIMITER = "RSVP.CSV.DELIMITER";
	private static final String ENCODING = "RSVP.CSV.ENCODING";
	private static final String TERMINATOR = "RSVP.CSV.TERMINATOR";

	private CognosConnection ccn;
	private String fieldNames[];
	private String fieldTypes[];

	ReportHelper(CognosConnection c)
	{
		ccn = c;
	}

	/**
	 * This method tells whether an initialization specification is for list report or not.
	 * @param spec is the specification of an initialization action.
	 * @return "true" if the specification is for list report; otherwise "false".
	 */
	public boolean isListReport(String spec)
	{
		try
		{
			tracer.traceInfo("ReportHelper", "isListReport", "Begin");

			tracer.traceDebug("ReportHelper", "isListReport", "spec = " + spec);

			if (spec != null) {
				int first = spec.indexOf("<list ");
				int last = spec.lastIndexOf("<list ");
				// This is true only when exactly one "<list " occurs and it is not at position 0.
				// A spec with two lists, or one that starts with "<list ", is reported as not a
				// list report.
				if (first > 0 && first == last)
				{
					tracer.traceDebug("ReportHelper", "isListReport", "Is a list report");
					return true;
				}
			}
			tracer.traceDebug("ReportHelper", "isListReport", "Is not a list report");
			return false;
		}
		finally
		{
			tracer.traceInfo("ReportHelper", "isListReport", "End");
		}
	}

	/**
	 * This method searches for report specification of a report.
	 * @param path is path name of the object.
	 * @return specification string.
	 */
	public String getReportSpecification(String path)
	{
		try
		{
			tracer.traceInfo("ReportHelper", "getReportSpecification", "Begin");

			tracer.traceDebug("ReportHelper", "getReportSpecification", "path = " + path);

			List<CognosPropEnum> props = new ArrayList<CognosPropEnum>();
			props.add(CognosPropEnum.defaultName);
			props.add(CognosPropEnum.searchPath);
			props.add(CognosPropEnum.specification);
			props.add(CognosPropEnum.base);
			props.add(CognosPropEnum.hidden);

			CognosObject report = new CognosObject(ccn, path);
			String sp = report.getObjSearchpath();
			List<? extends BaseClassWrapper> qrs = ccn.getCMServiceWrapper().runQuery(sp, props);
			if (qrs.size() > 0)
			{
				String spec = qrs.get(0).getSpecification();
				tracer.traceDebug("ReportHelper", "getReportSpecification", "spec = " + spec);
				return spec;
			}
			else
			{
				tracer.traceDebug("ReportHelper", "getReportSpecification", "No result received");
				return null;
			}
		}
		catch (Exception ex)
		{
			// Any failure, including a bad path, is reported as error 211 and returns null, just
			// like an empty query result.
			ccn.setErrorInfo(211);
			tracer.traceError("ReportHelper", "getReportSpecification", ex);
			return null;
		}
		finally
		{
			tracer.traceInfo("ReportHelper", "getReportSpecification", "End");
		}
	}

	/**
	 * This method gets all parameters of a specified report.
	 * @param path is the path name of the object.
	 * @return a hash table that maps all parameter names to their types.
	 */
	public Map<String, String> getReportParameters(String path)
	{
		try
		{
			tracer.traceInfo("ReportHelper", "getReportParameters", "Begin");

			tracer.traceDebug("ReportHelper", "getReportParameters", "path = " + path);

			CognosObject report = new CognosObject(ccn, path);
			// A missing object returns null without setting an error code, which differs from
			// getDataModel, where it sets 103.
			if (report.isObjectExist() == false)
			{
				return null;
			}

			List<BaseParameterWrapper> reportParaList = ccn.getReportServiceWrapper().getReportParameters(report.getObjectBaseClassWrapper());

			Map<String, String> reportParaMap = new HashMap<String, String>();
            for (BaseParameterWrapper paraWrapper : reportParaList){
            	String typeName = paraWrapper.getType();

                // A type such as "xsdString" becomes "string". Only a prefix at position 0 is
                // stripped.
                if (typeName.indexOf("xsd") == 0) {
                	typeName = typeName.substring(3).toLowerCase();
                }

                // If a parameter name is duplicated, the later type overwrites the earlier one.
                reportParaMap.put(paraWrapper.getName(), typeName);
            }

            return reportParaMap;
		}
		catch (CognosException ex)
		{
			ccn.setErrorInfo(ex.getErrorCode(), ex.getMessage());
			tracer.traceError("ReportHelper", "getReportParameters", ex);
			return null;
		}
		finally
		{
			tracer.traceInfo("ReportHelper", "getReportParameters", "End");
		}
	}

	/**
	 * This method gets report specification parameters of a specified report.
	 * @param cn is the Cognos connection.
	 * @param spec is the specification string.
	 * @param format is the report format.
	 * @return a list of XML parameters returned.
	 */
	public List<BaseParameterWrapper> getReportSpecificationParameters(CognosConnection cn, String spec, String format)
	{
		// If the call fails, an empty list is returned rather than null, and the error is left on
		// cn.
		List<BaseParameterWrapper> reportParaList = new ArrayList<BaseParameterWrapper>();
		try
		{
			tracer.traceInfo("ReportHelper", "getReportSpecificationParameters", "Begin");

			reportParaList = cn.getReportServiceWrapper().getReportParameters(spec, format);
		}
		catch (CognosException ex)
		{
			cn.setErrorInfo(ex.getErrorCode(), ex.getMessage());
			tracer.traceError("ReportHelper", "getReportSpecificationParameters", ex);
		}
		finally
		{
			tracer.traceInfo("ReportHelper", "getReportSpecificationParameters", "End");
		}

		return reportParaList;
	}

	/**
	 * This method processes a specified report.
	 * @param report is a report.
	 * @param formats is a list of output formats.
	 * @param paraNames is a list of parameter names.
	 * @param paraValues is a list of parameter values.
	 * @return the report output.
	 */
	public Object renderReport(CognosObject report, String formats[], String paraNames[], String paraValues[])
	{
		try
		{
			tracer.traceInfo("ReportHelper", "renderReport", "Begin");

			return ccn.getReportServiceWrapper().runReport(report.getObjectBaseClassWrapper(), formats, true, paraNames, paraValues);
		}
		catch (CognosException ex)
		{
			ccn.setErrorInfo(ex.getErrorCode(), ex.getMessage());
			tracer.traceError("ReportHelper", "renderReport", ex);
			return null;
		}
		finally
		{
			tracer.traceInfo("ReportHelper", "renderReport", "End");
		}
	}

	/**
	 * This method processes a report specification.
	 * @param spec is a report specification.
	 * @param format is a report format.
	 * @param paraNames is a list of parameter names.
	 * @param paraTypes is a list of parameter types.
	 * @param paraValues is a list of parameter values.
	 * @return the report output.
	 */
	public Object renderReportSpecification(String spec, String format, String paraNames[], String paraTypes[], String paraValues[])
	{
		try
		{
			tracer.traceInfo("ReportHelper", "renderReportSpecification", "Begin");

			return ccn.getReportServiceWrapper().runReportSpecification(spec, format, paraNames, paraTypes, paraValues);
		}
		catch (CognosException ex)
		{
			ccn.setErrorInfo(ex.getErrorCode(), ex.getMessage());
			tracer.traceError("ReportHelper", "renderReportSpecification", ex);
			return null;
		}
		finally
		{
			tracer.traceInfo("ReportHelper", "renderReportSpecification", "End");
		}
	}

	/**
	 * This method sets the data model information, including all field names and field types.
	 * @param names is a list of field names.
	 * @param types is a list of field types.
	 */
	public void setDataModel(String names[], String types[])
	{
		fieldNames = names;
		fieldTypes = types;
	}

	/**
	 * This method gets the data model information.
	 * @param path is the path name of the report.
	 * @param paraNames is a list of parameter names.
	 * @param paraValues is a list of parameter values.
	 * @return the data model information as XML, or an empty string on failure.
	 */
	public String getDataModel(String path, String paraNames[], String paraValues[])
	{
		try
		{
			tracer.traceInfo("ReportHelper", "getDataModel", "Begin");

			tracer.traceDebug("ReportHelper", "getDataModel", "Report path = " + path);

			// The data model is computed only once per helper. Values set through setDataModel, or
			// left by an earlier call, are reused as they are, and the path and parameters are
			// then ignored.
			if (fieldNames == null || fieldTypes == null)
			{
				CognosObject report = new CognosObject(ccn, path);
				if (report.isObjectExist()) {
					// The XML run must come first because it creates fieldNames and fieldTypes.
					// The CSV run then only refines those types using the actual values, and
					// reviseType depends on fieldTypes not being null.
					parseDataModel(ccn.getReportServiceWrapper().runReport(report.getObjectBaseClassWrapper(), Constant.REP_XML, false, paraNames, paraValues));
					if (fieldTypes == null)
					{
						// The XML run failed and recorded its error; there is no model to revise.
						return "";
					}
					reviseDataModel(ccn.getReportServiceWrapper().runReport(report.getObjectBaseClassWrapper(), Constant.REP_CSV, true, paraNames, paraValues),
							         ccn.getCMServiceWrapper().getAdvancedSettings());
				}
				else
				{
					ccn.setErrorInfo(103);
					tracer.traceError("ReportHelper", "getDataModel", ccn.getErrorMessage());

					return "";
				}
			}

			// If the CSV parse failed, the error code is already set on ccn, and the arrays are
			// passed on unrevised.
			return CognosUtil.getDataModelXML(fieldNames, fieldTypes);
		}
		catch (CognosException ex)
		{
			tracer.traceError("ReportHelper", "getDataModel", ex);
			ccn.setErrorInfo(ex.getErrorCode(), ex.getMessage());
			return "";
		}
		catch (ParserConfigurationException ex)
		{
			tracer.traceError("ReportHelper", "getDataModel", ex);
			ccn.setErrorInfo(902);
			return "";
		}
		finally
		{
			tracer.traceInfo("ReportHelper", "getDataModel", "End");
		}
	}

	/**
	 * This method parses the data model information.
	 * @param obj is the object that contains the data model information.
	 */
	private void parseDataModel(Object obj)
	{
		try
		{
			tracer.traceInfo("ReportHelper", "parseDataModel", "Begin");

			InputStream is = getResponseStream(obj);
			if (is != null)
			{
				parseXML(is);
			}
		}
		finally
		{
			tracer.traceInfo("ReportHelper", "parseDataModel", "End");
		}
	}

	/**
	 * This method revises the data model information.
	 * @param obj is the object that contains the data model information.
	 * @param advSetting is the advanced setting being used.
	 */
	private void reviseDataModel(Object obj, Map<String, String> advSetting)
	{
		try
		{
			tracer.traceInfo("ReportHelper", "reviseDataModel", "Begin");

			InputStream is = getResponseStream(obj);
			if (is != null)
			{
				parseCSV(is, advSetting);
			}
		}
		finally
		{
			tracer.traceInfo("ReportHelper", "reviseDataModel", "End");
		}
	}

	/**
	 * This method gets input stream for further data access.
	 * @param obj is the object that contains the data.
	 * @return the input stream based on the object being passed in.
	 */
	private InputStream getResponseStream(Object obj)
	{
		try
		{
			tracer.traceInfo("ReportHelper", "getResponseStream", "Begin");

			// A null output from the report run is recorded as error 201. Any type other than an
			// attachment or a File is recorded as error 205.
			if (obj == null)
			{
				ccn.setErrorInfo(201);
				tracer.traceError("ReportHelper", "getResponseStream", ccn.getErrorMessage());
				return null;
			}

			if (obj instanceof AttachmentPart)
			{
				// SOAP attachment
				return ((AttachmentPart)obj).getDataHandler().getInputStream();
			}
			else if (obj instanceof File)
			{
				// The caller owns this stream. parseXML and parseCSV close it through their
				// readers, but only on the success path.
				return new FileInputStream((File)obj);
			}
			else
			{
				ccn.setErrorInfo(205);
				tracer.traceError("ReportHelper", "getResponseStream", ccn.getErrorMessage());
				return null;
			}
		}
		catch (SOAPException | IOException ex)
		{
			ccn.setErrorInfo(205);
			tracer.traceError("ReportHelper", "getResponseStream", ex);
			return null;
		}
		finally
		{
			tracer.traceInfo("ReportHelper", "getResponseStream", "End");
		}
	}

	/**
	 * This method parses XML report output to get data model information.
	 * @param is is the input stream report output.
	 */
	@SuppressWarnings("resource")
	private void parseXML(InputStream is)
	{
		try
		{
			tracer.traceInfo("ReportHelper", "parseXML", "Begin");

			// Report output is expected to be gzip-compressed. Uncompressed input fails with an
			// IOException and sets error 205.
			BufferedInputStream bis = new BufferedInputStream(new GZIPInputStream(is));
			// No charset is given, so the platform default is used to decode the XML.
			InputStreamReader isr = new InputStreamReader(bis);
			char buffer[] = new char[2048];
			int bytes;
			StringBuilder xml = new StringBuilder();
			bytes = isr.read(buffer);
			// read returns -1 at end of stream, and it returns 0 only for a zero-length buffer, so
			// the "> 0" test ends the loop.
			while (bytes > 0)
			{
				xml.append(buffer, 0, bytes);
				bytes = isr.read(buffer);
			}
			isr.close();

			NodeList metaNodeList = CognosUtil.buildDOM(xml.toString()).getElementsByTagName(TAG_METADATA);
			// Only the first metadata element is used. Each item element becomes a field, in
			// document order.
			if (metaNodeList.getLength() > 0)
			{
				Element metaElement = (Element)metaNodeList.item(0);
				NodeList itemNodeList = metaElement.getElementsByTagName(TAG_ITEM);
				fieldNames = new String[itemNodeList.getLength()];
				fieldTypes = new String[itemNodeList.getLength()];
				for (int i = 0; i < itemNodeList.getLength(); i++)
				{
					Element itemElement = (Element)itemNodeList.item(i);
					fieldNames[i] = getFieldName(itemElement.getAttribute(ATTR_NAME));
					fieldTypes[i] = getCFType(itemElement.getAttribute(ATTR_TYPE));
				}
			}
			else
			{
				ccn.setErrorInfo(401);
				tracer.traceError("ReportHelper", "parseXML", ccn.getErrorMessage());
			}
		}
		catch (IOException ex)
		{
			ccn.setErrorInfo(205);
			tracer.traceError("ReportHelper", "parseXML", ex);
		}
		catch (ParserConfigurationException | SAXException ex)
		{
			ccn.setErrorInfo(401);
			tracer.traceError("ReportHelper", "parseXML", ex);
		}
		finally
		{
			tracer.traceInfo("ReportHelper", "parseXML", "End");
		}
	}

	/**
	 * This method gets a legitimized field name from an original one.
	 * @param fldName is the original data field name.
	 * @return legitimized data field name.
	 */
	private String getFieldName(String fldName)
	{
		try
		{
			tracer.traceInfo("ReportHelper", "getFieldName", "Begin");

			// A missing or empty name falls back to "field" before uniqueness is enforced.
			String name = (fldName == null || fldName.length() == 0) ? "field" : fldName;
			String newName = name;
			// Whenever a clash is found, the index is reset so the scan starts again from the
			// first field. "name" + i is compared against every name already assigned. For
			// example, a third "x" at index 2 clashes with "x" and becomes "x0", and a later field
			// becomes "x1" if "x0" is already taken. Entries not yet filled are null and are
			// skipped. The loop ends because each retry uses a higher suffix.
			for (int i = 0; i < fieldNames.length; i++)
			{
				if (fieldNames[i] != null && fieldNames[i].equals(newName))
				{
					newName = name + i;
					// restart the scan from the first field
					i = -1;
				}
			}
			return newName;
		}
		finally
		{
			tracer.traceInfo("ReportHelper", "getFieldName", "End");
		}
	}

	/**
	 * This method converts XML data type to CF data type.
	 * @param xmlType is the original XML data type.
	 * @return the converted CF data type.
	 */
	private String getCFType(String xmlType)
	{
		try
		{
			tracer.traceInfo("ReportHelper", "getCFType", "Begin");

			tracer.traceDebug("ReportHelper", "getCFType", "XML type = " + xmlType);

			if (Constant.XML_INTEGER_TYPE_GROUP.contains(xmlType))
			{
				return "integer";
			}
			if (Constant.XML_REAL_TYPE_GROUP.contains(xmlType))
			{
				return "real";
			}
			if (Constant.XML_DATETIME_TYPE_GROUP.contains(xmlType))
			{
				return "timestamp";
			}
			if (Constant.XML_DATE_TYPE_GROUP.contains(xmlType))
			{
				return "date";
			}
			if (Constant.XML_TIME_TYPE_GROUP.contains(xmlType))
			{
				return "time";
			}
			return "string";
		}
		finally
		{
			tracer.traceInfo("ReportHelper", "getCFType", "End");
		}
	}

	/**
	 * This method parses CSV report output to revise data model information.
	 * @param is is the input stream of report output.
	 * @param advSetting is the advanced setting.
	 */
	private void parseCSV(InputStream is, Map<String, String> advSetting)
	{
		try
		{
			tracer.traceInfo("ReportHelper", "parseCSV", "Begin");

			BufferedInputStream bis = new BufferedInputStream(new GZIPInputStream(is));
			InputStreamReader isr;

			// If no encoding is configured, the reader falls back to "UNICODE", which uses a
			// byte-order mark to choose the byte order. An unknown encoding name raises an
			// UnsupportedEncodingException, which is an IOException and sets error 205.
			if (advSetting.get(ENCODING) != null && advSetting.get(ENCODING).length() != 0)
			{
				isr = new InputStreamReader(bis, advSetting.get(ENCODING));
			}
			else
			{
				isr = new InputStreamReader(bis, "UNICODE");
			}

			StringBuilder csv = new StringBuilder();
			char buffer[] = new char[1024000];
			// Only a single read is made, so at most 1,024,000 chars are taken, and possibly fewer
			// if the stream returns less. Type revision is therefore based on a leading sample of
			// rows.
			int bytes = isr.read(buffer);
			if (bytes > 0)
			{
				tracer.traceDebug("ParseOutputThread", "readOutput", "Read " + bytes + " bytes");
				csv.append(buffer, 0, bytes);
			}
			else
			{
				tracer.traceDebug("ParseOutputThread", "readOutput", "Read 0 bytes");
			}
			isr.close();

			String term;
			if (advSetting.get(TERMINATOR) != null && advSetting.get(TERMINATOR).length() != 0)
			{
				// Unrecognised terminator names fall back to LF, the same as when no terminator is
				// set.
				switch (advSetting.get(TERMINATOR))
				{
				case "CR":
					term = "\r";
					break;
				case "LF":
					term = "\n";
					break;
				case "CRLF":
					term = "\r\n";
					break;
				case "LFCR":
					term = "\n\r";
					break;
				default:
					term = "\n";
					break;
				}
			}
			else
			{
				term = "\n";
			}

			// The default delimiter is a tab. Any configured value of one or more characters
			// replaces it.
			String delimiter = "\t";
			if (advSetting.get(DELIMITER) != null && advSetting.get(DELIMITER).length() > 0)
			{
				delimiter = advSetting.get(DELIMITER);
			}

			reviseType(csv.toString(), term, delimiter);
		}
		catch (IOException ex)
		{
			ccn.setErrorInfo(205);
			tracer.traceError("ReportHelper", "parseCSV", ex);
		}
		finally
		{
			tracer.traceInfo("ReportHelper", "parseCSV", "End");
		}
	}

	/**
	 * This method revises data type of all fields.
	 * @param csv is the CSV text.
	 * @param terminator is the line terminator.
	 * @param delimiter is the field delimiter.
	 */
	private void reviseType(String csv, String terminator, String delimiter)
	{
		try
		{
			tracer.traceInfo("ReportHelper", "reviseType", "Begin");

			// The text is split on the terminator as a regular expression, while the delimiter
			// below is matched as a literal string, so a delimiter such as "|" or "." works as
			// written. Row 0 is treated as the header, and the last row is skipped as well,
			// which also skips a final data row when the text has no trailing terminator.
			String rows[] = csv.split(terminator);
			for (int i = 1; i < rows.length - 1; i++)
			{
				// The limit of fieldTypes.length keeps cols from having more entries than
				// fieldTypes, so fieldTypes[j] stays in range; extra delimiters are left inside
				// the last column. A row with fewer columns only revises the columns it has.
				String cols[] = rows[i].split(Pattern.quote(delimiter), fieldTypes.length);
				for (int j = 0; j < cols.length; j++)
				{
					// Types only ever widen: integer to real to string. For example, a column
					// typed "integer" holding "3.5" becomes "real", and a later "abc" makes it
					// "string". Other types are never touched.
					if (fieldTypes[j].equals("integer"))
					{
						if (!isInteger(cols[j]))
						{
							if (isDouble(cols[j]))
							{
								fieldTypes[j] = "real";
							}
							else
							{
								fieldTypes[j] = "string";
							}
						}
					}
					else if (fieldTypes[j].equals("real"))
					{
						if (!isDouble(cols[j]))
						{
							fieldTypes[j] = "string";
						}
					}
				}
			}
		}
		finally
		{
			tracer.traceInfo("ReportHelper", "reviseType", "End");
		}
	}

	/**
	 * This method checks whether a value is of integer type or not.
	 * @param value is the value in string to be checked.
	 * @return "true" if the value is of integer type; otherwise "false".
	 */
	private boolean isInteger(String value)
	{
		try
		{
			// An empty cell counts as a match, so blank values never demote a column's type.
			// isDouble below follows the same rule.
			if (value.length() == 0)
			{
				return true;
			}

			// Values outside the int range, such as "3000000000", fail here and demote an integer
			// column to real.
			Integer.parseInt(value);
			return true;
		}
		catch (NumberFormatException e)
		{
			tracer.traceDebug("ReportHelper", "isInteger", "Non-integer value = " + value);
		}

		return false;
	}

	/**
	 * This method checks whether a value is of real type or not.
	 * @param value is the value in string to be checked.
	 * @return "true" if the value is of real type; otherwise "false".
	 */
	private boolean isDouble(String value)
	{
		try
		{
			if (value.length() == 0)
			{
				return true;
			}

			Double.parseDouble(value);
			return true;
		}
		catch (NumberFormatException e)
		{
			tracer.traceDebug("ReportHelper", "isDouble", "Non-double value = " + value);
		}

		return false;
	}
}
