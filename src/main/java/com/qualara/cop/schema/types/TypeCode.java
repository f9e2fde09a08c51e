package com.qualara.cop.schema.types;

import java.io.Serializable;
import java.util.Enumeration;
import java.util.Hashtable;

//----/ Enumeration to represent the data type of a PropertyValue object.
@Deprecated
public class TypeCode implements Serializable {
  /**
   * These constants must stay above _memberTable, whose init() would otherwise insert nulls and
   * throw NullPointerException.
   */
  public  static final int            BOOLEAN_TYPE = 0;
  public  static final TypeCode       BOOLEAN = new TypeCode(BOOLEAN_TYPE, "boolean");

  public  static final int            STRING_TYPE = 1;
  public  static final TypeCode       STRING = new TypeCode(STRING_TYPE, "string");

  public  static final int            LONG_TYPE = 2;
  public  static final TypeCode       LONG = new TypeCode(LONG_TYPE, "long");

  public  static final int            DOUBLE_TYPE = 3;
  public  static final TypeCode       DOUBLE = new TypeCode(DOUBLE_TYPE, "double");

  public  static final int            TIMESTAMP_TYPE = 4;
  public  static final TypeCode       TIMESTAMP = new TypeCode(TIMESTAMP_TYPE, "timestamp");


  ///----/ Members.
  private String _stringValue = null;

  ///----/ Attributes.
  private final int _type;

  ///----/ My Value Cache.  Maps java.lang.String to TypeCode(s).
  private static Hashtable _memberTable = init();

  //----/ TypeCode Constructor.  Defined as private to declare an enumeration type.
  private TypeCode(int type, String value) {
    _type = type;
    _stringValue = value;
  }

  /**
   * Returns an enumeration of all possible instances of TypeCode
   * @return an Enumeration over all possible instances of TypeCode
   */
  public static Enumeration enumerate() {
    return (_memberTable.elements());
  }

  /**
   * Returns the type of this TypeCode
   * @return the type of this TypeCode
   */
  public int getType() {
    return _type;
  }

  //----/ Init with values currently defined.
  private static Hashtable init() {
    Hashtable members = new Hashtable();
    // Keys must match the constructor strings; a mismatch breaks valueOf and readResolve for that
    // constant.
    members.put("boolean", BOOLEAN);
    members.put("string", STRING);
    members.put("long", LONG);
    members.put("double", DOUBLE);
    members.put("timestamp", TIMESTAMP);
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
    // Resolves to the shared constant so identity comparisons survive serialization. An unknown
    // string throws IllegalArgumentException.
    return TypeCode.valueOf(_stringValue);
  }


//-----------------------------------/
//- Methods inherited from Object   -/
//-----------------------------------/

  /**
   * Returns the String representation of this TypeCode
   * @return the String representation of this TypeCode
   */
  @Override
  public String toString() {
    return _stringValue;
  }


  /**
   * Returns the TypeCode matching the specified String
   * value. If the string value does not represent a valid TypeCode
   * an IllegalArgumentException will be thrown.
   * @param string the String value to look up the TypeCode
   * from.
   * @return the matching TypeCode
   * @throws java.lang.IllegalArgumentException If the specified
   * String does not represent a TypeCode.
   */
  public static TypeCode valueOf(String string)
      throws java.lang.IllegalArgumentException {
    TypeCode temp = null;
    // A null argument is not looked up; it falls through to the exception with the text "null".
    if (string != null)
      temp = (TypeCode) _memberTable.get( string );
    if (temp == null) {
      // Lookup is exact and case-sensitive: "Long" is rejected while "long" is accepted.
      String err = "" + string +" is not a valid TypeCode";
      throw new IllegalArgumentException(err);
    }
    return temp;
  }
}
