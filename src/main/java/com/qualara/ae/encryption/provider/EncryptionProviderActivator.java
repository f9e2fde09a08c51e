/*
 * Hands the OSGi module framework a single EncryptionProviderModule, created with the activator
 * and returned on every getModule call.
 */
package com.qualara.ae.encryption.provider;

import com.qualara.ae.module.Module;
import com.qualara.ae.module.OSGiModuleActivator;

/**
 * OSGi activator for the encryption provider module.
 */
public class EncryptionProviderActivator extends OSGiModuleActivator {
	private Module myModule = new EncryptionProviderModule();
		
	@Override
	protected Module getModule() {
		return myModule;
	}
}
