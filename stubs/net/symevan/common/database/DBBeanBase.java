package net.symevan.common.database;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;

import net.symevan.common.CommonConfig;

/**
 * Stand-in for the platform's database access: opens a JDBC connection to the URL that the
 * setting db.NAME.url gives (for "bpm", an embedded H2 database made from bpm.sql).
 */
public class DBBeanBase {

	private Connection conn;

	public DBBeanBase(String name) {
		try {
			conn = DriverManager.getConnection(CommonConfig.getValues("db." + name + ".url")[0]);
		} catch (SQLException e) {
			throw new IllegalStateException(e);
		}
	}

	public Connection getConn() {
		return conn;
	}

	public void close() {
		try {
			conn.close();
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}
}
