package net.symevan.bpm.data.xmlproxy.manager;

import java.util.LinkedHashMap;
import java.util.Map;

import org.dom4j.Element;
import org.dom4j.io.SAXReader;

/**
 * Stand-in for the platform's ESB bean factory: the bean list is read once per JVM from
 * esb-bean-list.xml on the classpath (stubs/), and each bean's class is made once.
 */
public class EsbBeanFactory {

	private static EsbBeanFactory instance;

	private final EsbBeanListBean esbBeanListBean = new EsbBeanListBean();

	private final Map<String, Object> managerMap = new LinkedHashMap<String, Object>();

	public static synchronized EsbBeanFactory newInstance() {
		if (instance == null) {
			instance = new EsbBeanFactory();
		}
		return instance;
	}

	private EsbBeanFactory() {
		try {
			Element root = new SAXReader().read(getClass().getResource("/esb-bean-list.xml")).getRootElement();
			for (Element e : root.elements("esbBean")) {
				EsbBean bean = new EsbBean(e.attributeValue("id"), e.attributeValue("class"));
				esbBeanListBean.getEsbBeanMap().put(bean.getId(), bean);
				managerMap.put(bean.getId(), Class.forName(bean.getClazz()).newInstance());
			}
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}

	public EsbBeanListBean getEsbBeanListBean() {
		return esbBeanListBean;
	}

	/** id to an instance of that bean's class. */
	public Map<String, Object> getManagerMap() {
		return managerMap;
	}
}
