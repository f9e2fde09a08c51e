package com.ibm.nlp.commons.annotation.property.name;

/**
 * Token property keys; each prefix before ':' groups related keys, and the unprefixed ones stand
 * alone.
 */
public interface TokenPropertyName {

  String TOKEN_INDEX = "tokenIndex";

  /** Unicode character category */
  String UC_CATEGORY = "uc:category";
  /** Unicode character script */
  String UC_SCRIPT = "uc:script";
  /** Unicode character casee */
  String UC_CASE = "uc:case";

  /** UD token form */
  String UD_FORM = "ud:form";
  /** UD token part-of-speech */
  String UD_POS = "ud:pos";
  /** UD token morpho-syntactic features */
  String UD_FEATURES = "ud:features";
  /** UD token lemma */
  String UD_LEMMA = "ud:lemma";
  /** UD sentence parent token */
  String UD_PARENT = "ud:parent";
  /** UD sentence child token */
  String UD_CHILDREN = "ud:children";
  /** UD sentence dependency relation */
  String UD_RELATION = "ud:relation";
  /** UD multi-word token */
  String UD_MWT = "ud:mwt";

  /** UD token space-after */
  String SP_AFTER = "sp:after";

  /** UniversalPOS */
  String L_POS = "l:pos";

  String COMPONENTS = "components";

  String CONTRACTION = "contraction";

  String UNKNOWN = "unknown";
 

}
