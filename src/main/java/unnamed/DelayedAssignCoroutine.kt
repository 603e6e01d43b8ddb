/*
 * Each helper awaits ym2.B(hk0.a), passes the animation to viewModel.b, then stores it on face.
 */
package unnamed

private suspend fun delayAssignG(viewModel: vo3, gAnimation: om4, face: a0) {
    ym2.B(hk0.a)
    viewModel.b(gAnimation)
    face.G = gAnimation
}

private suspend fun delayAssignC(viewModel: vo3, cAnimation: om4, face: a0) {
    ym2.B(hk0.a)
    viewModel.b(cAnimation)
    face.C = cAnimation
}
