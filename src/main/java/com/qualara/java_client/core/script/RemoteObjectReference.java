package com.qualara.java_client.core.script;

/**
 * Helper class to represent the reference of a remote scripting object.
 */

public class RemoteObjectReference implements IRemoteObjectReference {

  /**
   * Reference value for a null scripting Object. If an RPC method returns a
   * remote reference that has an empty string as a value then this is
   * considered as a null remote reference.
   */
  public static final String NULL_REFERENCE = "";

  /**
   * The reference token for this scripting object. Ideally this must be unique.
   */
  private String mObjectRef = null;

  /**
   * Defaults to 0 when no type id is given.
   */
  private int mReferenceTypeId = 0;

  /**
   * Constructor to initialize the remote object reference.
   * 
   * @param objectRef -
   *            The scripting objects reference token.
   */
  public RemoteObjectReference(String objectRef) {
    // The one-argument form uses type id 0.
    this(objectRef, 0);
  }

  /**
   * Constructor to initialize the remote object reference.
   * 
   * @param objectRef -
   *            The scripting reference token.
   * @param typeId -
   *            The type id of this scripting object.
   */
  public RemoteObjectReference(String objectRef, int typeId) throws IllegalArgumentException {
    mReferenceTypeId = typeId;
    mObjectRef = objectRef;
  }

  public String getReference() {
    return mObjectRef;
  }

  public int getReferenceTypeId() {
    return mReferenceTypeId;
  }


  /**
   * A null mObjectRef is not a null reference; equals on "" simply returns false for it.
   */
  public boolean isNullReference() {
    return NULL_REFERENCE.equals(mObjectRef);
  }

  /**
   * Equality and hashing use only the reference string; the type id is ignored. This means two
   * references with the same token but different type ids are equal.
   */
  @Override
  public int hashCode() {
    return mObjectRef.hashCode();
  }

  @Override
  public boolean equals(Object obj) {
    if (!(obj instanceof RemoteObjectReference)) {
      return false;
    }

    return ((RemoteObjectReference) obj).getReference().equals(mObjectRef);
  }
}
