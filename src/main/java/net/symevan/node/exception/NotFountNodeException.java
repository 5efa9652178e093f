package net.symevan.node.exception;

import java.io.PrintStream;
import java.io.PrintWriter;

/**
 * The wrapped throwable is held in a private field, not as the standard cause, so getCause() does
 * not return it.
 */
public class NotFountNodeException extends Exception{
	private Throwable throwable = null;

    /**
     * Constructs an NotFountNodeException with no detail message. 
     */
    public NotFountNodeException() {
      super();
    }

    /**
     * Constructs an NotFountNodeException with a detail message.
     * @param s the detail message 
     */
    public NotFountNodeException(String s) {
      super(s);
    }
    
    /**
     * Constructs a NotFountNodeException with a nested exception.
     * @param t the nested exception
     */
    public NotFountNodeException(Throwable t) {
      // Only the nested throwable is stored, so the detail message stays null.
      this.throwable = t;
    }

    /**
     * Constructs a NotFountNodeException with the specified detail message 
     * and nested exception.
     * @param s the detail message
     * @param t the nested exception
     */
    public NotFountNodeException(String s, Throwable t) {
      super(s);
      this.throwable = t;
    }

    /**
     * Prints this trace, then the nested one, if any.
     */
    public void printStackTrace() {
      super.printStackTrace(System.err);
      if (throwable != null)
        throwable.printStackTrace();
    }
 
    public void printStackTrace(PrintStream ps) {
      super.printStackTrace(ps);
      if (throwable != null)
        throwable.printStackTrace(ps);
    }
    public void printStackTrace(PrintWriter pw) {
      super.printStackTrace(pw);
      if (throwable != null)
        throwable.printStackTrace(pw);
    }
}
