package unnamed

/** Hands the pager and the current page on to [setupFlow]; the first and last arguments are not used. */
internal class SetupFlowCoroutine(
    private val assetDir: Any,
    private val pages: ArrayList<Any?>,
    private val started: Set<Any?>
) {
    /**
     * Pages and the started set go through unchanged; the result is whatever setupFlow returns.
     */
    suspend operator fun invoke(
        owner: Any,
        pager: Any,
        currentPage: Any?,
        transition: Any
    ): Any? = setupFlow(pages, assetDir, started, pager, currentPage)

}
