/*
 * Hands out the SynNode for a workflow type, keyed by class name, from a lazily built singleton.
 */
package net.symevan.node.synchronize;

import java.util.HashMap;
import java.util.Map;

import net.symevan.bpm.client.ActivityDef;
import net.symevan.bpm.client.ProcessDef;
import net.symevan.common.cache.Cache;

public class SynMiddleWareFactory {

	private static SynMiddleWareFactory factory;
	private static Map synTarget;
	private Cache cache;
	public SynMiddleWareFactory(){
		// synTarget is static, so each constructor call replaces both entries with new syncers,
		// each opening its own client session.
		if(synTarget==null)
		synTarget =new HashMap();
		 synTarget.put(ProcessDef.class.getName(), new ProcessDefSyn());
		 synTarget.put(ActivityDef.class.getName(), new ActivityDefSyn());
	}
	public static synchronized SynMiddleWareFactory getInstance(){
		if(factory==null)
			factory =new SynMiddleWareFactory();	
		return factory;
		}
	public SynNode getSynNode(Class clazz){
		// Exact class-name match; any other class gives null.
		return (SynNode) synTarget.get(clazz.getName());
	}
}
