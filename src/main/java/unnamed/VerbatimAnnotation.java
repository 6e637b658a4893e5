/*
 * Holds a text annotation whose equality and hash depend only on its text. toString wraps the text
 * as VerbatimTtsAnnotation(verbatim=...).
 */
package unnamed;

public final class VerbatimAnnotation implements TextAnnotation {

    public final String text;

    public VerbatimAnnotation(String s){
        text = s;
    }

    @Override
    public final boolean equals(Object other) {
        // Equal only to itself or to another VerbatimAnnotation with equal text; null fails the
        // instanceof test and gives false.
        if (this != other) {
            if (other instanceof VerbatimAnnotation) {
                String otherText = ((VerbatimAnnotation) other).text;
                String text = this.text;

                if(text.equals(otherText)){
                    return true;
                }
            }
            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // Hashes the text alone, so it agrees with equals.
        int hash = this.text.hashCode();
        return hash;
    }

    @Override
    public final String toString() {
        String text = this.text;
            text = TextHelper.concat("VerbatimTtsAnnotation(verbatim=", text, ")");
        return text;
    }

}
