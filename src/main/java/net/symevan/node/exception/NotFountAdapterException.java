/*
 * Checked exception that keeps an optional nested throwable in its own field, not as the standard
 * cause. Every printStackTrace variant prints this exception's trace and then the nested one's.
 */
package net.symevan.node.exception;

import java.io.PrintStream;
import java.io.PrintWriter;

public class NotFountAdapterException extends Exception{
	private Throwable throwable = null;

    public NotFountAdapterException() {
      super();
    }

    public NotFountAdapterException(String msg) {
      super(msg);
    }
    
    /**
     * Sets no message. The nested throwable is not passed to super, so getCause stays null.
     */
    public NotFountAdapterException(Throwable t) {
      this.throwable = t;
    }

    public NotFountAdapterException(String msg, Throwable t) {
      super(msg);
      this.throwable = t;
    }

    /**
     * Both traces go to standard error: this one, then the nested one if present.
     */
    public void printStackTrace() {
      super.printStackTrace();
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
