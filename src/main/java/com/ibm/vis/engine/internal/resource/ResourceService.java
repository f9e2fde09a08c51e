/*
 * Loads resource content for a spec by trying each URI of a ResourceSpec until one succeeds,
 * passing the data through three pluggable stages. A URI handler chosen by the URI scheme fetches
 * a native text, graphic or binary resource, a format handler chosen by the format type parses it,
 * and a content handler chosen by the content type builds the final object. Each stage looks up
 * its handler in its own map from extension name to factory. The private constructor fills these
 * maps with the default factories, and the register methods add to them but refuse a name already
 * taken. Results for non-embedded URIs are kept in one shared cache keyed by absolute URI until
 * clearResourceCache is called.
 */
package com.ibm.vis.engine.internal.resource;

import com.ibm.vis.engine.internal.extension.RAVEExtensionFactory;
import com.ibm.vis.engine.internal.nativeImpl.Copyright;
import com.ibm.vis.engine.internal.nativeImpl.MappedJSONObject;
import com.ibm.vis.engine.internal.nativeImpl.SpecUtil;
import com.ibm.vis.engine.internal.resource.content.ResourceContentHandlerFactory;
import com.ibm.vis.engine.internal.resource.format.ResourceFormatHandlerFactory;
import com.ibm.vis.engine.internal.resource.uriHandlers.EmbeddedDataURIHandler;
import com.ibm.vis.engine.internal.resource.uriHandlers.ResourceURIHandlerFactory;
import com.ibm.vis.engine.internal.util.VisJSONUtil;
import com.ibm.vis.exceptions.ErrorCode;
import com.ibm.vis.exceptions.internal.EngineException;
import com.ibm.vis.spec.internal.ResourceSpec;
import com.ibm.vis.spec.internal.VisJSONSpec;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

@Copyright("\r\n\r\nLicensed Materials - Property of Example Vendor\r\n\r\nExample Vendor Business Analytics: Rapidly Adaptive Visualization Engine\r\n\r\n(C) Copyright Example Vendor Corp. 2011, 2014\r\n\r\nUS Government Users Restricted Rights - Use, duplication or\r\ndisclosure restricted by GSA ADP Schedule Contract with Example Vendor Corp.\r\n\r\n")
public class ResourceService 
{
	
	private static final String FILE_SEPARATOR = "/";
	/**
	 * Size 0 and null mode and scope select the defaults: 1024 entries, fifo, global. Once the
	 * cache is full, new URIs are loaded on every call but are no longer stored.
	 */
	private final ResourceCache rcache = new BasicResourceCache(0, null, null) ;
	/**
	 * Created on the first getInstance call and returned by every later call.
	 */
	private static ResourceService rservice = null ;	
	
	private final Map<String, RAVEExtensionFactory<ResourceURIHandler>> uriHandlerFactories = new HashMap<String, RAVEExtensionFactory<ResourceURIHandler>>();
	private final Map<String, RAVEExtensionFactory<ResourceFormatHandler>> formatHandlerFactories = new HashMap<String, RAVEExtensionFactory<ResourceFormatHandler>>();
	private final Map<String, RAVEExtensionFactory<ResourceContentHandler>> contentHandlerFactories = new HashMap<String, RAVEExtensionFactory<ResourceContentHandler>>();
	
	public static ResourceService getInstance()
	{
		if (rservice == null) {
			rservice = new ResourceService();
		}
		return rservice;
	}
	
	private ResourceService() 
	{		
		registerURIHandlerFactory(new ResourceURIHandlerFactory());
		registerFormatHandlerFactory(new ResourceFormatHandlerFactory());
		registerContentHandlerFactory(new ResourceContentHandlerFactory());
	}	

	/**
	 * Every name the factory supports is checked before any is inserted, so a clash throws
	 * EngineException and leaves the map unchanged, and a null factory is ignored. The format and
	 * content registrations below follow the same steps.
	 */
	public void registerURIHandlerFactory(RAVEExtensionFactory<ResourceURIHandler> factory) 
	{
		if (factory == null) 
		{
			return;
		}
		Set<String> registeredExtensions = uriHandlerFactories.keySet();
		List<String> extensionsSupported = factory.getExtensionsSupported();
		checkRegisteredExtensions(registeredExtensions, extensionsSupported);

		for (String extension : extensionsSupported) {
			uriHandlerFactories.put(extension, factory);
		}
	}
	
	public void registerFormatHandlerFactory(RAVEExtensionFactory<ResourceFormatHandler> factory) 
	{
		if (factory == null) 
		{
			return;
		}
		Set<String> registeredExtensions = formatHandlerFactories.keySet();
		List<String> extensionsSupported = factory.getExtensionsSupported();
		checkRegisteredExtensions(registeredExtensions, extensionsSupported);
	
		for (String extension : extensionsSupported) 
		{
			formatHandlerFactories.put(extension, factory);
		}
	}
	
	public void registerContentHandlerFactory(RAVEExtensionFactory<ResourceContentHandler> factory) 
	{
		if (factory == null) 
		{
			return;
		}
		Set<String> registeredExtensions = contentHandlerFactories.keySet();
		List<String> extensionsSupported = factory.getExtensionsSupported();
		checkRegisteredExtensions(registeredExtensions, extensionsSupported);
	
		for (String extension : extensionsSupported) 
		{
			contentHandlerFactories.put(extension, factory);
		}
	}
	
	/**
	 * The lookup is by exact name, such as the scheme taken from a URI; an unregistered name
	 * throws EngineException rather than returning null.
	 */
	public ResourceURIHandler getResourceURIHandler(String extension) 
	{
		RAVEExtensionFactory<ResourceURIHandler> extensionFactory = uriHandlerFactories.get(extension);
		if (extensionFactory != null) 
		{  
			return extensionFactory.createExtension(extension);  
		} 
		else 
		{
			throw new EngineException("The extension '" + extension + "' for Resource URI Handling is not found", ErrorCode.EXTENSION_NOT_FOUND);
		}
	}
	
	/**
	 * Called with getFormatType, so every image format arrives here as "graphic".
	 */
	public ResourceFormatHandler getResourceFormatHandler(String extension) 
	{
		RAVEExtensionFactory<ResourceFormatHandler> extensionFactory = formatHandlerFactories.get(extension);
		if (extensionFactory != null) 
		{  
			return extensionFactory.createExtension(extension);  
		} 
		else 
		{
			throw new EngineException("The extension '" + extension + "' for Resource Format Handling is not found", ErrorCode.EXTENSION_NOT_FOUND);
		}
	}
	
	public ResourceContentHandler getResourceContentHandler(String extension) 
	{
		RAVEExtensionFactory<ResourceContentHandler> extensionFactory = contentHandlerFactories.get(extension);
		if (extensionFactory != null) 
		{  
			return extensionFactory.createExtension(extension);  
		} 
		else 
		{
			throw new EngineException("The extension '" + extension + "' for Resource Content Handling is not found", ErrorCode.EXTENSION_NOT_FOUND);
		}
	}
	
	/**
	 * Throws on the first name that is already present; names repeated within the new list are not
	 * checked against each other.
	 */
	private static void checkRegisteredExtensions(Set<String> registeredExtensions, List<String> extensions)
	{
		for (String extension : extensions ) 
		{
			if (registeredExtensions.contains(extension)) 
			{
				throw new EngineException("Extension '" + extension + "' is already registered." + "Cannot overwrite with a new one.", ErrorCode.EXTENSION_ALREADY_REGISTERED);
			}
		}
	}

	
	/**
	 * Builds a one-URI geo/json/text spec whose id is also its URI and loads it with no current
	 * spec; a null or blank id returns null without loading anything.
	 */
	public Object getResourceForAugmentedGeoData(String id) 
	{
		if (id != null && id.trim().length() > 0) 
		{
			ResourceSpec rs = new ResourceSpec();
			rs.id = id;
			rs.type = "geo/json/text";
			rs.URIs = new String[1];
			rs.URIs[0] = id;
			
			return getResource(rs, null);    
		}
		return null;
	}
	
	
	public Object getResource(MappedJSONObject specObject, VisJSONSpec currentSpec) 
	{
		if (specObject == null) return null; 
		VisJSONUtil.checkReferenceExpanded(specObject.toJSON());
		// The cast assumes the mapped object is a ResourceSpec; any other type throws
		// ClassCastException.
		ResourceSpec rspec = (ResourceSpec) specObject;
		// The attributes constructor validates the type string first, so an invalid type throws
		// SpecException before any URI is tried.
		ResourceAttributes rAttr = new ResourceAttributes(rspec);
	
		String[] URIs = rspec.URIs;   
		if (URIs != null && URIs.length > 0) 
		{
			// URIs are tried in order and the first successful load wins; only EngineException is
			// caught, so any other exception propagates at once.
			for (String URI : URIs) 
			{
				try 
				{
					return getResourceData(URI, rAttr, currentSpec);
				}  
				catch (EngineException ee) 
				{         
					// if resourceData cannot be loaded from one 
					// URI, it can still be loaded from another  
					// URI, so catch the exception ...
					continue;
				}
			}        
		}  
		// Reached only when no URI succeeded: a missing or empty list gets a message naming the
		// resource id, and otherwise every listed URI failed.
		if (URIs == null || URIs.length == 0) 
		{    
			throw new EngineException("No URI specified to load the resource " 
				+ (rAttr.getId() == null ? "" : ("'" + rAttr.getId() + "'")), ErrorCode.SPEC_INVALID_RESOURCE_URI);
		}
	
		throw new EngineException("All the URIs for the resource are invalid.", ErrorCode.SPEC_INVALID_RESOURCE_URI);

	}
	



	/**
	 * Resolves the URI against the resource path, takes its scheme as the URI type and checks the
	 * cache before any handler runs. For example, "data/a.csv" has no colon, so its type is
	 * "file", while "embedded:x" gives "embedded".
	 */
	private Object getResourceData(String uri, ResourceAttributes rAttr, VisJSONSpec currentSpec) 
	{
		String abUri = getAbsoluteURI(uri);
		String uriType = getURItype(abUri);

		// if resource data is not embedded,
		// resource data is available in cache, return resourceData ...
		Object resourceData = getDataFromResourceCache(abUri, uriType);
		if (resourceData != null) {
			return resourceData;
		}

		ResourceURIHandler uriHdlr = null;
		Object resObj = null;
		// Embedded URIs get a new handler bound to the current spec instead of a registered one.
		if (isEmbeddedType(uriType)) 
		{
			EmbeddedDataURIHandler eduh = new EmbeddedDataURIHandler();
			eduh.setCurrentSpec(currentSpec);
			uriHdlr = eduh;
		} 
		else 
		{
			uriHdlr = getResourceURIHandler(uriType);
		}
		if (uriHdlr != null) 
		{
			INativeResource nativeResource = null;
			try 
			{
				// A text native type is checked first; otherwise image content gets a graphic
				// resource named after the resource id, and all other types are read as binary.
				if ("text".equals(rAttr.getNativeType())) 
				{
					nativeResource = uriHdlr.getTextResource(abUri);
				} 
				else if ("image".equals(rAttr.getContentType())) 
				{
					nativeResource = uriHdlr.getGraphicResource(abUri);
					((GraphicNativeResource)nativeResource).setImageName(rAttr.getId());
				} 
				else// for now assume everything else is binary
				{ 
					nativeResource = uriHdlr.getBinaryResource(abUri);
				}
			}
			catch (EngineException ee) 
			{ 
				throw ee; 
			}
			if (nativeResource != null) 
			{
				// The native resource goes to the format handler, which is then handed to the
				// content handler; that handler produces the object that is cached and returned.
				ResourceFormatHandler formatHdlr = getResourceFormatHandler(rAttr.getFormatType());
				if (formatHdlr != null) 
				{
					formatHdlr.setNativeResource(nativeResource);
					ResourceContentHandler contentHdlr = getResourceContentHandler(rAttr.getContentType());
					contentHdlr.setFormatHandler(formatHdlr);
					Object content = contentHdlr.getContent();
					putDataInResourceCache(abUri, uriType, content);
					return content;
				}
			}
		}
		// Reached when the handler returns no native resource; getResource catches this and moves
		// on to the next URI.
		throw new EngineException("Unable to load resourcedata from URI" + uri, ErrorCode.SPEC_INVALID_RESOURCE_URI);
	}
	
	/**
	 * Embedded data is never cached, which matches getDataFromResourceCache, so each embedded load
	 * runs the handlers again.
	 */
	private void putDataInResourceCache(String abUri, String uriType, Object resObj)
	{
		if (!isEmbeddedType(uriType)) 
		{
			rcache.addItem(abUri, resObj) ;
		}		
	}
	
	private Object getDataFromResourceCache(String abUri, String uriType)
	{
		if (!isEmbeddedType(uriType)) 
		{
			Object resObj = rcache.getItem(abUri) ;
			if(resObj != null)
			{
				return resObj ;
			}
		} 
		
		return null ;
	}
	
	private static boolean isEmbeddedType(String uriType) 
	{
		return "embedded".equals(uriType);
	}
	
	/**
	 * Only URIs starting with ".", "\" or "/" are joined to the resource path, and every URI is
	 * returned unchanged when no path is set. Example: path "/res/" with "/a.json" gives
	 * "/res/a.json", and path "/res" with "./a.json" gives "/res/./a.json".
	 */
	private static String getAbsoluteURI(String uri) 
	{
		
		String resourcePath = SpecUtil.getResourcePath();
		if(resourcePath == null || resourcePath.trim().length()==0)
		{
			return uri;
		}
		if(!(uri.trim().startsWith(".") || uri.trim().startsWith("\\")
				|| uri.trim().startsWith(FILE_SEPARATOR)))
		{
			return uri;
		}
		else
		{
			if(resourcePath.endsWith(FILE_SEPARATOR))
			{
				//remove the leading separator from the URI if it exists and join
				String ruri = uri ;
				if(uri.startsWith(FILE_SEPARATOR))
				{
					ruri = uri.substring(1, uri.length());
				}
				return resourcePath + ruri;
			}
			else
			{
				if(uri.startsWith(FILE_SEPARATOR))
				{
					return resourcePath + uri;
				}
				else
				{
					return resourcePath.trim() + FILE_SEPARATOR + uri.trim();
				}
				
			}
		}
		
	}

	public void clearResourceCache() 
	{
		//Delete all stored cached items
		rcache.deleteAllItems() ;
	}
	
	private static String getURItype(String uri) 
	{
		int idx = uri.indexOf(":");
		if(idx > -1)
		{
			return uri.substring(0, idx);
		}
		else
		{
			return "file";
		}
	}
	
}
