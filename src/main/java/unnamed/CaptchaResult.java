package unnamed;

/** How a slider captcha ended; {@link CaptchaOk} carries the pass token. */
public interface CaptchaResult {
}
