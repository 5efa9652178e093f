/*
 * Reads the flow types from the bpm database through a DAO and returns them as a two-column array.
 * The first call to getFlowIdNameMap turns that array into a map held in typeMap, and later calls
 * return the same map.
 */
package net.symevan.node.init;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import net.symevan.bpm.client.Application;
import net.symevan.common.database.DBBeanBase;
import net.symevan.j2ee.dao.DAOException;
import net.symevan.j2ee.dao.DAOFactory;

public class FlowKindInfo implements Application {
	private HashMap typeMap;

	/**
	 * personId is not read.
	 */
	public String[][] getFlowKindList(String personId) {
		ArrayList<BpmFlowtypeDAO> list = new ArrayList<BpmFlowtypeDAO>();
		DBBeanBase dbbase = new DBBeanBase("bpm");

		BpmFlowtypeDAO bd = new BpmFlowtypeDAO();
		DAOFactory factory = new DAOFactory(dbbase.getConn());
		factory.setDAO(bd);

		try {
			// On a DAOException the list stays empty, so the result is a zero-row array.
			list = (ArrayList)factory.find();
		} catch (DAOException e) {
			e.printStackTrace();

		}

		// Column 0 holds the Cnname and column 1 the Enname of each row.
		String[][] ret = new String[list.size()][2];
		int i = 0;

		for (Iterator itr = list.iterator(); itr.hasNext();) {
			BpmFlowtypeDAO t = (BpmFlowtypeDAO) itr.next();
			ret[i][1] = t.getEnname();
			ret[i][0] = t.getCnname();
			i++;
			if (i == list.size())
				break;
		}
		dbbase.close();
		return ret;
	}

	public Map getFlowIdNameMap() {
		if (typeMap == null) {
			String[][] ret = getFlowKindList(null);
			typeMap = new HashMap();
			// Keys come from column 0 and values from column 1; when two rows share a Cnname, the
			// last one wins.
			for (int k = 0; k < ret.length; k++) 
				typeMap.put(ret[k][0], ret[k][1]);
		}
		return typeMap;
	}
}
