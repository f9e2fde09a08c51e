package com.qualara.cop.schema.types;

import java.io.Serializable;
import java.util.Enumeration;
import java.util.Hashtable;

//----/ Enumeration to represent the state of a managed server.
@Deprecated
public class State implements Serializable {
  /**
   * RUNNING, PAUSED, STOPPED and UNKNOWN must be declared before _memberTable, since init() stores
   * them and Hashtable rejects null values.
   */
  public  static final int             RUNNING_TYPE = 0;
  public  static final State           RUNNING = new State(RUNNING_TYPE, "running");

  public  static final int             PAUSED_TYPE = 1;
  public  static final State           PAUSED = new State(PAUSED_TYPE, "paused");

  public  static final int             STOPPED_TYPE = 2;
  public  static final State           STOPPED = new State(STOPPED_TYPE, "stopped");

  public  static final int             UNKNOWN_TYPE = 3;
  public  static final State           UNKNOWN = new State(UNKNOWN_TYPE, "unknown");


  ///----/ Members.
  private String _stringValue = null;

  ///----/ Attributes.
  private final int _type;

  ///----/ My Value Cache.  Maps java.lang.String to State(s).
  private static Hashtable _memberTable = init();

  //----/ State Constructor.  Defined as private to declare an enumeration type.
  private State(int type, String value) {
    _type = type;
    _stringValue = value;
  }

  /**
   * Returns an enumeration of all possible instances of State
   * @return an Enumeration over all possible instances of State
   */
  public static Enumeration enumerate() {
    return (_memberTable.elements());
  }

  /**
   * Returns the type of this State
   * @return the type of this State
   */
  public int getType() {
    return _type;
  }

  //----/ Init with values currently defined.
  private static Hashtable init() {
    Hashtable members = new Hashtable();
    // Each key must match the constructor string of its constant; readResolve and valueOf rely on
    // that match.
    members.put("running", RUNNING);
    members.put("paused", PAUSED);
    members.put("stopped", STOPPED);
    members.put("unknown", UNKNOWN);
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
    // Returns the shared instance so deserialized States still compare equal with ==. An
    // unrecognised name throws IllegalArgumentException.
    return State.valueOf(_stringValue);
  }


//-----------------------------------/
//- Methods inherited from Object   -/
//-----------------------------------/

  /**
   * Returns the String representation of this State
   * @return the String representation of this State
   */
  @Override
  public String toString() {
    return _stringValue;
  }


  /**
   * Returns the State matching the specified String
   * value. If the string value does not represent a valid State
   * an IllegalArgumentException will be thrown.
   * @param string the String value to look up the State
   * from.
   * @return the matching State
   * @throws java.lang.IllegalArgumentException If the specified
   * String does not represent a State.
   */
  public static State valueOf(String string)
      throws java.lang.IllegalArgumentException {
    State temp = null;
    // A null argument is never looked up, so it ends in the IllegalArgumentException below.
    if (string != null)
      temp = (State) _memberTable.get( string );
    if (temp == null) {
      // Matching is exact and case-sensitive: "Running" is rejected.
      String err = "" + string +" is not a valid State";
      throw new IllegalArgumentException(err);
    }
    return temp;
  }
}
