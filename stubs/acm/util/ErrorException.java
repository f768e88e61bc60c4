/*
 * Stand-in for the outside library class acm.util.ErrorException, which no registry
 * serves here: an unchecked exception with the two constructors the game calls.
 */
package acm.util;

public class ErrorException extends RuntimeException {

	/** Creates an exception with the given message */
	public ErrorException(String msg) {
		super(msg);
	}

	/** Creates an exception that wraps the one that caused it */
	public ErrorException(Exception ex) {
		super(ex);
	}
}
