package com.ibm.vis.engine.internal;

import com.ibm.vis.engine.internal.nativeImpl.Copyright;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The ColorCache is used for caching several Color.
 */
@Copyright("\r\n\r\nLicensed Materials - Property of Example Corp.\r\n\r\nSample Rendering Toolkit\r\n\r\n(C) Copyright Example Corp. 2014\r\n\r\nUS Government Users Restricted Rights - Use, duplication or\r\ndisclosure restricted by GSA ADP Schedule Contract with Example Corp.\r\n\r\n")
public class ColorCache {

  // The maximum number of entries in the cache maps
  private static int SIZE_MAX = 500;

  // The number of entries that are removed/cleared from the caches when their maximum size is exceeded
  private static int SIZE_CLEAR = 100;

  // The static instance of the ColorCache
  private static ColorCache colorCache = new ColorCache();

  // Flag showing whether the default colors have been registered to the static instance of the ColorCache
  private static Boolean isInUse = false;

  // The cache for RGB colors
  private static Map<Integer, ColorNew> rgbMap = new LinkedHashMap<Integer, ColorNew>(SIZE_MAX);

  // The cache for combined colors
  private static Map<Integer, ColorNew> combineMap = new LinkedHashMap<Integer, ColorNew>(SIZE_MAX);

  // The cache for gradient colors
  private static Map<Integer, Gradient> gradientColorMap = new LinkedHashMap<Integer, Gradient>(SIZE_MAX);

  // The cache for color gradients
  private static Map<Integer, Gradient> colorGradientMap = new LinkedHashMap<Integer, Gradient>(SIZE_MAX);

  // The cache for fills
  private static Map<Integer, Fill> fillMap = new LinkedHashMap<Integer, Fill>(SIZE_MAX);

  // The cache for string colors
  private static Map<String, ColorNew> stringMap = new LinkedHashMap<String, ColorNew>(SIZE_MAX);

  /**
   * Returns the static instance of the ColorCache. The static instance can only be used after it has been initialized in the first call
   * to this method.
   * 
   * @return The static ColorCache instance.
   */
  public static ColorCache getColorCache() {
    // Check if the default colors have not yet been registered
    if (!isInUse) {
      synchronized (isInUse) {
        // colorCache is assigned when the class loads, so this branch and the map creation inside
        // it only run if that field is null. Otherwise the existing instance and its maps are
        // reused.
        if (colorCache == null) {
          // Create a new ColorCache as a static instance of the class
          colorCache = new ColorCache();

          // Create the RGB color cache map
          if (rgbMap == null) {
            rgbMap = new LinkedHashMap<Integer, ColorNew>(SIZE_MAX);
          }

          // Create the combined color cache map
          if (combineMap == null) {
            combineMap = new LinkedHashMap<Integer, ColorNew>(SIZE_MAX);
          }

          // Create the gradient color cache map
          if (gradientColorMap == null) {
            gradientColorMap = new LinkedHashMap<Integer, Gradient>(SIZE_MAX);
          }

          // Create the color gradient cache map
          if (colorGradientMap == null) {
            colorGradientMap = new LinkedHashMap<Integer, Gradient>(SIZE_MAX);
          }

          // Create the fill cache map
          if (fillMap == null) {
            fillMap = new LinkedHashMap<Integer, Fill>(SIZE_MAX);
          }

          // Create the string color cache map
          if (stringMap == null) {
            stringMap = new LinkedHashMap<String, ColorNew>(SIZE_MAX);
          }
        }
        // Register default colors to the color cache.
        ColorUtil.registerDefaultColors(colorCache);

        // Set the flag showing that the default colors have been registered
        isInUse = true;
      }
    }
    // After dispose() the same instance is returned, with its maps cleared. Because the flag is
    // reset, the default colors are registered into it again on this call.
    return colorCache;
  }

  /**
   * Disposes the static instance of the ColorCache.
   */
  public void dispose() {
    // Dispose all cache maps
    clearRGBColors();
    // Each clear call takes its own map lock in turn. The maps are therefore emptied one after
    // another, not as a single step.
    clearCombineColors();
    clearStringMap();
    clearGradientColorMap();
    clearColorGradientMap();
    clearFillMap();

    // The flag is reset only after all maps have been cleared. The next call to getColorCache()
    // then registers the default colors into empty maps.
    synchronized (isInUse) {
      // Reset the flag so that the default colors are registered again on the next request
      isInUse = false;
    }
  }

  /**
   * Returns the cached Color with the given key if one exists.
   * 
   * @param key
   *          The key of the Color that is requested.
   * @return The Color for the given key if it exists in the cache, otherwise null is returned.
   */
  public ColorNew getRGBColor(int key) {
    // The result stays null when the key has never been added or has been evicted by put().
    ColorNew result = null;
    // Only allow the calling Thread to use the cache map (and lock it)
    synchronized (rgbMap) {
      // Get and return the cached Color for the given key (if it exists)
      result = rgbMap.get(key);
    }
    return result;
  }

  /**
   * Stores the given Color together with the given key into the cache map.
   * 
   * @param rgbColor
   *          The Color that should be cached.
   * @param key
   *          The key that identifies the Color.
   */
  public void addRGBColor(ColorNew rgbColor, int key) {
    // Null colors are never stored, so a null result from getRGBColor() always means the key is
    // absent.
    if (rgbColor != null) {
      // Only allow the calling Thread to use the cache map (and lock it)
      synchronized (rgbMap) {
        // Put the Color into the cache map
        put(rgbMap, key, rgbColor);
      }
    }
  }

  /**
   * Clears the RGB Color cache map.
   */
  private void clearRGBColors() {
    // Only allow the calling Thread to use the cache map (and lock it)
    synchronized (rgbMap) {
      // Clear the cache map
      rgbMap.clear();
    }
  }

  /**
   * Returns the cached combined Color with the given key if one exists.
   * 
   * @param key
   *          The key of the Color that is requested.
   * @return The Color for the given key if it exists in the cache, otherwise null is returned.
   */
  public ColorNew getCombinedColor(int key) {
    // The result stays null when the key has never been added or has been evicted by put().
    ColorNew result = null;
    // Only allow the calling Thread to use the cache map (and lock it)
    synchronized (combineMap) {
      // Get and return the cached Color for the given key (if it exists)
      result = combineMap.get(key);
    }
    return result;
  }

  /**
   * Stores the given Color together with the given key into the cache map.
   * 
   * @param combinedColor
   *          The Color that should be cached.
   * @param key
   *          The key that identifies the Color.
   */
  public void addCombinedColor(ColorNew combinedColor, int key) {
    // Null colors are never stored, so a null result from getCombinedColor() always means the key
    // is absent.
    if (combinedColor != null) {
      // Only allow the calling Thread to use the cache map (and lock it)
      synchronized (combineMap) {
        // Put the Color into the cache map
        put(combineMap, key, combinedColor);
      }
    }
  }

  /**
   * Clears the combined Color cache map.
   */
  private void clearCombineColors() {
    // Only allow the calling Thread to use the cache map (and lock it)
    synchronized (combineMap) {
      // Clear the cache map
      combineMap.clear();
    }
  }

  /**
   * Returns the cached Fill with the given key if one exists.
   * 
   * @param key
   *          The key of the Fill that is requested.
   * @return The Fill for the given key if it exists in the cache, otherwise null is returned.
   */
  public Fill getFill(int key) {
    // The result stays null when the key has never been added or has been evicted by put().
    Fill result = null;
    // Only allow the calling Thread to use the cache map (and lock it)
    synchronized (fillMap) {
      // Get and return the cached Fill for the given key (if it exists)
      result = fillMap.get(key);
    }
    return result;
  }

  /**
   * Stores the given Fill together with the given key into the cache map.
   * 
   * @param fill
   *          The Fill that should be cached.
   * @param key
   *          The key that identifies the Fill.
   */
  public void addFill(Fill fill, int key) {
    // Null fills are never stored, so a null result from getFill() always means the key is absent.
    if (fill != null) {
      // Only allow the calling Thread to use the cache map (and lock it)
      synchronized (fillMap) {
        // Put the Fill into the cache map
        put(fillMap, key, fill);
      }
    }
  }

  /**
   * Clears the Fill cache map.
   */
  private void clearFillMap() {
    // Only allow the calling Thread to use the cache map (and lock it)
    synchronized (fillMap) {
      // Clear the cache map
      fillMap.clear();
    }
  }

  /**
   * Returns the cached Gradient which has been specified as gradient color for the given key if one exists.
   * 
   * @param key
   *          The key of the Gradient that is requested.
   * @return The Gradient for the given key if it exists in the cache, otherwise null is returned.
   */
  public Gradient getGradientColor(int key) {
    // The result stays null when the key has never been added or has been evicted by put().
    Gradient result = null;
    // Only allow the calling Thread to use the cache map (and lock it)
    synchronized (gradientColorMap) {
      // Get and return the cached Gradient for the given key (if it exists)
      result = gradientColorMap.get(key);
    }
    return result;
  }

  /**
   * Stores the given Gradient which has been specified as gradient color together with the given key into the cache map.
   * 
   * @param gradient
   *          The Gradient that should be cached.
   * @param key
   *          The key that identifies the Gradient.
   */
  public void addGradientColor(Gradient gradient, int key) {
    // Null gradients are never stored, so a null result from getGradientColor() always means the
    // key is absent.
    if (gradient != null) {
      // Only allow the calling Thread to use the cache map (and lock it)
      synchronized (gradientColorMap) {
        // Put the Gradient into the cache map
        put(gradientColorMap, key, gradient);
      }
    }
  }

  /**
   * Clears the gradient color cache map.
   */
  private void clearGradientColorMap() {
    // Only allow the calling Thread to use the cache map (and lock it)
    synchronized (gradientColorMap) {
      // Clear the cache map
      gradientColorMap.clear();
    }
  }

  /**
   * Returns the cached color Gradient which has been specified as gradient color for the given key if one exists.
   * 
   * @param key
   *          The key of the color Gradient that is requested.
   * @return The color Gradient for the given key if it exists in the cache, otherwise null is returned.
   */
  public Gradient getColorGradient(int key) {
    // The result stays null when the key has never been added or has been evicted by put().
    Gradient result = null;
    // Only allow the calling Thread to use the cache map (and lock it)
    synchronized (colorGradientMap) {
      // Get and return the cached color Gradient for the given key (if it exists)
      result = colorGradientMap.get(key);
    }
    return result;
  }

  /**
   * Stores the given color Gradient which has been specified as gradient color together with the given key into the cache map.
   * 
   * @param gradient
   *          The Gradient that should be cached.
   * @param key
   *          The key that identifies the Gradient.
   */
  public void addColorGradient(Gradient gradient, int key) {
    // Null gradients are never stored, so a null result from getColorGradient() always means the
    // key is absent.
    if (gradient != null) {
      // Only allow the calling Thread to use the cache map (and lock it)
      synchronized (colorGradientMap) {
        // Put the Gradient into the cache map
        put(colorGradientMap, key, gradient);
      }
    }
  }

  /**
   * Clears the color gradient cache map.
   */
  private void clearColorGradientMap() {
    // Only allow the calling Thread to use the cache map (and lock it)
    synchronized (colorGradientMap) {
      // Clear the cache map
      colorGradientMap.clear();
    }
  }

  /**
   * Returns the cached {@link ColorNew} with the given name if one exists.
   * 
   * @param colorName
   *          The name of the {@link ColorNew} that is requested.
   * @return The Color for the given name if it exists in the cache, otherwise null is returned.
   */
  public ColorNew getStringColor(String colorName) {
    // The result stays null when the name has never been added or has been evicted by put().
    ColorNew result = null;
    // Only allow the calling Thread to use the cache map (and lock it)
    synchronized (stringMap) {
      // Get and return the cached Color for the given name (if it exists)
      result = stringMap.get(colorName);
    }
    return result;
  }

  /**
   * Stores the given {@link ColorNew} together with the given colorName into the cache map.
   * 
   * @param rgbColor
   *          The Color that should be cached.
   * @param colorName
   *          The colorName of the Color.
   */
  public void addStringColor(ColorNew rgbColor, String colorName) {
    // A null name is rejected as well as a null color, so the string map never holds a null key or
    // a null value.
    if ((rgbColor != null) && (colorName != null)) {
      // Only allow the calling Thread to use the cache map (and lock it)
      synchronized (stringMap) {
        // Put the Color into the cache map
        put(stringMap, colorName, rgbColor);
      }
    }
  }

  /**
   * Clears the String Color cache map.
   */
  private void clearStringMap() {
    // Only allow the calling Thread to use the cache map (and lock it)
    synchronized (stringMap) {
      // Clear the cache map
      stringMap.clear();
    }
  }

  /**
   * Puts the given key (and according value) to the given cache map. Before putting the key the cache map is checked if the maximum
   * size is exceeded. If that's the case the first entries are removed.
   * 
   * @param keyToValue
   *          A cache map, no method of this class should use the maps directly, but should always use this put() method.
   * @param key
   *          The key object, which is used for identifying the value object in the cache.
   * @param value
   *          The value object cached along with the key.
   */
  private <K, V> void put(Map<K, V> keyToValue, K key, V value) {
    // Check if the maximum size of the cache map is exceeded.
    if (keyToValue.size() > SIZE_MAX) {
      // Iterate over the keys in the order they were added to the cache map
      Iterator<K> iterator = keyToValue.keySet().iterator();

      // Collect the keys of the first entries in the cache map that should be removed
      List<K> keysToRemove = new ArrayList<K>();
      // Entries are evicted in insertion order, because LinkedHashMap iterates oldest first by
      // default. Putting a key that is already present does not move it, so a frequently reused
      // key is still evicted by its first insertion. This loop cannot run past the end: it only
      // runs when size exceeds SIZE_MAX (500), which is larger than SIZE_CLEAR (100).
      for (int i = 0; i < SIZE_CLEAR; i++) {
        keysToRemove.add(iterator.next());
      }

      // Remove the collected entries from the cache map
      for (K keyToRemove : keysToRemove) {
        // Keys are collected first and removed afterwards, because removing through the map while
        // the key set iterator is still open would throw ConcurrentModificationException on the
        // next call to next().
        keyToValue.remove(keyToRemove);
      }
    }

    // Put the key and value into the cache map
    keyToValue.put(key, value);
  }
}
