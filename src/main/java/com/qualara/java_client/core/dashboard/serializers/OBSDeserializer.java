/*
 * Rebuilds OBS map keys from JSON field names for Jackson, the reading side of OBSSerializer,
 * which writes OBS values as field names.
 */
package com.qualara.java_client.core.dashboard.serializers;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.KeyDeserializer;
import com.qualara.java_client.core.documents.data.dictionary.OBS;

import java.io.IOException;

public class OBSDeserializer extends KeyDeserializer {

  @Override
  public OBS deserializeKey(final String key, final DeserializationContext ctxt)
      throws IOException, JsonProcessingException {
    // The key text goes to OBS unchanged, including numeric-looking keys.
    return new OBS(key);
  }
}
