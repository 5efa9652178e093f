/*
 * getProcessDefList ignores its arguments and returns a new list each call over the same
 * ProcessDef objects; a failed read is retried next call.
 */
package net.symevan.bpm.engine;

import java.util.ArrayList;
import java.util.List;

import org.dom4j.DocumentException;
import org.dom4j.Element;
import org.dom4j.io.SAXReader;

import net.symevan.bpm.client.ActivityDef;
import net.symevan.bpm.client.ProcessDef;

/**
 * Stand-in for the workflow server's client: its process definitions are read once from
 * platform-sample.xml on the classpath (stubs/). The sign-in is not checked.
 */
public class WorkflowClientService {

	private static List<ProcessDef> processDefs;

	public void connect(ConnectInfo info) throws BPMException {
	}

	public List<ProcessDef> getProcessDefList(Object condition, Object filter, Object ctx) throws BPMException {
		synchronized (WorkflowClientService.class) {
			if (processDefs == null) {
				List<ProcessDef> list = new ArrayList<ProcessDef>();
				try {
					Element root = new SAXReader().read(getClass().getResource("/platform-sample.xml")).getRootElement();
					for (Element p : root.elements("process")) {
						ProcessDef pd = new ProcessDef(p.attributeValue("id"), p.attributeValue("name"),
								p.attributeValue("classification"));
						for (Element a : p.elements("activity")) {
							pd.getActiveProcessDefVersion().getAllActivityDefs()
									.add(new ActivityDef(a.attributeValue("id"), a.attributeValue("name"), pd));
						}
						list.add(pd);
					}
				} catch (DocumentException e) {
					throw new BPMException(e);
				}
				processDefs = list;
			}
		}
		return new ArrayList<ProcessDef>(processDefs);
	}
}
