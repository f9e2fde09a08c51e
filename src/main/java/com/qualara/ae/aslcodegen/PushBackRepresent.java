package com.qualara.ae.aslcodegen;

/** Code that can stand as a push-back: it gives the push-back code that does its work in the source. */
public interface PushBackRepresent {
	/**
	 * The push-back form of this code, which does its work in the source.
	 */
	PushBackCode getPushBackCode();
}
