package com.ibm.nlp.commons.annotation.property.value;

import com.fasterxml.jackson.jr.ob.JSON;
import com.google.common.base.Preconditions;
import com.ibm.nlp.commons.annotation.ResourceContext;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.stream.Collectors;

/**
 * Represents a fully dressed out set of part of speech tags (xposes).
 *
 */
public class XPosSet {

  /**
   * The namespace this set model was constructed from.
   */
  private final String namespace;

  /**
   * All the xpos values in the set.
   */
  private final List<XPos> values;

  /**
   * The xpos values in the set keyed by the identifier.
   */
  private final Map<Integer, XPos> byId;

  /**
   * The xpos values in the set keyed by the Penn Treebank name.
   */
  private final Map<String, XPos> byName;

  /**
   * The xpos values in the set keyed by the Universal PoS tag.
   */
  private final Map<String, List<XPos>> byUPos;

  /**
   * Path style used to find the JSON file with the XPOS table to load from the
   * resources in the class loader.
   */
  private static final String XPOS_JSON_PATH_FORMAT
      = "com/ibm/nlp/commons/annotation/property/value/xpos/%s.json";

  /**
   * JSON key name of XPOS identifier.
   */
  private static final String ID = "id";
  /**
   * JSON key name of XPOS Penn Treebank name.
   */
  private static final String XPOS = "xpos";
  /**
   * JSON key name of XPOS English-language description.
   */
  private static final String DESCRIPTION = "description";
  /**
   * JSON key name of XPOS localized description.
   */
  private static final String LOCALIZED_DESCRIPTION = "localizedDescription";
  /**
   * JSON key name of XPOS Universal Dependency tag.
   */
  private static final String UD_POS = "ud:pos";
  /**
   * JSON key name of XPOS Universal Dependency features.
   */
  private static final String UD_FEATURES = "ud:features";
  /**
   * JSON key name of XPOS LanguageWare features.
   */
  private static final String LW_POS = "lw:pos";

  /**
   * Logger.
   */
  private static final Logger LOGGER = Logger.getLogger(XPosSet.class.getName());

  /**
   * Constructs an XPOS set for a particular namespace from a resource context.
   *
   * @param resources a resource context to find the resources in.
   * @param namespace a namespace identifying the desired XPOS set.
   */
  public XPosSet(ResourceContext resources, String namespace) {
    // The namespace may be null or empty, giving an empty set; only the resource context is
    // required.
    Preconditions.checkNotNull(resources);
    this.namespace = namespace;
    if (namespace != null && !namespace.isEmpty()) {
      try {
        String jsonPath = jsonPath(namespace);
        URL jsonUrl = resources.getResource(jsonPath);
        // A missing resource fails here with the path in the message rather than later inside the
        // parser.
        Preconditions.checkNotNull(jsonUrl, String.format("Not found: %s", jsonPath));
        List<XPos> values = parse(namespace, jsonUrl);
        Map<Integer, XPos> byId = new HashMap<>(values.size());
        Map<String, XPos> byName = new HashMap<>(values.size());
        Map<String, List<XPos>> byUPos = new HashMap<>(values.size());
        for (XPos xpos : values) {
          // Entries without an "id" key get -1 from parse and are left out of the identifier map,
          // yet still appear in values and byName.
          if (xpos.id >= 0) {
            byId.put(xpos.id, xpos);
          }
          // Penn Treebank names must be unique within a set; a duplicate name aborts construction
          // with IllegalArgumentException.
          Preconditions.checkArgument(!byName.containsKey(xpos.xpos));
          byName.put(xpos.xpos, xpos);
          // Several xpos values may share one UPOS tag, so each tag keys a list kept in file
          // order.
          byUPos.computeIfAbsent(xpos.upos, k -> new ArrayList<>()).add(xpos);
        }
        // The maps are wrapped only after filling, so callers never see a partly built set.
        this.values = Collections.unmodifiableList(values);
        this.byId = Collections.unmodifiableMap(byId);
        this.byName = Collections.unmodifiableMap(byName);
        this.byUPos = Collections.unmodifiableMap(byUPos);
      } catch (IOException ex) {
        // IOException is rethrown unchecked so the constructor keeps a checked-exception-free
        // signature.
        throw new UncheckedIOException(ex);
      }

    } else {
      // With no namespace every lookup returns null and values() is empty.
      LOGGER.log(Level.FINE, "Not specified the name space of PoS tag set.");
      this.values = Collections.EMPTY_LIST;
      this.byId = Collections.EMPTY_MAP;
      this.byName = Collections.EMPTY_MAP;
      this.byUPos = Collections.EMPTY_MAP;
    }
  }

  /**
   * Gets the JSON path to an XPOS data file.
   *
   * @param namespace the namespace to identify.
   * @return the JSON path.
   */
  private static final String jsonPath(String namespace) {
    // Only a scheme separator after position 0 is stripped; a leading "://" leaves the namespace
    // as is.
    int beginIndex = namespace.indexOf("://");
    beginIndex = beginIndex > 0 ? beginIndex + 3 : 0;
    // One trailing slash is dropped so "a/b/" and "a/b" load the same file.
    int endIndex = namespace.endsWith("/") ? namespace.length() - 1 : namespace.length();
    return String.format(XPOS_JSON_PATH_FORMAT, namespace.substring(beginIndex, endIndex));
  }

  /**
   * Parses the XPOS JSON data.
   *
   * @param namespace the name space to record.
   * @param jsonUrl a URL pointing to a JSON file.
   * @return the parsed XPOS values.
   *
   * @throws IOException if there is an error parsing the file.
   */
  @SuppressWarnings("unchecked")
  private static final List<XPos> parse(String namespace, URL jsonUrl) throws IOException {
    // The file must hold a top-level JSON array of objects; anything else fails the cast.
    List<Map<String, Object>> json = (List<Map<String, Object>>) List.class.cast(JSON.std.listFrom(jsonUrl));
    List<XPos> values = new ArrayList<>(json.size());
    for (Map<String, Object> m : json) {
      // A missing id becomes -1, which the constructor treats as unindexed.
      Integer id = (Integer) m.getOrDefault(ID, -1);
      // The xpos name has no default and may be null if the key is absent.
      String xpos = (String) m.get(XPOS);
      String description = (String) m.getOrDefault(DESCRIPTION, "");
      String localizedDescription = (String) m.getOrDefault(LOCALIZED_DESCRIPTION, "");
      String upos = (String) m.getOrDefault(UD_POS, "");
      Map<String, List<String>> ufeatures = (Map<String, List<String>>) m.get(UD_FEATURES);
      // A missing "lw:pos" yields an empty list, so lwpos is never null here.
      List<LanguageWarePos> lwpos = ((List<String>) m.getOrDefault(LW_POS, Collections.EMPTY_LIST)).stream()
          .map(LanguageWarePos::of).collect(Collectors.toList());
      if (ufeatures != null) {
        // Each feature value list is wrapped before the map itself, so neither level can be
        // modified through the XPos.
        ufeatures.replaceAll((key, value) -> Collections.unmodifiableList(value));
        ufeatures = Collections.unmodifiableMap(ufeatures);
      } else {
        ufeatures = Collections.EMPTY_MAP;
      }
      if (lwpos != null) {
        lwpos = Collections.unmodifiableList(lwpos);
      } else {
        lwpos = Collections.EMPTY_LIST;
      }
      XPos value
          = new XPos(namespace, xpos, id, description, localizedDescription, upos, ufeatures, lwpos);
      values.add(value);
    }
    return values;
  }

  /**
   * Gets the namespace of this XPOS set.
   *
   * @return the namespace of the XPOS set.
   */
  public String namespace() {
    return namespace;
  }

  /**
   * Gets all the XPOS values in this set.
   *
   * @return an unmodifiable list of XPOS values backed by the XPOS set.
   */
  public List<XPos> values() {
    return values;
  }

  /**
   * Gets an XPOS value by identifier.
   *
   * @param id the identifier to find.
   * @return the XPOS value, or {@code null} if none is found.
   */
  public XPos getById(int id) {
    return byId.get(id);
  }

  /**
   * Gets an XPOS value by Penn Treebank name.
   *
   * @param xpos the name to find.
   * @return the XPOS value, or {@code null} if none is found.
   */
  public XPos getByName(Object xpos) {
    // Any object is accepted and looked up by its toString, so enum-like tag types can be passed
    // directly.
    return byName.get(Preconditions.checkNotNull(xpos).toString());
  }

  /**
   * Gets the XPOS values by Universal Dependency PoS tag.
   *
   * @param upos the UPOS tag to find.
   * @return the XPOS values, or {@code null} if none is found.
   */
  public List<XPos> getByUPos(Object upos) {
    // Returns null rather than an empty list when no xpos has this UPOS tag.
    return byUPos.get(Preconditions.checkNotNull(upos).toString());
  }

}
