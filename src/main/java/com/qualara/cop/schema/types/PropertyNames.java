package com.qualara.cop.schema.types;

import java.io.Serializable;
import java.util.Enumeration;
import java.util.Hashtable;

//----/ Enumeration of the property names of a PropertyValue object.
@Deprecated
public class PropertyNames implements Serializable {
  public  static final int             NOCONNS_TYPE = 0;
  /**
   * The constants must stay above _memberTable, because static fields are set in textual order and
   * init() reads them. Moved below it, they would still be null there, and Hashtable.put would
   * throw NullPointerException on a null value.
   */
  public  static final PropertyNames   NOCONNS = new PropertyNames(NOCONNS_TYPE, "noConns");

  public  static final int             VERSION_TYPE = 1;
  public  static final PropertyNames   VERSION = new PropertyNames(VERSION_TYPE, "version");

  public  static final int             REGTIMEOUT_TYPE = 2;
  public  static final PropertyNames   REGTIMEOUT = new PropertyNames(REGTIMEOUT_TYPE, "regtimeout");

  public  static final int             REGTIMESTAMP_TYPE = 3;
  public  static final PropertyNames   REGTIMESTAMP = new PropertyNames(REGTIMESTAMP_TYPE, "regtimestamp");

  public  static final int             UPSINCE_TYPE = 4;
  public  static final PropertyNames   UPSINCE = new PropertyNames(UPSINCE_TYPE, "upsince");

  public  static final int             HOSTNAME_TYPE = 5;
  public  static final PropertyNames   HOSTNAME = new PropertyNames(HOSTNAME_TYPE, "hostName");

  public  static final int             PORTNUMBER_TYPE = 6;
  public  static final PropertyNames   PORTNUMBER = new PropertyNames(PORTNUMBER_TYPE, "portNumber");

  public  static final int             DOMAIN_TYPE = 7;
  public  static final PropertyNames   DOMAIN = new PropertyNames(DOMAIN_TYPE, "domain");

  public  static final int             USERAUTH_TYPE = 8;
  public  static final PropertyNames   USERAUTH = new PropertyNames(USERAUTH_TYPE, "userauth");

  public  static final int             SSL_TYPE = 9;
  public  static final PropertyNames   SSL = new PropertyNames(SSL_TYPE, "ssl");

  public  static final int             OS_TYPE = 10;
  public  static final PropertyNames   OS = new PropertyNames(OS_TYPE, "os");

  public  static final int             NOCPUCORES_TYPE = 11;
  public  static final PropertyNames   NOCPUCORES = new PropertyNames(NOCPUCORES_TYPE, "noCPUCores");

  public  static final int             WEIGHT_TYPE = 12;
  public  static final PropertyNames   WEIGHT = new PropertyNames(WEIGHT_TYPE, "weight");

  public  static final int             LOCATION_TYPE = 13;
  public  static final PropertyNames   LOCATION = new PropertyNames(LOCATION_TYPE, "location");

  public  static final int             OUTPUTLOCATION_TYPE = 14;
  public  static final PropertyNames   OUTPUTLOCATION = new PropertyNames(OUTPUTLOCATION_TYPE, "outputLocation");

  public  static final int             SYSTEMLOADAVERAGE_TYPE = 15;
  public  static final PropertyNames   SYSTEMLOADAVERAGE = new PropertyNames(SYSTEMLOADAVERAGE_TYPE, "systemLoadAverage");

  public  static final int             GROUPNAME_TYPE = 16;
  public  static final PropertyNames   GROUPNAME = new PropertyNames(GROUPNAME_TYPE, "groupName");

  ///----/ Members.
  private String _stringValue = null;

  ///----/ Attributes.
  private final int _type;

  ///----/ My Value Cache.  Maps java.lang.String to PropertyNames(s).
  private static Hashtable _memberTable = init();

  //----/ PropertyNames Constructor.  Defined as private to declare an enumeration type.
  private PropertyNames(int type, String value) {
    // _type is only reported through getType(). Lookup and serialization go by the string, so two
    // constants sharing a type number would not clash in the table.
    _type = type;
    _stringValue = value;
  }

  /**
   * Returns an enumeration of all possible instances of PropertyNames
   * @return an Enumeration over all possible instances of PropertyNames
   */
  public static Enumeration enumerate() {
    // The order follows Hashtable's internal hashing, not the _TYPE numbers, so callers must not
    // rely on it.
    return (_memberTable.elements());
  }

  /**
   * Returns the type of this PropertyNames
   * @return the type of this PropertyNames
   */
  public int getType() {
    return _type;
  }

  //----/ Init with values currently defined.
  private static Hashtable init() {
    Hashtable members = new Hashtable();
    // Each key must equal the string given to that constant's constructor, or readResolve and
    // valueOf would fail for it. A duplicate key silently replaces the earlier entry, which then
    // drops out of enumerate().
    members.put("noConns", NOCONNS);
    members.put("version", VERSION);
    members.put("regtimeout", REGTIMEOUT);
    members.put("regtimestamp", REGTIMESTAMP);
    members.put("upsince", UPSINCE);
    members.put("hostName", HOSTNAME);
    members.put("portNumber", PORTNUMBER);
    members.put("domain", DOMAIN);
    members.put("userauth", USERAUTH);
    members.put("ssl", SSL);
    members.put("os", OS);
    members.put("noCPUCores", NOCPUCORES);
    members.put("weight", WEIGHT);
    members.put("location", LOCATION);
    members.put("outputLocation", OUTPUTLOCATION);
    members.put("systemLoadAverage", SYSTEMLOADAVERAGE);
    members.put("groupName", GROUPNAME);
    return members;
  }


//----------------------/
//- Serialization Code -/
//----------------------/

  /**
   * Used to maintain the singleton when using Serialization
   * do not remove!
   * @return the serializable object
   */
  private Object readResolve() {
    // Swaps a deserialized copy for the shared constant, so == comparisons keep working across
    // serialization. A stream carrying a string unknown to the table makes this throw
    // IllegalArgumentException.
    return PropertyNames.valueOf(_stringValue);
  }


//-----------------------------------/
//- Methods inherited from Object   -/
//-----------------------------------/

  /**
   * Returns the String representation of this PropertyNames
   * @return the String representation of this PropertyNames
   */
  @Override
  public String toString() {
    return _stringValue;
  }


  /**
   * Returns the PropertyNames matching the specified String
   * value. If the string value does not represent a valid PropertyNames
   * an IllegalArgumentException will be thrown.
   * @param string the String value to look up the PropertyNames
   * from.
   * @return the matching PropertyNames
   * @throws java.lang.IllegalArgumentException If the specified
   * String does not represent a PropertyNames.
   */
  public static PropertyNames valueOf(String string)
      throws java.lang.IllegalArgumentException {
    PropertyNames temp = null;
    // A null argument skips the lookup and falls through to the exception, with the message
    // starting "null".
    if (string != null)
      temp = (PropertyNames) _memberTable.get( string );
    if (temp == null) {
      // Lookup is case-sensitive: "hostname" is rejected while "hostName" is accepted.
      String err = "" + string +" is not a valid PropertyNames";
      throw new IllegalArgumentException(err);
    }
    return temp;
  }
}
