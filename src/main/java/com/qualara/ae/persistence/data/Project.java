/*
 * An immutable project value carrying only its name, which toString also returns.
 */
package com.qualara.ae.persistence.data;

/**
 * A project of a consumer.
 */
public class Project {

	private final String name;

	public Project(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	@Override
	public String toString() {
		return name;
	}
}
