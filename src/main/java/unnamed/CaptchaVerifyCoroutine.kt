/*
 * Passes a slider captcha challenge, its slider size and every UI state holder straight to
 * verifySliderCaptcha unchanged, so verification can start as one suspend call.
 */
package unnamed

import com.dorratix.music.data.api.SliderCaptchaChallengeDto

internal suspend fun CaptchaVerifyCoroutine(
    captchaDto: SliderCaptchaChallengeDto,
    sliderWidth: Float,
    sliderHeight: Float,
    captchaId: String,
    api: AuthApi,
    prompt: String,
    siteKey: String,
    pageUrl: String,
    userAgent: String,
    listener: () -> Unit,
    sliderXState: Pts<*>,
    sliderYState: Pts<*>,
    trackState: Pts<*>,
    tracker: Setter,
    dragState: Pts<*>,
    resultState: Pts<*>,
    errorState: Pts<*>,
    loadingState: Pts<*>,
    visibleState: Pts<*>,
    lang: String,
) {
    // Named arguments matter here because the callee expects captcha and slider sizes last, and
    // the many same-typed Pts holders could otherwise be swapped silently.
    verifySliderCaptcha(
        captchaId = captchaId,
        api = api,
        prompt = prompt,
        siteKey = siteKey,
        pageUrl = pageUrl,
        userAgent = userAgent,
        listener = listener,
        sliderXState = sliderXState,
        sliderYState = sliderYState,
        trackState = trackState,
        tracker = tracker,
        dragState = dragState,
        resultState = resultState,
        errorState = errorState,
        loadingState = loadingState,
        visibleState = visibleState,
        lang = lang,
        captcha = captchaDto,
        sliderWidth = sliderWidth,
        sliderHeight = sliderHeight,
    )
}
