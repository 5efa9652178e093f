package net.symevan.j2ee.dao;

/**
 * Stand-in for the platform's data access error.
 */
public class DAOException extends Exception {

	public DAOException(Throwable cause) {
		super(cause);
	}
}
