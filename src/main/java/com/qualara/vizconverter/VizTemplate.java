/*
 * Gathers the outcome of three separate loads (a visualization spec, a style sheet's text and a
 * pair of map URIs) and merges them into one XML response string. Callers fill the parts through
 * the three add methods in any order, each one overwriting what it stored before. They then call
 * getResultMessage, which builds a DOM under a vizTemplate root, nests the spec XML, adds an
 * optional mapInfo element and a styleSheet element, and serializes it all as UTF-8.
 */
package com.qualara.vizconverter;

import com.qualara.uitools.util.SpssDomWriter;
import com.qualara.vis.graphboard.styleSheet.StyleSheet;
import com.qualara.vis.specification.VisualizationSpecification;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.StringReader;
import java.io.StringWriter;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;

public class VizTemplate {

	/**
	 * Defaults to false, so a template whose spec was never added reports success="false".
	 */
	private boolean templateOK;
	private String vizErrorCode;
	private String vizML;

	private boolean styleSheetOK;
	private String styleSheetErrorCode;
	private String styleSheet;

	/**
	 * Each map value is optional in the output, and an empty string counts as absent.
	 */
	private String mainMapURI;
	private String refrenceMapURI;
	private String mapErrorCode;

	/**
	 * The flag and error code are stored even when vizSpec is null, and in that case any XML
	 * stored earlier is kept. If writing throws IOException, the trace is printed and vizML stays
	 * unchanged.
	 */
	public void addViZmlData(VisualizationSpecification vizSpec, boolean success, String errorCode){
		this.templateOK = success;
		this.vizErrorCode = errorCode;
		if(vizSpec!=null){
			try {
				StringWriter vizMLWriter = new StringWriter();
				vizSpec.writeXml(vizMLWriter);
				vizMLWriter.close();
				vizML = vizMLWriter.toString();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Only the style text is kept, and a null styleSheet leaves earlier text in place.
	 */
	public void addStyleSheetData(StyleSheet styleSheet, boolean success, String errorCode){
		this.styleSheetOK = success;
		this.styleSheetErrorCode = errorCode;
		if(styleSheet!=null){
			this.styleSheet = styleSheet.getStyle();
		}
	}


	public void addMapData(String mainMapURI, String refrenceMapURI, String mapErrorCode){
		this.mainMapURI = mainMapURI;
		this.refrenceMapURI = refrenceMapURI;
		this.mapErrorCode = mapErrorCode;
	}

	public String getXmlString() {
		return vizML;
	}
	public String getStyleSheetString() {
		return styleSheet;
	}

	/**
	 * Returns null when building, parsing or writing fails, after printing the exception.
	 */
	String getResultMessage(){
		String responseString = null;
		try {
			DocumentBuilderFactory documentBuilderFactory = DocumentBuilderFactory.newInstance();
			DocumentBuilder documentBuilder = documentBuilderFactory.newDocumentBuilder();
			Document document = documentBuilder.newDocument();
			Element vizTemplateResponseEl= document.createElement("vizTemplate");
			document.appendChild(vizTemplateResponseEl);
			vizTemplateResponseEl.setAttribute("type","response");
			vizTemplateResponseEl.setAttribute("xmlns", "http://xml.qualara.com/spss/viewer/vizTemplate");
			vizTemplateResponseEl.setAttribute("xmlns:xsi", "http://www.w3.org/2001/XMLSchema-instance");
			vizTemplateResponseEl.setAttribute("xsi:schemaLocation", "http://xml.qualara.com/spss/viewer/vizTemplate http://xml.qualara.com/spss/viewer/vizTemplate-1.2.xsd");


			Element viZmlEl = document.createElement("ViZml");
			vizTemplateResponseEl.appendChild(viZmlEl);
			// The success attribute is always written, while errorCode appears only when
			// non-empty.
			if(templateOK){
				viZmlEl.setAttribute("success", "true");
			}else{
				viZmlEl.setAttribute("success", "false");
			}
			if(vizErrorCode!=null && vizErrorCode.length()>0){
				viZmlEl.setAttribute("errorCode", vizErrorCode);
			}
			// The spec string is parsed back and deep-imported so it nests as elements rather than
			// escaped text, since a node owned by another document cannot be appended directly.
			if(vizML!=null && vizML.length()>0){
				InputSource vizMLInputSource = new InputSource (new StringReader(vizML));
				Document vizMLDocument = documentBuilder.parse(vizMLInputSource);
				Element vizMLRootElement = vizMLDocument.getDocumentElement();
				Node vizMLCopiedNode = document.importNode(vizMLRootElement, true);
				viZmlEl.appendChild(vizMLCopiedNode);
			}

			// mapInfo is emitted only if at least one map value is non-empty; for example, an
			// error code alone yields a mapInfo element that carries just errorCode.
			if(( mainMapURI!= null && mainMapURI.length()>0)
			|| (refrenceMapURI!= null && refrenceMapURI.length()>0)
			|| (mapErrorCode!= null && mapErrorCode.length() >0 ) ){
				Element mapInfoEl = document.createElement("mapInfo");
				document.getDocumentElement().appendChild(mapInfoEl);
				if(mainMapURI!=null && mainMapURI.length()>0)
					mapInfoEl.setAttribute("dataMapURI", mainMapURI);
				if(refrenceMapURI!=null && refrenceMapURI.length()>0)
					mapInfoEl.setAttribute("refMapURI", refrenceMapURI);
				if(mapErrorCode!=null && mapErrorCode.length()>0){
					mapInfoEl.setAttribute("errorCode", mapErrorCode);
				}
			}

			Element styleSheetEl = document.createElement("styleSheet");
			document.getDocumentElement().appendChild(styleSheetEl);
			if(styleSheetOK){
				styleSheetEl.setAttribute("success", "true");
			}else{
				styleSheetEl.setAttribute("success", "false");
			}
			if(styleSheetErrorCode!=null && styleSheetErrorCode.length()>0){
				styleSheetEl.setAttribute("errorCode", styleSheetErrorCode);
			}
			if(styleSheet!=null && styleSheet.length()>0){
				// Added as a text node, so any markup characters in the style are escaped on
				// output, not parsed.
				Node styleSheetText = document.createTextNode(styleSheet);
				styleSheetEl.appendChild(styleSheetText);
			}

			//writing the document to the byte stream.
			ByteArrayOutputStream baos = new ByteArrayOutputStream();
			SpssDomWriter domWriter = new SpssDomWriter();
			domWriter.setOutput(baos, null);
			domWriter.write(document);
			baos.close();
			// The buffered bytes are decoded as UTF-8 to form the returned string.
			responseString = baos.toString("UTF8");
		} catch (Exception e) {
			e.printStackTrace();
		}
		return responseString;
	}
}
