/*
 * Shows an intro page whose image button plays a frame animation while the fragment is visible and
 * hands its clicks to an ActionClickListener of kind 14. The host and context are captured on
 * attach, the drawable and rotation are built in onCreateView, and onResume/onPause start and stop
 * the frame animation, so the view must be created before the fragment resumes.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import mic.app.gastosdiarios.R;

public class AnimatedIntroFragment extends BaseFragment {

    public ActivityCallbacks2 host;
    public Context context;
    public Animation rotateAnimation;
    public AnimationDrawable buttonAnimation;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Throws a ClassCastException if the hosting activity does not implement
        // ActivityCallbacks2.
        host = (ActivityCallbacks2) (Activity) context;
        this.context = context;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {

        View view = inflater.inflate(R.layout.fragment_intro_03, container, false);

        buttonAnimation = (AnimationDrawable) this.context.getDrawable(R.drawable.animation_start_button);
        rotateAnimation = AnimationUtils.loadAnimation(this.context, R.anim.rotate);
        ImageView imageButton = view.findViewById(R.id.imageButton);

        imageButton.setOnClickListener(new ActionClickListener(14, this, imageButton));
        imageButton.setImageDrawable(buttonAnimation);

        return view;
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Stops frame cycling while the fragment is not visible.
        buttonAnimation.stop();
    }

    @Override
    public final void onResume() {
        super.onResume();
        buttonAnimation.start();
    }
}
