package unnamed;

// SKELETON
public class BackupConfirmClickListener {
}
