package com.qualara.java_client.core.dashboard.serializers;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import com.qualara.java_client.core.documents.data.dictionary.OBS;

import java.io.IOException;
import java.math.BigDecimal;
import java.math.RoundingMode;

public class OBSSerializer extends JsonSerializer<OBS> {

  /**
   * Writes the OBS as a field name. Numbers use their Java string representation, except when
   * that representation is in scientific notation; those are written as plain decimals rounded
   * to one decimal place.
   */
  @Override
  public void serialize(OBS obs, JsonGenerator gen, SerializerProvider provider)
      throws IOException, JsonProcessingException {
    String result;
    if (obs.isString()) {
      result = obs.getString();
    } else {
      result = String.valueOf(obs.getNum());
      // String.valueOf on a double switches to scientific notation outside roughly 1e-3 to 1e7,
      // for example 1.0E7 or 1.0E-4.
      if (result.contains("E")) {
        // Plain form keeps one decimal, so 12345678.0 becomes "12345678.0" and 0.00012 rounds to
        // "0.0".
        result = String.valueOf(
            new BigDecimal(obs.getNum()).setScale(1, RoundingMode.HALF_UP).toPlainString());
      }
    }
    // Written as a field name, so this only works for OBS values used as map keys.
    gen.writeFieldName(result);
  }
}
