package net.symevan.common.org.base;

/**
 * Stand-in for the organisation server's error for an unknown person.
 */
public class PersonNotFoundException extends Exception {

	public PersonNotFoundException(String id) {
		super(id);
	}
}
