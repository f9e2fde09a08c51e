/*
 * Fetches a package's metadata tree from the report service and rewrites it as a smaller XML
 * document of folders, namespaces, query subjects, dimensions, query items, measures, filters and
 * calculations. getMetaData checks the search path and renderMetadata sends a metadataRequest and
 * returns the raw XML reply. parseMetaData then builds a DOM from that reply and hands it to
 * parseMetadata, which walks the first child of the reply's root through parseNode and its
 * kind-specific helpers. The fields pck and oDom carry the package object and the working document
 * between these steps, so renderMetadata must run before parseMetadata, and each call on an
 * instance overwrites them. Failures are recorded in the connection's error info, and the public
 * method then returns an empty string.
 */
package com.obvezo.cognos.helper;

import com.obvezo.cognos.Copyright;
import com.obvezo.cognos.common.CognosException;
import com.obvezo.cognos.common.CognosUtil;
import com.obvezo.cognos.common.Tracer;

import java.io.IOException;

import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

@Copyright(
	    "\r\n" + 
	    "\r\n" + 
	    "Licensed Materials - Property of IBM\r\n" + 
	    "\r\n" + 
	    "IBM SPSS Products: Modeler Common\r\n" + 
	    "\r\n" + 
	    "\u00a9 Copyright IBM Corp. 1994, 2021\r\n" + 
	    "\r\n" + 
	    "US Government Users Restricted Rights - " +
	    "Use, duplication or disclosure restricted by GSA ADP\r\n" + 
	    "Schedule Contract with IBM Corp.\r\n" + 
	    "\r\n"
)
public class MetaData {
/**
 * getMetaData, parseMetaData, renderMetadata and parseMetadata log Begin and End entries; End sits
 * in a finally block, so it is written on early returns and exceptions too.
 */
private static Tracer tracer = Tracer.getTracer(MetaData.class);
	
	/**
	 * Set by renderMetadata from the search path it renders, and read by parseMetadata for the
	 * name and path of the output package element, so it is null until a render has run.
	 */
	private CognosObject pck=null;
	/**
	 * The document parsed from the reply. Every output element is created from it, which the DOM
	 * requires before those elements can be appended into this same tree, and parseMetadata
	 * finally makes the new package element its root.
	 */
	private Document oDom=null;
	
	
	/**
	 * Returns the rewritten metadata XML for the object at objectSearchPath, or an empty string
	 * when the path is null or empty, no object is found, the reply is empty or parsing fails.
	 * Each failure leaves its reason in the connection's error info (103 for a bad or missing
	 * object, 202 for an empty reply), so callers must check that info and not only the string.
	 */
	public String getMetaData(CognosConnection _conn, String objectSearchPath)
	{	
		String reply="";
		CognosObject packge=null;
		
		try
		{
			tracer.traceInfo("MetaData", "getMetaData", "Begin");
			// check objectSearchPath is null or empty
			if (objectSearchPath==null || objectSearchPath.length()==0)
			{
				_conn.setErrorInfo(103);
				tracer.traceError("MetaData", "getMetaData", _conn.getErrorMessage());
				return "";
			}
			// check the object exist
			packge= new CognosObject(_conn,objectSearchPath);
			// A path that names no existing object gets the same code 103 as an empty path; only
			// the trace message tells the two apart.
			if (!packge.isObjectExist())
			{
				_conn.setErrorInfo(103);
				tracer.traceError("MetaData", "getMetaData", "Package do not exist");
				return "";
			}
				
			//render packge metadata 			
			reply=renderMetadata(_conn,packge.getObjSearchpath());
				
			// reply is also empty here when renderMetadata caught a service exception; that method
			// already set error info, which the else branch then replaces with 202.
			if (reply!=null && reply.length()>0)
			{	
				tracer.traceDebug("MetaData", "getMetaData", "Reply = " + reply );
				return parseMetaData(reply, _conn);
			}
			else
			{
				_conn.setErrorInfo(202);
				tracer.traceError("MetaData", "getMetaData", "Metadata is null or empty" );
				return "";
			}
		}
		finally
		{  
		   tracer.traceInfo("MetaData", "getMetaData", "End");
		}	
	}

	/**
	 * Turns the raw reply text into a DOM held in oDom and returns what parseMetadata builds from
	 * it. Parser, I/O and SAX errors are recorded as 106 with the exception message, an exception
	 * carrying its own error code keeps that code, and every one of these cases returns an empty
	 * string.
	 */
	private String parseMetaData(String _raw, CognosConnection _conn)
	{
		try
		{
			tracer.traceError("MetaData", "parseMetaData", "Begin");
			
			// strip everything up to the end of the XML declaration
			_raw=_raw.substring(_raw.indexOf("?>")+2);
			
			// Because the declaration text was cut off first, a reply such as "<?xml ...?><root/>"
			// reaches buildDOM as "<root/>".
			oDom = CognosUtil.buildDOM(_raw);
				
			String meta="";
				
			meta=parseMetadata(oDom, _conn);
			return meta;	
		}
		catch (ParserConfigurationException e)
		{
			_conn.setErrorInfo(106, e.getMessage());
			tracer.traceError("MetaData", "parseMetaData", e);
		}
		catch (IOException e)
		{
			_conn.setErrorInfo(106, e.getMessage());
			tracer.traceError("MetaData", "parseMetaData", e);
		}
		catch (SAXException e)
		{
			_conn.setErrorInfo(106, e.getMessage());
			tracer.traceError("MetaData", "parseMetaData", e);
		}
		catch (CognosException e)
		{
			_conn.setErrorInfo(e.getErrorCode(), e.getMessage());
			tracer.traceError("MetaData", "parseMetaData", e);
		}
		finally
		{
			tracer.traceError("MetaData", "parseMetaData", "End");
		}
		
		return "";
	}
	
	/**
	 * Builds a metadataRequest for the package at _objSearchPath, sends it through the
	 * connection's report service wrapper and returns the raw reply. On a service exception it
	 * records the exception's code and message on the connection and returns an empty string. It
	 * also sets pck, which parseMetadata reads later.
	 */
	private String renderMetadata(CognosConnection _conn, String _objSearchPath )
	{
		tracer.traceInfo("MetaData", "renderMetadata", "Begin");	
		String _metadataRequestString="";
		
		pck= new CognosObject(_conn, _objSearchPath);
		
		//Get connection path
		String connPath = CognosUtil.translate2XMLString(_objSearchPath);
		
		// The connection attribute is filled with the search path after translate2XMLString. The
		// requested properties cover every attribute the parse methods read (name, datatype,
		// _path, _ref, isNamespace, expression) and the child kinds they walk; dropping one would
		// leave getNamedItem returning null in those methods.
		_metadataRequestString = "<metadataRequest connection=\"" + connPath
				+ "\">"+ "<Metadata Depth=\'\' no_collections=\'1\'>" + "<Properties>"
				+ "<Property name=\'*/@name\'/>" + "<Property name=\'*/@datatype\'/>"
				+ "<Property name=\'*/@_path\'/>" + "<Property name=\'*/@_ref\'/>"
				+ "<Property name=\'*/@isNamespace\'/>" + "<Property name=\'*/@usage\'/>"
				+ "<Property name=\'*/@namespace\'/>" + "<Property name=\'*/@expression\'/>"
				+ "<Property name=\'*/@refobj\'/>"+ "<Property name=\'./folder\'/>"
				+ "<Property name=\'./hierarchyFolder\'/>" + "<Property name=\'./querySubject\'/>"
				+ "<Property name=\'./queryItem\'/>"+ "<Property name=\'./queryItemFolder\'/>"				
				+ "<Property name=\'./measure\'/>" + "<Property name=\'./measureFolder\'/>"
				+ "<Property name=\'./dimension\'/>" + "<Property name=\'./hierarchy\'/>"
				+ "<Property name=\'./rootCaption\'/>" + "<Property name=\'./level\'/>"
				+ "<Property name=\'./filter\'/>" + "<Property name=\'./calculation\'/>"
				+ "<Property name=\'./folder/*\'/>" 
				+ "</Properties></Metadata></metadataRequest>";
		
		try
		{	
			return _conn.getReportServiceWrapper().renderMetaDataRequest(_metadataRequestString,_objSearchPath);
		}
		catch (CognosException e)
		{
			_conn.setErrorInfo(e.getErrorCode(), e.getMessage());
			tracer.traceInfo("MetaData", "renderMetadata", e.getMessage());
			return "";
		}
		finally
		{
			tracer.traceInfo("MetaData", "renderMetadata", "End");
		}	
	}
	
	/**
	 * Wraps the parsed content of the reply's first top-level child in a new package element that
	 * carries the name and path from pck. It then swaps that element in as the document's root and
	 * serialises the whole document back to XML. It returns null when no document is given, and
	 * exceptions from the helper calls propagate to parseMetaData.
	 */
	private String parseMetadata(Document _raw, CognosConnection _conn) throws CognosException
	{
		try
		{
			tracer.traceInfo("MetaData", "parseMetadata", "Begin");
			if (_raw==null)
				return null;
			
			// cf is created from oDom, which is the same document as _raw when called from
			// parseMetaData, so it can be appended to _raw below.
			Element cf=CognosUtil.createElement(oDom,
										MetaDataItemType.att_package, 
										new String[]{MetaDataItemType.att_name,MetaDataItemType.att_path}, 
										new String[]{pck.getObjName(),pck.getObjSearchpath()});
		
			Element root=_raw.getDocumentElement();
			NodeList list=root.getChildNodes();
			// Only item(0) is walked; any further children of the reply root are discarded
			// together with the root below.
			if (list != null && list.getLength()>0)
				this.parseNode(cf, list.item(0)); // package node
			
			// The old root must be removed first, because a DOM document holds a single document
			// element and appending a second one would fail.
			_raw.removeChild(root);
			_raw.appendChild(cf);
			
			String meta=CognosUtil.w3cDocument2XML(_raw);
			
			tracer.traceInfo("MetaData", "parseMetadata", "Metadata = " + meta);			
	       
	        return meta;	       
		}
		finally
		{
			tracer.traceInfo("MetaData", "parseMetadata", "End");
		}
	}
	
	
	/**
	 * Sends one node from the package or a folder to the handler for its kind, comparing names
	 * without regard to case. A null node, a node that isUsefulNode rejects, or a kind not listed
	 * here adds nothing to _p.
	 */
	private void parseNode(Element _p, Node _n)
	{
		if (_n==null)
			return;
		
		if (isUsefulNode(_n))
		{	
			if (_n.getNodeName().equalsIgnoreCase(MetaDataItemType.att_folder))
				parseFolderNode(_p, _n);
			else if (_n.getNodeName().equalsIgnoreCase(MetaDataItemType.att_querySubject))
				parseQuerySubjectNode(_p, _n);
				else if (_n.getNodeName().equalsIgnoreCase(MetaDataItemType.att_filter))
					parseFilterNode(_p, _n);
					else if (_n.getNodeName().equalsIgnoreCase(MetaDataItemType.att_dimension))
						parseDimensionNode(_p, _n);
						else if (_n.getNodeName().equalsIgnoreCase(MetaDataItemType.att_calculation))
							parseCalculationNode(_p, _n);								
		}
		
	}
	/**
	 * Folders, query subjects and dimensions count only when they have at least one child node,
	 * while filters and calculations always count, and every other name is rejected. For example,
	 * a childless folder element yields false and a childless filter element yields true.
	 */
	private boolean isUsefulNode(Node _n)
	{
		if (_n.getNodeName().equalsIgnoreCase(MetaDataItemType.att_folder)
		   || _n.getNodeName().equalsIgnoreCase(MetaDataItemType.att_querySubject)
		   || _n.getNodeName().equalsIgnoreCase(MetaDataItemType.att_dimension)
		   )
		{
			NodeList list = _n.getChildNodes();
			if (list.getLength()==0)
				return false;
			else 
				return true;
		}
		else
			if (_n.getNodeName().equalsIgnoreCase(MetaDataItemType.att_filter)
			  || _n.getNodeName().equalsIgnoreCase(MetaDataItemType.att_calculation))
				return true;		
			else
				return false;		
	}
	
	
	/**
	 * Copies a query subject under its own tag name with only its name attribute, then builds its
	 * folders and query items beneath it, logging any other child kind as a warning. The new
	 * element is appended to _p only after all its children are built.
	 */
	private void parseQuerySubjectNode(Element _p, Node _n)
	{			
		Element querySubject=CognosUtil.createElement(oDom,
													  _n.getNodeName(), 
													  new String[]{MetaDataItemType.att_name},
													  new String[]{_n.getAttributes().getNamedItem(MetaDataItemType.att_name).getNodeValue()});		
		
		NodeList nl=_n.getChildNodes();
		for (int i=0; i<nl.getLength(); i++)
		{	
			Node cn=nl.item(i);
			
			// Both folder and queryItemFolder children become plain folder elements through
			// parseQueryItemFolder.
			if (cn.getNodeName().equalsIgnoreCase(MetaDataItemType.att_folder)
				  || cn.getNodeName().equalsIgnoreCase(MetaDataItemType.att_queryItemFolder))
				parseQueryItemFolder(querySubject, cn);
			else 
				if (cn.getNodeName().equalsIgnoreCase(MetaDataItemType.att_queryItem))
					parseQueryItem(querySubject, cn);
				else 
					tracer.traceWarning("MetaData", "parseQuerySubjectNode", "Unknow QuerySubject Child:" + cn.getNodeName());
		}
		
		_p.appendChild(querySubject);
	}
	/**
	 * Has the same shape as parseQuerySubjectNode but always emits a folder tag, and it calls
	 * itself on sub-folders, so nested item folders keep their depth.
	 */
	private void parseQueryItemFolder(Element _p, Node _n)
	{
		Element folder=CognosUtil.createElement(oDom,
				                                MetaDataItemType.att_folder, 
				                                new String[]{MetaDataItemType.att_name}, 
				                                new String[]{_n.getAttributes().getNamedItem(MetaDataItemType.att_name).getNodeValue()});
		NodeList nl=_n.getChildNodes();
		for (int i=0; i<nl.getLength(); i++)
		{	
			Node cn=nl.item(i);
			
			if (cn.getNodeName().equalsIgnoreCase(MetaDataItemType.att_folder)
				   || cn.getNodeName().equalsIgnoreCase(MetaDataItemType.att_queryItemFolder))
					parseQueryItemFolder(folder, cn);
			else 
				if (cn.getNodeName().equalsIgnoreCase(MetaDataItemType.att_queryItem))
					parseQueryItem(folder, cn);
				else 
					tracer.traceWarning("MetaData", "parseQueryItemFolder", "Unknow QuerySubject Child:" + cn.getNodeName());
		}
		_p.appendChild(folder);
	}
	
	/**
	 * Emits the query item only when its numeric datatype maps to a supported type. For example,
	 * datatype "21" maps to real, so an item named Revenue with _ref R becomes a queryItem with
	 * name Revenue, field_type real and fullName R. Datatype "0" or "1" maps to unknown, and that
	 * item is skipped with a warning naming its _path.
	 */
	private void parseQueryItem(Element _p, Node _n)
	{
		int t=Integer.parseInt(_n.getAttributes().getNamedItem("datatype").getNodeValue());
		String datatype=getDatatype(t);
		
		if (isCFSupported(datatype))
		{
			String tagname=_n.getNodeName();		
			String name=_n.getAttributes().getNamedItem(MetaDataItemType.att_name).getNodeValue();
			String ref=_n.getAttributes().getNamedItem("_ref").getNodeValue();
			
			Element queryItem=CognosUtil.createElement(oDom,
													   tagname,
								                       new String[]{MetaDataItemType.att_name,MetaDataItemType.att_field_type,MetaDataItemType.att_ref},
								                       new String[]{name,datatype,ref});
			_p.appendChild(queryItem);
		}
		else
		{
			t=Integer.parseInt(_n.getAttributes().getNamedItem("datatype").getNodeValue());
			datatype=getDatatype(t);
			String path=_n.getAttributes().getNamedItem("_path").getNodeValue();
			
			tracer.traceWarning("MetaData", "parseQueryItem", datatype + " Doesn't Support for QueryItem: " + path);
		}
			
	}
	/**
	 * Copies a folder that has children, tagging it namespace when isNamespace is anything but
	 * "0": "1" gives a namespace element and "0" keeps the folder name. Its fullName, name and
	 * path come from _ref, name and _path, and each child goes back through parseNode, so the
	 * folder can hold query subjects, dimensions, filters, calculations and further folders.
	 */
	private void parseFolderNode(Element _p, Node _n)
	{							
		
		NodeList children=_n.getChildNodes();
		
		if (children.getLength()==0)
			return;
		
		String tag="";
		
		if (_n.getAttributes().getNamedItem("isNamespace").getNodeValue().equals("0"))
			tag=_n.getNodeName();
		else
			tag=MetaDataItemType.att_namespace;
				
		Element folder=CognosUtil.createElement(oDom, 
				                               tag,
				                               new String[]{MetaDataItemType.att_ref,MetaDataItemType.att_name,MetaDataItemType.att_path}, 
				                               new String[]{_n.getAttributes().getNamedItem("_ref").getNodeValue(),
				                                            _n.getAttributes().getNamedItem(MetaDataItemType.att_name).getNodeValue(),		                                            
		                                                    _n.getAttributes().getNamedItem("_path").getNodeValue()});		
		
		for (int i=0; i<children.getLength(); i++)
		{
			parseNode(folder, children.item(i));		
		}
				
		_p.appendChild(folder);		
	}
	
	/**
	 * Emits a dimension under the tag that getDimensionType chooses, with fullName, name and path,
	 * and passes every child to parseDimensionChildNode, which ignores kinds it does not handle.
	 */
	private void parseDimensionNode(Element _p, Node _n)
	{
		String tagname="";
		NodeList children=_n.getChildNodes();
		
		tagname=getDimensionType(_n);
		
		Element dimension=CognosUtil.createElement(oDom,
						   tagname, 
						   new String[]{MetaDataItemType.att_ref,MetaDataItemType.att_name,MetaDataItemType.att_path}, 
						   new String[]{_n.getAttributes().getNamedItem("_ref").getNodeValue(),
						                _n.getAttributes().getNamedItem(MetaDataItemType.att_name).getNodeValue(),
						                _n.getAttributes().getNamedItem("_path").getNodeValue()});
		for (int i=0; i<children.getLength(); i++)
		{
			parseDimensionChildNode(dimension, children.item(i));
		}
		
		_p.appendChild(dimension);		
	}
	
	/**
	 * Picks the tag from the first child that decides it: measure gives measureDimension, and
	 * hierarchy, level or hierarchyFolder give regularDimension. With children queryItem, level
	 * and measure, the loop stops at level and returns regularDimension; with no deciding child
	 * the tag stays dimension.
	 */
	private String getDimensionType(Node _n)
	{
		String tp="dimension";
		
		NodeList children=_n.getChildNodes();
		for (int i=0; i< children.getLength(); i++)
		{
			Node cn=children.item(i);
			String tn=cn.getNodeName();
			
			if (tn.equalsIgnoreCase(MetaDataItemType.att_measure))
			{
				tp=MetaDataItemType.att_measurDimension;
				break;
			}
			else
				if (tn.equalsIgnoreCase(MetaDataItemType.att_hierarchy)
					|| tn.equalsIgnoreCase(MetaDataItemType.att_level)
					|| tn.equalsIgnoreCase(MetaDataItemType.att_hierarchyFolder))
				{
					tp=MetaDataItemType.att_regularDimension;
					break;
				}
		}
		return tp;
	}
	
	/**
	 * No datatype is read for a calculation; field_type is always string, and name and fullName
	 * are copied from name and _ref.
	 */
	private void parseCalculationNode(Element _p, Node _n)
	{
		Element ele=CognosUtil.createElement(oDom, 
				                             _n.getNodeName(),
				                             new String[]{MetaDataItemType.att_name,MetaDataItemType.att_field_type,MetaDataItemType.att_ref},
				                             new String[]{_n.getAttributes().getNamedItem(MetaDataItemType.att_name).getNodeValue(),
				                                          "string",
				                                          _n.getAttributes().getNamedItem("_ref").getNodeValue()});
		_p.appendChild(ele);	
	}
	
	/**
	 * Recursive handler for everything inside a dimension. Structural nodes (hierarchy, level,
	 * folder, measureFolder, hierarchyFolder) become elements with fullName, name, path and a
	 * fixed string field_type, and their children are walked again. Query items and measures are
	 * kept only for supported datatypes, and any other child is ignored.
	 */
	private void parseDimensionChildNode(Element _p, Node _n)
	{
		String tn=_n.getNodeName();
	
		if (tn.equalsIgnoreCase(MetaDataItemType.att_hierarchy)
			|| tn.equalsIgnoreCase(MetaDataItemType.att_level)
			|| tn.equalsIgnoreCase(MetaDataItemType.att_folder)	
			|| tn.equalsIgnoreCase(MetaDataItemType.att_measureFolder)
			|| tn.equalsIgnoreCase(MetaDataItemType.att_hierarchyFolder))
		{				
			String tag="";

			NodeList children=_n.getChildNodes();
			
			// Only a childless level is dropped; a childless hierarchy or folder still produces an
			// empty element.
			if (children.getLength()==0)
			{
				if (tn.equalsIgnoreCase(MetaDataItemType.att_level))										
					return;						
			}
			
			// measureFolder is renamed to folder in the output, while the other structural kinds
			// keep their source name exactly as written in the reply.
			if (tn.equalsIgnoreCase(MetaDataItemType.att_measureFolder))
				tag=MetaDataItemType.att_folder;
			else
				tag=tn;		
				
			Element hierarchy=CognosUtil.createElement(oDom, 
					                               tag,
							                       new String[]{MetaDataItemType.att_ref,MetaDataItemType.att_name,MetaDataItemType.att_path,MetaDataItemType.att_field_type}, 
							                       new String[]{_n.getAttributes().getNamedItem("_ref").getNodeValue(),
							                                    _n.getAttributes().getNamedItem(MetaDataItemType.att_name).getNodeValue(),
							                                    _n.getAttributes().getNamedItem("_path").getNodeValue(),	
							                                    "string"});
			
			for (int i=0; i<children.getLength(); i++)
			{
				parseDimensionChildNode(hierarchy, children.item(i));
			}
			
			_p.appendChild(hierarchy);
		}
		else
			if (tn.equalsIgnoreCase(MetaDataItemType.att_queryItem))
			{
				int t=Integer.parseInt(_n.getAttributes().getNamedItem("datatype").getNodeValue());
				String datatype=getDatatype(t);
				
				if (isCFSupported(datatype))
				{
					Element queryItem=CognosUtil.createElement(oDom, 
				                                               _n.getNodeName(),
				                                               new String[]{MetaDataItemType.att_name,MetaDataItemType.att_field_type,MetaDataItemType.att_ref},
				                                               new String[]{_n.getAttributes().getNamedItem(MetaDataItemType.att_name).getNodeValue(),
				                                            		        datatype,
				                                                            _n.getAttributes().getNamedItem("_ref").getNodeValue()});
				
					_p.appendChild(queryItem);					
				}
				else
				{
					t=Integer.parseInt(_n.getAttributes().getNamedItem("datatype").getNodeValue());
					datatype=getDatatype(t);
					String path=_n.getAttributes().getNamedItem("_path").getNodeValue();
					
					tracer.traceWarning("MetaData", "parseDimensionChildNode", datatype + " Doesn't Support for QueryItem: " + path);
				}
			}			
			else
				if (tn.equalsIgnoreCase(MetaDataItemType.att_measure))					
				{
					// Unlike a query item, a supported measure is walked for children, which nest
					// under the output measure element.
					int t=Integer.parseInt(_n.getAttributes().getNamedItem("datatype").getNodeValue());
					String datatype=getDatatype(t);
					
					if (isCFSupported(datatype))
					{
						Element measure=CognosUtil.createElement(oDom, 
			                                                     _n.getNodeName(), 
			                                                     new String[]{MetaDataItemType.att_name,MetaDataItemType.att_field_type,MetaDataItemType.att_ref},
			                                                     new String[]{_n.getAttributes().getNamedItem(MetaDataItemType.att_name).getNodeValue(),
			                                                                  datatype,
			                                                                  _n.getAttributes().getNamedItem("_ref").getNodeValue()});
						NodeList children=_n.getChildNodes();
						for (int i=0; i<children.getLength(); i++)
						{
							parseDimensionChildNode(measure, children.item(i));
						}				
					
						_p.appendChild(measure);
					}
					else
					{
						t=Integer.parseInt(_n.getAttributes().getNamedItem("datatype").getNodeValue());
						datatype=getDatatype(t);
						String path=_n.getAttributes().getNamedItem("_path").getNodeValue();
						
						tracer.traceWarning("MetaData", "parseDimensionChildNode", datatype + " Doesn't Support for QueryItem: " + path);
					}		
				}		
	}
	
	/**
	 * Copies a filter's name, expression and _ref; unlike the other leaf kinds, it gets no
	 * field_type.
	 */
	private void parseFilterNode(Element _p, Node _n)
	{
		Element ele=CognosUtil.createElement(oDom, 
				                             _n.getNodeName(),
				                             new String[]{MetaDataItemType.att_name,MetaDataItemType.att_expression,MetaDataItemType.att_ref},
				                             new String[]{_n.getAttributes().getNamedItem(MetaDataItemType.att_name).getNodeValue(),
				                                          _n.getAttributes().getNamedItem(MetaDataItemType.att_expression).getNodeValue(),
				                                          _n.getAttributes().getNamedItem("_ref").getNodeValue()});
		_p.appendChild(ele);	
	}
	
	
	/**
	 * Every name getDatatype returns except unknown passes here, so callers filter out only the
	 * codes mapped to unknown.
	 */
	private boolean isCFSupported(String _ds)
	{
		return  _ds.equalsIgnoreCase("date") ||
		        _ds.equalsIgnoreCase("integer") ||
		        _ds.equalsIgnoreCase("real")||
		        _ds.equalsIgnoreCase("string") ||
		        _ds.equalsIgnoreCase("time") ||
		        _ds.equalsIgnoreCase("timestamp");
	}
	/**
	 * Maps the reply's datatype code to an output type name: 10 to 12 and 53 give integer, 20 to
	 * 32 give real, 50 gives date, 51 time, 52 timestamp, 0 and 1 unknown, and every other value,
	 * listed or not, gives string.
	 */
	private String getDatatype(int _t)
	{
		switch (_t)
		{
			case 0:
			case 1:
				return "unknown";
					
			case 10:
			case 11:
			case 12:
				 return "integer";
				 
			case 20:
			case 21:
			case 30:
			case 31:
			case 32:
				return "real";
				
			case 40:
			case 41:
				return "string";
				
			case 50:
				return "date";
			
			case 51:
				return "time";
				
			case 52:
				return "timestamp";
								
			case 53:
				return "integer";
					
			case 60:
			case 61:
			case 62:
			case 70:
			case 71:
			case 72:
			case 80:
			case 81:
			case 90:
			case 91:
			case 92:
			case 93:
			case 94:
			case 95:
			case 96:
				return "string";				
			// The explicit string cases above return the same value as this default.
			default:
				return "string";
		}
		
	}
	
	
	/**
	 * Holds tag and attribute names. The att_ constants serve both as source node names matched
	 * against the reply and as output tag or attribute names, except att_ref, which names the
	 * output attribute fullName that receives each source _ref value.
	 */
	class MetaDataItemType
	{
		public static final String tag_root="Content";
		
		public static final String tag_node="Node";
		public static final String tag_namespace="Namespace";
		public static final String att_name="name";
		public static final String att_type="type";
		public static final String att_path="path";
		public static final String att_simplepath="simple_path";
		public static final String att_field_type="field_type";
		public static final String att_ref="fullName";
		public static final String att_querySubject="querySubject";
		public static final String att_package="package";
		public static final String att_folder="folder";
		public static final String att_dimension="dimension";
		public static final String att_measurDimension="measureDimension";
		public static final String att_regularDimension="regularDimension";
		public static final String att_hierarchy="hierarchy";
		public static final String att_hierarchyFolder="hierarchyFolder";
		public static final String att_level="level";
		public static final String att_measure="measure";
		public static final String att_measureFolder="measureFolder";
		public static final String att_queryItem="queryItem";
		public static final String att_queryItemFolder="queryItemFolder";
		public static final String att_namespace="namespace";
		public static final String att_catalog="catalog";
		public static final String att_filter="filter";
		public static final String att_expression="expression";
		public static final String att_parameters="parameters";
		public static final String att_parameter="parameter";
		public static final String att_multivalued="multivalued";	
		public static final String att_calculation="calculation";	
	}	
}
