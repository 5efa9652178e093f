package net.symevan.node.exception;

import java.io.PrintStream;
import java.io.PrintWriter;

/**
 * The nested throwable is kept in its own field, not as the standard cause, so getCause() does not
 * return it. Each printStackTrace override prints it after this trace.
 */
public class NodeAdapterNotFoundDateSourceException extends Exception {
	
	private Throwable throwable = null;

    /**
     * Constructs an NodeAdapterNotFoundDateSourceException with no detail message. 
     */
    public NodeAdapterNotFoundDateSourceException() {
      super();
    }

    /**
     * Constructs an NodeAdapterNotFoundDateSourceException with a detail message.
     * @param msg the detail message 
     */
    public NodeAdapterNotFoundDateSourceException(String msg) {
      super(msg);
    }
    
    /**
     * Constructs a NodeAdapterNotFoundDateSourceException with a nested exception.
     * @param nestedThrowable the nested exception
     */
    public NodeAdapterNotFoundDateSourceException(Throwable nestedThrowable) {
      // Only the nested throwable is stored, so the detail message stays null.
      this.throwable = nestedThrowable;
    }

    /**
     * Constructs a NodeAdapterNotFoundDateSourceException with the specified detail message 
     * and nested exception.
     * @param msg the detail message
     * @param nestedThrowable the nested exception
     */
    public NodeAdapterNotFoundDateSourceException(String msg, Throwable nestedThrowable) {
      super(msg);
      this.throwable = nestedThrowable;
    }

    /**
     * Prints this trace first, then the nested one, if any, to the same target.
     */
    public void printStackTrace() {
      super.printStackTrace(System.err);
      if (throwable != null)
        throwable.printStackTrace();
    }
 
    public void printStackTrace(PrintStream s) {
      super.printStackTrace(s);
      if (throwable != null)
        throwable.printStackTrace(s);
    }
    public void printStackTrace(PrintWriter s) {
      super.printStackTrace(s);
      if (throwable != null)
        throwable.printStackTrace(s);
    }
}
