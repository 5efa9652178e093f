/*
 * Static factory that returns IResourceOperate implementations by kind name; the no-argument form
 * asks for the file kind.
 */
package net.symevan.fdt.temp.resource;

import net.symevan.fdt.temp.resource.file.FileResourceOperate;

public class ResourceFactory {
	public ResourceFactory() {}
	
	/**
	 * The match on "file" ignores case; any other name, null included, yields null.
	 */
	public static IResourceOperate factory(String which){
		if("file".equalsIgnoreCase(which)){
			return new FileResourceOperate();	
		}
		return null;
	}
	
	public static IResourceOperate factory(){
		return factory("file");
	}
}
