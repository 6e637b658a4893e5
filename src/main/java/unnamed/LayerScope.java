/*
 * Records graphics-layer properties and which of them changed. Each setter compares the new value
 * with the stored one, and only when they differ does it OR that property's bit into mutatedFields
 * and store the value. The bits add up across calls, so setting scaleX and then alpha leaves
 * mutatedFields at 1 | 4 = 5.
 */
package unnamed;

/**
 * The properties of a graphics layer being set, with a bit in mutatedFields for each one that
 * changed.
 */
public final class LayerScope {
    /**
     * Change bits: scaleX 1, scaleY 2, alpha 4, translationX 8, translationY 16, shadowElevation
     * 32, rotationX 256, rotationY 512, transformOrigin 4096.
     */
    public int mutatedFields;
    public float scaleX = 1.0f;
    public float scaleY = 1.0f;
    public float alpha = 1.0f;
    public float translationX;
    public float translationY;
    public float shadowElevation;
    public float rotationX;
    public float rotationY;
    public float cameraDistance = 8.0f;
    public long transformOrigin;
    public LayerShape shape;
    public boolean clip;
    public long ambientShadowColor;
    public long spotShadowColor;
    public int compositingStrategy;
    public LayerEffect renderEffect;

    public void setScaleX(float value) {
        // Plain float != here: writing 0 over -0 records no change, while NaN never equals itself
        // and marks the bit on every call.
        if (scaleX != value) {
            mutatedFields |= 1;
            scaleX = value;
        }
    }

    public void setScaleY(float value) {
        if (scaleY != value) {
            mutatedFields |= 2;
            scaleY = value;
        }
    }

    public void setAlpha(float value) {
        if (alpha != value) {
            mutatedFields |= 4;
            alpha = value;
        }
    }

    public void setTranslationX(float value) {
        if (translationX != value) {
            mutatedFields |= 8;
            translationX = value;
        }
    }

    public void setTranslationY(float value) {
        if (translationY != value) {
            mutatedFields |= 16;
            translationY = value;
        }
    }

    public void setShadowElevation(float value) {
        if (shadowElevation != value) {
            mutatedFields |= 32;
            shadowElevation = value;
        }
    }

    public void setRotationX(float value) {
        if (rotationX != value) {
            mutatedFields |= 256;
            rotationX = value;
        }
    }

    public void setRotationY(float value) {
        if (rotationY != value) {
            mutatedFields |= 512;
            rotationY = value;
        }
    }

    public void setTransformOrigin(long value) {
        // The packed long is compared whole, so any differing bit counts as a change.
        if (transformOrigin != value) {
            mutatedFields |= 4096;
            transformOrigin = value;
        }
    }
}
