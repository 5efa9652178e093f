/*
 * Declares an empty public class with no fields, constructors or methods.
 */
package net.symevan.fdt.temp.resource;

public class ResourceCacheProxy {}
