package unnamed;

import com.google.api.client.json.GenericJson;
import com.google.api.client.json.JsonFactory;
import com.google.api.client.json.gson.GsonFactory;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * A request to the Drive v3 API (method and path under the service URL) whose JSON answer is read
 * into one of the app's Drive models: each key goes to the model field of that name, list items of
 * a JSON model type are read as that type.
 */
public final class DriveRequest extends com.google.api.services.drive.DriveRequest<Object> {
    public final Class modelClass;

    public DriveRequest(DriveClient client, String method, String path, Object content, Class modelClass) {
        super(client.drive, method, path, content, Object.class);
        this.modelClass = modelClass;
    }

    /** Sets the search query (q) of a file listing. */
    public DriveRequest setQuery(String query) {
        set("q", query);
        return this;
    }

    @Override
    public Object execute() throws IOException {
        JsonFactory factory = GsonFactory.getDefaultInstance();
        GenericJson data = factory.fromString(executeUnparsed().parseAsString(), GenericJson.class);
        try {
            MessageBase model = (MessageBase) modelClass.getDeclaredConstructor().newInstance();
            for (Map.Entry<String, Object> entry : data.entrySet()) {
                model.set(convert(factory, fieldType(entry.getKey()), entry.getValue()), entry.getKey());
            }
            return model;
        } catch (ReflectiveOperationException e) {
            throw new IOException("Cannot build " + modelClass.getName(), e);
        }
    }

    private Type fieldType(String name) {
        for (Field field : modelClass.getDeclaredFields()) {
            if (field.getName().equals(name)) {
                return field.getGenericType();
            }
        }
        return null;
    }

    private static Object convert(JsonFactory factory, Type type, Object value) throws IOException {
        if (type instanceof ParameterizedType && value instanceof List) {
            Type element = ((ParameterizedType) type).getActualTypeArguments()[0];
            if (element instanceof Class && GenericJson.class.isAssignableFrom((Class) element)) {
                List<Object> items = new ArrayList<>();
                for (Object item : (List) value) {
                    items.add(factory.fromString(factory.toString(item), (Class) element));
                }
                return items;
            }
        }
        return value;
    }
}
