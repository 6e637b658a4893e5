package com.google.android.gms.internal.gtm;

import android.content.res.XmlResourceParser;
import android.util.Log;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;

/**
 * Stand-in for GA v4's tracker configuration reader: reads an XML resource of
 * {@code <string|bool|integer name="...">value</...>} items into a zzfe.
 */
public final class zzfd {
    private final zzbu hub;

    public zzfd(zzbu hub) {
        this.hub = hub;
    }

    /** The configuration in the XML resource, or null when it cannot be read. */
    public Object zza(int xmlResource) {
        zzfe config = new zzfe();
        try (XmlResourceParser parser = hub.context.getResources().getXml(xmlResource)) {
            String name = null;
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event == XmlPullParser.START_TAG) {
                    name = parser.getAttributeValue(null, "name");
                } else if (event == XmlPullParser.TEXT && name != null) {
                    config.values.put(name, parser.getText().trim());
                } else if (event == XmlPullParser.END_TAG) {
                    name = null;
                }
            }
            return config;
        } catch (XmlPullParserException | IOException | RuntimeException e) {
            Log.w("GAv4", "Error parsing tracker configuration", e);
            return null;
        }
    }
}
