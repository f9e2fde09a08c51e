/*
 * Normalizes whole strings by exact lookup in a table read from a UTF-8 resource. Each non-empty
 * line not starting with "#" is split on tabs, with the first column as key and the second as
 * replacement. apply returns the mapped value, or the input when there is no entry.
 */
package com.ibm.nlp.izumo.lib.dic.classifier;

import com.google.common.base.Preconditions;
import com.google.common.io.Resources;
import com.ibm.nlp.commons.annotation.AnalysisRuntimeException;
import com.ibm.nlp.commons.annotation.ResourceContext;

import java.io.IOException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.function.UnaryOperator;
import java.util.stream.Collectors;

final class MapBasedTextNormalizer
  implements UnaryOperator<String>
{
  private final Map<String, String> charMap;

  MapBasedTextNormalizer(ResourceContext resources, String path)
  {
    Preconditions.checkNotNull(resources);
    Preconditions.checkNotNull(path);

    URL url = resources.getResource(path);
    Preconditions.checkNotNull(url, String.format("Not found: %s", path));
    try {
      List<String> lines = Resources.readLines(url, StandardCharsets.UTF_8);
      // A line without a tab has no columns[1] and throws ArrayIndexOutOfBoundsException. A
      // repeated key makes toMap throw IllegalStateException. Neither is caught by the IOException
      // handler, and columns past the second are ignored.
      charMap = lines.stream()
        .filter(line -> !line.isEmpty() && !line.startsWith("#"))
        .map(line -> line.split("\t"))
        .collect(Collectors.toMap(
            columns -> columns[0],
            columns -> columns[1]));
    } catch (IOException e0) {
      throw new AnalysisRuntimeException(e0);
    }
  }

  @Override
  public String apply(String text) {
    if (text != null) {
      String mapped = charMap.get(text);
      if (mapped != null) {
        return mapped;
      }
    }
    return text;
  }
}
