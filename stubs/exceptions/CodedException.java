// Stand-in for a library exception that carries an error code.
package exceptions;

public class CodedException extends Exception {
    public int errorCode;
}
