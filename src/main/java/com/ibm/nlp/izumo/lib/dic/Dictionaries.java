package com.ibm.nlp.izumo.lib.dic;

import com.google.common.base.Preconditions;
import com.ibm.dltj.DLTException;
import com.ibm.dltj.Dictionary;
import com.ibm.nlp.commons.annotation.AnalysisRuntimeException;

import java.net.URISyntaxException;
import java.net.URL;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Utility and helper class for {@link Dictionary}.
 */
public abstract class Dictionaries {
  private final static Logger logger = Logger.getLogger(Dictionaries.class.getName());

  /**
   * Constructs a new dictionary using the given dictionary URL.
   * @param dicUrl the dictionary URL
   * @return a dictionary object
   * @throws AnalysisRuntimeException if any error occurs on loading the dictionary
   */
  public static final Dictionary newDictionary(final URL dicUrl) throws AnalysisRuntimeException {
    Preconditions.checkNotNull(dicUrl);
    try {
      // Converting to a URI needs a hierarchical URL, so a resource inside a jar may fail here and
      // be reported as a load failure.
      return new Dictionary(dicUrl.toURI());
    } catch (DLTException | URISyntaxException e) {
      final String msg = "Failed to load resource: " + dicUrl;
      logger.log(Level.WARNING, msg, e);
      throw new AnalysisRuntimeException(msg, e);
    } catch (IllegalArgumentException e) {
      final String msg = "Not found resource: " + dicUrl;
      logger.log(Level.WARNING, msg, e);
      throw new AnalysisRuntimeException(msg, e);
    }
  }
}
