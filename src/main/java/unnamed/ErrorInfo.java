/*
 * Immutable error value of code, message and domain, each field annotated with a display name.
 * equals compares code directly and message and domain through ObjectUtils.equal, and toString
 * renders the object as indented JSON using the PRETTY line format.
 */
package unnamed;

import java.util.Objects;

public final class ErrorInfo extends BaseContainer {
	@FieldName("Code")
	private final int code;

	@FieldName("Message")
	private final String message;

	@FieldName("Domain")
	private final String domain;

	public ErrorInfo(String message, int code, String domain) {
	  super();
	  this.code = code;
	  this.message = message;
	  this.domain = domain;
	}

	public final Integer getCode() {
		return Integer.valueOf(code);
	}

	public final String getDomain() {
		String str = this.domain;
		return str;
	}

	public final String getMessage() {
		String str = this.message;
		return str;
	}
	
	@Override
	public final boolean equals(final Object o) {
	  if(this==o) {
		  return true;
	  }

	  if(!(o instanceof ErrorInfo)) {
		  return false;
	  }

	  final ErrorInfo errorInfo = (ErrorInfo)o;
	  if(code!=errorInfo.code) {
		  return false;
		}

	  boolean b=false;
	  b = ObjectUtils.equal(message, errorInfo.message);
	  if(!b) {
		  return false;
		}

	  b = ObjectUtils.equal(domain, errorInfo.domain);
	  if(!b) {
		  return false;
	  }

	  return true;
	}

	@Override
	public final int hashCode() {
	  // The code's hash times 31 is mixed with the message by HashHelper, then the domain hash is
	  // added, with Objects.hashCode giving 0 for a null domain.
	  int i = HashHelper.combine(Integer.hashCode(code) * 31, message);
	  i = (Objects.hashCode(domain)+i);
	  return i;
	}

	@Override
	public final String toString() {
		final JsonBuilder jb = new JsonBuilder();
		final LineFormat lineFormat = LineFormat.PRETTY;
		Objects.requireNonNull(lineFormat);
		jb.lineFormat = lineFormat;
		jb.indented = true;
		return jb.create().toJson(this);
	}
}
