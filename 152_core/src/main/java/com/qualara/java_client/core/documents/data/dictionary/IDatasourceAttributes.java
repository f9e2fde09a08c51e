/*
 * Declares a store of named, multi-valued attributes, where each name maps to a Vector of strings.
 * Entries can be reached by position (name, values(int), remove(int)) or by name (values(String),
 * index, remove(String)). The whole set can be cloned, merged with another set, compared, written
 * to an IDataStream or rebuilt from string data.
 */
package com.qualara.java_client.core.documents.data.dictionary;

import com.qualara.java_client.core.server.IDataStream;

import java.io.Serializable;
import java.util.Map;
import java.util.Vector;

public interface IDatasourceAttributes extends Cloneable, Serializable {
  public enum NameType {eInvalidName, eValidUserName, eValidSystemName, eUnknownSystemName};

  /**
   * Two parallel tables of reserved names that begin with $: one for variables and one for the
   * data file. Entries at the same position match except for the label names and the two rule
   * names.
   */
  public static final String RegisteredVariableAttributeNames[] = {"$CreationDate", "$ExtendedVariableLabel", "$ModificationDate", "$VD.SRuleRef", "$VD.RuleOutcomeVar", "$TR.Formula", "$TR.Timestamp"};
  public static final String RegisteredDatafileAttributeNames[] = {"$CreationDate", "$ExtendedFileLabel", "$ModificationDate", "$VD.SRule", "$VD.CRule",     "$TR.Formula", "$TR.Timestamp"};

  /**
   * Fields in an interface are implicitly public static final, so these keys are public even
   * without the modifier.
   */
  static final String DISPLAYED_ATTRIBUTES = "$de.displayedattributes";
  static final String VARVIEW_ATTRIBUTES = "$VariableView2";

  public int                          size();
  /**
   * The index-based members declare IndexOutOfBoundsException for a position outside the stored
   * entries.
   */
  public String                       name(int nIdx) throws IndexOutOfBoundsException;
  public Vector<String>               values(int nDx) throws IndexOutOfBoundsException;
  public Vector<String>               values(String strName);
  public int                          index(String strName);
  public Map<String, Vector<String>>  attributes();
  /**
   * This is an overload, not an override of Object.equals. It is chosen only when the argument's
   * static type is IDatasourceAttributes.
   */
  public boolean                      equals(IDatasourceAttributes attributes);
  public int                          version();
  public void                         put(String strName, Vector<String> aValues);
  public void                         remove(int nIdx) throws IndexOutOfBoundsException;
  public boolean                      remove(String name);
  public boolean                      merge(IDatasourceAttributes attributes, boolean fOneNameOnly);
  public String                       toString();
  public Object                       clone() throws CloneNotSupportedException;
  public boolean                      serialize(IDataStream writer);
  public boolean                      deserializeStringData(String strData);
}
