/*
 * Serializes arbitrary values to JSON through an Android JsonWriter. It serves as a field writer
 * for encoders that emit named fields and as a value writer for encoders that emit bare values.
 * writeValue picks an encoding by testing the value's kind in a fixed order. It recurses for array
 * elements, collection items and map entries, and hands registered or fallback encoders this same
 * writer so their nested output lands inside the current JSON structure. writeNamedValue and the
 * typed field methods emit a name and then a value, so they need an object to be open.
 */
package unnamed;

import android.util.Base64;
import android.util.JsonWriter;

import java.io.IOException;
import java.io.Writer;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

/** Writes objects as JSON. */
public final class JsonObjectWriter implements FieldWriter, ValueWriter {
  /**
   * The constructor sets this to true; checkOwnContextIsActive reports through ErrorReporter only
   * when it is false.
   */
  public final boolean active;
  public final JsonWriter writer;
  /**
   * Looked up by the value's exact runtime class, so a subclass of a registered type does not
   * match; these encoders write fields inside an object that this writer opens and closes.
   */
  public final Map<Class<?>, ObjectEncoder> typeAdapters;
  /**
   * Also keyed by exact class, but these encoders write a bare value with no surrounding object.
   */
  public final Map<Class<?>, ValueEncoder> dataAdapters;
  /**
   * Used last, for any value no earlier rule handles, and its output is wrapped in an object the
   * same way as a type adapter's.
   */
  public final ObjectEncoder fallbackAdapter;
  /**
   * When true, a null value drops both the name and the value; when false, the name is written
   * followed by a JSON null.
   */
  public final boolean skipNulls;

  public JsonObjectWriter(
      Writer out,
      HashMap typeAdapters,
      HashMap dataAdapters,
      FallbackObjectEncoder fallbackAdapter,
      boolean skipNulls) {
    this.active = true;
    this.writer = new JsonWriter(out);
    this.typeAdapters = typeAdapters;
    this.dataAdapters = dataAdapters;
    this.fallbackAdapter = fallbackAdapter;
    this.skipNulls = skipNulls;
  }

  @Override
  public FieldWriter writeField(FieldDescriptor field, Object value) throws IOException {
    writeNamedValue(value, field.name);
    return this;
  }

  /**
   * Rules are tried in order and the first match wins. Number, arrays, Collection and Map come
   * before the adapter maps, so an adapter registered for Integer or ArrayList is never reached.
   * An adapter registered for an enum class does override the enum rule below.
   */
  public JsonObjectWriter writeValue(Object value) throws IOException {
    if (value == null) {
      writer.nullValue();
      return this;
    }
    if (value instanceof Number) {
      writer.value((Number) value);
      return this;
    }

    Class<?> type = value.getClass();
    if (type.isArray()) {
      // A byte array becomes a single Base64 string without line breaks rather than a JSON array
      // of numbers; for example, bytes 1, 2, 3 are written as "AQID".
      if (value instanceof byte[]) {
        checkOwnContextIsActive();
        writer.value(Base64.encodeToString((byte[]) value, Base64.NO_WRAP));
        return this;
      }

      writer.beginArray();
      if (value instanceof int[]) {
        for (int v : (int[]) value) {
          writer.value(v);
        }
      } else if (value instanceof long[]) {
        for (long v : (long[]) value) {
          checkOwnContextIsActive();
          writer.value(v);
        }
      } else if (value instanceof double[]) {
        for (double d : (double[]) value) {
          writer.value(d);
        }
      } else if (value instanceof boolean[]) {
        for (boolean v : (boolean[]) value) {
          writer.value(v);
        }
      } else if (value instanceof Number[]) {
        // Boxed and object arrays recurse once per element, so a null element becomes JSON null
        // and a nested array or map nests in the output.
        for (Number number : (Number[]) value) {
          writeValue(number);
        }
      } else {
        Object[] array = (Object[]) value;
        for (Object o : array) {
          writeValue(o);
        }
      }
      writer.endArray();
      return this;
    }

    if (value instanceof Collection) {
      Collection<?> collection = (Collection) value;
      writer.beginArray();
      for (Object o : collection) {
        writeValue(o);
      }
      writer.endArray();
      return this;
    }

    if (value instanceof Map) {
      Map<?, ?> map = (Map) value;
      writer.beginObject();
      for (Map.Entry<?, ?> entry : map.entrySet()) {
        Object rawKey = entry.getKey();
        try {
          // Keys must be Strings. Any other key type fails this cast and surfaces as an
          // EncodingException naming the key and its class, which ends the write partway through
          // the object.
          String key = (String) rawKey;

          Object actualValue = entry.getValue();
          // Entries go through writeNamedValue, so with skipNulls a map entry whose value is null
          // is left out entirely.
          writeNamedValue(actualValue, key);
        } catch (ClassCastException e) {
          throw new EncodingException(
              String.format(
                  "Only String keys are currently supported in maps, got %s of type %s instead.",
                  rawKey, rawKey.getClass()),
              e);
        }
      }
      writer.endObject();
      return this;
    }

    // Type adapters write only fields, so the object braces are written here around their output.
    ObjectEncoder typeAdapter = typeAdapters.get(value.getClass());
    if (typeAdapter != null) {
      writer.beginObject();
      typeAdapter.encode(value, this);
      writer.endObject();
      return this;
    }

    ValueEncoder typeWriter = dataAdapters.get(value.getClass());

    if (typeWriter != null) {
      typeWriter.encode(value, this);
      return this;
    }

    // An enum that neither map handles is written as its proto number when it implements
    // ProtoEnum, and as its constant name otherwise.
    if (value instanceof Enum) {
      if (value instanceof ProtoEnum) {
        int number = ((ProtoEnum) value).getNumber();
        checkOwnContextIsActive();
        writer.value(number);
        return this;
      }
      Enum<?> e = (Enum) value;
      checkOwnContextIsActive();
      writer.value(e.name());
      return this;
    }

    // Like type adapters, the fallback writes fields, so its output is wrapped in braces.
    writer.beginObject();
    fallbackAdapter.encode(value, this);
    writer.endObject();
    return this;
  }

  /**
   * With skipNulls true, writeNamedValue(null, "kind") writes nothing; with it false, the output
   * is "kind": null. A non-null value writes the name in either mode and then goes through
   * writeValue.
   */
  public JsonObjectWriter writeNamedValue(Object value, String name) throws IOException {
    if (skipNulls) {
      if (value == null) {
        return this;
      }
      checkOwnContextIsActive();
      writer.name(name);
      writeValue(value);

      return this;
    }

    checkOwnContextIsActive();
    writer.name(name);
    if (value == null) {
      writer.nullValue();
      return this;
    }
    writeValue(value);
    return this;
  }

  @Override
  public ValueWriter writeString(String value) throws IOException {
    checkOwnContextIsActive();
    writer.value(value);
    return this;
  }

  @Override
  public ValueWriter writeBoolean(boolean value) throws IOException {
    checkOwnContextIsActive();
    writer.value(value);
    return this;
  }

  @Override
  public FieldWriter writeBooleanField(FieldDescriptor field, boolean value) throws IOException {
    // The typed field writers emit the name and then the primitive directly, bypassing
    // writeValue's dispatch and the skipNulls rule, neither of which applies to primitives.
    String name = field.name;
    checkOwnContextIsActive();
    writer.name(name);
    checkOwnContextIsActive();
    writer.value(value);
    return this;
  }

  @Override
  public FieldWriter writeIntField(FieldDescriptor field, int value) throws IOException {
    String name = field.name;
    checkOwnContextIsActive();
    writer.name(name);
    checkOwnContextIsActive();
    writer.value(value);
    return this;
  }

  @Override
  public FieldWriter writeDoubleField(FieldDescriptor field, double value) throws IOException {
    String name = field.name;
    checkOwnContextIsActive();
    writer.name(name);
    checkOwnContextIsActive();
    writer.value(value);
    return this;
  }

  @Override
  public FieldWriter writeLongField(FieldDescriptor field, long value) throws IOException {
    String name = field.name;
    checkOwnContextIsActive();
    writer.name(name);
    checkOwnContextIsActive();
    writer.value(value);
    return this;
  }

  public void checkOwnContextIsActive() {
    if (!active) {
      ErrorReporter.report(
          "Parent context used since this context was created. Cannot use this context anymore.");
    }
  }
}
