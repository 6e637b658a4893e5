package unnamed;

import com.google.gson.FormattingStyle;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.lang.reflect.Field;

/**
 * Builds the JSON writer of a record: fields named by their FieldName label, indented by the line
 * format when asked.
 */
public final class JsonBuilder {
    public LineFormat lineFormat;
    public boolean indented;

    public Gson create() {
        GsonBuilder builder = new GsonBuilder().setFieldNamingStrategy(JsonBuilder::nameOf);
        if (indented && lineFormat != null) {
            builder.setFormattingStyle(FormattingStyle.PRETTY.withNewline(lineFormat.newline).withIndent(lineFormat.indent));
        }
        return builder.create();
    }

    private static String nameOf(Field field) {
        FieldName name = field.getAnnotation(FieldName.class);
        return name != null ? name.value() : field.getName();
    }
}
