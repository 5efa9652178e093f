package net.symevan.bpm.data;

/**
 * Stand-in for the platform's form class bean: the type alone.
 */
public class FormClassBean {
}
