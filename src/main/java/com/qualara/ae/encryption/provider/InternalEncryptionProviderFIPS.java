package com.qualara.ae.encryption.provider;

/**
 * FIPS variant of the built-in provider: the same built-in key with the AES/GCM transform.
 */
public class InternalEncryptionProviderFIPS extends EncryptionProviderImplFIPS {

	public InternalEncryptionProviderFIPS() {
		// Same derivation as InternalEncryptionProvider, so both providers get equal key bytes.
		super(InternalEncryptionProvider.internalKey());
	}
}
