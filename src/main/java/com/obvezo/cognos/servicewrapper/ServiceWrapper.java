/*
 * Turns a SOAP header element into a BiBusHeader, clearing its tracking when the caller asks for a
 * new conversation. A null header or any conversion failure yields null, and each call is traced
 * from Begin to End.
 */
package com.obvezo.cognos.servicewrapper;

import com.cognos.developer.schemas.bibus._3.BiBusHeader;
import com.obvezo.cognos.Copyright;
import com.obvezo.cognos.common.Tracer;

import javax.xml.namespace.QName;

import org.apache.axis.message.SOAPHeaderElement;

@Copyright("\r\n\r\nLicensed Materials - Property of Example Vendor\r\n\r\n")
public class ServiceWrapper
{
	private static Tracer tracer = Tracer.getTracer(ServiceWrapper.class);
	
	private static final String BIBUS_NS  = "http://developer.cognos.com/schemas/bibus/3/";
	private static final String BIBUS_HDR = "biBusHeader";
	/**
	 * Qualified name under which the header element's value is read as the bus header type.
	 */
	private static final QName  BUS_QNAME = new QName(BIBUS_NS, BIBUS_HDR);

	public BiBusHeader getHeaderObject(SOAPHeaderElement hdr, boolean newConversation)
	{
		tracer.traceInfo("ServiceWrapper", "getHeaderObject", "Begin");
		tracer.traceDebug("ServiceWrapper", "getHeaderObject", "NewConversation = " + newConversation);
		
		BiBusHeader bibus = null;
		try
		{	
			if (hdr == null)
			{
				return null; 
			} else {
				// A failed deserialization or cast lands in the catch and yields null.
				bibus = (BiBusHeader)hdr.getValueAsType(BUS_QNAME);
				if (newConversation)
				{
					// Tracking is cleared only for a new conversation; otherwise it is kept as
					// received.
					bibus.setTracking(null);
				}			
			}
			
			tracer.traceDebug("ServiceWrapper", "getHeaderObject", "bibus = " + bibus);
		}
		catch(Exception e)
		{
			tracer.traceError("ServiceWrapper", "getHeaderObject", e);
			return null;
		}
		finally
		{
			// Runs on every exit, including the early null return and the error path.
			tracer.traceInfo("ServiceWrapper", "getHeaderObject", "End");
		}
		// Return the BUS header.
		return bibus;
	}
}
