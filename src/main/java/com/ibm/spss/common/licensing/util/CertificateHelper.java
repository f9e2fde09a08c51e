package com.ibm.spss.common.licensing.util;

import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;
import com.ibm.spss.common.licensing.LicenseManager;
import com.ibm.spss.common.licensing.resources.LicensingResUtil;

import java.io.ByteArrayInputStream;
import java.security.PublicKey;
import java.security.Signature;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;
import java.util.Base64;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Vector;

/**
 * This class contains helper methods for the authorization certificates
 */
public class CertificateHelper
{

  /**
   * the base64 encoded public certificate selected for verification
   */

  private String base64Certificate = null;

  /**
   * constructor. Out-of-range versions are clamped to the first or last certificate.
   *
   * @param iVersion the certificates/license version, used as index into the certificate list
   */
  public CertificateHelper(int iVersion) 
  {
    // Versions are clamped, not rejected. A version of 5 with three entries selects index 2, and a
    // negative version selects index 0.
    if( iVersion < 0 )  
	 iVersion = 0;
    else if( iVersion >= BASE64PUBLICCERTS.length ) 
	 iVersion = BASE64PUBLICCERTS.length - 1;
    // Index 0 holds an empty string. Decoding it gives no certificate bytes, so certificate
    // parsing fails and every check through this helper returns false.
    base64Certificate = BASE64PUBLICCERTS[iVersion];
  }

  /**
   * checks if the digital signature is valid
   *
   * @param obj an input JSON object
   * @return whether or not the signature is valid
   */
  public boolean isCertificateValid(JSONObject obj)
  {
    boolean isValid = false;
    
    String apiVersion = (String) obj.get("apiVersion");

    // get the base64 encoded signature
    String sigString = (String) obj.get("certificate");
    
    try 
    {

      // Decode the digital signatures 
      byte[] sig = Base64.getMimeDecoder().decode(sigString);

      // Extract the multi-name pairs, sort then into alphabetical order, then perform the signature check.
      List<NameValuePair> pairs = sortJsonContent(obj);

      // Get the public certificate.
      byte[] certdata = Base64.getMimeDecoder().decode(base64Certificate);
      // The certificate is decoded and parsed again on every call. Nothing is cached between
      // calls.
      ByteArrayInputStream bais = new ByteArrayInputStream(certdata);
      CertificateFactory certificatefactory = CertificateFactory.getInstance("X.509");
      Certificate cert = certificatefactory.generateCertificate(bais);
      PublicKey publicKey = cert.getPublicKey();


      String algorithm = null;
      // A null apiVersion makes this switch throw NullPointerException. The catch below turns that
      // into a false result. Any value other than "1" or "2" falls back to DSA.
      switch (apiVersion) {
        case "1":
          algorithm = "SHA256withDSA";
          break;
        case "2":
          algorithm = "SHA256withRSA";
          break;
        default:
          algorithm = "SHA256withDSA";
      }
      Signature sigVerify = Signature.getInstance(algorithm);
      sigVerify.initVerify(publicKey);
      // Each name and then its value are fed as UTF-8 bytes with no separator, in sorted order.
      // The signer must build exactly the same byte stream.
      for (NameValuePair nvp : pairs) {
        sigVerify.update(nvp.name.getBytes("UTF-8"));
        sigVerify.update(nvp.value.getBytes("UTF-8")); 
      }
      // A malformed signature can make verify throw instead of returning false. The catch below
      // reports that as invalid.
      isValid = sigVerify.verify(sig);
      LicenseManager.getLogger().logTrace("CertHelper.java SHA256 check=" + isValid);

      // Checking for the smaller digest (SHA1) if SHA256 failed and the license file details version is 1. Add the legacy digest check
      if( (!isValid) && (apiVersion.compareTo("1")==0) ) {
        sigVerify = Signature.getInstance("SHA1withDSA");
        sigVerify.initVerify(publicKey);
        for(NameValuePair nvp : pairs) {
          sigVerify.update(nvp.name.getBytes("UTF-8"));
          sigVerify.update(nvp.value.getBytes("UTF-8")); 
        }
        isValid = sigVerify.verify(sig);
        LicenseManager.getLogger().logTrace("CertHelper.java SHA1 check=" + isValid);
      }

    } 
	catch (Exception x) 
	{
      // Any failure in decoding, certificate parsing or verification is logged and reported as an
      // invalid signature, never thrown to the caller.
      LicenseManager.getLogger().logError(String.format(LicensingResUtil.getString("IDS_SIGN_IN_DIALOG_TITLE"), x.getLocalizedMessage() ) );
      isValid = false;
    }
    
    return isValid;
  }

  /*
   * For any nested JSON objects we extract name,values so that we can order them alphabetically and sign them
   *
   * @param nvpArray a vector of name/value pairs
   * @param obj a JSON object to add
   */

  private void addJsonObject(Vector<NameValuePair> nvpArray, JSONObject obj) 
  {
    // Entries are visited in the map's iteration order, which need not be stable; sortJsonContent
    // sorts afterwards, so nothing depends on that order.
    for (Map.Entry<?, ?> entry : (Set<Map.Entry<?, ?>>) (Set<?>) obj.entrySet()) {
      String key = (String) entry.getKey();
      addJsonValue(nvpArray, key, entry.getValue());
      }
  }

  /*
   * Extract the name/value pairs recursively from the JSON object
   * 
   * @param nvpArray a vector of name/value pairs
   * @param key the name for the name/value pair
   * @param value a JSON object from which to extract the value
   */
  
  private void addJsonValue(Vector<NameValuePair> nvpArray, String key, Object value) 
  {
     if (value == null) {
         // A JSON null is signed as the bare text null, with no quotes, which keeps it distinct
         // from the quoted string "null".
         nvpArray.add(new NameValuePair(key, "null"));
     } else if (value instanceof JSONArray) {
         JSONArray bits = (JSONArray) value;
         for (int i = 0; i < bits.size(); i++) {
             // Array elements are flattened under the key plus "_array" and carry no index. Two
             // arrays holding the same elements in a different order therefore produce identical
             // pairs after sorting.
             addJsonValue(nvpArray, key + "_array", bits.get(i));
         }
     } else if (value instanceof JSONObject) {
         // Nested object keys are added without any parent prefix, so a nested key and a top-level
         // key of the same name both become separate pairs with the same name.
         addJsonObject(nvpArray, (JSONObject) value);
     } else if (value instanceof String){
         // Make sure we don't add the certificate itself
         if (key.compareTo("certificate") != 0) {
             // Note when double quoting a variable, be consistent with others, else hashes won't match!
             nvpArray.add(new NameValuePair(key, "\"" + value.toString() + "\""));
         }
     } else {
         // Numbers and booleans are signed through toString without quotes, so a number and a
         // string holding the same digits give different values.
         nvpArray.add(new NameValuePair(key, value.toString()));
     }
 }
  
  /**
   * For signature calculation we walk through the JSON object, extract the name,value pairs, sort them alphabetically then return them
   * 
   * @param obj a JSON object
   */

  public List<NameValuePair>  sortJsonContent(JSONObject obj) 
  {
     // The starting capacity is only the top-level key count. The vector grows as nested and array
     // entries are added.
     Vector<NameValuePair> nvpArray = new Vector<NameValuePair>(obj.size());
     addJsonObject(nvpArray, obj);
     JsonObjectEntryComparator comparator = new JsonObjectEntryComparator();
     Collections.sort(nvpArray, comparator);
 
     return(nvpArray);
  }

  /**
   * Name Value pairs for sorting
   */

  public class NameValuePair
  {

    /**
     * name for the name/value pair
     */

    public String name = null;

    /**
     * value for the name/value pair.
     */

    public String value = null;

    /**
     * constructor for the namevalue pair.
     *
     * @param name name for the pair
     * @param value value for the pair
     */
    public NameValuePair(String name, String value)
    {
      this.name = name;
      this.value = value;
    }
  }

  /**
   * Class to aid with string sorting
   */
  public class JsonObjectEntryComparator implements Comparator<NameValuePair> 
  {

    /**
     * compare two name/value pairs
     */
    @Override
    public int compare(NameValuePair o1, NameValuePair o2) 
    {
      // Pairs are ordered by name, then by value, so repeated keys such as "x_array" from one
      // array still sort into a fixed sequence. The signed byte stream only matches when this
      // total order matches the signer's.
      if (o1.name.compareTo(o2.name) == 0)
        return(o1.value.toString().compareTo(o2.value.toString()));
      else
        return(o1.name.compareTo(o2.name));
    }
  }
  
  // list of public certificates 
   
  /**
   * the base64 encoded public certificates used to verify licence content
   */
  private final String[] BASE64PUBLICCERTS = {
  // index zero is intentionally empty
  "",
  
  "MIIE7jCCBJGgAwIBAgIEQ+y8bTANBglghkgBZQMEAwIFADByMQswCQYDVQQGEwJVSzESMBAGA1UECBMJSGFtcHNoaXJlMRAwDgYDVQQHEwdIdXJzbGV5MQwwCgYDVQQKEwNJQk0xDTALBgNVBAsTBFNQU1MxIDAeBgNVBAMTF0lCTSBTUFNTIExpY2Vuc2UgU2VydmVyMB4XDTE2MTExNjE2MjczOVoXDTE3MDIxNDE2MjczOVowcjELMAkGA1UEBhMCVUsxEjAQBgNVBAgTCUhhbXBzaGlyZTEQMA4GA1UEBxMHSHVyc2xleTEMMAoGA1UEChMDSUJNMQ0wCwYDVQQLEwRTUFNTMSAwHgYDVQQDExdJQk0gU1BTUyBMaWNlbnNlIFNlcnZlcjCCA0gwggI6BgcqhkjOOAQBMIICLQKCAQEAwRW8ZuhBIg1qv+WZiJ9v4ZfEndKYiZ0AQtl1dwVnoN9BFbxm6EEiDWq/5ZmIn2/hl8Sd0piJnQBC2XV3BWeg3kEVvGboQSINar/lmYifb+GXxJ3SmImdAELZdXcFZ6DdQRW8ZuhBIg1qv+WZiJ9v4ZfEndKYiZ0AQtl1dwVnoNxBFbxm6EEiDWq/5ZmIn2/hl8Sd0piJnQBC2XV3BWeg20EVvGboQSINar/lmYifb+GXxJ3SmImdAELZdXcFZ6DaQRW8ZuhBIg1qv+WZiJ9v4ZfEndKYiZ0AQtl1dwVnoNijPoSVr2INsyfnXLecqAUu0sSqTljiGacCZjlmnvARPQIhAOlVBBCqDA4cbhwZtow4aNkMCzwPDToyhUjtnJsBYo0zAoIBAQCFnkEH0OCs4Js1puqFL+DPGyTeQJ7vtyu1JIcQ3ekTB49qkVKLTwGNULpDSJIh/2gRVv+fKmLp0Y2uF+a53pNybE8ohY407fwVMIn5NYf7/YbKBCkpQi14kdiVapTJujGDIQ5s2htHDTQiWOmrIecE570Kmk8gnRQUvjYNpL+szaJT5FI1sJbAYlHEXE3yGAsDKtozM/Dsm8VsSFKzBVKvQV+gmX9blGN9xTzFTvYFauHn5ueeRtdKnUNShFHfdIjH1ePqWerU0rP20jii/u7kx7ohm/GLx5b5HLa6enuXgtyYzfwqEO0xlGtMTzAt7faxUyc3I9e4a6jKYrJQbQ4+A4IBBgACggEBAKYHs3FPEFbDhrSpV+3TkLn8IYEPEyW6qEBKBzJ7gVN8gURqnVcITO19b8OnIn4Ws8w/rQQhPpqW9aMA4SSXCUBIvfIs/RlPDwmbzPN5SiAi308sOOJFAA4AyUcigUrPWX/Dcj3bxJB8pcE4nhV4CV5Y7ZWKFsoHbreYeHHkCB31mWMwhl0J9d50MMNLTNBX3UK+RHBArYXCxYPQ5k75v1cZo5oHhleecPcla8maCuFgX5QF4AwwuO3rt3DPOuDEhFIIWRBZnmzZLZlB9Qk7LiPkoYVQFa/HYbdtNawxvX2Fwi3tAjbQZ8EsAi6yU0hR16r8iQP0v2X3Y+6wYydCZG+jITAfMB0GA1UdDgQWBBQzwXT1VBQP2BTXWZAVItUn5Ev1szANBglghkgBZQMEAwIFAANIADBFAiEAyHmGxmRLlIMQrxsBAgyYboVio/FQNNNl7I2hMDWctF0CIEa9c9K+5w1Kwj3AXfFdwmn+DZzpVO/XGkDRcSv+eLEh",
  
  "MIIDczCCAlugAwIBAgIEKqbn4zANBgkqhkiG9w0BAQsFADBqMQswCQYDVQQGEwJDTjEQMA4GA1UECBMHU2hhYW54aTEOMAwGA1UEBxMFWGknYW4xDDAKBgNVBAoTA0lCTTENMAsGA1UECxMEU1BTUzEcMBoGA1UEAxMTU1BTUyBMaWNlbnNlIFNlcnZlcjAeFw0xOTEwMzExMDI4NDVaFw0yOTEwMjgxMDI4NDVaMGoxCzAJBgNVBAYTAkNOMRAwDgYDVQQIEwdTaGFhbnhpMQ4wDAYDVQQHEwVYaSdhbjEMMAoGA1UEChMDSUJNMQ0wCwYDVQQLEwRTUFNTMRwwGgYDVQQDExNTUFNTIExpY2Vuc2UgU2VydmVyMIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEApXg5zFWcp6ZRi6m1KwrmYLbAl0TxZ29eT8GPeYb2Fm2MsBqoDycv7mCagD9vs/KNTR39NQa89mi5DDRJJ5Rv7gG3w2/CjWYr0EUF36PUr9LaaNqRICh24PibLgyDMpk/IqR2mItUyF2pLgnoOvpBz2X1XY8sC2DjQynOVJJyl2BX3LpuLzCZItAlVxdxQW9YEuEdhgMZJ+AjQfECY5WAgEEKwGHK+VOf2SJ/TB52z7BxtBmMK/c7AFOANd4Tpf/ft7nWC7TPntyKlygJljIrfXuShHHKmkJIvqcB1viQRgoa/1s5ePYMfWbQoPlIg8CHnBmcN5l+cmPOJEskUVy+4wIDAQABoyEwHzAdBgNVHQ4EFgQUB/wlAPzRQcTCkvJfiCnwz4rdG+IwDQYJKoZIhvcNAQELBQADggEBADY9rgHY5/yNYWzeLr1yeTgkak7rdq6XmBo1hgTLPKmXzZwKtC/aADPB3mpWbB7Tds15CS8Tw9NrYrmtff4t1vHKW1gxhnI9XjxuBPfUA562VlTFoMqrmIpZ1j+45Jw1YKuxuaGXgeaiypZT4tlJ/CJmf7C8YkRVIMPk9W4S2XOIjSk8Tl6RmWx4W7VwaYD10RFRuvi7gXiVqmlYowlYcDxhKNzf6Mu7n1MjWSQwpeNRgpUfiTCNyohxJBgzusFywaTnJf+6fj/RwzPVqCCXGMzsvmppRmydUaW4ot6syRaVw11LuTODKn+zOAebSpT3HsQxuAYuANTyu437xtAqFxw=",
  
  };

}
