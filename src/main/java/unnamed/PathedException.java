package unnamed;

import java.io.File;

public final class PathedException extends Exception {
   public final String baseMessage;
   public final ParseLocation location;
   public ExpenseUtils path;

   public PathedException(String baseMessage, ParseLocation location) {
      this.baseMessage = baseMessage;
      this.location = location;
      this.path = null;
   }

   public static PathedException fromParseFailure(ParseFailure failure) {
      String message = failure.getMessage();
      // lastIndexOf removes only the final location suffix. "Bad token at [Source: x; line: 1]"
      // becomes "Bad token", and a message without the suffix is kept whole.
      int sourceIndex = message.lastIndexOf(" at [Source");
      String trimmed;
      if (sourceIndex >= 0) {
         trimmed = message.substring(0, sourceIndex);
      } else {
         trimmed = message;
      }

      return new PathedException(trimmed, failure.location);
   }

   @Override
   public final String getMessage() {
      StringBuilder builder = new StringBuilder();
      ParseLocation location = this.location;
      Object content = location.source.content;
      if (content instanceof File) {
         builder.append(((File)content).getPath()).append(": ");
      }

      builder.append(location.line).append(".").append(location.column).append(": ");
      ExpenseUtils node = this.path;
      // With no path prepended, the path segment and its trailing ": " are left out entirely.
      if (node != null) {
         builder.append((String)node.primary);

         while(true) {
            node = (ExpenseUtils)node.secondary;
            if (node == null) {
               break;
            }

            builder.append(".").append((String)node.primary);
         }

         builder.append(": ");
      }

      builder.append(this.baseMessage);
      return builder.toString();
   }

   public final void prependPathElement(String element) {
      // Pushes onto the front of the linked path, so prepending "b" and then "a" prints as
      // "a"."b".
      this.path = new ExpenseUtils(28, TextBuilder.concat("\"", element, '"'), this.path);
   }
}
