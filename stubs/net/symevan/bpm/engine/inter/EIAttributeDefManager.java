/*
 * Returns a new, empty attribute.
 */
package net.symevan.bpm.engine.inter;

/**
 * Stand-in for the engine's attribute manager.
 */
public class EIAttributeDefManager {

	private static final EIAttributeDefManager INSTANCE = new EIAttributeDefManager();

	public static EIAttributeDefManager getInstance() {
		return INSTANCE;
	}

	public EIAttributeDef createAttributeDef() {
		return new EIAttributeDef();
	}
}
