/*
 * Hands the union MapReduce module to the OSGi activator base class.
 */
package com.qualara.ae.mapreduce.union;

import com.qualara.ae.module.Module;
import com.qualara.ae.module.OSGiModuleActivator;

public class UnionMapReduceActivator extends OSGiModuleActivator {
	private Module myModule = new UnionMapReduceModule();

	@Override
	protected Module getModule() {
		return myModule;
	}
}
