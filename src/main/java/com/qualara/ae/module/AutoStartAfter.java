/*
 * AutoStart subtype with no added members; only its type tells it apart.
 */
package com.qualara.ae.module;

public interface AutoStartAfter extends AutoStart {
	
}
