package unnamed;

// SKELETON
public class MenuActivity {
}
