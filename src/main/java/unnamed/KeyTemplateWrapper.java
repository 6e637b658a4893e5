/*
 * Wraps a ContextHelper template as KeyParameters, reading all answers from the template's fields;
 * hashCode covers exactly the fields equals compares, so equal wrappers hash alike.
 */
package unnamed;

import java.util.Objects;

/**
 * Compares, hashes and prints a key template by its type URL, parameters and output prefix type.
 */
public final class KeyTemplateWrapper extends KeyParameters {
  public final ContextHelper template;

  public KeyTemplateWrapper(ContextHelper template) {
    this.template = template;
  }

  @Override
  public boolean hasOutputPrefix() {
    // Any output prefix type other than RAW counts as having a prefix.
    return (template.outputPrefixType != OutputPrefixType.RAW);
  }

  @Override
  public boolean equals(Object o) {
    if (!(o instanceof KeyTemplateWrapper)) {
      return false;
    }
    KeyTemplateWrapper that = (KeyTemplateWrapper) o;
    if (template.outputPrefixType != that.template.outputPrefixType) {
      return false;
    }
    // The type URLs are cast to String; a null type URL in this template throws
    // NullPointerException.
    String ourTypeUrl = (String) template.typeUrl;
    String thatTypeUrl = (String) that.template.typeUrl;
    if (!ourTypeUrl.equals(thatTypeUrl)) {
      return false;
    }

    return template.parameters.equals(that.template.parameters);
  }

  @Override
  public int hashCode() {
    return Objects.hash(template.typeUrl, template.parameters, template.outputPrefixType);
  }

  @Override
  public String toString() {
    // Parameters are left out of the printed form.
    return "(typeUrl=" + template.typeUrl + ", outputPrefixType=" + template.outputPrefixType + ")";
  }
}
