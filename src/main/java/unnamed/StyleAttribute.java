package unnamed;

import android.content.Context;

import androidx.constraintlayout.widget.ConstraintAttribute;

import org.xmlpull.v1.XmlPullParser;

import java.util.HashMap;

/** Reads a CustomAttribute or CustomMethod tag into a constraint's custom attributes. */
public final class StyleAttribute {
    private StyleAttribute() {
    }

    @SuppressWarnings("unchecked")
    public static void parseAttributes(Context context, XmlPullParser parser, HashMap attributes) {
        ConstraintAttribute.parse(context, parser, (HashMap<String, ConstraintAttribute>) attributes);
    }
}
