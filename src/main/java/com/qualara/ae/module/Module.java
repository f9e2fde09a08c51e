/*
 * Contract for a unit that boots and describes itself through a descriptor.
 */
package com.qualara.ae.module;

public interface Module
{
	void boot();
	
	ModuleDescriptor getModuleDescriptor();
}
