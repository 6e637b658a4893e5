package unnamed;

import android.content.res.XmlResourceParser;
import android.util.Log;

import org.xmlpull.v1.XmlPullParser;

/** Reads a tracker configuration XML: each string/bool/integer element's name and text. */
public final class zzfd {
    public final zzbu service;

    public zzfd(zzbu service) {
        this.service = service;
    }

    public Object zza(int xmlRes) {
        zzfe config = new zzfe();
        try (XmlResourceParser parser = service.context.getResources().getXml(xmlRes)) {
            String name = null;
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event == XmlPullParser.START_TAG) {
                    name = parser.getAttributeValue(null, "name");
                } else if (event == XmlPullParser.TEXT && name != null) {
                    config.values.put(name, parser.getText().trim());
                    name = null;
                }
            }
            return config;
        } catch (Exception e) {
            Log.w("GAv4", "tracker configuration not read: " + e.getMessage());
            return null;
        }
    }
}
