package com.qualara.java_client.core.script;

/**
 * 
 * Base class for all script objects. The remote object reference of a
 * scripting object is built from its simple class name and its hash code,
 * together with the type id registered for its class, if any.
 * 
 */

public abstract class ScriptObject implements IScriptObject {

  public final IRemoteObjectReference getRemoteObjectReference() {
      // The token is the simple class name followed by hashCode(). For example, a Foo with hash 42
      // gives "Foo42". Subclasses that override hashCode change their token, and two objects can
      // share a token when their hashes collide.
      String id = getClass().getSimpleName() + hashCode();
      Integer typeId = ScriptModulesInfoMgr.getInstance().getTypeIdOfClass(getClass());
      if (typeId!=null) {
        return new RemoteObjectReference(id, typeId);
      } else {
         return new RemoteObjectReference(id);
          
      }
  }

}
