package unnamed;

// SKELETON
public class SettingsPresenter {
}
