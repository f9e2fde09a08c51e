/*
 * Base class that leaves both boot and release for subclasses to implement.
 */
package com.qualara.ae.module;

public abstract class AbstractModule implements ReleasableModule
{
   @Override
   public abstract void boot();
   
   @Override
   public abstract void release();
}
