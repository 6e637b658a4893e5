/*
 * Base for a multipart/form-data request that passes method code 1 to its superclass. getBody
 * writes each text parameter, then each file part from the subclass's getFiles, then the closing
 * delimiter, all around one boundary built per instance from a fixed prefix and the construction
 * time; getBodyContentType sends that same boundary. Parsed responses go to the parser and errors
 * to the listener, and parseNetworkResponse turns any parse exception into an error ParsedResponse
 * instead of throwing.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public abstract class MultipartRequest extends ServerRequest {
	public final String boundary;
	public final String crlf;
	public final String dashes;
	public final ResponseListener listener;
	public final ResponseParser parser;

	public MultipartRequest(String url, ResponseParser parser, ResponseListener listener) {
	  super(1, url, listener);
	  this.dashes = "--";
	  this.crlf = "\r\n";
	  final long currentMillis = System.currentTimeMillis();
	  this.boundary = ColorListFiller.makeBoundary("apiclient-", currentMillis);
	  this.parser = parser;
	  this.listener = listener;
	}

	@Override
	public final void deliverError(final RequestError requestError) {
	  this.listener.onError(requestError);
	}

	@Override
	public final void deliverResponse(Object o) {
		ResponseBody body = (ResponseBody)o;
		final ResponseParser parser = this.parser;
		parser.onResponse(body);
	}

	@Override
	public final byte[] getBody() {
		final ByteArrayOutputStream bytearrayoutputstream = new ByteArrayOutputStream();
		final DataOutputStream dataoutputstream = new DataOutputStream(bytearrayoutputstream);
		try {
		  Map map = this.getParams();
		  if(map != null && !map.isEmpty()) {
			try {
				// getParams must return a LinkedHashMap of String keys to String values here,
				// since the map is cast; parts follow its insertion order.
				for(Map.Entry me : (Set<Map.Entry>)((LinkedHashMap)map).entrySet()) {
					this.writeTextPart(dataoutputstream, (String)me.getKey(), (String)me.getValue());
				}
			} catch(final UnsupportedEncodingException unsupportedencodingexception) {
				throw new RuntimeException("Encoding not supported: UTF-8", unsupportedencodingexception);
			}
		  }

		  Map arr2 = this.getFiles();
		  // getFiles must not return null; an empty map writes no file parts.
		  if(!arr2.isEmpty()) {
			this.writeFilePart(dataoutputstream, arr2);
		  }

		  // The closing delimiter is two dashes, the boundary, two dashes and CRLF, written after
		  // the last part.
		  dataoutputstream.writeBytes(this.dashes + this.boundary + this.dashes + this.crlf);
		  return bytearrayoutputstream.toByteArray();
		} catch(final IOException ioe) {
		  // On IOException the stack trace is printed and the body is null.
		  ioe.printStackTrace();
		  return null;
		}
	}

	public abstract LinkedHashMap getFiles();

	@Override
	public final String getBodyContentType() {
		return StringUtils2.concat("multipart/form-data;boundary=", this.boundary);
	}

	@Override
	public final ParsedResponse parseNetworkResponse(final ResponseBody responseBody) {
	  try {
		final ResponseData responseDecoder = ResponseHeaders.parse(responseBody);
		return new ParsedResponse(responseBody, responseDecoder);
	  } catch(final Exception e) {
		final ResponseParseError pe = new ResponseParseError(e);
		return new ParsedResponse(pe);
	  }
	}

	public final void writeTextPart(final DataOutputStream dataoutputstream, final String name, final String value) throws IOException {
	  dataoutputstream.writeBytes(dashes + boundary + crlf);
	  dataoutputstream.writeBytes("Content-Disposition: form-data; name=\"" + name + "\"" + crlf);
	  dataoutputstream.writeBytes(crlf);
	  // writeBytes keeps only the low byte of each char, so the boundary and header lines are
	  // written that way, while the value alone is UTF-8 encoded.
	  dataoutputstream.write((value + crlf).getBytes("UTF-8"));
	}

	public final void writeFilePart(final DataOutputStream dataoutputstream, final Map map) throws IOException {
	  for(Map.Entry entry : (Set<Map.Entry>)map.entrySet()) {
		final String str = (String)entry.getKey();
		final FilePart part = (FilePart)entry.getValue();
		dataoutputstream.writeBytes(dashes + boundary + crlf);
		dataoutputstream.writeBytes(StringUtils2.builderOf("Content-Disposition: form-data; name=\"", str, "\"; filename=\"", part.fileName, "\"").append(crlf).toString());
		final String contentType = part.contentType;
		// The Content-Type line is written only when StringEscaper reports the part's type as
		// non-empty.
		if(!StringEscaper.isEmpty(contentType)) {
			dataoutputstream.writeBytes("Content-Type: " + contentType + crlf);
		}
		dataoutputstream.writeBytes(crlf);
		final ByteArrayInputStream bytearrayinputstream = new ByteArrayInputStream(part.data);
		int len = bytearrayinputstream.available();
		// file data is copied in chunks of at most 1 MiB
		if(len > 0x100000) {
			len = 0x100000;
		}
		final byte[] buffer = new byte[len];
		// For a 2.5 MiB part, 1 MiB, 1 MiB and then 512 KiB are copied; available then drops to 0,
		// the zero-length read returns 0 and the loop ends.
		for(int r = bytearrayinputstream.read(buffer, 0, len); r > 0; r = bytearrayinputstream.read(buffer, 0, len)) {
			dataoutputstream.write(buffer, 0, len);
			len = bytearrayinputstream.available();
			if(len > 0x100000) {
				len = 0x100000;
			}
		}
		dataoutputstream.writeBytes(crlf);
	  }
	}
}
