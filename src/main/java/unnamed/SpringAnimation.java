/*
 * Advances a damped spring from a given position and velocity over an elapsed time, using the
 * closed-form solution for its case: overdamped, critically damped or underdamped. The first
 * update needs finalPosition set and precomputes the roots or the damped frequency. Each call then
 * solves relative to finalPosition and writes the result into one reused FloatPair.
 */
package unnamed;

public final class SpringAnimation
{
    /**
     * The same instance is returned by every update, so callers must copy its values before the
     * next call.
     */
    public final FloatPair currentState;
    public double dampedFrequency;
    public double dampingRatio;
    public double firstRoot;
    public double finalPosition;
    public boolean isStarted;
    public double secondRoot;
    public double startValue;
    public double startVelocity;
    public double stiffness;
    
    public SpringAnimation() {
        // This value, about 38.73, is used directly as the frequency in every exponent and sine
        // below.
        this.stiffness = Math.sqrt(1500.0);
        this.dampingRatio = 0.5;
        this.isStarted = false;
        // Double.MAX_VALUE marks finalPosition as unset; update rejects the first call while it
        // still holds this value.
        this.finalPosition = Double.MAX_VALUE;
        this.currentState = new FloatPair(0);
    }
    
    public SpringAnimation(final float finalPosition) {
        this.stiffness = Math.sqrt(1500.0);
        this.dampingRatio = 0.5;
        this.isStarted = false;
        this.finalPosition = Double.MAX_VALUE;
        this.currentState = new FloatPair(0);
        this.finalPosition = finalPosition;
    }
    
    public final FloatPair update(final double position, final double velocity, final long elapsedMillis) {
        if (!this.isStarted) {
            if (this.finalPosition == Double.MAX_VALUE) {
                Errors.invalidState("Error: Final position of the spring must be set before the animation starts");
                return null;
            }
            final double dampingRatio = this.dampingRatio;
            final double stiffness = this.stiffness;
            // Roots and damped frequency are computed only once, on the first update, so
            // dampingRatio and stiffness must be set before then.
            if (dampingRatio > 1.0) {
                this.firstRoot = Math.sqrt(dampingRatio * dampingRatio - 1.0) * stiffness + -dampingRatio * stiffness;
                this.secondRoot = -dampingRatio * stiffness - Math.sqrt(dampingRatio * dampingRatio - 1.0) * stiffness;
            }
            else if (dampingRatio >= 0.0 && dampingRatio < 1.0) {
                // With the defaults, dampedFrequency = 38.73 * sqrt(1 - 0.25), about 33.54.
                this.dampedFrequency = stiffness * Math.sqrt(1.0 - dampingRatio * dampingRatio);
            }
            this.isStarted = true;
        }
        // elapsedMillis is converted to seconds; for example, 16 ms becomes 0.016.
        final double deltaT = elapsedMillis / 1000.0;
        // The solution works on the offset from finalPosition, and that offset is added back at
        // the end.
        final double displacement = position - this.finalPosition;
        final double dampingRatio = this.dampingRatio;
        double newPosition;
        double newVelocity;
        if (dampingRatio > 1.0) {
            // Overdamped
            final double firstRoot = this.firstRoot;
            final double secondRoot = this.secondRoot;
            // The coefficients fit the start state: at deltaT = 0, newPosition = coeffB + coeffA =
            // displacement.
            final double coeffB = (secondRoot * displacement - velocity) / (secondRoot - firstRoot);
            final double coeffA = displacement - coeffB;
            newPosition = Math.pow(2.718281828459045, firstRoot * deltaT) * coeffB + Math.pow(2.718281828459045, secondRoot * deltaT) * coeffA;
            newVelocity = Math.pow(2.718281828459045, firstRoot * deltaT) * (coeffB * firstRoot) + Math.pow(2.718281828459045, secondRoot * deltaT) * (coeffA * secondRoot);
        }
        else if (dampingRatio == 1.0) {
            // Critically damped
            final double stiffness = this.stiffness;
            // For displacement 10 and velocity 0, coeffB = 387.3; at deltaT = 0 the position is 10
            // and the velocity is 387.3 - 38.73 * 10 = 0.
            final double coeffB = stiffness * displacement + velocity;
            final double coeffA = coeffB * deltaT + displacement;
            newPosition = Math.pow(2.718281828459045, -stiffness * deltaT) * coeffA;
            newVelocity = Math.pow(2.718281828459045, -stiffness * deltaT) * coeffB + newPosition * -stiffness;
        }
        else {
            // Underdamped
            final double stiffness = this.stiffness;
            final double dampedFrequency = this.dampedFrequency;
            // At deltaT = 0 the sine is 0 and the decay is 1, so the position equals displacement
            // and the velocity works out to the input velocity.
            final double coeffB = (dampingRatio * stiffness * displacement + velocity) * (1.0 / dampedFrequency);
            final double decay = Math.pow(2.718281828459045, -dampingRatio * stiffness * deltaT);
            newPosition = (Math.sin(dampedFrequency * deltaT) * coeffB + Math.cos(dampedFrequency * deltaT) * displacement) * decay;
            newVelocity = (Math.cos(dampedFrequency * deltaT) * (coeffB * dampedFrequency) + Math.sin(dampedFrequency * deltaT) * (-dampedFrequency * displacement)) * decay + -stiffness * newPosition * dampingRatio;
        }
        final FloatPair currentState = this.currentState;
        currentState.position = (float)(newPosition + this.finalPosition);
        currentState.velocity = (float)newVelocity;
        return currentState;
    }
}
