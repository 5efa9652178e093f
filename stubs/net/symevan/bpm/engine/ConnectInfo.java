package net.symevan.bpm.engine;

/**
 * Stand-in for the workflow server's sign-in data; the stand-in checks no password.
 */
public class ConnectInfo {

	public ConnectInfo(String userID, String loginName, String password) {
	}
}
