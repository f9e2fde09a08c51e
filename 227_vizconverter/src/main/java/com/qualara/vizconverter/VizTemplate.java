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
import org.w3c.dom.Text;
import org.xml.sax.InputSource;

/**
 * Collects a visualization template and its style sheet, with a success flag and error code for
 * each, and writes them into one vizTemplate response document.
 */
public class VizTemplate {

    private boolean templateOK, styleSheetOK;
    private String vizErrorCode, styleSheetErrorCode;
    private String vizML;
    private String styleSheet;
    
    public VizTemplate() {
        super();
    }

    /**
     * @param vizSpec the visualization specification to serialize, may be null
     * @param status whether the template was produced successfully
     * @param code the error code, if any
     */
    public void addViZmlData( VisualizationSpecification vizSpec, boolean status, String code ) {
        // Flag and code are replaced on every call, but vizML is replaced only when vizSpec is
        // non-null, so an earlier value survives a null spec.
        templateOK = status;
        vizErrorCode = code;
        if (vizSpec != null) {
            try {
                StringWriter default_writer = new StringWriter();
                vizSpec.writeXml( default_writer );
                default_writer.close();
                vizML = default_writer.toString();
            } catch (IOException e) {
                // On failure vizML keeps whatever it held before this call.
                e.printStackTrace();
            }
        }
    }

    /**
     * @param sheet the style sheet, may be null
     * @param status whether the style sheet was produced successfully
     * @param code the error code, if any
     */
    public void addStyleSheetData( StyleSheet sheet, boolean status, String code ) {
        styleSheetOK = status;
        styleSheetErrorCode = code;
        if (sheet != null) {
            // A null sheet leaves the previous style sheet string in place.
            styleSheet = sheet.getStyle();
        }
    }
    
    public String getXmlString() {
        return vizML;
    }

    public String getStyleSheetString() {
        return styleSheet;
    }

    /**
     * @return the response document as a UTF-8 string, or null if it could not be built
     */
    String getResultMessage() {
        String returnVal = null;
        try {
            // We'll create a new XML document
            DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
            // These settings also apply to the parse of vizML below, since the same builder is
            // reused.
            dbf.setFeature( "http://xml.org/sax/features/external-general-entities", false );
            dbf.setFeature( "http://xml.org/sax/features/external-parameter-entities", false );
            DocumentBuilder builder = dbf.newDocumentBuilder();
            Document resultDoc = builder.newDocument();

            // Create the top level element
            Element docMessageContent = resultDoc.createElement( "vizTemplate" );
            resultDoc.appendChild( docMessageContent );
            docMessageContent.setAttribute( "type", "response" );
            docMessageContent.setAttribute( "xmlns", "http://xml.qualara.com/spss/viewer/vizTemplate" );
            docMessageContent.setAttribute( "xmlns:xsi", "http://www.w3.org/2001/XMLSchema-instance" );
            docMessageContent.setAttribute( "xsi:schemaLocation", "http://xml.qualara.com/spss/viewer/vizTemplate http://xml.qualara.com/spss/viewer/vizTemplate-1.0.xsd" );

            // Now add the vizml
            Element docVizml = resultDoc.createElement( "ViZml" );
            docMessageContent.appendChild( docVizml );
            // The success and error code bits
            if (templateOK) {
                // The success attribute is always written; it reads "false" if addViZmlData was
                // never called.
                docVizml.setAttribute( "success", "true" );
            } else {
                docVizml.setAttribute( "success", "false" );
            }
            // Null and empty codes are both left out, so no empty errorCode attribute is written.
            if (vizErrorCode != null && vizErrorCode.length() > 0) {
                docVizml.setAttribute( "errorCode", vizErrorCode );
            }
            // Actual VizML. Need to parse it from String and put in DOM
            if (vizML != null && vizML.length() > 0) {
                // If vizML is not well-formed XML, this throws, and the whole method returns null
                // rather than a partial document.
                Document vizDoc = builder.parse( new InputSource( new StringReader( vizML ) ) );
                // The parsed root belongs to another document and must be imported before it can
                // be appended here.
                Node vizDocRoot = resultDoc.importNode( vizDoc.getDocumentElement(), true );
                docVizml.appendChild( vizDocRoot );
            }

            // And now the style sheet
            Element docStyle = resultDoc.createElement( "styleSheet" );
            // The document element is docMessageContent, so styleSheet becomes a sibling that
            // follows ViZml.
            resultDoc.getDocumentElement().appendChild( docStyle );
            // The success and error code bits
            if (styleSheetOK) {
                docStyle.setAttribute( "success", "true" );
            } else {
                docStyle.setAttribute( "success", "false" );
            }
            if (styleSheetErrorCode != null && styleSheetErrorCode.length() > 0) {
                docStyle.setAttribute( "errorCode", styleSheetErrorCode );
            }
            // Actual style sheet as a text node so we don't need to parse the thing
            if (styleSheet != null && styleSheet.length() > 0) {
                // Any markup characters in the style sheet are escaped on output, not parsed as
                // XML.
                Text styleData = resultDoc.createTextNode( styleSheet );
                docStyle.appendChild( styleData );
            }

            // Output the XML
            ByteArrayOutputStream os = new ByteArrayOutputStream();
            SpssDomWriter docWriter = new SpssDomWriter();
            docWriter.setOutput( os, null );
            docWriter.write( resultDoc );
            os.close();
            // "UTF8" is Java's alias for UTF-8, and the bytes are decoded as UTF-8.
            returnVal = os.toString( "UTF8" );

        } catch (Exception e) {
            e.printStackTrace();
        }
        return returnVal;
    }


}
