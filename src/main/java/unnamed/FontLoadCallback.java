/*
 * Receives the outcome of a font request for one TextAppearanceSpec and passes it on to a
 * FontCallbackWrapper. Both outcomes set fontResolved; a loaded typeface is first given the spec's
 * textStyle and stored in font, then handed on with false, while a failure forwards its result
 * code to setMode.
 */
package unnamed;

import android.graphics.Typeface;

public final class FontLoadCallback extends FontRetrievalCallback {
      public final TextAppearanceSpec textState;
      public final FontCallbackWrapper listener;

      public FontLoadCallback(TextAppearanceSpec textState, FontCallbackWrapper listener) {
         super();
         this.textState = textState;
         this.listener = listener;
      }

      @Override
      public final void onFontLoadFailed(int result) {
         this.textState.fontResolved = true;
         this.listener.setMode(result);
      }

      @Override
      public final void onFontLoaded(Typeface typeface) {
         TextAppearanceSpec state = this.textState;
         // Typeface.create keeps the loaded family and applies the style constant in textStyle,
         // such as bold or italic.
         state.font = Typeface.create(typeface, this.textState.textStyle);
         state.fontResolved = true;
         this.listener.applyTypeface(state.font, false);
      }
   }
