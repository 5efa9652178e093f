package net.symevan.j2ee.dao;

import java.lang.reflect.Method;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the platform's DAO factory. The DAO's class names its table: BpmFlowtypeDAO reads
 * BPM_FLOWTYPE. Each row becomes a new object of that class, its columns set through the setters
 * of the same names.
 */
public class DAOFactory {

	private final Connection conn;

	private Object dao;

	public DAOFactory(Connection conn) {
		this.conn = conn;
	}

	public void setDAO(Object dao) {
		this.dao = dao;
	}

	public List<Object> find() throws DAOException {
		Class<?> clazz = dao.getClass();
		String table = clazz.getSimpleName().replaceAll("DAO$", "")
				.replaceAll("([a-z0-9])([A-Z])", "$1_$2").toUpperCase();
		List<Object> rows = new ArrayList<Object>();
		try (Statement st = conn.createStatement();
				ResultSet rs = st.executeQuery("SELECT * FROM " + table)) {
			ResultSetMetaData meta = rs.getMetaData();
			while (rs.next()) {
				Object row = clazz.newInstance();
				for (int i = 1; i <= meta.getColumnCount(); i++) {
					String column = meta.getColumnLabel(i).toLowerCase();
					String setter = "set" + Character.toUpperCase(column.charAt(0)) + column.substring(1);
					for (Method m : clazz.getMethods()) {
						if (m.getName().equals(setter) && m.getParameterTypes().length == 1) {
							m.invoke(row, rs.getObject(i));
						}
					}
				}
				rows.add(row);
			}
		} catch (SQLException | ReflectiveOperationException e) {
			throw new DAOException(e);
		}
		return rows;
	}
}
