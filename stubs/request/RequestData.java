// Stand-in for a library request type, used only as a parameter type.
package request;

public class RequestData {
}
