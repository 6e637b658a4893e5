package unnamed;

/** An HTTP 4xx answer; the response is kept for the caller. */
public final class ClientErrorException extends ParseError {
    public ClientErrorException(ResponseBody response) {
        super(response);
    }
}
