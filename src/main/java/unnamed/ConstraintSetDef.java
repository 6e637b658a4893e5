package unnamed;

// SKELETON
public class ConstraintSetDef {
}
