/*
 * Reads a PMML document from an input container into a shared byte array. Later it reads that
 * document again and writes a copy, with an importance attribute on MiningField elements, into a
 * new container appended to the output list. The output container comes from the container service
 * of whichever context the chosen constructor stored. readPMML and writePMML each open and close
 * the input container on their own. writePMML needs setPIValues first. The copy is streamed
 * through one reader: rewritePMMLHeader copies up to the Header end tag, and writePIValuesToPMML
 * continues from there.
 */
package com.qualara.ac.pi.pmml;

import com.qualara.ac.accode.ACException;
import com.qualara.ac.accode.i18n.ACMessages;
import com.qualara.ac.pi.evaluation.PIValues;
import com.qualara.ac.pi.i18n.Messages;
import com.qualara.analyticframework.api.container.ContainerEntry;
import com.qualara.analyticframework.api.container.ContainerReadEntry;
import com.qualara.analyticframework.api.container.MetaData;
import com.qualara.analyticframework.api.container.ReadableContainer;
import com.qualara.analyticframework.api.container.WritableContainer;
import com.qualara.analyticframework.componentapi.ComponentContext;
import com.qualara.analyticframework.directorapi.DirectorContext;
import com.qualara.utilities.functional.Tuple2;
import com.qualara.utilities.mimetype.MimeType;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;

import javax.xml.stream.FactoryConfigurationError;
import javax.xml.stream.XMLInputFactory;
import javax.xml.stream.XMLOutputFactory;
import javax.xml.stream.XMLStreamConstants;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamReader;
import javax.xml.stream.XMLStreamWriter;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;

public class PIPMMLHandler
{
    public String copyright()
    {
        return "Copyright Example Corp. 2011";
    }
    
    private static final Logger log = Logger.getLogger(PIPMMLHandler.class);
    
    private ComponentContext context = null;
    /**
     * Which constructor was used decides which of the two contexts is non-null. writePMML checks
     * the component context first.
     */
    private DirectorContext diContext = null;
    private ReadableContainer inputContainer = null;
    private List<ReadableContainer> outputContainers = null;

    
    /**
     * The holder is created eagerly, so getPMML never returns null. Its bytes stay null until
     * readPMML succeeds.
     */
    PISharedPMML sharedPMML = new PISharedPMML();
    PIValues piValues = null;
    
    /**
     * Constructor.
     */
    public PIPMMLHandler(final ComponentContext context,
    		             final ReadableContainer inputContainer,
    		             final List<ReadableContainer> outputContainers)
    {
    	this.context = context;
        this.inputContainer = inputContainer;
        this.outputContainers = outputContainers;
    }
    
    /**
     * Constructor.
     */
    public PIPMMLHandler(final DirectorContext diContext, 
                         final ReadableContainer inputContainer,
                         final List<ReadableContainer> outputContainers)
    {
    	this.diContext = diContext;
        this.inputContainer = inputContainer;
        this.outputContainers = outputContainers;
    }
    
    public void readPMML()
    {
        if (log.isEnabledFor(Level.DEBUG))
        {
            log.debug("[pi pmmlhandler] readPMML() Enter");
        }
        
        try 
        {
            inputContainer.open();
            boolean found = false;
            // The first lookup uses the framework's PMML mime-type constant, and the second uses a
            // literal mime-type string.
            ContainerReadEntry entry = inputContainer.getEntryByMimeType(MimeType.APPLICATION_VND_SPSS_PMML_XML.getMimeType());
            if(entry == null) 
            {
                entry = inputContainer.getEntryByMimeType("application/vnd.spss.pmml+xml");
                found = entry != null;
            }
            else found = true;
            // found is set by whichever lookup hits; when neither does, the PMML is treated as
            // not found and throws.
            if(!found) 
            {
                if(log.isEnabledFor(Level.ERROR)) 
                {
                    log.error("PIPMMLHandler - the input PMML is not found.");
                }
                
                throw new ACException(ACMessages.PMML_NOT_EXISTING);
            }
            InputStream inputStream = entry.getData();
            // Each read returns a byte as 0 to 255, or -1 at end of stream. The whole document is
            // buffered in memory before being stored.
            int i = -1;
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            while((i=inputStream.read())!=-1) baos.write(i);
            
            sharedPMML.setBytesPMML(baos.toByteArray());
            inputContainer.close();
        } 
        catch(IOException e) 
        {
            // An IOException from opening or reading is reported as an export error, with the
            // exception passed as the message argument.
            throw new ACException(ACMessages.XML_EXPORT_ERROR, new Object[] { e });
        }
        
        if (log.isEnabledFor(Level.DEBUG))
        {
            log.debug("[pi pmmlhandler] readPMML() Exit");
        }
    }
    
    public void writePMML() 
    {
        if (log.isEnabledFor(Level.DEBUG))
        {
            log.debug("[pi pmmlhandler] writePMML() Enter");
        }
        
        try
        {
            // The input is read again here rather than taken from the stored bytes. The same
            // two-step mime-type lookup applies.
            inputContainer.open();
            boolean found = false;
            ContainerReadEntry entry = inputContainer.getEntryByMimeType(MimeType.APPLICATION_VND_SPSS_PMML_XML.getMimeType());
            if(entry == null) 
            {
                entry = inputContainer.getEntryByMimeType("application/vnd.spss.pmml+xml");
                found = entry != null;
            }
            else found = true;
            if(!found) 
            {
                if(log.isEnabledFor(Level.ERROR)) 
                {
                    log.error("PIPMMLHandler - the input PMML is not found.");
                }
                
                throw new ACException(ACMessages.PMML_NOT_EXISTING);
            }
            InputStream inputStream = entry.getData();
            // This metadata tags both the new container and its single entry with the PMML mime
            // type.
            MetaData metaData = new MetaData(new Tuple2<String, String>("mime-type", MimeType.APPLICATION_VND_SPSS_PMML_XML.getMimeType()));
            WritableContainer writableContainer = null;
            if(context!=null) 
            {   
                writableContainer = context.getContainerService().buildContainer("PMML", metaData);
            }
            else if(diContext!=null) 
            {
                writableContainer = diContext.getContainerService().buildContainer("PMML", metaData);
            }
            // This branch is reached when neither context was set or the container service
            // returned null. It fails before anything is written.
            if (writableContainer == null) 
            {
                throw new ACException(Messages.FailToExportPMML);
            }
            writableContainer.open();
            OutputStream PMML = writableContainer.createEntry(new ContainerEntry("PMML.xml", metaData));
            XMLStreamReader xmlReader = createPMMLReader(inputStream);
            // The output stream is encoded as UTF-8. The XML declaration, by contrast, is written
            // later from the reader's reported encoding and version.
            XMLStreamWriter xmlWriter = XMLOutputFactory.newInstance().createXMLStreamWriter(PMML,"UTF-8");
            exportPIValuesToPMML(xmlReader, xmlWriter);
            // Flushing before close pushes any buffered writer output into the entry stream. The
            // entry stream is closed before its container.
            xmlWriter.flush();
            xmlWriter.close();
            PMML.close();
            
            inputContainer.close();
            writableContainer.close();
            // The container is added only after it is closed and readable. This mutates the
            // caller's list, which must therefore accept additions.
            outputContainers.add(writableContainer.asReadableContainer());
        } 
        catch (FactoryConfigurationError e)
        {
            // Factory configuration failures are only printed; the method then returns normally,
            // with no output container added and containers possibly still open.
            e.printStackTrace();
        }
        catch (XMLStreamException e)
        {
            // This catches stream errors raised while creating the writer, flushing or closing.
            // Errors during the copy itself are already converted inside exportPIValuesToPMML.
            throw new ACException(e, ACMessages.PMML_PARSE_ERROR);
        }
        catch (IOException e)
        {
            throw new ACException(ACMessages.XML_EXPORT_ERROR, new Object[] { e });
        }
        
        if (log.isEnabledFor(Level.DEBUG))
        {
            log.debug("[pi pmmlhandler] writePMML() Exit");
        }
    }
    
    public void setPIValues(PIValues piValues) {
        this.piValues = piValues;
    }
    
    public PISharedPMML getPMML() 
    {
        return sharedPMML;
    }
    
    /**
     * Any failure here, including a factory that rejects the external-entity property, is reported
     * as a missing PMML rather than a parse error. The input is decoded as UTF-8.
     */
    private XMLStreamReader createPMMLReader(InputStream is) 
    {
        XMLStreamReader reader = null;
        try 
        {
            // external entities are not resolved
            XMLInputFactory factory = XMLInputFactory.newInstance();
            factory.setProperty(XMLInputFactory.IS_SUPPORTING_EXTERNAL_ENTITIES, Boolean.FALSE);
            reader = factory.createXMLStreamReader(is, "UTF-8");
        } 
        catch(Exception e) 
        {
            throw new ACException(e, ACMessages.PMML_NOT_EXISTING);
        }       
        return reader;
    }
    
    /**
     * Both passes share the reader's position. The header pass stops right after the Header end
     * tag, and the second pass resumes from the next event. Only start tags, end tags and
     * non-whitespace text are copied, so comments, processing instructions and whitespace-only
     * text are dropped.
     */
    protected void exportPIValuesToPMML(XMLStreamReader reader,XMLStreamWriter writer)
    {
        try
        {
            writer.writeStartDocument(reader.getEncoding(), reader.getVersion());

            rewritePMMLHeader(reader, writer);

            // copy the rest of the input XML data
            writePIValuesToPMML(reader, writer);

            // Per StAX, writeEndDocument also closes any elements still open on the writer.
            writer.writeEndDocument(); 
        }
        catch (XMLStreamException e)
        {
            throw new ACException(e, ACMessages.PMML_PARSE_ERROR);
        }              
    }
    
    /**
     * Copies events up to and including the first end tag whose local name is Header, compared
     * case-insensitively. If no such tag exists, this pass consumes the whole document and the
     * second pass writes nothing. Elements are written by local name only. Their namespace
     * declarations are re-emitted with writeNamespace.
     */
    private void rewritePMMLHeader(XMLStreamReader reader,XMLStreamWriter writer)
    {
        int event=0;
        boolean finish = false;
        try
        {
            while (!finish && reader.hasNext())
            {
                event = reader.next();
                if (event ==  XMLStreamConstants.END_DOCUMENT) 
                {
                    finish = true;
                }
                else if (event == XMLStreamConstants.END_ELEMENT)
                {
                    writer.writeEndElement();
                    String name = reader.getLocalName();
                    if (name.equalsIgnoreCase("Header")) 
                    {
                        finish = true;
                    }
                }             
                else if(event == XMLStreamConstants.START_ELEMENT)
                {
                    String name = reader.getLocalName();
                    writer.writeStartElement(name);
                    boolean writeURI = false;
                    for(int i = 0;i<reader.getAttributeCount();i++)
                    {
                        String local = reader.getAttributeName(i).getLocalPart();
                        String URI = reader.getAttributeName(i).getNamespaceURI();
                        String prefix = reader.getAttributeName(i).getPrefix();
                        String value = reader.getAttributeValue(i);
                        // A prefixed attribute in a namespace triggers writing of the element's
                        // namespace declarations, and the attribute is then written as
                        // prefix:local. For example, xsi:schemaLocation on the root element comes
                        // out with its declarations followed by the attribute
                        // "xsi:schemaLocation".
                        if((!prefix.isEmpty())&&(!URI.isEmpty()))
                        {
                            writeURI = true;
                            int cnt = reader.getNamespaceCount();
                            for(int j=0;j<cnt;j++)
                            {
                                String prefix2 = reader.getNamespacePrefix(j);
                                String URI2 = reader.getNamespaceURI(j);
                                writer.writeNamespace(prefix2, URI2); 
                            }
                            writer.writeAttribute(prefix+":"+local, value);
                        }
                        else{
                            writer.writeAttribute(local, value);
                        }
                    }
                    // An element with no prefixed attributes still gets its namespace
                    // declarations, written once after its attributes.
                    if (!writeURI)
                    {
                        int cnt = reader.getNamespaceCount();
                        for(int j=0;j<cnt;j++)
                        {
                            String prefix2 = reader.getNamespacePrefix(j);
                            String URI2 = reader.getNamespaceURI(j);
                            writer.writeNamespace(prefix2, URI2);
                        }
                    }
                }
                else if(event == XMLStreamConstants.CHARACTERS)
                {
                    if(!reader.isWhiteSpace())
                    {
                        writer.writeCharacters(reader.getText());
                    }
                }
            }     
        } 
        catch (XMLStreamException e)
        { 
            throw new ACException(e, ACMessages.PMML_PARSE_ERROR);
        }
    }
    
    /**
     * Copies the rest of the document and rebuilds the attributes of each MiningField. For
     * example, name="age" usageType="active" importance="0.3" comes out as name="age", then
     * importance set to the looked-up value for "age", then usageType="active". The old importance
     * attribute is skipped.
     */
    private void writePIValuesToPMML(XMLStreamReader reader,XMLStreamWriter writer)
    {
        int event=0;
        boolean finish = false;
        try
        {
            while(!finish&&reader.hasNext())
            {
                event = reader.next();
                if(event ==  XMLStreamConstants.END_DOCUMENT)
                {
                    finish = true;
                }
                else if (event==XMLStreamConstants.END_ELEMENT)
                {
                    writer.writeEndElement();
                }
                else if(event==XMLStreamConstants.START_ELEMENT)
                {
                    String name = reader.getLocalName();
                    writer.writeStartElement(name);
                    if(name.equalsIgnoreCase("MiningField"))
                    {
                        String attName = null;
                        String useageType = null;
                        String varName = null;
                        String strPIValue = null;
                        for(int i = 0;i<reader.getAttributeCount();i++)
                        {
                            // For an attribute without a namespace, QName.toString gives just its
                            // local name, so the comparisons below match plain attribute names.
                            attName = reader.getAttributeName(i).toString();
                            // The name attribute is matched case-insensitively, but usageType and
                            // importance are matched exactly. The lookup uses the field name read
                            // so far, so it relies on name appearing before usageType.
                            if(attName.equalsIgnoreCase("name"))
                            {                               
                                varName = reader.getAttributeValue(i);                               
                            }
                            else if(attName.equals("usageType"))
                            {
                                useageType = reader.getAttributeValue(i);
                                // A predicted field gets no importance attribute. Any importance
                                // it carried is still skipped, so it leaves with none.
                                if (!useageType.equals("predicted"))
                                {
                                    strPIValue = Double.toString(piValues.getImportanceValueByName(varName));
                                    writer.writeAttribute("importance", strPIValue);  
                                }                                
                            }
                            else if(attName.equals("importance"))
                            {
                                continue;
                            }
                            writer.writeAttribute(reader.getAttributeName(i).toString(), reader.getAttributeValue(i));   
                        }                      
                        // A MiningField with no usageType attribute gets its importance appended
                        // after all copied attributes.
                        if (useageType == null)
                        {
                            strPIValue = Double.toString(piValues.getImportanceValueByName(varName));
                            writer.writeAttribute("importance", strPIValue);
                        }
                    }
                    else
                    {
                        for(int i = 0;i<reader.getAttributeCount();i++)
                        {
                            writer.writeAttribute(reader.getAttributeName(i).toString(), reader.getAttributeValue(i));
                        }
                    }
                }
                else if(event==XMLStreamConstants.CHARACTERS)
                {
                    if(!reader.isWhiteSpace())
                    {
                        writer.writeCharacters(reader.getText());
                    }
                } 
            }      
        } 
        catch (XMLStreamException e)
        {
            throw new ACException(e, ACMessages.PMML_PARSE_ERROR);
        }
    }
}
