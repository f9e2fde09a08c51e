/*
 * Module that can also be released; OSGiModuleActivator.stop tests for this type.
 */
package com.qualara.ae.module;

public interface ReleasableModule extends Module
{
	void release();
}
