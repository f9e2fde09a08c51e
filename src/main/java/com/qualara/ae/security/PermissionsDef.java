package com.qualara.ae.security;

/**
 * The permissions the server grants to users.
 */
public final class PermissionsDef {

	/**
	 * Permissions compare by name, so any Permission built with the same name equals this one.
	 */
	public static final Permission EXECUTE = new Permission("EXECUTE");
	public static final Permission MANAGE_EXTERNAL_FILESYSTEM = new Permission("MANAGE_EXTERNAL_FILESYSTEM");

	private PermissionsDef() {
	}
}
