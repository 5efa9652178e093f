/*
 * Keeps the shared registry that node managers use to turn an id into a node: a map from
 * regex-type name to a Decipher, plus the mapping beans from the "mapping" manager of
 * EsbBeanFactory. init loads the beans into a priority-sorted list and a class-name lookup, and
 * registerRegular adds deciphers by reflection. All three collections are static, so every manager
 * instance shares and reloads them.
 */
package net.symevan.node.manager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import net.symevan.bpm.data.xmlproxy.ExpressionTempAnnotationProxy;
import net.symevan.bpm.data.xmlproxy.manager.EsbBeanFactory;
import net.symevan.bpm.data.xmlproxy.manager.MappingBUSBean;
import net.symevan.node.decipher.Decipher;

public abstract class AbstractNodeManager implements NodeManager {
	static Map<String,Decipher> regular =new  HashMap<String,Decipher>() ;
	static List types = new ArrayList();
	static Map typesMap = new HashMap();
	public void registerRegular(String name,String decClass) {
		if(regular==null)
	    regular =new  HashMap<String,Decipher>(); 
	  	try {
			// The class needs a public no-arg constructor; on a reflection failure the trace is
			// printed and the name keeps whatever decipher it had before.
			Decipher decipher = (Decipher)Class.forName(decClass).newInstance();
			if(decipher!=null)
			regular.put(name, decipher);
		
		} catch (InstantiationException e) {
			
			e.printStackTrace();
		} catch (IllegalAccessException e) {
			
			e.printStackTrace();
		} catch (ClassNotFoundException e) {
			
			e.printStackTrace();
		}
		
	}
	public void removeRegular(String name) {
		
		if(regular==null)
	    regular =new  HashMap<String,Decipher>(); 
	    regular.remove(name);
		
	}
	
	
	protected void init() {
		ExpressionTempAnnotationProxy proxy = (ExpressionTempAnnotationProxy) EsbBeanFactory.newInstance().getManagerMap().get("mapping");
		types = proxy.getAllExpressionTempList();
		Iterator it =types.iterator();
		while(it.hasNext()){
			MappingBUSBean bus = (MappingBUSBean)it.next();
			// Keyed by the mapping's class name; a later bean with the same name replaces the
			// earlier one.
			typesMap.put(bus.getClazz(), bus);
		}
		// Sorts by priority, highest first: priorities 1, 5, 3 end up as 5, 3, 1, so getNodeById
		// tries the priority-5 mapping first.
		Collections.sort(types, new Comparator<MappingBUSBean>(){

			public int compare(MappingBUSBean o1, MappingBUSBean o2) {
				int rs = 0 ;
				if(o1.getPriority()<o2.getPriority())
				rs = 1 ;
				if(o1.getPriority()==o2.getPriority())
				rs = 0 ;
				if(o1.getPriority()>o2.getPriority())
				rs = -1 ;
				return rs ;
			}
		
		});
	}
	
	
	
	

}
