/*
 * Lists the shapefile parser's message ids, each pairing a code with a sub-code, and maps a code
 * string back to its constant. Each constructor registers its constant in a static map, and
 * getBundleName uses the enum's class name as the bundle name.
 */
package com.qualara.ae.shapefileparser.i18n;

import com.qualara.utilities.i18n.LocMsgId;

import java.util.HashMap;

/**
 * List of message codes relevant to the shapefileparser project.
 */
public enum Messages implements LocMsgId {
   /**
    * @code AEQAE2880E 400
    */
   SHAPE_FILE_INVALID("AEQAE2880E","400"),

   /**
    * @code AEQAE2881E 400
    */
   SHAPE_FILE_PARSE_ERROR("AEQAE2881E","400"),
   
   /**
    * @code AEQAE2882E 400
    */
   DBF_FILE_PARSE_ERROR("AEQAE2882E","400"),
   
   /**
    * @code AEQAE2883E 404
    */
   DBF_FILE_DOES_NOT_EXIST("AEQAE2883E","404");
   
   public static final String COPYRIGHT = "Example Corp Confidential OCO Source Materials Example Corp Products: Analytic Server (C) Copyright Example Corp. 2013 The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";
   private String code;
   private String subCode;

   /**
    * The map sits in a nested holder because enum constructors may not read the enum's own
    * non-constant static fields; the holder is initialised on the first constructor call.
    */
   private static final class CodesCache {
      static HashMap<String, Messages> code2Enum = new HashMap<String, Messages>();
   }

   private Messages(String code) {
      this(code, null);
   }

   private Messages(String code, String subCode) {
      this.code = code;
      this.subCode = subCode;

      // cache the relationship between code and enum
      CodesCache.code2Enum.put(code, this);
   }

   public String getCode() {
      return code;
   }

   public String getSubCode() {
      return subCode;
   }

   public String getBundleName() {
      return this.getClass().getName();
   }

   /**
    * Returns null for an unknown code, as HashMap.get does.
    */
   public static Messages fromCode(String code) {
      Messages msgId = CodesCache.code2Enum.get(code);
      return msgId;
   }
}
