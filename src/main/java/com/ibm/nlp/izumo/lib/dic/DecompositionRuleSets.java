/*
 * Loads serialized decomposition rule sets from resources and turns their bytes into rule set
 * objects. Passing the default pattern itself as the resource name asks for a lookup by locale:
 * the lookup walks the ULocale fallback chain and ends at the root locale, which maps to a
 * "default" file. Any other non-empty name is looked up exactly as given. resourceBin yields an
 * empty array when nothing is found, and newDecompositionRuleSet turns that empty array into null.
 */
package com.ibm.nlp.izumo.lib.dic;

import com.google.common.base.Preconditions;
import com.google.common.io.Resources;
import com.ibm.dltj.DLTException;
import com.ibm.dltj.decomposition.DecompositionRuleSet;
import com.ibm.icu.util.ULocale;
import com.ibm.nlp.commons.annotation.ResourceContext;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.URL;

/**
 * Utility and helper class for {@link DecompositionRuleSet}.
 */
public abstract class DecompositionRuleSets {
  /**
   * Besides being a format pattern, this exact string is used as a resource name that means "pick
   * the file by locale".
   */
  public static final String DEFAULT_RESOURCE_NAME_PATTERN = "com/ibm/dltj/data/%s.dcr";

	/**
	 * Constructs a new DecompositionRuleSet from the given byte array.
   *
   * @param data the serialized rule set data
   * @return the DecompositionRuleSet object instantiated from the given byte array, or null if the data is empty
	 */
	public static final DecompositionRuleSet newDecompositionRuleSet(final byte[] data) {
		// Null and zero-length input both return null, so the empty array from resourceBin for a
		// missing resource passes through without an error.
		if (null != data && data.length > 0) {
			try (DataInputStream istream = new DataInputStream(new ByteArrayInputStream(data))) {
				return new DecompositionRuleSet(istream);
			} catch (IOException e) {
				throw new UncheckedIOException(e);
			} catch (DLTException e) {
        // A DLTException is wrapped in an IOException first, so every parse failure reaches
        // callers as an UncheckedIOException.
        throw new UncheckedIOException(new IOException(e));
			}
		}
		return null;
	}

  public static final String resourceKey(final String name, final ULocale locale) {
    // Only the given locale is used here, with no fallback: a name equal to the pattern with
    // locale ja_JP gives "com/ibm/dltj/data/ja_JP.dcr", and any other name comes back unchanged.
    return DEFAULT_RESOURCE_NAME_PATTERN.equals(name) ? resourceKey(locale) : name;
  }

  private static final String resourceKey(final ULocale locale) {
    // A null locale, the root locale, or a locale whose string starts with "x-" gives
    // "com/ibm/dltj/data/default.dcr".
    return String.format(DEFAULT_RESOURCE_NAME_PATTERN,
        (null != locale && !locale.equals(ULocale.ROOT) && !locale.toString().startsWith("x-")) ? locale : "default");
  }

  public static final byte[] resourceBin(
      final ResourceContext resources, final String name, final ULocale locale) {
    final URL url = resourceUrl(resources, name, locale);
    if (null != url) {
      try {
        return Resources.toByteArray(url);
      } catch (IOException e) {
        throw new UncheckedIOException(e);
      }
    }
    // Callers get an empty array rather than null when no resource URL was resolved.
    return new byte[0];
  }

  private static final URL resourceUrl(
      final ResourceContext resources, final String name, final ULocale locale) {
    // The context must be non-null even when the name is null or empty.
    Preconditions.checkNotNull(resources);
    if (null != name && !name.isEmpty()) {
      if (DEFAULT_RESOURCE_NAME_PATTERN.equals(name)) {
        // The fallback chain drops one subtag per step, so en_US tries the en_US, en and then
        // default keys, and the first resource found wins.
        for (ULocale u = locale; null != u; u = u.getFallback()) {
          final URL resourceUrl = resources.getResource(resourceKey(u));
          if (null != resourceUrl) {
            return resourceUrl;
          }
        }
        // This is reached when nothing along the chain is found, including when the locale is
        // null.
        return resources.getResource(resourceKey(ULocale.ROOT));
      } else {
        // An explicit name gets no locale substitution or fallback.
        return resources.getResource(name);
      }
    } else {
      return null;
    }
  }
}
