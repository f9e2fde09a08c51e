package com.qualara.axis.transport.http;

import com.qualara.axis.Copyright;
import com.qualara.util.xml.XPathHelper;

import java.io.IOException;
import java.io.InputStream;
import java.io.PrintWriter;
import java.net.URL;
import java.util.StringTokenizer;

import javax.servlet.http.HttpServletResponse;

import org.apache.axis.AxisFault;
import org.apache.axis.Constants;
import org.apache.axis.MessageContext;
import org.apache.axis.server.AxisServer;
import org.apache.axis.transport.http.HTTPConstants;
import org.apache.axis.transport.http.QSWSDLHandler;
import org.apache.axis.utils.ClassUtils;
import org.apache.axis.utils.XMLUtils;
import org.w3c.dom.Document;
import org.w3c.dom.Node;

@Copyright("\r\n\r\nLicensed Materials - Property of Acme\r\n\r\nAcme Analytics Products: Collaboration and Deployment Services\r\n\r\n\u00a9 Copyright Acme Corp. 2000, 2011\r\n\r\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP\r\nSchedule Contract with Acme Corp.\r\n\r\n")
public class CaDSQSWSDLHandler extends QSWSDLHandler
{
	public CaDSQSWSDLHandler()
	{
		super();
	}
	
	/**
	 * Only a missing-service fault is turned into a 404 page; any other fault propagates to the
	 * caller unchanged.
	 */
	@Override 
	@SuppressWarnings("nls")
	public void invoke( MessageContext msgContext) throws AxisFault
	{
		configureFromContext(msgContext);
        PrintWriter writer = (PrintWriter) msgContext.getProperty("transport.http.plugin.writer");
        HttpServletResponse response = (HttpServletResponse) msgContext.getProperty(HTTPConstants.MC_HTTP_SERVLETRESPONSE);
        
        try {
            generateWSDL(msgContext);
            Document doc = (Document) msgContext.getProperty("WSDL");
            if (doc != null) {
                // The declared charset follows the XML encoding used when the document is written,
                // lower-cased.
                response.setContentType("text/xml; charset=" + XMLUtils.getEncoding().toLowerCase());
                reportWSDL(doc, writer);
            } else {
                if (log.isDebugEnabled())
                    log.debug("processWsdlRequest: failed to create WSDL");
                reportNoWSDL(response, writer, "noWSDL02", null);
            }
        } catch (AxisFault fault) {
            // The fault code is compared against the no-service code so that other failures are
            // not reported as not found.
            if (!fault.getFaultCode().equals(Constants.QNAME_NO_SERVICE_FAULT_CODE))
                throw fault;
            processAxisFault( fault);
            // The status is set before the body is written, because once the writer has flushed
            // content the status can no longer change.
            response.setStatus(404);
            reportNoWSDL(response, writer, "noWSDL01", fault);
        }		
	}

	/**
	 * Any exception from the static lookup or the engine is wrapped as an AxisFault, so invoke
	 * sees a single fault type.
	 */
	private void generateWSDL(MessageContext inMessageContext) throws AxisFault 
	{
		try
		{
			// The engine only generates the WSDL when no static file was found; a static file puts
			// its own document under "WSDL".
			if ( ! getStaticWSDL( inMessageContext))
			{
				AxisServer engine = (AxisServer)inMessageContext.getProperty("transport.http.plugin.engine");
				engine.generateWSDL(inMessageContext);
			}
		}
		catch( Exception e)
		{
			throw AxisFault.makeFault(e);
		}
	}

	/**
	 * Gets a static WSDL file 
	 * @param inMessageContext
	 * @return true if the requested WDSL file was found
	 * @throws Exception
	 */
	@SuppressWarnings("nls")
	private boolean getStaticWSDL(MessageContext inMessageContext) throws Exception 
	{
        InputStream inputStream = null;
        boolean success = false;
		
		try
		{
			// check for a static wsdl file
			String serviceName = (String) inMessageContext.getProperty("transport.http.plugin.serviceName");
			// The resource lookup order is servlet folder, then servlet folder lower-cased, then
			// root, then root lower-cased. The first match wins.
			String servletName = null;
			
            String surl = (String) inMessageContext.getProperty("transport.url");
            URL url = new URL( surl);
            // For a URL path such as "/services/Foo", the first token is "services", so the lookup
            // is /wsdl/services/Foo.wsdl.
            StringTokenizer tokenizer = new StringTokenizer( url.getPath(), "/");
            
			// the first token is taken as the servlet name
			if ( tokenizer.hasMoreTokens()) 
			{
				servletName = tokenizer.nextToken();
				
        		inputStream = ClassUtils.getResourceAsStream( getClass(), "/wsdl/" + servletName + "/" + serviceName + ".wsdl");
            
        		if ( inputStream == null)
        		{
        			// if not found try to match the service in all lower case
        			inputStream = ClassUtils.getResourceAsStream( getClass(), "/wsdl/" + servletName + "/" + serviceName.toLowerCase() + ".wsdl");
        		}
			}
			
    		if ( inputStream == null)
    		{
    			// if not found then try looking in the root
    			inputStream = ClassUtils.getResourceAsStream( getClass(), serviceName + ".wsdl");
    		}
        	
    		if ( inputStream == null)
    		{
    			// if not found then try looking in the root using the lower case of the service
    			inputStream = ClassUtils.getResourceAsStream( getClass(), serviceName.toLowerCase() + ".wsdl");
    		}
    			
    		if ( inputStream != null) 
            {
	            // we have the wsdl in the form of a file so change the location to match the url specified in the MessageContext
        		XPathHelper helper = new XPathHelper( inputStream);
        		// Every address location in the file is matched, but only the first node is
        		// rewritten to the request URL. A file with no address element makes location null
        		// here.
        		Node location = helper.getNode("//*[local-name()='address']/@location");           		
        		location.setNodeValue( surl);
        		inMessageContext.setProperty("WSDL", helper.getDocument());
        		success = true;
            }
		}
        finally
        {
        	// The stream is closed even when parsing fails; an error on close is ignored so that
        	// it cannot hide the original exception.
        	if ( inputStream != null)
        	{
        		try
        		{
        			inputStream.close();
        		}
        		catch ( IOException e)
        		{
        			// ignore
        		}
        	}
        }
		
		return success;
	}
}
