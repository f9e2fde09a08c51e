package com.qualara.ac.generalizedlinear.output;

import com.qualara.ac.acxml.StatXMLHelper;
import com.qualara.ac.acxml.XMLHelper;
import com.qualara.analyticframework.api.parameters.Parameter;
import com.qualara.analyticframework.api.parameters.Parameters;
import com.qualara.datamodel.DataModel;
import com.qualara.xml.XmlUtils;

import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamWriter;

/**
 * This class makes StatXML for GLE algorithm.
 * 
 * 
 */
public class GLEStatXMLMaker
{
    /**
     * Get the copyright.
     * 
     * @return the copyright.
     */
    public String copyright()
    {
        return "Copyright IBM Corp. 2011"; //$NON-NLS-1$
    }

    private XMLStreamWriter xmlWriter = null;
    private Parameters parameters = null;
    private DataModel dataModel = null;

    /**
     * Constructor.
     * 
     * @param xmlWriter
     *            - XMLStreamWriter.
     * @param parameters
     *            - Parameters.
     * @param dataModel
     *            - DataModel.
     */
    public GLEStatXMLMaker(XMLStreamWriter xmlWriter, Parameters parameters, DataModel dataModel)
    {
        this.xmlWriter = xmlWriter;
        this.parameters = parameters;
        this.dataModel = dataModel;
    }

    /**
     * Write StatXML's start tag ,and end tag.
     * 
     * @throws XMLStreamException
     *             XMLStreamWriter's exception.
     */
    public void buildStatXML() throws XMLStreamException
    {
        // Attributes must be written right after the start element and before any child, so
        // buildStatXMLHeader has to run first.
        xmlWriter.writeStartElement("StatXML");
        // 写xml的root节点的上的一些属性值
        buildStatXMLHeader();
        // 写parameters
        buildParameters();
        // 写DataModel
        buildDataModel();
        xmlWriter.writeEndElement();
    }

    /**
     * Write Parameters and it's sub-tag into xml.
     * 
     * @throws XMLStreamException
     *             XMLStreamWriter's exception.
     */
    private void buildParameters() throws XMLStreamException
    {
        // Each parameter becomes one child of BuildSettings, in the iteration order of the
        // parameters collection; an empty collection yields an empty element.
        xmlWriter.writeStartElement("BuildSettings");
        for (Parameter param : parameters)
        {
            StatXMLHelper.writeParameterElement(param, xmlWriter);
        }
        xmlWriter.writeEndElement();
    }

    /**
     * Write Datamodel and it's sub-tag into xml.
     * 
     * @throws XMLStreamException
     *             XMLStreamWriter's exception.
     */
    private void buildDataModel() throws XMLStreamException
    {
        // Null parts of the data model are skipped, so DataModel may be empty; the order of the
        // children below sets their order in the output.
        xmlWriter.writeStartElement("DataModel");
        // 写FieldFormats节点
        XmlUtils.writeIfNotNull(xmlWriter, dataModel.getFieldFormats());
        // 写FieldGroups 节点
        XmlUtils.writeIfNotNull(xmlWriter, dataModel.getFieldGroups());
        // 写RecordCounts节点
        XmlUtils.writeIfNotNull(xmlWriter, dataModel.getRecordCounts());
        // 写Fields节点
        XmlUtils.writeIfNotNull(xmlWriter, dataModel.getFields());
        // 写DataSammaries节点
        XmlUtils.writeIfNotNull(xmlWriter, dataModel.getDataSummaries());

        xmlWriter.writeEndElement();
    }

    /**
     * Set StatXML's root node for some attribute.
     * 
     */
    private void buildStatXMLHeader()
    {
        // Must run while the StatXML start element is still open, since XMLStreamWriter attributes
        // attach to the most recently started element.
        XMLHelper.writeAttributeIfNotEmpty(xmlWriter, "version", "1.0");
        XMLHelper
                .writeAttributeIfNotEmpty(xmlWriter, "xmlns", "http://www.ibm.com/software/analytics/spss/xml/extension");
        XMLHelper.writeAttributeIfNotEmpty(xmlWriter, "xmlns:xsi", "http://www.w3.org/2001/XMLSchema-instance");
        XMLHelper
                .writeAttributeIfNotEmpty(xmlWriter, "xsi:schemaLocation",
                        "http://www.ibm.com/software/analytics/spss/xml/extension http://www.ibm.com/software/analytics/spss/xml/extension/StatXML_7.0.xsd");
    }

}
