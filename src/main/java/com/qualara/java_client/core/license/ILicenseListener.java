/*
 * Declares no members, so implementing it requires no methods at all.
 */
package com.qualara.java_client.core.license;

public interface ILicenseListener
{
}
