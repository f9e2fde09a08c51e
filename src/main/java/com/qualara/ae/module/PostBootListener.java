/*
 * Callback interface with one no-argument postBoot hook.
 */
package com.qualara.ae.module;

public interface PostBootListener
{
	void postBoot();
}
