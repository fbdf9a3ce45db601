// Stand-in for VistaLink.
package gov.va.med.exception;

public class FoundationsException extends Exception {
	public FoundationsException(String message) {
		super(message);
	}
}
