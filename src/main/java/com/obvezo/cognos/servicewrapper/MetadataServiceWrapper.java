/*
 * Wraps a SOAP metadata service client so XML can be submitted to it with a biBusHeader attached.
 * A static factory builds the client from a URI and keeps a content manager wrapper alongside it.
 * Before each updateMetadata call, getMetadataService replaces the client's request headers with
 * the header from the client's last response or, when there is none, the header from the content
 * manager wrapper's service.
 */
package com.obvezo.cognos.servicewrapper;

import com.cognos.developer.schemas.bibus._3.BiBusHeader;
import com.cognos.developer.schemas.bibus._3.MetadataService_PortType;
import com.cognos.developer.schemas.bibus._3.MetadataService_ServiceLocator;
import com.cognos.developer.schemas.bibus._3.XmlEncodedXML;
import com.cognos.org.apache.axis.client.Stub;
import com.obvezo.cognos.Copyright;
import com.obvezo.cognos.common.Tracer;

import java.net.MalformedURLException;
import java.net.URL;
import java.rmi.RemoteException;

import javax.xml.rpc.ServiceException;

@Copyright("")
/**
 * A wrapper for the 'Metadata Service'
 */
public class MetadataServiceWrapper extends ServiceWrapper {

    private MetadataService_PortType metadataService;

    /**
     * Source of the fallback header when the metadata client has no response header yet, as on its
     * first call.
     */
    private ContentManagerServiceWrapper cmServiceWrapper;

    /**
     * A URI that is not a valid URL raises MalformedURLException from the URL constructor;
     * ServiceException comes from the locator.
     */
    public static MetadataServiceWrapper createServiceWrapper(
        String uri,
        ContentManagerServiceWrapper cmServiceWrapper)
        throws MalformedURLException, ServiceException {

        return new MetadataServiceWrapper(uri, cmServiceWrapper);
    }

    private MetadataServiceWrapper(
        String uri,
        ContentManagerServiceWrapper cmServiceWrapper)
        throws MalformedURLException, ServiceException {

        final MetadataService_ServiceLocator metadataServiceLocator = new MetadataService_ServiceLocator();
        this.metadataService =
            metadataServiceLocator.getmetadataService(new URL(uri));
        metadataServiceLocator.setMaintainSession(true);
        this.cmServiceWrapper = cmServiceWrapper;
    }

    /**
     * The XML string is wrapped in XmlEncodedXML, and the call's result is returned as its
     * toString form.
     */
    public String updateMetadata(String xml) throws RemoteException {
        XmlEncodedXML xmlObject = new XmlEncodedXML();
        xmlObject.set_value(xml);

        // Passing true makes getHeaderObject clear the tracking info of the reused header before
        // it is sent.
        return getMetadataService(true).updateMetadata(xmlObject).toString();
    }

    /**
     * Helper method returns a MetadataService with the biBusHeader set. If
     * the Metadata Service returned no header, the header of the content
     * manager service is passed on instead.
     *
     * @return the MetadataService
     */
    private MetadataService_PortType getMetadataService(boolean newConversation)
    {
        Tracer.getTracer(getClass()).traceInfo(
            "MetadataServiceWrapper",
            "getMetadataService",
            "Begin");
        Tracer.getTracer(getClass()).traceDebug(
            "MetadataServiceWrapper",
            "getMetadataService",
            "NewConversation = " + newConversation);

        // See if service returned any cookie
        BiBusHeader headerObject = getHeaderObject(
            ((Stub) metadataService)
                .getResponseHeader(
                    "http://developer.cognos.com/schemas/bibus/3/",
                    "biBusHeader"),
            newConversation);

        // getHeaderObject returns null both when no response header exists and when reading it
        // throws. The fallback path also passes true, so the borrowed content manager header loses
        // its tracking too. Both branches clear all headers before setting one, so only the chosen
        // biBusHeader goes out.
        if (headerObject == null)
        {
             // Did not find a cookie - get one from the content-manager
            headerObject = getHeaderObject(
                ((Stub) cmServiceWrapper
                    .getCMService(true))
                    .getResponseHeader(
                        "http://developer.cognos.com/schemas/bibus/3/",
                        "biBusHeader"),
                true);

            ((Stub) metadataService).clearHeaders();

            ((Stub) metadataService).setHeader(
                "http://developer.cognos.com/schemas/bibus/3/",
                "biBusHeader",
                headerObject);
        }
        else
        {
            ((Stub) metadataService).clearHeaders();

            ((Stub) metadataService).setHeader(
                "http://developer.cognos.com/schemas/bibus/3/",
                "biBusHeader",
                headerObject);
        }

        Tracer.getTracer(getClass()).traceInfo(
            "MetadataServiceWrapper",
            "getMetadataService",
            "End");

        return metadataService;
    }

}
