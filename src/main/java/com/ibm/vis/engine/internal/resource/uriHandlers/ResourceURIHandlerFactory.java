package com.ibm.vis.engine.internal.resource.uriHandlers;

import com.ibm.rave.codegenerator.annotations.OnDemandLoad;
import com.ibm.vis.engine.internal.extension.RAVEExtensionFactory;
import com.ibm.vis.engine.internal.nativeImpl.Copyright;
import com.ibm.vis.engine.internal.nativeImpl.uriHandlers.FileURIHandler;
import com.ibm.vis.engine.internal.nativeImpl.uriHandlers.HttpURIHandler;
import com.ibm.vis.engine.internal.resource.ResourceURIHandler;

import java.util.ArrayList;
import java.util.List;

/**
 * Factory for extensions of ResourceURIHandler.
 */
@OnDemandLoad("com/ibm/vis/layers/resourceHandlingLayer") //$NON-NLS-1$
@Copyright("\r\n\r\nLicensed Materials - Property of Contoso\r\n\r\nContoso Analytics: Rapidly Adaptive Visualization Engine\r\n\r\n(C) Copyright Contoso Ltd. 2013\r\n\r\nUS Government Users Restricted Rights - Use, duplication or\r\ndisclosure restricted by GSA ADP Schedule Contract with Contoso Ltd.\r\n\r\n") //$NON-NLS-1$
public class ResourceURIHandlerFactory extends RAVEExtensionFactory<ResourceURIHandler> {

  /** Tracks available extensions. */
  private static List<String> extensions = null;

  /**
   * Makes an instance of ResourceURIHandler identified by the given name.
   * 
   * @param extensionName
   *          the name of the extension that indicates the type of handler to instantiate.
   */
  @Override
  public ResourceURIHandler makeExtension(String extensionName) {
    // Names are matched exactly and case-sensitively, so "HTTP" or "File" are unknown. Each call
    // builds a new handler; nothing is shared between callers.
    if ("http".equals(extensionName)) { //$NON-NLS-1$
      return new HttpURIHandler();
    } else if ("file".equals(extensionName)) { //$NON-NLS-1$
      return new FileURIHandler();
    }

    // Any name other than "http" or "file" yields null, so callers must handle a missing handler.
    return null;
  }

  @Override
  protected List<String> getExtensionNames() {
    // Filled lazily on first call and then shared across all instances. The check-then-assign has
    // no locking, and the returned list is the live static list, so a caller that modifies it
    // changes it for everyone.
    if (extensions == null) {
      extensions = new ArrayList<String>();
      // Must stay in step with the names accepted by makeExtension.
      extensions.add("http"); //$NON-NLS-1$
      extensions.add("file"); //$NON-NLS-1$
    }

    return extensions;
  }
}
