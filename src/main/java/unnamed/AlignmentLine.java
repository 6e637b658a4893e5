package unnamed;

/** An alignment line, used as a key in the positions that measured children report. */
public class AlignmentLine {
}
