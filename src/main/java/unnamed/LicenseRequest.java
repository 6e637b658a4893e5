/*
 * Builds JSON requests to a license service. One constructor targets the insert endpoint and two
 * target the search endpoint; they are told apart by argument order and listener types. Each
 * request supplies extra parameters built from the service's context.
 */
package unnamed;

import java.util.Map;

import org.json.JSONObject;

public final class LicenseRequest extends JsonRequest
{
	public final int kind;
	public final RequestEmailService licenseSource;

	@Override
	public final Map getParams()
	{
		// All three kinds return identical params from ExceptionFactory2.createParams, so kind
		// changes nothing here.
		switch (kind)
		{
			case 0: {
				RequestEmailService service = this.licenseSource;

				return ExceptionFactory2.createParams(service.context);
			}
			case 1: {
				RequestEmailService service = this.licenseSource;

				return ExceptionFactory2.createParams(service.context);
			}
			default: {
				RequestEmailService service = this.licenseSource;

				return ExceptionFactory2.createParams(service.context);
			}
		}
	}

	public LicenseRequest(JSONObject body, RequestEmailService service, LicenseInsertHandler listener, LicenseInsertHandler errorListener)
	{
		// Kind 0 marks the insert request; kinds 1 and 2 both search.
		super(1, "https://api.example/licenses/insert", body, listener, errorListener);
		this.kind = 0;
		this.licenseSource = service;
	}

	public LicenseRequest(RequestEmailService service, JSONObject body, LicenseSearchHandler listener, LicenseSearchHandler errorListener)
	{
		super(1, "https://api.example/licenses/search", body, listener, errorListener);
		this.kind = 1;
		this.licenseSource = service;
	}

	public LicenseRequest(JSONObject body, RequestEmailService service, LicenseCallback listener, CallbackAdapter errorListener)
	{
		super(1, "https://api.example/licenses/search", body, listener, errorListener);
		this.kind = 2;
		this.licenseSource = service;
	}
}
