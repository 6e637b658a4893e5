package unnamed;

// SKELETON
public class RecaptchaConfigResponse {
}
